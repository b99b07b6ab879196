/*
 * Checks the wild encounter path in two cases. One runs on the title screen and fetches battle
 * sprites that were only queued. The other steps on wild grass with the encounter roll forced. A
 * roll equal to the map's rate leaves the player in the world. A roll of 0 starts a WILD battle
 * against a RAVIAN or RADOW of level 2 to 5. That foe is the opponent sprite's creo, the party
 * lead is the player sprite's creo, and the foe's species is added to CREO_ENCOUNTERED.
 */
package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WildEncounterTest {

    @Test
    void aStepOnWildGrassStartsABattleWithACreoOfTheMapOnlyWhenTheRollIsUnderTheRate() throws Exception {
        EvoCreoMain main = WildBattle.loadGame(m -> m.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 8, true, m));
        // The rate is read for the map and zone the player stands on; a roll equal to it is the
        // lowest that must not start a battle.
        int rate = main.mWildEncounterManager.getWildEncounterChance(main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), main.mSceneManager.mWorldScene.getZone());

        WildBattle.step(main, rate);
        // The step must finish first; the extra half second gives a wrongly started encounter time
        // to change the screen before the check.
        GameHarness.waitUntil(() -> !main.mSceneManager.mWorldScene.getPlayerSprite().hasPath());
        Thread.sleep(500);
        assertSame(main.mSceneManager.mWorldScene, main.getScreen());

        BattleScene battle = WildBattle.encounter(main);
        assertEquals(BattleScene.EBattleType.WILD, battle.getBattleType());
        // Only these two species, at levels 2 to 5, are accepted for a wild foe on this map.
        assertTrue(battle.mWildCreo.getID() == ECreo_ID.RAVIAN || battle.mWildCreo.getID() == ECreo_ID.RADOW);
        assertTrue(battle.mWildCreo.mCurrentLevel >= 2 && battle.mWildCreo.mCurrentLevel <= 5);
        assertSame(battle.mWildCreo, battle.getOpponentCreoSprite().getCreo());
        assertSame(main.mSaveManager.PLAYER_CREO_PARTY[0], battle.getPlayerCreoSprite().getCreo());
        assertTrue(main.mSaveManager.CREO_ENCOUNTERED.contains(battle.mWildCreo.getID()));
    }

    /** Runs first, on the title screen, before the other case loads a game. */
    @Test
    @Order(1)
    void aCreoWhoseBattleSpritesAreStillQueuedGetsItsFramesWhenFetched() throws Exception {
        EvoCreoMain main = GameHarness.start();
        GameHarness.onRenderThread(() -> {
            BattleSpriteAssetManager sprites = main.mAssetManager.mBattleSpriteAssets;
            // The assets are queued and fetched at once without waiting for loading to finish; the
            // texture must still come back.
            sprites.loadCreoAssets(ECreo_ID.AERODON);
            sprites.getCreoAssets(ECreo_ID.AERODON);
            assertNotNull(sprites.getCreoTexture(ECreo_ID.AERODON.toString(), true, null, true));
            return null;
        });
    }
}
