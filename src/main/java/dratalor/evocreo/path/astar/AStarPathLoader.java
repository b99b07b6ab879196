/*
 * Asks a PathHandler for an A* route to a target cell and turns its grid steps into a PathArray of
 * pixel positions. The result and the target cell are kept so they can be read back later.
 */
package dratalor.evocreo.path.astar;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.path.Path;
import dratalor.evocreo.path.PathHandler;
import dratalor.evocreo.path.PathModifier.PathArray;

public class AStarPathLoader {
    protected final static String TAG = "AStarPathLoader";

    // ===========================================================
    // Variables
    // ===========================================================
    private PathHandler mPathHandler;
    protected TiledMapTileLayer.Cell mTargetTile;
    public PathArray mCurrentPath;

    // ===========================================================
    // Methods
    // ===========================================================
    public PathArray loadPath(TiledMapTileLayer.Cell pFinalTile, int pMaxSearchDepth) {
        // Cleared first, so a missing route or a failed conversion yields null in both the field
        // and the return value.
        this.mCurrentPath = null;
        Path lAStarPath = mPathHandler.getAStarPath(pFinalTile, pMaxSearchDepth);

        try {
            if (lAStarPath != null) {
                this.mTargetTile = pFinalTile;
                int lAStarPathLength = lAStarPath.getLength();
                // Sized exactly to the step count, so each to() call fills the next slot.
                this.mCurrentPath = new PathArray(lAStarPathLength);
                for (int i = 0; i < lAStarPathLength; i++) {
                    // Grid steps become pixel positions at 32 per column and 20 per row; step (3,
                    // 2), for example, becomes (96, 40).
                    this.mCurrentPath.to(lAStarPath.getX(i) * 32f, lAStarPath.getY(i) * 20f);
                }
            }
        } catch (Exception ex) {
            this.mCurrentPath = null;
            ex.printStackTrace(System.err);
        }
        return this.mCurrentPath;
    }

    public PathArray loadPath(TiledMapTileLayer.Cell pFinalTile) {
        // Uses a search depth of 12.
        return loadPath(pFinalTile, 12);
    }

    public PathArray getPath() {
        return this.mCurrentPath;
    }

    public TiledMapTileLayer.Cell getFinalTile() {
        return this.mTargetTile;
    }

    /**
     * Drops every reference; after this, loadPath has no handler to query.
     */
    public void delete() {
        mTargetTile = null;
        mPathHandler = null;
        mCurrentPath = null;
    }

    public AStarPathLoader(PathHandler pPathHandler) {
        this.mPathHandler = pPathHandler;
    }
}
