/*
 * Builds the load menu panel on the main menu: a 240x160 group holding a tinted backdrop, a back
 * button, a log-out button and four load buttons (auto, two local slots, cloud), all sharing one
 * MenuButtonGroup for selection. The constructor creates menuGroup before the attach helpers
 * because both read it. Sign-in changes arrive either from the cloud button's listener or through
 * loginMethod/logoutMethod. Each route shows or hides the log-out button, and the listener and
 * loginMethod/logoutMethod also forward the change to the multiplayer or settings sprite.
 * onDetached disposes the group and deletes the buttons, then nulls most references, so later
 * calls depend on the null checks in the hide and logout paths.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.Special.CloudLoadButton;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.multiplayer.ILoginMethod;

/**
 * Implements ILoginMethod so other main-menu sprites can push Google sign-in and sign-out changes
 * into this panel.
 */
public class LoadMenuSprite extends Group implements ILoginMethod{
    //--------------------CONSTANTS-----------------------------
    protected static final float MENU_BUTTON_SCALE = 0.75f;
    protected static final String TAG = LoadMenuSprite.class.getSimpleName();
    //--------------------VARIABLES-----------------------------

    private final EvoCreoMain mContext;
    /**
     * Drawn with StaticShader and scaled to 0.2 of its texture size.
     */
    private final Image mBackground;
    /**
     * Public so callers can reach the selection group. It is null after onDetached, which is why
     * the show and hide helpers check it.
     */
    public MenuButtonGroup menuGroup;
    private MainMenuScene mScene;
    private MenuTextButton mBackButton;
    private MenuStructure mMenu;
    /**
     * Final and never cleared by onDetached. It is visible and selectable only while signed in.
     */
    private final MenuTextButton mLogOutButton;
    private LoadButton mLoadAuto;
    private LoadButton mLoadLocal1;
    private LoadButton mLoadLocal2;
    private CloudLoadButton mLoadCloud;
    //--------------------CONSTRUCTORS--------------------------

    public LoadMenuSprite(MainMenuScene pScene, MenuStructure pMenu, EvoCreoMain pMain) {
        mContext = pMain;
        mScene = pScene;
        mMenu = pMenu;
        // The size must be set first, because colorBack and the back button's position are derived
        // from getWidth and getHeight.
        setSize(240, 160);
        mBackground = new Image(pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Load Menu Sprite")) {
            @Override
            public void draw(final Batch batch, final float parentAlpha) {
                // The shader is reset to null after drawing, so actors drawn later use the batch's
                // default shader.
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        mBackground.setScale(0.2f);
        // Starts at -1,-1 with size 242x162, one pixel past each edge of the 240x160 group, so no
        // gap shows at the borders.
        RectangleActor colorBack = new RectangleActor(-1, -1, (int) getWidth() + 2, (int) getHeight() + 2, pMain) {
            @Override
            public void draw(final Batch batch, final float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        colorBack.setColor(GameConstants.COLOR_MAIN_MENU);
        // Added before mBackground so the plain colour is drawn underneath the texture.
        this.addActor(colorBack);
        this.addActor(mBackground);

        // Must exist before attachBackButton and attachLogOutButton run, since the log-out helper
        // adds its button to this group.
        this.menuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pMain);
        // Transform is on only while the back button is attached. Afterwards the group draws
        // untransformed, with its origin at 0,0.
        this.setTransform(true);
        mBackButton = attachBackButton();
        this.menuGroup.add(mBackButton);

        this.setTransform(false);
        this.setOrigin(0, 0);

        mLogOutButton = attachLogOutButton();
        mLoadAuto = new LoadButton(this, ESaveOption.AUTO, menuGroup, pScene, pMain);

        mLoadLocal1 = new LoadButton(this, ESaveOption.LOCAL_1, menuGroup, pScene, pMain);
        mLoadLocal2 = new LoadButton(this, ESaveOption.LOCAL_2, menuGroup, pScene, pMain);
        mLoadCloud = new CloudLoadButton(this, ESaveOption.CLOUD, menuGroup, pScene, this, pMain, new LoadButton.ILoadButtonListener() {
            @Override
            public void onLogIn() {
                // A missing multiplayer sprite at login is traced, then skipped by the null check
                // that follows.
                if (mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite == null) {
                    EvoCreoMain.trace();
                }
                if (mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite != null) {
                    mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod(true);
                }
                LoadMenuSprite.this.showLogOutButton();
            }

            @Override
            public void onLogOut() {
                if (mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite != null) {
                    mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.logoutMethod();
                }
                LoadMenuSprite.this.hideLogOutButton();
            }
        });

        mLoadLocal1.attachLoadButton(0, true);
        mLoadLocal2.attachLoadButton(1, true);

        // attachLogOutButton always adds the button visible and in menuGroup. A player who is not
        // signed in has it removed and hidden here.
        if (!mContext.mFacade.getGoogleSignedIn()) {
            this.hideLogOutButton();
        }
    }

    public void onDetached() {
        // The group is disposed before the buttons are deleted. mLogOutButton, mBackground and
        // mContext keep their references afterwards.
        menuGroup.dispose();
        mBackButton.delete();
        mLoadAuto.delete();
        mLoadLocal1.delete();
        mLoadLocal2.delete();
        mLoadCloud.delete();

        mBackButton = null;
        mMenu = null;
        mScene = null;

        mLoadLocal1 = null;
        mLoadLocal2 = null;
        mLoadCloud = null;
        mLoadAuto = null;
        menuGroup = null;
    }

    public void onBackButtonPressed() {
        // Clears the new-game flag, then slides the menu LEFT. Only when the slide finishes does
        // focus return to the main menu's new game button.
        mScene.mMainMenuSprite.setIsNewGame(false);
        mMenu.manualDirection(EDirections.LEFT, new OnStatusUpdateListener() {

            @Override
            public void onFinish() {
                mScene.mMainMenuSprite.menuGroup.setKeyboardFocus();
                mScene.mMainMenuSprite.menuGroup.setDefaultSelection(mScene.mMainMenuSprite.getNewGameButton());
            }
        });
    }

    public LoadButton getLoadButton(ESaveOption pOption) {
        // Any option other than LOCAL_2 or CLOUD returns mLoadLocal1, including AUTO.
        if (pOption.equals(ESaveOption.LOCAL_2)) {
            return mLoadLocal2;
        } else if (pOption.equals(ESaveOption.CLOUD)) {
            return mLoadCloud;
        } else {
            return mLoadLocal1;
        }
    }
    public void updateTextures() {
        // Uses the same texture key as the constructor, so the panel can be refreshed after the
        // main menu assets change.
        mBackground.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Load Menu Sprite")));
        mBackButton.setStyle(MainMenuSprite.getStyle(mContext));
        mLoadAuto.updateTexture();
        mLoadLocal1.updateTexture();
        mLoadLocal2.updateTexture();
        mLoadCloud.updateTexture();

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Select Button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        // Unlike attachLogOutButton, this style sets checked from getcheckedTexture instead of
        // reusing checkedOver.
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mLogOutButton.setStyle(style);
    }

    @Override
    public void loginMethod(boolean pHideText) {
        // The second argument is always false here. The settings sprite is notified without a null
        // check, unlike in logoutMethod.
        mLoadCloud.onLogIn(pHideText, false);
        showLogOutButton();
        mContext.mSceneManager.mMainMenuScene.mSettingsSprite.loginMethod(pHideText);
    }

    @Override
    public void logoutMethod() {
        // These guards let logoutMethod still hide the log-out button after onDetached has nulled
        // mLoadCloud.
        if (mLoadCloud != null) {
            mLoadCloud.onLogOut();
        }
        hideLogOutButton();
        if (mContext.mSceneManager.mMainMenuScene.mSettingsSprite != null) {
            mContext.mSceneManager.mMainMenuScene.mSettingsSprite.logoutMethod();
        }
    }

    //--------------------HELPER METHODS---------------------------------------------
    private MenuTextButton attachBackButton() {
        // For the 240x160 group this gives back_x = (int)2.4 = 2 and back_y = (int)144.0 = 144,
        // near the top-left corner.
        final int back_x = (int) (getWidth() * 0.01f), back_y = (int) (getHeight() * 0.9f);
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        // Checked and checked-over share one drawable, so a checked button looks the same whether
        // or not it is hovered.
        style.checked = style.checkedOver;
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton backButton = new MenuTextButton(mContext.mLanguageManager.getString("BackLabel"), style, this.mContext) {
            @Override
            public void onActivate() {
                // Presses are ignored while the menu is sliding, so a second slide cannot start
                // mid-animation.
                if (mMenu.isMoving()) {
                    return;
                }
                // The press counts only if the pointer is still over the button when activation
                // fires.
                if (isOverButton()) {
                    super.onActivate();
                    onBackButtonPressed();
                }
            }
        };
        backButton.setTransform(true);
        backButton.setPosition(back_x, back_y);
        backButton.getLabel().setAlignment(Align.left);
        backButton.setOrigin(Align.topLeft);
        backButton.setScale(MENU_BUTTON_SCALE);

        if (mContext.mFacade != null) {
            // Pads 21 on the left and 3 plus the facade's text shift on the bottom. This is
            // skipped when there is no facade.
            backButton.getLabelCell().pad(0, 21, 3 + mContext.mFacade.shiftText(), 0);
        }
        // Forces a layout pass so the new label alignment and padding take effect.
        backButton.invalidate();

        this.addActor(backButton);
        return backButton;
    }

    private MenuTextButton attachLogOutButton() {

        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Select Button");
        style.up = new TextureRegionDrawable(buttonTexture[0]);
        style.down = new TextureRegionDrawable(buttonTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = style.checkedOver;
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_BLACK_TEXT;

        final String logOutText = mContext.mLanguageManager.getString("LogOutLabel");
        MenuTextButton logOutButton = new MenuTextButton(logOutText, style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();

                // Signs out of Google first, then resets the cloud button and the multiplayer
                // sprite, and finally removes this button from selection.
                mContext.mFacade.googleLogOut(null);
                mLoadCloud.onLogOut();
                mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.logoutMethod();
                hideLogOutButton();
            }
        };
        logOutButton.setOrigin(0, 0);
        addActor(logOutButton);
        // Placed at 8,4 in group coordinates, near the bottom-left of the panel.
        logOutButton.setPosition(8, 4);

        this.menuGroup.add(logOutButton);
        return logOutButton;
    }

    private void showLogOutButton() {
        // menuGroup is null after onDetached, so only the visibility and enabled state change
        // then.
        if (menuGroup != null) {
            menuGroup.add(mLogOutButton);
        }
        mLogOutButton.enableButton();
        mLogOutButton.setVisible(true);
    }

    private void hideLogOutButton() {
        if (menuGroup != null) {
            menuGroup.remove(mLogOutButton);
        }
        if (mLogOutButton != null) {
            mLogOutButton.disableButton();
            mLogOutButton.setVisible(false);
        }
    }

    public void hideAutoSaveButton() {
        // After onDetached mLoadAuto is null, and the call returns without touching menuGroup.
        if (mLoadAuto == null) {
            return;
        }
        menuGroup.remove(mLoadAuto);
        mLoadAuto.disableButton();
        mLoadAuto.setVisible(false);
    }

    public void showAutoSaveButton() {
        if (mLoadAuto == null) {
            return;
        }
        menuGroup.add(mLoadAuto);
        mLoadAuto.enableButton();
        mLoadAuto.setVisible(true);
    }

    public void updateButton(ESaveOption pOption) {
        // AUTO has no case and there is no default, so passing AUTO refreshes nothing.
        switch (pOption) {
            case LOCAL_1:
                mLoadLocal1.updateData();
                break;
            case LOCAL_2:
                mLoadLocal2.updateData();
                break;
            case CLOUD:
                mLoadCloud.updateData();
                break;
        }
    }
}
