package dratalor.evocreo.items;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Equations.CaptureEquation;

import java.io.Serializable;

public class LinkItem extends Item implements Serializable {
	private static final long serialVersionUID = -4660575430835187865L;

	private LinkItemData mData;
	private float mCaptureChance;
	private Creo mCaptureCreo;
	
	private String mBonusElement;

	public LinkItem(EItem_ID pID, EvoCreoMain pMain) {
		super(pID, pMain);
		mData = pMain.getCaughtItemList(pID);
		mBonusElement = mData.getBonusElement().toString();
		// -1 marks the capture chance as not yet computed; see getCaptureChance.
		mCaptureChance = -1;
	}

	@Override
	public EItem_Type getItemType() {
		return EItem_Type.LINK;
	}

	/**
	 * Gets the unmodified base chance of this {@link dratalor.evocreo.enums.Items.EItem_ID}.
	 */
	public float getBaseChance() {
		// The stored whole-number chance is widened to float here.
		return mData.getBaseChance();
	}
	
	/**
	 * Gets the capture chance of an enemy Creo for this Item type.
	 * The value is computed on the first call for an opponent and cached until another opponent is
	 * given.
	 * @param pOpponentCreo
	 */
	public float getCaptureChance(Creo pOpponentCreo) {
		if (mCaptureChance < 0 || mCaptureCreo != pOpponentCreo) {
			mCaptureCreo = pOpponentCreo;
			mCaptureChance = CaptureEquation.getCaptureChance(pOpponentCreo, this, mContext);
		}

		return mCaptureChance;
	}

	/**
	 * Fetches the Bonus Chance for this {@link LinkItem} type against a set of elements.
	 * @param pElement
	 */
	public float getBonusChance(EElements[] pElement) {
		// pElement needs at least two entries; a match on either grants the bonus once, not twice.
		if (mData.getBonusElement().equals(pElement[0])
				|| mData.getBonusElement().equals(pElement[1])) {
			return mData.getBonusChance();
		}

		return 0;
	}
	
	/**
	 * Checks whether the given element name matches the bonus element.
	 * @param pElement
	 */
	public boolean isElementMatching(String pElement){
		if(pElement.contentEquals(mBonusElement)){
			return true;
		}
		
		return false;
	}

	@Override
	public int getCost() {
		// BARGAINER halves the price and the cast truncates, so 75 becomes 37.
		return (int) (mData.getCost() * ((mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BARGAINER)) ? .5f : 1) );
	}
	
	public LinkItemData.ECaptureType getCaptureType() {
		return mData.getCaptureType();
	}
}
