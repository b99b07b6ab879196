/*
 * Runs the creo portal screen, where the player moves creos between the party array and the
 * storage list. `create` builds one animated sprite per creo, ten paged storage lists (one per
 * primary element plus a full list at slot 9), party toggle buttons, page, sort and back buttons,
 * and a pop-up options menu. Picking a party button sets `mPartySelectedCreo` and calls
 * `queryText`, which fills the options from the current selections. Each option calls
 * `withdrawCreo`, `depositCreo`, `switchCreo` or `releaseCreo`, or opens the info scene, then
 * clears the selections and rebuilds the party buttons and the affected lists.
 * `registerInputHandler` must run before `enableTouch`, `disableTouch` or `queryText`, which use
 * the handler without a null check. Leaving goes through `onBackButtonPressed`, which loads the
 * previous scene and then deletes and disposes this one.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.menu.VariableOptionsMenu;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.CreoPortal.CreoPortalList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps two selections that every option reads: `mPartySelectedCreo`, set by the party toggle
 * buttons, and `mStorageSelectedCreo`, a public field. Each finished action (switch, deposit,
 * withdraw, info, cancel, page change) sets the selections it used back to null, so a later
 * `queryText` starts from a clean state.
 */
public class CreoPortal extends MyScene {
    protected static final String TAG = "CreoPortal";

    /**
     * Orders passed to every `CreoPortalList.orderList` by the sort button, which starts on
     * `NUMERICAL` and cycles `NUMERICAL`, `LEVEL`, `ALPHABETICAL`, `STAR`, then back to
     * `NUMERICAL`.
     */
    public enum ECreoOrder {
        ALPHABETICAL, NUMERICAL, LEVEL, STAR
    }

    /**************************************************************************
     * STATIC FIELDS
     **************************************************************************/
    private static final int PORTAL_COVER_Z_INDEX = 100;
    private static final int MAX_CHARACTERS = 35;
    public static final float ANIM_DURATION = 0.75f;
    /**
     * Indices into the sort button's drawable arrays. Drawable i comes from texture frame 2*i and
     * its highlight from frame 2*i+1, so `ALPHA` uses frames 0 and 1 and `STAR` uses frames 6 and
     * 7.
     */
    private static final int ALPHA = 0;
    private static final int NUMERICAL = 1;
    private static final int LEVEL = 2;
    private static final int STAR = 3;
    /**
     * Screen position given to the back button in `attachBackButton`.
     */
    public static final int BACK_X = 2;
    public static final int BACK_Y = 120;
    /**
     * Animation frames played by each party sprite; `createPartyList` gives both frames the same
     * duration, derived from the creo's current HP.
     */
    protected static final int[] ICON_FRAMES = {0, 1};

    /**************************************************************************
     * DATA
     **************************************************************************/
    private boolean mTransitioningToInfoScene;


    /**************************************************************************
     * VIEWS
     **************************************************************************/
    private MenuStructure mCreoPortal;
    /**
     * Scene that is loaded again on leaving. When it equals the world scene, leaving also
     * re-attaches the trailing creo and returns control to the world.
     */
    private MyScene mPreviousScene;
    /**
     * Event parameters sent with `trackEvent` in `inFocus`. The map is static, and each
     * constructor call puts the same key again, so it keeps a single entry.
     */
    private static final HashMap<String, String> map = new HashMap<>();
    private ShiftLabel mBaseText;
    private VariableOptionsMenu mOptionButtons;
    /**
     * Party creo whose toggle button is on, or null; it is read by the options built in
     * `queryText` and cleared after each action.
     */
    public Creo mPartySelectedCreo;
    /**
     * Toggle button for each party creo, replaced by a new map on every `createPartyList`. A
     * lookup with null or with a creo no longer in the party returns null, which is why callers
     * check before calling `setToggle`.
     */
    private HashMap<Creo, ToggleButton> mPlayerPartySprites;
    /**
     * One `AnimatedImage` per creo in the party or storage, built in `create`. The same image is
     * re-parented onto a fresh party button on every rebuild, so it is removed from its old parent
     * first.
     */
    public HashMap<Creo, AnimatedImage> mCreoSpriteMap;
    /**
     * List copy of `mParty` taken in `create` and in `updatePartyList`; it is handed to the info
     * scene as the browsing list for party creos.
     */
    private ArrayList<Creo> mCreoParty;
    /**
     * Storage creo chosen in a list, or null; withdraw, switch, release and info read it.
     */
    public Creo mStorageSelectedCreo;
    private MenuButton mPreviousListButton;
    private MenuButton mNextListButton;
    /**
     * Ten lists indexed by element ordinal, with slot 9 holding the full storage list; filled by
     * `prepareCreoPortal`.
     */
    private CreoPortalList[] mCreoPortalLists;
    private boolean mMultiplayer;
    /**
     * Set true by `inFocus` or `setVisible`, and false while the info scene is shown;
     * `onBackButtonPressed` does nothing while it is false.
     */
    private boolean mVisible;
    /**
     * The save manager's own party array, not a copy, so every edit here changes the stored party
     * directly; empty slots are null.
     */
    private Creo[] mParty;
    /**
     * In single player this is the save manager's storage list itself. In multiplayer it is a new
     * list of `VirtualCreo` wrappers built in `create`.
     */
    private ArrayList<Creo> mStorage;
    private MenuButton mBackButton;
    private MenuButtonGroup mButtonGroup;
    private MenuButtonGroup mOptionsGroup;
    /**
     * Maps a page position (`currentListIndex`, 0 to 9) to a slot in `mCreoPortalLists`, in the
     * same order the pages were added to the menu structure.
     */
    private int[] listIndices;
    private int currentListIndex;
    private OnStatusUpdateListener mOnStatusUpdateListener;
    private MenuInputHandler mMenuInputHandler;
    /**
     * Button that had focus before the latest focus change. `verifyFocusChange` reads it to decide
     * when moving onto a page button should jump into the list instead.
     */
    private MenuButton mCurrentButton;

    /**
     * Kept in a field so the back input can trigger it while the options menu has keyboard focus.
     */
    private MenuTextButton mCancelOption;
    /**
     * Toggle buttons for the non-null party slots only, in slot order. Index i therefore matches
     * party slot i only while the party has no gaps, which `depositCreo` maintains.
     */
    private final SnapshotArray<ToggleButton> partyButtons = new SnapshotArray<>();

    /**************************************************************************
     * METHODS
     **************************************************************************/
    /** CONSTRUCTOR **/
    public CreoPortal(EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        // Puts the key again on every construction; since the map is static and the value never
        // changes, it still holds one entry.
        CreoPortal.map.put("Accessed", "CreoPortal");
        // The world scene is the default previous scene until `setPreviousScene` overrides it.
        mPreviousScene = mContext.mSceneManager.mWorldScene;

        this.addTextureManager(pMain.mAssetManager.mCreoPortalAssets);
    }

    /**
     * Default is Overworld scene
     *
     * @param pPreviousScene - CreoPortal's parent scene
     */
    public void setPreviousScene(MyScene pPreviousScene) {
        mPreviousScene = pPreviousScene;
    }

    /**
     * Must be called before `create`, which reads `mMultiplayer` to choose where the party and
     * storage come from. The listener's `onFinish` runs while the portal is being left.
     */
    public void setMultiplayer(boolean pMultiplayer,
                               OnStatusUpdateListener pOnStatusUpdateListener) {
        mMultiplayer = pMultiplayer;
        mOnStatusUpdateListener = pOnStatusUpdateListener;
    }

    public ShiftLabel getBaseText() {
        return mBaseText;
    }

    public VariableOptionsMenu getVariableOptionsMenu() {
        return mOptionButtons;
    }
    private TextButton.TextButtonStyle textOptionStyle;

    /**
     * CREO PORTAL'S CREATE METHOD
     ***/
    @Override
    public MyScene create() {
        // Shared style for every option button in the pop-up: the selection texture as background
        // and black text in the asset font.
        textOptionStyle = new TextButton.TextButtonStyle(
                new TextureRegionDrawable(mContext.mAssetManager.mCreoPortalAssets.mTexture.get(
                        "creoportal_menue_selection")), null,
                null, mContext.mAssetManager.mFont);

        textOptionStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

// Enable highlight on hover/selection
        textOptionStyle.checkedOver = GeneralMethods.getcheckedOverTexture(
                textOptionStyle, mContext);

        // Using the hover highlight as the checked drawable makes a keyboard-selected option look
        // the same as a hovered one.
        textOptionStyle.checked = textOptionStyle.checkedOver;

        // `mButtonGroup` collects the page, party, back and sort buttons. Its change listener lets
        // `verifyFocusChange` redirect keyboard moves into the creo list.
        mButtonGroup = new MenuButtonGroup(mSceneMainStage, mContext);
        mButtonGroup.setButtonChangeListener(this::verifyFocusChange);
        // Separate group for the pop-up options, so keyboard focus can move between the main
        // buttons and the options menu.
        mOptionsGroup = new MenuButtonGroup(mSceneMainStage, mContext);

        if (mMultiplayer) {
            // The multiplayer party is the save manager's array itself; only the storage side is
            // rebuilt.
            mParty = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
            ArrayList<Creo> creoAvailable = mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE;
            ArrayList<Creo> availableStorage = new ArrayList<>();

            // Lists each available creo whose key matches no party creo, wrapped in a
            // `VirtualCreo`. For example, available [A, B, C] with party [B, null, null, null,
            // null] gives storage [virtual A, virtual C].
            outer:
            for (Creo c : creoAvailable) {
                for (int i = 0; i < mParty.length; i++) {
                    if (mParty[i] != null &&
                            c.getKey().equals(mParty[i].getKey())) {
                        continue outer;
                    }
                }
                availableStorage.add(new VirtualCreo(c, mContext));
            }

            mStorage = availableStorage;
        } else {
            // Single player works on the saved party and storage directly, so every switch,
            // deposit, withdraw and release changes save data in place.
            mParty = mContext.mSaveManager.PLAYER_CREO_PARTY;
            mStorage = mContext.mSaveManager.PLAYER_CREO_STORAGE;
        }
        // Nine element lists plus the full storage list at index 9.
        mCreoPortalLists = new CreoPortalList[10];

        mCreoSpriteMap = new HashMap<>();
        // Copies the array view into a separate list, so later edits to `mParty` are not seen here
        // until `updatePartyList` takes a new copy.
        mCreoParty = new ArrayList<>(Arrays.asList(mParty));
        ArrayList<Creo> creoStorage = new ArrayList<>();
        creoStorage.addAll(mStorage);
        // Adds the current party creos into the sprite map
        int creoPartyLength = mCreoParty.size();
        // Sprites are keyed by creo. `createPartyList` and the actions look them up and expect an
        // entry for every party creo, so this map must be filled before those run.
        for (int i = 0; i < creoPartyLength; i++) {
            if (mCreoParty.get(i) != null) {
                mCreoSpriteMap.put(
                        mCreoParty.get(i), new AnimatedImage(
                                mCreoParty.get(i).getID().getWorldTexture(
                                        mContext, mCreoParty.get(i).mAltColor)));
            }
        }

        // Adds the creos in Storage into the sprite map
        int creoStorageLength = creoStorage.size();
        // Same for storage creos; in multiplayer the keys are the `VirtualCreo` wrappers, not the
        // save manager's creos.
        for (int i = 0; i < creoStorageLength; i++) {
            if (creoStorage.get(i) != null) {
                mCreoSpriteMap.put(
                        creoStorage.get(i), new AnimatedImage(
                                creoStorage.get(i).getID().getWorldTexture(
                                        mContext, creoStorage.get(i).mAltColor)));
            }
        }
        // `mCreoPortal` must exist before `createGeneralCreoPortalScene`, which calls its
        // `toFront` to layer the lists between the background and the cover.
        mCreoPortal = this.prepareCreoPortal();
        mCreoPortal.create();
        this.createGeneralCreoPortalScene();
        // Built after the scene layout so the options draw above it.
        mOptionButtons = new VariableOptionsMenu(
                mContext.mAssetManager.mCreoPortalAssets.mTexture
                        .get("creoportal_menue_selection"), mSceneMainStage,
                mContext) {
            @Override
            public void removeOptions() {
                // Every close of the options menu re-enables the buttons and lists that
                // `queryText` disabled, whichever option or page change closed it.
                super.removeOptions();
                CreoPortal.this.enableButtons();
            }
        };
        // Party buttons join `mButtonGroup` after the page buttons; the back and sort buttons are
        // added next.
        this.createPartyList();
        this.attachBackButton();
        this.attachOrderListButton();

        // Initial keyboard selection is the back button. `mCurrentButton` starts null, so the
        // first focus change cannot trigger a list jump.
        mButtonGroup.setKeyboardFocus();
        mButtonGroup.setDefaultSelection(mBackButton);
        mCurrentButton = null;

        return super.create();
    }

    /**
     * Runs on every focus change in `mButtonGroup`. Moving RIGHT onto the previous-page button
     * jumps into the current list when the focus came from the party column nearest the lists.
     * With 1 to 3 party buttons, that is any of them; with 4 or 5, it is only button 3 or 4, which
     * `createPartyList` places in the second column at x 34. For example, with four buttons and
     * focus on button 1, nothing is redirected.
     */
    private void verifyFocusChange(IMenuButton newButton, EDirections direction) {
        if (newButton == mPreviousListButton && direction == EDirections.RIGHT) {
            if (partyButtons.size <= 3 && isCurrentPartyButton(partyButtons.get(0))) {
                focusCreoList();
            } else if (partyButtons.size >= 2 && partyButtons.size <= 3 && isCurrentPartyButton(partyButtons.get(1))) {
                focusCreoList();
            } else if (partyButtons.size == 3 && isCurrentPartyButton(partyButtons.get(2))) {
                focusCreoList();
            } else if (partyButtons.size >= 4 && isCurrentPartyButton(partyButtons.get(3))) {
                focusCreoList();
            } else if (partyButtons.size == 5 && isCurrentPartyButton(partyButtons.get(4))) {
                focusCreoList();
            }
        }

        // Moving DOWN while the next-page button had focus also jumps into the current list.
        if (mCurrentButton == mNextListButton && direction == EDirections.DOWN) {
            focusCreoList();
        }
        // Records the new button for the next call; the cast assumes every button in the group is
        // a `MenuButton`.
        mCurrentButton = (MenuButton) newButton;
    }

    /**
     * Compares by reference with the button that had focus before this change; a null button never
     * matches.
     */
    private boolean isCurrentPartyButton(ToggleButton pButton) {
        return pButton != null && mCurrentButton == pButton;
    }


    /**
     * Focuses the list shown on the current page. Only if the list accepts focus are the party
     * buttons and the previous-page button unchecked, so their highlight is removed just when
     * focus really moved.
     */
    private void focusCreoList() {
        if (mCreoPortalLists[listIndices[currentListIndex]].focusList()) {
            for (int i = 0; i < partyButtons.size; i++) {
                partyButtons.get(i).setChecked(false);
            }
            mPreviousListButton.setChecked(false);
        }
    }

    /**
     * Replaces any earlier handler, so calling this twice does not leave two handlers registered.
     */
    public void registerInputHandler() {
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
        }
        mMenuInputHandler = new MenuInputHandler(mContext, mSceneMainStage,
                new MenuInputHandler.MenuInputListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm is forwarded only while the options menu has keyboard focus.
                        if (mOptionsGroup.getKeyboardFocus()) {
                            mOptionsGroup.triggerConfirm();
                        }
                    }

                    @Override
                    public void onBack() {
                        // While the options menu is open, back acts as Cancel and closes it;
                        // otherwise it leaves the portal.
                        if(mOptionsGroup.getKeyboardFocus()){
                            mCancelOption.onActivate();
                        }else{
                            CreoPortal.this.onBackButtonPressed();
                        }
                    }

                    @Override
                    public void onPageLeft() {
                        CreoPortal.this.goToPreviousPage();
                    }

                    @Override
                    public void onPageRight() {
                        CreoPortal.this.goToNextPage();
                    }
                });
        mMenuInputHandler.register();
    }

    @Override
    public void dispose() {
        // The handler is unregistered first, so no input reaches the scene while its fields are
        // being released.
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        // `mCreoPortal` is non-null only after `create`, so the collections below exist only in
        // that case.
        if (mCreoPortal != null) {
            mCreoPortal.dispose();
            // Must run before the list slots are nulled: `removeOptions` calls `enableButtons`,
            // which dereferences every entry of `mCreoPortalLists`.
            mOptionButtons.removeOptions();
            mPlayerPartySprites.clear();
            mCreoSpriteMap.clear();
            mButtonGroup.dispose();
            mOptionsGroup.dispose();
			// Drops the references to the ten lists; the array itself is dropped below.
			for (int i = 0; i < mCreoPortalLists.length; i++) {

					mCreoPortalLists[i] = null;
            }
        }

        textOptionStyle = null;
        mCreoPortal = null;
        mBaseText = null;
        mOptionButtons = null;
        mPartySelectedCreo = null;
        mPlayerPartySprites = null;
        mCreoSpriteMap = null;
        mCreoParty = null;
        mStorageSelectedCreo = null;
        mCreoPortalLists = null;
    }

    @Override
    public void delete() {
        // The base cleanup runs first, then this scene's own fields are released.
        super.delete();
        this.dispose();
    }

    @Override
    public void inFocus() {
        mVisible = true;
        // Sends the static map, which holds the single "Accessed" entry put by the constructor.
        mContext.mFacade.trackEvent("Scene", CreoPortal.map);
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.CREO_PORTAL;
    }

    @Override
    public void onBackButtonPressed() {
        // Ignored while the info scene covers the portal, so a back press there cannot close the
        // portal too.
        if (!mVisible) {
            return;
        }
        super.onBackButtonPressed();
        // When returning to the world, the first party slot becomes the trailing creo, so a
        // changed lead creo appears right away.
        if (mPreviousScene.equals(mContext.mSceneManager.mWorldScene)) {
            mContext.mSceneManager.mWorldScene.getPlayerSprite()
                    .attachTrailingCreo(
                            mParty[0],
                            mContext.mSceneManager.mWorldScene.getTMXMapLoader());
            mContext.mSceneManager.mWorldScene.getPlayerSprite()
                    .getTrailingSprite().setVisible(true);
        }

        // Loads the previous scene. Input is disabled at the start, Creo Portal assets are
        // unloaded and the listener notified in the background step, and this scene is deleted
        // only once the switch is finished.
        new SceneSwitchLoadSequence(mPreviousScene, mContext, false) {
            @Override
            public void onSequenceStarted() {
                mMenuInputHandler.disable();
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                // Clean up Creo Portal resources
                mContext.mAssetManager.mCreoPortalAssets.unloadAssets();

                // Set through `setMultiplayer`; it may be null, hence the check.
                if(mOnStatusUpdateListener != null){
                    mOnStatusUpdateListener.onFinish();
                }

                // The timeline is unpaused only after the background work above, so the switch
                // does not continue before the assets are unloaded.
                if (pTimeLineHandler != null) pTimeLineHandler.unpauseTimeline();
            }

            @Override
            public void onSequenceFinished() {
                // Ends the world interaction that opened the portal and gives movement control
                // back to the player.
                if (mPreviousScene.equals(mContext.mSceneManager.mWorldScene)) {
                    mContext.mSceneManager.mWorldScene.getPlayerSprite()
                            .getInteractHandler()
                            .finishInteracting();
                    mContext.mSceneManager.mWorldScene.enableControl();
                }

                // Deletes last, after the previous scene is showing; this also disposes all portal
                // fields.
                CreoPortal.this.delete();
            }
        };
    }

    @Override
    public void enableTouch() {
        super.enableTouch();
        // Assumes `registerInputHandler` has already run, since the handler is used without a null
        // check.
        mMenuInputHandler.enable();
    }

    @Override
    public void disableTouch() {
        super.disableTouch();
        mMenuInputHandler.disable();
    }

    /**
     * Called while the options menu is open, so only the options group answers input. It touches
     * all ten list slots, so it needs a completed `create`.
     */
    private void disableButtons() {
        mMenuInputHandler.disable();
        mButtonGroup.setButtonsDisabled(true);
        for (CreoPortalList iList : mCreoPortalLists) {
            iList.getCreoScrollList().setListDisabled(true);
        }
    }

    private void enableButtons() {
        // Null-checked because `dispose` reaches this through `removeOptions` after the handler
        // has already been dropped.
        if (mMenuInputHandler != null) {
            mMenuInputHandler.enable();
        }
        mButtonGroup.setButtonsDisabled(false);
        for (CreoPortalList iList : mCreoPortalLists) {
            iList.getCreoScrollList().setListDisabled(false);
        }
    }

    /**************************************************************************
     * CREO PORTAL METHODS
     **************************************************************************/
    public void updatePartyList() {
        // Takes a fresh copy of the party so the info scene sees the current slots.
        mCreoParty = new ArrayList<>( Arrays.asList(mParty));
        // Removes the old party buttons from the stage and clears them; they are rebuilt by
        // `createPartyList`.
        MenuButton[] menuItems = mPlayerPartySprites.values().toArray(new MenuButton[0]);
        for (int i = 0; i < menuItems.length; ++i) {
            menuItems[i].remove();
            menuItems[i].clear();
        }
        Creo[] partyArray = mParty;
        // Detaches each current party creo's sprite so `createPartyList` can add it to a new
        // button. `mCreoSpriteMap` must hold an entry for every party creo.
        for (int j = 0; j < partyArray.length; j++) {
            if (partyArray[j] != null) {
                mCreoSpriteMap.get(partyArray[j]).remove();
            }
        }
        this.createPartyList();
    }

    public void resetText() {
        this.setText(mContext.mLanguageManager.getString("Choose_Creo"));
    }

    /**
     * Changes the text and moves it to the top of the text box
     *
     * @param pText - new string for the text box
     */
    public void setText(String pText) {
        // Keeps the top edge of the text at y 40 by placing its bottom at 40 minus the preferred
        // height. For example, a preferred height of 24 gives y 16, and a longer wrapped text
        // grows downward.
        mBaseText.setText(pText);
        mBaseText.setY(40 - mBaseText.getPrefHeight());
        mBaseText.setHeight(mBaseText.getPrefHeight());
    }


    /**
     * Fills and opens the options menu for the current selection. `pPartyCreo` says whether a
     * party button opened it, `selected` is the button to refocus afterwards, and `pCreoList` is
     * the list handed to the info scene. The question text uses the party or storage selection, so
     * the matching field must be non-null.
     */
    public void queryText(IMenuButton selected, final ArrayList<Creo> pCreoList, final boolean pPartyCreo) {
        LanguagesManager lLanguageManager = mContext.mLanguageManager;
        String newText = lLanguageManager.getString("Do_what_with");
        newText += pPartyCreo ? mPartySelectedCreo.getName() : mStorageSelectedCreo.getName();
        newText += "?";
        this.setText(newText);

        String withdrawString = lLanguageManager.getString("WithdrawLabel");

        MenuTextButton withdraw = new MenuTextButton(withdrawString,
                textOptionStyle, mContext) {
            @Override
            public void onActivate() {
                // Does nothing if the storage selection was cleared before this option was
                // activated.
                if (mStorageSelectedCreo == null) {
                    return;
                }
                super.onActivate();
                CreoPortal.this.withdrawCreo();
            }
        };

        String depositString = lLanguageManager.getString("DepositLabel");

        MenuTextButton deposit = new MenuTextButton(depositString, textOptionStyle,
                mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                CreoPortal.this.depositCreo();
            }
        };

        String releaseString = lLanguageManager.getString("ReleaseLabel");
        MenuTextButton release = new MenuTextButton(releaseString, textOptionStyle,
                mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // `releaseCreo` only opens a confirmation; the storage selection is kept because
                // the confirmation's callback still reads it.
                CreoPortal.this.releaseCreo();
                if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }
                if (mStorageSelectedCreo != null) {
                    CreoPortal.this.clearListHighlight();
                }
                mPartySelectedCreo = null;
                mOptionButtons.removeOptions();
            }
        };

        String switchString = lLanguageManager.getString("SwitchLabel");

        MenuTextButton lSwitch = new MenuTextButton(switchString, textOptionStyle,
                mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // `switchCreo` throws an `Error` if either selection is null; this option is only
                // added when both are set.
                CreoPortal.this.switchCreo();
                if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }
                CreoPortal.this.clearListHighlight();
                mPartySelectedCreo = null;
                mStorageSelectedCreo = null;
                mOptionButtons.removeOptions();
            }
        };

        String infoString = lLanguageManager.getString("InfoLabel");

        MenuTextButton info = new MenuTextButton(infoString,
                textOptionStyle, mContext) {
            @Override
            public void onActivate() {
                // Ignores repeated activation while the switch to the info scene is running.
                if (mTransitioningToInfoScene) return;
                super.onActivate();

                // Untoggle the selected creo buttons
                if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }
                if (mStorageSelectedCreo != null) {
                    CreoPortal.this.clearListHighlight();
                }

                mOptionButtons.removeOptions();

                // Focus is restored first, to the party button or to the current page's list, so
                // it is right when the info scene returns here.
                if (pPartyCreo) {
                    mButtonGroup.setKeyboardFocus();
                    if (selected != null) {
                        mButtonGroup.setDefaultSelection(selected);
                    }
                } else {
                    mCreoPortalLists[listIndices[currentListIndex]].focusList();
                }

                final CreoInfoScene creoInfoScene = mContext.mSceneManager.mCreoInfoScene;
                creoInfoScene.setPreviousScene(CreoPortal.this);

                // Sets the Creo used in Creo_info scene
                if (pPartyCreo) {
                    // The selected creo is read before both selections are cleared below.
                    creoInfoScene.setCreo(pCreoList, mPartySelectedCreo);
                } else {
                    creoInfoScene.setCreo(pCreoList, mStorageSelectedCreo);
                }

                mPartySelectedCreo = null;
                mStorageSelectedCreo = null;

                // Background step: hides the portal (back presses are then ignored) and builds the
                // info scene; input and focus for that scene are set up once the switch has
                // finished.
                new SceneSwitchLoadSequence(creoInfoScene, mContext, false, false, false, true) {
                    @Override
                    public void onSequenceStarted() {
                        mTransitioningToInfoScene = true;
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // Hide the portal and build the info scene
                        mVisible = false;
                        CreoPortal.this.resetText();
                        creoInfoScene.create();
                        if (pTimeLineHandler != null) pTimeLineHandler.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceFinished() {
                        mTransitioningToInfoScene = false;
                        creoInfoScene.setupInputAndFocus();
                    }
                };
            }
        };

        String cancelString = lLanguageManager.getString("CancelLabel");

        mCancelOption = new MenuTextButton(cancelString,
                textOptionStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                if (pPartyCreo) {
                    ToggleButton button = mPlayerPartySprites.get(mPartySelectedCreo);
                    if (button != null) {
                        button.setToggle(false);
                    }

                    mPartySelectedCreo = null;
                } else {
                    CreoPortal.this.clearListHighlight();
                    mStorageSelectedCreo = null;
                }
                CreoPortal.this.resetText();
                mOptionButtons.removeOptions();
                mButtonGroup.setKeyboardFocus();
                // Refocuses the button that opened the menu only if it is still one of the current
                // party buttons; otherwise focus goes to the first party button, which must exist.
                if(selected instanceof  ToggleButton && partyButtons.contains((ToggleButton)selected, true)) {
                    mButtonGroup.setDefaultSelection(selected);
                }else{
                    mButtonGroup.setDefaultSelection(partyButtons.first());
                }
            }
        };

        withdraw.setHighlight(true);
        deposit.setHighlight(true);
        lSwitch.setHighlight(true);
        info.setHighlight(true);
        mCancelOption.setHighlight(true);
        release.setHighlight(true);

        // Removes the previous option buttons from the group so navigation is built only from this
        // menu's options.
        mOptionsGroup.clear();

        // Release is offered only for a storage creo outside multiplayer.
        if (!pPartyCreo && !mMultiplayer) { // storage creo selected
            mOptionButtons.add(release);
            mOptionsGroup.add(release);
        }

        // Withdraw needs the last party slot free. Because the party is kept without gaps, an
        // empty last slot means at least one free slot exists.
        if(!pPartyCreo && (mParty[4] == null)) { // storage creo selected and party has a free slot
            mOptionButtons.add(withdraw);
            mOptionsGroup.add(withdraw);
        }
        // Deposit is offered only when slot 1 is filled, meaning the party has at least two creos,
        // so it can never become empty.
        if(pPartyCreo && (mParty[1] != null)){ // party creo selected only when multiple creos in party
            mOptionButtons.add(deposit);
            mOptionsGroup.add(deposit);
        }
        // Switch needs one creo selected on each side.
        if(mStorageSelectedCreo != null && mPartySelectedCreo != null) {
            mOptionButtons.add(lSwitch);
            mOptionsGroup.add(lSwitch);
        }

        // Info and Cancel are always present and always last, so the options list is never empty.
        mOptionButtons.add(info);
        mOptionsGroup.add(info);
        mOptionButtons.add(mCancelOption);
        mOptionsGroup.add(mCancelOption);

        int OptionBackgroundX = 185;
        int OptionBackgroundY = 48;

        this.mOptionButtons.attachOptions(OptionBackgroundX, OptionBackgroundY);

        // Disables the main buttons and lists while the menu is open. The input handler is
        // switched back on in the next frame through `postRunnable`, so keys then drive the
        // options group.
        disableButtons();
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                mMenuInputHandler.enable();
            }
        });

        // The loop below produces the same pairing for info and cancel, since cancel is added
        // right after info.
        info.getNavigation().setDownButton(mCancelOption);
        mCancelOption.getNavigation().setUpButton(info);

        mOptionsGroup.setKeyboardFocus();
        mOptionsGroup.setDefaultSelection(mCancelOption);

        Array<IMenuButton> optionButtons = mOptionsGroup.getButtons();

        // Links the options in a ring so up and down wrap around. With 3 options, option 0 gets up
        // 2 and down 1, and option 2 gets up 1 and down 0.
        for(int i = 0; i < optionButtons.size; i++) {
            IMenuButton button = optionButtons.get(i);
            int upIndex = (i - 1 + optionButtons.size) % optionButtons.size;
            int downIndex = (i + 1) % optionButtons.size;

            button.getNavigation().setUpButton(optionButtons.get(upIndex));
            button.getNavigation().setDownButton(optionButtons.get(downIndex));
        }
    }


    /**
     * Clears the highlight on the storage selection's primary-element list, if there is a
     * selection, and always on the full storage list at slot 9.
     */
    private void clearListHighlight() {
        if (mStorageSelectedCreo != null) {
            mCreoPortalLists[mStorageSelectedCreo.getElement(mContext)[0].ordinal()]
                    .getCreoScrollList().clearHighlight();
        }
        // Storage
        mCreoPortalLists[9].getCreoScrollList().clearHighlight();
    }

    /**
     * Swaps the two selections: the party creo takes the storage creo's slot, and the storage creo
     * moves to the party. Both element lists and the full list are refreshed, and a message is
     * shown. Throws an `Error` if either selection is null.
     */
    public void switchCreo() {
        if (mStorageSelectedCreo != null && mPartySelectedCreo != null) {
            Creo[] partyArray = mParty;
            // Change actual party creos around
            for (int i = 0; i < partyArray.length; i++) {
                if (partyArray[i] != null
                        && partyArray[i].equals(mPartySelectedCreo)) {
                    partyArray[i] = mStorageSelectedCreo;
                }
            }
            // The storage creo is removed before the party creo is added, so the list size stays
            // the same.
            mStorage.remove(mStorageSelectedCreo);
            mStorage.add(mPartySelectedCreo);
            // Update lists
            this.updatePartyList();
            // Refreshes the lists for the primary element of both creos, which may be the same
            // list, then the full list.
            mCreoPortalLists[mPartySelectedCreo.getElement(mContext)[0]
                    .ordinal()].updateList(this.creoElementList(mPartySelectedCreo
                    .getElement(mContext)[0]));
            mCreoPortalLists[mStorageSelectedCreo.getElement(mContext)[0]
                    .ordinal()].updateList(this.creoElementList(mStorageSelectedCreo
                    .getElement(mContext)[0]));
            mCreoPortalLists[9].updateList();

            // Update Basetext
            this.setText(new StringBuilder().append(
                    mContext.mLanguageManager.getString("Switched")).append(
                    mPartySelectedCreo.getName()).append(mContext.mLanguageManager
                    .getString("with")).append(
                    mStorageSelectedCreo.getName()).append("!").toString());
            this.mBaseText.setOrigin(0, 0);
        } else {
            throw new Error("One of the selected creos is NULL!");
        }
    }

    private void depositCreo() {
        if (mPartySelectedCreo == null) {
            throw new IllegalArgumentException("The selected party Creo is NULL!");
        }

        // Starts at 0 if the creo is found nowhere; the compaction below then simply runs over the
        // whole array.
        int switchIndex = 0;

        for (int i = 0; i < mParty.length; i++) {
            if (mParty[i] != null && mParty[i].equals(mPartySelectedCreo)) {
                mCreoSpriteMap.get(mPartySelectedCreo).remove();
                mParty[i] = null;
                switchIndex = i;
            }

        }
        // Switches up party creos so that the set is continuous
        for (int i = switchIndex; i < mParty.length - 1; i++) {
            // Shifts the later creos one step forward over the hole so the party stays without
            // gaps. For example, depositing B from [A, B, C, null, null] gives [A, C, null, null,
            // null]. Later code relies on this: `partyButtons` index order and the checks on slots
            // 1 and 4 in `queryText`.
            if (mParty[i] == null) {
                mParty[i] = mParty[i + 1];
                mParty[i + 1] = null;
            }
        }
        // Avoids adding a second storage entry for the same creo.
        if (!mStorage.contains(mPartySelectedCreo)) {
            mStorage.add(mPartySelectedCreo);
        }
        this.updatePartyList();
        mCreoPortalLists[mPartySelectedCreo.getElement(mContext)[0].ordinal()]
                .updateList(this.creoElementList(mPartySelectedCreo.getElement(mContext)[0]));
        mCreoPortalLists[9].updateList();
        this.setText(mContext.mLanguageManager.getString("Deposited") + ""
                + mPartySelectedCreo.getName() +mContext.mLanguageManager.getString("intoStorage"));
        if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
            mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
        }
        if (mStorageSelectedCreo != null) {
            this.clearListHighlight();
        }
        mPartySelectedCreo = null;
        mStorageSelectedCreo = null;
        mOptionButtons.removeOptions();
        // Focus goes back to the first party button; `queryText` offers deposit only with two or
        // more creos in the party, so one is always left.
        mCurrentButton = partyButtons.first();
        mButtonGroup.setKeyboardFocus();
        mButtonGroup.setDefaultSelection(mCurrentButton);

    }

    public void releaseCreo() {
        // Asks for confirmation first. The storage removal runs only after the select box and text
        // box are hidden, and only for choice index 1; any other index leaves storage unchanged.
        mContext.mSceneManager.mNotificationScene
                .setQueryText(
                        mContext.mLanguageManager.getString("CreoPortalReleaseCreoQuery"),
                        false,
                        new OnTouchListener() {
                            @Override
                            public void onTouchReleased(final int pI) {
                                mContext.mSceneManager.mNotificationScene.hideSelectBox(null);

                                mContext.mSceneManager.mNotificationScene.hideTextBox(
                                        false, new OnStatusUpdateListener() {
                                            @Override
                                            public void onFinish() {
                                                switch (pI) {
                                                    case 1:
														// Removes from the save manager's storage list,
														// which is the list shown here in single player;
														// release is offered only outside multiplayer.
														mContext.mSaveManager.PLAYER_CREO_STORAGE.remove(mStorageSelectedCreo);
                                                        EElements ele = mStorageSelectedCreo.getElement(mContext)[0];
                                                        mCreoPortalLists[ele.ordinal()]
                                                                .updateList(creoElementList(ele));
                                                        mCreoPortalLists[9].updateList();
                                                        CreoPortal.this.setText(
                                                                mContext.mLanguageManager.getString("CreoPortalReleaseCreoSuccessP1") +
                                                                        mStorageSelectedCreo.getName() +
                                                                        mContext.mLanguageManager.getString("CreoPortalReleaseCreoSuccessP2"));
                                                        // The name is used in the message above before the
                                                        // selection is cleared.
                                                        mStorageSelectedCreo = null;
                                                        break;
                                                }
                                            }
                                        });
                            }
                        });

    }

    public void withdrawCreo() {
        // Throws an `Error` when nothing is selected in storage.
        if (mStorageSelectedCreo == null) {
            throw new Error("The selected storage Creo is NULL!");
        }

        // Places the creo in the first empty slot. The withdraw option is offered only when the
        // last slot is empty, so a slot is found when reached from the menu.
        for (int i = 0; i < mParty.length; i++) {
            if (mParty[i] == null) {
                mParty[i] = mStorageSelectedCreo;
                break;
            }
        }
        // Removes the creo from storage and detaches its sprite, so `createPartyList` can attach
        // it to the new party button.
        mStorage.remove(mStorageSelectedCreo);
        mCreoSpriteMap.get(mStorageSelectedCreo).remove();
        this.updatePartyList();
        mCreoPortalLists[mStorageSelectedCreo.getElement(mContext)[0].ordinal()]
                .updateList(this.creoElementList(mStorageSelectedCreo
                        .getElement(mContext)[0]));
        mCreoPortalLists[9].updateList();
        this.setText(mContext.mLanguageManager.getString("Withdrew") + ""
                + mStorageSelectedCreo.getName() + mContext.mLanguageManager.getString("fromStorage"));
        if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
            mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
        }
        this.clearListHighlight();
        mPartySelectedCreo = null;
        mStorageSelectedCreo = null;
        mOptionButtons.removeOptions();
        mCurrentButton = partyButtons.first();
        mButtonGroup.setKeyboardFocus();
        mButtonGroup.setDefaultSelection(mCurrentButton);

    }

    /**************************************************************************
     * CREO PORTAL ITEM LIST PROPERTIES
     **************************************************************************/
    private MenuStructure prepareCreoPortal() {
		/* Create Hierarchy */
        MenuStructure MonInfoMenu = new MenuStructure(this, mContext, false);

		/* Add Top Left Tab */
        CreoPortalList creoKey = new CreoPortalList(
                this.creoElementList(EElements.NORMAL), EElements.NORMAL, mContext, mSceneMainStage);
        // Each element list sits at its element's ordinal, so `clearListHighlight` and the actions
        // can find a creo's list from its primary element.
        mCreoPortalLists[EElements.NORMAL.ordinal()] = creoKey;
        MonInfoMenu.addKey(creoKey);

        /* Connect the following tabs to the top left tab */
        mCreoPortalLists[EElements.FIRE.ordinal()] = new CreoPortalList(
                this.creoElementList(EElements.FIRE), EElements.FIRE, mContext, mSceneMainStage);

        // All other pages are added as items of the NORMAL key tab, in the same order as
        // `listIndices` below.
        MonInfoMenu.addItem(creoKey, mCreoPortalLists[EElements.FIRE.ordinal()]);

        mCreoPortalLists[EElements.WATER.ordinal()] = new CreoPortalList(
                this.creoElementList(EElements.WATER), EElements.WATER, mContext, mSceneMainStage);
        MonInfoMenu.addItem(creoKey, mCreoPortalLists[EElements.WATER.ordinal()]);

        mCreoPortalLists[EElements.AIR.ordinal()] = new CreoPortalList(
                this.creoElementList(EElements.AIR), EElements.AIR, mContext, mSceneMainStage);
        MonInfoMenu.addItem(creoKey, mCreoPortalLists[EElements.AIR.ordinal()]);

        mCreoPortalLists[EElements.EARTH.ordinal()] = new CreoPortalList(
                this.creoElementList(EElements.EARTH), EElements.EARTH, mContext, mSceneMainStage);
        MonInfoMenu.addItem(creoKey, mCreoPortalLists[EElements.EARTH.ordinal()]);

        mCreoPortalLists[EElements.NATURE.ordinal()] = new CreoPortalList(
                this.creoElementList(EElements.NATURE), EElements.NATURE, mContext, mSceneMainStage);
        MonInfoMenu.addItem(creoKey, mCreoPortalLists[EElements.NATURE.ordinal()]);


        mCreoPortalLists[EElements.ELECTRIC.ordinal()] = new CreoPortalList(
                this.creoElementList(EElements.ELECTRIC), EElements.ELECTRIC, mContext, mSceneMainStage);
        MonInfoMenu.addItem(creoKey, mCreoPortalLists[EElements.ELECTRIC.ordinal()]);


        mCreoPortalLists[EElements.LIGHT.ordinal()] = new CreoPortalList(
                this.creoElementList(EElements.LIGHT), EElements.LIGHT, mContext, mSceneMainStage);
        MonInfoMenu.addItem(creoKey, mCreoPortalLists[EElements.LIGHT.ordinal()]);

        mCreoPortalLists[EElements.DARK.ordinal()] = new CreoPortalList(
                this.creoElementList(EElements.DARK), EElements.DARK, mContext, mSceneMainStage);
        MonInfoMenu.addItem(creoKey, mCreoPortalLists[EElements.DARK.ordinal()]);


        // Full storage list
        mCreoPortalLists[9] = new CreoPortalList(mStorage, mContext,
                mSceneMainStage);
        // The full list is built from `mStorage` itself rather than a filtered copy, so it is
        // refreshed with `updateList` and no argument.
        MonInfoMenu.addItem(creoKey, mCreoPortalLists[9]);

		/* Set Top Left Tab As Default Tab */
        MonInfoMenu.setSpawnKey(creoKey);
        // Page order used by paging: positions 0 to 8 are the element lists and position 9 is the
        // full storage list.
        this.listIndices = new int[] {
                EElements.NORMAL.ordinal(), EElements.FIRE.ordinal(),
                EElements.WATER.ordinal(), EElements.AIR.ordinal(),
                EElements.EARTH.ordinal(), EElements.NATURE.ordinal(),
                EElements.ELECTRIC.ordinal(), EElements.LIGHT.ordinal(),
                EElements.DARK.ordinal(), 9
        };
        // Starts on the NORMAL page, the spawn key set above.
        this.currentListIndex = 0;
        return MonInfoMenu;
    }

    /**
     * Creates an array of creos depending on elements of creos
     *
     * @param pElement - element of creos in returned list
     * @return - list of creos with a certain element
     */
    private ArrayList<Creo> creoElementList(EElements pElement) {
        // Returns the storage creos whose first element equals `pElement`, in storage order,
        // skipping null entries; it returns an empty list when none match.
        ArrayList<Creo> creoElementList = new ArrayList<>();
        ArrayList<Creo> creoStorage = new ArrayList<>();
        // Iterates over a copy of `mStorage`.
        creoStorage.addAll(mStorage);
        for (int i = 0; i < creoStorage.size(); i++) {
            Creo iCreo = creoStorage.get(i);
            if(iCreo != null){
                if (iCreo.getElement(mContext)[0].equals(pElement)) {
                    creoElementList.add(iCreo);
                }
            }
        }
        return creoElementList;
    }

    /**************************************************************************
     * GENERAL CREO PORTAL PROPERTIES
     **************************************************************************/
    private void createGeneralCreoPortalScene() {
        GroupImage creoPortalCover = new GroupImage(
                mContext.mAssetManager.mCreoPortalAssets.mTexture.get("creoportal_cover"),
                mContext);

        Image creoPortalBackground = new Image(
                mContext.mAssetManager.mCreoPortalAssets.mTexture.get("creoportal_background"));

        // The cover sits above the lists and buttons, so it is made untouchable to let touches
        // reach them.
        creoPortalCover.setTouchable(Touchable.disabled);

        // Top base Text properties
        int textX = 40;
        int textY = 40;
        mBaseText = new ShiftLabel(mContext.mLanguageManager.getString("Choose_Creo"),
                mContext.blackLabelStyle, mContext);

        // Same top-anchored rule as `setText`: the top of the label sits at y 40, and text wraps
        // at width 140.
        mBaseText.setPosition(textX, textY - mBaseText.getPrefHeight());
        mBaseText.setWrap(true);
        mBaseText.setWidth(140f);
        creoPortalCover.addActor(mBaseText);


        /** Previous and Next Page Button **/
        int NextX = 160;
        int PreviousX = 43;
        int InitialY = 130;

        Button.ButtonStyle style = new Button.ButtonStyle();

        TextureRegion[] buttonTexture = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture
                .get("creoportal_left_button");

        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);

        // Enable highlight on hover/selection
        style.checkedOver = GeneralMethods.getcheckedOverTexture(
                style, mContext);

        style.checked = style.checkedOver;

        // Page buttons also clear the selections and highlights (see `goToPreviousPage` and
        // `goToNextPage`).
        mPreviousListButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                CreoPortal.this.goToPreviousPage();
            }
        };

        mSceneMainStage.addActor(mPreviousListButton);
        mPreviousListButton.setPosition(PreviousX, InitialY);


        style = new Button.ButtonStyle();

        buttonTexture = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture
                .get("creoportal_right_button");

        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);

        // Enable highlight on hover/selection
        style.checkedOver = GeneralMethods.getcheckedOverTexture(
                style, mContext);

        style.checked = style.checkedOver;

        mNextListButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                CreoPortal.this.goToNextPage();
            }
        };

        mSceneMainStage.addActor(mNextListButton);
        mNextListButton.setPosition(NextX, InitialY);

        /** Creo portal black background **/
        mSceneMainStage.addActor(creoPortalBackground);
        // Keeps the portal lists between the background and the cover
        mCreoPortal.toFront();
        // Layer order: background, then the portal lists, then the cover; the page buttons are
        // brought to the front after that.
        mSceneMainStage.addActor(creoPortalCover);

        mNextListButton.toFront();
        mPreviousListButton.toFront();

        // Page buttons enter the keyboard group before the party, back and sort buttons.
        mButtonGroup.add(mNextListButton);
        mButtonGroup.add(mPreviousListButton);

    }

    /**
     * Goes to previous page in list
     */
    private void goToPreviousPage() {
        // Moves the menu one tab left, then clamps the page position at 0 so repeated presses on
        // the first page stay there.
        mCreoPortal.manualDirection(EDirections.LEFT, true);
        this.currentListIndex = Math.max(this.currentListIndex - 1, 0);
        // Gives scroll-wheel focus to the list now shown.
        this.getStage().setScrollFocus(mCreoPortalLists[listIndices[currentListIndex]].getCreoScrollList().scroll);
        mStorageSelectedCreo = null;
        this.resetText();
        mOptionButtons.removeOptions();
        if (mPartySelectedCreo != null) {
            // Untoggles the party button before the selection is dropped.
            mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
        }
        mPartySelectedCreo = null;

        // Clears highlights on all ten lists, since a highlight on a page no longer shown would
        // otherwise stay.
        for (int i = 0; i < mCreoPortalLists.length; i++) {
            mCreoPortalLists[i].getCreoScrollList().clearHighlight();
        }
    }

    /**
     * Goes to next page in list
     */
    private void goToNextPage() {
        // Clamps at 9, the last index of both arrays; the full storage page is the last page.
        mCreoPortal.manualDirection(EDirections.RIGHT, true);
        currentListIndex = Math. min(currentListIndex + 1, mCreoPortalLists.length - 1);
        this.getStage().setScrollFocus(mCreoPortalLists[listIndices[currentListIndex]].getCreoScrollList().scroll);
        mStorageSelectedCreo = null;
        this.resetText();
        mOptionButtons.removeOptions();
        if (mPartySelectedCreo != null) {
            mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
        }
        mPartySelectedCreo = null;

        for (int i = 0; i < mCreoPortalLists.length; i++) {
            mCreoPortalLists[i].getCreoScrollList().clearHighlight();
        }
    }

    /**************************************************************************
     * PARTY SPRITE PROPERTIES
     **************************************************************************/
    private void createPartyList() {
        // Rebuilds one party button per filled slot and a blank image for each empty slot. Buttons
        // are placed at x 5 for slots 0 to 2 and x 34 for slots 3 and 4. Existing sprites from
        // `mCreoSpriteMap` are reused, and each button joins `mButtonGroup` and `partyButtons`.
        List<Creo> creoParty = Arrays.asList(mParty);
        if (mPlayerPartySprites != null) {
            mPlayerPartySprites.clear();
        }
        mPlayerPartySprites = new HashMap<>();
        // Old buttons leave the keyboard group before the list is cleared, so the group never
        // navigates to removed buttons.
        for(int i = 0; i < partyButtons.size; i++) {
            mButtonGroup.remove(partyButtons.get(i));
        }

        partyButtons.clear();

        int arrayLength = creoParty.size();

        for (int i = 0; i < arrayLength; i++) {
            Creo iCreo = creoParty.get(i);
            int spacingY = 28;
            // Gives correct x values for each party Creo
            int backgroundX = (i < 3) ? 5 : 34;
            // Gives correct y values for each party Creo
            int backgroundY = (i < 3) ? 85 : 75;
            // Rows step down 28 per slot. Slots 0, 1 and 2 sit at y 85, 57 and 29; slots 3 and 4
            // sit at y 75 and 47.
            backgroundY -= ((i % 3) * 28);
			/* Remove whatever was previously placed at this party slot */
            for (int j = 0; j < mSceneMainStage.getActors().size; j++) {
                // Removes any actor at exactly this slot's position (an older button or blank
                // image), so a rebuild never stacks two actors in the same slot.
                Actor partyButton = mSceneMainStage.getActors().get(j);
                if (partyButton.getX() == backgroundX && partyButton.getY() == backgroundY) {
                    partyButton.clear();
                    partyButton.remove();
                }
            }
            if (iCreo != null) {
                TextureRegion[] buttonTexture = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture
                        .get("creoportal_storage_buttons");
                Button.ButtonStyle style = new Button.ButtonStyle();

                style.up = new TextureRegionDrawable(buttonTexture[0]);
                style.down = new TextureRegionDrawable(buttonTexture[1]);

                // Enable highlight on hover/selection
                style.checkedOver = GeneralMethods
                        .getcheckedOverTexture(style, mContext);

                style.checked = style.checkedOver;
                ToggleButton lMenuSprite = new ToggleButton(style, mContext) {
                    @Override
                    public void onActivate() {
                        super.onActivate();

                        // Untoggles whichever party button was on before handling this one.
                        if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                                mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                            }
                        // Tapping a different creo selects it and opens its options. Tapping the
                        // selected creo again deselects it and closes the menu.
                        if (!iCreo.equals(mPartySelectedCreo)) {
                            mPartySelectedCreo = iCreo;
                            mOptionButtons.removeOptions();
                            CreoPortal.this.queryText(this, mCreoParty, true);
                        } else {
                            mPartySelectedCreo = null;
                            CreoPortal.this.resetText();
                            mOptionButtons.removeOptions();
                        }
                    }
                };
                lMenuSprite.setPosition(backgroundX, backgroundY);

                // The origin is set before scaling, so the sprite scales from its lower-left
                // corner and the centring below can use width times scale.
                mCreoSpriteMap.get(iCreo).setOrigin(0, 0);
                lMenuSprite.addActor(mCreoSpriteMap.get(iCreo));
                // Gives correct scale for sprites
                mCreoSpriteMap.get(iCreo).setScale(mContext.scaleSmallSprite);
                // Gives the trunc of the exact center of the button
                int centerX = (int)(lMenuSprite.getWidth() / 2 - mCreoSpriteMap.get(iCreo).getWidth() *
                		mCreoSpriteMap.get(iCreo).getScaleX() / 2);
                // Horizontally centred; vertically, 0.4 of the scaled height is subtracted instead
                // of half, so the sprite sits a little above centre. For example, a 30-wide button
                // with a 16-wide sprite at scale 1 gives x 7.
                int centerY = (int)(lMenuSprite.getHeight() / 2 - mCreoSpriteMap.get(iCreo).getHeight() *
                		mCreoSpriteMap.get(iCreo).getScaleY() * .4f);

                mCreoSpriteMap.get(iCreo).setPosition(centerX, centerY);
                // Frame duration grows with HP share: 45 of 100 HP gives (int)4.5 + 1 = 5, full HP
                // gives 11 capped to 10, and 0 HP gives 1.
                int frameDuration = (int) (10.0f * iCreo.mCurrentHP / iCreo.mTotalHP) + 1;
                frameDuration = Math.min(frameDuration, 10);
                float[] IconDuration = new float[] { frameDuration , frameDuration };

                mCreoSpriteMap.get(iCreo).play(IconDuration, ICON_FRAMES);

                mCreoSpriteMap.get(iCreo).setTouchable(Touchable.disabled);
                mCreoSpriteMap.get(iCreo).setOrigin(0, 0);

                // Registered in the map, the keyboard group and `partyButtons` in slot order,
                // which the index checks in `verifyFocusChange` rely on.
                mPlayerPartySprites.put(iCreo, lMenuSprite);
                mButtonGroup.add(lMenuSprite);
                partyButtons.add(lMenuSprite);

                mSceneMainStage.addActor(lMenuSprite);

            } else {
                TextureRegion[] backTexture = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture
                        .get("creoportal_storage_buttons");
                // Frame 2 of the storage-button texture marks an empty party slot; it is not a
                // button and takes no focus.
                Image blankImage = new Image(backTexture[2]);
                blankImage.setPosition(backgroundX, backgroundY);
                mSceneMainStage.addActor(blankImage);
            }
        }
    }

    private void attachBackButton(){
        TextureRegion[] buttonTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture
                .get("general_back_button_big");

        Button.ButtonStyle style = new Button.ButtonStyle();

        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);

        // Enable highlight on hover/selection
        style.checkedOver = GeneralMethods
                .getcheckedOverTexture(style, mContext);

        style.checked = style.checkedOver;

        mBackButton = new MenuButton(style, mContext){
            @Override
            public void onActivate(){
                super.onActivate();
                CreoPortal.this.onBackButtonPressed();
            }
        };

        // The back button goes through `onBackButtonPressed`, so it also does nothing while
        // `mVisible` is false.
        mBackButton.setPosition(BACK_X, BACK_Y);
        mButtonGroup.add(mBackButton);
        mSceneMainStage.addActor(mBackButton);
    }

    private void attachOrderListButton(){
        int InitialX = 208;
        int InitialY = 134;
        // Four normal and four highlighted drawables, one pair per sort order, taken from
        // consecutive texture frames.
        TextureRegionDrawable[] listDrawables = new TextureRegionDrawable[]{null,null,null,null},listHighlightDrawables = new TextureRegionDrawable[]{null,null,null,null};

        TextureRegion[] texture = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture
                .get("creoportal_sort_buttons");

        for (int i = 0; i < listDrawables.length; ++i) {
            listDrawables[i] = new TextureRegionDrawable(texture[2 * i]);
            listHighlightDrawables[i] = new TextureRegionDrawable(texture[2 * i + 1]);
        }

        /** Choose List Order Button **/
        Button.ButtonStyle style = new Button.ButtonStyle();

        // Enable highlight on hover/selection
        style.up = listDrawables[NUMERICAL];
        // Starts showing `NUMERICAL`.
        style.down = listHighlightDrawables[NUMERICAL];
        style.checkedOver = listHighlightDrawables[NUMERICAL];
        style.checked = style.checkedOver;

        MenuButton orderButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // The current icon is identified by reference equality of the up drawable.
                // `NUMERICAL` is the default used when moving on from `STAR`. After the first
                // press, `checked` shows the highlight and `checkedOver` the plain drawable.
                ECreoOrder newListOrder = ECreoOrder.NUMERICAL;
                if (getStyle().up == listDrawables[STAR]) {
                    getStyle().up = listDrawables[NUMERICAL];
                    getStyle().down = listHighlightDrawables[NUMERICAL];
                    getStyle().checked = listHighlightDrawables[NUMERICAL];
                    getStyle().checkedOver = listDrawables[NUMERICAL];
                } else if (getStyle().up == listDrawables[NUMERICAL]) {
                    newListOrder = ECreoOrder.LEVEL;
                    getStyle().up = listDrawables[LEVEL];
                    getStyle().down = listHighlightDrawables[LEVEL];
                    getStyle().checked = listHighlightDrawables[LEVEL];
                    getStyle().checkedOver = listDrawables[LEVEL];
                } else if (getStyle().up == listDrawables[LEVEL]) {
                    newListOrder = ECreoOrder.ALPHABETICAL;
                    getStyle().up = listDrawables[ALPHA];
                    getStyle().down = listHighlightDrawables[ALPHA];
                    getStyle().checked = listHighlightDrawables[ALPHA];
                    getStyle().checkedOver = listDrawables[ALPHA];
                } else if (getStyle().up == listDrawables[ALPHA]) {
                    newListOrder = ECreoOrder.STAR;
                    getStyle().up = listDrawables[STAR];
                    getStyle().down = listHighlightDrawables[STAR];
                    getStyle().checked = listHighlightDrawables[STAR];
                    getStyle().checkedOver = listDrawables[STAR];
                }
                // Applies the new order to all ten lists, so every page shares one sort order.
                for (int i = 0; i < mCreoPortalLists.length; i++) {
                    mCreoPortalLists[i].orderList(newListOrder);
                }
            }
        };

        orderButton.setPosition(InitialX, InitialY);
        orderButton.setZIndex(PORTAL_COVER_Z_INDEX + 1);

        mSceneMainStage.addActor(orderButton);
        mButtonGroup.add(orderButton);
    }

    /**
     * Moves keyboard focus from the options menu back to the main button group and selects
     * `pButton`.
     */
    private void focus(MenuButton pButton) {
        mButtonGroup.setKeyboardFocus();
        mButtonGroup.setDefaultSelection(pButton);
    }

    public void focusPreviousButton() {
        focus(mPreviousListButton);
    }

    public void focusFirstPartyCreo() {
        // Needs at least one party button; `partyButtons.first()` throws on an empty array.
        focus(partyButtons.first());
    }

    /**
     * Public way to set `mVisible` back to true after the info scene hides the portal, so back
     * presses work again.
     */
    public void setVisible() {
        this.mVisible = true;
    }
}
