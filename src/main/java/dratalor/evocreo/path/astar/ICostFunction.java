package dratalor.evocreo.path.astar;

/**
 * Extra cost of one step of an A* path, on top of the step itself.
 */
public interface ICostFunction<T> {

    public float getCost(final IPathFinderMap<T> pPathFinderMap, final int pFromX, final int pFromY, final int pToX, final int pToY, final T pEntity);
}
