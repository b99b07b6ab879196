/*
 * A main-menu button for one save slot: it shows a summary of that slot's saved data and, when
 * activated, either starts a new game or loads the slot into the world scene. attachLoadButton
 * places the button and a companion transfer button on the background and the menu group.
 * attachSaveData fills the button with labels and party icons from a partial load, and it also
 * sets mNewGame. Activation goes through onActivate, which first runs a local backup when
 * activation came more than MODE_TIME after the touch. onButtonClicked then selects the slot, and
 * activateSequence picks the new-game path, the overwrite query or the load path. The transfer
 * button runs syncLoad, which copies the counterpart slot's data into this slot once the player
 * confirms.
 */
package dratalor.evocreo.menu.Button.Special;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.LoadMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class LoadButton extends MenuButton {
    protected static final String TAG = LoadButton.class.getSimpleName();
    /**
     * Frame indices 0 and 1 of each party icon, which attachSaveData plays alternately with a
     * duration derived from that creo's health.
     */
    protected static final int[] ICON_FRAMES = new int[]{0,1};
    protected MainMenuScene mScene;
    protected EvoCreoMain mContext;
    protected Group mBackground;
    protected ESaveOption mSaveOption;
    protected boolean mDisable;
    protected MenuButtonGroup mMenuButtonGroup;
    protected Label.LabelStyle labelStyle;
    /**
     * True when the slot holds no game. It is set from the save manager's NEW_GAME in
     * attachSaveData's load callback and again after a backup in onActivate, and activateSequence
     * reads it to choose the new-game path.
     */
    public boolean mNewGame;
    /**
     * Actors added to this button by the latest attachSaveData call. updateData removes each of
     * them before attaching again, so this list must be non-null by then.
     */
    protected ArrayList<Actor> mSaveDataItems;
    /**
     * Seconds between the last onTouch and the click, recorded by onButtonClicked. If the button
     * was never touched, mStartTime is 0, so this holds the current nanoTime in seconds.
     */
    protected float mDif;
    /**
     * Threshold in seconds: an activation more than this long after the touch runs a local backup
     * before the click is handled.
     */
    protected static final float MODE_TIME = 5f;
    /**
     * Companion transfer button placed to the left of this one; activating it starts syncLoad for
     * the slot current at that moment.
     */
    protected MenuButton mActionButton;
    /**
     * Set by attachLoadButton. When it is true, the transfer button is still positioned but is not
     * added to the background or the menu group.
     */
    private boolean mAutoSave;
    /**
     * Touch time in seconds taken from System.nanoTime; it stays 0 until the first onTouch, and
     * onActivate treats 0 as no timed press.
     */
    private float mStartTime;


    public LoadButton(Group pBackground
            , ESaveOption pSaveOption
            , MenuButtonGroup pMenuButtonGroup
            , MainMenuScene pScene
            , EvoCreoMain pMain){
        // The style starts empty and is filled below: frame 0 of the profile-back texture is the
        // up state and frame 1 the pressed state.
        super(new ButtonStyle(), pMain);
        this.mContext = pMain;
        this.mScene = pScene;
        this.mBackground = pBackground;
        this.mMenuButtonGroup = pMenuButtonGroup;
        this.mSaveOption = pSaveOption;

        ButtonStyle style = getStyle();
        TextureRegion[] texture = pMain.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Profile Back");
        style.up = new TextureRegionDrawable(texture[0]);
        style.down = new TextureRegionDrawable(texture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        // The checked state reuses the checked-over drawable, so a selected button looks the same
        // whether or not it is hovered.
        style.checked = style.checkedOver;
        setStyle(style);
        // Width and height come from the preferred size of the style just set; attachLoadButton
        // uses this height to compute the row position.
        setWidth(getPrefWidth());
        setHeight(getPrefHeight());
        {
            // A single label style shared by every label that attachSaveData creates.
            labelStyle = new Label.LabelStyle(pMain.mAssetManager.mFont, GameConstants.COLOR_WHITE_TEXT);
        }

        style = new ButtonStyle();
        texture = pMain.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("transferButton");
        style.up = new TextureRegionDrawable(texture[0]);
        style.down = new TextureRegionDrawable(texture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = style.checkedOver;

        // The message is built at each activation from localized pieces, the current slot and its
        // counterpart from getOverwrittenFile. A slot changed through updateSaveOptions is
        // therefore reflected, and no follow-up listener is passed.
        mActionButton = new MenuButton(style, pMain){
            @Override
            public void onActivate() {
                syncLoad(mMainContext.mLanguageManager.getString("SyncLoad1")+LoadButton.this.mSaveOption.toString() + mMainContext.mLanguageManager.getString("SyncLoad2") + getOverwrittenFile(LoadButton.this.mSaveOption).toString() + mMainContext.mLanguageManager.getString("SyncLoad3") + " " + LoadButton.this.mSaveOption + mMainContext.mLanguageManager.getString("SyncLoad4"), null);
            }
        };
    }

    public float getStartTime() {return mStartTime;}

    /**
     * Rebuilds both styles from the same textures as the constructor. The one difference is that
     * the checked state takes its own drawable from getcheckedTexture instead of copying
     * checked-over.
     */
    public void updateTexture()
    {
        ButtonStyle style = getStyle();
        TextureRegion[] texture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("MP Profile Back");
        style.up = new TextureRegionDrawable(texture[0]);
        style.down = new TextureRegionDrawable(texture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        setStyle(style);

        style = new ButtonStyle();
        texture = mContext.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("transferButton");
        style.up = new TextureRegionDrawable(texture[0]);
        style.down = new TextureRegionDrawable(texture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);
        mActionButton.setStyle(style);
    }


    @Override
    public void onTouch() {
        super.onTouch();
        // Dividing nanoseconds by 1e9 gives seconds as a float, which onActivate compares against
        // the activation time.
        mStartTime = System.nanoTime()/1000000000f;
    }

    @Override
    public void onActivate() {
        // A zero start time means no touch was recorded, so the click is handled without any
        // timing check.
        if (mStartTime == 0)
            onButtonClicked();
        else {
            OnStatusUpdateListener clListener = new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    // The backup may change the save state, so the new-game flag is refreshed from
                    // the save manager before the click is handled.
                    mNewGame = mContext.mSaveManager.NEW_GAME;

                    onButtonClicked();
                }
            };
            // Example: a touch at 100.0 s and activation at 103.2 s give 3.2, which is within
            // MODE_TIME, so the click runs at once. Activation at 106.0 s gives 6.0, so the local
            // backup runs first and the click follows from its onFinish.
            if (System.nanoTime()/1000000000f - getStartTime() <= MODE_TIME)
                onButtonClicked();
            else
                mContext.mSaveManager.mLocalSave.backup(clListener);
        }
    }

    /**
     * Shared click path for the direct case and the post-backup case.
     */
    protected void onButtonClicked(){
        mDif = System.nanoTime()/1000000000f - mStartTime;
        super.onActivate();
        // The slot is marked as selected in the save manager before activateSequence decides what
        // to run.
        mContext.mSaveManager.setSaveSelected(mSaveOption);

        activateSequence();
    }

    private void activateSequence(){
        // There are three outcomes. An empty slot starts a new game. Otherwise, if the main menu
        // sprite reports new-game mode, the player is asked whether to overwrite. Otherwise the
        // slot is loaded into the world.
        if (mNewGame) newGameSequence();
        else {
            if (mScene.mMainMenuSprite.getIsNewGame()) {
                String text = mContext.mLanguageManager.getString("MainMenuOverwriteGame");

                mContext.mSceneManager.mNotificationScene.setMainMenuQueryText(text, new OnTouchListener() {
                    @Override
                    public void onTouchReleased(final int pI) {
                        mContext.mSceneManager.mNotificationScene.hideSelectBox(null);

                        mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // Only answer 1 starts the new game, and only after the text box
                                // has finished hiding; any other answer just closes the query.
                                switch (pI) {
                                    case 1:
                                        newGameSequence();
                                        break;
                                }
                            }
                        });
                    }
                });
            }else
            new SceneSwitchLoadSequence(mContext.mSceneManager.mWorldScene, mContext, false, true, true, true) {
                @Override
                public void onSequenceStarted() {}

                @Override
                public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                    // The world viewport adjustment is switched on here, whereas the new-game path
                    // switches it off.
                    mContext.mSceneManager.mWorldScene.setAdjustViewport(true);
                    mContext.mSceneManager.mNotificationScene.hideBoxImediate();
                    mContext.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);

                    // Options are saved before the slot is fully loaded, and all world setup waits
                    // for the load's onFinish.
                    mContext.mSaveManager.OptionSave();
                    mContext.mSaveManager.fullLoad(mSaveOption, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mContext.mSceneManager.mWorldScene.create();
                            // The null check comes first because CUTSCENE can be null. Purchases
                            // and promo codes are refreshed only for saves whose cutscene list
                            // contains GOLGO_CREO_RECEIVE.
                            if (mContext.mSaveManager.CUTSCENE != null && mContext.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_CREO_RECEIVE)){
                                ShopUtil.updatePurchases(mContext);
                                SettingsMenuSprite.updatePromoCodes(mContext);
                            }

                            EMap_ID mInitialMapIndex = mContext.mSaveManager.getMapIndex();
                            // This is the save manager's own array and not a copy, so the default
                            // position written below also changes PLAYER_POSITION.
                            final float[] lPlayerCoordinates = mContext.mSaveManager.PLAYER_POSITION;

                            // A save without a map starts on ODLA_CLIFF at (160, 40), and
                            // MAP_INDEX is updated to match.
                            if (mInitialMapIndex.equals(EMap_ID.NONE)) {
                                mInitialMapIndex = EMap_ID.ODLA_CLIFF;
                                mContext.mSaveManager.MAP_INDEX = mInitialMapIndex;
                                lPlayerCoordinates[0] = 160;
                                lPlayerCoordinates[1] = 40;
                            }
                            // The sprite is built at the origin, turned to face down, and then
                            // moved to the saved or default coordinates.
                            final PlayerWorldSprite playerSprite = new PlayerWorldSprite(0,0,mContext.mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(mContext),mContext);
                            playerSprite.setDirection(EDirections.DOWN);
                            playerSprite.setPosition(lPlayerCoordinates[0], lPlayerCoordinates[1]);

                            // The sprite is set on the world scene before TMXScene is built,
                            // because the map callback reads it back through getPlayerSprite.
                            mContext.mSceneManager.mWorldScene.setPlayerSprite(playerSprite);
                            TMXScene tmxScene = new TMXScene(mInitialMapIndex, mContext, new OnStatusUpdateListener() {
                                @Override
                                public void onFinish() {
                                    /*-- Check if location is Ok --*/
                                    TMXMapLoader loader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();

                                    // The bounds check turns pixels into tiles by dividing x by 32
                                    // and y by 20; for example, x 800 gives 25, which is outside a
                                    // layer 20 tiles wide. An out-of-range player moves to the
                                    // first EXIT tile, else the first sky exit, else the first
                                    // tunnel exit. If none of these exist, the position stays
                                    // unchanged.
                                    if (lPlayerCoordinates[0]/ 32f > loader.getTMXMapLayer(0).getWidth()
                                            || lPlayerCoordinates[1]/ 20f > loader.getTMXMapLayer(0).getHeight()){
                                        ArrayList<TiledMapTileLayer.Cell> exitTiles = loader.getObjectPropertyTiles("EXIT");
                                        ArrayList<TiledMapTileLayer.Cell> skyExitTiles = loader.getExitSkyTiles();
                                        ArrayList<TiledMapTileLayer.Cell> tunnelExitTiles = loader.getExitTunnelTiles();
                                        TiledMapTileLayer.Cell spawnTile = null;
                                        if (exitTiles.size() > 0) spawnTile = exitTiles.get(0);
                                        else if (skyExitTiles.size() > 0) spawnTile = skyExitTiles.get(0);
                                        else if (tunnelExitTiles.size() > 0) spawnTile = tunnelExitTiles.get(0);
                                        if (spawnTile != null) {
                                            Vector2 location = loader.mCellLocation.get(spawnTile);
                                            // The tile location is turned back into pixels with
                                            // the same 32 and 20 factors used by the bounds check.
                                            playerSprite.setPosition(location.x * 32f, location.y * 20f);
                                        }
                                    }

                                    // The terrain under the player, read from the third entry of
                                    // the sprite's location tiles, decides which party member
                                    // follows.
                                    ELocation_Type location = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getLocationType(mContext.mSceneManager.mWorldScene.getPlayerSprite().getLocationTiles()[2]);

                                    // This whole step is skipped when the first party slot is
                                    // empty, which leaves no trailing creo and no mount.
                                    if (mContext.mSaveManager.PLAYER_CREO_PARTY[0] != null) {
                                        // The default follower is the first party member. The loop
                                        // replaces it with a creo whose active ability suits the
                                        // terrain: FLY or GLIDE for SKY and CANYON, LAVA_SURF for
                                        // LAVA, SWIM for the water types. Each break only leaves
                                        // the switch, so the loop keeps going and the last
                                        // matching creo wins.
                                        Creo startingCreo = mContext.mSceneManager.mWorldScene.getPlayerParty()[0];
                                        for (Creo iCreo : mContext.mSceneManager.mWorldScene.getPlayerParty()) {
                                            if (iCreo != null) {
                                                switch (location) {
                                                    case SKY:
                                                    case CANYON:
                                                        if (iCreo.mAbilityActive.equals(ECreo_Abilities.FLY) || iCreo.mAbilityActive.equals(ECreo_Abilities.GLIDE)) {
                                                            startingCreo = iCreo;
                                                            break;
                                                        } else
                                                            break;
                                                    case LAVA:
                                                        if (iCreo.mAbilityActive.equals(ECreo_Abilities.LAVA_SURF)) {
                                                            startingCreo = iCreo;
                                                            break;
                                                        } else
                                                            break;
                                                    case WATER:
                                                    case LAKE:
                                                    case OCEAN:
                                                    case WATER_CAVE_WATER:
                                                        if (iCreo.mAbilityActive.equals(ECreo_Abilities.SWIM)) {
                                                            startingCreo = iCreo;
                                                            break;
                                                        }
                                                    default:
                                                        break;
                                                }
                                            }
                                        }
                                        // The chosen creo is attached with the loaded map's loader
                                        // and made visible, and then the player is mounted with
                                        // the argument 1f.
                                        mContext.mSceneManager.mWorldScene.getPlayerSprite().attachTrailingCreo(startingCreo, mContext.mSceneManager.mWorldScene.getTMXMapLoader());
                                        mContext.mSceneManager.mWorldScene.getPlayerSprite().getTrailingSprite().setVisible(true);
                                        playerSprite.mount(1f);
                                    }

                                    // Resuming the timeline given to this background step waits
                                    // until the map has loaded and the player has been placed.
                                    pTimeLineHandler.unpauseTimeline();
                                }
                            });
                            mContext.mSceneManager.mWorldScene.setTMXScene(tmxScene);
                        }
                    });
                }

                @Override
                public void onSequenceFinished() {
                    // Once the world sequence ends, the main menu is disposed and world touch and
                    // control are enabled.
                    mContext.mSceneManager.mMainMenuScene.dispose();
                    mContext.mSceneManager.mWorldScene.enableTouch();
                    mContext.mSceneManager.mWorldScene.enableControl();
                    // Any exception from building or sliding the map-name notification is printed
                    // and caught, so it cannot propagate out of onSequenceFinished.
                    try {
                        mContext.mNotificationManager.slideWorldNotificationOn(WordUtil.IDMap(mContext.mSaveManager.getMapIndex().toString()), NotificationManager.ENotificationSide.LEFT);
                    } catch (Exception e) {
                    e.printStackTrace();
                    }
                }
            };
        }
    }


    private void newGameSequence(){
        // Switches to the new-game scene; the chosen slot reaches that scene only when the
        // cutscene starts at the end.
        new SceneSwitchLoadSequence(mContext.mSceneManager.mNewGameScene, mContext, false, true, true, true) {
            @Override
            public void onSequenceStarted() {
                mContext.mSceneManager.mWorldScene.setAdjustViewport(false);
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                mContext.mSceneManager.mNotificationScene.hideBoxImediate();
                mContext.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
                mContext.mSceneManager.mNewGameScene.create();
                // Unlike the load path, the timeline resumes straight after the new-game scene is
                // created, with no load to wait for.
                pTimeLineHandler.unpauseTimeline();
            }
            @Override
            public void onSequenceFinished() {
                // The cutscene is started for this slot before the main menu is disposed.
                mContext.mSceneManager.mNewGameScene.startCutscene(mSaveOption);
                mContext.mSceneManager.mMainMenuScene.dispose();
            }
        };
    }


    private void deleteGame(final String pMessage, final OnTouchListener pOnTouchListener){
        mContext.mSceneManager.mNotificationScene.setQueryText(pMessage,false, new OnTouchListener() {
            @Override
            public void onTouchReleased(final int pI) {
                // Answer 1 resets the save data, writes it to this slot with the current elapsed
                // time and refreshes the display. Any answer then closes the query and is passed
                // on to pOnTouchListener once the text box is hidden.
                switch (pI){
                    case 1:
                        mContext.mSaveManager.resetData();
                        mContext.mSaveManager.save(mSaveOption, mContext.mGameElapsedTime);
                        updateData();
                        break;
                }
                mContext.mSceneManager.mNotificationScene.hideSelectBox(null);

                mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if (pOnTouchListener != null)
                            pOnTouchListener.onTouchReleased(pI);
                    }
                });
            }
        });
    }

    /**
     * Returns the counterpart of a slot: LOCAL_1 and LOCAL_2 both map to CLOUD, and every other
     * option, CLOUD included, maps to LOCAL_1. syncLoad loads from this counterpart and writes
     * into the given slot.
     */
    private ESaveOption getOverwrittenFile(ESaveOption pSave){
        if (pSave == ESaveOption.LOCAL_2) return ESaveOption.CLOUD;
        else return pSave.equals(ESaveOption.LOCAL_1) ? ESaveOption.CLOUD : ESaveOption.LOCAL_1;
    }

    private void syncLoad(final String pMessage, final OnTouchListener pOnTouchListener){
        // Without Google sign-in, only the SyncError text is shown and no query is raised, so
        // pOnTouchListener is never called.
        if (!mContext.mFacade.getGoogleSignedIn()) {
            mContext.mSceneManager.mNotificationScene.setBaseText(mContext.mLanguageManager.getString("SyncError"));
            return;
        }

        mContext.mSceneManager.mNotificationScene.setQueryText(pMessage,false, new OnTouchListener() {
            @Override
            public void onTouchReleased(final int pI) {
                // Answer 0 closes the query and passes 0 on, and answer 1 performs the copy. Any
                // other answer hides nothing and passes nothing on.
                switch (pI){
                    case 0:
                    mContext.mSceneManager.mNotificationScene.hideSelectBox(null);

                    mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            if (pOnTouchListener != null)
                                pOnTouchListener.onTouchReleased(pI);
                        }
                    });
                        break;
                    case 1:
                        mContext.mSceneManager.mNotificationScene.setHoldText(mContext.mLanguageManager.getString("Syncing"));
                        // The load sprite is captured before the load so the callback can refresh
                        // the matching button; when it is null, that refresh is skipped.
                        final LoadMenuSprite lsp = mContext.mSceneManager.mMainMenuScene.mLoadSprite;

                        // The copy loads the counterpart slot fully, saves the loaded state into
                        // this slot, and writes a backup tagged with the Google user ID. For
                        // example, pressing transfer on LOCAL_2 loads CLOUD and saves it as
                        // LOCAL_2.
                        mContext.mSaveManager.fullLoad(getOverwrittenFile(mSaveOption), new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                mContext.mSaveManager.save(mSaveOption, mContext.mGameElapsedTime);
                                mContext.mSaveManager.mLocalSave.saveBackup(mSaveOption, true, mContext.mGameElapsedTime, mContext.mFacade.getGoogleUserID());
                                if (lsp != null) lsp.getLoadButton(mSaveOption).updateData();
                                mContext.mSceneManager.mNotificationScene.hideSelectBox(null);

                                mContext.mSceneManager.mNotificationScene.hideTextBox(true, new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        if (pOnTouchListener != null)
                                            pOnTouchListener.onTouchReleased(pI);
                                    }
                                });
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Must run before updateData when pAttachSaveData is false, since only this call adds the
     * button to its background and group.
     */
    public MenuButton attachLoadButton(int pRow, boolean pAutoSave, boolean pAttachSaveData, OnStatusUpdateListener pOnStatusUpdateListener){
        mAutoSave = pAutoSave;
        mBackground.addActor(this);
        mMenuButtonGroup.add(this);

        int ButtonX = 84;
        // Rows step down 52 pixels from a top row at 157 minus the button height. For example, a
        // height of 40 and row 2 give y = 117 - 104 = 13, at x 84.
        int ButtonY = (int)(157 - getHeight());
        int Spacing = 52;
        setPosition(ButtonX, ButtonY - (Spacing * pRow));

        // The transfer button sits at the same y, to the left of this button and overlapping it by
        // 2 pixels; it is positioned even when it is not added.
        mActionButton.setPosition(getX()-mActionButton.getWidth() + 2, getY());
        // The transfer button is only added for a non-auto-save button and when the facade reports
        // that cloud saving is enabled.
        if (!pAutoSave && EvoCreoMain.context.mFacade.enableCloud()) {
            mBackground.addActor(mActionButton);
            mMenuButtonGroup.add(mActionButton);
        }

        // When save data is not attached, mSaveDataItems keeps its previous value, which may be
        // null.
        if (pAttachSaveData)
            mSaveDataItems = attachSaveData(mSaveOption, this, null);

        // The listener is called as soon as attachSaveData returns, not from the partial load's
        // callback.
        if (pOnStatusUpdateListener != null)
            pOnStatusUpdateListener.onFinish();

        return this;
    }

    /**
     * Same as the full form, but without a completion listener.
     */
    public MenuButton attachLoadButton(int pRow, boolean pAutoSave, boolean pAttachSaveData){
        return attachLoadButton(pRow, pAutoSave, pAttachSaveData, null);
    }

    /**
     * Defaults to a non-auto-save button, so the transfer button is added whenever cloud saving is
     * enabled.
     */
    public MenuButton attachLoadButton(int pRow, boolean pAttachSaveData){
        return attachLoadButton(pRow,false, pAttachSaveData, null);
    }

    /**
     * Loads save information for the current save option and attaches it to this button
     * @param pSaveOption Save file whose name is shown in the title label
     * @param pLoadButton Not used; the information is attached to this button
     * @param pOnStatusUpdateListener Notified when loading finishes or fails
     * @return the list of attached actors
     */
    protected ArrayList<Actor> attachSaveData(final ESaveOption pSaveOption, final MenuButton pLoadButton, final OnStatusUpdateListener pOnStatusUpdateListener){
        // The list is returned at once and filled inside the load callback. The partial load reads
        // mSaveOption, while the title label uses pSaveOption.
        final ArrayList<Actor> saveDataItems = new ArrayList<Actor>();
        mContext.mSaveManager.partialLoad(mSaveOption, new OnStatusUpdateListener() {
            @Override
            public void onFailure() {
                if (pOnStatusUpdateListener != null) pOnStatusUpdateListener.onFailure();
            }

            @Override
            public void onFinish() {
                // All children are cleared first, so repeated loads replace the labels and icons
                // instead of stacking them.
                LoadButton.this.clearChildren();
                // Layout in pixels inside the button: Col0 to Col2 are label x positions, Row1 to
                // Row3 are label y positions, and MonCol with RowCreo place the first party icon.
                final int Col0 = 4;
                final int Col1 = 36;
                final int Col2 = 104;
                final int MonCol = 27;
                final int Row1 = 39;
                final int Row2 = 33;
                final int Row3 = 30;
                final int RowCreo = 6;
               /*-- Save type label --*/
                int LabelX = Col0;
                int LabelY = 33;
                int labelRow = Row2;
                int spacing = 27;
                // This flag later picks the new-game path in activateSequence.
                mNewGame = mContext.mSaveManager.NEW_GAME;
                /*-- Comparison for Empty Files --*/
                if (mNewGame) {
                    //Title of save data location
                    ShiftLabel LoadTypeName = new ShiftLabel(WordUtil.IDNameCaps(pSaveOption.toString()), labelStyle, mContext);
                    ShiftLabel newGameText = new ShiftLabel(mContext.mLanguageManager.getString("Empty"), labelStyle, mContext);
                    LoadTypeName.setPosition(LabelX, LabelY);
                    // An empty slot shows only its title at (4, 33) and the Empty text at (46,
                    // 33).
                    newGameText.setPosition(Col1 + 10, labelRow);
                    saveDataItems.add(LoadTypeName);
                    saveDataItems.add(newGameText);
                    LoadButton.this.addActor(LoadTypeName);
                    LoadButton.this.addActor(newGameText);
                }
            /*-- Special Name Labels for Non-Empty Files --*/
                else {
                    //File Selection Display
                    ShiftLabel LoadTypeName = new ShiftLabel(WordUtil.IDNameCaps(pSaveOption.toString()), labelStyle, mContext);
                    LoadTypeName.setPosition(LabelX, LabelY);
                    //Grab player name
                    String PlayerNameString = mContext.mSaveManager.PLAYER_NAME;
                    // The placeholder name DNE is shown as three dashes.
                    if (PlayerNameString.contentEquals("DNE")) {
                        PlayerNameString = "---";
                    }
                    ShiftLabel PlayerName = new ShiftLabel(mContext.mLanguageManager.getString("LabelName") + PlayerNameString, labelStyle, mContext);
                    PlayerName.setPosition(Col1, Row1);
                    PlayerName.setFontScale(mContext.scaleLabelInfo);
                    //grab time
                    float TotalTime = mContext.mSaveManager.PLAY_TIME;
                    // Example: 3725.4 seconds gives 1 hour, 125.4 / 60 = 2 minutes and 5 seconds,
                    // shown as 1:2:5 with no zero padding. A total under one second shows the
                    // dashed placeholder.
                    int Hours = (int) (TotalTime / 3600.0f);
                    int Minutes = (int) ((TotalTime % 3600.0f) / 60.0f);
                    int Seconds = (int) ((TotalTime % 3600.0f) % 60.0f);
                    String TimePlayedString = "--:--:--";
                    if (Hours != 0 || Minutes != 0 || Seconds != 0) {
                        TimePlayedString = Hours + ":" + Minutes + ":" + Seconds;
                    }
                    ShiftLabel TimePlayed = new ShiftLabel(mContext.mLanguageManager.getString("LabelTime") + TimePlayedString, labelStyle, mContext);
                    TimePlayed.setPosition(Col2, Row1);
                    TimePlayed.setFontScale(mContext.scaleLabelInfo);
                    String MapLocationString = "---";
                    //grab map location
                    if (!mContext.mSaveManager.getMapIndex().equals(EMap_ID.NONE)) {
                        MapLocationString = mContext.mSaveManager.getMapIndex().truncate();
                    }
                    ShiftLabel MapLocation = new ShiftLabel(mContext.mLanguageManager.getString("LabelMapColon") + MapLocationString, labelStyle, mContext);
                    MapLocation.setPosition(Col1 , Row2);
                    MapLocation.setFontScale(mContext.scaleLabelInfo);

                    // Five icon slots, matched by index to the party array; an empty party slot
                    // leaves its icon null.
                    AnimatedImage CreoSprites[] = {null, null, null, null, null};
                    Creo[] partyCreo = mContext.mSaveManager.PLAYER_CREO_PARTY;

                    for (int i = 0; i < partyCreo.length; i++) {
                        if (partyCreo[i] != null) {
                            CreoSprites[i] = new AnimatedImage(partyCreo[i].getID().getWorldTexture(mContext, partyCreo[i].mAltColor));
                        }
                    }

                    // The caught count is the size of the CREO_CAUGHT collection.
                    int CreosCaught = mContext.mSaveManager.CREO_CAUGHT.size();

                    ShiftLabel MonCaught = new ShiftLabel(mContext.mLanguageManager.getString("LabelCreoColon") + CreosCaught, labelStyle, mContext);
                    MonCaught.setPosition(Col2, Row2);
                    MonCaught.setFontScale(mContext.scaleLabelInfo);

                    ShiftLabel Money = new ShiftLabel(mContext.mLanguageManager.getString("LabelMoney") + mContext.mSaveManager.PLAYER_MONEY, labelStyle, mContext);
                    // Money sits at Row3 - 3, that is y 27, below the caught count at y 33.
                    Money.setPosition(Col2, Row3 - 3);
                    Money.setFontScale(mContext.scaleLabelInfo);
                    LoadButton.this.addActor(LoadTypeName);
                    LoadButton.this.addActor(PlayerName);
                    LoadButton.this.addActor(TimePlayed);
                    LoadButton.this.addActor(MapLocation);
                    LoadButton.this.addActor(MonCaught);
                    LoadButton.this.addActor(Money);

                    saveDataItems.add(LoadTypeName);
                    saveDataItems.add(PlayerName);
                    saveDataItems.add(TimePlayed);
                    saveDataItems.add(MapLocation);
                    saveDataItems.add(MonCaught);
                    saveDataItems.add(Money);


                    for (int i = 0; i < CreoSprites.length; i++) {
                        if (CreoSprites[i] != null) {
                            LoadButton.this.addActor(CreoSprites[i]);

                            CreoSprites[i].setScale(mContext.scaleSmallSprite);
                            CreoSprites[i].setOrigin(0, 0);
                            Creo creo = partyCreo[i];
                            // Icons are spaced 27 pixels apart starting at x 27 and centred by
                            // subtracting half the scaled width. For example, icon 2 with width 32
                            // and scale 0.5 sits at 27 + 54 - 8 = 73. The origin is set to 0
                            // first, so scaling is anchored at the bottom-left.
                            CreoSprites[i].setPosition(MonCol + (spacing * i) - CreoSprites[i].getWidth() * CreoSprites[i].getScaleX() / 2f, RowCreo);
                            float ratio = 1f;
                            if (creo != null)
                                ratio = (float) creo.mCurrentHP / (float) creo.mTotalHP;

                            // The health ratio becomes a frame duration from 1 to 10. For example,
                            // 45 of 60 HP gives 0.75, so 7 + 1 = 8; full health gives 11, which is
                            // capped at 10; zero HP gives 1.
                            int frameDuration = ((int) (ratio * 10f)) + 1;

                            frameDuration = frameDuration > 10 ? 10 : frameDuration;

                            float[] IconDuration = new float[]{frameDuration, frameDuration};
                            CreoSprites[i].play(IconDuration, ICON_FRAMES);
                            saveDataItems.add(CreoSprites[i]);
                        }
                    }

                    // Label origins are moved to the bottom-left, matching the icons.
                    LoadTypeName.setOrigin(0, 0);
                    PlayerName.setOrigin(0, 0);

                    TimePlayed.setOrigin(0, 0);
                    MapLocation.setOrigin(0, 0);

                    MonCaught.setOrigin(0, 0);

                    Money.setOrigin(0, 0);
                }

                // The listener is called only after every label and icon has been added.
                if (pOnStatusUpdateListener != null)
                    pOnStatusUpdateListener.onFinish();
            }
        });

        return saveDataItems;
    }

    /** Replaces the displayed save data with freshly loaded data. */
    public void updateData(){


        // Each actor from the last attach is removed from its parent before the slot's data is
        // loaded and attached again.
        for (int i=0;i<mSaveDataItems.size();i++){
            mSaveDataItems.get(i).remove();
        }
        mSaveDataItems = attachSaveData(mSaveOption, this, null);
    }


    /**
     * Callbacks for log-out and log-in events; this class declares the interface but does not
     * implement or call it.
     */
    public interface ILoadButtonListener{
        void onLogOut();
        void onLogIn();
    }

    /**
     * Only swaps the slot. The displayed labels stay until updateData runs, while later clicks and
     * the transfer message use the new slot at once.
     */
    public void updateSaveOptions(ESaveOption options)
    {
        mSaveOption=options;
    }
}
