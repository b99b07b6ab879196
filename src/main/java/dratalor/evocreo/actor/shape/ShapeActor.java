/*
 * Base for actors drawn with a ShapeRenderer inside a scene2d stage. Its draw method pauses the
 * stage's batch, runs the subclass's drawShape with blending on, and then restarts the batch. The
 * renderer is shared from EvoCreoMain rather than owned by the actor.
 */
package dratalor.evocreo.actor.shape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.main.EvoCreoMain;

public abstract class ShapeActor extends Group {
    protected static final String TAG = ShapeActor.class.getSimpleName();

    private ShapeRenderer shapeRenderer;
    /**
     * Subclasses may switch to another shape type, since it is read again at each draw.
     */
    protected ShapeRenderer.ShapeType shapeType = ShapeRenderer.ShapeType.Filled;

    public ShapeActor(float pX, float pY, EvoCreoMain pMain) {
        shapeRenderer = pMain.mShapeRenderer;
        setPosition(pX, pY);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The batch and the renderer cannot both be drawing, so the batch is ended first and
        // resumed afterwards.
        batch.end();
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        // Copying both matrices makes shapes draw in the same coordinates as the batch.
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
        shapeRenderer.begin(shapeType);

        drawShape(shapeRenderer, batch, parentAlpha);

        shapeRenderer.end();
        Gdx.gl.glDisable(GL20.GL_BLEND);
        batch.begin();
    }

    public abstract void drawShape(ShapeRenderer pShapeRenderer, Batch pBatch, float pParentAlpha);

    /**
     * Only drops the reference, since the renderer belongs to EvoCreoMain; draw must not be called
     * afterwards.
     */
    public void dispose() {
        shapeRenderer = null;
    }
}
