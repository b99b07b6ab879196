package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.UserEXPSprite;
import dratalor.evocreo.multiplayer.UserRewardSprite;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Misc.CulledBox;
import dratalor.evocreo.sprite.Misc.ShopPanel;
import dratalor.evocreo.sprite.SelectionBox;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.text.DialogueText;
import dratalor.evocreo.text.RewardWorldText;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.Helper.HelperMethods;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * The window covers only its children for touch, so input reaches the scene beneath except where a
 * box, button or panel lies. Most presentation state lives in fields that successive calls
 * overwrite, so only one text box, query or reward sequence can be live at a time.
 */
public class NotificationScene extends SceneWindow {

    protected static final String TAG = NotificationScene.class.getSimpleName();
    /**
     * Applied only once in create, as the text box actor's scale about its bottom edge; later
     * sizing goes through adjustTextBox, which resizes the box instead of scaling it.
     */
    protected static final float TEXT_BOX_SCALE = 0.75f;
    /**
     * Shop state codes read by updateShopSelection; SHOP_MENU and any value without its own case
     * fall to the default branch, which shows the top-level menu.
     */
    public static final int SHOP_MENU = 0;
    public static final int SHOP_AVATAR = 1;
    public static final int SHOP_ITEMS = 2;
    public static final int SHOP_CREO = 3;
    public static final int SHOP_CURRENCY = 4;
    public static final int SHOP_STORY = 5;
    public static final int SHOP_PACKAGE = 6;
    /**
     * At most one handler is registered at a time, because registerInputHandler always unregisters
     * the previous one before storing a new one.
     */
    private MenuInputHandler mMenuInputHandler;
    /**
     * The target that keyboard or gamepad confirm and back call through triggerActiveConfirm;
     * setBaseWorldText stores its wrapper here and that wrapper clears it again when it fires, so
     * one press cannot trigger the same text twice.
     */
    private OnTouchListener mActiveConfirmListener;

    private SpriteBox mTextBox;

    private final EvoCreoMain mContext;
    private CulledBox mSelectBox;
    /**
     * Receives 1 when Yes is activated and 0 when No is activated; each showSelectBox call
     * replaces it.
     */
    private OnTouchListener mSelectHandler;
    private MenuButtonGroup mSelectButtonGroup;
    /**
     * Scaled by mWorldCameraMultiplier in create; the text box, creo portrait, multiplayer panels,
     * shop box and reward background are all added under it, so they all scale together.
     */
    public Group mCameraEntity;
    /**
     * Refers to the BaseText built most recently by the hold, base or delay paths; setBaseGMText
     * reads it straight after building it to change the font scale, while queries build their text
     * in a local and leave this field as it was.
     */
    public BaseText mBaseText;
    private UserRewardSprite mMultiplayerRewardUpBackground;
    /**
     * Set true only when the EXP bar finishes filling without a level-up; the shared click
     * listener built in create checks it before hiding the EXP panel.
     */
    private boolean mCanDismissEXP;
    private ShiftLabel mLevelUpLabel;
    /**
     * Set true once the reward panel has slid in, or at once when a level-up carries no reward;
     * setBarLength and hideMultiplayerRewardInfo set it false again.
     */
    private boolean mCanDismissReward;
    private UserEXPSprite mMultiplayerInfoBackground;
    private SpriteBox mCreoBackground;
    private AnimatedImage mCreoImage;
    private ShopPanel mShopSelection;

    private MenuTextButton mCancelButton;
    private MenuTextButton mYesButton;
    private MenuTextButton mNoButton;

    /**
     * Starts at alpha 0 and is added under the camera group only in showCreoReward;
     * removeCreoReward takes it off again.
     */
    private GroupImage RewardBackground;

    /**
     * mCancel is set by tapping the reward background during the summon animation and is read
     * after each animation loop; mInWorldScene is set true by updateRewardBackground and false by
     * updateTextures, and runCreoReward fetches the summon cover only when it is true.
     */
    private boolean mCancel, mInWorldScene;
    /**
     * True from the start of a query until its select box has finished sliding in, so a back press
     * during that time does nothing at all.
     */
    private boolean mIgnoreBackButton;
    /**
     * True between showShop and hideShop; lets back cancel the shop panel, unless base text is
     * also showing.
     */
    private boolean mIsShopPanelActive;
    private boolean mIsQueryDialogueActive;
    /**
     * True while a setBaseWorldText box is waiting for its tap; while set, back does not cancel
     * the shop underneath.
     */
    private boolean mIsBaseTextActive;

    /**
     * Added once in create to the select box texture's size before the base size is cached.
     */
    private static final float SELECT_BOX_SIZE_WIDTH_OFFSET = 15f;
    private static final float SELECT_BOX_SIZE_HEIGHT_OFFSET = 4f;
    /**
     * Extra width and height added to each Yes/No button in create so the touch area is larger
     * than the label.
     */
    private static final float SELECT_BUTTON_CLICK_SIZE_OFFSET = 10f;
    private static final float SELECT_BOX_INIT_Y_OFFSET = 4f;
    /**
     * Horizontal centres of the Yes and No buttons as fractions of the select box width; a box 100
     * units wide puts Yes centred at x 20 and No at x 80.
     */
    private static final float SELECT_YES_COLUMN_RATIO = 0.20f;
    private static final float SELECT_NO_COLUMN_RATIO = 0.80f;
    /**
     * Font scale used when the camera is not zoomed in, when the zoom check throws, and for text
     * built by setBaseGMText.
     */
    private static final float ADJUSTED_TEXT_FONT_SCALE = 1.85f;

    /**
     * Text inset at box scale 1; textPadding multiplies both parts by the box scale, giving (6, 4)
     * at scale 1 and (12, 8) at scale 2.
     */
    private final Vector2 INNER_TEXT_PADDING = new Vector2(6f, 4f);

    /**
     * Base sizes and font scales recorded after create has enlarged the boxes;
     * adjustSelectBoxLayout always multiplies these stored values, so resizing many times never
     * compounds the scale.
     */
    private float mSelectBoxBaseWidth;
    private float mSelectBoxBaseHeight;
    private float mYesButtonBaseWidth;
    private float mYesButtonBaseHeight;
    private float mNoButtonBaseWidth;
    private float mNoButtonBaseHeight;
    private float mYesButtonBaseFontScaleX = 1f;
    private float mYesButtonBaseFontScaleY = 1f;
    private float mNoButtonBaseFontScaleX = 1f;
    private float mNoButtonBaseFontScaleY = 1f;

    /**
     * Only stores the main game object and makes an empty camera group; no box or button exists
     * until create is called.
     */
    public NotificationScene(EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        mContext = pMain;

        // Modal, so the window takes input focus over the stage behind it while it is visible.
        setModal(true);

        // childrenOnly lets touches that miss every child fall through to the scene;
        // setRemoveClickBlock(false) switches the whole window to catching them.
        setTouchable(Touchable.childrenOnly);
        mCameraEntity = new Group();
    }

    /**
     * Switches the summon background to the main menu texture set and marks the window as outside
     * the world scene; it dereferences actors made in create, so create must run first.
     */
    public void updateTextures() {
        mInWorldScene = false;
        RewardBackground.mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("newgame_background")));
        mMultiplayerInfoBackground.updateTexture();
        mMultiplayerRewardUpBackground.updateTexture();
    }

    /**
     * Switches the summon background to the world texture set and marks the window as inside the
     * world scene, which lets runCreoReward fetch its summon cover.
     */
    public void updateRewardBackground()
    {
        mInWorldScene = true;
        RewardBackground.mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("newgame_background")));
    }

    protected void setParent(Group pParent) {
        super.setParent(pParent);
    }

    /**
     * Builds every actor the other methods use and finally adds the window to its stage; it is
     * meant to run once per instance.
     */
    public void create () {
        mCameraEntity.setTouchable(Touchable.childrenOnly);
        mCameraEntity.setScale(mContext.mWorldCameraMultiplier);

        addActor(mCameraEntity);

        MenuButtonGroup mMenuButtonGroup = new MenuButtonGroup(mWindowMainStage, mContext);

        //text box
        TextureRegion textTexture = this.mContext.mAssetManager.mGeneralAssets.mTexture.get("General Text Box");
        RewardBackground = new GroupImage(this.mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("newgame_background"), this.mContext);
        // Zero alpha so that showCreoReward can fade it in from nothing.
        this.RewardBackground.addAction(Actions.alpha(0f));
        mTextBox = new SpriteBox(0, 0, textTexture, this, mContext);

        // Centres the box horizontally in a 240-unit span, so a 200-wide texture gives x 120 - 100
        // = 20; y equal to minus its height places the box one full height below y 0 before it is
        // first shown.
        float textBoxX = 240f/2 - textTexture.getRegionWidth()/2f;
        float textBoxY = -mTextBox.getHeight();
        mTextBox.setPosition(textBoxX,textBoxY);
        mTextBox.setTransform(true);
        // A bottom origin makes the 0.75 scale shrink the box toward its bottom edge rather than
        // toward its lower-left corner.
        mTextBox.setOrigin(Align.bottom);
        mTextBox.setScale(TEXT_BOX_SCALE);
        mCameraEntity.addActor(mTextBox);

        //selectbox
        TextureRegion selectTexture = this.mContext.mAssetManager.mGeneralAssets.mTexture.get("General SelectBox");
        // The select box is centred in the text box and starts with its bottom at the text box's
        // top edge; the lines below then move it.
        int selectBoxX = (int)(mTextBox.getWidth()/2 - selectTexture.getRegionWidth()/2f);
        int selectBoxY = (int)(mTextBox.getHeight());
        mSelectBox = new CulledBox(selectBoxX, selectBoxY,mTextBox, selectTexture, this, mContext);


        // Making it a child of the text box moves it with the box, and z index 0 draws it behind
        // the text box's other children.
        mTextBox.addActor(mSelectBox);
        mSelectBox.setZIndex(0);
        // Drops the box by its own height plus 4, so its top ends 4 units below the text box's top
        // edge.
        mSelectBox.setY(mSelectBox.getY() - mSelectBox.getHeight() - SELECT_BOX_INIT_Y_OFFSET);

        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = this.mContext.mAssetManager.mFont;
        buttonStyle.fontColor = GameConstants.COLOR_WHITE_TEXT;
        buttonStyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonStyle.checkedOverFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        // Checked uses the same red as checked-over, so a button holding keyboard or gamepad
        // selection shows the same red as one under the pointer.
        buttonStyle.checkedFontColor = buttonStyle.checkedOverFontColor;

        // Activating Yes clears the query flag before forwarding option 1, so a back press after
        // the answer is not read as an answer to the query.
        mYesButton = new MenuTextButton(mContext.mLanguageManager.getString("YesLabel") ,buttonStyle, mContext) {
            public void onActivate() {
                super.onActivate();
                mIsQueryDialogueActive = false;
                if (mSelectHandler != null)
                    mSelectHandler.onTouchReleased(1);
            }
        };

        mYesButton.setScale(1f);
        // Activating No forwards option 0; onBackButtonPressed also activates this button while a
        // query is open, so back always answers No.
        mNoButton = new MenuTextButton(mContext.mLanguageManager.getString("NoLabel"),buttonStyle, mContext) {
            public void onActivate() {
                super.onActivate();
                mIsQueryDialogueActive = false;
                if (mSelectHandler != null)
                    mSelectHandler.onTouchReleased(0);
            }
        };

        // The box is enlarged before its size is recorded, so the enlarged size becomes the base
        // that later scaling multiplies.
        mSelectBox.setBoxSize(mSelectBox.getWidth() + SELECT_BOX_SIZE_WIDTH_OFFSET,
                mSelectBox.getHeight()+SELECT_BOX_SIZE_HEIGHT_OFFSET);
        mSelectBoxBaseWidth = mSelectBox.getWidth();
        mSelectBoxBaseHeight = mSelectBox.getHeight();

        // Both buttons share one row at half the box height and sit in the 20% and 80% columns.
        float Row1 = mSelectBox.getHeight()/2;
        float Column1 = mSelectBox.getWidth()*SELECT_YES_COLUMN_RATIO;
        float Column2 = mSelectBox.getWidth()*SELECT_NO_COLUMN_RATIO;
        mSelectBox.addActor(mYesButton);
        mSelectBox.addActor(mNoButton);

        // Adds 10 to each dimension of the button to widen its touch area.
        mYesButton.setSize(mYesButton.getWidth()+SELECT_BUTTON_CLICK_SIZE_OFFSET,mYesButton.getHeight()+SELECT_BUTTON_CLICK_SIZE_OFFSET);

        // This first placement multiplies the size by the label font scale, which equals plain
        // centring while the font scale is 1; a 30-wide button at Column1 20 lands at x 5. Later
        // placements by layoutSelectButtons centre on the size alone.
        mYesButton.setPosition((int)(Column1 - (mYesButton.getWidth()*mYesButton.getLabel().getFontScaleX())/2),
                               (int)(Row1 - (mYesButton.getHeight()*mYesButton.getLabel().getFontScaleY() )/2));
        // Recorded after the click enlargement, so the base size includes the extra 10 units.
        mYesButtonBaseWidth = mYesButton.getWidth();
        mYesButtonBaseHeight = mYesButton.getHeight();
        mYesButtonBaseFontScaleX = mYesButton.getLabel().getFontScaleX();
        mYesButtonBaseFontScaleY = mYesButton.getLabel().getFontScaleY();
        mNoButton.setSize(mNoButton.getWidth()+SELECT_BUTTON_CLICK_SIZE_OFFSET,mNoButton.getHeight()+SELECT_BUTTON_CLICK_SIZE_OFFSET);
        mNoButton.setPosition((int)(Column2 - (mNoButton.getWidth()*mNoButton.getLabel().getFontScaleX())/2),
                              (int)(Row1 - ((mNoButton.getHeight()* mNoButton.getLabel().getFontScaleY())/2)));
        mNoButtonBaseWidth = mNoButton.getWidth();
        mNoButtonBaseHeight = mNoButton.getHeight();
        mNoButtonBaseFontScaleX = mNoButton.getLabel().getFontScaleX();
        mNoButtonBaseFontScaleY = mNoButton.getLabel().getFontScaleY();
        mYesButton.setColor(GameConstants.COLOR_WHITE_TEXT);
        mNoButton.setColor(GameConstants.COLOR_WHITE_TEXT);
        // This group holds only Yes and No; showSelectBox and hideSelectBox enable and disable it,
        // and query confirm triggers its current selection.
        mSelectButtonGroup = new MenuButtonGroup(mWindowMainStage, mContext);
        mSelectButtonGroup.add(mYesButton);
        mSelectButtonGroup.add(mNoButton);

        // The shop panel is made here but only added under the camera group by
        // updateShopSelection.
        mShopSelection = new ShopPanel(mContext, this);


        TextureRegion texture =  mContext.mAssetManager.mGeneralAssets.mTexture.get("Creo Background");
        // The portrait image gets its first frames from the DEOR battle texture;
        // showCreoBackground and runCreoReward replace them through update before it is ever
        // shown.
        AnimTextureRegionDrawable[] textureRegions = mContext.mAssetManager.mBattleSpriteAssets.getCreoTexture(ECreo_ID.DEOR.toString(), true, BattleSpriteAssetManager.EAltColor.NONE, true);
        mCreoImage = new AnimatedImage(textureRegions);
        float x = 0 - texture.getRegionWidth();
        // Vertical placement grows with the viewport scale and is lowered by a fifth of the
        // background texture height; with viewport scale 1 and a 100-high texture y is 80 - 20 =
        // 60.
        float y = 80f * mContext.mViewportScale - texture.getRegionHeight() * 0.2f;
        mCreoBackground = new SpriteBox(x,y, texture, true, true,null, mContext);
        mCreoImage.setPosition((int)(mCreoBackground.getWidth() * 0.5f - mCreoImage.getWidth() * 0.5f),5);
        mCreoBackground.addActor(mCreoImage);
        mCreoImage.play(10);
        // Parked at minus its own width and hidden until showCreoBackground slides it in.
        mCreoBackground.setX(-mCreoBackground.getWidth());
        mCreoBackground.setVisible(false);
        mCameraEntity.addActor(mCreoBackground);

        mMultiplayerInfoBackground = new UserEXPSprite(mContext);
        mMultiplayerRewardUpBackground = new UserRewardSprite(mContext);
        mLevelUpLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelLevelUP"), mContext.whiteLabelStyle, mContext);
        mLevelUpLabel.setVisible(false);
        // One listener is shared by both multiplayer panels; each tap checks both flags, so a tap
        // can hide the EXP panel, the reward panel or both, depending on which flags are set.
        ClickListener onClick = new ClickListener(){
            public void clicked(InputEvent event, float x, float y) {
                if (mCanDismissEXP) {
                    hideMultiplayerBattleInfo();
                }
                if (mCanDismissReward) {
                    hideMultiplayerRewardInfo();
                }
            }

        };
        mMultiplayerInfoBackground.setListener(onClick);
        mMultiplayerRewardUpBackground.setListener(onClick);
        mMultiplayerInfoBackground.addActor(mLevelUpLabel);
        mCameraEntity.addActor(mMultiplayerInfoBackground);
        mCameraEntity.addActor(mMultiplayerRewardUpBackground);
        // Both panels start parked at minus their own width and hidden, ready for showBoxX to
        // slide them in.
        mMultiplayerInfoBackground.setX(-mMultiplayerInfoBackground.getWidth());
        mMultiplayerRewardUpBackground.setX(-mMultiplayerRewardUpBackground.getWidth());
        mMultiplayerInfoBackground.setVisible(false);
        mMultiplayerRewardUpBackground.setVisible(false);

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = this.mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, this.mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, this.mContext);
        style.font = this.mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // Runs after the text box has finished hiding, resetting the cancel button to disabled,
        // hidden and without a listener.
        final OnStatusUpdateListener cancelListener = new OnStatusUpdateListener(){

            public void onFinish() {
                setMPCancelRequestButton(null);
            }
        };

        // The button is disabled before anything else so that further presses during the slide-out
        // cannot run this method again; the box is then hidden with its overlay removed.
        mCancelButton = new MenuTextButton(this.mContext.mLanguageManager.getString("CancelLabel"),style, this.mContext){
            public void onActivate() {
                mCancelButton.disableButton();
                super.onActivate();
                hideTextBox(false,cancelListener);
            }

        };
        // Pinned to the text box's top-right corner with a 3-unit inset, so it moves with the box.
        mCancelButton.setPosition(mTextBox.getWidth() - mCancelButton.getWidth() - 3, mTextBox.getHeight() - mCancelButton.getHeight() - 3);
        mTextBox.addActor(mCancelButton);
        mCancelButton.setVisible(false);
        mCancelButton.disableButton();
        // The cancel button starts disabled and hidden; setMPCancelRequestButton is what shows it
        // and gives it a listener.
        mMenuButtonGroup.add(mCancelButton);

        // The window is added to its stage only after all its children exist.
        mWindowMainStage.addActor(this);
    }

    /**
     * After this the text box, select box, camera group and button group are null, so every show
     * or hide method would throw; the instance must not be used again.
     */
    public void delete(){
        super.delete();
        mWindowMainStage.clear();

        mTextBox.clear();
        mTextBox = null;
        mSelectBox.clear();
        mSelectBox = null;
        mCameraEntity.clear();
        mCameraEntity = null;

        mMultiplayerInfoBackground.delete();
        mMultiplayerRewardUpBackground.delete();

        mSelectButtonGroup = null;
    }

    /**
     * The handling runs on the next frame through postRunnable, and its checks are made then, not
     * at the moment of the press. Priority: an open query answers No; otherwise a visible, enabled
     * cancel button is activated; otherwise an active shop with no base text on top is cancelled.
     * With none of these, back does nothing.
     */
    public void onBackButtonPressed(){
        if(mIgnoreBackButton){return;}

        Gdx.app.postRunnable(new Runnable(){
            public void run() {
                if(mIsQueryDialogueActive) {
                    if (mNoButton != null) {
                        mNoButton.onActivate();
                    }
                    return;
                }
                if (mCancelButton != null && mCancelButton.isEnabled() && mCancelButton.isVisible()) {
                    mCancelButton.onActivate();
                } else if (mIsShopPanelActive && !mIsBaseTextActive){
                    ShopPanel panel = getShopPanel();
                    if (panel != null){
                        panel.manuallyTriggerCancel();
                    }
                }
            }
        });
    }

    /**
     * Shows text with no completion callback and no MenuInputHandler, so the box stays until some
     * caller hides it; the resulting text object is kept in mBaseText.
     */
    private void setHoldText(String pText, boolean pPause, float pTextBoxScale, float pTextPaddingX, float pTextPaddingY, float pAutoWrapRange) {
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);

        adjustTextBox(pTextBoxScale);

        // The offset is 5.5 when the camera is zoomed in and 0 otherwise, so the box rises to y
        // 4.5 or 10.
        float Y_Offset = positionOffsetOnCameraZoomedIn();
        showWorldTextBox(pPause, 10f - Y_Offset);

        // Padding always comes from the box scale: scale 1 gives (6, 4), and scale 2 gives (12,
        // 8).
        pTextPaddingX = textPadding(pTextBoxScale).x;
        pTextPaddingY = textPadding(pTextBoxScale).y;

        mBaseText = new BaseText(pTextPaddingX, pTextPaddingY, pAutoWrapRange, 1, pTextBoxScale, mTextBox.getSpriteBox(), this.mContext.mSceneManager.getCurrentScene(), pText, mContext);
        mBaseText.setTextColor(GameConstants.COLOR_WHITE_TEXT);
    }

    private void setHoldText(String pText, boolean pPause, float pTextBoxScale, float pTextPaddingX, float pTextPaddingY) {
        setHoldText(pText, pPause, pTextBoxScale, pTextPaddingX, pTextPaddingY, 1);
    }

    /**
     * Chooses inset values from the box scale: (4, 7) at scale 1 and (8, 8) for any other scale.
     */
    public void setHoldText(String pText, boolean pPause, float pTextBoxScale) {
        float textX = pTextBoxScale == 1 ? 4 : 8;
        float textY = pTextBoxScale == 1 ? 7 : 8;
        setHoldText(pText, pPause, pTextBoxScale, textX, textY);
    }

    public void setHoldText(String pText, boolean pPause) {
        setHoldText(pText, pPause, 1f);
    }

    public void setHoldText(String pText, float textBoxScale) {
        setHoldText(pText, true, textBoxScale);
    }

    public void setHoldText(String pText) {
        setHoldText(pText, 1f);
    }

    public void setNewGameHoldText(String pText, boolean pPause) {
        // Fixed scale 1 with insets of 8, with the pause choice left to the caller.
        setHoldText(pText, pPause, 1,8,8);
    }

    public void setBattleHoldText(String pText){
        // Battle text never pauses the scene and uses scale 1.
        setHoldText(pText, false, 1, 6, 7);
    }

    public void setTutorHoldText(String pText) {
        // Tutor text uses a doubled box and passes 15 as the last BaseText argument instead of 1.
        setHoldText(pText, true, 2,8,8,15);
    }

    /**
     * Tap-to-continue text: the box slides in, the text waits for a tap or confirm, and the caller
     * hears about it twice. onTouchReleased() comes at the tap, and onTouchReleased(0) comes after
     * the box has slid out, or straight after the first call when pHideBox is false.
     */
    public void setBaseWorldText(float pTextX, float pTextY, String pText, boolean pPause, float pTextBoxScale, boolean pHideBox, boolean pResetUI,
            boolean pKeepActive, boolean pRemove, boolean pFullTouch, final OnTouchListener pOnTouchListener) {
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);
        adjustTextBox(pTextBoxScale);
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        showWorldTextBox(pPause, 10f - Y_Offset);
        // While this is true, back does not cancel an open shop, so the shop cannot close beneath
        // text that is still waiting.
        mIsBaseTextActive = true;

        // The same wrapper serves the touch on the text and keyboard confirm or back. It clears
        // mActiveConfirmListener first so that a second press before the box leaves cannot fire
        // again.
        final OnTouchListener touchListenerWrapper = new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                clearActiveConfirmListener();
                mIsBaseTextActive = false;
                if (pOnTouchListener != null) {
                    pOnTouchListener.onTouchReleased();
                }
                if(pHideBox) {
                    hideWorldTextBox(pResetUI, pPause, pRemove, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            if (pOnTouchListener != null) {
                                pOnTouchListener.onTouchReleased(0);
                            }
                        }
                    });
                } else if (pOnTouchListener != null) {
                    pOnTouchListener.onTouchReleased(0);
                }
            }
        };

        pTextX = textPadding(pTextBoxScale).x;
        pTextY = textPadding(pTextBoxScale).y;
        // The wrapper is handed to BaseText as its touch listener, so a touch and a keyboard press
        // reach the caller along the same path.
        mBaseText = new BaseText(pTextX, pTextY, 20, 1, pTextBoxScale, 20,1,mTextBox.getSpriteBox(), mContext.mSceneManager.getCurrentScene(), pText, pKeepActive, pFullTouch, mContext, touchListenerWrapper);
        mBaseText.setTextColor(GameConstants.COLOR_WHITE_TEXT);
        // Storing the wrapper before registering the handler means the first confirm or back press
        // already finds a target.
        setActiveConfirmListener(touchListenerWrapper);
        // Back is bound to the same action as confirm, so back dismisses base text rather than
        // cancelling it.
        registerInputHandler(new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                triggerActiveConfirm();
            }

            @Override
            public void onBack() {
                triggerActiveConfirm();
            }
        });
    }

    public void setBaseWorldText(float pTextX, float pTextY, String pText, boolean pPause, boolean pHideBox, boolean pResetUI, boolean pKeepActive, boolean pRemove, boolean pFullTouch, final OnTouchListener pOnTouchListener) {
        // The box scale defaults to 1.
        setBaseWorldText(pTextX, pTextY, pText, pPause, 1f, pHideBox, pResetUI, pKeepActive, pRemove, pFullTouch, pOnTouchListener);
    }

    public void setBaseWorldText(String pText, boolean pPause, boolean pHideBox, boolean pResetUI, boolean pKeepActive, boolean pRemove, boolean pFullTouch, final OnTouchListener pOnTouchListener) {
        // Insets default to (4, 7), the values used for scale 1.
        setBaseWorldText(4,7, pText, pPause, pHideBox, pResetUI, pKeepActive, pRemove, pFullTouch, pOnTouchListener);
    }

    public void setBaseWorldText(String pText, boolean pPause, boolean pHideBox, boolean pResetUI, boolean pKeepActive, final OnTouchListener pOnTouchListener) {
        // pRemove and pFullTouch both default to true, so hiding also lifts the scene overlay.
        setBaseWorldText(pText,  pPause, pHideBox, pResetUI,  pKeepActive,true,true,pOnTouchListener);
    }
    
    public void setBaseWorldCreoText(String pText, final OnTouchListener pOnTouchListener){
        // Creo text uses a doubled box, does not pause, hides and resets the UI when done, and
        // lifts the overlay.
        setBaseWorldText(8,8, pText, false, 2f, true, true, false, true, true, pOnTouchListener);
    }

    public void setBaseWorldText(String pText, final OnTouchListener pOnTouchListener) {
        // Pauses, hides the box, resets the world UI and does not keep the text active.
        setBaseWorldText(pText, true, true, true, false,  pOnTouchListener);
    }


    public void setBaseWorldWildCreoText(String pText, final OnTouchListener pOnTouchListener){
        setBaseWorldText(8,8, pText, true, 2f, true, true, false, true, true, pOnTouchListener);
    }

    public void setBaseWorldOptionText(String pText){
        // Same shape as the wild creo text, with no listener, so only the hide and overlay removal
        // follow the tap.
        setBaseWorldText(8,8, pText, true, 2f, true, true, false, true, true, null);
    }

    public void setBaseWorldEncounterText(String pText, final OnTouchListener pOnTouchListener) {
        // Neither hides the box nor resets the UI, so after the tap the box stays up for whatever
        // the caller shows next.
        setBaseWorldText(8,8, pText, false, 2f, false, false, false, true, true, pOnTouchListener);
    }

    public void setBaseWorldHealText(String pText, boolean pPause, boolean pHideBox, final OnTouchListener pOnTouchListener) {
        setBaseWorldText(8, 8, pText, pPause, 2f, pHideBox, false, false, true, true, pOnTouchListener);
    }

    public void setBaseBattleText(String pText, boolean pPause, boolean pHideBox, boolean pResetUI,boolean pKeepActive, final OnTouchListener pOnTouchListener) {
        setBaseWorldText(6, 7, pText, pPause, pHideBox, pResetUI, pKeepActive, true, true, pOnTouchListener);
    }

    public void setBaseText(String pText, boolean pPause,  boolean pHideBox, final OnTouchListener pOnTouchListener) {
        // The setBaseText overloads never reset the world UI and never keep the text active; they
        // differ only in pause, hide and listener.
        setBaseWorldText(     pText, pPause, pHideBox, false, false,       pOnTouchListener);
    }

    public void setBaseText(String pText, boolean pPause, final OnTouchListener pOnTouchListener) {
        setBaseWorldText( pText, pPause, true, false, false, pOnTouchListener);
    }
    
    public void setBaseText(String pText, boolean pPause) {
        setBaseWorldText(pText, pPause, true, false, false, null);
    }


    public void setBaseText(String pText, final OnTouchListener pOnTouchListener) {
        setBaseWorldText(pText, true, true, false, false, pOnTouchListener);
    }
    
    public void setBaseText(String pText) {
        setBaseWorldText(pText,  true, true, false, false, null);
    }

    public void setBaseGMText(String pText, boolean pPause, boolean pHideBox, final OnTouchListener pOnTouchListener) {
        // The font is raised to 1.85 only after BaseText has been built, overriding the scale the
        // constructor applied.
        setBaseWorldText(8,8, pText, pPause, 2f, pHideBox, false, false, true, true, pOnTouchListener );
        mBaseText.setFontScale(ADJUSTED_TEXT_FONT_SCALE);
    }

    public void setNewGameBaseText(String pText, boolean pPause, boolean pHideBox, final OnTouchListener pOnTouchListener) {
        setBaseWorldText(8,8, pText, pPause, pHideBox, false, false, true, true, pOnTouchListener );
    }

    public void setTutorBaseText(String pText, boolean pPause, boolean pHideBox, final OnTouchListener pOnTouchListener) {
        setBaseWorldText(8,8, pText, pPause, 2f, pHideBox, false, false, true, true, pOnTouchListener );
    }

    /**
     * Timed text that finishes by itself after pDelay rather than waiting for input, so no
     * MenuInputHandler is registered. The box is not resized here, so it keeps whatever size the
     * last adjustTextBox call gave it, while padding is always taken at scale 1.
     */
    private void setBaseDelayText(float pTextX, float pTextY, String pText, float pDelay, final boolean pPause, final boolean pHideBox, final OnStatusUpdateListener pListener) {
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        float textBoxScale = 1f;
        pTextX = textPadding(textBoxScale).x;
        pTextY = textPadding(textBoxScale).y;
        showWorldTextBox(pPause, 10f - Y_Offset);

        mBaseText = new BaseText(pTextX,pTextY, 20, mTextBox.getSpriteBox(),this.mContext.mSceneManager.getCurrentScene(), pText, pDelay , mContext,
        new OnStatusUpdateListener() {
            public void onFinish() {
                if(pHideBox){
                    // Hiding uses the three-argument overload, so pRemove is true and the scene
                    // overlay is lifted before pListener runs.
                    hideWorldTextBox(false,pPause,new OnStatusUpdateListener() {
                        public void onFinish() {
                            if(pListener != null){pListener.onFinish(); }
                        }
                    });
                }else{
                    if(pListener != null){pListener.onFinish(); }
                }
            }
        });
        mBaseText.setTextColor(GameConstants.COLOR_WHITE_TEXT);
    }

    public void setBaseDelayText(String pText, float pDelay, final boolean pHideBox, final OnStatusUpdateListener pListener){
        setBaseDelayText(4,7, pText, pDelay, true, pHideBox,pListener);
    }

    public void setBattleBaseDelayText(String pText, float pDelay, final OnStatusUpdateListener pListener){
        // Battle timed text neither pauses nor hides, so pListener runs as soon as the delay ends.
        setBaseDelayText(6,7, pText, pDelay, false, false,pListener);
    }

    /**
     * Multi-page dialogue. The box scale and font come from the zoom state rather than from the
     * caller, and the box rises to 10 minus the zoom offset. Font scale is 1 when zoomed in and
     * 1.85 otherwise, lowered by 0.08 on ODLA_CLIFF, giving 0.92 or 1.77.
     */
    public void setDialogueWorldText(float pTextX, float pTextY, final ArrayList<String> pText, final boolean pPause, final boolean pResetUI, float pTextBoxScale, float pYOffset, final boolean pHideTextBox, final boolean pRemove, final OnTouchListener pOnTouchListener) {
        setCamera(this.mContext.mSceneManager.getCurrentScene().getCamera());
        setVisible(true);

        float fontScale = fontSizeOnCameraZoomedIn();
        pTextBoxScale = textBoxSizeOnCameraZoomedIn();

        adjustTextBox(pTextBoxScale);

        final float Y_Offset = positionOffsetOnCameraZoomedIn();

        if (isOdlaCliff()) {
            fontScale -= 0.08f;
        }

        pTextX = textPadding(pTextBoxScale).x;
        pTextY = textPadding(pTextBoxScale).y;

        showWorldTextBox(pPause, 10f - Y_Offset);
		
        new DialogueText(pTextX,pTextY,20,1,fontScale,20,1,mTextBox.getSpriteBox(), this.mContext.mSceneManager.getCurrentScene(), pText, null, GameConstants.COLOR_WHITE_TEXT, mContext, this,
        new OnStatusUpdateListener() {
                public void onFinish() {
                        // The handler is dropped before the caller's listener runs, so a listener
                        // that opens new text can register its own handler without this dialogue's
                        // handler left behind.
                        unregisterInputHandler();
                        if (pOnTouchListener != null) {
                            pOnTouchListener.onTouchReleased();
                        }

                        if (pHideTextBox) {
                            // The handler is stashed and restored around hideWorldTextBox because
                            // hiding unregisters whatever mMenuInputHandler holds. If
                            // onTouchReleased() just opened another dialogue or query, its fresh
                            // handler survives this box's hide.
                            MenuInputHandler followUpHandler = mMenuInputHandler;
                            mMenuInputHandler = null;
                            hideWorldTextBox(pResetUI, pPause, pRemove, new OnStatusUpdateListener() {
                                public void onFinish() {
                                    if (pOnTouchListener != null) {
                                        pOnTouchListener.onTouchReleased(0);
                                    }
                                }
                            });
                            mMenuInputHandler = followUpHandler;
                        } else if (pOnTouchListener != null) {
                            pOnTouchListener.onTouchReleased(0);
                        }
                    }
                }
        );
        // Confirm and back fire whichever listener setActiveConfirmListener stored last; this
        // method sets none itself.
        registerInputHandler(new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                triggerActiveConfirm();
            }

            @Override
            public void onBack() {
                triggerActiveConfirm();
            }
        });
    }

    public void setDialogueWorldText(final ArrayList<String> pText, final boolean pPause, final boolean pResetUI, float pTextBoxScale, float pYOffset, final boolean pHideTextBox, final boolean pRemove, final OnTouchListener pOnTouchListener) {
        // Insets default to 8; the remaining overloads below fill the pause, reset, scale, hide
        // and remove flags with fixed values.
        setDialogueWorldText(8, 8, pText, pPause, pResetUI, pTextBoxScale, pYOffset, pHideTextBox, pRemove, pOnTouchListener);
    }

    public void setDialogueWorldText(final ArrayList<String> pText, final boolean pPause, final boolean pResetUI, float pTextBoxScale, final boolean pHideTextBox, final boolean pRemove, final OnTouchListener pOnTouchListener) {
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        // The computed y offset is passed down, and the core method works it out again from the
        // zoom state.
        setDialogueWorldText(pText, pPause, pResetUI, pTextBoxScale, 10f - Y_Offset, pHideTextBox, pRemove,pOnTouchListener);
    }

    public void setDialogueWorldText(final ArrayList<String> pText, final boolean pPause, final boolean pResetUI, final boolean pHideTextBox, final boolean pRemove, final OnTouchListener pOnTouchListener) {
        // Box scale 2 is passed, but the core method replaces it with the zoom-based value.
        setDialogueWorldText(pText, pPause, pResetUI,2f, pHideTextBox, pRemove, pOnTouchListener);
    }

    public void setDialogueWorldText(final ArrayList<String> pText, final boolean pPause, final boolean pResetUI, final OnTouchListener pOnTouchListener) {
        setDialogueWorldText(pText, pPause, pResetUI, true, true, pOnTouchListener);
    }

    public void setDialogueWorldText(final ArrayList<String> pText, boolean pPause, boolean pResetUI) {
        setDialogueWorldText(pText, pPause, pResetUI, (OnTouchListener) null);
    }

    public void setDialogueWorldText(final ArrayList<String> pText, boolean pResetUI, final OnTouchListener pOnTouchListener) {
        setDialogueWorldText(pText, true, pResetUI, true, true, pOnTouchListener);
    }

    public void setDialogueWorldText(final ArrayList<String> pText, boolean pResetUI) {
        setDialogueWorldText(pText, true, pResetUI, (OnTouchListener) null);
    }

    public void setDialogueWorldText(final ArrayList<String> pText, final OnTouchListener pOnTouchListener) {
        setDialogueWorldText(pText, true, true, pOnTouchListener);
    }

    public void setDialogueWorldText(final ArrayList<String> pText) {
        setDialogueWorldText(pText, null);
    }

    public void setDialogueBattleText(final ArrayList<String> pText, final OnTouchListener pOnTouchListener) {
        // Battle dialogue neither pauses, resets the UI nor hides the box, but still removes the
        // overlay if it is ever hidden.
        setDialogueWorldText(pText, false,false,1f, 0, false, true, pOnTouchListener);
    }
    
    public void setDialogueText(ArrayList<String> pText, boolean pPause, final OnTouchListener pOnTouchListener) {
        setDialogueWorldText(pText, pPause, false, pOnTouchListener);
    }

    public void setIntroDialogueText(ArrayList<String> pText, boolean pPause, final OnTouchListener pOnTouchListener) {
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        // Intro dialogue pauses only if asked, hides the box afterwards and does not reset the
        // world UI.
        setDialogueWorldText(pText, pPause, false, 1, 10f - Y_Offset, true, true, pOnTouchListener );
    }

    public void setNewGameDialogueText(final ArrayList<String> pText, final OnTouchListener pOnTouchListener){
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        setDialogueWorldText(pText, true, false, 1, 10f - Y_Offset, true, true, pOnTouchListener);
    }

    public void setNewGameDialogueTextHold(final ArrayList<String> pText, final OnTouchListener pOnTouchListener){
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        // Keeps the box up after the last page, so the caller must hide it.
        setDialogueWorldText(pText, true, false, 1, 10f - Y_Offset, false, true, pOnTouchListener);
    }

    public void setDialogueTextHold(final ArrayList<String> pText, float textBoxScale, final OnTouchListener pOnTouchListener){
        setDialogueWorldText(pText, true, false, textBoxScale, false, true, pOnTouchListener);
    }

    public void setDialogueTextHold(final ArrayList<String> pText, final OnTouchListener pOnTouchListener){
        setDialogueWorldText(pText, true, false, false, true, pOnTouchListener);
    }

    public void setDialogueTextHold(final ArrayList<String> pText, boolean pPause, final OnTouchListener pOnTouchListener){
        setDialogueWorldText(pText, pPause, false, false, true, pOnTouchListener);
    }

    public void setBattleDialogueTextHold(final ArrayList<String> pText, final OnTouchListener pOnTouchListener){
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        // Battle variant with insets (6, 7) that leaves the box up and does not pause.
        setDialogueWorldText(6,7, pText, false, false, 1, 10f - Y_Offset, false, true, pOnTouchListener);
    }

    /**
     * Yes/No query. Back is ignored until the select box is in place, main menu buttons are
     * disabled while it is open, and the select box appears only after the text box slide has
     * ended. The handler is registered at that point, with confirm pressing the selected button
     * and back going through onBackButtonPressed, which answers No.
     */
    private  void setQueryText(String pText, final float pTextBoxScale, boolean pPause, float pYOffset, float pTextX, float pTextY, final OnTouchListener pOnTouchListener) {
        adjustTextBox(pTextBoxScale);
        mIgnoreBackButton = true;
        final MyScene currentScene = this.mContext.mSceneManager.getCurrentScene();
        setCamera(currentScene.mCamera);

        // Only on the main menu is the current menu group disabled, so its buttons cannot be
        // pressed behind the query.
        if (currentScene instanceof MainMenuScene){
            queryShownOnMainMenu((MainMenuScene) currentScene);
        }

        pTextX = textPadding(pTextBoxScale).x;
        pTextY = textPadding(pTextBoxScale).y;

        // The query text stays in a local, leaving mBaseText pointing at the previous base text.
        BaseText queryText = new BaseText(pTextX,pTextY,20,1, pTextBoxScale, mTextBox.getSpriteBox(), currentScene, pText, mContext);
        queryText.setTextColor(GameConstants.COLOR_WHITE_TEXT);

        showWorldTextBox(pPause, pYOffset, new OnStatusUpdateListener() {
            public void onFinish() {
                showSelectBox(new OnTouchListener() {
                    // The handler is removed and the main menu re-enabled before the caller learns
                    // the option, so a caller that opens another query or menu starts from a clean
                    // state.
                    public void onTouchReleased(int pOption) {
                        unregisterInputHandler();
                        if (currentScene instanceof MainMenuScene){
                            queryCompletedOnMainMenu((MainMenuScene) currentScene);
                        }
                        if (pOnTouchListener != null) {
                            pOnTouchListener.onTouchReleased(pOption);
                        }
                    }
                });
                registerInputHandler(new MenuInputHandler.MenuInputListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm does nothing until a button has been selected, so a keyboard
                        // press before any selection cannot answer the query.
                        if (mSelectButtonGroup != null && mSelectButtonGroup.getSelected() != null) {
                            mSelectButtonGroup.triggerConfirm();
                        }
                    }

                    @Override
                    public void onBack() {
                        onBackButtonPressed();
                    }
                });
            }
        });
    }

    public void setQueryText(String pText, float pTextBoxScale, boolean pPause, float pYOffset, boolean pResetUI, final OnTouchListener pOnTouchListener) {
        // Chooses insets from the box scale: (4, 7) at scale 1 and (8, 8) otherwise.
        float textX = pTextBoxScale == 1 ? 4 : 8;
        float textY = pTextBoxScale == 1 ? 7 : 8;
        setQueryText(pText, pTextBoxScale, pPause, pYOffset, textX, textY, pOnTouchListener);
    }

    public void setQueryText(String pText, boolean pPause, boolean pResetUI, final OnTouchListener pOnTouchListener) {
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        // Scale 1 with the zoom-based y offset.
        setQueryText(pText, 1f, pPause, 10f - Y_Offset, pResetUI, pOnTouchListener);
    }

    public void setQueryText(String pText, boolean pResetUI, final OnTouchListener pOnTouchListener) {
        setQueryText(pText, true, pResetUI, pOnTouchListener);
    }

    public void setMainMenuQueryText(String pText,  final OnTouchListener pOnTouchListener) {
        float Y_Offset = positionOffsetOnCameraZoomedIn();
        // Main menu queries always pause and use scale 1 with insets of 8.
        setQueryText(pText, 1f, true,  10f - Y_Offset,8,8, pOnTouchListener);
    }

    public void setWorldOptionQueryText(String pText,  final OnTouchListener pOnTouchListener){
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        // World option queries use a doubled box and pause the scene.
        setQueryText(pText, 2f, true, 10f - Y_Offset, false, pOnTouchListener);
    }

    public void setBattleQueryText(String pText,  final OnTouchListener pOnTouchListener){
        final float Y_Offset = positionOffsetOnCameraZoomedIn();
        // Battle queries use scale 1, insets (6, 7) and never pause.
        setQueryText(pText,1f, false, 10f - Y_Offset,6,7, pOnTouchListener);
    }

    public void setWorldQueryText(String pText,  final OnTouchListener pOnTouchListener){
        float yOffset = 10f - positionOffsetOnCameraZoomedIn();
        // World queries use a doubled box and do not pause.
        setQueryText(pText,2f, false, yOffset, false,pOnTouchListener);
    }

    /**
     * Shows reward lines built by RewardWorldText, which calls onSequenceFinish when it is done.
     * That callback unregisters input, sends onTouchReleased(), hides the box with the overlay
     * lifted and then sends onTouchReleased(0). The font scale comes from the zoom state in the
     * same way as dialogue, including the 0.08 cut on ODLA_CLIFF.
     */
    public void setRewardText(float pTextX, float pTextY, Object[] pRewardInfo, float pTextBoxScale, float pTextFontScale, boolean pPause, float pYOffset, final boolean pResetUI, final OnTouchListener pOnTouchListener) {
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);

        adjustTextBox(pTextBoxScale);

        showWorldTextBox(pPause, pYOffset);
        OnStatusUpdateListener onSequenceFinish = new OnStatusUpdateListener() {
            public void onFinish() {
                unregisterInputHandler();
                if (pOnTouchListener != null) {
                    pOnTouchListener.onTouchReleased();
                }

                // The three-argument hide has pRemove true, so every reward box lifts the scene
                // overlay when it closes.
                hideWorldTextBox(pResetUI, pPause, new OnStatusUpdateListener() {
                    public void onFinish() {
                        if (pOnTouchListener != null) {
                            pOnTouchListener.onTouchReleased(0);
                        }
                    }
                });
            }
        };

        pTextFontScale = fontSizeOnCameraZoomedIn();

        if (isOdlaCliff()) {
            pTextFontScale -= 0.08f;
        }

        pTextX = textPadding(pTextBoxScale).x;
        pTextY = textPadding(pTextBoxScale).y;

        new RewardWorldText(pTextX,pTextY, 20,1, pTextFontScale,20,1,mTextBox.getSpriteBox(), this.mContext.mSceneManager.getCurrentScene(), pRewardInfo, mContext,this, onSequenceFinish);

        // As with dialogue, confirm and back fire whichever listener setActiveConfirmListener
        // stored last.
        registerInputHandler(new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                triggerActiveConfirm();
            }

            @Override
            public void onBack() {
                triggerActiveConfirm();
            }
        });
    }

    public void setRewardText(Object[] pRewardInfo, boolean pPause, final boolean pResetUI, final OnTouchListener pOnTouchListener) {
        // Scale 1 and y offset 0, so the box rises to y 0 whatever the zoom state.
        setRewardText(4,7,pRewardInfo,1,1.5f,pPause,0,pResetUI, pOnTouchListener);
    }

    public void setRewardText(Object[] pRewardInfo, boolean pPause, final OnTouchListener pOnTouchListener) {
        setRewardText(pRewardInfo, pPause, true, pOnTouchListener);
    }

    public void setWorldRewardText(Object[] pRewardInfo, boolean pPause, final boolean pResetUI, final OnTouchListener pOnTouchListener) {
        float Y_Offset = positionOffsetOnCameraZoomedIn();
        // Doubled box with the zoom-based y offset.
        setRewardText(8,8,pRewardInfo, 2,1.5f,pPause,10f - Y_Offset, pResetUI, pOnTouchListener);
    }

    public void setWorldRewardText(Object[] pRewardInfo, float pTextScale, final OnTouchListener pOnTouchListener) {
        float Y_Offset = positionOffsetOnCameraZoomedIn();
        // The same value is used for the box scale and the font scale argument.
        setRewardText(8,8,pRewardInfo, pTextScale, pTextScale, false, 10f - Y_Offset, false, pOnTouchListener);
    }

    public void setWorldRewardText(Object[] pRewardInfo, final boolean pResetUI, final OnTouchListener pOnTouchListener) {
        setWorldRewardText(pRewardInfo, false, pResetUI, pOnTouchListener);
    }

    public void setWorldRewardText(Object[] pRewardInfo, final OnTouchListener pOnTouchListener) {
        // Neither pauses nor resets by default through the chain: pPause false, pResetUI true.
        setWorldRewardText(pRewardInfo, true, true, pOnTouchListener);
    }

    public void showWorldTextBox(boolean pPause) {
        showWorldTextBox(pPause, null);
    }

    /**
     * The public versions slide the box to the position showBoxY uses when no y is given and make
     * no change to its size.
     */
    public void showWorldTextBox(boolean pPause, OnStatusUpdateListener pOnStatusUpdateListener) {
        enableTouch();
        setVisible(true);

        // Registers this window as the scene's overlay, pausing the scene when pPause is true.
        this.mContext.mSceneManager.getCurrentScene().setOverlayScreen(this, pPause);
        mTextBox.showBoxY(pOnStatusUpdateListener);
    }

    private void showWorldTextBox(boolean pPause, float yOffset) {
        showWorldTextBox(pPause, yOffset, null);
    }

    private void showWorldTextBox(boolean pPause, float yOffset, OnStatusUpdateListener pOnStatusUpdateListener) {
        enableTouch();
        setVisible(true);

        this.mContext.mSceneManager.getCurrentScene().setOverlayScreen(this, pPause);
        mTextBox.showBoxY(yOffset, pOnStatusUpdateListener);
    }

    /**
     * Re-enables the Yes/No buttons disabled by the last hideSelectBox. On keyboard or gamepad,
     * Yes gets focus and default selection; with touch nothing is preselected. The box is
     * re-centred from its current, possibly scaled, width and starts its slide from the text box's
     * top edge.
     */
    public void showSelectBox(final OnTouchListener pSelectHandler) {
        mSelectButtonGroup.setButtonsDisabled(false);
        enableTouch();
        switch (mContext.mSaveManager.INTERFACE_OPTION) {
            case KEYBOARD:
            case GAME_PAD:
                mSelectButtonGroup.setKeyboardFocus();
                mSelectButtonGroup.setDefaultSelection(mYesButton);
                break;
        }
        int selectBoxX = (int)(mTextBox.getWidth()*0.5f  - mSelectBox.getWidth()*0.5f);
        int selectBoxY = (int)(mTextBox.getHeight());

        mSelectBox.setX(selectBoxX);
        mSelectBox.setStartCoordY(selectBoxY);
	// Back stays ignored, and the query stays inactive, until the slide-in ends; a back press
	// during the slide therefore neither answers nor closes anything.
	mSelectBox.showBoxY(new OnStatusUpdateListener() {
                public void onFinish() {
                    mIgnoreBackButton = false;
                    mIsQueryDialogueActive = true;
                }
        });
        mSelectHandler = pSelectHandler;
    }

    /**
     * Input is unregistered first so no press can reach the box while it leaves. After the
     * slide-out, the rest runs on the next frame: the cancel button is reset; with pRemove, the
     * scene gets touch, its overlay cleared and back re-enabled; then the callback runs; and the
     * world scene UI is reset last. The reset always targets mWorldScene, whatever scene is
     * current.
     */
    public void hideWorldTextBox(boolean pResetUI, final boolean pPause, final boolean pRemove, final OnStatusUpdateListener pOnStatusUpdateListener) {

        unregisterInputHandler();
        mTextBox.hideBoxY(false, true,new  OnStatusUpdateListener() {
            public void onFinish() {
                Gdx.app.postRunnable(new Runnable() {
                    public void run() {
                        setMPCancelRequestButton(null);
                        if (pRemove)
                        {
                            mContext.mSceneManager.getCurrentScene().enableTouch();
                            mContext.mSceneManager.getCurrentScene().setOverlayScreen(null,pPause);
                            mContext.mSceneManager.getCurrentScene().enableBackButton();
                        }
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                        if (pResetUI)
                        {
                            mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
                        }
                    }
                });
            }
        });
    }

    public void hideWorldTextBox(boolean pResetUI, boolean pPause, final OnStatusUpdateListener pOnStatusUpdateListener) {
        // Defaults pRemove to true.
        hideWorldTextBox(pResetUI, pPause, true, pOnStatusUpdateListener);
    }

    public void hideWorldTextBox(boolean pResetUI, final boolean pPause) {
        hideWorldTextBox(pResetUI, pPause, null);
    }

    public void hideTextBox(boolean pPause, final OnStatusUpdateListener pOnStatusUpdateListener) {
        // Never resets the world UI and always lifts the overlay.
        hideWorldTextBox(false,pPause,true,pOnStatusUpdateListener);
    }

    /**
     * Buttons are disabled and keyboard focus dropped before the slide starts, so nothing can be
     * chosen while the box leaves.
     */
    public void hideSelectBox(OnStatusUpdateListener pOnStatusUpdateListener){

        mSelectButtonGroup.setButtonsDisabled(true);
        mWindowMainStage.setKeyboardFocus(null);
        mSelectBox.hideBoxY(false, false, pOnStatusUpdateListener);
    }

    public void hideWorldSelectBox(){
        hideSelectBox(null);
    }

    /**
     * Calls hideBoxImediate on the text box, with no callback and no change to the overlay or
     * input handler.
     */
    public void hideBoxImediate(){
        mTextBox.hideBoxImediate();
    }

    public void clearWorldTextBox(){
        mTextBox.getSpriteBox().clear(true);
    }

    /**
     * true makes the window pass touches that miss its children to the scene; false makes the
     * window itself catch every touch in its bounds.
     */
    public void setRemoveClickBlock(boolean pRemove){
        if (pRemove){
            setTouchable(Touchable.childrenOnly);
        }else{
            setTouchable(Touchable.enabled);
        }
    }

    /**
     * Creo assets are loaded synchronously through finishLoading before the image is updated, so
     * this call blocks until they are ready. The slide target is 120 times the viewport scale
     * minus half the panel width; at viewport scale 1 a 60-wide panel lands at x 90.
     */
    public void showCreoBackground(ECreo_ID pCreo){
        mCreoBackground.setVisible(true);
        mCreoImage.setVisible(true);
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(pCreo);
        mContext.mAssetManager.finishLoading();
        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(pCreo);
        mCreoImage.setScale(1);
        mCreoImage.addAction(Actions.alpha(1));
        mCreoImage.setTouchable(Touchable.disabled);
        mCreoImage.update(pCreo.getBattleTexture(true, true, BattleSpriteAssetManager.EAltColor.NONE, mContext));
        mCreoImage.setPosition((int)(mCreoBackground.getWidth()/2 - mCreoImage.getWidth()/2),5);
        mCreoImage.play(10);

        int offset = (int) (120f * mContext.mViewportScale - mCreoBackground.getWidth() * 0.5f);
        mCreoBackground.showBoxX(offset,true,null);
        // Re-adding the image puts it back under the portrait panel, since runCreoReward moves it
        // under the reward background and a scene2d actor has only one parent.
        mCreoBackground.addActor(mCreoImage);

    }

    /**
     * Loads the creo's assets synchronously, clears any children left from an earlier summon and
     * fades the reward background in over 0.5 s. Only then does it show the summon text, whose tap
     * starts runCreoReward. That text neither pauses, hides nor lifts the overlay, so the box
     * stays during the animation.
     */
    public void showCreoReward(final Creo pCreo, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {

        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(pCreo.getID());
        mContext.mAssetManager.finishLoading();
        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(pCreo.getID());

        RewardBackground.clear();
        RewardBackground.setVisible(true);
        RewardBackground.addAction(Actions.alpha(0f));
        mCameraEntity.addActor(RewardBackground);
        // toBack draws the reward background beneath the text box and the other panels under the
        // camera group.
        RewardBackground.toBack();
        RewardBackground.addAction(Actions.sequence(Actions.alpha(1.0f,0.5f),Actions.run(new Runnable(){
            public void run() {
                pMain.mSceneManager.mNotificationScene.setBaseWorldText(pMain.mLanguageManager.getString("PurchaseCreoSummon"),
                                                                        false, false, false, false, false, true, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        runCreoReward(pCreo, pOnStatusUpdateListener );
                    }
                });
            }
        })));
        // The shop box is pushed behind everything too, so it does not cover the summon.
        if(mShopSelection != null && mShopSelection.getBox() != null){ mShopSelection.getBox().toBack(); }
    }

    /**
     * Plays the summon: a rank group rises from y 80 to 150 over 2.5 s while the creo fades in,
     * and a cover animation plays a start frame, 15 loops and a finish. A tap on the background
     * sets mCancel, which is read at the end of each loop to jump to the finish. Both endings show
     * the same success dialogue, and its dismissal runs df.
     */
    private void runCreoReward(final Creo pCreo, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mCancel = false;
        final int LOOP = 15;
        final int DURATION = 15;

        final ClickListener cancelListener = new ClickListener(){
            public void clicked(InputEvent event, float x, float y) {
                mCancel = true;
            }
        };

        Group group = new Group();
        AnimatedImage rankBall = new AnimatedImage(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Rank star small"));
        ShiftLabel rank = new ShiftLabel("x" + pCreo.getRank(), mContext.whiteLabelStyle,mContext);
        int rankY = 150;

        rankBall.play(9);

        rankBall.setPosition(0,0);
        rank.setPosition(rankBall.getX()+rankBall.getWidth(), rankBall.getY() - 2);

        group.addActor(rankBall);
        group.addActor(rank);

        // The group is sized to the star plus the label's preferred width so that centring it on x
        // 120 below uses its full width.
        group.setSize(rankBall.getWidth() + rank.getPrefWidth(),rank.getPrefHeight());
        group.setPosition((int)(120f - group.getWidth()/2), 80);
        group.addAction(Actions.moveTo(group.getX(), 150, 2.5f, Interpolation.exp10Out));
        RewardBackground.addActor(group);

        RewardBackground.addActor(mCreoImage);
        mCreoImage.setTouchable(Touchable.disabled);
        mCreoImage.update(pCreo.getID().getBattleTexture(true,true,pCreo.mAltColor,mContext));
        mCreoImage.setScale(BattleSprite.DEFAULT_SCALE);
        mCreoImage.setPosition((int)(EvolutionSequenceItem.EVOLUTION_POS[0] - mCreoImage.getWidth()/2),EvolutionSequenceItem.EVOLUTION_POS[1] - 5);
        mCreoImage.play(10);
        mCreoImage.setVisible(true);
        mCreoImage.addAction(Actions.alpha(0f));
        // The cancel listener is attached 0.5 s into the 2.5 s fade, so the tap that started the
        // summon cannot also skip it.
        mCreoImage.addAction(Actions.parallel(Actions.alpha(1.0f, 2.5f), Actions.delay(0.5f, Actions.run(new Runnable(){
            public void run() {
                RewardBackground.addListener(cancelListener);
            }
        }))));

        AnimatedImage tempCover = null;
        if(mInWorldScene)
        {
            // The cover comes from the world evolution pool, indexed by the ordinal of the creo's
            // first element.
            tempCover = mContext.mAssetManager.mWorldAssets.mEvolutionTiledPool.get(mContext.getCreoList(pCreo.getID()).getElement()[0].ordinal());
        }
        final AnimatedImage cover = tempCover;
        cover.setTouchable(Touchable.disabled);
        cover.setVisible(true);
        cover.setPosition(EvolutionSequenceItem.EVOLUTION_POS[0] - cover.getWidth()/2,EvolutionSequenceItem.EVOLUTION_POS[1] - 18);

        // Runs when the success dialogue is dismissed: it fades and removes the reward background
        // and then takes the cover off its parent.
        OnTouchListener df = new OnTouchListener(){
             public void onTouchReleased() {
                 removeCreoReward(pOnStatusUpdateListener);
                 cover.remove();
             }
        };

        // Frame 0 plays once, frames 1-3 loop LOOP times, and frames 4-6 end the animation.
        int[] startFrames = {0};
        int[] loopFrames = {1,2,3};
        int[] finishFrames = {4,5,6};

        AnimationHelper.nestedAnimation(cover, startFrames, loopFrames, finishFrames, LOOP, DURATION, new AnimatedImageListener(){
             // Called after each loop; with mCancel set, the creo and rank group jump to their end
             // states and only frames 5 and 6 play before the message. Without a cancel, nothing
             // happens here and the loops run on.
             public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pRemainingLoopCount,int pInitialLoopCount) {
                 if (mCancel)
                 {
                     mCreoImage.clearActions();
                     mCreoImage.addAction(Actions.alpha(1f));
                     group.clearActions();
                     group.setY(150);
                     int[] finishFrames = {5,6};
                     pAnimatedImage.stop();
                     pAnimatedImage.play(AnimationHelper.constantTime(finishFrames.length, DURATION), finishFrames,0,new AnimatedImageListener(){
                          public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                              pAnimatedImage.remove();
                              pAnimatedImage.setVisible(false);
                              // dialogueString yields the message pages; the second page is
                              // replaced by the creo's display name, a space and that page's
                              // original text, so the message needs at least two pages.
                              ArrayList<String> message = WordUtil.dialogueString(mContext.mLanguageManager.getString("PurchaseCreoSuccess"),mContext);
                              String str = message.get(1);
                              message.remove(1);
                              message.add(1, WordUtil.IDName(pCreo.getID().toString()) + " " + str);
                              // Arguments: no pause, no UI reset, hide the box, keep the overlay;
                              // df then fades the summon away.
                              mContext.mSceneManager.mNotificationScene.setDialogueWorldText(message, false, false, true, false, df);
                         }
                     });
                 }
             }

            @Override
            public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                pAnimatedImage.remove();
                pAnimatedImage.setVisible(false);
                mCreoImage.clearActions();
                mCreoImage.addAction(Actions.alpha(1f));
                group.clearActions();
                group.setY(150);
                ArrayList<String> message = WordUtil.dialogueString(mContext.mLanguageManager.getString("PurchaseCreoSuccess"),mContext);
                String str = message.get(1);
                message.remove(1);
                message.add(1, WordUtil.IDName(pCreo.getID().toString()) + " " + str);
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(message, false, false, true, false, df);
            }

        });
        RewardBackground.addActor(cover);
    }

    /**
     * Fades the background out over 0.5 s, then detaches it, drops its listeners (including the
     * summon's cancel listener), hides the creo image, resets mCancel and finally tells the
     * caller.
     */
    private void removeCreoReward(final OnStatusUpdateListener pOnStatusUpdateListener){
        RewardBackground.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.run(new Runnable() {
            public void run() {
                RewardBackground.remove();
                RewardBackground.clearListeners();
                RewardBackground.setVisible(false);
                mCreoImage.setVisible(false);

                mCancel = false;
                if(pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        })));
    }

    /**
     * Slides the portrait panel out and hides it once the slide ends.
     */
    public void hideCreoInfo() {
        mCreoBackground.hideBoxX(true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mCreoBackground.setVisible(false);
            }
        });
    }

    private void adjustTextBox() {
        adjustTextBox(1f);
    }

    /**
     * The select box is rescaled first so that its buttons match the new text box. The text box
     * takes the texture size times scale, and its origin is reset to the bottom centre, which puts
     * originX at half the width. x is then the viewport middle minus that half; with a 240-wide
     * world and a 200-wide texture at scale 1, x = 120 - 100 = 20.
     */
    private void adjustTextBox(float scale) {
        adjustSelectBoxLayout(scale);
        TextureRegion textTexture = this.mContext.mAssetManager.mGeneralAssets.mTexture.get("General Text Box");
        float textBoxWidth = textTexture.getRegionWidth() * scale;
        float textBoxHeight = textTexture.getRegionHeight() * scale;
        mTextBox.setBoxSize(textBoxWidth, textBoxHeight);
        mTextBox.setOrigin(Align.bottom);

        float viewportWorldMiddle = mContext.getViewPort(mContext.mSaveManager.SCALING).getWorldWidth()*0.5f;
        float textBoxX = viewportWorldMiddle - mTextBox.getOriginX();
        mTextBox.setX(textBoxX);
    }

    /**
     * 1 when the camera is zoomed in, 1.85 otherwise; if the zoom check throws, the value is 1.85,
     * the same as not zoomed.
     */
    public float fontSizeOnCameraZoomedIn() {
        try {
            return HelperMethods.isCameraZoomedIn(mContext) ? 1f : ADJUSTED_TEXT_FONT_SCALE;
        } catch (Exception e) {
            return ADJUSTED_TEXT_FONT_SCALE;
        }
    }

    /**
     * Box scale is 1 when zoomed in and 2 otherwise; if the check throws, the value is 1, the
     * zoomed-in choice, unlike the font fallback.
     */
    public float textBoxSizeOnCameraZoomedIn () {
        try {
            return HelperMethods.isCameraZoomedIn(mContext) ? 1f : 2f;
        } catch (Exception e) {
            return 1f;

        }

    }

    /**
     * Returns 5.5 when zoomed in and 0 otherwise or on failure; callers subtract it from 10 to get
     * the box's y.
     */
    private float positionOffsetOnCameraZoomedIn() {
        try {
            return HelperMethods.isCameraZoomedIn(mContext) ? 5.5f : 0f;
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * Any exception while reading the world map index gives false, so the 0.08 font cut is simply
     * skipped.
     */
    public boolean isOdlaCliff() {
        try {
            return this.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() == EMap_ID.ODLA_CLIFF;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A new vector is returned on each call, so callers may keep or change it without touching
     * INNER_TEXT_PADDING.
     */
    private Vector2 textPadding(float textBoxScale) {
        return new Vector2(INNER_TEXT_PADDING.x * textBoxScale, INNER_TEXT_PADDING.y * textBoxScale);
    }

    /**
     * A scale of zero or less is treated as 1. The box and both buttons are set to their stored
     * base size times the scale and then re-centred in their columns; a base box of 80 by 20 at
     * scale 2 becomes 160 by 40.
     */
    private void adjustSelectBoxLayout(float textBoxScale) {
        if (mSelectBox == null) {
            return;
        }
        if (textBoxScale <= 0f) {
            textBoxScale = 1f;
        }
        cacheSelectBoxMetrics();
        if (mSelectBoxBaseWidth > 0 && mSelectBoxBaseHeight > 0) {
            mSelectBox.setBoxSize(mSelectBoxBaseWidth * textBoxScale, mSelectBoxBaseHeight * textBoxScale);
        }
        resizeSelectButton(mYesButton, mYesButtonBaseWidth, mYesButtonBaseHeight,
                mYesButtonBaseFontScaleX, mYesButtonBaseFontScaleY, textBoxScale);
        resizeSelectButton(mNoButton, mNoButtonBaseWidth, mNoButtonBaseHeight,
                mNoButtonBaseFontScaleX, mNoButtonBaseFontScaleY, textBoxScale);
        layoutSelectButtons();
    }

    /**
     * Each base is filled only while it is still zero, so it is captured once; because create
     * already records them, this acts only if a base was never recorded.
     */
    private void cacheSelectBoxMetrics() {
        if (mSelectBox != null && mSelectBoxBaseWidth == 0) {
            mSelectBoxBaseWidth = mSelectBox.getWidth();
            mSelectBoxBaseHeight = mSelectBox.getHeight();
        }
        if (mYesButton != null && mYesButtonBaseWidth == 0) {
            mYesButtonBaseWidth = mYesButton.getWidth();
            mYesButtonBaseHeight = mYesButton.getHeight();
            mYesButtonBaseFontScaleX = mYesButton.getLabel().getFontScaleX();
            mYesButtonBaseFontScaleY = mYesButton.getLabel().getFontScaleY();
        }
        if (mNoButton != null && mNoButtonBaseWidth == 0) {
            mNoButtonBaseWidth = mNoButton.getWidth();
            mNoButtonBaseHeight = mNoButton.getHeight();
            mNoButtonBaseFontScaleX = mNoButton.getLabel().getFontScaleX();
            mNoButtonBaseFontScaleY = mNoButton.getLabel().getFontScaleY();
        }
    }

    /**
     * A missing button or a non-positive base size leaves the button unchanged. Otherwise the size
     * and label font are both multiplied by the scale, so the text grows with its button.
     */
    private void resizeSelectButton(MenuTextButton button, float baseWidth, float baseHeight,
                                    float baseFontScaleX, float baseFontScaleY, float textBoxScale) {
        if (button == null || baseWidth <= 0 || baseHeight <= 0) {
            return;
        }
        button.setSize(baseWidth * textBoxScale, baseHeight * textBoxScale);
        button.getLabel().setFontScale(baseFontScaleX * textBoxScale, baseFontScaleY * textBoxScale);
    }

    /**
     * Places both buttons on the row at half the current box height, in the 20% and 80% columns of
     * the current width.
     */
    private void layoutSelectButtons() {
        if (mSelectBox == null) {
            return;
        }
        float rowY = mSelectBox.getHeight() * 0.5f;
        positionSelectButton(mYesButton, mSelectBox.getWidth() * SELECT_YES_COLUMN_RATIO, rowY);
        positionSelectButton(mNoButton, mSelectBox.getWidth() * SELECT_NO_COLUMN_RATIO, rowY);
    }

    /**
     * Centres on the target using the button's current size with no font factor; the int casts
     * truncate, so target 20 with width 31 gives x (int) 4.5 = 4.
     */
    private void positionSelectButton(MenuTextButton button, float targetX, float targetY) {
        if (button == null) {
            return;
        }
        float scaledWidth = button.getWidth();
        float scaledHeight = button.getHeight();
        button.setPosition((int) (targetX - scaledWidth / 2f),
                (int) (targetY - scaledHeight / 2f));
    }

    /**
     * Replacing rather than stacking handlers ensures a single keypress reaches only the newest
     * text or query.
     */
    private void registerInputHandler(MenuInputHandler.MenuInputListener listener) {
        unregisterInputHandler();
        mMenuInputHandler = new MenuInputHandler(mContext, mWindowMainStage, listener);
        mMenuInputHandler.register();
    }

    private void unregisterInputHandler() {
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
    }

    /**
     * Public so that other text objects can choose what the next confirm or back press does.
     */
    public void setActiveConfirmListener(OnTouchListener listener) {
        mActiveConfirmListener = listener;
    }

    public void clearActiveConfirmListener() {
        mActiveConfirmListener = null;
    }

    /**
     * With no stored listener, confirm and back do nothing.
     */
    private void triggerActiveConfirm() {
        if (mActiveConfirmListener != null) {
            mActiveConfirmListener.onTouchReleased();
        }
    }

    /**
     * Refreshes the EXP panel's displayed data from the saved multiplayer state.
     */
    public void updateMultiplayerInfo()
    {

        int currentLevel = mContext.mSaveManager.MULTIPLAYER_LEVEL;
        float totalEXPNeeded = MultiplayerMethods.EXPNeededToLevel(currentLevel);
        mMultiplayerInfoBackground.updateInfo();
    }

    /**
     * Pauses the current scene under this overlay and slides the EXP panel so it is centred on x
     * 120. Touch is enabled and the bar animation started only after the slide ends, so the panel
     * cannot be dismissed mid-slide.
     */
    public void showMultiplayerBattleInfo(){
        enableTouch();
        setVisible(true);
        mContext.mSceneManager.getCurrentScene().setOverlayScreen(this, true);
        int offset = (int) (120f - mMultiplayerInfoBackground.getWidth()/2);
        mMultiplayerInfoBackground.showBoxX(offset,true, new OnStatusUpdateListener() {
            public void onFinish() {
                mMultiplayerInfoBackground.enableTouch();
                setBarLength();
            }
        });
    }

    /**
     * Fills the reward panel with the reward text and slides it in; once it is in place the panel
     * takes touch and a tap may dismiss it. pUserLevel is not read here.
     */
    public void showMultiplayerRewardInfo(int pUserLevel, String pReward)
    {
        mMultiplayerRewardUpBackground.showReward(pReward);
        mMultiplayerRewardUpBackground.setVisible(true);
        int offset = (int) (120f - mMultiplayerInfoBackground.getWidth()/2);
        mMultiplayerRewardUpBackground.showBoxX(offset,true, new OnStatusUpdateListener() {
            public void onFinish() {
                mMultiplayerRewardUpBackground.enableTouch();
                mCanDismissReward = true;
            }
        });
    }

    /**
     * Touch is cut before the slide-out so no second tap re-enters this method. Afterwards the
     * main menu scene, rather than whatever scene is current, gets touch back and loses its
     * overlay.
     */
    public void hideMultiplayerBattleInfo(){
        mMultiplayerInfoBackground.disableTouch();
        mMultiplayerInfoBackground.hideBoxX(true,new OnStatusUpdateListener() {
            public void onFinish() {
                mContext.mSceneManager.mMainMenuScene.enableTouch();
                mContext.mSceneManager.mMainMenuScene.setOverlayScreen(null,false);
            }
        });
    }

    /**
     * After the reward panel has left, setBarLength runs again so the bar animates the remaining
     * EXP within the new level.
     */
    public void hideMultiplayerRewardInfo(){
        mMultiplayerRewardUpBackground.disableTouch();
        mMultiplayerRewardUpBackground.hideBoxX(true, new OnStatusUpdateListener() {
            public void onFinish() {
                setBarLength();
                mCanDismissReward = false;
            }
        });
    }

    /**
     * Empties the bar, refreshes the panel, centres a green LEVEL UP label over the bar and plays
     * the level-up sound. If the saved level has a reward, the reward panel opens; otherwise
     * dismissal is allowed at once. The label floats up 10 units over 2 s and fades during the
     * second half.
     */
    private void levelUpSequence() {
        mMultiplayerInfoBackground.getEXPBar().setBarScale(0);
        mMultiplayerInfoBackground.updateInfo(false);
        mLevelUpLabel.setColor(GameConstants.COLOR_HIGHLIGHT_GREEN_TEXT);
        // Centring multiplies the preferred width by the font scale, so the label is centred at
        // any font scale.
        mLevelUpLabel.setPosition((int)(mLevelUpLabel.getParent().getWidth()/2 - (mLevelUpLabel.getPrefWidth()*mLevelUpLabel.getFontScaleX())/2),mMultiplayerInfoBackground.getEXPBar().getY());
        mLevelUpLabel.setVisible(true);

        int currentLevel = mContext.mSaveManager.MULTIPLAYER_LEVEL;
        mContext.mSoundManager.playSound(mContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.LEVEL_UP.ordinal()]);
        String reward = MultiplayerMethods.getMultiplayerReward(currentLevel);

        if (reward != null) {
            showMultiplayerRewardInfo(currentLevel, reward);
        }
        else {
            mCanDismissReward = true;
        }

        // The main menu's multiplayer profile is refreshed so it shows the new level once the
        // panels close.
        mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.mProfile.updateMultiplayerData();

        mLevelUpLabel.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0,10f,2f, Interpolation.exp5Out),Actions.delay(1f,Actions.alpha(0f,1f,Interpolation.exp5Out))),Actions.run(new Runnable(){
            public void run() { }
        })));
    }

    /**
     * Animates the bar to the fraction of the current level's EXP span already earned. Level 1
     * uses 0 as its lower bound. Example: previous threshold 100, next 300 and 250 EXP give (250 -
     * 100) / 200 = 0.75 over 0.75 × 1.5 = 1.125 s.
     */
    private void setBarLength() {
        float totalExp = mContext.mSaveManager.MULTIPLAYER_EXP;
        int currentLevel = mContext.mSaveManager.MULTIPLAYER_LEVEL;

        // The level is capped at the level the panel currently shows, so when several levels were
        // gained the bar fills the shown level first, and each level-up repeats this until the
        // panel catches up.
        if(currentLevel > mMultiplayerInfoBackground.getCurrentLevel()) {currentLevel = mMultiplayerInfoBackground.getCurrentLevel();}
        float ExpToNextLevel = MultiplayerMethods.EXPNeededToLevel(currentLevel);
        float ExpFromLastLevel = currentLevel >1 ? MultiplayerMethods.EXPNeededToLevel(currentLevel -1) : 0;
        
        float scale = ((totalExp-ExpFromLastLevel)/(ExpToNextLevel - ExpFromLastLevel));
        // Both dismiss flags are cleared for the length of the animation so a tap cannot close the
        // panel while the bar moves.
        mCanDismissEXP = false;
        mCanDismissReward = false;

        // A fraction above 1 is capped at exactly 1, which makes the finish callback start
        // levelUpSequence; anything less lets a tap dismiss the panel.
        scale = scale > 1 ? 1 : scale;
        mMultiplayerInfoBackground.getEXPBar().setBarLength(scale,scale*1.5f,new OnStatusUpdateListener(){
             public void onFinish() {
                 if (mMultiplayerInfoBackground.getEXPBar().getBarScale() >=1)
                 {
                     levelUpSequence();
                 }
                 else {
                     mCanDismissEXP = true;
                 }
             }
        });
    }

    /**
     * Opens the shop at its top-level menu as a non-pausing overlay and sets the shop flag that
     * back checks; the gem count is refreshed last.
     */
    public void showShop (){
        mIsShopPanelActive = true;
        enableTouch();
        setVisible(true);

        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);
        mContext.mSceneManager.getCurrentScene().setOverlayScreen(this, false);
        updateShopSelection(SHOP_MENU);
        mShopSelection.getBox().setVisible(true);
        mShopSelection.getBox().showList();

        mContext.updatePrimeGemmaCount();
    }

    /**
     * The flag is cleared at once, so back stops targeting the shop even while its list is still
     * sliding out; with pRemove, the scene gets touch back and loses its overlay after the slide.
     */
    public void hideShop(final boolean pRemove){
        mIsShopPanelActive = false;
        if (mShopSelection != null && mShopSelection.getBox() != null){
            mShopSelection.getBox().hideList(new OnStatusUpdateListener() {
                public void onFinish() {
                    if (pRemove){
                        mContext.mSceneManager.getCurrentScene().enableTouch();
                        mContext.mSceneManager.getCurrentScene().setOverlayScreen(null,false);
                    }
                    mShopSelection.getBox().setVisible(false);
                }
            });
        }
    }

    public void hideShop(){
        hideShop(true);
    }

    public ShopPanel getShopPanel(){
        return mShopSelection;
    }

    /**
     * Each list state hides the top menu, fetches that state's buttons and builds the list, then
     * sets its bounds and re-adds the box at the back of the camera group. The states differ only
     * in the numbers given to create and setDimensions. The default case shows the menu, restores
     * its cancel listener and returns early, skipping the empty-list check.
     */
    public void updateShopSelection(int pState){
        int lSidePaddingX = 14;
        int lSidePaddingY = 20;

        ArrayList<GroupListItem> array = null;
        switch(pState){
            case SHOP_ITEMS:
                mShopSelection.hidemenu();
                array = ShopUtil.getShopButtons(pState, mContext);
                mShopSelection.create(1, lSidePaddingX, 4, array, true, false);
                mShopSelection.getBox().setDimensions(0, -3,(int)mShopSelection.getBox().getListBox().getWidth(), 35);
                mCameraEntity.addActor(mShopSelection.getBox());
                mShopSelection.getBox().toBack();
                break;
            case SHOP_PACKAGE:
                mShopSelection.hidemenu();
                array = ShopUtil.getShopButtons(pState, mContext);
                mShopSelection.create(3, 4, lSidePaddingY, array, true, false);
                mShopSelection.getBox().setDimensions(6, 40,(int)mShopSelection.getBox().getListBox().getWidth(), mShopSelection.getBox().getBackgroundTexture().getRegionHeight()-4);
                mCameraEntity.addActor(mShopSelection.getBox());
                mShopSelection.getBox().toBack();
                break;
            case SHOP_CREO:
                mShopSelection.hidemenu();
                array = ShopUtil.getShopButtons(pState, mContext);
                mShopSelection.create(4, lSidePaddingX, lSidePaddingY, array, true, true);
                mShopSelection.getBox().setDimensions(2, 2,(int)mShopSelection.getBox().getListBox().getWidth(), mShopSelection.getBox().getBackgroundTexture().getRegionHeight()-4);
                mCameraEntity.addActor(mShopSelection.getBox());
                mShopSelection.getBox().toBack();
                break;
            case SHOP_CURRENCY:
                mShopSelection.hidemenu();
                array = ShopUtil.getShopButtons(pState, mContext);
                mShopSelection.create(4, 8, 12, array, true,false);
                mShopSelection.getBox().setDimensions(0, 4,(int)mShopSelection.getBox().getListBox().getWidth(), mShopSelection.getBox().getBackgroundTexture().getRegionHeight()-2);
                mCameraEntity.addActor(mShopSelection.getBox());
                mShopSelection.getBox().toBack();
                break;
            case SHOP_AVATAR:
                mShopSelection.hidemenu();
                array = ShopUtil.getShopButtons(pState, mContext);
                mShopSelection.create(5, 12, lSidePaddingY, array, true, true);
                mShopSelection.getBox().setDimensions(0, 2,(int)mShopSelection.getBox().getListBox().getWidth(), mShopSelection.getBox().getBackgroundTexture().getRegionHeight()-4);
                mCameraEntity.addActor(mShopSelection.getBox());
                mShopSelection.getBox().toBack();
                break;
            case SHOP_STORY:
                mShopSelection.hidemenu();
                array = ShopUtil.getShopButtons(pState, mContext);
                mShopSelection.create(2, lSidePaddingX, lSidePaddingY, array, true, false);
                mShopSelection.getBox().setDimensions(8, 30,(int)mShopSelection.getBox().getListBox().getWidth(), mShopSelection.getBox().getBackgroundTexture().getRegionHeight()-4);
                mCameraEntity.addActor(mShopSelection.getBox());
                mShopSelection.getBox().toBack();
                break;
            default :
                mShopSelection.showMenu();
                mCameraEntity.addActor(mShopSelection.getBox());
                mShopSelection.getBox().toBack();
                mShopSelection.resetCancelListener();
                return;
        }
        // An empty button list shows the panel's error message instead of an empty grid; a
        // non-empty list hides it.
        mShopSelection.showListErrorMessage(array.isEmpty());
    }

    /**
     * A non-null listener shows and enables the cancel button in the text box's corner and lets
     * back reach it; null hides and disables it, which both hide paths do after every text box
     * closes.
     */
    public void setMPCancelRequestButton(final OnTouchListener pCancelRequest)
    {
        if (pCancelRequest != null)
        {
            mCancelButton.enableButton();
            mCancelButton.setVisible(true);
            mCancelButton.setOnTouchListener(pCancelRequest);
        }
        else
        {
            mCancelButton.disableButton();
            mCancelButton.setVisible(false);
            mCancelButton.setOnTouchListener(null);
        }
    }

    /**
     * Only the load screen or the main menu screen, whichever is current, has its menu group
     * disabled; any other current item is left alone.
     */
    private void queryShownOnMainMenu(MainMenuScene mainMenuScene) {
        Actor currentSprite = mainMenuScene.mMainMenuStructure.getCurrentItem();
        if (currentSprite.equals(mainMenuScene.mLoadSprite)) {
            mainMenuScene.mLoadSprite.menuGroup.disable();
        } else if (currentSprite.equals(mainMenuScene.mMainMenuSprite)) {
            mainMenuScene.mMainMenuSprite.menuGroup.disable();
        }
    }

    /**
     * Mirrors queryShownOnMainMenu. On the main menu screen the default selection also returns to
     * the new game button, so keyboard focus has a known starting point after the query.
     */
    private void queryCompletedOnMainMenu(MainMenuScene mainMenuScene) {
        Actor currentSprite = mainMenuScene.mMainMenuStructure.getCurrentItem();
        if (currentSprite.equals(mainMenuScene.mLoadSprite)) {
            mainMenuScene.mLoadSprite.menuGroup.enable();
        } else if (currentSprite.equals(mainMenuScene.mMainMenuSprite)) {
            mainMenuScene.mMainMenuSprite.menuGroup.enable();
            mainMenuScene.mMainMenuSprite.menuGroup.setDefaultSelection(mainMenuScene.mMainMenuSprite.getNewGameButton());
        }
    }

    /**
     * Throws if called before create, since mShopSelection is made there.
     */
    public SelectionBox getShopBox() {
        return mShopSelection.getBox();
    }

}
