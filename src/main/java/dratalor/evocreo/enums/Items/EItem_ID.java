/*
 * Defines the game's item identifiers and resolves each one to an icon texture. Most constants
 * pass an EItem_Type to their constructor, which records their category. The ARENA_ constants
 * instead carry common and rare item pools as plain strings that spell out other constants' names.
 * FIVE_LINKS and PRIME_GEMMA pass nothing, so they have no category. getItemTexture turns a
 * constant into an icon key and asks the icon assets held by the passed EvoCreoMain for that
 * texture: tomes use composed keys, CREO_DEVOLVER borrows CREO_MEDICINE's key, and every other
 * constant uses its own name.
 */
package dratalor.evocreo.enums.Items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;

import java.io.Serializable;

/**
 * Java enums are serializable by name already, so implementing Serializable adds no behaviour;
 * reordering constants still changes ordinal() and values() order.
 */
public enum EItem_ID implements Serializable {
    //type link items
    LINK(EItem_Type.LINK),
    DOMINUS_LINK(EItem_Type.LINK),

    FLUX_LINK(EItem_Type.LINK),
    PORT_LINK(EItem_Type.LINK),

    PYRO_LINK(EItem_Type.LINK),
    HYDRO_LINK(EItem_Type.LINK),

    TERRA_LINK(EItem_Type.LINK),
    ATMO_LINK(EItem_Type.LINK),

    SHOCK_LINK(EItem_Type.LINK),
    PLANTAE_LINK(EItem_Type.LINK),

    //Dark and Light link items
    PHOTON_LINK(EItem_Type.LINK),
    VOID_LINK(EItem_Type.LINK),

    /**
     * Uses the no-argument constructor, so mItemType stays null and it has no item pools; its icon
     * key is its own name.
     */
    FIVE_LINKS,

    //type health items
    SHEFFA_DROP(EItem_Type.HEALTH),
    SHEFFA_VIAL(EItem_Type.HEALTH),
    SHEFFA_ORB(EItem_Type.HEALTH),
    SHEFFA_STARK(EItem_Type.HEALTH),

    PHOENIX_DROP(EItem_Type.HEALTH),
    PHOENIX_VIAL(EItem_Type.HEALTH),
    PHOENIX_ORB(EItem_Type.HEALTH),
    PHOENIX_STARK(EItem_Type.HEALTH),

    BOTA_DROP(EItem_Type.HEALTH),
    BOTA_VIAL(EItem_Type.HEALTH),
    BOTA_ORB(EItem_Type.HEALTH),
    BOTA_STARK(EItem_Type.HEALTH),

    NIMAH_DROP(EItem_Type.HEALTH),
    NIMAH_VIAL(EItem_Type.HEALTH),
    NIMAH_ORB(EItem_Type.HEALTH),
    NIMAH_STARK(EItem_Type.HEALTH),

    ATACAR_DROP(EItem_Type.HEALTH),
    ATACAR_VIAL(EItem_Type.HEALTH),
    ATACAR_ORB(EItem_Type.HEALTH),
    ATACAR_STARK(EItem_Type.HEALTH),

    //Items that do other stuff
    ASCENSIO_STONE(EItem_Type.GENERAL),
    FIRE_GEMMA(EItem_Type.GENERAL),
    WATER_GEMMA(EItem_Type.GENERAL),
    EARTH_GEMMA(EItem_Type.GENERAL),
    AIR_GEMMA(EItem_Type.GENERAL),
    ELECTRIC_GEMMA(EItem_Type.GENERAL),
    NATURE_GEMMA(EItem_Type.GENERAL),
    LIGHT_GEMMA(EItem_Type.GENERAL),
    DARK_GEMMA(EItem_Type.GENERAL),
    SHINY_ROCK(EItem_Type.GENERAL),
    LUMINOUS_ROCK(EItem_Type.GENERAL),
    OAK_LOG(EItem_Type.GENERAL),
    MAHOGANY_LOG(EItem_Type.GENERAL),
    BREAD_CRUMBS(EItem_Type.GENERAL),

    //other items
    SONIC_WARD(EItem_Type.KEY),
    CREO_DEVOLVER(EItem_Type.KEY),
    SUPPORT_CUBE(EItem_Type.KEY),
    EXP_CUBE(EItem_Type.KEY),
    ROUH_GEMMA_PIECE(EItem_Type.KEY),
    ROUH_GEMMA_PARTIAL(EItem_Type.KEY),
    ROUH_LINK(EItem_Type.KEY),
    ZENITH_KEY_1(EItem_Type.KEY),
    ZENITH_KEY_2(EItem_Type.KEY),
    ZENITH_KEY_3(EItem_Type.KEY),
    ZENITH_KEY_4(EItem_Type.KEY),
    ZENITH_KEY_5(EItem_Type.KEY),
    ZENITH_KEY_6(EItem_Type.KEY),
    COLMENA_PASS(EItem_Type.KEY),
    ALPHA_KEY(EItem_Type.KEY),
    BETA_KEY(EItem_Type.KEY),
    GAMMA_KEY(EItem_Type.KEY),
    /**
     * Besides naming its own icon, this constant's name is the icon key used for CREO_DEVOLVER in
     * getItemTexture.
     */
    CREO_MEDICINE(EItem_Type.KEY),
    HIVE_KEY(EItem_Type.KEY),

    //technique item
    TOME_OF_FIRE(EItem_Type.TOME),
    TOME_OF_HELLFIRE(EItem_Type.TOME),
    TOME_OF_WATER(EItem_Type.TOME),
    TOME_OF_THE_TSUNAMI(EItem_Type.TOME),
    TOME_OF_AIR(EItem_Type.TOME),
    TOME_OF_GALE(EItem_Type.TOME),
    TOME_OF_EARTH(EItem_Type.TOME),
    TOME_OF_THE_MOUNTAIN(EItem_Type.TOME),
    TOME_OF_NATURE(EItem_Type.TOME),
    TOME_OF_THE_JUNGLE(EItem_Type.TOME),
    TOME_OF_ELECTRICITY(EItem_Type.TOME),
    TOME_OF_THE_STORM(EItem_Type.TOME),
    TOME_OF_LIGHT(EItem_Type.TOME),
    TOME_OF_DIVINITY(EItem_Type.TOME),
    TOME_OF_DARKNESS(EItem_Type.TOME),
    TOME_OF_THE_VOID(EItem_Type.TOME),
    TOME_OF_NORMALITY(EItem_Type.TOME),
    TOME_OF_THE_ORDINARY(EItem_Type.TOME),

    /*
        * Arena item pools: common item names, then rare item names
     */
    ARENA_PLANTAE_ITEMS(new String[] {"SHINY_ROCK", "NATURE_GEMMA", "PLANTAE_LINK"},
                        new String[] {"NIMAH_VIAL","PORT_LINK","TOME_OF_NATURE"}),
    /**
     * The two-array constructor never sets mItemType, so each arena constant has a null category.
     * Its pool entries are strings, so renaming a referenced constant does not break compilation
     * but leaves a stale name here.
     */
    ARENA_CARBON_ITEMS(new String[] {"SHINY_ROCK", "EARTH_GEMMA", "TERRA_LINK"},
                       new String[] {"NIMAH_VIAL","PORT_LINK","TOME_OF_EARTH"}),
    ARENA_ELECTRON_ITEMS(new String[] {"SHINY_ROCK", "ELECTRIC_GEMMA", "SHOCK_LINK"},
                         new String[] {"NIMAH_VIAL","PORT_LINK","TOME_OF_ELECTRICITY"}),
    ARENA_HYDRO_ITEMS(new String[] {"SHINY_ROCK", "WATER_GEMMA", "HYDRO_LINK"},
                      new String[] {"NIMAH_VIAL","PORT_LINK","TOME_OF_WATER"}),
    ARENA_MANTALE_ITEMS(new String[] {"SHINY_ROCK", "FIRE_GEMMA", "PYRO_LINK","VOID_LINK"},
                        new String[] {"NIMAH_VIAL","PORT_LINK","TOME_OF_FIRE","TOME_OF_THE_VOID"}),
    ARENA_ATMO_ITEMS(new String[] {"SHINY_ROCK", "AIR_GEMMA", "ATMO_LINK","PHOTON_LINK"},
                     new String[] {"NIMAH_VIAL","PORT_LINK","TOME_OF_AIR","TOME_OF_LIGHT"}),
    /**
     * This pool is larger than the elemental arenas' pools: four common names and ten rare ones,
     * against three or four of each.
     */
    ARENA_COLISEUM_ITEMS(new String[] {"LUMINOUS_ROCK","ASCENSIO_STONE","PORT_LINK","FLUX_LINK"},
                         new String[] {"DOMINUS_LINK","TOME_OF_THE_ORDINARY","TOME_OF_GALE","TOME_OF_THE_MOUNTAIN","TOME_OF_THE_JUNGLE","TOME_OF_THE_STORM",
                                      "TOME_OF_DIVINITY","TOME_OF_THE_VOID","TOME_OF_HELLFIRE","TOME_OF_THE_TSUNAMI"}),

    /*
        * Creo items
     */
    ELACAT(EItem_Type.CREO),
    SINGLISH(EItem_Type.CREO),
    PEPITA(EItem_Type.CREO),
    MONKOPOD(EItem_Type.CREO),
    FYROEY(EItem_Type.CREO),
    SKALANKA(EItem_Type.CREO),
    DEOR(EItem_Type.CREO),
    FUREN(EItem_Type.CREO),
    REBAS(EItem_Type.CREO),
    NAJA(EItem_Type.CREO),
    ARCUS(EItem_Type.CREO),
    SEADRAKE(EItem_Type.CREO),

    /*
        * Eggs
     */
    CREO_EGG(EItem_Type.GENERAL),
    /**
     * Eggs are tagged GENERAL, the same category as gemmas and rocks, so a category check alone
     * cannot tell an egg from a gemma.
     */
    ALT_CREO_EGG(EItem_Type.GENERAL),
    GM_CREO_EGG(EItem_Type.GENERAL),
    /**
     * Like FIVE_LINKS, this is built with the no-argument constructor and so has a null category.
     */
    PRIME_GEMMA,
    ;

    /**
     * Null for FIVE_LINKS, PRIME_GEMMA and every ARENA_ constant, so code reading it must handle
     * null.
     */
    public EItem_Type mItemType;
    /**
     * Set only by the array constructors; it is null for every constant built from an EItem_Type.
     */
    public String[] mCommonItems;
    /**
     * Set only by the two-array constructor; it stays null when the one-array constructor is used.
     */
    public String[] mRareItems;

    /**
     * Leaves both pool arrays null, since only the category is recorded.
     */
    EItem_ID(EItem_Type pType) {
        mItemType = pType;
    }
    /**
     * Records only a common pool, so mRareItems and mItemType keep their default null.
     */
    EItem_ID(String[] pItems) {
        mCommonItems = pItems;
    }
    EItem_ID(String[] pCommonItems, String[] pRareItems) {
        mCommonItems = pCommonItems;
        mRareItems = pRareItems;
    }
    /**
     * Assigning null matches the field's default; this constructor exists so constants can be
     * declared without arguments.
     */
    EItem_ID(){
        mItemType = null;
    }

    /**
     * Each key joins a prefix with an element word. Both parts are literals, so the compiler folds
     * them into one constant string. The plain tome uses the "TOME_" prefix and its stronger
     * counterpart uses "ASCENDED_TOME_". For example, TOME_OF_HELLFIRE maps to ELITE_FIRE_TOME,
     * which is "ASCENDED_TOME_FIRE".
     */
    private static final String FIRE_TOME = "TOME_" + "FIRE";
    private static final String ELITE_FIRE_TOME = "ASCENDED_TOME_" + "FIRE";
    private static final String WATER_TOME = "TOME_" + "WATER";
    private static final String ELITE_WATER_TOME = "ASCENDED_TOME_" + "WATER";
    private static final String EARTH_TOME = "TOME_" + "EARTH";
    private static final String ELITE_EARTH_TOME = "ASCENDED_TOME_" + "EARTH";
    private static final String ELECTRIC_TOME = "TOME_" + "ELECTRIC";
    private static final String ELITE_ELECTRIC_TOME = "ASCENDED_TOME_" + "ELECTRIC";
    private static final String AIR_TOME = "TOME_" + "AIR";
    private static final String ELITE_AIR_TOME = "ASCENDED_TOME_" + "AIR";
    private static final String NATURE_TOME = "TOME_" + "NATURE";
    private static final String ELITE_NATURE_TOME = "ASCENDED_TOME_" + "NATURE";
    private static final String LIGHT_TOME = "TOME_" + "LIGHT";
    private static final String ELITE_LIGHT_TOME = "ASCENDED_TOME_" + "LIGHT";
    private static final String DARK_TOME = "TOME_" + "DARK";
    private static final String ELITE_DARK_TOME = "ASCENDED_TOME_" + "DARK";
    private static final String NORMAL_TOME = "TOME_" + "NORMAL";
    private static final String ELITE_NORMAL_TOME = "ASCENDED_TOME_" + "NORMAL";

    /**
     * pMain is dereferenced through mAssetManager.mIconAssets on every path, so none of that chain
     * may be null. The result is whatever getItemIconTexture returns for the chosen key.
     */
    public TextureRegion getItemTexture(EvoCreoMain pMain){
        // Each tome is listed explicitly because its name, such as TOME_OF_FIRE, differs from its
        // icon key, "TOME_FIRE". Any tome missing from this switch would fall to the default
        // branch and look up its raw constant name instead.
        switch (this){
            case TOME_OF_FIRE:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(FIRE_TOME);
            // In each tome pair, the first constant takes the plain key and the second takes the
            // ascended key for the same element.
            case TOME_OF_HELLFIRE:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELITE_FIRE_TOME);
            case TOME_OF_WATER:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(WATER_TOME);
            case TOME_OF_THE_TSUNAMI:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELITE_WATER_TOME);
            case TOME_OF_AIR:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(AIR_TOME);
            case TOME_OF_GALE:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELITE_AIR_TOME);
            case TOME_OF_EARTH:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(EARTH_TOME);
            case TOME_OF_THE_MOUNTAIN:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELITE_EARTH_TOME);
            case TOME_OF_ELECTRICITY:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELECTRIC_TOME);
            case TOME_OF_THE_STORM:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELITE_ELECTRIC_TOME);
            case TOME_OF_NATURE:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(NATURE_TOME);
            case TOME_OF_THE_JUNGLE:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELITE_NATURE_TOME);
            case TOME_OF_LIGHT:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(LIGHT_TOME);
            case TOME_OF_DIVINITY:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELITE_LIGHT_TOME);
            case TOME_OF_DARKNESS:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(DARK_TOME);
            case TOME_OF_THE_VOID:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELITE_DARK_TOME);
            case TOME_OF_NORMALITY:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(NORMAL_TOME);
            case TOME_OF_THE_ORDINARY:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(ELITE_NORMAL_TOME);
            // CREO_DEVOLVER shares CREO_MEDICINE's icon. Because this enum does not override
            // toString, the key is the name "CREO_MEDICINE".
            case CREO_DEVOLVER:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(CREO_MEDICINE.toString());
            // Covers links, health items, gemmas, key items, arena pools, creos and eggs. Here the
            // key is the constant's own name: SHEFFA_VIAL looks up "SHEFFA_VIAL", and
            // ARENA_HYDRO_ITEMS looks up "ARENA_HYDRO_ITEMS".
            default:
                return pMain.mAssetManager.mIconAssets.getItemIconTexture(toString());
        }
    }
}
