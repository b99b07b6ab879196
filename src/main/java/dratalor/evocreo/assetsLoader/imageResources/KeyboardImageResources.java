/*
 * Names the six on-screen keyboard regions: the background, the key face and four special buttons.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the on-screen keyboard images.
 */
public class KeyboardImageResources {

    /**
     * Made at class initialization; every field is static, so it holds nothing.
     */
    private static KeyboardImageResources INSTANCE = new KeyboardImageResources();

    public static final String KEYBOARD_BACKGROUND = "keyboard_background";
    /**
     * One region serves the ordinary keys, while delete, okay, space bar and upper case each have
     * their own.
     */
    public static final String KEYBOARD_KEYS = "keyboard_keys";
    public static final String KEYBOARD_DELETE_BUTTON = "keyboard_delete_button";
    public static final String KEYBOARD_OKAY_BUTTON = "keyboard_okay_button";
    public static final String KEYBOARD_SPACEBAR_BUTTON = "keyboard_spacebar_button";
    public static final String KEYBOARD_UPPERCASE_BUTTON = "keyboard_uppercase_button";

    /**
     * Returns the single instance.
     */
    public static KeyboardImageResources getInstance() {
        return INSTANCE;
    }
}
