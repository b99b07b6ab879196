/*
 * Builds the player info panel as a group of actors over a background texture: an avatar portrait
 * with an experience bar, a block of player stats, the zenith key icons, an ability summary region
 * and a back button. The constructor calls the attach methods in a fixed order, and later actors
 * draw over earlier ones. Keyboard and controller input comes through a MenuInputHandler created
 * in setupInputAndFocus. That handler sends confirm and back either to the button group or to the
 * scene's ability screen, depending on currentFocus, which enterAbilityScene and focusPlayerInfo
 * switch between. onDetached unregisters the handler and drops the scene and context references,
 * so nothing here may run after it.
 */
package dratalor.evocreo.sprite.PlayerInfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.scene.PlayerInfoScene;
import dratalor.evocreo.scene.SelectionBoxScene;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Panel group that reads player data from the save manager once at construction. Only the ability
 * labels (via updateAbilityText) and the avatar portrait (via setAvatar) change afterwards.
 */
public class PlayerInfoSceneItem extends GroupImage {
    //======================================================
    // Constants
    //======================================================
    protected static final String TAG = PlayerInfoSceneItem.class.getSimpleName();
    /**
     * Back button position in this group's local coordinates, applied in attachBackButton.
     */
    public static final int BACK_X = 8;
    public static final int BACK_Y = 10;
    //======================================================
    // Enums
    //======================================================
    private enum FocusState {
        PLAYER_INFO,
        ABILITIES
    }

    //======================================================
    // Private Stuff
    //======================================================
    private EvoCreoMain mContext;
    /**
     * Owning scene, used for the overlay screen, touch re-enabling, the back transition and the
     * ability menu; null after onDetached.
     */
    private PlayerInfoScene mScene;
    /**
     * Holds exactly two buttons, added in this order: the ability button, then the back button.
     * The group is disabled while sliding to the ability screen.
     */
    public MenuButtonGroup mButtonGroup;
    private MenuButton mBackButton;


    /**
     * Created in attachAbility and rewritten in updateAbilityText; both build the same localized
     * prefix plus a number.
     */
    private ShiftLabel mAbilityUnlocked;
    private ShiftLabel mAbilityPoints;

    /**
     * Avatar picker overlay, created in attachImage and rebuilt with fresh items each time the
     * avatar region is clicked.
     */
    private SelectionBoxScene mAvatarSelection;

    /**
     * Replaced, not updated, whenever setAvatar runs.
     */
    private AnimatedImage mPlayerImage;

    //======================================================
    // Input Handling
    //======================================================
    /** The centralized input handler */
    private MenuInputHandler mMenuInputHandler;
    
    /** Tracks which area currently has focus */
    private FocusState currentFocus;

    //======================================================
    // Colors
    //======================================================
    private static final Color NORMAL_COLOR = new Color(1f, 1f, 1f, 0);
    /**
     * White at 20% alpha, used as a translucent highlight over the ability region while its button
     * is checked.
     */
    private static final Color HIGHLIGHT_COLOR = new Color(1f, 1f, 1f, .2f);

    //======================================================
    // Constructors
    //======================================================
    public PlayerInfoSceneItem(PlayerInfoScene pScene, EvoCreoMain pMain) {
        // The background texture becomes this group's base image, so every actor added later draws
        // on top of it.
        super(pMain.mAssetManager.mPlayerInfoSceneAssets.mTexture.get("Player Info Background"), pMain);
        mContext = pMain;
        mScene = pScene;
        // The button group is bound to the scene's stage so it can take keyboard focus there.
        mButtonGroup = new MenuButtonGroup(pScene.getStage(),  pMain);

        // attachImage must run first because it creates mAvatarSelection, which the region's click
        // listener and each avatar item's onActivate rely on. attachBackButton runs after
        // attachAbility so the back button lands second in mButtonGroup.
        attachImage();
        attachGeneralInfo();
        attachZenithKey();
        attachAbility();
        attachBackButton();
    }

    //======================================================
    // Detach Methods
    //======================================================
    public void onDetached() {
        // Unregister menu input handler
        if (mMenuInputHandler != null) {
            // Unregister before nulling so the handler stops receiving input; the null also makes
            // a second onDetached call skip this block.
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }

        delete();

        //Remove Reference
        mScene = null;
        // Dropping these references means any later callback that uses mScene or mContext would
        // fail.
        mContext = null;
    }

    //======================================================
    // Finalize Methods
    //======================================================
    public void backProcedure() {
        // Unregister menu input handler before returning to previous scene
        mMenuInputHandler.unregister();
        mScene.onBackButtonPressed();
    }

    //======================================================
    // Get/Set Methods
    //======================================================

    public void updateAbilityText(){
        // Appends the count of entries in SINGLEPLAYER_ABILITY to the localized label. The labels
        // keep the x position computed from their width in attachAbility and are not re-centered
        // here.
        String label = mContext.mLanguageManager.getString("LabelUnlocked") + mContext.mSaveManager.SINGLEPLAYER_ABILITY.size();
        mAbilityUnlocked.setText(label);

        label = mContext.mLanguageManager.getString("LabelPoints") + PlayerMethods.pointsAvailable(mContext);
        mAbilityPoints.setText(label);
    }

    //======================================================
    // Init Methods
    //======================================================
    private void attachAbility(){
        // 74 by 68 clickable area placed at (4, 74). It holds the ability button and a text arrow
        // icon in its bottom-right corner.
        Group abilityRegion  = new Group();
        abilityRegion.setSize(74, 68);
        final Sprite backgroundSprite;
        HashMap<String, TextureRegion> utilRegionMap = mContext.mAssetManager.mUtilAssets.mUtilTexture;
        TextureRegion squareTexture = utilRegionMap.get("square");
        // Declared final so the anonymous button below can recolor this same sprite when its
        // checked state changes.
        backgroundSprite = new Sprite(squareTexture);
        SpriteDrawable backgroundDrawable = new SpriteDrawable(backgroundSprite);
        Button.ButtonStyle creoButtonStyle = new Button.ButtonStyle();
        creoButtonStyle.up = backgroundDrawable;
        MenuButton mAbilityButton = new MenuButton(creoButtonStyle, mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                enterAbilityScene();
            }



            @Override
            public void setChecked(boolean isChecked) {
                super.setChecked(isChecked);
                // The checked state follows keyboard selection in the button group, so the
                // highlight tracks whichever of the two buttons is selected.
                backgroundSprite.setColor(isChecked ? HIGHLIGHT_COLOR : NORMAL_COLOR);
            }
        };
        // Offset one unit below the region's origin and 3 units shorter than the region.
        mAbilityButton.setPosition(0, -1f);
        mAbilityButton.setSize(74f, 65f);
        backgroundSprite.setColor(NORMAL_COLOR);
        abilityRegion.addActor(mAbilityButton);
        mButtonGroup.add(mAbilityButton);

        AnimatedImage TextIcon = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        // Right-aligns the arrow inside the 74-wide region, 1 unit above its bottom.
        TextIcon.setPosition(abilityRegion.getWidth() - TextIcon.getWidth(), 1f);
        TextIcon.play(2);

        abilityRegion.addActor(TextIcon);
        abilityRegion.setPosition(4, 74);
        addActor(abilityRegion);

        // Horizontal center line for the three ability labels; each x is 41 minus half the label
        // width, truncated to int. For example, a 50-wide label is placed at x 16.
        int DisplayBackX = 41;

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_WHITE_TEXT;
        style.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        style.checkedOverFontColor = style.downFontColor;

        ShiftLabel abilityName = new ShiftLabel(mContext.mLanguageManager.getString("LabelAbility"), mContext.whiteLabelStyle, mContext);
        addActor(abilityName);
        // Rows sit at y 122, 105 and 88, with 17 units between them. None of the labels take
        // touches, so clicks fall through to the ability button below.
        abilityName.setPosition( (int)(DisplayBackX -  abilityName.getWidth()/2f), 122);
        abilityName.setTouchable(Touchable.disabled);

        String label = mContext.mLanguageManager.getString("LabelUnlocked") + mContext.mSaveManager.SINGLEPLAYER_ABILITY.size();
        mAbilityUnlocked = new ShiftLabel(label, mContext.whiteLabelStyle, mContext);
        addActor(mAbilityUnlocked);
        mAbilityUnlocked.setPosition( (int)(DisplayBackX -  mAbilityUnlocked.getWidth()/2f), 105);
        mAbilityUnlocked.setTouchable(Touchable.disabled);

        label = mContext.mLanguageManager.getString("LabelPoints") + PlayerMethods.pointsAvailable(mContext);
        mAbilityPoints = new ShiftLabel(label, mContext.whiteLabelStyle, mContext);
        addActor(mAbilityPoints);
        mAbilityPoints.setPosition( (int)(DisplayBackX -  mAbilityPoints.getWidth()/2f), 88);
        mAbilityPoints.setTouchable(Touchable.disabled);
    }
    private void enterAbilityScene(){
       // Slides the menu to the right. While the slide runs, onStart disables the button group and
       // the input handler, so confirm or back cannot fire mid-transition. onFinish then moves
       // focus to ABILITIES and re-enables the same handler, which from then on forwards to
       // mPlayerAbilityInfo.
       mScene.mPlayerInfoMenu.manualDirection(EDirections.RIGHT, true, new OnStatusUpdateListener() {
           @Override
           public void onStart() {
               mButtonGroup.disable();
               mButtonGroup.setButtonsDisabled(true);
               mMenuInputHandler.disable();
           }

           @Override
           public void onFinish() {
               // Switch focus to ability screen
               currentFocus = FocusState.ABILITIES;
               mScene.mPlayerAbilityInfo.setupFocus();
               // Re-enable menu input for ability screen
               mMenuInputHandler.enable();
           }
       });
    }
    /**
     * Rebuilds the picker with the same layout as attachImage: 3 columns and padding of 14 and 20.
     * This way newly available avatars and the current highlight are picked up each time the
     * picker opens.
     */
    private void updateAvatarSelection(){
        ArrayList<GroupListItem> avatarItem = getAvatarButtons();
        int lColumn = 3, lSidePaddingX = 14, lSidePaddingY = 20;
        mAvatarSelection.create(lColumn, lSidePaddingX, lSidePaddingY, avatarItem, true);

        // Sizes the list box to its own width and the background texture height minus 4, offset 2
        // units in each direction.
        mAvatarSelection.setDimensions(2, 2, (int)mAvatarSelection.getListBox().getWidth(), mAvatarSelection.getBackgroundTexture().getRegionHeight() - 4);
    }

    private void attachImage() {
        Group avatarRegion  = new Group();
        avatarRegion.setSize(74, 80);
        // Clicking the portrait area rebuilds the list first, then shows it as the scene's overlay
        // and plays its show animation.
        avatarRegion.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                updateAvatarSelection();
                mScene.setOverlayScreen(mAvatarSelection, false);
                mAvatarSelection.showList();
                super.clicked(event, x, y);
            }
        });

        AnimatedImage TextIcon = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        TextIcon.setPosition(avatarRegion.getWidth() - TextIcon.getWidth(), 1f);
        TextIcon.play(2);
        avatarRegion.addActor(TextIcon);
        // The avatar region is 74 by 80 at (161, 64) and covers the portrait, which does not take
        // touches, so clicks reach this listener.
        avatarRegion.setPosition(161, 64);
        addActor(avatarRegion);

        // The back button on the picker cancels the selection instead of leaving the scene.
        mAvatarSelection = new SelectionBoxScene(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"), mContext){
            @Override
            public void onBackButtonPressed() {
                manuallyTriggerCancel();
            }
        };
        ArrayList<GroupListItem> avatarItem = getAvatarButtons();
        int lColumn = 3, lSidePaddingX = 14, lSidePaddingY = 20;
        mAvatarSelection.create(lColumn, lSidePaddingX, lSidePaddingY, avatarItem, true);

        mAvatarSelection.setDimensions(2, 2, (int)mAvatarSelection.getListBox().getWidth(), mAvatarSelection.getBackgroundTexture().getRegionHeight() - 4);

        // The portrait starts from the saved avatar's battle texture. setAvatar later swaps it
        // with the same settings.
        mPlayerImage = new AnimatedImage(mContext.mSaveManager.SINGLEPLAYER_AVATAR.getBattleTextureRegion(true, mContext));
        mPlayerImage.play(10);
        mPlayerImage.setTouchable(Touchable.disabled);
        Image expBar = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTexture.get("XP bar"));

        addActor(mPlayerImage);
        addActor(expBar);

        int loyaltyY = 58, loyaltyX = 177;
        expBar.setPosition(loyaltyX, loyaltyY);
        // Centers the portrait on x 200 using its scaled width; for example, a 48-wide image at
        // scale 1 lands at x 176.
        mPlayerImage.setPosition((int) (200 - mPlayerImage.getWidth() * mPlayerImage.getScaleX() / 2), 63);
        expBar.setOrigin(0, 0);
        // Fill fraction of the bar, from the saved experience divided by the experience the
        // STANDARD curve needs for the next level at the saved level. With origin (0, 0) the bar
        // keeps its left edge; for example, 30 of 120 gives 0.25, a quarter-width bar.
        float scale = mContext.mSaveManager.SINGLEPLAYER_EXP / (float)(CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, mContext.mSaveManager.SINGLEPLAYER_LEVEL, mContext));
        if(scale > 1)
            scale = 1;
        if(scale < 0)
            scale = 0;

        expBar.setScaleX(scale);
    }
    private void attachGeneralInfo(){
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_WHITE_TEXT;
        style.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        style.checkedOverFontColor = style.downFontColor;

        int expRemaining = CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, mContext.mSaveManager.SINGLEPLAYER_LEVEL, mContext) - mContext.mSaveManager.SINGLEPLAYER_EXP;
        expRemaining = Math.max(expRemaining, 0);

        ShiftLabel playerName = new ShiftLabel(mContext.mSaveManager.PLAYER_NAME, mContext.blackLabelStyle, mContext);
        ShiftLabel playerMoney = new ShiftLabel(mContext.mLanguageManager.getString("LabelMoney") + mContext.mSaveManager.PLAYER_MONEY, mContext.blackLabelStyle, mContext);
        ShiftLabel playerLocation = new ShiftLabel(mContext.mLanguageManager.getString("LabelLocation") + WordUtil.IDMap(mContext.mSaveManager.MAP_INDEX.truncate()), mContext.blackLabelStyle, mContext);
        ShiftLabel playerEXP =  new ShiftLabel(mContext.mLanguageManager.getString("LabelLevel") + mContext.mSaveManager.SINGLEPLAYER_LEVEL, mContext.blackLabelStyle, mContext);
        // PLAY_TIME is read as seconds. For example, 3725 becomes 1 hour, 2 minutes and 5 seconds,
        // shown as "1:2:5" with no zero padding. Fractions of a second are truncated.
        float TotalTime = mContext.mSaveManager.PLAY_TIME;
        int Hours = (int)((TotalTime) / 3600);
        int Minutes = (int) (((TotalTime) % 3600) / 60);
        int Seconds = (int)(((TotalTime) % 3600) % 60);
        String TimePlayedString = "";
        // Under one second of play, every part is zero, so a placeholder is shown instead of
        // "0:0:0".
        if(Hours == 0 && Minutes == 0 && Seconds == 0)
            TimePlayedString = "--:--:--";
        else
            TimePlayedString = Hours + ":" + Minutes + ":" + Seconds;
        ShiftLabel playerTimePlayed = new ShiftLabel(mContext.mLanguageManager.getString("LabelTime")  + TimePlayedString, mContext.blackLabelStyle, mContext);

        addActor(playerName);
        addActor(playerMoney);
        addActor(playerLocation);
        addActor(playerTimePlayed);
        addActor(playerEXP);

        // Stacks five rows 15 units apart from y 125 down to 65: name, time, money, location,
        // level. The visual order differs from the order the actors were added.
        int textColumn = 86, Row = 125, Spacing = 15;
        playerName.setPosition(textColumn, Row);
        playerTimePlayed.setPosition(textColumn, Row -Spacing);
        playerMoney.setPosition(textColumn, Row -(Spacing * 2));
        playerLocation.setPosition(textColumn, Row -(Spacing * 3));
        playerEXP.setPosition(textColumn, Row -(Spacing * 4));

    }

    private void attachZenithKey(){
        // Horizontal center line for the zenith key title and icons.
        int DisplayBackX = 122;


        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_WHITE_TEXT;
        style.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        style.checkedOverFontColor = style.downFontColor;

        ShiftLabel keyName = new ShiftLabel(mContext.mLanguageManager.getString("LabelZenithKey"), mContext.whiteLabelStyle, mContext);
        addActor(keyName);
        keyName.setPosition((int)(DisplayBackX -  keyName.getWidth()/2f), 47);
        // KEY_ITEMS is a TreeMap keyed by an enum, so the keys are visited in declaration order.
        TreeMap<EItem_ID, Integer> keyItems = mContext.mSaveManager.KEY_ITEMS;
        ArrayList<EItem_ID> iList = new ArrayList<>(keyItems.keySet());
        for(int i = 0; i < iList.size(); i++) {
            EItem_ID iKey = iList.get(i);
            Image keyImage = null;
            // Each of the six zenith keys maps to frame 0 to 5 of the "ZK RAD" tiled texture. Any
            // other key item leaves keyImage null and is skipped.
            switch(iKey)
            {
                case ZENITH_KEY_1:
                    keyImage = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[0]);
                    break;
                case ZENITH_KEY_2:
                    keyImage = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[1]);
                    break;
                case ZENITH_KEY_3:
                    keyImage = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[2]);
                    break;
                case ZENITH_KEY_4:
                    keyImage = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[3]);
                    break;
                case ZENITH_KEY_5:
                    keyImage = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[4]);
                    break;
                case ZENITH_KEY_6:
                    keyImage = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[5]);
                    break;
                default:
                    break;
            }
            if(keyImage != null)
            {
                addActor(keyImage);
                // Every key icon gets the same centered position at y 10, so owned keys overlap
                // and each later one draws over the earlier ones.
                int ImageX = (int)(DisplayBackX - (keyImage.getWidth() * keyImage.getScaleX())/2), ImageY = 10;
                keyImage.setPosition(ImageX, ImageY);
            }
        }
    }
    private void attachBackButton()
    {
        TextureRegion[] backTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button");
        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle();
        // Frame 0 is the idle look and frame 1 the pressed look.
        backButtonStyle.up = new TextureRegionDrawable(backTexture[0]);
        backButtonStyle.down = new TextureRegionDrawable(backTexture[1]);
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle, mContext);
        // The checked look reuses the checked-over drawable, so a keyboard-selected back button
        // looks the same as one hovered while checked.
        backButtonStyle.checked = backButtonStyle.checkedOver;
        mBackButton = new MenuButton(backButtonStyle, mContext)
        {
            @Override
            public void onActivate() {
                super.onActivate();
                backProcedure();
            }
        };
        addActor(mBackButton);
        mBackButton.setPosition(BACK_X, BACK_Y);

        // Added last to the group, after the ability button; setupInputAndFocus makes it the
        // default selection.
        mButtonGroup.add(mBackButton);
    }
    //======================================================
    // Methods
    //======================================================
    protected void setAvatar(ENPC_Type iNPCType){
        // Writes the choice straight into the save manager's in-memory field. The overworld sprite
        // is then refreshed from that same field in updateOverworldSprite.
        mContext.mSaveManager.SINGLEPLAYER_AVATAR = iNPCType;
        if(mPlayerImage != null) {
            mPlayerImage.remove();
            // remove detaches the old portrait from this group, and clear drops its actions and
            // listeners before it is discarded.
            mPlayerImage.clear();
        }
        mPlayerImage = new AnimatedImage(iNPCType.getBattleTextureRegion(true, mContext));
        mPlayerImage.play(10);
        // The new portrait is added last, so unlike the initial one it draws above the experience
        // bar and the other actors.
        addActor(mPlayerImage);
        mPlayerImage.setTouchable(Touchable.disabled);
        mPlayerImage.setPosition((int)(200 - mPlayerImage.getWidth() * mPlayerImage.getScaleX()/2), 63);

        updateOverworldSprite();
    }
    private void updateOverworldSprite(){
        // Swaps the world scene's player animation to the new avatar's world frames. It shows
        // frame 1, the same frame the picker uses as each avatar's icon.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().getAnimatedImage().update(mContext.mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(mContext));
        mContext.mSceneManager.mWorldScene.getPlayerSprite().getAnimatedImage().setCurrentFrame(1);
    }
    public ArrayList<GroupListItem> getAvatarButtons()
    {
        ArrayList<GroupListItem> avatarItem = new ArrayList<>();
        // One list item is created per available avatar, in the iteration order of
        // AVATAR_AVAILABLE.
        for (final ENPC_Type iNPCType : mContext.mSaveManager.AVATAR_AVAILABLE) {
            GroupList.GroupListStyle groupStyle = new GroupList.GroupListStyle();
            // Frame 0 of "Selection item" is the unselected look and frame 1 the selected look.
            groupStyle.unselected = new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[0]);
            groupStyle.selected = new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[1]);

            GroupListItem NPCButton = new GroupListItem(groupStyle, mContext){
                @Override
                public void onActivate() {
                    // Applies the avatar at once, then hides the list. Only after the hide
                    // animation finishes are the overlay cleared and scene touch restored.
                    setAvatar(iNPCType);
                    mAvatarSelection.hideList(new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mScene.setOverlayScreen(null, true);
                            mScene.enableTouch();

                        }
                    });
                }
            };
            Image NPCImage = new Image(iNPCType.getWorldTextureRegion(mContext)[1]);
            // Centers the avatar's world frame horizontally in the item, 3 units above its bottom.
            NPCImage.setPosition(NPCButton.getWidth() * 0.5f - NPCImage.getWidth() * 0.5f, 3f);
            NPCButton.addActor(NPCImage);
            avatarItem.add(NPCButton);

            ShiftLabel tempText = new ShiftLabel(WordUtil.IDNameCaps(iNPCType.toString()), mContext.whiteLabelStyle, mContext);
            tempText.setOrigin(0,  0);
            tempText.setAlignment(Align.center);
            tempText.setFontScale(mContext.scaleLabelInfo);
            // The width is the item width divided by the font scale; for example, a 60-wide item
            // with font scale 0.5 gives 120.
            tempText.setWidth(NPCButton.getWidth() * (1f/tempText.getFontScaleY()));
            tempText.setWrap(true);

            Table table = new Table();
            // The left pad is half the item width minus half the label width; with the numbers
            // above that is 30 - 60 = -30.
            table.left().top().padLeft((NPCButton.getWidth()/2f) - (tempText.getWidth()/2f)).padTop(0);
            table.add(tempText).width(NPCButton.getWidth() * (1f/tempText.getFontScaleY()));

            NPCButton.addActor(table);

            // Highlights the avatar currently in use, so the open list shows the current choice.
            if(mContext.mSaveManager.SINGLEPLAYER_AVATAR.equals(iNPCType))
                NPCButton.highlight();
            NPCButton.toFront();
        }
        return avatarItem;
    }

    //======================================================
    // Input Setup
    //======================================================
    /**
     * Register keyboard focus and button defaults for this screen
     */
    public void setupInputAndFocus(){
        // Unregister existing handler if any
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        
        // Create menu input handler for player info screen
        mMenuInputHandler = new MenuInputHandler(mContext, getStage(), new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                // Confirm goes to the button group while this panel has focus and to the ability
                // screen otherwise.
                switch (currentFocus) {
                    case PLAYER_INFO:
                        if (mButtonGroup != null) {
                            mButtonGroup.triggerConfirm();
                        }
                        break;
                    case ABILITIES:
                        // Delegate to ability screen
                        mScene.mPlayerAbilityInfo.onConfirm();
                        break;
                }
            }
            
            @Override
            public void onBack() {
                // Back leaves the scene from this panel, but is handed to the ability screen while
                // that has focus.
                switch (currentFocus) {
                    case PLAYER_INFO:
                        backProcedure();
                        break;
                    case ABILITIES:
                        // Delegate to ability screen
                        mScene.mPlayerAbilityInfo.onBack();
                        break;
                }
            }
        });
        
        // Register the menu input handler to receive keyboard/controller input
        mMenuInputHandler.register();

        // Undoes the disabling done in enterAbilityScene's onStart, in case this panel is being
        // set up again after that.
        mButtonGroup.setButtonsDisabled(false);
        mButtonGroup.enable();
        // Confirm arrives only through mMenuInputHandler, so one Enter activates a button once.
        mButtonGroup.setUseInternalKeyListener(false);
        // Keyboard focus starts on the back button, and focus is reset to PLAYER_INFO so the
        // handler routes to this panel.
        mButtonGroup.setKeyboardFocus();
        mButtonGroup.setDefaultSelection(mBackButton);
        currentFocus = FocusState.PLAYER_INFO;
    }
    
    /**
     * Switch focus back to player info screen (from ability screen)
     */
    public void focusPlayerInfo() {
        // Returns selection to the back button and re-enables the handler. It does not re-enable
        // mButtonGroup, which enterAbilityScene disabled.
        mButtonGroup.setKeyboardFocus();
        mButtonGroup.setDefaultSelection(mBackButton);
        // Enable menu input for player info screen
        mMenuInputHandler.enable();
        currentFocus = FocusState.PLAYER_INFO;
    }
    
    /**
     * Disable menu input
     */
    public void disableInput() {
        // Assumes setupInputAndFocus has already created the handler.
        mMenuInputHandler.disable();
    }
}
