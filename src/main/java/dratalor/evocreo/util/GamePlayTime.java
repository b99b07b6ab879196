/*
 * Measures play time in seconds through an update handler registered with the main update manager
 * at construction. Each onUpdate recomputes the elapsed time from the wall clock, so 2500 ms since
 * the start gives 2.5f. getElapsedTime returns that cached value, which reads 0 before the first
 * update. reset moves the start to now, but the cached value only changes at the next update.
 */
package dratalor.evocreo.util;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;

public class GamePlayTime {

    protected static final String TAG = "GamePlayTime";

    private long mStartPlayTime;
    private float mElapsedTime;

    private EvoCreoMain mMain;
    private IUpdateHandler mTimerHandler;

    public GamePlayTime(EvoCreoMain pMain){

        mStartPlayTime = System.currentTimeMillis();
        mMain = pMain;

        mTimerHandler = new IUpdateHandler() {
            @Override
            public void onUpdate() {
                mElapsedTime = (System.currentTimeMillis() - mStartPlayTime) / 1000.0f;
            }

            @Override
            public void reset() {
                mStartPlayTime = System.currentTimeMillis();
            }
        };

        pMain.mUpdateManager.registerUpdateHandler(mTimerHandler);
    }

    public void reset(){
        mTimerHandler.reset();
    }

    public float getElapsedTime(){
        return mElapsedTime;
    }

    /**
     * Unregisters the handler so updates stop, then drops the references this object holds.
     */
    public void delete(){
        mMain.mUpdateManager.unregisterUpdateHandler(mTimerHandler);
        mMain = null;
        mTimerHandler = null;
    }
}
