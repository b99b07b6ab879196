package dratalor.evocreo.util.Exceptions;

/**
 * An object that releases what it holds once, in dispose().
 */
public interface IDispose {

    boolean isDisposed();

    /**
     * @throws AlreadyDisposedException when the object was already disposed
     */
    void dispose() throws AlreadyDisposedException;

    /**
     * Thrown by dispose() on an object that was already disposed.
     */
    class AlreadyDisposedException extends RuntimeException {

        private static final long serialVersionUID = 1L;

    }

}
