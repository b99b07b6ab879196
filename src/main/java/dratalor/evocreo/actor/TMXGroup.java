/*
 * Groups actors that stand on the tile map and works out their drawing depth from the map row
 * under them. getLocationTiles turns the group's position into a ground-layer cell, and getZIndex
 * looks that cell up in the map loader's cell-to-location table to turn its row into a depth. A
 * depth set by setCustomZIndex takes precedence when it is above zero. Timers and update handlers
 * are collected so clearUpdates can stop them together.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.IUpdateHandler;

import java.util.TimerTask;

public class TMXGroup extends Group implements ITMXGroup{

    protected static final String TAG = TMXGroup.class.getSimpleName();
    /**
     * Spacing between the depths of neighbouring rows, leaving room between row depths.
     */
    public static final int ROW_FACTOR = 5;
    protected TMXMapLoader mTMXMapLoader;
    protected EvoCreoMain mContext;
    protected Array<TimerTask> TimerTasks;
    private Array<IUpdateHandler> updates;
    private int mZIndex;
    public TMXGroup(final EvoCreoMain pMain){
        mContext = pMain;
        mTMXMapLoader = pMain.mSceneManager.mWorldScene.getTMXMapLoader();
        // -1 means no custom depth, so getZIndex derives it from the map row.
        mZIndex = -1;
        TimerTasks = new Array<TimerTask>();
        updates=new Array<IUpdateHandler>();
    }

    /**
     * Column comes from (x+16)/32 and row from (y+10)/20; at x=48, y=30 this gives cell (2, 2).
     * The same cell reference fills all three slots, and getZIndex reads slot 2.
     */
    public TiledMapTileLayer.Cell[] getLocationTiles(){
        final TiledMapTileLayer lLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();

        // cell under the centre of the group
        final TiledMapTileLayer.Cell lTile = lLayer.getCell((int) ((this.getX() + 16.0F)/32.0F),
                (int) ((this.getY() + 10.0F)/20.0F));

        final TiledMapTileLayer.Cell lPlayerTiles[] = {lTile, lTile, lTile};

        return lPlayerTiles;
    }

    public void setCustomZIndex( int pZIndex){
        mZIndex = pZIndex;
    }
    /**
     * Only a custom depth above zero is used, so setCustomZIndex(0) also falls back to the map
     * row. With a loader, a cell whose location has y=3 gives row 4 and depth 20. With no loader
     * the depth comes from GameConstants.ORIGIN, and a cell missing from the table gives row 1 and
     * depth 5.
     */
    public int getZIndex() {
        if ( mZIndex > 0)
            return mZIndex;
        else {
            Vector2 location;
            if ( mTMXMapLoader != null )
                location = mTMXMapLoader.mCellLocation.get(getLocationTiles()[2]);
            else
                location = GameConstants.ORIGIN;
            int TMXRow ;
            if (location != null)
               TMXRow = (int)(location.y+1);
            else
                TMXRow = 1;
            return TMXRow * ROW_FACTOR;
        }
    }
    /**
     * Uses the same row formula as getZIndex but takes the row directly: pY=3 gives 20.
     */
    public int getZIndex(int pY) {

            int TMXRow =(pY+1);
            return TMXRow * ROW_FACTOR;

    }


    //ITMXGroup
    public void addTimer(TimerTask pTimerTask){
        TimerTasks.add(pTimerTask);
    }
    public void addUpdate(IUpdateHandler pUpdate){
        updates.add(pUpdate);
    }
    public void clearUpdates(){
        for(TimerTask iTimerTask: TimerTasks){
            iTimerTask.cancel();
        }
        for (IUpdateHandler iUpdate: updates){
            mContext.mUpdateManager.unregisterUpdateHandler(iUpdate);
        }
    }


    @Override
    public void delete() {

    }
}
