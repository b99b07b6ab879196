/*
 * Holds the string keys for main menu images as compile-time constants, plus one eagerly built
 * shared instance returned by getInstance; the values keep their spaces and capitals.
 */
package dratalor.evocreo.assetsLoader.imageResources;

public class MainMenuImageResources {

    private static MainMenuImageResources INSTANCE = new MainMenuImageResources();

    /**
     * Lookups use this value, whose wording differs from the constant name.
     */
    public static final String DRATALOR_LOGO = "ilmfinitLogo";
    public static final String MAIN_MENU_SPRITE = "Main Menu Sprite";
    public static final String CREDITS_SPRITE = "Credits Sprite";
    public static final String LOAD_MENU_SPRITE = "Load Menu Sprite";
    public static final String COMPANY_LOGO = "Company Logo";
    public static final String SETTINGS_MENU_SPRITE = "Settings Menu Sprite";
    public static final String MULTIPLAYER_MENU_SPRITE = "Multiplayer Menu Sprite";
    public static final String EVOCREO_LOGO = "EvoCreo Logo";

    public static MainMenuImageResources getInstance() {
        return INSTANCE;
    }
}
