/*
 * Identifies each tutorial topic, grouped by game area, and derives a display name from the
 * constant's name.
 */
package dratalor.evocreo.enums;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

public enum ETutorial {
    // Capture Tuts
    CAPTURE,
    CAPTURE_ADV,

    // Battle Tuts
    BATTLE,
    BATTLE_MOVES,

    BATTLE_COND,
    BATTLE_BOON,

    // Creo Tuts
    CREO_MOVES,
    CREO_ABL,
    CREO_TRAITS,
    LOYALTY,

    CREO_EXP,
    PLAYER_EXP,


    // Facility Tuts
    ARENA,

    // Extra
    PLAYER_BIO,

    // Menu
    CREOPEDIA,
    CREOPORTAL,

    TRAVERSAL,

    ELE_AND_CLASS,

    MP_GENERAL,
    MP_BATTLE,
    MP_TRADE,



    ;

    public String getName(EvoCreoMain pMain){
        // The switch has only a default branch, so every constant's name comes from
        // WordUtil.IDName applied to its constant name; a per-tutorial override would need a case
        // added here.
        switch (this){
            default:
                return WordUtil.IDName(this.toString());
        }

    }
}
