/*
 * Places the shared "shadowCircle" utility texture as an image stretched to the given size at the
 * given position.
 */
package dratalor.evocreo.actor.shape;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.main.EvoCreoMain;

public class ShadowActor extends Image {

    protected static final String TAG = ShadowActor.class.getSimpleName();

    public ShadowActor(float pX, float pY, float pWidth,float pHeight, EvoCreoMain pMain) {
        super(pMain.mAssetManager.mUtilAssets.mUtilTexture.get("shadowCircle"));
        setSize(pWidth, pHeight);
        setPosition(pX, pY);
    }
}
