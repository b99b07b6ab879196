package dratalor.evocreo.TMXmap;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.TMXLayer;
import dratalor.evocreo.actor.TMXMap;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EDoorType;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiMap.MultiMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Reads a loaded TMX map and gives the world its tiles, layers and map objects.
 * <p>
 * Layer 0 is the ground layer: every cell of it is a tile of the world, and its cells are the keys
 * of every table here. A property given to a tile in a tileset marks every ground cell where that
 * tile lies, on any tile layer; a property given to a map object marks every ground cell its
 * rectangle covers. Values are strings. The keys read are:
 * <ul>
 * <li>EXIT = map name (with LINK = id pairing the exits of two maps, SPAWN = direction to step in
 * on arrival), SKY_EXIT and TUNNEL_EXIT = map name, TELEPORT_EXIT = map name or WORLD</li>
 * <li>NPC (one object per NPC), CREO, ITEM = item name, INFO = language key, HEAL, CREOPORTAL,
 * CUTSCENE = cutscene names, comma separated</li>
 * <li>COLLIDE = true, BLOCK and BLOCK2 = direction, GRASS = grass id, WILD = zone number,
 * LOCATION_TYPE = location type, DOOR = door type (tile property on the door's tile)</li>
 * </ul>
 * Map properties: LOCATION_TYPE for cells without one (else GRASS), SKY_MAP and TUNNEL_MAP = the
 * map flown or dug to from here, SKY_SPAWN and TUNNEL_SPAWN = the exit value to arrive at there
 * (else this map's name). Tile layers named with "Top" cover the actors; a tile layer named
 * RouhComplete is hidden until the Rouh cemetery cutscene is done.
 */
public class TMXMapLoader {
    protected static final String TAG = "TMXMapLoader";

    private static final String EXIT = "EXIT";
    private static final String LINK = "LINK";
    private static final String SPAWN = "SPAWN";
    private static final String SKY_EXIT = "SKY_EXIT";
    private static final String TUNNEL_EXIT = "TUNNEL_EXIT";
    private static final String TELEPORT_EXIT = "TELEPORT_EXIT";
    private static final String NPC = "NPC";
    private static final String CREO = "CREO";
    private static final String ITEM = "ITEM";
    private static final String INFO = "INFO";
    private static final String HEAL = "HEAL";
    private static final String CREOPORTAL = "CREOPORTAL";
    private static final String CUTSCENE = "CUTSCENE";
    private static final String COLLIDE = "COLLIDE";
    private static final String BLOCK = "BLOCK";
    private static final String GRASS = "GRASS";
    private static final String WILD = "WILD";
    private static final String LOCATION_TYPE = "LOCATION_TYPE";
    private static final String DOOR = "DOOR";
    private static final String SKY_MAP = "SKY_MAP";
    private static final String SKY_SPAWN = "SKY_SPAWN";
    private static final String TUNNEL_MAP = "TUNNEL_MAP";
    private static final String TUNNEL_SPAWN = "TUNNEL_SPAWN";
    private static final String TOP_LAYER = "Top";
    private static final String ROUH_COMPLETE = "RouhComplete";

    // ===========================================================
    // Fields
    // ===========================================================

    /**
     * The map actor: tile layers plus every sprite placed on the map.
     */
    public TMXMap mTMXMap;
    /**
     * Column and row of every ground cell.
     */
    public HashMap<Cell, Vector2> mCellLocation;
    /**
     * Null on maps without a RouhComplete layer.
     */
    public TMXLayer mRouhComplete;

    private final EvoCreoMain mContext;
    private final EMap_ID mMapIndex;
    private final TiledMap mTiledMap;
    /**
     * Property key, then ground cell, then the properties of the tile or object carrying the key
     * there; the last one read wins.
     */
    private final HashMap<String, LinkedHashMap<Cell, MapProperties>> mPropertyCells;
    private final MultiMap<Cell, MapProperties> mNPCMap;
    private final HashMap<Cell, AnimatedImage> mDoorMap;
    private final HashMap<Cell, Cell> mDoorTiles;

    // ===========================================================
    // Constructors
    // ===========================================================

    /**
     * The map must already be loaded (EMap_ID.loadMapFile). Doors and the RouhComplete layer are
     * added to the map actor here.
     */
    public TMXMapLoader(final EMap_ID pMapIndex, final OrthographicCamera pCamera, final EvoCreoMain pMain) {
        this.mContext = pMain;
        this.mMapIndex = pMapIndex;
        this.mTiledMap = pMapIndex.getMapFile(pMain);
        this.mCellLocation = new HashMap<Cell, Vector2>();
        this.mPropertyCells = new HashMap<String, LinkedHashMap<Cell, MapProperties>>();
        this.mNPCMap = new MultiMap<Cell, MapProperties>();
        this.mDoorMap = new HashMap<Cell, AnimatedImage>();
        this.mDoorTiles = new HashMap<Cell, Cell>();

        // Empty ground positions get a cell of their own, so every tile of the world can be a key.
        final TiledMapTileLayer lGround = getTMXMapLayer(0);
        for (int x = 0; x < lGround.getWidth(); x++) {
            for (int y = 0; y < lGround.getHeight(); y++) {
                if (lGround.getCell(x, y) == null) {
                    lGround.setCell(x, y, new Cell());
                }
                this.mCellLocation.put(lGround.getCell(x, y), new Vector2(x, y));
            }
        }

        // Tile properties first, bottom layer to top, then objects, so objects win.
        for (MapLayer iLayer : this.mTiledMap.getLayers()) {
            if (iLayer instanceof TiledMapTileLayer) {
                final TiledMapTileLayer lLayer = (TiledMapTileLayer) iLayer;
                for (int x = 0; x < lLayer.getWidth(); x++) {
                    for (int y = 0; y < lLayer.getHeight(); y++) {
                        final Cell lCell = lLayer.getCell(x, y);
                        if (lCell != null && lCell.getTile() != null) {
                            addPropertyCells(lCell.getTile().getProperties(), x, y, x, y);
                        }
                    }
                }
            }
        }
        final float lTileWidth = lGround.getTileWidth();
        final float lTileHeight = lGround.getTileHeight();
        for (MapLayer iLayer : this.mTiledMap.getLayers()) {
            for (MapObject iObject : iLayer.getObjects()) {
                final MapProperties lProperties = iObject.getProperties();
                final float lX = lProperties.get("x", 0f, Float.class);
                final float lY = lProperties.get("y", 0f, Float.class);
                final int lColumn = (int) (lX / lTileWidth);
                final int lRow = (int) (lY / lTileHeight);
                // A rectangle covers every tile whose corner lies inside it; a point covers one.
                final int lLastColumn = Math.max(lColumn, (int) Math.ceil((lX + lProperties.get("width", 0f, Float.class)) / lTileWidth) - 1);
                final int lLastRow = Math.max(lRow, (int) Math.ceil((lY + lProperties.get("height", 0f, Float.class)) / lTileHeight) - 1);
                if (lProperties.containsKey(NPC) && lGround.getCell(lColumn, lRow) != null) {
                    this.mNPCMap.put(lGround.getCell(lColumn, lRow), lProperties);
                }
                addPropertyCells(lProperties, lColumn, lRow, lLastColumn, lLastRow);
            }
        }

        this.mTMXMap = new TMXMap(pMapIndex, this.mTiledMap, pCamera, pMain);

        // Each exit with a door tile on it gets the door's animation, closed, on the map.
        for (Cell iExit : getExitTiles()) {
            final Vector2 lLocation = this.mCellLocation.get(iExit);
            for (int i = this.mTiledMap.getLayers().getCount() - 1; i >= 0; i--) {
                if (this.mTiledMap.getLayers().get(i) instanceof TiledMapTileLayer) {
                    final Cell lCell = ((TiledMapTileLayer) this.mTiledMap.getLayers().get(i)).getCell((int) lLocation.x, (int) lLocation.y);
                    if (lCell != null && lCell.getTile() != null && lCell.getTile().getProperties().containsKey(DOOR)) {
                        final AnimatedImage lDoor = EDoorType.getAnimatedDoor(lCell.getTile().getProperties().get(DOOR).toString(), pMain);
                        lDoor.setPosition(lLocation.x * lTileWidth, lLocation.y * lTileHeight);
                        this.mTMXMap.addActor(lDoor);
                        this.mDoorMap.put(iExit, lDoor);
                        this.mDoorTiles.put(iExit, lCell);
                        break;
                    }
                }
            }
        }

        final MapLayer lRouhLayer = this.mTiledMap.getLayers().get(ROUH_COMPLETE);
        if (lRouhLayer instanceof TiledMapTileLayer) {
            this.mRouhComplete = new TMXLayer((TiledMapTileLayer) lRouhLayer, pMain);
            // Sized to the map so the map's culling never skips it.
            this.mRouhComplete.setSize(lGround.getWidth() * lTileWidth, lGround.getHeight() * lTileHeight);
            this.mRouhComplete.setVisible(ECutscene.ROUH_CEMETERY_P1.isCompleted(pMain));
            this.mTMXMap.addActor(this.mRouhComplete);
        }
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private void addPropertyCells(final MapProperties pProperties, final int pColumn, final int pRow, final int pLastColumn, final int pLastRow) {
        final TiledMapTileLayer lGround = getTMXMapLayer(0);
        final Iterator<String> lKeys = pProperties.getKeys();
        while (lKeys.hasNext()) {
            final String lKey = lKeys.next();
            LinkedHashMap<Cell, MapProperties> lCells = this.mPropertyCells.get(lKey);
            if (lCells == null) {
                lCells = new LinkedHashMap<Cell, MapProperties>();
                this.mPropertyCells.put(lKey, lCells);
            }
            for (int x = pColumn; x <= pLastColumn; x++) {
                for (int y = pRow; y <= pLastRow; y++) {
                    if (lGround.getCell(x, y) != null) {
                        lCells.put(lGround.getCell(x, y), pProperties);
                    }
                }
            }
        }
    }

    private LinkedHashMap<Cell, MapProperties> getPropertyCells(final String pKey) {
        final LinkedHashMap<Cell, MapProperties> lCells = this.mPropertyCells.get(pKey);
        return lCells != null ? lCells : new LinkedHashMap<Cell, MapProperties>();
    }

    /**
     * @return the value of pKey at pCell as a string, or null when the cell has none
     */
    private String getPropertyValue(final Cell pCell, final String pKey) {
        final MapProperties lProperties = getPropertyCells(pKey).get(pCell);
        return lProperties != null ? String.valueOf(lProperties.get(pKey)) : null;
    }

    private HashMap<Cell, String> getPropertyValues(final String pKey) {
        final HashMap<Cell, String> lValues = new HashMap<Cell, String>();
        for (Cell iCell : getPropertyCells(pKey).keySet()) {
            lValues.put(iCell, getPropertyValue(iCell, pKey));
        }
        return lValues;
    }

    /**
     * Ground cells carrying pKey, in map order.
     */
    public ArrayList<Cell> getObjectPropertyTiles(final String pKey) {
        return new ArrayList<Cell>(getPropertyCells(pKey).keySet());
    }

    /**
     * Ground cells whose pKey value is pValue, in map order.
     */
    public ArrayList<Cell> getObjectPropertyTiles(final String pKey, final String pValue) {
        final ArrayList<Cell> lTiles = new ArrayList<Cell>();
        for (Cell iCell : getPropertyCells(pKey).keySet()) {
            if (getPropertyValue(iCell, pKey).equals(pValue)) {
                lTiles.add(iCell);
            }
        }
        return lTiles;
    }

    /**
     * Map objects carrying pKey, by the ground cell under their corner in tiles of pTileWidth by
     * pTileHeight pixels, to their pKey value.
     */
    public HashMap<Cell, String> getObjectPropertyMap(final String pKey, final float pTileWidth, final float pTileHeight) {
        final HashMap<Cell, String> lMap = new HashMap<Cell, String>();
        for (MapLayer iLayer : this.mTiledMap.getLayers()) {
            for (MapObject iObject : iLayer.getObjects()) {
                final MapProperties lProperties = iObject.getProperties();
                final Cell lCell = getTMXMapLayer(0).getCell((int) (lProperties.get("x", 0f, Float.class) / pTileWidth),
                        (int) (lProperties.get("y", 0f, Float.class) / pTileHeight));
                if (lProperties.containsKey(pKey) && lCell != null) {
                    lMap.put(lCell, String.valueOf(lProperties.get(pKey)));
                }
            }
        }
        return lMap;
    }

    /**
     * getObjectPropertyMap turned around: value to cell.
     */
    public HashMap<String, Cell> getObjectPropertyMapReversed(final String pKey, final float pTileWidth, final float pTileHeight) {
        final HashMap<String, Cell> lMap = new HashMap<String, Cell>();
        final HashMap<Cell, String> lForward = getObjectPropertyMap(pKey, pTileWidth, pTileHeight);
        for (Cell iCell : lForward.keySet()) {
            lMap.put(lForward.get(iCell), iCell);
        }
        return lMap;
    }

    /**
     * True when a top layer has a tile over pCell, so a sprite there is hidden behind it.
     */
    public boolean isBehindTopLayer(final Cell pCell) {
        final Vector2 lLocation = this.mCellLocation.get(pCell);
        for (MapLayer iLayer : this.mTiledMap.getLayers()) {
            if (iLayer instanceof TiledMapTileLayer && iLayer.getName().contains(TOP_LAYER)) {
                final Cell lCell = ((TiledMapTileLayer) iLayer).getCell((int) lLocation.x, (int) lLocation.y);
                if (lCell != null && lCell.getTile() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public EMap_ID getMapIndex() {
        return this.mMapIndex;
    }

    public TiledMap getTMXMap() {
        return this.mTiledMap;
    }

    public TiledMapTileLayer getTMXMapLayer(final int pIndex) {
        return (TiledMapTileLayer) this.mTiledMap.getLayers().get(pIndex);
    }

    public ArrayList<Cell> getExitTiles() {
        return getObjectPropertyTiles(EXIT);
    }

    /**
     * Exit cell to the name of the map it leads to.
     */
    public HashMap<Cell, String> getExitMap() {
        return getPropertyValues(EXIT);
    }

    public EMap_ID getNextMapIndexFromTile(final Cell pExitTile) {
        return EMap_ID.valueOf(getPropertyValue(pExitTile, EXIT));
    }

    /**
     * @return the LINK of the exit, "" when it has none
     */
    public String getExitLink(final Cell pExitTile) {
        final String lLink = getPropertyValue(pExitTile, LINK);
        return lLink != null ? lLink : "";
    }

    /**
     * @return the SPAWN direction of the cell, NONE when it has none
     */
    public EDirections getPlayerSpawnDirection(final Cell pCell) {
        final String lDirection = getPropertyValue(pCell, SPAWN);
        return lDirection != null ? EDirections.valueOf(lDirection) : EDirections.NONE;
    }

    public ArrayList<Cell> getExitSkyTiles() {
        return getObjectPropertyTiles(SKY_EXIT);
    }

    public HashMap<Cell, String> getSkyExitMap() {
        return getPropertyValues(SKY_EXIT);
    }

    public ArrayList<Cell> getExitTunnelTiles() {
        return getObjectPropertyTiles(TUNNEL_EXIT);
    }

    public HashMap<Cell, String> getTunnelExitMap() {
        return getPropertyValues(TUNNEL_EXIT);
    }

    /**
     * @return the sky map flown to from this map, null when there is none
     */
    public EMap_ID getSkyMapIndexFromID() {
        final String lMap = this.mTiledMap.getProperties().get(SKY_MAP, String.class);
        return lMap != null ? EMap_ID.valueOf(lMap) : null;
    }

    /**
     * @return the value of the sky map's exit where a flight from here arrives
     */
    public EMap_ID getSkyMapSpawnLocation() {
        return EMap_ID.valueOf(this.mTiledMap.getProperties().get(SKY_SPAWN, this.mMapIndex.toString(), String.class));
    }

    /**
     * @return the tunnel map dug to from this map, null when there is none
     */
    public EMap_ID getTunnelMapIndexFromID() {
        final String lMap = this.mTiledMap.getProperties().get(TUNNEL_MAP, String.class);
        return lMap != null ? EMap_ID.valueOf(lMap) : null;
    }

    /**
     * @return the value of the tunnel map's exit where a dig from here arrives
     */
    public EMap_ID getTunnelMapSpawnLocation() {
        return EMap_ID.valueOf(this.mTiledMap.getProperties().get(TUNNEL_SPAWN, this.mMapIndex.toString(), String.class));
    }

    public ArrayList<Cell> getTeleportTiles() {
        return getObjectPropertyTiles(TELEPORT_EXIT);
    }

    /**
     * Teleport cell to its properties (TELEPORT_EXIT, IN, OUT, LOCATION).
     */
    public HashMap<Cell, MapProperties> getTeleportExitMap() {
        return new HashMap<Cell, MapProperties>(getPropertyCells(TELEPORT_EXIT));
    }

    /**
     * Exit cell to its open and close animation, for exits with a door.
     */
    public HashMap<Cell, AnimatedImage> getDoorMap() {
        return this.mDoorMap;
    }

    /**
     * Exit cell to the cell whose tile holds the DOOR type, for exits with a door.
     */
    public HashMap<Cell, Cell> getDoorTiles() {
        return this.mDoorTiles;
    }

    /**
     * Cell of each NPC object to the properties of the NPCs there.
     */
    public MultiMap<Cell, MapProperties> getNPCMap() {
        return this.mNPCMap;
    }

    public ArrayList<Cell> getCreoTiles() {
        return getObjectPropertyTiles(CREO);
    }

    /**
     * Creo cell to the properties of its Creo (CREO, LEVEL, ACTION, ...).
     */
    public HashMap<Cell, MapProperties> getCreoMap() {
        return new HashMap<Cell, MapProperties>(getPropertyCells(CREO));
    }

    public ArrayList<Cell> getItemTiles() {
        return getObjectPropertyTiles(ITEM);
    }

    public EItem_ID getItem(final Cell pItemTile) {
        return EItem_ID.valueOf(getPropertyValue(pItemTile, ITEM));
    }

    public ArrayList<Cell> getInfoTiles() {
        return getObjectPropertyTiles(INFO);
    }

    /**
     * @return the text of the cell's INFO language key
     */
    public String getInfoString(final Cell pInfoTile) {
        return this.mContext.mLanguageManager.getString(getPropertyValue(pInfoTile, INFO));
    }

    public ArrayList<Cell> getHealTiles() {
        return getObjectPropertyTiles(HEAL);
    }

    public ArrayList<Cell> getCreoportalTiles() {
        return getObjectPropertyTiles(CREOPORTAL);
    }

    public ArrayList<Cell> getCutsceneTiles() {
        return getObjectPropertyTiles(CUTSCENE);
    }

    /**
     * @return the cutscenes of the cell, in the order listed, empty when it has none
     */
    public ECutscene[] getCutsceneID(final Cell pCell) {
        final String lValue = getPropertyValue(pCell, CUTSCENE);
        if (lValue == null) {
            return new ECutscene[0];
        }
        final String[] lNames = lValue.split(",");
        final ECutscene[] lCutscenes = new ECutscene[lNames.length];
        for (int i = 0; i < lNames.length; i++) {
            lCutscenes[i] = ECutscene.valueOf(lNames[i].trim());
        }
        return lCutscenes;
    }

    /**
     * Cells whose COLLIDE is "true".
     */
    public ArrayList<Cell> getCollideTiles() {
        return getObjectPropertyTiles(COLLIDE, "true");
    }

    /**
     * One-way cells, entered or left only in the directions their BLOCK and BLOCK2 allow.
     */
    public ArrayList<Cell> getBlockTiles() {
        return getObjectPropertyTiles(BLOCK);
    }

    public HashMap<Cell, MapProperties> getBlockMap() {
        return new HashMap<Cell, MapProperties>(getPropertyCells(BLOCK));
    }

    /**
     * Grass cell to its grass id.
     */
    public HashMap<Cell, String> getGrassMap() {
        return getPropertyValues(GRASS);
    }

    public ArrayList<Cell> getWildEncounterTiles() {
        return getObjectPropertyTiles(WILD);
    }

    /**
     * @return the wild zone number of the cell, 0 when it has none
     */
    public int getWildZone(final Cell pCell) {
        final String lZone = getPropertyValue(pCell, WILD);
        return lZone != null ? Integer.parseInt(lZone) : 0;
    }

    /**
     * @return the cell's LOCATION_TYPE, else the map's, else GRASS
     */
    public ELocation_Type getLocationType(final Cell pCell) {
        final String lLocation = getPropertyValue(pCell, LOCATION_TYPE);
        return ELocation_Type.valueOf(lLocation != null ? lLocation
                : this.mTiledMap.getProperties().get(LOCATION_TYPE, ELocation_Type.GRASS.toString(), String.class));
    }
}
