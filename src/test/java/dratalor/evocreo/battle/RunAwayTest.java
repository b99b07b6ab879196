/*
 * Loads a save on ODLA_TOWN with a level 2 FYROEY leading the party, steps into a wild battle and
 * presses Run twice, forcing each escape roll through the game's shared random source. The first
 * roll, RUN_LIMIT - 1, lies above the escape chance, so the battle goes on and the foe's attack
 * lowers the player's HP. The second roll equals the chance, and the player is back in the world
 * and free for another encounter.
 */
package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;
import dratalor.evocreo.util.Equations.GameEquations;

class RunAwayTest {

    @Test
    void runningFailsOnARollAboveTheEscapeChanceAndTheFoeAttacksThenARollUnderItEndsTheBattle() throws Exception {
        EvoCreoMain main = WildBattle.loadGame(m -> m.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 2, true, m));
        BattleScene battle = WildBattle.encounter(main);
        Creo player = battle.getPlayerCreoSprite().getCreo();
        int chance = GameEquations.getEscapeChance(player, battle.mWildCreo);
        // The first press can only fail if RUN_LIMIT - 1 is above the chance.
        assertTrue(chance < RetreatSequenceItem.RUN_LIMIT - 1, "the foe is above the player's level");
        // HP is read before the failed run so the foe's hit can be checked exactly.
        float playerHP = player.mCurrentHP;

        run(battle, RetreatSequenceItem.RUN_LIMIT - 1);
        // Enter is pressed until the menu returns or the screen changes, so a run that wrongly
        // succeeds still ends the wait and the next assertion catches it.
        WildBattle.confirmUntil(() -> WildBattle.menuShows(battle) || main.getScreen() != battle);
        assertSame(battle, main.getScreen());
        // The HP lost must equal the first entry of the result's getMoveDamage(false).
        assertEquals(playerHP - battle.getBattleResult().getMoveDamage(false)[0], player.mCurrentHP);

        run(battle, chance);
        WildBattle.confirmUntil(() -> main.getScreen() == main.mSceneManager.mWorldScene);
        // The battle type is null again once the battle has ended.
        assertNull(battle.getBattleType());
        assertTrue(main.mSceneManager.mWorldScene.getPlayerSprite().isFreeForEncounter());
    }

    /**
     * Presses Run, with the escape roll (0 to RUN_LIMIT - 1) set as the game's next random draw.
     */
    private static void run(BattleScene pBattle, int pRoll) throws Exception {
        GameHarness.onRenderThread(() -> {
            // Button index 3 of the action group is Run.
            pBattle.mActionGroup.getButtons().get(3).onActivate();
            // The seed is set after the press in the same render-thread task, so the first later
            // nextInt(RUN_LIMIT) call gives pRoll.
            EvoCreoMain.mRandom.setSeed(WildBattle.seedFor(RetreatSequenceItem.RUN_LIMIT, pRoll));
            return null;
        });
        // Waiting for the menu to leave keeps a later confirmUntil from returning at once on the
        // old menu.
        GameHarness.waitUntil(() -> !WildBattle.menuShows(pBattle));
    }
}
