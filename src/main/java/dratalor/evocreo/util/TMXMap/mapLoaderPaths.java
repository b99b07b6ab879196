/*
 * Moves overworld NPC sprites on a tile map by adding repeating libGDX scene2d actions to them.
 * getPath builds a closed list of pixel waypoints around a sprite's spawn point. The two path
 * walkers turn that list into ground-layer cells and, on each tick, check the NPC's next cell
 * against the player's three location cells and those of any trailing sprite. If it is blocked
 * they stop the animation; if not, they hand a two-point segment to the sprite's path handler.
 * Each registration keeps its waypoint index and flags inside its own anonymous Runnable. In
 * registerRandomDirection, the optional homing action sets a locked-on flag that the random-turn
 * action reads.
 */
package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_Path_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static dratalor.evocreo.action.MyActions.myRepeat;

public class mapLoaderPaths {

    /**
     * Constant Variables
     */

    protected static final String TAG = mapLoaderPaths.class.getSimpleName();
    /**
     * Loop count that every register method below passes to myRepeat, and that the animate calls
     * pass to animateSprite.
     */
    protected static final int ContinuousLoop = -1;
    /**
     * Seconds between random facing changes. The homing check runs at a tenth of this, every 0.1
     * s.
     */
    private static final float CHANGE_DIRECTION_DURATION = 1f;
    /**
     * Base wait before each interrupted-path step. The random part added to it is drawn once at
     * registration, so each NPC keeps a fixed step interval of this plus its own fraction.
     */
    private static final float PATH_INTERRUPT_DURATION = 1f;
    /* Tile width and height in pixels */
    private static final float TW = 32f;
    /**
     * Converts between pixels and tiles in both directions: getPath multiplies tile offsets by
     * these, and the homing scan divides sprite positions by them. For example, a sprite at x=100,
     * y=50 sits in column 3 (100/32=3.125) and row 2 (50/20=2.5).
     */
    private static final float TH = 20f;

    /**
     * Continuously loops through the stored PathArray
     * */
    public static void registerContinuousPath(final EvoCreoMain pMain, final ENPC_Path_ID pPathPattern, final OverWorldSprite pOverworldSprite, final PlayerWorldSprite pPlayerSprite) {

        // Drawn once per registration, so one NPC keeps the same speed for every segment. For
        // example, nextFloat 0.4 gives 0.65 + 0.2 = 0.85.
        final float walkingSpeed = (0.65f + (EvoCreoMain.mRandom.nextFloat() * 0.5f));
        // One PathArray of capacity 2 shared by every step of this registration. Each step calls
        // to with positions 0 and 1 on it before passing it to the path handler.
        final PathModifier.PathArray shortPath = new PathModifier.PathArray(2);

        // The leading random delay staggers when each NPC starts. The repeated run has no delay of
        // its own, so only mCanPath keeps a new segment from starting while one is still being
        // walked.
        pOverworldSprite.addAction(delay(EvoCreoMain.mRandom.nextFloat(),myRepeat(ContinuousLoop, Actions.run(new Runnable() {
            // Index in pathTiles of the cell the current segment starts from.
            private int mCurrentPathWaypoint = 0;
            // False while a segment is being walked; the onFinish listener below sets it back to
            // true.
            private boolean mCanPath = true;
            // Set after a move starts, so a later blocked tick stops the animation just once
            // rather than on every tick.
            private boolean mStopOnceFlag = false;

            @Override
            public void run() {
                try {
                    //region Do not apply continuous loop if map does not have the tiles
                    if (mCanPath && pMain.mSceneManager.mWorldScene.getTMXMapLoader() != null) {

                        //region Get PathArrays
                        PathModifier.PathArray path = getPath(pPathPattern, pOverworldSprite.getSpawnX(), pOverworldSprite.getSpawnY());
                        // Rebuilt each tick from the fixed spawn point and pattern, so the cells
                        // come out the same every time. Index i is where a segment starts and i+1
                        // is where it ends.
                        ArrayList<Cell> pathTiles = PathUtil.getPathTiles(path, pMain.mSceneManager.mWorldScene.getGroundLayer());

                        Cell lPlayerTile = pPlayerSprite.getLocationTiles()[0];
                        Cell lPlayerNextTile = pPlayerSprite.getLocationTiles()[1];
                        Cell lPlayerRedundantTile = pPlayerSprite.getLocationTiles()[2];

                        // Left null when the player has no trailing sprite. Since equals(null) is
                        // false, these entries never block the NPC.
                        Cell lTrailingCreoTile = null;
                        Cell lTrailingCreoNextTile = null;
                        Cell lTrailingCreoRedundantTile = null;

                        if (pPlayerSprite.getTrailingSprite() != null) {
                            lTrailingCreoTile = pPlayerSprite.getTrailingSprite().getLocationTiles()[0];
                            lTrailingCreoNextTile = pPlayerSprite.getTrailingSprite().getLocationTiles()[1];
                            lTrailingCreoRedundantTile = pPlayerSprite.getTrailingSprite().getLocationTiles()[2];
                        }


                        // The waypoint index never passes size-2 (see the wrap below), so this +1
                        // stays inside the list.
                        Cell lNPCNextTile = pathTiles.get(mCurrentPathWaypoint + 1);
                        //endregion

                        /* Continues to stay stationary if path will run into player */
                        if (lNPCNextTile.equals(lPlayerNextTile) ||
                                lNPCNextTile.equals(lPlayerTile) ||
                                lNPCNextTile.equals(lPlayerRedundantTile) ||
                                lNPCNextTile.equals(lTrailingCreoTile) ||
                                lNPCNextTile.equals(lTrailingCreoNextTile) ||
                                lNPCNextTile.equals(lTrailingCreoRedundantTile)) {

                            /* Stop animation once if NPC has entered the valid else block before */
                            if (mStopOnceFlag) {
                                // Clearing the flag makes repeated blocked ticks skip this call.
                                // The NPC is stopped facing the blocked cell, and the flag is only
                                // set again once a new move starts.
                                mStopOnceFlag = false;
                                pOverworldSprite.stopAnimation(EDirections.getDirectionToNextTile(pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(mCurrentPathWaypoint + 1)), pOverworldSprite));
                            }

                        /* Move From current waypoint to next waypoint, then increment to next waypoint*/
                        } else {
                            // Arms the one-time stop for the next time the path is blocked.
                            mStopOnceFlag = true;

                            // Closed before the segment is registered, so the ticks that follow
                            // skip all work until onFinish reopens it.
                            mCanPath = false;
                            // mCellLocation gives a cell's tile coordinates, which are scaled to
                            // pixels below. For example, tile (4,6) becomes pixel (128,120).
                            Vector2 mStartLocation = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(mCurrentPathWaypoint));
                            Vector2 mEndLocation = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(mCurrentPathWaypoint + 1));

                            PathModifier.PathArray lShortPath = shortPath
                                    .to(mStartLocation.x * TW, mStartLocation.y * TH, 0)
                                    .to(mEndLocation.x * TW, mEndLocation.y * TH, 1);

                            // The listener is the only place that sets mCanPath back to true, so
                            // the next segment waits for this one to end.
                            pOverworldSprite.getPathHandler().registerLoopPath(lShortPath, walkingSpeed, false, true, new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {
                                    mCanPath = true;
                                }
                            });

                            // Wraps after the last segment. With 5 cells the segments are 0→1,
                            // 1→2, 2→3 and 3→4, then the index goes back to 0. Because getPath
                            // ends every pattern on its start point, the loop has no gap.
                            if (mCurrentPathWaypoint == pathTiles.size() - 2) {
                                mCurrentPathWaypoint = 0;
                            } else {
                                mCurrentPathWaypoint++;
                            }
                        }
                    }
                    //endregion
                } catch (Exception e) {
                    // The exception is caught inside run, so the repeat goes on and the next tick
                    // tries again.
                    pMain.mFacade.sendExceptionMessage(TAG, "", e);
                }
            }
        }))));
    }

    /**
     * Loops through the stored PathArray
     * Once NPC is about to run into PlayerSprite, waits for x seconds then retries loop
     * */
    public static void registerInteruptedPath(final EvoCreoMain pMain, final ENPC_Path_ID pPathPattern, final OverWorldSprite pOverworldSprite, final PlayerWorldSprite pPlayerSprite) {
        // Same shared two-point path as in registerContinuousPath, refilled on every step.
        final PathModifier.PathArray shortPath = new PathModifier.PathArray(2);

        // Unlike registerContinuousPath, the delay sits inside the repeat. It spaces the steps
        // apart, so there is no mCanPath gate here.
        pOverworldSprite.addAction(myRepeat(ContinuousLoop, delay(PATH_INTERRUPT_DURATION + EvoCreoMain.mRandom.nextFloat(),Actions.run(new Runnable() {
            private int mCurrentPathWaypoint = 0;
            // Only read by the blocked branch. It is set to true right before the check on every
            // tick.
            private boolean mStopOnceFlag = false;

            @Override
            public void run() {
                try {
                    // Fetched again on every tick, so a change of scene shows up on the next step.
                    TiledMapTileLayer groundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();

                    PathModifier.PathArray lNPCPath = getPath(pPathPattern, pOverworldSprite.getSpawnX(), pOverworldSprite.getSpawnY());
                    ArrayList<Cell> pathTiles = PathUtil.getPathTiles(lNPCPath, groundLayer);

                    Cell lPlayerTile = pPlayerSprite.getLocationTiles()[0];
                    Cell lPlayerNextTile = pPlayerSprite.getLocationTiles()[1];
                    Cell lPlayerRedundantTile = pPlayerSprite.getLocationTiles()[2];

                    Cell lTrailingCreoTile = null;
                    Cell lTrailingCreoNextTile = null;
                    Cell lTrailingCreoRedundantTile = null;

                    if (pPlayerSprite.getTrailingSprite() != null) {
                        lTrailingCreoTile = pPlayerSprite.getTrailingSprite().getLocationTiles()[0];
                        lTrailingCreoNextTile = pPlayerSprite.getTrailingSprite().getLocationTiles()[1];
                        lTrailingCreoRedundantTile = pPlayerSprite.getTrailingSprite().getLocationTiles()[2];
                    }


                    Cell lNPCNextTile = pathTiles.get(mCurrentPathWaypoint + 1);

                    // Because this is set just before the check, every blocked tick reaches the
                    // stopAnimation call below.
                    mStopOnceFlag = true;
                    /* Next tile blocked, stop animation */
                    if (lNPCNextTile.equals(lPlayerNextTile) ||
                            lNPCNextTile.equals(lPlayerTile) ||
                            lNPCNextTile.equals(lPlayerRedundantTile) ||
                            lNPCNextTile.equals(lTrailingCreoTile) ||
                            lNPCNextTile.equals(lTrailingCreoRedundantTile) ||
                            lNPCNextTile.equals(lTrailingCreoNextTile)) {
                        if (mStopOnceFlag) {
                            mStopOnceFlag = false;
                            // Stops the NPC facing the cell it could not enter.
                            pOverworldSprite.stopAnimation(EDirections.getDirectionToNextTile(pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(mCurrentPathWaypoint + 1)), pOverworldSprite));
                        }
                    /* Next tile valid, keep moving */
                    } else {
                        // Nothing here checks whether the last segment is still running; the step
                        // interval set at registration spaces the moves apart.
                        Vector2 mStartLocation = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(mCurrentPathWaypoint));
                        Vector2 mEndLocation = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(mCurrentPathWaypoint + 1));
                        PathModifier.PathArray lShortPath = shortPath
                                .to(mStartLocation.x * TW, mStartLocation.y * TH, 0)
                                .to(mEndLocation.x * TW, mEndLocation.y * TH, 1);
                        // Walks at a fixed speed of 0.65. When the segment ends, onFinish stops
                        // the animation in the sprite's current facing, so the NPC stands still
                        // until the next step.
                        pOverworldSprite.getPathHandler().registerLoopPath(lShortPath, 0.65f, false, true, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                pOverworldSprite.stopAnimation(EDirections.getSpriteDirection(pOverworldSprite));
                            }
                        });


                        // Same wrap as the continuous walker: after the segment into the last
                        // cell, the index goes back to 0.
                        if (mCurrentPathWaypoint == pathTiles.size() - 2) {
                            mCurrentPathWaypoint = 0;
                        } else {
                            mCurrentPathWaypoint++;
                        }
                    }
                } catch (Exception e) {
                    // Reports the error and also prints the stack trace; the repeat keeps running.
                    pMain.mFacade.sendExceptionMessage(TAG, "Path error!", e);
                    e.printStackTrace();
                }
            }
        }))));
    }


    /**
     * pIsCreo picks the frame table, pIsHoming adds a 0.1 s player-facing check, and pAnimate
     * restarts the walk animation after each turn. The random-turn action is always added.
     */
    public static void registerRandomDirection(final EvoCreoMain pMain, final OverWorldSprite pOverworldSprite, final PlayerWorldSprite pPlayerSprite, final boolean pIsHoming, final boolean pAnimate, final boolean pIsCreo) {

        // Frame indices, read by direction index 0 to 3. The homing check assigns 0 to the DOWN
        // list, 1 to UP, 2 to LEFT and 3 to RIGHT. Both tables use the same frame for 2 and 3, and
        // the homing branch tells left apart with updateFlip(true).
        final int[] NPC_Directions = {4, 1, 7, 7};
        final int[] creoDirections = {2, 0, 4, 4};


        final int[] lTileDirections;

        if (!pIsCreo) {
            lTileDirections = NPC_Directions;
        } else {
            lTileDirections = creoDirections;
        }


        if (pIsHoming) {
            // Starts after a random delay, then checks for the player every
            // CHANGE_DIRECTION_DURATION / 10 = 0.1 s.
            pOverworldSprite.addAction(delay(EvoCreoMain.mRandom.nextFloat(), myRepeat(ContinuousLoop, delay(CHANGE_DIRECTION_DURATION / 10, Actions.run(new Runnable() {
                @Override
                public void run() {
                    try {
                        TiledMapTileLayer groundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();

                        // Stays -1 when the player's next tile is not within three cells in a
                        // straight line.
                        int lDirection = -1;
                        Cell lPlayerNextTile = pPlayerSprite.getLocationTiles()[1];

                        ArrayList<Cell> lUPTiles = new ArrayList<Cell>();
                        ArrayList<Cell> lDOWNTiles = new ArrayList<Cell>();
                        ArrayList<Cell> lLEFTTiles = new ArrayList<Cell>();
                        ArrayList<Cell> lRIGHTTiles = new ArrayList<Cell>();

                        // Looks at three cells each way along the sprite's row and column. For a
                        // sprite at (96,60), which is column 3, row 3, the UP cells are rows 2, 1
                        // and 0, because up subtracts from y. Near the map edge getCell can give
                        // null entries.
                        for (int i = 1; i < 4; i++) {
                            lUPTiles.add(groundLayer.getCell((int) (pOverworldSprite.getX() / TW),
                                    (int) ((pOverworldSprite.getY() / TH) - i)));
                            lDOWNTiles.add(groundLayer.getCell((int) (pOverworldSprite.getX() / TW),
                                    (int) ((pOverworldSprite.getY() / TH) + i)));
                            lRIGHTTiles.add(groundLayer.getCell((int) ((pOverworldSprite.getX() / TW) + i),
                                    (int) (pOverworldSprite.getY() / TH)));
                            lLEFTTiles.add(groundLayer.getCell((int) ((pOverworldSprite.getX() / TW) - i),
                                    (int) (pOverworldSprite.getY() / TH)));
                        }

                        // Cleared on every tick so that only a LEFT match ends up flipped.
                        pOverworldSprite.updateFlip(false);
                        // Checked in the order up, down, left, right; the first list that holds
                        // the player's next tile sets the direction.
                        if (lUPTiles.contains(lPlayerNextTile)) {
                            lDirection = 1;
                        } else if (lDOWNTiles.contains(lPlayerNextTile)) {
                            lDirection = 0;
                        } else if (lLEFTTiles.contains(lPlayerNextTile)) {
                            pOverworldSprite.updateFlip(true);
                            lDirection = 2;
                        } else if (lRIGHTTiles.contains(lPlayerNextTile)) {
                            lDirection = 3;
                        }

                        // Cleared first, so when the player leaves view the random-turn action
                        // resumes on its next run.
                        pOverworldSprite.setLockedOn(false);
                        if (lDirection == -1) {
                            return;
                        }

                        // While this is set, the random-turn action returns without turning, so
                        // the NPC keeps facing the player.
                        pOverworldSprite.setLockedOn(true);

                        pOverworldSprite.setCurrentFrame(lTileDirections[lDirection]);
                        if (pAnimate) {
                            // Stops the current animation before starting a new one that loops
                            // with 0.3 as its duration argument.
                            pOverworldSprite.stopAnimation();
                            pOverworldSprite.animateSprite(pOverworldSprite.getDirection(), 0.3f, ContinuousLoop);
                        }
                    } catch (Exception e) {
                        pMain.mFacade.sendExceptionMessage(TAG, "Path error!", e);
                    }
                }
            })))));
        }
        // Added in every case, after its own random start delay. It turns the sprite once per
        // CHANGE_DIRECTION_DURATION.
        pOverworldSprite.addAction(delay(EvoCreoMain.mRandom.nextFloat(),myRepeat(ContinuousLoop, delay(CHANGE_DIRECTION_DURATION, Actions.run(new Runnable() {


            @Override
            public void run() {

                try {
                    // Yields to the homing check while it has locked on.
                    if (pOverworldSprite.isLockedOn()) return;

                    // nextInt(4) gives an index from 0 to 3 into the table. With the creo table
                    // both 2 and 3 map to frame 4, so that frame comes up half the time.
                    int lDirection = EvoCreoMain.mRandom.nextInt(4);

                    // Unlike the homing branch, this never calls updateFlip, so the flip set by
                    // the last homing tick stays as it was.
                    pOverworldSprite.setCurrentFrame(lTileDirections[lDirection]);
                    if (pAnimate) {
                        pOverworldSprite.stopAnimation();
                        pOverworldSprite.animateSprite(pOverworldSprite.getDirection(), 0.3f, ContinuousLoop);
                    }
                } catch (Exception e) {
                    pMain.mFacade.sendExceptionMessage(TAG, "Path error!", e);
                }
            }
        })))));
    }


    /**
     * Despite the names, pTileX and pTileY are taken as pixel positions: they are snapped to the
     * tile grid, and the pixel waypoints of the pattern are built around that point. Every case
     * ends on the snapped start, which closes the loop the walkers rely on. Any pattern without a
     * case returns null.
     */
    public static PathModifier.PathArray getPath(ENPC_Path_ID pPathPattern, float pTileX, float pTileY) {
        // Snaps to the nearest tile corner. For x=70: 70/32=2.1875 rounds to 2, giving 64. For
        // y=50: 50/20=2.5 rounds up to 3, giving 60.
        int oX = (int) (Math.round(pTileX / TW) * TW);
        int oY = (int) (Math.round(pTileY / TH) * TH);

        switch (pPathPattern) {

            // 3 tiles
            case BIG_SQUARECW:
                // Four corners of a square three tiles on a side, plus the return to the start,
                // which makes 5 points.
                return new PathModifier.PathArray(5)
                        .to(oX, oY)
                        .to(oX + TW * 0, oY + TH * 3)
                        .to(oX + TW * 3, oY + TH * 3)
                        .to(oX + TW * 3, oY + TH * 0)
                        .to(oX, oY);
            // Same square as BIG_SQUARECW, with the two middle corners visited in the opposite
            // order.
            case BIG_SQUARECCW:
                return new PathModifier.PathArray(5)
                        .to(oX, oY)
                        .to(oX + TW * 3, oY + TH * 0)
                        .to(oX + TW * 3, oY + TH * 3)
                        .to(oX, oY + TH * 3)
                        .to(oX, oY);

            // 2 tiles
            case SQUARECW:
                // Square two tiles on a side, visited in the same order as BIG_SQUARECW.
                return new PathModifier.PathArray(5)
                        .to(oX, oY)
                        .to(oX + TW * 0, oY + TH * 2)
                        .to(oX + TW * 2, oY + TH * 2)
                        .to(oX + TW * 2, oY + TH * 0)
                        .to(oX, oY);
            case SQUARECCW:
                return new PathModifier.PathArray(5)
                        .to(oX, oY)
                        .to(oX + TW * 2, oY + TH * 0)
                        .to(oX + TW * 2, oY + TH * 2)
                        .to(oX, oY + TH * 2)
                        .to(oX, oY);

            // 1 tile
            case SMALL_SQUARECW:
                // One-tile square. The walk covers just the four cells around the spawn point.
                return new PathModifier.PathArray(5)
                        .to(oX, oY)
                        .to(oX + TW * 0, oY + TH * 1)
                        .to(oX + TW * 1, oY + TH * 1)
                        .to(oX + TW * 1, oY + TH * 0)
                        .to(oX, oY);
            case SMALL_SQUARECCW:
                return new PathModifier.PathArray(5)
                        .to(oX, oY)
                        .to(oX + TW * 1, oY + TH * 0)
                        .to(oX + TW * 1, oY + TH * 1)
                        .to(oX, oY + TH * 1)
                        .to(oX, oY);


            // Three tiles out along y and straight back, so 3 points. The walkers wrap from the
            // last segment to the first, which makes the NPC pace back and forth.
            case STRAIGHT_VERT:
                return new PathModifier.PathArray(3)
                        .to(oX, oY)
                        .to(oX + TW * 0, oY + TH * 3)
                        .to(oX, oY);
            // Same as STRAIGHT_VERT but along x.
            case STRAIGHT_HORIZ:
                return new PathModifier.PathArray(3)
                        .to(oX, oY)
                        .to(oX + TW * 3, oY + TH * 0)
                        .to(oX, oY);
            // Its offsets also go negative on y, so the walk reaches the row before the spawn. Two
            // waypoints in a row are both the spawn point.
            case RANDOM1:
                return new PathModifier.PathArray(10)
                        .to(oX, oY)
                        .to(oX + TW * 1, oY + TH * 0)
                        .to(oX + TW * 1, oY + TH * 1)
                        .to(oX + TW * 0, oY + TH * 0)
                        .to(oX + TW * 0, oY + TH * 0)
                        .to(oX + TW * 0, oY - TH * 1)
                        .to(oX + TW * 1, oY - TH * 1)
                        .to(oX + TW * 1, oY + TH * 0)
                        .to(oX + TW * 2, oY + TH * 0)
                        .to(oX, oY);
            case RANDOM2:
                // Offsets go negative on both x and y, so this pattern wanders on both sides of
                // the spawn point.
                return new PathModifier.PathArray(10)
                        .to(oX, oY)
                        .to(oX + TW * 0, oY + TH * 1)
                        .to(oX + TW * 1, oY + TH * 1)
                        .to(oX - TW * 1, oY - TH * 1)
                        .to(oX - TW * 1, oY + TH * 0)
                        .to(oX + TW * 1, oY + TH * 0)
                        .to(oX + TW * 1, oY - TH * 1)
                        .to(oX + TW * 0, oY - TH * 1)
                        .to(oX + TW * 0, oY + TH * 1)
                        .to(oX, oY);
            case RANDOM3:
                // Eleven points; most of the walk runs along the three rows before the spawn.
                return new PathModifier.PathArray(11)
                        .to(oX, oY)
                        .to(oX + TW * 1, oY + TH * 0)
                        .to(oX + TW * 1, oY - TH * 3)
                        .to(oX + TW * 0, oY - TH * 3)
                        .to(oX + TW * 0, oY + TH * 0)
                        .to(oX + TW * 0, oY - TH * 3)
                        .to(oX + TW * 1, oY - TH * 3)
                        .to(oX + TW * 1, oY - TH * 1)
                        .to(oX + TW * 2, oY + TH * 1)
                        .to(oX + TW * 2, oY + TH * 0)
                        .to(oX, oY);

            default:
                // Reached for any pattern without a case above.
                return null;
        }
    }
}
