package dratalor.evocreo.path.heuristic;

import dratalor.evocreo.path.astar.IPathFinderMap;

/**
 * A straight line cost pathfinding heuristic
 */
public class EuclideanHeuristic<T> implements IAStarHeuristic<T>
{

	/**
	 * @see IAStarHeuristic#getExpectedRestCost(IPathFinderMap, Object, int,
	 *      int, int, int)
	 */
	@Override
	public float getExpectedRestCost(final IPathFinderMap<T> pPathFinderMap, final T pEntity, final int pFromX, final int pFromY, final int pToX, final int pToY)
	{
		// Differences become float before squaring, so the products cannot overflow int. For
		// example, (0,0) to (3,4) gives sqrt(9 + 16) = 5.
		final float dX = pToX - pFromX;
		final float dY = pToY - pFromY;
		return (float)Math.sqrt((dX * dX) + (dY * dY));
	}
}
