/*
 * Checks battle rules directly, without playing a battle: element effectiveness, critical hits
 * from focus boons, and how conditions change damage, capture chance and escape chance. It also
 * checks that a link item can be reused and where a caught creo goes when the party is full. The
 * game starts once for the class, and every case runs on the render thread. The helpers reset
 * EvoCreoMain.mRandom to SEED before each creo is built and before each equation call, so two
 * calls differ only in the creos and items passed in.
 */
package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.Equations.CaptureEquation;
import dratalor.evocreo.util.Equations.DamageEquation;
import dratalor.evocreo.util.Equations.GameEquations;

/**
 * The battle rules on the game's own data, each case with the game's random source set to the same
 * seed, so cases differ only in what the rule branches on.
 */
class BattleRulesTest {

    private static final long SEED = 7;
    /**
     * Shared by every case, so the party and storage changes made by the capture case stay in its
     * save afterwards.
     */
    private static EvoCreoMain main;

    @BeforeAll
    static void startGame() throws Exception {
        main = GameHarness.start();
    }

    /** The creo with the same random stats and rank for every species. */
    private static Creo creo(ECreo_ID pID, int pLevel) {
        EvoCreoMain.mRandom.setSeed(SEED);
        return new Creo(pID, pLevel, 3, false, main);
    }

    private static float damage(EMove_ID pMove, Creo pAttacker, Creo pDefender) {
        // Resetting the seed makes the base damage's random factor the same draw on each call, so
        // comparisons turn only on move, attacker and defender.
        EvoCreoMain.mRandom.setSeed(SEED);
        return DamageEquation.getDamageBaseCalc(pMove, Moves.getBaseDamage(pMove, main), pAttacker, pDefender, main);
    }

    @Test
    void elementsMakeAMoveStrongOrWeak() throws Exception {
        GameHarness.onRenderThread(() -> {
            Creo fire = creo(ECreo_ID.FYROEY, 20);
            Creo nature = creo(ECreo_ID.MONKOPOD, 20);
            Creo water = creo(ECreo_ID.FYRABY, 20);
            Creo fireFoe = creo(ECreo_ID.DEOR, 20);

            assertTrue(DamageEquation.Effectivity(EMove_ID.FIRE_PUNCH, nature, main) > 0);
            assertTrue(DamageEquation.Effectivity(EMove_ID.FIRE_PUNCH, water, main) < 0);
            // Together these give an order: MONKOPOD takes the most damage, DEOR less, FYRABY the
            // least.
            assertTrue(damage(EMove_ID.FIRE_PUNCH, fire, nature) > damage(EMove_ID.FIRE_PUNCH, fire, fireFoe));
            assertTrue(damage(EMove_ID.FIRE_PUNCH, fire, fireFoe) > damage(EMove_ID.FIRE_PUNCH, fire, water));
            return null;
        });
    }

    @Test
    void focusBoonsMakeEveryHitCriticalAndFarLowerLevelsNone() throws Exception {
        GameHarness.onRenderThread(() -> {
            Creo focused = creo(ECreo_ID.FYROEY, 20);
            CreoMethodsEffects.setBoon(focused, EBoons.FOCUS, 4);
            CreoMethodsEffects.setBoon(focused, EBoons.DEEP_FOCUS, 4);
            Creo foe = creo(ECreo_ID.DEOR, 20);
            Creo weak = creo(ECreo_ID.FYROEY, 5);
            Creo strongFoe = creo(ECreo_ID.DEOR, 100);
            for (long seed = 0; seed < 50; seed++) {
                EvoCreoMain.mRandom.setSeed(seed);
                // base and hit start from the same seed, so the full calculation is expected to be
                // the critical form of the base. For example, a base of 10 gives round(10 × 1.5 +
                // 1) = 16.
                float base = DamageEquation.getDamageBaseCalc(EMove_ID.BITE, Moves.getBaseDamage(EMove_ID.BITE, main), focused, foe, main);
                EvoCreoMain.mRandom.setSeed(seed);
                float[] hit = DamageEquation.getDamageCalc(EMove_ID.BITE, focused, foe, main);
                // The second element of the result is the critical flag, which must be 1 on every
                // seed here.
                assertEquals(1, hit[1]);
                assertEquals(Math.round(base * 1.5f + 1), hit[0]);
                EvoCreoMain.mRandom.setSeed(seed);
                // A level 5 attacker with no boons against a level 100 foe must get no critical on
                // any of these seeds.
                assertEquals(0, DamageEquation.getDamageCalc(EMove_ID.BITE, weak, strongFoe, main)[1]);
            }
            return null;
        });
    }

    @Test
    void conditionsChangeDamageCatchAndEscape() throws Exception {
        GameHarness.onRenderThread(() -> {
            Creo attacker = creo(ECreo_ID.FYROEY, 60);
            Creo burned = creo(ECreo_ID.FYROEY, 60);
            CreoMethodsEffects.setCondition(burned, EConditions.BADLY_BURNED, 4);
            Creo foe = creo(ECreo_ID.DEOR, 60);
            Creo vulnerable = creo(ECreo_ID.DEOR, 60);
            CreoMethodsEffects.setCondition(vulnerable, EConditions.VULNERABLE, 4);
            // BADLY_BURNED on the attacker lowers its damage, and VULNERABLE on the defender
            // raises the damage taken.
            assertTrue(damage(EMove_ID.BITE, burned, foe) < damage(EMove_ID.BITE, attacker, foe));
            assertTrue(damage(EMove_ID.BITE, attacker, foe) < damage(EMove_ID.BITE, attacker, vulnerable));

            Creo asleep = creo(ECreo_ID.DEOR, 60);
            CreoMethodsEffects.setCondition(asleep, EConditions.SLEEP, 3);
            Creo manyConditions = creo(ECreo_ID.DEOR, 60);
            CreoMethodsEffects.setCondition(manyConditions, EConditions.SLEEP, 3);
            CreoMethodsEffects.setCondition(manyConditions, EConditions.CHILLED, 4);
            CreoMethodsEffects.setCondition(manyConditions, EConditions.PARALYZED, 3);
            // Each condition adds its bonus to the catch score, 0.175 a point, the sum capped at 100.
            assertEquals(50 * 0.175f, catchChance(asleep, EItem_ID.LINK) - catchChance(foe, EItem_ID.LINK), 1e-3);
            assertEquals(100 * 0.175f, catchChance(manyConditions, EItem_ID.LINK) - catchChance(foe, EItem_ID.LINK), 1e-3);
            // A Dominus link's base chance (100 against 40) and its flat 100.
            assertEquals((100 - 40) * 0.3f + 100, catchChance(foe, EItem_ID.DOMINUS_LINK) - catchChance(foe, EItem_ID.LINK), 1e-3);

            // Running: 100 plus the level difference plus three quarters of the foe's condition bonus.
            Creo low = creo(ECreo_ID.FYROEY, 50);
            // Level 50 against 60 gives 100 − 10 = 90. Against the sleeping foe, 90 plus three
            // quarters of 50 (37.5) is 127.5, returned as 127.
            assertEquals(90, GameEquations.getEscapeChance(low, foe));
            assertEquals(127, GameEquations.getEscapeChance(low, asleep));
            return null;
        });
    }

    @Test
    void aLinkUsedOnASecondFoeGivesThatFoesChance() throws Exception {
        GameHarness.onRenderThread(() -> {
            LinkItem link = new LinkItem(EItem_ID.LINK, main);
            // The first call is on a different level 60 foe, so the case checks that nothing from
            // it changes the result for the second foe.
            link.getCaptureChance(creo(ECreo_ID.DEOR, 60));
            Creo asleep = creo(ECreo_ID.DEOR, 60);
            CreoMethodsEffects.setCondition(asleep, EConditions.SLEEP, 3);
            float expected = catchChance(asleep, EItem_ID.LINK);
            // Building the sleeping creo and the expected value used up random draws, so the seed
            // is set back for the call under test.
            EvoCreoMain.mRandom.setSeed(SEED);
            assertEquals(expected, link.getCaptureChance(asleep), 1e-3);
            return null;
        });
    }

    private static float catchChance(Creo pFoe, EItem_ID pLink) {
        EvoCreoMain.mRandom.setSeed(SEED);
        return CaptureEquation.getCaptureChance(pFoe, new LinkItem(pLink, main), main);
    }

    @Test
    void aCaughtCreoGoesToStorageFullyHealedWhenThePartyIsFull() throws Exception {
        GameHarness.onRenderThread(() -> {
            // Fills party slots 0 to 4 so the caught creo cannot join the party.
            for (int i = 0; i < 5; i++) {
                main.mSaveManager.PLAYER_CREO_PARTY[i] = creo(ECreo_ID.FYROEY, 5);
            }
            Creo caught = creo(ECreo_ID.RAVIAN, 4);
            caught.mCurrentHP = 1;

            // addCreo returns false when the creo went to storage. The creo must also come out
            // fully healed, marked as the player's and recorded as caught.
            assertFalse(CreoMethodsEffects.addCreo(caught, main));
            assertTrue(main.mSaveManager.PLAYER_CREO_STORAGE.contains(caught));
            assertEquals(caught.mTotalHP, caught.mCurrentHP);
            assertTrue(caught.mIsPlayer);
            assertTrue(main.mSaveManager.CREO_CAUGHT.contains(ECreo_ID.RAVIAN));
            return null;
        });
    }
}
