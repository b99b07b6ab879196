package dratalor.evocreo.actor;

/**
 * A scene or window whose touch input boxes turn off while they move, and whose textures can be
 * reloaded.
 */
public interface IBoxStage {

    void disableTouch();

    void enableTouch();

    void updateTextures();
}
