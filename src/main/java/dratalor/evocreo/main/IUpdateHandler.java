package dratalor.evocreo.main;

/**
 * A handler that the UpdateManager calls once per update() while it is registered.
 */
public interface IUpdateHandler {

    /**
     * Called once per UpdateManager.update() pass.
     */
    void onUpdate();

    /**
     * Puts the handler back to its starting state.
     */
    void reset();

}
