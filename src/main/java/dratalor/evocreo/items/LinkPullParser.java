/*
 * Converts each caughtitemunit child of a parsed XML root into link item data, stored in an array
 * with a slot for every item ID, indexed by ordinal. The per-attribute fields only hold the
 * current unit's values between reading them and building its record.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;

import org.xml.sax.helpers.DefaultHandler;

public class LinkPullParser extends DefaultHandler {
	
	private static final String ITEM 			= "caughtitem";
	private static final String ITEM_UNIT 		= "caughtitemunit";
	private static final String ITEM_ID			= "id";
	private static final String BONUS_ELEMENT   = "bonuselement";
	private static final String BONUS_CHANCE    = "bonuschance";
	private static final String BASE_CHANCE		= "basechance";
	private static final String COST			= "cost";
	private static final String CAPTURE_TYPE	= "type";
	
	private EItem_ID mItemID;
	private int mBaseChance;
	private EElements mBonusElement;
	private int mBonusChance;
	private int mCost;
	private LinkItemData[] mCaughtItems;
	private LinkItemData.ECaptureType mCaptureType;
	private XmlReader.Element mRoot;

    public LinkPullParser(XmlReader.Element root) {
        mCaughtItems = new LinkItemData[EItem_ID.values().length];
        mRoot = root;
    }
        
    public LinkItemData[] getCaughtItems(){
    	return mCaughtItems;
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
		mItemID = EItem_ID.valueOf(pUnit.getAttribute(ITEM_ID));
		// Unlike the other attributes, basechance has no default, so a unit without it makes
		// libGDX throw.
		mBaseChance = pUnit.getIntAttribute(BASE_CHANCE);
		// A missing bonus element becomes NONE, which must be an EElements constant or valueOf
		// throws.
		String bonus = pUnit.getAttribute(BONUS_ELEMENT, "NONE");
		mBonusElement = EElements.valueOf(bonus);
		mBonusChance = pUnit.getIntAttribute(BONUS_CHANCE,0);
		mCost = pUnit.getIntAttribute(COST,0);
		// Capture type defaults to LINK; a given name must match an ECaptureType constant exactly,
		// case included.
		mCaptureType = LinkItemData.ECaptureType.valueOf(pUnit.getAttribute(CAPTURE_TYPE, "LINK"));
		// A repeated id replaces the earlier entry, and IDs with no unit keep a null slot.
		mCaughtItems[mItemID.ordinal()] = new LinkItemData(mItemID, mBaseChance, mBonusElement,
                mBonusChance, mCost, mCaptureType);
        }
 }
