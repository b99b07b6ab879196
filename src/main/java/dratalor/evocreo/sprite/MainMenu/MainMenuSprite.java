/*
 * Builds the main menu panel: a 240 by 160 group with a shaded color backdrop, a right-aligned
 * background image, a version label and a column of scaled text buttons. Each button's position
 * comes from mButtonX, mButtonY and mSpacing. The constructor creates the buttons in row order and
 * registers each in menuGroup for keyboard navigation. New Game and Load stay hidden until
 * GameConstants.UNLOCKED is set, and updateMenu shows them later. Buttons built by
 * attachMenuButton and attachNewGameButton call mMenu.manualDirection to slide to another panel of
 * the scene; once the move finishes, that panel's menu group gets keyboard focus. Further builders
 * create pop-up groups for age entry, ad consent and policy acceptance that write to the save
 * manager, and dismissPopups hides them on back press.
 */
package dratalor.evocreo.sprite.MainMenu;

import static com.badlogic.gdx.math.Interpolation.exp5In;
import static com.badlogic.gdx.math.Interpolation.exp5Out;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static dratalor.evocreo.main.GameConstants.COLOR_BLACK_TEXT;
import static dratalor.evocreo.main.GameConstants.COLOR_TOUCH_RECT_RED;
import static dratalor.evocreo.main.GeneralMethods.getcheckedOverTexture;
import static dratalor.evocreo.main.GeneralMethods.getcheckedTexture;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.news.NewsPullParser;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.shader.StaticShader;

import java.util.ArrayList;
import java.util.Calendar;

public class MainMenuSprite extends Group {
    protected static final String TAG = "MenuMenuSprite";
    /**
     * Scale applied to every column button and the version label font; it also shrinks the holder
     * texture height when mSpacing is computed, so rows stay packed to the scaled buttons.
     */
    protected static final float MENU_BUTTON_SCALE = .75f;
    /**
     * Skin handed to the select boxes and checkbox of the pop-up builders; dispose releases it
     * when it is set, ignoring any exception.
     */
    private Skin skin;
    /**
     * Package-private so TapjoyPointsLabel can reach the main context through its owner; dispose
     * sets it to null, so nothing that reads it may run after disposal.
     */
    EvoCreoMain mContext;
    // === ENTITIES ===
    private MainMenuScene mScene;
    /**
     * Panel navigator: isMoving is checked to drop taps during a slide, and manualDirection starts
     * a slide, optionally with a listener run when it ends.
     */
    private MenuStructure mMenu;
    /**
     * Left x of every column button: 2.5% of the 240 width, truncated to 6.
     */
    private final int mButtonX;
    /**
     * Y of row 0; row n sits at mButtonY - n * mSpacing, so with a 160 height row 0 is at (int)
     * 104.0 = 104.
     */
    private final int mButtonY;
    /**
     * Row pitch: the holder texture height times 0.75 plus a 2-unit gap. A 20-unit texture gives
     * 15 + 2 = 17, placing row 2 at 104 - 34 = 70.
     */
    private final int mSpacing;
    /**
     * Keyboard navigation group: each column button built in the constructor and each link or
     * submit button of the pop-ups is added here.
     */
    public MenuButtonGroup menuGroup;
    /**
     * Set to true when New Game opens the load panel; only setIsNewGame sets it back.
     */
    private boolean mNewGame;
    private MenuTextButton mNewGameButton;
    private MenuTextButton mLoadButton;
    private MenuTextButton mSettingsButton;
    private MenuTextButton mMPButton;
    private MenuTextButton mOffersButton;
    private MenuTextButton mDailyRewardButton;
    private MenuTextButton mQuitButton;
    protected EShopItems mSelectedItem;
    private ShiftLabel mPrimeGemmaLabel;
    private Image mBackground;
    private MenuTextButton mNewsButton;
    private Image mGemmaIcon;
    /**
     * Day picker of the age selector; updateAgeDate refills it whenever the month changes and
     * returns early while it is still null.
     */
    SelectBox<Integer> selectBoxDay;

    /**
     * Held in fields so dismissPopups can find and hide these pop-ups.
     */
    private Group mAgeSelectorGroup;
    private Group mPrivacyPolicyGroup;

    // === CONSTRUCTORS ===

    public MainMenuSprite(MainMenuScene pScene, MenuStructure pMenu, final EvoCreoMain pMain) {
        mContext = pMain;
        mScene = pScene;
        mMenu = pMenu;
        // Fixed panel size; the button column, the background alignment and the centered bottom
        // buttons are all computed from these 240 by 160 dimensions.
        setSize(240, 160);
        // The static shader is set only around this image's draw and reset to the default
        // afterwards, so actors drawn later in the same batch use the normal shader.
        mBackground = new Image(pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Main Menu Sprite")) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        mBackground.setScale(.2f);
        // Right-aligns the scaled image along the bottom edge: a 600-wide texture scales to 120,
        // so x = 240 - 120 = 120.
        mBackground.setPosition(getWidth() - mBackground.getWidth() * mBackground.getScaleX(), 0);

        // Rectangle one unit larger than the panel on every side, so its fill reaches past all
        // four edges; it draws with the same shader swap as the background.
        RectangleActor colorBack = new RectangleActor(-1,-1, (int)getWidth() + 2, (int)getHeight()  + 2, pMain)
        {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch,parentAlpha);
                batch.setShader(null);
            }
        };
        colorBack.setColor(GameConstants.COLOR_MAIN_MENU);
        // Added before the background image so the color fill renders beneath it.
        addActor(colorBack);
        addActor(mBackground);

        setOrigin(0, 0);

        // The _CH suffix is appended only when GameConstants.PG_CH is set.
        String str = "version: 1.0.0" + (GameConstants.PG_CH?"_CH":"");
        final ShiftLabel version = new ShiftLabel (str, mContext.blackLabelStyle, pMain);
        version.setFontScale(mContext.scaleLabelInfo * MENU_BUTTON_SCALE);
        version.setPosition(4, 0);
        version.setOrigin(Align.bottomLeft);
        addActor(version);

        // === HEIGHT AND X POS ===

        mButtonX = (int) (getWidth() * .025f);
        mButtonY = (int) (getHeight() * .65f);

        mSpacing = (int) (mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder")[0].getRegionHeight() * (MENU_BUTTON_SCALE)) + 2;

        // Must exist before the attach calls below, because each new button is added to it right
        // after being built.
        menuGroup=new MenuButtonGroup(pScene.mSceneMainStage,pMain);

        // New Game takes row 0 and the counter then hands out consecutive rows: Load 1,
        // Multiplayer 2, Settings 3, then Quit at 4, or at 5 when the news button takes row 4.
        mNewGameButton = attachNewGameButton(0);
        menuGroup.add(mNewGameButton);

        int buttonRow = 1;
        mLoadButton = attachMenuButton(buttonRow++, EDirections.RIGHT, mContext.mLanguageManager.getString("LabelLoad"));
        menuGroup.add(mLoadButton);
        // While locked, the two top rows stay reserved but their buttons are hidden; updateMenu
        // makes them visible again.
        if(!GameConstants.UNLOCKED){
            mNewGameButton.setVisible(false);
            mLoadButton.setVisible(false);
        }
        // Shows a fixed notification text when pressed instead of opening a panel.
        mMPButton = attachMessageButton(buttonRow++, mContext.mLanguageManager.getString("LabelMultiplayer"), "Coming soon!");
        menuGroup.add(mMPButton);
        mSettingsButton = attachMenuButton(buttonRow++, EDirections.UP, mContext.mLanguageManager.getString("LabelSettings"));
        menuGroup.add(mSettingsButton);
        // The news button exists only when the news manager reports news at construction time, so
        // mNewsButton stays null otherwise.
        if (mContext.mNewsManager.HasNews()) {
            mNewsButton = attachNewsButton(buttonRow++);
            menuGroup.add(mNewsButton);
        }
        mQuitButton = attachQuitButtonButton(buttonRow++);
        menuGroup.add(mQuitButton);
    }

    // === METHODS ===
    public void dispose() {
        // Detaches all children and removes this group from its parent before the buttons are
        // deleted and the skin is released.
        this.clear();
        this.remove();
        if (mNewGameButton != null)
            mNewGameButton.delete();
        if (mQuitButton != null)
            mQuitButton.delete();
        if (mLoadButton != null)
            mLoadButton.delete();
        if (skin != null) {

            // A failure while disposing the skin is swallowed so the remaining references still
            // get cleared below.
            try {
                skin.dispose();
            } catch (Exception e) {

            }
        }
        mSettingsButton.delete();
        // After these fields are nulled, every method that reads mContext, mScene or mMenu would
        // fail, so the panel cannot be reused.
        mContext = null;
        mScene = null;
        mMenu = null;
        mBackground = null;
        mNewGameButton = null;
        mQuitButton = null;
        mLoadButton = null;
        mSettingsButton = null;
        mOffersButton = null;
        mMPButton = null;
        mNewsButton = null;
        skin = null;
    }

    /**
     * Only toggles visibility; the call is ignored while mDailyRewardButton is null.
     */
    public void updateRewardButton(boolean pShowRewardButton) {
        if (mDailyRewardButton != null) {
            mDailyRewardButton.setVisible(pShowRewardButton);
        }
    }

    /**
     * Like updateRewardButton, ignored while the offer button is null.
     */
    public void updateOfferwallButton(boolean pShow) {
        if (mOffersButton != null) {
            mOffersButton.setVisible(pShow);
        }
    }

    /**
     * Reloads the background drawable from the asset manager and gives New Game, Quit, Load,
     * Settings and Multiplayer a freshly built style, so reloaded textures are picked up; the news
     * button keeps the style it was built with.
     */
    public void updateTextures() {
        mBackground.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Main Menu Sprite")));
        if (mNewGameButton != null)
            mNewGameButton.setStyle(getStyle(mContext));
        if (mQuitButton != null)
            mQuitButton.setStyle(getStyle(mContext));
        if (mLoadButton != null)
            mLoadButton.setStyle(getStyle(mContext));
        mSettingsButton.setStyle(getStyle(mContext));
        mMPButton.setStyle(getStyle(mContext));
    }

    /**
     * Returns whether dismissPopups hid at least one pop-up.
     */
    public boolean onBackPressed() {
        return dismissPopups();
    }

    /**
     * Holder frames are used by index: 0 up, 1 pressed, 2 disabled. Checked reuses the
     * checked-over drawable, so a checked button looks the same whether or not the pointer is over
     * it. The font color is a copy, so changing one style's color leaves the shared constant
     * untouched.
     */
    public static TextButtonStyle getStyle(EvoCreoMain pMain) {
        TextButtonStyle style = new TextButtonStyle();
        TextureRegion[] buttonTexture = pMain.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture
                .get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.disabled = new TextureRegionDrawable(buttonTexture[2]);
        style.checkedOver = getcheckedOverTexture(style, pMain);
        style.checked = style.checkedOver;
        style.font = pMain.mAssetManager.mFont;
        style.fontColor = new Color(COLOR_BLACK_TEXT);
        return style;
    }

    /**
     * Text-only button, with no background drawables, that pulses in place and opens the link the
     * facade supplies for the full game.
     */
    private MenuTextButton attachBuyFullGameButton() {
        // The button sits in its own group so the pulse scales around the group's center origin.
        Group grp = new Group();
        TextButtonStyle buttonStyle = new TextButtonStyle();
        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = COLOR_BLACK_TEXT;
        buttonStyle.downFontColor = COLOR_TOUCH_RECT_RED;
        buttonStyle.checkedFontColor = COLOR_BLACK_TEXT;
        buttonStyle.checkedOverFontColor = COLOR_TOUCH_RECT_RED;
        final MenuTextButton buyFullGameButton = new MenuTextButton(mContext.mLanguageManager.getString("buyFullGame"), buttonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    mContext.mFacade.openLink(mContext.mFacade.getEvoCreoLink());
                }
            }
        };

        grp.setSize(buyFullGameButton.getPrefWidth(), buyFullGameButton.getPrefHeight());
        grp.addActor(buyFullGameButton);
        grp.setOrigin(Align.center);
        // One cycle per second: 0.5 s easing down to 94% and 0.5 s easing back to full size,
        // repeated forever.
        grp.addAction(
                forever(
                        sequence(
                                Actions.scaleTo(.94f, .94f, 0.5f, exp5Out),
                                Actions.scaleTo(1, 1, 0.5f, exp5In)
                        )
                )
        );
        addActor(grp);
        // Centers horizontally on the 240-wide panel: a preferred width of 80 gives x = 120 - 40 =
        // 80.
        grp.setPosition(120 - buyFullGameButton.getPrefWidth() / 2, 0);

        return buyFullGameButton;
    }

    private MenuTextButton attachDailyRewardButton() {
        // Badge of a gem icon and an x20 count that pulses between 80% and full size once a
        // second.
        Group badge = new Group();
        Image icon = new Image(mContext.mAssetManager.mUtilAssets.mUtilTexture.get("ICON_PRIME_GEMMA"));
        icon.setPosition(0, 2);
        ShiftLabel label = new ShiftLabel("x20", mContext.blackLabelStyle, mContext);
        label.setPosition(9, 0);
        badge.addActor(icon);
        badge.addActor(label);
        badge.setSize(20, 15);
        badge.setOrigin(Align.center);
        badge.addAction(forever(
                sequence(
                        Actions.scaleTo(.8f, .8f, 0.5f, exp5Out),
                        Actions.scaleTo(1, 1, 0.5f, exp5In)
                )
        ));
        TextButtonStyle buttonStyle = new TextButtonStyle();
        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = COLOR_BLACK_TEXT;
        buttonStyle.downFontColor = COLOR_TOUCH_RECT_RED;
        buttonStyle.checkedFontColor = COLOR_BLACK_TEXT;
        buttonStyle.checkedOverFontColor = COLOR_TOUCH_RECT_RED;
        final MenuTextButton dailyRewardButton = new MenuTextButton(mContext.mLanguageManager.getString("dailyReward"), buttonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    mContext.mFacade.showDailyReward();
                }
            }
        };
        // The badge is a child of the button, so its later position is relative to the button: 25
        // units to the left of the button's origin.
        dailyRewardButton.addActor(badge);
        badge.setPosition(-25, 0);
        addActor(dailyRewardButton);
        dailyRewardButton.setPosition(90, 0);
        return dailyRewardButton;
    }

    /**
     * pRow fixes the position; pDirection picks the action in onActivate. UP opens settings, RIGHT
     * opens load, DOWN runs sign-in followed by the multiplayer load, and any other value only
     * plays the base activation.
     */
    private MenuTextButton attachMenuButton(float pRow, final EDirections pDirection, String pLabel) {
        MenuTextButton menuButton = new MenuTextButton(pLabel, getStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                // Taps are dropped while a slide is in progress or the button is disabled; these
                // early returns also skip the offer wall update at the end.
                if (mMenu.isMoving()) {

                    return;
                }
                if (isDisabled())
                    return;
                // Only a release over the button triggers the action.
                if (isOverButton()) {
                    super.onActivate();
                    // === UPDATE THE PRIME GEMMAS ===
                    mContext.updatePrimeGemmaCount();
                    switch (pDirection) {
                        case DOWN:
                            // The hold text shows during sign-in and loading; success hides it,
                            // while a failure replaces it with the failure message.
                            String text = mContext.mLanguageManager.getString("LabelLoading") + "...";
                            mContext.mSceneManager.mNotificationScene.setHoldText(text);
                            // Runs after sign-in, or at once when already signed in. It resets the
                            // login state of the load and multiplayer panels, then loads
                            // multiplayer data. On success it hides the notification, refreshes
                            // both profile displays and slides in pDirection.
                            OnStatusUpdateListener listener = new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {
                                    mContext.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod(false);
                                    mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod(false);
                                    mContext.mSaveManager.multiplayerLoad(new OnStatusUpdateListener() {
                                        @Override
                                        public void onFinish() {
                                            mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false,false, new OnStatusUpdateListener() {
                                                @Override
                                                public void onFinish() {
                                                    mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.mProfile.updateMultiplayerData();
                                                    mContext.mSceneManager.mMainMenuScene.mMPProfileSprite.updateMultiplayerData();
                                                    mMenu.manualDirection(pDirection);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure() {
                                            // Posted with Gdx.app.postRunnable so the notification
                                            // text changes on the render thread.
                                            Gdx.app.postRunnable(new Runnable() {

                                                @Override
                                                public void run() {
                                                    mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("MultiplayerLoginFailed"));
                                                }
                                            });
                                        }
                                    });
                                }
                            };
                            // Signed-in users skip the login call and go straight to the load
                            // step.
                            if (!mContext.mFacade.getGoogleSignedIn()) {
                                mContext.mGoogleLogger.logIn(null, mScene, mContext, false, listener);
                            } else {
                                listener.onFinish();
                            }
                            break;
                        case RIGHT:
                            // The load panel shows its autosave button here; New Game hides it
                            // before opening the same panel.
                            mScene.mLoadSprite.showAutoSaveButton();

                            mMenu.manualDirection(pDirection, new OnStatusUpdateListener() {

                                @Override
                                public void onFinish() {
                                    // Focus and the LOCAL_1 default selection are applied only
                                    // when the slide has finished.
                                    mScene.mLoadSprite.menuGroup.setKeyboardFocus();
                                    mScene.mLoadSprite.menuGroup.setDefaultSelection(mScene.mLoadSprite.getLoadButton(ESaveOption.LOCAL_1));
                                }
                            });
                            break;
                        case UP:
                            mMenu.manualDirection(pDirection, new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {
                                    mScene.mSettingsSprite.menuGroup.setKeyboardFocus();
                                    // Picks the first settings button that is both visible and
                                    // enabled; if none qualifies, null is passed as the default
                                    // selection.
                                    IMenuButton defaultButton = null;
                                    for (int i = 0; i < mScene.mSettingsSprite.menuGroup.getButtons().size; i++) {
                                        IMenuButton button = mScene.mSettingsSprite.menuGroup.getButtons().get(i);
                                        if (button.isVisible() && button.isEnabled()) {
                                            defaultButton = button;
                                            break;
                                        }
                                    }
                                    mScene.mSettingsSprite.menuGroup.setDefaultSelection(defaultButton);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }
                // Runs on every activation that passes the moving and disabled checks, even when
                // the release was outside the button.
                mContext.mFacade.updateOfferWallReward();
            }
        };
        // Left-aligned text with 21 units of left padding and a bottom padding of 3 plus the
        // facade's text shift; the padding is skipped when there is no facade.
        menuButton.getLabel().setAlignment(Align.left);
        if (mContext.mFacade != null) {
            menuButton.getLabelCell().pad(0, 21, 3 + mContext.mFacade.shiftText(), 0);
        }
        // Relayout so the new alignment and padding take effect.
        menuButton.invalidate();
        menuButton.setPosition(mButtonX, mButtonY - pRow * mSpacing);
        // Transform must be on for the 0.75 scale to apply to the button's children when drawn;
        // the bottom-left origin keeps the scaled button anchored at its row position.
        menuButton.setTransform(true);
        menuButton.setOrigin(Align.bottomLeft);
        menuButton.setScale(MENU_BUTTON_SCALE);
        addActor(menuButton);
        return menuButton;
    }

    /**
     * Variant that hands activation to pListener.onSuccess and updates the offer wall only when a
     * listener is given; it leaves the button unscaled and without transform.
     */
    private MenuTextButton attachMenuButton(float pRow, String pLabel, final OnStatusUpdateListener pListener) {
        MenuTextButton menuButton = new MenuTextButton(pLabel, getStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    if (pListener != null) {
                        pListener.onSuccess();
                        mContext.mFacade.updateOfferWallReward();
                    }
                }
            }
        };
        menuButton.getLabel().setAlignment(Align.left);
        if (mContext.mFacade != null) {
            menuButton.getLabelCell().pad(0, 21, 3 + mContext.mFacade.shiftText(), 0);
        }
        menuButton.invalidate();
        menuButton.setPosition(mButtonX, mButtonY - pRow * mSpacing);
        addActor(menuButton);
        return menuButton;
    }

    /**
     * Built with its own style that has no disabled drawable. Activation opens the same load panel
     * as Load, but also sets mNewGame and hides the autosave button.
     */
    private MenuTextButton attachNewGameButton(float pRow) {
        TextButtonStyle style = new TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture
                .get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = getcheckedOverTexture(style,mContext);
        style.checked = style.checkedOver;
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(COLOR_BLACK_TEXT);
        String newGameText = mContext.mLanguageManager.getString("LabelNewGame");
        MenuTextButton newGameButton = new MenuTextButton(newGameText, style, mContext) {
            @Override
            public void onActivate() {
                // Taps during a slide are ignored.
                if (mMenu.isMoving()) {
                    return;
                }
                if (isOverButton()) {
                    // === UPDATE THE PRIME GEMMAS ===
                    mContext.mFacade.updateOfferWallReward();
                    mContext.updatePrimeGemmaCount();
                    // === NOW NEW GAME BUTTON SHOWS THE LOAD MENU ===
                    mMenu.manualDirection(EDirections.RIGHT, new OnStatusUpdateListener() {

                        @Override
                        public void onFinish() {
                            mScene.mLoadSprite.menuGroup.setKeyboardFocus();
                            mScene.mLoadSprite.menuGroup.setDefaultSelection(mScene.mLoadSprite.getLoadButton(ESaveOption.LOCAL_1));
                        }
                    });
                    // Stays true until setIsNewGame clears it; a later Load press does not reset
                    // it.
                    mNewGame = true;
                    mScene.mLoadSprite.hideAutoSaveButton();
                    super.onActivate();
                }
            }
        };
        newGameButton.getLabel().setAlignment(Align.left);
        if (mContext.mFacade != null) {
            newGameButton.getLabelCell().pad(0, 21, 3 + mContext.mFacade.shiftText(), 0);
        }
        newGameButton.invalidate();
        newGameButton.setPosition(mButtonX, mButtonY - pRow * mSpacing);
        newGameButton.setTransform(true);
        newGameButton.setOrigin(Align.bottomLeft);
        newGameButton.setScale(MENU_BUTTON_SCALE);
        addActor(newGameButton);
        return newGameButton;
    }

    /**
     * Activation skips the moving and isOverButton checks the other buttons use and goes straight
     * to the scene's back button handling.
     */
    private MenuTextButton attachQuitButtonButton(float pRow) {
        TextButtonStyle style = new TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture
                .get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = getcheckedOverTexture(style,mContext);
        style.checked = style.checkedOver;
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(COLOR_BLACK_TEXT);
        String newGameText = mContext.mLanguageManager.getString("LabelQuit");
        MenuTextButton quitButton = new MenuTextButton(newGameText, style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                mScene.onBackButtonPressed();
            }
        };
        quitButton.getLabel().setAlignment(Align.left);
        if (mContext.mFacade != null) {
            quitButton.getLabelCell().pad(0, 21, 3 + mContext.mFacade.shiftText(), 0);
        }
        quitButton.invalidate();
        quitButton.setPosition(mButtonX, mButtonY - pRow * mSpacing);
        quitButton.setTransform(true);
        quitButton.setOrigin(Align.bottomLeft);
        quitButton.setScale(MENU_BUTTON_SCALE);
        addActor(quitButton);
        return quitButton;
    }

    private MenuTextButton attachNewsButton(float pRow) {
        TextButtonStyle style = new TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture
                .get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = getcheckedOverTexture(style,mContext);
        style.checked = style.checkedOver;
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(COLOR_BLACK_TEXT);
        // Exclamation badge, created hidden, that is attached to the button the first time new
        // news is flagged.
        final Image exclaim = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Tablet Exclamation"));
        exclaim.setVisible(false);
        MenuTextButton button = new MenuTextButton(mContext.mLanguageManager.getString("LabelNews"), style, mContext) {
            @Override
            public void act(float delta) {
                // The static NEW_NEWS flag is polled every frame. The visibility check keeps the
                // badge from being re-added and repositioned each frame. The position puts 40% of
                // the badge left of the button and lets it rise above the top edge by 20% of its
                // height.
                if (NewsPullParser.NEW_NEWS) {
                    if (!exclaim.isVisible()) {
                        addActor(exclaim);
                        exclaim.setPosition(-exclaim.getWidth() * .4f, getHeight() - exclaim.getHeight() * .8f);
                        exclaim.setVisible(true);
                    }
                } else {
                    exclaim.setVisible(false);
                }
                super.act(delta);
            }

            @Override
            public void onActivate() {
                if (isOverButton()) {
                    // Clearing the flag hides the badge on the next act call.
                    NewsPullParser.NEW_NEWS = false;
                    mContext.mNewsManager.showNews();
                }
            }
        };
        button.getLabel().setAlignment(Align.left);
        if (mContext.mFacade != null) {
            button.getLabelCell().pad(0, 21, 3 + mContext.mFacade.shiftText(), 0);
        }
        button.invalidate();
        button.setPosition(mButtonX, mButtonY - pRow * mSpacing);
        button.setTransform(true);
        button.setOrigin(Align.bottomLeft);
        button.setScale(MENU_BUTTON_SCALE);
        addActor(button);
        return button;
    }

    /**
     * Activation only puts message into the notification scene's base text; no panel moves and the
     * base onActivate is not called.
     */
    private MenuTextButton attachMessageButton(float pRow, String pLabel, final String message) {
        TextButtonStyle style = new TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture
                .get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = getcheckedOverTexture(style,mContext);
        style.checked = style.checkedOver;
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(COLOR_BLACK_TEXT);
        MenuTextButton button = new MenuTextButton(pLabel, style, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    mContext.mSceneManager.mNotificationScene.setBaseText(message);
                }
            }
        };
        button.getLabel().setAlignment(Align.left);
        if (mContext.mFacade != null) {
            button.getLabelCell().pad(0, 21, 3 + mContext.mFacade.shiftText(), 0);
        }
        button.invalidate();
        button.setPosition(mButtonX, mButtonY - pRow * mSpacing);
        button.setTransform(true);
        button.setOrigin(Align.bottomLeft);
        button.setScale(MENU_BUTTON_SCALE);
        addActor(button);
        return button;
    }

    public boolean getIsNewGame() {
        return mNewGame;
    }

    public void setIsNewGame(boolean pNG) {
        mNewGame = pNG;
    }

    /**
     * When unlocked, New Game and Load are shown and Load returns to row 1. Settings stays on its
     * own row 3 in either state. Any exception is logged with the state of the
     * fields and reported rather than thrown.
     */
    public void updateMenu() {
        try {
            int shift = 0;
            if (GameConstants.UNLOCKED) {
                mNewGameButton.setVisible(true);
                mLoadButton.setVisible(true);
                menuGroup.add(mLoadButton);
                mLoadButton.setPosition(mButtonX, mButtonY - 1 * mSpacing);
            }else{
                shift--;
            }
            mSettingsButton.setPosition(mButtonX, mButtonY - 3 * mSpacing);
            // The gem label and icon are optional and are shown only if they exist.
            if (mPrimeGemmaLabel != null)
                mPrimeGemmaLabel.setVisible(true);
            if (mGemmaIcon != null)
                mGemmaIcon.setVisible(true);
        } catch (Exception e) {
            // Logs the news button, gem label and gem icon references next to the exception, so a
            // null among them shows up in the report sent through the facade.
            e.printStackTrace();
            String msg = "mMPButton " + mMPButton;
            mContext.mFacade.logMessage(TAG, "GameConstants.FULL_GAME " + true);
            mContext.mFacade.logMessage(TAG, "GameConstants.ONLINE_FNC " + false);
            mContext.mFacade.logMessage(TAG, "mNewsButton " + mNewsButton);
            mContext.mFacade.logMessage(TAG, "mPrimeGemmaLabel " + mPrimeGemmaLabel);
            mContext.mFacade.logMessage(TAG, "mGemmaIcon " + mGemmaIcon);
            mContext.mFacade.sendExceptionMessage(TAG, msg, e);
        }
    }

    /**
     * Builds a pop-up with month, day and year pickers and a submit button. The group is added to
     * this panel at once and is also returned.
     */
    private Group createAgeSelector() {
        final float BG_WIDTH = 210;
        mAgeSelectorGroup = new Group();
        addActor(mAgeSelectorGroup);
        // A z index beyond the child count moves the group to the end of the child list, so it
        // draws over everything added before it.
        mAgeSelectorGroup.setZIndex(100);
        Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        background.setScaleY(.95f);
        background.setScaleX(1.45f);
        background.setPosition(10, 5);
        background.setZIndex(50);

        mAgeSelectorGroup.addActor(background);

        ShiftLabel ageSelectInfo = new ShiftLabel(mContext.mLanguageManager.getString("ageQuestion"), mContext.whiteLabelStyle, mContext);
        ageSelectInfo.setFontScale(mContext.scaleLabelText);
        ageSelectInfo.setWrap(true);
        // The height comes from the label's preferred height, and y = 145 - height places the
        // label's top edge at 145.
        ageSelectInfo.setHeight(ageSelectInfo.getPrefHeight());
        ageSelectInfo.setPosition(30, 145 - ageSelectInfo.getHeight());
        ageSelectInfo.setWidth(BG_WIDTH);
        ageSelectInfo.setZIndex(100);
        mAgeSelectorGroup.addActor(ageSelectInfo);
        final SelectBox<String> selectBoxMonth = new SelectBox<String>(skin);
        // Changing the month rebuilds the day list so the day choices match that month's length.
        selectBoxMonth.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                String month = selectBoxMonth.getSelected();
                updateAgeDate(month);
            }
        });
        String[] monthOptions = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        selectBoxMonth.setItems(monthOptions);
        selectBoxMonth.setPosition(50, 70);
        selectBoxMonth.setZIndex(100);
        selectBoxMonth.setWidth(50);
        selectBoxMonth.setHeight(20);
        selectBoxMonth.setMaxListCount(6);
        mAgeSelectorGroup.addActor(selectBoxMonth);
        selectBoxDay = new SelectBox<Integer>(skin);
        selectBoxDay.setPosition(110, 70);
        selectBoxDay.setZIndex(100);
        selectBoxDay.setWidth(40);
        selectBoxDay.setHeight(20);
        selectBoxDay.setMaxListCount(6);
        mAgeSelectorGroup.addActor(selectBoxDay);
        // Fills the day list for January; this must come after selectBoxDay is created, since
        // updateAgeDate returns early while it is null.
        updateAgeDate("Jan");

        SelectBox<Integer> selectBoxYear = new SelectBox<Integer>(skin) {
        };

        // Years run downward: options[0] is the current year Y and options[99] is Y - 99, covering
        // 100 years.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Integer[] options = new Integer[100];
        for (int i = year; i > year - options.length; i--) {
            options[year - i] = i;
        }
        selectBoxYear.setItems(options);
        selectBoxYear.setPosition(160, 70);
        selectBoxYear.setZIndex(100);
        selectBoxYear.setWidth(40);
        selectBoxYear.setHeight(20);
        selectBoxYear.setMaxListCount(6);
        mAgeSelectorGroup.addActor(selectBoxYear);

        // === CREATE THE BUTTON ===

        MenuTextButton submitButton = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"), getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    // The check and save run later on the render thread through postRunnable.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            // Age is the current year minus the chosen year; a result of 1 or less
                            // clears the year selection and leaves the pop-up open.
                            Integer ageSelected = (Integer) (year - selectBoxYear.getSelected());
                            if (ageSelected == null || ageSelected <= 1) {
                                selectBoxYear.setSelected(null);
                            } else {
                                mContext.mSaveManager.USER_AGE = ageSelected;
                                // Stored as zero-padded year-month-day, so month Mar and day 7
                                // make the text end in -03-07.
                                mContext.mSaveManager.USER_AGE_DATE = String.format("%04d-%02d-%02d",selectBoxYear.getSelected(),monthToInt(selectBoxMonth.getSelected()),selectBoxDay.getSelected());
                                // Both values are persisted before the pop-up hides.
                                mContext.mSaveManager.OptionSave();
                                mAgeSelectorGroup.setVisible(false);
                            }
                        }
                    });
                }
            }
        };
        submitButton.setPosition(85, 15);
        submitButton.setZIndex(100);
        menuGroup.add(submitButton);
        mAgeSelectorGroup.addActor(submitButton);
        return mAgeSelectorGroup;
    }

    /**
     * Rebuilds the day list for a month name: Feb gets 29 days, the seven 31-day months get 31,
     * and anything else gets 30, so Apr yields entries 1 through 30.
     */
    private void updateAgeDate(String pMonth) {
        if (selectBoxDay == null) return;
        selectBoxDay.clearItems();
        int days = 30; //Apr,Jun,Sep,Nov
        if (pMonth.equals("Feb")) days = 29;
        else if (pMonth.equals("Jan") || pMonth.equals("Mar") || pMonth.equals("May") || pMonth.equals("Jul") || pMonth.equals("Aug") || pMonth.equals("Oct") || pMonth.equals("Dec"))
            days = 31;
        Integer[] options = new Integer[days];
        for (int i = 1; i <= options.length; i++) {
            options[i - 1] = i;
        }
        selectBoxDay.setItems(options);
    }

    /**
     * Maps the three-letter names used by the month picker to 1 through 12; unknown names fall
     * through to 1, like Jan.
     */
    private int monthToInt(String pMonth) {
        switch (pMonth) {
            case "Feb":
                return 2;
            case "Mar":
                return 3;
            case "Apr":
                return 4;
            case "May":
                return 5;
            case "Jun":
                return 6;
            case "Jul":
                return 7;
            case "Aug":
                return 8;
            case "Sep":
                return 9;
            case "Oct":
                return 10;
            case "Nov":
                return 11;
            case "Dec":
                return 12;
            case "Jan":
            default:
                return 1;
        }
    }

    /**
     * Consent pop-up; on submit, the checkbox value is saved and passed to the facade.
     */
    private Group createGdprScreen() {
        final float BG_WIDTH = 210;
        Group bgGroup = new Group();
        addActor(bgGroup);
        bgGroup.setZIndex(100);
        Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        background.setScaleY(.95f);
        background.setScaleX(1.45f);
        background.setPosition(10, 5);
        background.setZIndex(50);
        bgGroup.addActor(background);

        ShiftLabel gdprInfo = new ShiftLabel(mContext.mLanguageManager.getString("gdprQuestion"), mContext.whiteLabelStyle, mContext);
        gdprInfo.setFontScale(mContext.scaleLabelText);
        gdprInfo.setWrap(true);
        gdprInfo.setHeight(gdprInfo.getPrefHeight());
        gdprInfo.setPosition(20, 135 - gdprInfo.getHeight());
        gdprInfo.setWidth(BG_WIDTH);
        gdprInfo.setZIndex(100);
        bgGroup.addActor(gdprInfo);

        //checkbox
        CheckBox checkBox = new CheckBox("", skin);
        checkBox.setPosition(30, 60);
        checkBox.setZIndex(100);
        bgGroup.addActor(checkBox);

        ShiftLabel checkBoxText = new ShiftLabel(mContext.mLanguageManager.getString("gdprQuestionAds"), mContext.whiteLabelStyle, mContext);
        checkBoxText.setFontScale(mContext.scaleLabelText);
        checkBoxText.setPosition(50, 60);
        checkBoxText.setZIndex(100);
        bgGroup.addActor(checkBoxText);


        // === CREATE THE BUTTON ===
        MenuTextButton submitButton = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"), getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            boolean gdprSelected = checkBox.isChecked();
                            mContext.mSaveManager.USER_GDPR_ENABLED = gdprSelected;
                            mContext.mSaveManager.OptionSave();
                            mContext.mFacade.updateGdpr(gdprSelected);
                        }
                    });
                    // The group hides at once on activation, while the save and facade update run
                    // later on the posted runnable.
                    bgGroup.setVisible(false);
                }
            }
        };
        submitButton.setPosition(85, 15);
        submitButton.setZIndex(100);
        menuGroup.add(submitButton);
        bgGroup.addActor(submitButton);
        return bgGroup;
    }

    /**
     * Pop-up with privacy policy and EULA link buttons and an accept button that records
     * acceptance in the saved options.
     */
    private Group createPrivacyPolicyScreen() {
        final float BG_WIDTH = 210;
        mPrivacyPolicyGroup = new Group();
        addActor(mPrivacyPolicyGroup);
        mPrivacyPolicyGroup.setZIndex(100);
        Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
        background.setScaleY(.95f);
        background.setScaleX(1.45f);
        background.setPosition(10, 5);
        background.setZIndex(50);
        mPrivacyPolicyGroup.addActor(background);

        ShiftLabel privacyPolicyInfo = new ShiftLabel(mContext.mLanguageManager.getString("privacyPolicyQuestion"), mContext.whiteLabelStyle, mContext);
        privacyPolicyInfo.setFontScale(mContext.scaleLabelText);
        privacyPolicyInfo.setWrap(true);
        privacyPolicyInfo.setHeight(privacyPolicyInfo.getPrefHeight());
        privacyPolicyInfo.setPosition(20, 135 - privacyPolicyInfo.getHeight());
        privacyPolicyInfo.setWidth(BG_WIDTH);
        privacyPolicyInfo.setZIndex(100);
        mPrivacyPolicyGroup.addActor(privacyPolicyInfo);

        //policy button
        MenuTextButton policyLink = new MenuTextButton(mContext.mLanguageManager.getString("privacyPolicy"), getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    // Opens a fixed address, whereas the EULA button takes its address from the
                    // facade.
                    mContext.mFacade.openLink("https://docs.example/privacy-policy.html");
                }
            }
        };
        policyLink.setPosition(68, 74);
        policyLink.setZIndex(100);
        policyLink.setHeight(25);
        policyLink.setWidth(100);
        menuGroup.add(policyLink);
        mPrivacyPolicyGroup.addActor(policyLink);

        //eula button
        MenuTextButton eulaLink = new MenuTextButton("EULA", getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    mContext.mFacade.openLink(mContext.mFacade.getEulaLink());
                }
            }
        };
        eulaLink.setPosition(68, 43);
        eulaLink.setZIndex(100);
        eulaLink.setHeight(25);
        eulaLink.setWidth(100);
        menuGroup.add(eulaLink);
        mPrivacyPolicyGroup.addActor(eulaLink);


        // === CREATE THE BUTTON ===
        MenuTextButton submitButton = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"), getMenuImageButtonStyle(mContext), mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            mPrivacyPolicyGroup.setVisible(false);
                            // The list is created on first acceptance; the v2 marker is then
                            // appended and the options are saved.
                            if (mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED == null) {
                                mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED = new ArrayList<>();
                            }
                            mContext.mSaveManager.USER_PRIVACY_POLICY_VIEWED.add("v2");

                            mContext.mSaveManager.OptionSave();
                        }
                    });
                }
            }
        };
        submitButton.setPosition(85, 15);
        submitButton.setZIndex(100);
        menuGroup.add(submitButton);
        mPrivacyPolicyGroup.addActor(submitButton);
        return mPrivacyPolicyGroup;
    }


    /**
     * Pop-up button style built from the change button frames 0 and 1. Unlike getStyle, it has no
     * disabled drawable and takes checked and checked-over from two separate helpers.
     */
    private TextButtonStyle getMenuImageButtonStyle(EvoCreoMain pMain) {
        TextButtonStyle style = new TextButtonStyle();
        TextureRegion[] buttonTexture = pMain.mAssetManager.mGeneralAssets.mTiledTexture
                .get("change button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = getcheckedOverTexture(style,pMain);
        style.checked = getcheckedTexture(style,pMain);
        style.font = pMain.mAssetManager.mFont;
        style.fontColor = new Color(COLOR_BLACK_TEXT);
        return style;
    }

    /**
     * Checks the age selector and privacy policy groups independently, so one call can hide both;
     * returns true if either was hidden.
     */
    private boolean dismissPopups() {
        boolean didDismiss = false;
        if (mAgeSelectorGroup != null && mAgeSelectorGroup.isVisible()) {
            mAgeSelectorGroup.setVisible(false);
            didDismiss = true;
        }
        if (mPrivacyPolicyGroup != null && mPrivacyPolicyGroup.isVisible()) {
            mPrivacyPolicyGroup.setVisible(false);
            didDismiss = true;
        }
        return didDismiss;
    }

    public MenuTextButton getNewGameButton() {
        return mNewGameButton;
    }

    public MenuTextButton getSettingsButton() {
        return mSettingsButton;
    }
}
