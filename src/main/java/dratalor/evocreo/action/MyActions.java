/*
 * Builds scene2d actions from the Actions pool: a repeat with a count, a single timed move to a
 * point, and a whole path as a sequence of such moves followed by a completion callback. pathTo
 * ties these together, giving each move its waypoint index and the path listener so that
 * PathAction can report progress.
 */
package dratalor.evocreo.action;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.IPathModifierListener;
import dratalor.evocreo.path.PathModifier;

public class MyActions extends Actions {

    protected static final String TAG = MyActions.class.getSimpleName();

    /**
     * Taken from the Actions pool like the built-in repeat, then given its count and inner action.
     */
    public static MyRepeatAction myRepeat (int repeatCount, Action action) {
        MyRepeatAction myAction = action(MyRepeatAction.class);
        myAction.setCount(repeatCount);
        myAction.setAction(action);
        return myAction;
    }

    public static PathAction path(float x, float y, float duration, Interpolation interpolation) {
        PathAction action = null;

        // If obtaining a pooled PathAction throws, a new one is built and the failure is logged,
        // so the move still happens.
        try {
            action = action(PathAction.class);
        }
        catch(Exception e){
            e.printStackTrace();
            action = new PathAction();
            EvoCreoMain.context.mFacade.logMessage(TAG,"Path Action was null. Creating default");
        }

        action.setPosition(x, y);
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }


    /**
     * Uses linear interpolation when the caller gives none.
     */
    public static SequenceAction pathTo(float pDuration, PathModifier.PathArray pPath, EvoCreoMain pMain, IPathModifierListener pPathModifierListener) {
        return pathTo(pDuration, pPath, pMain, pPathModifierListener, Interpolation.linear);

    }

    public static SequenceAction pathTo(float pDuration, PathModifier.PathArray pPath, EvoCreoMain pMain, IPathModifierListener pPathModifierListener, Interpolation interpolation) {
        SequenceAction sequenceAction;

        try {
            sequenceAction = action(SequenceAction.class);
        }
        catch(Exception e){
            sequenceAction = new SequenceAction();
        }

        // The first point is taken as where the actor already is, so n points give n - 1 moves,
        // each aimed at point i + 1.
        PathAction[] moveModifiers = new PathAction[pPath.getSize() - 1];
        float[] coordinatesX = pPath.getCoordinatesX();
        float[] coordinatesY = pPath.getCoordinatesY();


        for (int i = 0, length = moveModifiers.length; i < length; i++) {
            // The total time is split evenly: 4 points over 0.9 seconds give 3 moves of 0.3
            // seconds each.
            float duration = pDuration / (pPath.getSize() - 1);

            moveModifiers[i] = path(coordinatesX[i + 1], coordinatesY[i + 1], duration, interpolation);
        }

        if (pPathModifierListener != null) {
            // onPathStarted fires here, while the sequence is being built, not when it first runs.
            pPathModifierListener.onPathStarted(pMain);
        }

        for (int i = 0; i < moveModifiers.length; i++) {
            // Index i becomes the waypoint number that PathAction passes to its listener.
            moveModifiers[i].setPathListener(pMain, i, pPathModifierListener);
            sequenceAction.addAction(moveModifiers[i]);
        }

        // Added last, so onPathCompleted runs only after every move in the sequence has ended.
        RunnableAction action = new RunnableAction();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (pPathModifierListener != null) {
                    pPathModifierListener.onPathCompleted(pMain);
                }
            }
        };

        action.setRunnable(runnable);
        sequenceAction.addAction(action);

        return sequenceAction;
    }

}
