package dratalor.evocreo.path.astar;

/**
 * Tells the A* search which tiles of a map it may not enter.
 */
public interface IPathFinderMap<T> {

    /**
     * True when the tile at column pX, row pY cannot be entered by pEntity, including tiles off
     * the map.
     */
    public boolean isBlocked(final int pX, final int pY, final T pEntity);
}
