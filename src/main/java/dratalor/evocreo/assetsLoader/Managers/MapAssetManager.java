/*
 * Loads, retrieves and releases one map scene atlas through a shared libGDX AssetManager.
 * loadAssets queues the file. getAssets takes the loaded atlas, gathers the regions named by
 * MapImageResources' String fields into mTexture, and builds two tiled button entries. dispose
 * disposes the atlas and nulls both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.MapImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class MapAssetManager extends IndividualAssetManager{
    protected static final String TAG = "MapAssetManager";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    protected static final String SCENE_TXT = "MapSceneTexturePacker.txt";

    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    private AssetManager mManager;
    private TextureAtlas mAtlas;

    public MapAssetManager(AssetManager pManager) {
        this.mManager = pManager;

        mTiledTexture = new HashMap<>();
        mTexture = new HashMap<>();
    }

    @Override
    public TextureAtlas[] getAtlas() {
        TextureAtlas[] atlas = {
                mAtlas
        };
        return atlas;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void getAssets() {
        // get throws unless loadAssets ran and the manager has finished; the atlas must be set
        // before getTextures searches it.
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

    /**
     * The maps are cleared only if the atlas was fetched, but nulled either way, so getAssets
     * cannot run afterwards.
     */
    @Override
    public void dispose() {
        if( mAtlas != null) {
            mAtlas.dispose();

            mTiledTexture.clear();
            mTexture.clear();
        }

        mTexture = null;
        mTiledTexture = null;
    }

    private void getTextures(){
        Field[] fields = MapImageResources.getInstance().getClass().getDeclaredFields();

        for (Field iField : fields) {
            try {
                String value = (String) iField.get(MapImageResources.getInstance());
                // Stored even when null, so the check below throws an Error naming a missing
                // region; unreadable fields are skipped.
                mTexture.put(value, mAtlas.findRegion(value));
            } catch (IllegalAccessException e) {
                //value does not exist in the class this is being ommited!
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        for (String iKey : mTexture.keySet()) {
            if (mTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: " + iKey);
            }
        }
    }

    /**
     * Both button regions must already be in mTexture, so getTextures has to run first.
     */
    private void TiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        mTiledTexture.put("map_button_left", getTiledTexture(mTexture.get("map_button_left"),2 ,1));
        mTiledTexture.put("map_button_right", getTiledTexture(mTexture.get("map_button_right"), 2, 1));
    }

}
