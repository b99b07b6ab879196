/*
 * Callbacks for the start and end of a battle animation.
 */
package dratalor.evocreo.animation;

public interface IBattleAnimationListener {

    public void onAnimationStart();

    public void onAnimationFinish();

}
