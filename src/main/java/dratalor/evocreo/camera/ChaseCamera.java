/*
 * Keeps an orthographic camera centred on a chased actor while clamping the view inside
 * rectangular map bounds. The bounds come from the first layer of a tiled map passed to setChase.
 * update() first moves the camera toward the actor, then pins any registered actors to the view's
 * lower-left corner, then rebuilds the camera matrices. The pause flag stops only the following;
 * registered actors are still repositioned.
 */
package dratalor.evocreo.camera;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.util.Nearest;

public class ChaseCamera extends OrthographicCamera {
    protected static final String TAG = "ChaseCamera";
    /**
     * Bounds as left, bottom, right, top in world pixels; all zero until setChase is given a map.
     */
    private int[] mBounds = new int[4];

    private Array<Actor> mChaseEntities;
    private Actor mChaseEntity;
    private float mPixel;
    private boolean mPauseChase;

    public float mChaseOffsetX;
    public float mChaseOffsetY;

    public ChaseCamera() {
        super();
        this.mChaseEntities = new Array<Actor>();
        this.mPixel = 1;
    }

    public void setToOrtho(boolean yDown, float viewportWidth, float viewportHeight) {
        super.setToOrtho(yDown, viewportWidth, viewportHeight);
        this.mPixel = Nearest.CameraPixel(this);
    }

    public void addChaseActor(Actor pActor) {
        mChaseEntities.add(pActor);
    }

    public void removeChaseActor(Actor pActor) {
        mChaseEntities.removeValue(pActor, false);
    }

    public void clearChaseActors() {
        mChaseEntities.clear();
    }

    /**
     * Pins every registered actor to the given point and chases using that point instead of the
     * actor's own position; unlike update() it does not rebuild the camera matrices.
     */
    public void update(float pX, float pY) {
        for (Actor iChaser : mChaseEntities) {
            iChaser.setPosition(pX, pY);
        }

        if (mChaseEntity != null) {
            this.chase(pX, pY);
        }
    }

    @Override
    public void update() {
        // Chasing runs first so the pinned actors below use the new camera position.
        if (this.mChaseEntity != null) {
            this.chase();
        }

        for (int i = 0; i < mChaseEntities.size; i++) {
            Actor iChaser = mChaseEntities.get(i);
            // Actors not yet added to a stage are skipped and keep their old position.
            if (iChaser.hasParent()) {
                iChaser.setPosition(position.x - this.viewportWidth / 2, position.y - this.viewportHeight / 2);
            }
        }

        // Runs last so the projection matrices reflect the position set above.
        super.update();
    }

    /*
     * Function: setChase()
     *
     * Called to set the camera to chase an actor using bounds
     */
    public void setChase(Actor pEntity, TiledMap pBoundMap) {
        this.mChaseEntity = pEntity;
        if (pBoundMap != null) {
            // The first layer is cast to a tile layer, so a map whose first layer is of another
            // kind throws ClassCastException; with a null map the previous bounds remain.
            TiledMapTileLayer gLayer = ((TiledMapTileLayer) pBoundMap.getLayers().get(0));
            this.mBounds[0] = 0;
            this.mBounds[1] = 0;
            this.mBounds[2] = gLayer.getWidth() * gLayer.getTileWidth();
            this.mBounds[3] = gLayer.getHeight() * gLayer.getTileHeight();
            // Snaps the camera to the actor at once rather than waiting for the next update.
            this.chase();
        }
    }

    public void setChasePause(boolean pPauseChase) {
        this.mPauseChase = pPauseChase;
    }

    /*
     * Function: chase()
     *
     * Called to move the camera to the chased actor's position
     */
    public void chase() {
        if (!this.mPauseChase) {
            if (this.mChaseEntity != null) {
                this.manualChase(this.mChaseEntity.getX(), this.mChaseEntity.getY());
            }
        }
    }

    public void chase(float pX, float pY) {
        if (!this.mPauseChase) {
            if (this.mChaseEntity != null) {
                this.manualChase(pX, pY);
            }
        }
    }

    /**
     * Targets the actor's centre plus the offsets and requires a chase entity, since it reads that
     * entity's size. Example: actor x 50, width 32, viewport 400, map 800 wide gives 66; 66 - 200
     * is at or below 0, so the centre becomes 200.
     */
    public void manualChase(float pX, float pY) {
        float gX = pX + this.mChaseEntity.getWidth() / 2 + this.mChaseOffsetX;
        float gY = pY + this.mChaseEntity.getHeight() / 2 + this.mChaseOffsetY;
        if (gX - (this.viewportWidth / 2) <= this.mBounds[0]) {
            gX = this.mBounds[0] + this.viewportWidth / 2;
        } else if (gX + (this.viewportWidth / 2) >= this.mBounds[2]) {
            gX = this.mBounds[2] - this.viewportWidth / 2;
        }

        if (gY - (this.viewportHeight / 2) <= this.mBounds[1]) {
            gY = this.mBounds[1] + this.viewportHeight / 2;
        } else if (gY + (this.viewportHeight / 2) >= this.mBounds[3]) {
            gY = this.mBounds[3] - this.viewportHeight / 2;
        }

        // When the view is at least as wide as the map both edges fall outside, so the map is
        // centred instead; this relies on the left bound being 0. Example: viewport 1000, map 800
        // gives 400.
        if (gX - (this.viewportWidth / 2) <= this.mBounds[0] && gX + (this.viewportWidth / 2) >= this.mBounds[2]) {
            gX = this.mBounds[2] / 2.0F;
        }

        if (gY - (this.viewportHeight / 2) <= this.mBounds[1] && gY + (this.viewportHeight / 2) >= this.mBounds[3]) {
            gY = this.mBounds[3] / 2.0F;
        }

        this.position.set(gX, gY, 0);
    }
}
