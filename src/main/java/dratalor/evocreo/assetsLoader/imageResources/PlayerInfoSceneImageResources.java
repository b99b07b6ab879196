/*
 * Names the player info scene's background, its text box and the ability panel with its icon back,
 * unlock button and XP bar.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the player info scene images. Values keep their own spacing and case.
 */
public class PlayerInfoSceneImageResources {

    /**
     * Made once at class initialization; every field is static, so it carries nothing of its own.
     */
    private static PlayerInfoSceneImageResources INSTANCE = new PlayerInfoSceneImageResources();

    public static final String PLAYER_INFO_BACKGROUND = "Player Info Background";
    public static final String PLAYER_INFO_TEXT_BOX = "Player Info Text box";
    public static final String PLAYER_ABILITY_BACKGROUND = "Player Ability Background";
    public static final String ABILITY_ICON_BACK = "Ability Icon Back";
    public static final String UNLOCK_BUTTON = "Unlock button";
    /**
     * The value's case is kept as written, with "XP" in upper case and "bar" in lower case.
     */
    public static final String XP_BAR = "XP bar";
    public static final String ZK_RAD = "ZK RAD";

    /**
     * Returns the instance made at class initialization.
     */
    public static PlayerInfoSceneImageResources getInstance() {
        return INSTANCE;
    }
}
