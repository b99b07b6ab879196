/*
 * Switches the world to a different map behind a loading screen, as a three-step timeline: fade
 * the world out into the loading scene, build and attach the new TMXScene, then fade back into the
 * world. Each step starts asynchronous work, and the timeline moves on only when a callback from
 * that work calls unpauseTimeline, so the steps run in that order. mFadeFlag carries the music
 * decision from the fade-out step to the fade-in step. When the last step completes, the caller's
 * listener is told and the scene attached before the switch is deleted.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.WorldScene;

import java.util.HashMap;

public class TMXSwitchMapSequence
{
    private static final String TAG = TMXSwitchMapSequence.class.getSimpleName();

    /**
     * Map to load; it also decides whether the music changes and which background colour the
     * fade-in uses.
     */
    private final EMap_ID mNewMapIndex;
    private final EvoCreoMain mContext;
    private final WorldScene mWorldScene;
    private final OnStatusUpdateListener mOnStatusUpdateHandler;
    private final TimeLineHandler TMXSwitchSequence;
    /**
     * Optional loading-screen text; when non-null, the loading scene shows it and the timeline
     * resumes with extra delay values.
     */
    private final String mMessage;

    /**
     * Set only when the new map's music differs, so fadeIn restarts music only if fadeOut faded
     * it.
     */
    private boolean mFadeFlag;

    public TMXSwitchMapSequence(EMap_ID pNewMapIndex, EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener)
    {
        this(pNewMapIndex, null, pMain, pOnStatusUpdateListener);
    }

    public TMXSwitchMapSequence(final EMap_ID pNewMapIndex, final String pMessage, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener)
    {
        this.mContext = pMain;
        this.mNewMapIndex = pNewMapIndex;
        this.mOnStatusUpdateHandler = pOnStatusUpdateListener;
        this.mWorldScene = mContext.mSceneManager.mWorldScene;
        this.mMessage = pMessage;
        // Captured before the timeline starts, while the world still holds the old map, so
        // onFinish can delete it after loadMap has replaced it.
        final TMXScene oldTMXScene = pMain.mSceneManager.mWorldScene.getTMXScene();

        TMXSwitchSequence = new TimeLineHandler("TMXSwitchMapSequence", false, pMain)
        {
            @Override
            public void onFinish()
            {
                mContext.updatePrimeGemmaCount();
                if (pOnStatusUpdateListener != null)
                    pOnStatusUpdateListener.onFinish();
                TMXSwitchSequence.deleteTimeline();
                if (oldTMXScene != null)
                    oldTMXScene.delete();
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("Visited", "" + pNewMapIndex.toString());
                mContext.mFacade.trackEvent("World Map", map);
            }
        };

        TMXSwitchSequence.add(this.fadeOut());
        TMXSwitchSequence.add(this.loadMap());
        TMXSwitchSequence.add(this.fadeIn());
        TMXSwitchSequence.start();
    }

    private TimeLineItem fadeOut()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            public void procedure()
            {
                Timer.schedule(new Timer.Task()
                {
                    @Override
                    public void run()
                    {
                        // Runs 0.315 s later on the libGDX Timer, so the backdrop turns black
                        // while the fade-out is already under way.
                        mWorldScene.setBackgroundColor(Color.BLACK);
                    }
                },  0.315f);

                if (mContext.mMusicManager.isDifferent(mNewMapIndex))
                {
                    mFadeFlag = true;
                    mContext.mMusicManager.fadeOut();
                }
                // Fades the world scene out into the loading scene; the Runnable runs when the
                // transition reaches it, so loading starts only after the screen is covered.
                mContext.mSceneManager.setScene(mContext.mSceneManager.mLoadingScene, FadeTransition.INSTANCE.runAction(mWorldScene, false), false, Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (mMessage != null)
                        {
                            mContext.mSceneManager.mLoadingScene.setMessage(mMessage);
                            // With a message the timeline resumes with 2.0f, against 0.5f when
                            // loadMap hides the message, giving the text time on screen.
                            TMXSwitchSequence.unpauseTimeline(2.0f);
                        }
                        else {
                            TMXSwitchSequence.unpauseTimeline();
                        }
                        // The world stage is hidden while the loading scene is current, so its
                        // actors are not drawn while loadMap clears and rebuilds them.
                        mWorldScene.mSceneMainStage.getRoot().setVisible(false);
                    }
                }));
            }
        };
        return Item;
    }

    private TimeLineItem fadeIn()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            public void procedure()
            {
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Indoor maps take their backdrop colour from the map enum; all other maps
                        // use black.
                        if (mNewMapIndex.isIndoors()) {
                            mWorldScene.setBackgroundColor(mNewMapIndex.indoorColor());
                        }
                        else {
                            mWorldScene.setBackgroundColor(Color.BLACK);
                        }

                    }
                }, 0.1f);

                if (mFadeFlag)
                    mContext.mMusicManager.playBackgroundMusic(mWorldScene.getTMXMapLoader().getMapIndex());
                mContext.mSceneManager.setScene(mWorldScene,FadeTransition.INSTANCE.runAction(mWorldScene, true), true,	Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        TMXSwitchSequence.unpauseTimeline();
                        // Once the fade-in completes, the timeline resumes toward onFinish and the
                        // shared FadeTransition is reset.
                        FadeTransition.reset();
                    }
                }));
            }
        };
        return Item;
    }

    private TimeLineItem loadMap()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            public void procedure()
            {
                // Actions are cleared actor by actor before the stage is emptied, so no running
                // action keeps working on actors of the old map.
                for (int i = 0, childCount = mWorldScene.mSceneMainStage.getActors().size; i < childCount; i++)
                {
                    mWorldScene.mSceneMainStage.getActors().get(i).clearActions();
                }
                mWorldScene.mSceneMainStage.clear();

                // The companion sprite leaves chasing mode before the map under it is replaced.
                if (mWorldScene.getPlayerSprite().hasTrailingCreo()) {
                    mWorldScene.getPlayerSprite().getTrailingSprite().setChasing(false);
                }

                // The new scene reports back through this listener: onBackground requests a GC and
                // forwards the call, and onFinish is forwarded to the caller as onStart, because
                // the map is ready but the fade-in has not run yet.
                final TMXScene tmxScene = new TMXScene(mNewMapIndex, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onBackground() {
                        mContext.mFacade.GC();
                        if (mOnStatusUpdateHandler != null)
                            mOnStatusUpdateHandler.onBackground();
                    }

                    @Override
                    public void onFinish() {
                        if (mOnStatusUpdateHandler != null)
                            mOnStatusUpdateHandler.onStart();
                        if (mMessage != null) {
                            mContext.mSceneManager.mLoadingScene.hideMessage();
                            TMXSwitchSequence.unpauseTimeline(0.5f);
                        } else {
                            TMXSwitchSequence.unpauseTimeline();
                        }

                    }
                });
                mContext.mSceneManager.mWorldScene.setTMXScene(tmxScene);
            }
        };
        return Item;
    }
}
