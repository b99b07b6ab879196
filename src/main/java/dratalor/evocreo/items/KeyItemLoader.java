/*
 * Parses the internal key item XML asset into an ID-indexed table kept for later lookup.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;

import org.xml.sax.SAXException;

public class KeyItemLoader {
    private static final String ASSET_PATH = "data/KeyItemData.xml";

    private KeyItemData[] mItemList;

    public KeyItemLoader loadItems() throws SAXException {
        try {
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal(ASSET_PATH));
            KeyPullParser parser = new KeyPullParser(root);
            parser.parse();
            mItemList = parser.getItems();
        } catch (Exception e) {
            throw new SAXException(e);
        }
        return this;
    }

    public KeyItemData[] getItemList() {
        return mItemList;
    }
}
