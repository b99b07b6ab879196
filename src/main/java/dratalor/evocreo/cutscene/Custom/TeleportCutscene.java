/*
 * Runs a short scripted teleport in the overworld. The player is frozen and cut off from input and
 * encounters, the given NPC turns to face the player, and a dialogue box is shown; releasing the
 * dialogue moves the player to another map. The two steps run in order on the inherited timeline.
 * The first step resumes the timeline itself, while the second leaves it paused until the map
 * switch reports it is finished. onFinish then restores input and encounters and tears the
 * timeline down.
 */
package dratalor.evocreo.cutscene.Custom;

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
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

public class TeleportCutscene extends TimeLineHandler{
    private static final String TAG = "TeleportCutscene";
    protected static final String RETURN = "RETURN";
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;

    private PlayerWorldSprite mPlayer;
    protected TiledMapTileLayer.Cell mExitTile;
    private ECutscene mCutscene;
    private EMap_ID mTeleportToMap;
    private NPCWorldSprite mNPC;

    /**
     * Setup order matters here. The player is stopped (actions cleared, A* path cancelled, idling
     * toward its current direction), and input and encounters are switched off before the items
     * are queued and start() runs, so nothing moves the player while the NPC turns. pSpeakerName
     * may be null for unattributed dialogue.
     */
    public TeleportCutscene(final ECutscene pCutscene, final NPCWorldSprite pNPC, final String pSpeakerName, final String pDialogueText, final EMap_ID pTeleportToMap, EvoCreoMain pMain){
        super(TAG, false, pMain);
        mContext = pMain;
        mCutscene = pCutscene;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mTeleportToMap = pTeleportToMap;
        mNPC = pNPC;
        //General setup
        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());
        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
            // Items run in the order added, so the NPC turns before the dialogue appears.
            add(setupNPC(pNPC));
            add(teleportText(pSpeakerName,pDialogueText));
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
        ECutscene.removeTerminatedCutscenes(mCutscene,mContext);
        deleteTimeline();
    }

    private TimeLineItem setupNPC(final NPCWorldSprite pNPC) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The NPC idles facing EDirections.opposite of the player's direction, so the two
                // face each other.
                pNPC.stopAnimation(EDirections.opposite(mPlayer.getDirection()));
                // This item has nothing to wait for, so it resumes the timeline at once and the
                // dialogue item runs next.
                unpauseTimeline();
            }
        };
        return Item;
    }

    private TimeLineItem teleportText(final String pSpeakerName, final String pReturnString) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The plain dialogue form is built first and is replaced by the speaker-tagged
                // form only when a speaker name was given.
                ArrayList<String> returnString = WordUtil.dialogueString(pReturnString,mContext);
                if (pSpeakerName != null){
                    returnString = WordUtil.NPCdialogueString(pSpeakerName,pReturnString,mContext);
                }

                // Unlike setupNPC, this item does not unpause the timeline. It stays paused until
                // the player releases the dialogue and goToMap's switch finishes.
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        goToMap(TeleportCutscene.this);
                    }
                });
            }
        };
        return Item;
    }

    /**
     * pSequence is the timeline to resume once the switch finishes; the shown caller passes this
     * cutscene.
     */
    public void goToMap(final TimeLineHandler pSequence){
        new TMXSwitchMapSequence(mTeleportToMap, mContext, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                // Re-read from the world scene at switch time rather than reusing the loader
                // captured in the constructor, and the location save and tile lookups below use
                // it.
                mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();

                PlayerMethods.saveEvoCoLocation(mTMXMapLoader.getMapIndex(), mTMXMapLoader, mContext);

                //update NPC location
                mNPC = mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(mNPC.getNPC_ID());
                // mNPC was just replaced by looking up its NPC_ID in the world scene's NPC sprite
                // map, so the NPC must be present there under the same ID. The player goes to the
                // cell location of an available tile next to the NPC's first location tile.
                Vector2 adjLocation = mTMXMapLoader.mCellLocation.get(TileLocationUtil.getAvailableAdjacentTile(mNPC.getLocationTiles()[0],mTMXMapLoader,mContext));
                //move player to adjacent spot.
                mContext.mSaveManager.PLAYER_POSITION[0] = adjLocation.x * 32;
                mContext.mSaveManager.PLAYER_POSITION[1] = adjLocation.y * 20;
                // The cell location is scaled by 32 on x and 20 on y, so a cell location of (5, 3)
                // gives (160, 60). The same values go into the save manager, the sprite and the
                // camera.
                mPlayer.setPosition(mContext.mSaveManager.PLAYER_POSITION[0],mContext.mSaveManager.PLAYER_POSITION[1]);
                // Target cell and next tile are both set to the tile the player now stands on, so
                // no earlier movement target carries over to the new spot.
                mContext.mSceneManager.mWorldScene.setTargetCell(mPlayer.getLocationTiles()[0]);
                mPlayer.setNextTile(mPlayer.getLocationTiles()[0]);
                mPlayer.setDirection(EDirections.UP);

                // Called after the player is set to face UP, with that same direction passed in.
                cutsceneUtil.attachTrailingCreo(mPlayer, EDirections.UP, mTMXMapLoader, mContext);

                EvoCreoMain.mWorldCamera.manualChase(adjLocation.x * 32, adjLocation.y * 20);

            }

            @Override
            public void onFinish() {
                // Resuming the paused timeline lets the cutscene continue past the dialogue item.
                pSequence.unpauseTimeline();
            }
        });
    }
}
