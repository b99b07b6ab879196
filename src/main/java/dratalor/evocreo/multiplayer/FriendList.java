/*
 * A scene2d panel that lists the player's friends from the Nakama client in a scrollable list,
 * lets the player add a friend by username, and carries four tab buttons and a cancel button. The
 * constructor sizes the group to 240x160, builds the list through refreshFriendList, attaches the
 * tabs, then builds the username field, add button and cancel button, registering the buttons in a
 * MenuButtonGroup. refreshFriendList drops the old rows, fetches friends and each friend's
 * "Multiplayer" cloud data, and builds a new ScrollableList. enable and disable show or hide the
 * label and tabs and move the tabs into or out of the menu group. ExecutionException and
 * InterruptedException from client calls are printed and otherwise swallowed.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.synozo.nakama.api.Friend;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.CustomTextField;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.multiplayer.CloudData;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class FriendList extends GroupImage {
    protected static final String TAG = "FriendList";
    public static final String FRIEND = "FRIENDS";

    private EvoCreoMain mContext;


    private ShiftLabel mListLabel;
    private ScrollableList mScrollListRect;
    private MenuButton mFullButton;
    private MenuButtonGroup mMenuGroup;
    private MenuButton mAddedButton;
    private MenuButton mSocialButton;
    private MenuButton mIgnoreButton;
    private final MenuTextButton mCancelButton;
    private OnTouchListener mOnTouchListener;

    /**
     * Latest full text of the username field, copied on each key typed; null until the first key
     * and reset to null after each add attempt.
     */
    private String mUserToAdd;

    private final MainMenuScene mScene;
    /**
     * Rows currently in the list; refreshFriendList removes each from its parent and clears this
     * before refilling it.
     */
    private final ArrayList<FriendListItem> mFriendListItem;

    public FriendList(EvoCreoMain pMain, TextureRegion pTR, MainMenuScene pScene) {
        super(pTR, pMain);
        mContext = pMain;
        mScene = pScene;
        // Created before attachListButtons runs, so that method's null check passes and the tabs
        // are registered.
        mMenuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pMain);

        // Must exist before refreshFriendList is called below, since that method iterates and
        // fills it.
        mFriendListItem = new ArrayList<>();
        setWidth(240);
        setHeight(160);
        // Centers the background image in the 240x160 group, using 120 and 80 as the midpoints.
        mImage.setPosition(120 - mImage.getWidth() / 2, 80 - mImage.getHeight() / 2);

        mListLabel = new ShiftLabel(FRIEND, pMain.whiteLabelStyle, pMain);
        addActor(mListLabel);
        mListLabel.setOrigin(0, 0);
        // Centered horizontally and placed 8 px below the top edge of the group.
        mListLabel.setPosition(120 - mListLabel.getWidth() / 2, 160 - mListLabel.getHeight() - 8);
        mListLabel.setColor(GameConstants.COLOR_WHITE_TEXT);
        mListLabel.setScale(Nearest.Scale(1.0f, EvoCreoMain.mMainCamera));

        refreshFriendList();


        attachListButtons();

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        // Tiled texture with index 0 as the up frame and index 1 as the down frame; the checked
        // frames are derived from that style.
        TextureRegion buttonTexture[] = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;

        CustomTextField.CustomTextFieldStyle ts = new CustomTextField.CustomTextFieldStyle();
        ts.background = new NinePatchDrawable(new NinePatch(mContext.mAssetManager.mGeneralAssets.mTexture.get("variable option box"), 2, 2, 2, 2));
        ts.font = mContext.blackLabelStyle.font;
        ts.fontColor = mContext.blackLabelStyle.fontColor;

        final CustomTextField usernameField = new CustomTextField("", 2, ts);
        usernameField.setMessageText(mContext.mLanguageManager.getString("enterUsername"));
        usernameField.setWidth(110);
        usernameField.setPosition(50, 120);
        usernameField.setTextFieldListener(new CustomTextField.CustomTextFieldListener() {
            @Override
            public void keyTyped(CustomTextField textField, char key) {
                // Runs on every key, so mUserToAdd always mirrors the whole field text rather than
                // the last key.
                mUserToAdd = textField.getText();
            }
        });
        MenuTextButton addUserButton = new MenuTextButton(mContext.mLanguageManager.getString("AddLabel"), style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                try {
                    // Only null blocks the add; this early return also skips the field reset
                    // below.
                    if (mUserToAdd == null) {
                        return;
                    }
                    // If addFriend throws, refreshFriendList is skipped, but the field and
                    // mUserToAdd are still cleared after the catch.
                    mContext.mNakamaClient.addFriend(mUserToAdd);
                    refreshFriendList();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reached after success or after a caught exception, clearing the input either
                // way.
                usernameField.setText("");
                mUserToAdd = null;
            }
        };
        addUserButton.setWidth(25);
        // Sits 3 px right of the field's right edge and 2 px above its bottom, so the two read as
        // one row.
        addUserButton.setPosition(usernameField.getX() + usernameField.getWidth() + 3, usernameField.getY() + 2);


        addActor(addUserButton);
        addActor(usernameField);
        mMenuGroup.add(addUserButton);



        mCancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                cancelFriendList();
            }
        };

        // Centered horizontally 8 px above the bottom; the cast keeps the x on a whole pixel.
        mCancelButton.setPosition((int) (getWidth() / 2.0f - mCancelButton.getWidth() / 2.0f), 8);
        addActor(mCancelButton);
        mMenuGroup.add(mCancelButton);
    }

    public void cancelFriendList() {
        // Only hides the group; unlike disable, it leaves the tabs enabled and registered in the
        // menu group and the scroll list attached.
        setVisible(false);
    }

    public void refreshFriendList() {
        int startX = 50;
        int startY = 100;

        // Old rows are taken off the stage before the list is cleared, so they don't linger as
        // orphan actors.
        for(FriendListItem fl : mFriendListItem) {
            if(fl != null) {
                fl.remove();
            }
        }
        mFriendListItem.clear();

        try {
            // Blocking client call; either exception skips everything up to the catch, leaving the
            // rows already removed.
            com.synozo.nakama.api.FriendList list = mContext.mNakamaClient.listFriends();

            for (Friend friend : list.getFriendsList()) {
                // Null entries are skipped, so the row count can be smaller than the friend list's
                // size.
                if (friend == null) {
                    continue;
                }
                // One cloud-data request per friend, made in sequence, so the refresh grows with
                // the friend count.
                CloudData multiplayerData = mContext.mNakamaClient.getCloudData(friend.getUser().getId(), "Multiplayer");
                // Missing data gives "0"; a map without "level" gives null, which the constructor
                // argument below turns into 0, while {"level":"12"} yields 12.
                String levelString = (multiplayerData == null || multiplayerData.cloudData == null) ? "0" : multiplayerData.cloudData.get("level");
                // Each row is 140x25, matching the list width used below, and is given the
                // friend's numeric state value and this panel as its owner.
                FriendListItem item = new FriendListItem(
                        140,
                        25,
                        mContext,
                        mScene,
                        friend.getUser(),
                        levelString != null ? Integer.parseInt(levelString) : 0,
                        friend.getState().getValue(),
                        this
                );
                item.setSize(140f, 25f);
                mFriendListItem.add(item);
            }
            // The previous ScrollableList, if any, is detached before a new one replaces the
            // field.
            if (mScrollListRect != null) mScrollListRect.detachList();

            int ListX = 50;
            int ListY = 30;
            int ListWidth = 140;
            int ListHeight = 85;
            int lColumn = 1;
            int lSidePadding = 0;
            int lYPadding = 0;


            // A single-column list at (50,30), 140 px wide and 85 px tall, which fits three full
            // 25 px rows with no padding.
            mScrollListRect = new ScrollableList(ListX, ListY, ListWidth, ListHeight, lColumn, lSidePadding, lYPadding, mFriendListItem.toArray(new GroupListItem[mFriendListItem.size()]), this, mContext);


        } catch (ExecutionException e) {
            // On failure the rows are already cleared and mScrollListRect still refers to the
            // previous list object.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setTouchListener(OnTouchListener pOnTouchListener) {
        mOnTouchListener = pOnTouchListener;
    }


    public void dispose() {

    }


    /**
     * Builds four tab buttons, each from a tiled texture with index 0 as up and index 1 as down,
     * and places them in a row along the top edge.
     */
    private void attachListButtons() {
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion buttonTexture[] = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Full List Tab");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        // The tab's onActivate adds nothing to MenuButton's own behavior; the same holds for the
        // other three tabs.
        mFullButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
            }
        };

        style = new TextButton.TextButtonStyle();
        buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Added List Tab");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        mAddedButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();

            }
        };

        style = new TextButton.TextButtonStyle();
        buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Social List Tab");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        mSocialButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
            }
        };

        style = new TextButton.TextButtonStyle();
        buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Ignore List Tab");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        mIgnoreButton = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
            }
        };

        // The Full tab's width sets the step, so the tabs sit at x offsets 0, w, 2w and 3w from
        // getX(); a 40 px tab gives 0, 40, 80 and 120.
        int spacing = (int) mFullButton.getWidth();
        mFullButton.setPosition(getX() + spacing * 0, getY() + getHeight());
        mAddedButton.setPosition(getX() + spacing * 1, getY() + getHeight());
        mSocialButton.setPosition(getX() + spacing * 2, getY() + getHeight());
        mIgnoreButton.setPosition(getX() + spacing * 3, getY() + getHeight());

        // Always true when called from the constructor, since mMenuGroup is assigned before
        // attachListButtons runs.
        if (mMenuGroup != null) {
            mMenuGroup.add(mFullButton);
            mMenuGroup.add(mAddedButton);
            mMenuGroup.add(mSocialButton);
            mMenuGroup.add(mIgnoreButton);

        }
    }

    /**
     * Mirrors disable tab by tab, putting each tab back into the menu group; the scroll list
     * detached by disable is not rebuilt here, only by refreshFriendList.
     */
    public void enable() {
        mListLabel.setVisible(true);

        mFullButton.enableButton();
        mMenuGroup.add(mFullButton);
        mFullButton.setVisible(true);

        mAddedButton.enableButton();
        mMenuGroup.add(mAddedButton);
        mAddedButton.setVisible(true);

        mSocialButton.enableButton();
        mMenuGroup.add(mSocialButton);
        mSocialButton.setVisible(true);

        mIgnoreButton.enableButton();
        mMenuGroup.add(mIgnoreButton);
        mIgnoreButton.setVisible(true);

        setVisible(true);
    }

    /**
     * Detaches the scroll list as well as hiding the tabs, so a later enable needs
     * refreshFriendList to show rows again.
     */
    public void disable() {
        mListLabel.setVisible(false);
        if (mScrollListRect != null) mScrollListRect.detachList();

        mFullButton.disableButton();
        mMenuGroup.remove(mFullButton);
        mFullButton.setVisible(false);

        mAddedButton.disableButton();
        mMenuGroup.remove(mAddedButton);
        mAddedButton.setVisible(false);

        mSocialButton.disableButton();
        mMenuGroup.remove(mSocialButton);
        mSocialButton.setVisible(false);

        mIgnoreButton.disableButton();
        mMenuGroup.remove(mIgnoreButton);
        mIgnoreButton.setVisible(false);

        setVisible(false);
    }
}
