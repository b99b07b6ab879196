/*
 * Contract for actors that report a z-index and collect timer tasks and update handlers.
 */
package dratalor.evocreo.actor;

import dratalor.evocreo.main.IUpdateHandler;

import java.util.TimerTask;

public interface ITMXGroup {

    int getZIndex();

    void addTimer(TimerTask pTimerTask);

    void addUpdate(IUpdateHandler pUpdate);

    void clearUpdates();

    void delete();

}
