/*
 * Gathers the general-scene images and the shop images. One scene atlas and two shop atlases are
 * queued on a shared libGDX AssetManager, then fetched in getAssets once loading has completed.
 * Names from GeneralImageResources are resolved against the scene atlas and names from
 * ShopImageResources against both shop atlases, all into the one mTexture map. Several button,
 * category and star-strip regions are then turned into tiled entries in mTiledTexture. getAtlas
 * exposes the three atlases in scene, shop-0, shop-1 order, and dispose releases them and nulls
 * every field.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.GeneralImageResources;
import dratalor.evocreo.assetsLoader.imageResources.ShopImageResources;

import java.lang.reflect.Field;
import java.util.HashMap;

public class GeneralAssetManager extends IndividualAssetManager {

    protected static final String TAG = "GeneralAssetManager";
    protected static final String SCENE_DIR = "SpriteSheets/MiscScene/";
    protected static final String SHOP_DIR = "SpriteSheets/Shop/";
    protected static final String SCENE_TXT = "GeneralSceneTexturePacker.txt";
    protected static final String SHOP_TXT_1 = "ShopTexturePacker-0.txt";
    protected static final String SHOP_TXT_2 = "ShopTexturePacker-1.txt";

    private TextureAtlas mAtlas;
    /**
     * Sized two to match SHOP_TXT_1 and SHOP_TXT_2. Its slots stay null until getAssets, so an
     * earlier getAtlas call returns nulls for them.
     */
    private TextureAtlas[] mShopAtlas = new TextureAtlas[2];

    public HashMap<String, TextureRegion[]> mTiledTexture;
    public HashMap<String, TextureRegion> mTexture;

    private AssetManager mManager;

    public GeneralAssetManager(AssetManager pManager) {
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
        // The order is fixed: scene atlas first, then shop atlases 0 and 1. A new array is built
        // on each call.
        TextureAtlas[] atlas = {mAtlas, mShopAtlas[0], mShopAtlas[1]};
        return atlas;
    }

    @Override
    public void getAssets() {
        mAtlas = mManager.get(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        // Index 0 holds the -0 file and index 1 the -1 file. Both must already be loaded or get
        // throws.
        mShopAtlas = new TextureAtlas[2];
        mShopAtlas[0] = mManager.get(SHOP_DIR + SHOP_TXT_1, TextureAtlas.class);
        mShopAtlas[1] = mManager.get(SHOP_DIR + SHOP_TXT_2, TextureAtlas.class);

        //Get and store all Image Resources from GeneralImageResources to mTexture #See definition
        getTextures();

        //Get and store all Atlas sequence assets to mTiledTexture #See definition
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        // Each file is queued only if not already loaded. Any subset may already be present.
        if (!mManager.isLoaded(SCENE_DIR + SCENE_TXT))
            mManager.load(SCENE_DIR + SCENE_TXT, TextureAtlas.class);
        if (!mManager.isLoaded(SHOP_DIR + SHOP_TXT_1))
            mManager.load(SHOP_DIR + SHOP_TXT_1, TextureAtlas.class);
        if (!mManager.isLoaded(SHOP_DIR + SHOP_TXT_2))
            mManager.load(SHOP_DIR + SHOP_TXT_2, TextureAtlas.class);

    }

    @Override
    public void unloadAssets() {
        // Each file is unloaded only if the manager reports it loaded, so a partial load can still
        // be unloaded.
        if (mManager.isLoaded(SCENE_DIR + SCENE_TXT))
            mManager.unload(SCENE_DIR + SCENE_TXT);
        if (mManager.isLoaded(SHOP_DIR + SHOP_TXT_1))
            mManager.unload(SHOP_DIR + SHOP_TXT_1);
        if (mManager.isLoaded(SHOP_DIR + SHOP_TXT_2))
            mManager.unload(SHOP_DIR + SHOP_TXT_2);
    }



    @Override
    public void dispose() {
        if (mAtlas != null){
            mAtlas.dispose();
            // Shop atlases are released only when the scene atlas exists. The length and null
            // checks cover slots that were never filled.
            if (mShopAtlas!= null && mShopAtlas.length > 0
                    && mShopAtlas[0] != null){
                mShopAtlas[0].dispose();
            }
            if (mShopAtlas!= null && mShopAtlas.length > 1
                    && mShopAtlas[1] != null){
                mShopAtlas[1].dispose();
            }
            mTiledTexture.clear();
            mTexture.clear();
        }
        // Every field ends null whether or not anything was disposed.
        mTexture = null;
        mTiledTexture = null;
        mShopAtlas = null;
        mAtlas = null;
    }

    private void getTextures(){
        Field[] fields = GeneralImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(GeneralImageResources.getInstance());
                // A scene name missing from mAtlas is stored with a null region and is caught by
                // the final check.
                mTexture.put(value,mAtlas.findRegion(value));
            } catch (IllegalAccessException e){

            } catch(Exception e){
                e.printStackTrace(System.out);
            }
        }
        // Reuses fields for the shop resource class. These names share mTexture with the general
        // ones, so a shop name equal to a general name replaces the general entry.
        fields = ShopImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(ShopImageResources.getInstance());
                // Each shop atlas is searched in turn. If both contain the name, the region from
                // index 1 is kept. A name found in neither is never put, so the null check below
                // cannot see it, and later lookups of it return null.
                for(int i = 0; i < mShopAtlas.length; i++) {
                    if (mShopAtlas[i].findRegion(value) != null){
                        mTexture.put(value, mShopAtlas[i].findRegion(value));
                    }
                }
            } catch (IllegalAccessException e){

            } catch(Exception e){
                e.printStackTrace(System.out);
            }
        }
        // Only general names can fail here, since shop names are stored only with a non-null
        // region.
        for (String iKey : mTexture.keySet()){
            if (mTexture.get(iKey) == null){
                throw new Error("Texture not stored! Key: "+iKey);
            }
        }
    }

    /**
     * Nothing is caught here, so a failure in getTiledTexture propagates out of getAssets. Every
     * key read must be a value of GeneralImageResources or ShopImageResources, or mTexture.get
     * passes null on.
     */
    private void TiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {

        // format General Scene
        // (mTexture,#col,#row)

        mTiledTexture.put("general_back_button_big", getTiledTexture(mTexture.get("general_back_button_big"),2,1));

        mTiledTexture.put("AutoBattle_Button", getTiledTexture(mTexture.get("AutoBattle_Button"),2,1));

        mTiledTexture.put("GeneralScene Back Button",
                getTiledTexture(mTexture.get("GeneralScene Back Button"),2,1));
        mTiledTexture.put("change button", getTiledTexture(
                mTexture.get("change button"),2,1));
        mTiledTexture.put("Selection item", getTiledTexture(mTexture
                .get("Selection item"),2,1));
        // Going by the format comment, this strip is five columns in one row, while the other
        // entries here use two columns.
        mTiledTexture.put("Rank star small", getTiledTexture(mTexture
                .get("Rank star small"),5,1));
        // The six category entries from here to the end all use two columns and one row.
        mTiledTexture.put("creo_category", getTiledTexture(mTexture
                .get("creo_category"),2,1));
        mTiledTexture.put("avatar_category", getTiledTexture(mTexture
                .get("avatar_category"),2,1));
        mTiledTexture.put("currency_category", getTiledTexture(mTexture
                .get("currency_category"),2,1));
        mTiledTexture.put("item_category", getTiledTexture(mTexture
                .get("item_category"),2,1));
        mTiledTexture.put("story_category", getTiledTexture(mTexture
                .get("story_category"),2,1));
        mTiledTexture.put("package_category", getTiledTexture(mTexture
                .get("package_category"),2,1));
    }
}
