/*
 * Plays the cutscene for leaving a map through an exit tile. The constructor first freezes the
 * player, then queues four timeline steps that run in order: open the door, walk into the exit,
 * close the door, and load the next map. Each step calls unpauseTimeline from its callback when
 * its work ends, which lets the sequence move on to the next step. The map switch spawns the
 * player on the new map through SpawnPlayer. That step reuses mDoorAnim for the door at the spawn
 * tile, then saves the new location and gives control back.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDoorType;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public class ExitMapSequence {

    //TAGS
    protected static final String TAG = "ExitMapSequence";
    /**
     * Key of the tile property on door ground tiles. Its value, as text, is what EDoorType uses to
     * pick the open or close sound.
     */
    protected static final String DOOR = "DOOR";

    //MISC
    protected static final int DOOR_FPS = 40;

    //OBJECTS
    private final TimeLineHandler exitSequence;
    private final TMXMapLoader mTMXLoader;
    private final TiledMapTileLayer.Cell mExitTile;
    private final PlayerWorldSprite mPlayerSprite;
    private final EvoCreoMain mContext;
    /**
     * Not final because SpawnPlayer swaps it for the door animation at the new map's spawn tile. A
     * null value means the tile has no door, and the door steps then simply resume the timeline.
     */
    private AnimatedImage mDoorAnim;

    public ExitMapSequence(TMXMapLoader pTMXLoader,
                           TiledMapTileLayer.Cell pExitTile,
                           PlayerWorldSprite pPlayer,
                           EvoCreoMain pMain) {
        this.mContext = pMain;
        this.mPlayerSprite = pPlayer;
        this.mTMXLoader = pTMXLoader;
        this.mExitTile = pExitTile;
        // Looked up by the exit cell itself in the old map's door map, so exits without a door
        // give null here.
        this.mDoorAnim = pTMXLoader.getDoorMap().get(pExitTile);

        // Encounters are switched off and pending actions and any A* path are dropped, so nothing
        // but the scripted walk moves the player during the cutscene.
        pPlayer.setIsFreeForEncounter(false);
        pPlayer.stopAnimation(pPlayer.getDirection());
        pPlayer.clearActions();
        pPlayer.cancelAStarPath(false);

        //Sequence
        exitSequence = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                mContext.showNonPayingUserAd();

                exitSequence.deleteTimeline();
            }
        };
        // The order matters: the door lookups in both door steps go through the world scene's
        // current loader, so they must run before loadMap switches maps.
        exitSequence.add(AnimateDoorOpen());
        exitSequence.add(WalkIn());
        exitSequence.add(AnimateDoorClose());
        exitSequence.add(loadMap());
        exitSequence.start();
    }

    private TimeLineItem loadMap() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Stops the camera following the player while the map is replaced.
                mContext.mWorldCamera.setChase(null, null);
                mPlayerSprite.stopAnimation();

                // Uses the old map's loader held in mTMXLoader, since the exit tile belongs to
                // that map.
                EMap_ID lMap_ID = mTMXLoader.getNextMapIndexFromTile(mExitTile);
                // Riding is reset only when the destination is indoors; outdoor destinations keep
                // the current traversal.
                if (lMap_ID.isIndoors() && mPlayerSprite.isRiding()) {
                    mPlayerSprite.resetTraversal();
                }
                // onStart spawns the player by calling SpawnPlayer's procedure directly, not
                // through the timeline. onFinish resumes this timeline, and because this is the
                // last step, that leads to the handler's onFinish.
                new TMXSwitchMapSequence(lMap_ID, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        exitSequence.unpauseTimeline();
                    }

                    @Override
                    public void onStart() {
                        mContext.mSceneManager.mWorldScene.disableControl();
                        SpawnPlayer().procedure();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem AnimateDoorOpen() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // getTile() and the DOOR property are read without checks, so any exit cell with a
                // door animation must also have a door tile that carries DOOR.
                if (mDoorAnim != null) {
                    TiledMapTileLayer.Cell groundTile = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getDoorTiles().get(
                            mExitTile);
                    MapProperties iProperties = groundTile.getTile().getProperties();
                    mContext.mSoundManager.playSound(EDoorType.getDoorOpenSFX(iProperties.get(DOOR).toString(),
                                                                              mContext));
                    // Plays from frame 0, and the timeline waits until the open animation
                    // finishes.
                    mDoorAnim.play(DOOR_FPS, 0, new AnimatedImageListener() {
                        @Override
                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                            exitSequence.unpauseTimeline();
                        }
                    });
                } else {
                    exitSequence.unpauseTimeline();
                }
            }
        };
        return Item;
    }

    private TimeLineItem AnimateDoorClose() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                if (mDoorAnim != null) {
                    TiledMapTileLayer.Cell groundTile = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getDoorTiles().get(
                            mExitTile);
                    MapProperties iProperties = groundTile.getTile().getProperties();
                    mContext.mSoundManager.playSound(EDoorType.getDoorCloseSFX(iProperties.get(DOOR).toString(),
                                                                               mContext));
                    // REVERSED plays the same frames backwards, so the open door closes.
                    mDoorAnim.play(DOOR_FPS, 0, AnimatedImage.AnimatedImage_PlayType.REVERSED,
                                   new AnimatedImageListener() {
                        @Override
                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                            exitSequence.unpauseTimeline();
                        }
                    });
                } else {
                    exitSequence.unpauseTimeline();
                }
            }
        };
        return Item;
    }

    private TimeLineItem WalkIn() {
        TimeLineItem walkItem = new TimeLineItem() {
            @Override
            public void procedure() {
                // exitMap moves the player into the exit tile; the timeline resumes only once that
                // walk reports finished.
                cutsceneUtil.exitMap(mPlayerSprite, mExitTile, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        exitSequence.unpauseTimeline();
                    }
                });
            }
        };
        return walkItem;
    }

    /**
     * Never added to the timeline; loadMap runs it from the map switch's onStart.
     */
    private TimeLineItem SpawnPlayer() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                cutsceneUtil.enterMap(mPlayerSprite, mExitTile, mTMXLoader, mContext, new OnStatusUpdateListener() {

                    private TiledMapTileLayer.Cell mSpawnTile;

                    @Override
                    public void onAltProcedure(Object pSpawnTile) {
                        mSpawnTile = (TiledMapTileLayer.Cell) pSpawnTile;
                        mDoorAnim = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getDoorMap().get(
                                pSpawnTile);
                        if (mDoorAnim != null) {
                            mDoorAnim.setCurrentFrame((int) (mDoorAnim.getFrameCount() - 1));
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Read again now because the world scene's loader belongs to the new map.
                        TMXMapLoader newTmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                        if (mDoorAnim != null) {
                            // mSpawnTile, stored by onAltProcedure, keys the new map's door tiles.
                            TiledMapTileLayer.Cell groundTile = newTmxMapLoader.getDoorTiles().get(mSpawnTile);
                            MapProperties iProperties = groundTile.getTile().getProperties();
                            mContext.mSoundManager.playSound(EDoorType.getDoorCloseSFX(iProperties.get(DOOR).toString(),
                                                                                              mContext));
                            // No listener is passed, so the close animation plays while control is
                            // handed back.
                            mDoorAnim.play(DOOR_FPS, 0, AnimatedImage.AnimatedImage_PlayType.REVERSED);
                        }
                        // Marks the map as visited and saves the location and spawn-tile data on
                        // the new map.
                        PlayerMethods.addToVisited(newTmxMapLoader.getMapIndex(), mContext);
                        PlayerMethods.saveEvoCoLocation(newTmxMapLoader.getMapIndex(), newTmxMapLoader, mContext);
                        PlayerMethods.saveLocalRes(mSpawnTile, newTmxMapLoader, mContext);
                        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                        mContext.mSceneManager.mWorldScene.enableTouch();
                        mContext.mSceneManager.mWorldScene.enableControl();

                        // Any exception from the map-name lookup or the banner is caught and
                        // dropped, so only the banner is lost; saving and control were already
                        // done above.
                        try {
                            EMap_ID lMap_ID = newTmxMapLoader.getMapIndex();
                            mContext.mNotificationManager.slideMapNotificationOn(WordUtil.IDMap(lMap_ID.toString()));
                        } catch (Exception e) {
                        }
                    }
                });
            }
        };
        return Item;
    }

}
