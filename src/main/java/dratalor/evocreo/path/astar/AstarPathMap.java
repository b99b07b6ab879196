package dratalor.evocreo.path.astar;

import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.heuristic.ManhattanHeuristic;
import dratalor.evocreo.sequences.World.AbilityFlySequence;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sequences.World.ExitMapSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Decides which tiles the player's A* search may enter, and what a tile does when stepped on.
 */
public class AstarPathMap {

    protected final static String TAG = "AstarPathMap";
    private static final String COLLIDE = "COLLIDE";
    private static final String BLOCK = "BLOCK";
    private static final String BLOCK2 = "BLOCK2";

    // ===========================================================
    // Variables
    // ===========================================================
    public static boolean IS_NPC_WALKING = false;
    /**
     * The heuristic, map and cost callback are null until generatePathMap() runs.
     */
    private ManhattanHeuristic<TiledMapTileLayer> mHeuristic;
    private IPathFinderMap<TiledMapTileLayer> mPathFinderMap;
    private ICostFunction<TiledMapTileLayer> mCostCallback;
    private TMXMapLoader mTMXmapLoader;
    private TiledMap mTiledMap;
    private List<NPCWorldSprite> mNPCSprites;
    private ArrayList<TiledMapTileLayer.Cell> mItemTiles;
    private final PlayerWorldSprite mPlayerSprite;
    private final ArrayList<CreoWorldSprite> mCreoSprites;
    private ArrayList<TiledMapTileLayer.Cell> mBlockTiles;
    private HashMap<TiledMapTileLayer.Cell, MapProperties> mBlockMap;
    private ArrayList<TiledMapTileLayer.Cell> mCollideTiles;
    private final MapLayers mTiledMapTileLayers;
    private final ArrayList<TiledMapTileLayer.Cell> mTeleportTiles;

    /**
     * mNPCSprites is the list passed to the constructor, so clear() empties the caller's list too.
     * Any blocked check after this throws.
     */
    public void delete() {
        this.mTiledMap = null;
        this.mTMXmapLoader = null;
        this.mHeuristic = null;
        this.mPathFinderMap = null;
        this.mCostCallback = null;
        this.mBlockTiles = null;
        this.mBlockMap = null;
        this.mCollideTiles = null;
        this.mNPCSprites.clear();
        this.mNPCSprites = null;
        this.mItemTiles.clear();
        this.mItemTiles = null;
    }
    // ===========================================================
    // Methods
    // ===========================================================

    public AstarPathMap(TMXMapLoader pTMXLoader, List<NPCWorldSprite> pNPCSprites, EvoCreoMain pMain) {
        this.mTiledMap = pTMXLoader.getTMXMap();
        this.mTMXmapLoader = pTMXLoader;
        this.mNPCSprites = pNPCSprites;
        this.mItemTiles = pMain.mSceneManager.mWorldScene.getItemMapLoader().getActiveItemTiles();
        this.mCreoSprites = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getActiveCreoSprites();
        this.mPlayerSprite = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        this.mBlockTiles = this.mTMXmapLoader.getBlockTiles();
        this.mBlockMap = this.mTMXmapLoader.getBlockMap();
        this.mCollideTiles = this.mTMXmapLoader.getCollideTiles();
        this.mTeleportTiles = this.mTMXmapLoader.getTeleportTiles();
        this.mTiledMapTileLayers = mTiledMap.getLayers();

    }

    /**
     * Must run before the getters are used; returns this so it can be chained after the
     * constructor.
     */
    public AstarPathMap generatePathMap() {
        mHeuristic = new ManhattanHeuristic<>();

        mPathFinderMap = this::isBlocked;

        mCostCallback = new ICostFunction<TiledMapTileLayer>() {
            @Override
            public float getCost(IPathFinderMap<TiledMapTileLayer> pPathFinderMap, int pX, int pY, int pTargetX, int pTargetY, TiledMapTileLayer pEntity) {
                // Every step costs 0, whatever the terrain.
                return 0.0f;
            }
        };
        return this;
    }

    /**
     * Order matters: static map collisions first, then the player and trailing sprite, then
     * terrain powers. A null cell is caught by the first check, so iCurrentTile is non-null below.
     */
    private boolean playerBlockedTiles(int pX, int pY, TiledMapTileLayer pTiledMapTileLayer) {

        //First tile check on all tiles for collisions, block etc.
        if (this.isBlockedNonInteract(pX, pY, pTiledMapTileLayer)) {
            return true;
        }

        TiledMapTileLayer.Cell iCurrentTile = pTiledMapTileLayer.getCell(pX, pY);
        //While an NPC is walking, the player and the trailing sprite block their tiles
        if (IS_NPC_WALKING
                && this.mPlayerSprite.isVisible()
                && (iCurrentTile.equals(this.mPlayerSprite.getLocationTiles()[2])
                    || (this.mPlayerSprite.getTrailingSprite() != null
                        && iCurrentTile.equals(this.mPlayerSprite.getTrailingSprite().getLocationTiles()[2])))) {

            return true;
        }

        //Player terrain powers status
        //Check on tiles for powers
        switch (this.mTMXmapLoader.getLocationType(iCurrentTile)) {

            //Lava
            case LAVA:
                // Power terrain is enterable only with the matching power active.
                if (!this.mPlayerSprite.isLavaSurfing()) {
                    return true;
                }
                break;
            //Water
            case OCEAN:
            case LAKE:
            case WATER:
            case WATER_CAVE_WATER:
                if (!this.mPlayerSprite.isSwiming()) {
                    return true;
                }
                break;
            //Sky
            case CANYON:
            case SKY:
                if (!this.mPlayerSprite.isGliding()) {
                    return true;
                }
                break;
            //Any other terrain is blocked while a terrain power is active
            default:
                if (this.mPlayerSprite.isLavaSurfing() || this.mPlayerSprite.isSwiming() || this.mPlayerSprite.isGliding()) {
                    return true;
                }
        }

        return false;
    }

    /**
     * An exception in the player checks is logged and falls through to the interact check, so it
     * does not by itself block the tile.
     */
    public boolean isBlocked(int pX, int pY, TiledMapTileLayer pTiledMapTileLayer) {
        try {
            //First Check to see if it's player related, if not check to see it's on interactable tile, i.e. creo, npc, item, info, etc...
            if (this.playerBlockedTiles(pX, pY, pTiledMapTileLayer)) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace(System.out);
        }

        return this.isInteractBlocked(pX, pY, pTiledMapTileLayer);
    }

    /**
     * Blocks tiles held by visible NPCs or Creos (next or position tile), plus info, heal,
     * Creoportal and item tiles. Invisible sprites never block.
     */
    public boolean isInteractBlocked(int pX, int pY, TiledMapTileLayer pTiledMapTileLayer) {
        TiledMapTileLayer.Cell iCurrentTile = pTiledMapTileLayer.getCell(pX, pY);

        //NPC block check, Current tile and next tile
        int arrayLength = mNPCSprites.size();
        for (int i = 0; i < arrayLength; i++) {
            NPCWorldSprite iNPCSprite = this.mNPCSprites.get(i);
            TiledMapTileLayer.Cell lNPCNextTile = iNPCSprite.getLocationTiles()[1];
            TiledMapTileLayer.Cell lNPCPositionTile = iNPCSprite.getLocationTiles()[2];
            if (iNPCSprite.isVisible() && (iCurrentTile.equals(lNPCNextTile) || iCurrentTile.equals(lNPCPositionTile))) {
                return true;
            }
        }

        //Creo block check, Current tile and next tile
        arrayLength = mCreoSprites.size();
        for (int i = 0; i < arrayLength; i++) {
            CreoWorldSprite iCreoSprite = this.mCreoSprites.get(i);
            TiledMapTileLayer.Cell lCreoNextTile = iCreoSprite.getLocationTiles()[1];
            TiledMapTileLayer.Cell lCreoPositionTile = iCreoSprite.getLocationTiles()[2];
            // The player's trailing Creo is excluded, so the path can pass through the follower.
            if (iCreoSprite.isVisible() && (iCurrentTile.equals(lCreoNextTile) || iCurrentTile.equals(lCreoPositionTile)) && !iCreoSprite.equals(this.mPlayerSprite.getTrailingSprite())) {
                return true;
            }
        }

        //Info Tile check
        if (this.mTMXmapLoader.getInfoTiles().contains(iCurrentTile)) {
            return true;
        }
        //Heal tile check
        if (this.mTMXmapLoader.getHealTiles().contains(iCurrentTile)) {
            return true;
        }
        //Creoportal tile check
        if (this.mTMXmapLoader.getCreoportalTiles().contains(iCurrentTile)) {
            return true;
        }
        //Item Tile check
        arrayLength = mItemTiles.size();
        for (int i = 0; i < arrayLength; i++) {
            TiledMapTileLayer.Cell iTile = this.mItemTiles.get(i);
            if (iCurrentTile.equals(iTile)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks every plain TiledMapTileLayer at (pX, pY). The exact simple-name match skips other
     * layer types and any TiledMapTileLayer subclass.
     */
    public boolean isBlockedNonInteract(int pX, int pY, TiledMapTileLayer pTiledMapTileLayer) {
        TiledMapTileLayer.Cell iNextTile = pTiledMapTileLayer.getCell(pX, pY);
        Vector2 iNextCell = new Vector2(pX, pY);
        
        //Null check, if it's null it's blocked, i.e. outside map.
        if (iNextTile == null) {
            return true;
        }

        TiledMapTileLayer.Cell playerTile = this.mPlayerSprite.getLocationTiles()[0];
        TiledMapTileLayer.Cell playerNextTile = this.mPlayerSprite.getLocationTiles()[1];
        TiledMapTileLayer.Cell playerPositionTile = this.mPlayerSprite.getLocationTiles()[2];
        // Direction of the move from the player to the target cell, used by all BLOCK checks
        // below.
        EDirections playerDirection = EDirections.getDirectionToNextTile(iNextCell, this.mPlayerSprite);

        //get each layer one by one, from the Tiledmaptilelayers
        int length = this.mTiledMapTileLayers.getCount();
        for (int i = 0; i < length; i++) {
            if (this.mTiledMapTileLayers.get(i).getClass().getSimpleName().equals("TiledMapTileLayer")) {
                TiledMapTileLayer map = (TiledMapTileLayer) (this.mTiledMapTileLayers.get(i));
                TiledMapTileLayer.Cell iTile = map.getCell(pX, pY);

                
                try{
                    //Checks if the tile on this layer has properties
                    if (iTile != null && iTile.getTile() != null && iTile.getTile().getProperties() != null) {
                        MapProperties iProperties = iTile.getTile().getProperties();

                        //Checks to see if the player's next tile has properties
                        if (playerNextTile != null && playerNextTile.getTile() != null) {
                            MapProperties iLastProperties = playerNextTile.getTile().getProperties();

                            //Properties for the current tile, "COLLIDE" = "true". #Collisions
                            if (iProperties.get(COLLIDE) != null && iProperties.get(COLLIDE).equals("true")) {
                                return true;
                            }

                            //Properties for the current tile direction, "BLOCK" = "Up, Down, Right, Left". #Collisions 
                            if (iLastProperties.get(BLOCK) != null) {
                                // The BLOCK value on the player's next tile names a property key
                                // on this tile, and that key's value must be a direction name. A
                                // missing key or bad name throws, and the catch below treats the
                                // tile as blocked.
                                EDirections iDirection = EDirections.valueOf(iProperties.get(iLastProperties.get(BLOCK, String.class)).toString());
                                if (playerDirection.equals(iDirection)) {
                                    return true;
                                }
                            }
                            
                            //Properties2 for the current tile direction, "BLOCK2" = "Up, Down, Right, Left". #Collisions
                            if (iLastProperties.get(BLOCK2) != null) {
                                EDirections iDirection = EDirections.valueOf(iProperties.get(iLastProperties.get(BLOCK2, String.class)).toString());
                                if (playerDirection.equals(iDirection)) {
                                    return true;
                                }
                            }

                        }
                    }

                    //Checks for collide tiles
                    if (this.mCollideTiles.contains(iNextTile)) {
                        return true;
                    }

                    // Checks for teleporters
                    if (this.mTeleportTiles.contains(iNextTile)) {
                        return true;
                    }

                    //Used to Check if "next tile" is blocked, i.e. one way tiles
                    if (mBlockTiles.contains(playerTile)) {
                        MapProperties lProperties = this.mBlockMap.get(playerTile);
                        if (checkBlockProperties(lProperties, playerDirection, false)) {
                            return true;
                        }
                    }

                    //Check for blocked tiles, if player is on a tile that is exactly the opposite direction of player, return true. ELSE false
                    if (mBlockTiles.contains(iNextTile)) {
                        // The player's own tile is handled by the leaving check above.
                        if (!iNextTile.equals(playerTile)) {
                            MapProperties lProperties = this.mBlockMap.get(iNextTile);
                            if (checkBlockProperties(lProperties, playerDirection, true)) {
                                return true;
                            }
                        }
                    }
                }catch(Exception ex){
                    // Any failure is reported with map index, player tile coordinates and
                    // direction, and the tile counts as blocked.
                    ex.printStackTrace(System.err);
                    Vector2 tile = this.mTMXmapLoader.mCellLocation.get(playerTile);
                    EvoCreoMain.context.mFacade.sendExceptionMessage(TAG, "Map: " + this.mTMXmapLoader.getMapIndex() + " x: " + tile.x + " y: " + tile.y + " direction " + playerDirection, ex);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 
     * @param properties The current tile properties
     * @param playerDirection The direction the player is moving in
     * @param checkOpposite Whether to test against the opposite of each block direction
     * @return True if it contains player direction, False if not
     */
    private boolean checkBlockProperties(MapProperties properties, EDirections playerDirection, boolean checkOpposite) {
        
        //return false if null
        if (properties == null) {
            return false;
        }
        
        //Create Arraylist for the properties
        ArrayList<String> keys = new ArrayList<>();
        
        //Since potential multiple threads can enter this function, synchronize it
        synchronized (mTiledMapTileLayers){
            // Keys are snapshotted under the lock so the matching loop below runs on a copy.
            Iterator<String> iKeys = properties.getKeys();
        
            while(iKeys.hasNext()){
                keys.add(iKeys.next());
            } 
        }

        for (int i = 0; i < keys.size(); i++) {
            String iKey = keys.get(i);
            // If the key is BLOCK and the block_Direction matches the Direction the Player is coming from then return true.
            if (iKey.contentEquals(BLOCK) || iKey.contentEquals(BLOCK2)) {
                EDirections blockDirection = EDirections.valueOf(properties.get(iKey).toString());
                EDirections directionToTest = checkOpposite ? EDirections.opposite(blockDirection) : blockDirection;
                if (playerDirection.equals(directionToTest)) {
                    return true;
                }
            }
        }
        
        return false;
    }

    /**
     * Checked in order: cutscene, map exit, sky exit, tunnel exit; the first match returns true.
     * Nothing triggers when the target is the player's current tile.
     */
    public boolean triggerTile(int pX, int pY, TiledMapTileLayer pTiledMapTileLayer, TMXMapLoader pLoader, EvoCreoMain pMain) {
        TiledMapTileLayer.Cell nextTile = pTiledMapTileLayer.getCell(pX, pY);
        TiledMapTileLayer.Cell playerTile = this.mPlayerSprite.getLocationTiles()[0];

        //Cutscene Tiles
        ArrayList<TiledMapTileLayer.Cell> cutsceneTiles = pLoader.getCutsceneTiles();
        if (cutsceneTiles.contains(nextTile)) {
            //Check the player current tile vs next tile
            if (!playerTile.equals(nextTile)) {
                //Go through the cutscene id's, if the player can run any of these cutscenes, return true even if it only runs 1.
                for (ECutscene iCutscene : this.mTMXmapLoader.getCutsceneID(nextTile)) {
                    // A cutscene counts only if runCutscene returns non-null. The A* path is then
                    // cancelled so the player stops.
                    if (iCutscene.runCutscene(pMain) != null) {
                        this.mPlayerSprite.cancelAStarPath(false);
                        return true;
                    }
                }
            }
        }

        //Map Exit Tiles
        ArrayList<TiledMapTileLayer.Cell> exitTiles = pLoader.getExitTiles();
        if (exitTiles.contains(nextTile)) {
            //Check the player current tile vs next tile
            if (!playerTile.equals(nextTile)) {
                //Disable control and touch
                pMain.mSceneManager.mWorldScene.disableTouch();
                pMain.mSceneManager.mWorldScene.disableControl();
                // Passes the list's own element equal to nextTile.
                new ExitMapSequence(pLoader, exitTiles.get(exitTiles.indexOf(nextTile)), mPlayerSprite, pMain);
                return true;
            }
        }

        //Sky Exit Tiles
        ArrayList<TiledMapTileLayer.Cell> exitSkyTiles = pLoader.getExitSkyTiles();
        if (exitSkyTiles.contains(nextTile)) {
            //Check the player current tile vs next tile && current tile vs the list
            if (!playerTile.equals(nextTile) && !exitSkyTiles.contains(playerTile)) {
                //Only trigger when the list doesn't hold exactly one tile
                if (exitSkyTiles.size() != 1) {
                    //Disable control and touch
                    pMain.mSceneManager.mWorldScene.disableTouch();
                    pMain.mSceneManager.mWorldScene.disableControl();
                    new AbilityFlySequence(nextTile, null, false, pMain);
                    return true;

                }
            }
        }

        //Tunnel Exit Tiles
        ArrayList<TiledMapTileLayer.Cell> exitTunnelTiles = pLoader.getExitTunnelTiles();
        if (exitTunnelTiles.contains(nextTile)) {
            //Check the player current tile vs next tile && current tile vs the list
            if (!playerTile.equals(nextTile) && !exitTunnelTiles.contains(playerTile)) {
                //Only trigger when the list doesn't hold exactly one tile, or that single tile has a tunnel exit
                if (!(exitTunnelTiles.size() == 1 && ((pLoader.getTunnelExitMap().get(exitTunnelTiles.get(0)) == null || pLoader.getTunnelExitMap().get(exitTunnelTiles.get(0)).contentEquals(""))))) {
                    //Disable control and touch
                    pMain.mSceneManager.mWorldScene.disableTouch();
                    pMain.mSceneManager.mWorldScene.disableControl();
                    new AbilityTunnelSequence(nextTile, false, pMain);
                    return true;
                }
            }
        }

        return false;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================
    public IPathFinderMap<TiledMapTileLayer> getPathFinderMap() {
        return this.mPathFinderMap;
    }

    public ManhattanHeuristic<TiledMapTileLayer> getHeuristic() {
        return this.mHeuristic;
    }

    public ICostFunction<TiledMapTileLayer> getCostCallback() {
        return this.mCostCallback;
    }

    /**
     * Adds to the same list that delete() clears.
     */
    public boolean addCollisionSprite(NPCWorldSprite pNPCSprite) {
        return this.mNPCSprites.add(pNPCSprite);
    }

    public boolean removeCollisionSprite(NPCWorldSprite pNPCSprite) {
        // Removes the first entry equal to the sprite; returns false if it is not present.
        return this.mNPCSprites.remove(pNPCSprite);
    }

}
