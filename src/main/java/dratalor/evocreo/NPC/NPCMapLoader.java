/*
 * Builds the NPC sprites for the current Tiled map. loadNPCs reads each NPC object's properties
 * from the map loader, merges them with the NPC records the main context holds for this map index,
 * and drops NPCs whose cutscene is completed or inactive. It passes each remaining NPC to
 * prepareNPC, which places the sprite, mounts it on a creature on water, lava, sky or canyon
 * tiles, and registers its movement. Three collections share the results: the attach list holds
 * every prepared sprite, the collision list holds only visible ones, and the ID map indexes them.
 * attachNPCs and enableAstar only see what an earlier loadNPCs produced.
 */
package dratalor.evocreo.NPC;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Path_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.WildEncounterManager;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.mapLoaderPaths;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NPCMapLoader
{
    protected static final String TAG = "NPCMapLoader";
    /**
     * Property keys read from each NPC map object in loadNPCs; their values are parsed as enum
     * constant names, integers or booleans.
     */
    protected static final String NPC = "NPC";
    protected static final String SPAWN = "SPAWN";
    protected static final String PATH = "PATH";
    protected static final String PATH_BROKEN = "PATH_BROKEN";
    protected static final String FUNCTION = "FUNCTION";
    protected static final String CUTSCENE = "CUTSCENE";
    protected static final String CUTSCENE_TRIGGER = "CUTSCENE_TRIGGER";
    protected static final String HOMING_DIR = "HOMING_DIR";
    protected static final String RANDOM_DIR = "RANDOM_DIR";
    protected static final String TYPE = "TYPE";
    protected static final String WORLD_TEXT = "WORLD_TEXT";
    /**
     * SIBLING is compared against the TYPE value rather than used as a key, while VISIBLE is a key
     * whose value decides whether the sprite joins the collision list.
     */
    private static final String SIBLING = "SIBLING";
    private static final String VISIBLE = "VISIBLE";
    protected static final int ContinuousLoop = -1;
    //LOCAL
    private List<NPCWorldSprite> mNPCCollisionSprites;
    /**
     * Unlike the collision list above, which holds only visible sprites, this one holds every
     * sprite prepareNPC built; attachNPCs, hideNPC and delete walk it.
     */
    private List<NPCWorldSprite> mNPCSpritesToAttach;
    /**
     * Keyed by NPC ID, so a second sprite with the same ID replaces the earlier map entry while
     * both stay in the lists.
     */
    private HashMap<ENPC_ID, NPCWorldSprite> mNPCSpriteMap;
    private TiledMapTileLayer mGroundLayer;
    private PlayerWorldSprite mPlayerSprite;
    private List<NPC> mNPCs;
    private TMXMapLoader mTMXMapLoader;
    private EvoCreoMain mContext;
    private boolean mCancelTimer;
    private HashMap<ENPC_ID, ECutscene> mNPCCutsceneMap;

    /**
     * Only stores references and creates empty collections; no NPC exists until loadNPCs runs.
     */
    public NPCMapLoader(
            TMXMapLoader pTMXMapLoader,
            PlayerWorldSprite pPlayerSprite,
            EvoCreoMain pMain){
        this.mContext = pMain;
        this.mTMXMapLoader = pTMXMapLoader;
        this.mGroundLayer = pTMXMapLoader.getTMXMapLayer(0);
        this.mPlayerSprite = pPlayerSprite;
        this.mNPCCollisionSprites = new ArrayList<NPCWorldSprite>();
        this.mNPCSpritesToAttach = new ArrayList<NPCWorldSprite>();
        this.mNPCSpriteMap = new HashMap<ENPC_ID, NPCWorldSprite>();
        this.mNPCCutsceneMap = new HashMap<ENPC_ID, ECutscene>();
    }

    /**
     * All cleanup sits inside the null check on the attach list, and that list is nulled here, so
     * a second call only sets mCancelTimer again.
     */
    public void delete(){
        mCancelTimer = true;
        if(mNPCSpritesToAttach != null){
            for(int i=0;i<mNPCSpritesToAttach.size();i++){
                // Each pending sprite is deleted, visible or not, because the collision list is a
                // subset of this one.
                mNPCSpritesToAttach.get(i).delete();
            }
            mNPCSpritesToAttach.clear();
            mNPCSpritesToAttach = null;
            mNPCCollisionSprites.clear();
            mNPCCollisionSprites = null;
            mNPCSpriteMap.clear();
            mNPCSpriteMap = null;
            mNPCCutsceneMap.clear();
            mNPCCutsceneMap = null;
            mGroundLayer = null;
            mPlayerSprite = null;
            if(mNPCs != null) mNPCs.clear();
            mNPCs = null;
            mTMXMapLoader = null;
            mContext = null;
        }
    }

    public void loadNPCs()
    {
        // mNPCs stays null unless the context holds an NPC map for this map index.
        mNPCs = null;
        if(mNPCCollisionSprites == null){
            this.mNPCCollisionSprites = new ArrayList<NPCWorldSprite>();
        }else{
            this.mNPCCollisionSprites.clear();
        }
        if(mNPCSpritesToAttach == null){
            this.mNPCSpritesToAttach = new ArrayList<NPCWorldSprite>();
        }else{
            this.mNPCSpritesToAttach.clear();
        }
        if(mNPCSpriteMap == null){
            this.mNPCSpriteMap = new HashMap<ENPC_ID, NPCWorldSprite>();
        }else{
            this.mNPCSpriteMap.clear();
        }
        if(mNPCCutsceneMap == null){
            this.mNPCCutsceneMap = new HashMap<ENPC_ID, ECutscene>();
        }else{
            this.mNPCCutsceneMap.clear();
        }
        if(mContext.getNPCFullMap(mTMXMapLoader.getMapIndex())!=null){
            if(mContext.getNPCFullMap(mTMXMapLoader.getMapIndex()).values()!=null){
                mNPCs = new ArrayList<NPC>(mContext.getNPCFullMap(mTMXMapLoader.getMapIndex()).values());
            }
        }

        // For each NPC cutscene found on any cutscene tile, each of its NPC IDs is mapped to that
        // cutscene; when an ID appears in several, the last one processed wins.
        ArrayList<TiledMapTileLayer.Cell> cutSceneTiles = mTMXMapLoader.getCutsceneTiles();
        int csLength = cutSceneTiles.size();
        for(int i=0;i<csLength;i++){
            TiledMapTileLayer.Cell csTile = cutSceneTiles.get(i);
            for(ECutscene cutscene:mTMXMapLoader.getCutsceneID(csTile)){
                if(cutscene.isNPCutscene()){
                    for(int j=0;j<cutscene.getNPC().length;j++){
                        mNPCCutsceneMap.put( cutscene.getNPC()[j],cutscene);
                    }
                }
            }
        }
        // A single map cell may carry several property sets, and each one yields at most one NPC.
        for(TiledMapTileLayer.Cell iTile:this.mTMXMapLoader.getNPCMap().keySet()){
            Collection<MapProperties> iNPCs = this.mTMXMapLoader.getNPCMap().get(iTile);

            for(MapProperties iNPCProperties:iNPCs){
                ENPC_ID iNPCid = null;
                ENPC_Type iNPCType = null;
                // Defaults used when a property is absent: facing DOWN, no path, no function,
                // visible, world-text stage 1.
                EDirections iNPCSpawn = EDirections.DOWN; //PLACEHOLDER
                ENPC_Path_ID iNPCPath= ENPC_Path_ID.NONE; //PLACEHOLDER
                ENPC_Function iNPCFunction= ENPC_Function.NONE; //PLACEHOLDER
                ECutscene iNPCCutscene = null;
                boolean iNPCPathBroken = false;
                boolean iNPCRandomDir = false;
                boolean iNPCHoming = false;
                boolean iNPCVisible = true;
                int iNPCWorldText = 1;
                Iterator<String> list = iNPCProperties.getKeys();
                try{
                    while(list.hasNext()){
                        String iProperty = list.next();
                        // The x and y keys hold the object's position and are skipped; every other
                        // key is tested against each property name in turn.
                        if(!iProperty.equals("x")){
                            if(!iProperty.equals("y")){
                                if(iProperty.equals(NPC)){
                                    iNPCid = ENPC_ID.valueOf(iNPCProperties.get(iProperty,String.class));
                                }

                                if(iProperty.equals(SPAWN)){
                                    iNPCSpawn = EDirections.valueOf(iNPCProperties.get(iProperty, String.class));
                                }

                                if(iProperty.equals(PATH)){
                                    iNPCPath = ENPC_Path_ID.valueOf(iNPCProperties.get(iProperty,String.class));
                                }

                                if(iProperty.equals(CUTSCENE)){
                                    iNPCCutscene = ECutscene.valueOf(iNPCProperties.get(iProperty,String.class));
                                }

                                // Whatever order the keys come in, CUTSCENE wins over
                                // CUTSCENE_TRIGGER: the trigger is ignored once CUTSCENE is set,
                                // and a later CUTSCENE overwrites it.
                                if(iNPCCutscene == null){
                                    if(iProperty.equals(CUTSCENE_TRIGGER)){
                                        iNPCCutscene = ECutscene.valueOf(iNPCProperties.get(iProperty,String.class));
                                    }
                                }

                                if(iProperty.equals(WORLD_TEXT)){
                                    // A non-numeric value throws NumberFormatException, which the
                                    // outer catch reports, skipping this NPC.
                                    iNPCWorldText = Integer.parseInt(iNPCProperties.get(iProperty,String.class));
                                }

                                // When the FUNCTION value is not an ENPC_Function name, the same
                                // value is tried as an ECutscene name; if that fails too, the
                                // outer catch skips the NPC.
                                try{
                                    if(iProperty.equals(FUNCTION)){
                                        iNPCFunction = ENPC_Function.valueOf(iNPCProperties.get(iProperty,String.class));
                                    }
                                }catch(Exception e){
                                    iNPCCutscene = ECutscene.valueOf(iNPCProperties.get(iProperty,String.class));
                                }

                                // When the TYPE value is not an ENPC_Type name, "SIBLING" resolves
                                // through GeneralMethods.getSiblingType and any other value
                                // becomes BUSINESSMAN.
                                try{
                                    if(iProperty.equals(TYPE)){
                                        iNPCType = ENPC_Type.valueOf(iNPCProperties.get(iProperty,String.class));
                                    }
                                }catch(Exception e){
                                    if(iNPCProperties.get(iProperty,String.class).equals(SIBLING)){
                                        iNPCType = GeneralMethods.getSiblingType(mContext);
                                    }else{
                                        iNPCType = ENPC_Type.BUSINESSMAN;
                                    }
                                }

                                if( iProperty.equals(PATH_BROKEN)){
                                    // Boolean.parseBoolean yields true only for "true" in any
                                    // letter case; every other value, including a typo, reads as
                                    // false.
                                    iNPCPathBroken = Boolean.parseBoolean(iNPCProperties.get(iProperty,String.class));
                                }

                                if(iProperty.equals(RANDOM_DIR)){
                                    iNPCRandomDir = Boolean.parseBoolean(iNPCProperties.get(iProperty,String.class));
                                }

                                if(iProperty.equals(HOMING_DIR)){
                                    iNPCHoming = Boolean.parseBoolean(iNPCProperties.get(iProperty,String.class));
                                }

                                if(iProperty.equals(VISIBLE)){
                                    iNPCVisible = Boolean.parseBoolean(iNPCProperties.get(iProperty,String.class));
                                }
                            }
                        }

                    }
                    // Without a TYPE key, the type is taken from the constant with the same name
                    // as the NPC ID; if no such ENPC_Type exists, valueOf throws and the NPC is
                    // skipped.
                    if(iNPCType == null){
                        if(iNPCid != null){
                            iNPCType = ENPC_Type.valueOf(iNPCid.toString());
                        }
                    }else{
                        //ALREADY ASSIGNED LAST FOR LOOP
                    }
                    // A missing ID or type is thrown as an exception so the outer catch reports
                    // this object and the loop moves on to the next one.
                    if(iNPCid == null || iNPCType == null){
                        throw new NullPointerException("Make sure all NPCs on the map have an ID and a Type!");
                    }
                    // Reuses the context's record for this ID, keeping its saved state. A missing
                    // map for this index throws, the exception is swallowed, and iNPC stays null.
                    NPC iNPC = null;
                    try {
                        HashMap<ENPC_ID,NPC> npcList =  mContext.getNPCFullMap(mTMXMapLoader.getMapIndex());
                        iNPC = npcList.get(iNPCid);
                    }catch(Exception e){
                    }

                    if(iNPCFunction != null){
                        if(iNPCFunction.equals(ENPC_Function.GM)){
                        }
                    }

                    // A cutscene NPC whose cutscene is completed or not active gets no sprite. If
                    // completed, its stored record still takes the WORLD_TEXT stage, so WORLD_TEXT
                    // 3 sets stage 3 with nothing shown.
                    if(iNPCCutscene != null){
                        if(iNPCCutscene.isCompleted(mContext)||!iNPCCutscene.isActive(mContext)){
                            if(iNPC != null){
                                if(iNPCCutscene.isCompleted(mContext)){
                                    iNPC.setTextStage(iNPCWorldText);
                                }
                            }
                            continue;
                        }
                    }

                    // A fresh NPC with empty lists is made only for non-ENCOUNTER functions. An
                    // ENCOUNTER NPC without a record leaves iNPC null, and the setters below throw
                    // into the catch that reports the NPCdata message.
                    if(iNPC == null){
                        if(iNPCFunction != ENPC_Function.ENCOUNTER) {
                            iNPC = new NPC(this.mContext, iNPCid, 0, iNPCCutscene, new ArrayList<>(), new ArrayList<NPCPullParser.npcCreo>());
                        }
                    }

                    iNPC.setCutscene(iNPCCutscene);
                    iNPC.setFunction(iNPCFunction);
                    iNPC.setHoming(iNPCHoming);
                    iNPC.setPath(iNPCPath);
                    iNPC.setRandomDirection(iNPCRandomDir);
                    iNPC.setSpawnDirection(iNPCSpawn);
                    iNPC.setType(iNPCType);
                    iNPC.setPathBroken(iNPCPathBroken);

                    // Evaluated as "no saved stage" OR "function is none of ENCOUNTER,
                    // REWARD_ENCOUNTER, ITEM". Only those three functions keep a stage already
                    // held by the save manager; every other NPC is reset to WORLD_TEXT.
                    if(!mContext.mSaveManager.NPC_TEXT_STAGE.containsKey(iNPC.getNPC_ID())||
                       !iNPC.getFunction().equals(ENPC_Function.ENCOUNTER)&&!iNPC.getFunction().equals(ENPC_Function.REWARD_ENCOUNTER)&&
                       !iNPC.getFunction().equals(ENPC_Function.ITEM)){
                        //ONLY FOR ENCOUNTERABLES should have different textstage
                        iNPC.setTextStage(iNPCWorldText);
                    }

                    // An ENCOUNTER NPC not yet encountered is reset to the map stage even when a
                    // stage was saved.
                    if(!iNPC.hasEncountered()&&iNPC.getFunction().equals(ENPC_Function.ENCOUNTER)){
                        iNPC.setTextStage(iNPCWorldText);
                    }
                    prepareNPC(iNPC, iTile, iNPCVisible);

                }catch(Exception e){
                    // The failure is printed and sent through the facade, and the loop continues,
                    // so one bad object does not stop the remaining NPCs from loading.
                    String msg = "Add this NPC "+ iNPCProperties.get(NPC, String.class)+" from map: "+
                            mTMXMapLoader.getMapIndex()+ " . If this is a cutscene NPC and it is encounterable then make sure its creos are in NPCdata";
                    e.printStackTrace(System.err);
                    mContext.mFacade.sendExceptionMessage("NPCMapLoader",msg,e);
                }
            }
        }
    }

    /**
     * Returns the live collision list, which holds visible sprites only; changes made by callers
     * affect this loader.
     */
    public List<NPCWorldSprite> getNPCSprites()
    {
        return this.mNPCCollisionSprites;
    }
    public HashMap<ENPC_ID, NPCWorldSprite> getNPCSpriteMap(){
        return  this.mNPCSpriteMap;
    }
    /**
     * Collects element 0 of each visible sprite's location tiles, in collision-list order.
     */
    public ArrayList<TiledMapTileLayer.Cell> getNPCSpritesTiles(){
        ArrayList<TiledMapTileLayer.Cell> lTiles = new ArrayList<TiledMapTileLayer.Cell>();
        int arrayLength = mNPCCollisionSprites.size();
        for(int i=0;i<arrayLength;i++){
            lTiles.add(mNPCCollisionSprites.get(i).getLocationTiles()[0]);
        }
        return lTiles;
    }
    public EDirections getNPCSpriteDirection(OverWorldSprite pNPCSprite){
        return EDirections.getSpriteDirection(pNPCSprite);
    }
    /**
     * Only sprites whose first location tile is behind the top layer change: true hides them,
     * false shows them. The collision list is left as it is.
     */
    public void hideNPC(boolean pHideNPC)
    {
        int len = mNPCSpritesToAttach.size();
        for (int i=0;i<len;i++){
            if(mTMXMapLoader.isBehindTopLayer(mNPCSpritesToAttach.get(i).getLocationTiles()[0])){
                mNPCSpritesToAttach.get(i).setVisible(!pHideNPC);
            }
        }
    }

    /**
     * The mount is chosen from the location type of element 2 of the sprite's location tiles; any
     * type other than water, lava, sky or canyon leaves the sprite unmounted.
     */
    private void setMounted(NPCWorldSprite pNPCSprite){
        Creo mountCreo = null;
        ELocation_Type location = mTMXMapLoader.getLocationType(pNPCSprite.getLocationTiles()[2]);

        switch (location) {
            case WATER:
            case WATER_CAVE_WATER:
                // An ENCOUNTER NPC generates its party and rides the first party creature with
                // SWIM. Other NPCs ride an ONGADRA at this map's wild-encounter level.
                if(pNPCSprite.getNPC().getFunction().equals(ENPC_Function.ENCOUNTER)){
                    pNPCSprite.getNPC().generateParty(mTMXMapLoader.getMapIndex());
                    Creo[] party = pNPCSprite.getNPC().getParty();
                    for(Creo iCreo:party){
                        if(iCreo != null) {
                            if(iCreo.mAttachedAbilities.contains(ECreo_Abilities.SWIM)){
                                mountCreo = iCreo;
                                break;
                            }else{
                                //CONTINUE
                            }
                        }else{
                            //CONTINUE
                        }
                    }
                    if(mountCreo == null){
                        // This runs after prepareNPC has stored the sprite, so the throw leaves it
                        // in the attach list and ID map but out of the collision list and with no
                        // movement registered.
                        throw new IllegalArgumentException("The encounter NPC: "+pNPCSprite.getNPC().getNPC_ID()+" must have a single Creo with SWIM!");
                    }
                }else{
                    mountCreo = new Creo(ECreo_ID.ONGADRA,WildEncounterManager.getWildCreoLevel(mTMXMapLoader.getMapIndex()),false,mContext);
                }
                pNPCSprite.attachTrailingCreoMapSwitch(mountCreo,pNPCSprite.getDirection(),false,mTMXMapLoader);
                pNPCSprite.mount();
                break;
            case LAVA:
                // Same rule as water, with LAVA_SURF required from an ENCOUNTER party and FYRU
                // used otherwise.
                if(pNPCSprite.getNPC().getFunction().equals(ENPC_Function.ENCOUNTER)){
                    pNPCSprite.getNPC().generateParty(mTMXMapLoader.getMapIndex());
                    Creo[] party = pNPCSprite.getNPC().getParty();
                    for(Creo iCreo:party){
                        if(iCreo != null) {
                            if(iCreo.mAttachedAbilities.contains(ECreo_Abilities.LAVA_SURF)){
                                mountCreo = iCreo;
                                break;
                            }else{
                                //CONTINUE
                            }
                        }else{
                            //CONTINUE
                        }
                    }
                    if(mountCreo == null){
                        throw new IllegalArgumentException("The encounter NPC: "+pNPCSprite.getNPC().getNPC_ID()+" must have a single Creo with LAVA SURF!");
                    }
                }else{
                    mountCreo = new Creo(ECreo_ID.FYRU,WildEncounterManager.getWildCreoLevel(mTMXMapLoader.getMapIndex()),false,mContext);
                }
                pNPCSprite.attachTrailingCreoMapSwitch(mountCreo,pNPCSprite.getDirection(),false,mTMXMapLoader);
                pNPCSprite.mount();
                break;
            case SKY:
            case CANYON:
                // Each party creature is checked for FLY, then GLIDE, in party order, so the first
                // creature with either ability becomes the mount. Non-encounter NPCs ride an
                // ILLUVIAN at fixed level 100 instead of the map's wild level.
                if(pNPCSprite.getNPC().getFunction().equals(ENPC_Function.ENCOUNTER)){
                    String msg = "NPC: "+pNPCSprite.getNPC().getName()+" Map: "+mTMXMapLoader.getMapIndex();
                    mContext.mFacade.logMessage("NPCMapLoader",msg);
                    pNPCSprite.getNPC().generateParty(mTMXMapLoader.getMapIndex());
                    Creo[] party = pNPCSprite.getNPC().getParty();
                    for(Creo iCreo:party){
                        if(iCreo != null) {
                            if(iCreo.mAttachedAbilities.contains(ECreo_Abilities.FLY)){
                                mountCreo = iCreo;
                                break;
                            }else if(iCreo.mAttachedAbilities.contains(ECreo_Abilities.GLIDE)){
                                mountCreo = iCreo;
                                break;
                            }else{
                                //CONTINUE
                            }
                        }else{
                            //CONTINUE
                        }
                    }
                    if(mountCreo == null){
                        throw new IllegalArgumentException("The encounter NPC: "+pNPCSprite.getNPC().getNPC_ID()+" must have a single Creo with FLY or GLIDE!");
                    }
                }else{
                    mountCreo = new Creo(ECreo_ID.ILLUVIAN,100,false,mContext);
                }
                pNPCSprite.attachTrailingCreoMapSwitch(mountCreo,pNPCSprite.getDirection(),false,mTMXMapLoader);
                pNPCSprite.mount();
                break;
            default: //LAND NPCs needs no mounts;
                break;
        }
    }

    /**
     * Builds, positions, mounts and registers one sprite. It is public, so callers can add an NPC
     * outside loadNPCs; the sprite still needs attachNPCs to reach the stage.
     */
    public void prepareNPC(NPC iNPC, TiledMapTileLayer.Cell iTile,boolean pIsVisible){
        NPCWorldSprite npcSprite = new NPCWorldSprite(iNPC,mContext);
        Vector2 location = this.mTMXMapLoader.mCellLocation.get(iTile);
        // Cell coordinates are scaled by 32 and 20 and truncated, so a cell location of (3.5, 2)
        // gives a spawn of (112, 40).
        int x = (int) (location.x * 32.0F);
        int y = (int) (location.y * 20.0F);
        npcSprite.setSpawn(x, y);
        npcSprite.setDirection(iNPC.getSpawnDirection());
        npcSprite.setPathHandler(mTMXMapLoader);
        npcSprite.setGrassHandler(mTMXMapLoader);
        // The sprite is stored before setMounted runs, so a failed mount still leaves it in the
        // attach list and the ID map.
        this.mNPCSpritesToAttach.add(npcSprite);
        this.mNPCSpriteMap.put(npcSprite.getNPC_ID(), npcSprite);
        this.setMounted(npcSprite);
        this.setNPCVisible(npcSprite, pIsVisible);

        // Movement is chosen in priority order: a continuous path when the pattern yields a path
        // from the spawn and the path is not broken, then random facing, then an interrupted path.
        // A broken-path NPC that also has RANDOM_DIR therefore gets random facing.
        if((mapLoaderPaths.getPath(npcSprite.getNPC().getPathPattern(),
                npcSprite.getSpawnX(), npcSprite.getSpawnY()) != null) && !iNPC.hasBrokenPath()){
            mapLoaderPaths.registerContinuousPath(mContext,npcSprite.getNPC().getPathPattern(),npcSprite,this.mPlayerSprite);
        }else if(iNPC.getRandomDirection()){
            mapLoaderPaths.registerRandomDirection(mContext,npcSprite,this.mPlayerSprite,iNPC.getHoming(),false,false);
        }else if(iNPC.hasBrokenPath()) {
            mapLoaderPaths.registerInteruptedPath(mContext,npcSprite.getNPC().getPathPattern(),npcSprite,this.mPlayerSprite);
        }else{
            //DONT REGISTER ANYTHING
        }
        // Crowd NPCs start their cheer right after their movement is registered.
        if(iNPC.getFunction().equals(ENPC_Function.CROWD)){
            npcSprite.cheer();
        }
    }

    /**
     * There is no duplicate check, so calling this twice with true adds the sprite to the
     * collision list twice; false removes one occurrence.
     */
    public void setNPCVisible(NPCWorldSprite pNPCSprite,boolean pIsVisible){
        pNPCSprite.setVisible(pIsVisible);
        if(pIsVisible){
            this.mNPCCollisionSprites.add(pNPCSprite);
        }else{
            this.mNPCCollisionSprites.remove(pNPCSprite);
        }
    }

    /**
     * Every prepared sprite becomes an actor on the map, hidden ones included, so any of them can
     * later be shown with setNPCVisible.
     */
    public void attachNPCs()
    {
        int NPCLength = mNPCSpritesToAttach.size();
        for (int i=0;i<NPCLength;i++){
            this.mTMXMapLoader.mTMXMap.addActor(this.mNPCSpritesToAttach.get(i));
        }
    }

    /**
     * Only visible sprites whose function is CUTSCENE or NONE get A* pathing, each with the value
     * 12; call this after loadNPCs so the collision list is filled.
     */
    public void enableAstar(AstarPathMap pAstarPathMap,TMXMapLoader pTMXmapLoader)
    {
        int NPCLength = mNPCCollisionSprites.size();
        for (int i=0;i<NPCLength;i++){
            if(mNPCCollisionSprites.get(i).getNPC().getFunction().equals(ENPC_Function.CUTSCENE)||
                    mNPCCollisionSprites.get(i).getNPC().getFunction().equals(ENPC_Function.NONE)){
                mNPCCollisionSprites.get(i).enableAStarPath(pAstarPathMap, pTMXmapLoader, 12);
            }
        }
    }

    /**
     * Removes the sprite from the ID map and the collision list but not from the attach list, so
     * it stays on the stage and is still deleted by delete. Returns whether it was in the
     * collision list.
     */
    public boolean removeNPCSprite(NPCWorldSprite pNPC){
        if(pNPC == null) return false;
        this.mNPCSpriteMap.remove(pNPC.getNPC_ID());
        return this.mNPCCollisionSprites.remove(pNPC);
    }
}
