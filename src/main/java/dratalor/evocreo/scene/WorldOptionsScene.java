/*
 * Builds and runs the in-world pause menu: a tablet panel that slides sideways into view and holds
 * buttons that save, return to the main menu, show a hint, or hand control to the item, creo,
 * creopedia, map, player bio and tutorial scenes. slideMenuOnScreen rebuilds everything through
 * create(), animates the panel in, then registers a MenuInputHandler and picks a focused button.
 * slideMenuOffScreen disables the buttons, animates the panel out, drops the handler and then runs
 * the caller's callback, which is where the buttons do their work. Which buttons appear is decided
 * from the save's completed-cutscene set, both at build time and in updateMenuButtons. Closing is
 * guarded by the world scene's mMenuTransitioning flag, which this class sets and clears.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.assetsLoader.Managers.WorldAssetManager;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

import java.util.HashMap;

/**
 * A modal SceneWindow drawn with the world camera; its children are rebuilt on every create(), so
 * references held from an earlier build go stale after the next open.
 */
public class WorldOptionsScene extends SceneWindow
{
    /**
     * Passed to setZIndex in create() so the window sits at the bottom of its parent's child
     * order.
     */
    private static final int OPTIONS_Z_INDEX = 0;
    /**
     * Shared by the desktop panel scale in create() and the corner menu button's scale in
     * createWorldOptionsButton.
     */
    protected static final float MENU_BUTTON_SCALE = 0.75f;
    protected static final String TAG = WorldOptionsScene.class.getSimpleName();
    /**
     * Both slide targets are static and recomputed on each create(); they stay 0 until the first
     * create() and are shared by every instance of this class.
     */
    protected static float MENU_OFF_SCENE = 0.0f;
    protected static float MENU_ON_SCENE = 0.0f;
    /**
     * Length in seconds of both the slide-in and the slide-out moveTo actions.
     */
    private static final float MENU_SLIDE_DURATION = 0.3f;
    private final EvoCreoMain mContext;
    /**
     * Recreated on each create() and set to null by delete(); it holds the hint, grid and corner
     * buttons used for selection and confirm.
     */
    public MenuButtonGroup mButtonGroup;
    private Group mWorldOptionMenu;
    private MenuButton mCreoButton;
    private MenuButton mBagButton;
    private MenuButton mSaveButton;
    private MenuButton mMainMenuButton;
    private MenuButton mWorldOptionsButton;
    /**
     * Parent of the panel and the corner menu button; it is scaled by the game's world camera
     * multiplier, so all positions below are in unscaled units.
     */
    private Group mCameraEntity;
    private MenuButton mCreoPediaButton;
    private MenuButton mMapButton;
    private MenuButton mTutorialButton;
    private MenuButton mBioButton;
    /**
     * Non-null only while the open menu owns confirm/back input; it is replaced in
     * setupInputAndFocus and nulled when a scene button is pressed or a slide-out finishes.
     */
    private dratalor.evocreo.UI.MenuInputHandler mMenuInputHandler;

    /**
     * Hooks hardware keys on the window stage so that both MENU and BACK close the menu; returning
     * true consumes those keys, and any other key returns false so other listeners still receive
     * it.
     */
    public WorldOptionsScene(EvoCreoMain pGame)
    {
        super(EvoCreoMain.mWorldCamera, pGame);
        mContext = pGame;
        setModal(true);
        mWindowMainStage.addListener(new InputListener() {
            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                switch(keycode)
                {
                    case Input.Keys.MENU:
                        onMenuButtonPressed();
                        return true;
                    case Input.Keys.BACK:
                        onBackButtonPressed();
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Rebuilds the whole menu from scratch. Old children and the old button group are cleared
     * first, so repeated opens do not stack duplicate buttons. The panel must exist before the
     * hint and grid buttons are made, because they add themselves to it and size from it.
     */
    public void create()
    {
        clear();
        if(mButtonGroup!= null)
        {
            mButtonGroup.clear();
        }
        setZIndex(OPTIONS_Z_INDEX);
        // The scale comes from the current map's options modifier; with no TMX scene loaded, the
        // scale from the previous build is kept.
        TMXScene tmxScene = mContext.mSceneManager.mWorldScene.getTMXScene();
        if (tmxScene != null) {
            EMap_ID currentMap = tmxScene.getTMXMapLoader().getMapIndex();
            setScale(currentMap.getOptionsScaleModifier(mContext.mViewportScale));
        }
        mWindowMainStage.addActor(this);
        // The group must be replaced before any button is created, because each creator adds its
        // button to mButtonGroup.
        mButtonGroup = new MenuButtonGroup(mWindowMainStage, mContext);
        mCameraEntity = new Group();
        mCameraEntity.setScale(mContext.mWorldCameraMultiplier);
        addActor(mCameraEntity);
        // Every listed interface option creates the corner menu button; a value not listed would
        // skip it and leave mWorldOptionsButton as it was.
        switch (mContext.mSaveManager.INTERFACE_OPTION)
        {
            case TOUCH:
            case DIGITAL:
            case ANALOG:
            case KEYBOARD:
            case GAME_PAD:
                mWorldOptionsButton = createWorldOptionsButton(mCameraEntity);
                break;
        }

        WorldAssetManager worldAssets = mContext.mAssetManager.mWorldAssets;
        LanguagesManager languageManager = mContext.mLanguageManager;
        mWorldOptionMenu = new GroupImage(worldAssets.mWorldTexture.get("tablet_backgroundv1"), mContext);
        // Desktop shrinks the panel to 0.75; other platforms use full size.
        float optionMenuScale = Gdx.app.getType() == Application.ApplicationType.Desktop ? MENU_BUTTON_SCALE : 1.0f;
        mWorldOptionMenu.setScale(optionMenuScale);
        mWorldOptionMenu.setOrigin(Align.left);
        // Example: a panel 200 wide on desktop gives 200 × 0.75 = 150.
        float scaledMenuWidth = mWorldOptionMenu.getWidth() * mWorldOptionMenu.getScaleX();
        int mOptionsX = 6;
        int mOptionsY = 7;
        // With mOptionsX = 6 this is 6 − 240 = −234, far enough left that the panel starts out of
        // view.
        MENU_OFF_SCENE = mOptionsX - 240.0f;
        // Desktop centres the scaled panel, e.g. (240 − 150) × 0.5 = 45; other platforms pin it at
        // x = 6.
        MENU_ON_SCENE = Gdx.app.getType() == Application.ApplicationType.Desktop ? (240f - scaledMenuWidth) * 0.5f : mOptionsX;
        // The panel is always built at the off-scene x; only slideMenuOnScreen moves it in.
        mWorldOptionMenu.setPosition(MENU_OFF_SCENE, mOptionsY);
        mCameraEntity.addActor(mWorldOptionMenu);
        createHintButton();
        // Save sits at grid column 2, row 1. Touch is locked, the panel slides out, and only then
        // does the save run in a LoadInBackground task. Success or failure is reported through the
        // notification scene's world-option text, and this menu is not reopened afterwards.
        mSaveButton = createTabletButton(2, 1, languageManager.getString("LabelSave"), worldAssets.mWorldTiledTexture.get("World Save Game Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {

                disableTouch();
                slideMenuOffScreen(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        new LoadInBackground(mContext) {
                            @Override
                            protected void inBackground() {
                                GeneralMethods.saveGame(false, true, mContext, new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        mContext.mSceneManager.mNotificationScene.setBaseWorldOptionText(languageManager.getString("SaveSuccess"));
                                    }

                                    @Override
                                    public void onFailure() {
                                        mContext.mSceneManager.mNotificationScene.setBaseWorldOptionText(languageManager.getString("SaveFail"));
                                    }
                                });
                            }

                            // Nothing extra runs after the background save; the result is already
                            // posted from the saveGame callbacks.
                            @Override
                            protected void onFinish() {

                            }
                        };
                    }
                });
            }
        });

        // Main menu sits at grid column 3, row 1. After the slide-out it delegates to the world
        // scene's back handling; touch is already locked by slideMenuOffScreen.
        mMainMenuButton = createTabletButton(3, 1, languageManager.getString("LabelMainmenu"), worldAssets.mWorldTiledTexture.get("Main Menu World Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                slideMenuOffScreen(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mContext.mSceneManager.mWorldScene.onBackButtonPressed();
                    }
                });
            }
        });

        // Bag sits at grid column 0, row 0. The input handler is dropped first so confirm/back
        // keys stop reaching this menu while the item scene loads. The item scene is switched out
        // of its world-item mode before its create() runs in the sequence.
        mBagButton = createTabletButton(0, 0, languageManager.getString("LabelBag"), worldAssets.mWorldTiledTexture.get("World Bag Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                unregisterInputHandler();
                mContext.mSceneManager.mItemScene.setWorldItemScene(false);
                disableTouch();

                // Each scene switch follows the same pattern: build the target in the background
                // step, unpause the timeline if one is supplied (it may be null), and give the
                // target input and focus when the sequence finishes. The panel is not slid off for
                // these switches.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mItemScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mItemScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                        mContext.mSceneManager.mItemScene.setupInputAndFocus();
                    }
                };

            }
        });

        // Creo sits at grid column 1, row 0; setWorldCreoScene runs after create() so the world
        // mode is applied to the freshly built scene.
        mCreoButton = createTabletButton(1, 0, languageManager.getString("LabelCreo"), worldAssets.mWorldTiledTexture.get("World Creo Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                unregisterInputHandler();
                disableTouch();

                new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mCreoScene.create();
                        mContext.mSceneManager.mCreoScene.setWorldCreoScene();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                        mContext.mSceneManager.mCreoScene.setupInputAndFocus();
                    }
                };

            }
        });

        mCreoPediaButton = createTabletButton(2,0, languageManager.getString("LabelCreopedia"), worldAssets.mWorldTiledTexture.get("Creopedia Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased()
            {
                unregisterInputHandler();
                disableTouch();

                // Captured once as a final local so all three sequence callbacks use the same
                // scene instance.
                final CreoPediaScene creoPediaScene = mContext.mSceneManager.mCreoPediaScene;
                new SceneSwitchLoadSequence(creoPediaScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        creoPediaScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                        creoPediaScene.setupInputAndFocus();
                    }
                };
            }
        });

        // Map sits at grid column 3, row 0; setDefaultMap is called before create() so the build
        // uses the default map.
        mMapButton = createTabletButton(3, 0, languageManager.getString("LabelMap"), worldAssets.mWorldTiledTexture.get("Map Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased()
            {
                unregisterInputHandler();
                disableTouch();

                new SceneSwitchLoadSequence(mContext.mSceneManager.mMapScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mMapScene.setDefaultMap();
                        mContext.mSceneManager.mMapScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                        mContext.mSceneManager.mMapScene.setupInputAndFocus();
                    }
                };
            }
        });

        // Player bio sits at grid column 1, row 1 and follows the same switch pattern with no
        // extra setup.
        mBioButton = createTabletButton(1,1, languageManager.getString("LabelPlayerBio"), worldAssets.mWorldTiledTexture.get("Player Bio Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                unregisterInputHandler();
                disableTouch();

                new SceneSwitchLoadSequence(mContext.mSceneManager.mPlayerInfoScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
                    {
                        mContext.mSceneManager.mPlayerInfoScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                        mContext.mSceneManager.mPlayerInfoScene.setupInputAndFocus();
                    }
                };
            }
        });

        // Tutorial sits at grid column 0, row 1. Multiplayer is switched off before create(), and
        // unbounded is set after it.
        mTutorialButton = createTabletButton(0,1, languageManager.getString("LabelTutorial"), worldAssets.mWorldTiledTexture.get("Tutorial Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased()
            {
                unregisterInputHandler();
                disableTouch();

                new SceneSwitchLoadSequence(mContext.mSceneManager.mTutorialScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mTutorialScene.setMultiplayer(false);
                        mContext.mSceneManager.mTutorialScene.create();
                        mContext.mSceneManager.mTutorialScene.setUnbounded(true);
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                        mContext.mSceneManager.mTutorialScene.setupInputAndFocus();
                    }
                };

            }
        });


        //start prog check
        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.LANOS_INTRO_P1))
        {
            // A hidden button is also disabled, so it cannot be selected or confirmed through the
            // button group.
            mSaveButton.setVisible(false);
            mSaveButton.disableButton();
        }

        // Bag, Creo and Bio share one gate, so all three appear together once GOLGO_CREO_RECEIVE
        // is in the cutscene set.
        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_CREO_RECEIVE))
        {
            mBagButton.setVisible(false);
            mCreoButton.setVisible(false);
            mBioButton.setVisible(false);
            mBagButton.disableButton();
            mCreoButton.disableButton();
            mBioButton.disableButton();
        }

        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.DR_ILM_INTRO))
        {
            mCreoPediaButton.setVisible(false);
            mCreoPediaButton.disableButton();
        }

        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.DR_FINITY_INTRO))
        {
            mMapButton.setVisible(false);
            mMapButton.disableButton();
        }

        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.MAESTRO_INTRO))
        {
            mTutorialButton.setVisible(false);
            mTutorialButton.disableButton();
        }
    }

    /**
     * Does nothing when no handler is registered, so calling it twice is harmless.
     */
    private void unregisterInputHandler()
    {
        if (mMenuInputHandler != null)
        {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
    }

    /**
     * Mirror of the progress checks in create(), but it only reveals and enables buttons and never
     * hides them. The button fields must already be built by create(), or these calls fail on
     * null.
     */
    public void updateMenuButtons()
    {
        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.LANOS_INTRO_P1))
        {
            mSaveButton.setVisible(true);
            mSaveButton.enableButton();
        }

        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_CREO_RECEIVE))
        {
            mBagButton.setVisible(true);
            mCreoButton.setVisible(true);
            mBioButton.setVisible(true);
            mBagButton.enableButton();
            mCreoButton.enableButton();
            mBioButton.enableButton();
        }

        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.DR_ILM_INTRO))
        {
            mCreoPediaButton.setVisible(true);
            mCreoPediaButton.enableButton();
        }

        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.DR_FINITY_INTRO))
        {
            mMapButton.setVisible(true);
            mMapButton.enableButton();
        }

        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.MAESTRO_INTRO))
        {
            mTutorialButton.setVisible(true);
            mTutorialButton.enableButton();
        }
    }

    /**
     * Tears down children, the whole window stage, the button group and every button, then nulls
     * the references. create() must run again before either slide method, because both read
     * mWorldOptionMenu and the animated slide-out also uses mButtonGroup.
     */
    @Override
    public void delete()
    {
        super.delete();
        clear();
        mWindowMainStage.clear();
        if(mButtonGroup!= null)
        {
            mButtonGroup.clear();
        }
        if(mWorldOptionMenu != null)
        {
            mWorldOptionMenu.clear();
        }
        if(mCameraEntity != null)
        {
            mCameraEntity.clear();
        }
        if (mMapButton!=null)
            mMapButton.delete();
        if (mCreoPediaButton!= null)
            mCreoPediaButton.delete();
        if (mTutorialButton!= null)
            mTutorialButton.delete();
        if (mBioButton != null)
            mBioButton.delete();
        if (mCreoButton != null)
        {
            mCreoButton.delete();
        }
        if (mBagButton != null)
        {
            mBagButton.delete();
        }
        if ( mSaveButton != null)
        {
            mSaveButton.delete();
        }
        if (mMainMenuButton != null)
        {
            mMainMenuButton.delete();
        }
        if (mWorldOptionsButton != null)
        {
            mWorldOptionsButton.delete();
        }
        mButtonGroup = null;
        mCameraEntity = null;
        mWorldOptionMenu = null;
        mSaveButton = null;
        mMainMenuButton = null;
        mBagButton = null;
        mCreoButton = null;
        mMapButton = null;
        mCreoPediaButton = null;
        mTutorialButton = null;
        mBioButton = null;
        mWorldOptionsButton = null;
    }

    /**
     * Back behaves exactly like the menu key: it closes the panel.
     */
    @Override
    public void onBackButtonPressed()
    {
        onMenuButtonPressed();
    }

    /**
     * The world scene's mMenuTransitioning flag is set before the slide and cleared only in
     * onFinish, so presses during the 0.3 s slide-out are ignored. When the slide finishes, the
     * overlay is cleared and world control and touch are restored.
     */
    public void onMenuButtonPressed()
    {
        if(!mContext.mSceneManager.mWorldScene.mMenuTransitioning)
        {
            mContext.mSceneManager.mWorldScene.mMenuTransitioning = true;
            slideMenuOffScreen(new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    mContext.mSceneManager.mWorldScene.mMenuTransitioning = false;
                    mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
                    mContext.mSceneManager.mWorldScene.enableControl();
                    mContext.mSceneManager.mWorldScene.enableTouch();
                }
            });
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        super.draw(batch, parentAlpha);
    }

    /**
     * Calls create() first, so every open reflects the current cutscene progress and starts from
     * MENU_OFF_SCENE. onStart fires immediately; once the swing-out move ends, touch and buttons
     * are re-enabled, onFinish runs, and then the default input focus is set, in that order.
     */
    public void slideMenuOnScreen(final OnStatusUpdateListener pOnStatusUpdateListener)
    {
        create();

        final Group menu = mWorldOptionMenu;
        // Drops any slide still running so two moveTo actions do not compete for the panel's x.
        menu.clearActions();
        // swingOut overshoots the target slightly before settling on MENU_ON_SCENE.
        Interpolation ease = Interpolation.swingOut;
        disableTouch();
        if(pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        menu.addAction(Actions.sequence(Actions.moveTo(MENU_ON_SCENE, menu.getY(), MENU_SLIDE_DURATION, ease), Actions.run(new Runnable() {
            @Override
            public void run()
            {

                enableTouch();
                // Re-enables the buttons, which slideMenuOffScreen disables at the start of a
                // close.
                WorldOptionsScene.this.mButtonGroup.setButtonsDisabled(false);
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
                //Setup input handler for confirm/back when menu is open
                //Pass null to default to Bag button focus
                setupInputAndFocus();

            }
        })));
    }

    public void slideMenuOnScreen()
    {
        slideMenuOnScreen(null);
    }

    /**
     * Setup the input handler and set focus to a specific button.
     * @param focusedButton The button to focus on. If null or hidden, the first visible of the bag, creo and save buttons is focused.
     */
    public void setupInputAndFocus(MenuButton focusedButton)
    {
        // Any earlier handler is unregistered before it is replaced, so only one handler receives
        // confirm/back at a time.
        if(mMenuInputHandler != null) mMenuInputHandler.unregister();
        mMenuInputHandler = new MenuInputHandler(mContext, mWindowMainStage, new MenuInputHandler.MenuInputListener() {

            @Override
            public void onConfirm()
            {
                if (mButtonGroup != null) mButtonGroup.triggerConfirm();
            }

            @Override
            public void onBack()
            {
                onMenuButtonPressed();
            }

        });

        mMenuInputHandler.register();
        // Confirm arrives only through mMenuInputHandler, so one Enter activates a button once.
        mButtonGroup.setUseInternalKeyListener(false);
        // Keyboard focus moves to the button group so arrow or pad navigation starts from the
        // selection chosen below.
        mButtonGroup.setKeyboardFocus();
        // Fallback chain: the requested button, then Bag, Creo and Save, with the first visible
        // one winning. Example: before GOLGO_CREO_RECEIVE, Bag and Creo are hidden, so Save is
        // chosen if LANOS_INTRO_P1 has been seen. If none of them is visible, no default selection
        // is set.
        if(focusedButton != null && focusedButton.isVisible()) {
            mButtonGroup.setDefaultSelection(focusedButton);
        } else if(mBagButton != null && mBagButton.isVisible()) {
            mButtonGroup.setDefaultSelection(mBagButton);
        } else if(mCreoButton != null && mCreoButton.isVisible()) {
            mButtonGroup.setDefaultSelection(mCreoButton);
        } else if(mSaveButton != null && mSaveButton.isVisible()) {
            mButtonGroup.setDefaultSelection(mSaveButton);
        }
    }
    

    /**
     * Setup the input handler with the default button focus.
     */
    public void setupInputAndFocus()
    {
    	setupInputAndFocus(null);
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
    }

    /**
     * Needs a built menu, because it uses mWorldOptionMenu and mButtonGroup directly. Buttons are
     * disabled at once, but the input handler is only unregistered after the swing-in move reaches
     * MENU_OFF_SCENE, just before onFinish.
     */
    public void slideMenuOffScreen(final OnStatusUpdateListener pOnStatusUpdateListener) {
        final Group menu = mWorldOptionMenu;
        menu.clearActions();
        Interpolation ease = Interpolation.swingIn;
        disableTouch();
        mButtonGroup.setButtonsDisabled(true);
        // With keyboard or game pad, stage key focus is cleared so no button keeps key input while
        // the panel leaves.
        if(mContext.mSaveManager.INTERFACE_OPTION == SettingsMenuSprite.EInterface.KEYBOARD ||
                mContext.mSaveManager.INTERFACE_OPTION == SettingsMenuSprite.EInterface.GAME_PAD) {
            mWindowMainStage.setKeyboardFocus(null);
        }
        if(pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        menu.addAction(Actions.sequence(Actions.moveTo(MENU_OFF_SCENE, menu.getY(), MENU_SLIDE_DURATION, ease), Actions.run(new Runnable() {
            @Override
            public void run()
            {
                if(mMenuInputHandler != null) {
                    mMenuInputHandler.unregister();
                    mMenuInputHandler = null;
                }
                if(pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        })));
    }

    /**
     * Instant variant: it jumps to the off-scene x with no animation, no callbacks, no touch or
     * button changes, and no handler cleanup.
     */
    public void slideMenuOffScreen()
    {
        Group menu = mWorldOptionMenu;
        menu.setX(MENU_OFF_SCENE);
    }

    /**
     * Builds one grid button on the panel at (pColumn, pRow). pTextures needs at least two
     * regions, [0] for up and [1] for down. The checked style reuses checkedOver, so a selected
     * button looks the same as its checked-hover state. onActivate runs the base behaviour first
     * and then the caller's listener, whether the button is touched or confirmed through the
     * group.
     */
    private MenuButton createTabletButton(int pColumn, int pRow, String pText, TextureRegion[] pTextures, final OnTouchListener pTouchListener) {

        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(pTextures[0]);
        buttonStyle.down = new TextureRegionDrawable(pTextures[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        MenuButton tempButton = new MenuButton(buttonStyle, mContext) {
            @Override
            public void onActivate()
            {
                super.onActivate();
                pTouchListener.onTouchReleased();
            }
        };
        ShiftLabel tempText = new ShiftLabel(pText, mContext.whiteLabelStyle, mContext);

        mWorldOptionMenu.addActor(tempButton);
        tempButton.setOrigin(0,0);
        tempButton.addActor(tempText);

        tempText.setScale(1.0F);
        tempText.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));

        // Layout comes from the panel size. Example: a 200 × 100 panel gives a row gap of 15, a
        // column gap of 15, a left start of 15 and a top-row y of 65.
        int buttonRowSpacing = (int)(mWorldOptionMenu.getHeight() * 0.15f);
        int buttonColumnSpacing = (int)(mWorldOptionMenu.getWidth() * 0.075f);
        int buttonColumn = (int)(mWorldOptionMenu.getWidth() * 0.075f);
        int buttonRow = (int)(mWorldOptionMenu.getHeight() * 0.65f);

        mButtonGroup.add(tempButton);

        int textSpacing = (int)(tempText.getHeight() * tempText.getScaleY());
        // Columns grow rightward and rows grow downward. Example with a 40 × 30 button and a label
        // scale of 1: column 2 gives x = 15 + (40 + 15) × 2 = 125, and row 1 gives y = 65 − (30 +
        // 15) × 1 = 20. The label scale is fixed to 1 above, so button size is used as is, and the
        // int casts snap positions to whole units.
        tempButton.setPosition(
                (int)(buttonColumn + ((tempButton.getWidth() * tempText.getScaleX() + buttonColumnSpacing) * pColumn)),
                (int)(buttonRow - ((tempButton.getHeight() * tempText.getScaleY() + buttonRowSpacing) * pRow)));
        // The label is centred horizontally under the button and lowered by its own scaled height,
        // so the text sits just below the button's bottom edge.
        tempText.setPosition((int)((((tempButton.getWidth() * tempText.getScaleX()) / 2.0f) - ((tempText.getWidth() * tempText.getScaleX()) / 2.0f))), -textSpacing);
        
        return tempButton;
    }

    /**
     * Builds the corner button that closes the menu; it lives on the camera group rather than the
     * panel, so it does not slide.
     */
    private MenuButton createWorldOptionsButton(Group pCameraEntity) {
        Image exclaim = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation"));
        exclaim.setVisible(false);

        HashMap<String, TextureRegion[]> worldAssets = mContext.mAssetManager.mWorldAssets.mWorldTiledTexture;
        TextureRegion[] texture = worldAssets.get("tablet_menue_button");
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        MenuButton MenuButtonUnTouched = new MenuButton(buttonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                onMenuButtonPressed();
            }
        };
        pCameraEntity.addActor(MenuButtonUnTouched);
        // Example: a 40 × 30 button lands at x = 240 − 44 = 196 and y = 160 − 36 = 124.
        float lButtonX = 240F - (MenuButtonUnTouched.getWidth() * 1.1F);
        float lButtonY = 160F - (MenuButtonUnTouched.getHeight() * 1.2F);
        MenuButtonUnTouched.setPosition(lButtonX, lButtonY);
        // Transform is enabled and the origin set to the top-right corner so the 0.75 scale
        // shrinks the button toward that corner.
        MenuButtonUnTouched.setTransform(true);
        MenuButtonUnTouched.setOrigin(Align.topRight);
        MenuButtonUnTouched.setScale(MENU_BUTTON_SCALE);
        mButtonGroup.add(MenuButtonUnTouched);
        return MenuButtonUnTouched;
    }

    /**
     * Builds the hint button on the panel. Each frame it checks whether the next hint's quest is
     * complete and shows an exclamation mark while it is not. Activating it slides the menu out,
     * then marks that hint complete and posts its text to the notification scene.
     */
    private void createHintButton() {
        Image exclaim = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation"));
        exclaim.setVisible(false);

        HashMap<String, TextureRegion[]> worldAssets = mContext.mAssetManager.mWorldAssets.mWorldTiledTexture;
        TextureRegion[] texture = worldAssets.get("tablet_button");
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        MenuButton MenuButtonUnTouched = new MenuButton(buttonStyle, mContext) {
            @Override
            public void act(float delta)
            {
                if (!mContext.mSaveManager.PLAYER_DATA.isQuestComplete(EHint.getNextHintID(mContext))) {
                    // The mark is attached and positioned only on the hidden-to-shown change: x is
                    // shifted left by 40% of its width and y is its height × 0.8 below the
                    // button's top edge, so it overlaps the top-left corner.
                    if (!exclaim.isVisible()) {
                        addActor(exclaim);
                        exclaim.setPosition(-((exclaim.getWidth() * 0.4F)), getHeight()-((exclaim.getHeight() * 0.8F)));
                        exclaim.setVisible(true);
                    }
                } else {
                    exclaim.setVisible(false);
                }
                super.act(delta);
            }

            @Override
            public void onActivate() {
                super.onActivate();

                disableTouch();
                slideMenuOffScreen(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mContext.mSaveManager.PLAYER_DATA.setQuestComplete(EHint.getNextHintID(mContext));
                        mContext.mSceneManager.mNotificationScene.setBaseWorldOptionText(EHint.getNextHint(mContext));
                    }
                });
            }
        };

        // Fixed panel coordinates, unlike the grid buttons, whose positions scale with the panel
        // size.
        MenuButtonUnTouched.setPosition(199F, 72F);
        mButtonGroup.add(MenuButtonUnTouched);
        mWorldOptionMenu.addActor(MenuButtonUnTouched);
    }

    /**
     * These getters return null before the first create() and after delete(), and the returned
     * buttons are replaced on every open.
     */
    public MenuButton getCreoButton()
    {
        return mCreoButton;
    }

    public MenuButton getCreoPediaButton() {return mCreoPediaButton;}

    public MenuButton getMapButton() {return mMapButton;}

    public MenuButton getTutorialButton() {return mTutorialButton;}

    public MenuButton getBioButton() { return mBioButton; }
}
