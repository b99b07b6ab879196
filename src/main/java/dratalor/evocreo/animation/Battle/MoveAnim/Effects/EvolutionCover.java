/*
 * Shows an element's evolution cover animation. Unlike the move effects, the constructor takes its
 * image from the element-indexed evolution pool straight away, sets origin 0,0 and scale 0.65, and
 * getAnimatedImage just hands back that same image. Because of this, play and getDuration work
 * right after construction. getDuration divides the frame count by DURATION rather than
 * multiplying it. recycleItem restores scale 1 before freeing, which undoes the constructor's
 * 0.65.
 */
package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

public class EvolutionCover implements IBattleEffects {

	/************************************************************
	 * 				General
	 ************************************************************/
	protected static final String TAG = "EvolutionCover";

	private static final int DURATION = 6;

	/************************************************************
	 * 				Context
	 ************************************************************/
	private EvoCreoMain mContext;
	private Pool<AnimatedImage> mAnimatedPool;

	/************************************************************
	 * 				Sprite Components
	 ************************************************************/
	private AnimatedImage mAnimated;
	
	/************************************************************
	 *  				Constructor
	 ************************************************************/
	public EvolutionCover(EElements pEElements, final EvoCreoMain pEvoCreoMain) {
		
		mContext = pEvoCreoMain;
		
		mAnimatedPool = pEvoCreoMain.mAssetManager.mBattleAssets.mEvolutionTiledPool.get(pEElements.ordinal());
		if(mAnimatedPool == null){
			throw new IllegalArgumentException("The element " + pEElements + " does not exist!");
		}
		
		// Obtained once per instance. Every later getAnimatedImage call returns this same image
		// rather than obtaining again.
		mAnimated = mAnimatedPool.obtain();
		mAnimated.setOrigin(0f, 0f);
		// The 0.65 scale stays on the pooled image until recycleItem sets it back to 1.
		mAnimated.setScale(0.65f);
		mAnimated.invalidate();
	}

	/************************************************************
	 * 				Main Methods
	 ************************************************************/
	@Override
	public void delete() {
		// Detaches the image and drops both references without freeing the image. Freeing is
		// recycleItem's job, so call that first.
		mAnimated.remove();
		mAnimatedPool = null;
		mAnimated = null;
	}
	
	@Override
	public void play(int pLoopCount, final AnimatedImageListener pOnAnimationListener) {
			
		// The constructor always sets mAnimated, so this only triggers after delete.
		if(mAnimated == null){
			throw new IllegalStateException("Must call getAnimatedImage() first!");
		}
		
		// Callbacks are passed on only when the caller supplied a listener, so null is accepted.
		mAnimated.play(DURATION, pLoopCount, new AnimatedImageListener() {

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
		// -1 is the loop count the interface describes as unbounded.
		play(-1, pOnAnimationListener);
	}
	@Override
	public float getDuration() {
		// The float cast keeps the fraction: 10 frames give 10 / 6 ≈ 1.67, where integer division
		// would give 1.
		return mAnimated.getFrameCount()/(float)DURATION;
	}

	@Override
	public AnimatedImage getAnimatedImage() {
		
		return mAnimated;
	}

	public void recycleItem(AnimatedImage image){
		image.reset();
		image.remove();
		image.setScale(1f);
		// Frees into mAnimatedPool, which delete nulls.
		mAnimatedPool.free(image);
	}
}
