/*
 * Runs the post-battle evolution cutscene as one item of an outer timeline. The constructor queues
 * each evolved form's assets and builds a private timeline: a scene fade-in, then for every LEVEL
 * creo and afterwards every ELEMENT creo a summon, an intro dialogue, the evolution animation and
 * usually a withdraw. procedure() waits for the asset queue to empty, then starts that timeline.
 * Each step resumes the private timeline from its own finish or touch callback via
 * unpauseTimeline(). A touch released on the area around the creo during the first animation loop
 * cancels that evolution. When the private timeline ends, the caller's listener is told and the
 * timeline is deleted.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.GeneralBattleAnim;
import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.Creo.EEvolution_Type;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiMap.MultiMap;
import dratalor.evocreo.scene.EvolutionScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TimerTask;

public class EvolutionSequenceItem extends TimeLineItem {
    protected static final String TAG = "EvolutionSequenceItem";
    /**
     * Stage point handed to SummonAnimation.IntroSummon as the spot where each creo appears. The
     * cancel area in evolutionAnimation is centred on (120, 100), not on this point.
     */
    public static final int[] EVOLUTION_POS = new int[]{ 120, 70 };
    /**
     * Private timeline holding every step built in the constructor. It is started only by
     * procedure(), and every step's callback resumes it.
     */
    private final TimeLineHandler mSequenceTimeline;
    private final EvolutionScene mScene;
    private final NotificationScene mNotificationScene;
    protected EvoCreoMain mContext;
    private final LanguagesManager mRes;
    /**
     * Shared by all evolution steps. Each evolutionAnimation run replaces it, so it always holds
     * the listener of the evolution now on screen.
     */
    protected InputListener cancelListener;
    /**
     * Evolved IDs in the order their assets were queued. procedure() fetches them once loading is
     * done.
     */
    private final ArrayList<ECreo_ID> mEvoArray;

    public EvolutionSequenceItem(final MultiMap<EEvolution_Type, Creo> pEvolvingCreos, final EvoCreoMain pMain, final MyScene pTriggerScene, final OnStatusUpdateListener onStatusUpdateListener) {
        mContext = pMain;
        mScene = pMain.mSceneManager.mEvolutionScene;
        mNotificationScene = pMain.mSceneManager.mNotificationScene;
        mRes = pMain.mLanguageManager;
        mEvoArray = new ArrayList<>();
        // onFinish reports completion to the caller first and only then deletes the timeline.
        mSequenceTimeline = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                onStatusUpdateListener.onFinish();
                mSequenceTimeline.deleteTimeline();
            }
        };
        mSequenceTimeline.add(fadeIn());

        // A missing key is skipped like an empty list. LEVEL evolutions are always queued before
        // ELEMENT ones.
        Collection<Creo> evoList = pEvolvingCreos.get(EEvolution_Type.LEVEL);
        if (evoList != null) {

            ArrayList<Creo> levelArray = new ArrayList<>(evoList);
            int levelSize = levelArray.size();

            for (int i = 0; i < levelSize; i++) {
                Creo creo = levelArray.get(i);
                CreoBattleSprite creoSprite = new CreoBattleSprite(creo, false, creo.mAltColor, pMain);
                ECreo_ID evoCreoID = CreoMethodsEvolution.getEvolutionCreo(creoSprite.getCreo(), EEvolution_Type.LEVEL, pMain);
                pMain.mFacade.logMessage(TAG, " CREO lvl: " + evoCreoID + " Key: " + creo.getKey());
                // Only queues the load. procedure() later waits for the queue to drain before any
                // step can use these assets.
                mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(evoCreoID);
                mEvoArray.add(evoCreoID);
                mSequenceTimeline.add(SummonCreo(creoSprite));
                // The index restarts at 0 for each list, so the first ELEMENT creo gets the same
                // intro line as the first LEVEL creo.
                mSequenceTimeline.add(creoEvolutionText(creo, getInitialText(i)));
                mSequenceTimeline.add(evolutionAnimation(creoSprite, EEvolution_Type.LEVEL, pMain));
                // Withdraws after every creo except the very last one shown. Example: two LEVEL
                // creos and no ELEMENT creos means a withdraw after i = 0 only. If the ELEMENT
                // list is non-empty, the second LEVEL creo is withdrawn too. The final sprite
                // stays on stage.
                if (i != levelSize - 1 || (pEvolvingCreos.get(EEvolution_Type.ELEMENT) != null && !pEvolvingCreos.get(EEvolution_Type.ELEMENT).isEmpty())) {
                    mSequenceTimeline.add(withdrawCreo());
                }
            }

        }

        // Same steps as the LEVEL loop. Here only the list's own last creo skips the withdraw,
        // since nothing follows it.
        evoList = pEvolvingCreos.get(EEvolution_Type.ELEMENT);
        if (evoList != null) {
            ArrayList<Creo> elementArray = new ArrayList<>(evoList);
            int elementSize = elementArray.size();

            for (int i = 0; i < elementSize; i++) {
                Creo creo = elementArray.get(i);
                CreoBattleSprite creoSprite = new CreoBattleSprite(creo, false, creo.mAltColor, pMain);
                ECreo_ID evoCreoID = CreoMethodsEvolution.getEvolutionCreo(creoSprite.getCreo(), EEvolution_Type.ELEMENT, pMain);
                pMain.mFacade.logMessage(TAG, " CREO ele: " + evoCreoID + " Key: " + creo.getKey());
                mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(evoCreoID);
                mEvoArray.add(evoCreoID);
                mSequenceTimeline.add(SummonCreo(creoSprite));
                mSequenceTimeline.add(creoEvolutionText(creo, getInitialText(i)));
                mSequenceTimeline.add(evolutionAnimation(creoSprite, EEvolution_Type.ELEMENT, pMain));
                if (i != elementSize - 1) {
                    mSequenceTimeline.add(withdrawCreo());
                }
            }

        }
    }

    @Override
    public void procedure() {
        // Polls every 100 ms on a background timer until no assets are queued. It then cancels
        // itself so the body runs only once.
        mContext.mAsyncThread[7].schedule(new TimerTask() {
            @Override
            public void run() {
                if (mContext.mAssetManager.getQueuedAssets() == 0) {
                    this.cancel();
                    // Posted to the render thread, because fetching the loaded assets and starting
                    // the timeline touch rendering state.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            for(int i = 0; i < mEvoArray.size(); i ++){
                                mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(mEvoArray.get(i));
                            }
                            mSequenceTimeline.start();
                        }
                    });
                }
            }
        }, 0, 100);
    }

    /**
     * Switches to the evolution scene. The scene is built during the loading phase, and the
     * private timeline resumes only when the switch sequence reports it is finished.
     */
    private TimeLineItem fadeIn() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                new SceneSwitchLoadSequence(mScene, mContext, false, false, true, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // Creates the scene during the switch's background phase. It then resumes
                        // the switch sequence's own handler, which may be null.
                        mScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {
                        mSequenceTimeline.unpauseTimeline();
                    }
                };
            }
        };
    }

    private TimeLineItem SummonCreo(final CreoBattleSprite pCurrentCreoSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Plays the intro summon at EVOLUTION_POS on the evolution floor. The sprite is
                // raised to z-index 100 when the animation starts.
                final BattleBaseBackground evolutionFloor = mScene.getEvolutionFloor();

                SummonAnimation.IntroSummon(mContext, mScene.mSceneMainStage.getRoot(), pCurrentCreoSprite, EVOLUTION_POS, evolutionFloor,
                        new IBattleAnimationListener() {
                            @Override
                            public void onAnimationStart() {
                                pCurrentCreoSprite.setZIndex(100);
                            }

                            @Override
                            public void onAnimationFinish() {
                                // Registers the sprite as the scene's current creo, because
                                // withdrawCreo later reads the creo to return from
                                // getCurrentCreo().
                                mScene.setCurrentCreo(pCurrentCreoSprite);
                                mSequenceTimeline.unpauseTimeline();
                            }
                        });
            }
        };
    }

    private TimeLineItem creoEvolutionText(final Creo pCurrentCreo, final String pIntroText) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Two-line dialogue: the position-based intro line from getInitialText, then the
                // creo's name joined with the localised "is_evolving" text. Releasing the touch
                // resumes the timeline.
                ArrayList<String> dialogue = new ArrayList<>();
                dialogue.add(pIntroText);
                dialogue.add(pCurrentCreo.getName() + mRes.getString("is_evolving") );

                mNotificationScene.setDialogueWorldText(dialogue,
                        false,
                        false,
                        1.0F,
                        0,
                        true,
                        true,
                        new OnTouchListener() {
                            @Override
                            public void onTouchReleased() {
                                mSequenceTimeline.unpauseTimeline();
                            }
                        });
            }
        };
    }

    private TimeLineItem evolutionAnimation(final CreoBattleSprite pCurrentCreoSprite, final EEvolution_Type pEvolveType, final EvoCreoMain pMain) {
        return new TimeLineItem() {
            // Invisible, touchable actor covering the creo. Touches released inside it cancel the
            // evolution.
            private Actor EvolutionRect;
            // Extra width and height added around the sprite for the cancel area.
            final int BUFFER = 100;
            // Set by the cancel area's touchUp. It decides whether the loop and finish callbacks
            // restore the old form or apply the new one.
            boolean mCancelled = false;

            public void procedure() {
                // Works out the evolved ID again from the same creo and type as the constructor.
                // The new Creo keeps the current level and alt-colour flag.
                final ECreo_ID monID = CreoMethodsEvolution.getEvolutionCreo(pCurrentCreoSprite.getCreo(), pEvolveType, pMain);
                final CreoBattleSprite evolutionCreo = new CreoBattleSprite(new Creo(monID, pCurrentCreoSprite.getCreo().mCurrentLevel, false,
                        mContext), pCurrentCreoSprite.getCreo().mAltColor, mContext);

                EvolutionRect = new Actor();
                // The area is the sprite size plus BUFFER in each direction. Example: an 80 x 60
                // sprite gives 180 x 160, placed at (30, 20) so that its centre is (120, 100).
                EvolutionRect.setSize(pCurrentCreoSprite.getWidth() + BUFFER, pCurrentCreoSprite.getHeight() + BUFFER);
                cancelListener = new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Claiming touchDown is what makes scene2d deliver the matching touchUp to
                        // this listener.
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Releasing the touch inside the area cancels the evolution
                        if (x >= 0 && x <= EvolutionRect.getWidth() && y >= 0 && y <= EvolutionRect.getHeight()) {
                            mCancelled = true;
                        }
                    }
                };
                EvolutionRect.addListener(cancelListener);
                EvolutionRect.setPosition(120 - (EvolutionRect.getWidth()) / 2, 100 - (EvolutionRect.getHeight() / 2));
                mScene.mSceneMainStage.addActor(EvolutionRect);

                GeneralBattleAnim.evolutionAnim(mContext, pCurrentCreoSprite, evolutionCreo, mScene, new AnimatedImageListener() {
                    @Override
                    public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, final int pRemainingLoopCount, final int pInitialLoopCount) {
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // The difference is 1 only at the end of the first loop. From then
                                // on the cancel area is gone and, unless cancelled, the old sprite is off the stage,
                                // so a touch can only cancel during the first loop.
                                if ((pInitialLoopCount - pRemainingLoopCount) == 1) {
                                    EvolutionRect.removeListener(cancelListener);
                                    EvolutionRect.setVisible(false);
                                    EvolutionRect.remove();
                                    pCurrentCreoSprite.setVisible(false);
                                    if (!mCancelled) {
                                        pCurrentCreoSprite.remove();
                                    }
                                }
                                // Runs at every loop end, so the old sprite stays hidden while the
                                // new form animates.
                                pCurrentCreoSprite.setVisible(false);

                                // Cancel branch: drops the evolved sprite and restores the
                                // original at default scale with a white flash. It then plays the
                                // closing frames 5 and 6 at 15 per the helper's timing before
                                // removing the animation.
                                if (mCancelled) {
                                    EvolutionRect.removeListener(cancelListener);
                                    evolutionCreo.clearActions();
                                    evolutionCreo.setVisible(false);
                                    pCurrentCreoSprite.setVisible(true);
                                    pCurrentCreoSprite.clearActions();
                                    pCurrentCreoSprite.setScale(BattleSprite.DEFAULT_SCALE);
                                    pCurrentCreoSprite.flash(FlashSprite.EFlash_Color.WHITE, 1.0F, false);
                                    final int[] finishFrames = {
                                            5, 6
                                    };
                                    if (pAnimatedImage != null) {
                                        pAnimatedImage.stop();
                                        pAnimatedImage.play(AnimationHelper.constantTime(finishFrames.length, 15), finishFrames, 0, new AnimatedImageListener() {
                                            @Override
                                            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                                pAnimatedImage.remove();
                                                pAnimatedImage.setVisible(false);
                                            }
                                        });
                                    }
                                    // Called directly rather than queued. Its touch callback is
                                    // what resumes the timeline after a cancel.
                                    resultFailText(pCurrentCreoSprite.getCreo()).procedure();
                                    EvolutionRect.remove();
                                    EvolutionRect.setVisible(false);
                                    evolutionCreo.remove();
                                }
                            }
                        });

                    }

                    @Override
                    public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                        // The animation image may be null. Otherwise it is taken off the stage.
                        if (pAnimatedImage != null) {
                            pAnimatedImage.remove();
                            pAnimatedImage.setVisible(false);
                        }

                        // Nothing happens here after a cancel, because the fail text already owns
                        // resuming the timeline. Otherwise the evolved sprite becomes the current
                        // creo and the success text runs.
                        if (!mCancelled) {
                            mScene.setCurrentCreo(evolutionCreo);
                            evolutionCreo.flash(FlashSprite.EFlash_Color.WHITE, 1.0F, false);
                            resultSuccessText(pCurrentCreoSprite.getCreo(), evolutionCreo.getCreo(), pEvolveType).procedure();
                            // Guards the case where the loop callback already took the cancel area
                            // off the stage.
                            if (EvolutionRect != null && EvolutionRect.hasParent()) {
                                EvolutionRect.removeListener(cancelListener);
                                EvolutionRect.setVisible(false);
                                EvolutionRect.remove();
                            }
                        }
                    }
                });
            }
        };
    }

    private TimeLineItem resultSuccessText(final Creo pCurrentCreo, final Creo pNextCreo, final EEvolution_Type pEvolveType) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Keeps the old ID for the message before the party entry is evolved.
                ECreo_ID oldCreo = pCurrentCreo.getID();
                int indexOfCreo = -1;
                // Scans every party slot and applies the evolution to each slot equal to the creo.
                // indexOfCreo ends up as the last matching slot, or -1 if none matches.
                for(int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i ++){
                    if(pCurrentCreo.equals(mContext.mSaveManager.PLAYER_CREO_PARTY[i])) {
                        indexOfCreo = i;
                        CreoMethodsEvolution.applyEvolution(mContext.mSaveManager.PLAYER_CREO_PARTY[i], pNextCreo.getID(), mContext);
                    }
                }

                // Message built from localised fragments and the capitalised ID names of the old
                // and new forms.
                final String lEvolutionText = mRes.getString("Congrats_evolve") + WordUtil.IDNameCaps(oldCreo.toString()) + mRes.getString("evolved_into")
                        + WordUtil.IDNameCaps(pNextCreo.getID().toString()) + "!";

                final PlayerWorldSprite player = mContext.mSceneManager.mWorldScene.getPlayerSprite();
                // Updates the world trailing creo in two cases. One is when the evolved creo is
                // party slot 0 and the player is not traversing. The other is when the player is
                // traversing and the trailing sprite's creo has the same key as the evolved one.
                if((indexOfCreo == 0 &&
                        !player.isTraversing()) ||
                        (player.isTraversing() &&
                        ((CreoWorldSprite)player.getTrailingSprite()).getCreo().getKey().contentEquals(pCurrentCreo.getKey())))
                {
                    player.attachTrailingCreo(pNextCreo, mContext.mSceneManager.mWorldScene.getTMXMapLoader());
                    player.getTrailingSprite().setVisible(true);
                }

                // The text is posted to the render thread. Releasing the touch resumes the
                // timeline.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        mNotificationScene.setBaseBattleText(lEvolutionText,
                                false,
                                false,
                                false,
                                false,
                                new OnTouchListener() {
                                    @Override
                                    public void onTouchReleased() {
                                        mSequenceTimeline.unpauseTimeline();
                                    }

                                });
                    }
                });
            }
        };
    }

    private TimeLineItem resultFailText(final Creo pCurrentCreo) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Localised "stopped" message with the creo's own name. Releasing the touch
                // resumes the timeline.
                final String lEvolutionText = mRes.getString("Strange_evolve") + pCurrentCreo.getName()
                        + mRes.getString("stopped_evolve");

                mNotificationScene.setBaseBattleText(lEvolutionText,
                        false,
                        false,
                        false,
                        false,
                        new OnTouchListener() {
                            @Override
                            public void onTouchReleased() {
                                mSequenceTimeline.unpauseTimeline();
                            }

                        });
            }
        };
    }

    private TimeLineItem withdrawCreo() {
        return new TimeLineItem() {
            public void procedure() {
                // Returns whatever sprite the scene holds as current, which is the evolved form
                // unless that evolution was cancelled.
                SummonAnimation.ReturnAnimation(mContext, mScene.getCurrentCreo(), mScene.getEvolutionFloor(), new IBattleAnimationListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationFinish() {
                        mSequenceTimeline.unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Maps a creo's position within its list to one of five localised intro lines. Example:
     * position 2 gives "evolve_3".
     */
    private String getInitialText(int pID) {
        switch (pID) {
            case 0:
                return mRes.getString("evolve_1");
            case 1:
                return mRes.getString("evolve_2");
            case 2:
                return mRes.getString("evolve_3");
            case 3:
                return mRes.getString("evolve_4");
            case 4:
                return mRes.getString("evolve_5");
        }
        // A sixth or later creo in one list, or a negative index, stops the sequence with an
        // Error.
        throw new Error(pID + " is not a valid ID!");
    }
}
