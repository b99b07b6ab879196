/*
 * Builds a scrolling credits screen. The stage gets a background, then a group of labels laid out
 * downward from y=0: a team heading, name and role pairs, a backer heading, backers three to a
 * row, and a closing line. createCreditList() keeps the running, non-positive layout offset in
 * mLastPosition, which registerScrolling() turns into the scroll distance and duration. Confirm,
 * back and a tap on the touch area all route to onBackButtonPressed(), which switches to the main
 * menu and calls delete() when that switch ends. The static MAP is shared by every instance and is
 * sent as the tracking payload when the scene gains focus.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.GuideRectangle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Credits extends MyScene {
	private static final String TAG = Credits.class.getSimpleName();

	/**
	 * Seconds the scroll sequence waits after the move finishes before its trailing run action.
	 */
	private static final float CREDIT_DELAY = 5.0f;

	private final ArrayList<String> KICKSTARTER_BACKERS;
	/**
	 * Insertion order is display order; putting an existing name again replaces its role but keeps
	 * its first position.
	 */
	private final LinkedHashMap<String, String> TEAM_MEMBERS;
	/**
	 * Static, so every Credits instance writes the same single key into the same map.
	 */
	private static final HashMap<String, String> MAP = new HashMap<String, String>();
	private final Label.LabelStyle LABEL_STYLE;

	private GuideRectangle mScrollEntity;
	/**
	 * Starts at 0 and only decreases as sections are laid out, ending 320 below the computed
	 * content end; registerScrolling() moves the group by its negation.
	 */
	private int mLastPosition;
	/**
	 * Child of the scroll group, so it moves with the list; a click on it leaves the credits.
	 */
	private GuideRectangle mTouchEntity;
	private MenuInputHandler mMenuInputHandler;
	private MenuButtonGroup mMenuButtonGroup;
	
	//Creating Screen
	public Credits(EvoCreoMain pContext) {
		super(EvoCreoMain.mMainCamera, pContext);
		MAP.put("Accessed", "Credits");
		this.KICKSTARTER_BACKERS = new ArrayList<String>();
		this.TEAM_MEMBERS = new LinkedHashMap<String, String>();
		this.addTextureManager(pContext.mAssetManager.mMainMenuAssets);
		// Needs mContext, which the super constructor sets; every label below shares this style.
		LABEL_STYLE = new Label.LabelStyle(mContext.mAssetManager.mFont, new Color(GameConstants.COLOR_WHITE_TEXT));
	}
	
	//Creates a new Scene
	@Override
	public MyScene create() {
		// Confirm and back both do the same thing here: leave the credits.
		mMenuInputHandler = new MenuInputHandler(mContext, mSceneMainStage, new MenuInputHandler.MenuInputListener() {
			@Override
			public void onConfirm() {
				onBackButtonPressed();
			}

			@Override
			public void onBack() {
				onBackButtonPressed();
			}
		});
		mMenuInputHandler.register();

		mMenuButtonGroup = new MenuButtonGroup(mSceneMainStage, mContext);
		mMenuButtonGroup.setKeyboardFocus();

		// Actors draw in the order they are added, so the background must go in before the credit
		// list to sit behind it.
		this.createBackground();
		this.createCreditList();
		this.enableBackButton();
		return super.create();
	}
	
	//Disposes the current Scene
	@Override
	public void delete() {
		// onBackButtonPressed() may already have nulled these, so both are checked before use.
		if (mMenuInputHandler != null) {
			mMenuInputHandler.unregister();
			mMenuInputHandler = null;
		}
		if (mMenuButtonGroup != null) {
			mMenuButtonGroup.dispose();
			mMenuButtonGroup.disable();
			mMenuButtonGroup = null;
		}

		super.delete();
		// Assumes create() ran; mScrollEntity is only assigned in createCreditList().
		this.mScrollEntity.clear();
		this.TEAM_MEMBERS.clear();
		this.KICKSTARTER_BACKERS.clear();
		this.mScrollEntity.remove();
		this.mScrollEntity = null;
	}
	
	//Tracks the scene visit
	@Override
	public void inFocus() {
		this.mContext.mFacade.trackEvent("Scene", MAP);
	}
	
	//Returns the scene type
	@Override
	public SceneManager.EScene_Type getSceneType() {
		return SceneManager.EScene_Type.CREDITS;
	}
	
	//Returns to the main menu when the back button is pressed
	@Override
	public void onBackButtonPressed() {
		// The handler is nulled here, so a repeated call returns early. delete() checks
		// for null because of this.
		if (mMenuInputHandler == null) {
			return;
		}
		mMenuInputHandler.unregister();
		mMenuInputHandler = null;
		mMenuButtonGroup.disable();
		super.onBackButtonPressed();
		// The background step readies the title screen and adds it to the main menu stage. When
		// the sequence finishes, this scene is deleted, so cleanup runs only after the switch.
		new SceneSwitchLoadSequence(this.mContext.mSceneManager.mMainMenuScene, this.mContext,
				true, false, true, true) {

			@Override
			public void onSequenceStarted() {
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				Credits.this.mContext.mSceneManager.getTitleCreo();
				Credits.this.mContext.mSceneManager.prepareTitle();

				Credits.this.mContext.mSceneManager.mMainMenuScene.getStage().addActor(Credits.this.mContext.mSceneManager.getTitleScreen());
				Credits.this.mContext.mSceneManager.getTitleScreen().loadLimited();
				// The timeline is resumed only when a handler is passed in.
				if(pTimeLineHandler != null)
					pTimeLineHandler.unpauseTimeline();
			}

			@Override
			public void onSequenceFinished() {
				Credits.this.delete();
			}
		};
	}

	public void registerScrolling() {
		// 15 seconds per 240 px of touch-area height, e.g. a height of 960 gives 960/240*15 = 60
		// seconds.
		float scrollDuration = (this.mTouchEntity.getHeight()/240.0f) * 15.0f;
		// mLastPosition is zero or negative, so -mLastPosition moves the group upward, bringing
		// the labels laid out below y=0 into view.
		this.mScrollEntity.addAction(
				Actions.sequence(Actions.moveBy(0, -mLastPosition, scrollDuration)
										 , Actions.delay(CREDIT_DELAY, Actions.run(new Runnable() {
											 @Override
											 public void run() {
											 }
								 
										 }))));
				
	}

	private void createBackground() {
		// Sized 240 by 160, the same 240 width used for the credit columns.
		Image backgroundSplash = new Image(mContext.mAssetManager.mUtilAssets.mUtilTexture.get("square"));
		backgroundSplash.setOrigin(0, 0);
		backgroundSplash.setSize(240, 160);
		this.mSceneMainStage.addActor(backgroundSplash);
		
		Image background = new Image(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Credits Sprite"));
		background.setOrigin(0,0);
		background.setScale(0.20f);
		this.mSceneMainStage.addActor(background);
		
		// getWidth() and getHeight() exclude the 0.20 scale, so the shade uses the background's
		// unscaled size; the 0.25 alpha black darkens what lies under it.
		RectangleActor shade = new RectangleActor(0, 0, background.getWidth(), background.getHeight(), mContext);
		shade.setOrigin(0,0);
		shade.setColor(new Color(0,0,0,0.25f));
		
		this.mSceneMainStage.addActor(shade);
	}

	private void createCreditList() {
		this.populateList();
		this.mLastPosition = 0;
		
		this.mScrollEntity = new GuideRectangle(0, 0, 240, 10);
		this.mScrollEntity.setOrigin(0,0);
		this.mSceneMainStage.addActor(this.mScrollEntity);
		
		this.mTouchEntity = new GuideRectangle(0, 0, 240, 10);
		this.mTouchEntity.setOrigin(0,0);
		this.mScrollEntity.addActor(this.mTouchEntity);
		
		// Column centres at 60, 120 and 180 across the 240-wide group.
		final int column1 = 240/4;
		final int column2 = 240/2;
		final int column3 = column1 + column2;
		
		ShiftLabel teamTitle = new ShiftLabel(mContext.mLanguageManager.getString("CreditLabelTeamMembers"), LABEL_STYLE, mContext);
		teamTitle.setOrigin(0,0);
		teamTitle.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
		this.mScrollEntity.addActor(teamTitle);
		teamTitle.setFontScale(1.5f);
		// Centres the heading on x=120 by subtracting half its width times its font scale.
		teamTitle.setPosition(column2 - (int)((teamTitle.getWidth()*teamTitle.getFontScaleX())/2.0f), 0);
		teamTitle.setTouchable(Touchable.disabled);
		// Rows start 1.5 scaled heading heights below it, e.g. height 10 at scale 1.5 gives
		// (int)(10*1.5*1.5) = 22, so init = -22.
		int init = (int)(teamTitle.getY() - (int)(teamTitle.getHeight()*teamTitle.getFontScaleY()*1.5f));

		int spacing = 0;
		// Keys come out in insertion order, so nameArray[i] and the loop index stay in step.
		String[] nameArray = this.TEAM_MEMBERS.keySet().toArray(new String[0]);
		
		for(int i = 0; i < TEAM_MEMBERS.size();i++) {
			ShiftLabel name = new ShiftLabel(nameArray[i], LABEL_STYLE, mContext);
			name.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
			this.mScrollEntity.addActor(name);

			// Recomputed from each name label; a height of 10 gives (int)(11.0) = 11 px per row.
			spacing = (int) (name.getHeight()*name.getFontScaleY()*1.1f);
			
			// Name centred on x=60 and role on x=180, both on row i at init - spacing*i.
			name.setPosition(column1 - (int)((name.getWidth()*name.getFontScaleX())/2.0f)
							, init - spacing*i);
			name.setTouchable(Touchable.disabled);

			ShiftLabel title = new ShiftLabel(TEAM_MEMBERS.get(nameArray[i]), LABEL_STYLE, mContext);
			title.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
			this.mScrollEntity.addActor(title);
			
			title.setPosition(column3 - (int)((title.getWidth()*title.getFontScaleX())/2.0f)
							 ,  init - spacing*i);
			title.setTouchable(Touchable.disabled);
		}
		// Steps past the team rows and heading, e.g. 3 rows of 11 and a heading of 10 at scale 1.5
		// give 0 - 33 - 15 = -48.
		this.mLastPosition -= spacing * TEAM_MEMBERS.size();
		this.mLastPosition -= teamTitle.getHeight() * teamTitle.getFontScaleY();
		
		final ShiftLabel KSTitle = new ShiftLabel(mContext.mLanguageManager.getString("CreditLabelKSBacker"), LABEL_STYLE, mContext);
		KSTitle.setOrigin(0,1);
		KSTitle.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
		this.mScrollEntity.addActor(KSTitle);
		KSTitle.setFontScale(1.5f);
		// The backer heading sits 48 px below the offset reached after the team section.
		KSTitle.setPosition(column2-(int)((KSTitle.getWidth()*KSTitle.getFontScaleX())/2.0f),
									mLastPosition-48);
		KSTitle.setTouchable(Touchable.disabled);
		init = (int)(KSTitle.getY() - (KSTitle.getHeight()*KSTitle.getFontScaleY())*1.5f);
		
		// Backers are laid out three per row
		for(int i = 0; i < KICKSTARTER_BACKERS.size();i+=3) {
			ShiftLabel name = new ShiftLabel(KICKSTARTER_BACKERS.get(i), LABEL_STYLE, mContext);
			name.setOrigin(0,1);
			name.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
			this.mScrollEntity.addActor(name);
			spacing = (int)(name.getHeight()*name.getFontScaleY()*1.1f);
			name.setPosition(column1 - (int)((name.getWidth()*name.getFontScaleX())/2.0f)
									,init - spacing*i/3);
			name.setTouchable(Touchable.disabled);

			// The second and third cells are only made when the list has that many entries, so a
			// short last row is allowed.
			if(i+1 < KICKSTARTER_BACKERS.size()) {
				ShiftLabel name2 = new ShiftLabel(KICKSTARTER_BACKERS.get(i+1), LABEL_STYLE, mContext);
				name2.setOrigin(0,1);
				name2.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
				this.mScrollEntity.addActor(name2);
				name2.setPosition(column2 - (int)((name2.getWidth()*name2.getFontScaleX())/2.0f)
										 ,init - spacing*i/3);
				name2.setTouchable(Touchable.disabled);
			}
			
			if(i+2 < KICKSTARTER_BACKERS.size()) {
				ShiftLabel name3 = new ShiftLabel(KICKSTARTER_BACKERS.get(i+2), LABEL_STYLE, mContext);
				name3.setOrigin(0,1);
				name3.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
				this.mScrollEntity.addActor(name3);
				name3.setPosition(column3 - (int)((name3.getWidth()*name3.getFontScaleX())/2.0f)
										,init - spacing*i/3);
				name3.setTouchable(Touchable.disabled);
			}
						
		}
		// Integer division, so 12 or 13 backers both count as 4 rows here.
		this.mLastPosition -= spacing*(KICKSTARTER_BACKERS.size()/3);
		// setFontScale(1.5f) set both axes, so the X scale equals the Y scale here.
		this.mLastPosition -= KSTitle.getHeight()*KSTitle.getFontScaleX();
			
		final ShiftLabel thankYou = new ShiftLabel(mContext.mLanguageManager.getString("CreditsThankYou"), LABEL_STYLE, mContext);
		thankYou.setOrigin(0,1);
		thankYou.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
		this.mScrollEntity.addActor(thankYou);
		thankYou.setFontScale(2.0f);
		thankYou.setPosition(column2-(int)((thankYou.getWidth()*thankYou.getFontScaleX())/2.0f),
									mLastPosition - 240 + (int)thankYou.getHeight()*thankYou.getFontScaleY());
		thankYou.setTouchable(Touchable.disabled);
		
		this.mLastPosition -= 160;

		// With the group at y=0 and mLastPosition at -500, the height is |-500 - 0 - 320| = 820.
		mTouchEntity.setHeight(Math.abs(mLastPosition-mScrollEntity.getY()-320.0f));
		// The extra 160 after sizing makes the scroll run past the touch area's computed span.
		this.mLastPosition -= 160;
		mTouchEntity.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Stops the scroll before leaving so the move does not keep running during the
				// switch.
				Credits.this.mScrollEntity.clearActions();
				Credits.this.onBackButtonPressed();
				super.clicked(event, x, y);
			}
			
		});
		// Puts the touch area's top edge at y=160, e.g. a height of 820 gives y = -660.
		mTouchEntity.setY(-mTouchEntity.getHeight() + 160.0f);
	}
	
	private void populateList() {
		// Roles are built from localized labels joined with "/"; insertion order here sets the
		// order of the team rows.
		TEAM_MEMBERS.put("Adam Brook", mContext.mLanguageManager.getString("CreditLabelLead")
																			+ mContext.mLanguageManager.getString("CreditLabelProgrammer") + "/"
																			+ mContext.mLanguageManager.getString("CreditLabelDesigner"));
		TEAM_MEMBERS.put("Carl Dunmore", mContext.mLanguageManager.getString("CreditLabelLead")
																		+ mContext.mLanguageManager.getString("CreditLabelWriter") + "/"
																		+ mContext.mLanguageManager.getString("CreditLabelQATester") + "/"
																		+ mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Erin Fairley", mContext.mLanguageManager.getString("CreditLabelWriter"));
		TEAM_MEMBERS.put("Gina Holt", mContext.mLanguageManager.getString("CreditLabelConceptArtist"));
		TEAM_MEMBERS.put("Ivan Jarvis", mContext.mLanguageManager.getString("CreditLabelConceptArtist"));
		TEAM_MEMBERS.put("Kurt Lomax", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Liam Moss", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Nora Oakes", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Paula Quill", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Ralph Stone", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Sean Tate", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Tom Upton", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Victor Wade", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Walter Yates", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Zoe Ashby", mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Bruce Cole", mContext.mLanguageManager.getString("CreditLabelLead")
																			  		 + mContext.mLanguageManager.getString("CreditLabelCreoDesigner") + "/"
																			  		 + mContext.mLanguageManager.getString("CreditLabelArtist"));
		TEAM_MEMBERS.put("Dean Ellis", mContext.mLanguageManager.getString("CreditLabelLead") + 
														mContext.mLanguageManager.getString("CreditLabelComposer"));
		TEAM_MEMBERS.put("Frank Grant", mContext.mLanguageManager.getString("CreditLabelWriter"));
		TEAM_MEMBERS.put("Hugo Irwin", mContext.mLanguageManager.getString("CreditLabelWriter"));
		TEAM_MEMBERS.put("Jake Kemp", mContext.mLanguageManager.getString("CreditLabelQATester"));
		TEAM_MEMBERS.put("Gary Marsh", mContext.mLanguageManager.getString("CreditLabelQATester"));
		TEAM_MEMBERS.put("Max Noble", mContext.mLanguageManager.getString("CreditLabelQATester"));
		TEAM_MEMBERS.put("Owen Pike", mContext.mLanguageManager.getString("CreditLabelQATester"));
		TEAM_MEMBERS.put("Quinn Reed", mContext.mLanguageManager.getString("CreditLabelQATester"));
		TEAM_MEMBERS.put("Ross Shaw", mContext.mLanguageManager.getString("CreditLabelQATester"));
		TEAM_MEMBERS.put("Todd Vance", mContext.mLanguageManager.getString("CreditLabelQATester"));
		TEAM_MEMBERS.put("Uma West", mContext.mLanguageManager.getString("CreditLabelQATester"));

		// List order is the reading order: left to right across each row of three, then down.
		KICKSTARTER_BACKERS.add("Sparrow");
		KICKSTARTER_BACKERS.add("Glen Harlow");
		KICKSTARTER_BACKERS.add("Kestrel");
		KICKSTARTER_BACKERS.add("Tinker");
		KICKSTARTER_BACKERS.add("Mason Crane");
		KICKSTARTER_BACKERS.add("Bramble");
		KICKSTARTER_BACKERS.add("Rob");
		KICKSTARTER_BACKERS.add("Neil Foster");
		KICKSTARTER_BACKERS.add("Colin Lacey");
		KICKSTARTER_BACKERS.add("Pete Sutton");
		KICKSTARTER_BACKERS.add("");
		KICKSTARTER_BACKERS.add("Hugo Irwin");
	}
}
