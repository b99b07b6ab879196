/*
 * Extends the battle background with two animated top sprites, each built from the full
 * pForegroundTop frame array. Both start left of view and are added straight to this group rather
 * than the foreground group. Its transition moves the bottom and top pairs together through
 * DoubleForeground.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class DoubleForegroundBackground extends BattleBackground {
	protected static final String TAG = "BattleBackgroundDoubleForeground";
	protected AnimatedImage[] mForegroundTop = { null, null };

	public DoubleForegroundBackground(TextureRegion mCaveBackground, TextureRegion pSky, TextureRegion[] pForeground,
			TextureRegion[] pForegroundTop, int pForeGroundFrames, MyScene pScene,EvoCreoMain pMain) {
		super(mCaveBackground, pSky, pForeground ,pForeGroundFrames, pScene, pMain);
		// When no top frames are given, both slots stay null and DoubleForeground skips the top
		// pair.
		if (pForegroundTop != null) {
			mForegroundTop[0] = new AnimatedImage(pForegroundTop);
			mForegroundTop[1] = new AnimatedImage(pForegroundTop);
			mForegroundTop[0].setPosition(-pForegroundTop[0].getRegionWidth(), 0);
			mForegroundTop[1].setPosition(-pForegroundTop[0].getRegionWidth(), 0);
			// Being direct children, the top sprites are not part of the group returned by
			// getForeground or added in preview mode.
			addActor(mForegroundTop[0]);
			addActor(mForegroundTop[1]);
		}
	}

	@Override
	public void transitionForeground(OnStatusUpdateListener pOnStatusUpdateListener) {
		// mForeground may be null here. DoubleForeground then finishes the listener immediately
		// but still moves any top sprites.
		DoubleForeground.transition(mForeground, mForegroundTop, mScene, 
				pOnStatusUpdateListener);
	}
}
