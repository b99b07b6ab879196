/*
 * Builds a battle backdrop on top of the base background. It stores the scene and context and
 * computes a sky offset from the camera viewport. It also creates two static foreground images
 * from the first foreground frame and parks them left of the view inside the inherited foreground
 * group. transitionForeground hands that pair to SingleForeground.transition. When no foreground
 * frames are given, the array is set to null and the transition call is skipped.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class BattleBackground extends BattleBaseBackground {
	protected static final String TAG = "BattleBackground";
	protected EvoCreoMain mContext;
	protected VariableImage[] mForeground = { null, null };
	protected MyScene mScene;
	protected float mSkyPosition;

	public BattleBackground(TextureRegion pBackground, TextureRegion pSky,
			TextureRegion[] pForeground, int pForeGroundFrames,
			MyScene pScene, EvoCreoMain pMain) {
		super(pBackground, pMain);
		mScene = pScene;
		mContext = pMain;
		if (pSky != null) {
			// Viewport height minus sky height puts the sky's top edge at the top of the view. For
			// example, a 160 viewport and a 64-high sky give 96.
			mSkyPosition = mScene.getCamera().viewportHeight - pSky.getRegionHeight();
		}
		if (pForeground != null) {
			mForeground[0] = new VariableImage(pForeground[0]);
			// Both images use frame 0, so any further frames only matter to the count check below.
			mForeground[1] = new VariableImage(pForeground[0]);
			// An x of minus the region width puts each image's right edge at 0, just off the left
			// side until a transition moves it.
			mForeground[0].setPosition(-pForeground[0].getRegionWidth(), 0);
			mForeground[1].setPosition(-pForeground[0].getRegionWidth(), 0);
			mForeground[0].setStatic(true);
			mForeground[1].setStatic(true);
			mForegroundScene.addActor(mForeground[0]);
			mForegroundScene.addActor(mForeground[1]);
		} else {
			// A null array turns transitionForeground into a no-op.
			mForeground = null;
		}
		// The check runs after the actors are built, so a frame count above the array length still
		// fails construction.
		if (pForeground != null && pForeGroundFrames > pForeground.length) {
			throw new IllegalStateException("The number of selected frames "
					+ pForeGroundFrames
					+ " is greater than the number of frames in the texture "
					+ pForeground.length);
		}
	}

	public Group getForeground() {
		return mForegroundScene;
	}

	public void transitionForeground(OnStatusUpdateListener pOnStatusUpdateListener) {
		if (mForeground != null) {
			SingleForeground.transition(mForeground, mScene, pOnStatusUpdateListener);
		}
	}
}
