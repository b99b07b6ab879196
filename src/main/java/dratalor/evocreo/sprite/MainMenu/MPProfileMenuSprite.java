/*
 * Builds the multiplayer profile panel of the main menu as a 240x160 group. It holds a shaded
 * background and banner, a back button, an avatar button that opens a selection overlay, an
 * experience display and a row of party Creo icons with a button that edits the party. The
 * constructor lays out the fixed pieces and ends with attachGeneralSprites, so updateTextures,
 * updateMultiplayerData and the avatar overlay can rely on the actors it creates. Choices go
 * through the save manager: picking an avatar writes MULTIPLAYER_AVATAR and saves, and the party
 * editor's finish callback redraws icons from MULTIPLAYER_CREO_PARTY. updateMultiplayerData
 * re-reads both stored values, and onDetached deletes the overlay and back button and drops
 * references.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.multiplayer.UserEXPSprite;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.SelectionBoxScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class MPProfileMenuSprite extends Group
{
    private static final String TAG = MPProfileMenuSprite.class.getSimpleName();
    private EvoCreoMain mContext;
    private MainMenuScene mScene;  
    private MenuStructure       mMenu;
    private MenuButton          mAvatarBack;
    private SelectionBoxScene   mAvatarSelection;
    private AnimatedImage       mAvatar;
    private ShiftLabel          mAvatarText;
    /**
     * Collects the back, avatar and change-party buttons so the menu can navigate among them; it
     * is created in the constructor before any button is added to it.
     */
    public MenuButtonGroup      menuGroup;
    private MenuTextButton      mChangePartyButton;
    private GroupImage          mCreoHolder;
    private Table               mTextTable;
    /**
     * Records every avatar type for which getAvatarButtons built an item; it grows on each call
     * and is not cleared in this class.
     */
    private ArrayList<ENPC_Type> mAvatarAdded;
    public UserEXPSprite        mEXPInfo;
    private Image mLeftBorder;
    private MenuTextButton      mBackButton;

    /**
     * The two frame indices each party icon alternates between, paired with the HP-based durations
     * in attachCreoHolderSprites.
     */
    protected static final int[] ICON_FRAMES = {0,1};

    public MPProfileMenuSprite(MainMenuScene pScene, MenuStructure pMenu, final EvoCreoMain pMain) {
        // The size is set first because attachBackButton and attachGeneralSprites derive positions
        // from getWidth and getHeight.
        setSize(240, 160);
        mContext = pMain;
        mScene = pScene;
        mMenu = pMenu;
        mAvatarAdded = new ArrayList<>();

        this.setOrigin(0, 0);

        /**
         * Left border banner
         */
        mLeftBorder = new Image(pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP left banner")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // The shader is set only for this image and reset to null afterwards, so actors
                // drawn later use the batch's default shader.
                batch.setShader(StaticShader.getShader());
                super.draw(batch,parentAlpha);
                batch.setShader(null);
            }
        };
        // Starting at -1,-1 with width and height plus 2 gives a 242x162 rectangle that overhangs
        // every edge of the 240x160 panel by one pixel.
        RectangleActor colorBack = new RectangleActor(-1, -1, (int)getWidth() + 2, (int)getHeight() + 2, pMain){
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        colorBack.setColor(GameConstants.COLOR_MAIN_MENU);
        // The background is added before the banner so the banner draws on top of it.
        addActor(colorBack);
        addActor(mLeftBorder);


        menuGroup = new MenuButtonGroup(pMain);

        // menuGroup must exist before this call, because the returned button is added to it on the
        // next line.
        mBackButton = this.attachBackButton();
        menuGroup.add(mBackButton);

        attachGeneralSprites();
    }

    /**
     * After this call most fields are null, so updateTextures, setAvatar or updateMultiplayerData
     * would throw a NullPointerException if invoked on this instance.
     */
    public void onDetached() {
        remove();
        mAvatarSelection.delete();
        mBackButton.delete();
        mBackButton = null;
        mAvatarSelection = null;
        menuGroup = null;
        mMenu = null;
        mScene = null;
        mLeftBorder = null;
        mEXPInfo = null;
        mCreoHolder = null;
    }


    public void detachGeneralSprites(){
        // mAvatarBack is non-null only once attachGeneralSprites has run, so the guard keeps this
        // from touching an overlay and group that were never built.
        if (mAvatarBack != null){
            mAvatarBack.remove();
            mAvatarSelection.delete();
            menuGroup.dispose();
        }
    }

    /**
     * Rebuilds every styled actor from the textures currently in the asset manager. It mirrors the
     * styles built in attachGeneralSprites and attachBackButton, so a style changed there must
     * also be changed here.
     */
    public void updateTextures() {

        mLeftBorder.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP left banner")));

        mBackButton.setStyle(MainMenuSprite.getStyle(mContext));

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        TextureRegion menuButtonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Avater Back");
        buttonStyle.up = new TextureRegionDrawable(menuButtonTexture);
        buttonStyle.down = new TextureRegionDrawable(menuButtonTexture);
        buttonStyle.checked = new TextureRegionDrawable(menuButtonTexture);
        buttonStyle.checkedOver = new TextureRegionDrawable(menuButtonTexture);
        mAvatarBack.setStyle(buttonStyle);

        mEXPInfo.updateTexture();

        mCreoHolder.mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Creo Select Back")));

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mChangePartyButton.setStyle(style);

        mAvatarSelection.getListBox().getSpriteBox().mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Selection Back")));
    }

    public void attachGeneralSprites() {
        int col1 = 82;
        int row0 = 156;
        int row1 = 54;
        // For a height of 160, 0.03 * 160 = 4.8, which truncates to 4, so the Creo holder sits 4
        // pixels above the bottom.
        int row2 = (int) (0.03f * this.getHeight());
        int row3 = 40;
        int space = 5;

        //Button that opens the avatar selection
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        TextureRegion menuButtonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Avater Back");
        buttonStyle.up = new TextureRegionDrawable(menuButtonTexture);
        buttonStyle.down = new TextureRegionDrawable(menuButtonTexture);
        buttonStyle.checked = new TextureRegionDrawable(menuButtonTexture);
        buttonStyle.checkedOver = new TextureRegionDrawable(menuButtonTexture);
        mAvatarBack = new MenuButton(buttonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // The overlay is shown first, then the avatar list is rebuilt from the latest
                // purchases before being revealed.
                mScene.setOverlayScreen(mAvatarSelection, true);
                updateAvatarSelection();
                mAvatarSelection.showList();
            }
        };
        // 238 minus the button width leaves a 2-pixel margin from the right edge of the 240-wide
        // panel.
        mAvatarBack.setPosition(
                238 - mAvatarBack.getWidth(),
                row1 );
        menuGroup.add(mAvatarBack);

        AnimatedImage TextIcon =
                new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        // Coordinates are local to mAvatarBack, so the arrow sits in its bottom-right corner, one
        // pixel up.
        TextIcon.setPosition(
                mAvatarBack.getWidth() - TextIcon.getWidth(),
                1);
        TextIcon.play(2);
        mAvatarBack.addActor(TextIcon);

        mEXPInfo = new UserEXPSprite(mContext);
        addActor(mEXPInfo);
        // The experience display shares the avatar button's y (row1 = 54) and starts at x = 82.
        mEXPInfo.setPosition(col1,mAvatarBack.getY());

        mCreoHolder = new GroupImage(
                mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Creo Select Back"), mContext);
        mCreoHolder.setOrigin(0,0);
        this.addActor(mCreoHolder);
        mCreoHolder.setPosition(
                238 - mCreoHolder.getWidth(),
                row2 );

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP change button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;

        mChangePartyButton = new MenuTextButton(mContext.mLanguageManager.getString("ChangeLabel"),style,mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                changeParty();
            }
        };
        // The button is added to this group, not to the holder, so its offset of 81,31 is added to
        // the holder's position to place it over the holder.
        mChangePartyButton.setPosition(mCreoHolder.getX() + (float) 81.0,
                mCreoHolder.getY() + (float) 31.0);
        menuGroup.add(mChangePartyButton);
        addActor(mChangePartyButton);

        // mAvatarBack is added after the holder and the change button, so it draws above them.
        addActor(mAvatarBack);
        mAvatarSelection = new SelectionBoxScene(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Selection Back"), mContext) {
            @Override
            public void onBackButtonPressed() {
              // The system back button is routed to the overlay's cancel handling instead of the
              // panel's own back behaviour.
              manuallyTriggerCancel();
            }
        };
        ArrayList<GroupListItem> avatarItem = getAvatarButtons();
        int lColumn = 3;
        int lSidePaddingX = 14;
        int lSidePaddingY = 20;
        // Three columns with 14 and 20 pixels of side padding; updateAvatarSelection repeats these
        // values and the setDimensions call, so the two must stay in step.
        mAvatarSelection.create(lColumn, lSidePaddingX,lSidePaddingY, avatarItem, true);
        mAvatarSelection.setDimensions(2,
                                       2,
                                       (int) mAvatarSelection.getListBox().getWidth(),
                                       mAvatarSelection.getBackgroundTexture().getRegionHeight() - 4 );
    }

    /**
     * Rebuilds the party icons inside mCreoHolder from MULTIPLAYER_CREO_PARTY. It is run by
     * updateMultiplayerData and by the party editor's finish callback.
     */
    private void attachCreoHolderSprites() {
        mCreoHolder.clear();

        // Five slots; the loops below index this array by party position, so the party array must
        // not be longer than five.
        AnimatedImage[] Creos = {
                null,
                null,
                null,
                null,
                null
        };


        int MonSpacing = 27;
        int MonCol = 27;


        // First pass: creates an icon for each filled party slot and leaves empty slots null so
        // the second pass can skip them.
        for (int i = 0;i<mContext.mSaveManager.MULTIPLAYER_CREO_PARTY.length;i++){
            if (mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i]!=null){
                Creos[i] = new AnimatedImage(
                        mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i].getID().
                                getWorldTexture(mContext, mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i].mAltColor));
            }
        }

        for (int i = 0;i< mContext.mSaveManager.MULTIPLAYER_CREO_PARTY.length;i++){
            if (mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i]!=null&&
                    Creos[i] != null){
                mCreoHolder.addActor(Creos[i]);
                Creos[i].setScale(mContext.scaleSmallSprite);
                Creos[i].setOrigin(0,0);

                Creo creo= mContext.mSaveManager.MULTIPLAYER_CREO_PARTY[i];
                // Each icon is centred on x = 27 + 27 * i, giving centres 27, 54, 81, 108 and 135,
                // because half the scaled width is subtracted; y is a fixed 6.
                Creos[i].setPosition(
                        MonCol + MonSpacing*i - Creos[i].getWidth()*Creos[i].getScaleX()/2,
                        6
                );

                // Scales remaining HP to a duration from 1 to 10. For 45/100 HP: 10 * 0.45 = 4.5,
                // which truncates to 4, plus 1 gives 5. Full HP gives 11, which is capped to 10,
                // and zero HP gives 1, so lower HP makes the frames change sooner.
                int frameDuration = (int) (10.0f * creo.mCurrentHP / creo.mTotalHP) + 1;
                frameDuration = frameDuration>10? 10: frameDuration;
                float IconDuration[] = {
                        frameDuration,
                        frameDuration
                };
                Creos[i].play(IconDuration,ICON_FRAMES);
            }
        }
    }

    private void changeParty() {

        // Switches to the Creo portal scene. The portal is configured while the sequence runs in
        // the background, and its input is enabled only when the sequence finishes.
        new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoPortal, mContext, false, false, false, true) {

            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                // Setting the previous scene to the main menu gives the portal a scene to go back
                // to.
                mContext.mSceneManager.mCreoPortal.setPreviousScene(mContext.mSceneManager.mMainMenuScene);
                // The finish listener redraws the party icons and refreshes the profile data, so
                // edits made in the portal appear here on return.
                mContext.mSceneManager.mCreoPortal.setMultiplayer(true, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        attachCreoHolderSprites();
                        mScene.mMultiplayerSprite.mProfile.updateMultiplayerData();
                    }
                });
                mContext.mSceneManager.mCreoPortal.create();

                // The timeline is resumed only after the portal is created; a null handler is
                // skipped.
                if(pTimeLineHandler != null) {
                    pTimeLineHandler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
                mContext.mSceneManager.mCreoPortal.registerInputHandler();
            }
        };
    }

    /**
     * Stores the chosen avatar, optionally saves it, and rebuilds the avatar image and name on
     * mAvatarBack. The label and its table are created only on the first call, and later calls
     * just change the text.
     */
    protected void setAvatar(ENPC_Type iNPCType, boolean pSave) {
        mContext.mSaveManager.MULTIPLAYER_AVATAR = iNPCType;

        if (pSave){
            mContext.mSaveManager.multiplayerSave(null);
        }

        // The previous avatar image is removed before a new one is added, so repeated calls do not
        // stack images on the button.
        if (mAvatar != null){
            mAvatar.remove();
            mAvatar.clear();
        }

        if (mAvatarText !=  null){
            mAvatarText.setText(WordUtil.IDNameCaps(iNPCType.toString()));
            mAvatarText.setOrigin(0,0);
        }
        else {
            mAvatarText = new ShiftLabel(
                                WordUtil.IDNameCaps(mContext.mSaveManager.MULTIPLAYER_AVATAR.toString()),
                                mContext.whiteLabelStyle,
                                mContext);
            mAvatarText.setOrigin(0,0);
            mAvatarText.setAlignment(Align.center);
            // The button width is multiplied by the inverse of the font scale; for example, a
            // width of 100 at scale 0.5 gives 200.
            mAvatarText.setWidth(mAvatarBack.getWidth() * (1/mAvatarText.getFontScaleY()));
            mAvatarText.setWrap(true);

            mTextTable  = new Table();
            mTextTable.setFillParent(true);
            // libGDX's center() replaces the alignment set by left() and top(), so the text is
            // centred, pushed down 79 pixels from the top.
            mTextTable.left().top().center().padTop(79);

            mTextTable.add(mAvatarText)
                    .width(mAvatarBack.getWidth() * 0.8f * (1/mAvatarText.getFontScaleY()));

            mAvatarBack.addActor(mTextTable);
        }

        mAvatar = new AnimatedImage(iNPCType.getBattleTextureRegion(true, mContext));
        mAvatar.play(10);
        mAvatarBack.addActor(mAvatar);
        // Touch is disabled so presses on the image reach mAvatarBack and open the selection.
        mAvatar.setTouchable(Touchable.disabled);
        // The image is centred horizontally at 23% of the button height, with both coordinates
        // truncated to whole pixels.
        mAvatar.setPosition(
                (int) ((mAvatarBack.getWidth()/2) - (mAvatar.getWidth() * mAvatar.getScaleX() * 0.5f)),
                (int) (mAvatarBack.getHeight() * 0.23f));
    }

    /**
     * Builds one list item per entry in AVATAR_AVAILABLE, each with a background, the NPC's world
     * sprite and its name. The item matching the stored avatar is highlighted.
     */
    public ArrayList<GroupListItem> getAvatarButtons() {
        ArrayList<GroupListItem> avatarItem = new ArrayList<GroupListItem>();

        for (final ENPC_Type iNPCType : mContext.mSaveManager.AVATAR_AVAILABLE) {
            mAvatarAdded.add(iNPCType);

            GroupList.GroupListStyle groupStyle = new GroupList.GroupListStyle();
            // Frame 0 of the tiled texture is the unselected background and frame 1 the selected
            // one.
            groupStyle.unselected = new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP NPC Back")[0]);
            groupStyle.selected = new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP NPC Back")[1]);
            GroupListItem NPCButton = new GroupListItem(groupStyle, mContext) {
                @Override
                public void onActivate() {
                    // Saves the choice, refreshes the profile, and only after the hide animation
                    // finishes clears the overlay and re-enables touch.
                    setAvatar(iNPCType, true);
                    mScene.mMultiplayerSprite.mProfile.updateMultiplayerData();
                    mAvatarSelection.hideList(new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mScene.setOverlayScreen(null, true);
                            mScene.enableTouch();
                        }
                    });                }
            };

            Image NPCImage = new Image(iNPCType.getWorldTextureRegion(mContext)[1]);
            NPCImage.setPosition(
                    NPCButton.getWidth() * (float) 0.5 - NPCImage.getWidth() * (float) 0.5,
                    3);
            NPCButton.addActor(NPCImage);
            avatarItem.add(NPCButton);

            ShiftLabel tempText = new ShiftLabel(WordUtil.IDNameCaps(iNPCType.toString()), mContext.whiteLabelStyle, mContext);
            tempText.setOrigin(0, 0);
            tempText.setAlignment(Align.center);
            tempText.setFontScale(mContext.scaleLabelInfo);
            tempText.setWidth(NPCButton.getWidth() * (1 / tempText.getFontScaleY()));
            tempText.setWrap(true);

            Table table = new Table();
            // Left padding of half the item width minus half the label width centres the label
            // horizontally.
            table.left().top().padLeft(NPCButton.getWidth()/2 - tempText.getWidth()/2).padTop(0);

            table.add(tempText)
                    .width(NPCButton.getWidth() * (1 / tempText.getFontScaleY()));

            NPCButton.addActor(table);

            // MULTIPLAYER_AVATAR must be non-null here, since equals is called on it.
            if (mContext.mSaveManager.MULTIPLAYER_AVATAR.equals(iNPCType)) {
                NPCButton.highlight();
            }

            NPCButton.toFront();

        }
        return avatarItem;
    }

    private void updateAvatarSelection() {
        // Purchases are updated first so that the list built next reflects them.
        ShopUtil.updatePurchasesMultiplayer(mContext);
        ArrayList<GroupListItem> avatarItem = getAvatarButtons();
        int lColumn = 3;
        int lSidePaddingX = 14;
        int lSidePaddingY = 20;
        mAvatarSelection.create(lColumn, lSidePaddingX,lSidePaddingY, avatarItem, true);
        mAvatarSelection.setDimensions(2,
                2,
                (int) mAvatarSelection.getListBox().getWidth(),
                mAvatarSelection.getBackgroundTexture().getRegionHeight() - 4 );

    }

    private MenuTextButton attachBackButton() {
        // With the 240x160 size set in the constructor, this places the button at x = 2 and y =
        // 144.
        int backX = (int) (this.getWidth() * .01f);
        int backY = (int) (this.getHeight() * .9f);

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;

        MenuTextButton BackButton = new MenuTextButton(mContext.mLanguageManager.getString("BackLabel"),
                                        style,
                                        mContext) {
            @Override
            public void onActivate() {
                // The action runs only when isOverButton is true at activation time; otherwise the
                // activation does nothing.
                if (isOverButton()) {
                    super.onActivate();
                    MPProfileMenuSprite.this.onBackButtonPressed();
                }
            }
        };
        BackButton.setPosition(backX, backY);
        BackButton.getLabel().setAlignment(Align.left);
        // The left padding of 21 and the bottom padding of 3 plus the shiftText offset move the
        // left-aligned text inside the button art.
        BackButton.getLabelCell().pad(0,21,3 + mContext.mFacade.shiftText(),0);
        // invalidate makes the button lay out again with the new cell padding.
        BackButton.invalidate();
        addActor(BackButton);

        return BackButton;
    }

    public void onBackButtonPressed() {
        // Menu navigation happens only in the save's finish callback, so the menu moves up after
        // saving completes.
        mContext.mSaveManager.multiplayerSave(new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mMenu.manualDirection(EDirections.UP);
            }
        });
    }

    public void updateMultiplayerData() {
        attachCreoHolderSprites();
        // pSave is false because the avatar is read back from the save manager, so nothing new
        // needs saving.
        setAvatar(mContext.mSaveManager.MULTIPLAYER_AVATAR, false);
    }
}
