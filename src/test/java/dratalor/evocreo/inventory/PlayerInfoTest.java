/*
 * Opens the player bio from the world menu on a save seeded with a play time and a singleplayer
 * level, then checks the name, money and formatted time labels. It then unlocks an ability on the
 * bio's ability page. Label lookups and the final confirm-and-back run on the render thread. The
 * test waits for the bio menu to stop moving before it picks the ability, so the list is pressed
 * only once the page has settled.
 */
package dratalor.evocreo.inventory;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.PlayerInfoScene;

/**
 * The player's bio, opened from the world menu.
 */
class PlayerInfoTest {

    @Test
    void bioShowsNameMoneyAndPlayTimeAsHoursMinutesSeconds() throws Exception {
        EvoCreoMain main = InventoryGame.enterWorld(160, 40, pMain -> {
            // 3725 seconds is 1 hour (3600), 2 minutes (120) and 5 seconds, so the time label must
            // read 1:2:5.
            pMain.mSaveManager.PLAY_TIME = 3725;
            pMain.mSaveManager.SINGLEPLAYER_LEVEL = 10;
        });
        PlayerInfoScene scene = main.mSceneManager.mPlayerInfoScene;
        InventoryGame.worldMenu(main, "LabelPlayerBio");
        InventoryGame.awaitScreen(main, scene);

        // Each expected text must match a label exactly, and the text doubles as the failure
        // message.
        for (String shown : new String[]{"Tester", main.mLanguageManager.getString("LabelMoney") + 500,
                main.mLanguageManager.getString("LabelTime") + "1:2:5"}) {
            assertNotNull(GameHarness.onRenderThread(() -> InventoryGame.find(scene.mSceneMainStage.getRoot(), Label.class,
                    pLabel -> pLabel.getText().toString().equals(shown))), shown);
        }

        // The ability page: unlocking BUSINESSMAN, then back leaves the page with the success text shown.
        InventoryGame.press(GameHarness.onRenderThread(() -> InventoryGame.find(scene.mPlayerInfo, MenuButton.class,
                pButton -> pButton.getWidth() == 74f && pButton.getHeight() == 65f)));
        GameHarness.waitUntil(() -> !scene.mPlayerInfoMenu.isMoving());
        InventoryGame.press(GameHarness.onRenderThread(() -> InventoryGame.find(scene.mPlayerAbilityInfo, GroupListItem.class,
                pItem -> ((TextureRegionDrawable) pItem.mImage.getDrawable()).getRegion() == ESingleplayerAbility.BUSINESSMAN.getIconTextureRegion(main))));
        // Confirm and back share one render-thread task, so isMoving is read right after onBack,
        // before a later frame could finish the move.
        assertTrue(GameHarness.onRenderThread(() -> {
            scene.mPlayerAbilityInfo.onConfirm();
            scene.mPlayerAbilityInfo.onBack();
            return scene.mPlayerInfoMenu.isMoving();
        }), "back leaves the ability page");
        assertTrue(main.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BUSINESSMAN));
        String success = main.mLanguageManager.getString("BioAbilitySuccess");
        assertNotNull(GameHarness.onRenderThread(() -> InventoryGame.find(scene.mPlayerAbilityInfo, Label.class,
                pLabel -> pLabel.getText().toString().startsWith(success))), success);
    }
}
