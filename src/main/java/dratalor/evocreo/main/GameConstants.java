package dratalor.evocreo.main;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

/**
 * Values shared across the game: the world camera size, the shared colours, the starting language
 * and the edition flags. The colours are shared instances, so callers that change one copy it
 * first.
 */
public class GameConstants {

    protected static final String TAG = "GameConstants";

    //--------------------------------------
    // EDITION
    //--------------------------------------

    /**
     * The desktop build is the full game; MainMenuSprite.updateMenu logs this flag as true.
     */
    public static final boolean FULL_GAME = true;
    /**
     * Shows New Game and Load on the main menu. It starts as FULL_GAME, and a redeemed FULL_GAME
     * promo code also sets it.
     */
    public static boolean UNLOCKED = FULL_GAME;
    /**
     * Chinese publisher build, which adds "_CH" to the version text.
     */
    public static final boolean PG_CH = false;

    public static final SettingsMenuSprite.ELanguage INIT_LANGUAGE = SettingsMenuSprite.ELanguage.ENGLISH;

    //--------------------------------------
    // WORLD
    //--------------------------------------

    /**
     * The world camera shows 240x160 units, the size every scene lays itself out in.
     */
    public static final int WORLD_CAMERA_WIDTH = 240;
    public static final int WORLD_CAMERA_HEIGHT = 160;

    /**
     * Cell (0, 0). Read only.
     */
    public static final Vector2 ORIGIN = new Vector2(0f, 0f);

    //--------------------------------------
    // COLORS
    //--------------------------------------

    public static final Color COLOR_VISIBLE = new Color(1f, 1f, 1f, 1f);
    public static final Color COLOR_INVISIBLE = new Color(1f, 1f, 1f, 0f);

    public static final Color COLOR_BLACK_TEXT = new Color(0.16f, 0.16f, 0.16f, 1f);
    public static final Color COLOR_WHITE_TEXT = new Color(1f, 1f, 1f, 1f);
    public static final Color COLOR_LIGHT_BLUE_TEXT = new Color(0.45f, 0.75f, 1f, 1f);
    public static final Color COLOR_HIGHLIGHT_GREEN_TEXT = new Color(0.35f, 0.9f, 0.35f, 1f);
    public static final Color COLOR_XP_BLUE = new Color(0.25f, 0.55f, 1f, 1f);
    public static final Color COLOR_RED_CREO = new Color(0.85f, 0.2f, 0.2f, 1f);

    /**
     * Ground shadow under world and battle sprites; its alpha is the shadow's resting alpha.
     */
    public static final Color COLOR_BLACK_SHADOW = new Color(0f, 0f, 0f, 0.3f);

    /**
     * Pressed and selected tint for buttons, list items and touch shapes, also used as the pressed
     * font colour.
     */
    public static final Color COLOR_TOUCH_RECT_RED = new Color(0.9f, 0.2f, 0.2f, 0.6f);
    /**
     * Disabled tint for buttons.
     */
    public static final Color COLOR_TOUCH_RECT_LIGHT_BLUE = new Color(0.45f, 0.75f, 1f, 0.6f);

    /**
     * Fill behind the main menu artwork.
     */
    public static final Color COLOR_MAIN_MENU = new Color(0.2f, 0.45f, 0.7f, 1f);

    /**
     * Clear colours around indoor maps.
     */
    public static final Color COLOR_INDOOR_HOME_BACKGROUND = new Color(0.1f, 0.08f, 0.06f, 1f);
    public static final Color COLOR_INDOOR_EVOCO_BACKGROUND = new Color(0.05f, 0.1f, 0.15f, 1f);
    public static final Color COLOR_INDOOR_OTHER_BACKGROUND = new Color(0f, 0f, 0f, 1f);
}
