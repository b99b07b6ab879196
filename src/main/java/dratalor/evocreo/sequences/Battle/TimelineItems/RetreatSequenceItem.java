/*
 * Runs one escape attempt from a battle as its own small timeline. The constructor builds a
 * private TimeLineHandler with two steps, a message and then a slide-off animation, taking either
 * the player's or the wild creo's version of each, and procedure() starts it. The steps share
 * mHasEscaped and move the timeline on by unpausing it once text is dismissed or an animation
 * delay passes. When that timeline ends, the caller's listener gets onFinish after an escape and
 * onAltProcedure otherwise, and the timeline then deletes itself.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Equations.GameEquations;

public class RetreatSequenceItem extends TimeLineItem {
    protected static final String TAG = "RetreatSequenceItem";
    /**
     * Exclusive upper bound of the escape roll, so nextInt gives 0 to 99.
     */
    public static final int RUN_LIMIT = 100;
    public static final int RUN_BASE_CHANCE = 100;
    private TimeLineHandler runSequenceTimeline;
    private BattleScene mScene;
    /**
     * Set only by the text steps and read in onFinish to choose which caller callback fires.
     */
    protected boolean mHasEscaped;
    private EvoCreoMain mContext;
    private LanguagesManager mRes;
    private OnStatusUpdateListener mOnStatusUpdateHandler;
    private boolean mDisplay;

    public RetreatSequenceItem(boolean pIsPlayerRunning, boolean pDisplay, EvoCreoMain pMain, OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext = pMain;
        mScene = mContext.mSceneManager.mBattleScene;
        mRes = mContext.mLanguageManager;
        mOnStatusUpdateHandler = pOnStatusUpdateListener;

        mDisplay = pDisplay;
        // The listener is read inside this anonymous handler, so its callbacks run only after
        // every step has run or the timer has been pushed to the end.
        runSequenceTimeline = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                if (mHasEscaped) {
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                } else {
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onAltProcedure();
                    }
                }
                // Deleting comes after notifying the caller, so the listener runs while the
                // timeline still exists.
                runSequenceTimeline.deleteTimeline();
            }
        };

        // Cleared here so the flag always starts false; only a text step can make the attempt
        // succeed.
        mHasEscaped = false;
        if (pIsPlayerRunning) {
            runSequenceTimeline.add(RunTextPlayer());
            runSequenceTimeline.add(RunAnimationPlayer());
        } else {
            runSequenceTimeline.add(RunTextWild());
            runSequenceTimeline.add(RunAnimationWild());
        }

    }

    @Override
    public void procedure() {
        // The steps were queued in the constructor, so calling this starts the player or wild
        // sequence chosen there.
        runSequenceTimeline.start();
    }

    private TimeLineItem RunTextPlayer() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {


                if (!mScene.isNPCBattle()) {
                    final CreoBattleSprite PlayerMon = mScene.getPlayerCreoSprite();
                    final CreoBattleSprite OpponentMon = mScene.getOpponentCreoSprite();
                    int RunSuccess = EvoCreoMain.mRandom.nextInt(RUN_LIMIT);
                    int RunChance = GameEquations.getEscapeChance(PlayerMon.getCreo(), OpponentMon.getCreo());
                    // The test uses <=, so a chance of 30 succeeds on rolls 0 through 30, which is
                    // 31 of 100, and any chance of 99 or more always succeeds.
                    if (RunSuccess <= RunChance) {
                        //Successful Flee
                        mHasEscaped = true;
                        mScene.showBaseText(mContext.mSaveManager.PLAYER_NAME + mRes.getString("has_escaped"), new OnTouchListener() {
                            @Override
                            public void onTouchReleased() {
                                runSequenceTimeline.unpauseTimeline();
                            }
                        });
                    } else {
                        //Failed Flee
                        mScene.showBaseDelayText(OpponentMon.getCreo().getName() + mContext.mLanguageManager.getString("Cant_escape"), 2, new OnStatusUpdateListener() {

                            @Override
                            public void onFinish() {
                                // Jumping the timer to the end skips the slide-off animation, and
                                // onFinish then sees mHasEscaped still false and calls
                                // onAltProcedure.
                                runSequenceTimeline.setTimerI(runSequenceTimeline.getEndOfSequenceI());
                                runSequenceTimeline.unpauseTimeline();
                            }
                        });
                    }
                } else {
                    // Against an NPC no roll is made; after the delayed text the caller gets
                    // onAltProcedure2, and this timeline is not unpaused here.
                    mScene.showBaseDelayText(mContext.mLanguageManager.getString("Cant_Run_From") + mScene.getNPC().getName() + "!", 2, new OnStatusUpdateListener() {

                        @Override
                        public void onFinish() {
                            if (mOnStatusUpdateHandler != null) {
                                mOnStatusUpdateHandler.onAltProcedure2();
                            }
                        }
                    });
                }

            }
        };
        return Item;
    }

    private TimeLineItem RunAnimationPlayer() {
        TimeLineItem Item = new TimeLineItem() {

            @Override
            public void procedure() {
                //Animate removing player creo sprite from screen
                final CreoBattleSprite PlayerMonSprite = mScene.getPlayerCreoSprite();
                // Without a parent the sprite is not on stage, so the animation is skipped and the
                // timeline resumes at once; getParent() is only used inside this branch.
                if (PlayerMonSprite.hasParent()) {
                    float DURATION = 0.75f;
                    // moveTo works in the parent's coordinates, so subtracting the parent's X puts
                    // the sprite past the left edge, e.g. width 60 and parent X 20 give -90,
                    // leaving its right edge 10 units left of the parent's origin.
                    float FINAL_X = -(PlayerMonSprite.getWidth() + 10) - (PlayerMonSprite.getParent().getX());
                    float Delay = 0.5f;
                    // The timeline resumes 0.5 s in, while the 0.75 s slide is still running.
                    runSequenceTimeline.unpauseTimeline(Delay);
                    PlayerMonSprite.addAction(Actions.moveTo(FINAL_X, PlayerMonSprite.getY(), DURATION));
                } else {
                    runSequenceTimeline.unpauseTimeline();
                }
            }
        };
        return Item;
    }

    private TimeLineItem RunTextWild() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // A wild creo's escape has no roll, so this path always ends in the caller's
                // onFinish.
                mHasEscaped = true;
                final CreoBattleSprite wildMonSprite = mScene.getOpponentCreoSprite();
                String creoName = mContext.mLanguageManager.getString("Wild") + wildMonSprite.getCreo().getName();
                mScene.showBaseText(creoName + mRes.getString("has_escaped"), new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        // The battle menu is shown before the timeline resumes, so it appears as
                        // soon as the text is dismissed.
                        mScene.showBattleBaseMenu();
                        runSequenceTimeline.unpauseTimeline();
                    }
                });

            }
        };
        return Item;
    }

    private TimeLineItem RunAnimationWild() {
        TimeLineItem Item = new TimeLineItem() {

            @Override
            public void procedure() {
                //Animate removing wild creo sprite from screen
                final CreoBattleSprite wildMonSprite = mScene.getOpponentCreoSprite();
                if (wildMonSprite.hasParent()) {
                    float DURATION = 0.75f;
                    // A fixed target X in the parent's coordinates, unlike the player's exit,
                    // which is computed from the sprite's width.
                    float FINAL_X = 250;
                    float Delay = 0.5f;
                    runSequenceTimeline.unpauseTimeline(Delay);
                    wildMonSprite.addAction(Actions.moveTo(FINAL_X, wildMonSprite.getY(), DURATION));
                } else {
                    runSequenceTimeline.unpauseTimeline();
                }
            }
        };
        return Item;
    }


}
