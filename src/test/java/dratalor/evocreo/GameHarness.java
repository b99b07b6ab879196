package dratalor.evocreo;

import com.badlogic.gdx.Gdx;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Stream;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.desktop.DesktopLauncher;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.WorldScene;

/**
 * Starts the game once for the whole test run, through DesktopLauncher as a player does, in a real
 * LWJGL3 window (run the tests under Xvfb where there is no display), and runs test steps on its
 * render thread.
 */
public final class GameHarness {

    private static final long TIMEOUT_SECONDS = 60;

    private GameHarness() {
    }

    /**
     * @return the running game, once its title screen shows
     */
    public static synchronized EvoCreoMain start() throws Exception {
        if (EvoCreoMain.context == null) {
            // Each test class starts on a fresh home folder, without the saves and options of another.
            Path home = Paths.get(System.getProperty("user.home"));
            if (home.endsWith(Paths.get("target", "home")) && Files.exists(home)) {
                try (Stream<Path> files = Files.walk(home)) {
                    files.sorted(Comparator.reverseOrder()).filter(pFile -> !pFile.equals(home)).forEach(pFile -> pFile.toFile().delete());
                }
            }
            Thread game = new Thread(() -> DesktopLauncher.main(new String[0]), "game");
            game.setDaemon(true);
            game.start();
        }
        waitUntil(() -> EvoCreoMain.context != null && EvoCreoMain.context.mSceneManager != null
                && EvoCreoMain.context.getScreen() == EvoCreoMain.context.mSceneManager.mMainMenuScene);
        return EvoCreoMain.context;
    }

    /**
     * Writes a game that pSetup fills in to slot LOCAL_1 and loads it with the title's Load button
     * for that slot, as the player does; returns once the world shows.
     */
    public static EvoCreoMain loadGame(Consumer<EvoCreoMain> pSetup) throws Exception {
        EvoCreoMain main = start();
        waitUntil(() -> main.mSceneManager.mMainMenuScene.mLoadSprite != null);
        LoadButton load = onRenderThread(() -> {
            SaveManager save = main.mSaveManager;
            save.resetData();
            save.NEW_GAME = false;
            pSetup.accept(main);
            save.save(ESaveOption.LOCAL_1, main.mGameElapsedTime);
            LoadButton button = main.mSceneManager.mMainMenuScene.mLoadSprite.getLoadButton(ESaveOption.LOCAL_1);
            button.updateData();
            return button;
        });
        waitUntil(() -> !load.mNewGame);
        onRenderThread(() -> {
            load.onActivate();
            return null;
        });
        WorldScene world = main.mSceneManager.mWorldScene;
        waitUntil(() -> main.getScreen() == world && world.getTMXMapLoader() != null && world.getPlayerSprite() != null);
        return main;
    }

    /**
     * Runs pStep on the render thread, between two frames, and returns its result.
     */
    public static <T> T onRenderThread(Callable<T> pStep) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(pStep.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Waits while the game runs its frames, until pCondition holds.
     */
    public static void waitUntil(BooleanSupplier pCondition) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_SECONDS * 1000;
        while (!pCondition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the game did not get there in " + TIMEOUT_SECONDS + " s");
            }
            Thread.sleep(50);
        }
    }
}
