/*
 * Builds and plays the opening of a battle: avatar sprites are placed, the scene fades in, intro
 * text is shown, and the opponent's and player's lead creos are summoned. The shared constructor
 * picks the player's lead creo and creates a timeline whose finish handler opens the battle menu.
 * Two public constructors, one for NPC battles and one for wild battles, chain to it and queue
 * their own list of steps. Each step is a TimeLineItem whose procedure starts scene work, then
 * calls unpauseTimeline on that timeline, either directly or from an animation, switch-sequence or
 * touch callback. Fields are filled at construction and read later by these deferred callbacks.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.BattleSwitchSequence;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.util.AchievementHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class BattleIntroSequence {
    private static final String TAG = "BattleIntroSequence";

    public static final float PLAYER_Y = 0.625f;
    public static final float PLAYER_X = 0.51750f;
    public static final float OPP_X = 0.4825f;
    public static final float OPP_Y = 0.625f;

    public static final float BATTLE_FADE_IN = 1.5f;

    /**
     * Wait before each summon step's Runnable fires on the avatar sprite; the avatar's slide
     * starts only after that Runnable.
     */
    protected static final float MOVE_DELAY_DURATION = 0.2f;
    /**
     * Seconds each avatar takes to slide away in the summon steps, eased by mCharacterEase.
     */
    protected static final float SPRITE_MOVE_DURATION = 1.25f;
    /**
     * Extra distance past the avatar's own scaled width, so the player avatar ends fully left of x
     * = 0.
     */
    protected static final float OFFSCREEN_BUFFER = 15f;

    private EvoCreoMain mContext;
    private TimeLineHandler mBattleIntroTimeLine;
    private BattleScene mScene;
    private CreoBattleSprite[] mPlayerBattleCreoSprites;
    private CreoBattleSprite mPlayerCreoSprite;
    private BattleSprite mPlayerSprite;
    private Creo[] mPlayerParty;
    private Creo mPlayerCreo;
    /**
     * Info panels keyed by Creo; lookups use the Creo taken from a battle sprite, so each sprite's
     * Creo must be a key here or the panel calls get null.
     */
    private HashMap<Creo,CreoOpponentInfoPanel> mOppMonInfo;
    private HashMap<Creo,CreoPlayerInfoPanel> mPlayerMonInfo;

    private Creo[] mOpponentParty;
    private NPC mNPC;
    private BattleSprite mNPCSprite;

    private CreoBattleSprite[] mNPCBattleCreoSprites;
    private CreoBattleSprite[] mWildCreoBattleCreoSprites;

    private Creo mWildCreoBattleCreo;
    private LanguagesManager mRes;
    private Interpolation mEaseFunction;
    protected Interpolation mCharacterEase;
    /**
     * Shared setup for the player's side of the battle intro
     */
    public BattleIntroSequence(EvoCreoMain pMain) {
        // Shared setup; the other constructors call this first and rely on mPlayerCreo,
        // mPlayerCreoSprite and mBattleIntroTimeLine being set here.
        mContext = pMain;
        mScene = mContext.mSceneManager.mBattleScene;
        // The avatar texture comes from the save manager's SINGLEPLAYER_AVATAR value; the scene is
        // told about the sprite now, before prepareScene adds it to the midground.
        mPlayerSprite = new BattleSprite(mContext.mAssetManager.mBattleSpriteAssets.getNPCTexture(mContext.mSaveManager.SINGLEPLAYER_AVATAR.toString(),false) ,true,mContext);
        mScene.setPlayerBattleSprite(mPlayerSprite);
        mOppMonInfo = mScene.mOppBattleInfo;
        mPlayerMonInfo = mScene.mPlayerBattleInfo;
        mPlayerParty = mContext.mSceneManager.mWorldScene.getPlayerParty();
        mPlayerBattleCreoSprites = mScene.mPlayerBattleSprites;
        mRes = mContext.mLanguageManager;

        // pow3Out is kept in mEaseFunction, but the slides in the summon steps use mCharacterEase
        // (exp5Out).
        mEaseFunction = Interpolation.pow3Out;
        mCharacterEase = Interpolation.exp5Out;

        if(mScene.isNPCBattle()) mContext.mFacade.logMessage(TAG,"NPC: "+mScene.getNPC().getNPC_ID());
        mContext.mFacade.logMessage(TAG,"MAP: "+pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());

        // Picks the first party slot whose creo exists, has HP above 0 and can be summoned at the
        // scene's location type. Party index i is also used to index mPlayerBattleCreoSprites, so
        // both arrays must line up slot for slot. Example: slot 0 fainted, slot 1 healthy, so slot
        // 1 and its sprite are used.
        for(int i = 0; i < mPlayerParty.length; i++){
            if(mPlayerParty[i] != null && mPlayerParty[i].mCurrentHP > 0 && mPlayerParty[i].canSummon(this.mScene.mLocationType)) {
                mPlayerCreo = mPlayerParty[i];
                mPlayerCreoSprite = mPlayerBattleCreoSprites[i];
                // The chosen creo's sprite is hidden at setup; summonPlayerCreo later hands it to
                // SummonAnimation.IntroSummon.
                mPlayerCreoSprite.setVisible(false);
                mContext.mFacade.logMessage(TAG, "mPlayerCreo i= " + i + ": " + mPlayerCreo.getID());
                mContext.mFacade.logMessage(TAG, "mPlayerCreoSprite i= " + i + ": " + (mPlayerCreoSprite != null));

                break;
            }
        }
        // Fallback when no slot qualified: the first non-null creo is forced to 1 HP and used,
        // skipping the canSummon check. If every slot is null, mPlayerCreo stays null.
        if(mPlayerCreo == null){ //if the player has 0 HP creos. Shouldn't ever get to here, but it could happen.
            for(int i = 0; i < mPlayerParty.length; i++){
                if (mPlayerParty[i] != null) {
                    mPlayerParty[i].mCurrentHP = 1;
                    mPlayerCreo = mPlayerParty[i];
                    mPlayerCreoSprite = mPlayerBattleCreoSprites[i];
                    mPlayerCreoSprite.setVisible(false);

                    mContext.mFacade.logMessage(TAG, "failsafe mPlayerCreo i= " + i + ": " + mPlayerCreo.getID());
                    mContext.mFacade.logMessage(TAG, "failsafe mPlayerCreoSprite i= " + i + ": " + (mPlayerCreoSprite != null));

                    break;
                }
            }
        }
        // Created with autostart false; the subclass constructors add their steps first and then
        // call start().
        mBattleIntroTimeLine = new TimeLineHandler("BattleIntroSequence",false,pMain){
            @Override
            public void onFinish() {
                // Runs after the last step resumes the timeline. It opens the base menu, then
                // records the opponent creo versus the player's creo in the scene's matchup map
                // unless that pair is already listed.
                mScene.showBattleBaseMenu();
                try {
                    // The player creo is read from the info panel sprite, while the catch branch
                    // below reads it from the creo battle sprite.
                    if (!mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()).contains(mScene.getPlayerCreoInfoSprite().getCreo()))
                            mScene.addCreoMatchUps(mScene.getOpponentCreoSprite().getCreo(), mScene.getPlayerCreoInfoSprite().getCreo());
                } catch(Exception e){
                    mContext.mFacade.logMessage("TimeLineHandler", "NPC: " + mScene.isNPCBattle());
                    mContext.mFacade.logMessage("TimeLineHandler","Multi: "+mScene.isNPCBattle());
                    mContext.mFacade.logMessage("TimeLineHandler","# of timelines: "+mBattleIntroTimeLine.size());

                    String msg = "mScene.getOpponentCreoSprite(): "+mScene.getOpponentCreoSprite() + " Opp Creo: "+((mScene.getOpponentCreoSprite() != null) ? mScene.getOpponentCreoSprite().getCreo() : "null") + " " +
                          "mScene.getPlayerCreoSprite(): "+ mScene.getPlayerCreoSprite() + " Player Creo: " + ((mScene.getPlayerCreoSprite() != null) ? mScene.getPlayerCreoSprite().getCreo() : "null") +
                          " Player Creo from info: " + ((mScene.getPlayerCreoInfoSprite() != null) ? mScene.getPlayerCreoInfoSprite().getCreo() : "null") + " Match up " + ((mScene.getOpponentCreoSprite() != null) ? mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()) : "null");
                    mContext.mFacade.sendExceptionMessage("TimeLineHandler",msg,e);
                    if(mScene.mCreoMatchUps.get(mScene.getOpponentCreoSprite().getCreo()) == null){
                        mScene.mCreoMatchUps.put(mScene.getOpponentCreoSprite().getCreo(), new ArrayList<Creo>());
                        mScene.addCreoMatchUps(mScene.getOpponentCreoSprite().getCreo(), mScene.getPlayerCreoSprite().getCreo());
                    }
                }
                // The timeline removes itself once the menu is shown, so the intro does not
                // replay.
                mBattleIntroTimeLine.deleteTimeline();
            }
        };
    }

    public BattleIntroSequence(NPC pNPC, EvoCreoMain pMain){
        this(pMain);
        //create opponents battleSprite
        mNPC = pNPC;
        // NPC battle: the opponent avatar and party come from the NPC. The scene's first opponent
        // sprite is treated as the NPC's lead creo, in line with mOpponentParty[0] used in its
        // summon text.
        mNPCSprite = new BattleSprite(pNPC.getNPCBattleTextureRegion(true, mContext), false, mContext);
        mScene.setOpponentBattleSprite(mNPCSprite);
        mOpponentParty = pNPC.getParty();
        mNPCBattleCreoSprites = mScene.mOppBattleSprites;
        mContext.mFacade.logMessage(TAG,"FIrst NPC Creo: "+mNPCBattleCreoSprites[0]);
        mScene.setOpponentCreoSprite(mNPCBattleCreoSprites[0]);

        // Step order: place avatars, fade in, show both party bars, NPC intro text, NPC summon,
        // player summon. Each item waits for the previous one to call unpauseTimeline.
        mBattleIntroTimeLine.add(prepareScene(mNPCSprite, true));
        mBattleIntroTimeLine.add(fadeIn());
        mBattleIntroTimeLine.add(introNPCPartySequence());
        mBattleIntroTimeLine.add(introText(true));
        mBattleIntroTimeLine.add(summonNPCCreo());
        mBattleIntroTimeLine.add(summonPlayerCreo(true));
        mBattleIntroTimeLine.start();

        // The achievement counter is bumped once per NPC battle, as soon as the intro starts, not
        // when it ends.
        AchievementHelper.incrementAchievement("evoker_count", pMain);
    }
    /**
     * Wild battle: the opponent is the scene's wild creo, and the sprite placed by prepareScene is
     * that creo's battle sprite instead of an NPC avatar. pIsNPCBattle is passed straight to
     * introText and summonPlayerCreo.
     */
    public BattleIntroSequence(EvoCreoMain pMain,boolean pIsNPCBattle){
        this(pMain);

        mWildCreoBattleCreo = mScene.mWildCreo;
        mWildCreoBattleCreoSprites = mScene.mOppBattleSprites;
        CreoBattleSprite lWildCreoSprite = mWildCreoBattleCreoSprites[0];
        // The wild creo's ID goes to the save manager with a false flag before any step runs. The
        // NPC path makes the same call later, inside summonNPCCreo.
        pMain.mSaveManager.addCreoData(lWildCreoSprite.getCreo().getID(),false);

        // Wild steps have no party bars and no opponent summon; the wild creo's info panel is
        // shown right after the fade-in.
        mBattleIntroTimeLine.add(prepareScene(lWildCreoSprite,false));
        mBattleIntroTimeLine.add(fadeIn());
        mBattleIntroTimeLine.add(wildMonInfoIntro());
        mBattleIntroTimeLine.add(introText(pIsNPCBattle));
        mBattleIntroTimeLine.add(summonPlayerCreo(pIsNPCBattle));
        mBattleIntroTimeLine.start();
    }
    /**
     * Clears references so the sequence can be released. Steps and callbacks read these fields and
     * mBattleIntroTimeLine, so it should only run once nothing from this intro is still pending.
     */
    public void delete(){
        mContext = null;
        mScene = null;
        mPlayerSprite = null;
        mOppMonInfo = null;
        mPlayerMonInfo = null;
        mPlayerParty = null;
        mPlayerBattleCreoSprites = null;
        mRes = null;
        mEaseFunction = null;
        mBattleIntroTimeLine = null;

        mNPC = null;
        mNPCSprite = null;
        mOpponentParty = null;

        mWildCreoBattleCreo = null;
        mWildCreoBattleCreoSprites = null;
        mNPCBattleCreoSprites = null;
    }
    private TimeLineItem fadeIn() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // A foreground transition is started on the background with no listener. The step
                // resumes only through the BattleSwitchSequence callbacks below.
                mScene.mBattleBackground.transitionForeground(null);
                new BattleSwitchSequence(mContext.mSceneManager.mBattleScene, mContext) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {
                        // The intro resumes when the switch sequence reports it has finished.
                        mBattleIntroTimeLine.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // Background progress resumes the handler passed in by the switch
                        // sequence, not mBattleIntroTimeLine.
                        pTimeLineHandler.unpauseTimeline();
                    }
                };
            }
        };
        return Item;
    }

    private TimeLineItem prepareScene(final BattleSprite pOpponent, final boolean pNPC){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Both sprites are added to the midground layer before being positioned.
                mScene.mMidground.addActor(pOpponent);
                mScene.mMidground.addActor(mPlayerSprite);

                // Scale is set before the widths are read, because the x positions below use width
                // times scaleX. In wild battles the opponent is a creo sprite and keeps its own
                // scale.
                mPlayerSprite.setScale(BattleSprite.DEFAULT_SCALE);
                if(pNPC){
                    pOpponent.setScale(BattleSprite.DEFAULT_SCALE);
                }
                // The sprite is centred horizontally on the scene's anchor, with the int cast
                // truncating. Example: width 64, scale 2 and anchor x 300 give 300 − 128/2 = 236.
                // y is used as given, so the anchor is the sprite's bottom edge.
                int playerFinalX = (int)(BattleScene.PLAYER_POSITION[0] - ((mPlayerSprite.getWidth() * mPlayerSprite.getScaleX()) / 2));
                int playerFinalY = BattleScene.PLAYER_POSITION[1];

                int oppFinalY = BattleScene.OPPONENT_POSITION[1];
                int oppFinalX = (int)(BattleScene.OPPONENT_POSITION[0] - ((pOpponent.getWidth() * pOpponent.getScaleX()) / 2));

                pOpponent.setPosition(oppFinalX, oppFinalY);
                mPlayerSprite.setPosition(playerFinalX, playerFinalY);
                // Placement is instant, so the step resumes right away.
                mBattleIntroTimeLine.unpauseTimeline();

            }
        };
        return Item;
    }

    private TimeLineItem wildMonInfoIntro(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The wild creo's sprite and its info panel become the scene's current opponent,
                // and the panel's intro animation is started. The step resumes without waiting for
                // that animation.
                mScene.setOpponentCreoSprite(mWildCreoBattleCreoSprites[0]);
                mScene.setOpponentInfoSprite(mOppMonInfo.get(mWildCreoBattleCreoSprites[0].getCreo()));
                SummonAnimation.IntroCreoInfo(mContext, mOppMonInfo.get(mWildCreoBattleCreoSprites[0].getCreo()), false);
                mBattleIntroTimeLine.unpauseTimeline();
            }
        };
        return Item;
    }

    private TimeLineItem introText(final boolean pIsNPCBattle){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The flag chooses the message: the NPC's name plus the NPC intro string, or
                // "Wild" plus the creo's name plus the wild intro string. In both cases the text
                // stays until the player touches.
                if(pIsNPCBattle){
                    mScene.showBaseText(mNPC.getName()+ mContext.mLanguageManager.getString("BattleSceneNPCIntro"), new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            // After the touch is released the timeline resumes with a 0.5 second
                            // delay.
                            mBattleIntroTimeLine.unpauseTimeline(.5f);
                        }
                    });
                }else{
                    mScene.showBaseText(mRes.getString("Wild")+ mWildCreoBattleCreo.getName()+ mContext.mLanguageManager.getString("BattleSceneWildIntro"), new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            mBattleIntroTimeLine.unpauseTimeline(.5f);
                        }
                    });
                }
            }
        };
        return Item;
    }

    private TimeLineItem introNPCPartySequence(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Party bars are attached on both sides at once, but only the player bar's
                // onFinish resumes the timeline; the opponent bar gets a null listener. Both bars
                // are detached again in the summon steps.
                mScene.getPlayerPartyCreoHolderSprite().attachPartyBar(mScene, mScene.mPlayerBattleSprites, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onFinish() {
                        mBattleIntroTimeLine.unpauseTimeline();
                    }
                });
                mScene.getOpponentPartyCreoHolderSprite().attachPartyBar(mScene,mScene.mOppBattleSprites,null);
            }
        };
        return Item;
    }

    private TimeLineItem summonNPCCreo(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Target x for the NPC avatar's slide after its creo is summoned.
                float F_NPC_X = 240;
                mScene.getOpponentPartyCreoHolderSprite().detachPartyBar();
                // Sequence on the NPC avatar: wait MOVE_DELAY_DURATION, run the summon setup, then
                // slide to x = 240. The Runnable only starts animations, so the slide runs while
                // the summon plays.
                mNPCSprite.addAction(Actions.sequence(
                        Actions.delay(MOVE_DELAY_DURATION),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The opponent's lead creo is registered with the save manager,
                                // then set as the scene's current opponent sprite and info panel
                                // before its summon animation starts.
                                mContext.mSaveManager.addCreoData(mNPCBattleCreoSprites[0].getCreo().getID(), false);
                                mScene.setOpponentCreoSprite(mNPCBattleCreoSprites[0]);
                                mScene.setOpponentInfoSprite(mOppMonInfo.get(mNPCBattleCreoSprites[0].getCreo()));
                                SummonAnimation.IntroSummon(mContext, mContext.mSceneManager.mBattleScene.mMidground, mNPCBattleCreoSprites[0], BattleScene.OPPONENT_POSITION, mScene.mBattleBackground, new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {

                                    }
                                    @Override
                                    public void onAnimationFinish() {
                                        float DELAY = 0.1f;
                                        // The timeline resumes 0.1 s after the summon animation
                                        // ends, whether or not the avatar's slide has finished.
                                        mBattleIntroTimeLine.unpauseTimeline(DELAY);
                                    }
                                });
                                SummonAnimation.IntroCreoInfo(mContext, mOppMonInfo.get(mNPCBattleCreoSprites[0].getCreo()), false);
                                // Hold text is built from the NPC name, the "summoned" string and
                                // the first party creo's name.
                                mScene.showBaseHoldText(mNPC.getName() + mContext.mLanguageManager.getString("summoned")+mOpponentParty[0].getName()+"!");

                            }
                        }),
                        Actions.moveTo(F_NPC_X,mNPCSprite.getY(),SPRITE_MOVE_DURATION,mCharacterEase)
                ));
            }
        };
        return Item;
    }

    private TimeLineItem summonPlayerCreo(final boolean pIsNPCBattle){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                mContext.mFacade.logMessage(TAG, "Summoned Player!");
                // The slide target is fully off the left edge. Example: width 100 at scale 1 gives
                // −100 − 15 = −115.
                float F_PLAYER_X = -(mPlayerSprite.getWidth() * mPlayerSprite.getScaleX()) - OFFSCREEN_BUFFER;
                // The player party bar is attached only in NPC battles, through
                // introNPCPartySequence, so it is detached only then.
                if(pIsNPCBattle) mScene.getPlayerPartyCreoHolderSprite().detachPartyBar();
                mPlayerSprite.addAction(Actions.sequence(
                        Actions.delay(MOVE_DELAY_DURATION),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mContext.mFacade.logMessage(TAG, "mScene " + (mScene != null));
                                mContext.mFacade.logMessage(TAG, "mPlayerCreoSprite " + (mPlayerCreoSprite != null));
                                mContext.mFacade.logMessage(TAG, "mPlayerMonInfo " + (mPlayerMonInfo != null));

                                // The scene's current player sprite and info panel are set from
                                // the creo chosen in the constructor before its summon starts.
                                mScene.setPlayerCreoSprite(mPlayerCreoSprite);
                                mScene.setPlayerCreoSprite(mPlayerCreoSprite);
                                mScene.setPlayerInfoSprite(mPlayerMonInfo.get(mPlayerCreoSprite.getCreo()));

                                SummonAnimation.IntroSummon(mContext, mContext.mSceneManager.mBattleScene.mMidground , mPlayerCreoSprite, BattleScene.PLAYER_POSITION, mScene.mBattleBackground, new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {

                                    }

                                    @Override
                                    public void onAnimationFinish() {
                                        float DELAY = 0.1f;
                                        // As with the NPC summon, the last timeline resume comes
                                        // 0.1 s after the player's summon animation. That resume
                                        // leads to the timeline's onFinish.
                                        mBattleIntroTimeLine.unpauseTimeline(DELAY);
                                    }
                                });
                                // When the player panel's intro animation ends, both info panels
                                // are hidden. The opponent panel is looked up through the NPC or
                                // wild sprite array according to pIsNPCBattle.
                                SummonAnimation.IntroCreoInfo(mContext, mPlayerMonInfo.get(mPlayerCreo), true, new IBattleAnimationListener() {
                                    @Override
                                    public void onAnimationStart() {

                                    }

                                    @Override
                                    public void onAnimationFinish() {
                                        mPlayerMonInfo.get(mPlayerCreo).hidePanel();
                                        if(pIsNPCBattle){
                                            mOppMonInfo.get(mNPCBattleCreoSprites[0].getCreo()).hidePanel();
                                        } else {
                                            mOppMonInfo.get(mWildCreoBattleCreoSprites[0].getCreo()).hidePanel();
                                        }
                                    }
                                });
                                // Hold text is the "Go" string plus the lead creo's name and "!",
                                // shown while the avatar slides off.
                                mScene.showBaseHoldText(mContext.mLanguageManager.getString("Go")+mPlayerCreo.getName() + "!");
                            }
                        }),
                        Actions.moveTo(F_PLAYER_X, mPlayerSprite.getY(), SPRITE_MOVE_DURATION, mCharacterEase)
                ));
            }
        };
        return Item;
    }
}
