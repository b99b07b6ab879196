/*
 * Slides two foreground pieces into place while each drops from y=72 to y=0 over 1.05 s with
 * pow3Out easing. Element 0 starts at the right edge and moves left until 35% of it shows; element
 * 1 starts at x=0 and moves right until 35% of it shows. Each piece is attached to the scene's
 * main stage if it has no parent. Only element 1's move reports onFinish, and since both moves
 * last the same time it marks the end of both.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.MyScene;

public abstract class SingleForeground {
    public static void transition(final Image[] pForegroundSprite, MyScene pScene, final OnStatusUpdateListener pOnStatusUpdateListener) {
        float TRANS_DURATION = 1.05f;
        if(!pForegroundSprite[0].hasParent()) {
            pScene.mSceneMainStage.addActor(pForegroundSprite[0]);
        }
        if(!pForegroundSprite[1].hasParent()) {
            pScene.mSceneMainStage.addActor(pForegroundSprite[1]);
        }
        pForegroundSprite[0].setOrigin(0,0);
        pForegroundSprite[1].setOrigin(0,0);
        pForegroundSprite[0].toFront();
        pForegroundSprite[1].toFront();

        float lForeInitialHeight;
        float foreHeightFinal;

        lForeInitialHeight = 72f;
        foreHeightFinal = 0;

        // Every bound uses element 0's scaled width, so both pieces are treated as the same size.
        // With width 200 and scale 1: right bound 40, right target 170, left target -130, so
        // element 0 goes from 40 to -130 and element 1 from 0 to 170.
        float lRightBound = 240f - (pForegroundSprite[0].getScaleX() * (pForegroundSprite[0].getWidth()));
        float lLeftBound = 0;

        float percentShown = 0.35f;
        float rightForeground = 240f - (percentShown * pForegroundSprite[0].getWidth() * pForegroundSprite[0].getScaleX());
        float leftForeground = 0 - ((1-percentShown)*pForegroundSprite[0].getWidth() * pForegroundSprite[0].getScaleX());

        pForegroundSprite[0].setPosition(lRightBound, lForeInitialHeight);
        pForegroundSprite[1].setPosition(lLeftBound, lForeInitialHeight);

        Interpolation interpolation = Interpolation.pow3Out;
        // onStart fires before either move is queued.
        if( pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }

        //Left Foreground
        pForegroundSprite[0].addAction(Actions.moveTo(leftForeground, foreHeightFinal,TRANS_DURATION, interpolation));

        //Right foreground
        pForegroundSprite[1].addAction(Actions.sequence(
                Actions.moveTo(rightForeground, foreHeightFinal,TRANS_DURATION, interpolation),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if( pOnStatusUpdateListener != null) {
                                    pOnStatusUpdateListener.onFinish();
                                }
                            }
                        })
                )
        );

    }
}
