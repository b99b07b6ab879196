/*
 * Runs the second part of the Rouh cemetery scene, where the player may take one of two Creo,
 * Squirian or Soleat, into their team. The constructor stops the player and queues three timeline
 * items: a description of the chosen Creo, a yes/no question, and the removal that adds the Creo.
 * Each item resumes the timeline by calling unpauseTimeline from a touch callback once the player
 * dismisses its text. All items share the sprites and the player looked up in the constructor, and
 * they pick which Creo to act on from mCreoID. onFinish records both cemetery variants as done and
 * gives control back to the player.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.AchievementHelper;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class RouhCemetaryCutsceneP2 extends TimeLineHandler {
    private static final String TAG = RouhCemetaryCutsceneP2.class.getSimpleName();

    /**
     * Rank set on both cemetery Creo in the constructor, so whichever one is taken joins at rank
     * 7.
     */
    private static final int CREO_RANK = 7;
    private EvoCreoMain mContext;
    private ECreo_ID mCreoID;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
    protected TiledMapTileLayer.Cell mExitTile;
    private WorldScene mScene;
    private CreoWorldSprite mSoleat;
    private CreoWorldSprite mSqurian;

    /**
     * pCreoID selects which Creo the items act on. The SQUIRIAN and SOLEAT sprites must already be
     * in the creo map loader, because getCreo() is called on both of them here. Player control and
     * encounters are suspended, and the player's actions, A* path and animation are halted, before
     * the items are queued in the order description, query, removal.
     */
    public RouhCemetaryCutsceneP2(ECreo_ID pCreoID, EvoCreoMain pMain) {
        super(TAG,false,pMain);

        this.mContext = pMain;
        this.mCreoID = pCreoID;
        this.mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        this.mScene = mContext.mSceneManager.mWorldScene;
        this.mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        this.mSqurian = this.mScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.SQUIRIAN);
        this.mSoleat = this.mScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.SOLEAT);
        mContext.mSceneManager.mWorldScene.disableControl();
        this.mSqurian.getCreo().setRank(CREO_RANK);
        this.mSoleat.getCreo().setRank(CREO_RANK);
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());

        add(creoDescriptionText());
        add(creoQueryText());
        add(removeCreo());
        start();
    }

    /**
     * Clears only the loader, scene and player references. The decline branch of the query calls
     * it. onFinish reads the player through the world scene instead of through mPlayer.
     */
    @Override
    public void delete() {
        this.mTMXMapLoader = null;
        this.mScene = null;
        this.mPlayer = null;
    }

    /**
     * Both the Squirian and Soleat P2 cutscenes are saved and terminated, so taking either Creo
     * closes both variants. It then restores encounters, the UI and control, unlocks the
     * achievement, and deletes the timeline.
     */
    @Override
    public void onFinish() {
        mContext.mSaveManager.CUTSCENE.add(ECutscene.ROUH_CEMETERY_SQURIAN_P2);
        mContext.mSaveManager.CUTSCENE.add(ECutscene.ROUH_CEMETERY_SOLEAT_P2);

        ECutscene.removeTerminatedCutscenes(ECutscene.ROUH_CEMETERY_SQURIAN_P2, mContext);
        ECutscene.removeTerminatedCutscenes(ECutscene.ROUH_CEMETERY_SOLEAT_P2, mContext);
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);

        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
        AchievementHelper.unlockAchievement("ACHIEVEMENT_ARCHAEOLOGIST_1",mContext);

        deleteTimeline();
    }

    /**
     * The boolean returned by CreoMethodsEffects.addCreo picks the message. true shows the "added
     * to party" text and false shows the "added to storage" text. Either message resumes the
     * timeline when touched.
     */
    private TimeLineItem removeCreo() {
        TimeLineItem Item = new TimeLineItem() {

            private boolean IsAddedToParty;

            @Override
            public void procedure() {
                Creo OpponentCreo;
                // default shares the SQUIRIAN branch, so any ID other than SOLEAT uses Squirian.
                switch (mCreoID) {
                    case SQUIRIAN:
                    default:
                        OpponentCreo = mSqurian.getCreo();
                        break;
                    case SOLEAT:
                        OpponentCreo = mSoleat.getCreo();
                        break;
                }

                IsAddedToParty = CreoMethodsEffects.addCreo(OpponentCreo, mContext);
                if (IsAddedToParty == true) {
                    mContext.mSceneManager.mNotificationScene.setBaseText(
                            mContext.mLanguageManager.getString("Wild") + OpponentCreo.getName() + mContext.mLanguageManager.getString("CreoAddedToParty")
                            , false, new OnTouchListener() {
                                @Override
                                public void onTouchReleased(int pI) {
                                    unpauseTimeline();
                                }
                            });
                } else {
                    mContext.mSceneManager.mNotificationScene.setBaseText(
                            mContext.mLanguageManager.getString("Wild") + OpponentCreo.getName() + mContext.mLanguageManager.getString("CreoAddedToStorage")
                            , false, new OnTouchListener() {
                                @Override
                                public void onTouchReleased(int pI) {
                                    unpauseTimeline();
                                }
                            });
                }

                // Both sprites are unsummoned whichever one was taken. They are removed from the
                // creo map loader only in Soleat's completion callback, which removes both of
                // them.
                mSqurian.returnSummon();
                mSoleat.returnSummon(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mScene.getCreoMapLoader().removeCreo(mSqurian);
                        mScene.getCreoMapLoader().removeCreo(mSoleat);
                    }
                });
            }
        };
        return Item;
    }

    /**
     * Turns the player toward the chosen Creo. Element 2 of its location tiles is mapped through
     * mCellLocation to a cell position first. It then shows that Creo's background and its held
     * dialogue, and resumes the timeline on touch.
     */
    private TimeLineItem creoDescriptionText() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> creoDescription;
                switch (mCreoID) {
                    case SQUIRIAN:
                    default:
                        mPlayer.setDirection(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(mSqurian.getLocationTiles()[2]), mPlayer));
                        creoDescription = WordUtil.dialogueString(mContext.mLanguageManager.getString("NPC_ROUH_WT_ROUH_CEMETERY_P2_SQURIAN"), mContext);
                        break;
                    case SOLEAT:
                        mPlayer.setDirection(EDirections.getDirectionToNextTile(mTMXMapLoader.mCellLocation.get(mSoleat.getLocationTiles()[2]), mPlayer));
                        creoDescription = WordUtil.dialogueString(mContext.mLanguageManager.getString("NPC_ROUH_WT_ROUH_CEMETERY_P2_SOLEAT"), mContext);
                        break;
                }

                mContext.mSceneManager.mNotificationScene.showCreoBackground(mCreoID);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(creoDescription,false, new OnTouchListener() {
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
     * Asks whether to take the Creo. The touched option index decides whether the timeline
     * continues into removeCreo.
     */
    private TimeLineItem creoQueryText() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                String creoQuery = mContext.mLanguageManager.getString("NPC_ROUH_WT_ROUH_CEMETERY_P2_QUERY");
                mContext.mSceneManager.mNotificationScene.setQueryText(creoQuery,false, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mContext.mSceneManager.mNotificationScene.hideCreoInfo();
                        // Index 0 declines: it hides the boxes, restores control and encounters,
                        // and calls delete() without calling unpauseTimeline. Nothing here moves
                        // on to removeCreo, and no cutscene is recorded. Index 1 resumes the
                        // timeline and then hides the select box. Any other index only hides the
                        // Creo info.
                        switch(pI) {
                            case 0:
                                mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
                                mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        mContext.mSceneManager.mWorldScene.enableControl();
                                        mPlayer.setIsFreeForEncounter(true);
                                        RouhCemetaryCutsceneP2.this.delete();

                                    }
                                });
                                break;
                            case 1:
                                unpauseTimeline();
                                mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                                break;
                        }
                    }
                });
            }
        };
        return Item;
    }
}
