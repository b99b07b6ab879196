/*
 * Builds and runs the move panel of the creo info screen: five slots showing the creo's attached
 * moves as toggle buttons, a scrollable grid of its available moves that are not attached, three
 * stat bars with an element badge, a text box and a switch button. Choosing a slot sets
 * mAttachedMoveIndex and choosing a grid item sets mSelectedMove; both call updateMoveData to
 * redraw the bars and text. performMoveSwitch checks that both are set and share a skill type,
 * writes the swap through CreoMethodsMove.addMove, then rebuilds the slots and grid. Two
 * MenuButtonGroups carry keyboard navigation, and currentButtonGroup decides what triggerConfirm
 * and triggerBack do.
 */
package dratalor.evocreo.sprite.CreoInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.assetsLoader.Managers.CreoInfoSceneAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.DirectionalNavigation;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The scene gives this panel focus with setupFocus and takes it away with disableFocus; the top
 * group holds the switch button and slot buttons, the bottom group holds the grid items.
 */
public class CreoInfoSceneMoveItem extends GroupImage implements CreoInfoScene.IFocusablePanel {

    protected static final String TAG = CreoInfoSceneMoveItem.class.getSimpleName();

    /**
     * Seconds the switch message stays up, with scene touch disabled, before resetText restores
     * the default prompt.
     */
    private static final float RESET_DURATION = 2.0F;
    /**
     * Marks that no slot is chosen; the checks elsewhere test for >= 0 or < 0, so any negative
     * value reads as none.
     */
    private static final int INVALID_ATTACHED_MOVE = -1;

    /**
     * The recharge bar is full at a recovery duration of 0 and empty at 10.
     */
    public static final int RECOVERY_DURATION_MAX = 10;
    /**
     * Base damage that fills the power bar; also printed as the denominator in the stat text, as
     * in Pow: 60/100.
     */
    public static final float POWER_MAX = 100.0F;
    /**
     * Accuracy is a fraction, so 1.0 fills the accuracy bar and shows as 100%.
     */
    public static final float ACCURACY_MAX = 1.0F;

    private Creo mCreo;
    private EvoCreoMain mContext;
    private CreoInfoScene mScene;
    /**
     * One background per slot; slot i's toggle button becomes a child of mSkillBackground[i], so
     * attached move indexes must stay below 5.
     */
    private GroupImage[] mSkillBackground = {null, null, null, null, null};
    /**
     * Indexed like mCreo.mAttachedMoves; entries stay null where the creo has no move in that
     * slot.
     */
    private ToggleButton[] mCreoMoveSpriteButtons = {null, null, null, null, null};
    /**
     * Index into mCreo.mAttachedMoves of the chosen slot, or INVALID_ATTACHED_MOVE when none is
     * chosen.
     */
    protected int mAttachedMoveIndex;
    /**
     * Move chosen from the grid, or null; performMoveSwitch refuses to run unless this and
     * mAttachedMoveIndex are both set.
     */
    protected EMove_ID mSelectedMove;
    private GroupImage mTextBack;
    private GroupImage mStatBackground;
    private ScrollableList mMoveList;
    /**
     * Static, so shared by every instance and recomputed by each constructor from the text box
     * size; TEXT_Y is the top line that labels hang down from.
     */
    private static int TEXT_X;
    private static int TEXT_Y;
    private static int AUTOWRAP;
    private AnimatedImage mAccuracyBar;
    private AnimatedImage mReChargeBar;
    private AnimatedImage mPowerBar;
    /**
     * Final, yet still null while the constructor first calls attachCreoAttachedMoves, which is
     * why that method checks it before adding it to the top group.
     */
    private final MenuButton mSwitchButton;
    private Image mElementBadge;

    /**
     * Read by performMoveSwitch; when null, switching depends only on the scene's permission.
     */
    private final PlayerWorldSprite mPlayerSprite;
    private MenuButtonGroup topButtonGroup;
    private MenuButtonGroup bottomButtonGroup;
    /**
     * Group that currently takes input; triggerConfirm and triggerBack branch on it, and only
     * focusButtonGroup changes it.
     */
    private MenuButtonGroup currentButtonGroup;

    /**
     * Touch area over the stat holder; updateSelectedMoveDescription replaces its listener so
     * holding it swaps the description for numeric stats.
     */
    private Group mStatButton;
    /**
     * Last slot button the user activated; triggerBack restores top focus to it and then clears
     * it.
     */
    private IMenuButton mLastTopMove;
    /**
     * Last grid item seen as selected; handleAutoScrolling compares against it so it scrolls only
     * when the selection changes.
     */
    private IMenuButton mLastBottomMove;

    /**
     * Order matters: the button groups must exist before the attach methods add buttons to them,
     * the text box size must be read into TEXT_X, TEXT_Y and AUTOWRAP before attachDefaultText
     * places its label, and on this first pass the switch button reaches the top group through
     * attachSwitchButton rather than attachCreoAttachedMoves.
     */
    public CreoInfoSceneMoveItem(Creo pCreo, CreoInfoScene pScene, EvoCreoMain pMain) {
        super(pMain.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Move Background"), pMain);
        this.setStatic(true);
        mContext = pMain;
        mCreo = pCreo;
        mScene = pScene;

        // Player sprite is needed to check free for encounter state
        mPlayerSprite = pMain.mSceneManager.mWorldScene.getPlayerSprite();

        // Setup button groups and set listeners
        topButtonGroup = new MenuButtonGroup(pScene.getStage(), pMain);
        // The panel drives both groups itself through triggerConfirm and triggerBack instead of
        // each group handling keys.
        topButtonGroup.setUseInternalKeyListener(false);

        bottomButtonGroup = new MenuButtonGroup(pScene.getStage(), pMain);
        bottomButtonGroup.setUseInternalKeyListener(false);

        // Default to the top being selected
        currentButtonGroup = topButtonGroup;

        // No attached move selected by default
        mAttachedMoveIndex = INVALID_ATTACHED_MOVE;

        HashMap<String, TextureRegion> lRegion = mContext.mAssetManager.mCreoInfoSceneAssets.mTexture;

        // For a 200 by 100 pixel text box this gives TEXT_X = 5, TEXT_Y = 90 (the int cast
        // truncates 90.5) and AUTOWRAP = 190, so text starts 2.5% in from the left and wraps at
        // 95% of the width.
        TEXT_X = (int) (lRegion.get("Creo Info Text box").getRegionWidth() * 0.025F);
        TEXT_Y = (int) (lRegion.get("Creo Info Text box").getRegionHeight() * 0.905F);
        AUTOWRAP = (int) (lRegion.get("Creo Info Text box").getRegionWidth() * 0.95F);
        pScene.attachMiniLinks(this, pCreo);

        this.attachCreoAttachedMovesBackground();
        this.attachCreoAttachedMoves();
        // The number of grid items decides below whether the no-move warning appears.
        int availableMoveCount = this.attachAvailableMovesList();
        this.attachSelectedMoveStats();
        this.attachDefaultText();
        // linkNavigationButtons runs after this assignment, so the switch button can be linked up
        // to slot 0.
        mSwitchButton = this.attachSwitchButton();

        // NoCreoMoveWarning
        int errorTextX = 85;
        int errorTextY = 75;
        ShiftLabel abilityErrorText = this.GetErrorLabel(pMain.mLanguageManager.getString("NoCreoMoveWarning"));
        abilityErrorText.setPosition(errorTextX, errorTextY);

        // Shown only when the grid is empty, meaning every available move is already attached or
        // none exist.
        if (availableMoveCount == 0) {
            this.addActor(abilityErrorText);
        }

        // Setup navigation
        linkNavigationButtons();

        // Keyboard navigation onto a filled slot previews its move without toggling it or changing
        // mAttachedMoveIndex; landing on the switch button clears the preview.
        MenuButtonGroup.ButtonChangeListener topChangeListener =
                new MenuButtonGroup.ButtonChangeListener() {
                    @Override
                    public void onChange(IMenuButton newButton, EDirections direction) {

                        // Change the displayed move whenever selection changes
                        for (int i = 0; i < mCreoMoveSpriteButtons.length; i++) {
                            // Identity comparison finds the slot index of the newly selected
                            // button; the null check skips slots with no move.
                            if (mCreoMoveSpriteButtons[i] == newButton
                                    && mCreo.mAttachedMoves[i] != null) {
                                updateMoveData(mCreo.mAttachedMoves[i]);
                                return;
                            }
                        }

                        // If the selected button is not a move, reset the display
                        if (newButton == mSwitchButton) {
                            resetText();
                            resetStats();
                        }
                    }
                };

        topButtonGroup.setButtonChangeListener(topChangeListener);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Runs every frame so the grid follows keyboard selection in the bottom group.
        handleAutoScrolling();
    }

    @Override
    public void setupFocus() {
        // Opening the panel always starts on the top group with the switch button selected.
        focusButtonGroup(topButtonGroup);
        topButtonGroup.setDefaultSelection(mSwitchButton);
        // Give focus to the scroll panel
        this.getStage().setScrollFocus(mMoveList.scroll);
    }

    @Override
    public void disableFocus() {

        // Only disables; the groups are kept so setupFocus can re-enable them, unlike delete,
        // which drops them.
        if (topButtonGroup != null) {
            topButtonGroup.disable();
        }

        if (bottomButtonGroup != null) {
            bottomButtonGroup.disable();
        }
    }

    @Override
    public void delete() {
        // Nulling the groups afterwards also stops handleAutoScrolling, which returns early once
        // bottomButtonGroup is null.
        super.delete();

        if (topButtonGroup != null) {
            topButtonGroup.disable();
            topButtonGroup = null;
        }

        if (bottomButtonGroup != null) {
            bottomButtonGroup.disable();
            bottomButtonGroup = null;
        }
    }

    /**
     * Full teardown: delete runs first so no group can fire into buttons being removed, then the
     * slot buttons are removed from their backgrounds, the grid is detached and references are
     * dropped. Methods that read the nulled fields cannot run after this.
     */
    public void onDetached() {

        // Make sure all buttons are disabled
        delete();

        if (mCreoMoveSpriteButtons != null) {
            int arrayLength = mCreoMoveSpriteButtons.length;
            for (int i = 0; i < arrayLength; i++) {
                if (mCreoMoveSpriteButtons[i] != null) {
                    mCreoMoveSpriteButtons[i].remove();
                    mCreoMoveSpriteButtons[i] = null;
                }
            }
        }

        if (mMoveList != null) {
            mMoveList.detachList();
        }

        if (mSkillBackground != null) {
            for (int i = 0; i < mSkillBackground.length; i++) {
                mSkillBackground[i] = null;
            }
        }

        mCreo = null;
        mContext = null;
        mScene = null;
        mSkillBackground = null;
        mCreoMoveSpriteButtons = null;
        mSelectedMove = null;
        mTextBack = null;
        mAccuracyBar = null;
        mPowerBar = null;
        mReChargeBar = null;
    }

    /**
     * Builds a black, centred label wrapped at 120 pixels; the high z-index keeps it above the
     * panel's other children.
     */
    private ShiftLabel GetErrorLabel(String text) {
        BitmapFont font = this.mContext.mAssetManager.mFont;
        ShiftLabel listErrorText = new ShiftLabel(text,
                new Label.LabelStyle(font, GameConstants.COLOR_BLACK_TEXT),
                this.mContext);
        listErrorText.setScale(1.0F);
        int wrapWidth = 120;
        listErrorText.setWidth(wrapWidth);
        listErrorText.setWrap(true);
        listErrorText.setAlignment(Align.center);
        listErrorText.setZIndex(1000);

        return listErrorText;
    }

    private void attachCreoAttachedMovesBackground() {

        // Slot 0 gets the elite background, slot 4 the healing one and slots 1 to 3 the normal
        // one; each frame is picked from the tiled set by the skill type's ordinal.
        mSkillBackground[0] = new GroupImage(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.ELITE.ordinal()], mContext);
        mSkillBackground[4] = new GroupImage(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.HEALING.ordinal()], mContext);
        mSkillBackground[1] = new GroupImage(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.NORMAL.ordinal()], mContext);
        mSkillBackground[2] = new GroupImage(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.NORMAL.ordinal()], mContext);
        mSkillBackground[3] = new GroupImage(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.NORMAL.ordinal()], mContext);
        int lColumn = 67;
        int lRow = 103;
        // All slots use slot 0's width as spacing, so with a 30-pixel background slot 3 sits at x
        // = 67 + 90 = 157, and every slot at y = 103.
        int lSpacing = (int) mSkillBackground[0].getWidth();

        int arrayLength = mSkillBackground.length;
        for (int i = 0; i < arrayLength; i++) {
            this.addActor(mSkillBackground[i]);
            mSkillBackground[i].setPosition(lColumn + (lSpacing * i), lRow);
            mSkillBackground[i].setOrigin(0, 0);
        }
    }

    /**
     * Rebuilds the top group from scratch: old slot buttons are deleted, the group is cleared, the
     * switch button is re-added when it exists, and one toggle button is made per non-null
     * attached move. Called by the constructor and again by performMoveSwitch after a swap.
     */
    private void attachCreoAttachedMoves() {

        // Dispose of existing Buttons
        int arrayLength = this.mCreoMoveSpriteButtons.length;
        for (int i = 0; i < arrayLength; i++) {
            if (mCreoMoveSpriteButtons[i] != null) {
                mCreoMoveSpriteButtons[i].delete();
            }
            mCreoMoveSpriteButtons[i] = null;
        }

        // Clearing drops the switch button as well, hence the re-add just below.
        topButtonGroup.clear();

        if (mSwitchButton != null) {
            topButtonGroup.add(mSwitchButton);
        }

        int moveArrayLength = mCreo.mAttachedMoves.length;
        for (int i = 0; i < moveArrayLength; i++) {
            final EMove_ID lMove = mCreo.mAttachedMoves[i];

            if (lMove != null) {

                // Create list item style
                Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
                buttonStyle.up = new TextureRegionDrawable(lMove.getIconTextureRegion(this.mContext));
                // Copied into a final local so the listener keeps this slot's index.
                final int Index = i;

                final ToggleButton lMenuSprite = new ToggleButton(buttonStyle, this.mContext);
                lMenuSprite.setOnTouchListener(new OnTouchListener() {
                    /**
                     * Disable all other buttons, and show the move data for this one
                     */
                    @Override
                    public void onTouchReleased() {
                        // Only one slot may stay toggled, so every other slot button is untoggled
                        // first.
                        for (ToggleButton iButton : mCreoMoveSpriteButtons) {
                            if (iButton != null) {
                                if (!iButton.equals(lMenuSprite)) {
                                    iButton.setToggle(false);
                                }
                            }
                        }
                        // The comparison is by move, not by slot: the chosen slot's move is
                        // compared with this button's move. A different move moves the choice to
                        // this slot; with no slot chosen, this slot simply becomes the choice.
                        if (mAttachedMoveIndex >= 0) {

                            // Selecting the already selected move deselects it
                            if (!mCreo.mAttachedMoves[mAttachedMoveIndex].equals(lMove)) {
                                mAttachedMoveIndex = Index;
                                updateMoveData(lMove);
                            } else {
                                mAttachedMoveIndex = INVALID_ATTACHED_MOVE;
                                resetText();
                                resetStats();
                            }
                        } else {
                            mAttachedMoveIndex = Index;
                            updateMoveData(lMove);
                        }

                        // Keep track of last move selected
                        mLastTopMove = lMenuSprite;

                        // Stay on the top group while the button is still pressed, or when no
                        // spare move is listed to switch to
                        if (lMenuSprite.isPressed() || bottomButtonGroup.getButtons().isEmpty()) {
                            return;
                        }

                        // Switch to moves group when move button is pressed
                        focusButtonGroup(bottomButtonGroup);
                        // The grid opens on its first item.
                        bottomButtonGroup.setDefaultSelection(bottomButtonGroup.getButtons().first());
                    }
                });
                // Placed 2 pixels inside the slot background, whose child it becomes.
                lMenuSprite.setHighlight(true);
                lMenuSprite.setPosition(2, 2);
                this.mSkillBackground[i].addActor(lMenuSprite);
                this.mCreoMoveSpriteButtons[i] = lMenuSprite;

                topButtonGroup.add(this.mCreoMoveSpriteButtons[i]);
            }
        }

        // Setup navigation again when the buttons have changed
        linkNavigationButtons();
    }

    /**
     * Rebuilds the grid of moves that can be switched in: each available move not found in the
     * attached array becomes a GroupListItem with a skill-type background, joins the bottom group,
     * and the list is recreated from these items. Returns how many items were made, 0 when every
     * available move is attached.
     */
    private int attachAvailableMovesList() {

        if (mMoveList != null) {
            mMoveList.detachList();
        }

        bottomButtonGroup.clear();
        int arrayLength = mCreo.mAvailableMoves.size();
        // Copy of the attached array so contains() can filter; null slots in it never match a
        // move.
        ArrayList<EMove_ID> movesAttached = new ArrayList<EMove_ID>(Arrays.asList(mCreo.mAttachedMoves));
        ArrayList<GroupListItem> moveArray = new ArrayList<GroupListItem>();
        for (int i = 0; i < arrayLength; i++) {
            final EMove_ID iOldMoveAttached = mCreo.mAvailableMoves.get(i);

            if (!movesAttached.contains(iOldMoveAttached)) {

                TextureRegion texture;

                // Elite and healing moves get their own background frame; every other skill type
                // uses the normal frame.
                switch (Moves.getSkillType(iOldMoveAttached, this.mContext)) {
                    case ELITE:
                        texture = this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.ELITE.ordinal()];
                        break;
                    case HEALING:
                        texture = this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.HEALING.ordinal()];
                        break;
                    default:
                        texture = this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.NORMAL.ordinal()];
                        break;
                }

                Image lBackground = new Image(texture);

                // Create list item style
                GroupList.GroupListStyle style = new GroupList.GroupListStyle();
                style.unselected = new TextureRegionDrawable(iOldMoveAttached.getIconTextureRegion(this.mContext));

                // Checking an item, by touch or through the group's selection, makes it the
                // selected move and shows its data.
                final GroupListItem lOldMoveMenuSprite = new dratalor.evocreo.actor.GroupListItem(style, this.mContext) {
                    @Override
                    public void setChecked(boolean pChecked) {
                        super.setChecked(pChecked);

                        if (pChecked) {
                            mSelectedMove = iOldMoveAttached;
                            updateMoveData(mSelectedMove);
                        }
                    }
                };

                // Checking the item reruns updateMoveData through the setChecked override, with
                // the same move.
                final Runnable highlighter = new Runnable() {
                    @Override
                    public void run() {
                        lOldMoveMenuSprite.setChecked(true);
                    }
                };

                lOldMoveMenuSprite.setTouchListener(new OnTouchListener() {

                    @Override
                    public void onTouchReleased() {
                        // Touching a different item selects it; touching the item already selected
                        // clears the selection, the text, the bars and its highlight.
                        if (!iOldMoveAttached.equals(mSelectedMove)) {
                            mSelectedMove = iOldMoveAttached;
                            updateMoveData(mSelectedMove);

                            // Highlight on the next frame
                            Gdx.app.postRunnable(highlighter);
                        } else {
                            mSelectedMove = null;
                            resetText();
                            resetStats();
                            lOldMoveMenuSprite.clearHighlight();
                        }
                    }
                });

                // The background sits 2 pixels down and left of the icon and is sent behind it.
                lBackground.setOrigin(0, 1);
                int lButtonX = -2;
                int lButtonY = -2;
                lBackground.setPosition(lButtonX, lButtonY);
                lOldMoveMenuSprite.addActor(lBackground);
                lBackground.toBack();

                moveArray.add(lOldMoveMenuSprite);

                // Add the move into the button group list
                bottomButtonGroup.add(lOldMoveMenuSprite);
            }
        }

        int ListX = 80;
        int ListY = 56;
        int ListWidth = 139;
        int ListHeight = 43;
        int lColumn = 3;
        int lSidePadding = 10;
        int lYPadding = 10;
        // Grid at (80, 56), 139 by 43 pixels, three columns, 10 pixels of padding at the sides and
        // between rows; it is built even when moveArray is empty.
        this.mMoveList = new ScrollableList(ListX, ListY, ListWidth, ListHeight, lColumn, lSidePadding, lYPadding,
                moveArray.toArray(new GroupListItem[0]), this, this.mContext);

        return moveArray.size();
    }

    /**
     * Creates the three stat bars from one tiled texture (frame 0 accuracy, 1 power, 2 recharge)
     * inside the stat holder, plus the touch area for the stat text. The bars start at scale 0, so
     * they stay invisible until updateMoveData gives them a length.
     */
    private void attachSelectedMoveStats() {
        CreoInfoSceneAssetManager creoInfoSceneAssets = this.mContext.mAssetManager.mCreoInfoSceneAssets;
        mAccuracyBar = new AnimatedImage(creoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars")
        );
        mAccuracyBar.setCurrentFrame(0);

        mPowerBar = new AnimatedImage(creoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars")
        );
        mPowerBar.setCurrentFrame(1);

        mReChargeBar = new AnimatedImage(creoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars")
        );
        mReChargeBar.setCurrentFrame(2);

        // Draw the stat holder with the static shader
        mStatBackground = new GroupImage(creoInfoSceneAssets.mTexture.get("Move info Stats bar holder"), this.mContext){
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // The shader is set only while this actor and its children draw and is reset to
                // null afterwards, so later actors draw with the batch's default shader.
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };

        // Added last, so it lies over the bars and badge and takes touches on the whole holder.
        mStatButton = new Group();
        mStatButton.setSize(mStatBackground.getWidth(), mStatBackground.getHeight());

        this.addActor(mStatBackground);
        mStatBackground.addActor(mAccuracyBar);
        mStatBackground.addActor(mPowerBar);
        mStatBackground.addActor(mReChargeBar);
        mStatBackground.addActor(mStatButton);

        // A left-edge origin makes setScaleX grow each bar rightwards from its start.
        mAccuracyBar.setOrigin(0, 0);
        mPowerBar.setOrigin(0, 0);
        mReChargeBar.setOrigin(0, 0);

        mAccuracyBar.setCurrentFrame(0);

        mPowerBar.setCurrentFrame(1);

        mReChargeBar.setCurrentFrame(2);

        int BackX = 7;
        int BackY = 57;
        int lColumn = 20;
        int lRow = 44;
        int lSpacing = 20;

        mStatBackground.setPosition(BackX, BackY);
        // The bars stack 20 pixels apart at x = 20: accuracy at y = 44, power at 24 and recharge
        // at 4.
        mAccuracyBar.setPosition(lColumn, lRow);
        mPowerBar.setPosition(lColumn, lRow - lSpacing);
        mReChargeBar.setPosition(lColumn, lRow - lSpacing * 2);

        mAccuracyBar.setScaleX(0.0f);
        mPowerBar.setScaleX(0.0f);
        mReChargeBar.setScaleX(0.0f);
    }

    /**
     * Puts the text box at the panel's bottom right with the default prompt; the label hangs from
     * TEXT_Y by its own height.
     */
    private void attachDefaultText() {

        mTextBack = new GroupImage(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box"), this.mContext);

        ShiftLabel lMoveDescriptionText = new ShiftLabel(this.mContext.mLanguageManager.getString("CreoInfoMoveDefault"), this.mContext.blackLabelStyle, this.mContext);

        this.addActor(this.mTextBack);
        this.mTextBack.addActor(lMoveDescriptionText);

        int TextBackX = (int) (this.getWidth() - 5);
        int TextBackY = 3;
        // The right edge lands 5 pixels inside the panel's right edge: x = width - 5 - box width.
        this.mTextBack.setPosition(TextBackX - this.mTextBack.getWidth(), TextBackY);
        lMoveDescriptionText.setPosition(TEXT_X, TEXT_Y - lMoveDescriptionText.getHeight());
    }

    /**
     * Switch button with frame 0 up and frame 1 down; checked reuses the checkedOver look.
     * Activating it, by touch or by the top group's confirm, calls performMoveSwitch.
     */
    private MenuButton attachSwitchButton() {
        TextureRegion[] backTexture = this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Switch Button");
        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle();
        backButtonStyle.down = new TextureRegionDrawable(backTexture[1]);
        backButtonStyle.up = new TextureRegionDrawable(backTexture[0]);
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle, this.mContext);
        backButtonStyle.checked = backButtonStyle.checkedOver;

        MenuButton lSwitchButton = new MenuButton(backButtonStyle, this.mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                performMoveSwitch();
            }
        };
        this.addActor(lSwitchButton);
        topButtonGroup.add(lSwitchButton);
        lSwitchButton.setPosition(8, 10);

        return lSwitchButton;
    }

    /**
     * Replaces the text box contents with three labels for the move: a header with name, class
     * (left out when the class is NONE) and type, the wrapped description below it, and a hidden
     * stat line. Rebinds mStatButton so that holding the stat holder shows the stat line in place
     * of the other two.
     */
    private void updateSelectedMoveDescription(EMove_ID pDescriptionMove) {

        // Clear the text box for the new item
        this.mTextBack.clear(true);

        //MOVE:_ _ _ _ _ _ _ TYPE:_ _
        String InfoString = this.mContext.mLanguageManager.getString("LabelName") + Moves.getName(pDescriptionMove);
        if (!(Moves.getMoveClass(pDescriptionMove, this.mContext).equals(EClass.NONE))) {
            InfoString += ("   " + this.mContext.mLanguageManager.getString("LabelClass") + Moves.getMoveClassName(pDescriptionMove, this.mContext));
        }
        InfoString += ("   " + this.mContext.mLanguageManager.getString("LabelType") + Moves.getType(pDescriptionMove, this.mContext).toString());

        //MOVE DESCRIPTION
        String Description = Moves.getDescription(pDescriptionMove, this.mContext);

        final ShiftLabel lMoveInfoText = new ShiftLabel(InfoString, this.mContext.blackLabelStyle, this.mContext);
        final ShiftLabel lMoveDescriptionText = new ShiftLabel(Description, this.mContext.blackLabelStyle, this.mContext);

        //SET DESCRIPTIONS
        this.mTextBack.addActor(lMoveInfoText);
        this.mTextBack.addActor(lMoveDescriptionText);

        //SET STATS
        lMoveInfoText.setFontScale(this.mContext.scaleLabelInfo);
        lMoveInfoText.setOrigin(0, 1);

        //SET MOVE DESCRIPTION TEXT
        lMoveDescriptionText.setWrap(true);
        lMoveDescriptionText.setWidth(AUTOWRAP);
        lMoveDescriptionText.setHeight(lMoveDescriptionText.getPrefHeight());

        // The description starts just under the header: header preferred height minus 2, so a
        // 14-pixel header gives 12.
        int Spacing = ((int) lMoveInfoText.getPrefHeight() - 2);

        lMoveInfoText.setPosition(TEXT_X, TEXT_Y - lMoveInfoText.getPrefHeight() - 2);
        lMoveDescriptionText.setPosition(TEXT_X, TEXT_Y - Spacing - lMoveDescriptionText.getPrefHeight());


        // Create stat text below main text and set to invisible
        int accuracy = (int) (Moves.getAccuracy(pDescriptionMove, this.mContext) * 100);
        String statString = "Ele: " + Moves.getElementName(pDescriptionMove, this.mContext)
                + "  Acc: " + accuracy
                + "% \nPow: " + (int)Moves.getBaseDamage(pDescriptionMove, this.mContext)
                + "/" + (int)POWER_MAX
                + "  Rch:" + Moves.getRecoveryDuration(pDescriptionMove, this.mContext);
        final ShiftLabel statText = new ShiftLabel(statString,
                this.mContext.blackLabelStyle,
                this.mContext);

        statText.setPosition(TEXT_X, TEXT_Y - Spacing - statText.getPrefHeight());

        this.mTextBack.addActor(statText);
        statText.setVisible(false);

        // New labels are made on every call, so the previous listener is removed and only the
        // current move's labels are bound.
        mStatButton.clearListeners();
        mStatButton.addListener(new ClickListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Show stat text for duration of press
                lMoveInfoText.setVisible(false);
                lMoveDescriptionText.setVisible(false);
                statText.setVisible(true);

                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {

                // Hide stat text when pressed and cursor is moved away
                if(isPressed()){
                    lMoveInfoText.setVisible(true);
                    lMoveDescriptionText.setVisible(true);
                    statText.setVisible(false);
                }

                super.exit(event, x, y, pointer, toActor);
            }

            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {

                // Show stat text when pressed and cursor is reentering the button
                if(isPressed()) {
                    lMoveInfoText.setVisible(false);
                    lMoveDescriptionText.setVisible(false);
                    statText.setVisible(true);
                }

                super.enter(event, x, y, pointer, fromActor);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Hide stat text when released
                if(isOver()){
                    lMoveInfoText.setVisible(true);
                    lMoveDescriptionText.setVisible(true);
                    statText.setVisible(false);
                }

                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Shows a move's element badge, bar lengths and text. The old badge is kept until the new one
     * is built, then removed before the new one is added to the stat holder. Called from slot
     * touches, grid checks and touches, and top-group navigation.
     */
    private void updateMoveData(EMove_ID pDescriptionMove) {
        Image oldElementBadge = mElementBadge;

        // Set attached move element badge
        HashMap<String, TextureRegion> regionMap = mContext.mAssetManager.mIconAssets.mTexture;
        switch (Moves.getElement(pDescriptionMove, this.mContext)) {
            case WATER: {
                mElementBadge = new Image(regionMap.get("Battle icon water"));
            }
            break;

            case AIR: {
                mElementBadge = new Image(regionMap.get("Battle icon Air"));
            }
            break;

            case NORMAL: {
                mElementBadge = new Image(regionMap.get("Battle icon  Normal"));
            }
            break;

            case LIGHT: {
                mElementBadge = new Image(regionMap.get("Battle icon  Light"));
            }
            break;

            case DARK: {
                mElementBadge = new Image(regionMap.get("Battle icon Dark"));
            }
            break;

            case ELECTRIC: {
                mElementBadge = new Image(regionMap.get("Battle icon Electric"));
            }
            break;

            case NATURE: {
                mElementBadge = new Image(regionMap.get("Battle icon  nature"));
            }
            break;

            case EARTH: {
                mElementBadge = new Image(regionMap.get("Battle icon Earth"));
            }
            break;

            case FIRE: {
                mElementBadge = new Image(regionMap.get("Battle icon  Fire"));
            }
            break;
        }
        int BadgeX = 22;
        int BadgeY = 65;

        mElementBadge.setPosition(BadgeX, BadgeY);

        float accuracyScale = 0.0f;
        if (pDescriptionMove != null) {
            // Accuracy 0.85 gives 0.85 of the full length; 1.2 is capped to 1.
            accuracyScale = Moves.getAccuracy(pDescriptionMove, this.mContext) / ACCURACY_MAX;

            // Ensures accuracy bar doesn't surpass its maximum length for moves with more than the max accuracy
            if (accuracyScale > 1.0f) {
                accuracyScale = 1.0f;
            }
        }

        float powerScale = 0.0f;
        if (pDescriptionMove != null) {
            // Base damage 60 gives 0.6 of the full length; 150 is capped to 1.
            powerScale = Moves.getBaseDamage(pDescriptionMove, this.mContext) / POWER_MAX;

            // Ensures power bar doesn't surpass its maximum length for moves with more than the max damage
            if (powerScale > 1.0f) {
                powerScale = 1.0f;
            }
        }

        float chargeScale = 0.0f;
        if (pDescriptionMove != null) {
            // A shorter recovery duration means a longer bar: recovery 3 gives (10 - 3) / 10 = 0.7
            // and recovery 0 gives 1.0. The float cast keeps the division from truncating to 0.
            chargeScale =  (RECOVERY_DURATION_MAX - Moves.getRecoveryDuration(pDescriptionMove, this.mContext)) / (float) RECOVERY_DURATION_MAX;

            // Ensures recharge bar doesn't surpass its maximum length for moves with less than the maximum recharge (less wait time)
            if (chargeScale > 1.0f) {
                chargeScale = 1.0f;
            }
        }

        //set length to show stats level
        this.mAccuracyBar.setScaleX(accuracyScale);
        this.mPowerBar.setScaleX(powerScale);
        this.mReChargeBar.setScaleX(chargeScale);

        if (oldElementBadge != null) {
            oldElementBadge.remove();
        }

        mStatBackground.addActor(this.mElementBadge);
        // The badge ignores touches so that presses fall through to mStatButton.
        this.mElementBadge.setTouchable(Touchable.disabled);
        this.updateSelectedMoveDescription(pDescriptionMove);
    }

    /**
     * Shows the swap message, then writes the swap. The message is built before
     * CreoMethodsMove.addMove so it names the move leaving the slot; resetSelection then sets
     * mAttachedMoveIndex to -1, which is why performMoveSwitch saves the index first.
     */
    private void switchText() {
        this.mTextBack.clear(true);
        String SwitchString = "Switched " + Moves.getName(mCreo.mAttachedMoves[mAttachedMoveIndex]) + " with " + Moves.getName(mSelectedMove) + "!";
        ShiftLabel lMoveDescriptionText = new ShiftLabel(SwitchString, this.mContext.blackLabelStyle, this.mContext);
        this.mTextBack.addActor(lMoveDescriptionText);
        lMoveDescriptionText.setScale(1.0F);
        lMoveDescriptionText.setWrap(true);
        lMoveDescriptionText.setWidth(AUTOWRAP);
        lMoveDescriptionText.setHeight(lMoveDescriptionText.getPrefHeight());
        lMoveDescriptionText.setPosition(TEXT_X, TEXT_Y - lMoveDescriptionText.getHeight());
        CreoMethodsMove.addMove(mCreo, mSelectedMove, mAttachedMoveIndex, this.mContext);
        resetSelection();

        // Disable input until the display resets
        this.mScene.disableTouch();
        // After RESET_DURATION seconds, the delayed action on this actor re-enables scene touch
        // and restores the default prompt.
        addAction(Actions.delay(RESET_DURATION, Actions.run(new Runnable() {
            @Override
            public void run() {
                mScene.enableTouch();
                resetText();
            }
        })));
    }

    /**
     * Restores the default prompt in the text box; resetStats clears the bars separately.
     */
    private void resetText() {
        this.mTextBack.clear(true);
        String defaultString = this.mContext.mLanguageManager.getString("CreoInfoMoveDefault");
        ShiftLabel lMoveDescriptionText = new ShiftLabel(defaultString, this.mContext.blackLabelStyle, this.mContext);
        this.mTextBack.addActor(lMoveDescriptionText);
        lMoveDescriptionText.setScale(1.0F);
        lMoveDescriptionText.setWrap(true);
        lMoveDescriptionText.setWidth(AUTOWRAP);
        lMoveDescriptionText.setHeight(lMoveDescriptionText.getPrefHeight());
        lMoveDescriptionText.setPosition(TEXT_X, TEXT_Y - lMoveDescriptionText.getHeight());
    }

    /**
     * Removes the badge and collapses all three bars to zero length; mElementBadge keeps its
     * reference, so updateMoveData still treats it as the old badge.
     */
    private void resetStats() {

        if (mElementBadge != null) {
            mElementBadge.remove();
        }

        //REMOVE STATS BARS
        this.mAccuracyBar.setScaleX(0.0f);
        this.mPowerBar.setScaleX(0.0f);
        this.mReChargeBar.setScaleX(0.0f);
    }

    /**
     * Shows an error in place of the description and clears both selections and the stats, so
     * after a failed switch the user always starts over.
     */
    private void errorText(String pError) {
        this.mTextBack.clear(true);
        //set description text
        ShiftLabel lMoveDescriptionText = new ShiftLabel(pError, this.mContext.blackLabelStyle, this.mContext);
        this.mTextBack.addActor(lMoveDescriptionText);
        lMoveDescriptionText.setScale(1.0F);
        lMoveDescriptionText.setWrap(true);
        lMoveDescriptionText.setWidth(AUTOWRAP);
        lMoveDescriptionText.setHeight(lMoveDescriptionText.getPrefHeight());
        lMoveDescriptionText.setPosition(TEXT_X, TEXT_Y - lMoveDescriptionText.getHeight());

        resetSelection();
        resetStats();
    }

    /**
     * Clears the grid highlight, untoggles every slot button and drops both selections; it leaves
     * the text box alone.
     */
    private void resetSelection() {
        this.mMoveList.clearHighlight();
        for (ToggleButton iButton : this.mCreoMoveSpriteButtons) {
            if (iButton != null) {
                iButton.setToggle(false);
            }
        }
        this.mSelectedMove = null;
        this.mAttachedMoveIndex = INVALID_ATTACHED_MOVE;
    }

    /**
     * Runs its checks in order: switching is allowed here, a slot and a grid move are both chosen,
     * and both have the same skill type. Each failure shows a message through errorText and leaves
     * the creo unchanged. On success the swap is written, slots and grid are rebuilt, and focus
     * returns to the top group on the slot that was switched.
     */
    public void performMoveSwitch(){

        LanguagesManager languageManager = this.mContext.mLanguageManager;

        // Prevent switching out of world, but allow in-world
        if (!mScene.getCanSwitchMoves()
                && (mPlayerSprite == null || !mPlayerSprite.isFreeForEncounter())) {
            errorText(languageManager.getString("CreoInfoMoveSwitchEventError"));
            return;
        }

        if (mSelectedMove == null || mAttachedMoveIndex < 0) {
            errorText(languageManager.getString("CreoInfoMoveSwitchError"));
            return;
        }

        // Only allow same types to be switched
        EMove_ID attachedMove = mCreo.mAttachedMoves[mAttachedMoveIndex];
        // An ELITE attached move and a NORMAL grid move, for example, are refused with a message
        // naming both moves and their skill types.
        if(!Moves.getSkillType(attachedMove, this.mContext).equals(Moves.getSkillType(mSelectedMove, this.mContext))){
            String ErrorString = languageManager.getString("Cannot_switch") + Moves.getName(attachedMove) + "("+Moves.getSkillType(attachedMove, this.mContext).toString()+")" + languageManager.getString("with") + Moves.getName(mSelectedMove)+"("+Moves.getSkillType(mSelectedMove, this.mContext).toString()+")" + "!";
            errorText(ErrorString);
            return;
        }

        // Save which index was selected before sprites are detached
        int switchedIntoIndex = mAttachedMoveIndex;

        switchText();
        this.attachCreoAttachedMoves(); // Ensure the button sprites reflect changes in of attached moves
        this.attachAvailableMovesList(); // Ensure the available move list is updated as well

        // Focus left panel after move switch is complete
        focusButtonGroup(topButtonGroup);
        getStage().setScrollFocus(mMoveList.scroll);

        // The bounds and null checks cover a rebuilt row that has no button at that index.
        if(switchedIntoIndex >= 0 && switchedIntoIndex < mCreoMoveSpriteButtons.length &&
                mCreoMoveSpriteButtons[switchedIntoIndex] != null){

            // Set the default selection to the slot that was switched
            topButtonGroup.setDefaultSelection(mCreoMoveSpriteButtons[switchedIntoIndex]);
        }
    }

    /**
     * Wires directional navigation: the switch button goes up to slot 0, every slot goes down to
     * the switch button, and each slot goes left and right to its filled neighbours. An empty slot
     * breaks the chain, so with slots 0, 1 and 3 filled, slot 1 gets no right link and slot 3 no
     * left link.
     */
    private void linkNavigationButtons(){

        // Link up the switch button to the first attached move
        if(mSwitchButton != null && mCreoMoveSpriteButtons[0] != null){
            mSwitchButton.getNavigation().setUpButton(mCreoMoveSpriteButtons[0]);
        }

        // Connect up the attached move buttons left/right
        for(int i = 0; i < mCreoMoveSpriteButtons.length; i++){
            ToggleButton currentButton = mCreoMoveSpriteButtons[i];

            if(currentButton == null){
                continue;
            }

            DirectionalNavigation nav = currentButton.getNavigation();
            nav.setDownButton(mSwitchButton);

            if(i > 0 && mCreoMoveSpriteButtons[i - 1] != null){
                nav.setLeftButton(mCreoMoveSpriteButtons[i - 1]);
            }

            if(i < (mCreoMoveSpriteButtons.length - 1) && mCreoMoveSpriteButtons[i + 1] != null){
                nav.setRightButton(mCreoMoveSpriteButtons[i + 1]);
            }
        }
    }

    /**
     * Enables a group, gives it keyboard focus and makes it current; a null group is ignored, and
     * the other group is not disabled here.
     */
    private void focusButtonGroup(MenuButtonGroup buttonGroup){

        if(buttonGroup != null){
            buttonGroup.enable();
            buttonGroup.setKeyboardFocus();
            currentButtonGroup = buttonGroup;
        }
    }

    /**
     * On the top group, confirm activates the selected button, a slot or the switch button; on the
     * grid it tries the switch straight away with the current selections.
     */
    public void triggerConfirm() {

        // Selection of top highlights the move
        if(currentButtonGroup == topButtonGroup){
            topButtonGroup.triggerConfirm();
        }

        // Confirm on the bottom group performs the move switch
        else if(currentButtonGroup == bottomButtonGroup){
            performMoveSwitch();
        }
    }

    /**
     * From the grid, back untoggles the slots, returns to the top group on the last activated
     * slot, disables the grid and returns true as handled. From the top group it returns false so
     * the caller handles back.
     */
    public boolean triggerBack() {
        if(currentButtonGroup == bottomButtonGroup){

            // Remove all highlights
            for (ToggleButton button : mCreoMoveSpriteButtons) {
                if (button != null){
                    button.setToggle(false);
                }
            }

            // If on the bottom and back is pressed, focus the top
            focusButtonGroup(topButtonGroup);
            // mLastTopMove is used once; a later back from the grid passes null unless another
            // slot is activated first.
            topButtonGroup.setDefaultSelection(mLastTopMove);
            mLastTopMove = null;

            bottomButtonGroup.disable();
            return true;
        }

        return false;
    }

    /**
     * Scrolls the grid to the bottom group's selected item once per selection change, checked
     * every frame from act.
     */
    private void handleAutoScrolling(){

        // Nothing to scroll once deleted
        if(bottomButtonGroup == null || mMoveList == null){
            return;
        }

        IMenuButton currentSelected = bottomButtonGroup.getSelected();

        // Auto scroll the panel when the bottom button selection changes
        if(currentSelected != null && currentSelected != mLastBottomMove){

            if(currentSelected instanceof GroupListItem){
                mMoveList.scrollToItem((GroupListItem)currentSelected);
            }

            mLastBottomMove = currentSelected;
        }
    }
}
