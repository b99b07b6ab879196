/*
 * Drives an overworld sprite along tile paths on a tiled map, either along a given PathArray
 * through registerLoopPath or toward a target cell found by an A* search. enableAStarPath must run
 * before the A* entry points, since it sets the blocking map, cost callback, search engine and
 * background loader they use. registerAStarPath and registerAStarPathSimple load a path in the
 * background, then moveSprite walks it one tile at a time: each step is a two-point
 * registerLoopPath whose finish callback snaps the sprite to the grid and calls moveSprite again.
 * The mMoveSprite flag stops a second walk from starting until cancelPath clears it.
 */
package dratalor.evocreo.path;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.action.MyRepeatAction;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier.PathArray;
import dratalor.evocreo.path.astar.AStarPathLoader;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.path.astar.ICostFunction;
import dratalor.evocreo.path.astar.IPathFinderMap;
import dratalor.evocreo.path.astar.OldAStarPathFinder;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;
import dratalor.evocreo.util.RoundTo;
import dratalor.evocreo.util.TMXMap.PathUtil;
import dratalor.evocreo.util.TMXMap.TileUtil;

import java.util.ArrayList;
import java.util.List;

public class PathHandler {

    protected static final String TAG = "PathHandler";
    private OverWorldSprite mOverworldSprite;
    /**
     * Set only when a path is registered to loop continuously, so unregisterLoopPath can remove
     * that repeat action; single-pass path actions are added to the sprite without being stored
     * here.
     */
    private MyRepeatAction mSpritePathModifier;
    private TiledMapTileLayer mTouchLayer;
    private IPathFinderMap<TiledMapTileLayer> mPathFinderMap;
    private ICostFunction<TiledMapTileLayer> mCostCallback;
    protected Path mAStarPathUpdate;
    /**
     * Guard set when a background A* load first reaches moveSprite and cleared only in cancelPath,
     * so a finished load cannot start a second walk while one is still running.
     */
    private boolean mMoveSprite;
    private OldAStarPathFinder<TiledMapTileLayer> mTestOldAstar;
    private EvoCreoMain mContext;
    private AStarPathLoader mAStarPathLoader;
    public TMXMapLoader mTMXMapLoader;
    /**
     * Step time requested by the last registerAStarPath or registerAStarPathSimple call; zero lets
     * moveSprite pick a speed from whether the sprite is riding.
     */
    private float mDuration;
    
    public PathHandler(EvoCreoMain pMain, OverWorldSprite pOverworldSprite, TMXMapLoader pTMXMapLoader){
        mOverworldSprite = pOverworldSprite;
        mTMXMapLoader = pTMXMapLoader;
        // Layer 0 of the map is the grid for every tile lookup, blocking test and path-to-tile
        // conversion in this class.
        mTouchLayer = pTMXMapLoader.getTMXMapLayer(0);
        mMoveSprite = false;
        mContext = pMain;
    }
    
    public void delete(){
        // Runs first because unregisterLoopPath still needs mOverworldSprite, which is nulled
        // below.
        this.unregisterLoopPath();
        mContext = null;
        this.mAStarPathUpdate = null;
        this.mOverworldSprite = null;
        this.mSpritePathModifier = null;
        this.mTouchLayer = null;
        this.mPathFinderMap = null;
        this.mCostCallback = null;
        if ( this.mTestOldAstar != null ) {
            this.mTestOldAstar.delete();
        }
        this.mTestOldAstar = null;
        if ( this.mAStarPathLoader != null ) {
            this.mAStarPathLoader.delete();
        }
        this.mAStarPathLoader = null;
    }

    public IPathFinderMap<TiledMapTileLayer> getAstarPathMap() {
        return this.mPathFinderMap;
    }
    
    /**
     * Builds one action that moves the sprite along pPath and keeps its facing, animation and next
     * tile in step with each waypoint. lPathTiles is read at index 1 before any callback, so the
     * path must cover at least two tiles. pLoopContinuous wraps the action in an endless repeat;
     * pAnimateLoop goes to animateSprite; pAutoStopAnim stops the animation when the pass ends.
     */
    public void registerLoopPath(final PathModifier.PathArray pPath, float pDuration, boolean pLoopContinuous, float pAnimateDuration, final int pAnimateLoop,
            final boolean pAnimate, final boolean pAutoStopAnim, final OnStatusUpdateListener pOnStatusUpdateListener){
        
        if ( pPath != null ) {
            this.mOverworldSprite.setPath(pPath);

            // A zero duration means no speed was chosen, so half a second per step is used.
            if ( pDuration == 0 ) {
                pDuration = 0.5f;
            }

            final float duration;
            EDirections nextDirection;
            final ArrayList<TiledMapTileLayer.Cell> lPathTiles = PathUtil.getPathTiles(pPath, this.mTouchLayer);

            // Facing comes from the first two tiles; if either has no known location or the path
            // is shorter, the exception is swallowed and the sprite keeps its current direction.
            try {
                nextDirection = EDirections.getDirectionToNextTile(this.mTMXMapLoader.mCellLocation.get(lPathTiles.get(0)), this.mTMXMapLoader.mCellLocation.get(lPathTiles.get(1)));
            } catch (Exception e) {
                nextDirection = this.mOverworldSprite.getDirection();
            }

            this.mOverworldSprite.setNextTile(lPathTiles.get(1));

            if ( !this.mOverworldSprite.getDirection().equals(nextDirection) ) {
                this.mOverworldSprite.stopAnimation(nextDirection);
            }
            // Vertical steps cover 20 px instead of 32, so they take proportionally less time
            if ( nextDirection.equals(EDirections.UP) || nextDirection.equals(EDirections.DOWN) ) {
                duration = pDuration*20/32;
            } else {
                duration = pDuration;
            }
            final SequenceAction pathAction = MyActions.pathTo(duration, pPath, this.mContext, new IPathModifierListener() {
                @Override
                public void onPathStarted(final EvoCreoMain pMain) {
                    PathHandler.this.mOverworldSprite.onPathStarted(pMain);
                    // Re-checks facing against the first step direction of the path itself,
                    // because the tile-based guess above may have fallen back to the old
                    // direction.
                    final EDirections travelDirection = EDirections.getDirectionToNextStepArray(pPath)[0];
                    if ( !PathHandler.this.mOverworldSprite.getDirection().equals(travelDirection) ) {
                        PathHandler.this.mOverworldSprite.stopAnimation(travelDirection);
                    }
                    if ( pOnStatusUpdateListener != null ) {
                        pOnStatusUpdateListener.onStart();
                    }
                }
                
                @Override
                public void onPathWaypointStarted(EvoCreoMain pMain, int pWaypointIndex) {
                    // The next tile is the following waypoint's tile, or the current one on the
                    // last waypoint, so the sprite always reports a valid tile ahead.
                    if ( pWaypointIndex + 1 < lPathTiles.size() ) {
                        PathHandler.this.mOverworldSprite.setNextTile(lPathTiles.get(pWaypointIndex + 1));
                    } else {
                        PathHandler.this.mOverworldSprite.setNextTile(lPathTiles.get(pWaypointIndex));
                    }

                    EDirections travelDirection = EDirections.NONE;
                    
                    // On the last waypoint there is no further step, so travelDirection stays NONE
                    // and the sprite is stopped facing NONE unless it already faces that way.
                    if ( pWaypointIndex + 1 < pPath.getSize() ) {
                        travelDirection = EDirections.getDirectionToNextStepArray(pPath)[pWaypointIndex];
                    }  
                    
                    if ( !PathHandler.this.mOverworldSprite.getDirection().equals(travelDirection) ) {
                        PathHandler.this.mOverworldSprite.stopAnimation(travelDirection);
                    }
                    
                    // Starts the walk animation only if none is already running, so a loop of
                    // steps does not restart it at each waypoint.
                    if ( pAnimate && !PathHandler.this.mOverworldSprite.isAnimationRunning() )  {
                        PathHandler.this.mOverworldSprite.animateSprite(travelDirection, duration, pAnimateLoop);
                    }
                    PathHandler.this.mOverworldSprite.onPathWaypointStarted(pMain, pWaypointIndex);
                }

                @Override
                public void onPathWaypointFinished(EvoCreoMain pMain, int pWaypointIndex) {
                    PathHandler.this.mOverworldSprite.onPathWaypointFinished(pMain, pWaypointIndex);
                }

                @Override
                public void onPathFinished(EvoCreoMain pMain) {
                    if ( pOnStatusUpdateListener != null ) {
                        pOnStatusUpdateListener.onFinish();
                    }
                    // Clears the path and resets the next tile to the sprite's own tile, so
                    // nothing still points ahead once the pass ends.
                    PathHandler.this.mOverworldSprite.setPath(null);
                    PathHandler.this.mOverworldSprite.setNextTile(PathHandler.this.mOverworldSprite.getLocationTiles()[0]);
                    if ( pAutoStopAnim ) {
                        PathHandler.this.mOverworldSprite.stopAnimation(PathHandler.this.mOverworldSprite.getDirection());
                    }
                    PathHandler.this.mOverworldSprite.onPathFinished(pMain);
                }
                
                @Override
                public void onPathCompleted(EvoCreoMain pMain) {
                    if ( pOnStatusUpdateListener != null ) {
                        pOnStatusUpdateListener.onAltProcedure();
                    }
                }
            });

            // A repeat count of -1 makes the pass run without end; only this branch stores the
            // action for later removal.
            if ( pLoopContinuous ) {
                this.mSpritePathModifier = MyActions.myRepeat(-1, pathAction);
                this.mOverworldSprite.addAction(this.mSpritePathModifier);
            } else {
                this.mOverworldSprite.addAction(pathAction);
            }
        }
    }
    
    /**
     * Defaults: loop forever, animation loop count 1, animate each step, keep the animation
     * running at the end, no listener.
     */
    public void registerLoopPath(PathModifier.PathArray pPath, float pDuration) {
        this.registerLoopPath(pPath, pDuration, true, pDuration, 1, true, false, null);
    }
  
    public void registerLoopPath(PathModifier.PathArray pPath, float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.registerLoopPath(pPath, pDuration, true, pDuration, 1, true, false, pOnStatusUpdateListener);
    }
    
    public void registerLoopPath(PathModifier.PathArray pPath, float pDuration, boolean pLoopContinuous) {
        this.registerLoopPath(pPath, pDuration, pLoopContinuous, pDuration, 1, true, false, null);
    }

    public void registerLoopPath(PathModifier.PathArray pPath, float pDuration, boolean pLoopContinuous, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.registerLoopPath(pPath, pDuration, pLoopContinuous, pDuration, 1, true, false, pOnStatusUpdateListener);
    }

    /**
     * With pAnimate given, the animation loop count becomes -1 and the animation is stopped at the
     * end exactly when stepping is not animated.
     */
    public void registerLoopPath(PathModifier.PathArray pPath, float pDuration, boolean pLoopContinuous, boolean pAnimate) {
        this.registerLoopPath(pPath, pDuration, pLoopContinuous, pDuration, -1, pAnimate, !pAnimate, null);
    }
    
    public void registerLoopPath(PathModifier.PathArray pPath, float pDuration, boolean pLoopContinuous, boolean pAnimate, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.registerLoopPath(pPath, pDuration, pLoopContinuous, pDuration, -1, pAnimate, !pAnimate, pOnStatusUpdateListener);
    }
    
    /**
     * pAnimDuration is passed as the animate-duration argument; the step time stays pDuration.
     */
    public void registerLoopPath(PathModifier.PathArray pPath, float pDuration, boolean pLoopContinuous, boolean pAnimate, float pAnimDuration, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.registerLoopPath(pPath, pDuration, pLoopContinuous, pAnimDuration, -1, pAnimate, !pAnimate, pOnStatusUpdateListener);
    }

    public void unregisterLoopPath(){
        this.mOverworldSprite.removeAction(this.mSpritePathModifier);
    }
    
    /**
     * Must run before any A* method, since they all call into mPathFinderMap, mTestOldAstar or
     * mAStarPathLoader. The search engine is built with a fixed 12 as that constructor's numeric
     * argument, and the loader is handed this handler.
     */
    public void enableAStarPath(final AstarPathMap pAStarPath, final TMXMapLoader pTMXLoader, int pMaxSearchDepth) {
        this.mPathFinderMap = pAStarPath.getPathFinderMap();
        this.mCostCallback = pAStarPath.getCostCallback();

        this.mTestOldAstar = new OldAStarPathFinder<TiledMapTileLayer>(pTMXLoader, 12, false, this.mPathFinderMap, this.mCostCallback);
        this.mAStarPathLoader = new AStarPathLoader(this);
    }

    /**
     * Replaces a blocked target with a free tile next to it, loads the path off the main flow,
     * then walks it with trigger tiles checked at each step. Any exception is printed and reported
     * with the map index and start and target locations rather than thrown.
     */
    public void registerAStarPath(Cell pFinalPosition, float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.mDuration = pDuration;
        Vector2 location = this.mTMXMapLoader.mCellLocation.get(pFinalPosition);
        try {
            // A target with no known location skips the blocked test and is passed on as it is.
            if ( location != null && this.mPathFinderMap.isBlocked((int) location.x, (int) location.y, this.mTouchLayer) ) {
                pFinalPosition = this.getNextTile(this.mOverworldSprite, pFinalPosition);
            }
            // getNextTile can give null when no free tile lies within two tiles of the target;
            // then nothing is started and no listener is called.
            if ( pFinalPosition != null ) {
                final Cell position = pFinalPosition;
                new LoadInBackground(mContext) {

                    @Override
                    protected void onFinish() {
                        // Only the first finished load starts a walk; later loads are dropped
                        // until cancelPath resets the flag.
                        if ( !PathHandler.this.mMoveSprite ) {
                            PathHandler.this.mMoveSprite = true;
                            PathHandler.this.moveSprite(PathHandler.this.mAStarPathLoader, PathHandler.this.mOverworldSprite, position, false, pOnStatusUpdateListener);
                        }
                    }

                    @Override
                    protected void inBackground() {
                        PathHandler.this.mAStarPathLoader.loadPath(position);
                    }
                };
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            String msg = "Could not register path! PathMap: " + this.mPathFinderMap + " init position: " + this.mOverworldSprite.getLocationTiles()[1]
                    + " init location: " + this.mTMXMapLoader.mCellLocation.get(this.mOverworldSprite.getLocationTiles()[1]) + " location: " + location + " map: "
                    + this.mTMXMapLoader.getMapIndex();
            mContext.mFacade.sendExceptionMessage(TAG, msg, e);
        }
    }

    /**
     * A duration of 0 lets moveSprite choose 0.15 or 0.3 seconds per step by whether the sprite is
     * riding.
     */
    public void registerAStarPath(Cell pFinalPosition, OnStatusUpdateListener pOnStatusUpdateListener) {
        this.registerAStarPath(pFinalPosition, 0, pOnStatusUpdateListener);
    }
    
    public void registerAStarPath(Cell pFinalPosition) {
        this.registerAStarPath(pFinalPosition, 0, null);
    }

    public void registerAStarPathSimple(Cell pFinalPosition){
        this.registerAStarPathSimple(pFinalPosition, 0, null);
    }

    public void registerAStarPathSimple(Cell pFinalPosition, final OnStatusUpdateListener pOnStatusUpdateListener){
        this.registerAStarPathSimple(pFinalPosition, 0, pOnStatusUpdateListener);
    }

    public void registerAStarPathSimple(Cell pFinalPosition, float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.registerAStarPathSimple(pFinalPosition, pDuration, 12, pOnStatusUpdateListener);
    }

    /**
     * Same flow as registerAStarPath, but the walk skips trigger tiles and the search is limited
     * to pMaxSearchDepth, 12 in the shorter overloads.
     */
    public void registerAStarPathSimple(Cell pFinalPosition, float pDuration, final int pMaxSearchDepth, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.mDuration = pDuration;
        Vector2 location = this.mTMXMapLoader.mCellLocation.get(pFinalPosition);
        try {
            if ( location != null && this.mPathFinderMap.isBlocked((int) location.x, (int) location.y, this.mTouchLayer) ) {
                pFinalPosition = this.getNextTile(this.mOverworldSprite, pFinalPosition);
            }
            if ( pFinalPosition != null ) {
                final Cell position = pFinalPosition;
                new LoadInBackground(mContext) {

                    @Override
                    protected void onFinish() {
                        if ( !PathHandler.this.mMoveSprite ) {
                            PathHandler.this.mMoveSprite = true;
                            PathHandler.this.moveSprite(PathHandler.this.mAStarPathLoader, PathHandler.this.mOverworldSprite, position, true, pOnStatusUpdateListener);
                        }
                    }

                    @Override
                    protected void inBackground() {
                        PathHandler.this.mAStarPathLoader.loadPath(position, pMaxSearchDepth);
                    }
                };
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
            String msg = "Could not register path! PathMap: " + this.mPathFinderMap + " init position: " + this.mOverworldSprite.getLocationTiles()[1]
                    + " init location: " + this.mTMXMapLoader.mCellLocation.get(this.mOverworldSprite.getLocationTiles()[1]) + " location: " + location + " map: "
                    + this.mTMXMapLoader.getMapIndex();
            mContext.mFacade.sendExceptionMessage(TAG, msg, e);
        }
    }	

    /**
     * Takes one step of the loaded A* path and chains itself through the step's finish callback
     * until the sprite stands on the loader's final tile or a step is refused. Every way out
     * without a step, except a fired trigger, goes through cancelPath, which calls the listener's
     * onFinish.
     */
    public void moveSprite(final AStarPathLoader pAStarPathLoader, final OverWorldSprite pAnimatedImage, final Cell pFinalPosition, final boolean pSimple, final OnStatusUpdateListener pOnStatusUpdateListener) {

        final PathArray astarPath = pAStarPathLoader.getPath();
        if ( astarPath != null ) {
            final PathArray lShortPath;
            final ArrayList<Cell> shortPathTiles;
            ArrayList<Cell> longPathTiles = PathUtil.getPathTiles(astarPath, this.mTouchLayer);
            // The next waypoint is the one after the sprite's tile in the path. indexOf gives -1
            // when that tile is not on the path, so the walk then heads for waypoint 0.
            final int currentIndex = longPathTiles.indexOf(pAnimatedImage.getLocationTiles()[2]) + 1;

            // The sprite is already on the last waypoint, so there is no step to take and the walk
            // is cancelled below.
            if ( currentIndex == astarPath.getSize() ) {
                lShortPath = null;
                shortPathTiles = null;
            } else {
                // The step runs from the sprite's current pixel position to the next waypoint, so
                // a sprite slightly off the grid is pulled back onto it.
                lShortPath = new PathArray(2).to(pAnimatedImage.getX(), pAnimatedImage.getY()).to(astarPath.getCoordinatesX()[currentIndex], astarPath.getCoordinatesY()[currentIndex]);
                shortPathTiles = PathUtil.getPathTiles(lShortPath, this.mTouchLayer);
            }
            // Taking the final waypoint now, so the loader's stored path is dropped.
            if ( currentIndex == astarPath.getSize() - 1 ) {
                pAStarPathLoader.mCurrentPath = null;
            }
            // If the start and next waypoint fall in the same tile, the step would not move the
            // sprite, so the walk ends instead.
            if ( shortPathTiles == null || shortPathTiles.get(0).equals(shortPathTiles.get(1)) ) {
                this.cancelPath(pOnStatusUpdateListener);
            } else {
                final Vector2 location = this.mTMXMapLoader.mCellLocation.get(shortPathTiles.get(0));
                final Vector2 nextLocation = this.mTMXMapLoader.mCellLocation.get(shortPathTiles.get(1));
                final float duration;
                // A requested duration wins; otherwise a riding sprite steps in 0.15 seconds and a
                // walking one in 0.3.
                if ( this.mDuration != 0 ) {
                    duration = this.mDuration;
                } else if ( pAnimatedImage.isRiding() ) {
                    duration = 0.15f;
                } else {
                    duration = 0.3f;
                }
                final EDirections travelDirection = EDirections.getDirectionToNextTile(location, nextLocation);

                if ( !this.mOverworldSprite.getDirection().equals(travelDirection) ) {
                    this.mOverworldSprite.stopAnimation(travelDirection);
                    // A trailing sprite is turned to match only while the lead sprite is
                    // traversing, and only when the lead sprite itself had to turn.
                    if (this.mOverworldSprite.getTrailingSprite() != null
                        && !this.mOverworldSprite.getTrailingSprite().getDirection().equals(travelDirection)
                        && this.mOverworldSprite.isTraversing()) {
                        this.mOverworldSprite.getTrailingSprite().setDirection(travelDirection);
                    }
                }
                // In the non-simple walk, triggerTile on the next tile returning true ends this
                // method with no step, no cancelPath and no listener call.
                if ( !pSimple && this.mContext.mSceneManager.mWorldScene.getAStarPathMap()
                        .triggerTile((int) nextLocation.x, (int) nextLocation.y, this.mTouchLayer, this.mTMXMapLoader, mContext ) ) {
                    // The next tile fired a trigger, so the sprite does not move on
                } else if ( !this.mPathFinderMap.isBlocked((int) nextLocation.x, (int) nextLocation.y, this.mTouchLayer) ) {
                    this.registerLoopPath(lShortPath, duration, false, true, new OnStatusUpdateListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onFinish() {
                            // Snaps to the nearest multiple of 32 on x and 20 on y, so for example
                            // (95, 41) becomes (96, 40) and small drift does not carry into the
                            // next step.
                            pAnimatedImage.setPosition((int) RoundTo.RoundToNearest(pAnimatedImage.getX(), 32),
                                    (int) RoundTo.RoundToNearest(pAnimatedImage.getY(), 20));
                            // Compares the sprite's tile with the loader's final tile to choose
                            // between the next step and ending the walk.
                            if ( !pAnimatedImage.getLocationTiles()[0].equals(pAStarPathLoader.getFinalTile()) ) {
                                PathHandler.this.moveSprite(pAStarPathLoader, pAnimatedImage, pFinalPosition, pSimple, pOnStatusUpdateListener);
                            } else {
                                PathHandler.this.cancelPath(pOnStatusUpdateListener);
                            }
                        }
                    });
                } else {
                    this.cancelPath(pOnStatusUpdateListener);
                }
            }
        } else {
            this.cancelPath(pOnStatusUpdateListener);
        }
    }

    /**
     * Searches from the tile at index 1 of the sprite's location tiles to the target, limited to
     * pMaxSearchDepth. If either cell has no known location, reading its coordinates throws, the
     * error is printed and null is returned.
     */
    public Path getAStarPath(Cell pFinalPosition, int pMaxSearchDepth) {
        final Cell initialPosition = this.mOverworldSprite.getLocationTiles()[1];
        final Vector2 location = this.mTMXMapLoader.mCellLocation.get(initialPosition);
        final Vector2 finalLocation = this.mTMXMapLoader.mCellLocation.get(pFinalPosition);

        mContext.mFacade.logMessage(TAG, "initialPosition: " + initialPosition);
        mContext.mFacade.logMessage(TAG, "location: " + location);
        mContext.mFacade.logMessage(TAG, "finalLocation: " + finalLocation);
        final int lFromCol;
        final int lFromRow;
        final int lToCol;
        final int lToRow;
        try {
            lFromCol = (int) location.x;
            lFromRow = (int) location.y;
            lToCol = (int) finalLocation.x;
            lToRow = (int) finalLocation.y;
        } catch (Exception e) {
            e.printStackTrace(System.err);
            return null;
        }
        return this.mTestOldAstar.findPath(lFromCol, lFromRow, lToCol, lToRow, this.mTouchLayer, pMaxSearchDepth);
    }

    /**
     * Looks for free tiles in the four straight directions from the target, first at distance 1
     * and then at distance 2, and returns the one TileUtil judges nearest to the sprite. For a
     * target at (5, 5), distance 1 checks (4, 5), (5, 4), (6, 5) and (5, 6).
     */
    private Cell getNextTile(final OverWorldSprite pPlayerSprite, final Cell pFinalPosition) {
        final List<Cell> playerAltTiles = new ArrayList<Cell>();
        final ArrayList<Cell> removeTiles = new ArrayList<Cell>();
        final Vector2 finalLocation = this.mTMXMapLoader.mCellLocation.get(pFinalPosition);
        final int MAX_DISTANCE = 2;

        for (int i = 1; i <= MAX_DISTANCE; i++) {
            final TiledMapTileLayer TMXMapLayer = this.mTouchLayer;
            Cell lTile;
            // The bound checks keep getCell within the layer; a candidate beyond an edge is not
            // added.
            if ( (finalLocation.x - i >= 0) ) {
                lTile = TMXMapLayer.getCell((int) finalLocation.x - i, (int) finalLocation.y);            
                playerAltTiles.add(lTile);
            }
            if ( (finalLocation.y - i) >= 0 ) {
                lTile = TMXMapLayer.getCell((int) finalLocation.x, (int) finalLocation.y - i);
                playerAltTiles.add(lTile);
            }
            if ( finalLocation.x + i < this.mTouchLayer.getWidth() ) {
                lTile = TMXMapLayer.getCell((int) finalLocation.x + i, (int) finalLocation.y);
                playerAltTiles.add(lTile);
            }
            if ( finalLocation.y + i < this.mTouchLayer.getHeight() ) {
                lTile = TMXMapLayer.getCell((int) finalLocation.x, (int) finalLocation.y + i);
                playerAltTiles.add(lTile);
            }

            final int playerLength = playerAltTiles.size();
            for (int j = 0; j < playerLength; j++) {
                final Cell iTile = playerAltTiles.get(j);
                final Vector2 location = this.mTMXMapLoader.mCellLocation.get(iTile);
                // Only candidates with a known location are tested; a blocked or out-of-range one
                // is dropped.
                if ( location != null
                        && (this.mPathFinderMap.isBlocked((int) location.x, (int) location.y, this.mTouchLayer)
                        || location.x >= TMXMapLayer.getWidth() || location.y >= TMXMapLayer.getHeight() || location.x < 0 || location.y < 0) ) {
                    removeTiles.add(iTile);
                }
            }
            playerAltTiles.removeAll(removeTiles);
            removeTiles.clear();
            // The nearer ring wins as soon as it has any candidate left, so distance 2 is searched
            // only when every distance-1 tile was dropped.
            if ( !playerAltTiles.isEmpty() ) {
                break;
            }
        }

        // If both rings were emptied, an empty list is handed to getNearestTile.
        return TileUtil.getNearestTile(playerAltTiles, pPlayerSprite, mContext);
    }
    
    /**
     * Clears the sprite's path and the loader's current path and resets mMoveSprite, so the next
     * A* request can start a walk. Needs enableAStarPath to have run, because the loader is read
     * here.
     */
    public void cancelPath(boolean pStopAnimation, OnStatusUpdateListener pOnStatusUpdateListener ) {
        this.mOverworldSprite.setPath(null);
        this.mAStarPathLoader.mCurrentPath = null;
        this.mMoveSprite = false; 
        if ( pStopAnimation ) {
            // When a target tile exists and the sprite is not on it, the sprite stops facing
            // toward that target; otherwise it stops facing its current way.
            if ( this.mContext.mSceneManager.mWorldScene.getTargetTile() != null && !this.mContext.mSceneManager.mWorldScene.getTargetTile().equals(this.mOverworldSprite.getLocationTiles()[0]) ) {
                try {
                    this.mOverworldSprite.stopAnimation(EDirections.getDirectionToNextTile(this.mTMXMapLoader.mCellLocation.get(this.mOverworldSprite.getLocationTiles()[0]),
                            this.mTMXMapLoader.mCellLocation.get(this.mContext.mSceneManager.mWorldScene.getTargetTile())));
                } catch (Exception e) {
                    e.printStackTrace(System.out);
                    mContext.mFacade.sendExceptionMessage(TAG, "PathHandler", e);
                }
            } else {
                this.mOverworldSprite.stopAnimation(this.mOverworldSprite.getDirection());
            }
        }    
        // The listener hears onFinish even when the walk never took a step.
        if ( pOnStatusUpdateListener != null ) {
            pOnStatusUpdateListener.onFinish();
        }
    }
    
    public void cancelPath(OnStatusUpdateListener pOnStatusUpdateListener) {
        this.cancelPath(true, pOnStatusUpdateListener);
    }
    
    public void cancelPath() {
        this.cancelPath(true, null);
    }

    public boolean isSeekingPath() {
        // Reports false in every case, whatever the state of mMoveSprite.
        return false;
    }
}
