/*
 * Moves the player to the MIZAN map as a one-item cutscene. The constructor freezes the player and
 * queues goToMizan, which calls goToMap with this handler. When the map switch finishes, goToMap
 * resumes the timeline, so onFinish runs once the new map is up. onFinish gives back encounters,
 * the UI and control, clears the KOPPLA_P2 flag and refreshes the world menu buttons.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class KopplaCutsceneP2 extends TimeLineHandler {
	private static final String TAG = KopplaCutsceneP2.class.getSimpleName();
	private EvoCreoMain mContext;
	private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayer;
	protected TiledMapTileLayer.Cell mExitTile;
	private ECutscene mCutscene;
	private WorldScene mScene;

	public KopplaCutsceneP2(EvoCreoMain pMain) {
		super("KopplaCutsceneP2", false,pMain);
		mContext = pMain;
		mCutscene = ECutscene.KOPPLA_P2;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        mScene = mContext.mSceneManager.mWorldScene;
        mPlayer = pMain.mSceneManager.mWorldScene.getPlayerSprite();

		this.mContext.mSceneManager.mWorldScene.disableControl();
		mPlayer.setIsFreeForEncounter(false);
		mPlayer.clearActions();
		mPlayer.cancelAStarPath(false);
		mPlayer.stopAnimation(mPlayer.getDirection());
		add(goToMizan());
		start();

	}

    @Override
    public void delete() {
        mContext = null;
    }

    @Override
    public void onFinish() {
        // Control is restored before the cutscene flag is removed and the menu buttons are
        // updated, and deleteTimeline runs last.
        exitCutscene();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        deleteTimeline();
    }

    private void exitCutscene(){
        mPlayer.setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }

	private TimeLineItem goToMizan(){
		final TimeLineItem Item = new TimeLineItem() {
			@Override
			public void procedure() {
				goToMap(KopplaCutsceneP2.this);
			}
		};
		return Item;
	}

	/**
	 * The handler is passed in so the switch's finish callback can resume its timeline.
	 */
	public void goToMap(final TimeLineHandler pNewGameEventSequence) {
        // MAP_INDEX is set first because that same field is passed to the switch sequence, so the
        // save and the loaded map agree.
        mContext.mSaveManager.MAP_INDEX = EMap_ID.MIZAN;
        new TMXSwitchMapSequence(mContext.mSaveManager.MAP_INDEX, mContext, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                // The loader is fetched again because the map has just changed, and the
                // trailing-Creo setup below needs the MIZAN loader.
                mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
                mContext.mSceneManager.mWorldScene.disableControl();
                mContext.mSceneManager.mWorldScene.disableTouch();
                // The target cell and next tile are pinned to the player's current tile, so the
                // player arrives standing still.
                mContext.mSceneManager.mWorldScene.setTargetCell(mPlayer.getLocationTiles()[0]);
                mPlayer.setNextTile(mPlayer.getLocationTiles()[0]);
                mPlayer.setDirection(EDirections.DOWN);
                cutsceneUtil.attachTrailingCreo(mPlayer, EDirections.UP, mTMXMapLoader, mContext);
            }

            @Override
            public void onFinish() {
                pNewGameEventSequence.unpauseTimeline();
            }
        });
    }
}
