/*
 * Resolves the after-hit effects of one battle turn: it queues the attacker's trait and move
 * conditions, boons and effects on a child TimeLineHandler, and plays them only when BattlePhase2
 * reports a hit. Items go in pairs: a chance item rolls and applies, then a text item announces
 * the result, reading it from mConditionUpgrade, mBoonUpgrade or mEffectNeedText as set by the
 * chance item. A failed roll, or an outcome with its own animation, bumps the handler's index to
 * step over the paired text. When the child finishes, the parent timeline is unpaused; switch
 * effects can instead end the battle or redirect control.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sequences.Battle.TimelineItems.BoonTextItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.ConditionPreventedText;
import dratalor.evocreo.sequences.Battle.TimelineItems.ConditionTextItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Built for one side's action each turn; mPhaseSequence is the parent timeline that this phase
 * resumes, jumps forward or deletes when it is done, depending on the path taken.
 */
public class BattlePhase3 extends TimeLineItem {
	
	private static final String TAG = "BattlePhase3";
	private BattleScene mScene;
	/**
	 * Child timeline, rebuilt on every procedure() call. Each item queued on it ends by unpausing
	 * it, either directly or from an animation, text or switch callback, and that is what moves
	 * the turn forward.
	 */
	public TimeLineHandler mBattlePhaseSequence;
	private EMove_ID mAttackersMove;
	private Creo mAttackingCreo;
	private Creo mDefendingCreo;
	private CreoBattleSprite mAttackingCreoSprite;
	private CreoBattleSprite mDefendingCreoSprite;
	private String mFoeString;
	/**
	 * Effect to announce, written by EffectOppChance or EffectAttChance and read by the EffectText
	 * item queued right after it; null means no message. Each effect roll resets it to null first,
	 * so a value left by an earlier effect is never shown again.
	 */
	protected EEffects mEffectNeedText;
	private EvoCreoMain mContext;
	private CreoBaseInfoPanel mDefendingCreoInfoSprite;
	private CreoBaseInfoPanel mAttackingCreoInfoSprite;
	private TimeLineHandler mPhaseSequence;
	/**
	 * True when the player's creo is the attacker; procedure() uses it to pick which scene sprites
	 * and info panels act as attacker and defender.
	 */
	private boolean mIsPlayer;
	/**
	 * Status returned by the most recent addCondition, handed to the following ConditionTextItem;
	 * mBoonUpgrade plays the same role for addBoon and BoonTextItem.
	 */
	protected BCStatus mConditionUpgrade;
	protected BCStatus mBoonUpgrade;
	private LanguagesManager mRes;
	private GeneralAction mAction;
	private String mFoeStringLower;
	/**
	 * Result kind returned by CreoMethodsEffects.addCondition and addBoon, forwarded to the text
	 * items so they can word the message.
	 */
	public enum BCStatus {
		UPGRADE,
		EXTEND,
		NORMAL
	}
	private transient static BattlePhase3 INSTANCE;
	public static BattlePhase3 getInstance (){
		return INSTANCE;
	}
	/**
	 * When false, chance items unpause the child timeline at once instead of waiting for an
	 * animation; the flag is also passed on to text, switch and acquire items.
	 */
	private boolean mDisplay;

	/**
	 * Only stores collaborators; the attacker, defender and move are resolved later in
	 * procedure(), so they reflect the scene at the moment this item runs, not when it was built.
	 */
	public BattlePhase3(boolean pIsPlayer, GeneralAction pAction, EvoCreoMain pMain, boolean pDisplay, TimeLineHandler pPhaseSequence) {
		mContext = pMain;
		mScene = pMain.mSceneManager.mBattleScene;
		mAction = pAction;
		mPhaseSequence = pPhaseSequence;
		mIsPlayer = pIsPlayer;
		mRes = mContext.mLanguageManager;
		mDisplay = pDisplay;
	}

	/**
	 * Targets: trait and move conditions go to the defender, trait and move boons to the attacker,
	 * and each move effect to the side its isEffectAttacker flag names. The HP checks are made
	 * while queuing, so a creo at 0 HP here gets no move conditions, boons or effects, while trait
	 * items are queued regardless of HP.
	 */
	@Override
	public void procedure() {
		mAttackersMove = mAction.getMove();
		if (mIsPlayer){
			mAttackingCreo = mScene.getPlayerCreoSprite().getCreo();
			mDefendingCreo = mScene.getOpponentCreoSprite().getCreo();
			mAttackingCreoSprite = mScene.getPlayerCreoSprite();
			mDefendingCreoSprite = mScene.getOpponentCreoSprite();
			mDefendingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
			mAttackingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
		} else{
			mAttackingCreo = mScene.getOpponentCreoSprite().getCreo();
			mDefendingCreo = mScene.getPlayerCreoSprite().getCreo();
			mAttackingCreoSprite = mScene.getOpponentCreoSprite();
			mDefendingCreoSprite = mScene.getPlayerCreoSprite();
			mDefendingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
			mAttackingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
		}
		// Two foe prefixes: EffectText puts the first in front of a name that opens the sentence
		// and the lower one in front of a name that follows the move name.
		mFoeString = mScene.getFoeString();
		mFoeStringLower = mScene.getFoeMidString();
		// When the last child item finishes, control goes back to the parent timeline and the
		// child timeline is deleted.
		mBattlePhaseSequence = new TimeLineHandler(TAG, false, !mDisplay, mContext){

			@Override
			public void onFinish() {
				mPhaseSequence.unpauseTimeline();
				mBattlePhaseSequence.deleteTimeline();
			}
			
		};
		//Creo Trait Condition and Conditions
		boolean traitCondition = false;
		boolean traitBoon = false;
		// Traits in the first group inflict their trait condition on the defender, and those in
		// the second grant their trait boon to the attacker; any other trait queues nothing. The
		// trait boon is rolled with infliction source 0, while every other roll in this method
		// uses 1.
		switch(mAttackingCreo.mTraitActive){
		case TOXIC:case WISP: case LETHARGY: case SHARPENING: case FROSTY: case SHOCKER: case SMOKE: case SHATTER: case SHREIK: case SHRIEK:
			traitCondition = true;
			break;

		case HONE: case AGILE: case TRAINED: case PROTECT: case RECOUP:
			traitBoon = true;
			break;
		}
		// Each chance item is queued directly before its text item, because a failed roll skips
		// exactly one following item.
		if (traitCondition){
			mBattlePhaseSequence.add(ConditionChance(mDefendingCreoSprite,mDefendingCreoInfoSprite, mAttackingCreo.mTraitActive.getTraitCondition(), mAttackingCreo.mTraitActive.getTraitInflictChance(),1,!mIsPlayer));
			mBattlePhaseSequence.add(ConditionText(mAttackingCreo.mTraitActive.getTraitCondition(), mDefendingCreo ));
		}
		if (traitBoon){
			mBattlePhaseSequence.add(BoonChance(mAttackingCreoSprite,mAttackingCreoInfoSprite, mAttackingCreo.mTraitActive.getTraitBoon(), mAttackingCreo.mTraitActive.getTraitInflictChance(),0,mIsPlayer));
			mBattlePhaseSequence.add(BoonText(mAttackingCreo.mTraitActive.getTraitBoon(), mAttackingCreo ));
		}
		//Attacking Move Conditions
		for (int i = 0; i < Moves.getConditionInflictChance(mAttackersMove, mContext).length; i++){
			// The condition array and the chance array are read with the same index, so Moves must
			// return them with equal lengths; NONE entries queue nothing.
			if (!Moves.getConditions(mAttackersMove, mContext)[i].equals(EConditions.NONE)&& mDefendingCreo.mCurrentHP > 0){
				///Apply Condition + Graphics
				mBattlePhaseSequence.add(ConditionChance(mDefendingCreoSprite, mDefendingCreoInfoSprite,Moves.getConditions(mAttackersMove, mContext)[i], Moves.getConditionInflictChance(mAttackersMove, mContext)[i],1,!mIsPlayer));
				///"Is Badly Poisoned" etc
				mBattlePhaseSequence.add(ConditionText(Moves.getConditions(mAttackersMove, mContext)[i], mDefendingCreo ));
			}
		}
		//Attacking Move Boons
		for (int i = 0; i < Moves.getBoonInflictChance(mAttackersMove, mContext).length; i++){
			// Boons land on the attacker, so the HP check here is on the attacker, not the
			// defender.
			if (!Moves.getBoons(mAttackersMove, mContext)[i].equals(EBoons.NONE)&& mAttackingCreo.mCurrentHP > 0){
				///Apply Boon + Graphics
				mBattlePhaseSequence.add(BoonChance(mAttackingCreoSprite, mAttackingCreoInfoSprite,Moves.getBoons(mAttackersMove, mContext)[i], Moves.getBoonInflictChance(mAttackersMove, mContext)[i],1,mIsPlayer));
				///Boon text
				mBattlePhaseSequence.add(BoonText(Moves.getBoons(mAttackersMove, mContext)[i], mAttackingCreo ));
			}
		}		
		//Attacking Move Effects
		for (int i = 0; i < Moves.getEffectInflictChance(mAttackersMove, mContext).length; i++){
			// Effects are passed by index i, and the chance items look the effect and its chance
			// up again from the move when they run.
			if (!Moves.getEffects(mAttackersMove, mContext)[i].equals(EEffects.NONE)){
				if (Moves.getEffects(mAttackersMove, mContext)[i].isEffectAttacker() && mAttackingCreo.mCurrentHP > 0){
					//Apply Attacker Effect Gfx
					mBattlePhaseSequence.add(this.EffectAttChance(mAttackingCreoSprite, mAttackingCreoInfoSprite, i,1, mIsPlayer)); 
					//Effect Text
					mBattlePhaseSequence.add(EffectText(mAttackingCreoSprite.getCreo(), mIsPlayer));
				} else if (!Moves.getEffects(mAttackersMove, mContext)[i].isEffectAttacker()&& mDefendingCreo.mCurrentHP > 0){
					//Apply Opp Effect Gfx
					mBattlePhaseSequence.add(this.EffectOppChance(mDefendingCreoSprite, mDefendingCreoInfoSprite, i,1,!mIsPlayer));
					//Effect Text
					mBattlePhaseSequence.add(EffectText(mDefendingCreo,!mIsPlayer));
				}
			}
		}

		// mAttackHit is a static flag set by BattlePhase2; on a miss none of the queued items run
		// and the parent timeline resumes straight away.
		if (BattlePhase2.mAttackHit){
			mBattlePhaseSequence.start();
		}else{
			mPhaseSequence.unpauseTimeline();
		}
	}
	/**
	 * Builds an item that rolls and, on success, applies pCondition to pSprite's creo. Example:
	 * with pInflictChance 0.3, a roll of 0.25 or exactly 0.3 inflicts because the test is <=,
	 * while 0.31 fails. A full condition or a failed roll skips the paired text; a condition
	 * blocked by the creo's trait shows prevention text, whose callback also skips it.
	 */
	private TimeLineItem ConditionChance(final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite, final EConditions pCondition, final float pInflictChance, final int pInflictionSource, final boolean pIsPlayer){
		TimeLineItem Item = new TimeLineItem (){

			@Override
			public void procedure() {
				Creo creo = pSprite.getCreo();
				// The roll value comes from getBattleResult(), keyed by infliction source and
				// side, not from a local random call.
				float chance = mScene.getBattleResult().getConditionInflictChance(pInflictionSource, pIsPlayer);
				
				if (chance <= pInflictChance && !CreoMethodsEffects.isConditionFull(creo, pCondition)){
					mContext.mAnalyticsAttributes.put("Condition Inflicted", pCondition.toString());
					if (!isConditionPrevented(creo.mTraitActive, pCondition)){
						// The returned status is kept in mConditionUpgrade so the ConditionText
						// item that runs next can read it.
						mConditionUpgrade = CreoMethodsEffects.addCondition(creo, pCondition, mScene.getBattleResult().getConditionTurnCount(mIsPlayer, pCondition));
                        // The animation plays the condition returned by upgradeCondition rather
                        // than pCondition itself, and the info panel is refreshed before it
                        // starts.
                        final EConditions Cond = CreoMethodsEffects.upgradeCondition(creo, pCondition);
						pCreoInfoSprite.updateCreoInfo();
						// Without display the chain continues at once; otherwise it waits for the
						// animation's onFinish.
						if (!mDisplay){
							mBattlePhaseSequence.unpauseTimeline();
						}else

							Cond.doAnimation(pSprite,mContext, new OnStatusUpdateListener() {
								
								@Override
								public void onFinish() {
									mBattlePhaseSequence.unpauseTimeline();
								}
								
							});

					} else{
						// The prevention text runs inline rather than being queued; its listener
						// advances the index by one, so the normal condition text is not shown.
						ConditionPreventedText(pCondition, creo).procedure();
					}
				} else{
					// Roll failed or the condition is full: the extra index step passes over the
					// ConditionText item queued right after this one.
					mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
					mBattlePhaseSequence.unpauseTimeline();
				}
			}
		};
		return Item;
	}
	/**
	 * Same flow as ConditionChance, but for boons and with no trait prevention check. On success
	 * the addBoon status is stored in mBoonUpgrade and the boon returned by upgradeBoon is
	 * animated.
	 */
	private TimeLineItem BoonChance(final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite, final EBoons pBoon, final float pInflictChance, final int pInflictionSource, final boolean pIsPlayer){
		TimeLineItem Item =new TimeLineItem (){

			@Override
			public void procedure() {
				Creo creo = pSprite.getCreo();
				float chance = mScene.getBattleResult().getBoonInflictChance(pInflictionSource, pIsPlayer);
				if (chance <= pInflictChance && !CreoMethodsEffects.isBoonFull(creo, pBoon)){
					mContext.mAnalyticsAttributes.put("Boon Acquired", pBoon.toString());
					mBoonUpgrade = CreoMethodsEffects.addBoon(creo, pBoon, mScene.getBattleResult().getBoonTurnCount(mIsPlayer, pBoon));
                    final EBoons Boon = CreoMethodsEffects.upgradeBoon(creo, pBoon);
					pCreoInfoSprite.updateCreoInfo();
					if (!mDisplay){
						mBattlePhaseSequence.unpauseTimeline();
					}else
						Boon.doAnimation(pSprite,mContext, new OnStatusUpdateListener() {
						
							public void onFinish() {
								mBattlePhaseSequence.unpauseTimeline();
							}

                        });

				} else{
					// Failure path: the BoonText item paired with this one is skipped.
					mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
					mBattlePhaseSequence.unpauseTimeline();
				}
				
			}
		};
		return Item;
	}

    /**
     * Builds the roll for move effect pI aimed at the defender. Outcomes that need a message set
     * mEffectNeedText and unpause normally, so the following EffectText shows it. Outcomes with
     * their own animation, or with nothing to say, bump the index to skip that text. DAMAGE,
     * MOVE_ABSORB and LEECH unpause without setting text, so EffectText finds null and just
     * continues.
     */
    private TimeLineItem EffectOppChance(final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite, final int pI, final int pInflictionSource, final boolean pIsPlayer) {
        TimeLineItem Item = new TimeLineItem() {

            @Override
            public void procedure() {
				pSprite.getCreo();
				float chance = mScene.getBattleResult().getEffectInflictChance(pInflictionSource, mIsPlayer);
				mEffectNeedText = null;
				if (chance <= Moves.getEffectInflictChance(mAttackersMove, mContext)[pI]){
					mContext.mAnalyticsAttributes.put("Opponent Effect Acquired", Moves.getEffects(mAttackersMove, mContext)[pI].toString());
					// Shared completion for BoonAcquired and ConditionAcquired below: those items
					// show their own output, so the EffectText item is skipped.
					OnStatusUpdateListener lBoonAfterAnim = new OnStatusUpdateListener() {
						
						@Override
						public void onFinish() {
							mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
							mBattlePhaseSequence.unpauseTimeline();
						}
					};
					ArrayList<EBoons> lDeleteBoon = new ArrayList<EBoons>();
					switch(Moves.getEffects(mAttackersMove, mContext)[pI]){
						case DAMAGE:
							CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
							mBattlePhaseSequence.unpauseTimeline();
							break;
						case MOVE_ABSORB:
						case LEECH:
							CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
	                    	mBattlePhaseSequence.unpauseTimeline();
	                    	break;
	                    case FORCE_SWITCH:
	                    	// A force switch needs the defender to be free of TRAP and FULL_TRAP
	                    	// and to have at least one other living creo on its side; otherwise
	                    	// the effect quietly skips its text.
	                    	if (!mDefendingCreo.mEffects.containsKey(EEffects.TRAP) && !mDefendingCreo.mEffects.containsKey(EEffects.FULL_TRAP) && canForceSwitch(mDefendingCreo, !mIsPlayer)){
								// After the switch: if the player's creo forced it in a wild
								// battle, the battle ends. Otherwise a new Phase2 is started and
								// both this child and the parent timeline are deleted, so no
								// remaining item of this phase runs.
								OnStatusUpdateListener lForceHandler = new OnStatusUpdateListener() {

									@Override
									public void onFinish() {
										if (mIsPlayer && !mScene.isNPCBattle() && !mScene.isMultiplayer()){
											mScene.finishWildBattle();
										}else{
											new Phase2(mDisplay, Phase1.getListener(), mContext);
											mBattlePhaseSequence.deleteTimeline();
											mPhaseSequence.deleteTimeline();
										}
									}
								};
								// Wild battle, meaning neither NPC nor multiplayer. When the wild
								// side attacks, the player's creo is swapped for a random creo
								// from the player's side; when the player attacks, the wild creo
								// is passed as both the old and the new creo.
								if (!mScene.isNPCBattle() && !mScene.isMultiplayer()){
									if (!mIsPlayer){
										Creo randCreo = mScene.getBattleResult().getRandomCreo(!mIsPlayer);
										// A null random creo means there is no switch target, so
										// the text is skipped and the chain continues.
										if (randCreo != null){
											new ForceSwitchCreoItem(true, true, mDisplay, mDefendingCreo,randCreo, mContext, lForceHandler).procedure(); //Wild Switch
										}else{
											mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
											mBattlePhaseSequence.unpauseTimeline();
										}
									}
									else{
										new ForceSwitchCreoItem(false, false, mDisplay, mDefendingCreo,mDefendingCreo, mContext, lForceHandler).procedure(); //Wild Switch
									}
								}
								else {
									// NPC or multiplayer battle: the defender is swapped for a
									// random creo from its own side, with the null case handled
									// the same way.
									Creo randCreo = mScene.getBattleResult().getRandomCreo(!mIsPlayer);
									if (randCreo != null){
										new ForceSwitchCreoItem(true, !mIsPlayer, mDisplay, mDefendingCreo,randCreo, mContext, lForceHandler).procedure();
									}else{
										mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
										mBattlePhaseSequence.unpauseTimeline();
									}
								}
							}else{
								mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
                            	mBattlePhaseSequence.unpauseTimeline();
							}
	                    	break;
	                    // Trap, hesitate and flinch are stored on the defender together with the
	                    // move that caused them, and each one gets a message.
	                    case FULL_TRAP:
	                    case TRAP:
							CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
							break;
	                    case HESITATE:
							CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
	                    	mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
	                    	mBattlePhaseSequence.unpauseTimeline();
	                    	break;
	                    case FLINCH:
	                    	CreoMethodsEffects.addEffect(pSprite.getCreo(), Moves.getEffects(mAttackersMove, mContext)[pI], mAttackersMove);
	                    	mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
	                    	mBattlePhaseSequence.unpauseTimeline();
	                    	break;
	                    // The named boon goes to the defender through BoonAcquired, which animates
	                    // it and then calls lBoonAfterAnim, so EffectText is skipped.
	                    case OPP_AGILITY:
	                    	new BoonAcquired(pSprite, pCreoInfoSprite,EBoons.AGILITY, !pIsPlayer, mDisplay, mContext, lBoonAfterAnim);
	                    	break;
	                    case OPP_FOCUS:
	                    	new BoonAcquired(pSprite, pCreoInfoSprite, EBoons.FOCUS, !pIsPlayer, mDisplay, mContext, lBoonAfterAnim);
	                    	break;
	                    case OPP_POWER:
	                    	new BoonAcquired(pSprite, pCreoInfoSprite, EBoons.POWER, !pIsPlayer, mDisplay, mContext, lBoonAfterAnim);
	                    	break;
	                    // Removes the first key the defender's boon map yields, so which boon is
	                    // lost depends on that map's iteration order. With no boons nothing is
	                    // removed, mEffectNeedText stays null and the text item just continues.
	                    case REMOVE_ONE_BOON:
	                    	Iterator<EBoons> tempBoons = mDefendingCreo.mBoons.keySet().iterator();
	                    	if (tempBoons.hasNext()){
	                    		lDeleteBoon.add(tempBoons.next());
		                    	CreoMethodsEffects.deleteBoons(mDefendingCreo, lDeleteBoon);
		                    	mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
	                    	}
	                    	mBattlePhaseSequence.unpauseTimeline();
	                    	break;
	                    // Same as above for up to two boons: with a single boon only that one is
	                    // removed, and with none nothing happens.
	                    case REMOVE_TWO_BOON:
	                    	Iterator<EBoons> temp2Boons = mDefendingCreo.mBoons.keySet().iterator();
	                    	if (temp2Boons.hasNext()){
	                    		lDeleteBoon.add(temp2Boons.next());
		                    	if (temp2Boons.hasNext()){
		                    		lDeleteBoon.add(temp2Boons.next());
		                    	}
		                    	CreoMethodsEffects.deleteBoons(mDefendingCreo, lDeleteBoon);
		                    	mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
	                    	}
	                    	mBattlePhaseSequence.unpauseTimeline();
	                    	break;
	                    // All boon keys are collected before deleteBoons is called, so the key set
	                    // is fully walked first. Unlike the one and two cases, the message is set
	                    // even when there were no boons.
	                    case REMOVE_ALL_BOON:
	                    	for	(EBoons iBoon : mDefendingCreo.mBoons.keySet()){
	                    		lDeleteBoon.add(iBoon);
	                    	}
	                    	CreoMethodsEffects.deleteBoons(mDefendingCreo, lDeleteBoon);
	                    	mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
	                    	mBattlePhaseSequence.unpauseTimeline();
	                    	break;
	                    case RANDOM_CONDITION:
	                    	// getRandomCondition must return at least two entries: the second is
	                    	// used unless the target already has it, in which case the first is
	                    	// used.
	                    	EConditions value = mScene.getBattleResult().getRandomCondition(mIsPlayer)[0];
	                    	if (!pSprite.getCreo().mConditions.containsKey(mScene.getBattleResult().getRandomCondition(mIsPlayer)[1])){
	                    		value = mScene.getBattleResult().getRandomCondition(mIsPlayer)[1];
	                    	}
	                    	new ConditionAcquired(pSprite, pCreoInfoSprite, value, mIsPlayer, mDisplay, mContext, lBoonAfterAnim);
	                    	break;
	                    // Any other effect has nothing to apply to the defender here and skips its
	                    // text.
	                    default:
	                    	mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
	                    	mBattlePhaseSequence.unpauseTimeline();
	                    	break;
					}
				}else{
					// Failed roll: skip the EffectText item.
					mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
                	mBattlePhaseSequence.unpauseTimeline();
				}
            }
        };
        return Item;
    }

    /**
     * Builds the roll for a move effect aimed at the attacker itself: self switch, self-inflicted
     * conditions, cures and a random boon. The skip rules match EffectOppChance: paths that end in
     * lConditionAfterAnim skip EffectText, and paths that set mEffectNeedText let it run.
     */
    private TimeLineItem EffectAttChance(final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite, final int pI, final int pInflictionSource, final boolean pIsPlayer) {
        TimeLineItem Item = new TimeLineItem() {

            @Override
            public void procedure() {
				float chance = mScene.getBattleResult().getConditionInflictChance(pInflictionSource, pIsPlayer);
				mEffectNeedText = null;
				if (chance <= Moves.getEffectInflictChance(mAttackersMove, mContext)[pI]){
					mContext.mAnalyticsAttributes.put("Attack Effect Acquired", Moves.getEffects(mAttackersMove, mContext)[pI].toString());
					OnStatusUpdateListener lConditionAfterAnim = new OnStatusUpdateListener() {
						
						@Override
						public void onFinish() {
							mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
							mBattlePhaseSequence.unpauseTimeline();
						}
					};
					ArrayList<EConditions> lDeleteCond = new ArrayList<EConditions>();
					switch(Moves.getEffects(mAttackersMove, mContext)[pI]){
					case SELF_SWITCH:
						// Self switch has the same preconditions as a force switch, checked on the
						// attacker and the attacker's own side.
						if (!mAttackingCreo.mEffects.containsKey(EEffects.TRAP) && !mAttackingCreo.mEffects.containsKey(EEffects.FULL_TRAP) && canForceSwitch(mAttackingCreo, mIsPlayer)){
							// After the switch: a wild creo switching itself out ends the battle.
							// Otherwise the parent timeline jumps to its next break point and
							// resumes, and this child timeline is deleted before it reaches its
							// end.
							OnStatusUpdateListener lForceHandler = new OnStatusUpdateListener() {
										
								@Override
								public void onFinish() {
									if (!pIsPlayer && !mScene.isNPCBattle() && !mScene.isMultiplayer()){
										mScene.finishWildBattle();
									}else{
										mPhaseSequence.setTimerToNextBreakPoint();
										mPhaseSequence.unpauseTimeline();
										mBattlePhaseSequence.deleteTimeline();
									}
								}
							};	
							// In a wild battle the player switches to a random creo from the
							// player's side, while the wild creo is passed as both the old and the
							// new creo. NPC and multiplayer battles use a random creo from the
							// attacker's side.
							if (!mScene.isNPCBattle() && !mScene.isMultiplayer()){
								if (pIsPlayer){
									Creo randCreo = mScene.getBattleResult().getRandomCreo(pIsPlayer);
									new ForceSwitchCreoItem(true, pIsPlayer, mDisplay, mAttackingCreo, randCreo,mContext, lForceHandler).procedure(); //Players Choice
								}
								else {
									new ForceSwitchCreoItem(false, false, mDisplay, mAttackingCreo,mAttackingCreo, mContext, lForceHandler).procedure(); //Wild Switch
								}
							}else{
								Creo randCreo = mScene.getBattleResult().getRandomCreo(pIsPlayer);
								new ForceSwitchCreoItem(true, pIsPlayer, mDisplay, mAttackingCreo, randCreo,mContext, lForceHandler).procedure();
							}
						}else{
							mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
							mBattlePhaseSequence.unpauseTimeline();
						}
						break;
					// Self conditions go through ConditionAcquired, which calls
					// lConditionAfterAnim when it is done, so the text item is skipped.
					case SELF_BURN:
						new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.BURNED, mIsPlayer, mDisplay, mContext, lConditionAfterAnim);
						break;
					case SELF_CHILL:
						new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.CHILLED, mIsPlayer, mDisplay, mContext, lConditionAfterAnim);
						break;
					case SELF_CONFUSE:
						new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.CONFUSED, mIsPlayer, mDisplay, mContext, lConditionAfterAnim);
						break;
					case SELF_POISON:
						new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.POISONED, mIsPlayer, mDisplay, mContext, lConditionAfterAnim);
						break;
					case SELF_VULNERABLE:
						new ConditionAcquired(pSprite, pCreoInfoSprite, EConditions.VULNERABLE, mIsPlayer, mDisplay, mContext, lConditionAfterAnim);
						break;
					// Each cure lists the condition variants it clears. When deleteCondition
					// returns true the cure message is shown next; otherwise lConditionAfterAnim
					// is called directly, which skips the text.
					case CURE_BLEED:
						lDeleteCond.add(EConditions.BADLY_BLEEDING);
						lDeleteCond.add(EConditions.BLEEDING);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_BURN:
						lDeleteCond.add(EConditions.BADLY_BURNED);
						lDeleteCond.add(EConditions.BURNED);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_POISON:
						lDeleteCond.add(EConditions.BADLY_POISONED);
						lDeleteCond.add(EConditions.POISONED);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline(); 
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_BLIND:
						lDeleteCond.add(EConditions.BLINDED);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_CONFUSION:
						lDeleteCond.add(EConditions.CONFUSED);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_CHILL:
						lDeleteCond.add(EConditions.CHILLED);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_FEAR:
						lDeleteCond.add(EConditions.FRIGHTENED);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_PARALYZE:
						lDeleteCond.add(EConditions.PARALYZED);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_SLEEP:
						lDeleteCond.add(EConditions.SLEEP);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_VULNERABILITY:
						lDeleteCond.add(EConditions.VULNERABLE);
						if (CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond)){
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_ONE_COND:
						// Cures whichever condition the map's iterator yields first; an empty
						// condition map skips the text.
						Iterator<EConditions> tempCond = mAttackingCreo.mConditions.keySet().iterator();
						if (tempCond.hasNext()){
							lDeleteCond.add(tempCond.next());
							CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond);
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_TWO_COND:
						// Cures up to two conditions in iterator order; with only one present,
						// only that one is cleared.
						Iterator<EConditions> temp2Cond = mAttackingCreo.mConditions.keySet().iterator();
						if (temp2Cond.hasNext()){
							lDeleteCond.add(temp2Cond.next());
							if (temp2Cond.hasNext()){
								lDeleteCond.add(temp2Cond.next());
							}
							CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond);	
							mEffectNeedText = Moves.getEffects(mAttackersMove, mContext)[pI];
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case CURE_ALL_COND:
					case FULL_HEAL:
						// FULL_HEAL shares this path and is announced with the CURE_ALL_COND
						// message. All keys are gathered before deleteCondition is called, and an
						// empty condition map skips the text.
						for (EConditions iCond : mAttackingCreo.mConditions.keySet()){
							lDeleteCond.add(iCond);
						}
						if (lDeleteCond.size() !=0){
							CreoMethodsEffects.deleteCondition(mAttackingCreo, lDeleteCond);
							mEffectNeedText = EEffects.CURE_ALL_COND;
							mBattlePhaseSequence.unpauseTimeline();
						}else{
							lConditionAfterAnim.onFinish();
						}
						break;
					case RANDOM_BOON:
						// The boon comes from the battle result for the attacker's side;
						// BoonAcquired animates it and then skips the text through the listener.
						EBoons lBoon = mScene.getBattleResult().getRandomBoon(mIsPlayer);
                        new BoonAcquired(pSprite, pCreoInfoSprite, lBoon, mIsPlayer, mDisplay, mContext,lConditionAfterAnim);
						break;
					default:
						// Effects not listed here do nothing to the attacker and skip their text.
						lConditionAfterAnim.onFinish();							
						break;
					}
				}else{
					mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI()+1);
                	mBattlePhaseSequence.unpauseTimeline();
				}
            }
        };
        return Item;
    }

	/**
	 * Wraps ConditionTextItem in an outer item, so the text item is created only when this one
	 * runs, after the preceding ConditionChance has stored mConditionUpgrade. Building it directly
	 * in procedure() would capture the value from before the roll.
	 */
	private TimeLineItem ConditionText(final EConditions pCondition, final Creo pCreo){
		TimeLineItem Item = new TimeLineItem (){

			@Override
			public void procedure() {
                TimeLineItem item = new ConditionTextItem(pCreo, pCondition, mConditionUpgrade, mDisplay, mContext, new OnStatusUpdateListener() {

                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
				item.procedure();
			}
			
		};
		return Item;
	}

	/**
	 * Unlike the other text helpers this item is not queued: ConditionChance runs it inline, and
	 * its listener bumps the index to skip the ConditionText that follows.
	 */
	private TimeLineItem ConditionPreventedText(final EConditions pCondition, final Creo pCreo) {
        return new ConditionPreventedText(pCreo, pCondition, mContext, mDisplay, new OnStatusUpdateListener() {

            @Override
            public void onFinish() {
                mBattlePhaseSequence.setTimerI(mBattlePhaseSequence.getTimerI() + 1);
                mBattlePhaseSequence.unpauseTimeline();
            }
        });
	}
	/**
	 * Deferred like ConditionText, so the BoonTextItem receives mBoonUpgrade as set by the
	 * preceding BoonChance.
	 */
	private TimeLineItem BoonText(final EBoons pBoon, final Creo pCreo){
		TimeLineItem Item = new TimeLineItem (){

			@Override
			public void procedure() {
				TimeLineItem item = new BoonTextItem (pCreo, pBoon, mBoonUpgrade, mDisplay, mContext, new OnStatusUpdateListener() {
                    
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
				item.procedure();
			}
			
		};
		return Item;
	}

    /**
     * Announces mEffectNeedText as left by the chance item just before it, and with null only
     * unpauses. Cure and boon-removal cases also refresh the affected info panel, because the
     * chance items do not refresh it on those paths.
     */
    private TimeLineItem EffectText(final Creo pCreo, final boolean pIsPlayer) {
        TimeLineItem Item = new TimeLineItem() {

            @Override
            public void procedure() {

                String EffectString = "";
                String uMonNameAtt = mAttackingCreo.getName();
                String uMonNameDef = mDefendingCreo.getName();
                String monNameAtt = mAttackingCreo.getName();
                String monNameDef = mDefendingCreo.getName();

				// pIsPlayer gives the side of the creo the effect landed on; for the foe side both
				// names get the foe prefix. Example: TRAP on the opponent's creo builds
				// mFoeString, then the defender's name, then the "was_trapped" resource string.
				if (!pIsPlayer){
					uMonNameAtt = mFoeString + uMonNameAtt;
					uMonNameDef = mFoeString + uMonNameDef;
					monNameAtt = mFoeStringLower + monNameAtt;
					monNameDef = mFoeStringLower + monNameDef;
				}
				if (mEffectNeedText != null){
					switch(mEffectNeedText){
						case FULL_TRAP:
							EffectString = uMonNameDef + mRes.getString("is_comp_trapped");
							break;
						case TRAP:
							EffectString = uMonNameDef + mRes.getString("was_trapped");
							break;
						case HESITATE:
							EffectString = uMonNameDef + mRes.getString("is") + mRes.getString("hesitating");
							break;
						case FLINCH:
							EffectString = uMonNameDef + mRes.getString("is")+ mRes.getString("flinching");
							break;
						case REMOVE_ONE_BOON:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("remove_boon") + monNameDef + "!";
							mDefendingCreoInfoSprite.updateCreoInfo();
							break;
						case REMOVE_TWO_BOON:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("remove_some_boon") + monNameDef + "!";
							mDefendingCreoInfoSprite.updateCreoInfo();
							break;
						case REMOVE_ALL_BOON:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("remove_all_boon") + monNameDef + "!";
							mDefendingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_BLEED:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_bleed") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_BURN:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_burn") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_POISON:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_poison") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_BLIND:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_blind") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_CONFUSION:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_confusion") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_CHILL:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_chill") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_FEAR:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_fear") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_PARALYZE:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_paralyze") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_SLEEP:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_sleep") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_VULNERABILITY:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_vulnerability") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_ONE_COND:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_condition") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_TWO_COND:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_some_condition") + monNameAtt + "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
						case CURE_ALL_COND:
							EffectString = Moves.getName(mAttackersMove) + mRes.getString("cure_all_condition") + monNameAtt+ "!";
							mAttackingCreoInfoSprite.updateCreoInfo();
							break;
					default:
						break;
					}
					// The child timeline resumes only from the text callback, so each message
					// finishes before the next item runs.
					mScene.showText(EffectString, mDisplay, new OnStatusUpdateListener() {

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
	/**
	 * Each trait names one condition it blocks; returns true only when pCondition equals that
	 * condition.
	 */
	private boolean isConditionPrevented(ECreo_Traits pTrait, EConditions pCondition){
		if (pTrait.getTraitConditionPrevented().equals(pCondition)){
			return true;
		}
		return false;
	}
	/**
	 * Counts living creos on the given side other than pSwitchedCreo: the player's side reads the
	 * saved party, the opponent's side the battle scene's sprites, and null slots are skipped.
	 * Example: the current creo, a fainted one, an empty slot and one at 12 HP give a count of 1,
	 * so the switch is allowed.
	 */
	private boolean canForceSwitch(Creo pSwitchedCreo, boolean pIsPlayer){
		int creoTotal = 0;
		if (pIsPlayer){
			for (Creo iCreo : mContext.mSaveManager.PLAYER_CREO_PARTY){
				if (iCreo != null && !iCreo.equalTo(pSwitchedCreo) && iCreo.mCurrentHP > 0){
					creoTotal++;
				}
			}
		}else {
			for (CreoBattleSprite iCreo : mContext.mSceneManager.mBattleScene.mOppBattleSprites){
				if (iCreo != null && !iCreo.getCreo().equalTo(pSwitchedCreo) && iCreo.getCreo().mCurrentHP >0){
					creoTotal++;
				}
			}
		}
		//Return True if atleast 1 other creo can be switched to
		return creoTotal > 0;
	}
}
