/*
 * Builds a battle backdrop with two static parallax sky layers on top of the base background. The
 * upper sky layer goes into this group behind the background. The lower sky layer goes into the
 * foreground scene, so it draws with the foreground. An optional backdrop actor can be swapped in
 * behind everything, and preview mode spreads the two foreground pieces to the screen edges.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;

public class DualParallaxBackground extends BattleBackground {
    private ParallaxBackground mParallaxBackground;
    private ParallaxBackground mParallaxLowerBackground;
    private Actor mBackdrop;

    /****
     * Method to create battle background--> background + sky + lower sky + foreground
     *
     * @param pBackground      background texture
     * @param pSky             sky texture
     * @param pLowerSky        lower sky texture
     * @param pForeground      foreground texture (spritesheet)
     * @param pMain
     */
    public DualParallaxBackground(TextureRegion pBackground, TextureRegion pSky, TextureRegion pLowerSky, TextureRegion[] pForeground, MyScene pScene, EvoCreoMain pMain) {
        // Passes 1 as the foreground frame count to the base class.
        super(pBackground, pSky, pForeground, 1, pScene, pMain);

        int skySpeed = 8;
        ParallaxLayer skyLayer = new ParallaxLayer(pSky, 160f, 0, pMain);
        // mSkyPosition comes from the base class, so the parallax sky sits where the base would
        // place a sky.
        skyLayer.setY(mSkyPosition);
        skyLayer.setStatic(true);

        mParallaxBackground = new ParallaxBackground(skyLayer, EvoCreoMain.mMainCamera);

        ParallaxLayer lowerSkyLayer = new ParallaxLayer(pLowerSky, 24f, 0, pMain);
        lowerSkyLayer.setStatic(true);

        mParallaxLowerBackground = new ParallaxBackground(lowerSkyLayer, EvoCreoMain.mMainCamera);

        this.addActor(mParallaxBackground);
        // Attached to the foreground scene rather than this group, so it layers with the
        // foreground pieces and not with the background.
        this.mForegroundScene.addActor(mParallaxLowerBackground);
        // Each toBack acts within its own parent: the lower sky goes under the foreground pieces,
        // and the upper sky goes under the background.
        mParallaxLowerBackground.toBack();
        mParallaxBackground.toBack();
    }

    /**
     * Detaches any previous backdrop first so only one is attached at a time. The new one is sent
     * to the back, behind even the parallax sky.
     */
    public void setBackdrop(Actor pBackdrop) {
        if(mBackdrop != null) {
            mBackdrop.remove();
        }
        mBackdrop = pBackdrop;
        this.addActor(pBackdrop);
        pBackdrop.toBack();
    }

    @Override
    public void enablePreview() {
        super.enablePreview();
        // Each piece shows 35% of its width: the left one hangs off x=0 and the right one off the
        // group's right edge.
        this.mForeground[0].setPosition(-this.mForeground[0].getWidth() * 0.65f, 0);
        this.mForeground[1].setPosition(this.getWidth() - this.mForeground[1].getWidth() * 0.35f, 0);
        this.mForeground[0].toFront();
        this.mForeground[1].toFront();
    }
}
