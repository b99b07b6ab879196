/*
 * Polls the current gamepad once per update and turns its stick, d-pad and buttons into player
 * movement, interaction or opening the world options menu. create() builds a hidden modal scene
 * with the common UI and an update handler. enable() shows that scene, arms waitForNeutral and
 * registers the handler, and disable() undoes this, so polling runs only between enable() and
 * disable(). Each poll reads the button and axis codes from the controller's mapping, or from the
 * fallback constants when there is no mapping. It then takes at most one action in a fixed
 * priority order. Stick movement goes to ContinuousControl, and d-pad movement and interaction go
 * to PlayerControl.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.ControllerMapping;
import com.badlogic.gdx.controllers.Controllers;

import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class GamepadControl implements IController, ControllerListener {

    protected static final String TAG = GamepadControl.class.getSimpleName();

    /**
     * Fallback codes are used only when the controller reports no mapping; pollInput() passes them
     * in the same order as the matching mapping fields.
     */
    public static final int FALLBACK_D_PAD_UP = 11;
    public static final int FALLBACK_D_PAD_DOWN = 12;
    public static final int FALLBACK_D_PAD_LEFT = 13;
    public static final int FALLBACK_D_PAD_RIGHT = 14;
    public static final int FALLBACK_BUTTON_A = 0; // interact
    public static final int FALLBACK_BUTTON_B = 1;
    public static final int FALLBACK_BUTTON_START = 7; // open menu
    public static final int FALLBACK_BUTTON_BACK = 9;
    public static final int FALLBACK_BUTTON_L1 = 9;
    public static final int FALLBACK_BUTTON_R1 = 10;
    public static final int FALLBACK_AXIS_LEFT_X = 0;
    public static final int FALLBACK_AXIS_LEFT_Y = 1;
    /**
     * Either stick axis must exceed 0.25 in magnitude to count as movement; a reading of 0.2 is
     * ignored and 0.3 moves the player.
     */
    public static final float DEAD_ZONE = .25F;

    public static final int AXIS_LEFT_TRIGGER = 4;
    public static final int AXIS_RIGHT_TRIGGER = 5;
    public static final float TRIGGER_DEAD_ZONE = .5F;

    private EvoCreoMain mContext;
    private final PlayerControl mPlayerControl;
    private final ContinuousControl mContinuousControl;
    private final UIControl mUI;
    private SceneWindow mGamepadScene;
    private IUpdateHandler mInputUpdater;
    /**
     * True once the walking animation has been stopped after input was released. Any movement
     * input sets it false, and disable() sets it back to true.
     */
    public boolean mIsInputNeutral;
    /**
     * Set by enable() and cleared only by a poll that sees no stick, d-pad, A, Start or Back
     * input.
     */
    private boolean waitForNeutral;

    public GamepadControl(EvoCreoMain context, PlayerControl playerControl, ContinuousControl continuousControl, UIControl ui){
        mContext = context;
        mPlayerControl = playerControl;
        mContinuousControl = continuousControl;
        mUI = ui;
        create();
    }

    @Override
    public void create(){
        // The scene is only shown while enabled; its common UI elements come from UIControl, with
        // no object handler attached.
        mGamepadScene = new SceneWindow(EvoCreoMain.mWorldCamera, mContext);
        mGamepadScene.setModal(true);
        mGamepadScene.setScale(mContext.mViewportScale);
        mIsInputNeutral = true;
        // add common buttons and status bar, but don't add a UI object handler
        mUI.attachCommonUIElements(mGamepadScene, null);
        // The handler stays unregistered until enable() adds it to the update manager.
        mInputUpdater = new IUpdateHandler() {
            @Override
            public void onUpdate() {
                pollInput();
            }
            @Override
            public void reset() {}
        };
    }

    @Override
    public void delete(){
        // disable() must run before mContext is nulled, because it reaches the update manager
        // through mContext.
        disable();
        mContext = null;
        mInputUpdater = null;
        // Removes every controller listener, not only this one.
        Controllers.clearListeners();
    }

    @Override
    public void enable(){
        mContext.mSceneManager.mWorldScene.mSceneMainStage.addActor(mGamepadScene);
        mGamepadScene.clearActions();
        mGamepadScene.setVisible(true);
        // Arms the wait so that a button still held when control is handed back does not fire an
        // action on the first poll.
        waitForNeutral = true;
        Controllers.addListener(this);
        // From here pollInput() runs on each update until disable() unregisters it.
        mContext.mUpdateManager.registerUpdateHandler(mInputUpdater);
    }

    @Override
    public void disable(){
        // Resetting the flag here means the next enable() starts without a pending animation stop.
        mIsInputNeutral = true;
        mGamepadScene.setVisible(false);
        Controllers.removeListener(this);
        mContext.mUpdateManager.unregisterUpdateHandler(mInputUpdater);
    }

    @Override
    public void updateScale() {
        // does nothing for the gamepad control
    }

    @Override
    public void connected(Controller controller) {
        // does nothing
    }

    @Override
    public void disconnected(Controller controller) {
        // does nothing
    }

    /**
     * Returning false leaves the event unhandled for other listeners; all input is read by polling
     * instead.
     */
    @Override
    public boolean buttonDown(Controller controller, int buttonCode) {
        // does nothing, polling handled by pollInput()
        return false;
    }

    @Override
    public boolean buttonUp(Controller controller, int buttonCode) {
        // does nothing, polling handled by pollInput()
        return false;
    }

    @Override
    public boolean axisMoved(Controller controller, int axisCode, float value) {
        // does nothing, polling handled by pollInput()
        return false;
    }

    private void pollInput() {
        if (mContext == null) {
            return;
        }
        Controller controller = Controllers.getCurrent();
        // With no controller, the rest check still runs, so a walk started before the controller
        // vanished still gets its animation stopped.
        if (controller == null) {
            // no controller: stop the walking animation once the sprite has come to rest
            PlayerWorldSprite playerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
            if (!mIsInputNeutral && !playerSprite.isMoving()) {
                playerSprite.stopAnimation(playerSprite.getDirection());
                mIsInputNeutral = true;
            }
            return;
        }
        ControllerMapping mapping = controller.getMapping();
        // Without a mapping, the raw fallback codes stand in for every button and axis.
        if (mapping == null) {
            pollInput(controller, FALLBACK_D_PAD_DOWN, FALLBACK_D_PAD_UP, FALLBACK_D_PAD_LEFT, FALLBACK_D_PAD_RIGHT, FALLBACK_BUTTON_A, FALLBACK_BUTTON_B, FALLBACK_BUTTON_START, FALLBACK_BUTTON_BACK, FALLBACK_AXIS_LEFT_X, FALLBACK_AXIS_LEFT_Y);
        }
        else {
            pollInput(controller,
                    mapping.buttonDpadDown,
                    mapping.buttonDpadUp,
                    mapping.buttonDpadLeft,
                    mapping.buttonDpadRight,
                    mapping.buttonA, // interact
                    mapping.buttonB,
                    mapping.buttonStart, // open menu
                    mapping.buttonBack,
                    mapping.axisLeftX,
                    mapping.axisLeftY);
        }
    }

    private void pollInput(Controller controller, int buttonDPadDown, int buttonDPadUp, int buttonDPadLeft, int buttonDPadRight, int buttonA, int buttonB, int buttonStart, int buttonBack, int axisLeftX, int axisLeftY) {
        // Guards against a poll that arrives after delete() has cleared the context.
        if(mContext == null){
            return;
        }
        PlayerWorldSprite playerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
        // if the player is playing a cinematic sequence, don't allow input
        if (!playerSprite.isFreeForEncounter()) {
            // During a cinematic nothing is read, and neither flag changes.
            return;
        }
        float axisX = controller.getAxis(axisLeftX);
        // Flips the sign of the vertical axis, so a raw reading of -0.8 is passed on as 0.8.
        float axisY = -controller.getAxis(axisLeftY);
        // handle analog movements
        if (Math.abs(axisX) > DEAD_ZONE || Math.abs(axisY) > DEAD_ZONE) {
            // The stick wins over everything else. If either axis passes the dead zone, both
            // values go through unchanged, so x=0.1 with y=0.4 still forwards the small x.
            mIsInputNeutral = false;
            mContinuousControl.handleContinuousMovement(axisX, axisY);
        }
        // handle d-pad
        else if (controller.getButton(buttonDPadDown)) {
            // Only one d-pad direction is handled per poll, checked in the order down, up, left,
            // right, so down plus right moves down.
            mIsInputNeutral = false;
            mPlayerControl.handleDirectionalMovement(EDirections.DOWN);
        }
        else if (controller.getButton(buttonDPadUp)) {
            mIsInputNeutral = false;
            mPlayerControl.handleDirectionalMovement(EDirections.UP);
        }
        else if (controller.getButton(buttonDPadLeft)) {
            mIsInputNeutral = false;
            mPlayerControl.handleDirectionalMovement(EDirections.LEFT);
        }
        else if (controller.getButton(buttonDPadRight)) {
            mIsInputNeutral = false;
            mPlayerControl.handleDirectionalMovement(EDirections.RIGHT);
        }
        // handle buttons
        else if (controller.getButton(buttonA)) {
            // after enable(), ignore action buttons until all buttons have been released once
            if (waitForNeutral) {
                // While waiting, a held A does nothing and also keeps the wait from being cleared,
                // because the else branch is not reached.
                return;
            }
            // this button should interact
            mPlayerControl.handleInteraction();
        }
        // handle buttons
        else if (controller.getButton(buttonStart) || controller.getButton(buttonBack)) {
            // after enable(), ignore action buttons until all buttons have been released once
            if (waitForNeutral) {
                // Start and Back share this branch, and each opens the same menu.
                return;
            }
            // open the menu
            mContext.mSceneManager.mWorldScene.setOverlayScreen(mContext.mSceneManager.mWorldOptionScene,  true);
            mContext.mSceneManager.mWorldOptionScene.setVisible(true);
            // disable() unregisters this poller, so no further input is read while the menu is
            // open. The next enable() re-arms waitForNeutral, so a Start still held on return does
            // not reopen the menu.
            disable();
            mContext.mSceneManager.mWorldOptionScene.slideMenuOnScreen();
        }
        else {
            // stop the walking animation once input is released and the sprite has come to rest
            if (!mIsInputNeutral && !playerSprite.isMoving()) {
                // The animation is stopped only once the sprite has finished its step. The check
                // repeats on each poll until isMoving() is false.
                playerSprite.stopAnimation(playerSprite.getDirection());
                mIsInputNeutral = true;
            }
            // if all inputs are neutral (not touched), stop waiting.
            // This is the only place that clears the wait, so action buttons stay ignored until a
            // poll sees no stick, d-pad or button input.
            waitForNeutral = false;
        }
    }

}
