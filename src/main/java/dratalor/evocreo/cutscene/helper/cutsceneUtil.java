/*
 * Scripted movement for cutscenes and map transitions, plus arena progress and roster helpers.
 * Movement methods build PathArray paths from cell or pixel coordinates and time them from the
 * number of tiles crossed. They hand each path to a sprite's path handler and chain follow-up
 * moves, and finally the caller's OnStatusUpdateListener, through nested onFinish callbacks. Cell
 * coordinates come from the current world scene's TMXMapLoader.mCellLocation, and a cell becomes a
 * sprite position by multiplying x by 32 and y by 20. The arena helpers read and write the save
 * manager's CUTSCENE collection and ARENA_VICTORY counts, and the static mArenaNPC removes one
 * opponent from some Coliseum rosters. The movement methods read the live scene through
 * pMain.mSceneManager.mWorldScene, so a world map must already be loaded when they run.
 */
package dratalor.evocreo.cutscene.helper;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.path.IPathModifierListener;
import dratalor.evocreo.path.PathModifier.PathArray;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.AchievementHelper;
import dratalor.evocreo.util.TMXMap.PathUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;
import dratalor.evocreo.util.TMXMap.TileUtil;
import dratalor.evocreo.util.ITimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimerTask;

/**
 * Static-only helper with no per-instance state. Its one mutable field, the public static
 * mArenaNPC, is read by the tier 2 and tier 5 Coliseum rosters to leave out that opponent, and it
 * stays set until some other code changes it.
 */
public final class cutsceneUtil {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final String TAG = "cutsceneUtil";

    // ===========================================================
    // Fields
    // ===========================================================
    public static ENPC_ID mArenaNPC;

    // ===========================================================
    // Methods
    // ===========================================================
    /**
     * Builds a path from the given points and registers it on the sprite's path handler
     */
    public static void registerPath(int[][] pPathPoints, float pDuration, OverWorldSprite pWorldSprite, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        // Rows of pPathPoints are {x, y} pairs passed straight to PathArray.to. The other methods
        // here feed PathArray.to with sprite pixel positions, for example cell x times 32, so rows
        // should use the same space.
        final TiledMapTileLayer groundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
        // Capacity equals the number of waypoints, one PathArray.to call per row.
        PathArray spritePath = new PathArray(pPathPoints.length);

        for (int i = 0; i < pPathPoints.length; i++) {
            spritePath.to(pPathPoints[i][0], pPathPoints[i][1]);
        }

        // PathUtil.getPathTiles expands the waypoints into the ground-layer cells the path
        // crosses, and only the count of those cells is used, to derive the timing below.
        ArrayList<TiledMapTileLayer.Cell> pathTiles = PathUtil.getPathTiles(spritePath, groundLayer);
        // pDuration is the time for one step between consecutive tiles, so the total is steps
        // times pDuration. A path crossing 5 tiles at the default 0.3 takes 0.3 × 4 = 1.2 seconds,
        // and a path that stays on one tile gets 0.
        float duration = pDuration * (pathTiles.size() - 1);

        // The caller's listener is handed to the path handler unwrapped, so every callback it
        // implements fires as the handler reports it, not only onFinish.
        pWorldSprite.getPathHandler().registerLoopPath(spritePath, duration, false, true, pOnStatusUpdateListener);
    }

    /**
     * Uses 0.3 seconds per tile, the same step time NPCEntrance and NPCExit use.
     */
    public static void registerPath(int[][] pPathPoints, OverWorldSprite pWorldSprite, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        registerPath(pPathPoints, 0.3f, pWorldSprite, pMain, pOnStatusUpdateListener);
    }

    /**
     * Walks an NPC toward the cell beside the player on side pFinalPosition, measured from the
     * player's tile[0]. Returns true once a path is registered, and false, with nothing moved,
     * when that cell is blocked in the pathfinder map or equals the player's own tile. If the
     * player's trailing creo stands on the target cell, CreoReposition is started first to move it
     * away. The NPC path is its own tile plus up to four neighbour tiles, each drawn from a
     * widened set around the player, and only onFinish is forwarded to the caller's listener.
     */
    public static boolean NPCReposition(final NPCWorldSprite pNPCSprite, final PlayerWorldSprite pPlayerSprite, final EDirections pFinalPosition, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        final WorldScene worldScene = pMain.mSceneManager.mWorldScene;
        final TiledMapTileLayer groundLayer = worldScene.getGroundLayer();
        // The loader's mCellLocation map converts a Cell back into its cell coordinates and is
        // used that way for every location below.
        final TMXMapLoader loader = worldScene.getTMXMapLoader();
        // Cell coordinates from mCellLocation. Cell y grows upward, as the pixel offsets used by
        // CreoReposition and enterMap do, so UP is y + 1 and DOWN is y - 1.
        Vector2 location = loader.mCellLocation.get(pPlayerSprite.getLocationTiles()[0]);
        TiledMapTileLayer.Cell finalTile;

        // Only the four cardinal directions pick a cell. Callers must pass UP, DOWN, LEFT or
        // RIGHT, since finalTile and its location are dereferenced right after.
        switch (pFinalPosition) {
            case UP:
                finalTile = groundLayer.getCell((int) location.x, (int) location.y + 1);
                break;
            case DOWN:
                finalTile = groundLayer.getCell((int) location.x, (int) location.y - 1);
                break;
            case LEFT:
                finalTile = groundLayer.getCell((int) location.x - 1, (int) location.y);
                break;
            case RIGHT:
                finalTile = groundLayer.getCell((int) location.x + 1, (int) location.y);
                break;
            default:
                finalTile = null;
                break;
        }

        // Cell coordinates of the target. They feed the blocked test and the row or column
        // comparison that sets how many tiles the NPC path may take.
        Vector2 finalLocation = loader.mCellLocation.get(finalTile);

        // Both tests must pass or the method falls through to return false and registers no path.
        if (!worldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) finalLocation.x, (int) finalLocation.y, groundLayer) && !finalTile.equals(pPlayerSprite.getLocationTiles()[0])) {
            // CreoReposition only registers the creo's first leg and returns, so the creo moves at
            // the same time as the NPC and is not awaited before the NPC path is built.
            if (pPlayerSprite.getTrailingSprite().getLocationTiles()[0].equals(finalTile)) {
                CreoReposition(pPlayerSprite, pMain);
            }

            // The candidate set starts as the neighbours TileLocationUtil.getAdjacentTiles reports
            // for the player's tile[2].
            ArrayList<TiledMapTileLayer.Cell> availableTiles = TileLocationUtil.getAdjacentTiles(pPlayerSprite.getLocationTiles()[2], worldScene.getTMXMapLoader());
            ArrayList<TiledMapTileLayer.Cell> pathTiles = new ArrayList<>();
            // length is fixed before the loop, so the cells appended inside it are not scanned
            // again and the loop ends after the original neighbours.
            int length = availableTiles.size();

            for (int i = 0; i < length; i++) {
                Vector2 availableLocation = loader.mCellLocation.get(availableTiles.get(i));

                // Each neighbour in the same column as the player's tile[0] adds its left and
                // right cells, widening the set to the diagonals. With location (5,5) and a
                // neighbour (5,6), cells (4,6) and (6,6) are appended.
                if (availableLocation.x == location.x) {
                    availableTiles.add(groundLayer.getCell((int) availableLocation.x - 1, (int) availableLocation.y));
                    availableTiles.add(groundLayer.getCell((int) availableLocation.x + 1, (int) availableLocation.y));
                }
            }

            // The NPC path always begins on the NPC's own tile[0], so PathUtil.getPathFromTiles
            // starts it where the sprite already stands.
            pathTiles.add(pNPCSprite.getLocationTiles()[0]);
            // Every pass below tests the four neighbours of this starting tile. The
            // pathTiles.contains check keeps a tile from being added twice, so each pass adds at
            // most one new neighbour.
            TiledMapTileLayer.Cell targetTile = pNPCSprite.getLocationTiles()[0];
            Vector2 targetLocation = loader.mCellLocation.get(targetTile);

            // A target sharing a row or column with the NPC allows four passes, otherwise two.
            // With the NPC at (3,5) and the target at (3,8) the x values match, so length is 4. At
            // (4,8) neither matches, so it is 2.
            if ((int) finalLocation.x == (int) targetLocation.x || (int) finalLocation.y == (int) targetLocation.y) {
                length = 4;
            } else {
                length = 2;
            }

            // Each pass tries left, right, up, then down, and adds the first cell that is
            // unblocked, not yet in the path and inside the candidate set. If none qualifies, the
            // pass adds nothing and the path stays shorter.
            for (int i = 0; i < length; i++) {
                TiledMapTileLayer.Cell temp = groundLayer.getCell((int) targetLocation.x - 1, (int) targetLocation.y);

                if (!worldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) targetLocation.x - 1, (int) targetLocation.y, groundLayer) && !pathTiles.contains(temp) && availableTiles.contains(temp)) {
                    pathTiles.add(temp);
                } else {
                    temp = groundLayer.getCell((int) targetLocation.x + 1, (int) targetLocation.y);

                    if (!worldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) targetLocation.x + 1, (int) targetLocation.y, groundLayer) && !pathTiles.contains(temp) && availableTiles.contains(temp)) {
                        pathTiles.add(temp);
                    } else {
                        temp = groundLayer.getCell((int) targetLocation.x, (int) targetLocation.y + 1);

                        if (!worldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) targetLocation.x, (int) targetLocation.y + 1, groundLayer) && !pathTiles.contains(temp) && availableTiles.contains(temp)) {
                            pathTiles.add(temp);
                        } else {
                            temp = groundLayer.getCell((int) targetLocation.x, (int) targetLocation.y - 1);

                            if (!worldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) targetLocation.x, (int) targetLocation.y - 1, groundLayer) && !pathTiles.contains(temp) && availableTiles.contains(temp)) {
                                pathTiles.add(temp);
                            }
                        }
                    }
                }
            }
            // The chosen cells, in insertion order, become the waypoints the NPC walks through.
            final PathArray NPCPath = PathUtil.getPathFromTiles(pMain, pathTiles);
            // 0.65 seconds per step between path tiles. The NPC's tile plus two added neighbours
            // gives 0.65 × 2 = 1.3 seconds, and a path holding only the start tile gives 0.
            final float duration = 0.65f * (pathTiles.size() - 1);

            // The wrapper forwards just onFinish, and tolerates a null listener, so callers may
            // pass null when they do not need to know when the walk ends.
            pNPCSprite.getPathHandler().registerLoopPath(NPCPath, duration, false, 0.65f, -1, true, false, new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    if (pOnStatusUpdateListener != null)
                        pOnStatusUpdateListener.onFinish();
                }
            });
            // true means a path was registered, not that the NPC has arrived. Arrival is signalled
            // through the listener.
            return true;
        }
        return false;
    }

    /**
     * Moves the player's trailing creo in two 0.65 second legs. It first goes from where it stands
     * onto the player's position, then to the first unblocked neighbour of the player's tile[2]
     * that is not the cell it started from. The caller's onFinish fires after the second leg, and
     * the creo is then stopped facing along the direction between the player's tile and itself.
     */
    public static void CreoReposition(final PlayerWorldSprite pPlayerSprite, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        final TiledMapTileLayer groundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
        final TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        // The start position is captured before any move, so the free-tile search inside the
        // callback can skip the cell the creo came from even after it has moved.
        final float tX = pPlayerSprite.getTrailingSprite().getX();
        final float tY = pPlayerSprite.getTrailingSprite().getY();
        PathArray trailingCreoPath = new PathArray(2).to(tX, tY).to(pPlayerSprite.getX(), pPlayerSprite.getY());
        float DURATION = 0.65f;

        pPlayerSprite.getTrailingSprite().getPathHandler().registerLoopPath(trailingCreoPath, DURATION, false, true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // Runs only after the first leg ends, so the neighbours are taken around the
                // player's tile at that moment.
                ArrayList<TiledMapTileLayer.Cell> playerTiles = TileLocationUtil.getAdjacentTiles(pPlayerSprite.getLocationTiles()[2], pMain.mSceneManager.mWorldScene.getTMXMapLoader());
                int i;
                TiledMapTileLayer.Cell freeTile = null;
                int playerLength = playerTiles.size();

                // Neighbours are tried in the order getAdjacentTiles returns them, and the loop
                // breaks on the first match.
                for (i = 0; i < playerLength; i++) {
                    TiledMapTileLayer.Cell iTile = playerTiles.get(i);
                    Vector2 location = loader.mCellLocation.get(iTile);

                    // A neighbour's pixel position is cell x × 32 and cell y × 20. Cell (4,6) maps
                    // to (128,120) and is skipped only if the creo started exactly there. It must
                    // also be open in the A* pathfinder map.
                    if ((location.x * 32.0f != tX || location.y * 20.0f != tY) && !pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) location.x, (int) location.y, groundLayer)) {
                        freeTile = iTile;
                        break;
                    }
                }

                // When every neighbour is blocked or is the start cell, this throws
                // java.lang.Error inside the path callback. An Error is not caught by handlers
                // that only catch Exception.
                if (freeTile == null) {
                    throw new Error("There was no free tile adjacent to the player, which is an issue!");
                }
                Vector2 freeLocation = loader.mCellLocation.get(freeTile);
                // The second leg starts from the player's current position, where the first leg
                // ended, and ends on the free cell's pixel position.
                PathArray trailingCreoPath = new PathArray(2).to(pPlayerSprite.getX(), pPlayerSprite.getY()).to(freeLocation.x * 32.0f, freeLocation.y * 20.0f);
                float DURATION = 0.65f;

                pPlayerSprite.getTrailingSprite().getPathHandler().registerLoopPath(trailingCreoPath, DURATION, false, true, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // The caller hears onFinish before the creo's animation is stopped.
                        if (pOnStatusUpdateListener != null)
                            pOnStatusUpdateListener.onFinish();
                        Vector2 playerLocation = loader.mCellLocation.get(pPlayerSprite.getLocationTiles()[2]);
                        EDirections playerDirection = EDirections.getDirectionToNextTile(playerLocation, pPlayerSprite.getTrailingSprite());
                        pPlayerSprite.getTrailingSprite().stopAnimation(playerDirection);
                    }
                });
            }
        });
    }

    /**
     * Same first leg as the free-tile overload, but the second leg moves the creo exactly one cell
     * from the player in pDirection: UP adds 20 to y, DOWN subtracts 20, LEFT subtracts 32 from x,
     * RIGHT adds 32. With the player at (160,100) and LEFT, the creo ends at (128,100). The target
     * cell is not checked against the pathfinder map, and the caller's onFinish fires before the
     * creo is stopped facing the player.
     */
    public static void CreoReposition(final PlayerWorldSprite pPlayerSprite, final EDirections pDirection, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        // Captured here because the innermost callback needs it to turn the creo after both legs.
        final TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        final float tX = pPlayerSprite.getTrailingSprite().getX();
        final float tY = pPlayerSprite.getTrailingSprite().getY();
        PathArray trailingCreoPath = new PathArray(2).to(tX, tY).to(pPlayerSprite.getX(), pPlayerSprite.getY());
        float DURATION = 0.65f;

        pPlayerSprite.getTrailingSprite().getPathHandler().registerLoopPath(trailingCreoPath, DURATION, false, true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // Offsets stay 0 for any direction other than the four cases, and then the second
                // leg starts and ends on the player's position.
                int dirX = 0;
                int dirY = 0;
                switch (pDirection) {
                    case UP:
                        dirY = 20;
                        break;
                    case DOWN:
                        dirY = -20;
                        break;
                    case LEFT:
                        dirX = -32;
                        break;
                    case RIGHT:
                        dirX = 32;
                        break;
                    default:
                }

                // Measured from the player's position when the first leg finishes, not when this
                // method was called.
                PathArray trailingCreoPath = new PathArray(2).to(pPlayerSprite.getX(), pPlayerSprite.getY())
                        .to(pPlayerSprite.getX() + dirX, pPlayerSprite.getY() + dirY);
                float DURATION = 0.65f;

                pPlayerSprite.getTrailingSprite().getPathHandler().registerLoopPath(trailingCreoPath, DURATION, false, true, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if (pOnStatusUpdateListener != null)
                            pOnStatusUpdateListener.onFinish();
                        pPlayerSprite.getTrailingSprite().stopAnimation(
                                EDirections.getDirectionToNextTile(loader.mCellLocation.get(pPlayerSprite.getLocationTiles()[2]),
                                        pPlayerSprite.getTrailingSprite()));
                    }
                });
            }
        });
    }

    /**
     * Passes a null listener, which the callbacks check for before calling it.
     */
    public static void CreoReposition(PlayerWorldSprite pPlayerSprite, EDirections pDirections, EvoCreoMain pMain) {
        CreoReposition(pPlayerSprite, pDirections, pMain, null);
    }

    /**
     * Passes a null listener to the free-tile overload, so only the creo's movement and final
     * facing happen.
     */
    public static void CreoReposition(PlayerWorldSprite pPlayerSprite, EvoCreoMain pMain) {
        CreoReposition(pPlayerSprite, pMain, null);
    }

    /**
     * Places an NPC half a camera viewport away from the player in pEntranceDirection and snaps it
     * to a cell. It is added to the map only if it has no parent, and is then walked straight to
     * the neighbour of the player's tile[2] that TileUtil.getNearestTile picks for it. buffer is
     * 0, so each offset is exactly half the truncated viewport size. The NPC stays on the map
     * afterwards, and onFinish is forwarded when the walk ends.
     */
    public static void NPCEntrance(NPCWorldSprite pNPCSprite, final PlayerWorldSprite pPlayerSprite, final EDirections pEntranceDirection, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        TiledMapTileLayer groundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
        TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        int npcX = (int) pPlayerSprite.getX();
        int npcY = (int) pPlayerSprite.getY();
        int buffer = 0;

        switch (pEntranceDirection) {
            case UP:
                // The viewport size is cast to int before halving. With the player at y 100 and a
                // viewport height of 240, npcY becomes 100 + 120 = 220. A height of 241 gives 100
                // + 120.5, truncated to 220.
                npcY = (int) (npcY + ((int) EvoCreoMain.mWorldCamera.viewportHeight / 2.0f + buffer));
                break;
            case DOWN:
                // DOWN and LEFT subtract the half viewport, while UP and RIGHT add it, so with
                // buffer at 0 all four sides are the same distance from the player.
                npcY = (int) (npcY - ((int) EvoCreoMain.mWorldCamera.viewportHeight / 2.0f - buffer));
                break;
            case LEFT:
                npcX = (int) (npcX - ((int) EvoCreoMain.mWorldCamera.viewportWidth / 2.0f - buffer));
                break;
            case RIGHT:
                npcX = (int) (npcX + ((int) EvoCreoMain.mWorldCamera.viewportWidth / 2.0f + buffer));
                break;
            default:
        }

        // Positioned first, then snapped, so the path below begins on a cell position rather than
        // the raw offset.
        pNPCSprite.setPosition(npcX, npcY);
        pNPCSprite.snapToTile();

        // Adding only when hasParent() is false keeps a sprite already on the map from being added
        // a second time.
        if (!pNPCSprite.hasParent())
            loader.mTMXMap.addActor(pNPCSprite);

        ArrayList<TiledMapTileLayer.Cell> adjacentTiles = TileLocationUtil.getAdjacentTiles(pPlayerSprite.getLocationTiles()[2], pMain.mSceneManager.mWorldScene.getTMXMapLoader());
        // The target comes from the player's neighbours, so the NPC always ends beside the player,
        // on whichever neighbour getNearestTile reports.
        TiledMapTileLayer.Cell finalTile = TileUtil.getNearestTile(adjacentTiles, pNPCSprite, pMain);
        Vector2 finalLocation = loader.mCellLocation.get(finalTile);
        // A two-point straight path from the snapped position to the target cell's pixel position,
        // cell x × 32 and cell y × 20.
        PathArray npcPath = new PathArray(2).to(pNPCSprite.getX(), pNPCSprite.getY()).to(finalLocation.x * 32.0f, finalLocation.y * 20.0f);
        ArrayList<TiledMapTileLayer.Cell> pathArray = PathUtil.getPathTiles(npcPath, groundLayer);
        // 0.3 seconds per step. A path crossing 8 tiles takes 0.3 × 7 = 2.1 seconds.
        float duration = 0.3f * (pathArray.size() - 1);

        // Registered with the same 0.3 as the step time. The NPC is not removed at the end, unlike
        // in NPCExit.
        pNPCSprite.getPathHandler().registerLoopPath(npcPath, duration, false, 0.3f, -1, true, false, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        });
    }

    /**
     * Walks an NPC half a camera viewport away from its own position in pExitDirection, then
     * removes it from the map. The offsets follow NPCEntrance's formula, but they are measured
     * from the NPC rather than the player, and the end point is not snapped to a cell. The
     * caller's onFinish runs before the sprite is deleted and removed, so the listener can still
     * reach it.
     */
    public static void NPCExit(final NPCWorldSprite pNPCSprite, EDirections pExitDirection, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        TiledMapTileLayer groundLayer = pMain.mSceneManager.mWorldScene.getGroundLayer();
        // Positions are truncated to int before the offset is applied. The path below still starts
        // from the unrounded getX/getY.
        int npcX = (int) pNPCSprite.getX();
        int npcY = (int) pNPCSprite.getY();
        int buffer = 0;

        switch (pExitDirection) {
            case UP:
                npcY = (int) (npcY + ((int) EvoCreoMain.mWorldCamera.viewportHeight / 2.0f + buffer));
                break;
            case DOWN:
                npcY = (int) (npcY - ((int) EvoCreoMain.mWorldCamera.viewportHeight / 2.0f - buffer));
                break;
            case LEFT:
                npcX = (int) (npcX - ((int) EvoCreoMain.mWorldCamera.viewportWidth / 2.0f - buffer));
                break;
            case RIGHT:
                npcX = (int) (npcX + ((int) EvoCreoMain.mWorldCamera.viewportWidth / 2.0f + buffer));
                break;
            default:
        }
        // Straight two-point path, so the NPC walks through whatever lies between without checking
        // blocked cells.
        PathArray npcPath = new PathArray(2).to(pNPCSprite.getX(), pNPCSprite.getY()).to(npcX, npcY);
        ArrayList<TiledMapTileLayer.Cell> pathArray = PathUtil.getPathTiles(npcPath, groundLayer);
        // Timing uses the tiles the straight line crosses, 0.3 seconds per step after the first
        // tile.
        float duration = 0.3f * (pathArray.size() - 1);

        pNPCSprite.getPathHandler().registerLoopPath(npcPath, duration, false, 0.3f, -1, true, false, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                if (pOnStatusUpdateListener != null)
                    pOnStatusUpdateListener.onFinish();
                // delete() runs before remove(). remove() detaches the actor from its parent
                // group, the reverse of the addActor call in NPCEntrance.
                pNPCSprite.delete();
                pNPCSprite.remove();
            }
        });
    }

    /**
     * Walks a sprite from where it stands onto pExitTile, fading it and any trailing creo out over
     * the same 0.65 used as the walk time. It uses a MyActions.pathTo action rather than the path
     * handler. The facing comes from the sprite's tile[2] toward the exit cell. When the path
     * finishes, the trailing creo's chasing flag is cleared, the stored path is reset to null, and
     * the caller's onFinish fires.
     */
    public static void exitMap(final OverWorldSprite pWorldSprite, TiledMapTileLayer.Cell pExitTile, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        Vector2 location = loader.mCellLocation.get(pExitTile);
        final float lStartX = pWorldSprite.getX();
        final float lStartY = pWorldSprite.getY();
        final float lFinalX = location.x * 32.0f;
        final float lFinalY = location.y * 20.0f;
        // Facing is computed from cell coordinates, from the sprite's tile[2] to the exit cell,
        // before any movement starts.
        EDirections direction = EDirections.getDirectionToNextTile(loader.mCellLocation.get(pWorldSprite.getLocationTiles()[2]), location);
        PathArray lPath = new PathArray(2).to(lStartX, lStartY).to(lFinalX, lFinalY);
        float TRAVEL_SPEED = 0.65f;

        // The same PathArray is stored on the sprite and given to the action. onPathFinished sets
        // the stored path back to null.
        pWorldSprite.setPath(lPath);
        // stopAnimation runs first to set the facing, then animateSprite starts the walk cycle in
        // that direction with the same 0.65 timing.
        pWorldSprite.stopAnimation(direction);
        pWorldSprite.animateSprite(direction, TRAVEL_SPEED, -1);
        // Of the listener's callbacks, only onPathStarted and onPathFinished do anything. The
        // waypoint and completion callbacks are left empty.
        pWorldSprite.addAction(MyActions.pathTo(TRAVEL_SPEED, lPath, pMain, new IPathModifierListener() {

            @Override
            public void onPathWaypointStarted(EvoCreoMain pMain, int pWaypointIndex) {
            }

            @Override
            public void onPathWaypointFinished(EvoCreoMain pMain, int pWaypointIndex) {
            }

            @Override
            public void onPathStarted(EvoCreoMain pMain) {
                // Fades start with the path and use the same 0.65 passed to pathTo, so the fade
                // and the walk are given one duration.
                pWorldSprite.fadeOut(TRAVEL_SPEED);
                if (pWorldSprite.hasTrailingCreo()) {
                    pWorldSprite.getTrailingSprite().fadeOut(TRAVEL_SPEED);
                }
            }

            @Override
            public void onPathFinished(EvoCreoMain pMain) {
                // Chasing is turned off before the listener runs. attachTrailingCreo and
                // enterMapSpecial set it again when the sprite arrives on the next map.
                if (pWorldSprite.hasTrailingCreo()) {
                    pWorldSprite.getTrailingSprite().setChasing(false);
                }
                pWorldSprite.setPath(null);
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }

            @Override
            public void onPathCompleted(EvoCreoMain pMain) {
            }
        }));
    }

    /**
     * Places the sprite on the new map's exit cell linked to the exit it left through, then walks
     * it one cell out in that cell's spawn direction while fading it in. On a door cell it steps
     * once more, to an available neighbour. The listener gets onStart and
     * onAltProcedure(spawnTile) before any movement, and onFinish then onAltProcedure2(spawnTile)
     * once the last leg ends. An autosave is scheduled at the very end when AUTOSAVE is ON.
     */
    public static void enterMap(final OverWorldSprite pWorldSprite, final TiledMapTileLayer.Cell pExitTile, final TMXMapLoader pOldMapLoader, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        final TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        // Read from the old map's loader, so pOldMapLoader must still describe the map being left.
        String lastExitLink = pOldMapLoader.getExitLink(pExitTile);
        // Candidate spawn cells are the new map's exit cells whose EXIT property holds the old
        // map's index name.
        ArrayList<TiledMapTileLayer.Cell> exitTiles = loader.getObjectPropertyTiles("EXIT", pOldMapLoader.getMapIndex().toString());
        TiledMapTileLayer.Cell spawnTile = null;
        int i;
        int length;
        int secondBreak;
        length = exitTiles.size();
        // secondBreak is length / 2 in integer division: 5 exit cells give 2, and 4 give 2. If
        // links match at indexes 1, 2 and 3 of 5, the loop stops at 2. If they match only at 0 and
        // 4, it runs on and keeps 4.
        secondBreak = length / 2;
        for (i = 0; i < length; i++) {
            if (loader.getExitLink(exitTiles.get(i)).contentEquals(lastExitLink)) {
                spawnTile = exitTiles.get(i);
                // stop at the middle tile when several tiles share the link
                if (secondBreak == i) break;
            }
        }

        // When no link matches but exit cells exist, the first one is used. With no exit cells at
        // all, an Error is thrown before the sprite is moved.
        if (spawnTile == null) {
            if (length == 0) {
                throw new Error("No Spawn tile was chosen!");
            } else {
                spawnTile = exitTiles.get(0);
            }
        }

        Vector2 location = loader.mCellLocation.get(spawnTile);
        EDirections spawnDirection = loader.getPlayerSpawnDirection(spawnTile);
        // Cell to pixel conversion: cell (7,3) becomes (224,60).
        final int spawnX = (int) (location.x * 32.0f);
        final int spawnY = (int) (location.y * 20.0f);
        final int lFinalX;
        final int lFinalY;
        // The sprite jumps to the spawn cell at once. Only the step out from it is animated.
        pWorldSprite.setPosition(spawnX, spawnY);

        int finalX = spawnX;
        int finalY = spawnY;

        // The step target is one cell from the spawn: UP adds 20 to y, LEFT subtracts 32 from x. A
        // spawn direction other than the four throws an Error, before the listener is called.
        switch (spawnDirection) {
            case UP:
                finalY += 20;
                break;
            case DOWN:
                finalY -= 20;
                break;
            case LEFT:
                finalX -= 32;
                break;
            case RIGHT:
                finalX += 32;
                break;
            default:
                throw new Error("No final tile was chosen!");
        }

        // The listener is told after the sprite is placed but before the trailing creo is attached
        // and any path starts.
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
            pOnStatusUpdateListener.onAltProcedure(spawnTile);
        }

        lFinalX = finalX;
        lFinalY = finalY;

        // The creo is attached before the path is registered, so the onStart fade below can reach
        // it through hasTrailingCreo.
        attachTrailingCreo(pWorldSprite, spawnDirection, loader, pMain);

        // A spawn cell with an entry in the loader's door map needs the extra side step after the
        // first leg.
        final boolean sideStep = loader.getDoorMap().get(spawnTile) != null;
        final TiledMapTileLayer.Cell finalSpawnTile = spawnTile;
        // The end of the first leg, captured as final so the door branch can start its second leg
        // from it.
        final int lIntermediateX = lFinalX, lIntermediateY = lFinalY;
        final EDirections spawnDirectionFinal = spawnDirection;
        PathArray lPath = new PathArray(2).to(spawnX, spawnY).to(lIntermediateX, lIntermediateY);
        float TRAVEL_SPEED = 0.65f;
        // The first leg uses the 0.65 travel time as its whole duration, since it covers exactly
        // one cell.
        pWorldSprite.getPathHandler().registerLoopPath(lPath, TRAVEL_SPEED, false, true, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                // Fade-in uses the same 0.65 as the travel time, mirroring the fade-out in
                // exitMap.
                pWorldSprite.fadeIn(TRAVEL_SPEED);
                if (pWorldSprite.hasTrailingCreo()) {
                    pWorldSprite.getTrailingSprite().fadeIn(TRAVEL_SPEED);
                }
            }

            @Override
            public void onFinish() {
                // Only door spawns take this branch. setIsFreeForEncounter(false) is set before
                // the side step and is not changed again here.
                if (sideStep) {
                    pWorldSprite.setIsFreeForEncounter(false);
                    // The neighbour is chosen from the sprite's tile[2] after the first leg, by
                    // TileLocationUtil.getAvailableAdjacentTile.
                    TiledMapTileLayer.Cell finalTile = TileLocationUtil.getAvailableAdjacentTile(pWorldSprite.getLocationTiles()[2], loader, pMain);
                    Vector2 finalLocation = loader.mCellLocation.get(finalTile);
                    PathArray lPath = new PathArray(2).to(lIntermediateX, lIntermediateY).to(finalLocation.x * 32.0f, finalLocation.y * 20.0f);
                    float TRAVEL_SPEED = 0.65f;
                    pWorldSprite.getPathHandler().registerLoopPath(lPath, TRAVEL_SPEED, false, true, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            // The sprite keeps facing the spawn direction, not the side-step
                            // direction. The creo is turned toward the sprite's tile.
                            pWorldSprite.stopAnimation(spawnDirectionFinal);
                            if (pWorldSprite.hasTrailingCreo()) {
                                pWorldSprite.getTrailingSprite().stopAnimation(EDirections.getDirectionToNextTile(loader.mCellLocation.get(pWorldSprite.getLocationTiles()[2]), pWorldSprite.getTrailingSprite()));
                            }
                            if (pOnStatusUpdateListener != null) {
                                pOnStatusUpdateListener.onFinish();
                                pOnStatusUpdateListener.onAltProcedure2(finalSpawnTile);
                            }
                            // The save runs through a TimerTask on the THREAD_SAVE_LOAD timer with
                            // zero delay, after the listener calls have returned.
                            if (pMain.mSaveManager.AUTOSAVE.equals(SettingsMenuSprite.ESwitch.ON)) {
                                pMain.mAsyncThread[ITimer.THREAD_SAVE_LOAD].schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        GeneralMethods.saveGame(false, pMain);
                                    }
                                }, 0);
                            }
                        }
                    });
                } else {
                    // Non-door branch: it finishes right after the first leg, with the same
                    // listener and autosave steps, and leaves the creo's facing and the encounter
                    // flag untouched.
                    pWorldSprite.stopAnimation(spawnDirectionFinal);
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                        pOnStatusUpdateListener.onAltProcedure2(finalSpawnTile);
                    }
                    if (pMain.mSaveManager.AUTOSAVE.equals(SettingsMenuSprite.ESwitch.ON)) {
                        pMain.mAsyncThread[ITimer.THREAD_SAVE_LOAD].schedule(new TimerTask() {
                            @Override
                            public void run() {
                                GeneralMethods.saveGame(false, pMain);
                            }
                        }, 0);
                    }
                }
            }
        });
    }

    /**
     * Does nothing unless the sprite already has a trailing creo. For the player with a first
     * party slot filled, a traversing sprite rides the creo it had and mounts, and otherwise party
     * slot 0 is attached facing pSpawnDirection. The chasing flag is then false while traversing
     * or with no creo, and true otherwise.
     */
    public static void attachTrailingCreo(OverWorldSprite pSprite, EDirections pSpawnDirection, TMXMapLoader pLoader, EvoCreoMain pMain) {
        if (pSprite.hasTrailingCreo()) {
            // The previous creo is read before either attach call, so traversal reuses the creo
            // the sprite arrived with rather than party slot 0.
            Creo lastCreo = ((CreoWorldSprite) pSprite.getTrailingSprite()).getCreo();
            if (pMain.mSaveManager.PLAYER_CREO_PARTY[0] != null && pSprite.getIsPlayer()) {
                if (pSprite.isTraversing()) {
                    pSprite.attachRideCreo(lastCreo, pLoader);
                    pSprite.mount(1f);
                } else {
                    pSprite.attachTrailingCreoMapSwitch(pMain.mSaveManager.PLAYER_CREO_PARTY[0], pSpawnDirection, pLoader);
                }
            }

            // hasTrailingCreo is checked again after the attach calls. A traversing sprite never
            // chases, so a ridden creo does not follow the sprite.
            if (!pSprite.hasTrailingCreo() || pSprite.isTraversing()) {
                pSprite.getTrailingSprite().setChasing(false);
            } else {
                pSprite.getTrailingSprite().setChasing(true);
            }
        }
    }

    /**
     * Handles entries where the spawn cell comes from a dedicated exit map rather than from exit
     * links: sky maps, tunnel maps and TREASURE_ISLAND_8. The spawn key is read from the old
     * loader only when the new map is the sky or tunnel side. The chosen cell is moved one step in
     * its player spawn direction unless that is NONE, and the result is passed to the cell-based
     * overload.
     */
    public static void enterMapSpecial(OverWorldSprite pWorldSprite, TMXMapLoader pOldMapLoader, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        TiledMapTileLayer.Cell spawnTile = null;
        HashMap<TiledMapTileLayer.Cell, String> exitMap = null;
        EMap_ID spawnKey = null;

        // Sky is checked first, so a pair of maps matching both names uses the sky exit map.
        if (loader.getMapIndex().toString().contains("SKY") || pOldMapLoader.getMapIndex().toString().contains("SKY")) {
            exitMap = loader.getSkyExitMap();
            // An exception from getSkyMapSpawnLocation is printed and leaves spawnKey null.
            try {
                if (loader.getMapIndex().toString().contains("SKY")) {
                    spawnKey = pOldMapLoader.getSkyMapSpawnLocation();
                }
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        } else if (loader.getMapIndex().toString().contains("TUNNEL") || pOldMapLoader.getMapIndex().toString().contains("TUNNEL") || (loader.getMapIndex().toString().contains(EMap_ID.TREASURE_ISLAND_8.toString())) || pOldMapLoader.getMapIndex().toString().contains(EMap_ID.TREASURE_ISLAND_8.toString())) {
            exitMap = loader.getTunnelExitMap();
            // Same pattern for tunnels: failures are printed, and spawnKey stays null when the new
            // map is not itself a tunnel or TREASURE_ISLAND_8.
            try {
                if (loader.getMapIndex().toString().contains("TUNNEL") || loader.getMapIndex().toString().contains(EMap_ID.TREASURE_ISLAND_8.toString())) {
                    spawnKey = pOldMapLoader.getTunnelMapSpawnLocation();
                }
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }

        // With several exits, the first key whose value equals spawnKey's name is taken. HashMap
        // key order is unspecified, so if two cells hold the same value either may be chosen. With
        // exactly one exit, it is used whatever spawnKey is.
        if (exitMap.size() > 1) {
            Iterator<TiledMapTileLayer.Cell> i = exitMap.keySet().iterator();

            while (i.hasNext()) {
                TiledMapTileLayer.Cell iExitCell = i.next();

                if (exitMap.get(iExitCell).contentEquals(spawnKey.toString())) {
                    spawnTile = iExitCell;
                    break;
                }
            }
        } else {
            spawnTile = exitMap.keySet().iterator().next();
        }

        EDirections direction = loader.getPlayerSpawnDirection(spawnTile);
        // NONE means the sprite spawns on the exit cell itself. Any other direction moves it one
        // cell out.
        if (!direction.equals(EDirections.NONE)) {
            // The stored Vector2 is copied so the shift below does not change the loader's
            // mCellLocation entry.
            Vector2 location = new Vector2(loader.mCellLocation.get(spawnTile));
            switch (direction) {
                case UP:
                    location.y += 1;
                    break;
                case DOWN:
                    location.y -= 1;
                    break;
                case LEFT:
                    location.x -= 1;
                    break;
                case RIGHT:
                    location.x += 1;
                    break;
                default:
                    break;
            }
            // The shifted cell is read from layer 0 of the new map. A cell (5,5) with direction UP
            // becomes (5,6).
            spawnTile = loader.getTMXMapLayer(0).getCell((int) location.x, (int) location.y);
        }
        enterMapSpecial(spawnTile, pWorldSprite, pOldMapLoader, pMain, pOnStatusUpdateListener);
    }

    /**
     * Places the sprite directly on pSpawn facing DOWN, with no walk. It reattaches the trailing
     * creo, fades both in over 0.65 and schedules an autosave that receives the spawn location.
     * onStart and onFinish are both called before this method returns, so the listener does not
     * wait for the fade.
     */
    public static void enterMapSpecial(TiledMapTileLayer.Cell pSpawn, OverWorldSprite pWorldSprite, TMXMapLoader pOldMapLoader, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        final TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        // final so the autosave task can capture the spawn's cell coordinates.
        final Vector2 location = loader.mCellLocation.get(pSpawn);
        final int spawnX = (int) (location.x * 32.0f);
        final int spawnY = (int) (location.y * 20.0f);
        pWorldSprite.setPosition(spawnX, spawnY);
        pWorldSprite.setDirection(EDirections.DOWN);
        // setNextTile is set to the spawn cell itself, since the sprite is not walking anywhere.
        pWorldSprite.setNextTile(pSpawn);

        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }

        // Taken before the attach calls, so traversal reuses the creo the sprite arrived with.
        // Unlike attachTrailingCreo, a traversing sprite is not mounted here.
        Creo lastCreo = ((CreoWorldSprite) pWorldSprite.getTrailingSprite()).getCreo();
        if (pMain.mSaveManager.PLAYER_CREO_PARTY[0] != null && pWorldSprite.getIsPlayer()) {
            if (pWorldSprite.isTraversing()) {
                pWorldSprite.attachRideCreo(lastCreo, loader);
            } else {
                pWorldSprite.attachTrailingCreoMapSwitch(pMain.mSaveManager.PLAYER_CREO_PARTY[0], EDirections.DOWN, loader);
            }
        }
        ((CreoWorldSprite) pWorldSprite.getTrailingSprite()).animateSprite(EDirections.DOWN);

        if (!pWorldSprite.hasTrailingCreo() || pWorldSprite.isTraversing()) {
            pWorldSprite.getTrailingSprite().setChasing(false);
        } else {
            pWorldSprite.getTrailingSprite().setChasing(true);
        }


        pWorldSprite.fadeIn(0.65f);
        if (pWorldSprite.hasTrailingCreo()) {
            pWorldSprite.getTrailingSprite().fadeIn(0.65f);
        }

        // Unlike enterMap, the save call here also receives the spawn location captured above.
        if (pMain.mSaveManager.AUTOSAVE.equals(SettingsMenuSprite.ESwitch.ON)) {
            pMain.mAsyncThread[ITimer.THREAD_SAVE_LOAD].schedule(new TimerTask() {
                @Override
                public void run() {
                    GeneralMethods.saveGame(false, false, location, pMain, null);
                }
            }, 0);
        }
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onFinish();
        }
    }

    /**
     * Unlocks the arena's achievement and adds its conclusion cutscene to CUTSCENE. The five
     * element arenas after the first also add one RAD idle cutscene. Every add is guarded by
     * contains, so repeat calls add nothing twice. default shares the PLANTAE_ARENA case, so any
     * map not listed is treated as that arena.
     */
    public static void updateArenaCompletion(EMap_ID pMapID, EvoCreoMain pMain) {
        switch (pMapID) {
            case PLANTAE_ARENA:
            default:
                AchievementHelper.unlockAchievement("ACHIEVEMENT_EVOKER_PLANTAE", pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.PLANTAE_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.PLANTAE_ARENA_CONCLUSION);
                }
                break;
            case CARBON_ARENA:
                AchievementHelper.unlockAchievement("ACHIEVEMENT_EVOKER_CARBON", pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.CARBON_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.CARBON_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_GRAVARE_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_GRAVARE_IDLE);
                }
                break;
            case ELECTRON_ARENA:
                AchievementHelper.unlockAchievement("ACHIEVEMENT_EVOKER_METRO", pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.ELECTRON_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.ELECTRON_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_GANZO_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_GANZO_IDLE);
                }
                break;
            case HYDRO_ARENA:
                AchievementHelper.unlockAchievement("ACHIEVEMENT_EVOKER_HYDRO", pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.HYDRO_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.HYDRO_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_SALEH_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_SALEH_IDLE);
                }
                break;
            case MANTLE_ARENA:
                AchievementHelper.unlockAchievement("ACHIEVEMENT_EVOKER_MANTLE", pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.MANTLE_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.MANTLE_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_ELDARE_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_ELDARE_IDLE);
                }
                break;
            case ATMOS_ARENA:
                AchievementHelper.unlockAchievement("ACHIEVEMENT_EVOKER_ATMOS", pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.ATMOS_ARENA_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.ATMOS_ARENA_CONCLUSION);
                }
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.RAD_REINA_IDLE)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.RAD_REINA_IDLE);
                }
                break;
            case COLISEUM:
                AchievementHelper.unlockAchievement("ACHIEVEMENT_EVOKER_MASTER", pMain);
                if (!pMain.mSaveManager.CUTSCENE.contains(ECutscene.COLISEUM_CONCLUSION)) {
                    pMain.mSaveManager.CUTSCENE.add(ECutscene.COLISEUM_CONCLUSION);
                }
                break;
        }
    }

    /**
     * Adds the nine arena markers with no contains check, unlike updateArenaCompletion.
     * resetArenaCutscene removes the same nine.
     */
    public static void concludeArenaCutscene(EvoCreoMain pMain) {
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE1);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE2);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE3);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE4);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE5);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_BATTLE6);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.CONCLUSION_ARENA);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_SUCCESS);
        pMain.mSaveManager.CUTSCENE.add(ECutscene.ARENA_TRIGGER);
    }

    /**
     * Removes exactly the markers concludeArenaCutscene adds and nothing else in CUTSCENE.
     */
    public static void resetArenaCutscene(EvoCreoMain pMain) {
        pMain.mSaveManager.CUTSCENE.remove(ECutscene.ARENA_BATTLE1);
        pMain.mSaveManager.CUTSCENE.remove(ECutscene.ARENA_BATTLE2);
        pMain.mSaveManager.CUTSCENE.remove(ECutscene.ARENA_BATTLE3);
        pMain.mSaveManager.CUTSCENE.remove(ECutscene.ARENA_BATTLE4);
        pMain.mSaveManager.CUTSCENE.remove(ECutscene.ARENA_BATTLE5);
        pMain.mSaveManager.CUTSCENE.remove(ECutscene.ARENA_BATTLE6);
        pMain.mSaveManager.CUTSCENE.remove(ECutscene.CONCLUSION_ARENA);
        pMain.mSaveManager.CUTSCENE.remove(ECutscene.ARENA_SUCCESS);
        pMain.mSaveManager.CUTSCENE.remove(ECutscene.ARENA_TRIGGER);
    }

    /**
     * Picks the roster helper for the tier, and any tier past ULTRA_RARE goes to tier 6. Each
     * helper builds fresh NPCWorldSprite objects on every call and returns null for a map it has
     * no roster for. SUPER_RARE in PLANTAE_ARENA therefore returns null, so callers must handle
     * null.
     */
    public static ArrayList<NPCWorldSprite> getArenaNPCList(EArenaTier pTier, EMap_ID pMap, EvoCreoMain pMain) {
        switch (pTier) {
            case COMMON:
                return getArenaNPCLocationTier1(pMap, pMain);
            case UNCOMMON:
                return getArenaNPCLocationTier2(pMap, pMain);
            case RARE:
                return getArenaNPCLocationTier3(pMap, pMain);
            case SUPER_RARE:
                return getArenaNPCLocationTier4(pMap, pMain);
            case ULTRA_RARE:
                return getArenaNPCLocationTier5(pMap, pMain);
            default:
                return getArenaNPCLocationTier6(pMap, pMain);
        }
    }

    /**
     * Tier 1 has a roster for every arena. Only PLANTAE_ARENA depends on progress: a missing or
     * zero ARENA_VICTORY count gives one opponent, and any higher count gives three.
     */
    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier1(EMap_ID pMap, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> npc = new ArrayList<>();
        int playThrough;

        switch (pMap) {
            case PLANTAE_ARENA:
                // A map with no ARENA_VICTORY entry counts as 0, the same as no victories.
                playThrough = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap) != null ? pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap) : 0;

                if (playThrough == 0) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.HORATIO), pMain));
                } else {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MATHEW_SMITH), pMain));
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DANIEL_SEESTER), pMain));
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JONATHAN_SAWYER), pMain));
                }
                break;
            case CARBON_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KENVIKAC), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.OTIS_KRYZANAUSKAS), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JELLY_PALADIN), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GILLES), pMain));
                break;
            case ELECTRON_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KYLE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.LYCIEN), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.BRANDON_VIPPERMAN), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TINGLE_MOJANGLEBUN), pMain));
                break;
            case HYDRO_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.CALE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.NATHAN), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PATRICK_MCWALLEN), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MARK), pMain));
                break;
            case MANTLE_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JO_HERMAN_HAUGHOLT), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DAVID_BRENNAN), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ETHAN_LAISURE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SAUL), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JASON), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MOKKUN_DAWNKEEPER), pMain));
                break;
            case ATMOS_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOHN_VAUGHT_II), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.BO_GUMPKIN_GRIMES), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MATTHEW_PERSON), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.AJAAY_SHINDE), pMain));
                break;
            case COLISEUM:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MR_WELDON), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ZEPHYRINA), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PIASOLA_BODALE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ARCON_COX), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JSTOVELL), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KAZU_COOPER), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DEAN), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOEY), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MIO_MORI), pMain));
                break;
            default:
                return null;
        }
        return npc;
    }

    /**
     * Tier 2 reads the victory count once. PLANTAE_ARENA and ELECTRON_ARENA switch rosters on a
     * zero count, and the Coliseum roster leaves out mArenaNPC.
     */
    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier2(EMap_ID pMap, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> npc = new ArrayList<>();
        int playThrough;

        Integer arenaVictoryCount = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap);

        switch (pMap) {
            case PLANTAE_ARENA:
                playThrough = arenaVictoryCount != null ? arenaVictoryCount : 0;

                if (playThrough == 0) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DALLAS), pMain));
                } else {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.NICK), pMain));
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.HENRY), pMain));
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOHN_GETTY), pMain));
                }
                break;
            case CARBON_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SERGI_RUIZ), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.FABIO_GORSKI), pMain));
                break;
            case ELECTRON_ARENA:
                playThrough = arenaVictoryCount != null ? arenaVictoryCount : 0;

                if (playThrough == 0) {
                    // This one opponent comes from getNPCFullMap for ELECTRON_ARENA, not from
                    // getNPCFullList like every other entry.
                    npc.add(new NPCWorldSprite(pMain.getNPCFullMap(EMap_ID.ELECTRON_ARENA).get(ENPC_ID.TAKU), pMain));
                } else {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DIVINA_MAGRACIA), pMain));
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SHAZMAL), pMain));
                }
                break;
            case HYDRO_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TOM_DALE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KAGE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TALMOG), pMain));
                break;
            case MANTLE_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.HAIKEN_EDGE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MELON_BREAD), pMain));
                break;
            case ATMOS_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PETER_RUSHWORTH), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TALANDA_WILLIAMS), pMain));
                break;
            case COLISEUM:
                // Each of the nine Coliseum opponents is added unless mArenaNPC equals it. A null
                // mArenaNPC keeps all nine, and one that matches gives eight.
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.MR_WELDON)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MR_WELDON), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.ZEPHYRINA)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ZEPHYRINA), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.PIASOLA_BODALE)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PIASOLA_BODALE), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.ARCON_COX)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ARCON_COX), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.JSTOVELL)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JSTOVELL), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.KAZU_COOPER)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.KAZU_COOPER), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.DEAN)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DEAN), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.JOEY)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOEY), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.MIO_MORI)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MIO_MORI), pMain));
                }
                break;
            default:
                return null;
        }
        return npc;
    }

    /**
     * Tier 3 follows tier 1's rule for PLANTAE_ARENA, one opponent on a zero count and three
     * otherwise. Every other arena here has a fixed roster of two.
     */
    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier3(EMap_ID pMap, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> npc = new ArrayList<>();
        int playThrough;

        switch (pMap) {
            case PLANTAE_ARENA:
                playThrough = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap) != null ? pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(pMap) : 0;

                if (playThrough == 0) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.LEONARDO), pMain));
                } else {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.LEON_MICHELL), pMain));
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.VICTOR_GLINDAS), pMain));
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JULIA), pMain));
                }
                break;
            case CARBON_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PATRIK_HANSON), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.BRIAN_WELSH), pMain));
                break;
            case ELECTRON_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.BENJAMIN_QUIRK), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JEAN_PATRY), pMain));
                break;
            case HYDRO_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SCARA), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JERJIAN), pMain));
                break;
            case MANTLE_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.STEPHEN_NUYTTEN), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SEAN_INCH), pMain));
                break;
            case ATMOS_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.CENDIRATO), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MICHAL_GOLEBIOWSKI), pMain));
                break;
            case COLISEUM:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.TAKU), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.MAESTRO), pMain));
                break;
            default:
                return null;
        }
        return npc;
    }

    /**
     * Tier 4 only has rosters for HYDRO_ARENA, MANTLE_ARENA, ATMOS_ARENA and COLISEUM, and returns
     * null for every other map.
     */
    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier4(EMap_ID pMap, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> npc = new ArrayList<>();

        switch (pMap) {
            case HYDRO_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.FAYD), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.DAVID_KEGG), pMain));
                break;
            case MANTLE_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.JOE_C), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PESTI), pMain));
                break;
            case ATMOS_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.EDWIN_PASTOORS), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.PHILIP_WILKINSON), pMain));
                break;
            case COLISEUM:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ODLARE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GRAVARE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GANZO), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SALEH), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ELDARE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.REINA), pMain));
                break;
            default:
                return null;
        }
        return npc;
    }

    /**
     * Tier 5 only has rosters for ATMOS_ARENA and COLISEUM. The Coliseum's six entries drop to
     * five when mArenaNPC matches one of them.
     */
    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier5(EMap_ID pMap, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> npc = new ArrayList<>();

        switch (pMap) {
            case ATMOS_ARENA:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ALICIA_DE_FONTE), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.STEVEN_LORD), pMain));
                break;
            case COLISEUM:
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.ODLARE)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ODLARE), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.GRAVARE)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GRAVARE), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.GANZO)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.GANZO), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.SALEH)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SALEH), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.ELDARE)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.ELDARE), pMain));
                }
                if (mArenaNPC == null || !mArenaNPC.equals(ENPC_ID.REINA)) {
                    npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.REINA), pMain));
                }
                break;
            default:
                return null;
        }
        return npc;
    }

    /**
     * Tier 6, also the fallback for unknown tiers, only has a Coliseum roster.
     */
    private static ArrayList<NPCWorldSprite> getArenaNPCLocationTier6(EMap_ID pMap, EvoCreoMain pMain) {
        ArrayList<NPCWorldSprite> npc = new ArrayList<>();

        switch (pMap) {
            case COLISEUM:
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.HAFEZ), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SOCORRO), pMain));
                npc.add(new NPCWorldSprite(pMain.getNPCFullList(ENPC_ID.SKYDDA), pMain));
                break;
            default:
                return null;
        }
        return npc;
    }

    /**
     * The cost rises from 5 for PLANTAE_ARENA to 1000 for COLISEUM. Any map not listed costs 5,
     * the same as PLANTAE_ARENA.
     */
    public static int getArenaCost(EMap_ID pIndex) {
        switch (pIndex) {
            case PLANTAE_ARENA:
                return 5;
            case CARBON_ARENA:
                return 50;
            case ELECTRON_ARENA:
                return 250;
            case HYDRO_ARENA:
                return 400;
            case MANTLE_ARENA:
                return 650;
            case ATMOS_ARENA:
                return 800;
            case COLISEUM:
                return 1000;
            default:
                return 5;
        }
    }

    /**
     * The receptionist is looked up among the current world scene's loaded NPC sprites, so it must
     * be on the map now shown. PLANTAE_ARENA and any map not listed use RECEPTIONIST1.
     */
    public static NPC getArenaReceptionist(EMap_ID pMapIndex, EvoCreoMain pMain) {
        switch (pMapIndex) {
            case CARBON_ARENA:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST2).getNPC();
            case ELECTRON_ARENA:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST3).getNPC();
            case HYDRO_ARENA:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST4).getNPC();
            case MANTLE_ARENA:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST5).getNPC();
            case ATMOS_ARENA:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST6).getNPC();
            case COLISEUM:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST7).getNPC();
            default:
                return pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST1).getNPC();
        }
    }
}
