/*
 * Draws the half-grass overlays and the rustle animation that make an overworld sprite look as if
 * it walks through tall grass. Movement code calls grassControlPathStart when a step begins,
 * grassControlPathFinish when it ends, grassControlPathStopped when the sprite halts and
 * grassControlSpawn when it is placed. Each of these reads the sprite's location tiles: index 0 is
 * the tile being left, 1 the tile being entered and 2 the tile used at rest. A cell counts as
 * grass only if it is a key of the loader's grass map, whose value is parsed as a grass type
 * number. Two overlay images are shared by all calls, and the one animated image is moved into
 * overlay 0 when a step ends.
 */
package dratalor.evocreo.sprite.World.Handler;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.TMXAnimatedImage;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;

import java.util.Set;

public class GrassHandler {

    protected static final  String TAG                           = "GrassHandler";
    public final static int GRASS_Z_INDEX           = 1;
    public static final int GRASS_ANIM_Z_INDEX      = 5;
    public final static int GRASS_ANIM_Z_LOWER_INDEX= -5;
    /**
     * Slot 0 covers the tile the sprite stands on or is leaving, and slot 1 the tile it is
     * stepping onto. Both start with the general texture, and resetGrass retextures them for each
     * cell.
     */
    private GroupImage[]          mHalfGrassSprite;
    private TMXAnimatedImage mGrassAnimatedImage;
    private OverWorldSprite mOverWorldSprite;
    private TMXMapLoader        mTMXmapLoader;
    private EvoCreoMain         mContext;
    /**
     * The key set is taken once, in the constructor. Any cell not in it is treated as plain ground
     * by every path method except grassControlSpawn, which asks the loader again.
     */
    private Set<Cell>        mGrassTiles;

    public GrassHandler(OverWorldSprite pAnimatedImage, TMXMapLoader pTMXmapLoader, EvoCreoMain pContext) {
        mHalfGrassSprite = new GroupImage[2];
        mOverWorldSprite = pAnimatedImage;
        mTMXmapLoader = pTMXmapLoader;
        mContext = pContext;

        mGrassTiles = pTMXmapLoader.getGrassMap().keySet();

        mHalfGrassSprite[0] = new GroupImage(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass General"), pContext);
        mHalfGrassSprite[1] = new GroupImage(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass General"), pContext);
        mGrassAnimatedImage = new TMXAnimatedImage(mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tallGrassanim"), pContext);
    }

    /**
     * Removes the overlays and the animation from their parents and nulls the fields, so no other
     * method can be used after this.
     */
    public void delete() {
        for (int i = 0; i < mHalfGrassSprite.length; i++) {
            mHalfGrassSprite[i].remove();
            mHalfGrassSprite[i] = null;
        }
        if (mGrassAnimatedImage != null) {
            mGrassAnimatedImage.remove();
        }
        mGrassAnimatedImage = null;
        mHalfGrassSprite = null;
        mOverWorldSprite = null;
        mTMXmapLoader = null;
        mContext = null;
    }

    public void grassControlPathStart() {
        Cell cTile = mOverWorldSprite.getLocationTiles()[0];
        Cell nTile = mOverWorldSprite.getLocationTiles()[1];

        // resetGrass first retextures and hides both overlays for the grass type of the tile being
        // entered. Only then is slot 1 placed there.
        if (!mGrassTiles.contains(cTile) && mGrassTiles.contains(nTile)) { //  if player is stepping onto a grass tile from a non-grass tile
            resetGrass();
            setHalfGrassPosition(nTile, mOverWorldSprite, true);
        } else if ((mGrassTiles.contains(cTile) && !mGrassTiles.contains(nTile))) { //if player is stepping onto a non-grass tile from a grass tile
            setHalfGrassPosition(cTile, mOverWorldSprite, false);
            mHalfGrassSprite[1].setVisible(false);
        } else if (mGrassTiles.contains(cTile) && mGrassTiles.contains(nTile)) {
            setHalfGrassPosition(cTile, mOverWorldSprite, false);
            setHalfGrassPosition(nTile, mOverWorldSprite, true);
        }
    }

    public void grassControlPathFinish() {
        if (mGrassTiles.contains(mOverWorldSprite.getLocationTiles()[2])) {
            runGrassAnim(mOverWorldSprite.getLocationTiles()[2]);
        }
    }

    /**
     * At rest on grass, only slot 0 shows, one z step below the sprite. Otherwise both overlays
     * are hidden.
     */
    public void grassControlPathStopped() {
        if (mGrassTiles.contains(mOverWorldSprite.getLocationTiles()[2])) {
            setHalfGrassPosition(mOverWorldSprite.getLocationTiles()[2], mOverWorldSprite, false);
            mHalfGrassSprite[0].setVisible(true);
            mHalfGrassSprite[0].setZIndex(mOverWorldSprite.getZIndex() - 1);
            mHalfGrassSprite[1].setVisible(false);
        } else if(mHalfGrassSprite[0] != null){
            mHalfGrassSprite[0].setVisible(false);
            mHalfGrassSprite[1].setVisible(false);
        }
    }

    public void grassControlSpawn() {
        Cell lSpriteTile = mOverWorldSprite.getLocationTiles()[2];
        if (mTMXmapLoader.getGrassMap().keySet().contains(lSpriteTile)) {
            resetGrass(lSpriteTile);
            // This places the overlay at the raw cell origin, without the one-pixel y offset that
            // setHalfGrassPosition adds.
            mHalfGrassSprite[0].setPosition(mTMXmapLoader.mCellLocation.get(lSpriteTile).x * 32.0F,
                    mTMXmapLoader.mCellLocation.get(lSpriteTile).y * 20.0F);
            mHalfGrassSprite[0].setVisible(true);
            mHalfGrassSprite[0].setZIndex(mOverWorldSprite.getZIndex() - 1);
        }
    }

    private void resetGrass() {
        resetGrass(mOverWorldSprite.getLocationTiles()[1]);
    }
    /**
     * Cell coordinates scale by 32 in x and 20 in y, so cell (3,5) lands at (96,100). Both
     * overlays get the texture for the cell's grass type, are hidden, are put one z below the
     * sprite and are attached to the map if they have no parent. The animation takes that type's
     * frames, or is hidden if there are none.
     */
    private void resetGrass(Cell pCell) {
        int mSpriteX = (int) (mTMXmapLoader.mCellLocation.get(pCell).x * 32.0F);
        int mSpriteY = (int) (mTMXmapLoader.mCellLocation.get(pCell).y * 20.0F);

        mHalfGrassSprite[0].mImage.setDrawable(new TextureRegionDrawable(getHalfGrassSprite(pCell)));
        mHalfGrassSprite[1].mImage.setDrawable(new TextureRegionDrawable(getHalfGrassSprite(pCell)));
        mGrassAnimatedImage.setVisible(true);

        if(getGrassAnimationSprite(pCell) != null){
            mGrassAnimatedImage.update(getGrassAnimationSprite(pCell));
        }else{
            mGrassAnimatedImage.setVisible(false);
        }

        for (int i = 0; i < mHalfGrassSprite.length; i++) {
            mHalfGrassSprite[i].setVisible(false);
            mHalfGrassSprite[i].setZIndex(mOverWorldSprite.getZIndex() - 1);
            mHalfGrassSprite[i].setPosition(mSpriteX, mSpriteY);
            if (!mHalfGrassSprite[i].hasParent()) {
                mTMXmapLoader.mTMXMap.addActor(mHalfGrassSprite[i]);
            }
        }
        mGrassAnimatedImage.setPosition(mSpriteX, mSpriteY);
    }

    /**
     * Grass ids 0, 1 and 2 select the General, Volcanic and Dry textures. Any other id gives
     * General, and so does a value that fails to parse, because grassID then stays 0.
     */
    private TextureRegion getHalfGrassSprite(Cell pCell) {
        int grassID = 0;

        try {
            grassID = Integer.parseInt(mTMXmapLoader.getGrassMap().get(pCell));
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (grassID) {
            case 0: return mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass General");
            case 1: return mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass Volcanic");
            case 2: return mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass Dry");
            default: return mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass General");
        }
    }

    /**
     * Every id, including a value that fails to parse, yields the tallGrassanim frames. A parse
     * failure is also reported through the facade with the cell coordinates and the map index.
     */
    private TextureRegion[] getGrassAnimationSprite(Cell pCell){
        int grassID = 0;
        try {
            grassID = Integer.parseInt(mTMXmapLoader.getGrassMap().get(pCell));
        } catch (Exception e) {
            e.printStackTrace();
            mContext.mFacade.sendExceptionMessage(TAG, "Cell Location: x:" + mTMXmapLoader.mCellLocation.get(pCell).x + " y:" + mTMXmapLoader.mCellLocation.get(pCell).y + " on map: " + mTMXmapLoader.getMapIndex(), e);
        }

        switch (grassID) {
                                    //TODO : get tiles for different grass id's
            case 0:
                return mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tallGrassanim");
            default:
                return mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tallGrassanim");
        }
    }

    /**
     * The direction is the traverse direction unless that is NONE, in which case the facing
     * direction is used. The animation is re-parented into overlay 0 at (0,0) so that it moves
     * with that overlay. The sound plays only when the sprite is on screen. The animation stays
     * hidden when the sprite moves down, and it hides itself when it finishes.
     */
    private void runGrassAnim(Cell pCell) {
        EDirections spriteDirtection;
        if (!mOverWorldSprite.getTraverseDirection().equals(EDirections.NONE)) {
            spriteDirtection = mOverWorldSprite.getTraverseDirection();
        } else {
            spriteDirtection = mOverWorldSprite.getDirection();
        }

        int GRASS_ANIM_DURATION = 10;
        mHalfGrassSprite[0].addActor(mGrassAnimatedImage);
        mGrassAnimatedImage.setPosition(0, 0);

        if (mOverWorldSprite.isVisibleOnScreen()) {
            mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.GRASS_RUSTLE.ordinal()]);
        }

        if (!spriteDirtection.equals(EDirections.DOWN)) {
            mGrassAnimatedImage.setVisible(true);
        } else {
            mGrassAnimatedImage.setVisible(false);
        }
        mGrassAnimatedImage.play(GRASS_ANIM_DURATION, 0, new AnimatedImageListener() {
            @Override
            public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                mGrassAnimatedImage.setVisible(false);
            }
        });
    }

    /**
     * pIsNextTile selects slot 1, otherwise slot 0. The y position gets one extra pixel, so cell
     * (3,5) gives (96,101).
     */
    private void setHalfGrassPosition(Cell pCell, OverWorldSprite pOverworldSprite, boolean pIsNextTile) {
        EDirections spriteDirtection;
        if (!pOverworldSprite.getTraverseDirection().equals(EDirections.NONE)) {
            spriteDirtection = pOverworldSprite.getTraverseDirection();
        } else {
            spriteDirtection = pOverworldSprite.getDirection();
        }

        int pX = (int) (mTMXmapLoader.mCellLocation.get(pCell).x * 32.0F);
        int pY = (int) (mTMXmapLoader.mCellLocation.get(pCell).y * 20.0F) + 1;

        GroupImage halfGrass = !pIsNextTile ? mHalfGrassSprite[0] : mHalfGrassSprite[1];

        halfGrass.setPosition(pX, pY);
        halfGrass.setZIndex(pOverworldSprite.getZIndex() - 1);

        if (!halfGrass.hasParent()) {
            mTMXmapLoader.mTMXMap.addActor(halfGrass);
        }

        // Moving up shows only the overlay of the tile being left, and moving down shows only the
        // overlay of the tile being entered. Moving sideways shows the overlay either way. Any
        // other direction leaves visibility unchanged.
        switch (spriteDirtection) {
            case UP:
                halfGrass.setVisible(!pIsNextTile);
                break;
            case DOWN:
                halfGrass.setVisible(pIsNextTile);
                mHalfGrassSprite[0].setZIndex(mOverWorldSprite.getZIndex() - 1);
                break;
            case RIGHT:
            case LEFT:
                halfGrass.setVisible(true);
                break;
            default:
                break;
        }
    }

}
