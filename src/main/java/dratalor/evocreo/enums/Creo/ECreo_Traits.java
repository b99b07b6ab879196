/*
 * Holds the traits a creo can have. Each trait gets its display name from the constant name and
 * its description from the language manager under the key "<NAME>_des". Each trait is also mapped,
 * by a switch, to a chance to take effect, a condition it inflicts, a boon it grants and a
 * condition it prevents. Traits outside a mapping get null from the condition and boon lookups,
 * but EConditions.NONE from the prevention lookup, so callers must check each case differently.
 */
package dratalor.evocreo.enums.Creo;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

public enum ECreo_Traits {
    PRIME_POWER,
    VOLCANIC_SKIN,
    DISTILLER,
    INDUCTOR,
    GEO_POWER,
    RECYCLE,
    TURBINE,
    REFRACT,
    VOID,

    //Conditional Traits
    SCALE_SKIN,
    SLEEP_WALK,
    HARD_HEAD,
    IMMUNITY,
    GROUNDED,
    HIGH_METABOLISM,
    INNER_PEACE,
    VICIOUS,

    PRESSURE,
    ATTRACT,
    CLONE,
    DELUGE,
    SURVIVOR,
    BIG_FINISH,
    GERMINATE,
    AFTER_SHOCK,
    RELENTLESS,
    RESOLUTE,
    REFINED,
    REPRISAL,
    RESPITE,

    JUICED,

    BRUTE,
    STURDY,
    ARCANE,
    GOGGLES,
    SWARM,

    LIFE,
    ATTUNE,
    HARMONIZE,

    //Condition Bestowers
    TOXIC,
    WISP,
    LETHARGY,
    SHARPENING,
    FROSTY,
    SHOCKER,
    SMOKE,
    SHATTER,

    //Conditions
    SHREIK,
    SHRIEK,

    //Boons
    HONE,
    AGILE,
    TRAINED,
    PROTECT,
    RECOUP,
    SMOKE_SCREEN,

    HEATWAVE,
    CALTROPS,
    FREEZER,
    REND,
    CLAMOR,
    DISTRACT,
    STUPEFY,
    DETER,
    POTENTIAL,
    ACUTE,
    CORE,
    NONE;

    public final static int INSTANT_MOVE_RECHARGE_THRESHOLD = 100;

    /**
     * gets the name of a trait
     * @return trait name
     */
    public String getName() {
        return WordUtil.IDNameCaps(this.toString());
    }

    /**
     * gets the description of a trait
     * @param pMain game activity
     * @return trait description text
     */
    public String getDescription(EvoCreoMain pMain) {
        // The key is the constant name with "_des" added, so TOXIC looks up "TOXIC_des". The
        // result is returned as is, with no fallback text.
        String traitDes = this.toString() + "_des";
        return pMain.mLanguageManager.getString(traitDes);
    }

    /**
     * Returns a fraction from 0 to 1. Any trait not listed falls out of the switch to the same 0.1
     * as the first group, so NONE or PRIME_POWER also give 0.1.
     */
    public float getTraitInflictChance() {
        switch (this) {
            //G.0.1
            case LETHARGY:
            case FROSTY:
            case SHOCKER:
            // SHREIK and SHRIEK are handled the same here and in getTraitCondition, both giving
            // 0.1 and FRIGHTENED.
            case SHREIK:
            case SHRIEK:
                return 0.1f;
            //G 0.2
            case TOXIC:
            case WISP:
            case SHARPENING:
            case SMOKE:
            case SHATTER:
                return 0.2f;
            //G 0.25
            case HONE:
            case AGILE:
            case TRAINED:
            case PROTECT:
                return 0.25f;
            //G 0.15
            case RECOUP:
                return 0.15f;
        }
        return 0.1f;
    }

    /**
     * gets the condition of a trait
     * @return trait condition
     */
    public EConditions getTraitCondition() {
        // Only the bestower and condition traits map to a condition. For example, TOXIC gives
        // POISONED with a 0.2 chance, and every other trait gives null.
        switch (this) {
            case LETHARGY:
                return EConditions.SLEEP;
            case FROSTY:
                return EConditions.CHILLED;
            case SHOCKER:
                return EConditions.PARALYZED;
            case SHREIK:
            case SHRIEK:
                return EConditions.FRIGHTENED;
            case TOXIC:
                return EConditions.POISONED;
            case WISP:
                return EConditions.BURNED;
            case SHARPENING:
                return EConditions.BLEEDING;
            case SMOKE:
                return EConditions.BLINDED;
            case SHATTER:
                return EConditions.VULNERABLE;
            default:
                return null;
        }
    }

    /**
     * gets the boon trait
     * @return trait boon
     */
    public EBoons getTraitBoon() {
        // Only the five boon traits map to a boon, such as RECOUP giving REGEN at a 0.15 chance,
        // and every other trait gives null.
        switch (this) {
            case HONE:
                return EBoons.FOCUS;
            case AGILE:
                return EBoons.AGILITY;
            case TRAINED:
                return EBoons.POWER;
            case PROTECT:
                return EBoons.SHELL;
            case RECOUP:
                return EBoons.REGEN;
            default:
                return null;
        }
    }

    /**
     * gets the condition a trait prevents
     * @return condition prevented by the trait
     */
    public EConditions getTraitConditionPrevented() {
        // Unlike the two lookups above, an unmatched trait gives EConditions.NONE rather than
        // null, so the result can be compared without a null check.
        switch (this) {
            case SCALE_SKIN:
                return EConditions.BLEEDING;
            case SLEEP_WALK:
                return EConditions.SLEEP;
            case HARD_HEAD:
                return EConditions.CONFUSED;
            case IMMUNITY:
                return EConditions.POISONED;
            case GROUNDED:
                return EConditions.PARALYZED;
            default:
                return EConditions.NONE;
        }
    }
}
