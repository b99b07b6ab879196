/*
 * Plays a capture attempt once a link item is used in battle. The constructor spends the item and
 * queues three items on a private TimeLineHandler; procedure only starts that timeline. Each
 * queued item moves the timeline on by calling unpauseTimeline from its finish callback. In a wild
 * battle the steps are the "used" text, an animation chosen by capture type, and the result. In an
 * NPC battle they are the "blocked" text and a hand-off to the listener's onAltProcedure.
 * mIsCreoCaught is shared state: the animation callbacks set it and the result item reads it, so
 * the animation must run first.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoPullParser;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.items.LinkItemData;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.AchievementHelper;

/**
 * CaptureItemSequence is a class that is responsible for the capture item sequence, it enters once a link device is selected.
 * At the end, it will call the on update status handler.
 */
public class CaptureItemSequence extends TimeLineItem {

	private static final String TAG = "CaptureItemSequence";
	private BattleScene mScene;
	private OnStatusUpdateListener mOnStatusUpdateHandler;
	private CreoBattleSprite mWildCreo;
	/**
	 * Owned by this item. It is deleted when it finishes, after the outer listener has been told.
	 */
	private TimeLineHandler mCaptureSequence;
	private LinkItem mCaughtItem;
	private EvoCreoMain mContext;
	/**
	 * Starts false and is set only by the capture animations. In NPC battles it therefore stays
	 * false.
	 */
	private boolean mIsCreoCaught;
	protected LanguagesManager mRes;

	/**
	 * Consumes the link item (unless saved by the resourceful ability) and builds the capture timeline.
	 */
	public CaptureItemSequence(LinkItem pCaughtItem, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
		//Initiates
		mContext = pMain;
		mScene = pMain.mSceneManager.mBattleScene;
		mCaughtItem = pCaughtItem;
		mOnStatusUpdateHandler = pOnStatusUpdateListener;
		mIsCreoCaught = false;
		mWildCreo = mScene.getOpponentCreoSprite();
		mRes = pMain.mLanguageManager;

		//Initiating the capture sequence
		mScene.mMenuBox.hideBoxImediate();
		// The item is kept only when the player has RESOURCEFUL and the roll is above 0.25, which
		// is about a 75% chance. Without the ability it is always spent.
		if (!(pMain.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.RESOURCEFUL)
				&& 0.25f < EvoCreoMain.mRandom.nextFloat())){
			// A count above one is lowered by one, and the last item removes its key, so the map
			// holds no zero counts. For example, 3 becomes 2, and 1 removes the entry.
			if (mContext.mSaveManager.CAUGHT_ITEMS.get(pCaughtItem.getItemID()) > 1) {
				mContext.mSaveManager.CAUGHT_ITEMS.put(pCaughtItem.getItemID(),
						mContext.mSaveManager.CAUGHT_ITEMS.get(pCaughtItem.getItemID()) - 1);
			} else {
				mContext.mSaveManager.CAUGHT_ITEMS.remove(pCaughtItem.getItemID());
			}
		}

		mCaptureSequence = new TimeLineHandler(TAG, false, pMain) {
			@Override
			public void onFinish() {
				// The listener is told before the timeline is deleted, and it may be null.
				if(pOnStatusUpdateListener != null)
					pOnStatusUpdateListener.onFinish();
				mCaptureSequence.deleteTimeline();
			}
		};

		// In NPC battles the result item is still queued. Because no animation sets mIsCreoCaught,
		// the result item would take its not-caught branch.
		if (mScene.isNPCBattle()) {
			mCaptureSequence.add(BlockingText());
			mCaptureSequence.add(BlockingAnimation());
		} else {
			mCaptureSequence.add(CatchingText());
			mCaptureSequence.add(CatchingAnimation(pCaughtItem.getCaptureType()));
		}
		mCaptureSequence.add(CatchingResult());
	}

	@Override
	public void procedure() {
		mCaptureSequence.start();
	}

	private TimeLineItem CatchingText() {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				mScene.showText(mContext.mSaveManager.PLAYER_NAME + mContext.mLanguageManager.getString("used") + mCaughtItem.getName() + "!", new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						mCaptureSequence.unpauseTimeline();
					}
				});
			}
		};
		return Item;
	}

	private TimeLineItem BlockingText() {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				mScene.showText(mScene.getNPC().getName() + mContext.mLanguageManager.getString("blocked") + mCaughtItem.getName() + "!" , new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						mCaptureSequence.unpauseTimeline();
					}
				});
			}
		};
		return Item;
	}

	private TimeLineItem BlockingAnimation(){
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// This item never unpauses the timeline; what follows is left to the listener's
				// alternative procedure.
				mOnStatusUpdateHandler.onAltProcedure();
			}
		};
		return Item;
	}

	private TimeLineItem CatchingAnimation(final LinkItemData.ECaptureType pCaptureMethod) {
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				switch(pCaptureMethod){
					case LINK:
						LinkAnimation();
						break;
					case PORT:
						// PORT and FLUX both enable touch before their animations, while LINK does
						// not.
						mScene.enableTouch();
						portLinkAnimation();
						break;
					case FLUX:
						mScene.enableTouch();
						fluxLinkAnimation();
						break;
				}
			}
		};
		return Item;
	}

	private TimeLineItem CatchingResult() {
		TimeLineItem Item = new TimeLineItem() {
			private boolean IsAddedToParty;
			@Override
			public void procedure() {
				final Creo OpponentCreo = mScene.getOpponentCreoSprite().getCreo();

				// On a catch, achievements, capture XP and the party or storage text are handled
				// here. Otherwise control passes to the listener's onAltProcedure without
				// unpausing.
				if (mIsCreoCaught) {

					//Achievements Unlocks Creo
					AchievementHelper.incrementAchievement("creo_count",mContext);
					if (OpponentCreo.getCreoData(mContext).getRarity().equals(CreoPullParser.ERarity.PRIME)) {
						AchievementHelper.incrementAchievement("prime_count",mContext);
					}

					// If anything fails while counting uncaught creo IDs, the error is printed and
					// ignored, so the capture still completes. The achievement unlocks only when
					// every ID is in CREO_CAUGHT.
					try {
						int counter = 0;
						for (ECreo_ID creo_ID : ECreo_ID.values()) {
							if (!mContext.mSaveManager.CREO_CAUGHT.contains(creo_ID)) {
								counter++;
							}
						}
						if (counter == 0) {
							AchievementHelper.unlockAchievement("ACHIEVEMENT_CREO_HUNTER_ALL", mContext);
						}
					} catch (Exception pE) {
						pE.printStackTrace();
					}

					//Gives xp related to the catch %

					mScene.mPlayerXPSprite.applyCaptureXP(mWildCreo.getCreo().mCurrentLevel, (mWildCreo.getCreo().getCatchRate(mContext) / 250.0f));

					// addCreo reports whether the creo joined the party or went to storage. The
					// result is kept in a field so that the nested text callback can read it.
					IsAddedToParty = CreoMethodsEffects.addCreo(OpponentCreo, mContext);
					mScene.showText(mContext.mLanguageManager.getString("CaughtCreo") + OpponentCreo.getName() + "!", new OnStatusUpdateListener() {
						@Override
						public void onFinish() {
							if (IsAddedToParty) {
								// The timeline resumes only when the player releases a touch on
								// this base text.
								mScene.showBaseText(mRes.getString("Wild") + OpponentCreo.getName() + mContext.mLanguageManager.getString("CreoAddedToParty"), new OnTouchListener() {
									@Override
									public void onTouchReleased() {
										mCaptureSequence.unpauseTimeline();
									}
								});
							} else {
								mScene.showBaseText(mRes.getString("Wild") + OpponentCreo.getName() + mContext.mLanguageManager.getString("CreoAddedToStorage"), new OnTouchListener() {
									@Override
									public void onTouchReleased() {
										mCaptureSequence.unpauseTimeline();
									}
								});
							}
						}
					});
				} else {
					mOnStatusUpdateHandler.onAltProcedure();
				}
			}
		};
		return Item;
	}

	/**
	 * The result depends only on the item's capture chance and the trait bonus; no random roll is
	 * made here. The gap to 100 is turned into a ratio, and the ratio picks how many shakes to
	 * play and which fail text to show.
	 */
	private void LinkAnimation(){
		final Creo OpponentCreo = mScene.getOpponentCreoSprite().getCreo();
		final float TEXT_DELAY = 2.0f;
		float CaughtChance = mCaughtItem.getCaptureChance(OpponentCreo);
		//Bonus catching rate from traits.
		if(mScene.getPlayerCreoSprite().getCreo().mTraitActive.equals(ECreo_Traits.ATTRACT)){
			// For example, a chance of 60 becomes 70 with ATTRACT, so the ratio falls from 0.40 to
			// 0.30.
			CaughtChance +=10;
		}
		float caughtChanceRatio = (100.0f - CaughtChance)/100.0f;
		// mIsCreoCaught turns true only when the chance reaches 100.
		if(CaughtChance>=100.0f) {
			mIsCreoCaught = true;
		}
		final float SHAKE_ONCE = 0.6f;
		final float SHAKE_TWICE = 0.4f;
		final float SHAKE_THREE = 0.15f;
		final float SHAKE_CAPTURE = 0.0f;

		// A chance of 30 gives a ratio of 0.70 and the -1 animation. This is the only branch that
		// shows its fail text at once instead of after the animation.
		if(caughtChanceRatio > SHAKE_ONCE) {
			CaptureAnimation.captureLinkAnimation(mContext, -1, false, mWildCreo, mScene.mBattleBackground, new IBattleAnimationListener() {
				@Override
				public void onAnimationStart() {}

				@Override
				public void onAnimationFinish() {
					mCaptureSequence.unpauseTimeline(TEXT_DELAY);
				}
			});
			mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail1"), null);
		} else if(caughtChanceRatio > SHAKE_TWICE && caughtChanceRatio <= SHAKE_ONCE) {
			CaptureAnimation.captureLinkAnimation(mContext, 0, false, mWildCreo, mScene.mBattleBackground, new IBattleAnimationListener() {
				@Override
				public void onAnimationStart() {

				}

				@Override
				public void onAnimationFinish() {
					mCaptureSequence.unpauseTimeline(TEXT_DELAY);
					mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() +mRes.getString("CaughtCreoFail2"), null);
				}
			});
		} else if(caughtChanceRatio > SHAKE_THREE && caughtChanceRatio <= SHAKE_TWICE) {
			CaptureAnimation.captureLinkAnimation(mContext, 1,false,mWildCreo,mScene.mBattleBackground,new IBattleAnimationListener() {
				@Override
				public void onAnimationStart() {

				}

				@Override
				public void onAnimationFinish() {
					mCaptureSequence.unpauseTimeline(TEXT_DELAY);
					mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail3"), null);
				}
			});
		} else if(caughtChanceRatio > SHAKE_CAPTURE && caughtChanceRatio <= SHAKE_THREE) {
			CaptureAnimation.captureLinkAnimation(mContext, 2,false,mWildCreo,mScene.mBattleBackground,new IBattleAnimationListener() {
				@Override
				public void onAnimationStart() {

				}

				@Override
				public void onAnimationFinish() {
					mCaptureSequence.unpauseTimeline(TEXT_DELAY);
					mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail4"), null);
				}
			});
		} else if(caughtChanceRatio <= SHAKE_CAPTURE) {
			CaptureAnimation.captureLinkAnimation(mContext, 3, true,mWildCreo,mScene.mBattleBackground,new IBattleAnimationListener() {
				@Override
				public void onAnimationStart() {

				}

				@Override
				public void onAnimationFinish() {
					mCaptureSequence.unpauseTimeline();
				}
			});
		}
	}

	private void fluxLinkAnimation(){
		final Creo OpponentCreo = mScene.getOpponentCreoSprite().getCreo();
		// Here the animation itself decides the outcome and writes it into mIsCreoCaught before
		// the result item reads it.
		CaptureAnimation.captureFluxLinkAnimation(mContext, mCaughtItem, 5, mWildCreo, mScene.mBattleBackground, new CaptureAnimation.ICaptureListener() {
			@Override
			public void onCaptureFinish(boolean pCaptured) {
				mIsCreoCaught = pCaptured;
				final float TEXT_DELAY = 2.0f;
				if(pCaptured) {
					mCaptureSequence.unpauseTimeline();
				} else {
					// A failure waits the text delay before resuming, which gives the fail message
					// time to show.
					mCaptureSequence.unpauseTimeline(TEXT_DELAY);
					mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail2"), null);
				}
			}
		});
	}

	/**
	 * This works like fluxLinkAnimation, with the port animation; a failure also shows the second
	 * fail text.
	 */
	private void portLinkAnimation() {
		final Creo OpponentCreo = mScene.getOpponentCreoSprite().getCreo();
		CaptureAnimation.capturePortLinkAnimation(mContext, mCaughtItem, 5, mWildCreo, mScene.mBattleBackground, new CaptureAnimation.ICaptureListener() {
			@Override
			public void onCaptureFinish(boolean pCaptured) {
				mIsCreoCaught = pCaptured;
				final float TEXT_DELAY = 2.0f;
				if(pCaptured) {
					mCaptureSequence.unpauseTimeline();
				} else {
					mCaptureSequence.unpauseTimeline(TEXT_DELAY);
					mScene.showText(mRes.getString("Wild") + OpponentCreo.getName() + mRes.getString("CaughtCreoFail2"), null);
				}
			}
		});
	}

}
