/*
 * Decides whether a Creo can evolve, by level or by element, and which species it becomes, using
 * the species evolution maps. applyEvolution then switches the Creo to the new ID, renames it
 * unless the player named it, and records the species in the save manager. getEvolutionCreo throws
 * when it finds no target, so callers should check the matching canEvolve method first.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class CreoMethodsEvolution {
    protected static final String TAG = "CreoMethodsEvolution";

    public static boolean canEvolveByLevel(CreoBase pCreo, int pLevel, EvoCreoMain pMain) {
        // Only the first key in the map's iteration order is compared; with first key 16, level 15
        // gives false and 16 gives true. An empty map gives false.
        List<Integer> lLevel = new ArrayList<>(pCreo.getCreoData(pMain).getEvolution().keySet());
        pMain.mFacade.logMessage(TAG, "Creo: " + pCreo.getID() + " level: " + pLevel);
        if ((lLevel.size() > 0) && (pLevel >= lLevel.get(0))) {

            pMain.mFacade.logMessage(TAG,"evolve level: " + lLevel.get(0));

            return true;
        }
        return false;
    }

    public static boolean canEvolveByElement(CreoBase pCreo, EElements pElement, EvoCreoMain pMain) {
        List<EElements> lElement = new ArrayList<>(pCreo.getCreoData(pMain).getEvolutionElement().keySet());
        if (lElement.contains(pElement)) {

                return true;


        }
        return false;
    }

    public static ECreo_ID getEvolutionCreo(Creo pCreo, Creo.EEvolution_Type pType, EvoCreoMain pMain) {
        ECreo_ID lCreoID = null;
        switch (pType) {
            case LEVEL:
                // first evolution level already reached
                for (Integer iLevel : pCreo.getEvolutionByLevel(pMain).keySet()) {
                    // Takes the first key in iteration order at or below the current level; with
                    // keys 16 and 36 at level 40, the result depends on which key is iterated
                    // first.
                    if (iLevel <= pCreo.mCurrentLevel) {
                        lCreoID = pCreo.getEvolutionByLevel(pMain).get(iLevel);
                        break;
                    }
                }
                break;
            case ELEMENT:
                // Only the single highest-bias element is looked up; if it has no entry the result
                // stays null.
                EElements element = pCreo.getHighestElementBias(pMain);
                lCreoID = pCreo.getEvolutionByElement(pMain).get(element);
                break;
        }
        if (lCreoID == null) {
            pMain.mFacade.logMessage(TAG, "TYPE: " + pType + " CREO: " + pCreo.getID() + " LEVEL: " + pCreo.mCurrentLevel +
                    " ELE: " + pCreo.getHighestElementBias(pMain));
            // Throws Error, not Exception, so handlers that catch only Exception let it through.
            throw new Error("The mon ID is null!");
        }
        return lCreoID;
    }

    public static void applyEvolution(Creo pCreo, ECreo_ID pEvo, EvoCreoMain pMain) {
        // The ID is set first so that getID below records the new species.
        pCreo.setCreoID(pEvo);
        if (!pCreo.getNameChanged()) {
            // The new name is formatted from the enum constant's name.
            pCreo.setName(WordUtil.IDNameCaps(pEvo.toString()));
        }
        pMain.mSaveManager.addCreoData(pCreo.getID(), true);
    }
}
