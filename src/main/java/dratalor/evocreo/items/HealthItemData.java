/*
 * One parsed health item record: the flat HP restored, a fractional HP modifier, the condition
 * cured, the base cost and two boon slots, all set by the constructor.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Items.EItem_ID;

import java.io.Serializable;

public class HealthItemData implements Serializable {

	private static final long serialVersionUID = 5411815764660777889L;
	private final EItem_ID mItemID;
	private final int mHealth;
	/**
	 * A fraction of the target's total HP, added to mHealth by HealthItem.getHealAmount.
	 */
	private final float mModifier;
	private final EConditions mStatus;
	private final int mCost;
	private EBoons mBoon2;
	private EBoons mBoon1;


	public HealthItemData(EItem_ID pItemID, int pHealth, float pModifier, EConditions pStatus, int pCost, EBoons pBoon1, EBoons pBoon2){
		mItemID = pItemID;
		mHealth = pHealth;
		mModifier = pModifier;
		mStatus = pStatus;
		mCost = pCost;
		mBoon1 = pBoon1;
		mBoon2 = pBoon2;
	}

	public EItem_ID getItemID() {
		return mItemID;
	}

	public int getHealth() {
		return mHealth;
	}

	public float getModifier() {
		return mModifier;
	}

	public EConditions getStatus() {
		return mStatus;
	}

	/**
	 * Any number other than 1, such as 0 or 3, returns the second boon.
	 */
	public EBoons getBoon(int pBoonNumber){
		return (pBoonNumber == 1 ? mBoon1: mBoon2);
	}
	
	public int getCost() {
		return mCost;
	}
}
