/*
 * Shows the info text tied to a map tile. It first stops the player where they stand, then looks
 * up the tile's string in the current map loader, disables the UI controller and shows the text as
 * world dialogue. The timeline resumes when a touch is released, and the handler then deletes the
 * timeline.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class InfoInteractSequence {

    //TAGS
    protected static final String TAG = "InfoInteractSequence";
    private TimeLineHandler mInfoEventSequence;
    private EvoCreoMain mContext;
    /**
     * Key into the current map loader's info strings.
     */
    private TiledMapTileLayer.Cell mTile;

    public InfoInteractSequence(final OverWorldSprite pPlayerSprite, TiledMapTileLayer.Cell pTile, EvoCreoMain pMain) {
        this.mContext = pMain;
        this.mTile = pTile;

        this.mInfoEventSequence = new TimeLineHandler(TAG, false, pMain) {
            @Override
            public void onFinish() {
                mInfoEventSequence.unpauseTimeline();
                mInfoEventSequence.deleteTimeline();
            }
        };
        mInfoEventSequence.add(initiateEvent(pPlayerSprite));
        mInfoEventSequence.add(infoText());
        mInfoEventSequence.start();
    }

    private TimeLineItem initiateEvent(final OverWorldSprite pPlayerSprite) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                pPlayerSprite.clearActions();
                pPlayerSprite.stopAnimation(EDirections.getSpriteDirection(pPlayerSprite));
                // Resumes at once, since stopping the player has nothing to wait for.
                mInfoEventSequence.unpauseTimeline();
            }
        };
        return Item;
    }

    private TimeLineItem infoText() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Reads from the world scene's current loader, so the tile must belong to the map
                // now shown.
                ArrayList<String> infoString = WordUtil.dialogueString(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getInfoString(mTile), mContext);

                for(int i = 0; i < infoString.size(); i ++) {
                }

                mContext.mSceneManager.mWorldScene.getUIController().disableControl();
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(infoString, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // This uses the onTouchReleased variant that takes an int; the value is
                        // ignored.
                        mInfoEventSequence.unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }


}
