/*
 * Menu button that shows an exclamation badge whenever the player's Tapjoy points cover the cost
 * of a creo summon, re-checking on every act.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;

class ShopMenuButton extends MenuButton {
    final Image exclaim;
    final UIControl uiControl;

    ShopMenuButton(UIControl pUIControl, Button.ButtonStyle pStyle, EvoCreoMain pMain, Image image) {
        super(pStyle, pMain);
        uiControl = pUIControl;
        exclaim = image;
    }

    @Override
    public void act(float delta) {
        int pg = uiControl.mContext.getTapjoyPoints();

        // With a cost of, say, 50, a balance of 50 or more shows the badge and 49 hides it. The
        // badge is added and placed only when it goes from hidden to shown, not on every frame.
        if(pg >= EShopItems.CREO_SUMMON.getCost()){
            if(!exclaim.isVisible()) {
                this.addActor(exclaim);
                // Places the badge over the top-left corner. A 10×10 badge on a 30-high button
                // lands at (-4, 22), hanging 4 past the left edge and 2 above the top.
                exclaim.setPosition(-exclaim.getWidth() * .4f, (this.getHeight() - exclaim.getHeight() * .8f));
                exclaim.setVisible(true);
            }
        } else {
            exclaim.setVisible(false);
        }
        super.act(delta);
    }
}
