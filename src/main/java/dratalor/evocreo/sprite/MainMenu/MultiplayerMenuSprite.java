/*
 * Builds the multiplayer panel of the main menu as a scene2d Group. It holds a back button, ranked
 * battle, friend list, leaderboard, profile and creo info/switch buttons, a profile widget and two
 * overlay lists. The sign-in state, checked at build time and then updated through the loginMethod
 * and logoutMethod callbacks, decides which buttons are shown and which belong to menuGroup.
 * setCreoSelection, mSelectedCreo, mToggleButton and mSwitching form shared selection state that
 * resetCreoOptions clears. While a creo is selected, the side buttons give way to info/switch, and
 * switch mode swaps two party slots and saves. importCreo merges local and cloud creo into the
 * multiplayer lists.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.Special.ProfileButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.multiplayer.FriendList;
import dratalor.evocreo.multiplayer.LeaderboardList;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;
import dratalor.evocreo.util.multiplayer.ILoginMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

public class MultiplayerMenuSprite extends Group implements ILoginMethod {
	//---------------------------------------------------------------------------------
	// * Constants
	//---------------------------------------------------------------------------------
	protected static final String TAG = MultiplayerMenuSprite.class.getSimpleName();


	public static final String AUTHTOKEN_TYPE = "com.kinvey.myapplogin";
	public static final String ACCOUNT_TYPE = "com.kinvey.myapplogin";
	public static final String LOGIN_TYPE_KEY = "loginType";

	private static final String PARAM_LOGIN_TYPE_FACEBOOK = "facebook";
	protected static final int GPLAY_REQUEST_CODE = 0;

	protected static final String PLUS_PEOPLE_ME = null;
	protected static final String SCOPE_STRING = null;

	protected static final int[] ICON_FRAMES =  {0, 1};

	protected static final int MAX_NUMBER_OF_PINGS = 60;


	//---------------------------------------------------------------------------------
	// * Variables
	//---------------------------------------------------------------------------------
	private EvoCreoMain mContext;
	private MainMenuScene mScene;
	public MenuStructure mMenu;

	/**
	 * Buttons added here form the menu's button group; showSceneLogin takes battle and friends out
	 * of it while signed out.
	 */
	public MenuButtonGroup menuGroup;

	public ProfileButton mProfile;

	private MenuTextButton mLeaderboardButton;
	private MenuTextButton mBattleButton;
	private MenuTextButton mProfileButton;
	public FriendList mFriendList;

	protected boolean mAcceptBattle;
	private MenuTextButton mFriendsListButton;
	/**
	 * Creo currently picked in the party view, paired with mToggleButton, the toggle that picked
	 * it; resetCreoOptions clears both together.
	 */
	private Creo mSelectedCreo;
	private MenuTextButton mInfoCreoButton;
	private MenuTextButton mSwitchCreoButton;
	/**
	 * True after the switch button is pressed; the next different creo passed to setCreoSelection
	 * is swapped with mSelectedCreo instead of replacing the selection.
	 */
	protected boolean mSwitching;
	private ToggleButton mToggleButton;
	private LeaderboardList mLeaderboardList;
	/**
	 * Set when a ranked search starts and cleared by cancelMatchmaking.
	 */
	private boolean mIsMatchmakingActive;


	public enum ELoginMethod {
		FACEBOOK, TWITTER, GOOGLE
	}

	public MultiplayerMenuSprite(MainMenuScene pScene, MenuStructure pMenu, EvoCreoMain pMain){
		mContext = pMain;
		mScene = pScene;
		mMenu = pMenu;

		// Fixed panel size; the background position, border rectangle and button columns below are
		// all derived from these 240 by 160 units.
		setSize(240.0f, 160.0f);

		// Each custom-drawn actor here sets StaticShader for its own draw and resets the batch
		// shader to null afterwards, so siblings drawn later use the batch default.
		Image background = new  Image(pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Multiplayer Menu Sprite")){
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.setShader(StaticShader.getShader());
				super.draw(batch, parentAlpha);
				batch.setShader(null);
			}
		};
		Image leftBorder = new Image(pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP left banner")){
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.setShader(StaticShader.getShader());
				super.draw(batch, parentAlpha);
				batch.setShader(null);
			}
		};
		background.setScale(0.2f);
		// Right-aligned with a 5-unit margin using the scaled width: a 500-wide texture scales to
		// 100, giving x = 240 - 105 = 135, and y is 5.
		background.setPosition(getWidth() - (background.getWidth()*background.getScaleX() + 5), 5);

		// Spans one unit past each edge, from -1,-1 at 242 by 162, so the tint leaves no gap at
		// the panel border.
		RectangleActor colorBack = new RectangleActor(-1,-1,(int)getWidth()+2,(int)getHeight()+2,pMain){
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.setShader(StaticShader.getShader());
				super.draw(batch, parentAlpha);
				batch.setShader(null);
			}
		};
		colorBack.setColor(GameConstants.COLOR_MAIN_MENU);
		// Added first so it sits behind every later child.
		addActor(colorBack);

		addActor(background);
		addActor(leftBorder);

		// Scaling or rotating the group pivots around its bottom-left corner.
		setOrigin(0,0);

		// The group must exist before attachBackButton and attachGeneralSprites run, since both
		// add buttons to it; the back button goes in first.
		menuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pMain);
		menuGroup.add(attachBackButton());
		attachGeneralSprites();
	}

	/**
	 * Clears the creo selection, drops the menu, scene and group references, and takes the profile
	 * button off the stage.
	 */
	public void onDetached(){
		resetCreoOptions();
		mMenu = null;
		mScene = null;
		menuGroup = null;

		mProfileButton.remove();
	}

	/**
	 * Back closes the topmost overlay first: the friend list, else the leaderboard. Only when
	 * neither is open does it untoggle the selection, without restoring the side buttons, and
	 * scroll the menu up.
	 */
	public void onBackButtonPressed(){
		if (mFriendList.isVisible()){
			mFriendList.cancelFriendList();
			return;
		}

		if (mLeaderboardList.isVisible()){
			mLeaderboardList.cancelLeaderboardList();
			return;
		}

		resetCreoOptions(true,false);
		mMenu.manualDirection(EDirections.UP);
	}

	/**
	 * Signed-out layout: battle and friends are pulled from menuGroup as well as hidden. Profile
	 * and leaderboard stay in the group but are hidden and disabled. The profile widget then shows
	 * its login prompt.
	 */
	private void showSceneLogin(){
		resetCreoOptions();
		mBattleButton.disableButton();
		menuGroup.remove(mBattleButton);
		mBattleButton.setVisible(false);
		mFriendsListButton.disableButton();
		menuGroup.remove(mFriendsListButton);
		mFriendsListButton.setVisible(false);
		mProfileButton.setVisible(false);
		mProfileButton.disableButton();
		mLeaderboardButton.setVisible(false);
		mLeaderboardButton.disableButton();
		mProfile.showLogin();
	}

	/**
	 * Reverses showSceneLogin by re-adding battle and friends to menuGroup; it leaves the creo
	 * info and switch buttons as they are.
	 */
	private void hideSceneLogin(){
		mBattleButton.enableButton();
		menuGroup.add(mBattleButton);
		mBattleButton.setVisible(true);
		mFriendsListButton.enableButton();
		menuGroup.add(mFriendsListButton); mFriendsListButton.setVisible(true);
		mProfileButton.setVisible(true);
		mProfileButton.enableButton();
		mLeaderboardButton.setVisible(true);
		mLeaderboardButton.enableButton();
	}

	/**
	 * Sign-in callback: hides the prompt, restores the signed-in layout and forwards the flag to
	 * the settings sprite so both menus show the same state.
	 */
	@Override
	public void loginMethod(boolean pHideText) {
		mProfile.hideLogin();
		hideSceneLogin();
		mContext.mSceneManager.mMainMenuScene.mSettingsSprite.loginMethod(pHideText);
	}

	/**
	 * Sign-out callback mirroring loginMethod, also forwarded to the settings sprite.
	 */
	@Override
	public void logoutMethod() {
		mProfile.showLogin();
		showSceneLogin();
		mContext.mSceneManager.mMainMenuScene.mSettingsSprite.logoutMethod();
	}
//---------------------------------------------------------------------------------
// * Niche General Sprite functions
//---------------------------------------------------------------------------------


	
	private void attachGeneralSprites(){
		// Column x values: 240 * 0.35 = 84 for the profile widget and 240 * 0.7 = 168 for the
		// battle button.
		int col1 = (int)(getWidth()*0.35f);
		int col2 = (int)(getWidth()*0.7f);

		int row1 = 108;
		int row2 = 2;

		// space separates stacked side buttons; shift is a negative bottom pad that lets labels
		// sit 2 units lower inside their button.
		int space = 5;
		int shift = -2;
		// Created before the buttons, but positioned at (col1, row1) only after resetCreoOptions
		// near the end.
		mProfile = new ProfileButton(this,mMenu,mScene,mContext);

//---------------------------------------------------------------------------------
// * MP TEXTURE assets
//---------------------------------------------------------------------------------
		// Battle Button

		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		// Tiled textures give frame 0 for the up state and frame 1 for the pressed state; the same
		// pattern repeats for each button below.
		TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Ranked Battle Button");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		// These helpers receive the style after up and down are filled in.
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
		style.checked = GeneralMethods.getcheckedTexture(style,mContext);
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = GameConstants.COLOR_WHITE_TEXT;

		mBattleButton = new MenuTextButton(mContext.mLanguageManager.getString("RankBattleLabel"), style,mContext){
			// Ranked battle runs only when the save manager allows it. It clears the creo
			// selection, resets multiplayer state and shows a searching message whose cancel
			// button calls cancelMatchmaking. The quick game starts last, after the cancel hook is
			// in place.
			@Override
			public void onActivate() {
				super.onActivate();
				if (mContext.mSaveManager.canBattle()){
					resetCreoOptions();
					mContext.mFacade.resetMultiplayer();
					mIsMatchmakingActive = true;
					mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("MultiplayerSearchingForPlayers"));
					mContext.mSceneManager.mNotificationScene.setMPCancelRequestButton(new OnTouchListener() {
						@Override
						public void onTouchReleased() {
							cancelMatchmaking();
						}
					});
					mContext.mFacade.startQuickGame();
				}else{
					mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("MultiplayerNoPartyError"));
				}
			}
		};
		// Bottom-aligned label with the shift pad; invalidate makes the button lay out again with
		// the new cell settings.
		mBattleButton.getLabel().setAlignment(Align.bottom);
		mBattleButton.getLabelCell().pad(0,0,shift,0);
		mBattleButton.getLabelCell().bottom();
		mBattleButton.invalidate();


		style = new TextButton.TextButtonStyle();
		buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Friend Battle Butto");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
		style.checked = GeneralMethods.getcheckedTexture(style,mContext);
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = GameConstants.COLOR_WHITE_TEXT;

		// Friends list Button
		style = new TextButton.TextButtonStyle();
		buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Invite Button");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
		style.checked = GeneralMethods.getcheckedTexture(style,mContext);
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = GameConstants.COLOR_WHITE_TEXT;

		mFriendsListButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelFriendList"), style,mContext){
			int mTotalCount = 0;
			@Override
			public void act(float delta) {
				super.act(delta);
				mTotalCount++;
				if (mTotalCount == 100){
					mTotalCount = 0;
				}
			}
			// Refreshes the list before showing it, so the overlay opens with current data.
			@Override
			public void onActivate() {
				super.onActivate();
				mFriendList.refreshFriendList();
				mFriendList.setVisible(true);
			}
		};
		mFriendsListButton.getLabel().setAlignment(Align.bottom);
		mFriendsListButton.getLabelCell().pad(0,0,shift,0);
		mFriendsListButton.getLabelCell().bottom();
		mFriendsListButton.invalidate();


		style = new TextButton.TextButtonStyle();
		buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
		style.checked = GeneralMethods.getcheckedTexture(style,mContext);
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = GameConstants.COLOR_BLACK_TEXT;

		// Scrolls the menu down to the profile sprite and refreshes its experience info. The
		// button joins the actor tree and menuGroup right away but stays hidden and disabled until
		// the sign-in check below.
		mProfileButton = new MenuTextButton(mContext.mLanguageManager.getString("ProfileLabel"), style,mContext){
			@Override
			public void onActivate() {
				resetCreoOptions();
				mMenu.manualDirection(EDirections.DOWN);
				mContext.mSceneManager.mMainMenuScene.mMPProfileSprite.mEXPInfo.updateInfo();
			}
		};
		addActor(mProfileButton);
		menuGroup.add(mProfileButton);
		mProfileButton.setVisible(false);
		mProfileButton.disableButton();


		style = new TextButton.TextButtonStyle();
		buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
		style.checked = GeneralMethods.getcheckedTexture(style,mContext);
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = GameConstants.COLOR_BLACK_TEXT;

		// Same refresh-then-show pattern as the friend list.
		mLeaderboardButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelLeaderBoard"), style,mContext){
			@Override
			public void onActivate() {
				Gdx.app.log("ExtendedTextButton","Show leaderboard!");
				mLeaderboardList.refreshLeaderboardList();
				mLeaderboardList.setVisible(true);
			}
		};


		style = new TextButton.TextButtonStyle();
		buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
		style.checked = GeneralMethods.getcheckedTexture(style,mContext);
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = GameConstants.COLOR_BLACK_TEXT;

		mInfoCreoButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelCreo") + " " + mContext.mLanguageManager.getString("InfoLabel"), style,mContext){
			// Does nothing without a selection. Otherwise it opens the creo info scene on the
			// multiplayer party with move switching on, and saves multiplayer data when that scene
			// goes to the background.
			@Override
			public void onActivate() {
				if (mSelectedCreo != null) {
					mContext.mSceneManager.mCreoInfoScene.setPreviousScene(mContext.mSceneManager.mMainMenuScene);
					mContext.mSceneManager.mCreoInfoScene.setCreo(Arrays.asList(mContext.mSaveManager.MULTIPLAYER_CREO_PARTY), mSelectedCreo);
					mContext.mSceneManager.mCreoInfoScene.setSwitchMoves(true);
					mContext.mSceneManager.mCreoInfoScene.setBackStatusListener(new OnStatusUpdateListener() {
						@Override
						public void onBackground() {
							mContext.mSaveManager.multiplayerSave(null);
						}
					});
					new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoInfoScene, mContext, false, false, false, true){
						@Override
						public void onSequenceStarted() { }

						// Renames and rebuilds the info scene during the load step, then unpauses
						// the timeline if one was passed so the sequence can proceed.
						@Override
						public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {

							mContext.mSceneManager.mCreoInfoScene.changeName(false);
							mContext.mSceneManager.mCreoInfoScene.create();

							if (pTimeLineHandler != null){
								pTimeLineHandler.unpauseTimeline();
							}
						}

						@Override
						public void onSequenceFinished() {

						}
					};
				}
			}
		};


		style = new TextButton.TextButtonStyle();
		buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
		style.checked = GeneralMethods.getcheckedTexture(style,mContext);
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = GameConstants.COLOR_BLACK_TEXT;

		mSwitchCreoButton = new MenuTextButton(mContext.mLanguageManager.getString("SwitchLabel") + " " + mContext.mLanguageManager.getString("LabelCreo"), style,mContext){
			// Enters switch mode: hides and disables both creo option buttons until the next
			// selection completes the swap or the options are reset.
			@Override
			public void onActivate() {
				mSwitching = true;
				mInfoCreoButton.setVisible(false);
				mSwitchCreoButton.setVisible(false);
				mInfoCreoButton.disableButton();
				mSwitchCreoButton.disableButton();
			}
		};

		// Both overlays start hidden and are added to the group after all buttons, so they draw
		// above them.
		mFriendList = new FriendList(mContext,mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"),mScene);
		mFriendList.setVisible(false);
		mFriendList.setZIndex(10000);
		mLeaderboardList = new LeaderboardList(mContext,mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"),mScene);
		mLeaderboardList.setVisible(false);

		//setBounds
		mBattleButton.setPosition(col2, 42);
		// Friends sits left of battle with a 5-unit gap: x = 168 - battle width - 5, both at y =
		// 42.
		mFriendsListButton.setPosition(col2 - mBattleButton.getWidth() - 5, 42);

		int margin = 2;

		// The side column starts above two button heights plus 10: with 20-unit buttons, y = 2 +
		// 40 + 10 = 52.
		mProfileButton.setPosition(margin, margin + mProfileButton.getHeight() * 2 + 10);

		mSwitchCreoButton.setPosition(margin, mLeaderboardButton.getY() + mLeaderboardButton.getHeight() + space);
		// Info stacks above switch by switch height plus space.
		mInfoCreoButton.setPosition(margin, mSwitchCreoButton.getY() + mSwitchCreoButton.getHeight() + space);
		// Leaderboard stacks above profile at profile y + height + space: 52 + 20 + 5 = 77 in the
		// same example.
		mLeaderboardButton.setPosition(margin, mProfileButton.getY() + mProfileButton.getHeight() + space);

		menuGroup.add(mLeaderboardButton);
		menuGroup.add(mFriendsListButton);
		menuGroup.add(mInfoCreoButton);
		menuGroup.add(mSwitchCreoButton);
		menuGroup.add(mBattleButton);

		// addActor order sets draw order; later actors draw on top of earlier ones.
		addActor(mLeaderboardButton);
		addActor(mFriendsListButton);
		addActor(mInfoCreoButton);
		addActor(mSwitchCreoButton);
		addActor(mBattleButton);

		// Starts with no selection, info and switch hidden and side buttons shown, before the
		// sign-in check may hide them again.
		resetCreoOptions();
		mProfile.attachProfileButton(col1,row1);

		// The layout follows the sign-in state at build time; later changes arrive through
		// loginMethod and logoutMethod.
		if (!mContext.mFacade.getGoogleSignedIn()){
			showSceneLogin();
		}else{
			hideSceneLogin();
		}
		addActor(mFriendList);
		addActor(mLeaderboardList);
	}

	/**
	 * The side column gives way to the creo option buttons while a creo is selected;
	 * showSideButtons restores it.
	 */
	private void hideSideButtons(){
		mLeaderboardButton.setVisible(false);
		mProfileButton.setVisible(false);
		mLeaderboardButton.disableButton();
		mProfileButton.disableButton();
	}

	private void showSideButtons(){
		mLeaderboardButton.setVisible(true);
		mProfileButton.setVisible(true);
		mLeaderboardButton.enableButton();
		mProfileButton.enableButton();
	}

	/**
	 * Ends the match, flags the cancel, clears the matchmaking flag, then leaves the matchmaker.
	 * Failures there are only printed, so the cancel still completes locally.
	 */
	private void cancelMatchmaking(){
		mContext.mFacade.endMatch();
		mContext.mFacade.setCancel(true);
		mIsMatchmakingActive = false;

		try {
			mContext.mNakamaClient.leaveMatchMaker();
		} catch (ExecutionException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	private MenuTextButton attachBackButton(){
//---------------------------------------------------------------------------------
// * Back Button
//---------------------------------------------------------------------------------
		int backX = (int)(getWidth()*0.01f);
		// Back button near the top-left: x = (int)2.4 = 2, y = (int)144.0 = 144.
		int backY = (int)(getHeight()*0.9f);

		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
		style.checked = GeneralMethods.getcheckedTexture(style,mContext);
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = GameConstants.COLOR_BLACK_TEXT;

		MenuTextButton BackButton = new MenuTextButton(mContext.mLanguageManager.getString("BackLabel"), style,mContext){
			@Override
			public void onActivate() {
				// Acts only if the pointer is still over the button on release, running the
				// panel's back logic before the base activation.
				if (isOverButton()) {
					MultiplayerMenuSprite.this.onBackButtonPressed();
					super.onActivate();
				}
			}
		};
		BackButton.setPosition(backX, backY);
		BackButton.getLabel().setAlignment(Align.left);
		// A left pad of 21 keeps the text clear of the holder art; the bottom pad adds the
		// facade's text shift.
		BackButton.getLabelCell().pad(0,21,3+mContext.mFacade.shiftText(),0);
		BackButton.invalidate();

		addActor(BackButton);
		// Returned so the constructor can add it to menuGroup first.
		return BackButton;
	}
	/**
	 * Signs out with no completion listener.
	 */
	protected void logoutSocial(){
		mContext.mFacade.googleLogOut(null);
	}

	/**
	 * Merges local and cloud creo into the multiplayer lists, deduplicated by key, then saves and
	 * reports counts.
	 */
	private void importCreo(){
		// Snapshot of the existing multiplayer keys taken before merging; null entries are
		// skipped.
		ArrayList<String> mpSKeys = new ArrayList<String>();
		ArrayList<String> mpPKeys = new ArrayList<String>();
		for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.size(); i++){
			if (mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i) != null) {
				mpSKeys.add(mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i).getKey());
			}
		}
		for (int i  = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_PARTY.length; i++){
			if (mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i] != null) {
				mpPKeys.add(mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i].getKey());
			}
		}
		mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("MultiplayerImporting"), false);
		new LoadInBackground(mContext) {
			private int added;
			private int total;

			@Override
			protected void inBackground() {
				added = 0;
				total = 0;
				ArrayList<Creo> spCreo = new ArrayList<Creo>();
				// Local party and storage are read here; cloud data is read inside the load
				// callback.
				Creo[] sParty = mContext.mSaveManager.mLocalSave.getPlayerParty(mContext.mSaveManager.mLocalSave.getLocalPreferences());
				ArrayList<Creo> sStorage = mContext.mSaveManager.mLocalSave.getPlayerStorage(mContext.mSaveManager.mLocalSave.getLocalPreferences());

				mContext.mSaveManager.mCloudSave.load(ESaveOption.CLOUD, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						Creo[] cParty = mContext.mSaveManager.mCloudSave.getPlayerParty();
						ArrayList<Creo> cStorage = mContext.mSaveManager.mCloudSave.getPlayerStorage();

						// Merge order is local storage, cloud storage, then party slots
						// alternating local and cloud per index. cParty is indexed up to
						// sParty.length, so it must be at least that long.
						spCreo.addAll(sStorage);
						spCreo.addAll(cStorage);
						for (int i = 0; i < sParty.length; i++){
							if (sParty[i] != null){
								spCreo.add(sParty[i]);
							}
							if (cParty[i] != null){
								spCreo.add(cParty[i]);
							}
						}
						for (int i = 0; i < sParty.length; i++){

						}
						for (int i = 0; i < sStorage.size(); i++){

						}
						for (int i = 0; i < cParty.length; i++){

						}
						for (int i = 0; i < cStorage.size(); i++){

						}
						for (int i = 0; i < spCreo.size(); i++){

						}
						for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_PARTY.length; i++){

						}
						for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.size(); i++){

						}

						// Dedup keeps the first creo in merge order for each key, e.g. a local
						// storage copy over a cloud storage copy.
						ArrayList<Creo> alreadyAdded = new ArrayList<Creo>();
						for (int i = 0; i < spCreo.size(); i++){
							if (spCreo.get(i) != null) {
								VirtualCreo creo = new VirtualCreo(spCreo.get(i), mContext);
								// skip creos whose key was already handled
								boolean duplicate = false;
								for (int j = 0; j < alreadyAdded.size(); j++){
									if (alreadyAdded.get(j) != null) {
										if (alreadyAdded.get(j).getKey().contentEquals(creo.getKey())) {
											duplicate = true;
											break;
										}
									}
								}
								if (duplicate) {
									continue;
								}

								// New keys go to the available list and count as added. Party keys
								// replace the party slot at that key's position in mpPKeys. Keys
								// already available are removed and re-appended as the fresh copy.
								// Every non-duplicate counts toward total.
								if (!containsString(mpSKeys, spCreo.get(i).getKey()) && !containsString(mpPKeys, spCreo.get(i).getKey())){
									mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(creo);
									added++;
								}else if (containsString(mpPKeys, spCreo.get(i).getKey())){
									mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[mpPKeys.indexOf(spCreo.get(i).getKey())] = creo;
								}else{
									removeMPCreo(spCreo.get(i));
									mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(creo);
								}
								alreadyAdded.add(creo);
								total++;
							}
						}
					}
				});
			}

			@Override
			protected void onFinish() {
				// Saves first and reports only once the save finishes.
				mContext.mSaveManager.multiplayerSave(new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						// Singular strings are used when a count is exactly 1: added = 1 and total
						// = 3 gives "1", the singular added text, " 2", then the plural updated
						// text.
						String as = added == 1 ? mContext.mLanguageManager.getString("MultiplayerImportAdded_s") : mContext.mLanguageManager.getString("MultiplayerImportAdded");
						String us = total - added == 1 ? mContext.mLanguageManager.getString("MultiplayerImportUpdated_s") : mContext.mLanguageManager.getString("MultiplayerImportUpdated");
						mContext.mSceneManager.mNotificationScene.setBaseText(added + as + " " + (total - added) + us);
					}
				});
			}
		};
	}

	/**
	 * Exact match via contentEquals; a null list or string gives false, and null entries are
	 * skipped.
	 */
	private boolean containsString(ArrayList<String> pList, String pString){
		if (pList == null || pString == null) return false;
		boolean contain = false;
		for (int i = 0; i < pList.size(); i++){
			if (pList.get(i) != null) {
				if (pList.get(i).contentEquals(pString)) {
					contain =  true;
					break;
				}
			}
		}
		return contain;
	}

	/**
	 * Removes available entries that match by key, or by equals when the keys differ or are
	 * missing; a null creo removes nothing.
	 */
	private void removeMPCreo(Creo pCreo){
		for (int i = 0; i < mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.size(); i++){
			if (mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i) == null) continue;
			if (pCreo == null) continue;
			if (pCreo.getKey() != null && mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i).getKey() != null && mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i).getKey().contentEquals(pCreo.getKey())) {
				mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.remove(i);
			}else if (pCreo.equals(mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.get(i))){
				mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.remove(i);
			}
		}
	}

	/**
	 * Swaps two creo between their party slots; returns early on null, or when both are the same
	 * by key or by equals.
	 */
	private void switchCreo(Creo pSelectedCreo, Creo pOldCreo){
		if (pSelectedCreo == null || pOldCreo == null)return;
		if (pSelectedCreo.getKey() != null && pOldCreo.getKey() != null && pSelectedCreo.getKey().contentEquals(pOldCreo.getKey()))return;
		if (pSelectedCreo.equals(pOldCreo)) return;

		Creo[] creoPartyArray = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
		int arrayLength = creoPartyArray.length;
		// oldCreoIndex ends up holding pSelectedCreo's slot and selectedCreoIndex pOldCreo's, so
		// writing each creo into the other's slot is the swap. For example, party [A, B, C] with
		// selected C and old A gives indices 2 and 0 and ends as [C, B, A]. Both must be in the
		// party; otherwise an index stays -1 and the write throws.
		int selectedCreoIndex = -1, oldCreoIndex = -1;

		for (int i = 0; i < arrayLength; i++){
			if (creoPartyArray[i] != null) {
				// Matches by key when both keys exist, and falls back to equals.
				if (pSelectedCreo.getKey() != null && creoPartyArray[i].getKey() != null && pSelectedCreo.getKey().contentEquals(creoPartyArray[i].getKey()) || pSelectedCreo.equals(creoPartyArray[i])){
					oldCreoIndex = i;
				}if (pOldCreo.getKey() != null && creoPartyArray[i].getKey() != null && pOldCreo.getKey().contentEquals(creoPartyArray[i].getKey()) || pOldCreo.equals(creoPartyArray[i])){
					selectedCreoIndex = i;
				}
			}
		}

		//perform the switch
		creoPartyArray[selectedCreoIndex] = pSelectedCreo;
		creoPartyArray[oldCreoIndex] = pOldCreo;
	}

	/**
	 * Full reset: untoggles and restores the side buttons.
	 */
	private void resetCreoOptions(){
		resetCreoOptions(true, true);
	}

	/**
	 * pToggle untoggles the remembered toggle button; pShowSide restores the side column. The
	 * selection, toggle reference and switch mode are always cleared, and the option buttons
	 * hidden.
	 */
	private void resetCreoOptions(boolean pToggle, boolean pShowSide){
		if (mToggleButton != null && pToggle){
			mToggleButton.setToggle(false);
		}
		mSelectedCreo = null;
		mToggleButton = null;
		mSwitching = false;
		mInfoCreoButton.setVisible(false);
		mSwitchCreoButton.setVisible(false);
		mInfoCreoButton.disableButton();
		mSwitchCreoButton.disableButton();
		if (pShowSide){
			showSideButtons();
		}
	}

	/**
	 * A new, different creo shows the option buttons. In switch mode it swaps with the prior
	 * selection, refreshes, resets and saves; otherwise it untoggles the previous toggle and
	 * becomes the selection. Null or the same creo clears the selection without untoggling.
	 */
	public void setCreoSelection(Creo pCreo , ToggleButton pToggleButton){
		if (pCreo != null && !pCreo.equals(mSelectedCreo)) {
			mInfoCreoButton.setVisible(true);
			mSwitchCreoButton.setVisible(true);
			mInfoCreoButton.enableButton();
			mSwitchCreoButton.enableButton();
			hideSideButtons();
			if (mSwitching) {
				switchCreo(pCreo, mSelectedCreo);
				// The swapped party is shown through the profile refresh before options are reset
				// and the data saved.
				update();
				resetCreoOptions();
				mContext.mSaveManager.multiplayerSave(null);
			} else {
				if (mSelectedCreo != null && mToggleButton != null && !pCreo.equals(mSelectedCreo)) {
					mToggleButton.setToggle(false);
				}
				mSelectedCreo = pCreo;
				mToggleButton = pToggleButton;
			}
		}else{
			resetCreoOptions(false, true);
		}
	}

	/**
	 * Refreshes the profile's multiplayer data and clears any creo selection.
	 */
	public void update() {
		mProfile.updateMultiplayerData();
		resetCreoOptions();
	}
}
