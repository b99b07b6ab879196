package dratalor.evocreo.scene;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.SceneManager;

/**
 * The plain scene shown between two scenes while the incoming one loads its assets, with an
 * optional "Loading..." text in the bottom right corner.
 */
public class LoadingScene extends MyScene {

    protected static final String TAG = "LoadingScene";
    private static final int TEXT_MARGIN = 4;

    private ShiftLabel mLoadingText;
    private ShiftLabel mMessage;

    public LoadingScene(ChaseCamera pCamera, EvoCreoMain pMain) {
        super(pCamera, pMain);
    }

    /**
     * The text is built on first use, since the font and strings may not be loaded yet when the
     * scene is constructed.
     */
    public void setLoadingTextVisisble(boolean pVisible) {
        if (pVisible && mLoadingText == null) {
            Label.LabelStyle style = new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_WHITE_TEXT);
            mLoadingText = new ShiftLabel(mContext.mLanguageManager.getString("LabelLoading") + "...", style, mContext);
            mLoadingText.setPosition((int) (GameConstants.WORLD_CAMERA_WIDTH - mLoadingText.getPrefWidth() - TEXT_MARGIN), TEXT_MARGIN);
        }
        if (mLoadingText != null) {
            // delete() clears the stage, so the text is added again when it has been removed.
            if (pVisible && !mLoadingText.hasParent()) {
                mSceneMainStage.addActor(mLoadingText);
            }
            mLoadingText.setVisible(pVisible);
        }
    }

    /**
     * Shows a message in the middle of the screen while the next scene loads.
     */
    public void setMessage(String pMessage) {
        hideMessage();
        mMessage = new ShiftLabel(pMessage, new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_WHITE_TEXT), mContext);
        mMessage.setPosition((int) ((GameConstants.WORLD_CAMERA_WIDTH - mMessage.getPrefWidth()) / 2), (int) ((GameConstants.WORLD_CAMERA_HEIGHT - mMessage.getPrefHeight()) / 2));
        mSceneMainStage.addActor(mMessage);
    }

    public void hideMessage() {
        if (mMessage != null) {
            mMessage.remove();
            mMessage = null;
        }
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.LOAD;
    }
}
