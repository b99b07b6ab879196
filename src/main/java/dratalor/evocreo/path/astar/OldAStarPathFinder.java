package dratalor.evocreo.path.astar;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.path.Path;
import dratalor.evocreo.path.heuristic.IAStarHeuristic;
import dratalor.evocreo.path.heuristic.ManhattanHeuristic;

import java.util.HashMap;
import java.util.PriorityQueue;

/**
 * A* search over the tiles of a map. Each step counts 1 plus the cost function's extra cost, and
 * the Manhattan distance (the Chebyshev distance when diagonal steps are allowed) estimates the
 * rest, so the path found is a shortest one within the search depth.
 */
public class OldAStarPathFinder<T> {
    protected static final String TAG = "OldAStarPathFinder";

    private static final int[][] STEPS = {{0, 1}, {0, -1}, {-1, 0}, {1, 0}};
    private static final int[][] DIAGONAL_STEPS = {{0, 1}, {0, -1}, {-1, 0}, {1, 0}, {1, 1}, {1, -1}, {-1, 1}, {-1, -1}};

    // ===========================================================
    // Fields
    // ===========================================================

    private final int mMaxSearchDepth;
    private final int[][] mSteps;
    private IPathFinderMap<T> mPathFinderMap;
    private ICostFunction<T> mCostFunction;
    private IAStarHeuristic<T> mHeuristic;

    // ===========================================================
    // Constructors
    // ===========================================================

    /**
     * The map's edges need no bounds here: pPathFinderMap answers blocked for tiles off the map
     * of pTMXMapLoader, and the search depth bounds the search.
     */
    public OldAStarPathFinder(final TMXMapLoader pTMXMapLoader, final int pMaxSearchDepth, final boolean pAllowDiagonal, final IPathFinderMap<T> pPathFinderMap, final ICostFunction<T> pCostFunction) {
        this.mMaxSearchDepth = pMaxSearchDepth;
        this.mSteps = pAllowDiagonal ? DIAGONAL_STEPS : STEPS;
        this.mPathFinderMap = pPathFinderMap;
        this.mCostFunction = pCostFunction;
        this.mHeuristic = new ManhattanHeuristic<T>();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * Returns the tiles from (pFromX, pFromY) to (pToX, pToY), both included, or null when the
     * target cannot be reached in at most pMaxSearchDepth steps (the constructor's depth when
     * pMaxSearchDepth is not positive). The start tile is never tested for blocking; the target
     * tile is.
     */
    public Path findPath(final int pFromX, final int pFromY, final int pToX, final int pToY, final T pEntity, final int pMaxSearchDepth) {
        final int lMaxDepth = pMaxSearchDepth > 0 ? pMaxSearchDepth : this.mMaxSearchDepth;
        final HashMap<Long, Node> lBest = new HashMap<Long, Node>();
        final PriorityQueue<Node> lOpen = new PriorityQueue<Node>();

        final Node lStart = new Node(pFromX, pFromY, null, 0, this.getRestCost(pEntity, pFromX, pFromY, pToX, pToY));
        lBest.put(key(pFromX, pFromY), lStart);
        lOpen.add(lStart);

        while (!lOpen.isEmpty()) {
            final Node lCurrent = lOpen.poll();
            // A node replaced by a cheaper one for the same tile is left in the queue and skipped.
            if (lBest.get(key(lCurrent.mX, lCurrent.mY)) != lCurrent) {
                continue;
            }
            if (lCurrent.mX == pToX && lCurrent.mY == pToY) {
                return toPath(lCurrent);
            }
            if (lCurrent.mDepth >= lMaxDepth) {
                continue;
            }
            for (final int[] iStep : this.mSteps) {
                final int lX = lCurrent.mX + iStep[0];
                final int lY = lCurrent.mY + iStep[1];
                final float lCost = lCurrent.mCost + 1 + this.mCostFunction.getCost(this.mPathFinderMap, lCurrent.mX, lCurrent.mY, lX, lY, pEntity);
                final Node lKnown = lBest.get(key(lX, lY));
                if ((lKnown == null || lCost < lKnown.mCost) && !this.mPathFinderMap.isBlocked(lX, lY, pEntity)) {
                    final Node lNext = new Node(lX, lY, lCurrent, lCost, this.getRestCost(pEntity, lX, lY, pToX, pToY));
                    lBest.put(key(lX, lY), lNext);
                    lOpen.add(lNext);
                }
            }
        }
        return null;
    }

    private float getRestCost(final T pEntity, final int pX, final int pY, final int pToX, final int pToY) {
        final float lRestCost = this.mHeuristic.getExpectedRestCost(this.mPathFinderMap, pEntity, pX, pY, pToX, pToY);
        return this.mSteps == DIAGONAL_STEPS ? Math.min(lRestCost, Math.max(Math.abs(pToX - pX), Math.abs(pToY - pY))) : lRestCost;
    }

    private static Path toPath(final Node pTarget) {
        final Path lPath = new Path(pTarget.mDepth + 1);
        for (Node iNode = pTarget; iNode != null; iNode = iNode.mParent) {
            lPath.set(iNode.mDepth, iNode.mX, iNode.mY);
        }
        return lPath;
    }

    private static Long key(final int pX, final int pY) {
        return ((long) pX << 32) | (pY & 0xFFFFFFFFL);
    }

    /**
     * After this, findPath throws because the map, cost and heuristic are null.
     */
    public void delete() {
        this.mPathFinderMap = null;
        this.mCostFunction = null;
        this.mHeuristic = null;
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    private static class Node implements Comparable<Node> {
        private final int mX;
        private final int mY;
        private final Node mParent;
        private final int mDepth;
        private final float mCost;
        private final float mRestCost;

        private Node(final int pX, final int pY, final Node pParent, final float pCost, final float pRestCost) {
            this.mX = pX;
            this.mY = pY;
            this.mParent = pParent;
            this.mDepth = pParent == null ? 0 : pParent.mDepth + 1;
            this.mCost = pCost;
            this.mRestCost = pRestCost;
        }

        /**
         * Lowest estimated total first; on a tie, the node nearer the target.
         */
        @Override
        public int compareTo(final Node pOther) {
            final int lTotal = Float.compare(this.mCost + this.mRestCost, pOther.mCost + pOther.mRestCost);
            return lTotal != 0 ? lTotal : Float.compare(this.mRestCost, pOther.mRestCost);
        }
    }
}
