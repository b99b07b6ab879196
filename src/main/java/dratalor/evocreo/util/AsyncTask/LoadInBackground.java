/*
 * Runs a subclass's inBackground work on a scheduler held in pMain.mAsyncThread and sets a
 * volatile flag while that work is running. The constructor that takes pMain schedules one
 * immediate run on slot 2, then posts onFinish to the libGDX render thread and cancels its own
 * task. The no-argument constructor only builds a repeating task, which execute schedules on slot
 * 6; that path never calls onFinish.
 */
package dratalor.evocreo.util.AsyncTask;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.main.EvoCreoMain;

import java.util.TimerTask;

public abstract class LoadInBackground {

    private static final String TAG = LoadInBackground.class.getSimpleName();
    private TimerTask TimerTask;
    /**
     * Volatile so that isLoading, read from another thread, sees the writes made on the timer
     * thread.
     */
    private volatile boolean mIsLoading;

    public LoadInBackground(EvoCreoMain pMain) {
        TimerTask = new TimerTask() {

            @Override
            public void run() {
                mIsLoading = true;
                inBackground();
                mIsLoading = false;

                Gdx.app.postRunnable(new Runnable() {

                    @Override
                    public void run() {
                        onFinish();
                    }

                });
                dispose();
            }

        };
        pMain.mAsyncThread[2].schedule(TimerTask, 0);

    }

    protected abstract void inBackground();

    protected abstract void onFinish();

    public LoadInBackground() {
        TimerTask = new TimerTask() {

            @Override
            public void run() {
                mIsLoading = true;
                inBackground();
                mIsLoading = false;
            }

        };
    }

    public void execute(EvoCreoMain pMain, long pPeriod) {
        pMain.mAsyncThread[6].schedule(TimerTask, 0, pPeriod);
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public void dispose() {
        if (TimerTask != null) {
            TimerTask.cancel();
        }
        TimerTask = null;
    }

}
