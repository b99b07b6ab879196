/*
 * Builds a Creo that is raised to MAX_LEVEL and fully healed, either straight from a species ID or
 * from an existing Creo. The copying constructors create the object, then level it up one step at
 * a time and restore its HP.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;

public class VirtualCreo extends Creo {

    private static final long serialVersionUID = -5580863103729201006L;
    protected static final String TAG = "VirtualCreo";

    public VirtualCreo(ECreo_ID pCreo_ID, EvoCreoMain pMain) {
        // Starts at MAX_LEVEL directly, so no levelling loop is needed.
        super(pCreo_ID, MAX_LEVEL, 5, true, pMain);
    }

    public VirtualCreo(Creo pCreo, EvoCreoMain pMain) {
        super(pCreo, pMain);
        levelToOneHundred(pMain);
    }

    /**
     * Rebuilds from the source's ID, level and key with the given rank, then copies the alternate
     * colour, which that constructor does not take.
     */
    public VirtualCreo(Creo pCreo, boolean pIgnorePreviousEvo, int pRank, EvoCreoMain pMain) {
        super(pCreo.getID(), pCreo.mCurrentLevel, pRank, pCreo.mIsPlayer, pIgnorePreviousEvo, pCreo.getKey(), pMain);
        this.mAltColor = pCreo.mAltColor;
        levelToOneHundred(pMain);
    }

    public void levelToOneHundred(EvoCreoMain pMain) {
        // The call count is fixed before the loop, so it does not depend on what LevelUp does to
        // mCurrentLevel; from level 37 this makes 63 calls, and at 100 or above none run.
        int levels = MAX_LEVEL - mCurrentLevel;
        for (int i = 0; i < levels; i++) {
            CreoMethodsExperience.LevelUp(this, true, pMain);
        }
        // Runs even when no level was gained.
        CreoMethodsHP.fullRecover(this);
    }
}
