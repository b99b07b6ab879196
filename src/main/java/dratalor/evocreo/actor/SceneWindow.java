/*
 * Presents a scene2d Window the size of a ChaseCamera's viewport that follows that camera. It owns
 * a separate Stage drawn through the shared sprite batch and a viewport bound to the camera.
 * enableTouch and disableTouch switch the application's input processor to that stage or to
 * nothing. dispose unregisters the window from its camera, and setCamera moves that registration
 * to a new camera.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.viewport.Viewport;

import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class SceneWindow extends Window implements IBoxStage{
	
	protected final static String TAG = "SceneWindow";
	
	protected ChaseCamera mCamera;
	public Stage mWindowMainStage;
	protected Viewport mViewPort;
    private final EvoCreoMain mContext;

    public SceneWindow(ChaseCamera pCamera, EvoCreoMain pContext) {
		// Uses an empty title, the shared font, black text colour and no background drawable.
		super("", new Window.WindowStyle(pContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT, null));
		
		mContext = pContext;
		mCamera = pCamera;
		mViewPort = mContext.getViewPort((mContext.mSaveManager.SCALING));
		
		setSize(pCamera.viewportWidth,pCamera.viewportHeight);
		
    	invalidate();
    	
    	setMovable(false);
    	setKeepWithinStage(false);
        pCamera.addChaseActor(this);

		mWindowMainStage = new Stage(mViewPort, pContext.mMainSpriteBatch) {
			@Override
			public boolean keyUp(int keycode) {
				// BACK is always consumed and sent to onBackButtonPressed. Other keys reach the
				// Stage's default handling only on desktop and are reported as unhandled
				// elsewhere.
				switch(keycode) {
					case Input.Keys.BACK:
						onBackButtonPressed();
	    	            return true;
	    	    }
				if(Gdx.app.getType() == Application.ApplicationType.Desktop){
					return super.keyUp(keycode);
				}else{
					return false;
				}
	        }
	    };
        mViewPort.setCamera(pCamera);
	}

	@Override
	public void updateTextures(){
		
	}
	
	public void delete(){
		// Clears the stage's actors but keeps the camera registration, which dispose removes.
		mWindowMainStage.clear();
	}
	
	public void dispose(){
        mCamera.removeChaseActor(this);
	}

	@Override
	public void disableTouch() {
		mContext.setInputProcessor(null);
	}

	@Override
	public void enableTouch() {
		mContext.setInputProcessor(mWindowMainStage);
	}
	
	protected void onBackButtonPressed() {
		//do nothing
	}

    public void setCamera(ChaseCamera pCamera) {
        // Unregisters from the old camera first so that only the new camera keeps moving the
        // window.
        mCamera.removeChaseActor(this);
        mCamera = pCamera;
        pCamera.addChaseActor(this);
        setSize(pCamera.viewportWidth,pCamera.viewportHeight);
        mViewPort.setCamera(pCamera);
    }

}
