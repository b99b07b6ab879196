/*
 * Runs the healing interaction. It disables world control, then runs three steps in order: stop
 * the player, show a held dialogue line, and run HealPartySequence. The dialogue step waits for a
 * touch release, and the heal step waits for HealPartySequence to report finished. The
 * hide-dialogue flag given to the constructor is passed on to HealPartySequence.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class HealInteractSequence {

    //TAGS
    protected static final String TAG = "HealInteractSequence";
    private TimeLineHandler mHealEventSequence;
    private EvoCreoMain mContext;
    /**
     * Passed on unchanged to HealPartySequence, which uses it for its closing text.
     */
    private boolean mHideDialogue;

    public HealInteractSequence(final OverWorldSprite pPlayerSprite, boolean pHideDialogue, final EvoCreoMain pMain) {
        this.mContext = pMain;
        this.mHideDialogue = pHideDialogue;
        mContext.mSceneManager.mWorldScene.disableControl();

        this.mHealEventSequence = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                // Resumes and then deletes the timeline once all three steps are done.
                mHealEventSequence.unpauseTimeline();
                mHealEventSequence.deleteTimeline();
            }
        };

        mHealEventSequence.add(initiateEvent(pPlayerSprite));
        mHealEventSequence.add(healText());
        mHealEventSequence.add(healAnimation());
        mHealEventSequence.start();
    }

    private TimeLineItem initiateEvent(final OverWorldSprite pPlayerSprite) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                pPlayerSprite.clearActions();
                // Stops the animation facing the sprite's current direction, then resumes at once
                // because nothing here needs to be waited for.
                pPlayerSprite.stopAnimation(EDirections.getSpriteDirection(pPlayerSprite));
                mHealEventSequence.unpauseTimeline();
            }
        };
        return Item;
    }

    private TimeLineItem healText() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Turns the localized heal line into the string list the dialogue box takes; the
                // timeline resumes only on touch release.
                ArrayList<String> infoString = WordUtil.dialogueString(mContext.mLanguageManager.getString(
                        "WorldHealEvoCreoCenter"), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(infoString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mHealEventSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem healAnimation() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Because a listener is given, HealPartySequence calls it instead of hiding the
                // text box itself; here the box is hidden with both flags true before resuming.
                new HealPartySequence(mContext, mHideDialogue, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mContext.mSceneManager.mNotificationScene.hideWorldTextBox(true, true);
                        mHealEventSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

}
