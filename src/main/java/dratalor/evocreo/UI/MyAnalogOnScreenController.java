/*
 * Provides an on-screen analog stick. Its knob ignores touches, its base is set to 0.75 alpha, and
 * the knob offset is clamped to a circle of radius 0.5 around the centre. This keeps diagonal
 * drags from pushing the knob further out than straight ones.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.NearestFrameBuffer;
import dratalor.evocreo.util.math.MathUtils;

public class MyAnalogOnScreenController extends MyBaseSceneController {
    // ===========================================================
    // Fields
    // ===========================================================
    private NearestFrameBuffer fbo;

    // ===========================================================
    // Constructors
    // ===========================================================

    public MyAnalogOnScreenController(final float pX, final float pY, final ChaseCamera pCamera, final TextureRegion pControlBaseTextureRegion, final TextureRegion[] pControlKnobTextureRegion,
                                      final float pTimeBetweenUpdates,EvoCreoMain pMain, final IOnScreenControlListener pOnScreenControlListener) {
        super(pX, pY, pCamera, pControlBaseTextureRegion, pControlKnobTextureRegion, pTimeBetweenUpdates,pMain, pOnScreenControlListener);

        // With the knob untouchable, touches over it reach the base beneath, whose listener drives
        // the control.
        this.mControlKnob.setTouchable(Touchable.disabled);
        this.mControlBase.addAction(Actions.alpha(0.75f));
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    // Keeps the knob inside a circle of radius 0.5
    @Override
    protected void onUpdateControlKnob(final float pRelativeX, final float pRelativeY) {
        // Offsets are fractions of the base size in -0.5..0.5, and 0.25 is the square of the 0.5
        // radius, so points inside the circle pass unchanged. For example, (0.5, 0.5) has a
        // squared length of 0.5, so it is pulled back along its 45-degree angle to about (0.354,
        // 0.354).
        if((pRelativeX * pRelativeX) + (pRelativeY * pRelativeY) <= 0.25f){
            super.onUpdateControlKnob(pRelativeX, pRelativeY);
        } else{
            final float angleRad = MathUtils.atan2(pRelativeY, pRelativeX);
            super.onUpdateControlKnob(((float)Math.cos(angleRad)) * 0.5f, ((float)Math.sin(angleRad)) * 0.5f);
        }
    }

}
