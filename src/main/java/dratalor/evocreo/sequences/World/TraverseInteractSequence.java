/*
 * Runs the world-map sequence where the player either mounts a creo to cross a special location
 * type or dismounts from one. The constructor turns off control and encounters and queues steps on
 * one TimeLineHandler according to pGetOn. It then registers an update handler that starts the
 * timeline once the player sprite is centered on a tile. Each step starts a dialog or animation
 * and calls unpauseTimeline only from that action's finish callback, so the steps run one after
 * another. The handler's onFinish turns control, touch and encounters back on, refreshes z order
 * and deletes the timeline.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class TraverseInteractSequence
{
    private static final String TAG = "TraverseInteractSequence";
    private final TimeLineHandler mTraverseSequence;
    private final EvoCreoMain mContext;
    private final Creo mTraversingCreo;
    /**
     * First creo of the saved party, captured at construction; the dismount step reattaches it as
     * the trailing follower.
     */
    private final Creo mFirstCreo;
    private final PlayerWorldSprite mPlayerSprite;
    protected CreoWorldSprite mTraversalCreoSprite;
    /**
     * Trailing sprite as it was at construction; it is read only in the dismount error report.
     */
    protected CreoWorldSprite mTraversalCreoSpriteTest;
    private final IUpdateHandler mTraverseStartUpdater;
    private final ELocation_Type mLocation;
    private final TiledMapTileLayer.Cell mSpawnTile;

    public TraverseInteractSequence(Creo pRidingCreo, ELocation_Type pSelectedLocation, TiledMapTileLayer.Cell pSpawnTile, boolean pGetOn, final EvoCreoMain pMain)
    {
        mContext = pMain;
        mTraversingCreo = pRidingCreo;
        mFirstCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[0];
        mPlayerSprite = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mLocation = pSelectedLocation;
        mSpawnTile = pSpawnTile;
        // Encounters and control stay off for the whole sequence and are turned back on only in
        // the timeline's onFinish.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        pMain.mSceneManager.mWorldScene.disableControl();
        mTraversalCreoSpriteTest = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
        mTraverseSequence = new TimeLineHandler(TAG, false, pMain){
            @Override
            public void onFinish()
            {
                pMain.mSceneManager.mWorldScene.enableControl();
                pMain.mSceneManager.mWorldScene.enableTouch();
                pMain.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.updateZIndex();
                 mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);

                // Runs after all state is restored, so the handler is deleted only once nothing
                // else in the sequence needs it.
                mTraverseSequence.deleteTimeline();
            }
        };
        
        // The order matters: mountRidingCreo reads mTraversalCreoSprite, which summonRidingCreo
        // assigns, so summon must come first. A current mount is removed before the trailing creo
        // is hidden.
        if(pGetOn) {
            
            mTraverseSequence.add(QueryAbility());
            if(mPlayerSprite.isRiding()){
                mTraverseSequence.add(dismountCreo());
            }
            mTraverseSequence.add(hideTrailingCreo());
            mTraverseSequence.add(summonRidingCreo());
            mTraverseSequence.add(mountRidingCreo());
        }else{
            // Dismounting is a single step; mTraversalCreoSprite is never assigned by summon on
            // this path, so the step reads it from the trailing sprite instead.
            mTraverseSequence.add(dismountRidingCreo());
        }
        // Drops any path the player is following, so the player comes to rest and the start
        // updater below can see it centered.
        mPlayerSprite.getPathHandler().cancelPath();

        // Start the sequence once the player is centered on a tile
        mTraverseStartUpdater = new IUpdateHandler()
        {
            @Override
            public void reset()
            {

            }

            @Override
            public void onUpdate()
            {
                // Polled on every update; unregistering right after start means start runs once
                // even though onUpdate keeps firing.
                if(mPlayerSprite.isCentered()){
                    mTraverseSequence.start();
                    mContext.mUpdateManager.unregisterUpdateHandler(mTraverseStartUpdater);
                }
            }
        };
        mContext.mUpdateManager.registerUpdateHandler(mTraverseStartUpdater);
    }

    private TimeLineItem QueryAbility()
    {
        TimeLineItem item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Builds the question from the localized prefix, the capitalized ability name of
                // the location and a trailing question mark.
                String traverseQuestion = mContext.mLanguageManager.getString("WorldTraverseQuery") + WordUtil.IDNameCaps(mLocation.getAbility().toString()) + "?";
                mContext.mSceneManager.mNotificationScene.setCamera(mContext.mSceneManager.mWorldScene.getCamera());
                mContext.mSceneManager.mNotificationScene.setQueryText(
                        traverseQuestion,
                        2,
                        true,
                        10,
                        false,
                        new OnTouchListener(){

                            @Override
                            public void onTouchReleased(int pIndex)
                            {
                                // The selection box is hidden before either branch, so neither
                                // option can be chosen twice.
                                mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                                switch(pIndex){
                                    // Option 0 declines: after the text box closes, the timer is
                                    // moved to the end before unpausing, so the remaining hide,
                                    // summon and mount steps are skipped and onFinish restores
                                    // control.
                                    case 0:
                                        OnStatusUpdateListener stopStatusListener = new OnStatusUpdateListener()
                                        {
                                            @Override
                                            public void onFinish()
                                            {
                                                mTraverseSequence.setTimerToEnd();
                                                mTraverseSequence.unpauseTimeline();
                                            }
                                        };
                                        mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, true, stopStatusListener);

                                        break;
                                    case 1:
                                        // A fainted creo is revived to 1 HP before riding, so 0
                                        // becomes 1; any HP above 0 is left unchanged.
                                        if(mTraversingCreo.mCurrentHP == 0){
                                            mTraversingCreo.mCurrentHP = 1;
                                        }
                                        OnStatusUpdateListener continueStatusListener = new OnStatusUpdateListener()
                                        {
                                            @Override
                                            public void onFinish()
                                            {
                                                // Option 1 accepts: the timeline resumes with its
                                                // next queued step only after the text box has
                                                // finished hiding.
                                                mTraverseSequence.unpauseTimeline();
                                            }
                                        };
                                        mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, true, continueStatusListener);
                                        break;
                                }
                            }
                        });
            }
        };
       return item;
    }

    private TimeLineItem hideTrailingCreo()
    {
        TimeLineItem item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // The current follower is recalled first so it is off the map before the ride creo
                // is summoned.
                mPlayerSprite.getTrailingSprite().returnSummon(new OnStatusUpdateListener(){
                    @Override
                    public void onFinish()
                    {
                        mTraverseSequence.unpauseTimeline();
                    }
                });
            }
        };
        return item;
    }

    private TimeLineItem summonRidingCreo()
    {
        TimeLineItem item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // A new sprite for the riding creo, following the player; it is kept in a field
                // because the mount step uses it.
                mTraversalCreoSprite = new CreoWorldSprite(mTraversingCreo, mPlayerSprite, mContext);
                mTraversalCreoSprite.setZIndex(8);
                mTraversalCreoSprite.setPathHandler(mContext.mSceneManager.mWorldScene.getTMXMapLoader());
                mTraversalCreoSprite.setLeader(mPlayerSprite);

                // Adds the sprite to the map only when it has no parent, so it is never attached
                // twice.
                if(!mTraversalCreoSprite.hasParent()){
                    mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(mTraversalCreoSprite);
                }

                Vector2 location = mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mSpawnTile);
                // Converts the spawn cell to pixels with 32 per column and 20 per row; cell (3, 5)
                // gives (96, 100).
                mTraversalCreoSprite.setPosition(location.x * 32.0f, location.y * 20.0f);
                mTraversalCreoSprite.setDirection(mPlayerSprite.getDirection());

                // Some location types return null here, in which case no cover overlay is added.
                TextureRegion[] coverTexture = mLocation.getTraversalCover(mContext);
                if(coverTexture != null){
                    AnimatedImage traversalCover = new AnimatedImage(coverTexture){
                        private final int traverse = 8;
                        private final int idle = 3;
                        @Override
                        public void act(float pSecondsElapsed)
                        {
                            super.act(pSecondsElapsed);
                            // Checked every frame: the cover animates at rate 8 while the player
                            // moves and at rate 3 while it stands still.
                            if(mTraversalCreoSprite.getLeader().isMoving()){
                                setAnimationRate(8);
                            }else {
                                setAnimationRate(3);
                            }
                        }
                    };
                    traversalCover.play(3, -1);
                    // Centers the cover horizontally at the sprite's bottom; a 32-wide sprite with
                    // a 20-wide cover puts it at x 6, y 0.
                    traversalCover.setPosition(mTraversalCreoSprite.getWidth() / 2 - traversalCover.getWidth() / 2, 0);
                    mTraversalCreoSprite.addActor(traversalCover);
                }

                mTraversalCreoSprite.summon(new OnStatusUpdateListener(){
                    @Override
                    public void onFinish()
                    {
                        mTraverseSequence.unpauseTimeline();
                    }
                });

            }
        };
        return item;
    }



    private TimeLineItem mountRidingCreo()
    {
        TimeLineItem item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // The new sprite becomes the player's trailing creo before the jump, so later
                // reads of getTrailingSprite return the mount.
                mPlayerSprite.setTrailingCreo(mTraversalCreoSprite);
                int height = 8;
                // Jump height is 7 for SKY and CANYON and 8 for every other location type.
                if(mLocation.equals(ELocation_Type.SKY)||mLocation.equals(ELocation_Type.CANYON))
                    height = 7;
                // The jump targets the first of the mount sprite's location tiles.
                mPlayerSprite.jump(mTraversalCreoSprite.getLocationTiles()[0], height, new OnStatusUpdateListener(){

                    @Override
                    public void onStart()
                    {
                        // The mount's z updating is held off during the jump and turned back on in
                        // onFinish, so it can't reorder itself over the jumping player.
                        mTraversalCreoSprite.setDisableZUpdater(true);
                        mPlayerSprite.hideShadow(true, 0.65f);
                        mTraversalCreoSprite.stopAnimation(mPlayerSprite.getDirection());
                    }

                    @Override
                    public void onFinish()
                    {
                        // The traversal method is set only after landing, together with the
                        // bobbing motion, and the player then copies the mount's facing.
                        mPlayerSprite.setTraversalMethod(mLocation, true);
                        mTraversalCreoSprite.registerBob(1);
                        mTraversalCreoSprite.setDisableZUpdater(false);
                        mPlayerSprite.setDirection(mPlayerSprite.getTrailingSprite().getDirection());
                        mTraverseSequence.unpauseTimeline();
                    }
                });

            }
        };
        return item;
    }

    private TimeLineItem dismountRidingCreo()
    {
        TimeLineItem item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // The mount is read from the trailing sprite when this step runs, not when the
                // sequence was built.
                mTraversalCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();

                // If the mount can't be removed, the error is reported with map, creo and location
                // details and the step goes on with the jump instead of stopping the sequence.
                try{
                    mTraversalCreoSprite.unregisterBob();
                    mTraversalCreoSprite.returnSummon();
                }catch(Exception e){
                    e.printStackTrace();
                    String msg = "Creo cannot be null when dismounting! Map: "+mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() +
                            " traversing Creo: " + mTraversingCreo.getID() +
                            " Location: " + mLocation +
                            " first Creo: " + mFirstCreo.getID() +
                            " traversal test "+mTraversalCreoSpriteTest;
                    mContext.mFacade.sendExceptionMessage(TAG, msg, e);
                }
                // The location type is read from the player's current tile before the jump and
                // passed with false once the player has landed.
                ELocation_Type lastLocation = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getLocationType(
                        mPlayerSprite.getLocationTiles()[0]);
                // Jumps the player to the spawn tile at height 1, showing the shadow again as the
                // jump starts.
                mPlayerSprite.jump(mSpawnTile, 1, new OnStatusUpdateListener() {
                    @Override
                    public void onStart()
                    {
                        mPlayerSprite.hideShadow(false, 0.65f);
                    }

                    @Override
                    public void onFinish()
                    {
                        // Clears the mount, then reattaches and summons the first party creo; the
                        // timeline resumes and chasing starts only after that summon finishes.
                        mPlayerSprite.setTrailingCreo(null);
                        mPlayerSprite.setTraversalMethod(lastLocation , false);
                        mPlayerSprite.attachTrailingCreo(mFirstCreo, mContext.mSceneManager.mWorldScene.getTMXMapLoader());
                        mPlayerSprite.getTrailingSprite().summon(new OnStatusUpdateListener(){
                            @Override
                            public void onFinish()
                            {
                                mTraverseSequence.unpauseTimeline();
                                mPlayerSprite.getTrailingSprite().setChasing(true);
                                mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                            }
                        });
                    }
                });

            }
        };
        return item;
    }

    /**
     * Used before mounting when the player already rides: it marks the player as not riding and
     * jumps in place with a null target while the old mount walks aside.
     */
    private TimeLineItem dismountCreo()
    {
        TimeLineItem item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                mTraversalCreoSprite = (CreoWorldSprite) mPlayerSprite.getTrailingSprite();
                mPlayerSprite.setIsRiding(false);
                mPlayerSprite.jump(null, 1, new OnStatusUpdateListener() {
                    @Override
                    public void onStart()
                    {
                        // Picks a free neighbour of the third of the player's location tiles as
                        // the spot for the old mount.
                        TiledMapTileLayer.Cell adjacentTile = TileLocationUtil.getAvailableAdjacentTile(
                                mPlayerSprite.getLocationTiles()[2],
                                mContext.mSceneManager.mWorldScene.getTMXMapLoader(),
                                mContext);

                        Vector2 location = mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(adjacentTile);
                        // Two-point path from the mount's current pixel position to the chosen
                        // cell, using the same 32 by 20 cell-to-pixel scale as summoning.
                        PathModifier.PathArray path = new PathModifier.PathArray(2)
                                .to(mTraversalCreoSprite.getX(),mTraversalCreoSprite.getY())
                                .to(location.x * 32.0f, location.y * 20.0f);

                        mTraversalCreoSprite.getPathHandler().registerLoopPath(path,
                                0.63750005f,
                                false);
                    }

                    @Override
                    public void onFinish()
                    {
                        mTraverseSequence.unpauseTimeline();
                        mPlayerSprite.setDirection(mPlayerSprite.getDirection());
                        // When the jump ends, the old mount stops facing opposite to the direction
                        // that EDirections computes from its tile to the player.
                        mTraversalCreoSprite.stopAnimation(EDirections.getDirectionToNextTile(
                                mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(mTraversalCreoSprite.getLocationTiles()[0]),
                                mPlayerSprite)
                                .opposite());
                    }
                });

            }
        };
        return item;
    }

}
