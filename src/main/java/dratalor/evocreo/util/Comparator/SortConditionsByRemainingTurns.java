/*
 * Orders condition buttons ascending by the turns the shared map holds for each button's
 * condition, so conditions closest to ending sort first; the map is read on every comparison, not
 * copied.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.menu.Button.Special.ConditionButton;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

public class SortConditionsByRemainingTurns implements Comparator<ConditionButton>, Serializable {
    private static final long serialVersionUID = 3228043366581481766L;
    protected static final String TAG = "SortByRemainingTurns";

    private HashMap<EConditions,Integer> mConditions;

    public SortConditionsByRemainingTurns(HashMap<EConditions,Integer> pConditions) {
        mConditions = pConditions;
    }

    @Override
    public int compare(ConditionButton pButton1, ConditionButton pButton2) {
        // A condition absent from the map unboxes null and throws.
        return mConditions.get(pButton1.getConditions()) - mConditions.get(pButton2.getConditions());
    }


}
