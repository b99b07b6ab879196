/*
 * Slides a scene2d panel between a stored home point and an offset point along one axis, each
 * slide being a 0.25 s pow3Out moveTo followed by a run action. An animated call optionally brings
 * the box to the front, fires the listener's onStart, clears pending actions and disables touch on
 * the IBoxStage (hideBoxY only when asked). The trailing run then re-enables touch, hides the box
 * for hide calls and fires onFinish. On the Y axis the home point is the shown position and hidden
 * lies one height lower; on the X axis home is the hidden position.
 */
package dratalor.evocreo.util;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * Base class for panels/boxes sliding in and out of scenes. It keeps its start coordinates,
 * so it always returns back to the same place.
 */
public class GuideRectangleBox extends GuideRectangle {

    private static final float BOX_TRANSITION_DURATION = 0.25f;
    protected static final String TAG = "GuideRectangleBox";

    /**
     * Picks the path that hideBox, showBox, isHidden and hideBoxImediate take; it is protected, so
     * subclasses can change it.
     */
    protected boolean   mXAxis;

    /**
     * May be null; every touch toggle checks for null first.
     */
    private IBoxStage mBStage;
    private final Vector2 iCoordinates;
    /**
     * Always 0 here, so it adds nothing to any target, though every formula includes it.
     */
    private final float BUFFER;
    private final boolean mKeepOnTop;

    /**
     * The start point is truncated to int before it is stored. For example, with pXAxis true and
     * pX 10.7, home x becomes 10 and setX(10) moves the box there, while Y keeps the unrounded pY.
     */
    public GuideRectangleBox(float pX, float pY, float pW, float pH, boolean pXAxis, boolean pKeepOnTop, IBoxStage pScene, EvoCreoMain pMain) {
        super(pX, pY, pW, pH);

        this.mBStage = pScene;
        iCoordinates = new Vector2();
        BUFFER = 0;
        mKeepOnTop = pKeepOnTop;

        mXAxis = pXAxis;
        iCoordinates.x = (int)pX;
        iCoordinates.y = (int)pY;
        if (mXAxis) {
            this.setX((iCoordinates.x + BUFFER));
        } else {
            this.setY((iCoordinates.y + BUFFER));
        }
    }

    public GuideRectangleBox(float pX, float pY, float pW, float pH, IBoxStage pScene, EvoCreoMain pMain) {
        this(pX, pY, pW, pH, false, true, pScene, pMain);
    }

    /**
     * Changes only the home point used by later slides; the box itself does not move.
     */
    public void setStartCoord(float x, float y){
    	this.iCoordinates.x = x;
    	this.iCoordinates.y = y;
    }
    
    public void setStartCoordY(float y) {
        iCoordinates.y = y;
    }

    /**
     * Exact float comparison against start (X) or one height below start (Y).
     * Mid-slide or rounded positions count as not hidden.
     */
    public boolean isHidden() {
        if (mXAxis) {
            // With BUFFER at 0 both tests are the same, so an X box counts as hidden exactly at
            // home x, which is where hideBoxX sends it.
            return (this.getX() == iCoordinates.x-BUFFER || this.getX() == iCoordinates.x+BUFFER);        // X-Axis
        } else {
            // hideBoxY(false) and hideBoxImediate round their targets, so this matches them only
            // when home y minus the height is a whole number.
            return (this.getY() == iCoordinates.y-this.getHeight()-BUFFER);     // Y-Axis
        }
    }

    /**
     * pTouchControl gates both disabling touch now and enabling it at the end; pReverse hides
     * upward instead of downward.
     */
    public void hideBoxY (final boolean pReverse, final boolean pTouchControl, final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (mKeepOnTop) {
            toFront();
        }
        // With home y 100 and height 40, the target is 60 normally and 140 when reversed.
        final int FinalY = Math.round(iCoordinates.y + (getHeight() - BUFFER) * (pReverse ? 1 : -1));

        if (pOnStatusUpdateListener != null){
            pOnStatusUpdateListener.onStart();
        }
        // Cancels a slide still in progress, so that slide's trailing run never fires and its
        // onFinish is skipped.
        clearActions();
        if (pTouchControl && mBStage != null){
            mBStage.disableTouch();
        }
        this.addAction(sequence(moveTo(
                this.getX(),
                FinalY,
                BOX_TRANSITION_DURATION,
                Interpolation.pow3Out),
                run(new Runnable() {

                    @Override
                    public void run () {
                        if (pTouchControl && mBStage != null){
                            mBStage.enableTouch();
                        }
                        // Visibility is cleared only after the slide ends, so the box is seen
                        // moving out.
                        setVisible(false);

                        if (pOnStatusUpdateListener != null){
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
            })));
    }

    public void hideBoxY(final boolean pReverse) {
        hideBoxY(pReverse, true, null);
    }

    public void hideBoxY () {
        hideBoxY(false, true, null);
    }

    public void showBoxY(final boolean pReverse, final OnStatusUpdateListener pOnStatusUpdateListener){
        showBoxY(0, pReverse, pOnStatusUpdateListener);
    }

    public void showBoxY (final OnStatusUpdateListener pOnStatusUpdateListener) {
        showBoxY(0, false, pOnStatusUpdateListener);
    }

    /**
     * With home y 100, height 40 and offset 5, the target is 105 normally and 55 when reversed;
     * the cast truncates any fraction.
     */
    public void showBoxY (final int pOffset, final boolean pReverse, final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (mKeepOnTop) {
            toFront();
        }
        final int FinalY;
        if (!pReverse) {
            FinalY = (int) (iCoordinates.y + BUFFER + pOffset);
        } else {
            FinalY = (int) (iCoordinates.y - this.getHeight() - BUFFER - pOffset);
        }
        // Made visible before moving so the box is seen sliding in.
        setVisible(true);

        if (pOnStatusUpdateListener != null){
            pOnStatusUpdateListener.onStart();
        }
        clearActions();
        if (mBStage != null){
            mBStage.disableTouch();
        }
        this.addAction(sequence(moveTo(
                this.getX(),
                FinalY,
                BOX_TRANSITION_DURATION,
                Interpolation.pow3Out),
                run(new Runnable() {

                    @Override
                    public void run () {
                        if (mBStage != null){
                            mBStage.enableTouch();
                        }
                        if (pOnStatusUpdateListener != null){
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                })));
    }

    public void showBoxY () {
        showBoxY(null);
    }

    /**
     * factor only scales BUFFER, which is 0, so both directions send the box to home x; for
     * example, home 200 gives a target of 200.
     */
    public void hideBoxX(final boolean pReverse, final OnStatusUpdateListener pOnStatusUpdateListener) {
        int factor;

        if (!pReverse){
            factor = 1;
        } else {
            factor = -1;
        }

        final int FinalX = (int) (iCoordinates.x + BUFFER * factor);

        if (mKeepOnTop) {
            toFront();
        }

        if (pOnStatusUpdateListener != null){
            pOnStatusUpdateListener.onStart();
        }
        clearActions();
        if (mBStage != null){
        	mBStage.disableTouch();
        }
        this.addAction(sequence(moveTo(
                FinalX,
                this.getY(),
                BOX_TRANSITION_DURATION,
                Interpolation.pow3Out),
                run(new Runnable() {

                    @Override
                    public void run () {
                        if (mBStage != null){
                            mBStage.enableTouch();
                        }
                        setVisible(false);

                        if (pOnStatusUpdateListener != null){
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                })));
    }

    public void hideBoxX () {
        hideBoxX(false, null);
    }

    /**
     * Jumps straight to the hidden position with no animation, no listener and no change to touch.
     */
    public void hideBoxImediate(){
        if (mXAxis) {
            this.setX((int) (iCoordinates.x + BUFFER));
        } else {
            this.setY(Math.round(iCoordinates.y - getHeight() - BUFFER));
        }
        setVisible(false);

    }

    public void showBoxX(final boolean pReverse, final OnStatusUpdateListener pOnStatusUpdateListener){
        showBoxX(0, pReverse, pOnStatusUpdateListener);
    }

    /**
     * With home x 200, width 80 and offset 0, the target is 120 normally and 280 when reversed.
     */
    public void showBoxX (final int pOffset, final boolean pReverse, final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (mKeepOnTop) {
            toFront();
        }
        final int FinalX;
        if (pReverse) {
            FinalX = (int) (iCoordinates.x + getWidth() + BUFFER + pOffset);
        } else {
            FinalX = (int)(iCoordinates.x - getWidth() - BUFFER - pOffset);
        }

        setVisible(true);
        if (pOnStatusUpdateListener != null){
            pOnStatusUpdateListener.onStart();
        }
        
        clearActions();
        if (mBStage != null){
        	mBStage.disableTouch();
        }
        this.addAction(sequence(moveTo(
                FinalX,
                this.getY(),
                BOX_TRANSITION_DURATION,
                Interpolation.pow3Out),
                run(new Runnable() {

                    @Override
                    public void run () {
                        if (mBStage != null){
                            mBStage.enableTouch();
                        }
                        if (pOnStatusUpdateListener != null){
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                })));
    }

    public void showBoxX () {
        showBoxX(0,false, null);
    }

    /**
     * The run actions read this field when they fire, so changing it mid-slide sends enableTouch
     * to the new stage.
     */
    public void setScene(IBoxStage pBStage){
        this.mBStage = pBStage;
    }

    public void hideBox(){
        if (mXAxis) {
            this.hideBoxX();
        } else {
            this.hideBoxY();
        }
    }

    /**
     * The Y path passes false for touch control, so touch is left unchanged there, while the X
     * path still toggles it.
     */
    public void hideBox(final OnStatusUpdateListener pOnStatusUpdateListener){
        if (mXAxis) {
            this.hideBoxX(false, pOnStatusUpdateListener);
        } else {
            this.hideBoxY(false, false, pOnStatusUpdateListener);
        }
    }

    public void showBox(){
        if (mXAxis) {
            this.showBoxX();
        } else {
            this.showBoxY();
        }
    }

}
