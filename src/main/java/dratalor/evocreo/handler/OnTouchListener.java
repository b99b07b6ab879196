/*
 * Provides empty touch callbacks for subclasses to override, plus the int flags YES (1) and NO
 * (0).
 */
package dratalor.evocreo.handler;

public abstract class OnTouchListener {
    public static final int YES   = 0x01;
    public static final int NO    = 0x00;

    //============================================================================================================================================================
    // Events
    //============================================================================================================================================================
    public void onTouchReleased(){}

    public void onTouchMoveInside(){}

    public void onTouchMoveOutside(){}

    public void onTouchDown(){}

    /**
     * This is a separate overload from the no-argument release, so a caller that passes an index
     * reaches only this one.
     */
    public void onTouchReleased(int pIndex){}

    @Deprecated
    public void onAltTouch() {}
}
