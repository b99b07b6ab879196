/*
 * Runs the illuminate ability through a timeline handler. The constructor blocks random
 * encounters, queues one step when pGetOn is set and starts the handler, whose onFinish lifts the
 * block and deletes the timeline.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;

public class AbilityIlluminateSequence
{

    private static final String TAG = "AbilityIlluminateSequence";
    private TimeLineHandler abilitySequence;
    private EvoCreoMain mContext;

    public AbilityIlluminateSequence(boolean pGetOn, EvoCreoMain pMain)
    {
        mContext = pMain;
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        abilitySequence = new TimeLineHandler(TAG,false,pMain) {

            @Override
            public void onFinish()
            {
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                abilitySequence.deleteTimeline();
            }
        };

        // With pGetOn false, no step is queued before start().
        if (pGetOn)
        {
            abilitySequence.add(AnimateDoorOpen());
        }
        abilitySequence.start();
    }

    /**
     * The step's procedure performs no work.
     */
    private TimeLineItem AnimateDoorOpen()
    {
        TimeLineItem Item = new TimeLineItem() {

            @Override
            public void procedure()
            {

            }
        };
        return Item;
    }

}
