/*
 * Declares touch-down, touch-up and touch-move callbacks, each taking one boolean flag.
 */
package dratalor.evocreo.menu.Button;

public interface IMenuTouch {
    void onTouchDown(boolean pPressed);
    void onTouchUp(boolean pReleased);
    void onTouchMove(boolean pInside);
}
