/*
 * Wraps a caller-supplied pool. The constructor obtains one image at once, getAnimatedImage keeps
 * returning that image, and play runs it at DURATION per frame while passing on callbacks to an
 * optional listener. delete is the full cleanup path here: it clears the image, restores full
 * alpha, resets and detaches it, frees it back to the pool, then nulls both fields. A second
 * delete therefore skips both blocks.
 */
package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.main.EvoCreoMain;

public class StandardBattleAnimation implements IBattleEffects{

	/************************************************************
	 * 				General
	 ************************************************************/
	protected static final String TAG = "Standard";

	private static final int DURATION = 15;

	/************************************************************
	 * 				Context
	 ************************************************************/
	private Pool<AnimatedImage> mPool;

	/************************************************************
	 * 				Sprite Components
	 ************************************************************/
	private AnimatedImage mAnimated;
	
	/************************************************************
	 *  				Constructor
	 ************************************************************/
	public StandardBattleAnimation(Pool<AnimatedImage> pPool, final EvoCreoMain pEvoCreoMain) {

		// Obtaining here means play works without first calling getAnimatedImage.
		mAnimated = pPool.obtain();
		mAnimated.setOrigin(0f, 0f);
		mPool = pPool;
	}

	/************************************************************
	 * 				Main Methods
	 ************************************************************/
	@Override
	public void delete() {
		
		if(mAnimated != null){
			mAnimated.clear();
			// Full alpha is restored so the next user of this pooled image does not inherit a
			// fade.
			mAnimated.getColor().a = 1f;
			mAnimated.reset();
			mAnimated.remove();
		}
		
		if(mPool != null){
			// Hands the image back to the pool it came from, so a later obtain can reuse it.
			mPool.free(mAnimated);
		}
		// Nulling both fields makes repeat delete calls skip the cleanup above.
		mPool = null;
		mAnimated = null;
	}
	
	@Override
	public void play(int pLoopCount, final AnimatedImageListener pOnAnimationListener) {
			
		// Only true after delete, since the constructor sets mAnimated.
		if(mAnimated == null){
			throw new IllegalStateException("Must call getAnimatedImage() first!");
		}
		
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
		// -1 is the unbounded loop count from the interface.
		play(-1, pOnAnimationListener);
	}
	@Override
	public float getDuration() {
		// Frame count divided by DURATION in float, for example 10 frames / 15 ≈ 0.67.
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
		// Frees into mPool, which delete sets to null, so use this only before delete.
		mPool.free(image);
	}
}
