/*
 * Applies a boon to a Creo in battle, then plays its feedback as a two-item timeline: an
 * animation, then a BoonTextItem. The boon is added in the constructor before the sequence starts,
 * with its turn count taken from the battle result for the given side. The BCStatus returned by
 * addBoon goes to the text item. When both items have run, the caller's listener is notified and
 * the timeline is deleted.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.BoonTextItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class BoonAcquired {
	public static final float ANIM_DELAY = 0.50f;
	private static final String TAG = "BoonAcquired";
	private String mFoeString;
	private TimeLineHandler mBoonSequence;
	private BattleScene mScene;
	private boolean mIsPlayer;
	private EvoCreoMain mContext;
	private LanguagesManager mRes;
	protected BattlePhase3.BCStatus mBoonUpgrade;
	private boolean mDisplay;
	
	
	public BoonAcquired(final CreoBattleSprite pSprite, 
			final CreoBaseInfoPanel pCreoInfoSprite, 
			final EBoons pBoon, 
			boolean pIsPlayer, 
			boolean pDisplay, 
			final EvoCreoMain pMain, 
			final OnStatusUpdateListener pOnStatusUpdateListener) {
		mContext = pMain;
		mRes = mContext.mLanguageManager;
		mDisplay = pDisplay;
		mScene = pMain.mSceneManager.mBattleScene;
		mFoeString = mScene.getFoeString();
		mIsPlayer = pIsPlayer;
		// The caller's listener is notified before the timeline is deleted.
		mBoonSequence = new TimeLineHandler(TAG, false, !mDisplay, pMain) {
			@Override
			public void onFinish() {
				pOnStatusUpdateListener.onFinish();
				mBoonSequence.deleteTimeline();
			}
		};
		// The boon is applied at once, so the panel refresh in BoonAnim already shows it.
		mBoonUpgrade = CreoMethodsEffects.addBoon(pSprite.getCreo(), pBoon,
				pMain.mSceneManager.mBattleScene.getBattleResult().getBoonTurnCount(mIsPlayer, pBoon));
		mBoonSequence.add(BoonAnim(pBoon, pSprite, pCreoInfoSprite));
		// The text item's listener resumes this sequence after the message.
		mBoonSequence.add(new BoonTextItem(pSprite.getCreo(), pBoon, mBoonUpgrade, pDisplay, pMain, new OnStatusUpdateListener() {

			@Override
			public void onFinish() {
				mBoonSequence.unpauseTimeline();
			}
		}));
		mBoonSequence.start();
	}
	
	private TimeLineItem BoonAnim(final EBoons pBoon,
			final CreoBattleSprite pSprite,
			final CreoBaseInfoPanel pCreoInfoSprite) {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// With display off, there is no panel refresh or animation, and the sequence
				// continues immediately.
				if (!mDisplay) {
					mBoonSequence.unpauseTimeline();
				} else {
					pCreoInfoSprite.updateCreoInfo();
					pBoon.doAnimation(pSprite, mContext);
					// The panel refresh and animation are started, then the sequence resumes after
					// ANIM_DELAY.
					mBoonSequence.unpauseTimeline(ANIM_DELAY);
				}
			}
		};
		return Item;
	}
}
