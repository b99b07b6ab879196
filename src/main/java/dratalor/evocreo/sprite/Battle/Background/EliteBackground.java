/*
 * Builds a standalone 240x160 backdrop for elite battles from four parts. The first is a parallax
 * layer given a 0.5 factor on one axis. The others are a floor image, a fade rectangle, and an
 * animated foreground that is never added to this group and is exposed through getForeground.
 * Missing art falls back: the util "square" texture replaces a null background, and the "Text
 * Arrow" frames replace a foreground that fails to build. delete drops most references, so reset,
 * the fade methods and setStaticShader must not be called after it.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.BattleScene;

public class EliteBackground extends Group {
	protected static final String TAG = "EliteBackground";
	protected BattleScene mScene;
	protected EvoCreoMain mContext;
	private ParallaxLayer mBackground;
	private VariableImage mFloor;
	protected AnimatedImage mForeground;
	private RectangleActor mFadeRect;
	private ParallaxBackground mParallaxBackground;
	private static final float FADE_DURATION = 0.35f;

	public EliteBackground(TextureRegion pFloor, TextureRegion pBackground,
			TextureRegion[] pForeground, int pForeGroundFrames, boolean pHorizontal, EvoCreoMain pMain) {
		// The scene comes from the scene manager's battle scene, not from a parameter.
		mScene = pMain.mSceneManager.mBattleScene;
		mContext = pMain;
		if (pBackground == null) {
			pBackground = mContext.mAssetManager.mUtilAssets.mUtilTexture.get("square");
		}
		// pHorizontal decides whether 0.5 is passed as the first or the second factor, with 0.0
		// for the other.
		mBackground = pHorizontal ? new ParallaxLayer(pBackground, 0.5f, 0.0f, pMain)
				: new ParallaxLayer(pBackground, 0.0f, 0.5f, pMain);
		mFloor = new VariableImage(pFloor);

		// Any exception while building the foreground switches to the arrow frames. It also resets
		// the frame count to their length so the arrays below match.
		try{
			mForeground = new AnimatedImage(pForeground);
		} catch(Exception e){
			e.printStackTrace();
			TextureRegion[] texture = mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow");
			pForeGroundFrames = texture.length;
			mForeground = new AnimatedImage(texture);
		}

		float[] foregroundDuration = new float[pForeGroundFrames];
		int[] foregroundFrame = new int[pForeGroundFrames];
		for (int i = 0; i < pForeGroundFrames; i++) {
			// Each entry is 1000 divided by the image's frame count, truncated to an int. For
			// example, 4 frames give 250 each and 3 frames give 333.
			foregroundDuration[i] = (int) (1000L / mForeground
					.getFrameCount());
			foregroundFrame[i] = i;
		}
		// When the fallback ran, the check still compares against the original array, and the
		// frame count now holds the arrow frame count.
		if (pForeground != null && pForeGroundFrames > pForeground.length) {
			throw new IllegalStateException("The number of selected frames "
					+ pForeGroundFrames
					+ " is greater than the number of frames in the texture "
					+ pForeground.length);
		}
		// A single-frame foreground is left unplayed.
		if (mForeground.getFrameCount() > 1) {
			mForeground.play(foregroundDuration, foregroundFrame);
		}

		mFadeRect = new RectangleActor(0,0,240.0f,160.0f, pMain);
		mFadeRect.setColor(Color.BLACK);
		// This second call replaces BLACK, so the rectangle uses GameConstants.COLOR_INVISIBLE,
		// and the fade methods only change its alpha.
		mFadeRect.setColor(GameConstants.COLOR_INVISIBLE);
		mParallaxBackground = new ParallaxBackground(mBackground, EvoCreoMain.mMainCamera);
		addActor(mParallaxBackground);
		addActor(mFloor);
		// Draw order is parallax, then floor, then the fade rectangle on top.
		addActor(mFadeRect);
	}
	/**
	 * Defaults pHorizontal to false, so 0.5 goes to the second factor.
	 */
	public EliteBackground(TextureRegion pFloor, TextureRegion pBackground,
			TextureRegion[] pForeground, int pForeGroundFrames, EvoCreoMain pMain) {
		this(pFloor, pBackground, pForeground, pForeGroundFrames, false, pMain);
	}

	public AnimatedImage getForeground(){
		return mForeground;
	}

	/**
	 * mBackground is not cleared, but the foreground, floor and fade rectangle are. The methods
	 * below would then dereference null.
	 */
	public void delete(){
		mForeground = null;
		mScene = null;
		mContext = null;
		mFadeRect = null;
		mFloor = null;
		mParallaxBackground = null;
	}

	public void reset(){
		mForeground.reset();
	}
	public void enableFade(){
		mFadeRect.addAction(Actions.alpha(0.65f, FADE_DURATION));
	}

	public void disableFade(){
		mFadeRect.addAction(Actions.alpha(0.0f, FADE_DURATION));
	}

	public void setStaticShader(boolean pStatic) {
		mBackground.setStatic(pStatic);
		mForeground.setStatic(pStatic);
		mFloor.setStatic(pStatic);
	}
}
