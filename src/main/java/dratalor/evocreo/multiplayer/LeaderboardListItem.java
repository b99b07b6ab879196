/*
 * Draws one leaderboard row: a stretched nine-patch background of the given size with three labels
 * on one line. The rank followed by a dot is on the left, the name starts at x = 20, and "PTS:"
 * plus the score is right-aligned against a fixed 180-unit width.
 */
package dratalor.evocreo.multiplayer;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.util.Strings.WordUtil;

public class LeaderboardListItem extends GroupListItem {
    protected static final String TAG = "LeaderboardListItem";
    /**
     * Fixes the right edge used for the points label, whatever width is passed to the constructor.
     */
    public static final int ITEM_WIDTH = 180;
    private EvoCreoMain mContext;

    public LeaderboardListItem(int width, int height, EvoCreoMain pMain, long rank, String name, long score) {
        // The nine-patch keeps a 2-unit border on each side fixed while the middle stretches to
        // width by height.
        super(new GroupList.GroupListStyle(new NinePatchDrawable(new NinePatch(pMain.mAssetManager.mGeneralAssets.mTexture.get("variable option box"), 2, 2, 2, 2)), width, height), pMain);
        mContext = pMain;
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;

        ShiftLabel rankLabel = new ShiftLabel(rank+".", pMain.blackLabelStyle, pMain);
        addActor(rankLabel);
        // Vertically centres the rank; with height 15, the integer 15 / 2 gives 7, so y = 7 -
        // labelHeight / 2.
        rankLabel.setPosition(4, height / 2 - rankLabel.getHeight() / 2);

        String nameTruncated = WordUtil.truncate(name, 18);
        ShiftLabel nameLabel = new ShiftLabel(nameTruncated, pMain.blackLabelStyle, pMain);
        addActor(nameLabel);
        nameLabel.setPosition(20, rankLabel.getY());
        
        ShiftLabel pointsLabel = new ShiftLabel("PTS:" + score, pMain.blackLabelStyle, pMain);
        addActor(pointsLabel);
        // Right-aligns the score 4 units inside the 180 edge; for example, a 40-wide label lands
        // at x = 136.
        pointsLabel.setPosition(ITEM_WIDTH - pointsLabel.getWidth() - 4, nameLabel.getY());
    }
    @Override
    public void setSize(float width, float height){
        super.setSize(width, height);
        mImage.setSize(width,height);
    }

}
