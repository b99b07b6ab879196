/*
 * A standalone build tool run through main. It loads the English string files from local_assets
 * with the SAX loader and collects every key. It then writes the Java source LanguageResources,
 * with one String constant per key. Any load failure stops the tool before the output file is
 * opened.
 */
package dratalor.evocreo.language;

import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class LanguageResourceLoader {
	protected static final String TAG = "LanguageResourceLoader";
	protected static final String RESOURCE_NAME = "LanguageResources";
	private static final String PATH = "local_assets/XML/language/";

	public static void main(String[] arguments) throws Exception {
		// A List keeps duplicates, so a key present in two files yields two constants with the
		// same name. Within each file, keys come in HashMap iteration order, not file order.
		List<String> stringList = new ArrayList<String>();
		try {
			// A failure in any file is printed and stops the tool before the class is written.
			stringList.addAll(new LanguageLoader("GeneralStrings.xml").loadLanguage(
					SettingsMenuSprite.ELanguage.ENGLISH, PATH).getStringList().keySet());
			stringList.addAll(new LanguageLoader("InfoStrings.xml").loadLanguage(
					SettingsMenuSprite.ELanguage.ENGLISH, PATH).getStringList().keySet());
			stringList.addAll(new LanguageLoader("ItemStrings.xml").loadLanguage(
					SettingsMenuSprite.ELanguage.ENGLISH, PATH).getStringList().keySet());
			stringList.addAll(new LanguageLoader("CreoStrings.xml").loadLanguage(
					SettingsMenuSprite.ELanguage.ENGLISH, PATH).getStringList().keySet());
			stringList.addAll(new LanguageLoader("MoveStrings.xml").loadLanguage(
					SettingsMenuSprite.ELanguage.ENGLISH, PATH).getStringList().keySet());
			stringList.addAll(new LanguageLoader("NPCTextStrings.xml").loadLanguage(
					SettingsMenuSprite.ELanguage.ENGLISH, PATH).getStringList().keySet());
			stringList.addAll(new LanguageLoader("SceneStrings.xml").loadLanguage(
					SettingsMenuSprite.ELanguage.ENGLISH, PATH).getStringList().keySet());
		} catch (Exception e) {
			e.printStackTrace(System.out);
			throw e;
		}
		
		// The path is relative to the working directory, so the tool must run from the project
		// root; the file is overwritten on each run.
		PrintStream out = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/language/LanguageResources.java"));
		
		out.println("package dratalor.evocreo.language;");
		out.println("");
		out.println("public class LanguageResources {");
		out.println("");
		
		for (String resource : stringList) {
			// Hyphens become underscores so the key can serve as an identifier: "menu-title" gives
			// menu_title = "menu-title". The value keeps the original key for lookups, and no
			// other characters are changed.
			String name = (resource.replace('-', '_'));
			out.println("    public static final String " + name + " = \"" + resource + "\";");
		}
		
		out.println("");
		out.println("}");
		
		out.close();
	}
}
