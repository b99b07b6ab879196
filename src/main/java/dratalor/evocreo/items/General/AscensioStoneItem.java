/*
 * Raises its Creo by exactly one level. It first adds the experience still missing for the next
 * level to the Creo's gain at the current level, then passes the same Creo to the level-up
 * routine.
 */
package dratalor.evocreo.items.General;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.main.EvoCreoMain;

public class AscensioStoneItem extends GeneralItem {
	private static final long serialVersionUID = 1613474397229286712L;
	protected static final String TAG = "AscencioStoneItem";
	private Creo mCreo;
	
	public AscensioStoneItem(EItem_ID pID, Creo pCreo, EvoCreoMain pMain) {
		super(pID, pMain);
		mCreo = pCreo;
	}
	
	public Creo getCreo() {
		return mCreo;
	}
	
	@Override
	public void doAction() {
		// The missing amount is read from the Creo's current level, so it is computed and added
		// before LevelUp is called.
		mCreo.mEXPGainedFromCurrentLevel += CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext);
		CreoMethodsExperience.LevelUp(mCreo, mContext);
	}
}
