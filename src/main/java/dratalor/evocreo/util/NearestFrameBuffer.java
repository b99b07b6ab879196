package dratalor.evocreo.util;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

/**
 * Frame buffer whose colour texture samples with nearest filtering, so pixel art drawn from it
 * stays sharp when scaled.
 */
public class NearestFrameBuffer extends FrameBuffer {
    protected static final String TAG = "NearestFrameBuffer";

    public NearestFrameBuffer(Pixmap.Format pFormat, int pWidth, int pHeight, boolean pHasDepth) {
        super(pFormat, pWidth, pHeight, pHasDepth);
    }

    @Override
    protected Texture createTexture(FrameBufferTextureAttachmentSpec pAttachmentSpec) {
        Texture texture = super.createTexture(pAttachmentSpec);
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        return texture;
    }
}
