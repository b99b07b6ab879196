/*
 * Label that shows a point count as x followed by the number, reading the count each frame through
 * its owner's context and calling setText only when it differs from the cached pointTotal.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;

class TapjoyPointsLabel extends ShiftLabel {

    private int pointTotal;
    final MainMenuSprite owner;

    TapjoyPointsLabel(MainMenuSprite owner, CharSequence text, Label.LabelStyle style, EvoCreoMain pMain) {
        super(text,style,pMain);
        this.owner = owner;
    }

    @Override
    public void act(float delta){
        if(pointTotal != owner.mContext.getTapjoyPoints()){
            pointTotal = owner.mContext.getTapjoyPoints();
            setText("x" + pointTotal);
        }
        super.act(delta);
    }
}
