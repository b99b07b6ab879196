/*
 * Builds an electric arena backdrop on the parallax-sky base with no sky region, and adds two
 * light overlays that cross-fade forever. Light 1 drives the loop. Each time it starts fading out,
 * it starts light 2 fading in, and then the reverse. The two overlays are always in opposite
 * phases.
 */
package dratalor.evocreo.sprite.Battle.Background.Custom;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class ElectricArenaBackground extends ParallaxSkySingleForegroundBackground {
    private static final float FADE_DURATION = 1.5f;

    public ElectricArenaBackground(TextureRegion pBackground, TextureRegion[] pForeground, TextureRegion pLight1, TextureRegion pLight2, MyScene pScene, EvoCreoMain pMain) {
        // Passes null for the sky, so the base builds no sky image of its own.
        super(pBackground, null, pForeground, pScene, pMain);
        final Image light1 = new Image(pLight1);
        final Image light2 = new Image(pLight2);

        // Anchors both lights' top edges at y=160.
        light1.setY(160f - light1.getHeight());
        light2.setY(160f - light2.getHeight());

        // Light 2 starts fully transparent so the two lights start out of phase.
        light2.addAction(Actions.alpha(0));

        this.addActor(light1);
        this.addActor(light2);
        final Interpolation interpolation = Interpolation.linear;
        Runnable fadeIn = new Runnable() {
            @Override
            public void run() {
                light2.addAction(Actions.alpha(1,FADE_DURATION, interpolation));
            }
        };
        Runnable fadeOut = new Runnable() {
            @Override
            public void run() {
                light2.addAction(Actions.alpha(0,FADE_DURATION, interpolation));
            }
        };
        // One loop lasts 3 s. In the first half, light 1 fades to 0 over 1.5 s while the run step
        // instantly starts light 2 fading to 1; the second half reverses this. The run steps
        // finish at once, so each parallel block lasts as long as its alpha fade.
        light1.addAction(Actions.repeat(
                RepeatAction.FOREVER,
                        Actions.sequence(
                                Actions.parallel(
                                        Actions.alpha(0,FADE_DURATION, interpolation),
                                        Actions.run(fadeIn)
                                ),
                                Actions.parallel(
                                        Actions.alpha(1,FADE_DURATION, interpolation),
                                        Actions.run(fadeOut))
                        )

                )
        );

    }

}
