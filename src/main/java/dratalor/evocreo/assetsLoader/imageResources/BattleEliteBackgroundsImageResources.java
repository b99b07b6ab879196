/*
 * Names the region of each of nine elements for elite battles in three parts: a foreground sheet,
 * a background and a floor, giving 27 string constants. The foreground names follow one pattern,
 * the element followed by ForegroundTexturePacker, while the background and floor values mix case.
 * Each value is used as written, so its spacing and case must not change.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the elite battle regions: each element's foreground sheet, background and floor.
 * The spellings, doubled spaces included, are the region names the atlases use.
 */
public class BattleEliteBackgroundsImageResources {

    /**
     * Made when the class is initialized and returned by getInstance; all fields are static, so it
     * holds nothing of its own.
     */
    private static BattleEliteBackgroundsImageResources INSTANCE = new BattleEliteBackgroundsImageResources();

    /**
     * Each constant name here is its value in upper case, with no separators.
     */
    public static final String ELECTRICFOREGROUNDTEXTUREPACKER = "ElectricForegroundTexturePacker";
    public static final String FIREFOREGROUNDTEXTUREPACKER = "FireForegroundTexturePacker";
    public static final String WATERFOREGROUNDTEXTUREPACKER = "WaterForegroundTexturePacker";
    public static final String AIRFOREGROUNDTEXTUREPACKER = "AirForegroundTexturePacker";
    public static final String NORMALFOREGROUNDTEXTUREPACKER = "NormalForegroundTexturePacker";
    public static final String LIGHTFOREGROUNDTEXTUREPACKER = "LightForegroundTexturePacker";
    public static final String DARKFOREGROUNDTEXTUREPACKER = "DarkForegroundTexturePacker";
    public static final String EARTHFOREGROUNDTEXTUREPACKER = "EarthForegroundTexturePacker";
    public static final String NATUREFOREGROUNDTEXTUREPACKER = "NatureForegroundTexturePacker";
    public static final String FIRE_BACKGROUND = "fire Background";
    public static final String FIRE_FLOOR = "fire floor";
    public static final String WATER_BACKGROUND = "water background";
    public static final String WATER_FLOOR = "water floor";
    /**
     * The double underscore marks the value's two spaces; NORMAL__FLOOR does the same.
     */
    public static final String EARTH__BACKGROUND = "earth  background";
    public static final String EARTH_FLOOR = "earth floor";
    public static final String AIR_BACKGROUND = "air background";
    public static final String AIR_FLOOR = "air floor";
    public static final String ELECTRIC_BACKGROUND = "Electric background";
    public static final String ELECTRIC_FLOOR = "electric floor";
    public static final String NATURE_BACKGROUND = "Nature background";
    public static final String NATURE_FLOOR = "nature floor";
    /**
     * LIGTH_BACKGROUND and LIGTH_FLOOR go with LIGHTFOREGROUNDTEXTUREPACKER; the constants keep
     * the value's spelling.
     */
    public static final String LIGTH_BACKGROUND = "ligth background";
    public static final String LIGTH_FLOOR = "ligth floor";
    public static final String DARK_BACKGROUND = "dark background";
    public static final String DARK_FLOOR = "dark floor";
    public static final String NORMAL_BACKGROUND = "normal background";
    public static final String NORMAL__FLOOR = "normal  floor";

    /**
     * Returns the single instance; the constants are just as reachable through the class.
     */
    public static BattleEliteBackgroundsImageResources getInstance() {
        return INSTANCE;
    }
}
