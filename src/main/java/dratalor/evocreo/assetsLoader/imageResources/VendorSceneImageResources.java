/*
 * Holds string keys for vendor screen images as compile-time constants, plus a shared instance
 * from getInstance.
 */
package dratalor.evocreo.assetsLoader.imageResources;

public class VendorSceneImageResources {

    private static VendorSceneImageResources INSTANCE = new VendorSceneImageResources();
    //UI
    public static final String VENDOR_SCENE_TEXT_BOX = "Vendor Scene Text Box";
    public static final String BUY_AND_SELL_BUTTON = "buy_and_sell_button";

    //BACKGROUND
    public static final String VENDOR_BACKGROUND = "vendor_background";

    //SELECTION
    public static final String VENDOR_DOWN = "vendor_down";
    public static final String VENDOR_SELECT = "vendor_select";
    /**
     * VENDOR_UP, like VENDOR_DOWN above, equals the same-named constant in
     * MultiplayerSceneImageResources, yet the constants are separate, so a change here does not
     * carry over.
     */
    public static final String VENDOR_UP = "vendor_up";

    public static VendorSceneImageResources getInstance() {
        return INSTANCE;
    }
}
