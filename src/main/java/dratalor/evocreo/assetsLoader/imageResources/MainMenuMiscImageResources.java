/*
 * Holds string keys for the remaining main menu images, such as buttons, load-screen pieces and
 * title-screen layers, as compile-time constants, plus a shared instance from getInstance. The
 * values mix spaces, hyphens, underscores and case, so each must be used exactly as written.
 */
package dratalor.evocreo.assetsLoader.imageResources;

public class MainMenuMiscImageResources {

    private static MainMenuMiscImageResources INSTANCE = new MainMenuMiscImageResources();

    /**
     * For example "FB Original - Large" keeps spaces and a hyphen that the constant name turns
     * into underscores, so the value cannot be rebuilt from the name.
     */
    public static final String FB_ORIGINAL___LARGE = "FB Original - Large";
    public static final String FB_ORIGINAL = "FB Original";
    public static final String FB_WHITE = "FB white";
    public static final String GP_ORIGIAL = "GP Origial";
    public static final String GPLUS_SIGNIN = "gplus_signin";
    public static final String GOOGLE_SIGN_IN = "google_sign_in";
    public static final String GOOGLE_SIGN_IN_PRESSED = "google_sign_in_pressed";
    public static final String TW_ORIGINAL = "TW Original";
    public static final String TW_WHITE = "TW white";



    public static final String DELETEBUTTON = "deleteButton";
    public static final String TRANSFERBUTTON = "transferButton";
    public static final String MAIN_MENU_ITEM_HOLDER = "Main Menu Item Holder";
    public static final String MAIN_MENU_LOAD_BACKGROUND = "Main Menu Load Background";
    public static final String NEWGAME_BACKGROUND = "newgame_background";
    public static final String EVOCREO_TITLE = "EvoCreo Title";
    public static final String LOADING_TEXT = "loading text";
    public static final String TITLE_SCREEN_CLIFF = "Title Screen cliff";
    /**
     * Cliff, cloud and sea each have a plain key and a separate key ending in "_day"; the sky has
     * only a day key and the stars only a plain one.
     */
    public static final String TITLE_SCREEN_CLIFF_DAY = "Title Screen cliff_day";
    public static final String TITLE_SCREEN_CLOUD = "Title Screen cloud";
    public static final String TITLE_SCREEN_CLOUD_DAY = "Title Screen cloud_day";
    public static final String TITLE_SCREEN_SEA = "Title Screen sea";
    public static final String TITLE_SCREEN_SEA_DAY = "Title Screen sea_day";
    public static final String TITLE_SCREEN_SKY_DAY = "Title Screen Sky_day";
    public static final String TITLE_SCREEN_STARS = "Title Screen Stars";
    public static final String TOUCH_HERE = "Touch Here";

    public static MainMenuMiscImageResources getInstance() {
        return INSTANCE;
    }
}
