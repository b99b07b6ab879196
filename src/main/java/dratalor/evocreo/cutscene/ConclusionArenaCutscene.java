/*
 * Runs a short conversation that ends with the player stepping one tile either onto or away from a
 * tile tagged with this cutscene. The constructor freezes the player and queues two timeline
 * items: a dialogue, then a two-choice query. The query's answer is stored in mAdvance, and the
 * player's one-tile walk starts before the boxes close. When the walk finishes it resumes the
 * timeline. onFinish then restores control and, only if the player chose to advance, runs the
 * shared arena conclusion through cutsceneUtil.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

public class ConclusionArenaCutscene extends TimeLineHandler {
    private static final String TAG = "ConclusionArenaCutscene";
    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;

    private final TMXMapLoader mTMXMapLoader;
    private final PlayerWorldSprite mPlayer;
    private final ECutscene mCutscene;
    /**
     * Holds the player's query answer and is read again in onFinish. It stays false unless key 1
     * was pressed.
     */
    private boolean mAdvance;
    private static final CharSequence CONCLUSION = "CONCLUSION";

    public ConclusionArenaCutscene(ECutscene sCutSceneType, String speakerName, EvoCreoMain main) {
        this(sCutSceneType, speakerName, null, main);
    }

    public ConclusionArenaCutscene(ECutscene sCutSceneType, String speakerName, String ReturnText, EvoCreoMain main) {
        super(TAG, false, main);
        mContext = main;
        mCutscene = sCutSceneType;
        mTMXMapLoader = main.mSceneManager.mWorldScene.getTMXMapLoader();
        mPlayer = main.mSceneManager.mWorldScene.getPlayerSprite();
        //prevent player from moving
        mContext.mSceneManager.mWorldScene.disableControl();
        // Cleared here and set back to true in onFinish, so it stays off for the whole cutscene.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        // Queue order matters: the query item runs only after the dialogue's touch resumes the
        // timeline.
        add(ReturnText(speakerName, mContext.mLanguageManager.getString("NPC_ARENA_WT_RETURN_TEXT")));
        add(ReturnQuery(speakerName));
        start();
    }

    private TimeLineItem ReturnQuery(String speakerName) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                String query = mContext.mLanguageManager.getString("NPC_ARENA_WT_RETURN_QUERY");
                mContext.mSceneManager.mNotificationScene.setQueryText(query, 2f, false, 10f, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int keyNum) {
                        // Key 0 means step back and key 1 means advance. Any other key leaves
                        // mAdvance as it was, which is false unless set before.
                        switch (keyNum) {
                            case 0:
                                mAdvance = false;
                                break;
                            case 1:
                                mAdvance = true;
                                break;
                        }
                        // The move's completion callback resumes the timeline, so the query item
                        // ends only once the walk is done.
                        movePlayer(mAdvance, mPlayer);
                        mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                        mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
                    }
                });
            }
        };
        return Item;
    }

    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.enableControl();
        mPlayer.setIsFreeForEncounter(true);
        if (mAdvance) {
            //remove the conclusion cutscenes
            concludeArenaCutscene();
        }
        deleteTimeline();
    }

    private TimeLineItem ReturnText(String speakerName, String ReturnString) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> returnString = WordUtil.dialogueString(ReturnString, mContext);
                // With a speaker name, the NPC dialogue form replaces the plain one built on the
                // line above. A null name keeps the plain form.
                if (speakerName != null){
                    returnString = WordUtil.NPCdialogueString(speakerName, ReturnString, mContext);
                }

                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int keyNum) {
                        // Resuming here lets the queued query item start.
                        unpauseTimeline();
                    }
                });
            }
        };

        return Item;
    }


    private void movePlayer(boolean pAdvance, final PlayerWorldSprite pPlayer) {
        // Only free tiles next to the player's third location tile are candidates, and a step
        // always targets one of these.
        ArrayList<TiledMapTileLayer.Cell> adjTiles = TileLocationUtil.getAllAvailableAdjacentTile(pPlayer.getLocationTiles()[2], mTMXMapLoader, mContext);
        ArrayList<TiledMapTileLayer.Cell> cutSceneTiles = mTMXMapLoader.getCutsceneTiles();
        TiledMapTileLayer.Cell finalCell = null;
        // Keeps the last adjacent cell whose cutscene IDs include this cutscene. Earlier matches
        // are overwritten.
        for (TiledMapTileLayer.Cell iCell : adjTiles) {
            if (cutSceneTiles.contains(iCell)) {
                for (ECutscene iCutscene : mTMXMapLoader.getCutsceneID(iCell)) {
                    if (iCutscene.equals(mCutscene)) {
                        finalCell = iCell;
                    }
                }
            }
        }
        int posX = 0;
        int posY = 0;
        // The direction toward the tagged cell is flipped, so the default is to step away from it.
        // Advancing flips it back. For example, a tagged cell above the player gives DOWN on "no"
        // and UP on "yes".
        EDirections direction = EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(finalCell), pPlayer).opposite();
        if (pAdvance) {
            direction = direction.opposite();
        }
        // One tile is 32 units wide and 20 units high, and positive Y moves UP. For example, from
        // (64, 40) an UP step targets (64, 60).
        switch (direction) {
            case UP:
                posY = 20;
                break;
            case DOWN:
                posY = -20;
                break;
            case LEFT:
                posX = -32;
                break;
            case RIGHT:
                posX = 32;
                break;
        }

        // A two-point path from the current position to the position one tile over, rounded down
        // to whole units by the int casts.
        int points[][] = new int[][]{{(int) pPlayer.getX(), (int) pPlayer.getY()}, {(int) pPlayer.getX() + posX, (int) pPlayer.getY() + posY}};
        cutsceneUtil.registerPath(points, pPlayer, mContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                pPlayer.stopAnimation(pPlayer.getDirection());
                unpauseTimeline();
            }
        });
    }

    private void concludeArenaCutscene(){
        cutsceneUtil.concludeArenaCutscene(mContext);
    }
}
