/*
 * Applies a condition to a Creo in battle, then plays its feedback as a two-item timeline: an
 * animation, then a ConditionTextItem. The condition is added in the constructor before the
 * sequence starts, with its turn count taken from the battle result for the given side. The
 * BCStatus returned by addCondition is handed to the text item. Once both items have run, the
 * caller's listener fires and the timeline is deleted.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.ConditionTextItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class ConditionAcquired {
	public static final float ANIM_DELAY = 0.50f;
	private static final String TAG = "ConditionAcquired";
	private String mFoeString;
	private TimeLineHandler mConditionSequence;
	private BattleScene mScene;
	private boolean mIsPlayer;
	private EvoCreoMain mContext;
	private LanguagesManager mRes;
	protected BattlePhase3.BCStatus mConditionUpgrade;
	private boolean mDisplay;
	
	public ConditionAcquired(final CreoBattleSprite pSprite, 
			final CreoBaseInfoPanel pCreoInfoSprite, 
			final EConditions pCondition, 
			boolean pIsPlayer, 
			boolean pDisplay, 
			final EvoCreoMain pMain, 
			final OnStatusUpdateListener pOnStatusUpdateListener) {
		mContext = pMain;
		mRes = mContext.mLanguageManager;
		mScene = pMain.mSceneManager.mBattleScene;
		mIsPlayer = pIsPlayer;
		mDisplay = pDisplay;
		mFoeString = mScene.getFoeString();
		// Finishing notifies the caller first and then deletes this timeline.
		mConditionSequence = new TimeLineHandler(TAG, false, !mDisplay, pMain) {
			@Override
			public void onFinish() {
				pOnStatusUpdateListener.onFinish();
				mConditionSequence.deleteTimeline();
			}
		};
		
		// The condition is recorded on the Creo before any output, so the later panel refresh
		// already reflects it.
		mConditionUpgrade = CreoMethodsEffects.addCondition(pSprite.getCreo(), pCondition,
				pMain.mSceneManager.mBattleScene.getBattleResult().getConditionTurnCount(mIsPlayer, pCondition));
		mConditionSequence.add(ConditionAnim(pCondition, pSprite, pCreoInfoSprite));
		// The text item's listener resumes this sequence after its message.
		mConditionSequence.add(new ConditionTextItem(pSprite.getCreo(), pCondition, mConditionUpgrade, pDisplay, mContext, new OnStatusUpdateListener() {
			@Override
			public void onFinish() {
				mConditionSequence.unpauseTimeline();
			}
		}));
		mConditionSequence.start();

	}
	
	private TimeLineItem ConditionAnim(final EConditions pCondition,
			final CreoBattleSprite pSprite,
			final CreoBaseInfoPanel pCreoInfoSprite) {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// With display off, the animation and panel refresh are skipped and the sequence
				// moves straight to the text item.
				if (!mDisplay) {
					mConditionSequence.unpauseTimeline();
				} else {
					// Unlike the boon version, the animation starts before the panel is refreshed;
					// the sequence then resumes after ANIM_DELAY.
					pCondition.doAnimation(pSprite, mContext);
					pCreoInfoSprite.updateCreoInfo();
					mConditionSequence.unpauseTimeline(ANIM_DELAY);
				}
			}
		};
		return Item;
	}
}
