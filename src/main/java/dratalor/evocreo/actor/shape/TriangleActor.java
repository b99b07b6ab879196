/*
 * Draws one filled triangle from six coordinates, tinted with the actor's colour faded by the
 * parent's alpha.
 */
package dratalor.evocreo.actor.shape;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Primitives;

public class TriangleActor extends ShapeActor {
    protected static final String TAG = "RectangleActor";

    private float[] mVertices;

    /**
     * The array is kept by reference, so later changes to it change the drawn triangle. The
     * position comes from the first corner, and the size from Primitives.max minus Primitives.min
     * at offsets 0 and 1.
     */
    public TriangleActor(float[] pVertices, EvoCreoMain pMain) {
        super(pVertices[0], pVertices[1], pMain);
        mVertices = pVertices;
        setSize(Primitives.max(pVertices, 0) - Primitives.min(pVertices, 0), Primitives.max(pVertices, 1) - Primitives.min(pVertices, 1));
    }

    @Override
    public void drawShape(ShapeRenderer pShapeRenderer, Batch pBatch, float pParentAlpha) {
        pShapeRenderer.setColor(getColor().r, getColor().g, getColor().b, getColor().a * pParentAlpha);
        pShapeRenderer.triangle(mVertices[0], mVertices[1], mVertices[2], mVertices[3], mVertices[4], mVertices[5]);
    }
}
