/*
 * A colored bar drawn as an image and scaled along one axis to show a fraction of its full length.
 * Vertical bars scale in Y and horizontal bars scale in X. The origin is the bottom-left corner,
 * so the bar grows and shrinks from that corner. setBarLength animates the length and reports
 * start and finish to a listener, while setBarScale and getBarScale set and read the same axis
 * directly.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * DisplayBar
 *
 * This actor is used as color bars in the game. The bar can have any length up to
 * the width of the image.
 */
public class DisplayBar extends Image {
    protected static final String TAG = DisplayBar.class.getSimpleName();
    protected EvoCreoMain mContext;
    public boolean mVertical;
    private static final int INCREMENT = 10;
    private boolean mInvert;
    private float mWidth;
    private float mHeight;

    public DisplayBar(float pX, float pY, float pInitialBarScale, TextureRegion pTexture, boolean pVertical, boolean pInvert, EvoCreoMain pMain){
        super(new TextureRegionDrawable(pTexture));
        this.setPosition(pX, pY);
        this.mVertical = pVertical;
        this.mInvert = pInvert;
        this.mContext = pMain;
        this.mWidth = this.getWidth();
        this.mHeight = this.getHeight();

        // Values above 1 are cut to 1, so the bar never starts longer than its texture.
        if(pInitialBarScale > 1f) {
            pInitialBarScale = 1f;
        }

        if(this.mVertical) {
            this.setScaleY(pInitialBarScale);
        }
        else{
            this.setScaleX(pInitialBarScale);
        }
        // Scaling is measured from the bottom-left corner, so the bar's far end moves while its
        // base stays put.
        this.setOrigin(0,0);
        this.invalidate();
    }

    public DisplayBar(float pX, float pY, TextureRegion pTexture, boolean pVertical, boolean pInvert, EvoCreoMain pMain){
        this(pX, pY, 1f, pTexture, pVertical, pInvert, pMain);
    }

    public DisplayBar(float pX, float pY, TextureRegion pTexture, boolean pVertical, EvoCreoMain pMain){
        this(pX, pY, 1f, pTexture, pVertical, false, pMain);
    }

    public void draw(Batch batch, float parentAlpha){
        super.draw(batch, parentAlpha);
    }

    @Override
    public void setScale(float scale) {
        super.setScale(scale);
    }

    /**
     * The target is clamped to 0..1 and animated over pDuration seconds; for a horizontal bar a
     * target of 0.4 becomes scaleTo(0.4, 1).
     */
    public void setBarLength(float pBarFinalScale, float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener){
        if(pBarFinalScale < 0f){
            pBarFinalScale = 0f;
        } else if (pBarFinalScale >= 1f){
            pBarFinalScale = 1f;
        }

        if(pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        // The cross axis is reset to 1 so that only the length axis changes during the animation.
        if(this.mVertical){
            this.setScaleX(1f);
        } else {
            this.setScaleY(1f);
        }
        // onFinish is called from the action sequence after the scale animation ends, so it fires
        // only once the bar reaches its target.
        this.addAction(Actions.sequence(Actions.scaleTo((this.mVertical) ? (1f) : (pBarFinalScale), (this.mVertical)?(pBarFinalScale):(1f), pDuration), Actions.run(new Runnable() {
            @Override
            public void run() {
                if(pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        })));
    }

    /**
     * Sets the length axis at once, with no clamping and no listener calls.
     */
    public void setBarScale(float pBarScale){
        if(mVertical) {
            this.setScaleY(pBarScale);
        }
        else{
            this.setScaleX(pBarScale);
        }
    }

    public float getBarScale(){
        if(mVertical) {
            return this.getScaleY();
        }
        else{
            return this.getScaleX();
        }
    }

    public void setInversion(boolean pInvert) {
        mInvert = pInvert;
    }
}
