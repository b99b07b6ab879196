/*
 * Mounts or dismounts the creo the player rides in the world scene, as a timed sequence of
 * animated steps. The constructor fills a TimeLineHandler with either three mount steps (put away
 * the follower, summon the mount, jump onto it) or a single dismount step. It then registers an
 * update handler that starts the timeline only once the player sprite reports it is centered. Each
 * step starts an animation and resumes the timeline from that animation's finish callback, while
 * mRidingCreoSprite carries the mount sprite from step to step. When the timeline ends, control
 * and encounters are restored and the timeline deletes itself.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class AbilityRideSequence
{
    private static final String TAG = "AbilityRideSequence";
    private final TimeLineHandler mAbilitySequence;
    private final EvoCreoMain mContext;
    private final Creo mRidingCreo;
    /**
     * First party slot, read once at construction; comparing it with mRidingCreo decides whether
     * the follower sprite itself becomes the mount or a separate sprite is summoned.
     */
    private final Creo mFirstCreo;
    private final PlayerWorldSprite mPlayerSprite;
    private final IUpdateHandler mAbilityUpdater;
    private final TMXMapLoader mTMXMapLoader;
    /**
     * Set by whichever step first needs the mount (hideTrailingCreo when the follower is the
     * rider, summonRidingCreo, or dismountRidingCreo) and read by the steps after it.
     */
    protected CreoWorldSprite mRidingCreoSprite;
    
    public AbilityRideSequence(Creo pRidingCreo, boolean pGetOn, EvoCreoMain pMain)
    {
        mContext = pMain;
        mRidingCreo = pRidingCreo;
        mFirstCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[0];
        mPlayerSprite = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
        // Encounters stay blocked from construction until onFinish, so nothing can interrupt the
        // player while it waits to reach a tile centre or while the animations run.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        mAbilitySequence = new TimeLineHandler(TAG, false, pMain)
        {
            @Override
            public void onFinish()
            {
                mContext.mSceneManager.mWorldScene.enableControl();
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                mAbilitySequence.deleteTimeline();
            }
        };
        
        // pGetOn true builds the three mount steps in order; false builds only the dismount, which
        // takes its mount from the player's current trailing sprite.
        if (pGetOn)
        {
            mAbilitySequence.add(hideTrailingCreo());
            mAbilitySequence.add(summonRidingCreo());
            mAbilitySequence.add(mountRidingCreo());
            
        }
        else
        {
            mAbilitySequence.add(dismountRidingCreo());
        }
        // Stopping the current path lets the player settle, so the centred check in the updater
        // below can succeed.
        mPlayerSprite.getPathHandler().cancelPath();
        // Start the sequence once the player has stopped on a tile center
        mAbilityUpdater = new IUpdateHandler()
        {
            @Override
            public void reset()
            {
            }
            
            @Override
            public void onUpdate()
            {
                // Polled every update; starting only when centred means the steps read settled
                // location tiles, and unregistering right after start makes sure the timeline is
                // started once.
                if (mPlayerSprite.isCentered())
                {
                    mAbilitySequence.start();
                    mContext.mUpdateManager.unregisterUpdateHandler(mAbilityUpdater);
                }
            }
        };
        mContext.mUpdateManager.registerUpdateHandler(mAbilityUpdater);
    }
    
    private TimeLineItem hideTrailingCreo()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // A different rider means the follower is returned with an animation and the
                // timeline resumes when that ends; if the rider is the follower, its sprite is
                // reused as the mount, chasing stops so it stays put, and setTimerToNextItem is
                // called before resuming.
                if (!mFirstCreo.equals(mRidingCreo))
                {
                    mPlayerSprite.getTrailingSprite().returnSummon(new OnStatusUpdateListener()
                    {
                        @Override
                        public void onFinish()
                        {
                            mAbilitySequence.unpauseTimeline();
                        }
                    });
                }
                else
                {
                    mPlayerSprite.getTrailingSprite().setChasing(false);
                    mRidingCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                    mAbilitySequence.setTimerToNextItem();
                    mAbilitySequence.unpauseTimeline();
                }
            }
        };
    }
    
    private TimeLineItem summonRidingCreo()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                mRidingCreoSprite = new CreoWorldSprite(mRidingCreo, mPlayerSprite, mContext);
                mRidingCreoSprite.setPathHandler(mTMXMapLoader);
                // Picks a free tile next to the player's third location tile; with none free, the
                // mount appears on that tile itself.
                TiledMapTileLayer.Cell lChosenTile = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[2], mTMXMapLoader, mContext);
                if (lChosenTile == null)
                {
                    lChosenTile = mPlayerSprite.getLocationTiles()[2];
                }
                Vector2 location = mTMXMapLoader.mCellLocation.get(lChosenTile);
                // Cell coordinates are scaled to pixels by 32 and 20, so cell (3, 4) places the
                // sprite at (96, 80).
                mRidingCreoSprite.setPosition(location.x * 32.0F, location.y * 20.0F);
                // Faces the new sprite along the direction computed from the player's first
                // location tile and the sprite's position.
                EDirections direction = EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(mPlayerSprite.getLocationTiles()[0]), mRidingCreoSprite);
                mRidingCreoSprite.setDirection(direction);
                // Adds the sprite to the map only when it has no parent, so it is never attached
                // twice.
                if (!mRidingCreoSprite.hasParent())
                {
                    mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(mRidingCreoSprite);
                }
                mRidingCreoSprite.summon(new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        mAbilitySequence.unpauseTimeline();
                    }
                });
            }
        };
    }
    
    private TimeLineItem mountRidingCreo()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // The mount becomes the trailing sprite before the jump, which is how
                // dismountRidingCreo later finds it through getTrailingSprite.
                mPlayerSprite.setTrailingCreo(mRidingCreoSprite);
                mPlayerSprite.jump(mRidingCreoSprite.getLocationTiles()[0], 8, new OnStatusUpdateListener()
                {
                    @Override
                    public void onStart()
                    {
                        // Z updates are off during the jump so the mount's draw order does not
                        // change mid-air; when the player faces DOWN the mount is also brought to
                        // the front, and onFinish turns Z updates back on.
                        mRidingCreoSprite.setDisableZUpdater(true);
                        mRidingCreoSprite.stopAnimation(mPlayerSprite.getDirection());
                        if (mPlayerSprite.getDirection().equals(EDirections.DOWN))
                        {
                            mRidingCreoSprite.toFront();
                        }
                    }
                    
                    @Override
                    public void onFinish()
                    {
                        // The riding flag is set only once the jump lands; passing the current
                        // direction back into setDirection reapplies it after the flag change.
                        mPlayerSprite.setIsRiding(true);
                        mRidingCreoSprite.setDisableZUpdater(false);
                        mRidingCreoSprite.stopAnimation(mPlayerSprite.getDirection());
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        mAbilitySequence.unpauseTimeline();
                    }
                });
            }
        };
    }
    
    private TimeLineItem dismountRidingCreo()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // The mount is read from the trailing sprite because this step does not rely on
                // mRidingCreoSprite having been set earlier.
                mRidingCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                mPlayerSprite.setIsRiding(false);
                mPlayerSprite.getTrailingSprite().setChasing(false);
                mPlayerSprite.jump(null, 1, new OnStatusUpdateListener()
                {
                    @Override
                    public void onStart()
                    {
                        // When the rider is the first party creo it stays as the follower and
                        // walks along a two-point path to a free adjacent tile, staying in place
                        // if none is free; otherwise the mount is returned and the first party
                        // creo is attached hidden and summoned.
                        if (mFirstCreo.equals(mRidingCreo))
                        {
                            TiledMapTileLayer.Cell adjacentTile = TileLocationUtil.getAvailableAdjacentTile(mPlayerSprite.getLocationTiles()[2], mTMXMapLoader, mContext);
                            if (adjacentTile != null)
                            {
                                Vector2 location = mTMXMapLoader.mCellLocation.get(adjacentTile);
                                PathModifier.PathArray path = new PathModifier.PathArray(2).to(mRidingCreoSprite.getX(), mRidingCreoSprite.getY()).to(location.x * 32.0F, location.y * 20.0F);
                                mRidingCreoSprite.getPathHandler().registerLoopPath(path, 0.63750005F, false);
                            }
                        }
                        else
                        {
                            mRidingCreoSprite.returnSummon();
                            mPlayerSprite.setTrailingCreo(null);
                            mPlayerSprite.attachTrailingCreo(mFirstCreo, mTMXMapLoader);
                            mPlayerSprite.getTrailingSprite().setVisible(false);
                            mPlayerSprite.getTrailingSprite().summon();
                        }
                    }
                    
                    @Override
                    public void onFinish()
                    {
                        mAbilitySequence.unpauseTimeline();
                        // Chasing, switched off before the jump, resumes only after landing.
                        mPlayerSprite.getTrailingSprite().setChasing(true);
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        // The mount faces away from the player: the direction from its first
                        // location tile toward the player, reversed.
                        mRidingCreoSprite.stopAnimation(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(mRidingCreoSprite.getLocationTiles()[0]), mPlayerSprite).opposite());
                    }
                });
            }
        };
    }
}
