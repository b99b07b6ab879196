package dratalor.evocreo.path.heuristic;

import dratalor.evocreo.path.astar.IPathFinderMap;

/**
 * A cost function for A* that uses Manhattan distances
 */
public class ManhattanHeuristic<T> implements IAStarHeuristic<T>
{
	/**
	 * @see IAStarHeuristic#getExpectedRestCost(IPathFinderMap, Object, int,
	 *      int, int, int)
	 */
	@Override
	public float getExpectedRestCost(final IPathFinderMap<T> pPathFinderMap, final T pEntity, final int pFromX, final int pFromY, final int pToX, final int pToY)
	{
		// Sums the axis distances, so (1,2) to (4,6) gives 3 + 4 = 7. A diagonal step counts as
		// two moves.
		return Math.abs(pFromX - pToX) + Math.abs(pFromY - pToY);
	}
}
