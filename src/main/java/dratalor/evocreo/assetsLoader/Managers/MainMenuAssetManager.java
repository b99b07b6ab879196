/*
 * Loads, retrieves and releases the main menu, misc, multiplayer scene and battle background
 * texture atlases and three menu music tracks through a shared libGDX AssetManager. loadAssets
 * only queues files. getAssets must run after the manager has finished them: it pulls the atlases,
 * gathers named regions into mMainMenuTextures, then passes some of them to getTiledTexture and
 * stores the results in mMainMenuMiscTiledTexture. Battle backgrounds are kept per location type,
 * and several types are redirected to another type's atlas file. unloadAssets releases files from
 * the manager, while dispose disposes the atlases held in fields and nulls both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.BattleBackgroundImageResources;
import dratalor.evocreo.assetsLoader.imageResources.MainMenuImageResources;
import dratalor.evocreo.assetsLoader.imageResources.MainMenuMiscImageResources;
import dratalor.evocreo.assetsLoader.imageResources.MultiplayerSceneImageResources;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.main.EvoCreoMain;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MainMenuAssetManager extends IndividualAssetManager {
    protected static final String TAG = "mainMenuAssetManager";
    protected static final String MENU_DIR = "SpriteSheets/MainMenu/";
    protected static final String MENU_MISC_DIR = "SpriteSheets/MainMenuMisc/";
    protected static final String MULTIPLAYER_MISC_DIR = "SpriteSheets/MultiplayerScene/";
    protected static final String BATTLE_BACKGROUNDS_DIR = "SpriteSheets/BattleBackgrounds/";

    private AssetManager mManager;
    /**
     * Two main menu atlases, set from files 0 and 1 by getAssets and searched in that order by
     * getTextures.
     */
    private TextureAtlas[] mMainMenuAtlas = new TextureAtlas[2];
    private TextureAtlas   mMainMenuMiscAtlas;
    private TextureAtlas   mMultiplayerAtlas;
    /**
     * Keyed by the same names as mMainMenuTextures; written only by getAssets and getBGs.
     */
    public HashMap<String, TextureRegion[]> mMainMenuMiscTiledTexture;//used for tiling
    /**
     * One flat map of every region getTextures found across all atlases; getTextures throws if any
     * stored entry is null.
     */
    public HashMap<String, TextureRegion> mMainMenuTextures;
    /**
     * One slot per ELocation_Type ordinal; a slot holds the atlas of the type it is redirected to,
     * or null while that file is not loaded.
     */
    private TextureAtlas[] mBattleBackgroundsAtlas;

    /**
     * Each music field is null if its file was not loaded when getAssets ran, so callers must
     * check before use.
     */
    public Music mMusicMainTheme;
    public Music mMusicIntroTheme;
    public Music mMusicMainPianoTheme;



    public MainMenuAssetManager(AssetManager pManager) {
        // Sized from the enum so each location's ordinal indexes its own slot.
        this.mBattleBackgroundsAtlas = new TextureAtlas[ELocation_Type.values().length];
        this.mManager = pManager;
        this.mMainMenuTextures = new HashMap();

        mMainMenuMiscTiledTexture = new HashMap<>();
    }

    @Override
    public String getName() {
              return TAG;
    }

    @Override
    public TextureAtlas[] getAtlas() {
        // Fixed head of the result: both main menu atlases, then the misc atlas, then the
        // multiplayer atlas; all are null until getAssets has run.
        TextureAtlas[] atlas = {
                mMainMenuAtlas[0],
                mMainMenuAtlas[1],
                mMainMenuMiscAtlas,
                mMultiplayerAtlas
        };

        ArrayList<TextureAtlas> atlasList = new ArrayList<>();
        atlasList.addAll(Arrays.asList(atlas));

        // Appends every battle background slot, so the array always has 4 plus the enum count
        // entries. Slots for unloaded files are null, and a shared atlas appears once per location
        // using it, e.g. the OCEAN atlas under LAKE, WATER and OCEAN.
        atlasList.addAll(Arrays.asList(mBattleBackgroundsAtlas));


        return atlasList.toArray(new TextureAtlas[0]);
    }

    /**
     * Refreshes background slots and their tiled entries without touching the menu atlases;
     * backgroundTiledTextures reads region names from mMainMenuTextures, so getAssets must already
     * have filled it.
     */
    public void getBGs(){
        getBattleBackground();
        backgroundTiledTextures(mMainMenuMiscTiledTexture);
    }
    /**
     * Fills each location's slot with the atlas already loaded for it; a slot whose file is not
     * loaded keeps its previous value.
     */
    public  void getBattleBackground() {

        ELocation_Type[] locations = ELocation_Type.values();

        for(int i = 0; i < locations.length; i++) {
            // Starts as the location itself; the switch below changes it only for redirected
            // types.
            ELocation_Type newLocation = ELocation_Type.values()[i];

            // Several location types share the background of another location
            switch(ELocation_Type.values()[i]) {
                default:
                    break;
                case LAKE:
                case WATER:
                    newLocation = ELocation_Type.OCEAN;
                    break;
                case DRY_GRASS:
                case VOLCANIC_GRASS:
                    newLocation = ELocation_Type.GRASS;
                    break;
                case WATER_CAVE_WATER:
                    newLocation = ELocation_Type.WATER_CAVE;
                    break;
                case LAVA:
                    newLocation = ELocation_Type.VOLCANO;
                    break;
                case CANYON:
                    newLocation = ELocation_Type.MOUNTAIN;
                    break;
                case LARGO_BRIDGE:
                    newLocation = ELocation_Type.KORT_BRIDGE;
                    break;
            }

            // Guarded by isLoaded because AssetManager.get throws for a file that is not loaded,
            // so this works when only some backgrounds were loaded.
            if (mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + newLocation.toString() + "_BGTexturePacker.txt")) {
                // Stored at the original location's ordinal, not the redirected one, e.g. LAVA's
                // slot receives the VOLCANO atlas.
                mBattleBackgroundsAtlas[locations[i].ordinal()] = mManager.get(BATTLE_BACKGROUNDS_DIR + newLocation.toString() + "_BGTexturePacker.txt", TextureAtlas.class);
            }

        }
    }

    @Override
    public void getAssets() {
        // get throws if these files are not loaded, so loadAssets must have run and the manager
        // finished before this point.
        this.mMainMenuAtlas[0] = mManager.get(MENU_DIR + "MainMenuTexturePacker0.txt", TextureAtlas.class);
        this.mMainMenuAtlas[1] = mManager.get(MENU_DIR + "MainMenuTexturePacker1.txt", TextureAtlas.class);
        this.mMainMenuMiscAtlas = mManager.get(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt", TextureAtlas.class);
        this.mMultiplayerAtlas = mManager.get(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt", TextureAtlas.class);

        // Must precede getTextures, which searches only the non-null battle background slots.
        getBattleBackground();
        // Must precede the entries below, which look up their source regions in mMainMenuTextures
        // by name.
        getTextures();
        mMainMenuMiscTiledTexture.put("Main Menu Item Holder", getTiledTexture(mMainMenuTextures.get("Main Menu Item Holder"), 1, 3));
        mMainMenuMiscTiledTexture.put("Title Screen Stars", getTiledTexture(mMainMenuTextures.get("Title Screen Stars"), 1, 1));
        mMainMenuMiscTiledTexture.put("loading text", getTiledTexture(mMainMenuTextures.get("loading text"), 1, 3));
        mMainMenuMiscTiledTexture.put("gplus_signin", getTiledTexture(mMainMenuTextures.get("gplus_signin"), 2, 1));

        MainMenuSceneTiledTextures(mMainMenuMiscTiledTexture);
        backgroundTiledTextures(mMainMenuMiscTiledTexture);
        String filePrefix = "mfx/";
        String suffix = ".ogg";
        // Each track is fetched only if loaded, leaving its field null otherwise; the main and
        // piano loops are set to repeat, while the intro track is not set to loop here.
        mMusicMainTheme = mManager.isLoaded(filePrefix + "menu_main_loop_v9" + suffix) ? mManager.get(filePrefix + "menu_main_loop_v9" + suffix, Music.class) : null;
        if (mMusicMainTheme != null) {
            mMusicMainTheme.setLooping(true);
        }
        mMusicMainPianoTheme = mManager.isLoaded(filePrefix + "menu_music_piano_loop" + suffix) ? mManager.get(filePrefix + "menu_music_piano_loop" + suffix, Music.class) : null;
        if (mMusicMainPianoTheme != null) {
            mMusicMainPianoTheme.setLooping(true);
        }
        mMusicIntroTheme = mManager.isLoaded(filePrefix + "menu_intro_loop_v10" + suffix) ? mManager.get(filePrefix + "menu_intro_loop_v10" + suffix, Music.class) : null;

    }

    public void loadBGs(){
        // values() returns a new array on each call, so the in-place redirection done by
        // loadBattleBackground leaves the enum itself unchanged.
        loadBattleBackground(ELocation_Type.values());
    }

    /**
     * Queues the atlas file for each requested location after redirecting shared types; it
     * overwrites the passed array's entries with the redirected types, so an array the caller
     * passes in is changed.
     */
    public  void loadBattleBackground(ELocation_Type... pBattleBackground) {
        for(int i = 0; i < pBattleBackground.length; i++) {
            // Same redirection table as getBattleBackground; both must stay in step, or a location
            // would load one file and look up another.
            switch(pBattleBackground[i]) {
                default:
                    break;
                case LAKE:
                case WATER:
                    pBattleBackground[i] = ELocation_Type.OCEAN;
                    break;
                case DRY_GRASS:
                case VOLCANIC_GRASS:
                    pBattleBackground[i] = ELocation_Type.GRASS;
                    break;
                case WATER_CAVE_WATER:
                    pBattleBackground[i] = ELocation_Type.WATER_CAVE;
                    break;
                case LAVA:
                    pBattleBackground[i] = ELocation_Type.VOLCANO;
                    break;
                case CANYON:
                    pBattleBackground[i] = ELocation_Type.MOUNTAIN;
                    break;
                case LARGO_BRIDGE:
                    pBattleBackground[i] = ELocation_Type.KORT_BRIDGE;
                    break;
            }

            // isLoaded does not report files that are only queued, so the sublist check skips a
            // file already queued earlier in this call. Because earlier entries are already
            // redirected, passing LAKE, WATER and OCEAN queues the OCEAN atlas once.
            if (!mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + pBattleBackground[i].toString() + "_BGTexturePacker.txt")
                    && !Arrays.asList(pBattleBackground).subList(0, i).contains(pBattleBackground[i])) {
                mManager.load(BATTLE_BACKGROUNDS_DIR + pBattleBackground[i].toString() + "_BGTexturePacker.txt", TextureAtlas.class);
            }
        }
    }

    @Override
    public void loadAssets() {
        // Each file is queued only if not already loaded; nothing is read until the manager is
        // updated or finished.
        if (!mManager.isLoaded(MENU_DIR + "MainMenuTexturePacker0.txt")) {
            mManager.load(MENU_DIR + "MainMenuTexturePacker0.txt", TextureAtlas.class);
        }

        if (!mManager.isLoaded(MENU_DIR + "MainMenuTexturePacker1.txt")) {
            mManager.load(MENU_DIR + "MainMenuTexturePacker1.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt")) {
            mManager.load(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt")) {
            mManager.load(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt", TextureAtlas.class);
        }

        loadBGs();

        // Only base names are passed here; getAssets and unloadAssets look the tracks up as mfx/
        // plus the name plus .ogg.
        loadAudio("menu_main_loop_v9", Music.class , mManager);
        loadAudio("menu_intro_loop_v10", Music.class , mManager);
        loadAudio("menu_music_piano_loop", Music.class , mManager);
    }

    @Override
    public void unloadAssets() {
        String filePrefix = "mfx/";
        String suffix = ".ogg";

        // Each unload is guarded by isLoaded, so a file that was never loaded, or a second call,
        // is skipped rather than passed to the manager.
        if (mManager.isLoaded(MENU_DIR + "MainMenuTexturePacker0.txt")) {
            mManager.unload(MENU_DIR + "MainMenuTexturePacker0.txt");
        }

        if (mManager.isLoaded(MENU_DIR + "MainMenuTexturePacker1.txt")) {
            mManager.unload(MENU_DIR + "MainMenuTexturePacker1.txt");
        }
        if (mManager.isLoaded(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt")) {
            mManager.unload(MENU_MISC_DIR + "MainMenuMiscTexturePacker.txt");
        }
        if (mManager.isLoaded(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt")) {
            mManager.unload(MULTIPLAYER_MISC_DIR + "MultiplayerSceneTexturePacker.txt");
        }

        // loadBattleBackground only queues files named after redirect targets, and those targets
        // are enum values themselves, so this loop reaches each of them; the other names simply
        // fail isLoaded.
        ELocation_Type[] locations = ELocation_Type.values();
        for(int i = 0; i < locations.length; i++) {
            // Concatenation uses the enum's toString, matching the names built with toString()
            // when loading.
            if (mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + locations[i] + "_BGTexturePacker.txt")) {
                mManager.unload(BATTLE_BACKGROUNDS_DIR + locations[i] + "_BGTexturePacker.txt");
            }

        }

        // Only the audio unloads are wrapped; a failure is printed and reported through the
        // facade, and the method then returns normally.
        try {
            // OGG

            if (mManager.isLoaded(filePrefix + "menu_main_loop_v9" + suffix)) {
                mManager.unload(filePrefix + "menu_main_loop_v9" + suffix);
            }

            if (mManager.isLoaded(filePrefix + "menu_intro_loop_v10" + suffix)) {
                mManager.unload(filePrefix + "menu_intro_loop_v10" + suffix);
            }
            if (mManager.isLoaded(filePrefix + "menu_music_piano_loop" + suffix)) {
                mManager.unload(filePrefix + "menu_music_piano_loop" + suffix);
            }
        } catch (Exception e) {
            e.printStackTrace();

            EvoCreoMain.context.mFacade.sendExceptionMessage(IndividualAssetManager.class.getSimpleName(), "Audio assets failed to unload", e);
        }

    }

    /**
     * Disposes the four menu atlases held in fields, so getAssets must have run, or a null field
     * throws. Afterwards both maps are null, so this instance cannot run getAssets again.
     */
    @Override
    public void dispose() {
        // Textures
        this.mMainMenuAtlas[0].dispose();
        this.mMainMenuAtlas[1].dispose();
        this.mMainMenuMiscAtlas.dispose();
        this.mMultiplayerAtlas.dispose();

        // Cleared before being nulled, so any other holder of these public maps also sees them
        // empty.
        mMainMenuMiscTiledTexture.clear();
        mMainMenuTextures.clear();
        mMainMenuTextures = null;
        mMainMenuMiscTiledTexture = null;
    }

    /**
     * Reads the String fields of four resource singletons by reflection and looks each value up as
     * a region name.
     */
    private void getTextures() {
        //Textures are stored in the main menu and the main menu misc and in the battle bad bgj
        Field[] fields = MainMenuImageResources.getInstance().getClass().getDeclaredFields();

        //see if value exists in either
        for (Field iField : fields) {
            try {
                // A field that cannot be read throws IllegalAccessException and is skipped
                // silently; a non-String field fails the cast and is printed instead.
                String value = (String) iField.get(MainMenuImageResources.getInstance());

                // Both main menu atlases are searched, and only found regions are stored; a name
                // present in both keeps the region from atlas 1, since it is put last.
                for(int i = 0; i < mMainMenuAtlas.length; i++) {
                    if(mMainMenuAtlas[i].findRegion(value) != null) {
                        mMainMenuTextures.put(value, mMainMenuAtlas[i].findRegion(value));
                    }
                }
            } catch (IllegalArgumentException | IllegalAccessException e) {
                //value does not exist in the class this is being ommited!
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        fields = MainMenuMiscImageResources.getInstance().getClass().getDeclaredFields();

        for (Field iField : fields) {
            try {
                String value = (String) iField.get(MainMenuMiscImageResources.getInstance());
                // Unlike the main menu lookup, the result is stored even when null, so a name
                // missing from the misc atlas makes the final check throw.
                mMainMenuTextures.put(value, mMainMenuMiscAtlas.findRegion(value));
            } catch (IllegalAccessException e) {
                //value does not exist in the class this is being ommited!
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        fields = BattleBackgroundImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(BattleBackgroundImageResources.getInstance());
                TextureRegion region = null;

                // Searches every loaded background slot; redirected locations share an atlas, so
                // the same region can be found several times, and the last hit is kept.
                for(int i = 0; i < mBattleBackgroundsAtlas.length; i++) {
                    TextureAtlas atlus = mBattleBackgroundsAtlas[i];
                    //Load all loaded TextureAtlus
                    if(atlus != null) {
                        region = atlus.findRegion(value);
                        if(region != null) {
                            mMainMenuTextures.put(value, region);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                //value does not exist in the class this is being ommited!
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        fields = MultiplayerSceneImageResources.getInstance().getClass().getDeclaredFields();

        for (Field iField : fields) {
            try {
                String value = (String) iField.get(MultiplayerSceneImageResources.getInstance());

                // Stored even when null, as in the misc lookup.
                mMainMenuTextures.put(value, mMultiplayerAtlas.findRegion(value));
            } catch (IllegalAccessException e) {
                //value does not exist in the class this is being ommited!
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        // Any null region stored above throws an Error naming the key, which aborts getAssets
        // before any tiled entries are built.
        for (String iKey : mMainMenuTextures.keySet()) {
            if (mMainMenuTextures.get(iKey) == null) {
                throw new Error("Texture not stored! Key: " + iKey);
            }
        }
    }

    /**
     * Passes each named region and its fixed pair of counts to getTiledTexture, writing straight
     * into mMainMenuMiscTiledTexture; keys must match the region names exactly, since they are
     * looked up in mMainMenuTextures.
     */
    private void MainMenuSceneTiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        mMainMenuMiscTiledTexture.put("Main Menu Load Background", getTiledTexture(mMainMenuTextures.get("Main Menu Load Background"), 2, 1));

        mMainMenuMiscTiledTexture.put("deleteButton", getTiledTexture(mMainMenuTextures.get("deleteButton"), 2, 1));
        mMainMenuMiscTiledTexture.put("transferButton", getTiledTexture(mMainMenuTextures.get("transferButton"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Full List Tab", getTiledTexture(mMainMenuTextures.get("MP Full List Tab"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Social List Tab", getTiledTexture(mMainMenuTextures.get("MP Social List Tab"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Added List Tab", getTiledTexture(mMainMenuTextures.get("MP Added List Tab"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Ignore List Tab", getTiledTexture(mMainMenuTextures.get("MP Ignore List Tab"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP trade anim", getTiledTexture(mMainMenuTextures.get("MP trade anim"), 5, 1));
        mMainMenuMiscTiledTexture.put("creoportal_storage_buttons", getTiledTexture(mMainMenuTextures.get("creoportal_storage_buttons"), 3, 1));
        mMainMenuMiscTiledTexture.put("creoportal_left_button", getTiledTexture(mMainMenuTextures.get("creoportal_left_button"), 2, 1));
        mMainMenuMiscTiledTexture.put("creoportal_right_button", getTiledTexture(mMainMenuTextures.get("creoportal_right_button"), 2, 1));
        mMainMenuMiscTiledTexture.put("vendor_down", getTiledTexture(mMainMenuTextures.get("vendor_down"), 2, 1));
        mMainMenuMiscTiledTexture.put("vendor_up", getTiledTexture(mMainMenuTextures.get("vendor_up"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP change button", getTiledTexture(mMainMenuTextures.get("MP change button"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Ranked Battle Button", getTiledTexture(mMainMenuTextures.get("MP Ranked Battle Button"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Friend Battle Butto", getTiledTexture(mMainMenuTextures.get("MP Friend Battle Butto"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Invite Button", getTiledTexture(mMainMenuTextures.get("MP Invite Button"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Trade Button", getTiledTexture(mMainMenuTextures.get("MP Trade Button"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP list item", getTiledTexture(mMainMenuTextures.get("MP list item"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Select Button", getTiledTexture(mMainMenuTextures.get("MP Select Button"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP NPC Back", getTiledTexture(mMainMenuTextures.get("MP NPC Back"), 2, 1));
        mMainMenuMiscTiledTexture.put("MP Ability Selection Back", getTiledTexture(mMainMenuTextures.get("MP Ability Selection Back"), 1, 2));
        mMainMenuMiscTiledTexture.put("MP Profile Back", getTiledTexture(mMainMenuTextures.get("MP Profile Back"), 2, 1));
    }


    /**
     * Every background entry uses counts 1 and 1; runs from both getAssets and getBGs, overwriting
     * earlier entries that have the same keys.
     */
    private void backgroundTiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        mMainMenuMiscTiledTexture.put("grass background", getTiledTexture(mMainMenuTextures.get("grass background"), 1, 1));
        mMainMenuMiscTiledTexture.put("grass foreground", getTiledTexture(mMainMenuTextures.get("grass foreground"), 1, 1));
        mMainMenuMiscTiledTexture.put("dry grass foreground", getTiledTexture(mMainMenuTextures.get("dry grass foreground"), 1, 1));
        mMainMenuMiscTiledTexture.put("lava grass foreground", getTiledTexture(mMainMenuTextures.get("lava grass foreground"), 1, 1));
        mMainMenuMiscTiledTexture.put("cave background", getTiledTexture(mMainMenuTextures.get("cave background"), 1, 1));
        mMainMenuMiscTiledTexture.put("cave foreground bottom", getTiledTexture(mMainMenuTextures.get("cave foreground bottom"), 1, 1));
        mMainMenuMiscTiledTexture.put("cave foreground top", getTiledTexture(mMainMenuTextures.get("cave foreground top"), 1, 1));
        mMainMenuMiscTiledTexture.put("Mountain Background", getTiledTexture(mMainMenuTextures.get("Mountain Background"), 1, 1));
        mMainMenuMiscTiledTexture.put("Mountain Foreground", getTiledTexture(mMainMenuTextures.get("Mountain Foreground"), 1, 1));
        mMainMenuMiscTiledTexture.put("Earthy Cave-Forground", getTiledTexture(mMainMenuTextures.get("Earthy Cave-Forground"), 1, 1));
        mMainMenuMiscTiledTexture.put("Electric Arena pole", getTiledTexture(mMainMenuTextures.get("Electric Arena pole"), 1, 1));
        mMainMenuMiscTiledTexture.put("Air Arena_column", getTiledTexture(mMainMenuTextures.get("Air Arena_column"), 1, 1));
        mMainMenuMiscTiledTexture.put("Volcano Background", getTiledTexture(mMainMenuTextures.get("Volcano Background"), 1, 1));
        mMainMenuMiscTiledTexture.put("Volcano Foreground", getTiledTexture(mMainMenuTextures.get("Volcano Foreground"), 1, 1));
        mMainMenuMiscTiledTexture.put("Forest Background", getTiledTexture(mMainMenuTextures.get("Forest Background"), 1, 1));
        mMainMenuMiscTiledTexture.put("Forest Foreground", getTiledTexture(mMainMenuTextures.get("Forest Foreground"), 1, 1));
        mMainMenuMiscTiledTexture.put("Ocean FOREGROUND", getTiledTexture(mMainMenuTextures.get("Ocean FOREGROUND"), 1, 1));
        mMainMenuMiscTiledTexture.put("Cloud Foreground", getTiledTexture(mMainMenuTextures.get("Cloud Foreground"), 1, 1));
    }


}
