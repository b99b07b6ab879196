/*
 * A scene2d Group whose constructor sets its position and then its size from the four arguments.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GuideRectangle extends Group {
    public GuideRectangle (float pX, float pY, float pWidth, float pHeight) {
        setPosition(pX, pY);
        setSize(pWidth, pHeight);
    }
}
