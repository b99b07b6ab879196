package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;

class SettingsMenuSprite$16 extends MenuTextButton {
    final SettingsMenuSprite sprite;

    SettingsMenuSprite$16(SettingsMenuSprite sprite, String string, TextButton.TextButtonStyle style, EvoCreoMain pMain) {
        super(string, style, pMain);
        this.sprite = sprite;
    }

    @Override
    public void onActivate() {
        // Activation counts only while the pointer is still over the button. Only then is the
        // static promo-code redeem method set to -1.
        if (isOverButton()) {
            super.onActivate();
            SettingsMenuSprite.mPromoCodeRedeemMethod = -1;
        }
    }
}
