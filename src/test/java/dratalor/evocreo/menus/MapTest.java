package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.GameHarness.waitUntil;
import static dratalor.evocreo.menus.MenuSteps.find;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.MapScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.sprite.Map.MapEntity;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.world.WorldDriver;

class MapTest {

    @Test
    void tabletMapShowsWhereThePlayerIsAndBackReturnsToTheTablet() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        MenuSteps.continueGame(main, save -> {
            save.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
            save.CUTSCENE.add(ECutscene.DR_FINITY_INTRO);
            save.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 5, true, main);
        });
        MenuSteps.openWorldOptions(main);
        WorldOptionsScene options = main.mSceneManager.mWorldOptionScene;

        MapScene map = main.mSceneManager.mMapScene;
        press(options.getMapButton());
        MenuSteps.waitForScene(main, map);

        // The map opens on the player's location (a save without a map starts on Odla Cliff).
        String shown = onRenderThread(() ->
                find(find(map.getStage().getRoot(), MapEntity.class), Label.class).getText().toString());
        assertEquals(WordUtil.IDMap("ODLA_CLIFF"), shown);

        // The back button is the one placed on the stage itself, beside the map: Up from the
        // player's location selects it, and one Enter leaves the map once.
        Actor back = onRenderThread(() -> map.getStage().getActors().select(a -> a instanceof MenuButton).iterator().next());
        WorldDriver.press(Keys.UP);
        assertTrue(onRenderThread(((MenuButton) back)::isChecked));
        WorldDriver.press(Keys.ENTER);
        MenuSteps.waitForScene(main, main.mSceneManager.mWorldScene);
        // Focus goes back to the tablet button that opened the scene, and the game goes on: the
        // map opens again.
        waitUntil(() -> options.mButtonGroup.getSelected() == options.getMapButton());
        press(options.getMapButton());
        MenuSteps.waitForScene(main, map);
    }
}
