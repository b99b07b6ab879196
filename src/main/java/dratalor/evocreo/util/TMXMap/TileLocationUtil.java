/*
 * Finds neighbouring cells of a cell on the ground layer (layer 0) of a TMX map, using the
 * loader's mCellLocation map to turn cells into grid coordinates. getAdjacentTiles collects the
 * neighbours in the four straight directions; the "available" methods filter them through the
 * world scene's path-finder isBlocked check and the loader's exit tiles, then return the first
 * match, the one nearest a start cell, or all matches. Every cell passed in must have an entry in
 * mCellLocation, since its coordinates are read without a null check.
 */
package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;

/**
 *
 * Tile location functions that are commonly used.
 */

public class TileLocationUtil
{
    protected final static String TAG = TileLocationUtil.class.getSimpleName();

    /**
     * Get the closest walkable tile around
     */
    public static Cell getClosestAvailableAdjacentTile(Cell pCell, Cell pStartCell, TMXMapLoader pTMXmapLoader, EvoCreoMain pMain)
    {
        ArrayList<Cell> lAdjacentTiles = new ArrayList<>();
        lAdjacentTiles = getAdjacentTiles(pCell, pTMXmapLoader);
        Cell chosenTile = null;
        float dist = Float.MAX_VALUE;
        float shortDist = Float.MAX_VALUE;
        int arrayLength = lAdjacentTiles.size();
        // Distances are measured from pStartCell, not from pCell whose neighbours are searched.
        Vector2 iStartTileLocation = pTMXmapLoader.mCellLocation.get(pStartCell);
        for (int i =0; i < arrayLength; i++)
        {
            Cell iTile = lAdjacentTiles.get(i);
            Vector2 iTileLocation;

            // The neighbour list can hold null where getCell finds no cell at an in-range
            // position.
            if(iTile != null)
            {
                iTileLocation = pTMXmapLoader.mCellLocation.get(iTile);

                // Blocking is checked against the ground layer at the neighbour's grid
                // coordinates.
                if (pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int)iTileLocation.x, (int)iTileLocation.y, pTMXmapLoader.getTMXMapLayer(0)))
                {
                    continue;
                }
                else if (pTMXmapLoader.getExitTiles().contains(iTile))
                {
                    continue;
                }
                else
                {
                    // Euclidean distance in grid units. With pCell (3,3) and start (2,2), right
                    // (4,3) gives about 2.24, left (2,3) gives 1, up (3,4) about 2.24, down (3,2)
                    // 1; the strict comparison keeps left, the earlier of the tied pair.
                    dist = (float) (Math.sqrt((Math.pow((iTileLocation.x - iStartTileLocation.x), 2) + (Math.pow((iTileLocation.y - iStartTileLocation.y), 2)))));
                    if (dist < shortDist)
                    {
                        shortDist = dist;
                        chosenTile = iTile;
                    }
                }
            }
        }
        // Null when every neighbour is null, blocked or an exit tile.
        return chosenTile;
    }

    /**
     * Get the first walkable tile around
     */
    public static Cell getAvailableAdjacentTile(Cell pCell, TMXMapLoader pTMXmapLoader, EvoCreoMain pMain)
    {
        // Same filters as the nearest-tile search, but returns the first passing neighbour in list
        // order: right, left, up, down.
        ArrayList<Cell> lAdjacentTiles = new ArrayList<>();
        lAdjacentTiles = getAdjacentTiles(pCell, pTMXmapLoader);
        Cell chosenTile = null;
        int arrayLength = lAdjacentTiles.size();
        for (int i =0; i < arrayLength; i++)
        {
            Cell iTile = lAdjacentTiles.get(i);
            Vector2 iTileLocation;

            if(iTile != null)
            {
                iTileLocation = pTMXmapLoader.mCellLocation.get(iTile);

                if (pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int)iTileLocation.x, (int)iTileLocation.y, pTMXmapLoader.getTMXMapLayer(0)))
                {
                    continue;
                }
                else if (pTMXmapLoader.getExitTiles().contains(iTile))
                {
                    continue;
                }
                else
                {
                    chosenTile = iTile;
                    return chosenTile;
                }
            }
        }
        return chosenTile;
    }

    /**
     * Returns the single ground-layer neighbour in one direction; UP adds one to y and DOWN
     * subtracts one in grid coordinates.
     */
    public static Cell getAdjacentTile(Cell pCell, EDirections dir, TMXMapLoader pTMXmapLoader) // gets sprite adjacent tiles
    {
        Vector2 spriteLocation = pTMXmapLoader.mCellLocation.get(pCell);
        TiledMapTileLayer groundLayer = pTMXmapLoader.getTMXMapLayer(0);
        switch(dir)
        {
            case RIGHT:
                // Each case checks the map edge first, so a cell on the border yields null for the
                // direction that would leave the map.
                if (spriteLocation.x + 1 < groundLayer.getWidth())
                    return groundLayer.getCell((int) spriteLocation.x + 1, (int) spriteLocation.y);
                break;
            case LEFT:
                if(spriteLocation.x -1 >= 0)
                    return groundLayer.getCell((int) spriteLocation.x - 1, (int) spriteLocation.y);
                break;
            case UP:
                if (spriteLocation.y + 1 < groundLayer.getHeight())
                    return groundLayer.getCell((int) spriteLocation.x, (int) spriteLocation.y + 1);
                break;
            case DOWN:
                if (spriteLocation.y -1 >= 0)
                    return groundLayer.getCell((int) spriteLocation.x, (int) spriteLocation.y - 1);
                break;
            // Any direction other than the four listed yields null.
            default:
                break;
        }
        return null;
    }

    /**
     * Get all unblocked adjacent tiles
     */
    public static ArrayList<Cell> getAllAvailableAdjacentTile(Cell pCell, TMXMapLoader pTMXmapLoader, boolean pSkipExitTiles, EvoCreoMain pMain)
    {
        ArrayList<Cell> lAdjacentTiles = new ArrayList<>();
        ArrayList<Cell> lAllAdjacentTiles = new ArrayList<>();
        lAdjacentTiles = getAdjacentTiles(pCell, pTMXmapLoader);
        int length = lAdjacentTiles.size();
        for (int i = 0; i < length; i++)
        {
            Cell iTile = lAdjacentTiles.get(i);
            if (iTile == null)
            {
                continue;
            }
            // Location is looked up only after the null check above, so empty positions never
            // reach mCellLocation.
            Vector2 iTileLocation = pTMXmapLoader.mCellLocation.get(lAdjacentTiles.get(i));

            //if skipping exit tiles, skip adding tiles to return list
            if (pSkipExitTiles && !pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) iTileLocation.x, (int) iTileLocation.y, pTMXmapLoader.getTMXMapLayer(0)) && !pTMXmapLoader.getExitTiles().contains(iTile))
            {
                lAllAdjacentTiles.add(iTile);
            }
            //else add them and dont skip any non-blocked tiles
            else if (!pSkipExitTiles && !pMain.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int) iTileLocation.x, (int) iTileLocation.y, pTMXmapLoader.getTMXMapLayer(0))
                    )
            {
                lAllAdjacentTiles.add(iTile);
            }
        }

        // Never null; empty when no neighbour qualifies.
        return lAllAdjacentTiles;
    }

    /**
     * get all unblocked adjacent tiles skipping exit tiles
     */
    public static ArrayList<Cell> getAllAvailableAdjacentTile(Cell pCell, TMXMapLoader pTMXmapLoader, EvoCreoMain pMain)
    {
        // Defaults to skipping exit tiles.
        return getAllAvailableAdjacentTile(pCell, pTMXmapLoader, true, pMain);
    }

    /**
     * Get adjacent tiles to cell in the four directions, up to pDepth tiles away.
     * @param pCell cell to get surrounding cells from
     * @param pDepth radius to include
     */
    public static ArrayList<Cell> getAdjacentTiles(Cell pCell, TMXMapLoader pTMXmapLoader, int pDepth)
    {
        // Cells are added ring by ring in the order right, left, up, down, forming a plus shape
        // with no diagonals; depth 2 gives up to eight cells, and a depth below 1 gives an empty
        // list.
        ArrayList<Cell> adjacentTiles = new ArrayList<>();

        TiledMapTileLayer groundLayer = pTMXmapLoader.getTMXMapLayer(0);
        Vector2 spriteLocation = pTMXmapLoader.mCellLocation.get(pCell);

        for(int i = 1; i <= pDepth; i++)
        {
            // Positions outside the layer are skipped rather than added, so the list can be
            // shorter than four per ring near the edge.
            if(spriteLocation.x + i < groundLayer.getWidth())
                adjacentTiles.add(groundLayer.getCell((int) spriteLocation.x + i , (int) spriteLocation.y));
            if(spriteLocation.x - i >= 0)
                adjacentTiles.add(groundLayer.getCell((int) spriteLocation.x - i, (int) spriteLocation.y));
            if(spriteLocation.y + i < groundLayer.getHeight())
                adjacentTiles.add(groundLayer.getCell((int) spriteLocation.x, (int) spriteLocation.y + i));
            if(spriteLocation.y - i >= 0)
                adjacentTiles.add(groundLayer.getCell((int) spriteLocation.x, (int) spriteLocation.y - i));
        }
        return adjacentTiles;
    }

    /**
     * Get adjacent tiles to cell
     * @param pCell cell to get surrounding cells from
     */
    public static ArrayList<Cell> getAdjacentTiles(Cell pCell, TMXMapLoader pTMXmapLoader)
    {
        // Depth 1 returns at most the four direct neighbours.
        return getAdjacentTiles(pCell, pTMXmapLoader, 1);
    }
}
