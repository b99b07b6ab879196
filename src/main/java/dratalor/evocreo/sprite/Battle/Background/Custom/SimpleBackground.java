/*
 * Battle backdrop with no foreground, passing a null array and zero frames to the base. An
 * optional sky becomes a static parallax layer at the inherited sky position, drawn behind
 * everything else.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;

public class SimpleBackground extends BattleBackground {

	private ParallaxBackground mParallaxBackground;
	
	public SimpleBackground(TextureRegion pBackground, TextureRegion pSky, MyScene pScene, EvoCreoMain pMain) {
		super(pBackground, pSky, null, 0, pScene, pMain);
		// With a null sky no layer is created and mParallaxBackground stays null.
		if (pSky != null) {
			ParallaxLayer layer = new ParallaxLayer(pSky, 60, 0, pMain);
			layer.setStatic(true);
			mParallaxBackground = new ParallaxBackground(layer, EvoCreoMain.mMainCamera);
			mParallaxBackground.setY(mSkyPosition);
			addActor(mParallaxBackground);
			mParallaxBackground.toBack();
		}
	}

}
