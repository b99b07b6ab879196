/*
 * Owns the world-scene input controls and the on-screen overlay buttons. The constructor builds
 * touch, digital, analog, keyboard and gamepad controls, but enable, disable, isMoving and
 * updateScale act only on the set chosen by the fixed interface setting, with keyboard and gamepad
 * always handled together. attachCommonUIElements adds a ride shortcut and the tablet menu button
 * to a window, and a repeating task keeps the shortcut over the player. mInternet and mPG are
 * written by the status listeners and read by ShopStatusTask and ErrorTextRunnable. delete tears
 * down the controls, cancels the ride task and nulls the context, after which the methods that use
 * the context or the controls can no longer be called.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.UI.control.AnalogControl;
import dratalor.evocreo.UI.control.ContinuousControl;
import dratalor.evocreo.UI.control.DigitalControl;
import dratalor.evocreo.UI.control.GamepadControl;
import dratalor.evocreo.UI.control.KeyboardControl;
import dratalor.evocreo.UI.control.PlayerControl;
import dratalor.evocreo.UI.control.TouchControl;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.TimerTask;

public class UIControl {
    /********************************************* Constants *********************************************/
    protected static  final String TAG = "UIControl";
    /**
     * Applied to the menu button after it is positioned, with the origin at its top-right corner
     * so it shrinks toward that corner.
     */
    protected static final float MENU_BUTTON_SCALE = .75f;
    /**
     * ShopStatusTask compares its running total against this; at 100 per run that is 100 runs
     * before it times out.
     */
    public static final int WAIT_MAX = 10000;


    /**
     * Nulled by delete; the ride updater checks for null to cancel itself.
     */
    EvoCreoMain mContext;

    /********************************************* Overall data *********************************************/
    private boolean mUIDisabled;
    /**
     * Final, so the control set that every switch below drives is fixed for this instance's
     * lifetime.
     */
    private final SettingsMenuSprite.EInterface mInterface;

    /********************************************* Controls *********************************************/
    private DigitalControl mDigitalControl;
    private AnalogControl mAnalogControl;
    private TouchControl mTouchControl;
    private KeyboardControl mKeyboardControl;
    private GamepadControl mGamepadControl;

    /**
     * 1 after a successful connection check and 0 after a failure (set by InternetStatusListener);
     * ShopStatusTask treats -1 as still pending.
     */
    protected  int mInternet;
    /**
     * Same encoding as mInternet, written by PGStatusListener.
     */
    protected  int mPG;
    /***************************************** Ride Button *******************************************/
    private TimerTask mRideUpdater;

    /**
     * Starts disabled. One PlayerControl and one ContinuousControl are shared by the digital,
     * analog and gamepad controls, the keyboard gets only the PlayerControl, and the touch control
     * gets neither. All five are built whatever the interface.
     */
    public UIControl(final SettingsMenuSprite.EInterface pInterface,
                     EvoCreoMain pMain) {
        mContext = pMain;
        mInterface = pInterface;
        mUIDisabled = true;

        PlayerControl playerControl = new PlayerControl(mContext);
        ContinuousControl continuousControl = new ContinuousControl(mContext, playerControl);

        /*********************************** Controls **********************************/
        mDigitalControl = new DigitalControl(pMain, playerControl, continuousControl, this, EvoCreoMain.mWorldCamera);
        mAnalogControl = new AnalogControl(pMain, playerControl, continuousControl, this, EvoCreoMain.mWorldCamera);
        mTouchControl = new TouchControl(this, EvoCreoMain.mWorldCamera, pMain);
        mKeyboardControl = new KeyboardControl(pMain, playerControl, this);
        mGamepadControl = new GamepadControl(pMain, playerControl, continuousControl, this);

    }

    /**
     * Clears the disabled flag, shows the guide arrow only if the player already has a
     * destination, then enables the control set for the interface. KEYBOARD and GAME_PAD both
     * enable keyboard and gamepad. Returns false only for an interface value with no case below.
     */
    public boolean enableControl(){
        mUIDisabled = false;
        PlayerWorldSprite playerWorldSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
        // The world scene may have no player sprite yet, so the guide arrow step is skipped in
        // that case.
        if(playerWorldSprite!=null) {
            playerWorldSprite.setGuideArrowEnabled(playerWorldSprite.hasDestination());
        }

        switch (mInterface){
            case TOUCH:
                mTouchControl.enable();
                return true;

            case DIGITAL:
                mDigitalControl.enable();
                return true;

            case ANALOG:
                mAnalogControl.enable();
                return true;

            case KEYBOARD:
            case GAME_PAD:
                mKeyboardControl.enable();
                mGamepadControl.enable();
                return true;
        }

        return false;
    }

    /**
     * Mirror of enableControl, except the guide arrow is always turned off.
     */
    public boolean disableControl(){
        mUIDisabled = true;
        PlayerWorldSprite playerWorldSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
        if(playerWorldSprite != null) {
            playerWorldSprite.setGuideArrowEnabled(false);
        }

        switch (mInterface){
            case TOUCH:
                mTouchControl.disable();
                return true;

            case DIGITAL:
                mDigitalControl.disable();
                return true;

            case ANALOG:
                mAnalogControl.disable();
                return true;

            case KEYBOARD:
            case GAME_PAD:
                mKeyboardControl.disable();
                mGamepadControl.disable();
                return true;
        }

        return false;
    }

    /**
     * Reports whether the player is being steered under the current interface.
     */
    public boolean isMoving(){
        switch (mInterface){
            case TOUCH:
                WorldScene worldScene = mContext.mSceneManager.mWorldScene;
                // Touch has no knob, so the player counts as moving while location tile 1 differs
                // from the tapped target tile.
                return !worldScene.getPlayerSprite().getLocationTiles()[1].equals(worldScene.getTargetTile());

            case DIGITAL:
                return !mDigitalControl.mIsKnobNeutral;

            case ANALOG:
                return !mAnalogControl.mIsKnobNeutral;

            case KEYBOARD:
            case GAME_PAD:
                // With keyboard and gamepad both live, either one being off neutral counts as
                // moving.
                return !mKeyboardControl.mIsKeyNeutral || !mGamepadControl.mIsInputNeutral;
        }

        return false;
    }

    /**
     * Forwards the rescale to the same control set that enableControl would use.
     */
    public void updateScale(){
        switch (mInterface){
            case TOUCH:
                mTouchControl.updateScale();
                return;

            case DIGITAL:
                mDigitalControl.updateScale();
                return;

            case ANALOG:
                mAnalogControl.updateScale();
                return;

            case KEYBOARD:
            case GAME_PAD:
                mKeyboardControl.updateScale();
                mGamepadControl.updateScale();
                return;
        }
    }

    /**
     * Each control is deleted only if non-null, so a second call just repeats the null
     * assignments.
     */
    public void delete(){
        if(mTouchControl != null)
            mTouchControl.delete();
        if(mDigitalControl != null)
            mDigitalControl.delete();
        if(mAnalogControl != null)
            mAnalogControl.delete();
        if(mKeyboardControl != null)
            mKeyboardControl.delete();
        if(mGamepadControl != null)
            mGamepadControl.delete();
        if(mRideUpdater != null)
            mRideUpdater.cancel();

        // Delete everything left over
        mRideUpdater = null;
        // A null context is the signal the ride updater checks to cancel itself if it fires after
        // delete.
        mContext = null;
        mTouchControl = null;
        mDigitalControl = null;
        mAnalogControl = null;
        mKeyboardControl = null;
        mGamepadControl = null;
    }


    /************************************************************* World Scene ******************************************************************/
    public MenuButton attachCommonUIElements(Window scene, GroupImage controllerBase) {
        attachPrimeGemmaLabel(scene);
        attachRideShortcut(scene, controllerBase);
        attachShopButton(scene);

        return attachMenuButton(scene);

    }

    private MenuButton attachMenuButton(final Window pScene){
        //menu exclaimation mark
        final Image exclaim = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation"));
        // Starts hidden so the first act that needs it adds and places it.
        exclaim.setVisible(false);

        //menu button
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle(
                new TextureRegionDrawable(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tablet_menue_button")[0]),
                new TextureRegionDrawable(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tablet_menue_button")[1]),
                null
        );
        // Shows the exclamation badge while the quest for the next hint is incomplete, using the
        // same top-left offset as the shop button's badge.
        final MenuButton MenuButtonUnTouched = new MenuButton(buttonStyle, mContext) {
            @Override
            public void act(float delta) {
                if(!UIControl.this.mContext.mSaveManager.PLAYER_DATA.isQuestComplete(EHint.getNextHintID(UIControl.this.mContext))){
                    if(!exclaim.isVisible()){
                        addActor(exclaim);
                        exclaim.setPosition(-exclaim.getWidth()*.4f, (getHeight() - exclaim.getHeight()*.8f));
                        exclaim.setVisible(true);
                    }
                } else {
                    exclaim.setVisible(false);
                }
                super.act(delta);
            }
        };

        MenuButtonUnTouched.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Opens the world options overlay only if the release lands on the button.
                // Controls are disabled before the menu slides in, so the player cannot move
                // behind it.
                if(MenuButtonUnTouched.isOverButton()) {
                    mContext.mSceneManager.mWorldScene.setOverlayScreen(mContext.mSceneManager.mWorldOptionScene,
                                                                        true);
                    mContext.mSceneManager.mWorldOptionScene.setVisible(true);
                    disableControl();
                    mContext.mSceneManager.mWorldOptionScene.slideMenuOnScreen();
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        pScene.addActor(MenuButtonUnTouched);

        //Display
        float lButtonX = 240f-MenuButtonUnTouched.getWidth() * MenuButtonUnTouched.getScaleX() * 1.1f;
        float lButtonY = 160f-MenuButtonUnTouched.getHeight() * MenuButtonUnTouched.getScaleY() * 1.2f;

        MenuButtonUnTouched.setPosition(lButtonX, lButtonY);
        // Group scaling is only applied when drawing with transform on, so this must be set for
        // setScale to take effect.
        MenuButtonUnTouched.setTransform(true);
        MenuButtonUnTouched.setOrigin(Align.topRight);
        MenuButtonUnTouched.setScale(MENU_BUTTON_SCALE);

        return MenuButtonUnTouched;
    }

    // Add the ride button to the scene
    private void attachRideShortcut(Window pScene, final GroupImage pBase){
        // Invisible hit area over the player sprite, starting at 32×40 centred on (120, 80). The
        // updater below moves and resizes it.
        final Group shortcut = new Group();
        shortcut.setSize(32, 40);
        shortcut.setPosition(120f - shortcut.getWidth()*.5f,
                80f - shortcut.getHeight() * .5f);
        pScene.addActor(shortcut);

        shortcut.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                PlayerWorldSprite player = mContext.mSceneManager.mWorldScene.getPlayerSprite();
                // Ride can only be toggled while the player is free for an encounter.
                if(!player.isFreeForEncounter()){
                    return;
                }
                Creo[] creo = mContext.mSaveManager.PLAYER_CREO_PARTY;
                // Acts on the first party Creo whose active ability is RIDE and stops there; empty
                // party slots are skipped.
                for(Creo selectedCreo: creo){
                    if(selectedCreo!=null){
                        if(selectedCreo.mAbilityActive.equals(ECreo_Abilities.RIDE)){
                            WorldScene scene = mContext.mSceneManager.mWorldScene;
                            // While traversing, indoors, or with the trailing sprite on an exit
                            // tile, the sequence is only started (with false) if the player is
                            // already riding. Otherwise it starts with true.
                            if(player.isTraversing() ||
                                    scene.getTMXMapLoader().getMapIndex().isIndoors() ||
                                    scene.getTMXMapLoader().getExitTiles().contains(
                                            scene.getPlayerSprite().getTrailingSprite().getLocationTiles()[0])){
                                if(player.isRiding()){
                                    new AbilityRideSequence(selectedCreo, false, mContext);
                                }
                            } else {
                                new AbilityRideSequence(selectedCreo, true, mContext);
                            }
                            break;
                        }
                    }
                }
            }
        });

        // Runs on mAsyncThread[0] with no initial delay and a period of 500, keeping the shortcut
        // over the player and hiding it where it would overlap the controller base.
        mRideUpdater = new TimerTask() {
            @Override
            public void run() {
                if(mContext == null){
                    cancel();
                    return;
                }
                // There may be no player sprite yet, so that tick is skipped without cancelling.
                PlayerWorldSprite player = mContext.mSceneManager.mWorldScene.getPlayerSprite();
                if(player==null){
                    return;
                }

                // Converts the player's world position into UI coordinates relative to the camera
                // centre. A player at x 300 with the camera at x 280 gives uiX 140.
                final float uiX = player.getX() - EvoCreoMain.mWorldCamera.position.x + 120f;
                final float uiY = player.getY() - EvoCreoMain.mWorldCamera.position.y + 80f;

                // Hidden while the player, in UI coordinates, is both left of the base's right edge
                // and below its top edge, so the shortcut and the base don't overlap.
                if(pBase != null) { // If there is no base to compare with in the hierarchy, then base will be disabled
                                    // in which case no need to check for conflicts
                    if (!(uiX < pBase.getX() + pBase.getWidth() * pBase.getScaleX() &&
                            uiY < pBase.getY() + pBase.getHeight() * pBase.getScaleY())) {
                        // Visibility is written only when it actually changes.
                        if (!shortcut.isVisible())
                            shortcut.setVisible(true);
                    } else {
                        if (shortcut.isVisible())
                            shortcut.setVisible(false);
                    }
                }
                // The hit area takes the size of the player's current animated image. Under touch
                // its height is cut to 20, and its lower-left corner sits at the player's UI
                // position.
                shortcut.setSize(player.getAnimatedImage().getWidth(), player.getAnimatedImage().getHeight());

                if(mContext.mSceneManager.mWorldScene.getUIController().mInterface.equals(SettingsMenuSprite.EInterface.TOUCH)){
                    shortcut.setHeight(20);
                }

                shortcut.setPosition(uiX, uiY);
            }
        };

        // Scheduled here, and cancelled in delete.
        mContext.mAsyncThread[0].schedule(mRideUpdater,0,500);
    }

    private void attachPrimeGemmaLabel(Window pScene){
    }

    private void attachShopButton(final Window pScene) {
    }

    public void openShop() {
    }

    /**
     * True from construction until enableControl, and again after each disableControl.
     */
    public boolean isDisabled() {
        return mUIDisabled;
    }

    //Sets it back to a default state
    public void resetUIScene() {
        // Clears the flag, then re-enables the interface's control set and restores the guide
        // arrow state.
        mUIDisabled = false;
        this.enableControl();
    }
}
