/*
 * Builds and runs a 480 by 160 title screen group that layers a colour fill, stars, scrolling
 * waves and clouds, a cliff, the logo, a flashing touch prompt, a loading animation and the saved
 * title creo, choosing day or night art from the device clock. Asset loading is driven from draw:
 * after load sets a flag, each frame polls the asset manager until it reports done, then reveals
 * the prompt and creates the main menu scene; loadLimited finishes at once instead. Once loading
 * has finished and setMenuStructure has supplied a menu, a click or Enter/Space calls dismiss,
 * which slides the menu, while draw keeps this group one width to the menu's left so both move
 * together. reset re-arms listeners and flags so the screen can be shown again.
 */
package dratalor.evocreo.sprite.MainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.parallax.ParallaxBackground;
import dratalor.evocreo.actor.parallax.ParallaxLayer;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.assetsLoader.Managers.MainMenuAssetManager;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.Battle.BattleSprite;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Children draw in the order they are added in the constructor, so the colour fill sits at the
 * back, then stars, waves, clouds and cliff, with logo, prompt, loading text and creo on top.
 */
public class TitleScreen extends Group {
    protected static final String TAG              = "TitleScreen";
    /**
     * Both bounds are exclusive in the hour test, so day art is used for hours 8 through 18 and
     * night art at 7 and 19.
     */
    private static final   int    MORNING          = 7;
    private static final   int    EVENING          = 19;
    private                 ParallaxBackground mParallaxBackground;
    private ParallaxLayer           mSky;
    private Image                   mBackground;
    private ParallaxLayer           mWaves;
    private Image                   mStars;
    private ParallaxBackground      mParallaxWaves;
    private Image                   mLogo;
    private Image                   mTouchHere;
    private AnimatedImage           mLoading;
    private MenuStructure           mMainMenuStructure;
    private EvoCreoMain             mContext;
    /**
     * Set only when loading completes, in draw or loadLimited; dismiss does nothing while it is
     * false.
     */
    protected boolean mLoadFinished;
    private BattleSprite          mCreo;
    /**
     * While true, every draw call polls the asset manager once.
     */
    private boolean               loadFlag;
    private final ClickListener    mClickListener;
    private final InputListener    mKeyListener;
    /**
     * Cleared when the dismiss slide finishes and set again by reset.
     */
    private boolean               mActive    = true;
    /**
     * Blocks repeated dismiss calls, for example a second click during the slide.
     */
    private boolean               mDismissing = false;

    public TitleScreen(final EvoCreoMain pMain) {
        this.setSize(480f, 160f);
        this.setOrigin(0, 0);

        mContext = pMain;
        // Added first, so it is the bottom-most child and fills the whole group behind every
        // layer.
        RectangleActor colorBack = new RectangleActor(0, 0, getWidth(), getHeight(), pMain);
        colorBack.setColor(GameConstants.COLOR_MAIN_MENU);
        this.addActor(colorBack);

        // Falls back to DEOR when no title creo is saved, as reset() does.
        CreoBase titleCreo = mContext.mSaveManager.mLocalSave.getTitleCreo(mContext.mSaveManager.mLocalSave.getOptionPreferences());
        titleCreo = titleCreo != null ? titleCreo : new CreoBase(ECreo_ID.DEOR);

        // --- Load parallax layers ---
        TextureRegion sT = pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen Stars");  //stars
        TextureRegion wT = pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen sea");    //waves
        TextureRegion bT = pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cliff");  //background
        TextureRegion cT = pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cloud");  //sky

        // replace with day or night depending on time
        String timeStamp = new SimpleDateFormat("HH").format(Calendar.getInstance().getTime());
        int currentHour = Integer.parseInt(timeStamp);

        if (currentHour > MORNING && currentHour < EVENING) {
            sT = pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen Sky_day");
            wT = pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen sea_day");
            bT = pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cliff_day");
            cT = pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Title Screen cloud_day");
        }

        // --- Load images ---
        mSky = new ParallaxLayer(cT, 500f, 0, pMain) { //cloud
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        mSky.setTransform(true);
        mSky.setOrigin(Align.bottomLeft);
        mSky.setScale(0.6f);

        mWaves = new ParallaxLayer(wT, 40f, 0, pMain) { //ocean
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        mWaves.setTransform(true);
        mWaves.setOrigin(Align.bottomLeft);
        mWaves.setScale(0.6363636f);

        mBackground = new Image(bT) { // cliff
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };
        mBackground.setX(-5);
        mBackground.setOrigin(Align.bottomLeft);
        mBackground.setScale(2 / 3f);
        mBackground.setZIndex(5);

        mLogo = new Image(pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("EvoCreo Title"));
        mTouchHere = new Image(pMain.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Touch Here"));
        mStars = new Image(sT) { // stars
            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, parentAlpha);
                batch.setShader(null);
            }
        };

        mLoading = new AnimatedImage(pMain.mAssetManager.mMainMenuAssets.mMainMenuMiscTiledTexture.get("loading text"));

        // If building the creo texture throws, the exception is reported and creoAsset stays null,
        // so no BattleSprite is made and each later use of mCreo checks for null.
        AnimTextureRegionDrawable[] creoAsset = null;
        try {
            creoAsset = titleCreo.getID().getBattleTexture(false, true, titleCreo.mAltColor, pMain);
        } catch (Exception e) {
            pMain.mFacade.sendExceptionMessage(TAG, "", e);
        }

        mCreo = creoAsset != null ? new BattleSprite(creoAsset, true, pMain) : null;

        if (mCreo != null) {
            mCreo.setOrigin(0, 0);
            // A scale of -1 with origin (0,0) mirrors the sprite so it extends to the left of its
            // x position.
            mCreo.setScaleX(-1);
        }

        final int blackBarHeight = 26;
        { // --- EvoCreo Logo ---
            mLogo.setOrigin(Align.top);
            mLogo.setScale(0.7f);
            mLogo.setZIndex(20);
        }

        { // --- Touch Here ---
            mTouchHere.setOrigin(Align.bottom);
            mTouchHere.setScale(0.7f);
            mTouchHere.setZIndex(20);
        }

        { //  --- Loading Text ---
            mLoading.setOrigin(Align.bottom);
            mLoading.setScale(0.7f);
            mLoading.setZIndex(20);
        }

        // Centres each element horizontally on x=120, the logo vertically on y=104 and the prompt
        // and loading text on y=48; the int casts snap to whole units, e.g. a width of 101 gives
        // x=69.
        mLogo.setPosition((int) (120f - (mLogo.getWidth()) / 2), (int) (104f - (mLogo.getHeight()) / 2));
        mTouchHere.setPosition((int) (120f - (mTouchHere.getWidth()) / 2), (int) (48f - (mTouchHere.getHeight()) / 2));
        mLoading.setPosition((int) (120f - (mLoading.getWidth()) / 2), (int) (48f - (mLoading.getHeight()) / 2));

        { // --- Stars ---
            // Hangs the stars directly under a 26-unit bar at the top: y = 160 - 26 - star height.
            mStars.setY(getHeight() - blackBarHeight - mStars.getHeight());
            mStars.setZIndex(1);
        }

        if (mCreo != null) { // --- CREO ---
            // Because scaleX is -1 the product is negative, so x = 198 + width/2; a 60-wide sprite
            // gets x=228 and, being mirrored, spans 168 to 228, centred on 198.
            int x = (int) (198f - (mCreo.getWidth() * mCreo.getScaleX()) / 2);
            mCreo.setPosition(x, 48f);
            mCreo.setZIndex(20);
        }
        // Stays hidden until draw or loadLimited finishes loading and shows it.
        mTouchHere.setVisible(false); // hide until assets load

        //sets up the parallax
        mParallaxBackground = new ParallaxBackground(mSky, EvoCreoMain.mMainCamera);
        mParallaxBackground.setY(71.5f);
        mParallaxBackground.setZIndex(2);

        mParallaxWaves = new ParallaxBackground(mWaves, EvoCreoMain.mMainCamera);
        mParallaxWaves.setY(26f);
        mParallaxWaves.setZIndex(0);

        addActor(mStars); // --- Stars ---
        addActor(mParallaxWaves); // ---  Waves background ---
        addActor(mParallaxBackground);   // ---  Clouds background ---
        addActor(mBackground); // --- Mountains background ---

        addActor(mLogo);
        addActor(mTouchHere);
        addActor(mLoading);

        if (mCreo != null) {
            addActor(mCreo);
        }

        final float flashDuration = 0.05f;
        // Loops forever: 1 s visible, fades out over 0.05 s, 0.5 s hidden, fades back in over 0.05
        // s.
        mTouchHere.addAction(Actions.forever(Actions.sequence(Actions.delay(1f), Actions.alpha(0f, flashDuration), Actions.delay(0.5f), Actions.alpha(1f, flashDuration))));
        mLoading.play(2);

        // A click anywhere on the group dismisses with no callback.
        mClickListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                dismiss(null);
            }
        };

        // Returns true only for Enter and Space so those keys are consumed; other keys return
        // false and keep propagating.
        mKeyListener = new InputListener() {

            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                switch (keycode) {
                    case Keys.ENTER:
                    case Keys.SPACE:

                        dismiss(null);
                        return true;
                }
                return false;
            }

        };

        // Listeners are attached here; dismiss removes them when its slide begins and reset adds
        // them back.
        addListeners();
    }

    /**
     * Scene2d's addListener skips a listener that is already registered, so calling this again
     * from reset adds no duplicates.
     */
    public void addListeners() {
        this.addListener(mClickListener);
        this.addListener(mKeyListener);
    }

    /**
     * Detaches the group, clears its children, actions and listeners, unloads the title creo and
     * drops every reference, so no other method may be called afterwards.
     */
    public void dispose() {
        this.remove();
        this.clear();
        this.mContext.mSceneManager.unloadTitleCreo();
        this.loadFlag = false;
        this.mParallaxBackground = null;
        this.mSky = null;
        this.mBackground = null;
        this.mWaves = null;
        this.mStars = null;
        this.mParallaxWaves = null;
        this.mLogo = null;
        this.mTouchHere = null;
        this.mLoading = null;
        this.mMainMenuStructure = null;
        this.mContext = null;
        this.mCreo = null;
    }

    /**
     * Swaps fresh texture regions into the existing actors, repeating the day or night choice with
     * the current hour; positions, scales and the creo are left unchanged.
     */
    public void updateTextures() {
        final MainMenuAssetManager mainMenuAssets = mContext.mAssetManager.mMainMenuAssets;
        final HashMap<String, TextureRegion> mainMenuTextures = mainMenuAssets.mMainMenuTextures;
        // --- Load parallax layers ---

        TextureRegion sT = mainMenuTextures.get("Title Screen Stars");  //stars
        TextureRegion wT = mainMenuTextures.get("Title Screen sea");    //waves
        TextureRegion bT = mainMenuTextures.get("Title Screen cliff");  //background
        TextureRegion cT = mainMenuTextures.get("Title Screen cloud");  //sky

        // replace with day or night depending on time
        final String timeStamp = new SimpleDateFormat("HH").format(Calendar.getInstance().getTime());
        final int currentHour = Integer.parseInt(timeStamp);

        if (currentHour > MORNING && currentHour < EVENING) {
            sT = mainMenuTextures.get("Title Screen Sky_day");
            wT = mainMenuTextures.get("Title Screen sea_day");
            bT = mainMenuTextures.get("Title Screen cliff_day");
            cT = mainMenuTextures.get("Title Screen cloud_day");
        }

        mStars.setDrawable(new TextureRegionDrawable(sT));
        mBackground.setDrawable(new TextureRegionDrawable(bT));
        mSky.updateTexture(cT);
        mWaves.updateTexture(wT);
        mTouchHere.setDrawable(new TextureRegionDrawable(mainMenuTextures.get("Touch Here")));
        mLoading.update(mainMenuAssets.mMainMenuMiscTiledTexture.get("loading text"));
        mLogo.setDrawable(new TextureRegionDrawable(mainMenuTextures.get("EvoCreo Title")));
    }

    /**
     * Rereads the saved title creo, since it may have changed, but only updates an existing
     * sprite; if construction produced no creo, none is created here.
     */
    public void reset() {
        Gdx.app.log(TAG, "RESET TITLE");
        this.addListeners();
        CreoBase titleCreo = mContext.mSaveManager.mLocalSave.getTitleCreo(mContext.mSaveManager.mLocalSave.getOptionPreferences());
        titleCreo = titleCreo != null ? titleCreo : new CreoBase(ECreo_ID.DEOR);
        AnimTextureRegionDrawable[] creoAsset = null;
        try {
            creoAsset = titleCreo.getID().getBattleTexture(false, true, titleCreo.mAltColor, mContext);
        } catch (Exception e) {
            mContext.mFacade.sendExceptionMessage(TAG, "", e);
        }
        if (creoAsset != null && mCreo != null) {
            mCreo.getBattleSprite().mImage.update(creoAsset);
            mCreo.animateIdle();
        }
        // Cancels any earlier fade, makes the logo fully opaque at once, then fades it out over 1
        // s after a 2 s wait.
        mLogo.clearActions();
        mLogo.addAction(Actions.alpha(1f));
        final float flashDuration = 1f;
        mLogo.addAction(Actions.sequence(Actions.delay(2f), Actions.alpha(0f, flashDuration)));
        mActive = true;
        mDismissing = false;
    }

    /**
     * Puts the menu one group width (480) to the right, so draw then places the title at x=0
     * beside it.
     */
    public void setMenuStructure(MenuStructure pStructure) {
        Gdx.app.log(TAG, "TITLE MENU STRUCTURE");
        mMainMenuStructure = pStructure;
        pStructure.setX(getWidth());
        reset();
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha) {
        // The flag is cleared on the frame the manager reports done, so the completion steps run
        // once: remove the loading text, show the prompt, fetch overworld assets, prepare scenes,
        // create the main menu scene and build the notification manager.
        if (loadFlag) {
            if (mContext.mAssetManager.update()) {
                loadFlag = false;
                mLoading.remove();
                mTouchHere.setVisible(true);
                mLoadFinished = true;
                //OVERWORLD LOADINg
                mContext.mAssetManager.mOverWorldAssets.getAssets();
                mContext.mSceneManager.prepareAllScenes();

                mContext.mSceneManager.mMainMenuScene.create();

                mContext.mNotificationManager = new NotificationManager(mContext);
            }
        }
        // Whatever x the menu takes, the title stays exactly one width to its left; a menu at 480
        // puts the title at 0.
        if (mMainMenuStructure != null) {
            setX(mMainMenuStructure.getX() - getWidth());
        }
        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta) {
        // The prompt flashing and logo fade advance through the actions run by this call.
        super.act(delta);
    }

    public void load() {
        // Only arms the flag; polling starts on the next draw.
        this.loadFlag = true;
    }

    /**
     * Completes loading immediately without polling the asset manager, and without fetching
     * overworld assets, preparing scenes or creating a notification manager; it also refreshes the
     * news textures.
     */
    public void loadLimited() {
        this.loadFlag = false;
        mLoading.remove();
        mTouchHere.setVisible(true);
        mLoadFinished = true;
        mContext.mSceneManager.mMainMenuScene.create();
        this.mContext.mNewsManager.updateTextures();
    }

    public void dismiss(final Runnable onFinishRunnable) {
        // Ignores the call while a slide is already running.
        if (mDismissing) {
            return;
        }
        final float length = 2f;
        final float duration = 0.75f;
        // Before loading finishes, or with no structure set, nothing slides. mDismissing stays
        // false, and onFinishRunnable does not run.
        if (mLoadFinished && mMainMenuStructure != null) {
            mDismissing = true;

            // Runs once at the start of the slide, before the menu moves.
            mContext.updatePrimeGemmaCount();
            mMainMenuStructure.manualDirection(EDirections.RIGHT, length, duration, true, new OnStatusUpdateListener() {

                @Override
                public void onFinish() {
                    mContext.mSceneManager.mMainMenuScene.mMainMenuSprite.menuGroup.setKeyboardFocus();
                    mContext.mSceneManager.mMainMenuScene.mMainMenuSprite.menuGroup.setDefaultSelection(mContext.mSceneManager.mMainMenuScene.mMainMenuSprite.menuGroup.getButtons().first());
                    mContext.mFacade.enablePushNotifications();
                    mContext.mFacade.appRaterShow();

                    mActive = false;
                    if (onFinishRunnable != null) {
                        // Posted rather than called, so the callback runs on the render thread at
                        // the start of a later frame.
                        Gdx.app.postRunnable(onFinishRunnable);
                    }
                }
            });

            // Removed as soon as the slide starts, so no further input reaches the title until
            // reset re-adds the listeners.
            this.removeListener(mClickListener);
            this.removeListener(mKeyListener);

        }
    }

    /**
     * True from construction or reset until a dismiss slide has finished.
     */
    public boolean isActive() {
        return mActive;
    }

}
