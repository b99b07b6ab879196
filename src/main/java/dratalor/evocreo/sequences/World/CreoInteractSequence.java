/*
 * Handles the player interacting with a creo on the world map. If the map's creo loader marks the
 * creo as an encounter, an EncounterSequence runs; once it reaches the background stage the creo
 * is taken off the map and an ad may show, and after it finishes a capture-failure message appears
 * if the creo's caught location still reads "???". For a creo that is not an encounter, its
 * cutscene runs if it has one, otherwise its text is shown with player input blocked until the
 * text is released. The timeline built here is resumed from each of these callbacks.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.CreoMapLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public class CreoInteractSequence {
    protected static final String TAG = "CreoInteractSequence";

    private final TimeLineHandler mCreoEventSequence;
    private final EvoCreoMain mContext;
    private final ECreo_ID mCreoID;

    public CreoInteractSequence(final PlayerWorldSprite pPlayerSprite, final CreoWorldSprite pCreoWorldSprite, final TiledMapTileLayer.Cell pTile, final EvoCreoMain pContext){
        mContext = pContext;
        final WorldScene worldScene = mContext.mSceneManager.mWorldScene;
        final CreoMapLoader mCreoMapLoader = worldScene.getCreoMapLoader();



        mCreoID = pCreoWorldSprite.getCreoID();
        final TMXMapLoader tmxMap = worldScene.getTMXMapLoader();

        // On finish the timeline resumes itself and is then deleted.
        mCreoEventSequence = new TimeLineHandler(TAG,false,pContext){
            @Override
            public void onFinish() {
                mCreoEventSequence.unpauseTimeline();
                mCreoEventSequence.deleteTimeline();
            }
        };
        if (mCreoMapLoader.getCreoEncountered(pCreoWorldSprite)){
            new EncounterSequence(pPlayerSprite,pCreoWorldSprite,pCreoWorldSprite.getCreo(),tmxMap,pContext,new OnStatusUpdateListener(){
                @Override
                public void onBackground() {

                    // A caught location of "???" also blocks UI controller input here, before the
                    // failure text appears in onFinish.
                    if (pCreoWorldSprite.getCreo().mCaughtLocation.contentEquals("???")){
                        worldScene.getUIController().disableControl();
                    }

                    // The creo is removed from the map as soon as the encounter reaches the
                    // background stage, whatever its outcome.
                    mCreoMapLoader.removeCreo(pCreoWorldSprite);
                    mCreoEventSequence.unpauseTimeline();
                    mContext.showNonPayingUserAd();
                }
                @Override
                public void onFinish() {

                    if (pCreoWorldSprite.getCreo().mCaughtLocation.contentEquals("???")){
                        // Runs the item's procedure at once instead of queuing it on the timeline.
                        acquireCreoText().procedure();
                    }
                }
            });
        }else{
            if (pCreoWorldSprite.getCutscene()!=null){
                pCreoWorldSprite.getCutscene().runCutscene(mContext);
            }else{
                worldScene.disableControl();
                // The message is the creo's capitalised ID name with the loader's text for that
                // sprite appended.
                String itemString = WordUtil.IDNameCaps(mCreoID.toString()) + mCreoMapLoader.getCreoText(pCreoWorldSprite);
                mContext.mSceneManager.mNotificationScene.setBaseWorldCreoText(itemString, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        // Input returns and the timeline resumes only when the player releases the
                        // text.
                        worldScene.enableControl();
                        mCreoEventSequence.unpauseTimeline();
                    }
                });
            }
        }
    }

    /**
     * Builds the capture-failure message from the creo's capitalised ID name followed by the
     * localised "WorldCreoFailCaught" string, and resumes the timeline when the player releases
     * it.
     */
    private TimeLineItem acquireCreoText(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String captureFail = mContext.mLanguageManager.getString("WorldCreoFailCaught");
                String itemString = WordUtil.IDNameCaps(mCreoID.toString()) + captureFail;
                mContext.mSceneManager.mNotificationScene.setBaseWorldWildCreoText(itemString, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        mCreoEventSequence.unpauseTimeline();
                    }
                });
            }
        };
    }
}
