/*
 * Loads four tutorial atlases through the shared AssetManager and maps region names from
 * TutorialImageResources' string constants to regions. loadAssets queues the four files and
 * getAssets fetches them once loading is done, then fills mTexture. TiledTextures does nothing, so
 * mTiledTexture stays empty. dispose checks each atlas slot for null before disposing it.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.TutorialImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class TutorialAssetManager extends IndividualAssetManager {
    protected static final String TAG = "MapAssetManager";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    protected static final String SCENE_TXT = "TutorialSceneTexturePacker";
    protected static final String TXT = ".txt";

    /**
     * Slot i holds TutorialSceneTexturePacker{i}.txt under SCENE_DIR; getAtlas returns this array
     * itself, so callers share the same slots.
     */
    private TextureAtlas[] mAtlas = new TextureAtlas[]{null,null,null,null};
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;
    private AssetManager mManager;

    public TutorialAssetManager(AssetManager mManager) {
        this.mManager = mManager;
        this.mTiledTexture = new HashMap<String, TextureRegion[]>();
        this.mTexture = new HashMap<String, TextureRegion>();
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public TextureAtlas[] getAtlas() {
        return mAtlas;
    }

    @Override
    public void getAssets() {
        // Each get throws if its file has not finished loading, so all four queued loads must be
        // complete first.
        this.mAtlas[0] = this.mManager.get(SCENE_DIR + SCENE_TXT + 0 + TXT, TextureAtlas.class);
        this.mAtlas[1] = this.mManager.get(SCENE_DIR + SCENE_TXT + 1 + TXT, TextureAtlas.class);
        this.mAtlas[2] = this.mManager.get(SCENE_DIR + SCENE_TXT + 2 + TXT, TextureAtlas.class);
        this.mAtlas[3] = this.mManager.get(SCENE_DIR + SCENE_TXT + 3 + TXT, TextureAtlas.class);
        getTextures();
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        // Each file is queued only if it is not already loaded, so calling this twice does not
        // queue a file again.
        if (!this.mManager.isLoaded(SCENE_DIR + SCENE_TXT + 0 + TXT)) {
            this.mManager.load(SCENE_DIR + SCENE_TXT + 0 + TXT, TextureAtlas.class);
        }
        if (!this.mManager.isLoaded(SCENE_DIR + SCENE_TXT + 1 + TXT)) {
            this.mManager.load(SCENE_DIR + SCENE_TXT + 1 + TXT, TextureAtlas.class);
        }
        if (!this.mManager.isLoaded(SCENE_DIR + SCENE_TXT + 2 + TXT)) {
            this.mManager.load(SCENE_DIR + SCENE_TXT + 2 + TXT, TextureAtlas.class);
        }
        if (!this.mManager.isLoaded(SCENE_DIR + SCENE_TXT + 3 + TXT)) {
            this.mManager.load(SCENE_DIR + SCENE_TXT + 3 + TXT, TextureAtlas.class);
        }
    }

    @Override
    public void unloadAssets() {
        // Unloads through the AssetManager, one file at a time, skipping any that are not loaded.
        if (this.mManager.isLoaded(SCENE_DIR + SCENE_TXT + 0 + TXT)) {
            this.mManager.unload(SCENE_DIR + SCENE_TXT + 0 + TXT);
        }
        if (this.mManager.isLoaded(SCENE_DIR + SCENE_TXT + 1 + TXT)) {
            this.mManager.unload(SCENE_DIR + SCENE_TXT + 1 + TXT);
        }
        if (this.mManager.isLoaded(SCENE_DIR + SCENE_TXT + 2 + TXT)) {
            this.mManager.unload(SCENE_DIR + SCENE_TXT + 2 + TXT);
        }
        if (this.mManager.isLoaded(SCENE_DIR + SCENE_TXT + 3 + TXT)) {
            this.mManager.unload(SCENE_DIR + SCENE_TXT + 3 + TXT);
        }
    }

    @Override
    public void dispose() {
        // Per-slot null checks let this run even if getAssets never filled the array.
        if (mAtlas != null) {
            if (mAtlas[0] != null) {
                mAtlas[0].dispose();
            }
            if (mAtlas[1] != null) {
                mAtlas[1].dispose();
            }
            if (mAtlas[2] != null) {
                mAtlas[2].dispose();
            }
            if (mAtlas[3] != null) {
                mAtlas[3].dispose();
            }
            // Both maps are cleared and then dropped, so lookups after dispose throw.
            mTiledTexture.clear();
            mTexture.clear();
        }
        this.mTexture = null;
        this.mTiledTexture = null;
    }

    private void getTextures() {
        // Each declared field of the singleton is read as a region name; a non-String value fails
        // the cast and is printed by the general catch.
        Field[] fields = TutorialImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(TutorialImageResources.getInstance());

                // There is no break, so a name found in several atlases ends up mapped to the
                // highest-index one; a name in atlases 1 and 3 maps to atlas 3's region.
                for (int i=0; i< this.mAtlas.length; i++) {
                    if (this.mAtlas[i].findRegion(value) != null) {
                        this.mTexture.put(value, this.mAtlas[i].findRegion(value));
                    }
                }
            } catch (IllegalAccessException e) {

            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        //check for texture if null
        for (String iKey : this.mTexture.keySet()) {
            // Only non-null regions are put, so names missing from every atlas are simply absent
            // rather than caught here.
            if (this.mTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: "+iKey);
            }
        }
    }

    /**
     * Empty, so getAssets leaves mTiledTexture with no entries.
     */
    private void TiledTextures(HashMap<String,TextureRegion[]> pTileTextureList) {

    }
}
