/*
 * Plays a scripted dialogue on the current map between the player, Lanos and Golgo: Lanos reacts,
 * the player walks up to him, the two NPCs speak in turn, Golgo fades out and Lanos speaks last.
 * The constructor takes the map loader and both NPC sprites from the world scene as it is at that
 * moment, freezes control and blocks player enabling, then queues nine timeline items that run in
 * order. Each item resumes the timeline through unpauseTimeline, mostly from a dialogue touch
 * callback. onFinish re-enables input and encounters, passes GOLGO_CREO_RECEIVE to
 * ECutscene.removeTerminatedCutscenes and refreshes purchases, promo codes and menu buttons.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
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
import dratalor.evocreo.scene.Transitions.FadeTransition;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class LanosSoftCutscene
extends TimeLineHandler
{
    private static final String TAG = "GolgoCreoReceiveCutscene";
    private EvoCreoMain mContext;
    /**
     * Fixed at construction, so the cutscene has to start on the map where Lanos and Golgo are
     * placed.
     */
    private final TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
    protected TiledMapTileLayer.Cell mExitTile;
    private final ECutscene mCutscene;
    private NPCWorldSprite mLanos;
    /**
     * Final and not cleared by delete; golgoFadeExit removes Golgo from the scene but keeps this
     * reference.
     */
    private final NPCWorldSprite mGolgo;

    //--Constructor---------------------------------------------------------------------------------------------------------------------------------------------------

    public LanosSoftCutscene(EvoCreoMain pContext)
    {
        super(LanosSoftCutscene.TAG, false,pContext);

        mContext = pContext;

        mCutscene = ECutscene.GOLGO_CREO_RECEIVE;

        mTMXMapLoader = pContext.mSceneManager.mWorldScene.getTMXMapLoader();

        mPlayer = pContext.mSceneManager.mWorldScene.getPlayerSprite();

        // Both NPCs are read from the NPC sprite map once here; every item assumes the lookups
        // found them.
        mGolgo = pContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GOLGO);
        mLanos = mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.LANOS);

        mContext.mSceneManager.mWorldScene.disableControl();

        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        // Stops the player in place facing its current direction and blocks enabling; the block is
        // lifted only when Lanos's last dialogue is released.
        mPlayer.stopAnimation(mPlayer.getDirection());
        mPlayer.setEnablingBlocked(true);

        // The walk must finish before any dialogue starts, and Golgo's fade comes before Lanos's
        // closing text.
        add(playerEnter());
        add(creoReposition());
        add(LanosText1());
        add(GolgoText1());
        add(LanosText2());
        add(GolgoText2());
        add(GolgoText3());
        add(golgoFadeExit());
        add(LanosText3());
        start();
    }

    //--Public-Methods----------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void delete() {
        // onFinish reads mContext and mPlayer, so this clearing has to come after it.
        mContext = null;
        mPlayer = null;
        mLanos = null;
    }

    //--Infrastructure-Methods--------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.enableControl();
        mContext.mSceneManager.mWorldScene.enableTouch();

        mPlayer.setIsFreeForEncounter(true);

        ECutscene.removeTerminatedCutscenes(mCutscene,mContext);

        // Purchases and promo codes are refreshed after the cutscene has been removed, and the
        // menu buttons last.
        ShopUtil.updatePurchases(mContext);
        SettingsMenuSprite.updatePromoCodes(mContext);

        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        deleteTimeline();
    }

    private TimeLineItem playerEnter(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Targets the layer-0 cell one row less than Lanos's third location tile (y - 1);
                // a Lanos tile at (8, 12) gives cell (8, 11).
                final Vector2 lanos = mTMXMapLoader.mCellLocation.get(mLanos.getLocationTiles()[2]);
                final TiledMapTileLayer.Cell iFinalCell = mTMXMapLoader.getTMXMapLayer(0).getCell((int)lanos.x,(int)lanos.y - 1);

                // The walk starts only after Lanos's surprise exclaim finishes; on arrival the
                // player faces up and Lanos faces down, and only then does the timeline resume.
                mLanos.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mPlayer.getPathHandler().registerAStarPathSimple(iFinalCell, 0.3F, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mPlayer.stopAnimation(EDirections.UP);
                                mLanos.stopAnimation(EDirections.DOWN);
                                unpauseTimeline();
                            }
                        });
                    }
        });
            }
        };
    }

    private TimeLineItem golgoFadeExit(){
        // Runs as part of the fade: removes Golgo, hides him and drops him from the NPC loader's
        // sprite list, so he is gone before Lanos's last text.
        Runnable removeGolgoAction = () -> {
            if(mGolgo != null){
                mGolgo.remove();
                mGolgo.setVisible(false);
                mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(mGolgo);
            }
        };

        return FadeTransition.INSTANCE.createFadeTimeLineItem(removeGolgoAction, mContext.mSceneManager.mWorldScene, this);
    }

    private TimeLineItem creoReposition(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Calls cutsceneUtil.CreoReposition toward RIGHT unless the trailing Creo already
                // faces left; the timeline resumes right after this check either way.
                if(!mPlayer.getTrailingSprite().getDirection().equals(EDirections.LEFT)) {
                    cutsceneUtil.CreoReposition(mPlayer, EDirections.RIGHT, mContext);
                }
                unpauseTimeline();
            }
        };
    }

    private TimeLineItem GolgoText1(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Golgo's text index 1; releasing it turns Lanos right and Golgo left before
                // resuming.
                final String golgoText = mGolgo.getNPC().getCutsceneText(mCutscene, 1);

                ArrayList<String> string = WordUtil.NPCdialogueString(mGolgo.getNPC(), golgoText, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mLanos.setDirection(EDirections.RIGHT);
                        mGolgo.setDirection(EDirections.LEFT);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem GolgoText2(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Golgo turns down and the trailing Creo up before text index 2 is shown.
                mGolgo.setDirection(EDirections.DOWN);
                mPlayer.getTrailingSprite().setDirection(EDirections.UP);

                final String golgoText = mGolgo.getNPC().getCutsceneText(mCutscene, 2);

                ArrayList<String> string = WordUtil.NPCdialogueString(mGolgo.getNPC(), golgoText, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem GolgoText3(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Golgo turns left again for text index 3.
                mGolgo.setDirection(EDirections.LEFT);

                final String golgoText = mGolgo.getNPC().getCutsceneText(mCutscene, 3);

                ArrayList<String> string = WordUtil.NPCdialogueString(mGolgo.getNPC(), golgoText, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem LanosText1(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Lanos's text index 1; releasing it turns Lanos right and resumes.
                final String lanosText = mLanos.getNPC().getCutsceneText(mCutscene, 1);
                ArrayList<String> string = WordUtil.NPCdialogueString(mLanos.getNPC(), lanosText, mContext);

                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mLanos.setDirection(EDirections.RIGHT);
                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem LanosText2(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Lanos turns back down, as he was after the walk, for text index 2.
                mLanos.setDirection(EDirections.DOWN);

                final String lanosText = mLanos.getNPC().getCutsceneText(mCutscene, 2);
                ArrayList<String> string = WordUtil.NPCdialogueString(mLanos.getNPC(), lanosText, mContext);

                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {

                        unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem LanosText3(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The closing text index 3 goes through setDialogueText, where the earlier lines
                // use setDialogueTextHold; its release lifts the enabling block set in the
                // constructor before the timeline resumes.
                final String lanosText = mLanos.getNPC().getCutsceneText(mCutscene, 3);

                ArrayList<String> string = WordUtil.NPCdialogueString(mLanos.getNPC(), lanosText, mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueText(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mPlayer.setEnablingBlocked(false);
                        unpauseTimeline();
                    }
                });
            }
        };
    }
}
