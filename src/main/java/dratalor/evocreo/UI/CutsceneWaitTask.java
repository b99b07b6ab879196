/*
 * Polls on a libGDX timer until the save data records the player-leaving cutscene, then adds the
 * given menu button to the window and shuts that timer down.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.menu.Button.MenuButton;

class CutsceneWaitTask extends Timer.Task {
    final Window window;
    final MenuButton menuButton;
    final Timer timer;
    final UIControl uiControl;

    CutsceneWaitTask(UIControl pUIControl, Window pWindow, MenuButton pMenuButton, Timer pTimer)
    {
        uiControl = pUIControl;
        window = pWindow;
        menuButton = pMenuButton;
        timer = pTimer;
    }

    @Override
    public void run() {
        try {
            // Clearing and stopping the timer right after the add attaches the button only once.
            // The clear also drops any other tasks scheduled on that timer.
            if (uiControl.mContext.mSaveManager.CUTSCENE.contains(ECutscene.PLAYER_LEAVING)) {
                window.addActor(menuButton);
                timer.clear();
                timer.stop();
            }
        } catch(Exception e){
            // A failure while checking also ends the polling instead of letting it repeat and fail
            // on every tick.
            e.printStackTrace(System.err);
            timer.clear();
            timer.stop();
        }
    }
}
