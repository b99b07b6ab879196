/*
 * Shows a single message from the NPC standing on the world scene's target tile while player input
 * is frozen. The constructor finds that NPC, disables control and blocks encounters, then queues
 * and starts one dialogue item. Closing the dialogue hides the text box, hands control back and
 * calls delete(). onFinish re-enables control, notifies the optional listener and deletes the
 * timeline.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;
import java.util.List;

public class FullGameQueryCutscene extends TimeLineHandler {
    private static final String TAG = "QueryCutscene";
    protected TiledMapTileLayer.Cell mExitTile;
    private final EvoCreoMain mContext;

    private PlayerWorldSprite mPlayer;
    private NPCWorldSprite mNPCSprite;
    private WorldScene mWorldScene;
    private final OnStatusUpdateListener mListener;

    /**
     * Query Cutscene
     */
    public FullGameQueryCutscene(EvoCreoMain main, OnStatusUpdateListener listener) {
        super(TAG, false, main);
        mContext = main;
        mWorldScene = mContext.mSceneManager.mWorldScene;
        mListener = listener;
        mPlayer = mWorldScene.getPlayerSprite();
        // Compares each NPC's first location tile with the scene's target tile. When several
        // match, the last one in the list is used.
        List<NPCWorldSprite> lNPCSprites = mWorldScene.getNPCMapLoader().getNPCSprites();
        int NPCLength = lNPCSprites.size();
        for (int i = 0; i < NPCLength; i++) {
            if (lNPCSprites.get(i).getLocationTiles()[0].equals(mWorldScene.getTargetTile())) {
                mNPCSprite = lNPCSprites.get(i);
            }
        }
        //prevent player from moving
        mWorldScene.disableControl();
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        add(showDemoEndMessage());
        start();
    }

    @Override
    public void delete() {
        mWorldScene = null;
        mPlayer = null;
    }

    @Override
    public void onFinish() {
        mWorldScene.enableControl();
        // The listener may be null, and then only control and the timeline are handled.
        if (mListener != null) {
            mListener.onFinish();
        }
        deleteTimeline();
    }

    private TimeLineItem showDemoEndMessage(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Turns the NPC opposite to the player's facing so the two face each other.
                mNPCSprite.setDirection(EDirections.getSpriteDirection(mPlayer).opposite());


                ArrayList<String> dialogue = new ArrayList<>();
                dialogue.add("Thanks for trying out the demo! The full game should be out in the next few months.");

                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(dialogue, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int keyNum) {
                        // Closing the message undoes the constructor's lockout directly. It then
                        // calls delete(), which clears mWorldScene and mPlayer, so later code in
                        // this class must not rely on them.
                        mContext.mSceneManager.mNotificationScene.hideTextBox(false, null);
                        mWorldScene.enableControl();
                        mPlayer.setIsFreeForEncounter(true);
                        delete();
                    }
                });
            }
        };

        return Item;
    }
}
