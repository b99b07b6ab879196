package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.assetsLoader.Managers.IndividualAssetManager;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.util.NearestFrameBuffer;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Custom Scene implementation that boasts a predetermined setup, and provides helper methods to
 * interact with all the Scenes and setup related boilerplate to the library.
 */

public class MyScene implements Screen, IBoxStage {
    private final static String TAG = MyScene.class.getSimpleName();
    private final static float UPDATE_INTERVAL = 1f / 30f;
    protected ChaseCamera mCamera;
    protected EvoCreoMain mContext;
    private final ArrayList<IndividualAssetManager> mTextureMangers;
    public Stage mSceneMainStage;
    protected Color mBackgroundColor = Color.BLACK;
    public MenuButtonGroup mMenuGroup;
    private SceneWindow mOverlayScreen;
    public Array<NearestFrameBuffer> mFrameBufferArray;
    private boolean mIsTransitioning;
    private boolean mPause;
    private Viewport mViewPort;
    private boolean mBackEnabled;
    private boolean mDisableTouch = false;

    /**
     * Sets up the viewport, the main stage and the menu group of a new scene.
     *
     * @param pCamera Camera to use in the scene.
     * @param pMain   Main game class that provides context and functionality to Scenes.
     */
    public MyScene(ChaseCamera pCamera, EvoCreoMain pMain) {
        mCamera = pCamera;
        mContext = pMain;
        mViewPort = mContext.getViewPort(mContext.mSaveManager.SCALING);
        mViewPort.setCamera(pCamera);
        mTextureMangers = new ArrayList<>();
        // act and draw catch exceptions, so one failing actor cannot stop the render loop. act
        // failures are reported through the facade with the scene type, while draw failures are
        // only printed.
        mSceneMainStage = new Stage(mViewPort, pMain.mMainSpriteBatch) {
            @Override
            public void act(float pDelta) {
                try {
                    super.act(pDelta);
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = "Scene in Focus: " + MyScene.this.getSceneType() + ". Suggested action: If we are in the world scene, then tell the user an error has occured and that they can save before exitting.";
                    mContext.mFacade.sendExceptionMessage(TAG, msg, e);
                }
            }

            @Override
            public void draw() {
                try {
                    super.draw();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mFrameBufferArray = new Array<>();
        mMenuGroup = new MenuButtonGroup(mSceneMainStage, pMain);
    }

    @Override
    public void render(float delta) {

        // Hardware back is forwarded only while the base flag is on. The base handler then turns
        // it off, so each enable allows one press.
        if(Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            if(mBackEnabled) {
                onBackButtonPressed();
            }
        }

        //if menu button is pressed
        if (Gdx.input.isKeyJustPressed(Input.Keys.MENU)) {
            onMenuButtonPressed();
        }

        // The background is cleared to mBackgroundColor, which is black unless setBackgroundColor
        // is called.
        Gdx.gl.glClearColor(mBackgroundColor.r, mBackgroundColor.g, mBackgroundColor.b, mBackgroundColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // Draw overlay screen over top
        //
        if (mOverlayScreen != null) {
            // Update scene only if it is possible
            //
            if (!mPause) {
                // With a pausing overlay the scene behind is still drawn but no longer updated.
                mSceneMainStage.act(delta);
            }

            // Update overlay screen here
            //
            try {
                mOverlayScreen.mWindowMainStage.act(delta);
            } catch (Exception e) {
                mContext.mFacade.sendExceptionMessage(TAG, "", e);
            }

            // Always draw our general scene window for the time being
            //
            mSceneMainStage.draw();

            // The overlay is drawn after the scene, so it appears on top. Back is off while the
            // overlay is drawn and comes back on once the scene root is hidden.
            if (mOverlayScreen != null  && mSceneMainStage.getRoot().isVisible()) {

                if (mBackEnabled) {
                    disableBackButton();
                }

                try {
                    mOverlayScreen.mWindowMainStage.draw();
                } catch (Exception e) {
                    e.printStackTrace();
                    mContext.mFacade.logMessage(TAG, "Scene: " + getSceneType());
                    // Dropping the overlay after a failed draw makes later frames take the plain
                    // scene branch.
                    mOverlayScreen = null;
                }
            } else if (!mBackEnabled) {
                enableBackButton();
            }
        } else {
            // Draw the scene not paused
            //
            mSceneMainStage.act(delta);
            mSceneMainStage.draw();
        }
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is rebuilt with the current SCALING. Its update is posted to run later on
        // the render thread, while both stages switch to the new viewport at once.
        mViewPort = mContext.getViewPort(mContext.mSaveManager.SCALING);
        mViewPort.setCamera(mCamera);
        Gdx.app.postRunnable(() -> mViewPort.update(width, height));
        mSceneMainStage.setViewport(mViewPort);
        if (mOverlayScreen != null) {
            mOverlayScreen.mWindowMainStage.setViewport(mViewPort);
        }
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    public void setIsTransitioning(boolean pTransitioning) {
        mIsTransitioning = pTransitioning;
    }

    public void setBackgroundColor(Color pColor) {
        mBackgroundColor = pColor;
    }

    public boolean isTransitioning() {
        return this.mIsTransitioning;
    }

    public ArrayList<IndividualAssetManager> getTextureManagers() {
        return mTextureMangers;
    }

    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.NONE;
    }

    public Stage getStage() {
        // If we have an active window, use its stage instead!
        //
        return (mOverlayScreen != null) ? mOverlayScreen.mWindowMainStage : mSceneMainStage;
    }

    public void setKeyboardFocus() {
        if (mMenuGroup != null) {
            mMenuGroup.setKeyboardFocus();
        }
    }


    public boolean isBackButtonEnabled() {
        return mBackEnabled;
    }

    public void enableBackButton() {
        mBackEnabled = true;
    }

    public void disableBackButton() {
        mBackEnabled = false;
    }

    public void onBackButtonPressed() {
        // A press while disabled does nothing. Otherwise the flag turns off until enableBackButton
        // is called.
        if (!mBackEnabled) {
            return;
        }
        disableBackButton();
    }

    public void onMenuButtonPressed() {

    }

    /**
     * Loads the texture from the asset manager..
     */
    public void getAssets() {
        int arrayLength = mTextureMangers.size();
        for (int i = 0; i < arrayLength; i++) {
            mTextureMangers.get(i).getAssets();
        }
    }

    /**
     * Unloads the textures that reside in this scene
     *
     * @param mInScene Scene whose texture managers stay loaded, or null to unload all of them
     */
    public void unloadAssets(MyScene mInScene) {
        int arrayLength = mTextureMangers.size();

        for (int i = 0; i < arrayLength; i++) {
            if (mInScene == null)
                mTextureMangers.get(i).unloadAssets();
            else {
                // Managers that mInScene also uses stay loaded, so switching between scenes that
                // share assets does not reload them.
                if (!mInScene.getTextureManagers().contains(mTextureMangers.get(i))) {
                    mTextureMangers.get(i).unloadAssets();
                }
            }
        }
    }

    /**
     * Loads the textures that reside in this scene
     */
    public void loadAssets() {
        int arrayLength = mTextureMangers.size();

        for (int i = 0; i < arrayLength; i++) {
            mTextureMangers.get(i).loadAssets();
        }
    }

    public void inFocus() {
    }


    public ChaseCamera getCamera() {
        return mCamera;
    }

    @Override
    public void disableTouch() {
        // Touch is turned off by clearing the input processor. isTouchEnabled reads that null.
        mContext.setInputProcessor(null);
    }

    @Override
    public void enableTouch() {
        mContext.setInputProcessor(mSceneMainStage);
    }

    public boolean isTouchEnabled() {
        return mContext.getInputProcessor() != null;
    }

    /**
     * Returns this scene, useful for when the scene switching is automatically. Override to add a
     * new scene if the current scene should be detached should a new scene be chosen
     *
     * @return Newly made scene
     */
    public MyScene create() {

        // Subclasses that end their create with super.create() start with back enabled.
        enableBackButton();

        return this;
    }

    @Override
    public void updateTextures() {
        //override this in scene for texture updating
    }

    /**
     * Default behavior is to delete everything, make sure to account for all fields
     */
    @Override
    public void dispose() {
        // Order: clear the stage and menu group, run delete, then release the menu group and frame
        // buffers.
        this.mSceneMainStage.clear();
        this.mMenuGroup.clear();
        delete();
        this.mMenuGroup.dispose();
        for (NearestFrameBuffer iBuffer : mFrameBufferArray) {
            iBuffer.dispose();
        }
        Field[] variables = MyScene.class.getDeclaredFields();
        for (Field iVariable : variables) {
            iVariable = null;
        }
    }

    public void delete() {
        this.mSceneMainStage.clear();
        this.mMenuGroup.clear();
        mOverlayScreen = null;
    }

    /**
     * Allows subclasses to hand over a different scene after an update.
     *
     * @return New Scene if one should be otherwise just this instance itself.
     */
    public MyScene update() {
        return this;
    }

    /**
     * Adds a texture manager if it hasn't already been added.
     *
     * @param pTextureManager TextureManager to add
     * @return Added TextureManager
     */
    public IndividualAssetManager addTextureManager(IndividualAssetManager pTextureManager) {
        // The duplicate check stops a shared manager from being loaded or unloaded twice in one
        // pass.
        if (!mTextureMangers.contains(pTextureManager)) {
            mTextureMangers.add(pTextureManager);
        }
        return pTextureManager;
    }

    /**
     * Adds textures that haven't already been added.
     *
     * @param pTextureManagers ArrayList of TextureManagers to add.
     * @return Added ArrayList of the TextureManagers
     */
    public ArrayList<IndividualAssetManager> addTexture(ArrayList<IndividualAssetManager> pTextureManagers) {
        for (IndividualAssetManager iManager : pTextureManagers) {
            addTextureManager(iManager);
        }
        return pTextureManagers;
    }

    // Sets and overlay screen and whether or not the scene behind
    // should be paused or not
    //
    public void setOverlayScreen(SceneWindow pWindow, boolean pPause) {
        // pPause only matters while a window is set, because isPaused also needs an overlay.
        // Passing null removes the overlay.
        mPause = pPause;
        mOverlayScreen = pWindow;
        if (mOverlayScreen != null) {
            // resize hands the overlay's stage the current viewport.
            resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    @SuppressWarnings ( "unused" )
	public boolean hasOverlay() {
        return mOverlayScreen != null;
    }

    public boolean isPaused() {
        return mPause && (mOverlayScreen != null);
    }
}
