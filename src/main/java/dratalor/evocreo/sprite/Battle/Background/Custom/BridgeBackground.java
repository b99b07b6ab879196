/*
 * Builds a bridge battle backdrop on the single-foreground base with a sky image, a static cloud
 * parallax strip and a bridge image. The base is built with its transition flag off and zero
 * foreground frames, so its foreground snaps into place instead of sliding. All layer order is set
 * in the constructor: the sky goes to the very back, the clouds sit just above the inherited
 * background, and the bridge draws on top.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.SingleForegroundBackground;

public class BridgeBackground extends SingleForegroundBackground {
    private Image mSky;
    private ParallaxBackground mParallaxClouds;

    public BridgeBackground(TextureRegion pBackground, TextureRegion pClouds, TextureRegion pSky, TextureRegion pBridge, TextureRegion[] pForeground, MyScene pScene, EvoCreoMain pMain) {
        super(pBackground, pSky, pForeground, false, 0, pScene, pMain);

        mSky = new VariableImage(pSky);
        // Anchors the sky's top edge to y=160, the top of the battle view; a 100-high region lands
        // at y=60.
        mSky.setPosition(0, 160f - mSky.getHeight());

        int skySpeed = 8;
        ParallaxLayer skyLayer = new ParallaxLayer(pClouds, 160f, 0, pMain);
        // Puts the top of the cloud strip 5 units below y=160.
        skyLayer.setY(160f - pClouds.getRegionHeight() - 5);
        skyLayer.setStatic(true);

        mParallaxClouds = new ParallaxBackground(skyLayer, EvoCreoMain.mMainCamera);

        this.addActor(mSky);
        this.addActor(mParallaxClouds);

        // The index is taken relative to the inherited mBackground, so the clouds draw just above
        // it; z index only takes effect once the actor has a parent, which is why this runs after
        // addActor.
        mParallaxClouds.setZIndex(mBackground.getZIndex() + 1);
        // Runs after the cloud placement so the sky ends up behind every child, clouds included.
        mSky.toBack();
        Image bridge = new Image(pBridge);
        // Added last, so the bridge draws above the sky, the clouds and the background.
        this.addActor(bridge);
    }
}
