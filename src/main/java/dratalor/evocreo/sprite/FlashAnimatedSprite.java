/*
 * An animated image drawn through a color shader, so it can be shown tinted for a flash.
 */
package dratalor.evocreo.sprite;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.shader.ColorRedShader;
import dratalor.evocreo.shader.ColorWhiteShader;

public class FlashAnimatedSprite extends AnimatedImage {
	private ShaderProgram shader;
	
	public FlashAnimatedSprite(float pX, float pY, AnimTextureRegionDrawable[] pTextureRegion){
		super(pTextureRegion);
		this.setPosition(pX, pY);
		// set Position x y
	}

	/**
	 * The shader is reset to null after drawing, so later actors in the same batch draw with the
	 * default shader.
	 */
	public void draw(Batch batch, float parentAlpha){
		batch.setShader(shader);
		super.draw(batch, parentAlpha);
		batch.setShader(null);
	}

	/**
	 * RED selects the red shader, and the default branch selects the white one.
	 */
	public void updateColor(FlashSprite.EFlash_Color pColor) {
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
