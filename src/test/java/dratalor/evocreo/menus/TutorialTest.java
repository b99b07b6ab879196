package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.GameHarness.waitUntil;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.ArrayList;
import java.util.List;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.TutorialScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.text.DialogueText;

// The text cases run first, on the title screen.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TutorialTest {

    @Test
    @Order(1)
    void aDialogueGivenNoFontScaleShowsItsTextAtFontScaleOne() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        GroupImage box = onRenderThread(() -> {
            GroupImage lBox = box(main);
            new DialogueText(4, 7, 20, 1, 20, 1, lBox, main.mSceneManager.getCurrentScene(), new ArrayList<>(List.of("Hello")),
                    Array.with(0), main, null, null);
            return lBox;
        });
        waitUntil(() -> MenuSteps.find(box, ShiftLabel.class) != null);
        assertEquals(1, (float) onRenderThread(() -> MenuSteps.find(box, ShiftLabel.class).getFontScaleX()));
        onRenderThread(box::remove);
    }

    @Test
    @Order(1)
    void aCancelledDelayTextSkipsItsListener() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        boolean[] finished = new boolean[2];
        GroupImage box = onRenderThread(() -> {
            GroupImage lBox = box(main);
            BaseText.cancelDelayText();
            new BaseText(4, 7, 20, lBox, main.mSceneManager.getCurrentScene(), "Cancelled", 0.1f, main, new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    finished[0] = true;
                }
            });
            new BaseText(4, 7, 20, lBox, main.mSceneManager.getCurrentScene(), "Next", 0.5f, main, new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    finished[1] = true;
                }
            });
            return lBox;
        });
        waitUntil(() -> finished[1]);
        assertFalse(finished[0]);
        onRenderThread(box::remove);
    }

    @Test
    void backIsIgnoredWhileReadingSlidesAndLeavesFromTheTopicList() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        MenuSteps.continueGame(main, save -> {
            save.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
            save.CUTSCENE.add(ECutscene.MAESTRO_INTRO);
            save.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 5, true, main);
        });
        MenuSteps.openWorldOptions(main);
        WorldOptionsScene options = main.mSceneManager.mWorldOptionScene;
        TutorialScene tutorial = main.mSceneManager.mTutorialScene;
        press(options.getTutorialButton());
        MenuSteps.waitForScene(main, tutorial);

        press(tutorial.getButtonGroup().getSelected());
        assertTrue(tutorial.isFocusingSlides());
        key(tutorial, Input.Keys.ESCAPE);
        assertTrue(tutorial.isBackButtonEnabled());

        // Confirm turns the slides; after the last one the topic list has focus again.
        waitUntil(() -> {
            try {
                key(tutorial, Input.Keys.ENTER);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return !tutorial.isFocusingSlides();
        });
        key(tutorial, Input.Keys.ESCAPE);
        MenuSteps.waitForScene(main, main.mSceneManager.mWorldScene);
        // Focus goes back to the tablet button that opened the scene.
        waitUntil(() -> options.mButtonGroup.getSelected() == options.getTutorialButton());
    }

    private static void key(MyScene pScene, int pKey) throws Exception {
        onRenderThread(() -> pScene.getStage().keyDown(pKey) | pScene.getStage().keyUp(pKey));
    }

    /** A blank 200×50 text box. */
    private static GroupImage box(EvoCreoMain pMain) {
        return new GroupImage(new TextureRegion(new Texture(200, 50, Pixmap.Format.RGBA8888)), pMain);
    }
}
