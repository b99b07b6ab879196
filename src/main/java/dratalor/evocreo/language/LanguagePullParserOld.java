/*
 * SAX handler for the same format: a "resources" root holding "string" elements. startElement
 * remembers the name attribute, characters accumulates text, and endElement stores the trimmed
 * text under that name. It also adds the text to the forbidden list when the key contains
 * "Forbidden". Any other tag aborts parsing with a SAXException.
 */
package dratalor.evocreo.language;

import dratalor.evocreo.util.SAXUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LanguagePullParserOld extends DefaultHandler {

	private static final String DOCUMENT = "resources";
	private static final String ELEMENT_UNIT = "string";
	private static final String STRING_NAME = "name";
	private static final String FORBIDDEN = "Forbidden";
	
	private HashMap<String, String> mStrings;
	private String mID;
	private String mText;
	private StringBuilder mTextBuilder;
	private ArrayList<String> mForbidden;

	public LanguagePullParserOld() {
		mStrings = new HashMap<String, String>();
		mForbidden = new ArrayList<String>();
		mTextBuilder = new StringBuilder();
	}	
	
	public HashMap<String, String> getItems() {
		return mStrings;
	}
	
	public ArrayList<String> getForbiddenWords() {
		return mForbidden;
	}
	
	@Override
	public void startElement(String pUri, String pLocalName, String pQualifiedName, Attributes pAttributes) throws SAXException {
		if (pQualifiedName.equals(DOCUMENT)) {
		} else if (pQualifiedName.equals(ELEMENT_UNIT)) {
			// The key is held in mID until the matching end tag stores the text.
			mID = SAXUtils.getAttributeOrThrow(pAttributes, STRING_NAME);
		} else {
			throw new SAXException("Unexpected start tag: '" + pQualifiedName + "'.");
		}
	}
	
	@Override
	public void characters(char ch[], int start, int length) 
    {
		// A parser may deliver one element's text in several chunks, so the pieces are appended
		// and joined at the end tag.
		mTextBuilder.append(ch, start, length);
    }
	
	 @Override
	 public void endElement(String pUri, String pLocalName, String pQualifiedName) throws SAXException{
		 // The builder is cleared only at end tags, so whitespace between elements ends up at the
		 // front of the next string's text; trimming below removes it.
		 mText = mTextBuilder.toString();
		 mTextBuilder.setLength(0);
		 
		 // The root's end tag only discards the whitespace gathered after the last string.
		 if (pQualifiedName.equals(DOCUMENT)) {
		 } else if (pQualifiedName.equals(ELEMENT_UNIT)) {
			 mStrings.put(mID, mText.trim());
			 if (mID.contains(FORBIDDEN)) {
				 mForbidden .add(mText.trim());
			 }
		 } else {
			 throw new SAXException("Unexpected end tag: '" + pQualifiedName + "'.");
		 }
	 }
	 
}
