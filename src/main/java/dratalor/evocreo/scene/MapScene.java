/*
 * Shows a map entity on the scene's stage and returns to the world scene when the player backs
 * out. Callers pick a mode with setDefaultMap or setTeleportMap before create, which passes both
 * flags to a new MapEntity; the entity and a back button are added to the stage only when that
 * entity reports it has finished. setupInputAndFocus wires keyboard confirm and back to the
 * entity's nav buttons and needs the entity to exist already. Back starts a
 * SceneSwitchLoadSequence to the world scene, and the sequence's finish callback deletes this
 * scene.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.UI.MenuInputHandler;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Map.MapEntity;

import java.util.HashMap;

public class MapScene extends MyScene {
    protected static final String TAG = MapScene.class.getSimpleName();
    /**
     * Read when building the entity and again when the return sequence finishes, to decide whether
     * world control is handed back.
     */
    private boolean mTeleportMap;
    private boolean mPlayerLocation;
    private MapEntity mMapEntity;
    private MenuInputHandler mMenuInputHandler;
    private MenuButton mBackButton;
    private boolean mIsLeaving;



    public MapScene(EvoCreoMain pMain) {
        super(EvoCreoMain.mMainCamera, pMain);
        addTextureManager(pMain.mAssetManager.mMapAssets);
    }

    @Override
    public MyScene create() {
        // Reset on each create so a reused scene can leave again.
        mIsLeaving = false;
        mMapEntity = new MapEntity(this, mTeleportMap, mPlayerLocation, mContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // The entity goes on the stage first; the button is then built and only afterwards
                // handed to the entity, since setBackButton needs mBackButton assigned.
                mSceneMainStage.addActor(mMapEntity);
                attachBackButton();
                mMapEntity.setBackButton(mBackButton);
            }
        });
        return super.create();
    }

    @Override
    public void delete() {
        // delete relies on create having run: mMapEntity is dereferenced without a null check.
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
            mMenuInputHandler = null;
        }
        super.delete();
        mMapEntity.onDetached();
        mMapEntity.clear();
        mMapEntity.remove();
        mMapEntity = null;
        mMenuGroup.clear();
        mBackButton = null;
    }

    @Override
    public void inFocus() {
        HashMap<String, String> map = new HashMap<>();
        // One analytics event per focus, under the category Scene with Accessed set to MapScene.
        map.put("Accessed", "MapScene");
        mContext.mFacade.trackEvent("Scene", map);
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.MAP;
    }

    @Override
    public void onBackButtonPressed() {
        // super turns the base back flag off. The switch below runs only once per created scene.
        if (mIsLeaving) {
            return;
        }
        mIsLeaving = true;
        super.onBackButtonPressed();
        final WorldScene worldScene = mContext.mSceneManager.mWorldScene;
        new SceneSwitchLoadSequence(worldScene,
                mContext,
                false) {
            @Override
            public void onSequenceStarted() {

            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                // A null timeline handler is skipped; otherwise its timeline is unpaused.
                if (pTimeLineHandler != null) {
                    pTimeLineHandler.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceFinished() {
                // Only a teleport map returns control, touch and encounters to the world player;
                // the default map leaves them as they are.
                if (MapScene.this.mTeleportMap) {
                    worldScene.enableControl();
                    worldScene.enableTouch();
                    worldScene.getPlayerSprite().setIsFreeForEncounter(true);
                }

                WorldOptionsScene worldOptionsScene = MapScene.this.mContext.mSceneManager.mWorldOptionScene;
                // If the world options menu is still visible, its input and focus are restored
                // onto its map button.
                if(worldOptionsScene.isVisible()) {
                    worldOptionsScene.setupInputAndFocus(worldOptionsScene.getMapButton());
                }

                // The scene deletes itself only after the switch to the world scene has finished.
                MapScene.this.delete();
            }
        };
    }

    public void setDefaultMap() {
        // Both modes set mPlayerLocation; they differ only in mTeleportMap, and either takes
        // effect on the next create.
        mPlayerLocation = true;
        mTeleportMap = false;
    }

    public void setTeleportMap() {
        mPlayerLocation = true;
        mTeleportMap = true;
    }

    private void attachBackButton() {
        final int InitialX = 6;
        final int InitialY = 156;
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
        // Index 0 is the up frame and index 1 the pressed frame of the tiled back button texture;
        // checked reuses the checked-over drawable.
        TextureRegion[] texture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big");
        buttonStyle.up = new TextureRegionDrawable(texture[0]);
        buttonStyle.down = new TextureRegionDrawable(texture[1]);
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = buttonStyle.checkedOver;
        mBackButton = new MenuButton(buttonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                MapScene.this.onBackButtonPressed();
            }
        };

        // scene2d positions from the bottom-left corner, so subtracting the height puts the
        // button's top edge at y 156, with its left edge at x 6.
        mBackButton.setPosition(InitialX, InitialY - mBackButton.getHeight());
        mSceneMainStage.addActor(mBackButton);
    }

    public void setupInputAndFocus() {
        // The previous handler is unregistered first, so repeated calls never leave two handlers
        // reacting to the same key.
        if (mMenuInputHandler != null) {
            mMenuInputHandler.unregister();
        }
        mMenuInputHandler = new MenuInputHandler(mContext, getStage(), new MenuInputHandler.MenuInputListener() {
            @Override
            public void onConfirm() {
                mMapEntity.getNavButtonGroup().triggerConfirm();
            }

            @Override
            public void onBack() {
                // Back first closes an open map query with index 0, and only when none is showing
                // does it leave the map.
                if(mMapEntity.isShowingQuery()){
                    mMapEntity.hideMapQueryText(0);
                }else {
                    onBackButtonPressed();
                }
            }
        });
        mMenuInputHandler.register();
        // Confirm arrives only through mMenuInputHandler, so one Enter activates a button once.
        mMapEntity.getNavButtonGroup().setUseInternalKeyListener(false);
        mMapEntity.getNavButtonGroup().setKeyboardFocus();
        mMapEntity.setDefaultFocus();
    }


}
