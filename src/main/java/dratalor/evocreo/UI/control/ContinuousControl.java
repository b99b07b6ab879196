/*
 * Turns a joystick vector into a one-tile step for the player, chosen on a single axis. If an
 * obstacle blocks the step, it slides onto the other axis. Tiles are 32 by 20 pixels, and blocking
 * is checked against the map's first layer through the A* path map. When no step is blocked, the
 * chosen direction goes to PlayerControl. When the player already has a path, or is not free for
 * an encounter, no step is chosen; instead it checks whether the player is stuck and cancels the
 * path after 20 calls without movement.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.IPathFinderMap;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class ContinuousControl {
  protected static final String TAG = "ContinuousControl";
  public static final float DEAD_ZONE = 0.25F;                                      //Minimum joystick threshold to trigger a move
  private final EvoCreoMain mContext;
  private final PlayerControl mPlayerControl;
  /**
   * Player position saved on the previous call outside the dead zone; resetPath compares against
   * it.
   */
  private final Vector2       mPlayerPos;
  /**
   * Number of calls in a row, while a path is running, in which the player has not moved.
   */
  private       int           mResetCounter;

  public ContinuousControl(EvoCreoMain pMain, PlayerControl pPlayerControl) {
    mContext = pMain;
    mPlayerControl = pPlayerControl;
    mPlayerPos = new Vector2();
  }

  /**
   * Returns false inside the dead zone or on any exception, and true otherwise, even when movement
   * is blocked. Example: (0.1, 0.2) has both axes below 0.25, so it returns false.
   */
  public boolean handleContinuousMovement(float pValueX, float pValueY) {
    if (Math.abs(pValueX) < DEAD_ZONE && Math.abs(pValueY) < DEAD_ZONE) {
      return false;
    }

    try {
      WorldScene worldScene = mContext.mSceneManager.mWorldScene;
      PlayerWorldSprite playerSprite = worldScene.getPlayerSprite();
      boolean blocked;

      // A new step is chosen only when no path is running; otherwise the call only checks whether
      // the player is stuck.
      if (!playerSprite.hasPath() && playerSprite.isFreeForEncounter()) {
        mResetCounter = 0;

        int moveX = 0;
        int moveY = 0;
        // A tie goes to the horizontal axis: (0.5, -0.5) gives moveX = 1.
        boolean biggerHorizontal = Math.abs(pValueX) >= Math.abs(pValueY);
        if (biggerHorizontal) {
          moveX = pValueX > 0 ? 1 : -1;
        } else {
          moveY = pValueY > 0 ? 1 : -1;
        }

        TMXMapLoader lTMXmapLoader = worldScene.getTMXMapLoader();
        TiledMapTileLayer gLayer = (TiledMapTileLayer) lTMXmapLoader.getTMXMap().getLayers().get(0);

        // Converts the target pixel position to tile indices. Example: x = 64 moving right gives
        // (64 + 32) / 32 = 3.
        float primaryMoveToXTile = ((playerSprite.getX()) + (32f * moveX)) / 32;
        float primaryMoveToYTile = ((playerSprite.getY()) + (20f * moveY)) / 20;

        IPathFinderMap<TiledMapTileLayer> pathFinderMap = worldScene.getAStarPathMap().getPathFinderMap();
        blocked = pathFinderMap.isBlocked(((int) primaryMoveToXTile), (int) primaryMoveToYTile, gLayer);

        // The fallback axis must be strictly above the dead zone, so an input of exactly 0.25
        // passes the first check but is never used as a fallback. Example: (0.6, 0.4) with right
        // blocked tries up; if up is also blocked, it returns to right and blocked stays true.
        if (blocked) {
          //Could not move due to obstacle. Attempt to adjust direction
          int prevMoveX = moveX;
          int prevMoveY = moveY;

          moveX = 0;
          moveY = 0;
          if (biggerHorizontal && Math.abs(pValueY) > DEAD_ZONE) {
            moveY = pValueY > 0 ? 1 : -1;
          } else if (!biggerHorizontal && Math.abs(pValueX) > DEAD_ZONE) {
            moveX = pValueX > 0 ? 1 : -1;
          }

          // If the other axis is too small, the primary direction is restored and blocked stays
          // true.
          if (moveX == 0 && moveY == 0) {
            moveX = prevMoveX;
            moveY = prevMoveY;
          } else {
            //Check if new direction is also blocked the original direction should be used
            float fallbackMoveToXTile = ((playerSprite.getX()) + (32f * moveX)) / 32;
            float fallbackMoveToYTile = ((playerSprite.getY()) + (20f * moveY)) / 20;
            blocked = pathFinderMap.isBlocked(((int) fallbackMoveToXTile), (int) fallbackMoveToYTile, gLayer);
            if (blocked) {
              moveX = prevMoveX;
              moveY = prevMoveY;
            }
          }
        }

        EDirections direction = null;
        // Positive Y maps to UP; the last branch covers moveY == -1. When movement is blocked, the
        // direction stays null.
        if (!blocked) {
          if (moveX == 1) {
            direction = EDirections.RIGHT;
          } else if (moveX == -1) {
            direction = EDirections.LEFT;
          } else if (moveY == 1) {
            direction = EDirections.UP;
          } else {
            direction = EDirections.DOWN;
          }
        }

        // When movement is blocked, handleDirectionalMovement receives null.
        mPlayerControl.handleDirectionalMovement(direction);

        // When blocked, the player stops and faces the blocking cell, unless that cell is off the
        // layer (null).
        if (direction == null) {
          int moveToXTile = (int) (((playerSprite.getX()) + (32f * moveX)) / 32);
          int moveToYTile = (int) (((playerSprite.getY()) + (20f * moveY)) / 20);
          TiledMapTileLayer.Cell lNextTile = gLayer.getCell(moveToXTile, moveToYTile);
          if (lNextTile != null) {
            playerSprite.stopAnimation(EDirections.getDirectionToNextTile(lTMXmapLoader.mCellLocation.get(lNextTile), playerSprite), true);
          }
        }
      } else {
        resetPath(playerSprite);
      }
      // Saved on both branches, so the next resetPath call compares against this position.
      mPlayerPos.set(playerSprite.getX(), playerSprite.getY());//saved current sprite position

    } catch (Exception e) {
      // Any failure is reported as not handled, which leads the base class to mark the knob
      // neutral.
      e.printStackTrace(System.err);
      return false;
    }

    return true;
  }

  /**
   * Example: with a path running and the position unchanged, the 20th call in a row cancels the
   * path and sets the counter back to 0. Any movement resets the count.
   */
  private void resetPath(PlayerWorldSprite pPlayerSprite) {
    if (pPlayerSprite.getX() == mPlayerPos.x && pPlayerSprite.getY() == mPlayerPos.y) { //Check previous position with current position
      mResetCounter++;
      if (mResetCounter == 20) {
        mResetCounter = 0;
        pPlayerSprite.getPathHandler().cancelPath();  //Check for stuck player for scene interfering with player path
      }
    } else {
      mResetCounter = 0;
    }
  }
}
