/*
 * Fills a polygon by splitting it into a fan of triangles that all share the actor's position as a
 * common corner. The triangles are computed once and drawn each frame through the shared
 * ShapeRenderer that ShapeActor sets up.
 */
package dratalor.evocreo.actor.shape;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;

public class PolyActor extends ShapeActor {
    protected static final String TAG = ShapeActor.class.getSimpleName();
    /**
     * Each entry holds six absolute coordinates: the fan centre and two neighbouring polygon
     * corners.
     */
    private Array<float[]> triangleArray = new Array<float[]>();

    public PolyActor(int pX, int pY,float[] pVertices, EvoCreoMain pMain) {
        super(pX, pY, pMain);
        // pVertices holds x, y offset pairs and must have an even length. n corners give n
        // triangles, and an empty array draws nothing.
        for(int i=0; i< pVertices.length; i=i+2){

            float[] triVertice = new float[6];
            triVertice[0] = pX;
            triVertice[1] = pY;
            // The first triangle wraps around by pairing the last corner with the first. With five
            // corners, i = 0 joins corners 4 and 0, and i = 2 joins corners 0 and 1.
            if(i==0) {

                triVertice[2] = pX + pVertices[(pVertices.length - 2)];
                triVertice[3] = pY + pVertices[(pVertices.length - 1)];
            }else {
                triVertice[2] = pX + pVertices[(i-2)];
                triVertice[3] = pY + pVertices[(i-1)];
            }
            triVertice[4] = pX + pVertices[(i)];
            triVertice[5] = pY + pVertices[(i+1)];
            triangleArray.add(triVertice);
        }

    }

    @Override
    public void drawShape(ShapeRenderer pShapeRenderer, Batch pBatch, float pParentAlpha) {
        // The colour is fixed to this constant rather than taken from the actor's colour, and its
        // alpha is faded by the parent's alpha.
        pShapeRenderer.setColor(
                GameConstants.COLOR_TOUCH_RECT_RED.r,
                GameConstants.COLOR_TOUCH_RECT_RED.g,
                GameConstants.COLOR_TOUCH_RECT_RED.b,
                GameConstants.COLOR_TOUCH_RECT_RED.a * pParentAlpha
        );


        for(float[] iTri: triangleArray){
            pShapeRenderer.triangle( iTri[0], iTri[1], iTri[2], iTri[3], iTri[4], iTri[5]);
        }
    }
}
