/*
 * Finishes the farm intro once a starter creo has been picked. The constructor records the choice,
 * places the sibling next to the exit leading to LANOS_RECEPTION, locks input and the camera
 * chase, and queues three timeline items. The items fade out the two creos not chosen, show
 * Golgo's reply and then fade Golgo out. onFinish turns the chosen creo sprite into the player's
 * follower: it sets the creo's rank, adds it through CreoMethodsEffects and links leader and
 * trailer. It then resumes the camera chase and enables control and touch.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.AchievementHelper;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class GolgoFarmIntroCutsceneP3 extends TimeLineHandler
{

    private static final String TAG = GolgoFarmIntroCutsceneP3.class.getSimpleName();
    /**
     * Rank given to the chosen creo in onFinish before it is added.
     */
    private static final int STARTER_CREO_RANK = 7;
    private final ECreo_ID mSelectedCreoID;
    private EvoCreoMain mContext;
    private NPCWorldSprite mGolgo;
    private final TMXMapLoader mTMXMapLoader;
    protected Cell mExitTile;
    private CreoWorldSprite mDeor;
    private CreoWorldSprite mRebas;
    private CreoWorldSprite mFuren;
    private final WorldScene mScene;
    private PlayerWorldSprite mPlayer;
    private CreoWorldSprite mTrailingCreo;
    private final ECutscene mCutscene;

    public GolgoFarmIntroCutsceneP3(ECreo_ID pSelectedCreo, EvoCreoMain pMain)
    {
        super(GolgoFarmIntroCutsceneP3.class.getSimpleName(),false, pMain);
        this.mContext = pMain;
        mCutscene = ECutscene.GOLGO_INTRO_P3;
        mSelectedCreoID = pSelectedCreo;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene = mContext.mSceneManager.mWorldScene;
        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mGolgo = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GOLGO);
        NPCWorldSprite mSibling = pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING);
        mDeor = mScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.DEOR);
        mRebas = mScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.REBAS);
        mFuren = mScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.FUREN);
        // The chosen ID is removed from the active creo collection when the cutscene starts.
        mScene.getCreoMapLoader().getActiveCreoSprites().remove(pSelectedCreo);

        // Maps the chosen ID to its sprite. This sprite becomes the follower in onFinish.
        switch (pSelectedCreo)
        {
            case REBAS:
                mTrailingCreo = mRebas;
                break;
            case FUREN:
                mTrailingCreo = mFuren;
                break;
            case DEOR:
                mTrailingCreo = mDeor;
                break;
        }

        HashMap<Cell, String> exitMap = mTMXMapLoader.getExitMap();
        Cell exitCell = null;

        // Takes the first exit cell whose target string matches LANOS_RECEPTION. Iteration order
        // is that of the HashMap keys.
        for (Cell iCell : exitMap.keySet())
        {
            if(exitMap.get(iCell).equals(EMap_ID.LANOS_RECEPTION.toString()))
            {
                exitCell = iCell;
                break;
            }
        }
        Vector2 exitCellPosition = mTMXMapLoader.mCellLocation.get(exitCell);
        // Tile coordinates are converted to a position using 32 per column and 20 per row.
        // Example: an exit at (15,3) puts the sibling at (448,20), one column left of and two rows
        // below the exit tile.
        mSibling.setPosition((exitCellPosition.x - 1) * 32,(exitCellPosition.y - 2) * 20);
        // The next tile is reset to the sibling's new location tile, so its movement state matches
        // the position it was moved to.
        mSibling.setNextTile(mSibling.getLocationTiles()[2]);

        mSibling.setDirection(EDirections.DOWN);

        // Moves the sibling's dialogue on to text stage 2.
        mSibling.getNPC().setTextStage(2);

        // The camera chase is paused together with control and encounters. onFinish resumes the
        // chase on the player.
        mContext.mSceneManager.mWorldScene.disableControl();
        EvoCreoMain.mWorldCamera.setChasePause(true);
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.setDirection(EDirections.RIGHT);
        mGolgo.setDirection(EDirections.LEFT);
        // The choice is stored in the save manager's cutscene object.
        mContext.mSaveManager.CUTSCENE_OBJECT = pSelectedCreo;

        // Order: fade away the unchosen creos, then Golgo's reply, then fade Golgo out.
        add(unchosenCreoFadeDisappear());
        add(golgoCreoResponse());
        add(golgoFadeExit());

        start();

        // The achievement is unlocked after start() returns, still inside the constructor.
        AchievementHelper.unlockAchievement("ACHIEVEMENT_BEGINNING", mContext);
    }

    @Override
    public void delete()
    {
        // Clears the non-final sprite and context references. golgoFadeExit checks for this, since
        // mGolgo may already be null.
        mContext = null;
        mPlayer = null;
        mGolgo = null;
        mDeor = null;
        mRebas = null;
        mFuren = null;
    }

    @Override
    public void onFinish()
    {
        // The trailing creo is taken out of the active creo sprites before it becomes the
        // follower.
        mScene.getCreoMapLoader().removeActiveCreoSprites(mTrailingCreo);
        Creo creo = mTrailingCreo.getCreo();
        creo.setRank(STARTER_CREO_RANK);
        CreoMethodsEffects.addCreo(creo, mContext);
        // Path and grass handlers and A* pathing are set up on the sprite so it can move on the
        // map by itself once chasing.
        mTrailingCreo.setPathHandler(mTMXMapLoader);
        mTrailingCreo.setGrassHandler(mTMXMapLoader);
        mTrailingCreo.enableAStarPath(mContext.mSceneManager.mWorldScene.getAStarPathMap(),mTMXMapLoader, 12);
        // Both directions of the link are set: the player knows its trailer and the creo knows its
        // leader, then chasing starts.
        mPlayer.setTrailingCreo(mTrailingCreo);
        mTrailingCreo.setLeadingSprite(mPlayer);
        mTrailingCreo.setChasing(true);
        // The chase target is set to the player on the current map before the pause from the
        // constructor is lifted.
        EvoCreoMain.mWorldCamera.setChase(mPlayer,mTMXMapLoader.getTMXMap());
        EvoCreoMain.mWorldCamera.setChasePause(false);
        mPlayer.setIsFreeForEncounter(true);
        ECutscene.removeTerminatedCutscenes(mCutscene,mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        mContext.mSceneManager.mWorldScene.enableControl();
        mContext.mSceneManager.mWorldScene.enableTouch();
        deleteTimeline();
    }

    private TimeLineItem golgoCreoResponse()
    {
        return new TimeLineItem() {
            @Override
            public void procedure()
            {
                mPlayer.setDirection(EDirections.RIGHT);
                ArrayList<String> golgoString = WordUtil.NPCdialogueString(mGolgo.getNPC(),
                        mGolgo.getNPC().getCutsceneText(mCutscene,1),mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(golgoString, false, false, new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        mPlayer.stopAnimation(EDirections.RIGHT);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem unchosenCreoFadeDisappear()
    {
        Runnable removeUnchosenCreoAction = new Runnable() {
            @Override
            public void run() {
                // Each creo is removed unless it is the chosen one. With one of the three IDs
                // chosen, exactly two are removed during the fade.
                if(!mSelectedCreoID.equals(ECreo_ID.REBAS))
                {
                    mScene.getCreoMapLoader().removeCreo(mRebas);
                }
                if(!mSelectedCreoID.equals(ECreo_ID.FUREN))
                {
                    mScene.getCreoMapLoader().removeCreo(mFuren);
                }
                if(!mSelectedCreoID.equals(ECreo_ID.DEOR))
                {
                    mScene.getCreoMapLoader().removeCreo(mDeor);
                }
            }
        };

        return FadeTransition.INSTANCE.createFadeTimeLineItem(removeUnchosenCreoAction, mScene, this);
    }

    private TimeLineItem golgoFadeExit()
    {
        Runnable removeGolgoAction = () -> {
            // The guard covers the case where delete has already cleared mGolgo. Otherwise Golgo
            // is removed from the scene and from the NPC sprite list.
            if(mGolgo != null)
            {
                mGolgo.remove();
                mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(mGolgo);
            }
        };

        return FadeTransition.INSTANCE.createFadeTimeLineItem(removeGolgoAction, mContext.mSceneManager.mWorldScene, this);
    }
}
