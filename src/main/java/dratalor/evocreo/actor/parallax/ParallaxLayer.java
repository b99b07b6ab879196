/*
 * Scrolls one image endlessly by pairing it with a second copy drawn beside it. The layer slides
 * by one image width over a set time and then snaps back. At that moment the copy sits exactly
 * where the original started, so the loop looks continuous. The sign of the horizontal ratio picks
 * the direction, and its size is the duration of one pass in seconds.
 */
package dratalor.evocreo.actor.parallax;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.main.EvoCreoMain;

public class ParallaxLayer extends GroupImage {

    /**
     * Both ratios are used as action durations, so a larger magnitude scrolls more slowly.
     */
    float ratioX;
    float ratioY;
    private VariableImage mSecondImage;
    private boolean left;
    private Interpolation mInterpolation;

    public ParallaxLayer(TextureRegion pImage, float pRatioX, float pRatioY, Interpolation pInterpolation, EvoCreoMain pMain) {
        super(pImage, pMain);
        mSecondImage = new VariableImage(pImage);
        mInterpolation = pInterpolation;
        // A negative horizontal ratio means scrolling left, so the copy is placed to the right.
        // The offset of width minus one makes the two images overlap by one unit.
        left = pRatioX < 0;
        if (left) {
            mSecondImage.setX(getWidth() - 1);
        } else {
            mSecondImage.setX(-(getWidth() - 1));
        }
        addActor(mSecondImage);
        ratioX = pRatioX;
        ratioY = pRatioY;
    }

    public ParallaxLayer(TextureRegion pImage, float pRatioX, float pRatioY, EvoCreoMain pMain) {
        this(pImage, pRatioX, pRatioY, Interpolation.linear, pMain);
    }

    /**
     * Example with width 100, scale 1 and ratioX -4: the layer moves to x = -99 over 4 seconds,
     * which brings the copy at 99 to 0. It then jumps back to 0 and repeats.
     */
    protected void moveX() {
        if (left) {
            addAction(
                    Actions.forever(
                            Actions.sequence(
                                    Actions.moveTo(-(getWidth() * getScaleX() - 1), getY(), -ratioX, mInterpolation),
                                    Actions.moveTo(0, getY()))));
        } else {
            addAction(
                    Actions.forever(
                            Actions.sequence(
                                    Actions.moveTo(getWidth() * getScaleX() - 1, getY(), ratioX, mInterpolation),
                                    Actions.moveTo(0, getY()))));
        }
    }

    /**
     * The direction here also follows the sign of ratioX, and the copy is offset only
     * horizontally.
     */
    protected void moveY() {
        if (left) {
            addAction(
                    Actions.forever(
                            Actions.sequence(
                                    Actions.moveTo(getX(), -(getHeight() * getScaleY() - 1), -ratioY, mInterpolation),
                                    Actions.moveTo(getX(), 0))));
        } else {
            addAction(
                    Actions.forever(
                            Actions.sequence(
                                    Actions.moveTo(getX(), getHeight() * getScaleY() - 1, ratioY, mInterpolation),
                                    Actions.moveTo(getX(), 0))));
        }
    }

    /**
     * Keeps the copy in the same static state as the main image.
     */
    @Override
    public void setStatic(boolean pStatic) {
        super.setStatic(pStatic);
        mSecondImage.setStatic(pStatic);
    }

    /**
     * Both images get the new region so the pair stays identical. Scroll actions already running
     * keep the width that was read when moveX or moveY was called.
     */
    public void updateTexture(TextureRegion pImage) {
        mSecondImage.setDrawable(new TextureRegionDrawable(pImage));
        mImage.setDrawable(new TextureRegionDrawable(pImage));
    }
}
