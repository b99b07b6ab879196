/*
 * Persists and restores game progress and settings through libGDX Preferences stores: two manual
 * slots with their backups, a cloud copy, cloud backups per account, an autosave and an options
 * store. save and saveBackup choose a store and pass it to saveData, which writes the in-memory
 * fields of mContext.mSaveManager as string, int, float and boolean keys and then flushes.
 * partialLoad and fullLoad choose a store the same way and copy the values back into those fields,
 * using one getter per key. Most getters go through loadFromPreferences, which treats the string
 * "DNE" as a missing key and returns a default; option getters default to the field's current
 * value. backup() records the user's choice in mBackup, and the one-argument fullLoad follows that
 * choice.
 */
package dratalor.evocreo.saveManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoBase;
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
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Comparator.SortItemByID;
import dratalor.evocreo.util.GamePlayTime;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.ObjectStringConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Keeps no game state of its own; every value it saves or loads lives in mContext.mSaveManager,
 * and this class only holds the store handles and the store last chosen by each operation.
 */
public class LocalSaveManager {

    protected final static String TAG = "LocalSaveManager";
    /**
     * Each constant names a separate libGDX Preferences store, so renaming one leaves existing
     * data under the old name unread.
     */
    public final static String LOCAL = "com.dratalor.evocreo.local";
    public final static String LOCAL_2 = "com.dratalor.evocreo.local2";
    public final static String LOCAL_BACKUP = "com.dratalor.evocreo.backup.local";
    public final static String LOCAL_BACKUP_2 = "com.dratalor.evocreo.backup.local2";
    public final static String AUTOSAVE = "com.dratalor.evocreo.autoSave";
    protected final static String OPTIONS = "com.dratalor.evocreo.options";
    /**
     * Base name for cloud backups; saveBackup, partialLoad, fullLoad and deleteBackup append "-"
     * plus an account name when one is given, so each account gets its own store and a null
     * account uses this bare name.
     */
    public final static String CLOUD = "com.dratalor.evocreo.cloudBackup";
    public final static String CLOUD_BACKUP = "com.dratalor.evocreo.backup.cloud";

    private final SortItemByID mItemListSortMethod;
    private final EvoCreoMain mContext;
    private final DebugSaveHelper mDebugSaveHelper;

    public Preferences mLocal1;
    public Preferences mLocal2;
    public Preferences mLocalBackup1;
    public Preferences mLocalBackup2;
    public Preferences LocalCloud;
    private final Preferences Options;
    private final Preferences autoSave;
    /**
     * Store last chosen by partialLoad or fullLoad; it stays pointing there after the load
     * returns.
     */
    public Preferences SAVE;
    /**
     * Store last chosen by save; it is reassigned on every call.
     */
    private Preferences EDITOR;
    /**
     * Set only by backup() from the user's answer and read by fullLoad(ESaveOption); it starts
     * false, and an answer other than 0 or 1 leaves its previous value.
     */
    private boolean mBackup;

    /**
     * Opens every fixed-name store at construction, so Gdx.app must already exist; cloud backup
     * stores are opened on demand because their name depends on the account.
     */
    public LocalSaveManager(EvoCreoMain pMain) {
        mContext = pMain;
        mLocal1 = Gdx.app.getPreferences(LOCAL);
        mLocal2 = Gdx.app.getPreferences(LOCAL_2);
        mLocalBackup1 = Gdx.app.getPreferences(LOCAL_BACKUP);
        mLocalBackup2 = Gdx.app.getPreferences(LOCAL_BACKUP_2);
        LocalCloud = Gdx.app.getPreferences(CLOUD);
        autoSave = Gdx.app.getPreferences(AUTOSAVE);
        Options = Gdx.app.getPreferences(OPTIONS);
        mItemListSortMethod = new SortItemByID();
        mDebugSaveHelper = new DebugSaveHelper(mContext);
    }

    public Preferences getAutoSave() {
        return autoSave;
    }

    public Preferences getOptionPreferences() {
        return Options;
    }

    public Preferences getLocalPreferences() {
        return mLocal1;
    }

    public Preferences getLocal2Preferences() {
        return mLocal2;
    }

    public Preferences getCloudBackup() {
        return LocalCloud;
    }

    /**
     * Copies the option fields of the SaveManager into the Options store and flushes; the
     * pSaveNewsImages flag is not read.
     */
    public void optionSave(boolean pSaveNewsImages) {
        // AnimationEnabled is written as true whatever ANIMATIONS_ENABLED holds, so
        // isAnimationEnabled reads true after any save through this method.
        Options.putBoolean("AnimationEnabled", true);
        Options.putString("Language", ObjectStringConverter.objectToString(mContext.mSaveManager.LANGUAGE_ENABLED));
        Options.putString("MusicEnabled", ObjectStringConverter.objectToString(mContext.mSaveManager.MUSIC_OPTION));
        Options.putString("AutoSave", ObjectStringConverter.objectToString(mContext.mSaveManager.AUTOSAVE));
        Options.putString("Scaling", ObjectStringConverter.objectToString(mContext.mSaveManager.SCALING));
        Options.putString("TouchEnabled", ObjectStringConverter.objectToString(mContext.mSaveManager.INTERFACE_OPTION));

        Options.putString("TitleCreo", ObjectStringConverter.objectToString(mContext.mSaveManager.TITLE_CREO));
        Options.putString("PurchasedCreo", ObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_CREO));
        Options.putString("PurchasedItem", ObjectStringConverter.objectToString(mContext.mSaveManager.PURCHASED_ITEMS));
        Options.putString("AvatarAvailable", ObjectStringConverter.objectToString(mContext.mSaveManager.AVATAR_AVAILABLE));
        Options.putString("NewsRewards", ObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_REWARDS));
        Options.putString("RedeemedCodes", ObjectStringConverter.objectToString(mContext.mSaveManager.ENABLED_CODES));
        Options.putString("OptionsPrimeGemma", ObjectStringConverter.objectToString(mContext.mSaveManager.OPTIONS_PRIME_GEMMA));
        Options.putString("PrimeGemmaStored", ObjectStringConverter.objectToString(mContext.mSaveManager.PRIME_GEMMA_STORED));
        Options.putString("Optimization", ObjectStringConverter.objectToString(mContext.mSaveManager.OPTIMIZATION));
        Options.putString("NewsOption", ObjectStringConverter.objectToString(mContext.mSaveManager.NEWS_WORLD_ENABLED));
        Options.putString("GuideOption", ObjectStringConverter.objectToString(mContext.mSaveManager.GUIDE_OPTION));
        // NewsImages is always stored as an empty string.
        Options.putString("NewsImages", "");

        // Both flags are written as true on every call; OptionLoad reads them with defaults of
        // true and false, so a false InitialRestoredPurchases is only seen in an options store
        // this method never saved.
        Options.putBoolean("FirstFlagLoad", true);
        Options.putBoolean("InitialRestoredPurchases", true);
        Options.putString("PrivacyPolicyViewed", ObjectStringConverter.objectToString(mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED));
        // Written only when non-null; otherwise any earlier value in the store stays, and
        // getGdprEnabled returns that earlier value on the next load.
        if (mContext.mSaveManager.USER_GDPR_ENABLED != null) {
            Options.putString("UserGdprEnabled", mContext.mSaveManager.USER_GDPR_ENABLED.toString());
        }
        // A null age is stored as "0" and a null date as ""; getUserAge turns ages of 0 or less
        // into null and getUserAgeDate turns an empty string into null, so null survives the round
        // trip (null, then "0", then null).
        Options.putString("UserAge", mContext.mSaveManager.USER_AGE != null ? mContext.mSaveManager.USER_AGE.toString() : "0");
        Options.putString("UserAgeDate", (mContext.mSaveManager.USER_AGE_DATE != null) ? mContext.mSaveManager.USER_AGE_DATE : "");

        // A flush failure is printed and reported through the facade rather than thrown, so the
        // caller carries on.
        try {
            Options.flush();
        } catch (Exception e) {
            e.printStackTrace(System.err);
            mContext.mFacade.sendExceptionMessage("LocalSaveManager", "Option save failed!", e);
        }
    }

    /**
     * Reads every option back into the SaveManager; getters that default to the field's current
     * value leave the field unchanged when its key is absent.
     */
    public void OptionLoad() {
        // Called for its side effect of setting ANIMATIONS_ENABLED; the returned value is not
        // used.
        isAnimationEnabled(Options);
        mContext.mSaveManager.INTERFACE_OPTION = getTouchEnabled(Options);
        mContext.mSaveManager.MUSIC_OPTION = getMusicEnabled(Options);
        mContext.mSaveManager.AUTOSAVE = getAutoSaveEnabled(Options);
        mContext.mSaveManager.SCALING = getScaling(Options);
        mContext.mSaveManager.LANGUAGE_ENABLED = getLanguage(Options);
        mContext.mSaveManager.ENABLED_CODES = getRedeemedCodes(Options);
        mContext.mSaveManager.TITLE_CREO = getTitleCreo(Options);
        mContext.mSaveManager.PURCHASED_CREO = getPurchasedCreo(Options);
        mContext.mSaveManager.PURCHASED_ITEMS = getPurchasedItem(Options);
        mContext.mSaveManager.AVATAR_AVAILABLE = getAvatarAvailable(Options);
        mContext.mSaveManager.NEWS_REWARDS = getNewsRewards(Options);
        mContext.mSaveManager.OPTIONS_PRIME_GEMMA = getPrimeGemma(Options);
        mContext.mSaveManager.PRIME_GEMMA_STORED = getPrimeGemmaStored(Options);
        mContext.mSaveManager.OPTIMIZATION = getOptimization(Options);
        mContext.mSaveManager.NEWS_WORLD_ENABLED = getNewsOption(Options);
        mContext.mSaveManager.GUIDE_OPTION = getGuideOption(Options);

        mContext.mSaveManager.FIRST_FLAG_LOAD = Options.getBoolean("FirstFlagLoad", true);
        mContext.mSaveManager.USER_AGE = getUserAge(Options);
        mContext.mSaveManager.USER_AGE_DATE = getUserAgeDate(Options);
        mContext.mSaveManager.USER_GDPR_ENABLED = getGdprEnabled(Options);
        mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED = getPrivacyPolicyViewed(Options);
        mContext.mSaveManager.INITIAL_RESTORED_PURCHASES = getInitialRestore(Options);

        // Duplicates are removed before the two protagonist avatars are appended if missing, so
        // after loading the list holds both protagonists even when the store had neither.
        mContext.mSaveManager.AVATAR_AVAILABLE = mContext.mSaveManager.removeDuplicate(mContext.mSaveManager.AVATAR_AVAILABLE);

        if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MALE_PROTAGONIST)) {
            mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MALE_PROTAGONIST);
        }
        if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.FEMALE_PROTAGONIST)) {
            mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.FEMALE_PROTAGONIST);
        }
    }


    /**
     * Decides whether saveBackup may write over a backup store. A non-positive play time always
     * refuses. A null store or a new game always allows. Otherwise the current time must exceed
     * the stored one. Example: current 120 against stored 300 returns false, while current 345
     * against stored 340 returns true.
     */
    private boolean canOverwriteBackup(boolean isNewGame, float playTime, Preferences backupData) {
        if (playTime <= 0) {
            return false;
        }
        if (backupData == null) {
            return true;
        }
        if (isNewGame) {
            return true;
        }
        // The -1 default means a backup store with no PlayTime key is overwritten by any positive
        // play time.
        float backupPlayTime = backupData.getFloat("PlayTime", -1);
        if (playTime > backupPlayTime) {
            return true;
        }
        return false;
    }

// Backup methods

    public void saveBackup(ESaveOption pSave, boolean forceBackup, GamePlayTime pGamePlayTime, String accountName) {

        Preferences prefs = null;
        switch (pSave) {
            case LOCAL_1:
                prefs = mLocalBackup1;
                break;
            case LOCAL_2:
                prefs = mLocalBackup2;
                break;
            case CLOUD:
                // The account name, when given, is appended after a dash, giving one cloud backup
                // store per account.
                prefs = Gdx.app.getPreferences(CLOUD_BACKUP + (accountName != null ? "-" + accountName : ""));
                break;
            case AUTO:
                prefs = autoSave;
                break;
        }

        // forceBackup is treated like a new game, which skips the play-time comparison in
        // canOverwriteBackup.
        boolean isNewGame = mContext.mSaveManager.NEW_GAME || forceBackup;
        // Adds the time elapsed since the last reset to the loaded play time, for example 300 + 45
        // = 345; saveData itself writes only PLAY_TIME, without the elapsed part.
        float playTime = mContext.mSaveManager.PLAY_TIME + mContext.mGameElapsedTime.getElapsedTime();
        if (canOverwriteBackup(isNewGame, playTime, prefs)) {
            saveData(prefs, pGamePlayTime);
        }
    }

//Save Methods

    public void save(ESaveOption pSave, GamePlayTime pGamePlayTime) {
        switch (pSave) {
            case LOCAL_1:
                EDITOR = mLocal1;
                break;
            case LOCAL_2:
                EDITOR = mLocal2;
                break;
            case CLOUD:
                EDITOR = LocalCloud;
                break;
            case AUTO:
                EDITOR = autoSave;
                break;
        }
        saveData(EDITOR, pGamePlayTime);
    }

    /**
     * Writes every save key into prefs and ends with a single flush; keys it does not write, such
     * as an option key, keep whatever the store already held.
     */
    private void saveData(Preferences prefs, GamePlayTime pGamePlayTime) {
        // The play-time tracker is reset before anything is written.
        pGamePlayTime.reset();
        SaveManager saveManager = mContext.mSaveManager;
        //******Battle Creo Info
        for (int i = 0; i < saveManager.PLAYER_CREO_PARTY.length; i++) {
            if (saveManager.PLAYER_CREO_PARTY[i] != null) {
                saveManager.PLAYER_CREO_PARTY[i].repairKey();
            }
        }
        for (int i = 0; i < saveManager.PLAYER_CREO_STORAGE.size(); i++) {
            if (saveManager.PLAYER_CREO_STORAGE.get(i) != null) {
                saveManager.PLAYER_CREO_STORAGE.get(i).repairKey();
            }
        }

        // Each item map is serialized whole; the matching getters fall back to an empty map
        // ordered by SortItemByID when the key is missing or decodes to null.
        prefs.putString("HealthItems", ObjectStringConverter.objectToString(saveManager.HEALTH_ITEMS));
        prefs.putString("CaughtItems", ObjectStringConverter.objectToString(saveManager.CAUGHT_ITEMS));
        prefs.putString("KeyItems", ObjectStringConverter.objectToString(saveManager.KEY_ITEMS));
        prefs.putString("GeneralItems", ObjectStringConverter.objectToString(saveManager.GENERAL_ITEMS));
        prefs.putString("MoveItems", ObjectStringConverter.objectToString(saveManager.MOVE_ITEMS));
        prefs.putString("MapItems", ObjectStringConverter.objectToString(saveManager.MAP_ITEMS));
        prefs.putString("MapCreo", ObjectStringConverter.objectToString(saveManager.MAP_CREO_DORMANT));


        prefs.putString("SinglePlayerAbility", ObjectStringConverter.objectToString(saveManager.SINGLEPLAYER_ABILITY));
        prefs.putInteger("SinglePlayerEXP", saveManager.SINGLEPLAYER_EXP);
        prefs.putInteger("SinglePlayerLevel", saveManager.SINGLEPLAYER_LEVEL);
        prefs.putString("NPCEncountered", ObjectStringConverter.objectToString(saveManager.NPC_ENCOUNTERED));
        // Cutscenes are stored as JSON of the array from getCutsceneArray; getCutscene parses JSON
        // first and falls back to ObjectStringConverter only if that throws.
        prefs.putString("Cutscene", JSONObjectStringConverter.objectToString(saveManager.getCutsceneArray(saveManager.CUTSCENE)));
        // The key is spelled "NPCTExtStage", and getNPCTextStage reads the same spelling, so both
        // must change together.
        prefs.putString("NPCTExtStage", ObjectStringConverter.objectToString(saveManager.NPC_TEXT_STAGE));
        prefs.putString("MapIndex", ObjectStringConverter.objectToString(saveManager.MAP_INDEX));
        prefs.putString("PlayerPosition", ObjectStringConverter.objectToString(saveManager.PLAYER_POSITION));
        prefs.putInteger("PlayerMoney", saveManager.PLAYER_MONEY);
        // Names are stored as plain strings, not serialized; getPlayerName and getSiblingName
        // return "---" when the key is absent.
        prefs.putString("PlayerName", saveManager.PLAYER_NAME);
        prefs.putString("SiblingName", saveManager.SIBLING_NAME);
        prefs.putString("CreoCaught", ObjectStringConverter.objectToString(saveManager.CREO_CAUGHT));
        prefs.putString("VisitedLocations", ObjectStringConverter.objectToString(saveManager.VISITED_MAPS));
        prefs.putString("LastEvoCoLoc", ObjectStringConverter.objectToString(saveManager.LAST_EVOCO_LOC));
        prefs.putString("LastEvoCoMap", ObjectStringConverter.objectToString(saveManager.LAST_EVOCO_MAP));
        prefs.putString("LastLocalRes", ObjectStringConverter.objectToString(saveManager.LAST_LOCAL_RES));
        prefs.putString("CutsceneObject", ObjectStringConverter.objectToString(saveManager.CUTSCENE_OBJECT));
        prefs.putString("PlayerData", ObjectStringConverter.objectToString(saveManager.PLAYER_DATA));


        prefs.putString("CreoEncountered", ObjectStringConverter.objectToString(saveManager.CREO_ENCOUNTERED));
        prefs.putString("PlayerParty", ObjectStringConverter.objectToString(saveManager.PLAYER_CREO_PARTY));
        // Storage is stored as JSON, unlike the party array above, which uses
        // ObjectStringConverter; getPlayerStorage reads it back as a Creo array.
        prefs.putString("PlayerStorage", JSONObjectStringConverter.objectToString(saveManager.getCreoArray(saveManager.PLAYER_CREO_STORAGE)));


        prefs.putBoolean("NewGame", saveManager.NEW_GAME);
        // Written only when set; isSiblingMale returns null when the key is absent, keeping three
        // states (male, female, unset). A null field leaves any earlier value in the store.
        if (saveManager.SIBLING_GENDER_MALE != null) {
            prefs.putBoolean("SiblingMale", saveManager.SIBLING_GENDER_MALE);
        }
        prefs.putFloat("PlayTime", saveManager.PLAY_TIME);
        prefs.putString("Login", ObjectStringConverter.objectToString(saveManager.LOGIN_METHOD));
        prefs.putString("SinglePlayerAvatar", ObjectStringConverter.objectToString(saveManager.SINGLEPLAYER_AVATAR));

        prefs.putString("RedeemedCodes", ObjectStringConverter.objectToString(saveManager.REDEEMED_CODES));

        prefs.putString("PurchaseItemRedeemed", ObjectStringConverter.objectToString(saveManager.PURCHASED_ITEMS_REDEEMED));
        prefs.putString("PurchaseCreoRedeemed", ObjectStringConverter.objectToString(saveManager.PURCHASED_CREO_REDEEMED));
        // Written only when non-null; getCloudKey turns a missing key back into null, and a null
        // key leaves any earlier value in the store.
        if (saveManager.CLOUD_KEY != null) {
            prefs.putString("CloudKey", saveManager.CLOUD_KEY);
        }

        // One flush persists every put above.
        prefs.flush();

    }

    /**
     * Displays notification asking if user wants to load the local backup.
     * If they do, the backup of the first local save is partially loaded.
     *
     * @param pOnStatusUpdateListener as listener
     */
    public void backup(final OnStatusUpdateListener pOnStatusUpdateListener) {
        String message = mContext.mLanguageManager.getString("BackupQuery");
        mContext.mSceneManager.mNotificationScene.setMainMenuQueryText(message, new OnTouchListener() {
            @Override
            public void onTouchReleased(int pIndex) {
                // The select box is hidden first, and the answer is acted on only in its onFinish
                // callback, after the query has closed.
                LocalSaveManager.this.mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {

                        /**
                         *  index 0 is no
                         *  Load Backup if yes
                         */
                        switch (pIndex) {
                            case 0:
                                mBackup = false;
                                break;
                            // Yes loads the summary of the first slot's backup for display and
                            // sets mBackup, so a later fullLoad(ESaveOption) reads backup stores.
                            case 1:
                                mBackup = true;
                                mContext.mSaveManager.mLocalSave.partialLoad(ESaveOption.LOCAL_1, true, null);
                                break;
                        }
                        // The optional listener runs after either answer, once the choice has been
                        // applied.
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads information to be displayed on the start button
     *
     * @param pSave to save file
     */
    public void partialLoad(ESaveOption pSave, boolean isBackup, String accountName) {
        // Reads only the summary fields shown on the start button into the SaveManager; every
        // other field keeps its current value.
        switch (pSave) {
            case LOCAL_1:
                SAVE = isBackup ? mLocalBackup1 : mLocal1;
                break;
            case LOCAL_2:
                SAVE = isBackup ? mLocalBackup2 : mLocal2;
                break;
            // accountName is used only for the cloud backup store; the main cloud store ignores
            // it.
            case CLOUD:
                if (isBackup) {
                    SAVE = Gdx.app.getPreferences(CLOUD_BACKUP + (accountName != null ? "-" + accountName : ""));
                } else {
                    SAVE = LocalCloud;
                }
                break;
            case AUTO:
                SAVE = autoSave;
                break;
        }
        mContext.mSaveManager.CLOUD_KEY = getCloudKey(SAVE);
        // isNewGame also assigns NEW_GAME itself, so this assignment repeats the value it has
        // already set.
        mContext.mSaveManager.NEW_GAME = isNewGame(SAVE);
        mContext.mSaveManager.PLAYER_NAME = getPlayerName(SAVE);
        mContext.mSaveManager.CREO_CAUGHT = getCreoCaught(SAVE);
        mContext.mSaveManager.PLAYER_MONEY = getPlayerMoney(SAVE);
        mContext.mSaveManager.PLAY_TIME = getPlayTime(SAVE);
        mContext.mSaveManager.MAP_INDEX = getMapIndex(SAVE);
        // The party is loaded here as well, so starting from a partial load already fills
        // PLAYER_CREO_PARTY.
        mContext.mSaveManager.PLAYER_CREO_PARTY = getPlayerParty(SAVE);
    }

    /**
     * Loads all data of the selected save file, using the backup if one was chosen.
     *
     * @param pSave selected
     */
    public void fullLoad(ESaveOption pSave) {
        // Follows the choice recorded by backup(); with a null account, a cloud backup is read
        // from the bare CLOUD_BACKUP name.
        fullLoad(pSave, mBackup, null);
    }

    /**
     * Replaces every progress field of the SaveManager from the chosen store, then merges option
     * data, repairs the loaded data and grants DLC rewards.
     */
    public void fullLoad(ESaveOption pSave, boolean isBackup, String accountName) {
        switch (pSave) {
            case LOCAL_1:
                SAVE = isBackup ? mLocalBackup1 : mLocal1;
                break;
            case LOCAL_2:
                SAVE = isBackup ? mLocalBackup2 : mLocal2;
                break;
            case CLOUD:
                if (isBackup) {
                    SAVE = Gdx.app.getPreferences(CLOUD_BACKUP + (accountName != null ? "-" + accountName : ""));
                } else {
                    SAVE = LocalCloud;
                }
                break;
            case AUTO:
                SAVE = autoSave;
                break;
        }

        // The elapsed-time counter restarts at load, so the time saveBackup adds to PLAY_TIME
        // counts only from this load.
        mContext.mGameElapsedTime.reset();

        mContext.mSaveManager.CLOUD_KEY = getCloudKey(SAVE);
        mContext.mSaveManager.SINGLEPLAYER_ABILITY = getSinglePlayerAbility(SAVE);
        mContext.mSaveManager.CAUGHT_ITEMS = getCaughtItems(SAVE);
        mContext.mSaveManager.HEALTH_ITEMS = getHealthItems(SAVE);
        mContext.mSaveManager.KEY_ITEMS = getKeyItems(SAVE);
        mContext.mSaveManager.GENERAL_ITEMS = getGeneralItems(SAVE);
        mContext.mSaveManager.MOVE_ITEMS = getMoveItems(SAVE);
        mContext.mSaveManager.MAP_ITEMS = getMapItems(SAVE);
        mContext.mSaveManager.MAP_CREO_DORMANT = getMapCreo(SAVE);

        mContext.mSaveManager.PLAYER_POSITION = getPlayerPosition(SAVE);
        mContext.mSaveManager.MAP_INDEX = getMapIndex(SAVE);
        mContext.mSaveManager.PLAYER_CREO_PARTY = getPlayerParty(SAVE);
        mContext.mSaveManager.PLAYER_CREO_STORAGE = getPlayerStorage(SAVE);

        mContext.mSaveManager.NPC_ENCOUNTERED = getNPCEncountered(SAVE);
        mContext.mSaveManager.NPC_TEXT_STAGE = getNPCTextStage(SAVE);
        mContext.mSaveManager.CREO_ENCOUNTERED = getCreoEncountered(SAVE);
        mContext.mSaveManager.CREO_CAUGHT = getCreoCaught(SAVE);
        mContext.mSaveManager.VISITED_MAPS = getVisitedLocation(SAVE);
        mContext.mSaveManager.LAST_EVOCO_LOC = getLastEvoCoLoc(SAVE);
        mContext.mSaveManager.LAST_EVOCO_MAP = getLastEvoCoMap(SAVE);
        mContext.mSaveManager.LAST_LOCAL_RES = getLastLocalRes(SAVE);
        mContext.mSaveManager.CUTSCENE_OBJECT = getCutsceneObject(SAVE);
        mContext.mSaveManager.PLAYER_MONEY = getPlayerMoney(SAVE);
        mContext.mSaveManager.SINGLEPLAYER_EXP = getPlayerEXP(SAVE);
        mContext.mSaveManager.SINGLEPLAYER_LEVEL = getPlayerLevel(SAVE);
        mContext.mSaveManager.PLAYER_NAME = getPlayerName(SAVE);
        mContext.mSaveManager.SIBLING_NAME = getSiblingName(SAVE);
        mContext.mSaveManager.PLAY_TIME = getPlayTime(SAVE);
        mContext.mSaveManager.NEW_GAME = isNewGame(SAVE);
        mContext.mSaveManager.CUTSCENE = getCutscene(SAVE);
        mContext.mSaveManager.PLAYER_DATA = getPlayerData(SAVE);
        mContext.mSaveManager.REDEEMED_CODES = getRedeemedCodes(SAVE);
        mContext.mSaveManager.SIBLING_GENDER_MALE = isSiblingMale(SAVE);


        // Merges the prime gemma and news reward lists held in the SaveManager into the loaded
        // player data; these hold what OptionLoad read only if it ran before this call.
        mContext.mSaveManager.PLAYER_DATA.addAllPrimeGemma(mContext.mSaveManager.OPTIONS_PRIME_GEMMA);
        mContext.mSaveManager.PLAYER_DATA.addAllNewsReward(mContext.mSaveManager.NEWS_REWARDS);


        // checkArray runs on the merged lists, after both additions above.
        mContext.mSaveManager.checkArray(mContext.mSaveManager.PLAYER_DATA.getNewsReward(), "LOCAL");
        mContext.mSaveManager.checkArray(mContext.mSaveManager.PLAYER_DATA.getPrimeGemma(), "LOCAL");

        mContext.mSaveManager.PURCHASED_ITEMS_REDEEMED = getPurchaseRedeemedItem(SAVE);
        mContext.mSaveManager.PURCHASED_CREO_REDEEMED = getPurchaseRedeemedCreo(SAVE);

        isNewGame(SAVE);

        mContext.mSaveManager.LOGIN_METHOD = getLoginMethod(SAVE);
        mContext.mSaveManager.SINGLEPLAYER_AVATAR = getAvatar(SAVE);

        // Repair runs only after every field is loaded, and levels are fixed for both party and
        // storage, so later code sees corrected Creo.
        mContext.mSaveManager.repairPlayerData();

        CreoMethodsExperience.fixLevel(mContext.mSaveManager.PLAYER_CREO_PARTY);
        CreoMethodsExperience.fixLevel(mContext.mSaveManager.PLAYER_CREO_STORAGE);

        /*
         *  Process DLC items post-load
         */
        try {
            // A failure while granting DLC rewards is reported, not thrown, so the load still
            // completes and logs the location.
            mContext.mFacade.GrantDLCReward(mContext);
        } catch (Exception e) {
            mContext.mFacade.sendExceptionMessage("LocalSaveManager", "Failed to process DLC", e);
        }

        mDebugSaveHelper.logLocation();
    }

    /**
     * Delete Saved file.
     *
     * @param pSave to delete
     */
    public void deleteSave(ESaveOption pSave) {
        Preferences tempEditor = null;
        switch (pSave) {
            case LOCAL_1:
                tempEditor = mLocal1;
                break;
            case LOCAL_2:
                tempEditor = mLocal2;
                break;
            case CLOUD:
                tempEditor = LocalCloud;
                break;
            case AUTO:
                tempEditor = autoSave;
                break;
        }

        if (tempEditor != null) {
            tempEditor.clear();
            tempEditor.flush();
        }
    }

    /**
     * Clears the backup store of a slot; AUTO has no case, so tempEditor stays null and nothing is
     * deleted.
     */
    public void deleteBackup(ESaveOption pSave) {
        Preferences tempEditor = null;
        switch (pSave) {
            case LOCAL_1:
                tempEditor = mLocalBackup1;
                break;
            case LOCAL_2:
                tempEditor = mLocalBackup2;
                break;
            case CLOUD:
                // The cloud backup name is built from the Google user id, so it matches the store
                // saveBackup wrote only when saveBackup was given that same id.
                String accountName = mContext.mFacade.getGoogleUserID();
                tempEditor = Gdx.app.getPreferences(CLOUD_BACKUP + (accountName != null ? "-" + accountName : ""));
                break;
        }

        if (tempEditor != null) {
            tempEditor.clear();
            tempEditor.flush();
        }
    }

    /**
     * Returns the live SaveManager map for the type, so edits to the result change the in-memory
     * save; types without a case return null.
     */
    public TreeMap<EItem_ID, Integer> getItemList(EItem_Type pType) {
        switch (pType) {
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
        }
        return null;
    }

    /**
     * true adds the cutscene and false removes it; removing an absent cutscene does nothing.
     */
    public void addCutscene(ECutscene pCutscene, boolean pCompleted) {
        if (pCompleted) {
            mContext.mSaveManager.CUTSCENE.add(pCutscene);
        } else {
            mContext.mSaveManager.CUTSCENE.remove(pCutscene);
        }
    }

    /**
     * Generic helper method to load data from Preferences.
     *
     * @param pSave   the Preferences object to read from
     * @param key     the key to look for
     * @param def     the default value to return if key doesn't exist
     * @param <T>     the type of object being loaded
     * @return the loaded object or default value
     */
    @SuppressWarnings("unchecked")
    private <T> T loadFromPreferences(Preferences pSave, String key, T def) {
        // "DNE" marks a missing key. A decoded null also falls back to def, but the cast is
        // unchecked, so a stored value of the wrong type only fails later, where the caller uses
        // it as T.
        String temp = pSave.getString(key, "DNE");
        if (!("DNE".equals(temp))) {
            T result = (T) ObjectStringConverter.stringToObject(temp);
            if (result != null) {
                return result;
            }
        }
        return def;
    }

    public ArrayList<ESingleplayerAbility> getSinglePlayerAbility(Preferences pSave) {
        return loadFromPreferences(pSave, "SinglePlayerAbility", new ArrayList<ESingleplayerAbility>());
    }

    public TreeMap<EItem_ID, Integer> getCaughtItems(Preferences pSave) {
        // The empty default map orders its keys with the shared SortItemByID comparator.
        return loadFromPreferences(pSave, "CaughtItems", new TreeMap<EItem_ID, Integer>(mItemListSortMethod));
    }

    public TreeMap<EItem_ID, Integer> getHealthItems(Preferences pSave) {
        return loadFromPreferences(pSave, "HealthItems", new TreeMap<EItem_ID, Integer>(mItemListSortMethod));
    }

    public TreeMap<EItem_ID, Integer> getKeyItems(Preferences pSave) {
        return loadFromPreferences(pSave, "KeyItems", new TreeMap<EItem_ID, Integer>(mItemListSortMethod));
    }

    public TreeMap<EItem_ID, Integer> getGeneralItems(Preferences pSave) {
        return loadFromPreferences(pSave, "GeneralItems", new TreeMap<EItem_ID, Integer>(mItemListSortMethod));
    }

    public TreeMap<EItem_ID, Integer> getMoveItems(Preferences pSave) {
        return loadFromPreferences(pSave, "MoveItems", new TreeMap<EItem_ID, Integer>(mItemListSortMethod));
    }

    @SuppressWarnings("unchecked")
    public ArrayList<String[]> getMapItems(Preferences pSave) {
        // falls back to reading the keys of a HashMap when the stored value is not a list
        ArrayList<String[]> MapItem;
        String temp = pSave.getString("MapItems", "DNE");
        if (!temp.equals("DNE")) {
            try {
                MapItem = (ArrayList<String[]>) ObjectStringConverter.stringToObject(temp);
            } catch (Exception e) {
                e.printStackTrace(System.out);
                // The string is decoded a second time as a HashMap, and only its keys are kept;
                // the Boolean values are dropped, and the order follows HashMap iteration.
                MapItem = new ArrayList<>(((HashMap<String[], Boolean>) ObjectStringConverter.stringToObject(temp)).keySet());
            }
        } else {
            MapItem = new ArrayList<>();
        }
        return MapItem;
    }

    public ArrayList<EMap_ID> getVisitedLocation(Preferences pSave) {
        return loadFromPreferences(pSave, "VisitedLocations", new ArrayList<EMap_ID>());
    }

    public Vector2 getLastEvoCoLoc(Preferences pSave) {
        // A missing key yields null, so callers must allow for no recorded location.
        return loadFromPreferences(pSave, "LastEvoCoLoc", null);
    }

    public EMap_ID getLastEvoCoMap(Preferences pSave) {
        return loadFromPreferences(pSave, "LastEvoCoMap", null);
    }

    public Vector2 getLastLocalRes(Preferences pSave) {
        // A missing key yields a zero vector, not null.
        return loadFromPreferences(pSave, "LastLocalRes", new Vector2());
    }

    public ECreo_ID getCutsceneObject(Preferences pSave) {
        return loadFromPreferences(pSave, "CutsceneObject", null);
    }

    public ArrayList<String[]> getMapCreo(Preferences pSave) {
        return loadFromPreferences(pSave, "MapCreo", new ArrayList<String[]>());
    }

    @SuppressWarnings("unchecked")
    public HashMap<EMap_ID, ArrayList<ENPC_ID>> getNPCEncountered(Preferences pSave) {
        String temp = pSave.getString("NPCEncountered", "DNE");
        HashMap<EMap_ID, ArrayList<ENPC_ID>> NPCEncountered;
        if (!temp.equals("DNE")) {
            Object o = ObjectStringConverter.stringToObject(temp);
            // Only a value whose class is exactly HashMap is kept, and it is decoded a second
            // time; any other type gives an empty map.
            if (o.getClass().equals(HashMap.class)) {
                NPCEncountered = (HashMap<EMap_ID, ArrayList<ENPC_ID>>) ObjectStringConverter.stringToObject(temp);
            } else {
                NPCEncountered = new HashMap<>();
            }
        } else {
            NPCEncountered = new HashMap<>();
        }
        return NPCEncountered;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<ECutscene> getCutscene(Preferences pSave) {
        ArrayList<ECutscene> Cutscene = new ArrayList<>();
        String temp = pSave.getString("Cutscene", "DNE");
        if (!temp.equals("DNE")) {
            try {
                // Parses the string as a JSON array of ECutscene. If that throws, the string is
                // decoded with ObjectStringConverter instead, and that list replaces the one built
                // here.
                ECutscene[] tmp = JSONObjectStringConverter.stringToObject(temp, new TypeToken<ECutscene[]>() {
                }.getType(), new ECutscene[0]);
                Cutscene.addAll(Arrays.asList(tmp));
            } catch (Exception e) {
                e.printStackTrace(System.out);
                Cutscene = (ArrayList<ECutscene>) ObjectStringConverter.stringToObject(temp);
            }
        }
        return Cutscene;
    }

    public PlayerData getPlayerData(Preferences pSave) {
        return loadFromPreferences(pSave, "PlayerData", new PlayerData());
    }

    public String getCloudKey(Preferences pSave) {
        String temp = pSave.getString("CloudKey", "DNE");
        String data;
        // Any stored string, including an empty one, is returned as the key; only a missing key
        // gives null.
        if (!temp.equals("DNE")) {
            data = temp;
        } else {
            data = null;
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<ENPC_Type> getAvatarAvailable(Preferences pSave) {
        String temp = pSave.getString("AvatarAvailable", "DNE");
        ArrayList<ENPC_Type> data;
        if (!temp.equals("DNE")) {
            data = (ArrayList<ENPC_Type>) ObjectStringConverter.stringToObject(temp);
        } else {
            data = new ArrayList<>();
        }
        // A value that decodes to null is replaced by an empty list, so callers never get null.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public HashMap<ENPC_ID, Integer> getNPCTextStage(Preferences pSave) {
        return loadFromPreferences(pSave, "NPCTExtStage", new HashMap<ENPC_ID, Integer>());
    }

    public HashMap<String, Pixmap> getNewsImages(Preferences pSave) {
        HashMap<String, Pixmap> newsImageMap = null;
        String temp = pSave.getString("NewsImages", "DNE");
        if (!temp.equals("DNE")) {
        }
        if (newsImageMap == null) {
            newsImageMap = new HashMap<>();
        }
        return newsImageMap;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<String> getNewsRewards(Preferences pSave) {
        String temp = pSave.getString("NewsRewards", "DNE");
        ArrayList<String> data;
        if (!temp.equals("DNE")) {
            data = (ArrayList<String>) ObjectStringConverter.stringToObject(temp);
        } else {
            data = new ArrayList<>();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<EMap_ID> getPrimeGemma(Preferences pSave) {
        String temp = pSave.getString("OptionsPrimeGemma", "DNE");
        ArrayList<EMap_ID> list;
        if (!temp.equals("DNE")) {
            list = (ArrayList<EMap_ID>) ObjectStringConverter.stringToObject(temp);
        } else {
            list = new ArrayList<>();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<Integer> getPrimeGemmaStored(Preferences pSave) {
        String temp = pSave.getString("PrimeGemmaStored", "DNE");
        ArrayList<Integer> list;
        if (!temp.equals("DNE")) {
            // A decoding exception yields an empty list instead of propagating.
            try {
                list = (ArrayList<Integer>) ObjectStringConverter.stringToObject(temp);
            } catch (Exception e) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    public HashMap<EShopItems, Integer> getPurchaseRedeemedItem(Preferences pSave) {
        return loadFromPreferences(pSave, "PurchaseItemRedeemed", new HashMap<EShopItems, Integer>());
    }

    public ArrayList<Creo> getPurchaseRedeemedCreo(Preferences pSave) {
        return loadFromPreferences(pSave, "PurchaseCreoRedeemed", new ArrayList<Creo>());
    }

    public EMap_ID getMapIndex(Preferences pSave) {
        // A missing key gives EMap_ID.NONE, which partialLoad and fullLoad then store as the map
        // index.
        return loadFromPreferences(pSave, "MapIndex", EMap_ID.NONE);
    }

    public float[] getPlayerPosition(Preferences pSave) {
        // A missing key gives the origin {0, 0}.
        float[] defaultPos = new float[]{0, 0};
        return loadFromPreferences(pSave, "PlayerPosition", defaultPos);
    }

    public ArrayList<ECreo_ID> getCreoEncountered(Preferences pSave) {
        return loadFromPreferences(pSave, "CreoEncountered", new ArrayList<ECreo_ID>());
    }

    public ArrayList<ECreo_ID> getCreoCaught(Preferences pSave) {
        return loadFromPreferences(pSave, "CreoCaught", new ArrayList<ECreo_ID>());
    }

    /**
     * Numeric fields are stored as native Preferences values, so no decoding is needed and a
     * missing key gives 0.
     */
    public int getPlayerMoney(Preferences pSave) {
        return pSave.getInteger("PlayerMoney", 0);
    }

    public int getPlayerEXP(Preferences pSave) {
        return pSave.getInteger("SinglePlayerEXP", 0);
    }

    public int getPlayerLevel(Preferences pSave) {
        return pSave.getInteger("SinglePlayerLevel", 0);
    }

    public String getPlayerName(Preferences pSave) {
        return pSave.getString("PlayerName", "---");
    }

    public String getSiblingName(Preferences pSave) {
        return pSave.getString("SiblingName", "---");
    }

    public float getPlayTime(Preferences pSave) {
        return pSave.getFloat("PlayTime", 0);
    }

    public Creo[] getPlayerParty(Preferences pSave) {
        // The default is five empty slots; a stored array is returned as is, with whatever length
        // it was saved with.
        Creo[] PlayerParty = new Creo[]{null, null, null, null, null};
        String temp = pSave.getString("PlayerParty", "DNE");
        if (!temp.equals("DNE")) {
            Creo[] tempResult = (Creo[]) ObjectStringConverter.stringToObject(temp);
            if (tempResult != null) {
                PlayerParty = tempResult;
            }
        }
        return PlayerParty;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<Creo> getPlayerStorage(Preferences pSave) {
        ArrayList<Creo> PlayerStorage = new ArrayList<>();
        String temp = pSave.getString("PlayerStorage", "DNE");
        if (!temp.equals("DNE")) {
            try {
                // Parses the JSON written by saveData. If that throws, the string is decoded with
                // ObjectStringConverter as an ArrayList, and a null from either path becomes an
                // empty list.
                Creo[] tmp = JSONObjectStringConverter.stringToObject(temp, new TypeToken<Creo[]>() {
                }.getType(), new Creo[0]);
                PlayerStorage.addAll(Arrays.asList(tmp));
            } catch (Exception e) {
                e.printStackTrace(System.out);
                PlayerStorage = (ArrayList<Creo>) ObjectStringConverter.stringToObject(temp);
            }
        }
        return PlayerStorage != null ? PlayerStorage : new ArrayList<Creo>();
    }

    public Creo[] getPlayerStorageBackup(Preferences pSave) {
        Creo[] PlayerStorage = null;
        // Reads the "PlayerStorageBackUP" key; when it is absent or decodes to null, the result is
        // a 500-slot array of nulls.
        String temp = pSave.getString("PlayerStorageBackUP", "DNE");
        if (!temp.equals("DNE")) {
            PlayerStorage = (Creo[]) ObjectStringConverter.stringToObject(temp);
        }
        return PlayerStorage != null ? PlayerStorage : new Creo[500];
    }

    public SettingsMenuSprite.EScale getScaling(Preferences pSave) {
        // Option getters default to the SaveManager's current value, so a missing key leaves the
        // setting as it was.
        return loadFromPreferences(pSave, "Scaling", mContext.mSaveManager.SCALING);
    }

    public SettingsMenuSprite.ELanguage getLanguage(Preferences pSave) {
        // The fallback language comes from the facade when it exists, and otherwise from
        // GameConstants.INIT_LANGUAGE.
        SettingsMenuSprite.ELanguage language = mContext.mFacade != null ? mContext.mFacade.defaultLanguage() : GameConstants.INIT_LANGUAGE;
        return loadFromPreferences(pSave, "Language", language);
    }

    public MultiplayerMenuSprite.ELoginMethod getLoginMethod(Preferences pSave) {
        // Stores that have never saved a login method report FACEBOOK.
        return loadFromPreferences(pSave, "Login", MultiplayerMenuSprite.ELoginMethod.FACEBOOK);
    }

    public ENPC_Type getAvatar(Preferences pSave) {
        return loadFromPreferences(pSave, "SinglePlayerAvatar", ENPC_Type.MALE_PROTAGONIST);
    }

    /**
     * Besides returning it, writes the value into NEW_GAME; a store without the key reads as a new
     * game, so an empty slot counts as new.
     */
    public boolean isNewGame(Preferences pSave) {
        mContext.mSaveManager.NEW_GAME = pSave.getBoolean("NewGame", true);
        return mContext.mSaveManager.NEW_GAME;
    }

    public Boolean isSiblingMale(Preferences pSave) {
        // A missing key returns null, keeping the unset state that saveData preserves by skipping
        // null.
        if (!pSave.contains("SiblingMale")) {
            return null;
        }
        return pSave.getBoolean("SiblingMale");
    }

    public SettingsMenuSprite.EInterface getTouchEnabled(Preferences pSave) {
        return loadFromPreferences(pSave, "TouchEnabled", mContext.mSaveManager.INTERFACE_OPTION);
    }

    public Integer getUserAge(Preferences pSave) {
        // Starts from the current USER_AGE and replaces it with the stored string when one exists.
        // Ages of 0 or less become null, so "17" gives 17 and "0" gives null. An unparsable string
        // is printed and reported, and null is returned.
        String temp = pSave.getString("UserAge", null);
        try {
            Integer age = mContext.mSaveManager.USER_AGE != null ? mContext.mSaveManager.USER_AGE : null;
            if (temp != null) {
                age = Integer.valueOf(temp);
            }
            return (age != null && age > 0) ? age : null;
        } catch (Exception e) {
            e.printStackTrace(System.err);
            mContext.mFacade.sendExceptionMessage("LocalSaveManager", "Failed to get the user age. The string was: " + temp, e);
        }
        return null;
    }


    public String getUserAgeDate(Preferences pSave) {
        String result = pSave.getString("UserAgeDate", null);
        // The empty string that optionSave writes for a null date becomes null again here.
        return (result != null && !result.isEmpty()) ? result : null;
    }

    public Boolean getGdprEnabled(Preferences pSave) {
        String temp = pSave.getString("UserGdprEnabled", null);
        Boolean gdprEnabled = mContext.mSaveManager.USER_GDPR_ENABLED;
        if (temp != null) {
            // Boolean.valueOf yields true only for "true", ignoring case, and false for any other
            // stored text; a missing key keeps the current field value.
            gdprEnabled = Boolean.valueOf(temp);
        }
        return gdprEnabled;
    }


    public Boolean getInitialRestore(Preferences pSave) {
        // Defaults to false, although optionSave always stores true.
        return pSave.getBoolean("InitialRestoredPurchases", false);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<String> getPrivacyPolicyViewed(Preferences pSave) {
        String temp = pSave.getString("PrivacyPolicyViewed", null);
        try {
            // A missing key keeps the current list. A decode failure is printed and reported, and
            // an empty list is returned.
            ArrayList<String> privacy = mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED;
            if (temp != null) {
                privacy = (ArrayList<String>) ObjectStringConverter.stringToObject(temp);
            }
            return privacy;
        } catch (Exception e) {
            e.printStackTrace(System.err);
            mContext.mFacade.sendExceptionMessage("LocalSaveManager", "Failed to get the privacy policy. The string was: " + temp, e);
        }
        return new ArrayList<String>();
    }


    public SettingsMenuSprite.ESwitch getMusicEnabled(Preferences pSave) {
        return loadFromPreferences(pSave, "MusicEnabled", mContext.mSaveManager.MUSIC_OPTION);
    }

    public SettingsMenuSprite.EOptimization getOptimization(Preferences pSave) {
        return loadFromPreferences(pSave, "Optimization", mContext.mSaveManager.OPTIMIZATION);
    }

    public SettingsMenuSprite.ESwitch getNewsOption(Preferences pSave) {
        return loadFromPreferences(pSave, "NewsOption", mContext.mSaveManager.NEWS_WORLD_ENABLED);
    }

    public SettingsMenuSprite.ESwitch getGuideOption(Preferences pSave) {
        return loadFromPreferences(pSave, "GuideOption", mContext.mSaveManager.GUIDE_OPTION);
    }

    public SettingsMenuSprite.ESwitch getAutoSaveEnabled(Preferences pSave) {
        return loadFromPreferences(pSave, "AutoSave", mContext.mSaveManager.AUTOSAVE);
    }

    public boolean isAnimationEnabled(Preferences pSave) {
        // Sets ANIMATIONS_ENABLED as a side effect and defaults to true when the key is absent.
        mContext.mSaveManager.ANIMATIONS_ENABLED = pSave.getBoolean("AnimationEnabled", true);
        return mContext.mSaveManager.ANIMATIONS_ENABLED;
    }

    public HashMap<String, EPromo_Reward> getRedeemedCodes(Preferences pSave) {
        return loadFromPreferences(pSave, "RedeemedCodes", new HashMap<String, EPromo_Reward>());
    }

    /**
     * A missing key, a decode exception or a null result all yield a new CreoBase for DEOR, so the
     * title screen always has a Creo.
     */
    public CreoBase getTitleCreo(Preferences pSave) {
        CreoBase creoTitle = null;
        String temp = pSave.getString("TitleCreo", "DNE");
        try {
            if (!temp.equals("DNE")) {
                creoTitle = (CreoBase) ObjectStringConverter.stringToObject(temp);
            }
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
        if (creoTitle == null) {
            creoTitle = new CreoBase(ECreo_ID.DEOR);
        }
        return creoTitle;
    }

    public ArrayList<Creo> getPurchasedCreo(Preferences pSave) {
        return loadFromPreferences(pSave, "PurchasedCreo", new ArrayList<Creo>());
    }


    public HashMap<EShopItems, Integer> getPurchasedItem(Preferences pSave) {
        return loadFromPreferences(pSave, "PurchasedItem", new HashMap<EShopItems, Integer>());
    }

    /**
     * Updates only the encountered, caught and party keys of the given store and flushes, leaving
     * its other keys as they were.
     */
    public void saveCreoParty(Preferences preferences, Creo[] pParty) {
        preferences.putString("CreoEncountered", ObjectStringConverter.objectToString(mContext.mSaveManager.CREO_ENCOUNTERED));
        preferences.putString("CreoCaught", ObjectStringConverter.objectToString(mContext.mSaveManager.CREO_CAUGHT));
        preferences.putString("PlayerParty", ObjectStringConverter.objectToString(pParty));
        preferences.flush();
    }

    /**
     * Reads storage from the first slot's main store, not from PLAYER_CREO_STORAGE or SAVE,
     * appends the Creo and writes the list back as JSON; the in-memory storage list is not
     * changed.
     */
    public void saveCreoStorage(Creo pCreo) {
        ArrayList<Creo> cs = getPlayerStorage(mLocal1);
        cs.add(pCreo);
        mLocal1.putString("PlayerStorage", JSONObjectStringConverter.objectToString(cs));
        mLocal1.flush();
    }
}
