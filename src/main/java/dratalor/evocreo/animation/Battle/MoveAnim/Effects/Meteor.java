/*
 * Plays an element's meteor animation from the element-indexed meteor pool at a fixed per-frame
 * duration. The call order is getAnimatedImage, then play or getDuration, since both throw
 * IllegalStateException while no image is held. The play listener wrapper passes on loop-finish,
 * frame-change and finish events only when the caller gave a listener. recycleItem resets and
 * frees an image back to the pool and must come before delete, which nulls the pool and image
 * references.
 */
package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

public class Meteor implements IBattleEffects{

	/************************************************************
	 * 				General
	 ************************************************************/
	protected static final String TAG = "Meteor";

	private static final int DURATION = 20;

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
	public Meteor(EElements pEElements, final EvoCreoMain pEvoCreoMain) {

		// The element ordinal selects the pool, and a null entry ends construction with an
		// IllegalArgumentException naming the element.
		mAnimatedPool = pEvoCreoMain.mAssetManager.mBattleAssets.mAnimMeteorTiledPool.get(pEElements.ordinal());

		if(mAnimatedPool == null){
			throw new IllegalArgumentException("The element " + pEElements + " does not exist!");
		}
	}

	/************************************************************
	 * 				Main Methods
	 ************************************************************/
	@Override
	public void delete() {

		// Throws if getAnimatedImage was never called, because mAnimatedImage is dereferenced
		// unguarded.
		mAnimatedImage.remove();
		mAnimatedPool = null;
		mAnimatedImage = null;
	}
	
	@Override
	public void play(int pLoopCount, final AnimatedImageListener pOnAnimationListener) {

		if(mAnimatedImage == null){
			// Rejects play before getAnimatedImage and after delete.
			throw new IllegalStateException("Must call getAnimatedImage() first!");
		}
		
		// The image runs at DURATION per frame, and the wrapper lets a null listener through
		// without failing.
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
		// -1 is the unbounded loop count from the interface.
		play(-1, pOnAnimationListener);
	}
	@Override
	public float getDuration() {
		
		if(mAnimatedImage == null){
			throw new IllegalStateException("Must call getAnimatedImage() first!");
		}
		
		// DURATION times frame count, for example 20 * 6 frames = 120.
		return DURATION*mAnimatedImage.getFrameCount();
	}
	
	@Override
	public AnimatedImage getAnimatedImage() {
		// Each call obtains another image and overwrites the field. Only the newest one is seen by
		// play, getDuration and delete.
		mAnimatedImage = mAnimatedPool.obtain();
		
		mAnimatedImage.setOrigin(0f, 0f);
		
		return mAnimatedImage;
	}
	
	/**
	 * Restores scale 1 before freeing so pooled images come back unscaled. Call it before delete.
	 */
	public void recycleItem(AnimatedImage image){
		image.reset();
		image.remove();
		image.setScale(1f);
		mAnimatedPool.free(image);
	}
}
