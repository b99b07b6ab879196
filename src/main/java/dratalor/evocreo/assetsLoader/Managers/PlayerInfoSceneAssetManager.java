/*
 * Loads the player info scene's single atlas and exposes its regions by name, plus a few regions
 * pre-cut into frame strips. loadAssets queues the atlas; getAssets fetches it once loading is
 * done, fills mTexture from PlayerInfoSceneImageResources' string constants, then builds
 * mTiledTexture from mTexture, so that order must hold.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.PlayerInfoSceneImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class PlayerInfoSceneAssetManager extends IndividualAssetManager{
    protected static final String TAG = "PlayerInfoSceneAssetManager";
    protected static final String SCENE_DIR = "SpriteSheets/PlayerInfoScene/";
    protected static final String SCENE_TXT = "PlayerInfoSceneTexturePacker.txt";
    private TextureAtlas mAtlas;
    /**
     * Frame strips keyed by the same names as their source regions in mTexture.
     */
    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;
    private AssetManager mManager;
    public PlayerInfoSceneAssetManager(AssetManager mManager) {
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
        TextureAtlas [] atlas = new TextureAtlas[]{this.mAtlas};
        return atlas;
    }

    @Override
    public void getAssets() {
        this.mAtlas = this.mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        getTextures();
        // Depends on mTexture being filled by the line above.
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        if (!this.mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            this.mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        }
    }

    @Override
    public void unloadAssets() {
        if (this.mManager.isLoaded(SCENE_DIR + SCENE_TXT)) {
            this.mManager.unload(SCENE_DIR + SCENE_TXT);
        }
    }

    @Override
    public void dispose() {
        // Releases the atlas through the AssetManager rather than disposing it directly, then
        // clears and drops both maps; a manager whose getAssets never ran just drops the maps.
        if (this.mAtlas != null) {
            unloadAssets();
            mTiledTexture.clear();
            mTexture.clear();
        }
        this.mTexture = null;
        this.mTiledTexture = null;
    }

    private void getTextures() {
        Field[] fields = PlayerInfoSceneImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(PlayerInfoSceneImageResources.getInstance());
                // Put even when findRegion returns null, so a resource name missing from the atlas
                // reaches the check below and raises an Error.
                this.mTexture.put(value, this.mAtlas.findRegion(value));
            } catch (IllegalAccessException e) {

            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        //check for texture if null
        for (String iKey : this.mTexture.keySet()) {
            if (this.mTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: "+iKey);
            }
        }
    }

    /**
     * These three names must be among the resource constants so mTexture holds them; the second
     * and third arguments vary per region, 2 for the first two and 6 for ZK RAD.
     */
    private void TiledTextures(HashMap<String,TextureRegion[]> pTileTextureList) {
        mTiledTexture.put("Ability Icon Back", getTiledTexture(mTexture.get("Ability Icon Back"), 2, 1));
        mTiledTexture.put("Unlock button", getTiledTexture(mTexture.get("Unlock button"), 2, 1));
        mTiledTexture.put("ZK RAD", getTiledTexture(mTexture.get("ZK RAD"), 6, 1));
    }
}
