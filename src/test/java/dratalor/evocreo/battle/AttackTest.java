/*
 * Plays one turn of a wild battle and checks the foe's HP loss three ways: against the battle
 * result, against every value the damage equation gives over many seeds, and against the foe's own
 * attack as recorded. It also checks that the RESPITE trait can save a creo at one HP, and that
 * choosing RINSE lets the battle carry on. Damage rolls come from EvoCreoMain.mRandom, so the test
 * reseeds it to list outcomes and sets a known seed before the battle's own turn.
 */
package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.util.Equations.DamageEquation;
import dratalor.evocreo.util.battle.BattleResult;

class AttackTest {

    @Test
    void choosingAMoveRunsTheTurnAndLowersTheFoesHpByTheDamageRule() throws Exception {
        EvoCreoMain main = WildBattle.loadGame(m -> m.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 8, true, m));
        BattleScene battle = WildBattle.encounter(main);
        Creo player = battle.getPlayerCreoSprite().getCreo();
        Creo foe = battle.mWildCreo;
        // The first non-null attached move is the one WildBattle.chooseMove is expected to pick,
        // as the assertion after the choice checks.
        EMove_ID move = Arrays.stream(player.mAttachedMoves).filter(Objects::nonNull).findFirst().get();
        float foeHP = foe.mCurrentHP;
        float playerHP = player.mCurrentHP;
        // Every damage the rule can give this move against this foe, over the game's random rolls.
        Set<Float> ruleDamage = GameHarness.onRenderThread(() -> {
            Set<Float> damage = new HashSet<>();
            for (int seed = 0; seed < 2000; seed++) {
                EvoCreoMain.mRandom.setSeed(seed);
                damage.add(DamageEquation.getDamageCalc(move, player, foe, main)[0]);
            }
            // Resets the shared random source after the sweep, so the battle's turn does not start
            // from whatever state the last seed left.
            EvoCreoMain.mRandom.setSeed(1);
            return damage;
        });

        WildBattle.chooseMove(battle);
        assertEquals(move, battle.mPlayerAction.getMove());
        WildBattle.confirmUntil(() -> WildBattle.menuShows(battle));

        // For example, a foe at 30 HP left at 22 gives 8 dealt, which must equal the recorded
        // damage and be in the sweep's set.
        float dealt = foeHP - foe.mCurrentHP;
        assertEquals(battle.getBattleResult().getMoveDamage(true)[0], dealt);
        assertTrue(ruleDamage.contains(dealt), dealt + " is not a damage of the rule " + ruleDamage);
        // The foe has to survive so the battle stays open for the RINSE turn.
        assertTrue(foe.mCurrentHP > 0);
        // The wild creo's own attack came in the same turn.
        assertEquals(battle.getBattleResult().getMoveDamage(false)[0], playerHP - player.mCurrentHP);

        // A creo with RESPITE that a hit would fell is saved on some of the game's random rolls.
        int saved = GameHarness.onRenderThread(() -> {
            Creo mine = new Creo(ECreo_ID.FYROEY, 20, true, main);
            mine.mTraitActive = ECreo_Traits.RESPITE;
            mine.mCurrentHP = 1;
            GeneralAction bite = new GeneralAction(new Creo(ECreo_ID.DEOR, 20, false, main));
            bite.setActionType(EActionType.ATTACK);
            bite.setMove(EMove_ID.BITE);
            // The RESPITE creo only retreats, so the bite is the only attack in each simulated
            // turn.
            UserAction run = new UserAction(mine, false, main).setRetreat();
            int count = 0;
            // Each seed runs a fresh BattleResult, and a seed counts when the reported defence
            // trait is RESPITE.
            for (int seed = 0; seed < 200; seed++) {
                EvoCreoMain.mRandom.setSeed(seed);
                BattleResult turn = new BattleResult();
                turn.runActions(run, bite, main);
                if (ECreo_Traits.RESPITE.equals(turn.getDefenseTraitTriggered(true))) {
                    count++;
                }
            }
            return count;
        });
        assertTrue(saved > 0);

        // RINSE, a recover move of the NORMAL element (data/MoveData.xml), heals with no elemental burst.
        GameHarness.onRenderThread(() -> player.mAttachedMoves[0] = EMove_ID.RINSE);
        WildBattle.chooseMove(battle);
        assertEquals(EMove_ID.RINSE, battle.mPlayerAction.getMove());
        WildBattle.confirmUntil(() -> WildBattle.menuShows(battle) || main.getScreen() != battle);
    }
}
