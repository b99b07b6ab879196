package dratalor.evocreo.path.heuristic;

import dratalor.evocreo.path.astar.IPathFinderMap;

/**
 * A heuristic that always returns 0
 */
public class NullHeuristic<T> implements IAStarHeuristic<T>
{

	/**
	 * Always returns 0, telling A* to operate as Dijkstra search
	 */
	@Override
	public float getExpectedRestCost(final IPathFinderMap<T> pPathFinderMap, final T pEntity, final int pFromX, final int pFromY, final int pToX, final int pToY)
	{
		// Ignores every argument, so node order depends only on the cost accumulated so far.
		return 0;
	}
}
