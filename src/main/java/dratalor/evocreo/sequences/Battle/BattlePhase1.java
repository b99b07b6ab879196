/*
 * Runs the part of one side's battle turn that comes before its attack. It picks that side's creo
 * and sprites, then builds an inner timeline of steps and starts it. The steps announce and
 * animate sleep, paralysis, confusion or fear, roll which of them trigger, and apply confusion
 * damage. They then pick and show a flinch, hesitate or low-loyalty effect, and announce a rest.
 * The steps share state through fields: the chance step fills mTriggeredConditions for the damage
 * and text steps, and CreoEffect sets mPreBattleEffect for the effect text and animation. A step
 * that cancels the attack clears BattlePhase2.mAttackHit, moves the outer timeline ahead, resumes
 * it and deletes the inner one.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BattlePhase1 extends TimeLineItem {
	
	protected static final String TAG = "BattlePhase1";
	/**
	 * Overwritten by every construction, so getInstance returns the most recently built phase, or
	 * null before the first one.
	 */
	private transient static BattlePhase1 INSTANCE;
	public static BattlePhase1 getInstance() {
		return INSTANCE;
	}
	//Constants
	protected static final int BATTLE_PHASE_4 = 2;
	protected static final long COND_EFFECT_ANIM_DURATION = 200;
	/**
	 * Seconds that libGDX's Actions.delay waits before a condition or effect animation starts.
	 */
	protected static final float COND_EFFECT_ANIM_DELAY = 0.5f;

	//Timeline variables
	public TimeLineHandler mBattlePhaseSequence;
	private TimeLineHandler mPhaseSequence;

	//Context related items
	private EvoCreoMain mContext;
	private LanguagesManager mRes;
	private BattleScene mScene;
	
	//Data persisting across the phase
	private List<EConditions> mTriggeredConditions;
	private List<EConditions> mConditions;
	private Creo mAttackingCreo;
	private CreoBattleSprite mAttackingCreoSprite;
	private CreoBaseInfoPanel mAttackingCreoInfoSprite;
	/**
	 * Set to SLEEP only when the sleep message is shown.
	 */
	protected EConditions mConditionEffected;
	/**
	 * Chosen by CreoEffect, and null when the creo has none of the three pre-battle effects.
	 */
	protected EEffects mPreBattleEffect;
	private String mFoeString;
	private boolean mIsPlayer;
	/**
	 * Holds the same action as mAttackerAction; hesitationEffect replaces its move.
	 */
	private GeneralAction mAction;
	private GeneralAction mAttackerAction;
	/**
	 * When false, animations are skipped and text and health changes are passed the flag so they
	 * can complete without being drawn.
	 */
	private boolean mDisplay;
	
	/**
	 * Only stores references; the timeline is built and started by procedure, which reads the
	 * scene's current sprites.
	 */
	public BattlePhase1(boolean pIsPlayer, GeneralAction pAttackerAction, EvoCreoMain pMain, boolean pDisplay,
			TimeLineHandler pPhaseSequence) {
		INSTANCE = this;

		mContext = pMain;
		mAction = pAttackerAction;
		mDisplay = pDisplay;

		mScene = pMain.mSceneManager.mBattleScene;
		mIsPlayer = pIsPlayer;
		mPhaseSequence = pPhaseSequence;
		mRes = mContext.mLanguageManager;
		mAttackerAction = pAttackerAction;
	}
	
	@Override
	public void procedure(){
		
	if(mIsPlayer){
		mAttackingCreo = mScene.getPlayerCreoSprite().getCreo();
		mAttackingCreoSprite = mScene.getPlayerCreoSprite();
		mAttackingCreoInfoSprite = (mScene.getPlayerCreoInfoSprite());
	}else{
		mAttackingCreo = mScene.getOpponentCreoSprite().getCreo();
		mAttackingCreoSprite = mScene.getOpponentCreoSprite();
		mAttackingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
	}
	
	// Snapshot of the creo's condition keys taken when the phase starts.
	mConditions = new ArrayList<>(
			mAttackingCreo.mConditions.keySet());
	mTriggeredConditions = new ArrayList<EConditions>();
	
	mFoeString = mScene.getFoeString();
	
	
	// onFinish runs only when every step has completed without an early cancel; it hands control
	// back to the outer timeline and frees this one.
	mBattlePhaseSequence = new TimeLineHandler(TAG, false, !mDisplay, mContext){

		@Override
		public void onFinish() {
			mPhaseSequence.unpauseTimeline();
			mBattlePhaseSequence.deleteTimeline();
		}
	};
	
	// Only these four conditions are announced before the attack; others are ignored in this
	// phase.
	ArrayList<EConditions> initialConditions = new ArrayList<EConditions>();
	
	for(EConditions iCondition : mConditions){
		switch(iCondition){
		case SLEEP:
		case PARALYZED:
		case CONFUSED:
		case FRIGHTENED:
			initialConditions.add(iCondition);
			break;
		default:
			break;
		}
	}
	
	mBattlePhaseSequence.add(InitialConditionText(initialConditions));
	// Sleep's message replaces the list of conditions, so only its animation plays.
	if(initialConditions.contains(EConditions.SLEEP)){
		mBattlePhaseSequence.add(ConditionAnimation(EConditions.SLEEP));
	}else{
		for(EConditions iConditions : initialConditions){
			mBattlePhaseSequence.add(ConditionAnimation(iConditions));
		}
	}
	
	
	mBattlePhaseSequence.add(CreoConditionChance());
	
	
	mBattlePhaseSequence.add(ConditionDamage());
	
	mBattlePhaseSequence.add(ConditionText());
	
	// CreoEffect is registered with the true flag, which the skips in the earlier steps rely on as
	// the next break point.
	mBattlePhaseSequence.add(CreoEffect(), true);
	
	mBattlePhaseSequence.add(EffectText());
	
	mBattlePhaseSequence.add(EffectAnimation());



	// Rest is announced only when the chosen move is REST; RestText checks this again when it
	// runs.
	if(mAttackerAction.getMove().equals(EMove_ID.REST)){
		mBattlePhaseSequence.add(RestText(), true);
	}
	
	mBattlePhaseSequence.start();
	
	}
	
	
	private TimeLineItem CreoConditionChance(){
		TimeLineItem Item = new TimeLineItem() {
			
			@Override
			public void procedure() {
				
				// Rolls are precomputed in the battle result for this side. A condition triggers
				// when roll <= round(chance*500); with chance 0.2 the threshold is 100, so a roll
				// of 87 triggers and 143 does not.
				if(mAttackingCreo.mConditions.keySet().contains(EConditions.SLEEP)){
					int lConditionChance = (int) mScene.getBattleResult().getTriggeredConditions(mIsPlayer)
							.get(EConditions.SLEEP);

					// Sleep does not stop the creo if the chosen move's first or second effect is
					// CURE_SLEEP.
					if(lConditionChance <= Math.round(EConditions.SLEEP.getChance()*500) 
							&& !(mContext.getMoveList(mAction.getMove()).getEffects()[0].equals(EEffects.CURE_SLEEP) || 
									mContext.getMoveList(mAction.getMove()).getEffects()[1].equals(EEffects.CURE_SLEEP))){
						mTriggeredConditions.add(EConditions.SLEEP);
					}
				}
				
				for(EConditions iConditions : mAttackingCreo.mConditions.keySet()){
					
					// Once sleep has triggered, no other condition is rolled, so sleep alone
					// decides the outcome.
					if(mTriggeredConditions.contains(EConditions.SLEEP)){
						break;
					}
					
					switch (iConditions) {
					case PARALYZED:
					case CONFUSED:
					case FRIGHTENED:
						int lConditionChance = (int) mScene.getBattleResult().getTriggeredConditions(mIsPlayer)
								.get(iConditions);

						if(lConditionChance <= Math.round(iConditions.getChance()*500)){
							mTriggeredConditions.add(iConditions);
						}
						break;
					default:
						break;
				}
				}	
				
				// With nothing triggered, the damage and condition-text steps, which would cancel
				// the attack, are skipped by jumping to the next break point.
				if(mTriggeredConditions.size() == 0){
					mBattlePhaseSequence.setTimerToNextBreakPoint();
				}
				mBattlePhaseSequence.unpauseTimeline();
			}
		};
		return Item;
	}
	
	private TimeLineItem InitialConditionText(final ArrayList<EConditions> pInitialConditions){
		TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				// An empty list means none of the four conditions is present, so nothing can
				// trigger and the timeline jumps to the next break point.
				if(pInitialConditions.size()>0){
					String ConditionString;

					if(pInitialConditions.contains(EConditions.SLEEP)){
						ConditionString = mAttackingCreo.getName()+mRes.getString("fast_asleep");
						mConditionEffected = EConditions.SLEEP;
					}else{
						ConditionString = mAttackingCreo.getName() + mRes.getString("is");
						// Joins the names: two give "A" + and_doubleSpace + "B"; three give "A" +
						// comma_space + "B" + comma_and_space + "C". Index 0 never gets a
						// separator.
						for(int i = 0; i < pInitialConditions.size(); i++){
							if (i < pInitialConditions.size() -1 && i != 0) {
								ConditionString += mRes.getString("comma_space");
								/* Only comma and space for more than 2 conditions */

							} else if (i == pInitialConditions.size() -1  && pInitialConditions.size() > 2) {
								ConditionString += mRes.getString("comma_and_space");
							} else if (i == pInitialConditions.size() -1  && pInitialConditions.size() == 2) {
								ConditionString += mRes.getString("and_doubleSpace");
							}
							ConditionString += pInitialConditions.get(i).getName();
						}
						ConditionString += "!";
					}

					
					// The opponent's messages get the foe prefix from the scene.
					if(!mIsPlayer){
						ConditionString = mFoeString + ConditionString;
					}
					
				    mScene.showText(ConditionString, mDisplay, new OnStatusUpdateListener() {
				    	
				        @Override
				        public void onFinish() {
				        	mBattlePhaseSequence.unpauseTimeline();
				        }
				   });
				}else{
					
					mBattlePhaseSequence.setTimerToNextBreakPoint();
					mBattlePhaseSequence.unpauseTimeline();
				}
			}
		};
	    return Item;
	}
	
	private TimeLineItem ConditionText(){
		TimeLineItem Item = new TimeLineItem() {
			
			@Override
			public void procedure() {
				// Only one message is shown, chosen in the order sleep, confused, frightened,
				// paralyzed.
				String ConditionString = null;
				
				if(mTriggeredConditions.contains(EConditions.SLEEP)){
					ConditionString = mAttackingCreo.getName()+mRes.getString("cant_attack");
				}
				
				else if(mTriggeredConditions.contains(EConditions.CONFUSED)){
					ConditionString = mAttackingCreo.getName()+mRes.getString("hurt_confusion");
				}else if(mTriggeredConditions.contains(EConditions.FRIGHTENED)){
					ConditionString = mAttackingCreo.getName()+mRes.getString("too_afraid");
				}else if(mTriggeredConditions.contains(EConditions.PARALYZED)){ 
					ConditionString = mAttackingCreo.getName()+mRes.getString("paralysed");
				}
				if(!mIsPlayer){
					ConditionString = mFoeString + ConditionString;
				}
				
			    // Any triggered condition cancels this side's attack, and deleting the inner
			    // timeline stops the effect and rest steps from running.
			    mScene.showText(ConditionString, mDisplay, new OnStatusUpdateListener() {
			    	
			        @Override
			        public void onFinish() {
			        	BattlePhase2.mAttackHit = false;
			        	mPhaseSequence.setTimerI(mPhaseSequence.getTimerI()+BATTLE_PHASE_4);
			        	mPhaseSequence.unpauseTimeline();
			        	mBattlePhaseSequence.deleteTimeline();
			        }
			   });
			}
		};
		return Item;
	}
	
	private TimeLineItem ConditionAnimation(final EConditions pCondition){
		TimeLineItem Item = new TimeLineItem() {
			
			@Override
			public void procedure() {
				// Without display the step finishes at once, so the timeline keeps moving.
				if(!mDisplay){
					mBattlePhaseSequence.unpauseTimeline();
					return;
				}
				final OnStatusUpdateListener lAnimUpdater = new OnStatusUpdateListener() {
					
					@Override
					public void onFinish() {
						mBattlePhaseSequence.unpauseTimeline();
					}
				};
				
				// The animation runs on the scene stage after the delay, and its listener resumes
				// the inner timeline.
				mScene.mSceneMainStage.addAction(Actions.delay(COND_EFFECT_ANIM_DELAY, Actions.run(new Runnable() {
					
					@Override
					public void run() {
						pCondition.doAnimation(mAttackingCreoSprite, mContext, lAnimUpdater);
					}
				})));
			}
		};
		return Item;
	}
	
	private TimeLineItem ConditionDamage(){
		TimeLineItem Item = new TimeLineItem() {
			
			@Override
			public void procedure() {
				// Confusion damage comes from the battle result. The bar is set to current HP
				// minus that damage, so HP 40 and damage 12 give 28; mCurrentHP itself is not
				// changed here.
				if(mTriggeredConditions.contains(EConditions.CONFUSED)){
					// The damage number and the hurt animation are shown only when displaying, but
					// the health bar is updated in both cases.
					if(mDisplay){
						mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite, mScene.getBattleResult().
								getConditionDamage(EConditions.CONFUSED, mIsPlayer), false);

						CreoAnim.DamagedAnimation(mAttackingCreoSprite, mContext, null);
					}
					int lHealthRemaining = mAttackingCreo.mCurrentHP - 
							mScene.getBattleResult().getConditionDamage(EConditions.CONFUSED, mIsPlayer);
					
					mAttackingCreoInfoSprite.setHealthBarLength(lHealthRemaining, mDisplay, new OnStatusUpdateListener() {
						
			        	@Override
			        	public void onFinish() {
			        		mBattlePhaseSequence.unpauseTimeline();
			        	}
			        });
				}else{
					mBattlePhaseSequence.unpauseTimeline();
				}
			}
		};
		return Item;
	}
	private TimeLineItem CreoEffect(){
		TimeLineItem Item = new TimeLineItem() {
			
			@Override
			public void procedure() {
				// Picks one effect in the order flinch, hesitate, low loyalty, resetting it first
				// so a value from an earlier run is not reused.
				Set<EEffects> effectArray = mAttackingCreo.mEffects.keySet();
				
				mPreBattleEffect = null;
				if(effectArray.contains(EEffects.FLINCH)){
					mPreBattleEffect = EEffects.FLINCH;
				}else if(effectArray.contains(EEffects.HESITATE)){
					mPreBattleEffect = EEffects.HESITATE;
				}else if(effectArray.contains(EEffects.LOW_LOYALTY)){
					mPreBattleEffect = EEffects.LOW_LOYALTY;
				}
				
				// With no effect, the effect text and animation are skipped by jumping to the next
				// break point.
				if(mPreBattleEffect == null){
					mBattlePhaseSequence.setTimerToNextBreakPoint();
				}
				mBattlePhaseSequence.unpauseTimeline();
			}
		};
		return Item;
	}
	
	private TimeLineItem EffectText(){
		TimeLineItem Item = new TimeLineItem() {
			
			@Override
			public void procedure() {
				String EffectString = "";
				if(mAttackingCreo.mEffects.containsKey(EEffects.FLINCH)){
					EffectString = mAttackingCreo.getName() + mContext.mLanguageManager.getString("flinched");
				}else if(mAttackingCreo.mEffects.containsKey(EEffects.HESITATE)){
					EffectString = mAttackingCreo.getName() + mContext.mLanguageManager.getString("hesitated");
					// Hesitation also replaces the action's move before the text is shown.
					hesitationEffect();
				}else if(mAttackingCreo.mEffects.containsKey(EEffects.LOW_LOYALTY)){
					EffectString = mAttackingCreo.getName() + mContext.mLanguageManager.getString("low_loyalty_exp");
				}
				if(!mIsPlayer){
					EffectString = mFoeString + EffectString;
				}
				
			    mScene.showText(EffectString,  mDisplay, new OnStatusUpdateListener() {
			    	
			        @Override
			        public void onFinish() {
			        	// Flinch and hesitate are used up once announced; low loyalty stays on the
			        	// creo.
			        	if(!(mPreBattleEffect.equals(EEffects.LOW_LOYALTY))){
			        		mAttackingCreo.mEffects.remove(mPreBattleEffect);
			        	}
			        	mBattlePhaseSequence.unpauseTimeline();
			        }
			   });
			}
		};
		return Item;
	}
	private TimeLineItem EffectAnimation(){
		TimeLineItem Item = new TimeLineItem() {
			
			@Override
			public void procedure() {

				// Flinch cancels the attack in the same way a triggered condition does; the other
				// effects let the phase continue.
				if(!mDisplay){
					if(!mPreBattleEffect.equals(EEffects.FLINCH)){ //If it is not flinch
						mBattlePhaseSequence.unpauseTimeline();
					}else{
						BattlePhase2.mAttackHit = false;
						mPhaseSequence.setTimerI(mPhaseSequence.getTimerI()+BATTLE_PHASE_4);
						mPhaseSequence.unpauseTimeline();
						mBattlePhaseSequence.deleteTimeline();
					}
					return;
				}

				mScene.mSceneMainStage.addAction(Actions.delay(COND_EFFECT_ANIM_DELAY, Actions.run(new Runnable() {
					
					@Override
					public void run() {
						mPreBattleEffect.doAnimation(mAttackingCreoSprite, mContext, new OnStatusUpdateListener() {
							
							@Override
							public void onFinish() {
								if(!mPreBattleEffect.equals(EEffects.FLINCH)){ //If it is not flinch
									mBattlePhaseSequence.unpauseTimeline();
								}else{
									BattlePhase2.mAttackHit = false;
									mPhaseSequence.setTimerI(mPhaseSequence.getTimerI()+BATTLE_PHASE_4);
									mPhaseSequence.unpauseTimeline();
									mBattlePhaseSequence.deleteTimeline();
								}
							}
						});
					}
				})));
			}
		};
		return Item;
	}
	
	private TimeLineItem RestText(){
		TimeLineItem Item = new TimeLineItem() {
			
			@Override
			public void procedure() {
				// Guards against running when the move is not REST, even though procedure only
				// adds this step for REST.
				if(!mAttackerAction.getMove().equals(EMove_ID.REST)){
					mBattlePhaseSequence.unpauseTimeline();
					return;
				}
				String RestString = mAttackingCreo.getName()+mRes.getString("resting");
				if(!mIsPlayer){
					RestString = mFoeString + RestString;
				}
			    mScene.showText(RestString, mDisplay, new OnStatusUpdateListener() {
			    	
			        @Override
			        public void onFinish() {
			        	// Resting takes the turn, so the attack is cancelled as with conditions.
			        	BattlePhase2.mAttackHit = false;
			        	mPhaseSequence.setTimerI(mPhaseSequence.getTimerI()+BATTLE_PHASE_4);
			        	mPhaseSequence.unpauseTimeline();
			        	mBattlePhaseSequence.deleteTimeline();
			        }
			   });
			}
		};
		return Item;
	}
	
	/**
	 * Collects the creo's attached, non-null moves whose recharge is 0 and picks one using the
	 * second precomputed random float. With 3 ready moves and r = 0.6, round(0.6*2) = 1 picks the
	 * second move. With none ready, the action falls back to DESPERATE_STRIKE.
	 */
	private void hesitationEffect(){
		ArrayList<EMove_ID> lMoves = new ArrayList<>();
		
			for(int i = 0; i < mAttackingCreo.mAttachedMoves.length; i++){
				if(mAttackingCreo.mAttachedMoves[i] != null && CreoMethodsMove.getMovesRecharge
						(mAttackingCreo , mAttackingCreo.mAttachedMoves[i], mContext) == 0){
					lMoves.add(mAttackingCreo.mAttachedMoves[i]);
				}
			}
			
			if(lMoves.size()>0){
				int lRand = Math.round(mScene.getBattleResult().getRandomFloats()[1]*(lMoves.size()-1));
				mAction.setMove(lMoves.get(lRand));
			}else{
				mAction.setMove(EMove_ID.DESPERATE_STRIKE);
			}
	}
	
}
