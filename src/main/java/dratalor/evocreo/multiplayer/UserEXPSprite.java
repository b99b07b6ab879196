/*
 * Shows the player's multiplayer title, level and experience progress in a background box, with a
 * bar for progress within the current level and a "current/needed" readout. updateInfo pulls
 * level, experience and title from the save manager and sets the bar scale. The total label then
 * recomputes its number from the bar scale every frame, so the digits follow the bar as it
 * changes. An invisible 240 by 160 actor centred on the box receives clicks added through
 * setListener, but only after enableTouch. delete clears and drops the child actors, after which
 * the other methods would fail on the null fields.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.EMultiplayerTitle;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.DisplayBar;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.util.Strings.WordUtil;

public class UserEXPSprite extends SpriteBox {
	protected static final String TAG = "UserEXPSprite";
	
	private EvoCreoMain mContext;
	
	private DisplayBar mExpBar;
	
	private ShiftLabel mTitle;
	
	private ShiftLabel mLevelLabel;
	
	private ShiftLabel mTotalEXPLabel;
	
	private ShiftLabel mToNextLevelEXPLabel;
	
	/**
	 * Experience total needed for the next level, EXPNeededToLevel of the current level; the act
	 * override uses it as the bar's upper end.
	 */
	private int mNextExp;
	
	private int mCurrentLevel = 1;
	
	private Actor mListener;

	public UserEXPSprite(EvoCreoMain pMain) {
		// Places the box one background width to the left of x zero, vertically centred on y 80.
		super(-pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Battle Conclusion Background").getRegionWidth(),
				(int) (80.0f - pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Battle Conclusion Background").getRegionHeight() / 2),
				pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Battle Conclusion Background"), true, true, null, pMain);
		mContext = pMain;
		
		mListener = new Actor();
		mListener.setSize(240,160);
		mListener.setPosition(getWidth() * 0.5f - mListener.getWidth() * 0.5f, getHeight() * 0.5f - mListener.getHeight() * 0.5f);
		mListener.setTouchable(Touchable.disabled);
		
		mExpBar = new DisplayBar(15, 
				29,
				mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("XP bar"),
				false,
				mContext);
		
		mTitle = new ShiftLabel(EMultiplayerTitle.NEWBY.toString(), mContext.whiteLabelStyle, pMain);
		mLevelLabel = new ShiftLabel(pMain.mLanguageManager.getString("LabelLevel") + 1, mContext.whiteLabelStyle, pMain);
		mToNextLevelEXPLabel = new ShiftLabel("/0", mContext.whiteLabelStyle, pMain);
		mTotalEXPLabel = new ShiftLabel("0", mContext.whiteLabelStyle, pMain){
			@Override
			public void act(float delta) {
				super.act(delta);
				try{
					float lastExp;
					// Level 1 has no previous threshold, so its bar runs from 0; higher levels
					// start at the previous level's requirement.
					if(mCurrentLevel != 1){
						lastExp = MultiplayerMethods.EXPNeededToLevel(mCurrentLevel - 1);
					}else{
						lastExp = 0f;
					}
					// Maps the bar scale back to an absolute total: with last 100, next 250 and
					// scale 0.5 it shows 0.5 × 150 + 100 = 175.
					setText(Integer.toString((int) (mExpBar.getBarScale() * (mNextExp - lastExp) + lastExp)));
					// Kept one unit left of the "/next" label and re-measured each frame because
					// the text width changes.
					setPosition(mToNextLevelEXPLabel.getX() - getPrefWidth() - 1, mToNextLevelEXPLabel.getY());
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		};
		
		mTotalEXPLabel.setFontScale(mContext.scaleLabelInfo);
		mToNextLevelEXPLabel.setFontScale(mContext.scaleLabelInfo);
		
		mToNextLevelEXPLabel.setPosition(getWidth() - mToNextLevelEXPLabel.getPrefWidth() - 8, 16);
		mTotalEXPLabel.setPosition(mToNextLevelEXPLabel.getX() - mTotalEXPLabel.getPrefWidth(), mToNextLevelEXPLabel.getY());
		
		mTitle.setPosition((int) (getWidth() / 2 - mTitle.getWidth() / 2), getHeight() - mTitle.getHeight() - 4);
		mLevelLabel.setPosition((int) (getWidth() / 2 - mLevelLabel.getWidth() / 2), 4);
		
		addActor(mTitle);
		addActor(mLevelLabel);
		addActor(mExpBar);
		addActor(mTotalEXPLabel);
		addActor(mToNextLevelEXPLabel);
		addActor(mListener);
	}
	
	public void updateTexture(){
		getSpriteBox().mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Battle Conclusion Background")));
		mExpBar.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("XP bar")));
	}
	
	public void disableTouch() {
		mListener.setTouchable(Touchable.disabled);
	}
	
	public void enableTouch() {
		mListener.setTouchable(Touchable.enabled);
	}
	
	public int getCurrentLevel(){
		return mCurrentLevel;
	}
	
	public DisplayBar getEXPBar(){
		return mExpBar;
	}
	
	public void updateInfo(){
		updateInfo(true);
	}
	
	public void updateInfo(boolean pUpdateEXPBar){
		mCurrentLevel = mContext.mSaveManager.MULTIPLAYER_LEVEL;
		mNextExp = MultiplayerMethods.EXPNeededToLevel(mCurrentLevel);
		
		float totalExp = mContext.mSaveManager.MULTIPLAYER_EXP;
		int lastExp = mCurrentLevel > 1 ? MultiplayerMethods.EXPNeededToLevel(mCurrentLevel - 1) : 0;
		int currentExp = mContext.mSaveManager.MULTIPLAYER_EXP - lastExp;
		// Progress within the level: if level 2 starts at 100 and needs 250, a saved total of 175
		// gives 75 / 150 = 0.5.
		float scale = currentExp / (float) (mNextExp - lastExp);
		
		// Only the saved level is raised; mCurrentLevel and the labels keep the old level until
		// updateInfo runs again.
		if(totalExp - mNextExp >= 0){
			mContext.mSaveManager.MULTIPLAYER_LEVEL++;
		}

		mToNextLevelEXPLabel.setText("/" + mNextExp);
		// Labels are re-anchored from the right edge because the new text changes their preferred
		// widths.
		mToNextLevelEXPLabel.setX(getWidth() - mToNextLevelEXPLabel.getPrefWidth() - 8);
		mTotalEXPLabel.setX(mToNextLevelEXPLabel.getX() - mTotalEXPLabel.getPrefWidth());
		
		// Because the total label derives its number from the bar scale, skipping this also leaves
		// the displayed total where it was.
		if(pUpdateEXPBar){
			mExpBar.setBarScale(scale);
		}
		
		mTitle.setText(WordUtil.IDName(mContext.mSaveManager.MULTIPLAYER_TITLE.toString()));
		mTitle.setX((int) (getWidth() / 2 - mTitle.getWidth() / 2));
		mLevelLabel.setText(mContext.mLanguageManager.getString("LabelLevel") + mCurrentLevel);
	}
	
	public void delete(){
		mListener.clear();
		mExpBar.clear();
		mTitle.clear();
		mLevelLabel.clear();
		mTotalEXPLabel.clear();
		mToNextLevelEXPLabel.clear();
		
		mExpBar = null;
		mTitle = null;
		mLevelLabel = null;
		mTotalEXPLabel = null;
		mToNextLevelEXPLabel = null;
		mListener = null;
	}
	
	public void setListener(ClickListener pOnClick){
		mListener.addListener(pOnClick);
	}
}
