/*
 * An image drawn through a shader picked from a color enum, so it can be shown tinted for a flash.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.shader.ColorRedShader;
import dratalor.evocreo.shader.ColorWhiteShader;

/**
 * FlashSprite
 *
 * This actor is a typical flashing actor that takes in a color and flashes.
 */
public class FlashSprite extends Image {
	private ShaderProgram shader;

	/**
	 * The color enum is shared with FlashAnimatedSprite.updateColor.
	 */
	public enum EFlash_Color {
		WHITE,
		RED,
		ORANGE,
		YELLOW,
		GREEN,
		BLUE,
		PURPLE,
	}

	public FlashSprite(float pX, float pY, TextureRegion pTextureRegion){
		super(pTextureRegion);
		this.setPosition(pX, pY);
	}

	/**
	 * Resetting the shader to null after drawing keeps the tint from carrying over to later actors
	 * in the batch.
	 */
	public void draw(Batch batch, float parentAlpha){
		batch.setShader(shader);
		super.draw(batch, parentAlpha);
		batch.setShader(null);
	}

	/**
	 * RED selects the red shader, and the default branch selects the white one.
	 */
	public void updateColor(EFlash_Color pColor) {
		switch(pColor){
		    case RED:
			    shader = ColorRedShader.getShader();
			    break;
		    case ORANGE:
			    break;
		    default:
			    shader = ColorWhiteShader.getShader();
			    break;
		}
	}
}
