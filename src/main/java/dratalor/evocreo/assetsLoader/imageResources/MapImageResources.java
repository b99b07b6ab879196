/*
 * Names four map scene regions: an overlay, its selected form, and left and right buttons.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the map scene images.
 */
public class MapImageResources {

    /**
     * Made at class initialization; it holds no state.
     */
    private static MapImageResources INSTANCE = new MapImageResources();

    public static final String MAP_OVERLAY = "map_overlay";
    public static final String MAP_OVERLAY_SELECT = "map_overlay_select";
    public static final String MAP_BUTTON_LEFT = "map_button_left";
    public static final String MAP_BUTTON_RIGHT = "map_button_right";

    /**
     * Returns the instance made at class initialization.
     */
    public static MapImageResources getInstance() {
        return INSTANCE;
    }
}
