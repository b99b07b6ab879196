/*
 * Loads the battle animation atlases through a libGDX AssetManager and turns their named regions
 * into frame arrays, stored in mBattleTexture under the region name with its trailing digits
 * removed. Creo atlases are handled one ID at a time: loadCreoAssets queues an atlas, and
 * getCreoAssets finishes loading it, keeps it in mCreoAtlas and extracts its frames. The NPC atlas
 * is queued by loadAssets and read by getAssets. mGottenCreo records which IDs have been
 * extracted, and the unload methods clear it. getCreoTexture and getNPCTexture rebuild the same
 * key names to look up frame arrays, with fallbacks when a key is missing.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.assetsLoader.imageResources.NPCBattleImageResources;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class loads and stores the battle animation frames of creos and NPCs.
 * mBattleTexture maps each animation name to its frames.
 */
public class BattleSpriteAssetManager extends IndividualAssetManager {
    protected final static String TAG = "battleSpriteAssetManager";
    protected static final String CREO_DIR = "SpriteSheets/CreoBattle/";
    protected static final String NPC_DIR = "SpriteSheets/NPCBattle/";

    private final static String IDLE = "_idle";
    private final static String ATTACK = "_attack";
    /**
     * Upper bound on frames per animation. Frame suffixes 0000 to 0019 are tried and every frame
     * array has 20 slots, so frame numbers must stay below 20.
     */
    private final static int MAX_FRAME_LENGTH = 20;
    /**
     * Count of NPC atlases. Their files are numbered from 0, so this value gives only
     * NPCBattleTexturePacker0.txt.
     */
    private final static int NPC_ATLAS = 1;
    private final static String ALT = "alt";
    private final static String HIVE = "hive";

    /**
     * One slot per creo ID, indexed by the enum ordinal in mGottenCreo and mCreoAtlas.
     */
    private final static int CREO_ATLAS = ECreo_ID.values().length;

    private final AssetManager mManager;
    /**
     * True once getCreoAssets has extracted that ID's frames. It blocks repeated extraction until
     * unloadCreoAssets or unloadAssets resets it.
     */
    public boolean[] mGottenCreo = new boolean[CREO_ATLAS];

    /**
     * Picks the colour variant suffix that getCreoTexture adds to a key. NONE adds nothing.
     */
    public enum EAltColor implements Serializable
    {
        NONE,
        ALT,
        HIVE
    }

    private final ECreo_ID[] mCreoArray;
    public TextureAtlas[] mCreoAtlas = new TextureAtlas[CREO_ATLAS];
    public TextureAtlas[] mNPCAtlas = new TextureAtlas[NPC_ATLAS];
    /**
     * Values are indexed by frame number. After editTexture runs, the null slots are removed, so
     * the arrays for every key present at that moment become dense, NPC keys included.
     */
    public HashMap<String, AnimTextureRegionDrawable[]> mBattleTexture;

    /**
     * Constructor
     *
     * @param pManager AssetManager used to load the atlases
     */
    public BattleSpriteAssetManager(AssetManager pManager) {
        super();
        mManager = pManager;
        mBattleTexture = new HashMap<String, AnimTextureRegionDrawable[]>();
        mCreoArray = ECreo_ID.values();
    }

    @Override public String getName() {
        return TAG;
    }

    /**
     * Get battle texture atlas for all creo and npc
     */
    @Override public TextureAtlas[] getAtlas() {
        // Creo atlases fill indices 0 to CREO_ATLAS-1 and the NPC atlas follows them. Slots for
        // creos not yet gotten stay null.
        TextureAtlas[] atlas = new TextureAtlas[CREO_ATLAS + NPC_ATLAS];
        for (int i = 0; i < CREO_ATLAS; i++) {
            atlas[i] = mCreoAtlas[i];
        }
        for (int i = 0; i < NPC_ATLAS; i++) {
            atlas[CREO_ATLAS + i] = mNPCAtlas[i];
        }
        return atlas;
    }

    /**
     * Get the loaded texture from asset manager
     */
    @Override public void getAssets() {
        for (int i = 0; i < NPC_ATLAS; i++) {
            // AssetManager.get expects the atlas to be fully loaded already, so loadAssets and the
            // manager's loading must come first.
            mNPCAtlas[i] =
                            mManager.get(NPC_DIR + "NPCBattleTexturePacker" + i +
                                                                                ".txt",
                                         TextureAtlas.class);

        }
        // The frames are extracted right after the atlas reference is stored, because
        // getNPCTextures reads mNPCAtlas.
        getNPCTextures();
    }

    public void loadCreoAssets(ECreo_ID pID) {
        // The atlas path is CREO_DIR plus the enum name plus .txt. The isLoaded check stops an
        // already loaded atlas from being queued again.
        if (!mManager.isLoaded(CREO_DIR + pID + ".txt")) {
            mManager.load(CREO_DIR + pID + ".txt", TextureAtlas.class);
        }
    }

    /**
     * Null entries are skipped, so a partly filled array is accepted.
     */
    public void loadCreoAssets(Creo[] pID) {
        for (int i = 0; i < pID.length; i++) {
            if (pID[i] !=
            null) {
                ECreo_ID id = pID[i].getID();
                loadCreoAssets(id);
            }
        }
    }

    public void loadCreoAssets(ArrayList<Creo> pID) {
        for (int i = 0; i < pID.size(); i++) {
            if (pID.get(i) != null) {
                ECreo_ID id = pID.get(i).getID();
                loadCreoAssets(id);
            }
        }
    }

    public void getCreoAssets(ECreo_ID pID) {
        // The flag is set before the atlas is read, so the extraction runs at most once per ID
        // until an unload clears the flag. An atlas still queued is finished loading first.
        if (!mGottenCreo[pID.ordinal()]) {
            mGottenCreo[pID.ordinal()] = true;
            // contains is true for an asset that is queued or loaded. finishLoadingAsset blocks
            // until that single asset is ready and returns it.
            if (mManager.contains(CREO_DIR + pID + ".txt")) {
                mCreoAtlas[pID.ordinal()] =
                                mManager.finishLoadingAsset(CREO_DIR + pID + ".txt");
            }
            getCreoTextures(pID);
        }
    }

    public void getCreoAssets(Creo[] pID) {
        for (int i = 0; i < pID.length; i++) {
            if (pID[i] !=
            null) {
                ECreo_ID id = pID[i].getID();
                getCreoAssets(id);
            }
        }
    }

    public void getCreoAssets(ArrayList<Creo> pID) {
        for (int i = 0; i < pID.size(); i++) {
            if (pID.get(i) !=
            null) {
                ECreo_ID id = pID.get(i).getID();
                getCreoAssets(id);
            }
        }
    }

    public void unloadCreoAssets(ECreo_ID pID) {
        // The flag is cleared even when the atlas is not loaded, so the next getCreoAssets
        // extracts frames again. Entries already in mBattleTexture are not removed.
        mGottenCreo[pID.ordinal()] = false;
        if(mManager.isLoaded(CREO_DIR + pID + ".txt"))
        {
            mManager.unload(CREO_DIR + pID + ".txt");
        }
    }
    public void unloadAllCreoAssets()
    {
        for(int i = 0; i < mCreoArray.length; i++)
        {
            unloadCreoAssets(mCreoArray[i]);
        }
    }

    /**
     * Reports only the AssetManager's state, not whether the frames have been extracted.
     */
    public boolean isCreoAssetLoaded(ECreo_ID pCreo_ID) {
        return mManager.isLoaded(CREO_DIR + pCreo_ID + ".txt");
    }

    @Override public void loadAssets() {
        for (int i = 0; i < NPC_ATLAS; i++) {
            if (!mManager.isLoaded(NPC_DIR + "NPCBattleTexturePacker" + i +
                                   ".txt")) {
                mManager.load(NPC_DIR + "NPCBattleTexturePacker" + i + ".txt",
                              TextureAtlas.class);
            }
        }
    }

    /**
     * Resets every creo flag and unloads each loaded creo and NPC atlas. mBattleTexture and the
     * atlas arrays keep their entries.
     */
    @Override public void unloadAssets() {
        for (int i = 0; i < CREO_ATLAS; i++) {
            mGottenCreo[i] = false;
            if(mManager.isLoaded(CREO_DIR + mCreoArray[i] + ".txt"))
            {
                mManager.unload(CREO_DIR + mCreoArray[i] + ".txt");
            }
        }
        for (int i = 0; i < NPC_ATLAS; i++) {
            if(mManager.isLoaded(NPC_DIR + "NPCBattleTexturePacker" + i + ".txt"))
            {
                mManager.unload(NPC_DIR + "NPCBattleTexturePacker" + i + ".txt");
            }
        }
    }

    /**
     * Disposes the atlases directly and then sets mBattleTexture to null. No lookup or extraction
     * may run after this call.
     */
    @Override public void dispose() {
        for (int i = 0; i < CREO_ATLAS; i++) {
            if (mCreoAtlas[i] != null) {
                mCreoAtlas[i].dispose();
            }
        }
        for (int i = 0; i < NPC_ATLAS; i++) {
            if (mNPCAtlas[i] != null) {
                mNPCAtlas[i].dispose();
            }
        }
        mBattleTexture.clear();
        mBattleTexture = null;
    }

    /**
     * For each key, drops the null frame slots while keeping their order, and rewrites each
     * frame's offset relative to the first kept frame. For example, original X offsets 4, 6, 3
     * become 0, 2, -1. An exception on one key is printed and that key is left as it was.
     */
    private void editTexture() {
        ArrayList<String> btArray =
                        new ArrayList<String>(mBattleTexture.keySet());
        int btArraySize = btArray.size();
        for (int j = 0; j < btArraySize; j++) {
            String iTextureLabel = btArray.get(j);
            try {
                AnimTextureRegionDrawable[] textureArray =
                                mBattleTexture.get(iTextureLabel);
                ArrayList<AnimTextureRegionDrawable> textureArrayList =
                                new ArrayList<AnimTextureRegionDrawable>();
                int smallestWidth = 100;
                int arraySize = textureArray.length;
                for (int i = 0; i < arraySize; i++) {
                    AnimTextureRegionDrawable iRegion = textureArray[i];
                    if (iRegion != null) {
                        textureArrayList.add(iRegion);
                        // smallestWidth starts at 100 and drops to the narrowest region width.
                        if (iRegion.getRegion().getRegionWidth() < smallestWidth) {
                            smallestWidth = iRegion.getRegion().getRegionWidth();
                        }
                    }
                }
                float firstOffsetX = 0;
                float firstOffsetY = 0;
                arraySize = textureArrayList.size();
                for (int i = 0; i < arraySize; i++) {
                    AnimTextureRegionDrawable iRegion =
                                    textureArrayList.get(i);
                    // The first non-null frame is the anchor, so its own offset becomes 0.
                    if (i == 0) {
                        firstOffsetX = iRegion.mOriginalOffsetX;
                        firstOffsetY = iRegion.mOriginalOffsetY;
                    }

                    iRegion.mOffsetX = iRegion.mOriginalOffsetX - firstOffsetX;
                    iRegion.mOffsetY = iRegion.mOriginalOffsetY - firstOffsetY;
                }
                // Replaces the 20-slot array with the compacted one. If the numbering had gaps,
                // later frames shift down to fill them.
                mBattleTexture.put(iTextureLabel,
                                   textureArrayList.toArray(new AnimTextureRegionDrawable[textureArrayList.size()]));
            } catch (Exception ex) {
                ex.printStackTrace(System.out);
            }
        }
    }

    /**
     * Builds 12 base names, covering front or back, plain, alt or hive, and idle or attack. Slots
     * 0 to 5 hold the attack names and 6 to 11 the idle names. Each name is then probed frame by
     * frame in this atlas.
     */
    private void getCreoTextures(ECreo_ID pID) {
        //Key = Image, Int = current iteration of Frame
        String creoName[] = new String[12];
        creoName[6] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BF" + IDLE;
        creoName[7] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BF" + ALT +
                        IDLE;
        creoName[8] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BF" + HIVE +
                        IDLE;
        creoName[9] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BB" +
                        IDLE;
        creoName[10] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BB" + ALT +
                        IDLE;
        creoName[11] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BB" + HIVE +
                        IDLE;
        creoName[3] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BB" + ATTACK;
        creoName[4] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BB" + ALT +
                        ATTACK;
        creoName[5] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BB" + HIVE +
                        ATTACK;
        creoName[0] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BF" + ATTACK;
        creoName[1] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BF" + ALT +
                        ATTACK;
        creoName[2] =
                        WordUtil.IDName(pID.toString(), false, false) + "_BF" + HIVE +
                        ATTACK;
        for (int i = 0; i < creoName.length; i++) {
            String name = creoName[i];
            // The frame number is padded to four digits, so frame 7 gives 0007 and frame 12 gives
            // 0012. The first missing region ends the search for that name, so frames must be
            // numbered consecutively from 0000.
            for (int j = 0; j < MAX_FRAME_LENGTH; j++) {
                String index = "";
                if (j < 10) {
                    index = "000" + j;
                } else {
                    index = "00" + j;
                }
                name = name + index;
                TextureAtlas.AtlasRegion region =
                                mCreoAtlas[pID.ordinal()].findRegion(name);
                if (region == null) {
                    break;
                }
                int pos = 0;
                // A name with no digits counts as frame 0.
                if (!WordUtil.IDGetDigits(name).contentEquals("")) {
                    pos = Integer.parseInt(WordUtil.IDGetDigits(name));
                }
                name = WordUtil.IDRemoveDigits(name);
                AnimTextureRegionDrawable[] array;
                // An existing array is reused, so every frame of one animation lands in the same
                // array.
                if (mBattleTexture.get(name) != null) {
                    array = mBattleTexture.get(name);
                } else {
                    array = new AnimTextureRegionDrawable[MAX_FRAME_LENGTH];
                }
                array[pos] = new AnimTextureRegionDrawable(region);
                mBattleTexture.put(name, array);
            }
        }

        // Runs once after all 12 names are scanned. It also revisits keys added by earlier creo or
        // NPC extractions.
        editTexture();
    }

    /**
     * Reads every declared field of the NPCBattleImageResources singleton and treats each value as
     * a region name. Each name found in an NPC atlas is stored at the frame index given by its
     * digits.
     */
    private void getNPCTextures() {
        Field[] fields =
                        NPCBattleImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value =
                                (String) iField.get(NPCBattleImageResources.getInstance());
                for (int i = 0; i < NPC_ATLAS; i++) {
                    if (mNPCAtlas[i].findRegion(value) != null) {
                        AnimTextureRegionDrawable texture =
                                        new AnimTextureRegionDrawable(mNPCAtlas[i].findRegion(value));
                        int pos = 0;
                        if (!WordUtil.IDGetDigits(value).contentEquals("")) {
                            pos = Integer.parseInt(WordUtil.IDGetDigits(value));
                        }
                        value = WordUtil.IDRemoveDigits(value);
                        AnimTextureRegionDrawable[] array;
                        if (mBattleTexture.get(value) != null) {
                            array = mBattleTexture.get(value);
                        } else {
                            array = new AnimTextureRegionDrawable[MAX_FRAME_LENGTH];
                        }
                        array[pos] = texture;
                        mBattleTexture.put(value, array);
                    }
                }
            } catch (Exception ex) {
                // Fields that cannot be read are skipped silently. Other failures, such as a field
                // whose value is not a String, are printed and the loop continues.
                if (!(ex instanceof IllegalAccessException)) {
                    ex.printStackTrace(System.err);
                }
            }
        }
        // Throws an Error if any key in the map holds a null array.
        for (String iKey : mBattleTexture.keySet()) {
            if (mBattleTexture.get(iKey) == null) {
                throw
                                new Error("Texture not stored! Key: " + iKey);
            }
        }
    }

    /**
     * This method for get a creo frame sprites
     *
     * @param pID   Creo ID string
     * @param pIdle true if you want idle animation frame while false if you
     *              want second action like attack
     * @param pFront true if you want the front sprite while false if you
     *              want the back sprite
     * @param pColor       a enum value from EAltColor that indicate which color of
     *                     sprite to use
     *
     * @return array of creo animation frames
     */
    public AnimTextureRegionDrawable[] getCreoTexture(String pID,
                                                      boolean pIdle,
                                                      EAltColor pColor,
                                                      boolean pFront) {

        // A null or NONE colour leaves the suffix empty.
        String color = "";

        if (pColor != null) {
            switch (pColor)
            {
                case ALT:
                    color = ALT;
                    break;
                case HIVE:
                    color = HIVE;
                    break;
            }
        }

        // Forms the same key as getCreoTextures, for example the IDName form plus _BF plus alt
        // plus _idle.
        String name = WordUtil.IDName(pID, false, false) +
                      (pFront ? "_BF" : "_BB") +
                      color;
        AnimTextureRegionDrawable[] texture =
                        mBattleTexture.get(name + (pIdle ? IDLE : ATTACK));
        // Logs the miss and retries with the IDNameCaps form of the ID.
        if (texture == null) {
            Gdx.app.error("battleSpriteAssetManager",
                          "The sprite was not found: " +
                          name +
                          " defaulting to: " +
                          WordUtil.IDNameCaps(pID, false, false) +
                          (pFront ? "_BF" : "_BB") +
                          color +
                          (pIdle ? IDLE : ATTACK));
            name = WordUtil.IDNameCaps(pID, false, false) +
                          (pFront ? "_BF" : "_BB") +
                          color;
            texture = mBattleTexture.get(name + (pIdle ? IDLE : ATTACK));
        }
        // A last try uses the base name with no idle or attack suffix. If that also fails, null is
        // returned.
        if (texture == null) {
            texture = mBattleTexture.get(name);
        }
        return texture;
    }

    /**
     * method for get a NPC frame sprites
     *
     * @param pID   NPC ID string
     * @param pFront true if you want the front sprite while false if you
     *              want the back sprite
     *
     * @return array of NPC animation frames
     */
    public AnimTextureRegionDrawable[] getNPCTexture(String pID, boolean pFront) {
        // Passes true as the third argument to IDName, unlike the creo lookup, and then tries the
        // _idle key first.
        String name =
                        WordUtil.IDName(pID, false, true) + (pFront ? "_BF" : "_BB");
        AnimTextureRegionDrawable[] texture = mBattleTexture.get(name + "_idle");

        if (texture == null) {
            texture = mBattleTexture.get(name);
        }
        // If the key is still missing, the error is reported through mFacade when a context
        // exists, printed, and the lookup is retried with BUSINESSMAN on the same side.
        if (texture == null) {
            Exception ex =
                new Exception("The battle sprite: " + name + " does not exist! " +
                              "Defaulting" +
                              " to businessman!"); if (EvoCreoMain.context !=
                                                                      null) {
                EvoCreoMain.context.mFacade.sendExceptionMessage(TAG,
                                                                 "",
                                                                 ex);
            }
            ex.printStackTrace(System.err);
            return getNPCTexture(ENPC_Type.BUSINESSMAN.toString(), pFront);
        } else {
            return texture;
        }
    }
}
