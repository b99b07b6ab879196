/*
 * Resolves the end of a battle exchange. It checks whether either Creo has fainted and, when the
 * opponent's Creo is down outside multiplayer, hands out experience to the player's Creo that took
 * part. procedure builds a private TimeLineHandler and queues items in a fixed order: the
 * defender's faint check, the attacker's faint check, then an EXP-distribution item and an
 * EXP-text item for each Creo that earns EXP. Each queued item moves the sequence on by calling
 * unpauseTimeline, either directly or from an animation, text or level-up listener. When the
 * sequence finishes it resumes the parent timeline given as pPhaseSequence.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.util.Equations.ExperienceEquation;

import java.util.ArrayList;
import java.util.List;

public class BattlePhase5 extends TimeLineItem {
	private static final String TAG = "BattlePhase5";
	private static transient BattlePhase5 INSTANCE;
	private EvoCreoMain mContext;
	private BattleScene mScene;
	public TimeLineHandler mBattlePhaseSequence;
	private CreoBattleSprite mAttackingCreoSprite;
	private CreoBattleSprite mDefendingCreoSprite;
	/**
	 * Set by the latest EXPDistribution item and read by the EXPText item queued right after it,
	 * so each pair must stay adjacent and in that order.
	 */
	protected int mEXPGain;
	protected Creo mNPCCreoChoice;
	private CreoBaseInfoPanel mAttackingCreoInfoSprite;
	private CreoBaseInfoPanel mDefendingCreoInfoSprite;
	private int[] mAttackingCreoPosition;
	private int[] mDefendingCreoPosition;
	private boolean mIsPlayer;
	/**
	 * Parent timeline. It is resumed when this phase's sequence finishes, and FaintCheck moves its
	 * timer to the end whenever a Creo faints.
	 */
	private TimeLineHandler mPhaseSequence;
	protected String mFoeString;
	private LanguagesManager mRes;
	/**
	 * When false, animations are skipped and items unpause the sequence at once; it also sets the
	 * handler's third constructor flag.
	 */
	private boolean mDisplay;

	public static BattlePhase5 getInstance()
	{
		return INSTANCE;
	}
	
	public BattlePhase5(boolean pIsPlayer, EvoCreoMain pMain, boolean pDisplay, TimeLineHandler pPhaseSequence) {
		mContext = pMain;
		mScene = pMain.mSceneManager.mBattleScene;
		mPhaseSequence = pPhaseSequence;
		mIsPlayer = pIsPlayer;
		mRes = mContext.mLanguageManager;
		mDisplay = pDisplay;
	}


	@Override
	public void procedure() {
		// Attacker and defender roles are swapped depending on which side acted, so the same faint
		// checks serve both turns.
		if (mIsPlayer) {
			mAttackingCreoSprite = mScene.getPlayerCreoSprite();
			mAttackingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
			mAttackingCreoPosition = BattleScene.PLAYER_POSITION;
			mDefendingCreoSprite = mScene.getOpponentCreoSprite();
			mDefendingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
			mDefendingCreoPosition = BattleScene.OPPONENT_POSITION;
		} else {
			mAttackingCreoSprite = mScene.getOpponentCreoSprite();
			mAttackingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
			mAttackingCreoPosition = BattleScene.OPPONENT_POSITION;
			mDefendingCreoSprite = mScene.getPlayerCreoSprite();
			mDefendingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
			mDefendingCreoPosition = BattleScene.PLAYER_POSITION;
		}
		mFoeString = mScene.getFoeString();

		mBattlePhaseSequence = new TimeLineHandler(TAG, false, !mDisplay, mContext) {
			@Override
			public void onFinish() {
				// The parent timeline is resumed before this handler deletes its own timeline.
				mPhaseSequence.unpauseTimeline();
				mBattlePhaseSequence.deleteTimeline();

				// Battle XP uses the defender's level and the attacker's level, and applies only
				// when the player attacked outside multiplayer.
				if (mIsPlayer && !mScene.isMultiplayer()) {
					mScene.mPlayerXPSprite.applyBattleXP(mDefendingCreoInfoSprite.getCreo().mCurrentLevel, mAttackingCreoSprite.getCreo().mCurrentLevel);
				}
			}
		};
		// The defender is checked first, so its faint text comes before any faint text for the
		// attacker.
		mBattlePhaseSequence.add(FaintCheck(mDefendingCreoSprite, mDefendingCreoInfoSprite, mDefendingCreoPosition, true));
		mBattlePhaseSequence.add(FaintCheck(mAttackingCreoSprite, mAttackingCreoInfoSprite, mAttackingCreoPosition, false));

		// The opponent's HP is tested at queue time, whichever side attacked. The faint checks
		// strip effects and change loyalty but leave HP alone, so this test matches what they will
		// see.
		if (mScene.getOpponentCreoSprite().getCreo().mCurrentHP <= 0 && !mScene.isMultiplayer()) {

			// Player Creo recorded as having faced this opponent Creo. This list can be null,
			// which is handled below.
			List<Creo> creoInvolved = mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo());

			//Master evokers share EXP with the whole party
			if (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.MASTER_EVOKER)) {
				// With the MASTER_EVOKER ability, every non-null party slot replaces the match-up
				// list.
				creoInvolved = new ArrayList<Creo>();
				for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++) {
					if (mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null) {
						creoInvolved.add(mContext.mSaveManager.PLAYER_CREO_PARTY[i]);
					}
				}
			}

			// A missing match-up list is reported through the facade with the opponent's ID, NPC
			// flag and map index. The active player Creo then stands in as the only participant so
			// EXP can still be given.
			if (creoInvolved == null) {
				String msg = "Opponent Creo "+mScene.getOpponentCreoSprite().getCreo().getID()+" is NPC: "+mScene.isNPCBattle()+" map: "+(mContext.mSceneManager.mWorldScene.getTMXMapLoader() != null ? mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() : "");
				mContext.mFacade.sendExceptionMessage(TAG, msg, new NullPointerException("creoInvolved cannot be null!"));
				creoInvolved = new ArrayList<Creo>();
				creoInvolved.add(mScene.getPlayerCreoSprite().getCreo());
			}

			//EXP for the active player Creo
			if (mScene.getPlayerCreoSprite().getCreo().mCurrentHP > 0) {
				mBattlePhaseSequence.add(EXPDistribution(mScene.getPlayerCreoSprite().getCreo(), mScene.getOpponentCreoSprite().getCreo(), creoInvolved, mScene.getPlayerCreoInfoSprite()));
				mBattlePhaseSequence.add(EXPText(mScene.getPlayerCreoSprite().getCreo(), mScene.getPlayerCreoInfoSprite()));
			}
			for (int i = 0; i < creoInvolved.size(); i++) {
				Creo iParticipatingCreo = creoInvolved.get(i);
				if (iParticipatingCreo != null &&
						mScene.getPlayerCreoSprite().getCreo().equals(iParticipatingCreo) == false
						&& iParticipatingCreo.mCurrentHP > 0) {
					// Benched participants use their panel from mPlayerBattleInfo rather than the
					// on-screen info panel.
					mBattlePhaseSequence.add(EXPDistribution(iParticipatingCreo, mScene.getOpponentCreoSprite().getCreo(), creoInvolved, mScene.mPlayerBattleInfo.get(iParticipatingCreo)));
					mBattlePhaseSequence.add(EXPText(iParticipatingCreo, mScene.mPlayerBattleInfo.get(iParticipatingCreo)));
				}
			}
		}

		mBattlePhaseSequence.start();
	}


	private TimeLineItem FaintCheck(final CreoBattleSprite pCreoSprite,
									final CreoBaseInfoPanel pCreoInfoSprite,
									final int[] pCreoPosition,
									final boolean pIsDefendingCreo)
	{
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// A Creo at zero or negative HP loses all boons, conditions and effects before its
				// faint is shown.
				if (pCreoSprite.getCreo().mCurrentHP <= 0) {
					CreoMethodsEffects.removeAllBoons(pCreoSprite.getCreo());
					CreoMethodsEffects.removeAllConditions(pCreoSprite.getCreo());
					CreoMethodsEffects.removeAllEffects(pCreoSprite.getCreo());
					if (mDisplay) {
						FaintAnimation(pCreoSprite, pCreoInfoSprite, pCreoPosition).procedure();
					} else {
						// With display off, no faint text is shown here and the sequence moves on
						// at once.
						mBattlePhaseSequence.unpauseTimeline();
					}
					// Any faint sends the parent phase timeline to its end.
					mPhaseSequence.setTimerToEnd();
					//Fainting costs loyalty
					CreoMethodsEffects.setLoyalty(pCreoSprite.getCreo(),-2);
				} else {
					// A standing Creo needs no output, so the sequence simply continues.
					mBattlePhaseSequence.unpauseTimeline();
				}
			}
		};
		return Item;
	}

	private TimeLineItem FaintAnimation(final CreoBattleSprite pCreoSprite,
												final CreoBaseInfoPanel pCreoInfoSprite,
												final int[] pCreoPosition)
	{
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// Without display, the faint text is shown straight away with no return animation.
				if (!mDisplay) {
					FaintText(pCreoSprite.getCreo()).procedure();
				} else {
					SummonAnimation.ReturnAnimation(mContext, pCreoSprite, mScene.mBattleBackground, new IBattleAnimationListener() {

						@Override
						public void onAnimationStart() {
							mContext.mSoundManager.playSound(mContext.mAssetManager.mBattleAssets.mSoundBattle[SoundManager.EBattleSound.FAINT.ordinal()]);
						}

						@Override
						public void onAnimationFinish() {
							// The text is started before the info panel is removed, once the
							// return animation ends; the text's listener unpauses the sequence.
							FaintText(pCreoSprite.getCreo()).procedure();
							SummonAnimation.RemoveCreoInfo(pCreoInfoSprite);
						}
					});
				}
			}
		};
		return Item;
	}

	private TimeLineItem FaintText(final Creo pCreo)
	{
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				String FaintedString = pCreo.getName() + mRes.getString("has_fainted");
				// Non-player Creo get the foe prefix before the localized faint message.
				if (!pCreo.mIsPlayer) {
					FaintedString = mFoeString + FaintedString;
				}
				mScene.showText(FaintedString, mDisplay, new OnStatusUpdateListener() {

					@Override
					public void onFinish() {
						mBattlePhaseSequence.unpauseTimeline();
					}

				});
			}

		};
		return Item;
	}

	private TimeLineItem EXPDistribution(final Creo pPlayerCreo, final Creo pOpponentCreo, final List<Creo> pCreoInvolved, final CreoPlayerInfoPanel pInfoPanel)
	{
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// Base EXP comes from ExperienceEquation and is then doubled when the active push
				// code equals the DOUBLE_EXP promo reward.
				int EXP = ExperienceEquation.getExpDistribution(pCreoInvolved, pOpponentCreo, pPlayerCreo, mScene, mContext);
				if (mContext.pushCode != null && mContext.pushCode.equals(EPromo_Reward.DOUBLE_EXP.toString())) {
					EXP*=2;
				}

				//EXP is split among the involved Creo that are still standing.
				ArrayList<Creo> lEXPCreos = new ArrayList<Creo>();
				int arrayLength = pCreoInvolved.size();
				for (int i = 0; i < arrayLength; i++) {
					Creo iMatchedCreo = pCreoInvolved.get(i);
					if (iMatchedCreo.mCurrentHP > 0) {
						lEXPCreos.add(iMatchedCreo);
					}
				}
				// If no involved Creo is standing, no EXP is set; the timer moves to the next item
				// and the sequence unpauses.
				if (lEXPCreos.size() == 0) {
					//No EXP gained.
					mBattlePhaseSequence.setTimerToNextItem();
					mBattlePhaseSequence.unpauseTimeline();
					return;
				}
				// HIVE alt-colour Creo receive half; integer division rounds down.
				if (pPlayerCreo.mAltColor.equals(BattleSpriteAssetManager.EAltColor.HIVE)) {
					EXP /= 2;
				}
				
				// Worked example: base EXP 90 and two standing participants at level 50 give 90 /
				// 2 * 1 = 45 each. If the Creo is HIVE, 90 / 2 = 45 first, then 45 / 2 = 22. At
				// level 100 the scaler is 0, so the gain is 0 whatever the base.
				int gainScaler = pPlayerCreo.mCurrentLevel == 100 ? 0 : 1;
				mEXPGain = EXP / lEXPCreos.size() * gainScaler;
				CreoMethodsExperience.setExperience(pPlayerCreo, mEXPGain);
				// Each paid Creo also gains loyalty, the opposite of the fainting penalty.
				CreoMethodsEffects.setLoyalty(pPlayerCreo, 7);

				// Only the on-screen Creo animates its EXP bar, and only with display on. Every
				// other case refreshes the panel and continues immediately.
				if (mScene.getPlayerCreoSprite().getCreo().equals(pPlayerCreo) && mDisplay) {
					pInfoPanel.setEXPBarLength(pPlayerCreo.mEXPGainedFromCurrentLevel, new OnStatusUpdateListener() {

						@Override
						public void onFinish() {
							mBattlePhaseSequence.unpauseTimeline();
						}
					});
				} else {
					pInfoPanel.updateCreoInfo();
					mBattlePhaseSequence.unpauseTimeline();
				}
			}
		};
		return Item;
	}

	private TimeLineItem EXPText(final Creo pPlayerCreo, final CreoPlayerInfoPanel pInfoPanel)
	{
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				String EXPString = pPlayerCreo.getName() + mRes.getString("gained") + mEXPGain + mRes.getString("exp_pts");
				mScene.showText(EXPString, mDisplay, new OnStatusUpdateListener() {

					@Override
					public void onFinish() {
						// After the text, a Creo that can level up hands control to LevelUPItem,
						// which receives this sequence to resume; otherwise the sequence continues
						// here.
						if (CreoMethodsExperience.canLevelUp(pPlayerCreo, mContext)){
							new LevelUPItem(pPlayerCreo, pInfoPanel, mContext, mDisplay, mBattlePhaseSequence).procedure();
						} else {
							mBattlePhaseSequence.unpauseTimeline();
						}
					}
				});
			}
		};
		return Item;
	}
}
