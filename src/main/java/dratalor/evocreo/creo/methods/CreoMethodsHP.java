/*
 * Sets and restores a Creo's current HP, clearing its boons and conditions when it is set to zero
 * or below.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;

public class CreoMethodsHP {

    protected static final String TAG = "CreoMethodsHP";

    public static void setCurrentHP(Creo pCreo, int pHP) {
        // pHP is clamped into 0..mTotalHP, while the zero test below reads the unclamped input, so
        // any value at or below 0 clears boons and conditions.
        if (pHP <= pCreo.mTotalHP && pHP >= 0) {
            pCreo.mCurrentHP = pHP;
        } else if (pHP < 0) {
            pCreo.mCurrentHP = 0;
        } else if (pHP > pCreo.mTotalHP){
        	pCreo.mCurrentHP = pCreo.mTotalHP;
        }
        if (pHP <= 0) {
            pCreo.mBoons.clear();
            pCreo.mConditions.clear();
        }
    }

    public static void fullRecover(Creo pCreo) {
        setCurrentHP(pCreo, pCreo.mTotalHP);
        pCreo.mBoons.clear();
        pCreo.mConditions.clear();
        pCreo.mEffects.clear();
    }

    /**
     * Unlike fullRecover, current HP is left unchanged.
     */
    public static void partialRecover(Creo pCreo) {
        pCreo.mBoons.clear();
        pCreo.mConditions.clear();
        pCreo.mEffects.clear();
    }
}
