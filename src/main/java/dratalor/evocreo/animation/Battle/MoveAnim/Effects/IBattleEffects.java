package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;

/**
 * Common contract for battle move effects: get the image, add it to the scene, play it, then
 * delete.
 */
public interface IBattleEffects {

	/**
	 * Z index values for effects drawn in front (50) or at the back (0).
	 */
	public final static int FRONT_Z_INDEX = 50;
	public final static int BACK_Z_INDEX = 0;
	
	/**
	 * Plays the animated image an infinite number of loops
	 * @param pOnAnimationListener the listener (can be null)
	 */
	public void play(AnimatedImageListener pOnAnimationListener);
	/**
	 * Plays the animated image a certain number of loops
	 * @param pLoopCount how many times to loop
	 * @param pOnAnimationListener the listener (can be null)
	 */
	public void play(int pLoopCount, AnimatedImageListener pOnAnimationListener);
	/**
	 * @return the total duration of the animation, previously obtained with getAnimatedImage()
	 */
	public float getDuration();
	/**
	 * This must be called before performing any other actions
	 * @return the animated image for putting into the scene
	 */
	public AnimatedImage getAnimatedImage();
	/**
	 *  release the objects so the garbage collector can clean up
	 */
	public void delete();
}
