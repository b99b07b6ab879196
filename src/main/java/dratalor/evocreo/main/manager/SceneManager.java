/*
 * Creates, tracks and switches the game's scenes. The constructor builds only the loading, intro,
 * main menu and notification scenes. prepareAllScenes must run later to build the rest and to fill
 * the array that dispose walks. A switch records the outgoing scene as the last scene and hands
 * the new one to the main object. It happens either at once or after a stage action, with both
 * scenes flagged as transitioning until that action ends. Helpers also load or unload the title
 * screen's creature assets and route touch input to the current scene's stage.
 */
package dratalor.evocreo.main.manager;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.Credits;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.scene.CreoPediaInfoScene;
import dratalor.evocreo.scene.CreoPediaScene;
import dratalor.evocreo.scene.CreoPortal;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.EvolutionScene;
import dratalor.evocreo.scene.GameIntroScene;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.KeyboardScene;
import dratalor.evocreo.scene.LoadingScene;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.MapScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.NewGameScene;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.scene.PlayerInfoScene;
import dratalor.evocreo.scene.TradingScene;
import dratalor.evocreo.scene.TutorialScene;
import dratalor.evocreo.scene.VendorScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;

public class SceneManager {
    protected static final String TAG = SceneManager.class.getSimpleName();
    // Scene related variables
	public GameIntroScene mGameIntroScene;
    public MainMenuScene mMainMenuScene;
    public LoadingScene mLoadingScene;
    public NewGameScene mNewGameScene;
    public BattleScene mBattleScene;
    public WorldScene mWorldScene;
    public ItemScene mItemScene;
    public CreoScene mCreoScene;
    public EvolutionScene mEvolutionScene;
    public WorldOptionsScene mWorldOptionScene;
    public NotificationScene mNotificationScene;
    public CreoInfoScene mCreoInfoScene;
    public KeyboardScene mKeyboardScene;
    public CreoPediaScene mCreoPediaScene;
    public CreoPediaInfoScene mCreoPediaInfoScene;
    public TutorialScene mTutorialScene;
    public MapScene mMapScene;
    public CreoPortal mCreoPortal;
    public VendorScene mVendorScene;
    public TradingScene mTradingScene;
    public PlayerInfoScene mPlayerInfoScene;
    public Credits mCredits;
    /**
     * Scenes that dispose releases; filled only by prepareAllScenes, so it is null before that.
     */
    public MyScene[] mAllScenes;
    // Current scene variables
    private final EvoCreoMain mContext;
    /**
     * Scene that was current before the latest switch.
     */
    private MyScene mLastScene;

    /**
     * Builds only the scenes needed before the main content is prepared; every other scene field
     * stays null until prepareAllScenes.
     */
    public SceneManager(EvoCreoMain pMain){
        mContext = pMain;
        mLoadingScene = new LoadingScene(EvoCreoMain.mMainCamera,mContext);
        mGameIntroScene = new GameIntroScene(mContext);
        mMainMenuScene = new MainMenuScene(mContext);
        mNotificationScene = new NotificationScene(mContext);
    }
    public void prepareAllScenes(){
        mBattleScene = new BattleScene(this,mContext);
        mItemScene = new ItemScene(mContext);
        mCreoScene = new CreoScene(mContext);
        mWorldScene = new WorldScene(EvoCreoMain.mWorldCamera,mContext);
        mWorldOptionScene = new WorldOptionsScene(mContext);
        mEvolutionScene = new EvolutionScene(mContext);
        mCreoInfoScene = new CreoInfoScene(mContext);
        mPlayerInfoScene = new PlayerInfoScene(mContext);
        mKeyboardScene = new KeyboardScene(mContext);
        mCreoPediaScene = new CreoPediaScene(mContext);
        mCreoPediaInfoScene = new CreoPediaInfoScene(mContext);
        mTutorialScene = new TutorialScene(mContext);
        mMapScene = new MapScene(mContext);
		mCreoPortal = new CreoPortal(mContext);
        mVendorScene = new VendorScene(mContext);
        mCredits = new Credits(mContext);
		mTradingScene = new TradingScene(mContext);
        mNewGameScene = new NewGameScene(EvoCreoMain.mMainCamera,mContext);
		// The notification scene already exists from the constructor and is only created here, not
		// rebuilt.
		mNotificationScene.create();
        // The world options, vendor and notification scenes are not in this array, so dispose does
        // not reach them. A scene added above must also be listed here to be disposed.
        mAllScenes = new MyScene[]{mLoadingScene,
                mBattleScene,
                mItemScene,
                mCreoScene,
                mWorldScene,
                mEvolutionScene,
                mGameIntroScene,
                mMainMenuScene,
                mCreoInfoScene,
                mPlayerInfoScene,
                mKeyboardScene,
                mCreoPediaScene,
                mCreoPediaInfoScene,
                mTutorialScene,
                mMapScene,
				mCreoPortal,
                mTradingScene,
                mCredits,
                mNewGameScene
        };
    }

    /**
     * Built by prepareTitle; getTitleScreen returns null before that.
     */
    private TitleScreen mTitleScreen;
    public void prepareTitle() {
        mTitleScreen = new TitleScreen(mContext);
    }

    /**
     * Queues the battle sprites for DEOR and for the creature chosen by the option preferences,
     * and blocks in finishLoading until both are loaded. It then fetches both without keeping the
     * results.
     */
    public void getTitleCreo(){
        CreoBase titleCreo = this.mContext.mSaveManager.mLocalSave.getTitleCreo(mContext.mSaveManager.mLocalSave.getOptionPreferences());
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(ECreo_ID.DEOR);
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(titleCreo.getID());
        mContext.mAssetManager.finishLoading();
        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(ECreo_ID.DEOR);
        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(titleCreo.getID());
    }

    public void unloadTitleCreo(){
        // The title creature is looked up again from the preferences, so it must still be the one
        // loaded by getTitleCreo for the matching assets to be unloaded.
        CreoBase titleCreo = this.mContext.mSaveManager.mLocalSave.getTitleCreo(mContext.mSaveManager.mLocalSave.getOptionPreferences());
        mContext.mAssetManager.mBattleSpriteAssets.unloadCreoAssets(ECreo_ID.DEOR);
        mContext.mAssetManager.mBattleSpriteAssets.unloadCreoAssets(titleCreo.getID());
    }

    public void enableTouch(){
        // Routes input to the current scene's main stage; disableTouch clears it with null.
        mContext.setInputProcessor(getCurrentScene().mSceneMainStage);
    }

    public void disableTouch(){
        mContext.setInputProcessor(null);
    }

    public float getSurfaceHeight(){
        return mContext.getCurrentCamera().viewportHeight;
    }

    public float getSurfaceWidth(){
        return mContext.getCurrentCamera().viewportWidth;
    }

    public MyScene getCurrentScene(){
        return mContext.getCurrentScene();
    }

    public MyScene getLastScene(){return mLastScene;}

    public TitleScreen getTitleScreen() {
        return mTitleScreen;
    }

    /**
     * Records the outgoing scene before switching, so getLastScene returns it afterwards; keyboard
     * focus is set only when asked.
     */
    public void setScene(MyScene pScene, boolean pSetKeyboardFocus){
        mLastScene = getCurrentScene();
        mContext.setCurrentScene(pScene);
        if(pSetKeyboardFocus){
            pScene.setKeyboardFocus();
        }
    }

	public enum EScene_Type{
		NONE,
		MAIN,
		BATTLE,
		WORLD,
        ITEM,
        MONSTER,
        CREO_INFO,
        INTRO,
        LOAD,
        KEYBOARD,
        TUTORIAL,
        WikiCREO,
        CREOPEDIA_INFO,
        MAP,
		CREO_PORTAL,
        VENDOR,
		TRADE,
        CREDITS,
        NEWGAME
	}
    /**
     * Same as the five-argument version with keyboard focus off.
     */
    public void setScene(final MyScene pInScene, final Action pAction, final boolean pInSceneAnimate, final RunnableAction pRunnable) {
       setScene(pInScene, pAction, pInSceneAnimate, false, pRunnable);
    }

    /**
     * Plays pAction on one stage and finishes the switch in its callback. If pInSceneAnimate is
     * true, the new scene becomes current first and the action plays on its stage. Otherwise the
     * action plays on the old scene's stage and the switch waits until it ends.
     */
    public void setScene(final MyScene pInScene, final Action pAction, final boolean pInSceneAnimate, final boolean pSetKeyboardFocus, final RunnableAction pRunnable) {
        final MyScene oldScene = getCurrentScene();
        // set both scene to categorize as transitioning
        oldScene.setIsTransitioning(true);
        pInScene.setIsTransitioning(true);

        // if in scene animates, scene is changed instantly
        // if out scene animates, scene is only changed after anim is over
        final MyScene animScene = pInSceneAnimate?pInScene:oldScene;
        if(pInSceneAnimate){
            setScene(pInScene,pSetKeyboardFocus);

        }
        animScene.getStage().addAction(Actions.sequence(pAction, Actions.run(new Runnable() {
            @Override
            public void run() {
                // The optional runnable runs before the switch when the old scene animates, and
                // after it when the new scene animates.
                if(pRunnable != null){
                    pRunnable.run();
                }
                if (!pInSceneAnimate) {
                    setScene(pInScene, pSetKeyboardFocus);
                }
                // Focus, cleared flags and input for the new stage are all applied only here,
                // after the action has finished.
                pInScene.inFocus();
                oldScene.setIsTransitioning(false);
                pInScene.setIsTransitioning(false);
                mContext.setInputProcessor(pInScene.getStage());
            }
        }))
        );
    }
    public void dispose() {
        // Does nothing before prepareAllScenes. Each dispose is wrapped so an exception from one
        // scene is swallowed and the rest are still disposed.
        if(mAllScenes != null){
            for(MyScene iScene:mAllScenes){
                try {
                    iScene.dispose();
                }catch (Exception e){

                }
            }
        }
    }
}
