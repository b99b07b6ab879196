/*
 * Builds a popup box holding either a scrollable list or a fixed grid of items, with an optional
 * cancel button. The background is a SpriteBox placed at x = 240 when the direction is RIGHT and
 * at 0 otherwise, and the items sit inside it. showList and hideList slide that box in and out
 * along X. Pressing cancel either hides the box and restores scene touch, or hands control to a
 * listener set through setCancelButtonListener. updateList swaps the contents in place and keeps
 * the cancel button above them.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.ScrollableList;

import java.util.ArrayList;

/**
 * SelectionBox
 *
 * This class serves to simplify the use for popup selection boxes
 * that contain lists for the user to scroll and select.
 *
 * This actor has the basic building blocks used often in box lists.
 *    list / panel  - This is the list containing the individual items
 *    mListBox      - This is the actual physical box containing the list
 *    mCancelButton - This is the cancelation button
 */
public class SelectionBox
extends Group {
    private static final String TAG = SelectionBox.class.getSimpleName();
    private final EvoCreoMain mContext;
    private SpriteBox mListBox;
    /**
     * Only one of list and panel is in use at a time: list for scrollable contents and panel for
     * the fixed grid.
     */
    private ScrollableList list;
    private MenuTextButton mCancelButton;
    private final EDirections mDirection;
    private final TextureRegion listTexture;
    /**
     * When null, cancel hides the box itself; when set, the listener decides what happens next.
     */
    private OnTouchListener mCancelListener;
    private GroupList panel;

    public SelectionBox(int column, int sidePaddingX, int sidePaddingY, ArrayList<GroupListItem> array, EDirections pDirection, TextureRegion pTexture, IBoxStage pStage, EvoCreoMain pMain) {
        // The short constructor creates a scrollable list with no cancel button.
        this(column, sidePaddingX, sidePaddingY, array, false, pDirection, pTexture, pStage, true, pMain);
    }

    public SelectionBox(int column, final int sidePaddingX, final int sidePaddingY, ArrayList<GroupListItem> array, boolean pCancelButton, EDirections pDirection, TextureRegion pTexture, IBoxStage pStage, boolean isScrollable, final EvoCreoMain pMain) {
        mContext = pMain;
        mDirection = pDirection;
        listTexture = pTexture;
        MenuButtonGroup menuGroup = new MenuButtonGroup(pMain);

        // The whole group is scaled by the world camera multiplier, so every position below is in
        // unscaled box units.
        this.setScale(mContext.mWorldCameraMultiplier);

        // set up background
        float textBoxX = (mDirection.equals(EDirections.RIGHT))?(240f):(0f);
        float textBoxY = 0f;

        // setup listBox
        mListBox = new SpriteBox(textBoxX, textBoxY, listTexture, pStage, mContext);
        this.addActor(mListBox);
        if (isScrollable) {
            // The scrollable list is sized to the full box and is handed the box as its parent.
            list = new ScrollableList(0, 0, (int)mListBox.getWidth(), (int)mListBox.getHeight(), column, sidePaddingX, sidePaddingY, array.toArray(new GroupListItem[array.size()]), mListBox, mContext);
        } else {
            panel = new GroupList(array.toArray(new GroupListItem[array.size()]), true, (int)mListBox.getWidth(), (int)mListBox.getHeight(), column, sidePaddingX, sidePaddingY);
            mListBox.addActor(panel);
        }

        if (pCancelButton) {
            TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
            TextureRegion[] buttonTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
            style.up = new TextureRegionDrawable(buttonTexture[0]);
            style.down = new TextureRegionDrawable(buttonTexture[1]);
            style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
            style.checked = GeneralMethods.getcheckedTexture(style, mContext);
            style.font = mContext.mAssetManager.mFont;
            style.fontColor = GameConstants.COLOR_BLACK_TEXT;
            // The button uses the two-frame change button texture for its up and down states, with
            // black text.
            mCancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), style, mContext) {
                @Override
                public void onActivate() {
                    super.onActivate();
                    // With no listener, the box slides out, and only after that animation finishes
                    // is the overlay cleared and touch re-enabled on the current scene.
                    if (mCancelListener == null) {
                        hideList(new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mContext.mSceneManager.getCurrentScene().setOverlayScreen(null, true);
                                mContext.mSceneManager.getCurrentScene().enableTouch();
                            }
                        });
                    } else {
                        // With a listener, the grid is removed from the box at once and the box
                        // itself is not hidden here.
                        if (panel != null) {
                            panel.remove();
                        }
                        mCancelListener.onTouchReleased();
                    }
                }
            };
            // The button is centred horizontally 2 units above the box's bottom; a 200-wide box
            // and a 60-wide button give x = 70.
            mCancelButton.setPosition((int)((mListBox.getWidth()/ 2)-(mCancelButton.getWidth() / 2)), 2);
            mListBox.addActor(mCancelButton);
            menuGroup.add(mCancelButton);
        }
    }

    /**
     * The list box's children are cleared and the references dropped, so the box is not meant to
     * be used after this call.
     */
    public void delete() {
        mListBox.clear();
        mListBox = null;
        panel = null;
        this.clear();
        if (mCancelButton != null)
            mCancelButton.delete();
        mCancelButton = null;
        mCancelListener = null;
    }

    public void clearHighlight() {
        if (list != null)
            list.clearHighlight();
        if (panel != null)
            panel.clearSelection();
    }

    public void removeList() {
        if (list != null)
            list.detachList();
    }

    /**
     * Both kinds of old contents are detached before the new one is built, so only one is ever
     * attached.
     */
    public void updateList(int column, int sidePaddingX, int sidePaddingY, ArrayList<GroupListItem> array, boolean isScrollable) {
        if (isScrollable) {
            removeList();
            if (panel != null) {
                panel.remove();
            }
            // The new scrollable list uses a height of 200, not the box height used in the
            // constructor.
            list = new ScrollableList(0, 0, (int)mListBox.getWidth(), 200, column, sidePaddingX, sidePaddingY, array.toArray(new GroupListItem[0]), mListBox, mContext);
        } else {
            removeList();
            if (panel != null) {
                panel.remove();
            }
            panel = new GroupList(array.toArray(new GroupListItem[array.size()]), true, (int)mListBox.getWidth(), (int)mListBox.getHeight(), column, sidePaddingX, sidePaddingY);
            mListBox.addActor(panel);
        }
        if (mCancelButton != null) {
            // The button is brought to the front so the newly added contents do not cover it.
            mCancelButton.toFront();
        }
    }

    /**
     * Applies the same bounds to whichever of the two contents exists.
     */
    public void setDimensions(int pX, int pY, int pWidth, int pHeight) {
        if (list != null)
            list.setBounds(pX, pY, pWidth, pHeight);
        if (panel != null) {
            panel.setBounds(pX, pY, pWidth, pHeight);
        }
    }

    public void showList(){
        // The box is first moved back to its start X so that each show slides in from the same
        // place.
        float boxX = (mDirection.equals(EDirections.RIGHT))?(240f):(0f);
        mListBox.setX(boxX);

        // The flag passed is true unless the direction is RIGHT; hideList passes the same flag so
        // that hiding mirrors showing.
        mListBox.showBoxX(!mDirection.equals(EDirections.RIGHT), null);
    }

    public void hideList(OnStatusUpdateListener pOnStatusUpdateListener){
        mListBox.hideBoxX(!mDirection.equals(EDirections.RIGHT), pOnStatusUpdateListener);
    }

    public TextureRegion getBackgroundTexture() {
        return listTexture;
    }

    public SpriteBox getListBox() {
        return mListBox;
    }

    public void setCancelButtonListener(OnTouchListener pCancelListener) {
        this.mCancelListener = pCancelListener;
    }

    /**
     * Requires the box to have been built with a cancel button, since mCancelButton is otherwise
     * null.
     */
    public void disableCancel() {
        mCancelButton.disableButton();
    }

    public void enableCancel() {
        mCancelButton.enableButton();
    }

    /**
     * Runs the same path as a real press, including the listener or the default hide.
     */
    public void manuallyTriggerCancel() {
        if (mCancelButton != null) {
            mCancelButton.onActivate();
        }
    }
}
