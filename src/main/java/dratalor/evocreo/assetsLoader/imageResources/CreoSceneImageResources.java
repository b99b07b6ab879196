/*
 * Names the creo scene's boxes and indicator, and the parts of its storage view.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * Keys for the creo scene images. Values keep their own spacing and case.
 */
public class CreoSceneImageResources {

    /**
     * Made at class initialization; every field is static, so it holds no state.
     */
    private static CreoSceneImageResources INSTANCE = new CreoSceneImageResources();

    public static final String CREO_SCENE_OPTION_BOX = "Creo Scene option box";
    public static final String CREO_SCENE_TEXT_BOX = "Creo Scene Text Box";
    public static final String CREO_INDICATOR = "Creo indicator";
    /**
     * The storage values share the creo_storage_ prefix; HP is upper case and xp lower case in the
     * values.
     */
    public static final String CREO_STORAGE_BACKGROUND = "creo_storage_background";
    public static final String CREO_STORAGE_HOLDER = "creo_storage_holder";
    public static final String CREO_STORAGE_HP = "creo_storage_HP";
    public static final String CREO_STORAGE_XP = "creo_storage_xp";

    /**
     * Returns the single instance.
     */
    public static CreoSceneImageResources getInstance() {
        return INSTANCE;
    }
}
