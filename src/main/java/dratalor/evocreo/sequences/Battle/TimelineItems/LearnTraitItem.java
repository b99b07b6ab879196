/*
 * Announces in battle that the player's Creo has unlocked a trait, as one step of an outer
 * timeline. The constructor picks the trait and wraps a single message step in its own
 * TimeLineHandler. procedure starts that handler, the message callback unpauses it, and its
 * onFinish tells the caller's listener before deleting the handler.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

public class LearnTraitItem extends TimeLineItem {
    private static final String TAG = "LearnTraitItem";

    private TimeLineHandler mSequence;
    private BattleScene mScene;
    private Creo mPlayerCreo;
    private LanguagesManager mRes;
    private ECreo_Traits mTraitLearned;
    private EvoCreoMain mContext;

	public LearnTraitItem(final Creo pPlayerCreo, EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
		this.mContext = pMain;
        this.mScene = pMain.mSceneManager.mBattleScene;
        this.mPlayerCreo = pPlayerCreo;
        // The Creo's current level is used as an index into its trait list, so level 5 reads the
        // sixth entry and the list must hold more entries than the level.
        this.mTraitLearned = pPlayerCreo.getTraitList(pMain).get(pPlayerCreo.mCurrentLevel);
        this.mRes = mContext.mLanguageManager;
        mSequence = new TimeLineHandler(TAG, false, pMain) {
			@Override
			public void onFinish() {
				// A null listener is allowed; the timeline is still deleted.
				if (pOnStatusUpdateListener != null) {
					pOnStatusUpdateListener.onFinish();
				}
				mSequence.deleteTimeline();
			}
		};

		mSequence.add(LearnTrait());
	}

	@Override
	public void procedure() {
		mSequence.start();
	}
	
	private TimeLineItem LearnTrait() {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// The parts are joined with no spaces added, so any spacing must come from the
				// localized phrase.
				String LearnMoveString = mPlayerCreo.getName() + mRes.getString("unlock_trait") + mTraitLearned.getName() + "!";
				mScene.showBaseDelayText(LearnMoveString, 2f, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						mSequence.unpauseTimeline();
					}
				});
			}
		};		
		return Item;
	}
	

}
