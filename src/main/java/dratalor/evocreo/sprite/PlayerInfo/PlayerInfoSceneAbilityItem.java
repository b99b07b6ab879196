/*
 * Builds and drives the ability-tree panel of the player info scene. It shows one icon per
 * ESingleplayerAbility in three columns inside a scrollable list, joined by connector lines, with
 * a description box and back, reset and unlock buttons. Ownership comes from the save manager's
 * SINGLEPLAYER_ABILITY list: locked icons and lines to locked abilities are tinted red, and any
 * unlock or reset edits that list and then rebuilds the whole tree through attachAbility. Keyboard
 * and pad input runs through one MenuButtonGroup, whose focus callback keeps mSelectedAbility in
 * step with the focused button and scrolls the list. Confirm presses arrive only through
 * onConfirm.
 */
package dratalor.evocreo.sprite.PlayerInfo;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.scene.PlayerInfoScene;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A GroupImage drawn with the ability background texture. Its button group starts disabled, so
 * input reaches it only after setupFocus; onBack and onConfirm are driven by the owning scene.
 */
public class PlayerInfoSceneAbilityItem extends GroupImage {
    protected static final String TAG = "PlayerInfoSceneAbilityItem";
    /**
     * Nulled by onDetached; any later method that touches assets, strings or the save list would
     * throw.
     */
    private EvoCreoMain mContext;

    private GroupImage mTextBack;
    private ShiftLabel mDescriptionText;
    private String mDefaultString;
    private final PlayerInfoScene mScene;
    private final MenuButtonGroup mButtonGroup;

    private ScrollableList mAbilityList;
    /**
     * The ability whose icon is selected, or null. Touch sets it directly. The focus callback
     * overwrites it on every focus change except a move onto the unlock button.
     */
    protected ESingleplayerAbility mSelectedAbility;
    /**
     * Set by attachUnlockButton. removeUnlockButton detaches the button but leaves this field set,
     * so callers null it themselves or through removeSelection.
     */
    protected MenuTextButton mUnlockButton;

    /**
     * Ability to icon item, rebuilt on each attachAbility; used for positioning, line drawing,
     * navigation and clearing highlights.
     */
    private final HashMap<ESingleplayerAbility, GroupListItem> mGroupArray;
    /**
     * Reverse of mGroupArray, keyed by icon item, so the focus callback can turn a focused button
     * back into its ability.
     */
    private final HashMap<IMenuButton, ESingleplayerAbility> mItemToAbilityMap;

    private MenuButton mBackButton;
    private MenuTextButton mResetButton;

    /**
     * True while an unlock button for a not-yet-owned ability is on screen. onBack and the focus
     * callback read it to decide whether to dismiss that button first.
     */
    private boolean showingUnlock;

    /**
     * Each icon's backing square is this many pixels larger than the icon, giving a 2 px border on
     * every side; getDist also adds it when measuring vertical gaps.
     */
    private final float ABILITY_BACKGROUND_SIZE_OFFSET = 4;

    /**
     * The attach order matters. The text box must exist before any updateText or unlock button,
     * and the back and reset buttons must exist before attachAbility, because
     * setupAbilityNavigation links icons to them and calls getNavigation on both.
     */
    public PlayerInfoSceneAbilityItem(PlayerInfoScene pScene, EvoCreoMain pMain) {
        super(pMain.mAssetManager.mPlayerInfoSceneAssets.mTexture.get("Player Ability Background"), pMain);
        mContext = pMain;
        mScene = pScene;
        mItemToAbilityMap = new HashMap<>();
        // Runs whenever focus moves to another button in the group. It dismisses a showing unlock
        // button when focus leaves it, syncs the selection and scrolls the list.
        mButtonGroup =
                new MenuButtonGroup(pScene.getStage(), pMain,
                        (newButton, direction) ->
                        {
                            // Moving focus anywhere other than the unlock button cancels the
                            // pending unlock: it drops the button, forgets it and restores the
                            // default description.
                            if (showingUnlock && newButton != mUnlockButton) {
                                removeUnlockButton();
                                mUnlockButton = null;
                                resetText();
                                showingUnlock = false;
                            }
                            // Buttons that are not ability icons, such as back and reset, are not
                            // keys of the map, so the selection becomes null when focus lands on
                            // them. The unlock button keeps the current selection.
                            if (newButton != mUnlockButton) {
                                mSelectedAbility = mItemToAbilityMap.get(newButton);
                            }
                            handleAutoScrolling(newButton);
                        }
                );
        // Kept disabled until setupFocus, so the panel takes no key input while it is off screen.
        mButtonGroup.disable();
        // Confirm arrives only through onConfirm, so one Enter activates a button once.
        mButtonGroup.setUseInternalKeyListener(false);
        // Kept as a field because resetText reapplies it whenever a selection or an unlock offer
        // is cancelled.
        mDefaultString = mContext.mLanguageManager.getString("BioAbilityDefault");
        mGroupArray = new HashMap<ESingleplayerAbility, GroupListItem>();
        showingUnlock = false;
        // attachDefaultText must come first, since attachAbility may later place the unlock button
        // inside mTextBack.
        attachDefaultText();
        attachBackButton();
        attachResetButton();
        attachAbility();
    }

    /**
     * Drops references and detaches the list. The button group and the maps are left as they are,
     * so this panel must not be used again afterwards.
     */
    public void onDetached() {
        mContext = null;
        mTextBack = null;
        mDescriptionText = null;
        mDefaultString = null;
        if (mAbilityList != null) {
            mAbilityList.detachList();
        }
        mAbilityList = null;
    }

    /**
     * Builds, or rebuilds, the whole tree from the current save list. It clears the old icons out
     * of the group and both maps, makes a fresh icon per enum constant, wraps them in a new
     * ScrollableList, places them, draws lines, wires navigation, then restores the scroll
     * position. It is called again after every unlock and every reset.
     */
    private void attachAbility() {
        // -1000 marks a first build. On a rebuild it is replaced by the old list's Y so the new
        // scroll offset can be derived from it.
        float listVertPos = -1000;
        boolean isLocked = true;
        if (mAbilityList != null) {
            listVertPos = mAbilityList.getList().getY();
            mAbilityList.detachList();
        }

        ESingleplayerAbility[] abilityArray = ESingleplayerAbility.values();
        // The live save list, not a copy. Touch listeners and unlock buttons capture it, so later
        // additions and the reset's clear are visible to them.
        ArrayList<ESingleplayerAbility> attachedAbility = mContext.mSaveManager.SINGLEPLAYER_ABILITY;

        // Old icons must leave the button group before the maps are cleared, or the group would
        // keep navigating to detached actors.
        for (GroupListItem oldItem : mGroupArray.values()) {
            mButtonGroup.remove(oldItem);
        }
        mItemToAbilityMap.clear();
        mGroupArray.clear();

        for (int i = 0; i < abilityArray.length; i++) {
            final ESingleplayerAbility iAbility = abilityArray[i];
            isLocked = true;

            // Frame 0 of the tiled texture backs locked abilities and frame 1 backs owned ones.
            TextureRegion texture = mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("Ability Icon Back")[0];
            if (attachedAbility.contains(iAbility)) {
                texture = mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("Ability Icon Back")[1];
                isLocked = false;
            }
            Image lBackground = new Image(texture);
            GroupList.GroupListStyle style = new GroupList.GroupListStyle();
            style.unselected = new TextureRegionDrawable(iAbility.getIconTextureRegion(mContext));
            GroupListItem abilityMenuSprite = new GroupListItem(style, mContext);
            // Tapping an icon toggles it. A different ability becomes selected and described, and
            // an unlock button is offered if it is not owned; tapping the selected ability again
            // clears everything.
            abilityMenuSprite.setTouchListener(new OnTouchListener() {
                @Override
                public void onTouchReleased() {
                    // mSelectedAbility may be null; equals is called on the non-null iAbility, so
                    // no null check is needed.
                    if (!iAbility.equals(mSelectedAbility)) {
                        mSelectedAbility = iAbility;
                        //update Text
                        String label = mContext.mLanguageManager.getString("LabelName") + WordUtil.IDNameCaps(iAbility.toString()) + "  " +
                                mContext.mLanguageManager.getString("LabelCost") + iAbility.getPointValue() + " pts\n" +
                                mSelectedAbility.getDescription(mContext);

                        updateText(label);

                        // Drops any unlock button left from a previous selection before deciding
                        // whether this ability needs one.
                        removeUnlockButton();
                        // Only abilities missing from the save list get an unlock button, and that
                        // button becomes the group's default selection so confirm lands on it.
                        if (!attachedAbility.contains(mSelectedAbility)) {
                            mUnlockButton = attachUnlockButton();
                            showingUnlock = true;
                            mButtonGroup.setDefaultSelection(mUnlockButton);
                        }
                    } else {
                        // Second tap on the same icon: remove the offer, clear the highlight and
                        // selection, and show the default text again.
                        removeUnlockButton();
                        removeSelection();
                        resetText();
                        showingUnlock = false;
                    }
                }
            });
            // For example, a 32x32 icon gets a 36x36 backing square.
            lBackground.setSize(abilityMenuSprite.getWidth() + ABILITY_BACKGROUND_SIZE_OFFSET, abilityMenuSprite.getHeight() + ABILITY_BACKGROUND_SIZE_OFFSET);
            // Offsetting by half the extra size centres the square, so it spans -2 to 34 for a 32
            // px icon.
            lBackground.setPosition(-2, -2);

            // Locked abilities are marked only by tinting their backing square red.
            if (isLocked) {
                //TODO: grey out, set to a specific image, etc.
                lBackground.setColor(GameConstants.COLOR_RED_CREO);
            }
            abilityMenuSprite.addActor(lBackground);
            // Sends the square behind the icon drawable, which was added to the same item earlier.
            lBackground.toBack();
            mGroupArray.put(iAbility, abilityMenuSprite);
            mButtonGroup.add(abilityMenuSprite);
            // Filled in the same loop as mGroupArray so both maps always hold the same pairs.
            mItemToAbilityMap.put(abilityMenuSprite, iAbility);
        }

        //TODO: find a more elegant way to do the following two statements to avoid having to change it COMPLETELY
        //      everytime you remove an ability
        int ListX = 8;
        int ListY = 56;
        int ListWidth = 224;
        int ListHeight = 82;
        int lColumn = 3;
        int lSidePadding = 10;
        int lYPadding = 10;

        // The items are passed in HashMap order, which is not the tree order; positionIcon sets
        // the real positions afterwards.
        mAbilityList = new ScrollableList(ListX, ListY, ListWidth, ListHeight, lColumn, lSidePadding, lYPadding, mGroupArray.values().toArray(new GroupListItem[0]), this, false, mContext);

        int backgroundDim = 40;
        // The list content is sized to five rows of 40 px (200 px high) to hold the tree's five
        // rows.
        mAbilityList.getList().setSize(ListWidth, 5 * backgroundDim);

        // Must run after the list is resized, since positionIcon measures rows and columns from
        // the list's height and width.
        for (final ESingleplayerAbility iAbility : mGroupArray.keySet()) {
            positionIcon(iAbility, mGroupArray.get(iAbility), mAbilityList.getList());
        }

        // Lines are placed from icon positions, so this must follow positioning.
        attachAllLines(mGroupArray, mAbilityList.getList());
        // Requires mBackButton and mResetButton to be set already.
        setupAbilityNavigation(mGroupArray);
        // Lays out the scroll pane first so the heights read on the next line are current.
        mAbilityList.scroll.validate();
        // The offset is list height minus pane height plus the old list Y. For example, a 200 px
        // list in an 82 px pane that had been at Y -50 gives 200 - 82 - 50 = 68. On a first build
        // the -1000 makes the requested value strongly negative.
        mAbilityList.scroll.setScrollY(mAbilityList.getList().getHeight() - mAbilityList.scroll.getHeight() + listVertPos);
        mAbilityList.scroll.updateVisualScroll();
        // Points mouse-wheel scrolling at the rebuilt list instead of the detached one.
        mScene.getStage().setScrollFocus(mAbilityList.scroll);
    }

    /**
     * Wires directional navigation by hand for the sixteen abilities named here, following their
     * layout in positionIcon. Each of these must be a key in the map, or getNavigation throws on a
     * null item. An enum constant outside this set still gets an icon but no links and no
     * position, since positionIcon's default case does nothing.
     */
    private void setupAbilityNavigation(HashMap<ESingleplayerAbility, GroupListItem> pGroupArray) {
        GroupListItem evoker = pGroupArray.get(ESingleplayerAbility.EVOKER);
        GroupListItem businessman = pGroupArray.get(ESingleplayerAbility.BUSINESSMAN);
        GroupListItem bullseye = pGroupArray.get(ESingleplayerAbility.BULLSEYE);
        GroupListItem fortune = pGroupArray.get(ESingleplayerAbility.FORTUNE);
        GroupListItem instructor = pGroupArray.get(ESingleplayerAbility.INSTRUCTOR);
        GroupListItem direEvoker = pGroupArray.get(ESingleplayerAbility.DIRE_EVOKER);
        GroupListItem recover = pGroupArray.get(ESingleplayerAbility.RECOVER);
        GroupListItem handler = pGroupArray.get(ESingleplayerAbility.HANDLER);
        GroupListItem resourceful = pGroupArray.get(ESingleplayerAbility.RESOURCEFUL);
        GroupListItem hunter = pGroupArray.get(ESingleplayerAbility.HUNTER);
        GroupListItem focusedEvoker = pGroupArray.get(ESingleplayerAbility.FOCUSED_EVOKER);
        GroupListItem regen = pGroupArray.get(ESingleplayerAbility.REGEN);
        GroupListItem traveler = pGroupArray.get(ESingleplayerAbility.TRAVELER);
        GroupListItem bargainer = pGroupArray.get(ESingleplayerAbility.BARGAINER);
        GroupListItem paramedic = pGroupArray.get(ESingleplayerAbility.PARAMEDIC);
        GroupListItem masterEvoker = pGroupArray.get(ESingleplayerAbility.MASTER_EVOKER);

        // These items were already added to the group in attachAbility's loop.
        mButtonGroup.add(evoker);
        mButtonGroup.add(businessman);
        mButtonGroup.add(bullseye);
        mButtonGroup.add(fortune);
        mButtonGroup.add(instructor);
        mButtonGroup.add(direEvoker);
        mButtonGroup.add(recover);
        mButtonGroup.add(handler);
        mButtonGroup.add(resourceful);
        mButtonGroup.add(hunter);
        mButtonGroup.add(focusedEvoker);
        mButtonGroup.add(regen);
        mButtonGroup.add(traveler);
        mButtonGroup.add(bargainer);
        mButtonGroup.add(paramedic);
        mButtonGroup.add(masterEvoker);

        // The links follow the visual grid. Evoker sits alone at the top centre; the left, centre
        // and right columns run down through paired items on the third row; and the tree's edges
        // lead out to the back and reset buttons.
        evoker.getNavigation().setDownButton(recover);
        evoker.getNavigation().setLeftButton(businessman);
        evoker.getNavigation().setRightButton(regen);
        evoker.getNavigation().setUpButton(mResetButton);

        businessman.getNavigation().setUpButton(evoker);
        businessman.getNavigation().setRightButton(recover);
        businessman.getNavigation().setDownButton(bullseye);

        bullseye.getNavigation().setUpButton(businessman);
        bullseye.getNavigation().setDownButton(instructor);
        bullseye.getNavigation().setLeftButton(mBackButton);
        bullseye.getNavigation().setRightButton(fortune);

        fortune.getNavigation().setUpButton(businessman);
        fortune.getNavigation().setDownButton(instructor);
        fortune.getNavigation().setLeftButton(bullseye);
        fortune.getNavigation().setRightButton(handler);

        instructor.getNavigation().setUpButton(bullseye);
        instructor.getNavigation().setDownButton(direEvoker);
        instructor.getNavigation().setRightButton(hunter);

        direEvoker.getNavigation().setUpButton(instructor);
        direEvoker.getNavigation().setRightButton(focusedEvoker);
        direEvoker.getNavigation().setDownButton(mBackButton);

        recover.getNavigation().setUpButton(evoker);
        recover.getNavigation().setLeftButton(businessman);
        recover.getNavigation().setRightButton(regen);
        recover.getNavigation().setDownButton(handler);

        handler.getNavigation().setUpButton(recover);
        handler.getNavigation().setDownButton(hunter);
        handler.getNavigation().setLeftButton(fortune);
        handler.getNavigation().setRightButton(resourceful);

        resourceful.getNavigation().setUpButton(recover);
        resourceful.getNavigation().setDownButton(hunter);
        resourceful.getNavigation().setLeftButton(handler);
        resourceful.getNavigation().setRightButton(traveler);

        hunter.getNavigation().setUpButton(handler);
        hunter.getNavigation().setDownButton(focusedEvoker);
        hunter.getNavigation().setLeftButton(instructor);
        hunter.getNavigation().setRightButton(paramedic);

        focusedEvoker.getNavigation().setUpButton(hunter);
        focusedEvoker.getNavigation().setLeftButton(direEvoker);
        focusedEvoker.getNavigation().setRightButton(masterEvoker);
        focusedEvoker.getNavigation().setDownButton(mBackButton);

        regen.getNavigation().setUpButton(evoker);
        regen.getNavigation().setDownButton(traveler);
        regen.getNavigation().setLeftButton(recover);

        traveler.getNavigation().setUpButton(regen);
        traveler.getNavigation().setDownButton(paramedic);
        traveler.getNavigation().setLeftButton(resourceful);
        traveler.getNavigation().setRightButton(bargainer);

        bargainer.getNavigation().setUpButton(regen);
        bargainer.getNavigation().setDownButton(paramedic);
        bargainer.getNavigation().setLeftButton(traveler);

        paramedic.getNavigation().setUpButton(traveler);
        paramedic.getNavigation().setDownButton(masterEvoker);
        paramedic.getNavigation().setLeftButton(hunter);

        masterEvoker.getNavigation().setUpButton(paramedic);
        masterEvoker.getNavigation().setDownButton(mBackButton);
        masterEvoker.getNavigation().setLeftButton(focusedEvoker);
        masterEvoker.getNavigation().setRightButton(mResetButton);

        // Back and reset form a loop with each other and lead back into the tree at evoker, so
        // focus can never get stuck on them.
        mBackButton.getNavigation().setUpButton(evoker);
        mBackButton.getNavigation().setDownButton(mResetButton);
        mBackButton.getNavigation().setLeftButton(mResetButton);
        mBackButton.getNavigation().setRightButton(evoker);

        // Reset has no up link, so pressing up on it stays put.
        mResetButton.getNavigation().setDownButton(evoker);
        mResetButton.getNavigation().setLeftButton(evoker);
        mResetButton.getNavigation().setRightButton(mBackButton);
    }

    /**
     * Creates the description box and its wrapped label. The box's right edge sits 5 px inside
     * this panel's right edge, 3 px from the bottom.
     */
    private void attachDefaultText() {
        mTextBack = new GroupImage(mContext.mAssetManager.mPlayerInfoSceneAssets.mTexture.get("Player Info Text box"), mContext);
        mTextBack.setPosition(-mTextBack.getWidth(), 0);
        mDescriptionText =
                new ShiftLabel(mDefaultString,
                        new Label.LabelStyle(
                                mContext.mAssetManager.mFont,
                                GameConstants.COLOR_BLACK_TEXT),
                        mContext);
        mDescriptionText.setColor(GameConstants.COLOR_BLACK_TEXT);

        // The first setPosition above is overwritten here: x becomes width - 5 - box width, so the
        // box's right edge is at width - 5.
        int TextBackX = (int) (getWidth() - 5);
        int TextBackY = 3;

        // Left text margin is 2.5% of the scaled box width, e.g. 8 px for a 320 px box.
        int TEXT_X = (int) (mTextBack.getWidth() * mTextBack.getScaleX() * 0.025f);
        int TEXT_Y = (int) mTextBack.getHeight() - 3;

        // Wrap width is 95% of the box width, e.g. 304 px for a 320 px box.
        int TextAutoWrap = (int) (mTextBack.getWidth() * 0.95f);

        // Wrap and width are set before reading the preferred height, because a wrapped label's
        // preferred height depends on its width.
        mDescriptionText.setWrap(true);
        mDescriptionText.setWidth(TextAutoWrap);
        mDescriptionText.setHeight(mDescriptionText.getPrefHeight());

        // Label y is the top line minus its height, so the text hangs from 3 px below the box's
        // top edge.
        mTextBack.setPosition(TextBackX - mTextBack.getWidth(), TextBackY);
        mDescriptionText.setPosition(TEXT_X, TEXT_Y - mDescriptionText.getHeight());

        addActor(mTextBack);
        mTextBack.addActor(mDescriptionText);
    }

    /**
     * Replaces the description and re-anchors the label to the top of the box. A null argument
     * shows "???" instead.
     */
    private void updateText(String pDescription) {
        String text = pDescription == null ? "???" : pDescription;
        mDescriptionText.setText(text);

        // Recomputed on each call; with a 60 px box and a 30 px text height the label's y becomes
        // 57 - 30 = 27, so longer text grows downward.
        int TEXT_X = (int) (mTextBack.getWidth() * mTextBack.getScaleX() * 0.025f);
        int TEXT_Y = (int) (mTextBack.getHeight() - 3);

        mDescriptionText.setHeight(mDescriptionText.getPrefHeight());
        mDescriptionText.setPosition(TEXT_X, TEXT_Y - mDescriptionText.getHeight());
    }

    /**
     * Restores the default prompt from the language manager string cached in the constructor.
     */
    private void resetText() {
        updateText(mDefaultString);
    }

    /**
     * Places one icon in a fixed five-row, three-column layout and adds it to the list group. Rows
     * count down from the group's top; columns are centred at 15%, 50% and 85% of its width.
     * Abilities on the third row come in pairs straddling their column.
     */
    private void positionIcon(ESingleplayerAbility pAbility, GroupListItem pItem, Group pBackground) {
        int buffer = 3;
        // Row pitch is icon height plus 15, plus 6 more between rows. With 20 px icons in a 200 px
        // group, space is 35, row1 is 200 - 35 - 3 = 162 and row2 is 162 - 35 - 6 = 121.
        int space = (int) pItem.getHeight() + 15;
        int row1 = (int) (pBackground.getHeight() - space - buffer);
        int row2 = row1 - space - (2 * buffer);
        int row3 = row2 - space - (2 * buffer);
        int row4 = row3 - space - (2 * buffer);
        int row5 = row4 - space - (2 * buffer);
        // The icon height is used as its width to centre it, which assumes square icons. With a
        // 224 px width and 20 px icons, col1 is 33.6 - 10 = 23 (rounded down), col2 is 102 and
        // col3 is 180.
        int col1 = (int) (pBackground.getWidth() * 0.15f - pItem.getHeight() * 0.5f);
        int col2 = (int) (pBackground.getWidth() * 0.5f - pItem.getHeight() * 0.5f);
        int col3 = (int) (pBackground.getWidth() * 0.85f - pItem.getHeight() * 0.5f);

        switch (pAbility) {
            case EVOKER:
                pItem.setPosition(col2, row1);
                break;

            case BUSINESSMAN:
                pItem.setPosition(col1, row2);
                break;

            case BULLSEYE:
                // Pairs are shifted by half a row pitch plus 3 to each side; with space 35 that is
                // 17 + 3 = 20 px left or right of the column.
                pItem.setPosition(col1 - (int) (space / 2f) - 3, row3);
                break;

            case FORTUNE:
                pItem.setPosition(col1 + (int) (space / 2f) + 3, row3);
                break;

            case INSTRUCTOR:
                pItem.setPosition(col1, row4);
                break;

            case DIRE_EVOKER:
                pItem.setPosition(col1, row5);
                break;

            case RECOVER:
                pItem.setPosition(col2, row2);
                break;

            case HANDLER:
                pItem.setPosition(col2 - (int) (space / 2f) - 3, row3);
                break;

            case RESOURCEFUL:
                pItem.setPosition(col2 + (int) (space / 2f) + 3, row3);
                break;

            case HUNTER:
                pItem.setPosition(col2, row4);
                break;

            case FOCUSED_EVOKER:
                pItem.setPosition(col2, row5);
                break;

            case REGEN:
                pItem.setPosition(col3, row2);
                break;

            case TRAVELER:
                pItem.setPosition(col3 - (int) (space / 2f) - 3, row3);
                break;

            case BARGAINER:
                pItem.setPosition(col3 + (int) (space / 2f) + 3, row3);
                break;

            case PARAMEDIC:
                pItem.setPosition(col3, row4);
                break;

            case MASTER_EVOKER:
                pItem.setPosition(col3, row5);
                break;

            default:
                break;

        }
        // Runs for every ability, including the default case, so an unplaced icon still joins the
        // group at its default position.
        pBackground.addActor(pItem);
    }

    /**
     * Draws each parent-to-child connector in the tree. Every link is coloured by whether the
     * child ability is owned, so a line turns blue as soon as the ability below it is unlocked.
     */
    private void attachAllLines(HashMap<ESingleplayerAbility, GroupListItem> pList, Group pBackground) {
        // Read once per rebuild, so colours match the save list at the moment attachAbility runs.
        ArrayList<ESingleplayerAbility> playerAbilities = mContext.mSaveManager.SINGLEPLAYER_ABILITY;
        for (final ESingleplayerAbility iAbility : pList.keySet()) {
            GroupListItem iItem = pList.get(iAbility);

            // Each case names the children of one ability and which side of parent and child the
            // line leaves and enters. Abilities with no children fall to default.
            switch (iAbility) {
                case EVOKER:
                    // attach right, left, and down.
                    attachLines(iItem, pList.get(ESingleplayerAbility.BUSINESSMAN), EDirections.LEFT, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.BUSINESSMAN));
                    attachLines(iItem, pList.get(ESingleplayerAbility.RECOVER), EDirections.DOWN, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.RECOVER));
                    attachLines(iItem, pList.get(ESingleplayerAbility.REGEN), EDirections.RIGHT, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.REGEN));
                    break;
                case BUSINESSMAN:
                    // attach right, left
                    attachLines(iItem, pList.get(ESingleplayerAbility.BULLSEYE), EDirections.LEFT, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.BULLSEYE));
                    attachLines(iItem, pList.get(ESingleplayerAbility.FORTUNE), EDirections.RIGHT, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.FORTUNE));
                    break;
                case BULLSEYE:
                    // attach down
                    attachLines(iItem, pList.get(ESingleplayerAbility.INSTRUCTOR), EDirections.DOWN, EDirections.LEFT, pBackground, playerAbilities.contains(ESingleplayerAbility.INSTRUCTOR));
                    break;
                case FORTUNE:
                    // attach down
                    attachLines(iItem, pList.get(ESingleplayerAbility.DIRE_EVOKER), EDirections.DOWN, EDirections.RIGHT, pBackground, playerAbilities.contains(ESingleplayerAbility.DIRE_EVOKER));
                    break;
                case INSTRUCTOR:
                    // attach down
                    attachLines(iItem, pList.get(ESingleplayerAbility.DIRE_EVOKER), EDirections.DOWN, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.DIRE_EVOKER));
                    break;
                case RECOVER:
                    // attach right, left
                    attachLines(iItem, pList.get(ESingleplayerAbility.HANDLER), EDirections.LEFT, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.HANDLER));
                    attachLines(iItem, pList.get(ESingleplayerAbility.RESOURCEFUL), EDirections.RIGHT, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.RESOURCEFUL));
                    break;
                case HANDLER:
                    // attach down
                    attachLines(iItem, pList.get(ESingleplayerAbility.FOCUSED_EVOKER), EDirections.DOWN, EDirections.LEFT, pBackground, playerAbilities.contains(ESingleplayerAbility.FOCUSED_EVOKER));
                    break;
                case RESOURCEFUL:
                    // attach down
                    attachLines(iItem, pList.get(ESingleplayerAbility.HUNTER), EDirections.DOWN, EDirections.RIGHT, pBackground, playerAbilities.contains(ESingleplayerAbility.HUNTER));
                    break;
                case HUNTER:
                    // attach down
                    attachLines(iItem, pList.get(ESingleplayerAbility.FOCUSED_EVOKER), EDirections.DOWN, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.FOCUSED_EVOKER));
                    break;
                case REGEN:
                    // attach right, left
                    attachLines(iItem, pList.get(ESingleplayerAbility.TRAVELER), EDirections.LEFT, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.TRAVELER));
                    attachLines(iItem, pList.get(ESingleplayerAbility.BARGAINER), EDirections.RIGHT, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.BARGAINER));
                    break;
                case TRAVELER:
                    // attach down
                    attachLines(iItem, pList.get(ESingleplayerAbility.PARAMEDIC), EDirections.DOWN, EDirections.LEFT, pBackground, playerAbilities.contains(ESingleplayerAbility.PARAMEDIC));
                    break;
                case BARGAINER:
                    // attach down
                    attachLines(iItem, pList.get(ESingleplayerAbility.PARAMEDIC), EDirections.DOWN, EDirections.RIGHT, pBackground, playerAbilities.contains(ESingleplayerAbility.PARAMEDIC));
                    break;
                case PARAMEDIC:
                    // attach down
                    attachLines(iItem, pList.get(ESingleplayerAbility.MASTER_EVOKER), EDirections.DOWN, EDirections.UP, pBackground, playerAbilities.contains(ESingleplayerAbility.MASTER_EVOKER));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Draws up to two 2 px segments between two icons. The start side picks a stub beside the
     * start icon and the finish side a stub beside the finish icon; lengths come from getDist. A
     * horizontal segment plus a vertical one makes an L-shaped connector.
     */
    private void attachLines(GroupListItem pStartItem, GroupListItem pFinishItem, EDirections pStartSide, EDirections pFinishSide, Group pBackground, boolean pUnlocked) {
        int iWidth = 2;
        RectangleActor lineHorizontal = null;
        RectangleActor lineVert = null;
        int length, x, y;

        // LEFT and RIGHT give a horizontal segment at the start icon's vertical centre; DOWN gives
        // a vertical one under its horizontal centre. The 2 px offsets leave a gap from the icon's
        // border.
        switch (pStartSide) {
            case LEFT:
                length = getDist(pStartItem, pFinishItem, pStartSide, pFinishSide, false);
                x = (int) (pStartItem.getX() - length - 2);
                y = (int) (pStartItem.getY() + (pStartItem.getHeight() * 0.5f));

                lineHorizontal = new RectangleActor(x, y, length, iWidth, mContext);
                break;
            case RIGHT:
                length = getDist(pStartItem, pFinishItem, pStartSide, pFinishSide, false);
                x = (int) (pStartItem.getX() + pStartItem.getWidth() + 2);
                y = (int) (pStartItem.getY() + (pStartItem.getHeight() * 0.5f));

                lineHorizontal = new RectangleActor(x, y, length, iWidth, mContext);
                break;
            case DOWN:
                length = getDist(pStartItem, pFinishItem, pStartSide, pFinishSide, true);
                x = (int) (pStartItem.getX() + (pStartItem.getWidth() * 0.5f) - 1);
                y = (int) (pStartItem.getY() - length - 2);

                lineVert = new RectangleActor(x, y, iWidth, length, mContext);
                break;
            default:
                break;
        }

        // If both sides produce the same orientation, as with DOWN then UP, the finish segment
        // replaces the start one and only it is added. For DOWN and UP both span the same gap, so
        // nothing is lost.
        switch (pFinishSide) {
            case LEFT:
                length = getDist(pStartItem, pFinishItem, pStartSide, pFinishSide, false);
                x = (int) (pFinishItem.getX() - length - 2);
                y = (int) (pFinishItem.getY() + (pFinishItem.getHeight() * 0.5f));

                lineHorizontal = new RectangleActor(x, y, length, iWidth, mContext);
                break;
            case RIGHT:
                length = getDist(pStartItem, pFinishItem, pStartSide, pFinishSide, false);
                x = (int) (pFinishItem.getX() + pFinishItem.getWidth() + 2);
                y = (int) (pFinishItem.getY() + (pFinishItem.getHeight() * 0.5f));
                lineHorizontal = new RectangleActor(x, y, length, iWidth, mContext);
                break;
            case UP:
                length = getDist(pStartItem, pFinishItem, pStartSide, pFinishSide, true);
                x = (int) (pFinishItem.getX() + (pFinishItem.getWidth() * 0.5f) - 1);
                y = (int) (pFinishItem.getY() + pFinishItem.getHeight() + 2);
                lineVert = new RectangleActor(x, y, iWidth, length, mContext);
                break;
            default:
                break;
        }
        // Blue marks an owned child ability, red a locked one.
        if (lineHorizontal != null) {
            pBackground.addActor(lineHorizontal);
            if (pUnlocked) {
                lineHorizontal.setColor(GameConstants.COLOR_LIGHT_BLUE_TEXT);
            }
            else {
                lineHorizontal.setColor(GameConstants.COLOR_RED_CREO);
            }
        }

        if (lineVert != null) {
            pBackground.addActor(lineVert);
            if (pUnlocked) {
                lineVert.setColor(GameConstants.COLOR_LIGHT_BLUE_TEXT);
            }
            else {
                lineVert.setColor(GameConstants.COLOR_RED_CREO);
            }
        }
    }

    /**
     * Returns the length of one connector segment. A vertical segment starts from the gap between
     * the two icons (start Y minus finish Y minus finish height and border); a horizontal one
     * starts from the X distance. Both are then adjusted by the side pair. The absolute value is
     * taken before the adjustments.
     */
    private int getDist(GroupListItem pStartItem, GroupListItem pFinishItem, EDirections pStartSide, EDirections pFinishSide, boolean pVert) {
        // Example for a vertical DOWN to UP link: start Y 100, finish Y 50, height 20 gives |100 -
        // 50 - 24| = 26, and the segment drawn from finish Y + 22 = 72 reaches 98, 2 px under the
        // start icon.
        int dist = (int) Math.abs((pVert) ? pStartItem.getY() - pFinishItem.getY() - (pFinishItem.getHeight() + ABILITY_BACKGROUND_SIZE_OFFSET) : pStartItem.getX() - pFinishItem.getX());

        // Example for a horizontal LEFT to UP link: start X 100, finish X 60, height 20 gives 40 -
        // (10 + 2) = 28. attachLines then starts it at 100 - 28 - 2 = 70, the finish icon's
        // centre, where the vertical part rises.
        switch (pStartSide) {
            case LEFT:
                if (!pVert) {
                    if (pFinishSide.equals(EDirections.RIGHT)) {
                        dist -= (int) pStartItem.getHeight();
                    } else {
                        dist -= (int) (pStartItem.getHeight() / 2f + 2);
                    }
                } else {
                    if (pFinishSide.equals(EDirections.UP)) {
                        // For the vertical part of a LEFT or RIGHT to UP link, the segment is
                        // lengthened by half an icon plus 4 so it climbs past the finish gap up to
                        // the start icon's centre line. With the numbers above it is 26 + 14 = 40,
                        // reaching Y 112.
                        dist += (int) (pStartItem.getHeight() / 2f + 2 * (ABILITY_BACKGROUND_SIZE_OFFSET / 2));
                    }
                }
                break;
            case RIGHT:
                if (!pVert) {
                    if (pFinishSide.equals(EDirections.LEFT)) {
                        dist -= (int) pStartItem.getHeight();
                    } else {
                        dist -= (int) (pStartItem.getHeight() / 2f + 2);
                    }
                } else {
                    if (pFinishSide.equals(EDirections.UP)) {
                        dist += (int) (pStartItem.getHeight() / 2f + 2 * (ABILITY_BACKGROUND_SIZE_OFFSET / 2));
                    }
                }
                break;
            // For a DOWN start into a side entry, the vertical part gains half an icon plus 2 to
            // reach the finish icon's centre line, and the horizontal part loses the same so it
            // starts under the start icon's centre.
            case DOWN:
                if (pVert) {
                    if (!pFinishSide.equals(EDirections.UP)) {
                        dist += (int) (pStartItem.getHeight() / 2f + 2);
                    }
                } else {
                    if (!pFinishSide.equals(EDirections.UP)) {
                        dist -= (int) (pStartItem.getHeight() / 2f + 2);
                    }
                }
                break;
            default:
                break;
        }
        return dist;
    }

    /**
     * Adds the bottom-left back button. Activating it leaves the panel the same way onBack does
     * when no unlock is pending.
     */
    private void attachBackButton() {
        TextureRegion[] backTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button");
        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle();
        backButtonStyle.up = new TextureRegionDrawable(backTexture[0]);
        backButtonStyle.down = new TextureRegionDrawable(backTexture[1]);
        // The checked style reuses the computed checked-over drawable, so a focused and a checked
        // button look the same.
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle, mContext);
        backButtonStyle.checked = backButtonStyle.checkedOver;

        mBackButton = new MenuButton(backButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                enterPlayerInfoScene();
            }
        };
        addActor(mBackButton);
        mBackButton.setPosition(8, 10);
        mButtonGroup.add(mBackButton);
    }

    /**
     * Creates the unlock button in the top-right corner of the description box and adds it to the
     * button group. Activating it tries to buy mSelectedAbility: both dependency slots must be
     * null or already owned, and the free points must cover the cost. Each outcome writes its own
     * message and clears the selection.
     */
    private MenuTextButton attachUnlockButton() {
        ArrayList<ESingleplayerAbility> attachedAbility = mContext.mSaveManager.SINGLEPLAYER_ABILITY;

        TextButton.TextButtonStyle testStyle = new TextButton.TextButtonStyle();
        TextureRegion[] textButtonTexture = mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("Unlock button");
        testStyle.up = new TextureRegionDrawable(textButtonTexture[0]);
        testStyle.down = new TextureRegionDrawable(textButtonTexture[1]);
        testStyle.checkedOver = GeneralMethods.getcheckedOverTexture(testStyle, mContext);
        testStyle.checked = testStyle.checkedOver;
        testStyle.font = mContext.mAssetManager.mFont;
        testStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        MenuTextButton unlockButton = new MenuTextButton(
                mContext.mLanguageManager.getString("LabelUnlock"),
                testStyle,
                mContext) {
            @Override
            public void onActivate() {
                super.onActivate();

                // With nothing selected the press does nothing, and the button stays shown.
                if(mSelectedAbility == null) return;

                // The offer is withdrawn before any check, so it is gone whether the purchase
                // succeeds or not.
                removeUnlockButton();
                showingUnlock = false;
                //check if the player has the dependencies.

                if ((mSelectedAbility.getDependencies()[0] == null || attachedAbility.contains(mSelectedAbility.getDependencies()[0])) && (mSelectedAbility.getDependencies()[1] == null || attachedAbility.contains(mSelectedAbility.getDependencies()[1]))) {
                    // The cost must not exceed the available points. For example, with 3 points
                    // free a 3-point ability passes and a 4-point one does not.
                    if (PlayerMethods.pointsAvailable(mContext) >= mSelectedAbility.getPointValue()) {
                        updateText(mContext.mLanguageManager.getString("BioAbilitySuccess") + WordUtil.IDNameCaps(mSelectedAbility.toString()) + "!");
                        mContext.mSaveManager.SINGLEPLAYER_ABILITY.add(mSelectedAbility);
                        removeSelection();
                        // The rebuild recolours the newly owned icon and its incoming line, and
                        // drops the old items from navigation.
                        attachAbility(); // re-attach ability to reset unlockbutton decision.
                    } else {
                        //not enough points
                        updateText(mContext.mLanguageManager.getString("BioAbilityPtsError") + WordUtil.IDNameCaps(mSelectedAbility.toString()) + "!");
                        removeSelection();
                    }
                } else {
                    //you didnt have the dependencies.
                    if (!attachedAbility.contains(mSelectedAbility.getDependencies()[0])) {
                        updateText(mContext.mLanguageManager.getString("BioAbilityDepError") + WordUtil.IDNameCaps(mSelectedAbility.getDependencies()[0].toString()) + "!");
                    } else {
                        updateText(mContext.mLanguageManager.getString("BioAbilityDepError") + WordUtil.IDNameCaps(mSelectedAbility.getDependencies()[1].toString()) + "!");
                    }
                    removeSelection();
                }
            }
        };
        mTextBack.addActor(unlockButton);
        // Places the button 3 px inside the box's top-right corner.
        unlockButton.setPosition(mTextBack.getWidth() - unlockButton.getWidth() - 3, mTextBack.getHeight() - unlockButton.getHeight() - 3);
        mButtonGroup.add(unlockButton);

        return unlockButton;
    }

    /**
     * Adds the top-right reset button. It uses the same tiled texture as the unlock button and
     * clears every owned ability.
     */
    private void attachResetButton() {
        TextButton.TextButtonStyle testStyle = new TextButton.TextButtonStyle();
        TextureRegion[] textButtonTexture = mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("Unlock button");
        testStyle.up = new TextureRegionDrawable(textButtonTexture[0]);
        testStyle.down = new TextureRegionDrawable(textButtonTexture[1]);
        testStyle.checkedOver = GeneralMethods.getcheckedOverTexture(testStyle, mContext);
        testStyle.checked = testStyle.checkedOver;
        testStyle.font = mContext.mAssetManager.mFont;
        testStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        mResetButton = new MenuTextButton(
                mContext.mLanguageManager.getString("LabelReset"),
                testStyle,
                mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                removeUnlockButton();
                updateText(mContext.mLanguageManager.getString("BioAbilityReset"));
                // Clears the shared save list in place, which every captured reference to it also
                // sees.
                mContext.mSaveManager.SINGLEPLAYER_ABILITY.clear();
                removeSelection();
                // Rebuilds so every icon and line shows as locked again.
                attachAbility();
            }
        };

        addActor(mResetButton);
        // Placed 5 px from the panel's right edge and 7 px from its top.
        mResetButton.setPosition(getWidth() - mResetButton.getWidth() - 5, getHeight() - mResetButton.getHeight() - 7);

        mButtonGroup.add(mResetButton);
    }

    /**
     * Takes the unlock button out of navigation, detaches it from the text box and clears its
     * children. Does nothing when no button has been made.
     */
    private void removeUnlockButton() {
        if (mUnlockButton != null) {
            mButtonGroup.remove(mUnlockButton);
            mUnlockButton.remove();
            mUnlockButton.clear();
        }
    }

    /**
     * Clears the selected icon's highlight, then forgets both the selection and the unlock button
     * reference.
     */
    private void removeSelection() {
        if (mSelectedAbility != null) {
            mGroupArray.get(mSelectedAbility).clearHighlight();
        }
        mSelectedAbility = null;
        mUnlockButton = null;
    }

    /**
     * Turns on input for the panel and starts focus on the back button; it must be called before
     * the panel responds to keys.
     */
    public void setupFocus() {
        mButtonGroup.enable();
        mButtonGroup.setKeyboardFocus();
        mButtonGroup.setDefaultSelection(mBackButton);
    }

    /**
     * The only route by which confirm reaches the buttons, since the group's own key listener is
     * switched off in the constructor.
     */
    public void onConfirm() {
        if (mButtonGroup != null) {
            mButtonGroup.triggerConfirm();
        }
    }

    /**
     * Back first cancels a pending unlock and returns focus to the selected ability's icon; only a
     * second back leaves the panel.
     */
    public void onBack() {
        if (showingUnlock) {
            removeUnlockButton();
            mUnlockButton = null;
            resetText();
            // The selection is kept here, so focus goes back to the icon whose offer was
            // cancelled.
            mButtonGroup.setDefaultSelection(mGroupArray.get(mSelectedAbility));
            showingUnlock = false;
        } else {
            enterPlayerInfoScene();
        }
    }

    /**
     * Slides the player info menu left. Input to both the player info view and this panel is
     * disabled at the start of the slide, and the player info view regains focus when it ends.
     */
    private void enterPlayerInfoScene() {
        mScene.mPlayerInfoMenu.manualDirection(EDirections.LEFT, true, new OnStatusUpdateListener() {
            @Override
            public void onStart() {
                super.onStart();
                mScene.mPlayerInfo.disableInput();
                mButtonGroup.disable();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mScene.mPlayerInfo.focusPlayerInfo();
            }
        });
        // Runs right away, without waiting for the slide, so the summary shows any unlock or reset
        // made here.
        mScene.mPlayerInfo.updateAbilityText();
    }

    //scroll the ability list to the given button if it is an ability item.
    private void handleAutoScrolling(IMenuButton newButton) {
        // Returns early while the group field is still null.
        if (mButtonGroup == null) return;

        // Back, reset and unlock buttons are not list items, so focusing them leaves the scroll
        // where it is.
        if (newButton instanceof GroupListItem) {
            mAbilityList.scrollToItem((GroupListItem) newButton);
        }
    }
}
