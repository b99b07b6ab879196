/*
 * Runs the end-of-turn steps for whichever creo just acted, picked by mIsPlayer as attacker
 * against the other as defender. procedure() reads both creos from the battle scene, queues
 * TimeLineItems on a child timeline in a fixed order, and starts it. The steps cover cured and
 * damaging conditions, effect expiry, absorb and leech heals, damage effects, boon loss, mirror
 * damage and regen. Each queued item resumes the child timeline itself, directly or from a text or
 * health-bar callback, so steps run one after another. The triggered-condition list and
 * BattlePhase2's static hit and damage fields are shared between steps; when the child finishes it
 * resumes the parent sequence.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class BattlePhase4 extends TimeLineItem 
{
	private static transient BattlePhase4 INSTANCE;
	
	/**
	 * Shared finish callback for the text steps; it resumes mBattlePhaseSequence, which only
	 * exists once procedure() has run, so it must not fire before then.
	 */
	protected OnStatusUpdateListener mUnpauseSequence;
	/**
	 * Seconds to wait before an animation starts, and also the delay passed to unpauseTimeline
	 * once the animation has been launched.
	 */
	protected static final float ANIM_DELAY = .5f;
	private static final String TAG = "BattlePhase4";
	protected static final float SMALL_DURATION = 1.75f;
	
	/**
	 * True when the player's creo is the one acting; it also decides whether the foe prefix is put
	 * in front of each sentence.
	 */
	private boolean mIsPlayer;
	private GeneralAction mAction;
	private BattleScene mScene;
	protected LanguagesManager mRes;
	private TimeLineHandler mPhaseSequence;
	public TimeLineHandler mBattlePhaseSequence;
	private EvoCreoMain mContext;
	/**
	 * Conditions whose roll triggered this turn, filled by the CreoCondition step and then read by
	 * the condition text, animation and damage steps that follow it.
	 */
	private ArrayList<EConditions> CONDITIONS;
	private Creo mAttackingCreo;
	private CreoBattleSprite mAttackingCreoSprite;
	private CreoBaseInfoPanel mAttackingCreoInfoSprite;
	/**
	 * Prefix that starts any sentence about the opponent's creo; mFoeStringLower is the form used
	 * when the name sits mid-sentence.
	 */
	private String mFoeString;
	/**
	 * When false, animations and damage numbers are skipped and the flag is passed on to showText
	 * and setHealthBarLength.
	 */
	private boolean mDisplay;
	private Creo mDefendingCreo;
	private CreoBattleSprite mDefendingCreoSprite;
	private String mFoeStringLower;
	private CreoBaseInfoPanel mDefendingCreoInfoSprite;

	public static BattlePhase4 getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Only captures the scene, language manager, parent timeline and foe strings; which creo
	 * attacks is resolved later in procedure(), when the phase actually runs.
	 */
	public BattlePhase4(boolean pIsPlayer, GeneralAction pAction, EvoCreoMain pMain, boolean pDisplay, TimeLineHandler pPhaseSequence) 
	{
		this.mContext = pMain;
		this.mAction = pAction;
		this.CONDITIONS = new ArrayList<EConditions>();
		this.mDisplay = pDisplay;
		this.mScene = pMain.mSceneManager.mBattleScene;
		this.mIsPlayer = pIsPlayer;
		this.mRes = pMain.mLanguageManager;
		this.mPhaseSequence = pPhaseSequence;
		this.mFoeString = mScene.getFoeString();
		this.mFoeStringLower = mScene.getFoeMidString();	
		mUnpauseSequence = new OnStatusUpdateListener() 
		{
			@Override
			public void onFinish() 
			{
				mBattlePhaseSequence.unpauseTimeline();
			}
		};
	}
	/**
	 * Set all the needed variables first, start the timeline, and add all the procedures.
	 */
	@Override
	public void procedure() 
	{
		// Role assignment: attacker fields point at the acting side, defender fields at the other
		// side, so every later step works on the same pair.
		if (mIsPlayer) 
		{
			this.mAttackingCreo = mScene.getPlayerCreoSprite().getCreo();
			this.mAttackingCreoSprite = mScene.getPlayerCreoSprite();
			this.mAttackingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
			this.mDefendingCreo = mScene.getOpponentCreoSprite().getCreo();
			this.mDefendingCreoSprite = mScene.getOpponentCreoSprite();
			this.mDefendingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
		} 
		else
		{
			this.mAttackingCreo = mScene.getOpponentCreoSprite().getCreo();
			this.mAttackingCreoSprite = mScene.getOpponentCreoSprite();
			this.mAttackingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
			this.mDefendingCreo = mScene.getPlayerCreoSprite().getCreo();
			this.mDefendingCreoSprite = mScene.getPlayerCreoSprite();
			this.mDefendingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
		}
		
		// Child timeline for this phase; on finish it first resumes the parent phase sequence,
		// then deletes itself.
		mBattlePhaseSequence = new TimeLineHandler(TAG, false, !mDisplay, mContext) 
		{
			@Override
			public void onFinish() 
			{
				mPhaseSequence.unpauseTimeline();
				mBattlePhaseSequence.deleteTimeline();
			}
		};
		
		// Order matters: the condition timer is updated when this first item runs, before
		// CreoCondition gathers the creo's damaging conditions.
		mBattlePhaseSequence.add(ConditionCuredText());
		mBattlePhaseSequence.add(CreoCondition());
		mBattlePhaseSequence.add(ConditionText());
		mBattlePhaseSequence.add(ConditionAnimation());
		mBattlePhaseSequence.add(ConditionDamage());
		// Unlike conditions, the effect timer is updated now, while items are being queued, and
		// the expired effects are handed to EffectCuredText.
		ArrayList<EEffects> lAttRemovedEffect = CreoMethodsEffects.updateEffectTimer(mAttackingCreo, true);
		mBattlePhaseSequence.add(EffectCuredText(lAttRemovedEffect, mAttackingCreo, mIsPlayer),true);
		// HP is read here at queuing time, not when the items run.
		if (mAttackingCreo.mCurrentHP > 0) { //no healing and effects if the creo dies
			// MOVE_ABSORB or LEECH sitting on the defender means the attacker drains it; each one
			// found queues a text, animation and heal step.
			for (EEffects iEffects : mDefendingCreo.mEffects.keySet()) 
			{
				switch (iEffects) 
				{
					case MOVE_ABSORB:
					case LEECH:
						mBattlePhaseSequence.add(EffectText(iEffects));
						mBattlePhaseSequence.add(EffectAnimation(iEffects));
						mBattlePhaseSequence.add(EffectHeal(iEffects));
						break;
						
					default:
						break;
				}
			}
		}
		
		//Put so damage effect right after class effects
		for (EEffects iEffects : mAttackingCreo.mEffects.keySet()) 
		{
			switch (iEffects) 
			{
				case DAMAGE:
					mBattlePhaseSequence.add(EffectText(iEffects));
					mBattlePhaseSequence.add(EffectAnimation(iEffects));
					mBattlePhaseSequence.add(EffectDamage(iEffects));
					break;
					
				default:
					break;
			}
		}
		
		// Boon timers are also updated at queuing time; the removed boons feed BoonLostText.
		ArrayList<EBoons> lRemovedBoon = CreoMethodsEffects.updateBoonTimer(mAttackingCreo);
		mBattlePhaseSequence.add(BoonLostText(lRemovedBoon),true);
		// Mirror only applies when BattlePhase2 recorded a hit, the move is not of EFFECT type and
		// the defender is still alive. The animation plays on the defender's sprite, but
		// BoonDamage applies the change to the attacker.
		if (BattlePhase2.mAttackHit && !Moves.getType(mAction.getMove(), mContext).equals(EMove_Type.EFFECT) && mDefendingCreo.mCurrentHP > 0) 
		{
			for (EBoons iBoons : mDefendingCreo.mBoons.keySet()) 
			{
				switch (iBoons) 
				{
					case MIRROR:
						mBattlePhaseSequence.add(BoonText(EBoons.MIRROR));
						mBattlePhaseSequence.add(BoonAnimation(EBoons.MIRROR, mDefendingCreoSprite));
						mBattlePhaseSequence.add(BoonDamage(EBoons.MIRROR, false));
						break;
					default:
						break;
				}
			}
		}
		// Regen heals the acting creo and is only queued while its HP, as read here, is above
		// zero.
		if (mAttackingCreo.mCurrentHP > 0) 
		{ //heals or damages again if creo still alive
			for (EBoons iBoons : mAttackingCreo.mBoons.keySet()) 
			{
				switch (iBoons) 
				{
					case REGEN:
						mBattlePhaseSequence.add(BoonText(EBoons.REGEN));
						mBattlePhaseSequence.add(BoonAnimation(EBoons.REGEN, mAttackingCreoSprite));
						mBattlePhaseSequence.add(BoonDamage(EBoons.REGEN, true));
						break;
					default:
						break;
				}
			}
		}
		// Starting comes last, so every item is already queued and every key-set loop above has
		// ended before any step runs.
		mBattlePhaseSequence.start();
	}
	/**
	 * 
	 * @return TimeLineItem which should update the text in cured conditions
	 */
	private TimeLineItem ConditionCuredText() 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				//If the creo is still alive, add texts for cured conditions
				if (mAttackingCreo.mCurrentHP > 0) 
				{
					// The timer update runs only if the attacker is still alive, and the list it
					// returns drives both the panel refresh and the text.
					ArrayList<EConditions> lRemovedConditions = CreoMethodsEffects.updateConditionTimer(mAttackingCreo);
					if (lRemovedConditions.size() > 0) 
					{
						mAttackingCreoInfoSprite.updateCreoInfo();
					}
					String ConditionString = null;
					// Two or more cured conditions share one generic sentence; with exactly one,
					// SLEEP and VULNERABLE get their own strings and the rest use "no_longer" plus
					// the formatted condition name.
					if (lRemovedConditions.size() > 1)
					{
						ConditionString = mAttackingCreo.getName() + mRes.getString("cured_cond");
					}
					else if (lRemovedConditions.size() == 1)
					{
						switch (lRemovedConditions.get(0)) {
							case SLEEP:
								ConditionString = mAttackingCreo.getName() + mRes.getString("no_sleep");
								break;
							case VULNERABLE:
								ConditionString = mAttackingCreo.getName() + mRes.getString("no_vulnerable");
								break;
							default:
								ConditionString = mAttackingCreo.getName() + mRes.getString("no_longer") + WordUtil.IDNameCaps(lRemovedConditions.get(0).toString()) + "!";
								break;
						}
					}
					if (lRemovedConditions.size() > 0) 
					{
						if (!mIsPlayer) 
						{
							ConditionString = mFoeString + ConditionString;
						}
						// The timeline resumes only when the text finishes showing.
						mScene.showText(ConditionString, mDisplay, new OnStatusUpdateListener() 
						{
							
							@Override
							public void onFinish() 
							{
								mBattlePhaseSequence.unpauseTimeline();
							}
						});
					}
					else 
					{
						// With nothing to show, the item must resume the timeline itself, or the
						// phase would stay paused.
						mBattlePhaseSequence.unpauseTimeline();
					}
				}
				else 
				{
					mBattlePhaseSequence.unpauseTimeline();
				}
			}
		};
		return Item;
	}
	/**
	 * 
	 * @return TimeLineItem which checks for the chances for the conditions to take effect and adds the conditions which have chance >= trigger chance
	 */
	private TimeLineItem CreoCondition() 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				//Loops through the attacking creo's conditions and adds the condition to the ArrayList<EConditions> if the dice roll is lesser or equal to the chance of the condition
				for (EConditions iConditions : mAttackingCreo.mConditions.keySet()) 
				{
					// Only these six damaging conditions take part in the roll; any other
					// condition is ignored here.
					switch (iConditions) 
					{
						case BURNED:
						case BADLY_BURNED:
						case BLEEDING:
						case BADLY_BLEEDING:
						case POISONED:
						case BADLY_POISONED:
							{
								// The roll comes from the battle result stored for this side and
								// triggers when it is at most 500 times the condition's chance,
								// rounded. Example: a chance of 0.2 gives 100, so a roll of 100
								// triggers and 101 does not. The result must hold a roll for every
								// such condition on the creo.
								int lConditionChance = mScene.getBattleResult().getTriggeredConditions(mIsPlayer).get(iConditions);
								if (lConditionChance <= Math.round((500 * iConditions.getChance()))) 
								{
									CONDITIONS.add(iConditions);
								}
								break;
							}
						default:
							break;
					}
				}
				// With nothing triggered, the timer is moved to the next break point before
				// resuming, instead of simply going on to the next item.
				if (CONDITIONS.size() == 0) 
				{
					mBattlePhaseSequence.setTimerToNextBreakPoint();
				}
				mBattlePhaseSequence.unpauseTimeline();
			}
		};
		return Item;
	}
	/**
	 * 
	 * @return TimeLineItem which displays text depending on the conditions that will take effect
	 */
	private TimeLineItem ConditionText() 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				String ConditionString = null;
				// Names are joined in order. With three conditions A, B, C: i=0 adds A, i=1 adds
				// comma_space then B, i=2 adds comma_and_space then C, then "!". With two: A, then
				// and_doubleSpace and B.
				if (CONDITIONS.size() > 1)
				{
					ConditionString = mAttackingCreo.getName() + mRes.getString("hurt_while");
					
					for (int i = 0; i < CONDITIONS.size(); i++) 
					{
						if (i < CONDITIONS.size() - 1 && i != 0) 
						{
							ConditionString += mRes.getString("comma_space");
						}
						else if (i == CONDITIONS.size() - 1 && CONDITIONS.size() > 2) 
						{
							ConditionString += mRes.getString("comma_and_space");
						}
						else if (i == CONDITIONS.size() - 1 && CONDITIONS.size() == 2) 
						{
							ConditionString += mRes.getString("and_doubleSpace");
						}
						ConditionString += CONDITIONS.get(i).getName();
					}
					ConditionString += "!";
				}
				else if (CONDITIONS.size() == 1) 
				{
					// A single condition gets its own fixed sentence chosen by its kind.
					switch (CONDITIONS.get(0)) {
					case BURNED:
						ConditionString = mAttackingCreo.getName() + mRes.getString("hurt_burn");
						break;
					case BADLY_BURNED:
						ConditionString = mAttackingCreo.getName() + mRes.getString("hurt_bad_burn");
						break;
					case BLEEDING:
						ConditionString = mAttackingCreo.getName() + mRes.getString("hurt_bleed");
						break;
					case BADLY_BLEEDING:
						ConditionString = mAttackingCreo.getName() + mRes.getString("hurt_bad_bleed");
						break;
					case POISONED:
						ConditionString = mAttackingCreo.getName() + mRes.getString("hurt_poison");
						break;
					case BADLY_POISONED:
						ConditionString = mAttackingCreo.getName() + mRes.getString("hurt_bad_poison");
						break;
					default:
						ConditionString = mAttackingCreo.getName() + mRes.getString("is") + WordUtil.IDNameCaps(CONDITIONS.get(0).toString()) + "!" + mRes.getString("it_cant_attack");
						break;
					}
				}
				if (!mIsPlayer) 
				{
					ConditionString = mFoeString + ConditionString;
				}
				mScene.showText(ConditionString, mDisplay, mUnpauseSequence);
			}
		};
		return Item;
	}
	/**
	 * 
	 * @return TimeLineItem which displays condition animation
	 */
	private TimeLineItem ConditionAnimation() 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				// Without display there is nothing to animate, so the step resumes at once.
				if (!mDisplay) 
				{
					mBattlePhaseSequence.unpauseTimeline();
					return;
				}
				
				// Waits ANIM_DELAY, plays each triggered condition's animation on the attacker's
				// sprite, then resumes the timeline with a further ANIM_DELAY instead of waiting
				// on an animation callback.
				mScene.mSceneMainStage.addAction(Actions.sequence(
						Actions.delay(ANIM_DELAY,  Actions.run(new Runnable() 
						{
							@Override
							public void run() 
							{
								for (EConditions iCon : CONDITIONS) 
								{
									iCon.doAnimation(mAttackingCreoSprite, mContext, null);
								}
							}
						})),Actions.run(new Runnable() 
						{
							@Override
							public void run() 
							{
								mBattlePhaseSequence.unpauseTimeline(ANIM_DELAY);
							}
						})));	
			}
		};
		return Item;
	}
	/**
	 * 
	 * @return TimeLineItem which updates the creo health(actual and damage index) depending on the Conditions that takes effect
	 */
	private TimeLineItem ConditionDamage() 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				// Sums the battle result's damage for every triggered condition and takes it off
				// the current HP. Example: 50 HP with burn 6 and poison 4 gives a bar target of
				// 40.
				int lHealthRemaining = mAttackingCreo.mCurrentHP;
				int lConditionDamage = 0;
				for (EConditions iConditions : CONDITIONS) 
				{
					lConditionDamage += mScene.getBattleResult().getConditionDamage(iConditions, mIsPlayer);
				}
				
				lHealthRemaining -= lConditionDamage;
				if (mDisplay) 
				{
					mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, lConditionDamage, false);
					CreoAnim.DamagedAnimation(mAttackingCreoSprite, mContext, null);
				}
				// The timeline resumes only when the health bar has reached the new length.
				mAttackingCreoInfoSprite.setHealthBarLength(lHealthRemaining,mDisplay, new OnStatusUpdateListener() 
				{
					
					@Override
					public void onFinish()
					{
						mBattlePhaseSequence.unpauseTimeline();
					}
				});
			}
		};
		return Item;
	}
	/**
	 * 
	 * @param pRemovedEffect contains the effects expired
	 * @param pCreo the Creo whose effect it is
	 * @param pIsPlayer true if belong to player
	 * @return TimeLineItem which displays cured effect text
	 */
	private TimeLineItem EffectCuredText(final ArrayList<EEffects> pRemovedEffect,final Creo pCreo,final boolean pIsPlayer) 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				//If the creo is still alive, add texts for expired effects
				if (pCreo.mCurrentHP > 0) 
				{
					// Of all expired effects, only LEECH, DAMAGE and TRAP produce a message;
					// others expire silently.
					ArrayList<EEffects> lRemovedEffectNeedingText = new ArrayList<EEffects>();
					for (EEffects iEffects : pRemovedEffect) 
					{
						switch (iEffects) 
						{
							case LEECH:
								lRemovedEffectNeedingText.add(iEffects);
								break;
							case DAMAGE:
								lRemovedEffectNeedingText.add(iEffects);
								break;
							case TRAP:
								lRemovedEffectNeedingText.add(iEffects);
								break;
							default:
								break;
						}
						
					}
					
					String EffectString = null;
					if (lRemovedEffectNeedingText.size() > 1)
					{
						EffectString = pCreo.getName() + mRes.getString("no_effect_by");
						
						// Same joining rule as the condition text, with each name taken from the
						// move recorded for that effect in the attacker's mEffectsMove.
						for (int i = 0; i < lRemovedEffectNeedingText.size(); i++)
						{
							if (i < lRemovedEffectNeedingText.size() - 1 && i != 0) 
							{
								EffectString = EffectString + mRes.getString("comma_space");
							}
							else if (i == lRemovedEffectNeedingText.size() - 1 && lRemovedEffectNeedingText.size() > 2) 
							{
								EffectString = EffectString + mRes.getString("comma_and_space");
							}
							else if (i == lRemovedEffectNeedingText.size() - 1 && lRemovedEffectNeedingText.size() == 2) 
							{
								EffectString = EffectString + mRes.getString("and_doubleSpace");
							}
							switch (lRemovedEffectNeedingText.get(i)) 
							{
								default:
									EffectString = EffectString + Moves.getName(mAttackingCreo.mEffectsMove.get(lRemovedEffectNeedingText.get(i)));
									break;
							}
						}
						EffectString = EffectString + "!";
					}
					else if (lRemovedEffectNeedingText.size() == 1) 
					{
						// With exactly one effect to report, a missing move record stops the game
						// with a message naming the effect and the attacker's first recorded
						// effect.
						if (mAttackingCreo.mEffectsMove.get(lRemovedEffectNeedingText.get(0)) == null) 
						{
							throw new NullPointerException("Effect that should be removed: " + lRemovedEffectNeedingText.get(0) + ". Effect on the attacker; Size: " + mAttackingCreo.mEffectsMove.size() + " effect: " + (mAttackingCreo.mEffectsMove.keySet().iterator().hasNext() ? mAttackingCreo.mEffectsMove.keySet().iterator().next() : null ));
						}
						// LEECH and DAMAGE share the "no_effect_by" wording, while TRAP uses
						// "no_trap_by"; both end with the move's name.
						switch (lRemovedEffectNeedingText.get(0)) 
						{
							case LEECH:
							case DAMAGE: 
								EffectString = pCreo.getName() + mRes.getString("no_effect_by") + Moves.getName(mAttackingCreo.mEffectsMove.get(lRemovedEffectNeedingText.get(0))) + "!";
								break;
							case TRAP:
								EffectString = pCreo.getName() + mRes.getString("no_trap_by") + Moves.getName(mAttackingCreo.mEffectsMove.get(lRemovedEffectNeedingText.get(0))) + "!";
								break;
							default:
								break;
						}
					}
					if (!pIsPlayer) {
						EffectString = mFoeString + EffectString;
					}
					// An empty list means nothing to say, so the step resumes without showing the
					// string.
					if (lRemovedEffectNeedingText.size() > 0)
					{
						mScene.showText(EffectString, mDisplay, mUnpauseSequence);
					}
					else 
					{
						mBattlePhaseSequence.unpauseTimeline();
					}
				}
				else 
				{
					mBattlePhaseSequence.unpauseTimeline();
				}
			}
		};
		return Item;
	}
	/**
	 * 
	 * @param pEffects EEffects of the Creo whose effect will take effect
	 * @return TimeLineIteam which displays the text of the EEffects
	 */
	private TimeLineItem EffectText(final EEffects pEffects) 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				String EffectString = null;
				// Drain effects name both creos; DAMAGE names the move stored for that effect on
				// the attacker.
				switch (pEffects) 
				{
					case MOVE_ABSORB:
					case LEECH:
						EffectString = mAttackingCreo.getName() + mRes.getString("absorb_from") + mDefendingCreo.getName() + "!";
						break;
					case DAMAGE: 
						EffectString = mAttackingCreo.getName() + mRes.getString("dmg_by") + Moves.getName(mAttackingCreo.mEffectsMove.get(pEffects)) + "!";
						break;
					default:
						break;
				}
				
				if (!mIsPlayer) 
				{
					EffectString = mFoeString + EffectString;
				}
				mScene.showText(EffectString, mDisplay, mUnpauseSequence);
			}
		};
		return Item;
	}
	/**
	 *  Handles Effect animations
	 * @param pEffects effect needing the animationHandler
	 * @return TimeLineItem which displays the animationHandler
	 */
	private TimeLineItem EffectAnimation(final EEffects pEffects) 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				// Same pattern as the condition animation, but plays only the one effect passed
				// in, on the attacker's sprite.
				if (!mDisplay) 
				{
					mBattlePhaseSequence.unpauseTimeline();
					return;
				}
				
				mScene.mSceneMainStage.addAction(Actions.sequence(
						Actions.delay(ANIM_DELAY,  Actions.run(new Runnable() 
						{
							@Override
							public void run() 
							{
								pEffects.doAnimation(mAttackingCreoSprite, mContext, null);
							}
						})),Actions.run(new Runnable() 
						{
							@Override
							public void run() 
							{
								mBattlePhaseSequence.unpauseTimeline(ANIM_DELAY);
							}
						})));
			}
		};
		return Item;
	}
	/**
	 * 
	 * @param pEffects effect that will be applies to the heal
	 * @return TimeLineItem which displays the health updates(currentHealth and Damage index)
	 */
	private TimeLineItem EffectHeal(final EEffects pEffects) 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				// MOVE_ABSORB heals a quarter of BattlePhase2's move damage and leaves the
				// defender's HP alone. LEECH takes an eighth of the defender's current HP,
				// rounded. Example: 50 HP gives 6.25, so 6, and the defender drops to 44.
				int lHealthRemaining = mDefendingCreo.mCurrentHP;
				int lAbsorbedHealth = 0;
				switch (pEffects) 
				{
					case MOVE_ABSORB: 
						lAbsorbedHealth = Math.round(BattlePhase2.mMoveDamage / 4);
						break;
					case LEECH:
						lAbsorbedHealth = Math.round((float)mDefendingCreo.mCurrentHP / 8);
						lHealthRemaining -= lAbsorbedHealth;
						break;
					default:
						break;
				}
				// The damage indicator takes an array whose first slot holds the positive amount;
				// the other two slots stay zero.
				final float[] effectDamage = new float[] {Math.abs(lAbsorbedHealth),0,0};
				final int healthRemaining = lHealthRemaining;
				final int absorbedHealth = lAbsorbedHealth;
				// For LEECH the defender's bar shrinks and its damage number shows first; the
				// attacker's heal number follows only after that one finishes.
				if (pEffects.equals(EEffects.LEECH)) //For Leech, display the damage on the defending creo
				{
					//LEECH REMOVES HP FROM OPPONENT
					mDefendingCreoInfoSprite.setHealthBarLength(healthRemaining, mDisplay, null);
					if (mDisplay) 
					{
						CreoAnim.DamagedAnimation(mDefendingCreoSprite, mContext, null);
						mScene.mDamageIndicator.displayDamage(mDefendingCreoSprite, effectDamage, false, new OnStatusUpdateListener()
						{
							@Override
							public void onFinish() 
							{
								mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, effectDamage, true);
							}
						});
					}
				}
				else 
				{
					if (mDisplay) 
					{
						mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, effectDamage, true);
					}
				}
				// The attacker's bar grows by the same amount. MOVE_ABSORB is removed from the
				// defender only in the finish callback, after procedure's loop over that key set
				// has ended, so it applies once.
				if (pEffects.equals(EEffects.LEECH) || pEffects.equals(EEffects.MOVE_ABSORB)) 
				{
					int lHealthGained = mAttackingCreo.mCurrentHP + absorbedHealth;
					mAttackingCreoInfoSprite.setHealthBarLength(lHealthGained, mDisplay, new OnStatusUpdateListener() 
					{
						@Override
						public void onFinish() 
						{
							mDefendingCreo.mEffects.remove(EEffects.MOVE_ABSORB);
							mBattlePhaseSequence.unpauseTimeline();
						}
					});
				}
			}
		};
		return Item;
	}
	
	/**
	 * Updates the Damage index and the health depending on the effects that takes effect
	 * @param pEffects the effect that will cause the damage
	 * @return TimeLineItem which displays the effect damage and updates the health
	 */
	private TimeLineItem EffectDamage(final EEffects pEffects) 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				// Only DAMAGE changes HP here; the amount comes from the battle result, and the
				// same value is shown on the indicator.
				int lHealthRemaining = mAttackingCreo.mCurrentHP;
				switch (pEffects) 
				{
					case DAMAGE: 
						lHealthRemaining -= mScene.getBattleResult().getEffectDamage(pEffects, mIsPlayer);
						break;
						
					default:
						break;
				}
				if (pEffects.equals(EEffects.DAMAGE)) 
				{
					if (mDisplay) 
					{
						mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, mScene.getBattleResult().getEffectDamage(pEffects, mIsPlayer), false);
					}
					// The timeline resumes when the attacker's bar reaches the reduced length.
					mAttackingCreoInfoSprite.setHealthBarLength(lHealthRemaining, mDisplay, new OnStatusUpdateListener() 
					{
						@Override
						public void onFinish() 
						{
							mBattlePhaseSequence.unpauseTimeline();
						}
					});
				}
			}
		};
		return Item;
	}
	
	/**
	 * 
	 * @param pRemovedBoon contains the removed boons
	 * @return TimeLineItem which displays boon lost text
	 */
	private TimeLineItem BoonLostText(final ArrayList<EBoons> pRemovedBoon) 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				//If creo is still alive
				if (mAttackingCreo.mCurrentHP > 0) 
				{
					// The info panel is refreshed only when some boon actually expired.
					if (pRemovedBoon.size() > 0) 
					{
						mAttackingCreoInfoSprite.updateCreoInfo();
					}
					
					String BoonString = null;
					// "Lost all" is used when no boons remain and the removed count is not exactly
					// one. Example: 3 removed with none left gives "lost all"; 2 removed with one
					// left gives "lost some"; 1 removed always names that boon. A count of zero
					// builds a string that is never shown.
					if (mAttackingCreo.mBoons.isEmpty() && pRemovedBoon.size() != 1) {
						BoonString = mAttackingCreo.getName() + mRes.getString("lost_all_boon");
					}
					
					else if (pRemovedBoon.size() > 1)
					{
						BoonString = mAttackingCreo.getName() + mRes.getString("lost_some_boon");
					}
					else if (pRemovedBoon.size() == 1) 
					{
						switch (pRemovedBoon.get(0)) 
						{
							default:
								BoonString = mAttackingCreo.getName() + mRes.getString("no_longer_has") + WordUtil.IDNameCaps(pRemovedBoon.get(0).toString()) + "!";
								break;
						}
					}
					if (!mIsPlayer) 
					{
						BoonString = mFoeString + BoonString;
					}
					if (pRemovedBoon.size() > 0) 
					{
						mScene.showText(BoonString, mDisplay, mUnpauseSequence);
					}
					else 
					{
						mBattlePhaseSequence.unpauseTimeline();
					}
				}
				else 
				{
					mBattlePhaseSequence.unpauseTimeline();
				}
				
			}
		};
		return Item;
	}
	
	/**
	 * 
	 * @param pBoons EBoons whose text needs to be displayed
	 * @return TimeLineItem which displays the boons text
	 */
	private TimeLineItem BoonText(final EBoons pBoons) 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				String BoonString = null;
				// Two forms of the name are kept: the lower foe prefix for MIRROR, where the name
				// ends the sentence, and the upper one for REGEN, where it starts it.
				String MonName = mAttackingCreo.getName();
				String MonNameUpper = mAttackingCreo.getName();
				if (!mIsPlayer) 
				{
					MonName = mFoeStringLower + MonName;
					MonNameUpper = mFoeString + MonNameUpper;
				}
				
				switch (pBoons) 
				{
					case MIRROR:
						BoonString = mRes.getString("Mirrored_dmg") + MonName + "!";
						break;
					case REGEN:
						BoonString = MonNameUpper + mRes.getString("regen_hp") ;
						break;
					default:
						break;
				}
				
				if (pBoons.equals(EBoons.MIRROR)) 
				{
					// The previous phase's move damage is handed to the MIRROR boon here, before
					// the BoonDamage item queued after this one calls getBoonHealth.
					pBoons.moveDamage(BattlePhase2.mMoveDamage);
				}
				
				mScene.showText(BoonString, mDisplay, mUnpauseSequence);
			}
		};
		return Item;
	}
	
	/**
	 * 
	 * @param pBoon EBoons of the animation
	 * @param pAffectedCreo creo
	 * @return TimeLineItem which displays the animation of the boons
	 */
	private TimeLineItem BoonAnimation(final EBoons pBoon, final CreoBattleSprite pAffectedCreo) 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				// Without display the step resumes at once; otherwise the boon animation plays on
				// the given sprite, which is the defender for MIRROR and the attacker for REGEN.
				if (!mDisplay) 
				{
					mBattlePhaseSequence.unpauseTimeline();
					return;
				}
				
				mScene.mSceneMainStage.addAction(Actions.sequence(
						Actions.delay(ANIM_DELAY,  Actions.run(new Runnable() 
						{
							@Override
							public void run() 
							{
								pBoon.doAnimation(pAffectedCreo, mContext, null);
							}
						})),Actions.run(new Runnable() 
						{
							@Override
							public void run() 
							{
								mBattlePhaseSequence.unpauseTimeline(ANIM_DELAY);
							}
						})));
			}
		};
		return Item;
	}

	/**
	 * 
	 * @param pBoon EBoons whose damage will be applied
	 * @param pHeal boolean if it's a heal or damage
	 * @return TimeLIneItem which displays the updated health(current and damageIndex)
	 */
	private TimeLineItem BoonDamage(final EBoons pBoon, final boolean pHeal) 
	{
		TimeLineItem Item = new TimeLineItem() 
		{
			@Override
			public void procedure() 
			{
				// The boon amount is rounded and added to HP, so MIRROR lowers HP only if
				// getBoonHealth returns a negative value. Math.abs keeps the shown number
				// positive, and pHeal picks heal or damage display. Example: regen of 7.4 rounds
				// to 7, taking 30 HP to 37.
				int lHealthRemaining = mAttackingCreo.mCurrentHP;
				int lBoonHealth = Math.round(pBoon.getBoonHealth(mAttackingCreo, mContext));
				lHealthRemaining += lBoonHealth;
				final float[] boonDamage = new float[] {Math.abs(lBoonHealth),0,0};
				if (mDisplay) 
				{
					mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, boonDamage, pHeal);
				}
				// The timeline resumes once the attacker's bar has finished changing.
				mAttackingCreoInfoSprite.setHealthBarLength(lHealthRemaining, mDisplay, new OnStatusUpdateListener() 
				{
					@Override
					public void onFinish() 
					{
						mBattlePhaseSequence.unpauseTimeline();
					}
				});
			}
		};
		return Item;
	}


}
