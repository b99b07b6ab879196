/*
 * Turns each keyitemunit child of a parsed XML root into key item data, stored in an array with
 * one slot per item ID, indexed by ordinal.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.Items.EItem_ID;

import org.xml.sax.helpers.DefaultHandler;

public class KeyPullParser extends DefaultHandler {

	private static final String ITEM  = "keyitem";
	private static final String ITEM_UNIT   = "keyitemunit";
	private static final String ITEM_ID     = "id";
	private static final String COST        = "cost";

	private EItem_ID mItemID;
	private int mCost;
	private KeyItemData[] mItems;
	private XmlReader.Element mRoot;

	public KeyPullParser(XmlReader.Element pRoot) {
		mItems = new KeyItemData[EItem_ID.values().length];
		mRoot = pRoot;
	}

	public KeyItemData[] getItems() {
		return mItems;
	}

	public void parse() {
		Array<XmlReader.Element> elements = mRoot.getChildrenByName(ITEM_UNIT);			

		for (int i = 0; i < elements.size; i++) {
			XmlReader.Element unit = elements.get(i);
			parseItem(unit);
		}
	}

	@SuppressWarnings("Duplicates")
    private void parseItem(XmlReader.Element pUnit){
		// An id that names no item ID makes valueOf throw; a missing cost reads as 0.
		mItemID = EItem_ID.valueOf(pUnit.getAttribute(ITEM_ID));
		mCost = pUnit.getIntAttribute(COST,0);
		// Slots for IDs without a unit stay null, and a repeated id overwrites the earlier entry.
		mItems[mItemID.ordinal()] = new KeyItemData(mItemID, mCost);
	}
}
