/*
 * main opens all 31 output streams first and maps each stream to its folder name. For each map
 * entry it then scans local_assets/gfx/<folder>/ recursively for PNGs, writes the class, and
 * closes that stream. The static files list is scratch space shared by every pass and cleared
 * before each scan. Paths are relative, so it must run from the project root.
 */
package dratalor.evocreo.assetsLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Build-time generator that writes one ...ImageResources class per scene folder under
 * local_assets/gfx. Each class gets a constant per PNG plus a singleton accessor.
 */
public class ImageResourceLoader {
    protected static final String TAG = ImageResourceLoader.class.getSimpleName();
    protected static final String RESOURCE_NAME = "ImageResources";
    
    /**
     * Each name is both the folder scanned under local_assets/gfx and the prefix of the generated
     * class and file. For example, "BattleAnim" yields class BattleAnimImageResources in
     * BattleAnimImageResources.java. Each name must therefore match its folder exactly and form a
     * valid Java identifier.
     */
    private static final String BATTLE_ANIM = "BattleAnim";
    private static final String BATTLE_BACK = "BattleBackground";
    private static final String BATTLE_ELITE_BACK = "BattleEliteBackgrounds";
    private static final String BATTLE_MOVE_ICON = "BattleMoveIcons";
    private static final String BATTLE_SCENE = "BattleScene";
    private static final String BOON_ANIM = "BoonAnim";
    private static final String BOON = "Boons";
    private static final String COND = "Conditions";
    private static final String COND_ANIM = "ConditionsAnim";
    private static final String CREO_INFO = "CreoInfoScene";
    private static final String PLAYER_INFO = "PlayerInfoScene";
    private static final String CREO_SCENE = "CreoScene";
    private static final String CREO_WORLD = "CreoWorld";
    private static final String EFFECT_ANIM = "EffectsAnim";
    private static final String HELP = "HelpScene";
    private static final String ITEM = "Item";
    private static final String ITEM_SCENE = "ItemScene";
    private static final String MAIN_MENU = "MainMenu";
    private static final String MAIN_MENU_MISC = "MainMenuMisc";
    private static final String CREOPEDIA = "CreoPedia";
    private static final String CREOPORTAL = "CreoPortal";
    private static final String GENERAL = "General";
    private static final String KEYBOARD = "Keyboard";
    private static final String MAP = "Map";
    private static final String TUTORIAL = "Tutorial";
    private static final String VENDOR = "VendorScene";
    private static final String MULTI = "MultiplayerScene";
    private static final String NPC_BATTLE = "NPCBattle";
    private static final String NPC_WORLD = "NPCWorld";
    private static final String UTIL = "Util";
    private static final String WORLD = "World";
    
    /**
     * Scratch list that listFiles fills for one folder at a time. main replaces it at the start,
     * clears it before each scan and clears it again at the end.
     */
    private static ArrayList<File> files;
    
    /**
     * Creates different Resource files for different scenes
     * 
     * @param arguments
     * @throws Exception
     */
    public static void main(final String[] arguments) throws Exception {
        files = new ArrayList<File>();
        // Keys are the streams and values the folder names. PrintStream keeps Object identity
        // equality, so each opened stream is its own key. Adding a folder takes three steps: a
        // constant, a stream opened here and a put below.
        final HashMap<PrintStream, String> streams = new HashMap<PrintStream, String>();
        // Opening a FileOutputStream creates or truncates its file, so all 31 targets are emptied
        // before any is written. If one fails to open, main throws and the ones already opened
        // stay empty.
        final PrintStream battleAnimOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + BATTLE_ANIM + RESOURCE_NAME + ".java"));
        final PrintStream battleBackOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + BATTLE_BACK + RESOURCE_NAME + ".java"));
        final PrintStream battleEliteBackOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + BATTLE_ELITE_BACK + RESOURCE_NAME + ".java"));
        final PrintStream battleMoveIconOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + BATTLE_MOVE_ICON + RESOURCE_NAME + ".java"));
        final PrintStream battleSceneOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + BATTLE_SCENE + RESOURCE_NAME + ".java"));
        final PrintStream boonAnimOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + BOON_ANIM + RESOURCE_NAME + ".java"));
        final PrintStream boonsOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + BOON + RESOURCE_NAME + ".java"));
        final PrintStream conditionOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + COND + RESOURCE_NAME + ".java"));
        final PrintStream condAnimOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + COND_ANIM + RESOURCE_NAME + ".java"));
        final PrintStream creoInfoOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + CREO_INFO + RESOURCE_NAME + ".java"));
        final PrintStream playerInfoOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + PLAYER_INFO + RESOURCE_NAME + ".java"));
        final PrintStream creoSceneOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + CREO_SCENE + RESOURCE_NAME + ".java"));
        final PrintStream creoWorldOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + CREO_WORLD + RESOURCE_NAME + ".java"));
        final PrintStream effectsAnimOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + EFFECT_ANIM + RESOURCE_NAME + ".java"));
        final PrintStream HelpOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + HELP + RESOURCE_NAME + ".java"));
        final PrintStream ItemOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + ITEM + RESOURCE_NAME + ".java"));
        final PrintStream ItemSceneOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + ITEM_SCENE + RESOURCE_NAME + ".java"));
        final PrintStream MainMenuOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + MAIN_MENU + RESOURCE_NAME + ".java"));
        final PrintStream MainMenuMiscOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + MAIN_MENU_MISC + RESOURCE_NAME + ".java"));
        final PrintStream CreoPediaOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + CREOPEDIA + RESOURCE_NAME + ".java"));
        final PrintStream CreoportalOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + CREOPORTAL + RESOURCE_NAME + ".java"));
        final PrintStream GeneralOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + GENERAL + RESOURCE_NAME + ".java"));
        final PrintStream KeyboardOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + KEYBOARD + RESOURCE_NAME + ".java"));
        final PrintStream MapOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + MAP + RESOURCE_NAME + ".java"));
        final PrintStream TutorialOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + TUTORIAL + RESOURCE_NAME + ".java"));
        final PrintStream VendorOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + VENDOR + RESOURCE_NAME + ".java"));
        final PrintStream MultiplayerOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + MULTI + RESOURCE_NAME + ".java"));
        final PrintStream NPCBattleOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + NPC_BATTLE + RESOURCE_NAME + ".java"));
        final PrintStream NPCWorldOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + NPC_WORLD + RESOURCE_NAME + ".java"));
        final PrintStream UtilOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + UTIL + RESOURCE_NAME + ".java"));
        final PrintStream WorldOut = new PrintStream(new FileOutputStream("src/main/java/dratalor/evocreo/assetsLoader/imageResources/" + WORLD + RESOURCE_NAME + ".java"));
        
        // A stream opened above but left out of this map gets no content, since only map keys are
        // written and closed.
        streams.put(battleAnimOut, BATTLE_ANIM);
        streams.put(battleBackOut, BATTLE_BACK);
        streams.put(battleEliteBackOut, BATTLE_ELITE_BACK);
        streams.put(battleMoveIconOut, BATTLE_MOVE_ICON);
        streams.put(battleSceneOut, BATTLE_SCENE);
        streams.put(boonAnimOut, BOON_ANIM);
        streams.put(boonsOut, BOON);
        streams.put(conditionOut, COND);
        streams.put(condAnimOut, COND_ANIM);
        streams.put(creoInfoOut, CREO_INFO);
        streams.put(playerInfoOut, PLAYER_INFO);
        streams.put(creoSceneOut, CREO_SCENE);
        streams.put(creoWorldOut, CREO_WORLD);
        streams.put(effectsAnimOut, EFFECT_ANIM);
        streams.put(HelpOut, HELP);
        streams.put(ItemOut, ITEM);
        streams.put(ItemSceneOut, ITEM_SCENE);
        streams.put(MainMenuOut, MAIN_MENU);
        streams.put(MainMenuMiscOut, MAIN_MENU_MISC);
        streams.put(CreoPediaOut, CREOPEDIA);
        streams.put(CreoportalOut, CREOPORTAL);
        streams.put(GeneralOut, GENERAL);
        streams.put(KeyboardOut, KEYBOARD);
        streams.put(MapOut, MAP );
        streams.put(TutorialOut, TUTORIAL);
        streams.put(VendorOut, VENDOR);
        streams.put(MultiplayerOut, MULTI );
        streams.put(NPCBattleOut, NPC_BATTLE);
        streams.put(NPCWorldOut, NPC_WORLD);
        streams.put(UtilOut, UTIL);
        streams.put(WorldOut, WORLD);
        
        // HashMap gives no defined order over these keys, so the classes are produced in an
        // unspecified order. Each file is written start to finish before the next one begins.
        for (final PrintStream iStream : streams.keySet()) {
            iStream.println("package dratalor.evocreo.assetsLoader.imageResources;");
            iStream.println("");
            // The class name, folder plus RESOURCE_NAME, must equal the name of the file opened
            // for this stream, or the generated source will not compile.
            iStream.println("public class " + streams.get(iStream) + RESOURCE_NAME + " {");
            iStream.println("");
            // Clearing here keeps the previous folder's PNGs out of this class.
            files.clear();
            // If the folder does not exist, nothing is added and the class gets only the singleton
            // members.
            listFiles(files, new File("local_assets/gfx/" + streams.get(iStream) + "/"), "png");
            for (final File resource : files) {
                // Only the file name is used, not its subfolder, so same-named PNGs in two
                // subfolders of one scene folder map to the same constant name. Example: "btn-play
                // (1).png" gives "BTN_PLAY__1 ", whose trailing space is just whitespace before
                // the '=' in the output.
                String name = resource.getName().toUpperCase();
                name = name.substring(0, name.lastIndexOf('.'));
                name = name.replace('-', '_');
                name = name.replace(' ', '_');
                name = name.replace('(', '_');
                name = name.replace(')', ' ');
                
                String filename = resource.getName();
                // The value keeps the original case and characters, so "btn-play (1).png" stores
                // "btn-play (1)". lastIndexOf('.') always finds a dot here, since every listed
                // file ends in ".png".
                filename = filename.substring(0, filename.lastIndexOf('.'));
                // A purely numeric name such as "3" cannot be a Java field name, so that PNG gets
                // no constant.
                if (isInteger(name) == false) {
                    iStream.println("    public static final String " + name + " = \"" + filename + "\";");
                }
            }
            iStream.println("");
            // INSTANCE is built when the generated class is first initialised, and getInstance
            // returns that same object every time.
            iStream.println("    private static " + streams.get(iStream) + RESOURCE_NAME + " INSTANCE = new " + streams.get(iStream) + RESOURCE_NAME + "();");
            iStream.println("");
            iStream.println("    public static " + streams.get(iStream) + RESOURCE_NAME + " getInstance(){");
            iStream.println("          return INSTANCE;");
            iStream.println("    }");
            iStream.println("");
            iStream.println("}");
            // Closing flushes and releases this file before the loop moves on to the next stream.
            iStream.close();
        }
        // Leaves the static list and the map empty once every file is written.
        files.clear();
        streams.clear();
    }
    
    /**
     * Loop to locate list of files in subdirectories
     * 
     * @param files
     * @param folder
     * @param extension
     */
    private static void listFiles(final List<File> files, final File folder, final String extension) {
        // Recurses depth first through subdirectories. A non-directory is kept only if its whole
        // path ends in "." plus the extension, compared case-sensitively, so "icon.PNG" is skipped
        // when looking for "png". Order within a folder follows File.listFiles, which the JDK does
        // not sort.
        if (folder.isDirectory()) {
            for (final File f : folder.listFiles()) {
                listFiles(files, f, extension);
            }
        } else if (folder.toString().endsWith("." + extension)) {
            files.add(folder);
        }
    }
    
    /**
     * Checks if file string is an integer or not
     * 
     * @param s - File String
     * @return true or false
     */
    private static boolean isInteger(final String s) {
        try {
            // Returns true only when parseInt accepts the whole string as a base-10 int. So "42"
            // and "-7" pass, while "4A" and "99999999999" (beyond int range) fail.
            Integer.parseInt(s);
        } catch (final NumberFormatException e) {
            return false;
        }
        return true;
    }
}
