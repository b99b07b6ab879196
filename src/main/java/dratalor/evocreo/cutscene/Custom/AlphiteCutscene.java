/*
 * Runs a scripted scene as an ordered timeline: the player walks up to Tias, the Dolda group
 * closes in, the map switches to the tower roof, Dolda is fought in an NPC battle, and the
 * participants fade away. The constructor queues every step in order with add() and then calls
 * start(). Each step is a TimeLineItem built by one of the private factories; its procedure calls
 * unpauseTimeline once its animation, path, dialogue or battle ends, or at once for steps marked
 * immediate, and that call is what lets the next step run. The sprite fields are shared state that
 * getOverworld reads, and goToMap replaces them with the new map's sprites partway through.
 * onFinish hands control back to the player.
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
import dratalor.evocreo.path.PathModifier;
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
import dratalor.evocreo.util.TMXMap.PathUtil;

import java.util.ArrayList;

/**
 * Subclasses TimeLineHandler so that the queued items, the pause and unpause calls and
 * deleteTimeline all act on this one sequence.
 */
public class AlphiteCutscene extends TimeLineHandler {

    private static final String TAG = "AlphiteCutscene";
    private final PlayerWorldSprite mPlayer;
    private final ECutscene mCutscene;
    private final WorldScene mScene;
    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;
    /**
     * Holds the NPC sprites the steps act on; they are filled from the current map's sprite map
     * and replaced in goToMap. The Alphite fields stay null until that map switch.
     */
    private NPCWorldSprite mTias;
    private NPCWorldSprite mDolda;
    private NPCWorldSprite mSH1;
    private NPCWorldSprite mSH2;
    private NPCWorldSprite mSH3;
    private NPCWorldSprite mAlphite1;
    private NPCWorldSprite mAlphite2;
    private NPCWorldSprite mAlphite3;
    private NPCWorldSprite mAlphite4;
    private TMXMapLoader mTMXMapLoader;

    /**
     * The constructor freezes the player, queues every step and starts the timeline. Any step that
     * resolves its sprite through getOverworld reads the fields when the step runs, not when it is
     * added, so steps queued after goToAlphiteRoof act on the roof map's sprites.
     */
    public AlphiteCutscene(EvoCreoMain pMain) {
        super(TAG, false, pMain);
        mContext = pMain;
        mCutscene = ECutscene.TIAS_CONCLUSION;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene = mContext.mSceneManager.mWorldScene;
        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mTias = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TIAS);
        mDolda = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA);
        mSH1 = pMain.mSceneManager.mWorldScene.getNPCMapLoader()
                 .getNPCSpriteMap()
                 .get(ENPC_ID.SH_COMMANDER1);
        mSH2 = pMain.mSceneManager.mWorldScene.getNPCMapLoader()
                 .getNPCSpriteMap()
                 .get(ENPC_ID.SH_COMMANDER2);
        mSH3 = pMain.mSceneManager.mWorldScene.getNPCMapLoader()
                 .getNPCSpriteMap()
                 .get(ENPC_ID.SH_COMMANDER3);
        // Tias needs an A* path handler before playerAndTiasWalkOut registers a path on it; the
        // other sprites get one later in NPCAttach or NPCReposition.
        mTias.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);


        // Input and random encounters are shut off before any step runs, and exitCutscene turns
        // both back on, so the two must stay paired.
        mContext.mSceneManager.mWorldScene.disableControl();
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        // Battle assets are prepared here, well ahead of the battle step, which loads and creates
        // the battle scene only when it is reached.
        mContext.mSceneManager.mBattleScene.prepareAssets();

        // Walks the player to the cell one column to Tias's right, where it turns to face back
        // toward Tias.
        add(spritePathToNPC(mPlayer, mTias, EDirections.RIGHT));
        // CITIZEN1 has no case in getOverworld, so this step and the later CITIZEN1 repositions
        // act on the player sprite.
        add(spriteDirection(ENPC_ID.CITIZEN1, EDirections.LEFT));

        add(npcExclaim(ENPC_ID.TIAS, EDirections.RIGHT));
        add(NPCText(ENPC_ID.TIAS, 1, EDirections.RIGHT));

        // Each offset of -2 moves the sprite 40 pixels along y (2 × 20) before showing it, so the
        // group appears away from its stored spot and shChase then walks it 80 pixels the other
        // way.
        add(NPCAttach(ENPC_ID.DOLDA, -2));
        add(NPCAttach(ENPC_ID.SH_COMMANDER1, -2));
        add(NPCAttach(ENPC_ID.SH_COMMANDER2, -2));
        add(NPCAttach(ENPC_ID.SH_COMMANDER3, -2));
        // shChase releases the timeline after half a second while the four walkers are still
        // moving, so the walk-out begins during the chase.
        add(shChase());
        add(playerAndTiasWalkOut());

        // The roof map is loaded here; only when its switch finishes does the timeline continue
        // with the steps below.
        add(goToAlphiteRoof());
        // The immediate flag lets the player's move and Tias's move run together; the Tias step is
        // not immediate, so the text waits until Tias arrives.
        add(NPCReposition(ENPC_ID.CITIZEN1, 0, 5, EDirections.LEFT, false, true));
        add(NPCReposition(ENPC_ID.TIAS, 0, 5, EDirections.RIGHT, false, false));
        //Tias speaks
        add(NPCText(ENPC_ID.TIAS, 2, EDirections.DOWN));
        add(NPCReposition(ENPC_ID.CITIZEN1, 1, 1, EDirections.LEFT, false, false));
        add(NPCReposition(ENPC_ID.TIAS, 0, 1, EDirections.RIGHT, false, false));

        // Summons are not immediate, so the second Alphite appears only after the first one's
        // summon finishes.
        add(NPCSummon(ENPC_ID.ALPHITE1));
        add(NPCSummon(ENPC_ID.ALPHITE2));

        //Tias cries out
        add(NPCTextHold(ENPC_ID.TIAS, 3, EDirections.DOWN));
        add(NPCText(ENPC_ID.TIAS, 4, EDirections.DOWN));
        // Without an offset these attach the roof map's Dolda and commanders at their own
        // positions, and each also gains an A* handler for the repositions that follow.
        add(NPCAttach(ENPC_ID.DOLDA));
        add(NPCAttach(ENPC_ID.SH_COMMANDER1));
        add(NPCAttach(ENPC_ID.SH_COMMANDER2));
        add(NPCAttach(ENPC_ID.SH_COMMANDER3));
        add(NPCReposition(ENPC_ID.DOLDA, 0, 3, EDirections.UP, false, true));
        add(NPCReposition(ENPC_ID.SH_COMMANDER1, 0, 3, EDirections.UP, false, true));
        add(NPCReposition(ENPC_ID.SH_COMMANDER2, 0, 3, EDirections.UP, false, true));
        add(NPCReposition(ENPC_ID.SH_COMMANDER3, 0, 3, EDirections.UP, false, false));

        //Dolda appears
        add(NPCTextHold(ENPC_ID.DOLDA, 1, EDirections.UP));
        add(NPCText(ENPC_ID.TIAS, 5, EDirections.DOWN));
        // Three immediate moves are followed by a non-immediate one, so the turns below wait only
        // for the player's one-step diagonal move.
        add(NPCReposition(ENPC_ID.TIAS, 0, -2, EDirections.DOWN, false, true));
        add(NPCReposition(ENPC_ID.ALPHITE2, 0, -1, EDirections.RIGHT, false, true));
        add(NPCReposition(ENPC_ID.ALPHITE1, 0, -1, EDirections.LEFT, false, true));
        add(NPCReposition(ENPC_ID.CITIZEN1, -1, -1, EDirections.DOWN, false, false));
        add(spriteDirection(ENPC_ID.SH_COMMANDER1, EDirections.LEFT));
        add(spriteDirection(ENPC_ID.SH_COMMANDER3, EDirections.RIGHT));

        add(NPCTextHold(ENPC_ID.DOLDA, 2, EDirections.UP));
        // The timeline stays paused across the loading sequence and the battle intro, and resumes
        // only when the intro's listener fires.
        add(battle(ENPC_ID.DOLDA));

        add(NPCTextHold(ENPC_ID.DOLDA, 3, EDirections.DOWN));
        add(NPCText(ENPC_ID.DOLDA, 4, EDirections.DOWN));

        // One fade covers all four sprites; they are hidden and removed inside the fade's action.
        add(NPCFadeDisappear(ENPC_ID.DOLDA, ENPC_ID.SH_COMMANDER1, ENPC_ID.SH_COMMANDER2, ENPC_ID.SH_COMMANDER3));
        add(NPCSummon(ENPC_ID.ALPHITE3));
        add(NPCSummon(ENPC_ID.ALPHITE4));
        add(NPCReposition(ENPC_ID.TIAS, 0, 1, EDirections.RIGHT, false, true));
        add(NPCReposition(ENPC_ID.ALPHITE1, -2, 0, EDirections.UP, false, true));
        add(NPCReposition(ENPC_ID.ALPHITE2, 1, 0, EDirections.UP, false, true));
        add(NPCReposition(ENPC_ID.ALPHITE3, -1, -4, EDirections.RIGHT, false, true));
        add(NPCReposition(ENPC_ID.ALPHITE4, 1, -4, EDirections.LEFT, true, true));
        add(spriteDirection(ENPC_ID.CITIZEN1, EDirections.LEFT));
        add(NPCText(ENPC_ID.TIAS, 6, EDirections.DOWN));

        // This last item ends the queue; once it is done, onFinish runs the cleanup.
        add(NPCFadeDisappear(ENPC_ID.TIAS, ENPC_ID.ALPHITE1, ENPC_ID.ALPHITE2, ENPC_ID.ALPHITE3, ENPC_ID.ALPHITE4));
        // start() has to come after every add(), because the queue is fixed once the items start
        // running.
        start();
    }

    @Override
    public void delete() {
        // After this, any step or callback that reaches mContext will throw, so it must only be
        // called once the timeline can no longer run.
        mContext = null;
    }

    @Override
    public void onFinish() {
        // Control is restored before the cutscene is marked as terminated and the menu buttons are
        // refreshed, and deleteTimeline comes last because the earlier calls still use this
        // handler's fields.
        exitCutscene();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        deleteTimeline();
    }

    private void exitCutscene() {
        mPlayer.setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }

    /* Cutscene specific TimeLineItems
     * ------------------------------------------------------------------------------------------*/

    private TimeLineItem goToAlphiteRoof() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                goToMap(AlphiteCutscene.this);
            }
        };
    }

    /**
     * Plays the surprise sound and exclaim on the NPC, then turns it to pDirection and resumes the
     * timeline once the exclaim finishes.
     */
    private TimeLineItem npcExclaim(final ENPC_ID pID, final EDirections pDirection) {
        return new TimeLineItem() {
            NPCWorldSprite sprite;

            @Override
            public void procedure() {
                // The sprite is resolved when the step runs, so after the map switch it is the new
                // map's instance.
                sprite = (NPCWorldSprite) getOverworld(pID);
                mScene.getNPCMapLoader().getNPCSpriteMap().get(sprite.getNPC_ID())
                        .exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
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
     * Shows the NPC's cutscene line for stage pStage as held dialogue; the timeline waits until
     * the touch is released, then the NPC turns to pDirection.
     */
    private TimeLineItem NPCTextHold(final ENPC_ID pID, final int pStage, final EDirections pDirection) {
        return new TimeLineItem() {
            NPCWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = (NPCWorldSprite) getOverworld(pID);
                // The text is chosen by this cutscene's ID and pStage, so stage numbers must match
                // the entries that the NPC's cutscene text has.
                ArrayList<String> string = WordUtil.NPCdialogueString(sprite.getNPC(),
                        sprite.getNPC().getCutsceneText(mCutscene, pStage), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(string, false,
                        new OnTouchListener() {
                            @Override
                            public void onTouchReleased(int pI) {
                                sprite.setDirection(pDirection);
                                unpauseTimeline();
                            }
                        });
            }
        };
    }

    /**
     * Works like NPCTextHold but builds the text with NPCRewardString and shows it with
     * setWorldRewardText.
     */
    private TimeLineItem NPCText(final ENPC_ID pID, final int pStage, final EDirections pDirection) {
        return new TimeLineItem() {
            NPCWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = (NPCWorldSprite) getOverworld(pID);
                Object[] string = WordUtil.NPCRewardString(sprite.getNPC(), sprite.getNPC().getCutsceneText(mCutscene, pStage), mContext);
                mContext.mSceneManager.mNotificationScene.setWorldRewardText(string, false, false,
                        new OnTouchListener() {
                            @Override
                            public void onTouchReleased(int pI) {
                                sprite.setDirection(pDirection);
                                unpauseTimeline();
                            }
                        });
            }
        };
    }

    /**
     * Moves the sprite by (pX, pY) cells from its current cell with an A* path, and on arrival it
     * stands facing pDirection. With pImmediate the timeline moves on at once, so the next step
     * runs while this sprite walks; otherwise it waits for arrival.
     */
    private TimeLineItem NPCReposition(final ENPC_ID pID, final int pX, final int pY, final EDirections pDirection,
                                       final boolean pCreoCollide, final boolean pImmediate) {
        return new TimeLineItem() {
            OverWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = getOverworld(pID);
                if (pImmediate) {
                    unpauseTimeline();
                }
                // The target is offset from the cell stored in the location tiles at index 2; for
                // example, (0, 5) targets the cell in the same column five rows up in the layer's
                // y.
                Vector2 loc = mTMXMapLoader.mCellLocation.get(sprite.getLocationTiles()[2]);
                TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                        .getCell((int) (loc.x + pX), (int) (loc.y + pY));

                // Sprites that do not have a path map yet, such as the freshly loaded roof
                // sprites, get one here so that registerAStarPathSimple has a map to search.
                if (sprite.getPathHandler().getAstarPathMap() == null) {
                    sprite.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
                }
                // IS_NPC_WALKING is static and shared by every path, so it is set just before this
                // path is registered and cleared when this path finishes.
                AstarPathMap.IS_NPC_WALKING = pCreoCollide;
                sprite.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        AstarPathMap.IS_NPC_WALKING = false;
                        sprite.stopAnimation(pDirection);
                        if (!pImmediate) {
                            unpauseTimeline();
                        }
                    }
                });
            }
        };
    }

    /**
     * Tias and the player turn down and exclaim; then Dolda and the three commanders each get a
     * straight two-point path 80 pixels along y from where they stand.
     */
    private TimeLineItem shChase() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mTias.setDirection(EDirections.DOWN);
                mTias.exclaim(null);
                mPlayer.setDirection(EDirections.DOWN);
                mPlayer.exclaim(null);
                // The timeline resumes after 0.5 regardless of the walkers, because their paths
                // are registered with null listeners and nothing waits for them.
                unpauseTimeline(0.5f);
                // The start point is the sprite's own position truncated to int, so the path has
                // no jump at its beginning.
                PathModifier.PathArray path = new PathModifier.PathArray(2)
                    .to((int) mDolda.getX(), (int) mDolda.getY())
                    .to((int) mDolda.getX(), (int) (mDolda.getY() + 80));
                cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints(path, mTMXMapLoader.getTMXMapLayer(0), mContext), mDolda, mContext, null);
                path = new PathModifier.PathArray(2)
                    .to((int) mSH1.getX(), (int) mSH1.getY())
                    .to((int) mSH1.getX(), (int) (mSH1.getY() + 80));
                cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints(path, mTMXMapLoader.getTMXMapLayer(0), mContext), mSH1, mContext,
                        null);

                path = new PathModifier.PathArray(2)
                    .to((int) mSH2.getX(), (int) mSH2.getY())
                    .to((int) mSH2.getX(), (int) (mSH2.getY() + 80));
                cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints(path, mTMXMapLoader.getTMXMapLayer(0), mContext), mSH2, mContext,
                        null);

                path = new PathModifier.PathArray(2)
                    .to((int) mSH3.getX(), (int) mSH3.getY())
                    .to((int) mSH3.getX(), (int) (mSH3.getY() + 80));
                cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints(path, mTMXMapLoader.getTMXMapLayer(0), mContext), mSH3, mContext,
                        null);
            }
        };
    }

    /**
     * Sends Tias and the player four rows along the layer's y at speed 0.65 with no completion
     * listener.
     */
    private TimeLineItem playerAndTiasWalkOut() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The delay is set first, so the next step, the map switch, starts half a second
                // into the walk rather than after it.
                unpauseTimeline(.5f);
                // Each target comes from that walker's own cell, four rows up. The player's lookup
                // runs straight after Tias's path is registered, before the player has moved.
                Vector2 loc = mTMXMapLoader.mCellLocation.get(mTias.getLocationTiles()[2]);
                TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                                                                 .getCell((int) loc.x, (int) (loc.y + 4));

                mTias.getPathHandler().registerAStarPathSimple(iFinalCell, .65f, null);
                loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                                          .getCell((int) loc.x, (int) (loc.y + 4));

                mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, .65f, null);
            }
        };
    }
    /**
     * Starts the NPC battle against pID through a loading sequence and resumes the cutscene only
     * after the battle intro reports that it has finished.
     */
    private TimeLineItem battle(final ENPC_ID pID) {
        return new TimeLineItem() {
            NPCWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = (NPCWorldSprite) getOverworld(pID);

                // The background stage receives the loading sequence's own handler and must
                // unpause it after the assets load, or the sequence never reaches
                // onSequenceFinished.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {
                        // The battle intro uses the world scene's current location type, which at
                        // this point belongs to the roof map.
                        ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();
                        mContext.mSceneManager.mBattleScene.introBattleScene(sprite.getNPC(), location,
                                new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        unpauseTimeline();
                                    }
                                });
                    }

                    @Override
                    public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {
                        // The battle scene is created and tagged with this cutscene and the NPC
                        // battle type only after loading completes, so the intro in
                        // onSequenceFinished sees a built scene.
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
    }

    /**
     * Shows the sprite and walks it five tiles off in pDirections, then hides it and removes it
     * from the stage and from the NPC sprite list.
     */
    private TimeLineItem NPCWalkOff(final ENPC_ID pID, final EDirections pDirections, final boolean pImmediate) {
        return new TimeLineItem() {
            OverWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = getOverworld(pID);
                if (pImmediate) {
                    unpauseTimeline();
                }
                sprite.setVisible(true);
                // The shift is counted in tiles; the path scales x by 32 and y by 20, so UP moves
                // the sprite +100 pixels in y and RIGHT moves it +160 pixels in x.
                int shiftX = 0, shiftY = 0;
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
                    default:
                        break;
                }
                // Any other direction leaves both shifts at 0, which gives a path whose end is its
                // start.
                PathModifier.PathArray
                        path = new PathModifier.PathArray(2).to((int) sprite.getX(), (int) sprite.getY())
                        .to((int) (sprite.getX() + 32 * shiftX), (int) (sprite.getY() + 20 * shiftY));
                cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints(path, mTMXMapLoader.getTMXMapLayer(0), mContext), sprite, mContext,
                        new OnStatusUpdateListener() {
                            @Override
                            public void onAltProcedure() {
                                sprite.stopAnimation(EDirections.DOWN);
                                sprite.setVisible(false);
                                sprite.remove();
                                mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(sprite);
                                if (!pImmediate) {
                                    unpauseTimeline();
                                }
                            }
                        });
            }
        };
    }

    /**
     * Takes any number of IDs and builds one fade step whose action hides every listed sprite and
     * drops it from the stage and from the NPC sprite list.
     */
    private TimeLineItem NPCFadeDisappear(final ENPC_ID...eNPCIds) {
        Runnable removeUnchosenCreoAction = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < eNPCIds.length; i++) {
                    ENPC_ID eNPCId = eNPCIds[i];
                    OverWorldSprite sprite = getOverworld(eNPCId);
                    // The sprite is hidden, taken off the stage and removed from the loader's
                    // list, so it is neither drawn nor kept as a map NPC afterwards.
                    sprite.setVisible(false);
                    sprite.remove();
                    mScene.getNPCMapLoader().getNPCSprites().remove(sprite);
                }
            }
        };
        // The fade step is built by FadeTransition with this handler, so the removal happens
        // inside the fade rather than in a procedure of this class.
        return FadeTransition.INSTANCE.createFadeTimeLineItem(removeUnchosenCreoAction, mScene, this);
    }

    /**
     * Walks pNPC by A* to the cell next to pTargetNPC on the side named by pStandDirections, then
     * stands it facing pStandDirections.opposite().
     */
    private TimeLineItem spritePathToNPC(final OverWorldSprite pNPC, final OverWorldSprite pTargetNPC, final EDirections pStandDirections) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The side becomes a one-cell offset: UP gives (0, +1), DOWN (0, -1), LEFT (-1, 0)
                // and RIGHT (+1, 0).
                int pX = 0, pY = 0;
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
                    default:
                        break;
                }
                Vector2 loc = mTMXMapLoader.mCellLocation.get(pTargetNPC.getLocationTiles()[2]);
                TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0)
                                                                 .getCell((int) (loc.x + pX), (int) (loc.y + pY));
                pNPC.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // The timeline resumes only on arrival, so later steps never start while
                        // the walker is still moving.
                        pNPC.stopAnimation(pStandDirections.opposite());
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Shifts the sprite by pTileYOffset rows of 20 pixels, faces it up, shows it and gives it an
     * A* handler with the world's path map, then resumes at once. For example, -2 lowers y by 40.
     */
    private TimeLineItem NPCAttach(final ENPC_ID pID, final int pTileYOffset) {
        return new TimeLineItem() {
            OverWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = getOverworld(pID);
                float newY = sprite.getY() + pTileYOffset * 20.0f;
                sprite.setY(newY);
                sprite.stopAnimation(EDirections.UP);
                sprite.setVisible(true);
                // Sprites that are only moved by registered paths, as in shChase, still need this
                // handler for the later NPCReposition steps.
                sprite.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(), mTMXMapLoader, 12);
                unpauseTimeline();
            }
        };
    }
    
    /**
     * Attaches the sprite at its own position with no vertical shift.
     */
    private TimeLineItem NPCAttach(final ENPC_ID pID) {
        return NPCAttach(pID, 0);
    }

    /**
     * Hides the sprite and adds it to the map's actors with a path handler from the current
     * loader, then resumes when its summon animation finishes.
     */
    private TimeLineItem NPCSummon(final ENPC_ID pID) {
        return new TimeLineItem() {
            OverWorldSprite sprite;

            @Override
            public void procedure() {
                sprite = getOverworld(pID);
                sprite.setVisible(false);
                sprite.stopAnimation(EDirections.UP);
                // The sprite is added through the loader that goToMap has set, so summons only
                // belong after the map switch.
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
     * Turns a sprite to a facing without moving it and resumes at once; an ID with no case in
     * getOverworld turns the player.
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


    /* TIMELINE ACTION METHODS --------------------------------------------------------------*/

    public void goToMap(final TimeLineHandler pNewGameEventSequence) {
        // The map index is set on the save manager before the switch sequence is built, and the
        // sequence reads the same value.
        mContext.mSaveManager.MAP_INDEX = EMap_ID.ALPHITE_TOWER5;
        new TMXSwitchMapSequence(mContext.mSaveManager.MAP_INDEX, mContext, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                // Runs when the roof map loads: the loader and the sprite fields are replaced with
                // the new map's instances so that getOverworld returns sprites that are on screen.
                // mPlayer is final and stays the same object.
                mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                mTias = mContext.mSceneManager.mWorldScene.getNPCMapLoader()
                        .getNPCSpriteMap()
                        .get(ENPC_ID.TIAS);
                // The next tile is set to the current location tile at index 0, so that neither
                // Tias nor the player carries a leftover step from the previous map.
                mTias.setNextTile(mTias.getLocationTiles()[0]);
                mTias.setDirection(EDirections.UP);
                mAlphite1 = mContext.mSceneManager.mWorldScene.getNPCMapLoader()
                        .getNPCSpriteMap()
                        .get(ENPC_ID.ALPHITE1);
                mAlphite2 = mContext.mSceneManager.mWorldScene.getNPCMapLoader()
                        .getNPCSpriteMap()
                        .get(ENPC_ID.ALPHITE2);
                mAlphite3 = mContext.mSceneManager.mWorldScene.getNPCMapLoader()
                        .getNPCSpriteMap()
                        .get(ENPC_ID.ALPHITE3);
                mAlphite4 = mContext.mSceneManager.mWorldScene.getNPCMapLoader()
                        .getNPCSpriteMap()
                        .get(ENPC_ID.ALPHITE4);
                mDolda = mContext.mSceneManager.mWorldScene.getNPCMapLoader()
                        .getNPCSpriteMap()
                        .get(ENPC_ID.DOLDA);
                mSH1 = mContext.mSceneManager.mWorldScene.getNPCMapLoader()
                        .getNPCSpriteMap()
                        .get(ENPC_ID.SH_COMMANDER1);
                mSH2 = mContext.mSceneManager.mWorldScene.getNPCMapLoader()
                        .getNPCSpriteMap()
                        .get(ENPC_ID.SH_COMMANDER2);
                mSH3 = mContext.mSceneManager.mWorldScene.getNPCMapLoader()
                        .getNPCSpriteMap()
                        .get(ENPC_ID.SH_COMMANDER3);
                mContext.mSceneManager.mWorldScene.disableControl();
                mContext.mSceneManager.mWorldScene.disableTouch();
                // The player is placed at (256, 40) on the roof; the saved position, the world
                // scene's target cell and the camera all take this same point.
                mContext.mSaveManager.PLAYER_POSITION[0] = 256.0f;
                mContext.mSaveManager.PLAYER_POSITION[1] = 40.0f;
                mPlayer.setPosition(mContext.mSaveManager.PLAYER_POSITION[0], mContext.mSaveManager.PLAYER_POSITION[1]);
                mContext.mSceneManager.mWorldScene.setTargetCell(mPlayer.getLocationTiles()[0]);
                mPlayer.setNextTile(mPlayer.getLocationTiles()[0]);
                mPlayer.setDirection(EDirections.UP);
                // The trailing creo is attached after the player is placed and faced up, so it
                // lines up with the player's new position.
                cutsceneUtil.attachTrailingCreo(mPlayer, EDirections.UP, mTMXMapLoader, mContext);
                EvoCreoMain.mWorldCamera.manualChase(mContext.mSaveManager.PLAYER_POSITION[0], mContext.mSaveManager.PLAYER_POSITION[1]);
            }

            @Override
            public void onFinish() {
                // The handler passed in is resumed only once the switch completes, which keeps
                // every roof step waiting for the new sprites.
                pNewGameEventSequence.unpauseTimeline();
            }
        });
    }

    /**
     * Maps an ID to the matching sprite field as it stands when called; ALPHITE IDs give null
     * before goToMap has run.
     */
    private OverWorldSprite getOverworld(ENPC_ID pID) {
        switch (pID) {
            case TIAS:
                return mTias;
            case DOLDA:
                return mDolda;
            case SH_COMMANDER1:
                return mSH1;
            case SH_COMMANDER2:
                return mSH2;
            case SH_COMMANDER3:
                return mSH3;
            case ALPHITE1:
                return mAlphite1;
            case ALPHITE2:
                return mAlphite2;
            case ALPHITE3:
                return mAlphite3;
            case ALPHITE4:
                return mAlphite4;
            // Every ID without its own case, such as CITIZEN1, falls through to the player sprite.
            default:
                return mPlayer;
        }
    }
}
