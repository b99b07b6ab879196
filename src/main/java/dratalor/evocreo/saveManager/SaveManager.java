/*
 * Holds the whole game save state in public fields and sends saving and loading to a local store,
 * a cloud store, and remote option and multiplayer records. Game loads (partialLoad, fullLoad)
 * start with resetData, which calls clearData and then rebuilds empty containers before
 * LocalSaveManager or CloudSaveManager fill the fields. Saves pick their store from an ESaveOption
 * and report through an OnStatusUpdateListener. Option and multiplayer records are string maps
 * kept in the shared mMultiplayerData map, encoded with JSONObjectStringConverter and sent through
 * the facade's googleSave and googleLoad. Cloud option data is merged into the local collections
 * before it is written back.
 */
package dratalor.evocreo.saveManager;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.EMultiplayerTitle;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.multiplayer.FriendData;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;
import dratalor.evocreo.util.GamePlayTime;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

/**
 * All state is in public mutable fields that other code reads and writes directly, so any method
 * that replaces a collection (resetData, loadMPData, fullLoad) changes what every later reader
 * sees.
 */
public class SaveManager
{
    /**
     * Used as the log tag for logMessage and sendExceptionMessage calls in this class.
     */
    protected static final String TAG = "SaveAndLoader";
    public static final String LOCAL = "Local";
    public static final String CLOUD = "Cloud1";
    /**
     * MULTIPLAYER and OPTIONS name the two records passed to googleSave and googleLoad, and
     * MULTIPLAYER_STATS names the record written through mNakamaClient.
     */
    public static final String MULTIPLAYER = "Multiplayer";
    public static final String MULTIPLAYER_STATS = "MultiplayerStats";
    public static final String OPTIONS = "Options";

    // Preference Constants
    public static final String TAG_HEALTH_ITEMS = "HealthItems";
    /**
     * These strings are keys under which values are stored. Where a key is read back, as in
     * CloudOptionLoad, renaming it means data saved under the old string is no longer found and
     * that entry is silently skipped.
     */
    public static final String TAG_CAUGHT_ITEMS = "CaughtItems";
    public static final String TAG_GENERAL_ITEMS = "GeneralItems";
    public static final String TAG_MOVE_ITEMS = "MoveItems";
    public static final String TAG_KEY_ITEMS = "KeyItems";
    public static final String TAG_MAP_ITEMS = "MapItems";
    public static final String TAG_LAST_LOCAL_RES = "LastLocalRes";
    public static final String TAG_LAST_EVOCO_LOC = "LastEvoCoLoc";
    public static final String TAG_LAST_EVOCO_MAP = "LastEvoCoMap";
    public static final String TAG_VISITED_LOCATIONS = "VisitedLocations";
    public static final String TAG_MAP_CREO = "MapCreo";
    public static final String TAG_NPC_ENCOUNTERED = "NPCEncountered";
    public static final String TAG_NPC_TEXT_STAGE = "NPCTExtStage";
    public static final String TAG_MAP_INDEX = "MapIndex";
    public static final String TAG_PLAYER_POSITION = "PlayerPosition";
    public static final String TAG_MONSTER_ENCOUNTERED = "CreoEncountered";
    public static final String TAG_MONSTER_CAUGHT = "CreoCaught";
    public static final String TAG_PLAYER_PARTY = "PlayerParty";
    public static final String TAG_PLAYER_STORAGE = "PlayerStorage";
    public static final String TAG_PLAYER_STORAGE_BACKUP = "PlayerStorageBackUP";
    public static final String TAG_PLAYER_MONEY = "PlayerMoney";
    public static final String TAG_PLAYER_NAME = "PlayerName";
    public static final String TAG_PLAY_TIME = "PlayTime";
    public static final String TAG_NEW_GAME = "NewGame";
    public static final String TAG_AVATAR = "SinglePlayerAvatar";
    public static final String TAG_AVATAR_AVAILABLE = "AvatarAvailable";
    public static final String TAG_CUTSCENE = "Cutscene";

    // Options Constants
    public static final String TAG_TOUCH_ENABLED = "TouchEnabled";
    public static final String TAG_MUSIC_ENABLED = "MusicEnabled";
    public static final String TAG_ANIMATION_ENABLED = "AnimationEnabled";
    public static final String TAG_SCALING = "Scaling";
    public static final String TAG_LANGUAGE = "Language";
    public static final String TAG_LOGIN = "Login";
    public static final String TAG_SOCIAL_MANAGER = "SocialManager";
    public static final String TAG_REDEEMED_CODES = "RedeemedCodes";
    public static final String TAG_TITLE_CREO = "TitleCreo";
	public static final String TAG_USER_PRIVACY_POLICY = "PrivacyPolicyViewed";
	public static final String TAG_USER_AGE = "UserAge";
	public static final String TAG_USER_AGE_DATE = "UserAgeDate";
	public static final String TAG_USER_GDPR_ENABLED = "UserGdprEnabled";


    // Multiplayer Constants
    public static final String TAG_MULTIPLAYER_ABILITY = "PlayerAbility";
    public static final String TAG_SINGLEPLAYER_ABILITY = "SinglePlayerAbility";
    public static final String TAG_PLAYER_EXP = "SinglePlayerEXP";
    public static final String TAG_PLAYER_LEVEL = "SinglePlayerLevel";
    public static final String TAG_SIBLING_NAME = "SiblingName";
    public static final String TAG_CUTSCENE_OBJECT = "CutsceneObject";
    public static final String TAG_PLAYER_DATA = "PlayerData";
    public static final String TAG_MULTIPLAYER_DATA = "MultiplayerData";
    public static final String TAG_PURCHASE_REDEEMED = "PurchaseItemRedeemed";
    public static final String TAG_PURCHASE_CREO_REDEEMED = "PurchaseCreoRedeemed";
    public static final String TAG_PURCHASED_CREO = "PurchasedCreo";
    public static final String TAG_PURCHASED_ITEM = "PurchasedItem";
    public static final String TAG_NEWS_IMAGES = "NewsImages";
    public static final String TAG_NEWS_REWARDS = "NewsRewards";
    public static final String TAG_CLOUD_KEY = "CloudKey";
    public static final String TAG_AUTOSAVE_ENABLED = "AutoSave";
    public static final String TAG_PRIME_GEMMA = "OptionsPrimeGemma";
    public static final String TAG_PRIME_GEMMA_STORED = "PrimeGemmaStored";
    public static final String TAG_OPTIMIZATION = "Optimization";
    public static final String TAG_NEWS_OPTION = "NewsOption";
    public static final String TAG_GUIDE_OPTION = "GuideOption";
    public static final String TAG_FREE_VERSION = "FreeVersion";


    public static final int BACKUP_MAX = 500;
    public static final String TAG_FIRST_FLAG_LOAD = "FirstFlagLoad";
    public static final String TAG_INITIAL_RESTORED_PURCHASES = "InitialRestoredPurchases";
    public static final String TAG_SIBLING_GENDER = "SiblingMale";

    /**
     * TreeMaps keyed by an enum iterate in the enum's declaration order, so inventory listings
     * built from these maps follow EItem_ID order, not insertion order.
     */
    public TreeMap<EItem_ID, Integer> CAUGHT_ITEMS = new TreeMap<>();
    public TreeMap<EItem_ID, Integer> HEALTH_ITEMS = new TreeMap<>();
    public TreeMap<EItem_ID, Integer> KEY_ITEMS = new TreeMap<>();
    public TreeMap<EItem_ID, Integer> GENERAL_ITEMS = new TreeMap<>();
    public TreeMap<EItem_ID, Integer> MOVE_ITEMS = new TreeMap<>();
    public ArrayList<String[]> MAP_ITEMS = new ArrayList<>();
    public ArrayList<String[]> MAP_CREO_DORMANT = new ArrayList<>();
    /**
     * The starting value only applies before the first reset. resetData replaces it with a zeroed
     * array, and fullSave overwrites both entries from the player's tile.
     */
    public float[] PLAYER_POSITION = {128.0F, 128.0F};
    /**
     * Stays null until resetData sets EMap_ID.NONE; getMapIndex hides a null by returning NONE.
     */
    public EMap_ID MAP_INDEX;
    /**
     * Five fixed slots; addPlayerCreo fills the lowest null slot, and a null marks an empty place.
     */
    public Creo[] PLAYER_CREO_PARTY = {null, null, null, null, null};
    public ArrayList<Creo> PLAYER_CREO_STORAGE = new ArrayList<>();
    public HashMap<EMap_ID,ArrayList<ENPC_ID>> NPC_ENCOUNTERED = new HashMap<>();
    public HashMap<ENPC_ID,Integer> NPC_TEXT_STAGE = new HashMap<>();
    /**
     * addCreoData checks contains before adding, so this list and CREO_CAUGHT hold each ID at most
     * once when filled through it.
     */
    public ArrayList<ECreo_ID> CREO_ENCOUNTERED = new ArrayList<>();
    public ArrayList<ECreo_ID> CREO_CAUGHT = new ArrayList<>();
    /**
     * Unlike the encounter lists, addCutscene appends without a duplicate check, so the same
     * cutscene can appear more than once.
     */
    public ArrayList<ECutscene> CUTSCENE = new ArrayList<>();
    public int PLAYER_MONEY;
    public String PLAYER_NAME;
    public String SIBLING_NAME;
    /**
     * fullSave adds the elapsed game time to this total, so the value grows with each fullSave
     * call.
     */
    public float PLAY_TIME;
    public boolean NEW_GAME;
    
    //SINGLEPLAYER STUFF
    public ENPC_Type SINGLEPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
    /**
     * ENABLED_CODES is merged from and written to the cloud options record under
     * TAG_REDEEMED_CODES, and resetData leaves it alone. REDEEMED_CODES is recreated empty on
     * every reset.
     */
    public HashMap<String, EPromo_Reward> ENABLED_CODES = new HashMap<>();
    public HashMap<String, EPromo_Reward> REDEEMED_CODES = new HashMap<>();
    public CreoBase TITLE_CREO;
    public ECreo_ID CUTSCENE_OBJECT;
    /**
     * Null after clearData and a fresh PlayerData after resetData. fullLoad and repairPlayerData
     * dereference it, so they need a prior resetData.
     */
    public PlayerData PLAYER_DATA;
    public boolean FIRST_FLAG_LOAD;
    public boolean INITIAL_RESTORED_PURCHASES;
    //END

    public Vector2 LAST_LOCAL_RES;
    public Vector2 LAST_EVOCO_LOC;
    public EMap_ID LAST_EVOCO_MAP;
    public ArrayList<EMap_ID> VISITED_MAPS = new ArrayList<>();

    public SettingsMenuSprite.EInterface INTERFACE_OPTION = SettingsMenuSprite.EInterface.KEYBOARD;
    public SettingsMenuSprite.ESwitch MUSIC_OPTION = SettingsMenuSprite.ESwitch.ON;

    public boolean ANIMATIONS_ENABLED = true;
    /**
     * The constructor replaces this initial value with the facade's default language.
     */
    public SettingsMenuSprite.ELanguage LANGUAGE_ENABLED = GameConstants.INIT_LANGUAGE;
    public MultiplayerMenuSprite.ELoginMethod LOGIN_METHOD = null;
    public SettingsMenuSprite.EScale SCALING = SettingsMenuSprite.EScale.STRETCH;
    public SettingsMenuSprite.ESwitch AUTOSAVE = SettingsMenuSprite.ESwitch.ON;
    public SettingsMenuSprite.ESwitch NEWS_WORLD_ENABLED = SettingsMenuSprite.ESwitch.ON;
    public SettingsMenuSprite.ESwitch GUIDE_OPTION = SettingsMenuSprite.ESwitch.ON;
    public SettingsMenuSprite.EOptimization OPTIMIZATION = SettingsMenuSprite.EOptimization.PERFORM;

    //MULTIPLAYER STUFF
    public ENPC_Type MULTIPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
    public ArrayList<ENPC_Type> AVATAR_AVAILABLE = new ArrayList<>();
    public ArrayList<ESingleplayerAbility> SINGLEPLAYER_ABILITY = new ArrayList<>();

    // We have 2 Creo parties, one for single player and the
    // other for multiplayer (Both should be SEPERATE from your storage)
    public ArrayList<Creo> MULTIPLAYER_CREO_AVAILABLE = new ArrayList<>();
    /**
     * loadMPData replaces this with a VirtualCreo[] array. Because Java arrays are covariant,
     * storing any Creo that is not a VirtualCreo in it afterwards throws ArrayStoreException.
     */
    public Creo[] MULTIPLAYER_CREO_PARTY = {null, null, null, null, null};
    public int SINGLEPLAYER_EXP = 0;
    public int MULTIPLAYER_EXP = 0;
    public int SINGLEPLAYER_LEVEL = 0;
    /**
     * Starts at 1, and loadMPData falls back to 1 when no level was saved. multiplayerSave only
     * writes it when positive.
     */
    public int MULTIPLAYER_LEVEL = 1;
    public int LOSS = 0;
    public int WIN = 0;
    public EMultiplayerTitle MULTIPLAYER_TITLE = EMultiplayerTitle.NEWBY;
    /**
     * Null means no gender was chosen; getSibling then derives the sibling from the single-player
     * avatar.
     */
    public Boolean SIBLING_GENDER_MALE = null;

    /**
     * Replaced with a new random string at the start of every fullSave and four-argument save
     * call.
     */
    public String CLOUD_KEY;

    /**
     * CloudOptionLoad and CloudOptionsSave use PURCHASED_CREO, PURCHASED_ITEMS,
     * OPTIONS_PRIME_GEMMA and NEWS_REWARDS without creating them here, so they must be assigned
     * before those calls. Only the two REDEEMED collections are created, by resetData.
     */
    public HashMap<EShopItems, Integer> PURCHASED_ITEMS;
    public HashMap<EShopItems, Integer> PURCHASED_ITEMS_REDEEMED;
    public ArrayList<Creo> PURCHASED_CREO;
    public ArrayList<Creo> PURCHASED_CREO_REDEEMED;
    public ArrayList<EMap_ID> OPTIONS_PRIME_GEMMA;
    public ArrayList<Integer> PRIME_GEMMA_STORED;

    public HashMap<String, Pixmap> NEWS_IMAGES = new HashMap<>();
    public ArrayList<String> NEWS_REWARDS;
	public ArrayList<String> USER_PRIVACY_POLICY_VIEWED;

	public Integer USER_AGE;
	public String USER_AGE_DATE;
    public Boolean USER_GDPR_ENABLED;

    //END MULTIPLAYER
	private final EvoCreoMain mContext;

    /**
     * The slot the save overloads without an ESaveOption write to. partialLoad, fullLoad and
     * setSaveSelected set it, and an AUTO load maps it to LOCAL_1.
     */
    public ESaveOption mSelectedSave;
    public LocalSaveManager mLocalSave;
    public CloudSaveManager mCloudSave;
    /**
     * One map serves both remote records. CloudOptionsSave adds option entries to it before saving
     * under OPTIONS, multiplayerSave adds its entries before saving under MULTIPLAYER, and
     * multiplayerLoad replaces or clears it, so entries from one record can travel with the other.
     */
    public HashMap<String, String> mMultiplayerData;
    public String mUserName;
    /**
     * Builds the local and cloud stores from the same main object and replaces the field's initial
     * language with the platform default.
     */
    public SaveManager(EvoCreoMain pMain)
    {
        mContext = pMain;
        mMultiplayerData = new HashMap<>();
        mLocalSave = new LocalSaveManager(pMain);
        mCloudSave = new CloudSaveManager(pMain);
        LANGUAGE_ENABLED = mContext.mFacade.defaultLanguage();

    }

    /**
     * Saves options locally without the news data.
     */
    public void OptionSave()
    {
        OptionSave(false);
    }

    public void OptionSave(boolean pSaveNews)
    {
        mLocalSave.optionSave(pSaveNews);
    }

    /**
     * Reads the locally stored options into the fields, then pushes the stored GDPR choice to the
     * facade.
     */
    public void OptionLoad() {
        mLocalSave.OptionLoad();

        // A null value means no choice was ever stored, so the facade keeps its own setting in
        // that case.
        if (USER_GDPR_ENABLED != null) {
            mContext.mFacade.updateGdpr(USER_GDPR_ENABLED);
        }

        this.mContext.mSaveManager.checkArray(this.mContext.mSaveManager.OPTIONS_PRIME_GEMMA, "OPTIONS");

        this.mContext.mSaveManager.checkArray(this.mContext.mSaveManager.NEWS_REWARDS, "OPTIONS");
    }

    /**
     * Read-merge-write: it first loads the remote OPTIONS record and merges it into the local
     * collections, then writes the merged result back. Local and remote purchases, codes and
     * unlocks therefore add up rather than overwrite each other.
     */
    public void CloudOptionsSave(final OnStatusUpdateListener p)
    {
        // CloudOptionLoad calls onFinish even when the remote load fails, so the write below still
        // runs with local data only in that case.
        CloudOptionLoad(new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // Deduplicating by key before encoding keeps one copy of each purchased Creo in
                // the uploaded list.
                removeDuplicates2(mContext.mSaveManager.PURCHASED_CREO);

                // Each collection is encoded as JSON text with an explicit generic type, because
                // Gson cannot recover element types from the erased runtime class.
                mMultiplayerData.put(TAG_PURCHASED_CREO, JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_CREO, new TypeToken<ArrayList<Creo>>(){}.getType()));
                mMultiplayerData.put(TAG_PURCHASED_ITEM, JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_ITEMS, new TypeToken<HashMap<EShopItems, Integer>>(){}.getType()));
                mMultiplayerData.put(TAG_REDEEMED_CODES, JSONObjectStringConverter.objectToString(mContext.mSaveManager.ENABLED_CODES, new TypeToken<HashMap<String, EPromo_Reward>>(){}.getType()));
                mMultiplayerData.put(TAG_AVATAR_AVAILABLE, JSONObjectStringConverter.objectToString(mContext.mSaveManager.AVATAR_AVAILABLE, new TypeToken<ArrayList<ENPC_Type>>(){}.getType()));

                mMultiplayerData.put(TAG_PRIME_GEMMA, JSONObjectStringConverter.objectToString(mContext.mSaveManager.OPTIONS_PRIME_GEMMA, new TypeToken<ArrayList<EMap_ID>>(){}.getType()));
                mMultiplayerData.put(TAG_NEWS_REWARDS, JSONObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_REWARDS, new TypeToken<ArrayList<String>>(){}.getType()));

                // The cloud write runs through LoadInBackground. Any exception in inBackground is
                // turned into mSaveFailed, which onFinish then reports as onFailure.
                new LoadInBackground(mContext)
                {
                    // volatile makes the write in inBackground visible to onFinish, even if the
                    // two are called on different threads.
                    private volatile boolean mSaveFailed;

                    @Override
                    protected void onFinish()
                    {
                        if(p != null)
                        {
                            if(mSaveFailed)
                            {
                                p.onFailure();
                            }
                            else
                            {
                                p.onFinish();
                            }
                        }
                    }

                    @Override
                    protected void inBackground()
                    {
                        try
                        {
                            // No save callback is passed, so success here only means googleSave
                            // returned without throwing.
                            mContext.mFacade.googleSave(OPTIONS, new CloudData(mMultiplayerData), null);
                        }
                        catch(Exception e) {
                            e.printStackTrace(System.err);
                            mSaveFailed = true;
                        }
                    }
                };
            }
        });
    }

    /**
     * Deduplicates in place through a HashSet, using the element type's equals and hashCode. The
     * original order is lost, and the same list object is returned.
     */
    public <T> ArrayList<T> removeDuplicate(ArrayList<T> pList)
    {
        HashSet<T> hs = new HashSet<>();
        hs.addAll(pList);
        pList.clear();
        pList.addAll(hs);
        return pList;
    }

    /**
     * Merges the remote OPTIONS record into the current fields instead of replacing them. Missing
     * keys leave the local value as it is, and a load failure still ends in onFinish so callers
     * can continue.
     */
    public void CloudOptionLoad(final OnStatusUpdateListener p)
    {
        try{
            mContext.mFacade.googleLoad(OPTIONS, new IGoogleLoad() {
                @Override
                public void onLoadFailed()
                {
                    mContext.mFacade.logMessage(TAG, "Failed to load data.");
                    if(p != null)
                    {
                        p.onFinish();
                    }
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onLoadComplete(CloudData pData)
                {
                    // A null record or null map is treated as an empty map, so every get below
                    // returns null and nothing is merged.
                    HashMap<String, String> data = null;
                    if(pData != null && pData.cloudData != null)
                    {
                        data = pData.cloudData;
                    }

                    if(data == null)
                    {
                        data = new HashMap<>();
                    }

                    String temp;
                    temp = data.get(TAG_PURCHASED_CREO);
                    if(temp != null)
                    {
                        // Cloud Creo are appended after the local ones, and removeDuplicates2
                        // keeps the last copy of each key. For a key present both locally and
                        // remotely, the remote copy survives: local [A1] plus cloud [A2] becomes
                        // [A2].
                        ArrayList<Creo> creo = JSONObjectStringConverter.stringToObject(temp, new TypeToken<ArrayList<Creo>>(){}.getType(), Creo.class );
                        mContext.mSaveManager.PURCHASED_CREO.addAll(creo);
                        removeDuplicates2(mContext.mSaveManager.PURCHASED_CREO);
                    }

                    temp = data.get(TAG_PURCHASED_ITEM);
                    if(temp != null)
                    {
                        HashMap<EShopItems, Integer> items = new HashMap<>();
                        // putAll lets the remote count win for any shop item present on both
                        // sides, and keeps local-only items.
                        items = JSONObjectStringConverter.stringToObject(temp, new TypeToken<HashMap<EShopItems, Integer>>(){}.getType(), items );
                        mContext.mSaveManager.PURCHASED_ITEMS.putAll(items);
                    }

                    temp = data.get(TAG_REDEEMED_CODES);
                    if(temp != null)
                    {
                        HashMap<String, EPromo_Reward> codes = new HashMap<>();
                        codes = JSONObjectStringConverter.stringToObject(temp, new TypeToken<HashMap<String, EPromo_Reward>>(){}.getType(), codes );
                        mContext.mSaveManager.ENABLED_CODES.putAll(codes);
                    }

                    temp = data.get(TAG_PRIME_GEMMA);
                    if(temp != null)
                    {
                        // Union merge: remote map IDs missing locally are appended in remote
                        // order, and existing entries keep their places.
                        ArrayList<EMap_ID> pg = JSONObjectStringConverter.stringToObject(temp, new TypeToken<ArrayList<EMap_ID>>(){}.getType(), EMap_ID.class);
                        for(int i = 0; i < pg.size(); i++)
                        {
                            EMap_ID a = pg.get(i);
                            if(!mContext.mSaveManager.OPTIONS_PRIME_GEMMA.contains(a))
                            {
                                mContext.mSaveManager.OPTIONS_PRIME_GEMMA.add(a);
                            }
                        }

                    }

                    temp = data.get(TAG_NEWS_REWARDS);
                    if(temp != null)
                    {
                        ArrayList<String> news = JSONObjectStringConverter.stringToObject(temp, new TypeToken<ArrayList<String>>(){}.getType(), String.class);
                        for(int i = 0; i < news.size(); i++)
                        {
                            String a = news.get(i);
                            if(!mContext.mSaveManager.NEWS_REWARDS.contains(a))
                            {
                                mContext.mSaveManager.NEWS_REWARDS.add(a);
                            }
                        }
                    }

                    mContext.mSaveManager.checkArray(mContext.mSaveManager.OPTIONS_PRIME_GEMMA, "RESTORE");
                    mContext.mSaveManager.checkArray(mContext.mSaveManager.NEWS_REWARDS, "RESTORE");

                    temp = data.get(TAG_AVATAR_AVAILABLE);
                    if(temp != null)
                    {
                        ArrayList<ENPC_Type> avatar = JSONObjectStringConverter.stringToObject(temp, new TypeToken<ArrayList<ENPC_Type>>(){}.getType(), ENPC_Type.class);
                        for(int i = 0; i < avatar.size(); i++)
                        {
                            ENPC_Type a = avatar.get(i);
                            if(!mContext.mSaveManager.AVATAR_AVAILABLE.contains(a))
                            {
                                mContext.mSaveManager.AVATAR_AVAILABLE.add(a);
                            }
                        }

                       // After the ordered union, removeDuplicate passes the list through a
                       // HashSet, so the final avatar order is not preserved.
                       mContext.mSaveManager.AVATAR_AVAILABLE = removeDuplicate(mContext.mSaveManager.AVATAR_AVAILABLE);
                    }
                    // The listener is called only after every merge above has run, so callers see
                    // the complete merged state.
                    if(p != null)
                    {
                        p.onFinish();
                    }
                }
            });
        }
        catch(Exception e) {
            e.printStackTrace(System.err);
            if (p != null) {
                p.onFailure();
            }
        }
    }


    /**
     * Autosave writes only the AUTO slot locally, with no backup and no cloud copy.
     */
    public void AutoSave(GamePlayTime pGamePlayTime){
        mLocalSave.save(ESaveOption.AUTO,pGamePlayTime);
    }

    /**
     * Unlike fullLoad, this does not call resetData first, so loaded values are written over
     * whatever the fields currently hold.
     */
    public void autoSaveLoad(){
        mLocalSave.fullLoad(ESaveOption.AUTO);
    }

    /**
     * Writes the multiplayer avatar, party keys and stats into mMultiplayerData, then saves a
     * FriendData stats record through mNakamaClient and the whole map under MULTIPLAYER. The
     * listener learns the outcome from the googleSave callback.
     */
    public void multiplayerSave(final OnStatusUpdateListener p)
    {
        // Saving before multiplayerLoad has filled the map is only logged. The save still goes
        // ahead with whatever the map holds.
        if(mMultiplayerData.isEmpty())
        {
            EvoCreoMain.trace("There is no multiplayer data! We may be saving before we loaded the data! Or we may have migrated from an account with no data");
        }

        //Equipped avatar
        mMultiplayerData.put("avatar", JSONObjectStringConverter.objectToString(MULTIPLAYER_AVATAR));

        //Team Creo
        String[] cps = new String[5];
        // Stores only each member's key, with null for empty slots, so loadMPData has to find the
        // matching Creo again among the cloud party and storage.
        for(int i = 0; i < MULTIPLAYER_CREO_PARTY.length; i++)
        {
            if(MULTIPLAYER_CREO_PARTY[i] != null)
            {
                cps[i] = MULTIPLAYER_CREO_PARTY[i].getKey();
            }
        }
        mMultiplayerData.put("creoPartyKeys", JSONObjectStringConverter.objectToString(cps));

        //EXP
        if(MULTIPLAYER_EXP > 0) {
            // Zero stats are not written, so an existing "exp", "loss" or "win" entry in the map
            // keeps its earlier value. When an entry is missing, loadMPData reads it as 0.
            mMultiplayerData.put("exp", Integer.toString(MULTIPLAYER_EXP));
        }

        if(MULTIPLAYER_LEVEL > 0) {
            mMultiplayerData.put("level", Integer.toString(MULTIPLAYER_LEVEL));
        }

        if(LOSS > 0) {
            mMultiplayerData.put("loss", Integer.toString(LOSS));
        }

        if(WIN > 0) {
            mMultiplayerData.put("win", Integer.toString(WIN));
        }

        // The default title is never written; a missing "title" entry loads back as NEWBY.
        if(MULTIPLAYER_TITLE != EMultiplayerTitle.NEWBY) {
            mMultiplayerData.put("title", MULTIPLAYER_TITLE.toString());
        }

        // Only the party keys are copied into the stats record sent through mNakamaClient.
        final FriendData fd = new FriendData();
        fd.CreoKeys = cps;

        new LoadInBackground(mContext)
        {
            // Left empty on purpose: success or failure reaches the caller through the googleSave
            // callback instead.
            @Override
            protected void onFinish()
            {

            }

            @Override
            protected void inBackground()
            {
                try
                {
                    // The stats record is saved first. If it throws, googleSave is never attempted
                    // and the listener gets onFailure.
                    mContext.mNakamaClient.saveData(MULTIPLAYER_STATS, JSONObjectStringConverter.objectToString(fd), true);

                    mContext.mFacade.googleSave(MULTIPLAYER, new CloudData(mMultiplayerData), new IGoogleLoad.IGoogleSave() {
                        @Override
                        public void onSaveComplete() {
                            if(p != null)
                            {
                                p.onFinish();
                            }
                        }

                        @Override
                        public void onSaveFailed() {
                            if(p != null)
                            {
                                p.onFailure();
                            }
                        }
                    });
                }
                catch(Exception e) {
                    e.printStackTrace(System.err);
                    if(p != null)
                    {
                        p.onFailure();
                    }
                }
            }
        };
    }

    /**
     * Loads the MULTIPLAYER record into mMultiplayerData and rebuilds every multiplayer field from
     * it through loadMPData. A load failure is reported as onFailure and leaves the fields
     * unchanged.
     */
    public void multiplayerLoad(final OnStatusUpdateListener p)
    {
        try{
            mContext.mFacade.googleLoad(MULTIPLAYER, new IGoogleLoad() {
                @Override
                public void onLoadFailed()
                {
                    mContext.mFacade.logMessage(TAG, "Failed to load data.");
                    if(p != null)
                    {
                        p.onFailure();
                    }
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onLoadComplete(CloudData pData)
                {
                    // A record with data replaces the map object itself, while an empty record
                    // clears the existing map, so loadMPData always starts from the remote state
                    // only.
                    if(pData != null && pData.cloudData != null)
                    {
                        mMultiplayerData = pData.cloudData;
                    }
                    else if (mMultiplayerData != null) {
                        mMultiplayerData.clear();
                    }

                    if(mMultiplayerData == null)
                    {
                        mMultiplayerData = new HashMap<>();
                    }

                    loadMPData();
                    if(p != null)
                    {
                        p.onFinish();
                    }
                }
            });
        }
        catch(Exception e) {
            e.printStackTrace(System.err);
            if (p != null) {
                p.onFailure();
            }
        }
    }

    /**
     * Battle readiness depends only on slot 0, which loadMPData fills first, since it fills slots
     * from index 0 up to the first gap.
     */
    public boolean canBattle()
    {
        return MULTIPLAYER_CREO_PARTY != null && MULTIPLAYER_CREO_PARTY[0] != null;
    }

    /**
     * Rebuilds the multiplayer state from mMultiplayerData and the cloud save. Every missing entry
     * resets its field to the default instead of keeping the old value.
     */
    private void loadMPData()
    {
        //Avatar
        Object temp;
        temp = mMultiplayerData.get("avatar");
        if(temp != null)
        {
            MULTIPLAYER_AVATAR = JSONObjectStringConverter.stringToObject(temp.toString(), ENPC_Type.class);
        }
        else
        {
            MULTIPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
        }

        if (MULTIPLAYER_CREO_AVAILABLE == null) {
            MULTIPLAYER_CREO_AVAILABLE = new ArrayList<>();
        }
        // The available list is rebuilt from scratch from the cloud party followed by cloud
        // storage. Null Creo and Creo without a key are skipped.
        MULTIPLAYER_CREO_AVAILABLE.clear();
        ArrayList<Creo> cloudCreo = new ArrayList<>();
        Creo[] p = mCloudSave.getPlayerParty();
        for(int i = 0; i < p.length; i++)
        {
            if(p[i] != null)
            {
                cloudCreo.add(p[i]);
            }
        }
        cloudCreo.addAll(mCloudSave.getPlayerStorage());

        // Index by key for restoring the party; when two Creo share a key, the later one in
        // storage wins.
        HashMap<String, Creo> availableCreo = new HashMap<>();
        for(Creo c : cloudCreo)
        {
            if(c != null && c.getKey() != null)
            {
                MULTIPLAYER_CREO_AVAILABLE.add(c);
                availableCreo.put(c.getKey(), c);
            }
        }

        // Deduplicates by Creo equality through a HashSet, so the order of the available list is
        // not kept.
        MULTIPLAYER_CREO_AVAILABLE = removeDuplicates(MULTIPLAYER_CREO_AVAILABLE);

        //Creo Party
        temp = mMultiplayerData.get("creoPartyKeys");
        // Party slots are rebuilt as VirtualCreo wrappers around the available Creo, not as the
        // stored Creo objects themselves.
        MULTIPLAYER_CREO_PARTY = new VirtualCreo[] { null, null, null, null, null  };
        String[] creoKeys = null;
        if(temp != null)
        {
            creoKeys = JSONObjectStringConverter.stringToObject(temp.toString(), String[].class);
        }

        //Creo, up to the first empty slot
        if(creoKeys != null) {
            // Stops at the first null key or at the first key with no matching Creo. For keys [k1,
            // k2, null, k4, null], only slots 0 and 1 are filled and k4 is never read.
            for (int i = 0; i < creoKeys.length && creoKeys[i] != null; i++) {
                if (!availableCreo.containsKey(creoKeys[i])) {
                    mContext.dratalorSendLog("Missing Creo for multiplayer.", "No Creo found with key: " + creoKeys[i], "warn");
                    break;
                }
                MULTIPLAYER_CREO_PARTY[i] = new VirtualCreo(availableCreo.get(creoKeys[i]), mContext);
            }
        }

        //EXP
        temp = mMultiplayerData.get("exp");
        if(temp != null)
        {
            // Integer.parseInt throws NumberFormatException if the stored text is not a whole
            // number, and that ends the rest of the rebuild.
            MULTIPLAYER_EXP = Integer.parseInt(temp.toString());
        }
        else
        {
            MULTIPLAYER_EXP = 0;
        }

        //LEVEL
        temp = mMultiplayerData.get("level");
        if(temp != null)
        {
            MULTIPLAYER_LEVEL = Integer.parseInt(temp.toString());
        }
        else
        {
            MULTIPLAYER_LEVEL = 1;
        }

        //LOSS
        temp = mMultiplayerData.get("loss");
        if(temp != null)
        {
            LOSS = Integer.parseInt(temp.toString());
        }
        else
        {
            LOSS = 0;
        }

        //WIN
        temp = mMultiplayerData.get("win");
        if(temp != null)
        {
            WIN = Integer.parseInt(temp.toString());
        }
        else
        {
            WIN = 0;
        }

        //TITLE Multiplayer
        temp = mMultiplayerData.get("title");
        if(temp != null)
        {
            // Enum.valueOf throws IllegalArgumentException for a name that no EMultiplayerTitle
            // constant has.
            MULTIPLAYER_TITLE = EMultiplayerTitle.valueOf(temp.toString());
        }
        else
        {
            MULTIPLAYER_TITLE = EMultiplayerTitle.NEWBY;
        }


        // Decoding the "avatar" entry can still yield null, so the default avatar is applied again
        // here.
        if(mContext.mSaveManager.MULTIPLAYER_AVATAR == null)
        {
            mContext.mSaveManager.MULTIPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
        }

        // With no usable party keys, the cloud single-player party is copied slot by slot as
        // VirtualCreo and saved right away with no listener, so the next load finds stored keys.
        if (MULTIPLAYER_CREO_PARTY[0] == null) {
            for (int i = 0; i < p.length; i++) {
                MULTIPLAYER_CREO_PARTY[i] = p[i] != null ? new VirtualCreo(p[i], mContext) : null;
            }

            this.multiplayerSave(null);
        }
    }

    /**
     * Snapshots the player's position, map and play time from the world scene, then saves to the
     * given slot. Unlike the save overloads, it makes no local backup, and an AUTO slot is not
     * written at all.
     */
    public void fullSave(ESaveOption pSave, GamePlayTime pGamePlayTime, OnStatusUpdateListener pListener)
    {

        mContext.mSaveManager.CLOUD_KEY = EvoCreoMain.mRandomString.nextString();

        // Looks up the map cell of the player sprite's first location tile through the TMX loader.
        Vector2 location = mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mContext.mSceneManager.mWorldScene.getPlayerSprite().getLocationTiles()[0]);
        // The cell coordinates are multiplied by fixed factors, 32 for x and 20 for y, to produce
        // the stored position.
        PLAYER_POSITION[0] = location.x * 32.0F;
        PLAYER_POSITION[1] = location.y * 20.0F;
        MAP_INDEX = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
        // The elapsed game time is added, not assigned, so PLAY_TIME is a running total across
        // saves.
        PLAY_TIME += mContext.mGameElapsedTime.getElapsedTime();

        switch (pSave)
        {
            case LOCAL_1:
            case LOCAL_2:
                mLocalSave.save(pSave, pGamePlayTime);
                if(pListener != null)
                {
                    pListener.onFinish();

                }
                break;
            case CLOUD:
                mCloudSave.save(pSave, pGamePlayTime, false, pListener);
                break;
            default:
                break;
        }
    }

    public void save(ESaveOption pSave, GamePlayTime pGamePlayTime)
    {
        save(pSave, pGamePlayTime, false, null);
    }

    public void save(ESaveOption pSave, GamePlayTime pGamePlayTime, OnStatusUpdateListener pListener)
    {
        save(pSave, pGamePlayTime, false, pListener);
    }

    /**
     * Core save routine that every other save overload calls. It stamps a new CLOUD_KEY and then
     * writes the slot chosen by pSave.
     */
    public void save(ESaveOption pSave, GamePlayTime pGamePlayTime, boolean pCloudOptionSave, OnStatusUpdateListener pListener) {
        mContext.mSaveManager.CLOUD_KEY = EvoCreoMain.mRandomString.nextString();

        switch (pSave)
        {
            case LOCAL_1:
            case LOCAL_2:
                mLocalSave.save(pSave, pGamePlayTime);
                // Local slots also get a backup copy. The listener is called right after both
                // writes return, with no failure path.
                mLocalSave.saveBackup(pSave, false, pGamePlayTime,null);
                if(pListener != null)
                {
                    pListener.onFinish();

                }
                break;
            case CLOUD:
                // A cloud save also writes a local copy of the CLOUD slot, and only the cloud call
                // reports to the listener.
                mCloudSave.save(pSave, pGamePlayTime, pCloudOptionSave, pListener);
                mLocalSave.save(pSave, pGamePlayTime);
                break;
            case AUTO:
                mLocalSave.save(pSave, pGamePlayTime);
                if(pListener != null)
                {
                    pListener.onFinish();

                }
                break;
            default:
                // Unsupported options are reported to the facade as an exception message, and the
                // listener is never called.
                String msg = String.format("Could not save game! Unsupported save option %s.", pSave);
                mContext.mFacade.sendExceptionMessage(TAG, msg, new Exception(msg));
                break;
        }
    }

    public void save(GamePlayTime pGamePlayTime)
    {
        save(pGamePlayTime, false, null);
    }

    public void save(GamePlayTime pGamePlayTime, OnStatusUpdateListener pListener)
    {
        save(pGamePlayTime, false, pListener);
    }

    /**
     * Uses mSelectedSave, so a load or setSaveSelected must run first to choose the slot.
     */
    public void save(GamePlayTime pGamePlayTime, boolean pCloudOptionSave, OnStatusUpdateListener pListener) {
        save(mSelectedSave, pGamePlayTime, pCloudOptionSave, pListener);
    }

    /**
     * Resets all save data and loads only part of a slot. For any option other than AUTO, LOCAL_1,
     * LOCAL_2 or CLOUD, the data is still reset but the listener is never called.
     */
    public void partialLoad(ESaveOption pSave, OnStatusUpdateListener pOnStatusUpdateListener)
    {
        mSelectedSave = pSave;

        mContext.mSaveManager.resetData();

        switch (pSave)
        {
            // AUTO falls through to the local case: the AUTO slot is read, while later saves go to
            // LOCAL_1.
            case AUTO:
                mSelectedSave = ESaveOption.LOCAL_1;
            case LOCAL_1:
            case LOCAL_2:
                mLocalSave.partialLoad(pSave, false, null);
                if(pOnStatusUpdateListener != null)
                {
                    pOnStatusUpdateListener.onFinish();
                }
                break;
            case CLOUD:
                mCloudSave.partialLoad(pSave, pOnStatusUpdateListener);
                break;
        }
    }

    /**
     * Resets all save data, loads the chosen slot, grants and revokes purchases, and then makes
     * sure the fixed cutscene flags and derived player data are consistent.
     */
    public void fullLoad(ESaveOption pSave, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mSelectedSave = pSave;

        mContext.mSaveManager.resetData();

        // The guide data is only read when the guide option is on, before the slot itself loads.
        if (mContext.mSaveManager.GUIDE_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            mContext.mTmxCrawler.readFromFile();
        }

        switch (pSave) {
            // Same fallthrough as in partialLoad: the AUTO data is read, and LOCAL_1 becomes the
            // slot for later saves.
            case AUTO:
                mSelectedSave = ESaveOption.LOCAL_1;
            case LOCAL_1:
            case LOCAL_2:
                mLocalSave.fullLoad(pSave);
                mContext.mFacade.grantPremiumSubPurchases();
                mContext.mFacade.revokeInvalidPurchases();
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
                break;
            case CLOUD:
                // For cloud loads, the purchase steps and the caller's listener run inside the
                // cloud FullLoad callback instead of right after the call returns.
                mCloudSave.FullLoad(pSave, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mContext.mFacade.grantPremiumSubPurchases();
                        mContext.mFacade.revokeInvalidPurchases();
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                });
                break;
        }

        // Marks these three cutscenes as seen on every full load, checking first so they are not
        // added twice.
        if (!CUTSCENE.contains(ECutscene.FULL_GAME)) {
            CUTSCENE.add(ECutscene.FULL_GAME);
        }

        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.KOPPLA_CP_1)) {
            mContext.mSaveManager.CUTSCENE.add(ECutscene.KOPPLA_CP_1);
        }

        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.GM_CP_1)) {
            mContext.mSaveManager.CUTSCENE.add(ECutscene.GM_CP_1);
        }

        // Arena cutscenes are reset only when every hint is finished and the saved map is none of
        // the six element arenas or the coliseum.
        if (EHint.getNextHintID(mContext).equals(EHint.FINISHED) &&
                (!mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.PLANTAE_ARENA) &&
                        !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.CARBON_ARENA) &&
                        !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.ELECTRON_ARENA) &&
                        !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.HYDRO_ARENA) &&
                        !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.MANTLE_ARENA) &&
                        !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.ATMOS_ARENA) &&
                        !mContext.mSaveManager.MAP_INDEX.equals(EMap_ID.COLISEUM)
                )
                ) {
            cutsceneUtil.resetArenaCutscene(mContext);
        }

        // Derives the sibling from the loaded gender flag, or from the avatar when no gender is
        // set.
        PLAYER_DATA.setSibling(getSibling());

        //Remove all the duplicate from the player Storage
        PLAYER_CREO_STORAGE = removeDuplicates(PLAYER_CREO_STORAGE);

    }

    /**
     * Deduplicates in place by Creo equals and hashCode through a HashSet, so list order is not
     * kept.
     */
    private ArrayList<Creo> removeDuplicates(ArrayList<Creo> pList)
    {
        Set<Creo> hs = new HashSet<>();
        hs.addAll(pList);
        pList.clear();
        pList.addAll(hs);
        return pList;
    }

    /**
     * Deduplicates by getKey instead of object equality and keeps the last occurrence of each key.
     * [A1, B, A2, A3] counts A three times, queues A2 and A3, then removes the first two A
     * entries, which leaves [B, A3].
     */
    private ArrayList<Creo> removeDuplicates2(ArrayList<Creo> pList)
    {
        HashMap<String, Integer> remove = new HashMap<>();
        ArrayList<Creo> removeA = new ArrayList<>();
        for(int i= 0 ; i < pList.size(); i++)
        {
            Creo iCreo = pList.get(i);
            if(iCreo != null)
            {
                int n = remove.get(iCreo.getKey()) != null ? remove.get(iCreo.getKey()) : 0;
                remove.put(iCreo.getKey(), ++n);
                if (n > 1) {
                    removeA.add(iCreo);
                }
            }
        }

        // Each queued duplicate removes the first list entry with the same key, so earlier copies
        // go first.
        for(int i = 0; i < removeA.size(); i++)
        {
            for(int j = 0; j < pList.size(); j++)
            {
                if(removeA.get(i) != null && removeA.get(i).getKey().contentEquals(pList.get(j).getKey()))
                {
                    pList.remove(j);
                    break;
                }
            }
        }

        return pList;
    }

    /**
     * Local deletes report finish right away. Cloud deletes hand the listener to the cloud store,
     * and other options do nothing.
     */
    public void deleteSave(ESaveOption pSave, OnStatusUpdateListener pListener) {
        switch (pSave) {
            case LOCAL_1:
            case LOCAL_2:
                mLocalSave.deleteSave(pSave);
                if (pListener != null) {
                    pListener.onFinish();
                }
                break;
            case CLOUD:
                mCloudSave.deleteSave(pSave, pListener);
                break;
        }
    }

    /**
     * Empties the party and sets most single-player collections to null. Any access before
     * resetData rebuilds them will throw NullPointerException, and option, multiplayer and
     * purchase fields are left untouched.
     */
    public void clearData() {
        for (int i = 0; i < PLAYER_CREO_PARTY.length; i++) {
            PLAYER_CREO_PARTY[i] = null;
        }

        CAUGHT_ITEMS = null;
        HEALTH_ITEMS = null;
        KEY_ITEMS = null;
        GENERAL_ITEMS = null;
        MOVE_ITEMS = null;
        MAP_ITEMS = null;
        MAP_CREO_DORMANT = null;
        PLAYER_POSITION = null;
        MAP_INDEX = null;
        PLAYER_CREO_STORAGE = null;
        NPC_ENCOUNTERED = null;
        NPC_TEXT_STAGE = null;
        CREO_ENCOUNTERED = null;
        CREO_CAUGHT = null;
        PLAYER_MONEY = 0;
        PLAYER_NAME = null;
        SIBLING_NAME = null;
        PLAY_TIME = 0;
        NEW_GAME = true;
        SIBLING_GENDER_MALE = null;
        CUTSCENE = null;

        SINGLEPLAYER_AVATAR = null;

        SINGLEPLAYER_EXP = 0;
        // resetData does not set the level again, so after a reset the single-player level is 1
        // and the experience is 0.
        SINGLEPLAYER_LEVEL = 1;

        SINGLEPLAYER_ABILITY = null;
        CUTSCENE_OBJECT = null;

        REDEEMED_CODES = null;
        VISITED_MAPS = null;
        LAST_EVOCO_LOC = null;
        LAST_EVOCO_MAP = null;
        LAST_LOCAL_RES = null;
        PLAYER_DATA = null;

    }

    /**
     * Calls clearData and then gives every cleared field an empty or default value, so a load
     * starts from a known blank state instead of mixing in the previous save.
     */
    public void resetData()
    {
        clearData();
        CAUGHT_ITEMS = new TreeMap<>();
        HEALTH_ITEMS = new TreeMap<>();
        KEY_ITEMS = new TreeMap<>();
        GENERAL_ITEMS = new TreeMap<>();
        MOVE_ITEMS = new TreeMap<>();
        MAP_ITEMS = new ArrayList<>();
        MAP_CREO_DORMANT = new ArrayList<>();
        // Both coordinates become 0, not the 128 of the field's initializer.
        PLAYER_POSITION = new float[2];
        MAP_INDEX = EMap_ID.NONE;
        PLAYER_CREO_STORAGE = new ArrayList<>();
        NPC_ENCOUNTERED = new HashMap<>();
        NPC_TEXT_STAGE = new HashMap<>();
        CREO_ENCOUNTERED = new ArrayList<>();
        CREO_CAUGHT = new ArrayList<>();
        PLAYER_MONEY = 0;
        PLAYER_NAME = "";
        SIBLING_NAME = "";
        PLAY_TIME = 0;
        NEW_GAME = true;
        SIBLING_GENDER_MALE = null;
        CUTSCENE = new ArrayList<>();

        //Sigleplayer
        SINGLEPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;

        VISITED_MAPS = new ArrayList<>();
        LAST_EVOCO_LOC = null;
        LAST_EVOCO_MAP = null;
        LAST_LOCAL_RES = null;
        CUTSCENE_OBJECT = null;
        REDEEMED_CODES = new HashMap<>();
        PLAYER_DATA = new PlayerData();
        SINGLEPLAYER_ABILITY = new ArrayList<>();
        // Every reset grants the EVOKER ability by default.
        SINGLEPLAYER_ABILITY.add(ESingleplayerAbility.EVOKER);

        // The redeemed purchase collections are recreated here, so redemption tracking starts
        // empty on each load.
        PURCHASED_CREO_REDEEMED = new ArrayList<>();
        PURCHASED_ITEMS_REDEEMED = new HashMap<>();
    }

    public void setSaveSelected(ESaveOption pSave)
    {
        mSelectedSave = pSave;
    }

    /**
     * Rebuilds the arena victories from the Zenith keys held, but only when the victory map is
     * empty. Key presence alone counts: {ZENITH_KEY_1:1, ZENITH_KEY_3:0} records PLANTAE_ARENA and
     * ELECTRON_ARENA, each with 1.
     */
    public void repairPlayerData()
    {
        if(PLAYER_DATA.ARENA_VICTORY.isEmpty())
        {
            ArrayList<EItem_ID> iList = new ArrayList<EItem_ID>(KEY_ITEMS.keySet());
            for(int i = 0; i<iList.size(); i++)
            {
                EItem_ID iKey = iList.get(i);
                switch (iKey)
                {
                    case ZENITH_KEY_1:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.PLANTAE_ARENA,1);
                        break;
                    case ZENITH_KEY_2:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.CARBON_ARENA,1);
                        break;
                    case ZENITH_KEY_3:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.ELECTRON_ARENA,1);
                        break;
                    case ZENITH_KEY_4:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.HYDRO_ARENA,1);
                        break;
                    case ZENITH_KEY_5:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.MANTLE_ARENA,1);
                        break;
                    case ZENITH_KEY_6:
                        PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.ATMOS_ARENA,1);
                        break;
                }
            }
        }
    }

    /**
     * Routes one unit of an item to the map that matches its type. Types without a case are
     * ignored.
     */
    public void addItem(EItem_ID pItem)
    {
        switch (pItem.mItemType)
        {
            case LINK:
                addCaughtItems(pItem);
                break;
            case HEALTH:
                addHealthItems(pItem);
                break;
            case TOME:
                addMoveItems(pItem);
                break;
            case KEY:
                addKeyItems(pItem);
                break;
            case GENERAL:
                addGeneralItems(pItem);
                break;
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by callers change the save state; it
     * returns null for unlisted types.
     */
    public TreeMap<EItem_ID,Integer> getItemList(EItem_Type pType)
    {
        switch (pType)
        {
            case LINK:
                return CAUGHT_ITEMS;
            case HEALTH:
                return HEALTH_ITEMS;
            case TOME:
                return MOVE_ITEMS;
            case KEY:
                return KEY_ITEMS;
            case GENERAL:
                return GENERAL_ITEMS;
        }
        return null;
    }

    /**
     * Completion appends without a duplicate check, and remove drops only the first match. Adding
     * twice and removing once therefore leaves the cutscene marked.
     */
    public void addCutscene(ECutscene pCutscene, boolean pCompleted)
    {
        if(pCompleted)
        {
            CUTSCENE.add(pCutscene);
        }
        else
        {
            CUTSCENE.remove(pCutscene);
        }
    }

    public EMap_ID getMapIndex() {
        return MAP_INDEX != null ? MAP_INDEX : EMap_ID.NONE;
    }

    /**
     * An explicit gender wins, with false giving FEMALE_PROTAGONIST. When none is set, a male
     * avatar gets a female sibling and any other avatar a male one.
     */
    public ENPC_Type getSibling()
    {
        if(isSiblingMale() != null ? !isSiblingMale().booleanValue() : SINGLEPLAYER_AVATAR.equals(ENPC_Type.MALE_PROTAGONIST))
        {
            return ENPC_Type.FEMALE_PROTAGONIST;
        }
        else
        {
            return ENPC_Type.MALE_PROTAGONIST;
        }
    }

    public void setSiblingGender(boolean pMale)
    {
        SIBLING_GENDER_MALE = pMale;
    }

    public Boolean isSiblingMale() { return SIBLING_GENDER_MALE; };

    public void addHealthItems(EItem_ID pItemType)
    {
        addHealthItems(pItemType, 1);
    }

    /**
     * Negative quantities are clamped to 0, which still creates an entry. addHealthItems(X, -3) on
     * an empty map leaves {X:0}. The other add...Items methods follow the same rule.
     */
    public void addHealthItems(EItem_ID pItemType, int pQuantity)
    {
        if(pQuantity < 0)
        {
            pQuantity = 0;
        }
        HEALTH_ITEMS.put(pItemType, (HEALTH_ITEMS.get(pItemType) != null ? HEALTH_ITEMS.get(pItemType) : 0) + pQuantity);
    }

    public void addCaughtItems(EItem_ID pItemType)
    {
        addCaughtItems(pItemType, 1);
    }

    public void addCaughtItems(EItem_ID pItemType, int pQuantity)
    {
        if(pQuantity < 0)
        {
            pQuantity = 0;
        }
        CAUGHT_ITEMS.put(pItemType, (CAUGHT_ITEMS.get(pItemType) != null ? CAUGHT_ITEMS.get(pItemType) : 0) + pQuantity);
    }

    public void addKeyItems(EItem_ID pItemType)
    {
        addKeyItems(pItemType, 1);
    }

    public void addKeyItems(EItem_ID pItemType, int pQuantity)
    {
        if(pQuantity < 0)
        {
            pQuantity = 0;
        }
        KEY_ITEMS.put(pItemType, (KEY_ITEMS.get(pItemType) != null ? KEY_ITEMS.get(pItemType) : 0) + pQuantity);
    }

    public void addGeneralItems(EItem_ID pItemType)
    {
        addGeneralItems(pItemType, 1);
    }

    public void addGeneralItems(EItem_ID pItemType, int pQuantity)
    {
        if(pQuantity < 0)
        {
            pQuantity = 0;
        }

        // If logging or putting throws, only NATURE_GEMMA gets a second attempt; any other item is
        // dropped without notice.
        try
        {
            mContext.mFacade.logMessage(TAG, "pItemType " + pItemType + " EItem ordinal: " + pItemType.ordinal());
            GENERAL_ITEMS.put(pItemType, (GENERAL_ITEMS.get(pItemType) != null ? GENERAL_ITEMS.get(pItemType) : 0) + pQuantity);
        }
        catch(Exception e)
        {
            switch(pItemType)
            {
                case NATURE_GEMMA:
                    GENERAL_ITEMS.put(EItem_ID.NATURE_GEMMA, (GENERAL_ITEMS.get(EItem_ID.NATURE_GEMMA) != null ? GENERAL_ITEMS.get(EItem_ID.NATURE_GEMMA) : 0) + pQuantity);
                    break;
            }
        }
    }

    public void addMoveItems(EItem_ID pItemType)
    {
        addMoveItems(pItemType, 1);
    }

    public void addMoveItems(EItem_ID pItemType, int pQuantity)
    {
        if(pQuantity < 0)
        {
            pQuantity = 0;
        }
        MOVE_ITEMS.put(pItemType, (MOVE_ITEMS.get(pItemType) != null ? MOVE_ITEMS.get(pItemType) : 0) + pQuantity);
    }

    /**
     * Returns false without changing anything when all five slots are filled.
     */
    public boolean addPlayerCreo(Creo pCreo)
    {
        for(int i = 0; i < PLAYER_CREO_PARTY.length; i++)
        {
            if(PLAYER_CREO_PARTY[i] == null)
            {
                PLAYER_CREO_PARTY[i] = pCreo;
                return true;
            }
        }
        return false;
    }

    /**
     * A caught Creo is always recorded as encountered too, and each list gains an ID at most once.
     */
    public void addCreoData(ECreo_ID pID, boolean pCaught)
    {
        if(pCaught && !CREO_CAUGHT.contains(pID))
        {
            CREO_CAUGHT.add(pID);
        }

        if(!CREO_ENCOUNTERED.contains(pID))
        {
            CREO_ENCOUNTERED.add(pID);
        }
    }

    /**
     * Copies the list into a new, correctly typed array, so later list changes do not affect it.
     */
    public ECutscene[] getCutsceneArray(ArrayList<ECutscene> pArray)
    {
        return pArray.toArray(new ECutscene[pArray.size()]);
    }

    public Creo[] getCreoArray(ArrayList<Creo> pArray)
    {
        return pArray.toArray(new Creo[pArray.size()]);
    }

    public <T> void checkArray(Collection<T> pArray, String pTag)
    {
    }
}
