/*
 * Snaps every position set through setPosition, setX or setY by passing the value and the
 * reciprocal of Nearest.CameraPixel(mCamera) to RoundTo.RoundToNearest. The factor is recomputed
 * on each call, so it follows the camera's current state, and size is not rounded.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.graphics.OrthographicCamera;

import dratalor.evocreo.main.EvoCreoMain;

public class GuideRectangleNearest extends GuideRectangle {
    private EvoCreoMain mContext;
    private OrthographicCamera mCamera;

    public GuideRectangleNearest (float pX, float pY, float pWidth, float pHeight, OrthographicCamera pCamera, EvoCreoMain pMain) {
        super(pX, pY, pWidth, pHeight);
        mContext = pMain;
        mCamera = pCamera;
    }

    @Override
    public void setPosition(float pX, float pY) {
        float factor = 1.0f / Nearest.CameraPixel(mCamera);
        super.setPosition(RoundTo.RoundToNearest(pX, factor), RoundTo.RoundToNearest(pY, factor));
    }

    @Override
    public void setX(float pX) {
        float factor = 1.0f / Nearest.CameraPixel(mCamera);
        super.setX(RoundTo.RoundToNearest(pX, factor));
    }

    @Override
    public void setY(float pY) {
        float factor = 1.0f / Nearest.CameraPixel(mCamera);
        super.setY(RoundTo.RoundToNearest(pY, factor));
    }
}
