/*
 * Prepares the CreoPortal scene images. It queues and later reads one texture atlas from a shared
 * libGDX AssetManager, maps each string value of CreoPortalImageResources to its atlas region, and
 * then builds four multi-frame button entries from those regions. getAssets must run after the
 * manager has finished loading. Inside it, the single-region map has to be filled before the tiled
 * one, because the tiled entries are looked up in it by name. dispose releases the atlas and nulls
 * both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoPortalImageResources;
import dratalor.evocreo.main.EvoCreoMain;

import java.lang.reflect.Field;
import java.util.HashMap;

public class CreoportalAssetManager extends IndividualAssetManager {

    protected static final String TAG = "CreoportalAssetManager";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    protected static final String SCENE_TXT = "CreoPortalSceneTexturePacker.txt";

    private TextureAtlas mAtlas;
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    private AssetManager mManager;

    public CreoportalAssetManager(AssetManager pManager) {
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
        // AssetManager.get throws if the atlas is not fully loaded yet.
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);

        //Get and store all Image Resources from CreoPortalImageResources to mTexture #See definition
        getTextures();

        // Must follow getTextures, since every tiled entry reads its source region from mTexture.
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        // The guard keeps the file from being queued twice. Loading itself happens in the
        // manager's update or finishLoading.
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT))
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);

    }

    @Override
    public void unloadAssets() {
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT))
            mManager.unload(SCENE_DIR + SCENE_TXT);
    }



    @Override
    public void dispose() {
        // Clearing depends on the atlas having been fetched, but both maps are nulled regardless.
        if (mAtlas != null){
            mAtlas.dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }
        mTexture = null;
        mTiledTexture = null;
    }

    private void getTextures(){
        Field[] fields = CreoPortalImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                // A non-String field fails the cast and is printed and skipped. An inaccessible
                // field is skipped with no output.
                String value = (String) iField.get(CreoPortalImageResources.getInstance());
                mTexture.put(value,mAtlas.findRegion(value));
            } catch (IllegalAccessException e){

            } catch(Exception e){
                e.printStackTrace(System.out);
            }
        }
        // Names missing from the atlas were stored with a null region, and this check turns that
        // into an Error naming the key.
        for (String iKey : mTexture.keySet()){
            if (mTexture.get(iKey) == null){
                throw new Error("Texture not stored! Key: "+iKey);
            }
        }
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        // Entries are put one at a time. If a call throws, the entries already put stay, the later
        // ones are skipped, and getAssets still returns normally.
        try {
            // An absent key makes mTexture.get return null, and that null is what getTiledTexture
            // receives.
            mTiledTexture.put("creoportal_sort_buttons",
                    getTiledTexture(mTexture.get("creoportal_sort_buttons"),2,4));
            mTiledTexture.put("creoportal_left_button",
                    getTiledTexture(mTexture.get("creoportal_left_button"),2,1));
            mTiledTexture.put("creoportal_right_button",
                    getTiledTexture(mTexture.get("creoportal_right_button"),2,1));
            mTiledTexture.put("creoportal_storage_buttons",
                    getTiledTexture(mTexture.get("creoportal_storage_buttons"),3,1));
        } catch (Exception e){
            EvoCreoMain.traceError(e);
        }


    }
}
