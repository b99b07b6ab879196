/*
 * Seeds a save with one caught Creo kind and one seen kind. It checks that the world options'
 * Creopedia button appears only once DR_ILM_INTRO is recorded. It then opens the Creopedia, reads
 * its totals, rows and badges, and opens a seen entry. Rows are compared by their label texts and
 * by which badge regions their images show, so a row's state is checked by what is drawn.
 */
package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.menus.MenuSteps.find;
import static dratalor.evocreo.menus.MenuSteps.findAll;
import static dratalor.evocreo.menus.MenuSteps.labels;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.scene.CreoPediaScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.util.Strings.WordUtil;

class CreoPediaTest {

    @Test
    void listsCaughtSeenAndUnseenCreoAndOpensAnEntryWithThePagesItEarned() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        MenuSteps.continueGame(main, save -> {
            save.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
            // The party's Creo counts as caught; a second one of its kind in storage counts once.
            save.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 5, true, main);
            save.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FYROEY, 3, true, main));
            save.CREO_ENCOUNTERED.add(ECreo_ID.FYRABY);
        });

        // The tablet's Creopedia button shows only after Dr. Ilm's introduction.
        WorldOptionsScene options = main.mSceneManager.mWorldOptionScene;
        MenuSteps.openWorldOptions(main);
        assertFalse(options.getCreoPediaButton().isVisible());
        // Adding the cutscene and refreshing the buttons share one render-thread task, so
        // updateMenuButtons sees the new flag.
        onRenderThread(() -> {
            main.mSaveManager.CUTSCENE.add(ECutscene.DR_ILM_INTRO);
            options.updateMenuButtons();
            return null;
        });
        assertTrue(options.getCreoPediaButton().isVisible());

        CreoPediaScene pedia = main.mSceneManager.mCreoPediaScene;
        press(options.getCreoPediaButton());
        MenuSteps.waitForScene(main, pedia);

        // Caught is 1 because both FYROEY count as one kind; seen is 2: FYROEY plus the
        // encountered FYRABY.
        assertEquals(List.of(main.mLanguageManager.getString("LabelCaught"), "1",
                main.mLanguageManager.getString("LabelSeen"), "2"), labels(pedia.getStage().getRoot()));
        GroupListItem[] rows = pedia.mCreoScrollList.getList().getItems();
        assertEquals(List.of(name(ECreo_ID.FYROEY), "1"), labels(rows[0]));
        Object caught = region("creopedia_captured_icon_caught", main);
        Object found = region("creopedia_captured_icon_found", main);
        assertEquals(List.of(caught), badges(rows[0], caught, found));
        assertEquals(List.of(name(ECreo_ID.FYRABY), "2"), labels(rows[1]));
        assertEquals(List.of(found), badges(rows[1], caught, found));
        // The third entry, neither caught nor seen, shows dashes in place of its name and no
        // badge.
        assertEquals(List.of("----", "3"), labels(rows[2]));
        assertEquals(List.of(), badges(rows[2], caught, found));

        // A seen Creo's entry has its info and map pages; the moves page needs it caught.
        press(rows[1]);
        MenuSteps.waitForScene(main, main.mSceneManager.mCreoPediaInfoScene);
        // The entry's MenuStructure holds one item per page, so 2 means the info and map pages
        // without the moves page.
        int pages = onRenderThread(() ->
                find(main.mSceneManager.mCreoPediaInfoScene.getStage().getRoot(), MenuStructure.class).getNumberOfItems());
        assertEquals(2, pages);
    }

    private static String name(ECreo_ID pID) {
        return WordUtil.IDName(pID.toString(), true, false);
    }

    private static Object region(String pName, EvoCreoMain pMain) {
        return pMain.mAssetManager.mCreoPediaAssets.mTexture.get(pName);
    }

    /** The badges among pRow's images. */
    private static List<Object> badges(GroupListItem pRow, Object... pBadges) {
        // Images whose drawable has no texture region map to null, which the filter drops because
        // no badge is null; the result keeps the images' order.
        return findAll(pRow, Image.class).stream()
                .map(iImage -> iImage.getDrawable() instanceof TextureRegionDrawable ? ((TextureRegionDrawable) iImage.getDrawable()).getRegion() : null)
                .filter(Arrays.asList(pBadges)::contains).collect(Collectors.toList());
    }
}
