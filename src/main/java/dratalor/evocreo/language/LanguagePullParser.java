/*
 * Reads an already parsed libGDX XML tree. Each "string" child of the root contributes its name
 * attribute as key and its text as value. Texts whose key contains "Forbidden" also go into the
 * forbidden list. Every character of every text is gathered and, at the end of parse(),
 * deduplicated into getLetters. Call parse() before the getters; getLetters is null until then.
 */
package dratalor.evocreo.language;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.helpers.DefaultHandler;

public class LanguagePullParser extends DefaultHandler {
    private static final String DOCUMENT = "resources";
    private static final String ELEMENT_UNIT = "string";
    private static final String STRING_NAME = "name";
    private static final String FORBIDDEN = "Forbidden";
    private HashMap<String, String> mStrings;
    private String mID;
    private String mText;
    private StringBuilder mTextBuilder;
    private ArrayList<String> mForbidden;
    private XmlReader.Element mRoot;
    private StringBuilder mLetters;
    private String mLettersUsed;

    public LanguagePullParser(XmlReader.Element pRoot) {
        mStrings = new HashMap<String, String>();
        mForbidden = new ArrayList<String>();
        mLetters = new StringBuilder();
        mTextBuilder = new StringBuilder();
        mRoot = pRoot;
    }

    public HashMap<String, String> getItems() {
        return mStrings;
    }

    public String getLetters() {
        return mLettersUsed;
    }

    public ArrayList<String> getForbiddenWords() {
        return mForbidden;
    }

    public void parse() {
        // Only direct children named "string" are read; other elements are ignored.
        Array<XmlReader.Element> strings = mRoot.getChildrenByName(ELEMENT_UNIT);
        for (int i = 0; i < strings.size; i++) {
            parseString(strings.get(i));
        }
        mLettersUsed = EvoCreoMain.removeDuplicates(mLetters.toString());
    }

    private void parseString(XmlReader.Element pUnit) {
        // The one-argument getAttribute throws if "name" is missing, and the caller wraps that.
        // Text is stored untrimmed, and an element with no text stores null. A repeated name
        // overwrites the earlier entry.
        mID = pUnit.getAttribute(STRING_NAME);
        String text = pUnit.getText();

        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                mLetters.append(text.charAt(i));
            }
        }

        mStrings.put(mID, text);
        // The match is a case-sensitive substring test: "Forbidden_1" and "NameForbidden" both
        // qualify.
        if (mID.contains(FORBIDDEN)) {
            mForbidden.add(pUnit.getText());
        }
    }
}
