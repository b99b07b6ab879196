/*
 * Handles the player interacting with a teleport tile: it freezes player control and random
 * encounters, then runs a timeline. If no party Creo has TELEPORT as its active ability, the
 * timeline only shows an error; otherwise it asks the player to confirm and then teleports. The
 * tile's map properties pick the destination: a TELEPORT_EXIT of WORLD opens the map scene in
 * teleport mode, and any other exit passes the map name and OUT value to AbilityTeleportSequence.
 * A declined query jumps the timeline to its end, and onFinish restores control, touch and
 * encounters and deletes the timeline.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.scenes.scene2d.Stage;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.Iterator;

public class TeleportInteractSequence
{
    private static final String TAG = TeleportInteractSequence.class.getSimpleName();
    /**
     * TELEPORT_EXIT value that sends the player to the world map instead of to a named map.
     */
    public static final String WORLD = "WORLD";

    private final EvoCreoMain mContext;
    private final TimeLineHandler mTeleportSequence;
    /**
     * Kept as a field because the choice is made in the select-box callback but read later, when
     * the text box has finished hiding.
     */
    private boolean mQueryAccepted;
    /**
     * Held so the select callback can unregister it; it is nulled after the first unregister, so a
     * back press and a touch cannot both release it.
     */
    private MenuInputHandler mMenuInputHandler;

    public TeleportInteractSequence(final TiledMapTileLayer.Cell pSelectedTile, final EvoCreoMain pMain)
    {
        mContext = pMain;
        // Encounters and control stay off for the whole sequence; within this class, only the
        // timeline's onFinish turns them back on.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        pMain.mSceneManager.mWorldScene.disableControl();
        TMXMapLoader lTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();

        mTeleportSequence = new TimeLineHandler("TeleportInteractSequence", false, pMain)
        {
            @Override
            public void onFinish()
            {
                pMain.mSceneManager.mWorldScene.enableControl();
                pMain.mSceneManager.mWorldScene.enableTouch();
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                TeleportInteractSequence.this.mTeleportSequence.deleteTimeline();
            }
        };

        boolean creoTeleport = false;
        // One Creo with TELEPORT as its active ability is enough; null party slots are skipped.
        for (Creo iCreo : mContext.mSaveManager.PLAYER_CREO_PARTY)
        {
            if (iCreo != null && iCreo.mAbilityActive.equals(ECreo_Abilities.TELEPORT))
            {
                creoTeleport = true;
                break;
            }
        }
        MapProperties teleportProperties = lTMXMapLoader.getTeleportExitMap().get(pSelectedTile);
        // Both property keys are optional, and a missing key leaves its value null; a null
        // TELEPORT_EXIT fails the WORLD test, so the local branch is taken.
        String teleportIntent = null;
        String linkOUT = null;
        Iterator<String> list = teleportProperties.getKeys();
        while (list.hasNext()) {
            String iProperty = list.next();
            if (iProperty.contentEquals("TELEPORT_EXIT")) {
                teleportIntent = teleportProperties.get(iProperty, String.class);
            }

            if (iProperty.contentEquals("OUT")) {
                linkOUT = teleportProperties.get(iProperty, String.class);
            }
        }

        // Without a teleporter only the error item is queued, so dismissing the error ends the
        // timeline and onFinish restores control.
        if (!creoTeleport) {
            mTeleportSequence.add(printError());
        }
        else {
            mTeleportSequence.add(QueryAbility());
            // For example, TELEPORT_EXIT=WORLD queues goToMap, while a map name with OUT=3 queues
            // localTeleport with those two strings.
            if (teleportIntent != null && teleportIntent.contentEquals(WORLD)) {
                mTeleportSequence.add(goToMap());
            }
            else {
                mTeleportSequence.add(localTeleport(teleportIntent, linkOUT));
            }
        }

        mTeleportSequence.start();
    }

    private TimeLineItem QueryAbility()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                String query = mContext.mLanguageManager.getString("TeleportQuery");
                // The query text is held on the notification scene while the select box shown
                // below collects the answer.
                mContext.mSceneManager.mNotificationScene.setHoldText(query, 2.0f);
                OnTouchListener selectHandler = new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        if (mMenuInputHandler != null) {
                            mMenuInputHandler.unregister();
                            mMenuInputHandler = null;
                        }

                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                        // Index 1 accepts and 0 declines; any other index leaves the previous
                        // value, which starts as false.
                        switch(pI)
                        {
                            case 0:
                                mQueryAccepted = false;
                                break;
                            case 1:
                                mQueryAccepted = true;
                                break;
                        }
                        mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, new OnStatusUpdateListener()
                        {
                            @Override
                            public void onFinish()
                            {
                                // A decline moves the timer to the end, skipping the queued
                                // teleport; in both cases the timeline is then resumed.
                                if (!mQueryAccepted) {
                                    mTeleportSequence.setTimerToEnd();
                                }
                                mTeleportSequence.unpauseTimeline();
                            }
                        });
                    }
                };

                Stage stage = mContext.mSceneManager.mWorldScene.getStage();
                // A back press on the world stage counts as choosing index 0, a decline; onConfirm
                // is left empty.
                mMenuInputHandler = new MenuInputHandler(mContext, stage, new MenuInputHandler.MenuInputListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onBack() {
                        selectHandler.onTouchReleased(0);
                    }
                });
                mMenuInputHandler.register();

                mContext.mSceneManager.mNotificationScene.showSelectBox(selectHandler);
            }
        };
    }

    private TimeLineItem goToMap()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // Opens the map scene; in the background phase the scene is put into teleport mode
                // and built before its loading timeline resumes, and input focus is set up once
                // the switch finishes.
                new SceneSwitchLoadSequence(mContext.mSceneManager.mMapScene, mContext, false, false, false, true)
                {
                    @Override
                    public void onSequenceStarted()
                    {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
                    {
                        mContext.mSceneManager.mMapScene.setTeleportMap();
                        mContext.mSceneManager.mMapScene.create();
                        if (pTimeLineHandler != null)
                        {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished()
                    {
                        mContext.mSceneManager.mMapScene.setupInputAndFocus();
                    }
                };
            }
        };
    }

    private TimeLineItem printError()
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                String teleportError = mContext.mLanguageManager.getString("TeleportError");

                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(WordUtil.dialogueString(teleportError, mContext), false, false, new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased(int pI)
                    {
                        // Any touch dismisses the error and resumes the timeline, which has
                        // nothing left to run.
                        mTeleportSequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    private TimeLineItem localTeleport(final String pIntent, final String pOut)
    {
        return new TimeLineItem()
        {
            @Override
            public void procedure()
            {
                // pIntent must name an EMap_ID constant and pOut must parse as an int; otherwise
                // valueOf or parseInt throws here.
                new AbilityTeleportSequence(EMap_ID.valueOf(pIntent), Integer.parseInt(pOut), mContext);
            }
        };
    }
}
