/*
 * Tests whether a map cell lies inside a rectangle map object by scaling the cell's grid position
 * to pixel units, 32 per column and 20 per row, and comparing it with the rectangle's edges.
 */
package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.main.EvoCreoMain;

public class TileInGroupCheck
{
    public static boolean tileInGroupCheck(EvoCreoMain pMain, TiledMapTileLayer.Cell pTile, RectangleMapObject pTMXObject)
    {
        Vector2 location = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pTile);
        int tX = (int) (location.x * 32);
        int tY = (int) (location.y * 20);
        
        int leftBound = (int) pTMXObject.getRectangle().getX();
        int upperBound = (int) pTMXObject.getRectangle().getY();
        int rightBound = (int)(pTMXObject.getRectangle().getX() + pTMXObject.getRectangle().getWidth());
        int lowerBound = (int) (pTMXObject.getRectangle().getY() + pTMXObject.getRectangle().getHeight());
        
        // Bounds are half-open: cell (3,2) maps to (96,40) and lies inside a 32x20 rectangle at
        // (96,40), while cell (4,2) maps to x=128, equal to the right edge, and fails.
        if(tX >= leftBound && tX < rightBound)
        {
            if(tY >= upperBound && tY < lowerBound)
            {
                return true;
            }
        }
        
        return false;
    }
}
