/*
 * Builds a fixed 240x160 backdrop from an optional static image with an optional scrolling layer
 * drawn over it. Either texture may be null, which leaves that layer out. delete() removes the
 * group from the world camera's chase actors.
 */
package dratalor.evocreo.TMXmap.BackForground;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;

public class ParallaxImageBackground extends TMXBackground{

    protected static final String TAG = "ParallaxImageBackground";

    public ParallaxImageBackground(TextureRegion pScrolling, TextureRegion pBackground, EvoCreoMain pMain)
    {
        setSize(240,160);
        setOrigin(0, 0);
        mChase = true;


        if (pBackground != null) {

            Image mBackground = new Image(pBackground);
            this.addActor(mBackground);
        }

        // Added after the static image, so the scrolling layer draws on top of it.
        if (pScrolling != null) {
            ParallaxLayer mClouds = new ParallaxLayer(pScrolling, 500.0f, 0.0f, pMain);

            ParallaxBackground mParallaxBackground = new ParallaxBackground(mClouds, EvoCreoMain.mMainCamera);

            mParallaxBackground.setClip(false);

            addActor(mParallaxBackground);
        }
    }

    public void delete() {
        EvoCreoMain.mWorldCamera.removeChaseActor(this);
    }

}
