/*
 * Base class for items. It derives the display name and the localized description from the item
 * ID, and it supplies defaults that subclasses override: zero cost, type NONE, always for sale,
 * and a doAction that does nothing.
 */
package dratalor.evocreo.items;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.io.Serializable;

public class Item implements Serializable {
    private static final long serialVersionUID = 5062875073440250894L;
    protected String mItemName;
    protected String mItemType;
    protected String mDescription;
    protected String mItemFile;
    protected EItem_ID mItemID;
    protected EvoCreoMain mContext;

    /**
     * Item class
     */
    public Item(EItem_ID pID, EvoCreoMain pMain) {
        mContext = pMain;
        mItemName = WordUtil.IDNameCaps(pID.toString());
        mItemID = pID;
        // The description key is another IDNameCaps form of the ID, looked up through the language
        // manager.
        mDescription = pMain.mLanguageManager.getString(WordUtil.IDNameCaps(pID.toString(),false,false));
    }

    /**
     * Sets only the context. Name, ID and description stay null unless a subclass assigns them.
     */
    public Item(EvoCreoMain pMain) {
        mContext = pMain;
    }

    /**
     * returns ID
     */
    public EItem_ID getItemID() {
        return mItemID;
    }

    /**
     * returns item name
     */
    public String getName() {
        return mItemName;
    }

    public String getItemDescription() {
        return mDescription;
    }

    /**
     * returns cost of item
     */
    public int getCost() {
        return 0;
    }


    /**
     * return if item is for sale
     */
    public boolean isForSale() {
        return true;
    }

    public EItem_Type getItemType() {
        return EItem_Type.NONE;
    }

    public void doAction() {
        //for overriding
    }
}
