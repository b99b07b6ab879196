package dratalor.evocreo.util.Helper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.IAnimationListener;

public abstract class AnimationHelper {
	protected static final String TAG = "AnimationDurationHelper";

	/**
	 * <p>Constant Time Animation</p><br>
	 * <p>Equation: y=c</p>
	 * @param pFrames Total Frames
	 * @param pDuration Duration of every frame
	 * @return Frame durations
	 */
	public static float[] constantTime(int pFrames, int pDuration) {
		int tileLength = pFrames;
		// A frame count of 0 gives an empty array. A negative count throws
		// NegativeArraySizeException.
		float [] frameDuration = new float[tileLength];
		for(int i = 0; i<tileLength; i++) {
			frameDuration[i] = pDuration;
		}
		return frameDuration;
	}

	/**
	 * <p>Pulse Time Animation</p><br>
	 * @param pFrames Total Frames
	 * @param pIndex Frame whose duration is set to 1
	 * @param pDuration Duration of the other frames
	 * @return Frame durations
	 */
	public static float[] pulseTime(int pFrames, int pIndex, int pDuration) {
		float[] frameDuration = constantTime(pFrames, pDuration);
		// pIndex must be in 0..pFrames-1.
		frameDuration[pIndex] = 1;
		return frameDuration;
	}

	/**
	 * <p>Pulse Time Animation, pulsing at the middle frame</p><br>
	 * @param pFrames Total Frames
	 * @param pDuration Duration of the other frames
	 * @return Frame durations
	 */
	public static float[] pulseTime(int pFrames, int pDuration) {
		// Integer division, so 5 frames pulse at index 2 and 1 frame pulses at index 0.
		return pulseTime(pFrames, pFrames/2, pDuration);
	}

	/**
	 * <p>Linear Animation</p><br>
	 * <p>Equation: y=mx+c</p>
	 * @param pStartDuration Starting Duration
	 * @param pFinishDuration Finishing Duration
	 * @return Animation Time Array for Constructing Animation
	 */
	public static long[] linearTime(TextureRegion[] pTexture, long pStartDuration, long pFinishDuration) {
		int tileLength = pTexture.length;
		long[] frameDuration = new long[tileLength];
		// Integer division by the frame count, not count-1, so the last frame stays below
		// pFinishDuration. 4 frames from 100 to 500 give 100, 200, 300, 400. An empty array throws
		// ArithmeticException.
		long step = ( pFinishDuration - pStartDuration ) / tileLength;
		frameDuration[0] = pStartDuration;
		for(int i = 1; i<tileLength; i++) {
			frameDuration[i] = frameDuration[i-1] + step;
		}
		return frameDuration;
	}

	/**
	 * <p>Quadratic Even Animation,</p>
	 * Base 2<br>
	 * <p>Equation: y=c+a*2^x</p>
	 * @param pStartDuration Starting Duration
	 * @param pFinishDuration Finishing Duration
	 * @return Animation Time Array for Constructing Animation
	 */
	public static long[] quadraticTime(TextureRegion[] pTexture, long pStartDuration, long pFinishDuration, boolean pReversed) {
		return quadraticTime(pTexture.length, pStartDuration, pFinishDuration, pReversed);
	}

	/**
	 * <p>Quadratic Even Animation,</p>
	 * Base 2<br>
	 * <p>Equation: y=c+a*2^x</p>
	 * @param pStartDuration Starting Duration
	 * @param pFinishDuration Finishing Duration
	 * @return Animation Time Array for Constructing Animation
	 */
	public static long[] quadraticTime(int pFrames, long pStartDuration, long pFinishDuration, boolean pReversed) {
		int tileLength = pFrames;
		long[] frameDuration = new long[tileLength];

		// chunks = 2^(n-1) - 1, so 4 frames give 1 + 2 + 4 = 7. At least 1 frame is needed, or
		// frame 0 cannot be set.
		int chunks = 0;
		for (int i = 1; i < tileLength; i++) {
			chunks += (int) Math.pow(2, (double)i-1);
		}
		float step = (float)(pFinishDuration - pStartDuration) / chunks;
		frameDuration[0] = pStartDuration;
		for (int i = 1; i < tileLength; i++){
			// 4 frames from 100 to 800 use step 100. Not reversed gives 100, 200, 400, 800.
			// Reversed gives 100, 800, 400, 200.
			frameDuration[i] = (long) ( pStartDuration + step * (Math.pow(2, pReversed?tileLength-i:i) - 1));
		}
		return frameDuration;
	}

	/**
	 * <p>Quadratic Even Animation,</p>
	 * Reversed Base 2<br>
	 * <p>Equation: y=c+a*2^x</p>
	 * @param pStartDuration Starting Duration
	 * @param pFinishDuration Finishing Duration
	 * @return Animation Time Array for Constructing Animation
	 */
	public static long[] quadraticReversedTime(TextureRegion[] pTexture, long pStartDuration, long pFinishDuration, boolean pReversed) {
		return quadraticReversedTime(pTexture.length, pStartDuration, pFinishDuration, pReversed);
	}

	/**
	 * <p>Quadratic Even Animation,</p>
	 * Reversed Base 2<br>
	 * <p>Equation: y=c+a*2^x</p>
	 * @param pStartDuration Starting Duration
	 * @param pFinishDuration Finishing Duration
	 * @return Animation Time Array for Constructing Animation
	 */
	public static long[] quadraticReversedTime(int pFrames, long pStartDuration, long pFinishDuration, boolean pReversed) {
		int tileLength = pFrames;
		long[] frameDuration = new long[tileLength];

		int chunks = 0;
		for (int i = 1; i < tileLength; i++) {
			chunks += (int) Math.pow(2, (double)i-1);
		}

		float step = (float)(pFinishDuration - pStartDuration) / chunks;
		frameDuration[0] = pStartDuration;
		for (int i = 1; i < tileLength; i++) {
			// Counts down from pFinishDuration. 4 frames from 100 to 800 give 100, 500, 700, 800
			// when not reversed, and 100, 800, 700, 500 when reversed.
			frameDuration[i] = (long) (pStartDuration + ( pFinishDuration - pStartDuration ) - step * (Math.pow(2, pReversed?i-1:tileLength-1-i) - 1));
		}
		return frameDuration;
	}

	/**
	 * Nested Animation that can Contain an IAnimationListener
	 * Pattern:
	 * <ul>
	 * <li>Start Animated</li>
	 * <li>Loop Animation (looped "pLoopCount" times)</li>
	 * <li>Finalize Animation & Free</li>
	 * </ul>
	 * @param pool Pool the AnimatedImage is freed to at the end, may be null
	 * @param pAnimatedImage AnimatedImage For nestedly adding animation
	 * @param pStartFrames Animation Frame Indexes for the Beginning of the animation
	 * @param pLoopFrames The Animation Frame Indexes that get looped
	 * @param pFinishFrames Animation Frame Indexes for the Finishing of the animation
	 * @param pLoopCount How many times should "pLoopFrames" get looped before finishing
	 * @param pDuration Duration of each frames
	 * @param pOnAnimationListener AnimationListener attached to the nestedly added Animation
	 */
	public static void nestedAnimation(final Pool<AnimatedImage> pool, final AnimatedImage pAnimatedImage, final int[] pStartFrames, final int[] pLoopFrames, final int[] pFinishFrames, final int pLoopCount, final int pDuration, final IAnimationListener pOnAnimationListener) {
		// Each stage's finish callback starts the next one, so start, loop and finish run strictly
		// in that order. Start and finish play with loop count 0, and the loop stage plays with
		// pLoopCount.
		pAnimatedImage.play(
				AnimationHelper.constantTime(pStartFrames.length, pDuration),
				pStartFrames, 0, new AnimatedImageListener() {

					@Override
					public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {
						if (pOnAnimationListener != null) {
							pOnAnimationListener.onAnimationLoopFinish(pAnimatedImage, pRemainingLoopCount, pInitialLoopCount);
						}
					}

					@Override
					public void onAnimationFinish(AnimatedImage pAnimatedImage) {
						pAnimatedImage.play(
								AnimationHelper.constantTime(pLoopFrames.length, pDuration),
								pLoopFrames, pLoopCount, new AnimatedImageListener() {

									@Override
									public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {
										if (pOnAnimationListener != null) {
											pOnAnimationListener.onAnimationLoopFinish(pAnimatedImage, pRemainingLoopCount, pInitialLoopCount);
										}
									}

									@Override
									public void onAnimationFinish(AnimatedImage pAnimatedImage) {
										pAnimatedImage.play(
												AnimationHelper.constantTime(pFinishFrames.length, pDuration),
												pFinishFrames, 0, new AnimatedImageListener() {

													@Override
													public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {
														if (pOnAnimationListener != null) {
															pOnAnimationListener.onAnimationLoopFinish(pAnimatedImage, pRemainingLoopCount, pInitialLoopCount);
														}
													}

													@Override
													public void onAnimationFinish(AnimatedImage pAnimatedImage) {
														// The listener is told before the image goes back to
														// the pool, so it can still use the image.
														if (pOnAnimationListener != null) {
															pOnAnimationListener.onAnimationFinish(pAnimatedImage);
														}
														if (pool !=null){
														    pool.free(pAnimatedImage);
                                                        }
													}
												});
									}
								});
					}
				});
	}

	/**
	 * Without freeing the nestedly added animatedImage
	 */
	public static void nestedAnimation(final AnimatedImage pAnimatedImage, final int[] pStartFrames, final int[] pLoopFrames, final int[] pFinishFrames, final int pLoopCount, final int pDuration, final IAnimationListener pOnAnimationListener) {
		// With no pool the image is never freed here, so the caller keeps ownership.
		nestedAnimation(null, pAnimatedImage, pStartFrames, pLoopFrames, pFinishFrames, pLoopCount, pDuration, pOnAnimationListener);
	}

	public static AnimTextureRegionDrawable[] convertToAnimDrawable(TextureRegion[] pTextures) {
		AnimTextureRegionDrawable [] animTexture = new AnimTextureRegionDrawable[pTextures.length];
		for (int i = 0; i < pTextures.length; i++){
			// Creates one drawable per region, in the same order.
			animTexture[i] = new AnimTextureRegionDrawable(pTextures[i]);
		}
		return animTexture;
	}

}
