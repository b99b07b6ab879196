/*
 * Runs a scripted arena fight as a timeline of nine steps queued in the constructor and started at
 * once. First the announcer reacts and speaks, then the player walks to a spot beside the
 * announcer. The opponent, picked at random from the tier's list, either walks in or appears under
 * a fade, depending on the map. Then come dialogue, the battle and closing text. Each step
 * finishes by calling unpauseTimeline from its dialogue, path or battle callback, which lets the
 * next step run. onFinish reads the battle result in mVictory to choose between the arena-success
 * cutscene and handing control back to the player.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.helper.EArenaTier;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ArenaBattle extends TimeLineHandler {
    private static final String TAG = "ArenaBattle";

    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
    /**
     * Looked up once from the current map's NPC sprites. It is only used as the anchor for every
     * arena position and as the speaker of announcer dialogue.
     */
    private final NPCWorldSprite mAnnouncer;
    /**
     * Chosen at random in the constructor and used as the battle opponent and speaker, so every
     * step fights and talks with the same NPC.
     */
    private final NPCWorldSprite mOpponent;
    protected TiledMapTileLayer.Cell mExitTile;

    private final ECutscene mCutscene;
    private final EMap_ID mMap;
    private final WorldScene mWorldScene;
    /**
     * Written only by the battle step's callbacks: true on a win, false on a loss. It is read in
     * onFinish.
     */
    private boolean mVictory;
    /**
     * Selects which announcer lines are shown. The value 1 also makes announcerIntroText pick its
     * line by arena map.
     */
    private final int mBattleNumber;

    public ArenaBattle(final ECutscene pCutscene, final int pBattleNumber, EArenaTier pTier, EMap_ID pMap, EvoCreoMain pMain) {
        super(TAG,false,pMain);

        this.mContext = pMain;
        this.mCutscene = pCutscene;
        this.mMap = pMap;
        this.mBattleNumber = pBattleNumber;

        mWorldScene = mContext.mSceneManager.mWorldScene;
        mTMXMapLoader = mWorldScene.getTMXMapLoader();

        mAnnouncer = mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ANNOUNCER);

        ArrayList<NPCWorldSprite> npc = cutsceneUtil.getArenaNPCList(pTier,pMap,pMain);
        // Picks a uniform random index into the tier list. An empty list leaves no valid index, so
        // the list must hold at least one NPC.
        mOpponent = npc.get(EvoCreoMain.mRandom.nextInt(npc.size()));

        // Publishes the chosen opponent's ID in a static field of cutsceneUtil, where other code
        // can read which NPC this arena run uses.
        cutsceneUtil.mArenaNPC = mOpponent.getNPC_ID();

        mPlayer = mWorldScene.getPlayerSprite();

        // Player input and random encounters are switched off before any step runs. onFinish
        // switches them back on unless the success cutscene follows.
        mWorldScene.disableControl();
        mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        // Battle assets are prepared now, ahead of the battle step, which loads them in the
        // background of its loading sequence.
        mContext.mSceneManager.mBattleScene.prepareAssets();

        //1. Announcer Exclaim
        add(announcerExclaim());
        //2. Announcer Text
        add(announcerText());
        //3. Player walks to arena
        add(playerPathToArena());
        //4. Opponent to arena
        add(opponentGetToArena());
        //5. NPC Encounter text
        add(encounterText(mOpponent));
        //6. Announcer Text
        add(announcerIntroText());
        //7. Battle
        add(battle(mOpponent));
        //8. Conclusion text
        add(conclusionText(mOpponent));
        //9. Fade Exit
        add(opponentFadeExit());

        // Must come after all add calls; the steps run in the order they were added above.
        start();
    }

    @Override
    public void onFinish() {
        // Terminated cutscenes are removed before the victory check, and that check still reads
        // mCutscene.getTermination().
        ECutscene.removeTerminatedCutscenes(mCutscene,mContext);

        //Arena Success
        if(mVictory && mCutscene.getTermination() != null && mCutscene.getTermination().equals(mCutscene))
            new ArenaSuccessCutscene(ECutscene.ARENA_SUCCESS,mContext);
        else {
            mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
            mWorldScene.enableControl();
        }

        // Runs on both branches, including when the battle step calls onFinish directly after a
        // loss.
        this.deleteTimeline();
    }

    @Override
    public void delete() {
        // Only the non-final references are cleared. The announcer, opponent and world scene stay
        // referenced because they are final.
        mTMXMapLoader = null;
        mPlayer = null;
        mContext = null;
    }

    private TimeLineItem announcerExclaim(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The arena pre-battle track is picked by indexing the theme array with the ARENA
                // constant's ordinal.
                Music pTrack =  mContext.mAssetManager.mBattleAssets.mMusicPreBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()];
                mContext.mMusicManager.playBackgroundMusic(pTrack);

                mAnnouncer.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // The third entry of the player's location tiles is looked up in
                        // mCellLocation to get tile coordinates. The announcer then turns toward
                        // that tile once its exclaim finishes.
                        Vector2 playerLocation = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                        mAnnouncer.setDirection(EDirections.getDirectionToNextTile(playerLocation,mAnnouncer));
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem announcerText(){
        return new TimeLineItem() {
            @Override
            public void procedure() {

                // The announcer line is built as the player's name followed by the intro string.
                // The first battle gets the INTRO text and any other battle number gets INTRO2.
                String text = mContext.mSaveManager.PLAYER_NAME;
                if(mBattleNumber == 1) {
                    text += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_INTRO");
                }else
                    text += mContext.mLanguageManager.getString("NPC_ANNOUNCER_WT_INTRO2");

                // The combined text is split into dialogue pages for the announcer. The timeline
                // resumes when the player releases the touch on the dialogue.
                ArrayList<String> returnString = WordUtil.NPCdialogueString(mAnnouncer.getNPC(), text, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        //unpause
                        unpauseTimeline();
                    }
                });
            }
        };

    }

    private TimeLineItem playerPathToArena(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The static walking flag is false while the player walks. Only the opponent's
                // walk sets it true, and that walk clears it again on arrival.
                AstarPathMap.IS_NPC_WALKING = false;

                Vector2 loc = mTMXMapLoader.mCellLocation.get(mAnnouncer.getLocationTiles()[2]);
                // The player's target is one column right of the announcer and one row lower in
                // layer coordinates. For example, an announcer at (10, 15) gives cell (11, 14).
                TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int)(loc.x + 1),(int)loc.y - 1);
                mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, .3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {

                        //Align announcer direction
                        mAnnouncer.setDirection(EDirections.DOWN);

                        //Align players R corner
                        cutsceneUtil.CreoReposition(mPlayer, EDirections.RIGHT, mContext,null);
                        // The timeline resumes only after the announcer faces down and the player
                        // has been repositioned facing right.
                        unpauseTimeline();
                    }
                });

            }
        };
    }

    private TimeLineItem opponentGetToArena() {
        // On the Atmos arena the opponent appears during a fade; every other map has them walk in
        // along an A* path.
        if(mTMXMapLoader.getMapIndex() == EMap_ID.ATMOS_ARENA)
            return opponentFadeToArena();
        else
            return opponentPathToArena();
    }

    private TimeLineItem opponentPathToArena(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mOpponent.setPathHandler(mTMXMapLoader);
                // The opponent gets a path handler and A* pathing on the world's path map before
                // any path is registered for it.
                mOpponent.enableAStarPath(mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
                AstarPathMap.IS_NPC_WALKING = true;

                Vector2 loc = mTMXMapLoader.mCellLocation.get(mAnnouncer.getLocationTiles()[2]);
                // The opponent's target mirrors the player's on the left side of the announcer.
                // With the announcer at (10, 15) the opponent goes to (9, 14) and the player to
                // (11, 14).
                TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int)(loc.x - 1),(int) loc.y - 1);
                //Place Opponent
                mOpponent.setPosition((int)(loc.x - 1) * 32, (int)(loc.y - 10) * 20);
                mWorldScene.getTMXMapLoader().mTMXMap.addActor(mOpponent);
                // The spawn point is recorded from the position just set, and the next tile is set
                // to the matching start cell (9, 5 in the example) before the path is registered.
                mOpponent.setSpawn((int)mOpponent.getX(),(int)mOpponent.getY());
                mOpponent.setNextTile(mTMXMapLoader.getTMXMapLayer(0).getCell((int)(loc.x - 1),(int)(loc.y - 10)));
                mOpponent.setVisible(true);

                mOpponent.getPathHandler().registerAStarPathSimple(iFinalCell, .3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        //obs free
                        AstarPathMap.IS_NPC_WALKING = false;
                        //unpause
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem opponentFadeToArena(){
        // Runs inside the fade and places the opponent directly at the mirrored spot next to the
        // player, facing right. An announcer at (10, 15) gives (288, 280); no int casts are
        // applied here.
        Runnable spawnOpponent = new Runnable(){
            @Override
            public void run() {
                //Place Opponent
                Vector2 loc = mTMXMapLoader.mCellLocation.get(mAnnouncer.getLocationTiles()[2]);
                mOpponent.setPosition((loc.x - 1) * 32, (loc.y - 1) * 20);
                mWorldScene.getTMXMapLoader().mTMXMap.addActor(mOpponent);
                mOpponent.setSpawn((int) mOpponent.getX(),(int)mOpponent.getY());
                mOpponent.setDirection(EDirections.RIGHT);
                mOpponent.setVisible(true);
            }
        };
        // This handler is passed in together with the runnable, so the fade item is tied to this
        // timeline.
        return FadeTransition.INSTANCE.createFadeTimeLineItem(spawnOpponent,mWorldScene,this);
    }

    private TimeLineItem encounterText(final NPCWorldSprite pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Cutscene text entry 1 of the opponent is used for the encounter line; the
                // conclusion step uses entry 20.
                String text = pTargetNPC.getNPC().getCutsceneText(mCutscene,1);

                ArrayList<String> returnString = WordUtil.NPCdialogueString(pTargetNPC.getNPC(), text, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        //unpause
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem announcerIntroText(){
        return new TimeLineItem(){
            @Override
            public void procedure() {

                String text = "";
                LanguagesManager languageManager = mContext.mLanguageManager;

                // Battle 1 picks a line by arena map, and a map not listed adds nothing. Battles 3
                // to 5 switch to the final-battle line when this cutscene is its own termination,
                // and battle 6 always uses it. Any other number adds nothing, so only the
                // pre-battle line is shown.
                switch(mBattleNumber){
                    case 1:
                        switch(mMap){
                            case PLANTAE_ARENA:
                            case CARBON_ARENA:
                            case ELECTRON_ARENA:
                                text += languageManager.getString("NPC_ANNOUNCER_WT_3BATTLE");
                                break;
                            case HYDRO_ARENA:
                            case MANTLE_ARENA:
                                text += languageManager.getString("NPC_ANNOUNCER_WT_4BATTLE");
                                break;
                            case ATMOS_ARENA:
                                text += languageManager.getString("NPC_ANNOUNCER_WT_5BATTLE");
                                break;
                            case COLISEUM:
                                text += languageManager.getString("NPC_ANNOUNCER_WT_6BATTLE");
                                break;
                        }
                        break;

                    case 2:
                        text += languageManager.getString("NPC_ANNOUNCER_WT_2BATTLE_ALT");
                        break;

                    case 3:
                        if(mCutscene.getTermination() != null && mCutscene.getTermination().equals(mCutscene)){
                            text += languageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                        } else{
                            text += languageManager.getString("NPC_ANNOUNCER_WT_3BATTLE_ALT");
                        }
                        break;

                    case 4:
                        if(mCutscene.getTermination() != null && mCutscene.getTermination().equals(mCutscene)){
                            text += languageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                        } else{
                            text += languageManager.getString("NPC_ANNOUNCER_WT_4BATTLE_ALT");
                        }
                        break;

                    case 5:
                        if(mCutscene.getTermination() != null && mCutscene.getTermination().equals(mCutscene)){
                            text += languageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                        } else{
                            text += languageManager.getString("NPC_ANNOUNCER_WT_5BATTLE_ALT");
                        }
                        break;

                    case 6:
                        text += languageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                        break;
                }

                // The pre-battle line is appended in every case. For example, battle 2 shows the
                // 2BATTLE_ALT text followed by PREBATTLE.
                text += languageManager.getString("NPC_ANNOUNCER_WT_PREBATTLE");

                ArrayList<String> returnString = WordUtil.NPCdialogueString(mAnnouncer.getNPC(), text, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        //unpause
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem battle(final NPCWorldSprite pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The loading sequence builds the battle scene in its background callback, then
                // starts the battle intro once the sequence finishes.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, false, false, false,true) {
                    @Override
                    public void onSequenceStarted() {}

                    @Override
                    public void onSequenceFinished() {
                        ELocation_Type location = mWorldScene.getLocation();
                        mContext.mSceneManager.mBattleScene.introBattleScene(pTargetNPC.getNPC(), location, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // A win records victory and resumes this timeline, so the
                                // conclusion text and fade exit run next.
                                mVictory = true;
                                ArenaBattle.this.unpauseTimeline();
                            }

                            @Override
                            public void onFailure() {
                                // A loss resets the arena state and calls onFinish directly
                                // instead of resuming. This path does not reach the conclusion and
                                // fade steps, and because mVictory is false, onFinish gives
                                // control back.
                                mVictory = false;
                                cutsceneUtil.resetArenaCutscene(mContext);
                                ArenaBattle.this.onFinish();
                            }
                        });
                    }

                    @Override
                    public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // The battle scene is created only after its assets finish
                                // loading, then tagged with this cutscene and the NPC battle type.
                                mContext.mSceneManager.mBattleScene.create();
                                mContext.mSceneManager.mBattleScene.setCutsceneType(mCutscene);
                                mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
                                // Resumes the loading sequence's own handler, not this cutscene's
                                // timeline.
                                pTimeLineHandler.unpauseTimeline();
                            }
                        });
                    }
                };
            }
        };
    }

    private TimeLineItem conclusionText(final NPCWorldSprite pTargetNPC){
        return new TimeLineItem() {
            @Override
            public void procedure() {

                String text = pTargetNPC.getNPC().getCutsceneText(mCutscene,20);

                ArrayList<String> returnString = WordUtil.NPCdialogueString(pTargetNPC.getNPC(), text, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueText(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        //unpause
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem opponentFadeExit(){
        // The opponent is only hidden during the fade; nothing here removes it from the map's
        // actors.
        Runnable hideOpponentAction = () -> mOpponent.setVisible(false);
        return FadeTransition.INSTANCE.createFadeTimeLineItem(hideOpponentAction,mWorldScene,this);
    }

}
