/*
 * Gathers the overworld's sprites, animations, music and sound effects through a libGDX
 * AssetManager that is passed in and shared. loadAssets only queues the world atlas and the audio
 * files; once the manager has finished loading them, getAssets fetches the atlas and fills the
 * lookup maps and the audio arrays that other code reads from the public fields. Inside getAssets,
 * getTextures must run before the two tiled methods, because they cut their frames from regions it
 * put into mWorldTexture. unloadAssets releases only the atlas, while dispose releases the atlas
 * and every audio file and clears and nulls the maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.assetsLoader.imageResources.WorldImageResources;
import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.audioManager.MusicManager.EOverworldThemes;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.audioManager.SoundManager.EWorldSound;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Loads, exposes and releases the world assets for one shared AssetManager; the public fields are
 * empty or null until getAssets has run.
 */
public class WorldAssetManager extends IndividualAssetManager {
    // World texture folder url
    protected static final String WORLD_DIR = "SpriteSheets/WorldSprites/";
    
    /**
     * Returned by getName as this manager's identifying name.
     */
    protected static final String TAG = "worldAssetManager";

    /**
     * Shared manager received in the constructor; this class queues, reads and unloads files
     * through it but never disposes the manager itself.
     */
    private AssetManager mManager;
    
    // Atlas
    public TextureAtlas mWorldAtlas;

    // Tiled and single world textures by name
    public HashMap<String, TextureRegion[]> mWorldTiledTexture;
    /**
     * Atlas regions keyed by the exact region name looked up: the String values of
     * WorldImageResources' fields, plus "newgame_background"; a name not found in the atlas gets
     * no entry.
     */
    public HashMap<String, TextureRegion> mWorldTexture;

    // Sound and music files
    public Music[] mMusicTrailTheme = new Music[MusicManager.EOverworldThemes.values().length];
    /**
     * Indexed by EWorldSound ordinal, like the music array by EOverworldThemes ordinal; a slot
     * stays null when its file is not loaded at the time getAssets runs.
     */
    public  Sound[]  mSoundWorldSFX = new Sound[SoundManager.EWorldSound.values().length];

    /**
     * Maps an EElements ordinal to an AnimatedImage built from that element's evolve sheet; nine
     * entries are put in WorldTiledTextures.
     */
    public HashMap<Integer, AnimatedImage> mEvolutionTiledPool;
    
    /**
     * Creates the three maps empty; they are filled only by getAssets and set to null by dispose.
     */
    public WorldAssetManager(AssetManager pManager) {
        mManager = pManager;
        mWorldTiledTexture = new HashMap<>();
        mWorldTexture = new HashMap<>();
        mEvolutionTiledPool = new HashMap<>();
    }
    
    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public TextureAtlas[] getAtlas() {
        // A one-element array holding the world atlas, which is still null if getAssets has not
        // been called.
        TextureAtlas[] atlas = {mWorldAtlas};
        return atlas;
    }

    @Override
    public void getAssets() {
        // AssetManager.get throws when the file is not loaded yet, so this call needs loadAssets
        // to have queued the atlas and the manager to have finished loading it.
        mWorldAtlas = mManager.get((WORLD_DIR + "WorldSpritesTexturePacker.txt"), TextureAtlas.class);
        // Order matters: getTextures fills mWorldTexture, and both tiled methods then read their
        // source regions from that map.
        getTextures();
        WorldTiledTextures(mWorldTiledTexture);
        TabletTiledTextures(mWorldTiledTexture);

        // The same prefixes and suffix are rebuilt in dispose; for example JUMP is read as "sfx/"
        // + "jump" + ".ogg", i.e. "sfx/jump.ogg", and dispose must use the same string to unload
        // it.
        final String musicFilePrefix = "mfx/" ;
        final String soundFilePrefix = "sfx/";
        final String suffix = ".ogg";

        // Each slot checks isLoaded before get, so a track that failed to load or was never queued
        // leaves its slot null instead of throwing; callers must therefore handle null entries in
        // mMusicTrailTheme.
        mMusicTrailTheme[EOverworldThemes.TOWN_ODLA.ordinal()]      = (mManager.isLoaded(musicFilePrefix + "overworld_town_odla" + suffix))?      mManager.get((musicFilePrefix + "overworld_town_odla" + suffix),Music.class)       : null;
        mMusicTrailTheme[EOverworldThemes.TOWN_PLANTAE.ordinal()]   = (mManager .isLoaded(musicFilePrefix + "overworld_town_plantae" + suffix))?  mManager.get((musicFilePrefix + "overworld_town_plantae" + suffix),Music.class)    : null;
        mMusicTrailTheme[EOverworldThemes.TOWN_ATMOS.ordinal()]     = (mManager.isLoaded(musicFilePrefix + "overworld_town_atmos" + suffix))?    mManager.get((musicFilePrefix + "overworld_town_atmos" + suffix),Music.class)      : null;
        mMusicTrailTheme[EOverworldThemes.TOWN_CARBON.ordinal()]    = (mManager.isLoaded(musicFilePrefix + "overworld_town_carbon" + suffix))?  mManager.get((musicFilePrefix + "overworld_town_carbon" + suffix),Music.class)     : null;
        mMusicTrailTheme[EOverworldThemes.TOWN_FORTUNA.ordinal()]   = (mManager.isLoaded(musicFilePrefix + "overworld_town_fortuna" + suffix))? mManager.get((musicFilePrefix + "overworld_town_fortuna" + suffix),Music.class)    : null;
        mMusicTrailTheme[EOverworldThemes.TOWN_HYDRO.ordinal()]     = (mManager.isLoaded(musicFilePrefix + "overworld_town_hydro" + suffix))?    mManager.get((musicFilePrefix + "overworld_town_hydro" + suffix),Music.class)      : null;
        mMusicTrailTheme[EOverworldThemes.TOWN_MANTLE.ordinal()]    = (mManager.isLoaded(musicFilePrefix + "overworld_town_mantale" + suffix))?  mManager.get((musicFilePrefix + "overworld_town_mantale" + suffix),Music.class)     : null;
        mMusicTrailTheme[EOverworldThemes.TOWN_METRO.ordinal()]     = (mManager.isLoaded(musicFilePrefix + "overworld_town_metro" + suffix))?    mManager.get((musicFilePrefix + "overworld_town_metro" + suffix),Music.class)      : null;
        mMusicTrailTheme[EOverworldThemes.TOWN_MEURTE.ordinal()]    = (mManager.isLoaded(musicFilePrefix + "overworld_town_muerte" + suffix))?   mManager.get((musicFilePrefix + "overworld_town_muerte" + suffix),Music.class)      : null;
        mMusicTrailTheme[EOverworldThemes.ROUH_CEMETARY.ordinal()]  = (mManager.isLoaded(musicFilePrefix + "overworld_rouh_cemetery" + suffix))? mManager.get((musicFilePrefix + "overworld_rouh_cemetery" + suffix),Music.class)    : null;
        mMusicTrailTheme[EOverworldThemes.ROUTE_ATMOS.ordinal()]    = (mManager.isLoaded(musicFilePrefix + "overworld_route_atmos" + suffix))?    mManager.get((musicFilePrefix + "overworld_route_atmos" + suffix),Music.class)    : null;
        mMusicTrailTheme[EOverworldThemes.ROUTE_CARBON.ordinal()]   = (mManager.isLoaded(musicFilePrefix + "overworld_route_carbon" + suffix))?   mManager.get((musicFilePrefix + "overworld_route_carbon" + suffix),Music.class)  : null;
        mMusicTrailTheme[EOverworldThemes.ROUTE_HYDRO.ordinal()]    = (mManager.isLoaded(musicFilePrefix + "overworld_route_hydro" + suffix))?    mManager.get((musicFilePrefix + "overworld_route_hydro" + suffix),Music.class)    : null;
        mMusicTrailTheme[EOverworldThemes.ROUTE_MANTALE.ordinal()]  = (mManager.isLoaded(musicFilePrefix + "overworld_route_mantale" + suffix))?  mManager.get((musicFilePrefix + "overworld_route_mantale" + suffix),Music.class)   : null;
        mMusicTrailTheme[EOverworldThemes.ROUTE_FORTUNA.ordinal()]  = (mManager.isLoaded(musicFilePrefix + "overworld_route_fortuna" + suffix))? mManager.get((musicFilePrefix + "overworld_route_fortuna" + suffix),Music.class)   : null;
        mMusicTrailTheme[EOverworldThemes.ARENA.ordinal()]          = (mManager.isLoaded(musicFilePrefix + "overworld_arena" + suffix))?         mManager.get((musicFilePrefix + "overworld_arena" + suffix),Music.class)    : null;
        mMusicTrailTheme[EOverworldThemes.COLISEUM.ordinal()]       = (mManager.isLoaded(musicFilePrefix + "overworld_coliseum" + suffix))?      mManager.get((musicFilePrefix + "overworld_coliseum" + suffix),Music.class)    : null;
        mMusicTrailTheme[EOverworldThemes.TOME.ordinal()]           = (mManager.isLoaded(musicFilePrefix + "overworld_tome_shop" + suffix))?     mManager.get((musicFilePrefix + "overworld_tome_shop" + suffix),Music.class)    : null;
        mMusicTrailTheme[EOverworldThemes.EVOCO.ordinal()]          = (mManager.isLoaded(musicFilePrefix + "overworld_evoco_shop" + suffix))?    mManager.get((musicFilePrefix + "overworld_evoco_shop" + suffix),Music.class)    : null;
        // The MIZAN slot takes the file named menu_music_piano_loop, so this track is also the one
        // queued and unloaded under that name.
        mMusicTrailTheme[EOverworldThemes.MIZAN.ordinal()]          = (mManager.isLoaded(musicFilePrefix + "menu_music_piano_loop" + suffix))?   mManager.get((musicFilePrefix + "menu_music_piano_loop" + suffix),Music.class)    : null;

        // Sound slots follow the same guard as the music slots: a missing "sfx/...ogg" file yields
        // null for that EWorldSound ordinal rather than an exception.
        mSoundWorldSFX[EWorldSound.JUMP.ordinal()]                  = (mManager.isLoaded(soundFilePrefix + "jump" + suffix))?                            mManager.get((soundFilePrefix + "jump" + suffix),Sound.class) : null;
        mSoundWorldSFX[EWorldSound.SURPRISE.ordinal()]              = (mManager.isLoaded(soundFilePrefix + "surprise" + suffix))?                        mManager.get((soundFilePrefix + "surprise" + suffix),Sound.class) : null;
        mSoundWorldSFX[EWorldSound.SURPRISE_TRAINER.ordinal()]      = (mManager.isLoaded(soundFilePrefix + "suprise_trainer" + suffix))?                 mManager.get((soundFilePrefix + "suprise_trainer" + suffix),Sound.class) : null;
        mSoundWorldSFX[EWorldSound.SURPRISE_WORLD.ordinal()]        = (mManager.isLoaded(soundFilePrefix + "suprise_normal" + suffix))?                  mManager.get((soundFilePrefix + "suprise_normal" + suffix),Sound.class) : null;
        mSoundWorldSFX[EWorldSound.GRASS_RUSTLE.ordinal()]          = (mManager.isLoaded(soundFilePrefix + "grass_rustle" + suffix))?                    mManager.get((soundFilePrefix + "grass_rustle" + suffix),Sound.class) : null;
        mSoundWorldSFX[EWorldSound.DOOR_OPEN.ordinal()]             = (mManager.isLoaded(soundFilePrefix + "door_open" + suffix))?                       mManager.get((soundFilePrefix + "door_open" + suffix),Sound.class) : null;
        mSoundWorldSFX[EWorldSound.DOOR_CLOSE.ordinal()]            = (mManager.isLoaded(soundFilePrefix + "door_close" + suffix))?                      mManager.get((soundFilePrefix + "door_close" + suffix),Sound.class) : null;
        mSoundWorldSFX[EWorldSound.DOOR_SLIDE_OPEN.ordinal()]       = (mManager.isLoaded(soundFilePrefix + "sliding_door_open" + suffix))?               mManager.get((soundFilePrefix + "sliding_door_open" + suffix),Sound.class) : null;
        mSoundWorldSFX[EWorldSound.DOOR_SLIDE_CLOSE.ordinal()]      = (mManager.isLoaded(soundFilePrefix + "sliding_door_close" + suffix))?              mManager.get((soundFilePrefix + "sliding_door_close" + suffix),Sound.class) : null;
        mSoundWorldSFX[EWorldSound.ITEM_USE.ordinal()]              = (mManager.isLoaded(soundFilePrefix + "itemuse" + suffix))?                         mManager.get((soundFilePrefix + "itemuse" + suffix),Sound.class) : null;

        // Only the music tracks are set to loop, and the null check skips any theme slot whose
        // file was not loaded; sound effects keep their default behaviour.
        for (Music iMusic : mMusicTrailTheme) {
            if (iMusic != null) {
                iMusic.setLooping(true);
            }
        }
    }

    /**
     * Only queues files on the manager; nothing is usable until the manager has finished loading
     * and getAssets has been called. The atlas is queued only when it is not already loaded.
     */
    @Override
    public void loadAssets() {
        // Ensure atlas has been loaded
        if (!mManager.isLoaded(WORLD_DIR + "WorldSpritesTexturePacker.txt"))
            mManager.load(
                    WORLD_DIR + "WorldSpritesTexturePacker.txt", TextureAtlas.class);

        // Twenty music names and then ten sound names are queued; getAssets and dispose rebuild
        // each as prefix + name + ".ogg", so a name changed here without the same change in those
        // two methods leaves its slot null or its file loaded.
        loadAudio("overworld_town_plantae",Music.class,mManager);
        loadAudio("overworld_town_odla",Music.class,mManager);
        loadAudio("overworld_town_atmos",Music.class,mManager);
        loadAudio("overworld_town_carbon",Music.class,mManager);
        loadAudio("overworld_town_fortuna",Music.class,mManager);
        loadAudio("overworld_town_hydro",Music.class,mManager);
        loadAudio("overworld_town_mantale",Music.class,mManager);
        loadAudio("overworld_town_metro",Music.class,mManager);
        loadAudio("overworld_town_muerte",Music.class,mManager);
        loadAudio("overworld_rouh_cemetery",Music.class,mManager);
        loadAudio("overworld_route_atmos",Music.class,mManager);
        loadAudio("overworld_route_carbon",Music.class,mManager);
        loadAudio("overworld_route_hydro",Music.class,mManager);
        loadAudio("overworld_route_mantale",Music.class,mManager);
        loadAudio("overworld_route_fortuna",Music.class,mManager);
        loadAudio("overworld_arena",Music.class,mManager);
        loadAudio("overworld_coliseum",Music.class,mManager);
        loadAudio("overworld_tome_shop",Music.class,mManager);
        loadAudio("overworld_evoco_shop",Music.class,mManager);
        loadAudio("menu_music_piano_loop",Music.class,mManager);
        loadAudio("jump",Sound.class,mManager);
        loadAudio("grass_rustle",Sound.class,mManager);
        loadAudio("surprise",Sound.class,mManager);
        loadAudio("suprise_trainer",Sound.class,mManager);
        loadAudio("suprise_normal",Sound.class,mManager);
        loadAudio("door_open",Sound.class,mManager);
        loadAudio("door_close",Sound.class,mManager);
        loadAudio("sliding_door_open",Sound.class,mManager);
        loadAudio("sliding_door_close",Sound.class,mManager);
        loadAudio("itemuse",Sound.class,mManager);
    }


    /**
     * Releases only the world atlas; the audio files stay loaded and the maps keep their entries,
     * so a full release needs dispose instead.
     */
    @Override
    public void unloadAssets() {
        // Unload atlas if it is loaded
        if (mManager.isLoaded(WORLD_DIR + "WorldSpritesTexturePacker.txt"))
            mManager.unload(WORLD_DIR + "WorldSpritesTexturePacker.txt");
    }

    /**
     * Unloads the atlas and the audio through the shared manager, which itself
     * is left alive. After this the three maps are null, so getAssets on this instance would fail
     * when it reaches them.
     */
    @Override
    public void dispose() {
        // Must match the prefixes and suffix used in getAssets, because AssetManager identifies
        // each file by its full path string.
        final String musicFilePrefix = "mfx/" ;
        final String soundFilePrefix = "sfx/";
        final String suffix = ".ogg";

        // The atlas is unloaded and the two texture maps cleared only when getAssets has set
        // mWorldAtlas; otherwise the maps are left as they are until they are nulled below.
        if (mWorldAtlas != null) {
            if (mManager.isLoaded(WORLD_DIR + "WorldSpritesTexturePacker.txt"))
                mManager.unload(WORLD_DIR + "WorldSpritesTexturePacker.txt");
            mWorldTiledTexture.clear();
            mWorldTexture.clear();
        }
        // The evolution pool is cleared whatever the atlas state, and then all three maps are
        // dropped, so this method can run only once on an instance without a NullPointerException
        // on the clear calls.
        mEvolutionTiledPool.clear();
        mWorldTexture = null;
        mWorldTiledTexture = null;
        mEvolutionTiledPool = null;

        // Each audio file is unloaded only when isLoaded reports it, so files that never loaded
        // are skipped; an exception on one file skips every unload after it in this block.
        try {
            if (mManager.isLoaded(musicFilePrefix + "overworld_town_plantae" + suffix))
                mManager.unload(musicFilePrefix + "overworld_town_plantae" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_town_odla" + suffix))
                mManager.unload(musicFilePrefix + "overworld_town_odla" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_town_atmos" + suffix))
                mManager.unload(musicFilePrefix + "overworld_town_atmos" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_town_carbon" + suffix))
                mManager.unload(musicFilePrefix + "overworld_town_carbon" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_town_fortuna" + suffix))
                mManager.unload(musicFilePrefix + "overworld_town_fortuna" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_town_hydro" + suffix))
                mManager.unload(musicFilePrefix + "overworld_town_hydro" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_town_mantale" + suffix))
                mManager.unload(musicFilePrefix + "overworld_town_mantale" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_town_metro" + suffix))
                mManager.unload(musicFilePrefix + "overworld_town_metro" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_town_muerte" + suffix))
                mManager.unload(musicFilePrefix + "overworld_town_muerte" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_rouh_cemetery" + suffix))
                mManager.unload(musicFilePrefix + "overworld_rouh_cemetery" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_route_atmos" + suffix))
                mManager.unload(musicFilePrefix + "overworld_route_atmos" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_route_carbon" + suffix))
                mManager.unload(musicFilePrefix + "overworld_route_carbon" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_route_hydro" + suffix))
                mManager.unload(musicFilePrefix + "overworld_route_hydro" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_route_mantale" + suffix))
                mManager.unload(musicFilePrefix + "overworld_route_mantale" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_route_fortuna" + suffix))
                mManager.unload(musicFilePrefix + "overworld_route_fortuna" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_arena" + suffix))
                mManager.unload(musicFilePrefix + "overworld_arena" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_coliseum" + suffix))
                mManager.unload(musicFilePrefix + "overworld_coliseum" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_tome_shop" + suffix))
                mManager.unload(musicFilePrefix + "overworld_tome_shop" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "overworld_evoco_shop" + suffix))
                mManager.unload(musicFilePrefix + "overworld_evoco_shop" + suffix);
            if (mManager.isLoaded(musicFilePrefix + "menu_music_piano_loop" + suffix))
                mManager.unload(musicFilePrefix + "menu_music_piano_loop" + suffix);

            // The sounds are unloaded in a different order than they are queued; each check is
            // independent, so the order has no effect on which files get released.
            if (mManager.isLoaded(soundFilePrefix + "grass_rustle" + suffix))
                mManager.unload(soundFilePrefix + "grass_rustle" + suffix);
            if (mManager.isLoaded(soundFilePrefix + "jump" + suffix))
                mManager.unload(soundFilePrefix + "jump" + suffix);
            if (mManager.isLoaded(soundFilePrefix + "surprise" + suffix))
                mManager.unload(soundFilePrefix + "surprise" + suffix);
            if (mManager.isLoaded(soundFilePrefix + "suprise_trainer" + suffix))
                mManager.unload(soundFilePrefix + "suprise_trainer" + suffix);
            if (mManager.isLoaded(soundFilePrefix + "suprise_normal" + suffix))
                mManager.unload(soundFilePrefix + "suprise_normal" + suffix);
            if (mManager.isLoaded(soundFilePrefix + "door_open" + suffix))
                mManager.unload(soundFilePrefix + "door_open" + suffix);
            if (mManager.isLoaded(soundFilePrefix + "door_close" + suffix))
                mManager.unload(soundFilePrefix + "door_close" + suffix );
            if (mManager.isLoaded(soundFilePrefix + "sliding_door_open" + suffix))
                mManager.unload(soundFilePrefix + "sliding_door_open" + suffix);
            if (mManager.isLoaded(soundFilePrefix + "sliding_door_close" + suffix))
                mManager.unload(soundFilePrefix + "sliding_door_close" + suffix);
            if (mManager.isLoaded(soundFilePrefix + "itemuse" + suffix))
                mManager.unload(soundFilePrefix + "itemuse" + suffix);
        } catch (Exception e) {
            // disposal error
            e.printStackTrace();
            // After the stack trace is printed, the failure is also forwarded through the main
            // context's facade under the tag "IndividualAssetManager" with a fixed message, and
            // dispose then returns normally.
            EvoCreoMain.context.mFacade.sendExceptionMessage("IndividualAssetManager", "Audio assets failed to unload", e);
        }
    }

    /**
     * Fills mWorldTexture by reflection: every declared field of the WorldImageResources instance
     * is read, its value is taken as an atlas region name, and a found region is stored under that
     * same name.
     */
    private void getTextures() {
        int counter = 0;

        // getDeclaredFields returns every field declared by that class, including private and
        // static ones, so fields that are not region names are visited as well.
        Field[] fields = WorldImageResources.getInstance().getClass().getDeclaredFields();

        for (Field iField : fields) {
            // A field that reflection may not read throws IllegalAccessException and is skipped
            // silently; a value that is not a String throws ClassCastException and is printed and
            // skipped, so one bad field never stops the loop.
            try {
                counter ++;
                String value =
                        (String) iField.get(WorldImageResources.getInstance());
                // TextureAtlas.findRegion returns null when no region has that name, and such
                // names are left out of the map instead of being stored as null.
                TextureRegion region = mWorldAtlas.findRegion(value);
                if (region != null) {
                    mWorldTexture.put(value, region);
                }
            } catch (IllegalAccessException e) {
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        //newGame Screen
        TextureRegion region = mWorldAtlas.findRegion("newgame_background");
        if (region != null) {
            mWorldTexture.put("newgame_background", region);
        }
        //check if all key values are not null
        for (String iKey : mWorldTexture.keySet()) {
            if (mWorldTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: " + iKey);
            }
        }
    }

    /**
     * Cuts each tablet and world-menu button region into frames with getTiledTexture, passing 2
     * and 1, and stores the result in mWorldTiledTexture under the same key as its source region.
     */
    private void TabletTiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        // The source comes from mWorldTexture, so a button name that getTextures did not find in
        // the atlas reaches getTiledTexture as null.
        mWorldTiledTexture.put("World Back Box",
                getTiledTexture(mWorldTexture.get("World Back Box"),2,1));
        mWorldTiledTexture.put("Main Menu World Button",
                getTiledTexture(mWorldTexture.get("Main Menu World Button"),2,1));
        //menu
        mWorldTiledTexture.put("World Bag Button",
                getTiledTexture(mWorldTexture.get("World Bag Button"), 2, 1));
        mWorldTiledTexture.put("World Creo Button",
                getTiledTexture(mWorldTexture.get("World Creo Button"), 2, 1));
        mWorldTiledTexture.put("Tutorial Button",
                getTiledTexture(mWorldTexture.get("Tutorial Button"), 2, 1));
        mWorldTiledTexture.put("Creopedia Button",
                getTiledTexture(mWorldTexture.get("Creopedia Button"), 2, 1));
        mWorldTiledTexture.put("Map Button",
                getTiledTexture(mWorldTexture.get("Map Button"), 2, 1));
        mWorldTiledTexture.put("Player Bio Button",
                getTiledTexture(mWorldTexture.get("Player Bio Button"), 2, 1));
        mWorldTiledTexture.put("World Save Game Button",
                getTiledTexture(mWorldTexture.get("World Save Game Button"), 2, 1));

        // These two keys use underscore names, so they come from WorldImageResources values
        // written that way, not from the spaced names above.
        mWorldTiledTexture.put("tablet_menue_button",
                getTiledTexture(mWorldTexture.get("tablet_menue_button"), 2, 1));
        mWorldTiledTexture.put("tablet_button",
                getTiledTexture(mWorldTexture.get("tablet_button"), 2, 1));

        mWorldTiledTexture.put("Shop Button",
                getTiledTexture(mWorldTexture.get("Shop Button"), 2, 1));
    }

    /**
     * Builds the element evolution animations and the animated world tiles; the evolve sheets are
     * looked up straight from the atlas, so they do not depend on WorldImageResources listing
     * them.
     */
    private void WorldTiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        // Each evolve sheet is passed to getTiledTexture with 10 and 1 and wrapped in a new
        // AnimatedImage, stored under its element's ordinal so lookups can index by EElements.
        mEvolutionTiledPool.put(EElements.FIRE.ordinal()    ,new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("FIRE_EVOLVE"),10,1)));
        mEvolutionTiledPool.put(EElements.WATER.ordinal()   ,new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("WATER_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.AIR.ordinal()     ,new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("AIR_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.EARTH.ordinal()   ,new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("EARTH_EVOLVE"), 10, 1)));
        // ELECTRIC takes the LIGHTNING_EVOLVE region and NORMAL below takes GENERAL_EVOLVE, so the
        // atlas names differ from the enum names for these two.
        mEvolutionTiledPool.put(EElements.ELECTRIC.ordinal(),new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("LIGHTNING_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.NATURE.ordinal()  ,new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("NATURE_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.LIGHT.ordinal()   ,new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("LIGHT_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.DARK.ordinal()    ,new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("DARK_EVOLVE"), 10, 1)));
        mEvolutionTiledPool.put(EElements.NORMAL.ordinal()  ,new AnimatedImage(getTiledTexture(mWorldAtlas.findRegion("GENERAL_EVOLVE"), 10, 1)));

        //grass
        mWorldTiledTexture.put("tallGrassanim",
                getTiledTexture(mWorldTexture.get("tallGrassanim"), 4, 1));

        //hot-cold lava
        mWorldTiledTexture.put("lavavertical",
                getTiledTexture(mWorldTexture.get("lavavertical"), 5, 1));
        // Lava and water sheets, horizontal and vertical alike, are each passed 5 and 1, while the
        // grass and tunnel-cover sheets are passed 4 and 1.
        mWorldTiledTexture.put("lavahorizontal",
                getTiledTexture(mWorldTexture.get("lavahorizontal"), 5, 1));

        //water
        mWorldTiledTexture.put("watervertical",
                getTiledTexture(mWorldTexture.get("watervertical"), 5, 1));
        mWorldTiledTexture.put("waterhorizontal",
                getTiledTexture(mWorldTexture.get("waterhorizontal"), 5, 1));

        //Tunnel Cover
        mWorldTiledTexture.put("tunnel cover",
                getTiledTexture(mWorldTexture.get("tunnel cover"), 4, 1));
        //Captured Animation
        mWorldTiledTexture.put("captureOverworldSheet",
                getTiledTexture(mWorldTexture.get("captureOverworldSheet"), 7, 1));
        //Doors
        mWorldTiledTexture.put("DoorAnim Residential",
                getTiledTexture(mWorldTexture.get("DoorAnim Residential"), 7, 1));
        // Most door sheets are passed 6 and 1; the residential door is passed 7 and 1 and the
        // EvoCo door 5 and 1, so a changed door sheet needs its numbers updated here.
        mWorldTiledTexture.put("DoorAnim School",
                getTiledTexture(mWorldTexture.get("DoorAnim School"), 6, 1));
        mWorldTiledTexture.put("DoorAnim ShadowHive",
                getTiledTexture(mWorldTexture.get("DoorAnim ShadowHive"), 6, 1));
        mWorldTiledTexture.put("DoorAnim SkyScrapper",
                getTiledTexture(mWorldTexture.get("DoorAnim SkyScrapper"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Business",
                getTiledTexture(mWorldTexture.get("DoorAnim Business"), 6, 1));
        mWorldTiledTexture.put("DoorAnim EvoCo",
                getTiledTexture(mWorldTexture.get("DoorAnim EvoCo"), 5, 1));
        mWorldTiledTexture.put("DoorAnim Lab",
                getTiledTexture(mWorldTexture.get("DoorAnim Lab"), 6, 1));
        // Both farm doors are the only sheets passed 1 and 6, the other order from every other
        // call in this class.
        mWorldTiledTexture.put("DoorAnim Farm Right",
                getTiledTexture(mWorldTexture.get("DoorAnim Farm Right"), 1, 6));
        mWorldTiledTexture.put("DoorAnim Farm Left",
                getTiledTexture(mWorldTexture.get("DoorAnim Farm Left"), 1, 6));
        mWorldTiledTexture.put("DoorAnim Plantae",
                getTiledTexture(mWorldTexture.get("DoorAnim Plantae"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Carbon",
                getTiledTexture(mWorldTexture.get("DoorAnim Carbon"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Electron",
                getTiledTexture(mWorldTexture.get("DoorAnim Electron"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Hydro",
                getTiledTexture(mWorldTexture.get("DoorAnim Hydro"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Mantle",
                getTiledTexture(mWorldTexture.get("DoorAnim Mantle"), 6, 1));
        mWorldTiledTexture.put("DoorAnim Atmos",
                getTiledTexture(mWorldTexture.get("DoorAnim Atmos"), 6, 1));
        // As with every entry in this method except the evolve sheets, the coliseum door is cut
        // from the mWorldTexture region of the same name and stored in mWorldTiledTexture under
        // that name.
        mWorldTiledTexture.put("DoorAnim Coliseum",
                getTiledTexture(mWorldTexture.get("DoorAnim Coliseum"), 6, 1));

    }

}
