/*
 * Computes whole-pixel scales so sprites line up with screen pixels. CameraPixel finds how many
 * whole screen pixels one camera unit covers when the viewport is fitted to the screen. Scale
 * snaps a value to steps of one such pixel. CameraMultiplier derives a scale from a 240 by 160
 * base, and getLandscapeHeight gives the screen's shorter side.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

import dratalor.evocreo.main.EvoCreoMain;

/**
 * Gets the nearest X position to round to for sprite drawing
 */
public abstract class Nearest {
	protected static final String TAG = "Nearest";
	
	//rounds pScale to the nearest whole screen pixel of the camera
	public static float Scale(float pScale, OrthographicCamera pCamera)
	{
		// With CameraPixel 3 the step is 1/3, so 0.5 becomes round(1.5) × 1/3, about 0.667.
		float CameraPixel = CameraPixel(pCamera);
		return RoundTo.RoundToNearest(pScale, 1f/CameraPixel);
	}
	
	public static float CameraPixel(Camera pCamera)
	{
		int width = Gdx.graphics.getWidth();
		int height = Gdx.graphics.getHeight();
		float targetRatio = (float)width / (float)height;
		float sourceRatio = pCamera.viewportWidth / pCamera.viewportHeight;
		float CameraPixel;
		
		// A screen wider than the camera is limited by height: 1920×1080 (1.78) with a 240×160
		// viewport (1.5) gives 1080/160 = 6.75.
		if(targetRatio > sourceRatio) {
			CameraPixel = height / pCamera.viewportHeight;
		} else {
			CameraPixel = width / pCamera.viewportWidth;
		}
		
		// Truncates to a whole pixel count, so 6.75 becomes 6; the result is still returned as a
		// float.
		return (int) (CameraPixel);
	}

	public static float CameraMultiplier(float pTargetMultiplier, EvoCreoMain pMain)
	{
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		float temp;
		
		// Swapping treats portrait screens as landscape, so height is always the shorter side.
		if(height > width)
		{
			temp = width;
			width = height;
			height = temp;
		}
		
		float CameraPixel;

		if(height < width)
		{
			// For 1920×1080 with target 4: (int)(1080/160) = 6, and 6/4 = 1.5.
			CameraPixel = (int) (height / 160) / pTargetMultiplier;
		}
		else
		{
			CameraPixel = (int) (width / 240) / pTargetMultiplier;
		}
		
		// Rounding up makes the divisor whole: 1.5 becomes 2, and the return is 6/2 = 3, close to
		// the target. A target of 2 gives 6/3 = 2 exactly.
		CameraPixel = (float) Math.ceil(CameraPixel);
		
		if(height < width)
		{
			// Recomputes the base pixel scale and divides it by the whole divisor.
			return (int) (height / 160) / CameraPixel;
		}
		else
		{
			return (int) (width / 240) / CameraPixel;
		}
	}
	
	public static float getLandscapeHeight(EvoCreoMain pMain)
	{
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		float temp;
		
		if (height > width)
		{
            temp = width;
            width = height;
            height = temp;
		}
		// After the swap this is the shorter screen side in pixels.
		return height;
	}
	
}
