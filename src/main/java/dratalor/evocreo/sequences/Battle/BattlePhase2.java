/*
 * Runs the second battle phase, which plays out one already-decided action: it announces the move,
 * checks whether it hits, plays the move and the damage or heal, and shows any follow-up text.
 * procedure() builds a child TimeLineHandler, queues TimeLineItems that fit the move's skill type,
 * type and the defender's trait, and then starts it. Every item ends by calling unpauseTimeline on
 * that child timeline, so the next item runs only after the current text, animation or health bar
 * change has finished. The numbers come from the scene's battle result, and the shared static
 * damage and hit flags link the items together. When the child timeline finishes, it unpauses the
 * parent phase sequence and deletes itself.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.animation.Battle.GeneralBattleAnim;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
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
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * This is phase two of the battle system of EvoCreo.
 */

public class BattlePhase2 extends TimeLineItem {
    private final static String TAG = "BattlePhase2";
    /**
     * Delay in seconds used before the miss text and, when displaying, before moving on after the
     * defender's health bar changes.
     */
    private final static float SMALL_DELAY = 0.5f;
    /**
     * Child timeline built fresh on each procedure() call, and each queued item advances it by
     * unpausing it.
     */
    public TimeLineHandler mBattlePhaseSequence;

    //Core needs
    private BattleScene mScene;
    /**
     * Chosen in procedure() from mIsPlayer: the player's creo attacks when mIsPlayer is true,
     * otherwise the opponent's creo does.
     */
    private Creo mAttackingCreo;
    private Creo mDefendingCreo;
    /**
     * True when the player's side is acting, which also decides whether on-screen text gets the
     * foe prefix.
     */
    private boolean mIsPlayer;
    /**
     * Move taken from the action at the start of procedure(), and read by every queued item.
     */
    public EMove_ID mAttackersMove;

    private CreoBattleSprite mDefendingCreoSprite;
    private CreoBattleSprite mAttackingCreoSprite;
    private CreoBaseInfoPanel mAttackingCreoInfoSprite;
    private CreoBaseInfoPanel mDefendingCreoInfoSprite;
    /**
     * Prefix put in front of text about the opponent's creo.
     */
    private String mFoeString;

    private EvoCreoMain mContext;
    /**
     * Parent timeline, which is unpaused once this phase's own timeline finishes.
     */
    private TimeLineHandler mPhaseSequence;
    private LanguagesManager mRes;
    /**
     * Source of the move to use, and it is read again directly in MoveAccuracy.
     */
    private GeneralAction mAction;

    /**
     * Set by calcMoveDmg from the second slot of the single-hit damage array.
     */
    protected boolean mCritical;
    //CAREFUL!!!!!!!
    //This value is only to be used with validation.
    protected float mDebugDMG;
    /**
     * When false, the animation steps unpause at once and text is shown with the display flag off,
     * so the phase resolves without visual playback.
     */
    private boolean mDisplay;
    /**
     * Reset to true at the start of each procedure() and set to false only by a missed accuracy
     * roll.
     */
    public static boolean mAttackHit;
    /**
     * Cleared on the trait-absorb path so MoveAnimation does not show a damage number for damage
     * the defender absorbs.
     */
    public static boolean mDisplayDamage;
    /**
     * Total damage for this action, set by calcMoveDmg while the timeline is built and read later
     * by the KO, damage and trait heal items.
     */
    protected static float mMoveDamage;

    private static transient BattlePhase2 INSTANCE;
    public static BattlePhase2 getInstance(){
        return INSTANCE;
    }

    /**
     * Stores only references: the scene, creos and sprites are resolved later in procedure(), so
     * they reflect the battle state at the moment the phase runs.
     */
    public BattlePhase2(boolean pPlayer,
                        GeneralAction pAction,
                        EvoCreoMain pMain,
                        boolean pDisplay,
                        TimeLineHandler pPhaseSequence){
        mScene = pMain.mSceneManager.mBattleScene;
        mIsPlayer = pPlayer;
        mContext = pMain;
        mAction = pAction;
        mPhaseSequence = pPhaseSequence;
        mDisplay = pDisplay;
        mRes = mContext.mLanguageManager;
    }

    @Override
    public void procedure() {
        // Both flags are static, so they must be reset here or a miss or absorb from the previous
        // action would carry over.
        mAttackHit = true;
        mDisplayDamage = true;
        //Start the logic time line.
        //Load the core value associated with this class
        mAttackersMove = mAction.getMove();
        // Maps the attacker and defender roles onto the scene's fixed player and opponent slots,
        // so later items work only through the attacker and defender fields.
        if(mIsPlayer){
            mAttackingCreo = mScene.getPlayerCreoSprite().getCreo();
            mDefendingCreo = mScene.getOpponentCreoSprite().getCreo();
            mScene.getPlayerCreoSprite();
            mDefendingCreoSprite = mScene.getOpponentCreoSprite();
            mAttackingCreoSprite = mScene.getPlayerCreoSprite();
            mAttackingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
            mDefendingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
        }
        else{
            mAttackingCreo = mScene.getOpponentCreoSprite().getCreo();
            mDefendingCreo = mScene.getPlayerCreoSprite().getCreo();
            mScene.getOpponentCreoSprite();
            mDefendingCreoSprite = mScene.getPlayerCreoSprite();
            mAttackingCreoSprite = mScene.getOpponentCreoSprite();
            mAttackingCreoInfoSprite = mScene.getOpponentCreoInfoSprite();
            mDefendingCreoInfoSprite = mScene.getPlayerCreoInfoSprite();
        }
        mFoeString = mScene.getFoeString();

        // onFinish fires after the last queued item, or after a jump to the end from a miss or a
        // skipped self-damage step.
        mBattlePhaseSequence = new TimeLineHandler("BattlePhase2", false, !mDisplay, mContext){
            @Override
            public void onFinish() {
                //Return back to phase Sequence.
                mPhaseSequence.unpauseTimeline();
                //Then burn this timeline.
                mBattlePhaseSequence.deleteTimeline();
            }
        };

        //Start adding sub stuff to logic time line.
        if(!Moves.getSkillType(mAttackersMove,mContext).equals(EMove_Skill_Type.HEALING)) {
            // Non-healing path order is announce, roll for accuracy, then animate. A miss moves
            // the timer to the end, so the damage items after it never run.
            mBattlePhaseSequence.add(MoveText());
            mBattlePhaseSequence.add(MoveAccuracy());
            mBattlePhaseSequence.add(MoveAnimation());
            // Computed now, before any item runs, because the KO, damage and trait heal items read
            // mMoveDamage when they run.
            calcMoveDmg();
            // Pure EFFECT moves that no trait absorbs get no damage items at all, and the phase
            // ends after the animation.
            if (!Moves.getType(mAttackersMove,mContext).equals(EMove_Type.EFFECT) &&
                    !traitHealInteruptEnabled(mAttackersMove)) {
                mBattlePhaseSequence.add(MoveDamageToOpponent());
                mBattlePhaseSequence.add(MoveKOText());
                // Self-damage items are queued for every damaging move. They check the battle
                // result themselves and jump to the end when there is no recoil or sacrifice.
                mBattlePhaseSequence.add(MoveDamageToSelfAnimation(), true);
                mBattlePhaseSequence.add(MoveDamageToSelf());
                mBattlePhaseSequence.add(MoveDamageToSelfText());
            } else if (traitHealInteruptEnabled(mAttackersMove)) {
                mDisplayDamage = false;
                mBattlePhaseSequence.add(traitEffectDefenseAnimation());
                mBattlePhaseSequence.add(traitHeal());
                mBattlePhaseSequence.add(MoveHealText(mDefendingCreo));
            }

        } else {
            // Healing moves skip the accuracy item and the damage calculation and apply the heal
            // to the attacker.
            mBattlePhaseSequence.add(MoveText());
            mBattlePhaseSequence.add(MoveHealAnimation());
            mBattlePhaseSequence.add(MoveHeal());
            mBattlePhaseSequence.add(MoveHealText(mAttackingCreo));
        }
        //Start the process.
        mBattlePhaseSequence.start();
    }

    /**'
     * This is the first sub class item.
     * It handles the text prompt of the phase 2
     * It will set timestamps and update the correct creos as well.
     */
    private TimeLineItem MoveText(){
        // Sets the move's recharge and announces the move. The recharge set here may be
        // overwritten with a smaller value by MoveAccuracy on a miss.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                //set the recharge of the used move.
                mAttackingCreo.mMoveRecharge.put(mAttackersMove,
                                mScene.getBattleResult().getMoveRecharge(mIsPlayer, mContext));

                // Built as name + "used" text + move name, with the foe prefix added in front for
                // the opponent's creo.
                String MoveString = mAttackingCreo.getName() + mRes.getString("used") + Moves.getName(mAttackersMove) +"!";
                if(!mIsPlayer){
                    MoveString = mFoeString + MoveString;
                }
                // The timeline advances only when the text reports that it has finished.
                mScene.showText(MoveString, mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }


    /**'
     * Check if the move is a KO or not.
     * if the move will surely be a KO, it will display KO.
     * else it will skip and just go next.
     */
    private TimeLineItem MoveKOText(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // KO text is shown only when one action can take a creo from full health to zero.
                // For example, with total HP 40, current HP 40 and damage 45 it shows; with
                // current HP 39 it does not.
                if(mMoveDamage >= mDefendingCreo.mTotalHP &&
                        mDefendingCreo.mCurrentHP == mDefendingCreo.mTotalHP) {
                    String KOString = mRes.getString("KO");
                    mScene.showText(KOString, mDisplay, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            // After the KO text the timer jumps to the next break point before
                            // resuming, so the steps between here and that point are skipped.
                            mBattlePhaseSequence.setTimerToNextBreakPoint();
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                } else {
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
        return Item;
    }

    /**'
     * This is the determine if the item missed or hit
     * example "Blondly's quake missed"
     * if hit: just continue with the next move.
     * if miss: it will trigger a move miss text and set the next phase to be the end.
     */
    private TimeLineItem MoveAccuracy(){
        // Compares the precomputed roll from the battle result with a target built from the move's
        // accuracy scaled by 500 and the modifiers below. The move hits when the roll is at or
        // below the target.
        TimeLineItem Item = new TimeLineItem() {
            private float MOVETEXT_DELAY_DURATION = SMALL_DELAY;
            @Override
            public void procedure() {
                //get the move to hit or miss.
                Integer AccuracyRoll = mScene.getBattleResult()
                        .getMoveAccuracy(mAttackingCreo.mIsPlayer);

                // Example: accuracy 0.9 gives a target of 450.
                int AccuracyTarget = (int)(Moves.getAccuracy(mAction.getMove(),
                        mContext) * 500.0f);
                // Each percentage modifier is a compound assignment on an int, so the result is
                // truncated. With BLINDED, 450 minus 202.5 becomes 247, and GOGGLES then turns 247
                // into 259.
                if(mAttackingCreo.mConditions.keySet().contains(EConditions.BLINDED)){
                    AccuracyTarget -= AccuracyTarget*0.45f;
                }
                if(mAttackingCreo.mTraitActive.equals(ECreo_Traits.GOGGLES)){
                    AccuracyTarget += AccuracyTarget*0.05f;
                }
                if(mAttackingCreo.mBoons.containsKey(EBoons.LOCK_ON)){
                    // LOCK_ON adds a flat 500, which by itself is as large as the whole range for
                    // a move with accuracy 1.0.
                    AccuracyTarget +=500;
                }
                if(mDefendingCreo.mTraitActive.equals(ECreo_Traits.SWARM)){
                    AccuracyTarget -= AccuracyTarget*0.1f;
                }

                // A missing roll, or a healing move, is treated as a roll equal to the target,
                // which always counts as a hit.
                if(AccuracyRoll == null || Moves.getSkillType(mAction.getMove(),mContext).equals(EMove_Skill_Type.HEALING)) {
                    AccuracyRoll = AccuracyTarget;
                }
                if(AccuracyRoll <= AccuracyTarget) {
                    //Move hit because roll is less or equal to the target
                    //increase the move's stat bias if the battle isn't a multiplayer battle.
                    if(!mScene.isMultiplayer()) {
                        CreoMethodsExperience.setMoveStatBias(mAttackingCreo, mAttackersMove, mContext);
                    }
                    mBattlePhaseSequence.unpauseTimeline();
                } else {
                    //Move missed.
                    //immediately end the timeline.
                    if(!mDisplay){
                        // The miss path marks the attack as missed and replaces the recharge with
                        // half the miss-specific recharge, rounded down (5 becomes 2). It then
                        // jumps to the end, so no damage is applied.
                        mBattlePhaseSequence.setTimerToLastItem();
                        mAttackHit = false;
                        //override the move recharge if the move missed.
                        float missRecovery = 2;
                        mAttackingCreo.mMoveRecharge.put(mAttackersMove,
                                (int) Math.floor(mScene.getBattleResult().
                                        getMoveRecharge(mIsPlayer,
                                                true, mContext) /missRecovery));
                        //End the timeline and continue
                        mBattlePhaseSequence.setTimerToEnd();
                        mBattlePhaseSequence.unpauseTimeline();
                    } else {
                        // When displaying, the same miss handling waits SMALL_DELAY on the scene
                        // stage and then shows the "missed" text. The jump to the end happens only
                        // after that text finishes.
                        mScene.mSceneMainStage.addAction(Actions.delay(MOVETEXT_DELAY_DURATION,
                                Actions.run(new Runnable() {

                                    @Override
                                    public void run() {

                                        mBattlePhaseSequence.setTimerToLastItem();
                                        mAttackHit = false;
                                        //override the move recharge if the move missed.
                                        if(!mAttackHit) {
                                            float missRecovery = 2;
                                            mAttackingCreo.mMoveRecharge.put(mAttackersMove,
                                                    (int) Math.floor(mScene.getBattleResult().
                                                            getMoveRecharge(mIsPlayer,
                                                                    true, mContext) / missRecovery));
                                        }

                                        // Built as name + possessive text + "missed", with the foe
                                        // prefix for the opponent's creo.
                                        String AccuracyString = mAttackingCreo.getName() +
                                                mRes.getString("possesive") +
                                                mRes.getString("missed");
                                        if(!mIsPlayer){
                                            AccuracyString = mFoeString + AccuracyString;
                                        }
                                        mScene.showText(AccuracyString, mDisplay,
                                                new OnStatusUpdateListener() {
                                                    @Override
                                                    public void onFinish() {
                                                        mBattlePhaseSequence.setTimerToEnd();
                                                        mBattlePhaseSequence.unpauseTimeline();
                                                    }
                                                });


                                    }
                                })));

                    }
                }
            }
        };
        return Item;
    }

    /**'
     * This determines the animation to display for the move use.
     * Various different things will occur for the different effects and attributes.
     */
    private TimeLineItem MoveAnimation(){
        // Plays the attacker's physical attack motion and the move's own animation, then
        // optionally shows a damage number on the defender before advancing.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                if(!mDisplay){
                    mBattlePhaseSequence.unpauseTimeline();
                    return;
                }
                mAttackingCreoSprite.animateAttackPhy();
                //Load the animation for the move.
                Moves.getAnimation(mAttackingCreoSprite, mDefendingCreoSprite, mAttackersMove, mContext)
                        .runAnimation(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // Layout of the damage array passed to displayDamage: slot 0 is
                                // the amount, and slot 2 is taken from the last hit on the
                                // multi-hit path.
                                float[] damage = {0,0,0};
                                //if the move is multi hit, skip the process of flashing the creo.
                                //this aims to reduce performance impact.

                                if(!Moves.getType(mAttackersMove,mContext).equals(EMove_Type.EFFECT) &&
                                        !(Moves.getEffects(mAttackersMove, mContext)[0].equals(EEffects.MULTI_HIT)
                                            || Moves.getEffects(mAttackersMove, mContext)[1].equals(EEffects.MULTI_HIT))) {
                                    if (mDisplayDamage) {
                                        mScene.mDamageIndicator.displayDamage(mDefendingCreoSprite, mScene.getBattleResult()
                                                .getMoveDamage(mAttackingCreo.mIsPlayer), false);
                                    }
                                } else if (!Moves.getType(mAttackersMove,mContext).equals(EMove_Type.EFFECT) &&
                                        (Moves.getEffects(mAttackersMove, mContext)[0].equals(EEffects.MULTI_HIT)
                                            || Moves.getEffects(mAttackersMove, mContext)[1].equals(EEffects.MULTI_HIT)) &&
                                        mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)){
                                    damage[1] = 0;
                                    damage[2] = 0;
                                    ArrayList<float[]> moveDamage = mScene.getBattleResult().getMultiHitDamage(mIsPlayer);
                                    // Adds up each hit's amount: hits of 3, 4 and 5 show a single
                                    // 12.
                                    for (float[] iDamage: moveDamage){
                                       damage[0] += iDamage[0];
                                        damage[2] = iDamage[2];
                                    }
                                    if (mDisplayDamage) {
                                        mScene.mDamageIndicator.displayDamage(mDefendingCreoSprite, damage, false);
                                    }
                                }


                                //Proceed to the next block.
                                mBattlePhaseSequence.unpauseTimeline();
                            }
                        });
            }
        };
        return Item;
    }

    /**
     * This will calculate the damage to the other player.
     */
    private void calcMoveDmg(){
        //If the move is a multi hit type, the hits are summed up.
        if(Moves.getEffects(mAttackersMove,mContext)[0].equals(EEffects.MULTI_HIT) ||
                Moves.getEffects(mAttackersMove,mContext)[1].equals(EEffects.MULTI_HIT)){
            //Calculate the final damage value here.
            //only calculate it once.
            ArrayList<float[]> moveDamage = mScene.getBattleResult().getMultiHitDamage(mIsPlayer);
            // A null hit list takes the fallback, while an empty list sums to 0 damage.
            if(moveDamage != null) {
                mMoveDamage = 0;
                for (float[] iDamage: moveDamage){
                    mMoveDamage += iDamage[0];
                }
            } else {
                // Multi-hit fallback: 2 + (level + 10) / 10, so a level 20 creo deals 5.
                mMoveDamage = 2+(((mAttackingCreo.mCurrentLevel + 10)/10.0f));
                mContext.mFacade.sendExceptionMessage(TAG, "move: "+mAttackersMove+" multiplayer? " + mScene.isMultiplayer(),
                        new NullPointerException("moveDamage connot be null! Defaulting damage."));
            }
        } else {
            float[] moveDamage = mScene.getBattleResult().getMoveDamage(mAttackingCreo.mIsPlayer);
            if(moveDamage != null){
                //Move damage is a dot 0 = dmg, 1 = is crit?
                mMoveDamage = moveDamage[0];
                // A critical hit is flagged only when the second slot is exactly 1.0.
                mCritical = (moveDamage[1] == 1.0f);
            } else {
                // Single-hit fallback: 5 * (level + 10) / 10, so a level 20 creo deals 15.
                mMoveDamage = 5.0f*(((float)mAttackingCreo.mCurrentLevel+10)/10);
                mCritical = false;
                mContext.mFacade.sendExceptionMessage(TAG, "move: "+mAttackersMove+" multiplayer? " + mScene.isMultiplayer(),
                        new NullPointerException("moveDamage connot be null! Defaulting damage."));
            }
        }
        // Keeps a copy of the final value for validation.
        mDebugDMG = mMoveDamage;
    }

    /**
     * This class will inflict the damage that is calculated from pase 1 to the opponent creo.
     * If the hp would reach 0 and the Respite trait triggered, the creo is left with 1 hp.
     */
    private TimeLineItem MoveDamageToOpponent(){
        // Lowers the defender's health bar to the rounded remaining HP. The Respite trait can hold
        // it at 1, and in that case the trait text is shown before the timeline advances.
        TimeLineItem Item = new TimeLineItem() {
            // Set per item instance, so the flag belongs only to this one damage step.
            private boolean traitTriggered = false;
            @Override
            public void procedure() {
                // Rounded after subtracting, so 30 HP minus 12.6 damage gives 17, and overkill
                // gives a value at or below zero.
                int lHealthRemaining = Math.round(mDefendingCreo.mCurrentHP - mMoveDamage);
                ECreo_Traits traitsTriggered = mScene.getBattleResult()
                        .getDefenseTraitTriggered(mDefendingCreo.mIsPlayer);
                // Respite saves the creo only if it is the active trait, the hit would reach zero,
                // and the battle result confirms Respite actually triggered this turn.
                if(mDefendingCreo.mTraitActive.equals(ECreo_Traits.RESPITE) &&
                        lHealthRemaining <= 0 &&
                        traitsTriggered != null){
                    if(traitsTriggered.equals(ECreo_Traits.RESPITE)){
                        lHealthRemaining = 1;
                        traitTriggered = true;
                    }
                }

               // The bar is given the target HP value, not the damage amount.
               mDefendingCreoInfoSprite.setHealthBarLength(lHealthRemaining, mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if(traitTriggered) {
                            // The trait text item is run directly instead of being queued, and its
                            // own text callback advances the timeline.
                            traitEffectDefenseText().procedure();
                        } else {
                            if (mDisplay) {
                                mBattlePhaseSequence.unpauseTimeline(SMALL_DELAY);
                            } else {
                                mBattlePhaseSequence.unpauseTimeline();
                            }
                        }
                    }
                });
            }
        };
        return Item;
    }

    /**
     * This class will inflict the damage that is calculated from pase 1 to the attacking creo on
     * self damage moves or recoil moves or scrifice moves.
     * this will trigger the damage and only end the timeline if the damage is 0.
     */
    private TimeLineItem MoveDamageToSelf(){
        // Applies recoil or sacrifice damage to the attacker using the self damage value from the
        // battle result.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The target value is the attacker's current HP minus the self damage, and it is
                // passed to the bar as the new HP value.
                int lHealthRemaining = mAttackingCreo.mCurrentHP -
                        mScene.getBattleResult().
                        getSelfDamage(mAttackingCreo.mIsPlayer);


                boolean lContProcedure = mScene.getBattleResult().
                        getSelfDamage(mAttackingCreo.mIsPlayer) != 0;
                if(lContProcedure) {
                    mAttackingCreoInfoSprite.setHealthBarLength(lHealthRemaining, mDisplay, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                } else {
                    // With no self damage the timer jumps to the end, so the self-damage text that
                    // follows is skipped and the phase finishes.
                    mBattlePhaseSequence.setTimerToEnd();
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
        return Item;
    }

    /**
     * This class will inflict the damage that is calculated from pase 1 to the attacking creo on
     * self damage moves or recoil moves or scrifice moves.
     * this will display the damage if the damage is not skipped.
     */
    private TimeLineItem MoveDamageToSelfAnimation(){
        // Runs the damaged animation on the attacker and shows the self damage number, but only
        // when display is on and self damage is non-zero.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                if(!mDisplay){
                    mBattlePhaseSequence.unpauseTimeline();
                    return;
                }
                boolean lContProcedure = mScene.getBattleResult().
                        getSelfDamage(mAttackingCreo.mIsPlayer) != 0;
                // The amount is read before the animation starts, and the callback shows that
                // captured value.
                float[] damage = {mScene.getBattleResult().
                        getSelfDamage(mAttackingCreo.mIsPlayer), 0,0};
                if(lContProcedure) {
                    CreoAnim.DamagedAnimation(mAttackingCreoSprite, mContext, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite,damage,false);
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                } else {
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
        return Item;
    }

    /**
     * This class will inflict the damage that is calculated from pase 1 to the attacking creo on
     * self damage moves or recoil moves or scrifice moves.
     * this will display the text.
     * if the move has no recoil or sacrifice effect, it will skip this text.
     */
    private TimeLineItem MoveDamageToSelfText(){
        // Picks the recoil or sacrifice message from the move's effects. With both present, the
        // effect that comes later in the effects array sets the text.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                String SelfDamageString = null;
                boolean lContProcedure = false;
                // HIGH_RECOIL and RECOIL share one message, and other effects leave the text
                // unset.
                for(EEffects iEffect : Moves.getEffects(mAttackersMove,mContext)){
                    switch (iEffect){
                        case HIGH_RECOIL:
                        case RECOIL:
                            SelfDamageString = mAttackingCreo.getName()+mRes.getString("recoil_dmg");
                            lContProcedure = true;
                            break;
                        case SACRIFICE:
                            SelfDamageString = mAttackingCreo.getName()+mRes.getString("sacrifice_dmg");
                            lContProcedure = true;
                            break;
                    }
                }

                // The foe prefix is added before lContProcedure is checked, but the text is shown
                // only when a recoil or sacrifice effect was found.
                if(!mIsPlayer){
                    SelfDamageString = mFoeString + SelfDamageString;
                }
                if(lContProcedure) {
                    mScene.showText(SelfDamageString, mDisplay, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mBattlePhaseSequence.unpauseTimeline();
                        }
                    });
                } else {
                    // Without a recoil or sacrifice effect, the timer jumps to the end of the
                    // timeline.
                    mBattlePhaseSequence.setTimerToEnd();
                    mBattlePhaseSequence.unpauseTimeline();
                }
            }
        };
        return Item;
    }

    /**
     * this will display the trait status text.
     */
    private TimeLineItem traitEffectDefenseText(){
        // Announces the defender's trait: Respite gets its own "avoided fainting" message, and any
        // other trait is named and said to have protected the creo.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                String traitEffectString = null;
                //Populate the evade text.
                switch (mDefendingCreo.mTraitActive){
                    case RESPITE:
                        traitEffectString = mDefendingCreo.getName() + mRes.getString("trait_Avoid_FNT");
                        break;
                    default:
                        // The trait's enum name is passed through WordUtil.IDNameCaps to form the
                        // name that is displayed.
                        traitEffectString = WordUtil.IDNameCaps(
                                mDefendingCreo.mTraitActive.toString())+
                                mRes.getString("protectd") +
                                mDefendingCreo.getName() + "!";
                }
                mScene.showText(traitEffectString, mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * this will display the trait animations that need to play once the trait abilities triggered.
     */
    private TimeLineItem traitEffectDefenseAnimation(){
        // Plays the trait defense animation on the defender and then runs the trait text. Without
        // display it goes straight to the text, and either way the text callback is what advances
        // the timeline.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                if(!mDisplay){
                    traitEffectDefenseText().procedure();
                    return;
                }

                //this is used for absorbing traits.
                GeneralBattleAnim.traitDefenseAnim(mDefendingCreoSprite, new IBattleAnimationListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationFinish() {
                        traitEffectDefenseText().procedure();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Heals the defender by a share of the move's damage when its trait absorbs the move's
     * element.
     */
    private TimeLineItem traitHeal(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The share comes from the battle result, and 1 is added after truncating. For
                // example, 20 damage at 0.25 gives (int) 5.0 + 1 = 6 HP.
                int absorb = (int)(mMoveDamage * mScene.getBattleResult().
                        getTraitHealAmount(mDefendingCreo.mIsPlayer))+1;
                // Passed to the health bar as the new HP value, which is the current HP plus the
                // absorbed amount.
                int healthGained = mDefendingCreo.mCurrentHP + absorb;
                if(mDisplay){

                    // The final true argument to displayDamage is used for heal numbers here and
                    // in MoveHealAnimation, while damage calls pass false.
                    mScene.mDamageIndicator.displayDamage(mDefendingCreoSprite, absorb, true);
                }
                mDefendingCreoInfoSprite.setHealthBarLength(healthGained, mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**'
     * This displays the text that the given creo recovered hp.
     */
    private TimeLineItem MoveHealText(Creo pHealedCreo){
        // Announces that the given creo recovered HP, for the attacker after a healing move or the
        // defender after a trait absorb.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                String HealString = pHealedCreo.getName() +
                        mRes.getString("recover_hp");
                // Adds the foe prefix when the healed creo is on the opponent's side. For example,
                // a player attack absorbed by the opponent gives true != false, so the prefix is
                // added, while an opponent healing itself gives false != true, which also adds it.
                if(mIsPlayer != (pHealedCreo == mAttackingCreo)){
                    HealString = mFoeString + HealString;
                }
                mScene.showText(HealString, mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Plays the move's animation and then the heal effect on the attacker's info panel, and shows
     * how much HP is gained.
     */
    private TimeLineItem MoveHealAnimation(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                if(!mDisplay){
                    mBattlePhaseSequence.unpauseTimeline();
                    return;
                }
                //display heal animation.
                Moves.getAnimation(mAttackingCreoSprite, mDefendingCreoSprite, mAttackersMove, mContext)
                        .runAnimation(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // The battle result's heal value is the attacker's HP after
                                // healing, so the gain is that value minus the current HP. For
                                // example, 45 - 30 = 15.
                                int healAmount = mScene.getBattleResult().getMoveHealAmount(mAttackingCreo.mIsPlayer)
                                        - mAttackingCreoSprite.getCreo().mCurrentHP;
                                //cap it so it cannot overheal
                                int healMax = mAttackingCreoSprite.getCreo().mTotalHP
                                        - mAttackingCreoSprite.getCreo().mCurrentHP;
                                if (healAmount > healMax){
                                    healAmount = healMax;
                                }
                                final float[] heal = {healAmount,0,0};
                                GeneralBattleAnim.healAnim(mAttackingCreoInfoSprite, new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {

                                    }

                                    @Override
                                    public void onAnimationFinish() {
                                        mScene.mDamageIndicator.displayDamage(mAttackingCreoSprite,heal,true);
                                        mBattlePhaseSequence.unpauseTimeline();
                                    }
                                });
                            }
                        });
            }
        };
        return Item;
    }

    /**'
     * This is the item that actual applies the healing to the creo.
     */
    private TimeLineItem MoveHeal(){
        // Sets the attacker's health bar to the post-heal HP from the battle result. It runs after
        // MoveHealAnimation, which read the attacker's HP before this change.
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                int lHealthGained = mScene.getBattleResult()
                        .getMoveHealAmount(mAttackingCreo.mIsPlayer);
                // The post-heal HP is stored here in the debug value, in place of damage.
                mDebugDMG = lHealthGained;
                mAttackingCreoInfoSprite.setHealthBarLength(lHealthGained, mDisplay, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mBattlePhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Returns true when the defender's active trait absorbs the move's element. Each absorbing
     * trait is paired with one element, and every other trait returns false.
     */
    private boolean traitHealInteruptEnabled(EMove_ID pAttackersMove){
        switch (mDefendingCreo.mTraitActive){
            case VOLCANIC_SKIN:
                return (Moves.getElement(pAttackersMove,mContext).equals(EElements.FIRE));
            case DISTILLER:
                return (Moves.getElement(pAttackersMove,mContext).equals(EElements.WATER));
            case INDUCTOR:
                return (Moves.getElement(pAttackersMove,mContext).equals(EElements.ELECTRIC));
            case GEO_POWER:
                return (Moves.getElement(pAttackersMove, mContext).equals(EElements.EARTH));
            case RECYCLE:
                return (Moves.getElement(pAttackersMove, mContext).equals(EElements.NATURE));
            case TURBINE:
                return (Moves.getElement(pAttackersMove, mContext).equals(EElements.AIR));
            case REFRACT:
                return (Moves.getElement(pAttackersMove, mContext).equals(EElements.LIGHT));
            case VOID:
                return (Moves.getElement(pAttackersMove, mContext).equals(EElements.DARK));
            default:
                return false;
        }
    }
}
