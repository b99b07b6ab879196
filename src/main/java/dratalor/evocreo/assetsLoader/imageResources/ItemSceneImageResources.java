/*
 * Names fifteen item scene regions: panels and list parts, one button for each of five groups
 * (health, link, general, key, move), and the cancel, increment, decrement and return controls.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the item scene images. Values keep their own spacing and case.
 */
public class ItemSceneImageResources {

    /**
     * Made at class initialization; it carries no state, as all fields are static.
     */
    private static ItemSceneImageResources INSTANCE = new ItemSceneImageResources();

    public static final String ITEM_SCENE_BACKGROUND = "Item Scene Background";
    public static final String ITEM_TEXT_BACKGROUND = "Item text Background";
    public static final String ITEM_SCENE_ICON_BACKGROUND = "Item Scene Icon Background";
    public static final String ITEM_SCENE_LIST_ITEM_BACK = "Item Scene List Item Back";
    public static final String ITEM_SCENE_SELECTION = "Item Scene Selection";
    /**
     * These five buttons are separate regions, each with its own value text.
     */
    public static final String ITEM_SCENE_HEALTH_BUTTON = "Item Scene Health Button";
    public static final String ITEM_SCENE_LINK_BUTTON = "Item Scene Link Button";
    public static final String ITEM_SCENE_GENERAL_BUTTON = "Item Scene General Button";
    public static final String ITEM_SCENE_KEY_BUTTON = "Item Scene Key Button";
    public static final String ITEM_SCENE_MOVE_BUTTON = "Item Scene Move Button";
    public static final String ITEM_SCENE_CANCEL_BACK = "Item Scene Cancel Back";
    /**
     * Increment and decrement are two regions, not one image turned around.
     */
    public static final String ITEM_SCENE_INCREMENT = "Item Scene Increment";
    public static final String ITEM_SCENE_DECREMENT = "Item Scene Decrement";
    public static final String ITEM_SCENE_RETURN = "Item Scene Return";
    /**
     * Unlike the others, this value starts "Item sell" rather than "Item Scene".
     */
    public static final String ITEM_SELL_BACKGROUND = "Item sell background";

    /**
     * Returns the instance made at class initialization.
     */
    public static ItemSceneImageResources getInstance() {
        return INSTANCE;
    }
}
