/*
 * Builds a panel that lists a Creo's attached traits and abilities side by side in two scrollable
 * lists, with a description box and a tag image that shows which kind of entry is described.
 * Tapping an entry runs a switch check based on the scene's switch permission and the player's
 * encounter state; if allowed, the entry becomes active and its description is shown. Two
 * MenuButtonGroups give key navigation, and focusButtonGroup keeps at most one of them enabled;
 * pushing past a list's edge moves focus to the other list. Each frame, act() scrolls each list to
 * follow its group's selection, and onDetached releases the lists and groups and clears the
 * references.
 */
package dratalor.evocreo.sprite.CreoInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;

/**
 * A trait/ability panel that the scene can give focus to or take it from through its
 * IFocusablePanel methods.
 */
public class CreoInfoSceneAbilityTraitItem extends GroupImage implements CreoInfoScene.IFocusablePanel {
    protected static final String TAG = "CreoInfoSceneTraitItem";
    /**
     * Frame indices for mTextToggle, so the tag shows whether the description is for a trait (0)
     * or an ability (1).
     */
    protected static final int TRAIT_TOGGLE = 0;
    protected static final int ABILITY_TOGGLE = 1;

    private Creo mCreo;
    private EvoCreoMain mContext;
    private GroupImage mTextBack;
    private ShiftLabel mDescriptionText;
    /**
     * Localized placeholder text that the description box shows until an entry is chosen.
     */
    private String mDefaultString;
    private AnimatedImage mTextToggle;
    /**
     * May be null; every switch and lock check below handles the null case separately.
     */
    private final PlayerWorldSprite mPlayerSprite;
    private ScrollableList traitList, abilityList;
    private final CreoInfoScene mScene;
    private MenuButtonGroup traitButtonGroup, abilityButtonGroup;
    /**
     * The button group that has key focus, or null when neither list is focused.
     */
    private MenuButtonGroup currentButtonGroup;
    /**
     * The selections seen on the previous frame, so handleAutoScrolling scrolls only when a
     * selection changes.
     */
    private IMenuButton lastTraitItem, lastAbilityItem;

    public CreoInfoSceneAbilityTraitItem(Creo pCreo, CreoInfoScene pScene, EvoCreoMain pMain) {
        super(pMain.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Trait Background"), pMain);

        mContext = pMain;
        mCreo = pCreo;
        mScene = pScene;
        mDefaultString = pMain.mLanguageManager.getString("CreoInfoAbilityTraitDefault");

        // Taken once at construction; the switch rules read its current encounter state on each
        // tap.
        mPlayerSprite = pMain.mSceneManager.mWorldScene.getPlayerSprite();

        // Initialize button groups
        traitButtonGroup = new MenuButtonGroup(pScene.getStage(), pMain);
        // The group's own key listener is turned off; keys reach it only after focusButtonGroup
        // gives it keyboard focus.
        traitButtonGroup.setUseInternalKeyListener(false);
        // Every selection change calls onActivate on the newly selected button at once, so moving
        // through the list acts on each entry it reaches.
        traitButtonGroup.setButtonChangeListener(new MenuButtonGroup.ButtonChangeListener() {
            @Override
            public void onChange(IMenuButton newButton, EDirections direction) {
                newButton.onActivate();
            }
        });
        // Only RIGHT is handled, and only when the ability list has buttons. The active ability,
        // if it has a button, is preselected before focus moves, so focus lands on it rather than
        // on the first entry.
        traitButtonGroup.setEdgeNavigationListener(new MenuButtonGroup.EdgeNavigationListener() {
            @Override
            public void onNavigationAttempt(EDirections direction) {
                if (direction == EDirections.RIGHT && abilityButtonGroup.getButtons().size > 0) {
                    IMenuButton activeAbility = findButtonForAbility(mCreo.mAbilityActive);
                    if (activeAbility != null) {
                        abilityButtonGroup.setDefaultSelection(activeAbility);
                    }
                    focusButtonGroup(abilityButtonGroup);
                }
            }
        });

        abilityButtonGroup = new MenuButtonGroup(pScene.getStage(), pMain);
        abilityButtonGroup.setUseInternalKeyListener(false);
        abilityButtonGroup.setButtonChangeListener(new MenuButtonGroup.ButtonChangeListener() {
            @Override
            public void onChange(IMenuButton newButton, EDirections direction) {
                newButton.onActivate();
            }
        });
        // Mirror of the trait handler: LEFT moves focus back to the trait list, preselecting the
        // active trait's button when one exists.
        abilityButtonGroup.setEdgeNavigationListener(new MenuButtonGroup.EdgeNavigationListener() {
            @Override
            public void onNavigationAttempt(EDirections direction) {
                if (direction == EDirections.LEFT && traitButtonGroup.getButtons().size > 0) {
                    IMenuButton activeTrait = findButtonForTrait(mCreo.mTraitActive);
                    if (activeTrait != null) {
                        traitButtonGroup.setDefaultSelection(activeTrait);
                    }
                    focusButtonGroup(traitButtonGroup);
                }
            }
        });

        pScene.attachMiniLinks(this, pCreo);

        // Both counts are kept so that each empty list can show its warning label below.
        int traitCount = attachTraits();
        int abilityCount = attachAbility();
        attachDefaultText();

        // Fixed panel coordinates that place each warning over its list: the trait list starts at
        // x 68 and the ability list at x 150.
        int errorTextAbilityX = 158;
        int errorTextTraitX = 75;
        int errorTextY = 90;

        ShiftLabel abilityErrorText = GetErrorLabel(pMain.mLanguageManager.getString("NoCreoAbilityWarning"));
        ShiftLabel traitErrorText = GetErrorLabel(pMain.mLanguageManager.getString("NoCreoTraitWarning"));

        abilityErrorText.setPosition(errorTextAbilityX, errorTextY);
        traitErrorText.setPosition(errorTextTraitX, errorTextY);

        // Each warning is added only when its list has no entries, so a Creo with traits but no
        // abilities shows only the ability warning.
        if (abilityCount == 0) {
            addActor(abilityErrorText);
        }

        if (traitCount == 0) {
            addActor(traitErrorText);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Runs after the children have acted, so it sees selections that changed during this
        // frame.
        handleAutoScrolling();
    }

    @Override
    public void setupFocus() {
        // Focus goes first to the active trait's button, then to the active ability's button, then
        // to the first non-empty group, and otherwise nowhere. For example, with the trait set to
        // NONE and an active ability, the ability group gets focus with that ability selected.
        IMenuButton activeTraitButton = findButtonForTrait(mCreo.mTraitActive);
        if (activeTraitButton != null) {
            traitButtonGroup.setDefaultSelection(activeTraitButton);
            focusButtonGroup(traitButtonGroup);
            return;
        }

        IMenuButton activeAbilityButton = findButtonForAbility(mCreo.mAbilityActive);
        if (activeAbilityButton != null) {
            abilityButtonGroup.setDefaultSelection(activeAbilityButton);
            focusButtonGroup(abilityButtonGroup);
            return;
        }

        if (traitButtonGroup != null && traitButtonGroup.getButtons().size > 0) {
            focusButtonGroup(traitButtonGroup);
        } else if (abilityButtonGroup != null && abilityButtonGroup.getButtons().size > 0) {
            focusButtonGroup(abilityButtonGroup);
        } else {
            currentButtonGroup = null;
        }
    }

    @Override
    public void disableFocus() {
        // Both groups are disabled, not only the current one, and the null checks also cover a
        // call after onDetached.
        if (traitButtonGroup != null) {
            traitButtonGroup.disable();
        }
        if (abilityButtonGroup != null) {
            abilityButtonGroup.disable();
        }
        currentButtonGroup = null;
    }

    /**
     * Detaches both lists, disposes both button groups and clears every reference the panel holds
     * to the Creo, context, text actors and selections.
     */
    public void onDetached() {
        mCreo = null;
        mContext = null;
        mTextBack = null;
        mTextToggle = null;
        mDescriptionText = null;
        mDefaultString = null;

        if (abilityList != null) {
            abilityList.detachList();
        }
        if (traitList != null) {
            traitList.detachList();
        }

        if (traitButtonGroup != null) {
            traitButtonGroup.dispose();
            traitButtonGroup = null;
        }
        if (abilityButtonGroup != null) {
            abilityButtonGroup.dispose();
            abilityButtonGroup = null;
        }
        currentButtonGroup = null;
        lastTraitItem = null;
        lastAbilityItem = null;
        traitList = null;
        abilityList = null;
    }

    /**
     * Makes a black, centered label that wraps at 50 pixels, so a longer warning breaks into
     * several lines inside the width of one list.
     */
    private ShiftLabel GetErrorLabel(String text) {
        BitmapFont font = mContext.mAssetManager.mFont;
        ShiftLabel listErrorText = new ShiftLabel(
                text,
                new Label.LabelStyle(font, GameConstants.COLOR_BLACK_TEXT),
        mContext);
        listErrorText.setScale(1);
        int wrapWidth = 50;
        listErrorText.setWidth(wrapWidth);
        listErrorText.setWrap(true);
        listErrorText.setAlignment(Align.center);
        listErrorText.setZIndex(1000);
        return listErrorText;
    }

    /**
     * Attaches the trait slots, containing the Creo's traits.
     */
    private int attachTraits() {
        // Clears the group first, so the buttons it holds match mAttachedTraits index for index;
        // findButtonForTrait depends on this order.
        traitButtonGroup.clear();
        ArrayList<ECreo_Traits> MonTraits = mCreo.mAttachedTraits;
        final int arrayLength = MonTraits.size();
        ArrayList<GroupListItem> traits = new ArrayList<>();
        GroupList.GroupListStyle itemStyle = new GroupList.GroupListStyle();
        itemStyle.unselected = new TextureRegionDrawable(
                mContext.mAssetManager.mCreoInfoSceneAssets
                        .mTexture.get("Creo info TA Select"));
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(GameConstants.COLOR_WHITE_TEXT);
        // Stays -1 if the active trait is not among the attached traits; the list then starts with
        // no selection.
        int selectedIndex = -1;
        for (int i = 0; i < arrayLength;i++) {
            final int Index = i;
            final GroupListItem traitButton =  new GroupListItem(itemStyle, mContext);
            // Posted through Gdx.app.postRunnable, this runs on the render thread before the next
            // frame, so the checked state is set after the current touch handling has finished.
            final Runnable highlighter = new Runnable() {
                @Override
                public void run() {
                    traitButton.setChecked(true);
                }
            };

            traitButton.setTouchListener(new OnTouchListener() {
                @Override
                public void onTouchReleased() {
                    // A switch is refused only when the scene forbids switching and either there
                    // is no player sprite, or a trait is already active and the player is not free
                    // for an encounter. For example, if switching is forbidden but the active
                    // trait is NONE and a player sprite exists, the first choice is still allowed.
                    if (mScene.getCanSwitchMoves() == false &&
                            (mPlayerSprite == null ||
                                (!mCreo.mTraitActive.equals(ECreo_Traits.NONE) &&
                                        mPlayerSprite.isFreeForEncounter() == false)))
                    {
                        updateText(mContext.mLanguageManager.
                                        getString("CreoInfoTraitSwitchError"),
                                TRAIT_TOGGLE);
                    } else {
                        // When the first trait is chosen while the player is not free for an
                        // encounter, the list is locked so the choice cannot be changed
                        // afterwards.
                        if (mCreo.mTraitActive.equals(ECreo_Traits.NONE) &&
                                mPlayerSprite != null && !mPlayerSprite.isFreeForEncounter()
                        ) {
                            traitList.getList().setLock(true);
                        }

                        // The active trait is set before the description is shown; the highlight
                        // is applied only on the next frame through the posted runnable.
                        CreoMethodsExperience.setTraitActive(mCreo, MonTraits.get(Index));
                        updateText(MonTraits.get(Index)
                                        .getDescription(mContext),
                                TRAIT_TOGGLE);

                        Gdx.app.postRunnable(highlighter);
                    }
                }
            });

            int textRow = 1;
            // The label is centered horizontally on its button, at 1 pixel above the bottom. For
            // example, a 67-wide button and a 27-wide label give x = (int)(33.5 - 13.5) = 20.
            ShiftLabel traitLabel = new ShiftLabel(MonTraits.get(i).getName(),
                    style,
                    mContext);
            traitLabel.setPosition(
                    (int)(traitButton.getWidth()/2f - traitLabel.getWidth()/2f),
                    textRow
            );
            traitButton.addActor(traitLabel);

            traits.add(traitButton);
            traitButtonGroup.add(traitButton);

            // Marks the button of the trait that is already active and records its index for the
            // list's initial selection.
            if (MonTraits.get(i) != null && MonTraits.get(i).equals(mCreo.mTraitActive)) {
                traitButton.highlight();
                selectedIndex = i;
            }
        }
        // Trait list geometry: one column, 67 by 71, with 10 pixels of side padding and 6 pixels
        // between rows.
        int listX = 68;
        int listY = 55;
        int listWidth = 67;
        int listHeight = 71;
        int lColumn = 1;
        int lSidePadding = 10;
        int lYPadding = 6;

        GroupListItem[] items = traits.toArray(new GroupListItem[0]);

        traitList = new ScrollableList(listX, listY, listWidth, listHeight, lColumn, lSidePadding, lYPadding, items, this, mContext);
        if (traitList.scroll != null) {
            // libGDX reports pointer -1 for mouse movement, so hovering the mouse over the list
            // gives it scroll focus, and the mouse wheel then scrolls this list.
            traitList.scroll.addListener(new InputListener() {
                @Override
                public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
                    if (pointer == -1 && getStage() != null) {
                        getStage().setScrollFocus(traitList.scroll);
                    }
                }
            });
        }
        // Sets the initial selection from the loop; -1 means no entry is selected.
        traitList.getList().setSelectedIndex(selectedIndex);
        if (selectedIndex != -1) {
            // If a trait is already active while the player is not free for an encounter, the list
            // starts locked, which applies the same rule as a tap would.
            if (mPlayerSprite != null && !mPlayerSprite.isFreeForEncounter()) {
                traitList.getList().setLock(true);
            }
        }
        // The number of buttons built, which equals the number of attached traits; 0 makes the
        // constructor show the trait warning.
        return traits.size();
    }

    /**
     * Attaches the ability slots, containing the Creo's abilities.
     */
    private int attachAbility() {
        // Clears the group so its button order matches mAttachedTraits' counterpart,
        // mAttachedAbilities; findButtonForAbility depends on this order.
        abilityButtonGroup.clear();
        ArrayList<ECreo_Abilities> creoAbilities = mCreo.mAttachedAbilities;
        final int arrayLength = creoAbilities.size();
        ArrayList<GroupListItem> ability = new ArrayList<>();
        GroupList.GroupListStyle abilityStyle = new GroupList.GroupListStyle();
        abilityStyle.unselected = new TextureRegionDrawable(
                mContext.mAssetManager
                        .mCreoInfoSceneAssets.mTexture
                        .get("Creo info TA Select"));

        Label.LabelStyle style = new Label.LabelStyle();
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(GameConstants.COLOR_WHITE_TEXT);
        // Stays -1 unless the active ability is among the attached abilities.
        int selectedIndex = -1;
        for (int i = 0; i < arrayLength; i++) {
            final int Index = i;
            final GroupListItem abilityButton = new GroupListItem(abilityStyle, mContext);
            // Deferred with postRunnable so the checked state is set on the render thread after
            // this touch has been handled.
            final Runnable highlighter = new Runnable() {
                @Override
                public void run() {
                    abilityButton.setChecked(true);
                }
            };

            abilityButton.setTouchListener(new OnTouchListener() {
                @Override
                public void onTouchReleased() {
                    // The same refusal rule as for traits, based on the active ability: it refuses
                    // only when switching is forbidden and either there is no player sprite, or an
                    // ability is already active while the player is not free for an encounter.
                    if (mScene.getCanSwitchMoves() == false &&
                            (mPlayerSprite == null ||
                                    (
                                            !mCreo.mAbilityActive.equals(ECreo_Abilities.NONE)
                                            && mPlayerSprite.isFreeForEncounter() == false
                                    )
                            )
                    ) {

                        updateText(mContext.mLanguageManager.
                                        getString("CreoInfoAbilitySwitchError"),
                                ABILITY_TOGGLE);

                        // When a switch is refused, the list's selection is reverted, so the
                        // tapped entry does not stay selected.
                        abilityList.getList().revert();

                    } else {
                        // The first ability chosen while the player is not free for an encounter
                        // locks the list after it is set.
                        if (mCreo.mAbilityActive.equals(ECreo_Abilities.NONE) &&
                                mPlayerSprite != null && !mPlayerSprite.isFreeForEncounter()) {
                            abilityList.getList().setLock(true);
                        }

                        CreoMethodsExperience.setAbilityActive(
                                mCreo,
                                creoAbilities.get(Index)
                        );
                        updateText(creoAbilities.get(Index)
                                        .getDescription(mContext),
                                ABILITY_TOGGLE);

                        Gdx.app.postRunnable(highlighter);
                    }
                }
            });

            int textRow = 1;
            ShiftLabel abilityLabel = new ShiftLabel(creoAbilities.get(i).getName(),
                    style,
                    mContext);
            // Centered on the button the same way as the trait labels, at 1 pixel above the
            // bottom.
            abilityLabel.setPosition(
                    (int)(abilityButton.getWidth()/2f - abilityLabel.getWidth()/2f),
                    textRow
            );
            abilityButton.addActor(abilityLabel);

            ability.add(abilityButton);
            abilityButtonGroup.add(abilityButton);

            if (creoAbilities.get(i) != null && creoAbilities.get(i).equals(mCreo.mAbilityActive)) {
                abilityButton.highlight();
                selectedIndex = i;
            }
        }

        // The same size and spacing as the trait list, moved 82 pixels to the right.
        int listX = 150;
        int listY = 55;
        int listWidth = 67;
        int listHeight = 71;
        int lColumn = 1;
        int lSidePadding = 10;
        int lYPadding = 6;

        GroupListItem[] items = ability.toArray(new GroupListItem[0]);
        abilityList = new ScrollableList(listX, listY, listWidth, listHeight, lColumn, lSidePadding, lYPadding, items, this, mContext);
        if (abilityList.scroll != null) {
            // Hovering with the mouse (pointer -1) gives this list scroll focus, so the mouse
            // wheel scrolls it.
            abilityList.scroll.addListener(new InputListener() {
                @Override
                public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
                    if (pointer == -1 && getStage() != null) {
                        getStage().setScrollFocus(abilityList.scroll);
                    }
                }
            });
        }
        abilityList.getList().setSelectedIndex(selectedIndex);
        if (selectedIndex != -1) {
            // Starts locked when an ability is already active and the player is not free for an
            // encounter.
            if (mPlayerSprite != null && !mPlayerSprite.isFreeForEncounter()) {
                abilityList.getList().setLock(true);
            }
        }
        // 0 makes the constructor show the ability warning.
        return ability.size();
    }

    private void attachDefaultText() {
        mTextBack = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box"),mContext);
        mTextToggle = new AnimatedImage (mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Trait Ability Tag"));
        mTextBack.setPosition(-mTextBack.getWidth(), 0);
        mDescriptionText = new ShiftLabel(mDefaultString, new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT), mContext);
        mDescriptionText.setColor(GameConstants.COLOR_BLACK_TEXT);

        // The box is placed so that its right edge sits 5 pixels inside the panel's right edge (x
        // = width - 5 - box width), 3 pixels above the bottom.
        final int TextBackX = (int) (getWidth() - 5);
        final int TextBackY = 3;
        // The text is inset by 2.5% of the box's scaled width. With a box 200 wide at scale 1,
        // this gives 5 pixels.
        final int TEXT_X = (int) (mTextBack.getWidth()*mTextBack.getScaleX() * .025f);
        // The top of the text is anchored at 92.5% of the box height. With a box 80 high, TEXT_Y
        // is 74, and a 20-high text is placed at y = 54.
        final int TEXT_Y = (int) (mTextBack.getHeight() *.925f);
        final int ToggleX = 9;
        final int ToggleY = 55;
        // The text wraps at 95% of the box's unscaled width.
        final int TextAutoWrap =  (int)(mTextBack.getWidth() * .95f);


        mDescriptionText.setScale(1);
        mDescriptionText.setWrap(true);
        mDescriptionText.setWidth(TextAutoWrap);
        // Uses the preferred height after wrapping, so the downward top anchoring below uses the
        // real text height.
        mDescriptionText.setHeight(mDescriptionText.getPrefHeight());

        mTextBack.setPosition(
                TextBackX - mTextBack.getWidth(),
                TextBackY
        );
        mDescriptionText.setPosition(TEXT_X, TEXT_Y - mDescriptionText.getHeight());
        mTextToggle.setPosition(ToggleX, ToggleY);
        addActor(mTextBack);
        // The text is a child of the box, so its coordinates are relative to the box, not the
        // panel.
        mTextBack.addActor(mDescriptionText);
        addActor(mTextToggle);
    }

    /**
     * Recomputes the same anchor as attachDefaultText, so that longer or shorter text keeps its
     * top edge in the same place. A null description is shown as "???".
     */
    private void updateText(String pDescription, int pToggleIndex) {
        final int TEXT_X = (int) (mTextBack.getWidth()
                                        *mTextBack.getScaleX() * .025f);
        final int TEXT_Y = (int) (mTextBack.getHeight() *.925f);

        if (pDescription == null) {
            pDescription = "???";
        }

        // The toggle index picks the tag frame: TRAIT_TOGGLE or ABILITY_TOGGLE.
        mTextToggle.setCurrentFrame(pToggleIndex);
        mDescriptionText.setText(pDescription);
        mDescriptionText.setHeight(mDescriptionText.getPrefHeight());
        mDescriptionText.setPosition(TEXT_X, TEXT_Y - mDescriptionText.getHeight());
    }

    private void resetText() {
        // Restores the placeholder text without recomputing height or position.
        mDescriptionText.setText(mDefaultString);
        mDescriptionText.setOrigin(0,1);
    }

    /**
     * Finds the menu button that corresponds to the given trait.
     * @param trait The trait to find the button for
     * @return The menu button for the trait, or null if not found
     */
    private IMenuButton findButtonForTrait(ECreo_Traits trait) {
        // Returns null for a null or NONE trait. Otherwise it maps the trait's index in
        // mAttachedTraits to the button at the same index, which relies on attachTraits adding
        // buttons in list order. With duplicates, indexOf returns the first one.
        if (trait == null || trait.equals(ECreo_Traits.NONE) || mCreo.mAttachedTraits == null) {
            return null;
        }
        int index = mCreo.mAttachedTraits.indexOf(trait);
        if (index == -1 || traitButtonGroup == null || index >= traitButtonGroup.getButtons().size) {
            return null;
        }
        return traitButtonGroup.getButtons().get(index);
    }

    /**
     * Finds the menu button that corresponds to the given ability.
     * @param ability The ability to find the button for
     * @return The menu button for the ability, or null if not found
     */
    private IMenuButton findButtonForAbility(ECreo_Abilities ability) {
        // Works like findButtonForTrait, using mAttachedAbilities and the ability group, and
        // returns null for NONE or when the index is outside the group.
        if (ability == null || ability.equals(ECreo_Abilities.NONE) || mCreo.mAttachedAbilities == null) {
            return null;
        }
        int index = mCreo.mAttachedAbilities.indexOf(ability);
        if (index == -1 || abilityButtonGroup == null || index >= abilityButtonGroup.getButtons().size) {
            return null;
        }
        return abilityButtonGroup.getButtons().get(index);
    }

    /**
     * Focuses the given button group, disabling the previous one.
     * If no selection exists, selects the active button, or else the first one.
     * @param groupToFocus The button group to focus
     */
    private void focusButtonGroup(MenuButtonGroup groupToFocus) {
        // Disable current group
        if (currentButtonGroup != null) {
            currentButtonGroup.disable();
        }

        // Set and enable the new group
        currentButtonGroup = groupToFocus;
        if (currentButtonGroup != null) {
            currentButtonGroup.enable();
            // The newly focused group receives key input, because the groups' internal key
            // listeners are turned off.
            currentButtonGroup.setKeyboardFocus();

            // Check if there's an already selected button
            IMenuButton previouslySelected = currentButtonGroup.getSelected();
            // Remembered so that onActivate below fires only when the selection actually changes.
            IMenuButton buttonToSelect = previouslySelected;

            // If no selection, find the active button for this group
            if (buttonToSelect == null) {
                // The group is matched by identity to choose which active entry to look up.
                if (groupToFocus == traitButtonGroup) {
                    buttonToSelect = findButtonForTrait(mCreo.mTraitActive);
                } else if (groupToFocus == abilityButtonGroup) {
                    buttonToSelect = findButtonForAbility(mCreo.mAbilityActive);
                }

                // If still no button found, select the first one
                if (buttonToSelect == null && currentButtonGroup.getButtons().size > 0) {
                    // Falls back to the first button, for example when the Creo's active trait is
                    // NONE.
                    buttonToSelect = currentButtonGroup.getButtons().first();
                }
            }

            // Select and activate the button if we found one
            if (buttonToSelect != null) {
                currentButtonGroup.setDefaultSelection(buttonToSelect);
                // If the group already had this button selected, it is not activated again, so
                // returning focus to a list does not repeat that entry's action.
                if (previouslySelected != buttonToSelect) {
                    buttonToSelect.onActivate();
                }
            }
        }
    }

    /**
     * Auto-scrolls the lists to keep selected items visible.
     * Called every frame from act().
     */
    private void handleAutoScrolling() {
        // Handle trait list scrolling
        if (traitList != null && traitButtonGroup != null) {
            IMenuButton currentItem = traitButtonGroup.getSelected();
            // Only scroll if the selected item has actually changed
            if (currentItem != null && currentItem != lastTraitItem) {
                // Only GroupListItem buttons can be scrolled to; the selection is recorded in
                // either case, so the check is not repeated on every frame.
                if (currentItem instanceof GroupListItem) {
                    traitList.scrollToItem((GroupListItem) currentItem);
                }
                lastTraitItem = currentItem;
            }
        }

        // Handle ability list scrolling
        if (abilityList != null && abilityButtonGroup != null) {
            // The same change check for the ability list, using lastAbilityItem.
            IMenuButton currentItem = abilityButtonGroup.getSelected();
            // Only scroll if the selected item has actually changed
            if (currentItem != null && currentItem != lastAbilityItem) {
                if (currentItem instanceof GroupListItem) {
                    abilityList.scrollToItem((GroupListItem) currentItem);
                }
                lastAbilityItem = currentItem;
            }
        }
    }
}
