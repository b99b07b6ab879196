/*
 * Announces a move a creo has unlocked, using a timeline that holds at most one step. That step
 * shows a timed battle message and resumes the timeline when it ends. The timeline's onFinish
 * calls the optional listener and then deletes the timeline.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.BattleScene;

public class LearnMoveItem extends TimeLineItem {
	private final static String TAG = "LearnMoveItem";

	// Main modules
	private BattleScene mScene;
	private LanguagesManager mRes;

	// Timeline
	private TimeLineHandler mSequence;

	// Values
	private Creo mPlayerCreo;
	private EMove_ID mLearnMove;

	public LearnMoveItem(final Creo pPlayerCreo, final EMove_ID pLearnMove, final EvoCreoMain pMain, final boolean pDisplay, final OnStatusUpdateListener pOnStatusUpdateListener) {
		mScene = pMain.mSceneManager.mBattleScene;
		mPlayerCreo = pPlayerCreo;
		mLearnMove = pLearnMove;
		mRes = pMain.mLanguageManager;
		// The third argument is the inverse of pDisplay. When pDisplay is false, no step is added,
		// so starting the sequence shows no text.
		mSequence = new TimeLineHandler(TAG, false, !pDisplay, pMain) {
			@Override
			public void onFinish() {
				// The listener may be null and is skipped in that case.
				if (pOnStatusUpdateListener != null) {
					pOnStatusUpdateListener.onFinish();
				}
				mSequence.deleteTimeline();
			}
		};

		// Timeline
		if (pDisplay) {
			mSequence.add(LearnMoveText());
		}

	}

	@Override
	public void procedure() {
		mSequence.start();
	}

	private TimeLineItem LearnMoveText() {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				String LearnMoveString =
					mPlayerCreo.getName() +
					mRes.getString("unlocked_move") +
					Moves.getName(mLearnMove) + "!";

				// Shows the message with a duration of 2. The timeline resumes only after the text
				// finishes, and that triggers onFinish.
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
