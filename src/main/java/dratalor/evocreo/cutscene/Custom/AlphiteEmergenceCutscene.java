/*
 * Runs a scripted encounter in which the player walks up to one of three Alphite NPCs, hears a
 * line, fights a wild battle against one of three Creo picked at random, hears a second line, and
 * watches the NPC walk away. The constructor chooses the variant, locks player input and queues
 * TimeLineItems with add() before calling start(). Each item does its action and then calls
 * unpauseTimeline, either at once or from a completion callback, and that call is how the timeline
 * moves to the next item. The builders share mContext, mScene, mTMXMapLoader and mCutscene.
 * onFinish restores control and retires the cutscene.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.PathUtil;

import java.util.ArrayList;

public class AlphiteEmergenceCutscene extends TimeLineHandler {

    private static final String TAG = "AlphiteCutscene";
    private static final int ROOF_X = 7;
    private static final int ROOF_Y = 2;
    private static final int BASE_X = 8;
    private static final int BASE_Y = 3;
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
    protected TiledMapTileLayer.Cell mExitTile;
    private ECutscene mCutscene;
    private WorldScene mScene;
    private NPCWorldSprite mAlphite;
    /**
     * Three Creo for the chosen variant, filled by the constructor. battle fights one of them, and
     * removeSprites later takes every non-null slot off the world map.
     */
    private CreoWorldSprite[] mCreo = new CreoWorldSprite[]{
            null,
            null,
            null};

    /**
     * pCutsceneIndex 2 or 3 selects the DEFENCE2 or DEFENCE3 variant. Any other value, including
     * 1, 0 or a negative number, falls through to DEFENCE1.
     */
    public AlphiteEmergenceCutscene(EvoCreoMain pMain, int pCutsceneIndex) {
        super(TAG, false, pMain);
        mContext = pMain;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene = mContext.mSceneManager.mWorldScene;
        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();

        // The side of the Alphite where the player ends up. With LEFT, spritePathToNPC targets the
        // tile at x-1 from the NPC, the player turns RIGHT (the opposite) and the NPC turns LEFT,
        // so the two face each other.
        EDirections standingPosition = EDirections.LEFT;

        // DOWN makes NPCWalkOff move the NPC 5 units of 20 px down the y axis. From y=300 the
        // target is y=200.
        EDirections walkOff = EDirections.DOWN;

        switch (pCutsceneIndex) {
            case 2:
                mCutscene = ECutscene.ALPHITE_DEFENCE2;
                mAlphite = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.CITIZEN2);
                mCreo[0] = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.FULGEDEUS);
                mCreo[1] = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.AMORPHURE);
                mCreo[2] = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.CRYSTSOL);
                break;
            case 3:
                mCutscene = ECutscene.ALPHITE_DEFENCE3;
                mAlphite = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.CITIZEN3);
                mCreo[0] = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.DYKAR);
                mCreo[1] = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.VALTREE);
                mCreo[2] = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.TERRASECT);
                break;
            default:
                mCutscene = ECutscene.ALPHITE_DEFENCE1;
                mAlphite = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.CITIZEN1);
                mCreo[0] = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.STEGOPOD);
                mCreo[1] = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.FYRU);
                mCreo[2] = pMain.mSceneManager.mWorldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.SKALORN);
                break;
        }
        // Input is locked, encounters are suppressed, and queued actions and any A* path are
        // dropped so that the scripted walk does not compete with earlier movement. exitCutscene
        // undoes the first two.
        mContext.mSceneManager.mWorldScene.disableControl();
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);

        mPlayer.stopAnimation(mPlayer.getDirection());

        // Battle assets are prepared here, before the timeline reaches the battle item, where
        // loadAssets runs.
        mContext.mSceneManager.mBattleScene.prepareAssets();
        add(spritePathToNPC(mPlayer, mAlphite, standingPosition));
        add(spriteDirection(mAlphite, standingPosition));
        add(npcExclaim(mAlphite, standingPosition));
        add(NPCText(mAlphite, 1, standingPosition));
        add(spriteDirection(mAlphite, EDirections.UP));
        add(spriteDirection(mPlayer,EDirections.UP));
        // The Creo is drawn now, at construction time, and not when the battle item runs.
        // nextInt(3) yields 0, 1 or 2, so the draw always lands in the filled array.
        add(battle(mCreo[EvoCreoMain.mRandom.nextInt(3)]));

        // After the battle the pair turn back to face each other: the Alphite faces LEFT and the
        // player faces RIGHT.
        add(spriteDirection(mAlphite, standingPosition));
        add(spriteDirection(mPlayer, standingPosition.opposite()));
        add(NPCText(mAlphite, 2, standingPosition));
        // pImediate is false, so the timeline waits until the NPC has finished walking and has
        // been removed. Only then can onFinish fire.
        add(NPCWalkOff(mAlphite, walkOff, false));
        start();
    }

    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish() {
        exitCutscene();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        deleteTimeline();
    }

    private void exitCutscene() {
        // Reverses the locks from the constructor: encounters are allowed again, the UI scene is
        // reset and player control comes back.
        mPlayer.setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }

    private TimeLineItem npcExclaim(NPCWorldSprite pSprite, EDirections pDirection) {
        TimeLineItem Item = new TimeLineItem(){

            @Override
            public void procedure() {
                // The sprite is looked up again in the NPC map by its ID before exclaim is called.
                // The stop and the advance both run only after the exclaim's onFinish.
                mScene.getNPCMapLoader().getNPCSpriteMap().get(pSprite.getNPC_ID()).exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        pSprite.stopAnimation(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Builds the NPC's dialogue lines for mCutscene at pStage and shows them as held dialogue.
     * When the touch is released, the NPC faces pDirection and the timeline resumes.
     */
    private TimeLineItem NPCTextHold (NPCWorldSprite pSprite, int pStage, EDirections pDirection) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> string = WordUtil.NPCdialogueString(pSprite.getNPC(), pSprite.getNPC().getCutsceneText(mCutscene, pStage), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        pSprite.setDirection(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem NPCText (NPCWorldSprite pSprite, int pStage, EDirections pDirection) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The text goes through the reward-string path and setRewardText, unlike
                // NPCTextHold, which uses setDialogueTextHold. The timeline still resumes only
                // when the touch is released.
                Object[] string = WordUtil.NPCRewardString(pSprite.getNPC(), pSprite.getNPC().getCutsceneText(mCutscene, pStage), mContext);
                mContext.mSceneManager.mNotificationScene.setRewardText(string, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        pSprite.setDirection(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Walks pSprite to a tile offset by (pX, pY) tiles from its own reference tile. With
     * pImmediate true, the timeline resumes at once and the walk goes on in parallel. With
     * pImmediate false, it resumes when the walk ends.
     */
    private TimeLineItem NPCReposition(OverWorldSprite pSprite, int pX, int pY, EDirections pDirection, boolean pCreoCollide, boolean pImmediate) {
        TimeLineItem Item = new TimeLineItem(){

            @Override
            public void procedure() {
                if (pImmediate) {
                    unpauseTimeline();
                }
                // Index 2 of getLocationTiles() serves as the sprite's reference tile. Its cell
                // coordinates plus the offset pick the target cell on layer 0.
                Vector2 loc  = mTMXMapLoader.mCellLocation.get(pSprite.getLocationTiles()[2]);
                TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x + pX), (int) (loc.y + pY));

                // A* pathing is enabled only when the sprite has no path map yet, so a repeated
                // call keeps the existing setup.
                if (pSprite.getPathHandler().getAstarPathMap() == null) pSprite.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
                // IS_NPC_WALKING is static, so the value stays in effect for every path map until
                // this walk's onFinish sets it to false again. Whatever value it held before is
                // not restored.
                AstarPathMap.IS_NPC_WALKING = pCreoCollide;
                pSprite.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        AstarPathMap.IS_NPC_WALKING = false;
                        pSprite.stopAnimation(pDirection);
                        if (!pImmediate) {
                            unpauseTimeline();
                        }
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Runs the battle through a load sequence. The background step loads and configures the battle
     * scene, then the finished step plays the intro. The cutscene resumes only after the battle's
     * onFinish.
     */
    private TimeLineItem battle(CreoWorldSprite pCreo) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, false, false, false, true){

                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {
                        // The world scene's current location type is passed into the battle intro.
                        ELocation_Type location =  mContext.mSceneManager.mWorldScene.getLocation();
                        mContext.mSceneManager.mBattleScene.introBattleScene(pCreo.getCreo(), location, new OnStatusUpdateListener(){

                            @Override
                            public void onBackground() {
                                // All three Creo sprites leave the world map, not just the one
                                // that was fought.
                                removeSprites(mCreo);
                            }

                            @Override
                            public void onFinish() {
                                // The qualified call reaches this cutscene's timeline and not the
                                // enclosing sequence object.
                                AlphiteEmergenceCutscene.this.unpauseTimeline();
                            }
                        });
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // The battle scene is created and marked as a WILD battle for mCutscene
                        // only after its assets have loaded. The sequence's own handler is then
                        // unpaused so that loading can finish.
                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener(){
                            @Override
                            public void onFinish() {
                                mContext.mSceneManager.mBattleScene.create();
                                mContext.mSceneManager.mBattleScene.setCutsceneType(mCutscene);
                                mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.WILD);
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
     * Makes pSprite visible and walks it 5 units in pDirections, where one unit is 32 px on x and
     * 20 px on y. The sprite is then hidden and removed from both the scene and the NPC sprite
     * list.
     */
    private TimeLineItem NPCWalkOff (OverWorldSprite pSprite, EDirections pDirections, boolean pImediate){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                if (pImediate) {
                    unpauseTimeline();
                }
                pSprite.setVisible(true);
                int shiftX = 0;
                int shiftY = 0;

                // UP and DOWN change only y, and LEFT and RIGHT change only x. Any other direction
                // keeps both shifts at 0, so the path ends where it starts.
                switch (pDirections) {
                    case UP:
                        shiftY = 5;
                        break;
                    case DOWN:
                        shiftY = -5;
                        break;
                    case LEFT:
                        shiftX = -5;
                        break;
                    case RIGHT:
                        shiftX = 5;
                        break;
                }

                // A two-point pixel path from the current position to the shifted one. Positions
                // are cast to int, so fractional coordinates are truncated.
                PathModifier.PathArray path = new PathModifier.PathArray(2).
                        to((int) pSprite.getX(),
                                (int) (pSprite.getY())).
                        to((int) (pSprite.getX() + shiftX * 32.0F),
                                (int) (pSprite.getY() + shiftY * 20.0F));
                // Completion is handled in onAltProcedure. onFinish is empty, so all cleanup and
                // the timeline advance depend on the alternate callback.
                cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints(path,mTMXMapLoader.getTMXMapLayer(0),mContext), pSprite
                        , mContext, new OnStatusUpdateListener() {
                            @Override
                            public void onAltProcedure() {
                                pSprite.stopAnimation(EDirections.DOWN);
                                pSprite.setVisible(false);
                                pSprite.remove();
                                mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(pSprite);
                                if (!pImediate) {
                                    unpauseTimeline();
                                }
                            }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        };
        return Item;
    }

    /**
     * Paths pNPC onto the tile next to pTargetNPC on the pStandDirections side. On arrival pNPC
     * faces the opposite way, toward the target, and the timeline resumes.
     */
    private TimeLineItem spritePathToNPC(OverWorldSprite pNPC, OverWorldSprite pTargetNPC, EDirections pStandDirections){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                int pX = 0;
                int pY = 0;
                // Tile offsets: UP is y+1, DOWN is y-1, LEFT is x-1 and RIGHT is x+1. Any other
                // value targets the target's own tile.
                switch (pStandDirections) {
                    case UP:
                        pY++;
                        break;
                    case DOWN:
                        pY--;
                        break;
                    case LEFT:
                        pX--;
                        break;
                    case RIGHT:
                        pX++;
                        break;
                }

                Vector2 loc  = mTMXMapLoader.mCellLocation.get(pTargetNPC.getLocationTiles()[2]);
                TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x + pX), (int) (loc.y + pY));

                pNPC.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        pNPC.stopAnimation(pStandDirections.opposite());
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Turns the sprite on the spot and resumes the timeline in the same call, with no wait.
     */
    private TimeLineItem spriteDirection (OverWorldSprite pSprite, EDirections pFaceDirection) {
        TimeLineItem Item = new TimeLineItem(){

            @Override
            public void procedure() {
                pSprite.stopAnimation(pFaceDirection);
                unpauseTimeline();
            }
        };
        return Item;
    }

    /**
     * Null slots are skipped, so an unfilled slot in the array causes no removal call.
     */
    private void removeSprites(CreoWorldSprite[] pCreoSprites) {
        for (int i=0; i < pCreoSprites.length; i++) {
            if (pCreoSprites[i] != null) {
                mContext.mSceneManager.mWorldScene.getCreoMapLoader().removeCreo(pCreoSprites[i]);
            }
        }
    }
}
