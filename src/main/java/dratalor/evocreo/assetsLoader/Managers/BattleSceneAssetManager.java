/*
 * Collects the battle scene's texture atlases, music and sounds through a shared libGDX
 * AssetManager in two phases. First, loadAssets, loadBattleBackground and
 * loadBattleEliteBackground only queue files. Once the manager has finished loading them,
 * getAssets, getBattleBackground and getBattleEliteBackground fetch them with get. The fetched
 * atlases go into arrays indexed by element or location ordinals, and region names read by
 * reflection from the image-resource singletons fill one name-to-region map. That map feeds frame
 * arrays and lazily filled AnimatedImage pools, which battle code reads through the public maps.
 * unloadAssets releases the files from the manager, and dispose releases the held objects and
 * empties the maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.assetsLoader.imageResources.BattleBackgroundImageResources;
import dratalor.evocreo.assetsLoader.imageResources.BattleEliteBackgroundsImageResources;
import dratalor.evocreo.assetsLoader.imageResources.BattleSceneImageResources;
import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.moves.IMoveData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Overrides getName, getAtlas, getAssets, loadAssets, unloadAssets and dispose from
 * IndividualAssetManager, and adds public background methods that follow the same rule: queue a
 * file, let the manager load it, then fetch it. Fetching before the manager has loaded a file
 * makes AssetManager.get throw, so every get* method depends on an earlier load* call and on the
 * manager having finished.
 */
public class BattleSceneAssetManager extends IndividualAssetManager {
    // <editor-fold defaultstate="collapsed" desc="Variable">
    protected static final String TAG = "battleSceneAssetManager";
    protected static final String LOCAL_ASSETS = "local_assets/";
    /**
     * These directory prefixes are joined with fixed file names in loadAssets, getAssets and
     * unloadAssets. The AssetManager identifies an asset by its exact path string, so all three
     * methods must build the same string for a file, or a fetch or unload will miss it.
     */
    protected static final String BATTLE_ANIMATIONS_DIR = "SpriteSheets/BattleAnimations/";
    protected static final String BATTLE_BACKGROUNDS_DIR = "SpriteSheets/BattleBackgrounds/";
    protected static final String BATTLE_ELITE_BACKGROUNDS_DIR = "SpriteSheets/BattleEliteBackgrounds/";
    protected static final String BATTLE_SCENE_DIR = "SpriteSheets/BattleScene/";
    protected static final String BOON_ANIM_DIR = "SpriteSheets/BoonAnim/";
    protected static final String CONDITION_ANIM_DIR = "SpriteSheets/ConditionsAnim/";
    protected static final String EFFECT_ANIM_DIR = "SpriteSheets/EffectsAnim/";
    public static final int RANK_FPS = 9;
    public boolean mBattleAssetsLoaded;
    /**
     * One atlas per EElements ordinal. The NONE slot holds the general animations atlas, which is
     * fetched on every optimization setting. The other element slots are assigned only when
     * OPTIMIZATION is not LIMITED, so a fresh instance under LIMITED keeps them null.
     */
    private TextureAtlas[] mBattleAnimationsAtlas = new TextureAtlas[EElements.values().length];
    /**
     * Also indexed by EElements ordinal. The NONE slot holds the shared elite background atlas,
     * which getAssets skips under LIMITED. The other element slots hold per-element foreground
     * atlases, and getBattleEliteBackground stores each one only when its file is loaded.
     */
    private TextureAtlas[] mBattleEliteBackgroundsAtlas = new TextureAtlas[EElements.values().length];
    /**
     * Indexed by ELocation_Type ordinal. Several slots can refer to one atlas object, because
     * getBattleBackground maps variant locations such as LAKE or WATER to the OCEAN file but
     * stores the result under the variant's own slot, and the manager returns the same atlas for
     * the same path.
     */
    private TextureAtlas[] mBattleBackgroundsAtlas = new TextureAtlas[ELocation_Type.values().length];
    /**
     * Every name declared in BattleSceneImageResources is looked up here by getTextures, so this
     * atlas must be fetched before that call.
     */
    private TextureAtlas mBattleSceneAtlas;
    /**
     * Fetched on every setting. BoonConditionTiledTextures calls findRegion on the boon and
     * condition atlases directly and does not check for null, so getAssets assigns them before it
     * calls that method.
     */
    private TextureAtlas mBoonAnimAtlas;
    private TextureAtlas mConditionAnimAtlas;
    private TextureAtlas mEffectAnimAtlas;
    /**
     * Maps a region name to its region. The keys are the string values of the image-resource
     * fields. getTextures fills it from the scene atlas, and getBackgroundTextures and
     * getEliteBGTextures add matches from whichever background atlases are loaded. Its content
     * therefore grows as those methods run, and a later match under the same name replaces the
     * earlier one.
     */
    public HashMap<String, TextureRegion> mBattleTexture;
    /**
     * Maps a name to its frame array. generalTiledTextures and backgroundTiledTextures fill it
     * from regions already held in mBattleTexture. eliteBackgroundTextures receives this map as
     * its argument but writes into mEliteForegroundTexture instead.
     */
    public HashMap<String, TextureRegion[]> mBattleTiledTexture;
    /**
     * Boon frame arrays are keyed by EBoons ordinal and condition frame arrays by EConditions
     * ordinal, both filled by BoonConditionTiledTextures. A boon or condition that method does not
     * list has no entry, so get returns null for it.
     */
    public HashMap<Integer, TextureRegion[]> mBoonTiledTexture;
    public HashMap<Integer, TextureRegion[]> mConditionTiledTexture;
    public HashMap<Integer, TextureRegion[]> mEffectTiledTexture;
    /**
     * Both elite maps below are keyed by EElements ordinal and filled by eliteBackgroundTextures.
     * Their values come straight from mBattleTexture.get with no presence check, so an element
     * whose elite atlas was never loaded holds a null value rather than no entry.
     */
    public HashMap<Integer, TextureRegion> mEliteStageTexture;
    
    public HashMap<Integer, TextureRegion> mEliteBackgroundTexture;
    /**
     * Maps an element ordinal to its foreground frame array. An element gets an entry only when
     * its ForegroundTexturePacker region was found in a loaded elite atlas.
     */
    public HashMap<Integer, TextureRegion[]> mEliteForegroundTexture;
    /**
     * Each of these pool maps is keyed by EElements ordinal. Each pool's newObject builds an
     * AnimatedImage from a region in the matching mBattleAnimationsAtlas slot. Not every element
     * has an entry in every map: EARTH and DARK have no beam pools, and NORMAL has no blast,
     * explosion or meteor pools. HashMap.get returns null for those keys, so callers must handle a
     * missing pool.
     */
    public HashMap<Integer, Pool<AnimatedImage>> mAnimShotPlayerTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimShotEnemyTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimBlastTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimBeamPlayerTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimBeamEnemyTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimExplosionTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mAnimMeteorTiledPool;
    public HashMap<Integer, Pool<AnimatedImage>> mEvolutionTiledPool;
    /**
     * These pools are keyed by animation name instead of element. They cover the general
     * animations in the NONE atlas slot and the melee animations in the NORMAL atlas slot.
     */
    public HashMap<String, Pool<AnimatedImage>> mBattleTiledPool;
    /**
     * The manager passed in by the caller. Every queue, fetch and unload in this class goes
     * through it. It returns one shared object per path, so the atlases and audio held here are
     * the same objects any other user of those paths receives.
     */
    private AssetManager mManager;
    
    /**
     * Indexed by MusicManager.EBattleThemes ordinal. getAssets assigns only the CALM, TRAINER and
     * ARENA slots, and a slot stays null when its file is not loaded.
     */
    public Music[] mMusicBattleTheme = new Music[MusicManager.EBattleThemes.values().length];
    public Music[] mMusicPreBattleTheme = new Music[MusicManager.EBattleThemes.values().length];
    public Music[] mMusicPostBattleTheme = new Music[MusicManager.EBattleThemes.values().length];
    
    /**
     * Indexed by SoundManager.EBattleSound ordinal. Some slots share one file: GENERAL_HIT and
     * NORMAL_HIT both take monster_hit, and NORMAL_BEAM and AIR_BEAM both take repeatable_air, so
     * they hold the same Sound object.
     */
    public Sound[] mSoundBattle = new Sound[SoundManager.EBattleSound.values().length];
    // </editor-fold>
    
    public BattleSceneAssetManager(AssetManager pManager) {
        // Only stores the manager and creates empty maps. No file is queued or fetched until
        // loadAssets and getAssets run, and the atlas and audio arrays start with every slot null.
        mManager = pManager;
        mBattleTiledTexture = new HashMap<String, TextureRegion[]>();
        mBattleTiledPool = new HashMap<String, Pool<AnimatedImage>>();
        mAnimShotPlayerTiledPool = new HashMap<Integer, Pool<AnimatedImage>>();
        mAnimShotEnemyTiledPool = new HashMap<Integer, Pool<AnimatedImage>>();
        mAnimBlastTiledPool = new HashMap<Integer, Pool<AnimatedImage>>();
        mAnimBeamPlayerTiledPool = new HashMap<Integer, Pool<AnimatedImage>>();
        mAnimBeamEnemyTiledPool = new HashMap<Integer, Pool<AnimatedImage>>();
        mAnimExplosionTiledPool = new HashMap<Integer, Pool<AnimatedImage>>();
        mAnimMeteorTiledPool = new HashMap<Integer, Pool<AnimatedImage>>();
        mEvolutionTiledPool = new HashMap<Integer, Pool<AnimatedImage>>();
        mBoonTiledTexture = new HashMap<Integer, TextureRegion[]>();
        mConditionTiledTexture = new HashMap<Integer, TextureRegion[]>();
        mEffectTiledTexture = new HashMap<Integer, TextureRegion[]>();
        mBattleTexture = new HashMap<String, TextureRegion>();
        mEliteBackgroundTexture = new HashMap<Integer, TextureRegion>();
        mEliteForegroundTexture = new HashMap<Integer, TextureRegion[]>();
        mEliteStageTexture = new HashMap<Integer, TextureRegion>();
    }
    
    @Override
    public String getName() {
        return TAG;
    }
    
    /**
     * Returns the four single atlases first, then every slot of the animation, background and
     * elite arrays, in that order. The result length is 4 plus twice the element count plus the
     * location count. Null slots, such as unfetched files or the element atlases under LIMITED,
     * are kept as null entries, so any consumer must skip them.
     */
    @Override
    public TextureAtlas[] getAtlas() {
        TextureAtlas[] atlas = {mBattleSceneAtlas, mBoonAnimAtlas, mConditionAnimAtlas, mEffectAnimAtlas};
        ArrayList<TextureAtlas> atlasList = new ArrayList<TextureAtlas>();
        atlasList.addAll(Arrays.asList(atlas));
        atlasList.addAll(Arrays.asList(mBattleAnimationsAtlas));
        atlasList.addAll(Arrays.asList(mBattleBackgroundsAtlas));
        atlasList.addAll(Arrays.asList(mBattleEliteBackgroundsAtlas));
        return atlasList.toArray(new TextureAtlas[0]);
    }
    
    /**
     * Must run after loadAssets has queued the files and the manager has finished loading them. It
     * fetches the atlases, builds the scene textures, frame arrays and pools, then fetches
     * whatever audio is loaded and sets the themes to loop.
     */
    @Override
    public void getAssets() {
        // Under LIMITED, the nine element animation atlases and the shared elite background atlas
        // are skipped, matching the same test in loadAssets. OPTIMIZATION must therefore not
        // change between the two calls, because AssetManager.get throws for a path that was never
        // queued and loaded.
        if (!EvoCreoMain.context.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)) {
            mBattleAnimationsAtlas[EElements.FIRE.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.WATER.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.AIR.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.EARTH.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.NATURE.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.LIGHT.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.DARK.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt", TextureAtlas.class);
            mBattleAnimationsAtlas[EElements.NORMAL.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt", TextureAtlas.class);
            mBattleEliteBackgroundsAtlas[EElements.NONE.ordinal()] = mManager.get(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt", TextureAtlas.class);
        }
        // The general, scene, boon, condition and effect atlases are fetched on every setting.
        // They must be assigned before the builders below run, because those builders read
        // mBattleSceneAtlas, mConditionAnimAtlas and mBoonAnimAtlas directly.
        mBattleAnimationsAtlas[EElements.NONE.ordinal()] = mManager.get(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt", TextureAtlas.class);
        mBattleSceneAtlas = mManager.get(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt", TextureAtlas.class);
        mBoonAnimAtlas = mManager.get(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt", TextureAtlas.class);
        mConditionAnimAtlas = mManager.get(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt", TextureAtlas.class);
        mEffectAnimAtlas  =  mManager.get(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt", TextureAtlas.class);
        // The order of these calls matters. getTextures fills mBattleTexture and throws an Error
        // if a scene region is missing. generalTiledTextures then cuts its frames from that map.
        // The pools created next read their atlas slots only later, when first used.
        getTextures();
        generalTiledTextures(mBattleTiledTexture);
        battleAnimationTiledTextures(mBattleTiledTexture);
        BoonConditionTiledTextures(mBattleTiledTexture);
        
        // Each audio path is prefix, name and suffix; for example "sfx/", "heal" and ".ogg" give
        // "sfx/heal.ogg". Every slot is fetched only when isLoaded reports its file. A file that
        // was not queued or failed to load therefore leaves the slot null instead of making get
        // throw.
        String musicFilePrefix = "mfx/";
        String soundFilePrefix = "sfx/";
        String suffix = ".ogg";
        mMusicBattleTheme[MusicManager.EBattleThemes.CALM.ordinal()] = (mManager.isLoaded(musicFilePrefix + "battle_music" + suffix)) ? mManager.get(musicFilePrefix + "battle_music" + suffix, Music.class) : null;
        mMusicPostBattleTheme[MusicManager.EBattleThemes.CALM.ordinal()] = (mManager.isLoaded(musicFilePrefix + "post_battle_music" + suffix)) ? mManager.get(musicFilePrefix + "post_battle_music" + suffix, Music.class) : null;
        mMusicPreBattleTheme[MusicManager.EBattleThemes.CALM.ordinal()] = (mManager.isLoaded(musicFilePrefix + "pre_battle_music" + suffix)) ? mManager.get(musicFilePrefix + "pre_battle_music" + suffix, Music.class) : null;
        
        mMusicBattleTheme[MusicManager.EBattleThemes.TRAINER.ordinal()] = (mManager.isLoaded(musicFilePrefix + "trainer_battle_music" + suffix)) ? mManager.get(musicFilePrefix + "trainer_battle_music" + suffix, Music.class) : null;
        mMusicPostBattleTheme[MusicManager.EBattleThemes.TRAINER.ordinal()] = (mManager.isLoaded(musicFilePrefix + "post_trainer_battle_music" + suffix)) ? mManager.get(musicFilePrefix + "post_trainer_battle_music" + suffix, Music.class) : null;
        mMusicPreBattleTheme[MusicManager.EBattleThemes.TRAINER.ordinal()] = (mManager.isLoaded(musicFilePrefix + "pre_trainer_battle_music" + suffix)) ? mManager.get(musicFilePrefix + "pre_trainer_battle_music" + suffix, Music.class) : null;
        
        // ARENA's pre-battle and post-battle files have no _music suffix. The same strings appear
        // in loadAssets and unloadAssets, and all three must match exactly, or the slot quietly
        // stays null.
        mMusicBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()] = (mManager.isLoaded(musicFilePrefix + "arena_battle_music" + suffix)) ? mManager.get(musicFilePrefix + "arena_battle_music" + suffix, Music.class) : null;
        mMusicPostBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()] = (mManager.isLoaded(musicFilePrefix + "post_arena_battle" + suffix)) ? mManager.get(musicFilePrefix + "post_arena_battle" + suffix, Music.class) : null;
        mMusicPreBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()] = (mManager.isLoaded(musicFilePrefix + "pre_arena_battle" + suffix)) ? mManager.get(musicFilePrefix + "pre_arena_battle" + suffix, Music.class) : null;
        
        // The HIT slots read impulse_ files and the BEAM slots read repeatable_ files. Several
        // enum slots can name the same file, in which case they receive the same Sound object.
        mSoundBattle[SoundManager.EBattleSound.GENERAL_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "monster_hit" + suffix)) ? mManager.get(soundFilePrefix + "monster_hit" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.NORMAL_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "monster_hit" + suffix)) ? mManager.get(soundFilePrefix + "monster_hit" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.FIRE_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "impulse_fire" + suffix)) ? mManager.get(soundFilePrefix + "impulse_fire" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.WATER_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "impulse_water" + suffix)) ? mManager.get(soundFilePrefix + "impulse_water" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.ELECTRIC_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "impulse_electric" + suffix)) ? mManager.get(soundFilePrefix + "impulse_electric" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.AIR_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "impulse_air" + suffix)) ? mManager.get(soundFilePrefix + "impulse_air" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.EARTH_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "impulse_earth" + suffix)) ? mManager.get(soundFilePrefix + "impulse_earth" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.NATURE_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "impulse_nature" + suffix)) ? mManager.get(soundFilePrefix + "impulse_nature" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.LIGHT_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "impulse_light" + suffix)) ? mManager.get(soundFilePrefix + "impulse_light" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.DARK_HIT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "impulse_dark" + suffix)) ? mManager.get(soundFilePrefix + "impulse_dark" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.NORMAL_BEAM.ordinal()] = (mManager.isLoaded(soundFilePrefix + "repeatable_air" + suffix)) ? mManager.get(soundFilePrefix + "repeatable_air" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.FIRE_BEAM.ordinal()] = (mManager.isLoaded(soundFilePrefix + "repeatable_fire" + suffix)) ? mManager.get(soundFilePrefix + "repeatable_fire" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.WATER_BEAM.ordinal()] = (mManager.isLoaded(soundFilePrefix + "repeatable_water" + suffix)) ? mManager.get(soundFilePrefix + "repeatable_water" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.ELECTRIC_BEAM.ordinal()] = (mManager.isLoaded(soundFilePrefix + "repeatable_electric" + suffix)) ? mManager.get(soundFilePrefix + "repeatable_electric" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.AIR_BEAM.ordinal()] = (mManager.isLoaded(soundFilePrefix + "repeatable_air" + suffix)) ? mManager.get(soundFilePrefix + "repeatable_air" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.EARTH_BEAM.ordinal()] = (mManager.isLoaded(soundFilePrefix + "repeatable_earth" + suffix)) ? mManager.get(soundFilePrefix + "repeatable_earth" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.NATURE_BEAM.ordinal()] = (mManager.isLoaded(soundFilePrefix + "repeatable_nature" + suffix)) ? mManager.get(soundFilePrefix + "repeatable_nature" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.LIGHT_BEAM.ordinal()] = (mManager.isLoaded(soundFilePrefix + "repeatable_light" + suffix)) ? mManager.get(soundFilePrefix + "repeatable_light" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.DARK_BEAM.ordinal()] = (mManager.isLoaded(soundFilePrefix + "repeatable_dark" + suffix)) ? mManager.get(soundFilePrefix + "repeatable_dark" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.HEAL.ordinal()] = (mManager.isLoaded(soundFilePrefix + "heal" + suffix)) ? mManager.get(soundFilePrefix + "heal" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.SUMMON.ordinal()] = (mManager.isLoaded(soundFilePrefix + "creo_summon" + suffix)) ? mManager.get(soundFilePrefix + "creo_summon" + suffix, Sound.class) : null;
        mSoundBattle[SoundManager.EBattleSound.FAINT.ordinal()] = (mManager.isLoaded(soundFilePrefix + "creo_faint" + suffix)) ? mManager.get(soundFilePrefix + "creo_faint" + suffix, Sound.class) : null;

        // Every non-null battle, post-battle and pre-battle theme is set to loop here, so code
        // that plays them need not set looping itself. Null slots from missing files are skipped.
        for (Music iMusic : mMusicBattleTheme) {
            if (iMusic != null) {
                iMusic.setLooping(true);
            }
        }

        for (Music iMusic : mMusicPostBattleTheme) {
            if (iMusic != null) {
                iMusic.setLooping(true);
            }
        }

        for (Music iMusic : mMusicPreBattleTheme) {
            if (iMusic != null) {
                iMusic.setLooping(true);
            }
        }
    }
    
    /**
     * Must run after the manager has loaded the files that loadBattleBackground queued. Each
     * location is first mapped to the location whose file it shares, using the same switch as
     * loadBattleBackground. The atlas is then stored under the original location's ordinal, so a
     * lookup by the actual location finds it. A location whose file is not loaded keeps its
     * previous slot value.
     */
    public void getBattleBackground(){
        ELocation_Type[] locations = ELocation_Type.values();
        for(int i = 0;i < locations.length; i++){
            // newLocation starts as the location itself, so any case the switch does not list uses
            // its own file. For example, LAKE becomes OCEAN, so slot LAKE receives the atlas at
            // BATTLE_BACKGROUNDS_DIR, then OCEAN's toString, then "_BGTexturePacker.txt".
            ELocation_Type newLocation = locations[i];
            switch(locations[i]){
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
            // The isLoaded guard lets this sweep run over every location even though only the
            // requested backgrounds were queued. Calling get without it would throw for every
            // unrequested file.
            if(mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + newLocation.toString() + "_BGTexturePacker.txt")){
                mBattleBackgroundsAtlas[locations[i].ordinal()] = mManager.get(BATTLE_BACKGROUNDS_DIR + newLocation.toString() + "_BGTexturePacker.txt", TextureAtlas.class);
            }
        }
        // Region lookup runs only after all slots are set, so getBackgroundTextures sees every
        // loaded background atlas at once. backgroundTiledTextures then wraps whichever of its
        // known names were found.
        getBackgroundTextures();
        backgroundTiledTextures(mBattleTiledTexture);
    }
    
    /**
     * Counterpart of loadBattleEliteBackground for the per-element foreground atlases. Each
     * element from EElements.getElements whose file is loaded is stored at its own ordinal, and
     * then the regions are collected and split. It must follow the manager finishing the loads
     * that were queued.
     */
    public void getBattleEliteBackground(){
        EElements[] elements = EElements.getElements();
        for(int i = 0;i < elements.length; i++){
            // The slot index is the element's own ordinal, which matches the keys
            // eliteBackgroundTextures uses when it stores the split foregrounds.
            if(mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + elements[i].toString() + "_ForegroundTexturePacker.txt")){
                mBattleEliteBackgroundsAtlas[elements[i].ordinal()] = mManager.get(BATTLE_ELITE_BACKGROUNDS_DIR + elements[i].toString() + "_ForegroundTexturePacker.txt", TextureAtlas.class);
            }

        }
        // getEliteBGTextures puts the matched regions into mBattleTexture, and
        // eliteBackgroundTextures reads them back from that map, so the two calls must run in this
        // order.
        getEliteBGTextures();
        eliteBackgroundTextures(mBattleTiledTexture);
    }
    
    /**
     * Only queues background atlases; it does not wait for them. The caller's array is rewritten
     * in place, with each variant replaced by the location whose file it shares, so the array
     * holds the mapped values after the call. loadAllBackgrounds passes ELocation_Type.values(),
     * which is a fresh copy, so the enum's own values are unaffected.
     */
    public void loadBattleBackground(ELocation_Type... locations){
        for(int i = 0;i < locations.length; i++){
            switch(locations[i]){
                case LAKE:
                case WATER:
                    // Overwriting locations[i] before the check below is what lets that check
                    // compare mapped values rather than the raw locations passed in.
                    locations[i] = ELocation_Type.OCEAN;
                    break;
                case DRY_GRASS:
                case VOLCANIC_GRASS:
                    locations[i] = ELocation_Type.GRASS;
                    break;
                case WATER_CAVE_WATER:
                    locations[i] = ELocation_Type.WATER_CAVE;
                    break;
                case LAVA:
                    locations[i] = ELocation_Type.VOLCANO;
                    break;
                case CANYON:
                    locations[i] = ELocation_Type.MOUNTAIN;
                    break;
                case LARGO_BRIDGE:
                    locations[i] = ELocation_Type.KORT_BRIDGE;
                    break;
            }
            // A file is queued only if it is not loaded and no earlier entry has already been
            // mapped to the same location. isLoaded reports false for a file that is only queued,
            // so the subList check is what stops a second request within one call. For example,
            // with (LAKE, OCEAN), LAKE becomes OCEAN and is queued; OCEAN then finds OCEAN in the
            // first entry and is skipped.
            if(!mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + locations[i].toString() + "_BGTexturePacker.txt")
                    && !Arrays.asList(locations).subList(0, i).contains(locations[i])){
                mManager.load(BATTLE_BACKGROUNDS_DIR + locations[i].toString() + "_BGTexturePacker.txt", TextureAtlas.class);
            }

        }
    }
    
    /**
     * Queues the foreground atlas for each given element unless the element is NONE or its file is
     * already loaded. NONE is skipped because the NONE slot of mBattleEliteBackgroundsAtlas holds
     * the shared elite background atlas, which loadAssets queues.
     */
    public void loadBattleEliteBackground(EElements... elements){
        for(int i = 0;i < elements.length; i++){
            if(!elements[i].equals(EElements.NONE)){
                if(!mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + elements[i].toString() + "_ForegroundTexturePacker.txt")){
                    mManager.load(BATTLE_ELITE_BACKGROUNDS_DIR + elements[i].toString() + "_ForegroundTexturePacker.txt", TextureAtlas.class);
                }
            }

        }
    }
    /**
     * For each non-null Creo that has a move in its ELITE_SKILL slot, this looks up the move
     * through EvoCreoMain.context.getMoveList and passes the move's element to the EElements
     * overload. A move whose element is NONE therefore queues nothing. Null entries and Creos
     * without an elite skill are skipped before the lookup.
     */
    public void loadBattleEliteBackground(Creo... pCreo){
        for(int i = 0;i < pCreo.length; i++){
            if(pCreo[i] != null && pCreo[i].mAttachedMoves[IMoveData.ELITE_SKILL] != null){
                loadBattleEliteBackground(EvoCreoMain.context.getMoveList(pCreo[i].mAttachedMoves[IMoveData.ELITE_SKILL]).getElement());
            }

        }
    }
    
    /**
     * Queues every location background and every element foreground. The remapping and duplicate
     * check in loadBattleBackground, and the NONE check in loadBattleEliteBackground, keep this to
     * at most one request per distinct file. getBattleBackground and getBattleEliteBackground
     * still have to be called after loading finishes.
     */
    public void loadAllBackgrounds(){
        loadBattleBackground(ELocation_Type.values());
        loadBattleEliteBackground(EElements.values());
    }
    
    /**
     * Queues the same atlases that getAssets fetches, and the audio names that getAssets looks up.
     * Each queue step is guarded by isLoaded, so a file already loaded is not requested again; a
     * second request would add another reference to it in the manager.
     */
    @Override
    public void loadAssets() {
        // This LIMITED test mirrors the one in getAssets. The two must stay in step, because
        // getAssets fetches exactly the atlases queued here.
        if (!EvoCreoMain.context.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)) {
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt")) {
                mManager.load(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt", TextureAtlas.class);
            }
            if (!mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt")) {
                mManager.load(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt", TextureAtlas.class);
            }
        }
        // The general animations, scene, boon, condition and effect atlases are queued on every
        // setting. They are the ones getAssets fetches unconditionally.
        if (!mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt")) {
            mManager.load(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt")) {
            mManager.load(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt")) {
            mManager.load(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt")) {
            mManager.load(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt", TextureAtlas.class);
        }
        if (!mManager.isLoaded(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt")) {
            mManager.load(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt", TextureAtlas.class);
        }

        // Audio is queued through the inherited loadAudio, using a bare name and a type. getAssets
        // looks up the same names under "mfx/" for Music and "sfx/" for Sound, with the ".ogg"
        // suffix, and tolerates any that did not load.
        loadAudio("battle_music", Music.class, mManager);
        loadAudio("post_battle_music", Music.class, mManager);
        loadAudio("pre_battle_music", Music.class, mManager);

        loadAudio("trainer_battle_music", Music.class, mManager);
        loadAudio("post_trainer_battle_music", Music.class, mManager);
        loadAudio("pre_trainer_battle_music", Music.class, mManager);

        loadAudio("arena_battle_music", Music.class, mManager);
        loadAudio("post_arena_battle", Music.class, mManager);
        loadAudio("pre_arena_battle", Music.class, mManager);

        loadAudio("monster_hit", Sound.class, mManager);
        loadAudio("impulse_air", Sound.class, mManager);
        loadAudio("impulse_fire", Sound.class, mManager);
        loadAudio("impulse_water", Sound.class, mManager);
        loadAudio("impulse_earth", Sound.class, mManager);
        loadAudio("impulse_nature", Sound.class, mManager);
        loadAudio("impulse_electric", Sound.class, mManager);
        loadAudio("impulse_light", Sound.class, mManager);
        loadAudio("impulse_dark", Sound.class, mManager);

        loadAudio("repeatable_air", Sound.class, mManager);
        loadAudio("repeatable_fire", Sound.class, mManager);
        loadAudio("repeatable_water", Sound.class, mManager);
        loadAudio("repeatable_earth", Sound.class, mManager);
        loadAudio("repeatable_electric", Sound.class, mManager);
        loadAudio("repeatable_nature", Sound.class, mManager);
        loadAudio("repeatable_light", Sound.class, mManager);
        loadAudio("repeatable_dark", Sound.class, mManager);
        
        loadAudio("heal", Sound.class, mManager);
        loadAudio("creo_summon", Sound.class, mManager);
        loadAudio("creo_faint", Sound.class, mManager);
        
        
    }
    
    /**
     * Every unload is guarded by isLoaded, so calling this when nothing was loaded, or only part,
     * does nothing for the files that are missing. The texture unloads sit outside the try block,
     * so a failure there propagates to the caller. Only failures while unloading audio are caught.
     */
    @Override
    public void unloadAssets() {
        String musicFilePrefix = "mfx/";
        String soundFilePrefix = "sfx/";
        String suffix = ".ogg";

        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleFireAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleWaterAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleAirAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleEarthAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleNatureAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleElectricAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleLightAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleDarkAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleNormalAnimTexturePacker.txt");
        }
        // The per-element atlases above are unloaded whatever OPTIMIZATION is set to. Under
        // LIMITED they were never queued, and isLoaded simply returns false for them.
        if (mManager.isLoaded(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt")) {
            mManager.unload(BATTLE_ANIMATIONS_DIR + "BattleGeneralAnimationsTexturePacker.txt");
        }
        // Backgrounds are unloaded by trying the file name of every location. This also covers the
        // shared files: variants were mapped to locations such as OCEAN or GRASS when they were
        // queued, and those locations are part of values() too.
        ELocation_Type[] locations = ELocation_Type.values();
        for(int i = 0;i < locations.length; i++){
            if(mManager.isLoaded(BATTLE_BACKGROUNDS_DIR + locations[i]  + "_BGTexturePacker.txt")){
                mManager.unload(BATTLE_BACKGROUNDS_DIR + locations[i]  + "_BGTexturePacker.txt");
            }
        }
        // The same sweep is run for the per-element foreground files. isLoaded turns the names of
        // files that were never loaded into no-ops.
        EElements[] elements = EElements.values();
        for(int i = 0;i < elements.length; i++){
            if(mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + elements[i]  + "_ForegroundTexturePacker.txt")){
                mManager.unload(BATTLE_ELITE_BACKGROUNDS_DIR + elements[i]  + "_ForegroundTexturePacker.txt");
            }
        }
        // The shared elite background atlas is unloaded separately, because its name does not
        // follow the per-element pattern used by the loop above.
        if (mManager.isLoaded(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt")) {
            mManager.unload(BATTLE_ELITE_BACKGROUNDS_DIR + "BattleEliteBackgroundTexturePacker.txt");
        }
        if (mManager.isLoaded(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt")) {
            mManager.unload(BATTLE_SCENE_DIR + "BattleSceneTexturePacker.txt");
        }
        if (mManager.isLoaded(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt")) {
            mManager.unload(BOON_ANIM_DIR + "BoonAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt")) {
            mManager.unload(CONDITION_ANIM_DIR + "ConditionsAnimTexturePacker.txt");
        }
        if (mManager.isLoaded(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt")) {
            mManager.unload(EFFECT_ANIM_DIR + "EffectsAnimTexturePacker.txt");
        }

        try {
            if (mManager.isLoaded(musicFilePrefix + "battle_music" + suffix)) {
                mManager.unload(musicFilePrefix + "battle_music" + suffix);
            }
            if (mManager.isLoaded(musicFilePrefix + "post_battle_music" + suffix)) {
                mManager.unload(musicFilePrefix + "post_battle_music" + suffix);
            }
            if (mManager.isLoaded(musicFilePrefix + "pre_battle_music" + suffix)) {
                mManager.unload(musicFilePrefix + "pre_battle_music" + suffix);
            }

            if (mManager.isLoaded(musicFilePrefix + "trainer_battle_music" + suffix)) {
                mManager.unload(musicFilePrefix + "trainer_battle_music" + suffix);
            }
            if (mManager.isLoaded(musicFilePrefix + "post_trainer_battle_music" + suffix)) {
                mManager.unload(musicFilePrefix + "post_trainer_battle_music" + suffix);
            }
            if (mManager.isLoaded(musicFilePrefix + "pre_trainer_battle_music" + suffix)) {
                mManager.unload(musicFilePrefix + "pre_trainer_battle_music" + suffix);
            }

            if (mManager.isLoaded(musicFilePrefix + "arena_battle_music" + suffix)) {
                mManager.unload(musicFilePrefix + "arena_battle_music" + suffix);
            }
            if (mManager.isLoaded(musicFilePrefix + "post_arena_battle" + suffix)) {
                mManager.unload(musicFilePrefix + "post_arena_battle" + suffix);
            }
            if (mManager.isLoaded(musicFilePrefix + "pre_arena_battle" + suffix)) {
                mManager.unload(musicFilePrefix + "pre_arena_battle" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "monster_hit" + suffix)) {
                mManager.unload(soundFilePrefix + "monster_hit" + suffix);
            }

            if (mManager.isLoaded(soundFilePrefix + "impulse_air" + suffix)) {
                mManager.unload(soundFilePrefix + "impulse_air" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "impulse_fire" + suffix)) {
                mManager.unload(soundFilePrefix + "impulse_fire" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "impulse_water" + suffix)) {
                mManager.unload(soundFilePrefix + "impulse_water" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "impulse_earth" + suffix)) {
                mManager.unload(soundFilePrefix + "impulse_earth" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "impulse_nature" + suffix)) {
                mManager.unload(soundFilePrefix + "impulse_nature" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "impulse_electric" + suffix)) {
                mManager.unload(soundFilePrefix + "impulse_electric" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "impulse_light" + suffix)) {
                mManager.unload(soundFilePrefix + "impulse_light" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "impulse_dark" + suffix)) {
                mManager.unload(soundFilePrefix + "impulse_dark" + suffix);
            }

            if (mManager.isLoaded(soundFilePrefix + "repeatable_air" + suffix)) {
                mManager.unload(soundFilePrefix + "repeatable_air" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "repeatable_fire" + suffix)) {
                mManager.unload(soundFilePrefix + "repeatable_fire" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "repeatable_water" + suffix)) {
                mManager.unload(soundFilePrefix + "repeatable_water" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "repeatable_earth" + suffix)) {
                mManager.unload(soundFilePrefix + "repeatable_earth" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "repeatable_electric" + suffix)) {
                mManager.unload(soundFilePrefix + "repeatable_electric" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "repeatable_nature" + suffix)) {
                mManager.unload(soundFilePrefix + "repeatable_nature" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "repeatable_light" + suffix)) {
                mManager.unload(soundFilePrefix + "repeatable_light" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "repeatable_dark" + suffix)) {
                mManager.unload(soundFilePrefix + "repeatable_dark" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "heal" + suffix)) {
                mManager.unload(soundFilePrefix + "heal" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "creo_summon" + suffix)) {
                mManager.unload(soundFilePrefix + "creo_summon" + suffix);
            }
            if (mManager.isLoaded(soundFilePrefix + "creo_faint" + suffix)) {
                mManager.unload(soundFilePrefix + "creo_faint" + suffix);
            }
        } catch (Exception e) {
            // An exception ends the audio block, so the files after the failing one are not
            // unloaded in this call. The error is printed and also reported through mFacade under
            // the name IndividualAssetManager.
            e.printStackTrace();
            EvoCreoMain.context.mFacade.sendExceptionMessage("IndividualAssetManager", "Audio assets failed to unload", e);
        }
    }
    
    /**
     * Disposes the atlases, music and sounds this object fetched, skipping null slots left by
     * LIMITED or by missing files. It then empties the texture and pool maps. The background and
     * elite arrays are walked slot by slot, so the result depends on which slots
     * getBattleBackground and getBattleEliteBackground filled.
     */
    @Override
    public void dispose() {
        // <editor-fold defaultstate="collapsed" desc="Dispose Texture Atlas">
        for (TextureAtlas iAtlas : mBattleAnimationsAtlas) {
            if (iAtlas != null) {
                iAtlas.dispose();
            }
        }

        for (TextureAtlas iAtlas : mBattleEliteBackgroundsAtlas) {
            if (iAtlas != null) {
                iAtlas.dispose();
            }
        }

        for (TextureAtlas iAtlas : mBattleBackgroundsAtlas) {
            if (iAtlas != null) {
                iAtlas.dispose();
            }
        }

        if (mBattleSceneAtlas != null) {
            mBattleSceneAtlas.dispose();
        }
        if (mBoonAnimAtlas != null) {
            mBoonAnimAtlas.dispose();
        }
        if (mConditionAnimAtlas != null) {
            mConditionAnimAtlas.dispose();
        }
        if (mEffectAnimAtlas != null) {
            mEffectAnimAtlas.dispose();
        }

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Dispose Music">
        for (Music iMusic : mMusicBattleTheme) {
            if (iMusic != null) {
                iMusic.dispose();
            }
        }
        for (Music iMusic : mMusicPostBattleTheme) {
            if (iMusic != null) {
                iMusic.dispose();
            }
        }
        for (Music iMusic : mMusicPreBattleTheme) {
            if (iMusic != null) {
                iMusic.dispose();
            }
        }
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Dispose Sound">
        for (Sound iSound : mSoundBattle) {
            if (iSound != null) {
                iSound.dispose();
            }
        }
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Dispose HashMap">
        if (mBattleTiledTexture != null) {
            // These clears are guarded by mBattleTiledTexture, which is set to null below. A
            // second dispose call therefore skips them instead of failing on the maps the first
            // call set to null.
            mBattleTiledTexture.clear();
            mAnimBeamPlayerTiledPool.clear();
            mAnimBeamEnemyTiledPool.clear();
            mAnimBlastTiledPool.clear();
            mAnimExplosionTiledPool.clear();
            mAnimMeteorTiledPool.clear();
            mAnimShotPlayerTiledPool.clear();
            mAnimShotEnemyTiledPool.clear();
            mBoonTiledTexture.clear();
            mConditionTiledTexture.clear();
            mEffectTiledTexture.clear();
            mEvolutionTiledPool.clear();
            mBattleTexture.clear();
            mEliteBackgroundTexture.clear();
            mEliteForegroundTexture.clear();
            mEliteStageTexture.clear();
        }

        // After this point, any lookup through these fields throws NullPointerException, so the
        // instance must not be used for textures or pools after dispose.
        mBattleTiledTexture = null;
        mAnimBeamPlayerTiledPool = null;
        mAnimBeamEnemyTiledPool = null;
        mAnimBlastTiledPool = null;
        mAnimExplosionTiledPool = null;
        mAnimMeteorTiledPool = null;
        mAnimShotPlayerTiledPool = null;
        mAnimShotEnemyTiledPool = null;
        mBoonTiledTexture = null;
        mConditionTiledTexture = null;
        mEffectTiledTexture = null;
        mEvolutionTiledPool = null;
        mBattleTexture = null;
        // </editor-fold>
    }
    
    /**
     * Reads every declared field of the BattleBackgroundImageResources singleton as a String
     * region name, then searches each non-null background atlas for that name. Every atlas that
     * contains the name performs a put into mBattleTexture, so when several hold it, the atlas
     * with the highest ordinal wins. Names found in no atlas are left out of the map instead of
     * being stored as null.
     */
    public void getBackgroundTextures(){
        Field[] fields = BattleBackgroundImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            // A field that cannot be read raises IllegalAccessException and is skipped silently.
            // Any other failure, such as a field whose value is not a String, is printed and
            // skipped, so one bad field does not stop the loop.
            try {
                String value = (String) iField.get(BattleBackgroundImageResources.getInstance());
                TextureRegion region = null;
                for(TextureAtlas atlus : mBattleBackgroundsAtlas){
                    if(atlus != null){
                        region = atlus.findRegion(value);
                        if(region != null){
                            mBattleTexture.put(value, region);
                        }
                    }

                }

            } catch (IllegalAccessException e) {

            } catch (Exception e) {e.printStackTrace(System.out);}
        }
    }
    
    /**
     * Performs the same reflection lookup as getBackgroundTextures, but over the
     * BattleEliteBackgroundsImageResources names and every slot of mBattleEliteBackgroundsAtlas,
     * including the shared NONE slot. Matches go into the same mBattleTexture map, so a name that
     * is also a scene or background region replaces that entry.
     */
    public void getEliteBGTextures(){
        Field[] fields = BattleEliteBackgroundsImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(BattleEliteBackgroundsImageResources.getInstance());
                TextureRegion region = null;
                for(TextureAtlas atlus : mBattleEliteBackgroundsAtlas){
                    if(atlus != null){
                        region = atlus.findRegion(value);
                        if(region != null){
                            mBattleTexture.put(value, region);
                        }
                    }

                }

            } catch (IllegalAccessException e) {

            } catch (Exception e) {e.printStackTrace(System.out);}
        }
    } 

    /**
     * Unlike the background lookups, this stores every scene name even when findRegion returns
     * null. It then scans the map and throws an Error naming the first null key it meets. A scene
     * region that is renamed or missing in the atlas therefore stops getAssets at this point
     * instead of leaving a null entry for later code.
     */
    private void getTextures() {
        Field[] fields = BattleSceneImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(BattleSceneImageResources.getInstance());
                mBattleTexture.put(value, mBattleSceneAtlas.findRegion(value));
            } catch (IllegalAccessException e) {

            } catch (Exception e) {e.printStackTrace(System.out);}
        }

        // The scan covers every key in mBattleTexture, not only the names just added. The
        // background lookups store only regions they found, so any null the scan meets was stored
        // by the loop above.
        for (String iKey : mBattleTexture.keySet()) {
            if (mBattleTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: " + iKey);
            }
        }
    }
    
    /**
     * Cuts scene UI regions already held in mBattleTexture into frame arrays stored under the same
     * name, writing mBattleTiledTexture directly. It must follow getTextures, and the two counts
     * in each call are passed unchanged to the inherited getTiledTexture.
     */
    private void generalTiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        mBattleTiledTexture.put("Battle Move Charging", getTiledTexture(mBattleTexture.get("Battle Move Charging"), 2, 1));
        mBattleTiledTexture.put("battle_button_back", getTiledTexture(mBattleTexture.get("battle_button_back"), 2, 1));
        mBattleTiledTexture.put("battle_console_enegry", getTiledTexture(mBattleTexture.get("battle_console_enegry"), 3, 1));
        mBattleTiledTexture.put("battle_console_xp", getTiledTexture(mBattleTexture.get("battle_console_xp"), 1, 1));
        mBattleTiledTexture.put("battle_button_attack", getTiledTexture(mBattleTexture.get("battle_button_attack"), 2, 1));
        mBattleTiledTexture.put("battle_button_run", getTiledTexture(mBattleTexture.get("battle_button_run"), 2, 1));
        mBattleTiledTexture.put("battle_button_creo_link", getTiledTexture(mBattleTexture.get("battle_button_creo_link"), 2, 1));
        mBattleTiledTexture.put("battle_button_item", getTiledTexture(mBattleTexture.get("battle_button_item"), 2, 1));
        // Both rank star regions are cut with 5 and 1, while most button regions above use 2 and
        // 1. Each pair must suit the layout of its own region in the atlas.
        mBattleTiledTexture.put("Rank star", getTiledTexture(mBattleTexture.get("Rank star"), 5, 1));
        mBattleTiledTexture.put("Rank star small", getTiledTexture(mBattleTexture.get("Rank star small"), 5, 1));
    }
    
    /**
     * Wraps each known background region as a frame array, passing 1 and 1 for every entry. It
     * does so only for names that getBackgroundTextures actually found, so names absent from all
     * loaded atlases get no entry. It writes into the map it is given, which getBattleBackground
     * passes as mBattleTiledTexture.
     */
    private void backgroundTiledTextures(HashMap<String, TextureRegion[]> pTileTextureList){
        if(mBattleTexture.containsKey("grass background"))pTileTextureList.put("grass background", getTiledTexture(mBattleTexture.get("grass background"), 1, 1));
        if(mBattleTexture.containsKey("grass foreground"))pTileTextureList.put("grass foreground", getTiledTexture(mBattleTexture.get("grass foreground"), 1, 1));
        if(mBattleTexture.containsKey("dry grass foreground"))pTileTextureList.put("dry grass foreground", getTiledTexture(mBattleTexture.get("dry grass foreground"), 1, 1));
        if(mBattleTexture.containsKey("lava grass foreground"))pTileTextureList.put("lava grass foreground", getTiledTexture(mBattleTexture.get("lava grass foreground"), 1, 1));
        if(mBattleTexture.containsKey("cave background"))pTileTextureList.put("cave background", getTiledTexture(mBattleTexture.get("cave background"), 1, 1));
        if(mBattleTexture.containsKey("cave foreground bottom"))pTileTextureList.put("cave foreground bottom", getTiledTexture(mBattleTexture.get("cave foreground bottom"), 1, 1));
        if(mBattleTexture.containsKey("cave foreground top"))pTileTextureList.put("cave foreground top", getTiledTexture(mBattleTexture.get("cave foreground top"), 1, 1));
        if(mBattleTexture.containsKey("Mountain Background"))pTileTextureList.put("Mountain Background", getTiledTexture(mBattleTexture.get("Mountain Background"), 1, 1));
        if(mBattleTexture.containsKey("Mountain Foreground"))pTileTextureList.put("Mountain Foreground", getTiledTexture(mBattleTexture.get("Mountain Foreground"), 1, 1));
        if(mBattleTexture.containsKey("Earthy Cave-Forground"))pTileTextureList.put("Earthy Cave-Forground", getTiledTexture(mBattleTexture.get("Earthy Cave-Forground"), 1, 1));
        if(mBattleTexture.containsKey("Electric Arena pole"))pTileTextureList.put("Electric Arena pole", getTiledTexture(mBattleTexture.get("Electric Arena pole"), 1, 1));
        if(mBattleTexture.containsKey("Air Arena_column"))pTileTextureList.put("Air Arena_column", getTiledTexture(mBattleTexture.get("Air Arena_column"), 1, 1));
        if(mBattleTexture.containsKey("Volcano Background"))pTileTextureList.put("Volcano Background", getTiledTexture(mBattleTexture.get("Volcano Background"), 1, 1));
        if(mBattleTexture.containsKey("Volcano Foreground"))pTileTextureList.put("Volcano Foreground", getTiledTexture(mBattleTexture.get("Volcano Foreground"), 1, 1));
        if(mBattleTexture.containsKey("Forest Background"))pTileTextureList.put("Forest Background", getTiledTexture(mBattleTexture.get("Forest Background"), 1, 1));
        if(mBattleTexture.containsKey("Forest Foreground"))pTileTextureList.put("Forest Foreground", getTiledTexture(mBattleTexture.get("Forest Foreground"), 1, 1));
        if(mBattleTexture.containsKey("Ocean FOREGROUND"))pTileTextureList.put("Ocean FOREGROUND", getTiledTexture(mBattleTexture.get("Ocean FOREGROUND"), 1, 1));
        if(mBattleTexture.containsKey("Cloud Foreground"))pTileTextureList.put("Cloud Foreground", getTiledTexture(mBattleTexture.get("Cloud Foreground"), 1, 1));
        if(mBattleTexture.containsKey("Largo Bridge Fore"))pTileTextureList.put("Largo Bridge Fore", getTiledTexture(mBattleTexture.get("Largo Bridge Fore"), 1, 1));
        if(mBattleTexture.containsKey("Kort Bridge Fore"))pTileTextureList.put("Kort Bridge Fore", getTiledTexture(mBattleTexture.get("Kort Bridge Fore"), 1, 1));
    }
    
    /**
     * Foreground regions are cut with 7 and 5 and stored per element only when they were found.
     * The background and floor regions below are stored without a check. The string keys must
     * match the region names exactly as they appear in the elite atlases, character for character.
     */
    private void eliteBackgroundTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        if(mBattleTexture.containsKey("ElectricForegroundTexturePacker"))
            mEliteForegroundTexture.put(EElements.ELECTRIC.ordinal(), getTiledTexture(mBattleTexture.get("ElectricForegroundTexturePacker"),7, 5));
        if(mBattleTexture.containsKey("FireForegroundTexturePacker"))
            mEliteForegroundTexture.put(EElements.FIRE.ordinal(), getTiledTexture(mBattleTexture.get("FireForegroundTexturePacker"), 7, 5));
        if(mBattleTexture.containsKey("WaterForegroundTexturePacker"))
            mEliteForegroundTexture.put(EElements.WATER.ordinal(), getTiledTexture(mBattleTexture.get("WaterForegroundTexturePacker"), 7, 5));
        if(mBattleTexture.containsKey("AirForegroundTexturePacker"))
            mEliteForegroundTexture.put(EElements.AIR.ordinal(), getTiledTexture(mBattleTexture.get("AirForegroundTexturePacker"), 7, 5));
        if(mBattleTexture.containsKey("NormalForegroundTexturePacker"))
            mEliteForegroundTexture.put(EElements.NORMAL.ordinal(), getTiledTexture(mBattleTexture.get("NormalForegroundTexturePacker"), 7, 5));
        if(mBattleTexture.containsKey("LightForegroundTexturePacker"))
            mEliteForegroundTexture.put(EElements.LIGHT.ordinal(), getTiledTexture(mBattleTexture.get("LightForegroundTexturePacker"), 7, 5));
        if(mBattleTexture.containsKey("DarkForegroundTexturePacker"))
            mEliteForegroundTexture.put(EElements.DARK.ordinal(), getTiledTexture(mBattleTexture.get("DarkForegroundTexturePacker"), 7, 5));
        if(mBattleTexture.containsKey("EarthForegroundTexturePacker"))
            mEliteForegroundTexture.put(EElements.EARTH.ordinal(), getTiledTexture(mBattleTexture.get("EarthForegroundTexturePacker"), 7, 5));
        if(mBattleTexture.containsKey("NatureForegroundTexturePacker"))
            mEliteForegroundTexture.put(EElements.NATURE.ordinal(), getTiledTexture(mBattleTexture.get("NatureForegroundTexturePacker"), 7, 5));

        // Each put stores whatever mBattleTexture.get returns, null included. An element whose
        // atlas was not loaded therefore maps to null in mEliteBackgroundTexture and
        // mEliteStageTexture, and callers must test the value rather than rely on containsKey.
        mEliteBackgroundTexture.put(EElements.FIRE.ordinal(), mBattleTexture.get("fire Background"));
        mEliteStageTexture.put(EElements.FIRE.ordinal(), mBattleTexture.get("fire floor"));
        mEliteBackgroundTexture.put(EElements.WATER.ordinal(), mBattleTexture.get("water background"));
        mEliteStageTexture.put(EElements.WATER.ordinal(), mBattleTexture.get("water floor"));
        mEliteBackgroundTexture.put(EElements.EARTH.ordinal(), mBattleTexture.get("earth  background"));
        mEliteStageTexture.put(EElements.EARTH.ordinal(), mBattleTexture.get("earth floor"));
        mEliteBackgroundTexture.put(EElements.AIR.ordinal(), mBattleTexture.get("air background"));
        mEliteStageTexture.put(EElements.AIR.ordinal(), mBattleTexture.get("air floor"));
        mEliteBackgroundTexture.put(EElements.ELECTRIC.ordinal(), mBattleTexture.get("Electric background"));
        mEliteStageTexture.put(EElements.ELECTRIC.ordinal(), mBattleTexture.get("electric floor"));
        mEliteBackgroundTexture.put(EElements.NATURE.ordinal(), mBattleTexture.get("Nature background"));
        mEliteStageTexture.put(EElements.NATURE.ordinal(), mBattleTexture.get("nature floor"));
        mEliteBackgroundTexture.put(EElements.LIGHT.ordinal(), mBattleTexture.get("ligth background"));
        mEliteStageTexture.put(EElements.LIGHT.ordinal(), mBattleTexture.get("ligth floor"));
        mEliteBackgroundTexture.put(EElements.DARK.ordinal(), mBattleTexture.get("dark background"));
        mEliteStageTexture.put(EElements.DARK.ordinal(), mBattleTexture.get("dark floor"));
        mEliteBackgroundTexture.put(EElements.NORMAL.ordinal(), mBattleTexture.get("normal background"));
        mEliteStageTexture.put(EElements.NORMAL.ordinal(), mBattleTexture.get("normal  floor"));
    }
    
    /**
     * Registers one Pool per animation. Building a pool creates no objects: newObject runs only
     * when obtain finds no free instance, and only then does it read the atlas slot and look up
     * the region. A null slot, such as an element atlas under LIMITED, or an absent region
     * therefore shows up at the first obtain, not here.
     */
    private void battleAnimationTiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
    // initialCapacity sizes each pool's free list up front. normalMax caps how many freed
    // instances a pool keeps; instances freed beyond that cap are not kept for reuse.
    int initialCapacity = 16;
    int normalMax = 50;
    int absoluteMax = 100;

    // <editor-fold defaultstate="collapsed" desc="BATTLE ANIMATIONS">
    mBattleTiledPool.put("SUMMONING_FRONT", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        // The general atlas in the NONE slot is fetched on every setting, so these named pools do
        // not depend on OPTIMIZATION. Each obtain that finds no free instance calls
        // getTiledTexture again and wraps the result in a new AnimatedImage.
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("SUMMONING_FRONT"), 10, 1));
        }
    });
    mBattleTiledPool.put("SUMMONING", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("SUMMONING"), 10, 3));
        }
    });
    mBattleTiledPool.put("LEVEL_UP_FRONT", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("LEVEL_UP_FRONT"), 10, 3));
        }
    });
    mBattleTiledPool.put("LEVEL_UP", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("LEVEL_UP"), 10, 3));
        }
    });
    mBattleTiledPool.put("LINK", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("LINK"), 10, 3));
        }
    });
    mBattleTiledPool.put("FLUX_LINK", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("FLUX_LINK"), 10, 3));
        }
    });
    mBattleTiledPool.put("FLUX_LINK_BALL", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("FLUX_LINK_BALL"), 11, 1));
        }
    });
    mBattleTiledPool.put("FLUX_LINK_BALL_EXPLODE", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("FLUX_LINK_BALL_EXPLODE"), 8, 1));
        }
    });
    mBattleTiledPool.put("PORT_LINK", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("PORT_LINK"), 10, 3));
        }
    });
    mBattleTiledPool.put("PORT_LINK_RING", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("PORT_LINK_RING"), 10, 2));
        }
    });
    mBattleTiledPool.put("HEALING", new Pool<AnimatedImage>(initialCapacity, normalMax) {
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NONE.ordinal()].findRegion("HEALING"), 9, 1));
        }
    });
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="FIRE ANIMATIONS">
    mAnimBlastTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        // FIRE's region names use RIGHT and LEFT suffixes, whereas other elements use PLAYER and
        // ENEMY suffixes or one shared name. When adding or renaming art, the string in each
        // newObject must be checked against the atlas itself.
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_BLAST"), 7, 1));
        }
    });
    mAnimExplosionTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_EXPLOSION"), 7, 1));
        }
    });
    mAnimMeteorTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_METEOR"), 3, 1));
        }
    });
    // For FIRE, the player shot pool reads FIRE_SHOT_RIGHT and the enemy shot pool reads
    // FIRE_SHOT_LEFT. The two pools keep separate sets of instances.
    mAnimShotPlayerTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_SHOT_RIGHT"), 4, 1));
        }
    });
    mAnimShotEnemyTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_SHOT_LEFT"), 4, 1));
        }
    });
    mAnimBeamEnemyTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_BEAM_RIGHT"), 6, 2));
        }
    });
    mAnimBeamPlayerTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_BEAM_LEFT"), 6, 2));
        }
    });
    mEvolutionTiledPool.put(EElements.FIRE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.FIRE.ordinal()].findRegion("FIRE_EVOLVE"), 10, 1));
        }
    });
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="WATER ANIMATIONS">
    mAnimBlastTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_BURST"), 7, 1));
        }
    });
    mAnimExplosionTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_EXPLOSION"), 7, 1));
        }
    });
    mAnimMeteorTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_METEOR"), 3, 1));
        }
    });
    mAnimShotPlayerTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_SHOT_PLAYER"), 4, 1));
        }
    });
    mAnimShotEnemyTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_SHOT_ENEMY"), 4, 1));
        }
    });
    mAnimBeamEnemyTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_BEAM_ENEMY"), 7, 2));
        }
    });
    mAnimBeamPlayerTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_BEAM_PLAYER"), 7, 2));
        }
    });
    mEvolutionTiledPool.put(EElements.WATER.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.WATER.ordinal()].findRegion("WATER_EVOLVE"), 10, 1));
        }
    });
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="EARTH ANIMATIONS">
    mAnimBlastTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        // EARTH registers no beam pools, so beam lookups for EARTH's ordinal return null. Both of
        // its shot pools build from the same EARTH_SHOT region but hold separate instances.
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_BURST"), 7, 1));
        }
    });
    mAnimExplosionTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_EXPLOSION"), 7, 1));
        }
    });
    mAnimMeteorTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_METEOR"), 1, 1));
        }
    });
    mAnimShotPlayerTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_SHOT"), 1, 1));
        }
    });
    mAnimShotEnemyTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_SHOT"), 1, 1));
        }
    });
    mEvolutionTiledPool.put(EElements.EARTH.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.EARTH.ordinal()].findRegion("EARTH_EVOLVE"), 10, 1));
        }
    });
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="AIR ANIMATIONS">
    mAnimBlastTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        // AIR's two shot pools both read AIR_SHOT, while its beam pools use separate
        // AIR_BEAM_ENEMY and AIR_BEAM_PLAYER regions.
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_BURST"), 7, 1));
        }
    });
    mAnimExplosionTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_EXPLOSION"), 7, 1));
        }
    });
    mAnimMeteorTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_METEOR"), 12, 1));
        }
    });
    mAnimShotPlayerTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_SHOT"), 4, 1));
        }
    });
    mAnimShotEnemyTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_SHOT"), 4, 1));
        }
    });
    mAnimBeamEnemyTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_BEAM_ENEMY"), 6, 2));
        }
    });
    mAnimBeamPlayerTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_BEAM_PLAYER"), 6, 2));
        }
    });
    mEvolutionTiledPool.put(EElements.AIR.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.AIR.ordinal()].findRegion("AIR_EVOLVE"), 10, 1));
        }
    });
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ELECTRIC ANIMATIONS">
    mAnimBlastTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        // ELECTRIC's regions carry the LIGHTNING_ prefix, so the map key (ELECTRIC's ordinal) and
        // the region name differ. Both shot pools read the same LIGHTNING_SHOT region.
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_BURST"), 6, 1));
        }
    });
    mAnimExplosionTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_EXPLOSION"), 7, 1));
        }
    });
    mAnimMeteorTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_METEOR"), 14, 1));
        }
    });
    mAnimShotPlayerTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_SHOT"), 5, 1));
        }
    });
    mAnimShotEnemyTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_SHOT"), 5, 1));
        }
    });
    mAnimBeamEnemyTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_BEAM_ENEMY"), 7, 2));
        }
    });
    mAnimBeamPlayerTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_BEAM_PLAYER"), 7, 2));
        }
    });
    mEvolutionTiledPool.put(EElements.ELECTRIC.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.ELECTRIC.ordinal()].findRegion("LIGHTNING_EVOLVE"), 10, 1));
        }
    });
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NATURE ANIMATIONS">
    mAnimBlastTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        // NATURE registers all seven pool kinds, with separate player and enemy regions for both
        // shots and beams.
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_BURST"), 8, 1));
        }
    });
    mAnimExplosionTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_EXPLOSION"), 7, 1));
        }
    });
    mAnimMeteorTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_METEOR"), 2, 1));
        }
    });
    mAnimShotPlayerTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_SHOT_PLAYER"), 3, 1));
        }
    });
    mAnimShotEnemyTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_SHOT_ENEMY"), 3, 1));
        }
    });
    mAnimBeamEnemyTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_BEAM_ENEMY"), 7, 2));
        }
    });
    mAnimBeamPlayerTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_BEAM_PLAYER"), 7, 2));
        }
    });
    mEvolutionTiledPool.put(EElements.NATURE.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NATURE.ordinal()].findRegion("NATURE_EVOLVE"), 10, 1));
        }
    });
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="LIGHT ANIMATIONS">
    mAnimBlastTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        // LIGHT's two shot pools both read LIGHT_SHOT, passed with 1 and 1, while its other
        // animations are cut into multiple frames.
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_BURST"), 10, 1));
        }
    });
    mAnimExplosionTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_EXPLOSION"), 8, 1));
        }
    });
    mAnimMeteorTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_METEOR"), 9, 1));
        }
    });
    mAnimShotPlayerTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_SHOT"), 1, 1));
        }
    });
    mAnimShotEnemyTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_SHOT"), 1, 1));
        }
    });
    mAnimBeamEnemyTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_BEAM_ENEMY"), 7, 2));
        }
    });
    mAnimBeamPlayerTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_BEAM_PLAYER"), 7, 2));
        }
    });
    mEvolutionTiledPool.put(EElements.LIGHT.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.LIGHT.ordinal()].findRegion("LIGHT_EVOLVE"), 10, 1));
        }
    });
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="DARKNESS ANIMATIONS">
    mAnimBlastTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        // DARK registers blast, explosion, meteor, shot and evolution pools but no beam pools, so
        // beam lookups for DARK's ordinal return null.
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_BURST"), 8, 1));
        }
    });
    mAnimExplosionTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_EXPLOSION"), 8, 1));
        }
    });
    mAnimMeteorTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_METEOR"), 8, 1));
        }
    });
    mAnimShotPlayerTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_SHOT_PLAYER"), 3, 1));
        }
    });
    mAnimShotEnemyTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_SHOT_ENEMY"), 3, 1));
        }
    });
    mEvolutionTiledPool.put(EElements.DARK.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.DARK.ordinal()].findRegion("DARK_EVOLVE"), 10, 1));
        }
    });
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NORMAL ANIMATIONS">
    mBattleTiledPool.put("SCRATCH", new Pool<AnimatedImage>(initialCapacity, normalMax) {

        // The NORMAL melee animations go into mBattleTiledPool under string keys, while NORMAL's
        // shot, beam and evolution pools sit in the element-keyed maps under NORMAL's ordinal.
        // NORMAL has no blast, explosion or meteor pool, and its evolution reads GENERAL_EVOLVE.
        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("SCRATCH"), 6, 1));
        }
    });
    mBattleTiledPool.put("BLUNT_ATTACK", new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("BLUNT_ATTACK"), 6, 1));
        }
    });
    mBattleTiledPool.put("BITE", new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("BITE"), 8, 1));
        }
    });
    mBattleTiledPool.put("PUNCH", new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("PUNCH"), 10, 1));
        }
    });
    mBattleTiledPool.put("SLASH", new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("SLASH"), 6, 1));
        }
    });
    mBattleTiledPool.put("SPEAR_PROD_ENEMY", new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("SPEAR_PROD_ENEMY"), 6, 2));
        }
    });
    mBattleTiledPool.put("SPEAR_PROD_PLAYER", new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("SPEAR_PROD_PLAYER"), 6, 2));
        }
    });
    mBattleTiledPool.put("CIRCLES", new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("CIRCLES"), 1, 1));
        }
    });
    mBattleTiledPool.put("CIRCLE", new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("CIRCLE"), 1, 1));
        }
    });
    // Both NORMAL shot pools build from the same GRAYSCALE_BALL region, passed with 1 and 1.
    mAnimShotPlayerTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("GRAYSCALE_BALL"), 1, 1));
        }
    });
    mAnimShotEnemyTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("GRAYSCALE_BALL"), 1, 1));
        }
    });
    mAnimBeamEnemyTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("BEAM_ENEMY"), 6, 2));
        }
    });
    mAnimBeamPlayerTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("BEAM_PLAYER"), 6, 2));
        }
    });
    mEvolutionTiledPool.put(EElements.NORMAL.ordinal(), new Pool<AnimatedImage>(initialCapacity, normalMax) {

        protected AnimatedImage newObject() {
            return new AnimatedImage(getTiledTexture(mBattleAnimationsAtlas[EElements.NORMAL.ordinal()].findRegion("GENERAL_EVOLVE"), 10, 1));
        }
    });
    // </editor-fold>

}

    /**
     * Fills the condition and boon frame arrays, keyed by EConditions and EBoons ordinals, writing
     * the two fields directly rather than the map passed in. Unlike the background methods, it has
     * no presence check, so a region missing from the atlas reaches getTiledTexture as null.
     * getAssets fetches both atlases before calling this.
     */
    private void BoonConditionTiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        // Region names do not always follow the enum names; for example, FRIGHTENED reads
        // FEAR_ANIM and VULNERABLE reads VULNERABLITY_ANIM. When tracing art, search by the region
        // string.
        mConditionTiledTexture.put(EConditions.BURNED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BURN_ANIM"), 3, 1));
        mConditionTiledTexture.put(EConditions.BADLY_BURNED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BURN_BAD_ANIM"), 3, 1));
        mConditionTiledTexture.put(EConditions.POISONED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("POISON_ANIM"), 12, 1));
        mConditionTiledTexture.put(EConditions.BADLY_POISONED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("POISON_BAD_ANIM"), 12, 2));
        mConditionTiledTexture.put(EConditions.BLEEDING.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BLEED_ANIM"), 5, 1));
        mConditionTiledTexture.put(EConditions.BADLY_BLEEDING.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BLEED_BAD_ANIM"), 6, 1));
        mConditionTiledTexture.put(EConditions.CONFUSED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("CONFUSED_ANIM"), 6, 1));
        mConditionTiledTexture.put(EConditions.BLINDED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("BLIND_ANIM"), 4, 1));
        mConditionTiledTexture.put(EConditions.CHILLED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("CHILL_ANIM"), 5, 1));
        mConditionTiledTexture.put(EConditions.FRIGHTENED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("FEAR_ANIM"), 1, 1));
        mConditionTiledTexture.put(EConditions.SLEEP.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("SLEEP_ANIM"), 8, 1));
        mConditionTiledTexture.put(EConditions.PARALYZED.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("PARALYZE_ANIM"), 4, 1));
        mConditionTiledTexture.put(EConditions.VULNERABLE.ordinal(), getTiledTexture(mConditionAnimAtlas.findRegion("VULNERABLITY_ANIM"), 10, 1));

        // The boon regions differ from the enum names in the same way; for example, REGEN reads
        // REGAIN_ANIM and HIGH_AGILITY reads AGILITY_HEIGHTENED_ANIM.
        mBoonTiledTexture.put(EBoons.AGILITY.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("AGILITY_ANIM"), 10, 1));
        mBoonTiledTexture.put(EBoons.HIGH_AGILITY.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("AGILITY_HEIGHTENED_ANIM"), 10, 1));
        mBoonTiledTexture.put(EBoons.SHELL.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("SHELL_ANIM"), 9, 1));
        mBoonTiledTexture.put(EBoons.HARDENED_SHELL.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("SHELL_HARDENED_ANIM"), 8, 1));
        mBoonTiledTexture.put(EBoons.POWER.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("POWER_ANIM"), 9, 1));
        mBoonTiledTexture.put(EBoons.SUPER_POWER.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("POWER_SUPER_ANIM"), 9, 1));
        mBoonTiledTexture.put(EBoons.FOCUS.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("FOCUS_ANIM"), 12, 1));
        mBoonTiledTexture.put(EBoons.DEEP_FOCUS.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("FOCUS_DEEP_ANIM"), 12, 1));
        mBoonTiledTexture.put(EBoons.MIRROR.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("MIRROR_ANIM"), 6, 1));
        mBoonTiledTexture.put(EBoons.LOCK_ON.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("LOCK_ON_ANIM"), 7, 1));
        mBoonTiledTexture.put(EBoons.REGEN.ordinal(), getTiledTexture(mBoonAnimAtlas.findRegion("REGAIN_ANIM"), 7, 1));

    }
}
