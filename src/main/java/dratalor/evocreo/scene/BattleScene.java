/*
 * Runs the battle screen: create builds four layered stage groups, the slide-in action and move
 * menus and their keyboard navigation. One of the introBattleScene overloads then loads assets and
 * builds the per-creo sprites and info panels for an NPC, wild or multiplayer battle. Player
 * choices become UserAction objects that start a Phase1 turn sequence, or in multiplayer are
 * serialized and sent while a one-second timer task polls for the reply. Asset loads use a timer
 * that polls every 100 ms until the asset queue is empty, then posts the follow-up work to the
 * render thread. The finish methods switch scenes and call delete from the switch's background
 * step. The battle type should be set before create, because create chooses the menu layout and
 * whether to add the XP sprite from it.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.DirectionalNavigation;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.Special.MoveButton;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sequences.Battle.BattlePhase1;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sequences.Battle.BattlePhase4;
import dratalor.evocreo.sequences.Battle.BattlePhase5;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.Battle.Phase2;
import dratalor.evocreo.sequences.Battle.Phase3;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.Background.EliteBackgroundManager;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoContainerSprite;
import dratalor.evocreo.sprite.Battle.CreoInfoBox;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.sprite.Battle.MoveInfoBox;
import dratalor.evocreo.sprite.Battle.PlayerXPSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.GuideRectangleBox;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.battle.BattleResult;
import dratalor.evocreo.util.battle.DamageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

public class BattleScene extends MyScene {
    private final static String TAG = "BattleScene";

    /**
     * Menu slot id for the move box's back button. It sits just past move slots 0 to 4, so the
     * touch handler's switch can tell it apart from a move index.
     */
    private final static int BACK_MOVE_BUTTON_ID = 5;
    /**
     * Delay handed to the notification scene's timed text. showText uses it in multiplayer so text
     * advances without a tap.
     */
    public final static float BATTLE_TEXT_DURATION = 2;

    protected final static float INFO_PANEL_SCALE = .75f;
    public enum EBattleType
    {
        NPC, WILD, MULTIPLAYER
    }
    public final static float BATTLE_TEXT_DURATION_QUICK = 0.45f;

    public final static int OPPONENT_POSITION[] = {176, 96};
    public final static int PLAYER_POSITION[] = {72, 60};
    public final static float BATTLE_TEXT_TOUCH_ICON_SCALE = 0.75f;
    /**
     * Extra ticks added to mMultiplayerTimer before waitForResponse gives up on the opponent. For
     * example, a 30-tick turn timer allows up to 90 ticks in total.
     */
    public final static int MULTIPLAYER_TIMER_DISQUALIFY = 60;

    private final EvoCreoMain mContext;
    /**
     * Shared payload for the scene analytics event sent in inFocus; the constructor fills it with
     * a single entry.
     */
    private static final HashMap<String, String> map = new HashMap<String, String>();
    private OnStatusUpdateListener mOnStatusUpdateListener;

    // BACKGROUNDS
    public BattleBackground mBattleBackground;
    public Creo mWildCreo;
    private EBattleType mBattleType;
    private NPC mNPC;
    /**
     * Keys are opponent creos. Each value lists the player creos recorded as having fought that
     * opponent through addCreoMatchUps. A key must exist before addCreoMatchUps is called for it,
     * so every intro seeds an empty list for each opponent.
     */
    public HashMap<Creo, ArrayList<Creo>> mCreoMatchUps;
    private MenuButton mBackButton;
    public EliteBackgroundManager mEliteBackgroundManager;
    /**
     * Result object for the current turn. In multiplayer the host fills and sends it, while the
     * non-host replaces it with the one received from the facade.
     */
    private BattleResult mBattleResult;
    public DamageIndicator mDamageIndicator;
    /**
     * Static, so it is shared by every instance; create resets it to 0.
     */
    public static int mTurnCounter;
    public static boolean mFullMultiplayerBattle;

    /**
     * Turn time limit in one-second ticks. showTimer counts down from it, and waitForResponse adds
     * MULTIPLAYER_TIMER_DISQUALIFY to it.
     */
    public int mMultiplayerTimer;

    // FOR SPRITES
    public Group mBackground;
    public Group mMidground;
    public Group mForeground;
    public Group mTopmost;

    /**
     * Read by the match timer task on the timer thread; while true, the task neither updates the
     * label nor counts ticks.
     */
    protected boolean mMatchTimerPause;

    private TimerTask mMultiplayerDisqualifyTimerTask;

    /**
     * Stops the disqualify task's countdown and polling once a response is handled, an error
     * occurs or time runs out.
     */
    private boolean mDisqualifyTimerPause;

    /**
     * Static flag set in create and cleared in delete; it is only read for log messages.
     */
    private static boolean mBattleSceneCreate = false;

    private MenuTextButton mYesButton;
    private MenuTextButton mNoButton;

    public GuideRectangleBox mMenuBox;
    public GuideRectangleBox mMoveBox;

    public HashMap<Creo, CreoPlayerInfoPanel> mPlayerBattleInfo = new HashMap<>();
    public HashMap<Creo, CreoOpponentInfoPanel> mOppBattleInfo = new HashMap<>();

    /**
     * Party-indexed battle sprites; slot i matches party index i, which caps every party at five
     * entries.
     */
    public CreoBattleSprite mPlayerBattleSprites[] = {null, null, null, null, null};
    public CreoBattleSprite mOppBattleSprites[] = {null, null, null, null, null};

    private CreoBattleSprite mOpponentCreo;
    /**
     * Sprite of the player's active creo. getPlayerCreoSprite can rebuild it from
     * mPlayerBattleSprites when it is null.
     */
    private CreoBattleSprite mPlayerCreo;

    public CreoOpponentInfoPanel mOpponentInfo;
    public CreoPlayerInfoPanel mPlayerInfo;

    private CreoContainerSprite mPlayerPartyHolderSprite;
    private CreoContainerSprite mOpponentPartyHolderSprite;

    private BattleSprite mOpponentBattleSprite;
    private BattleSprite mPlayerBattleSprite;
    public UserAction mPlayerAction;
    /**
     * Kept separately from mPlayerCreo so that getPlayerCreoSprite can find the active sprite
     * again by creo key.
     */
    public Creo mCurrentPlayerCreo;

    //BASE MENU BOX
    private MenuButton mAttackButton;
    private MenuButton mBagButton;
    private MenuButton mCreoButton;
    private MenuButton mRunButton;

    public MenuButtonGroup mActionGroup;
    public MenuButtonGroup mMoveGroup;
    public MenuButtonGroup mPanelGroup;
    /**
     * Move buttons cached by move id, so a move keeps its button across menu rebuilds;
     * updateMoveIconButtons drops entries for moves no longer attached.
     */
    private HashMap<EMove_ID, MoveButton> mCreoMoveSpriteButtons;
    /**
     * Recharge bar sprites keyed by move slot index 0 to 4. Each rebuild of the move menu replaces
     * the entry for a slot.
     */
    private HashMap<Integer, AnimatedImage> mCounterSprite;
    /**
     * Five slot frames in the move box: slot 0 uses the elite frame, slot 4 the heal frame, and
     * slots 1 to 3 the regular one.
     */
    private final GroupImage mSkillBackground[] = {null, null, null, null, null};

    /**
     * One tick counter shared by the match timer and the disqualify timer. showTimer resets it to
     * 0, but waitForResponse keeps counting from wherever it stands.
     */
    protected int mNumberOfPings;
    //TIMER TIMERS
    private SpriteBox mTimerBox;
    private ShiftLabel mTimerText;
    private TimerTask mMatchTimerTask;
    private TimerTask mResponseTask;
    /**
     * Number of party slots scanned in a multiplayer battle; the multiplayer intro overwrites it,
     * and it is passed on when user data is saved.
     */
    public int mCreoNumber = 5;

    private MenuButtonGroup mSelectButtonGroup;
    public ELocation_Type mLocationType;
    public MoveInfoBox mMoveInfoBox;

    public CreoInfoBox mCreoInfoPlayerBox, mCreoInfoOpponentBox;
    public PlayerXPSprite mPlayerXPSprite;
    public ECutscene mCutscene;
    public GoogleUser mOpponentUser;
    public ArrayList<String> mNPCCreoSwitched;
    /**
     * Counts auto-battle rounds; each cancelled Phase1 in autoBattleResult adds one before the
     * next round is posted.
     */
    protected int mCycle;
    /**
     * Bound once in the constructor, so each auto-battle round can post the same runnable to start
     * the next one.
     */
    private final Runnable mAutoBattleRunnable;
    /**
     * Keyboard and controller input for the menus. setupInputAndFocus replaces it and
     * deleteInputHandler discards it, so it is null whenever text or another scene has the input.
     */
    private MenuInputHandler mMenuInputHandler;

    /**
     * Only stores the context and prepares the analytics entry; all stage content is built later
     * in create.
     */
    public BattleScene(SceneManager pSceneManager, EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        map.put("Accessed", "BattleScene");

        mContext = pMain;

        mAutoBattleRunnable = this::autoBattleResult;
    }

    /**
     * Queues the battle textures on the asset manager. loadAssets then waits for the queue to
     * drain before fetching them.
     */
    public void prepareAssets() {
        mContext.mAssetManager.mBattleAssets.loadAssets();
    }

    /**
     * Every 100 ms on async timer slot 7, checks whether the asset manager still has queued
     * assets. Once none remain, the task cancels itself and the fetch plus listener run on the
     * render thread, because stage objects are not touched from the timer thread.
     */
    public void loadAssets(final OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext.mAsyncThread[7].schedule(new TimerTask() {
            @Override
            public void run() {
                if (mContext.mAssetManager.getQueuedAssets() == 0) {
                    cancel();
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            mContext.mAssetManager.mBattleAssets.getAssets();
                            if (pOnStatusUpdateListener != null) {
                                pOnStatusUpdateListener.onFinish();
                            }
                        }
                    });
                }
            }
        }, 0, 100);
    }

    /**
     * Resets per-battle state and builds the stage: the four layers, the button groups, the timer,
     * menu and move boxes and the info boxes. The menu and move boxes start hidden and off-screen.
     * They must exist before attachBattleMenuButton and attachBattleMoveSprite run, because both
     * size their content from them.
     */
    @Override
    public MyScene create() {
        mBattleSceneCreate = true;
        String msg = "BattleScene Created! mBattleSceneCreate: " + mBattleSceneCreate;
        mContext.mFacade.logMessage(TAG, msg);
        // Static and per-instance counters start fresh for each battle, since the scene object is
        // reused between battles.
        mTurnCounter = 0;
        mCycle = 0;
        mCutscene = null;
        mBattleResult = new BattleResult();
        mCreoMoveSpriteButtons = new HashMap<>();
        mCounterSprite = new HashMap<>();
        mNPCCreoSwitched = new ArrayList<>();

        // Clears any notification or world overlay left over from the world scene, so it does not
        // cover the battle.
        mContext.mSceneManager.mNotificationScene.hideBoxImediate();
        mContext.mSceneManager.mWorldScene.setOverlayScreen(null, false);

        mBackground = new Group();
        mMidground = new Group();
        mForeground = new Group();
        mTopmost = new Group();

        // Every layer covers the full 240 by 160 stage; the later x positions use 120, half that
        // width, to center boxes.
        mBackground.setSize(240, 160);
        mMidground.setSize(240, 160);
        mForeground.setSize(240, 160);
        mTopmost.setSize(240, 160);

        // childrenOnly lets the full-screen layers pass touches to their children without catching
        // touches on empty space, so lower layers and menus still receive them.
        mBackground.setTouchable(Touchable.childrenOnly);
        mMidground.setTouchable(Touchable.childrenOnly);
        mForeground.setTouchable(Touchable.childrenOnly);
        mTopmost.setTouchable(Touchable.childrenOnly);

        mSceneMainStage.addActor(mBackground);
        mSceneMainStage.addActor(mMidground);
        mSceneMainStage.addActor(mForeground);
        mSceneMainStage.addActor(mTopmost);

        mDamageIndicator = new DamageIndicator(mContext, mTopmost);
        mActionGroup = new MenuButtonGroup(mSceneMainStage, mContext);
        mMoveGroup = new MenuButtonGroup(mSceneMainStage, mContext);
        mPanelGroup = new MenuButtonGroup(mSceneMainStage, mContext);
        mSelectButtonGroup = new MenuButtonGroup(mSceneMainStage, mContext);
        // When keyboard navigation runs off the left or right edge of the move menu, both info
        // panels are revealed.
        mMoveGroup.setEdgeNavigationListener((direction) -> {
            if (direction == EDirections.LEFT || direction == EDirections.RIGHT) {
                if (mPlayerInfo != null) mPlayerInfo.revealPanel();
                if (mOpponentInfo != null) mOpponentInfo.revealPanel();
            }
        });

        BaseText.DEFAULT_TEXT_COLOR = GameConstants.COLOR_WHITE_TEXT;

        // The timer box is placed so its top meets the top of the 240 by 160 stage, then moved to
        // y = 160, just above the screen, until showTimer slides it in.
        mTimerBox = new SpriteBox(0, 160 - mContext.mAssetManager.mGeneralAssets.mTexture.get("General Timer Box").getRegionHeight(), mContext.mAssetManager.mGeneralAssets.mTexture.get("General Timer Box"), this, mContext);
        // Wide enough for four action buttons side by side, taken from the attack button texture's
        // width.
        mMenuBox = new GuideRectangleBox(0, 0, mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_attack")[0].getRegionWidth() * 4, mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_attack")[0].getRegionHeight(), this, mContext);
        // Five skill frames plus the back button, matching the layout attachBattleMoveSprite
        // builds.
        mMoveBox = new GuideRectangleBox(0, 0, mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Elite Skill Back").getRegionWidth() * 5 + mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_back")[0].getRegionWidth(), mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Battle Elite Skill Back").getRegionHeight(), this, mContext);

        mMoveInfoBox = new MoveInfoBox(this, mContext);
        mCreoInfoPlayerBox = new CreoInfoBox(this, mContext);
        mCreoInfoOpponentBox = new CreoInfoBox(this, false, mContext);
        mCreoInfoOpponentBox.setClipReverse(true);

        // Each box is centered horizontally. The menu and move boxes start just below the stage (y
        // equals minus their height), so sliding in moves them up into view.
        mTimerBox.setPosition((int) (120 - mTimerBox.getWidth() / 2), 160);
        mMenuBox.setPosition((int) (120 - mMenuBox.getWidth() / 2), -mMenuBox.getHeight());
        mMoveBox.setPosition((int) (120 - mMoveBox.getWidth() / 2), -mMoveBox.getHeight());

        mEliteBackgroundManager = new EliteBackgroundManager(this, mContext);

        mTimerText = new ShiftLabel("100", mContext.whiteLabelStyle, mContext);
        mSceneMainStage.addActor(mTimerBox);
        mSceneMainStage.addActor(mMenuBox);
        mSceneMainStage.addActor(mMoveBox);
        mMoveBox.addActor(mMoveInfoBox);

        // Both boxes scale to 75% around their bottom edge, so they shrink toward the bottom of
        // the screen rather than the center.
        mMenuBox.setTransform(true);
        mMenuBox.setOrigin(Align.bottom);
        mMenuBox.setScale(.75f);
        mMoveBox.setTransform(true);
        mMoveBox.setOrigin(Align.bottom);
        mMoveBox.setScale(.75f);
        mMenuBox.setVisible(false);
        mMoveBox.setVisible(false);

        // The menu buttons go into mMenuBox and the move frames into mMoveBox, which is why both
        // boxes are added to the stage first.
        attachBattleMenuButton();
        attachBattleMoveSprite();

        // isMultiplayer reads mBattleType, so the battle type must already be set for this choice
        // and for the menu layout above.
        if (!isMultiplayer()) {
            mPlayerXPSprite = new PlayerXPSprite(mContext);
            mPlayerXPSprite.setPosition((int) (120 - mPlayerXPSprite.getWidth() / 2), (int) (160 - mPlayerXPSprite.getHeight()));
            mSceneMainStage.addActor(mPlayerXPSprite);
        }

        return super.create();
    }

    /**
     * Tears down the battle. It drops input, unloads battle textures under the same optimization
     * settings that made the intro load them synchronously, and deletes any phase timelines. It
     * then cancels the timers, clears the sprite maps and arrays and unloads creo assets. The main
     * cleanup is guarded by mBattleResult and mCounterSprite being non-null, and both are set to
     * null at its end, so a second call skips it.
     */
    @Override
    public void delete() {
        super.delete();
        deleteInputHandler();

        mBattleSceneCreate = false;
        // MEMORY and LIMITED always unload, while PERFORM unloads only after a multiplayer battle.
        // finishMultiplayer sets the type to MULTIPLAYER just for this call.
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY) ||
                mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED) ||
                ((mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM) && isMultiplayer()))) {
            mContext.mAssetManager.mBattleAssets.unloadAssets();
        }

        // Each phase singleton may or may not exist, so each is checked first. A throw here is
        // printed, and cleanup continues after the try block.
        try {
            if (Phase1.getInstance() != null && Phase1.getInstance().mPhaseSequence != null) {
                Phase1.getInstance().mPhaseSequence.deleteTimeline();
            }
            if (Phase2.getInstance() != null && Phase2.getInstance().mPhaseSequence != null) {
                Phase2.getInstance().mPhaseSequence.deleteTimeline();
            }
            if (Phase3.getInstance() != null && Phase3.getInstance().mPhaseSequence != null) {
                Phase3.getInstance().mPhaseSequence.deleteTimeline();
            }

            if (BattlePhase1.getInstance() != null && BattlePhase1.getInstance().mBattlePhaseSequence != null) {
                BattlePhase1.getInstance().mBattlePhaseSequence.deleteTimeline();
            }

            if (BattlePhase2.getInstance() != null && BattlePhase2.getInstance().mBattlePhaseSequence != null) {
                BattlePhase2.getInstance().mBattlePhaseSequence.deleteTimeline();
            }

            if (BattlePhase3.getInstance() != null && BattlePhase3.getInstance().mBattlePhaseSequence != null) {
                BattlePhase3.getInstance().mBattlePhaseSequence.deleteTimeline();
            }

            if (BattlePhase4.getInstance() != null && BattlePhase4.getInstance().mBattlePhaseSequence != null) {
                BattlePhase4.getInstance().mBattlePhaseSequence.deleteTimeline();
            }

            if (BattlePhase5.getInstance() != null && BattlePhase5.getInstance().mBattlePhaseSequence != null) {
                BattlePhase5.getInstance().mBattlePhaseSequence.deleteTimeline();
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }

        mContext.mSceneManager.mNotificationScene.hideBoxImediate();

        setOverlayScreen(null, false);
        if (mBattleResult != null && mCounterSprite != null) {
            mBattleResult.delete();

            if (mDamageIndicator != null) {
                mDamageIndicator.delete();
            }
            if (mCreoMoveSpriteButtons != null) {
                for (MenuButton iSprite : mCreoMoveSpriteButtons.values().toArray(new MenuButton[0])) {
                    iSprite.remove();
                }
                mCreoMoveSpriteButtons.clear();
            }

            mCreoMoveSpriteButtons = null;

            for (AnimatedImage iSprite : mCounterSprite.values().toArray(new AnimatedImage[0])) {
                iSprite.remove();
                iSprite.clear();
            }

            mCounterSprite.clear();

            // Clears all three five-slot arrays together; they share the same length.
            for (int i = 0; i < mOppBattleSprites.length; i++) {
                mPlayerBattleSprites[i] = null;
                mOppBattleSprites[i] = null;
                mSkillBackground[i] = null;
            }

            if (mPanelGroup != null) {
                mPanelGroup.dispose();
            }
            if (mCreoMatchUps != null) {
                mCreoMatchUps.clear();
            }
            if (mPlayerBattleInfo != null) {
                mPlayerBattleInfo.clear();
            }
            if (mOppBattleInfo != null) {
                mOppBattleInfo.clear();
            }
            if (mAttackButton != null) {
                mAttackButton.remove();
            }
            if (mCreoButton != null) {
                mCreoButton.remove();
            }
            if (mBagButton != null) {
                mBagButton.remove();
            }
            if (mRunButton != null) {
                mRunButton.remove();
            }
            if (mForeground != null) {
                mForeground.clear();
            }
            if (mMidground != null) {
                mMidground.clear();
            }
            if (mBackground != null) {
                mBackground.remove();
            }
            if (mForeground != null) {
                mForeground.remove();
            }
            if (mMidground != null) {
                mMidground.remove();
            }
            // Cancelling a timer task runs its cancel override, which nulls the field; the later
            // explicit nulls cover the case where no task was running.
            if (mMatchTimerTask != null) {
                mMatchTimerTask.cancel();
            }
            if (mPlayerXPSprite != null) {
                mPlayerXPSprite.onDetach();
            }
            if (mNPCCreoSwitched != null) {
                mNPCCreoSwitched.clear();
            }
            if (mMultiplayerDisqualifyTimerTask != null) {
                mMultiplayerDisqualifyTimerTask.cancel();
            }
            mPlayerCreo = null;
            mBackground = null;
            mPlayerXPSprite = null;
            mForeground = null;
            mMidground = null;
            mDamageIndicator = null;
            mBattleResult = null;
            mCounterSprite = null;
            mPlayerBattleSprite = null;
            mOpponentBattleSprite = null;

            mAttackButton = null;
            mCreoButton = null;
            mBackButton = null;
            mBagButton = null;
            mRunButton = null;
            mMenuBox = null;
            mMoveBox = null;

            mPanelGroup = null;

            mMatchTimerTask = null;
            mNPCCreoSwitched = null;
            mMultiplayerDisqualifyTimerTask = null;
            // Keeps a leftover match timer task from counting after the scene is gone.
            mMatchTimerPause = true;

            // Creo sprite assets are always unloaded, whatever the optimization setting.
            mContext.mAssetManager.mBattleSpriteAssets.unloadAllCreoAssets();
        }
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.BATTLE;
    }

    @Override
    public void inFocus() {
        mContext.mFacade.trackEvent("Scene", map);
    }

    /**
     * Back activates Run while the action menu shows and the move menu's back button while the
     * move menu shows; each check runs on its own, so both act if both boxes report shown.
     */
    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();

        if (mMenuBox != null && !mMenuBox.isHidden() && mRunButton != null) {
            mRunButton.onActivate();
        }
        if (mMoveBox != null && !mMoveBox.isHidden() && mBackButton != null) {
            mBackButton.onActivate();
        }
    }

    /**
     * Shared first step of every intro. Under MEMORY, LIMITED, or PERFORM in multiplayer, the
     * location background is loaded synchronously with finishLoading. The method then builds the
     * background sprite and adds its background and foreground parts to their layers, falling back
     * to GRASS if that fails.
     */
    public void introBattleSceneGeneral(ELocation_Type pLocation, OnStatusUpdateListener pOnStatusUpdateListener) {
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY) ||
                mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED) ||
                ((mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM) && isMultiplayer()))) {
            // Only these settings unload battle assets in delete, so the background is loaded
            // again here before it is used.
            mContext.mAssetManager.mBattleAssets.loadBattleBackground(pLocation);

            // Load the resource
            mContext.mAssetManager.finishLoading();
            mContext.mAssetManager.mBattleAssets.getBattleBackground();
        }

        mOnStatusUpdateListener = pOnStatusUpdateListener;
        mLocationType = pLocation;
        String msg = "Location: " + pLocation + "! mBattleSceneCreate: " + mBattleSceneCreate + " Background: " + mBackground;
        mContext.mFacade.logMessage(TAG, msg);
        // A failure here leaves mBattleBackground null, so the addActor below throws and leads to
        // the GRASS fallback.
        try {
            mBattleBackground = pLocation.getBackgroundSprite(this, mContext);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        mEliteBackgroundManager.setBattleBackground(mBattleBackground);

        // If the background or its foreground cannot be attached, the error is reported and the
        // GRASS background is loaded synchronously and attached instead.
        try {
            mBackground.addActor(mBattleBackground);
            mForeground.addActor(mBattleBackground.getForeground());
        } catch (Exception e) {
            e.printStackTrace(System.err);
            msg = "Location: " + pLocation + " not available! mBattleBackground: " + mBattleBackground + " Background: " + mBackground;
            mContext.mFacade.sendExceptionMessage(TAG, msg, e);
            mContext.mAssetManager.mBattleAssets.loadBattleBackground(ELocation_Type.GRASS);
            mContext.mAssetManager.finishLoading();
            mContext.mAssetManager.mBattleAssets.getBattleBackground();
            mBattleBackground = ELocation_Type.GRASS.getBackgroundSprite(this, mContext);

            mBackground.addActor(mBattleBackground);
            mForeground.addActor(mBattleBackground.getForeground());
        }

    }

    /**
     * Starts an NPC battle: the NPC builds its party for the current map, then assets for both
     * parties are queued. Once loading finishes, a render-thread step builds the per-creo info
     * panels and battle sprites, resets move recharge and seeds match-ups, then starts
     * BattleIntroSequence.
     */
    public void introBattleScene(NPC pNPC, ELocation_Type pLocation, final OnStatusUpdateListener pOnStatusUpdateListener) {
        introBattleSceneGeneral(pLocation, pOnStatusUpdateListener);

        mNPC = pNPC;
        mCreoMatchUps = new HashMap<>();

        final Creo[] playerParty = mContext.mSceneManager.mWorldScene.getPlayerParty();
        // The party is generated before getParty, so the arrays loaded below reflect the current
        // map index.
        pNPC.generateParty(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
        final Creo[] NPCParty = pNPC.getParty();
        // The NPC party is indexed with the player party's length, so it must be at least as long;
        // both also index five-slot sprite arrays.
        final int PartyCapacity = playerParty.length;


        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(playerParty);
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(NPCParty);
        // Elite backgrounds are queued with the creo assets only under MEMORY and fetched after
        // the queue drains.
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY)) {
            mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(playerParty);
            mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(NPCParty);
        }
        // Same polling pattern as loadAssets: check the queue every 100 ms, cancel once it is
        // empty, then post the follow-up work to the render thread.
        mContext.mAsyncThread[3].schedule(new TimerTask() {
            @Override
            public void run() {
                if (mContext.mAssetManager.getQueuedAssets() == 0) {
                    cancel();
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY)) {
                                mContext.mAssetManager.mBattleAssets.getBattleEliteBackground();
                            }
                            mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(playerParty);
                            mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(NPCParty);
                            // Empty party slots are skipped on both sides, and the sprite arrays
                            // keep each creo at its party index.
                            for (int i = 0; i < PartyCapacity; i++) {
                                if (playerParty[i] != null) {
                                    // With the FORTUNE ability, each player creo gets one random
                                    // boon at the start of every non-multiplayer battle.
                                    if (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.FORTUNE))
                                        CreoMethodsEffects.addBoon(playerParty[i], EBoons.getRandom(), 4);

                                    CreoPlayerInfoPanel lPlayerMonInfo = new CreoPlayerInfoPanel(playerParty[i], mContext);
                                    mPlayerBattleInfo.put(playerParty[i], lPlayerMonInfo);

                                    mPlayerBattleSprites[i] = new CreoBattleSprite(playerParty[i], mContext);
                                    CreoMethodsMove.resetMovesRecharge(playerParty[i], mContext);
                                }

                                if (NPCParty[i] != null) {
                                    CreoOpponentInfoPanel lNPCMonInfo = new CreoOpponentInfoPanel(NPCParty[i], mContext);
                                    mOppBattleInfo.put(NPCParty[i], lNPCMonInfo);

                                    mOppBattleSprites[i] = new CreoBattleSprite(NPCParty[i], mContext);
                                    CreoMethodsMove.resetMovesRecharge(NPCParty[i], mContext);
                                    // Every NPC creo gets an empty list, because addCreoMatchUps
                                    // reads the list without checking for it.
                                    mCreoMatchUps.put(NPCParty[i], new ArrayList<Creo>());
                                }
                            }
                            mPlayerPartyHolderSprite = new CreoContainerSprite(true, mContext);
                            mOpponentPartyHolderSprite = new CreoContainerSprite(false, mContext);
                            // Starting the intro sequence is the last step, after all sprites and
                            // panels it may use exist.
                            new BattleIntroSequence(pNPC, mContext);
                        }
                    });
                }
            }
        }, 0, 100);

    }

    public void introBattleScene(NPC pNPC, ELocation_Type pLocation) {
        introBattleScene(pNPC, pLocation, null);
    }

    /**
     * Starts a wild battle against a single creo. The steps match the NPC intro, except there is
     * one opponent, who always goes in sprite slot 0 and is the only match-up key. No container
     * sprites are created.
     */
    public void introBattleScene(final Creo pWildCreo, ELocation_Type pLocation, final OnStatusUpdateListener pOnStatusUpdateListener) {
        introBattleSceneGeneral(pLocation, pOnStatusUpdateListener);

        mWildCreo = pWildCreo;

        // The wild creo's recharge is reset right away, while the player party is reset only after
        // its assets load.
        CreoMethodsMove.resetMovesRecharge(mWildCreo, mContext);
        final Creo[] playerParty = mContext.mSceneManager.mWorldScene.getPlayerParty();
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(playerParty);
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(pWildCreo.getID());
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY)) {
            mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(playerParty);
            mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(pWildCreo);
        }

        mContext.mAsyncThread[3].schedule(new TimerTask() {
            @Override
            public void run() {
                if (mContext.mAssetManager.getQueuedAssets() == 0) {
                    cancel();
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY)) {
                                mContext.mAssetManager.mBattleAssets.getBattleEliteBackground();
                            }
                            mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(playerParty);
                            mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(pWildCreo.getID());

                            final int tempLength = mContext.mSceneManager.mWorldScene.getPlayerParty().length;
                            for (int i = 0; i < tempLength; i++) {
                                if (playerParty[i] != null) {
                                    if (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.FORTUNE))
                                        CreoMethodsEffects.addBoon(playerParty[i], EBoons.getRandom(), 4);

                                    CreoPlayerInfoPanel lPlayerMonInfo = new CreoPlayerInfoPanel(playerParty[i], mContext);
                                    mPlayerBattleInfo.put(playerParty[i], lPlayerMonInfo);

                                    mPlayerBattleSprites[i] = new CreoBattleSprite(playerParty[i], mContext);
                                    CreoMethodsMove.resetMovesRecharge(playerParty[i], mContext);
                                }
                            }
                            CreoOpponentInfoPanel lWildMonInfo = new CreoOpponentInfoPanel(mWildCreo, mContext);
                            mOppBattleInfo.put(mWildCreo, lWildMonInfo);

                            // Slot 0 holds the only opponent sprite in a wild battle.
                            mOppBattleSprites[0] = new CreoBattleSprite(mWildCreo, mContext);
                            mCreoMatchUps = new HashMap<>();
                            mCreoMatchUps.put(mWildCreo, new ArrayList<>());
                            new BattleIntroSequence(mContext, false);
                        }
                    });
                }
            }
        }, 0, 100);
    }


    public void introBattleScene(Creo pWildCreo, ELocation_Type pLocation) {
        introBattleScene(pWildCreo, pLocation, null);
    }


    /**
     * Starts a multiplayer battle with the saved multiplayer party against the opponent user's
     * party, scanning pCreoNumber slots on each side. pTimer becomes the per-turn tick limit used
     * by showTimer and waitForResponse.
     */
    public void introBattleScene(final GoogleUser pOpponent, final int pCreoNumber, int pTimer, ELocation_Type pLocation, final OnStatusUpdateListener pOnStatusUpdateListener) {
        introBattleSceneGeneral(pLocation, pOnStatusUpdateListener);

        mMultiplayerTimer = pTimer;
        mCreoNumber = pCreoNumber;
        mOpponentUser = pOpponent;
        mCreoMatchUps = new HashMap<>();

        // pCreoNumber must not exceed either party array's length or the five sprite slots.
        final Creo[] playerParty = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
        final Creo[] OpponentParty = pOpponent.getCreoParty();

        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(playerParty);
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(OpponentParty);
        // Unlike the other intros, PERFORM also loads elite backgrounds here, matching the
        // multiplayer case of the unload rule in delete.
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY) || mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM)) {
            mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(playerParty);
            mContext.mAssetManager.mBattleAssets.loadBattleEliteBackground(OpponentParty);
        }
        mContext.mAsyncThread[3].schedule(new TimerTask() {
            @Override
            public void run() {
                if (mContext.mAssetManager.getQueuedAssets() == 0) {
                    cancel();
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY) || mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM)) {
                                mContext.mAssetManager.mBattleAssets.getBattleEliteBackground();
                            }

                            mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(playerParty);
                            mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(OpponentParty);

                            // No FORTUNE boon is applied here; every player creo gets a panel, a
                            // sprite and a recharge reset.
                            for (int i = 0; i < pCreoNumber; i++) {
                                if (playerParty[i] != null) {
                                    CreoPlayerInfoPanel lPlayerMonInfo = new CreoPlayerInfoPanel(playerParty[i], mContext);
                                    mPlayerBattleInfo.put(playerParty[i], lPlayerMonInfo);

                                    mPlayerBattleSprites[i] = new CreoBattleSprite(playerParty[i], mContext);

                                    CreoMethodsMove.resetMovesRecharge(playerParty[i], mContext);
                                }

                                if (OpponentParty[i] != null) {
                                    CreoOpponentInfoPanel oppMonInfo = new CreoOpponentInfoPanel(OpponentParty[i], mContext);
                                    mOppBattleInfo.put(OpponentParty[i], oppMonInfo);

                                    // Opponent creos are flagged as non-player before their sprite
                                    // is built with the non-player flag.
                                    OpponentParty[i].setIsPlayer(false);
                                    mOppBattleSprites[i] = new CreoBattleSprite(OpponentParty[i], false, mContext);

                                    CreoMethodsMove.resetMovesRecharge(OpponentParty[i], mContext);
                                    mCreoMatchUps.put(OpponentParty[i], new ArrayList<Creo>());
                                }
                            }
                            mPlayerPartyHolderSprite = new CreoContainerSprite(true, mContext);
                            mOpponentPartyHolderSprite = new CreoContainerSprite(false, mContext);
                            new MultiplayerBattleIntroSequence(pOpponent, mContext);
                        }
                    });
                }
            }
        }, 0, 100);
    }

    public void introBattleScene(GoogleUser pOpponent, int pCreoNumber, int pTimer, ELocation_Type pLocation) {
        introBattleScene(pOpponent, pCreoNumber, pTimer, pLocation, null);
    }

    //Add as attacked
    public void addCreoMatchUps(Creo pOpponentCreo, Creo pAttackingCreo) {
        // Skipped in multiplayer. Otherwise pOpponentCreo must be a key seeded by an intro, or get
        // returns null and add throws.
        if (!isMultiplayer()) {
            mCreoMatchUps.get(pOpponentCreo).add(pAttackingCreo);
        }
    }

    /**
     * Returns to the world scene. During the switch's background step it deletes this scene, heals
     * the NPC party and clears effects from the player party. It records the encounter and
     * restores world input and the viewport, and on victory advances the NPC's text stage. When
     * the switch finishes, the listener gets onFinish, and on a loss onFailure as well.
     */
    public void finishNPCBattle(final boolean pPlayerVictory) {
        mBattleType = null;

        new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, false, true, false) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                // Here delete runs before the listener's onBackground; the wild and capture paths
                // notify first.
                BattleScene.this.delete();

                if (mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onBackground();
                }
                final Creo[] NPCParty = mNPC.getParty();
                int creoLength = NPCParty.length;
                for (int i = 0; i < creoLength; i++) {
                    Creo iCreo = NPCParty[i];
                    if (iCreo != null) {
                        CreoMethodsHP.fullRecover(iCreo);
                    }
                }

                final Creo[] PlayerParty = mContext.mSaveManager.PLAYER_CREO_PARTY;
                creoLength = PlayerParty.length;
                for (int i = 0; i < creoLength; i++) {
                    if (PlayerParty[i] != null) {
                        CreoMethodsEffects.removeAllEffects(PlayerParty[i]);
                    }
                }
                // The encounter flag takes the victory value, so a loss leaves the NPC able to
                // battle again.
                mNPC.setHasEncountered(pPlayerVictory);
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                mContext.mSceneManager.mWorldScene.enableTouch();
                // The viewport is resized on the render thread to the world size of the current
                // map; a null map index skips it.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        EMap_ID currentMap = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
                        if (currentMap != null) {
                            Vector2 viewportWorldSize = currentMap.getViewportWorldSize();
                            mContext.getViewPort(mContext.mSaveManager.SCALING).setWorldSize(viewportWorldSize.x, viewportWorldSize.y);
                            mContext.getViewPort(mContext.mSaveManager.SCALING).apply();
                        }
                    }
                });


                if (pPlayerVictory) {
                    mNPC.incrementTextStage();
                }

                // With autosave on, the save runs on async timer slot 5 so it does not stall the
                // scene switch; a failed save is only reported.
                if (mContext.mSaveManager.AUTOSAVE.equals(SettingsMenuSprite.ESwitch.ON))
                    mContext.mAsyncThread[5].schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                GeneralMethods.saveGame(false, mContext);
                            } catch (Exception e) {
                                e.printStackTrace(System.err);
                                mContext.mFacade.sendExceptionMessage("SceneSwitchLoadSequence", "Save failed!", e);
                            }
                        }
                    }, 0);

                // The switch's timeline is paused while this background work runs; it resumes only
                // here.
                if (pTimeLineHandler != null)
                    pTimeLineHandler.unpauseTimeline();
            }

            @Override
            public void onSequenceFinished() {
                if (mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onFinish();
                }

                // On a loss both callbacks fire: onFinish first, then onFailure.
                if (mOnStatusUpdateListener != null && !pPlayerVictory) {
                    mOnStatusUpdateListener.onFailure();
                }
            }
        };
    }

    /**
     * Returns to the world after a wild battle: clears player party effects and makes the player
     * free for encounters and touchable again. Creos are not healed.
     */
    public void finishWildBattle() {
        mBattleType = null;
        new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, false, true, true) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                if (mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onBackground();
                }
                BattleScene.this.delete();

                final Creo[] PlayerParty = mContext.mSaveManager.PLAYER_CREO_PARTY;
                int creoLength = PlayerParty.length;
                for (int i = 0; i < creoLength; i++) {
                    if (PlayerParty[i] != null) {
                        CreoMethodsEffects.removeAllEffects(PlayerParty[i]);
                    }
                }
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                mContext.mSceneManager.mWorldScene.enableTouch();
                if (pTimeLineHandler != null)
                    pTimeLineHandler.unpauseTimeline();
            }

            @Override
            public void onSequenceFinished() {
                if (mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onFinish();
                }
            }
        };
    }

    /**
     * Same as finishWildBattle, but it also re-enables world control after a capture.
     */
    public void finishCapture() {
        mBattleType = null;
        new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, false, true, true) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                if (mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onBackground();
                }
                BattleScene.this.delete();

                final Creo[] PlayerParty = mContext.mSaveManager.PLAYER_CREO_PARTY;
                int creoLength = PlayerParty.length;
                for (int i = 0; i < creoLength; i++) {
                    if (PlayerParty[i] != null) {
                        CreoMethodsEffects.removeAllEffects(PlayerParty[i]);
                    }
                }
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                // Only the capture path calls enableControl; the other finish methods restore
                // touch alone.
                mContext.mSceneManager.mWorldScene.enableControl();
                mContext.mSceneManager.mWorldScene.enableTouch();
                if (pTimeLineHandler != null)
                    pTimeLineHandler.unpauseTimeline();
            }

            @Override
            public void onSequenceFinished() {
                if (mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onFinish();
                }
            }
        };
    }

    /**
     * Normal match end: no connection error, and user data is saved.
     */
    public void finishMultiplayer(int pVictor) {
        finishMultiplayer(pVictor, false, true);
    }

    /**
     * Returns to the main menu after a multiplayer match. It fully heals the multiplayer party,
     * refreshes multiplayer info and saves user data only when pGiveEXP is set, then ends and
     * resets the match on the facade. When the switch finishes, the avatar screen is shown.
     */
    public void finishMultiplayer(final int pVictor, final boolean pConnectionError, final boolean pGiveEXP) {
        EvoCreoMain.trace("finishMultiplayer");
        mBattleType = null;

        new SceneSwitchLoadSequence(mContext.mSceneManager.mMainMenuScene, mContext, false, false, true, false) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                // mBattleType was cleared above, but delete's unload rule checks isMultiplayer, so
                // the type is restored for that call alone.
                mBattleType = EBattleType.MULTIPLAYER;
                BattleScene.this.delete();
                mBattleType = null;

                if (mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onBackground();
                }
                final Creo[] PlayerParty = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
                int creoLength = PlayerParty.length;
                for (int i = 0; i < creoLength; i++) {
                    Creo iCreo = PlayerParty[i];
                    if (iCreo != null) {
                        CreoMethodsHP.fullRecover(iCreo);
                    }
                }

                mContext.mSceneManager.mNotificationScene.updateMultiplayerInfo();

                // pVictor, the connection-error flag, the slot count and the opponent go into the
                // save, along with whether the match was ranked.
                if (pGiveEXP) {
                    MultiplayerMethods.saveUserData(mContext.mFacade.isMatchRanked(), pVictor, pConnectionError, mCreoNumber, mOpponentUser, mContext);
                }
                mContext.mFacade.endMatch();
                mContext.mFacade.resetMultiplayer();

                if (pTimeLineHandler != null)
                    pTimeLineHandler.unpauseTimeline();
            }

            @Override
            public void onSequenceFinished() {
                // Shown before the listener's onFinish, so listeners run with the avatar screen
                // already up.
                MultiplayerMethods.showAvatarScreen(mContext);
                if (mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onFinish();
                }
            }
        };
    }

    /**
     * Returns the NPC only during an NPC battle; the finish methods clear mBattleType at their
     * start.
     */
    public NPC getNPC() {
        return mBattleType.equals(EBattleType.NPC) ? mNPC : null;
    }

    public BattleResult getBattleResult() {
        return mBattleResult;
    }

    public HashMap<Creo, ArrayList<Creo>> getCreoMatchUps() {
        return mCreoMatchUps;
    }

    public CreoBattleSprite getOpponentCreoSprite() {
        return mOpponentCreo;
    }

    /**
     * If no active sprite is set, the party sprite whose creo key matches the player info panel's
     * creo, or else mCurrentPlayerCreo, is cached and returned. It still returns null when nothing
     * matches.
     */
    public CreoBattleSprite getPlayerCreoSprite() {
        // If we have no player monster, but some battle sprites exist, find the right sprite to set as the current
        if (mPlayerCreo == null && mPlayerBattleSprites != null) {
            final var bsArray = mPlayerBattleSprites;

            for (int i = 0; i < bsArray.length; ++i) {
                if (bsArray[i] != null && bsArray[i].getCreo() != null) {
                    final var binfoMatch = mPlayerInfo != null && mPlayerInfo.getCreo() != null &&
                            bsArray[i].getCreo().getKey().equals(mPlayerInfo.getCreo().getKey());
                    final var bcurCreoMatch = mCurrentPlayerCreo != null &&
                            bsArray[i].getCreo().getKey().equals(mCurrentPlayerCreo.getKey());

                    if (binfoMatch || bcurCreoMatch) {
                        mPlayerCreo = bsArray[i];
                        break;
                    }
                }
            }
        }

        return mPlayerCreo;
    }

    public CreoOpponentInfoPanel getOpponentCreoInfoSprite() {
        return mOpponentInfo;
    }


    public CreoPlayerInfoPanel getPlayerCreoInfoSprite() {
        return mPlayerInfo;
    }

    public CreoContainerSprite getPlayerPartyCreoHolderSprite() {
        return mPlayerPartyHolderSprite;
    }

    public CreoContainerSprite getOpponentPartyCreoHolderSprite() {
        return mOpponentPartyHolderSprite;
    }

    public BattleSprite getOpponentBattleSprite() {
        return mOpponentBattleSprite;
    }

    public BattleSprite getPlayerBattleSprite() {
        return mPlayerBattleSprite;
    }

    /**
     * "Wild" is used only when the battle is neither NPC nor multiplayer, including when no type
     * is set; otherwise "Foe".
     */
    public String getFoeString() {
        if (!mContext.mSceneManager.mBattleScene.isNPCBattle() && !mContext.mSceneManager.mBattleScene.isMultiplayer()) {
            return mContext.mLanguageManager.getString("Wild");
        } else {
            return mContext.mLanguageManager.getString("Foe");
        }
    }

    public String getFoeMidString() {
        if (!mContext.mSceneManager.mBattleScene.isNPCBattle() && !mContext.mSceneManager.mBattleScene.isMultiplayer()) {
            return mContext.mLanguageManager.getString("wild_mid");
        } else {
            return mContext.mLanguageManager.getString("foe_mid");
        }
    }

    public MenuButton getCreoButton() {
        return mCreoButton;
    }

    public MenuButton getBagButton() {
        return mBagButton;
    }

    public void setOpponentCreoSprite(CreoBattleSprite pCreo) {
        mOpponentCreo = pCreo;
    }

    /**
     * A null sprite sets mPlayerCreo to null; the caught exception leaves mCurrentPlayerCreo at
     * its previous creo.
     */
    public void setPlayerCreoSprite(CreoBattleSprite pCreo) {
        mPlayerCreo = pCreo;
        try {
            mCurrentPlayerCreo = pCreo.getCreo();
        } catch (NullPointerException e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * mPanelGroup is rebuilt so it holds exactly the two active panels' buttons: the player
     * panel's, if any, then the new opponent panel's.
     */
    public void setOpponentInfoSprite(CreoOpponentInfoPanel pInfo) {
        mPanelGroup.clear();

        if (mPlayerInfo != null) {
            mPanelGroup.addAll(mPlayerInfo.mPanelButtons);
        }

        mPanelGroup.addAll(pInfo.mPanelButtons);
        mOpponentInfo = pInfo;
        pInfo.toFront();
        pInfo.attachCreoInfoBox();
    }

    /**
     * Mirror of setOpponentInfoSprite: the opponent panel's buttons first, if any, then the new
     * player panel's.
     */
    public void setPlayerInfoSprite(CreoPlayerInfoPanel pInfo) {
        mPanelGroup.clear();

        if (mOpponentInfo != null) {
            mPanelGroup.addAll(mOpponentInfo.mPanelButtons);
        }

        mPanelGroup.addAll(pInfo.mPanelButtons);
        mPlayerInfo = pInfo;
        pInfo.toFront();
        pInfo.attachCreoInfoBox();
    }

    public void setOpponentBattleSprite(final BattleSprite pOpponentSprite) {
        mOpponentBattleSprite = pOpponentSprite;
    }

    public void setPlayerBattleSprite(final BattleSprite mPlayerSprite) {
        mPlayerBattleSprite = mPlayerSprite;
    }

    public void setBattleType(EBattleType pBattleType) {
        mBattleType = pBattleType;
    }

    public EBattleType getBattleType() {
        return mBattleType;
    }

    public void setCutsceneType(ECutscene pCutscene) {
        mCutscene = pCutscene;
    }

    /**
     * The previous result is deleted only when a different object replaces it, so setting the same
     * result again keeps it alive.
     */
    public void setBattleResult(BattleResult pResult) {
        if (mBattleResult != null && !mBattleResult.equals(pResult)) {
            mBattleResult.delete();
        }

        mBattleResult = pResult;
    }

    /**
     * A null battle type makes equals throw; the catch turns that into false, as in isMultiplayer.
     */
    public boolean isNPCBattle() {
        try {
            return mBattleType.equals(EBattleType.NPC);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isMultiplayer() {
        try {
            return mBattleType.equals(EBattleType.MULTIPLAYER);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds the Attack, Creo, Bag and Run buttons and adds them to the menu box and mActionGroup.
     * In multiplayer, Bag is left out and Run takes the third column. Each button's
     * pressed-and-checked look comes from GeneralMethods. Left and right navigation chains the
     * visible buttons in order.
     */
    private void attachBattleMenuButton() {
        TextureRegion[] texture = mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_attack");
        // texture[0] is the up state and texture[1] the down state of the tiled button texture.
        Button.ButtonStyle style = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]), new TextureRegionDrawable(texture[1]), null);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = style.checkedOver;

        mAttackButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // The move menu opens only if at least one attached move has finished recharging;
                // otherwise DESPERATE_STRIKE is used at once.
                boolean lMoveReady = false;
                mContext.mFacade.logMessage("MenuButton", "NPC: " + isNPCBattle() + " is multiplayer: " + isMultiplayer() + " mPlayerCreo: " + mPlayerCreo + " mPlayerCreo.getCreo(): " + (mPlayerCreo != null ? mPlayerCreo.getCreo() : "null") + " mPlayerCreo.getCreo().mAttachedMoves: " + (mPlayerCreo != null && mPlayerCreo.getCreo() != null ? mPlayerCreo.getCreo().mAttachedMoves : "null"));
                mContext.mFacade.logMessage("MenuButton", "Player BattleSprite: " + getPlayerBattleSprite());
                if (mPlayerCreo == null) {
                    return;
                }

                // Null move slots are skipped; a zero recharge value means the move is ready.
                int length = mPlayerCreo.getCreo().mAttachedMoves.length;
                for (int i = 0; i < length; i++) {
                    EMove_ID iMoves = mPlayerCreo.getCreo().mAttachedMoves[i];
                    if (iMoves != null) {
                        if (CreoMethodsMove.getMovesRecharge(mPlayerCreo.getCreo(), iMoves, mMainContext) == 0) {
                            lMoveReady = true;
                            break;
                        }
                    }
                }

                // The listener gets slot index 0 to 4 for a move or BACK_MOVE_BUTTON_ID for the
                // back button, as updateMoveIconButtons and moveTouchHandler arrange.
                if (lMoveReady) {
                    showBattleMoveMenuButtons(mPlayerCreo.getCreo(), new OnTouchListener() {
                        @Override
                        public void onTouchReleased(int pI) {
                            try {
                                // Panels are hidden before the move resolves; a missing panel is
                                // only printed so the choice still goes through.
                                mPlayerInfo.hidePanel(0);
                                mOpponentInfo.hidePanel(0);
                            } catch (Exception e) {
                                e.printStackTrace(System.out);
                            }

                            // Move slots fall through to one shared branch; a move still
                            // recharging shows a notice and reopens the move menu.
                            switch (pI) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    if (CreoMethodsMove.getMovesRecharge(mPlayerCreo.getCreo(), mPlayerCreo.getCreo().mAttachedMoves[pI], mMainContext) == 0) {
                                        mPlayerAction = new UserAction(getPlayerCreoSprite().getCreo()).setAttack(mPlayerCreo.getCreo().mAttachedMoves[pI], mPlayerCreo.getCreo(), mMainContext);
                                        // In multiplayer the action is serialized to a string and
                                        // sent through the facade, and the turn waits for the
                                        // opponent instead of starting Phase1 here.
                                        if (isMultiplayer()) {
                                            mContext.mFacade.logMessage("MenuButton", " mPlayerAction.getActionType(): " + mPlayerAction.getActionType());
                                                try {
                                                    mContext.mFacade.logMessage("MenuButton", " mPlayerAction.MoveNumber: " + mPlayerAction.getMoveNumber());
                                                    mContext.mFacade.logMessage("MenuButton", " mPlayerAction.Move: " + mPlayerAction.getMove());
                                                    mMainContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(mPlayerAction));
                                                    waitForResponse();
                                                } catch (Exception e) {
                                                    mContext.mFacade.sendExceptionMessage("MenuButton", "", e);
                                                    // If serializing or sending fails, the disqualify
                                                    // countdown is paused and the battle error path
                                                    // runs.
                                                    mDisqualifyTimerPause = true;
                                                    MultiplayerMethods.errorEncounteredBattle(true, mContext);
                                                }

                                            break;
                                        }

                                        mContext.mFacade.logMessage("MenuButton", " getOpponentCreoSprite() " + getOpponentCreoSprite());
                                        // The opponent AI depends on the battle kind: NPCAction in
                                        // NPC battles, WildCreoAction otherwise.
                                        new Phase1(mPlayerAction, isNPCBattle() ? new NPCAction(getOpponentCreoSprite().getCreo(), mMainContext) : new WildCreoAction(getOpponentCreoSprite().getCreo(), mMainContext), true, mMainContext);
                                        break;
                                    }

                                    showMoveRechargeText(mPlayerCreo.getCreo().mAttachedMoves[pI], mPlayerCreo.getCreo(), this);
                                    break;
                                // Returning from the move menu restores the action menu.
                                case BACK_MOVE_BUTTON_ID:
                                    showBattleBaseMenu();
                                    enableBackButton();
                                    break;
                            }
                        }
                    });
                } else if (isMultiplayer()) {
                    // With no move ready, DESPERATE_STRIKE is submitted without opening the move
                    // menu, sent through the facade in multiplayer.
                    mPlayerAction = new UserAction(getPlayerCreoSprite().getCreo()).setAttack(EMove_ID.DESPERATE_STRIKE, mPlayerCreo.getCreo(), mMainContext);
                    mMainContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(mPlayerAction));
                    waitForResponse();
                } else {
                    new Phase1(new UserAction(getPlayerCreoSprite().getCreo()).setAttack(EMove_ID.DESPERATE_STRIKE, mPlayerCreo.getCreo(), mMainContext), isNPCBattle() ? new NPCAction(getOpponentCreoSprite().getCreo(), mMainContext) : new WildCreoAction(getOpponentCreoSprite().getCreo(), mMainContext), true, mMainContext);
                }
            }
        };

        texture = mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_creo_link");
        style = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]), new TextureRegionDrawable(texture[1]), null);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = style.checkedOver;

        // Disables the action buttons and drops menu input before switching to the creo scene. The
        // creo scene is created during the switch's background step and takes input when the
        // switch finishes.
        mCreoButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                mActionGroup.setButtonsDisabled(true);
                mActionGroup.disable();
                deleteInputHandler();
                new SceneSwitchLoadSequence(mMainContext.mSceneManager.mCreoScene, mMainContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // create runs before setBattleCreoScene, and the creo scene gets input
                        // only in onSequenceFinished.
                        mMainContext.mSceneManager.mCreoScene.create();
                        mMainContext.mSceneManager.mCreoScene.setBattleCreoScene(null);

                        if (pTimeLineHandler != null)
                            pTimeLineHandler.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceFinished() {
                        mMainContext.mSceneManager.mCreoScene.setupInputAndFocus();
                    }
                };
            }
        };


        texture = mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_item");
        style = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]), new TextureRegionDrawable(texture[1]), null);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = style.checkedOver;

        // Same switch pattern as the creo button, to the item scene.
        mBagButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                mActionGroup.setButtonsDisabled(true);
                mActionGroup.disable();
                deleteInputHandler();
                final ItemScene itemScene = mMainContext.mSceneManager.mItemScene;
                new SceneSwitchLoadSequence(itemScene, mMainContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // Battle mode is set before create, so the item scene builds in battle
                        // mode.
                        itemScene.setBattleItemScene();
                        itemScene.create();
                        if (pTimeLineHandler != null)
                            pTimeLineHandler.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceFinished() {
                        itemScene.setupInputAndFocus();
                    }
                };
            }
        };

        texture = mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_run");
        style = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]), new TextureRegionDrawable(texture[1]), null);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = style.checkedOver;

        // Outside multiplayer this is the run or forfeit flow; in multiplayer it goes to the quit
        // sequence.
        mRunButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                if (!isMultiplayer()) {
                    runSequence();
                } else {
                    MultiplayerMethods.QuitSequence(mMainContext);
                }
            }
        };

        // The box is resized to four button widths and one button height, matching the width given
        // in create.
        mMenuBox.setWidth(mAttackButton.getWidth() * 4);
        mMenuBox.setHeight(mAttackButton.getHeight());

        float lColumn = 0;
        float lNextColumn = mAttackButton.getWidth();
        // Box height equals button height, so this row offset works out to 0.
        float lRow = mMenuBox.getHeight() - mAttackButton.getHeight();
        // Columns are one button width apart; multiplayer skips the bag column, so Run takes
        // column 2.
        if (!isMultiplayer()) {
            mAttackButton.setPosition(lColumn + lNextColumn * 0f, lRow);
            mCreoButton.setPosition(lColumn + lNextColumn * 1f, lRow);
            mBagButton.setPosition(lColumn + lNextColumn * 2f, lRow);
            mRunButton.setPosition(lColumn + lNextColumn * 3f, lRow);
        } else {
            mAttackButton.setPosition(lColumn + lNextColumn * 0f, lRow);
            mCreoButton.setPosition(lColumn + lNextColumn * 1f, lRow);
            mRunButton.setPosition(lColumn + lNextColumn * 2f, lRow);
        }

        mMenuBox.addActor(mAttackButton);
        mMenuBox.addActor(mCreoButton);
        // The bag button is still built in multiplayer, but it is neither shown nor focusable
        // there.
        if (!isMultiplayer()) {
            mMenuBox.addActor(mBagButton);
        }
        mMenuBox.addActor(mRunButton);

        mActionGroup.add(mAttackButton);
        mActionGroup.add(mCreoButton);
        if (!isMultiplayer()) {
            mActionGroup.add(mBagButton);
        }
        mActionGroup.add(mRunButton);

        // Navigation links are set only where the button exposes a navigation object; in
        // multiplayer, Creo and Run link to each other, skipping Bag.
        DirectionalNavigation attackNav = mAttackButton.getNavigation();
        DirectionalNavigation creoNav = mCreoButton.getNavigation();
        DirectionalNavigation bagNav = mBagButton.getNavigation();
        DirectionalNavigation runNav = mRunButton.getNavigation();

        if (attackNav != null) attackNav.setRightButton(mCreoButton);
        if (creoNav != null) creoNav.setRightButton(isMultiplayer() ? mRunButton : mBagButton);
        if (bagNav != null && !isMultiplayer()) bagNav.setRightButton(mRunButton);
        if (runNav != null) runNav.setLeftButton(isMultiplayer() ? mCreoButton : mBagButton);
        if (bagNav != null && !isMultiplayer()) bagNav.setLeftButton(mCreoButton);
        if (creoNav != null) creoNav.setLeftButton(mAttackButton);
    }

    /**
     * Runs one automatic round: Phase1 with a UserAction that has no set action, against an NPC or
     * wild AI action. Each onCancel counts a cycle and posts the next round on the render thread,
     * so rounds repeat until Phase1 ends without cancelling. It always returns false.
     */
    private boolean autoBattleResult() {
        mContext.mFacade.GC();
        // For NPC battles the extra false argument goes to NPCAction, unlike the player-driven
        // calls.
        new Phase1(new UserAction(getPlayerCreoSprite().getCreo()), isNPCBattle() ? new NPCAction(getOpponentCreoSprite().getCreo(), false, mContext) : new WildCreoAction(getOpponentCreoSprite().getCreo(), mContext), false, mContext, new OnStatusUpdateListener() {
            @Override
            public void onCancel() {
                mCycle++;
                Gdx.app.postRunnable(mAutoBattleRunnable);
            }

            @Override
            public void onFinish() {
            }
        });
        return false;
    }

    /**
     * Builds the auto-battle button to the left of the menu box, at x = -45 less half its width.
     * Activating it asks for confirmation: choice 0 closes the text, and choice 1 plays a video ad
     * and starts autoBattleResult once the ad finishes.
     */
    private MenuButton attachAutoButton() {
        final int buttonX = -45;
        final int buttonY = 2;
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("AutoBattle_Button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        MenuButton button = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                // Only a release while the pointer is still over the button starts the query.
                if (isOverButton()) {
                    super.onActivate();
                    String message = mContext.mLanguageManager.getString("AutoBattle");
                    mContext.mSceneManager.mNotificationScene.setQueryText(message, true, false, new OnTouchListener() {
                        @Override
                        public void onTouchReleased(int pI) {
                            mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {
                                    // The selection box is closed before acting on the answer, so
                                    // its hide animation finishes first.
                                    switch (pI) {
                                        case 0:
                                            mContext.mSceneManager.mNotificationScene.hideTextBox(true, null);
                                            break;
                                        case 1:
                                            // When the ad finishes, auto battle starts on the
                                            // render thread with a "calculating" hold text; a
                                            // failed ad shows the general error text.
                                            mContext.mFacade.showTapjoyVideoAd(new OnStatusUpdateListener() {
                                                @Override
                                                public void onFinish() {
                                                    Gdx.app.postRunnable(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("AutoBattleCalculating"));
                                                            autoBattleResult();
                                                        }
                                                    });

                                                }

                                                @Override
                                                public void onFailure() {
                                                    mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("GeneralError"), null);
                                                }
                                            });
                                    }
                                }
                            });
                        }
                    });
                }
            }
        };
        button.setPosition(buttonX - button.getWidth() * .5f, buttonY);
        mMenuBox.addActor(button);

        return button;
    }

    /**
     * Lays out the five slot frames in a row with a small left margin and puts the back button
     * after them, vertically centered. The back button gets BACK_MOVE_BUTTON_ID and joins the move
     * group; move buttons are placed into the frames later by updateMoveIconButtons.
     */
    private void attachBattleMoveSprite() {

        HashMap<String, TextureRegion> mBattleTexture = mContext.mAssetManager.mBattleAssets.mBattleTexture;
        // Slot 0 uses the elite frame and slot 4 the heal frame; slots 1 to 3 use the regular
        // frame.
        mSkillBackground[0] = new GroupImage(mBattleTexture.get("Battle Elite Skill Back"), mContext);
        mSkillBackground[4] = new GroupImage(mBattleTexture.get("Battle Heal Skill Back"), mContext);

        mSkillBackground[1] = new GroupImage(mBattleTexture.get("Battle Skill Back"), mContext);
        mSkillBackground[2] = new GroupImage(mBattleTexture.get("Battle Skill Back"), mContext);
        mSkillBackground[3] = new GroupImage(mBattleTexture.get("Battle Skill Back"), mContext);

        // The left margin is 4% of the box width; for example, a 200-wide box gives 8. Frames are
        // spaced by the elite frame's width, so all frames are taken to be that width.
        int lColumn = (int) (mMoveBox.getWidth() * 0.04f);
        int lRow = 0;
        int lSpacing = (int) mSkillBackground[0].getWidth();
        int skillLength = mSkillBackground.length;
        for (int i = 0; i < skillLength; i++) {
            mSkillBackground[i].setPosition(lColumn + lSpacing * i, lRow);
            mMoveBox.addActor(mSkillBackground[i]);
        }

        // The back button starts right after the fifth frame, at the margin plus five frame
        // widths.
        int lBackButtonX = lColumn + lSpacing * mSkillBackground.length;
        int lRowBack = (int) (mMoveBox.getHeight() / 2 - (mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_back")[0].getRegionHeight() / 2f));
        TextureRegion[] texture = mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_button_back");

        Button.ButtonStyle style = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]), new TextureRegionDrawable(texture[1]), null);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = style.checkedOver;

        mBackButton = new MenuButton(style, mContext);
        mBackButton.setPosition(lBackButtonX, lRowBack);
        // The id lets this button report BACK_MOVE_BUTTON_ID to the move handler in place of a
        // slot index.
        mBackButton.setID(BACK_MOVE_BUTTON_ID);

        mMoveBox.addActor(mBackButton);
        mMoveGroup.add(mBackButton);
    }

    /**
     * Rebuilds the move menu for pCreo. It drops cached buttons for moves the creo no longer has
     * and clears the group and every frame. Each attached move's button, reused or new, goes into
     * the frame at its slot index, with a recharge bar above it. Left and right links are rebuilt
     * between move buttons, and the back button is added last with a link to the last button.
     */
    private void updateMoveIconButtons(final Creo pCreo, final OnTouchListener pOnTouchListener) {
        List<EMove_ID> lMoveArray = Arrays.asList(pCreo.mAttachedMoves);

        ArrayList<EMove_ID> lMenuMovesToRemove = new ArrayList<>();

        EMove_ID[] moveList = mCreoMoveSpriteButtons.keySet().toArray(new EMove_ID[0]);
        int moveListLength = moveList.length;
        for (int i = 0; i < moveListLength; i++) {
            EMove_ID lMenuMoves = moveList[i];

            // A cached button whose move is no longer attached is cleared and marked for removal;
            // removal happens after the scan, off the snapshot array.
            if (!lMoveArray.contains(lMenuMoves)) {
                mCreoMoveSpriteButtons.get(lMenuMoves).clear();
                lMenuMovesToRemove.add(lMenuMoves);
            }
        }

        // The group is emptied so the buttons can be added back in slot order below, with the back
        // button last.
        if(mMoveGroup != null) {
            mMoveGroup.clear();
        }

        final int MoveLength = lMenuMovesToRemove.size();
        for (int i = 0; i < MoveLength; i++) {
            mCreoMoveSpriteButtons.remove(lMenuMovesToRemove.get(i));
        }

        final int skillLength = mSkillBackground.length;
        // Frames are emptied before reuse, so a slot that now has no move stays blank.
        for (int i = 0; i < skillLength; i++) {
            mSkillBackground[i].clear(true);
        }

        final int attachedLength = pCreo.mAttachedMoves.length;
        for (int i = 0; i < attachedLength; i++) {
            final EMove_ID lMove = pCreo.mAttachedMoves[i];
            MoveButton menuSprite;

            if (lMove != null) {
                // Cached buttons are reused when the move is still attached, and their touch
                // handler is replaced with one for the current slot and listener.
                if (mCreoMoveSpriteButtons.get(lMove) != null) {
                    menuSprite = mCreoMoveSpriteButtons.get(lMove);
                } else {
                    menuSprite = new MoveButton(lMove, lMove.getIconTextureRegion(mContext), BattleScene.this, mContext);
                }
                // The handler reports slot index i, so the attack button's listener can read
                // mAttachedMoves[i] directly.
                OnTouchListener touchListener = moveTouchHandler(i, menuSprite, pOnTouchListener);
                final int index = i;
                menuSprite.setOnTouchListener(touchListener);

                mMoveGroup.add(menuSprite);
                final float lIconX = 3;
                final float lIconY = 0;

                menuSprite.setVisible(true);
                menuSprite.setHighlight(true);
                menuSprite.setPosition(lIconX, lIconY);
                // The button sits inside the frame of its own slot, so a move at index 2 appears
                // in frame 2 even if earlier slots are empty.
                mSkillBackground[index].addActor(menuSprite);
                mCreoMoveSpriteButtons.put(lMove, menuSprite);

                TextureRegion[] lRechargeTextureRegion = mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("Battle Move Charging");
                final float lCounterX = 3;
                final float lCounterY = mSkillBackground[index].getHeight() - 3;
                AnimatedImage lCounterSprite = new AnimatedImage(lRechargeTextureRegion);
                lCounterSprite.setPosition(lCounterX, lCounterY - lCounterSprite.getHeight()); //Position inside the box
                lCounterSprite.setOrigin(0, 0);
                // The bar's x scale is the fraction of recharge done. For example, a recovery
                // duration of 4 with 1 turn left gives 3/4 = 0.75, and a zero duration gives 1.
                int MR = Moves.getRecoveryDuration(lMove, mContext);
                float remDur = MR - CreoMethodsMove.getMovesRecharge(pCreo, lMove, mContext);
                float scale = MR != 0 ? remDur / MR : 1;
                // Remaining recharge can exceed the duration. With duration 4 and 6 left, remDur
                // goes from -2 to 2 and altMR to 4, so scale = (2/4)*(1/4) = 0.125. A zero
                // duration is treated as 1 to keep the loop finite.
                if (remDur < 0) {
                    if (MR == 0) {
                        MR = 1;
                    }

                    int altMR = 0;
                    while (remDur < 0) {
                        remDur += MR;
                        altMR += MR;
                    }

                    scale = (remDur / altMR) * (1f / MR);

                }
                lCounterSprite.setScaleX(scale);
                mSkillBackground[index].addActor(lCounterSprite);
                mCounterSprite.put(index, lCounterSprite);
                lCounterSprite.setOrigin(0, 0);

                // Frame 1 marks a ready move and frame 0 one still charging.
                if (CreoMethodsMove.getMovesRecharge(pCreo, lMove, mContext) == 0) {
                    lCounterSprite.setCurrentFrame(1);
                } else {
                    lCounterSprite.setCurrentFrame(0);
                }


            }
        }

        // Each move button links left to the nearest earlier MoveButton and right to the nearest
        // later one, so empty slots are skipped.
        if(mMoveGroup != null) {
            Array<IMenuButton> buttons = mMoveGroup.getButtons();
            for (int i = 0; i < buttons.size; i++) {
                IMenuButton button = buttons.get(i);
                if (button instanceof MoveButton) {
                    MoveButton moveButton = (MoveButton) button;
                    DirectionalNavigation nav = moveButton.getNavigation();

                    for (int index = i - 1; index >= 0; index--) {
                        IMenuButton leftButton = buttons.get(index);
                        if (nav != null && leftButton instanceof MoveButton) {
                            nav.setLeftButton(leftButton);
                            break;
                        }
                    }

                    for (int index = i + 1; index < buttons.size; index++) {
                        IMenuButton rightButton = buttons.get(index);
                        if (nav != null && rightButton instanceof MoveButton) {
                            nav.setRightButton(rightButton);
                            break;
                        }
                    }
                }
            }
        }

        // The back button forwards BACK_MOVE_BUTTON_ID to the same listener used for the move
        // slots.
        final OnTouchListener lBackTouchHandler = new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                pOnTouchListener.onTouchReleased(BACK_MOVE_BUTTON_ID);
            }
        };

        mBackButton.setOnTouchListener(lBackTouchHandler);
        // The last button in the group at this point is the last move button added, so back links
        // left to it; with no moves, no link is set.
        for (int i = mMoveGroup.getButtons().size - 1; i >= 0; i--) {
            IMenuButton button = mMoveGroup.getButtons().get(i);
            if (button != null && mBackButton.getNavigation() != null) {
                mBackButton.getNavigation().setLeftButton(button);
                break;
            }
        }
        // The back button is added after the moves, so its position in the group comes after every
        // move.
        mMoveGroup.add(mBackButton);
    }

    /**
     * In an NPC battle it asks whether to forfeit: answer 1 runs the defeat sequence, and any
     * other answer returns to the action menu with Run selected. A wild opponent of rank 7 or
     * higher asks for confirmation, and answer 1 retreats. Against lower-ranked wild creos the
     * retreat starts at once.
     */
    private void runSequence() {
        if (isNPCBattle()) {
            hideBattleBaseMenuButtons();
            mMenuInputHandler.disable();
            final String query = mContext.mLanguageManager.getString("BattleSceneNPCRun");
            showQuery(query, new OnTouchListener() {
                @Override
                public void onTouchReleased(int pI) {
                    mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            switch (pI) {
                                // Forfeiting an NPC battle goes through the defeated sequence, not
                                // a retreat phase.
                                case 1:
                                    new DefeatedSequenceItem(mContext, true, null).procedure();
                                    break;
                                // showQuery discarded the input handler, so it may now be null;
                                // the check prevents using a discarded handler.
                                default:
                                    showBattleBaseMenu(mRunButton);
                                    enableBackButton();
                                    if (mMenuInputHandler != null) {
                                        mMenuInputHandler.enable();
                                    }
                                    break;
                            }
                        }
                    });
                }
            });

        } else {
            // Rank 7 and above needs a confirmed retreat; answer 0 reopens the action menu.
            if (getOpponentCreoSprite().getCreo().getRank() >= 7) {
                hideBattleBaseMenuButtons();
                final String query = mContext.mLanguageManager.getString("BattleSceneHighRankCreoRun");
                showQuery(query, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                switch (pI) {
                                    case 0:
                                        showBattleBaseMenu();
                                        break;
                                    case 1:
                                        new Phase1(new UserAction(getPlayerCreoSprite().getCreo()).setRetreat(), new WildCreoAction(getOpponentCreoSprite().getCreo(), mContext), true, mContext);
                                        break;
                                }
                            }
                        });
                    }
                });
            } else {
                // A missing player sprite still yields a retreat action built with a null creo.
                new Phase1(new UserAction(getPlayerCreoSprite() != null ? getPlayerCreoSprite().getCreo() : null).setRetreat(), new WildCreoAction(getOpponentCreoSprite().getCreo(), mContext), true, mContext);
            }
        }
    }

    /**
     * Waits for the opponent's move in multiplayer. It hides the turn timer, shows a waiting text
     * and starts, if none is running, a one-second task on async slot 3. Each tick shows the ticks
     * left and asks the facade for the opponent's action. When both actions exist, the host
     * computes and sends the result while the non-host waits for it; either side then runs Phase1.
     * At mMultiplayerTimer + 60 ticks it runs the error path.
     */
    void waitForResponse() {
        hideTimer();
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                showBaseHoldText(mContext.mLanguageManager.getString("MultiplayerResponseWaiting"));
            }
        });

        // Resumes the countdown even if an earlier task is still scheduled, because that task is
        // reused and not restarted.
        mDisqualifyTimerPause = false;

        // Only one disqualify task runs at a time; its cancel override clears this field so the
        // next wait can start a new one.
        if (mMultiplayerDisqualifyTimerTask == null) {
            mMultiplayerDisqualifyTimerTask = new TimerTask() {
                public void run() {
                    // A pause or a cancelled facade stops the task at once through the else
                    // branch.
                    if (!mDisqualifyTimerPause && !mContext.mFacade.isCancel()) {
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // Remaining ticks are clamped at 0. For example, a 30-tick timer
                                // with 40 ticks counted shows 90 - 40 = 50.
                                if (!mDisqualifyTimerPause)
                                    mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("MultiplayerResponseWaiting") + ((mMultiplayerTimer + MULTIPLAYER_TIMER_DISQUALIFY) - mNumberOfPings >= 0 ? (mMultiplayerTimer + MULTIPLAYER_TIMER_DISQUALIFY) - mNumberOfPings : 0), false);
                            }
                        });
                        // The count continues from the match timer, so a move sent after 20 ticks
                        // of a 30-tick turn leaves 70 ticks of waiting.
                        if (mNumberOfPings < mMultiplayerTimer + MULTIPLAYER_TIMER_DISQUALIFY) {
                            // ping server for response
                            UserAction opponentAction = mContext.mFacade.getOpponentAction();
                            if (mPlayerAction != null && opponentAction != null && opponentAction.getActionType() != null) {
                                // The host resolves the turn from its own perspective, sends the
                                // serialized result and starts Phase1 with both actions. The task
                                // is paused, not cancelled, so it stays scheduled for the next
                                // turn.
                                if (mContext.mFacade.isHost()) {
                                    mDisqualifyTimerPause = true;
                                    mBattleResult.setPerspective(false);
                                    mBattleResult.runActions(mPlayerAction, opponentAction, mContext);
                                    mContext.mFacade.setBattleResult(JSONObjectStringConverter.objectToString(mBattleResult));
                                    new Phase1(mPlayerAction, opponentAction, true, mContext);
                                    if (mPlayerAction.getActionType().equals(EActionType.MONSTER_SWITCH)) {
                                        mContext.mSceneManager.mBattleScene.hideBaseText(true);
                                    }
                                    return;
                                } else {
                                    // The non-host replaces its result with the host's once one
                                    // arrives, and keeps polling each tick while it is null.
                                    mBattleResult = mContext.mFacade.getBattleResult();
                                    if (mBattleResult != null) {
                                        mDisqualifyTimerPause = true;
                                        // The host's result does not update the non-host's move
                                        // timer, so after an attack it is advanced here before the
                                        // phase starts.
                                        if (mPlayerAction.getActionType().equals(EActionType.ATTACK)) {
                                            CreoMethodsMove.updateMoveTimer(mPlayerAction.getCreo(), mContext);
                                        }

                                        mBattleResult.setPerspective(true);

                                        new Phase1(mPlayerAction, opponentAction, true, mContext);
                                        if (mPlayerAction.getActionType().equals(EActionType.MONSTER_SWITCH)) {
                                            mContext.mSceneManager.mBattleScene.hideBaseText(true);
                                        }
                                        return;
                                    }
                                }
                            }
                        } else if (mNumberOfPings >= mMultiplayerTimer + MULTIPLAYER_TIMER_DISQUALIFY) {
                            // Once time runs out, the countdown is paused, the error path runs and
                            // the task ends.
                            mDisqualifyTimerPause = true;
                            MultiplayerMethods.errorEncounteredBattle(true, mContext);
                            cancel();
                            return;
                        }

                        // Counting a tick is the last step, so a tick that returned early after
                        // handling a response is not counted.
                        mNumberOfPings++;
                    } else {
                        cancel();
                    }
                }

                // Clears the field before cancelling, so waitForResponse can schedule a new task
                // afterwards.
                public boolean cancel() {
                    mMultiplayerDisqualifyTimerTask = null;
                    return super.cancel();
                }
            };
            // First run is immediate, then one tick every 1000 ms.
            mContext.mAsyncThread[3].schedule(mMultiplayerDisqualifyTimerTask, 0, 1000);
        }
    }

    /**
     * Slides in the turn timer and restarts the count at 0. The task shows remaining ticks each
     * second, and at mMultiplayerTimer it submits DESPERATE_STRIKE and hands over to
     * waitForResponse. With a 30-tick timer the label shows 30 down to 1, then 0 on the tick that
     * submits.
     */
    public void showTimer() {
        mTimerBox.addActor(mTimerText);
        mTimerBox.showBoxY();

        mTimerText.setText(Integer.toString(mMultiplayerTimer));
        mTimerText.setPosition(mTimerBox.getWidth() * 0.5f - mTimerText.getPrefWidth() * 0.5f, 1);

        // The count is shared with waitForResponse, so resetting it here also resets the
        // disqualify count.
        mNumberOfPings = 0;
        mMatchTimerPause = false;

        // The task is kept until it cancels itself. hideTimer only pauses it, and a later showTimer
        // resumes it with the count reset.
        if (mMatchTimerTask == null) {
            mMatchTimerTask = new TimerTask() {
                public void run() {
                    if (!mMatchTimerPause) {
                        // Remaining ticks are shown, clamped at 0.
                        mTimerText.setText(Integer.toString(mMultiplayerTimer - mNumberOfPings >= 0 ? mMultiplayerTimer - mNumberOfPings : 0));
                        try {
                            // The pause is set first, so later ticks do nothing even if cancel
                            // fails.
                            if (mNumberOfPings >= mMultiplayerTimer) {
                                mMatchTimerPause = true;
                                // Without an active player sprite no action can be built, so the
                                // task just ends.
                                if (mPlayerCreo == null) {
                                    cancel();
                                    return;
                                }
                                mPlayerAction = new UserAction(getPlayerCreoSprite().getCreo()).setAttack(EMove_ID.DESPERATE_STRIKE, mPlayerCreo.getCreo(), mContext);
                                mContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(mPlayerAction));
                                waitForResponse();
                                cancel();
                            }
                        } catch (Exception e) {
                            e.printStackTrace(System.err);
                        }
                        mNumberOfPings++;
                    }
                }

                public boolean cancel() {
                    mMatchTimerTask = null;
                    return super.cancel();
                }
            };
            mContext.mAsyncThread[3].schedule(mMatchTimerTask, 0, 1000);
        }

    }

    /**
     * Only pauses the match task and slides the box out; the task stays scheduled, and showTimer
     * resumes it.
     */
    public void hideTimer() {
        mMatchTimerPause = true;
        mTimerBox.hideBoxY(true);
    }

    public void hideBaseText(final boolean pDisplay) {
        hideBaseText(pDisplay, null);
    }

    /**
     * pDisplay false skips hiding and calls the listener at once, so callers can chain steps
     * either way.
     */
    public void hideBaseText(final boolean pDisplay, final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (!pDisplay) {
            if (pOnStatusUpdateListener != null) {
                pOnStatusUpdateListener.onFinish();
            }
            return;
        }
        mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, pOnStatusUpdateListener);
    }

    public void showText(final String pText, final OnStatusUpdateListener pOnStatusUpdateListener) {
        showText(pText, true, pOnStatusUpdateListener);
    }

    /**
     * In multiplayer, text always shows for BATTLE_TEXT_DURATION and advances by itself, even if
     * pDisplay is false. Otherwise pDisplay false skips the text, and true waits for a tap before
     * calling onFinish.
     */
    public void showText(final String pText, boolean pDisplay, final OnStatusUpdateListener pOnStatusUpdateListener) {
        deleteInputHandler();
        if (isMultiplayer()) {
            showBaseDelayText(pText, BATTLE_TEXT_DURATION, pOnStatusUpdateListener);
        } else {
            if (!pDisplay) {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
                return;
            }
            showBaseText(pText, new OnTouchListener() {
                @Override
                public void onTouchReleased() {
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                }
            });
        }
    }

    /**
     * Like showBaseText, but passes true for the notification scene's last flag.
     */
    public void showBattleBaseTextRepeat(String pText, OnTouchListener pOnTouchListener) {
        deleteInputHandler();
        if (mMoveBox.isVisible()) {
            hideBattleMoveText();
        } else if (mMenuBox.isVisible()) {
            hideBattleBaseMenuButtons();
        }

        mContext.mSceneManager.mNotificationScene.setBaseBattleText(pText, false, false, false, true, pOnTouchListener);
    }

    /**
     * Unlike the other show methods, this one leaves the input handler in place.
     */
    public void showBaseText() {
        if (mMoveBox.isVisible()) {
            hideBattleMoveText();
        } else if (mMenuBox.isVisible()) {
            hideBattleBaseMenuButtons();
        }

        mContext.mSceneManager.mNotificationScene.showWorldTextBox(false);
    }

    public void showBaseText(final String pText, final OnTouchListener pOnTouchListener) {
        deleteInputHandler();
        if (mMoveBox.isVisible()) {
            hideBattleMoveText();
        } else if (mMenuBox.isVisible()) {
            hideBattleBaseMenuButtons();
        }

        mContext.mSceneManager.mNotificationScene.setBaseBattleText(pText, false, false, false, false, pOnTouchListener);
    }

    /**
     * Each of these show methods drops menu input, hides whichever box is visible (the move box
     * takes priority) and then hands the text to the notification scene.
     */
    public void showBaseDelayText(final String pText, final float pDelay, final OnStatusUpdateListener pOnStatusUpdateListener) {
        deleteInputHandler();
        if (mMoveBox.isVisible()) {
            hideBattleMoveText();
        } else if (mMenuBox.isVisible()) {
            hideBattleBaseMenuButtons();
        }

        mContext.mSceneManager.mNotificationScene.setBattleBaseDelayText(pText, pDelay, pOnStatusUpdateListener);
    }

    public void showBaseHoldText(final String pText) {
        deleteInputHandler();
        if (mMoveBox.isVisible()) {
            hideBattleMoveText();
        } else if (mMenuBox.isVisible()) {
            hideBattleBaseMenuButtons();
        }

        mContext.mSceneManager.mNotificationScene.setBattleHoldText(pText);
    }

    public void showDialogueText(final ArrayList<String> pText, final OnTouchListener pOnTouchListener) {
        deleteInputHandler();
        if (mMoveBox.isVisible()) {
            hideBattleMoveText();
        } else if (mMenuBox.isVisible()) {
            hideBattleBaseMenuButtons();
        }

        mContext.mSceneManager.mNotificationScene.setDialogueBattleText(pText, pOnTouchListener);
    }

    /**
     * Neither box is hidden here, so callers such as runSequence hide the menu first.
     */
    public void showQuery(String pText, final OnTouchListener pOnTouchListener) {
        deleteInputHandler();
        mContext.mSceneManager.mNotificationScene.setBattleQueryText(pText, pOnTouchListener);
    }

    /**
     * Runs on the render thread. It brings the menu box to the front and hides the move box, or
     * the text overlay if one is up. After the slide-in it sets up input, enables the buttons and
     * selects defaultButton, or Attack when that is null.
     */
    public void showBattleBaseMenu(final IMenuButton defaultButton) {
        //Gdx.app.postRunnable makes sure that the call runs on the application / render thread.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                mMenuBox.toFront();
                // Only one of the move box and the text overlay is hidden, checked in that order.
                if (mMoveBox.isVisible()) {
                    hideBattleMoveText();
                } else if (hasOverlay()) {
                    hideBaseText(true);
                }

                // Input and focus are set up only after the slide-in finishes, so a press during
                // the animation does not activate a button.
                mMenuBox.showBoxY(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        setupInputAndFocus();
                        mActionGroup.setButtonsDisabled(false);
                        mActionGroup.setKeyboardFocus();
                        mActionGroup.setDefaultSelection(defaultButton != null ? defaultButton : mAttackButton);
                    }
                });
            }
        });
    }

    public void showBattleBaseMenu() {
        showBattleBaseMenu(mAttackButton);
    }

    public void hideBattleBaseMenuButtons() {
        mMenuBox.hideBoxY();
    }

    /**
     * Runs on the render thread: hides the action menu or the text overlay and rebuilds the move
     * buttons for pCreo before the box slides in. After that, the first move button gets the
     * default selection, or the back button if the creo has no moves.
     */
    public void showBattleMoveMenuButtons(final Creo pCreo, final OnTouchListener pOnTouchListener) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                mMoveBox.toFront();
                if (mMenuBox.isVisible()) {
                    hideBattleBaseMenuButtons();
                } else if (hasOverlay()) {
                    hideBaseText(true);
                }

                // The buttons are rebuilt before the box appears, so old moves are never visible
                // during the slide.
                updateMoveIconButtons(pCreo, pOnTouchListener);

                mMoveBox.showBoxY(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mMoveGroup.setKeyboardFocus();
                        // The back button is the default when the group holds no MoveButton.
                        IMenuButton firstMove = mBackButton;
                        for (int i = 0; i < mMoveGroup.getButtons().size; i++) {
                            if (mMoveGroup.getButtons().get(i) instanceof MoveButton) {
                                firstMove = mMoveGroup.getButtons().get(i);
                                break;
                            }
                        }
                        mMoveGroup.setDefaultSelection(firstMove);
                    }
                });
            }
        });
    }


    public void hideBattleMoveText() {
        mMoveBox.hideBoxY();
    }

    /**
     * Release disables touch before forwarding the slot index, so a second tap cannot submit
     * another action; touching down or moving back inside shows the move's description.
     */
    private OnTouchListener moveTouchHandler(final int pIndex, final MoveButton pMoveButton, final OnTouchListener pOnTouchListener) {
        return new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                disableTouch();
                pOnTouchListener.onTouchReleased(pIndex);
                pMoveButton.hideMoveDescription();
            }

            @Override
            public void onTouchMoveOutside() {
            }

            @Override
            public void onTouchMoveInside() {
                pMoveButton.showMoveDescription();
            }

            @Override
            public void onTouchDown() {
                pMoveButton.showMoveDescription();
            }
        };
    }

    /**
     * Shows the charging notice for 1.5 and then reopens the move menu with the same listener, so
     * the player can pick again.
     */
    protected void showMoveRechargeText(EMove_ID pMove, Creo pCreo, final OnTouchListener pOnTouchListener) {
        String RechargeString = Moves.getName(pMove) + mContext.mLanguageManager.getString("still_charging");
        mContext.mSceneManager.mNotificationScene.setBattleBaseDelayText(RechargeString, 1.5f, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                showBattleMoveMenuButtons(pCreo, pOnTouchListener);
            }
        });
    }

    /**
     * Reveals whichever of the two panels exists.
     */
    public void revealCreoInfo() {
        if (mOpponentInfo != null) {
            mOpponentInfo.revealPanel();
        }
        if (mPlayerInfo != null) {
            mPlayerInfo.revealPanel();
        }
    }

    public void resetHideDuration() {
        if (mOpponentInfo != null) {
            mOpponentInfo.resetHideDuration();
        }
        if (mPlayerInfo != null) {
            mPlayerInfo.resetHideDuration();

        }
    }

    /**
     * Replaces any existing handler. Confirm goes to the action or move group, whichever owns
     * keyboard focus, and does nothing otherwise; back goes to onBackButtonPressed. The action
     * group is then enabled.
     */
    public void setupInputAndFocus() {
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        mMenuInputHandler = new MenuInputHandler(mContext, mSceneMainStage, new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                // Focus is compared with each group's input actor, so only the visible menu
                // reacts.
                if (mSceneMainStage.getKeyboardFocus() == mActionGroup.mInputGroup) {
                    mActionGroup.triggerConfirm();
                } else if (mSceneMainStage.getKeyboardFocus() == mMoveGroup.mInputGroup) {
                    mMoveGroup.triggerConfirm();
                }
            }

            @Override
            public void onBack() {
                onBackButtonPressed();
            }
        });
        mMenuInputHandler.register();
        // Confirm arrives only through mMenuInputHandler, so one press activates a button once.
        mActionGroup.setUseInternalKeyListener(false);
        mMoveGroup.setUseInternalKeyListener(false);
        mActionGroup.enable();
    }

    /**
     * Disables and unregisters the handler and then drops it; calling this again does nothing.
     */
    private void deleteInputHandler() {
        if (mMenuInputHandler != null) {
            mMenuInputHandler.disable();
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
    }

}
