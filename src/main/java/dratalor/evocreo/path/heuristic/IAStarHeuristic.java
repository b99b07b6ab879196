package dratalor.evocreo.path.heuristic;

import dratalor.evocreo.path.astar.IPathFinderMap;

/**
 * Estimates the cost still to go from one tile to the target tile of an A* search.
 */
public interface IAStarHeuristic<T>
{
	public float getExpectedRestCost(final IPathFinderMap<T> pPathFinderMap, final T pEntity, final int pFromX, final int pFromY, final int pToX, final int pToY);
}
