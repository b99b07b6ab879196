/*
 * Represents a character walking a tile map of 32-by-20-pixel cells. It combines an animated body
 * image and a shadow, reads its facing back from the current animation frame, and maps its pixel
 * position to ground-layer cells. A PathHandler moves it and calls the onPath hooks, which refresh
 * map z-order and grass state, snap the sprite to the grid and pass the same events on to an
 * optional trailing sprite. Each act tick runs the queued actions and then repositions the
 * trailing sprite, which either chases toward the leader's cell or sits on the leader while
 * riding, swimming, lava surfing or gliding. Those four traversal flags choose the frame set used
 * by animateSprite, setDirection and stopAnimation. Jump, exclaim, cheer, fade and summon effects
 * are built from scene2d action sequences.
 */
package dratalor.evocreo.sprite.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.TMXGroup;
import dratalor.evocreo.actor.shape.ShadowActor;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.path.PathHandler;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.Handler.GrassHandler;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.RoundTo;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class OverWorldSprite extends TMXGroup {
    public static final String TAG = "OverWorldSprite";
    public static final int TRAILING_MONSTER_Z_INDEX = 8;
    public static final float WORLD_SPRITE_SCALE = 1.0f;
    protected static final float SHADOW_ALPHA = 0.75f;
    /**
     * Y offsets for the body image inside the group: mount lifts it to GLIDE_HEIGHT for SKY and
     * CANYON and to TRAVERSE_HEIGHT for the other traversal types, and the constructor and
     * resetTraversal put it back at NORMAL_HEIGHT.
     */
    public static final int GLIDE_HEIGHT = 7;
    public static final int TRAVERSE_HEIGHT = 8;
    public static final int NORMAL_HEIGHT = 1;
    private OrthographicCamera mCamera;
    /**
     * Spawn point stored by setSpawn; the values are whole pixels because setSpawn takes ints.
     */
    private float[] mSpawn = {0f, 0f};
    /** position at the last draw, used to detect movement */
    private Vector2 mLastPosition;
    protected EDirections mTravelDirection;
    /**
     * Scratch vector reused by isVisibleOnScreen so the visibility check creates no new object per
     * call.
     */
    private Vector2 origin = new Vector2(0, 0);
    private IUpdateHandler mNPCEncounterUpdater;
    private PathModifier.PathArray mPath;
    /**
     * The cell reported in slot 1 of getLocationTiles. getLocationTiles seeds it with the current
     * cell when it is null; otherwise it changes only through setNextTile, clearAStarPath and
     * cancelAStarPath.
     */
    private TiledMapTileLayer.Cell mNextTile;
    private TrailingWorldSprite mTrailingSprite;
    protected GrassHandler mGrassHandler;
    private PathHandler mPathHandler;
    protected AnimatedImage mAnimatedImage;
    private boolean mIsRiding;
    private boolean mIsGliding;
    private boolean mIsSwiming;
    private boolean mIsLavaSurfing;
    private boolean mIsMoving;
    private boolean bCanEncounter;
    private boolean mClip;
    private Image mExclaimSprite;
    /**
     * One array is shared by every getLocationTiles call: slot 0 is the current cell, slot 1 the
     * next cell, slot 2 the cell under the sprite's midpoint. A caller that keeps the array sees
     * its contents change on the next call, so read the slot you need right away.
     */
    private TiledMapTileLayer.Cell[] mOverworldTiles = {null, null, null};
    public ShadowActor mShadow;
    private boolean mLockedOn;


    /**
     * The group is sized to one cell (32 by 20), and setSpawn moves it to the spawn point, so its
     * x and y are the lower-left corner of a cell when it sits on the grid.
     */
    public OverWorldSprite(float pX, float pY, TextureRegion[] pTextureRegion, EvoCreoMain pMain) {
        super(pMain);
        mLastPosition = new Vector2(pX, pY);
        this.setSize(32.0f, 20.0f);
        // Initialize sprite variable
        mTravelDirection = EDirections.NONE;
        bCanEncounter = true;
        setSpawn((int) pX, (int) pY);
        mAnimatedImage = new AnimatedImage(pTextureRegion);
        // Centers the body horizontally in the 32-pixel cell. For example, a 24-pixel-wide image
        // gets x = 16 - 12 = 4.
        int normalX = (int) ((32.0f / 2.0f) - (mAnimatedImage.getWidth() / 2.0f));
        int normalY = NORMAL_HEIGHT;//normal
        mAnimatedImage.setPosition(normalX, normalY);
        mExclaimSprite = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("World Exclamation"));
        // The exclamation starts hidden at scale 0, so the first scale-up in exclaim grows it from
        // nothing. It is not a child of this group; exclaim attaches it to the map's top layer.
        mExclaimSprite.setVisible(false);
        mExclaimSprite.setScale(0.0f);

        // The shadow is half the group's width and a fifth of its height, 16 by 4 for a 32-by-20
        // group. If it reports that size, the next call centers it at x 8 and y (int) 1.2 = 1.
        mShadow = new ShadowActor(0, 0,
                getWidth() * 0.5f,
                getHeight() * 0.2f,
                pMain);
        mShadow.setPosition(
                (int) (getWidth() / 2.0f - mShadow.getWidth() / 2.0f),
                (int) (mShadow.getHeight() * 0.30f)
        );
        mShadow.setColor(GameConstants.COLOR_BLACK_SHADOW);
        // The shadow is added before the body because scene2d draws children in insertion order,
        // so the shadow is painted underneath.
        addActor(mShadow);
        addActor(mAnimatedImage);
    }

    /**
     * Detaches the children and handlers, deletes the trailing sprite, then nulls every reference,
     * including mContext and mTMXMapLoader. Almost every other method dereferences those, so this
     * must be the last call made on the sprite.
     */
    @Override
    public void delete() {
        super.delete();
        this.clear();
        this.clearUpdates();
        if (mAnimatedImage != null) {
            mAnimatedImage.clear();
            mAnimatedImage.remove();
        }
        if (mExclaimSprite != null) {
            mExclaimSprite.clear();
            mExclaimSprite.remove();
        }
        if (mTrailingSprite != null) {
            mTrailingSprite.clear();
            mTrailingSprite.remove();
            mTrailingSprite.delete();
        }
        if (mShadow != null) {
            mShadow.remove();
            mShadow.clear();
        }
        if (mPathHandler != null) {
            mPathHandler.delete();
        }
        if (mGrassHandler != null) {
            mGrassHandler.delete();
        }
        mLastPosition = null;
        mExclaimSprite = null;
        mAnimatedImage = null;
        mContext = null;
        mTravelDirection = null;
        mNPCEncounterUpdater = null;
        mPath = null;
        mNextTile = null;
        mTrailingSprite = null;
        mGrassHandler = null;
        mPathHandler = null;
        mTMXMapLoader = null;
    }

    /**
     * Reaches the parent's addAction from inside the posted Runnable. Calling addAction there
     * would post again instead of queuing the action.
     */
    private void intAddAction(final Action action) {
        super.addAction(action);
    }

    /**
     * Queues the action on the application thread, so it only appears in getActions after the
     * posted runnable has run, which happens before the next frame's render.
     */
    @Override
    public void addAction(final Action action) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                intAddAction(action);
            }
        });
    }

    /**
     * Moves the trailing sprite after this group's own actions have moved it, so the follower
     * always uses this tick's leader position.
     */
    @Override
    public void act(float delta) {
        try {
            super.act(delta);
            updateTrailingPosition();
        } catch (Exception e) {
            e.printStackTrace();
            // If an action throws, the failure is reported with the current map index. Every
            // queued action is then bound back to this actor with setActor and the tick is retried
            // once. A second failure is only reported, and the tick's movement is lost.
            String msg = "Map: "+mContext.mSceneManager.mWorldScene.getTMXScene().getTMXMapLoader().getMapIndex() + " Maybe consider clearing all actions off the actor?";
            mContext.mFacade.sendExceptionMessage(TAG, msg, e);
            Array<Action> actions = this.getActions();
            for (int i = 0; i < actions.size; i++) {
                actions.get(i).setActor(this);
            }
            try {
                super.act(delta);
            } catch (Exception e2) {
                e2.printStackTrace();
                msg = "Fix failed!";
                mContext.mFacade.sendExceptionMessage(TAG, msg, e2);
            }
        }
    }

    /**
     * While traversing with a trailing sprite, the same delta is applied to the follower so the
     * pair moves as one. The follower is turned to the path's next direction and, if idle, started
     * on a looping animation.
     */
    @Override
    public void moveBy(float x, float y) {
        if (hasTrailingCreo() && mContext.mSceneManager.mWorldScene.getGroundLayer() != null
                && isTraversing()) {
            if (!getTrailingSprite().getDirection().equals(getTraverseDirection())) {
                getTrailingSprite().stopAnimation(getTraverseDirection());
            }
            if (!getTrailingSprite().isAnimationRunning()) {
                // Riding passes a shorter duration (0.15) to the follower's animateSprite than the
                // other traversal types do (0.65), with a loop count of -1.
                if (mIsRiding) {
                    getTrailingSprite().animateSprite(getTraverseDirection(), 0.15f, -1);
                } else {
                    getTrailingSprite().animateSprite(getTraverseDirection(), 0.65f, -1);
                }
            }
            getTrailingSprite().moveBy(x, y);
        }
        super.moveBy(x, y);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Movement is judged per draw by comparing with the position at the previous draw.
        // isMoving is therefore true only when the position changed since the last frame, not for
        // the whole length of a path.
        if (mLastPosition.x == getX() && mLastPosition.y == getY()) {
            mIsMoving = false;
        } else {
            mIsMoving = true;
            mLastPosition.x = getX();
            mLastPosition.y = getY();
        }
        if (mClip) {
            // Clips to this group's rectangle at the body image's height. clipEnd is only called
            // when clipBegin reported that it pushed a scissor, so an empty area leaves the stack
            // balanced.
            boolean clipEnd = clipBegin(getX(), getY(), getWidth(), mAnimatedImage.getHeight());
            super.draw(batch, parentAlpha);
            if (clipEnd) {
                clipEnd();
            }
        } else {
            super.draw(batch, parentAlpha);
        }
    }

    /**
     * Repositions the follower: while chasing on foot it slides toward the leader's cell, and
     * while traversing it sits exactly on the leader.
     */
    private void updateTrailingPosition() {
        if (hasTrailingCreo()) {
            float pX = getX();
            float pY = getY();
            if (mContext.mSceneManager.mWorldScene.getGroundLayer() != null &&
                    mTrailingSprite.isChasing() &&
                    !isTraversing()) {
                TiledMapTileLayer.Cell monTile = mTrailingSprite.getLocationTiles()[0];
                TiledMapTileLayer.Cell leaderTile = getLocationTiles()[0];
                TMXMapLoader loader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                Vector2 leaderLocation = loader.mCellLocation.get(leaderTile);
                // Returns without moving the follower when the leader's cell has no recorded grid
                // location.
                if (leaderLocation == null) {
                    return;
                }
                Vector2 monLocation = loader.mCellLocation.get(monTile) == null ? new Vector2(leaderLocation) :
                        loader.mCellLocation.get(monTile);
                float displacement;
                // Distance from the leader's pixel position to the corner of the cell it is
                // currently leaving, which is how far the leader has stepped this move. For
                // example, a leader on cell (5,3) at pixel (170,60) has a displacement of 170 -
                // 160 = 10.
                displacement = (float) Math.sqrt((float) (Math.pow(pX - leaderLocation.x * 32.0f, 2) +
                        Math.pow(pY - leaderLocation.y * 20.0f, 2)));
                // The follower only moves while it is on a different cell from the leader; once
                // both report the same cell it stays put.
                if (!getLocationTiles()[0].equals(monTile)) {
                    EDirections trailingCreoTravelDirection = EDirections.getDirectionToNextTile(monLocation, leaderLocation);
                    if (!mTrailingSprite.getDirection().equals(trailingCreoTravelDirection)) {
                        mTrailingSprite.stopAnimation(trailingCreoTravelDirection);
                    }
                    float scaleFactor = 1.0f;
                    // The displacement is measured along the leader's axis. When the follower
                    // moves on the other axis it is rescaled by the cell aspect: 1.6 x 20 = 32 and
                    // 0.625 x 32 = 20. A 10-pixel vertical step therefore becomes 16 pixels of
                    // horizontal follow.
                    if ((getDirection().equals(EDirections.UP) || getDirection().equals(EDirections.DOWN)) &&
                            (mTrailingSprite.getDirection().equals(EDirections.LEFT) || mTrailingSprite.getDirection().equals(EDirections.RIGHT))) {
                        scaleFactor = 1.6f;
                    } else if ((getDirection().equals(EDirections.LEFT) || getDirection().equals(EDirections.RIGHT)) &&
                            (mTrailingSprite.getDirection().equals(EDirections.UP) || mTrailingSprite.getDirection().equals(EDirections.DOWN))) {
                        scaleFactor = 0.625f;
                    }
                    // Each case offsets the follower from its own cell corner toward the leader
                    // and clamps it so it never passes the leader's cell corner. For example,
                    // moving RIGHT from cell (4,3) with displacement 10 gives x = 128 + 10 = 138,
                    // which is below 160, so the follower is placed at 138.
                    switch (trailingCreoTravelDirection) {
                        case UP:
                            float displacementY = monLocation.y * 20.0f + scaleFactor * (displacement);
                            mTrailingSprite.setY(displacementY < leaderLocation.y * 20.0f ?
                                    displacementY : leaderLocation.y * 20.0f);
                            break;
                        case DOWN:
                            displacementY = monLocation.y * 20.0f + scaleFactor * (-displacement);
                            mTrailingSprite.setY(displacementY > leaderLocation.y * 20.0f ?
                                    displacementY : leaderLocation.y * 20.0f);
                            break;
                        case LEFT:
                            float displacementX = monLocation.x * 32.0f + scaleFactor * (-displacement);
                            mTrailingSprite.setX(displacementX > leaderLocation.x * 32.0f ?
                                    displacementX : leaderLocation.x * 32.0f);
                            break;
                        case RIGHT:
                            displacementX = monLocation.x * 32.0f + scaleFactor * (displacement);
                            mTrailingSprite.setX(displacementX < leaderLocation.x * 32.0f ?
                                    displacementX : leaderLocation.x * 32.0f);
                            break;
                    }
                }
            } else if (mContext.mSceneManager.mWorldScene.getGroundLayer() != null &&
                    isTraversing()) {
                // While traversing, the follower is faced along the path's next step, given the
                // same looping animation as in moveBy if idle, and pinned to the leader's pixel
                // position.
                if (!mTrailingSprite.getDirection().equals(getTraverseDirection())) {
                    mTrailingSprite.stopAnimation(getTraverseDirection());
                }
                if (!mTrailingSprite.isAnimationRunning()) {
                    if (mIsRiding) {
                        mTrailingSprite.animateSprite(getTraverseDirection(), 0.15f, -1);
                    } else {
                        mTrailingSprite.animateSprite(getTraverseDirection(), 0.65f, -1);
                    }
                }
                mTrailingSprite.setPosition(pX, pY);
            }
        }
    }

    @Override
    public void clearActions() {
        super.clearActions();
    }

    /**
     * Empty hook, called when a path begins; subclasses can override it.
     */
    public void onPathStarted(EvoCreoMain pMain) {
    }

    /**
     * Before each waypoint the map z-order is refreshed and grass handling is told a step began;
     * the event is then forwarded to the follower.
     */
    public void onPathWaypointStarted(EvoCreoMain pMain, int pWaypointIndex) {
        mTMXMapLoader.mTMXMap.updateZIndex();
        if (mGrassHandler != null) {
            mGrassHandler.grassControlPathStart();
        }
        if (hasTrailingCreo()) {
            getTrailingSprite().onPathWaypointStarted(pMain, pWaypointIndex);
        }
    }

    public void onPathWaypointFinished(EvoCreoMain pMain, int pWaypointIndex) {
        mTMXMapLoader.mTMXMap.updateZIndex();
        if (mGrassHandler != null) {
            mGrassHandler.grassControlPathFinish();
        }
        if (hasTrailingCreo()) {
            getTrailingSprite().onPathWaypointFinished(pMain, pWaypointIndex);
        }
        // Snapping at each waypoint end puts the position back on exact multiples of 32 and 20.
        // isCentered() and the exact-alignment branches of getLocationTiles depend on those.
        snapToTile();
    }

    public void onPathFinished(EvoCreoMain pMain) {
        if (mGrassHandler != null) {
            mGrassHandler.grassControlPathStopped();
        }
        if (hasTrailingCreo()) {
            getTrailingSprite().onPathFinished(pMain);
        }
    }

    /**
     * The current cell is the one the sprite is leaving until it fully arrives, whatever the
     * facing. For UP and RIGHT, truncation already gives that lower-index cell. For DOWN and LEFT
     * a cell is added first: moving down from row 3 at y 55, (55 + 20) / 20 = 3.75 gives row 3.
     * Without a ground layer, slots 0 and 2 are null and slot 1 keeps mNextTile.
     */
    @Override
    public TiledMapTileLayer.Cell[] getLocationTiles() {
        TiledMapTileLayer.Cell currentTile = null;
        TiledMapTileLayer.Cell centerTile = null;
        TiledMapTileLayer groundLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();
        if (groundLayer != null) {
            switch (getDirection()) {
                case UP:
                    currentTile = groundLayer.getCell((int) (getX() / 32.0f), (int) (getY() / 20.0f));
                    break;
                case DOWN:
                    // When the sprite is exactly aligned, 0.1 less than a full cell is added so
                    // truncation stays on the cell it is on. At y 40, (40 + 19.9) / 20 = 2.995
                    // gives row 2, where a full 20 would give row 3.
                    if (getY() % 20.0f == 0) {
                        currentTile = groundLayer.getCell((int) (getX() / 32.0f), (int) ((getY() + 20.0f - 0.1f) / 20.0f));
                    } else {
                        currentTile = groundLayer.getCell((int) (getX() / 32.0f), (int) ((getY() + 20.0f) / 20.0f));
                    }
                    break;
                case LEFT:
                    if (getX() % 32.0f == 0) {
                        currentTile = groundLayer.getCell((int) ((getX() + 32.0f - 0.1f) / 32.0f), (int) (getY() / 20.0f));
                    } else {
                        currentTile = groundLayer.getCell((int) ((getX() + 32.0f) / 32.0f), (int) (getY() / 20.0f));
                    }
                    break;
                case RIGHT:
                    currentTile = groundLayer.getCell((int) (getX() / 32.0f), (int) (getY() / 20.0f));
                    break;
                default:
                    currentTile = groundLayer.getCell((int) (getX() / 32.0f), (int) (getY() / 20.0f));
                    break;
            }
            if (mNextTile == null) {
                mNextTile = currentTile;
            }
            // Slot 2 is the cell under the sprite's midpoint (+16, +10). It falls back to the
            // current cell when that lookup is null.
            centerTile = groundLayer.getCell((int) ((getX() + 16.0f) / 32.0f), (int) ((getY() + 10.0f) / 20.0f));
            if (centerTile == null) {
                centerTile = currentTile;
            }
        }
        mOverworldTiles[0] = currentTile;
        mOverworldTiles[1] = mNextTile;
        mOverworldTiles[2] = centerTile;
        return mOverworldTiles;
    }

    /**
     * Facing is read from the frame index, not stored. Each facing has three three-frame groups:
     * walking (down 0-2, up 3-5, side 6-8), jumping (down 9-11, up 12-14, side 15-17) and
     * traversal (side 18-20, down 21-23, up 24-26). A side frame counts as LEFT only when the
     * body's x scale is exactly -1. Any other index gives NONE.
     */
    public EDirections getDirection() {
        if (( getCurrentFrameIndex() >= 6 && getCurrentFrameIndex() <= 8)
                || (getCurrentFrameIndex() >= 15 && getCurrentFrameIndex() <= 17)
                || (getCurrentFrameIndex() >= 18 && getCurrentFrameIndex() <= 20)) {
            if (mAnimatedImage.getScaleX() != -1) {
                return EDirections.RIGHT;
            } else {
                return EDirections.LEFT;
            }
        } else if ((getCurrentFrameIndex() >= 3 && getCurrentFrameIndex() <= 5)
                || (getCurrentFrameIndex() >= 12 && getCurrentFrameIndex() <= 14)
                || (getCurrentFrameIndex() >= 24 && getCurrentFrameIndex() <= 26)) {
            return EDirections.UP;
        } else if ((getCurrentFrameIndex() >= 0 && getCurrentFrameIndex() <= 2)
                || (getCurrentFrameIndex() >= 9 && getCurrentFrameIndex() <= 11)
                || (getCurrentFrameIndex() >= 21 && getCurrentFrameIndex() <= 23)) {
            return EDirections.DOWN;
        } else {
            return EDirections.NONE;
        }
    }

    public GrassHandler getGrassHandler() {
        return mGrassHandler;
    }

    public PathHandler getPathHandler() {
        return mPathHandler;
    }

    public int getCurrentFrameIndex() {
        return mAnimatedImage.getSelectedFrameIndex();
    }

    public float getSpawnX() {
        return mSpawn[0];
    }

    public float getSpawnY() {
        return mSpawn[1];
    }

    public AnimatedImage getAnimatedImage() {
        return mAnimatedImage;
    }

    /**
     * Direction from the current cell to the next step of mPath, as computed by EDirections from
     * the stored path.
     */
    public EDirections getTraverseDirection() {
        return EDirections.getDirectionToNextStep(mContext, mPath, getLocationTiles()[0]);
    }

    public PathModifier.PathArray getPath() {
        return mPath;
    }

    public TrailingWorldSprite getTrailingSprite() {
        return mTrailingSprite;
    }

    public boolean isTraversing(){
        return mIsRiding || mIsGliding || mIsLavaSurfing || mIsSwiming;
    }

    /**
     * Same as isTraversing except that riding does not count.
     */
    public boolean isSpecialTraversing(){
        return mIsGliding || mIsLavaSurfing || mIsSwiming;
    }

    public boolean isRiding() {
        return mIsRiding;
    }

    public boolean isSwiming() {
        return mIsSwiming;
    }

    public boolean isLavaSurfing() {
        return mIsLavaSurfing;
    }

    public boolean isGliding() {
        return mIsGliding;
    }

    /**
     * Sets only the flag for the given location type and leaves the others as they are; unlike
     * setIsRiding, it clears nothing. Location types not listed change no flag.
     */
    public void setTraversalMethod(ELocation_Type pLocation, boolean pIsTraversing){
        switch (pLocation) {
            case OCEAN:
            case LAKE:
            case WATER:
            case WATER_CAVE_WATER:
                setIsSwimming(pIsTraversing);
                break;
            case LAVA:
                setIsLavaSurfing(pIsTraversing);
                break;
            case CANYON:
            case SKY:
                setIsGliding(pIsTraversing);
                break;
        }
    }

    public void setSpawn(int pX, int pY) {
        mSpawn[0] = pX;
        mSpawn[1] = pY;
        setPosition(pX, pY);
    }

    /**
     * Setting riding clears the three other traversal flags, so riding never combines with
     * swimming, lava surfing or gliding.
     */
    public void setIsRiding(boolean pRiding) {
        mIsRiding = pRiding;
        mIsGliding = false;
        mIsLavaSurfing = false;
        mIsSwiming = false;
    }

    public void setIsSwimming(boolean pIsSwiming) {
        mIsSwiming = pIsSwiming;
    }

    public void setIsLavaSurfing(boolean pIsLavaSurfing) {
        mIsLavaSurfing = pIsLavaSurfing;
    }

    public void setIsGliding(boolean pIsGliding) {
        mIsGliding = pIsGliding;
    }

    public void setPath(PathModifier.PathArray pPath) {
        mPath = pPath;
    }

    /**
     * Holds the standing frame for the facing: 25, 22 or 19 while traversing, otherwise 4, 1 or 7.
     * LEFT and RIGHT share the side frame and differ only in the horizontal flip. NONE selects
     * frame 1, the down idle frame. Unlike stopAnimation(EDirections), the follower and the map
     * z-order are left alone.
     */
    public void setDirection(EDirections pDirection) {
        boolean traversing = isTraversing();
        switch (pDirection) {
            case UP:
                if (traversing) {
                    stopAnimation(25);
                } else {
                    stopAnimation(4);//up
                }
                updateFlip(false);
                break;
            case DOWN:
                if (traversing) {
                    stopAnimation(22);
                } else {
                    stopAnimation(1);//down
                }
                updateFlip(false);
                break;
            case LEFT:
                if (traversing) {
                    stopAnimation(19);
                } else {
                    stopAnimation(7);//side
                }
                updateFlip(true);
                break;
            case RIGHT:
                if (traversing) {
                    stopAnimation(19);
                } else {
                    stopAnimation(7);//side
                }
                updateFlip(false);
                break;
            default:
                setCurrentFrame(1);
                updateFlip(false);
                break;
        }
    }

    public void setIsFreeForEncounter(boolean pCanEncounter) {
        bCanEncounter = pCanEncounter;
    }

    public void setTrailingCreo(TrailingWorldSprite pTrailingSprite) {
        mTrailingSprite = pTrailingSprite;
    }

    public void setGrassHandler(TMXMapLoader pTMXmapLoader) {
        // The new handler is spawned immediately, so the grass state matches the cell the sprite
        // is on when the handler is set.
        mGrassHandler = new GrassHandler(this, pTMXmapLoader, mContext);
        mGrassHandler.grassControlSpawn();
    }

    public void setPathHandler(TMXMapLoader pTMXmapLoader) {
        mPathHandler = new PathHandler(mContext, this, pTMXmapLoader);
    }

    public void setNextTile(TiledMapTileLayer.Cell pTiledMapTile) {
        mNextTile = pTiledMapTile;
    }

    public void setCurrentFrame(int pCurrentTileIndex) {
        mAnimatedImage.setCurrentFrame(pCurrentTileIndex);
    }

    public void setClipping(boolean pClip) {
        mClip = pClip;
    }

    public void setLockedOn(boolean pLockedOn){
        mLockedOn = pLockedOn;
    }

    public boolean isLockedOn(){
        return mLockedOn;
    }

    public boolean isMoving() {
        return mIsMoving;
    }

    /**
     * True only on exact multiples of the cell size. For example, (64, 40) is centered, and (64.5,
     * 40) is not.
     */
    public boolean isCentered() {
        if (getX() % 32.0f == 0 && getY() % 20.0f == 0) {
            return true;
        } else
            return false;
    }

    /**
     * True when both coordinates lie within pBuffer pixels of the cell's corner. With buffer 2 and
     * cell (3,2), x must be in 94 to 98 and y in 38 to 42. The cell must have a recorded location,
     * since the lookup result is dereferenced.
     */
    public boolean isCentered(float pBuffer, TiledMapTileLayer.Cell pTiledMapTile) {
        Vector2 location = mTMXMapLoader.mCellLocation.get(pTiledMapTile);
        if (getX() <= location.x * 32.0f + pBuffer && getX() >= location.x * 32.0f - pBuffer &&
                getY() <= location.y * 20.0f + pBuffer && getY() >= location.y * 20.0f - pBuffer) {
            return true;
        } else
            return false;
    }

    public boolean isFreeForEncounter() {
        return bCanEncounter;
    }

    public boolean hasTrailingCreo() {
        return getTrailingSprite() != null;
    }

    public boolean hasPath() {
        return mPath != null;
    }

    public boolean isAnimationRunning() {
        return mAnimatedImage.isPlaying();
    }

    public boolean getIsPlayer() {
        return false;
    }

    /**
     * Converts this group's origin to stage coordinates and shifts it by the camera's bottom-left
     * corner. It then tests that point against a 240-by-160 box. With the camera at (200,150) and
     * a 240-by-160 viewport, an origin at (100,100) maps to (20,30) and counts as visible. Only
     * the origin corner is tested, so a sprite partly on screen with its corner left of or below
     * the view counts as off screen.
     */
    public boolean isVisibleOnScreen(){
        origin.set(0,0);
        localToStageCoordinates(origin);
        float localPosX = origin.x - EvoCreoMain.mWorldCamera.position.x + EvoCreoMain.mWorldCamera.viewportWidth * 0.5f;
        float localPosY = origin.y - EvoCreoMain.mWorldCamera.position.y + EvoCreoMain.mWorldCamera.viewportHeight * 0.5f;
        if (localPosY < 160.0f && localPosY >= 0 &&
                localPosX < 240.0f && localPosX >= 0){
            return true;
        }
        return false;
    }

    /**
     * Flipping sets the x scale to exactly -1 or 1. getDirection tells LEFT from RIGHT by testing
     * for exactly -1.
     */
    public void updateFlip(boolean pLeft) {
        if (pLeft) {
            mAnimatedImage.setScaleX(-1);
        } else {
            mAnimatedImage.setScaleX(1);
        }
    }

    /**
     * Disposes of any current follower, then builds a CreoWorldSprite tied to this leader with its
     * own grass and path handlers. The new follower is set to chase and hidden; each attach method
     * decides its placement and visibility.
     */
    private void prepareTrailingCreo(Creo pTrailingCreo, TMXMapLoader pTMXmapLoader){
        TrailingWorldSprite lastMon = getTrailingSprite();
        if (lastMon != null) {
            lastMon.delete();
            if (lastMon.hasParent()){
                lastMon.remove();
            }
            lastMon.clear();
        }
        CreoWorldSprite creoSprite = new CreoWorldSprite(pTrailingCreo, this, mContext);
        setTrailingCreo(creoSprite);
        creoSprite.setGrassHandler(pTMXmapLoader);
        creoSprite.setPathHandler(pTMXmapLoader);
        creoSprite.setChasing(true);
        creoSprite.setVisible(false);
    }

    public void attachTrailingCreo(Creo pTrailingCreo, TMXMapLoader pTMXmapLoader){
        prepareTrailingCreo(pTrailingCreo, pTMXmapLoader);
        // Places the follower on a free cell next to the leader's center cell, or on the center
        // cell itself when none is free. Its next cell is set to the chosen cell, which may be
        // null, and it is faced along the direction between the leader's current cell and the
        // follower.
        TiledMapTileLayer.Cell lChosenTile = TileLocationUtil.getAvailableAdjacentTile(getLocationTiles()[2], pTMXmapLoader, mContext);
        Vector2 tileLocation = pTMXmapLoader.mCellLocation.get(lChosenTile != null ? lChosenTile : getLocationTiles()[2]);
        getTrailingSprite().setPosition(tileLocation.x * 32.0f,
                tileLocation.y * 20.0f);
        getTrailingSprite().setNextTile(lChosenTile);
        getTrailingSprite().setDirection(EDirections.getDirectionToNextTile(pTMXmapLoader.mCellLocation.get(getLocationTiles()[0]),
                getTrailingSprite()));
        // Added to the map group only when it has no parent, so a follower is never added twice.
        if (!getTrailingSprite().hasParent()) {
            pTMXmapLoader.mTMXMap.addActor(getTrailingSprite());
        }
        getTrailingSprite().getGrassHandler().grassControlSpawn();
        getTrailingSprite().setLeader(this);
    }

    public void attachTrailingCreoMapSwitch(Creo pTrailingCreo,
                                            EDirections pSpriteDirection,
                                            boolean pFadeIn,
                                            TMXMapLoader pTMXmapLoader) {
        // Used when changing maps: the follower starts on the leader's exact pixel, optionally
        // fades in over 0.35 s, takes the given facing and is made visible. The overload below
        // defaults to fading in.
        prepareTrailingCreo(pTrailingCreo, pTMXmapLoader);
        if (!getTrailingSprite().hasParent()) {
            pTMXmapLoader.mTMXMap.addActor(getTrailingSprite());
        }
        getTrailingSprite().setPosition(getX(), getY());
        getTrailingSprite().getGrassHandler().grassControlSpawn();
        if(pFadeIn) {
            getTrailingSprite().fadeIn(0.35f);
        }
        getTrailingSprite().setDirection(pSpriteDirection);
        getTrailingSprite().setVisible(true);
        getTrailingSprite().setLeader(this);
    }

    public void attachTrailingCreoMapSwitch(Creo pTrailingCreo,
                                            EDirections pSpriteDirection,
                                            TMXMapLoader pTMXmapLoader) {
        attachTrailingCreoMapSwitch(pTrailingCreo, pSpriteDirection, true, pTMXmapLoader);
    }

    /**
     * Puts the mount on the leader's pixel and fades it in. Unlike the other attach methods it
     * sets neither facing nor leader.
     */
    public void attachRideCreo(Creo pTrailingCreo, TMXMapLoader pTMXmapLoader){
        prepareTrailingCreo(pTrailingCreo, pTMXmapLoader);
        if (!getTrailingSprite().hasParent()) {
            pTMXmapLoader.mTMXMap.addActor(getTrailingSprite());
        }
        getTrailingSprite().setPosition(getX(), getY());
        getTrailingSprite().fadeIn(0.35f);
        getTrailingSprite().setVisible(true);
    }

    public void mount(){
        mount(1.2f);
    }

    /**
     * The location type under the leader's center cell decides everything. If that type supplies a
     * cover texture, the follower stops chasing and gets the cover as a child, centered on it and
     * started with play(3, -1).
     */
    public void mount(float pBobDuration){
        ELocation_Type location = mTMXMapLoader.getLocationType(getLocationTiles()[2]);
        TextureRegion[] coverTexture = location.getTraversalCover(mContext);
        int traverse = TRAVERSE_HEIGHT;
        int idle = 3;
        if (coverTexture != null) {
            getTrailingSprite().setChasing(false);
            AnimatedImage traversalCover = new AnimatedImage(coverTexture);
            traversalCover.play(idle, -1);
            traversalCover.setPosition(getTrailingSprite().getWidth()/2f - traversalCover.getWidth()/2f,  0);
            getTrailingSprite().addActor(traversalCover);
        }
        // Only these five types start a traversal. OCEAN and LAKE are mapped to swimming by
        // setTraversalMethod, but they are not cases here, so mount changes nothing else for them.
        // Any other type also changes nothing beyond the cover.
        switch (location) {
            case WATER:
            case WATER_CAVE_WATER:
            case LAVA:
            case CANYON:
            case SKY:
                this.hideShadow(true);
                getTrailingSprite().hideShadow(true);
                // The flag must be set before the setDirection calls below, because setDirection
                // checks isTraversing to switch to traversal frames. The facing read from the
                // current walking frame is reapplied as the matching traversal idle frame (25, 22
                // or 19).
                setTraversalMethod(location, true);
                getAnimatedImage().setPosition(0, traverse);
                if (location.equals(ELocation_Type.SKY) || location.equals(ELocation_Type.CANYON)) {
                    getAnimatedImage().setPosition(0, GLIDE_HEIGHT);
                }
                getTrailingSprite().setPosition(getX(),getY());
                getTrailingSprite().setDirection(getDirection());
                setDirection(getDirection());
                getTrailingSprite().registerBob(pBobDuration);
                break;
        }
    }

    public void resetNPCEncounterUpdater(){
        mNPCEncounterUpdater.reset();
    }

    public void stopAnimation(EDirections pDirection){
        stopAnimation(pDirection, true);
    }

    /**
     * Chooses frames like setDirection, except that NONE only pauses playback and keeps the
     * current frame.
     */
    public void stopAnimation(EDirections pDirection, boolean pTrailingCreo) {
        boolean traversing = isTraversing();
        switch (pDirection) {
            case UP:
                if (traversing) {
                    stopAnimation(25);
                } else {
                    stopAnimation(4);//up
                }
                updateFlip(false);
                break;
            case DOWN:
                if (traversing) {
                    stopAnimation(22);
                } else {
                    stopAnimation(1);//down
                }
                updateFlip(false);
                break;
            case LEFT:
                if (traversing) {
                    stopAnimation(19);
                } else {
                    stopAnimation(7);//side
                }
                updateFlip(true);
                break;
            case RIGHT:
                if (traversing) {
                    stopAnimation(19);
                } else {
                    stopAnimation(7);//side
                }
                updateFlip(false);
                break;
            default:
                stopAnimation();
                updateFlip(false);
                break;
        }
        // With pTrailingCreo set, a follower that is not chasing (the mounted one) is updated too.
        // While riding it is only stopped facing pDirection. Under other traversal it is stopped
        // and restarted on a looping animation, so it keeps animating while the leader stands.
        if (pTrailingCreo && mTrailingSprite != null && !mTrailingSprite.isChasing()) {
            if (isRiding()) {
                mTrailingSprite.stopAnimation(pDirection);
            } else if (traversing){
                mTrailingSprite.stopAnimation(pDirection);
                mTrailingSprite.animateSprite(pDirection, 0.65f, -1);
            }
        }
        mTMXMapLoader.mTMXMap.updateZIndex();
    }

    public void stopAnimation() {
        mAnimatedImage.pause();
    }

    /**
     * Stops playback and shows the given frame. The no-argument overload above only pauses,
     * keeping whatever frame is showing.
     */
    public void stopAnimation(int pTileIndex) {
        mAnimatedImage.stop();
        mAnimatedImage.setCurrentFrame(pTileIndex);
    }

    /**
     * Per-frame duration is 4 / pDuration, or 2 / pDuration if the facing before this call is UP
     * or DOWN. For example, pDuration 0.5 gives 8 per frame sideways and 4 vertically. The facing
     * tested is the old one, since the new facing is only applied below.
     */
    public void animateSprite(EDirections pDirection, float pDuration, int pLoop) {
        float animDurFrame = 4.0f / pDuration;
        if (getDirection().equals(EDirections.UP) || getDirection().equals(EDirections.DOWN)) {
            animDurFrame = 2.0f / pDuration;
        }
        float[] animDur = {animDurFrame, animDurFrame, animDurFrame, animDurFrame};
        int loop = pLoop;
        if (isTraversing()) {
            int idle = 1;
            int walk = 0;
            // ridingFactor is -1, so riding alternates each traversal idle frame with the frame
            // before it. That gives up {25,24,25,24}, down {22,21,22,21} and side {19,18,19,18},
            // which stay inside the ranges getDirection maps back to the same facing. Swimming,
            // lava surfing and gliding simply hold the idle frame.
            int ridingFactor = walk - idle;
            setDirection(pDirection);
            switch (pDirection) {
                case UP:
                    updateFlip(false);
                    int[] UpAnimTiles = {25, 25 + ridingFactor, 25, 25 + ridingFactor};
                    if (isRiding()) {
                        play(animDur, UpAnimTiles, loop);
                    } else {
                        mAnimatedImage.setCurrentFrame(25);
                    }
                    break;
                case DOWN:
                    updateFlip(false);
                    int[] DownAnimTiles = {22, 22 + ridingFactor, 22, 22 + ridingFactor};
                    if (isRiding()) {
                        play(animDur, DownAnimTiles, loop);
                    } else {
                        mAnimatedImage.setCurrentFrame(22);
                    }
                    break;
                case LEFT:
                    updateFlip(true);
                    int[] LeftAnimTiles = {19, 19 + ridingFactor, 19, 19 + ridingFactor};
                    if (isRiding()) {
                        play(animDur, LeftAnimTiles, loop);
                    } else {
                        mAnimatedImage.setCurrentFrame(19);
                    }
                    break;
                case RIGHT:
                    updateFlip(false);
                    int[] RightAnimTiles = {19, 19 + ridingFactor, 19, 19 + ridingFactor};
                    if (isRiding()) {
                        play(animDur, RightAnimTiles, loop);
                    } else {
                        mAnimatedImage.setCurrentFrame(19);
                    }
                    break;
            }
        } else {
            // Walking alternates idle and two step frames, such as down {1,0,1,2}. NONE matches no
            // case and leaves the animation untouched.
            switch (pDirection) {
                case UP:
                    updateFlip(false);
                    int[] UpAnimTiles = {4, 3, 4, 5};
                    play(animDur, UpAnimTiles, loop);
                    break;
                case DOWN:
                    updateFlip(false);
                    int[] DownAnimTiles = {1, 0, 1, 2};
                    play(animDur, DownAnimTiles, loop);
                    break;
                case LEFT:
                    updateFlip(true);
                    int[] LeftAnimTiles = {7, 6, 7, 8};
                    play(animDur, LeftAnimTiles, loop);
                    break;
                case RIGHT:
                    updateFlip(false);
                    int[] RightAnimTiles = {7, 6, 7, 8};
                    play(animDur, RightAnimTiles, loop);
                    break;
            }
        }
    }

    public void animateSprite(EDirections pDirection, float pDuration) {
        animateSprite(pDirection, pDuration, 1);
    }

    public void play(float[] pFrameDurations, int[] pFrames, int pLoopCount) {
        mAnimatedImage.play(pFrameDurations, pFrames, pLoopCount);
    }

    /**
     * Rounds each coordinate to a step of the cell size (32 across, 20 up) with
     * RoundTo.RoundToNearest.
     */
    public void snapToTile() {
        setPosition(RoundTo.RoundToNearest(getX(), 32.0f), RoundTo.RoundToNearest(getY(), 20.0f));
    }

    public void jump() {
        jump(null, 1, null);
    }

    /**
     * The body image, not the group, rises 20 pixels over 0.425 s, drops to y = pEndOffset over
     * 0.2125 s, and shows a second mid frame after 0.10625 s. The default end offset of 1 equals
     * NORMAL_HEIGHT. Each step reads the facing back from the frame set by the step before; the
     * frames stay within the jump groups getDirection recognises, so the facing holds for the
     * whole jump.
     */
    public void jump(final TiledMapTileLayer.Cell pFinalTile, final int pEndOffset, final OnStatusUpdateListener pOnStatusUpdateListener) {
        final float jumpTime = 0.85f;
        final float jumpHeight = 20.0f;
        Runnable jumpModifierStartListener = new Runnable() {
            @Override
            public void run() {
                mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.JUMP.ordinal()]);
                switch (getDirection()) {
                    case UP:
                        updateFlip(false);
                        mAnimatedImage.setCurrentFrame(12);
                        break;
                    case DOWN:
                        updateFlip(false);
                        mAnimatedImage.setCurrentFrame(9);
                        break;
                    case LEFT:
                        updateFlip(true);
                        mAnimatedImage.setCurrentFrame(15);
                        break;
                    case RIGHT:
                        updateFlip(false);
                        mAnimatedImage.setCurrentFrame(15);
                        break;
                    default:
                        break;
                }
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onStart();
                }
            }
        };
        Runnable jumpModifierFinishListener = new Runnable() {
            @Override
            public void run() {
                // The sprite lands on the idle frame of its jump facing: 4 up, 1 down, otherwise
                // 7, the side idle frame, read as LEFT or RIGHT from the flip.
                mAnimatedImage.setCurrentFrame(getDirection() == EDirections.UP ? 4 :
                        getDirection() == EDirections.DOWN ? 1 : 7);
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        };
        Runnable jumpMidListener = new Runnable() {
            @Override
            public void run() {
                switch (getDirection()) {
                    case UP:
                        updateFlip(false);
                        mAnimatedImage.setCurrentFrame(13);
                        break;
                    case DOWN:
                        updateFlip(false);
                        mAnimatedImage.setCurrentFrame(10);
                        break;
                    case LEFT:
                        updateFlip(true);
                        mAnimatedImage.setCurrentFrame(16);
                        break;
                    case RIGHT:
                        updateFlip(false);
                        mAnimatedImage.setCurrentFrame(16);
                        break;
                    default:
                        break;
                }
            }
        };
        Runnable jumpMidListener2 = new Runnable() {
            @Override
            public void run() {
                switch (getDirection()) {
                    case UP:
                        updateFlip(false);
                        mAnimatedImage.setCurrentFrame(14);
                        break;
                    case DOWN:
                        updateFlip(false);
                        mAnimatedImage.setCurrentFrame(11);
                        break;
                    case LEFT:
                        updateFlip(true);
                        mAnimatedImage.setCurrentFrame(17);
                        break;
                    case RIGHT:
                        updateFlip(false);
                        mAnimatedImage.setCurrentFrame(17);
                        break;
                    default:
                        break;
                }
            }
        };
        // With a target cell, the group itself moves along a two-point path over 0.6375 s, the
        // same as rise plus fall (0.425 + 0.2125), so the horizontal move ends as the body lands.
        // The target cell must have a recorded location.
        if (pFinalTile != null) {
            Vector2 finalTile = mTMXMapLoader.mCellLocation.get(pFinalTile);
            PathModifier.PathArray path = new PathModifier.PathArray(2).to(getX(), getY())
                    .to(finalTile.x * 32.0f, finalTile.y * 20.0f);
            getPathHandler().registerLoopPath(path, 0.63750005f, false, false);
        }
        final SequenceAction jumpModifier = Actions.sequence(Actions.run(jumpModifierStartListener),
                Actions.moveTo(mAnimatedImage.getX(), mAnimatedImage.getY() + jumpHeight, jumpTime / 2.0f, Interpolation.pow4Out),
                Actions.run(jumpMidListener),
                Actions.moveTo(mAnimatedImage.getX(), pEndOffset, jumpTime / 4.0f, Interpolation.pow4In),
                Actions.sequence(Actions.delay(jumpTime / 8.0f), Actions.run(jumpMidListener2)),
                Actions.run(jumpModifierFinishListener)
        );
        // The sequence is posted so it is added on the application thread before the next frame,
        // like the actions queued through addAction.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                mAnimatedImage.addAction(jumpModifier);
            }
        });
    }

    public void exclaim() {
        exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, null);
    }

    public void exclaim(SoundManager.EWorldSound pSound) {
        exclaim(pSound, null);
    }

    /**
     * The exclamation is placed in map coordinates from this group's position, just above the
     * body's scaled height, and attached to the map's top layer. onStart fires at once. The
     * animation then grows the width from 0 over 0.125 s, reaches full size over 0.375 s and holds
     * 0.25 s. It then hides, resets to scale 0 and fires onFinish, 0.75 s in all.
     */
    public void exclaim(SoundManager.EWorldSound pSound, final OnStatusUpdateListener pOnStatusUpdateListener) {
        float lExclaimX = getX() + (getWidth() / 2.f) - (mExclaimSprite.getWidth() * 0.15f);
        float lExclaimY = getY() + mAnimatedImage.getHeight() * mAnimatedImage.getScaleY() - mExclaimSprite.getHeight() * 0.35f;
        mExclaimSprite.setPosition(lExclaimX, lExclaimY);
        mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.getTopLayer().addActor(mExclaimSprite);
        float DURATION = 0.5f;
        // A null sound skips the sound and still shows the mark.
        if (pSound != null) {
            mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[pSound.ordinal()]);
        }
        mExclaimSprite.setVisible(true);
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        RunnableAction eConclusion = new RunnableAction();
        eConclusion.setRunnable(new Runnable() {
            @Override
            public void run() {
                mExclaimSprite.setVisible(false);
                mExclaimSprite.setScale(0.0f);
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        });
        mExclaimSprite.addAction(Actions.sequence(
                Actions.scaleTo(0.0f, 1.0f, DURATION * 0.25f, Interpolation.elasticOut),
                Actions.scaleTo(1.0f, 1.0f, DURATION * 0.75f, Interpolation.elasticOut),
                Actions.delay(DURATION * 0.5f),
                eConclusion
        ));
    }

    public void cheer() {
        cheer(-1, EDirections.DOWN);
    }

    /**
     * Each call picks a per-loop duration from 1 to 3 seconds and shows two frames for half of it
     * each. max is 3 x 3 + 0 = 9, so the idle frame alternates with its mid-jump frame: up 4 and
     * 13, down 1 and 10, side 7 and 16. The no-argument version loops with -1 facing down.
     */
    public void cheer(int pLoop, EDirections pDirection){
        float DURATION = 1.0f + EvoCreoMain.mRandom.nextFloat() * 2.0f;
        int space = 3;
        int idle = 0;
        int jump = 3;

        int max = space * jump + idle;
        float animDurFrame = DURATION / 2.0f;
        float[] animDur = {animDurFrame, animDurFrame};
        switch (pDirection) {
            case UP:
                updateFlip(false);
                int[] UpAnimTiles = {4, 4 + max};
                play(animDur, UpAnimTiles, pLoop);
                break;
            case DOWN:
                updateFlip(false);
                int[] DownAnimTiles = {1, 1 + max};
                play(animDur, DownAnimTiles, pLoop);
                break;
            case LEFT:
                updateFlip(true);
                int[] LeftAnimTiles = {7, 7 + max};
                play(animDur, LeftAnimTiles, pLoop);
                break;
            case RIGHT:
                updateFlip(false);
                int[] RightAnimTiles = {7, 7 + max};
                play(animDur, RightAnimTiles, pLoop);
                break;
        }
    }

    public void fadeIn(float pDuration) {
        fadeIn(pDuration, null);
    }

    /**
     * The shadow fades to SHADOW_ALPHA at once, while the body fade is posted to the application
     * thread. onStart fires immediately, and onFinish fires only when the body reaches full alpha.
     */
    public void fadeIn(final float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mShadow.addAction(Actions.alpha(SHADOW_ALPHA, pDuration, Interpolation.pow3Out));
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                mAnimatedImage.addAction(Actions.sequence(Actions.alpha(1, pDuration, Interpolation.pow3Out),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (pOnStatusUpdateListener != null) {
                                    pOnStatusUpdateListener.onFinish();
                                }
                            }
                        })));
            }
        });
    }

    public void fadeOut(float pDuration) {
        fadeOut(pDuration, null);
    }

    /**
     * Mirrors fadeIn: the shadow goes to alpha 0 at once and the body fade is posted, with pow3In
     * easing. onFinish fires after the body is fully transparent.
     */
    public void fadeOut(final float pDuration, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mShadow.addAction(Actions.alpha(0, pDuration, Interpolation.pow3Out));
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                mAnimatedImage.addAction(Actions.sequence(Actions.fadeOut(pDuration, Interpolation.pow3In),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (pOnStatusUpdateListener != null) {
                                    pOnStatusUpdateListener.onFinish();
                                }
                            }
                        })));
            }
        });
    }

    /**
     * Hiding uses alpha 0, and showing restores the shadow color's alpha, not SHADOW_ALPHA. Even
     * with duration 0 the change is applied by an action, so it takes effect on the next act.
     */
    public void hideShadow(boolean pHide, float pDuration){
        mShadow.addAction(Actions.alpha(pHide ? 0 : GameConstants.COLOR_BLACK_SHADOW.a, pDuration));
    }

    public void hideShadow(boolean pHide){
        hideShadow(pHide, 0);
    }

    /**
     * Detaches the shadow. A detached actor is no longer acted on by the group, so later
     * hideShadow or fade calls queue shadow actions that never run.
     */
    public void removeShadow(){
        mShadow.remove();
    }

    public void summon(){
        summon(null);
    }

    /**
     * Hides the body at scale 0 with its origin at the bottom edge, then plays the capture sheet
     * backwards (frames 6 to 0) with durations from AnimationHelper.constantTime(7, 50). When that
     * ends, the body scales up from its feet over 0.25 s, faces down and fires onFinish. No
     * onStart is sent.
     */
    public void summon(final OnStatusUpdateListener pOnStatusUpdateListener){
        mAnimatedImage.setVisible(false);
        mAnimatedImage.setScale(0.0f);
        mAnimatedImage.setOriginY(0.0f);
        float DURATION = 0.25f;
        final AnimatedImage summonAnim = new AnimatedImage(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("captureOverworldSheet"));
        addActor(summonAnim);
        int[] frames = new int[]{6,5,4,3,2,1,0};
        float[] frameDur = AnimationHelper.constantTime(frames.length, 50);
        this.setVisible(true);
        summonAnim.play(frameDur, frames, 0, new AnimatedImageListener() {
            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                summonAnim.remove();
                mAnimatedImage.setVisible(true);
                mAnimatedImage.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, DURATION, Interpolation.pow3Out),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                setDirection(EDirections.DOWN);
                                if (pOnStatusUpdateListener != null) {
                                    pOnStatusUpdateListener.onFinish();
                                }
                            }
                        })
                ));
            }
        });

    }

    public void returnSummon(){
        returnSummon(null);
    }

    /**
     * Shrinks the body to scale 0 from its feet over 0.25 s, then plays the capture sheet through
     * play(50, 0, listener). When that ends, the whole group is hidden and onFinish fires. The
     * body stays at scale 0 until summon scales it back.
     */
    public void returnSummon(final OnStatusUpdateListener pOnStatusUpdateListener){
        float DURATION = 0.25f;
        final AnimatedImage returnAnim = new AnimatedImage(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("captureOverworldSheet"));
        mAnimatedImage.setOriginY(0.0f);
        mAnimatedImage.addAction(Actions.sequence(Actions.scaleTo(0.0f,0.0f,DURATION,Interpolation.pow3In), Actions.run(new Runnable() {
            @Override
            public void run() {
                OverWorldSprite.this.addActor(returnAnim);
                returnAnim.play(50, 0, new AnimatedImageListener() {
                    @Override
                    public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {

                    }

                    @Override
                    public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                        setVisible(false);
                        returnAnim.remove();
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                });
            }
        })));
    }

    /**
     * Clears every traversal flag, sets the follower back to chasing, restores the shadow and the
     * body height, and re-enables encounters. A follower must be attached, since it is used
     * without a null check. The shown frame is left as is until the next setDirection or
     * animateSprite.
     */
    public void resetTraversal(){
        setIsGliding(false);
        setIsLavaSurfing(false);
        setIsSwimming(false);
        setIsRiding(false);
        getTrailingSprite().setChasing(true);
        hideShadow(false);
        mAnimatedImage.setY(NORMAL_HEIGHT);
        setIsFreeForEncounter(true);
    }

    /**
     * setPathHandler must have been called first, since the handler is used without a null check.
     */
    public void enableAStarPath(AstarPathMap pAStarPath, TMXMapLoader pTMXLoader, int pMaxSearch) {
        mPathHandler.enableAStarPath(pAStarPath, pTMXLoader, pMaxSearch);
    }

    /**
     * Resets the next cell to the current one, cancels any path, snaps to the grid and, when a
     * follower exists, stops it facing the leader's current facing.
     */
    public void clearAStarPath(boolean pStopAnim) {
        mNextTile = getLocationTiles()[0];
        if (mPathHandler != null) {
            mPathHandler.cancelPath(pStopAnim, null);
        }
        snapToTile();
        if(hasTrailingCreo()) {
            getTrailingSprite().stopAnimation(getDirection());
        }

    }

    public void clearAStarPath() {
        clearAStarPath(false);
    }

    /**
     * Same reset and cancel as clearAStarPath, but without snapping or touching the follower. The
     * sprite can stay between cells and isCentered() can be false afterwards.
     */
    public void cancelAStarPath(boolean pStopAnim) {
        mNextTile = getLocationTiles()[0];
        if (mPathHandler != null) {
            mPathHandler.cancelPath(pStopAnim, null);
        }
    }

}
