/*
 * Runs the first part of the farm intro as an ordered timeline of six items built in the
 * constructor and started at once. The player exclaims and walks beside Golgo, Golgo speaks, then
 * Rebas, Furen and Deor walk to tiles around the player before Golgo's second line. All creo
 * sprites and target tiles come from Golgo's and the player's tile coordinates, read through the
 * map loader's mCellLocation lookup. Player control and encounters stay off from the constructor
 * until onFinish turns them back on and removes the cutscene.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class GolgoFarmIntroCutsceneP1 extends TimeLineHandler
{
    private static final String TAG = GolgoFarmIntroCutsceneP1.class.getSimpleName();
    private final PlayerWorldSprite mPlayer;
    private final TMXMapLoader mTMXMapLoader;
    protected Cell mExitTile;
    private final ECutscene mCutscene;
    private final WorldScene mWorldScene;
    private EvoCreoMain mContext;
    private final NPCWorldSprite mGolgo;

    public GolgoFarmIntroCutsceneP1(EvoCreoMain pMain)
    {
        super(GolgoFarmIntroCutsceneP1.class.getSimpleName(),false, pMain);
        this.mContext = pMain;
        mCutscene = ECutscene.GOLGO_INTRO_P1;
        mWorldScene = mContext.mSceneManager.mWorldScene;
        mTMXMapLoader = mWorldScene.getTMXMapLoader();
        mPlayer = mWorldScene.getPlayerSprite();
        mGolgo = mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GOLGO);
        // Golgo's tile coordinate comes from entry 2 of his location tiles. The three creos are
        // then found by the layer-0 cells next to it, used as keys into the creo map.
        Vector2 loc = mTMXMapLoader.mCellLocation.get(mGolgo.getLocationTiles()[2]);
        HashMap<Cell, CreoWorldSprite> creoMap = mWorldScene.getCreoMapLoader().getCreoMap();

        // Example: with Golgo at (10,5), Deor is at (11,5), Rebas at (10,6) and Furen at (10,4).
        CreoWorldSprite mDeor = creoMap.get(mTMXMapLoader.getTMXMapLayer(0).getCell((int)(loc.x+1),(int)loc.y));
        CreoWorldSprite mRebas = creoMap.get(mTMXMapLoader.getTMXMapLayer(0).getCell((int)loc.x,(int)(loc.y + 1)));
        CreoWorldSprite mFuren = creoMap.get(mTMXMapLoader.getTMXMapLayer(0).getCell((int)loc.x,(int)(loc.y - 1)));

        // Input, encounters, queued actions, any A* path and the walk animation are all stopped
        // before the timeline starts, so the scripted moves below do not compete with player
        // movement.
        mWorldScene.disableControl();
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        // The items go in this order. Each one calls unpauseTimeline from a callback when its step
        // is ready to hand on.
        add(playerRelocate());
        add(golgoCall());
        add(creoPathToPlayer(mRebas, EDirections.UP));
        add(creoPathToPlayer(mFuren,EDirections.LEFT));
        add(deorPathToPlayer(mDeor));
        add(golgoPickCreoText());

        start();
    }

    @Override
    public void onFinish()
    {
        // Undoes the constructor's lock: encounters come back, the UI is reset and control is
        // enabled again. The cutscene is then removed from the terminated list before the timeline
        // is deleted.
        mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mWorldScene.getUIController().resetUIScene();
        mWorldScene.enableControl();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        deleteTimeline();
    }

    @Override
    public void delete()
    {
        // Only the context is cleared here. The sprite and loader fields are final and keep their
        // references.
        mContext = null;
    }

    private TimeLineItem playerRelocate()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // The walk is chained inside the exclaim callback, so the player only starts
                // moving once the surprise reaction ends.
                mPlayer.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        Vector2 loc = mTMXMapLoader.mCellLocation.get(mGolgo.getLocationTiles()[2]);
                        // The target is one column left of Golgo's tile. With Golgo at (10,5) the
                        // player walks to (9,5) at step time 0.30f.
                        Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int)(loc.x - 1),(int)loc.y);
                        mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.30f, new OnStatusUpdateListener()
                        {
                            @Override
                            public void onFinish()
                            {
                                // On arrival the player is left facing right, toward Golgo, before
                                // the timeline advances.
                                mPlayer.stopAnimation(EDirections.RIGHT);
                                unpauseTimeline();
                            }
                        });
                    }
                });
            }
        };
    }

    private TimeLineItem golgoCall()
    {
        return new TimeLineItem() {
            @Override
            public void procedure()
            {
                // Golgo turns left toward the player before his first cutscene line is shown.
                mGolgo.stopAnimation(EDirections.LEFT);
                ArrayList<String> golgoString = WordUtil.NPCdialogueString(mGolgo.getNPC(),
                        mGolgo.getNPC().getCutsceneText(mCutscene,1),mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(golgoString, false, false, new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        // The timeline only moves on when the dialogue touch is released.
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem creoPathToPlayer(CreoWorldSprite pCreoSprite,EDirections pPathSide)
    {
        return new TimeLineItem() {
            @Override
            public void procedure()
            {
                // The timeline is unpaused before the creo starts walking. The next item therefore
                // begins while this creo is still on its path, so Rebas, Furen and Deor move at
                // the same time.
                unpauseTimeline();
                pCreoSprite.enableAStarPath(mWorldScene.getAStarPathMap(),mTMXMapLoader, 12);
                // The target is taken from the player's tile at the moment the item runs, which is
                // after playerRelocate has finished.
                Vector2 playerLoc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                Cell finalCell = null;
                switch (pPathSide)
                {
                    case RIGHT:
                        finalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int)(playerLoc.x + 1),(int)playerLoc.y);
                        break;
                    case LEFT:
                        finalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int)(playerLoc.x - 1),(int)playerLoc.y);
                        break;
                    case UP:
                        // UP adds 1 to y and LEFT subtracts 1 from x. With the player at (9,5),
                        // Rebas heads for (9,6) and Furen for (8,5).
                        finalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int)playerLoc.x,(int)playerLoc.y + 1);
                        break;
                    case DOWN:
                        finalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int)playerLoc.x,(int)playerLoc.y - 1);
                        break;
                }
                pCreoSprite.getPathHandler().registerAStarPathSimple(finalCell, new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        // On arrival the creo is turned toward the player's tile, found from
                        // location-tile entry 0.
                        Vector2 playerLocation = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[0]);
                        pCreoSprite.setDirection(EDirections.getDirectionToNextTile(playerLocation, pCreoSprite));
                    }
                });
            }
        };
    }

    private TimeLineItem deorPathToPlayer(CreoWorldSprite pCreoSprite)
    {
        return new TimeLineItem() {
            @Override
            public void procedure()
            {
                // Pixel waypoints: Deor first drops 20 below its own position. It then goes to 64,
                // 32 and 0 right of the player on the row 20 below the player. With Deor two
                // columns right of the player, as in the example above, the path steps down once
                // and then walks left until it is under the player.
                int[][] points = new int[][]
                        {
                           {(int) pCreoSprite.getX(),(int) pCreoSprite.getY()},
                           {(int) pCreoSprite.getX(),(int) (pCreoSprite.getY() - 20)},
                           {(int) (mPlayer.getX() + 64), (int)(mPlayer.getY() - 20)},
                           {(int) (mPlayer.getX() + 32), (int)(mPlayer.getY() - 20)},
                           {(int) mPlayer.getX(),(int) (mPlayer.getY() - 20)}
                        };
                cutsceneUtil.registerPath(points,0.3f, pCreoSprite, mContext, new OnStatusUpdateListener()
                {
                    @Override
                    public void onAltProcedure()
                    {
                        // Unlike the other creos, Deor's item only unpauses once the registered
                        // path reports through onAltProcedure. This holds the final dialogue until
                        // Deor's walk ends.
                        unpauseTimeline();
                        Vector2 playerLocation = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[0]);
                        pCreoSprite.setDirection(EDirections.getDirectionToNextTile(playerLocation, pCreoSprite));
                    }
                });
            }
        };
    }

    private TimeLineItem golgoPickCreoText()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Golgo and the player are set to face each other before Golgo's second line for
                // this cutscene is shown.
                mGolgo.setDirection(EDirections.LEFT);
                mPlayer.setDirection(EDirections.RIGHT);
                ArrayList<String> returnString = WordUtil.dialogueString(mGolgo.getNPC().
                            getCutsceneText(ECutscene.GOLGO_INTRO_P1, 2), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(returnString,false,false, new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        unpauseTimeline();
                    }
                });
            }
        };
    }
}
