/*
 * Loads, hands out and releases the shared utility sprite atlas and four UI and level-up sound
 * effects through a libGDX AssetManager. loadAssets only queues the files that are not yet loaded,
 * and the AssetManager must finish loading before getAssets runs. getAssets then builds a
 * name-to-region map by reflecting over the string fields of UtilImageResources, slices four
 * regions into frame arrays, and stores each sound in the slot of its EGeneralSound ordinal.
 * unloadAssets releases what the AssetManager still holds, and dispose frees the atlas and drops
 * both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.audioResources.AudioResources;
import dratalor.evocreo.assetsLoader.imageResources.UtilImageResources;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.main.EvoCreoMain;

import java.lang.reflect.Field;
import java.util.HashMap;

public class UtilAssetManager extends IndividualAssetManager
{
    /**
     * Returned by getName and also passed as the source tag when sound loading failures are
     * reported.
     */
    protected static final String TAG = "utilAssetManager";

    /**
     * The atlas key is always UTIL_DIR + "Util.txt", giving "SpriteSheets/Util/Util.txt", so load,
     * get and unload all use the same AssetManager key.
     */
    protected static final String UTIL_DIR = "SpriteSheets/Util/";

    // ====================================================================
    // == Assets
    // ====================================================================
    public TextureAtlas mUtilAtlas;
    /**
     * Uses the same names as mUtilTexture as keys and holds the frame arrays that getAssets builds
     * for the four names listed there.
     */
    public HashMap<String, TextureRegion[]> mUtilTiledTexture;
    /**
     * Maps each region name string from UtilImageResources to its region in mUtilAtlas; only
     * getTextures fills it, and a name whose region is absent from the atlas gets no entry.
     */
    public HashMap<String, TextureRegion> mUtilTexture;
    /**
     * One slot per EGeneralSound constant, indexed by ordinal. getAssets fills only four slots, so
     * the rest stay null, and reordering the enum changes which slot each sound lands in.
     */
    public Sound[] mSoundUtilSFX = new Sound[SoundManager.EGeneralSound.values().length]; // Sounds

    private AssetManager mManager;

    // ====================================================================
    // == Constructor
    // ====================================================================

    public UtilAssetManager(AssetManager pManager)
    {
        // The maps are created here so getTextures can fill them; dispose later sets both to null,
        // so an instance can't be reused after dispose.
        mManager = pManager;
        mUtilTiledTexture = new HashMap<>();
        mUtilTexture = new HashMap<>();
    }

    // ====================================================================
    // == Public Methods
    // ====================================================================
    /**
     * get name
     */
    public String getName()
    {
        return TAG;
    }

    /**
     * getAtlas
     */
    public TextureAtlas[] getAtlas()
    {
        // Single-element array whose entry is null until getAssets has run.
        TextureAtlas[] atlas = {mUtilAtlas};
        return atlas;
    }

    /**
     * @inherit
     */
    public void getAssets()
    {
        // This call sits outside the try below, so if the atlas isn't loaded, AssetManager.get
        // throws and no texture or sound is fetched.
        mUtilAtlas = mManager.get(UTIL_DIR + "Util.txt",TextureAtlas.class);

        // Must run after mUtilAtlas is assigned and before the tiled lookups below, which read
        // regions out of mUtilTexture by name.
        getTextures();

        // These names must match strings held by UtilImageResources fields; a name with no entry
        // yields a null region passed to getTiledTexture.
        mUtilTiledTexture.put("onscreen_control_knob",    getTiledTexture(mUtilTexture.get("onscreen_control_knob"),1,4));
        mUtilTiledTexture.put("onscreen_control_knob_v2", getTiledTexture(mUtilTexture.get("onscreen_control_knob_v2"),1,1));

        mUtilTiledTexture.put("UI Button", getTiledTexture(mUtilTexture.get("UI Button"), 1, 2));
        mUtilTiledTexture.put("Text Arrow",getTiledTexture(mUtilTexture.get("Text Arrow"),1,2));

        // Paths are "sfx/" + base name + ".ogg", e.g. AudioResources.UICLICK gives
        // "sfx/uiclick.ogg"; loadAssets and unloadAssets build the same strings.
        String soundFilePrefix = "sfx/";
        String suffix = ".ogg";

        try
        {
            mSoundUtilSFX[SoundManager.EGeneralSound.UI_ACCEPT.ordinal()] = mManager.get(soundFilePrefix + AudioResources.UIACCEPT + suffix, Sound.class);
            mSoundUtilSFX[SoundManager.EGeneralSound.UI_CLICK.ordinal()]  = mManager.get(soundFilePrefix + AudioResources.UICLICK  + suffix, Sound.class);
            mSoundUtilSFX[SoundManager.EGeneralSound.INTERFACE.ordinal()] = mManager.get(soundFilePrefix + AudioResources.INTERFACE + suffix, Sound.class);
            mSoundUtilSFX[SoundManager.EGeneralSound.LEVEL_UP.ordinal()]  = mManager.get(soundFilePrefix + AudioResources.LEVELUP   + suffix, Sound.class);
        }
        catch(Exception e)
        {
            // A failed lookup is only reported: slots assigned before the failure keep their
            // sounds and later ones stay null. The facade report is sent only when
            // EvoCreoMain.context exists.
            e.printStackTrace();
            if (EvoCreoMain.context != null)
            {
                EvoCreoMain.context.mFacade.sendExceptionMessage(TAG,"Could not load sounds",e);
            }
        }

    }

    @Override
    public void loadAssets()
    {
        // AssetManager.load only queues a file, and get works once the manager finishes loading.
        // The isLoaded guards skip files that are already present.
        if(!mManager.isLoaded(UTIL_DIR + "Util.txt"))
        {
            mManager.load(UTIL_DIR + "Util.txt", TextureAtlas.class);
        }

        String soundFilePrefix = "sfx/";
        String suffix = ".ogg";

        if(!mManager.isLoaded(soundFilePrefix + AudioResources.UIACCEPT + suffix))
            mManager.load(soundFilePrefix + AudioResources.UIACCEPT + suffix, Sound.class);

        if(!mManager.isLoaded(soundFilePrefix + AudioResources.UICLICK  + suffix))
            mManager.load(soundFilePrefix + AudioResources.UICLICK  + suffix, Sound.class);

        if(!mManager.isLoaded(soundFilePrefix + AudioResources.LEVELUP   + suffix))
            mManager.load(soundFilePrefix + AudioResources.LEVELUP   + suffix, Sound.class);

        if(!mManager.isLoaded(soundFilePrefix + AudioResources.INTERFACE   + suffix))
            mManager.load(soundFilePrefix + AudioResources.INTERFACE   + suffix, Sound.class);
    }

    /**
     * @inherit
     */
    public void unloadAssets()
    {
        // Each unload is guarded by isLoaded, so calling this twice, or before loading, skips the
        // missing files.
        if(mManager.isLoaded(UTIL_DIR + "Util.txt"))
        {
            mManager.unload(UTIL_DIR + "Util.txt");
        }

        String soundFilePrefix = "sfx/";
        String suffix = ".ogg";

        if(mManager.isLoaded(soundFilePrefix + AudioResources.UIACCEPT + suffix))
            mManager.unload(soundFilePrefix + AudioResources.UIACCEPT + suffix);

        if(mManager.isLoaded(soundFilePrefix + AudioResources.UICLICK  + suffix))
            mManager.unload(soundFilePrefix + AudioResources.UICLICK  + suffix);

        if(mManager.isLoaded(soundFilePrefix + AudioResources.LEVELUP   + suffix))
            mManager.unload(soundFilePrefix + AudioResources.LEVELUP   + suffix);

        if(mManager.isLoaded(soundFilePrefix + AudioResources.INTERFACE   + suffix))
            mManager.unload(soundFilePrefix + AudioResources.INTERFACE   + suffix);
    }

    /**
     * @inherit
     */
    public void dispose()
    {
        // The maps are cleared only when an atlas was fetched, but both are set to null either
        // way.
        if(mUtilAtlas!=null)
        {
            mUtilAtlas.dispose();
            mUtilTiledTexture.clear();
            mUtilTexture.clear();
        }

        mUtilTexture = null;
        mUtilTiledTexture = null;
    }

    /* ====================================================================
     * == Private Methods
     * ====================================================================
     */

    private void getTextures()
    {
        // Reads every declared field of the UtilImageResources singleton and treats each field's
        // value as a region name.
        Field[] fields = UtilImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields)
        {
            try
            {
                // An unreadable field throws IllegalAccessException and is skipped silently, and a
                // non-String value fails the cast and is printed; neither stops the loop.
                String value = (String) iField.get(UtilImageResources.getInstance());
                TextureRegion region = mUtilAtlas.findRegion(value);
                if(region!=null)
                {
                    mUtilTexture.put(value, region);

                }
            }
            catch (IllegalAccessException ignored)
            {
            }
            catch(Exception e)
            {
                e.printStackTrace(System.out);
            }
        }

        // Throws Error, not an exception, for any key whose stored region is null.
        for (String iKey : mUtilTexture.keySet())
        {
            if(mUtilTexture.get(iKey) ==null)
            {
                throw new Error("Texture not stored! Key: " + iKey);
            }
        }
    }
}
