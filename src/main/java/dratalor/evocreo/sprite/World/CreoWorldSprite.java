/*
 * Draws a creo on the overworld as a sprite trailing a leading OverWorldSprite, keeping its
 * walking animation, facing and draw order in step with that leader. Facing is never stored:
 * getDirection reads it back from the current animation frame and horizontal flip. getZIndex
 * combines that facing with the leader's facing and traversal state to place the creo just in
 * front of or behind the leader. Path callbacks and setDirection refresh the map's z-order,
 * stopTrailingCreo settles the final facing and position, and traverseCreo adds a terrain cover
 * and, on some terrains, hides the shadow and starts a bob.
 */
package dratalor.evocreo.sprite.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoMapLoader;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.RoundTo;

public class CreoWorldSprite extends TrailingWorldSprite {
    protected static final String TAG = "CreoWorldSprite";

    /**
     * Offset added to or subtracted from the leader's z-index to put the creo in front of or
     * behind it.
     */
    private static final int MONSTER_Z_INDEX = 1;

    /**
     * First frame index of each direction's walking strip; left reuses RIGHT with a horizontal
     * flip.
     */
    public static final int RIGHT = 4, DOWN = 0, UP = 2;
    /**
     * Frame indices of the looping battle animation.
     */
    public static final int[] FIGHT_RIGHT = {6, 7, 9};

    private static final float TRAVERSAL_BOB_DURATION = 1.5f;
    private float mOriginalY;

    private OverWorldSprite mLeadingSprite;
    private boolean mIsChase;
    private Creo mCreo;
    private ECreo_ID mCreoID;
    private CreoMapLoader.ECreo_Action mAction;
    private ECutscene mCutscene;
    /**
     * When true, getZIndex ignores the leader and returns the parent's z-index plus 3.
     */
    private boolean mDisableZUpdater;

    public CreoWorldSprite(Creo pCreo,OverWorldSprite pLeader,EvoCreoMain pContext) {
        // Starts at 0,0 with the world texture chosen by the creo's ID and alternate-colour flag.
        super(0,0,pCreo.getID().getWorldTexture(pContext, pCreo.mAltColor),pContext);
        mLeadingSprite=pLeader;
        mCreo =pCreo;
        mOriginalY = getAnimatedImage().getY();
        mCreoID = mCreo.getID();
        mDisableZUpdater = false;
    }

    @Override
    public void delete() {
        // Clears the creo and leader references before the parent cleanup; the methods here that
        // use the leader check it for null first.
        mCreo =null;
        mLeadingSprite = null;
        super.delete();
    }

    @Override
    public void onPathWaypointStarted(EvoCreoMain pContext, int pWaypointIndex){
        super.onPathWaypointStarted(pContext, pWaypointIndex);
        // Z-order is refreshed at each waypoint; a failure is reported through the facade and
        // printed rather than rethrown, so the path keeps running.
        try {
            mTMXMapLoader.mTMXMap.updateZIndex();
        } catch (Exception e) {
            e.printStackTrace();
            pContext.mFacade.sendExceptionMessage(TAG,"Creo Z Index Error",e);
            e.printStackTrace(System.out);
        }
        // Sets the creo's loyalty through CreoMethodsEffects at each waypoint, skipped once delete
        // has cleared the creo.
        if(mCreo!=null) {
            CreoMethodsEffects.setLoyalty(mCreo, 2);
        }
    }

    @Override
    public void onPathFinished(EvoCreoMain pContext){
        super.onPathFinished(pContext);
        if(mLeadingSprite!=null) {
            // While the leader traverses, the z-order is left as it is when the path ends.
            if (!mLeadingSprite.isTraversing()) {
                mTMXMapLoader.mTMXMap.updateZIndex();
            }
        }
    }

    @Override
    public int getZIndex() {
        // Without a leader, or with the updater disabled, the result is the parent's z-index plus
        // 3; with a leader the result is set relative to the leader's z-index from both facings.
        if(!mDisableZUpdater) {
            if (mLeadingSprite != null) {
                // Looked up before the try so the error report can include the creo's cell
                // location.
                Vector2 location = mTMXMapLoader.mCellLocation.get(getLocationTiles()[0]);
                try {
                    // Facing down, or facing up while the leader faces down, with the leader not
                    // traversing: 3 above the leader, so a leader at 10 gives 13.
                    if (((getDirection().equals(EDirections.UP) && mLeadingSprite.getDirection().equals(EDirections.DOWN))||getDirection().equals(EDirections.DOWN)) && !mLeadingSprite.isTraversing()) {
                        return mLeadingSprite.getZIndex() + MONSTER_Z_INDEX + 2;
                    } else if ((getDirection().equals(EDirections.RIGHT) || getDirection().equals(EDirections.LEFT))&&mLeadingSprite.getDirection().equals(EDirections.UP) && !mLeadingSprite.isTraversing()) {
                        return mLeadingSprite.getZIndex() - MONSTER_Z_INDEX;
                    } else if ((getDirection().equals(EDirections.RIGHT) || getDirection().equals(EDirections.LEFT))&&mLeadingSprite.getDirection().equals(EDirections.DOWN) && !mLeadingSprite.isTraversing()) {
                        return mLeadingSprite.getZIndex() + 1 + MONSTER_Z_INDEX;
                    }else if(mLeadingSprite.isTraversing()){
                        if(mLeadingSprite.getDirection().equals(EDirections.DOWN)) {
                            return mLeadingSprite.getZIndex() - MONSTER_Z_INDEX;
                        }else{
                            return mLeadingSprite.getZIndex() + MONSTER_Z_INDEX;
                        }

                    }
                    // Remaining cases, such as facing up behind a leader who also faces up, fall
                    // back to one below the parent's own z-index.
                    return super.getZIndex() - MONSTER_Z_INDEX;
                } catch (Exception e) {
                    e.printStackTrace();
                    mContext.mFacade.sendExceptionMessage(TAG, "Z factor is broken! Probably due to the monster tile being null. Creo Location tile: " + location, e);
                    e.printStackTrace(System.out);
                    return super.getZIndex() - MONSTER_Z_INDEX;
                }
            }
        }
        return super.getZIndex()+MONSTER_Z_INDEX+2;
    }
//ANIMATION
    @Override
    public void animateSprite(EDirections pDirection, float pTime, int pLoops) {
        // Frame and flip are set first, so getDirection below already reports pDirection.
        setCurrentFrame(pDirection);
        // Durations come from pTime: sideways walks use 4/pTime and vertical ones 2/pTime, so
        // pTime 0.3 gives about 13.3 sideways and 6.7 up or down, the same value for both frames.
        float lAnimDuration = 4/pTime;
        if(getDirection().equals(EDirections.UP)||getDirection().equals(EDirections.DOWN)){
            lAnimDuration = 2/pTime;
        }
        float[] MonsterWalkingAnimDuration = new float[]{
                lAnimDuration, lAnimDuration};
        int LoopCount = pLoops;
        // NONE plays nothing and leaves the frame and flip as they were.
        switch (pDirection) {
            case RIGHT:
                int[] RightAnimTiles = {4, 5};
                play(MonsterWalkingAnimDuration, RightAnimTiles, LoopCount);
                updateFlip(false);
                break;
            case DOWN:
                int[] DownAnimTiles = {0, 1};
                play(MonsterWalkingAnimDuration, DownAnimTiles, LoopCount);
                updateFlip(false);
                break;
            case LEFT:
                int[] LeftAnimTiles = {4, 5};
                play(MonsterWalkingAnimDuration, LeftAnimTiles, LoopCount);
                updateFlip(true);
                break;
            case UP:
                int[] UpAnimTiles = {2, 3};
                play(MonsterWalkingAnimDuration, UpAnimTiles, LoopCount);
                updateFlip(false);
                break;
        }
    }

    /**
     * Plays the three FIGHT_RIGHT frames at 75 each; LEFT flips the sprite, RIGHT unflips it, and
     * any other direction keeps the current flip.
     */
    public void animateSpriteBattle(EDirections pDirection) {
        int lAnimDuration = 75;
        float[] MonsterWalkingAnimDuration = new float[]{
                lAnimDuration, lAnimDuration, lAnimDuration};
        int LoopCount = -1; //Loops Endlessly
        switch (pDirection) {
            case RIGHT:
                updateFlip(false);
                break;
            case LEFT:
                updateFlip(true);
                break;
        }
        play(MonsterWalkingAnimDuration, FIGHT_RIGHT, LoopCount);
    }

    public void animateSprite(EDirections pDirection) {
        // A riding leader uses pTime 0.15, giving about 26.7 sideways and 13.3 vertically;
        // otherwise 0.3 is used.
        if (mLeadingSprite != null && mLeadingSprite.isRiding()) { animateSprite(pDirection, 0.15f, -1); }
        else {animateSprite(pDirection,0.3f,-1);}
    }

    @Override
    public void stopAnimation(EDirections pDirection)
    {
        // Only a traversing leader makes the creo hold a still frame; otherwise the walking loop
        // keeps playing in the given direction.
        if (mLeadingSprite!=null && mLeadingSprite.isTraversing()) {

            switch (pDirection) {
                case RIGHT:
                    updateFlip(false);
                    super.stopAnimation(RIGHT);
                    break;
                case DOWN:
                    updateFlip(false);
                    super.stopAnimation(DOWN);
                    break;
                // Left shows the right-facing frame mirrored.
                case LEFT:
                    updateFlip(true);
                    super.stopAnimation(RIGHT);
                    break;
                case UP:
                    updateFlip(false);
                    super.stopAnimation(UP);
                    break;
            }
        }else{
            animateSprite(pDirection);
        }
    }

    @Override
    public EDirections getDirection() {
        // Frames 4 to 5 mean right, or left when the image's scaleX is exactly -1; 2 to 3 mean up
        // and 0 to 1 down. The battle frames 6, 7 and 9 give NONE, which matches no facing test in
        // getZIndex.
        if (this.getCurrentFrameIndex() >= 4 && this.getCurrentFrameIndex() <= 5) {
            if (mAnimatedImage.getScaleX() != -1) { return EDirections.RIGHT; }
            else { return EDirections.LEFT; }
        }
        else if (this.getCurrentFrameIndex() >= 2 && this.getCurrentFrameIndex() <= 3) { return EDirections.UP; }
        else if (this.getCurrentFrameIndex() >= 0 && this.getCurrentFrameIndex() <= 1) { return EDirections.DOWN; }
            return EDirections.NONE;
    }

    @Override
    public void setDirection(EDirections pSpriteDirection) {
        // The map's z-order is refreshed before animating, and for a traversing leader the creo's
        // own z-index is then overridden below.
        mTMXMapLoader.mTMXMap.updateZIndex();
        animateSprite(pSpriteDirection);
        if(mLeadingSprite!=null) {
            if (mLeadingSprite.isTraversing()) {
                if (mLeadingSprite.getDirection().equals(EDirections.DOWN)) {
                    // Leader facing down: one above the leader.
                    setZIndex(mLeadingSprite.getZIndex() + 1);
                } else {
                    // Other facings: one below the leader, clamped at 0, so a leader at 0 gives 0
                    // rather than -1.
                    if ((mLeadingSprite.getZIndex() - MONSTER_Z_INDEX) >= 0) {
                        setZIndex(mLeadingSprite.getZIndex() - MONSTER_Z_INDEX);
                    } else {
                        setZIndex(0);
                    }
                }
            }
        }
    }

    public void setCurrentFrame(EDirections pSpriteDirection)
    {
        // Directions other than these four change neither frame nor flip.
        switch (pSpriteDirection) {
            case RIGHT:
                updateFlip(false);
                mAnimatedImage.setCurrentFrame(RIGHT);
                break;
            case DOWN:
                updateFlip(false);
                mAnimatedImage.setCurrentFrame(DOWN);
                break;
            case LEFT:
                updateFlip(true);
                mAnimatedImage.setCurrentFrame(RIGHT);
                break;
            case UP:
                updateFlip(false);
                mAnimatedImage.setCurrentFrame(UP);
                break;
        }
    }

    //Used for changing the Z Index
    @Override
    public TiledMapTileLayer.Cell[] getLocationTiles() {
        // Slot 1 of the parent's tiles is replaced with the leader's tile, its slot 1 while
        // traversing and its slot 0 otherwise; without a leader the parent's tiles come back
        // unchanged.
        TiledMapTileLayer.Cell[] lTrailingCreoTiles = super.getLocationTiles();
        if (mLeadingSprite != null)
        {
            if(mLeadingSprite.isTraversing()){
                lTrailingCreoTiles[1] = mLeadingSprite.getLocationTiles()[1];
            }else{
                lTrailingCreoTiles[1] = mLeadingSprite.getLocationTiles()[0];
            }
        }
        return lTrailingCreoTiles;
    }

    //GETTERS AND SETTERS
    public void setFunction(CreoMapLoader.ECreo_Action pAction) { this.mAction = pAction; }

    public void setCutscene(ECutscene pCutscene) { this.mCutscene = pCutscene; }

    public CreoMapLoader.ECreo_Action getFunction() { return this.mAction; }

    public ECutscene getCutscene() { return this.mCutscene; }

    public void setLeadingSprite(OverWorldSprite pLeader){ mLeadingSprite = pLeader;}

    @Override
    public boolean isChasing() {
        return mIsChase;
    }

    public Creo getCreo() {
        return mCreo;
    }
    public ECreo_ID getCreoID(){ return mCreoID; }

    @Override
    public OverWorldSprite getLeader(){
        return mLeadingSprite;
    }

    @Override
    public void setChasing(boolean pChase) {
        mIsChase = pChase;
    }

    public void stopTrailingCreo() {
        if(mLeadingSprite!=null) {
            // The direction from this sprite toward the cell of the leader's slot-2 tile becomes
            // the creo's final facing.
            EDirections endPathDirection = EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(mLeadingSprite.getLocationTiles()[2]), this);
            stopAnimation(endPathDirection);
            // With a traversing leader the still frame stays when riding, otherwise the walk loop
            // restarts at pTime 0.2; with a leader on foot the normal walk loop plays.
            if(mLeadingSprite.isTraversing()){
                if(!mLeadingSprite.isRiding()){animateSprite(endPathDirection, 0.2f, -1);}
            }else{
                animateSprite(endPathDirection);
            }
        }
        // Runs even without a leader: the position is rounded with RoundTo.RoundToNearest using 32
        // for x and 20 for y.
        setPosition(RoundTo.RoundToNearest(getX(),32f),RoundTo.RoundToNearest(getY(),20f));
    }

    public void traverseCreo() {
        // Terrain type comes from the sprite's slot-2 location tile.
        ELocation_Type lLocation = mTMXMapLoader.getLocationType(getLocationTiles()[2]);
        TextureRegion[] coverTexture = lLocation.getTraversalCover(mContext);
        // A null cover means the terrain has no overlay; otherwise chasing stops and an animated
        // cover is attached.
        if(coverTexture!=null){
            setChasing(false);
            final int traverse = 8;
            final int idle = 3;
            AnimatedImage traversalCover = new AnimatedImage(coverTexture){
                @Override
                public void act(float pSecondsElapsed) {
                    super.act(pSecondsElapsed);
                    // The cover's rate is chosen every frame: 8 while this sprite moves, 3 while
                    // it stands still.
                    if(CreoWorldSprite.this.isMoving()){setAnimationRate(traverse);}else{setAnimationRate(idle);}
                }
            };
            traversalCover.play(idle,-1);
            // Centred horizontally on the sprite, at its bottom edge.
            traversalCover.setPosition(getWidth()/2- traversalCover.getWidth()/2,0);
            addActor(traversalCover);
        }
        // Only these five terrains hide the shadow, set the traversal method and start a 1.5 bob;
        // any other type gets at most the cover.
        switch (lLocation){
            case WATER:
            case WATER_CAVE_WATER:
            case SKY:
            case CANYON:
            case LAVA:
                hideShadow(true);
                setTraversalMethod(lLocation, true);
                registerBob(TRAVERSAL_BOB_DURATION);
                break;
        }
    }

    public void setDisableZUpdater(boolean pDisabled) {
        mDisableZUpdater = pDisabled;
    }
}
