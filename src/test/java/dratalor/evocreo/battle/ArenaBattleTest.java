/*
 * Loads a save on the Plantae arena and steps the player onto the trigger row to start the trainer
 * battle. It then fights that battle to the end and checks the prize money and the recorded
 * cutscene. A second case builds the earth arena's battle background on the title screen and
 * checks its draw order. Only that case carries an order number, and JUnit's order-annotation
 * orderer runs numbered methods before unnumbered ones.
 */
package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.lang.reflect.Field;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.UI.control.PlayerControl;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.util.Equations.GameEquations;

/**
 * PLANTAE_ARENA: a step onto its ARENA_BATTLE1 row, from cell (7, 3), starts the first arena
 * battle, against HORATIO on a first visit.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ArenaBattleTest {

    @Test
    void theTriggerRowRunsTheFirstArenaBattleToItsEnd() throws Exception {
        // The lambda fills the save manager's map, position and party lead for the game to load.
        EvoCreoMain main = GameHarness.loadGame(m -> {
            m.mSaveManager.MAP_INDEX = EMap_ID.PLANTAE_ARENA;
            m.mSaveManager.PLAYER_POSITION = new float[]{224, 60};
            m.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 12, true, m);
        });
        BattleScene battle = main.mSceneManager.mBattleScene;
        GameHarness.onRenderThread(() -> {
            new PlayerControl(main).handleDirectionalMovement(EDirections.UP);
            return null;
        });
        WildBattle.confirmUntil(() -> main.getScreen() == battle && WildBattle.menuShows(battle));
        assertEquals(ENPC_ID.HORATIO, battle.getNPC().getNPC_ID());
        // The prize is worked out from the opponent before the fight, and the last check expects
        // the player's money to equal exactly this value.
        int prize = GameHarness.onRenderThread(() -> GameEquations.getMoneyEarned(battle.getNPC(), main));

        TrainerBattleTest.fight(main, battle);
        // The battle counts as done only once the world scene is back and ARENA_BATTLE1 is
        // recorded in the save's cutscenes.
        WildBattle.confirmUntil(() -> main.getScreen() == main.mSceneManager.mWorldScene
                && main.mSaveManager.CUTSCENE.contains(ECutscene.ARENA_BATTLE1));
        assertEquals(prize, (int) GameHarness.onRenderThread(() -> main.mSaveManager.PLAYER_MONEY));
    }

    /** Runs first, on the title screen, before the other case loads a game. */
    @Test
    @Order(1)
    void theEarthArenaDrawsItsCaveLightBehindTheBackgroundAndTheFade() throws Exception {
        EvoCreoMain main = GameHarness.start();
        GameHarness.onRenderThread(() -> {
            main.mAssetManager.mBattleAssets.loadBattleBackground(ELocation_Type.ARENA_EARTH);
            // finishLoading blocks until the queued background is loaded, so the sprite can be
            // built from it on the next lines.
            main.mAssetManager.finishLoading();
            main.mAssetManager.mBattleAssets.getBattleBackground();
            BattleBackground background = ELocation_Type.ARENA_EARTH.getBackgroundSprite(main.mSceneManager.mBattleScene, main);
            // mSky is private, so it is read by reflection. A scene2d group draws its children in
            // order, so the sky being first puts it behind the rest.
            Field sky = background.getClass().getDeclaredField("mSky");
            sky.setAccessible(true);
            assertSame(sky.get(background), background.getChildren().first());
            return null;
        });
    }
}
