/*
 * Builds a quantity picker overlay for buying or selling an item: a counter background carrying a
 * count label and a total-price label, plus return, decrement and increment buttons registered in
 * a MenuButtonGroup on the item scene's main stage. The constructor only stores references, so
 * create() must run before any other method because it builds the labels, buttons and group.
 * setItem supplies the item and the upper bound, the buttons or updateCount change the count, and
 * each change recomputes the total at a discounted unit price. delete tears everything down and
 * leaves the object unusable.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;

/**
 * The popup menu that lets you choose quantity of item you will buy or sell
 */
public class VendorItemScene extends Group {
    protected static final String TAG = "VendorItemScene";
    /**
     * Left x of the counter background, also used as the return button's left edge.
     */
    private static final int VENDOR_X = 12;
    /**
     * Supplied by the caller and not added to this group here, yet delete clears it.
     */
    private ShiftLabel mWalletText;
    private ShiftLabel mFundsText;
    private ShiftLabel mCounterText;
    private MenuButtonGroup mSelectGroup;
    private EvoCreoMain mContext;
    private ItemScene mItemScene;

    /**
     * Upper bound the increment button respects; set only through setItem.
     */
    private int mMaxQuantity;
    /**
     * Last computed total, count times discounted unit price.
     */
    private int mItemCost;
    private int mItemCount;

    protected Item mSelectedItem;

    private GroupImage test;

    public VendorItemScene(ShiftLabel pWalletText, ItemScene pItemScene, EvoCreoMain pMain) {
        this.setSize(240, 160);
        mContext = pMain;
        mWalletText = pWalletText;
        mItemScene = pItemScene;
    }

    /**
     * The group must exist first, because createItemCounter adds the three buttons to it.
     */
    public void create() {
        mSelectGroup = new MenuButtonGroup(mItemScene.mSceneMainStage, mContext);
        createItemCounter();
        attachWallet();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    /**
     * Besides clearing its own children, this clears and drops the externally supplied wallet
     * label, so the caller must not reuse it afterwards.
     */
    public void delete() {
        this.clear();
        this.remove();
        mSelectGroup.dispose();

        mCounterText.clear();
        mFundsText.clear();
        mWalletText.clear();

        mCounterText = null;
        mFundsText = null;
        mWalletText = null;
        mSelectedItem = null;
        mSelectGroup = null;
        mItemScene = null;
    }

    /**
     * Neither the count nor the labels are refreshed here; call resetCount or updateCount
     * afterwards so the total reflects the new item.
     */
    public void setItem(Item pItem,int pMaxQuantity){
        mMaxQuantity = pMaxQuantity;
        mSelectedItem = pItem;

    }

    public int getItemCount() { return mItemCount; }

    public int getItemCost() {return mItemCost;}

    /**
     * No check against mMaxQuantity happens here, unlike the increment button.
     */
    public void updateCount(int pItemCount){
        updateItemCount(pItemCount);
        updateTotalMoney(pItemCount);
    }

    public void updateWallet(){
        // The label does not track the save data, so call this after money changes to re-read it.
        mWalletText.setText("$" + mContext.mSaveManager.PLAYER_MONEY);
        mWalletText.setOrigin(0,1);
    }

    /**
     * A count of 0 gives $0 even with no item selected, because updateTotalMoney skips the item
     * lookup for 0.
     */
    public void resetCount(){updateCount(0);}

    private void createItemCounter(){
        mItemCount = 0;

        GroupImage counterBackground = new GroupImage(mContext.mAssetManager.mItemAssets.mTexture.get("Item sell background"), mContext);
        final int counterBackgroundX = VENDOR_X;
        // Places the background's top edge at y=115; for example, a height of 20 gives y=95.
        final int counterBackgroundY = (int) (115 - counterBackground.getHeight());
        counterBackground.setPosition(counterBackgroundX, counterBackgroundY);
        this.addActor(counterBackground);

        final int counterX = 57, totalX = 4, textY = 4;
        mCounterText = new ShiftLabel("x" + mItemCount, mContext.whiteLabelStyle, mContext);
        counterBackground.addActor(mCounterText);
        mCounterText.setPosition(counterX, textY);

        mFundsText = new ShiftLabel("$0", mContext.whiteLabelStyle, mContext);
        counterBackground.addActor(mFundsText);
        mFundsText.setPosition(totalX, textY);

        // The increment button is right-aligned to the background's right edge, and the decrement
        // button sits one increment-texture width to its left. For example, with x=12, width 100
        // and a 16-wide texture, the values are 112 and 96.
        final int IncrementX = (int) (counterBackgroundX + counterBackground.getWidth());
        final int DecrementX = (int) (counterBackgroundX + counterBackground.getWidth() - mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Increment")[0].getRegionWidth());
        final int ReturnX = counterBackgroundX;
        final int InitialY = counterBackgroundY - 2;

        TextureRegion[] texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Increment");
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        MenuButton upQuantityButton = new MenuButton(buttonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Ignored once the count reaches the maximum; with max 3 and count 3, pressing
                // does nothing.
                if (mSelectedItem != null && mItemCount < mMaxQuantity) {
                    mItemCount++;
                    VendorItemScene.this.updateItemCount(mItemCount);
                    VendorItemScene.this.updateTotalMoney(mItemCount);
                }
            }
        };
        upQuantityButton.setPosition(IncrementX - upQuantityButton.getWidth(), InitialY - upQuantityButton.getHeight());
        this.addActor(upQuantityButton);

        texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Decrement");
        buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        MenuButton downQuantityButton = new MenuButton(buttonStyle, mContext) {
            @Override
            public void onActivate() {
                // The floor is 1, so the button never returns the count to 0, and from a count of
                // 0 or 1 it does nothing.
                if (mSelectedItem != null && mItemCount > 1) {
                    mItemCount--;
                    VendorItemScene.this.updateItemCount(mItemCount);
                    VendorItemScene.this.updateTotalMoney(mItemCount);
                }
            }
        };
        downQuantityButton.setPosition(DecrementX - downQuantityButton.getWidth(), InitialY - downQuantityButton.getHeight());
        this.addActor(downQuantityButton);

        texture = mContext.mAssetManager.mItemAssets.mTiledTexture.get("Item Scene Return");
        buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
        MenuButton returnButton = new MenuButton(buttonStyle, mContext) {
            @Override
            public void onActivate() {
                // Closing is delegated to the item scene, which also drops the list highlight.
                mItemScene.resetVendor();
                mItemScene.mScrollListRect.clearHighlight();
            }
        };
        returnButton.setPosition(ReturnX, InitialY - returnButton.getHeight());
        this.addActor(returnButton);

        // Added in left-to-right screen order: return at the left, then decrement, then increment.
        mSelectGroup.add(returnButton);
        mSelectGroup.add(downQuantityButton);
        mSelectGroup.add(upQuantityButton);


    }

    private void attachWallet(){
        mWalletText.setText("$" + mContext.mSaveManager.PLAYER_MONEY);
    }

    /**
     * The unit price is the cost scaled by mod and truncated, then multiplied by the count. For
     * example, cost 10 gives (int)7.5 = 7, and 3 items give 21. BREAD_CRUMBS uses mod 0, so its
     * total is always $0.
     */
    private void updateTotalMoney(int pItemCount) {
        int itemPrice = 0;
        float mod = 0.75f;
        if(mSelectedItem != null){
            switch(mSelectedItem.getItemID()){
                case BREAD_CRUMBS:
                    mod = 0.0f;
                    break;
            }
        }
        if(pItemCount == 0){
            itemPrice = 0;
        }
        else{
            // Reached only for a nonzero count, which requires an item to have been set.
            itemPrice = (int)(mSelectedItem.getCost() * mod);
        }
        mItemCost = pItemCount * itemPrice;
        mFundsText.setText("$" + mItemCost);
        mFundsText.setOrigin(0, 0);
    }

    /**
     * Also writes the field, so external updateCount calls move the base the buttons step from.
     */
    private void updateItemCount(int pItemCount) {
        mItemCount = pItemCount;
        mCounterText.setText("x" + pItemCount);
        mCounterText.setOrigin(0, 0);
    }
}
