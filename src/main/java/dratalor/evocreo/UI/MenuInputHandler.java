/*
 * Turns keyboard key releases and polled game-controller state into four menu actions on a
 * listener: confirm, back, page left and page right. Keyboard input arrives through a listener on
 * the stage. Controller input is polled on every update by a registered handler, which turns newly
 * pressed buttons and stick directions into synthetic keyUp events fired at the stage's keyboard
 * focus. register() starts both paths and unregister() stops them. After register() resets the
 * state, controller input is ignored until back, confirm and both page inputs are all released at
 * once.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerMapping;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Pools;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;

public class MenuInputHandler {

    /**
     * Page left and page right default to no-ops, so a listener need only implement confirm and
     * back.
     */
    public interface MenuInputListener {
        void onConfirm();
        void onBack();
        default void onPageLeft() {}
        default void onPageRight() {}
    }

    private final EvoCreoMain mContext;
    private final Stage mStage;
    private final MenuInputListener mListener;

    /**
     * Gates both keyboard and controller handling. unregister() clears it through disable(), and
     * only enable() sets it back to true.
     */
    private boolean enabled = true;
    private final InputListener mKeyboardListener;

    private final IUpdateHandler mControllerPoller;
    /**
     * These values hold the state from the previous poll. Comparing them with the current poll
     * makes each press fire once, not on every frame it is held.
     */
    private boolean wasControllerBackDown    = false;
    private boolean wasControllerConfirmDown = false;

    // D-pad and analog-stick direction state
    private boolean wasUpPressed        = false;
    private boolean wasLeftPressed      = false;
    private boolean wasRightPressed     = false;
    private boolean wasDownPressed      = false;
    private boolean wasDirectionPressed = false;
    private boolean wasL1Down           = false;
    private boolean wasR1Down           = false;
    // Set once all buttons have been released, so buttons held on entry are ignored
    private boolean armed               = false;

    public MenuInputHandler(EvoCreoMain context, Stage stage, MenuInputListener listener) {
        mContext  = context;
        mStage    = stage;
        mListener = listener;

        mKeyboardListener = new InputListener() {
            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                // Acts on key release, so a held key fires once. Returning true marks the event
                // handled, while unlisted keys return false and pass on.
                if (!enabled || mListener == null) return false;
                switch (keycode) {
                    case Input.Keys.SPACE:
                    case Input.Keys.ENTER:
                        mListener.onConfirm();
                        return true;
                    case Input.Keys.TAB:
                    case Input.Keys.ESCAPE:
                        mListener.onBack();
                        return true;
                    case Input.Keys.Q:
                    case Input.Keys.PAGE_UP:
                        mListener.onPageLeft();
                        return true;
                    case Input.Keys.E:
                    case Input.Keys.PAGE_DOWN:
                        mListener.onPageRight();
                        return true;
                }
                return false;
            }
        };

        mControllerPoller = new IUpdateHandler() {
            @Override public void onUpdate() { pollController(); }

            // Clears all edge state and disarms, so presses already in progress are not mistaken
            // for new ones.
            @Override public void reset(){
                wasControllerBackDown = false;
                wasControllerConfirmDown = false;
                wasUpPressed = false;
                wasLeftPressed = false;
                wasRightPressed = false;
                wasDownPressed = false;
                wasDirectionPressed = false;
                wasL1Down = false;
                wasR1Down = false;
                armed = false;

            }
        };
    }

    public void register() {
        mStage.addListener(mKeyboardListener);
        mContext.mUpdateManager.registerUpdateHandler(mControllerPoller);
        // Resetting after registering makes the first poll start disarmed with no remembered
        // presses.
        mControllerPoller.reset();
    }

    public void unregister() {
        disable();
        mStage.removeListener(mKeyboardListener);
        mContext.mUpdateManager.unregisterUpdateHandler(mControllerPoller);
    }

    /** Polls the active controller and turns newly pressed buttons into key events. */
    private void pollController() {
        // While disabled, the edge state is frozen instead of updated. A button that is still held
        // when enable() is called keeps its recorded state and does not fire again.
        if (!enabled) return;

        Controller controller = Controllers.getCurrent();
        // With no controller, all remembered presses are cleared so that a newly connected
        // controller's held buttons count as fresh presses. armed is kept as it was.
        if (controller == null) {
            wasControllerBackDown = false;
            wasControllerConfirmDown = false;
            wasUpPressed = false;
            wasLeftPressed = false;
            wasRightPressed = false;
            wasDownPressed = false;
            wasDirectionPressed = false;
            wasL1Down = false;
            wasR1Down = false;
            return;
        }

        ControllerMapping mapping = controller.getMapping();
        // Without a mapping, fixed button and axis indices are used instead.
        int dUp    = mapping != null ? mapping.buttonDpadUp    : 11;
        int dDown  = mapping != null ? mapping.buttonDpadDown  : 12;
        int dLeft  = mapping != null ? mapping.buttonDpadLeft  : 13;
        int dRight = mapping != null ? mapping.buttonDpadRight : 14;
        int axisX  = mapping != null ? mapping.axisLeftX       : 0;
        int axisY  = mapping != null ? mapping.axisLeftY       : 1;

        // Current direction state
        boolean isUpPressed    = controller.getButton(dUp);
        boolean isDownPressed  = controller.getButton(dDown);
        boolean isLeftPressed  = controller.getButton(dLeft);
        boolean isRightPressed = controller.getButton(dRight);

        float axisValueX  = controller.getAxis(axisX);
        // Y is negated so that a positive value means up. For example, a raw value of -0.6 becomes
        // 0.6 and counts as up.
        float axisValueY  = controller.getAxis(axisY) * -1;

        // Deflections of magnitude 0.25 or less fall inside the dead zone and count as no
        // direction.
        boolean isAxisUpPressed    = axisValueY >  0.25f;
        boolean isAxisDownPressed  = axisValueY < -0.25f;
        boolean isAxisLeftPressed  = axisValueX < -0.25f;
        boolean isAxisRightPressed = axisValueX >  0.25f;

        // Fire input ONLY when transitioning from not pressed -> pressed
        if (armed) {
            // All four checks test the shared wasDirectionPressed. A diagonal from rest therefore
            // fires two events, while sliding from one direction to another without passing
            // through neutral fires nothing.
            if ((isUpPressed || isAxisUpPressed) && !wasDirectionPressed) {
                fireKeyEvent(Input.Keys.DPAD_UP);
            }
            if ((isDownPressed || isAxisDownPressed) && !wasDirectionPressed) {
                fireKeyEvent(Input.Keys.DPAD_DOWN);
            }
            if ((isLeftPressed || isAxisLeftPressed) && !wasDirectionPressed) {
                fireKeyEvent(Input.Keys.DPAD_LEFT);
            }
            if ((isRightPressed || isAxisRightPressed) && !wasDirectionPressed) {
                fireKeyEvent(Input.Keys.DPAD_RIGHT);
            }
        }

        // Save direction states
        wasUpPressed = isUpPressed || isAxisUpPressed;
        wasDownPressed = isDownPressed || isAxisDownPressed;
        wasLeftPressed = isLeftPressed || isAxisLeftPressed;
        wasRightPressed = isRightPressed || isAxisRightPressed;
        wasDirectionPressed = wasUpPressed || wasDownPressed || wasLeftPressed || wasRightPressed;

        // Back / cancel: Start (7), Back (9), B (1)
        int buttonStart = (mapping == null || mapping.buttonStart == -1) ? 7 : mapping.buttonStart;
        int buttonSelect = (mapping == null || mapping.buttonBack == -1) ? 9 : mapping.buttonBack;
        int buttonB = (mapping == null || mapping.buttonB == -1) ? 1 : mapping.buttonB;

        int buttonA = (mapping == null || mapping.buttonA == -1) ? 0 : mapping.buttonA;

        int buttonL1 = (mapping == null || mapping.buttonL1 == -1) ? 9 : mapping.buttonL1;
        int buttonR1 = (mapping == null || mapping.buttonR1 == -1) ? 10 : mapping.buttonR1;

        // Any one of the three back buttons counts as a single back press.
        boolean backDown     = controller.getButton(buttonStart)
                || controller.getButton(buttonSelect)
                || controller.getButton(buttonB);

        boolean confirmDown = controller.getButton(buttonA);
        boolean l1DigitalDown = controller.getButton(buttonL1);
        boolean r1DigitalDown = controller.getButton(buttonR1);

        // Trigger axes 4/5 also count as page left/right
        boolean l2AxisDown = controller.getAxis(4) > 0.5f;
        boolean r2AxisDown = controller.getAxis(5) > 0.5f;

        // treat shoulder buttons == trigger axes
        boolean l1Down = l1DigitalDown || l2AxisDown;
        boolean r1Down = r1DigitalDown || r2AxisDown;

        // Arming waits for a poll in which back, confirm and both page inputs are all up. That
        // poll itself fires nothing.
        if(!armed){
            if (!backDown && !confirmDown && !l1Down && !r1Down){
                armed = true;
            }

        }else {

            // Back / cancel
            if (backDown && !wasControllerBackDown) {
                fireKeyEvent(Input.Keys.ESCAPE);
            }
            // A Button (CONFIRMS)
            if (confirmDown && !wasControllerConfirmDown) {
                fireKeyEvent(Input.Keys.ENTER);
            }
            // L1
            if (l1Down && !wasL1Down) {
                fireKeyEvent(Input.Keys.Q);
            }
            // R1
            if (r1Down && !wasR1Down) {
                fireKeyEvent(Input.Keys.E);
            }

        }

        // Saved on armed and disarmed polls alike, so each edge test compares against the
        // immediately previous poll.
        wasControllerBackDown    = backDown;
        wasControllerConfirmDown = confirmDown;
        wasL1Down = l1Down;
        wasR1Down = r1Down;
    }

    /**
     * Constructs a keyUp InputEvent and fires it on the Stage's current keyboard focus.
     */
    private void fireKeyEvent(int keyCode) {
        // With no focused actor the action is dropped, not queued.
        if (mStage == null || mStage.getKeyboardFocus() == null) return;
        // The event is taken from the shared pool and freed right after fire() returns, which
        // resets it for reuse, so handlers should not hold on to it.
        InputEvent event = Pools.obtain(InputEvent.class);
        event.setType(InputEvent.Type.keyUp);
        event.setKeyCode(keyCode);
        mStage.getKeyboardFocus().fire(event);
        Pools.free(event);
    }

    /**
     * Re-enables input handling; registration is left untouched.
     */
    public void enable()  { enabled = true;  }

    /**
     * Disables input handling without unregistering, so enable() can restore it.
     */
    public void disable() { enabled = false; }
}
