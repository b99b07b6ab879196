/*
 * Plays the opening of an online battle. The constructors build the player's avatar sprite, pick
 * the player's lead creo and queue six timeline steps: place both trainers, fade the battle in,
 * show the party bars, show the intro text, summon the opponent's lead, then summon the player's
 * lead. Each step calls unpauseTimeline itself or from a completion callback, so the next step
 * waits for its animation or text to end. When the timeline finishes, the timer and battle menu
 * appear unless the facade reports a dropped user, in which case the multiplayer error path runs
 * instead.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.BattleSwitchSequence;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

import java.util.HashMap;

public class MultiplayerBattleIntroSequence {
    private static final String TAG = "MultiplayerBattleIntroSequence";
    public static final float PLAYER_Y = 0.625f;
    public static final float PLAYER_X = 0.5175f;
    public static final float OPP_X = 0.482500017f;
    public static final float OPP_Y = 0.625f;
    public static final float BATTLE_FADE_IN = 1.5f;
    protected static final float MOVE_DELAY_DURATION = 0.2f;
    protected static final float SPRITE_MOVE_DURATION = 1.25f;
    /**
     * Extra pixels past the left edge, so the player trainer's slide ends fully off screen.
     */
    protected static final float OFFSCREEN_BUFFER = 15f;
    private EvoCreoMain mContext;
    private TimeLineHandler mBattleIntroTimeLine;
    private BattleScene mScene;
    private CreoBattleSprite[] mPlayerBattleCreoSprites;
    /**
     * The lead creo and its sprite, chosen together in the constructor and used by
     * summonPlayerCreo.
     */
    private CreoBattleSprite mPlayerCreoSprite;
    private BattleSprite mPlayerSprite;
    private Creo[] mPlayerParty;
    private Creo mPlayerCreo;
    /**
     * Info panels shared with the scene and keyed by creo, so a sprite's getCreo() result finds
     * its panel.
     */
    private HashMap<Creo, CreoOpponentInfoPanel> mOppMonInfo;
    private HashMap<Creo, CreoPlayerInfoPanel> mPlayerMonInfo;
    private Creo[] mOpponentParty;
    private BattleSprite mOpponentSprite;
    private CreoBattleSprite[] mOpponentBattleCreoSprites;
    /**
     * Easing for both trainer slide-outs.
     */
    protected Interpolation mCharacterEase;
    private Object temp;
    private GoogleUser mOpponent;

    /**
     * Sets up the player side and the timeline but adds no steps; the two-argument constructor
     * adds the steps and starts the timeline.
     */
    public MultiplayerBattleIntroSequence(EvoCreoMain pMain) {
        mContext = pMain;
        mScene = mContext.mSceneManager.mBattleScene;
        mPlayerSprite = new BattleSprite(mContext.mAssetManager.mBattleSpriteAssets.getNPCTexture(mContext.mSaveManager.MULTIPLAYER_AVATAR.toString(), false), true, mContext);
        mScene.setPlayerBattleSprite(mPlayerSprite);

        mOppMonInfo = mScene.mOppBattleInfo;
        mPlayerMonInfo = mScene.mPlayerBattleInfo;

        mPlayerParty = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
        mPlayerBattleCreoSprites = mScene.mPlayerBattleSprites;
        mCharacterEase = Interpolation.exp5Out;

        // The lead is the first non-null party slot with HP above zero. The scene sprite at the
        // same index is paired with it and hidden until it is summoned. For example, if slot 0 has
        // 0 HP and slot 1 has 30, slot 1 is used. If no slot qualifies, mPlayerCreo stays null and
        // the equals check below throws NullPointerException.
        for (int i = 0; i < mPlayerParty.length; i++) {
            if (mPlayerParty[i] != null && mPlayerParty[i].mCurrentHP > 0) {
                mPlayerCreo = mPlayerParty[i];
                mPlayerCreoSprite = mPlayerBattleCreoSprites[i];
                mPlayerCreoSprite.setVisible(false);
                break;
            }
        }

        // The save party and the scene's player sprite array must line up index by index; a
        // mismatch stops the battle with an Error.
        if (!mPlayerCreo.equals(mPlayerCreoSprite.getCreo())) {
            throw new Error("The creo and the sprite chosen do not agree! Sprite: " + mPlayerCreoSprite.getCreo().getName() + " Creo: " + mPlayerCreo.getName());
        }

        // onFinish runs after the last queued step. Both branches then delete the timeline.
        mBattleIntroTimeLine = new TimeLineHandler("MultiplayerBattleIntroSequence", false, pMain) {
            @Override
            public void onFinish() {
                if (!mContext.mFacade.getUserDropped()) {
                    mScene.showTimer();
                    mScene.showBattleBaseMenu();
                    mContext.mFacade.setMatchInProgress(true);
                }
                else {
                    MultiplayerMethods.errorEncounteredBattle(false, mContext);
                }
                mBattleIntroTimeLine.deleteTimeline();
            }
        };
    }

    /**
     * Begin the MultiplayerBattle Intro sequence.<br><br>
     * This causes the BattleSequence to instantly be rendered onto the scene and started.
     */
    public MultiplayerBattleIntroSequence(GoogleUser pOpponent, EvoCreoMain pMain) {
        // Chains to the base constructor first, so the player sprite, lead creo and timeline exist
        // before any step refers to them.
        this(pMain);

        // set the garbage variables to the properties of the opponent (for later usage)
        mOpponent = pOpponent;
        ENPC_Type avatar = pOpponent.getAvatar();
        mOpponentParty = pOpponent.getCreoParty();

        // create the Sprite of the Opponent
        mOpponentSprite = new BattleSprite(avatar.getBattleTextureRegion(true, mContext), false, mContext);
        mScene.setOpponentBattleSprite(mOpponentSprite);

        mOpponentBattleCreoSprites = mScene.mOppBattleSprites;

        // Step order matters: trainers are placed before the fade, both party bars appear before
        // the intro text, and the opponent's lead is summoned before the player's.
        mBattleIntroTimeLine.add(prepareScene(mOpponentSprite));
        mBattleIntroTimeLine.add(fadeIn());
        mBattleIntroTimeLine.add(introOpponentPartySequence());
        mBattleIntroTimeLine.add(introText());
        mBattleIntroTimeLine.add(summonOpponentCreo());
        mBattleIntroTimeLine.add(summonPlayerCreo());
        mBattleIntroTimeLine.start();
    }

    /**
     * Only clears references. It doesn't stop the timeline or remove actors, and it leaves
     * mPlayerCreo, mPlayerCreoSprite and mOpponent set. Any step or callback that still runs
     * afterwards would find the cleared fields null.
     */
    public void delete() {
        mContext = null;
        mScene = null;
        mPlayerSprite = null;
        mOppMonInfo = null;
        mPlayerMonInfo = null;
        mPlayerParty = null;
        mPlayerBattleCreoSprites = null;
        mBattleIntroTimeLine = null;
        mOpponentSprite = null;
        mOpponentParty = null;
        mOpponentBattleCreoSprites = null;
    }

    private TimeLineItem fadeIn() {
        TimeLineItem item = new TimeLineItem() {

            @Override
            public void procedure() {
                // The foreground transition gets no listener; the BattleSwitchSequence below is
                // what resumes the intro.
                mScene.mBattleBackground.transitionForeground(null);
                new BattleSwitchSequence(mContext.mSceneManager.mBattleScene, mContext) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {
                        // The intro resumes only when the switch sequence reports it has finished.
                        mBattleIntroTimeLine.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // This resumes the switch sequence's own handler, which is passed in, not
                        // the intro timeline.
                        pTimeLineHandler.unpauseTimeline();
                    }
                };
            }
        };

        return item;
    }

    private TimeLineItem prepareScene(final BattleSprite pOpponent) {
        TimeLineItem item = new TimeLineItem() {

            @Override
            public void procedure() {
                mScene.mSceneMainStage.addActor(pOpponent);
                mScene.mSceneMainStage.addActor(mPlayerSprite);

                mPlayerSprite.setScale(BattleSprite.DEFAULT_SCALE);
                pOpponent.setScale(BattleSprite.DEFAULT_SCALE);

                // Centres each trainer on its anchor: X is the anchor minus half the scaled width.
                // For example, anchor 200, width 100 and scale 2 give 200 - 100 = 100. The scale
                // is set just above so that getScaleX returns DEFAULT_SCALE here. Y uses the
                // anchor's second value unchanged.
                final int playerFinalX = (int) (BattleScene.PLAYER_POSITION[0] - mPlayerSprite.getWidth() * mPlayerSprite.getScaleX() / 2);
                final int playerFinalY = BattleScene.PLAYER_POSITION[1];
                final int oppFinalY = BattleScene.OPPONENT_POSITION[1];
                final int oppFinalX = (int) (BattleScene.OPPONENT_POSITION[0] - pOpponent.getWidth() * pOpponent.getScaleX() / 2);

                pOpponent.setPosition(oppFinalX, oppFinalY);
                mPlayerSprite.setPosition(playerFinalX, playerFinalY);

                // Placement is instant, so the timeline resumes at once.
                mBattleIntroTimeLine.unpauseTimeline();
            }
        };

        return item;
    }

    private TimeLineItem introText() {
        TimeLineItem item = new TimeLineItem() {

            @Override
            public void procedure() {
                // Normally the opponent's name followed by a localized suffix. For a ranked match
                // the text is replaced by a localized string that has no name in it.
                String introText = mOpponent.getName() + mContext.mLanguageManager.getString("MultiplayerBattleIntro");
                if (mOpponent.isRankedMatch()) {
                    introText = mContext.mLanguageManager.getString("MultiplayerRankedBattleIntro");
                }
                // Passes 2f with the text; once the text reports it has finished, the timeline
                // resumes after a further 0.5 second delay.
                mScene.showBaseDelayText(introText, 2f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        final float DELAY = 0.5f;
                        mBattleIntroTimeLine.unpauseTimeline(DELAY);
                    }
                });
            }
        };
        return item;
    }

    private TimeLineItem introOpponentPartySequence() {
        TimeLineItem item = new TimeLineItem() {

            @Override
            public void procedure() {
                // Only the player's party bar drives the timeline: its start hides the world text
                // box and its finish resumes the intro. The opponent's bar is attached with a null
                // listener.
                mScene.getPlayerPartyCreoHolderSprite().attachPartyBar(mScene, mPlayerBattleCreoSprites, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        mContext.mSceneManager.mNotificationScene.showWorldTextBox(false);
                    }

                    @Override
                    public void onFinish() {
                        mBattleIntroTimeLine.unpauseTimeline();
                    }
                });
                mScene.getOpponentPartyCreoHolderSprite().attachPartyBar(mScene, mOpponentBattleCreoSprites, null);
            }
        };

        return item;
    }

    private TimeLineItem summonOpponentCreo() {
        TimeLineItem item = new TimeLineItem() {

            @Override
            public void procedure() {
                // Target X for the opponent trainer's slide.
                final float F_NPC_X = 240f;
                // The party bar is detached before the trainer moves aside for the summon.
                mScene.getOpponentPartyCreoHolderSprite().detachPartyBar();

                // The action sequence waits MOVE_DELAY_DURATION, runs the summon, then slides the
                // trainer to F_NPC_X over SPRITE_MOVE_DURATION. The trainer's Y is read when the
                // action is built, so it keeps its row.
                mOpponentSprite.addAction(Actions.sequence(
                        Actions.delay(MOVE_DELAY_DURATION),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The opponent's lead is always slot 0 of the sprite array, with
                                // no HP check, unlike the player side.
                                mScene.setOpponentCreoSprite(mOpponentBattleCreoSprites[0]);
                                mScene.setOpponentInfoSprite(mOppMonInfo.get(mOpponentBattleCreoSprites[0].getCreo()));
                                // Only this animation's finish resumes the timeline, after 0.1
                                // seconds. The info panel and text below run alongside it.
                                SummonAnimation.IntroSummon(mContext, mContext.mSceneManager.mBattleScene.mMidground, mOpponentBattleCreoSprites[0], BattleScene.OPPONENT_POSITION, mScene.mBattleBackground, new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {

                                    }

                                    @Override
                                    public void onAnimationFinish() {
                                        final float DELAY = 0.1f;
                                        mBattleIntroTimeLine.unpauseTimeline(DELAY);
                                    }
                                });
                                SummonAnimation.IntroCreoInfo(mContext, mOppMonInfo.get(mOpponentBattleCreoSprites[0].getCreo()), false);
                                // The creo's name comes from mOpponentParty[0], while the sprite
                                // comes from mOpponentBattleCreoSprites[0].
                                mScene.showBaseHoldText(mOpponent.getName() + mContext.mLanguageManager.getString("summoned") + mOpponentParty[0].getName() + "!");
                            }
                        }),
                        Actions.moveTo(F_NPC_X, mOpponentSprite.getY(), SPRITE_MOVE_DURATION, mCharacterEase)
                ));
            }
        };

        return item;
    }

    private TimeLineItem summonPlayerCreo() {
        TimeLineItem item = new TimeLineItem() {

            @Override
            public void procedure() {
                // Slide target off the left edge: X = -(scaled width) - OFFSCREEN_BUFFER. For
                // example, width 64 and scale 2 give -128 - 15 = -143, so the sprite's right edge
                // ends 15 px left of zero.
                final float F_PLAYER_X = -(mPlayerSprite.getWidth() * mPlayerSprite.getScaleX()) - OFFSCREEN_BUFFER;

                mScene.getPlayerPartyCreoHolderSprite().detachPartyBar();
                mPlayerSprite.addAction(Actions.sequence(
                        Actions.delay(MOVE_DELAY_DURATION),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mScene.setPlayerCreoSprite(mPlayerCreoSprite);
                                mScene.setPlayerInfoSprite(mPlayerMonInfo.get(mPlayerCreoSprite.getCreo()));
                                // As on the opponent side, the summon animation's finish resumes
                                // the timeline after 0.1 seconds. That resume lets the final step
                                // end and onFinish run.
                                SummonAnimation.IntroSummon(mContext, mContext.mSceneManager.mBattleScene.mMidground, mPlayerCreoSprite, BattleScene.PLAYER_POSITION, mScene.mBattleBackground, new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {

                                    }

                                    @Override
                                    public void onAnimationFinish() {
                                        final float DELAY = 0.1f;
                                        mBattleIntroTimeLine.unpauseTimeline(DELAY);
                                    }
                                });
                                // When the player's info-panel intro ends, its listener hides both
                                // info panels.
                                SummonAnimation.IntroCreoInfo(mContext, mPlayerMonInfo.get(mPlayerCreo), true, new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {

                                    }

                                    @Override
                                    public void onAnimationFinish() {
                                        mPlayerMonInfo.get(mPlayerCreo).hidePanel();
                                        // The opponent's panel is looked up again by slot 0's
                                        // creo, the same key used when it was shown.
                                        mOppMonInfo.get(mOpponentBattleCreoSprites[0].getCreo()).hidePanel();
                                    }
                                });
                                mScene.showBaseHoldText(mContext.mLanguageManager.getString("Go") + mPlayerCreo.getName() + "!");
                            }
                        }),
                        Actions.moveTo(F_PLAYER_X, mPlayerSprite.getY(), SPRITE_MOVE_DURATION, mCharacterEase)
                ));
            }
        };

        return item;
    }
}
