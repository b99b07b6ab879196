/*
 * Draws one tile layer of the map through the shared tiled renderer and then draws the layer's own
 * child actors on top. Keeping each tile layer as a Group lets the map move it with scene2d
 * actions.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.main.EvoCreoMain;

public class TMXLayer extends Group {
    protected static final String TAG = TMXLayer.class.getSimpleName();
    public TiledMapTileLayer mLayer;
    private EvoCreoMain mContext;

    public TMXLayer(TiledMapTileLayer pLayer,EvoCreoMain context) {
        mLayer = pLayer;
        mContext = context;
    }

    public void draw(Batch batch, float parentAlpha) {
        if (mLayer != null) {
            // The renderer draws with the view set by TMXMap.draw, so this depends on that call
            // running first in the same frame.
            mContext.mTiledRenderer.renderTileLayer(mLayer);
        }
        super.draw(batch, parentAlpha);
    }

    /**
     * After this, draw skips the tile layer and draws only the children, of which clear() leaves
     * none.
     */
    public void delete() {
        clear();
        mLayer = null;
    }

}
