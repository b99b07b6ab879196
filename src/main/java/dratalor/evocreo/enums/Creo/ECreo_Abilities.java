package dratalor.evocreo.enums.Creo;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.io.Serializable;

public enum ECreo_Abilities implements Serializable{

    FLY,
    GLIDE,
    LAVA_SURF,
    SWIM,
    RIDE,
    TELEPORT,
    TUNNEL,
    SEARCH,
    DEVOTION,

    DUTIFUL,

    REPEL,
    REPEL_FIRE,
    REPEL_WATER,
    REPEL_EARTH,
    REPEL_AIR,
    REPEL_ELECTRIC,
    REPEL_NATURE,
    REPEL_LIGHT,
    REPEL_DARK,
    REPEL_NORMAL,

    ATTRACT,
    ATTRACT_FIRE,
    ATTRACT_WATER,
    ATTRACT_EARTH,
    ATTRACT_AIR,
    ATTRACT_ELECTRIC,
    ATTRACT_NATURE,
    ATTRACT_LIGHT,
    ATTRACT_DARK,
    ATTRACT_NORMAL,
    NONE;

    /**
     * gets the name of the ability
     * @return NAME OF ABILITY
     */
    public String getName() {
        // The shown name comes from the constant name itself.
        return WordUtil.IDNameCaps(this.toString());
    }

    /**
     * gets the description of the ability
     * @param pMain game activity
     * @return retrieves the text of an ability
     */
    public String getDescription(EvoCreoMain pMain) {
        // The language key is the constant name plus "_des", so SWIM reads "SWIM_des" and renaming
        // a constant needs its text entry renamed too.
        String abilityDes = this.toString() + "_des";
        return pMain.mLanguageManager.getString(abilityDes);
    }
}
