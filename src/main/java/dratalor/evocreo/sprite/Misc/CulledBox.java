package dratalor.evocreo.sprite.Misc;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.SpriteBox;

/**
 * 
 * This class's main purpose is to allow for the screen based culling.
 * it uses the Scissors feature of libGDX, it cuts off anything that is outside
 * the boundaries within the mParentTextBox.
 */
public class CulledBox extends SpriteBox {

	protected final static String TAG = "GeneralQuerySprite";
	protected Group mParentTextBox;
	private boolean mClipReverse;
	private int[] clipOffset;
	private EvoCreoMain mContext;
	
	/**
	 * 
	 * @param x
	 * initial x position
	 * @param y
	 * initial y position
	 * @param pParentTextBox
	 * the parent object that will determine where _this actor must be culled
	 * @param pTextureRegion
	 * texture for _this actor
	 */
	public CulledBox(int x, int y, Group pParentTextBox, TextureRegion pTextureRegion, IBoxStage pScene, EvoCreoMain pMain) {
		this(x, y, pParentTextBox, pTextureRegion, false, pScene, pMain);
	}

	/**
	 * 
	 * @param x
	 * initial x position
	 * @param y
	 * initial y position
	 * @param pParentTextBox
	 * the parent object that will determine where _this actor must be culled
	 * @param pTextureRegion
	 * texture for _this actor
	 * @param pXAxis
	 * boolean to determine if the culling will occur on a horizontal basis
	 */
	public CulledBox(int x, int y, Group pParentTextBox, TextureRegion pTextureRegion, boolean pXAxis, IBoxStage pScene, EvoCreoMain pMain) {
		super(x, y, pTextureRegion, pXAxis ,false, pScene, pMain);
		mContext = pMain;
		mParentTextBox = pParentTextBox;
		clipOffset = new int[2];
	}

	/**
	 * culling occurs within the draw method
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		boolean clipEnd = false;
		if (!mXAxis) {
			clipEnd = clipBegin(getX(), mParentTextBox.getHeight(), getWidth(), getHeight());
		} else {
			if (!mClipReverse){
			clipEnd = clipBegin(mParentTextBox.getWidth(), getY(), getWidth(), getHeight());
			} else {
				// Example: width 40 and offset (10, 5) give a rectangle starting at x -30 and y
				// getY() + 5.
				clipEnd = clipBegin(-getWidth() + clipOffset[0], getY() + clipOffset[1], getWidth(), getHeight());
			}
		}
		super.draw(batch, parentAlpha);
		// clipBegin returns false and pushes nothing for a zero or negative size, so clipEnd runs
		// only on true. An unmatched clipEnd would pop a scissor that belongs to another actor.
		if (clipEnd) {
			clipEnd();
		}
	}

	public void setClipReverse(boolean pClipReverse) {
		mClipReverse = pClipReverse;
	}
	
	public void setClipOffset(int x, int y){
		if (clipOffset == null) {
			clipOffset = new int[2];
		}
		clipOffset[0] = x;
		clipOffset[1] = y;
	}
	
	public void setClipOffsetX(int x){
		if (clipOffset == null) {
			clipOffset = new int[2];
		}
		clipOffset[0] = x;
	}
	
	public void setClipOffsetY(int y){
		if (clipOffset == null) {
			clipOffset = new int[2];
		}
		clipOffset[1] = y;
	}
}
