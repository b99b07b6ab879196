/*
 * Assembles a 480x160 layered backdrop from four named world textures: a sky, a slow-scrolling
 * sea, faster-scrolling clouds and a static island. Actors are added back to front, so the sky is
 * drawn first and the island last, covering whatever lies behind it.
 */
package dratalor.evocreo.TMXmap.BackForground;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;

public class TMXCliffBackground extends TMXBackground {

    protected static final String TAG = "TMXCliffBackground";

    public TMXCliffBackground(EvoCreoMain pMain)
    {
        setSize(480,160);
        setOrigin(0, 0);


        ParallaxLayer mClouds = new ParallaxLayer(pMain.mAssetManager.mWorldAssets.mWorldTexture.get("Title Screen Background-Clouds"), 500.0f, 0.0f, pMain);
        ParallaxLayer mWaves = new ParallaxLayer(pMain.mAssetManager.mWorldAssets.mWorldTexture.get("Title Screen Background-SEA"), 40.0f, 0.0f, pMain);
        Image mBackground = new Image(pMain.mAssetManager.mWorldAssets.mWorldTexture.get("Title Screen Background-Island"));
        Image mSky = new Image(pMain.mAssetManager.mWorldAssets.mWorldTexture.get("Title Screen Background-SKY"));

        ParallaxBackground mParallaxBackground = new ParallaxBackground(mClouds, EvoCreoMain.mMainCamera);
        // Places the cloud strip so that its vertical centre sits 4 units below the top of the sea
        // layer. For example, a sea 60 high and clouds 40 high give y = 60 - 20 - 4 = 36.
        mParallaxBackground.setY(mWaves.getHeight()-(mClouds.getHeight()/2)-4);

        ParallaxBackground mParallaxWaves = new ParallaxBackground(mWaves, EvoCreoMain.mMainCamera);


        mParallaxBackground.setClip(false);

        mParallaxWaves.setClip(false);

        addActor(mSky);
        addActor(mParallaxWaves);
        addActor(mParallaxBackground);
        addActor(mBackground);
    }


}
