/*
 * Opens the tutorial from the world's tablet menu in a continued game and checks how Escape
 * behaves. While the slides have focus, Escape leaves the scene open. From the topic list, Escape
 * returns to the world. Keys go through the tutorial stage's keyDown and keyUp on the render
 * thread, so the scene's own key handling is what gets tested.
 */
package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.GameHarness.waitUntil;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.TutorialScene;
import dratalor.evocreo.scene.WorldOptionsScene;

class TutorialTest {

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

        // Pressing the topic that the group has selected opens its slides.
        press(tutorial.getButtonGroup().getSelected());
        assertTrue(tutorial.isFocusingSlides());
        key(tutorial, Input.Keys.ESCAPE);
        // After Escape on the slides, the back button stays enabled and the scene stays open.
        assertTrue(tutorial.isBackButtonEnabled());

        // Confirm turns the slides; after the last one the topic list has focus again.
        waitUntil(() -> {
            // Enter is sent once per poll until the slides lose focus, so the test works for any
            // number of slides. The checked exception from key is rewrapped because the lambda
            // cannot throw it.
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
        // The non-short-circuit | sends keyUp even when keyDown reports the key as handled.
        onRenderThread(() -> pScene.getStage().keyDown(pKey) | pScene.getStage().keyUp(pKey));
    }
}
