/*
 * Turns generalitemunit elements into GeneralItemData records, stored in an array indexed by
 * EItem_ID ordinal so an ID maps straight to its slot. Two entry points fill the same array: parse
 * walks the element tree given to the constructor, and startElement reads the same attributes when
 * the class is driven as a SAX handler. The m-prefixed item fields are scratch values overwritten
 * for each unit. getItems returns the array itself.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader.Element;

import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.util.SAXUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GeneralPullParser extends DefaultHandler {

    @SuppressWarnings("unused")
	private static final String TAG = "GeneralPullParser";
    private static final String ITEM = "generalitem";
    private static final String ITEM_UNIT = "generalitemunit";
    private static final String ITEM_ID = "id";
    private static final String ITEM_ELEMENT = "element";
    private static final String ITEM_MOVE_TYPE = "moveType";
    private static final String COST = "cost";

    private EItem_ID mItemID;
    private GeneralItemData[] mItems;
    private EElements mItemElement;
    private int mCost;
    private EMove_Type mMoveType;

    private Element mRoot;

    public GeneralPullParser(Element pRoot) {
        // There is one slot per EItem_ID constant. IDs with no unit stay null, and a later unit
        // with a repeated ID overwrites the earlier one.
        mItems = new GeneralItemData[EItem_ID.values().length];
        mRoot = pRoot;
    }

    public GeneralItemData[] getItems()
    {
        return mItems;
    }

    public void parse(){
        // Only direct children of the root with this name are read; children with any other name
        // are ignored.
        Array<Element> elements = mRoot.getChildrenByName(ITEM_UNIT);
        for(int i = 0; i < elements.size; i++)
        {
            Element unit = elements.get(i);
            parseItem(unit);
        }
    }

    /**
     * The id attribute and an integer cost are required. The element defaults to NONE and the move
     * type to null when absent, and a name that matches no enum constant makes valueOf throw.
     */
    private void parseItem(Element pUnit){
        //item
        mItemID = EItem_ID.valueOf(pUnit.getAttribute(ITEM_ID));
        //element
        mItemElement = EElements.valueOf(pUnit.getAttribute(ITEM_ELEMENT,"NONE"));
        //cost
        mCost = pUnit.getIntAttribute(COST);

        String temp = pUnit.getAttribute(ITEM_MOVE_TYPE,null);

        if(temp!=null) {
            mMoveType = EMove_Type.valueOf(temp);
        }else{
            mMoveType = null;
        }

        //setItem
        mItems[mItemID.ordinal()] = new GeneralItemData(mItemID, mItemElement, mMoveType, mCost);
    }

    @Override
    public void startElement(String pUri, String pLocalName, String pQualifiedName, Attributes pAttributes) throws SAXException{
        // The root generalitem tag carries no data and is accepted as is. Each unit tag is parsed
        // the same way as in parseItem, and any other tag name stops parsing with a SAXException.
        if(pQualifiedName.equals(ITEM)){

        }
        else if(pQualifiedName.equals(ITEM_UNIT)){
            //item
            mItemID = EItem_ID.valueOf(SAXUtils.getAttributeOrThrow(pAttributes, ITEM_ID));
            //element
            mItemElement = EElements.valueOf(SAXUtils.getAttribute(pAttributes, ITEM_ELEMENT,"NONE"));
            //cost
            mCost = SAXUtils.getIntAttributeOrThrow(pAttributes, COST);

            String temp = SAXUtils.getAttribute(pAttributes,ITEM_MOVE_TYPE,null);

            if(temp!=null) {
                mMoveType = EMove_Type.valueOf(temp);
            }else{
                mMoveType = null;
            }

            //setItem
            mItems[mItemID.ordinal()] = new GeneralItemData(mItemID, mItemElement, mMoveType, mCost);
        }
        else{
            throw new SAXException("Unexpected end tag: '" + pQualifiedName + "'.");
        }
    }
}
