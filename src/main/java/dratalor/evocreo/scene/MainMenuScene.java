/*
 * Builds and runs the main menu: the constructor registers the menu and vendor texture managers,
 * create wires a MenuInputHandler and a MenuStructure of six menu sprites and hands that structure
 * to the title screen, and dispose tears those pieces down again. Back presses from the input
 * handler and from the base render loop both arrive at onBackButtonPressed. It first dismisses the
 * title screen, then routes the press by the structure's current item, and on the main page it
 * offers an exit query. Two back flags are shared: the base flag, which super.onBackButtonPressed
 * clears and enableBackButton restores, and mBackButtonEnabled, which blocks a second exit query
 * while one is shown.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sprite.MainMenu.LoadMenuSprite;
import dratalor.evocreo.sprite.MainMenu.MPBattleOptionsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.MPProfileMenuSprite;
import dratalor.evocreo.sprite.MainMenu.MainMenuSprite;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class MainMenuScene extends MyScene {
    protected static final String TAG = MainMenuScene.class.getSimpleName();
    private final EvoCreoMain mContext;
    public static final int MENU_TEXT_X = 21;
    public static final int MENU_TEXT_Y = 3;
    private MenuInputHandler mMenuInputHandler;
    /**
     * Gates only the exit query on the main page; it is false from the moment the query is shown
     * until the player picks index 0, and create resets it to true.
     */
    private boolean mBackButtonEnabled;
    /**
     * Assigned by createMainMenuStructure; create and dispose test it for null to tell whether a
     * menu currently exists.
     */
    public MenuStructure mMainMenuStructure;
    public MainMenuSprite mMainMenuSprite;
    public SettingsMenuSprite mSettingsSprite;
    public LoadMenuSprite mLoadSprite;
    public MultiplayerMenuSprite mMultiplayerSprite;
    public MPProfileMenuSprite mMPProfileSprite;
    public MPBattleOptionsMenuSprite mMPBattleOptionsSprite;

    public MainMenuScene(EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        mContext = pMain;
        // addTextureManager skips managers already in the list, so each manager appears once in
        // this scene's load and unload loops.
        addTextureManager(pMain.mAssetManager.mMainMenuAssets);
        addTextureManager(pMain.mAssetManager.mVendorAssets);
    }

    @Override
    public void updateTextures() {
        // Queue the menu assets, block until the shared asset manager finishes, then fetch them;
        // fetching before finishLoading would read assets that are not loaded yet.
        mContext.mAssetManager.mMainMenuAssets.loadAssets();
        mContext.mAssetManager.finishLoading();
        mContext.mAssetManager.mMainMenuAssets.getAssets();
        // The title screen and the notification scene are refreshed too, since this scene puts the
        // title screen on its stage and uses the notification scene for the exit query.
        mContext.mSceneManager.getTitleScreen().updateTextures();
        mContext.mSceneManager.mNotificationScene.updateTextures();
    }

    public void refreshBattleBackgrounds() {
        // Same queue, wait, fetch order as updateTextures, limited to the battle backgrounds.
        mContext.mAssetManager.mMainMenuAssets.loadBGs();
        mContext.mAssetManager.finishLoading();
        mContext.mAssetManager.mMainMenuAssets.getBGs();
    }

    @Override
    public MyScene create() {
        mBackButtonEnabled = true;

        // A redeemed FULL_GAME code sets the global unlock; nothing here ever sets it back to
        // false.
        if (mContext.mSaveManager.ENABLED_CODES.containsValue(EPromo_Reward.FULL_GAME)) {
            GameConstants.UNLOCKED = true;
        }

        // Sprites and the input handler left from an earlier create are torn down before the new
        // handler is registered and createMainMenuStructure overwrites the fields.
        if (mMainMenuStructure != null) {
            dispose();
        }

        // Confirm is left empty; only back is routed, into onBackButtonPressed below.
        mMenuInputHandler = new MenuInputHandler(mContext, getStage(), new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onBack() {
                onBackButtonPressed();
            }
        });
        mMenuInputHandler.register();

        // createMainMenuStructure also assigns every sprite field and mMainMenuStructure, so
        // dispose and onBackButtonPressed see the new sprites from this point on.
        MenuStructure MainMenuStructure = createMainMenuStructure();
        MainMenuStructure.create();

        mContext.mSceneManager.getTitleScreen().setMenuStructure(MainMenuStructure);
        // getStage returns the overlay window's stage while an overlay is set, so the title screen
        // goes onto that stage instead of the scene's own.
        getStage().addActor(mContext.mSceneManager.getTitleScreen());
        getStage().setKeyboardFocus(mContext.mSceneManager.getTitleScreen());

        // The base create turns the base back flag on and returns this scene.
        return super.create();
    }

    @Override
    public void dispose() {
        // The input handler is released before the null check, so it is unregistered even when no
        // menu structure was ever built.
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        if (mMainMenuStructure == null) {
            return;
        }
        mSceneMainStage.clear();

        mMainMenuStructure.clear();
        mMainMenuStructure.dispose();

        // Only these four groups are cleared and detached from their parents; the profile and
        // battle-options sprites get only the onDetached calls below.
        Group[] localSprites = new Group[] {mMainMenuSprite, mMultiplayerSprite, mSettingsSprite, mLoadSprite};

        for (Group localSprite : localSprites) {
            localSprite.clear();
            localSprite.remove();
        }

        // Each sprite type is released through its own method; nulling the fields afterwards makes
        // the next create's null test skip dispose.
        mMainMenuSprite.dispose();
        mSettingsSprite.delete();
        mLoadSprite.onDetached();
        mMultiplayerSprite.onDetached();
        mMPProfileSprite.onDetached();
        mMPBattleOptionsSprite.onDetached();

        // Null sprites
        //
        mMainMenuSprite = null;
        mMainMenuStructure = null;
        mSettingsSprite = null;
        mLoadSprite = null;
        mMultiplayerSprite = null;
        mMPProfileSprite = null;
        mMPBattleOptionsSprite = null;
    }

    @Override
    public void delete() {
        super.delete();
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.MAIN;
    }

    @Override
    public void inFocus() {

    }

    @Override
    public void onBackButtonPressed() {
        // Check if the title screen shouldn't be on the screen anymore
        //
        if (mContext.mSceneManager.getTitleScreen().isActive()) {
            // dismiss is given this method as its callback, so once the title screen is gone the
            // same back press is processed again against the menu.
            mContext.mSceneManager.getTitleScreen().dismiss(this::onBackButtonPressed);
            return;
        }

        // While the input processor is null, back presses are dropped.
        if (isTouchEnabled() == false) {
            return;
        }

        // Back is ignored while the menu structure is moving between items, or after dispose has
        // nulled it.
        if (mMainMenuStructure == null || mMainMenuStructure.isMoving()) {
            return;
        }

        // This clears the base back flag; each branch below turns it back on once its sprite has
        // handled the press, except the exit-query path, which waits for the player's choice.
        super.onBackButtonPressed();
        if (mMainMenuStructure.getCurrentItem().equals(mMainMenuSprite) && mBackButtonEnabled) {
            // True means the main menu sprite consumed the press, so no exit query is shown.
            boolean mainMenuSpriteBackTriggered = mMainMenuSprite.onBackPressed();
            if (mainMenuSpriteBackTriggered) {
                // If the button was handled somewhere else then we reenable the back button
                // and return.
                enableBackButton();
                return;
            }
            String message = mContext.mLanguageManager.getString("ExitGameMessage");
            NotificationScene notificationScene = mContext.mSceneManager.mNotificationScene;
            notificationScene.hideShop(false);

            try {
                notificationScene.setQueryText(message,
                                               false,
                                               new OnTouchListener() {
                                                   @Override
                                                   public void onTouchReleased(int pI) {
                                                       // The select box and text box are hidden first, and
                                                       // the choice is acted on only in the text box's
                                                       // onFinish, after it has closed.
                                                       notificationScene.hideSelectBox(null);
                                                       notificationScene.hideTextBox(true,
                                                                                     new OnStatusUpdateListener() {
                                                                                         @Override
                                                                                         public void onFinish() {

                                                                                             // Index 0 keeps the game running and restores both
                                                                                             // back flags; index 1 quits through libGDX; any
                                                                                             // other index leaves both flags off.
                                                                                             switch (pI) {
                                                                                                 case 0: {
                                                                                                     mBackButtonEnabled = true;
                                                                                                     enableBackButton();
                                                                                                     break;
                                                                                                 }
                                                                                                 case 1: {
                                                                                                     Gdx.app.exit();
                                                                                                     break;
                                                                                                 }
                                                                                             }

                                                                                         }
                                                                                     });

                                                   }
                                               });
                // Set only after setQueryText returns, so if it throws, the flag stays true and a
                // later back press can show the query again.
                mBackButtonEnabled = false;
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }
        else if (mMainMenuStructure.getCurrentItem().equals(mMultiplayerSprite)) {
            mMultiplayerSprite.onBackButtonPressed();
            enableBackButton();
        }
        else if (mMainMenuStructure.getCurrentItem().equals(mSettingsSprite)) {
            mSettingsSprite.onBackButtonPressed();
            enableBackButton();
        }
        else if (mMainMenuStructure.getCurrentItem().equals(mLoadSprite)) {
            mLoadSprite.onBackButtonPressed();
            enableBackButton();
        }
        else if (mMainMenuStructure.getCurrentItem().equals(mMPProfileSprite)) {
            mMPProfileSprite.onBackButtonPressed();
            enableBackButton();
        }
        else if (mMainMenuStructure.getCurrentItem().equals(mMPBattleOptionsSprite)) {
            mMPBattleOptionsSprite.onBackButtonPressed();
            enableBackButton();
        }
    }

    private MainMenuSprite createMainMenuSprite(MenuStructure pStructure) {
        return new MainMenuSprite(this, pStructure, mContext);
    }

    private LoadMenuSprite createLoadSprite(MenuStructure pStructure) {
        return new LoadMenuSprite(this, pStructure, mContext);
    }

    private SettingsMenuSprite createSettingsSprite(MenuStructure pStructure) {
        return new SettingsMenuSprite(this, pStructure, mContext);
    }

    private MultiplayerMenuSprite createMultiplayerSprite(MenuStructure pStructure) {
        return new MultiplayerMenuSprite(this, pStructure, mContext);
    }

    private MPProfileMenuSprite createMPProfileSprite(MenuStructure pStructure) {
        return new MPProfileMenuSprite(this, pStructure, mContext);
    }

    private MPBattleOptionsMenuSprite createMPBattleOptionsSprite(MenuStructure pStructure) {
        return new MPBattleOptionsMenuSprite(this, pStructure, mContext);
    }

    private MenuStructure createMainMenuStructure() {
        MenuStructure MenuStructure = new MenuStructure(this, mContext, false);
        // The field is assigned before any sprite is constructed, so mMainMenuStructure is already
        // non-null while the sprite constructors run.
        mMainMenuStructure = MenuStructure;
        mMainMenuSprite = createMainMenuSprite(MenuStructure);
        mSettingsSprite = createSettingsSprite(MenuStructure);
        mLoadSprite = createLoadSprite(MenuStructure);
        mMultiplayerSprite = createMultiplayerSprite(MenuStructure);
        mMPProfileSprite = createMPProfileSprite(MenuStructure);
        mMPBattleOptionsSprite = createMPBattleOptionsSprite(MenuStructure);
        // Four keys are registered: settings, main menu with the load sprite as its item,
        // multiplayer with battle options as its item, and MP profile; the spawn key is the main
        // menu sprite, the same page onBackButtonPressed treats as the exit point.
        MenuStructure.addKey(mSettingsSprite);
        MenuStructure.addKey(mMainMenuSprite);
        MenuStructure.addItem(mMainMenuSprite, mLoadSprite);
        MenuStructure.addKey(mMultiplayerSprite);
        MenuStructure.addItem(mMultiplayerSprite, mMPBattleOptionsSprite);
        MenuStructure.addKey(mMPProfileSprite);
        MenuStructure.setSpawnKey(mMainMenuSprite);
        return MenuStructure;
    }

}
