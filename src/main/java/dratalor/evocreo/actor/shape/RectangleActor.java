/*
 * Shows the shared "square" utility texture stretched to the given size and position, giving a
 * plain rectangle as an image actor.
 */
package dratalor.evocreo.actor.shape;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.main.EvoCreoMain;

public class RectangleActor extends VariableImage {

    protected static final String TAG = RectangleActor.class.getSimpleName();

    public RectangleActor(float pX, float pY, float pWidth,float pHeight, EvoCreoMain pMain) {
        super(pMain.mAssetManager.mUtilAssets.mUtilTexture.get("square"));
        setSize(pWidth, pHeight);
        setPosition(pX, pY);
    }

    public void onActivate() {

    }
}
