/*
 * Precomputes the random rolls and derived numbers a battle turn needs for both sides, so the turn
 * can be played out later from stored values. runActions is the entry point: it records the two
 * actions and empties the per-turn stores through clear. It then rolls turn counters and inflict
 * chances for both sides, and runs the summon and attack procedures the two action types call for.
 * Each store is keyed by PLAYER (0) or OPPONENT (1). The public getters take a boolean side, flip
 * it through applyPerspective when the perspective switch is set, and read the matching entry, so
 * most of them return what the last runActions stored.
 */
package dratalor.evocreo.util.battle;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.ICreoData;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Equations.DamageEquation;
import dratalor.evocreo.util.Equations.GameEquations;
import dratalor.evocreo.util.RandomCollection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every per-side map here is keyed by side index; damage and heal formulas are delegated to
 * DamageEquation and GameEquations, and this class only rolls, computes and stores.
 */
public class BattleResult implements Serializable {
    private static final long serialVersionUID = -9080317513046532004L;
    protected static final String TAG = "BattleResult";

    /**
     * Exclusive bound for the rolls in conditionTrigger, so each condition roll is 0 to 499.
     */
    public static final int CONDITION_MAX_CHANCE = 500;
    /**
     * Accuracy rolls use nextInt(ACCURACY_MAX + 1), so they range from 0 to 500 inclusive, one
     * value wider than condition rolls.
     */
    public static final int ACCURACY_MAX = 500;

    /**
     * Side indexes used as keys in every per-side map; the constructor creates inner maps only for
     * 0 and 1, and (index + 1) % 2 turns one side into the other.
     */
    public static final int PLAYER = 0;
    public static final int OPPONENT = 1;

    //Status
    private HashMap<Integer, Map<EConditions, Integer>> triggeredConditions;
    /**
     * Per side, a 0 to 99 roll for each trait, filled only when that side switches Creo during
     * runActions.
     */
    private HashMap<Integer, Map<ECreo_Traits, Integer>> summonTraitTriggeredCondition;
    private HashMap<Integer, Map<ECreo_Traits, Integer>> summonTraitTriggeredBoon;
    /**
     * Turn counter stores hold a 0 to 2 roll per boon, condition or effect, refilled for both
     * sides on every runActions.
     */
    private HashMap<Integer, Map<EBoons, Integer>> boonTurnCounter;
    private HashMap<Integer, Map<EConditions, Integer>> conditionTurnCounter;
    private HashMap<Integer, Map<EEffects, Integer>> effectTurnCounter;
    /**
     * Per side, damage for every EConditions value, computed against that side's attacking Creo; a
     * side that did not attack this turn has no entries.
     */
    private HashMap<Integer, HashMap<EConditions, Integer>> conditionDamage;
    /**
     * Only EEffects.DAMAGE is ever stored here, by effectDamage.
     */
    private HashMap<Integer, HashMap<EEffects, Integer>> effectDamage;
    /**
     * Set only in the runActions branches where neither side or both sides attack; clear does not
     * reset them, so in the other branches they keep the previous turn's value.
     */
    private boolean mPlayerGoesFirstNonAttack;
    private boolean mPlayerGoesFirstAttack;

    //DAMAGE
    private HashMap<Integer, Integer> mMoveHealAmount;
    /**
     * Raw accuracy roll per attacking side, from 0 to ACCURACY_MAX.
     */
    private HashMap<Integer, Integer> mMoveAccuracy;
    /**
     * Damage arrays from DamageEquation.getDamageCalc; element 0 is the one this class reads for
     * the RESPITE check and the analytics ratio.
     */
    private HashMap<Integer, float[]> mMoveDamage;
    /**
     * Holds a trait only for a defender whose RESPITE triggered this turn.
     */
    private HashMap<Integer, ECreo_Traits> postAttackTriggeredTraits;
    /**
     * HP lost by the attacker, summed over recoil and sacrifice effects of its move.
     */
    private HashMap<Integer, Integer> mMoveHealthLost;

    //EXTRAS
    private HashMap<Integer, Float> mTraitHeal;
    /**
     * Each list receives three floats from 0 to under 1 per runActions, read back by position
     * through the inflict chance getters.
     */
    private HashMap<Integer, List<Float>> mConditionInflictChance;
    private HashMap<Integer, List<Float>> mBoonInflictChance;
    private HashMap<Integer, List<Float>> mEffectInflictChance;
    /**
     * Rolled in every attack procedure for effects a move may have; a side's Creo entry is null
     * when it has no candidate to switch to.
     */
    private HashMap<Integer, Creo> mRandomCreo;
    private HashMap<Integer, EConditions[]> mRandomCondition;
    private HashMap<Integer, EBoons> mRandomBoon;
    /**
     * Five shared rolls, overwritten at the start of each attackProcedure; when both sides attack,
     * the player's procedure runs last, so its rolls are the ones left.
     */
    private float[] mRandomFloats = new float[5];
    /**
     * Gets an entry only when a side's move has a MULTI_HIT effect in its first two effect slots.
     */
    private HashMap<Integer, ArrayList<float[]>> mMultiHitDamage;

    /**
     * When true, every getter that calls applyPerspective reads the other side's stored data.
     */
    private boolean mSwitchPlayerPerspective;
    /**
     * Actions from the last runActions; getMoveRecharge reads them, and they are null until
     * runActions first runs.
     */
    private GeneralAction mOpponentAction;
    private UserAction mPlayerAction;

    /**
     * Creates every store, then pre-creates the inner maps and lists for both sides so the
     * per-side methods can call get(index).put or add without a null check; the flat maps start
     * empty.
     */
    public BattleResult() {
        this.triggeredConditions = new HashMap<Integer, Map<EConditions, Integer>>();
        this.summonTraitTriggeredCondition = new HashMap<Integer, Map<ECreo_Traits, Integer>>();
        this.summonTraitTriggeredBoon = new HashMap<Integer, Map<ECreo_Traits, Integer>>();
        this.boonTurnCounter = new HashMap<Integer, Map<EBoons, Integer>>();
        this.conditionTurnCounter = new HashMap<Integer, Map<EConditions, Integer>>();
        this.effectTurnCounter = new HashMap<Integer, Map<EEffects, Integer>>();
        this.conditionDamage = new HashMap<Integer, HashMap<EConditions, Integer>>();
        this.effectDamage = new HashMap<Integer, HashMap<EEffects, Integer>>();

        this.mMoveHealAmount = new HashMap<Integer, Integer>();
        this.mMoveAccuracy = new HashMap<Integer, Integer>();
        this.mMoveDamage = new HashMap<Integer, float[]>();
        this.postAttackTriggeredTraits = new HashMap<Integer, ECreo_Traits>();
        this.mMoveHealthLost = new HashMap<Integer, Integer>();
        this.mTraitHeal = new HashMap<Integer, Float>();
        this.mConditionInflictChance = new HashMap<Integer, List<Float>>();
        this.mBoonInflictChance = new HashMap<Integer, List<Float>>();
        this.mEffectInflictChance = new HashMap<Integer, List<Float>>();
        this.mRandomCreo = new HashMap<Integer, Creo>();
        this.mRandomCondition = new HashMap<Integer, EConditions[]>();
        this.mRandomBoon = new HashMap<Integer, EBoons>();
        this.mMultiHitDamage = new HashMap<Integer, ArrayList<float[]>>();


        // Exactly two sides, matching PLAYER and OPPONENT.
        for (int i = 0; i < 2; i++) {
            this.triggeredConditions.put(i, new HashMap<EConditions, Integer>());
            this.summonTraitTriggeredCondition.put(i, new HashMap<ECreo_Traits, Integer>());
            this.summonTraitTriggeredBoon.put(i, new HashMap<ECreo_Traits, Integer>());
            this.boonTurnCounter.put(i, new HashMap<EBoons, Integer>());
            this.conditionTurnCounter.put(i, new HashMap<EConditions, Integer>());
            this.effectTurnCounter.put(i, new HashMap<EEffects, Integer>());
            this.conditionDamage.put(i, new HashMap<EConditions, Integer>());
            this.effectDamage.put(i, new HashMap<EEffects, Integer>());
            this.mConditionInflictChance.put(i, new ArrayList<Float>());
            this.mBoonInflictChance.put(i, new ArrayList<Float>());
            this.mEffectInflictChance.put(i, new ArrayList<Float>());
        }
    }

    public void setPerspective(boolean pSwitch) {
        this.mSwitchPlayerPerspective = pSwitch;
    }

    public boolean getPerspective() {
        return mSwitchPlayerPerspective;
    }

    /**
     * With the switch on, asking for the player returns opponent data and asking for the opponent
     * returns player data.
     */
    private boolean applyPerspective(boolean pIsPlayer) {
        return mSwitchPlayerPerspective ? !pIsPlayer : pIsPlayer;
    }

    /**
     * pNonAttack selects the flag; read the one matching the branch runActions took, since the
     * other one may hold an older turn's value.
     */
    public boolean getWhoGoesFirst(boolean pNonAttack) {
        return pNonAttack ? this.mPlayerGoesFirstNonAttack : this.mPlayerGoesFirstAttack;
    }

    /**
     * A condition with no entry, as for a side that did not attack, returns 0 instead of failing
     * on unboxing null.
     */
    public int getConditionDamage(EConditions pCondition, boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.conditionDamage.get(pPlayer ? PLAYER : OPPONENT).get(pCondition) != null ? this.conditionDamage.get(pPlayer ? PLAYER : OPPONENT).get(pCondition) : 0;
    }

    /**
     * Same 0 fallback as getConditionDamage; only EEffects.DAMAGE can be non-zero.
     */
    public int getEffectDamage(EEffects pEffect, boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.effectDamage.get(pPlayer ? PLAYER : OPPONENT).get(pEffect) != null ? this.effectDamage.get(pPlayer ? PLAYER : OPPONENT).get(pEffect) : 0;
    }

    /**
     * The stored value is rounded current HP plus the heal calculation, not the heal alone; for a
     * side with no entry this turn the unboxing of null throws NullPointerException.
     */
    public int getMoveHealAmount(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mMoveHealAmount.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * Returns the boxed roll, so a side that did not attack this turn gives null rather than
     * throwing.
     */
    public Integer getMoveAccuracy(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mMoveAccuracy.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * Null for a side that did not attack this turn.
     */
    public float[] getMoveDamage(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mMoveDamage.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * Null unless RESPITE triggered for that side as defender.
     */
    public ECreo_Traits getDefenseTraitTriggered(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.postAttackTriggeredTraits.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * Unboxes the stored Integer, so a side that did not attack this turn throws
     * NullPointerException.
     */
    public int getSelfDamage(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mMoveHealthLost.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * Entries are stored under the defender's index, so this unboxes null and throws for a side
     * that was not attacked this turn.
     */
    public float getTraitHealAmount(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mTraitHeal.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * pInflictionSource must be 0 to 2, because miscProcedure adds exactly three floats per side
     * per turn after clear empties the list; a larger index throws IndexOutOfBoundsException.
     */
    public float getConditionInflictChance(int pInflictionSource, boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mConditionInflictChance.get(pPlayer ? PLAYER : OPPONENT).get(pInflictionSource);
    }

    public float getBoonInflictChance(int pInflictionSource, boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mBoonInflictChance.get(pPlayer ? PLAYER : OPPONENT).get(pInflictionSource);
    }

    public float getEffectInflictChance(int pInflictionSource, boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mEffectInflictChance.get(pPlayer ? PLAYER : OPPONENT).get(pInflictionSource);
    }

    /**
     * May be null when that side had no living, summonable Creo other than the active one.
     */
    public Creo getRandomCreo(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mRandomCreo.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * Two-element array from randomCondition; null for a side with no entry this turn.
     */
    public EConditions[] getRandomCondition(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mRandomCondition.get(pPlayer ? PLAYER : OPPONENT);
    }

    public EBoons getRandomBoon(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mRandomBoon.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * Returns the live inner map, holding a 0 to 499 roll per condition for a side that attacked
     * and an empty map otherwise.
     */
    public Map<EConditions, Integer> getTriggeredConditions(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.triggeredConditions.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * A side that did not switch this turn has no trait entry, so unboxing null throws; the catch
     * prints the stack trace and returns 0 instead.
     */
    public int getSummonTraitConditionTriggered(boolean pPlayer, ECreo_Traits pTrait) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        try {
            return this.summonTraitTriggeredCondition.get(pPlayer ? PLAYER :
                    OPPONENT).get(pTrait);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same fallback to 0 as getSummonTraitConditionTriggered when the side did not switch.
     */
    public int getSummonTraitBoonTriggered(boolean pPlayer, ECreo_Traits pTrait) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        try {
            return this.summonTraitTriggeredBoon.get(pPlayer ? PLAYER :
                    OPPONENT).get(pTrait);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns 4 for every boon and side.
     */
    public int getBoonTurnCount(boolean pPlayer, EBoons pBoon) {
        return 4;
    }

    /**
     * SLEEP, CONFUSED, BLINDED and PARALYZED give 3, every other condition 4; pPlayer does not
     * affect the result.
     */
    public int getConditionTurnCount(boolean pPlayer, EConditions pCondition) {
        switch (pCondition) {
            case SLEEP:
            case CONFUSED:
            case BLINDED:
            case PARALYZED:
                return 3;
            default:
                return 4;
        }
    }

    /**
     * Returns 4 for every effect and side.
     */
    public int getEffectTurnCount(boolean pPlayer, EEffects pEffect) {
        return 4;
    }

    /**
     * Null for a side whose moves so far had no MULTI_HIT effect; each list holds 2 to 7 damage
     * arrays.
     */
    public ArrayList<float[]> getMultiHitDamage(boolean pPlayer) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);
        return this.mMultiHitDamage.get(pPlayer ? PLAYER : OPPONENT);
    }

    /**
     * Returns the live array, not a copy, so its values change with the next attackProcedure.
     */
    public float[] getRandomFloats() {
        return mRandomFloats;
    }

    /**
     * The action comes from the last runActions, so calling before runActions fails on a null
     * action; pNoEffects passes straight through to CreoMethodsMove.movesRecharge.
     */
    public int getMoveRecharge(boolean pPlayer, boolean pNoEffects, EvoCreoMain pMain) {
        // Apply Perspective
        pPlayer = applyPerspective(pPlayer);

        GeneralAction action = pPlayer ? this.mPlayerAction : this.mOpponentAction;
        return CreoMethodsMove.movesRecharge(action.getCreo(), action.getMove(), pPlayer, pNoEffects, pMain);
    }

    /**
     * Passes the multiplayer flag as pNoEffects, the same arguments resetMoves uses for that side.
     */
    public int getMoveRecharge(boolean pPlayer, EvoCreoMain pMain) {
        return getMoveRecharge(pPlayer, pMain.mSceneManager.mBattleScene.isMultiplayer(), pMain);
    }

    /**
     * Runs clear first, while the maps still exist; afterwards several outer maps are empty or
     * null, so per-side reads and writes on this object fail.
     */
    public void delete() {
        this.clear();
        if (this.triggeredConditions != null) this.triggeredConditions.clear();
        if (this.summonTraitTriggeredCondition != null) this.summonTraitTriggeredCondition.clear();
        if (this.summonTraitTriggeredBoon != null) this.summonTraitTriggeredBoon.clear();
        if (this.conditionDamage != null) this.conditionDamage.clear();
        if (this.effectDamage != null) this.effectDamage.clear();
        if (this.boonTurnCounter != null) this.boonTurnCounter.clear();
        if (this.conditionTurnCounter != null) this.conditionTurnCounter.clear();
        if (this.effectTurnCounter != null) this.effectTurnCounter.clear();
        if (this.mConditionInflictChance != null) this.mConditionInflictChance.clear();
        if (this.mBoonInflictChance != null) this.mBoonInflictChance.clear();
        if (this.mEffectInflictChance != null) this.mEffectInflictChance.clear();

        this.triggeredConditions = null;
        this.conditionDamage = null;
        this.mTraitHeal = null;
        this.mRandomCondition = null;
        this.mRandomBoon = null;
    }

    public void clear() {
        // Skips all clearing if any listed map is null, the state delete leaves; inner maps and
        // lists are emptied, not removed, so keys 0 and 1 stay in place for the next turn.
        if (triggeredConditions == null || summonTraitTriggeredCondition == null || postAttackTriggeredTraits == null || mMoveHealAmount == null || summonTraitTriggeredBoon == null || mMoveAccuracy == null)
            {/*Abort Abort!*/} else {
            for (Map<EConditions, Integer> iList : this.triggeredConditions.values()) iList.clear();
            for (Map<ECreo_Traits, Integer> iList : this.summonTraitTriggeredCondition.values())
                iList.clear();
            for (Map<ECreo_Traits, Integer> iList : this.summonTraitTriggeredBoon.values())
                iList.clear();
            for (HashMap<EConditions, Integer> iList : this.conditionDamage.values()) iList.clear();
            for (HashMap<EEffects, Integer> iList : this.effectDamage.values()) iList.clear();

            for (Map<EBoons, Integer> iList : this.boonTurnCounter.values()) iList.clear();
            for (Map<EConditions, Integer> iList : this.conditionTurnCounter.values()) iList.clear();
            for (Map<EEffects, Integer> iList : this.effectTurnCounter.values()) iList.clear();
            for (List<Float> iList : this.mConditionInflictChance.values()) iList.clear();
            for (List<Float> iList : this.mBoonInflictChance.values()) iList.clear();
            for (List<Float> iList : this.mEffectInflictChance.values()) iList.clear();

            this.postAttackTriggeredTraits.clear();
            this.mMoveHealAmount.clear();
            this.mMoveAccuracy.clear();
            this.mMoveDamage.clear();
            this.mMoveHealthLost.clear();
            this.mTraitHeal.clear();
            this.mRandomCreo.clear();
            this.mRandomCondition.clear();
            this.mRandomBoon.clear();
        }
    }

    /**
     * Both sides always run miscProcedure first, so turn counters and inflict chances exist even
     * for a side that does not attack. Which branch follows depends only on which actions are
     * ATTACK.
     */
    public void runActions(UserAction pPlayerAction, GeneralAction pOpponentAction, EvoCreoMain pMain) {
        this.mPlayerAction = pPlayerAction;
        this.mOpponentAction = pOpponentAction;
        EActionType oType = pOpponentAction.getActionType();
        this.clear();

        miscProcedure(PLAYER, pPlayerAction, pMain);
        miscProcedure(OPPONENT, pOpponentAction, pMain);

        // Neither side attacks: only the non-attack turn order is decided, then each side that
        // switches gets summon-trait rolls.
        if (!pPlayerAction.getActionType().equals(EActionType.ATTACK) && !oType.equals(EActionType.ATTACK)) {//NO Actions are attacks
            this.mPlayerGoesFirstNonAttack = isPlayerFirstBasic(pPlayerAction, pOpponentAction, pMain);
            if (pPlayerAction.getActionType().equals(EActionType.MONSTER_SWITCH))
                summonProcedure(PLAYER);
            if (oType.equals(EActionType.MONSTER_SWITCH)) summonProcedure(OPPONENT);
        } else if (!pPlayerAction.getActionType().equals(EActionType.ATTACK) && oType.equals(EActionType.ATTACK)) {// Opponent Action is attack
            if (pPlayerAction.getActionType().equals(EActionType.MONSTER_SWITCH))
                summonProcedure(PLAYER);
            if (!pMain.mSceneManager.mBattleScene.isMultiplayer())
                pOpponentAction.setMove(pMain);
            attackProcedure(pOpponentAction, pPlayerAction, OPPONENT, pMain);
        } else if (pPlayerAction.getActionType().equals(EActionType.ATTACK) && !oType.equals(EActionType.ATTACK)) {//Player Action is attack
            if (oType.equals(EActionType.MONSTER_SWITCH)) summonProcedure(OPPONENT);
            attackProcedure(pPlayerAction, pOpponentAction, PLAYER, pMain);
        } else if (pPlayerAction.getActionType().equals(EActionType.ATTACK) && oType.equals(EActionType.ATTACK)) {// Both actions are attacks
            if (!pMain.mSceneManager.mBattleScene.isMultiplayer())
                pOpponentAction.setMove(pMain);
            this.mPlayerGoesFirstAttack = isPlayerFirstMove(pPlayerAction, pOpponentAction, pMain);
            attackProcedure(pOpponentAction, pPlayerAction, OPPONENT, pMain);
            attackProcedure(pPlayerAction, pOpponentAction, PLAYER, pMain);
        }
    }

    /**
     * Fills all five slots from the shared EvoCreoMain.mRandom, each from 0 inclusive to 1
     * exclusive.
     */
    private void populateRandomFloats(EvoCreoMain pMain) {
        for (int i = 0; i < this.mRandomFloats.length; i++) {
            this.mRandomFloats[i] = EvoCreoMain.mRandom.nextFloat();
        }
    }

    /**
     * Steps that read earlier results must stay in order; traitTriggered needs this attack's
     * mMoveDamage entry. (pPlayerIndex + 1) % 2 is the defender, so with attacker 1 the defender
     * is 0.
     */
    private void attackProcedure(GeneralAction pAttackerAction, GeneralAction pOpponentAction, int pPlayerIndex, EvoCreoMain pMain) {
        populateRandomFloats(pMain);

        conditionTrigger(pPlayerIndex);
        conditionDamage(pAttackerAction.getCreo(), pPlayerIndex, pMain);
        this.resetMoves(pAttackerAction, pPlayerIndex, pMain);
        calculateHealAmount(pAttackerAction, pPlayerIndex, pMain);
        calculateMultiHit(pAttackerAction, pOpponentAction, pPlayerIndex, pMain);
        calculateMoveAccuracy(pAttackerAction, pOpponentAction, pPlayerIndex, pMain);
        calculateMoveDamage(pAttackerAction, pOpponentAction, pPlayerIndex, pMain);
        traitTriggered(pOpponentAction, (pPlayerIndex + 1) % 2);
        selfDamage(pAttackerAction, pPlayerIndex, pMain);
        traitHeal(pAttackerAction, pOpponentAction, (pPlayerIndex + 1) % 2, pMain);
        randomCreo((pPlayerIndex + 1) % 2, pMain);
        randomCreo(pPlayerIndex, pMain);
        randomCondition(pPlayerIndex);
        randomBoon(pPlayerIndex);
        effectDamage(pAttackerAction.getCreo(), pPlayerIndex, pMain);

        // The ratio is damage element 0 over the defender's total HP and is bucketed only when the
        // levels differ by 5 or less. Example: 30 damage against 120 total HP gives 0.25, the
        // 10%-25% bucket; a ratio above 1 records no bucket.
        pMain.mAnalyticsAttributes.put("Move Selected", Moves.getName(pAttackerAction.getMove()));
        float ratio = (this.mMoveDamage.get(pPlayerIndex)[0])
                / pOpponentAction.getCreo().mTotalHP;
        if (Math.abs(pAttackerAction.getCreo().mCurrentLevel - pOpponentAction.getCreo().mCurrentLevel) <=5) {
            if (ratio <= .10f) {
                pMain.mAnalyticsAttributes.put("Less then 10% damage", Moves.getName(pAttackerAction.getMove()));
            } else if (ratio > .10f && ratio <= .25f) {
                pMain.mAnalyticsAttributes.put("10%-25% damage", Moves.getName(pAttackerAction.getMove()));
            } else if (ratio > .25f && ratio <= .4f) {
                pMain.mAnalyticsAttributes.put("25%-40% damage", Moves.getName(pAttackerAction.getMove()));
            } else if (ratio > .4f && ratio <= .6f) {
                pMain.mAnalyticsAttributes.put("40%-60% damage", Moves.getName(pAttackerAction.getMove()));
            } else if (ratio > .60f && ratio <= .8f) {
                pMain.mAnalyticsAttributes.put("60%-80% damage", Moves.getName(pAttackerAction.getMove()));
            } else if (ratio > .80f && ratio <= 1.0f) {
                pMain.mAnalyticsAttributes.put("80%-100% damage", Moves.getName(pAttackerAction.getMove()));
            }
        }
    }

    /**
     * Boon rolls come before condition rolls; each is a 0 to 99 roll per trait for the side that
     * switched.
     */
    private void summonProcedure(int pPlayerIndex) {
        summonTraitBoonTrigger(pPlayerIndex);
        summonTraitConditionTrigger(pPlayerIndex);
    }

    /**
     * Runs for each side every turn, whatever the action; updateMoveTimer acts on that side's
     * Creo.
     */
    private void miscProcedure(int pPlayerIndex, GeneralAction pAttackerAction, EvoCreoMain pMain) {
        boonTurnCounter(pPlayerIndex);
        conditionTurnCounter(pPlayerIndex);
        effectTurnCounter(pPlayerIndex);
        conditionInflictChance(pPlayerIndex);
        boonInflictChance(pPlayerIndex);
        effectInflictChance(pPlayerIndex);

        CreoMethodsMove.updateMoveTimer(pAttackerAction.getCreo(), pMain);
    }

    /**
     * Effective speed is the speed stat times every modifier present, and modifiers stack.
     * Example: 100 speed while paralyzed and chilled gives 100 × 0.25 × 0.5 = 12.5; with AGILITY
     * and HIGH_AGILITY both, 100 × 1.25 × 1.5 = 187.5. Equal speeds are settled by a random
     * boolean.
     */
    private boolean isPlayerFirstBasic(GeneralAction pPlayerAction, GeneralAction pOpponentAction, EvoCreoMain pMain){
        // stat index 4 is speed
        float lPlayerSpeed = pPlayerAction.getCreo().getCurrentStats(4, true);
        float lOpponentSpeed = pOpponentAction.getCreo().getCurrentStats(4, true);

        float chillMod = .5f;
        float paralysisMod = .25f;
        float agilityMod = 1.25f;
        float highAgilityMod = 1.5f;

        if (pOpponentAction.getCreo().mConditions.keySet().contains(EConditions.PARALYZED)) {
            lOpponentSpeed *= paralysisMod;
        }
        if (pPlayerAction.getCreo().mConditions.keySet().contains(EConditions.PARALYZED)) {
            lPlayerSpeed *= paralysisMod;
        }

        if (pOpponentAction.getCreo().mConditions.keySet().contains(EConditions.CHILLED)) {
            lOpponentSpeed *= chillMod;
        }
        if (pPlayerAction.getCreo().mConditions.keySet().contains(EConditions.CHILLED)) {
            lPlayerSpeed *= chillMod;
        }
        if (pOpponentAction.getCreo().mBoons.keySet().contains(EBoons.AGILITY)) {
            lOpponentSpeed *= agilityMod;
        }
        if (pPlayerAction.getCreo().mBoons.keySet().contains(EBoons.AGILITY)) {
            lPlayerSpeed *= agilityMod;
        }
        if (pOpponentAction.getCreo().mBoons.keySet().contains(EBoons.HIGH_AGILITY)) {
            lOpponentSpeed *= highAgilityMod;
        }
        if (pPlayerAction.getCreo().mBoons.keySet().contains(EBoons.HIGH_AGILITY)) {
            lPlayerSpeed *= highAgilityMod;
        }

        if (lPlayerSpeed > lOpponentSpeed) return true;
        else if (lPlayerSpeed < lOpponentSpeed) return false;
        else return EvoCreoMain.mRandom.nextBoolean();
    }

    /**
     * Uses the same stacked speed modifiers as isPlayerFirstBasic, then lets FIRST_STRIKE effects
     * add speed before the comparison.
     */
    private boolean isPlayerFirstMove(GeneralAction pPlayerAction, GeneralAction pOpponentAction, EvoCreoMain pMain) {
        // stat index 4 is speed
        float lPlayerSpeed = pPlayerAction.getCreo().getCurrentStats(4, true);
        float lOpponentSpeed = pOpponentAction.getCreo().getCurrentStats(4, true);

        float chillMod = .5f;
        float paralysisMod = .25f;
        float agilityMod = 1.25f;
        float highAgilityMod = 1.5f;

        if (pOpponentAction.getCreo().mConditions.keySet().contains(EConditions.PARALYZED)) {
            lOpponentSpeed *= paralysisMod;
        }
        if (pPlayerAction.getCreo().mConditions.keySet().contains(EConditions.PARALYZED)) {
            lPlayerSpeed *= paralysisMod;
        }

        if (pOpponentAction.getCreo().mConditions.keySet().contains(EConditions.CHILLED)) {
            lOpponentSpeed *= chillMod;
        }
        if (pPlayerAction.getCreo().mConditions.keySet().contains(EConditions.CHILLED)) {
            lPlayerSpeed *= chillMod;
        }
        if (pOpponentAction.getCreo().mBoons.keySet().contains(EBoons.AGILITY)) {
            lOpponentSpeed *= agilityMod;
        }
        if (pPlayerAction.getCreo().mBoons.keySet().contains(EBoons.AGILITY)) {
            lPlayerSpeed *= agilityMod;
        }
        if (pOpponentAction.getCreo().mBoons.keySet().contains(EBoons.HIGH_AGILITY)) {
            lOpponentSpeed *= highAgilityMod;
        }
        if (pPlayerAction.getCreo().mBoons.keySet().contains(EBoons.HIGH_AGILITY)) {
            lPlayerSpeed *= highAgilityMod;
        }

        // Each FIRST_STRIKE effect rolls 0 to 100 and passes when the roll is below its inflict
        // chance times 100; a chance of 0.5 passes on 0 to 49, which is 50 of 101 rolls. A pass
        // adds the player's speed to the opponent's.
        for (int i = 0; i < Moves.getEffects(pPlayerAction.getMove(), pMain).length; i++) {
            int MaxChance = 100;
            float lChance = EvoCreoMain.mRandom.nextInt(MaxChance + 1);
            if (Moves.getEffects(pOpponentAction.getMove(), pMain)[i].equals(EEffects.FIRST_STRIKE)
                    && lChance < Moves.getEffectInflictChance(pOpponentAction.getMove(), pMain)[i] * MaxChance) {
                lOpponentSpeed += lPlayerSpeed;
            }
        }
        // This loop runs after the opponent's and adds the already boosted opponent speed. So when
        // both pass, with positive speeds o and p, the opponent has o + p against the player's p +
        // o + p, and the player leads.
        for (int i = 0; i < Moves.getEffects(pPlayerAction.getMove(), pMain).length; i++) {
            int MaxChance = 100;
            float lChance = EvoCreoMain.mRandom.nextInt(MaxChance + 1);
            if (Moves.getEffects(pPlayerAction.getMove(), pMain)[i].equals(EEffects.FIRST_STRIKE)
                    && lChance < Moves.getEffectInflictChance(pPlayerAction.getMove(), pMain)[i] * MaxChance) {
                lPlayerSpeed += lOpponentSpeed;
            }
        }

        if (lPlayerSpeed > lOpponentSpeed) return true;
        else if (lPlayerSpeed < lOpponentSpeed) return false;
        else return EvoCreoMain.mRandom.nextBoolean();
    }

    /**
     * Fills every condition, including ones the Creo does not have; the int cast truncates, so 7.9
     * becomes 7.
     */
    private void conditionDamage(Creo pCreo, int pPlayerIndex, EvoCreoMain pMain) {
        for (EConditions iCondition : EConditions.values()) {
            conditionDamage.get(pPlayerIndex).put(iCondition, (int) iCondition.getConditionDamage(pCreo, pMain));
        }
    }

    /**
     * The result of movesRecharge is not kept here; getMoveRecharge with the multiplayer flag
     * makes the same call with the same arguments and returns it.
     */
    public void resetMoves(GeneralAction pAction, int pPlayerIndex, EvoCreoMain pMain) {
        CreoMethodsMove.movesRecharge(pAction.getCreo(), pAction.getMove(), pPlayerIndex == PLAYER, pMain.mSceneManager.mBattleScene.isMultiplayer(), pMain);
    }

    /**
     * Example: current HP 40 and a heal calculation of 15.4 store round(55.4) = 55; a null move
     * stores 0.
     */
    private void calculateHealAmount(GeneralAction pAction, int pPlayerIndex, EvoCreoMain pMain) {
        if (pAction.getMove() != null)
            mMoveHealAmount.put(pPlayerIndex, Math.round(pAction.getCreo().mCurrentHP + GameEquations.getHealBaseCalc(pAction.getMove(), pAction.getCreo(), pMain)));
        else
            mMoveHealAmount.put(pPlayerIndex, 0);
    }

    private void calculateMoveDamage(GeneralAction pAttackerAction, GeneralAction pOpponentAction,
                                     int pPlayerIndex, EvoCreoMain pMain) {
        mMoveDamage.put(pPlayerIndex, DamageEquation.getDamageCalc(pAttackerAction.getMove(), pAttackerAction.getCreo(), pOpponentAction.getCreo(), pMain));
    }

    /**
     * Reads effect slots 0 and 1, so the move's effect array needs at least two entries. Hit count
     * is 2 + nextInt(6), 2 to 7, and each hit gets its own damage calculation.
     */
    private void calculateMultiHit(GeneralAction pAttackerAction,
                                   GeneralAction pOpponentAction, int pPlayerIndex, EvoCreoMain pMain) {
        if (Moves.getEffects(pAttackerAction.getMove(), pMain)[0].equals(EEffects.MULTI_HIT) || Moves.getEffects(pAttackerAction.getMove(), pMain)[1].equals(EEffects.MULTI_HIT)) {
            int multiHitMax = 6;
            int multiHit = 2 + EvoCreoMain.mRandom.nextInt(multiHitMax);
            ArrayList<float[]> damageArray = new ArrayList<float[]>();
            for (int i = 0; i < multiHit; i++) {
                damageArray.add(DamageEquation.getDamageCalc(pAttackerAction.getMove(), pAttackerAction.getCreo(), pOpponentAction.getCreo(), pMain));
            }
            mMultiHitDamage.put(pPlayerIndex, damageArray);
        }

    }

    private void calculateMoveAccuracy(GeneralAction pAttackerAction,
                                       GeneralAction pOpponentAction, int pPlayerIndex, EvoCreoMain pMain) {
        // Stores only the raw 0 to 500 roll; no move accuracy value is applied here.
        int AccuracyRoll = EvoCreoMain.mRandom.nextInt(ACCURACY_MAX + 1);
        mMoveAccuracy.put(pPlayerIndex, AccuracyRoll);
    }

    private void traitTriggered(GeneralAction pOpponentAction, int pPlayerIndex) {
        // This uses the damage stored under the attacker's index; pPlayerIndex is the defender's
        // index passed in. With no entry, nothing is recorded.
        if (mMoveDamage.get((pPlayerIndex + 1) % 2) != null) {
            // Example: HP 20 and damage 20.4 round -0.4 to 0, and damage 19.6 rounds 0.4 to 0, so
            // both count as 0 or less for RESPITE.
            int lHealthRemaining = Math.round(pOpponentAction.getCreo().mCurrentHP
                    - (mMoveDamage.get((pPlayerIndex + 1) % 2)[0]));
            if (pOpponentAction.getCreo().mTraitActive.equals(ECreo_Traits.RESPITE)
                    && lHealthRemaining <= 0) {
                // RESPITE triggers on rolls 0 to 4 of 0 to 99 (5%), and only when the rounded
                // remaining HP is 0 or less.
                int roll = EvoCreoMain.mRandom.nextInt(100);
                int traitChance = 5;
                if (roll < traitChance) {
                    postAttackTriggeredTraits.put(pPlayerIndex, ECreo_Traits.RESPITE);
                    return;
                }
            }
        }
    }

    /**
     * Each recoil or sacrifice effect on the move adds to the total. With weight at half
     * MAX_WEIGHT and 200 total HP, HIGH_RECOIL adds 0.5 × 200 × 0.15 + 20 = 35 and RECOIL adds 0.5
     * × 200 × 0.2 + 20 = 40. SACRIFICE at 90 current HP adds 30 + 10 = 40. Other effects add
     * nothing.
     */
    private void selfDamage(GeneralAction pAttackerAction, int pPlayerIndex, EvoCreoMain pMain) {
        int healthLost = 0;
        for (EEffects iEffect : Moves.getEffects(pAttackerAction.getMove(), pMain)) {
            switch (iEffect) {
                case HIGH_RECOIL:healthLost += Math.round(pAttackerAction.getCreo().getWeight(pMain) / ICreoData.MAX_WEIGHT * pAttackerAction.getCreo().mTotalHP * .15f + pAttackerAction.getCreo().mTotalHP * .10f); break;
                case RECOIL:healthLost += Math.round(pAttackerAction.getCreo().getWeight(pMain) / ICreoData.MAX_WEIGHT * pAttackerAction.getCreo().mTotalHP * .2f + pAttackerAction.getCreo().mTotalHP * .10f); break;
                case SACRIFICE:healthLost += Math.round(pAttackerAction.getCreo().mCurrentHP / 3f + pAttackerAction.getCreo().mTotalHP * .05f); break;
            }
        }
        mMoveHealthLost.put(pPlayerIndex, healthLost);
    }

    /**
     * Stored under the index passed in, which attackProcedure makes the defender's; 0.3 + 0.2 × r
     * with r from 0 to under 1 gives 0.3 to under 0.5, so r = 0.5 gives 0.4.
     */
    private void traitHeal(GeneralAction pAttackerAction,
                           GeneralAction pOpponentAction, int pPlayerIndex, EvoCreoMain pMain) {
        float randHeal = EvoCreoMain.mRandom.nextFloat();
        mTraitHeal.put(pPlayerIndex, .3f + .2f * randHeal);
    }

    /**
     * Each call appends, so clear must empty the lists before miscProcedure runs, or positions 0
     * to 2 would hold an older turn's rolls.
     */
    private void conditionInflictChance(int pPlayerIndex) {
        mConditionInflictChance.get(pPlayerIndex).add(EvoCreoMain.mRandom.nextFloat());
        mConditionInflictChance.get(pPlayerIndex).add(EvoCreoMain.mRandom.nextFloat());
        mConditionInflictChance.get(pPlayerIndex).add(EvoCreoMain.mRandom.nextFloat());
    }

    /**
     * Three more floats per call, appended like conditionInflictChance, so clear must run first
     * here as well.
     */
    private void boonInflictChance(int pPlayerIndex) {
        mBoonInflictChance.get(pPlayerIndex).add(EvoCreoMain.mRandom.nextFloat());
        mBoonInflictChance.get(pPlayerIndex).add(EvoCreoMain.mRandom.nextFloat());
        mBoonInflictChance.get(pPlayerIndex).add(EvoCreoMain.mRandom.nextFloat());
    }

    /**
     * Same three-float append as the condition and boon lists.
     */
    private void effectInflictChance(int pPlayerIndex) {
        mEffectInflictChance.get(pPlayerIndex).add(EvoCreoMain.mRandom.nextFloat());
        mEffectInflictChance.get(pPlayerIndex).add(EvoCreoMain.mRandom.nextFloat());
        mEffectInflictChance.get(pPlayerIndex).add(EvoCreoMain.mRandom.nextFloat());
    }

    /**
     * Index 0 reads the player's battle sprites and active Creo, any other index the opponent's.
     */
    private void randomCreo(int pPlayerIndex, EvoCreoMain pMain) {
        CreoBattleSprite[] sprites;
        Creo creoSprite;
        if (pPlayerIndex == 0) {
            sprites = pMain.mSceneManager.mBattleScene.mPlayerBattleSprites;
            creoSprite = pMain.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo();
        } else {
            sprites = pMain.mSceneManager.mBattleScene.mOppBattleSprites;
            creoSprite = pMain.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
        }
        ArrayList<Creo> lSwitchedCreo = new ArrayList<Creo>();
        for (CreoBattleSprite iBattleSprite : sprites) {
            // A candidate must exist, have HP above 0 and not be the active Creo. Outside
            // multiplayer, it must also pass canSummon for the current world location.
            if (iBattleSprite != null && iBattleSprite.getCreo().mCurrentHP > 0 && !iBattleSprite.getCreo().equalTo(creoSprite) && (pMain.mSceneManager.mBattleScene.isMultiplayer() || iBattleSprite.getCreo().canSummon(pMain.mSceneManager.mWorldScene.getLocation())))
                lSwitchedCreo.add(iBattleSprite.getCreo());
        }
        // Null when no candidate qualifies; otherwise one is picked uniformly by index.
        mRandomCreo.put(pPlayerIndex, lSwitchedCreo.size() != 0 ?
                lSwitchedCreo.get(EvoCreoMain.mRandom.nextInt(lSwitchedCreo.size())) : null);
    }

    /**
     * Weights passed to RandomCollection are 2, 10 and 4, summing to 8 + 60 + 12 = 80; conditions
     * not listed get no weight.
     */
    private void randomCondition(int pPlayerIndex) {
        RandomCollection<EConditions> lCondition = new RandomCollection<EConditions>();
        for (EConditions iConditions : EConditions.values()) {
            switch (iConditions) {
                case SLEEP:
                case CONFUSED:
                case PARALYZED:
                case FRIGHTENED:
                    lCondition.add(iConditions, 2);
                    break;
                case BLINDED:
                case BURNED:
                case POISONED:
                case BLEEDING:
                case CHILLED:
                case VULNERABLE:
                    lCondition.add(iConditions, 10);
                    break;
                case BADLY_BLEEDING:
                case BADLY_BURNED:
                case BADLY_POISONED:
                    lCondition.add(iConditions, 4);
                    break;
            }
        }
        // Two separate draws from the same weighted collection fill the pair.
        EConditions[] cond = new EConditions[2];
        cond[0] = lCondition.next();
        cond[1] = lCondition.next();
        mRandomCondition.put(pPlayerIndex, cond);
    }

    /**
     * Weights are 4, 10 and 2, summing to 16 + 40 + 4 = 60; boons not listed get no weight.
     */
    private void randomBoon(int pPlayerIndex) {
        RandomCollection<EBoons> lBoon = new RandomCollection<EBoons>();
        for (EBoons iBoon : EBoons.values()) {
            switch (iBoon) {
                case SUPER_POWER:
                case HIGH_AGILITY:
                case DEEP_FOCUS:
                case HARDENED_SHELL:
                    lBoon.add(iBoon, 4);
                    break;
                case POWER:
                case AGILITY:
                case FOCUS:
                case SHELL:
                    lBoon.add(iBoon, 10);
                    break;
                case REGEN:
                case MIRROR:
                    lBoon.add(iBoon, 2);
                    break;
            }
        }
        mRandomBoon.put(pPlayerIndex, lBoon.next());
    }

    /**
     * Rolls 0 to 499 for every condition, under the attacker's index.
     */
    private void conditionTrigger(int pPlayerIndex) {
        EConditions[] cond = EConditions.values();
        for (int i = 0; i < cond.length; i++) {
            triggeredConditions.get(pPlayerIndex).put(cond[i],
                    EvoCreoMain.mRandom.nextInt(CONDITION_MAX_CHANCE));
        }
    }

    /**
     * Uses base 25 with the same Creo as attacker and defender and no move, then rounds to int.
     */
    private void effectDamage(Creo pCreo, int pPlayerIndex, EvoCreoMain pMain) {
        float baseDamage = 25f;
        effectDamage.get(pPlayerIndex).put(EEffects.DAMAGE, Math.round(DamageEquation.getDamageBaseCalc(null, baseDamage, pCreo, pCreo, pMain)));
    }

    /**
     * One 0 to 99 roll per trait, replacing any earlier roll for that side.
     */
    private void summonTraitConditionTrigger(int pPlayerIndex) {
        ECreo_Traits[] trait = ECreo_Traits.values();
        for (int i = 0; i < trait.length; i++) {
            summonTraitTriggeredCondition.get(pPlayerIndex).put(trait[i],
                    EvoCreoMain.mRandom.nextInt(100));
        }
    }

    /**
     * Same 0 to 99 per-trait roll as summonTraitConditionTrigger, stored in the boon map.
     */
    private void summonTraitBoonTrigger(int pPlayerIndex) {
        ECreo_Traits[] trait = ECreo_Traits.values();
        for (int i = 0; i < trait.length; i++) {
            summonTraitTriggeredBoon.get(pPlayerIndex).put(trait[i],
                    EvoCreoMain.mRandom.nextInt(100));
        }
    }

    /**
     * nextInt(3) gives 0 to 2 for each boon.
     */
    private void boonTurnCounter(int pPlayerIndex) {
        for (EBoons iBoon : EBoons.values()) {
            boonTurnCounter.get(pPlayerIndex).put(iBoon, EvoCreoMain.mRandom.nextInt(3));
        }
    }

    /**
     * nextInt(3) gives 0 to 2 for each condition.
     */
    private void conditionTurnCounter(int pPlayerIndex) {
        for (EConditions iCondition : EConditions.values()) {
            conditionTurnCounter.get(pPlayerIndex).put(iCondition,
                    EvoCreoMain.mRandom.nextInt(3));
        }
    }

    /**
     * nextInt(3) gives 0 to 2 for each effect.
     */
    private void effectTurnCounter(int pPlayerIndex) {
        for (EEffects iEffect : EEffects.values()) {
            effectTurnCounter.get(pPlayerIndex).put(iEffect, EvoCreoMain.mRandom.nextInt(3));
        }

    }
}
