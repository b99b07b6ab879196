/*
 * Builds the main menu's multiplayer battle options panel: a 240x160 scene2d group where the
 * player picks an arena background, a Creo count and a turn timer, then sends an invite. The
 * constructor creates one BattleOptions object, and each arrow and up/down button writes its new
 * value into it as soon as it changes, so the invite button passes that same object to the facade
 * without reading any widget. Every button is also registered in menuGroup. populateBackgrounds
 * has to fill the preview map before attachGeneralSprites runs, because attachBackground looks the
 * selected location up in that map.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.multiplayer.BattleOptions;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.HashMap;

public class MPBattleOptionsMenuSprite extends Group {
  /**
   * Arena shown at start and the fallback whenever stepping through locations fails or lands on a
   * location with no preview sprite.
   */
  private static final ELocation_Type DEFAULT_BACKGROUND = ELocation_Type.GRASS;
  /**
   * Upper bound of the turn timer in seconds; the up button only adds while the value is below it.
   */
  private static final int MAX_TIMER = 300;
  /**
   * Lower bound of the turn timer; the down button only subtracts while the value is above it, so
   * starting at 60 and stepping by 30 keeps the value in 60..300.
   */
  private static final int MIN_TIMER = 60;
  protected static final int TIMER_INCREMENT = 30;
  protected static final int MAX_NUMBER_OF_PINGS = 60;
  private static final String CREO_SELECT = "CREO: ";
  private static final String TIMER = "TIMER: ";
  private static final String SEC = "sec";

  private EvoCreoMain mContext;
  private MainMenuScene mScene;
  private MenuStructure mMenu;

  public MenuButtonGroup menuGroup;
  private ShiftLabel mCreoNumberText;
  private ShiftLabel mTimerText;
  /**
   * Scaled preview sprite per location. Only locations whose getBackgroundSprite returned non-null
   * are keys, so get can return null for the others.
   */
  private HashMap<ELocation_Type, Actor> mBackgrounds = new HashMap<>();
  /**
   * Location whose preview is visible; attachBackground requires it to be a key of mBackgrounds.
   */
  private ELocation_Type mSelectedBackground;
  private GroupImage mArenaBack;
  private ShiftLabel mBackgroundLabel;
  /**
   * Creo count kept between 1 and 5 by the up/down buttons.
   */
  private int mSelectedCreoNumber = 3;
  /**
   * Turn timer in seconds, one of 60, 90, ..., 300.
   */
  private int mTimerSelected = 60;
  /**
   * Single options object shared by all button handlers and handed to the facade on invite.
   */
  private BattleOptions mBattleOptions;
  private Image mLeftBorder;
  private MenuTextButton mBackButton;
  private MenuTextButton mInviteButton;
  private GroupImage mTextBack;
  private MenuButton mArenaLeftButton;
  private MenuButton mArenRightButton;
  private MenuButton mUpQuantityCreoButton;
  private MenuButton mDownQuantityCreoButton;
  private MenuButton mUpQuantityTimerButton;
  private MenuButton mDownQuantityTimerButton;

  public MPBattleOptionsMenuSprite(MainMenuScene pScene, MenuStructure pMenu, EvoCreoMain pMain) {
    // Fixed panel size; attachBackButton and the background rectangle derive their positions from
    // it, so the size must be set first.
    setSize(240, 160);
    mContext = pMain;
    mScene = pScene;
    mMenu = pMenu;

    // Initial values are pushed here so the options match the labels even if the player never
    // presses a button.
    mBattleOptions = new BattleOptions();
    mBattleOptions.setTurnTimer(mTimerSelected);
    mBattleOptions.setCreoCount(mSelectedCreoNumber);

    // The border draws with StaticShader and then resets the batch shader to null, so actors drawn
    // afterwards use the default shader again.
    mLeftBorder = new Image(pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP left banner")) {
      @Override
      public void draw(Batch batch, float parentAlpha) {
        batch.setShader(StaticShader.getShader());
        super.draw(batch, parentAlpha);
        batch.setShader(null);
      }
    };

    // Rectangle starts at -1,-1 and is 2 px larger than the panel, so it overhangs every edge by
    // one pixel.
    RectangleActor colorBack = new RectangleActor(-1f, -1f,  (int)getWidth() + 2, (int)getHeight() + 2, pMain){
      @Override
      public void draw(Batch batch, float parentAlpha) {
        batch.setShader(StaticShader.getShader());
        super.draw(batch, parentAlpha);
        batch.setShader(null);
      }
    };
    colorBack.setColor(GameConstants.COLOR_MAIN_MENU);
    // Added before the border so the color fill sits behind it.
    addActor(colorBack);
    addActor(mLeftBorder);
    setOrigin(0, 0);

    // Created before any button is attached because every attach method registers its buttons
    // here.
    menuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pMain);
    mBackButton = attachBackButton();
    menuGroup.add(mBackButton);

    // Must run before attachGeneralSprites, which calls attachBackground and reads the map.
    populateBackgrounds();
    attachGeneralSprites();
  }

  /**
   * Detaches the panel from its parent, disposes the button group and deletes the back button
   * before dropping the references; after this the panel must not be used again, since handlers
   * dereference the nulled fields.
   */
  public void onDetached() {
    remove();
    menuGroup.dispose();
    mBackButton.delete();
    mBackButton = null;
    menuGroup = null;
    mMenu = null;
    mScene = null;

    mArenaBack = null;
    mTextBack = null;
    mArenaLeftButton = null;
    mArenRightButton = null;
    mUpQuantityCreoButton = null;
    mDownQuantityCreoButton = null;
    mUpQuantityTimerButton = null;
    mDownQuantityTimerButton = null;
  }

  /**
   * Removes every preview from the group, rebuilds the map with fresh sprites (put replaces
   * existing entries), then shows the selected location again in the arena frame.
   */
  public void updateTextures() {
    for (Actor background : mBackgrounds.values()) {
      background.remove();
    }
    populateBackgrounds();
    attachBackground(mArenaBack, mSelectedBackground);
  }

  /**
   * attaches and initializes all the general sprites
   */
  private void attachGeneralSprites() {
    int col1 = 100;
    int col2 = 175;
    int row3 = 4;
    int labelX, lableY;

    mArenaBack = new GroupImage(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Arena Back")),mContext);
    // Places the arena frame 2 px in from the panel's right and top edges.
    mArenaBack.setPosition(240 - mArenaBack.getWidth() - 2,(160-mArenaBack.getHeight())-2);
    addActor(mArenaBack);

    /** TEXT BACKGROUND **/

    labelX = (int) (mArenaBack.getWidth()*0.5f);
    lableY = 2;


    mTextBack = new GroupImage(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button")[0]),mContext);
    mTextBack.setPosition(labelX-(mTextBack.getWidth()*0.5f),lableY);
    mArenaBack.addActor(mTextBack);

    /** BACKGROUND LABEL **/
    mBackgroundLabel = new ShiftLabel(WordUtil.IDName(DEFAULT_BACKGROUND.toString()),mContext.blackLabelStyle,mContext);
    mBackgroundLabel.setAlignment(Align.center);
    // Laid out again before its width is read, so the centering below uses the current text width.
    mBackgroundLabel.invalidate();
    mBackgroundLabel.setPosition((int) (mTextBack.getWidth() / 2 - (mBackgroundLabel.getWidth() * 0.5f)),1);
    mTextBack.addActor(mBackgroundLabel);

    // Selection is set before attachBackground, which reads it.
    mSelectedBackground = DEFAULT_BACKGROUND;
    mBattleOptions.setStage(DEFAULT_BACKGROUND);
    attachBackground(mArenaBack,mSelectedBackground);

    /** BACKGROUND ARROWS **/
    int buttonRow = 2;
    Button.ButtonStyle style = new Button.ButtonStyle();
    TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("creoportal_left_button");

    style.up = new TextureRegionDrawable(buttonTexture[0]);
    style.down = new TextureRegionDrawable(buttonTexture[1]);
    style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
    style.checked = GeneralMethods.getcheckedTexture(style, mContext);

    mArenaLeftButton = new MenuButton(style,mContext){
      @Override
      public void onActivate() {
        super.onActivate();
        // Steps to the previous location, then records the possibly fallen-back selection in the
        // options.
        cycleBackground(false);
        mBattleOptions.setStage(mSelectedBackground);
      }
    };
    mArenaBack.addActor(mArenaLeftButton);
    mArenaLeftButton.setPosition(2,buttonRow);
    menuGroup.add(mArenaLeftButton);

    style = new Button.ButtonStyle();
    buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("creoportal_right_button");
    style.up = new TextureRegionDrawable(buttonTexture[0]);
    style.down = new TextureRegionDrawable(buttonTexture[1]);
    style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
    style.checked = GeneralMethods.getcheckedTexture(style, mContext);
    mArenRightButton = new MenuButton(style,mContext){
      @Override
      public void onActivate() {
        super.onActivate();
        cycleBackground(true);
        mBattleOptions.setStage(mSelectedBackground);
      }
    };
    mArenaBack.addActor(mArenRightButton);
    // Right arrow is kept 4 px from the frame's right edge.
    mArenRightButton.setPosition((mArenaBack.getWidth()-mArenRightButton.getWidth())-4,buttonRow);
    menuGroup.add(mArenRightButton);

    /** INVITE BUTTON **/
    TextButton.TextButtonStyle testStyle = new TextButton.TextButtonStyle();
    TextureRegion[] textButtonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Select Button");
    testStyle.up = new TextureRegionDrawable(textButtonTexture[0]);
    testStyle.down = new TextureRegionDrawable(textButtonTexture[1]);
    testStyle.checkedOver = GeneralMethods.getcheckedOverTexture(testStyle, mContext);
    testStyle.checked = GeneralMethods.getcheckedTexture(testStyle, mContext);
    testStyle.font = mContext.mAssetManager.mFont;
    testStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
    mInviteButton = new MenuTextButton(mContext.mLanguageManager.getString("InviteLabel"),testStyle,mContext){
      @Override
      public void onActivate() {
        super.onActivate();
        // Shows the search notification first; the facade only receives the intent, host flag and
        // current options once the listener's onFinish fires, so option changes made before that
        // point are still included.
        mContext.mSceneManager.mNotificationScene.setBaseDelayText(mContext.mLanguageManager.getString("MultiplayerSearchingForPlayers"),1,false,new OnStatusUpdateListener() {
          @Override
          public void onFinish() {
            mContext.mFacade.setMPIntent('b');
            mContext.mFacade.setCustomHost('H');
            mContext.mFacade.setBattleOptions(mBattleOptions);

          }
        });
      }
    };
    addActor(mInviteButton);
    // Invite button sits in the panel's bottom-left corner.
    mInviteButton.setPosition(2, 2);
    menuGroup.add(mInviteButton);

    /** FIRST ROW **/
    attachCreoOption(col1,row3);
    /** SECOND ROW **/
    attachTimerOption(col2,row3);

  }

  /**
   * Attaches a background to the specified MPArenaback
   * @param pArenaBack the MPArena container sprite
   * @param pBackground the background
   */
  private void attachBackground(GroupImage pArenaBack, ELocation_Type pBackground) {
    // Centers the preview in the frame using its scaled width, because setScale leaves getWidth
    // unchanged. Example: a 100-wide frame and a 200-wide preview at 0.35 scale give 70, so x = 50
    // - 35 = 15.
    int backgroundX = (int) (pArenaBack.getWidth()/2-(mBackgrounds.get(pBackground).getWidth()*mBackgrounds.get(pBackground).getScaleX())*0.5f);
    int backgroundY = 26;

    // Preview is a child of this panel, not of the frame, so the frame's position is added to the
    // offsets.
    mBackgrounds.get(pBackground).setPosition(pArenaBack.getX()+backgroundX, pArenaBack.getY()+backgroundY);
    mBackgrounds.get(pBackground).setVisible(true);
    addActor(mBackgrounds.get(pBackground));
    // Brought to front so it draws over the frame, then the option labels are raised above it;
    // they are null on the first call from attachGeneralSprites, which runs before the options
    // exist.
    mBackgrounds.get(pBackground).toFront();

    if (mTimerText != null){
      mTimerText.toFront();
    }
    if (mCreoNumberText != null){
      mCreoNumberText.toFront();
    }

  }

  private void cycleBackground(boolean pNextBackground) {
    // Hides the old preview before switching, so only one preview is visible at a time.
    mBackgrounds.get(mSelectedBackground).setVisible(false);
    try{
      if (pNextBackground) {
        mSelectedBackground = mSelectedBackground.getNextLocation(mScene,mContext);
      } else {
        mSelectedBackground = mSelectedBackground.getPreviousLocation(mScene,mContext);
      }
      // A location without a preview sprite is turned into an exception so that the catch below
      // resets to the default, just like a failure while stepping.
      if(mBackgrounds.get(mSelectedBackground) == null){
        throw new NullPointerException();
      }
    }catch (Exception e){
      mSelectedBackground = DEFAULT_BACKGROUND;
    }
    // Label is updated after any fallback, so it always names the location actually shown.
    mBackgroundLabel.setText(WordUtil.IDName(mSelectedBackground.toString()));

    attachBackground(mArenaBack, mSelectedBackground);
  }

  /**
   * populates and scales the backgrounds hashmap
   */
  private void populateBackgrounds(){
    // Builds one preview per location, scaled to 0.35 and hidden; it becomes visible only through
    // attachBackground.
    for (ELocation_Type iLocation : ELocation_Type.values()){
      BattleBackground background = iLocation.getBackgroundSprite(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures, mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture,mContext.mSceneManager.mMainMenuScene, mContext);
      if (background != null){
        background.enablePreview();
        background.setScale(0.35f);
        background.setVisible(false);
        mBackgrounds.put(iLocation,background);
      }
    }
  }

  /**
   * initializes and attaches the up/down buttons for the creo number option
   * @param pX the x position of the option
   * @param pY the y position of the option
   */
  private void attachCreoOption(int pX, int pY){
    // Layout: down button at pY, count label one button height plus 2 above it, up button at pY +
    // 2*height - 4. For buttons 12 high and pY 4 that gives down at 4, label at 18 and up at 24.
    int Y1;
    /** INCREASING CREO NUMBER **/

    Button.ButtonStyle style = new Button.ButtonStyle();
    TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("vendor_up");
    style.up = new TextureRegionDrawable(buttonTexture[0]);
    style.down = new TextureRegionDrawable(buttonTexture[1]);
    style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
    style.checked = GeneralMethods.getcheckedTexture(style, mContext);

    mUpQuantityCreoButton = new MenuButton(style,mContext){
      @Override
      public void onActivate() {
        super.onActivate();
        // Capped at 5; the label and options are still rewritten when the cap stops the increase.
        if(mSelectedCreoNumber < 5){
          mSelectedCreoNumber++;
        }
        mCreoNumberText.setText(CREO_SELECT + mSelectedCreoNumber);
        mBattleOptions.setCreoCount(mSelectedCreoNumber);
      }
    };
    addActor(mUpQuantityCreoButton);

    int InitialX = pX;
    int InitialY = (int)(pY + mUpQuantityCreoButton.getHeight()*2 - 4);

    mUpQuantityCreoButton.setPosition(InitialX, InitialY);

    /**DECREASING CREO NUMBER**/

    style = new Button.ButtonStyle();
    buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("vendor_down");
    style.up = new TextureRegionDrawable(buttonTexture[0]);
    style.down = new TextureRegionDrawable(buttonTexture[1]);
    style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
    style.checked = GeneralMethods.getcheckedTexture(style, mContext);


    mDownQuantityCreoButton = new MenuButton(style,mContext){
      @Override
      public void onActivate() {
        super.onActivate();
        // Floor of 1; at 1 a press leaves the count unchanged but still refreshes label and
        // options.
        if(mSelectedCreoNumber > 1){
          mSelectedCreoNumber--;
        }
        mCreoNumberText.setText(CREO_SELECT + mSelectedCreoNumber);
        mBattleOptions.setCreoCount(mSelectedCreoNumber);
      }
    };

    addActor(mDownQuantityCreoButton);

    Y1 = pY;
    mDownQuantityCreoButton.setPosition(InitialX, Y1);

    mDownQuantityCreoButton.setOrigin(0,0);

    /** add text **/
    mCreoNumberText = new ShiftLabel(CREO_SELECT + mSelectedCreoNumber, mContext.blackLabelStyle, mContext);
    mCreoNumberText.setOrigin(0, 0);
    // Label is shifted 10 px right of the buttons' column.
    mCreoNumberText.setPosition(pX + 10, pY + mUpQuantityCreoButton.getHeight() + 2);
    addActor(mCreoNumberText);


    menuGroup.add(mDownQuantityCreoButton);
    menuGroup.add(mUpQuantityCreoButton);

  }

  /**
   * initializes and attaches the up/down buttons for the timer option
   * @param pX the x position of the option
   * @param pY the y position of the option
   */
  private void attachTimerOption(int pX, int pY){
    int Y1;
    /**
     * INCREASING TIMER
     */
    Button.ButtonStyle style = new Button.ButtonStyle();
    TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("vendor_up");
    style.up = new TextureRegionDrawable(buttonTexture[0]);
    style.down = new TextureRegionDrawable(buttonTexture[1]);
    style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
    style.checked = GeneralMethods.getcheckedTexture(style, mContext);


    mUpQuantityTimerButton = new MenuButton(style,mContext){
      @Override
      public void onActivate() {
        super.onActivate();
        // From 60, presses give 90, 120, ... 300; once at 300 the value no longer changes.
        if(mTimerSelected < MAX_TIMER){
          mTimerSelected += TIMER_INCREMENT;
        }
        mTimerText.setText(TIMER + mTimerSelected + "sec");
        mBattleOptions.setTurnTimer(mTimerSelected);
      }
    };
    addActor(mUpQuantityTimerButton);

    int InitialX = pX;
    int InitialY = (int)(pY + mUpQuantityTimerButton.getHeight()*2 - 4);

    mUpQuantityTimerButton.setPosition(InitialX, InitialY);

    /**
     * DECREASING TIMER
     */

    style = new Button.ButtonStyle();
     buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("vendor_down");
    style.up = new TextureRegionDrawable(buttonTexture[0]);
    style.down = new TextureRegionDrawable(buttonTexture[1]);
    style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
    style.checked = GeneralMethods.getcheckedTexture(style, mContext);


    mDownQuantityTimerButton = new MenuButton(style,mContext){
      @Override
      public void onActivate() {
        // Decrements by 30 down to 60 and keeps the label in front.
        if(mTimerSelected > MIN_TIMER){
          mTimerSelected -= TIMER_INCREMENT;
        }
        mTimerText.setText(TIMER + mTimerSelected + SEC);
        mTimerText.toFront();
        mBattleOptions.setTurnTimer(mTimerSelected);
      }
    };

    addActor(mDownQuantityTimerButton);

    Y1 = pY;
    mDownQuantityTimerButton.setPosition(InitialX, Y1);

    mDownQuantityTimerButton.setOrigin(0,0);

    /** add text **/
    mTimerText = new ShiftLabel(TIMER + mTimerSelected + SEC, mContext.blackLabelStyle, mContext);
    mTimerText.setOrigin(0, 0);
    // Timer label starts at the column's x, unlike the Creo label's 10 px shift.
    mTimerText.setPosition(pX, pY + mUpQuantityTimerButton.getHeight() + 2);
    addActor(mTimerText);


    menuGroup.add(mDownQuantityTimerButton);
    menuGroup.add(mUpQuantityTimerButton);
  }

  /**
   * initializes the back button
   * @return the attached back button
   */
  private MenuTextButton attachBackButton() {
    // 1% and 90% of the 240x160 panel give the back button's position, 2,144, near the top-left
    // corner.
    int backX = (int) (getWidth() * 0.01f);
    int backY = (int) (getHeight()*0.9f);

    TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
    TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
    style.up = new TextureRegionDrawable(buttonTexture[0]);
    style.down = new TextureRegionDrawable(buttonTexture[1]);
    style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
    style.checked = GeneralMethods.getcheckedTexture(style, mContext);
    style.font = mContext.mAssetManager.mFont;
    style.fontColor = GameConstants.COLOR_BLACK_TEXT;

    MenuTextButton BackButton = new MenuTextButton(mContext.mLanguageManager.getString("BackLabel"), style, mContext){
      @Override
      public void onActivate() {
        // Acts only when isOverButton() reports true at activation; otherwise the press does
        // nothing.
        if (isOverButton()){
          super.onActivate();
          onBackButtonPressed();
        }
      }
    };

    BackButton.setPosition(backX, backY );
    BackButton.getLabel().setAlignment(Align.left);
    // Left padding of 21 moves the text past the holder's left edge; bottom padding adds the
    // facade's text shift to 3.
    BackButton.getLabelCell().pad(0, 21, 3 + mContext.mFacade.shiftText(), 0);
    BackButton.invalidate();
    addActor(BackButton);
    return BackButton;
  }

  /**
   * Asks the owning menu structure to move in the LEFT direction; the back button calls this after
   * its own activation.
   */
  public void onBackButtonPressed() {
    mMenu.manualDirection(EDirections.LEFT);
  }
}
