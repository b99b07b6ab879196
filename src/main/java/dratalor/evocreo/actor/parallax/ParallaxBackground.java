/*
 * Stacks parallax layers as children of one scene2d group and clips their drawing to the camera's
 * viewport. Each constructor records the layers in its own list and also adds them as children.
 * When horizontal is true, it calls moveX at once so every layer starts its endless scroll;
 * vertical scrolling starts only through an explicit moveY call.
 */
package dratalor.evocreo.actor.parallax;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

/*
 *   Parallax Scrolling effect
 */

public class ParallaxBackground extends Group {
    protected static final String TAG = ParallaxBackground.class.getSimpleName();
    /**
     * Mirrors the children that are layers, so moveX and moveY can reach them without type checks.
     */
    private Array<ParallaxLayer> layers = new Array<ParallaxLayer>();
    private OrthographicCamera camera;
    private boolean horizontal;
    private float speed;
    private boolean clipEnd;
    private boolean mClip;

    public ParallaxBackground(Array<ParallaxLayer> pLayers, OrthographicCamera pCamera,boolean pHorizontal,float pSpeed){
        layers.addAll(pLayers);
        for (ParallaxLayer parallaxLayer : pLayers) {
            addActor(parallaxLayer);
        }
        camera = pCamera;
        horizontal = pHorizontal;
        speed = pSpeed;
        if(pHorizontal){
            moveX();
        }
        mClip = true;
    }

    public ParallaxBackground(Array<ParallaxLayer> pLayers, OrthographicCamera pCamera,boolean pHorizontal){
        this(pLayers, pCamera, pHorizontal, 1);
    }

    public ParallaxBackground(Array<ParallaxLayer> pLayers, OrthographicCamera pCamera){
        this(pLayers, pCamera, true, 1);
    }

    public ParallaxBackground(ParallaxLayer pLayer, OrthographicCamera pCamera,boolean pHorizontal,float pSpeed){
        layers.add(pLayer);
        addActor(pLayer);
        camera = pCamera;
        horizontal = pHorizontal;
        speed = pSpeed;
        if(pHorizontal){
            moveX();
        }
        mClip = true;
    }

    public ParallaxBackground(ParallaxLayer pLayer, OrthographicCamera pCamera,boolean pHorizontal){
        this(pLayer, pCamera, pHorizontal, 1);
    }

    public ParallaxBackground(ParallaxLayer pLayer, OrthographicCamera pCamera){
        this(pLayer, pCamera, true, 1);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Reset on every frame so that a clip which was not begun is never ended.
        clipEnd = false;
        if (mClip) {
            // Flushing first keeps sprites already queued by earlier actors out of the scissor
            // area.
            batch.flush();
            // clipBegin returns false when the area is empty, and in that case clipEnd must not be
            // called.
            clipEnd = clipBegin(0, 0, camera.viewportWidth, camera.viewportHeight);
        }
        super.draw(batch, parentAlpha);
        if (clipEnd) {
            // The second flush sends the clipped layers out before the scissor is removed.
            batch.flush();
            clipEnd();
        }
    }

    public void moveX(){
        for (ParallaxLayer layer : layers) {
            layer.moveX();
        }
    }
    public void moveY(){
        for (ParallaxLayer layer : layers) {
            layer.moveY();
        }
    }

    /**
     * A layer added here is not set moving. Calling moveX or moveY afterwards starts it, but it
     * also adds a further endless action to each layer that is already scrolling.
     */
    public void addLayer(ParallaxLayer pLayer){
        layers.add(pLayer);
        addActor(pLayer);
    }

    /**
     * Clipping is on by default in every constructor.
     */
    public void setClip(boolean pClip) {
        mClip = pClip;
    }
}
