/*
 * Holds all display strings for the language saved in settings. The constructor loads seven string
 * files through the libGDX loader into one map, and later files override duplicate keys. Forbidden
 * words come only from GeneralStrings. Lookups go through getString, which for some languages
 * returns the key itself. getString(key) strips underscores via WordUtil, getStringRaw returns the
 * text as stored, and a missing key yields the error text plus the key.
 */
package dratalor.evocreo.language;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class LanguagesManager {
	
	private static final String TEXT_ERROR = "No text available! Key: ";
    private static final String TAG = "LanguagesManager";

    public SettingsMenuSprite.ELanguage getLanguage() {
        return language;
    }

    public void setLanguage(SettingsMenuSprite.ELanguage pLanguage) {
        language = pLanguage;
    }

    /**
     * This field only steers the lookup switches; the map is loaded from the saved setting, and
     * setLanguage does not reload it.
     */
    private SettingsMenuSprite.ELanguage language = SettingsMenuSprite.ELanguage.ENGLISH;

    private HashMap<String, String> wordList;

    private ArrayList<String> forbiddenWordList;
    
    public LanguagesManager() {
    	wordList = new HashMap<String, String>();
      	// EvoCreoMain.context and its save manager must already exist when this is constructed.
      	SettingsMenuSprite.ELanguage lang = EvoCreoMain.context.mSaveManager.LANGUAGE_ENABLED;
        try {
        	
	    	LanguageLoader loader = new LanguageLoader("GeneralStrings.xml").loadLanguage(lang);
	        forbiddenWordList = loader.getForbiddenWords();
	        wordList.putAll(loader.getStringList());
	        String charList = loader.getCharList();
	        
	        loader = new LanguageLoader("InfoStrings.xml").loadLanguage(lang);
	        wordList.putAll(loader.getStringList());
	        charList += loader.getCharList();
	        
	        loader = new LanguageLoader("ItemStrings.xml").loadLanguage(lang);
	        wordList.putAll(loader.getStringList());
	        charList += loader.getCharList();
	        
	        loader = new LanguageLoader("CreoStrings.xml").loadLanguage(lang);
	        wordList.putAll(loader.getStringList());
	        charList += loader.getCharList();
	        
	        loader = new LanguageLoader("MoveStrings.xml").loadLanguage(lang);
	        wordList.putAll(loader.getStringList());
	        charList += loader.getCharList();
	        
	        loader = new LanguageLoader("NPCTextStrings.xml").loadLanguage(lang);
	        wordList.putAll(loader.getStringList());
	        charList += loader.getCharList();
	        
	        loader = new LanguageLoader("SceneStrings.xml").loadLanguage(lang);
	        wordList.putAll(loader.getStringList());
	        charList += loader.getCharList();

	        charList = EvoCreoMain.removeDuplicates(charList);
        } catch (Exception e) {
        	 e.printStackTrace(System.out);
        }
    }

    public ArrayList<String> getForbiddenList() {
        return forbiddenWordList;
    }

    /**
     * For French, German, Italian, Brazilian and any unlisted language, the key comes back
     * unchanged. Callers then see the key itself, never the error text.
     */
    public String getString(String key, SettingsMenuSprite.ELanguage pLanguage) {
        switch (pLanguage) {
            case ENGLISH:
            	return wordList.get(key);
            case SPANISH:
            	return wordList.get(key);
            case JAPANESE:
            case RUSSIAN:
            case INDONESIAN:
            case KOREAN:
            case CHINESE:
                return wordList.get(key);
            case FRENCH:
            case GERMAN:
            case ITALIAN:
            case BRAZILIAN:
            default:
                return key;
        }

    }

    public String getString(String key) {
        // Example: an English lookup of a missing key "Foo" returns "No text available! Key: Foo".
        if (getString(key, language) != null) {
        	return WordUtil.removeUnderScore(getString(key, language));
        }
        return TEXT_ERROR + key;
    }

    public String getStringRaw(String key) {
        if (getString(key, language) != null) {
            return getString(key, language);
        }
        return TEXT_ERROR + key;
    }

    public Locale getLocale() {
        // Every branch, including default, returns Locale.US.
        switch (language) {
            case ENGLISH:
                return Locale.US;
            case JAPANESE:
            case CHINESE:
            case RUSSIAN:
            case INDONESIAN:
            case KOREAN:
            case SPANISH:
            case FRENCH:
            case GERMAN:
            case ITALIAN:
            case BRAZILIAN:
            default:
                return Locale.US;
        }
    }
}
