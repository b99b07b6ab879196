/*
 * Builds a forest battle backdrop with a sky image that pulses in two ways at once: a horizontal
 * squash and an alpha fade. The two loops have different periods, so they drift in and out of
 * step. Preview mode places the two foreground pieces at the edges in front of the sky.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;

public class ForestBackground extends BattleBackground {

    private VariableImage mSky;

    /****
     * Method to create battle background--> background + sky + foreground
     *
     * @param pForestBackground background texture
     * @param pSky             sky texture
     * @param pForeground      foreground texture (spritesheet)
     * @param pMain
     */
    public ForestBackground(TextureRegion pForestBackground, TextureRegion pSky, TextureRegion[] pForeground, MyScene pScene, EvoCreoMain pMain) {
        // Passes 0 as the foreground frame count.
        super(pForestBackground , pSky, pForeground, 0, pScene, pMain);

        this.mSky = new VariableImage(pSky);


        // Centres the sky on x=90 and leaves 7.5% of its height above y=160; an 80x40 region lands
        // at (50, 123).
        this.mSky.setPosition((int) (90f - (this.mSky.getWidth() * .5f )),
                (int) (160f - (this.mSky.getHeight() * .925f)));
        this.addActor(mSky);
        // The two forever loops run at the same time. The scale cycle lasts 7.5 s and the alpha
        // cycle 5.5 s, so their peaks line up only every 82.5 s.
        this.mSky.addAction(Actions.forever(modifySky()));
        this.mSky.addAction(Actions.forever(modifySkyAlpha()));
    }

    @Override
    public void enablePreview() {
        super.enablePreview();
        this.mForeground[0].setPosition(-this.mForeground[0].getWidth() * 0.65f, 0);
        this.mForeground[1].setPosition(this.getWidth() - this.mForeground[1].getWidth() * 0.35f, 0);
        // The sky comes forward first and the foreground pieces after it, so the pieces end up
        // drawn over the sky.
        this.mSky.toFront();
        this.mForeground[0].toFront();
        this.mForeground[1].toFront();
    }

    /**
     * Sets the sky's origin to 80% of its width on its top edge, so the squash to 0.85 contracts
     * toward that point with sine easing, 3.75 s each way. It must run after mSky is built.
     */
    private SequenceAction modifySky() {
        float bottomScale = 0.85f;
        float scaleDuration = 3.75f;

        float sX1 = this.mSky.getWidth() * 0.80f;
        float sY1 = this.mSky.getHeight() * 1f;
        this.mSky.setOrigin(sX1, sY1);
        return Actions.sequence(Actions.scaleTo(bottomScale, 1, scaleDuration, Interpolation.sine),
                Actions.scaleTo(1,1, scaleDuration, Interpolation.sine));
    }

    /**
     * Fades from full opacity to half and back, 2.75 s each way, with the default linear easing.
     */
    private SequenceAction modifySkyAlpha() {
        float alphaDuration = 2.75f;
        float uA = 1f;
        float lA = 0.5f;

        return Actions.sequence(Actions.alpha(lA, alphaDuration),
                Actions.alpha(uA,alphaDuration));
    }
}
