/*
 * Returns a tile id for a map cell: the cell overload finds the cell's grid position through the
 * world scene's loader and reads the tile id at that position in the given layer.
 */
package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.main.EvoCreoMain;

public class GlobalIDFinder
{
    private static final String TAG = GlobalIDFinder.class.getSimpleName();
    
    /**
     * Returns pFirstID unchanged; row, column and tile set are not read.
     */
    public static int getGlobalID(int pFirstID, int pRow, int pCol, TiledMapTileSet pTileSet)
    {
        return pFirstID;
    }

    public static int getGlobalID(TiledMapTileLayer.Cell pSpriteTile, TiledMapTileLayer pLayer, EvoCreoMain pMain)
    {
        Vector2 location = pMain.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pSpriteTile);
        return pLayer.getCell((int)location.x, (int)location.y).getTile().getId();
    }
    
}
