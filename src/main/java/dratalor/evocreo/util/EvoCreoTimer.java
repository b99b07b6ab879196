/*
 * A java.util.Timer whose extra methods take whole seconds and multiply them by SEC_TO_MILI before
 * calling the millisecond API. For example, scheduleSec(task, 3, 2) first runs after 3000 ms and
 * then every 2000 ms with fixed delay, while scheduleAtFixedRateSec keeps a fixed rate.
 */
package dratalor.evocreo.util;

import java.util.Timer;
import java.util.TimerTask;

public class EvoCreoTimer extends Timer {

    private final static long SEC_TO_MILI = 1000;

    public void scheduleSec(TimerTask task, long delay, long period) {
        super.schedule(task, delay * SEC_TO_MILI, period * SEC_TO_MILI);
    }

    public void scheduleSec(TimerTask task, long delay) {
        super.schedule(task, delay * SEC_TO_MILI);
    }

    public void scheduleAtFixedRateSec(TimerTask task, long delay, long period) {
        super.scheduleAtFixedRate(task, delay * SEC_TO_MILI, period * SEC_TO_MILI);
    }

}
