/*
 * Remote-opponent action that keeps the base behaviour: it produces no timeline item, and
 * setMove(EvoCreoMain) does nothing, so the move stays unset until setMove(EMove_ID) is called.
 */
package dratalor.evocreo.sequences.Battle.AI;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;

public class MultiplayerOppAction extends GeneralAction {

	public MultiplayerOppAction(Creo pCreo) {
		super(pCreo);
	}

	@Override
	public TimeLineItem getNonAttackTimeLineItem(
			TimeLineHandler pPhaseSequence, EvoCreoMain pMain) {
		return super.getNonAttackTimeLineItem(pPhaseSequence, pMain);
	}

	@Override
	public void setMove(EvoCreoMain pMain) { }
}
