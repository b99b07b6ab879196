/*
 * Callbacks for the stages of moving along a path: its start, the start and finish of each
 * waypoint by index, and its end.
 */
package dratalor.evocreo.path;

import dratalor.evocreo.main.EvoCreoMain;

public interface IPathModifierListener {
    void onPathStarted(EvoCreoMain game);

    void onPathWaypointStarted(EvoCreoMain pContext, int pWaypointIndex);

    void onPathWaypointFinished(EvoCreoMain pContext, int pWaypointIndex);

    void onPathFinished(EvoCreoMain game);

    void onPathCompleted(EvoCreoMain game);
}
