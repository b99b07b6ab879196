/*
 * Static helpers that read and change a Creo's battle state: boons, conditions, effects, element
 * and move-type bias counters, loyalty, and what happens when a creo is added to the player's
 * side. Boons and conditions are maps from kind to remaining turns, capped at three entries, and
 * each has weak kinds that upgrade in place to a strong kind when applied twice. addBoon and
 * addCondition return a BattlePhase3.BCStatus telling the caller whether the entry was newly added
 * or left out (NORMAL), upgraded (UPGRADE) or had its timer refreshed (EXTEND). The update*Timer
 * methods are meant to be called once per turn; they count entries down and return the ones that
 * expired so the caller can report them. Loyalty changes pass through setLoyalty, which clamps the
 * value and keeps the LOW_LOYALTY effect in step with it.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattlePhase3;

import java.util.ArrayList;
import java.util.TreeMap;

public class CreoMethodsEffects {
    /**
     * Log tag passed to the facade logger when addEffect attaches an effect.
     */
    protected static final String TAG = "CreoMethodsEffects";


    /**
     * Returns true only when a new boon would need a fourth slot: three or more boons are
     * attached, the boon itself is absent, and its strong form is absent too. For example, with
     * SHELL, POWER and FOCUS attached, asking about AGILITY gives true, but asking about SHELL
     * gives false.
     */
    public static boolean isBoonFull(Creo pCreo, EBoons pBoon) {
        if (pCreo.mBoons.size() < 3) {
            return false;
        }

        // An attached boon is refreshed in place by addBoon, so it needs no free slot.
        if (pCreo.mBoons.containsKey(pBoon)) {
            return false;
        }

        // A weak boon whose strong form is attached also needs no new slot, because addBoon
        // extends the strong one instead.
        if (pBoon.equals(EBoons.POWER) && pCreo.mBoons.containsKey(EBoons.SUPER_POWER) ||
                pBoon.equals(EBoons.AGILITY) && pCreo.mBoons.containsKey(EBoons.HIGH_AGILITY) ||
                pBoon.equals(EBoons.SHELL) && pCreo.mBoons.containsKey(EBoons.HARDENED_SHELL) ||
                pBoon.equals(EBoons.FOCUS) && pCreo.mBoons.containsKey(EBoons.DEEP_FOCUS)) {
            return false;
        }

        return true;
    }

    /**
     * Same slot rule as isBoonFull, for conditions: true only when three or more are attached and
     * the condition would need a new entry rather than refresh or share an existing one.
     */
    public static boolean isConditionFull(Creo pCreo, EConditions pCondition) {
        if (pCreo.mConditions.size() < 3) {
            return false;
        }

        if (pCreo.mConditions.containsKey(pCondition)) {
            return false;
        }

        if (pCondition.equals(EConditions.BLEEDING) && pCreo.mConditions.containsKey(EConditions.BADLY_BLEEDING) ||
                pCondition.equals(EConditions.POISONED) && pCreo.mConditions.containsKey(EConditions.BADLY_POISONED) ||
                pCondition.equals(EConditions.BURNED) && pCreo.mConditions.containsKey(EConditions.BADLY_BURNED)
        ) {
            return false;
        }
        return true;
    }

    public static int getElementBias(Creo pCreo, EElements pElement) {
        // Unboxes the map value, so every element must already have an entry; a missing key throws
        // NullPointerException.
        return pCreo.mElementBias.get(pElement);
    }

    public static void updateElementBias(Creo pCreo, EElements pElement, int pAmount) {
        // Read-modify-write on the counter. As in getElementBias, the element must already be in
        // the map or the unboxing throws.
        Integer increase = pCreo.mElementBias.get(pElement);
        pCreo.mElementBias.put(pElement, increase + pAmount);
    }

    public static void updateElementBias(Creo pCreo, EElements pElement) {
        // Default step of one, e.g. a bias of 3 becomes 4.
        updateElementBias(pCreo, pElement, 1);
    }

    public static void updateMoveTypeBias(Creo pCreo, EMove_Type pMoveType, int pAmount) {
        // Same read-add-store as updateElementBias; every move type needs an existing entry.
        Integer increase = pCreo.mMoveTypeBias.get(pMoveType);
        pCreo.mMoveTypeBias.put(pMoveType, increase + pAmount);
    }

    public static void updateMoveTypeBias(Creo pCreo, EMove_Type pMoveType) {
        updateMoveTypeBias(pCreo, pMoveType, 1);
    }

    /**
     * Keeps the LOW_LOYALTY effect in step with the loyalty value, with 400 as the cutoff: below
     * it the effect is attached, at or above it the effect is removed. Exceptions from either step
     * are swallowed so a loyalty change never fails on effect bookkeeping.
     */
    private static void updateLoyalty(Creo pCreo) {
        if (pCreo.mLoyalty >= 400) {
            try {
                pCreo.mEffects.remove(EEffects.LOW_LOYALTY);
            } catch (Exception pE) {

            }
        }

        if (pCreo.mLoyalty < 400) {
            try {
                // addEffect does nothing if LOW_LOYALTY is already attached, so calling this on
                // every change does not stack or reset it. Passing null as the move records no
                // source move.
                addEffect(pCreo, EEffects.LOW_LOYALTY, null);

            } catch (Exception pE) {

            }
        }
    }

    /**
     * Applies a signed change, not an absolute value. DUTIFUL softens a loss by one (-5 becomes
     * -4), while DEVOTION adds one to any non-negative change (0 becomes 1, 5 becomes 6). Only
     * creos flagged as the player's are changed; for others the call does nothing.
     */
    public static void setLoyalty(Creo pCreo, int pLoyalty) {
        switch (pCreo.mAbilityActive){
            case DUTIFUL:{
                if (pLoyalty < 0)
                    pLoyalty++;
                break;
            }
            case DEVOTION:{
                if (pLoyalty >= 0)
                    pLoyalty++;
                break;
            }
        }

        if (pCreo.mIsPlayer == true) {
            // Clamps the result to 0..1000. For example, 990 + 20 gives 1000, and 10 - 30 gives 0.
            // A sum of exactly 0 also lands in the else branch and gives 0.
            if (pCreo.mLoyalty + pLoyalty < 1000 && pCreo.mLoyalty + pLoyalty > 0) {
                pCreo.mLoyalty += pLoyalty;
            } else if (pCreo.mLoyalty + pLoyalty>= 1000) {
                pCreo.mLoyalty = 1000;
            } else {
                pCreo.mLoyalty = 0;
            }

         // Runs after every player loyalty change so crossing 400 in either direction updates
         // LOW_LOYALTY.
         updateLoyalty(pCreo);
        }
    }

    public static void removeAllEffects(Creo pCreo) {
        pCreo.mEffects.clear();
    }

    public static void removeAllBoons(Creo pCreo) {
        pCreo.mBoons.clear();
    }

    public static void removeAllConditions(Creo pCreo) {
        pCreo.mConditions.clear();
    }

    /**
     * Removes each listed boon. Kinds that are not attached are skipped silently by the map
     * remove.
     */
    public static void deleteBoons(Creo pCreo, ArrayList<EBoons> pDeletedBoons) {
        int boonLength = pDeletedBoons.size();

        for (int i = 0; i < boonLength ; i++) {
            pCreo.mBoons.remove(pDeletedBoons.get(i));
        }
    }


    /**
     * Maps a weak boon to its strong form when that strong form is already attached, otherwise
     * returns the boon unchanged. For example, POWER gives SUPER_POWER if SUPER_POWER is on the
     * creo. Strong boons and unpaired kinds always come back as given.
     */
    public static EBoons upgradeBoon(Creo pCreo, EBoons pBoon) {
        ArrayList<EBoons> attachedBoons = new ArrayList<>(pCreo.mBoons.keySet());

        switch (pBoon) {
            case SHELL:{
                if (attachedBoons.contains(EBoons.HARDENED_SHELL))
                    return EBoons.HARDENED_SHELL;
                break;
            }

            case POWER:{
                if (attachedBoons.contains(EBoons.SUPER_POWER))
                    return EBoons.SUPER_POWER;
                break;
            }

            case FOCUS:{
                if (attachedBoons.contains(EBoons.DEEP_FOCUS))
                    return EBoons.DEEP_FOCUS;
                break;
            }

            case AGILITY:{
                if(attachedBoons.contains(EBoons.HIGH_AGILITY))
                    return EBoons.HIGH_AGILITY;
                break;
            }
        }

        return pBoon;
    }

    /**
     * Attaches a boon, or upgrades or refreshes one already there, and reports which of these
     * happened. The new turn count comes from the boon's getTurnCount, fed with pRandom after the
     * trait shift. At most three boons are kept; when full, a new kind is only traced and NORMAL
     * is returned. An upgrade swaps the weak entry for the strong one, so it never needs a free
     * slot.
     */
    public static BattlePhase3.BCStatus addBoon(Creo pCreo, EBoons pBoon, int pRandom) {
        try {
            // NONE is rejected by throwing and catching here, which prints a stack trace and
            // returns NORMAL without touching the map.
            if (pBoon == EBoons.NONE) throw new IllegalArgumentException("The boon cannot be NONE!");
        } catch (Exception e) {
            e.printStackTrace();
            return BattlePhase3.BCStatus.NORMAL;
        }

        // PRESSURE lowers and INNER_PEACE raises the value given to getTurnCount by two, e.g.
        // pRandom 5 becomes 3 or 7. Other traits leave it unchanged.
        switch (pCreo.mTraitActive){
            case PRESSURE:{
                pRandom -= 2;
                break;
            }
            case INNER_PEACE:{
                pRandom += 2;
                break;
            }
        }

        // Snapshot of the keys taken before any change, so every check below sees the boons as
        // they were on entry.
        ArrayList<EBoons> lAttachedBoons = new ArrayList<>(pCreo.mBoons.keySet());

        switch (pBoon) {
            /*FOCUS IS HANDLED AFTER THE SWITCH*/
            case FOCUS: {
                break;
            }

            /*CHECK IF POWER ALREADY EXIST*/
            case SUPER_POWER: {
                if (lAttachedBoons.contains(EBoons.POWER)) {
                    pCreo.mBoons.remove(EBoons.POWER);
                    pCreo.mBoons.put(EBoons.SUPER_POWER, EBoons.SUPER_POWER.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.NORMAL;
                }
            }

            // POWER twice upgrades: POWER is removed and SUPER_POWER is added with a fresh count
            // (UPGRADE). POWER on top of SUPER_POWER only refreshes SUPER_POWER (EXTEND).
            // Otherwise pBoon, which may be POWER or SUPER_POWER, is added if fewer than three
            // boons are attached.
            case POWER: {
                if (lAttachedBoons.contains(EBoons.POWER)) {
                    pCreo.mBoons.remove(EBoons.POWER);
                    pCreo.mBoons.put(EBoons.SUPER_POWER, EBoons.SUPER_POWER.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.UPGRADE;
                    /*CHECK IF SUPER POWER ALREADY EXIST*/
                } else if (lAttachedBoons.contains(EBoons.SUPER_POWER)) {
                    pCreo.mBoons.put(EBoons.SUPER_POWER, EBoons.SUPER_POWER.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.EXTEND;
                } else if (pCreo.mBoons.size() < 3) {
                    pCreo.mBoons.put(pBoon, pBoon.getTurnCount(pRandom));
                } else {
                    EvoCreoMain.trace("Boon Overflow");

                }
                return BattlePhase3.BCStatus.NORMAL;
            }

            /*CHECK IF SHELL ALREADY EXIST*/
            case HARDENED_SHELL: {
                if (lAttachedBoons.contains(EBoons.SHELL)) {
                    pCreo.mBoons.remove(EBoons.SHELL);
                    pCreo.mBoons.put(EBoons.HARDENED_SHELL, EBoons.HARDENED_SHELL.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.NORMAL;
                }
            }

            // Same upgrade, extend and add rules as POWER, for the SHELL / HARDENED_SHELL pair.
            case SHELL: {
                if (lAttachedBoons.contains(EBoons.SHELL)) {
                    pCreo.mBoons.remove(EBoons.SHELL);
                    pCreo.mBoons.put(EBoons.HARDENED_SHELL, EBoons.HARDENED_SHELL.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.UPGRADE;
                } else if (lAttachedBoons.contains(EBoons.HARDENED_SHELL)) {
                    pCreo.mBoons.put(EBoons.HARDENED_SHELL, EBoons.HARDENED_SHELL.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.EXTEND;
                } else if (pCreo.mBoons.size() < 3) {
                    pCreo.mBoons.put(pBoon, pBoon.getTurnCount(pRandom));
                } else {
                    EvoCreoMain.trace("Boon Overflow");
                }
                return BattlePhase3.BCStatus.NORMAL;
            }

            /*CHECK IF AGILITY ALREADY EXIST*/
            case HIGH_AGILITY: {
                if (lAttachedBoons.contains(EBoons.AGILITY)) {
                    pCreo.mBoons.remove(EBoons.AGILITY);
                    pCreo.mBoons.put(EBoons.HIGH_AGILITY, EBoons.HIGH_AGILITY.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.NORMAL;
                }
            }

            // Same upgrade, extend and add rules as POWER, for the AGILITY / HIGH_AGILITY pair.
            case AGILITY: {
                if (lAttachedBoons.contains(EBoons.AGILITY)) {
                    pCreo.mBoons.remove(EBoons.AGILITY);
                    pCreo.mBoons.put(EBoons.HIGH_AGILITY, EBoons.HIGH_AGILITY.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.UPGRADE;
                } else if (lAttachedBoons.contains(EBoons.HIGH_AGILITY)) {
                    pCreo.mBoons.put(EBoons.HIGH_AGILITY, EBoons.HIGH_AGILITY.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.EXTEND;
                } else if (pCreo.mBoons.size() < 3) {
                    pCreo.mBoons.put(pBoon, pBoon.getTurnCount(pRandom));
                } else {
                    EvoCreoMain.trace("Boon Overflow");
                }
                return BattlePhase3.BCStatus.NORMAL;
            }

            /*CHECK IF FOCUS ALREADY EXIST*/
            case DEEP_FOCUS: {
                if (lAttachedBoons.contains(EBoons.FOCUS)) {
                    pCreo.mBoons.remove(EBoons.FOCUS);
                    pCreo.mBoons.put(EBoons.DEEP_FOCUS, EBoons.DEEP_FOCUS.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.NORMAL;

                }
                break;
            }


            // Not reached in practice, since NONE already returned at the top.
            case NONE: {
                return BattlePhase3.BCStatus.NORMAL;
            }

            default: {
                // A boon with no weak or strong pair is refreshed if present (EXTEND), or added if
                // a slot is free.
                if (lAttachedBoons.contains(pBoon)) {
                    pCreo.mBoons.put(pBoon, pBoon.getTurnCount(pRandom));
                    return BattlePhase3.BCStatus.EXTEND;
                } else if (pCreo.mBoons.size() < 3) {
                    pCreo.mBoons.put(pBoon, pBoon.getTurnCount(pRandom));
                } else {
                    EvoCreoMain.trace("Boon Overflow");
                }
                return BattlePhase3.BCStatus.NORMAL;
            }
        }

        // Shared path for FOCUS and for DEEP_FOCUS without FOCUS. FOCUS over FOCUS upgrades;
        // either over DEEP_FOCUS extends; otherwise pBoon is added if there is room.
        if (lAttachedBoons.contains(EBoons.FOCUS)) {
            pCreo.mBoons.remove(EBoons.FOCUS);
            pCreo.mBoons.put(EBoons.DEEP_FOCUS, EBoons.DEEP_FOCUS.getTurnCount(pRandom));
            return BattlePhase3.BCStatus.UPGRADE;
        } else if (lAttachedBoons.contains(EBoons.DEEP_FOCUS)) {
            pCreo.mBoons.put(EBoons.DEEP_FOCUS, EBoons.DEEP_FOCUS.getTurnCount(pRandom));
            return BattlePhase3.BCStatus.EXTEND;
        } else if (pCreo.mBoons.size() < 3) {
            pCreo.mBoons.put(pBoon, pBoon.getTurnCount(pRandom));
        } else {
            EvoCreoMain.trace("Boon Overflow");
        }
        return BattlePhase3.BCStatus.NORMAL;
    }

    /**
     * Counts every boon down by one turn and removes those that reach zero. It returns them so the
     * caller can report expiry. For example, a boon with 1 turn left is removed on this call,
     * while one with 3 is left at 2.
     */
    public static ArrayList<EBoons> updateBoonTimer(Creo pCreo) {
        // Drops any NONE entry first so it is never counted down or reported.
        pCreo.mBoons.remove(EBoons.NONE);
        ArrayList<EBoons> lRemovedBoons = new ArrayList<>();
        /*UPDATE ALL BOON TURNS. REMOVE THE EXPIRED ONES*/
        for (EBoons iAppliedBoons : pCreo.mBoons.keySet()) {


            // Replacing the value of an existing key is allowed while looping over the key set.
            // Expired keys are only gathered here, because removing them inside the loop would
            // break the iteration.
            pCreo.mBoons.put(iAppliedBoons, pCreo.mBoons.get(iAppliedBoons) - 1);
            if (pCreo.mBoons.get(iAppliedBoons) == null || pCreo.mBoons.get(iAppliedBoons).equals(0)) {

                lRemovedBoons.add(iAppliedBoons);
            }
        }


        // Removal happens after the loop, once iteration is finished.
        for (EBoons iBoon : lRemovedBoons) {
            pCreo.mBoons.remove(iBoon);
        }
        return lRemovedBoons;
    }

    /**
     * Replaces the creo's effect map with the caller's map itself, so later changes through either
     * reference affect both.
     */
    public static void setEffect(Creo pCreo, TreeMap<EEffects, Integer> pEffectMap) {
        pCreo.mEffects = pEffectMap;
    }

    /**
     * Attaches an effect with its default turn count and records the move that caused it, unless
     * it counts as already attached. Returns true when it was already there, in which case nothing
     * is added, and false when it was just added.
     */
    public static boolean addEffect(Creo pCreo, EEffects pEffect, EMove_ID pMove) {
        // Key snapshot taken before the FULL_TRAP case below removes TRAP, so the checks see the
        // state on entry.
        ArrayList<EEffects> lAttachedEffects = new ArrayList<>(pCreo.mEffects.keySet());
        boolean isEffectAttached = false;
        if (pEffect == null || pCreo == null) {
            throw new NullPointerException("Param cannot be null! Effect: " + pEffect + " Creo: " + pCreo.getID());
        }

        switch (pEffect) {
            case TRAP: {
                // TRAP counts as attached if either TRAP or the stronger FULL_TRAP is present, so
                // a weaker trap never sits beside or replaces a full one.
                isEffectAttached = lAttachedEffects.contains(EEffects.TRAP) ||lAttachedEffects.contains(EEffects.FULL_TRAP);
                break;
            }

            // FULL_TRAP supersedes TRAP. Any TRAP is removed first, then FULL_TRAP is added unless
            // it is already attached.
            case FULL_TRAP: {
                isEffectAttached = lAttachedEffects.contains(EEffects.FULL_TRAP);
                pCreo.mEffects.remove(EEffects.TRAP);
                break;
            }
            default:
            {
                isEffectAttached = lAttachedEffects.contains(pEffect);
                break;
            }
        }
        if (!isEffectAttached) {
            String msg = "Effect: " + pEffect + " class: " + pEffect.getClass().getName();

            EvoCreoMain.context.mFacade.logMessage(TAG, msg);
            // The effect's timer and its source move are stored in two separate maps under the
            // same key.
            pCreo.mEffects.put(pEffect, pEffect.getTurnCount());
            pCreo.mEffectsMove.put(pEffect, pMove);
        }
        return isEffectAttached;
    }

    /**
     * Call once per half-turn. Counters drop only on the creo's attacking turn. Ordinary effects
     * are removed on that same turn when they reach zero, but LEECH is removed only on the
     * following non-attacking turn. For example, LEECH at 1 goes to 0 on the attack and stays,
     * then is removed on the next non-attacking call. Any other effect at 1 is removed straight
     * away.
     */
    public static ArrayList<EEffects> updateEffectTimer(Creo pCreo, boolean pAttackingTurn) {
        ArrayList<EEffects> lRemovedEffects = new ArrayList<>();
        /*UPDATE ALL EFFECT TURN. REMOVE THE REMOVED ONES*/
        for (EEffects iAppliedEffects : pCreo.mEffects.keySet()) {
            if (pAttackingTurn) pCreo.mEffects.put(iAppliedEffects, pCreo.mEffects.get(iAppliedEffects) - 1);
            switch (iAppliedEffects){
                case LEECH:{
                    if (pCreo.mEffects.get(iAppliedEffects).equals(0) && !pAttackingTurn)
                        lRemovedEffects.add(iAppliedEffects);
                    break;
                }
                default:{
                    if (pCreo.mEffects.get(iAppliedEffects).equals(0) && pAttackingTurn)
                        lRemovedEffects.add(iAppliedEffects);
                }
            }
        }

        // Removed after iteration for the same reason as in updateBoonTimer. The list goes back to
        // the caller for reporting.
        for (EEffects iEffect : lRemovedEffects) {
            pCreo.mEffects.remove(iEffect);
        }

        return lRemovedEffects;
    }

    /**
     * Writes the timer directly, with no trait shift, slot limit or upgrade logic. An existing
     * entry for this condition is overwritten.
     */
    public static void setCondition(Creo pCreo, EConditions pCondition, int pTimer) {
        pCreo.mConditions.put(pCondition, pTimer);
    }

    /**
     * Counts conditions down like updateBoonTimer, after first dropping any NONE entry. Entries
     * that reach zero are returned and removed.
     */
    public static ArrayList<EConditions> updateConditionTimer(Creo pCreo) {
        pCreo.mConditions.remove(EConditions.NONE);
        ArrayList<EConditions> lRemovedConditions = new ArrayList<EConditions>();

        // Iterates over a copied array of keys, so the map can be updated freely inside the loop.
        EConditions[] condSet = pCreo.mConditions.keySet().toArray(new EConditions[0]);
        int tempLength = condSet.length;
        for (int i = 0; i < tempLength; i++) {
            pCreo.mConditions.put(condSet[i], pCreo.mConditions.get(condSet[i]) - 1);
            if (pCreo.mConditions.get(condSet[i]) == null || pCreo.mConditions.get(condSet[i]).equals(0)) {
                lRemovedConditions.add(condSet[i]);
            }
        }

        for (EConditions iConditions : lRemovedConditions) {
            pCreo.mConditions.remove(iConditions);
        }
        return lRemovedConditions;
    }

    /**
     * Returns whether the condition was attached just before removing it. Removing an absent one
     * is a no-op that returns false.
     */
    public static boolean removeCondition(Creo pCreo, EConditions pConditions) {
        boolean removed = false;
        if (!removed) {
            removed = pCreo.mConditions.containsKey(pConditions);
        }
        pCreo.mConditions.remove(pConditions);
        return removed;
    }

    /**
     * Removes every listed condition. Returns true if at least one of them was attached, e.g. the
     * list [POISONED, BURNED] with only BURNED present gives true.
     */
    public static boolean deleteCondition(Creo pCreo, ArrayList<EConditions> pDeleteCond) {
        int condLength = pDeleteCond.size();
        boolean removed = false;
        for (int i = 0; i < condLength; i++) {
            if (!removed) {
                removed = pCreo.mConditions.containsKey(pDeleteCond.get(i));
            }
            pCreo.mConditions.remove(pDeleteCond.get(i));
        }
        return removed;
    }

    /**
     * Mirror of upgradeBoon for conditions: POISONED, BURNED and BLEEDING come back as their
     * BADLY_ form when that form is attached. Anything else is returned unchanged.
     */
    public static EConditions upgradeCondition(Creo pCreo, EConditions pCondition) {
        ArrayList<EConditions> lAttachedConditions = new ArrayList<>(pCreo.mConditions.keySet());

        switch (pCondition) {
            case POISONED: {
                if (lAttachedConditions.contains(EConditions.BADLY_POISONED)){
                    return EConditions.BADLY_POISONED;
                }

                return pCondition;
            }

            case BURNED: {
                if (lAttachedConditions.contains(EConditions.BADLY_BURNED)){
                    return EConditions.BADLY_BURNED;
                }

                return pCondition;
            }

            case BLEEDING: {
                if (lAttachedConditions.contains(EConditions.BADLY_BLEEDING)){
                    return EConditions.BADLY_BLEEDING;
                }

                return pCondition;
            }

            default: {
                return pCondition;
            }
        }
    }

    /**
     * Condition counterpart of addBoon, with the same return meanings and three-entry limit.
     * HIGH_METABOLISM shortens and VICIOUS lengthens the value given to getTurnCount by two, e.g.
     * pTurnCount 4 becomes 2 or 6.
     */
    public static BattlePhase3.BCStatus addCondition(Creo pCreo, EConditions pConditions, int pTurnCount) {
        try {
            if (pConditions == EConditions.NONE) throw new IllegalArgumentException("The condition cannot be NONE!");
        } catch (Exception e) {
            e.printStackTrace();
            return BattlePhase3.BCStatus.NORMAL;
        }

        switch (pCreo.mTraitActive){
            case HIGH_METABOLISM: {
                pTurnCount -= 2;
                break;
            }
            case VICIOUS:{
                pTurnCount += 2;
                break;
            }
        }

        // Snapshot of the keys on entry. All the branches below test this list, not the live map.
        ArrayList<EConditions> lAttachedConditions = new ArrayList<EConditions>(pCreo.mConditions.keySet());

        switch (pConditions) {
            /*BURNED IS HANDLED AFTER THE SWITCH*/
            case BURNED: {
                break;
            }

            /*CHECK IF BLEEDING ALREADY EXIST*/
            case BADLY_BLEEDING: {
                if (lAttachedConditions.contains(EConditions.BLEEDING)) {
                    pCreo.mConditions.remove(EConditions.BLEEDING);
                    pCreo.mConditions.put(EConditions.BADLY_BLEEDING, EConditions.BADLY_BLEEDING.getTurnCount(pTurnCount));
                    return BattlePhase3.BCStatus.NORMAL;
                }
            }

            // BLEEDING twice upgrades to BADLY_BLEEDING (UPGRADE). Either kind on top of
            // BADLY_BLEEDING refreshes it (EXTEND). Otherwise pConditions is added if fewer than
            // three conditions are attached.
            case BLEEDING: {
                if (lAttachedConditions.contains(EConditions.BLEEDING)) {
                    pCreo.mConditions.remove(EConditions.BLEEDING);
                    pCreo.mConditions.put(EConditions.BADLY_BLEEDING, EConditions.BADLY_BLEEDING.getTurnCount(pTurnCount));
                    return BattlePhase3.BCStatus.UPGRADE;
                } else if (lAttachedConditions.contains(EConditions.BADLY_BLEEDING)) {
                    pCreo.mConditions.remove(EConditions.BLEEDING);
                    pCreo.mConditions.put(EConditions.BADLY_BLEEDING, EConditions.BADLY_BLEEDING.getTurnCount(pTurnCount));
                    return BattlePhase3.BCStatus.EXTEND;
                }
                if (pCreo.mConditions.size() < 3) {
                    pCreo.mConditions.put(pConditions, pConditions.getTurnCount(pTurnCount));
                } else {
                    EvoCreoMain.trace("Condition Overflow");
                }
                return BattlePhase3.BCStatus.NORMAL;
            }

            /*CHECK IF POISONED ALREADY EXIST*/
            case BADLY_POISONED: {
                if (lAttachedConditions.contains(EConditions.POISONED)) {
                    pCreo.mConditions.remove(EConditions.POISONED);
                    pCreo.mConditions.put(EConditions.BADLY_POISONED, EConditions.BADLY_POISONED.getTurnCount(pTurnCount));
                    return BattlePhase3.BCStatus.NORMAL;
                }
            }

            // Same upgrade, extend and add rules as BLEEDING, for the POISONED / BADLY_POISONED
            // pair.
            case POISONED: {

                if (lAttachedConditions.contains(EConditions.POISONED)) {
                    pCreo.mConditions.remove(EConditions.POISONED);
                    pCreo.mConditions.put(EConditions.BADLY_POISONED, EConditions.BADLY_POISONED.getTurnCount(pTurnCount));
                    return BattlePhase3.BCStatus.UPGRADE;
                } else if (lAttachedConditions.contains(EConditions.BADLY_POISONED)) {
                    pCreo.mConditions.remove(EConditions.POISONED);
                    pCreo.mConditions.put(EConditions.BADLY_POISONED, EConditions.BADLY_POISONED.getTurnCount(pTurnCount));
                    return BattlePhase3.BCStatus.EXTEND;
                }

                if (pCreo.mConditions.size() < 3) {
                    pCreo.mConditions.put(pConditions, pConditions.getTurnCount(pTurnCount));
                } else {
                    EvoCreoMain.trace("Condition Overflow");
                }
                return BattlePhase3.BCStatus.NORMAL;
            }

            /*CHECK IF BURNED ALREADY EXIST*/
            case BADLY_BURNED: {

                if (lAttachedConditions.contains(EConditions.BURNED)) {
                    pCreo.mConditions.remove(EConditions.BURNED);
                    pCreo.mConditions.put(EConditions.BADLY_BURNED, EConditions.BADLY_BURNED.getTurnCount(pTurnCount));
                    return BattlePhase3.BCStatus.NORMAL;
                }
                break;
            }

            case NONE: {
                return BattlePhase3.BCStatus.NORMAL;
            }

            default: {
                // A condition without a weak or strong pair is refreshed if present (EXTEND), or
                // added if there is room.
                if (lAttachedConditions.contains(pConditions)) {
                    pCreo.mConditions.put(pConditions, pConditions.getTurnCount(pTurnCount));
                    return BattlePhase3.BCStatus.EXTEND;
                } else if (pCreo.mConditions.size() < 3) {
                    pCreo.mConditions.put(pConditions, pConditions.getTurnCount(pTurnCount));
                } else {
                    EvoCreoMain.trace("Condition Overflow");
                }
                return BattlePhase3.BCStatus.NORMAL;
            }
        }

        // Shared path for BURNED and for BADLY_BURNED without BURNED, following the same UPGRADE,
        // EXTEND and add order as the other pairs.
        if (lAttachedConditions.contains(EConditions.BURNED)) {
            pCreo.mConditions.remove(EConditions.BURNED);
            pCreo.mConditions.put(EConditions.BADLY_BURNED, EConditions.BADLY_BURNED.getTurnCount(pTurnCount));
            return BattlePhase3.BCStatus.UPGRADE;
        } else if (lAttachedConditions.contains(EConditions.BADLY_BURNED)) {
            pCreo.mConditions.remove(EConditions.BURNED);
            pCreo.mConditions.put(EConditions.BADLY_BURNED, EConditions.BADLY_BURNED.getTurnCount(pTurnCount));
            return BattlePhase3.BCStatus.EXTEND;
        }

        if (pCreo.mConditions.size() < 3) {
            pCreo.mConditions.put(pConditions, pConditions.getTurnCount(pTurnCount));
        } else {
            EvoCreoMain.trace("Condition Overflow");
        }
        return BattlePhase3.BCStatus.NORMAL;

    }

    /**
     * Direct write of a boon timer, bypassing the trait shift, slot limit and upgrade rules of
     * addBoon.
     */
    public static void setBoon(Creo pCreo, EBoons pBoons, int pTimer) {
        pCreo.mBoons.put(pBoons, pTimer);
    }

    public static void removeBoon(Creo pCreo, EBoons pBoons) {
        pCreo.mBoons.remove(pBoons);
    }

    /**
     * Takes a creo onto the player's side. It sets its caught location, records it in save data,
     * marks it as the player's, and places it in the first empty party slot. Returns true if it
     * joined the party, or false if the party was full and it went to storage.
     */
    public static boolean addCreo(Creo pCreo, EvoCreoMain pMain) {
        // The amount is 100 + 500 × current/total HP, e.g. 600 at full HP. It runs before
        // setIsPlayer(true) below, and setLoyalty changes nothing unless mIsPlayer is already
        // true.
        setLoyalty(pCreo, (int) (100.0F + (500.0F * (pCreo.mCurrentHP / pCreo.mTotalHP))));
        // Falls back to "---" when no map loader is available.
        String loc = "---";
        if (pMain.mSceneManager.mWorldScene.getTMXMapLoader() != null) {
            loc = pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().truncate();
        }

        pCreo.setCaughtLocation(loc);
        pMain.mSaveManager.addCreoData(pCreo.getID(), true);

        pCreo.setIsPlayer(true);

        // With the RECOVER ability, a new creo joins at full HP with no conditions.
        if (pMain.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.RECOVER)) {
            pCreo.mCurrentHP = pCreo.mTotalHP;
            pCreo.mConditions.clear();
        }

        /*ADD TO THE FIRST FREE PARTY SLOT*/
        for (int i = 0; i < 5; i++) {
            if (pMain.mSceneManager.mWorldScene.getPlayerParty()[i] == null) {
                pMain.mSceneManager.mWorldScene.getPlayerParty()[i] = pCreo;
                return true;
            }
        }

        /*PARTY FULL: FULL RECOVER AND SEND TO STORAGE*/
        CreoMethodsHP.fullRecover(pCreo);
        pMain.mSaveManager.PLAYER_CREO_STORAGE.add(pCreo);
        return false;
    }

}
