package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

class WildEncounterTest {

    @Test
    void aStepOnWildGrassStartsABattleWithACreoOfTheMapOnlyWhenTheRollIsUnderTheRate() throws Exception {
        EvoCreoMain main = WildBattle.loadGame(m -> m.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 8, true, m));
        int rate = main.mWildEncounterManager.getWildEncounterChance(main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), main.mSceneManager.mWorldScene.getZone());

        WildBattle.step(main, rate);
        GameHarness.waitUntil(() -> !main.mSceneManager.mWorldScene.getPlayerSprite().hasPath());
        Thread.sleep(500);
        assertSame(main.mSceneManager.mWorldScene, main.getScreen());

        BattleScene battle = WildBattle.encounter(main);
        assertEquals(BattleScene.EBattleType.WILD, battle.getBattleType());
        assertTrue(battle.mWildCreo.getID() == ECreo_ID.RAVIAN || battle.mWildCreo.getID() == ECreo_ID.RADOW);
        assertTrue(battle.mWildCreo.mCurrentLevel >= 2 && battle.mWildCreo.mCurrentLevel <= 5);
        assertSame(battle.mWildCreo, battle.getOpponentCreoSprite().getCreo());
        assertSame(main.mSaveManager.PLAYER_CREO_PARTY[0], battle.getPlayerCreoSprite().getCreo());
        assertTrue(main.mSaveManager.CREO_ENCOUNTERED.contains(battle.mWildCreo.getID()));
    }
}
