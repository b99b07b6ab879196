/*
 * Loads and hands out the vendor scene atlas through a libGDX AssetManager, with the same call
 * order as UtilAssetManager. loadAssets queues the atlas if it is absent, and getAssets fetches it
 * once loaded. getAssets then maps every string field of VendorSceneImageResources to its atlas
 * region and slices three regions into frame arrays. unloadAssets releases the atlas from the
 * AssetManager, and dispose frees it and drops both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.VendorSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class VendorAssetManager extends IndividualAssetManager
{
    protected static final String TAG = "VendorAssetManager";

    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    /**
     * The atlas key is SCENE_DIR + SCENE_TXT,
     * "SpriteSheets/MiscScene/VendorSceneTexturePacker.txt", built the same way in load, get and
     * unload.
     */
    protected static final String SCENE_TXT = "VendorSceneTexturePacker.txt";

    /* ====================================================================
     * == Assets
     * ====================================================================
     */

    //== textures
    private TextureAtlas mAtlas;

    //== TextureRegions
    public HashMap<String, TextureRegion[]> mTiledTexture;
    /**
     * A name whose region is missing from the atlas is stored with a null value, which makes
     * getTextures throw.
     */
    public HashMap<String, TextureRegion> mTexture;

    private AssetManager mManager;

    /* ====================================================================
     * == Constructor
     * ====================================================================
     */

    public VendorAssetManager(AssetManager pManager)
    {
        mManager = pManager;
        mTiledTexture = new HashMap<>();
        mTexture = new HashMap<>();
    }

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
        TextureAtlas[] atlas = {mAtlas};
        return atlas;
    }

    /* ====================================================================
     * == Public Methods
     * ====================================================================
     */

    /**
     * @inherit
     */
    public void getAssets()
    {
           // AssetManager.get throws here unless loadAssets was called and loading has finished.
           mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);

           getTextures();

           // Runs after getTextures because it reads regions from mTexture by name.
           TiledTextures(mTiledTexture);

    }

    public void loadAssets()
    {
        if(!mManager.isLoaded(SCENE_DIR + SCENE_TXT))
        {
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        }
    }

    /**
     * @inherit
     */
    public void unloadAssets()
    {
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT))
        {
            mManager.unload(SCENE_DIR + SCENE_TXT);
        }

    }

    /**
     * @inherit
     */
    public void dispose()
    {
        if(mAtlas != null)
        {
            mAtlas.dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }

        // After this both maps are null, so getAssets on this instance would fail and a new
        // instance is needed.
        mTexture = null;
        mTiledTexture = null;
    }

    /* ====================================================================
     * == Private Methods
     * ====================================================================
     */

    private void getTextures()
    {
        Field[] fields = VendorSceneImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields)
        {
            try
            {
                String value = (String) iField.get(VendorSceneImageResources.getInstance());
                // findRegion returns null when the atlas lacks the name, and that null is stored
                // so the check below catches it.
                mTexture.put(value, mAtlas.findRegion(value));
            }
            catch (IllegalAccessException ignored)
            {
            }
            catch(Exception e)
            {
                e.printStackTrace(System.out);
            }
        }

        // Any field naming a region absent from the atlas ends here with an Error naming that key,
        // which halts getAssets.
        for (String iKey : mTexture.keySet())
        {
            if(mTexture.get(iKey) ==null)
            {
                throw new Error("Texture not stored! Key: " + iKey);
            }

        }
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> pTileTextureList)
    {
        // Keys must match VendorSceneImageResources values; each of the three regions is split
        // with the arguments 2 and 1.
        mTiledTexture.put("vendor_down",            getTiledTexture(mTexture.get("vendor_down"), 2, 1));
        mTiledTexture.put("vendor_up",              getTiledTexture(mTexture.get("vendor_up"), 2, 1));
        mTiledTexture.put("buy_and_sell_button",    getTiledTexture(mTexture.get("buy_and_sell_button"), 2, 1));

    }
}
