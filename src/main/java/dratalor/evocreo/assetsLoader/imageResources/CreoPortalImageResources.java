/*
 * Names seven creo portal regions, all lower case with underscores and starting with creoportal_.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the creo portal scene images.
 */
public class CreoPortalImageResources {

    /**
     * Made once at class initialization; it holds nothing, since every field is static.
     */
    private static CreoPortalImageResources INSTANCE = new CreoPortalImageResources();

    public static final String CREOPORTAL_BACKGROUND = "creoportal_background";
    public static final String CREOPORTAL_COVER = "creoportal_cover";
    /**
     * The value is kept exactly as written, since its text is the region name.
     */
    public static final String CREOPORTAL_MENUE_SELECTION = "creoportal_menue_selection";
    public static final String CREOPORTAL_SORT_BUTTONS = "creoportal_sort_buttons";
    /**
     * The left and right buttons are separate regions, not one image flipped.
     */
    public static final String CREOPORTAL_LEFT_BUTTON = "creoportal_left_button";
    public static final String CREOPORTAL_RIGHT_BUTTON = "creoportal_right_button";
    public static final String CREOPORTAL_STORAGE_BUTTONS = "creoportal_storage_buttons";

    /**
     * Returns the instance made at class initialization.
     */
    public static CreoPortalImageResources getInstance() {
        return INSTANCE;
    }
}
