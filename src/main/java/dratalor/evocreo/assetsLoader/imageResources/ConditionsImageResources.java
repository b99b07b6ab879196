/*
 * Names thirteen condition icon regions, each a lower-case value starting with battle_condition_.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the condition icons; each region holds two frames side by side.
 */
public class ConditionsImageResources {

    /**
     * Made once when the class is initialized; it holds no state, as every field is static.
     */
    private static ConditionsImageResources INSTANCE = new ConditionsImageResources();

    /**
     * Burn, poison and bleed each have a plain icon and a "bad" icon, listed in pairs.
     */
    public static final String BATTLE_CONDITION_BURN = "battle_condition_burn";
    public static final String BATTLE_CONDITION_BAD_BURN = "battle_condition_bad_burn";
    public static final String BATTLE_CONDITION_POISON = "battle_condition_poison";
    public static final String BATTLE_CONDITION_BAD_POISON = "battle_condition_bad_poison";
    public static final String BATTLE_CONDITION_BLEED = "battle_condition_bleed";
    public static final String BATTLE_CONDITION_BAD_BLEED = "battle_condition_bad_bleed";
    /**
     * The conditions from here down have a single icon each.
     */
    public static final String BATTLE_CONDITION_CONFUSED = "battle_condition_confused";
    public static final String BATTLE_CONDITION_BLIND = "battle_condition_blind";
    public static final String BATTLE_CONDITION_CHILL = "battle_condition_chill";
    public static final String BATTLE_CONDITION_FEAR = "battle_condition_fear";
    public static final String BATTLE_CONDITION_SLEEP = "battle_condition_sleep";
    public static final String BATTLE_CONDITION_PARALYZED = "battle_condition_paralyzed";
    public static final String BATTLE_CONDITION_VULNERABLE = "battle_condition_vulnerable";

    /**
     * Returns the single instance; the constants are just as reachable through the class.
     */
    public static ConditionsImageResources getInstance() {
        return INSTANCE;
    }
}
