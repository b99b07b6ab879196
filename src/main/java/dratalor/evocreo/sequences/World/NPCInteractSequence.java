/*
 * Builds and runs a queue of steps when the player interacts with an NPC on the world map. The
 * constructor disables world control and creates the timeline whose finish hook calls an optional
 * listener, resets the UI and re-enables control when mResetUI is set, then deletes the timeline
 * and drops its references, so one instance serves a single interaction. doAction chooses steps
 * from the NPC's function and whether the player is directly adjacent, queues them, disables touch
 * and starts the timeline. Each step does its UI work and calls unpauseTimeline on the shared
 * timeline when it is done, usually from a touch-release callback, so the sequence waits for the
 * player at each dialogue.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.Query.QueryDistributor;
import dratalor.evocreo.NPC.Vendor.NPCVendorStock;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.sprite.World.TrailingWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each step factory below returns a TimeLineItem that captures mNPCEventSequence and mContext, so
 * the steps must run before the finish hook sets them to null.
 */
public class NPCInteractSequence {

    protected static final String TAG = "NPCInteractSequence";
    private final TMXMapLoader mTMXMapLoader;
    /**
     * Set to null by the finish hook; doAction treats null as an instance that has already been
     * used. The CUTSCENE branch may replace it with the timeline a cutscene returns.
     */
    private TimeLineHandler mNPCEventSequence;
    /**
     * Nulled in the finish hook together with the timeline, which is why doAction checks it before
     * resetting the UI.
     */
    private EvoCreoMain mContext;
    /**
     * Read when the timeline finishes, not when it is built, so a step such as Encounter can clear
     * it mid-sequence and stop the finish hook from resetting the UI and re-enabling control.
     */
    private boolean mResetUI;

    public NPCInteractSequence(EvoCreoMain pMain, boolean pResetUI, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext = pMain;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        // Control is taken away before any step is queued; it comes back in the finish hook when
        // mResetUI is still true, or earlier in NPCEndDialogue.
        pMain.mSceneManager.mWorldScene.disableControl();
        mResetUI = pResetUI;
        mNPCEventSequence = new TimeLineHandler(TAG,false,pMain) {
            @Override
            public void onFinish() {
                if(pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
                // mResetUI may have been cleared by the Encounter step after construction, in
                // which case the UI and control are left as they are.
                if(mResetUI) {
                    pMain.mSceneManager.mWorldScene.getUIController().resetUIScene();
                    pMain.mSceneManager.mWorldScene.enableControl();
                }
                // After this the instance cannot be reused: doAction sees a null timeline and
                // returns false.
                mNPCEventSequence.deleteTimeline();
                mNPCEventSequence = null;
                mContext = null;
            }
        };
    }

    public NPCInteractSequence(EvoCreoMain pMain) {
        // Default form: reset the UI and restore control on finish, with no finish listener.
        this(pMain, true,null);
    }

    /**
     * Turns the player and the NPC toward each other. The player's first location tile is mapped
     * to its coordinates through mCellLocation, the direction from there to the NPC is computed,
     * the NPC is given that direction and the player its opposite. Actions are cleared first so
     * any walk in progress stops before the standing frame is set; the step then resumes at once.
     */
    private TimeLineItem InitiateEvent(final OverWorldSprite pPlayerSprite, final NPCWorldSprite pNPCSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                TiledMapTileLayer.Cell lPlayerTile = pPlayerSprite.getLocationTiles()[0];
                Vector2 playerTileLocation = mTMXMapLoader.mCellLocation.get(lPlayerTile);
                EDirections lNPCDirection = EDirections.getDirectionToNextTile(playerTileLocation,pNPCSprite);
                pPlayerSprite.clearActions();
                pPlayerSprite.stopAnimation(lNPCDirection.opposite());
                pNPCSprite.clearActions();
                pNPCSprite.stopAnimation(lNPCDirection);
                pNPCSprite.setDirection(lNPCDirection);
                pPlayerSprite.setDirection(lNPCDirection.opposite());
                mNPCEventSequence.unpauseTimeline();
            }
        };
    }

    /**
     * Hands the meeting to an EncounterSequence and clears mResetUI so this timeline's finish hook
     * leaves the UI and world control alone. It resumes immediately without waiting for the
     * encounter.
     */
    private TimeLineItem Encounter(final PlayerWorldSprite pPlayerSprite, final NPCWorldSprite pNPCSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                new EncounterSequence(pPlayerSprite,pNPCSprite,mContext.mSceneManager.mWorldScene.getNPCMapLoader(),mTMXMapLoader.getTMXMap(),mContext);
                mResetUI = false;
                mNPCEventSequence.unpauseTimeline();
            }
        };
    }

    /**
     * Plain NPC dialogue from the NPC's current text. pHideBox only switches the fourth flag
     * passed to setDialogueWorldText; the two branches also override different onTouchReleased
     * overloads, the int form when the box is hidden and the no-argument form otherwise.
     */
    private TimeLineItem NPCDialogue(final NPCWorldSprite pNPCSprite, final boolean pHideBox) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> lNPCText = WordUtil.NPCdialogueString(pNPCSprite.getNPC(),mContext);
                if(pHideBox) {
                    mContext.mSceneManager.mNotificationScene.setDialogueWorldText(lNPCText, false, false, true, true, new OnTouchListener() {
                        @Override
                        public void onTouchReleased(int pI) {
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }
                else {
                    mContext.mSceneManager.mNotificationScene.setDialogueWorldText(lNPCText, false, false, false, true, new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }
            }
        };
    }

    /**
     * Shows the NPC's reward text and, once dismissed, moves its text stage. Example: at stage 2
     * with texts "1" to "3" it moves to 3; at stage 3 with no text "4" it stays at 3; at stage 5
     * with neither "5" nor "6" it falls back to 1.
     */
    private TimeLineItem NPCItemDialogue(final NPCWorldSprite pNPCSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                Object[] lNPCText = WordUtil.NPCRewardString(pNPCSprite.getNPC(),mContext);
                mContext.mSceneManager.mNotificationScene.setWorldRewardText(lNPCText, true, true, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // Advance only when the next stage's text exists, so the NPC keeps
                        // repeating its last reward text.
                        if(pNPCSprite.getNPC().getWorldTextExist(Integer.toString(pNPCSprite.getNPC().getCurrentTextStage() + 1))) {
                            pNPCSprite.getNPC().incrementTextStage();
                        }
                        // Guards against a stage that has no text at all, which would otherwise
                        // leave the NPC with nothing to say next time.
                        if(!pNPCSprite.getNPC().getWorldTextExist(Integer.toString(pNPCSprite.getNPC().getCurrentTextStage()))) {
                            pNPCSprite.getNPC().setTextStage(1);
                        }
                        mNPCEventSequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Stage 1 shows the opening dialogue and then the "Q" question with a select box whose
     * listener comes from QueryDistributor; that branch never calls unpauseTimeline itself, so the
     * timeline only resumes if that listener does. Any other stage shows reward text built from
     * the current world text, then advances the stage and resumes.
     */
    private TimeLineItem NPCQuestionDialogue(final NPCWorldSprite pNPCSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                int currentTextStage = pNPCSprite.getNPC().getCurrentTextStage();
                if(currentTextStage == 1 ) {
                    ArrayList<String> lNPCText = WordUtil.NPCdialogueString(pNPCSprite.getNPC(),mContext);
                    mContext.mSceneManager.mNotificationScene.setDialogueTextHold(lNPCText, false, new OnTouchListener() {
                        @Override
                        public void onTouchReleased(int pI) {
                            String NPCQuestion = pNPCSprite.getNPC().getWorldText("Q");
                            mContext.mSceneManager.mNotificationScene.setHoldText(NPCQuestion, 2.0f);
                            mContext.mSceneManager.mNotificationScene.showSelectBox(QueryDistributor.NPCQueryResponse(pNPCSprite.getNPC(),mContext));
                        }
                    });
                }
                else {
                    Object[] lNPCText = WordUtil.RewardString(pNPCSprite.getNPC().getWorldText(),mContext);
                    mContext.mSceneManager.mNotificationScene.setRewardText(lNPCText, false, new OnTouchListener() {
                        @Override
                        public void onTouchReleased(int pI) {
                            pNPCSprite.getNPC().incrementTextStage();
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }
            }
        };
    }

    /**
     * Opens the vendor overlay filled with the NPC's text and the stock for its NPC id. Text and
     * stock are set before create, and world control is disabled while vendor touch is enabled.
     * This step never calls unpauseTimeline, so the timeline waits here.
     */
    private TimeLineItem NPCVendor(final NPCWorldSprite pNPCSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> NPCText = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(),mContext);
                mContext.mSceneManager.mVendorScene.setVendorText(NPCText);
                mContext.mSceneManager.mVendorScene.setItemList(NPCVendorStock.getVendorStock(pNPCSprite.getNPC_ID()));
                mContext.mSceneManager.mVendorScene.create();
                mContext.mSceneManager.mWorldScene.setOverlayScreen(mContext.mSceneManager.mVendorScene,false);
                mContext.mSceneManager.mWorldScene.getCamera().update();
                mContext.mSceneManager.mVendorScene.setVisible(true);
                mContext.mSceneManager.mWorldScene.disableControl();
                mContext.mSceneManager.mVendorScene.enableTouch();
            }
        };
    }

    /**
     * Three callbacks run in turn: the opening text is held on screen; releasing it starts
     * HealPartySequence; when healing finishes, the follow-up text is shown, and releasing that
     * resumes the timeline.
     */
    private TimeLineItem NPCHeal(final NPCWorldSprite pNPCSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> lNPCText = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(lNPCText, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        new HealPartySequence(mContext, false, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // The text stage is not changed, so the follow-up text always
                                // comes from the key one above the current stage; at stage 1 that
                                // is "2".
                                ArrayList<String> NPCAfterHealText = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(Integer.toString(pNPCSprite.getNPC().getCurrentTextStage() + 1)), mContext);
                                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(NPCAfterHealText, true, new OnTouchListener() {
                                    @Override
                                    public void onTouchReleased(int pI) {
                                        mNPCEventSequence.unpauseTimeline();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Same chain as NPCHeal with TutorSequence in the middle: hold the opening text, run the tutor
     * on release, then show the text for stage plus one and resume on release.
     */
    private TimeLineItem NPCTutor(final NPCWorldSprite pNPCSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> lNPCText = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueTextHold(lNPCText, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        new TutorSequence(mContext, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                ArrayList<String> NPCAfterTutorText = WordUtil.dialogueString(pNPCSprite.getNPC().getWorldText(Integer.toString(pNPCSprite.getNPC().getCurrentTextStage() + 1)),mContext);
                                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(NPCAfterTutorText, true, new OnTouchListener() {
                                    @Override
                                    public void onTouchReleased(int pI) {
                                        mNPCEventSequence.unpauseTimeline();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Asks the question "Q" + pStage through a select box. Choice 0 shows the "N" + pStage answer
     * and resumes. Any other choice shows the "Y" + pStage answer and then goes on to the next
     * question if one exists. The whole chain of questions runs inside this one timeline step.
     */
    private TimeLineItem NPCInfo(final NPCWorldSprite pNPCSprite, final int pStage) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String NPCQuestion = pNPCSprite.getNPC().getWorldText("Q" + pStage);
                mContext.mSceneManager.mNotificationScene.setHoldText(NPCQuestion);
                mContext.mSceneManager.mNotificationScene.showSelectBox(new OnTouchListener() {
                    @Override
                    public void onTouchReleased(final int pI) {
                        // pI is final so the nested dialogue listener below can switch on the same
                        // choice again.
                        switch (pI) {
                            case 0:
                                String worldText = pNPCSprite.getNPC().getWorldText("N" + pStage);
                                ArrayList<String> lNPCText = WordUtil.NPCdialogueString(pNPCSprite.getNPC(), worldText,mContext);
                                mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(lNPCText, true, false, false, true, new OnTouchListener() {
                                    @Override
                                    public void onTouchReleased() {
                                        mNPCEventSequence.unpauseTimeline();
                                    }
                                });
                                break;
                            default:
                                String YworldText = pNPCSprite.getNPC().getWorldText("Y" + pStage);
                                ArrayList<String> YlNPCText = WordUtil.NPCdialogueString(pNPCSprite.getNPC(), YworldText,mContext);
                                mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(YlNPCText, true, false, false, true, new OnTouchListener() {
                                    @Override
                                    public void onTouchReleased() {
                                        switch (pI) {
                                            case 0:
                                                mNPCEventSequence.unpauseTimeline();
                                                break;
                                            default:
                                                // Example: at stage 1, a non-zero choice with "Q2"
                                                // present leads to the second question; without "Q2"
                                                // the timeline resumes.
                                                if(pNPCSprite.getNPC().getWorldTextExist("Q" + (pStage + 1))) {
                                                    // A fresh item is built and its procedure called
                                                    // directly rather than queued, so the next question
                                                    // stays within the current step and the timeline
                                                    // stays paused until the chain ends.
                                                    NPCInfo(pNPCSprite, pStage + 1).procedure();
                                                }
                                                else {
                                                    mNPCEventSequence.unpauseTimeline();
                                                }
                                                break;
                                        }
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        };
    }

    /**
     * Last step of the INFO sequence: hides the world text box and, when that completes, resumes
     * the timeline and gives control back to the player.
     */
    private TimeLineItem NPCEndDialogue() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                mContext.mSceneManager.mNotificationScene.hideWorldTextBox(true, false, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mNPCEventSequence.unpauseTimeline();
                        mContext.mSceneManager.mWorldScene.enableControl();
                    }
                });
            }
        };
    }

    /**
     * Gate before NPCgm, checked against the first party Creo: it passes only at level 100 and
     * rank 10 with an alt color other than HIVE. On a pass the prep text is shown and the timeline
     * resumes into the next queued step.
     */
    private TimeLineItem NPCgmCheck() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // Slot 0 of the saved party is the only Creo checked here and in NPCgm.
                Creo creo = mContext.mSaveManager.PLAYER_CREO_PARTY[0];
                if(creo.mCurrentLevel == 100
                        && creo.getRank() == 10
                        && !creo.mAltColor.equals(BattleSpriteAssetManager.EAltColor.HIVE)) {
                    String string = mContext.mLanguageManager.getString("GMprep");
                    mContext.mSceneManager.mNotificationScene.setBaseGMText(string, false, false, new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }else {
                    // Example: a Creo at level 99 fails, and the message is its name followed by
                    // the "GMerror" string.
                    String error = creo.getName() + mContext.mLanguageManager.getString("GMerror");
                    mContext.mSceneManager.mNotificationScene.setBaseGMText(error, true, true, new OnTouchListener() {
                        @Override
                        public void onTouchReleased() {
                            // Calls setTimerToEnd before unpausing, whereas the passing branch
                            // only unpauses and so continues to the NPCgm step queued after this
                            // one.
                            mNPCEventSequence.setTimerToEnd();
                            mNPCEventSequence.unpauseTimeline();
                        }
                    });
                }
            }
        };
    }

    /**
     * Asks the player to confirm. Choice 0 hides the text box and resumes. Choice 1 applies GM to
     * the first party Creo, refreshes the trailing sprite and shows the success text, resuming on
     * release. The select box is hidden before either choice; any other value matches no case and
     * the timeline is not resumed.
     */
    private TimeLineItem NPCgm() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                final Creo creo = mContext.mSaveManager.PLAYER_CREO_PARTY[0];
                String query = mContext.mLanguageManager.getString("GMQuery");
                mContext.mSceneManager.mNotificationScene.setWorldQueryText(query, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                        switch(pI) {
                            case 0:
                                mContext.mSceneManager.mNotificationScene.hideTextBox(false,null);
                                mNPCEventSequence.unpauseTimeline();
                                break;

                            case 1:
                                TrailingWorldSprite trailer = mContext.mSceneManager.mWorldScene.getPlayerSprite().getTrailingSprite();
                                creo.GM(mContext);
                                // mAltColor is read after creo.GM runs, so the new world texture
                                // reflects whatever GM changed.
                                trailer.getAnimatedImage().update(creo.getID().getWorldTexture(mContext, creo.mAltColor));
                                trailer.animateSprite(trailer.getTraverseDirection(),0.65f,-1);
                                String string = creo.getName() + mContext.mLanguageManager.getString("GMsuccess");
                                mContext.mSceneManager.mNotificationScene.setBaseText(string, new OnTouchListener() {
                                    @Override
                                    public void onTouchReleased() {
                                        mNPCEventSequence.unpauseTimeline();
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        };
    }

    /**
     * Queues steps for pFunction and starts them. Returns false without queuing when the instance
     * has already finished, when the function has no case for the current adjacency, or when an
     * exception is thrown; otherwise returns true. When not directly adjacent only VENDOR, CROWD
     * and NONE are handled.
     */
    public boolean doAction(ENPC_Function pFunction, PlayerWorldSprite pPlayerSprite, NPCWorldSprite pNPCSprite, boolean pDirectlyAdjacent) {
        // A finished instance has a null timeline; the UI is still reset if requested so the
        // caller is not left with a stale UI.
        if(mNPCEventSequence == null) {
            if(mResetUI && mContext != null) {
                mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
            }
            return false;
        }

        try {
            boolean npcInteracted = true;

            if(pDirectlyAdjacent) {
                switch(pFunction) {
                    // REWARD_ENCOUNTER falls through and is handled exactly like ENCOUNTER.
                    case REWARD_ENCOUNTER:

                    case ENCOUNTER:
                        if(!pNPCSprite.getNPC().hasEncountered()){ // NPC has not been encountered
                            mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                            mNPCEventSequence.add(Encounter(pPlayerSprite,pNPCSprite));
                        }
                        else { // has been encountered
                            // Returning the recursive call's result matters: that call queues
                            // plain dialogue, starts the timeline and sends tracking itself, so
                            // this call must not start the timeline again.
                            return doAction(ENPC_Function.NONE,pPlayerSprite,pNPCSprite,true);
                        }

                        break;

                    // NPCgmCheck decides whether the NPCgm query after it is reached.
                    case GM:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCgmCheck());
                        mNPCEventSequence.add(NPCgm());
                        break;

                    case HEALER:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCHeal(pNPCSprite));
                        break;

                    case TUTOR:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCTutor(pNPCSprite));
                        break;

                    case VENDOR:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCVendor(pNPCSprite));
                        break;

                    case ITEM:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCItemDialogue(pNPCSprite));
                        break;

                    case QUERY:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCQuestionDialogue(pNPCSprite));
                        break;

                    case CUTSCENE:
                        // For each cutscene tied to the NPC's first tile that is in the map's
                        // cutscene tile list, not yet completed, has its condition met, and
                        // belongs to a CUTSCENE NPC, the cutscene is run and any timeline it
                        // returns replaces mNPCEventSequence. The onFinish hook defined in the
                        // constructor belongs to the replaced object.
                        TMXMapLoader mapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                        ArrayList<TiledMapTileLayer.Cell> cutsceneTiles = mapLoader.getCutsceneTiles();
                        if(mTMXMapLoader.getCutsceneID(pNPCSprite.getLocationTiles()[0]) != null)
                            for(ECutscene iCutscene : mTMXMapLoader.getCutsceneID(pNPCSprite.getLocationTiles()[0])) {
                                if(cutsceneTiles.contains(pNPCSprite.getLocationTiles()[0])
                                        && !iCutscene.isCompleted(mContext)
                                        && iCutscene.isConditionSatisfied(mContext)
                                        && pNPCSprite.getNPC().getFunction().equals(ENPC_Function.CUTSCENE)) {
                                    TimeLineHandler temp = iCutscene.runCutscene(mContext);
                                    if (temp != null) {
                                        mNPCEventSequence = temp;
                                    }
                                }
                            }
                        // Falls back to plain dialogue when the timeline, whether original or
                        // replaced, ended up with no items.
                        if(mNPCEventSequence.size() == 0) {
                            mNPCEventSequence.add(InitiateEvent(pPlayerSprite, pNPCSprite));
                            mNPCEventSequence.add(NPCDialogue(pNPCSprite, true));
                        }
                        break;

                    // Keeps the dialogue box visible (false) so the question chain follows
                    // directly, then closes the box and restores control in NPCEndDialogue.
                    case INFO:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCDialogue(pNPCSprite, false));
                        mNPCEventSequence.add(NPCInfo(pNPCSprite,1));
                        mNPCEventSequence.add(NPCEndDialogue());
                        break;

                    // BATTLE_CREO and CROWD fall through to NONE: face the player and show plain
                    // dialogue with the box hidden afterwards.
                    case BATTLE_CREO:

                    case CROWD:

                    case NONE:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCDialogue(pNPCSprite, true));
                        break;

                    // Functions with no case here queue nothing and report no interaction.
                    default: // does not direct interact with it
                        npcInteracted = false;
                        break;
                }
            } else {
                // From a distance only vendors and plain talkers respond; every other function
                // reports no interaction.
                switch (pFunction) {
                    case VENDOR:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCVendor(pNPCSprite));
                        break;
                    case CROWD:

                    case NONE:
                        mNPCEventSequence.add(InitiateEvent(pPlayerSprite,pNPCSprite));
                        mNPCEventSequence.add(NPCDialogue(pNPCSprite,true));
                        break;

                    default:
                        npcInteracted = false;
                        break;
                }
            }

            // These lines run for every path that reaches here, including the default cases that
            // queued nothing.
            mContext.mSceneManager.disableTouch();
            mNPCEventSequence.start();

            // Send tracking as NPC Interacted
            HashMap<String, String> map = new HashMap<String, String>();
            // The tracking payload holds only the NPC id under the key "NPC".
            map.put("NPC",pNPCSprite.getNPC_ID().toString());
            mContext.mFacade.trackEvent("NPC Interacted", map);

            return npcInteracted;
        } catch (Exception e) {
            mContext.mFacade.sendExceptionMessage(TAG,"",e);
            e.printStackTrace(System.err);
            return false;
        }
    }

}
