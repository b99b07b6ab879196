/*
 * Wraps a single VariableImage in a scene2d Group so the image can be transformed and animated
 * through the group. It also keeps per-actor lists of timer tasks and update handlers. Callers
 * register work with addTimer and addUpdate. clearUpdates cancels the tasks and unregisters the
 * handlers from the context's update manager, while delete only empties the lists, so clearUpdates
 * has to run first for that work to stop. When a camera is set with nearest, positions are snapped
 * to a step derived from that camera.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.RoundTo;

import java.util.TimerTask;

/**
 * This class combines Scene2d Group and Image together to make transformations and animations possible
 */
public class GroupImage extends Group implements ITMXGroup {

    protected final static String TAG = "GroupImage";

    public VariableImage mImage;
    private int zIndex;
    private Array<TimerTask> TimerTasks;
    private Array<IUpdateHandler> updates;
    protected EvoCreoMain mContext;
    private boolean staticShader;

    public GroupImage(TextureRegion pTexture, EvoCreoMain pContext){
        mContext = pContext;
        mImage = new VariableImage(pTexture);
        // staticShader is still false at this point, so a new image starts non-static until
        // setStatic is called.
        mImage.setStatic(staticShader);
        // The group takes the region's pixel size, so its bounds match the image at scale 1.
        setSize(pTexture.getRegionWidth(), pTexture.getRegionHeight());
        addActor(mImage);
        TimerTasks = new Array<>();
        updates = new Array<>();
    }

    public GroupImage(Drawable pDrawable, EvoCreoMain pContext){
        mContext = pContext;
        mImage = new VariableImage(pDrawable);
        mImage.setStatic(staticShader);
        setSize(pDrawable.getMinWidth(), pDrawable.getMinHeight());
        addActor(mImage);
        TimerTasks = new Array<>();
        updates = new Array<>();
    }

    private OrthographicCamera nearestCam;
    /**
     * Once a camera is set, every later setPosition call is snapped to it; passing null turns
     * snapping back off.
     */
    public void nearest(OrthographicCamera pCam){
        nearestCam = pCam;
    }

    @Override
    public int getZIndex() {
        return zIndex;
    }

    @Override
    public boolean setZIndex(int zIndex) {
        // The stored value is clamped at zero, while the parent Group receives the value as
        // passed.
        this.zIndex = zIndex > 0 ? zIndex : 0;
        return super.setZIndex(zIndex);
    }

    @Override
    public void setPosition(float x, float y) {
        if(nearestCam != null){
            // The rounding step is the reciprocal of the camera's Nearest.CameraPixel value, and
            // both axes use the same step.
            float factor = 1.0F/Nearest.CameraPixel(nearestCam);
            super.setPosition(RoundTo.RoundToNearest(x, factor),
                    RoundTo.RoundToNearest(y, factor));
        } else {
            super.setPosition(x,y);
        }
    }

    @Override
    public void addTimer(TimerTask pTimerTask) {
        TimerTasks.add(pTimerTask);
    }

    @Override
    public void addUpdate(IUpdateHandler pUpdate) {
        updates.add(pUpdate);
    }

    @Override
    public void clearUpdates() {
        for (TimerTask iTimerTask : TimerTasks) {
            iTimerTask.cancel();
        }
        for (IUpdateHandler iUpdate : updates) {
            mContext.mUpdateManager.unregisterUpdateHandler(iUpdate);
        }
    }

    @Override
    public void delete() {
        updates.clear();
        TimerTasks.clear();
    }

    @Override
    public void clear() {
        // Defaults to keeping the image, so a plain clear leaves the group showing its image
        // again.
        clear(true);
    }

    @Override
    public void clear(boolean pKeepImage) {
        // Group.clear removes every child, action and listener, including mImage. reset re-adds
        // the image, so it survives unless false is passed.
        super.clear();
        if(pKeepImage) reset();
    }

    public void setStatic(boolean pStatic) {
        staticShader = pStatic;
        mImage.setStatic(staticShader);
    }

    public void reset() {
        addActor(mImage);
    }
}
