/*
 * Catalogues each shop entry as an enum constant carrying a directory type string, a cost, a
 * repeatable flag, a gem-payment flag, an enabled flag and bonus gems, plus an optional linked
 * item or NPC. Every constructor chains down to the six-argument base, and the item and NPC forms
 * then store their link. getItemList filters the constants into one directory by a numeric state,
 * getShopId maps a lowercase SKU back to its constant, and getTexture picks artwork by NPC, item
 * or per-constant asset key. FULL_GAME's "GAME" type matches no state in getItemList, so it is
 * never listed.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.Locale;

/**
 * EShopItems
 * <br><br>
 * Items which will get shown on ShopMenu.java
 * 
 */
public enum EShopItems {
    // Directory
    //      State 1: avatars
    //      State 2: items
    //      State 3: Creo summons
    //      State 4: Currency
    //      State 5: Story
    //      State 6: Packages

    FULL_GAME("GAME", false, 100, false),

    // The SKU of an item is its lower-cased enum name, so it must be unique

    // Creo Summon Abilities
    CREO_SUMMON(EItem_ID.CREO_EGG, EShopItems.CREO, true, 300),
    /**
     * The four-argument item form defaults to gem payment, enabled and no bonus gems.
     */
    ALT_CREO_SUMMON(EItem_ID.ALT_CREO_EGG, EShopItems.CREO, true,500),

    // Items
    CREO_DEVOLVER(EItem_ID.CREO_DEVOLVER, EShopItems.ITEM, 1000),
    ASCENSIO_STONES(EItem_ID.ASCENSIO_STONE, EShopItems.ITEM, true, 200),
    /**
     * The seven-argument form sets every flag directly: not repeatable, cost 20, not paid with
     * gems, enabled, no bonus gems.
     */
    SUPPORT_CUBE(EItem_ID.SUPPORT_CUBE, EShopItems.ITEM, false, 20, false, true,0),
    EXP_CUBE(EItem_ID.EXP_CUBE, EShopItems.ITEM, false, 20, false,true,0),

    // High-Tier NPCs
    HAFEZ(ENPC_Type.HAFEZ, EShopItems.AVATAR, 1200),
    /**
     * Avatars use the NPC constructor, so each one is non-repeatable, paid with gems, enabled and
     * gives no bonus gems; only the cost differs.
     */
    SOCORRO(ENPC_Type.SOCORRO, EShopItems.AVATAR, 1200),
    SKYDDA(ENPC_Type.SKYDDA, EShopItems.AVATAR, 1200),

    ELDARE(ENPC_Type.ELDARE, EShopItems.AVATAR, 800),
    GANZO(ENPC_Type.GANZO, EShopItems.AVATAR, 800),
    GRAVARE(ENPC_Type.GRAVARE, EShopItems.AVATAR, 800),
    SALEH(ENPC_Type.SALEH, EShopItems.AVATAR, 800),
    ODLARE(ENPC_Type.ODLARE, EShopItems.AVATAR, 800),
    REINA(ENPC_Type.REINA, EShopItems.AVATAR, 800),

    DOLDA(ENPC_Type.DOLDA, EShopItems.AVATAR, 400),
    TAKU(ENPC_Type.TAKU, EShopItems.AVATAR, 400),

    SH_BOSS(ENPC_Type.SHADOWHIVE_BOSS, EShopItems.AVATAR, 400),
    SH_QUEEN(ENPC_Type.SHADOWHIVE_QUEEN, EShopItems.AVATAR, 400),

    SH_SCIENTIST_F(ENPC_Type.SHADOWHIVE_SCIENTISTF, EShopItems.AVATAR, 200),
    SH_SCIENTIST_M(ENPC_Type.SHADOWHIVE_SCIENTISTM, EShopItems.AVATAR, 200),
    SH_SOLDIER_F(ENPC_Type.SHADOWHIVE_SOLDIERF, EShopItems.AVATAR, 200),
    SH_SOLDIER_M(ENPC_Type.SHADOWHIVE_SOLDIERM, EShopItems.AVATAR, 200),

    MAESTRO(ENPC_Type.MAESTRO, EShopItems.AVATAR, 200),
    POLICEMAN(ENPC_Type.POLICEMAN, EShopItems.AVATAR, 200),
    PROFESSOR(ENPC_Type.PROFESSOR, EShopItems.AVATAR, 100),
    RINGLEADER(ENPC_Type.RINGMASTER, EShopItems.AVATAR, 200),
    SCHOOL_BOY(ENPC_Type.SCHOOL_BOY, EShopItems.AVATAR, 200),
    SCHOOL_GIRL(ENPC_Type.SCHOOL_GIRL, EShopItems.AVATAR, 200),
    FIREBREATHER(ENPC_Type.FIREBREATHER, EShopItems.AVATAR, 200),

    ARCHAEOLOGIST(ENPC_Type.ARCHAEOLOGIST, EShopItems.AVATAR, 100),
    BUILDER(ENPC_Type.BUILDER, EShopItems.AVATAR, 100),
    BUSINESSMAN(ENPC_Type.BUSINESSMAN, EShopItems.AVATAR, 100),
    BUSINESSWOMAN(ENPC_Type.BUSINESSWOMAN, EShopItems.AVATAR, 100),
    CREO_FAN(ENPC_Type.CREO_FAN, EShopItems.AVATAR, 100),
    ELECTRICIAN(ENPC_Type.ELECTRICIAN, EShopItems.AVATAR, 100),
    EVOKERMAN(ENPC_Type.EVOKERMAN, EShopItems.AVATAR, 100),
    EVOKERWOMAN(ENPC_Type.EVOKERWOMAN, EShopItems.AVATAR, 100),
    EXPLORER(ENPC_Type.EXPLORER, EShopItems.AVATAR, 100),
    FARMER(ENPC_Type.FARMER, EShopItems.AVATAR, 100),
    FISHERMAN(ENPC_Type.FISHERMAN, EShopItems.AVATAR, 100),
    GARDENER(ENPC_Type.GARDENER, EShopItems.AVATAR, 100),
    PLUMBER(ENPC_Type.PLUMBER, EShopItems.AVATAR, 100),

    // Currency
    FREE_GEMMA(EShopItems.CURRENCY, true, 0, false),

    /**
     * Currency packs are repeatable and not paid with gems; the cost argument is their non-gem
     * price.
     */
    ONE_GEMMA(EShopItems.CURRENCY, true, 1, false),
    FIVE_GEMMA(EShopItems.CURRENCY, true, 4, false),
    TWELVE_GEMMA(EShopItems.CURRENCY, true, 9, false),
    TWENTY_FOUR_GEMMA(EShopItems.CURRENCY, true, 17, false),
    FIFTY_GEMMA(EShopItems.CURRENCY, true, 35, false),
    ONE_HUNDERED_GEMMA(EShopItems.CURRENCY, true, 65, false),

    // Story dlc's
    ASSAULT_SH_BASE(EShopItems.STORY, false, 2, false, true,0),
    /**
     * Story entries pass the enabled flag explicitly because state 5 in getItemList is the only
     * directory that drops disabled entries.
     */
    ALPHITE_EMERGENCE(EShopItems.STORY, false, 3, false, true,0),

    // Packages
    STARTER_PACKAGE(EShopItems.PACKAGE, false, 5, false, true, 500),

    /**
     * Of the packages, only STARTER_PACKAGE grants bonus gems (500); the others pass 0.
     */
    HUNTER_PACKAGE(EShopItems.PACKAGE, false, 10, false, true,0),

    MASTER_PACKAGE(EShopItems.PACKAGE, false, 20, false, true,0)

    ;


    /**
     * Set only by the item constructors and null for every other constant; isItem relies on that
     * null.
     */
    private EItem_ID mItem;
    /**
     * Set only by the NPC constructor and null otherwise, which isNPC checks.
     */
    private ENPC_Type mNPC;
    private boolean mRepeatable; //if item can be purchased more than once
    /**
     * Holds one of the directory constants below; getItemList compares it by content, not by
     * reference.
     */
    private String mType; // Directory
    /**
     * Whether this is a gem price or some other price is decided by mGems.
     */
    private int mCost;
    private int mBonusGems; //gems to give if the item is purchased
    private boolean mGems; // if the item is purchased with gems
    private boolean mEnabled; //make this inactive if you do not want this item to show up in game

    // Directory
    public static final String AVATAR = "AVATAR";
    /**
     * The value "SUMMON" differs from the constant's name; getItemList state 3 matches against
     * this value.
     */
    public static final String CREO = "SUMMON";
    public static final String ITEM = "ITEM";
    public static final String CURRENCY = "CURRENCY";
    public static final String GAME = "GAME";
    public static final String STORY = "STORY";
    public static final String PACKAGE = "PACKAGE";

    /**
     * Fills the shared fields through the base constructor first, then stores the item link, which
     * the base constructor never touches.
     */
    EShopItems(EItem_ID pItem, String pType, boolean pRepeatable, int pCost, boolean pGems, boolean pEnabled, int pBonusGems)
    {
        this(pType, pRepeatable, pCost, pGems, pEnabled, pBonusGems);
        mItem = pItem;
    }

    /**
     * Defaults to gem payment, enabled and zero bonus gems.
     */
    EShopItems(EItem_ID pItem, String pType, boolean pRepeatable, int pCost)
    {
        this(pItem, pType, pRepeatable, pCost, true, true,0);
    }

    /**
     * Shorthand for a non-repeatable item.
     */
    EShopItems(EItem_ID pItem, String pType, int pCost)
    {
        this(pItem, pType, false, pCost);
    }

    /**
     * NPC avatars are non-repeatable, paid with gems, enabled and carry no bonus; the NPC link is
     * set after the shared fields.
     */
    EShopItems(ENPC_Type pNPC, String pType, int pCost)
    {
        this(pType, false, pCost, true, true,0);
        mNPC = pNPC;
    }

    /**
     * Non-item, non-NPC form that is always enabled and grants no bonus gems.
     */
    EShopItems(String pType, boolean pRepeatable, int pCost, boolean pGems)
    {
        this(pType, pRepeatable, pCost, pGems, true,0);

    }
    /**
     * Like the four-argument form but keeps the given bonus gems; enabled is forced to true.
     */
    EShopItems(String pType, boolean pRepeatable, int pCost, boolean pGems, int pBonusGems)
    {
        this(pType, pRepeatable, pCost, pGems, true,pBonusGems);

    }

    /**
     * Base constructor that every other constructor reaches; it leaves mItem and mNPC null.
     */
    EShopItems(String pType, boolean pRepeatable, int pCost, boolean pGems, boolean pEnabled, int pBonusGems)
    {
        mType = pType;
        mRepeatable = pRepeatable;
        mCost = pCost;
        mGems = pGems;
        mEnabled = pEnabled;
        mBonusGems = pBonusGems;
    }

    /**
     * True only when an item link is set and its runtime class is exactly EItem_ID.
     */
    public boolean isItem() { return mItem != null && mItem.getClass().equals(EItem_ID.class); }

    public EItem_ID getItem() { return mItem; }

    public boolean isGemEnabled() { return mGems; }

    public boolean isNPC() { return mNPC != null && mNPC.getClass().equals(ENPC_Type.class); }

    public ENPC_Type getNPC() { return mNPC; }

    public String getType() { return mType; }

    public boolean isRepeatable() { return mRepeatable; }

    /** Returns the EShopItem's Texture
     * @return Texture */
    public TextureRegion getTexture(EvoCreoMain pMain)
    {
        // NPC entries show element 1 of the NPC's world texture region array.
        if (isNPC()) return mNPC.getWorldTextureRegion(pMain)[1];
        else if (isItem()) {

            // Three items have dedicated shop artwork; every other item falls through to its
            // normal item texture.
            switch (this){
                case CREO_DEVOLVER: return pMain.mAssetManager.mGeneralAssets.mTexture.get("shop_creo_devolver");
                case SUPPORT_CUBE: return pMain.mAssetManager.mGeneralAssets.mTexture.get("shop_support_cube");
                case EXP_CUBE: return pMain.mAssetManager.mGeneralAssets.mTexture.get("shop_exp_cube");
            }
            return mItem.getItemTexture(pMain);

        }
        else
        {
            // Entries with neither an item nor an NPC: gem packs take frames 0 to 3, then 5, 6 and
            // 7 of the tiled texture, and story and package entries use named textures. FULL_GAME,
            // the one constant with no case here, gets null.
            switch (this)
            {
                case ONE_GEMMA: return pMain.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[0];
                case FIVE_GEMMA: return pMain.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[1];
                case TWELVE_GEMMA: return pMain.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[2];
                case TWENTY_FOUR_GEMMA: return pMain.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[3];
                case FIFTY_GEMMA: return pMain.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[5];
                case ONE_HUNDERED_GEMMA: return pMain.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[6];
                case FREE_GEMMA: return pMain.mAssetManager.mIconAssets.mTiledTexture.get("PRIME_GEMMA")[7];


                case ASSAULT_SH_BASE: return pMain.mAssetManager.mGeneralAssets.mTexture.get("shop_sh_assault_dlc");
                case ALPHITE_EMERGENCE: return pMain.mAssetManager.mGeneralAssets.mTexture.get("shop_alphite_dlc");
                case STARTER_PACKAGE: return pMain.mAssetManager.mGeneralAssets.mTexture.get("shop_starter_package");
                case HUNTER_PACKAGE: return pMain.mAssetManager.mGeneralAssets.mTexture.get("shop_hunter_package");
                case MASTER_PACKAGE: return pMain.mAssetManager.mGeneralAssets.mTexture.get("shop_master_package");
                default:
                    return null;
            }
        }
    }

    /** Returns the Description of the EShopItem, in string
     * @param pMain EvoCreoMain
     * @return String */
    public String getDescription(EvoCreoMain pMain)
    {
        // The language key is "SHOP_" plus the constant name, so EXP_CUBE looks up
        // "SHOP_EXP_CUBE".
        String infoString = "SHOP_" + this.toString();
        return pMain.mLanguageManager.getString(infoString);
    }

    /** Gets the list of EShopItems of a specified state
     * @param pState int
     * @return EShopItems array */
    public static EShopItems[] getItemList(int pState)
    {
        ArrayList<EShopItems> shopList = new ArrayList<EShopItems>();

        EShopItems[] items = EShopItems.values();
        for (int i = 0; i < items.length; i++)
        {
            EShopItems item = items[i];
            // States 1 to 6 map to AVATAR, ITEM, CREO, CURRENCY, STORY and PACKAGE; any other
            // state matches nothing and yields an empty array. The order follows declaration
            // order, so state 4 lists FREE_GEMMA first.
            switch (pState)
            {
                case 1:
                    if (item.getType().contentEquals(AVATAR)) shopList.add(item);
                    break;
                case 2:
                    if (item.getType().contentEquals(ITEM)) shopList.add(item);
                    break;
                case 3:
                    if (item.getType().contentEquals(CREO)) shopList.add(item);
                    break;
                case 4:
                    if (item.getType().contentEquals(CURRENCY)) shopList.add(item);
                    break;
                case 5:
                    if (item.getType().contentEquals(STORY) && item.isEnabled()) shopList.add(item);
                    break;
                case 6:
                    if (item.getType().contentEquals(PACKAGE)) shopList.add(item);
                    break;
            }
        }
        return shopList.toArray(new EShopItems[shopList.size()]);
    }

    public static EShopItems getShopId(String sku)
    {
        ArrayList<EShopItems> shopList = new ArrayList<EShopItems>();

        EShopItems[] items = EShopItems.values();
        for (int i = 0; i < items.length; i++)
        {
            EShopItems item = items[i];
            // Linear scan over all constants. "exp_cube" returns EXP_CUBE, while "EXP_CUBE" or a
            // null sku matches nothing and returns null.
            if (item.getSKU().equals(sku)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Read only by getItemList, and only for the story directory.
     */
    private boolean isEnabled()
    {
        return mEnabled;
    }

    /** Gets the EShopItem's cost
     * @return cost */
    public int getCost() {return mCost;}
    /**
     * Gems granted on purchase, such as 500 for STARTER_PACKAGE and 0 for most entries.
     */
    public int getBonusGems() {return mBonusGems;}

    public String getSKU()
    {
        // Locale.US keeps the lowercasing independent of the device locale, so an "I" in a name
        // never becomes a dotless i, and SKUs stay stable for getShopId.
        return this.toString().toLowerCase(Locale.US);
    }

}
