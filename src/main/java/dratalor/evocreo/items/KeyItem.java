/*
 * Key item backed by the key item table entry for its ID; it reports the KEY type, is never for
 * sale, and halves its listed cost under the BARGAINER ability.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;

import java.io.Serializable;

public class KeyItem extends Item implements Serializable {
	private static final long serialVersionUID = 5802864660349407795L;

	private KeyItemData mData;

	public KeyItem(EItem_ID pID, EvoCreoMain pMain) {
		super(pID, pMain);
		mData = pMain.getKeyItemList(pID);
	}

	@Override
	public EItem_Type getItemType() {
		return EItem_Type.KEY;
	}

	@Override
	public int getCost() {
		// The cast truncates, so a listed cost of 101 with BARGAINER gives 50.
		return (int) (mData.getCost() * ((mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BARGAINER)) ? .5f : 1) );
	}

	@Override
	public boolean isForSale() {
		return false;
	}
}
