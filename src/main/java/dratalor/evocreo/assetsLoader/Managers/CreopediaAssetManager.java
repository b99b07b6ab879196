/*
 * Loads the CreoPedia scene texture atlas through a shared libGDX AssetManager and fills a
 * name-to-region map from the string values of CreoPediaImageResources. loadAssets only queues the
 * atlas file. getAssets may run only after the manager has finished loading it, because it reads
 * the atlas and then resolves every resource name against it. This class does not fill the
 * tiled-texture map. dispose releases the atlas and drops both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoPediaImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class CreopediaAssetManager extends IndividualAssetManager {

    protected static final String TAG = "CreopediaAssetManager";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    protected static final String SCENE_TXT = "CreoPediaSceneTexturePacker.txt";

    private TextureAtlas mAtlas;
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    private AssetManager mManager;

    public CreopediaAssetManager(AssetManager pManager) {
        mManager = pManager;
        mTiledTexture = new HashMap<>();
        mTexture = new HashMap<>();
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public TextureAtlas[] getAtlas() {
        TextureAtlas[] atlas = {mAtlas};
        return atlas;
    }

    @Override
    public void getAssets() {
        // AssetManager.get throws if this file has not finished loading, so a queued and completed
        // load must come first.
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);

        //Get and store all Image Resources from CreoPediaImageResources to mTexture #See definition
        getTextures();
    }

    @Override
    public void loadAssets() {
        // The guard avoids queuing the file twice. load only queues it, and the actual load
        // happens during the manager's update or finishLoading.
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT))
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);

    }

    @Override
    public void unloadAssets() {
        // Unload is called only for a file the manager reports as loaded.
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT))
            mManager.unload(SCENE_DIR + SCENE_TXT);
    }



    @Override
    public void dispose() {
        // The maps are cleared only when an atlas was fetched, but both end up null either way.
        if (mAtlas != null){
            mAtlas.dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }
        mTexture = null;
        mTiledTexture = null;
    }

    private void getTextures(){
        Field[] fields = CreoPediaImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                // Reads each declared field off the singleton. A non-String field fails the cast
                // and is printed and skipped, and an inaccessible field is skipped silently.
                String value = (String) iField.get(CreoPediaImageResources.getInstance());
                mTexture.put(value,mAtlas.findRegion(value));
            } catch (IllegalAccessException e){

            } catch(Exception e){
                e.printStackTrace(System.out);
            }
        }
        // A name the atlas lacks was stored with a null region, so this check stops with an Error
        // that names it.
        for (String iKey : mTexture.keySet()){
            if (mTexture.get(iKey) == null){
                throw new Error("Texture not stored! Key: "+iKey);
            }
        }
    }
}
