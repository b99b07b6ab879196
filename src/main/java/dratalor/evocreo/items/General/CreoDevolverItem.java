/*
 * Reverts a Creo above level 5 to an earlier form. It follows the previous-evolution chain at most
 * two steps back and applies the earliest form it finds. didDevolve reports whether any previous
 * form existed.
 */
package dratalor.evocreo.items.General;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.main.EvoCreoMain;

public class CreoDevolverItem extends Item {
	private static final long serialVersionUID = 578480667931828597L;
	protected static final String TAG = "CreoDevolverItem";
	/**
	 * A Creo at or below this level is left unchanged, and didDevolve stays false.
	 */
	private static final int DEVOLVER_LEVEL = 5;
	private Creo mCreo;
	private boolean mDevolve;
	private String mCreoName;
	
	public CreoDevolverItem(EItem_ID pID, Creo pCreo, EvoCreoMain pMain) {
		super(pID, pMain);
		mCreo = pCreo;
		// The name is captured at construction, so getCreoName gives the name the Creo had before
		// doAction ran.
		mCreoName = mCreo.getName();
	}

	public Creo getCreo() {
		return mCreo;
	}
	
	public String getCreoName() {
		return mCreoName;
	}
	
	public boolean didDevolve() {
		return mDevolve;
	}

	@Override
	public void doAction() {
		if (mCreo.mCurrentLevel <= DEVOLVER_LEVEL) {
			return;
		}
		
		// Slot 1 holds the direct previous form and slot 0 the one before it. For a chain A→B→C,
		// devolving C fills slot 1 with B and slot 0 with A, so C becomes A.
		ECreo_ID[] previousCreo = new ECreo_ID[2];
		ECreo_ID temp = mContext.getPrevEvoList(mCreo.getID());
		if (temp != null) {
			mDevolve = true;
			previousCreo[1] = temp;
			
			temp = mContext.getPrevEvoList(temp);
			if (temp != null) {
				previousCreo[0] = temp;
			}
		}
		
		if (!mDevolve) return;
		
		if (previousCreo[0] != null) {
			CreoMethodsEvolution.applyEvolution(mCreo, previousCreo[0], mContext);
		} else if (previousCreo[1] != null) {
			CreoMethodsEvolution.applyEvolution(mCreo, previousCreo[1], mContext);
		}
	}
}
