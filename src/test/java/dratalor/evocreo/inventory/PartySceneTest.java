package dratalor.evocreo.inventory;

import static dratalor.evocreo.inventory.InventoryGame.awaitScreen;
import static dratalor.evocreo.inventory.InventoryGame.button;
import static dratalor.evocreo.inventory.InventoryGame.creoSprite;
import static dratalor.evocreo.inventory.InventoryGame.press;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

/**
 * The party scene, opened from the world menu's Creo button.
 */
class PartySceneTest {

    @Test
    void switchSwapsTwoPartySlotsAndInfoShowsTheChosenCreo() throws Exception {
        EvoCreoMain main = InventoryGame.enterWorld(160, 40, pMain -> { });
        CreoScene scene = main.mSceneManager.mCreoScene;
        Creo first = main.mSaveManager.PLAYER_CREO_PARTY[0];
        Creo second = main.mSaveManager.PLAYER_CREO_PARTY[1];
        InventoryGame.worldMenu(main, "LabelCreo");
        awaitScreen(main, scene);

        press(creoSprite(scene, first));
        press(button(scene.mSceneMainStage.getRoot(), main.mLanguageManager.getString("CreoSceneSwitchLabel")));
        press(creoSprite(scene, second));
        assertArrayEquals(new Creo[]{second, first, null, null, null}, main.mSaveManager.PLAYER_CREO_PARTY);

        press(creoSprite(scene, second));
        press(button(scene.mSceneMainStage.getRoot(), main.mLanguageManager.getString("CreoSceneInfoLabel")));
        CreoInfoScene info = main.mSceneManager.mCreoInfoScene;
        awaitScreen(main, info);
        assertNotNull(GameHarness.onRenderThread(() -> InventoryGame.find(info.mSceneMainStage.getRoot(),
                CreoInfoSceneItem.class, pPage -> pPage.getCreo() == second)));
    }
}
