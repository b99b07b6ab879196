/*
 * Wraps an animated image so it can be placed on the tile map like other map objects, with its own
 * depth value and cleanup. Timers and update handlers attached with addTimer and addUpdate are
 * held until clearUpdates cancels each timer and unregisters each handler from the shared update
 * manager.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;

import java.util.TimerTask;

public class TMXAnimatedImage  extends AnimatedImage implements ITMXGroup {
    protected static final String TAG = TMXAnimatedImage.class.getSimpleName();

    private EvoCreoMain mContext;
    private int zIndex;
    private Array<TimerTask> TimerTasks;
    private Array<IUpdateHandler> updates;

    public TMXAnimatedImage(TextureAtlas textureAtlas, String regionName, EvoCreoMain pMain){
        super(textureAtlas, regionName);
        mContext=pMain;
        init();
    }
    public TMXAnimatedImage(TextureRegion[]textureRegion, EvoCreoMain pMain){
        super(textureRegion);
        mContext=pMain;
        init();
    }

    @Override
    public int getZIndex() {
        return zIndex;
    }
    /**
     * The stored depth is clamped to zero or more, but the unclamped value goes to the scene2d
     * actor, so setZIndex(-3) stores 0 while the parent receives -3.
     */
    @Override
    public boolean setZIndex(int z) {
        this.zIndex = z > 0 ? z : 0;
        return super.setZIndex(z);
    }
    public void addTimer(TimerTask pTimerTask){
        TimerTasks.add(pTimerTask);
    }
    public void addUpdate(IUpdateHandler pUpdate){
        updates.add(pUpdate);
    }
    /**
     * Both lists keep their entries after this call, so a second call cancels and unregisters the
     * same objects again.
     */
    public void clearUpdates(){
        for(TimerTask iTimerTask: TimerTasks){
            iTimerTask.cancel();
        }
        for (IUpdateHandler iUpdate: updates){
            mContext.mUpdateManager.unregisterUpdateHandler(iUpdate);
        }
    }

    /**
     * Shared by both constructors so the two lists exist before any timer or handler is added.
     */
    private void init() {
        TimerTasks = new Array<>();
        updates = new Array<>();
    }
}
