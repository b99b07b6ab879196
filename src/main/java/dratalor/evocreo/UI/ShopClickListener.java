/*
 * Opens the shop through UIControl.openShop when a touch on the wrapped menu button is released.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.menu.Button.MenuButton;

class ShopClickListener extends ClickListener {
    final MenuButton menuButton;
    final UIControl uiControl;

    ShopClickListener(UIControl pUIControl, MenuButton pMenuButton)
    {
        uiControl = pUIControl;
        menuButton = pMenuButton;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Because the check runs on release, a press that slides off the button before lifting
        // opens nothing. The superclass call still runs, so the listener's pressed state is reset.
        if(menuButton.isOverButton()){
            //Load Shop
            uiControl.openShop();
        }
        super.touchUp(event, x, y, pointer, button);
    }
}
