/*
 * Checks the screen geometry of several menus in a fixed order. The first test measures a save
 * slot and its overwrite question from the main menu. The second measures a party message and the
 * Creopedia's first row. The third checks the vendor's sell list and clicks one row. The second
 * and third tests share one loaded world in sWorld, and the second returns to the world scene that
 * the third starts from, so the order annotation matters. Geometry is read on the render thread by
 * turning corners into stage, screen or parent coordinates and comparing them with the window or
 * the bounding box.
 */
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
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.scene.CreoPediaScene;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.VendorScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.world.WorldDriver;

/**
 * The boxes and lists take their sizes from the atlas regions: the save slots lie in the window, a
 * question or a party message reads on one line in its box, the creopedia's rows show in its list,
 * and the vendor's sell rows lie in the window where a click reaches them.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LayoutTest {

    /**
     * Loaded lazily by world() and kept for the later ordered tests.
     */
    private static EvoCreoMain sWorld;

    @Test
    @Order(1)
    void theSaveSlotLiesInTheWindowAndItsOverwriteQuestionStandsOnOneLineInsideItsBox() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        MainMenuScene menu = main.mSceneManager.mMainMenuScene;
        waitUntil(() -> menu.mLoadSprite != null);
        // Resetting, clearing NEW_GAME and saving to LOCAL_1 on the render thread give the first
        // slot a saved game to show; updateData refreshes the button from it.
        LoadButton slot = onRenderThread(() -> {
            main.mSaveManager.resetData();
            main.mSaveManager.NEW_GAME = false;
            main.mSaveManager.save(ESaveOption.LOCAL_1, main.mGameElapsedTime);
            LoadButton button = menu.mLoadSprite.getLoadButton(ESaveOption.LOCAL_1);
            button.updateData();
            return button;
        });
        // mNewGame clears once the slot has taken the saved data.
        waitUntil(() -> !slot.mNewGame);
        // the title, New Game: the first slot shows the game just saved; then that slot
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.settle();
        onRenderThread(() -> {
            // Passing null checks each label against the window rather than a parent.
            findAll(slot, Label.class).forEach(l -> assertInside(l, null));
            return null;
        });
        WorldDriver.press(Keys.ENTER);

        String question = main.mLanguageManager.getString("MainMenuOverwriteGame");
        Group window = main.mSceneManager.mNotificationScene;
        // labels matches by prefix, so the question is found even if its label carries more text
        // after it.
        waitUntil(() -> !labels(window, question).isEmpty());
        WorldDriver.settle();
        waitUntil(() -> WorldDriver.still(window));
        assertOneLineInItsBox(window, question);

        // No, then back from the slots to the main menu
        WorldDriver.press(Keys.ESCAPE);
        WorldDriver.press(Keys.ESCAPE);
    }

    @Test
    @Order(2)
    void aPartyMessageStandsOnOneLineInsideItsBoxAndTheCreopediaRowsShowInItsList() throws Exception {
        EvoCreoMain main = world();
        WorldOptionsScene options = main.mSceneManager.mWorldOptionScene;
        MenuSteps.openWorldOptions(main);
        press(options.getCreoButton());
        CreoScene party = main.mSceneManager.mCreoScene;
        waitForScene(main, party);
        // Pressing the first party sprite opens the message that is measured.
        press(onRenderThread(() -> findAll(party.mSceneMainStage.getRoot(), CreoSceneSprite.class).get(0).getButton()));
        String message = main.mLanguageManager.getString("CreoSceneDoWhat");
        waitUntil(() -> !labels(party.mSceneMainStage.getRoot(), message).isEmpty());
        assertOneLineInItsBox(party.mSceneMainStage.getRoot(), message);
        // Escape closes the options, then the party
        WorldDriver.press(Keys.ESCAPE);
        WorldDriver.press(Keys.ESCAPE);
        waitForScene(main, main.mSceneManager.mWorldScene);

        MenuSteps.openWorldOptions(main);
        press(options.getCreoPediaButton());
        CreoPediaScene pedia = main.mSceneManager.mCreoPediaScene;
        waitForScene(main, pedia);
        onRenderThread(() -> {
            // the first row's number and name, inside the list's scroll pane
            GroupListItem row = pedia.mCreoScrollList.getList().getItems()[0];
            // Each label's corners must fall within the row's grandparent, measured in that
            // actor's local coordinates.
            findAll(row, Label.class).forEach(l -> assertInside(l, row.getParent().getParent()));
            return null;
        });
        WorldDriver.press(Keys.ESCAPE);
        waitForScene(main, main.mSceneManager.mWorldScene);
    }

    @Test
    @Order(3)
    void theVendorsSellRowsLieInTheWindowAndAClickOnOneAsksToSellIt() throws Exception {
        EvoCreoMain main = world();
        VendorScene vendor = main.mSceneManager.mVendorScene;
        onRenderThread(() -> {
            // A fresh PlayerControl triggers the interaction from the seeded tile, which opens the
            // vendor.
            new PlayerControl(main).handleInteraction();
            return null;
        });
        waitUntil(() -> vendor.hasParent() && vendor.isVisible());
        press(findAll(vendor, TextButton.class).stream().filter(b -> b.getText().toString().equals("SELL"))
                .map(b -> (IMenuButton) b).findFirst().get());
        ItemScene items = main.mSceneManager.mItemScene;
        waitForScene(main, items);

        // The loop checks every row and keeps the screen centre of the last one, which is clicked
        // below.
        Vector2 click = onRenderThread(() -> {
            Vector2 centre = null;
            for (GroupListItem iRow : items.mScrollListRect.getList().getItems()) {
                assertInside(iRow, null);
                centre = iRow.getStage().stageToScreenCoordinates(iRow.localToStageCoordinates(new Vector2(iRow.getWidth() / 2, iRow.getHeight() / 2)));
            }
            return centre;
        });
        onRenderThread(() -> {
            // The click goes straight to the input processor in screen coordinates, so it lands
            // only if the row really is where the layout puts it.
            Gdx.input.getInputProcessor().touchDown((int) click.x, (int) click.y, 0, Buttons.LEFT);
            Gdx.input.getInputProcessor().touchUp((int) click.x, (int) click.y, 0, Buttons.LEFT);
            return null;
        });
        String yes = main.mLanguageManager.getString("YesLabel");
        // A visible, attached Yes button shows that the click reached the row and asked to sell
        // it.
        waitUntil(() -> findAll(items.mSceneMainStage.getRoot(), TextButton.class).stream()
                .anyMatch(b -> b.isVisible() && b.hasParent() && b.getText().toString().equals(yes)));
    }

    /** The game on ODLA_CLIFF with a creo, the creopedia and two drops, on the tile above the vendor, facing it; loaded once. */
    private static EvoCreoMain world() throws Exception {
        if (sWorld == null) {
            sWorld = GameHarness.loadGame(pMain -> {
                pMain.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
                // DR_ILM_INTRO makes the Creopedia button show, which the second test needs.
                pMain.mSaveManager.CUTSCENE.add(ECutscene.DR_ILM_INTRO);
                pMain.mSaveManager.MAP_INDEX = EMap_ID.ODLA_CLIFF;
                pMain.mSaveManager.PLAYER_POSITION = new float[]{576, 200};
                pMain.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 5, true, pMain);
                pMain.mSaveManager.HEALTH_ITEMS.put(EItem_ID.SHEFFA_DROP, 2);
            });
            // The wait runs only on the first load; later callers get the same instance in
            // whatever scene the previous test left.
            waitForScene(sWorld, sWorld.mSceneManager.mWorldScene);
        }
        return sWorld;
    }

    /** The text under pRoot starting with pText lays out on one line, inside the box that holds it. */
    private static void assertOneLineInItsBox(Group pRoot, String pText) throws Exception {
        WorldDriver.settle();
        onRenderThread(() -> {
            Label text = labels(pRoot, pText).get(0);
            // validate lays the label out so its glyph layout reflects the current width.
            text.validate();
            GlyphLayout layout = text.getGlyphLayout();
            // Runs on different lines have different y, so exactly one distinct y means one line;
            // a wrapped question would give two.
            assertEquals(1, StreamSupport.stream(layout.runs.spliterator(), false).map(r -> r.y).distinct().count(),
                    "lines of " + text.getText());
            Actor box = text.getParent().getParent();
            Vector2 from = box.localToStageCoordinates(new Vector2(0, 0));
            Vector2 to = box.localToStageCoordinates(new Vector2(box.getWidth(), box.getHeight()));
            Vector2 start = text.localToStageCoordinates(new Vector2(0, 0));
            // The end uses the laid-out text width, not the label's width, so a wide label holding
            // short text still passes.
            Vector2 end = text.localToStageCoordinates(new Vector2(layout.width, text.getPrefHeight()));
            assertTrue(from.x <= start.x && end.x <= to.x && from.y <= start.y && end.y <= to.y,
                    "text " + start + "-" + end + " in box " + from + "-" + to);
            return null;
        });
    }

    /** pActor's corners lie inside pArea, or in the window where pArea is null. */
    private static void assertInside(Actor pActor, Actor pArea) {
        // Only the bottom-left and top-right corners are checked; together they bound an actor
        // that is neither rotated nor scaled.
        for (Vector2 iCorner : new Vector2[]{new Vector2(0, 0), new Vector2(pActor.getWidth(), pActor.getHeight())}) {
            Vector2 at = pActor.localToStageCoordinates(iCorner);
            // The window size from Gdx.graphics is in screen pixels, matching the screen
            // conversion below; an area uses its own width and height in its local coordinates.
            Vector2 area = pArea == null ? new Vector2(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()) : new Vector2(pArea.getWidth(), pArea.getHeight());
            at = pArea == null ? pActor.getStage().stageToScreenCoordinates(at) : pArea.stageToLocalCoordinates(at);
            assertTrue(at.x >= 0 && at.x <= area.x && at.y >= 0 && at.y <= area.y, pActor + " corner at " + at + " inside " + area);
        }
    }

    private static List<Label> labels(Group pGroup, String pText) {
        // Matches by prefix, so any label whose text starts with pText counts.
        return findAll(pGroup, Label.class).stream().filter(l -> l.getText().toString().startsWith(pText)).collect(Collectors.toList());
    }
}
