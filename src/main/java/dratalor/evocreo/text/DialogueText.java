/*
 * Plays a list of strings one at a time in the same text box by registering an update handler with
 * the main update manager. Each line is built as a BaseText: a line whose index is in pPauses
 * closes itself after PAUSE_DURATION seconds, and any other line waits for a tap on its
 * DialogueRect or for the NotificationScene's confirm listener. Both paths call unpauseTimeline,
 * which moves mIndex on and clears PauseDialogue so the next update shows the following line.
 * After the last line the handler clears the confirm listener, calls the finish callback and then
 * the onDialogueComplete hook, and unregisters itself.
 */
package dratalor.evocreo.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.NotificationScene;

import java.util.ArrayList;

public class DialogueText
{
    protected static final String TAG = DialogueText.class.getSimpleName();
    
    protected static final float PAUSE_DURATION = 1.5f;
    
    /**
     * The index of the line currently shown; subclasses can read it, and it is advanced only by
     * unpauseTimeline and the final step.
     */
    protected int mIndex = 0;
    /**
     * True while a line is on screen and waiting, which stops the update handler from building
     * another line.
     */
    private boolean PauseDialogue;
    private final NotificationScene mNotifier;
    
    public DialogueText(final float pX, 
                        final float pY, 
                        final float pAutoWrapRange, 
                        final float pTextScale, 
                        final float pTextFontScale, 
                        final float IconX, 
                        final float IconScale, 
                        final GroupImage pTextBack, 
                        final MyScene pScene, 
                        final ArrayList<String> pStrings, 
                        final Array<Integer> pPauses, 
                        final Color pColor, 
                        final EvoCreoMain pMain, 
                        final NotificationScene pNotifier, 
                        final OnStatusUpdateListener pOnFinishHandler)
    {   
        mNotifier = pNotifier;
        PauseDialogue = false;
        
        pMain.mUpdateManager.registerUpdateHandler(new IUpdateHandler()
        {
            // Guards the finish branch so the finish callback and hook run once.
            boolean isFinished = false;

            @Override
            public void onUpdate()
            {
                if (!PauseDialogue && mIndex < pStrings.size())
                {                
                    // This is set before the text is built, so later updates do nothing until the
                    // line is dismissed.
                    PauseDialogue = true;
                    
                    // The hook runs before the line's text is built.
                    onDialogueCycle(mIndex);
                    
                    // Each BaseText clears the shared box first, so the previous line's label,
                    // arrow and tap area are gone before this one appears.
                    BaseText lLocalText;
                    
                    if (pPauses != null && pPauses.contains(mIndex, true))
                    {
                        // Timed lines drop the notifier's confirm listener, so a confirm press
                        // cannot advance them early.
                        if (mNotifier != null) mNotifier.clearActiveConfirmListener();
                        lLocalText = new BaseText(pX,
                                                    pY,
                                                    pAutoWrapRange,
                                                    pTextScale,
                                                    pTextFontScale,
                                                    pTextBack, 
                                                    pScene, 
                                                    pStrings.get(mIndex), 
                                                    PAUSE_DURATION,
                                                    pMain,
                                                    new OnStatusUpdateListener()
                        {
                            @Override
                            public void onFinish()
                            {
                                unpauseTimeline();
                            }
                        });
                    }
                    else
                    {
                        OnTouchListener advanceListener = new OnTouchListener()
                                                                    {
                            @Override
                            public void onTouchReleased()
                            {
                                unpauseTimeline();
                            }
                        };
                        lLocalText = new BaseText(pX,
                                                    pY,
                                                    pAutoWrapRange,
                                                    pTextScale,
                                                    pTextFontScale,
                                                    IconX,
                                                    IconScale, 
                                                    pTextBack,
                                                    pScene, 
                                                    pStrings.get(mIndex), 
                                                    pMain, 
                                                    advanceListener);
                        // The same listener as the tap area is registered, so a confirm press from
                        // the notification scene advances the line just as a tap would.
                        if (mNotifier != null) mNotifier.setActiveConfirmListener(advanceListener);
                    }                
                    // Every line's label gets pColor in place of the default text colour.
                    lLocalText.setTextColor(pColor);                
                }
                else if (mIndex >= pStrings.size() && !isFinished)
                {
                    isFinished = true;
                    
                    if (mNotifier != null) mNotifier.clearActiveConfirmListener();

                    if (pOnFinishHandler != null) pOnFinishHandler.onFinish();
                    onDialogueComplete(pMain);
                    
                    // Unregistering ends the handler; the final increment leaves mIndex one past
                    // the list size.
                    pMain.mUpdateManager.unregisterUpdateHandler(this);
                    mIndex++;
                }
            }
            
            @Override
            public void reset()
            {
            }
        });
    }
    
    
    /**
     * Uses font scale 1 and white text.
     */
    public DialogueText(final float pX, 
                        final float pY, 
                        final float pAutoWrapRange, 
                        final float pTextScale,
                        final float IconX, 
                        final float IconScale, 
                        final GroupImage pTextBack, 
                        final MyScene pScene, 
                        final ArrayList<String> pStrings, 
                        final Array<Integer> pPauses,
                        final EvoCreoMain pMain,
                        final NotificationScene pNotifier, 
                        final OnStatusUpdateListener pOnFinishHandler)
    {
        this(pX,
                pY,
                pAutoWrapRange,
                pTextScale,
                1,
                IconX,
                IconScale,
                pTextBack, 
                pScene, 
                pStrings, 
                pPauses,
                GameConstants.COLOR_WHITE_TEXT,
                pMain,
                pNotifier,
                pOnFinishHandler);
    }
    
    /**
     * Called once per dismissed line; each call moves one line forward and lets the next update
     * build it.
     */
    public void unpauseTimeline()
    {
        mIndex++;
        PauseDialogue = false;
    }
    
    /**
     * Called with each line's index just before that line is displayed; it does nothing here.
     */
    protected void onDialogueCycle(int pStage)
    {
        
    }
    
    /**
     * Called once, after the finish callback; it does nothing here.
     */
    protected void onDialogueComplete(EvoCreoMain pMain)
    {
        
    }
}
