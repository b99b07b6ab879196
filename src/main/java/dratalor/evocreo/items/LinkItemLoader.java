/*
 * Parses the internal link item XML asset into an ID-indexed table of capture data, returning
 * itself so a call can chain into getItemList.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;

import org.xml.sax.SAXException;

public class LinkItemLoader {
    private static final String ASSET_PATH = "data/LinkItemData.xml";
    
    private LinkItemData[] mItemList;
    
    public LinkItemLoader loadItems() throws SAXException {
        try {
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal(ASSET_PATH));
            LinkPullParser parser = new LinkPullParser(root);
            parser.parse();
            mItemList = parser.getCaughtItems();
        } catch (Exception e) {
            throw new SAXException(e);
        }
        return this;
    }
    
    public LinkItemData[] getItemList() {
        return mItemList;
    }
}
