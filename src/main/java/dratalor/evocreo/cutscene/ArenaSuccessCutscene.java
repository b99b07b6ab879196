/*
 * Plays the scene after an arena win as a timeline of steps: the player walks up to the announcer,
 * who gives a victory line and then a reward line chosen by map. On the COLISEUM map it goes on
 * with a six-leg walk, three receptionist lines, a walk-off and a switch to the credits scene.
 * Most steps start a walk or a dialogue and call unpauseTimeline only from that action's
 * completion callback, so the next step waits for the walk to end or the tap to be released. The
 * constructor takes away player control, and onFinish gives it back and adds one to the arena's
 * victory count in the save data; on COLISEUM the credits step calls onFinish itself once the
 * world scene is gone.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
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
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ArenaSuccessCutscene extends TimeLineHandler
{
    /**
     * Passed to the TimeLineHandler constructor as this timeline's name.
     */
    private static final String TAG = ArenaSuccessCutscene.class.getSimpleName();
    private EvoCreoMain mContext;
    private final NPCWorldSprite mAnnouncer;
    private final NPCWorldSprite mReceptionist;
    private final TMXMapLoader mTMXMapLoader;
    /**
     * Map the cutscene was built on; it picks the dialogue indices and decides whether the
     * COLISEUM-only steps are added.
     */
    private final EMap_ID mMapID;
    private final PlayerWorldSprite mPlayer;
    private final ECutscene mCutscene;
    protected Cell mExitTile;

    /**
     * Caches the world-scene objects every step uses, then queues the steps and starts the
     * timeline; all references are read once here, so they belong to the world scene that was
     * current at construction.
     */
    public ArenaSuccessCutscene(ECutscene pCutscene,EvoCreoMain context)
    {
        super(TAG, false, context);
        mContext = context;
        mCutscene = pCutscene;

        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        mAnnouncer = context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ANNOUNCER);
        mReceptionist = context.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.RECEPTIONIST8);
        mMapID = mTMXMapLoader.getMapIndex();
        mPlayer = context.mSceneManager.mWorldScene.getPlayerSprite();

        // Input and encounters stay off for the whole script; onFinish turns them back on only for
        // maps other than COLISEUM.
        context.mSceneManager.mWorldScene.disableControl();
        context.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        // Queue order is the play order: walk to announcer, victory line, reward line, then on
        // COLISEUM the extra walk, three receptionist lines, walk-off and credits.
        add(this.PlayerPathToAnnouncer());
        add(announcerVictoryText());
        add(announcerRewardText());
        if(mMapID.equals(EMap_ID.COLISEUM))
        {
            add(pathToHOF());
            add(announcerComputerText());
            add(announcerComputerErrorText());
            add(announcerComputerErrorText2());
            add(playerWalkOff());
            add(credits());
        }

        // Arena completion is recorded as soon as the cutscene is built, before any step plays,
        // while the victory counter is only raised in onFinish.
        cutsceneUtil.updateArenaCompletion(mMapID, mContext);
        // Called last, so every step is queued before the timeline begins.
        start();
    }

    @Override
    public void delete()
    {
        // Only the context reference is cleared; the cached sprites, loader and map ID stay
        // referenced.
        this.mContext = null;
    }
    @Override
    public void onFinish()
    {
        cutsceneUtil.concludeArenaCutscene(mContext);
        // A map with no entry yet counts as 0 plays, so a first win stores 1 and a third win turns
        // 2 into 3.
        int PlayThrough = mContext.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(mMapID) != null ? mContext.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(mMapID) : 0;
        mContext.mSaveManager.PLAYER_DATA.ARENA_VICTORY.put(mMapID,PlayThrough + 1);
        cutsceneUtil.resetArenaCutscene(mContext);
        // On COLISEUM the world scene has already been deleted and disposed by the credits step,
        // so control and encounters are not restored here.
        if(!mMapID.equals(EMap_ID.COLISEUM))
        {
            mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
            mContext.mSceneManager.mWorldScene.enableControl();
            mPlayer.setIsFreeForEncounter(true);
        }
        deleteTimeline();
    }
    private TimeLineItem playerWalkOff()
    {
        TimeLineItem item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                // The timeline is resumed with a 0.5 delay before the walk is even registered, and
                // no listener is given, so the next step (credits) does not wait for the walk to
                // end.
                unpauseTimeline(0.5f);
                // Target is four tiles lower in y from the player's current tile: a player at (10,
                // 20) is sent to (10, 16).
                Vector2 loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) loc.x, (int) (loc.y - 4));
                mAnnouncer.setDirection(EDirections.UP);
                mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f, null);
            }

        };
        return item;

    }
    private TimeLineItem pathToHOF()
    {
        TimeLineItem item = new TimeLineItem()
        {
            // Shared by all six nested callbacks; each leg overwrites both before starting the
            // next walk.
            private Cell iFinalCell;
            private Vector2 loc;
            @Override
            public void procedure()
            {
                // Encounters are re-enabled for the player at the start of this walk, while input
                // control stays off.
                mPlayer.setIsFreeForEncounter(true);
                // Every leg is measured from the tile the player actually reached, not from the
                // planned target, so one short leg shifts all later ones.
                loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                // Leg offsets in order are (0, -4), (+5, +3), (+3, +3), (0, +9), (-6, 0), (0, +6);
                // from (10, 20), if each leg ends on its target, the player passes (10, 16), (15,
                // 19), (18, 22), (18, 31), (12, 31) and stops at (12, 37).
                iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) loc.x, (int) (loc.y - 4));
                mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f ,new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                        iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x + 5), (int) (loc.y + 3));
                        mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f ,new OnStatusUpdateListener()
                        {
                            @Override
                            public void onFinish()
                            {
                                loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                                iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x +3), (int) (loc.y + 3));
                                mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f ,new OnStatusUpdateListener()
                                {
                                    @Override
                                    public void onFinish()
                                    {
                                        loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                                        iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) loc.x , (int) (loc.y + 9));
                                        mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f ,new OnStatusUpdateListener()
                                        {
                                            @Override
                                            public void onFinish()
                                            {
                                                loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                                                iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x - 6), (int) (loc.y));
                                                mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f ,new OnStatusUpdateListener()
                                                {
                                                    @Override
                                                    public void onFinish()
                                                    {
                                                        loc = mTMXMapLoader.mCellLocation.get(mPlayer.getLocationTiles()[2]);
                                                        iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x), (int) (loc.y + 6));
                                                        mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f ,new OnStatusUpdateListener()
                                                        {
                                                            @Override
                                                            public void onFinish()
                                                            {
                                                                // Only the sixth leg's completion resumes the
                                                                // timeline, so the next receptionist line waits for
                                                                // the whole route.
                                                                unpauseTimeline();
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }

        };
        return item;

    }
    private TimeLineItem announcerComputerText()
    {
        TimeLineItem item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                // Receptionist lines on COLISEUM use cutscene indices 82, 83 and 84 in that order,
                // after the announcer's 80 and 81.
                String text = mReceptionist.getNPC().getCutsceneText(mCutscene,82);
                ArrayList<String> returnString = WordUtil.NPCdialogueString(mReceptionist.getNPC(), text, mContext);
                // Receptionist and player are turned to face each other before the first
                // receptionist line is shown.
                mReceptionist.setDirection(EDirections.RIGHT);
                mPlayer.setDirection(EDirections.LEFT);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(returnString, false, new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        // The announcer is turned down once the line is dismissed, just before the
                        // next step runs.
                        mAnnouncer.setDirection(EDirections.DOWN);
                        unpauseTimeline();
                    }
                });
            }

        };
        return item;
    }
    private TimeLineItem announcerComputerErrorText()
    {
        TimeLineItem item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                String text = mReceptionist.getNPC().getCutsceneText(mCutscene,83);
                // Only the receptionist turns here; the player keeps the LEFT facing set by the
                // previous step.
                mReceptionist.setDirection(EDirections.UP);
                ArrayList<String> returnString = WordUtil.NPCdialogueString(mReceptionist.getNPC(), text, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(returnString, false, new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        mAnnouncer.setDirection(EDirections.DOWN);
                        unpauseTimeline();
                    }
                });
            }
        };
        return item;
    }
    private TimeLineItem announcerComputerErrorText2()
    {
        TimeLineItem item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                String text = mReceptionist.getNPC().getCutsceneText(mCutscene,84);
                // The receptionist turns back to the right for the last of the three lines.
                mReceptionist.setDirection(EDirections.RIGHT);
                ArrayList<String> returnString = WordUtil.NPCdialogueString(mReceptionist.getNPC(), text, mContext);
                // Unlike the two receptionist lines before it, this one is shown with
                // setDialogueText rather than setDialogueTextHold.
                mContext.mSceneManager.mNotificationScene.setDialogueText(returnString, false, new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        mAnnouncer.setDirection(EDirections.DOWN);
                        unpauseTimeline();
                    }
                });
            }
        };
        return item;
    }
    private TimeLineItem PlayerPathToAnnouncer()
    {
        TimeLineItem item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Clears this shared static flag before the player's path is registered.
                AstarPathMap.IS_NPC_WALKING = false;
                // Target is the tile one step right in x of the announcer: an announcer at (7, 12)
                // sends the player to (8, 12).
                Vector2 loc = mTMXMapLoader.mCellLocation.get(mAnnouncer.getLocationTiles()[2]);
                Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int) (loc.x + 1), (int) loc.y);
                // The announcer is turned up while the player walks over; the reward step later
                // turns it to the right.
                mAnnouncer.setDirection(EDirections.UP);
                mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3f, new OnStatusUpdateListener()
                {
                    @Override
                    public void onFinish()
                    {
                        // On arrival the player faces up before the victory line plays.
                        mPlayer.setDirection(EDirections.UP);
                        unpauseTimeline();
                    }
                });
            }

        };
        return item;
    }
    private TimeLineItem announcerVictoryText()
    {
        TimeLineItem item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                String text;
                // Victory text indices go by map in tens (30 Carbon, 40 Electron, 50 Hydro, 60
                // Mantle, 70 Atmos, 80 COLISEUM); any other map falls to 20.
                switch(mMapID)
                {
                    case CARBON_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,30);
                        break;
                    case ELECTRON_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,40);
                        break;
                    case HYDRO_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,50);
                        break;
                    case MANTLE_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,60);
                        break;
                    case ATMOS_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,70);
                        break;
                    case COLISEUM:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,80);
                        break;
                    default:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,20);
                        break;
                }
                ArrayList<String> returnString = WordUtil.NPCdialogueString(mAnnouncer.getNPC(), text, mContext);
                // The timeline moves to the reward step only after the player releases the touch
                // on this dialogue.
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(returnString, false, new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        unpauseTimeline();
                    }
                });
            }

        };
        return item;
    }
    private TimeLineItem announcerRewardText()
    {
        TimeLineItem item = new TimeLineItem()
        {

            @Override
            public void procedure()
            {
                // Announcer and player are turned to face each other for the reward line.
                mAnnouncer.setDirection(EDirections.RIGHT);
                mPlayer.setDirection(EDirections.LEFT);

                String text;
                // Reward indices are the victory index plus one for each map (31, 41, 51, 61, 71,
                // 81, default 21), so the two switches must stay in step if an arena is added.
                switch(mMapID)
                {
                    case CARBON_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,31);
                        break;
                    case ELECTRON_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,41);
                        break;
                    case HYDRO_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,51);
                        break;
                    case MANTLE_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,61);
                        break;
                    case ATMOS_ARENA:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,71);
                        break;
                    case COLISEUM:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,81);
                        break;
                    default:
                        text = mAnnouncer.getNPC().getCutsceneText(mCutscene,21);
                        break;
                }
                // The player's name is put directly in front of the reward text before it is
                // turned into the reward-display data.
                Object[] returnString = WordUtil.NPCRewardString(mAnnouncer.getNPC(), mContext.mSaveManager.PLAYER_NAME + text,mContext);
                mContext.mSceneManager.mNotificationScene.setWorldRewardText(returnString, false, new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        unpauseTimeline();
                    }
                });
            }

        };
        return item;
    }
    private TimeLineItem credits()
    {
        TimeLineItem item = new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Position and map are written to the save data before the scene switch, so the
                // save made during loading points at ODLA_TOWN at this position, not at the arena.
                mContext.mSaveManager.PLAYER_POSITION[0] = 576f;
                mContext.mSaveManager.PLAYER_POSITION[1] = 600f;
                mContext.mSaveManager.MAP_INDEX = EMap_ID.ODLA_TOWN;
                new SceneSwitchLoadSequence(mContext.mSceneManager.mCredits, mContext, true, false, true, true)
                {

                    @Override
                    public void onSequenceStarted()
                    {
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
                    {
                        // Runs while the switch is loading: the credits scene is built and the
                        // game saved before the given timeline, if any, is resumed.
                        mContext.mSceneManager.mCredits.create();
                        mContext.mSaveManager.save(mContext.mGameElapsedTime);
                        // The handler passed in may be null, so it is only resumed when present.
                        if(pTimeLineHandler != null)
                        {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished()
                    {
                        // Once the switch is done the credits start scrolling and the world scene
                        // is deleted and disposed, after which this cutscene's onFinish runs its
                        // COLISEUM path, which leaves control untouched.
                        mContext.mSceneManager.mCredits.registerScrolling();
                        mContext.mSceneManager.mWorldScene.delete();
                        mContext.mSceneManager.mWorldScene.dispose();
                        ArenaSuccessCutscene.this.onFinish();
                    }
                };
            }

        };
        return item;
    }
}
