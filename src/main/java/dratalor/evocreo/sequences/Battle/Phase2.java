/*
 * Runs the between-turns step of a battle as a paused timeline. Each queued item does its work and
 * then resumes the sequence, either at once or from a later callback such as a finished animation,
 * a menu choice or a network poll. The constructor queues a faint check for each side, then a
 * decision step that either hands off to Phase3, jumps to the end when both active Creos still
 * stand, or falls through to the switch steps. Those steps pick the opponent's next Creo, let the
 * player pick or be given a replacement, and send the opponent's Creo in. The fields
 * mPlayerPartyFainted, mOpponentPartyFainted and mOpponentCreoChoice carry results from earlier
 * items to later ones, so the queue order matters.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

import java.util.ArrayList;
import java.util.TimerTask;

public class Phase2 {
    public TimeLineHandler mPhaseSequence;
    protected static final String TAG = "Phase2";
    private static transient Phase2 INSTANCE;

    public static Phase2 getInstance() {
        return INSTANCE;
    }

    /**
     * Set by the CheckPartySize items and read by NextAction, which is queued after both of them.
     */
    protected boolean mPlayerPartyFainted, mOpponentPartyFainted;

    /**
     * Written by GetSwitchCreoOpponent or, in multiplayer, by the polling timer in
     * getMPOpponentCreo; read when announcing the opponent's replacement and when sending it in.
     */
    protected Creo mOpponentCreoChoice;

    private BattleScene mScene;
    private EvoCreoMain mContext;
    private LanguagesManager mRes;

    private boolean mMPWaitTimerPause;

    /**
     * Seconds spent polling for the opponent's multiplayer choice; it drives the 60-second
     * countdown text and the timeout.
     */
    private int mNumberOfPings = 0;

    /**
     * When false, a replacement for a fainted player Creo is picked automatically and the switch
     * prompts are skipped.
     */
    private boolean mDisplay;

    /**
     * Optional; gets onFinish when the battle moves on to Phase3 and onCancel when this phase ends
     * through onFinish of the timeline.
     */
    private OnStatusUpdateListener mListener;

    /**
     * Same as the full constructor with no status listener.
     */
    public Phase2(boolean pDisplay, EvoCreoMain pMain) {
        this(pDisplay, null, pMain);
    }

    public Phase2(final boolean pDisplay, OnStatusUpdateListener pListener,
                  EvoCreoMain pMain) {
        this.mContext = pMain;
        this.mOpponentPartyFainted = this.mPlayerPartyFainted = false;
        this.mScene = pMain.mSceneManager.mBattleScene;
        this.mRes = pMain.mLanguageManager;
        this.mDisplay = pDisplay;
        this.mListener = pListener;

        // Reached when NextAction jumps to the end or after the last queued item resumes. It hands
        // control to the multiplayer wait or, when displaying, to the battle menu, and then
        // deletes the timeline.
        mPhaseSequence = new TimeLineHandler(TAG, false, !pDisplay, pMain) {

            @Override
            public void onFinish() {
                if (mScene.isMultiplayer()) {
                    MultiplayerMethods.waitForPlayerBattle(mContext);
                } else if (pDisplay) {
                    mScene.showBattleBaseMenu();
                }
                if (mListener != null) {
                    mListener.onCancel();
                }
                mPhaseSequence.deleteTimeline();
            }
        };

        // In multiplayer the party is rebuilt from the battle sprites, so the checks see the Creos
        // actually on the field. Slots without a sprite stay null in the five-slot array.
        Creo[] playerParty = mContext.mSaveManager.PLAYER_CREO_PARTY;
        if (mScene.isMultiplayer()) {
            Creo[] tempParty = {null, null, null, null, null};
            for (int i = 0; i < mScene.mPlayerBattleSprites.length; i++) {
                if (mScene.mPlayerBattleSprites[i] != null) {
                    tempParty[i] = mScene.mPlayerBattleSprites[i].getCreo();
                }
            }
            playerParty = tempParty;
        }

        mPhaseSequence.add(this.CheckPartySize(true, playerParty));

        if (this.mScene.isNPCBattle()) {
            mPhaseSequence.add(this.CheckPartySize(false, this.mScene.getNPC().getParty()));
        } else {
            if (mScene.isMultiplayer()) {
                Creo[] opponentParty = {null, null, null, null, null};
                for (int i = 0; i < mScene.mOppBattleSprites.length; i++) {
                    if (mScene.mOppBattleSprites[i] != null) {
                        opponentParty[i] = mScene.mOppBattleSprites[i].getCreo();
                    }
                }
                mPhaseSequence.add(this.CheckPartySize(false, opponentParty));
            } else {
                // A wild battle has a one-member opposing party, so a fainted wild Creo marks the
                // opponent's whole party fainted.
                Creo[] lWildMonArray = {mScene.mWildCreo};
                mPhaseSequence.add(this.CheckPartySize(false, lWildMonArray));
            }
        }

        mPhaseSequence.add(this.NextAction());

        // If the player's Creo is at 0 HP and the opponent's is alive, only the player's
        // replacement is queued. Otherwise the queue holds the opponent's pick, the player's
        // optional switch (or forced one when both fainted), the multiplayer wait and the
        // opponent's switch, in that order. When both Creos still stand, NextAction skips all of
        // these.
        int playerHP = mScene.getPlayerCreoSprite().getCreo().mCurrentHP;
        if (playerHP <= 0 && mScene.getOpponentCreoSprite().getCreo().mCurrentHP > 0) {
            mPhaseSequence.add(this.SwitchCreoQueryPlayerText(playerHP <= 0, playerParty));
        } else {
            mPhaseSequence.add(this.GetSwitchCreoOpponent());
            mPhaseSequence.add(this.SwitchCreoQueryPlayerText(playerHP <= 0, playerParty));
            mPhaseSequence.add(this.mpWait());
            mPhaseSequence.add(this.SwitchCreoOpponent());
        }

        mPhaseSequence.start();
    }

    /**
     * Decides whether the battle ends, nothing needs replacing, or the switch items that follow
     * must run.
     */
    private TimeLineItem NextAction() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Phase3 is told whether it was the opponent's party that was wiped out. The
                // timeline is deleted so that none of the switch items run.
                if (mPlayerPartyFainted || mOpponentPartyFainted) {
                    new Phase3(mOpponentPartyFainted, mContext);
                    mPhaseSequence.deleteTimeline();
                    if (mListener != null)
                        mListener.onFinish();
                    return;
                }
                // Both active Creos are alive, so nobody needs replacing and the timeline jumps
                // straight to onFinish.
                if (mScene.getPlayerCreoSprite().getCreo().mCurrentHP > 0
                        && mScene.getOpponentCreoSprite().getCreo().mCurrentHP > 0) {
                    mPhaseSequence.setTimerToEnd();
                    mPhaseSequence.unpauseTimeline();
                } else
                    mPhaseSequence.unpauseTimeline();
            }
        };
        return Item;
    }

    /**
     * Marks a side's party as fainted when every Creo that can be summoned has 0 HP or less.
     * Example: three summonable Creos with two at 0 HP gives a count of 2 against 3, so no flag is
     * set.
     */
    private TimeLineItem CheckPartySize(final boolean pIsPlayer, final Creo[] pPartyCreo) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<Creo> lActiveCreos = new ArrayList<Creo>();
                for (int i = 0, len = pPartyCreo.length; i < len; i++) {
                    if (pPartyCreo[i] != null && pPartyCreo[i].canSummon(mContext))
                        lActiveCreos.add(pPartyCreo[i]);
                }
                // Fall back to the first party slot when no Creo can be summoned
                if (lActiveCreos.size() == 0)
                    lActiveCreos.add(pPartyCreo[0]);

                int lFaintedCreoCount = 0;
                for (int i = 0, len = lActiveCreos.size(); i < len; i++)
                    if (lActiveCreos.get(i).mCurrentHP <= 0)
                        lFaintedCreoCount++;

                // With the first-slot fallback, a party where nothing can be summoned is judged
                // only by the HP of slot 0.
                if (lFaintedCreoCount == lActiveCreos.size()) {
                    if (pIsPlayer)
                        mPlayerPartyFainted = true;
                    else
                        mOpponentPartyFainted = true;
                }

                mPhaseSequence.unpauseTimeline();
            }
        };
        return Item;
    }

    /**
     * Handles the player's side after a Creo has fainted, with pCreoFaint telling whether the
     * player's active Creo is down. If it is, a replacement is sent in automatically or chosen in
     * the Creo scene. If not, the player may be offered a switch after seeing the opponent's next
     * Creo.
     */
    private TimeLineItem SwitchCreoQueryPlayerText(final boolean pCreoFaint, final Creo[] pPartyCreos) {
        TimeLineItem Item = new TimeLineItem() {
            private float FAINT_DELAY = 0.5f;

            @Override
            public void procedure() {
                // Counts the living party members and keeps the index of the last one. With
                // exactly one alive, that index is the only possible replacement.
                int active = 0;
                byte position = 0;
                boolean lCanSwitch = false;

                int arrayLength = pPartyCreos.length;
                for (byte i = 0; i < arrayLength; i++) {
                    if (pPartyCreos[i] != null && pPartyCreos[i].mCurrentHP > 0) {
                        active++;
                        position = i;
                    }
                }

                if (pCreoFaint) {

                    String SwitchCreoString = "";

                    // With no display, the last living Creo is sent in without asking, even when
                    // several remain.
                    if (active == 1 || !mDisplay) {
                        Creo creo = mScene.getPlayerCreoSprite().getCreo();
                        Creo nextCreo = pPartyCreos[position];

                        // Type 2 is used when the outgoing Creo has fainted and type 1 otherwise;
                        // the opponent's fainted swap also uses 2.
                        int summonType = creo.mCurrentHP <= 0 ? 2 : 1;

                        // The multiplayer peer receives the chosen slot index as a single byte,
                        // tagged with the character 'C'.
                        if (mContext.mSceneManager.mBattleScene.isMultiplayer()) {
                            byte[] data = new byte[1];
                            data[0] = position;
                            mContext.mFacade.broadcastMsg('C', data);
                        }

                        new SwitchCreoItem(summonType, creo, nextCreo, true, mDisplay, mContext, new OnStatusUpdateListener() {

                            @Override
                            public void onFinish() {
                                mPhaseSequence.unpauseTimeline();
                            }
                        }).procedure();
                    } else {
                        // When several Creos are alive, the Creo scene is loaded in forced mode
                        // after a half-second delay. This timeline is handed to that scene instead
                        // of being resumed here.
                        mScene.showBaseDelayText(SwitchCreoString, FAINT_DELAY, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene, mContext, false, false, false, true) {

                                    @Override
                                    public void onSequenceStarted() {
                                    }

                                    @Override
                                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                                        mContext.mSceneManager.mCreoScene.create();
                                        mContext.mSceneManager.mCreoScene.setForceCreoScene(mPhaseSequence);
                                        // The load sequence's own handler is resumed only when one
                                        // is passed in.
                                        if (pTimeLineHandler != null) {
                                            pTimeLineHandler.unpauseTimeline();
                                        }
                                    }

                                    @Override
                                    public void onSequenceFinished() {

                                    }
                                };

                            }
                        });
                    }
                } else {
                    // A switch is offered only with at least two living Creos, because the active
                    // Creo counts among them.
                    lCanSwitch = active >= 2;

                    // Multiplayer and non-display battles skip the offer entirely.
                    if (mContext.mSceneManager.mBattleScene.isMultiplayer()) {
                        mPhaseSequence.unpauseTimeline();
                    } else if (!mDisplay) {
                        mPhaseSequence.unpauseTimeline();
                    } else if (lCanSwitch) {
                        // Announces the Creo that GetSwitchCreoOpponent picked, so the player can
                        // decide knowing what comes next.
                        String SwitchCreoString =
                                mScene.getNPC().getName() + mRes.getString("about_to_send")
                                        + mOpponentCreoChoice.getName() + mRes.getString("out");

                        mScene.showBaseDelayText(SwitchCreoString, 2.0f,
                                new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        ShowNPCPartyBar(true)
                                                .procedure();
                                    }
                                });
                    } else
                        ShowNPCPartyBar(false)
                                .procedure();
                }
            }
        };
        return Item;
    }

    /**
     * Attaches the opponent's party bar, built from the opponent battle sprites, and chains into
     * SwitchCreoQueryPlayer when it finishes. These items are run directly rather than queued, so
     * they resume the shared timeline themselves.
     */
    private TimeLineItem ShowNPCPartyBar(final boolean pCanSwitch) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                mScene.getOpponentPartyCreoHolderSprite().attachPartyBar(
                        mScene,
                        mScene.mOppBattleSprites,
                        new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                SwitchCreoQueryPlayer(pCanSwitch)
                                        .procedure();
                            }
                        });
            }
        };
        return Item;
    }

    /**
     * Asks the player whether to switch. Every path ends by resuming the timeline, either here or
     * from the Creo scene.
     */
    private TimeLineItem SwitchCreoQueryPlayer(final boolean pCanSwitch) {
        TimeLineItem Item = new TimeLineItem() {

            @Override
            public void procedure() {
                if (pCanSwitch && !mScene.isMultiplayer()) {
                    String SwitchCreoString = mRes.getString("switch_creo");

                    mScene.showQuery(SwitchCreoString, new OnTouchListener() {
                        @Override
                        public void onTouchReleased(int pI) {
                            mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                            // Option 1 opens the Creo scene in battle mode, and option 0 declines
                            // and resumes at once.
                            if (pI == 1) {
                                new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene, mContext, false, false, false, true) {

                                    @Override
                                    public void onSequenceStarted() {
                                    }

                                    @Override
                                    public void onSequenceBackgroundProgress(TimeLineHandler pTimelineHandler) {
                                        mContext.mSceneManager.mCreoScene.create();
                                        mContext.mSceneManager.mCreoScene.setBattleCreoScene(mPhaseSequence, true, new OnTouchListener() {

                                            @Override
                                            public void onTouchReleased(int pI) {
                                                // Only result 0 from the Creo scene resumes the
                                                // timeline here, after half a second.
                                                switch (pI) {
                                                    case 0:
                                                        mPhaseSequence.unpauseTimeline(0.5f);
                                                        break;
                                                }
                                            }
                                        });
                                        pTimelineHandler.unpauseTimeline();
                                    }

                                    @Override
                                    public void onSequenceFinished() {

                                    }
                                };
                            } else if (pI == 0)
                                mPhaseSequence.unpauseTimeline();
                        }
                    });
                } else
                    mPhaseSequence.unpauseTimeline();
            }
        };
        return Item;
    }

    /**
     * In single-player the AI picks the replacement based on the current opponent Creo. In
     * multiplayer, mOpponentCreoChoice is left for mpWait to fill.
     */
    private TimeLineItem GetSwitchCreoOpponent() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                if (!mScene.isMultiplayer()) {
                    mOpponentCreoChoice = new NPCAction(mScene.getOpponentCreoSprite().getCreo(), mContext).getNextCreo();
                }
                mPhaseSequence.unpauseTimeline();
            }
        };
        return Item;
    }

    /**
     * Swaps the fainted opponent Creo for mOpponentCreoChoice. The alternate callback removes the
     * party bar that ShowNPCPartyBar attached.
     */
    private TimeLineItem SwitchCreoOpponent() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                Creo pOpponentCreo = mScene.getOpponentCreoSprite().getCreo();
                new SwitchCreoItem(2, pOpponentCreo, mOpponentCreoChoice, false, mDisplay, mContext, new OnStatusUpdateListener() {

                    @Override
                    public void onFinish() {

                        mPhaseSequence.unpauseTimeline();
                    }

                    @Override
                    public void onAltProcedure() {
                        mScene.getOpponentPartyCreoHolderSprite().detachPartyBar();
                    }
                }).procedure();
            }
        };
        return Item;
    }

    /**
     * In multiplayer the timeline is resumed later by the polling timer, not here.
     */
    private TimeLineItem mpWait() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                if (mScene.isMultiplayer()) {
                    getMPOpponentCreo();
                } else {
                    mPhaseSequence.unpauseTimeline();
                }
            }
        };
        return Item;
    }

    /**
     * Shows a countdown and polls the multiplayer link once per second for the opponent's
     * replacement Creo.
     */
    private void getMPOpponentCreo() {
        if (mScene.isMultiplayer()) {
            // UI changes are posted to the render thread, because the timer below calls back on
            // another thread.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    mContext.mSceneManager.mBattleScene.showBaseHoldText(mContext.mLanguageManager.getString("MultiplayerResponseWaiting") + Integer.toString(60));
                }
            });
            mNumberOfPings = 0;

            final Runnable updateText = new Runnable() {
                @Override
                public void run() {
                    // The remaining seconds are clamped at 0 so the text never shows a negative
                    // count.
                    mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("MultiplayerResponseWaiting") + Integer.toString(60 - mNumberOfPings >= 0 ? 60 - mNumberOfPings : 0), false);
                }
            };

            // Polling starts immediately and repeats every 1000 ms. Example: the first tick asks
            // for the switch with the countdown near 60, and after 60 ticks without an answer the
            // battle ends with an error. A non-null answer stops the timer and resumes the
            // timeline.
            mContext.mAsyncThread[3].schedule(new TimerTask() {
                @Override
                public void run() {
                    // If the link has been cancelled, the timer stops and the waiting text is
                    // hidden, and the timeline stays paused.
                    if (!mContext.mFacade.isCancel()) {
                        Gdx.app.postRunnable(updateText);
                        if (mNumberOfPings < 60) {
                            mOpponentCreoChoice = mContext.mFacade.getCreoSwitch();
                            if (mOpponentCreoChoice != null) {
                                cancel();
                                mPhaseSequence.unpauseTimeline();
                            }
                        } else {
                            cancel();
                            MultiplayerMethods.errorEncounteredBattle(true, mContext);
                        }
                        // The count goes up after the check, so the 61st tick is the first to see
                        // 60 and time out.
                        mNumberOfPings++;
                    } else {
                        cancel();
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                mContext.mSceneManager.mNotificationScene.hideTextBox(
                                        false, null);
                            }
                        });
                    }
                }
            }, 0L, 1000L);
        }
    }
}
