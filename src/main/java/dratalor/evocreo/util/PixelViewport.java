/*
 * A viewport that keeps the camera at the world size and gives it a screen area that is a whole
 * multiple of that size. Each world unit therefore covers the same integer number of screen
 * pixels, and the area is centered with bars around it. update recomputes this on every resize.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.Viewport;

public class PixelViewport extends Viewport {
	protected static final String TAG = "PixelViewport";
	
	/**
	 * Scratch vector shared by every instance; update fills it and reads it right away.
	 */
	protected static final Vector2 size = new Vector2();
	
	public PixelViewport(float worldWidth, float worldHeight) {
		this(worldWidth, worldHeight, new OrthographicCamera());
	}
	
	public PixelViewport(float worldWidth, float worldHeight, Camera pCamera) {
		setWorldSize(worldWidth, worldHeight);
		setCamera(pCamera);
	}
	
	@Override
	public void update (int screenWidth, int screenHeight, boolean centerCamera) {
		// The camera takes the world size, as apply does, before the pixel scale is read.
		getCamera().viewportWidth = getWorldWidth();
		getCamera().viewportHeight = getWorldHeight();
		Scaling.fit.apply(getCamera().viewportWidth, getCamera().viewportHeight, screenWidth, screenHeight);
		
		// Whole screen pixels per world unit from the camera's current viewport size.
		float cameraPix = Nearest.CameraPixel(getCamera());
		
		// World 240×160 on a 1920×1080 screen gives a scale of 6, so the area is 1440×960.
		size.set(cameraPix * getCamera().viewportWidth, cameraPix * getCamera().viewportHeight);
		int viewportWidth = (int)size.x;
		int viewportHeight = (int)size.y;
		
		// Center.
		setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);
		
		// Applies the bounds to the GL viewport and updates the camera, centering it if requested.
		apply(centerCamera);
	}
	
}
