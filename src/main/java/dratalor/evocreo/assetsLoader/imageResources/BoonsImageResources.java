/*
 * Names ten boon icon regions, each a lower-case, underscore-joined value starting with
 * battle_boon_.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the boon icons; each region holds two frames side by side.
 */
public class BoonsImageResources {

    /**
     * Made when the class is initialized; it carries no state, since every field is static.
     */
    private static BoonsImageResources INSTANCE = new BoonsImageResources();

    /**
     * Four boons come as a plain and a prefixed form (agility, shield, power, focus); mirror and
     * regain have one icon each.
     */
    public static final String BATTLE_BOON_AGILITY = "battle_boon_agility";
    public static final String BATTLE_BOON_HIGH_AGILITY = "battle_boon_high_agility";
    public static final String BATTLE_BOON_SHIELD = "battle_boon_shield";
    public static final String BATTLE_BOON_HARDENED_SHIELD = "battle_boon_hardened_shield";
    public static final String BATTLE_BOON_POWER = "battle_boon_power";
    public static final String BATTLE_BOON_SUPER_POWER = "battle_boon_super_power";
    public static final String BATTLE_BOON_FOCUS = "battle_boon_focus";
    public static final String BATTLE_BOON_DEEP_FOCUS = "battle_boon_deep_focus";
    public static final String BATTLE_BOON_MIRROR = "battle_boon_mirror";
    public static final String BATTLE_BOON_REGAIN = "battle_boon_regain";

    /**
     * Returns the instance made when the class was initialized.
     */
    public static BoonsImageResources getInstance() {
        return INSTANCE;
    }
}
