/*
 * Orders move IDs so that the move with the higher getDamageBaseCalc estimate comes first, for the
 * attacker and defender fixed at construction. Each comparison recomputes both estimates, random
 * factors included.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.Equations.DamageEquation;

import java.util.Comparator;

public class SortMovesByDamage implements Comparator<EMove_ID> {
    private Creo mDefending;
    private Creo mAttacking;
    private EvoCreoMain mContext;

    public SortMovesByDamage(Creo pAttacking, Creo pDefending, EvoCreoMain pMain){
        mAttacking = pAttacking;
        mDefending = pDefending;
        mContext = pMain;
    }

    @Override
    public int compare(EMove_ID pMove1, EMove_ID pMove2) {
        // Move 2 is passed to Double.compare first, which makes the order descending.
        return Double.compare(DamageEquation.getDamageBaseCalc(pMove2,Moves.getBaseDamage(pMove2,mContext),mAttacking,mDefending,mContext),
                DamageEquation.getDamageBaseCalc(pMove1,Moves.getBaseDamage(pMove1,mContext),mAttacking,mDefending,mContext));
    }
}
