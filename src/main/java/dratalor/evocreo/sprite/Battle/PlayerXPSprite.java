/*
 * Shows the single-player level and an experience bar in a panel scaled to 0.75 about its top
 * centre. The bar starts at saved EXP divided by the STANDARD-speed requirement for the current
 * level, clamped to [0, 1]. applyCaptureXP and applyBattleXP compute a gain through PlayerMethods
 * and pass it to updateBarScale. That method writes the save manager's EXP and level fields
 * directly and floats a "+n" label. On reaching the requirement, it fills the bar, raises the
 * level, and then repeats with zero gain. Leftover EXP is therefore worked through one level per
 * animation.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sprite.DisplayBar;
import dratalor.evocreo.util.Nearest;

public class PlayerXPSprite extends GroupImage {
	
	protected static final String TAG = "playerXPBar" ;
	protected static final float INFO_PANEL_SCALE = 0.75f;
	protected static final float EXP_BAR_DURATION = 1.0f;
	private DisplayBar mEXPBar;
	private final ShiftLabel mLvlLabel;
	private final ShiftLabel mXPLabel;

	//******************************************************************************
	//public methods
	//******************************************************************************
	public PlayerXPSprite(EvoCreoMain pMain){
		super(pMain.mAssetManager.mBattleAssets.mBattleTexture.get( "Player XP Back" ),pMain);
		
		int XPBarX = 2;
		float XPBarY = 3.0f;
		
		int expNeeded = CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD,
				mContext.mSaveManager.SINGLEPLAYER_LEVEL, mContext);
		// For example, 30 EXP toward a requirement of 120 gives 0.25. The clamps keep out-of-range
		// save values from overfilling or inverting the bar.
		float initialScale = (float)mContext.mSaveManager.SINGLEPLAYER_EXP / expNeeded;
		if (initialScale > 1.0f){
			initialScale = 1.0f;
		}
		if (initialScale < 0.0f){
			initialScale = 0.0f;
		}
		mEXPBar = new  DisplayBar(XPBarX, XPBarY, initialScale, pMain.mAssetManager.mBattleAssets.mBattleTexture.get( "Player XP Bar" ), false, false, pMain);
		// An origin at the bottom-left corner makes scaling pivot there.
		mEXPBar.setOrigin(0, 0);
		addActor(mEXPBar);
		
		int DisplayBackX = 88;
		mLvlLabel = new ShiftLabel( Integer.toString( pMain.mSaveManager.SINGLEPLAYER_LEVEL), pMain.whiteLabelStyle, pMain);
		mLvlLabel.setFontScale(0.65f);
		addActor(mLvlLabel);
		mLvlLabel.setPosition(DisplayBackX, -1.5f);
		mLvlLabel.setTouchable(Touchable.disabled);

		Label.LabelStyle style = new Label.LabelStyle();
		style.font = pMain.mAssetManager.mFont;
		style.fontColor = GameConstants.COLOR_TOUCH_RECT_LIGHT_BLUE;
		mXPLabel = new ShiftLabel("", style, pMain);
		mXPLabel.setFontScale(Nearest.Scale(0.65f, EvoCreoMain.mMainCamera));
		addActor(mXPLabel);

		mXPLabel.setPosition(DisplayBackX - 3, 0);
		mXPLabel.setTouchable(Touchable.disabled);
		// Moving the gain label to the first child slot draws the bar and level label over it.
		mXPLabel.toBack();
		setTransform(true);
		// With transform on, the top-centre origin keeps the panel's top edge in place when it
		// shrinks to 0.75.
		setOrigin(Align.top);
		
		setScale(INFO_PANEL_SCALE);
	}


	/**
	 * The bar reference becomes null, so no XP may be applied after detaching.
	 */
	public void onDetach(){
		clear(false);
		mEXPBar = null;
	}
	
	/**
	 * The label restarts at y -1 each time, then drops 10 units over 1 s with exp5Out easing and
	 * hides itself.
	 */
	public void showEXPGained(int pAddedEXP){
		mXPLabel.setText("+" + pAddedEXP);
		mXPLabel.setVisible(true);
		mXPLabel.setY(-1);
		mXPLabel.addAction(Actions.sequence(Actions.moveBy(0, -10, EXP_BAR_DURATION, Interpolation.exp5Out),Actions.run(
						new Runnable() {
							@Override
							public void run() {
								mXPLabel.setVisible(false);
							}
						}
				)));
	}
	
	public void updateLevelLabel(){
		mLvlLabel.setText( Integer.toString( mContext.mSaveManager.SINGLEPLAYER_LEVEL ) );
	}

	private void updateBarScale(int pAddedEXP) {
		// The zero-gain repeat after a level-up shows no label.
		if (pAddedEXP != 0) {
			showEXPGained(pAddedEXP);
		}

		mContext.mSaveManager.SINGLEPLAYER_EXP += pAddedEXP;
		int expNeeded = CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD,
				mContext.mSaveManager.SINGLEPLAYER_LEVEL, mContext);
		// Remaining EXP is the requirement minus the new total. Example: requirement 100, 80 held,
		// gain 50 gives 130, so remaining is -30 and a level-up follows.
		int totalEXP = expNeeded - mContext.mSaveManager.SINGLEPLAYER_EXP;
		if (mContext.mSaveManager.SINGLEPLAYER_EXP < 0){
			mContext.mSaveManager.SINGLEPLAYER_EXP = 0;
		}


		// Levels stop at 100. From there, EXP keeps accumulating and the bar stays clamped at
		// full.
		if (totalEXP <= 0  && mContext.mSaveManager.SINGLEPLAYER_LEVEL < 100) {
			// The requirement is subtracted rather than EXP being zeroed, so the example above
			// carries 30 EXP into the new level.
			mContext.mSaveManager.SINGLEPLAYER_EXP = mContext.mSaveManager.SINGLEPLAYER_EXP - expNeeded;
			mContext.mSaveManager.SINGLEPLAYER_LEVEL++;
			// The fill time is proportional to the unfilled part: a bar at 0.8 fills in 0.2 s.
			// Only after that does the callback update the label, empty the bar and re-run with
			// the carried EXP, which may trigger another level-up.
			mEXPBar.setBarLength(1.0f, EXP_BAR_DURATION * (1 - mEXPBar.getBarScale()), new OnStatusUpdateListener(){

				@Override
				public void onFinish() {
					updateLevelLabel();
					mEXPBar.setBarScale(0);
					updateBarScale(0);
				}
			});
		} else {
			float barScale = (float) mContext.mSaveManager.SINGLEPLAYER_EXP / expNeeded;
			if (barScale > 1.0f) {
				barScale = 1.0f;
			}
			if (barScale < 0.0f) {
				barScale = 0.0f;
			}
			// The duration is the target fraction times 1 s, so it depends on where the bar ends
			// rather than how far it moves.
			mEXPBar.setBarLength(barScale, EXP_BAR_DURATION * (barScale), null);
		}
	}

	/**
	 * Both apply methods pass the computed gain straight through. A negative value lowers EXP,
	 * which is then held at 0.
	 */
	public void applyCaptureXP(int pCreoLevel, float pCaptureChance){
		int captureXP = PlayerMethods.calcCaptureXP( pCreoLevel, pCaptureChance, mContext);
		updateBarScale(captureXP);
	}

	public void applyBattleXP(int pOpponentLevel, int pPlayerLevel){
		int battleXP = PlayerMethods.calcBattleXP( pOpponentLevel, pPlayerLevel, mContext);
		updateBarScale(battleXP);
	}


}
