/*
 * Plays an NPC encounter as a chain of timeline items: the NPC walks to a free tile beside the
 * player, speaks, optionally battles, speaks again, and optionally fades from the map. The
 * constructor freezes the player and builds the queue from its flags before starting it. Each
 * queued item resumes the timeline from its own completion callback, either a touch, a path end, a
 * battle intro end or the last fade action. Items therefore never overlap. onFinish undoes the
 * lockout, resets the world UI and passes this cutscene's ID to
 * ECutscene.removeTerminatedCutscenes.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.CutScene.ECutsceneMidType;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

public class ProximityBattleCutscene extends TimeLineHandler {
    private static final String TAG = "ProximityBattleCutscene";

    protected TiledMapTileLayer.Cell mExitTile;

    private WorldScene mScene;
    private EvoCreoMain mContext;

    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
    private ECutscene mCutscene;
    /**
     * sCutSceneType selects which cutscene text the NPC uses. sCutSceneManner decides whether a
     * battle is queued, and isFading decides whether the NPC fades off at the end.
     */
    public ProximityBattleCutscene(final ECutscene sCutSceneType, final NPC pTargetNPC, ECutsceneMidType sCutSceneManner, boolean isFading, EvoCreoMain main) {
        super(TAG, false, main);
        mContext = main;
        mCutscene = sCutSceneType;

        mTMXMapLoader = main.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene =  mContext.mSceneManager.mWorldScene;
        mPlayer = main.mSceneManager.mWorldScene.getPlayerSprite();
        //prevent player from moving
        mContext.mSceneManager.mWorldScene.disableControl();
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        add(npcPathToPlayer(pTargetNPC));
        add(encounterText(pTargetNPC));
        // Only BATTLE adds an item. Battle assets are prepared now, while the queue is being
        // built, before the battle item runs.
        switch (sCutSceneManner){
            case BATTLE:
                mContext.mSceneManager.mBattleScene.prepareAssets();
                add(battle(pTargetNPC));

                break;
        }

        add(battleConclusionText(pTargetNPC));
        // Without fading, the NPC stays on the map after the conclusion text.
        if (isFading) {
            add(NPCFadeOff(pTargetNPC));
        }
        EvoCreoMain.trace();

        start();
    }

    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
	    mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
        // Control and encounters come back before the timeline is deleted.
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);

        deleteTimeline();
    }
    /**
     * Plays the NPC's surprise exclaim and resumes the timeline when it finishes.
     */
    private TimeLineItem npcExclaim(final NPC pTargetNPC){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID()).exclaim(SoundManager.EWorldSound.SURPRISE_TRAINER,
                        new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                unpauseTimeline();
                            }
                        });
            }
        };
        return Item;
    }
    private TimeLineItem npcPathToPlayer(final NPC pTargetNPC){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {

                // Picks the free neighbour of the player whose pixel position (tile column × 32,
                // tile row × 20) is nearest to the player. The tile under the trailing sprite is
                // skipped. For example, a player at (64, 40) with free tiles (3,2) and (2,3) gives
                // distances 32 and 20, so (2,3) is chosen. The strict < keeps the first of equal
                // distances.
                ArrayList<TiledMapTileLayer.Cell> adjTiles = TileLocationUtil.getAllAvailableAdjacentTile(mPlayer.getLocationTiles()[2], mTMXMapLoader, mContext);
                TiledMapTileLayer.Cell finalCell = null;
                int shortDist = Integer.MAX_VALUE;
                for(TiledMapTileLayer.Cell iCell: adjTiles){
                    Vector2 loc = mTMXMapLoader.mCellLocation.get(iCell);
                    int dist = (int)Math.round(Math.sqrt(
                            Math.pow(loc.x*32.0F - mPlayer.getX(),2)+
                                    Math.pow(loc.y*20.0F - mPlayer.getY(),2)));
                    if(dist < shortDist && !mPlayer.getTrailingSprite().getLocationTiles()[0].equals(iCell)){
                        shortDist = dist;
                        finalCell = iCell;
                    }
                }
                // The player turns toward the chosen tile before the NPC starts walking there.
                mPlayer.setDirection(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(finalCell), mPlayer));

                mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID()).getPathHandler().registerAStarPathSimple(finalCell,
                        new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // Once it arrives, the NPC faces opposite to the player's
                                // direction, so the two face each other.
                                mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID()).setDirection(mPlayer.getDirection().opposite());
                                unpauseTimeline();
                            }
                        });
            }
        };
        return Item;
    }
    private TimeLineItem encounterText(final NPC pTargetNPC){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Uses text index 1 for the encounter line. The conclusion item uses index 2.
                ArrayList<String> returnString = WordUtil.dialogueString(pTargetNPC.getCutsceneText(mCutscene, 1), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int keyNum) {
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }
    private TimeLineItem battle(final NPC pTargetNPC){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The loading sequence has its own timeline, so two resumes happen. Its background
                // step resumes the loader once assets are loaded, the battle scene is created and
                // typed as NPC. The finished step starts the battle intro, whose end resumes this
                // cutscene.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, false, false, false, true){

                    @Override
                    public void onSequenceStarted() {
                    }

                    @Override
                    public void onSequenceFinished() {
                        ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();
                        // The current world location is passed so the intro matches where the
                        // encounter happens.
                        mContext.mSceneManager.mBattleScene.introBattleScene(pTargetNPC, location, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                unpauseTimeline();
                            }
                        });
                    }

                    @Override
                    public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mContext.mSceneManager.mBattleScene.create();
                                mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
                                // This resumes the loading sequence's timeline, not this
                                // cutscene's.
                                pTimeLineHandler.unpauseTimeline();
                            }
                        });
                    }
                };
            }
        };
        return Item;
    }
    private TimeLineItem battleConclusionText(final NPC pTargetNPC){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> returnString = WordUtil.dialogueString(pTargetNPC.getCutsceneText(mCutscene, 2), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int keyNum) {
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }
    /**
     * Sends the NPC along an A* path to a cell taken from the free tiles around the player. No
     * completion callback is given.
     */
    private TimeLineItem NPCWalkOff(final NPC pTargetNPC, final TiledMapTileLayer.Cell pFinalLocation){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<TiledMapTileLayer.Cell> adjTiles = TileLocationUtil.getAllAvailableAdjacentTile(mPlayer.getLocationTiles()[2], mTMXMapLoader, mContext);
                TiledMapTileLayer.Cell finalCell = null;
                int distX = Integer.MAX_VALUE;
                for(TiledMapTileLayer.Cell iCell: adjTiles){
                    Vector2 loc = mTMXMapLoader.mCellLocation.get(iCell);
                    if(Math.abs(loc.x*32.0F - mPlayer.getX()) < distX){
                        finalCell = iCell;
                    }
                }

                mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID()).getPathHandler().registerAStarPath(finalCell);
            }
        };
        return Item;
    }
    private TimeLineItem NPCFadeOff(final NPC pTargetNPC){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The NPC is hidden and removed between the two fade actions. The timeline resumes
                // only after the second fade has run, so the next step sees the final view.
                mScene.mSceneMainStage.addAction(Actions.sequence(
                        FadeTransition.INSTANCE.runAction(mContext.mSceneManager.mWorldScene, false),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID()).setVisible(false);
                                mScene.getNPCMapLoader().getNPCSpriteMap().get(pTargetNPC.getNPC_ID()).remove();
                            }
                        }),
                        FadeTransition.INSTANCE.runAction(mContext.mSceneManager.mWorldScene, true),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                unpauseTimeline();
                            }
                        })));

            }
        };
        return Item;
    }
}
