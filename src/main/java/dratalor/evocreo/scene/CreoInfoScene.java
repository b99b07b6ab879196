/*
 * Shows a paged info screen for a list of Creo, with one summary panel per non-null Creo plus its
 * moves and traits panels, grouped in a MenuStructure. Callers pass the list through setCreo or
 * setCreoAlt and set options (name change, move switching, unload mode, previous scene, back
 * listener) before create(). create() loads battle sprite assets and builds the menu, and only the
 * spawn Creo's summary starts visible. setupInputAndFocus registers a MenuInputHandler that sends
 * confirm, back and page keys to the current panel. Going back runs a SceneSwitchLoadSequence that
 * unloads Creo assets, deletes this scene and then restores the previous scene; delete() resets
 * per-visit options to their defaults.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneAbilityTraitItem;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreoInfoScene extends MyScene

{

    protected static final String TAG = "CreoInfoScene";
    /**
     * Private copy of the caller's list; it can hold null entries, which prepareCreoInfoMenu
     * skips.
     */
    private ArrayList<Creo> mCreo;
    /**
     * Creo whose summary panel is shown first, matched with equals against each panel's Creo.
     */
    private Creo mSpawnCreo;
    /**
     * After prepareCreoInfoMenu these three fields refer to the panels of the last non-null Creo
     * in mCreo, and those are the panels delete() calls onDetached on.
     */
    private CreoInfoSceneItem mCreoInfo;
    private CreoInfoSceneMoveItem mCreoMoveInfo;
    private CreoInfoSceneAbilityTraitItem mCreoTraitInfo;
    /**
     * Scene to return to on back; it defaults to the Creo scene and delete() resets it there, so
     * callers set it again for each visit.
     */
    private MyScene mPreviousScene;

    private MenuStructure mCreoInfoMenu;

    /**
     * mNameChangeEnabled is read only when summary panels are built, so it must be set before
     * create().
     */
    private boolean mCanSwitchMoves, mNameChangeEnabled;
    private OnStatusUpdateListener mBackListener;
    /**
     * False unloads all Creo battle assets on back; true keeps the assets of Creo still placed in
     * the battle scene.
     */
    private boolean mUnloadSelect;
    /**
     * Static and shared by every instance; each constructor puts the same single entry, so the map
     * stays at one entry.
     */
    private static final HashMap<String, String> map = new HashMap<>();

    private MenuInputHandler mMenuInputHandler;

    public CreoInfoScene(EvoCreoMain pMain)
    {

        super(EvoCreoMain.mMainCamera, pMain);
        map.put("Accessed", "CreoInfoScene");

        this.mContext = pMain;
        this.mPreviousScene = this.mContext.mSceneManager.mCreoScene;
        this.mNameChangeEnabled = true;

        addTextureManager(pMain.mAssetManager.mCreoInfoSceneAssets);

    }


    /**
     * Requires setCreo or setCreoAlt to have been called first, because prepareCreoInfoMenu reads
     * mCreo.size().
     */
    public MyScene create() {


        this.mCreoInfoMenu = this.prepareCreoInfoMenu(this.mSpawnCreo);
        this.mCreoInfoMenu.create();

        return super.create();
    }

    public void delete()
    {
        // Input is unregistered before the menu is disposed below, so no key event reaches a
        // disposed menu.
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }

        super.delete();

        this.mPreviousScene = this.mContext.mSceneManager.mCreoScene;
        this.mUnloadSelect = false;

        this.mNameChangeEnabled = true;

        // Assumes create() built at least one panel; otherwise these fields are still null.
        this.mCreoInfo.onDetached();
        this.mCreoMoveInfo.onDetached();
        this.mCreoTraitInfo.onDetached();

        if (this.mCreo != null){
            // Clearing only affects this scene's copy, not the list the caller passed in.
            this.mCreo.clear();
        }

        if (this.mCreoInfoMenu != null)
        {
            this.mCreoInfoMenu.dispose();
        }

        this.mCreoInfoMenu = null;
        this.mCreo = null;
        this.mSpawnCreo = null;
    }

    public void inFocus()
    {
        this.mContext.mFacade.trackEvent("Scene", map);
    }

    public void setCreo(List<Creo> pCreoList, Creo pSpawnCreo)
    {
        this.mCreo = new ArrayList<>(pCreoList);
        this.mSpawnCreo = pSpawnCreo;
    }

    /**
     * Takes the Creo out of battle sprites and skips empty slots, so sprites [A, null, B] give the
     * list [A, B].
     */
    public void setCreoAlt(List<CreoBattleSprite> pCreoList, Creo pSpawnCreo) {
        mCreo = new ArrayList<>();
        for(int i = 0; i < pCreoList.size(); i++) {
            if(pCreoList.get(i) != null) this.mCreo.add( pCreoList.get(i).getCreo() );
        }
        this.mSpawnCreo = pSpawnCreo;
    }

    public void changeName(boolean pEnabled) {
        this.mNameChangeEnabled = pEnabled;
    }

    public void setBackStatusListener(OnStatusUpdateListener pListener)
    {
        this.mBackListener = pListener;
    }

    @Override
    public SceneManager.EScene_Type getSceneType()
    {
        return SceneManager.EScene_Type.CREO_INFO;
    }

    /**
     * Unregisters input before the switch so keys pressed during the transition are not handled
     * here.
     */
    public void onBackButtonPressed()
    {
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        super.onBackButtonPressed();
        // Kept for onSequenceFinished, which runs after delete() resets mPreviousScene.
        final MyScene lPreviousScene = this.mPreviousScene;

        new SceneSwitchLoadSequence(this.mPreviousScene, this.mContext){

            @Override
            public void onSequenceStarted()
            {
                if (CreoInfoScene.this.mBackListener != null)
                {
                    CreoInfoScene.this.mBackListener.onStart();
                }
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler)
            {
                if (CreoInfoScene.this.mBackListener != null)
                {
                    CreoInfoScene.this.mBackListener.onBackground();
                }

                // Default mode frees every loaded Creo battle asset.
                if(!mUnloadSelect) {
                    CreoInfoScene.this.mContext.mAssetManager.mBattleSpriteAssets.unloadAllCreoAssets();
                }
                else {
                    // Unload only the Creo assets not used by either side of the battle
                    ECreo_ID[] creo = ECreo_ID.values();
                    CreoBattleSprite[] battleCreoP = CreoInfoScene.this.mContext.mSceneManager.mBattleScene.mPlayerBattleSprites;
                    CreoBattleSprite[] battleCreoO = CreoInfoScene.this.mContext.mSceneManager.mBattleScene.mOppBattleSprites;

                    // For each Creo ID, both sides are searched and the ID is unloaded only when
                    // no sprite uses it. For example, if the player fields ID X and the opponent
                    // fields Y, every ID except X and Y is unloaded.
                    for(int i = 0; i < creo.length; i++) {
                        boolean unload = true;
                        for(int j = 0; j < battleCreoP.length; j++) {
                            if(battleCreoP[j] != null && battleCreoP[j].getCreo().getID().equals(creo[i])) {
                                unload = false;
                                break;
                            }
                        }
                        for(int j = 0; j < battleCreoO.length; j++) {
                            if(battleCreoO[j] != null && battleCreoO[j].getCreo().getID().equals(creo[i])) {
                                unload = false;
                                break;
                            }
                        }

                        if(unload) {
                            CreoInfoScene.this.mContext.mAssetManager.mBattleSpriteAssets.unloadCreoAssets(creo[i]);
                        }
                    }
                }
                // Deleting happens inside the background step, after unloading, and the timeline
                // is unpaused only after that so the sequence can go on.
                CreoInfoScene.this.delete();
                if(pTimeLineHandler != null)
                {
                    pTimeLineHandler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished()
            {
                // Compared by reference against the scene captured before delete(); a previous
                // scene that is neither of these two gets no extra restore step.
                if (lPreviousScene == CreoInfoScene.this.mContext.mSceneManager.mCreoScene)
                {
                    CreoInfoScene.this.mContext.mSceneManager.mCreoScene.setupInputAndFocus();
                }
                else if (lPreviousScene == CreoInfoScene.this.mContext.mSceneManager.mCreoPortal)
                {
                    CreoInfoScene.this.mContext.mSceneManager.mCreoPortal.setVisible();
                }

                if (CreoInfoScene.this.mBackListener != null)
                {
                    CreoInfoScene.this.mBackListener.onFinish();
                }
            }
        };
    }

    /**
     * Set this after any delete() of this scene, since delete() resets the field.
     */
    public void setPreviousScene(MyScene pPreviousScene)
    {
        this.mPreviousScene = pPreviousScene;
    }

    public void setSwitchMoves(boolean pCanSwitch) {
        this.mCanSwitchMoves = pCanSwitch;
    }
    /**
     * Read when back is pressed, and reset to false by delete().
     */
    public void setUnloadSelectCreo(boolean pUnloadSelect)
    {
        this.mUnloadSelect = pUnloadSelect;
    }
    public boolean getCanSwitchMoves(){
        return this.mCanSwitchMoves;
    }

    // ===========================================================
    // Methods
    // ===========================================================
    public void attachMiniLinks(GroupImage pBackground, Creo pCreo) {
        // Uses the upper indicator row by default.
        attachMiniLinks(pBackground, pCreo, true);
    }
    private CreoInfoSceneItem createCreoInfoItems(Creo pCreo) {
        return new CreoInfoSceneItem(pCreo, this.mNameChangeEnabled, this, this.mContext);
    }
    private CreoInfoSceneMoveItem createCreoInfoMoveItems(Creo pCreo) {
        return new CreoInfoSceneMoveItem(pCreo, this, this.mContext);
    }
    private CreoInfoSceneAbilityTraitItem createCreoInfoTraitAbilityItems(Creo pCreo) {
        return new CreoInfoSceneAbilityTraitItem(pCreo, this, this.mContext);
    }

    /**
     * Queues assets for the whole list, then blocks in finishLoading so getCreoAssets can fetch
     * them before any panel is built. Each Creo becomes a key with its move and trait panels as
     * items, and those two panels start hidden. For example, with list [A, B, C] and spawn B there
     * are three keys, and only B's summary is visible and set as the spawn key.
     */
    private MenuStructure prepareCreoInfoMenu(Creo pSpawnCreo)
    {
        MenuStructure creoInfoMenu = new MenuStructure(this, mContext);

        final int arrayLength = this.mCreo.size();
        this.mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(this.mCreo);
        this.mContext.mAssetManager.finishLoading();
        this.mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(this.mCreo);
        for (int i = 0; i < arrayLength; i++)
        {
            Creo iCreo = this.mCreo.get(i);
            if(iCreo != null){
                this.mCreoInfo  = this.createCreoInfoItems(iCreo);
                this.mCreoMoveInfo = this.createCreoInfoMoveItems(iCreo);
                this.mCreoTraitInfo = this.createCreoInfoTraitAbilityItems(iCreo);

                creoInfoMenu.addKey(this.mCreoInfo);
                creoInfoMenu.addItem(this.mCreoInfo, this.mCreoMoveInfo);
                creoInfoMenu.addItem(this.mCreoInfo, this.mCreoTraitInfo);
                this.mCreoMoveInfo.setVisible(false);
                this.mCreoTraitInfo.setVisible(false);

                // If no Creo equals pSpawnCreo, no spawn key is set and every summary stays
                // hidden.
                if (this.mCreoInfo.getCreo().equals(pSpawnCreo))
                {
                    creoInfoMenu.setSpawnKey(this.mCreoInfo);
                }
                else
                {
                    this.mCreoInfo.setVisible(false);
                }
            }
        }

        return creoInfoMenu;
    }

    /**
     * Adds one indicator per non-null party slot and places it by slot index, so an empty slot
     * leaves a gap. Slot 2 goes at base x plus 18 (9 times 2). The indicator for pCreo shows frame
     * 1 and the others frame 0.
     */
    public void attachMiniLinks(GroupImage pBackground, Creo pCreo, boolean pUpper) {
        int arrayLength = this.mContext.mSceneManager.mWorldScene.getPlayerParty().length;
        for(int i = 0; i < arrayLength; i++) {
            Creo lCreo = this.mContext.mSceneManager.mWorldScene.getPlayerParty()[i];
            if(lCreo != null) {
                AnimatedImage miniLink = new AnimatedImage(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo indicator"));
                miniLink.setOrigin(0, 0);
                int spacing = 9;
                float[] linkPos = pUpper ? CreoScene.MINI_LINK_UPPER_POS : CreoScene.MINI_LINK_POS;
                miniLink.setPosition(linkPos[0] + (spacing * i), linkPos[1]);
                if(pCreo != null && pCreo.equals(lCreo)) {
                    miniLink.setCurrentFrame(1);
                }
                else {
                    miniLink.setCurrentFrame(0);

                }
                pBackground.addActor(miniLink);
            }
        }
    }

    /**
     * Replaces any handler left from an earlier call, so only one is registered at a time.
     */
    public void setupInputAndFocus() {
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
        }

        mMenuInputHandler = new MenuInputHandler(mContext, this.mSceneMainStage, new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                // Summary panels confirm through their button group and move panels confirm
                // directly; other panel types ignore confirm.
                Actor currentItem = mCreoInfoMenu.getCurrentItem();
                if (currentItem instanceof CreoInfoSceneItem) {
                    ((CreoInfoSceneItem) currentItem).mButtonGroup.triggerConfirm();
                } else if (currentItem instanceof CreoInfoSceneMoveItem) {
                    ((CreoInfoSceneMoveItem) currentItem).triggerConfirm();
                }
            }

            @Override
            public void onBack() {
                // Check for cancel from move selection first.
                Actor currentItem = mCreoInfoMenu.getCurrentItem();
                if (currentItem instanceof CreoInfoSceneMoveItem) {
                    // True means the move panel used the key itself, for example to cancel a move
                    // selection, so the scene stays open.
                    if (((CreoInfoSceneMoveItem) currentItem).triggerBack()) {
                        return;
                    }
                }
                onBackButtonPressed();
            }

            @Override
            public void onPageLeft() {
                handlePageChange(EDirections.LEFT);
            }

            @Override
            public void onPageRight() {
                handlePageChange(EDirections.RIGHT);
            }

            private void handlePageChange(EDirections direction) {
                Actor currentItem = mCreoInfoMenu.getCurrentItem();
                // Paging is ignored while the menu is still scrolling. Focus is taken off the old
                // panel before scrolling and given to the new current panel when the scroll
                // finishes.
                if (mCreoInfoMenu != null && !mCreoInfoMenu.isMoving()) {
                    // Disable focus before the menu starts to scroll
                    if (currentItem instanceof IFocusablePanel) {
                        ((IFocusablePanel) currentItem).disableFocus();
                    }

                    mCreoInfoMenu.manualDirection(direction, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            updateFocusToCurrentPanel();
                        }
                    });
                }
            }
        });
        mMenuInputHandler.register();


        // Initial Focus
        updateFocusToCurrentPanel();
    }

    /**
     * Only panels that implement IFocusablePanel get focus; other items are left as they are.
     */
    private void updateFocusToCurrentPanel() {
        Actor currentItem = mCreoInfoMenu.getCurrentItem();
        if (currentItem instanceof IFocusablePanel) {
            ((IFocusablePanel) currentItem).setupFocus();
        }
    }

    /**
     * Implemented by panels that take keyboard focus when they become the current page and release
     * it before the menu scrolls away.
     */
    public interface IFocusablePanel {
        void setupFocus();
        void disableFocus();
    }
}
