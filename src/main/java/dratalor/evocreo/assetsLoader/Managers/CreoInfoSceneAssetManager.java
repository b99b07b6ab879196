package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoInfoSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * This class for retrieving the creo info scene texture atlas from asset
 * manager and storing its textures.
 * mTiledTexture stores the textures split into tiles, mTexture stores each
 * texture with its identity.
 */
public class CreoInfoSceneAssetManager extends IndividualAssetManager {
    protected final static String TAG = "CreoInfoSceneAssetManager";
    protected final static String SCENE_DIR = "SpriteSheets/CreoInfoScene/";
    protected final static String SCENE_TXT = "CreoInfoSceneTexturePacker.txt";

    private TextureAtlas mAtlas;
    private AssetManager mManager;

    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    public CreoInfoSceneAssetManager(AssetManager pManager) {
        super();
        mManager = pManager;
        mTiledTexture = new HashMap<String, TextureRegion[]>();
        mTexture = new HashMap<String, TextureRegion>();
    }

    @Override public String getName() {
        return TAG;
    }

    /**
     * Get the texture atlas of creo information in creo inspect scene
     *
     * @return Atlas from creo information texture packer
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
        // The maps are cleared only when an atlas was fetched, but both become null either way, so
        // the maps must not be used after this.
        if (mAtlas != null) {
            unloadAssets();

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
     * retrieving all creo information textures from the atlas and store
     * them into their own map
     */
    private void getTextures() {
        // Each String field's value serves both as the atlas region name and as the mTexture key.
        Field[] fields =
                        CreoInfoSceneImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value =
                                (String) iField.get(CreoInfoSceneImageResources.getInstance());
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
        // These keys must match values in CreoInfoSceneImageResources. A missing key passes null
        // to getTiledTexture.
        mTiledTexture.put("Evolution Toggle",
                          getTiledTexture(mTexture.get("Evolution Toggle"), 1, 2));
        mTiledTexture.put("Trait Ability Tag",
                          getTiledTexture(mTexture.get("Trait Ability Tag"), 1, 2));
        mTiledTexture.put("Move info Stat Bars",
                          getTiledTexture(mTexture.get("Move info Stat Bars"), 1, 3));
        mTiledTexture.put("Creo info Switch Button",
                          getTiledTexture(mTexture.get("Creo info Switch Button"),
                                          2,
                                          1));
        mTiledTexture.put("Loyalty bar",
                          getTiledTexture(mTexture.get("Loyalty bar"), 1, 2));
        mTiledTexture.put("Creo info Skill Back",
                          getTiledTexture(mTexture.get("Creo info Skill Back"),
                                          3,
                                          1));
        mTiledTexture.put("Creo info OLD Skill Back",
                          getTiledTexture(mTexture.get("Creo info OLD Skill Back"),
                                          3,
                                          1));
        mTiledTexture.put("Creo indicator",
                          getTiledTexture(mTexture.get("Creo indicator"), 1, 2));
    }
}
