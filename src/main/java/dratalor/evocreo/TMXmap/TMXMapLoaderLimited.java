package dratalor.evocreo.TMXmap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import dratalor.evocreo.enums.EMap_ID;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads only the EXIT objects of a TMX map, straight from its file, with no tilesets, textures or
 * game loaded, for crawling the links between maps. Each exit gets a cell of its own with no tile.
 */
public class TMXMapLoaderLimited {
    protected static final String TAG = "TMXMapLoaderLimited";
    private static final String TMX_DIR = "tmx/Original_TMX/";
    private static final String TMX_EXTENTION = ".tmx";
    private static final String EXIT = "EXIT";

    // ===========================================================
    // Fields
    // ===========================================================

    private final ArrayList<Cell> mExitTiles;
    private final HashMap<Cell, String> mExitMap;
    private final HashMap<Cell, Vector2> mExitLocation;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TMXMapLoaderLimited(final EMap_ID pMapIndex) {
        this.mExitTiles = new ArrayList<Cell>();
        this.mExitMap = new HashMap<Cell, String>();
        this.mExitLocation = new HashMap<Cell, Vector2>();

        final Element lMap;
        try {
            lMap = new XmlReader().parse(Gdx.files.internal(TMX_DIR + pMapIndex.getRegionFolder() + "/" + pMapIndex + TMX_EXTENTION));
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("No region folder for map " + pMapIndex, e);
        }
        final float lTileWidth = lMap.getFloatAttribute("tilewidth");
        final float lTileHeight = lMap.getFloatAttribute("tileheight");
        final float lMapHeight = lMap.getIntAttribute("height") * lTileHeight;
        final HashMap<Vector2, Cell> lCells = new HashMap<Vector2, Cell>();

        for (Element iObject : lMap.getChildrenByNameRecursively("object")) {
            final Element lProperties = iObject.getChildByName("properties");
            if (lProperties == null) {
                continue;
            }
            for (Element iProperty : lProperties.getChildrenByName("property")) {
                if (iProperty.getAttribute("name").equals(EXIT)) {
                    // TMX rows count down from the top, and a rectangle's y is its top edge (a
                    // tile object's is its bottom); the world counts rows up from the bottom.
                    final float lBottom = lMapHeight - iObject.getFloatAttribute("y", 0)
                            - (iObject.hasAttribute("gid") ? 0 : iObject.getFloatAttribute("height", 0));
                    final Vector2 lLocation = new Vector2((int) (iObject.getFloatAttribute("x", 0) / lTileWidth), (int) (lBottom / lTileHeight));
                    Cell lCell = lCells.get(lLocation);
                    if (lCell == null) {
                        lCell = new Cell();
                        lCells.put(lLocation, lCell);
                        this.mExitTiles.add(lCell);
                    }
                    this.mExitMap.put(lCell, iProperty.getAttribute("value", iProperty.getText()));
                    this.mExitLocation.put(lCell, lLocation);
                }
            }
        }
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    /**
     * The loader's own list, in file order.
     */
    public ArrayList<Cell> getExitTiles() {
        return this.mExitTiles;
    }

    /**
     * Exit cell to the name of the map it leads to.
     */
    public HashMap<Cell, String> getExitMap() {
        return this.mExitMap;
    }

    /**
     * Exit cell to its column and row.
     */
    public HashMap<Cell, Vector2> getExitLocation() {
        return this.mExitLocation;
    }
}
