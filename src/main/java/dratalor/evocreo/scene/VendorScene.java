/*
 * Builds a modal shop window over the world scene: a scrollable list of items for sale with their
 * prices, a quantity counter with up and down buttons, a running total, the player's wallet, and
 * buy, sell and back buttons. setItemList and setVendorText must be called before create, which
 * reads both. Picking a row sets the shared selection state (mSelectedItem, mSelectedButton,
 * mItemCount). The counter buttons, the buy button and back handling then read that state and
 * reset it. Key input goes through a MenuInputHandler into mButtonGroup, and act scrolls the list
 * so the selected row stays visible.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.items.KeyItem;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.items.MoveItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.Locale;

public class VendorScene extends SceneWindow  {

   protected static final String TAG = VendorScene.class.getSimpleName();

   private final EvoCreoMain mContext;

   /**
    * Index into mVendorText of the greeting shown when the scene is created, so the text list
    * needs at least one entry.
    */
   private static final int WELCOME_TEXT = 0;

   /**
    * Passed as both rank arguments to the Creo constructor for every Creo bought here.
    */
   protected static final int            PURCHASE_CREO_RANK = 5;
   /**
    * Row last activated. It is cleared together with mSelectedItem in clearHighlight.
    */
   protected        GroupListItem        mSelectedButton;
   private          Group                mVendorSceneBackground;
   private          GroupImage           mListBackground;
   private          ScrollableList mScrollListRect;
   private          BaseText             mBaseText;
   private          MenuButtonGroup      mButtonGroup;
   private          ShiftLabel           mWalletText;
   private          ShiftLabel           mFundsText;
   private          ShiftLabel           mCounterText;
   /**
    * Quantity to buy. It is 0 when nothing is chosen, and between 1 and 100 while an affordable
    * item is selected.
    */
   private          int                  mItemCount;
   /**
    * Held by reference. delete nulls its entries, so the array the caller passed in is emptied
    * too.
    */
   private          EItem_ID[]           mItemList;
   private          ArrayList<String>    mVendorText;
   /**
    * Item of the active row, or null when nothing is chosen or the player cannot afford one unit.
    * The counter and buy buttons do nothing while it is null.
    */
   private          Item                 mSelectedItem;

   // Focus handling fields
   private MenuInputHandler mMenuInputHandler;
   /**
    * Last button seen as selected. handleAutoScrolling uses it to detect a change, and onBack uses
    * it to restore the selection.
    */
   private IMenuButton mLastSelectedButton;

   /**
    * Only stores the context. The widgets are built later in create.
    */
   public VendorScene(EvoCreoMain pMain) {
      super(EvoCreoMain.mWorldCamera,pMain);
      mContext = pMain;
      setModal(true);
   }

   /**
    * Must be set before create, because getItemButtons builds one row per entry.
    */
   public void setItemList(EItem_ID[] pItemList){
      mItemList = pItemList;
   }

   /**
    * Must be set before create, which shows entry WELCOME_TEXT.
    */
   public void setVendorText(ArrayList<String> pVendorText){
      mVendorText = pVendorText;
   }

   @Override
   public void act(float delta) {
      super.act(delta);
      // Runs after the children have acted, so any selection change made this frame is scrolled
      // into view at once.
      handleAutoScrolling();
   }

   /**
    * Order matters here. createItemList creates mListBackground, which the counter and wallet are
    * positioned against. Buttons join mButtonGroup in this order: list rows, up, down, buy, sell,
    * back. setupInputAndFocus needs mScrollListRect and a stage.
    */
   public void create() {
      mWindowMainStage.addActor(this);

      mButtonGroup = new MenuButtonGroup(mWindowMainStage, mContext);
      mVendorSceneBackground = new Group();
      mVendorSceneBackground.setSize(240, 160);
      addActor(mVendorSceneBackground);

      createGeneralVendorScene();
      createItemList();
      createItemCounter(mListBackground);
      attachBuyButton();
      attachSellButton();
      attachBackButton();
      attachWallet(mListBackground);

      setupInputAndFocus();
      setSize(240, 160);
      setScale(mContext.mViewportScale);
      // Centers the scaled window on the stage. For example, a 960x640 stage at scale 3 gives a
      // 720x480 window placed at (120, 80).
      if(getStage() != null) {
         float stageWidth = getStage().getWidth();
         float stageHeight = getStage().getHeight();
         float scaledWidth = getWidth() * getScaleX();
         float scaledHeight = getHeight() * getScaleY();
         setPosition(((stageWidth - scaledWidth) * 0.5f), ((stageHeight - scaledHeight) * 0.5f));
      }
   }

   @Override
   public void delete() {
      // Unregisters input first, so no key event reaches a scene that is half torn down.
      if(mMenuInputHandler != null) {
         mMenuInputHandler.unregister();
         mMenuInputHandler = null;
      }

      super.delete();
      remove();
      clear();

      // If create never ran, nothing below exists and there is nothing more to release.
      if(mVendorSceneBackground == null){
         return;
      }
      mVendorSceneBackground.remove();
      mVendorSceneBackground.clear();
      mButtonGroup.dispose();
      mSelectedItem = null;
      mVendorSceneBackground = null;
      mBaseText.remove();
      mBaseText = null;
      mCounterText.remove();
      mCounterText = null;
      mFundsText.remove();
      mFundsText = null;
      if(mScrollListRect != null) {
         mScrollListRect.detachList();
      }
      mScrollListRect = null;
      // Clears the entries of the array passed to setItemList, which is the same object the caller
      // holds.
      for(int i = 0; i < mItemList.length; i++){
         mItemList[i] = null;
      }
   }

   public SceneManager.EScene_Type getSceneType() {
      return SceneManager.EScene_Type.VENDOR;
   }

   @Override
   public void onBackButtonPressed() {
      delete();
      mContext.mSceneManager.mWorldScene.setOverlayScreen(null,true);
      mContext.mSceneManager.mWorldScene.enableControl();
      mContext.mSceneManager.mWorldScene.enableTouch();
      mContext.mSceneManager.mWorldScene.enableBackButton();
   }

   /**
    * Replaces any earlier handler, so only one listener is registered at a time. Confirm is
    * forwarded to the button group. Back either cancels the current selection or closes the scene.
    */
   private void setupInputAndFocus() {
      if(mMenuInputHandler != null) {
         mMenuInputHandler.unregister();
      }
      mMenuInputHandler = new MenuInputHandler(mContext, mWindowMainStage, new MenuInputHandler.MenuInputListener() {
         @Override
         public void onConfirm() {
            if(mButtonGroup != null) {
               mButtonGroup.triggerConfirm();
            }
         }

         @Override
         public void onBack() {
            // With an item selected, back only cancels the selection
            if(mSelectedItem != null) {
               resetCounter();
               clearHighlight();
               // The selection is restored only when the last selected button is a list row, not a
               // counter or action button.
               if(mLastSelectedButton instanceof GroupListItem) {
                  mButtonGroup.setDefaultSelection(mLastSelectedButton);
               }
            }
            else {
               onBackButtonPressed();
            }
         }
      });
      mMenuInputHandler.register();

      // Turns off the group's own key listener, leaving key input to the handler registered above.
      mButtonGroup.setUseInternalKeyListener(false);
      mButtonGroup.setKeyboardFocus();
      // Mouse-wheel scrolling goes to the item list.
      getStage().setScrollFocus(mScrollListRect.scroll);

      GroupListItem[] items = mScrollListRect.getList().getItems();
      // The first row becomes the default selection. An empty list leaves no default.
      if(items != null && items.length > 0) {
         mButtonGroup.setDefaultSelection(items[0]);
         mLastSelectedButton = items[0];
      }
   }

   /**
    * Compares against the last seen selection, so scrolling happens only when the selection
    * changes, not on every frame. Buttons outside the list update the tracker without scrolling.
    */
   private void handleAutoScrolling() {
      if(mButtonGroup == null || mScrollListRect == null) {
         return;
      }
      IMenuButton currentSelected = mButtonGroup.getSelected();
      if(currentSelected != null && currentSelected != mLastSelectedButton) {
         if(currentSelected instanceof GroupListItem) {
            mScrollListRect.scrollToItem((GroupListItem) currentSelected);
         }
         mLastSelectedButton = currentSelected;
      }
   }

   public void updateWallet() {
      // Reads the saved money on every call, so call it after any change to PLAYER_MONEY.
      mWalletText.setText("$" + mContext.mSaveManager.PLAYER_MONEY);
      // Resizes the label to its new text so longer amounts keep correct bounds.
      mWalletText.setWidth(mWalletText.getPrefWidth());
      mWalletText.setOrigin(0, 0);
   }

   private void createGeneralVendorScene() {
      GroupImage TextBackground = new GroupImage(mContext.mAssetManager.mVendorAssets.mTexture.get("Vendor Scene Text Box"), mContext);
      // Aligns the text box's right edge with the right edge of the 240-unit-wide scene.
      int TextBackgroundX = (int) (240 - TextBackground.getWidth());
      TextBackground.setOrigin(0, 0);
      TextBackground.setPosition(TextBackgroundX, 0);
      mVendorSceneBackground.addActor(TextBackground);

      mBaseText = new BaseText(4, 1, 20, 1, TextBackground, mContext.mSceneManager.getCurrentScene(), mVendorText.get(WELCOME_TEXT), mContext).textBlack();
   }

   /**
    * Picks the save map that matches the item type and returns its count. An absent key gives 0,
    * and KEY or any other unlisted type gives 0. CREO and GENERAL share GENERAL_ITEMS, in line
    * with getItemButtons building a GeneralItem for both. A ClassCastException is reported and
    * treated as 0.
    */
   private int getCurrentQty(EItem_ID pID) {
      try {
         switch(pID.mItemType) {
            case LINK:
               // Checking for null before returning avoids unboxing a null Integer.
               return mContext.mSaveManager.CAUGHT_ITEMS.get(pID) != null ? mContext.mSaveManager.CAUGHT_ITEMS.get(pID) : 0;

            case TOME:
               return mContext.mSaveManager.MOVE_ITEMS.get(pID) != null ? mContext.mSaveManager.MOVE_ITEMS.get(pID) : 0;

            case HEALTH:
               return mContext.mSaveManager.HEALTH_ITEMS.get(pID) != null ? mContext.mSaveManager.HEALTH_ITEMS.get(pID) : 0;

            case CREO:
            case GENERAL:
               return mContext.mSaveManager.GENERAL_ITEMS.get(pID) != null ? mContext.mSaveManager.GENERAL_ITEMS.get(pID) : 0;

            default:
               break;
         }
         return 0;
      }
      catch(ClassCastException e) {
         e.printStackTrace(System.err);
         mContext.mFacade.sendExceptionMessage(TAG,"Item ID class: "+pID.getClass().getSimpleName(),e);
         return 0;
      }
   }

   /**
    * The list sits at (14, 16) with size 121x98 inside the list background.
    */
   private void createItemList(){
      int listX = 14;
      int listY = 16;
      int width = 121;
      int height = 98;
      mListBackground = new GroupImage(mContext.mAssetManager.mVendorAssets.mTexture.get("vendor_background"), mContext);
      // Sets y to 160 minus the height, so the background's top edge meets the top of the 160-unit
      // scene.
      mListBackground.setPosition(2, 160 - mListBackground.getHeight());
      // The background itself takes no touches, but its rows still do.
      mListBackground.setTouchable(Touchable.childrenOnly);
      mVendorSceneBackground.addActor(mListBackground);
      // Pushed behind its siblings so the counter, buttons and wallet labels draw on top of it.
      mListBackground.toBack();

      GroupListItem[] list = getItemButtons(mItemList);
      // Scrollable List Rect
      mScrollListRect = new ScrollableList(listX,listY, width, height, list, mListBackground, mContext);
      mScrollListRect.setRemoveHighlight(true);
   }


   /**
    * Builds one row per id, choosing the Item subclass by item type. All rows share one style.
    * Each row is added to mButtonGroup as well as to the returned array, so the group's order
    * begins with the list rows.
    */
   private GroupListItem[] getItemButtons(EItem_ID[] pItemList) {
      final int arrayLength = pItemList.length;
      ArrayList<GroupListItem> items = new ArrayList<>();

      /*-------------------------------------------------------------------------------*
       * Create MenuButton styling                                 						*
       *-------------------------------------------------------------------------------*/
      GroupList.GroupListStyle ItemStyle;
      ItemStyle = new GroupList.GroupListStyle();

      /*-------------------------------------------------------------------------------*
       * Create button to be attached to the List. 									*
       *-------------------------------------------------------------------------------*/
      TextureRegion region = mContext.mAssetManager.mVendorAssets.mTexture.get("vendor_select");
      // Only the unselected drawable is set on the shared style.
      ItemStyle.unselected = new TextureRegionDrawable(region);

      for(int i = 0; i < arrayLength; i++){
         Item iItem = null;
         switch(pItemList[i].mItemType){
            case KEY:
               iItem = new KeyItem(pItemList[i], mContext);
               break;

            case LINK:
               iItem = new LinkItem(pItemList[i], mContext);
               break;

            case HEALTH:
               iItem = new HealthItem(pItemList[i], mContext);
               break;

            case TOME:
               iItem = new MoveItem(pItemList[i], mContext);
               break;

            case CREO:
            case GENERAL:
               iItem = new GeneralItem(pItemList[i], mContext);
               break;

            default:
               iItem = new Item(pItemList[i], mContext);
               break;
         }

         // Final copy so the anonymous row class below can capture the item.
         final Item iTempItem = iItem;
         final GroupListItem iItemMenuButton;
         String ItemName = iItem.getName();

         /*-------------------------------------------------------------------------------*
          * Initializes each button as well as item description behaviour                 *
          *-------------------------------------------------------------------------------*/
         iItemMenuButton = new GroupListItem(ItemStyle, mContext) {

            // If the player can afford one unit, the count becomes 1, both labels update and the
            // description shows the owned quantity. Otherwise an error is shown and mSelectedItem
            // is cleared. For example, with 30 money and a cost of 50 the error appears, and the
            // counter and buy buttons then do nothing.
            @Override
            public void onActivate() {
               mSelectedButton = this;
               mSelectedItem = iTempItem;
               if(mContext.mSaveManager.PLAYER_MONEY >= mSelectedItem.getCost()){
                  mItemCount = 1;
                  updateItemCount();
                  updateTotalMoney();
                  mBaseText.setText(iTempItem.getItemDescription() + "(QTY: " + getCurrentQty(iTempItem.getItemID()) + ")");
               } else {
                  mBaseText.setText(mContext.mLanguageManager.getString("VendorScenePurchaseError"));
                  mSelectedItem = null;
               }
            }
         };

         // Name starts at x 5 and price at x 90, both on row y 1 of the row button.
         int MenuTextX = 5;
         int ItemTextRow = 1;
         int costTextX = 90;

         ShiftLabel itemLabel = new ShiftLabel(ItemName, mContext.whiteLabelStyle, mContext);
         itemLabel.setPosition(MenuTextX, ItemTextRow);

         ShiftLabel costText = new ShiftLabel("$" + iTempItem.getCost(), mContext.whiteLabelStyle, mContext);
         costText.setPosition(costTextX, ItemTextRow);

         itemLabel.setOrigin(0,0);
         // Shrink names that would run into the price
         if(itemLabel.getX() + itemLabel.getPrefWidth() >= costTextX) {
            itemLabel.setFontScale(mContext.scaleLabelInfo);
         }
         else {
            itemLabel.setFontScale(1f);
         }
         iItemMenuButton.addActor(itemLabel);
         iItemMenuButton.addActor(costText);

         // submit each button as a part of the items array
         mButtonGroup.add(iItemMenuButton);
         items.add(iItemMenuButton);
      }
      return items.toArray(new GroupListItem[0]);
   }

   /**
    * The funds label sits at +163 and the count label at +200 from the list background's x, both
    * at y +76. The up button is centered on x +190 at the top of a 26-unit band that starts at y
    * +69. The down button sits just below y +69, one button-height down.
    */
   private void createItemCounter(Actor pListBackground){
      mItemCount = 0;
      int textX = ((int)pListBackground.getX()) + 163;
      int counterX = ((int)pListBackground.getX()) + 200;
      int textY = (int) (pListBackground.getY() + 76);
      mCounterText = new ShiftLabel("x" + mItemCount, mContext.blackLabelStyle, mContext);
      mVendorSceneBackground.addActor(mCounterText);
      mCounterText.setPosition(counterX, textY);
      mFundsText = new ShiftLabel("$" + 0, mContext.blackLabelStyle, mContext);
      mVendorSceneBackground.addActor(mFundsText);
      mFundsText.setPosition(textX, textY);

      float buttonAlignLeft = pListBackground.getX() + 190;
      float buttonY = pListBackground.getY() + 69;
      float displayHeight = 26;

      //Up Button
      TextureRegion[] texture = mContext.mAssetManager.mVendorAssets.mTiledTexture.get("vendor_up");
      TextButton.TextButtonStyle buttonstyle = new TextButton.TextButtonStyle();
      buttonstyle.up = new TextureRegionDrawable(texture[0]);
      buttonstyle.down = new TextureRegionDrawable(texture[1]);
      buttonstyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonstyle, mContext);
      // Checked and checked-over states use the same drawable, as on the other buttons here.
      buttonstyle.checked = buttonstyle.checkedOver;

      MenuButton upQuantityButton = new MenuButton(buttonstyle, mContext) {

         @Override
         public void onActivate() {
            super.onActivate();
            // Caps the count at 100 and adds a unit only if the larger total stays affordable. For
            // example, with a cost of 50, 120 money and a count of 1, the next total is 100, so
            // the count becomes 2. At a count of 2 the next total is 150, so the count stays at 2.
            if(mSelectedItem != null && mItemCount < 100) {
               int playerFunds = mMainContext.mSaveManager.PLAYER_MONEY;
               int nextTotal = mSelectedItem.getCost() * (mItemCount + 1);
               if (playerFunds >= nextTotal) {
                  mItemCount++;
                  updateItemCount();
                  updateTotalMoney();
               }
            }
         }
      };
      upQuantityButton.setPosition ((int)(buttonAlignLeft - (upQuantityButton.getWidth() * 0.5f)), buttonY + displayHeight);
      mVendorSceneBackground.addActor(upQuantityButton);
      mButtonGroup.add(upQuantityButton);

      //Down Button
      texture = mContext.mAssetManager.mVendorAssets.mTiledTexture.get("vendor_down");
      buttonstyle = new TextButton.TextButtonStyle();
      buttonstyle.up = new TextureRegionDrawable(texture[0]);
      buttonstyle.down = new TextureRegionDrawable(texture[1]);
      buttonstyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonstyle, mContext);
      buttonstyle.checked = buttonstyle.checkedOver;
      MenuButton downQuantityButton = new MenuButton(buttonstyle, mContext) {
         @Override
         public void onActivate() {
            super.onActivate();
            // The floor is 1, so an active selection always keeps at least one unit. With no
            // selection the count stays at 0.
            if(mSelectedItem != null && mItemCount > 1) {
               mItemCount--;
               updateItemCount();
               updateTotalMoney();
            }
         }
      };
      downQuantityButton.setPosition((int)(buttonAlignLeft - (downQuantityButton.getWidth() * 0.5f)), buttonY - downQuantityButton.getHeight());
      mVendorSceneBackground.addActor(downQuantityButton);
      mButtonGroup.add(downQuantityButton);
   }

   /**
    * The button's right edge is placed at x 239 and its top at y 72, using its scaled width and
    * its height.
    */
   private void attachBuyButton(){
      int BuyButtonX = 239;
      int BuyButtonY = 72;

      TextureRegion[] texture = mContext.mAssetManager.mVendorAssets.mTiledTexture.get("buy_and_sell_button");
      final TextButton.TextButtonStyle buttonstyle = new TextButton.TextButtonStyle();
      buttonstyle.up = new TextureRegionDrawable(texture[0]);
      buttonstyle.down = new TextureRegionDrawable(texture[1]);
      buttonstyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonstyle, mContext);
      buttonstyle.checked = buttonstyle.checkedOver;
      buttonstyle.font = mContext.mAssetManager.mFont;
      buttonstyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

      // The label is always requested in English and uppercased with the English locale.
      MenuTextButton buyButton = new MenuTextButton(mContext.mLanguageManager.getString("Button_buy",
            SettingsMenuSprite.ELanguage.ENGLISH).toUpperCase(Locale.ENGLISH),buttonstyle,mContext) {
         @Override
         public void onActivate() {
            super.onActivate();

            // Adds mItemCount units through ShopUtil, then deducts count times cost. For example,
            // 3 units at 40 deduct 120.
            if(mSelectedItem != null){
               ShopUtil.addItemToList(mSelectedItem.getItemID(), mItemCount, mContext);
               mContext.mSaveManager.PLAYER_MONEY -= (mItemCount * mSelectedItem.getCost());
               if(!mSelectedItem.getItemType().equals(EItem_Type.CREO)) {
                  mBaseText.setText(mContext.mLanguageManager.getString("VendorScenePurchase"));
               }
               else {
                  // For CREO items, one Creo is also created per unit bought. Only the result of
                  // the last addCreo call decides which message is shown.
                  boolean party = false;
                  for(int i = 0; i < mItemCount; i++) {
                     // valueOf needs a Creo id with exactly the item id's name, or it throws
                     // IllegalArgumentException.
                     party = CreoMethodsEffects.addCreo(new Creo(ECreo_ID.valueOf(mSelectedItem.getItemID().toString()),PURCHASE_CREO_RANK,PURCHASE_CREO_RANK, true, mContext),mContext);
                  }
                  if(party) {
                     mBaseText.setText(WordUtil.IDNameCaps(mSelectedItem.getItemID().toString()) + mContext.mLanguageManager.getString("CreoAddedToParty"));
                  } else {
                     mBaseText.setText(WordUtil.IDNameCaps(mSelectedItem.getItemID().toString()) + mContext.mLanguageManager.getString("CreoAddedToStorage"));
                  }
               }
               // Afterwards the counter returns to 0, the wallet refreshes and the selection is
               // cleared, so the next purchase needs a new row pick.
               resetCounter();
               updateWallet();
               VendorScene.this.clearHighlight();
            }
         }
      };
      buyButton.setPosition(BuyButtonX-(buyButton.getWidth() * buyButton.getScaleX()), BuyButtonY-buyButton.getHeight());
      mVendorSceneBackground.addActor(buyButton);
      mButtonGroup.add(buyButton);
   }

   /**
    * Placed with its right edge at x 195, left of the buy button, and with its top at y 72.
    */
   private void attachSellButton(){
      int SellButtonX = 195;
      int SellButtonY = 72;

      TextureRegion[] texture = mContext.mAssetManager.mVendorAssets.mTiledTexture.get("buy_and_sell_button");
      final TextButton.TextButtonStyle buttonstyle = new TextButton.TextButtonStyle();
      buttonstyle.up = new TextureRegionDrawable(texture[0]);
      buttonstyle.down = new TextureRegionDrawable(texture[1]);
      buttonstyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonstyle, mContext);
      buttonstyle.checked = buttonstyle.checkedOver;
      buttonstyle.font = mContext.mAssetManager.mFont;
      buttonstyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

      MenuTextButton sellButton = new MenuTextButton(mContext.mLanguageManager.getString("Button_sell",
            SettingsMenuSprite.ELanguage.ENGLISH).toUpperCase(Locale.ENGLISH), buttonstyle, mContext) {
         @Override
         public void onActivate() {
            super.onActivate();
            // Switches the item scene to world mode and blocks touch during the switch. The item
            // scene is created in the sequence's background step, the timeline is resumed if
            // present, and the item scene's input is set up once the sequence finishes.
            mContext.mSceneManager.mItemScene.setWorldItemScene(true);
            mContext.mSceneManager.disableTouch();
            
            new SceneSwitchLoadSequence(mContext.mSceneManager.mItemScene, mContext, false, false, false, true) {
               
               @Override
               public void onSequenceStarted() {
                  
               }

               @Override
               public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                  mContext.mSceneManager.mItemScene.create();
                  if(pTimeLineHandler != null)
                     pTimeLineHandler.unpauseTimeline();
               }

               @Override
               public void onSequenceFinished() {
                  mContext.mSceneManager.mItemScene.setupInputAndFocus();
               }
            };
         }
      };
      sellButton.setPosition(SellButtonX - (sellButton.getWidth() * sellButton.getScaleX()), SellButtonY - sellButton.getHeight());
      mVendorSceneBackground.addActor(sellButton);
      mButtonGroup.add(sellButton);
   }

   /**
    * Bottom-left button that takes the same closing path as back input when no item is selected.
    */
   private void attachBackButton(){
      int BackButtonX = 6;
      int BackButtonY = 4;
      TextureRegion[] texture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big");
      final TextButton.TextButtonStyle buttonstyle = new TextButton.TextButtonStyle();

      buttonstyle.up            = new TextureRegionDrawable( texture[0] );
      buttonstyle.down          = new TextureRegionDrawable( texture[1] );
      buttonstyle.checkedOver   = GeneralMethods.getcheckedOverTexture(buttonstyle, mContext);
      buttonstyle.checked       = buttonstyle.checkedOver;


      MenuButton backButton = new MenuButton(buttonstyle,mContext) {
         @Override
         public void onActivate() {
            super.onActivate();
            VendorScene.this.onBackButtonPressed();
         }
      };
      backButton.setPosition(BackButtonX, BackButtonY);
      mVendorSceneBackground.addActor(backButton);
      mButtonGroup.add(backButton);
   }

   /**
    * Wallet label placed at +94, +1 from the list background, showing the money at creation time.
    */
   private void attachWallet(Actor pListBackground){
      mWalletText = new ShiftLabel("$" + mContext.mSaveManager.PLAYER_MONEY, mContext.blackLabelStyle, mContext);
      int textX = (int)(pListBackground.getX() + 94);
      int textY = (int)(pListBackground.getY() + 1);
      mWalletText.setOrigin(0, 0);
      mVendorSceneBackground.addActor(mWalletText);
      mWalletText.setPosition(textX, textY);
   }

   /**
    * Total is count times cost, or 0 with no selection. For example, 3 units at 40 show "$120".
    */
   private void updateTotalMoney() {
      int totalQuantity = mItemCount;
      int itemPrice = (mSelectedItem != null) ? mSelectedItem.getCost() : 0;
      mFundsText.setText("$" + totalQuantity * itemPrice);
   }

   private void updateItemCount(){
      int totalQuantity = mItemCount;
      mCounterText.setText("x" + totalQuantity);
   }

   /**
    * Clears both selection fields but leaves mItemCount unchanged, so callers pair it with
    * resetCounter.
    */
   private void clearHighlight(){
      if(mSelectedButton != null){
         mSelectedButton.clearHighlight();
      }
      mSelectedItem = null;
      mSelectedButton = null;
   }

   /**
    * Zeroes the count and refreshes both labels. The total shows "$0" because the count is 0.
    */
   private void resetCounter(){
      mItemCount = 0;
      updateItemCount();
      updateTotalMoney();
   }
}
