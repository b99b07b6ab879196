/*
 * Builds the settings panel of the main menu as a scene2d group. It holds a background, a column
 * of labelled toggle buttons whose text mirrors option fields on the save manager, and link,
 * credits, account-deletion and export buttons. Each toggle's onActivate moves its option to the
 * next value, rewrites the button text and resizes the button. Options are written to storage only
 * when onBackButtonPressed runs: in the background, or, after a language change, right before the
 * app exits. The export flow chains sign-in, save-selection, confirmation and result panels, which
 * initExport builds on demand and which share the typed username and password. Static helpers turn
 * the loaded save into export payloads and apply promo-code rewards to the save manager.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.ExportCreo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.IGoogleLoad;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.CustomTextField;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;
import dratalor.evocreo.util.Display.DisplaySettings;
import dratalor.evocreo.util.Display.EDisplayPref;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.multiplayer.CloudData;
import dratalor.evocreo.util.multiplayer.ILoginMethod;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * A group sized 240x160 that implements ILoginMethod so sign-in changes can reach it: loginMethod
 * shows and enables the delete-account button, and logoutMethod hides and disables it.
 */
public class SettingsMenuSprite extends Group implements  ILoginMethod{

    /**
     * Source tag passed with the exception report sent when the cloud slot loads without data.
     */
    protected static final String TAG = SettingsMenuSprite.class.getSimpleName();
    protected static final float MENU_BUTTON_SCALE = 0.75f;
    /**
     * Placeholder text for every toggle button; each builder replaces it with the current option
     * value right after the button is constructed.
     */
    protected static final String DEFAULT_TEXT = "Setting";

    /**
     * Main game object; every save option, asset, localized string, scene and platform call in
     * this class goes through it.
     */
    final EvoCreoMain mContext;
	private static final String EXPORT_FILE_NAME = "CloudCreo";

	private static final String EXPORT_CREO_POOL_1 = "ExportedCreoPool_1";
	private static final String EXPORT_CREO_POOL_2 = "ExportedCreoPool_2";
	private static final String EXPORT_CREO_POOL_3 = "ExportedCreoPool_3";

	private static final String EXPORT_ID = "PlayerID";
	private static final String NUM_CREO = "CreoCount";
	protected static final String PG_DEF_ID = "Cheater";
    protected static final String EXPORT_GAME_ID = "GameID";

	private static final String EXPORT_ITEMS = "Items";
	private static final String EVOCREO_DATA = "EvoCreoData";

	protected static final int MAX_VALIDATION_COUNT = 10;

    public static final int PROMO_GOOGLE = 1;
    public static final int PROMO_DEVICE = 0;
    /**
     * Menu structure that slides this panel. The back button checks isMoving on it and
     * onBackButtonPressed slides it down; delete() sets it to null.
     */
    private MenuStructure mMenu;
	/**
	 * Layout anchors derived in the constructor from the 240x160 group size: labels start at
	 * mLabelX, toggle buttons at mButtonX, and row r sits at y = mButtonY - r * mSpacing.
	 */
	private final int mButtonX;
	private final int mLabelX;
	private final int mButtonY;
	private final int mSpacing;
	/**
	 * Text style for the left-hand option labels, black font from the shared asset manager.
	 */
	private final Label.LabelStyle labelStyle;
	/**
	 * Text-only style shared by every toggle, credits and delete button; text turns red while
	 * pressed or checked. delete() sets it to null.
	 */
	private TextButton.TextButtonStyle mButtonStyle;
	/**
	 * Navigation group that receives every focusable button, including the export panel buttons
	 * once those panels are built; delete() disposes it.
	 */
	public MenuButtonGroup menuGroup;
	private final MainMenuScene mScene;
	/**
	 * Credentials typed into the sign-in panel. Each keystroke copies the field's text here, and
	 * the password is reset to an empty string by every cancel, close and export result handler.
	 */
	private String userName;
	private String userPassword;
	private static final int EXPORT_CREO_MAX = 500;
	private static final long EXPORT_TIME_LIMIT = 7;
	protected static int creoCaptured;
    public static ENPC_Type singlePlayerAvatar;
	protected static int mDayCount;
	protected static boolean mExportTimerFailed;
	/**
	 * Set back to -1 each time the restore-purchase button is activated.
	 */
	public static int mPromoCodeRedeemMethod = -1;
    /**
     * Created by attachDeleteAccount. It is visible and enabled only while the facade reports a
     * signed-in account, and loginMethod and logoutMethod update it afterwards.
     */
    private MenuTextButton mDeleteButton;
    private MenuTextButton mRedeemButton;

	/**
	 * Kept as a field so updateTextures can give it a fresh style.
	 */
	private final MenuTextButton mBackButton;
	private final MenuTextButton mExportButton;
	/**
	 * Frame indices for the two-frame party icon animation in the export preview; each frame is
	 * shown for 10 units.
	 */
	protected static final int[] ICON_FRAMES = {
			0, 1
	};
	/**
	 * Built by the sign-in panel, so it stays null until initExport runs; handlers in the other
	 * panels check for null before clearing it.
	 */
	private CustomTextField passwordField;
	/**
	 * The four export panels are created together in initExport. exportBackgroundLogin being
	 * non-null is what marks them as already built.
	 */
	private Group exportBackgroundSaveSelect;
	private Group exportBackgroundExportConfirm;
	private Group exportBackgroundExportResult;
	private Group exportBackgroundLogin;
	/**
	 * Holds the preview of the chosen save; attachSaveExportData creates it on first use and
	 * clears it on each later use.
	 */
	private Group exportDataGroup;

	/**
	 * Message label currently shown in the result panel; setResultText removes it and puts a new
	 * one in its place.
	 */
	private ShiftLabel exportResultIdleText;
	/**
	 * Numeric account id parsed from the string returned by a successful export sign-in.
	 */
	private int exportUserId;
	/**
	 * Language in effect when the panel was built; onBackButtonPressed compares the saved option
	 * against it to detect a change.
	 */
	private final ELanguage mCurrentLanguage;

	/**
	 * Kept so updateTextures can swap its drawable without rebuilding the panel.
	 */
	private final Image mBackground;
	/**
	 * Kept as fields because a successful sign-in moves the local button and attaches or detaches
	 * the cloud button to match the current sign-in state.
	 */
	private MenuTextButton exportLocal;
	private MenuTextButton exportCloud;

	/**
	 * The size must be set before any position is computed, because every anchor is derived from
	 * getWidth and getHeight. The backdrop and background are added first so that every label and
	 * button added later draws on top of them.
	 */
	public SettingsMenuSprite(final MainMenuScene pScene, MenuStructure pMenu, final EvoCreoMain pMain) {
		mContext = pMain;
		mScene = pScene;
		mMenu = pMenu;
		mCurrentLanguage = pMain.mSaveManager.LANGUAGE_ENABLED;
		// The background draws through the static shader and resets the batch shader to null
		// afterwards, so actors drawn after it use the default shader again.
		mBackground = new Image(pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Settings Menu Sprite")){
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.setShader(StaticShader.getShader());
				super.draw(batch, parentAlpha);
				batch.setShader(null);
			}
		};
		mBackground.setScale(.2f);
		this.setSize(240f, 160f);
		// At scale 0.2 the drawn width is a fifth of the image width. X centres that on the
		// 240-wide group and then shifts 15 left. For example, a 1000-wide image draws 200 wide,
		// so x = 120 - 100 - 15 = 5; y is fixed at 8.
		mBackground.setPosition((int)(this.getWidth() / 2 - ((mBackground.getWidth() * mBackground.getScaleX()) / 2) - 15), 8);

		// The backdrop reaches one pixel past every edge (from -1,-1, size 242x162) so the menu
		// colour covers the whole panel with no gap at the borders.
		RectangleActor colorBack = new RectangleActor(-1, -1, (int)this.getWidth() + 2, (int)this.getHeight() + 2, pMain){
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.setShader(StaticShader.getShader());
				super.draw(batch, parentAlpha);
				batch.setShader(null);
			}
		};
		colorBack.setColor(GameConstants.COLOR_MAIN_MENU);
		addActor(colorBack);
		addActor(mBackground);
		labelStyle = new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT);
		// With the 240x160 size: mLabelX = 18, mButtonX = 180 and mButtonY = (int)126.4 = 126. If
		// the font line height is 12, mSpacing = (int)9 + 1 = 10, so row 2 sits at y = 106.
		mLabelX = (int) (getWidth() * .075f);
		mButtonX = (int) (getWidth() * .75f);
		mButtonY = (int) (getHeight() * .79f);
		mSpacing = (int) (mContext.mAssetManager.mFont.getLineHeight() * .75f) + 1;

		mButtonStyle = new TextButton.TextButtonStyle();
		mButtonStyle.font = mContext.mAssetManager.mFont;
        mButtonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        mButtonStyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        mButtonStyle.checkedOverFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        // The checked colour copies the checked-over colour, so a checked button shows the same
        // red whether or not the pointer is over it.
        mButtonStyle.checkedFontColor = mButtonStyle.checkedOverFontColor;
		// Bound to the scene's main stage, where the buttons' input and focus are handled.
		menuGroup = new MenuButtonGroup(pScene.mSceneMainStage, pMain);
        // Each row++ claims the next row, so the toggles fill rows 0 to 6: display, music, scale,
        // autosave, language, guide and news.
        int row = 0;
	    // The back button sits at a fixed top-left spot instead of on a row.
	    mBackButton = attachBackButton();
        menuGroup.add(mBackButton);
		menuGroup.add(attachDisplaySettingButton(row++));
		menuGroup.add(attachMusicSettingButton(row++));
		menuGroup.add(attachScaleSettingButton(row++));
		menuGroup.add(attachAutoSaveButton(row++));
        menuGroup.add(attachLanguageButton(row++));
		menuGroup.add(attachGuideButton(row++));
		menuGroup.add(attachNewsButton(row++));

		// Privacy and EULA buttons are centred horizontally near the top edge, at y 146 and 136.
		final MenuTextButton privacyButton = attachPrivacyPolicyButton();
        menuGroup.add(privacyButton);
        final MenuTextButton eulaButton = attachEulaButton();
        menuGroup.add(eulaButton);

        // The credits button takes row 7 plus half a row and the delete button row 8 plus half a
        // row. With mSpacing 10 that puts them at y = 126 - 75 = 51 and y = 126 - 85 = 41.
        menuGroup.add(attachCredits(row++ + 0.5f));

		menuGroup.add(attachDeleteAccount(row++ + 0.5f));

        mExportButton = attachExportCreo();
        menuGroup.add(mExportButton);

        //hide the export button
		mExportButton.setVisible(false);
    }

	/**
	 * Detaches the panel, disposes the navigation group and drops its references. This must be the
	 * last call on the sprite: the back button and onBackButtonPressed both use mMenu, which is
	 * null afterwards.
	 */
	public void delete() {
        remove();
        if(menuGroup != null)   {
            menuGroup.dispose();
        }
        mButtonStyle = null;
        menuGroup = null;
        mMenu = null;
        mRedeemButton = null;
    }

    /**
     * Re-reads the background region from the main menu texture map and the back button style from
     * MainMenuSprite, so the panel shows whatever regions are loaded now rather than those present
     * at construction.
     */
    public void updateTextures() {
		TextureRegion region = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Settings Menu Sprite");
	    mBackground.setDrawable(new TextureRegionDrawable(region));
	    mBackButton.setStyle(MainMenuSprite.getStyle(mContext));
    }

    /**
     * Without a language change, the panel slides down, focus returns to the main menu's settings
     * button once the slide ends, and the options are saved on a background task. After a change
     * the game must restart, so the user gets a notice; releasing it shows a hold text, saves
     * synchronously and exits. For example, opening with ENGLISH and pressing the language button
     * once leaves SPANISH, which takes the exit path.
     */
    @SuppressWarnings("Duplicates")
    public void onBackButtonPressed() {
        if (mCurrentLanguage.equals(mContext.mSaveManager.LANGUAGE_ENABLED)) {
            // The focus reset waits for onFinish so the main menu sprite is back in place before
            // its settings button becomes the default selection.
            mMenu.manualDirection(EDirections.DOWN, new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    mScene.mMainMenuSprite.menuGroup.setKeyboardFocus();
                    mScene.mMainMenuSprite.menuGroup.setDefaultSelection(mScene.mMainMenuSprite.getSettingsButton());
                }
            });
            new LoadInBackground(mContext) {
                @Override
                protected void onFinish() {

                }

                @Override
                protected void inBackground() {
                    if (mContext.mSaveManager != null) mContext.mSaveManager.OptionSave();
                }
            };
        } else {
            // The save happens inside the release handler and before Gdx.app.exit, so the new
            // language is on disk when the game next starts.
            String message = "You changed the language. The game will close." + " When you open it, your selected language should show up.";
            mContext.mSceneManager.mNotificationScene.setBaseText(message, false, false, new OnTouchListener() {
                @Override
                public void onTouchReleased() {
                    mContext.mSceneManager.mNotificationScene.setHoldText("SAVING...");
                    if (mContext.mSaveManager != null) mContext.mSaveManager.OptionSave();
                    Gdx.app.exit();
                }
            });
        }
    }

    /**
     * pHideText has no effect here; any sign-in reveals and enables the delete-account button.
     */
    @Override
    public void loginMethod(boolean pHideText) {
        if(mDeleteButton != null){
            mDeleteButton.setVisible(true);
            mDeleteButton.setDisabled(false);
        }
    }

    /**
     * The button is disabled as well as hidden, so it cannot be activated while signed out.
     */
    @Override
    public void logoutMethod() {
        if(mDeleteButton != null){
            mDeleteButton.setVisible(false);
            mDeleteButton.setDisabled(true);
        }
    }

    /**
     * Two-state value used by the music, autosave, guide and news toggles. Each of those toggles
     * switches ON to OFF and sends any other value to ON.
     */
    public enum ESwitch {
		ON, OFF;
	}

	/**
	 * Input modes cycled by getNextAvailableInterface, limited to those the platform facade
	 * reports.
	 */
	public enum EInterface {
		TOUCH, KEYBOARD, GAME_PAD, DIGITAL, ANALOG;
	}

	/**
	 * The optimization toggle cycles LIMITED, MEMORY, PERFORM and back to LIMITED; any value other
	 * than LIMITED or MEMORY becomes LIMITED.
	 */
	public enum EOptimization {
		LIMITED, MEMORY, PERFORM;
	}

	/**
	 * The scale toggle cycles PIXEL, FIT, STRETCH and back to PIXEL, resizing the screen at every
	 * step.
	 */
	public enum EScale {
		PIXEL, FIT, STRETCH;
	}

	/**
	 * The language button does not follow this declaration order. It cycles ENGLISH, SPANISH,
	 * FRENCH, GERMAN, ITALIAN, BRAZILIAN, RUSSIAN, INDONESIAN, JAPANESE, CHINESE, KOREAN and back
	 * to ENGLISH.
	 */
	public enum ELanguage {
		ENGLISH,
		SPANISH,
		ITALIAN,
		GERMAN,
		FRENCH,
		JAPANESE,
		BRAZILIAN,
		CHINESE,
		RUSSIAN,
		INDONESIAN,
		KOREAN,
	}

	/**
	 * Sets the pattern the toggle builders share: the label goes at mLabelX and the button at
	 * mButtonX on the same row y, and the button is scaled 0.75 from its top-left with transform
	 * enabled so the scale applies to its child label. Its text starts from the stored option and
	 * its width is refitted to that text.
	 */
	private MenuTextButton attachUISettingButton(float pRow) {
		ShiftLabel UILabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsUILabel"), labelStyle, mContext);
        UILabel.setColor(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton touchButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				// The option changes only when isOverButton() reports true; otherwise the
				// activation is ignored.
				if (isOverButton()) {
					super.onActivate();
					// The next mode comes from the facade's list; see getNextAvailableInterface.
					EInterface newInterface = getNextAvailableInterface();
					setWidth(getPrefWidth());
					invalidate();
                    setText(WordUtil.IDName(newInterface.toString()));
					mContext.mSaveManager.INTERFACE_OPTION = newInterface;
				}
			}
		};

		UILabel.setOrigin(Align.topRight);
		UILabel.setFontScale(.75f);
		addActor(UILabel);
		addActor(touchButton);
		// A missing interface option defaults to KEYBOARD before toString is called on it for the
		// initial text.
		if (mContext.mSaveManager.INTERFACE_OPTION == null)
			mContext.mSaveManager.INTERFACE_OPTION = EInterface.KEYBOARD;
        touchButton.setText(WordUtil.IDName(mContext.mSaveManager.INTERFACE_OPTION.toString()));
		touchButton.setWidth(touchButton.getPrefWidth());
		touchButton.setTransform(true);
		touchButton.setOrigin(Align.topLeft);
		touchButton.setScale(.75f);
		touchButton.invalidate();
		// Casting to int keeps the row y on a whole pixel.
		UILabel.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));
		touchButton.setPosition(mButtonX, (int) (mButtonY - (pRow * mSpacing)));

		return touchButton;
	}

    /**
     * Turning music OFF pauses the music manager. Turning it ON resumes the loaded track at a
     * reset volume, or, if no track is loaded, starts the main-scene background music.
     */
    private MenuTextButton attachMusicSettingButton(float pRow) {
		ShiftLabel MusicLabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsMusicLabel"), labelStyle, mContext);
        MusicLabel.setColor(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton musicButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					switch (mContext.mSaveManager.MUSIC_OPTION) {
					case ON:
                        setText(WordUtil.IDName(ESwitch.OFF.toString()));
						setWidth(getPrefWidth());
						invalidate();
						mContext.mMusicManager.pause();
						mContext.mSaveManager.MUSIC_OPTION = ESwitch.OFF;
						break;
					default:
                        setText(WordUtil.IDName(ESwitch.ON.toString()));
						setWidth(getPrefWidth());
						invalidate();
						mContext.mSaveManager.MUSIC_OPTION = ESwitch.ON;
						if (mContext.mMusicManager.getCurrentMusic() != null) {
							mContext.mMusicManager.resetVolume();
							mContext.mMusicManager.play();
						} else {
							mContext.mMusicManager.playBackgroundMusic(SceneManager.EScene_Type.MAIN);
						}
						break;

					}
				}
			}
		};

		MusicLabel.setOrigin(Align.topRight);
		MusicLabel.setFontScale(.75f);
		addActor(MusicLabel);
		addActor(musicButton);

        // Unlike the interface option, MUSIC_OPTION gets no null default here, so it must already
        // hold a value when the panel is built.
        musicButton.setText(WordUtil.IDName(mContext.mSaveManager.MUSIC_OPTION.toString()));

		musicButton.setWidth(musicButton.getPrefWidth());
		musicButton.setTransform(true);
		musicButton.setOrigin(Align.topLeft);
		musicButton.setScale(.75f);
		musicButton.invalidate();
		MusicLabel.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));
		musicButton.setPosition(mButtonX, (int) (mButtonY - (pRow * mSpacing)));

		return musicButton;
	}

	/**
	 * Display mode is not read from the save manager. Both the initial text and each toggle read
	 * it through DisplaySettings.loadMode, with WINDOW as the fallback.
	 */
	private MenuTextButton attachDisplaySettingButton(float pRow) {
		ShiftLabel displayLabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsDisplayLabel"), labelStyle, mContext);
        displayLabel.setColor(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton displayButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					EDisplayPref mode = DisplaySettings.loadMode(EDisplayPref.WINDOW);

					// WINDOW becomes FULLSCREEN; any other stored mode becomes WINDOW. Either way
					// the facade's updateWindowDisplay is told the new mode.
					switch (mode) {
					case WINDOW:
						mContext.mFacade.updateWindowDisplay(EDisplayPref.FULLSCREEN);
						setText(WordUtil.IDName(EDisplayPref.FULLSCREEN.toString()));
						setWidth(getPrefWidth());
						invalidate();
						break;
					default:
						setText(WordUtil.IDName(EDisplayPref.WINDOW.toString()));
						setWidth(getPrefWidth());
						invalidate();
						mContext.mFacade.updateWindowDisplay(EDisplayPref.WINDOW);
						break;
					}

				}
			}
		};
		displayLabel.setOrigin(Align.topRight);
		displayLabel.setFontScale(.75f);
		addActor(displayLabel);
		addActor(displayButton);
		EDisplayPref mode = DisplaySettings.loadMode(EDisplayPref.WINDOW);

        displayButton.setText(WordUtil.IDName(mode.toString()));
		displayButton.setWidth(displayButton.getPrefWidth());
		displayButton.setTransform(true);
		displayButton.setOrigin(Align.topLeft);
		displayButton.setScale(.75f);
		displayButton.invalidate();
		displayLabel.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));
		displayButton.setPosition(mButtonX, (int) (mButtonY - (pRow * mSpacing)));

		return displayButton;
	}

	/**
	 * Turning autosave ON also shows the AutoSaveNotice text in the notification scene; turning it
	 * OFF shows nothing.
	 */
	private MenuTextButton attachAutoSaveButton(float pRow) {
		ShiftLabel label = new ShiftLabel(mContext.mLanguageManager.getString("SettingsAutoSaveLabel"), labelStyle, mContext);
        label.setColor(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton button = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					switch (mContext.mSaveManager.AUTOSAVE) {
						case ON:
							setText(WordUtil.IDName(ESwitch.OFF.toString()));
							setWidth(getPrefWidth());
							invalidate();
							mContext.mSaveManager.AUTOSAVE = ESwitch.OFF;
							break;
						default:
							setText(WordUtil.IDName(ESwitch.ON.toString()));
							setWidth(getPrefWidth());
							invalidate();
							mContext.mSaveManager.AUTOSAVE = ESwitch.ON;
							mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("AutoSaveNotice"));
							break;

					}
				}
			}
		};

		label.setOrigin(Align.topRight);
		label.setFontScale(.75f);
		addActor(label);
		addActor(button);

		button.setText(WordUtil.IDName(mContext.mSaveManager.AUTOSAVE.toString()));
		button.setWidth(button.getPrefWidth());
		button.setTransform(true);
		button.setOrigin(Align.topLeft);
		button.setScale(.75f);
		button.invalidate();
		label.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));
		button.setPosition(mButtonX, (int) (mButtonY - (pRow * mSpacing)));

		return button;
	}

	/**
	 * Toggles the NEWS_WORLD_ENABLED option between ON and OFF, with any non-ON value becoming ON.
	 */
	private MenuTextButton attachNewsButton(float pRow) {
		ShiftLabel label = new ShiftLabel(mContext.mLanguageManager.getString("LabelNews"), labelStyle, mContext);
        label.setColor(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton button = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					switch (mContext.mSaveManager.NEWS_WORLD_ENABLED) {
						case ON:
							setText(WordUtil.IDName(ESwitch.OFF.toString()));
							setWidth(getPrefWidth());
							invalidate();
							mContext.mSaveManager.NEWS_WORLD_ENABLED = ESwitch.OFF;
							break;
						default:
							setText(WordUtil.IDName(ESwitch.ON.toString()));
							setWidth(getPrefWidth());
							invalidate();
							mContext.mSaveManager.NEWS_WORLD_ENABLED = ESwitch.ON;
							break;

					}
				}
			}
		};

		label.setOrigin(Align.topRight);
		label.setFontScale(.75f);
		addActor(label);
		addActor(button);

		button.setText(WordUtil.IDName(mContext.mSaveManager.NEWS_WORLD_ENABLED.toString()));
		button.setWidth(button.getPrefWidth());
		button.setTransform(true);
		button.setOrigin(Align.topLeft);
		button.setScale(.75f);
		button.invalidate();
		label.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));
		button.setPosition(mButtonX, (int) (mButtonY - (pRow * mSpacing)));

		return button;
	}

    /**
     * The stored OPTIMIZATION value must be non-null, because its toString gives the initial
     * button text.
     */
    private MenuTextButton attachOptimizeButton(float pRow) {
		ShiftLabel label = new ShiftLabel(mContext.mLanguageManager.getString("LabelOptimization"), labelStyle, mContext);
        label.setColor(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton button = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					switch (mContext.mSaveManager.OPTIMIZATION) {
					case LIMITED:
                        setText(WordUtil.IDName(EOptimization.MEMORY.toString()));
						setWidth(getPrefWidth());
						invalidate();
						mContext.mSaveManager.OPTIMIZATION = EOptimization.MEMORY;
						break;
					case MEMORY:
                        setText(WordUtil.IDName(EOptimization.PERFORM.toString()));
						setWidth(getPrefWidth());
						invalidate();
						mContext.mSaveManager.OPTIMIZATION = EOptimization.PERFORM;
						break;
					default:
                        setText(WordUtil.IDName(EOptimization.LIMITED.toString()));
						setWidth(getPrefWidth());
						invalidate();
						mContext.mSaveManager.OPTIMIZATION = EOptimization.LIMITED;
						break;

					}
				}
			}
		};

		label.setOrigin(Align.topRight);
		label.setFontScale(.75f);
		addActor(label);
		addActor(button);

		button.setText(WordUtil.IDName(mContext.mSaveManager.OPTIMIZATION.toString()));
		button.setWidth(button.getPrefWidth());
		button.setTransform(true);
		button.setOrigin(Align.topLeft);
		button.setScale(.75f);
		button.invalidate();
		label.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));
		button.setPosition(mButtonX, (int) (mButtonY - (pRow * mSpacing)));

		return button;
	}

    /**
     * The new language is only stored on the save manager here. It takes effect through
     * onBackButtonPressed, which notices the difference from mCurrentLanguage and restarts the
     * game.
     */
    private MenuTextButton attachLanguageButton(float pRow) {
        ShiftLabel label = new ShiftLabel(mContext.mLanguageManager.getString("LabelLanguage"), labelStyle, mContext);
        label.setColor(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton button = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    switch (mContext.mSaveManager.LANGUAGE_ENABLED) {
                        case SPANISH:
                            setText(WordUtil.IDName(ELanguage.FRENCH.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.FRENCH;
                            break;
                        case FRENCH:
                            setText(WordUtil.IDName(ELanguage.GERMAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.GERMAN;
                            break;
                        case GERMAN:
                            setText(WordUtil.IDName(ELanguage.ITALIAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.ITALIAN;
                            break;
                        case ITALIAN:
                            setText(WordUtil.IDName(ELanguage.BRAZILIAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.BRAZILIAN;
                            break;
                        case BRAZILIAN:
                            setText(WordUtil.IDName(ELanguage.RUSSIAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.RUSSIAN;
                            break;
                        case RUSSIAN:
                            setText(WordUtil.IDName(ELanguage.INDONESIAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.INDONESIAN;
                            break;
                        case INDONESIAN:
                            setText(WordUtil.IDName(ELanguage.JAPANESE.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.JAPANESE;
                            break;
                        case JAPANESE:
                            setText(WordUtil.IDName(ELanguage.CHINESE.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.CHINESE;
                            break;
                        case CHINESE:
                            setText(WordUtil.IDName(ELanguage.KOREAN.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.KOREAN;
                            break;
                        case KOREAN:
                            setText(WordUtil.IDName(ELanguage.ENGLISH.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.ENGLISH;
                            break;
                        // The default branch covers ENGLISH and sends it to SPANISH, which closes
                        // the cycle that ends with KOREAN going to ENGLISH.
                        default:
                            setText(WordUtil.IDName(ELanguage.SPANISH.toString()));
                            mContext.mSaveManager.LANGUAGE_ENABLED = ELanguage.SPANISH;
                            break;

                    }
                    // The width is refitted once after the switch, since every branch has changed
                    // the text.
                    setWidth(getPrefWidth());
                    invalidate();
                }
            }
        };

        label.setOrigin(Align.topRight);
        label.setFontScale(.75f);
        addActor(label);
        addActor(button);

        button.setText(WordUtil.IDName(mContext.mSaveManager.LANGUAGE_ENABLED.toString()));
        button.setWidth(button.getPrefWidth());
        button.setTransform(true);
        button.setOrigin(Align.topLeft);
        button.setScale(.75f);
        button.invalidate();
        label.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));
        button.setPosition(mButtonX, (int) (mButtonY - (pRow * mSpacing)));

        return button;
    }

    /**
     * Each step stores the new scaling and then calls resize on the current screen with the
     * current window size, so the scaling applies at once instead of at the next real resize.
     */
    private MenuTextButton attachScaleSettingButton(float pRow) {
		ShiftLabel scaleLabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsScaleLabel"), labelStyle, mContext);
        scaleLabel.setColor(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton scaleButton = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					switch (mContext.mSaveManager.SCALING) {
					case PIXEL:
						setText(WordUtil.IDName(EScale.FIT.toString()));
						setWidth(getPrefWidth());
						invalidate();
						mContext.mSaveManager.SCALING = EScale.FIT;
						mContext.getScreen().resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
						break;
					case FIT:
						setText(WordUtil.IDName(EScale.STRETCH.toString()));
						setWidth(getPrefWidth());
						invalidate();
						mContext.mSaveManager.SCALING = EScale.STRETCH;
						mContext.getScreen().resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
						break;
					default:
						setText(WordUtil.IDName(EScale.PIXEL.toString()));
						setWidth(getPrefWidth());
						invalidate();
						mContext.mSaveManager.SCALING = EScale.PIXEL;
						mContext.getScreen().resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
						break;

					}
				}
			}
		};

		scaleLabel.setOrigin(Align.topRight);
		scaleLabel.setFontScale(.75f);
		addActor(scaleLabel);
		addActor(scaleButton);

        scaleButton.setText(WordUtil.IDName(mContext.mSaveManager.SCALING.toString()));
		scaleButton.setWidth(scaleButton.getPrefWidth());
		scaleButton.setTransform(true);
		scaleButton.setOrigin(Align.topLeft);
		scaleButton.setScale(.75f);
		scaleButton.invalidate();
		scaleLabel.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));
		scaleButton.setPosition(mButtonX, (int) (mButtonY - (pRow * mSpacing)));

		return scaleButton;
	}

	/**
	 * Switches to the credits scene. The credits scene is created during the background phase, and
	 * the paused timeline resumes if a handler is supplied. When the switch finishes, credits
	 * scrolling is registered and the main menu scene, which owns this panel, is disposed.
	 */
	private MenuTextButton attachCredits(float pRow) {
		MenuTextButton CreditButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelCredit"), mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				super.onActivate();
				new SceneSwitchLoadSequence(mContext.mSceneManager.mCredits, mContext, true, false, true, true) {
					@Override
					public void onSequenceStarted() {

					}

					@Override
					public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
						mContext.mSceneManager.mCredits.create();
						if (pTimeLineHandler != null) {
							pTimeLineHandler.unpauseTimeline();
						}
					}

					@Override
					public void onSequenceFinished() {
						mContext.mSceneManager.mCredits.registerScrolling();
						mContext.mSceneManager.mMainMenuScene.dispose();
					}
				};
			}
		};
		CreditButton.setTransform(true);
		CreditButton.setOrigin(Align.bottomLeft);
		CreditButton.setScale(.75f);
		addActor(CreditButton);
		CreditButton.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));

		return CreditButton;
	}

    /**
     * Activation opens the deletion confirmation. On success it shows a notice, signs out through
     * the facade, and puts the load and multiplayer sprites into their logged-out state; on
     * failure it shows an error notice.
     */
    private MenuTextButton attachDeleteAccount(float pRow){
        mDeleteButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelDeleteAccount"), mButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                deleteAccount(new OnStatusUpdateListener() {
                    @Override
                    public void onSuccess() {
                        mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("DeleteAccountSuccess"));
                        mContext.mFacade.googleLogOut(null);
                        mContext.mSceneManager.mMainMenuScene.mLoadSprite.logoutMethod();
                        mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.logoutMethod();
                    }

                    @Override
                    public void onFailure() {
                        mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("DeleteAccountError"));
                    }
                });
            }
        };
        mDeleteButton.setTransform(true);
        mDeleteButton.setOrigin(Align.topLeft);
        mDeleteButton.setScale(.75f);
        addActor(mDeleteButton);
        mDeleteButton.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));

        //if not logged in, should be invisible
        final boolean showDeleteButton = mContext.mFacade.getGoogleSignedIn();
        final boolean shouldDisableDeleteButton = !showDeleteButton;
        mDeleteButton.setVisible(showDeleteButton);
        mDeleteButton.setDisabled(shouldDisableDeleteButton);

        return mDeleteButton;
    }

	/**
	 * When no account is signed in, a query asks the user to sign in first. Index 0 closes the
	 * box, and index 1 signs in, then restores; any other index does nothing. When already signed
	 * in, the restore runs at once. In both cases the listener shows RestoreComplete when the
	 * facade finishes.
	 */
	private MenuTextButton attachPurchaseRestore(float pRow) {
		MenuTextButton button = new MenuTextButton(mContext.mLanguageManager.getString("RestorePurchaseLabel"), mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					// Reset here, before any sign-in or restore begins.
					SettingsMenuSprite.mPromoCodeRedeemMethod = -1;
					final OnStatusUpdateListener listener = new OnStatusUpdateListener() {
						@Override
						public void onFinish() {
							mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("RestoreComplete"));
						}
					};
					if (!mContext.mFacade.getGoogleSignedIn()) {
						mContext.mSceneManager.mNotificationScene.setQueryText(mContext.mLanguageManager.getString("SignInQuery"), false, new OnTouchListener() {
							@Override
							public void onTouchReleased(final int index) {
								mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
									@Override
									public void onFinish() {
										switch (index) {
											case 0:
												mContext.mSceneManager.mNotificationScene.hideTextBox(true, null);
												break;
											case 1:
												mContext.mGoogleLogger.logIn(null, mContext.mSceneManager.mMainMenuScene, mContext, false, new OnStatusUpdateListener() {
													@Override
													public void onFinish() {
														// Both sprites switch to the logged-in state before restorePurchase runs with the listener
														// held by the button.
														mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod(false);
														mContext.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod(false);
														restorePurchase(listener);
													}
												});
										}
									}
								});
							}
						});
					} else {
						restorePurchase(listener);
					}
				}
			}
		};
		button.setTransform(true);
		button.setOrigin(Align.bottomRight);
		button.setScale(.75f);
		addActor(button);
		// The x of 160 (mButtonX - 20) places the button left of the toggle column; it scales from
		// its bottom-right corner.
		button.setPosition(mButtonX - 20, (int) (mButtonY - (pRow * mSpacing)));
		return button;
	}

	/**
	 * Follows the same sign-in query flow as restore, but finishes by saving options to the cloud.
	 * Unlike the restore button, this button is added at its natural scale, with no transform or
	 * origin set.
	 */
	private MenuTextButton attachPurchaseBackup(float pRow) {
		MenuTextButton button = new MenuTextButton(mContext.mLanguageManager.getString("BackUpPurchaseLabel"), mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					final OnStatusUpdateListener listener = new OnStatusUpdateListener() {
						@Override
						public void onFinish() {
							mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("BackupComplete"));
						}
					};
					if (!mContext.mFacade.getGoogleSignedIn()) {
                        String message = mContext.mLanguageManager.getString("SignInQuery");
						mContext.mSceneManager.mNotificationScene.setQueryText(message, false, new OnTouchListener() {
							@Override
							public void onTouchReleased(final int pI) {
								mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
									@Override
									public void onFinish() {
										switch (pI) {
											case 0:
												mContext.mSceneManager.mNotificationScene.hideTextBox(true, null);
												break;
											case 1:
												mContext.mGoogleLogger.logIn(null, mContext.mSceneManager.mMainMenuScene, mContext, false, new OnStatusUpdateListener() {
													@Override
													public void onFinish() {
														mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod(false);
														mContext.mSceneManager.mMainMenuScene.mLoadSprite.loginMethod(false);
														backupPurchase(listener);
													}
												});
												break;
										}
									}
								});


							}
						});

					} else {
						backupPurchase(listener);
					}
				}
			}
		};
		addActor(button);
		button.setPosition(mButtonX - 20, (int) (mButtonY - (pRow * mSpacing)));
		return button;
	}

	/**
	 * Shows a please-wait hold text, then runs the server export at once when signed in, or after
	 * the logger's logIn completes. Inside the anonymous button, this refers to the button, so the
	 * panel is captured first as menu.
	 */
	private MenuTextButton attachExportCreo() {
	    final SettingsMenuSprite menu = this;
        MenuTextButton exportButton = new MenuTextButton(mContext.mLanguageManager.getString("LabelExport"), mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if(isOverButton()){
					super.onActivate();

					String message = mContext.mLanguageManager.getString("PleaseWait");
					mContext.mSceneManager.mNotificationScene.setHoldText(message);

					if(mContext.mFacade.getGoogleSignedIn()) {
						//will call the connection method
						menu.initExportDratalorServer();
					}
					else {

						mContext.mGoogleLogger.logIn(null, mScene, mContext, false, new OnStatusUpdateListener() {
							@Override
							public void onFinish() {
								//will call the connection method
								menu.initExportDratalorServer();
							}
						});
					}
				}
			}
		};

		exportButton.setTransform(true);
		exportButton.setOrigin(Align.bottom);
		exportButton.setScale(.75f);
		exportButton.setZIndex(10);

		addActor(exportButton);
		// Centres the button on the 240-wide panel from its unscaled width and puts it 2 pixels
		// above the bottom.
		exportButton.setPosition(240/2f - (exportButton.getWidth() * .5f) , 2);

		return exportButton;
	}

	/**
	 * Save-selection panel. Choosing local or cloud hides it, loads that save into the preview and
	 * shows the confirmation panel; cancel clears the password and hides it. Both choices reach
	 * exportBackgroundExportConfirm, which initExport creates right after this panel, before any
	 * button can be pressed.
	 */
	private Group createExportMenuSaveSelect() {
		final float BG_WIDTH = 210;
		final Group bgGroup = new Group();
		addActor(bgGroup);
		bgGroup.setZIndex(100);
		// The shared panel backdrop image, scaled 1.45 wide and 0.95 tall at (10, 5) behind the
		// panel's contents.
		Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
		background.setScaleY(.95f);
		background.setScaleX(1.45f);
		background.setPosition(10, 5);
		background.setZIndex(50);
		bgGroup.addActor(background);
		bgGroup.setVisible(false);

		ShiftLabel exportInfo = new ShiftLabel(mContext.mLanguageManager.getString("exportInfo"), mContext.whiteLabelStyle, mContext);
		exportInfo.setFontScale(mContext.scaleLabelText);
		exportInfo.setWrap(true);
		exportInfo.setHeight(exportInfo.getPrefHeight());
		// Subtracting its height puts the label's top edge at y 123; the save-select label below
		// uses 70 the same way.
		exportInfo.setPosition(20, 123 - exportInfo.getHeight());
		exportInfo.setWidth(BG_WIDTH);
		exportInfo.setZIndex(100);
		bgGroup.addActor(exportInfo);

		ShiftLabel exportSaveSelect = new ShiftLabel(mContext.mLanguageManager.getString("exportSaveFileSelect"), mContext.whiteLabelStyle, mContext);
		exportSaveSelect.setFontScale(mContext.scaleLabelText);
		exportSaveSelect.setWrap(true);
		exportSaveSelect.setHeight(exportSaveSelect.getPrefHeight());
		exportSaveSelect.setPosition(20, 70 - exportSaveSelect.getHeight());
		exportSaveSelect.setWidth(BG_WIDTH);
		exportSaveSelect.setZIndex(100);
		bgGroup.addActor(exportSaveSelect);

		exportLocal = new MenuTextButton(mContext.mLanguageManager.getString("LocalLabel"), getMenuImageButtonStyle(mContext), mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();

					bgGroup.setVisible(false);
					final ESaveOption exportSaveOption;
					exportSaveOption = ESaveOption.LOCAL_1;

					attachSaveExportData(exportSaveOption);
					exportBackgroundExportConfirm.setVisible(true);

				}
			}
		};
		// When signed in, the local button sits at x 40 beside the cloud button at 130; otherwise
		// it is centred alone at 85.
		exportLocal.setPosition(mContext.mFacade.getGoogleSignedIn() ? 40 : 85, 32);
		exportLocal.setZIndex(100);

		menuGroup.add(exportLocal);
		bgGroup.addActor(exportLocal);

		exportCloud = new MenuTextButton(mContext.mLanguageManager.getString("CloudLabel"), getMenuImageButtonStyle(mContext), mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					bgGroup.setVisible(false);
					final ESaveOption exportSaveOption;
					exportSaveOption = ESaveOption.CLOUD;

					attachSaveExportData(exportSaveOption);
					exportBackgroundExportConfirm.setVisible(true);
				}
			}
		};
		exportCloud.setPosition(130, 32);
		exportCloud.setZIndex(100);

		// The cloud choice is added only when signed in. A later sign-in attempt attaches or
		// detaches it again to match.
		if(mContext.mFacade.getGoogleSignedIn()) {
			menuGroup.add(exportCloud);
			bgGroup.addActor(exportCloud);
		}

		MenuTextButton closeButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), getMenuImageButtonStyle(mContext), mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					userPassword = "";
					if (passwordField != null)
						passwordField.setText("");
					bgGroup.setVisible(false);
				}
			}
		};
		closeButton.setPosition(85, 10);
		closeButton.setZIndex(100);

		menuGroup.add(closeButton);
		bgGroup.addActor(closeButton);

		return bgGroup;
	}

	/**
	 * Confirmation panel. Accept hides this panel and the preview, shows the result panel (which
	 * still reads please-wait), and exports with the stored credentials. Success or failure then
	 * replaces that text and clears the password. Cancel clears the password and hides both this
	 * panel and the preview.
	 */
	private Group createExportMenuConfirmation() {
		final float BG_WIDTH = 210;
		final Group bgGroup = new Group();
		addActor(bgGroup);
		bgGroup.setZIndex(100);
		Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
		background.setScaleY(.95f);
		background.setScaleX(1.45f);
		background.setPosition(10, 5);
		background.setZIndex(50);
		bgGroup.addActor(background);
		bgGroup.setVisible(false);

		ShiftLabel exportConfirmation = new ShiftLabel(mContext.mLanguageManager.getString("exportConfirmation"), mContext.whiteLabelStyle, mContext);
		exportConfirmation.setFontScale(mContext.scaleLabelText);
		exportConfirmation.setWrap(true);
		// The label's top is placed near y 150 using its height times its vertical font scale.
		exportConfirmation.setPosition(20, 150 - exportConfirmation.getHeight()* exportConfirmation.getFontScaleY());
		exportConfirmation.setWidth(BG_WIDTH);
		exportConfirmation.setZIndex(100);
		bgGroup.addActor(exportConfirmation);

		MenuTextButton acceptButton = new MenuTextButton(mContext.mLanguageManager.getString("AcceptLabel"), getMenuImageButtonStyle(mContext), mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();

					bgGroup.setVisible(false);
					exportDataGroup.setVisible(false);
					exportBackgroundExportResult.setVisible(true);
					// export reads the party, items and stats from the save manager, which
					// attachSaveExportData loaded from the chosen save, so what is sent matches
					// the preview.
					export(userName, userPassword, mContext, new OnStatusUpdateListener() {
						@Override
						public void onSuccess() {
							setResultText(String.format(mContext.mLanguageManager.getString("exportSuccess"), mContext.getPropertyValue("creo_storage_site")), exportBackgroundExportResult);
							userPassword = "";
							if (passwordField != null)
								passwordField.setText("");
						}

						@Override
						public void onFailure() {
							setResultText(mContext.mLanguageManager.getString("exportFailed"), exportBackgroundExportResult);
							userPassword = "";
							if (passwordField != null)
								passwordField.setText("");
						}
					});
				}
			}
		};
		acceptButton.setPosition(40, 10);
		acceptButton.setZIndex(100);

		menuGroup.add(acceptButton);
		bgGroup.addActor(acceptButton);

		MenuTextButton closeButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), getMenuImageButtonStyle(mContext), mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					userPassword = "";
					if (passwordField != null)
						passwordField.setText("");
					exportDataGroup.setVisible(false);
					bgGroup.setVisible(false);
				}
			}
		};
		closeButton.setPosition(130, 10);
		closeButton.setZIndex(100);

		menuGroup.add(closeButton);
		bgGroup.addActor(closeButton);
		return bgGroup;
	}

	/**
	 * The first call creates the preview group; later calls clear the previous preview and show
	 * the group again. fullLoad loads the chosen save into the shared save manager, and only then
	 * is the preview built. A save flagged NEW_GAME leaves the preview empty.
	 */
	protected void attachSaveExportData(ESaveOption exportSaveOption){
		if(exportDataGroup == null){
			exportDataGroup = new Group();
			addActor(exportDataGroup);
			exportDataGroup.setZIndex(100);
		}
		else{
			exportDataGroup.clearChildren();
			exportDataGroup.setVisible(true);
		}

		mContext.mSaveManager.fullLoad(exportSaveOption, new OnStatusUpdateListener() {
			@Override
			public void onFinish() {
				Label.LabelStyle exportInfoStyle = new Label.LabelStyle(mContext.mAssetManager.mFont,
						GameConstants.COLOR_WHITE_TEXT);

				/* Load Creos to be displayed */
				final int RowCreo = 6;
				final int spacing = 27;
				boolean newGame = mContext.mSaveManager.NEW_GAME;
				if(!newGame){
					// Five icon slots, one per party index, so the party array may hold at most
					// five entries.
					AnimatedImage[] Creos = {null, null, null, null, null};
					for (int i = 0; i < mContext.mSaveManager.PLAYER_CREO_PARTY.length; i++) {
						if (mContext.mSaveManager.PLAYER_CREO_PARTY[i] != null) {
							Creos[i] = new AnimatedImage(mContext.mSaveManager.PLAYER_CREO_PARTY[i].getID().getWorldTexture(mContext, mContext.mSaveManager.PLAYER_CREO_PARTY[i].mAltColor));
						}
					}

					int MonCol = RowCreo + 21;
					for (int i = 0; i < Creos.length; i++) {
						System.out.println("i: " + i);
						if (Creos[i] != null) {
							/*
							 * Container to hold the Creo background and all the
							 * data related to it, to cut labor in placement and
							 * alignment
							 */
							/* ------------------------- */
							Group g = new Group();

							//formats when displaying the creo roster
							g.setPosition(20 + i * 40, 95);
							// The box for party slot i sits at x = 20 + 40 * i, y = 95; slot 3,
							// for example, lands at x 140.
							exportDataGroup.addActor(g);

							/* Background of the box where the Creo will reside */
							SpriteBox CreoBg = new SpriteBox(0, 0,
									mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[0], mScene, mContext);

							//the background of the creo
							CreoBg.setScale(.8f);

							g.addActor(CreoBg);

							/*---------------------------------------*/
							Creo creo = mContext.mSaveManager.PLAYER_CREO_PARTY[i];

							Creos[i].setOrigin(Align.bottomLeft);
							Creos[i].setPosition(MonCol + spacing * i - Creos[i].getWidth() * Creos[i].getScaleX() / 2, 6);

							// Both animation frames last 10 units; ICON_FRAMES supplies the frame
							// indices.
							float[] IconDuration = { 10, 10 };

							/* Play the icon animation */
							Creos[i].play(IconDuration, ICON_FRAMES);

							//creo image box
							Creos[i].setPosition(0, 4);

							/*
							 * Attaching the Creos to their correct Spot in
							 * their boxes
							 */
							Creos[i].setZIndex(100);

							/*---------------------------------------*/

							ShiftLabel name = new ShiftLabel(creo.getName(), exportInfoStyle, mContext);
							// The name is centred over the box's drawn width (its width times 0.8)
							// and placed 28 above the box's origin.
							name.setPosition((CreoBg.getWidth() * CreoBg.getScaleX()) * .5f - name.getWidth()/2, 28);
                              g.addActor(name);

							ShiftLabel level = new ShiftLabel("Lvl: " + creo.mCurrentLevel, exportInfoStyle, mContext);
							// The level label hangs below the box, and the rank label is stacked
							// under it using the level's scaled height.
							level.setPosition(2, -level.getHeight() * level.getFontScaleY() + 5);
							level.setFontScale(mContext.scaleLabelInfo);
                              g.addActor(level);

							ShiftLabel rank = new ShiftLabel("Rank: " + creo.getRank(), exportInfoStyle, mContext);
							rank.setPosition(2, level.getY() - level.getHeight()* level.getFontScaleY());
                            rank.setFontScale(mContext.scaleLabelInfo);
                            g.addActor(rank);

							// The icon is parented to its box so it moves and scales with the box.
							CreoBg.addActor(Creos[i]);
						}
					}

					/*----------------------------------------*/

					mContext.mSaveManager.KEY_ITEMS.put(EItem_ID.SUPPORT_CUBE, 1);
					mContext.mSaveManager.KEY_ITEMS.put(EItem_ID.EXP_CUBE, 1);

					/* Loads Icons for key items */
					TreeMap<EItem_ID, Integer> keyItems = mContext.mSaveManager.KEY_ITEMS;
					// Both cubes have just been given a count of 1 in the loaded save's key items,
					// so this loop, which draws only those two, draws both. Each drawn item
					// advances index, giving x = 40 then 95.
					int index = 0;
					for (EItem_ID item : mContext.mSaveManager.KEY_ITEMS.keySet()) {
						if (item != null && keyItems.get(item) > 0) {
							if (item.equals(EItem_ID.EXP_CUBE) || item.equals(EItem_ID.SUPPORT_CUBE)) {
								Group g = new Group();

								g.setPosition(40 + index * 55, 40);

								exportDataGroup.addActor(g);
								SpriteBox ItemBg = new SpriteBox(0, 0,
										mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[1], mScene, mContext);

								ItemBg.setScale(.8f);
								
								g.addActor(ItemBg);
								
								// The icon key is chosen from the item: the exp cube uses its own
								// icon and the only other item drawn here uses the support cube
								// icon.
								Image itemImage = new Image(mContext.mAssetManager.mIconAssets.mTexture.get(item.equals(EItem_ID.EXP_CUBE) ? "EXP_CUBE" : "SUPPORT_CUBE"));
								
								itemImage.setPosition(2, 0);
								itemImage.setZIndex(110);
								ItemBg.addActor(itemImage);

								ShiftLabel name = new ShiftLabel(WordUtil.IDName(item.toString()), exportInfoStyle, mContext);
                                name.setPosition((ItemBg.getWidth() * ItemBg.getScaleX()) * .5f - name.getWidth()/2, 28);
								g.addActor(name);
								index++;
							}
						}
					}

					/* Loads stats */
					int CreosCaught = mContext.mSaveManager.CREO_CAUGHT.size();
					ShiftLabel MonCaught = new ShiftLabel("Creo captured: " + CreosCaught, exportInfoStyle, mContext);
					MonCaught.setPosition(20, 27);
					exportDataGroup.addActor(MonCaught);
					
					String siblingName = mContext.mSaveManager.SIBLING_NAME;
					
					ShiftLabel siblingLabel = new ShiftLabel("Sibling Name: " + siblingName, exportInfoStyle, mContext);
					siblingLabel.setPosition(100, 27);
					exportDataGroup.addActor(siblingLabel);

				}

			}
		});
	}

	/**
	 * Result panel built with a wrapped please-wait label 215 wide whose top sits at y 145.
	 * setResultText later replaces that label with the outcome.
	 */
	private Group createExportMenuResult(){
		final Group bgGroup = new Group();
		addActor(bgGroup);
		bgGroup.setZIndex(100);
		Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
		background.setScaleY(.95f);
		background.setScaleX(1.45f);
		background.setPosition(10, 5);
		background.setZIndex(50);
		bgGroup.addActor(background);
		bgGroup.setVisible(false);

		final float BG_WIDTH = 215;
		String exportString = mContext.mLanguageManager.getString("PleaseWait");
		exportResultIdleText = new ShiftLabel(exportString, mContext.whiteLabelStyle, mContext);
		exportResultIdleText.setFontScale(mContext.scaleLabelText);
		exportResultIdleText.setWrap(true);
		exportResultIdleText.setHeight(exportResultIdleText.getPrefHeight());
		exportResultIdleText.setWidth(BG_WIDTH);
		exportResultIdleText.setPosition(20, 145 - exportResultIdleText.getHeight());
		exportResultIdleText.setZIndex(100);
		bgGroup.addActor(exportResultIdleText);

		return bgGroup;
	}

	/**
	 * Removes the current message label, adds a 200-wide wrapped label whose top is at y 120, and
	 * adds a cancel button. That button hides the panel, clears the password and removes the
	 * message.
	 */
	private void setResultText(String resultText, final Group background) {
		final float BG_WIDTH = 200;
		if (exportResultIdleText != null) {
			exportResultIdleText.remove();
		}
		exportResultIdleText = new ShiftLabel(resultText, mContext.whiteLabelStyle, mContext);
		exportResultIdleText.setFontScale(mContext.scaleLabelText);
		exportResultIdleText.setWrap(true);
		exportResultIdleText.setHeight(exportResultIdleText.getPrefHeight());
		exportResultIdleText.setPosition(20, 120 - exportResultIdleText.getHeight());
		exportResultIdleText.setWidth(BG_WIDTH);
		exportResultIdleText.setZIndex(100);

		background.addActor(exportResultIdleText);

		MenuTextButton closeButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), getMenuImageButtonStyle(mContext), mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					userPassword = "";
					if (passwordField != null)
						passwordField.setText("");
					background.setVisible(false);
					if(exportResultIdleText !=  null)
						exportResultIdleText.remove();
				}
			}
		};
		closeButton.setPosition(85, 10);
		closeButton.setZIndex(100);
		menuGroup.add(closeButton);
		background.addActor(closeButton);

	}

	/**
	 * Sign-in panel. Three status labels share one spot and only one is visible at a time: the
	 * prompt, please-wait, and the failure text. Two text fields copy their contents into userName
	 * and userPassword on each keystroke. Sign-up opens the storage site's signup page, and cancel
	 * clears the password and hides the panel.
	 */
	private Group createExportMenuSignIn() {
		final float BG_WIDTH = 200;
		final Group bgGroup = new Group();
		addActor(bgGroup);
		bgGroup.setZIndex(100);
		Image background = new Image(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"));
		background.setScaleY(.95f);
		background.setScaleX(1.45f);
		background.setPosition(10, 5);
		background.setZIndex(50);
		bgGroup.addActor(background);
		bgGroup.setVisible(false);

		ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();

		style.up = null;
		style.down = null;

		// A transparent image button covering 480x320 sits behind the fields; a click on it hides
		// the on-screen keyboard and takes focus from every field.
		ImageButton cancelFocusButton = new ImageButton(style);
		cancelFocusButton.setPosition(0, 0);
		cancelFocusButton.setSize(480, 320);

		bgGroup.addActor(cancelFocusButton);
		cancelFocusButton.addCaptureListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.input.setOnscreenKeyboardVisible(false);
				mScene.mSceneMainStage.unfocusAll();
			}
		});

		final ShiftLabel exportSignIn = new ShiftLabel(String.format(mContext.mLanguageManager.getString("exportSignIn"), mContext.getPropertyValue("creo_storage_site")), mContext.whiteLabelStyle, mContext);
		exportSignIn.setFontScale(mContext.scaleLabelText);
		exportSignIn.setWrap(true);
		exportSignIn.setX(20);
		exportSignIn.setWidth(BG_WIDTH);
		exportSignIn.setZIndex(100);
		exportSignIn.setHeight(exportSignIn.getPrefHeight());
		exportSignIn.setY(85 - exportSignIn.getHeight());
		bgGroup.addActor(exportSignIn);

		final ShiftLabel pleaseWait = new ShiftLabel(mContext.mLanguageManager.getString("PleaseWait"), mContext.whiteLabelStyle, mContext);
		pleaseWait.setFontScale(mContext.scaleLabelText);
		pleaseWait.setWrap(true);
		pleaseWait.setX(20);
		pleaseWait.setWidth(BG_WIDTH);
		pleaseWait.setZIndex(100);
		pleaseWait.setHeight(pleaseWait.getPrefHeight());
		pleaseWait.setY(85 - pleaseWait.getHeight());
		bgGroup.addActor(pleaseWait);
		pleaseWait.setVisible(false);

		final ShiftLabel exportSignInFailed = new ShiftLabel(mContext.mLanguageManager.getString("exportSignInFailed"), mContext.whiteLabelStyle, mContext);
		exportSignInFailed.setFontScale(mContext.scaleLabelText);
		exportSignInFailed.setWrap(true);
		exportSignInFailed.setX(20);
		exportSignInFailed.setWidth(BG_WIDTH);
		exportSignInFailed.setZIndex(100);
		exportSignInFailed.setHeight(exportSignInFailed.getPrefHeight());
		exportSignInFailed.setY(85 - exportSignInFailed.getHeight());
		bgGroup.addActor(exportSignInFailed);
		exportSignInFailed.setVisible(false);

		CustomTextField.CustomTextFieldStyle ts = new CustomTextField.CustomTextFieldStyle();
		ts.background = new NinePatchDrawable(new NinePatch(mContext.mAssetManager.mGeneralAssets.mTexture.get("variable option box"), 2, 2, 2, 2));
		ts.font = mContext.blackLabelStyle.font;
		ts.fontColor = mContext.blackLabelStyle.fontColor;
		final CustomTextField usernameField = new CustomTextField("", 2, ts);
		usernameField.setMessageText(mContext.mLanguageManager.getString("enterUsername"));
		usernameField.setWidth(BG_WIDTH);
		usernameField.setPosition(20, 127);
		usernameField.setTextFieldListener(new CustomTextField.CustomTextFieldListener() {
			@Override
			public void keyTyped(CustomTextField textField, char key) {

				userName = textField.getText();
			}
		});
		bgGroup.addActor(usernameField);

		passwordField = new CustomTextField("", 2, ts);
		passwordField.setMessageText(mContext.mLanguageManager.getString("enterPassword"));
		passwordField.setPosition(20, 105);
		passwordField.setWidth(BG_WIDTH);
		// Password mode shows each typed character as '*'.
		passwordField.setPasswordCharacter('*');
		passwordField.setPasswordMode(true);
		passwordField.setTextFieldListener(new CustomTextField.CustomTextFieldListener() {
			@Override
			public void keyTyped(CustomTextField textField, char key) {

				userPassword = textField.getText();
			}
		});
		bgGroup.addActor(passwordField);
		MenuTextButton SignInButton = new MenuTextButton(mContext.mLanguageManager.getString("labelSignIn"), getMenuImageButtonStyle(mContext), mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();

					exportSignIn.setVisible(false);
					exportSignInFailed.setVisible(false);
					pleaseWait.setVisible(true);
					// Sign-in shows please-wait while exportLogin runs. A null id or a failure
					// shows the failure text and leaves the panel open.
					mContext.exportLogin(userName, userPassword, new OnStatusUpdateListener() {
						@Override
						public void onSuccess(String pUserId) {
							if (pUserId != null) {
								// parseInt throws NumberFormatException if the returned id is not
								// a plain integer.
								exportUserId = Integer.parseInt(pUserId);

								//ensure that the data hasnt been updated yet
								mContext.hasExportData(exportUserId, new OnStatusUpdateListener() {
									@Override
									public void onSuccess(boolean hasData) {
										// The save choice is offered when the update_export
										// property is missing or parses as true, or when the
										// account has no exported data. With update_export set to
										// "false" and data already stored, the exportEnded result
										// is shown instead.
										if (mContext.getPropertyValue("update_export") == null || Boolean.parseBoolean((String) mContext.getPropertyValue("update_export")) || !hasData) {
											exportLocal.setPosition(mContext.mFacade.getGoogleSignedIn() ? 40 : 85, 32);

											if(mContext.mFacade.getGoogleSignedIn()) {
												if (!exportCloud.hasParent()) {
													menuGroup.add(exportCloud);
													exportBackgroundSaveSelect.addActor(exportCloud);
												}
											}
											else{
												if(exportCloud.hasParent()) {
													menuGroup.remove(exportCloud);
													exportBackgroundSaveSelect.removeActor(exportCloud);

												}
											}
											exportBackgroundSaveSelect.setVisible(true);
										} else {
											//you have already exported your data
											setResultText(String.format(mContext.mLanguageManager.getString("exportEnded"), mContext.getPropertyValue("creo_storage_site")), exportBackgroundExportResult);
											exportBackgroundExportResult.setVisible(true);
										}
									}
								});

								// Runs right after hasExportData is requested, without waiting for
								// its answer; it hides this panel and resets its labels to the
								// prompt state for the next attempt.
								bgGroup.setVisible(false);
								exportSignIn.setVisible(true);
								exportSignInFailed.setVisible(false);
								pleaseWait.setVisible(false);
							} else {
								exportSignIn.setVisible(false);
								exportSignInFailed.setVisible(true);
								pleaseWait.setVisible(false);
							}
						}

						@Override
						public void onFailure() {
							exportSignIn.setVisible(false);
							exportSignInFailed.setVisible(true);
							pleaseWait.setVisible(false);
						}
					});
				}
			}
		};

		SignInButton.setPosition(140, 86);
		SignInButton.setZIndex(100);
		menuGroup.add(SignInButton);
		bgGroup.addActor(SignInButton);

		MenuTextButton SignUpButton = new MenuTextButton(mContext.mLanguageManager.getString("labelSignUp"), getMenuImageButtonStyle(mContext), mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					bgGroup.setVisible(false);
					passwordField.setText("");
					mContext.mFacade.openLink(mContext.getPropertyValue("creo_storage_site") + "/signup");
				}
			}
		};
		SignUpButton.setPosition(40, 10);
		SignUpButton.setZIndex(100);
		menuGroup.add(SignUpButton);
		bgGroup.addActor(SignUpButton);

		MenuTextButton closeButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), getMenuImageButtonStyle(mContext), mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					userPassword = "";
					passwordField.setText("");
					bgGroup.setVisible(false);
				}
			}
		};
		closeButton.setPosition(130, 10);
		closeButton.setZIndex(100);
		menuGroup.add(closeButton);
		bgGroup.addActor(closeButton);
		return bgGroup;
	}

	/**
	 * Returns a new button style on every call, built from the two frames of the "change button"
	 * texture with the checked state reusing checkedOver. The font colour is a new Color copy, so
	 * changing one button's colour leaves the shared constant alone.
	 */
	private TextButton.TextButtonStyle getMenuImageButtonStyle(EvoCreoMain pMain) {
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		TextureRegion[] buttonTexture = pMain.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style, pMain);

		style.checked = style.checkedOver;
		style.font = pMain.mAssetManager.mFont;
		style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);
		return style;
	}

	/**
	 * Toggles the GUIDE_OPTION option between ON and OFF, with any non-ON value becoming ON.
	 */
	private MenuTextButton attachGuideButton(float pRow) {
		ShiftLabel buttonLabel = new ShiftLabel(mContext.mLanguageManager.getString("SettingsGuideLabel"), labelStyle, mContext);
        buttonLabel.setColor(GameConstants.COLOR_BLACK_TEXT);
        MenuTextButton button = new MenuTextButton(DEFAULT_TEXT, mButtonStyle, mContext) {
			@Override
			public void onActivate() {
				if (isOverButton()) {
					super.onActivate();
					switch (mContext.mSaveManager.GUIDE_OPTION) {
						case ON:
							setText(WordUtil.IDName(ESwitch.OFF.toString()));
							setWidth(getPrefWidth());
							invalidate();
							mContext.mSaveManager.GUIDE_OPTION = ESwitch.OFF;
							break;
						default:
							setText(WordUtil.IDName(ESwitch.ON.toString()));
							setWidth(getPrefWidth());
							invalidate();
							mContext.mSaveManager.GUIDE_OPTION = ESwitch.ON;
							break;

					}
				}
			}
		};

		buttonLabel.setOrigin(Align.topRight);
		buttonLabel.setFontScale(.75f);
		addActor(buttonLabel);
		addActor(button);

		button.setText(WordUtil.IDName(mContext.mSaveManager.GUIDE_OPTION.toString()));
		button.setWidth(button.getPrefWidth());
		button.setTransform(true);
		button.setOrigin(Align.topLeft);
		button.setScale(.75f);
		button.invalidate();
		buttonLabel.setPosition(mLabelX, (int) (mButtonY - (pRow * mSpacing)));
		button.setPosition(mButtonX, (int) (mButtonY - (pRow * mSpacing)));

		return button;
	}

	/**
	 * Loads the "Cloud1" cloud slot. A load failure or null data shows exportFailedShort, and null
	 * data is also reported through sendExceptionMessage. Otherwise the slot's data is converted
	 * to a string and sent; the result shows a formatted success text or exportFailedShort.
	 */
	private void initExportDratalorServer() {
		mContext.mFacade.googleLoad("Cloud1", new IGoogleLoad() {
			@Override
			public void onLoadFailed() {
				String message = mContext.mLanguageManager.getString("exportFailedShort");
				mContext.mSceneManager.mNotificationScene.setBaseText(message);
			}

			@Override
			public void onLoadComplete(CloudData pData) {
				if (pData == null) {
					mContext.mFacade.sendExceptionMessage(TAG, "initExportDratalorServer: Failed to load cloud data.", null);
					String message = mContext.mLanguageManager.getString("exportFailedShort");
					mContext.mSceneManager.mNotificationScene.setBaseText(message);
					return;
				}

				mContext.dratalorGoogleExport(JSONObjectStringConverter.objectToString(pData.cloudData), new OnStatusUpdateListener() {
					@Override
					public void onSuccess() {
						String message = String.format(mContext.mLanguageManager.getString("exportSuccess"), "storage.example");
						mContext.mSceneManager.mNotificationScene.setBaseText(message);
					}

					@Override
					public void onFailure() {
						String message = mContext.mLanguageManager.getString("exportFailedShort");
						mContext.mSceneManager.mNotificationScene.setBaseText(message);
					}
				});
			}
		});
	}

	/**
	 * The export panels are built on the first call.
	 */
	public void initExport(EvoCreoMain pMain) {
		// The notification box is hidden at once so it does not cover the sign-in panel.
		pMain.mSceneManager.mNotificationScene.hideBoxImediate();
		// Save-select, confirmation and result are built before sign-in, because the sign-in
		// success handler shows the first and the result panels.
		if (exportBackgroundLogin == null) {
			exportBackgroundSaveSelect = createExportMenuSaveSelect();
			exportBackgroundExportConfirm = createExportMenuConfirmation();
			exportBackgroundExportResult = createExportMenuResult();
			exportBackgroundLogin = createExportMenuSignIn();
		}
		exportBackgroundLogin.setVisible(true);
	}

	/**
	 * Builds three payloads from the save manager and passes them to the static context's
	 * exportEvoCreoData. Each non-null party member becomes a map of strings; game data holds the
	 * sibling and player names, the caught count and the play time; items are codes. Only the
	 * array conversion and the send call are inside the try, and a failure there is logged and
	 * reported through onFailure.
	 */
	public static void export(String pUsername, String pPassword, final EvoCreoMain pMain, final OnStatusUpdateListener pResult) {
		final HashMap<String, String> gameData = new HashMap<>();
		final ArrayList<Object> creoData = new ArrayList<>();
		final ArrayList<Integer> itemData = new ArrayList<>();

		Creo[] party = pMain.mSaveManager.PLAYER_CREO_PARTY;
		for (Creo creo : party) {
			if (creo == null) continue;

			// creoId is the enum ordinal plus one, so the first creo constant exports as "1";
			// creoColor calls toString on mAltColor, which must be set.
			HashMap<String, String> creoObject = new HashMap<>();
			//one-based numerical Id of the creo
			creoObject.put("creoId", Integer.toString(creo.getID().ordinal() + 1));
			creoObject.put("creoName", creo.getID().toString());//adds the enumerated creo name string
			creoObject.put("creoCustomName", creo.getName());//adds the customized creo name
			creoObject.put("creoCaptureLocation", creo.mCaughtLocation);
			creoObject.put("creoLevel", Integer.toString(creo.mCurrentLevel));
			creoObject.put("creoRank", Integer.toString(creo.getRank()));
			creoObject.put("creoColor", creo.mAltColor.toString());

			creoData.add(creoObject);
		}

		gameData.put("siblingName", pMain.mSaveManager.SIBLING_NAME);
		// siblingGender is null when no gender is stored, and creoCaught falls back to "0" when
		// there is no caught collection.
		gameData.put("siblingGender", pMain.mSaveManager.SIBLING_GENDER_MALE != null ? pMain.mSaveManager.SIBLING_GENDER_MALE.toString() : null);
		gameData.put("playerName", pMain.mSaveManager.PLAYER_NAME);
		gameData.put("creoCaught", pMain.mSaveManager.CREO_CAUGHT != null ? Integer.toString(pMain.mSaveManager.CREO_CAUGHT.size()) : "0");
		gameData.put("playTime", Float.toString(pMain.mSaveManager.PLAY_TIME));

		// Item code 0 means a support cube and 1 an exp cube, each added only when its key-item
		// count is above zero. Owning both gives [0, 1].
		if (pMain.mSaveManager.getItemList(EItem_Type.KEY).get(EItem_ID.SUPPORT_CUBE) != null &&
				(pMain.mSaveManager.getItemList(EItem_Type.KEY).get(EItem_ID.SUPPORT_CUBE)) > 0) {
			itemData.add(0);
		}
		if (pMain.mSaveManager.getItemList(EItem_Type.KEY).get(EItem_ID.EXP_CUBE) != null &&
				(pMain.mSaveManager.getItemList(EItem_Type.KEY).get(EItem_ID.EXP_CUBE)) > 0) {
			itemData.add(1);
		}

		//turns a collection into an array of the same type, this time objects
		try {
			// The item codes are copied by hand into an int array; creoData.toArray fills the
			// sized Object array.
			Object[] creoDataList = new Object[creoData.size()];
			int[] itemDataList = new int[itemData.size()];

			for (int i=0; i< itemData.size(); i++)  {
				itemDataList[i] = itemData.get(i);
			}

			EvoCreoMain.context.exportEvoCreoData(pUsername, pPassword, gameData, creoData.toArray(creoDataList), itemDataList, pResult);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			pMain.mFacade.logMessage("Error", e.getMessage());
			pResult.onFailure();
		}
	}

    /**
     * Stores a new ExportCreo in the first null slot and stops; if no slot is free, the creo is
     * dropped.
     */
    private static void addToExport(ExportCreo[] pExportCreo, Creo pCreo){
        for(int i = 0; i < pExportCreo.length; i++){
            /* Put the Creo into the first free slot */
            if(pExportCreo[i] == null){
                pExportCreo[i] = new ExportCreo(pCreo);
                break;
            }
        }
    }

    /**
     * Scans in order. It stops at the first stored entry whose key contains the new key or is
     * contained in it, and that creo is skipped as a duplicate; otherwise it inserts at the first
     * null slot. For example, keys "AB" and "ABC" count as duplicates. Entries after the first
     * null slot are never compared.
     */
    private static void addToExport(ExportCreo[] pExportCreo, ExportCreo pCreo){
        for(int i = 0; i < pExportCreo.length; i++){
            /* Makes sure a duplicate is not inserted into the export list */
            if(pExportCreo[i] != null){
                if(pExportCreo[i].getKey().contains(pCreo.getKey()) || pCreo.getKey().contains(pExportCreo[i].getKey())){
                    break;
                }
            }
            /* Put the Creo into the first free slot */
            if(pExportCreo[i] == null){
                pExportCreo[i] = pCreo;
                break;
            }
        }
    }

    /**
     * Counts non-null slots anywhere in the array, so gaps between filled slots are allowed.
     */
    private static int currentCreoCount(ExportCreo[] pExportCreo){
        int creoCount = 0;
        for(int i = 0; i < pExportCreo.length; i++) {
            /* Count how many Creos are currently in the array */
            if (pExportCreo[i] != null) {
                creoCount ++;
            }
        }
        return creoCount;
    }

	private MenuTextButton attachBackButton() {
		// The back button sits at 1% of the width and 90% of the height, which is (2, 144) on the
		// 240x160 panel.
		int backX = (int) (getWidth() * .01f);
		int backY = (int) (getHeight() * .9f);
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		TextureRegion[] buttonTexture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("Main Menu Item Holder");
		style.up = new TextureRegionDrawable(buttonTexture[0]);
		style.down = new TextureRegionDrawable(buttonTexture[1]);
		style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);

		style.checked = style.checkedOver;
		style.font = mContext.mAssetManager.mFont;
		style.fontColor = new Color(GameConstants.COLOR_BLACK_TEXT);
		String text = mContext.mLanguageManager.getString("BackLabel");
        MenuTextButton BackButton = new MenuTextButton(text, style, mContext) {
            @Override
            public void onActivate() {
                // Activation is ignored while the menu is still sliding, so a second slide cannot
                // start mid-animation.
                if (mMenu.isMoving()) {
                    return;
                }

                if (isOverButton()) {
                    super.onActivate();
                    onBackButtonPressed();
                }
            }
        };
        BackButton.setPosition(backX, backY);
        BackButton.getLabel().setAlignment(Align.left);
        BackButton.setTransform(true);
        BackButton.setOrigin(Align.topLeft);
        BackButton.setScale(.75f);
        if (mContext.mFacade != null) {
			// Cell.pad takes top, left, bottom and right: 21 on the left clears the holder
			// graphic, and the bottom pad adds the facade's text shift to 3.
			BackButton.getLabelCell().pad(0, 21, 3 + mContext.mFacade.shiftText(), 0);
		}
        BackButton.invalidate();
        addActor(BackButton);

        return BackButton;
    }

	/**
	 * Returns the interface after the current one in the facade's list. If the current one is
	 * last, or not in the list at all, it falls back to the first. For example, with [TOUCH,
	 * KEYBOARD, GAME_PAD], KEYBOARD gives GAME_PAD and GAME_PAD gives TOUCH.
	 */
	public EInterface getNextAvailableInterface() {
		EInterface[] interfaces = mContext.mFacade.getInterface();
		boolean flag = false;
		for (EInterface iInterface : interfaces) {
			if (flag)
				return iInterface;
			if (iInterface.equals(mContext.mSaveManager.INTERFACE_OPTION)) {
				flag = true;
			}
		}
		return getFirstAvailableInterface();
	}

	/**
	 * Returns the first interface the facade reports, or null when that list is empty.
	 */
	public EInterface getFirstAvailableInterface() {
		EInterface[] interfaces = mContext.mFacade.getInterface();
		for (EInterface iInterface : interfaces) {
			return iInterface;
		}
		return null;
	}

    /**
     * Asks for confirmation first: index 0 closes the box and index 1 asks the main object to
     * delete the account, passing the listener along. The try covers only showing the query;
     * anything that fails inside the later callbacks does not reach this catch.
     */
    private void deleteAccount(final OnStatusUpdateListener pListener) {
        try {
            String message = mContext.mLanguageManager.getString("DeleteAccountWarning");
            mContext.mSceneManager.mNotificationScene.setQueryText(message, false, new OnTouchListener() {
                @Override
                public void onTouchReleased(final int pI) {
                    mContext.mSceneManager.mNotificationScene.hideSelectBox(new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            switch (pI) {
                                case 0:
                                    mContext.mSceneManager.mNotificationScene.hideTextBox(true, null);
                                    break;
                                case 1:
                                    mContext.dratalorDeleteAccount(pListener);
                                    break;
                            }
                        }
                    });
                }
            });
        } catch(Exception e) {
            e.printStackTrace(System.err);
            if (pListener != null) {
                pListener.onFailure();
            }
        }
	}

    /**
     * Cloud options are loaded before the restore starts, and the caller's listener goes straight
     * to the facade's restorePurchases.
     */
    final void restorePurchase(final OnStatusUpdateListener pListener) {
		mContext.mSaveManager.CloudOptionLoad(new OnStatusUpdateListener() {
			@Override
			public void onFinish() {

				mContext.mFacade.restorePurchases(pListener);
			}
        });
    }

    /**
     * Saves options to the cloud and hands the caller's listener to that save.
     */
    private void backupPurchase(OnStatusUpdateListener pListener) {
        mContext.mSaveManager.CloudOptionsSave(pListener);
    }

    /**
     * Grants each enabled code that is not yet in REDEEMED_CODES and then records it there, so
     * repeated calls never grant a code twice. The keys are copied into a list before the loop
     * because REDEEMED_CODES is written inside it.
     */
    public static void updatePromoCodes(EvoCreoMain pMain) {
		HashMap<String, EPromo_Reward> eCodes = pMain.mSaveManager.ENABLED_CODES;
		HashMap<String, EPromo_Reward> rCodes = pMain.mSaveManager.REDEEMED_CODES;
		ArrayList<String> enabledCodeList = new ArrayList<>(eCodes.keySet());
		for (int i = 0; i < enabledCodeList.size(); i++) {
			EPromo_Reward enabledCode = eCodes.get(enabledCodeList.get(i));
			for (String s : eCodes.keySet()) {
			}
			for (String s : rCodes.keySet()) {
			}
			//only codes that have not been redeemed yet
			if (!rCodes.containsKey(enabledCodeList.get(i))) {

				// Stones add 10 or 100 general items, the link adds one caught item, the prime
				// unlock adds a new Mizan creo, and the colour reward recolours party slot 0,
				// which must hold a creo. Reward kinds not listed are still recorded as redeemed.
				switch (enabledCode) {
					case ASCENSIO_STONE_x10:
						pMain.mSaveManager.addGeneralItems(EItem_ID.ASCENSIO_STONE, 10);
						break;
					case ASCENSIO_STONE_x100:
						pMain.mSaveManager.addGeneralItems(EItem_ID.ASCENSIO_STONE, 100);
						break;
					case DOMINUS_LINK:
						pMain.mSaveManager.addCaughtItems(EItem_ID.DOMINUS_LINK, 1);
						break;
					case PRIME_CREO_UNLOCK:
						final Creo creo = new Creo(ECreo_ID.MIZAN, 5, 10, true, pMain);
						CreoMethodsEffects.addCreo(creo, pMain);
						break;
					case FIRST_CREO_ALT_COLOR:
						pMain.mSaveManager.PLAYER_CREO_PARTY[0].mAltColor = BattleSpriteAssetManager.EAltColor.ALT;
						break;
				}

				pMain.mSaveManager.REDEEMED_CODES.put(enabledCodeList.get(i), enabledCode);
			}

		}
	}

	/**
	 * For the listed reward kinds, the reward name is turned into the ENPC_Type constant of the
	 * same name and added to AVATAR_AVAILABLE if it is not already there. valueOf throws unless
	 * such a constant exists; every other reward kind is ignored.
	 */
	public static void redeemNPC(EPromo_Reward pEnabledCode, EvoCreoMain pMain) {
		switch (pEnabledCode) {
            case DEAN:
            case JOEY:
            case KAZU_COOPER:
            case MIO_MORI:
			case TIAS:
			case JSTOVELL:
			case ZEPHYRINA:
			case MR_WELDON:
			case PIASOLA_BODALE:
			case ARCON_COX:
                ENPC_Type npc = ENPC_Type.valueOf(pEnabledCode.toString());
				if (!pMain.mSaveManager.AVATAR_AVAILABLE.contains(npc)) {
					pMain.mSaveManager.AVATAR_AVAILABLE.add(npc);
				}
				break;
		}
	}

	/**
	 * Handles a redeemed promo result after a scene switch that deletes the keyboard scene. A null
	 * result, "eSize" or "eGeneral" shows the invalid text. A code already in ENABLED_CODES shows
	 * the already-used text. Otherwise the result name must match an EPromo_Reward constant: the
	 * matching NPC is unlocked, FULL_GAME unlocks the game and refreshes the menu, and the code is
	 * stored and saved.
	 */
	private static void acceptKeys(final String pPromoCode, final MyScene pScene, final EvoCreoMain pMain, final String pResult) {
		new SceneSwitchLoadSequence(pScene, pMain) {

			@Override
			public void onSequenceStarted() {
			}

			@Override
			public void onSequenceFinished() {
				pMain.mSceneManager.mKeyboardScene.delete();
				// local is true when this code has not been enabled before.
				boolean local = !pMain.mSaveManager.ENABLED_CODES.containsKey(pPromoCode);

				if (pResult != null && !pResult.contentEquals("eSize") && !pResult.contentEquals("eGeneral")) {
					if (local) {
						pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("PromoCodeSuccess") + " " + WordUtil.IDName(pResult, true, false));

						EPromo_Reward reward = EPromo_Reward.valueOf(pResult);
						redeemNPC(reward, pMain);
                        if (reward.equals(EPromo_Reward.FULL_GAME)) {
                            GameConstants.UNLOCKED = true;
                            pMain.mSceneManager.mMainMenuScene.mMainMenuSprite.updateMenu();
                        }
						if (reward.equals(EPromo_Reward.PRIME_GEMMA_x100) || reward.equals(EPromo_Reward.PRIME_GEMMA_x1000) ||
                                reward.equals(EPromo_Reward.PRIME_GEMMA_x10000)) {
							// The gem amount starts at 100 and is raised to 1000 or 10000. For
							// PRIME_GEMMA_x10000, the first line yields 100 and the second
							// replaces it with 10000.
							int gem = reward.equals(EPromo_Reward.PRIME_GEMMA_x1000) ? 1000 : 100;
							gem = reward.equals(EPromo_Reward.PRIME_GEMMA_x10000) ? 10000 : gem;
							pMain.mFacade.addCurrency(gem, new IUpdateListener() {
								@Override
								public void updateSuccess(int pPointsTotal) {

								}

								@Override
								public void updateError() {
									// When the currency grant fails, the code is removed from the
									// enabled codes and saved, so it can be entered again.
									pMain.mSaveManager.ENABLED_CODES.remove(pPromoCode);
									pMain.mSaveManager.OptionSave();
								}
							});
						}

						pMain.mSaveManager.ENABLED_CODES.put(pPromoCode, reward);
						pMain.mSaveManager.OptionSave();
					} else {
						if (!local) {
							pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("PromoCodeAlreadyUsedError"));
						}
					}
				} else {
					pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("PromoCodeInvalid"));
				}
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				// This handler assumes a timeline handler is supplied, with no null check, then
				// hides the notification box immediately.
				pTimeLineHandler.unpauseTimeline();
				pMain.mSceneManager.mNotificationScene.hideBoxImediate();
			}
		};
	}

	/**
	 * Leaves the keyboard scene: during the background phase it resumes the timeline, hides
	 * notifications, re-enables touch on the main menu and clears its overlay; when the switch
	 * finishes, the keyboard scene is deleted.
	 */
	private static void returnToMainMenu(final MyScene pScene, final EvoCreoMain pMain) {
		new SceneSwitchLoadSequence(pScene, pMain) {

			@Override
			public void onSequenceStarted() {
			}

			@Override
			public void onSequenceFinished() {
				pMain.mSceneManager.mKeyboardScene.delete();
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
				pTimeLineHandler.unpauseTimeline();
				pMain.mSceneManager.mNotificationScene.hideBoxImediate();

				pMain.mSceneManager.mMainMenuScene.enableTouch();
				pMain.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);

			}
		};
	}

    /**
     * Uses its own text-only style with the same colours as the toggles, and is centred
     * horizontally from its unscaled width at y 146.
     */
    private MenuTextButton attachPrivacyPolicyButton(){
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        buttonStyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonStyle.checkedOverFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonStyle.checkedFontColor = buttonStyle.checkedOverFontColor;
        MenuTextButton privacyButton = new MenuTextButton(mContext.mLanguageManager.getString("privacyPolicy"), buttonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();
                    mContext.mFacade.openLink("https://docs.example/privacy-policy.html");
                }
            }
        };

        addActor(privacyButton);
        privacyButton.setPosition(240/2f - privacyButton.getWidth()/2f, 146);

        return privacyButton;
	}
    
    /**
     * Opens the link the facade returns from getEulaLink; the button is centred horizontally at y
     * 136, just below the privacy button.
     */
    private MenuTextButton attachEulaButton(){
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        buttonStyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonStyle.checkedOverFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonStyle.checkedFontColor = buttonStyle.checkedOverFontColor;
        MenuTextButton eulaButton = new MenuTextButton("EULA", buttonStyle, mContext) {
            @Override
            public void onActivate() {
                if (isOverButton()) {
                    super.onActivate();

                    mContext.mFacade.openLink(mContext.mFacade.getEulaLink());
                }
            }
        };
        
        addActor(eulaButton);
        eulaButton.setPosition(240/2f - eulaButton.getWidth() / 2f, 136);
        
        return eulaButton;
	}

}
