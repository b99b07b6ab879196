package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.UI.control.PlayerControl;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.util.Equations.GameEquations;

/**
 * The trainers on ODLA_TOWN: NICK (cell 8, 8; a level 3 MONKOPOD) and HENRY (cell 10, 8; two
 * level 30 creo), with the player between them holding a level 12 FYROEY and $1000. Each is
 * spoken to with the interact key and its battle fought with the first move.
 */
class TrainerBattleTest {

    @Test
    void beatingATrainerPaysItsPrizeAndLosingToOneCostsATenthOfTheMoney() throws Exception {
        EvoCreoMain main = GameHarness.loadGame(m -> {
            m.mSaveManager.MAP_INDEX = EMap_ID.ODLA_TOWN;
            m.mSaveManager.PLAYER_POSITION = new float[]{288, 160};
            m.mSaveManager.PLAYER_MONEY = 1000;
            m.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 12, true, m);
            m.mSaveManager.LAST_EVOCO_MAP = EMap_ID.ODLA_CLIFF;
            m.mSaveManager.LAST_EVOCO_LOC = new Vector2(10, 2);
        });
        BattleScene battle = main.mSceneManager.mBattleScene;

        int prize = challenge(main, EDirections.LEFT);
        // the NPCItem of NICK's unit in data/NPCData.xml, read with its team
        assertEquals(1, battle.getNPC().getItems().size());
        fight(main, battle);
        WildBattle.confirmUntil(() -> main.getScreen() == main.mSceneManager.mWorldScene
                && main.mSceneManager.mWorldScene.getPlayerSprite().isFreeForEncounter());
        assertEquals(1000 + prize, (int) GameHarness.onRenderThread(() -> main.mSaveManager.PLAYER_MONEY));
        assertTrue(main.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.ODLA_TOWN).contains(ENPC_ID.NICK));

        int money = 1000 + prize;
        challenge(main, EDirections.RIGHT);
        fight(main, battle);
        // The defeated player wakes at the last EvoCo, healed, and may challenge HENRY again.
        WildBattle.confirmUntil(() -> main.getScreen() == main.mSceneManager.mWorldScene
                && main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() == EMap_ID.ODLA_CLIFF);
        assertEquals(money - money / 10, (int) GameHarness.onRenderThread(() -> main.mSaveManager.PLAYER_MONEY));
        Creo lead = main.mSaveManager.PLAYER_CREO_PARTY[0];
        assertEquals(lead.mTotalHP, lead.mCurrentHP);
        assertFalse(main.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.ODLA_TOWN).contains(ENPC_ID.HENRY));
    }

    /**
     * Turns to the trainer on side pSide, presses the interact key and moves the text on until the
     * battle menu shows; returns the prize the rule gives for its team.
     */
    private static int challenge(EvoCreoMain pMain, EDirections pSide) throws Exception {
        GameHarness.onRenderThread(() -> {
            new PlayerControl(pMain).handleDirectionalMovement(pSide);
            return null;
        });
        BattleScene battle = pMain.mSceneManager.mBattleScene;
        WildBattle.confirmUntil(() -> pMain.getScreen() == battle && WildBattle.menuShows(battle));
        return GameHarness.onRenderThread(() -> GameEquations.getMoneyEarned(battle.getNPC(), pMain));
    }

    /** Attacks with the first move until the battle is over. */
    static void fight(EvoCreoMain pMain, BattleScene pBattle) throws Exception {
        while (pMain.getScreen() == pBattle) {
            WildBattle.chooseMove(pBattle);
            WildBattle.confirmUntil(() -> WildBattle.menuShows(pBattle) || pMain.getScreen() != pBattle);
        }
    }
}
