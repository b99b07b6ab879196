/*
 * Orders creo by name using String.compareTo, which is case-sensitive, so uppercase initials sort
 * before lowercase ones; a null creo compares equal.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.CreoBase;

import java.io.Serializable;
import java.util.Comparator;

public class SortCreoByName implements Comparator<CreoBase>, Serializable {
    private static final long serialVersionUID = -2156934191937845175L;

    @Override
    public int compare(CreoBase pCreo1, CreoBase pCreo2) {
        if (pCreo1 != null && pCreo2 != null) {
            return pCreo1.getName().compareTo(pCreo2.getName());
        } else {
            return 0;
        }
    }

}
