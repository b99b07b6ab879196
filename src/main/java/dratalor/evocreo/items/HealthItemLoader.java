/*
 * Loads the health item table from an internal XML asset into an array indexed by EItem_ID
 * ordinal, using HealthPullParser on the libGDX element tree.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import org.xml.sax.SAXException;

public class HealthItemLoader {

    private static final String ASSET_PATH = "data/HealthItemData.xml";
    private HealthItemData[] mItemList;

    /**
     * All exceptions, including parse errors, come back wrapped in SAXException. getItemList
     * returns null until a call succeeds.
     */
    public HealthItemLoader loadItems() throws SAXException {
        try {
            XmlReader xmlReader = new XmlReader();
            Element root = xmlReader.parse(Gdx.files.internal(ASSET_PATH));
            HealthPullParser HealthHandler = new HealthPullParser(root);
            HealthHandler.parse();
            mItemList = HealthHandler.getItems();
            return this;
        } catch (Exception e) {
            throw new SAXException(e);
        }
    }

    public HealthItemData[] getItemList() {
        return mItemList;
    }

}
