/*
 * Orders creo by the natural ordering of their IDs; when either creo is null the pair is treated
 * as equal and no order is imposed.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.CreoBase;

import java.io.Serializable;
import java.util.Comparator;

public class SortCreoByID implements Comparator<CreoBase>, Serializable {
    private static final long serialVersionUID = 794503041939055423L;

    @Override
    public int compare(CreoBase pCreo1, CreoBase pCreo2) {
        if (pCreo1 != null && pCreo2 != null) {
            return pCreo1.getID().compareTo(pCreo2.getID());
        } else {
            return 0;
        }
    }

}
