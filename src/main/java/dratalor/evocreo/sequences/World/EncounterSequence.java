/*
 * Runs the overworld lead-in to a battle as a timeline of steps and opens the battle scene when
 * the last step ends. Each of the three main constructors locks world input, sets up the battle
 * scene's assets, queues its steps and starts the timeline: trainer battles, wild battles and
 * battles with a creo visible on the map. Each step starts something asynchronous (an exclaim, a
 * walk, a dialogue, a load) and calls unpauseTimeline from that action's completion callback so
 * the next step can run. The handler's onFinish starts the battle intro and deletes the timeline;
 * mContext is the shared entry point to scenes, audio and assets.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class EncounterSequence {

    protected static final String TAG = "EncounterSequence";

    /**
     * Shared by every step closure below; each step resumes this handler when its work is done.
     */
    private final TimeLineHandler mEncounterSequence;

    private final EvoCreoMain mContext;


    /**
     * Delegates to the trainer constructor with no status listener; the map loader and tiled map
     * arguments are not passed on.
     */
    public EncounterSequence(final PlayerWorldSprite pPlayerSprite, final NPCWorldSprite pNPCSprite, final NPCMapLoader pNPCLoader, final TiledMap pTiledMapTiledMap, final EvoCreoMain pMain) {
        this(pPlayerSprite, pNPCSprite, pMain, null);
    }


    /**
     * Delegates to the wild constructor with no status listener.
     */
    public EncounterSequence(final OverWorldSprite pPlayerSprite, final Creo pWildCreo ,final TMXMapLoader pTMXMapLoader , final EvoCreoMain pMain) {
        this( pPlayerSprite, pWildCreo, pTMXMapLoader, pMain, null);
    }

    /**
     * Trainer encounter: the NPC reacts, walks up to the player, speaks, then the screen
     * transitions into an NPC battle.
     */
    public EncounterSequence(final PlayerWorldSprite pPlayerSprite, final NPCWorldSprite pNPCSprite, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext = pMain;

        // Touch and control stay off for the whole sequence; this class does not turn them back
        // on.
        mContext.mSceneManager.mWorldScene.disableTouch();
        mContext.mSceneManager.mWorldScene.disableControl();
        pPlayerSprite.clearAStarPath(true);

        // The player turns to face back along the NPC's facing direction; NPCPath may turn the
        // player again.
        pPlayerSprite.setDirection(EDirections.opposite(pNPCSprite.getDirection()));

        // Runs after the last queued step (BattleTransition) resumes the timeline.
        mEncounterSequence = new TimeLineHandler("EncounterSequence", false, pMain) {

            @Override
            public void onFinish() {

                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }

                ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();

                // After the battle intro, only ENCOUNTER and REWARD_ENCOUNTER NPCs get follow-up
                // handling; for any other function neither branch runs.
                mContext.mSceneManager.mBattleScene.introBattleScene(pNPCSprite.getNPC(), location, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if (pNPCSprite.getNPC().getFunction().equals(ENPC_Function.ENCOUNTER)) {
                            mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
                            mContext.showNonPayingUserAd();
                        } else if (pNPCSprite.getNPC().getFunction().equals(ENPC_Function.REWARD_ENCOUNTER)) {
                            // For a reward encounter the UI reset and ad wait until the player
                            // dismisses the reward text, and the NPC's text stage is advanced
                            // first.
                            Object[] lNPCText = WordUtil.RewardString(pNPCSprite.getNPC().getWorldText(), mContext);
                            mContext.mSceneManager.mNotificationScene.setWorldRewardText(lNPCText, true, new OnTouchListener() {
                                @Override
                                public void onTouchReleased(int pI) {
                                    pNPCSprite.getNPC().incrementTextStage();
                                    mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
                                    mContext.showNonPayingUserAd();
                                }
                            });
                        }
                    }
                });

                mEncounterSequence.deleteTimeline();

            }
        };

        // The battle type and asset preparation are set before the timeline starts, so
        // BattleTransition can load assets for the correct battle kind.
        mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.NPC);
        mContext.mSceneManager.mBattleScene.prepareAssets();

        // Step order matters: the NPC must face and exclaim before walking, and must arrive before
        // its dialogue and the transition.
        mEncounterSequence.add(InitiateEncounter(pPlayerSprite, pNPCSprite));
        mEncounterSequence.add(NPCPath(pPlayerSprite, pNPCSprite));
        mEncounterSequence.add(NPCDialogue(pNPCSprite));
        mEncounterSequence.add(BattleTransition());

        // Stops both sprites' current movement and animation so neither keeps walking while the
        // scripted steps run.
        pPlayerSprite.clearAStarPath();
        pPlayerSprite.stopAnimation(EDirections.getSpriteDirection(pPlayerSprite));
        pNPCSprite.clearActions();
        pNPCSprite.stopAnimation(EDirections.getSpriteDirection(pNPCSprite));
        mEncounterSequence.start();
    }

    /**
     * Wild encounter: the player exclaims, then the transition leads into a WILD battle against
     * pWildCreo; the map loader argument is not used here.
     */
    public EncounterSequence(final OverWorldSprite pPlayerSprite, final Creo pWildCreo,final  TMXMapLoader pTMXMapLoader,
                             final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext = pMain;

        mContext.mSceneManager.mWorldScene.disableTouch();
        mContext.mSceneManager.mWorldScene.disableControl();
        pPlayerSprite.clearAStarPath(true);

        mEncounterSequence = new TimeLineHandler("EncounterSequence", false, pMain) {
            @Override
            public void onFinish() {

                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }

                ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();

                mContext.mSceneManager.mBattleScene.introBattleScene(pWildCreo, location, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // Wild battles have no reward branch; the UI is reset and the ad shown as
                        // soon as the intro finishes.
                        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
                        mContext.showNonPayingUserAd();
                    }
                });

                mEncounterSequence.deleteTimeline();

            }
        };

        mContext.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.WILD);
        mContext.mSceneManager.mBattleScene.prepareAssets();

        mEncounterSequence.add(InitiateWildEncounter(pPlayerSprite, pMain));
        mEncounterSequence.add(BattleTransition());

        mEncounterSequence.start();
    }

    /**
     * Encounter with a creo sprite on the map: the creo reacts to the player, its interaction text
     * is shown, then the battle transition runs.
     */
    public EncounterSequence(final PlayerWorldSprite pPlayerSprite, final OverWorldSprite pWorldCreo, final Creo pCreo,
                             final TMXMapLoader pTMXMapLoader, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext = pMain;

        mContext.mSceneManager.mWorldScene.disableTouch();
        mContext.mSceneManager.mWorldScene.disableControl();

        mEncounterSequence = new TimeLineHandler("EncounterSequence", false, pMain) {
            @Override
            public void onFinish() {
                mContext.mFacade.logMessage("TimeLineHandler", "Encounter sequenced finished!");

                // Here the caller's listener gets onStart, and the same listener (possibly null)
                // is handed to introBattleScene for the intro's own callbacks.
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onStart();
                }

                ELocation_Type location = mContext.mSceneManager.mWorldScene.getLocation();

                mContext.mSceneManager.mBattleScene.introBattleScene(pCreo, location, pOnStatusUpdateListener);
                mEncounterSequence.deleteTimeline();
            }
        };

        // Unlike the other two constructors, no battle type is set here, so whatever type the
        // battle scene already holds is used.
        mContext.mSceneManager.mBattleScene.prepareAssets();

        // InitiateEncounter treats the map creo sprite as the reacting sprite, the same way it
        // treats an NPC.
        mEncounterSequence.add(InitiateEncounter(pPlayerSprite, pWorldCreo));
        mEncounterSequence.add(mapCreoText(pCreo));

        mEncounterSequence.add(BattleTransition());

        mEncounterSequence.start();

    }

    /**
     * Turns the reacting sprite, and any sprite trailing it, based on the tile path from its third
     * location tile to the player, then plays its exclaim; the timeline resumes when the exclaim
     * finishes.
     */
    private TimeLineItem InitiateEncounter(final PlayerWorldSprite pPlayerSprite, final OverWorldSprite pNPCSprite) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                pNPCSprite.clearActions();
                EDirections lNPCDirection = EDirections.getDirectionToNextTile(mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pNPCSprite.getLocationTiles()[2]), pPlayerSprite);
                pNPCSprite.setDirection(EDirections.opposite(lNPCDirection));
                if (pNPCSprite.getTrailingSprite() != null) {
                    pNPCSprite.getTrailingSprite().setDirection(EDirections.opposite(lNPCDirection));
                }

                pNPCSprite.exclaim(SoundManager.EWorldSound.SURPRISE_TRAINER, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        // The pre-battle music starts 0.5 s after the exclaim begins, run as a
                        // delayed action on the player sprite.
                        pPlayerSprite.addAction(Actions.delay(0.5f, Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                // Maps whose ID name contains ARENA, and the COLISEUM map, get the
                                // arena pre-battle theme; every other map gets the trainer theme.
                                if (!mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().toString().contains("ARENA")
                                        && !mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.COLISEUM)) {
                                    mContext.mMusicManager.playBackgroundMusic(mContext.mAssetManager.mBattleAssets.mMusicPreBattleTheme[MusicManager.EBattleThemes.TRAINER.ordinal()]);
                                } else {
                                    mContext.mMusicManager.playBackgroundMusic(mContext.mAssetManager.mBattleAssets.mMusicPreBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()]);
                                }
                            }
                        })));
                    }

                    @Override
                    public void onFinish() {
                        mEncounterSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * The player sprite exclaims with the world surprise sound, and the timeline resumes once the
     * exclaim finishes.
     */
    private TimeLineItem InitiateWildEncounter(final OverWorldSprite pPlayerSprite, final EvoCreoMain pMain) {

        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                pPlayerSprite.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.SURPRISE.ordinal()]);
                    }

                    @Override
                    public void onFinish() {
                        mEncounterSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;

    }

    /**
     * Walks the NPC in a straight line to the tile beside the player on the NPC's side, turning
     * the player to face it, then resumes the timeline.
     */
    private TimeLineItem NPCPath(final PlayerWorldSprite pPlayerSprite, final OverWorldSprite pNPCSprite) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The NPC's current facing tells which side of the player it approaches from; NONE
                // has no side and stops the sequence with an Error.
                final EDirections lNPCDirection = EDirections.getSpriteDirection(pNPCSprite);

                float pX = pPlayerSprite.getX();
                float pY = pPlayerSprite.getY();
                float nX = pNPCSprite.getX();
                float nY = pNPCSprite.getY();

                // Stay at 0 when there is no trailing sprite, so the later check compares the
                // target against the origin.
                float tX = 0;
                float tY = 0;

                if (pPlayerSprite.getTrailingSprite() != null) {
                    tX = pPlayerSprite.getTrailingSprite().getX();
                    tY = pPlayerSprite.getTrailingSprite().getY();
                }

                // Target is the tile next to the player on the NPC's side (tiles are 32 x 20)
                switch (lNPCDirection) {
                    case RIGHT:
                        pX -= 32.0f;
                        pPlayerSprite.setDirection(EDirections.LEFT);
                        break;
                    case LEFT:
                        pX += 32.0f;
                        pPlayerSprite.setDirection(EDirections.RIGHT);
                        break;
                    case UP:
                        pY -= 20.0f;
                        pPlayerSprite.setDirection(EDirections.DOWN);
                        break;
                    case DOWN:
                        pY += 20.0f;
                        pPlayerSprite.setDirection(EDirections.UP);
                        break;
                    case NONE:
                        throw new Error("The NPC has no Direction! Check EDirections.");
                }

                // If the player's trailing sprite already stands on the target tile, it is moved
                // via CreoReposition so the NPC can stop there.
                if (tY == pY && tX == pX){
                    cutsceneUtil.CreoReposition(pPlayerSprite,mContext);
                }


                // An NPC already on the target tile needs no walk, so the timeline is resumed at
                // once.
                if (nX == pX && nY == pY) {
                    mEncounterSequence.unpauseTimeline();
                } else {
                    PathModifier.PathArray lNPCPath = new PathModifier.PathArray(2)
                            .to(nX, nY)
                            .to(pX, pY);

                    // Distance in tiles
                    float Dist = (float) Math.sqrt((float) (Math.pow((pX - nX) / 32.0f, 2) + Math.pow((pY - nY) / 20.0f, 2)));

                    // Each tile takes 0.65 s. Example: NPC facing RIGHT at (64, 100), player at
                    // (192, 100): the target is (160, 100), Dist = 96 / 32 = 3 tiles, DURATION =
                    // 1.95 s, tileDist = 3 and animateLoop = 2. A diagonal offset is truncated
                    // when cast to int.
                    float DURATION = Dist * 0.65f;
                    float ANIMATE_DURATION = 0.65f;
                    int tileDist = (int) (Dist);
                    int animateLoop = tileDist - 1;

                    pNPCSprite.getPathHandler().registerLoopPath(lNPCPath, DURATION, false, ANIMATE_DURATION, animateLoop, true, true, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            // After arriving, the NPC's animation stops in its approach direction
                            // and it snaps to the tile grid, which corrects any float drift,
                            // before the timeline resumes.
                            pNPCSprite.stopAnimation(lNPCDirection);
                            pNPCSprite.snapToTile();
                            mEncounterSequence.unpauseTimeline();
                        }
                    });

                }
            }
        };
        return Item;
    }

    /**
     * Shows the NPC's pre-battle dialogue built by WordUtil and resumes the timeline when the
     * dialogue reports a touch release.
     */
    private TimeLineItem NPCDialogue( final NPCWorldSprite pNPCSprite) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> lNPCText = WordUtil.NPCdialogueString(pNPCSprite.getNPC(), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(lNPCText, false, true, false, true, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mEncounterSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Shows the creo's name followed by the localized WorldCreoInteract text, and resumes the
     * timeline on the first touch release only.
     */
    private TimeLineItem mapCreoText(final Creo pCreo) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                String lNPCText = pCreo.getName() + mContext.mLanguageManager.getString("WorldCreoInteract");
                mContext.mSceneManager.mNotificationScene.setBaseWorldEncounterText(lNPCText, new OnTouchListener() {
                    // The flag is kept per listener, so further releases on the same text cannot
                    // resume the timeline again and skip ahead.
                    boolean touched = false;
                    @Override
                    public void onTouchReleased(int pI) {
                        mContext.mFacade.logMessage("EncounterSequence", "mapCreoText unpaused!");
                        if(touched == false){
                            touched = true;
                            mEncounterSequence.unpauseTimeline();
                        }
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Runs the loading-scene switch into the battle; resuming the encounter timeline from this
     * last step fires the handler's onFinish.
     */
    private TimeLineItem BattleTransition() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                new SceneSwitchLoadSequence(mContext.mSceneManager.mLoadingScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {
                        mContext.mFacade.logMessage("SceneSwitchLoadSequence", "Moving forward!");
                        mEncounterSequence.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler) {

                        // Battle assets load in the background; the loading sequence's own
                        // timeline is held until they are ready.
                        mContext.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // Gdx.app.postRunnable runs the battle scene's create on the
                                // libGDX render thread after loading finishes, then the loading
                                // sequence may continue.
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        mContext.mSceneManager.mBattleScene.create();
                                        mContext.mFacade.logMessage("SceneSwitchLoadSequence", "Timeline called!");
                                        pTimeLineHandler.unpauseTimeline();
                                    }
                                });
                            }
                        });
                    }
                };
            }
        };
        return Item;
    }
}
