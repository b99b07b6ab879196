/*
 * Repeating TimerTask that waits for both the connection and PG flags on UIControl to move off -1.
 * It then cancels itself and posts either the shop runnable (both flags 1) or the error runnable
 * to the libGDX render thread. mTotal grows by 100 per run, and once it reaches UIControl.WAIT_MAX
 * the task gives up with the error runnable.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.Gdx;

import java.util.TimerTask;

// Polls the connection and prime gemma status until both are known or the wait runs out
class ShopStatusTask extends TimerTask {
    int mTotal = 0;
    final UIControl uiControl;
    final Runnable errorShop;
    final Runnable runShop;

    ShopStatusTask(UIControl uiControl1, Runnable errorShop1, Runnable runShop1) {
        uiControl = uiControl1;
        errorShop = errorShop1;
        runShop = runShop1;
    }

    @Override
    public void run()
    {
        // With WAIT_MAX at 10000, the 101st run sees mTotal equal to 10000 and times out. The
        // exact equality only ever matches because WAIT_MAX is a multiple of 100.
        if(mTotal==UIControl.WAIT_MAX){
            cancel();
            Gdx.app.postRunnable(errorShop);
            return;
        }
        // A value of -1 in either flag means that status is still unknown, so the task keeps
        // polling.
        if(uiControl.mInternet!=-1 && uiControl.mPG!=-1){
            cancel();
            if(uiControl.mInternet ==1 && uiControl.mPG ==1){
                Gdx.app.postRunnable(runShop);
            } else {
                Gdx.app.postRunnable(errorShop);
            }
        }
        mTotal +=100;
    }
}
