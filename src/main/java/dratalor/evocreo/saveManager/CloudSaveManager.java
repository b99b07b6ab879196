/*
 * Moves the game's save state between the save manager's fields and one string-keyed map that is
 * uploaded to and downloaded from cloud storage under the tag "Cloud1". save turns each field into
 * a map entry, as JSON or plain text, and pushes the map out. load fills the map from the cloud,
 * and then partialLoad, or FullLoad through syncData, copies entries back into the save manager
 * through the getters, most of which supply a default when their key is missing. The getters read
 * whatever the last load or save left in the map, so a load must finish first. compareKeys,
 * queryBackup and backupManual set mBackup, which makes FullLoad read the local backup instead of
 * the cloud copy.
 */
package dratalor.evocreo.saveManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.menu.Button.Special.CloudLoadButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Comparator.SortItemByID;
import dratalor.evocreo.util.GamePlayTime;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.ObjectStringConverter;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Keeps no game values of its own apart from the cloud map and a few flags; the real data lives in
 * mContext.mSaveManager, which save reads and the load paths overwrite.
 */
public class CloudSaveManager {
//--------------------------------------------------------------------------------------------------
//VARIABLES
//--------------------------------------------------------------------------------------------------
    protected static final String TAG = "CloudSaveManager";
    protected static final String PROMO = "promo";
    /**
     * Gives access to the save manager whose fields are saved and restored, the facade that talks
     * to the cloud and logs errors, and the scene and language managers used by the backup query.
     */
    private final EvoCreoMain mContext;
    /**
     * Each value is either a JSON string from JSONObjectStringConverter or plain toString text for
     * numbers, booleans and names. load replaces the whole object, so a reference to it taken
     * before a load no longer matches what the getters read.
     */
    private HashMap<String, String> mCloudEntity;
    /**
     * Used only when an item key is missing, to build an empty TreeMap ordered by this comparator;
     * maps parsed from JSON are built by the converter instead.
     */
    private final SortItemByID mItemListSortMethod;
    /**
     * Set by queryBackup or backupManual. When true, FullLoad restores the local backup and does
     * not contact the cloud at all.
     */
    private boolean mBackup;
    /**
     * Cloud key read during partialLoad. compareKeys compares the local key against it, so it
     * stays null until a partialLoad has finished.
     */
    private String mCloudKey;
//--------------------------------------------------------------------------------------------------
//CONSTRUCTOR
//--------------------------------------------------------------------------------------------------
    public CloudSaveManager(EvoCreoMain pMain)
    {
        mContext = pMain;
        // Starts empty so the getters can be called before any load; each then returns its
        // default, for example "???" from getPlayerName.
        mCloudEntity = new HashMap<>();
        mItemListSortMethod = new SortItemByID();
    }
//--------------------------------------------------------------------------------------------------
//SAVE
//--------------------------------------------------------------------------------------------------
    public void save(final ESaveOption pSave, GamePlayTime pGamePlayTime, boolean pCloudOptionSave, final OnStatusUpdateListener pListener) {
        //timing
        pGamePlayTime.reset();

        // repairKey runs on each non-null party member before the party is serialized below, so
        // the uploaded party carries the repaired keys. Null slots are skipped.
        for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++) {
            if (mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null) {
                mContext.mSaveManager.PLAYER_CREO_PARTY[i].repairKey();
            }
        }
        // Same repair for each non-null creature in storage, which is serialized further down
        // through getCreoArray.
        for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_STORAGE.size(); i++) {
            if (mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i) != null) {
                mContext.mSaveManager.PLAYER_CREO_STORAGE.get(i).repairKey();
            }
        }

        // Always written as "false"; getFreeVersion reads it back and also gives false when the
        // key is missing.
        mCloudEntity.put("FreeVersion", Boolean.toString(false));
        // Key names must match the getters letter for letter, including "NPCTExtStage". A getter
        // that finds no entry falls back to its default without any error, so renaming a key on
        // only one side silently drops that data on the next load.
        mCloudEntity.put("HealthItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.HEALTH_ITEMS));
        mCloudEntity.put("CaughtItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CAUGHT_ITEMS));
        mCloudEntity.put("KeyItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.KEY_ITEMS));
        mCloudEntity.put("GeneralItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.GENERAL_ITEMS));
        mCloudEntity.put("MoveItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MOVE_ITEMS));
        mCloudEntity.put("MapItems", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MAP_ITEMS));
        mCloudEntity.put("MapCreo", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MAP_CREO_DORMANT));
        mCloudEntity.put("NPCEncountered", JSONObjectStringConverter.objectToString(mContext.mSaveManager.NPC_ENCOUNTERED));
        // The cutscene collection is turned into an array before serialization; getCutscene first
        // tries the array form and only then the list form.
        mCloudEntity.put("Cutscene", JSONObjectStringConverter.objectToString(mContext.mSaveManager.getCutsceneArray(mContext.mSaveManager.CUTSCENE)));
        mCloudEntity.put("NPCTExtStage", JSONObjectStringConverter.objectToString(mContext.mSaveManager.NPC_TEXT_STAGE));
        mCloudEntity.put("MapIndex", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MAP_INDEX));
        mCloudEntity.put("PlayerPosition", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PLAYER_POSITION));
        // Numbers are stored as plain text rather than JSON and read back with Integer.parseInt.
        // For example, a balance of 1500 is stored as "1500" and getPlayerMoney returns 1500.
        mCloudEntity.put("PlayerMoney", Integer.toString(mContext.mSaveManager.PLAYER_MONEY));
        mCloudEntity.put("SinglePlayerEXP", Integer.toString(mContext.mSaveManager.SINGLEPLAYER_EXP));
        mCloudEntity.put("SinglePlayerLevel", Integer.toString(mContext.mSaveManager.SINGLEPLAYER_LEVEL));
        mCloudEntity.put("SinglePlayerAbility", JSONObjectStringConverter.objectToString(mContext.mSaveManager.SINGLEPLAYER_ABILITY));
        // Names are stored as raw strings. A null name puts a null value in the map, and
        // getPlayerName treats that like a missing key and returns "???".
        mCloudEntity.put("PlayerName", mContext.mSaveManager.PLAYER_NAME);
        mCloudEntity.put("SiblingName", mContext.mSaveManager.SIBLING_NAME);
        mCloudEntity.put("VisitedLocations", JSONObjectStringConverter.objectToString(mContext.mSaveManager.VISITED_MAPS));
        mCloudEntity.put("LastEvoCoLoc", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LAST_EVOCO_LOC));
        mCloudEntity.put("LastEvoCoMap", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LAST_EVOCO_MAP));
        mCloudEntity.put("LastLocalRes", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LAST_LOCAL_RES));
        mCloudEntity.put("CutsceneObject", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CUTSCENE_OBJECT));
        mCloudEntity.put("PlayerData", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PLAYER_DATA));
        mCloudEntity.put("CreoEncountered", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CREO_ENCOUNTERED));
        mCloudEntity.put("CreoCaught", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CREO_CAUGHT));
        mCloudEntity.put("PlayerParty", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PLAYER_CREO_PARTY));
        // Storage is a list in the save manager but is uploaded as an array from getCreoArray;
        // getPlayerStorage parses the array form first.
        mCloudEntity.put("PlayerStorage", JSONObjectStringConverter.objectToString(mContext.mSaveManager.getCreoArray(mContext.mSaveManager.PLAYER_CREO_STORAGE)));
        mCloudEntity.put("NewGame", Boolean.toString(mContext.mSaveManager.NEW_GAME));
        mCloudEntity.put("AnimationEnabled", Boolean.toString(mContext.mSaveManager.ANIMATIONS_ENABLED));
        mCloudEntity.put("PlayTime", Float.toString(mContext.mSaveManager.PLAY_TIME));
        mCloudEntity.put("Login", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LOGIN_METHOD));
        mCloudEntity.put("SinglePlayerAvatar", JSONObjectStringConverter.objectToString(mContext.mSaveManager.SINGLEPLAYER_AVATAR));
        // SiblingMale is written only when the flag is set. When it is null the key is left as it
        // was, so a value from an earlier load or save in the same map remains.
        if (mContext.mSaveManager.SIBLING_GENDER_MALE != null) {
            mCloudEntity.put("SiblingMale", mContext.mSaveManager.SIBLING_GENDER_MALE.toString());
        }
        // The three redeemed entries get their own try, so a serialization error is reported, with
        // the size of the redeemed creature list, and the save still goes on. If the first put
        // throws, the two after it are not written.
        try {
            mCloudEntity.put("PurchaseCreoRedeemed", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_CREO_REDEEMED));
            mCloudEntity.put("PurchaseItemRedeemed", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_ITEMS_REDEEMED));
            mCloudEntity.put("RedeemedCodes", JSONObjectStringConverter.objectToString(mContext.mSaveManager.REDEEMED_CODES));
        }
        catch (Exception e) {
            e.printStackTrace(System.err);
            mContext.mFacade.sendExceptionMessage(TAG,
                    "Purchase redeemed size: "+ mContext.mSaveManager.PURCHASED_CREO_REDEEMED.size(), e);
        }
        // Stored raw. getCloudKey reads it back during partialLoad, and compareKeys compares it
        // with the local key.
        mCloudEntity.put("CloudKey", mContext.mSaveManager.CLOUD_KEY);

        // This merge runs after PlayerData was already serialized above, so the upload in this
        // call holds PlayerData as it was before the merge. Each option list is merged into
        // PLAYER_DATA, cleared, then refilled from PLAYER_DATA's list, so afterwards both hold the
        // same items. The options are then saved through CloudOptionsSave.
        if(pCloudOptionSave) {
            mContext.mSaveManager.PLAYER_DATA.addAllNewsReward(mContext.mSaveManager.NEWS_REWARDS);
            mContext.mSaveManager.NEWS_REWARDS.clear();
            mContext.mSaveManager.NEWS_REWARDS.addAll(mContext.mSaveManager.PLAYER_DATA.getNewsReward());
            mContext.mSaveManager.PLAYER_DATA.addAllPrimeGemma(mContext.mSaveManager.OPTIONS_PRIME_GEMMA);
            mContext.mSaveManager.OPTIONS_PRIME_GEMMA.clear();
            mContext.mSaveManager.OPTIONS_PRIME_GEMMA.addAll(mContext.mSaveManager.PLAYER_DATA.getPrimeGemma());
            //save options
            mContext.mSaveManager.CloudOptionsSave(null);
        }

        // Second upload of the same entity plus an options map through dratalorGoogleSave. Any
        // exception here is swallowed so the Google save below still runs.
        try {
            // CloudData wraps the same entity map as the Google save below. The options map built
            // next is a separate map and is never copied into mCloudEntity.
            String savedDataString = JSONObjectStringConverter.objectToString(new CloudData(mCloudEntity));
            HashMap<String, String> options = new HashMap<String, String>();
            options.put("Language", JSONObjectStringConverter.objectToString(mContext.mSaveManager.LANGUAGE_ENABLED));
            options.put("MusicEnabled", JSONObjectStringConverter.objectToString(mContext.mSaveManager.MUSIC_OPTION));
            options.put("AutoSave", JSONObjectStringConverter.objectToString(mContext.mSaveManager.AUTOSAVE));
            options.put("Scaling", JSONObjectStringConverter.objectToString(mContext.mSaveManager.SCALING));
            options.put("TouchEnabled", JSONObjectStringConverter.objectToString(mContext.mSaveManager.INTERFACE_OPTION));
            options.put("TitleCreo", JSONObjectStringConverter.objectToString(mContext.mSaveManager.TITLE_CREO));
            options.put("PurchasedCreo", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_CREO));
            options.put("PurchasedItem", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_ITEMS));
            options.put("AvatarAvailable", JSONObjectStringConverter.objectToString(mContext.mSaveManager.AVATAR_AVAILABLE));
            options.put("NewsRewards", JSONObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_REWARDS));
            // Under this key the options map holds ENABLED_CODES, while the entity map's entry of
            // the same name holds REDEEMED_CODES. The two maps are uploaded separately, so the
            // names do not clash.
            options.put("RedeemedCodes", JSONObjectStringConverter.objectToString(mContext.mSaveManager.ENABLED_CODES));

            options.put("OptionsPrimeGemma", JSONObjectStringConverter.objectToString(mContext.mSaveManager.OPTIONS_PRIME_GEMMA));
            options.put("PrimeGemmaStored", JSONObjectStringConverter.objectToString(mContext.mSaveManager.PRIME_GEMMA_STORED));

            options.put("Optimization", JSONObjectStringConverter.objectToString(mContext.mSaveManager.OPTIMIZATION));
            options.put("NewsOption", JSONObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_WORLD_ENABLED));
            options.put("GuideOption", JSONObjectStringConverter.objectToString(mContext.mSaveManager.GUIDE_OPTION));
            //gdpr
            options.put("PrivacyPolicyViewed", ObjectStringConverter.objectToString(mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED));
            // Null-safe: a null flag or age is stored as a null value instead of the text "null".
            options.put("UserGdprEnabled", mContext.mSaveManager.USER_GDPR_ENABLED != null ? mContext.mSaveManager.USER_GDPR_ENABLED.toString() : null);
            options.put("UserAge", mContext.mSaveManager.USER_AGE != null ? mContext.mSaveManager.USER_AGE.toString() : null);
            options.put("UserAgeDate", mContext.mSaveManager.USER_AGE_DATE != null ? mContext.mSaveManager.USER_AGE_DATE : null);
            mContext.dratalorGoogleSave(savedDataString, JSONObjectStringConverter.objectToString(options));
        } catch (Exception e) {

        }

        // Google save of the whole map under "Cloud1". On success the local backup is written
        // first, with the Google user ID, and only then is the listener told. An exception thrown
        // by the call itself is reported to the listener as a failure.
        try {
            mContext.mFacade.googleSave("Cloud1",
                    new CloudData(mCloudEntity),
                    new IGoogleLoad.IGoogleSave() {
                        @Override
                        public void onSaveComplete() {
                            // The Google user ID read at completion time is passed to saveBackup
                            // as the account name. backupManual and FullLoad later pass the same
                            // kind of ID when they load the local backup.
                            String accountName = mContext.mFacade.getGoogleUserID();
                            // Writes the local backup with the CLOUD option before the listener is
                            // told, so a caller reacting to onFinish can rely on the backup
                            // already being written.
                            mContext.mSaveManager.mLocalSave.saveBackup(ESaveOption.CLOUD, false, pGamePlayTime, accountName);

                            //On finish
                            if (pListener != null) {
                                pListener.onFinish();
                            }
                        }

                        @Override
                        public void onSaveFailed() {
                            // A reported save failure skips the local backup entirely; only the
                            // listener is told.
                            if (pListener != null) {
                                pListener.onFailure();
                            }
                        }
                    }
            );
        }catch (Exception e)
        {
            e.printStackTrace(System.err);
            if (pListener != null) {
                pListener.onFailure();
            }
        }
    }

    /**
     * Gives true when no local key exists or when it matches mCloudKey, and false when they differ
     * or the comparison throws. For example, local "A" and cloud "A" give true; local "A" and a
     * null mCloudKey make contentEquals throw NullPointerException, which is caught and gives
     * false, so queryBackup asks the user.
     */
    private boolean compareKeys(){
        LocalSaveManager ls =  mContext.mSaveManager.mLocalSave;
        String localKey = ls.getCloudKey(ls.LocalCloud);
        try {
            if (localKey == null) {
                return true;
            }
            // contentEquals compares characters exactly, so keys that differ only in case count as
            // different.
            return localKey.contentEquals(mCloudKey);
        }
        catch (Exception e){
            return false;
        }
    }

    /**
     * When the keys match, the cloud copy is used, mBackup is cleared and the listener finishes at
     * once. Otherwise the decision is handed to the user through backupManual, and the listener
     * finishes only after a choice is made.
     */
    public void queryBackup(final CloudLoadButton button, OnStatusUpdateListener pOnStatusUpdateListener) {
        if(compareKeys()) {
            mBackup = false;
            if (pOnStatusUpdateListener != null) {
                pOnStatusUpdateListener.onFinish();
            }
        }
        else {
            backupManual(button, pOnStatusUpdateListener);
        }
    }

    /**
     * Shows the localized backup question and waits for a touch. Only after the selection box has
     * finished hiding does it act on the choice, then it always calls the listener's onFinish,
     * whatever the selection was.
     */
    public void backupManual(final CloudLoadButton button, final OnStatusUpdateListener pOnStatusUpdateListener){
            String message = mContext.mLanguageManager.getString("BackupQuery");
            mContext.mSceneManager.mNotificationScene.setMainMenuQueryText(message, new OnTouchListener() {
                @Override
                public void onTouchReleased(final int pSelection)
                {
                    mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {

                            // Selection 0 keeps the cloud data. Selection 1 switches to the local
                            // backup and loads its summary for the current Google account. Any
                            // other value leaves mBackup unchanged from before.
                            switch (pSelection) {
                                case 0:
                                    mBackup = false;
                                    break;
                                case 1:
                                    mBackup = true;
                                    String accountName = mContext.mFacade.getGoogleUserID();
                                    // Loads only the summary fields of the local backup, with the
                                    // CLOUD option and the flag set to true, so a later FullLoad
                                    // sees mBackup true and restores the same backup in full.
                                    mContext.mSaveManager.mLocalSave.partialLoad(ESaveOption.CLOUD,true, accountName);
                                    break;
                            }

                            if (pOnStatusUpdateListener != null) {
                                pOnStatusUpdateListener.onFinish();
                            }
                        }
                    });
                }
            });
    }

//--------------------------------------------------------------------------------------------------
//LOAD
//--------------------------------------------------------------------------------------------------
    public void load(ESaveOption pSave, final OnStatusUpdateListener pStatusListener)
    {
        // Resets the elapsed-time counter before the request is made, whatever the outcome.
        mContext.mGameElapsedTime.reset();
        try{
            // The result arrives through one of the two callbacks below; nothing in mCloudEntity
            // changes until onLoadComplete runs.
            mContext.mFacade.googleLoad("Cloud1", new IGoogleLoad() {
                @Override
                public void onLoadFailed() {
                    mContext.mFacade.logMessage(TAG,"Failed to load data.");
                    if(pStatusListener != null)
                        pStatusListener.onFailure();
                }

                @Override
                public void onLoadComplete(CloudData pData) {

                    // With data present, the map is replaced by the one carried in pData, which
                    // may itself be null. With no data, the old map is cleared so stale entries
                    // from an earlier load or save do not survive.
                    if (pData != null){
                        mCloudEntity = pData.cloudData;
                    }
                    else if(mCloudEntity != null){
                        mCloudEntity.clear();
                    }

                    // Makes sure the map is never null after a load. An empty load therefore reads
                    // as defaults: isNewGame gives true and getPlayerName gives "???".
                    if(mCloudEntity == null)
                    {
                        mCloudEntity = new HashMap<String, String>();
                    }

                    // onFinish is called even when no data came back, so callers cannot tell an
                    // empty cloud apart from a loaded one except through the getters.
                    if(pStatusListener != null)
                        pStatusListener.onFinish();
                }
            });
        }catch (Exception e)
        {
            // An exception thrown by googleLoad itself is reported as a failure; errors raised
            // inside the callbacks are not caught here.
            e.printStackTrace(System.err);
            if(pStatusListener != null)
                pStatusListener.onFailure();
        }
    }

    /**
     * Copies only a subset of the loaded entries into the save manager: key, new-game flag, name,
     * creatures caught, money, play time, map and party. It leaves the items, storage and story
     * progress untouched.
     */
    public void partialLoad(ESaveOption pSave, final OnStatusUpdateListener pOnStatusUpdateListener)
    {
        final String saveTag = "Cloud1";
        try {
            load(pSave, new OnStatusUpdateListener() {
                @Override
                public void onFailure() {
                    // A failed load wipes the save manager's data and reports the tag to the
                    // exception channel before telling the caller.
                    mContext.mSaveManager.resetData();
                    mContext.mFacade.logMessage(TAG, "partial Load fail!");
                    String msg = "No entity found for: " + saveTag + ". Defaulting to an Empty load!";
                    mContext.mFacade.sendExceptionMessage(TAG, msg, null);
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFailure();
                    }
                }

                @Override
                public void onFinish() {
                    // CLOUD_KEY and mCloudKey are set together; compareKeys depends on mCloudKey,
                    // so queryBackup only gives a real answer after this has run.
                    mContext.mSaveManager.CLOUD_KEY = getCloudKey();
                    mCloudKey = mContext.mSaveManager.CLOUD_KEY;
                    mContext.mSaveManager.NEW_GAME = isNewGame();
                    mContext.mSaveManager.PLAYER_NAME = getPlayerName();
                    mContext.mSaveManager.CREO_CAUGHT = getCreoCaught();
                    mContext.mSaveManager.PLAYER_MONEY = getPlayerMoney();
                    mContext.mSaveManager.PLAY_TIME = getPlayTime();
                    mContext.mSaveManager.MAP_INDEX = getMapIndex();
                    mContext.mSaveManager.PLAYER_CREO_PARTY = getPlayerParty();

                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                }
            });
        }catch (Exception e)
        {
            e.printStackTrace(System.err);
            // An exception while starting the load resets the data and then calls onFinish instead
            // of onFailure.
            mContext.mSaveManager.resetData();
            if(pOnStatusUpdateListener != null){
                pOnStatusUpdateListener.onFinish();
            }
        }
    }

    /**
     * When the user chose the backup, the local save is fully loaded for the current Google
     * account and the method returns without contacting the cloud.
     */
    public void FullLoad(ESaveOption pSave, final OnStatusUpdateListener pOnStatusUpdateListener)
    {
        if(mBackup){
            String accountName = mContext.mFacade.getGoogleUserID();
            mContext.mSaveManager.mLocalSave.fullLoad(pSave, true, accountName);
            if (pOnStatusUpdateListener != null) {
                pOnStatusUpdateListener.onFinish();
            }
            return;
        }

        final String saveTag = "Cloud1";
        try {
            // A successful cloud load hands over to syncData, which copies every entry and calls
            // the caller's listener itself.
            load(pSave, new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    syncData(saveTag, pOnStatusUpdateListener);
                }

                @Override
                public void onAltProcedure() {
                    if(pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                }

                @Override
                public void onFailure() {
                    // A failed full load resets the data, reports it, then exits the app through
                    // Gdx.app.exit; the caller's listener is never called on this path.
                    mContext.mSaveManager.resetData();
                    mContext.mFacade.logMessage(TAG, "Full Load fail!");
                    String msg = "No entity found for: " + saveTag + ". Defaulting to an Empty load!";
                    mContext.mFacade.sendExceptionMessage(TAG, msg, null);
                    Gdx.app.exit();
                }
            });
        }catch (Exception pE) {
            pE.printStackTrace(System.err);
            mContext.mSaveManager.resetData();
            mContext.mFacade.logMessage(TAG, "Full Load fail!");
            String msg = "No entity found for: " + saveTag + ". Defaulting to an Empty load!";
            mContext.mFacade.sendExceptionMessage(TAG, msg, pE);
            // The stack trace is written into a string so it can be sent as the body of the crash
            // log.
            StringWriter sw = new StringWriter();
            pE.printStackTrace(new PrintWriter(sw));
            String exceptionAsString = sw.toString();
            mContext.dratalorSendLog("Failed to load cloud data.", exceptionAsString, "crash");
            Gdx.app.exit();
        }
    }

    /**
     * Copies every entity entry into the save manager, then repairs and merges. Any exception,
     * such as a NumberFormatException from getPlayerMoney on non-numeric text or a parse error
     * from a getter without its own catch, sends the whole map as a crash log and exits the app.
     */
    private void syncData(String saveTag, OnStatusUpdateListener pOnStatusUpdateListener){
        try {
            mContext.mFacade.logMessage(TAG, "Full Load success: " + saveTag);

            // Fields are overwritten one by one; if a getter throws partway through, the fields
            // before it already hold cloud values and the rest keep their old ones until the app
            // exits.
            mContext.mSaveManager.CLOUD_KEY = getCloudKey();
            mContext.mSaveManager.CAUGHT_ITEMS = getCaughtItems();
            mContext.mSaveManager.HEALTH_ITEMS = getHealthItems();
            mContext.mSaveManager.KEY_ITEMS = getKeyItems();
            mContext.mSaveManager.GENERAL_ITEMS = getGeneralItems();
            mContext.mSaveManager.MOVE_ITEMS = getMoveItems();
            mContext.mSaveManager.MAP_ITEMS = getMapItems();
            mContext.mSaveManager.SINGLEPLAYER_ABILITY = getSinglePlayerAbility();
            mContext.mSaveManager.MAP_CREO_DORMANT = getMapCreo();
            mContext.mSaveManager.PLAYER_POSITION = getPlayerPosition();
            mContext.mSaveManager.MAP_INDEX = getMapIndex();
            mContext.mSaveManager.PLAYER_CREO_PARTY = getPlayerParty();
            mContext.mSaveManager.PLAYER_CREO_STORAGE = getPlayerStorage();
            mContext.mSaveManager.NPC_ENCOUNTERED = getNPCEncountered();
            mContext.mSaveManager.NPC_TEXT_STAGE = getNPCTextStage();
            mContext.mSaveManager.CREO_ENCOUNTERED = getCreoEncountered();
            mContext.mSaveManager.CREO_CAUGHT = getCreoCaught();
            mContext.mSaveManager.PLAYER_MONEY = getPlayerMoney();
            mContext.mSaveManager.SINGLEPLAYER_EXP = getPlayerEXP();
            mContext.mSaveManager.SINGLEPLAYER_LEVEL = getPlayerLevel();
            mContext.mSaveManager.PLAYER_NAME = getPlayerName();
            mContext.mSaveManager.SIBLING_NAME = getSiblingName();
            mContext.mSaveManager.PLAY_TIME = getPlayTime();
            mContext.mSaveManager.NEW_GAME = isNewGame();
            mContext.mSaveManager.SIBLING_GENDER_MALE = isSiblingMale();
            mContext.mSaveManager.CUTSCENE = getCutscene();
            mContext.mSaveManager.VISITED_MAPS = getVisitedLocation();
            mContext.mSaveManager.LAST_EVOCO_LOC = getLastEvoCoLoc();
            mContext.mSaveManager.LAST_EVOCO_MAP = getLastEvoCoMap();
            mContext.mSaveManager.LAST_LOCAL_RES = getLastLocalRes();
            mContext.mSaveManager.CUTSCENE_OBJECT = getCutsceneObject();
            // PLAYER_DATA is replaced by the cloud copy first, so the merges below add the option
            // lists into the loaded object instead of the old one.
            mContext.mSaveManager.PLAYER_DATA = getPlayerData();
            mContext.mSaveManager.REDEEMED_CODES = getRedeemedCodes();
            // The option prime gemma and news reward lists are merged into the loaded player data,
            // then both merged lists are checked against the save tag before repairPlayerData
            // runs.
            mContext.mSaveManager.PLAYER_DATA.addAllPrimeGemma(mContext.mSaveManager.OPTIONS_PRIME_GEMMA);
            mContext.mSaveManager.PLAYER_DATA.addAllNewsReward(mContext.mSaveManager.NEWS_REWARDS);
            mContext.mSaveManager.checkArray(mContext.mSaveManager.PLAYER_DATA.getNewsReward(), saveTag);
            mContext.mSaveManager.checkArray(mContext.mSaveManager.PLAYER_DATA.getPrimeGemma(), saveTag);
            mContext.mSaveManager.repairPlayerData();

            mContext.mSaveManager.PURCHASED_ITEMS_REDEEMED = getPurchaseRedeemedItem();
            mContext.mSaveManager.PURCHASED_CREO_REDEEMED = getPurchaseRedeemedCreo();

            mContext.mSaveManager.LOGIN_METHOD = getLoginMethod();
            mContext.mSaveManager.SINGLEPLAYER_AVATAR = getAvatar();

            // Levels are corrected only after both party and storage have been replaced, so the
            // fix applies to the loaded creatures and not to the previous ones.
            CreoMethodsExperience.fixLevel(mContext.mSaveManager.PLAYER_CREO_PARTY);
            CreoMethodsExperience.fixLevel(mContext.mSaveManager.PLAYER_CREO_STORAGE);

            // The listener is told before the first-load flag is handled, so OptionSave runs only
            // after onFinish returns.
            if(pOnStatusUpdateListener != null)
                pOnStatusUpdateListener.onFinish();

            // On the first successful full load the flag is cleared before OptionSave, so later
            // loads skip this step.
            if(mContext.mSaveManager.FIRST_FLAG_LOAD) {
                mContext.mSaveManager.FIRST_FLAG_LOAD = false;
                mContext.mSaveManager.OptionSave();
            }
        } catch (Exception pE) {
            pE.printStackTrace(System.err);
            String msg = "No entity found for: " + saveTag + ". Defaulting to an Empty load!";
            mContext.mFacade.sendExceptionMessage(TAG, msg, pE);

            // The crash log carries the whole cloud map serialized to JSON, so the failing entry
            // can be seen in it.
            mContext.dratalorSendLog("Failed to load cloud data. Error: "+ pE.getLocalizedMessage(),
                    JSONObjectStringConverter.objectToString(mCloudEntity), "crash");
            Gdx.app.exit();
        }
    }

//--------------------------------------------------------------------------------------------------
//DELETE
//--------------------------------------------------------------------------------------------------
    public void deleteSave(ESaveOption pSave, final OnStatusUpdateListener pListener) {
        String saveTag = "Cloud1";

        if (pSave == ESaveOption.CLOUD) {
            saveTag = "Cloud1";
        }
        try {
            // A null object is serialized and written under "Cloud1" through the client's saveData
            // with the flag set to true, which overwrites the stored cloud entry.
            String savedDataString = JSONObjectStringConverter.objectToString(null);
            mContext.mNakamaClient.saveData("Cloud1", savedDataString, true);
            new IGoogleLoad.IGoogleSave() {
                @Override
                public void onSaveComplete() {
                    if (pListener != null) {
                        pListener.onFailure();
                    }
                }

                @Override
                public void onSaveFailed() {

                }
            };
        } catch (Exception pE) {
            // An exception from serializing or writing is reported to the listener as a failure.
            pE.printStackTrace(System.err);
            if (pListener != null) {
                pListener.onFailure();
            }
        }
    }
//--------------------------------------------------------------------------------------------------
//GETTERS AND SETTERS
//--------------------------------------------------------------------------------------------------
    public TreeMap<EItem_ID, Integer> getItemList(EItem_Type pType)
    {
        // Returns the live map held by the save manager, not a copy taken from the cloud map, so
        // changes made by the caller change the save state directly. Types other than the five
        // listed, such as map items, give null.
        switch (pType)
        {
            case LINK:
                return mContext.mSaveManager.CAUGHT_ITEMS;
            case HEALTH:
                return mContext.mSaveManager.HEALTH_ITEMS;
            case TOME:
                return mContext.mSaveManager.MOVE_ITEMS;
            case KEY:
                return mContext.mSaveManager.KEY_ITEMS;
            case GENERAL:
                return mContext.mSaveManager.GENERAL_ITEMS;
            default:
                return null;
        }
    }

    /**
     * A completed cutscene is added to the save manager's collection, and an uncompleted one is
     * removed from it.
     */
    public void addCutscene(ECutscene pCutscene, boolean pCompleted){
        if (pCompleted){
            mContext.mSaveManager.CUTSCENE.add(pCutscene);
        }
        else{
            mContext.mSaveManager.CUTSCENE.remove(pCutscene);
        }
    }

    /**
     * save writes "AvatarAvailable" only into the options map, never into mCloudEntity, so this
     * key is found only when the loaded data already holds it; otherwise an empty list is
     * returned.
     */
    public ArrayList<ENPC_Type> getAvatarAvailable()
    {
        Object temp = mCloudEntity.get("AvatarAvailable");
        ArrayList<ENPC_Type> data;
        if(temp != null)
        {
            data = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<ArrayList<ENPC_Type>>(){}.getType(),
                    ENPC_Type.class);
        }
        else{
            data = new ArrayList<>();
        }

        return data;
    }

    /**
     * Reads the redeemed shop items written in save's own try block; a missing key gives an empty
     * map.
     */
    public HashMap<EShopItems, Integer> getPurchaseRedeemedItem()
    {
        Object temp = mCloudEntity.get("PurchaseItemRedeemed");
        HashMap<EShopItems, Integer> map;
        if(temp != null)
        {
            map = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<HashMap<EShopItems, Integer>>(){}.getType(),
                    new HashMap<EShopItems, Integer>());
        }
        else{
            map = new HashMap<>();
        }

        return map;
    }

    /**
     * Reads the redeemed creatures; a missing key gives an empty list, which syncData stores as
     * the new PURCHASED_CREO_REDEEMED.
     */
    public ArrayList<Creo> getPurchaseRedeemedCreo()
    {
        Object temp = mCloudEntity.get("PurchaseCreoRedeemed");
        ArrayList<Creo> map;
        if(temp != null)
        {
            map = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<ArrayList<Creo>>(){}.getType(),
                    Creo.class);
        }
        else{
            map = new ArrayList<>();
        }

        return map;
    }


    /**
     * Gives an empty list when the key is missing, so a save without visited maps reads as none
     * visited.
     */
    public ArrayList<EMap_ID> getVisitedLocation()  {
        Object temp = mCloudEntity.get("VisitedLocations");
        ArrayList<EMap_ID> mapLocation;
        if(temp != null)
        {
            mapLocation = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<ArrayList<EMap_ID>>(){}.getType(),
                    EMap_ID.class);
        }
        else{
            mapLocation = new ArrayList<>();
        }

        return mapLocation;
    }

    /**
     * Unlike getLastLocalRes, a missing key gives null here, so callers must check for null before
     * using the location.
     */
    public Vector2 getLastEvoCoLoc()  {
        Object temp = mCloudEntity.get("LastEvoCoLoc");
        Vector2 mapLocation;
        if(temp != null)
        {
            mapLocation = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    Vector2.class);
        }
        else{
            mapLocation = null;
        }

        return mapLocation;
    }

    /**
     * Gives null when missing, paired with the null location from getLastEvoCoLoc.
     */
    public EMap_ID getLastEvoCoMap()  {
        Object temp = mCloudEntity.get("LastEvoCoMap");
        EMap_ID mapLocation;
        if(temp != null)
        {
            mapLocation = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    EMap_ID.class);
        }
        else{
            mapLocation = null;
        }

        return mapLocation;
    }

    /**
     * Returns the raw key text or null. A null key from the cloud makes compareKeys return false
     * whenever a local key exists.
     */
    public String getCloudKey()  {
        String key;
        Object temp = mCloudEntity.get("CloudKey");
        if(temp != null)
        {
            key = temp.toString();
        }
        else{
            key = null;
        }

        return key;
    }

    /**
     * Parses with Boolean.parseBoolean, so any text other than "true" in any letter case gives
     * false.
     */
    public boolean getFreeVersion()  {
        Object temp = mCloudEntity.get("FreeVersion");
        boolean key;
        if(temp != null)
        {
            key = Boolean.parseBoolean(temp.toString());
        }
        else{
            key = false;
        }

        return key;
    }

    /**
     * A missing key gives a new zero vector, (0, 0), instead of null.
     */
    public Vector2 getLastLocalRes()  {
        Object temp = mCloudEntity.get("LastLocalRes");
        Vector2 mapLocation;
        if(temp != null)
        {
            mapLocation = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    Vector2.class);
        }
        else{
            mapLocation = new Vector2();
        }

        return mapLocation;
    }

    /**
     * A parse error is caught and gives null, so a damaged entry clears the cutscene object
     * instead of stopping syncData.
     */
    public ECreo_ID getCutsceneObject()  {
        ECreo_ID object;
        Object temp = mCloudEntity.get("CutsceneObject");
        if(temp != null)
        {
            try {
                object = JSONObjectStringConverter.stringToObject(
                        temp.toString(),
                        ECreo_ID.class);
            }
            catch (Exception e){
                e.printStackTrace(System.err);
                object = null;
            }
        }
        else{
            object = null;
        }

        return object;
    }

    /**
     * A missing or unparsable entry gives a fresh PlayerData, never null, which syncData relies on
     * when it calls addAllPrimeGemma and addAllNewsReward on the result.
     */
    public PlayerData getPlayerData()  {
        PlayerData object;
        Object temp = mCloudEntity.get("PlayerData");
        if(temp != null)
        {
            try {
                object = JSONObjectStringConverter.stringToObject(
                        temp.toString(),
                        PlayerData.class);
            }
            catch (Exception e){
                e.printStackTrace(System.err);
                object = new PlayerData();
            }
        }
        else{
            object = new PlayerData();
        }

        return object;
    }

    /**
     * A missing key gives an empty ability list.
     */
    public ArrayList<ESingleplayerAbility> getSinglePlayerAbility()  {
        Object temp = mCloudEntity.get("SinglePlayerAbility");
        ArrayList<ESingleplayerAbility> ability;
        if(temp != null)
        {
            ability = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<ArrayList<ESingleplayerAbility>>(){}.getType(),
                    ESingleplayerAbility.class);
        }
        else{
            ability = new ArrayList<>();
        }

        return ability;
    }

    /**
     * When the key is missing, the empty map is built with the SortItemByID comparator. The parsed
     * map comes from the converter, which is given a plain TreeMap argument. The same pattern
     * holds for the other item getters below.
     */
    public TreeMap<EItem_ID, Integer> getCaughtItems() {
        TreeMap<EItem_ID, Integer> CaughtItems;
        Object temp = mCloudEntity.get("CaughtItems");
        if(temp != null)
        {
            CaughtItems = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<TreeMap<EItem_ID, Integer>>(){}.getType(),
                    new TreeMap<EItem_ID, Integer>());
        }
        else
        {
            CaughtItems = new TreeMap<>(mItemListSortMethod);
        }
        return CaughtItems;
    }

    public TreeMap<EItem_ID, Integer> getHealthItems() {
        TreeMap<EItem_ID, Integer> HealthItems;
        Object temp = mCloudEntity.get("HealthItems");
        if(temp != null)
        {
            HealthItems = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<TreeMap<EItem_ID, Integer>>(){}.getType(),
                    new TreeMap<EItem_ID, Integer>());
        }
        else
        {
            HealthItems = new TreeMap<>(mItemListSortMethod);
        }
        return HealthItems;
    }

    public TreeMap<EItem_ID, Integer> getKeyItems() {
        TreeMap<EItem_ID, Integer> KeyItem;
        Object temp = mCloudEntity.get("KeyItems");
        if(temp != null)
        {
            KeyItem = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<TreeMap<EItem_ID, Integer>>(){}.getType(),
                    new TreeMap<EItem_ID, Integer>());
        }
        else
        {
            KeyItem = new TreeMap<>(mItemListSortMethod);
        }
        return KeyItem;
    }

    public TreeMap<EItem_ID, Integer> getGeneralItems() {
        TreeMap<EItem_ID, Integer> GeneralItem;
        Object temp = mCloudEntity.get("GeneralItems");
        if(temp != null)
        {
            GeneralItem = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<TreeMap<EItem_ID, Integer>>(){}.getType(),
                    new TreeMap<EItem_ID, Integer>());
        }
        else
        {
            GeneralItem = new TreeMap<>(mItemListSortMethod);
        }
        return GeneralItem;
    }

    public TreeMap<EItem_ID, Integer> getMoveItems() {
        TreeMap<EItem_ID, Integer> MoveItem;
        Object temp = mCloudEntity.get("MoveItems");
        if(temp != null)
        {
            MoveItem = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<TreeMap<EItem_ID, Integer>>(){}.getType(),
                    new TreeMap<EItem_ID, Integer>());
        }
        else
        {
            MoveItem = new TreeMap<>(mItemListSortMethod);
        }
        return MoveItem;
    }

    /**
     * Unlike getMapCreo, a parse error here is caught and gives an empty list, so damaged map
     * items do not end the full load.
     */
    public ArrayList<String[]> getMapItems() {
        ArrayList<String[]> MapItem;
        Object temp = mCloudEntity.get("MapItems");
        if(temp != null)
        {
            try {
                MapItem = JSONObjectStringConverter.stringToObject(
                        temp.toString(),
                        new TypeToken<ArrayList<String[]>>() {
                        }.getType(),
                        String[].class);
            }
            catch (Exception e){
                e.printStackTrace(System.err);
                MapItem = new ArrayList<>();
            }
        }
        else
        {
            MapItem = new ArrayList<>();
        }
        return MapItem;
    }

    /**
     * Has no catch, so a parse error reaches syncData's handler, which exits the app.
     */
    public ArrayList<String[]> getMapCreo() {
        ArrayList<String[]> MapCreo;
        Object temp = mCloudEntity.get("MapCreo");
        if(temp != null)
        {
            MapCreo = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<ArrayList<String[]>>(){}.getType(),
                    String[].class);
        }
        else
        {
            MapCreo = new ArrayList<>();
        }
        return MapCreo;
    }

    /**
     * A missing key gives an empty map of encountered NPCs per map.
     */
    public HashMap<EMap_ID, ArrayList<ENPC_ID>> getNPCEncountered() {
        HashMap<EMap_ID, ArrayList<ENPC_ID>> NPCEncountered;
        Object temp = mCloudEntity.get("NPCEncountered");
        if(temp != null)
        {
            NPCEncountered = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<HashMap<EMap_ID, ArrayList<ENPC_ID>>>() {
                    }.getType(),
                    new HashMap<EMap_ID, ArrayList<ENPC_ID>>());
        }
        else
        {
            NPCEncountered = new HashMap<>();
        }
        return NPCEncountered;
    }

    /**
     * The array form written by save is tried first; if that throws, the text is parsed again as a
     * list. An exception in that second parse is not caught and goes to the caller. A missing key
     * gives an empty list.
     */
    public ArrayList<ECutscene> getCutscene() {
        ArrayList<ECutscene> Cutscene = new ArrayList<>();
        Object temp = mCloudEntity.get("Cutscene");
        if(temp != null)
        {
            try {
                ECutscene[] tmp = JSONObjectStringConverter.stringToObject(temp.toString(),
                        new TypeToken<ECutscene[]>() {
                        }.getType(),
                        new ECutscene[0]);
                Cutscene.addAll(Arrays.asList(tmp));
            }
            catch (Exception e){
                e.printStackTrace(System.out);
                Cutscene = JSONObjectStringConverter.stringToObject(
                        temp.toString(),
                        new TypeToken<ArrayList<ECutscene>>() {}.getType(),
                        ECutscene.class);
            }
        }
        return Cutscene;
    }

    /**
     * The key keeps the exact spelling "NPCTExtStage" used by save.
     */
    public HashMap<ENPC_ID, Integer> getNPCTextStage() {
        HashMap<ENPC_ID, Integer> NPCTextStage;
        Object temp = mCloudEntity.get("NPCTExtStage");
        if(temp != null)
        {
            NPCTextStage = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<HashMap<ENPC_ID, Integer>>(){}.getType(),
                    new HashMap<ENPC_ID, Integer>());
        }
        else
        {
            NPCTextStage = new HashMap<>();
        }
        return NPCTextStage;
    }

    /**
     * Defaults to EMap_ID.NONE when the key is missing.
     */
    public EMap_ID getMapIndex() {
        EMap_ID MapIndex = EMap_ID.NONE;
        Object temp = mCloudEntity.get("MapIndex");
        if(temp != null)
        {
            MapIndex = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    EMap_ID.class);
        }
        return MapIndex;
    }

    /**
     * Defaults to the pair {0, 0}; a stored array is returned at whatever length it was saved
     * with.
     */
    public float[] getPlayerPosition() {
        float[] PlayerPosition = {0,0};
        Object temp = mCloudEntity.get("PlayerPosition");
        if(temp != null)
        {
            PlayerPosition = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    float[].class);
        }
        return PlayerPosition;
    }

    /**
     * A missing key gives an empty list of encountered creatures.
     */
    public ArrayList<ECreo_ID> getCreoEncountered()
    {
        ArrayList<ECreo_ID> CreoEncountered;
        Object temp = mCloudEntity.get("CreoEncountered");
        if(temp != null)
        {
            CreoEncountered = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<ArrayList<ECreo_ID>>(){}.getType(),
                    ECreo_ID.class);
        }
        else
        {
            CreoEncountered = new ArrayList<>();
        }
        return CreoEncountered;
    }

    /**
     * Used by both partialLoad and syncData; a missing key gives an empty list.
     */
    public ArrayList<ECreo_ID> getCreoCaught()
    {
        ArrayList<ECreo_ID> CreoCaught;
        Object temp = mCloudEntity.get("CreoCaught");
        if(temp != null)
        {
            CreoCaught = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<ArrayList<ECreo_ID>>(){}.getType(),
                    ECreo_ID.class);
        }
        else
        {
            CreoCaught = new ArrayList<>();
        }
        return CreoCaught;
    }

    /**
     * A missing key gives 0. Text saved with Integer.toString parses back exactly, while
     * non-numeric text throws NumberFormatException.
     */
    public int getPlayerMoney()
    {
        int Money = 0;
        Object temp = mCloudEntity.get("PlayerMoney");
        if(temp != null)
        {
            Money = Integer.parseInt(temp.toString());
        }
        return Money;
    }

    /**
     * Same plain-text rules as the money entry, with 0 for a missing key.
     */
    public int getPlayerEXP()
    {
        int EXP = 0;
        Object temp = mCloudEntity.get("SinglePlayerEXP");
        if(temp != null)
        {
            EXP = Integer.parseInt(temp.toString());
        }
        return EXP;
    }

    /**
     * A missing key gives level 0, not 1.
     */
    public int getPlayerLevel()
    {
        int LEVEL = 0;
        Object temp = mCloudEntity.get("SinglePlayerLevel");
        if(temp != null)
        {
            LEVEL = Integer.parseInt(temp.toString());
        }
        return LEVEL;
    }

    /**
     * Gives "???" both when the key is missing and when save stored a null name.
     */
    public String getPlayerName()
    {
        String UserName = mCloudEntity.get("PlayerName");
        if(UserName == null)
        {
            return "???";
        }
        return UserName;
    }

    /**
     * Same "???" fallback as the player name.
     */
    public String getSiblingName()
    {
        String UserName = mCloudEntity.get("SiblingName");
        if(UserName == null)
        {
            return "???";
        }
        return UserName;
    }

    /**
     * Saved with Float.toString and read back with Float.parseFloat. For example, 3600.5 is stored
     * as "3600.5" and returns 3600.5; a missing key gives 0.
     */
    public float getPlayTime()
    {
        Object PlayTime = mCloudEntity.get("PlayTime");
        if(PlayTime == null)
        {
            return 0;
        }
        return Float.parseFloat(PlayTime.toString());
    }

    /**
     * A missing key gives five null slots; a stored array is returned at its saved length.
     */
    public Creo[] getPlayerParty()
    {
        Creo[] PlayerParty = {null,null,null,null,null};
        Object temp = mCloudEntity.get("PlayerParty");
        if(temp != null)
        {
            PlayerParty = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    Creo[].class);
        }
        return PlayerParty;
    }

    /**
     * Parses the array form written by save and copies it into a new ArrayList. If that throws, it
     * parses the text again as a list, and an error there goes to the caller.
     */
    public ArrayList<Creo> getPlayerStorage()
    {
        ArrayList<Creo> PlayerStorage = new ArrayList<Creo>();
        Object temp = mCloudEntity.get("PlayerStorage");
        if(temp != null)
        {
            try {
                Creo[] tmp = JSONObjectStringConverter.stringToObject(
                        temp.toString(),
                        new TypeToken<Creo[]>() {
                        }.getType(),
                        new Creo[0]);
                PlayerStorage.addAll(Arrays.asList(tmp));
            }
            catch (Exception e){
                e.printStackTrace(System.out);
                PlayerStorage = JSONObjectStringConverter.stringToObject(
                        temp.toString(),
                        new TypeToken<ArrayList<Creo>>() {
                        }.getType(),
                        Creo.class);
            }
        }
        return PlayerStorage;
    }

    /**
     * Reads "PlayerStorageBackUP", a key save never writes. A missing key gives an array of 500
     * null slots, and that same array is also passed to the converter when the key exists.
     */
    public Creo[] getPlayerStorageBackup() {
        Creo[] PlayerStorage = new Creo[500];
        Object temp = mCloudEntity.get("PlayerStorageBackUP");
        if(temp != null)
        {
            PlayerStorage = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    new TypeToken<Creo[]>() {
                    }.getType(),
                    PlayerStorage);
        }
        return PlayerStorage;
    }


    /**
     * "Language" is written only into save's options map, so from this map a default of ENGLISH is
     * likely unless the loaded data holds the key.
     */
    public SettingsMenuSprite.ELanguage getLanguage() {
        Object temp = mCloudEntity.get("Language");
        SettingsMenuSprite.ELanguage language = SettingsMenuSprite.ELanguage.ENGLISH;
        if(temp != null)
        {
            language = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    SettingsMenuSprite.ELanguage.class);
        }
        return language;
    }

    /**
     * A missing key gives the default login constant set on the line above.
     */
    public MultiplayerMenuSprite.ELoginMethod getLoginMethod() {
        Object temp = mCloudEntity.get("Login");
        MultiplayerMenuSprite.ELoginMethod login = MultiplayerMenuSprite.ELoginMethod.FACEBOOK;
        if(temp != null)
        {
            login = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    MultiplayerMenuSprite.ELoginMethod.class);
        }
        return login;
    }

    /**
     * A missing key gives MALE_PROTAGONIST.
     */
    public ENPC_Type getAvatar() {
        Object temp = mCloudEntity.get("SinglePlayerAvatar");
        ENPC_Type avatar = ENPC_Type.MALE_PROTAGONIST;
        if(temp != null)
        {
            avatar = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    ENPC_Type.class);
        }
        return avatar;
    }

    /**
     * A missing key gives true, so an empty or cleared cloud map reads as a new game.
     */
    public boolean isNewGame() {
        Object temp = mCloudEntity.get("NewGame");
        if(temp == null)
        {
            return true;
        }
        return Boolean.parseBoolean(temp.toString());
    }

    /**
     * Returns a Boolean with three states: null when the key is missing, matching save, which
     * skips the key when the flag is null.
     */
    public Boolean isSiblingMale() {
        Object temp = mCloudEntity.get("SiblingMale");
        if(temp == null)
        {
            return null;
        }
        return Boolean.valueOf(temp.toString());
    }

    /**
     * Falls back to the save manager's current age; this key is written only into the options map
     * by save.
     */
    public Integer getUserAge() {
        Object temp = mCloudEntity.get("UserAge");
        Integer object = mContext.mSaveManager.USER_AGE;
        if(temp != null)
        {
            object = Integer.valueOf(temp.toString());
        }
        return object;
    }

    /**
     * Returns the stored value, or null when it is missing.
     */
    public String getUserAgeDate() {
        return mCloudEntity.get("UserAgeDate");
    }

    /**
     * Falls back to the save manager's current GDPR flag when the key is missing.
     */
    public Boolean getGdprEnabled() {
        Object temp = mCloudEntity.get("UserGdprEnabled");
        Boolean object = mContext.mSaveManager.USER_GDPR_ENABLED;
        if(temp != null)
        {
            object = Boolean.valueOf(temp.toString());
        }
        return object;
    }

    /**
     * Falls back to the save manager's current list; the stored value is parsed as a raw
     * ArrayList.
     */
    public ArrayList<String> getPrivacyPolicyViewed() {
        Object temp = mCloudEntity.get("PrivacyPolicyViewed");
        ArrayList<String> object = mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED;
        if(temp != null)
        {
            object = JSONObjectStringConverter.stringToObject(temp.toString(), ArrayList.class);
        }
        return object;
    }

    /**
     * Falls back to the save manager's current music setting when the key is missing.
     */
    public SettingsMenuSprite.ESwitch getMusicEnabled() {
        Object temp = mCloudEntity.get("MusicEnabled");
        SettingsMenuSprite.ESwitch MusicEnabled = mContext.mSaveManager.MUSIC_OPTION;
        if(temp != null)
        {
            MusicEnabled = JSONObjectStringConverter.stringToObject(
                    temp.toString(),
                    SettingsMenuSprite.ESwitch.class);
        }
        return MusicEnabled;
    }

    /**
     * Reading this also writes the parsed value into ANIMATIONS_ENABLED. A missing key returns
     * true and leaves that field as it was.
     */
    public boolean isAnimationEnabled() {
        Object temp = mCloudEntity.get("AnimationEnabled");
        if(temp == null)
        {
            return true;
        }
        mContext.mSaveManager.ANIMATIONS_ENABLED = Boolean.parseBoolean(temp.toString());
        return mContext.mSaveManager.ANIMATIONS_ENABLED;
    }

    /**
     * A missing key gives an empty map of redeemed codes.
     */
    public HashMap<String, EPromo_Reward> getRedeemedCodes(){
        HashMap<String, EPromo_Reward> redeemedCodes = new HashMap<>();
        Object temp = mCloudEntity.get("RedeemedCodes");
        if(temp != null) {
           redeemedCodes = JSONObjectStringConverter.stringToObject(
                   temp.toString(),
                   new TypeToken<HashMap<String, EPromo_Reward>>(){}.getType(),
                   new HashMap<String, EPromo_Reward>());
        }
        return redeemedCodes;
    }


//EVENT SAVE--------------------------------------------------------------------------------------------------
    public void saveCreoParty(Creo[] pParty, final OnStatusUpdateListener pListener){
        // Only these three entries are refreshed; the rest of the map is uploaded as the last load
        // or save left it. On a new manager with no load, the upload holds just these three keys.
        // Unlike save, the party is not run through repairKey first.
        mCloudEntity.put("CreoEncountered", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CREO_ENCOUNTERED));
        mCloudEntity.put("CreoCaught", JSONObjectStringConverter.objectToString(mContext.mSaveManager.CREO_CAUGHT));
        mCloudEntity.put("PlayerParty", JSONObjectStringConverter.objectToString(pParty));

        try {
            // Uploads under the same "Cloud1" tag as save, so it replaces the full save with this
            // partly updated map.
            mContext.mFacade.googleSave("Cloud1",
                    new CloudData(mCloudEntity),
                    new IGoogleLoad.IGoogleSave() {
                        @Override
                        public void onSaveComplete() {
                            // No local backup is written on success, unlike in save; only the
                            // listener is told.
                            if (pListener != null){
                                pListener.onFinish();
                            }
                        }

                        @Override
                        public void onSaveFailed() {
                            if (pListener != null){
                                pListener.onFailure();
                            }
                        }
                    }
            );
        }catch (Exception e)
        {
            // Exceptions thrown by the call are logged and reported to the listener as a failure.
            Gdx.app.debug(TAG, "failed to save event data", e);
            if (pListener != null){
                pListener.onFailure();
            }
        }
    }
}
