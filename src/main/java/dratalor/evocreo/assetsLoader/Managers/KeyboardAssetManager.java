/*
 * Loads one libGDX texture atlas for the on-screen keyboard and exposes its regions by name. Call
 * loadAssets to queue the atlas, let the AssetManager finish loading, then call getAssets.
 * getAssets fills mTexture with a region for every name held in KeyboardImageResources, then
 * builds mTiledTexture from five of those regions. dispose releases the atlas and drops both maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.KeyboardImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class KeyboardAssetManager extends IndividualAssetManager {
    protected static final String TAG = "KeyboardAssetManager";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    protected static final String SCENE_TXT = "KeyboardSceneTexturePacker.txt";
    /**
     * Shares its keys with mTexture, but holds entries only for the five keyboard names added in
     * TiledTextures.
     */
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;
    private TextureAtlas mAtlas;
    private AssetManager mManager;

    public KeyboardAssetManager(AssetManager pManager) {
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
        // mAtlas is null until getAssets runs.
        TextureAtlas[] atlas = {mAtlas};

        return atlas;
    }

    @Override
    public void getAssets() {
        // The manager's get fails if the atlas has not finished loading, so loadAssets and the
        // loading step must come first.
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);

        getTextures();
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        // This check keeps the atlas from being queued twice when assets are reloaded.
        if(!mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        }
    }

    @Override
    public void unloadAssets() {
        if(mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            mManager.unload(SCENE_DIR + SCENE_TXT);
        }
    }

    @Override
    public void dispose() {
        // The maps are cleared only if the atlas was fetched. Both maps become null either way, so
        // getAssets must not be called after dispose.
        if(mAtlas != null) {
            mAtlas.dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }
        mTexture = null;
        mTiledTexture = null;
    }

    private void getTextures()
    {
        String iValue;
        Field[] fields = KeyboardImageResources.getInstance().getClass().getDeclaredFields();

        for (Field iField : fields) {
            try {
                // A field that is not a String throws ClassCastException, which the second catch
                // prints. An inaccessible field is skipped without a message.
                iValue = (String) iField.get(KeyboardImageResources.getInstance());
                mTexture.put(iValue, mAtlas.findRegion(iValue));
            }catch(IllegalAccessException exception){
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        // findRegion gives null for a name the atlas lacks, and this loop turns that into an Error
        // that names the key.
        for (String iKey : mTexture.keySet()) {
            if (mTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: " + iKey);
            }
        }
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        // Each region is passed with 2 and 1 to the inherited getTiledTexture. These names must
        // also be in mTexture, or null is passed.
        pTileTextureList.put("keyboard_delete_button", getTiledTexture(mTexture.get("keyboard_delete_button"), 2, 1));
        pTileTextureList.put("keyboard_keys", getTiledTexture(mTexture.get("keyboard_keys"), 2, 1));
        pTileTextureList.put("keyboard_okay_button", getTiledTexture(mTexture.get("keyboard_okay_button"), 2, 1));
        pTileTextureList.put("keyboard_spacebar_button", getTiledTexture(mTexture.get("keyboard_spacebar_button"), 2, 1));
        pTileTextureList.put("keyboard_uppercase_button", getTiledTexture(mTexture.get("keyboard_uppercase_button"), 2, 1));
    }
}
