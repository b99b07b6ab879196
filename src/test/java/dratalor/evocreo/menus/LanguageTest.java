package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.waitUntil;
import static dratalor.evocreo.menus.MenuSteps.findAll;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.desktop.DesktopLauncher;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ELanguage;

class LanguageTest {

    @Test
    void languageChosenInSettingsShowsTheMainMenuLabelsAtTheNextStart() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        MainMenuScene menu = main.mSceneManager.mMainMenuScene;
        press(menu.mMainMenuSprite.getSettingsButton());
        waitUntil(() -> menu.mSettingsSprite.menuGroup.getSelected() != null);
        // The settings rows in the order the menu adds them: back, display, music, scale, auto
        // save, language, ...; the language button steps from English to Spanish.
        Array<IMenuButton> buttons = menu.mSettingsSprite.menuGroup.getButtons();
        press(buttons.get(5));
        assertEquals(ELanguage.SPANISH, main.mSaveManager.LANGUAGE_ENABLED);

        // Back says the game will close; confirming saves the options and closes it.
        Thread game = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("game")).findFirst().get();
        press(buttons.get(0));
        while (game.isAlive()) {
            Gdx.app.postRunnable(() -> {
                if (Gdx.input.getInputProcessor() != null) {
                    Gdx.input.getInputProcessor().keyDown(Input.Keys.ENTER);
                    Gdx.input.getInputProcessor().keyUp(Input.Keys.ENTER);
                }
            });
            game.join(250);
        }

        // Opened again, on the same home folder.
        Thread again = new Thread(() -> DesktopLauncher.main(new String[0]), "game");
        again.setDaemon(true);
        again.start();
        waitUntil(() -> EvoCreoMain.context != main);
        EvoCreoMain restarted = MenuSteps.start();
        assertEquals(ELanguage.SPANISH, restarted.mSaveManager.LANGUAGE_ENABLED);
        List<String> texts = new ArrayList<>();
        for (Label iLabel : findAll(restarted.mSceneManager.mMainMenuScene.mMainMenuSprite, Label.class)) {
            texts.add(iLabel.getText().toString());
        }
        assertTrue(texts.contains("Settings") && texts.stream().noneMatch(t -> t.startsWith("No text available")), texts.toString());
    }
}
