/*
 * Shows a reward in a background box headed by a localized reward label. A title reward appears as
 * text, and a creo reward appears as a two-frame animated world sprite with its name below.
 * showReward first looks the string up as an EMultiplayerTitle name and falls back to an ECreo_ID
 * name when that lookup throws. Clicks are taken by an invisible 240 by 160 actor centred on the
 * box, which is left touchable from construction.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EMultiplayerTitle;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.util.Strings.WordUtil;

public class UserRewardSprite extends SpriteBox {
	protected static final String TAG = "UserRewardSprite";

	/**
	 * Frame indices for the creo animation, each played for the matching entry of the duration
	 * array in showReward.
	 */
	protected static final int[] ICON_FRAMES = {0,1};
	
	private EvoCreoMain mContext;
	
	private ShiftLabel mTitle;
	
	private AnimatedImage mCreoImage;
	
	private Actor mListener;

	public UserRewardSprite(EvoCreoMain pMain) {
		super(-pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Reward Background").getRegionWidth(),
				(int) (80.0f - pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Reward Background").getRegionHeight() / 2),
				pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Reward Background"), true, true, null, pMain);
		mContext = pMain;
		
		mListener = new Actor();
		mListener.setSize(240,160);
		mListener.setPosition(getWidth() * 0.5f - mListener.getWidth() * 0.5f, getHeight() * 0.5f - mListener.getHeight() * 0.5f);
		
		ShiftLabel rewardLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelReward"), mContext.whiteLabelStyle, mContext);
		rewardLabel.setPosition((int) (getWidth() / 2 - rewardLabel.getWidth() / 2), (int) (getHeight() - rewardLabel.getHeight()));
		
		mTitle = new ShiftLabel(
				pMain.mLanguageManager.getString("LabelTitle") + EMultiplayerTitle.NEWBY.toString(), 
				mContext.whiteLabelStyle, 
				pMain);
		mTitle.setPosition(
				(int) (getWidth() / 2 - mTitle.getWidth() / 2), 
				(int) (getHeight() / 2 - mTitle.getHeight() / 2));
		
		// The image gets an initial texture so it can be sized and positioned, and stays hidden
		// until a creo reward is shown.
		mCreoImage = new AnimatedImage(ECreo_ID.DEOR.getWorldTexture(mContext, BattleSpriteAssetManager.EAltColor.NONE));
		mCreoImage.setPosition((int) (getWidth() / 2 - mCreoImage.getWidth() / 2), 2 + mTitle.getHeight());
		mCreoImage.setVisible(false);
		
		addActor(rewardLabel);
		addActor(mTitle);
		addActor(mCreoImage);
		addActor(mListener);
	}
	
	public void updateTexture(){
		getSpriteBox().mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Reward Background")));
	}
	
	public void showReward(String pReward){
		try{
			// Hidden first so a title shown after a creo reward does not keep the old sprite.
			mCreoImage.setVisible(false);
			// Throws if the reward is not a title, in which case it is a creo
			EMultiplayerTitle.valueOf(pReward);
			mTitle.setText(mContext.mLanguageManager.getString("LabelTitle") + WordUtil.IDName(pReward));
			mTitle.setPosition(
					(int) (getWidth() / 2 - mTitle.getPrefWidth() / 2), 
					(int) (getHeight() / 2 - mTitle.getHeight() / 2));
		}catch(Exception e){
			// A string that names neither a title nor a creo makes this lookup throw out of
			// showReward.
			ECreo_ID creo = ECreo_ID.valueOf(pReward);
			mCreoImage.update(creo.getWorldTexture(mContext, BattleSpriteAssetManager.EAltColor.NONE));
			float[] IconDuration = {10f, 10f};
			mCreoImage.play(IconDuration, ICON_FRAMES);
			mCreoImage.setVisible(true);
			mTitle.setText(WordUtil.IDNameCaps(pReward));
			// With the sprite above it at 2 plus the title height, the name moves to the bottom of
			// the box instead of the centre.
			mTitle.setPosition((int) (getWidth() / 2 - mTitle.getPrefWidth() / 2), 1);
		}
	}
	
	/**
	 * Only the fields are cleared and nulled; the reward label stays attached, and showReward,
	 * setListener or the touch methods fail after this.
	 */
	public void delete(){
		mListener.clear();
		mCreoImage.clear();
		mTitle.clear();
		mCreoImage = null;
		mTitle = null;
		mListener = null;
	}
	
	public void setListener(ClickListener pOnClick){
		mListener.addListener(pOnClick);
	}
	
	public void disableTouch() {
		mListener.setTouchable(Touchable.disabled);
	}
	
	public void enableTouch() {
		mListener.setTouchable(Touchable.enabled);
	}
}
