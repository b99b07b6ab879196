/*
 * Plays a short world-map sequence that shows a line of dialogue and then walks the player one
 * tile away from a neighbouring trigger tile tagged with a RETURN cutscene. The constructor halts
 * the player's movement, locks control and encounters, queues the dialogue item and then the
 * walk-back item, and starts the timeline. Each item calls unpauseTimeline only from its own
 * callback, so the walk waits until the player dismisses the text. onFinish lifts both locks and
 * passes this cutscene to ECutscene.removeTerminatedCutscenes.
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

public class ReturnCutscene extends TimeLineHandler {
    private static final String TAG = "ReturnCutscene";
    /**
     * Substring matched against cutscene enum names to pick the adjacent trigger tile that the
     * player is moved away from.
     */
    protected static final String RETURN = "RETURN";
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;

    protected TiledMapTileLayer.Cell mExitTile;

    private ECutscene mCutscene;

    public ReturnCutscene(final ECutscene pCutscene, final String pSpeakerName, final EvoCreoMain pMain){
        // Delegates with a null return text, for callers that only give a speaker.
        this(pCutscene,pSpeakerName,null,pMain);
    }

    public ReturnCutscene(final ECutscene pCutscene, final String pSpeakerName, final String pReturnText, final EvoCreoMain pMain) {
        super(TAG,false,pMain);
        mContext = pMain;
        mCutscene = pCutscene;

        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mPlayer =  pMain.mSceneManager.mWorldScene.getPlayerSprite();

        // Clearing actions, the A* path and the walk animation first keeps a step already under
        // way from moving the player while the cutscene runs.
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        add(ReturnText(pSpeakerName,pReturnText));
        add(ReturnPlayer(mPlayer));
        start();
    }
    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish() {
        // Reverses the encounter and control locks that the constructor set.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.enableControl();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        deleteTimeline();
    }

    private TimeLineItem ReturnText(final String pSpeakerName, final String pReturnString) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> returnString = WordUtil.dialogueString(pReturnString, mContext);

                // A non-null speaker replaces the plain lines with NPC-formatted ones, so the
                // first result is kept only when no speaker is given.
                if (pSpeakerName != null){
                    returnString = WordUtil.NPCdialogueString(pSpeakerName, pReturnString, mContext);
                }
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // Dismissing the dialogue is the only thing that resumes the timeline, so
                        // the walk-back item waits on it.
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem ReturnPlayer(final PlayerWorldSprite pPlayer) {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // Index 2 of the player's location tiles is the reference cell whose neighbours
                // are searched for a trigger tile.
                ArrayList<TiledMapTileLayer.Cell> adjTiles = TileLocationUtil.getAdjacentTiles(pPlayer.getLocationTiles()[2], mTMXMapLoader);
                ArrayList<TiledMapTileLayer.Cell> cutSceneTiles = mTMXMapLoader.getCutsceneTiles();
                TiledMapTileLayer.Cell finalCell = null;

                // Each adjacent cutscene cell with an ID whose name contains RETURN overwrites
                // finalCell, so with several matches the last one in adjTiles wins.
                for(TiledMapTileLayer.Cell iCell : adjTiles){
                    if(cutSceneTiles.contains(iCell)){
                        for (ECutscene iCutscene : mTMXMapLoader.getCutsceneID(iCell)){
                            if(iCutscene.toString().contains(RETURN)){
                                finalCell = iCell;
                            }
                        }
                    }
                }

                int posX = 0,posY = 0;
                // The direction from the player toward the trigger cell is flipped, and the offset
                // is one tile that way: 20 pixels vertically or 32 horizontally. For example, a
                // trigger on the RIGHT flips to LEFT and gives posX = -32. Any other direction
                // leaves both offsets at 0.
                switch (EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(finalCell), pPlayer).opposite()){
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

                // Two-point path from the current pixel position to the offset one; a player at
                // (320, 200) with posY = 20 ends at (320, 220).
                int[][] points = new int[][]{{(int) pPlayer.getX(), (int) pPlayer.getY()}, {(int)pPlayer.getX() + posX , (int)pPlayer.getY() + posY}};
                cutsceneUtil.registerPath(points, pPlayer, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // The walk animation is stopped before resuming, so the player stands
                        // still when control returns.
                        pPlayer.stopAnimation(pPlayer.getDirection());
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }
}
