/*
 * Plays a scripted end-of-hive sequence as a queue of timeline steps: the player walks up to the
 * queen, four story battles follow with dialogue between them, and the defeated characters fade
 * away. The player then walks off, the world switches to Lanos's office, and Lanos speaks. The
 * constructor builds every step and starts the queue. Each step does its work and then calls
 * unpauseTimeline, often from a walk, dialogue, fade or battle callback, so the next step runs
 * only when it does. When the queue ends, onFinish gives control back to the player and
 * unregisters the cutscene.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.SoundManager;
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
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * Holds the sprites it acts on in fields so that steps can look them up by ENPC_ID through
 * getOverworld.
 */
public class FinalShadowHiveCutscene extends TimeLineHandler {
    private static final String TAG = "FinalShadowHiveCutscene";
    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private final PlayerWorldSprite mPlayer;
    private final ECutscene mCutscene;
    private final WorldScene mScene;
    private final NPCWorldSprite mRegina;
    private final NPCWorldSprite mDolda;
    private final NPCWorldSprite mSibling;
    private final NPCWorldSprite mFather;
    /**
     * Not final because Lanos lives on the office map: it stays null until goToMap's onStart
     * fetches it, so any step using LANOS must come after goToLanosOffice.
     */
    private NPCWorldSprite mLanos;

    /**
     * Looks up the four hive NPCs from the current map's sprite map. It then freezes the player by
     * removing control, encounters, queued actions and any A* path, so that scripted movement is
     * not disturbed.
     */
    public FinalShadowHiveCutscene(EvoCreoMain pMain) {
        super(TAG, false, pMain);
        mContext = pMain;
        mCutscene = ECutscene.SHADOWHIVE_FINAL;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene = mContext.mSceneManager.mWorldScene;

        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mRegina = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_QUEEN);
        mDolda = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA);
        mSibling = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING);
        mFather = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FATHER);

        mContext.mSceneManager.mWorldScene.disableControl();
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        // Battle assets are prepared here and again in each battle step before that battle loads.
        mContext.mSceneManager.mBattleScene.prepareAssets();

        // The order of these steps is the script. spriteDirection with CITIZEN1 resolves to the
        // player in getOverworld, so those steps turn the player toward whoever speaks next.
        add(spritePathToNPC(mPlayer, mRegina, EDirections.DOWN));

        add(creoReposition());
        add(npcExclaim(ENPC_ID.SH_QUEEN, EDirections.DOWN));
        add(NPCText(ENPC_ID.SH_QUEEN, 1, EDirections.DOWN));
        add(NPCReposition(ENPC_ID.DOLDA, 0, -1, EDirections.LEFT, false));
        add(spriteDirection(ENPC_ID.CITIZEN1, EDirections.RIGHT));
        add(NPCText(ENPC_ID.DOLDA, 1, EDirections.LEFT));
        add(battle(ENPC_ID.DOLDA));
        add(NPCText(ENPC_ID.DOLDA, 2, EDirections.LEFT));
        add(NPCFadeDisappear(ENPC_ID.DOLDA));
        add(spriteDirection(ENPC_ID.CITIZEN1, EDirections.UP));
        add(NPCText(ENPC_ID.SH_QUEEN, 2, EDirections.DOWN));
        add(battle(ENPC_ID.SH_QUEEN));
        add(NPCTextHold(ENPC_ID.SH_QUEEN, 3, EDirections.DOWN));
        add(NPCText(ENPC_ID.FATHER, 1, EDirections.DOWN));
        // Father and Sibling are given an A* path map here, right before their spritePathToNPC
        // walks, since those walks need a path handler to route through.
        add(NPCAttach(ENPC_ID.FATHER));
        add(spritePathToNPC(mFather, mRegina, EDirections.LEFT));
        add(spriteDirection(ENPC_ID.SH_QUEEN, EDirections.LEFT));
        add(NPCTextHold(ENPC_ID.FATHER, 2, EDirections.DOWN));
        add(NPCFadeDisappear(ENPC_ID.SH_QUEEN));
        add(spritePathToNPC(mFather, mPlayer, EDirections.UP));
        add(spriteDirection(ENPC_ID.CITIZEN1, EDirections.UP));
        add(NPCTextHold(ENPC_ID.FATHER, 3, EDirections.DOWN));
        add(NPCText(ENPC_ID.SIBLING, 1, EDirections.UP));
        add(NPCAttach(ENPC_ID.SIBLING));
        add(spritePathToNPC(mSibling, mPlayer, EDirections.RIGHT));
        add(spriteDirection(ENPC_ID.CITIZEN1, EDirections.RIGHT));
        add(NPCText(ENPC_ID.SIBLING, 2, EDirections.LEFT));
        add(battle(ENPC_ID.SIBLING));
        add(NPCTextHold(ENPC_ID.SIBLING, 3, EDirections.LEFT));
        add(spriteDirection(ENPC_ID.CITIZEN1, EDirections.UP));
        add(NPCText(ENPC_ID.FATHER, 4, EDirections.DOWN));
        add(battle(ENPC_ID.FATHER));
        add(NPCText(ENPC_ID.FATHER, 5, EDirections.DOWN));
        add(NPCFadeDisappear(ENPC_ID.FATHER));
        add(spriteDirection(ENPC_ID.SIBLING, EDirections.DOWN));
        add(NPCText(ENPC_ID.SIBLING, 4, EDirections.DOWN));
        add(NPCFadeDisappear(ENPC_ID.SIBLING));
        // playerWalkOut hands control on early, so the map switch in goToLanosOffice begins while
        // the player is still walking.
        add(playerWalkOut());
        add(goToLanosOffice());
        add(NPCText(ENPC_ID.LANOS, 1, EDirections.RIGHT));

        // Runs the queued steps in the order they were added.
        start();
    }

    @Override
    public void delete() {
        mContext = null;
    }

    /**
     * Reattaches the camera to the player using mTMXMapLoader, which goToMap has replaced with the
     * office map's loader, before control is restored and the timeline is torn down.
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
     * Undoes the freeze from the constructor. The UI reset comes before control is enabled.
     */
    private void exitCutscene(){
        mPlayer.setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }

    /**
     * Passes this handler to goToMap, so the cutscene resumes from the map switch's onFinish.
     */
    private TimeLineItem goToLanosOffice() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                goToMap(FinalShadowHiveCutscene.this);
            }
        };
    }

    /**
     * Plays the surprise animation and sound over the NPC. The NPC is then faced to pDirection and
     * the timeline advances only when the exclaim finishes.
     */
    private TimeLineItem npcExclaim(final ENPC_ID pID, final EDirections pDirection) {
        return new TimeLineItem() {
            NPCWorldSprite sprite;
            @Override
            public void procedure() {
                sprite = (NPCWorldSprite) getOverworld(pID);
                // Looks the sprite up again in the scene's sprite map by its own NPC id, which
                // yields the same NPC that getOverworld returned.
                mScene.getNPCMapLoader().getNPCSpriteMap().get(sprite.getNPC_ID()).exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        sprite.stopAnimation(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Shows stage pStage of this cutscene's text for the NPC as a held dialogue. On touch release
     * the NPC turns to pDirection and the timeline moves on.
     */
    private TimeLineItem NPCTextHold(final ENPC_ID pID, final int pStage, final EDirections pDirection) {
        return new TimeLineItem() {
            NPCWorldSprite sprite;
            @Override
            public void procedure() {
                sprite = (NPCWorldSprite) getOverworld(pID);

                ArrayList<String> dialogue = WordUtil.NPCdialogueString(sprite.getNPC(), sprite.getNPC().getCutsceneText(mCutscene, pStage), mContext);

                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(dialogue, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pIndex) {
                        sprite.setDirection(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Same flow as NPCTextHold, but the text is built by NPCRewardString and shown through
     * setWorldRewardText, so any reward content embedded in the line goes through the reward
     * display.
     */
    private TimeLineItem NPCText(final ENPC_ID pID, final int pStage, final EDirections pDirection) {
        return new TimeLineItem() {
            NPCWorldSprite sprite;
            @Override
            public void procedure() {
                sprite = (NPCWorldSprite) getOverworld(pID);

                Object[] rewards = WordUtil.NPCRewardString(sprite.getNPC(), sprite.getNPC().getCutsceneText(mCutscene, pStage), mContext);

                mContext.mSceneManager.mNotificationScene.setWorldRewardText(rewards, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pIndex) {
                        sprite.setDirection(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Walks a sprite by the cell offset (pX, pY) from its current tile. If pImmediate is true the
     * timeline advances at once and the walk runs alongside later steps. Otherwise it advances on
     * arrival, after the sprite faces pDirection.
     */
    private TimeLineItem NPCReposition(final ENPC_ID pID, final int pX, final int pY, final EDirections pDirection, final boolean pImmediate) {
        return new TimeLineItem() {
            OverWorldSprite sprite;
            @Override
            public void procedure() {
                sprite = getOverworld(pID);

                if (pImmediate)
                    unpauseTimeline();
                // The sprite's location tile at index 2 gives the cell coordinates used as the
                // starting point. For example, Dolda at (8, 6) with offset (0, -1) targets cell
                // (8, 5).
                Vector2 loc = mTMXMapLoader.mCellLocation.get(sprite.getLocationTiles()[2]);
                TiledMapTileLayer.Cell targetCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x + pX), (int) (loc.y + pY));
                // Gives the sprite an A* map only when it has none, so a sprite that already
                // routes is not reconfigured.
                if (sprite.getPathHandler().getAstarPathMap() == null)
                    sprite.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);

                sprite.getPathHandler().registerAStarPathSimple(targetCell, 0.3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        sprite.stopAnimation(pDirection);
                        if (!pImmediate)
                            unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Moves the trailing creo out of the way unless it already faces UP. The step never waits, so
     * the next step starts right away.
     */
    private TimeLineItem creoReposition() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if (!mPlayer.getTrailingSprite().getDirection().equals(EDirections.UP)) {
                    cutsceneUtil.CreoReposition(mPlayer, EDirections.DOWN, mContext);
                }
                unpauseTimeline();
            }
        };
    }

    /**
     * Targets the cell four rows lower in y than the player's tile. No arrival listener is given,
     * so nothing happens when the walk ends.
     */
    private TimeLineItem playerWalkOut() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Called before the path is registered, so the cutscene does not wait for this
                // walk to finish.
                unpauseTimeline(0.5f);
                Vector2 loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                TiledMapTileLayer.Cell targetCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x), (int) (loc.y - 4));
                mPlayer.getPathHandler().registerAStarPathSimple(targetCell, 0.65f, null);
            }
        };
    }

    /**
     * Switches to the battle scene through a loading sequence. Two handlers take part: the loading
     * sequence's own handler resumes once assets load, and this cutscene resumes only when the
     * battle intro's listener finishes.
     */
    private TimeLineItem battle(final ENPC_ID pID) {
        return new TimeLineItem() {
            NPCWorldSprite sprite;

            @Override
            public void procedure() {
                mContext.mSceneManager.mBattleScene.prepareAssets();
                sprite = (NPCWorldSprite) getOverworld(pID);
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {
                        ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();
                        // The world scene's current location type is passed into the battle intro.
                        mContext.mSceneManager.mBattleScene.introBattleScene(sprite.getNPC(), location, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                FinalShadowHiveCutscene.this.unpauseTimeline();
                            }
                        });
                    }

                    @Override
                    public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                        // Once assets load, the battle scene is created and tagged with this
                        // cutscene and the NPC battle type. Only then is the loading sequence
                        // released to finish, so onSequenceFinished always sees a configured
                        // scene.
                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mContext.mSceneManager.mBattleScene.create();
                                mContext.mSceneManager.mBattleScene.setCutsceneType(mCutscene);
                                mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
                                // Unpauses the loading sequence's handler, not the cutscene.
                                pTimeLineHandler.unpauseTimeline();
                            }
                        });
                    }
                };
            }
        };
    }

    /**
     * Makes the sprite visible and walks it by (pX, pY) from its current tile. On arrival it is
     * hidden and removed from the stage and from the NPC sprite list. Note the parameter order: pY
     * comes before pX.
     */
    private TimeLineItem NPCWalkOff(final ENPC_ID pID, final int pY, final int pX, final boolean pImmediate) {
        return new TimeLineItem() {
            OverWorldSprite sprite;
            @Override
            public void procedure() {
                // The shared static IS_NPC_WALKING flag stays set from the start of the walk until
                // onFinish clears it.
                AstarPathMap.IS_NPC_WALKING = true;
                sprite = getOverworld(pID);

                if (pImmediate)
                    unpauseTimeline();
                sprite.setVisible(true);

                Vector2 loc = mTMXMapLoader.mCellLocation.get(sprite.getLocationTiles()[2]);

                TiledMapTileLayer.Cell targetCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x +
                        pX), (int) (loc.y + pY));

                sprite.getPathHandler().registerAStarPathSimple(targetCell, 0.65f, new OnStatusUpdateListener() {
                    @Override
                    public void onAltProcedure() {
                    }

                    @Override
                    public void onFinish() {
                        AstarPathMap.IS_NPC_WALKING = false;
                        sprite.setVisible(false);
                        sprite.remove();
                        mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(sprite);
                        if (!pImmediate)
                            unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Fades the scene and, inside the fade, hides the NPC and takes it off the stage and out of
     * the NPC sprite list. The field still holds the sprite, so later getOverworld calls for that
     * ID still return it.
     */
    private TimeLineItem NPCFadeDisappear(final ENPC_ID eNPCId) {
        Runnable removeUnchosenCreoAction = new Runnable() {
            @Override
            public void run() {
                OverWorldSprite sprite = getOverworld(eNPCId);
                sprite.setVisible(false);
                sprite.remove();
                mScene.getNPCMapLoader().getNPCSprites().remove(sprite);
            }
        };
        return FadeTransition.INSTANCE.createFadeTimeLineItem(removeUnchosenCreoAction, mScene, this);
    }

    /**
     * Walks pNPC to the cell next to pTargetNPC on the pStandDirections side, then faces it the
     * opposite way so it looks at the target. For example, with the queen at (10, 5) and DOWN, pY
     * becomes -1: the walker goes to (10, 4) and stops facing DOWN's opposite.
     */
    private TimeLineItem spritePathToNPC(final OverWorldSprite pNPC, final OverWorldSprite pTargetNPC, final EDirections pStandDirections) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                AstarPathMap.IS_NPC_WALKING = true;
                int pX = 0;
                int pY = 0;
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

                // The target's tile is read when the step runs, not when the step is built, so a
                // target that moved earlier in the script is still found.
                Vector2 loc = mTMXMapLoader.mCellLocation.get(pTargetNPC.getLocationTiles()[2]);
                TiledMapTileLayer.Cell targetCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x +
                        pX), (int) (loc.y + pY));
                pNPC.getPathHandler().registerAStarPathSimple(targetCell, 0.3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        AstarPathMap.IS_NPC_WALKING = false;
                        pNPC.stopAnimation(pStandDirections.opposite());
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Shows a hidden NPC facing UP and gives it an A* path map, so that a following walk step can
     * route it.
     */
    private TimeLineItem NPCAttach(final ENPC_ID pID) {
        return new TimeLineItem() {
            OverWorldSprite sprite;
            @Override
            public void procedure() {
                sprite = getOverworld(pID);

                sprite.stopAnimation(EDirections.UP);
                sprite.setVisible(true);

                sprite.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
                unpauseTimeline();
            }
        };
    }

    /**
     * Hides the sprite, adds it to the current map's actor group, binds its path handler to this
     * map loader and plays the summon animation. The timeline waits for the summon to finish.
     */
    private TimeLineItem NPCSummon(final ENPC_ID pID) {
        return new TimeLineItem() {
            OverWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = getOverworld(pID);
                sprite.setVisible(false);
                sprite.stopAnimation(EDirections.UP);
                mTMXMapLoader.mTMXMap.addActor(sprite);
                sprite.setPathHandler(mTMXMapLoader);
                sprite.summon(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Sets the facing of the resolved sprite, the player for unlisted IDs, and advances at once.
     */
    private TimeLineItem spriteDirection(final ENPC_ID pID, final EDirections pFaceDirection) {
        return new TimeLineItem() {
            OverWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = getOverworld(pID);
                sprite.stopAnimation(pFaceDirection);
                unpauseTimeline();
            }
        };
    }

    /**
     * Detaches the camera and blocks encounters, then sets the save manager's map index to the
     * office before the switch sequence reads it.
     */
    public void goToMap(final TimeLineHandler pNewGameEventSequence) {
        EvoCreoMain.mWorldCamera.setChase(null, null);
        EvoCreoMain.mWorldCamera.setChasePause(true);

        mPlayer.setIsFreeForEncounter(false);

        mContext.mSaveManager.MAP_INDEX = EMap_ID.LANOS_OFFICE;

        new TMXSwitchMapSequence(mContext.mSaveManager.MAP_INDEX, mContext, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                EvoCreoMain.mWorldCamera.setChasePause(true);
                // The map has changed by this point, so the loader field is replaced. Every later
                // step and onFinish use the office map's loader.
                mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                mLanos = mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.LANOS);
                mLanos.setDirection(EDirections.RIGHT);

                mContext.mSceneManager.mWorldScene.disableControl();
                mContext.mSceneManager.mWorldScene.disableTouch();

                // Lanos's location tile at index 0 is used. For Lanos at cell (5, 7), the player
                // is placed at ((5 + 1) × 32, 7 × 20) = (192, 140), beside Lanos and facing LEFT
                // toward him.
                Vector2 lanosLocation = mTMXMapLoader.mCellLocation.get(mLanos.getLocationTiles()[0]);

                mContext.mSaveManager.PLAYER_POSITION[0] = (lanosLocation.x + 1) * 32.0f;
                mContext.mSaveManager.PLAYER_POSITION[1] = (lanosLocation.y) * 20.0f;

                mPlayer.setPosition(mContext.mSaveManager.PLAYER_POSITION[0], mContext.mSaveManager.PLAYER_POSITION[1]);
                // The scene's target cell and the player's next tile are both set to the new tile,
                // so movement starts from the spot the player was placed on.
                mContext.mSceneManager.mWorldScene.setTargetCell(mPlayer.getLocationTiles()[0]);
                mPlayer.setNextTile(mPlayer.getLocationTiles()[0]);

                mPlayer.setDirection(EDirections.LEFT);
                cutsceneUtil.attachTrailingCreo(mPlayer, EDirections.UP, mTMXMapLoader, mContext);

                // Moves the camera by hand to the player's new position, since chase stays paused
                // until onFinish of the cutscene.
                EvoCreoMain.mWorldCamera.manualChase((lanosLocation.x + 1) * 32.0f, lanosLocation.y * 20.0f);
            }

            @Override
            public void onFinish() {
                // Resumes the handler passed in, which for goToLanosOffice is this cutscene, so
                // Lanos's line runs only after the new map has loaded.
                pNewGameEventSequence.unpauseTimeline();
            }
        });
    }

    /**
     * Maps each cast ID to its cached sprite. LANOS returns null until goToMap has run.
     */
    private OverWorldSprite getOverworld(ENPC_ID pID) {
        switch (pID) {
            case FATHER:
                return mFather;
            case DOLDA:
                return mDolda;
            case SIBLING:
                return mSibling;
            case SH_QUEEN:
                return mRegina;
            case LANOS:
                return mLanos;
            default:
                // Any other ID, such as CITIZEN1, stands for the player
                return mPlayer;
        }
    }
}
