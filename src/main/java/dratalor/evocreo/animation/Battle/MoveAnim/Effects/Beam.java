/*
 * Builds a battle beam effect from a pool of animated images, picked either by element and side
 * (player or enemy) or passed in directly. Callers first call getAnimatedImage, put the image in
 * the scene, then call play. play splits the frames into spawn, loop and removal groups and hands
 * them to AnimationHelper.nestedAnimation. getDuration also needs the obtained image, and
 * recycleItem has to run before delete, because delete nulls the pool reference.
 */
package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Helper.AnimationHelper;

public class Beam implements IBattleEffects{

	/************************************************************
	 * 				General
	 ************************************************************/
	protected static final String TAG = "Beam";

	private static final int DURATION = 6;
	
	/************************************************************
	 * 				Members
	 ************************************************************/
	private int mDuration;

	/************************************************************
	 * 				Context
	 ************************************************************/
	public Pool<AnimatedImage> mAnimatedPool;
	
	/************************************************************
	 * 				Sprite Components
	 ************************************************************/
	public AnimatedImage mAnimatedImage;
	
	/************************************************************
	 *  				Constructor
	 ************************************************************/
	public Beam(EElements pEElements, int pDuration, boolean pPlayer, final EvoCreoMain pEvoCreoMain) {
		
		// The element ordinal indexes the player or enemy pool list. A null entry for that ordinal
		// is rejected below with an IllegalArgumentException that names the element.
		mAnimatedPool = pPlayer ?pEvoCreoMain.mAssetManager.mBattleAssets.mAnimBeamPlayerTiledPool.get(pEElements.ordinal()) : pEvoCreoMain.mAssetManager.mBattleAssets.mAnimBeamEnemyTiledPool.get(pEElements.ordinal());
		if(mAnimatedPool == null){
			throw new IllegalArgumentException("The element " + pEElements + " does not exist!");
		}
		mDuration = pDuration;
	}
	
	/**
	 * The pool is taken as given with no null check, so a null pool only shows up when
	 * getAnimatedImage calls obtain.
	 */
	public Beam(Pool<AnimatedImage> pAnimationPool, int pDuration, boolean pPlayer, final EvoCreoMain pEvoCreoMain){
		
		mDuration = pDuration;
		mAnimatedPool = pAnimationPool;
		
	}


	/************************************************************
	 * 				Main Methods
	 ************************************************************/
	@Override
	public void delete() {
		
		// Requires getAnimatedImage to have run, otherwise mAnimatedImage is null here. Putting
		// the image back in the pool is left to recycleItem.
		mAnimatedImage.remove();
		
		mAnimatedPool = null;
		mAnimatedImage = null;
	}
	
	@Override
	public void play(int pLoopCount, final AnimatedImageListener pOnAnimationListener) {
			
		if(mAnimatedImage == null){
			throw new IllegalStateException("Must call getAnimatedImage() first!");
		}
		
		// Frames 0 to 3 go in as the spawn group, 4 to 6 as the loop group and 7 to 9 as the
		// removal group, along with pLoopCount and mDuration as the per-frame duration.
		int[] spawn = new int[]{0, 1, 2, 3};
		int[] loop = new int[]{4, 5, 6};
		int[] removal = new int[]{7, 8, 9};

		AnimationHelper.nestedAnimation(mAnimatedImage, spawn, loop, removal, pLoopCount, mDuration, pOnAnimationListener);
	}


	@Override
	public void play(AnimatedImageListener pOnAnimationListener) {
		// -1 is the loop count that the interface describes as looping without end.
		play(-1, pOnAnimationListener);
	}
	@Override
	public float getDuration() {
		if(mAnimatedImage == null){
			throw new IllegalStateException("Must call getAnimatedImage() first!");
		}
		// Frame duration times frame count, e.g. 6 * 10 frames = 60. Uses mDuration, which
		// drives play().
		return mDuration*mAnimatedImage.getFrameCount();
	}

	@Override
	public AnimatedImage getAnimatedImage() {
		// Each call takes an image from the pool and overwrites the field, so play and getDuration
		// then act only on the newest image.
		mAnimatedImage = mAnimatedPool.obtain();
		
		mAnimatedImage.setOrigin(0f, 0f);
		
		return mAnimatedImage;
	}
	
	/**
	 * Restoring scale 1 before freeing means a later obtain gets an unscaled image.
	 */
	public void recycleItem(AnimatedImage image){
		image.reset();
		image.remove();
		image.setScale(1f);
		mAnimatedPool.free(image);
	}
}
