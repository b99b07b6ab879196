/*
 * Runs a list of TimeLineItem steps one at a time from an update callback. start() builds the
 * callback and either registers it with the update manager or, in background mode, calls it in a
 * loop on the calling thread until deletion. On each tick the callback, if not paused, pauses and
 * runs the current item's procedure, and unpauseTimeline() advances the index and clears the
 * pause. Once the index reaches the item count onFinish() fires, and with auto-unregister the next
 * tick unregisters and clears the handler.
 */
package dratalor.evocreo.handler;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.util.ITimer;

import java.util.ArrayList;
import java.util.TimerTask;
import java.util.TreeSet;

public class TimeLineHandler {

    protected static final String TAG = "TimeLineHandler";

    private IUpdateHandler TimeLineUpdateHandler;

    /**
     * This is true while an item is running; the callback sets it before procedure() and
     * unpauseTimeline() clears it.
     */
    public boolean PauseTimeLine = false;

    private String mTag;

    /**
     * mDelete ends the background loop in start(), and volatile makes a write from another thread
     * visible to that loop.
     */
    private volatile boolean mAutoUnregister, mDelete, mBackground;

    private ArrayList< TimeLineItem > mTimeLineItemArray = new ArrayList< TimeLineItem >();

    /**
     * Holds sorted indices for setTimerToNextBreakPoint; each value is the list size after adding
     * minus 2.
     */
    private TreeSet< Integer > mBreakPoint = new TreeSet<>();

    private int mTimerIndex = 0;

    private EvoCreoMain mContext;

    private TimerTask mBackgroundTask;

    public TimeLineHandler(String pTag, boolean pAutoUnregister, boolean pBackground, EvoCreoMain pMain){

        mTag = pTag;
        mAutoUnregister = pAutoUnregister;
        mContext = pMain;
        mBackground = pBackground;
    }

    public TimeLineHandler(String pTag, boolean pAutoUnregister, EvoCreoMain pMain){
        this(pTag, pAutoUnregister, false, pMain);
    }

    public TimeLineHandler(String pTag, EvoCreoMain pMain){
        this(pTag, true, false, pMain);
    }

    public TimeLineHandler(EvoCreoMain pMain){
        this("", true, false, pMain);
    }

    /**
     * Setting mDelete stops the background loop. After this the list is null, so size(), add() and
     * getEndOfSequenceI() throw NullPointerException.
     */
    public void delete(){
        TimeLineUpdateHandler = null;
        mDelete = true;

        if(mTimeLineItemArray != null){
            mTimeLineItemArray.clear();
        }
        mTimeLineItemArray = null;

        mTag = null;

        if(mBreakPoint != null){
            mBreakPoint.clear();
        }

        mBreakPoint = null;

    }

    //============================================================================================================================================================
    // Methods
    //============================================================================================================================================================
    public TimeLineHandler start(){
        TimeLineUpdateHandler = new IUpdateHandler() {
            @Override
            public void onUpdate() {
                // Ticks lock the handler, which is the same lock the synchronized
                // unpauseTimeline() uses, so the two never interleave.
                synchronized (TimeLineHandler.this) {
                // Returns once delete() has nulled the callback, because the lists are null by
                // then.
                if (TimeLineUpdateHandler == null) return;
                if (!PauseTimeLine && mTimerIndex < mTimeLineItemArray.size()) {
                    // The pause is set before procedure() runs, so the item can unpause now or
                    // later without a tick running it again.
                    PauseTimeLine = true;
                    mTimeLineItemArray.get(mTimerIndex).procedure();
                } else if (!PauseTimeLine && mTimerIndex == mTimeLineItemArray.size()) {
                    if(mAutoUnregister){
                        mTimerIndex++;
                    }else {
                        PauseTimeLine = true;
                    }
                    TimeLineHandler.this.onFinish();
                }else if (!PauseTimeLine && mTimerIndex > mTimeLineItemArray.size()){
                    mContext.mUpdateManager.unregisterUpdateHandler(TimeLineUpdateHandler);
                    TimeLineHandler.this.delete();
                }
                }
            }

            @Override
            public void reset() {
            }
        };

        // In background mode start() does not return until mDelete is set, and the loop ticks with
        // no sleep between calls.
        if(!mBackground) {
            mContext.mUpdateManager.registerUpdateHandler(TimeLineUpdateHandler);
        }else{
            // Run the timeline on the calling thread until it is deleted
            do{

                // This guard is needed because delete() nulls the field while the loop can still
                // make one more pass.
                if (TimeLineUpdateHandler != null) {
                    TimeLineUpdateHandler.onUpdate();
                }
            }while (!mDelete);
        }
        return this;
    }

    /**
     * Does nothing after delete(); otherwise it moves to the next item and lets the next tick run
     * it.
     */
    public synchronized void unpauseTimeline(){
        if (TimeLineUpdateHandler == null) return;
        mTimerIndex++;
        PauseTimeLine = false;
    }

    /**
     * Schedules the unpause on the timeline timer thread after pDelay seconds; for example, 1.5
     * becomes 1500 ms, and the cast drops any fraction of a millisecond.
     */
    public void unpauseTimeline(float pDelay){
        mContext.mAsyncThread[ITimer.THREAD_TIMELINE].schedule(new TimerTask() {
            @Override
            public void run() {
                unpauseTimeline();
            }

            @Override
            public boolean cancel() {
                return super.cancel();
            }
        },(long)(pDelay * 1000 ));
    }

    /**
     * Foreground handlers leave the update manager while background ones set mDelete to end the
     * loop, and both then clear their state.
     */
    public void deleteTimeline(){
        if(!mBackground) {
            mContext.mUpdateManager.unregisterUpdateHandler(TimeLineUpdateHandler);
        }else{
            mDelete = true;
        }
        delete();
    }

    public void resetTimer(){
        mTimerIndex = 0;
    }

    public void setTimerI(int pIndex){
        mTimerIndex = pIndex;
    }

    /**
     * Sets the index to size minus 2; with 5 items that is 3.
     */
    public void setTimerToLastItem(){
        mTimerIndex = getEndOfSequenceI() - 2;
    }

    public void setTimerToNextItem(){
        mTimerIndex++;
    }

    public void setTimerToPreviousItem(){mTimerIndex--;}

    /**
     * Walks the breakpoints in ascending order. A value not above the index sets the end, and the
     * first greater value overwrites that and stops the loop. For example, with {1,4} and index 2,
     * the 1 sets the end and then the 4 sets 4.
     */
    public void setTimerToNextBreakPoint(){

        for (int value : mBreakPoint){
            if(getTimerI()<value){
                mTimerIndex = value;
                break;
            }else{
                setTimerToEnd();
            }
        }

        // With no breakpoints the loop body never runs, so the end is set here.
        if(mBreakPoint.size() == 0){
            setTimerToEnd();
        }

    }

    public void setTimerToEnd(){
        mTimerIndex = getEndOfSequenceI();
    }

    public int getTimerI(){
        return mTimerIndex;
    }

    /**
     * Returns the index of the last item, which is -1 for an empty list.
     */
    public int getEndOfSequenceI(){
        return mTimeLineItemArray.size() - 1;
    }

    public void onFinish(){

    }

    public int size(){
        return mTimeLineItemArray.size();
    }

    public void add( TimeLineItem pTimeLineItem ){
        add(pTimeLineItem,false);
    }

    /**
     * Rejects null items. A breakpoint records the index just before the new item, so the first
     * item added as a breakpoint records -1.
     */
    public void add( TimeLineItem pTimeLineItem, boolean pBreakPoint){
        if( pTimeLineItem == null )  throw new NullPointerException("The Time line item cannot be null!");
            mTimeLineItemArray.add( pTimeLineItem );
        if(pBreakPoint){
            mBreakPoint.add(mTimeLineItemArray.size()-2);
        }
    }

}
