/*
 * Runs the end-of-battle sequence once a battle is decided. The constructor picks the timeline
 * items for the outcome and the battle kind (NPC, wild or multiplayer), queues them on a
 * TimeLineHandler and starts it. Each item built in this class shows text, moves a sprite or
 * checks for evolution, and then calls unpauseTimeline from a callback so the handler moves on to
 * the next item. When the handler finishes, its onFinish records the turn count, ends the battle
 * according to its kind, fully heals party Creos with the CLONE trait and deletes the timeline.
 */
package dratalor.evocreo.sequences.Battle;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiMap.MultiMap;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Equations.GameEquations;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class Phase3{

    protected final static String TAG = "Phase3";
    private final BattleScene mScene;
    private final EvoCreoMain mContext;
    private final LanguagesManager mRes;
    /**
     * Every item below resumes this handler from its callback, and onFinish deletes it once the
     * last item has run.
     */
    public TimeLineHandler mPhaseSequence;

    private static transient Phase3 INSTANCE;
    public static Phase3 getInstance(){ return INSTANCE; }

    /**
     * pPlayerVictory is final because the anonymous onFinish reads it after the constructor has
     * returned.
     */
    public Phase3(final boolean pPlayerVictory, EvoCreoMain pMain){
        mContext = pMain;
        mScene = mContext.mSceneManager.mBattleScene;
        mRes = mContext.mLanguageManager;
        mPhaseSequence = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                HashMap<String,String> map = new HashMap<>();
                // The turn count is read from a static field of BattleScene when the sequence
                // ends, so it reflects the whole battle.
                map.put("Turn Counter", Integer.toString(BattleScene.mTurnCounter));
                mContext.mFacade.trackEvent("Battle Data",map);
                // An NPC battle is checked before multiplayer, so a battle flagged as both ends as
                // an NPC battle. finishMultiplayer receives 0 on a victory and 1 on a defeat.
                if(mScene.isNPCBattle()){
                    mScene.finishNPCBattle(pPlayerVictory);
                }else if(mScene.isMultiplayer()){
                    mScene.finishMultiplayer(pPlayerVictory ? 0 : 1);
                }else{
                    mScene.finishWildBattle();
                }
                // The party length is read once. Empty slots are null and are skipped.
                int creoLength = mContext.mSceneManager.mWorldScene.getPlayerParty().length;
                for(int i=0;i<creoLength;i++){
                    Creo iCreo = mContext.mSceneManager.mWorldScene.getPlayerParty()[i];
                    if(iCreo != null){
                        if(iCreo.mTraitActive.equals(ECreo_Traits.CLONE)){
                            CreoMethodsHP.fullRecover(iCreo);
                        }
                    }
                }
                // The timeline is deleted only after the battle has been finished and the clones
                // have been healed.
                mPhaseSequence.deleteTimeline();
            }
        };
        if(mScene.isMultiplayer()) {
            pMain.mFacade.setCancel(true);
        }
        // Queued items by case: an NPC victory has five, a wild victory has two, and a multiplayer
        // victory or any defeat has one.
        if(pPlayerVictory) {                                //victory
            if(!mScene.isMultiplayer()){                 //no multiplayer
                if(mScene.isNPCBattle()){           //if npc
                    mPhaseSequence.add(VictoryText());
                    mPhaseSequence.add(ReturnNPC());
                    mPhaseSequence.add(NPCText());
                    mPhaseSequence.add(MoneyGain());
                    mPhaseSequence.add(EvolveCreos());
                }else{                                      //if wild battle
                    mPhaseSequence.add(VictoryText());
                    mPhaseSequence.add(EvolveCreos());
                }
            }else {                                         //Yes multiplayer
                mPhaseSequence.add(MultiplayerVictoryText());
            }
        }else{                                              //defeat
            if(!mScene.isMultiplayer()) {                //no multiplayer
                mPhaseSequence.add(DefeatedText());
            }else{                                          //Yes multiplayer
                mPhaseSequence.add(MultiplayerDefeatedText());
            }
        }
        // Started only after every item for this case has been added, so the handler's list is
        // complete before the first procedure runs.
        mPhaseSequence.start();
    }

    private TimeLineItem DefeatedText() {
        // The defeat item is given the handler itself, so that item controls when the sequence
        // resumes.
        return new DefeatedSequenceItem(mContext,mPhaseSequence);
    }

    private TimeLineItem MultiplayerDefeatedText() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The localized text is followed directly by the opponent's name with no space,
                // while the victory text at 123 inserts one.
                final String defeatedString = mRes.getString("Player_defeated_by") + mScene.mOpponentUser.getName() + "!";
                // Timed text. The sequence resumes after the 2.0 second delay ends rather than on
                // a touch.
                mScene.showBaseDelayText(defeatedString,2.0f,new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mPhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem MultiplayerVictoryText() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // A multiplayer victory always plays the TRAINER post-battle theme, without the
                // map check in VictoryText.
                mContext.mMusicManager.playBackgroundMusic(mContext.mAssetManager.mBattleAssets.mMusicPostBattleTheme[MusicManager.EBattleThemes.TRAINER.ordinal()]);
                final String VictoryString = mRes.getString("Player_defeated") + " " + mScene.mOpponentUser.getName() + "!";
                mScene.showBaseDelayText(VictoryString,2.0f,new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mPhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem VictoryText() {
        final TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The theme depends on the map first. A map index whose name contains "ARENA", or
                // COLISEUM, gives ARENA. Elsewhere, an NPC or multiplayer battle gives TRAINER and
                // a wild battle gives CALM.
                if(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().toString().contains("ARENA") || mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.COLISEUM)) {
                    mContext.mMusicManager.playBackgroundMusic(mContext.mAssetManager.mBattleAssets.mMusicPostBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()]);
                }else{
                    if(mScene.isNPCBattle() || mScene.isMultiplayer()){
                        mContext.mMusicManager.playBackgroundMusic(mContext.mAssetManager.mBattleAssets.mMusicPostBattleTheme[MusicManager.EBattleThemes.TRAINER.ordinal()]);
                    }else{
                        mContext.mMusicManager.playBackgroundMusic(mContext.mAssetManager.mBattleAssets.mMusicPostBattleTheme[MusicManager.EBattleThemes.CALM.ordinal()]);
                    }
                }
                final String VictoryString;
                if(mScene.isNPCBattle()) {
                    VictoryString = mRes.getString("Player_defeated") + " " + mScene.getNPC().getName() + "!";
                }else{
                    // A wild battle names the opponent Creo, with the "wild_mid" text placed
                    // between "Player_defeated" and the name.
                    VictoryString = mRes.getString("Player_defeated") + " " + mRes.getString("wild_mid") + mScene.getOpponentCreoSprite().getCreo().getName() + "!";
                }
                // The sequence waits here until the player releases a touch on the text.
                mScene.showBaseText(VictoryString, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mPhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem ReturnNPC() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The sprite's target x is the opponent position plus 10% of its scaled width. For
                // example, a width of 200 at scale 1.5 gives 200 × 1.5 × 0.1 = 30, so the target
                // is OPPONENT_POSITION[0] + 30. The y value stays the same.
                float F_X = BattleScene.OPPONENT_POSITION[0] + mScene.getOpponentBattleSprite().getWidth() * mScene.getOpponentBattleSprite().getScaleX() * 0.1f;
                float MOVE_DURATION = 1.5f;
                // Actions.sequence runs the move first, so the timeline resumes only after the 1.5
                // second move has finished.
                mScene.getOpponentBattleSprite().addAction(Actions.sequence(Actions.moveTo(F_X, mScene.getOpponentBattleSprite().getY(), MOVE_DURATION),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mPhaseSequence.unpauseTimeline();
                        }
                    })
                ));
            }
        };
        return Item;
    }

    private TimeLineItem NPCText() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Cutscene text (index 1) is preferred when a cutscene is set. The NPC's general
                // battle text is used when there is no cutscene or when the cutscene gives null.
                String OpponentString = null;
                if(mScene.mCutscene != null){
                    OpponentString = mScene.getNPC().getCutsceneBattleText(mScene.mCutscene, 1);
                }
                if(OpponentString == null){
                    OpponentString = mScene.getNPC().getBattleText();
                }
                // The raw text becomes the list of strings that setBattleDialogueTextHold shows,
                // and the sequence resumes on touch release.
                ArrayList<String> returnString = WordUtil.dialogueString(OpponentString,mContext);
                mContext.mSceneManager.mNotificationScene.setBattleDialogueTextHold(returnString, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mPhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem MoneyGain() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The amount is computed once and used for both the saved money and the message,
                // so the two always match.
                int MoneyEarned = GameEquations.getMoneyEarned(mScene.getNPC(), mContext);
                // The money is added before the message is shown, so it is kept even if the text
                // is never dismissed.
                mContext.mSaveManager.PLAYER_MONEY += MoneyEarned;
                final String MoneyString = mContext.mSaveManager.PLAYER_NAME + mRes.getString("recieved_money") + MoneyEarned + mRes.getString("for_winning");
                mScene.showBaseText(MoneyString, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mPhaseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem EvolveCreos() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Creos are grouped by evolution type. One Creo can be put under both LEVEL and
                // ELEMENT if it passes both checks.
                MultiMap<Creo.EEvolution_Type, Creo> evolvers = new MultiMap<Creo.EEvolution_Type, Creo>();

                //check if any creos can evolve
                int arrayLength = mScene.mPlayerBattleSprites.length;
                for(int i=0;i<arrayLength;i++) {
                    if(mScene.mPlayerBattleSprites[i] != null) {
                        CreoBattleSprite lPlayerCreoSprite = mScene.mPlayerBattleSprites[i];
                        // Battle sprite slot i is read against party slot i. The level comes from
                        // the party Creo, so a non-null sprite needs a non-null party entry at the
                        // same index.
                        int lPlayerCreoLevel = mContext.mSceneManager.mWorldScene.getPlayerParty()[i].mCurrentLevel;
                        // A level evolution also needs the Creo's mToggleEvolve flag to be set.
                        if(CreoMethodsEvolution.canEvolveByLevel(lPlayerCreoSprite.getCreo(), lPlayerCreoLevel, mContext) && lPlayerCreoSprite.getCreo().mToggleEvolve) {
                            evolvers.put(Creo.EEvolution_Type.LEVEL, lPlayerCreoSprite.getCreo());
                        }
                        // Only the element with the highest bias is checked for element evolution.
                        EElements element = lPlayerCreoSprite.getCreo().getHighestElementBias(mContext);
                        if(CreoMethodsEvolution.canEvolveByElement(lPlayerCreoSprite.getCreo(), element, mContext)) {
                            // The bias for that element must be at least 100. For example, a bias
                            // of 100 qualifies and 99 does not, even if canEvolveByElement passed.
                            if (lPlayerCreoSprite.getCreo().mElementBias.get(element) >= 100 && lPlayerCreoSprite.getCreo().mToggleEvolve) {
                                evolvers.put(Creo.EEvolution_Type.ELEMENT, lPlayerCreoSprite.getCreo());
                            }
                        }
                    }
                }
                //evolution cutscene
                if(!evolvers.isEmpty()) {
                    // The evolution item is run directly rather than queued on the handler. Its
                    // listener resumes this handler when the cutscene ends.
                    new EvolutionSequenceItem(evolvers, mContext, mScene, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mPhaseSequence.unpauseTimeline();
                        }
                    }).procedure();
                } else {
                    mPhaseSequence.unpauseTimeline();
                }
            }
        };
        return Item;
    }

}
