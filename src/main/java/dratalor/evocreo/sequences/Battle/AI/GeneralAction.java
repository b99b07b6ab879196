/*
 * Holds one battle participant's chosen action: the action type, the move, the acting creo and
 * whether the player controls it. Subclasses fill these in and override getNonAttackTimeLineItem,
 * setMove(EvoCreoMain) and getNextCreo. The base versions of those three return null, do nothing
 * and return the stored creo.
 */
package dratalor.evocreo.sequences.Battle.AI;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;

import java.io.Serializable;

public class GeneralAction implements Serializable {

	private static final long serialVersionUID = -6177006821666078360L;
	
	private EActionType mActionType;
	private EMove_ID mMove;
	protected Creo mCreo;
	/**
	 * The constructor sets this false; UserAction's constructor sets it true and passes it to
	 * SwitchCreoItem.
	 */
	protected boolean mIsInControl;
	
	
	public GeneralAction(Creo pCreo)
	{
		this.mCreo = pCreo;
		mIsInControl = false;
	}
	
	public EActionType getActionType() {
		return mActionType;
	}

	public void setActionType(EActionType mActionType) {
		this.mActionType = mActionType;
	}
	
	public boolean isInControl() {
		return mIsInControl;
	}

	public void setIsInControl(boolean pIsInControl) {
		this.mIsInControl = pIsInControl;
	}

	public TimeLineItem getNonAttackTimeLineItem (TimeLineHandler pPhaseSequence , EvoCreoMain pMain){
		return null;
	}

	public EMove_ID getMove() {
		return mMove;
	}

	public void setMove(EMove_ID pMove) {
		this.mMove = pMove;
	}
	public void setMove(EvoCreoMain pMain) {
	}

	public Creo getNextCreo() { return this.mCreo;}
	
	public Creo getCreo(){
		return mCreo;
	}

}
