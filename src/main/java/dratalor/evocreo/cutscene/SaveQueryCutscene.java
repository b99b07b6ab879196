/*
 * Asks the player whether to save the game from the world map and reports the answer to an
 * optional listener. The constructor locks world control and starts a one-item timeline that shows
 * the query. The chosen option sets mSaved and calls onCancel or onSuccess at once. The timeline
 * resumes only after the text box has hidden or the success message is dismissed. onFinish then
 * restores control and, depending on mSaved, calls the listener's onFinish or onAltProcedure.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

public class SaveQueryCutscene extends TimeLineHandler {
    private static final String TAG = "SaveQueryCutscene";
    private EvoCreoMain mContext;
    private PlayerWorldSprite mPlayer;
    protected TiledMapTileLayer.Cell mExitTile;
    /**
     * May be null; every call on it is guarded.
     */
    private OnStatusUpdateListener mListener;
    /**
     * Set in the query callback before the timeline resumes, and read by onFinish to choose the
     * listener callback.
     */
    private boolean mSaved;

    public SaveQueryCutscene(final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        super(TAG,false,pMain);
        mContext = pMain;
        mListener = pOnStatusUpdateListener;
        mContext.mSceneManager.mWorldScene.disableControl();
        mPlayer =  pMain.mSceneManager.mWorldScene.getPlayerSprite();
        add(queryText());
        start();
    }
    @Override
    public void delete() {
        mPlayer = null;
    }

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.enableControl();
        mPlayer.setIsFreeForEncounter(true);
        // With no listener, finishing only restores control and encounters and deletes the
        // timeline.
        if(mListener != null){
            if(mSaved) {
                mListener.onFinish();
            }else{
                mListener.onAltProcedure();
            }
        }
        deleteTimeline();
    }

    private TimeLineItem queryText() {
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                String query = mContext.mLanguageManager.getString("SaveQuery");
                mContext.mSceneManager.mNotificationScene.setQueryText(query,true,false,new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // Option 0 declines the save; any other index is treated as accepting it.
                        switch (pI){
                            case 0:
                                if(mListener != null){
                                    mListener.onCancel();
                                }
                                mSaved = false;
                                // Declining resumes the timeline only once the text box has
                                // finished hiding.
                                mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false,false,new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        unpauseTimeline();
                                    }
                                });
                                break;
                            default:
                                if(mListener != null){
                                    mListener.onSuccess();
                                }
                                mSaved = true;
                                // The save runs through LoadInBackground. The success text, whose
                                // dismissal resumes the timeline, is shown from its onFinish,
                                // after saveGame has returned.
                                new LoadInBackground(mContext) {
                                    @Override
                                    protected void inBackground() {
                                        GeneralMethods.saveGame(false, mContext);
                                    }
                                    @Override
                                    protected void onFinish() {
                                        mContext.mSceneManager.mNotificationScene.setBaseWorldText(mContext.mLanguageManager.getString("SaveSuccess"),new OnTouchListener() {
                                            @Override
                                            public void onTouchReleased() {
                                                unpauseTimeline();
                                            }
                                        });
                                    }
                                };
                                break;
                        }
                        // Runs for both answers right after the branch is set up, so the select
                        // box closes without waiting for the hide or the save to complete.
                        mContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                    }
                });
            }
        };
        return  Item;
    }
}
