/*
 * Runs the overworld scene and holds the references that other systems need to find it: the player
 * sprite, the map loaders, the A* path map, the TMX scene and the UI controller. Those references
 * are not built here. Other code injects them through the setters, and delete() tears them down
 * and nulls them. create() unloads the main menu assets and, under the PERFORM optimization
 * setting, queues the battle assets. It then polls until the asset queue drains and finishes the
 * battle asset fetch on the render thread. show() and hide() switch the viewport between a 480x320
 * and a 240x160 world size. The back button can send the game to the main menu, saving and
 * unloading everything on the way.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoMapLoader;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.items.ItemMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * Any injected reference can be null until its setter runs, and all of them are null again after
 * delete(). Getters such as getLocation, getZone and getPlayerLocation read them without checks,
 * so they need the player sprite and the TMX loader already assigned.
 */
public class WorldScene extends MyScene {

    // ===========================================================
    // Constants
    // ===========================================================

    protected static final String TAG = "WorldScene";

    // ===========================================================
    // Fields
    // ===========================================================

    private final EvoCreoMain mContext;
    private PlayerWorldSprite mPlayerSprite;
    private AstarPathMap mAStarMap;
    private NPCMapLoader mNPCMapLoader;
    /**
     * Cell handed in through setTargetCell and read back by getTargetTile; the scene itself never
     * picks it.
     */
    private TiledMapTileLayer.Cell mTouchTile;
    private UIControl mUIController;
    private TMXMapLoader mTMXMapLoader;
    private ItemMapLoader mItemMapLoader;
    /**
     * Public so other code can set it directly; create() resets it to false.
     */
    public boolean mMenuTransitioning;
    private CreoMapLoader mCreoMapLoader;
    private TMXScene mTMXScene;
    /**
     * Reused vector that getPlayerLocation overwrites on each call. Callers that keep the returned
     * object will see it change on the next call, and it is null after delete().
     */
    private Vector2 mPLocation;
    /**
     * When true, show() widens the viewport to 480x320; hide() restores 240x160 whatever this flag
     * holds.
     */
    private boolean adjustViewport;

    // ===========================================================
    // Constructors
    // ===========================================================

    public WorldScene(ChaseCamera pCamera, EvoCreoMain pMain) {
        // The world asset manager is registered at construction, so its textures are tied to this
        // scene before create() runs.
        super(pCamera, pMain);
        mContext = pMain;

        // ===========================================================
        // ASSET MANAGEMENT
        // ===========================================================
        this.addTextureManager(pMain.mAssetManager.mWorldAssets);
    }

    @Override
    public void show() {
        // With the flag false, show() leaves the viewport at whatever size it last had.
        if(adjustViewport) {
            mContext.getViewPort(mContext.mSaveManager.SCALING).setWorldSize(480.0F, 320.0F);
            mContext.mNotificationManager.hideNotifications();
        }
    }

    @Override
    public void hide() {
        mContext.getViewPort(mContext.mSaveManager.SCALING).setWorldSize(240.0F, 160.0F);
        // (120, 80) is the centre of the 240x160 world size set on the line above, so the camera
        // frames the whole smaller world.
        mContext.getCurrentCamera().position.set(120.0F, 80.0F, 0);
    }

    public MyScene create() {
        super.create();

        // Main menu assets are unloaded on every create, before any battle preload is queued.
        mContext.mAssetManager.mMainMenuAssets.unloadAssets();
        // Battle loading is only queued under PERFORM; the second PERFORM check below relies on
        // the same setting to decide whether to wait for it.
        if(mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM)) {
            // ===========================================================
            // LOAD UNUSED ASSETS IN BACKGROUND
            // ===========================================================
            mContext.mAssetManager.mBattleAssets.loadAssets();
            mContext.mAssetManager.mBattleAssets.loadAllBackgrounds();
        }

        // ===========================================================
        // INITIALIZE VARIABLES
        // ===========================================================
        this.mPLocation = new Vector2();

        if(mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM)) {
            // ===========================================================
            // CHECK IF BATTLE ASSETS ARE LOADED BEFORE PROCEEDING
            // ===========================================================
            mContext.mAsyncThread[7].schedule(new TimerTask() {
                @Override
                public void run() {
                    if (mContext.mAssetManager.getQueuedAssets() == 0) {
                        // Cancelling before posting stops later ticks from posting the fetch
                        // runnable again.
                        this.cancel();
                        // The fetch is posted to the libGDX render thread rather than run on the
                        // timer thread.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                mContext.mAssetManager.mBattleAssets.getAssets();
                                mContext.mAssetManager.mBattleAssets.getBattleBackground();
                                mContext.mAssetManager.mBattleAssets.getBattleEliteBackground();
                                // The flag is set last, so it only reads true after all three
                                // getters have run.
                                mContext.mAssetManager.mBattleAssets.mBattleAssetsLoaded = true;
                            }
                        });
                    }
                }
            }, 0, 100);
        }

        // ===========================================================
        // INITIALIZE WORLD UI
        // ===========================================================
        mMenuTransitioning = false;
        // Built fresh on each create; the interface option from the save manager is passed
        // straight through.
        mUIController = new UIControl(mContext.mSaveManager.INTERFACE_OPTION, mContext);
        mContext.mSceneManager.mWorldOptionScene.create();
        mContext.mSceneManager.mNotificationScene.setCamera(EvoCreoMain.mWorldCamera);
        mContext.mSceneManager.mNotificationScene.updateRewardBackground();

        return this;
    }

    public void delete() {
        // The base scene and the world option scene are deleted first, then this scene's own
        // collaborators.
        super.delete();
        mContext.mSceneManager.mWorldOptionScene.delete();

        if(mPlayerSprite != null) {
            // ===========================================================
            // DELETE EVERYTHING
            // ===========================================================
            try {
                // Any exception from clearing the path is swallowed so that the sprite is still
                // deleted and nulled.
                this.mPlayerSprite.clearAStarPath();
            }catch (Exception pE) { /* Do nothing */ }
            this.mPlayerSprite.delete();
            this.mPlayerSprite = null;
        }

        // Each teardown is null-guarded, so delete() can run before the setters were ever called
        // or run a second time.
        if(mUIController != null) {
            mUIController.delete();
        }

        if(mAStarMap != null) {
            this.mAStarMap.delete();
        }
        if(mTMXScene != null)
            this.mTMXScene.delete();


        // All references are cleared, including ones deleted above. After this, getPlayerLocation,
        // getLocation and getZone throw until the setters and create() run again.
        mPlayerSprite = null;
        mAStarMap = null;
        mNPCMapLoader = null;
        mTouchTile = null;
        mUIController = null;
        mTMXMapLoader = null;
        mItemMapLoader = null;
        mCreoMapLoader = null;
        mTMXScene = null;
        mPLocation = null;
    }

    @Override
    public void resize(int width, int height){
        super.resize(width, height);
        // After the base resize, the chase camera re-chases its target so the view stays centred
        // on it after the size change.
        this.mCamera.chase();
    }

    /**
     * Touch is disabled through the scene manager's world scene. The return value is the UI
     * controller's result, or false when no controller exists yet.
     */
    public boolean disableControl() {
        this.mContext.mSceneManager.mWorldScene.disableTouch();
        if(mUIController != null) {
            return this.mUIController.disableControl();
        }
        return false;
    }

    /**
     * Mirrors disableControl: touch is enabled first, then the controller's result is returned, or
     * false without a controller.
     */
    public boolean enableControl() {
        this.mContext.mSceneManager.mWorldScene.enableTouch();
        if(mUIController != null) {
            return this.mUIController.enableControl();
        }
        return false;
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.WORLD;
    }

    @Override
    public void inFocus() {

    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        String message = mContext.mLanguageManager.getString("ReturnToMenuMessage");
        // The query passes the chosen option index to the listener. Index 0 resumes the world and
        // index 1 leaves for the main menu; any other index does nothing after the boxes close.
        this.mContext.mSceneManager.mNotificationScene.setWorldOptionQueryText(message, new OnTouchListener() {
            @Override
            public void onTouchReleased(final int pI) {
                mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                // The choice is acted on in onFinish, so the branch only runs once the text box
                // has finished hiding.
                mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        switch (pI) {
                            case 0: {
                                WorldScene.this.enableBackButton();
                                // Resuming re-enables the back button and resets the UI scene to
                                // its normal state.
                                WorldScene.this.getUIController().resetUIScene();
                            }break;
                            case 1: {
                                // Option touch is disabled before the switch sequence starts, so
                                // the option scene stops taking touches during the transition.
                                mContext.mSceneManager.mWorldOptionScene.disableTouch();
                                new SceneSwitchLoadSequence(mContext.mSceneManager.mMainMenuScene, mContext, true, false, true, true) {
                                    @Override
                                    public void onSequenceStarted() {
                                    }
                                    @Override
                                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                                        // ===========================================================
                                        // CREATE & ATTACH TITLE SCREEN
                                        // ===========================================================
                                        WorldScene.this.mContext.mSceneManager.getTitleCreo();
                                        WorldScene.this.mContext.mSceneManager.mMainMenuScene.updateTextures();
                                        WorldScene.this.mContext.mSceneManager.mMainMenuScene.getStage().addActor(WorldScene.this.mContext.mSceneManager.getTitleScreen());
                                        WorldScene.this.mContext.mSceneManager.mMainMenuScene.getStage().setKeyboardFocus(WorldScene.this.mContext.mSceneManager.getTitleScreen());
                                        WorldScene.this.mContext.mSceneManager.getTitleScreen().addListeners();

                                        // ===========================================================
                                        // SAVE AND DESTROY ALL ASSETS
                                        // ===========================================================
                                        WorldScene.this.mContext.mSaveManager.AutoSave(WorldScene.this.mContext.mGameElapsedTime);
                                        WorldScene.this.mContext.mAssetManager.mWorldAssets.unloadAssets();
                                        if (WorldScene.this.mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM)) {
                                            // The loaded flag is cleared before unloading, so it
                                            // never reads true while the battle assets are being
                                            // released.
                                            WorldScene.this.mContext.mAssetManager.mBattleAssets.mBattleAssetsLoaded = false;
                                            WorldScene.this.mContext.mAssetManager.mBattleAssets.unloadAssets();
                                        }
                                        // delete() nulls the collaborators before dispose() runs
                                        // on the base scene.
                                        WorldScene.this.delete();
                                        WorldScene.this.dispose();

                                        // ===========================================================
                                        // WAIT FOR THE EVENTS TO LOAD
                                        // ===========================================================
                                        WorldScene.this.mContext.mSceneManager.getTitleScreen().loadLimited();
                                        // The timeline handler may be null; when present,
                                        // unpausing it lets the switch sequence go on past this
                                        // background step.
                                        if (pTimeLineHandler != null)
                                            pTimeLineHandler.unpauseTimeline();
                                    }
                                    @Override
                                    public void onSequenceFinished() {
                                    }
                                };
                            }break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onMenuButtonPressed() {
        // The option scene is set as an overlay and made visible, and world UI control is disabled
        // before it slides on, so the menu appears over a frozen world UI.
        this.mContext.mSceneManager.mWorldScene.setOverlayScreen(this.mContext.mSceneManager.mWorldOptionScene, true);
        this.mContext.mSceneManager.mWorldOptionScene.setVisible(true);
        this.mContext.mSceneManager.mWorldScene.getUIController().disableControl();
        this.mContext.mSceneManager.mWorldOptionScene.slideMenuOnScreen();
    }

    @Override
    public void updateTextures() {
        // Only the option scene's textures are refreshed here.
        this.mContext.mSceneManager.mWorldOptionScene.updateTextures();
    }

    // ===========================================================
    // ADDITIONAL METHODS
    // ===========================================================
    public boolean isAdjustViewport() {
        return adjustViewport;
    }

    public PlayerWorldSprite getPlayerSprite() {
        return this.mPlayerSprite;
    }

    public Vector2 getPlayerLocation() {
        // Pixel position becomes grid units by dividing x by 32 and y by 20. For example, a sprite
        // at (64, 40) gives (2, 2); positions between grid units give fractional values.
        return mPLocation.set(this.mPlayerSprite.getX() / 32, this.mPlayerSprite.getY() / 20);
    }

    public Creo[] getPlayerParty() {
        // Returns the save manager's own array, so changes made through it act on the saved party.
        return mContext.mSaveManager.PLAYER_CREO_PARTY;
    }

    public ArrayList<Creo> getPlayerCreoStorage() {
        // As with the party, the save manager's own list is returned.
        return mContext.mSaveManager.PLAYER_CREO_STORAGE;
    }

    public TiledMapTileLayer getGroundLayer() {
        // The ground layer is layer 0 of the TMX loader. The method returns null until a loader
        // has been set, and again after delete().
        if(mTMXMapLoader != null)
            return this.mTMXMapLoader.getTMXMapLayer(0);
        else
            return null;
    }

    public TMXMapLoader getTMXMapLoader() {
        return this.mTMXMapLoader;
    }

    public TMXScene getTMXScene() {
        return this.mTMXScene;
    }

    public UIControl getUIController() {
        return this.mUIController;
    }

    public TiledMapTileLayer.Cell getTargetTile() {
        return this.mTouchTile;
    }

    public NPCMapLoader getNPCMapLoader() {
        return this.mNPCMapLoader;
    }

    public ItemMapLoader getItemMapLoader() {
        return mItemMapLoader;
    }

    public CreoMapLoader getCreoMapLoader() {
        return this.mCreoMapLoader;
    }

    public AstarPathMap getAStarPathMap() {
        return this.mAStarMap;
    }

    public ELocation_Type getLocation() {
        // Uses entry 2 of the player's location tiles, so it needs both the TMX loader and the
        // player sprite to be non-null.
        return this.mTMXMapLoader.getLocationType(mPlayerSprite.getLocationTiles()[2]);
    }

    public int getZone() {
        // Reads the wild zone from the same tile entry as getLocation, with the same non-null
        // requirements.
        return this.mTMXMapLoader.getWildZone(mPlayerSprite.getLocationTiles()[2]);
    }

    public void setTargetCell(TiledMapTileLayer.Cell pTiledMapTile) {
        this.mTouchTile = pTiledMapTile;
    }

    public void setAstarPathMap(AstarPathMap pPathMap) {
        this.mAStarMap = pPathMap;
    }

    public void setNPCLoader(NPCMapLoader pNPCLoader) {
        this.mNPCMapLoader = pNPCLoader;
    }

    public void setTMXMapLoader(TMXMapLoader pTMXMapLoader) {
        this.mTMXMapLoader = pTMXMapLoader;
    }

    public void setItemLoader(ItemMapLoader pItemMapLoader) {
        this.mItemMapLoader = pItemMapLoader;
    }

    public void setCreoLoader(CreoMapLoader pCreoMapLoader) {
        this.mCreoMapLoader = pCreoMapLoader;
    }

    public void setPlayerSprite(PlayerWorldSprite pPlayerSprite) {
        this.mPlayerSprite = pPlayerSprite;
    }

    public void setTMXScene(TMXScene pTMXScene) {
        this.mTMXScene = pTMXScene;
    }

    public void setAdjustViewport(boolean adjustViewport) {
        this.adjustViewport = adjustViewport;
    }
}
