package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.GameHarness.waitUntil;
import static dratalor.evocreo.menus.MenuSteps.findAll;
import static dratalor.evocreo.menus.MenuSteps.press;
import static dratalor.evocreo.menus.MenuSteps.waitForScene;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.UI.control.PlayerControl;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.VendorScene;
import dratalor.evocreo.world.WorldDriver;

/**
 * The boxes and lists take their sizes from the atlas regions: a question reads on one line in its
 * box, and the vendor's sell rows lie in the window where a click reaches them.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LayoutTest {

    @Test
    @Order(1)
    void theSlotOverwriteQuestionStandsOnOneLineInsideItsBox() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        MainMenuScene menu = main.mSceneManager.mMainMenuScene;
        waitUntil(() -> menu.mLoadSprite != null);
        LoadButton slot = onRenderThread(() -> {
            main.mSaveManager.resetData();
            main.mSaveManager.NEW_GAME = false;
            main.mSaveManager.save(ESaveOption.LOCAL_1, main.mGameElapsedTime);
            LoadButton button = menu.mLoadSprite.getLoadButton(ESaveOption.LOCAL_1);
            button.updateData();
            return button;
        });
        waitUntil(() -> !slot.mNewGame);
        // the title, New Game, then the first slot, which holds the game just saved
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);

        String question = main.mLanguageManager.getString("MainMenuOverwriteGame");
        Group window = main.mSceneManager.mNotificationScene;
        waitUntil(() -> !labels(window, question).isEmpty());
        WorldDriver.settle();
        waitUntil(() -> WorldDriver.still(window));
        onRenderThread(() -> {
            Label text = labels(window, question).get(0);
            text.validate();
            GlyphLayout layout = text.getGlyphLayout();
            assertEquals(1, StreamSupport.stream(layout.runs.spliterator(), false).map(r -> r.y).distinct().count(),
                    "lines of the question");
            Actor box = text.getParent().getParent();
            Vector2 from = box.localToStageCoordinates(new Vector2(0, 0));
            Vector2 to = box.localToStageCoordinates(new Vector2(box.getWidth(), box.getHeight()));
            Vector2 start = text.localToStageCoordinates(new Vector2(0, 0));
            Vector2 end = text.localToStageCoordinates(new Vector2(layout.width, text.getPrefHeight()));
            assertTrue(from.x <= start.x && end.x <= to.x && from.y <= start.y && end.y <= to.y,
                    "text " + start + "-" + end + " in box " + from + "-" + to);
            return null;
        });

        // No, then back from the slots to the main menu
        WorldDriver.press(Keys.ESCAPE);
        WorldDriver.press(Keys.ESCAPE);
    }

    @Test
    @Order(2)
    void theVendorsSellRowsLieInTheWindowAndAClickOnOneAsksToSellIt() throws Exception {
        EvoCreoMain main = GameHarness.loadGame(pMain -> {
            pMain.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
            pMain.mSaveManager.MAP_INDEX = EMap_ID.ODLA_CLIFF;
            // the tile above the vendor, facing it
            pMain.mSaveManager.PLAYER_POSITION = new float[]{576, 200};
            pMain.mSaveManager.HEALTH_ITEMS.put(EItem_ID.SHEFFA_DROP, 2);
        });
        waitForScene(main, main.mSceneManager.mWorldScene);
        VendorScene vendor = main.mSceneManager.mVendorScene;
        onRenderThread(() -> {
            new PlayerControl(main).handleInteraction();
            return null;
        });
        waitUntil(() -> vendor.hasParent() && vendor.isVisible());
        press(findAll(vendor, TextButton.class).stream().filter(b -> b.getText().toString().equals("SELL"))
                .map(b -> (IMenuButton) b).findFirst().get());
        ItemScene items = main.mSceneManager.mItemScene;
        waitForScene(main, items);

        Vector2 click = onRenderThread(() -> {
            Vector2 centre = null;
            for (GroupListItem iRow : items.mScrollListRect.getList().getItems()) {
                for (Vector2 iCorner : new Vector2[]{new Vector2(0, 0), new Vector2(iRow.getWidth(), iRow.getHeight())}) {
                    Vector2 screen = iRow.getStage().stageToScreenCoordinates(iRow.localToStageCoordinates(iCorner));
                    assertTrue(screen.x >= 0 && screen.x <= Gdx.graphics.getWidth() && screen.y >= 0 && screen.y <= Gdx.graphics.getHeight(),
                            "row corner at " + screen + " in the window");
                }
                centre = iRow.getStage().stageToScreenCoordinates(iRow.localToStageCoordinates(new Vector2(iRow.getWidth() / 2, iRow.getHeight() / 2)));
            }
            return centre;
        });
        onRenderThread(() -> {
            Gdx.input.getInputProcessor().touchDown((int) click.x, (int) click.y, 0, Buttons.LEFT);
            Gdx.input.getInputProcessor().touchUp((int) click.x, (int) click.y, 0, Buttons.LEFT);
            return null;
        });
        String yes = main.mLanguageManager.getString("YesLabel");
        waitUntil(() -> findAll(items.mSceneMainStage.getRoot(), TextButton.class).stream()
                .anyMatch(b -> b.isVisible() && b.hasParent() && b.getText().toString().equals(yes)));
    }

    private static List<Label> labels(Group pGroup, String pText) {
        return findAll(pGroup, Label.class).stream().filter(l -> l.getText().toString().startsWith(pText)).collect(Collectors.toList());
    }
}
