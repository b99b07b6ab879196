/*
 * Immutable record of one link item's capture settings as read from XML: base chance, a bonus
 * element with its extra chance, cost and capture type, keyed by item ID.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;

import java.io.Serializable;

public class LinkItemData implements Serializable {
    private static final long serialVersionUID = -1804586623062798612L;
    private final EItem_ID mItemID;
    /**
     * Whole-number chance, widened to float by link items.
     */
    private final int mBaseChance;
    /**
     * Set to NONE by the parser when the XML omits it; link items grant the bonus chance only when
     * this equals one of a Creo's first two elements.
     */
    private final EElements mBonusElement;
    private final int mBonusChance;
    private final int mCost;
    private final ECaptureType mCaptureType;

    /**
     * The kind of capture performed with a link item.
     */
    public enum ECaptureType {
    	LINK,
    	PORT,
    	FLUX
    }
    
    public LinkItemData(EItem_ID pItemID, int pBaseChance, EElements pBonusElement,
                int pBonusChance, int pCost, ECaptureType pType) {
        mItemID = pItemID;
        mBaseChance = pBaseChance;
        mBonusElement = pBonusElement;
        mBonusChance = pBonusChance;
        mCost = pCost;
        mCaptureType = pType;
    }
    
    public EItem_ID getItemID() {
        return mItemID;
    }
    
    public int getBaseChance() {
        return mBaseChance;
    }
    
    public EElements getBonusElement() {
        return mBonusElement;
    }
    
    public int getBonusChance() {
        return mBonusChance;
    }
    
    public int getCost() {
        return mCost;
    }
    
    public ECaptureType getCaptureType() {
    	return mCaptureType;
    }
}
