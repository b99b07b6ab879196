/*
 * A general item whose element, move type and base cost come from the GeneralItemData record
 * EvoCreoMain returns for its ID. The BARGAINER ability halves the price, and items of type CREO
 * take their description from the matching ECreo_ID rather than the base lookup.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;

public class GeneralItem extends Item {

    private static final long serialVersionUID = 5521161655201301261L;
    private GeneralItemData mData;

    public GeneralItem(EItem_ID pID, EvoCreoMain pMain) {
        super(pID,pMain);
        mData = pMain.getGeneralItemList(pID);
    }

    @Override
    public EItem_Type getItemType() {
        return mItemID.mItemType;
    }

    public EElements getElement() {
        return mData.getElement();
    }

    public EMove_Type getMoveType() {
        return mData.getMoveType();
    }

    @Override
    public int getCost() {
        // A base cost of 25 with BARGAINER gives 12.5, and the int cast truncates it to 12.
        // Without BARGAINER the base cost is returned unchanged.
        return (int)((mData.getCost())*(mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BARGAINER) ? 0.5f : 1f));
    }

    @Override
    public String getItemDescription() {
        if (getItemType().equals(EItem_Type.CREO)) {
            // ECreo_ID.valueOf needs a constant with exactly the item ID's name, or it throws
            // IllegalArgumentException.
            return ECreo_ID.valueOf(mItemID.toString()).getDescription(mContext);
        }
        return super.getItemDescription();
    }
}
