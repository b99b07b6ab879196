/*
 * Reads the actor count of the current scene's main stage into a local every 1.5 seconds, since
 * INTERVAL 1.5F times 1000 gives a 1500 ms period and a delay of 0 runs the first check at once.
 * registerTouchLogger keeps the scene manager in a field so the timer task can reach it.
 */
package dratalor.evocreo.util.Logger;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;

import java.util.TimerTask;

public abstract class actorLogger {
    protected static final String TAG = "touchLogger";
    private float INTERVAL = 1.5F;
    private SceneManager mSceneManager;

    /**
     * Periodically samples the actor count of the current scene's main stage.
     */
    public void registerTouchLogger(SceneManager pSceneManager, final EvoCreoMain pMain) {
        mSceneManager = pSceneManager;
        pMain.mAsyncThread[0].schedule(new TimerTask() {
            @Override
            public void run() {
                // The null check runs on the timer thread, while the stage itself is read later on
                // the render thread through postRunnable.
                if (mSceneManager.getCurrentScene() != null) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            int actors = mSceneManager.getCurrentScene().mSceneMainStage.getActors().size;
                        }
                    });
                }
            }
        }, 0, (long) (INTERVAL * 1000));
    }

}
