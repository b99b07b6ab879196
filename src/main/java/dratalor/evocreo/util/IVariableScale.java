package dratalor.evocreo.util;

/**
 * Implemented by actors whose scale follows the main camera and must be recomputed when it
 * changes.
 */
public interface IVariableScale {

    void updateScale();
}
