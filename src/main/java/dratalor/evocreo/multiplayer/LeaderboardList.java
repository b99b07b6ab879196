/*
 * Builds a 240 by 160 leaderboard panel that fetches ranked records through the Nakama client and
 * shows them as a scrolling list of rows. The player's own record sits below the list, and a
 * cancel button hides the panel. The constructor lays out the background, title and button, and
 * calls refreshLeaderboardList once. That method can run again to rebuild the panel: it first
 * removes the rows and user entry from the last call and detaches the previous ScrollableList. If
 * a client call throws ExecutionException or InterruptedException, the stack trace is printed and
 * every step after that call is skipped.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.synozo.nakama.api.LeaderboardRecord;
import com.synozo.nakama.api.LeaderboardRecordList;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.util.Nearest;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class LeaderboardList extends GroupImage {
    protected static final String TAG = "LeaderboardList";
    private final MenuTextButton mCancelButton;
    private final MainMenuScene mScene;
    /**
     * Rows for the ranked records, rebuilt on each refresh; they are handed to the ScrollableList
     * as an array rather than added to this group directly.
     */
    private final ArrayList<LeaderboardListItem> mLeaderboardListItem;
    private EvoCreoMain mContext;
    private ShiftLabel mListLabel;
    private ScrollableList mScrollListRect;
    private MenuButtonGroup mMenuGroup;
    /**
     * The player's own row, added straight to this group; it is null when the owner query returns
     * no record or before the first refresh.
     */
    private LeaderboardListItem mUserEntryItem;
    public LeaderboardList(EvoCreoMain pMain, TextureRegion pTR, MainMenuScene pScene) {
        super(pTR, pMain);
        mContext = pMain;
        mScene = pScene;
        mMenuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pMain);
        mLeaderboardListItem = new ArrayList<>();

        this.setWidth(240);
        this.setHeight(160);

        mImage.setWidth(200);
        // Centres the 200-wide background inside the 240-wide panel, for example x = 120 - 100 =
        // 20.
        mImage.setPosition(this.getWidth() / 2 - mImage.getWidth() / 2, this.getHeight() / 2 - mImage.getHeight() / 2);

        mListLabel = new ShiftLabel(pMain.mLanguageManager.getString("LabelLeaderBoard"), pMain.whiteLabelStyle, pMain);
        addActor(mListLabel);
        mListLabel.setOrigin(0, 0);
        // Centres the title horizontally and places its bottom so the title ends 8 units below the
        // panel's top edge of 160.
        mListLabel.setPosition((this.getWidth() / 2) - (mListLabel.getWidth() / 2),
                160 - mListLabel.getHeight() - 8);
        mListLabel.setColor(GameConstants.COLOR_WHITE_TEXT);
        mListLabel.setScale(Nearest.Scale(1, EvoCreoMain.mMainCamera));

        refreshLeaderboardList();
        attachUserEntry();
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        // Frame 0 of the "change button" tiles is the released look and frame 1 is the pressed
        // look.
        TextureRegion[] buttonTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;
        // Anonymous subclass so that activation runs the base button behaviour first and then
        // hides the panel.
        mCancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                cancelLeaderboardList();
            }
        };

        // The horizontal centre is cast to int so the button sits on a whole unit; it is placed 8
        // units above the bottom.
        mCancelButton.setPosition((int) (this.getWidth() / 2 - mCancelButton.getWidth() / 2), 8);
        addActor(mCancelButton);
        mMenuGroup.add(mCancelButton);
    }

    /**
     * Only hides the panel; the rows and scroll list stay attached, so showing the panel again
     * shows the last fetched data unless refreshLeaderboardList runs.
     */
    public void cancelLeaderboardList() {
        this.setVisible(false);
    }

    public void refreshLeaderboardList(){

        int startX = 50;
        int startY = 100;

        // Takes the previous refresh's rows off the stage before the list is cleared, so repeated
        // refreshes do not stack rows.
        for(LeaderboardListItem fl : mLeaderboardListItem){
            if(fl != null){
                fl.remove();
            }
        }
        mLeaderboardListItem.clear();
        // The user entry is removed separately because it was added to this group directly and is
        // not in mLeaderboardListItem.
        if(mUserEntryItem != null){
            mUserEntryItem.remove();
            mUserEntryItem = null;
        }

        try {
            LeaderboardRecordList list = mContext.mNakamaClient.getLeaderboardUsers();
            for(LeaderboardRecord leaderboardRecord : list.getRecordsList()) {
                if(leaderboardRecord == null) continue;
                // Each row shows the username when the record has one and falls back to the owner
                // id otherwise; null records are skipped.
                LeaderboardListItem item = new LeaderboardListItem(180, 15, mContext, leaderboardRecord.getRank(), leaderboardRecord.hasUsername() ? leaderboardRecord.getUsername().getValue() : leaderboardRecord.getOwnerId(), leaderboardRecord.getScore());
                item.setSize(180,15);
                mLeaderboardListItem.add(item);
            }

            String userId = mContext.mNakamaClient.getUserId();
            LeaderboardRecordList userEntry = mContext.mNakamaClient.getLeaderboardOwner(userId);
            // Only the first record of the owner query is used; an empty result leaves the user
            // entry absent.
            LeaderboardRecord userData = userEntry.getRecordsList().size() > 0 ? userEntry.getRecords(0) : null;
            if(userData != null){
                LeaderboardListItem item = new LeaderboardListItem(180, 15, mContext, userData.getRank(), userData.hasUsername() ? userData.getUsername().getValue() : userData.getOwnerId(), userData.getScore());
                // Shrinks this row's background to 140 wide; its labels keep the positions laid
                // out for the 180 width passed to the constructor.
                item.setSize(140,15);
                item.setPosition(50, 30);
                addActor(item);
                mUserEntryItem = item;
            }

            // The old list is detached before the field is overwritten; otherwise it would stay
            // attached with no reference left to remove it.
            if(mScrollListRect != null)
                mScrollListRect.detachList();

            // The viewport starts at (28, 45) and is 180 by 90, one column with no padding; a
            // height of 90 equals six rows of height 15.
            int ListX = 28;
            int ListY = 45;
            int ListWidth = 180;
            int ListHeight = 90;
            int lColumn = 1;
            int lSidePadding = 0;
            int lYPadding = 0;

            mScrollListRect = new ScrollableList(ListX, ListY, ListWidth, ListHeight, lColumn,
                    lSidePadding, lYPadding, mLeaderboardListItem.toArray(new GroupListItem[mLeaderboardListItem.size()]), this, mContext);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void dispose(){

    }

    private void attachUserEntry(){

    }

}
