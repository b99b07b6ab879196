/*
 * Shows the player's party of up to five creo as touchable holders and offers actions for the
 * chosen creo; which actions depends on the mode that one of the set…CreoScene methods picks after
 * create. Touching a holder calls battleTouchOption, worldTouchOption or itemTouchOption, which
 * build option buttons through showOptions. removeOptions removes those buttons and returns focus
 * to the holder grid. Key and pad input arrives through the MenuInputHandler built in
 * setupInputAndFocus, which sends confirm and back to whichever group currentFocus names. Leaving
 * runs a SceneSwitchLoadSequence into another scene or into the battle timeline, and then calls
 * delete.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.items.General.AscensioStoneItem;
import dratalor.evocreo.items.General.BiasItem;
import dratalor.evocreo.items.General.CreoDevolverItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.DirectionalNavigation;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.VariableOptionsMenu;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.Battle.TimelineItems.GeneralItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.Arrays;
import java.util.HashMap;

public class CreoScene extends MyScene
{
	/**
	 * Log tag used by the party dump in battleTouchOption.
	 */
	protected static final String TAG = "CreoScene";
	private static final float BASE_TEXT_SCALE = 0;
	private static final float TOUCH_ICON_X = 15;
	private static final String DEFAULT_TEXT = "CreoSceneDefault";
    private static final float TEXT_DURATION = 2.5f;
	/**
	 * Screen x and y of the first party indicator dot; attachMiniLinks adds 9 to x for each later
	 * party slot.
	 */
	public static final float MINI_LINK_POS[] = {98,136};
	/**
	 * Indicator origin used instead of MINI_LINK_POS when attachMiniLinks is called with pUpper
	 * true.
	 */
	public static final float MINI_LINK_UPPER_POS[] = {192,146};
	/**
	 * Item ids whose text contains this marker may only be used on a creo at 0 HP, and every other
	 * health item only on a creo with at least 1 HP.
	 */
	protected static final String PHOENIX = "PHOENIX";
	private final EvoCreoMain mContext;
	/**
	 * One holder per party slot, in the same order as the list given to attachCreo; slots after
	 * the last creo stay null. switchCreo swaps entries here, so an index is a grid position, not
	 * a fixed creo.
	 */
	private final CreoSceneSprite[] mCreoSceneSprite;
	/**
	 * Static and shared by every instance; the constructor puts one entry in it and inFocus sends
	 * it as the "Scene" event.
	 */
	private static final HashMap<String, String> map = new HashMap<String,String>();
	/**
	 * Text box at the bottom of the scene; every changeInfoText variant draws into it, and
	 * onConfirm looks inside it for a DialogueRect waiting for a tap.
	 */
	private GroupImage mBaseTextSprite;
	/**
	 * Static but recomputed on each create from the text box width, so every BaseText placed by
	 * changeInfoText uses the latest box.
	 */
	private static float BASE_TEXT_X;
	private static float BASE_TEXT_Y;
	/**
	 * Item chosen in the item scene; only setItemCreoScene sets it, and the ITEM touch handler
	 * passes it to itemTouchOption.
	 */
	protected EItem_ID mItem;
	/**
	 * Listener supplied by the caller of a setter; onBackButtonPressed calls it with 0 after
	 * starting the switch away, but not in the forced mode.
	 */
	private OnTouchListener mOnTouchListener;
	/**
	 * Battle timeline that a mid-phase send-out unpauses once SwitchCreoItem finishes.
	 */
	private TimeLineHandler mPhase;
	/**
	 * When true, sending out a creo runs SwitchCreoItem inside the paused mPhase; when false, a
	 * new Phase1 is started with a switch action.
	 */
	private boolean mBattleSceneMidPhase;
	/**
	 * Item mode only: true blocks the gemma, ascensio and devolver items and routes health items
	 * through a battle Phase1.
	 */
	private boolean mIsBattle;
	private MenuButton mBackButton;
	private BattleSceneType mBattleSceneType;
	private VariableOptionsMenu mOptionButtons;
	/**
	 * True between pressing Switch and touching the second holder; worldTouchOption reads it to
	 * treat the next touch as the swap partner held in mSwitchCreo.
	 */
	protected boolean mSwitchingCreo;
	protected CreoSceneSprite mSwitchCreo;
	private TextButton.TextButtonStyle textOptionStyle;
	/**
	 * Creo of the holder touched most recently; each holder's touch handler sets it.
	 */
	public Creo mSelectedCreo;
	/**
	 * Guard against a second Use press while a world heal sequence is still playing; both of that
	 * sequence's callbacks clear it.
	 */
	private boolean mHealing;
	private MenuInputHandler mMenuInputHandler;
	private MenuButtonGroup mOptionButtonGroup;
	/**
	 * Which group receives confirm and back. Only the runnable posted by setFocus writes it, so it
	 * changes one frame after the setFocus call.
	 */
	private FocusArea currentFocus;
	/**
	 * Holder that setFocus selects again when focus comes back to the grid; set by the touch
	 * handler and by onConfirm, and cleared in delete.
	 */
	private CreoSceneSprite lastSelectedCreoSprite;

	/**
	 * The two input targets that onConfirm and onBack choose between.
	 */
	private enum FocusArea {
		CREO_GRID,
		CREO_OPTIONS
	}

	/**
	 * Mode of the scene, set by the matching setter. It decides which touch handler runs, where
	 * back leads, and how linkButtons and onBackButtonPressed act.
	 */
	public enum BattleSceneType
	{
		BATTLE, WORLD, ITEM, BATTLE_FORCED, ITEM_MOVE;
	}

	/**
	 * Builds only the sprite slots and the tracking entry; textures, text box and groups come
	 * later in create.
	 */
	public CreoScene(EvoCreoMain pMain)
	{
		super(EvoCreoMain.mMainCamera,pMain);
		// Five slots, matching the largest party the grid layouts place.
		mCreoSceneSprite = new CreoSceneSprite[5];
		map.put("Accessed", "CreoScene");
		mContext = pMain;
		addTextureManager(pMain.mAssetManager.mCreoSceneAssets);
	}

	/**
	 * Builds the shared option button style, the text box and the option group, then the
	 * background. One of the set…CreoScene methods must follow, because create attaches no
	 * holders.
	 */
	@Override
	public MyScene create()
	{
		textOptionStyle = new TextButton.TextButtonStyle(new TextureRegionDrawable(mContext.mAssetManager.mCreoSceneAssets.mTexture.get("Creo Scene option box")),
			null, null, mContext.mAssetManager.mFont);
		textOptionStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
		// The checked style reuses the checked-over texture, so a highlighted option button looks
		// the same as a selected one.
		textOptionStyle.checkedOver = GeneralMethods.getcheckedOverTexture(textOptionStyle, mContext);
		textOptionStyle.checked = textOptionStyle.checkedOver;
		mBaseTextSprite = new GroupImage(mContext.mAssetManager.mCreoSceneAssets.mTexture.get("Creo Scene Text Box"), mContext);
		mBaseTextSprite.setStatic(true);
		// Text inset is 5% of the box width; for a box 200 wide, text starts at x = 10.
		BASE_TEXT_X = mBaseTextSprite.getWidth() * 0.05f;
		BASE_TEXT_Y = 2;
		// Places the box so its right edge sits at x = 234 whatever its width.
		mBaseTextSprite.setPosition(234 - mBaseTextSprite.getWidth(), 0);
		mOptionButtonGroup = new MenuButtonGroup(mSceneMainStage, mContext);
		// Confirm in the grid and the options arrives only through mMenuInputHandler, so a creo or
		// an option fires once.
		mMenuGroup.setUseInternalKeyListener(false);
		// Same rule as for the grid group above: option confirms come only through
		// mMenuInputHandler.
		mOptionButtonGroup.setUseInternalKeyListener(false);
		createGeneralCreoScene();
		return super.create();
	}

	/**
	 * Releases input first, then the base scene, then this scene's own widgets. All references are
	 * dropped, so the setters and create must run again before reuse.
	 */
	@Override
	public void delete()
	{
		// The handler is unregistered before super.delete so no key press can reach a
		// half-torn-down scene.
		if (mMenuInputHandler != null) {
			mMenuInputHandler.unregister();
			mMenuInputHandler = null;
		}
		super.delete();
		textOptionStyle = null;
		if (mBackButton != null)
			mBackButton.remove();
		if (mOptionButtons != null)
			removeOptions();

		// The option group is disposed only after removeOptions has emptied it.
		if (mOptionButtonGroup != null)
			mOptionButtonGroup.dispose();
		lastSelectedCreoSprite = null;

		mOptionButtonGroup = null;
		mOptionButtons = null;
		mBaseTextSprite = null;
		mItem = null;
		mOnTouchListener = null;
		mPhase = null;
		mBackButton = null;
		// Only the references are cleared here; the holder actors themselves go with the stage in
		// super.delete.
		if(mCreoSceneSprite != null)
		{
			for(int i = 0; i < mCreoSceneSprite.length; i++)
			{
				mCreoSceneSprite[i] = null;
			}
		}
	}

	/**
	 * Sends the static "Accessed" entry each time the scene gains focus.
	 */
	@Override
	public void inFocus()
	{
		mContext.mFacade.trackEvent("Scene",map);			
	}

	@Override
	public SceneManager.EScene_Type getSceneType()
	{
		return SceneManager.EScene_Type.MONSTER;
	}

	/**
	 * Leaves the scene by the route the mode dictates. In BATTLE_FORCED the player cannot leave:
	 * the prompt to choose a creo is shown again and input is rebuilt, because the handler was
	 * just unregistered.
	 */
	@Override
	public void onBackButtonPressed()
	{
		// Clean up the input handler of this scene before the transition
		if (mMenuInputHandler != null) {
			mMenuInputHandler.unregister();
			mMenuInputHandler = null;
		}
		// Grid buttons are disabled and the group is turned off so no holder can be picked while
		// the transition runs.
		mMenuGroup.setButtonsDisabled(true);
		mMenuGroup.disable();
		super.onBackButtonPressed();
		// A half-finished world swap is dropped when leaving.
		mSwitchingCreo = false;
		MyScene mSwitchedScene = null;
		final BattleScene battleScene = mContext.mSceneManager.mBattleScene;
		switch(mBattleSceneType)
		{
		default:
			break;
		case BATTLE_FORCED:
			changeInfoText(mContext.mLanguageManager.getString("CreoSceneChooseCreo"));
			// setupInputAndFocus is needed here because the handler was unregistered at the top of
			// this method and the scene stays open.
			setupInputAndFocus(); // Re-wire input for forced creo scene
			return;
		case BATTLE:
			mSwitchedScene = battleScene;
			break;
		case WORLD:
			mSwitchedScene = mContext.mSceneManager.mWorldScene;
			break;
		case ITEM:
		case ITEM_MOVE:
			mSwitchedScene = mContext.mSceneManager.mItemScene;
			break;
		}
		// Always true here, since the BATTLE_FORCED case has already returned; it starts the
		// switch to the scene chosen above.
		if (!mBattleSceneType.equals(BattleSceneType.BATTLE_FORCED))
			new SceneSwitchLoadSequence(mSwitchedScene, mContext)
		{
                                
			@Override
			public void onSequenceStarted() {}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
			{
				if(pTimeLineHandler != null)
				{
					pTimeLineHandler.unpauseTimeline();
				}
			}

			@Override
			public void onSequenceFinished() 
			{
				// Puts focus back on the button that opened this scene in the target scene, so key
				// navigation resumes there.
				switch(mBattleSceneType)
				{

				default:
					break;
				case BATTLE:
					battleScene.showBattleBaseMenu(battleScene.getCreoButton());
					break;
				case WORLD:
					WorldOptionsScene worldOptionsScene = mContext.mSceneManager.mWorldOptionScene;
					worldOptionsScene.setupInputAndFocus(worldOptionsScene.getCreoButton());
					break;
				}
				// The scene is deleted only once the target scene is showing, so it stays drawn
				// during the transition.
				delete();
			}
		};
		// Tells the caller the scene was left; the 0 argument is the same value the caller's
		// listener gets on every back exit.
		if(mOnTouchListener != null)
		{
			mOnTouchListener.onTouchReleased(0);
		}				
	}

	/**
	 * Adds the static background, the party indicator dots with none highlighted, and a new
	 * options menu.
	 */
	private void createGeneralCreoScene()
	{
		GroupImage background = new GroupImage(mContext.mAssetManager.mCreoSceneAssets.mTexture.get("creo_storage_background"),mContext);
		background.setStatic(true);
		mSceneMainStage.addActor(background);
		attachMiniLinks(background,null,this,false);
		// Runs before mOptionButtons exists; removeOptions checks for null, and here it only shows
		// the default text and re-enables the grid.
		removeOptions();
		mOptionButtons = new VariableOptionsMenu(mSceneMainStage, mContext);
	}

	/**
	 * Forced switch: the party is read from the battle sprites, so the order matches the battle.
	 * pPhase must not be null. Back is refused, and sending out a creo continues this paused
	 * phase.
	 */
	public CreoScene setForceCreoScene(final TimeLineHandler pPhase, final OnTouchListener pOnTouchListener)
	{
		mBackButton = attachBackButton(this, BattleSceneType.BATTLE_FORCED);
		// Five slots to match mCreoSceneSprite; any battle slot without a sprite stays null, and
		// attachCreo stops at the first null.
		Creo[] creoList = {null,null,null,null,null};
		CreoBattleSprite[] creoBattleList = mContext.mSceneManager.mBattleScene.mPlayerBattleSprites;
		for (int i = 0; i < creoBattleList.length; i++)
			if (creoBattleList[i] != null)
				creoList[i] = creoBattleList[i].getCreo();
		attachCreo(this, creoList, BattleSceneType.BATTLE_FORCED);
		mOnTouchListener = pOnTouchListener;
		// The null check comes after the holders are attached, so those holders remain even when
		// the exception is thrown.
		if(pPhase == null)
			throw new NullPointerException();

		mPhase = pPhase;
		mBattleSceneMidPhase = true;
		mBattleSceneType = BattleSceneType.BATTLE_FORCED;
		setupInputAndFocus(); // Wire input handler for forced creo scene
		return this;
	}
	public CreoScene setForceCreoScene(final TimeLineHandler pPhase)
	{
		return setForceCreoScene(pPhase, null);
	}

	/**
	 * Item mode: holders come from the world party, and each touch offers Use and Cancel for
	 * mItem. pIsBattle decides which items are blocked and how health items are applied.
	 */
	public CreoScene setItemCreoScene(EItem_ID pItem, boolean pIsBattle, OnTouchListener pOnTouchListener)
	{
		mItem = pItem;
		mBackButton = attachBackButton(this, BattleSceneType.ITEM);
		attachCreo(this, mContext.mSceneManager.mWorldScene.getPlayerParty(), BattleSceneType.ITEM);
		mOnTouchListener = pOnTouchListener;
		mIsBattle = pIsBattle;
		mBattleSceneType = BattleSceneType.ITEM;
		setupInputAndFocus(); // Wire input handler for item creo scene
		return this;
	}

	public CreoScene setItemCreoScene(EItem_ID pItem, boolean pIsBattle)
	{
		return setItemCreoScene(pItem, pIsBattle, null);
	}

	/**
	 * Shows the world party in the compatibility layout. The holders' touch handlers do nothing,
	 * so this mode only displays the party.
	 */
	public CreoScene setMoveItemCreoScene(EItem_ID pItem, OnTouchListener pOnTouchListener)
	{
		mBackButton = attachBackButton(this, BattleSceneType.ITEM_MOVE);
		attachCreoCompatibility(pItem, this, BattleSceneType.ITEM_MOVE);
		mOnTouchListener = pOnTouchListener;
		mBattleSceneType = BattleSceneType.ITEM_MOVE;
		return this;
	}
	public CreoScene setMoveItemCreoScene(EItem_ID pItem)
	{
		return setMoveItemCreoScene(pItem, null);
	}
	/**
	 * Battle switch mode: the party comes from the battle sprites. pMidPhase and pPhase decide
	 * whether a send-out resumes pPhase or starts a new Phase1.
	 */
	public CreoScene setBattleCreoScene(TimeLineHandler pPhase,boolean pMidPhase, OnTouchListener pOnTouchListener)
	{
		mBackButton = attachBackButton(this, BattleSceneType.BATTLE);
		Creo[] creoList = {null,null,null,null,null};
		CreoBattleSprite[] creoBattleList = mContext.mSceneManager.mBattleScene.mPlayerBattleSprites;
		for (int i = 0; i < creoBattleList.length; i++)
			if (creoBattleList[i] != null)
				creoList[i] = creoBattleList[i].getCreo();
		attachCreo(this, creoList, BattleSceneType.BATTLE);
		mOnTouchListener = pOnTouchListener;
		mPhase = pPhase;
		mBattleSceneMidPhase = pMidPhase;
		mBattleSceneType = BattleSceneType.BATTLE;
		setupInputAndFocus(); // Wire input handler for battle creo scene
		return this;
	}
	/**
	 * No phase and not mid-phase, so a send-out becomes a new turn through Phase1.
	 */
	public CreoScene setBattleCreoScene(OnTouchListener pOnTouchListener)
	{
		return setBattleCreoScene(null,false, pOnTouchListener);
	}

	/**
	 * World menu mode over the world party; the caller wires input, as no setupInputAndFocus call
	 * happens here.
	 */
	public CreoScene setWorldCreoScene(OnTouchListener pOnTouchListener)
	{
		mBackButton = attachBackButton(this, BattleSceneType.WORLD);
		attachCreo(this, mContext.mSceneManager.mWorldScene.getPlayerParty(), BattleSceneType.WORLD);
		mOnTouchListener = pOnTouchListener;
		mBattleSceneType = BattleSceneType.WORLD;
		return this;
	}

	public CreoScene setWorldCreoScene()
	{
		return setWorldCreoScene(null);
	}

	/**
	 * Lets other scenes refresh the holder labels after a creo is renamed, skipping empty slots.
	 */
	public void updateNames()
	{
		for(final CreoSceneSprite iSprite : mCreoSceneSprite)
			if(iSprite != null)
				iSprite.updateName();
	}

	/**
	 * Creates a holder for each creo up to the first null, gives it a touch handler that records
	 * the selection and opens the options for pBattleSceneType1, adds it to the grid group and the
	 * stage, and then places the holders in a fixed five-slot pattern.
	 */
	private void attachCreo(final MyScene pScene,Creo[]pCreoList, final BattleSceneType pBattleSceneType1)
	{
		int lRow0;
		int lRow1;
		int lRow2;
		int lColumn1;
		int lColumn2;
		int lColumn3;
		final int arrayLength = mCreoSceneSprite.length;
		for(byte i = 0; i < arrayLength; i++)
		{
			final Creo lCreo = pCreoList[i];
			// Stops at the first null, so a creo listed after a gap gets no holder.
			if(lCreo == null)
				break;
			final HashMap<String, TextureRegion[]> regionMap = mContext.mAssetManager.mCreoSceneAssets.mTiledTexture;
			final CreoSceneSprite creoSprite = new CreoSceneSprite(regionMap.get("creo_storage_holder"), lCreo, pScene, mContext, null);
			// Copy of the loop index kept for the touch handler; battleTouchOption sends it as the
			// slot number in multiplayer.
			final byte pos = i;
			OnTouchListener touchHandler = new OnTouchListener()
			{

				@Override
				public void onTouchReleased()
				{
					// Track last clicked creo sprite for forced/battle flows
					mSelectedCreo = creoSprite.getCreo();
					lastSelectedCreoSprite = creoSprite;
					// ITEM_MOVE has no case here, so touching a holder in that mode only records
					// the selection.
					switch(pBattleSceneType1)
					{
					case BATTLE_FORCED:
					case BATTLE:
						battleTouchOption(creoSprite, pos);
						break;
					case WORLD:
						worldTouchOption(creoSprite);
						break;
					case ITEM:
						itemTouchOption(mItem, creoSprite);
						break;
					}
					// Rebuild option-button focus links after the option menu changed
					linkOptionButtons();
				}
				
			};
			creoSprite.setTouchHandler(touchHandler);
			// Stored before it joins the group so that linkButtons and setFocus can find it by
			// slot.
			mCreoSceneSprite[i] = creoSprite;
			// Register sprite button in global menu group for directional focus graph
			mMenuGroup.add(mCreoSceneSprite[i].getButton());
			pScene.mSceneMainStage.addActor(mCreoSceneSprite[i]);
			mCreoSceneSprite[i].updateProjection();
		}

		// Layout: slot 0 in the middle, slots 1 and 2 on the left, slots 3 and 4 on the right. For
		// a holder 80 wide and 40 high: lRow0 = 108, lColumn2 = 80, lColumn3 = 148.
		lRow0 = (int)(128 - (mCreoSceneSprite[0]).getHeight() / 2);
		lRow1 = 64;
		lRow2 = 32 - 3;
		lColumn1 = 12;
		lColumn2 = (int)(120 - (mCreoSceneSprite[0].getWidth() / 2));
		lColumn3 = (int)(228 - (mCreoSceneSprite[0].getWidth()));

		if(mCreoSceneSprite[0] != null)
			mCreoSceneSprite[0].setPosition(lColumn2, lRow1);
		if(mCreoSceneSprite[1] != null)
			mCreoSceneSprite[1].setPosition(lColumn1, lRow0);
		if(mCreoSceneSprite[2] != null)
			mCreoSceneSprite[2].setPosition(lColumn1, lRow2);
		if(mCreoSceneSprite[3] != null)
			mCreoSceneSprite[3].setPosition(lColumn3, lRow0);
		if(mCreoSceneSprite[4] != null)
			mCreoSceneSprite[4].setPosition(lColumn3, lRow2);
		// Rebuild directional neighbors after attaching party and back button
		linkButtons();
	}

	/**
	 * Wires arrow-key neighbours for the five holder slots and the back button. Any slot whose
	 * holder is missing, or whose button is not a MenuButton, gets no neighbours, and links
	 * pointing at it are set to null.
	 */
	private void linkButtons()
	{
		MenuButton b0 = (mCreoSceneSprite[0] != null && mCreoSceneSprite[0].getButton() instanceof MenuButton) ? (MenuButton) mCreoSceneSprite[0].getButton() : null;
		DirectionalNavigation nav0 = b0 != null ? b0.getNavigation() : null;
		MenuButton b1 = (mCreoSceneSprite[1] != null && mCreoSceneSprite[1].getButton() instanceof MenuButton) ? (MenuButton) mCreoSceneSprite[1].getButton() : null;
		DirectionalNavigation nav1 = b1 != null ? b1.getNavigation() : null;
		MenuButton b2 = (mCreoSceneSprite[2] != null && mCreoSceneSprite[2].getButton() instanceof MenuButton) ? (MenuButton) mCreoSceneSprite[2].getButton() : null;
		DirectionalNavigation nav2 = b2 != null ? b2.getNavigation() : null;
		MenuButton b3 = (mCreoSceneSprite[3] != null && mCreoSceneSprite[3].getButton() instanceof MenuButton) ? (MenuButton) mCreoSceneSprite[3].getButton() : null;
		DirectionalNavigation nav3 = b3 != null ? b3.getNavigation() : null;
		MenuButton b4 = (mCreoSceneSprite[4] != null && mCreoSceneSprite[4].getButton() instanceof MenuButton) ? (MenuButton) mCreoSceneSprite[4].getButton() : null;
		DirectionalNavigation nav4 = b4 != null ? b4.getNavigation() : null;
		DirectionalNavigation backNav = mBackButton != null ? mBackButton.getNavigation() : null;

		// Top slot (Creo0)
		if(b0 != null && nav0 != null)
		{
			// Both up and left from the middle slot lead to the upper-left holder.
			nav0.setUpButton(b1);
			nav0.setDownButton(b2);
			nav0.setLeftButton(b1);
			nav0.setRightButton(b3);
		}
		// Left upper
		if(b1 != null && nav1 != null)
		{
			// From the left column, left leads to the back button and right back to the middle
			// holder.
			nav1.setRightButton(b0);
			nav1.setDownButton(b2);
			nav1.setLeftButton(mBackButton);
		}
		// Left lower
		if(b2 != null && nav2 != null)
		{
			nav2.setRightButton(b0);
			nav2.setUpButton(b1);
			nav2.setLeftButton(mBackButton);
		}
		// Right upper
		if(b3 != null && nav3 != null)
		{
			// The right column has no right neighbour and never leads to the back button.
			nav3.setLeftButton(b0);
			nav3.setDownButton(b4);
		}
		// Right lower
		if(b4 != null && nav4 != null)
		{
			nav4.setLeftButton(b0);
			nav4.setUpButton(b3);
		}
		// Back button
		if(mBackButton != null && backNav != null)
		{
			// Up from the back button goes to the lower-left holder, or to the upper-left one when
			// slot 2 is empty.
			if(b2 != null)
				backNav.setUpButton(b2);
			else if(b1 != null)
				backNav.setUpButton(b1);
			if(b1 != null)
				backNav.setRightButton(b1);
		}
	}

	/**
	 * Rebuilds vertical focus neighbors for the action buttons that appear when options are shown.
	 */
	private void linkOptionButtons()
	{
		// Only visible option buttons take part, so buttons hidden by the options menu are skipped
		// when cycling.
		java.util.ArrayList<IMenuButton> visibleButtons = new java.util.ArrayList<IMenuButton>();
		for (int i = 0; i < mOptionButtonGroup.getButtons().size; i++)
		{
			IMenuButton btn = mOptionButtonGroup.getButtons().get(i);
			if (btn.isVisible())
				visibleButtons.add(btn);
		}

		// With no visible buttons there is nothing to link; this happens on every holder touch
		// that produced no options.
		if(visibleButtons.isEmpty())
			return;

		for(int i = 0; i < visibleButtons.size(); i++)
		{
			IMenuButton currentBtn = visibleButtons.get(i);
			DirectionalNavigation nav = currentBtn.getNavigation();
			if(nav != null)
			{
				// Neighbours wrap around: with three buttons, up from the first goes to index (0 −
				// 1 + 3) % 3 = 2, and down from the last goes to index 0.
				IMenuButton prevBtn = visibleButtons.get((i - 1 + visibleButtons.size()) % visibleButtons.size());
				IMenuButton nextBtn = visibleButtons.get((i + 1) % visibleButtons.size());
				nav.setUpButton(prevBtn);
				nav.setDownButton(nextBtn);
			}
		}
	}
	
	/**
	 * Places the holders again after switchCreo has swapped two array entries, using the same
	 * five-slot pattern as attachCreo, so each holder moves to its new slot's position. The
	 * parameters are not read.
	 */
	private void updatePosition(MyScene pScene, BattleSceneType pBattleSceneType1) 
	{
		int lRow0;
		int lRow1;
		int lRow2;
		int lColumn1;
		int lColumn2;
		int lColumn3;

		// Reposition after a swap; same geometry as attachCreo
		lRow0 = (int)(128 - (mCreoSceneSprite[0]).getHeight() / 2);
		lRow1 = 64;
		lRow2 = 32 - 3;
		lColumn1 = 12;
		lColumn2 = (int)(120 - (mCreoSceneSprite[0].getWidth() / 2));
		lColumn3 = (int)(228 - (mCreoSceneSprite[0].getWidth()));

		if(mCreoSceneSprite[0] != null)
			mCreoSceneSprite[0].setPosition(lColumn2, lRow1);
		if(mCreoSceneSprite[1] != null)
			mCreoSceneSprite[1].setPosition(lColumn1, lRow0);
		if(mCreoSceneSprite[2] != null)
			mCreoSceneSprite[2].setPosition(lColumn1, lRow2);
		if(mCreoSceneSprite[3] != null)
			mCreoSceneSprite[3].setPosition(lColumn3, lRow0);
		if(mCreoSceneSprite[4] != null)
			mCreoSceneSprite[4].setPosition(lColumn3, lRow2);
	}

	/**
	 * Builds holders from the world party in a second five-slot layout, with slot 0 on the left,
	 * slot 1 at the top centre, slot 2 on the right and slots 3 and 4 low. Positions use the
	 * scaled holder size.
	 */
	private void attachCreoCompatibility(final EItem_ID pItem, final MyScene pScene, final BattleSceneType pBattleSceneType1)
	{
		final int arrayLength = mCreoSceneSprite.length;
		for(int i = 0; i < arrayLength; i++)
		{
			final Creo lCreo = mContext.mSceneManager.mWorldScene.getPlayerParty()[i];
            OnTouchListener lTouchHandler = new OnTouchListener()
            {
                @Override
                public void onTouchReleased()
                {
                    switch (pBattleSceneType1)
                    {
                    default:
                        break;
                    }
                }
            };
			// The check comes after the handler is built, so the loop still stops at the first
			// empty party slot.
			if(lCreo == null)
				break;
			
			mCreoSceneSprite[i] = new CreoSceneSprite(mContext.mAssetManager.mCreoSceneAssets.mTiledTexture.get("creo_storage_holder"), lCreo, pScene, mContext, lTouchHandler);
			mMenuGroup.add(mCreoSceneSprite[i].getButton());
			pScene.mSceneMainStage.addActor(mCreoSceneSprite[i]);
			mCreoSceneSprite[i].updateProjection();
		}
		int lRow0;
		int lRow1;
		int lRow2;
		int lColumn1;
		int lColumn2;
		int lColumn3;
		int lColumn4;
		int lColumn5;
		// For a scaled holder height of 40: lRow0 = (int)(104.8 − 20) = 84, lRow1 = 28, lRow2 =
		// (int)8.8 = 8.
		lRow0 = (int)(104.799995f-((mCreoSceneSprite[0]).getHeight()*(mCreoSceneSprite[0]).getScaleY())/2);
		lRow1 = (int)(48 - ((mCreoSceneSprite[0]).getHeight()*(mCreoSceneSprite[0]).getScaleY())/2);
		lRow2 = (int)(28.800001f-((mCreoSceneSprite[0]).getHeight()*(mCreoSceneSprite[0]).getScaleY())/2);
		lColumn1 = (int)(42 - (((mCreoSceneSprite[0])).getWidth()*(mCreoSceneSprite[0]).getScaleX())/2);
		lColumn2 = (int)(120 - (((mCreoSceneSprite[0])).getWidth()*(mCreoSceneSprite[0]).getScaleX())/2);
		lColumn3 = (int)(202.8f-(((mCreoSceneSprite[0])).getWidth()*(mCreoSceneSprite[0]).getScaleX())/2);
		lColumn4 = (int)(54 - (mCreoSceneSprite[0].getWidth() * (mCreoSceneSprite[0]).getScaleX())/2);
		lColumn5 = (int)(188.40001f - (mCreoSceneSprite[0].getWidth() * (mCreoSceneSprite[0]).getScaleX())/2);
		
		if(mCreoSceneSprite[0] != null)
			mCreoSceneSprite[0].setPosition(lColumn1, lRow1);
		if(mCreoSceneSprite[1] != null)
			mCreoSceneSprite[1].setPosition(lColumn2, lRow0);
		if(mCreoSceneSprite[2] != null)
			mCreoSceneSprite[2].setPosition(lColumn3, lRow1);
		if(mCreoSceneSprite[3] != null)
			mCreoSceneSprite[3].setPosition(lColumn4, lRow2);
		if(mCreoSceneSprite[4] != null)
			mCreoSceneSprite[4].setPosition(lColumn5, lRow2);
	}

	/**
	 * Builds Send Out, Info and Cancel for a battle holder. Send Out is offered only when the
	 * touched creo has HP above 0. It is checked against the creo now in battle, and what happens
	 * next depends on mBattleSceneMidPhase.
	 */
	private void battleTouchOption(final CreoSceneSprite pSelectedCreoSprite, final byte pPosition)
	{
		final LanguagesManager languageManager = mContext.mLanguageManager;
		final String infoText = languageManager.getString("CreoSceneDoWhat") + pSelectedCreoSprite.getCreo().getName() + "?";
		final BattleScene battleScene = mContext.mSceneManager.mBattleScene;
		// The diagnostic dump of the battle party sits in its own try, so a failing log call never
		// stops the options from opening.
		try{
		mContext.mFacade.logMessage(TAG, " Player Creo Sprite: " + battleScene.getPlayerCreoSprite() + " length: " + battleScene.mPlayerBattleSprites.length);
		for(int j = 0; j < battleScene.mPlayerBattleSprites.length; j++)
			mContext.mFacade.logMessage(TAG, j + " Player Creo : " + battleScene.mPlayerBattleSprites[j]);
		}catch(Exception e){
			e.printStackTrace(System.err);
		}
		// The creo currently in battle; every send-out check below compares against it.
		final Creo creo = battleScene.getPlayerCreoSprite().getCreo();
		String sendOutText = languageManager.getString("CreoSceneSendOutLabel");
		MenuTextButton sendOutButton = new MenuTextButton(sendOutText, textOptionStyle, mContext)
        {
            @Override
			public void onActivate()
			{
                super.onActivate();
                removeOptions();
				// Checked in this order: already out; the battle creo is alive and has TRAP or
				// FULL_TRAP; the chosen creo cannot be summoned on this location type. Only when
				// all three pass does the switch run.
				if(creo.equals(pSelectedCreoSprite.getCreo()))
				{
					changeInfoText(pSelectedCreoSprite.getCreo().getName() + languageManager.getString("CreoSceneAlreadyOut"));
				}
				else if(creo.mCurrentHP > 0 && creo.mEffects.containsKey(EEffects.TRAP))
				{
					changeInfoText(creo.getName() + languageManager.getString("CreoSceneTrapped"));
				}
				else if(creo.mCurrentHP > 0 && creo.mEffects.containsKey(EEffects.FULL_TRAP))
				{
					changeInfoText(creo.getName() + languageManager.getString("CreoSceneTrapped"));
				}
				else if(!pSelectedCreoSprite.getCreo().canSummon(battleScene.mLocationType))
				{
					changeInfoText(pSelectedCreoSprite.getCreo().getName() + languageManager.getString("CreoSceneTerrainError"));
				}
				else
				{
					final int lSummonType;
					// Type 2 when the battle creo has no HP left and type 1 when it is still
					// alive, so a creo with 0 HP gets the first kind.
					if(creo.mCurrentHP <= 0)
					{
						lSummonType = 2;
					}
					else
					{
						lSummonType = 1;
					}
					// Mid-phase: the switch plays inside the paused mPhase, and this scene is
					// deleted once the switch reports it is done.
					if(mBattleSceneMidPhase)
					{
						new SceneSwitchLoadSequence(battleScene, mContext)
						{
                                                    
							@Override
							public void onSequenceStarted() {}

							@Override
							public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
							{
								new SwitchCreoItem(lSummonType, creo, pSelectedCreoSprite.getCreo(), true, true, mContext, new OnStatusUpdateListener()
                                {
									@Override
									public void onFinish()
									{
										// The outer timeline resumes only after the switch
										// animation ends, and the scene is deleted afterwards.
										mPhase.unpauseTimeline();
										delete();
									}
									@Override
									public void onAltProcedure()
									{
										try{
											if(battleScene.isNPCBattle())
											{				
												// The other path of the switch removes the
												// opponent's party bar, but only in trainer battles;
												// any failure is printed and ignored.
												battleScene.getOpponentPartyCreoHolderSprite().detachPartyBar();
											}
										}catch(Exception e){
											e.printStackTrace(System.err);
										}
									}                                                                                                        
								}).procedure();
								// Other players are told only the holder slot index, under the
								// message code 'C'.
								if (battleScene.isMultiplayer())
								{
									byte[] data = new byte[1];
									data[0] = pPosition;
									mContext.mFacade.broadcastMsg('C', data);
								}
								if(pTimeLineHandler != null)
								{
									pTimeLineHandler.unpauseTimeline();
								}
							}
							@Override
							public void onSequenceFinished() {}
						};

					}
					else
					{
						// Not mid-phase: the switch becomes the player's action for a new turn.
						final BattleScene scene = battleScene;
						new SceneSwitchLoadSequence(scene,mContext)
						{
							@Override
							public void onSequenceStarted()
							{
								// The action is set when the transition starts, so it exists
								// before the background step and before onSequenceFinished reads
								// it.
								scene.mPlayerAction = new UserAction(pSelectedCreoSprite.getCreo()).setCreoSwitch(lSummonType, scene.getPlayerCreoSprite().getCreo());
							}

							@Override
							public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
							{	
								if(!scene.isMultiplayer())
								{
									// Offline, the turn runs right away against an NPC or wild
									// opponent action. Online, the action is sent in
									// onSequenceFinished and the scene waits for the reply.
									new Phase1(scene.mPlayerAction, scene.isNPCBattle()? 
											new NPCAction(scene.getOpponentCreoSprite().getCreo(),mContext) : new WildCreoAction(
													scene
													.getOpponentCreoSprite()
													.getCreo(),
													mContext), true,
													mContext);
								}
								if(pTimeLineHandler != null)
								{
									pTimeLineHandler.unpauseTimeline();
								}
							}
							@Override
							public void onSequenceFinished()
							{
								if(scene.isMultiplayer())
								{
									mContext.mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(scene.mPlayerAction));
									scene.waitForResponse();
								}
								delete();
							}
						};
					}
				}
			}
		};
		// Shrinks only the Send Out button to 90%.
		sendOutButton.setScale(.9f);
		//Info Button
		String creoInfoText = languageManager.getString("CreoSceneInfoLabel");
        // Info opens the creo details scene over the battle party list. This scene's input is shut
        // off first so the info scene's own handler gets the keys.
        MenuTextButton creoInfoButton = new MenuTextButton(creoInfoText, textOptionStyle, mContext)
        {
            @Override
            public void onActivate()
            {
                // The handler is disabled and unregistered before the switch so a key press during
                // the load cannot reach this scene.
                if (mMenuInputHandler != null) {
                    mMenuInputHandler.disable();
                    mMenuInputHandler.unregister();
                    mMenuInputHandler = null;
                }
                mMenuGroup.setButtonsDisabled(true);
                removeOptions();
                final CreoInfoScene creoInfoScene = mContext.mSceneManager.mCreoInfoScene;
                // setCreoAlt is given the battle sprite list as the party, and the touched creo as
                // the one to show first.
                creoInfoScene.setCreoAlt(Arrays.asList(battleScene.mPlayerBattleSprites), pSelectedCreoSprite.getCreo());
                new SceneSwitchLoadSequence(creoInfoScene, mContext, false, false, false, true)
                {

                    @Override
                    public void onSequenceStarted()
                    {
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
                    {
                        // The info scene is asked to unload its selection when it closes, and is
                        // built in the background step before the transition ends.
                        creoInfoScene.setUnloadSelectCreo(true);
                        creoInfoScene.create();
                        if (pTimeLineHandler != null)
                        {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished()
                    {
                        // Input is wired only once the info scene is showing, so no key press
                        // reaches it during the load.
                        mContext.mSceneManager.mCreoInfoScene.setupInputAndFocus();
                    }
                };

            }

        };
		//Cancel Button
		String cancelText = languageManager.getString("CancelLabel");
        MenuTextButton cancelButton = new MenuTextButton(cancelText, textOptionStyle, mContext)
        {
            @Override
			public void onActivate()
			{
                removeOptions();
			}
		};
		// A creo with 0 HP cannot be sent out, so only Info and Cancel are shown for it.
		if(pSelectedCreoSprite.getCreo().mCurrentHP > 0)
		{
			showOptions(infoText, sendOutButton, creoInfoButton, cancelButton);
		}
		else
		{
			showOptions(infoText, creoInfoButton, cancelButton);
		}
	}

	/**
	 * Offers Use and Cancel for pItem on the touched creo. Use checks what the item type and the
	 * mode allow; when the item is refused it shows a message whose tap removes the options.
	 */
	private void itemTouchOption(final EItem_ID pItem, final CreoSceneSprite pSelectedCreoSprite)
	{
		final LanguagesManager languageManager = mContext.mLanguageManager;
		final String infoText = languageManager.getString("Use") + WordUtil.IDNameCaps(pItem.toString()) + languageManager.getString("on") + pSelectedCreoSprite.getCreo().getName() + "?";
		//Use button
		String useItemText = languageManager.getString("UseLabel");
        MenuTextButton useItemButton = new MenuTextButton(useItemText, textOptionStyle, mContext)
        {
            @Override
			public void onActivate()
			{
                super.onActivate();
                // false keeps the "Use … on …?" prompt in the box until the next message replaces
                // it.
                removeOptions(false);
                BattleScene scene = mContext.mSceneManager.mBattleScene;
				// Only GENERAL, HEALTH, KEY and TOME items do anything; any other type leaves the
				// options removed and nothing else happens.
				switch (pItem.mItemType) 
				{
				case GENERAL:
					switch (pItem) 
					{
					case AIR_GEMMA:
					case FIRE_GEMMA:
					case EARTH_GEMMA:
					case ELECTRIC_GEMMA:
					case WATER_GEMMA:
					case DARK_GEMMA:
					case NATURE_GEMMA:
					case LIGHT_GEMMA:
						// The gemma items apply a BiasItem only outside battle; in battle the
						// player gets a message that the item cannot be used.
						if(!mIsBattle)
						{
							new GeneralItemSequence(
									new BiasItem(pItem, pSelectedCreoSprite.getCreo(),mContext),
									mContext, CreoScene.this, false, null).procedure();
							
						}
						else
						{
							changeInfoText(languageManager.getString("Cannot_use") + WordUtil.IDName(pItem.toString()) + languageManager.getString("during_battle"),  new OnTouchListener() 
							{
								
								@Override
								public void onTouchReleased() 
								{
									removeOptions();									
								}
							});
						}
					break;
					case ASCENSIO_STONE:
						if(!mIsBattle)
						{
	
							// Level 100 is refused, so the stone only runs on a creo below that
							// level.
							if(pSelectedCreoSprite.getCreo().mCurrentLevel == 100)
							{
								changeInfoText(languageManager.getString("Cannot_use_ascensio"), new OnTouchListener()
                                {
									@Override
									public void onTouchReleased()
									{
										removeOptions();									
									}
								});
							}
							else
							{
								new GeneralItemSequence(
										new AscensioStoneItem(pItem, pSelectedCreoSprite.getCreo(),mContext),
										mContext, CreoScene.this, false, null).procedure();
							}
						}
						else
						{
							changeInfoText(languageManager.getString("Cannot_use") + WordUtil.IDName(pItem.toString()) + languageManager.getString("during_battle"), new OnTouchListener() 
							{
								
								@Override
								public void onTouchReleased() 
								{
									removeOptions();									
								}
							});
						}
						break;
					default:
						break;
					}
					break;
				case HEALTH:
					// A creo at 0 HP with a potion fails the first test, and a creo with 10 HP and
					// a PHOENIX item fails the second; in both cases the else branch explains why.
					if((pSelectedCreoSprite.getCreo().mCurrentHP >= 1 && !pItem.toString().contains(PHOENIX)) || 
							(pSelectedCreoSprite.getCreo().mCurrentHP == 0 && pItem.toString().contains(PHOENIX)))
					{
						// In battle the heal becomes the player's turn action in a new Phase1,
						// against an NPC or wild opponent action.
						if(mIsBattle)
						{
							new Phase1(new UserAction(scene.getPlayerCreoSprite().getCreo())
							.setHealthItem(pSelectedCreoSprite, pItem, CreoScene.this), mContext.mSceneManager.mBattleScene.isNPCBattle()? 
									new NPCAction(scene.getOpponentCreoSprite().getCreo(),mContext) : new WildCreoAction(
											scene
											.getOpponentCreoSprite()
											.getCreo(),
											mContext), true,
											mContext);
						}
						else
						{
							// mHealing is cleared in the sequence's onFinish, or in onAltProcedure
							// when a creo at full health stops it early, so further Use presses
							// are ignored until the heal has played out.
							if(mHealing) // Prevents double clicking
							{
								return;
							}
							// Set before the sequence starts so a second press during it returns
							// at the guard above.
							mHealing = true;
							new HealthItemSequence(pSelectedCreoSprite, new HealthItem(pItem, mContext),
									mContext, CreoScene.this, false, new OnStatusUpdateListener(){
								
								@Override
								public void onFinish()
								{
									mHealing = false;									
								}

								@Override
								public void onAltProcedure()
								{
									mHealing = false;
								}
							}).procedure();
						}
						
					}
					else
					{
						String string;
						// The reason depends on HP: a creo at 0 HP means a normal item was used on
						// it; otherwise a PHOENIX item was used on a living creo.
						if(pSelectedCreoSprite.getCreo().mCurrentHP == 0)
						{
							string = languageManager.getString("CreoReviveError") + pSelectedCreoSprite.getCreo().getName() + "!";
						}
						else
						{
							string = languageManager.getString("CreoPhoenixError");
						}
						changeInfoText(string, new OnTouchListener()
                        {
							
							@Override
							public void onTouchReleased()
							{
								removeOptions();									
							}
						});	
					}
					break;
				case KEY:
					switch (pItem) {
					case CREO_DEVOLVER:
						if(!mIsBattle)
						{
							// The devolver uses the GeneralItemSequence constructor with the extra
							// false argument; it is blocked in battle, like the gemma items.
							new GeneralItemSequence(new CreoDevolverItem(pItem, pSelectedCreoSprite.getCreo(),mContext), mContext, CreoScene.this, false, false, null).procedure();
						}
						else
						{
							changeInfoText(languageManager.getString("Cannot_use") + WordUtil.IDName(pItem.toString()) + languageManager.getString("during_battle"), new OnTouchListener() 
							{	
								@Override
								public void onTouchReleased() 
								{
									removeOptions();									
								}
							});
						}
						break;
					default:
						break;
					}
					break;
				case TOME:
					// The move comes from the creo's compatible-move table keyed by the tome, and
					// is used both for the already-learned check and for the messages.
					EMove_ID moveToLearn = pSelectedCreoSprite.getCreo().getCreoData(mContext).getCompatibleMoves().get(pItem);
					if(CreoMethodsMove.tomeCompatible(pSelectedCreoSprite.getCreo(),pItem, mContext))
					{
						boolean learned = false;
						// The tome is kept when its move is already known; only an unknown move
						// uses up a tome.
						for(EMove_ID iMove : pSelectedCreoSprite.getCreo().mAvailableMoves)
						{
							if(iMove.equals(moveToLearn))
							{
								learned = true;
								break;
							}
						}
						if(!learned)
						{
							// Saved tome counts go down by one: a count of 3 becomes 2, and a
							// count of 1 removes the entry, so the map never keeps a zero count.
							if(mContext.mSaveManager.MOVE_ITEMS.get(pItem) > 1)
							{
								mContext.mSaveManager.MOVE_ITEMS.put(pItem,mContext.mSaveManager.MOVE_ITEMS.get(pItem)-1);
							}
							else
							{
								mContext.mSaveManager.MOVE_ITEMS.remove(pItem);
							}
	                        // The item list is refreshed before teaching so the item scene shows
	                        // the new count when the player returns to it.
	                        mContext.mSceneManager.mItemScene.refreshList();
							CreoMethodsMove.teachTome(pSelectedCreoSprite.getCreo(),pItem, mContext);
							changeInfoText(pSelectedCreoSprite.getCreo().getName() + languageManager.getString("learned") + WordUtil.IDNameCaps(moveToLearn.toString()) + "!", new OnTouchListener()
                            {
                                @Override
                                public void onTouchReleased()
                                {
                                    removeOptions();
                                    // After the learned message is tapped, the player is taken
                                    // back to the item scene and this scene is deleted.
                                    new SceneSwitchLoadSequence(mContext.mSceneManager.mItemScene, mContext)
                                    {

                                        @Override
                                        public void onSequenceStarted()
                                        {
                                        }

                                        @Override
                                        public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
                                        {

                                            if (pTimeLineHandler != null)
                                            {
                                                pTimeLineHandler.unpauseTimeline();
                                            }
                                        }

                                        @Override
                                        public void onSequenceFinished()
                                        {
                                            delete();
                                        }
                                    };
                                }
                            });
						}
						else
						{
							changeInfoText(pSelectedCreoSprite.getCreo().getName() + languageManager.getString("already_learned") + WordUtil.IDNameCaps(moveToLearn.toString()) + "!", new OnTouchListener()
                            {
								
								@Override
								public void onTouchReleased()
								{
									removeOptions();
								}
							});
						}
					}
					else
					{
						changeInfoText(WordUtil.IDNameCaps(pItem.toString()) + languageManager.getString("not_compatible"), new OnTouchListener()
                        {
							
							@Override
							public void onTouchReleased()
							{
								removeOptions();
								
							}
						});
					}
					break;
				default:
					break;

				}
			}
		};
		//Cancel Button
		String cancelText = languageManager.getString("CancelLabel");
        MenuTextButton cancelButton = new MenuTextButton(cancelText, textOptionStyle, mContext)
        {
            @Override
			public void onActivate()
			{
                removeOptions();
			}
		};

		showOptions(infoText,useItemButton, cancelButton);
	}

	/**
	 * World mode has two steps. Normally a touch opens the option list for the creo; after Switch
	 * was chosen, the next touch names the partner and the two party slots are swapped.
	 */
	private void worldTouchOption(final CreoSceneSprite pSelectedCreoSprite)
	{
		final LanguagesManager languageManager = mContext.mLanguageManager;
		if(!mSwitchingCreo)
		{
			final PlayerWorldSprite player = mContext.mSceneManager.mWorldScene.getPlayerSprite();
			final String infoText = languageManager.getString("CreoSceneDoWhat") + pSelectedCreoSprite.getCreo().getName() + "?";
			//Create list so that other buttons can be added too if conditions are met
			java.util.ArrayList<MenuTextButton> buttons = new java.util.ArrayList<MenuTextButton>();
			//Generic buttons
			MenuTextButton prestigeButton = null;
			//Prestige Button
			String prestigeText = languageManager.getString("PrestigeLabel");
			// Prestige runs the checks in prestige; the gemma icon added below marks it as a cost
			// for players without the subscription.
			prestigeButton = new MenuTextButton(prestigeText, textOptionStyle, mContext)
            {
				@Override
				public void onActivate()
				{
                    super.onActivate();
					prestige(pSelectedCreoSprite);
				}

			};
			// Without the subscription the button is widened to 60 so the gemma icon at (3, 6)
			// fits beside the label.
			if(!mContext.mFacade.isPremiumSubscription()) {
				Image gemma = new Image(mContext.mAssetManager.mUtilAssets.mUtilTexture.get("ICON_PRIME_GEMMA"));
				gemma.setPosition(3,6);
				prestigeButton.setWidth(60);
				prestigeButton.addActor(gemma);
			}

            //Switch Button

            String switchText = languageManager.getString("CreoSceneSwitchLabel");
			MenuTextButton switchButton = new MenuTextButton(switchText, textOptionStyle, mContext)
			{
				@Override
				public void onActivate()
				{
					super.onActivate();
					final String switchText = languageManager.getString("CreoSceneSwitch") + pSelectedCreoSprite.getCreo().getName() + languageManager.getString("CreoSceneWith");
					changeInfoText(switchText);
					removeOptions(false);
					// Entering swap mode keeps the grid active; the options are gone and the next
					// holder touch goes to the else branch below.
					mSwitchingCreo = true;
					mSwitchCreo = pSelectedCreoSprite;
				}

			};

            //Creo Info button
			String creoInfoText = languageManager.getString("CreoSceneInfoLabel");
			MenuTextButton creoInfoButton = new MenuTextButton(creoInfoText, textOptionStyle, mContext)
            {
				@Override
				public void onActivate()
				{
                    super.onActivate();
                    if (mMenuInputHandler != null) {
                        mMenuInputHandler.disable();
                        mMenuInputHandler.unregister();
                        mMenuInputHandler = null;
                    }
                    mMenuGroup.setButtonsDisabled(true);
					removeOptions();
					final CreoInfoScene creoInfoScene = mContext.mSceneManager.mCreoInfoScene;
					// Unlike the battle path, setCreo gets the world party list.
					creoInfoScene.setCreo(Arrays.asList(mContext.mSceneManager.mWorldScene.getPlayerParty()), pSelectedCreoSprite.getCreo());
					new SceneSwitchLoadSequence(creoInfoScene,mContext,false,false,false, true) 
					{

						@Override
						public void onSequenceStarted() {}

						@Override
						public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) 
						{
							// The info scene is built in the background step so it is ready when
							// the transition ends and its input is wired.
							creoInfoScene.create();
							if (pTimeLineHandler != null)
							{
								pTimeLineHandler.unpauseTimeline();
							}
						}

						@Override
						public void onSequenceFinished()
						{
							mContext.mSceneManager.mCreoInfoScene.setupInputAndFocus();
						}
					};
				}
			};             

			//Cancel Button
			String cancelText = languageManager.getString("CancelLabel");
			MenuTextButton cancelButton = new MenuTextButton(cancelText, textOptionStyle, mContext) {

				@Override
				public void onActivate()
				{
					super.onActivate();
					removeOptions();
				}

			};

			//Specific Abilities
			//Fly
			if(pSelectedCreoSprite.getCreo().mAbilityActive.equals(ECreo_Abilities.FLY))
			{
				// Fly is offered when the creo's active ability is FLY; whether the player can fly
				// from here is checked only when the button is pressed.
				String flyText = languageManager.getString("CreoSceneFlyLabel");
				MenuTextButton flyButton = new MenuTextButton(flyText, textOptionStyle, mContext)
				{
					// The ability buttons each keep a clicked flag, so a button instance acts only
					// once, even after a refusal that keeps the options up.
					private boolean clicked = false;
					
					@Override
					public void onActivate()
					{
						if (clicked) {
							return;
						}
						clicked = true;
						super.onActivate();
						// Flight needs a player who is not moving between tiles and a current map
						// with a sky map index.
						if(!player.isTraversing() && mContext.mSceneManager.mWorldScene.getTMXMapLoader().getSkyMapIndexFromID() != null)
						{
							new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene,mContext,false,false){

								@Override
								public void onSequenceStarted()
								{
									
								}

								@Override
								public void onSequenceBackgroundProgress(
										TimeLineHandler pTimeLineHandler)
								{
									// The world options menu is slid away and the overlay cleared
									// before the ability sequence starts in onSequenceFinished.
									mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
									mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
									pTimeLineHandler.unpauseTimeline();
								}

								@Override
								public void onSequenceFinished()
								{
									new AbilityFlySequence(null, pSelectedCreoSprite.getCreo(), true, mContext);
									delete();
								}
								
							};
							removeOptions();
						}
						else
						{
							String error = languageManager.getString("GeneralUseError");
							changeInfoText(error);
							// false keeps the error message in the box instead of the default
							// text.
							removeOptions(false);
						}
					}
				};
				buttons.add(flyButton);
			}
			//Ride
			if(pSelectedCreoSprite.getCreo().mAbilityActive.equals(ECreo_Abilities.RIDE) && !player.isRiding())
			{
				String rideText = languageManager.getString("CreoSceneRideLabel");
				MenuTextButton rideButton = new MenuTextButton(rideText, textOptionStyle, mContext)
				{
					private boolean clicked = false;

					@Override
					public void onActivate()
					{
						if (clicked) return;
						clicked = true;
						super.onActivate();
						WorldScene scene = mContext.mSceneManager.mWorldScene;
						// Riding needs a player who is not moving, an outdoor map, and a trailing
						// creo that is not on an exit tile. Ride appears only while not riding and
						// Dismount only while riding, so at most one of the two is offered.
						if(!player.isTraversing() && !scene.getTMXMapLoader().getMapIndex().isIndoors() && !scene.getTMXMapLoader().getExitTiles().contains(scene.getPlayerSprite().getTrailingSprite().getLocationTiles()[0]))
						{
							new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene,mContext,false,false){

								@Override
								public void onSequenceStarted()
								{
									
								}

								@Override
								public void onSequenceBackgroundProgress(
										TimeLineHandler pTimeLineHandler)
								{
									mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
									mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
									pTimeLineHandler.unpauseTimeline();
								}

								@Override
								public void onSequenceFinished()
								{
									new AbilityRideSequence(pSelectedCreoSprite.getCreo(), true, mContext);
									delete();
								}
								
							};
							removeOptions();
						}
						else
						{
							String error = languageManager.getString("GeneralUseError");
							changeInfoText(error);
							removeOptions(false);
						}
					}
				};
				buttons.add(rideButton);
			}
			//Dismount
			if(pSelectedCreoSprite.getCreo().mAbilityActive.equals(ECreo_Abilities.RIDE) && player.isRiding())
			{
				String dismountText = languageManager.getString("CreoSceneDismountLabel");
				MenuTextButton dismountButton = new MenuTextButton(dismountText, textOptionStyle, mContext)
				{
					private boolean clicked = false;

					@Override
					public void onActivate()
					{
						if (clicked) return;
						clicked = true;
						super.onActivate();
						// Riding is checked again at press time because the state may have changed
						// since the menu opened.
						if(player.isRiding())
						{
							new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene,mContext,false,false)
							{
								@Override
								public void onSequenceStarted()
								{
									
								}

								@Override
								public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
								{
									mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
									mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
									if(pTimeLineHandler != null)
									{
										pTimeLineHandler.unpauseTimeline();
									}
								}

								@Override
								public void onSequenceFinished()
								{
									new AbilityRideSequence(pSelectedCreoSprite.getCreo(), false, mContext);
									delete();
								}
								
							};
							removeOptions();
						}
						else
						{
							String error = languageManager.getString("GeneralUseError");
							changeInfoText(error);
							removeOptions(false);
						}
					}
				};
				buttons.add(dismountButton);
			}
			//Tunnel
			if(pSelectedCreoSprite.getCreo().mAbilityActive.equals(ECreo_Abilities.TUNNEL))
			{
				String tunnelText = languageManager.getString("CreoSceneTunnelLabel");
				MenuTextButton tunnelButton = new MenuTextButton(tunnelText, textOptionStyle, mContext)
				{
					private boolean clicked = false;

					@Override
					public void onActivate()
					{
						if (clicked) return;
						clicked = true;
						super.onActivate();
						// Tunnel needs a player who is not moving and a current map with a tunnel
						// map index.
						if(!player.isTraversing() && mContext.mSceneManager.mWorldScene.getTMXMapLoader().getTunnelMapIndexFromID() != null)
						{
							new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene,mContext,false,false){

								@Override
								public void onSequenceStarted()
								{
									
								}

								@Override
								public void onSequenceBackgroundProgress(
										TimeLineHandler pTimeLineHandler)
								{
									mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();
									mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
									pTimeLineHandler.unpauseTimeline();
								}

								@Override
								public void onSequenceFinished()
								{
									new AbilityTunnelSequence(null, true, mContext);
									delete();
								}
								
							};
							removeOptions();
						}
						else
						{
							String error = languageManager.getString("GeneralUseError");
							changeInfoText(error);
							removeOptions(false);
						}
					}
				};
				buttons.add(tunnelButton);
			}

			// Final order: ability buttons, Prestige, Switch, Info, Cancel. Switch is added only
			// when party slot 1 holds a creo, so there is someone to swap with.
			buttons.add(prestigeButton);
			if(mContext.mSaveManager.PLAYER_CREO_PARTY[1] != null)
			{ 
				buttons.add(switchButton);
			}

			buttons.add(creoInfoButton);
			buttons.add(cancelButton);

			showOptions(infoText, buttons.toArray(new MenuTextButton[0]));
		}
		else
		{
			// Swap mode is cleared before checking, so a failed swap also ends the mode.
			mSwitchingCreo = false;
			// Choosing the same holder twice is refused with a message and no change.
			if(pSelectedCreoSprite.equals(mSwitchCreo))
			{
				String errorText = languageManager.getString("CreoSceneSwitchError1") + pSelectedCreoSprite.getCreo().getName() + languageManager.getString("CreoSceneSwitchError2");
				changeInfoText(errorText);
				removeOptions(false);
			}
			else
			{
				final String switchText = languageManager.getString("CreoSceneSwitched") + mSwitchCreo.getCreo().getName()
					+ languageManager.getString("with") + pSelectedCreoSprite.getCreo().getName() + "!";
				changeInfoText(switchText);
				// The newly touched creo and the one chosen with Switch change places in the party
				// array and in the grid.
				switchCreo(pSelectedCreoSprite.getCreo(), mSwitchCreo.getCreo());
				removeOptions(false);
			}
		}

	}

	/**
	 * Creates the back button at (12, 9.6) from the first two regions of the general back-button
	 * strip, as normal and pressed images. Pressing it runs onBackButtonPressed; it joins the grid
	 * group so arrow keys can reach it.
	 */
	private MenuButton attachBackButton(MyScene pScene, final BattleSceneType pBattleType)
	{
		TextureRegion[] textureRegions = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button");
		Button.ButtonStyle buttonStyle = new Button.ButtonStyle(new TextureRegionDrawable(textureRegions[0]),
			new TextureRegionDrawable(textureRegions[1]), null);
		// As for the option buttons, the checked state reuses the checked-over texture.
		buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
		buttonStyle.checked = buttonStyle.checkedOver;
		MenuButton backButton = new MenuButton(buttonStyle, mContext)
        {
            @Override
			public void onActivate()
			{
				super.onActivate();
				onBackButtonPressed();

			}

		};
		// Add back button to stage if not already attached
		if(!backButton.hasParent())
        {
            backButton.setPosition(12, 9.599999f);
			mSceneMainStage.addActor(backButton);
		}
		// Register back button within global group for focus graph integrity
		mMenuGroup.add(backButton);
		// The caller stores the button in mBackButton, which linkButtons reads when wiring
		// neighbours.
		return backButton;
	}

	/**
	 * Swaps two creo in the world party array and their holders in mCreoSceneSprite, then places
	 * the holders again. Both creo must be in the party array, because each index starts at -1 and
	 * is only filled by a match.
	 */
	private void switchCreo(Creo pSelectedCreo, Creo pOldCreo) 
	{	
		Creo[] creoPartyArray = mContext.mSceneManager.mWorldScene.getPlayerParty();
		final int arrayLength = creoPartyArray.length;
		int selectedCreoIndex = -1;
		int oldCreoIndex = -1;
		// The loop records the slot of each creo; the writes below put each creo into the other's
		// slot. Swapping the creo in slots 1 and 3 moves each to the other's slot.
		for(int i = 0; i < arrayLength; i++)
		{
			if(pSelectedCreo.equals(creoPartyArray[i]))
			{
				oldCreoIndex = i;
			}
			if(pOldCreo.equals(creoPartyArray[i]))
			{
				selectedCreoIndex = i;
			}
		}
		creoPartyArray[selectedCreoIndex] = pSelectedCreo;
		creoPartyArray[oldCreoIndex] = pOldCreo;
		// The holder array is swapped with the same two indices so each holder stays beside its
		// creo.
		CreoSceneSprite tempCreoSprite = mCreoSceneSprite[selectedCreoIndex];
		mCreoSceneSprite[selectedCreoIndex] = mCreoSceneSprite[oldCreoIndex];
		mCreoSceneSprite[oldCreoIndex] = tempCreoSprite;
		updatePosition(this,BattleSceneType.WORLD);
		
		/* If the lead slot changed, refresh the trailing creo */
		if((oldCreoIndex == 0  ||  selectedCreoIndex == 0) &&
				!mContext.mSceneManager.mWorldScene.getPlayerSprite().isTraversing())
		{
			mContext.mSceneManager.mWorldScene.getPlayerSprite().attachTrailingCreo(creoPartyArray[0],mContext.mSceneManager.mWorldScene.getTMXMapLoader());
		}
		// The trailing sprite is made visible after every swap.
		mContext.mSceneManager.mWorldScene.getPlayerSprite().getTrailingSprite().setVisible(true);		
	}

	/**
	 * Clears the options menu and option group, re-enables the grid buttons that changeInfoText
	 * disables, and hands focus back to the grid when the options had it. With pResetText the
	 * default prompt is shown again.
	 */
	private void removeOptions(boolean pResetText)
	{
		if(pResetText)
		{
			changeInfoText(mContext.mLanguageManager.getString(DEFAULT_TEXT));
		}
		if(mOptionButtons != null)
		{
			mOptionButtons.removeOptions();
		}
		if(mOptionButtonGroup != null)
		{
			// Clear ensures a clean group before rebuilding focus links
			mOptionButtonGroup.clear();
		}
		// Release locks and return focus to Creo grid for subsequent cycling
		mMenuGroup.setButtonsDisabled(false);
		// currentFocus is read right away but changed only on the next frame, so a call made
		// before the options focus has taken effect does not move focus back.
		if(currentFocus == FocusArea.CREO_OPTIONS)
			setFocus(FocusArea.CREO_GRID);
	}

	private void removeOptions()
	{
		removeOptions(true);
	}

	/**
	 * Checks, in order, that rank is below 10, that level is exactly 100, and that there are at
	 * least 30 points unless the player has the subscription. Only then is the player asked to
	 * confirm; a yes prestiges the creo and refreshes its holder.
	 */
	private void prestige(final CreoSceneSprite pSelectedCreoSprite)
	{
		final Creo creo = pSelectedCreoSprite.getCreo();
		removeOptions(false);
		if(creo.getRank() == 10)
		{
			changeInfoText(mContext.mLanguageManager.getString("PrestigeErrorRank"));
		}
		else if(creo.mCurrentLevel != 100)
		{
			changeInfoText(mContext.mLanguageManager.getString("PrestigeErrorLevel"));
		}
		else if(mContext.getTapjoyPoints() < 30 && !mContext.mFacade.isPremiumSubscription())
		{
			changeInfoText(mContext.mLanguageManager.getString("PrestigeErrorGemma"));
		}
		else
		{
			final String query = mContext.mLanguageManager.getString("PrestigeQuery");
			// Answer 0 closes the dialog; answer 1 sends an event with the next rank, prestiges
			// the creo, and shows the success text. Any other answer only hides the select box.
			mContext.mSceneManager.mNotificationScene.setQueryText(query, false,new OnTouchListener()
			{
				
				@Override
				public void onTouchReleased(int pI)
				{
					mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
					switch(pI)
					{
					case 0:
						mContext.mSceneManager.mNotificationScene.hideTextBox(false,null);
						break;
					case 1:
						HashMap<String, String> prestigeMap = new HashMap<String,String>();
						prestigeMap.put("Rank", String.valueOf(creo.getRank()+1));
						mContext.mFacade.trackEvent("Prestige", prestigeMap);
						final String success = creo.getName() + mContext.mLanguageManager.getString("PrestigeSuccess");
						// prestige returns what updateCreoSpriteInfoFull needs to redraw the
						// holder with its new stats.
						pSelectedCreoSprite.updateCreoSpriteInfoFull(creo.prestige(mContext));
						mContext.mSceneManager.mNotificationScene.setBaseText(success, null);
						break;
					}
				}
			});
		}
	}

	/**
	 * Replaces any open options with buttons, in the order given, and moves focus to them.
	 */
	private void showOptions(final String infoText, MenuTextButton... buttons)
	{
		// false keeps the text box as is, because infoText is written next anyway.
		removeOptions(false);
		changeInfoText(infoText);
		for(int i = 0; i < buttons.length; i ++)
		{
			MenuTextButton button = buttons[i];
			// Each button goes into both the visible options menu and the focus group, and is
			// highlighted.
			mOptionButtons.add(button);
			// The options menu's own group listener is taken off, so only mOptionButtonGroup's
			// activates the button and one click uses it once.
			button.removeMenuGroupListener();
			mOptionButtonGroup.add(button);
			button.setHighlight(true);

		}
		// Neighbours are linked before the menu is laid out, so arrow keys wrap over these buttons
		// in the order given.
		linkOptionButtons();
		mOptionButtons.attachOptions(0);
		// After spawning options, move focus into the group so cycling works
		setFocus(FocusArea.CREO_OPTIONS);
	}

	/**
	 * Replaces any earlier input handler with a new one for this scene and turns the grid back on,
	 * with focus on the grid. Each setter except the world and move-item ones calls it, and so
	 * does the forced back path.
	 */
	public void setupInputAndFocus()
	{
		// Unregister existing input handler to prevent conflicts
		if (mMenuInputHandler != null) {
			mMenuInputHandler.unregister();
			mMenuInputHandler  = null ;
		}

		// Create new unified input handler with menu-specific callbacks
		mMenuInputHandler = new MenuInputHandler(mContext, getStage(), new MenuInputHandler.MenuInputListener()
		{
			// Confirm first finishes a text waiting for a tap, as a touch on it would. Otherwise
			// it goes to the focused group; with no focus yet, it is ignored.
			@Override
			public void onConfirm()
			{
				// A text waiting for a tap takes the confirm, as the tap does.
				for (Actor iActor : mBaseTextSprite.getChildren())
				{
					if (iActor instanceof DialogueRect)
					{
						((DialogueRect) iActor).onActivate();
						return;
					}
				}
				if (currentFocus == null)
					return;
				switch(currentFocus)
				{
					case CREO_GRID:
				        if(mMenuGroup != null)
                        {
				            // Sync last selected sprite for forced and normal flows
						    IMenuButton selected = mMenuGroup.getSelected();
						    // The selected grid button counts as a holder only when its parent is
						    // a CreoSceneSprite; for the back button the remembered holder is
						    // cleared.
						    if(selected instanceof MenuButton && selected.hasParent() && ((MenuButton) selected).getParent() instanceof CreoSceneSprite)
				            {
				                lastSelectedCreoSprite = (CreoSceneSprite)((MenuButton) selected).getParent();
                            }
				            else
				            {
				                lastSelectedCreoSprite = null;
                            }
                            // The group fires the selected button, which runs the same touch
                            // handler as a finger would.
                            mMenuGroup.triggerConfirm();
                        }
						break;
					case CREO_OPTIONS:
						if(mOptionButtonGroup != null)
							mOptionButtonGroup.triggerConfirm();
						break;
				}
			}

			@Override
			public void onBack()
			{
				if (currentFocus == null)
					return;
				switch(currentFocus)
				{
					case CREO_GRID:
						onBackButtonPressed();
						break;
					case CREO_OPTIONS:
                                            // Closing the options is posted to the next frame
                                            // rather than done inside the key callback.
                                            Gdx.app.postRunnable(() -> removeOptions());
						break;
				}
			}

		});
		// The grid group is enabled here because onBackButtonPressed and the info buttons disable
		// it.
		mMenuInputHandler.register();
		mMenuGroup.setButtonsDisabled(false);
        mMenuGroup.enable();

		setFocus(FocusArea.CREO_GRID);
	}


	/**
	 * Posts the focus change to the next frame, where it records the area, gives it keyboard
	 * focus, and picks the button to select first.
	 */
	private void setFocus(final FocusArea area)
	{
		Gdx.app.postRunnable(() -> {
			currentFocus = area;
			// Route keyboard focus to the active group so cycling works without pointer input
			switch (area) {
				case CREO_GRID:
					mMenuGroup.setKeyboardFocus();
					IMenuButton selection = null;
					// Returning to the grid selects the holder touched last, if its button is
					// still visible.
					if(lastSelectedCreoSprite != null)
					{
						IMenuButton creoButton = lastSelectedCreoSprite.getButton();
						if(creoButton != null && creoButton.isVisible())
						{
							selection = creoButton;
						}
					}
					// Otherwise it takes the first visible holder by slot, and the back button
					// when no holder is visible; with an empty grid group the default selection is
					// null.
					if(selection == null && !mMenuGroup.getButtons().isEmpty())
					{
						for(int i = 0; i < mCreoSceneSprite.length; i++)
						{
							CreoSceneSprite iSprite = mCreoSceneSprite[i];
							if(iSprite != null && iSprite.getButton() != null && iSprite.getButton().isVisible())
							{
								selection = iSprite.getButton();
								break;
							}
						}
						if(selection == null && mBackButton != null)
						{
							selection = mBackButton;
						}
					}
					mMenuGroup.setDefaultSelection(selection);
					break;
				case CREO_OPTIONS:
					mOptionButtonGroup.setKeyboardFocus();
					// The options start with their first button selected, which is the first
					// argument given to showOptions.
					if(!mOptionButtonGroup.getButtons().isEmpty())
					{
						mOptionButtonGroup.setDefaultSelection(mOptionButtonGroup.getButtons().first());
					}
					break;
			}
		});
	}

	/**
	 * Shows a tap-to-continue text; grid buttons stay disabled until pTouchListener (usually
	 * removeOptions) enables them again.
	 */
	public void changeInfoText(String pString, final OnTouchListener pTouchListener)
	{
		mMenuGroup.setButtonsDisabled(true);
		new BaseText(BASE_TEXT_X, BASE_TEXT_Y, 20, 15, mBaseTextSprite, this, pString, mContext,pTouchListener).textBlack();
	}
	
	/**
	 * Shows a text that finishes on its own after pDuration; the caller's listener may be null,
	 * and the wrapper checks for that before forwarding onFinish.
	 */
	public void changeInfoText(String pString, float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener)
	{
		mMenuGroup.setButtonsDisabled(true);
		new BaseText(BASE_TEXT_X, BASE_TEXT_Y, 20, mBaseTextSprite, this, pString, pDuration, mContext, new OnStatusUpdateListener()
        {

			@Override
			public void onFinish()
			{
				if(pOnStatusUpdateListener != null)
				{
					pOnStatusUpdateListener.onFinish();
				}
			}
		}).textBlack();
	}

	/**
	 * Shows a text without disabling the grid, so it is used for prompts that need no tap.
	 */
	public void changeInfoText(String pString)
	{
		new BaseText(BASE_TEXT_X, BASE_TEXT_Y, 20, mBaseTextSprite, this, pString, mContext).textBlack();
	}

	/**
	 * Adds one indicator dot per creo in the world party to pBackground, with frame 1 on the dot
	 * for pCreo and frame 0 on the others.
	 */
	public void attachMiniLinks(GroupImage pBackground, Creo pCreo, MyScene pScene, boolean pUpper)
	{
		final int arrayLength = mContext.mSceneManager.mWorldScene.getPlayerParty().length;
		for(int i = 0; i < arrayLength; i++)
		{
			final Creo lCreo = mContext.mSceneManager.mWorldScene.getPlayerParty()[i];
			// Empty slots are skipped without closing up, so each dot keeps the x of its own slot.
			if(lCreo == null)
				continue;
			AnimatedImage miniLink = new AnimatedImage(mContext.mAssetManager.mCreoSceneAssets.mTiledTexture.get("Creo indicator"));
			miniLink.setOrigin(0, 0);
			final int spacing = 9;
			float lMiniLinkPosition[] = pUpper ? MINI_LINK_UPPER_POS : MINI_LINK_POS;
			// x = origin + 9 × slot: with MINI_LINK_POS the dot for slot 3 sits at x = 125, y =
			// 136.
			miniLink.setPosition(lMiniLinkPosition[0] + (spacing * i), lMiniLinkPosition[1]);
			if(pCreo != null && pCreo.equals(lCreo))
				miniLink.setCurrentFrame(1);
			else
				miniLink.setCurrentFrame(0);
			pBackground.addActor(miniLink);
		}
	}
}
