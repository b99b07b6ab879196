/*
 * Drives player input from the keyboard in two ways. Movement keys are polled each update while
 * held, and interaction and menu keys act once on release through a listener on a hidden modal
 * scene. create() builds that scene with the common UI and registers the polling handler right
 * away. enable() and disable() only toggle the scene's visibility, its keyboard focus and
 * pollingEnabled, so the handler keeps running and returns early while disabled. Movement goes to
 * PlayerControl, one direction per poll.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class KeyboardControl implements IController{
    protected final static String TAG = KeyboardControl.class.getSimpleName();

    private EvoCreoMain mContext;
    private final PlayerControl mPlayerControl;
    private final UIControl mUI;
    /**
     * Stays false from construction until enable(), so the handler registered in create() does
     * nothing before then.
     */
    public boolean pollingEnabled;
    private SceneWindow mKeyboardScene;
    private IUpdateHandler mInputUpdater;
    /**
     * True once movement keys are released and the walking animation has been stopped; any
     * movement key sets it false.
     */
    public boolean mIsKeyNeutral;

    public KeyboardControl(EvoCreoMain context, PlayerControl playerControl, UIControl ui){
        mContext = context;
        mPlayerControl = playerControl;
        mUI = ui;

        create();
    }

    @Override
    public void create(){
        mKeyboardScene = new SceneWindow(EvoCreoMain.mWorldCamera, mContext);
        mKeyboardScene.setModal(true);
        mKeyboardScene.setScale(mContext.mViewportScale);
        mIsKeyNeutral = true;

        // add common buttons and status bar, but don't add a UI object handler
        mUI.attachCommonUIElements(mKeyboardScene, null);

        // Key events reach this listener only while the scene has stage keyboard focus, which
        // enable() grants. Acting on keyUp means a held key triggers only once.
        mKeyboardScene.addListener(new InputListener() {
            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                switch (keycode) {
                    case Input.Keys.ENTER:
                    case Input.Keys.SPACE: {
                            mPlayerControl.handleInteraction();
                            // Returning true marks the key as handled; keys not listed fall
                            // through to return false.
                            return true;
                        }
                    case Input.Keys.ESCAPE:
                    case Input.Keys.TAB:{
                        mContext.mSceneManager.mWorldScene.setOverlayScreen(mContext.mSceneManager.mWorldOptionScene,  true);
                        mContext.mSceneManager.mWorldOptionScene.setVisible(true);
                        // Hides the scene, drops its focus and stops polling until enable() is
                        // called again.
                        disable();
                        mContext.mSceneManager.mWorldOptionScene.slideMenuOnScreen();
                        return true;
                    }
                }

                return false;
            }
        });
        mInputUpdater = new IUpdateHandler() {
            @Override
            public void onUpdate() {
                pollInput();
            }
            @Override
            public void reset() {}
        };
        // Registered once here rather than in enable(), so pollingEnabled is what gates it.
        mContext.mUpdateManager.registerUpdateHandler(mInputUpdater);
    }

    @Override
    public void delete(){
        // disable() and the unregister both need mContext, so they must run before it is nulled.
        disable();
        mContext.mUpdateManager.unregisterUpdateHandler(mInputUpdater);
        mContext = null;
        mInputUpdater = null;
    }

    @Override
    public void enable(){
        mContext.mSceneManager.mWorldScene.mSceneMainStage.addActor(mKeyboardScene);
        // Without focus, the keyUp listener would not see Enter, Space, Escape or Tab.
        mContext.mSceneManager.mWorldScene.mSceneMainStage.setKeyboardFocus(mKeyboardScene);
        mKeyboardScene.clearActions();
        mKeyboardScene.setVisible(true);
        pollingEnabled = true;
    }

    @Override
    public void disable(){
        mIsKeyNeutral = true;
        mKeyboardScene.setVisible(false);
        // Focus is cleared only if this scene holds it, so focus held by another actor is left
        // alone.
        if (mContext.mSceneManager.mWorldScene.mSceneMainStage.getKeyboardFocus() == mKeyboardScene) {
            mContext.mSceneManager.mWorldScene.mSceneMainStage.setKeyboardFocus(null);
        }
        pollingEnabled = false;
    }

    @Override
    public void updateScale() {
        // does nothing for the basic keyboard control
    }

    private void pollInput(){
        // Returning here skips the rest check as well; disable() already reset mIsKeyNeutral.
        if (!pollingEnabled) {
            return;
        }

        PlayerWorldSprite playerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
        // if the player is playing a cinematic sequence, don't allow input
        if (!playerSprite.isFreeForEncounter()) {
            return;
        }
        // Arrow keys and WASD are equivalent. Directions are checked down, up, left, right, so
        // only the first held one moves the player.
        if (Gdx.input.isKeyPressed(Input.Keys.DOWN) || Gdx.input.isKeyPressed(Input.Keys.S)) {
            mIsKeyNeutral = false;
            mPlayerControl.handleDirectionalMovement(EDirections.DOWN);
        }
        else if (Gdx.input.isKeyPressed(Input.Keys.UP) || Gdx.input.isKeyPressed(Input.Keys.W)) {
            mIsKeyNeutral = false;
            mPlayerControl.handleDirectionalMovement(EDirections.UP);
        }
        else if (Gdx.input.isKeyPressed(Input.Keys.LEFT) || Gdx.input.isKeyPressed(Input.Keys.A)) {
            mIsKeyNeutral = false;
            mPlayerControl.handleDirectionalMovement(EDirections.LEFT);
        }
        else if (Gdx.input.isKeyPressed(Input.Keys.RIGHT) || Gdx.input.isKeyPressed(Input.Keys.D)) {
            mIsKeyNeutral = false;
            mPlayerControl.handleDirectionalMovement(EDirections.RIGHT);
        }
        else {
            // stop the walking animation once keys are released and the sprite has come to rest
            if (!mIsKeyNeutral && !playerSprite.isMoving()) {
                // Waits for the current step to finish before stopping the animation; the check
                // repeats each update until the sprite is at rest.
                playerSprite.stopAnimation(playerSprite.getDirection());
                // all movement keys are released
                mIsKeyNeutral = true;
            }
        }
    }
}
