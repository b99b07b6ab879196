/*
 * Enumerates multiplayer abilities, giving each an icon and a localised description.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;

public enum EMultiplayerAbility {
    NONE,
    TEST,;

    public TextureRegion getTextureRegion (EvoCreoMain pMain) {
        // Every constant gets the AGILITY move icon; the ability itself plays no part in the
        // choice.
        return pMain.mAssetManager.mIconAssets.getMoveIconTexture(EMove_ID.AGILITY.toString());
    }

    public CharSequence getDescription(EvoCreoMain pMain) {
        // The key is the constant name plus "_multi_des", so TEST looks up "TEST_multi_des". A
        // missing string is reported as an exception, and the BUG_TEXT string is returned instead.
        String ability_ID = toString() + "_multi_des";
        try {
            if (pMain.mLanguageManager.getString(ability_ID) == null) {
                throw new NullPointerException("Ability Description cannot be Null! ");
            }
            return pMain.mLanguageManager.getString(ability_ID);
        } catch (Exception e) {
            pMain.mFacade.sendExceptionMessage("EMultiplayerAbility", ability_ID, e);
            e.printStackTrace();
        }
        return pMain.mLanguageManager.getString("BUG_TEXT");
    }
}
