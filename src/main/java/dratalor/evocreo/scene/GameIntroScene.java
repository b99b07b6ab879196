/*
 * Shows the opening logo while assets load. create picks one of two logo textures from the
 * facade's alternate intro flag. It either places a scaled-down logo alone, or draws a full-screen
 * coloured rectangle through a shader with a small centred logo above it. Each render also calls
 * the asset manager's update and stores its result, which getAssetsLoaded hands to the caller.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.shader.StaticShader;

public class GameIntroScene extends MyScene {

	private EvoCreoMain mContext;
	
	public VariableImage logoImage;

	private static final String TAG = GameIntroScene.class.getSimpleName();
	
	private boolean assetsLoaded;

    /**
     * A scale of 0.2, applied to the logo in the alternate intro.
     */
    public static final float MAIN_MENU_SCALE = 5.0f / 25.0f;
	/**
	 * Equals 16/12, about 1.33.
	 */
	public static final float TEXT_SCALE = 16.0f / 12.0f;

	public GameIntroScene(EvoCreoMain pMain) {
		super(EvoCreoMain.mMainCamera, pMain);
		
		mContext = pMain;

	}

	@Override
	public MyScene create() {

		TextureRegion texture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("ilmfinitLogo");
		// Without a facade the default logo texture is used.
		if(mContext.mFacade!=null && mContext.mFacade.altIntro()){
			texture = mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("EvoCreo Logo");
		}
		Sprite logo = new Sprite(texture);
		logoImage = new VariableImage(logo);
		
		if(mContext.mFacade!=null && mContext.mFacade.altIntro()){
			// The position is computed before setScale, so it uses the image's size and scale from
			// before the 0.2 factor is applied.
			logoImage.setPosition(120.0f - logoImage.getWidth()*logoImage.getScaleX()/2, logoImage.getHeight() * logoImage.getScaleX());
			logoImage.setScale(MAIN_MENU_SCALE);
		}

		else {



            // Background color, scaled up to cover the whole screen
            RectangleActor colorBack = new RectangleActor(-1f, -1f, Gdx.graphics.getWidth()+2, Gdx.graphics.getHeight()+2, mContext) {
                @Override
                public void draw(Batch batch, float parentAlpha) {
                    // The shader is set only around this actor's draw and reset to null
                    // afterwards, so later actors draw with the default shader.
                    batch.setShader(StaticShader.getShader());
                    super.draw(batch, parentAlpha);
                    batch.setShader(null);
                }
            };
            colorBack.setColor(GameConstants.COLOR_MAIN_MENU);

            mSceneMainStage.addActor(colorBack);

			// The origin is the centre, so the scale below shrinks the logo about its middle.
			logoImage.setOrigin(Align.center);

			// The logo shrinks to 7.5% of its size, about its centre.
			logoImage.setScale(0.075f);

            // The unscaled size centres the logo on (120, 80), and because scaling happens about
            // the centre origin, the middle stays in place.
            logoImage.setPosition(120.0f - logoImage.getWidth()/2 , 80.0f - logoImage.getHeight()/2);
			logoImage.setZIndex(10);
		}
		
		mSceneMainStage.addActor(logoImage);
		
		return super.create();
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public void delete() {
		super.delete();
	}

	@Override
	public void inFocus() {
		
	}

	@Override
	public SceneManager.EScene_Type getSceneType() {
		return SceneManager.EScene_Type.INTRO;
	}
	
	@Override
	public void onBackButtonPressed() {
		super.onBackButtonPressed();
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		// The asset manager's update is called once per frame, and its result replaces the stored
		// flag each time.
		assetsLoaded = mContext.mAssetManager.update();
	}

	public boolean getAssetsLoaded() {
		return assetsLoaded;
	}

}
