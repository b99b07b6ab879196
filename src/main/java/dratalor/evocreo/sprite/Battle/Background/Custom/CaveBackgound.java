/*
 * Builds a cave battle backdrop on the double-foreground base and adds a light image that pulses
 * by squashing horizontally forever. Normally the light sits at the bottom of the group (index 0),
 * behind the background. Preview mode brings the light forward and lays out the side foreground
 * pieces so that 35% of each shows at the screen edges.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.DoubleForegroundBackground;

public class CaveBackgound extends DoubleForegroundBackground {
    /**
     * Index 0 puts the light behind every other child of this group when it is built.
     */
    private static final int Z_LIGHT = 0;
    private Image mSky;

    public CaveBackgound(TextureRegion mCaveBackground, TextureRegion pSky, TextureRegion[] pForeground, TextureRegion[] pForegroundTop, int pForeGroundFrames, MyScene pScene, EvoCreoMain pMain) {
        super(mCaveBackground, pSky, pForeground, pForegroundTop, pForeGroundFrames, pScene, pMain);

        this.mSky = new Image(pSky);


        // Leaves 2.5% of the light's width right of x=240 and 15% of its height above y=160; a
        // 100x100 region lands at (142, 75) after the int truncation.
        this.mSky.setPosition((int) (240f - (this.mSky.getWidth() * .975f )),
                (int) (160f - (this.mSky.getHeight() * .85f)));
        this.addActor(mSky);
        this.mSky.setZIndex(Z_LIGHT);
        // The forever wrapper repeats the one-cycle squash built by modifySky.
        this.mSky.addAction(Actions.forever(modifySky()));

    }

    @Override
    public void enablePreview() {
        super.enablePreview();
        // In preview the light moves in front of the background, unlike its bottom-most place in
        // normal mode.
        mSky.toFront();
        if(mForeground != null && mForeground[0] != null) {
            // Left piece at -0.65w and right piece at width-0.35w, so each shows 35% of itself;
            // with w=100 and a 240-wide group they sit at -65 and 205.
            this.mForeground[0].setPosition(-this.mForeground[0].getWidth() * 0.65f, 0);
            this.mForeground[1].setPosition(this.getWidth() - this.mForeground[1].getWidth() * 0.35f, 0);
            this.mForeground[0].toFront();
            this.mForeground[1].toFront();
        }

        if(mForegroundTop != null && mForegroundTop[0] != null) {
            // Top pieces use the same 35% rule but sit flush with the group's top edge.
            this.mForegroundTop[0].setPosition(-this.mForegroundTop[0].getWidth() * 0.65f, this.getHeight() - this.mForegroundTop[0].getHeight());
            this.mForegroundTop[1].setPosition(this.getWidth() - this.mForegroundTop[1].getWidth() * 0.35f, this.getHeight() - this.mForegroundTop[1].getHeight());
            this.mForegroundTop[0].toFront();
            this.mForegroundTop[1].toFront();
        }

    }

    /**
     * Sets the light's origin to 80% of its width on its top edge, so the squash to 0.85 x-scale
     * pulls toward that point. One cycle takes 5.5 s (2.75 s in, 2.75 s out) with sine easing. The
     * origin is set as a side effect, so this must run after mSky exists.
     */
    private SequenceAction modifySky() {
        float bottomScale = 0.85f;
        float scaleDuration = 2.75f;

        float sX1 = this.mSky.getWidth() * 0.80f;
        float sY1 = this.mSky.getHeight() * 1f;
        this.mSky.setOrigin(sX1, sY1);
        return Actions.sequence(Actions.scaleTo(bottomScale, 1, scaleDuration, Interpolation.sine),
                Actions.scaleTo(1,1, scaleDuration, Interpolation.sine));
    }
}
