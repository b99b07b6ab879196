/*
 * Strengthens a Creo's bias toward this item's element and move type, using a fixed step of 20.
 * The two checks are independent, so one item can raise both biases, either one, or neither.
 */
package dratalor.evocreo.items.General;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.main.EvoCreoMain;

public class BiasItem extends GeneralItem {
	private static final long serialVersionUID = 1613474397229286712L;
	protected static final String TAG = "BiasItems";
	/**
	 * The same step is used for both the element update and the move-type update.
	 */
	private static final int INCREASE_AMOUNT = 20;
	private Creo mCreo;
	
	public BiasItem(EItem_ID pID, Creo pCreo, EvoCreoMain pMain) {
		super(pID, pMain);
		mCreo = pCreo;
	}
	
	public Creo getCreo() {
		return mCreo;
	}
	
	@Override
	public void doAction() {
		// NONE marks an item with no element; only the move-type update can then apply.
		if (!getElement().equals(EElements.NONE)){
			CreoMethodsEffects.updateElementBias(mCreo, getElement(), INCREASE_AMOUNT);
		}
		if (getMoveType() != null) {
			CreoMethodsEffects.updateMoveTypeBias(mCreo, getMoveType(), INCREASE_AMOUNT);
		}
	}
}
