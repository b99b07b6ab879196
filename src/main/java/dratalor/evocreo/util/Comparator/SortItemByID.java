/*
 * Orders item IDs alphabetically by their toString text, so the result depends only on the names
 * and not on enum declaration order.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.enums.Items.EItem_ID;

import java.io.Serializable;
import java.util.Comparator;

public class SortItemByID implements Comparator<EItem_ID>, Serializable {
    private static final long serialVersionUID = -1736360640290765635L;

    @Override
    public int compare(EItem_ID pItem1, EItem_ID pItem2) {
        return pItem1.toString().compareTo(pItem2.toString());
    }

}
