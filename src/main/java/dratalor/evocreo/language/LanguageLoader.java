/*
 * Loads one language's string XML file into a key-to-text map and a list of forbidden words. The
 * language picks a folder code, and the file path is built as base + code + file name. One
 * overload reads an internal libGDX file with LanguagePullParser, which also collects the
 * characters used. The other reads a filesystem path with the SAX-based LanguagePullParserOld,
 * which leaves the character list unset. Both overloads wrap any failure in a SAXException and
 * return this, so getters can be chained.
 */
package dratalor.evocreo.language;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class LanguageLoader {
    private static final String PATH = "XML/language/";
    protected static final String TAG = "LanguageLoader";
    private HashMap<String, String> mStringList;
    private String mFilePath;
    private ArrayList<String> mForbiddenList;
    private String mCharList;

    public LanguageLoader(String pFilePath) {
        mFilePath = pFilePath;
    }

    /**
     * ENGLISH with "GeneralStrings.xml" opens XML/language/EN/GeneralStrings.xml from the internal
     * files.
     */
    public LanguageLoader loadLanguage(SettingsMenuSprite.ELanguage pLanguage) throws SAXException {
        String languageExtention = languageExtension(pLanguage);

        FileHandle handle = Gdx.files.internal(PATH + languageExtention + mFilePath);

        XmlReader reader;
        XmlReader.Element rootElement;
        try {
            reader = new XmlReader();
            rootElement = reader.parse(handle);
            LanguagePullParser parser = new LanguagePullParser(rootElement);
            parser.parse();
            mStringList = parser.getItems();
            mForbiddenList = parser.getForbiddenWords();
            mCharList = parser.getLetters();
        } catch (Exception pE) {
            throw new SAXException(pE);
        }
        return this;
    }

    /**
     * pPath replaces the fixed base: "local_assets/XML/language/" + "EN/" + the file name.
     * mCharList is never set here, so on a fresh loader getCharList returns null.
     */
    public LanguageLoader loadLanguage(SettingsMenuSprite.ELanguage pLanguage, String pPath) throws SAXException {
        String languageExtention = languageExtension(pLanguage);
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();

            LanguagePullParserOld lParser = new LanguagePullParserOld();
            // The concatenated string is passed to the parser as the document's system ID.
            sp.parse(pPath + languageExtention + mFilePath, lParser);
            mStringList = lParser.getItems();
            mForbiddenList = lParser.getForbiddenWords();

        } catch (Exception pE) {
            throw new SAXException(pE);
        }
        return this;
    }

    public HashMap<String, String> getStringList() {
        return mStringList;
    }

    public ArrayList<String> getForbiddenWords() {
        return mForbiddenList;
    }

    public String getCharList() {
        return mCharList;
    }

    private String languageExtension(SettingsMenuSprite.ELanguage pLanguage) {
        switch (pLanguage) {
            case ENGLISH:
                return "EN/";
            case JAPANESE:
                return "JP/";
            case SPANISH:
                return "ES/";
            case BRAZILIAN:
                return "BR/";
            case FRENCH:
                return "FR/";
            case ITALIAN:
                return "IT/";
            case GERMAN:
                return "DE/";
            case CHINESE:
                return "ZH/";
            case RUSSIAN:
                return "RU/";
            case INDONESIAN:
                return "ID/";
            case KOREAN:
                return "KO/";
        }
        // Reached only for a language without a case above; the file is then looked up directly
        // under the base path.
        return "";
    }
}
