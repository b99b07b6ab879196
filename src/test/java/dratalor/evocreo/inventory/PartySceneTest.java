package dratalor.evocreo.inventory;

import static dratalor.evocreo.inventory.InventoryGame.awaitScreen;
import static dratalor.evocreo.inventory.InventoryGame.button;
import static dratalor.evocreo.inventory.InventoryGame.creoSprite;
import static dratalor.evocreo.inventory.InventoryGame.press;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;
import dratalor.evocreo.world.WorldDriver;

/**
 * The party scene, opened from the world menu's Creo button.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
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

    /** SKALANKA L8 knows no move beyond its attached ones: confirming one stays on the top row. */
    @Test
    @Order(1)
    void confirmingAMoveWithNoSpareMoveKeepsTheInfoScene() throws Exception {
        EvoCreoMain main = InventoryGame.enterWorld(160, 40,
                pMain -> pMain.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.SKALANKA, 8, true, pMain));
        CreoScene scene = main.mSceneManager.mCreoScene;
        InventoryGame.worldMenu(main, "LabelCreo");
        awaitScreen(main, scene);
        press(creoSprite(scene, main.mSaveManager.PLAYER_CREO_PARTY[0]));
        press(button(scene.mSceneMainStage.getRoot(), main.mLanguageManager.getString("CreoSceneInfoLabel")));
        awaitScreen(main, main.mSceneManager.mCreoInfoScene);

        WorldDriver.press(Keys.E);
        WorldDriver.press(Keys.DOWN);
        WorldDriver.press(Keys.ENTER);
        // Back from the top row leaves the info scene.
        WorldDriver.press(Keys.ESCAPE);
        awaitScreen(main, scene);

        // Back to the title, where the next test loads its game: the tablet's Main menu, then Yes.
        WorldDriver.press(Keys.ESCAPE);
        press(button(main.mSceneManager.mWorldOptionScene, main.mLanguageManager.getString("LabelMainmenu")));
        Stage query = main.mSceneManager.mNotificationScene.mWindowMainStage;
        GameHarness.waitUntil(() -> main.getCurrentScene().getStage() == query && WorldDriver.still(query.getRoot()));
        press(button(query.getRoot(), main.mLanguageManager.getString("YesLabel")));
        GameHarness.start();
    }
}
