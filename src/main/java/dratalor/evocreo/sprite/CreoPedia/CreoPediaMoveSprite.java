/*
 * Builds the move page of a creo's encyclopedia entry: a scrolling grid with one icon per move the
 * creo learns, a panel of three stat bars with an element badge, and a text box with the move's
 * name, class, level and description. The constructor builds the grid, then the stat panel, then
 * the default text. Selection reaches updateDisplayForSelectedItem from either the menu group's
 * navigation callback or a touch on an icon. That method looks up the move and level stored in
 * moveDataMap and redraws the bars, badge and text, or clears them when nothing is selected.
 * setupFocus and disableFocus switch input handling on and off.
 */
package dratalor.evocreo.sprite.CreoPedia;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.CreoPediaInfoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.shader.StaticShader;

import java.util.ArrayList;
import java.util.HashMap;

public class CreoPediaMoveSprite extends GroupImage implements CreoPediaInfoScene.IFocusableMenuItem {
    protected static final String TAG = CreoPediaMoveSprite.class.getSimpleName();

    /**
     * Denominator for the recharge bar, which is filled by (10 - recovery duration) / 10, so a
     * quicker recovery gives a longer bar.
     */
    public static final int RECOVERY_DURATION_MAX = 10;
    /**
     * Denominator for the power bar; a base damage of 60 fills it to 0.6, and anything above 100
     * is capped at a full bar.
     */
    public static final float POWER_MAX = 100;
    /**
     * Accuracy is used as a fraction as it stands; a value above 1 is capped at a full bar.
     */
    public static final float ACCURACY_MAX = 1;


    /**
     * Highest level key read from the creo's move list; levels 0 to 100 inclusive are checked, so
     * a move keyed above 100 gets no icon.
     */
    private static final int      MAX_LEVEL  = 100;
    /**
     * TEXT_X, TEXT_Y and AUTOWRAP are static but recomputed in every constructor from the text box
     * texture, so all instances share the latest values.
     */
    private static int TEXT_X;
    private static int TEXT_Y;
    private static int AUTOWRAP;
    private        EvoCreoMain mContext;

    private CreoBase            mCreo;
    protected ScrollableList    mMoveList;
    private   GroupImage        mTextBack;
    private   Image             mElementBadge;
    private   AnimatedImage     mAccuracyBar;
    private   AnimatedImage     mPowerBar;
    private   AnimatedImage     mReChargeBar;
    private   GroupImage        mStatBackground;
    private final Label.LabelStyle labelStyleWhite;
    /**
     * Move currently shown on the side, or null when nothing is shown; used to skip a redraw when
     * the same move is chosen again.
     */
    protected EMove_ID         mSelectedMove;
    private final MenuButtonGroup menuGroup;
    /**
     * Maps each grid item to {move ID, learn level}; an item counts as a valid selection only if
     * it is a key here.
     */
    private final HashMap<GroupListItem, Object[]> moveDataMap = new HashMap<>();

    public CreoPediaMoveSprite(CreoBase pCreo, MyScene pScene, EvoCreoMain pMain) {
        super(pMain.mAssetManager.mCreoInfoSceneAssets.mTexture.get("CreoPedia Move Background"), pMain);
        this.mContext = pMain;
        this.mCreo = pCreo;

        labelStyleWhite = new Label.LabelStyle(this.mContext.mAssetManager.mFont, new Color(GameConstants.COLOR_WHITE_TEXT));
        menuGroup = new MenuButtonGroup(pScene.getStage(), mContext, this::onSelectionChanged);
        // The group's internal key listener is turned off; keyboard focus is given to the group in
        // setupFocus instead.
        menuGroup.setUseInternalKeyListener(false);
        // These must be set before attachDefaultText and any description update, which place
        // labels with them. Example: a text box 200 wide gives TEXT_X 5 and AUTOWRAP 190, and
        // TEXT_Y is the box height minus 1, just inside its top edge.
        TEXT_X = (int)(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box").getRegionWidth() * .025f);
        TEXT_Y = this.mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box").getRegionHeight() - 1;
        AUTOWRAP = (int)(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box").getRegionWidth() * .95f);
        attachAvailableMovesList();
        attachSelectedMoveStats();
        attachDefaultText();

    }

    /**
     * Callback from the menu group when the selection moves. It scrolls the list so the new item
     * is visible, then shows that item's move. Buttons that are not grid items are ignored.
     */
    private void onSelectionChanged(IMenuButton newButton, EDirections direction) {
        if (mMoveList != null && (newButton instanceof GroupListItem)) {
            GroupListItem item = (GroupListItem) newButton;
            mMoveList.scrollToItem(item);
            updateDisplayForSelectedItem(item);
        }
    }

    /**
     * A null item or one missing from moveDataMap clears the selection, text and stats. Otherwise
     * the side is redrawn only when the move differs from mSelectedMove, so selecting the move
     * already shown does nothing.
     */
    private void updateDisplayForSelectedItem(GroupListItem item) {
        if (item == null || !moveDataMap.containsKey(item)) {
            mSelectedMove = null;
            resetText();
            resetStats();
            return;
        }
        Object[] data = moveDataMap.get(item);
        EMove_ID moveID = (EMove_ID) data[0];
        // The level was stored as a boxed Integer and is unboxed here.
        int level = (int) data[1];
        if (!moveID.equals(mSelectedMove)) {
            mSelectedMove = moveID;
            updateMoveData(moveID, level);
        }
    }

    /**
     * Enables the menu group and gives it keyboard focus, and gives scroll focus to the list's
     * scroll pane. If the creo has any moves, it then selects the first icon and shows its
     * details, so the page opens with a move displayed.
     */
    @Override
    public void setupFocus() {
        if (menuGroup == null) {
            return;
        }
        menuGroup.enable();
        menuGroup.setKeyboardFocus();

        getStage().setScrollFocus(mMoveList.scroll);
        if (mMoveList != null && mMoveList.getList().getItems().length > 0) {
            GroupListItem firstItem = mMoveList.getList().getItems()[0];

            //select first item
            menuGroup.setDefaultSelection(firstItem);
            //make it get listed on the side
            updateDisplayForSelectedItem(firstItem);
        }
    }

    /**
     * Only stops input to the menu group; whatever is shown on the side stays as it is.
     */
    @Override
    public void disableFocus() {
        if (menuGroup != null) {
            menuGroup.disable();
        }
    }

    /**
     * Detaches the list and drops references to the context, creo and side widgets. No other
     * method should be called afterwards, since they all dereference these fields.
     */
    public void onDetached(){
        mMoveList.detachList();
        mCreo = null;
        mContext = null;
        mTextBack = null;
        mElementBadge = null;
        mAccuracyBar = null;
        mPowerBar = null;
        mReChargeBar = null;
        mStatBackground = null;
    }

    /**************************************************
     *@method attachAvailableMovesList
     *@desc creates a list of all moves the creo has and attaches it to the left of the screen
     **************************************************/
    private void attachAvailableMovesList(){
        // In the constructor the list is still null; this only matters if the list is built a
        // second time.
        if (mMoveList != null) {
            mMoveList.detachList();
        }
        // The move list is keyed by the level at which each move is learned, so each level holds
        // at most one move.
        HashMap<Integer, EMove_ID> movesAttached = mCreo.getCreoData(mContext).getMoveList();
        ArrayList<GroupListItem> moveArray = new ArrayList<GroupListItem>();

        // Walking levels upward orders the grid by learn level.
        for (int i = 0; i <= MAX_LEVEL; i++){
            EMove_ID iMoveAttached = movesAttached.get(i);

            if(iMoveAttached != null){
                TextureRegion texture;
                // The skill type picks a frame of the tiled back texture by enum ordinal. Any type
                // other than elite or healing uses the normal frame.
                switch(Moves.getSkillType(iMoveAttached, mContext)){
                    case ELITE:
                        texture = mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.ELITE.ordinal()];
                        break;
                    case HEALING:
                        texture = mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.HEALING.ordinal()];
                        break;
                    case NORMAL:
                    default:
                        texture = mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.NORMAL.ordinal()];
                        break;
                }

                Image lBackground = new Image(texture);
                GroupList.GroupListStyle style = new GroupList.GroupListStyle();
                // The move's icon is the item's unselected drawable; the skill back is added
                // behind it below.
                style.unselected = new TextureRegionDrawable(iMoveAttached.getIconTextureRegion(mContext));

                final GroupListItem lOldMoveMenuSprite = new GroupListItem(style, mContext);

                final int level = i;
                // A touch release toggles: tapping the item already selected clears the selection
                // and the side, and tapping any other item selects it and shows its details.
                lOldMoveMenuSprite.setTouchListener(new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        GroupListItem currentSelection = (GroupListItem)menuGroup.getSelected();
                        if (lOldMoveMenuSprite.equals(currentSelection)) {
                            menuGroup.setDefaultSelection(null);
                            updateDisplayForSelectedItem(null);    //clear side
                        } else {
                            menuGroup.setDefaultSelection(lOldMoveMenuSprite);
                            updateDisplayForSelectedItem(lOldMoveMenuSprite);    //set info in side
                        }
                    }
                });

                // The back is offset by -2,-2 inside the item and sent to the back so the icon
                // draws on top of it.
                lBackground.setOrigin(0,1);
                int lButtonX = -2;
                int lButtonY = -2;

                lBackground.setPosition(lButtonX, lButtonY);
                lOldMoveMenuSprite.addActor(lBackground);
                lBackground.toBack();

                // Each item goes into three places: the array that feeds the scrolling list, the
                // menu group for keyboard navigation, and moveDataMap for lookup on selection.
                moveArray.add(lOldMoveMenuSprite);
                menuGroup.add(lOldMoveMenuSprite);
                moveDataMap.put(lOldMoveMenuSprite, new Object[] {iMoveAttached, level});
            }
        }

        // The grid sits at 80,56 in a 139 by 82 area, with 3 columns and 10 pixels of padding on
        // the sides and between rows.
        int ListX           = 80;
        int ListY           = 56;

        int ListWidth       = 139;
        int ListHeight      = 82;
        int lColumn         = 3;
        int lSidePadding    = 10;
        int lYPadding       = 10;
        mMoveList = new ScrollableList(ListX, ListY, ListWidth, ListHeight, lColumn, lSidePadding, lYPadding, moveArray.toArray(new GroupListItem[0]), this, mContext);
    }

    /**************************************************
     *@method      attachSelectedMoveStats
     *@desc        creates the stats to the right of the select move
     **************************************************/
    private void attachSelectedMoveStats(){
        // All three bars use one tiled texture and differ only by frame: 0 for accuracy, 1 for
        // power, 2 for recharge.
        mAccuracyBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars"));

            mAccuracyBar.setCurrentFrame(0);
        mPowerBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars"));
            mPowerBar.setCurrentFrame(1);
        mReChargeBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars"));
            mReChargeBar.setCurrentFrame(2);

        // The holder and all its children, the bars and the badge, draw with StaticShader. Setting
        // the shader back to null afterwards restores the batch's default, so actors drawn later
        // are not affected.
        mStatBackground = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Move info Stats bar holder"), mContext) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };

        addActor(mStatBackground);
        mStatBackground.addActor(mAccuracyBar);
        mStatBackground.addActor(mPowerBar);
        mStatBackground.addActor(mReChargeBar);

        // With the origin at the left edge, the scaleX values set later grow each bar from its
        // left end.
        mAccuracyBar.setOrigin(0,0);
        mPowerBar.setOrigin(0,0);
        mReChargeBar.setOrigin(0,0);

        mAccuracyBar.setCurrentFrame(0);
        mPowerBar.setCurrentFrame(1);
        mReChargeBar.setCurrentFrame(2);

        int BackX   = 7;
        int BackY   = 57;
        int lColumn  = 20;
        int lRow     = 44;
        int lSpacing = 20;

        mStatBackground.setPosition(BackX, BackY);

        // The bars are stacked 20 pixels apart: accuracy at y 44, power at 24 and recharge at 4,
        // all at x 20 inside the holder.
        mAccuracyBar.setPosition(lColumn, lRow);
        mPowerBar.setPosition(lColumn, lRow - lSpacing);
        mReChargeBar.setPosition(lColumn, lRow - (lSpacing * 2));

        // The bars start at zero width and stay empty until a move is selected.
        mAccuracyBar.setScaleX(0);
        mPowerBar.setScaleX(0);
        mReChargeBar.setScaleX(0);
    }

    /**
     * Creates the text box with the default prompt. The box is placed at the bottom right of this
     * sprite, and the prompt hangs from the box's top-left text origin.
     */
    private void attachDefaultText(){
        mTextBack = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box"), mContext);
        ShiftLabel lMoveDescriptionText = new ShiftLabel(mContext.mLanguageManager.getString("CreoInfoMoveDefault"), labelStyleWhite, mContext);
        lMoveDescriptionText.setColor(GameConstants.COLOR_BLACK_TEXT);

        addActor(mTextBack);
        mTextBack.addActor(lMoveDescriptionText);

        // The width here is that of the move background passed to the super constructor, so the
        // box's right edge sits 5 pixels inside this sprite's right edge.
        int TextBackX   = (int) (getWidth() - 5);
        int TextBackY   = 3;

        mTextBack.setPosition(TextBackX - mTextBack.getWidth(), TextBackY);
        lMoveDescriptionText.setPosition(TEXT_X, TEXT_Y - lMoveDescriptionText.getHeight());
    }

    /**
     * Replaces the text box's labels with an info line, shaped like name, class and level joined
     * by three spaces, and a wrapped description below it.
     */
    private void updateSelectedMoveDescription(EMove_ID pMove, int pLevel){
        mTextBack.clear();

        String InfoString = mContext.mLanguageManager.getString("LabelName") + Moves.getName(pMove) + "   " +
                mContext.mLanguageManager.getString("LabelClass") + Moves.getMoveClassName(pMove, mContext) + "   " +
                mContext.mLanguageManager.getString("LabelLvl") + pLevel;

        String Description = Moves.getDescription(pMove, mContext);

        ShiftLabel lMoveInfoText = new ShiftLabel(InfoString, labelStyleWhite, mContext);
        ShiftLabel lMoveDescriptionText = new ShiftLabel(Description, labelStyleWhite, mContext);

        lMoveInfoText.setColor(GameConstants.COLOR_BLACK_TEXT);
        lMoveDescriptionText.setColor(GameConstants.COLOR_BLACK_TEXT);

        mTextBack.addActor(lMoveInfoText);
        mTextBack.addActor(lMoveDescriptionText);

        // The wrap width must be set before reading the preferred height, so the height counts
        // every wrapped line.
        lMoveDescriptionText.setWrap(true);
        lMoveDescriptionText.setWidth(AUTOWRAP);
        lMoveDescriptionText.setHeight(lMoveDescriptionText.getPrefHeight());


        // Vertical gap between the info line and the description: the info line's height times its
        // font scale, minus 2. Example: height 12 at scale 1 gives 10.
        int Spacing = (int)(lMoveInfoText.getHeight() * lMoveInfoText.getFontScaleY()) - 2;

        // Both labels hang from TEXT_Y. The info line's top is at the box top, and the description
        // starts Spacing pixels lower.
        lMoveInfoText.setPosition(TEXT_X, TEXT_Y - lMoveInfoText.getPrefHeight() * lMoveInfoText.getFontScaleY());
        lMoveDescriptionText.setPosition(TEXT_X, TEXT_Y - Spacing - lMoveDescriptionText.getPrefHeight() * lMoveDescriptionText.getFontScaleY());
    }

    /**
     * Shows a move's element badge, stat bars and text. The previous badge is kept in a local and
     * removed only after the new one is built, so the holder ends up with just the new badge.
     */
    private void updateMoveData(EMove_ID pDescriptionMove, int pLevel){
        Image oldElementBadge = mElementBadge;

        switch (Moves.getElement(pDescriptionMove, mContext)){
            case WATER:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water"));
                break;

            case AIR:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air"));
                break;

            case NORMAL:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal"));
                break;

            case LIGHT:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light"));
                break;

            case DARK:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark"));
                break;

            case ELECTRIC:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric"));
                break;

            case NATURE:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature"));
                break;

            case EARTH:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth"));
                break;

            case FIRE:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire"));
                break;
        }

        // The badge is placed at 22,65 inside the stat holder, above the bars.
        int BadgeX = 22;
        int BadgeY = 65;
        mElementBadge.setPosition(BadgeX, BadgeY);


        float accuracyScale = 0;
        if(pDescriptionMove != null){
            // Example: an accuracy of 0.85 gives a bar at 0.85 of full width.
            accuracyScale = Moves.getAccuracy(pDescriptionMove, mContext)/ACCURACY_MAX;
            if (accuracyScale > 1){
                accuracyScale = 1;
            }
        }

        float powerScale = 0;
        if(pDescriptionMove != null){
            // Example: a base damage of 120 gives 1.2, which is capped to a full bar.
            powerScale = Moves.getBaseDamage(pDescriptionMove, mContext)/POWER_MAX;
            if (powerScale > 1){
                powerScale = 1;
            }
        }

        float chargeScale = 0;
        if(pDescriptionMove != null){
            // Example: a recovery duration of 2 gives (10 - 2) / 10 = 0.8.
            chargeScale = (float)(RECOVERY_DURATION_MAX - Moves.getRecoveryDuration(pDescriptionMove, mContext))/(float)RECOVERY_DURATION_MAX;
            if (chargeScale > 1){
                chargeScale = 1;
            }
        }


        mAccuracyBar.setScaleX(accuracyScale);
        mPowerBar.setScaleX(powerScale);
        mReChargeBar.setScaleX(chargeScale);
        if(oldElementBadge != null){
            oldElementBadge.remove();
        }

        // The badge is added to the stat holder, so it also draws with the holder's shader.
        mStatBackground.addActor(mElementBadge);
        updateSelectedMoveDescription(pDescriptionMove, pLevel);
    }

    /**
     * Restores the default prompt in the text box, wrapped at AUTOWRAP and hung from the top the
     * same way as in attachDefaultText.
     */
    private void resetText(){

        mTextBack.clear(true);
        ShiftLabel lMoveDescriptionText = new ShiftLabel(mContext.mLanguageManager.getString("CreoInfoMoveDefault"), labelStyleWhite, mContext);
        lMoveDescriptionText.setColor(new Color(GameConstants.COLOR_BLACK_TEXT));

        mTextBack.addActor(lMoveDescriptionText);

        lMoveDescriptionText.setScale(1);

        lMoveDescriptionText.setWrap(true);
        lMoveDescriptionText.setWidth(AUTOWRAP);
        lMoveDescriptionText.setHeight(lMoveDescriptionText.getPrefHeight());


        lMoveDescriptionText.setPosition(TEXT_X, TEXT_Y - lMoveDescriptionText.getHeight());
    }

    /**
     * Removes the shown badge from its parent and empties all three bars. The field still points
     * at that badge, and the next updateMoveData removes it again as the old badge.
     */
    private void resetStats(){
        if(mElementBadge != null){
            mElementBadge.remove();
        }
        mAccuracyBar.setScaleX(0);
        mPowerBar.setScaleX(0);
        mReChargeBar.setScaleX(0);
    }

}
