/*
 * Builds and runs the bag screen, where the player browses owned items by category and then either
 * uses one (from the world or a battle) or sells it (at a vendor). create styles the option
 * buttons and calls createGeneralItemScene, which lays out the backdrop, text areas and labels and
 * then calls attachList and attachListButtons; after that it builds either the vendor panel or the
 * item-options holder, depending on mReturnScene. Because of this, setBattleItemScene or
 * setWorldItemScene must run before create. Each list row's action is posted to a later frame and
 * shows either the details with Use/Cancel or the vendor Yes/No panel. Keyboard and controller
 * input goes through one MenuInputHandler, and setFocus moves it among three MenuButtonGroups:
 * categories, item rows and options.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.items.KeyItem;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.items.MoveItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.saveManager.PlayerData;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.RandomCollection;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ItemScene extends MyScene {
    protected static final String TAG = "ItemScene";
    /**
     * Position of the category title label. attachList sets it again after each setText, because
     * changing the text can change the label's size.
     */
    private static final int LABEL_X = 177;
    private static final int LABEL_Y = 137;
    private static final float TEXT_DELAY = 2.5f;
    private static final String DEFAULT_LIST_LABEL = "ItemSceneItemLabel";
    /**
     * Holds the parameters sent with the "Scene" tracking event in inFocus. It is static, so every
     * instance shares it; the constructor writes the same key each time, so it keeps a single
     * entry.
     */
    private static final HashMap<String, String> map = new HashMap<String, String>();
    /**
     * Number of General category activations after which one BREAD_CRUMBS is granted. The check
     * uses ==, so only the activation that brings mListClicked to exactly 10 grants it.
     */
    protected static final int BREAD_CRUMBS_UNLOCK = 10;
    /**
     * The category whose rows are shown. It starts as HEALTH and is changed by the category
     * buttons, by the category change listener and by activating a row.
     */
    private EItem_Type mItemTypeChosen;
    /**
     * The input zone that onConfirm and onBack branch on. It stays null until setupInputAndFocus
     * calls setFocus.
     */
    private FocusArea currentFocus;
    /**
     * Index of the row last confirmed in the item list, used by setFocus(ITEM_LIST) to reselect
     * it. The value -1 means none; it is set back to -1 whenever navigation lands on a mapped
     * category button.
     */
    private int mLastSelectedItemIndex = -1;

    /**
     * The three input zones. Each one is backed by its own MenuButtonGroup: mCategoryButtonGroup,
     * mItemListGroup and mOptionGroup.
     */
    private enum FocusArea {
        CATEGORIES,
        ITEM_LIST,
        OPTIONS
    }
    private final EvoCreoMain mContext;
    /**
     * The scrolling view of the current rows. It is null when the chosen category has no entry
     * with a positive count, and code that uses it checks for null first.
     */
    public ScrollableList mScrollListRect;
    private GroupImage mBaseTextSprite;
    private GroupImage mBackgroundSprite;
    private GroupImage mItemIconBackground;
    /**
     * Holder for the Use and Cancel buttons. Only the non-vendor branch of create builds it, so it
     * is null in vendor mode and during the first attachList call inside create.
     */
    private Group mItemOptionsScene;
    private MenuTextButton mUseButton;
    private MenuTextButton mCancelButton;
    private MenuButton mCaughtListButton;
    private MenuButton mHealthListButton;
    private MenuButton mKeyListButton;
    private MenuButton mGeneralListButton;
    private MenuButton mMovesListButton;   // moves
    private MenuButton mBackButton;
    /**
     * Selects both where back leads (the battle scene or the world scene) and what a row does
     * (show Use/Cancel or open the sale panel). create and onBackButtonPressed call equals on it,
     * so it must be set before either runs.
     */
    private EScene_Type mReturnScene;
    private MenuTextButton mYesButton;
    private MenuTextButton mNoButton;
    /**
     * The sale panel. It is built only when mReturnScene is VENDOR, so resetVendor and the vendor
     * row branch depend on that mode.
     */
    private VendorItemScene mVendorItemScene;
    private MenuButtonGroup mCategoryButtonGroup;
    /**
     * Group of the rows currently shown. attachList disposes it and rebuilds it each time the list
     * is rebuilt.
     */
    private MenuButtonGroup mItemListGroup;
    /**
     * One group shared by the item Use/Cancel options and the vendor Yes/No options. Each builder
     * clears it first, so it holds only the buttons of the open panel.
     */
    private MenuButtonGroup mOptionGroup;
    private ShiftLabel mListLabel;
    private ShiftLabel mWalletText;
    private ShiftLabel mInfoText;
    private ShiftLabel mBaseText;
    private TextButton.TextButtonStyle textStyle;
    /**
     * Counts General button activations since the last create or delete and drives the
     * BREAD_CRUMBS grant.
     */
    private int mListClicked;
    private ShiftLabel mListEmptyText;
    /**
     * The input handler that is registered for this scene. It is replaced in setupInputAndFocus
     * and unregistered and nulled when leaving through onBackButtonPressed.
     */
    private MenuInputHandler mMenuInputHandler;

    /**
     * Maps each category button to its item type. It is read by the category change listener and
     * by focusLastCategoryButton. The back button has no entry, so moving onto it neither reloads
     * the list nor resets the remembered row.
     */
    private final Map<MenuButton, EItem_Type> buttonMap;
    /**
     * Blocks repeated Use activations. It is set when Use starts and cleared on the paths that
     * stay in this scene, in showCannotUseItem, in create and in inFocus.
     */
    private boolean mIsSceneSwitching;

    @Override
    public MyScene create() {
        // Cleared here so that a Use guard still set from an earlier visit cannot block the Use
        // button after a rebuild.
        mIsSceneSwitching = false;

        // Tile 0 is the normal image and tile 1 the pressed image. The checked state reuses the
        // checked-over texture, so the selected option button keeps its highlight.
        TextureRegion[] texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Selection");
        textStyle = new TextButton.TextButtonStyle();
        textStyle.up = new TextureRegionDrawable(texture[0]);
        textStyle.down = new TextureRegionDrawable(texture[1]);
        textStyle.checkedOver = GeneralMethods.getcheckedOverTexture(textStyle,mContext);
        textStyle.checked = textStyle.checkedOver;
        textStyle.font = mContext.mAssetManager.mFont;
        textStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mListClicked = 0;

        // This must run before the vendor panel is made, because VendorItemScene is given
        // mWalletText, which createGeneralItemScene creates.
        createGeneralItemScene();
        if (mReturnScene.equals(EScene_Type.VENDOR)) {
            mVendorItemScene = new VendorItemScene(mWalletText,this,mContext);
            mVendorItemScene.create();
        }
        else {
            createItemOptionsScene();
        }
        return super.create();
    }

    /**
     * The constructor only stores the context, sets the default HEALTH category and registers the
     * item texture assets. The widgets are built later, in create.
     */
    public ItemScene(EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        map.put("Accessed","ItemScene");
        mContext = pMain;
        mItemTypeChosen = EItem_Type.HEALTH;
        buttonMap = new HashMap<>();
        addTextureManager(pMain.mAssetManager.mItemAssets);
    }

    @Override
    public void delete() {
        super.delete();
        textStyle = null;

        if (mCancelButton != null) { mCancelButton.remove(); }
        if (mUseButton != null ) { mUseButton.remove(); }

        if (mVendorItemScene != null) { mVendorItemScene.delete(); }

        if (mOptionGroup != null) { mOptionGroup.dispose(); }
        if (mCategoryButtonGroup != null) { mCategoryButtonGroup.dispose(); }

        if (mScrollListRect != null) { mScrollListRect.detachList(); }

        // Stage.clear removes every actor and action on the stage that holds the options group,
        // not only the group itself.
        if (mItemOptionsScene != null && mItemOptionsScene.getStage() != null) { mItemOptionsScene.getStage().clear(); }
        mItemOptionsScene = null;
        mItemIconBackground = null;
        mBaseTextSprite = null;
        mUseButton = null;
        mCancelButton = null;
        mBackgroundSprite = null;
        mCaughtListButton = null;
        mHealthListButton = null;
        mKeyListButton = null;
        mGeneralListButton = null;
        mMovesListButton = null;
        mOptionGroup = null;
        mCategoryButtonGroup = null;
        mWalletText = null;


        mBackButton = null;
        mScrollListRect = null;
        mVendorItemScene = null;
        mListClicked = 0;

    }

    @Override
    public void inFocus() {
        mIsSceneSwitching = false;
        mContext.mFacade.trackEvent("Scene", map);
    }


    @Override
    public EScene_Type getSceneType() {
        return EScene_Type.ITEM;
    }

    @Override
    public void onBackButtonPressed() {
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        super.onBackButtonPressed();
        removeItemInfo();
        if (mReturnScene.equals(EScene_Type.VENDOR)) {
            mContext.mSceneManager.mVendorScene.updateWallet();
        }
        final BattleScene battleScene = mContext.mSceneManager.mBattleScene;
        final MyScene finalScene = mReturnScene.equals(EScene_Type.BATTLE) ? battleScene : mContext.mSceneManager.mWorldScene;

        // The sequence drives the transition. This scene is deleted only in onSequenceFinished,
        // after the target scene has its input or menu restored.
        new SceneSwitchLoadSequence(finalScene,mContext) {
            @Override
            public void onSequenceStarted() {

            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                // Guarded against a null handler; unpausing lets the sequence's timeline go on.
                if (pTimeLineHandler != null) {
                    pTimeLineHandler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
                // Restores input on the scene now shown. The world case sets up the world option
                // menu's input; the battle case reopens the battle base menu with the bag button
                // selected.
                switch (finalScene.getSceneType()) {
                    case WORLD:
                        ItemScene.this.mContext.mSceneManager.mWorldOptionScene.setupInputAndFocus();
                        break;
                    case BATTLE:
                        battleScene.showBattleBaseMenu(battleScene.getBagButton());
                        break;
                }
                ItemScene.this.delete();
            }
        };
    }

    /**
     * Builds the static parts of the screen: the backdrop, the text panel with the prompt, the
     * description and the icon holder, the category title, the wallet and the empty-list warning.
     * It ends by building the list and the category buttons, which need these widgets.
     */
    public void createGeneralItemScene() {
        mBaseTextSprite = new GroupImage(mContext.mAssetManager.mItemAssets.mTexture.get("Item text Background"),mContext);
        mBackgroundSprite = new GroupImage(mContext.mAssetManager.mItemAssets.mTexture.get("Item Scene Background"),mContext);
        mItemIconBackground = new GroupImage(mContext.mAssetManager.mItemAssets.mTexture.get("Item Scene Icon Background"),mContext);
        mItemIconBackground.setVisible(false);
        mItemIconBackground.setPosition(0, 4);

        // Places the background so that its top edge sits at y = 160.
        mBackgroundSprite.setPosition(0, 160f - mBackgroundSprite.getHeight());
        mBaseText = new ShiftLabel(mContext.mLanguageManager.getString("ItemSceneItemChooseItem"), mContext.blackLabelStyle,mContext);
        // The prompt starts 5% in from the left of the text panel. Its y leaves one and a half
        // label heights below the panel's top; for example, a panel 40 high and a label 10 high
        // give y = 40 - 15 = 25.
        int TEXT_X = (int)(mBaseTextSprite.getWidth() * 0.05f);
        int TEXT_Y = (int)(mBaseTextSprite.getHeight() - mBaseText.getHeight() * 1.5f);
        mBaseText.setPosition(TEXT_X, TEXT_Y);
        mBaseText.setScale(1.0f);

        mInfoText = new ShiftLabel("",mContext.blackLabelStyle
                ,mContext);
        mInfoText.setWrap(true);
        int buffer = 2;
        // The description width is the text panel minus the option-button column (the width of a
        // selection tile), the icon holder and a 2-unit gap, so wrapped text stays clear of
        // Use/Cancel. For example, widths of 240, 60 and 30 give 240 - 60 - 30 - 2 = 148.
        mInfoText.setWidth(mBaseTextSprite.getWidth() - mContext.mAssetManager.mItemAssets.mTexture.get("Item Scene Selection").getRegionWidth() - mItemIconBackground.getWidth() - buffer);
        // The description starts just right of the icon holder, with the same 2-unit gap.
        int PosX = (int) (mItemIconBackground.getWidth() + buffer);
        mInfoText.setX(PosX);

        mOptionGroup = new MenuButtonGroup(mSceneMainStage,mContext);

        mListLabel = new ShiftLabel(mContext.mLanguageManager.getString("ItemSceneItemLabel"),mContext.whiteLabelStyle, mContext);
        mListLabel.setAlignment(Align.center);
        mListLabel.setPosition(LABEL_X,LABEL_Y);

        int textX = 10;
        int textY = 143;
        // The wallet text shows PLAYER_MONEY as it is when this line runs, prefixed with "$".
        mWalletText = new ShiftLabel("$" + mContext.mSaveManager.PLAYER_MONEY, mContext.whiteLabelStyle, mContext);
        // Subtracting the label height puts its top edge at y = 143.
        mWalletText.setPosition(textX, textY - mWalletText.getHeight());


        mSceneMainStage.addActor(mBackgroundSprite);
        mSceneMainStage.addActor(mBaseTextSprite);
        // The prompt, the description and the icon holder are children of the text panel, so their
        // positions are relative to that panel.
        mBaseTextSprite.addActor(mBaseText);
        mBaseTextSprite.addActor(mInfoText);
        mBaseTextSprite.addActor(mItemIconBackground);

        mSceneMainStage.addActor(mListLabel);
        mSceneMainStage.addActor(mWalletText);

        BitmapFont font = mContext.mAssetManager.mFont;
        String emptyText =  mContext.mLanguageManager.getString("NoPlayerItemsWarning");
        mListEmptyText = new ShiftLabel(emptyText , new Label.LabelStyle(font, GameConstants.COLOR_WHITE_TEXT),mContext);
        mListEmptyText.setVisible(false);
        mListEmptyText.setScale(1.0f);
        int wrapWidth = 100;
        mListEmptyText.setWidth(wrapWidth);
        mListEmptyText.setWrap(true);

        int errorTextX = 180;
        int errorTextY = 100;

        // Centres the 100-wide wrapped warning on (180, 100). x = 180 - 50 = 130, and y is lowered
        // by half the warning's preferred height.
        mListEmptyText.setPosition((int) (errorTextX - wrapWidth / 2.0f), errorTextY - mListEmptyText.getPrefHeight() / 2.0f);
        mListEmptyText.setAlignment(Align.center);
        // The high z-index draws the warning above the other actors on the stage.
        mListEmptyText.setZIndex(1000);
        mSceneMainStage.addActor(mListEmptyText);

        // The list is built last, because attachList uses mListLabel, mListEmptyText and
        // mBackgroundSprite from above.
        attachList(mItemTypeChosen);
        attachListButtons();
    }


    /**
     * Only an empty holder sized 240 wide and as tall as the text panel. attachItemOptions adds
     * new buttons to it for each chosen item.
     */
    private void createItemOptionsScene() {
        mItemOptionsScene = new Group();
        mItemOptionsScene.setSize(240f, mBaseTextSprite.getHeight());
    }

    /**
     * mItemTypeChosen is set back to HEALTH and the list is rebuilt for it. Category buttons and
     * buttonMap are recreated as well.
     */
    public ItemScene resetScene() {
        mItemTypeChosen = EItem_Type.HEALTH;
        attachList(mItemTypeChosen);
        attachListButtons();
        return this;
    }


    /**
     * Must be called before create. BATTLE sends back to the battle scene, lets Link items start a
     * battle turn, and makes gems, stones, tomes and the devolver show the can't-use message.
     */
    public void setBattleItemScene() {
        mReturnScene = EScene_Type.BATTLE;
    }

    /**
     * pVendor chooses the selling flow. Otherwise the scene runs the world flow with Use/Cancel.
     */
    public void setWorldItemScene(boolean pVendor) {
        mReturnScene = pVendor ? EScene_Type.VENDOR : EScene_Type.WORLD;
    }

    /**
     * Rebuilds the rows of the current category, for example after a use or a sale changes the
     * counts in the save maps.
     */
    public void refreshList() {
        attachList(mItemTypeChosen);
    }

    /**
     * Rebuilds the row list for pItemType. It detaches the old scroll list, hides any shown item
     * details, retitles the list and disposes the old row group. It then either builds a new
     * ScrollableList and MenuButtonGroup from getItemButtons or shows the empty-list warning.
     */
    private void attachList(EItem_Type pItemType) {
        int PosX = 130;
        int PosY = 0;
        int Width = 101;
        int Height = 84;

        if (mScrollListRect != null) {
            mScrollListRect.detachList();
        }
        removeItemInfo();
        // The title comes from the enum constant's name, passed through IDNameCaps.
        mListLabel.setText(WordUtil.IDNameCaps(pItemType.toString()));

        mListLabel.setPosition(LABEL_X, LABEL_Y);
        // Disposing the old group first means only the current rows take part in input.
        if (mItemListGroup != null) {
            mItemListGroup.dispose();
            mItemListGroup = null;
        }
        GroupListItem[] itemList = getItemButtons(pItemType);
        // A null result (a type without a save map) and an empty array (an empty map, or counts
        // that are all zero) both lead to the warning.
        if (itemList != null && itemList.length > 0) {
            mScrollListRect = new ScrollableList(PosX, PosY, Width, Height, itemList, mBackgroundSprite,mContext);
            mScrollListRect.setRemoveHighlight(true);

            mListEmptyText.setVisible(false);
            
            // Scrolls the list so that the row keyboard navigation lands on is visible.
            MenuButtonGroup.ButtonChangeListener itemScrollListener = new MenuButtonGroup.ButtonChangeListener() {
                @Override
                public void onChange(IMenuButton newButton, dratalor.evocreo.enums.EDirections direction) {
                    if (mScrollListRect != null && newButton instanceof GroupListItem) {
                        mScrollListRect.scrollToItem((GroupListItem) newButton);
                    }
                }
            };

            // Create Group
            mItemListGroup = new MenuButtonGroup(mSceneMainStage, mContext, itemScrollListener);

            // Add Items to Group
            for (int i = 0; i < itemList.length; i++) {
                GroupListItem item = itemList[i];
                mItemListGroup.add(item);
            }

            // Set initial scroll focus if needed
            if (mScrollListRect != null) {
                // Gives scroll input on the stage to the new list's scroll pane.
                getStage().setScrollFocus(mScrollListRect.scroll);
            }
        }
        else {
            mListEmptyText.setVisible(true);
            // Nulled so that later code sees there is no list and skips highlighting and
            // scrolling.
            mScrollListRect = null;
        }
    }

    /**
     * Checks that the item still has an entry in its save map before a row acts on it, since the
     * rows can be older than the data. If the entry is gone, it rebuilds the list and returns
     * false, so the caller stops. Only the key is checked, not the count. Types without a case
     * return false without a rebuild.
     */
    private boolean checkList(Item pItem) {
        switch (pItem.getItemType()) {
            case KEY:
                if (!mContext.mSaveManager.KEY_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }
                    return true;
            case GENERAL:
                if (!mContext.mSaveManager.GENERAL_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }
                    return true;
            case HEALTH:
                if (!mContext.mSaveManager.HEALTH_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }
                    return true;
            case LINK:
                if (!mContext.mSaveManager.CAUGHT_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }

                    return true;
            case TOME:
                if (!mContext.mSaveManager.MOVE_ITEMS.containsKey(pItem.getItemID())) {
                    refreshList();
                    return false;
                }

                    return true;
            default:
                return false;
        }
    }

    /**
     * Picks the TreeMap of id to count for the type and makes one row for each id whose count is
     * above zero, in the map's key order. Each row holds a typed Item, a name label and an
     * "x<count>" label, and its activation runs the world/battle or vendor flow. Returns null for
     * a type that has no map.
     */
    private GroupListItem[] getItemButtons(EItem_Type pItemType) {
        TreeMap<EItem_ID, Integer> itemList;
        switch (pItemType) {
            case KEY:
                itemList = mContext.mSaveManager.KEY_ITEMS;
                break;
            case GENERAL:
                itemList = mContext.mSaveManager.GENERAL_ITEMS;
                break;
            case HEALTH:
                itemList = mContext.mSaveManager.HEALTH_ITEMS;
                break;
            case LINK:
                itemList = mContext.mSaveManager.CAUGHT_ITEMS;
                break;
            case TOME:
                itemList = mContext.mSaveManager.MOVE_ITEMS;
                break;
            default:
                itemList = null;
                break;
        }
        if (itemList != null) {
            // A final copy, so the vendor branch of each row can read the owned count when the row
            // is activated.
            final TreeMap<EItem_ID, Integer> listItems = itemList;
            int arrayLength = itemList.size();
            // The keys are copied to an array so the loop can index them in key order.
            EItem_ID[] array = itemList.keySet().toArray(new EItem_ID[0]);
            ArrayList<GroupListItem> items = new ArrayList<>();
            // One row style and one label style are shared by every row from this call.
            GroupList.GroupListStyle itemStyle = new GroupList.GroupListStyle();
            itemStyle.unselected = new TextureRegionDrawable(mContext.mAssetManager.mItemAssets.mTexture.get("Item Scene List Item Back"));
            Label.LabelStyle style = new Label.LabelStyle();
            style.font = mContext.mAssetManager.mFont;
            style.fontColor = GameConstants.COLOR_WHITE_TEXT;
            for (int i = 0; i < arrayLength; i++) {
                // Entries with a zero or negative count produce no row, although their key stays
                // in the map.
                if (itemList.get(array[i]) > 0) {
                    final Item iItem;
                    final EItem_Type pItem_Type = pItemType;
                    switch (pItemType) {
                        case KEY: iItem = new KeyItem(array[i],mContext); break;
                        case GENERAL: iItem = new GeneralItem(array[i],mContext); break;
                        case HEALTH: iItem = new HealthItem(array[i],mContext); break;
                        case LINK: iItem = new LinkItem(array[i],mContext); break;
                        case TOME: iItem = new MoveItem(array[i],mContext); break;
                        default: iItem = new Item(array[i],mContext); break;
                    }

                    String ItemName = iItem.getName();
                    GroupListItem ItemMenuButton = new GroupListItem(itemStyle,mContext) {
                        @Override
                        public void onActivate() {
                            // The work is posted to run on the render thread in a later frame.
                            // This way the actors are removed and added after the current input
                            // event has been handled.
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // A stale row, whose item is no longer owned, stops here after
                                    // the list has been rebuilt.
                                    if (!checkList(iItem)) return;
                                    mItemTypeChosen = pItemType;
                                    // WORLD and BATTLE show the description, icon and Use/Cancel.
                                    // VENDOR opens the sale panel.
                                    switch (mReturnScene) {
                                        case WORLD:
                                        case BATTLE:
                                            removeItemInfo();
                                            attachItemInfo(iItem);
                                            attachItemImage(iItem);

                                            // Key items offer Use only for the four ids listed.
                                            // Every other type offers Use for every id except
                                            // SHINY_ROCK and LUMINOUS_ROCK.
                                            final boolean hasUseOption;
                                            switch (iItem.getItemType()) {
                                                case KEY:
                                                    switch (iItem.getItemID()) {
                                                        case SONIC_WARD:
                                                        case SUPPORT_CUBE:
                                                        case EXP_CUBE:
                                                        case CREO_DEVOLVER:
                                                            hasUseOption = true;
                                                            break;
                                                        default:
                                                            hasUseOption = false;
                                                    }
                                                    break;
                                                default:
                                                    switch (iItem.getItemID()) {
                                                        case SHINY_ROCK:
                                                        case LUMINOUS_ROCK:
                                                            hasUseOption = false;
                                                            break;
                                                        default:
                                                            hasUseOption = true;
                                                    }break;
                                            }

                                            // Focus moves to the options, where Cancel is the
                                            // first button in mOptionGroup.
                                            attachItemOptions(iItem, pItem_Type, hasUseOption);
                                            setFocus(FocusArea.OPTIONS);
                                            break;
                                        case VENDOR:
                                            // Clears any sale panel that is already open before
                                            // setting one up for this item.
                                            resetVendor();
                                            if (iItem.isForSale()) {
                                                printText(mContext.mLanguageManager.getString("Sell") + iItem.getName() + "?");
                                                attachVendorOptions(iItem, pItem_Type, mVendorItemScene);
                                                // Moves the category and back buttons off screen and
                                                // hides them while the sale panel is shown.
                                                shiftListButtons(true);
                                                mSceneMainStage.addActor(mVendorItemScene);
                                                mVendorItemScene.setVisible(true);
                                                // The owned count comes from the save map captured
                                                // when the rows were built, read at activation time.
                                                mVendorItemScene.setItem(iItem, listItems.get(iItem.getItemID()));
                                                mVendorItemScene.updateCount(1);
                                                setFocus(FocusArea.OPTIONS);
                                            }
                                            else {
                                                // The item stays in the list; only the prompt
                                                // changes, and focus stays on the rows.
                                                printText(mContext.mLanguageManager.getString("VendorNotForSale"));
                                            }
                                            break;
                                    }
                                }
                            });
                        }
                    };
                    int MenuTextX = 3;
                    int ItemTextRow = 1;
                    ShiftLabel itemLabel = new ShiftLabel(ItemName, style,mContext);
                    itemLabel.setPosition(MenuTextX,ItemTextRow);
                    // The count column sits at x = 77 or just past the name, whichever is larger.
                    // For example, a name 90 wide gives max(77, 93) = 93.
                    int TextX = (int)Math.max(77, itemLabel.getPrefWidth() + MenuTextX);
                    ShiftLabel QuantityText = new ShiftLabel("x"+itemList.get(iItem.getItemID()),mContext.whiteLabelStyle,mContext);
                    QuantityText.setPosition(TextX, ItemTextRow);

                    ItemMenuButton.addActor(itemLabel);
                    ItemMenuButton.addActor(QuantityText);
                    items.add(ItemMenuButton);
                }
            }
            return items.toArray(new GroupListItem[0]);
        }
        return null;
    }

    /**
     * Moves the five category buttons and the back button 240 to the left and hides them (pMoveOff
     * true), or 240 to the right and shows them. The sign of the Moves button's x guards each
     * direction, so a repeated call does nothing: x = 9 becomes -231 on the first call, and a
     * second call sees -231 and skips.
     */
    private void shiftListButtons(boolean pMoveOff) {
        int shiftFactor = 240;
        if (pMoveOff) {
            if (mMovesListButton.getX() > 0) {
                mMovesListButton.setX(mMovesListButton.getX() - shiftFactor);
                mCaughtListButton.setX(mCaughtListButton.getX() - shiftFactor);
                mHealthListButton.setX(mHealthListButton.getX() - shiftFactor);
                mGeneralListButton.setX(mGeneralListButton.getX() - shiftFactor);
                mKeyListButton.setX(mKeyListButton.getX() - shiftFactor);
                mBackButton.setX(mBackButton.getX() - shiftFactor);

                mMovesListButton.setVisible(false);
                mCaughtListButton.setVisible(false);
                mHealthListButton.setVisible(false);
                mKeyListButton.setVisible(false);
                mGeneralListButton.setVisible(false);
                mBackButton.setVisible(false);
            }
        }
        else {
            if (mMovesListButton.getX() < 0) {
                mMovesListButton.setX(mMovesListButton.getX() + shiftFactor);
                mCaughtListButton.setX(mCaughtListButton.getX() + shiftFactor);
                mHealthListButton.setX(mHealthListButton.getX() + shiftFactor);
                mGeneralListButton.setX(mGeneralListButton.getX() + shiftFactor);
                mKeyListButton.setX(mKeyListButton.getX() + shiftFactor);
                mBackButton.setX(mBackButton.getX() + shiftFactor);

                mMovesListButton.setVisible(true);
                mCaughtListButton.setVisible(true);
                mHealthListButton.setVisible(true);
                mKeyListButton.setVisible(true);
                mGeneralListButton.setVisible(true);
                mBackButton.setVisible(true);
            }
        }
    }

    /**
     * Builds Yes and No for selling pItem, adds them to pVendorScene and puts them into
     * mOptionGroup. The group is cleared first, so focus moves only between these two buttons.
     */
    private void attachVendorOptions(final Item pItem,final EItem_Type pItemType, Group pVendorScene) {
        mOptionGroup.clear();
        mYesButton = new MenuTextButton(mContext.mLanguageManager.getString("YesLabel"),textStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // The chosen quantity is read from the panel and written back before the price is
                // read. A negative price adds nothing to the money.
                int quantity = mVendorItemScene.getItemCount();
                mVendorItemScene.updateCount(quantity);
                mContext.mSaveManager.PLAYER_MONEY += Math.max(mVendorItemScene.getItemCost(),0);
                // Subtracts the sold amount, or removes the entry when the sale uses up all that
                // is owned. For example, owning 3 and selling 2 leaves 1, while selling 3 removes
                // the key, so checkList rejects any old row for it.
                switch(pItemType) {
                    case KEY:
                        if (mContext.mSaveManager.KEY_ITEMS.get(pItem.getItemID()) > quantity) {
                            mContext.mSaveManager.KEY_ITEMS.put(pItem.getItemID(), mContext.mSaveManager.KEY_ITEMS.get(pItem.getItemID()) - quantity);
                        }
                        else {
                            mContext.mSaveManager.KEY_ITEMS.remove(pItem.getItemID());
                        }break;
                    case GENERAL:
                        if (mContext.mSaveManager.GENERAL_ITEMS.get(pItem.getItemID()) > quantity) {
                            mContext.mSaveManager.GENERAL_ITEMS.put(pItem.getItemID(), mContext.mSaveManager.GENERAL_ITEMS.get(pItem.getItemID()) - quantity);
                        }
                        else {
                            mContext.mSaveManager.GENERAL_ITEMS.remove(pItem.getItemID());
                        }break;
                    case HEALTH:
                        if (mContext.mSaveManager.HEALTH_ITEMS.get(pItem.getItemID()) > quantity) {
                            mContext.mSaveManager.HEALTH_ITEMS.put(pItem.getItemID(), mContext.mSaveManager.HEALTH_ITEMS.get(pItem.getItemID()) - quantity);
                        }
                        else {
                            mContext.mSaveManager.HEALTH_ITEMS.remove(pItem.getItemID());
                        }break;
                    case LINK:
                        if (mContext.mSaveManager.CAUGHT_ITEMS.get(pItem.getItemID()) > quantity) {
                            mContext.mSaveManager.CAUGHT_ITEMS.put(pItem.getItemID(), mContext.mSaveManager.CAUGHT_ITEMS.get(pItem.getItemID()) - quantity);
                        }
                        else {
                            mContext.mSaveManager.CAUGHT_ITEMS.remove(pItem.getItemID());
                        }break;
                    case TOME:
                        if (mContext.mSaveManager.MOVE_ITEMS.get(pItem.getItemID()) > quantity) {
                            mContext.mSaveManager.MOVE_ITEMS.put(pItem.getItemID(), mContext.mSaveManager.MOVE_ITEMS.get(pItem.getItemID()) - quantity);
                        }
                        else {
                            mContext.mSaveManager.MOVE_ITEMS.remove(pItem.getItemID());
                        }break;
                }
                // Wallet, rows and prompt are refreshed after the maps change. The panel is then
                // closed and focus returns to the rows.
                mVendorItemScene.updateWallet();
                refreshList();
                printText(mContext.mLanguageManager.getString("VendorSceneSell"), true);
                resetVendor();
                setFocus(FocusArea.ITEM_LIST);
            }
        };

        mNoButton = new MenuTextButton(mContext.mLanguageManager.getString("NoLabel"),textStyle,mContext) {
            @Override
            public void onActivate() {
                // Closes the panel without changing money or counts and removes the row highlight.
                // mScrollListRect is used without a null check here.
                resetVendor();
                mScrollListRect.clearHighlight();
                setFocus(FocusArea.ITEM_LIST);
            }
        };

        // Both buttons are right-aligned in a 240-wide area: Yes on the top row of the text panel,
        // and No just below it.
        int Column1 = (int) (240f - mYesButton.getWidth());
        int Row1 = (int) (mBaseTextSprite.getHeight() - mYesButton.getHeight());
        int Row2 = (int) (Row1 - mNoButton.getHeight());

        pVendorScene.addActor(mYesButton);
        pVendorScene.addActor(mNoButton);

        mYesButton.setPosition(Column1, Row1);
        mNoButton.setPosition(Column1, Row2);

        mOptionGroup.add(mYesButton);
        mOptionGroup.add(mNoButton);
    }

    /**
     * Builds the Use button; its action depends on the item type and id. Paths that start a scene
     * switch, the BREAD_CRUMBS path and the creo-scene paths leave mIsSceneSwitching set; the
     * other paths clear it, either directly or through showCannotUseItem.
     */
    private MenuTextButton createUseButton(final EItem_ID pItem, final EItem_Type pItem_Type) {
        MenuTextButton lUseButton = new MenuTextButton(mContext.mLanguageManager.getString("UseLabel"), textStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Ignores activations that arrive after one has already started.
                if (mIsSceneSwitching) return;
                mIsSceneSwitching = true;
                // Hides the details and Use/Cancel and clears the row highlight before acting.
                removeItemInfo(true);

                switch (pItem_Type) {
                    case GENERAL:
                        switch (pItem) {
                            case AIR_GEMMA:
                            case FIRE_GEMMA:
                            case EARTH_GEMMA:
                            case ELECTRIC_GEMMA:
                            case WATER_GEMMA:
                            case DARK_GEMMA:
                            case NATURE_GEMMA:
                            case LIGHT_GEMMA:
                            case ASCENSIO_STONE:
                                // Gems and the Ascensio stone open the creo scene only outside
                                // battle; in battle the can't-use message is shown.
                                if (!mReturnScene.equals(EScene_Type.BATTLE)) {
                                    new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene,mContext,
                                            false, false
                                            , false, true) {
                                        @Override
                                        public void onSequenceStarted() {

                                        }

                                        // The creo scene is built during the background step and
                                        // then told which item is being used. This branch excludes
                                        // BATTLE, so the flag passed is false.
                                        public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                                            mContext.mSceneManager.mCreoScene.create();
                                            mContext.mSceneManager.mCreoScene.setItemCreoScene(pItem, mReturnScene.equals(EScene_Type.BATTLE));
                                            if (pTimeLineHandler != null) {
                                                pTimeLineHandler.unpauseTimeline();
                                            }
                                        }

                                        @Override
                                        public void onSequenceFinished() {

                                        }
                                    };
                                }
                                else {
                                    showCannotUseItem();
                                }
                                break;
                            case BREAD_CRUMBS:
                                // Uses up one crumb. A count above 1 goes down by one, and the
                                // last crumb removes the entry; for example, 2 becomes 1 and 1 is
                                // removed.
                                if (mContext.mSaveManager.GENERAL_ITEMS.get(EItem_ID.BREAD_CRUMBS) > 1) {
                                    mContext.mSaveManager.GENERAL_ITEMS.put(EItem_ID.BREAD_CRUMBS, mContext.mSaveManager.GENERAL_ITEMS.get(EItem_ID.BREAD_CRUMBS) - 1);
                                }
                                else {
                                    mContext.mSaveManager.GENERAL_ITEMS.remove(EItem_ID.BREAD_CRUMBS);
                                }
                                // Refreshes through the scene manager's item scene, closes the
                                // world menu, gives control and touch back to the world scene and
                                // calls spawnPlayerMap with the saved map and location.
                                mContext.mSceneManager.mItemScene.refreshList();
                                mContext.mSceneManager.mWorldOptionScene.slideMenuOffScreen();

                                mContext.mSceneManager.mWorldScene.setOverlayScreen(null,true);
                                mContext.mSceneManager.mWorldScene.enableControl();
                                mContext.mSceneManager.mWorldScene.enableTouch();
                                DefeatedSequenceItem.spawnPlayerMap(mContext.mSaveManager.LAST_EVOCO_MAP,mContext.mSaveManager.LAST_EVOCO_LOC,null,mContext);
                                break;

                            default:
                                // Other general items have no action, so the guard is released at
                                // once.
                                mIsSceneSwitching = false;
                        }
                        break;
                    case HEALTH:
                        // Health items open the creo scene in both world and battle. The flag
                        // tells the creo scene whether the bag was opened from a battle.
                        new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene,mContext,
                                false, false
                                , false, true) {
                            @Override
                            public void onSequenceStarted() {

                            }

                            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                                mContext.mSceneManager.mCreoScene.create();
                                mContext.mSceneManager.mCreoScene.setItemCreoScene(pItem, mReturnScene.equals(EScene_Type.BATTLE));
                                pTimeLineHandler.unpauseTimeline();
                            }

                            @Override
                            public void onSequenceFinished() {

                            }
                        };
                        break;
                    case KEY:
                        switch (pItem) {
                            case SONIC_WARD:
                                // A toggle: the message shown matches the state the flag is
                                // switched to.
                                if (mContext.mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED) {
                                    printText(mContext.mLanguageManager.getString("SonicWardDisabled"), true);
                                    mContext.mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED = false;
                                }
                                else {
                                    printText(mContext.mLanguageManager.getString("SonicWardEnabled"), true);
                                    mContext.mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED = true;
                                }
                                mIsSceneSwitching = false;
                                break;
                            case EXP_CUBE:
                                // The remaining value is read once and used for both the
                                // activation check and the error text.
                                final long remainingExpTime = PlayerData.getExpCubeTimeRemaining(mContext.mSaveManager.PLAYER_DATA);
                                // On success it stores the current time as the last activation,
                                // adds the item that addExpItem returns and names that item in the
                                // prompt.
                                if (PlayerData.checkExpCubeActivation(mContext.mSaveManager.PLAYER_DATA, remainingExpTime)) {
                                    mContext.mSaveManager.PLAYER_DATA.EXP_CUBE_LAST_ACTIVATED = new Date().getTime();
                                    EItem_ID item = PlayerData.addExpItem(mContext);
                                    printText(
                                            mContext.mLanguageManager.getString("You_received_a")
                                                    + WordUtil.IDNameCaps(item.toString())
                                                    + "!", true);
                                    mIsSceneSwitching = false;
                                }
                                else {
                                    // The message shows 24 minus the value from
                                    // getExpCubeTimeRemaining, followed by the hours word. For
                                    // example, a value of 5 prints 19.
                                    String errorString = mContext.mLanguageManager.getString("ItemSceneUseError") +
                                            " " + mContext.mLanguageManager.getString("HoursRemaining") + (24 - remainingExpTime) + mContext.mLanguageManager.getString("hours");
                                    showCannotUseItem(errorString);
                                }
                                break;
                            case SUPPORT_CUBE:
                                // Each id goes into the RandomCollection with a number, and the
                                // table is then passed to addSupportItem. The numbers total 1091:
                                // nine tomes at 10, five starks at 100, DOMINUS_LINK at 1, two
                                // links at 100 and two items at 150.
                                RandomCollection<EItem_ID> rareItem = new RandomCollection<EItem_ID>();
                                rareItem.add(EItem_ID.TOME_OF_DIVINITY, 10);
                                rareItem.add(EItem_ID.TOME_OF_GALE, 10);
                                rareItem.add(EItem_ID.TOME_OF_HELLFIRE, 10);
                                rareItem.add(EItem_ID.TOME_OF_THE_JUNGLE, 10);
                                rareItem.add(EItem_ID.TOME_OF_THE_MOUNTAIN, 10);
                                rareItem.add(EItem_ID.TOME_OF_THE_ORDINARY, 10);
                                rareItem.add(EItem_ID.TOME_OF_THE_STORM, 10);
                                rareItem.add(EItem_ID.TOME_OF_THE_TSUNAMI, 10);
                                rareItem.add(EItem_ID.TOME_OF_THE_VOID, 10);
                                rareItem.add(EItem_ID.SHEFFA_STARK, 100);
                                rareItem.add(EItem_ID.PHOENIX_STARK, 100);
                                rareItem.add(EItem_ID.BOTA_STARK, 100);
                                rareItem.add(EItem_ID.NIMAH_STARK, 100);
                                rareItem.add(EItem_ID.ATACAR_STARK, 100);
                                rareItem.add(EItem_ID.DOMINUS_LINK, 1);
                                rareItem.add(EItem_ID.FLUX_LINK, 100);
                                rareItem.add(EItem_ID.PORT_LINK, 100);
                                rareItem.add(EItem_ID.MAHOGANY_LOG, 150);
                                rareItem.add(EItem_ID.LUMINOUS_ROCK, 150);
                                final long remainingTime = PlayerData.getSupportCubeTimeRemaining(mContext.mSaveManager.PLAYER_DATA);
                                // Same cooldown pattern as the EXP cube. The activation time is
                                // stored only when the check passes, and the failure message uses
                                // 24 minus the remaining value.
                                if (PlayerData.checkSupportCubeActivation(mContext.mSaveManager.PLAYER_DATA, remainingTime)) {
                                    mContext.mSaveManager.PLAYER_DATA.SUPPORT_CUBE_LAST_ACTIVATED = new Date().getTime();
                                    EItem_ID item = PlayerData.addSupportItem(rareItem,mContext);
                                    printText(
                                            mContext.mLanguageManager.getString("You_received_a")
                                                    + WordUtil.IDNameCaps(item.toString())
                                                    + "!", true);
                                    mIsSceneSwitching = false;
                                }
                                else {
                                    String errorString = mContext.mLanguageManager.getString("ItemSceneUseError") +
                                            " " + mContext.mLanguageManager.getString("HoursRemaining") + (24 - remainingTime) + mContext.mLanguageManager.getString("hours");
                                    showCannotUseItem(errorString);
                                }break;
                            case CREO_DEVOLVER:
                                // The devolver opens the creo scene only outside battle, so it
                                // always passes false for the battle flag.
                                if (!mReturnScene.equals(EScene_Type.BATTLE)) {
                                    new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene, mContext, false, false
                                            , false, true) {
                                        @Override
                                        public void onSequenceStarted() {

                                        }

                                        public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                                            mContext.mSceneManager.mCreoScene.create();
                                            mContext.mSceneManager.mCreoScene.setItemCreoScene(pItem, false);
                                            pTimeLineHandler.unpauseTimeline();
                                        }

                                        @Override
                                        public void onSequenceFinished() {

                                        }
                                    };
                                }
                                else {
                                    showCannotUseItem();
                                }break;
                            default:
                                mIsSceneSwitching = false;
                        }
                        break;
                    case LINK:
                        // Link items are usable only in battle. The switch builds a Phase1 from
                        // the player's action carrying this link item and an NPC or wild opponent
                        // action, chosen by isNPCBattle.
                        if (mReturnScene.equals(EScene_Type.BATTLE)) {
                            new SceneSwitchLoadSequence(mContext.mSceneManager.mBattleScene,mContext) {

                                @Override
                                public void onSequenceStarted() {

                                }

                                @Override
                                public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                                    BattleScene scene = mContext.mSceneManager.mBattleScene;
                                    new Phase1(
                                            new UserAction(scene.getPlayerCreoSprite().getCreo())
                                            .setCaughtItem(pItem)
                                            ,mContext.mSceneManager.mBattleScene.isNPCBattle() ?
                                                    new NPCAction(scene.getOpponentCreoSprite().getCreo(),mContext) :
                                                    new WildCreoAction(scene.getOpponentCreoSprite().getCreo(),mContext),
                                            true,mContext);
                                    if (pTimeLineHandler != null) {pTimeLineHandler.unpauseTimeline();}
                                }

                                @Override
                                public void onSequenceFinished() {
                                    // Runs once the battle scene is shown. This scene's stage is
                                    // then cleared and the scene deleted, without the input
                                    // hand-back done in onBackButtonPressed.
                                    attachList(mItemTypeChosen);
                                    mSceneMainStage.clear();
                                    ItemScene.this.delete();
                                }
                            };
                        }
                        else {
                            showCannotUseItem();
                        }break;
                    case TOME:
                        // Tomes open the creo scene only outside battle and pass false for the
                        // battle flag.
                        if (!mReturnScene.equals(EScene_Type.BATTLE)) {
                            new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene,mContext,
                                    false, false
                                    , false, true) {
                                @Override
                                public void onSequenceStarted() {

                                }

                                public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                                    mContext.mSceneManager.mCreoScene.create();
                                    mContext.mSceneManager.mCreoScene.setItemCreoScene(pItem, false);
                                    pTimeLineHandler.unpauseTimeline();
                                }

                                @Override
                                public void onSequenceFinished() {

                                }
                            };
                        }
                        else {
                            showCannotUseItem();
                        }
                        break;
                    default:
                        // Types without a case release the guard, so Use can be pressed again.
                        mIsSceneSwitching = false;
                }
            }
        };


        return lUseButton;
    }

    /**
     * Posted to a later frame. printText with true first calls removeItemInfo, whose resetText
     * writes the default prompt, and only then sets the error, so the error is the text that
     * remains. Focus then returns to the rows and the Use guard is released.
     */
    private void showCannotUseItem(final String error) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                printText(error, true);
                setFocus(FocusArea.ITEM_LIST);
                mIsSceneSwitching = false;
            }
        });
    }

    private void showCannotUseItem() {
        showCannotUseItem(mContext.mLanguageManager.getString("ItemSceneUseError"));
    }

    /**
     * Rebuilds the options for pItem. It clears mOptionGroup, makes a new Use button and a Cancel
     * button, and right-aligns them in mItemOptionsScene. Cancel is always added first, so
     * setFocus(OPTIONS) selects it; Use is added above it only when pIncludeUse is true.
     */
    private void attachItemOptions(Item pItem, EItem_Type pItem_Type,boolean pIncludeUse) {

        mOptionGroup.clear();
        mUseButton = createUseButton(pItem.getItemID(), pItem_Type);

        mCancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), textStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Posted so that the holder is emptied after the current input event. The text is
                // reset, the highlight cleared and focus returned to the rows.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        mItemOptionsScene.clear();
                        removeItemInfo(true);
                        setFocus(FocusArea.ITEM_LIST);
                    }
                });
            }
        };

        int Column1 = (int) (240f - mUseButton.getWidth());
        int Row1 = (int) (mBaseTextSprite.getHeight() - mUseButton.getHeight());
        int Row2 = (int) (Row1 - mCancelButton.getHeight());

        mItemOptionsScene.addActor(mCancelButton);
        mCancelButton.setPosition(Column1, Row2);
        mOptionGroup.add(mCancelButton);

        if (pIncludeUse) {
            mItemOptionsScene.addActor(mUseButton);
            mUseButton.setPosition(Column1, Row1);
            mOptionGroup.add(mUseButton);
        }


        // Adds the holder to the stage again, because removeItemInfo detaches it each time details
        // are hidden.
        mSceneMainStage.addActor(mItemOptionsScene);
    }

    /**
     * Clears the prompt and fills the description, aligned to the top. The top edge goes to 99.75%
     * of the panel height; for example, a height of 50 gives int(49.875) = 49, so y = 49 minus the
     * preferred height. The height is then set to fit the text.
     */
    private void attachItemInfo(final Item pItem) {
        mBaseText.setText("");

        String ItemDescription = pItem.getItemDescription();
        mInfoText.setText(ItemDescription);
        mInfoText.toFront();
        mInfoText.setVisible(true);

        int PosY = (int) (mBaseTextSprite.getHeight() * 0.9975f);
        mInfoText.setY(PosY - mInfoText.getPrefHeight());
        mInfoText.setHeight(mInfoText.getPrefHeight());

    }


    /**
     * Shows the holder and adds the item's icon at (7, 5) as its child. removeItemInfo clears the
     * holder's children, so each call starts with only one icon.
     */
    private void attachItemImage(final Item pItem) {
        mItemIconBackground.setVisible(true);
        mItemIconBackground.toFront();
        int PosX = 7;
        int PosY = 5;
        Image itemImage = new Image(pItem.getItemID().getItemTexture(mContext));
        itemImage.setPosition(PosX, PosY);
        mItemIconBackground.addActor(itemImage);
    }

    /**
     * Creates the five category buttons and the back button on a grid whose top-left is (9, 86).
     * The column step is 2 + button width and the row step is 3 + button width. Row 0 holds
     * Health, Link and Key; row 1 holds Moves, General and Back. For example, a width of 30 gives
     * columns 9, 41, 73 and rows 86, 53.
     */
    private void attachListButtons() {
        MenuButtonGroup.ButtonChangeListener changeListener = new MenuButtonGroup.ButtonChangeListener() {
            @Override
            public void onChange(IMenuButton newButton, EDirections direction) {
                // Only mapped category buttons change the list when navigation lands on them. The
                // remembered row is reset so the new list starts from its first row.
                if (newButton instanceof MenuButton) {
                    if (buttonMap.get((MenuButton)newButton) != null) {
                        mLastSelectedItemIndex = -1; // Reset on category change
                        listButtonFunction(buttonMap.get((MenuButton)newButton));
                    }
                }
            }
        };
        mCategoryButtonGroup = new MenuButtonGroup(mSceneMainStage,mContext,changeListener);
        // One width, taken from the Key button tile, sets both the column and the row steps.
        int buttonDim = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Key Button")[0].getRegionWidth();

        int NEXT_ROW = 3 + buttonDim;
        int NEXT_COL = 2 + buttonDim;
        int INITIAL_Y = 86;
        int INITIAL_X = 9;


        TextureRegion[] texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Link Button");
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]),
                new TextureRegionDrawable(texture[1]), null);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        mCaughtListButton = new MenuButton(buttonStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.LINK);
            }
        };

        texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Health Button");
        buttonStyle = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]),
                new TextureRegionDrawable(texture[1]), null);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        mHealthListButton = new MenuButton(buttonStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.HEALTH);
            }
        };

        texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Key Button");
        buttonStyle = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]),
                new TextureRegionDrawable(texture[1]), null);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        mKeyListButton = new MenuButton(buttonStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.KEY);

            }
        };

        texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene General Button");
        buttonStyle = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]),
                new TextureRegionDrawable(texture[1]), null);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        mGeneralListButton = new MenuButton(buttonStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.GENERAL);
                // Counts each General activation. At exactly the tenth since create one
                // BREAD_CRUMBS is added, and later presses add none until delete resets the
                // counter.
                mListClicked++;
                if (mListClicked == BREAD_CRUMBS_UNLOCK) {
                    mContext.mSaveManager.addGeneralItems(EItem_ID.BREAD_CRUMBS);
                }
            }
        };

        texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Move Button");
        buttonStyle = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]),
                new TextureRegionDrawable(texture[1]), null);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        mMovesListButton = new MenuButton(buttonStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                listButtonFunction(EItem_Type.TOME);
            }
        };

        // Group order is Link, Health, Key, General, Moves, then Back, which is added below.
        mCategoryButtonGroup.add(mCaughtListButton);
        mCategoryButtonGroup.add(mHealthListButton);
        mCategoryButtonGroup.add(mKeyListButton);
        mCategoryButtonGroup.add(mGeneralListButton);
        mCategoryButtonGroup.add(mMovesListButton);

        mCaughtListButton.setPosition(INITIAL_X + NEXT_COL * 1, INITIAL_Y - NEXT_ROW * 0);
        mHealthListButton.setPosition(INITIAL_X + NEXT_COL * 0, INITIAL_Y - NEXT_ROW * 0);
        mKeyListButton.setPosition(INITIAL_X + NEXT_COL * 2, INITIAL_Y - NEXT_ROW * 0);
        mGeneralListButton.setPosition(INITIAL_X + NEXT_COL * 1, INITIAL_Y - NEXT_ROW * 1);
        mMovesListButton.setPosition(INITIAL_X + NEXT_COL * 0, INITIAL_Y - NEXT_ROW * 1);


        mSceneMainStage.addActor(mCaughtListButton);
        mSceneMainStage.addActor(mHealthListButton);
        mSceneMainStage.addActor(mKeyListButton);
        mSceneMainStage.addActor(mGeneralListButton);
        mSceneMainStage.addActor(mMovesListButton);

        // Back sits in the third column of the second row and joins the group last, but it gets no
        // buttonMap entry.
        mBackButton = createBackButton(INITIAL_X + NEXT_COL * 2, INITIAL_Y - NEXT_ROW * 1);
        mCategoryButtonGroup.add(mBackButton);

        // Cleared first because resetScene also runs this method.
        buttonMap.clear();

        buttonMap.put(mHealthListButton,EItem_Type.HEALTH);
        buttonMap.put(mCaughtListButton,EItem_Type.LINK);
        buttonMap.put(mKeyListButton,EItem_Type.KEY);
        buttonMap.put(mMovesListButton,EItem_Type.TOME);
        buttonMap.put(mGeneralListButton,EItem_Type.GENERAL);
    }

    /**
     * Rebuilds the list only when the type changes, so pressing the current category keeps its
     * rows. In vendor mode it also closes any open sale panel.
     */
    private void listButtonFunction(EItem_Type pType) {
        if (!mItemTypeChosen.equals(pType)) {
            mItemTypeChosen = pType;
            attachList(mItemTypeChosen);
        }
        switch (mReturnScene) {
            case VENDOR:
                resetVendor();
                break;
        }
    }

    /**
     * The back button takes the same exit path as onBackButtonPressed, including input release and
     * the scene switch.
     */
    private MenuButton createBackButton(int pX, int pY) {
        TextureRegion[] texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Cancel Back");
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle(new TextureRegionDrawable(texture[0]),
                new TextureRegionDrawable(texture[1]), null);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;

        MenuButton backButton = new MenuButton(buttonStyle,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                ItemScene.this.onBackButtonPressed();
            }
        };
        backButton.setPosition(pX, pY);
        mSceneMainStage.addActor(backButton);
        return backButton;
    }

    /**
     * Hides the icon holder and drops its icon, and detaches the options holder and Use/Cancel. It
     * can also restore the default prompt and clear the row highlight. The null checks let it run
     * during create, before the options holder exists.
     */
    private void removeItemInfo(boolean pResetText, boolean pClearHighlight) {

        if (mItemIconBackground != null) {
            mItemIconBackground.setVisible(false);
            mItemIconBackground.clear(true);
        }
        if (mItemOptionsScene != null) { mItemOptionsScene.remove(); }
        // Use and Cancel are always created together in attachItemOptions and nulled together in
        // delete, so checking one covers both.
        if (mUseButton != null) {  mUseButton.remove();mCancelButton.remove(); }

        if (pResetText) { resetText(); }
        if (mScrollListRect != null && pClearHighlight) {
            mScrollListRect.clearHighlight();
        }
    }

    /**
     * Always resets the text; only the highlight clearing is optional.
     */
    private void removeItemInfo(boolean pClearHighlight) {
        removeItemInfo(true,pClearHighlight);
    }

    /**
     * Resets the text and keeps the row highlight.
     */
    private void removeItemInfo() {
        removeItemInfo(true,false);
    }

    /**
     * Closes the sale panel. It removes Yes/No, clears the panel's item and count, slides the
     * category buttons back, detaches the panel and restores the prompt. It uses mVendorItemScene
     * without a check, so it belongs to vendor mode.
     */
    public void resetVendor() {
        if (mYesButton != null) {
            mYesButton.remove();
            // Yes and No are always created together in attachVendorOptions.
            mNoButton.remove();
        }

        mVendorItemScene.resetCount();
        mVendorItemScene.setItem(null,0);
        shiftListButtons(false);
        mVendorItemScene.remove();
        mVendorItemScene.clearActions();
        resetText();
    }


    /**
     * Restores the default prompt and empties the description.
     */
    private void resetText() {
        printText(mContext.mLanguageManager.getString("ItemSceneDefault"));
        mInfoText.setText("");
    }


    /**
     * Shows the text, then after pDelay seconds of stage actions calls removeItemInfo. That call
     * also restores the default prompt, so the message disappears.
     */
    private void printText(final String pString, float pDelay) {
        printText(pString,true);
        mSceneMainStage.addAction(Actions.delay(pDelay, Actions.run(new Runnable() {
            @Override
            public void run() {
                removeItemInfo(false);
            }
        })));
    }
    /**
     * Replaces the prompt without touching the shown details.
     */
    private void printText(final String pString) {
        printText(pString,false);
    }
    /**
     * With pRemoveInfo set, removeItemInfo runs first. Its resetText writes the default prompt,
     * which this method then overwrites with pString.
     */
    private void printText(final String pString, final boolean pRemoveInfo) {
        if (pRemoveInfo) {
            removeItemInfo(false);
        }
        mBaseText.setText(pString);
        mBaseText.setOrigin(0,0);
    }

    /**
     * Called once the scene is shown, after create. It replaces any earlier handler so only one is
     * registered, then starts on the categories with the current type's button selected.
     */
    public void setupInputAndFocus() {
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
        }

        mMenuInputHandler = new MenuInputHandler(mContext, getStage(), new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                switch (currentFocus) {
                    case CATEGORIES:
                        // Confirm on the categories moves into the rows only if there are any.
                        if (mItemListGroup != null && !mItemListGroup.getButtons().isEmpty()) {
                            setFocus(FocusArea.ITEM_LIST);
                        }
                        break;
                    case ITEM_LIST:
                        if (mItemListGroup != null) {
                            IMenuButton selectedButton = mItemListGroup.getSelected();
                            if (selectedButton != null) {
                                // Remembers the confirmed row so a later return to the list
                                // reselects it. For example, confirming the third row stores 2.
                                mLastSelectedItemIndex = mItemListGroup.getButtons().indexOf(selectedButton, true);
                            }
                            mItemListGroup.triggerConfirm();
                        }
                        break;
                    case OPTIONS:
                        if (mOptionGroup != null) {
                            mOptionGroup.triggerConfirm();
                        }
                        break;
                }
            }

            @Override
            public void onBack() {
                // Back from the options acts as No in vendor mode and as Cancel otherwise. Back
                // from the rows goes to the categories, and back from the categories leaves the
                // scene.
                if (currentFocus == FocusArea.OPTIONS && mReturnScene.equals(EScene_Type.VENDOR)) {
                    mNoButton.onActivate();
                } else if (currentFocus == FocusArea.OPTIONS) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            mItemOptionsScene.clear();
                            removeItemInfo(true);
                            setFocus(FocusArea.ITEM_LIST);
                        }
                    });
                } else if (currentFocus == FocusArea.ITEM_LIST) {
                    setFocus(FocusArea.CATEGORIES);
                } else {
                    onBackButtonPressed();
                }
            }
        });
        mMenuInputHandler.register();
        // Confirm in the options arrives only through mMenuInputHandler, so Yes fires once.
        mOptionGroup.setUseInternalKeyListener(false);

        // Initial Focus
        setFocus(FocusArea.CATEGORIES);
        // Replaces the selection that setFocus made with the button mapped to the current type.
        focusLastCategoryButton();
    }

    /**
     * Selects the category button mapped to mItemTypeChosen, for example Health right after
     * resetScene. Health is also used when no mapped button matches.
     */
    private void focusLastCategoryButton() {
        // Default to Health
        IMenuButton targetButton = mHealthListButton;

        // Try to find the button corresponding to the current item type
        for (int i = 0; i < mCategoryButtonGroup.getButtons().size; i++) {
            IMenuButton button = mCategoryButtonGroup.getButtons().get(i);
            if (button instanceof MenuButton) {
                if (buttonMap.get((MenuButton) button) == mItemTypeChosen) {
                    targetButton = button;
                    break;
                }
            }
        }
        mCategoryButtonGroup.setDefaultSelection(targetButton);
    }

    /**
     * Records the area and gives keyboard focus to that area's group with a default selection.
     */
    private void setFocus(FocusArea area) {
        currentFocus = area;
        switch (area) {
            case CATEGORIES:
                // Find which category button is currently checked (selected)
                IMenuButton currentlyChecked = null;
                for (int i = 0; i < mCategoryButtonGroup.getButtons().size; i++) {
                    IMenuButton button = mCategoryButtonGroup.getButtons().get(i);
                    // The first checked button in group order wins.
                    if (button.isChecked()) {
                        currentlyChecked = button;
                        break;
                    }
                }

                mCategoryButtonGroup.setKeyboardFocus();

                if (currentlyChecked != null) {
                    mCategoryButtonGroup.setDefaultSelection(currentlyChecked);
                } else {
                    // Fallback to Health if nothing is checked
                    mCategoryButtonGroup.setDefaultSelection(mHealthListButton);
                }
                break;
            case ITEM_LIST:
            if (mItemListGroup != null && !mItemListGroup.getButtons().isEmpty()) {
                mItemListGroup.setKeyboardFocus();

                // Check if we have a remembered item to select
                IMenuButton buttonToSelect;
                // The index is range-checked because the list may have been rebuilt shorter, for
                // example after selling the last of an item. An index out of range falls back to
                // the first row.
                if (mLastSelectedItemIndex >= 0 && mLastSelectedItemIndex < mItemListGroup.getButtons().size) {
                    buttonToSelect = mItemListGroup.getButtons().get(mLastSelectedItemIndex);
                } else {
                    // Default to the first item if no history or index is out of bounds
                    buttonToSelect = mItemListGroup.getButtons().first();
                }

                mItemListGroup.setDefaultSelection(buttonToSelect);

                // Ensure the ScrollableList visually scrolls to this item
                if (mScrollListRect != null && buttonToSelect instanceof GroupListItem) {
                    mScrollListRect.scrollToItem((GroupListItem) buttonToSelect);
                }
            }
            break;
            case OPTIONS:
                mOptionGroup.setKeyboardFocus();
                // Guarded because each options builder clears the group before adding buttons.
                if (!mOptionGroup.getButtons().isEmpty()) {
                    mOptionGroup.setDefaultSelection(mOptionGroup.getButtons().first());
                }
                break;
        }
    }
}
