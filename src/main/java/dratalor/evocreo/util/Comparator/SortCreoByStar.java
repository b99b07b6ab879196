/*
 * Orders creo by rank, highest first, and treats a null on either side as equal.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.Creo;

import java.io.Serializable;
import java.util.Comparator;

public class SortCreoByStar implements Comparator<Creo>, Serializable {
    private static final long serialVersionUID = -4526785656970708466L;

    @Override
    public int compare(Creo pCreo1, Creo pCreo2) {
        if (pCreo1 != null && pCreo2 != null) {
            // The operands are reversed to get descending order: rank 3 against rank 1 gives -2,
            // which puts the rank 3 creo ahead.
            return pCreo2.getRank() - pCreo1.getRank();
        } else {
            return 0;
        }
    }

}
