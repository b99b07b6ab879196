package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.GameHarness.waitUntil;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.WorldOptionsScene;

/**
 * Steps the menu tests share: continuing a saved game and pressing buttons as the keyboard's
 * confirm does.
 */
final class MenuSteps {

    private MenuSteps() {
    }

    /** Starts the game and waits until its title menus are built. */
    static EvoCreoMain start() throws Exception {
        EvoCreoMain main = GameHarness.start();
        waitUntil(() -> main.mNotificationManager != null && main.mSceneManager.mMainMenuScene.mMainMenuStructure != null);
        return main;
    }

    /**
     * Writes a game set up by pSetup to slot LOCAL_1 and continues it through the load menu's
     * button; returns once the world shows.
     */
    static void continueGame(EvoCreoMain pMain, Consumer<SaveManager> pSetup) throws Exception {
        GameHarness.loadGame(pLoaded -> pSetup.accept(pLoaded.mSaveManager));
        waitForScene(pMain, pMain.mSceneManager.mWorldScene);
    }

    /** Opens the world's tablet menu and waits until its buttons take input. */
    static void openWorldOptions(EvoCreoMain pMain) throws Exception {
        onRenderThread(() -> {
            pMain.mSceneManager.mWorldScene.onMenuButtonPressed();
            return null;
        });
        // The menu selects its first button once it has slid in.
        WorldOptionsScene options = pMain.mSceneManager.mWorldOptionScene;
        waitUntil(() -> options.mButtonGroup != null && options.mButtonGroup.getSelected() != null);
    }

    /** Waits until pScene shows and the frames that end its switch sequence have run. */
    static void waitForScene(EvoCreoMain pMain, MyScene pScene) throws Exception {
        waitUntil(() -> pMain.getScreen() == pScene && !pScene.isTransitioning());
        for (int i = 0; i < 3; i++) {
            onRenderThread(() -> null);
        }
    }

    /** Presses pButton on the render thread as MenuButtonGroup.triggerConfirm does. */
    static void press(IMenuButton pButton) throws Exception {
        onRenderThread(() -> {
            pButton.setOverButton(true);
            pButton.onActivate();
            pButton.setOverButton(false);
            return null;
        });
    }

    /** The texts of the labels directly in pGroup, in drawing order. */
    static List<String> labels(Group pGroup) {
        List<String> texts = new ArrayList<>();
        for (Actor iActor : pGroup.getChildren()) {
            if (iActor instanceof Label) {
                texts.add(((Label) iActor).getText().toString());
            }
        }
        return texts;
    }

    /** Every actor of type pType under pGroup, in drawing order. */
    static <T> List<T> findAll(Group pGroup, Class<T> pType) {
        List<T> found = new ArrayList<>();
        for (Actor iActor : pGroup.getChildren()) {
            if (pType.isInstance(iActor)) {
                found.add(pType.cast(iActor));
            } else if (iActor instanceof Group) {
                found.addAll(findAll((Group) iActor, pType));
            }
        }
        return found;
    }

    /** The first actor of type pType under pGroup. */
    static <T> T find(Group pGroup, Class<T> pType) {
        List<T> found = findAll(pGroup, pType);
        return found.isEmpty() ? null : found.get(0);
    }
}
