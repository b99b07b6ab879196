/*
 * Holds two end-to-end checks of the language setting. The first picks Spanish in the settings,
 * closes the game through the back confirmation and launches it again on a new thread. It reads
 * the restarted main menu's labels, then quits from the Escape prompt, with untilClosed feeding
 * input each frame until a game thread ends. The second runs the language key generator in a
 * separate JVM against a temporary project tree and checks the class it writes.
 */
package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.GameHarness.waitUntil;
import static dratalor.evocreo.menus.MenuSteps.findAll;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import dratalor.evocreo.language.LanguageResourceLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.desktop.DesktopLauncher;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ELanguage;

class LanguageTest {

    @Test
    void languageChosenInSettingsShowsTheMainMenuLabelsAtTheNextStart() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        MainMenuScene menu = main.mSceneManager.mMainMenuScene;
        press(menu.mMainMenuSprite.getSettingsButton());
        // The settings menu is ready once it has a selected button; pressing a row before that
        // could miss it.
        waitUntil(() -> menu.mSettingsSprite.menuGroup.getSelected() != null);
        // The settings rows in the order the menu adds them: back, display, music, scale, auto
        // save, language, ...; the language button steps from English to Spanish.
        Array<IMenuButton> buttons = menu.mSettingsSprite.menuGroup.getButtons();
        press(buttons.get(5));
        assertEquals(ELanguage.SPANISH, main.mSaveManager.LANGUAGE_ENABLED);

        // Back says the game will close; confirming saves the options and closes it.
        Thread game = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("game")).findFirst().get();
        press(buttons.get(0));
        // The single | runs both keyDown and keyUp; || would skip keyUp whenever keyDown returned
        // true.
        untilClosed(game, pInput -> pInput.keyDown(Input.Keys.ENTER) | pInput.keyUp(Input.Keys.ENTER));

        // Opened again, on the same home folder.
        Thread again = new Thread(() -> DesktopLauncher.main(new String[0]), "game");
        // As a daemon, a game that never closes cannot keep the test JVM running.
        again.setDaemon(true);
        again.start();
        // The static context changes once the new instance has started, so MenuSteps.start then
        // works on the restarted game.
        waitUntil(() -> EvoCreoMain.context != main);
        EvoCreoMain restarted = MenuSteps.start();
        assertEquals(ELanguage.SPANISH, restarted.mSaveManager.LANGUAGE_ENABLED);
        List<String> texts = new ArrayList<>();
        for (Label iLabel : findAll(restarted.mSceneManager.mMainMenuScene.mMainMenuSprite, Label.class)) {
            texts.add(iLabel.getText().toString());
        }
        // The full label list goes into the failure message.
        assertTrue(texts.contains("Settings") && texts.stream().noneMatch(t -> t.startsWith("No text available")), texts.toString());

        // Escape asks whether to quit; a click on the middle of Yes, not covered by No, closes the game.
        onRenderThread(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.ESCAPE) | Gdx.input.getInputProcessor().keyUp(Input.Keys.ESCAPE));
        NotificationScene notification = restarted.mSceneManager.mNotificationScene;
        MenuTextButton yes = findAll(notification, MenuTextButton.class).stream().filter(b -> "Yes".equals(b.getText().toString())).findFirst().get();
        untilClosed(again, pInput -> {
            Vector2 at = yes.getStage().stageToScreenCoordinates(yes.localToStageCoordinates(new Vector2(yes.getWidth() / 2, yes.getHeight() / 2)));
            return pInput.touchDown((int) at.x, (int) at.y, 0, Input.Buttons.LEFT) | pInput.touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
        });
    }

    @Test
    void keyGeneratorWritesItsClassAmongTheProjectSources() throws Exception {
        // A project root as the tool is run from: the English strings under local_assets, the
        // sources under src/main/java.
        Path root = Files.createTempDirectory(Files.createDirectories(Paths.get("target")), "language-keys");
        Path strings = Files.createDirectories(root.resolve("local_assets/XML/language/EN"));
        try (Stream<Path> files = Files.list(Paths.get("../src/main/resources/XML/language/EN"))) {
            for (Path iFile : (Iterable<Path>) files::iterator) {
                Files.copy(iFile, strings.resolve(iFile.getFileName()));
            }
        }
        Path sources = Files.createDirectories(root.resolve("src/main/java/dratalor/evocreo/language"));
        // The child process uses the same java binary and classpath as the tests, runs in the temp
        // root and merges stderr into stdout.
        Process tool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), LanguageResourceLoader.class.getName())
                .directory(root.toFile()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from stalling on a full pipe; the
        // output becomes the failure message.
        String output = new String(tool.getInputStream().readAllBytes());
        assertEquals(0, tool.waitFor(), output);
        assertTrue(Files.readString(sources.resolve("LanguageResources.java")).contains("public class LanguageResources {"));
    }

    /** Gives pInput to the game, between two of its frames, until the game's thread pGame has ended. */
    private static void untilClosed(Thread pGame, Predicate<InputProcessor> pInput) throws InterruptedException {
        // The deadline is 30 s. Each pass posts one input task and waits up to 250 ms for the
        // thread to end, so input repeats about four times a second until the game closes.
        long end = System.currentTimeMillis() + 30000;
        while (pGame.isAlive() && System.currentTimeMillis() < end) {
            Gdx.app.postRunnable(() -> {
                InputProcessor input = Gdx.input.getInputProcessor();
                // The null check skips frames where no input processor is set.
                if (input != null) {
                    pInput.test(input);
                }
            });
            pGame.join(250);
        }
        assertFalse(pGame.isAlive(), "the game did not close");
    }
}
