/*
 * Declares public String constants and one shared instance returned by getInstance. Like the other
 * constant tables, the values are compile-time literals with mixed case and spacing, and a caller
 * must use each exactly as written.
 */
package dratalor.evocreo.assetsLoader.imageResources;

public class GeneralImageResources {
    public static final String AUTOBATTLE_BUTTON = "AutoBattle_Button";
    public static final String CHANGE_BUTTON = "change button";
    public static final String CREO_BACKGROUND = "Creo Background";
    public static final String GEMMA_BACK = "Gemma back";
    public static final String GENERAL_NOTIFICATION_TEXT_BOX = "General Notification Text Box";
    public static final String GENERAL_SELECTBOX = "General SelectBox";
    public static final String GENERAL_TEXT_BOX = "General Text Box";
    public static final String GENERAL_TIMER_BOX = "General Timer Box";
    public static final String GENERALSCENE_BACK_BUTTON = "GeneralScene Back Button";
    public static final String GENERAL_BACK_BUTTON_BIG = "general_back_button_big";
    /**
     * Holds the same literal as BattleSceneImageResources.RANK_STAR_SMALL, so both constants refer
     * to one interned String.
     */
    public static final String RANK_STAR_SMALL = "Rank star small";
    public static final String SELECTION_BACK = "Selection Back";
    public static final String SELECTION_BACK_FULL = "Selection Back Full";
    public static final String SELECTION_ITEM = "Selection item";
    public static final String TABLET_EXCLAMATION = "Tablet Exclamation";
    public static final String TUTORIAL_BACKGROUND = "tutorial_background";
    public static final String VARIABLE_OPTION_BOX = "variable option box";
    /**
     * The values from here to PACKAGE_CATEGORY are all lower case and share the "_category"
     * suffix, unlike most values above them.
     */
    public static final String STORY_CATEGORY = "story_category";
    public static final String ITEM_CATEGORY = "item_category";
    public static final String AVATAR_CATEGORY = "avatar_category";
    public static final String CREO_CATEGORY = "creo_category";
    public static final  String CURRENCY_CATEGORY = "currency_category";
    public static final String PACKAGE_CATEGORY = "package_category";

    /**
     * Created once at class initialization and never reassigned in this class.
     */
    private static GeneralImageResources instance = new GeneralImageResources();

    /**
     * Returns the instance stored at class initialization, so every call yields the same object.
     */
    public static GeneralImageResources getInstance() {
        return instance;
    }
}
