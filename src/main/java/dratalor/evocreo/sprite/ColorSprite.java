package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/*
    Actor that stores a color tint (red, green, blue, alpha) of its own.
 */
public class ColorSprite extends Actor{
	protected static final String TAG = ColorSprite.class.getSimpleName();
	private float mR = 1f;
	private float mG = 1f;
	private float mB = 1f;
	private float mA = 0f;
	
	public ColorSprite(float pX, float pY, TextureRegion pTextureRegion){

	}

	/**
	 * Keeps the tint in its own fields only. The Actor version is not called, so getColor stays
	 * unchanged.
	 */
	@Override
	public void setColor(float r, float g, float b, float a) {
		mR = r;
		mG = g;
		mB = b;
		mA = a;
	}
}
