package dratalor.evocreo.enums;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.OverWorldSprite;

/**
 * The four facings on the tile map, and NONE. In cell coordinates (mCellLocation) and in pixels, UP
 * is y + 1 and RIGHT is x + 1. A tile is 32 pixels wide and 20 high.
 */
public enum EDirections {
    UP, DOWN, LEFT, RIGHT, NONE;

    private static final float TILE_WIDTH = 32.0f;
    private static final float TILE_HEIGHT = 20.0f;

    /**
     * UP and DOWN swap, LEFT and RIGHT swap, NONE stays NONE.
     */
    public EDirections opposite() {
        switch (this) {
            case UP:
                return DOWN;
            case DOWN:
                return UP;
            case LEFT:
                return RIGHT;
            case RIGHT:
                return LEFT;
            default:
                return NONE;
        }
    }

    public static EDirections opposite(EDirections pDirection) {
        return pDirection.opposite();
    }

    /**
     * The way the sprite faces now, read from its current frame.
     */
    public static EDirections getSpriteDirection(OverWorldSprite pSprite) {
        return pSprite.getDirection();
    }

    /**
     * Direction of a move from pCurrent to pNext, both in cell coordinates. The axis with more
     * cells between them wins, UP or DOWN on a tie, and the same cell gives NONE. For example
     * (3, 2) to (3, 3) is UP and (3, 2) to (1, 3) is LEFT.
     */
    public static EDirections getDirectionToNextTile(Vector2 pCurrent, Vector2 pNext) {
        return getDirection(pNext.x - pCurrent.x, pNext.y - pCurrent.y);
    }

    /**
     * Direction the sprite must face to look at pNext (cell coordinates), measured from the cell
     * under the sprite's middle, the center tile of getLocationTiles().
     */
    public static EDirections getDirectionToNextTile(Vector2 pNext, OverWorldSprite pSprite) {
        float lX = (int) ((pSprite.getX() + TILE_WIDTH / 2) / TILE_WIDTH);
        float lY = (int) ((pSprite.getY() + TILE_HEIGHT / 2) / TILE_HEIGHT);
        return getDirection(pNext.x - lX, pNext.y - lY);
    }

    /**
     * Like getDirectionToNextTile, but the axes are compared by their length in pixels, so a far
     * target is pointed at along the longer stretch of screen. For example 3 cells across (96 px)
     * beat 4 cells up (80 px).
     */
    public static EDirections getDirectionToNextTileByDistance(Vector2 pCurrent, Vector2 pDestination) {
        float lDeltaX = (pDestination.x - pCurrent.x) * TILE_WIDTH;
        float lDeltaY = (pDestination.y - pCurrent.y) * TILE_HEIGHT;
        return getDirection(lDeltaX, lDeltaY);
    }

    /**
     * Direction of the path step that leaves pCurrentTile, or NONE when there is no path, the tile
     * is not on it or it is the last point.
     */
    public static EDirections getDirectionToNextStep(EvoCreoMain pMain, PathModifier.PathArray pPath, TiledMapTileLayer.Cell pCurrentTile) {
        if (pPath == null || pCurrentTile == null) {
            return NONE;
        }
        Vector2 lLocation = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pCurrentTile);
        if (lLocation == null) {
            return NONE;
        }
        EDirections[] lSteps = getDirectionToNextStepArray(pPath);
        float[] lXs = pPath.getCoordinatesX();
        float[] lYs = pPath.getCoordinatesY();
        for (int i = 0; i < lSteps.length; i++) {
            if (lSteps[i] != NONE && Math.round(lXs[i] / TILE_WIDTH) == (int) lLocation.x
                    && Math.round(lYs[i] / TILE_HEIGHT) == (int) lLocation.y) {
                return lSteps[i];
            }
        }
        return NONE;
    }

    /**
     * Direction of each step of a path in pixels: entry i is the move from point i to point i + 1,
     * so there is one entry fewer than points. A step that goes nowhere is NONE.
     */
    public static EDirections[] getDirectionToNextStepArray(PathModifier.PathArray pPath) {
        float[] lXs = pPath.getCoordinatesX();
        float[] lYs = pPath.getCoordinatesY();
        EDirections[] lSteps = new EDirections[Math.max(pPath.getSize() - 1, 0)];
        for (int i = 0; i < lSteps.length; i++) {
            lSteps[i] = getDirection((lXs[i + 1] - lXs[i]) / TILE_WIDTH, (lYs[i + 1] - lYs[i]) / TILE_HEIGHT);
        }
        return lSteps;
    }

    private static EDirections getDirection(float pDeltaX, float pDeltaY) {
        if (pDeltaX == 0 && pDeltaY == 0) {
            return NONE;
        }
        if (Math.abs(pDeltaX) > Math.abs(pDeltaY)) {
            return pDeltaX > 0 ? RIGHT : LEFT;
        }
        return pDeltaY > 0 ? UP : DOWN;
    }
}
