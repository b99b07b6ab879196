/*
 * Builds and tracks the wild creo sprites that stand on a TMX map. load() takes the map loader's
 * creo tiles and drops those the save data marks dormant for this map. It then builds one
 * CreoWorldSprite per remaining tile from that tile's properties (species, level, rank, action or
 * cutscene) and indexes the kept sprites by tile and by creo ID. attachCreoSprites() works on what
 * load() filled: it puts each sprite on the map stage and starts its action. removeCreo() takes a
 * sprite off the map and, when the tile's REMOVE flag is set, records the tile as dormant so later
 * loads skip it.
 */
package dratalor.evocreo.creo;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_Path_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.WildEncounterManager;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.mapLoaderPaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CreoMapLoader
{
    /*=========================
        F I N A L
    ==========================*/
    @SuppressWarnings("unused")
	protected static final String TAG = CreoMapLoader.class.getSimpleName();
    /**
     * Property keys looked up in each creo tile's MapProperties.
     */
    protected static final String CUTSCENE = "CUTSCENE_TRIGGER";
    protected static final String CREO = "CREO";
    protected static final String ACTION = "ACTION";
    protected static final String LEVEL = "LEVEL";
    protected static final String DIRECTION = "DIRECTION";
    protected static final String REMOVE = "REMOVE";
    private static final String ENCOUNTERED = "ENCOUNTER";
    private static final String TEXT = "TEXT";
    private static final String RANK = "RANK";

    /**
     * Indexes into each String[3] entry of the save manager's MAP_CREO_DORMANT list: row, column,
     * then the map ID's enum name.
     */
    private static final int TILE_ROW = 0;
    private static final int TILE_COLUMN =1;
    private static  final int TILE_MAP_ID = 2;

    /**
     * Parsed by name from a tile's ACTION property. applyAction gives ROAM1 to ROAM4 continuous
     * paths, ROAM5 to ROAM7 interrupted random paths, and BATTLE and LOOKOUT their own handling;
     * STAND and NONE fall to an idle animation.
     */
    public enum ECreo_Action{
        ROAM1, ROAM2, ROAM3, ROAM4, ROAM5, ROAM6, ROAM7, STAND, NONE, LOOKOUT, BATTLE;
    }

    /*=========================
        V A R I A B L E S
    ==========================*/
    private EvoCreoMain                     mContext;
    private TMXMapLoader                    mTMXmapLoader;
    private TiledMapTileLayer               mGroundLayer;

    /**
     * Tiles that hold an active creo; after load() it no longer holds dormant tiles or tiles whose
     * cutscene is completed or inactive.
     */
    private ArrayList<TiledMapTileLayer.Cell> mCreoTiles;
    private HashMap<TiledMapTileLayer.Cell,CreoWorldSprite> mCreoSpritesMap;
    /**
     * One sprite per creo ID, so two tiles with the same species leave only the later sprite here.
     */
    private HashMap<ECreo_ID,CreoWorldSprite> mCreoIDSpritesMap;
    /**
     * Tile-to-properties lookup behind every property getter; a tile missing from it makes those
     * getters throw NullPointerException.
     */
    private HashMap<TiledMapTileLayer.Cell,MapProperties> mCreoMap;
    private ArrayList<CreoWorldSprite>      mCreoSprites;

    /*=========================
        C O N S T R U C T O R
    ==========================*/
    public CreoMapLoader
    (TMXMapLoader pTMXmapLoader, EvoCreoMain pMain)
    {
        this.mContext = pMain;
        this.mTMXmapLoader = pTMXmapLoader;
        // Layer 0 is treated as the ground layer whose cells identify creo tiles.
        this.mGroundLayer = pTMXmapLoader.getTMXMapLayer(0);

        this.mCreoTiles = new ArrayList<TiledMapTileLayer.Cell>();
        this.mCreoSpritesMap = new HashMap<TiledMapTileLayer.Cell,CreoWorldSprite>();
        this.mCreoIDSpritesMap = new HashMap<ECreo_ID,CreoWorldSprite>();
        // Taken from the world scene's current map loader, not from the pTMXmapLoader argument.
        this.mCreoMap = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getCreoMap();
        
        this.mCreoSprites = new ArrayList<CreoWorldSprite>();
    }

    /**
     * Nulls the context, loader and collections, so any later call to load, attach or the getters
     * throws NullPointerException.
     */
    public void delete(){
    	this.mGroundLayer = null;
        this.mTMXmapLoader = null;
        this.mContext = null;
        this.mCreoTiles.clear();
        this.mCreoTiles = null;
        this.mCreoSpritesMap.clear();
        this.mCreoSpritesMap = null;
        this.mCreoIDSpritesMap.clear();
        this.mCreoIDSpritesMap = null;
    }
    
    public ArrayList<TiledMapTileLayer.Cell> getActiveCreoTiles(){
    	return mCreoTiles;
    }
    
    public HashMap<TiledMapTileLayer.Cell,CreoWorldSprite> getCreoMap(){
        return mCreoSpritesMap;
    }
    
    public HashMap<ECreo_ID,CreoWorldSprite> getCreoIDMap(){
        return mCreoIDSpritesMap;
    }

    public void load(){
        ArrayList<TiledMapTileLayer.Cell> dormantTiles = new ArrayList<TiledMapTileLayer.Cell>();

        /*=========================
            C O L L E C T   C R E O   T I L E S
        ==========================*/
        final ArrayList<String[]> dormantMapCreo = mContext.mSaveManager.MAP_CREO_DORMANT;
        final int mapCreoLength = dormantMapCreo.size();
        for ( int i = 0; i < mapCreoLength; i++ )
        {
            // EMap_ID.valueOf throws IllegalArgumentException if a saved entry holds a name that
            // is not an EMap_ID constant.
            if ( EMap_ID.valueOf(dormantMapCreo.get(i)[TILE_MAP_ID]).equals(mTMXmapLoader.getMapIndex()) )
            {
                // getCell takes (x, y), so the column goes first and the row second.
                dormantTiles.add(mTMXmapLoader.getTMXMapLayer(0).getCell(Integer.parseInt(dormantMapCreo.get(i)[TILE_COLUMN]),
                        Integer.parseInt(dormantMapCreo.get(i)[TILE_ROW])));
            }
        }

        mCreoTiles.clear();
        mCreoTiles.addAll(mTMXmapLoader.getCreoTiles());
        mCreoTiles.removeAll(dormantTiles);
        dormantTiles.clear();

        final int length = mCreoTiles.size();
        for ( int i = 0; i < length; i ++ )
        {
         	final TiledMapTileLayer.Cell iTile = mCreoTiles.get(i);
         	// Every creo starts with the map's normal wild level and rank -1; the tile properties
         	// below may override both.
         	int level = WildEncounterManager.getWildCreoLevel(mTMXmapLoader.getMapIndex());
            int rank = -1;
            
            /*============================
                L O A D   C R E O   &   S P E C I F Y   T I L E  
            ============================*/
         	retrieveWildCreo mapCreoData = new retrieveWildCreo(iTile);
         	
         	MapProperties property = mCreoMap.get(iTile);
         	if ( property.containsKey(RANK)){
          		rank = Integer.parseInt((String) property.get(RANK));
          	}
         	// An explicit LEVEL wins. Otherwise a species named directly in CREO (prime) gets the
         	// map's special level. A CREO zone number keeps the normal wild level.
         	if ( property.containsKey(LEVEL) ){
         		level = Integer.parseInt((String) property.get(LEVEL));
         	}
            else if ( mapCreoData.mIsPrime ){
                level = WildEncounterManager.getWildSpecialCreoLevel(mTMXmapLoader.getMapIndex());
            }

          	/*===========================
          	    S E T   P R O P E R T I E S   T O   C R E O   A P P E A R A N C E
          	============================*/
			CreoWorldSprite creoSprite =
			new CreoWorldSprite(new Creo(mapCreoData.mCreo, level, rank, false, mContext),null, mContext);
			// Centres the sprite in a 32-pixel-wide cell. For cell x = 3 and a scaled width of 24:
			// 3*32 + 16 - 12 = 100. Y is just the row times 20, with no centring.
			float creoX=mTMXmapLoader.mCellLocation.get(iTile).x *32.0F + 16.0F-creoSprite.getWidth()
				*creoSprite.getScaleX()/2;
			float creoY=mTMXmapLoader.mCellLocation.get(iTile).y *20.0F;
			creoSprite.setSpawn((int)creoX, (int)creoY);

			creoSprite.setPathHandler(mTMXmapLoader);
			creoSprite.setGrassHandler(mTMXmapLoader);
			// If ACTION is not an ECreo_Action name, valueOf throws and the same ACTION string is
			// read as an ECutscene name instead. A string matching neither makes load() throw.
			try{
      			creoSprite.setFunction(getCreoAction(creoSprite.getLocationTiles()[0]));
      		}catch(Exception e){
      			creoSprite.setFunction(ECreo_Action.NONE);
      			creoSprite.setCutscene(ECutscene.valueOf(mCreoMap.get(creoSprite.getLocationTiles()[0])
                        .get(ACTION, String.class)));
      		}
			// Draw order grows with the row: row 7 gives (7+1)*5 = 40.
			int TMXRow = (int)(mTMXmapLoader.mCellLocation.get(iTile).y +1);
            final int factor = 5;
            
			creoSprite.setZIndex(TMXRow * factor);

            /*===========================
          	    D O R M A N T   C R E O   L I S T   M A N A G E M E N T
          	============================*/
			//Creo on Alphite Plains 2 stay dormant once Dracoad has been encountered.
			if ( mTMXmapLoader.getMapIndex().equals(EMap_ID.ALPHITE_PLAINS_2) &&
             mContext.mSaveManager.CREO_ENCOUNTERED.contains(ECreo_ID.DRACOAD) ){
        		dormantTiles.add(iTile);
        	}
        	else if (creoSprite.getCutscene() != null &&
                    (creoSprite.getCutscene().isCompleted(mContext) || !creoSprite.getCutscene().isActive(mContext)) ){
        		dormantTiles.add(iTile);
        	}
        	else{
                mCreoSpritesMap.put(iTile, creoSprite);
                mCreoIDSpritesMap.put(creoSprite.getCreoID(), creoSprite);
            }
         }
        // Tiles dropped here are not written to MAP_CREO_DORMANT, so they are checked again on the
        // next load.
        mCreoTiles.removeAll(dormantTiles);
        // HashMap values come in no fixed order, so this list does not follow tile order.
        mCreoSprites.addAll(mCreoSpritesMap.values());
    }
    
    public ArrayList<CreoWorldSprite> getActiveCreoSprites(){
    	return mCreoSprites;
    }
    
    public boolean removeActiveCreoSprites(CreoWorldSprite pRemove){
    	return mCreoSprites.remove(pRemove);
    }
   
    public boolean addActiveCreoSprites(CreoWorldSprite pAdd){
    	return mCreoSprites.add(pAdd);
    }

    public void attachCreoSprites()
    {
        // A cutscene may finish between load and attach, so its state is checked again. Such
        // sprites leave mCreoSprites but stay in mCreoTiles and mCreoSpritesMap.
        final int length = mCreoTiles.size();
        for ( int i = 0; i < length; i ++ )
        {
            final TiledMapTileLayer.Cell iTile = mCreoTiles.get(i);
            final CreoWorldSprite creoSprite = mCreoSpritesMap.get(iTile);
            if (creoSprite.getCutscene() != null && (creoSprite.getCutscene().isCompleted(mContext) ||
                    !creoSprite.getCutscene().isActive(mContext)) ){
            	mCreoSprites.remove(creoSprite);
            }
           else{
                // Adds the sprite to the world scene's current TMX map, not to mTMXmapLoader.
                mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(mCreoSpritesMap.get(iTile));
                setTraverse(creoSprite);

                if ( creoSprite.getFunction()!= null){
                    applyAction(iTile,mCreoSpritesMap.get(iTile),mContext.mSceneManager.mWorldScene.getPlayerSprite());
                }
        } }
     }

    /**
     * Starts movement or animation from the sprite's function. Path types go through
     * mapLoaderPaths, and the player sprite is passed on to it.
     */
    private void applyAction(TiledMapTileLayer.Cell pTile, CreoWorldSprite pOverworldSprite,
    PlayerWorldSprite pPlayerSprite){
    	switch (pOverworldSprite.getFunction()){
	    	case BATTLE:
                mCreoSpritesMap.get(pTile).animateSpriteBattle(getCreoDirection(pTile));
                break;
	    	case LOOKOUT:
	    		mapLoaderPaths.registerRandomDirection(mContext, pOverworldSprite, pPlayerSprite, false, true, true);
	    		break;
	    	case ROAM1:
	    		mapLoaderPaths.registerContinuousPath(mContext, ENPC_Path_ID.SMALL_SQUARECW, pOverworldSprite, pPlayerSprite);
	    		break;
	    	case ROAM2:
	    		mapLoaderPaths.registerContinuousPath(mContext, ENPC_Path_ID.SMALL_SQUARECCW, pOverworldSprite, pPlayerSprite);
	    		break;
	    	case ROAM3:
	    		mapLoaderPaths.registerContinuousPath(mContext, ENPC_Path_ID.STRAIGHT_HORIZ, pOverworldSprite, pPlayerSprite);
	    		break;
	    	case ROAM4:
	    		mapLoaderPaths.registerContinuousPath(mContext, ENPC_Path_ID.STRAIGHT_VERT, pOverworldSprite, pPlayerSprite);
	    		break;
	    	case ROAM5:
	    		mapLoaderPaths.registerInteruptedPath(mContext, ENPC_Path_ID.RANDOM1, pOverworldSprite, pPlayerSprite);
	    		break;
	    	case ROAM6:
	    		mapLoaderPaths.registerInteruptedPath(mContext, ENPC_Path_ID.RANDOM2, pOverworldSprite, pPlayerSprite);
	    		break;
	    	case ROAM7:
	    		mapLoaderPaths.registerInteruptedPath(mContext, ENPC_Path_ID.RANDOM3, pOverworldSprite, pPlayerSprite);
	    		break;
	    	default:
	    		// STAND and NONE idle facing the tile's DIRECTION, with a random float in [0.3,
	    		// 1.3) as the second argument.
	    		mCreoSpritesMap.get(pTile).animateSprite(getCreoDirection(pTile), 0.3f + EvoCreoMain.mRandom.nextFloat(),
                        -1);
	    }
    }

    public void removeCreo(CreoWorldSprite pCreoSprite)
    {
        // Recovers the tile from the spawn point set in load(). Y is exact (row*20 / 20). X
        // truncates: spawn 100 gives 100/32 = 3. This finds the right column only while the scaled
        // sprite is at most 32 pixels wide; a 40-wide sprite spawns at 92, giving column 2.
        final int row = (int)(pCreoSprite.getSpawnY() / 20.0F),
                  col = (int)(pCreoSprite.getSpawnX() / 32.0F);
        final TiledMapTileLayer.Cell creoTile = mContext.mSceneManager.mWorldScene.getGroundLayer().getCell(col,row);

        mCreoTiles.remove(creoTile);
        mCreoSpritesMap.remove(creoTile);

        // The entry uses the same row, column, map-ID layout that load() reads back.
        final String temp[] = new String[3];
        temp[TILE_ROW] = Integer.toString(row);
        temp[TILE_COLUMN] = Integer.toString(col);
        temp[TILE_MAP_ID] = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().toString();

        // Only tiles whose REMOVE property is "true" stay dormant; the others spawn again on the
        // next load.
        if( getCreoRemove(creoTile) ) {
            mContext.mSaveManager.MAP_CREO_DORMANT.add(temp);
        }
        mCreoSprites.remove(pCreoSprite);

        // Takes the actor off the stage and clears it, then deletes its grass handler if it has
        // one.
        pCreoSprite.remove();
        pCreoSprite.clear();
        if ( pCreoSprite.getGrassHandler() != null ){
            pCreoSprite.getGrassHandler().delete();
   		}
    }
   /*============================
       H E L P E R   M E T H O D
   ============================*/

    public ECreo_Action getCreoAction(TiledMapTileLayer.Cell pTiledMapTile){
    	final MapProperties property = mCreoMap.get(pTiledMapTile);
    	if ( property.containsKey(ACTION)){
    		return ECreo_Action.valueOf((String) property.get(ACTION));
    	}
    	return ECreo_Action.STAND;
    }

    /**
     * Falls back to DOWN when the tile has no DIRECTION; an unknown name throws
     * IllegalArgumentException.
     */
    public EDirections getCreoDirection(TiledMapTileLayer.Cell pTiledMapTile){
    	final MapProperties property = mCreoMap.get(pTiledMapTile);
    	if ( property.containsKey(DIRECTION)){
    		return EDirections.valueOf((String) property.get(DIRECTION));
    	}
    	return EDirections.DOWN;
    }

 	/**
 	 * Boolean.parseBoolean gives true only for "true" in any letter case; any other value and a
 	 * missing key both give false.
 	 */
 	final boolean getCreoRemove(TiledMapTileLayer.Cell pCreoTile ){
        final MapProperties property = mCreoMap.get(pCreoTile);

        if ( property.containsKey(REMOVE)){
            return Boolean.parseBoolean((String) property.get(REMOVE));
        }
        return false;
    }

    /**
     * Finds the tile from the spawn point the same way removeCreo does, so the same width limit
     * holds.
     */
    public boolean getCreoEncountered(CreoWorldSprite pCreoSprite){
        final int row =(int) ((pCreoSprite.getSpawnY()) / 20.0F),
                  col=(int) ((pCreoSprite.getSpawnX()) / 32.0F);
        final TiledMapTileLayer.Cell creoTile = mContext.mSceneManager.mWorldScene.getGroundLayer().getCell(col,row);
        MapProperties property = mCreoMap.get(creoTile);

        if ( property.containsKey(ENCOUNTERED)){
            return Boolean.parseBoolean((String) property.get(ENCOUNTERED));
        }
        return false;
    }

    /**
     * Builds a language key from the TEXT number: TEXT "03" gives "WorldCreoGeneralText3". A
     * non-numeric TEXT throws NumberFormatException, and a missing TEXT uses key 1.
     */
    public String getCreoText(CreoWorldSprite pCreoSprite){
        final int row =(int) ((pCreoSprite.getSpawnY()) / 20.0F),
                  col=(int) ((pCreoSprite.getSpawnX()) / 32.0F);
        final TiledMapTileLayer.Cell creoTile = mContext.mSceneManager.mWorldScene.getGroundLayer().getCell(col,row);
        MapProperties property = mCreoMap.get(creoTile);

        final String prefix = "WorldCreoGeneralText";
        if ( property.containsKey(TEXT)){
            return mContext.mLanguageManager.getString(prefix +
                    Integer.parseInt((String) property.get(TEXT)));
        }
        return mContext.mLanguageManager.getString(prefix + "1");
    }
   
   /**
    * Resolves a tile's species. A CREO value that is an ECreo_ID name is used as is and marked
    * prime. Any other value is parsed as a zone number (0 if it is not numeric), and the first
    * creo of that zone's encounter list is taken. Without a CREO key, mCreo stays null.
    */
   private class retrieveWildCreo
   {
        private boolean mIsPrime;
        private ECreo_ID mCreo;

      public retrieveWildCreo( TiledMapTileLayer.Cell pTiledMapTile)
      {
          MapProperties property = mCreoMap.get(pTiledMapTile);
          if (property.containsKey(CREO))
          {
            try{

                mCreo = ECreo_ID.valueOf((String) property.get(CREO));
                this.mIsPrime = true;
             }
            catch ( IllegalArgumentException e ){
                int zoneNumber =0 ;

                try{
                    zoneNumber = Integer.parseInt((String) property.get(CREO));
                } catch ( NumberFormatException enf ){
                    enf.printStackTrace();
                }

                final Iterator<Creo> encounterIterator = mContext.mWildEncounterManager.getWildEncounterCreoList(mTMXmapLoader.getMapIndex(),
                        zoneNumber);

                // next() throws NoSuchElementException if the zone's encounter list is empty.
                mCreo = encounterIterator.next().getID();
                this.mIsPrime = false;
            }

          } }
    }

    /**
     * Lets the sprite cross terrain. The location type of its third location tile decides; water,
     * cave water, sky, canyon and lava call traverseCreo(), and every other type leaves the sprite
     * unchanged.
     */
    private void setTraverse(CreoWorldSprite pSprite)
    {
        final ELocation_Type location = mTMXmapLoader.getLocationType(pSprite.getLocationTiles()[2]);
        switch (location)
        {
            case WATER:
            case WATER_CAVE_WATER:
            case SKY:
            case CANYON:
            case LAVA:
                pSprite.traverseCreo();
                break;
        }
    }
}
