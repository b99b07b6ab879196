/*
 * Orders actors by z-index, highest first, and pushes null actors to the end.
 */
package dratalor.evocreo.util.Comparator;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.Serializable;
import java.util.Comparator;

public class SortOverworldByZIndex implements Comparator<Actor>, Serializable {
    private static final long serialVersionUID = 794503041939055423L;

    @Override
    public int compare(Actor pActor1, Actor pActor2) {
        // A null first actor returns 1 even when the second actor is also null.
        if (pActor1 == null) {
            return 1;
        }
        if (pActor2 == null) {
            return -1;
        }
        return pActor2.getZIndex() - pActor1.getZIndex();
    }
}
