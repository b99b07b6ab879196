/*
 * Plays the animation for moving the player through an underground tunnel between a land map and
 * its tunnel map. The constructor blocks input and encounters, then queues timeline items for one
 * direction: entering dismounts if riding, puts the trailing creo away, digs down and switches to
 * the tunnel map; leaving walks to the exit tile, switches to the land map, digs up and summons
 * the creo again. Each item starts an asynchronous action and resumes the shared timeline from
 * that action's completion callback, so the items run one after another. When the timeline ends,
 * input and encounters come back, an achievement may unlock and the timeline is deleted.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.AchievementHelper;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class AbilityTunnelSequence {

    private static final String TAG = "AbilityTunnelSequence";
    /**
     * Total vertical travel of one dig: NUMBER_OF_DIGS steps of 8 px each, 5 × 8 = 40, so the drop
     * that toLandMap adds is exactly undone by digOut.
     */
    private static final int DIG_HEIGHT = 40;
    protected static final int NUMBER_OF_DIGS = 5;
    private final TimeLineHandler abilitySequence;
    private final EvoCreoMain mContext;
    private final PlayerWorldSprite mPlayerSprite;
    /**
     * Tile the player leaves the tunnel by; only WalkIn and toLandMap read it, so it matters only
     * when pEnterTunnel is false.
     */
    private final TiledMapTileLayer.Cell mExitTile;

    public AbilityTunnelSequence(final TiledMapTileLayer.Cell pExitTile,
                                 boolean pEnterTunnel,
                                 final EvoCreoMain pContext) {
        this.mContext = pContext;
        this.mPlayerSprite = pContext.mSceneManager.mWorldScene.getPlayerSprite();
        this.mExitTile = pExitTile;
        // Encounters and player input stay off for the whole sequence; onFinish turns both back
        // on.
        this.mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        this.mContext.mSceneManager.mWorldScene.disableControl();

        abilitySequence = new TimeLineHandler(TAG, false, pContext) {
            @Override
            public void onFinish() {
                // Checks the loader that is current when the timeline ends, which is the
                // destination map of the switch.
                if (mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.TREASURE_ISLAND_8)) {
                    AchievementHelper.unlockAchievement("ACHIEVEMENT_ARCHAEOLOGIST_2",mContext);
                }
                mContext.mSceneManager.mWorldScene.enableControl();
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                // Deleting the timeline here releases it once its last item has resumed it.
                abilitySequence.deleteTimeline();
            }
        };

        // Item order matters: the dig must lower the sprite before the map switch, and the exit
        // path must load the land map before digOut raises the sprite there.
        if (pEnterTunnel) {
            if (mPlayerSprite.isRiding()) {
                abilitySequence.add(dismountCreo());
            }
            abilitySequence.add(hideTrailingCreo());
            abilitySequence.add(dig());
            abilitySequence.add(toTunnelMap());
        } else {
            abilitySequence.add(WalkIn());
            abilitySequence.add(toLandMap());
            abilitySequence.add(digOut());
            abilitySequence.add(summonCreo());
        }
        abilitySequence.start();
    }

    private TimeLineItem WalkIn() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Resumes the timeline only when exitMap reports its finish, so the map switch
                // waits for the walk.
                cutsceneUtil.exitMap(mPlayerSprite, mExitTile, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        abilitySequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem toTunnelMap() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
            // Detaching the camera keeps it from following the player while the map is swapped.
            EvoCreoMain.mWorldCamera.setChase(null,null);
            mPlayerSprite.stopAnimation();
            mPlayerSprite.hideShadow(true);
            final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
            // The tunnel map ID is read from the land map's loader before the switch replaces it.
            final EMap_ID map_ID = tmxMapLoader.getTunnelMapIndexFromID();
            PlayerMethods.addToVisited(map_ID, mContext);
            new TMXSwitchMapSequence(map_ID, mContext, new OnStatusUpdateListener() {
                @Override
                public void onStart() {
                    // Puts the animated image back near its rest height after dig lowered it by
                    // DIG_HEIGHT.
                    mPlayerSprite.getAnimatedImage().setY(1.0f);
                    cutsceneUtil.enterMapSpecial(mPlayerSprite, tmxMapLoader, mContext, new OnStatusUpdateListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                            // Fetched again because, after the switch, the scene holds the tunnel
                            // map's loader, not the one captured above.
                            TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                            TiledMapTileLayer.Cell spawnTile = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[2], tmxMapLoader, mContext);
                            Vector2 spawnLocation = tmxMapLoader.mCellLocation.get(spawnTile);
                            // Tile coordinates become pixels at 32 px across and 20 px up; tile
                            // (3, 4) gives (96, 80).
                            mPlayerSprite.getTrailingSprite().setPosition(spawnLocation.x * 32.0f, spawnLocation.y * 20.0f);
                            PlayerMethods.saveLocalRes(mPlayerSprite.getLocationTiles()[0], tmxMapLoader, mContext);
                            mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                        }
                    });
                }

                @Override
                public void onFinish() {
                        // The timeline resumes before the notification call, and any exception
                        // from that call is swallowed, so a failing banner cannot stall the
                        // sequence.
                        abilitySequence.unpauseTimeline();
                        try{mContext.mNotificationManager.slideMapNotificationOn(WordUtil.IDMap(map_ID.toString()));}catch (Exception e){}
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem toLandMap() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                EvoCreoMain.mWorldCamera.setChase(null,null);
                mPlayerSprite.stopAnimation();
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                // The exit tile is looked up in the tunnel map's exit table and its string is
                // parsed with EMap_ID.valueOf, which throws if the entry is null or names no
                // constant.
                final EMap_ID map_ID = EMap_ID.valueOf(tmxMapLoader.getTunnelExitMap().get(mExitTile));
                PlayerMethods.addToVisited(map_ID, mContext);
                new TMXSwitchMapSequence(map_ID, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        abilitySequence.unpauseTimeline();
                        try{mContext.mNotificationManager.slideMapNotificationOn(WordUtil.IDMap(map_ID.toString()));}catch (Exception e){}
                    }

                    @Override
                    public void onStart() {
                        TMXMapLoader newTmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                        // Lands on the first key of the new map's tunnel exit table; the call
                        // throws NoSuchElementException if that table is empty.
                        TiledMapTileLayer.Cell spawnTile = newTmxMapLoader.getTunnelExitMap().keySet().iterator().next();
                        Vector2 spawnLocation = newTmxMapLoader.mCellLocation.get(spawnTile);
                        // Centres the camera on the spawn tile; tile (10, 6) gives ((10 + 0.5) ×
                        // 32, (6 + 0.5) × 20) = (336, 130).
                        EvoCreoMain.mWorldCamera.position.set((spawnLocation.x + 0.5f) * 32.0f, (spawnLocation.y + 0.5f) * 20.0f, 0);
                        PlayerMethods.saveEvoCoLocation(map_ID, newTmxMapLoader, mContext);
                        PlayerMethods.saveLocalRes(spawnTile, newTmxMapLoader, mContext);
                        cutsceneUtil.enterMapSpecial(mPlayerSprite, tmxMapLoader, mContext, new OnStatusUpdateListener() {
                            @Override
                            public void onStart() {
                                // Starts the image DIG_HEIGHT below rest so the five rises in
                                // digOut bring it back to its starting height.
                                mPlayerSprite.getAnimatedImage().moveBy(0, -DIG_HEIGHT);
                            }

                            @Override
                            public void onFinish() {
                                // The trailing creo stays hidden until summonCreo shows it again.
                                mPlayerSprite.getTrailingSprite().setVisible(false);
                                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                            }
                        });
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem digOut() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Clipping is on only while the image is below its rest height; the completion
                // callback turns it off.
                mPlayerSprite.setClipping(true);
                mPlayerSprite.setDirection(EDirections.DOWN);
                attachDigCover();
                mPlayerSprite.getTrailingSprite().setPosition(mPlayerSprite.getX(), mPlayerSprite.getY());
                // Five rises of 8 px, each 0.2 s with swingOut, so the player climbs 40 px over
                // about one second before the timeline resumes.
                mPlayerSprite.getAnimatedImage().addAction(
                        Actions.sequence(
                                MyActions.myRepeat(NUMBER_OF_DIGS, Actions.moveBy(0, 8.0f, 0.2f, Interpolation.swingOut)),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mPlayerSprite.hideShadow(false, 0.5f);
                                        mPlayerSprite.setClipping(false);
                                        // Snaps the sprite to whole pixels before control returns.
                                        mPlayerSprite.setPosition(Math.round(mPlayerSprite.getX()), Math.round(mPlayerSprite.getY()));
                                        abilitySequence.unpauseTimeline();
                                    }
                                }))
                );
            }
        };
        return Item;
    }

    private TimeLineItem dig() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The shadow is hidden here and stays hidden on the tunnel map, since toTunnelMap
                // hides it again.
                mPlayerSprite.hideShadow(true);
                mPlayerSprite.setClipping(true);
                mPlayerSprite.setDirection(EDirections.DOWN);
                attachDigCover();
                // Five 8 px drops at 0.2 s each lower the image 40 px; nothing resets it here, and
                // toTunnelMap does that after the switch.
                mPlayerSprite.getAnimatedImage().addAction(
                        Actions.sequence(
                                MyActions.myRepeat(NUMBER_OF_DIGS, Actions.moveBy(0, -8.0f, 0.2f, Interpolation.swingOut)),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        abilitySequence.unpauseTimeline();
                                    }
                                })
                        )
                );
            }
        };
        return Item;
    }

    private TimeLineItem hideTrailingCreo() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The timeline waits for the summon to be returned before digging starts.
                mPlayerSprite.getTrailingSprite().returnSummon(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        abilitySequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem summonCreo() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                mPlayerSprite.getTrailingSprite().setVisible(true);
                // The cast throws ClassCastException if the trailing sprite is not a
                // CreoWorldSprite.
                final CreoWorldSprite creoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                // Binds the creo's pathing to the newly loaded land map so later movement uses
                // that map's tiles.
                creoSprite.setPathHandler(tmxMapLoader);
                final TiledMapTileLayer.Cell lChosenTile = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[2], tmxMapLoader, mContext);
                Vector2 location = tmxMapLoader.mCellLocation.get(lChosenTile);
                creoSprite.setPosition(location.x * 32.0f, location.y * 20.0f);
                // Faces the creo by the direction getDirectionToNextTile gives for the player's
                // tile and the creo.
                EDirections direction = EDirections.getDirectionToNextTile(tmxMapLoader.mCellLocation.get(mPlayerSprite.getLocationTiles()[0]), creoSprite);
                creoSprite.setDirection(direction);
                // The sprite is added to the map's actors only if it has no parent, so it is never
                // added twice.
                if (!creoSprite.hasParent()) {
                    mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(creoSprite);
                }
                creoSprite.summon(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        abilitySequence.unpauseTimeline();
                    }
                });
                mPlayerSprite.setTrailingCreo(creoSprite);
            }
        };
        return Item;
    }

    private TimeLineItem dismountCreo() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                final CreoWorldSprite tunnelCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                // Chasing is off during the jump so the creo does not follow mid-dismount;
                // onFinish turns it back on.
                mPlayerSprite.getTrailingSprite().setChasing(false);
                mPlayerSprite.jump(null, 1, new OnStatusUpdateListener() {
                    @Override
                    public void onStart() {
                        Creo mFirstCreo = mContext.mSceneManager.mWorldScene.getPlayerParty()[0];
                        // If the ridden creo is the party's first creo, it walks to a free tile
                        // next to the player; if no such tile exists it stays where it is.
                        if (mFirstCreo.equals(tunnelCreoSprite.getCreo())) {
                            TiledMapTileLayer.Cell adjacentTile = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[0], tmxMapLoader, mContext);
                            if (adjacentTile != null) {
                                Vector2 location = tmxMapLoader.mCellLocation.get(adjacentTile);
                                PathModifier.PathArray path = new PathModifier.PathArray(2).to(tunnelCreoSprite.getX(), tunnelCreoSprite.getY()).to(location.x * 32.0f, location.y * 20.0f);
                                tunnelCreoSprite.getPathHandler().registerLoopPath(path, 0.63750005f, false);
                            }
                        } else {
                            tunnelCreoSprite.returnSummon();
                            mPlayerSprite.setTrailingCreo(null);
                            mPlayerSprite.attachTrailingCreo(mFirstCreo, tmxMapLoader);
                            mPlayerSprite.getTrailingSprite().setVisible(false);
                            mPlayerSprite.getTrailingSprite().summon();
                        }
                    }

                    @Override
                    public void onFinish() {
                        abilitySequence.unpauseTimeline();
                        mPlayerSprite.getTrailingSprite().setChasing(true);
                        // Reapplies the current facing to refresh the player's pose after the
                        // jump.
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        // The ridden creo stops facing the opposite of the direction
                        // getDirectionToNextTile gives for its tile and the player.
                        tunnelCreoSprite.stopAnimation(EDirections.getDirectionToNextTile(tmxMapLoader.mCellLocation.get(tunnelCreoSprite.getLocationTiles()[0]), mPlayerSprite).opposite());
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Plays a one-off cover animation over the player's current spot and removes it when it ends;
     * dig and digOut both call it at the start of their movement.
     */
    protected void attachDigCover() {
        TextureRegion[] coverTexture = mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tunnel cover");
        AnimatedImage traversalCover = new AnimatedImage(coverTexture);
        // Idle value is five times the frame count; a cover with 4 frames gives 20.
        int idle = (int) (traversalCover.getFrameCount() * 5L);
        traversalCover.play(idle, NUMBER_OF_DIGS, new AnimatedImageListener() {
            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                pAnimatedImage.remove();
            }
        });

        traversalCover.setPosition(mPlayerSprite.getX(), mPlayerSprite.getY());
        // The cover is added to the player's parent group, so the player must already be attached
        // to a parent.
        mPlayerSprite.getParent().addActor(traversalCover);
    }
}
