/*
 * Reads each healthitemunit child of the root element into a HealthItemData and stores it in the
 * slot of its EItem_ID ordinal. The class extends DefaultHandler but overrides no SAX callback, so
 * parse is its only way to fill the array and must run before getItems. The m-prefixed item fields
 * hold per-unit scratch values.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader.Element;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Items.EItem_ID;

import org.xml.sax.helpers.DefaultHandler;

public class HealthPullParser extends DefaultHandler {
    private static final String ITEM = "healthitem";
    private static final String ITEM_UNIT = "healthitemunit";
    private static final String ITEM_ID = "id";
    private static final String HEALTH = "health";
    private static final String MODIFIER = "modifier";
    private static final String STATUS = "status";
    private static final String COST = "cost";
    private static final String BOON1 = "boon1";
    private static final String BOON2 = "boon2";

    private EItem_ID mItemID;
    private HealthItemData[] mItems;
    private int mHealth;
    private float mModifier;
    private EConditions mStatus;
    private int mCost;
    private EBoons mBoon1;
    private EBoons mBoon2;
    private Element mRoot;

    public HealthPullParser(Element pRoot) {
        // IDs with no unit keep a null slot, and a repeated ID keeps the last unit read.
        mItems = new HealthItemData[EItem_ID.values().length];
        mRoot = pRoot;
    }

    public void parse() {
        Array<Element> elements = mRoot.getChildrenByName(ITEM_UNIT);
        for (int i = 0; i < elements.size; i++) {
            Element unit = elements.get(i);
            parseItem(unit);
        }
    }

    /**
     * Only id is required. Health, modifier and cost default to 0, and status and both boons
     * default to NONE. A name that matches no enum constant makes valueOf throw.
     */
    private void parseItem(Element pUnit) {
        mItemID = EItem_ID.valueOf(pUnit.getAttribute(ITEM_ID));
        mHealth = pUnit.getIntAttribute(HEALTH, 0);
        mModifier = pUnit.getFloatAttribute(MODIFIER, 0f);
        mStatus = EConditions.valueOf(pUnit.getAttribute(STATUS, "NONE"));
        mCost = pUnit.getIntAttribute(COST,0);
        mBoon1 = EBoons.valueOf(pUnit.getAttribute(BOON1, "NONE"));
        mBoon2 = EBoons.valueOf(pUnit.getAttribute(BOON2, "NONE"));
        mItems[mItemID.ordinal()] = new HealthItemData(mItemID, mHealth, mModifier, mStatus, mCost, mBoon1, mBoon2);
    }

    public HealthItemData[] getItems() {
        return mItems;
    }
}
