/*
 * Shows one piece of NPC dialogue and then opens the shop. The constructor freezes the player and
 * turns off encounters, then queues two steps: turning the NPC toward the player, and showing the
 * text. Releasing the dialogue opens the shop and resumes the timeline. The finish hook gives back
 * encounters and control, removes this cutscene, and deletes the timeline.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class RedirectToCutscene extends TimeLineHandler {
    private final static String TAG = RedirectToCutscene.class.getSimpleName();
    private EvoCreoMain mContext;

    protected TiledMapTileLayer.Cell mExitTile;
    private ECutscene mCutscene;

    private PlayerWorldSprite mPlayer;

    public RedirectToCutscene(ECutscene pCutscene, NPCWorldSprite pNPC, String pSpeakerName, String pDialogueText, EvoCreoMain pMain){
        super(TAG, false, pMain);
        mContext = pMain;
        mCutscene = pCutscene;

        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        // Pending actions and any path are cancelled and the walk animation stopped in the current
        // direction, so the player is still before the NPC turns.
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());
        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        add(setupNPC(pNPC));
        add(redirectText(pSpeakerName, pDialogueText));
        start();
    }

    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish(){
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.enableControl();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        deleteTimeline();
    }

    private TimeLineItem setupNPC(final NPCWorldSprite pNPC){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The NPC stops facing the opposite of the player's direction, so the two face
                // each other. This step resumes at once, with nothing to wait for.
                pNPC.stopAnimation(EDirections.opposite(mPlayer.getDirection()));
                unpauseTimeline();
            }
        };
        return Item;
    }

    private TimeLineItem redirectText(final String pSpeakerName, final String pReturnString){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> returnString = WordUtil.dialogueString(pReturnString, mContext);
                // A non-null speaker name replaces the plain dialogue with speaker-labelled
                // dialogue, discarding the first conversion. With null, the plain version is used.
                if(pSpeakerName != null){
                    returnString = WordUtil.NPCdialogueString(pSpeakerName, pReturnString, mContext);
                }
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString, false, false, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // The handler passes itself, so goToStore resumes this same timeline after
                        // opening the shop.
                        goToStore(RedirectToCutscene.this);
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Opens the shop through the world UI controller, then resumes the given timeline so its next
     * step or finish hook can run.
     */
    public void goToStore(TimeLineHandler pSequence){
        mContext.mSceneManager.mWorldScene.getUIController().openShop();
        pSequence.unpauseTimeline();
    }

}
