/*
 * Single-foreground battle backdrop that can add a sky layer. When a sky region is given, it
 * becomes a static parallax layer at the inherited sky position, drawn behind all other children.
 * With a null sky nothing extra is built and mParallaxBackground stays null.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.SingleForegroundBackground;

public class ParallaxSkySingleForegroundBackground extends SingleForegroundBackground {

	private ParallaxBackground mParallaxBackground;
	
	public ParallaxSkySingleForegroundBackground(TextureRegion pBackground, TextureRegion pSky, TextureRegion[] pForeground, MyScene pScene, EvoCreoMain pMain) {
		super(pBackground, pSky, pForeground, false, 1, pScene, pMain);
		if (pSky != null) {
			ParallaxLayer layer = new ParallaxLayer(pSky, 50, 0, pMain);
			layer.setStatic(true);
			mParallaxBackground = new ParallaxBackground(layer, EvoCreoMain.mMainCamera);
			mParallaxBackground.setY(mSkyPosition);
			addActor(mParallaxBackground);
			// Runs after addActor because toBack only reorders an actor that is already in the
			// group.
			mParallaxBackground.toBack();
		}
	}

}
