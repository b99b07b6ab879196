/*
 * Shows an NPC's dialogue on the world map and, once the player taps through it, switches to
 * another map and places the player on a free tile next to that NPC. The constructor halts the
 * player, locks control and encounters, and queues a pass-through setup item followed by the
 * dialogue item. The dialogue's tap callback starts goToMap instead of resuming directly. The map
 * switch sequence repositions the player in its onStart and resumes the timeline in its onFinish.
 * onFinish here restores control and encounters and passes the cutscene to
 * ECutscene.removeTerminatedCutscenes.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

public class TeleportCutscene extends TimeLineHandler {
    private static final String TAG = "TeleportCutscene";
    protected static final String RETURN = "RETURN";
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;

    protected TiledMapTileLayer.Cell mExitTile;

    private ECutscene mCutscene;
    /**
     * Map ID handed to the map switch sequence in goToMap.
     */
    private EMap_ID mTeleportToMap;
    /**
     * Kept so the player can be placed beside this NPC after the switch.
     */
    private NPCWorldSprite mNPC;

    public TeleportCutscene(final ECutscene pCutscene, final NPCWorldSprite pNPC, final String pSpeakerName, final String pDialogueText, final EMap_ID pTeleportToMap, final EvoCreoMain pMain) {
        super(TAG,false,pMain);
        mContext = pMain;
        mCutscene = pCutscene;

        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mTeleportToMap = pTeleportToMap;
        mNPC = pNPC;

        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        add(setupNPC(pNPC));
        add(teleportText(pSpeakerName, pDialogueText));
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

    private TimeLineItem setupNPC(final NPCWorldSprite pNPC) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Resumes at once, so this item adds no delay before the dialogue.
                TeleportCutscene.this.unpauseTimeline();
            }
        };
        return Item;
    }

    private TimeLineItem teleportText(final String pSpeakerName, final String pReturnString) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> returnString = WordUtil.dialogueString(pReturnString, mContext);

                // A speaker name swaps in NPC-formatted lines for the plain ones.
                if (pSpeakerName != null){
                    returnString = WordUtil.NPCdialogueString(pSpeakerName, pReturnString, mContext);
                }
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // The timeline stays paused through the whole map switch and is resumed by
                        // goToMap's completion callback.
                        goToMap(TeleportCutscene.this);
                    }
                });
            }
        };
        return Item;
    }


    /**
     * The handler to resume is passed in; the dialogue item passes this cutscene.
     */
    public void goToMap(final TimeLineHandler pNewGameEventSequence){
        new TMXSwitchMapSequence(mTeleportToMap, mContext, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                // Re-reads the loader because the switch has loaded a different map, and the cell
                // lookups below must use its cells.
                mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                Vector2 adjLocation = mTMXMapLoader.mCellLocation.get(TileLocationUtil.getAvailableAdjacentTile(mNPC.getLocationTiles()[0],mTMXMapLoader,mContext));

                // Cell coordinates become pixels using 32-pixel-wide, 20-pixel-tall tiles: a free
                // cell at (5, 3) places the player at (160, 60). Storing them in the save manager
                // keeps the saved position in step with the sprite.
                mContext.mSaveManager.PLAYER_POSITION[0] = adjLocation.x * 32;
                mContext.mSaveManager.PLAYER_POSITION[1] = adjLocation.y * 20;

                mPlayer.setPosition(mContext.mSaveManager.PLAYER_POSITION[0], mContext.mSaveManager.PLAYER_POSITION[1]);
                // Target and next tile are set to the tile the player now stands on, so no pending
                // step moves them off it.
                mContext.mSceneManager.mWorldScene.setTargetCell(mPlayer.getLocationTiles()[0]);
                mPlayer.setNextTile(mPlayer.getLocationTiles()[0]);
                mPlayer.setDirection(EDirections.UP);
                cutsceneUtil.attachTrailingCreo(mPlayer,EDirections.UP,mTMXMapLoader,mContext);

                // The camera goes to the same pixel position the player was placed at.
                EvoCreoMain.mWorldCamera.manualChase(adjLocation.x * 32, adjLocation.y * 20);
            }

            @Override
            public void onFinish() {
                pNewGameEventSequence.unpauseTimeline();
            }
        });
    }
}
