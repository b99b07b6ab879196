package dratalor.evocreo.main;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.NPC.NPCLoader;
import dratalor.evocreo.assetsLoader.AssetLoaderUtil;
import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.creo.CreoData;
import dratalor.evocreo.creo.CreoLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.items.GeneralItemData;
import dratalor.evocreo.items.GeneralItemLoader;
import dratalor.evocreo.items.HealthItemData;
import dratalor.evocreo.items.HealthItemLoader;
import dratalor.evocreo.items.KeyItemData;
import dratalor.evocreo.items.KeyItemLoader;
import dratalor.evocreo.items.LinkItemData;
import dratalor.evocreo.items.LinkItemLoader;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.manager.NewsManager;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.main.manager.WildEncounterManager;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.moves.MoveLoader;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.Transitions.FadeInDoublePanelTransition;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;
import dratalor.evocreo.util.GamePlayTime;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.PixelViewport;
import dratalor.evocreo.util.TMXCrawler;
import dratalor.evocreo.util.multiplayer.GoogleLogger;
import dratalor.evocreo.util.multiplayer.NakamaClient;

import java.io.Reader;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Properties;
import java.util.Random;

import org.xml.sax.SAXException;

/**
 * The game itself: the libGDX application the launcher opens. It builds and holds every manager
 * the other classes reach through it, loads the game data, shows the intro while the first
 * assets load, then the title screen, and renders the current scene every frame.
 */
public class EvoCreoMain extends Game {
    protected static final String TAG = "EvoCreoMain";

    /**
     * Seconds the intro logo stays up at least, even when the assets finish sooner.
     */
    private static final float INTRO_DURATION = 2f;
    private static final int ASYNC_THREADS = 10;
    private static final int MAIN_THREADS = 5;
    /**
     * Optional settings file; its values are read through getPropertyValue.
     */
    private static final String PROPERTIES_PATH = "config.properties";
    /**
     * The property naming the site that player data is exported and backed up to.
     */
    private static final String STORAGE_SITE = "creo_storage_site";

    //--------------------------------------
    // STATICS
    //--------------------------------------

    /**
     * The running game, set first thing in create().
     */
    public static EvoCreoMain context;
    public static final Random mRandom = new Random();
    public static final RandomString mRandomString = new RandomString();
    public static ChaseCamera mMainCamera;
    public static ChaseCamera mWorldCamera;

    //--------------------------------------
    // MANAGERS
    //--------------------------------------

    public final IFacade mFacade;
    public SceneManager mSceneManager;
    public SaveManager mSaveManager;
    public AssetLoaderUtil mAssetManager;
    public LanguagesManager mLanguageManager;
    public MusicManager mMusicManager;
    public SoundManager mSoundManager;
    /**
     * Built by the title screen once the scenes are ready.
     */
    public NotificationManager mNotificationManager;
    public NewsManager mNewsManager;
    public WildEncounterManager mWildEncounterManager;
    public UpdateManager mUpdateManager;
    public NakamaClient mNakamaClient;
    public GoogleLogger mGoogleLogger;
    public TMXCrawler mTmxCrawler;
    public GamePlayTime mGameElapsedTime;

    /**
     * Background timers; each caller keeps to its own index.
     */
    public java.util.Timer[] mAsyncThread;
    /**
     * Timers whose tasks run on the render thread.
     */
    public Timer[] mMainThread;

    //--------------------------------------
    // DRAWING
    //--------------------------------------

    public SpriteBatch mMainSpriteBatch;
    public ShapeRenderer mShapeRenderer;
    /**
     * Draws map tile layers with the main sprite batch; each map sets itself on it.
     */
    public OrthogonalTiledMapRenderer mTiledRenderer;
    public Label.LabelStyle whiteLabelStyle;
    public Label.LabelStyle whiteLabelNarrowStyle;
    public Label.LabelStyle blackLabelStyle;
    /**
     * Font scales for info text and body text, and the scale of creo sprites in lists.
     */
    public final float scaleLabelInfo = 0.75f;
    public final float scaleLabelText = 0.9f;
    public final float scaleSmallSprite = 0.5f;
    /**
     * The main camera's view against the 240x160 layout size.
     */
    public float mViewportScale;
    /**
     * The world camera's view against the 240x160 layout size.
     */
    public float mWorldCameraMultiplier;

    //--------------------------------------
    // STATE
    //--------------------------------------

    /**
     * Attributes gathered for the next analytics event.
     */
    public final HashMap<String, String> mAnalyticsAttributes = new HashMap<>();
    /**
     * The promo reward delivered with the push notification that opened the game, if any.
     */
    public String pushCode;
    /**
     * Set when a music or sound file could not be queued.
     */
    public boolean mMusicFailedToLoad;

    private Viewport[] mViewports;
    private final Properties mProperties = new Properties();
    private int mTapjoyPoints;
    private float mIntroTime;

    private CreoData[] mCreoList;
    private ECreo_ID[] mPrevEvoList;
    private MoveData[] mMoveList;
    private GeneralItemData[] mGeneralItemList;
    private HealthItemData[] mHealthItemList;
    private KeyItemData[] mKeyItemList;
    private LinkItemData[] mCaughtItemList;
    private HashMap<ENPC_ID, NPC> mNPCList;
    private HashMap<EMap_ID, HashMap<ENPC_ID, NPC>> mNPCMapList;

    //--------------------------------------
    // CONSTRUCTORS
    //--------------------------------------

    public EvoCreoMain(IFacade pFacade) {
        mFacade = pFacade;
    }

    //--------------------------------------
    // LIFECYCLE
    //--------------------------------------

    @Override
    public void create() {
        context = this;
        mFacade.initBugSense();
        loadProperties();

        mMainSpriteBatch = new SpriteBatch();
        mShapeRenderer = new ShapeRenderer();
        mTiledRenderer = new OrthogonalTiledMapRenderer(null, mMainSpriteBatch);
        mMainCamera = new ChaseCamera();
        mMainCamera.setToOrtho(false, GameConstants.WORLD_CAMERA_WIDTH, GameConstants.WORLD_CAMERA_HEIGHT);
        mWorldCamera = new ChaseCamera();
        mWorldCamera.setToOrtho(false, GameConstants.WORLD_CAMERA_WIDTH, GameConstants.WORLD_CAMERA_HEIGHT);
        mViewportScale = mMainCamera.viewportWidth / GameConstants.WORLD_CAMERA_WIDTH;
        mWorldCameraMultiplier = mWorldCamera.viewportWidth / GameConstants.WORLD_CAMERA_WIDTH;
        SettingsMenuSprite.EScale[] scales = SettingsMenuSprite.EScale.values();
        mViewports = new Viewport[scales.length];
        for (SettingsMenuSprite.EScale iScale : scales) {
            mViewports[iScale.ordinal()] = createViewport(iScale);
        }

        mUpdateManager = new UpdateManager();
        mAsyncThread = new java.util.Timer[ASYNC_THREADS];
        for (int i = 0; i < ASYNC_THREADS; i++) {
            mAsyncThread[i] = new java.util.Timer(TAG + i, true);
        }
        mMainThread = new Timer[MAIN_THREADS];
        for (int i = 0; i < MAIN_THREADS; i++) {
            mMainThread[i] = new Timer();
        }

        // The saved options come first: the language and scaling are read from them.
        mSaveManager = new SaveManager(this);
        mSaveManager.OptionLoad();
        mLanguageManager = new LanguagesManager();
        loadGameData();

        mAssetManager = new AssetLoaderUtil();
        whiteLabelStyle = new Label.LabelStyle(mAssetManager.mFont, GameConstants.COLOR_WHITE_TEXT);
        whiteLabelNarrowStyle = new Label.LabelStyle(mAssetManager.mFont, GameConstants.COLOR_WHITE_TEXT);
        blackLabelStyle = new Label.LabelStyle(mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT);

        mMusicManager = new MusicManager(this);
        mSoundManager = new SoundManager(this);
        mWildEncounterManager = new WildEncounterManager(this);
        mTmxCrawler = new TMXCrawler(this);
        mTmxCrawler.readFromFile();
        mGameElapsedTime = new GamePlayTime(this);
        mNakamaClient = new NakamaClient(mFacade.getDeviceID(), mFacade.getGoogleUserName());

        mFacade.setupBilling();
        mFacade.setupTapjoy();
        mFacade.appRaterAppStart();

        // The intro needs the main menu atlas and the util textures now; the assets every scene
        // shares finish loading while the intro shows.
        mAssetManager.mMainMenuAssets.loadAssets();
        mAssetManager.mUtilAssets.loadAssets();
        mAssetManager.finishLoading();
        mAssetManager.mMainMenuAssets.getAssets();
        mAssetManager.mUtilAssets.getAssets();
        FadeTransition.init(this);
        FadeInDoublePanelTransition.init(this);
        mAssetManager.mGeneralAssets.loadAssets();
        mAssetManager.mIconAssets.loadAssets();
        mAssetManager.mVendorAssets.loadAssets();
        mAssetManager.mOverWorldAssets.loadAssets();
        mAssetManager.mBattleSpriteAssets.loadAssets();

        mSceneManager = new SceneManager(this);
        setCurrentScene(mSceneManager.mGameIntroScene.create());
        mMusicManager.playBackgroundMusic(SceneManager.EScene_Type.INTRO);
    }

    @Override
    public void render() {
        mFacade.onRender();
        // Loads queued assets a little each frame, so a scene's queue empties while it shows.
        mAssetManager.update();
        mUpdateManager.update();
        if (getScreen() == mSceneManager.mGameIntroScene) {
            mIntroTime += Gdx.graphics.getDeltaTime();
            if (mIntroTime >= INTRO_DURATION && mSceneManager.mGameIntroScene.getAssetsLoaded()) {
                showTitle();
            }
        }
        super.render();
    }

    @Override
    public void pause() {
        super.pause();
        mMusicManager.pause();
        mSoundManager.pauseSound();
        mFacade.pauseTapjoy();
    }

    @Override
    public void resume() {
        super.resume();
        mFacade.resumeTapjoy();
        mFacade.resumeMusic(this);
    }

    @Override
    public void dispose() {
        super.dispose();
        for (java.util.Timer iTimer : mAsyncThread) {
            iTimer.cancel();
        }
        for (Timer iTimer : mMainThread) {
            iTimer.clear();
        }
        mSceneManager.dispose();
        if (mNotificationManager != null) {
            mNotificationManager.dispose();
        }
        mWildEncounterManager.dispose();
        mMusicManager.dispose();
        mUpdateManager.dispose();
        mAssetManager.dispose();
        mTiledRenderer.dispose();
        mShapeRenderer.dispose();
        mMainSpriteBatch.dispose();
        mFacade.disposeBilling();
        mFacade.closeBugSenseSession();
    }

    /**
     * Leaves the intro for the title screen on the main menu. The title screen then waits for the
     * remaining assets and builds the other scenes.
     */
    private void showTitle() {
        mAssetManager.finishLoading();
        mAssetManager.mGeneralAssets.getAssets();
        mAssetManager.mIconAssets.getAssets();
        mAssetManager.mVendorAssets.getAssets();
        mAssetManager.mBattleSpriteAssets.getAssets();

        mNewsManager = new NewsManager(this);
        mGoogleLogger = mFacade.getGoogleLogger(mSceneManager.mMainMenuScene, this);

        mSceneManager.getTitleCreo();
        mSceneManager.prepareTitle();
        TitleScreen title = mSceneManager.getTitleScreen();
        mSceneManager.mMainMenuScene.getStage().addActor(title);
        mSceneManager.mMainMenuScene.getStage().setKeyboardFocus(title);
        mSceneManager.setScene(mSceneManager.mMainMenuScene, false);
        mSceneManager.enableTouch();
        mMusicManager.playBackgroundMusic(SceneManager.EScene_Type.MAIN);
        title.load();
    }

    private Viewport createViewport(SettingsMenuSprite.EScale pScale) {
        float width = GameConstants.WORLD_CAMERA_WIDTH;
        float height = GameConstants.WORLD_CAMERA_HEIGHT;
        switch (pScale) {
            case PIXEL:
                return new PixelViewport(width, height);
            case FIT:
                return new FitViewport(width, height);
            case STRETCH:
            default:
                return new StretchViewport(width, height);
        }
    }

    //--------------------------------------
    // GAME DATA
    //--------------------------------------

    /**
     * Reads the creo, move, item and NPC data files. A failure is reported and leaves the lists
     * from that file on unread.
     */
    private void loadGameData() {
        try {
            CreoLoader creoLoader = new CreoLoader(this).loadCreos();
            mCreoList = creoLoader.getCreoList();
            mPrevEvoList = creoLoader.getPreviousCreoList();
            mMoveList = new MoveLoader(this).loadMoves().getMoveList();
            mGeneralItemList = new GeneralItemLoader().loadItems().getItemList();
            mHealthItemList = new HealthItemLoader().loadItems().getItemList();
            mKeyItemList = new KeyItemLoader().loadItems().getItemList();
            mCaughtItemList = new LinkItemLoader().loadItems().getItemList();
            NPCLoader npcLoader = new NPCLoader(this).loadNPC();
            mNPCList = npcLoader.getNPCList();
            mNPCMapList = npcLoader.getNPCMap();
        } catch (SAXException e) {
            mFacade.sendExceptionMessage(TAG, "Game data failed to load", e);
        }
    }

    public CreoData getCreoList(ECreo_ID pID) {
        return mCreoList[pID.ordinal()];
    }

    /**
     * @return the creo that evolves into pID, or null when none does
     */
    public ECreo_ID getPrevEvoList(ECreo_ID pID) {
        return mPrevEvoList[pID.ordinal()];
    }

    public MoveData getMoveList(EMove_ID pID) {
        return mMoveList[pID.ordinal()];
    }

    public GeneralItemData getGeneralItemList(EItem_ID pID) {
        return mGeneralItemList[pID.ordinal()];
    }

    public HealthItemData getHealthItemList(EItem_ID pID) {
        return mHealthItemList[pID.ordinal()];
    }

    public KeyItemData getKeyItemList(EItem_ID pID) {
        return mKeyItemList[pID.ordinal()];
    }

    public LinkItemData getCaughtItemList(EItem_ID pID) {
        return mCaughtItemList[pID.ordinal()];
    }

    public NPC getNPCFullList(ENPC_ID pID) {
        return mNPCList.get(pID);
    }

    /**
     * @return the NPCs placed on pMap by ID, or null when the map has none
     */
    public HashMap<ENPC_ID, NPC> getNPCFullMap(EMap_ID pMap) {
        return mNPCMapList.get(pMap);
    }

    //--------------------------------------
    // SCENES AND INPUT
    //--------------------------------------

    public MyScene getCurrentScene() {
        return (MyScene) getScreen();
    }

    public void setCurrentScene(MyScene pScene) {
        setScreen(pScene);
    }

    public ChaseCamera getCurrentCamera() {
        return getCurrentScene().getCamera();
    }

    /**
     * One viewport per scaling option; a scene changing its world size changes it for all scenes
     * using that option.
     */
    public Viewport getViewPort(SettingsMenuSprite.EScale pScale) {
        return mViewports[pScale.ordinal()];
    }

    public void setInputProcessor(InputProcessor pProcessor) {
        Gdx.input.setInputProcessor(pProcessor);
    }

    public InputProcessor getInputProcessor() {
        return Gdx.input.getInputProcessor();
    }

    //--------------------------------------
    // REWARD CURRENCY AND ADS
    //--------------------------------------

    /**
     * The player's Prime Gemma balance as last told by the facade.
     */
    public int getTapjoyPoints() {
        return mTapjoyPoints;
    }

    /**
     * Adds pPoints Prime Gemma to the balance, as a purchase grants them.
     */
    public void setTapjoyPoints(int pPoints) {
        mTapjoyPoints += pPoints;
    }

    /**
     * Asks the facade for the current balance and keeps what it answers.
     */
    public void updatePrimeGemmaCount() {
        mFacade.updateTapjoyPoints((pCurrencyName, pPointTotal) -> mTapjoyPoints = pPointTotal);
    }

    /**
     * Offers the offer wall to a player who has bought nothing, where the platform has one.
     */
    public void showNonPayingUserAd() {
        boolean hasPurchases = mSaveManager.PURCHASED_ITEMS != null && !mSaveManager.PURCHASED_ITEMS.isEmpty();
        if (!mFacade.isPremiumSubscription() && !hasPurchases && mFacade.canShowOfferWall()) {
            mFacade.showOfferWall(false);
        }
    }

    //--------------------------------------
    // SETTINGS AND STORAGE SITE
    //--------------------------------------

    private void loadProperties() {
        FileHandle file = Gdx.files.internal(PROPERTIES_PATH);
        if (!file.exists()) {
            return;
        }
        try (Reader reader = file.reader("UTF-8")) {
            mProperties.load(reader);
        } catch (Exception e) {
            mFacade.sendExceptionMessage(TAG, "Could not read " + PROPERTIES_PATH, e);
        }
    }

    /**
     * @return the setting's value, or null when it is not set
     */
    public Object getPropertyValue(String pKey) {
        return mProperties.get(pKey);
    }

    /**
     * Signs in to the storage site; pListener gets onSuccess with the account's numeric id.
     */
    public void exportLogin(String pUsername, String pPassword, OnStatusUpdateListener pListener) {
        HashMap<String, String> body = new HashMap<>();
        body.put("username", pUsername);
        body.put("password", pPassword);
        sendToStorageSite("/login", body, pListener);
    }

    /**
     * pListener gets onSuccess(true) when the account already holds exported data.
     */
    public void hasExportData(int pUserId, final OnStatusUpdateListener pListener) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("userId", pUserId);
        sendToStorageSite("/export/status", body, new OnStatusUpdateListener() {
            @Override
            public void onSuccess(String pValue) {
                pListener.onSuccess(Boolean.parseBoolean(String.valueOf(pValue).trim()));
            }

            @Override
            public void onFailure() {
                pListener.onFailure();
            }
        });
    }

    public void exportEvoCreoData(String pUsername, String pPassword, HashMap<String, String> pGameData,
                                  Object[] pCreoData, int[] pItemData, OnStatusUpdateListener pListener) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("username", pUsername);
        body.put("password", pPassword);
        body.put("game", pGameData);
        body.put("creo", pCreoData);
        body.put("items", pItemData);
        sendToStorageSite("/export", body, done(pListener));
    }

    /**
     * Exports the player's cloud save, under their game service id.
     */
    public void dratalorGoogleExport(String pCloudData, OnStatusUpdateListener pListener) {
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", mFacade.getGoogleUserID());
        body.put("data", pCloudData);
        sendToStorageSite("/export/cloud", body, done(pListener));
    }

    /**
     * Backs the cloud save and options up to the storage site too.
     */
    public void dratalorGoogleSave(String pSaveData, String pOptions) {
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", mFacade.getGoogleUserID());
        body.put("save", pSaveData);
        body.put("options", pOptions);
        sendToStorageSite("/save", body, null);
    }

    public void dratalorDeleteAccount(OnStatusUpdateListener pListener) {
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", mFacade.getGoogleUserID());
        sendToStorageSite("/account/delete", body, done(pListener));
    }

    /**
     * Sends a log entry; pLevel is for example "warn" or "crash".
     */
    public void dratalorSendLog(String pTitle, String pMessage, String pLevel) {
        HashMap<String, String> body = new HashMap<>();
        body.put("deviceId", mFacade.getDeviceID());
        body.put("title", pTitle);
        body.put("message", pMessage);
        body.put("level", pLevel);
        sendToStorageSite("/log", body, null);
    }

    /**
     * Turns the site's answer into a plain onSuccess.
     */
    private static OnStatusUpdateListener done(final OnStatusUpdateListener pListener) {
        return new OnStatusUpdateListener() {
            @Override
            public void onSuccess(String pValue) {
                if (pListener != null) {
                    pListener.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (pListener != null) {
                    pListener.onFailure();
                }
            }
        };
    }

    /**
     * Posts pBody as JSON to the storage site. pListener gets, on the render thread, onSuccess
     * with the answer's text for a 200 answer and onFailure otherwise, also when no site is set.
     */
    private void sendToStorageSite(String pPath, HashMap<String, ?> pBody, final OnStatusUpdateListener pListener) {
        Object site = getPropertyValue(STORAGE_SITE);
        if (site == null) {
            mFacade.logMessage(TAG, "No " + STORAGE_SITE + " set; " + pPath + " not sent");
            if (pListener != null) {
                pListener.onFailure();
            }
            return;
        }
        Net.HttpRequest request = new HttpRequestBuilder().newRequest()
                .method(Net.HttpMethods.POST)
                .url(site + pPath)
                .header("Content-Type", "application/json")
                .content(JSONObjectStringConverter.objectToString(pBody))
                .build();
        Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse pResponse) {
                final boolean ok = pResponse.getStatus().getStatusCode() == HttpStatus.SC_OK;
                final String answer = pResponse.getResultAsString();
                Gdx.app.postRunnable(() -> {
                    if (pListener == null) {
                        return;
                    }
                    if (ok) {
                        pListener.onSuccess(answer);
                    } else {
                        pListener.onFailure();
                    }
                });
            }

            @Override
            public void failed(Throwable pError) {
                mFacade.logMessage(TAG, pPath + " failed: " + pError);
                cancelled();
            }

            @Override
            public void cancelled() {
                if (pListener != null) {
                    Gdx.app.postRunnable(pListener::onFailure);
                }
            }
        });
    }

    //--------------------------------------
    // STATIC HELPERS
    //--------------------------------------

    /**
     * @return whether the image of the news item pKey is already stored, i.e. it was seen before
     */
    public static boolean isNewsImageStored(String pKey) {
        return context.mSaveManager.NEWS_IMAGES.containsKey(pKey);
    }

    /**
     * @return the characters of pString, each once, in the order they first appear
     */
    public static String removeDuplicates(String pString) {
        StringBuilder result = new StringBuilder();
        pString.codePoints().distinct().forEach(result::appendCodePoint);
        return result.toString();
    }

    /**
     * Logs where it was called from.
     */
    public static void trace() {
        trace("");
    }

    public static void trace(String pMessage) {
        Gdx.app.log(TAG, traceString(pMessage));
    }

    public static void traceError(Throwable pError) {
        Gdx.app.error(TAG, traceString(String.valueOf(pError.getMessage())), pError);
    }

    /**
     * @return pMessage followed by the class, method and line that called the trace
     */
    public static String traceString(String pMessage) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for (StackTraceElement iElement : stack) {
            boolean inTrace = iElement.getClassName().equals(EvoCreoMain.class.getName())
                    && iElement.getMethodName().startsWith("trace");
            if (!inTrace && !iElement.getClassName().equals(Thread.class.getName())) {
                return pMessage + " at " + iElement;
            }
        }
        return pMessage;
    }

    /**
     * Makes random keys from letters and digits, such as the key each creo is stored under.
     */
    public static class RandomString {
        private static final String SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        private static final int LENGTH = 21;

        private final Random mRandom = new SecureRandom();

        public String nextString() {
            char[] buffer = new char[LENGTH];
            for (int i = 0; i < LENGTH; i++) {
                buffer[i] = SYMBOLS.charAt(mRandom.nextInt(SYMBOLS.length()));
            }
            return new String(buffer);
        }
    }
}
