/*
 * Keeps a list of update handlers and calls each one's onUpdate once per update() call.
 * Registering and unregistering only queue the handler in a pending list. update() applies those
 * lists after its loop, removals first and then additions, so the active array is never changed
 * while it is being walked, and a change made during a frame takes effect from the next frame.
 */
package dratalor.evocreo.main;

import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.util.Exceptions.IDispose;

public class UpdateManager implements IDispose
{
    //--------------------------------------
    // CONSTANTS
    //--------------------------------------

    protected static final String TAG = "UpdateHandler";

    //--------------------------------------
    // VARIABLES
    //--------------------------------------

    private Array<IUpdateHandler> mUpdateHandlers;
    /**
     * Pending removals and additions; the apply steps at the end of update() empty both.
     */
    private Array<IUpdateHandler> mUpdateHandlersToRemove;
    private Array<IUpdateHandler> mUpdateHandlersToAdd;
    private boolean mIsDisposed;

    //--------------------------------------
    // CONSTRUCTORS
    //--------------------------------------
    public UpdateManager(){
        mUpdateHandlers = new Array<IUpdateHandler>();
        mUpdateHandlersToRemove = new Array<IUpdateHandler>();
        mUpdateHandlersToAdd = new Array<IUpdateHandler>();
        mIsDisposed = true;
    }

    /**
     * Returns the live active array itself, so a caller that changes it changes what update()
     * iterates.
     */
    public Array<IUpdateHandler> getUpdatehandlers()
    {
        return this.mUpdateHandlers;
    }

    public void dispose() throws AlreadyDisposedException {
        if (!mIsDisposed) {
            mIsDisposed = false;
            mUpdateHandlers.clear();
            mUpdateHandlers = null;
        }
    }

    public boolean isDisposed() {
        return this.mIsDisposed;
    }

    /**
     * Returns true when the handler was queued. The duplicate check compares with equals against
     * the active array only, not against the add queue.
     */
    public boolean registerUpdateHandler (final IUpdateHandler pUpdateHandler) {
        if (pUpdateHandler == null) {
            return false;
        }

        if (!this.mUpdateHandlers.contains(pUpdateHandler, false)) {
            this.mUpdateHandlersToAdd.add(pUpdateHandler);
            return true;
        } else {
            return false;
        }
    }

    public void unregisterUpdateHandler (final IUpdateHandler pUpdateHandler) {
        if (pUpdateHandler == null) {
            return;
        }

        this.mUpdateHandlersToRemove.add(pUpdateHandler);
    }

    private boolean canRemoveUpdateHandlers () {
        return this.mUpdateHandlersToRemove.size > 0;
    }

    private void removeUpdateHandlers () {
        this.mUpdateHandlers.removeAll(this.mUpdateHandlersToRemove, false);
        this.mUpdateHandlersToRemove.clear();
    }

    private boolean canAddUpdateHandlers () {
        return this.mUpdateHandlersToAdd.size > 0;
    }

    private void addUpdateHandlers () {
        this.mUpdateHandlers.addAll(this.mUpdateHandlersToAdd);
        this.mUpdateHandlersToAdd.clear();
    }

    public void update () {
        Array<IUpdateHandler> handlers = this.mUpdateHandlers;
        // The size is read once, before any handler runs; handlers that register or unregister
        // during the loop only touch the pending lists.
        int len = handlers.size;
        for (int i = 0; i < len; i++) {
            if ((handlers.get(i)) != null) {
                handlers.get(i).onUpdate();
            }
        }
        // Removal runs before addition, so a handler registered and unregistered in the same frame
        // still ends up active, because at removal time it is not yet in the active array.
        if (this.canRemoveUpdateHandlers()) {
            this.removeUpdateHandlers();
        }
        if (this.canAddUpdateHandlers()) {
            this.addUpdateHandlers();
        }
    }

}
