/*
 * Names five creopedia regions: a background, a cover, the space lines and two captured icons.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the creopedia scene images.
 */
public class CreoPediaImageResources {

    /**
     * Made at class initialization; every field is static, so it carries no state.
     */
    private static CreoPediaImageResources INSTANCE = new CreoPediaImageResources();

    public static final String CREOPEDIA_BACKGROUND = "creopedia_background";
    public static final String CREOPEDIA_COVER = "creopedia_cover";
    public static final String CREOPEDIA_SPACELINES = "creopedia_spacelines";
    /**
     * "found" and "caught" are separate regions, so each state has its own icon.
     */
    public static final String CREOPEDIA_CAPTURED_ICON_FOUND = "creopedia_captured_icon_found";
    public static final String CREOPEDIA_CAPTURED_ICON_CAUGHT = "creopedia_captured_icon_caught";

    /**
     * Returns the instance made at class initialization.
     */
    public static CreoPediaImageResources getInstance() {
        return INSTANCE;
    }
}
