/*
 * Heals the player's party behind a screen flash, then shows a closing line. Three steps run in
 * order: the flash with a sound, a full HP recovery of each filled party slot, and the conclusion
 * text, which waits for a touch release. When they end, the handler either calls the caller's
 * listener or hides the world text box. It then deletes the timeline and clears its references, so
 * an instance runs only once.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class HealPartySequence {

    //TAGS
    protected static final String TAG = "HealPartySequence";

    //MISC
    protected static final float FLASH_DURATION = 0.2f;
    /**
     * Passed as both flags of setBaseWorldHealText.
     */
    private final boolean mHideDialogue;
    //OBJECTS
    private EvoCreoMain mContext;
    private TimeLineHandler mHealPartySequence;

    public HealPartySequence(final EvoCreoMain pMain, boolean pHideDialogue, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.mContext = pMain;
        this.mHideDialogue = pHideDialogue;

        this.mHealPartySequence = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                } else {
                    mContext.mSceneManager.mNotificationScene.hideWorldTextBox(true, false);
                }

                mHealPartySequence.deleteTimeline();
                // After this the instance holds no context or timeline, so no step may run after
                // onFinish.
                mHealPartySequence = null;
                mContext = null;
            }
        };
        mHealPartySequence.add(flash());
        mHealPartySequence.add(healParty());
        mHealPartySequence.add(conclusionText());
        mHealPartySequence.start();
    }

    private TimeLineItem flash() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The rectangle is 1.1 times the world camera size, scaled by the viewport scale,
                // so it covers the screen edges. For example, a camera width of 240 at scale 2
                // gives 528.
                float width = GameConstants.WORLD_CAMERA_WIDTH * 1.1f * mContext.mViewportScale;
                float height = GameConstants.WORLD_CAMERA_HEIGHT * 1.1f * mContext.mViewportScale;
                final RectangleActor flashRect = new RectangleActor(0f, 0f, width, height, mContext);
                flashRect.setPosition(0f, 0f);
                // Starts invisible; the alpha actions below make it appear.
                flashRect.setColor(new Color(GameConstants.COLOR_INVISIBLE));
                // A high Z index keeps the flash above the other actors in the notification scene.
                flashRect.setZIndex(10000);
                mContext.mSceneManager.mNotificationScene.addActor(flashRect);

                mContext.mSoundManager.playSound(mContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.ITEM_USE.ordinal()]);
                // The timeline is resumed before the flash actions are added, so the heal step
                // does not wait for the 0.4 flash; the rectangle removes itself once it has faded
                // out.
                mHealPartySequence.unpauseTimeline(1.0f);
                flashRect.addAction(Actions.sequence(
                        Actions.alpha(1f, FLASH_DURATION),
                        Actions.alpha(0f, FLASH_DURATION),
                        Actions.run(flashRect::remove)));
            }
        };
    }

    private TimeLineItem healParty() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                Creo[] party = mContext.mSceneManager.mWorldScene.getPlayerParty();
                // Empty party slots are null and are skipped; each other Creo gets a full
                // recovery.
                for (int i = 0; i < party.length; i++) {
                    if (party[i] != null) {
                        CreoMethodsHP.fullRecover(party[i]);
                    }
                }
                mHealPartySequence.unpauseTimeline();
            }
        };
    }

    private TimeLineItem conclusionText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String conclusion = mContext.mLanguageManager.getString("WorldHealConclusion");
                // The timeline resumes only when the player releases a touch on the conclusion
                // text.
                mContext.mSceneManager.mNotificationScene.setBaseWorldHealText(conclusion, mHideDialogue, mHideDialogue, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        mHealPartySequence.unpauseTimeline();
                    }
                });
            }
        };
    }
}
