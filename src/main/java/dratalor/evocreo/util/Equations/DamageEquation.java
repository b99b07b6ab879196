/*
 * Computes battle damage. getDamageBaseCalc turns a move's base damage, both creo's levels, stats
 * and rank, type effectivity, and boon and condition modifiers into a number, then applies two
 * random spreads. getDamageCalc wraps that with trait adjustments, one-hit-KO and critical rolls,
 * and returns the damage, a critical flag and the effectivity. Effectivity sums the move's element
 * and class matchups against the defender and clamps the total. Every random draw uses the shared
 * EvoCreoMain.mRandom, so call order affects later rolls.
 */
package dratalor.evocreo.util.Equations;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;

public class DamageEquation {
    private static final String TAG = DamageEquation.class.getSimpleName();
    private static final boolean LOG = false;

    /**
     * Returns {damage rounded to a whole number, 1 if critical else 0, the clamped Effectivity
     * value before the halving applied in getDamageBaseCalc}.
     */
    public static float[] getDamageCalc(EMove_ID pMove, Creo pAttacking, Creo pDefending, EvoCreoMain pMain) {
        float DamageDone = getDamageBaseCalc(pMove, Moves.getBaseDamage(pMove, pMain), pAttacking,pDefending, pMain);
        float modifiedCriticalChance = 0;
        int wasCritical = 0;
        boolean oneHitKO = false;
        float SuperEffectiveScaler = Effectivity(pMove, pDefending, pMain);

        // Only one trait branch can apply: ATTUNE adds 10% when the attacker shares the move's
        // element, and HARMONIZE cuts 10% when the defender does. Both index elements 0 and 1, so
        // getElement must return at least two entries.
        if (pAttacking.mTraitActive.equals(ECreo_Traits.ATTUNE) &&
                (pAttacking.getElement(pMain)[0].equals(Moves.getElement(pMove, pMain)) ||
                        pAttacking.getElement(pMain)[1].equals(Moves.getElement(pMove, pMain)))) {
            DamageDone *= 1.1f;

        } else if (pAttacking.mTraitActive.equals(ECreo_Traits.HARMONIZE) &&
                (pDefending.getElement(pMain)[0].equals(Moves.getElement(pMove, pMain)) ||
                        pDefending.getElement(pMain)[1].equals(Moves.getElement(pMove, pMain)))) {
            DamageDone *= 0.9f;
        }

        float EFFECT_INFLICT_CHANCE = 100f;
        // One roll from 0 to 100 is shared by every effect of the move; an inflict chance of 0.3
        // succeeds on rolls 0 to 30, which is 31 of 101 outcomes.
        int lInflictChance = EvoCreoMain.mRandom.nextInt((int) (EFFECT_INFLICT_CHANCE + 1));

        for (int i = 0; i < Moves.getEffects(pMove, pMain).length; i++) {
            switch (Moves.getEffects(pMove, pMain)[i]) {
                case ONE_HIT_KO:

                    if (lInflictChance <= Moves.getEffectInflictChance(pMove, pMain)[i] *EFFECT_INFLICT_CHANCE) {
                        oneHitKO=true;
                    }

                    break;
                case HIGH_CRITICAL:
                    if (lInflictChance <= Moves.getEffectInflictChance(pMove, pMain)[i] *EFFECT_INFLICT_CHANCE) {
                        // Each successful HIGH_CRITICAL adds 40 points to the critical chance.
                        modifiedCriticalChance += 0.40f;
                    }

                    break;
                default:
                    break;
            }

        }

        for (EBoons iBoons : pAttacking.mBoons.keySet()) {
            switch (iBoons) {
                case FOCUS:
                    modifiedCriticalChance += 0.40f;
                    break;
                case DEEP_FOCUS:
                    modifiedCriticalChance += 0.80f;
                    break;
                default:
                    break;

            }
        }
        // The level gap adds to the critical chance: attacker level 50 against defender level 20
        // adds 0.2, or 20 points; a lower attacker level subtracts.
        modifiedCriticalChance += (float) (pAttacking.mCurrentLevel - pDefending.mCurrentLevel) / 150f;
        int criticalChanceRoll = EvoCreoMain.mRandom.nextInt(100);
        // The base critical chance is 10 points, doubled to 20 with BULLSEYE when a player creo
        // attacks outside multiplayer.
        int baseCriticalChance = 10 * (pMain.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BULLSEYE) && pAttacking.mIsPlayer && !pMain.mSceneManager.mBattleScene.isMultiplayer() ? 2:1);
          // A roll of 0 to 99 is checked against the base plus the scaled bonus: base 10 with
          // FOCUS and no level gap gives 50, a 50% chance. Crits are skipped when a one-hit-KO
          // landed.
          if (criticalChanceRoll < baseCriticalChance + 100*modifiedCriticalChance && !oneHitKO){
            DamageDone *=1.5f;
            DamageDone +=1;
            wasCritical = 1;
        }

        if (oneHitKO){
            // A one-hit-KO replaces all earlier damage with the defender's total HP plus 10.
            DamageDone = pDefending.mTotalHP + 10;
        }
        DamageDone  =(float) Math.round(DamageDone);


        float[] damage = {DamageDone, wasCritical, SuperEffectiveScaler};
        return damage;

    }


    /**
     * pBaseDamage is passed separately from pMove. pMove may be null, in which case effectivity
     * stays 0 and the special stats are used.
     */
    public static float getDamageBaseCalc(EMove_ID pMove, float pBaseDamage, Creo pAttacking, Creo pDefending, EvoCreoMain pMain) {
        float DamageDone = 0;
        float SuperEffectiveScaler = 0;
        if (pMove != null){
            SuperEffectiveScaler = Effectivity(pMove, pDefending, pMain);
        }
        float RandomBonus = 0;
        float AttackerDmgBonus = 0;
        float DefenderDmgBonus = 0;

        // Boon and condition modifiers are additive fractions; POWER and SUPER_POWER together give
        // 0.95.
        for (EBoons iBoons : pAttacking.mBoons.keySet()) {
            switch (iBoons) {
                case POWER:
                    AttackerDmgBonus += 0.3f;
                    break;
                case SUPER_POWER:
                    AttackerDmgBonus += 0.65f;
                    break;
                default:
                    break;

            }
        }

        for (EBoons iBoons : pDefending.mBoons.keySet()) {
            switch (iBoons) {
                case SHELL:
                    DefenderDmgBonus += 0.3f;
                    break;
                case HARDENED_SHELL:
                    DefenderDmgBonus += 0.75f;
                    break;
                default:
                    break;

            }
        }

        for (EConditions iConditions : pDefending.mConditions.keySet()) {
            switch (iConditions) {
                case VULNERABLE:
                    AttackerDmgBonus += 0.3f;
                    break;
                default:
                    break;

            }
        }
        // The attacker's own conditions change its output: CONFUSED raises it by 0.2, while the
        // others lower it.
        for (EConditions iCondition : pAttacking.mConditions.keySet()) {
            switch (iCondition) {
                case BURNED:
                    AttackerDmgBonus -= 0.1f;
                    break;
                case BADLY_BURNED:
                    AttackerDmgBonus -= 0.25f;
                    break;
                case BLEEDING:
                    AttackerDmgBonus -= 0.05f;
                    break;
                case BADLY_BLEEDING:
                    AttackerDmgBonus -= 0.2f;
                    break;
                case CONFUSED:
                    AttackerDmgBonus += 0.20f;
                    break;
                case PARALYZED:
                    AttackerDmgBonus -= 0.10f;
                    break;
                default:
                    break;
            }
        }

        float DefenderBaseStat = 30f;
        float AttackersPHY = pAttacking.getCurrentStats(1, true);
        float AttackersSPC = pAttacking.getCurrentStats(2, true);
        // The flat 30 added to each defending stat keeps the divisors at 30 or more for
        // nonnegative stats and damps very low stats.
        float DefendersPHY = pDefending.getCurrentStats(1, true) + DefenderBaseStat;
        float DefendersSPC = pDefending.getCurrentStats(2, true) + DefenderBaseStat;
        float DefendersDEF = pDefending.getCurrentStats(3, true) + DefenderBaseStat;

        float BaseDMGScalar = 3;
        float StatScalar = 2;
        float DMGScalar = 1;
        float LvlScalar = 100;
        float pLevelPower = 0.5f;
        float EffectivityScalar = 0.5f;


        // Without a move the special stats are used
        float AtkPS = (pMove != null && Moves.getType(pMove, pMain).equals(EMove_Type.PHYSICAL))? AttackersPHY : AttackersSPC;
        float DefPS =(pMove != null && Moves.getType(pMove, pMain).equals(EMove_Type.PHYSICAL))? DefendersPHY : DefendersSPC;
        // Example: base damage 60, both creo at level 50, attack 100 and defending stats 70 (100
        // after the +30) give 20 × 1.5 × 1 × 1 = 30. Adding 2.5 from level, 2 from rank 2, and 1
        // gives 35.5. Rank counts fully from level 35 and proportionally below it.
        DamageDone = (pBaseDamage / BaseDMGScalar) * (1 + ((float) pAttacking.mCurrentLevel / LvlScalar))
                * ((AtkPS / DefendersDEF + AtkPS / (DefPS)) / StatScalar)
                * (float) Math.pow((pDefending.mCurrentLevel / (float) pAttacking.mCurrentLevel), pLevelPower)
                + DMGScalar * ((pAttacking.mCurrentLevel * 0.05f) + (pAttacking.getRank() * (pAttacking.mCurrentLevel < 35 ? pAttacking.mCurrentLevel / 35f : 1))) + 1;

        // Halving maps the clamped range of -1 to 2 onto the multipliers 0.5 to 2 used in the next
        // line.
        SuperEffectiveScaler *= EffectivityScalar;

        DamageDone *= (SuperEffectiveScaler + 1);
        RandomBonus = 15f;
        // Random factor between 0.86 and 1.00
        RandomBonus = ((EvoCreoMain.mRandom.nextInt((int) RandomBonus) + (100f - RandomBonus + 1f)) / 100f);
        // POWER against SHELL cancels to a factor of 1. HARDENED_SHELL with BADLY_BURNED gives 1 -
        // 0.25 - 0.75 = 0, which the next line raises to 1.
        DamageDone *= (1 + (AttackerDmgBonus - DefenderDmgBonus)) * RandomBonus;

        DamageDone = DamageDone <= 0 ? 1 : DamageDone;

        // A second spread of about ±10%: 35.5 gives a range of 8 and rand of 0 to 7, so the offset
        // runs from -4 to +3.
        int range = 1 + (int)(0.2f * DamageDone);
        int rand = EvoCreoMain.mRandom.nextInt(range);
        DamageDone += (rand - (0.5f * range));

        // Rounded and floored at 1, so every hit deals at least 1 damage.
        return Math.max(Math.round(DamageDone), 1);
    }

    /**
     * Element matchups against both defender elements are weighted five times, class matchups
     * count once, and the sum is clamped to the range -1 through 2.
     */
    public static float Effectivity(EMove_ID pMove, Creo pDefending, EvoCreoMain pMain) {
        float effectiveBias = 5;
        float SuperEffectiveScaler = Moves.getElement(pMove, pMain).compareTypes(pDefending.getElement(pMain)[0]) * effectiveBias +
                Moves.getElement(pMove, pMain).compareTypes(pDefending.getElement(pMain)[1]) * effectiveBias +
                Moves.getElement(pMove, pMain).compareClass(pDefending.getCreoClass(pMain)) +
                Moves.getMoveClass(pMove, pMain).compareType(pDefending.getElement(pMain)[0]) +
                Moves.getMoveClass(pMove, pMain).compareType(pDefending.getElement(pMain)[1]);



        if (SuperEffectiveScaler>2){
            SuperEffectiveScaler = 2;
        }
        else if (SuperEffectiveScaler<-1){
            SuperEffectiveScaler = -1;
        }
        //Keeps Normal types from benefiting or hurting from High Super Effective Bias
        if (Moves.getElement(pMove, pMain).equals(EElements.NORMAL)){
           SuperEffectiveScaler=0;
        }
        return SuperEffectiveScaler;
    }


}
