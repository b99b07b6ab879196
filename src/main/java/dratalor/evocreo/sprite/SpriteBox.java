/*
 * A GuideRectangleBox sized to a texture region, with a GroupImage child that draws that texture.
 * It adds a Y show with a float offset and a setBoxSize that resizes the box, its image group and
 * the inner image together.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.GuideRectangleBox;

public class SpriteBox extends GuideRectangleBox {
    private static final String TAG = SpriteBox.class.getSimpleName();

    private final GroupImage mSpriteBox;

    public SpriteBox(float pX, float pY, TextureRegion pTextureRegion, boolean pXAxis, boolean pKeepOnTop, IBoxStage pScene, EvoCreoMain pMain) {
        super(pX, pY, pTextureRegion.getRegionWidth(), pTextureRegion.getRegionHeight(), pXAxis, pKeepOnTop, pScene, pMain);


        mSpriteBox = new GroupImage(pTextureRegion, pMain);
        this.addActor(mSpriteBox);
    }

    /**
     * Defaults pXAxis to false and pKeepOnTop to true.
     */
    public SpriteBox(float pX, float pY, TextureRegion pTextureRegion, IBoxStage pScene, EvoCreoMain pMain) {
        this(pX, pY, pTextureRegion, false, true, pScene, pMain);
    }



    public GroupImage getSpriteBox() {
        return mSpriteBox;
    }

    @Override
    public void showBoxY(OnStatusUpdateListener pOnStatusUpdateListener) {
        super.showBoxY(pOnStatusUpdateListener);
        if (!mSpriteBox.hasParent()) {
        }
    }

    /**
     * The offset is truncated to an int, and the fixed false flag is passed on to the parent's
     * showBoxY.
     */
    public void showBoxY(float offset, OnStatusUpdateListener pOnStatusUpdateListener) {
        super.showBoxY((int)offset, false, pOnStatusUpdateListener);
        if (!mSpriteBox.hasParent()) {
        }
    }

    @Override
    public void showBoxX() {
        super.showBoxX();
        if (!mSpriteBox.hasParent()) {
        }
    }

    /**
     * All three sizes are set together so the drawn texture always fills the box's bounds.
     */
    public void setBoxSize(float width, float height) {
        mSpriteBox.setSize(width, height);
        mSpriteBox.mImage.setSize(width, height);
        this.setSize(width, height);
    }
}
