/*
 * Plays the fly ability as a chain of timeline steps. With pGetOn it dismounts any current ride,
 * puts away or keeps the trailing creo, summons the flying creo beside the player, mounts it,
 * animates the take-off and switches to the sky map; otherwise it walks the player onto an exit
 * tile, switches to the land map that tile leads to, animates the landing and dismounts. The
 * constructor locks player control and random encounters, queues the steps and starts the handler,
 * whose onFinish gives both back and deletes the timeline. Each step starts asynchronous work (a
 * map switch, a jump, a summon or a scene2d action) and calls abilitySequence.unpauseTimeline()
 * from its completion callback, so the next step waits on it. Steps share state through the player
 * sprite: summonCreo installs the trailing sprite that mountCreo and dismountCreo then cast and
 * use, and the map steps read whichever TMXMapLoader the world scene holds at that moment.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.TMXmap.TMXMapLoader;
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
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class AbilityFlySequence
{

    private static final String TAG = "AbilityFlySequence";
    /**
     * Pixel offset the player travels during take-off (+120 x, +200 y in flyAway); toLandMap
     * places the player at this same offset from the camera centre, so the landing glide covers a
     * take-off-sized arc.
     */
    protected static final float SKY_POSITION_X = 120;
    protected static final float SKY_POSITION_Y = 200;
    private final TimeLineHandler abilitySequence;
    private final EvoCreoMain mContext;
    private final Creo mFlyingCreo;
    /**
     * Party slot 0, the creo normally trailing the player; it is compared with the flyer to decide
     * whether the trailing sprite has to be swapped.
     */
    private final Creo mFirstCreo;
    private final PlayerWorldSprite mPlayerSprite;
    /**
     * Exit cell for the get-off path: WalkIn walks onto it and toLandMap looks up the destination
     * map stored under it; the get-on path never reads it.
     */
    private final TiledMapTileLayer.Cell mExitTile;

    //region CONTRUCTOR
    //================================================================
    public AbilityFlySequence(TiledMapTileLayer.Cell pExitTile, Creo pFlyingCreo, boolean pGetOn, EvoCreoMain pMain)
    {
        mContext = pMain;
        mFlyingCreo = pFlyingCreo;
        mFirstCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[0];
        mPlayerSprite = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mExitTile = pExitTile;

        // Control and encounters are blocked before any step is queued so nothing can move the
        // player or start a battle mid-sequence; the map-switch callbacks re-allow encounters
        // early, and control returns only in the handler's onFinish.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        mContext.mSceneManager.mWorldScene.disableControl();
        abilitySequence = new TimeLineHandler(TAG,false,pMain) {
            @Override
            public void onFinish() {
                mContext.mSceneManager.mWorldScene.enableControl();
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                abilitySequence.deleteTimeline();
            }
        };

        if (pGetOn)
        {
            // A player already riding must get off first; dismountCreo then puts the party lead
            // back as trailing creo before the new flyer is summoned.
            if (mPlayerSprite.isRiding())
            {
                abilitySequence.add(dismountCreo());
            }
            abilitySequence.add(hideTrailingCreo());
            abilitySequence.add(summonCreo());
            abilitySequence.add(mountCreo());
            abilitySequence.add(flyAway());
            abilitySequence.add(toSkyMap());
        } else
        {
            abilitySequence.add(WalkIn());
            abilitySequence.add(toLandMap());
            abilitySequence.add(land());
            abilitySequence.add(dismountCreo());

        }
        abilitySequence.start();
    }
    //================================================================
    //endregion

    //region STEPS
    //================================================================
    /**
     *
     * This function guides the player to walk onto the exit tile of the sky map
     */
    private TimeLineItem WalkIn()
    {
        TimeLineItem Item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                // The timeline resumes only when exitMap reports finish, so toLandMap never starts
                // before the player has reached the exit cell.
                cutsceneUtil.exitMap(mPlayerSprite,mExitTile,mContext,new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        abilitySequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     *
     * This function switch player into the sky map
     */
    private TimeLineItem toSkyMap()
    {
        TimeLineItem Item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                // Chase target is cleared here; flyAway already paused chasing, and the switch's
                // onStart unpauses it once the sky map is being entered.
                EvoCreoMain.mWorldCamera.setChase(null,null);
                mPlayerSprite.stopAnimation();
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                // The sky map is chosen by the loader of the map being left, so it must be read
                // before TMXSwitchMapSequence replaces the loader.
                final EMap_ID lMap_ID = tmxMapLoader.getSkyMapIndexFromID();
                PlayerMethods.addToVisited(lMap_ID,mContext);
                new TMXSwitchMapSequence(lMap_ID, mContext, new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        abilitySequence.unpauseTimeline();

                        // The timeline has already resumed before this call, so a failing map-name
                        // notification is swallowed and cannot stall the sequence.
                        try
                        {
                            mContext.mNotificationManager.slideMapNotificationOn(WordUtil.IDMap(lMap_ID.toString()));
                        } catch (Exception e)
                        {

                        }
                    }

                    @Override
                    public void onStart()
                    {
                        EvoCreoMain.mWorldCamera.setChasePause(false);
                        // tmxMapLoader is the loader captured before the switch, while onFinish
                        // below fetches the new one from the world scene to save the player's
                        // tile.
                        cutsceneUtil.enterMapSpecial(mPlayerSprite, tmxMapLoader, mContext, new OnStatusUpdateListener()
                        {
                            @Override
                            public void onStart()
                            {

                            }

                            @Override
                            public void onFinish()
                            {
                                TMXMapLoader newTmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                                PlayerMethods.saveLocalRes(mPlayerSprite.getLocationTiles()[0],newTmxMapLoader,mContext);
                                // Shadows stay hidden and the mount starts bobbing while in the
                                // sky; land() is where the shadows are shown again.
                                mPlayerSprite.hideShadow(true,0.65f);
                                mPlayerSprite.getTrailingSprite().hideShadow(true,0.65f);
                                mPlayerSprite.getTrailingSprite().registerBob(1.0f);

                                // Encounters are allowed again as soon as the player stands on the
                                // sky map, ahead of the handler's onFinish.
                                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                            }
                        });
                    }
                });

            }
        };
        return Item;
    }

    /**
     *
     * This function switch player out of the sky map
     */
    private TimeLineItem toLandMap()
    {
        TimeLineItem Item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                EvoCreoMain.mWorldCamera.setChase(null,null);
                // Chase is paused as well as cleared so onStart below can position the camera by
                // hand, and it stays there until land() unpauses it.
                EvoCreoMain.mWorldCamera.setChasePause(true);

                mPlayerSprite.stopAnimation();
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                // Destination is the map name stored under the exit cell in the sky map's exit
                // table; that name must match an EMap_ID constant or valueOf throws.
                final EMap_ID map_ID = EMap_ID.valueOf(tmxMapLoader.getSkyExitMap().get(mExitTile));
                PlayerMethods.addToVisited(map_ID,mContext);
                new TMXSwitchMapSequence(map_ID, mContext, new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        abilitySequence.unpauseTimeline();
                        try
                        {
                            mContext.mNotificationManager.slideMapNotificationOn(WordUtil.IDMap(map_ID.toString()));
                        } catch (Exception e)
                        {

                        }
                    }

                    @Override
                    public void onStart()
                    {
                        final TMXMapLoader newTmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                        // Spawn point is the first cell the new map's sky exit table iterates to,
                        // so that table must not be empty; land() picks the first cell again, so
                        // both agree as long as the iteration order does not change.
                        TiledMapTileLayer.Cell spawnTile = newTmxMapLoader.getSkyExitMap().keySet().iterator().next();
                        Vector2 spawnLocation = newTmxMapLoader.mCellLocation.get(spawnTile);
                        // Centres the camera on the spawn cell, with cells 32 by 20 pixels: cell
                        // (10, 4) puts the camera at (10.5 × 32, 4.5 × 20) = (336, 90).
                        EvoCreoMain.mWorldCamera.position.set((spawnLocation.x + 0.5f)* 32.0f, (spawnLocation.y + 0.5f)*20.0f, 0);
                        PlayerMethods.saveEvoCoLocation(map_ID,newTmxMapLoader,mContext);
                        PlayerMethods.saveLocalRes(spawnTile,newTmxMapLoader,mContext);

                        cutsceneUtil.enterMapSpecial(mPlayerSprite, tmxMapLoader, mContext, new OnStatusUpdateListener()
                        {
                            @Override
                            public void onStart()
                            {
                                // Starts the player at the take-off offset from the camera centre:
                                // a camera at (336, 90) puts the player at (456, 290), high above
                                // the spawn cell, ready for land() to glide down.
                                mPlayerSprite.setPosition(SKY_POSITION_X+EvoCreoMain.mWorldCamera.position.x,SKY_POSITION_Y+EvoCreoMain.mWorldCamera.position.y);
                            }

                            @Override
                            public void onFinish()
                            {

                                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                            }
                        });
                    }
                });
            }
        };
        return Item;
    }

    /**
     *
     * This function animates the player landing on the spawn tile
     */
    private TimeLineItem land()
    {
        TimeLineItem Item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                mPlayerSprite.hideShadow(true);
                mPlayerSprite.getTrailingSprite().hideShadow(true);
                mPlayerSprite.setDirection(EDirections.LEFT);
                mPlayerSprite.getTrailingSprite().setDirection(EDirections.LEFT);
                tmxMapLoader.mTMXMap.setTopLayerToBack(true);

                // Same spawn cell toLandMap chose, now read from the loader holding the land map.
                TiledMapTileLayer.Cell spawnTile = tmxMapLoader.getSkyExitMap().keySet().iterator().next();
                final Vector2 spawnLocation = tmxMapLoader.mCellLocation.get(spawnTile);

                // Distances from the player to the spawn cell's corner, rounded to whole pixels:
                // from (456, 290) to cell (10, 4) at (320, 80) gives distX = -136 and distY =
                // -210.
                final int distX = Math.round((spawnLocation.x)* 32.0f - mPlayerSprite.getX());
                final int distY = Math.round((spawnLocation.y)*20.0f - mPlayerSprite.getY());

                // Puts the mount exactly at the rider's position before the glide begins.
                mPlayerSprite.getTrailingSprite().setPosition(mPlayerSprite.getX(),mPlayerSprite.getY());
                // The action is added from a posted runnable, so it is attached on the render
                // thread before a later frame instead of inside this procedure call.
                Gdx.app.postRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // X eases in (pow2In) while Y eases out (pow2Out) over one second, which
                        // curves the descent; flyAway uses the opposite pairing for its climb.
                        mPlayerSprite.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(distX, 0, 1.0f, Interpolation.pow2In),Actions.moveBy(0, distY, 1.0f, Interpolation.pow2Out)),Actions.run(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mPlayerSprite.setIsGliding(false);
                                mPlayerSprite.hideShadow(false,0.5f);
                                mPlayerSprite.getTrailingSprite().hideShadow(false,0.5f);
                                tmxMapLoader.mTMXMap.setTopLayerToBack(false);
                                // moveBy tweens leave fractional coordinates; rounding both
                                // sprites snaps them back onto whole pixels before normal movement
                                // resumes.
                                mPlayerSprite.setPosition(Math.round(mPlayerSprite.getX()),Math.round(mPlayerSprite.getY()));
                                mPlayerSprite.getTrailingSprite().setPosition(Math.round(mPlayerSprite.getTrailingSprite().getX()),Math.round(mPlayerSprite.getTrailingSprite().getY()));

                                abilitySequence.unpauseTimeline();
                                // Camera chase, paused in toLandMap, resumes only after the player
                                // has touched down.
                                EvoCreoMain.mWorldCamera.setChasePause(false);
                            }
                        })));
                    }
                });
            }
        };
        return Item;
    }

    /**
     *
     * This function animates the player taking off
     */
    private TimeLineItem flyAway()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                mPlayerSprite.hideShadow(true);
                mPlayerSprite.getTrailingSprite().hideShadow(true);
                // Camera stops following so the player visibly rises out of view instead of being
                // tracked.
                EvoCreoMain.mWorldCamera.setChasePause(true);

                mPlayerSprite.setDirection(EDirections.RIGHT);
                mPlayerSprite.getTrailingSprite().setDirection(EDirections.RIGHT);
                // The top layer is sent back for the flight and restored when the action ends, as
                // in land().
                tmxMapLoader.mTMXMap.setTopLayerToBack(true);
                Gdx.app.postRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Moves +120 x with pow2Out and +200 y with pow2In together over one
                        // second, mirroring land()'s easing.
                        mPlayerSprite.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(SKY_POSITION_X, 0, 1.0f, Interpolation.pow2Out),Actions.moveBy(0,SKY_POSITION_Y, 1.0f, Interpolation.pow2In)),Actions.run(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                tmxMapLoader.mTMXMap.setTopLayerToBack(false);
                                abilitySequence.unpauseTimeline();
                            }
                        })));
                    }
                });
            }
        };
        return Item;
    }
    //================================================================
    //endregion

    //region CREO ACTIONS
    //================================================================
    private TimeLineItem hideTrailingCreo()
    {
        TimeLineItem Item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                // If the flyer is not the party lead, the trailing lead is returned and the step
                // waits for that animation. Otherwise nothing animates, so the trailing sprite
                // only stops chasing and the timeline moves on at once.
                if (!mFirstCreo.equals(mFlyingCreo))
                {
                    mPlayerSprite.getTrailingSprite().returnSummon(new OnStatusUpdateListener()
                    {
                        @Override
                        public void onFinish()
                        {
                            abilitySequence.unpauseTimeline();
                        }
                    });
                }else
                {
                    mPlayerSprite.getTrailingSprite().setChasing(false);
                    abilitySequence.setTimerToNextItem();
                    abilitySequence.unpauseTimeline();
                }
            }
        };
        return Item;
    }

    private TimeLineItem summonCreo()
    {
        TimeLineItem Item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                // A new sprite is built for the flyer every time, even when the flyer is the party
                // lead already trailing.
                CreoWorldSprite flyingCreoSprite = new CreoWorldSprite(mFlyingCreo,mPlayerSprite,mContext);
                flyingCreoSprite.setPathHandler(tmxMapLoader);
                // Appears on a free cell next to the player's location tile at index 2, converted
                // to pixels with the 32 by 20 cell size.
                TiledMapTileLayer.Cell lChosenTile = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[2],tmxMapLoader,mContext);
                Vector2 location = tmxMapLoader.mCellLocation.get(lChosenTile);
                flyingCreoSprite.setPosition(location.x* 32.0f, location.y*20.0f);

                // Facing comes from the player's tile at index 0 and the new sprite's position.
                EDirections direction = EDirections.getDirectionToNextTile(tmxMapLoader.mCellLocation.get(mPlayerSprite.getLocationTiles()[0]), flyingCreoSprite);
                flyingCreoSprite.setDirection(direction);
                if (!flyingCreoSprite.hasParent()) {
                    mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(flyingCreoSprite);
                }
                flyingCreoSprite.summon(new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        abilitySequence.unpauseTimeline();
                    }
                });

                // Installed as trailing creo right after summon starts, not when it finishes;
                // mountCreo casts getTrailingSprite() to CreoWorldSprite and relies on this.
                mPlayerSprite.setTrailingCreo(flyingCreoSprite);
            }
        };
        return Item;
    }

    private TimeLineItem mountCreo()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                final CreoWorldSprite flyingCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                // The player jumps onto the flyer's tile. During the jump the creo's z updates are
                // off and it is frozen facing the player's direction, and it is drawn in front
                // when the player faces down.
                mPlayerSprite.jump(flyingCreoSprite.getLocationTiles()[0], 7, new OnStatusUpdateListener()
                {
                    @Override
                    public void onStart()
                    {
                        flyingCreoSprite.setDisableZUpdater(true);
                        flyingCreoSprite.stopAnimation(mPlayerSprite.getDirection());
                        if (mPlayerSprite.getDirection().equals(EDirections.DOWN))
                        {
                            flyingCreoSprite.toFront();
                        }
                    }
                    @Override
                    public void onFinish()
                    {
                        // Gliding is switched on for the flight and switched off again at the end
                        // of land().
                        mPlayerSprite.setIsGliding(true);
                        flyingCreoSprite.setDisableZUpdater(false);
                        flyingCreoSprite.stopAnimation(mPlayerSprite.getDirection());
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        abilitySequence.unpauseTimeline();

                    }
                });
            }
        };
        return Item;
    }

    /**
     * Serves both the get-on path, when already riding, and the end of landing; it casts the
     * trailing sprite, so a CreoWorldSprite must be trailing the player.
     */
    private TimeLineItem dismountCreo()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                final CreoWorldSprite flyingCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();

                mPlayerSprite.getTrailingSprite().setChasing(false);
                mPlayerSprite.jump(null, 1, new OnStatusUpdateListener()
                {
                    @Override
                    public void onStart()
                    {
                        // If the mount is the party lead, it stays as trailing creo and walks a
                        // two-point path from where it is to a free cell beside the player.
                        // Otherwise it is returned, and the party lead is attached hidden and then
                        // summoned in its place.
                        if (mFirstCreo.equals(flyingCreoSprite.getCreo()))
                        {
                            TiledMapTileLayer.Cell adjacentTile = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[0], tmxMapLoader, mContext);
                            Vector2 location = tmxMapLoader.mCellLocation.get(adjacentTile);
                            PathModifier.PathArray path = new PathModifier.PathArray(2).to(flyingCreoSprite.getX(), flyingCreoSprite.getY()).to(location.x*32.0f, location.y*20.0f);
                            flyingCreoSprite.getPathHandler().registerLoopPath(path, 0.63750005f, false);
                        }else
                        {
                            flyingCreoSprite.returnSummon();
                            mPlayerSprite.setTrailingCreo(null);
                            mPlayerSprite.attachTrailingCreo(mFirstCreo,tmxMapLoader);
                            mPlayerSprite.getTrailingSprite().setVisible(false);
                            mPlayerSprite.getTrailingSprite().summon();
                        }
                    }

                    @Override
                    public void onFinish()
                    {
                        abilitySequence.unpauseTimeline();
                        // Chasing, switched off before the jump, resumes so the trailing creo
                        // follows again.
                        mPlayerSprite.getTrailingSprite().setChasing(true);
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        // In the swap branch flyingCreoSprite still refers to the returned flyer,
                        // so this final facing applies to it and not to the newly summoned lead.
                        flyingCreoSprite.stopAnimation(EDirections.getDirectionToNextTile(tmxMapLoader.mCellLocation.get(flyingCreoSprite.getLocationTiles()[0]), mPlayerSprite).opposite());
                    }
                });
            }
        };
        return Item;
    }
    //================================================================
    //endregion
}
