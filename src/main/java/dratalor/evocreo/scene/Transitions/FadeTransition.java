/*
 * Fades a single black rectangle over a scene, either from clear to opaque or from opaque to
 * clear, and offers a timeline item that wraps a callback between two such fades. init must create
 * the shared static rectangle before runAction, createFadeTimeLineItem or reset is used. runAction
 * defers its setup to the next frame through postRunnable, then waits FADE_DURATION so a sequence
 * chaining it moves on after the fade time. A fade that ends clear calls reset, which strips the
 * rectangle's actions, detaches it and queues alpha 0.
 */
package dratalor.evocreo.scene.Transitions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class FadeTransition {
    protected static final String TAG = "FadeTransition";
    protected static final float FADE_DURATION = 0.35f;

    public static RectangleActor mFadeActor;
    public static FadeTransition INSTANCE;


    public static void init(EvoCreoMain pMain){
        INSTANCE = new FadeTransition(pMain);
    }

    private FadeTransition(EvoCreoMain pMain){
        mFadeActor = new RectangleActor(0,0,240,160,pMain);
        mFadeActor.setColor(Color.BLACK);
    }
    
    public Action runAction(MyScene pTransitionScene, final boolean pFadeOut){
        return Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                mFadeActor.setSize(pTransitionScene.getCamera().viewportWidth*2, pTransitionScene.getCamera().viewportHeight*2);
                                // Sets the starting alpha at once: false starts clear and fades to
                                // 1, darkening the scene, while true starts opaque and fades to 0,
                                // revealing it.
                                mFadeActor.addAction(Actions.alpha(pFadeOut ? 1 : 0));
                                pTransitionScene.getStage().addActor(mFadeActor);
                                mFadeActor.setPosition(0,0);
                                ((ChaseCamera)pTransitionScene.getStage().getCamera()).addChaseActor(mFadeActor);
                                // Only a fade that ends clear calls reset, so a darkening fade
                                // leaves the rectangle on the stage covering the scene.
                                mFadeActor.addAction(Actions.sequence(Actions.alpha(pFadeOut ? 0 : 1, FADE_DURATION),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (pFadeOut){
                                            reset();
                                        }
                                    }
                                })));
                                // Makes the main stage's root visible in case an earlier step hid
                                // it.
                                pTransitionScene.mSceneMainStage.getRoot().setVisible(true);
                            }
                        });
                    }
                }),
                Actions.delay(FADE_DURATION)
        );
    }

    /**
     * Darkens the scene, runs middleAction while it is covered, lightens it again and only then
     * resumes timeLineHandler; each runAction carries its own FADE_DURATION delay, so the steps
     * follow one another instead of starting together.
     */
    public TimeLineItem createFadeTimeLineItem(final Runnable middleAction, final MyScene scene, final TimeLineHandler timeLineHandler){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                scene.mSceneMainStage.addAction(Actions.sequence(
                        INSTANCE.runAction(scene, false),
                        Actions.run(middleAction),
                        INSTANCE.runAction(scene, true),
                        Actions.run(timeLineHandler::unpauseTimeline)));
            }
        };
    }

    public static void reset(){
        mFadeActor.clear();
        mFadeActor.remove();
        // Queued rather than set directly, so alpha 0 takes effect when the rectangle next acts,
        // matching the clear start a darkening fade expects.
        mFadeActor.addAction(Actions.alpha(0));
    }
}
