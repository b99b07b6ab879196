/*
 * Orders creo ascending by current level, so a level 5 creo against a level 12 one gives -7 and
 * sorts first; a null on either side compares equal.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.Creo;

import java.io.Serializable;
import java.util.Comparator;

public class SortCreoByLevel implements Comparator<Creo>, Serializable {
    private static final long serialVersionUID = 5578699488834727762L;

    @Override
    public int compare(Creo pCreo1, Creo pCreo2) {
        if (pCreo1 != null && pCreo2 != null) {
            return pCreo1.mCurrentLevel - pCreo2.mCurrentLevel;
        } else {
            return 0;
        }
    }

}
