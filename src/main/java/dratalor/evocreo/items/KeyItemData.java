/*
 * Immutable record pairing a key item ID with its base cost, built by the key item parser and read
 * by key items before any discount.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.Items.EItem_ID;

import java.io.Serializable;

public class KeyItemData implements Serializable {
	private static final long serialVersionUID = 6190165218460959654L;

	private final EItem_ID mItemID;
	private final int mCost;

	public KeyItemData(EItem_ID pItemID, int pCost) {
		mItemID = pItemID;
		mCost = pCost;
	}
	
	public EItem_ID getID() {
		return mItemID;
	}
	
	public int getCost() {
		return mCost;
	}
}
