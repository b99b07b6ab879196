/*
 * An Image whose drawing can be switched to the static shader. The constructors pass their
 * drawable to Image, stretched and centred unless a scaling or alignment is given; the Texture
 * constructor uses Image's own defaults. When setStatic(true) is set, draw puts the static shader
 * on the batch before drawing and resets it to the batch default afterwards, so the following
 * actors are not affected.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import dratalor.evocreo.shader.StaticShader;

public class VariableImage extends Image{
    protected static final String TAG = VariableImage.class.getSimpleName();
    private boolean staticShader;

    /**
     * No drawable yet; one can be set later with setDrawable.
     */
    public VariableImage() {
        super((Drawable) null);
    }

    public VariableImage(NinePatch patch) {
        super(new NinePatchDrawable(patch), Scaling.stretch, Align.center);
    }

    public VariableImage(TextureRegion region) {
        super(new TextureRegionDrawable(region), Scaling.stretch, Align.center);
    }

    public VariableImage(Texture texture) {
        super(new TextureRegionDrawable(new TextureRegion(texture)));
    }

    public VariableImage(Skin skin, String drawableName) {
        super(skin.getDrawable(drawableName), Scaling.stretch, Align.center);
    }

    public VariableImage(Drawable drawable) {
        super(drawable, Scaling.stretch, Align.center);
    }

    public VariableImage(Drawable drawable, Scaling scaling) {
        super(drawable, scaling, Align.center);
    }

    public VariableImage(Drawable drawable, Scaling scaling, int align) {
        super(drawable, scaling, align);
    }
    /**
     * The shader is reset only when this image set it, so a shader set by a parent is left
     * unchanged when static mode is off.
     */
    public void draw(Batch batch, float parentAlpha) {
        if (staticShader){
            batch.setShader(StaticShader.getShader());
        }
        super.draw(batch, parentAlpha);
        if (staticShader){
            batch.setShader(null);
        }
    }
    public void setStatic(boolean pStatic){
        staticShader = pStatic;
    }

}
