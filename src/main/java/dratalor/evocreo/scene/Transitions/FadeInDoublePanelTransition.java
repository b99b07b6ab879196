/*
 * Covers the scene with two black panels, one over each half of the camera view, and slides them
 * apart vertically to reveal it. init builds the shared static panels and must run before
 * runAction or reset, which would otherwise hit null array entries. runAction returns an action
 * that, on the next frame, adds the panels to the scene's stage, starts their slide and makes the
 * main stage visible, then waits the slide duration so an enclosing sequence moves on only
 * afterwards. reset takes the panels off the stage and restores their alpha for reuse.
 */
package dratalor.evocreo.scene.Transitions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;

public class FadeInDoublePanelTransition {
    protected static final String TAG = "FadeInDoublePanelTransition";
    /**
     * Used both as the slide time of each panel and as the delay that follows the setup step in
     * runAction.
     */
    protected static final float FADE_DURATION = 1.05f;

    /**
     * Static, so the singleton and the static reset share the same two panels; calling init again
     * replaces them.
     */
    public static RectangleActor[] mFadeActor = new RectangleActor[]{null,null};
    public static FadeInDoublePanelTransition INSTANCE;

    public static void init(EvoCreoMain pMain){
        INSTANCE = new FadeInDoublePanelTransition(pMain);
    }

    private FadeInDoublePanelTransition(EvoCreoMain pMain){
        mFadeActor[0] = new RectangleActor(0,0,240,80,pMain);
        mFadeActor[1] = new RectangleActor(0,0,240,80,pMain);
        mFadeActor[0].setColor(Color.BLACK);
        mFadeActor[1].setColor(Color.BLACK);
    }

    public Action runAction(MyScene pTransitionScene){
        return Actions.sequence(
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                pTransitionScene.getStage().addActor(mFadeActor[0]);
                                pTransitionScene.getStage().addActor(mFadeActor[1]);
                                mFadeActor[0].setSize(pTransitionScene.getCamera().viewportWidth, pTransitionScene.getCamera().viewportHeight/2);
                                mFadeActor[1].setSize(pTransitionScene.getCamera().viewportWidth, pTransitionScene.getCamera().viewportHeight/2);
                                // Panel 0 ends at the camera centre and panel 1 starts there, so
                                // together they cover the view; with a 240x160 viewport centred at
                                // (120,80), each panel is 240x80, panel 0 sits at (0,0) and panel
                                // 1 at (0,80).
                                mFadeActor[0].setPosition(pTransitionScene.getCamera().position.x  - mFadeActor[0].getWidth()/2, pTransitionScene.getCamera().position.y - mFadeActor[0].getHeight());
                                mFadeActor[1].setPosition(pTransitionScene.getCamera().position.x  - mFadeActor[1].getWidth()/2, pTransitionScene.getCamera().position.y);
                                // Each panel moves one full height away from the centre, in that
                                // example panel 0 to y 0-80=-80 and panel 1 to y 80+80=160,
                                // leaving the view uncovered.
                                mFadeActor[0].addAction(Actions.moveTo(mFadeActor[0].getX(), pTransitionScene.getCamera().position.y - 2 * mFadeActor[0].getHeight(),FADE_DURATION, Interpolation.pow3Out));
                                mFadeActor[1].addAction(Actions.moveTo(mFadeActor[1].getX(), pTransitionScene.getCamera().position.y + mFadeActor[1].getHeight(),FADE_DURATION, Interpolation.pow3Out));
                                // Undoes the hiding done in BattleSwitchSequence before this
                                // transition, now that the panels are on top.
                                pTransitionScene.mSceneMainStage.getRoot().setVisible(true);
                            }
                        });
                    }
                }),
                Actions.delay(FADE_DURATION)
        );
    }

    public static void reset(){
        mFadeActor[0].clear();
        mFadeActor[1].clear();
        mFadeActor[0].remove();
        mFadeActor[1].remove();
        // Queued as an action, so full alpha is applied when a panel next acts after being
        // re-added to a stage.
        mFadeActor[0].addAction(Actions.alpha(1));
        mFadeActor[1].addAction(Actions.alpha(1));
    }
}
