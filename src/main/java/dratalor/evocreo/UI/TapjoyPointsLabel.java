/*
 * Label that shows the player's Tapjoy points as "x" followed by the count, refreshed from the
 * game context in act.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;

class TapjoyPointsLabel extends ShiftLabel {
    private int pointTotal;
    final UIControl uiControl;

    TapjoyPointsLabel(UIControl pUIControl, CharSequence text, Label.LabelStyle style, EvoCreoMain pMain) {
        super(text, style, pMain);
        uiControl = pUIControl;
    }

    @Override
    public void act(float delta)
    {
        // The cached total starts at 0, so the text is rewritten only when the count changes. With
        // 0 points the constructor text stays, and 25 points gives "x25".
        if(pointTotal != uiControl.mContext.getTapjoyPoints()) {
            pointTotal = uiControl.mContext.getTapjoyPoints();
            this.setText("x"+pointTotal);
        }
        super.act(delta);
    }
}
