/*
 * Holds one non-player character's setup (identity, type, walking pattern, spawn facing, cutscene,
 * items and party definition) and derives its name, textures, dialogue and battle party from
 * shared game state. Dialogue is looked up in the language manager by keys built from the ID, a
 * text stage and sometimes a cutscene. Missing keys fall back to stage 1 or to the "BUG_TEXT"
 * string. Progress such as the text stage and the encountered flag lives in the save manager,
 * keyed by NPC ID and current world map, not on this object. generateParty must run before
 * getParty returns filled slots.
 */
package dratalor.evocreo.NPC;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.NPC.NPCPullParser.npcCreo;
import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Path_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class NPC {
    private static final String TAG = NPC.class.getSimpleName();

    private static final String TYPE = "TYPE";
    /**
     * Upper bound added to a scalable creo's mMinLevel, so a scaled level never exceeds mMinLevel
     * + 7 before the map shift is applied.
     */
    private static final int MAX_LEVEL = 7;
    
    private ENPC_ID mID;
    private ENPC_Function mNPCFunction;
    private ENPC_Path_ID mNPCPath; //The path pattern the NPC walks
    private boolean mBrokenPath;
    private boolean mRandomDirection;
    private boolean mHomingDirection;
    private ENPC_Type mNPCType;
    private EDirections mSpawnDirection; //Direction the npc will spawn in
    private EvoCreoMain mContext;
    private ArrayList<npcCreo> mNPCPartyCreoList;
    private int mDifficultyLevel; // determines this NPC's difficulty
    private List<HealthItem> mItems; //The items this NPC holds
    private TextureRegion[] mWorldTexture; //The world texture region of the npc
    private ECutscene mCutscene; //The cutscene the player will encounter when encountering this npc

    /**
     * Five slots matching the five-creo limit checked in the constructor; generateParty fills slot
     * i from definition i, so slots stay null where the definition list has null or is shorter.
     */
    private Creo[] mParty = {null,null,null,null,null};

    public NPC(EvoCreoMain pMain, ENPC_ID pID, int pDifficultyLevel , ECutscene pCutscene, List<HealthItem> pItems, ArrayList<npcCreo> pCreoList){
        // Delegates with a null type; generateParty, getNPCBattleTextureRegion and getName for IDs
        // containing "TYPE" dereference mNPCType, so setType has to supply one before those are
        // called.
        this(pMain, pID, null, pDifficultyLevel, pCutscene, pItems, pCreoList);
    }

    /**
     * Function, path, facing and movement flags start at neutral defaults (NONE, NONE, DOWN,
     * false) and are changed afterwards through the setters.
     */
    public NPC(EvoCreoMain pMain, ENPC_ID pID, ENPC_Type pNPCType, int pDifficultyLevel, ECutscene pCutscene, List<HealthItem> pItems, ArrayList<npcCreo> pCreoList){
        mID = pID;
        mNPCFunction = ENPC_Function.NONE;
        mNPCType = pNPCType;
        mSpawnDirection = EDirections.DOWN;
        mNPCPath = ENPC_Path_ID.NONE;
        mCutscene = pCutscene;
        mBrokenPath = false;
        mRandomDirection = false;
        mHomingDirection = false;
        mNPCPartyCreoList = pCreoList;
        mDifficultyLevel = pDifficultyLevel;
        mItems = pItems;
        mContext = pMain;

        // More than five definitions cannot fit mParty, so construction fails with an Error; a
        // null list passes here but generateParty calls size() on it.
        if(mNPCPartyCreoList != null && mNPCPartyCreoList.size() > 5){
            throw new Error("Cannot have " + mNPCPartyCreoList.size() + " creos in a party!");
        }
    }

    public ENPC_ID getNPC_ID() {
        return mID;
    }

    /**
     * The sibling uses the player-chosen name from the save; generic IDs containing "TYPE" are
     * named after their ENPC_Type; all others after their own ID, formatted by WordUtil.
     */
    public String getName(){
        if(mID.equals(ENPC_ID.SIBLING)) {
            return mContext.mSaveManager.SIBLING_NAME;
        }else if(mID.toString().contains(TYPE)){
            return WordUtil.IDNameCaps(mNPCType.toString(), true);
        }else {
            return WordUtil.IDNameCaps(mID.toString(), true);
        }
    }

    public ENPC_Function getFunction(){
        return mNPCFunction;
    }

    /**
     * A texture set through setWorldTexture overrides everything; otherwise the sibling uses the
     * sibling type picked by GeneralMethods and every other NPC uses its ENPC_Type.
     */
    public TextureRegion[] getTextureRegion(EvoCreoMain pMain){
        if(mWorldTexture != null){
            return mWorldTexture;
        }else {
            if (mID.equals(ENPC_ID.SIBLING)) {
                return GeneralMethods.getSiblingType(pMain).getWorldTextureRegion(pMain);
            } else {
                return getNPCType().getWorldTextureRegion(pMain);
            }
        }
    }

    /**
     * Encounters are recorded per current map, so the same ID on another map is tracked
     * separately; a map with no list yet counts as not encountered.
     */
    public boolean hasEncountered(){
        EMap_ID map = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();

        ArrayList<ENPC_ID> lNPCEncounteredMap = mContext.mSaveManager.NPC_ENCOUNTERED.get(map);

        if (lNPCEncounteredMap == null){
            return false;
        }else{
            return lNPCEncounteredMap.contains(getNPC_ID());
        }
    }

    public int getCurrentTextStage(){
        if (mContext.mSaveManager.NPC_TEXT_STAGE.get(mID) != null){
            return mContext.mSaveManager.NPC_TEXT_STAGE.get(mID);
        }
        // Stage 1 is the default for any NPC whose stage was never saved.
        return 1;
    }

    public String getWorldText(){
        return getWorldText(Integer.toString(getCurrentTextStage()));
    }

    public String getWorldText(String pTextStage){
        // For stage 3 the key is "NPC_" + ID + "_WT_ST3"; if that key is absent in the current
        // language, the stage 1 key is used instead.
        String NPC_Text = "NPC_" + mID.toString() + "_WT_ST" + pTextStage;

    	if(getWorldTextExist(pTextStage) == false){
    		NPC_Text ="NPC_" + mID.toString() + "_WT_ST" + 1;
    	}
        // The thrown exception is caught by this block's own catch, so a missing key only prints a
        // stack trace and returns BUG_TEXT.
        try{
			if(mContext.mLanguageManager.getString(NPC_Text) == null){
	        	throw new NullPointerException("World text cannot be Null! ");        		
	        }else{
	        	return mContext.mLanguageManager.getString(NPC_Text);
	        }   		
    	}catch (Exception e){
    		e.printStackTrace();
    		return mContext.mLanguageManager.getString("BUG_TEXT");
    	}
    }

    public boolean getWorldTextExist(String pTextStage){
        String NPC_Text = "NPC_" + mID.toString() + "_WT_ST" + pTextStage;

        // Uses the two-argument lookup with the current language to test whether the key exists.
        return mContext.mLanguageManager.getString(NPC_Text, mContext.mLanguageManager.getLanguage()) != null;
    }

    public boolean getCutsceneTextExist(ECutscene pCutscene, String pTextStage){
        // Cutscene world text keys take the form "NPC_" + ID + "_WT_" + cutscene + "_CS" + stage.
        String NPC_Text = "NPC_" + mID.toString() + "_WT_" + pCutscene.toString() + "_CS" + pTextStage;

        return mContext.mLanguageManager.getString(NPC_Text, mContext.mLanguageManager.getLanguage()) != null;
    }

    public String getCutsceneText(ECutscene pCutscene, int pTextStage){ 	
        String NPC_Text = "NPC_" + mID.toString() + "_WT_" + pCutscene.toString() + "_CS" + pTextStage;
        try{
			if(mContext.mLanguageManager.getString(NPC_Text) == null){
				throw new NullPointerException("The NPC: " + mID.toString() + " does not have text at stage: " + NPC_Text);
	        }else{
	        	return mContext.mLanguageManager.getString(NPC_Text);
	        }   		
    	}catch (Exception e){
    		e.printStackTrace();
    		return mContext.mLanguageManager.getString("BUG_TEXT");
    	}
    }
    
    /**
     * Static form for callers that have only an ID; same key format and BUG_TEXT fallback as the
     * instance method.
     */
    public static String getCutsceneText(ENPC_ID pNPC_ID, ECutscene pCutscene, int pTextStage, EvoCreoMain pMain){
        String NPC_Text = "NPC_" + pNPC_ID.toString() + "_WT_" + pCutscene.toString() + "_CS" + pTextStage;

        try{
			if(pMain.mLanguageManager.getString(NPC_Text) == null){
				throw new NullPointerException("The NPC: " + pNPC_ID.toString() + " does not have text at stage: " + NPC_Text);
	        }else{
	        	return pMain.mLanguageManager.getString(NPC_Text);
	        }   		
    	}catch (Exception e){
    		e.printStackTrace();
    		return pMain.mLanguageManager.getString("BUG_TEXT");
    	}
    }

    /**
     * Unlike the other text getters, a missing key yields null rather than BUG_TEXT, so callers
     * must handle null.
     */
    public String getCutsceneBattleText(ECutscene pCutscene, int pTextStage){
        String NPC_Text = "NPC_" + mID.toString() + "_BT_" + pCutscene.toString() + "_CS" + pTextStage;
        if (mContext.mLanguageManager.getString(NPC_Text) != null){
            return mContext.mLanguageManager.getString(NPC_Text);
        }
        return null;
    }

    public String getBattleText(){
        return getBattleText(getCurrentTextStage());
    }

    public String getBattleText(int pTextStage){
        // Battle keys are "NPC_" + ID + "_BT" + stage with no fallback to stage 1; a missing stage
        // returns BUG_TEXT.
        String lNPC_BattleText_ID = "NPC_" + mID.toString() + "_BT" + pTextStage;

        try{
			if(mContext.mLanguageManager.getString(lNPC_BattleText_ID) == null){
	        	throw new NullPointerException("Battle text cannot be Null! ");
	        }else{
	        	return mContext.mLanguageManager.getString(lNPC_BattleText_ID);
	        }   		
    	}catch (Exception e){
    		e.printStackTrace();
    		return mContext.mLanguageManager.getString("BUG_TEXT");
    	}        
    }

    public ECutscene getCutscene(){
        return mCutscene;
    }

    public ENPC_Path_ID getPathPattern(){
        return mNPCPath;
    }

    public boolean hasBrokenPath(){
        return mBrokenPath;
    }

    public EDirections getSpawnDirection(){
        return mSpawnDirection;
    }

    public boolean getRandomDirection(){
        return mRandomDirection;
    }
    public boolean getHoming(){
        return mHomingDirection;
    }

    public ENPC_Type getNPCType(){
        return mNPCType;
    }
    
    public void generateParty(EMap_ID pLocation) {

    	mContext.mFacade.logMessage(TAG, "NPC: " + mID + " Map: " + mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
    	// The type's rank applies except on arena maps, which force fixed ranks from 3 up to 8,
    	// and the coliseum, which forces 10.
    	int rank = mNPCType.getCreoRank();
        switch (pLocation) {
        	case PLANTAE_ARENA: rank = 3; break;
        	case CARBON_ARENA: rank = 4; break;
        	case ELECTRON_ARENA: rank = 5; break;
        	case HYDRO_ARENA: rank = 6; break;
        	case MANTLE_ARENA: rank = 7; break;
        	case ATMOS_ARENA: rank = 8; break;
        	case COLISEUM: rank = 10; break;
        	default: break;
        }
        int normalSkillCounter = 0;

        //go through each creo
        for(int i = 0; i < mNPCPartyCreoList.size(); i++){
           // Reset per creo so each creo's normal moves start filling from slot 1.
           normalSkillCounter = 0;
            //get only creos that exist
            if(mNPCPartyCreoList.get(i) != null){
                //get the creo data
                npcCreo creoNPCData = mNPCPartyCreoList.get(i);
                //get the creo's level

                int creoLvl = creoNPCData.mLevel;

                // For scalable creos mLevel is an offset added to the highest level in the
                // player's party, then clamped to [mMinLevel, mMinLevel + 7]; e.g. best player
                // level 20, offset 2, mMinLevel 10 gives 22, capped to 17.
                if (creoNPCData.mScalable){
                    int levelIncrement = creoLvl;
                    // Slot 0 of the player party is read without a null check, so it must be
                    // filled.
                    creoLvl = mContext.mSaveManager.PLAYER_CREO_PARTY[0].mCurrentLevel;
                    int length = mContext.mSaveManager.PLAYER_CREO_PARTY.length;
                    for(int j = 0; j < length; j++)
                    {
                        if(mContext.mSaveManager.PLAYER_CREO_PARTY[j] != null && creoLvl < mContext.mSaveManager.PLAYER_CREO_PARTY[j].mCurrentLevel)
                        {
                            creoLvl =  mContext.mSaveManager.PLAYER_CREO_PARTY[j].mCurrentLevel;
                        }
                    }
                    creoLvl = creoLvl + levelIncrement;
                    if (creoLvl > (creoNPCData.mMinLevel + MAX_LEVEL)){
                        creoLvl = (creoNPCData.mMinLevel + MAX_LEVEL);
                    }else if (creoLvl < creoNPCData.mMinLevel){
                        creoLvl = creoNPCData.mMinLevel;
                    }
                }

                // The current map's level shift is added after clamping, so the final level can
                // lie outside the clamp range; rank uses pLocation while this shift uses the
                // loaded world map.
                creoLvl = creoLvl + mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().creoLevelShift();

                //Generate a creo
                mParty[i] = new Creo(creoNPCData.mID, creoLvl,rank, false, mContext);
                mParty[i].mAltColor = creoNPCData.mAltColor;

                //Put its moves into its move slots by skill type
                for(EMove_ID move : creoNPCData.mMove) {
                    // Elite moves go to slot 0, healing to slot 4, and normal moves cycle through
                    // slots 1, 2, 3, so four normal moves land in 1, 2, 3, 1; other skill types
                    // are skipped.
                    switch (Moves.getSkillType(move, mContext)) {
                        case ELITE:
                            CreoMethodsMove.addMove(mParty[i], move, 0, mContext);
                            break;
                        case HEALING:
                            CreoMethodsMove.addMove(mParty[i], move, 4, mContext);
                            break;
                        case NORMAL:
                            normalSkillCounter = normalSkillCounter % 3;
                            CreoMethodsMove.addMove(mParty[i], move, normalSkillCounter + 1, mContext);
                            normalSkillCounter++;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Returns the internal array, whose slots are null until generateParty has run.
     */
    public Creo[] getParty(){
        return mParty;
    }

    public int getDifficultyLevel(){
        return mDifficultyLevel;
    }

    public List<HealthItem> getItems(){
        return mItems;
    }

    /**
     * Tries the sibling's battle texture, then the NPC type's, and falls back to BUSINESSMAN when
     * both are null.
     */
    public AnimTextureRegionDrawable[] getNPCBattleTextureRegion(boolean pFront, EvoCreoMain pMain){
        if (mID.equals(ENPC_ID.SIBLING) && GeneralMethods.getSiblingType(pMain).getBattleTextureRegion(pFront, pMain) != null){
            return GeneralMethods.getSiblingType(pMain).getBattleTextureRegion(pFront, pMain);
        }

        if (mNPCType.getBattleTextureRegion(pFront, pMain) != null){
            return mNPCType.getBattleTextureRegion(pFront, pMain);
        }
        //return business man by default
        return ENPC_Type.BUSINESSMAN.getBattleTextureRegion(pFront, pMain);
    }

    public void setHasEncountered(boolean pHasEncounterd){
        EMap_ID map = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();

        ArrayList<ENPC_ID> array = mContext.mSaveManager.NPC_ENCOUNTERED.get(map);

        // The list for the current map is created on first write and stored in the save data.
        if (array == null){
            array = new ArrayList<ENPC_ID>();
            mContext.mSaveManager.NPC_ENCOUNTERED.put(map, array);
        }

        // Adding is unconditional, so repeated true calls store the ID more than once, and each
        // false call removes only one occurrence.
        if (pHasEncounterd){
            array.add(mID);
        }else{
            array.remove(mID);
        }
    }

    public void setTextStage(int pCurrentTextStage){
        String NPC_Text = "NPC_" + mID.toString() + "_WT_ST" + Integer.toString(pCurrentTextStage);

        // A stage is saved only if its world text key exists; otherwise the saved stage stays
        // unchanged.
        if (mContext.mLanguageManager.getString(NPC_Text) == null){
            pCurrentTextStage = 1;
            return;
        }
        mContext.mSaveManager.NPC_TEXT_STAGE.put(mID, Integer.valueOf(pCurrentTextStage));
    }

    public void incrementTextStage(){
        int currentStage = getCurrentTextStage();

        String NPC_Text = "NPC_" + mID.toString() + "_WT_ST" + Integer.toString(currentStage + 1);

        // Advances by one only when the next stage has text; either way the stage is written back,
        // which also persists the default 1 for an NPC never staged before.
        if (mContext.mLanguageManager.getString(NPC_Text) != null){
            currentStage++;
        }
        mContext.mSaveManager.NPC_TEXT_STAGE.put(mID,Integer.valueOf(currentStage));
    }

    public void incrementTextStage(int pStage){
        int currentStage = getCurrentTextStage();

        String NPC_Text = "NPC_" + mID.toString() + "_WT_ST" + Integer.toString(pStage);

        // Jumps straight to pStage when its text exists, with no comparison to the current stage,
        // so it can move backwards.
        if (mContext.mLanguageManager.getString(NPC_Text) != null){
            currentStage = pStage;
        }
        mContext.mSaveManager.NPC_TEXT_STAGE.put(mID,Integer.valueOf(currentStage));
    }

    public void removeItem(HealthItem mHealthItem){
        // mItems is the list reference passed to the constructor, so removal also affects that
        // list.
        mItems.remove(mHealthItem);
    }

    public void setType(ENPC_Type pType){
        mNPCType = pType;
    }

    public void setWorldTexture(TextureRegion[] pWorldTexture){
        mWorldTexture = pWorldTexture;
    }

    public void setPath(ENPC_Path_ID pPath){
        mNPCPath = pPath;
    }

    public void setSpawnDirection(EDirections pDirection){
        mSpawnDirection = pDirection;
    }

    public void setFunction(ENPC_Function pFunction){
        mNPCFunction = pFunction;
    }

    public void setPathBroken(boolean pBroken){
        mBrokenPath = pBroken;
    }

    public void setRandomDirection(boolean pRand){
        mRandomDirection = pRand;
    }

    public void setHoming(boolean pHoming){
        mHomingDirection = pHoming;
    }

    public void setCutscene(ECutscene pCutscene){
        mCutscene = pCutscene;
    }

}
