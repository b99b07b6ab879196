/*
 * Runs the second part of a reward scene in which the ODLARE NPC offers the player the creo
 * standing on the world scene's target tile. The constructor looks that creo up in the creo map,
 * freezes the player, and queues two timeline steps: a description chosen by creo id, then a
 * yes/no query. Each step waits for a touch release before the timeline moves on. Accepting
 * summons the creo back and adds it to the player, and the finish hook then starts the P3 interact
 * cutscene. Declining restores control and drops the held references.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.CutScene.ECutsceneBeginType;
import dratalor.evocreo.enums.CutScene.ECutsceneEndType;
import dratalor.evocreo.enums.CutScene.ECutsceneMidType;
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

public class OdlareCreoRewardCutsceneP2 extends TimeLineHandler {
    private static final String TAG = OdlareCreoRewardCutsceneP2.class.getSimpleName();
    private EvoCreoMain mContext;

    protected TiledMapTileLayer.Cell mExitTile;
    private TMXMapLoader mTMXMapLoader;
    private WorldScene mScene;
    private ECutscene mCutscene;

    private PlayerWorldSprite mPlayer;

    private CreoWorldSprite mSelectedCreo;

    public OdlareCreoRewardCutsceneP2(ECutscene pCutscene, EvoCreoMain pMain){
        super(TAG, false, pMain);
        mContext = pMain;
        mCutscene = pCutscene;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene = mContext.mSceneManager.mWorldScene;
        // The creo map is keyed by tile, so this only finds a sprite when the scene's current
        // target tile holds one.
        mSelectedCreo = mScene.getCreoMapLoader().getCreoMap().get(mScene.getTargetTile());
        // With no creo, the stack trace is printed and the constructor returns before disabling
        // control or queuing steps, so the timeline is never started and the player keeps control.
        if(mSelectedCreo == null) {
            try {
                throw new NullPointerException("mSelected Creo cannot be null! mSelectedCreo: " + mSelectedCreo + " ; target Tile: " + mScene.getTargetTile());
            } catch(Exception e){
                e.printStackTrace();
                return;
            }
        }

        // Input and random encounters are turned off, and any walking or path-following is
        // cancelled, so the sprite stands still for the dialogue.
        pMain.mSceneManager.mWorldScene.disableControl();
        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());
        add(creoDescriptionText());
        add(creoQueryText());
        start();
    }

    @Override
    public void delete() {
        mTMXMapLoader = null;
        mScene = null;
        mPlayer = null;
    }

    @Override
    public void onFinish(){
        // The current cutscene is removed before the P3 cutscene is built against the ODLARE
        // sprite from the NPC map. P3 is then advanced by a fixed count of 4 before this timeline
        // is torn down.
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        GeneralInteractCutscene generalCutscene = new GeneralInteractCutscene(ECutscene.RAD_ODLARE_REWARD_P3, mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ODLARE).getNPC(), ECutsceneBeginType.PLAYER_APPROACH, ECutsceneMidType.NONE , ECutsceneEndType.NONE, mContext);
        generalCutscene.advanceWorldText(4);
        deleteTimeline();
    }

    /**
     *
     * @return a state where odlare explains which creo it is offering
     */
    private TimeLineItem creoDescriptionText(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                mPlayer.setDirection(EDirections.UP);
                ArrayList<String> creoDescription;
                // Only SKALANKA and MONKOPOD have their own text. Every other creo id falls back
                // to the FYROEY description.
                switch(mSelectedCreo.getCreoID()){
                    case SKALANKA:
                        creoDescription = WordUtil.dialogueString(mContext.mLanguageManager.getString("NPC_ODLARE_WT_SKALANKA"), mContext);
                        break;
                    case MONKOPOD:
                        creoDescription = WordUtil.dialogueString(mContext.mLanguageManager.getString("NPC_ODLARE_WT_MONKOPOD"), mContext);
                        break;
                    default:
                        creoDescription = WordUtil.dialogueString(mContext.mLanguageManager.getString("NPC_ODLARE_WT_FYROEY"), mContext);
                        break;
                }
                // The creo's background is shown behind the held dialogue. Releasing the dialogue
                // resumes the timeline, which moves on to the query step.
                mContext.mSceneManager.mNotificationScene.showCreoBackground(mSelectedCreo.getCreoID());
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(creoDescription, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    /**
     * state where player is asked whether they want the creo or not
     * @return Item
     */
    private TimeLineItem creoQueryText(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                String creoQuery = mContext.mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_QUERY");
                mContext.mSceneManager.mNotificationScene.setQueryText(creoQuery, false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // pI is the chosen option: 0 means no and 1 means yes. Any other value
                        // changes nothing here but still reaches the hide calls after the switch.
                        switch (pI){
                            case 0:
                                /* They said no */
                                mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        mContext.mSceneManager.mWorldScene.enableControl();
                                        mPlayer.setIsFreeForEncounter(true);
                                        delete();
                                    }
                                });
                                break;
                            case 1:
                                /* They said yes */
                                unpauseTimeline();
                                mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                                acquireCreo();
                                break;
                            default:
                                /* do nothing because there is only 2 outcomes */
                        }
                        // This runs for every option, so the creo info and world text box are
                        // cleared whichever answer was chosen.
                        mContext.mSceneManager.mNotificationScene.hideCreoInfo();
                        mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
                    }
                });
            }
        };
        return Item;
    }

    private void acquireCreo(){
        // The world sprite is removed only after its return animation ends, while the Creo object
        // is added to the player's collection straight away without waiting for it.
        mSelectedCreo.returnSummon(new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mSelectedCreo.remove();
            }
        });
        CreoMethodsEffects.addCreo(mSelectedCreo.getCreo(), mContext);
    }

}
