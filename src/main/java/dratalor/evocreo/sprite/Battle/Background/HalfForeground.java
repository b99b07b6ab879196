/*
 * Slides the first foreground image straight down from y=72 to y=0 over 1.05 s with pow3Out
 * easing, and attaches it to the scene's main stage if it has no parent. The listener gets onStart
 * before the move and onFinish when the move ends; a null listener is allowed. Only element 0 of
 * the array is used.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.MyScene;

public abstract class HalfForeground {
    public static void transition(final Image[] pForegroundSprite, MyScene pScene, final OnStatusUpdateListener pOnStatusUpdateListener) {
        float TRANS_DURATION = 1.05f;
        if(!pForegroundSprite[0].hasParent()) {
            pScene.mSceneMainStage.addActor(pForegroundSprite[0]);
        }

        // Resets the origin to the bottom-left corner so the position refers to that corner.
        pForegroundSprite[0].setOrigin(0,0);
        pForegroundSprite[0].toFront();

        float lForeInitialHeight;
        float foreHeightFinal;

        lForeInitialHeight = 72f;
        foreHeightFinal = 0;

        // Starts at x=0, 72 units up; the move below changes only y.
        pForegroundSprite[0].setPosition(0, lForeInitialHeight);

        Interpolation interpolation = Interpolation.pow3Out;
        // onStart fires before the action is queued, so it comes before any motion.
        if( pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }

        //Left Foreground
        pForegroundSprite[0].addAction(Actions.sequence(
                Actions.moveTo(0, foreHeightFinal,TRANS_DURATION, interpolation),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if( pOnStatusUpdateListener != null) {
                                    pOnStatusUpdateListener.onFinish();
                                }
                            }
                        })
        ));

    }
}
