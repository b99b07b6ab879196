/*
 * Builds a five-cornered stat chart for one creature. Each of five stat bias values from the
 * creature scales one corner of a pentagon, and the resulting offsets go to a PolyActor, which
 * fills the shape as a fan of triangles around a centre point. The whole shape is computed once in
 * the constructor, and getPoly returns the actor so it can be added to a scene.
 */
package dratalor.evocreo.actor.creoInfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.shape.PolyActor;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.main.EvoCreoMain;

public class StatDisplay {
    protected static final String TAG = StatDisplay.class.getSimpleName();

    public final static Color STAT_COLOR = new Color(0.7764706f,0.25882354f, 0.45490196f,0.1f);

    private PolyActor StatPoly;
    public StatDisplay(CreoBase pCreo,EvoCreoMain pMain){

        float[] StatX = new float[5];
        float[] StatY = new float[5];
        float STAT_Multi =2.5f;
        float STAT_counter_Multi = 1.5f;
        float radius = 28f;
        // lowerBound and sideBound widen the radius for the lower and side corners; with a radius
        // of 28 they come to 5.6 and 1.
        float lowerBound = (radius)/5;
        float sideBound = (radius)/28f;
        float BoundY1 = radius;
        // Corner extents at radius 28: BoundY2 is about 6.0 and BoundX1 about 28.4 for the upper
        // side corners (78 degrees), while BoundY3 is about 27.9 and BoundX2 about 18.8 for the
        // lower corners (56 degrees).
        float BoundY2 = (float)(Math.cos((float)Math.toRadians(78))*(radius+sideBound));
        float BoundY3 = (float)(Math.sin((float)Math.toRadians(56))*(radius+lowerBound));
        float BoundX1 = (float)(Math.sin((float)Math.toRadians(78))*(radius+sideBound));
        float BoundX2 = (float)(Math.cos((float)Math.toRadians(56))*(radius+lowerBound));

        // Each corner scales its bound by b * (2.5 - 1.5b) for bias b. So b = 1 gives 1 (the full
        // bound), b = 0.5 gives 0.875, b = 0 collapses the corner to the centre, and b = 1.2
        // shrinks it again to 0.84.
        StatY[0] = BoundY1 * pCreo.getStatBiasList(0,pMain) * (STAT_Multi-(STAT_counter_Multi *pCreo.getStatBiasList(0,pMain)));
        StatX[0] = 0;
        // Only the negative side is limited here, which caps a corner pushed past the centre at
        // one bound on the far side.
        if (StatY[0]< -BoundY1){
            StatY[0] =-BoundY1;
        }

        StatY[1] =BoundY2 * pCreo.getStatBiasList(1,pMain) * (STAT_Multi-(STAT_counter_Multi *pCreo.getStatBiasList(1,pMain)));
        StatX[1] = BoundX1 * pCreo.getStatBiasList(1,pMain) * (STAT_Multi-(STAT_counter_Multi *pCreo.getStatBiasList(1,pMain)));
        if (StatY[1] < -BoundY2){
            StatY[1]=-BoundY2;
        }
        if (StatX[1] > BoundX1){
            StatX[1]= BoundX1;
        }

        StatY[2] = -BoundY3 * pCreo.getStatBiasList(2,pMain) * (STAT_Multi-(STAT_counter_Multi *pCreo.getStatBiasList(2,pMain)));
        StatX[2] = BoundX2 * pCreo.getStatBiasList(2,pMain) * (STAT_Multi-(STAT_counter_Multi *pCreo.getStatBiasList(2,pMain)));
        if (StatY[2] >BoundY3){
            StatY[2]=BoundY3;
        }
        if (StatX[2] > BoundX2){
            StatX[2]= BoundX2;
        }

        StatY[3] = BoundY2 * pCreo.getStatBiasList(3,pMain) * (STAT_Multi-(STAT_counter_Multi *pCreo.getStatBiasList(3,pMain)));
        StatX[3] = -BoundX1 * pCreo.getStatBiasList(3,pMain) * (STAT_Multi-(STAT_counter_Multi *pCreo.getStatBiasList(3,pMain)));
        if (StatY[3] <-BoundY2){
            StatY[3]=-BoundY2;
        }
        if (StatX[3] < -BoundX1){
            StatX[3]= -BoundX1;
        }

        StatY[4] = -BoundY3 * pCreo.getStatBiasList(4,pMain) * (STAT_Multi-(STAT_counter_Multi *pCreo.getStatBiasList(4,pMain)));
        StatX[4] = -BoundX2 * pCreo.getStatBiasList(4,pMain) * (STAT_Multi-(STAT_counter_Multi *pCreo.getStatBiasList(4,pMain)));
        if (StatY[4] >BoundY3){
            StatY[4]=BoundY3;
        }
        if (StatX[4] < -BoundX2){
            StatX[4]= -BoundX2;
        }


        // Corners are listed clockwise from the top: top, upper right, lower right, lower left,
        // upper left. That is why index 4 comes before 3, since PolyActor joins consecutive pairs
        // and this order keeps the outline from crossing itself.
        float[] vertex = new float[]{
                StatX[0],  StatY[0],
                StatX[1],  StatY[1],
                StatX[2],  StatY[2],
                StatX[4],  StatY[4],
                StatX[3],  StatY[3]
        };
        // The corner offsets are placed around the point (37, 36).
        StatPoly = new PolyActor(37, 36,vertex, pMain);
        StatPoly.setColor(STAT_COLOR);
    }

    public Group getPoly(){
        return StatPoly;
    }

}
