/*
 * A MoveToAction that reports each stage to an optional IPathModifierListener: waypoint started on
 * begin, then waypoint finished and path finished on end. With no actor attached it skips the move
 * and ends straight away. Exceptions raised while updating are logged rather than passed on.
 */
package dratalor.evocreo.action;

import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.IPathModifierListener;

public class PathAction extends MoveToAction {

    protected static final String TAG = PathAction.class.getSimpleName();
    private IPathModifierListener mListener;
    /**
     * Index of this move within its path, set with the listener through setPathListener.
     */
    private int mWaypoint;
    private EvoCreoMain mMain;

    @Override
    protected void begin() {
        if (mListener != null){
            mListener.onPathWaypointStarted(mMain, mWaypoint);
        }
        // if the actor was null, we can't update the parent class' actor

        if (actor == null){
            // Ending here still fires the waypoint-finished and path-finished callbacks, so the
            // listener sees a complete waypoint.
            end();
        }
        else{
            super.begin();
        }

    }

    @Override
    protected void end() {
        if (mListener != null){
            mListener.onPathWaypointFinished(mMain, mWaypoint);
        }
        // if the actor was null, we can't update the parent class' actor
        if (actor != null) {
            super.end();
        }

        if (this.mListener != null){
            // Fires after each individual move, so a path of several moves reports this several
            // times.
            this.mListener.onPathFinished(mMain);
        }
    }

    public void setPathListener(EvoCreoMain pMain, int pWaypoint, IPathModifierListener pListener){
        mListener = pListener;
        mMain = pMain;
        mWaypoint = pWaypoint;
    }

    @Override
    protected void update(float percent) {
        try{
            // Errors while moving the actor are printed and logged, and the action keeps running.
            super.update(percent);
        }
        catch (Exception e){
            e.printStackTrace();
            EvoCreoMain.context.mFacade.logMessage(TAG, "This is to see if the action bug has to do with pathing");
        }
    }
}
