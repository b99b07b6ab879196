/*
 * Forces one creo out of battle and, for a full switch, brings another in, by building a nested
 * timeline in the constructor that procedure() then starts. The constructor disables touch and
 * adds either four steps (return text, return animation, summon text, summon creo) or two (return
 * text, return animation). Each step resumes the timeline itself, at once when mDisplay is false
 * or after a delay or an animation callback otherwise. The timeline's onFinish notifies the
 * listener and re-enables touch. The steps share mCreoSwitchTimeline, mDisplay, mIsPlayer and
 * mFoeString.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Forcibly switches out the specified creo with a new creo. If the next creo is null,
 * the current creo is used as the next creo and the problem is reported.
 *
 */
public class ForceSwitchCreoItem extends TimeLineItem {
	private final static String TAG = "ForceSwitchCreoItem";

	// Override values
	protected EvoCreoMain mContext;

	// Main Modules
	private BattleScene mScene;
	private LanguagesManager mRes;

	// Sequence timline
	private TimeLineHandler mCreoSwitchTimeline;

	// Values
	private String mFoeString;
	private boolean mIsPlayer;
	private boolean mDisplay;

	/**
	 * pFullSwitch picks the four-step or two-step timeline, and pDisplay decides whether text and
	 * animations are shown or each step resumes immediately. The listener is called without a null
	 * check, so it must not be null.
	 */
	public ForceSwitchCreoItem(boolean pFullSwitch, final boolean pIsPlayer, boolean pDisplay, final Creo pCurrentCreo, Creo pNextCreo, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
		mContext = pMain;
		mScene = pMain.mSceneManager.mBattleScene;
		mRes = pMain.mLanguageManager;
		mIsPlayer = pIsPlayer;
		mDisplay = pDisplay;

		// Checks
		if (pNextCreo == null) {
			// Falling back to the current creo gives the summon steps a non-null creo, so the full
			// switch brings the same creo back in. The battle type, NPC id and map index are then
			// logged and reported.
			pNextCreo = pCurrentCreo;
			{
		        String msg = "NPC Battle: ";
		        msg += mScene.isNPCBattle() + " NPC: " + (mScene.getNPC() != null ? mScene.getNPC().getNPC_ID() : "");
		        pMain.mFacade.logMessage(TAG, msg);

		        msg = "Map: ";
		        msg += pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
		        // The NullPointerException is only passed along with the report; it is never
		        // thrown here.
		        pMain.mFacade.sendExceptionMessage(TAG, msg, new NullPointerException("Next Creo cannot be null!"));
			}
		}

		// Values Setup
		mScene.disableTouch();
		// The foe prefix is read once here and is placed before the message in both text steps
		// when the side is not the player's.
		mFoeString = mScene.getFoeString();

		// Full switch: return the current creo and summon the next one
		if (pFullSwitch) {
			// Only the full-switch handler deletes itself in onFinish; the two-step handler below
			// is created with true as its second argument and does not.
			mCreoSwitchTimeline = new TimeLineHandler(TAG, false, !mDisplay, pMain) {
				@Override
				public void onFinish() {
					pOnStatusUpdateListener.onFinish();
					mScene.enableTouch();
					mCreoSwitchTimeline.deleteTimeline();
				}
			};

			TimeLineItem returnTextItem  = ReturnText(pCurrentCreo, pIsPlayer);
			// pIsWild is false here, so the creo's info panel is removed once the return animation
			// ends.
			TimeLineItem returnAnimationItem  = ReturnAnimation(pIsPlayer, false);
			TimeLineItem summonTextItem  = SummonText(pNextCreo, pIsPlayer);
			TimeLineItem summonCreoItem  = SummonCreo(pNextCreo, pIsPlayer);

			mCreoSwitchTimeline.add(returnTextItem);
			mCreoSwitchTimeline.add(returnAnimationItem);
			mCreoSwitchTimeline.add(summonTextItem);
			mCreoSwitchTimeline.add(summonCreoItem);

		}

		else {
			// The two-step variant passes true as pIsWild, so the info panel stays on screen after
			// the creo is forced away.
			mCreoSwitchTimeline = new TimeLineHandler(TAG, true, !mDisplay, mContext) {
				@Override
				public void onFinish() {
					pOnStatusUpdateListener.onFinish();
					mScene.enableTouch();
				}
			};
			TimeLineItem cTextItem  = ReturnText(pCurrentCreo, pIsPlayer);
			TimeLineItem cAnimationItem  = ReturnAnimation(pIsPlayer, true);

			mCreoSwitchTimeline.add(cTextItem);
			mCreoSwitchTimeline.add(cAnimationItem);
		}

	}

	@Override
	public void procedure() {
		mCreoSwitchTimeline.start();
	}

	/**
	 * Schedules the resume 0.5 seconds out before showing the text, so the hold text stays up
	 * while the next step runs.
	 */
	private TimeLineItem ReturnText(final Creo pCurrentCreo, final boolean pIsPlayer) {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				if (!mDisplay){
					mCreoSwitchTimeline.unpauseTimeline();
					return;
				}

				final float DELAY = 0.5f;
				mCreoSwitchTimeline.unpauseTimeline(DELAY);

				String ReturnString = null;

				ReturnString = pCurrentCreo.getName() + mRes.getString("forced_away");
				if (!mIsPlayer) {
					ReturnString = mFoeString + ReturnString;
				}
				mScene.showBaseHoldText(ReturnString);
			}
		};
		return Item;
	}

	/**
	 * Picks the player's or the opponent's sprite and info panel. The timeline resumes only in
	 * onAnimationFinish, 0.15 seconds after the forceAway animation ends, so the next step waits
	 * for the animation.
	 */
	private TimeLineItem ReturnAnimation(final boolean pIsPlayer, final boolean pIsWild) {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				if (!mDisplay){
					mCreoSwitchTimeline.unpauseTimeline();
					return;
				}
				CreoBattleSprite CurrentCreoSprite;
				CreoBaseInfoPanel CurrentCreoInfo;

				if (pIsPlayer) {
					CurrentCreoSprite = mScene.getPlayerCreoSprite();
					CurrentCreoInfo = mScene.getPlayerCreoInfoSprite();
				}
				else {
					CurrentCreoSprite = mScene.getOpponentCreoSprite();
					CurrentCreoInfo = mScene.getOpponentCreoInfoSprite();
				}

				SummonAnimation.forceAway(mContext, CurrentCreoSprite, pIsPlayer, new IBattleAnimationListener() {
					@Override
					public void onAnimationStart() {
						// Nothing to do
					}

					@Override
					public void onAnimationFinish() {
						final float DELAY = 0.15f;

						if (!pIsWild) {
							SummonAnimation.RemoveCreoInfo(CurrentCreoInfo);
						}
						mCreoSwitchTimeline.unpauseTimeline(DELAY);
					}
				});
			}
		};
		return Item;
	}

	/**
	 * Works like ReturnText but resumes after 0.15 seconds and uses the incoming creo's name.
	 */
	private TimeLineItem SummonText(final Creo pNextCreo, final boolean pIsPlayer) {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				if (!mDisplay){
					mCreoSwitchTimeline.unpauseTimeline();
					return;
				}
				final float DELAY = 0.15f;
				mCreoSwitchTimeline.unpauseTimeline(DELAY);

				String SummonText = pNextCreo.getName() + mRes.getString("brought_out");
				if (!mIsPlayer) {
					SummonText = mFoeString + SummonText;
				}
				mScene.showBaseHoldText(SummonText);
			}
		};
		return Item;
	}

	/**
	 * Finds the party sprite whose creo key matches pNextCreo and makes it, with its info panel,
	 * the scene's active sprite. This state change happens before the mDisplay check, so a hidden
	 * switch still replaces the active creo.
	 */
	private TimeLineItem SummonCreo(final Creo pNextCreo, final boolean pIsPlayer) {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				CreoBattleSprite NextCreoSprite;
				CreoBaseInfoPanel NextCreoInfo;
				int[] lSpritePosition;

				// Update base sprites based on key
				if (pIsPlayer) {
					CreoBattleSprite[] lPartyCreoSprites = mScene.mPlayerBattleSprites;

					CreoBattleSprite lCreoSprite = null;
					CreoBattleSprite creoSpriteBackup = null;
					// Null slots are skipped. If several sprites match, the last one wins, and the
					// backup is the last sprite with HP above zero. With [A hp 0, null, B hp 10, C
					// hp 5] and a key in none of them, C is used.
					for (CreoBattleSprite iSprite : lPartyCreoSprites) {
						if (iSprite == null) {
							continue;
						}
						if (iSprite.getCreo().getKey().contentEquals(pNextCreo.getKey())) {
							lCreoSprite = iSprite;
						}
						if (iSprite.getCreo().mCurrentHP > 0) {
							creoSpriteBackup = iSprite;
						}
					}

					// If there is no sprite that matches the key, default to one that is alive
					if (lCreoSprite == null) {
						lCreoSprite = creoSpriteBackup;
					}
					mScene.setPlayerCreoSprite(lCreoSprite);
					// The info panel is looked up in the player info map using the chosen sprite's
					// creo as the key.
					mScene.setPlayerInfoSprite(mScene.mPlayerBattleInfo.get(lCreoSprite.getCreo()));

					// Save the appropriate sprites
					NextCreoSprite = lCreoSprite;
					NextCreoInfo = mScene.mPlayerBattleInfo.get(lCreoSprite.getCreo());
					lSpritePosition = BattleScene.PLAYER_POSITION;
				}
				else {
					CreoBattleSprite[] creoSprites = mScene.mOppBattleSprites;

					CreoBattleSprite creoSprite = null;
					CreoBattleSprite creoSpriteBackup = null;
					for (CreoBattleSprite iSprite : creoSprites) {
						if (iSprite == null) {
							continue;
						}
						if (iSprite.getCreo().getKey().contentEquals(pNextCreo.getKey())) {
							creoSprite = iSprite;
						}
						if (iSprite.getCreo().mCurrentHP > 0) {
							creoSpriteBackup = iSprite;
						}
					}

					// The opponent side uses the same match-or-last-alive rule against the
					// opponent sprites and the opponent info map.
					if (creoSprite == null) {
						creoSprite = creoSpriteBackup;
					}
					mScene.setOpponentCreoSprite(creoSprite);
					mScene.setOpponentInfoSprite(mScene.mOppBattleInfo.get(creoSprite.getCreo()));

					// Save the appropriate sprites
					NextCreoSprite = creoSprite;
					NextCreoInfo = mScene.mOppBattleInfo.get(creoSprite.getCreo());
					lSpritePosition = BattleScene.OPPONENT_POSITION;
				}

				if (!mDisplay) {
					mCreoSwitchTimeline.unpauseTimeline();
					return;
				}

				// The timeline resumes 0.5 seconds after the forceIn animation finishes. The info
				// panel intro starts alongside it and calls hidePanel when it ends, but that does
				// not hold up the timeline.
				SummonAnimation.forceIn(mContext, NextCreoSprite, lSpritePosition, pIsPlayer, new IBattleAnimationListener() {
					@Override
					public void onAnimationStart() {
						// Nothing to do
					}

					@Override
					public void onAnimationFinish() {
						final float DELAY = 0.5f;
						mCreoSwitchTimeline.unpauseTimeline(DELAY);
					}
				});
				SummonAnimation.IntroCreoInfo(mContext, NextCreoInfo, pIsPlayer, new IBattleAnimationListener() {
					@Override
					public void onAnimationStart() {
						// Nothing to do
					}

					@Override
					public void onAnimationFinish() {
						NextCreoInfo.hidePanel();
					}
				});
			}
		};
		return Item;
	}

}
