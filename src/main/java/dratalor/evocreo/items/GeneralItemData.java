/*
 * Immutable record of one general item as read from the item XML: its ID, element, optional move
 * type and base cost, each set once by the constructor and only read back through getters.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;

import java.io.Serializable;

public class GeneralItemData implements Serializable{

	private static final long serialVersionUID = 7049738865306051005L;
    private final EItem_ID mItemID;
    private final EElements mElement;
    private final int mCost;
    private final EMove_Type mMoveType;

    /**
     * The argument order differs from the field order: the move type comes before the cost.
     */
    public GeneralItemData(EItem_ID pItemID,  EElements pElement, EMove_Type pMoveType, int pCost){
        mItemID = pItemID;
    	mElement = pElement;
        mCost = pCost;
        mMoveType = pMoveType;
    }

    public EItem_ID getItemID() {
        return mItemID;
    }

    public EElements getElement() {
        return mElement;
    }

    public int getCost() {
        return mCost;
    }

    public EMove_Type getMoveType(){
        return mMoveType;
    }
}
