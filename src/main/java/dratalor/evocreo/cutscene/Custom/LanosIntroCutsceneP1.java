/*
 * Plays a scripted scene that moves the game to the SILICON_VALLEY map, walks the player and the
 * sibling NPC up to Lanos, shows one Lanos dialogue and fades Lanos out of the world. The
 * constructor freezes player control and camera chasing, then queues four timeline items that run
 * in order. Each item hands control back by calling unpauseTimeline from a path, dialogue, fade or
 * map-switch callback. The map switch is what fills mTMXMapLoader, mLanos and mSibling, so every
 * later item and onFinish depend on goToMap running first.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class LanosIntroCutsceneP1
extends TimeLineHandler
{
    private static final String TAG = "LanosIntroCutsceneP1";
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
    protected TiledMapTileLayer.Cell mExitTile;
    private final ECutscene mCutscene;
    private final WorldScene mWorldScene;
    /**
     * Null until the map switch's onStart looks Lanos up on the new map; the same holds for
     * mSibling and mTMXMapLoader.
     */
    private NPCWorldSprite mLanos;
    private NPCWorldSprite mSibling;

//--Constructor---------------------------------------------------------------------------------------------------------------------------------------------------

    public LanosIntroCutsceneP1(EvoCreoMain pContext)
    {
        super(LanosIntroCutsceneP1.TAG, false,pContext);

        mContext = pContext;

        mCutscene = ECutscene.LANOS_INTRO_P1;

        mWorldScene = mContext.mSceneManager.mWorldScene;
        mPlayer = mWorldScene.getPlayerSprite();
        mWorldScene.disableControl();

        // Camera chasing is cleared and paused for the whole scene; onFinish reattaches it to the
        // player and the new map.
        EvoCreoMain.mWorldCamera.setChase(null, null);
        EvoCreoMain.mWorldCamera.setChasePause(true);

        // Blocks encounters while scripted movement runs; onFinish turns them back on.
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();

        // Item order matters: goToMap loads the map and looks up Lanos and the sibling that the
        // next two items read.
        add(goToMap());
        add(playerAndSiblingEnter());
        add(LanosIntroText());
        add(LanosFadeExit());
        start();
    }

    //--Public-Methods----------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void delete() {
        // onFinish still reads mPlayer and mContext, so this clearing must come after it; the fade
        // runnable null-checks mLanos and mPlayer for the same reason.
        mContext = null;
        mPlayer = null;
        mLanos = null;
        mSibling = null;
    }

    //--Infrastructure-Methods--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onFinish() {

        // mTMXMapLoader is only set in goToMap's onStart, so the map switch must have started
        // before onFinish runs.
        EvoCreoMain.mWorldCamera.setChase(mPlayer, mTMXMapLoader.getTMXMap());
        EvoCreoMain.mWorldCamera.setChasePause(false);

        mPlayer.setIsFreeForEncounter(true);

        ECutscene.removeTerminatedCutscenes(mCutscene,mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();

        mWorldScene.enableControl();
        mWorldScene.enableTouch();
        deleteTimeline();
    }

    /**
     * Runs the public goToMap as the first timeline item, passing this handler so the map switch
     * can unpause it once loading ends.
     */
    private TimeLineItem goToMap(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                goToMap(LanosIntroCutsceneP1.this);
            }
        };
    }

    private TimeLineItem playerAndSiblingEnter(){
        return new TimeLineItem() {
            @Override
            public void procedure() {

                //initiate Sibling Movement

                int[][] points = {
                        {(int) mSibling.getX(), (int) mSibling.getY()},
                        {(int) mLanos.getX(), (int) (mLanos.getY()+20)}
                };

                // The points array runs from the sibling's own position to Lanos's x with Lanos's
                // y plus 20, so Lanos at (320, 200) gives (320, 220). Its finish callback only
                // turns the sibling down and does not unpause the timeline; resuming is left to
                // the player's path.
                cutsceneUtil.registerPath(points, mSibling, mContext, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mSibling.stopAnimation(EDirections.DOWN);
                    }
                });


                //initiate player's pathfinding to the cell right of Lanos

                final Vector2 lanos = mTMXMapLoader.mCellLocation.get(mLanos.getLocationTiles()[2]);
                // Takes Lanos's third location tile from mCellLocation and picks the layer-0 cell
                // one column over (x + 1); Lanos at cell (10, 6) targets cell (11, 6).
                final TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (lanos.x + 1), (int) lanos.y);
                // On arrival the player turns left, and only this callback resumes the timeline,
                // so the dialogue waits for the player rather than the sibling.
                mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3F, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mPlayer.stopAnimation(EDirections.LEFT);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem LanosIntroText(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Lanos turns right, toward the column the player walked to.
                mLanos.setDirection(EDirections.RIGHT);

                // Uses Lanos's text index 1 for this cutscene; the timeline resumes once the
                // player releases the dialogue.
                ArrayList<String> string = WordUtil.NPCdialogueString(mLanos.getNPC(), mLanos.getNPC().getCutsceneText(mCutscene, 1), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueText(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem LanosFadeExit(){
        // Runs as part of the fade: takes Lanos off the stage and out of the NPC loader's sprite
        // list, then lifts the player's enabling block.
        Runnable removeLanosAction = new Runnable() {
            @Override
            public void run() {
                if(mLanos != null){
                    mLanos.remove();
                    mWorldScene.getNPCMapLoader().getNPCSprites().remove(mLanos);

                }

                if (mPlayer != null){
                    mPlayer.setEnablingBlocked(false);
                }
            }
        };
        return FadeTransition.INSTANCE.createFadeTimeLineItem(removeLanosAction, mWorldScene,this);
    }

    /**
     * Sets the save's map index to SILICON_VALLEY and starts the switch; the passed handler is
     * unpaused only in the switch's onFinish, so the timeline waits for the whole load.
     */
    public void goToMap(final TimeLineHandler pNewGameEventSequence) {
        mContext.mSaveManager.MAP_INDEX = EMap_ID.SILICON_VALLEY;
        new TMXSwitchMapSequence(mContext.mSaveManager.MAP_INDEX, mContext, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                // Chasing is paused again for the new map, then the loader and both NPC sprites
                // are cached before anything reads them.
                EvoCreoMain.mWorldCamera.setChasePause(true);
                mTMXMapLoader = mWorldScene.getTMXMapLoader();
                mLanos = mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.LANOS);
                mLanos.setDirection(EDirections.UP);
                mSibling = mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING);

                // Control and touch are disabled again on the new map; the cutscene's onFinish
                // re-enables both.
                mWorldScene.disableControl();
                mWorldScene.disableTouch();

                Vector2 lanos = mTMXMapLoader.mCellLocation.get(mLanos.getLocationTiles()[0]);
                Vector2 sibling = mTMXMapLoader.mCellLocation.get(mSibling.getLocationTiles()[0]);

                // The player is placed on the sibling's first tile, with cell x scaled by 32 and
                // cell y by 20 and kept in the save's PLAYER_POSITION; sibling cell (5, 3) gives
                // (160, 60).
                mContext.mSaveManager.PLAYER_POSITION[0] = sibling.x * 32.0F;
                mContext.mSaveManager.PLAYER_POSITION[1] = sibling.y * 20.0F;

                mPlayer.setPosition(mContext.mSaveManager.PLAYER_POSITION[0],
                        mContext.mSaveManager.PLAYER_POSITION[1]);

                // Both the scene's target cell and the player's next tile are set to the tile the
                // player now stands on.
                mWorldScene.setTargetCell(mPlayer.getLocationTiles()[0]);
                mPlayer.setNextTile(mPlayer.getLocationTiles()[0]);

                // The camera is moved by hand to the cell one column past Lanos with the same
                // scaling; Lanos cell (4, 7) gives (160, 140).
                EvoCreoMain.mWorldCamera.manualChase((lanos.x + 1) * 32.0F, lanos.y * 20.0F);
            }

            @Override
            public void onFinish() {
                pNewGameEventSequence.unpauseTimeline();
            }
        });

    }
}
