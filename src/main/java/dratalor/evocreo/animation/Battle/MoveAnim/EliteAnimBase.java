/*
 * Extends the base move animation by routing both the player and the non-player paths into one
 * shared private method, so the attacker's side does not change what runs. delete only releases
 * what the base class holds.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class EliteAnimBase extends BattleAnimationBase {
    protected static final String TAG = EliteAnimBase.class.getSimpleName();

    public EliteAnimBase(CreoBattleSprite pAttackingBattleSprite , CreoBattleSprite pOpponentBattleSprite , MoveData pMoveData , EvoCreoMain pMain){
        super(pAttackingBattleSprite, pOpponentBattleSprite, pMoveData, pMain);

    }

    public void delete() {
        super.delete();
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {

    }
}
