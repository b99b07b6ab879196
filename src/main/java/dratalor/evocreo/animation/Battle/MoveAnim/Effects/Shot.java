/*
 * Plays a shot effect from a pool of animated images. The pool either comes from the player or
 * enemy pool list indexed by element, or is built over a given set of texture regions. Callers
 * take an image with getAnimatedImage before play or getDuration, both of which throw otherwise.
 * play runs the image at DURATION per frame and passes on the callbacks to an optional listener.
 * recycleItem puts images back in the pool and has to precede delete, which nulls the pool and
 * image references.
 */
package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

public class Shot implements IBattleEffects{

	/************************************************************
	 * 				General
	 ************************************************************/
	protected static final String TAG = "Shot";
	
	private static final int DURATION = 15;

	/************************************************************
	 * 				Context
	 ************************************************************/
	public Pool<AnimatedImage> mAnimatedPool;
	
	/************************************************************
	 * 				Sprite Components
	 ************************************************************/
	private AnimatedImage mAnimatedImage;
	
	/************************************************************
	 *  				Constructor
	 ************************************************************/
	public Shot(EElements pEElements, boolean pPlayer, final EvoCreoMain pEvoCreoMain) {
		
		// The side flag picks the player or enemy pool list, and the element ordinal picks the
		// entry. A null entry throws IllegalArgumentException naming the element.
		mAnimatedPool = pPlayer ?pEvoCreoMain.mAssetManager.mBattleAssets.mAnimShotPlayerTiledPool.get(pEElements.ordinal()) : pEvoCreoMain.mAssetManager.mBattleAssets.mAnimShotEnemyTiledPool.get(pEElements.ordinal());
		if(mAnimatedPool == null){
			throw new IllegalArgumentException("The element " + pEElements + " does not exist!");
		}
	}
	
	/**
	 * Builds a private pool whose newObject creates an AnimatedImage over pTexture whenever obtain
	 * finds no free image. Every image from it therefore shares the same regions.
	 */
	public Shot(final TextureRegion[] pTexture, final EvoCreoMain pEvoCreoMain){
		mAnimatedPool = new Pool<AnimatedImage>() {

			@Override
			protected AnimatedImage newObject() {
				return new AnimatedImage(pTexture);
			}
		};
	}

	/************************************************************
	 * 				Main Methods
	 ************************************************************/

	@Override
	public void delete() {
		
		// Requires a prior getAnimatedImage, and it does not return the image to the pool.
		mAnimatedImage.remove();
		
		mAnimatedPool = null;
		mAnimatedImage = null;
	}
	
	@Override
	public void play(int pLoopCount, final AnimatedImageListener pOnAnimationListener) {

		// Fails before getAnimatedImage and again after delete.
		if(mAnimatedImage == null){
			throw new IllegalStateException("Must call getAnimatedImage() first!");
		}

		// Runs at the fixed DURATION. Each callback checks the caller's listener for null before
		// forwarding.
		mAnimatedImage.play(DURATION, pLoopCount, new AnimatedImageListener() {

			@Override
			public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount,
					int pInitialLoopCount) {

				if(pOnAnimationListener != null){
					pOnAnimationListener.onAnimationLoopFinish(pAnimatedImage, pRemainingLoopCount, pInitialLoopCount);
				}
			}

			@Override
			public void onFrameChange(AnimatedImage pAnimatedImage, int pOldFrameIndex, int pNewFrameIndex) {

				if(pOnAnimationListener != null){
					pOnAnimationListener.onFrameChange(pAnimatedImage, pOldFrameIndex, pNewFrameIndex);
				}
			}

			@Override
			public void onAnimationFinish(AnimatedImage pAnimatedImage) {

				if(pOnAnimationListener != null){
					pOnAnimationListener.onAnimationFinish(pAnimatedImage);
				}
			}
		});
	}


	@Override
	public void play(AnimatedImageListener pOnAnimationListener) {
		// -1 asks for looping without end, as the interface describes.
		play(-1, pOnAnimationListener);
	}
	@Override
	public float getDuration() {
		
		if(mAnimatedImage == null){
			throw new IllegalStateException("Must call getAnimatedImage() first!");
		}
		
		// DURATION times frame count, for example 15 * 4 frames = 60.
		return DURATION*mAnimatedImage.getFrameCount();
	}
	
	@Override
	public AnimatedImage getAnimatedImage() {
		
		// Replaces any held image, so only the newest is tracked by this effect.
		mAnimatedImage = mAnimatedPool.obtain();
		mAnimatedImage.setOrigin(0f, 0f);
		
		return mAnimatedImage;
	}

	/**
	 * Resets, detaches and returns scale to 1 before freeing. It depends on mAnimatedPool still
	 * being set.
	 */
	public void recycleItem(AnimatedImage image){
		image.reset();
		image.remove();
		image.setScale(1f);
		mAnimatedPool.free(image);
	}
}
