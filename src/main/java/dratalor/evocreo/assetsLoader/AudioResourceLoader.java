/*
 * Standalone generator that scans local_assets/mfx and its subfolders for ogg, wav and mp3 files
 * and writes AudioResources.java with one String constant per file. main gathers the three lists
 * and writes the class header. It then prints the ogg, wav and mp3 constants in that order and
 * closes the class and the stream. Paths are relative, so it runs from the project root.
 */
package dratalor.evocreo.assetsLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class AudioResourceLoader {
	protected static final String TAG = AudioResourceLoader.class.getSimpleName();
	protected static final String RESOURCE_NAME = "AudioResources";
	
	/**
	 * Start Audio Resource Traversal
	 * 
	 * @param arguments
	 * @throws Exception
	 */
	public static void main(final String[] arguments) throws Exception {
		final List<File> oggFiles = new ArrayList<>();
		final List<File> wavFiles = new ArrayList<>();
		final List<File> mp3Files = new ArrayList<>();
		// Opening the stream creates or truncates the target file before any scanning, so the file
		// is rewritten on every run.
		final PrintStream out = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/audioResources/" + RESOURCE_NAME + ".java"));
		
		listFiles(oggFiles, new File("local_assets/mfx/"), "ogg");
		listFiles(wavFiles, new File("local_assets/mfx/"), "wav");
		listFiles(mp3Files, new File("local_assets/mfx/"), "mp3");
		
		out.println("package dratalor.evocreo.assetsLoader.audioResources;");
		out.println("");
		out.println("public class " + RESOURCE_NAME + " {");
		out.println("");
		
		printFiles(oggFiles, out);
		printFiles(wavFiles, out);
		printFiles(mp3Files, out);
		
		out.println("");
		out.println("}");
		
		out.close();
	}
	
	private static void printFiles(List<File> pFile, PrintStream pOut)
	{
	      for (File resource : pFile){

	          // Example: "Battle-Theme (2).ogg" becomes "BATTLE_THEME__2 ", with a trailing space
	          // from the closing parenthesis, and its value is "Battle-Theme (2)".
	          // lastIndexOf('.') always finds the extension dot, because listFiles only keeps
	          // names ending in one.
	          String name = resource.getName().toUpperCase();
	          name = name.substring(0, name.lastIndexOf('.'));
	          name = name.replace('-', '_');
	          name = name.replace(' ', '_');
	          name = name.replace('(', '_');
	          name = name.replace(')', ' ');

	          String filename = resource.getName();
	          filename = filename.substring(0, filename.lastIndexOf('.'));
	          
	          // Names that parse as an int, such as "12", get no constant, since a Java field name
	          // cannot start with a digit.
	          if (isInteger(name) == false) {
	              pOut.println("    public static final String " + name + " = \"" + filename + "\";");
	          }
	      }	
	}
	
	/**
	 * Walks directories depth first and keeps each file whose path ends in the dot and the
	 * extension, compared case-sensitively. A missing root folder adds nothing.
	 */
	private static void listFiles(List<File> files, File folder, String extension) {
		if (folder.isDirectory()) {
			for (File f : folder.listFiles()) {
				listFiles(files, f, extension);
			}
		} else if (folder.toString().endsWith("." + extension)) {
			files.add(folder);
		}
	}
	
	private static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
		} catch(NumberFormatException e) {
			return false;
		}
		
		return true;
	}
}
