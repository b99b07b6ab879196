/*
 * Orders boon buttons ascending by the turn count stored for each button's boon, so boons with
 * fewer remaining turns come first; the map is shared by reference.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.menu.Button.Special.BoonButton;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

public class SortBoonsByRemainingTurns  implements Comparator<BoonButton>, Serializable {
    private static final long serialVersionUID = 3228043366581481766L;
    protected static final String TAG = SortBoonsByRemainingTurns.class.getSimpleName();

    private HashMap<EBoons,Integer> mBoons;

    public SortBoonsByRemainingTurns(HashMap<EBoons,Integer> pBoons) {
        mBoons = pBoons;
    }

    @Override
    public int compare(BoonButton pButton1, BoonButton pButton2) {
        // Both boons must be keys in the map; a missing key unboxes null and throws.
        return mBoons.get(pButton1.getBoons()) - mBoons.get(pButton2.getBoons());
    }

}
