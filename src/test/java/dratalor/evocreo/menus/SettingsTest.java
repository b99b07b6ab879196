/*
 * Checks that the music and scale options changed in the main menu's settings are written when the
 * menu is left, and are read back by OptionLoad. The test first saves a known start state. It then
 * presses settings rows by their index in the button group and waits for the save on the
 * background timer to finish. Finally it overwrites the fields and reloads them, so the assertions
 * can only pass through stored values.
 */
package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.GameHarness.waitUntil;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.utils.Array;

import org.junit.jupiter.api.Test;

import java.util.TimerTask;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EScale;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ESwitch;

class SettingsTest {

    @Test
    void optionsChangedInSettingsAreSavedOnLeavingAndReadBack() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        SaveManager save = main.mSaveManager;
        MainMenuScene menu = main.mSceneManager.mMainMenuScene;
        // Saving fixed start values first makes each press below flip from a known state: music ON
        // to OFF, scale PIXEL to FIT.
        onRenderThread(() -> {
            save.MUSIC_OPTION = ESwitch.ON;
            save.SCALING = EScale.PIXEL;
            save.OptionSave();
            return null;
        });

        press(menu.mMainMenuSprite.getSettingsButton());
        // A selected button shows the settings group is built, so the index lookups below find its
        // rows.
        waitUntil(() -> menu.mSettingsSprite.menuGroup.getSelected() != null);
        // The settings rows in the order the menu adds them: back, display, music, scale, ...
        Array<IMenuButton> buttons = menu.mSettingsSprite.menuGroup.getButtons();
        press(buttons.get(2));
        press(buttons.get(3));
        assertEquals(ESwitch.OFF, save.MUSIC_OPTION);
        // The music manager pauses as soon as the option is pressed, before anything is saved.
        assertTrue(main.mMusicManager.isPaused());
        assertEquals(EScale.FIT, save.SCALING);

        // Back saves the options on the game's background thread; a task queued after it there
        // runs once that save is done.
        press(buttons.get(0));
        CompletableFuture<Void> saved = new CompletableFuture<>();
        // The task is queued on the same timer that Back used. A java.util.Timer runs its tasks
        // one at a time, so this task cannot run while an earlier task is still running.
        main.mAsyncThread[2].schedule(new TimerTask() {
            @Override
            public void run() {
                saved.complete(null);
            }
        }, 100);
        // The wait lasts at most 10 seconds. If the task never runs, get throws a TimeoutException
        // and the test fails instead of hanging.
        saved.get(10, TimeUnit.SECONDS);

        // The fields are set back to the opposite values before OptionLoad. OFF and FIT afterwards
        // can then only come from what Back stored.
        onRenderThread(() -> {
            save.MUSIC_OPTION = ESwitch.ON;
            save.SCALING = EScale.PIXEL;
            save.OptionLoad();
            return null;
        });
        assertEquals(ESwitch.OFF, save.MUSIC_OPTION);
        assertEquals(EScale.FIT, save.SCALING);
    }
}
