/*
 * Levels up a Creo and derives its stat growth from experience and from the moves it uses. LevelUp
 * saves the HP and stats it had, carries surplus experience over, raises the level, adds stat
 * gains from the level's bias data, adds HP from the stat difference, then grants the move, trait
 * and ability mapped to the new level if the Creo lacks them. setMoveStatBias accumulates per-move
 * offsets in mMoveStatList, clamped to 0..1000, which updateStatsLevelUp folds into every later
 * stat gain. setExperience feeds the counters that canLevelUp compares against the requirement.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.AchievementHelper;
import dratalor.evocreo.util.Equations.ExperienceEquation;
import dratalor.evocreo.util.Equations.GameEquations;

import java.util.ArrayList;
import java.util.List;

public class CreoMethodsExperience {

    protected static final String TAG = "CreoMethodsExperience";

    /**
     * Level up that counts as real, so the max-level and max-rank achievements may unlock.
     */
    public static void LevelUp(Creo pCreo, EvoCreoMain pMain) {
        LevelUp(pCreo, false, pMain);
    }

    /**
     * pVirtual only suppresses the achievement unlocks; every stat, HP, move, trait and ability
     * change still happens.
     */
    public static void LevelUp(Creo pCreo, boolean pVirtual, EvoCreoMain pMain) {
        // Remember HP and stats from before the level up
        pCreo.mPreviousHP = pCreo.mTotalHP;
        // The clone keeps a separate snapshot; the HP gain below is computed from the difference
        // between this snapshot and the updated mStatList, which would be zero if both names held
        // the same array.
        pCreo.mPreviousStatList = pCreo.mStatList.clone();

        // Experience beyond what this level needs carries over to the next
        // level
        if (pCreo.mEXPGainedFromCurrentLevel >= getExperienceToNextLevel(pCreo, pMain)) {
            // The requirement is read before mCurrentLevel is incremented, so it is the cost of
            // the level being left. Example: requirement 100, gained 130 leaves 30 on the new
            // level; with less than 100 nothing is subtracted, yet the level still rises.
            pCreo.mEXPGainedFromCurrentLevel -= getExperienceToNextLevel(pCreo, pMain);
        }
        // Level up
        pCreo.mCurrentLevel++;
        // update Stats
        updateStatsLevelUp(pCreo, pCreo.mCurrentLevel, pMain);
        // update HP
        pCreo.mTotalHP += GameEquations.getCreoHealthLevelUp(pCreo.mStatList, pCreo.mPreviousStatList);

        // Update Moves
        if (shouldLearnMove(pCreo, pMain)) {
            // get(mCurrentLevel) finds an entry because shouldLearnMove only returns true when a
            // map key equals the current level.
            CreoMethodsMove.addAvailableMove(pCreo, pCreo.getMovesLevelUp(pMain).get(pCreo.mCurrentLevel), pMain);
        }
        // Update Traits
        if (shouldLearnTrait(pCreo, pMain)) {
            addTrait(pCreo, pCreo.getTraitList(pMain).get(pCreo.mCurrentLevel));
        }
        // Update Ability
        if (shouldLearnAbility(pCreo, pMain)) {
            addAbility(pCreo, pCreo.getAbilityList(pMain).get(pCreo.mCurrentLevel));
        }
        // Both checks run after the increment, so the rank achievement is attempted on every
        // non-virtual level up once the rank is at MAX_RANK.
        if (pCreo.mCurrentLevel == Creo.MAX_LEVEL && !pVirtual) {
            AchievementHelper.unlockAchievement("ACHIEVEMENT_FOCUSED_EVOKER", pMain);
        }
        if (pCreo.getRank() == Creo.MAX_RANK && !pVirtual) {
            AchievementHelper.unlockAchievement("ACHIEVEMENT_RANKED_EVOKER", pMain);
        }
    }

    /**
     * Calls limitLevel on every non-null Creo; null slots are skipped.
     */
    public static void fixLevel(Creo... pCreo) {
        for (int i = 0; i < pCreo.length; i++) {
            if (pCreo[i] != null) {
                pCreo[i].limitLevel();
            }
        }
    }

    public static void fixLevel(ArrayList<Creo> pCreo) {
        for (int i = 0; i < pCreo.size(); i++) {
            if (pCreo.get(i) != null) {
                pCreo.get(i).limitLevel();
            }
        }
    }

    /**
     * True when gained experience meets or exceeds the requirement. Example: requirement 100 and
     * 100 gained gives 0, so true; 99 gained gives 1, so false.
     */
    public static boolean canLevelUp(Creo pCreo, EvoCreoMain pMain) {
        if (getExperienceToNextLevel(pCreo, pMain) - pCreo.mEXPGainedFromCurrentLevel <= 0) {
            return true;
        }
        return false;
    }


    /**
     * True when any level key of the level-up move map equals the current level, even if that move
     * is already known; compare shouldLearnMove.
     */
    public static boolean canLearnMove(Creo pCreo, EvoCreoMain pMain) {
        List<Integer> lLevel = new ArrayList<>(pCreo.getMovesLevelUp(pMain).keySet());
        boolean lCanLearnMove = false;
        for (int i = 0, len = lLevel.size(); i < len; i++) {
            Integer iLevel = lLevel.get(i);
            if (pCreo.mCurrentLevel == iLevel) {
                lCanLearnMove = true;
            }
        }

        return lCanLearnMove;
    }

    /**
     * Same key scan as canLearnMove, over the ability map, with no check for abilities already
     * attached.
     */
    public static boolean canLearnAbility(Creo pCreo, EvoCreoMain pMain) {
        List<Integer> lLevel = new ArrayList<>(pCreo.getAbilityList(pMain).keySet());
        boolean lCanLearnAbility = false;
        for (int i = 0, len = lLevel.size(); i < len; i++) {
            Integer iLevel = lLevel.get(i);
            if (pCreo.mCurrentLevel == iLevel) {
                lCanLearnAbility = true;
            }
        }

        return lCanLearnAbility;
    }

    /**
     * Same key scan over the trait map, with no check for traits already attached.
     */
    public static boolean canLearnTrait(Creo pCreo, EvoCreoMain pMain) {
        List<Integer> lLevel = new ArrayList<>(pCreo.getTraitList(pMain).keySet());
        boolean lCanLearnTrait = false;
        for (int i = 0, len = lLevel.size(); i < len; i++) {
            Integer iLevel = lLevel.get(i);
            if (pCreo.mCurrentLevel == iLevel) {
                lCanLearnTrait = true;
            }
        }

        return lCanLearnTrait;
    }

    /**
     * Unlike canLearnMove, also requires the move mapped to the current level to be missing from
     * mAvailableMoves, so LevelUp never offers a move the Creo already has.
     */
    public static boolean shouldLearnMove(Creo pCreo, EvoCreoMain pMain) {
        List<Integer> lLevel = new ArrayList<>(pCreo.getMovesLevelUp(pMain).keySet());
        boolean lCanLearnMove = false;
        for (int i = 0, len = lLevel.size(); i < len; i++) {
            Integer iLevel = lLevel.get(i);
            if (pCreo.mCurrentLevel == iLevel && !pCreo.mAvailableMoves.contains(pCreo.getMovesLevelUp(pMain).get(iLevel))) {
                lCanLearnMove = true;
            }
        }
        return lCanLearnMove;
    }

    /**
     * Requires the ability for the current level to be absent from mAttachedAbilities.
     */
    public static boolean shouldLearnAbility(Creo pCreo, EvoCreoMain pMain) {
        List<Integer> lLevel = new ArrayList<>(pCreo.getAbilityList(pMain).keySet());
        boolean lCanLearnAbility = false;
        for (int i = 0, len = lLevel.size(); i < len; i++) {
            Integer iLevel = lLevel.get(i);
            if (pCreo.mCurrentLevel == iLevel && !pCreo.mAttachedAbilities.contains(pCreo.getAbilityList(pMain).get(iLevel))) {
                lCanLearnAbility = true;
            }
        }
        return lCanLearnAbility;
    }

    /**
     * Requires the trait for the current level to be absent from mAttachedTraits.
     */
    public static boolean shouldLearnTrait(Creo pCreo, EvoCreoMain pMain) {
        List<Integer> lLevel = new ArrayList<>(pCreo.getTraitList(pMain).keySet());
        boolean lCanLearnTrait = false;
        for (int i = 0, len = lLevel.size(); i < len; i++) {
            Integer iLevel = lLevel.get(i);
            if (pCreo.mCurrentLevel == iLevel && !pCreo.mAttachedTraits.contains(pCreo.getTraitList(pMain).get(iLevel))) {
                lCanLearnTrait = true;
            }
        }
        return lCanLearnTrait;
    }

    /**
     * updates stats everytime the Creo levels up
     *
     * @param pLevel
     */
    public static void updateStatsLevelUp(Creo pCreo, int pLevel, EvoCreoMain pMain) {
        // LevelUp passes the already incremented level, so these are the points for the level just
        // reached.
        float lStatPointsPerLevel = getStatPTSPerLevel(pLevel);
        float[] data;
        try {
            // On any exception the stack trace is printed and the FYROEY entry's bias list is used
            // instead, so the level up still produces stat gains.
            data = pCreo.getCreoData(true, pLevel, pMain).getStatBiasList();
        } catch (Exception e) {
            e.printStackTrace();
            data = pMain.getCreoList(ECreo_ID.FYROEY).getStatBiasList();
        }

        // The loop runs over mStatList, so data, mRandStatList and mMoveStatList need at least as
        // many entries. Example: bias 0.2, random 500 (adds 0.05), move offset 1000 (adds 0.05)
        // gives 0.3; with 10 stat points and both bonuses at 1 the stat grows by 3.0. Because
        // setMoveStatBias caps offsets at 1000, the move term adds at most 0.05 per point.
        for (int i = 0; i < pCreo.mStatList.length; i++) {
            // Base bias plus small random and move-based offsets, scaled by
            // the level's stat points and the rank and GM bonuses
            pCreo.mStatList[i] += (data[i] + (pCreo.mRandStatList[i] / 10000f) + (pCreo.mMoveStatList[i] / 20000f)) * lStatPointsPerLevel * pCreo.getRankBonus() * pCreo.getGMBonus();
        }
    }

    /**
     * Adds only when absent, so mAttachedTraits holds no duplicates.
     */
    public static void addTrait(Creo pCreo, ECreo_Traits pTrait) {
        if (!pCreo.mAttachedTraits.contains(pTrait)) {
            pCreo.mAttachedTraits.add(pTrait);
        }
    }

    /**
     * Does not check that the trait is in mAttachedTraits.
     */
    public static void setTraitActive(Creo pCreo, ECreo_Traits pTrait) {
        pCreo.mTraitActive = pTrait;
    }

    /**
     * Adds only when absent, keeping mAttachedAbilities free of duplicates.
     */
    public static void addAbility(Creo pCreo, ECreo_Abilities pAbility) {
        if (!pCreo.mAttachedAbilities.contains(pAbility)) {
            pCreo.mAttachedAbilities.add(pAbility);
        }
    }

    /**
     * Does not check that the ability is in mAttachedAbilities.
     */
    public static void setAbilityActive(Creo pCreo, ECreo_Abilities pAbilities) {
        pCreo.mAbilityActive = pAbilities;
    }

    /**
     * Adds to, rather than replaces, both the lifetime total and the per-level counter that
     * canLevelUp and LevelUp read; a negative amount lowers both.
     */
    public static void setExperience(Creo pCreo, float pExperienceGained) {
        pCreo.mTotalExperience += pExperienceGained;
        pCreo.mEXPGainedFromCurrentLevel += pExperienceGained;
    }


    /**
     * Stat points gained at the given level.
     *
     * @param pCurrentLevel
     * @return
     */
    public static int getStatPTSPerLevel(int pCurrentLevel) {
        return GameEquations.getStatPTSPerLevel(pCurrentLevel);
    }

    /**
     * Requirement for the Creo's current level, used by canLevelUp and LevelUp.
     */
    public static int getExperienceToNextLevel(Creo pCreo, EvoCreoMain pMain) {
        return ExperienceEquation.getEXPRequiredToNextLevel(pCreo, pMain);
    }

    /**
     * Variant that takes a level-up speed and level directly, for callers without a Creo instance.
     */
    public static int getExperienceToNextLevel(ECreo_Levlup_Speed pLevelupSpeed, float pLevel, EvoCreoMain pMain) {
        return ExperienceEquation.getEXPRequiredToNextLevel(pLevelupSpeed, pLevel, pMain);
    }

    /**
     * Example: a PHYSICAL move with recovery 0 and no conditions or boons moves PHYSICAL by
     * +10-5=+5, SPECIAL by -10-5=-15 and SPEED by +10, before the final clamp.
     */
    public static void setMoveStatBias(Creo pAttackingCreo, EMove_ID pAttackersMove, EvoCreoMain pMain) {
        switch (Moves.getType(pAttackersMove, pMain)) {
            case PHYSICAL:
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] += 10;
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] -= 10;
                break;
            case SPECIAL:
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] -= 10;
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 10;
                break;
            case EFFECT:
                // EFFECT moves change the bias here only when their skill type is HEALING; move
                // types without a case add nothing in this switch.
                if (Moves.getSkillType(pAttackersMove, pMain).equals(EMove_Skill_Type.HEALING)) {
                    pAttackingCreo.mMoveStatList[Creo.PHYSICAL] -= 10;
                    pAttackingCreo.mMoveStatList[Creo.SPECIAL] -= 10;
                    pAttackingCreo.mMoveStatList[Creo.DEFENSE] += 10;
                    pAttackingCreo.mMoveStatList[Creo.VITALITY] += 10;
                }
                break;
        }
        // Shorter recovery shifts points from PHYSICAL and SPECIAL into SPEED, longer recovery
        // shifts the other way; a duration of 3, or below 0, changes nothing here.
        if (Moves.getRecoveryDuration(pAttackersMove, pMain) == 0) {
            pAttackingCreo.mMoveStatList[Creo.PHYSICAL] -= 5;
            pAttackingCreo.mMoveStatList[Creo.SPECIAL] -= 5;
            pAttackingCreo.mMoveStatList[Creo.SPEED] += 10;
        } else if (Moves.getRecoveryDuration(pAttackersMove, pMain) == 1) {
            pAttackingCreo.mMoveStatList[Creo.PHYSICAL] -= 3;
            pAttackingCreo.mMoveStatList[Creo.SPECIAL] -= 3;
            pAttackingCreo.mMoveStatList[Creo.SPEED] += 6;
        } else if (Moves.getRecoveryDuration(pAttackersMove, pMain) == 2) {
            pAttackingCreo.mMoveStatList[Creo.PHYSICAL] -= 1;
            pAttackingCreo.mMoveStatList[Creo.SPECIAL] -= 1;
            pAttackingCreo.mMoveStatList[Creo.SPEED] += 2;
        } else if (Moves.getRecoveryDuration(pAttackersMove, pMain) == 4) {
            pAttackingCreo.mMoveStatList[Creo.PHYSICAL] += 2;
            pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 2;
            pAttackingCreo.mMoveStatList[Creo.SPEED] -= 4;
        } else if (Moves.getRecoveryDuration(pAttackersMove, pMain) == 5) {
            pAttackingCreo.mMoveStatList[Creo.PHYSICAL] += 5;
            pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 5;
            pAttackingCreo.mMoveStatList[Creo.SPEED] -= 10;
        } else if (Moves.getRecoveryDuration(pAttackersMove, pMain) > 5) {
            pAttackingCreo.mMoveStatList[Creo.PHYSICAL] += 10;
            pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 10;
            pAttackingCreo.mMoveStatList[Creo.SPEED] -= 20;
        }
        // Only the first two slots of the conditions and boons arrays are read, so each array
        // needs at least two entries; null slots are skipped.
        if (Moves.getConditions(pAttackersMove, pMain)[0] != null) {
            applyConditionStatPoints(pAttackingCreo, Moves.getConditions(pAttackersMove, pMain)[0]);
        }
        if (Moves.getConditions(pAttackersMove, pMain)[1] != null) {
            applyConditionStatPoints(pAttackingCreo, Moves.getConditions(pAttackersMove, pMain)[1]);
        }

        if (Moves.getBoons(pAttackersMove, pMain)[0] != null) {
            applyBoonStatPoints(pAttackingCreo, Moves.getBoons(pAttackersMove, pMain)[0]);
        }
        if (Moves.getBoons(pAttackersMove, pMain)[1] != null) {
            applyBoonStatPoints(pAttackingCreo, Moves.getBoons(pAttackersMove, pMain)[1]);
        }
        // Clamping happens only after every adjustment, so intermediate sums may go negative.
        // Example: SPECIAL at 3 receiving -15 becomes -12 and is stored as 0.
        for (int i = 0; i < pAttackingCreo.mMoveStatList.length; i++) {
            pAttackingCreo.mMoveStatList[i] = pAttackingCreo.mMoveStatList[i] < 0 ? 0 : pAttackingCreo.mMoveStatList[i];
            pAttackingCreo.mMoveStatList[i] = pAttackingCreo.mMoveStatList[i] > 1000 ? 1000 : pAttackingCreo.mMoveStatList[i];
        }
    }

    /**
     * Each listed condition shifts a few offsets by 1 to 4 points; a condition without a case
     * changes nothing.
     */
    private static void applyConditionStatPoints(Creo pAttackingCreo, EConditions pCondition) {
        switch (pCondition) {
            case BURNED:
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 1;
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] += 1;
                pAttackingCreo.mMoveStatList[Creo.SPEED] -= 2;
                break;
            case BADLY_BURNED:
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 2;
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] += 2;
                pAttackingCreo.mMoveStatList[Creo.SPEED] -= 4;
                break;
            case BLEEDING:
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] += 1;
                pAttackingCreo.mMoveStatList[Creo.VITALITY] += 1;
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] -= 2;
                break;
            case BADLY_BLEEDING:
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] += 2;
                pAttackingCreo.mMoveStatList[Creo.VITALITY] += 2;
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] -= 4;
                break;
            case POISONED:
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 1;
                pAttackingCreo.mMoveStatList[Creo.VITALITY] += 1;
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] -= 2;
                break;
            case BADLY_POISONED:
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 2;
                pAttackingCreo.mMoveStatList[Creo.VITALITY] += 2;
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] -= 4;
                break;
            case CHILLED:
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 2;
                pAttackingCreo.mMoveStatList[Creo.SPEED] -= 2;
                break;
            case CONFUSED:
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] += 2;
                pAttackingCreo.mMoveStatList[Creo.SPEED] -= 2;
                break;
            case FRIGHTENED:
                pAttackingCreo.mMoveStatList[Creo.VITALITY] += 2;
                pAttackingCreo.mMoveStatList[Creo.SPEED] -= 2;
                break;
            case PARALYZED:
                pAttackingCreo.mMoveStatList[Creo.SPEED] += 2;
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] -= 2;
                break;
            case BLINDED:
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 2;
                pAttackingCreo.mMoveStatList[Creo.VITALITY] -= 2;
                break;
            case SLEEP:
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 2;
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] -= 2;
                break;
            case VULNERABLE:
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] += 2;
                pAttackingCreo.mMoveStatList[Creo.VITALITY] -= 2;
                break;
        }
    }

    /**
     * Each listed boon moves points between two stats, 2 for the basic form and 4 for the stronger
     * one; a boon without a case changes nothing.
     */
    private static void applyBoonStatPoints(Creo pAttackingCreo, EBoons pBoon) {
        switch (pBoon) {
            case POWER:
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] += 2;
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] -= 2;
                break;
            case SUPER_POWER:
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] += 4;
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] -= 4;
                break;
            case SHELL:
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] += 2;
                pAttackingCreo.mMoveStatList[Creo.SPEED] -= 2;
                break;
            case HARDENED_SHELL:
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] += 4;
                pAttackingCreo.mMoveStatList[Creo.SPEED] -= 4;
                break;
            case AGILITY:
                pAttackingCreo.mMoveStatList[Creo.SPEED] += 2;
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] -= 2;
                break;
            case HIGH_AGILITY:
                pAttackingCreo.mMoveStatList[Creo.SPEED] += 4;
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] -= 4;
                break;
            case FOCUS:
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 2;
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] -= 2;
                break;
            case DEEP_FOCUS:
                pAttackingCreo.mMoveStatList[Creo.SPECIAL] += 4;
                pAttackingCreo.mMoveStatList[Creo.PHYSICAL] -= 4;
                break;
            case MIRROR:
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] += 2;
                pAttackingCreo.mMoveStatList[Creo.VITALITY] -= 2;
                break;
            case REGEN:
                pAttackingCreo.mMoveStatList[Creo.VITALITY] += 2;
                pAttackingCreo.mMoveStatList[Creo.DEFENSE] -= 2;
                break;
        }
    }
}
