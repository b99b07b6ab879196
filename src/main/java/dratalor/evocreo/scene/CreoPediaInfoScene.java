/*
 * Shows the encyclopedia page for one Creo and lets the player page between entries. The battle
 * sprite assets for the shown Creo are loaded first; unless memory optimization is set, the rest
 * are loaded by a timer task. Callers set the Creo with setCreo before create. create builds a
 * MenuStructure whose keys are info items, adding a move item for caught Creo and a map item for
 * seen ones. setupInputAndFocus then wires a MenuInputHandler whose page and confirm actions go
 * through that menu and the focused panel. Going back switches to the CreoPedia list scene,
 * stopping the loader through a shared flag and deleting this scene during the switch.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaInfoSceneItem;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaMapSprite;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaMoveSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

public class CreoPediaInfoScene extends MyScene {
    protected static final String TAG = "CreoPediaInfoScene";
    /**
     * Static, so it is shared by every instance; it only ever holds the one entry put in the
     * constructor and is sent as the event data by inFocus.
     */
    private static final HashMap<String, String> map = new HashMap<>();
    /**
     * Always this scene; passed to each sprite item as its owning scene.
     */
    private final MyScene mScene;
    /**
     * Keyed by Creo id and filled only when the whole list is built, outside memory mode; the
     * loader's posted runnables read it to attach images as assets arrive.
     */
    private final HashMap<ECreo_ID, CreoPediaInfoSceneItem> mInfoMap;
    /**
     * Creo to open on, set through setCreo before create and cleared by delete; a null value falls
     * back to FYROEY when the menu is built.
     */
    private ECreo_ID mSpawnCreo;
    private MenuStructure mWikiCreoMenu;
    private TimerTask mCreoLoader;
    /**
     * Set by onBackButtonPressed and reset by create; the loader task checks it while walking the
     * ids and cancels itself once it is true.
     */
    private boolean mDeleted;
    private MenuInputHandler mMenuInputHandler;
    /**
     * Menu item that last received focus, kept so it can be disabled before paging or leaving.
     */
    private Actor mCurrentFocusedPanel;

    public CreoPediaInfoScene(EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        map.put("Accessed", "CreoPediaInfoScene");
        mContext = pMain;
        mScene = this;
        addTextureManager(pMain.mAssetManager.mCreoInfoSceneAssets);
        addTextureManager(pMain.mAssetManager.mMapAssets);
        mInfoMap = new HashMap<>();

    }

    @Override
    public MyScene create() {
        // Reset first so a scene reused after a back press runs its loader again and holds no info
        // items from the previous build.
        mDeleted = false;
        mInfoMap.clear();
        // Needs setCreo to have run, since the spawn Creo decides which entry is loaded
        // synchronously and shown first.
        mWikiCreoMenu = prepareMonInfoMenu(mSpawnCreo);
        mWikiCreoMenu.create();
        return super.create();
    }

    @Override
    public void delete() {
        // The handler is unregistered and nulled so a later setupInputAndFocus starts without a
        // stale listener.
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }

        super.delete();
        if (mWikiCreoMenu != null) {
            mWikiCreoMenu.dispose();
        }
        mWikiCreoMenu = null;
        mSpawnCreo = null;
        // Stops the background loader if it is still scheduled; cancelling a task that already
        // stopped itself has no effect.
        if (mCreoLoader != null) {
            mCreoLoader.cancel();
        }
        mCreoLoader = null;
    }

    @Override
    public void inFocus() {
        mContext.mFacade.trackEvent("Scene",map);
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        // The loader task sees this on its next pass and cancels itself, so no more images are
        // posted for a scene being torn down.
        mDeleted = true;
        if (mCurrentFocusedPanel instanceof IFocusableMenuItem) {
            ((IFocusableMenuItem) mCurrentFocusedPanel).disableFocus();
        }
        final CreoPediaScene creoPediaScene = mContext.mSceneManager.mCreoPediaScene;

        // The sequence's hooks unregister this scene's input when it starts, clear the list
        // highlight and delete this scene in its background step, and hand input to the list scene
        // when it finishes.
        new SceneSwitchLoadSequence(creoPediaScene, mContext) {

            @Override
            public void onSequenceStarted() {
                mMenuInputHandler.unregister();
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                creoPediaScene.mCreoScrollList.clearHighlight();
                CreoPediaInfoScene.this.delete();
                // The timeline handler may be null; when present it is unpaused only after delete
                // has run.
                if (pTimeLineHandler != null) {
                    pTimeLineHandler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
                creoPediaScene.setupInputAndFocus();
            }
        };

    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.CREOPEDIA_INFO;
    }

    /**
     * Only takes effect on the next create, which reads it when building the menu.
     */
    public void setCreo(ECreo_ID pCreoID) {
        mSpawnCreo = pCreoID;
    }

    private CreoPediaInfoSceneItem createMonInfoItems(CreoBase pCreo, boolean pCreoSeen, boolean pCreoCaught) {
        return new CreoPediaInfoSceneItem(pCreo, pCreoSeen, pCreoCaught, mScene, mContext);
    }

    private CreoPediaMoveSprite createWikiCreoMoveItems(CreoBase pCreo) {
        return new CreoPediaMoveSprite(pCreo, mScene, mContext);
    }

    private CreoPediaMapSprite createWikiCreoMapItems(CreoBase pCreo) {
        return new CreoPediaMapSprite(pCreo, mScene, mContext);
    }

    /**
     * Seen counts caught Creo too, so a caught Creo gets both a move and a map item, a seen but
     * uncaught one gets only a map item, and an unseen one gets neither.
     */
    private MenuStructure prepareMonInfoMenu(ECreo_ID pCreoID) {
        MenuStructure MonInfoMenu = new MenuStructure(this, mContext);
        int pos = 0;
        if (pCreoID == null) {
            pCreoID = ECreo_ID.FYROEY;
        }

        // In memory mode only the requested Creo gets an entry; its assets are loaded and waited
        // on with finishLoading before the image is attached, no loader task is started and
        // mInfoMap stays empty.
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY)) {
            mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(pCreoID);
            mContext.mAssetManager.finishLoading();
            mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(pCreoID);
            ArrayList<ECreo_ID> seenArray = mContext.mSaveManager.CREO_ENCOUNTERED;
            ArrayList<ECreo_ID> caughtArray = mContext.mSaveManager.CREO_CAUGHT;
            CreoBase iCreo = new CreoBase(pCreoID);

            boolean creoCaught = caughtArray.contains(iCreo.getID());
            boolean creoSeen = seenArray.contains(iCreo.getID()) || creoCaught;

            CreoPediaInfoSceneItem creoInfo = createMonInfoItems(iCreo, creoSeen, creoCaught);
            MonInfoMenu.addKey(creoInfo);
            if (creoCaught) {
                CreoPediaMoveSprite creoMoves = createWikiCreoMoveItems(iCreo);
                MonInfoMenu.addItem(creoInfo, creoMoves);
            }
            if (creoSeen) {
                CreoPediaMapSprite creoMaps = createWikiCreoMapItems(iCreo);
                MonInfoMenu.addItem(creoInfo, creoMaps);
            }
            MonInfoMenu.setSpawnKey(creoInfo);
            creoInfo.attachImage();
        } else {
            ArrayList<ECreo_ID> seenArray = mContext.mSaveManager.CREO_ENCOUNTERED;
            ArrayList<ECreo_ID> caughtArray = mContext.mSaveManager.CREO_CAUGHT;
            ECreo_ID[] creoArray = ECreo_ID.values();

            // Walks every enum value so that i matches the enum index the loader uses; excluded
            // ids are skipped but still occupy an index.
            for (int i = 0; i < creoArray.length; i++) {
                CreoBase iCreo = new CreoBase(creoArray[i]);
                boolean creoCaught = caughtArray.contains(iCreo.getID());
                boolean creoSeen = seenArray.contains(iCreo.getID()) || creoCaught;

                if (creoArray[i].isIncluded()) {
                    CreoPediaInfoSceneItem creoInfo = createMonInfoItems(iCreo, creoSeen, creoCaught);
                    mInfoMap.put(iCreo.getID(), creoInfo);
                    MonInfoMenu.addKey(creoInfo);
                    if (creoCaught) {
                        CreoPediaMoveSprite creoMoves = createWikiCreoMoveItems(iCreo);
                        MonInfoMenu.addItem(creoInfo, creoMoves);
                    }
                    if (creoSeen) {
                        CreoPediaMapSprite creoMaps = createWikiCreoMapItems(iCreo);
                        MonInfoMenu.addItem(creoInfo, creoMaps);
                    }
                    // For the requested id, pos records its enum index and its assets are loaded
                    // synchronously so its image shows at once; if the requested id is excluded,
                    // pos stays 0 and no spawn key is set.
                    if (pCreoID.equals(creoArray[i])) {
                        pos = i;
                        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(creoArray[pos]);
                        mContext.mAssetManager.finishLoading();

                        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(creoArray[pos]);
                        creoInfo.attachImage();
                        MonInfoMenu.setSpawnKey(creoInfo);
                    }
                }
            }

            // Indexed by enum index and only touched inside the posted runnables; it keeps an
            // image from being attached twice even though every pass posts a runnable for each
            // included id.
            final boolean[] imageAdded = new boolean[creoArray.length];
            final ECreo_ID[] finalArray = creoArray;
            final int creoPos = pos;
            // Loads the remaining Creo assets outward from the spawn Creo and attaches their images once loaded
            mCreoLoader = new TimerTask() {
                private int assetsLoaded = 0;

                @Override
                public void run() {

                    int creoLoaded = 0;
                    int creoNeededToLoaded = 0;
                    // Set per index. Excluded ids are neither counted nor posted, so every posted
                    // index has an mInfoMap entry.
                    boolean load = true;
                    for (int i = 0; i < finalArray.length; i++) {
                        if (mDeleted) {
                            cancel();
                            return;
                        }

                        if (!finalArray[i].isIncluded()) {
                            load = false;
                        } else {
                            load = true;
                            creoNeededToLoaded++;
                        }

                        if (load) {
                            if (mContext.mAssetManager.mBattleSpriteAssets.isCreoAssetLoaded(finalArray[i])) {
                                creoLoaded++;
                            }
                            final int index = i;
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // The spawn index is skipped because its image was attached
                                    // when the menu was built.
                                    if (mContext.mAssetManager.mBattleSpriteAssets.isCreoAssetLoaded(finalArray[index]) && !imageAdded[index] && index != creoPos) {
                                        imageAdded[index] = true;

                                        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(finalArray[index]);
                                        mInfoMap.get(finalArray[index]).attachImage();
                                    }
                                }
                            });
                        }
                    }

                    // Loading grows outward from the spawn index one step each time the asset
                    // queue is empty. With creoPos 5, the first empty queue loads indices 6 and 4,
                    // and the next loads 7 and 3. A side past either end of the array is skipped
                    // while the other keeps going. Ids loaded this way are not filtered by
                    // isIncluded.
                    if (mContext.mAssetManager.getQueuedAssets() == 0) {
                        assetsLoaded++;
                        if (creoPos + assetsLoaded < finalArray.length) {
                            mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(finalArray[creoPos + assetsLoaded]);
                        }
                        if (creoPos - assetsLoaded >= 0) {
                            mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(finalArray[creoPos - assetsLoaded]);
                        }
                    }
                    // The task stops once every included id reported loaded in this pass; with no
                    // included ids both counts are 0 and it cancels on its first run.
                    if (creoLoaded == creoNeededToLoaded) {
                        cancel();
                    }
                }
            };
            // Runs at once and then every 50 milliseconds on the timer in mAsyncThread[3], so
            // asset polling stays off the render thread while image attachment is posted back to
            // it.
            mContext.mAsyncThread[3].schedule(mCreoLoader, 0, 50);
        }
        return MonInfoMenu;
    }

    /**
     * Updates the current focus to match the current item of the menu.
     */
    private void updateFocusToCurrentPanel() {
        Actor currentItem = mWikiCreoMenu.getCurrentItem();
        // Recorded even when the item is not focusable, so confirm and back checks see the real
        // current item.
        mCurrentFocusedPanel = currentItem;
        if (currentItem instanceof IFocusableMenuItem) {
            ((IFocusableMenuItem) currentItem).setupFocus();
        }
    }

    public void setupInputAndFocus() {

        // Any earlier handler is unregistered first, so calling this again leaves only one handler
        // registered.
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        mMenuInputHandler = new MenuInputHandler(mContext,
                getStage(), new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                // Confirm only acts on info items, delegating to that item's own menu group; other
                // panels are ignored here.
                if (mCurrentFocusedPanel instanceof CreoPediaInfoSceneItem) {
                    ((CreoPediaInfoSceneItem) mCurrentFocusedPanel).getMenuGroup().triggerConfirm();
                }
            }

            @Override
            public void onBack() {
                CreoPediaInfoScene.this.onBackButtonPressed();
            }

            /**
             * Disables current focus, updates the scrolling list focus, and updates the
             * current focus.
             */
            private void handlePageChange(EDirections direction) {
                // Page input while the menu is still moving is dropped, so only one page change
                // runs at a time.
                if (mWikiCreoMenu != null && !mWikiCreoMenu.isMoving()) {
                    if (mCurrentFocusedPanel instanceof IFocusableMenuItem) {
                        ((IFocusableMenuItem) mCurrentFocusedPanel).disableFocus();
                    }

                    // Focus is restored in the completion callback, so the new current item is
                    // read after the move completes.
                    mWikiCreoMenu.manualDirection(direction, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            updateFocusToCurrentPanel();
                        }
                    });
                }
            }

            @Override
            public void onPageLeft() {
                handlePageChange(EDirections.LEFT);
            }

            @Override
            public void onPageRight() {
                handlePageChange(EDirections.RIGHT);
            }
        });
        mMenuInputHandler.register();
        // Reads the menu's current item, so this method must run after create has built
        // mWikiCreoMenu.
        updateFocusToCurrentPanel();
    }

    /**
     * Implemented by menu items in this Scene that can take input focus.
     */
    public interface IFocusableMenuItem {
        /**
         * Called from updateFocusToCurrentPanel when the item becomes the menu's current item.
         */
        void setupFocus();

        /**
         * Called before a page change and when leaving the scene with back.
         */
        void disableFocus();
    }
}
