/*
 * Holds string keys for shop offer images as compile-time constants, plus a shared instance from
 * getInstance.
 */
package dratalor.evocreo.assetsLoader.imageResources;

public class ShopImageResources {

    private static ShopImageResources INSTANCE = new ShopImageResources();

    public static final String SHOP_CREO_DEVOLVER = "shop_creo_devolver";
    /**
     * These lower-case values differ from the SUPPORT_CUBE and EXP_CUBE values in
     * ItemImageResources, so shop and item keys for the same cube never compare equal.
     */
    public static final String SHOP_SUPPORT_CUBE = "shop_support_cube";
    public static final String SHOP_EXP_CUBE = "shop_exp_cube";
    public static final String SHOP_ALPHITE_DLC = "shop_alphite_dlc";
    public static final String SHOP_SH_ASSAULT_DLC = "shop_sh_assault_dlc";
    public static final String SHOP_STARTER_PACKAGE = "shop_starter_package";
    public static final String SHOP_HUNTER_PACKAGE = "shop_hunter_package";
    public static final String SHOP_MASTER_PACKAGE = "shop_master_package";

    public static ShopImageResources getInstance() {
        return INSTANCE;
    }
}
