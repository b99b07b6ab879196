/*
 * Loads the general item table by parsing an internal XML asset into a libGDX element tree and
 * letting GeneralPullParser turn its units into an array of GeneralItemData.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;

import org.xml.sax.SAXException;

public class GeneralItemLoader {

    private static final String ASSET_PATH = "data/GeneralItemData.xml";
    private GeneralItemData[] mItemList;

    /**
     * Any failure, from a missing file to a bad attribute, is rethrown wrapped in SAXException.
     * Returning this lets a caller chain getItemList, which stays null until a call succeeds.
     */
    public GeneralItemLoader loadItems() throws SAXException {
        try {
            XmlReader xmlReader = new XmlReader();
            XmlReader.Element root = xmlReader.parse(Gdx.files.internal(ASSET_PATH));
            GeneralPullParser GeneralHandler = new GeneralPullParser(root);
            GeneralHandler.parse();
            mItemList = GeneralHandler.getItems();
            return this;
        } catch (Exception e) {
            throw new SAXException(e);
        }
    }

    public GeneralItemData[] getItemList(){
        return mItemList;
    }
}
