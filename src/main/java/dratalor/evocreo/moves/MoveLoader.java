/*
 * Reads the bundled move XML through libGDX internal files, runs MovePullParser over its root and
 * keeps the resulting array, indexed by move ID ordinal; any failure, including a bad enum name,
 * is rethrown wrapped in a SAXException.
 */
package dratalor.evocreo.moves;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.main.EvoCreoMain;

import org.xml.sax.SAXException;

/**
 * MoveLoader class loads the move with
 * MovePullParser
 *
 */

public class MoveLoader {
    private final static String ASSET_PATH = "data/MoveData.xml";

    private MoveData[] mMoveList;

    public MoveLoader(EvoCreoMain pContext) {
    }

    public MoveLoader loadMoves() throws SAXException {

        try {
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal(ASSET_PATH));
            MovePullParser parser = new MovePullParser(root);
            parser.parse();

            mMoveList = parser.getMoveList();
        } catch (Exception e) {
            throw new SAXException(e);
        }
        return this;
    }

    /**
     * Null until loadMoves succeeds.
     */
    public MoveData[] getMoveList() {
        return mMoveList;
    }

}
