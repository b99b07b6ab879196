/*
 * Battle backdrop that wraps the sky region in a static parallax layer at the inherited sky
 * position and draws it behind all other children. In preview mode it also slides the two
 * foreground pieces partly past the left and right edges and raises them to the top of the draw
 * order.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;

public class ParallaxSkyBackground extends BattleBackground {

	private ParallaxBackground mParallaxBackground;
	
	public ParallaxSkyBackground(TextureRegion pBackground, TextureRegion pSky, TextureRegion[] pForeground, int pForeGroundFrames, MyScene pScene, EvoCreoMain pMain) {
		super(pBackground, pSky, pForeground, pForeGroundFrames, pScene, pMain);

		ParallaxLayer layer = new ParallaxLayer(pSky, 50, 0, pMain);
		layer.setStatic(true);
		mParallaxBackground = new ParallaxBackground(layer, EvoCreoMain.mMainCamera);
		mParallaxBackground.setY(mSkyPosition);
		addActor(mParallaxBackground);
		// toBack only reorders an actor that already has a parent, so it has to follow addActor.
		mParallaxBackground.toBack();
	}

	@Override
	public void enablePreview() {
		super.enablePreview();
		// Only element 0 is checked, so a second foreground element is required whenever the first
		// exists.
		if (mForeground != null && mForeground[0] != null) {
			// For example, a 200-wide left piece goes to x -130, showing 70; a 200-wide right
			// piece on a 480-wide group goes to x 410, also showing 70.
			mForeground[0].setPosition(-mForeground[0].getWidth()*.65f, 0);
			mForeground[1].setPosition(getWidth()-mForeground[1].getWidth()*.35f, 0);
			mForeground[0].toFront();
			mForeground[1].toFront();
		}
	}

}
