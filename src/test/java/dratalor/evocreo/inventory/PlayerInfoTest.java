package dratalor.evocreo.inventory;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.PlayerInfoScene;

/**
 * The player's bio, opened from the world menu.
 */
class PlayerInfoTest {

    @Test
    void bioShowsNameMoneyAndPlayTimeAsHoursMinutesSeconds() throws Exception {
        EvoCreoMain main = InventoryGame.enterWorld(160, 40, pMain -> pMain.mSaveManager.PLAY_TIME = 3725);
        PlayerInfoScene scene = main.mSceneManager.mPlayerInfoScene;
        InventoryGame.worldMenu(main, "LabelPlayerBio");
        InventoryGame.awaitScreen(main, scene);

        for (String shown : new String[]{"Tester", main.mLanguageManager.getString("LabelMoney") + 500,
                main.mLanguageManager.getString("LabelTime") + "1:2:5"}) {
            assertNotNull(GameHarness.onRenderThread(() -> InventoryGame.find(scene.mSceneMainStage.getRoot(), Label.class,
                    pLabel -> pLabel.getText().toString().equals(shown))), shown);
        }
    }
}
