package dratalor.evocreo.inventory;

import static dratalor.evocreo.inventory.InventoryGame.awaitScreen;
import static dratalor.evocreo.inventory.InventoryGame.button;
import static dratalor.evocreo.inventory.InventoryGame.creoSprite;
import static dratalor.evocreo.inventory.InventoryGame.press;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;
import dratalor.evocreo.world.WorldDriver;

/**
 * The party scene, opened from the world menu's Creo button. A switch is made by touch, then back
 * with one Enter on each step: the second creo is swapped once, opens no menu, and the switched
 * text stays. Info on a creo with no spare move, a move confirmed on its moves page and Back.
 */
class PartySceneTest {

    @Test
    void switchSwapsTwoPartySlotsAndInfoShowsTheChosenCreo() throws Exception {
        // SKALANKA L8 knows no move beyond its attached ones.
        EvoCreoMain main = InventoryGame.enterWorld(160, 40,
                pMain -> pMain.mSaveManager.PLAYER_CREO_PARTY[1] = new Creo(ECreo_ID.SKALANKA, 8, true, pMain));
        CreoScene scene = main.mSceneManager.mCreoScene;
        Creo first = main.mSaveManager.PLAYER_CREO_PARTY[0];
        Creo second = main.mSaveManager.PLAYER_CREO_PARTY[1];
        InventoryGame.worldMenu(main, "LabelCreo");
        awaitScreen(main, scene);

        press(creoSprite(scene, first));
        press(button(scene.mSceneMainStage.getRoot(), main.mLanguageManager.getString("CreoSceneSwitchLabel")));
        press(creoSprite(scene, second));
        assertArrayEquals(new Creo[]{second, first, null, null, null}, main.mSaveManager.PLAYER_CREO_PARTY);

        WorldDriver.select(creoSprite(scene, second));
        WorldDriver.press(Keys.ENTER);
        WorldDriver.select(button(scene.mSceneMainStage.getRoot(), main.mLanguageManager.getString("CreoSceneSwitchLabel")));
        WorldDriver.press(Keys.ENTER);
        WorldDriver.select(creoSprite(scene, first));
        WorldDriver.press(Keys.ENTER);
        assertArrayEquals(new Creo[]{first, second, null, null, null}, main.mSaveManager.PLAYER_CREO_PARTY);
        assertFalse(InventoryGame.hasButton(scene.mSceneMainStage.getRoot(), main.mLanguageManager.getString("CreoSceneInfoLabel")));
        String switched = main.mLanguageManager.getString("CreoSceneSwitched");
        assertNotNull(GameHarness.onRenderThread(() -> InventoryGame.find(scene.mSceneMainStage.getRoot(), Label.class,
                pLabel -> pLabel.getText().toString().startsWith(switched))));

        press(creoSprite(scene, second));
        press(button(scene.mSceneMainStage.getRoot(), main.mLanguageManager.getString("CreoSceneInfoLabel")));
        CreoInfoScene info = main.mSceneManager.mCreoInfoScene;
        awaitScreen(main, info);
        assertNotNull(GameHarness.onRenderThread(() -> InventoryGame.find(info.mSceneMainStage.getRoot(),
                CreoInfoSceneItem.class, pPage -> pPage.getCreo() == second)));

        // A move confirmed on the moves page, with no spare move to switch to, keeps the top row:
        // Back leaves the info scene.
        WorldDriver.press(Keys.E);
        WorldDriver.press(Keys.DOWN);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ESCAPE);
        awaitScreen(main, scene);
    }
}
