/*
 * Loads the single item-scene atlas through a shared AssetManager and exposes its regions by name.
 * loadAssets queues the atlas. After loading completes, getAssets fetches it and fills mTexture
 * from every string field of the ItemSceneImageResources singleton, checking that each name was
 * found. It then cuts the button and selection regions into two-frame arrays in mTiledTexture.
 * unloadAssets removes the file from the manager, and dispose frees the atlas and drops both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.ItemSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ItemSceneAssetManager extends IndividualAssetManager {
    //////////////////////////////////////////////////////////////////////////
    // CONSTANT DECLARATION
    //////////////////////////////////////////////////////////////////////////
    protected static final String TAG = "ItemSceneAssetManager";
    /**
     * Directory plus file name form the single key used by load, isLoaded, get and unload.
     */
    protected static final String SCENE_DIR = "SpriteSheets/ItemScene/";
    protected static final String SCENE_TXT = "ItemSceneTexturePacker.txt";

    //////////////////////////////////////////////////////////////////////////
    // VARIABLE DECLARATION
    //////////////////////////////////////////////////////////////////////////

    private AssetManager mManager;
    private TextureAtlas mAtlas;

    /**
     * Keyed by the same names as mTexture; holds the frame arrays built in TiledTextures.
     */
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;


    //////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////
    public ItemSceneAssetManager(AssetManager pManager) {
        mManager = pManager;
        mTiledTexture = new HashMap<>();
        mTexture = new HashMap<>();
    }

    //////////////////////////////////////////////////////////////////////////
    // GETTERS AND SETTERS
    //////////////////////////////////////////////////////////////////////////
    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public TextureAtlas[] getAtlas() {
        // Single-element array; the entry is null until getAssets runs.
        TextureAtlas[] atlas = {
                mAtlas
        };
        return atlas;
    }
    //////////////////////////////////////////////////////////////////////////
    // OVERRIDE METHODS
    //////////////////////////////////////////////////////////////////////////
    @Override
    public void getAssets() {
        // Requires the atlas to have finished loading; getTextures must come before TiledTextures,
        // which reads its regions from mTexture.
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        getTextures();
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        }
    }

    @Override
    public void unloadAssets() {
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.unload(SCENE_DIR + SCENE_TXT);
        }
    }

    @Override
    public void dispose() {
        if(mAtlas != null) {
            mAtlas.dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }
        // Both maps are nulled whether or not the atlas was ever fetched, so getAssets cannot
        // refill this instance.
        mTexture = null;
        mTiledTexture = null;
    }

    //////////////////////////////////////////////////////////////////////////
    // HELPER (GETTER AND SETTERS OF TEXTURES)
    //////////////////////////////////////////////////////////////////////////
    private void getTextures() {
        // Every declared field of the singleton is read as a String naming an atlas region;
        // unreadable fields are skipped silently, and non-String fields print a ClassCastException
        // and are skipped.
        Field[] fields = ItemSceneImageResources.getInstance().getClass().getDeclaredFields();

        for(Field iField : fields) {
            try {
                String value = (String)iField.get(ItemSceneImageResources.getInstance());
                mTexture.put(value, mAtlas.findRegion(value));
            } catch (IllegalAccessException ignored) {
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        //check if nulls
        for(String iKey: mTexture.keySet()) {
            // findRegion returns null for an unknown name, so any resource string missing from the
            // atlas ends loading with an Error naming it.
            if(mTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: " + iKey);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // HELPER (TILING OF ANIMATIONS)
    //////////////////////////////////////////////////////////////////////////
    private void TiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        //set Tiled Textures
        mTiledTexture.put("Item Scene Health Button", getTiledTexture(mTexture.get("Item Scene Health Button"), 2, 1));
        // Like the health button above, each button region is split into two side-by-side frames;
        // a name missing from mTexture passes null and fails with NullPointerException in
        // getTiledTexture.
        mTiledTexture.put("Item Scene Link Button", getTiledTexture(mTexture.get("Item Scene Link Button"), 2, 1));
        mTiledTexture.put("Item Scene General Button", getTiledTexture(mTexture.get("Item Scene General Button"), 2, 1));
        mTiledTexture.put("Item Scene Key Button", getTiledTexture(mTexture.get("Item Scene Key Button"), 2, 1));
        mTiledTexture.put("Item Scene Move Button", getTiledTexture(mTexture.get("Item Scene Move Button"), 2, 1));
        mTiledTexture.put("Item Scene Cancel Back", getTiledTexture(mTexture.get("Item Scene Cancel Back"), 2, 1));

        mTiledTexture.put("Item Scene Increment", getTiledTexture(mTexture.get("Item Scene Increment"), 2, 1));
        mTiledTexture.put("Item Scene Decrement", getTiledTexture(mTexture.get("Item Scene Decrement"), 2, 1));
        mTiledTexture.put("Item Scene Return", getTiledTexture(mTexture.get("Item Scene Return"), 2, 1));

        // pCol 1 and pRow 2 stack the two frames vertically, so index 0 is the top half and index
        // 1 the bottom; the region's height must be even.
        mTiledTexture.put("Item Scene Selection", getTiledTexture(mTexture.get("Item Scene Selection"), 1, 2));

    }

}
