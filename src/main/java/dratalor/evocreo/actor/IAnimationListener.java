package dratalor.evocreo.actor;

/**
 * Told when an animation of an AnimatedImage ends a loop and when it finishes.
 */
public interface IAnimationListener {

    void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount);

    void onAnimationFinish(AnimatedImage pAnimatedImage);
}
