/*
 * Names nine shared regions: a square, a shadow circle, a gem icon, a text arrow, a UI button and
 * two sets of on-screen control base and knob.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the shared utility images. Values keep their own spacing and case.
 */
public class UtilImageResources {

    /**
     * Made at class initialization; all fields are static, so it holds no state.
     */
    private static UtilImageResources INSTANCE = new UtilImageResources();

    public static final String SQUARE = "square";
    public static final String SHADOWCIRCLE = "shadowCircle";
    /**
     * The value is the same text as the constant's name, in upper case with underscores.
     */
    public static final String ICON_PRIME_GEMMA = "ICON_PRIME_GEMMA";
    public static final String TEXT_ARROW = "Text Arrow";
    public static final String UI_BUTTON = "UI Button";
    public static final String ONSCREEN_CONTROL_BASE = "onscreen_control_base";
    public static final String ONSCREEN_CONTROL_KNOB = "onscreen_control_knob";
    /**
     * The _v2 base and knob are separate regions from the first pair, chosen by their own values.
     */
    public static final String ONSCREEN_CONTROL_BASE_V2 = "onscreen_control_base_v2";
    public static final String ONSCREEN_CONTROL_KNOB_V2 = "onscreen_control_knob_v2";

    /**
     * Returns the single instance.
     */
    public static UtilImageResources getInstance() {
        return INSTANCE;
    }
}
