package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier.PathArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Static util methods that turn paths in pixels into map tiles and back.
 */
public final class PathUtil
{
    /**
     * One tile per path point, in path order, so index i is the tile of point i. A point is
     * rounded to the nearest tile, so a sprite a little short of a tile still counts as on it; a
     * point off the layer gives null.
     */
    public static ArrayList<Cell> getPathTiles(PathArray pPath, TiledMapTileLayer pLayer)
    {
        ArrayList<Cell> lTiles = new ArrayList<Cell>();
        for (int i = 0; i < pPath.getSize(); i++)
        {
            lTiles.add(pLayer.getCell(Math.round(pPath.getCoordinatesX()[i] / pLayer.getTileWidth()),
                    Math.round(pPath.getCoordinatesY()[i] / pLayer.getTileHeight())));
        }
        return lTiles;
    }

    /**
     * Splits every segment of the path into one-tile steps, columns first, then rows, and returns
     * the pixel points as {x, y} rows, starting with the first point's tile.
     */
    public static int[][] convertToMultiPathPoints(PathArray pPath, TiledMapTileLayer pLayer, EvoCreoMain pMain)
    {
        TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        ArrayList<Cell> lTiles = getPathTiles(pPath, pLayer);
        int tileWidth = pLayer.getTileWidth();
        int tileHeight = pLayer.getTileHeight();
        ArrayList<int[]> lPoints = new ArrayList<int[]>();

        Vector2 from = loader.mCellLocation.get(lTiles.get(0));
        int x = (int) from.x;
        int y = (int) from.y;
        lPoints.add(new int[]{x * tileWidth, y * tileHeight});
        for (int i = 1; i < lTiles.size(); i++)
        {
            Vector2 to = loader.mCellLocation.get(lTiles.get(i));
            while (x != (int) to.x)
            {
                x += Integer.signum((int) to.x - x);
                lPoints.add(new int[]{x * tileWidth, y * tileHeight});
            }
            while (y != (int) to.y)
            {
                y += Integer.signum((int) to.y - y);
                lPoints.add(new int[]{x * tileWidth, y * tileHeight});
            }
        }
        return lPoints.toArray(new int[lPoints.size()][]);
    }

    /**
     * One path point per tile, at the tile's corner in pixels of the current map's ground layer.
     */
    public static PathArray getPathFromTiles(EvoCreoMain pMain, List<Cell> pTiles)
    {
        TMXMapLoader loader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        TiledMapTileLayer groundLayer = loader.getTMXMapLayer(0);
        PathArray lPath = new PathArray(pTiles.size());
        for (int i = 0; i < pTiles.size(); i++)
        {
            Vector2 location = loader.mCellLocation.get(pTiles.get(i));
            lPath.to(location.x * groundLayer.getTileWidth(), location.y * groundLayer.getTileHeight());
        }
        return lPath;
    }
}
