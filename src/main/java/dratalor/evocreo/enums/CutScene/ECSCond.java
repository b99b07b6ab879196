/*
 * Checks cutscene conditions against the save data. ROUH_SUMMON_ITEMS holds only when ROUH_LINK is
 * among the saved key items, and any other value is false.
 */
package dratalor.evocreo.enums.CutScene;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;

public enum ECSCond {
    ROUH_SUMMON_ITEMS,


    ;

    public boolean isSatisfied(EvoCreoMain pMain){
        switch (this) {
            case ROUH_SUMMON_ITEMS:
                for (EItem_ID iItem : pMain.mSaveManager.KEY_ITEMS.keySet()) {
                    if (iItem.equals(EItem_ID.ROUH_LINK)) {
                        return true;
                    }
                }
                return false;
        }
        return false;
    }
}
