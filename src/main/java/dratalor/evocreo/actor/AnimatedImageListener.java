/*
 * Empty implementation of every animation callback, so subclasses override only what they need;
 * AnimatedImage calls these from act and stop.
 */
package dratalor.evocreo.actor;

public class AnimatedImageListener implements IAnimationListener {
    protected static final String TAG = "AnimatedImageListener";

    public void onFrameChange(AnimatedImage pAnimatedImage, final int pOldFrameIndex, final int pNewFrameIndex) {
    }

    @Override
    public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount, int pInitialLoopCount) {
    }

    @Override
    public void onAnimationFinish(AnimatedImage pAnimatedImage) {
    }
}
