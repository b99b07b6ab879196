/*
 * Teleports the player to another map as a four-step timeline that the constructor starts at once:
 * the follower is put away, player and follower play their return animation facing down, the map
 * is switched and the player enters beside the matching teleport exit, then both are summoned
 * back. With the two-argument constructor the destination is resolved through
 * TMXUtil.getDestinationMap and the exit marked WORLD is used; with an explicit outgoing id the
 * exit whose IN property equals that id is used. Control and encounters are disabled for the whole
 * run and restored when the timeline finishes, and the camera chase stays paused from the teleport
 * step until the player reappears.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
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
import dratalor.evocreo.util.TMXMap.TMXUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.HashMap;
import java.util.Iterator;

public class AbilityTeleportSequence
{
    private static final String TAG = "AbilityTeleportSequence";
    
    /**
     * Outgoing value meaning no link id; an outgoing id of -1 is therefore handled as a world
     * trigger.
     */
    protected static final int WORLD_TRIGGER = -1;
    
    private final EvoCreoMain mContext;
    private final TimeLineHandler abilitySequence;
    private final PlayerWorldSprite mPlayerSprite;
    /**
     * Not final because toNewMap may replace it with the resolved map, which the visited record,
     * saved location and map notification then use.
     */
    private EMap_ID mDestinationMap;
    private final int mOutGoing;
    private final TMXMapLoader mTMXMapLoader;

    public AbilityTeleportSequence(EMap_ID pDestinationMap, EvoCreoMain pMain)
    {
        this(pDestinationMap, WORLD_TRIGGER, pMain);
    }
    
    public AbilityTeleportSequence(EMap_ID pDestinationMap, int pOutGoing, EvoCreoMain pMain)
    {
        mContext = pMain;
        mPlayerSprite = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mDestinationMap = pDestinationMap;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mOutGoing = pOutGoing;
        
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        mContext.mSceneManager.mWorldScene.disableControl();
        
        abilitySequence = new TimeLineHandler(TAG, false, pMain)
        {
            @Override
            public void onFinish()
            {
                mContext.mSceneManager.mWorldScene.enableControl();
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                abilitySequence.deleteTimeline();
            }
        };
        
        abilitySequence.add(hideTrailingCreo());
        abilitySequence.add(teleport());
        abilitySequence.add(toNewMap());
        abilitySequence.add(returnTeleport());
        
        // Started immediately, without waiting for the player to reach a tile centre.
        abilitySequence.start();
    }
    
    private TimeLineItem toNewMap()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // The chase target is cleared and paused so the camera does not follow the player
                // while the map changes.
                EvoCreoMain.mWorldCamera.setChase(null, null);
                EvoCreoMain.mWorldCamera.setChasePause(true);
                mPlayerSprite.stopAnimation();
                
                if (mOutGoing == WORLD_TRIGGER)
                {
                    // Resolution happens only for a world trigger; with an explicit outgoing id
                    // the given map is used as is.
                    mDestinationMap = TMXUtil.getDestinationMap(mDestinationMap);
                }
                
                PlayerMethods.addToVisited(mDestinationMap, mContext);
                new TMXSwitchMapSequence(mDestinationMap, mContext, new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        // The timeline resumes when the switch finishes; any exception from
                        // showing the map name is caught and ignored, so it cannot stop the
                        // sequence.
                        abilitySequence.unpauseTimeline();
                        try
                        {
                            mContext.mNotificationManager.slideMapNotificationOn(WordUtil.IDMap(mDestinationMap.toString()));
                        }
                        catch (Exception e)
                        {
                        
                        }
                    }
                    
                    @Override
                    public void onStart()
                    {
                        // The loader is fetched again because the switch installed a new one,
                        // while mTMXMapLoader still refers to the map being left.
                        TMXMapLoader newTmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                        HashMap<TiledMapTileLayer.Cell, MapProperties> teleportMap = newTmxMapLoader.getTeleportExitMap();
                        TiledMapTileLayer.Cell spawn = null;
                        // Find the exit matching either the world trigger or the outgoing link id
                        for (TiledMapTileLayer.Cell iCell : teleportMap.keySet())
                        {
                            MapProperties teleportProperties = teleportMap.get(iCell);
                            // Each exit's keys are scanned for three properties; any that are
                            // absent stay null.
                            String teleportIntent = null, location = null, linkIN = null;
                            Iterator<String> list = teleportProperties.getKeys();
                            while (list.hasNext())
                            {
                                String iProperty = list.next();
                                if (iProperty.contentEquals("TELEPORT_EXIT"))
                                {
                                    teleportIntent = teleportProperties.get(iProperty, String.class);
                                }
                                if (iProperty.contentEquals("LOCATION"))
                                {
                                    location = teleportProperties.get(iProperty, String.class);
                                }
                                if (iProperty.contentEquals("IN"))
                                {
                                    linkIN = teleportProperties.get(iProperty, String.class);
                                }
                            }
                            // The first matching exit in HashMap iteration order wins, and that
                            // order is unspecified, so with several WORLD exits any one of them
                            // may be chosen.
                            if (mOutGoing == WORLD_TRIGGER && teleportIntent.contentEquals("WORLD"))
                            {
                                spawn = iCell;
                                break;
                            }
                            else if (mOutGoing != WORLD_TRIGGER && linkIN.contentEquals(Integer.toString(mOutGoing)))
                            {
                                spawn = iCell;
                                break;
                            }
                        }
                        Vector2 temp = newTmxMapLoader.mCellLocation.get(spawn);
                        // The spawn is the layer-0 cell whose y is one less than the exit's, so an
                        // exit at (10, 5) spawns the player at (10, 4).
                        TiledMapTileLayer.Cell spawnTile = newTmxMapLoader.getTMXMapLayer(0).getCell((int) temp.x, (int) temp.y - 1);
                        Vector2 spawnLocation = newTmxMapLoader.mCellLocation.get(spawnTile);
                        // Map and local position are saved before the entrance animation runs.
                        PlayerMethods.saveEvoCoLocation(mDestinationMap, newTmxMapLoader, mContext);
                        PlayerMethods.saveLocalRes(spawnTile, newTmxMapLoader, mContext);
                        // Converts the spawn cell to pixels with the same 32 by 20 scaling, so
                        // (10, 4) moves the camera to (320, 80).
                        EvoCreoMain.mWorldCamera.manualChase(spawnLocation.x * 32.0F, spawnLocation.y * 20.0F);
                        mContext.mSceneManager.mWorldScene.disableControl();
                        cutsceneUtil.enterMapSpecial(spawnTile, mPlayerSprite, newTmxMapLoader, mContext, new OnStatusUpdateListener()
                        {
                            @Override
                            public void onStart()
                            {

                            }

                            @Override
                            public void onFinish()
                            {
                                TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                                // After entering, the follower is placed on a free tile next to
                                // the player's third location tile and kept hidden until
                                // returnTeleport summons it; encounters are blocked again here.
                                TiledMapTileLayer.Cell spawnTile = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[2], tmxMapLoader, mContext);
                                Vector2 spawnLocation = tmxMapLoader.mCellLocation.get(spawnTile);
                                mPlayerSprite.getTrailingSprite().setPosition(spawnLocation.x * 32.0F, spawnLocation.y * 20.0F);
                                mPlayerSprite.getTrailingSprite().setVisible(false);
                                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
                            }
                        });
                    }
                });
            }
        };
        return Item;
    }
    
    private TimeLineItem returnTeleport()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                
                mPlayerSprite.hideShadow(true);
                mPlayerSprite.getTrailingSprite().hideShadow(true);
                // Both face down; only the player's summon is awaited, and its finish fades the
                // shadows back over 0.5 and resumes the camera chase that teleport paused.
                mPlayerSprite.setDirection(EDirections.DOWN);
                mPlayerSprite.getTrailingSprite().setDirection(EDirections.DOWN);
                mPlayerSprite.getTrailingSprite().summon();
                mPlayerSprite.summon(new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        mPlayerSprite.hideShadow(false, 0.5f);
                        mPlayerSprite.getTrailingSprite().hideShadow(false, 0.5f);
                        abilitySequence.unpauseTimeline();
                        EvoCreoMain.mWorldCamera.setChasePause(false);
                    }
                });
            }
        };
        return Item;
    }
    
    private TimeLineItem teleport()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Shadows are hidden and the camera chase paused before the disappearing animation
                // starts.
                mPlayerSprite.hideShadow(true);
                mPlayerSprite.getTrailingSprite().hideShadow(true);
                EvoCreoMain.mWorldCamera.setChasePause(true);
                mPlayerSprite.setDirection(EDirections.DOWN);
                mPlayerSprite.getTrailingSprite().setDirection(EDirections.DOWN);
                // The follower's return is not awaited; the player's returnSummon finish alone
                // resumes the timeline.
                mPlayerSprite.getTrailingSprite().returnSummon();
                mPlayerSprite.returnSummon(new OnStatusUpdateListener()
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
    
    private TimeLineItem hideTrailingCreo()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // The timeline is resumed before the follower's return starts, and no listener is
                // passed, so the next step does not wait for that animation.
                abilitySequence.unpauseTimeline();
                mPlayerSprite.getTrailingSprite().returnSummon(null);
            }
        };
        return Item;
    }
    
    private TimeLineItem dismountCreo()
    {
        TimeLineItem Item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Loader and follower are captured as finals when the step runs, so both callbacks
                // use the same objects.
                final TMXMapLoader tmxMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                final CreoWorldSprite trailingCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                mPlayerSprite.setIsRiding(false);
                mPlayerSprite.jump(null, 1, new OnStatusUpdateListener()
                {
                    @Override
                    public void onStart()
                    {
                        // The follower walks along a two-point path to a free tile beside the
                        // player, or stays in place if none is free.
                        TiledMapTileLayer.Cell adjacentTile = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[2], tmxMapLoader, mContext);
                        if (adjacentTile != null)
                        {
                            Vector2 location = tmxMapLoader.mCellLocation.get(adjacentTile);
                            PathModifier.PathArray path = new PathModifier.PathArray(2).to(trailingCreoSprite.getX(), trailingCreoSprite.getY()).to(location.x * 32.0F, location.y * 20.0F);
                            trailingCreoSprite.getPathHandler().registerLoopPath(path, 0.63750005F, false);
                        }
                    }
                    
                    @Override
                    public void onFinish()
                    {
                        abilitySequence.unpauseTimeline();
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        // Once the player lands, the follower faces away from them, using the
                        // reversed direction from its first location tile toward the player.
                        trailingCreoSprite.stopAnimation(EDirections.getDirectionToNextTile(tmxMapLoader.mCellLocation.get(trailingCreoSprite.getLocationTiles()[0]), mPlayerSprite).opposite());
                    }
                });
            }
        };
        return Item;
    }
}
