/*
 * Loads three libGDX texture atlases of icons (items, battle moves, and boons with conditions)
 * through a shared AssetManager and turns them into lookup maps. loadAssets queues the atlases.
 * Once the manager has finished loading, getAssets fetches them and fills mTexture by reading,
 * through reflection, every string field of four image-resource singletons and finding the
 * matching region. TiledTextures then cuts selected regions into animation frames, stored by enum
 * ordinal or by name. The get...IconTexture methods query the atlases directly by name after
 * getAssets. unloadAssets releases the files from the manager, and dispose frees the atlases and
 * drops the name maps.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.BattleMoveIconsImageResources;
import dratalor.evocreo.assetsLoader.imageResources.BoonsImageResources;
import dratalor.evocreo.assetsLoader.imageResources.ConditionsImageResources;
import dratalor.evocreo.assetsLoader.imageResources.ItemImageResources;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.util.Strings.WordUtil;

import java.lang.reflect.Field;
import java.util.HashMap;

public class IconsAssetManager extends IndividualAssetManager {
    //////////////////////////////////////////////////////////////////////////
    // CONSTANT DECLARATION
    //////////////////////////////////////////////////////////////////////////
    protected static final String TAG = "IconsAssetManager";

    /**
     * Each atlas path is the directory joined with its packer file name; that joined string is the
     * key used for load, isLoaded, get and unload, so all four uses must stay in step.
     */
    protected static final String ITEM_ICONS_DIR = "SpriteSheets/ItemIcons/";
    protected static final String ITEM_TXT = "ItemIconsTexturePacker.txt";

    protected static final String BATTLE_ICONS_DIR = "SpriteSheets/BattleMoveIcons/";
    protected static final String BATTLE_TXT = "BattleMoveIconsTexturePacker.txt";

    protected static final String BC_ICONS_DIR = "SpriteSheets/BoonsAndConditions/";
    protected static final String BC_TXT = "BoonsAndConditionsTexturePacker.txt";

    //////////////////////////////////////////////////////////////////////////
    // VARIABLE DECLARATION
    //////////////////////////////////////////////////////////////////////////

    private AssetManager mManager;

    /**
     * These stay null until getAssets runs; dispose checks only mItemAtlas before disposing all
     * three.
     */
    private TextureAtlas mItemAtlas;
    private TextureAtlas mBattleAtlas;
    private TextureAtlas mBCAtlas;

    /**
     * Keyed by region name; after getAssets it holds only the eight-frame PRIME_GEMMA strip.
     */
    public HashMap<String, TextureRegion[]> mTiledTexture;
    /**
     * Maps each string value read from the four resource classes to its atlas region; getTextures
     * refuses to finish if any value is null.
     */
    public HashMap<String, TextureRegion> mTexture;

    /**
     * Keyed by EBoons and EConditions ordinals respectively, so reordering either enum changes
     * which icon a key gets; each value holds two frames.
     */
    public HashMap<Integer, TextureRegion[]> mBoonIconTiledTexture;
    public HashMap<Integer, TextureRegion[]> mCondIconTiledTexture;

    /**
     * The values 0 to 7 match the eight columns that PRIME_GEMMA is split into in TiledTextures,
     * so each can index that frame array.
     */
    public static final int PRIME_1 = 0;
    public static final int PRIME_5 = 1;
    public static final int PRIME_12 = 2;
    public static final int PRIME_24 = 3;
    public static final int PRIME_30 = 4;
    public static final int PRIME_50 = 5;
    public static final int PRIME_100 = 6;
    public static final int PRIME_FREE = 7;


    //////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////
    public IconsAssetManager(AssetManager pManager) {
        mManager = pManager;
        mTiledTexture = new HashMap<>();
        mTexture = new HashMap<>();
        mBoonIconTiledTexture = new HashMap<>();
        mCondIconTiledTexture = new HashMap<>();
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
        // The order is item, battle move, then boons and conditions; entries are null before
        // getAssets.
        TextureAtlas[] atlas = { mItemAtlas, mBattleAtlas, mBCAtlas };
        return atlas;
    }
    //////////////////////////////////////////////////////////////////////////
    // OVERRIDE METHODS
    //////////////////////////////////////////////////////////////////////////
    @Override
    public void getAssets() {
        // AssetManager.get returns only assets that have finished loading, so loadAssets must have
        // been called and the manager's loading completed first.
        mItemAtlas = mManager.get(ITEM_ICONS_DIR + ITEM_TXT, TextureAtlas.class);
        mBattleAtlas = mManager.get(BATTLE_ICONS_DIR + BATTLE_TXT, TextureAtlas.class);
        mBCAtlas = mManager.get(BC_ICONS_DIR + BC_TXT, TextureAtlas.class);

        // getTextures must run first because TiledTextures reads its regions out of mTexture.
        getTextures();
        TiledTextures(mTiledTexture);
    }

    @Override
    public void loadAssets() {
        if (!mManager.isLoaded(ITEM_ICONS_DIR + ITEM_TXT)) {
            mManager.load(ITEM_ICONS_DIR + ITEM_TXT, TextureAtlas.class);
        }
        if (!mManager.isLoaded(BATTLE_ICONS_DIR + BATTLE_TXT)) {
            mManager.load(BATTLE_ICONS_DIR + BATTLE_TXT, TextureAtlas.class);
        }
        if (!mManager.isLoaded(BC_ICONS_DIR + BC_TXT)) {
            mManager.load(BC_ICONS_DIR + BC_TXT, TextureAtlas.class);
        }
    }

    @Override
    public void unloadAssets() {
        if (mManager.isLoaded(ITEM_ICONS_DIR + ITEM_TXT)) {
            mManager.unload(ITEM_ICONS_DIR + ITEM_TXT);
        }
        if (mManager.isLoaded(BATTLE_ICONS_DIR + BATTLE_TXT)) {
            mManager.unload(BATTLE_ICONS_DIR + BATTLE_TXT);
        }
        if (mManager.isLoaded(BC_ICONS_DIR + BC_TXT)) {
            mManager.unload(BC_ICONS_DIR + BC_TXT);
        }
    }

    @Override
    public void dispose() {
        if(mItemAtlas != null) {
            mItemAtlas.dispose();
            mBattleAtlas.dispose();
            mBCAtlas.dispose();
            mTiledTexture.clear();
            mTexture.clear();
        }
        // Both name maps are left null, so this instance cannot be refilled by getAssets
        // afterwards; the boon and condition maps are not touched.
        mTexture = null;
        mTiledTexture = null;
    }

    //////////////////////////////////////////////////////////////////////////
    // HELPER (GETTER AND SETTERS OF TEXTURES)
    //////////////////////////////////////////////////////////////////////////
    private void getTextures() {
        //get item textures
        Field[] fields = ItemImageResources.getInstance().getClass().getDeclaredFields();
        // Each declared field of the singleton is read as a String, and that string is both the
        // region name looked up in the atlas and the key in mTexture.
        for (Field iField : fields) {
            try {
                // A field that cannot be read throws IllegalAccessException and is skipped
                // silently; a field that is not a String throws ClassCastException, which is
                // printed and skipped.
                String value = (String) iField.get(ItemImageResources.getInstance());
                mTexture.put(value, mItemAtlas.findRegion(value));
            } catch (IllegalAccessException ignored) {
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        //get battle move textures
        fields = BattleMoveIconsImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(BattleMoveIconsImageResources.getInstance());
                // Battle move names share mTexture with item names, so a name present in two
                // resource classes keeps the region found last.
                mTexture.put(value, mBattleAtlas.findRegion(value));
            } catch (IllegalAccessException ignored) {
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        fields = BoonsImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(BoonsImageResources.getInstance());
                // Boons and conditions are both looked up in the same combined atlas.
                mTexture.put(value, mBCAtlas.findRegion(value));
            } catch (IllegalAccessException ignored) {
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        fields = ConditionsImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(ConditionsImageResources.getInstance());
                mTexture.put(value, mBCAtlas.findRegion(value));
            } catch (IllegalAccessException ignored) {
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }


        //check if nulls
        for(String iKey: mTexture.keySet()) {
            // findRegion returns null for a name absent from the atlas, so any resource string
            // with no matching region stops loading here with an Error naming that key.
            if(mTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: " + iKey);
            }
        }
    }

    public TextureRegion getItemIconTexture(String pID) {
        for (TextureAtlas.AtlasRegion iRegion : mItemAtlas.getRegions()) {
        }
        // A missing item icon falls back to the region named by EItem_ID.LINK, which is itself
        // null if that region is also absent.
        TextureAtlas.AtlasRegion icon = mItemAtlas.findRegion(pID);
        if (icon != null) {
            return icon;
        }

        return mItemAtlas.findRegion(EItem_ID.LINK.toString());
    }

    public TextureRegion getMoveIconTexture(String pID) {
        // There is no fallback: an ID with no matching region returns null.
        String name = WordUtil.IDNameCaps(pID, false, true);
        return mBattleAtlas.findRegion(name);
    }

    public TextureRegion getSinglePlayerAbilityIconTexture(String pID) {
        // Ability icons are looked up in the battle atlas under the converted name with an
        // ABILITY_ prefix.
        String name = "ABILITY_" + WordUtil.IDNameCaps(pID, false, true);
        return mBattleAtlas.findRegion(name);
    }

    private void TiledTextures(HashMap<String, TextureRegion[]> pTileTextureList) {
        // mTexture.get has static type TextureRegion, so the TextureRegion overload of
        // getTiledTexture is used, and a name missing from mTexture fails with
        // NullPointerException. Each icon is split into two side-by-side frames; for example, a
        // region 32 wide gives two 16-wide frames.
        mCondIconTiledTexture.put(EConditions.BURNED.ordinal(), getTiledTexture(mTexture.get("battle_condition_burn"), 2, 1));
        mCondIconTiledTexture.put(EConditions.BADLY_BURNED.ordinal(), getTiledTexture(mTexture.get("battle_condition_bad_burn"), 2, 1));
        mCondIconTiledTexture.put(EConditions.POISONED.ordinal(), getTiledTexture(mTexture.get("battle_condition_poison"), 2, 1));
        mCondIconTiledTexture.put(EConditions.BADLY_POISONED.ordinal(), getTiledTexture(mTexture.get("battle_condition_bad_poison"), 2, 1));
        mCondIconTiledTexture.put(EConditions.BLEEDING.ordinal(), getTiledTexture(mTexture.get("battle_condition_bleed"), 2, 1));
        mCondIconTiledTexture.put(EConditions.BADLY_BLEEDING.ordinal(), getTiledTexture(mTexture.get("battle_condition_bad_bleed"), 2, 1));
        mCondIconTiledTexture.put(EConditions.CONFUSED.ordinal(), getTiledTexture(mTexture.get("battle_condition_confused"), 2, 1));
        mCondIconTiledTexture.put(EConditions.BLINDED.ordinal(), getTiledTexture(mTexture.get("battle_condition_blind"), 2, 1));
        mCondIconTiledTexture.put(EConditions.CHILLED.ordinal(), getTiledTexture(mTexture.get("battle_condition_chill"), 2, 1));
        mCondIconTiledTexture.put(EConditions.FRIGHTENED.ordinal(), getTiledTexture(mTexture.get("battle_condition_fear"), 2, 1));
        mCondIconTiledTexture.put(EConditions.SLEEP.ordinal(), getTiledTexture(mTexture.get("battle_condition_sleep"), 2, 1));
        mCondIconTiledTexture.put(EConditions.PARALYZED.ordinal(), getTiledTexture(mTexture.get("battle_condition_paralyzed"), 2, 1));
        mCondIconTiledTexture.put(EConditions.VULNERABLE.ordinal(), getTiledTexture(mTexture.get("battle_condition_vulnerable"), 2, 1));

        mBoonIconTiledTexture.put(EBoons.AGILITY.ordinal(), getTiledTexture(mTexture.get("battle_boon_agility"), 2, 1));
        mBoonIconTiledTexture.put(EBoons.HIGH_AGILITY.ordinal(), getTiledTexture(mTexture.get("battle_boon_high_agility"), 2, 1));
        mBoonIconTiledTexture.put(EBoons.SHELL.ordinal(), getTiledTexture(mTexture.get("battle_boon_shield"), 2, 1));
        mBoonIconTiledTexture.put(EBoons.HARDENED_SHELL.ordinal(), getTiledTexture(mTexture.get("battle_boon_hardened_shield"), 2, 1));
        mBoonIconTiledTexture.put(EBoons.POWER.ordinal(), getTiledTexture(mTexture.get("battle_boon_power"), 2, 1));
        mBoonIconTiledTexture.put(EBoons.SUPER_POWER.ordinal(), getTiledTexture(mTexture.get("battle_boon_super_power"), 2, 1));
        mBoonIconTiledTexture.put(EBoons.FOCUS.ordinal(), getTiledTexture(mTexture.get("battle_boon_focus"), 2, 1));
        mBoonIconTiledTexture.put(EBoons.DEEP_FOCUS.ordinal(), getTiledTexture(mTexture.get("battle_boon_deep_focus"), 2, 1));
        mBoonIconTiledTexture.put(EBoons.MIRROR.ordinal(), getTiledTexture(mTexture.get("battle_boon_mirror"), 2, 1));
        // LOCK_ON reuses the focus region, so it gets the same two frames as FOCUS.
        mBoonIconTiledTexture.put(EBoons.LOCK_ON.ordinal(), getTiledTexture(mTexture.get("battle_boon_focus"), 2, 1));
        mBoonIconTiledTexture.put(EBoons.REGEN.ordinal(), getTiledTexture(mTexture.get("battle_boon_regain"), 2, 1));

        // Split into eight frames left to right; the region width must be a multiple of 8.
        mTiledTexture.put("PRIME_GEMMA", getTiledTexture(mTexture.get("PRIME_GEMMA"), 8, 1));
    }

    public boolean isLoaded() {
        // Returns true only when the manager reports all three atlases loaded.
        if (!mManager.isLoaded(ITEM_ICONS_DIR + ITEM_TXT)) return false;
        if (!mManager.isLoaded(BATTLE_ICONS_DIR + BATTLE_TXT)) return false;
        if (!mManager.isLoaded(BC_ICONS_DIR + BC_TXT)) return false;
        return true;
    }
}
