/*
 * Reads the number of handlers in the main object's update manager into a local every 1.5 seconds,
 * but only while a current scene exists. registerUpdateLogger takes the scene manager from the
 * main object itself.
 */
package dratalor.evocreo.util.Logger;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;

import java.util.TimerTask;

public abstract class updateHandlerLogger {
    protected static final String TAG = "updateHandlerLogger";
    private float INTERVAL = 1.5F;
    private SceneManager mSceneManager;

    /**
     * Periodically samples the number of registered update handlers.
     */
    public void registerUpdateLogger(final EvoCreoMain pMain) {
        mSceneManager = pMain.mSceneManager;
        pMain.mAsyncThread[0].schedule(new TimerTask() {
            @Override
            public void run() {
                if (mSceneManager.getCurrentScene() != null) {
                    // postRunnable moves the read onto the libGDX render thread, away from the
                    // timer thread.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            int actors = 0;
                            actors = pMain.mUpdateManager.getUpdatehandlers().size;
                        }
                    });
                }
            }
        }, 0, (long) (INTERVAL * 1000));
    }
}
