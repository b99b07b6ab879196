/*
 * Runs the new-game screen. The constructor registers the main-menu and keyboard texture managers.
 * create() centres a background image on the stage, dispose() detaches it, and startCutscene()
 * hands control to a NewGameSequence for the chosen save option.
 */
package dratalor.evocreo.scene;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class NewGameScene extends MyScene
{
    protected static final String TAG = "NewGameScene";
    private final EvoCreoMain mContext;
    public GroupImage mBackground;

    public NewGameScene(ChaseCamera pCamera, EvoCreoMain pGame)
    {
        super(pCamera, pGame);
        mContext = pGame;

        this.addTextureManager(pGame.mAssetManager.mMainMenuAssets);
        this.addTextureManager(pGame.mAssetManager.mKeyboardAssets);
    }

    @Override
    public MyScene create()
    {

        mBackground = new GroupImage(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("newgame_background"), mContext);
        // Centres the image on the point (120, 80); for example, a 240×160 image lands at (0, 0).
        mBackground.setPosition(120.0F - (mBackground.getWidth()/2), 80.0F - (mBackground.getHeight()/2));
        mSceneMainStage.addActor(mBackground);

        return super.create();
    }

    @Override
    public void dispose()
    {
        // Detaches the image from its stage before the reference is dropped. This assumes create()
        // ran, since mBackground is only assigned there.
        mBackground.remove();
        mBackground = null;
        super.dispose();
    }

    @Override
    public SceneManager.EScene_Type getSceneType()
    {
        return SceneManager.EScene_Type.NEWGAME;
    }

    /**
     * Left empty, so the back button does nothing on this screen.
     */
    @Override
    public void onBackButtonPressed()
    {
    }

    public void startCutscene(ESaveOption pMode)
    {
        // The sequence is constructed and not kept here.
        new NewGameSequence(mContext, pMode);
    }
}
