/*
 * Builds and runs a shop category menu inside a SelectionBox: six image buttons in a grid, a
 * hidden wrapped warning label centred on the list box, and a default cancel listener that closes
 * the list. create builds these parts once, and showMenu calls it lazily, but hidemenu,
 * disableMenu, enableMenu, delete and the cancel helpers expect it to have run already. Tapping a
 * category button sends a selection index to the notification scene and installs a cancel listener
 * that resets the selection to 0 and restores the default cancel listener. On every frame, the
 * SUMMON button shows or hides a shared exclamation image based on the points returned by
 * getTapjoyPoints.
 */
package dratalor.evocreo.sprite.Misc;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuImageButton;
import dratalor.evocreo.sprite.SelectionBox;
import dratalor.evocreo.sprite.SpriteBox;

import java.util.ArrayList;

public class ShopPanel {
    protected final static String TAG = "ShopPanel";
    private ShiftLabel mListErrorText;
    private SelectionBox mListBox;
    private EvoCreoMain mContext;
    private IBoxStage mStage;
    private MenuImageButton[] mShopMenu;
    private MenuButtonGroup mShopMenuGroup;
    private OnTouchListener mDefaultListener;
    private Image exclaim;

    public ShopPanel(EvoCreoMain pMain, IBoxStage pStage) {
        mContext = pMain;
        mStage = pStage;
        mShopMenu = new MenuImageButton[6];
        mShopMenuGroup = new MenuButtonGroup(pMain);
        // When the cancel button is released, the list is hidden first, and only after the hide
        // finishes are the gem count refreshed, the overlay cleared and touch re-enabled, so the
        // scene takes no input while the list is closing.
        mDefaultListener = new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                getBox().hideList(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mContext.updatePrimeGemmaCount();
                        mContext.mSceneManager.getCurrentScene().setOverlayScreen(null, true);
                        mContext.mSceneManager.getCurrentScene().enableTouch();
                        showListErrorMessage(false);
                    }
                });
            }
        };
    }

    /**
     * The first call builds the SelectionBox, the category buttons and the warning label. Later
     * calls only pass the new contents to updateList, so the buttons and label are built once.
     * mListBox must be assigned before createShopMenuButtons, because button placement reads the
     * list box height.
     */
    public void create(int column, int sidePaddingX, int sidePaddingY, ArrayList<GroupListItem> array, boolean pCancelButton, boolean isScrollable) {
        if (mListBox == null) {
            mListBox = new SelectionBox(column, sidePaddingX, sidePaddingY, array, pCancelButton, EDirections.RIGHT, mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back Full"), mStage, isScrollable, mContext);
            createShopMenuButtons(mContext);

            BitmapFont font = mContext.mAssetManager.mFont;
            mListErrorText = new ShiftLabel(mContext.mLanguageManager.getString("NoShopItemsWarning"), new Label.LabelStyle(font, GameConstants.COLOR_WHITE_TEXT), mContext);
            mListErrorText.setVisible(false);
            mListErrorText.setScale(1.0F);

            // A fixed width with wrapping lets getPrefHeight report the height of the wrapped
            // text, which the centring below needs.
            int wrapWidth = 100;
            mListErrorText.setWidth(wrapWidth);
            mListErrorText.setWrap(true);

            SpriteBox spriteBox = mListBox.getListBox();
            // Centres the label in the box; for example, a 200-wide box gives x = 100 - 50 = 50.
            mListErrorText.setPosition((int)((spriteBox.getWidth()/2) - (wrapWidth/2)), (spriteBox.getHeight()/2 - mListErrorText.getPrefHeight()/2));
            mListErrorText.setAlignment(Align.center);
            mListErrorText.setZIndex(1000);
            spriteBox.addActor(mListErrorText);
        } else {
            mListBox.updateList(column, sidePaddingX, sidePaddingY, array, isScrollable);
        }
    }

    public SelectionBox getBox() {
        return mListBox;
    }

    /**
     * Requires create to have run, otherwise mListBox is null; the field is left set afterwards,
     * so a later create goes to updateList on this box.
     */
    public void delete() {
        mListBox.remove();
        mListBox.clear();
        mListBox.delete();
    }

    public void clearSelection() {
        if (mListBox != null) {
            mListBox.clearHighlight();
        }
    }

    /**
     * Restores the exclamation texture, builds an empty scrollable list with a cancel button if
     * none exists, then removes the list items so only the six category buttons are visible and
     * touchable.
     */
    public void showMenu() {
    	if (exclaim != null){
    		exclaim.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation")));
    	}
    	
    	if(mListBox == null) {
           create(1, 0, 0, new ArrayList<GroupListItem>(), true, true);
        }
        mListBox.removeList();
        for(int i = 0; i < mShopMenu.length; i ++) {
            mShopMenu[i].enableButton();
            mShopMenu[i].setVisible(true);
        }
    }

    /**
     * Expects createShopMenuButtons to have filled mShopMenu; before that every entry is null.
     */
    public void hidemenu() {
        for(int i = 0; i < mShopMenu.length; i ++) {
            mShopMenu[i].disableButton();
            mShopMenu[i].setVisible(false);
        }
        if (mListErrorText != null) {
            mListErrorText.setVisible(false);
        }
    }

    public void disableMenu() {
        mListBox.setTouchable(Touchable.disabled);
    }

    public void enableMenu() {
        mListBox.setTouchable(Touchable.enabled);
    }

    public void resetCancelListener() {
        getBox().setCancelButtonListener(mDefaultListener);
    }

    public void manuallyTriggerCancel() {
        getBox().manuallyTriggerCancel();
    }

    public void showListErrorMessage(boolean show) {
        if (mListErrorText != null) {
            mListErrorText.setVisible(show);
        }
    }

    /**
     * Index order fixes the grid: rowCount is the number of buttons per row, so PACKAGE, CURRENCY
     * and SUMMON form the top row and ITEM, AVATAR and STORY the row below it.
     */
    public void createShopMenuButtons(EvoCreoMain pMain) {
        String[] items = new String[6];
        items[0] = "PACKAGE";
        items[1] = "CURRENCY";
        items[2] = "SUMMON";
        items[3] = "ITEM";
        items[4] = "AVATAR";
        items[5] = "STORY";

        // One exclamation Image is shared and created once; setVisible(false) makes the SUMMON act
        // logic re-attach it the next time enough points are available.
        if (exclaim == null){
        	exclaim = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation"));
        }
        exclaim.setVisible(false);

        for(int i = 0; i < items.length; i ++) {
            final String iItem = items[i];
            TextureRegion[] buttonTexture = StoreMenuTexture(items[i]);

            int verticalPadding = 8;
            int horizontalPadding = 6;
            int buttonX = 5;
            int rowCount = 3;
            int buttonY = buttonTexture[0].getRegionHeight() + verticalPadding;

            // With a 60x50 region, buttonY is 58, and i = 4 lands in column 1 and row 1: x = 66 *
            // 1 + 5 = 71 and y = height - 58 * 2.
            int x = ((buttonTexture[0].getRegionWidth() + horizontalPadding) * (i%rowCount)) + buttonX;
            int y = (int)mListBox.getListBox().getHeight() - (buttonY * ((i/rowCount)+1));

            final ImageButton.ImageButtonStyle shopButtonStyle = new ImageButton.ImageButtonStyle();
            shopButtonStyle.up = new TextureRegionDrawable(buttonTexture[0]);
            shopButtonStyle.down = new TextureRegionDrawable(buttonTexture[1]);
            shopButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(shopButtonStyle, mContext);
            shopButtonStyle.checked = GeneralMethods.getcheckedTexture(shopButtonStyle, mContext);

            // Installed as the shop box cancel listener when a category opens. Cancelling returns
            // the notification scene to selection 0, puts back mDefaultListener, resumes music if
            // it is paused and hides the warning.
            final OnTouchListener listener = new OnTouchListener() {
                @Override
                public void onTouchReleased() {

                    mContext.updatePrimeGemmaCount();
                    mContext.mSceneManager.mNotificationScene.updateShopSelection(0);
                    resetCancelListener();
                    if(mContext.mMusicManager.isPaused()) {
                        mContext.mMusicManager.resetVolume();
                        mContext.mMusicManager.play();
                    }
                    ShopPanel.this.showListErrorMessage(false);
                }
            };
            mShopMenu[i] = new MenuImageButton(shopButtonStyle) {
                @Override
                public void act(float delta) {
                	// Only the SUMMON button runs this check. When the points reach the summon
                	// cost, the shared image is added to this button and pinned to its top-left
                	// corner, shifted left by 10% of the image width. When the points fall below
                	// the cost, the image is hidden, so the next time they are enough it is added
                	// and positioned again.
                	if (iItem.contentEquals("SUMMON")){
                		int pg = mContext.getTapjoyPoints();
                		if (pg >=  EShopItems.CREO_SUMMON.getCost()){
                			if (!exclaim.isVisible()){
                				addActor(exclaim);
                				exclaim.setPosition(-exclaim.getWidth() * .1f, getHeight() - exclaim.getHeight());
                				exclaim.setVisible(true);
                			}
                		} else {
                			exclaim.setVisible(false);
                		}
                	}
                	
                	super.act(delta);
                }
                
                @Override
                public void onActivate() {
                	
                    // The selection indices do not follow array order: AVATAR is 1, ITEM 2, SUMMON
                    // 3, CURRENCY 4, STORY 5 and PACKAGE 6, and 0 is the reset value used on
                    // cancel.
                    if(iItem.contentEquals("CURRENCY")) {
                        mContext.mSceneManager.mNotificationScene.updateShopSelection(4);
                    } else if(iItem.contentEquals("SUMMON")) {
                        mContext.mSceneManager.mNotificationScene.updateShopSelection(3);
                    } else if(iItem.contentEquals("ITEM")) {
                    	mContext.mSceneManager.mNotificationScene.updateShopSelection(2);
                    } else if(iItem.contentEquals("AVATAR")) {
                        mContext.mSceneManager.mNotificationScene.updateShopSelection(1);
                    } else if(iItem.contentEquals("STORY")) {
                    	mContext.mSceneManager.mNotificationScene.updateShopSelection(5);
                    } else if(iItem.contentEquals("PACKAGE")) {
                    	mContext.mSceneManager.mNotificationScene.updateShopSelection(6);
                    }
                    mContext.mSceneManager.mNotificationScene.getShopBox().setCancelButtonListener(listener);
                }
            };
            // Buttons start hidden and disabled and stay that way until showMenu turns them on.
            mShopMenu[i].setPosition(x, y);
            mListBox.getListBox().addActor(mShopMenu[i]);
            mShopMenuGroup.add(mShopMenu[i]);
            mShopMenu[i].setVisible(false);
            mShopMenu[i].disableButton();

            // The label text comes from the category key plus "_shop_label", for example
            // "ITEM_shop_label". It is centred horizontally on the button's preferred width and
            // sits 3 units above the button's bottom edge.
            String localizedText = mContext.mLanguageManager.getString(iItem + "_shop_label");
            Label label = new Label(localizedText, new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT));
            label.setPosition(mShopMenu[i].getPrefWidth() * 0.5F - label.getPrefWidth() * 0.5F, 3);
            mShopMenu[i].addActor(label);
        }
    }

    /**
     * Returns the tiled region pair for a category, where index 0 is the up image and index 1 the
     * down image; SUMMON uses "creo_category". For an unknown key it returns null, and the layout
     * code's buttonTexture[0] would then fail with a NullPointerException.
     */
    private TextureRegion[] StoreMenuTexture(String key) {
        if(key.equals("CURRENCY")) {
            return mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("currency_category");
        } else if(key.equals("AVATAR")) {
            return mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("avatar_category");
        } else if(key.equals("STORY")) {
            return mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("story_category");
        } else if(key.equals("ITEM")) {
            return mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("item_category");
        } else if(key.equals("SUMMON")) {
            return mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("creo_category");
        } else if(key.equals("PACKAGE")) {
            return mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("package_category");
        }
        return null;
    }
}
