package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * This class for retrieving the creo scene texture atlas from asset manager
 * and storing its textures.
 * mTiledTexture stores the textures split into tiles, mTexture stores each
 * texture with its identity.
 */
public class CreoSceneAssetManager extends IndividualAssetManager {
    protected final static String TAG = "CreoSceneAssetManager";
    protected final static String SCENE_DIR = "SpriteSheets/CreoScene/";
    protected final static String SCENE_TXT = "CreoSceneTexturePacker.txt";

    private TextureAtlas mAtlas;
    private AssetManager mManager;

    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    public CreoSceneAssetManager(AssetManager pManager) {
        super();
        mManager = pManager;
        mTiledTexture = new HashMap<String, TextureRegion[]>();
        mTexture = new HashMap<String, TextureRegion>();
    }

    @Override public String getName() {
        return TAG;
    }

    /**
     * Get the texture atlas of the creo scene
     *
     * @return Atlas from creo texture packer
     */
    @Override public TextureAtlas[] getAtlas() {
        TextureAtlas[] atlas = { mAtlas };
        return atlas;
    }

    /**
     * Get the sprite texture from asset manager
     */
    @Override public void getAssets() {
        // The atlas must have finished loading. getTextures has to run first, because the tiles
        // are cut from mTexture.
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        getTextures();
        TiledTextures(mTiledTexture);
    }

    /**
     * Load the sprite texture atlas
     */
    @Override public void loadAssets() {
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        }
    }

    @Override public void unloadAssets() {
        if(mManager.isLoaded(SCENE_DIR + SCENE_TXT))
        {
            mManager.unload(SCENE_DIR + SCENE_TXT);
        }
    }

    /**
     * Dispose the texture atlas and texture arrays
     *
     */
    @Override public void dispose() {
        // The maps are cleared only when an atlas was fetched, but both become null either way.
        if (mAtlas != null) {
            unloadAssets();
            mAtlas = null;

            mTiledTexture.clear();
            mTexture.clear();
        }
        mTexture = null;
        mTiledTexture = null;
    }

    /*
    Private Methods
     */

    /**
     * retrieving all creo scene textures from the atlas and store
     * them into their own map
     */
    private void getTextures() {
        // Each String field's value serves both as the atlas region name and as the mTexture key.
        Field[] fields =
                        CreoSceneImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value =
                                (String) iField.get(CreoSceneImageResources.getInstance());
                mTexture.put(value, mAtlas.findRegion(value));
            } catch (IllegalAccessException e) {
                //Inaccessible fields are skipped.
            } catch (Exception exception) {
                exception.printStackTrace(System.out);
            }
        }
        // TextureAtlas.findRegion returns null for a name that is not in the atlas, so any field
        // naming a missing region stops start-up here.
        for (String iKey : mTexture.keySet()) {
            if (mTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: " + iKey);
            }
        }
    }

    /**
     * split the tiled textures into their tiles
     */
    private void TiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        // These keys must match values in CreoSceneImageResources. A missing key passes null to
        // getTiledTexture.
        mTiledTexture.put("Creo indicator",
                          getTiledTexture(mTexture.get("Creo indicator"), 1, 2));
        mTiledTexture.put("creo_storage_holder",
                          getTiledTexture(mTexture.get("creo_storage_holder"), 2, 2));
        mTiledTexture.put("creo_storage_HP",
                          getTiledTexture(mTexture.get("creo_storage_HP"), 1, 3));
        mTiledTexture.put("creo_storage_xp",
                          getTiledTexture(mTexture.get("creo_storage_xp"), 1, 1));
    }
}
