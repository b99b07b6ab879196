/*
 * Plays the queen island scene. The player walks up to Dolda, the queen and Dolda talk, and the
 * player fights Dolda and then the queen. The constructor stops the player, prepares battle assets
 * and queues sixteen timeline items. They are built by small factories for walking, facing,
 * dialogue, exclaiming and battles. Each item resumes the timeline through unpauseTimeline, either
 * at once or from a touch, path or battle callback. The items share the two NPC sprites, the
 * player and mCutscene, and they resolve sprites by NPC ID through getOverworld. onFinish returns
 * the camera and control to the player and terminates the cutscene.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ShadowHiveIslandCutscene extends TimeLineHandler {
    private static final String TAG = ShadowHiveIslandCutscene.class.getSimpleName();
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
    protected TiledMapTileLayer.Cell mExitTile;
    /**
     * Set to QUEEN_ISLAND. It keys the staged NPC text, the battle's cutscene type and the
     * termination in onFinish.
     */
    private ECutscene mCutscene;
    private WorldScene mScene;
    private NPCWorldSprite mRegina;
    private NPCWorldSprite mDolda;

    /**
     * The SH_QUEEN and DOLDA sprites must be in the NPC sprite map, because the items dereference
     * them. The script runs as follows: the player walks beside Dolda and the three exchange
     * lines. The queen exclaims, steps one tile along y, and more lines follow. Dolda is fought,
     * then the queen, and a closing line ends it.
     */
    public ShadowHiveIslandCutscene(EvoCreoMain pMain) {
        super(TAG, false, pMain);

        this.mContext = pMain;
        mCutscene = ECutscene.QUEEN_ISLAND;
        this.mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        this.mScene = mContext.mSceneManager.mWorldScene;
        this.mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mRegina = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_QUEEN);
        mDolda = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA);

        mContext.mSceneManager.mWorldScene.disableControl();
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        mContext.mSceneManager.mBattleScene.prepareAssets();

        add(spritePathToNPC(mPlayer,mDolda,EDirections.UP));
        add(NPCTextHold(ENPC_ID.SH_QUEEN,1,EDirections.LEFT));
        add(NPCTextHold(ENPC_ID.DOLDA,1,EDirections.RIGHT));
        add(NPCText(ENPC_ID.SH_QUEEN,2,EDirections.LEFT));
        add(npcExclaim(ENPC_ID.SH_QUEEN,EDirections.LEFT));
        add(NPCReposition(ENPC_ID.SH_QUEEN,0,1,EDirections.LEFT,false));
        add(spriteDirection(ENPC_ID.DOLDA,EDirections.UP));
        add(playerDirection(EDirections.RIGHT));
        add(NPCTextHold(ENPC_ID.SH_QUEEN,3,EDirections.LEFT));
        add(playerDirection(EDirections.DOWN));
        add(NPCText(ENPC_ID.DOLDA,2,EDirections.UP));
        add(battle(ENPC_ID.DOLDA));
        add(playerDirection(EDirections.RIGHT));
        add(NPCText(ENPC_ID.SH_QUEEN,4,EDirections.LEFT));
        add(battle(ENPC_ID.SH_QUEEN));
        add(NPCText(ENPC_ID.SH_QUEEN,5,EDirections.LEFT));

        start();
    }

    /**
     * Clears only mContext. The other references stay set.
     */
    @Override
    public void delete() {
        this.mContext = null;
    }

    /**
     * Points the world camera back at the player on the current map and lets it follow again. It
     * then restores the player and UI, terminates QUEEN_ISLAND, refreshes the world option menu
     * buttons and deletes the timeline.
     */
    @Override
    public void onFinish() {
        EvoCreoMain.mWorldCamera.setChase(mPlayer, mTMXMapLoader.getTMXMap());
        EvoCreoMain.mWorldCamera.setChasePause(false);
        exitCutscene();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        deleteTimeline();
    }

    /**
     * Reverses what the constructor suspended: encounters, the UI scene and player control.
     */
    private void exitCutscene() {
        mPlayer.setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }

    /**
     * Resolves the sprite, then fetches it again from the NPC sprite map by its own NPC ID to play
     * the surprise exclaim. When the exclaim finishes, the sprite faces pDirection and the
     * timeline resumes.
     */
    private TimeLineItem npcExclaim(final ENPC_ID pID,final EDirections pDirection) {
        TimeLineItem Item = new TimeLineItem() {
            NPCWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = (NPCWorldSprite) getOverworld(pID);
                mScene.getNPCMapLoader().getNPCSpriteMap().get(sprite.getNPC_ID()).exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        sprite.stopAnimation(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;

    }

    /**
     * Fetches the NPC's text for stage pStage of mCutscene; the constructor uses stages 1 to 5.
     * The text is formatted with NPCRewardString and shown as reward text. Touching it turns the
     * sprite to pDirection and then resumes the timeline.
     */
    private TimeLineItem NPCText(final ENPC_ID pID, final int pStage,final EDirections pDirection) {
        TimeLineItem Item = new TimeLineItem() {
            NPCWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = (NPCWorldSprite) getOverworld(pID);
                Object[] string = WordUtil.NPCRewardString(sprite.getNPC(), sprite.getNPC().getCutsceneText(mCutscene,pStage), mContext);
                mContext.mSceneManager.mNotificationScene.setRewardText(string,false,false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        sprite.setDirection(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Same as NPCText, except the stage text goes through NPCdialogueString and is shown as held
     * dialogue text.
     */
    private TimeLineItem NPCTextHold(final ENPC_ID pID, final int pStage,final EDirections pDirection) {
        TimeLineItem Item = new TimeLineItem() {
            NPCWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = (NPCWorldSprite) getOverworld(pID);
                ArrayList<String> string = WordUtil.NPCdialogueString(sprite.getNPC(), sprite.getNPC().getCutsceneText(mCutscene,pStage), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(string,false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        sprite.setDirection(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * The target cell is the sprite's current cell, taken from element 2 of its location tiles,
     * shifted by (pX, pY) on layer 0. With the constructor's (0, 1), a queen at (x, y) walks to
     * (x, y+1). When pImmediate is true, the timeline resumes before the walk starts, so later
     * items run during it. When it is false, the timeline resumes only once the path finishes.
     */
    private TimeLineItem NPCReposition(final ENPC_ID pID, final int pX,final int pY,final EDirections pDirection,final boolean pImmediate) {
        TimeLineItem Item = new TimeLineItem() {
            OverWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = getOverworld(pID);
                if(pImmediate) unpauseTimeline();
                Vector2 loc = mTMXMapLoader.mCellLocation.get(sprite.getLocationTiles()[2]);
                TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x + pX), (int) (loc.y + pY));

                // A* is enabled with the world scene's path map only when the sprite has none, so
                // an existing path map is reused.
                if (sprite.getPathHandler().getAstarPathMap() == null) {
                    sprite.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
                }
                sprite.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        sprite.stopAnimation(pDirection);
                        if(!pImmediate){
                            unpauseTimeline();
                        }
                    }
                });
            }

        };
        return Item;
    }

    /**
     * Starts a battle against the NPC identified by pID through a scene-switching load sequence.
     * The timeline resumes only after the battle intro reports that it has finished.
     */
    private TimeLineItem battle(final ENPC_ID pID) {
        TimeLineItem Item = new TimeLineItem() {
            NPCWorldSprite sprite;

            @Override
            public void procedure() {
                mContext.mSceneManager.mBattleScene.prepareAssets();
                sprite = (NPCWorldSprite) getOverworld(pID);
                // During the background step, battle assets load, the scene is created, tagged
                // with this cutscene and set to an NPC battle. The sequence's own handler is then
                // resumed. When the sequence finishes, the battle intro runs against the NPC at
                // the current world location.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {
                        ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();
                        mContext.mSceneManager.mBattleScene.introBattleScene(sprite.getNPC(),
                                location, new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        // Qualified so the call resumes this cutscene's timeline
                                        // rather than any same-named method of the anonymous load
                                        // sequence.
                                        ShadowHiveIslandCutscene.this.unpauseTimeline();
                                    }
                                });

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {

                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mContext.mSceneManager.mBattleScene.create();
                                mContext.mSceneManager.mBattleScene.setCutsceneType(mCutscene);
                                mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
                                pTimeLineHandler.unpauseTimeline();
                            }
                        });

                    }
                };
            }
        };
        return Item;
    }

    /**
     * Walks pNPC to the cell next to pTargetNPC on the side given by pStandDirections. UP adds 1
     * to y, DOWN subtracts 1, LEFT subtracts 1 from x and RIGHT adds 1. For the constructor's UP,
     * a target at (x, y) sends the walker to (x, y+1), where it stops facing UP.opposite(). Any
     * other direction leaves the offset at zero, which targets the NPC's own cell. The static
     * IS_NPC_WALKING flag is held true from the start of the walk until arrival.
     */
    private TimeLineItem spritePathToNPC(final OverWorldSprite pNPC, final OverWorldSprite pTargetNPC,final EDirections pStandDirections) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                AstarPathMap.IS_NPC_WALKING = true;
                int pX = 0;
                int pY = 0;
                switch(pStandDirections){
                    case UP:
                        pY += 1;
                        break;
                    case DOWN:
                        pY += -1;
                        break;
                    case LEFT:
                        pX += -1;
                        break;
                    case RIGHT:
                        pX += 1;
                        break;
                }
                Vector2 loc = mTMXMapLoader.mCellLocation.get(pTargetNPC.getLocationTiles()[2]);
                TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x + pX), (int) (loc.y + pY));
                pNPC.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        AstarPathMap.IS_NPC_WALKING = false;
                        pNPC.stopAnimation(pStandDirections.opposite());
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Turns the sprite and resumes the timeline at once, without waiting for input.
     */
    private TimeLineItem spriteDirection(final ENPC_ID pID,final EDirections pFaceDirection) {
        TimeLineItem Item = new TimeLineItem() {
            OverWorldSprite sprite;
            @Override
            public void procedure() {
                sprite = getOverworld(pID);
                sprite.stopAnimation(pFaceDirection);
                unpauseTimeline();
            }
        };
        return Item;
    }

    /**
     * Same as spriteDirection, but for the player.
     */
    private TimeLineItem playerDirection(final EDirections pFaceDirection) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                mPlayer.stopAnimation(pFaceDirection);
                unpauseTimeline();
            }
        };
        return Item;
    }

    /**
     * Any ID other than SH_QUEEN or DOLDA returns the player. The items that cast the result to
     * NPCWorldSprite are called only with those two IDs.
     */
    private OverWorldSprite getOverworld(final ENPC_ID pID){
        switch(pID){
            case SH_QUEEN:
                return mRegina;
            case DOLDA:
                return mDolda;
            default:
                return mPlayer;
        }
    }

}
