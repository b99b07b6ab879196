/*
 * Maps a door label string to the animated door image and the open and close sounds for that kind
 * of door. Each static method first resolves the label with valueOf, so the label must match a
 * constant name exactly. An unknown label throws IllegalArgumentException and a null one throws
 * NullPointerException. Images come from the world tiled-texture map, keyed by a door-specific
 * string. Sounds come from the world sound array, indexed by EWorldSound ordinals.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.audio.Sound;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * Constant names double as door labels, so renaming a constant breaks any label text that refers
 * to it.
 */
public enum EDoorType {

    EVOCO,
    SCHOOL,
    RESIDENTIAL,
    BUSINESS,
    SKY_SCRAPPER,
    SHADOW_HIVE,

    LAB,

    FARM_RIGHT,
    FARM_LEFT,

    ARENA_PLANTAE,
    ARENA_CARBON,
    ARENA_ELECTRON,
    ARENA_HYDRO,
    ARENA_MANTLE,
    ARENA_ATMOS,
    ARENA_COLISEUM,

    ;


    /**
     * Builds a new AnimatedImage on each call from the texture keyed "DoorAnim <name>". The key
     * spellings must match the asset keys exactly: for example, SKY_SCRAPPER maps to "DoorAnim
     * SkyScrapper" and FARM_LEFT to "DoorAnim Farm Left".
     */
    public static AnimatedImage getAnimatedDoor(String pDoorLabel, EvoCreoMain pMain){
        EDoorType door = EDoorType.valueOf(pDoorLabel);

        switch (door){
            case EVOCO:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim EvoCo"));
            case SCHOOL:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim School"));
            case SHADOW_HIVE:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim ShadowHive"));
            case BUSINESS:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Business"));
            case LAB:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Lab"));
            case RESIDENTIAL:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Residential"));
            case SKY_SCRAPPER:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim SkyScrapper"));

            case FARM_LEFT:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Farm Left"));
            case FARM_RIGHT:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Farm Right"));

            case ARENA_PLANTAE:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Plantae"));
            case ARENA_CARBON:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Carbon"));
            case ARENA_ELECTRON:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Electron"));
            case ARENA_HYDRO:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Hydro"));
            case ARENA_MANTLE:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Mantle"));
            case ARENA_ATMOS:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Atmos"));
            case ARENA_COLISEUM:
                return new AnimatedImage(pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Coliseum"));

            // Every constant has its own case, so this null is reached only by a constant added
            // without one, and the caller would then receive no image.
            default:
                return null;
        }
    }

    /**
     * Only RESIDENTIAL doors use the DOOR_OPEN sound; every other type falls through to the
     * sliding-door sound.
     */
    public static Sound getDoorOpenSFX(String pDoorLabel, EvoCreoMain pMain){

        EDoorType door = EDoorType.valueOf(pDoorLabel);

        switch (door){
            case RESIDENTIAL:
                // The sound array is indexed by EWorldSound ordinal, so its order must follow that
                // enum's declaration order.
                return pMain.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.DOOR_OPEN.ordinal()];
            default:
                return pMain.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.DOOR_SLIDE_OPEN.ordinal()];
        }
    }

    /**
     * Mirrors getDoorOpenSFX: RESIDENTIAL gets DOOR_CLOSE and all others get DOOR_SLIDE_CLOSE, so
     * the two methods should stay paired when a door type changes its sound.
     */
    public static Sound getDoorCloseSFX(String pDoorLabel, EvoCreoMain pMain){

        EDoorType door = EDoorType.valueOf(pDoorLabel);

        switch (door){
            case RESIDENTIAL:
                return pMain.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.DOOR_CLOSE.ordinal()];
            default:
                return pMain.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.DOOR_SLIDE_CLOSE.ordinal()];
        }
    }
}
