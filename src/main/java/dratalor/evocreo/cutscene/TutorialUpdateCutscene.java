/*
 * Shows the localized "TutorialUpdate" message as world dialogue while the player is frozen and
 * shielded from encounters, then gives control back. The constructor stops the player's actions,
 * A* path and animation, locks control, queues the single text item and starts the timeline.
 * Tapping through the text resumes the timeline, and onFinish restores control and encounters and
 * passes the cutscene to ECutscene.removeTerminatedCutscenes.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class TutorialUpdateCutscene extends TimeLineHandler {
    private static final String TAG = "TutorialUpdateCutscene";
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
    protected TiledMapTileLayer.Cell mExitTile;
    private ECutscene mCutscene;

    public TutorialUpdateCutscene(final ECutscene pCutscene, final EvoCreoMain pMain) {
        super(TAG,false,pMain);
        mContext = pMain;
        mCutscene = pCutscene;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mPlayer =  pMain.mSceneManager.mWorldScene.getPlayerSprite();

        // Clearing actions and the path before locking control keeps a step already under way from
        // carrying the player on during the message.
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        add(tutorialUpdateText());
        start();
    }
    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.enableControl();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        deleteTimeline();
    }

    private TimeLineItem tutorialUpdateText() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> string = WordUtil.dialogueString(mContext.mLanguageManager.getString("TutorialUpdate"), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // The only place the timeline resumes, so the cutscene cannot end before
                        // the player dismisses the text.
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }
}
