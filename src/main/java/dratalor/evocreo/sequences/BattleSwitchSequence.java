/*
 * Drives a switch into a battle scene as a three-step timeline: fade the world scene to black onto
 * the loading scene, let the subclass do its loading, then reveal the incoming scene with the
 * double-panel transition. The constructor builds and starts the timeline at once, and
 * onSequenceStarted is called only after start, so the first step may already be under way. Each
 * step resumes the timeline when done; the fade steps do so through the completion action passed
 * to setScene, while the loading step hands the handler to the subclass. When the timeline ends,
 * onSequenceFinished runs and the timeline is deleted.
 */
package dratalor.evocreo.sequences;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.Transitions.FadeInDoublePanelTransition;
import dratalor.evocreo.scene.Transitions.FadeTransition;

public abstract class BattleSwitchSequence {
    protected static final String TAG = "SceneSwitchLoadSequence";
    private MyScene mInScene;
    private MyScene mOutScene;
    private EvoCreoMain mContext;
    private TimeLineHandler mSceneSwitchSequence;

    public BattleSwitchSequence(MyScene pInScene, EvoCreoMain pMain){
        mContext = pMain;
        mInScene = pInScene;
        // The outgoing scene is always the scene manager's world scene, whichever scene is showing
        // when the sequence begins.
        mOutScene = pMain.mSceneManager.mWorldScene;

        mSceneSwitchSequence = new TimeLineHandler(TAG,false,pMain) {
            @Override
            public void onFinish() {
                onSequenceFinished();
                mSceneSwitchSequence.deleteTimeline();
            }
        };
        mSceneSwitchSequence.add(FadeOut());
        mSceneSwitchSequence.add(LoadScene());
        mSceneSwitchSequence.add(FadeIn());
        mSceneSwitchSequence.start();
        onSequenceStarted();
    }

    private TimeLineItem FadeOut(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Music is faded only when the incoming scene has a type, the same check FadeIn
                // uses before picking the next track by that type.
                if (!mInScene.getSceneType().equals(SceneManager.EScene_Type.NONE)) {
                    mContext.mMusicManager.fadeOut();
                }
                mContext.mSceneManager.setScene(mContext.mSceneManager.mLoadingScene
                        , FadeTransition.INSTANCE.runAction(mOutScene, false),false, Actions.run(new Runnable() {@Override public void run() {
                                mSceneSwitchSequence.unpauseTimeline();
                                // Detaches the black rectangle once the loading scene is in place;
                                // the next runAction re-adds it and sets its alpha anew.
                                FadeTransition.mFadeActor.remove();
                    }}));
            }
        };
        return Item;
    }

    private TimeLineItem LoadScene(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The subclass gets the handler so it can call unpauseTimeline when its loading is
                // done, as the two fade steps do, letting FadeIn follow.
                onSequenceBackgroundProgress(mSceneSwitchSequence);
            }
        };
        return Item;
    }
    private TimeLineItem FadeIn(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                if (!mInScene.getSceneType().equals(SceneManager.EScene_Type.NONE)) {
                    mContext.mMusicManager.playBackgroundMusic(mInScene.getSceneType());
                }
                // Hidden until the panel transition's posted setup has placed the panels and made
                // the root visible again, so the scene does not show uncovered before the panels
                // are on it.
                mInScene.mSceneMainStage.getRoot().setVisible(false);
                mContext.mSceneManager.setScene(mInScene, FadeInDoublePanelTransition.INSTANCE.runAction(mInScene), true, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mSceneSwitchSequence.unpauseTimeline();
                        // Removes the panels and restores their alpha so the next battle switch
                        // starts from the same state.
                        FadeInDoublePanelTransition.reset();
                    }
                }));
            }
        };
        return Item;
    }

    public abstract void onSequenceStarted();
    public abstract void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler);
    public abstract void onSequenceFinished();
}
