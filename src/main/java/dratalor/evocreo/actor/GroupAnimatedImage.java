/*
 * Wraps one AnimatedImage in a group that also tracks timer tasks and update handlers attached to
 * it. Positions can be snapped through a camera set with nearest, and clear can empty the group
 * while keeping the image. clearUpdates cancels and unregisters the tracked work but keeps the
 * lists; delete only empties them. clearUpdates must therefore come before delete for that work to
 * stop.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.util.Nearest;
import dratalor.evocreo.util.RoundTo;

import java.util.TimerTask;

public class GroupAnimatedImage extends Group implements ITMXGroup {
    protected static final String TAG = GroupAnimatedImage.class.getSimpleName();

    public AnimatedImage mImage;

    private OrthographicCamera nearestCam;
    private int zIndex;
    private Array<TimerTask> TimerTasks;
    private Array<IUpdateHandler> updates;
    private boolean staticShader;
    protected EvoCreoMain mContext;

    public GroupAnimatedImage(AnimTextureRegionDrawable[] pTexture, EvoCreoMain pMain) {
        mContext = pMain;
        this.mImage = new AnimatedImage(pTexture);
        // staticShader is still false here, so the image starts non-static until setStatic is
        // called.
        mImage.setStatic(staticShader);
        // Group size comes from the first frame, so the array needs at least one entry.
        this.setSize(pTexture[0].getRegion().getRegionWidth(), pTexture[0].getRegion().getRegionHeight());
        this.addActor(mImage);
        TimerTasks = new Array<>();
        updates = new Array<>();
    }

    public void nearest(OrthographicCamera pNearest) {
        nearestCam = pNearest;
    }

    @Override
    public int getZIndex() {
        return zIndex;
    }

    @Override
    public boolean setZIndex(int z) {
        // Stores z clamped at 0 but passes the raw z to the parent's ordering; getZIndex reports
        // the stored value, not the actual position in the parent.
        this.zIndex = z > 0 ? z : 0;
        return super.setZIndex(z);
    }

    @Override
    public void setPosition(float x, float y) {
        // With a camera set, both coordinates are rounded through RoundTo.RoundToNearest using a
        // factor taken from that camera; otherwise positions pass unchanged.
        if (nearestCam != null) {
            float factor = 1.0f / Nearest.CameraPixel(nearestCam);
            super.setPosition(RoundTo.RoundToNearest(x, factor), RoundTo.RoundToNearest(y, factor));
            return;
        }
        super.setPosition(x, y);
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
        for (TimerTask iTimerTask : TimerTasks){
            iTimerTask.cancel();
        }
        for (IUpdateHandler iUpdate : updates){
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
        clear(true);
    }

    /**
     * @param pKeepImage keeps the animated image
     */
    @Override
    public void clear(boolean pKeepImage) {
        // Removes every child, mImage included, which is added back only when it is to be kept.
        super.clear();
        if (pKeepImage) {
            this.addActor(mImage);
        }
    }

    public void setStatic(boolean pStatic){
        staticShader = pStatic;
        mImage.setStatic(pStatic);
    }
}
