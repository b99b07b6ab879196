/*
 * Announces the ability a creo unlocks at its current level. It uses a one-step timeline that
 * shows a timed battle message and then resumes. The ability is looked up once in the constructor.
 * The timeline's onFinish calls the listener and then deletes the timeline.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

public class LearnAbilityItem extends TimeLineItem {
	private final static String TAG = "LearnAbilityItem";

	// Main modules
	private BattleScene mScene;
	private LanguagesManager mRes;

	// Timeline
	private TimeLineHandler mSequence;

	// Creo
	private Creo mPlayerCreo;
	private ECreo_Abilities mLearnAbility;

	private EvoCreoMain mContext;

	/**
	 * The listener is called without a null check, so it must be supplied.
	 */
	public LearnAbilityItem(final Creo pPlayerCreo, EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
		mContext = pMain;
		mScene = pMain.mSceneManager.mBattleScene;
		mPlayerCreo = pPlayerCreo;
		// Uses the ability-list entry for mCurrentLevel at construction time, so the level must
		// already be raised before this item is built.
		mLearnAbility = pPlayerCreo.getAbilityList(pMain).get(pPlayerCreo.mCurrentLevel);
		mRes = pMain.mLanguageManager;
		mSequence = new TimeLineHandler(TAG, false, pMain) {
			@Override
			public void onFinish() {
				pOnStatusUpdateListener.onFinish();
				mSequence.deleteTimeline();
			}
		};

		// Timeline
		mSequence.add(LearnAbility());
	}

	@Override
	public void procedure() {
		mSequence.start();
	}

	private TimeLineItem LearnAbility() {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				String LearnMoveString =
					mPlayerCreo.getName() +
						mRes.getString("unlock_ability") +
						mLearnAbility.getName() + "!";

				// Shows the message with a duration of 2, and the timeline resumes from the finish
				// callback.
				mScene.showBaseDelayText(LearnMoveString, 2, new OnStatusUpdateListener() {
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
