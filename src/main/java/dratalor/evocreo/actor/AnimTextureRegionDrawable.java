package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * One frame of an AnimatedImage. Packed atlas frames lose their blank borders, so each frame keeps
 * the atlas offset it was packed with, and draws shifted by mOffset, its offset relative to the
 * first frame of its animation, so that all frames stay lined up. mOffset is 0 until the owner sets
 * it.
 */
public class AnimTextureRegionDrawable extends TextureRegionDrawable {
    protected static final String TAG = AnimTextureRegionDrawable.class.getSimpleName();

    public final float mOriginalOffsetX, mOriginalOffsetY;
    public float mOffsetX, mOffsetY;

    public AnimTextureRegionDrawable(TextureRegion pRegion) {
        super(pRegion);
        if (pRegion instanceof TextureAtlas.AtlasRegion) {
            mOriginalOffsetX = ((TextureAtlas.AtlasRegion) pRegion).offsetX;
            mOriginalOffsetY = ((TextureAtlas.AtlasRegion) pRegion).offsetY;
        } else {
            mOriginalOffsetX = 0;
            mOriginalOffsetY = 0;
        }
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        super.draw(batch, x + mOffsetX, y + mOffsetY, width, height);
    }

    /**
     * The origin moves back by the offset, so scaling, flipping and rotating still turn about the
     * same point.
     */
    @Override
    public void draw(Batch batch, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
        super.draw(batch, x + mOffsetX, y + mOffsetY, originX - mOffsetX, originY - mOffsetY, width, height, scaleX, scaleY, rotation);
    }
}
