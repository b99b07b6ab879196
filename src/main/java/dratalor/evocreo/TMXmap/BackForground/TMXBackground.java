package dratalor.evocreo.TMXmap.BackForground;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Base of the actors drawn behind a map. TMXMap draws the background itself each frame, pinned to
 * the camera's bottom-left corner.
 */
public abstract class TMXBackground extends Group {

    /**
     * True for a background that follows the world camera.
     */
    protected boolean mChase;
}
