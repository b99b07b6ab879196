/*
 * Reads the creo data XML from the internal assets and keeps the species data and
 * previous-evolution arrays that the parser produces. Both getters return null until loadCreos
 * succeeds.
 */
package dratalor.evocreo.creo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;

import org.xml.sax.SAXException;

public class CreoLoader {
	private final static String ASSET_PATH = "data/CreoData.xml";
	private CreoData[] mCreoList;
	private ECreo_ID[] mPreviousEvoCreoList;

	/**
	 * The context argument is not stored.
	 */
	public CreoLoader (EvoCreoMain pContext){

	}
	/**
	 * Returns this so loading can be chained onto construction.
	 */
	public CreoLoader loadCreos() throws SAXException {
		try {
			final XmlReader xmlReader = new XmlReader();
			final XmlReader.Element gData = xmlReader.parse(Gdx.files.internal(ASSET_PATH));
			final CreoPullParser gCreoPullParser = new CreoPullParser(gData);
			gCreoPullParser.parse();
			mCreoList = gCreoPullParser.getCreo();
			mPreviousEvoCreoList = gCreoPullParser.getPreviousCreo();
		} catch (Exception e) {
			// Any failure, whether reading the file or parsing it, is rethrown wrapped in
			// SAXException, and the earlier lists stay unchanged.
			throw new SAXException(e);
		}
		return this;
	}

	public CreoData[] getCreoList(){
		return mCreoList;
	}

	public ECreo_ID[] getPreviousCreoList (){
		return mPreviousEvoCreoList;
	}

}
