package dratalor.evocreo.UI;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * On-screen pad whose knob snaps to the edge of the base in one of four directions, along the axis
 * the touch leans to most, so it reports only up, down, left, right or neutral.
 */
public class MyDigitalController extends MyBaseSceneController {
    protected static final String TAG = "MyDigitalController";

    // ===========================================================
    // Constants
    // ===========================================================
    private static final float EXTENT_SIDE = 0.5f;

    // ===========================================================
    // Constructors
    // ===========================================================

    public MyDigitalController(final float pX, final float pY, final ChaseCamera pCamera, final TextureRegion pControlBaseTextureRegion, final TextureRegion[] pControlKnobTextureRegion,
                               final float pTimeBetweenUpdates, EvoCreoMain pMain, final IOnScreenControlListener pOnScreenControlListener) {
        super(pX, pY, pCamera, pControlBaseTextureRegion, pControlKnobTextureRegion, pTimeBetweenUpdates, pMain, pOnScreenControlListener);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    /**
     * (0.3, -0.1) becomes (0.5, 0), giving control values (1, 0). A tie goes to the vertical axis,
     * and the centre stays neutral.
     */
    @Override
    protected void onUpdateControlKnob(final float pRelativeX, final float pRelativeY) {
        if (pRelativeX == 0 && pRelativeY == 0) {
            super.onUpdateControlKnob(0, 0);
        } else if (Math.abs(pRelativeX) > Math.abs(pRelativeY)) {
            super.onUpdateControlKnob(Math.signum(pRelativeX) * EXTENT_SIDE, 0);
        } else {
            super.onUpdateControlKnob(0, Math.signum(pRelativeY) * EXTENT_SIDE);
        }
    }
}
