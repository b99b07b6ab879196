/*
 * Scripts the first Rouh cemetery scene. Two level-5 creos, SOLEAT and SQUIRIAN, are built,
 * registered by id and tagged with their own P2 cutscenes, and the player is frozen. Five timeline
 * steps then run in order: the player exclaims, the trailing creo may be repositioned, each creo
 * is summoned one tile to a side of a base point, and a tomb speaks. Each step resumes the
 * timeline from its own completion callback. On finish, control returns, the cutscene is removed,
 * the menu buttons refresh, and ROUH_LINK is taken from the saved key items.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class RouhCemetaryCutsceneP1 extends TimeLineHandler {
    private final static String TAG = RouhCemetaryCutsceneP1.class.getSimpleName();
    private EvoCreoMain mContext;

    protected TiledMapTileLayer.Cell mExitTile;
    private TMXMapLoader mTMXMapLoader;
    private ECutscene mCutscene;
    private WorldScene mScene;

    private CreoWorldSprite mSoleat;
    private CreoWorldSprite mSqurian;

    private PlayerWorldSprite mPlayer;

    /**
     * Speaker label passed to NPCdialogueString, so the tomb text is shown as spoken by TOMB.
     */
    protected static final String TOMB_NAME = "TOMB";

    /**
     * Base tile for the summons. The creos land one tile to each side of it, at x 21 and x 19 on
     * row 13.
     */
    private final static int BASE_X = 20;
    private final static int BASE_Y = 13;

    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish(){
        // Encounters, the UI scene and control are restored before the cutscene is removed and the
        // menu buttons are refreshed.
        exitCutscene();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        mContext.mSaveManager.KEY_ITEMS.remove(EItem_ID.ROUH_LINK);

        deleteTimeline();
    }

    public RouhCemetaryCutsceneP1(EvoCreoMain pMain){
        super(TAG, false, pMain);
        mContext = pMain;
        mCutscene = ECutscene.ROUH_CEMETERY_P1;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene = mContext.mSceneManager.mWorldScene;
        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();
        mSoleat = new CreoWorldSprite(new Creo(ECreo_ID.SOLEAT, 5, false, pMain), null, pMain);
        mSqurian = new CreoWorldSprite(new Creo(ECreo_ID.SQUIRIAN, 5, false, pMain), null, pMain);
        // Each sprite gets its own random speed of 0.3 plus a value in [0, 1), so the speed falls
        // between 0.3 and 1.3. The -1 is passed as is.
        mSoleat.animateSprite(EDirections.DOWN, 0.3f + EvoCreoMain.mRandom.nextFloat(), -1);
        mSqurian.animateSprite(EDirections.DOWN, 0.3f + EvoCreoMain.mRandom.nextFloat(), -1);
        mSqurian.setCutscene(ECutscene.ROUH_CEMETERY_SQURIAN_P2);
        mSoleat.setCutscene(ECutscene.ROUH_CEMETERY_SOLEAT_P2);
        // Both creos are registered in the id map now, before they are placed. The tile-keyed map
        // entry is added only when each one is summoned.
        mScene.getCreoMapLoader().getCreoIDMap().put(mSoleat.getCreoID(), mSoleat);
        mScene.getCreoMapLoader().getCreoIDMap().put(mSqurian.getCreoID(), mSqurian);
        mContext.mSceneManager.mWorldScene.disableControl();
        mPlayer.setIsFreeForEncounter(false);
        mPlayer.clearActions();
        mPlayer.cancelAStarPath(false);
        mPlayer.stopAnimation(mPlayer.getDirection());
        // mRouhComplete is made visible at once, before any step runs.
        mTMXMapLoader.mRouhComplete.setVisible(true);
        add(npcExclaim(mPlayer, EDirections.UP));
        add(creoReposition());
        add(creoSummon(mSoleat, BASE_X + 1, BASE_Y));
        add(creoSummon(mSqurian, BASE_X - 1, BASE_Y));
        add(tombText());
        start();
    }

    private void exitCutscene(){
        mPlayer.setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }


    private TimeLineItem creoReposition(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The reposition runs only when the trailing sprite is not already facing UP.
                // Either way, the step resumes immediately and does not wait for the move.
                if (!mPlayer.getTrailingSprite().getDirection().equals(EDirections.UP)) {
                    cutsceneUtil.CreoReposition(mPlayer, EDirections.DOWN, mContext);
                }
                unpauseTimeline();
            }
        };
        return Item;
    }
    
    private TimeLineItem npcExclaim(final OverWorldSprite pSprite, final EDirections pDirection){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                // The surprise sound plays with the exclaim. Only after it ends does the sprite
                // settle facing the given direction and the timeline continue.
                pSprite.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        pSprite.stopAnimation(pDirection);
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem tombText(){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {
                ArrayList<String> string = WordUtil.NPCdialogueString(TOMB_NAME, mContext.mLanguageManager.getString("TOMB_ROUH_CEMETERY_CS1"), mContext);
                mContext.mSceneManager.mNotificationScene.setDialogueText(string, false, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(int pI) {
                        unpauseTimeline();
                    }
                });
            }
        };
        return Item;
    }

    private TimeLineItem creoSummon(final CreoWorldSprite pCreo, final int pShiftX, final int pShiftY){
        TimeLineItem Item = new TimeLineItem() {
            @Override
            public void procedure() {

                    // The sprite is hidden and faced UP before placement. Summoning it is what
                    // this step waits on.
                    pCreo.setVisible(false);
                    pCreo.stopAnimation(EDirections.UP);
                    // Tile offsets become pixels at 32 wide by 20 high. For example, SOLEAT at
                    // (21, 13) lands at (672, 260), and its spawn is set to the same point.
                    pCreo.setPosition(32.0f * pShiftX, 20.0f * pShiftY);
                    pCreo.setSpawn((int) (32.0f * pShiftX), (int) (20.0f * pShiftY));
                    // The creo map is keyed by the third of the sprite's location tiles, so the
                    // position must already be set when this entry is made.
                    mScene.getCreoMapLoader().getCreoMap().put(pCreo.getLocationTiles()[2], pCreo);
                    mTMXMapLoader.mTMXMap.addActor(pCreo);
                    pCreo.setPathHandler(mTMXMapLoader);
                    mScene.getCreoMapLoader().addActiveCreoSprites(pCreo);
                    pCreo.summon(new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            unpauseTimeline();
                        }
                    });
            }
        };
        return Item;
    }
}
