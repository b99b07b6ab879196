/*
 * Puts a SKALANKA one experience point short of its next level into a wild battle and attacks
 * until the battle ends. It checks that the foe fainted and that the experience gained is one the
 * rule can give. It also checks that the creo reached level 9 and evolved in place. The possible
 * experience values are gathered first by calling the experience equation over 200 seeds with this
 * creo as the only participant.
 */
package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.util.Equations.ExperienceEquation;

class DefeatTest {

    @Test
    void aFaintedFoeEndsTheBattleWithExperienceThatLevelsUpAndEvolvesAtTheEvolutionLevel() throws Exception {
        // SKALANKA evolves into SKALUNNE at level 9 (data/CreoData.xml); it is one point short of it.
        EvoCreoMain main = WildBattle.loadGame(m -> {
            Creo creo = new Creo(ECreo_ID.SKALANKA, 8, true, m);
            // The points required to the next level minus one leave the creo a single point from
            // level 9.
            creo.mEXPGainedFromCurrentLevel = ExperienceEquation.getEXPRequiredToNextLevel(creo, m) - 1;
            m.mSaveManager.PLAYER_CREO_PARTY[0] = creo;
        });
        BattleScene battle = WildBattle.encounter(main);
        Creo player = battle.getPlayerCreoSprite().getCreo();
        Creo foe = battle.mWildCreo;
        float experience = player.mTotalExperience;
        // Every experience the rule can give for this foe, over the game's random rolls.
        Set<Integer> ruleExperience = GameHarness.onRenderThread(() -> {
            Set<Integer> exp = new HashSet<>();
            for (int seed = 0; seed < 200; seed++) {
                EvoCreoMain.mRandom.setSeed(seed);
                exp.add(ExperienceEquation.getExpDistribution(List.of(player), foe, player, battle, main));
            }
            return exp;
        });

        GameHarness.onRenderThread(() -> {
            // Fixes the battle's random draws after the sweep has moved the source.
            EvoCreoMain.mRandom.setSeed(1);
            return null;
        });
        // Each pass plays one turn, and the loop ends once the screen is no longer the battle.
        while (main.getScreen() == battle) {
            WildBattle.chooseMove(battle);
            WildBattle.confirmUntil(() -> WildBattle.menuShows(battle) || main.getScreen() == main.mSceneManager.mWorldScene);
        }

        assertTrue(foe.mCurrentHP <= 0);
        assertTrue(player.mCurrentHP > 0);
        assertNull(battle.getBattleType());
        assertTrue(ruleExperience.contains((int) (player.mTotalExperience - experience)), (player.mTotalExperience - experience) + " is not in " + ruleExperience);
        assertEquals(9, player.mCurrentLevel);
        // Evolution keeps the same object in the first party slot and changes only its ID.
        assertSame(player, main.mSaveManager.PLAYER_CREO_PARTY[0]);
        assertEquals(ECreo_ID.SKALUNNE, player.getID());
    }
}
