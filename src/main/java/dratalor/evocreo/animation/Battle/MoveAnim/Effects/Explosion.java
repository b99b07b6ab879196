/*
 * Plays an element's explosion from a pool that is either looked up by element in the explosion
 * pool list or supplied directly. The per-frame rate mFPS defaults to DURATION (20) and drives
 * both play and getDuration. Unlike the sibling effects, play gets an image by itself when none is
 * held, while getDuration still throws until one exists. delete detaches the image and drops
 * references, and putting the image back in the pool is left to recycleItem, which must run before
 * delete.
 */
package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

public class Explosion implements IBattleEffects{

	/************************************************************
	 * 				General
	 ************************************************************/
	protected static final String TAG = "Explosion";

	private static final int DURATION = 20;

	/************************************************************
	 * 				Members
	 ************************************************************/
	private int mFPS;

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
	public Explosion(EElements pEElements, int pFPS,  final EvoCreoMain pEvoCreoMain) {
		
		// Pools are indexed by element ordinal. A null entry raises NullPointerException here,
		// where the sibling effects raise IllegalArgumentException.
		mAnimatedPool = pEvoCreoMain.mAssetManager.mBattleAssets.mAnimExplosionTiledPool.get(pEElements.ordinal());

		if(mAnimatedPool == null){
			throw new NullPointerException("The element " + pEElements + " does not exist!");
		}

		mFPS = pFPS;
	}
	
	public Explosion(EElements pEElements, final EvoCreoMain pEvoCreoMain){
		// Delegates with DURATION as the rate, so new Explosion(element, main) plays at 20 per
		// frame.
		this(pEElements, DURATION, pEvoCreoMain);
	}
	
	/**
	 * The given pool is stored without a check, so a null pool fails only when an image is
	 * obtained.
	 */
	public Explosion(Pool<AnimatedImage> pAnimationPool, int pFPS, final EvoCreoMain pEvoCreoMain) {
		
		mFPS = pFPS;
		mAnimatedPool = pAnimationPool;
	}
	
	public Explosion(Pool<AnimatedImage> pAnimationPool, final EvoCreoMain pEvoCreoMain){
		// Same default rate of 20 as the element constructor.
		this(pAnimationPool, DURATION, pEvoCreoMain);
	}
	
	/************************************************************
	 * 				Main Methods
	 ************************************************************/
	@Override
	public void delete() {

		// Needs an image, obtained either through getAnimatedImage or lazily by play.
		mAnimatedImage.remove();
		mAnimatedPool = null;
		mAnimatedImage = null;
	}
	
	@Override
	public void play(int pLoopCount, final AnimatedImageListener pOnAnimationListener) {

		// Lazy obtain: with no image held, one is taken from the pool here. When one is already
		// held it is reused, so repeated play calls replay the same image.
		if(mAnimatedImage == null){
			getAnimatedImage();
		}
		
		// Passes on each callback only when the caller's listener is non-null.
		mAnimatedImage.play(mFPS, pLoopCount, new AnimatedImageListener() {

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
		// -1 requests the unbounded looping described by the interface.
		play(-1, pOnAnimationListener);
	}
	@Override
	public float getDuration() {
		
		if(mAnimatedImage == null){
			throw new IllegalStateException("Must call getAnimatedImage() first!");
		}
		
		// Uses the instance rate mFPS, the same rate play() uses.
		return mFPS*mAnimatedImage.getFrameCount();
	}
	
	@Override
	public AnimatedImage getAnimatedImage() {

		// Overwrites any earlier image, so play and getDuration then use this new one.
		mAnimatedImage = mAnimatedPool.obtain();
		mAnimatedImage.setOrigin(0f, 0f);
		
		return mAnimatedImage;
	}
	
	public void recycleItem(AnimatedImage image){
		image.reset();
		image.remove();
		image.setScale(1f);
		// Restores scale 1 before freeing. It needs mAnimatedPool, which delete nulls.
		mAnimatedPool.free(image);
	}
}
