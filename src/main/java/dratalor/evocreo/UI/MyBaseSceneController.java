/*
 * Serves as the base for on-screen touch controls: a base image that tracks a single pointer, with
 * a knob image positioned over it. A touch on the base becomes an offset from its centre, which is
 * stored as control values in -1..1 and used to place the knob. A timer task reads those values
 * under a lock and reports them to the listener at a fixed period. delete() cancels the task and
 * nulls the base, knob and task.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.math.MathUtils;

import java.util.TimerTask;

public abstract class MyBaseSceneController extends SceneWindow {

    // ===========================================================
    // Constants
    // ===========================================================
    protected static final int INVALID_POINTER_ID = -1;

    // ===========================================================
    // Fields
    // ===========================================================
    protected GroupImage mControlBase;
    protected AnimatedImage mControlKnob;
    protected float mControlValueX;
    protected float mControlValueY;

    private TimerTask mUpdateControl;
    protected final IOnScreenControlListener mOnScreenControlListener;

    /**
     * Holds the pointer currently steering the knob, or INVALID_POINTER_ID when there is none.
     * Only that pointer's drags and release are acted on.
     */
    protected int mActivePointerID = INVALID_POINTER_ID;

    // ===========================================================
    // Constructors
    // ===========================================================

    public MyBaseSceneController(final float pX, final float pY, final ChaseCamera pCamera, final TextureRegion pControlBaseTextureRegion, final TextureRegion[] pControlKnobTextureRegion,
                                 final float pTimeBetweenUpdates, EvoCreoMain pMain, final IOnScreenControlListener pOnScreenControlListener) {
        super(pCamera, pMain);
        setModal(true);

        this.mOnScreenControlListener = pOnScreenControlListener;

        this.mControlBase = new GroupImage(pControlBaseTextureRegion, pMain);
        this.mControlBase.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer to touch down is claimed. Returning true makes the stage
                // route that pointer's later drag and up events here. A second finger goes to the
                // default handler, which declines it.
                if(mActivePointerID == INVALID_POINTER_ID){
                    mActivePointerID = pointer;
                    updateControlKnob(x, y);
                    return true;
                }
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Releasing any other pointer leaves the knob where it is.
                if(mActivePointerID == pointer){
                    mActivePointerID = INVALID_POINTER_ID;
                    onHandleControlKnobReleased();
                }
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (mActivePointerID == pointer) {
                    updateControlKnob(x, y);
                }
                super.touchDragged(event, x, y, pointer);
            }
        });
        this.mControlKnob = new AnimatedImage(pControlKnobTextureRegion);

        // Centres the knob and zeroes the values before the timer starts reporting.
        this.onHandleControlKnobReleased();


        // Reports the current control values to the listener at a fixed rate
        this.mUpdateControl = new TimerTask() {
            @Override
            public void run() {
                final float valueX;
                final float valueY;
                // Both values are read inside one lock, the same one onUpdateControlKnob writes
                // under. The listener therefore never gets an X from one update paired with a Y
                // from another.
                synchronized (MyBaseSceneController.this) {
                    valueX = MyBaseSceneController.this.mControlValueX;
                    valueY = MyBaseSceneController.this.mControlValueY;
                }
                // The listener runs on the thread that executes the scheduled task, not the thread
                // handling touches.
                MyBaseSceneController.this.mOnScreenControlListener.onControlChange(MyBaseSceneController.this, valueX, valueY);
            }
        };
        // The period is converted from seconds to milliseconds, with the first run right away. For
        // example, 0.1 s gives a period of 100 ms.
        pMain.mAsyncThread[9].schedule(this.mUpdateControl, 0, (long)(pTimeBetweenUpdates * 1000.0f));

        addActor(mControlBase);
        addActor(mControlKnob);
    }

    @Override
    public void delete() {
        // Cancelling stops future runs, though a run already under way may still finish.
        this.mUpdateControl.cancel();
        this.mControlBase.remove();
        this.mControlBase.clear();
        this.mControlKnob.remove();
        this.mControlKnob.clear();
        this.mUpdateControl = null;
        this.mControlBase = null;
        this.mControlKnob = null;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public GroupImage getControlBase() {
        return this.mControlBase;
    }

    public AnimatedImage getControlKnob() {
        return this.mControlKnob;
    }

    public IOnScreenControlListener getOnScreenControlListener() {
        return this.mOnScreenControlListener;
    }

    /**
     * Drops the tracked pointer, so the next touch on the base is claimed fresh, and recentres the
     * knob.
     */
    public void resetControl() {
        this.mActivePointerID = MyBaseSceneController.INVALID_POINTER_ID;
        this.onHandleControlKnobReleased();
    }

    public void refreshControlKnobPosition() {
        // The stored values are twice the relative offset, so halving them recovers it. Re-placing
        // the knob this way is needed after the base moves or is rescaled, since the knob position
        // depends on both.
        this.onUpdateControlKnob(this.mControlValueX * 0.5f, this.mControlValueY * 0.5f);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    protected void onHandleControlBaseLeft() {
        this.onUpdateControlKnob(0,0);
    }

    protected void onHandleControlKnobReleased() {
        this.onUpdateControlKnob(0, 0);
    }
    private void updateControlKnob(float pX, float pY) {
        final GroupImage pControlBase = this.mControlBase;

        // Limits the local touch point to the base and maps it to -0.5..0.5 from the centre. For
        // example, with a base width of 100, x = 80 gives 0.3, and x = 130 is held to 100 and
        // gives 0.5.
        final float relativeX  = (MathUtils.bringToBounds(0, pControlBase.getWidth(), pX) / pControlBase.getWidth()) - 0.5f;
        final float relativeY  = (MathUtils.bringToBounds(0, pControlBase.getHeight(), pY) / pControlBase.getHeight()) - 0.5f;

        this.onUpdateControlKnob(relativeX, relativeY);
    }

    protected void onUpdateControlKnob(final float pRelativeX, final float pRelativeY) {
        final GroupImage pControlBase = this.mControlBase;
        final AnimatedImage pControlKnob = this.mControlKnob;

        // Values are stored in -1..1 for the listener and written under the lock that the timer
        // task reads with.
        synchronized (this) {
            this.mControlValueX = 2 * pRelativeX;
            this.mControlValueY = 2 * pRelativeY;
        }

        // Centres the knob on the base's scaled centre, then shifts it by the offset times 60% of
        // the scaled base size. For example, a base at x 0 with width 100 and scale 1, a knob 20
        // wide and an offset of 0.5 give 50 - 10 + 30 = 70.
        final float KNOB_WIDTH_PERCENT = 0.6f;
        final float offsetX = (pControlBase.getX() + (pControlBase.getWidth()* pControlBase.getScaleX()) /2 - (pControlKnob.getWidth() * 0.5f)) + (pRelativeX * pControlBase.getWidth()* pControlBase.getScaleX() * KNOB_WIDTH_PERCENT);
        final float offsetY = (pControlBase.getY() + (pControlBase.getHeight()* pControlBase.getScaleY()) /2 - (pControlKnob.getHeight() * 0.5f)) + (pRelativeY * pControlBase.getHeight()* pControlBase.getScaleY()  * KNOB_WIDTH_PERCENT);

        pControlKnob.setPosition(offsetX,offsetY);
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    public interface IOnScreenControlListener {

        /**
         * Called every timer period with the current X and Y values in -1..1, even when they have
         * not changed.
         */
        void onControlChange(final MyBaseSceneController pBaseOnScreenController, final float pValueX, final float pValueY);

    }
}
