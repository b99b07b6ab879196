package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static util methods that involve tiles.
 */

public final class TileUtil
{
    /**
     * Find the potential tile nearest to the sprite's location tile
     * @return nearest tile, or null if there are no potential tiles or no map is loaded.
     */
    public static final Cell getNearestTile(List<Cell> pPotentialTiles, OverWorldSprite pWorldSprite, EvoCreoMain pMain)
    {
        if (pPotentialTiles.size() == 0)
        {
            return null;
        }
        
        TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        List<Float> distanceAltTiles = new ArrayList<Float>();
        // Only the sprite's first location tile is used as the reference.
        Cell playerTile = pWorldSprite.getLocationTiles()[0];

        if(loader == null)
        {
            return null;
        }

        for(int i = 0, playerLength = pPotentialTiles.size(); i < playerLength; i++)
        {
            Cell iTile = pPotentialTiles.get(i);
            if(iTile != null && loader.mCellLocation.get(iTile) != null)
            {
                distanceAltTiles.add ((float)(Math.sqrt(( Math.pow((loader.mCellLocation.get(iTile).x * 32) - (loader.mCellLocation.get(playerTile).x * 32), 2) + Math.pow((loader.mCellLocation.get(iTile).y * 20) - (loader.mCellLocation.get(playerTile).y * 20), 2))))); // find distance from each tile to the sprite
            }
            else
            {
                distanceAltTiles.add(Float.MAX_VALUE); // keeps indices aligned with pPotentialTiles
            }
        }
        // indexOf returns the first minimum, so ties go to the earliest tile. If every entry is
        // Float.MAX_VALUE, the first potential tile is returned even if it is null.
        int tempIndex = distanceAltTiles.indexOf ( Collections.min( distanceAltTiles ) ); // find the minimum distance
        return pPotentialTiles.get(tempIndex);
    }
}
