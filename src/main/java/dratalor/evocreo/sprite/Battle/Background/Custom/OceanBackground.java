/*
 * Builds an ocean battle backdrop on the single-foreground base by adding a sky image and a static
 * cloud parallax layer. The sky image's top edge is pinned at y 160 and the clouds sit just below
 * that line. After both are added, the clouds are layered directly above the inherited background
 * and the sky is pushed behind everything.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.SingleForegroundBackground;

public class OceanBackground extends SingleForegroundBackground {

	private VariableImage mSky;
	private ParallaxBackground mParallaxBackground;

	public OceanBackground(TextureRegion pOceanBackground, TextureRegion pSky, TextureRegion[] pForeground, TextureRegion pOceanClouds, MyScene pScene, EvoCreoMain pMain) {
		super(pOceanBackground, pSky, pForeground, false, 0, pScene, pMain);
		mSky = new VariableImage(pSky);
		// Setting y to 160 minus the height puts the top edge at 160; a 100-tall sky lands at y
		// 60.
		mSky.setPosition(0, 160 - mSky.getHeight());

		int skySpeed = 8;

		ParallaxLayer skyLayer = new ParallaxLayer(pOceanClouds, 160, 0, pMain);
		// Places the cloud strip 5 units below the sky's top, so 40-tall clouds go to y 115.
		skyLayer.setY(160 - pOceanClouds.getRegionHeight() - 5);
		skyLayer.setStatic(true);
		mParallaxBackground = new ParallaxBackground(skyLayer, EvoCreoMain.mMainCamera);
		addActor(mSky);
		addActor(mParallaxBackground);
		// This must run after both addActor calls so the clouds draw just above mBackground; the
		// sky's toBack afterwards keeps it behind both.
		mParallaxBackground.setZIndex(mBackground.getZIndex() + 1);
		mSky.toBack();
	}

}
