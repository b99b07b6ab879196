/*
 * Builds the overworld scene for one tile map and controls the order in which its parts are drawn.
 * The constructor splits the tile layers into bottom and top lists, sets up the background and
 * foreground, and starts the layer animations used by sky maps. draw paints, in order, the
 * background, the bottom layers, the child actors and the top layers (or the top layers before the
 * actors when setTopLayerToBack(true) was called), then the foreground. Child actors are sorted by
 * depth asynchronously: updateZIndex raises a flag, and a repeating timer task posts the sort to
 * the render thread while the flag is set.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;

import dratalor.evocreo.TMXmap.MyAnimatedTiledMapTile;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.Comparator.SortOverworldByZIndex;
import dratalor.evocreo.util.ITimer;

import java.util.ArrayList;
import java.util.TimerTask;

public class TMXMap extends Group {
    protected static final String TAG = TMXMap.class.getSimpleName();

    private final EvoCreoMain mContext;
    private final OrthographicCamera mCamera;

    private final static String TOP_LAYER = "Top";
    /**
     * A layer is kept only if its name contains this text; if the name also contains TOP_LAYER, it
     * goes to the top list.
     */
    private final static CharSequence TILE_LAYER = "TileLayer";

    private TiledMap mMap;
    private Rectangle mCullingRect;
    private ArrayList<TMXLayer> mBottomLayers;
    private ArrayList<TMXLayer> mTopLayers;
    private Actor mBackground;
    private Actor mForeground;
    private SortOverworldByZIndex mComparator;
    /**
     * While true, updateZIndex does not request a re-sort.
     */
    private boolean mPauseZUpdate;
    private boolean mTopLayerBack;
    /**
     * Raised by updateZIndex and lowered by the sort runnable, so several requests before the next
     * timer tick lead to one sort.
     */
    private boolean mUpdateZIndexFlag;
    private TimerTask mActorPlacementTask;
    /**
     * These counts are taken after construction, and draw and act loop up to them instead of
     * querying the lists.
     */
    private final int mBottomLayerCount;
    private final int mTopLayerCount;


    //Layer movement vars
    protected int mJiggleX = 1;
    protected int mJiggleY = 1;
    private static final int JIGGLE_DURATION = 2;
    private static final int TRANSLATE_LENGTH = 30;

    public TMXMap(final EMap_ID pMapName, TiledMap pMap, OrthographicCamera pCamera, final EvoCreoMain pMain) {
        pMain.mTiledRenderer.setMap(pMap);
        mCamera = pCamera;
        mContext = pMain;
        mMap = pMap;
        mComparator = new SortOverworldByZIndex();
        // Runs on the render thread through Gdx.app.postRunnable, so the children are sorted on
        // the same thread that draws them. A failing comparison is printed and the children keep
        // whatever order the sort left.
        final Runnable actorRunnable = new Runnable(){
            @Override
            public void run() {
                mUpdateZIndexFlag =false;
                final SnapshotArray<Actor> children = getChildren();
                try{
                    children.sort(mComparator);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        mActorPlacementTask = new TimerTask(){

            public void run(){
                if(mUpdateZIndexFlag) {
                    Gdx.app.postRunnable(actorRunnable);
                }
            }
        };
        // Checks every 100 ms, starting at once, on the misc timer thread; delete cancels it.
        mContext.mAsyncThread[ITimer.THREAD_MISC].schedule(mActorPlacementTask,0,100);

        mBottomLayers = new ArrayList<TMXLayer>();
        mTopLayers = new ArrayList<TMXLayer>();


        pMain.mFacade.logMessage(TAG,"Map: "+mMap);
        pMain.mFacade.logMessage(TAG,"Map Name: "+pMapName);
        pMain.mFacade.logMessage(TAG,"Optimization: "+mContext.mSaveManager.OPTIMIZATION);
        pMain.mFacade.logMessage(TAG,"mMap.getLayers(): "+mMap.getLayers());
        pMain.mFacade.logMessage(TAG,"mMap.getLayers().getCount(): "+mMap.getLayers().getCount());

        for(int i = 0; i < mMap.getLayers().getCount(); i++)
        {
            if(mMap.getLayers().get(i).getName().contains(TILE_LAYER))
            {
                final TiledMapTileLayer iMapLayer= (TiledMapTileLayer) mMap.getLayers().get(i);
                if((iMapLayer.getName().contains(TOP_LAYER)))
                {
                    mTopLayers.add(new TMXLayer(iMapLayer,pMain));
                } else
                    mBottomLayers.add(new TMXLayer(iMapLayer,pMain));
            }
        }

        // The culling area is 2.5 times the stage size, so actors near but outside the screen are
        // still drawn; draw re-centres it on the camera every frame.
        final float cullWidth = pMain.mSceneManager.mWorldScene.mSceneMainStage.getWidth() * 2.5f; //width of 2.5x of screen
        final float cullHeight = pMain.mSceneManager.mWorldScene.mSceneMainStage.getHeight() * 2.5f; //height of 2.5x of screen
        mCullingRect = new Rectangle(0, 0, cullWidth, cullHeight);
        setCullingArea(mCullingRect);

        mBackground = pMapName.getBackground(pMain);
        mForeground = pMapName.getForeground(pMain);
        if ( mForeground != null )
            mForeground.setScale(pMain.mWorldCameraMultiplier);

        // The background is scaled only when the world scene adjusts its viewport; the foreground
        // is always scaled by the camera multiplier.
        if ( mBackground != null && pMain.mSceneManager.mWorldScene.isAdjustViewport()) {
            mBackground.setScale(pMain.mWorldCameraMultiplier * pMapName.getScaleModifier(pMain.mViewportScale) );
        }
        // The jiggle expects at least one top layer, since index 0 is read without a check. Each
        // sequence runs once: after 2 s it moves by (mJiggleY, 0), after another 2 s by (0,
        // mJiggleY), then both jiggle fields change sign. The move amounts are read when the
        // sequence is built, so the sign change affects only the fields.
        if ( canLayerJiggle(pMapName) ) {

            mTopLayers.get(0).addAction(Actions.sequence(Actions.delay(JIGGLE_DURATION, Actions.moveBy(mJiggleY, 0)), Actions.delay(JIGGLE_DURATION, Actions.moveBy(0, mJiggleY)),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // switches direction for jiggle
                            mJiggleX = -mJiggleX;
                            mJiggleY = -mJiggleY;
                        }
                    })));

            // by default offset is 2
            // change offset to change where jiggler starts
            for (int i = 2; i < mBottomLayers.size(); i++) {
                mBottomLayers.get(i).addAction(Actions.sequence(Actions.delay(JIGGLE_DURATION, Actions.moveBy(mJiggleY, 0)), Actions.delay(JIGGLE_DURATION, Actions.moveBy(0, mJiggleY)),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // switches direction for jiggle
                                mJiggleX = -mJiggleX;
                                mJiggleY = -mJiggleY;
                            }
                        })));
            }
        }
        // Top layers from index 1 slide 30 units right over 2 s and back over 2 s; layer 0 does
        // not slide. With no top layers the loop body never runs.
        if ( canLayerMove(pMapName) && mTopLayers.size() != 1) {
            for (int i = 1; i < mTopLayers.size(); i++) {
                mTopLayers.get(i).addAction(Actions.sequence(Actions.moveBy(TRANSLATE_LENGTH, 0, JIGGLE_DURATION),Actions.moveBy(-TRANSLATE_LENGTH, 0, JIGGLE_DURATION)));
            }
        }

        mBottomLayerCount = mBottomLayers.size();
        mTopLayerCount = mTopLayers.size();
    }

    /**
     * Reads layer 0 as a tile layer, so the first layer of the map must be one; the result is its
     * height in tiles.
     */
    public float getTileRows() {
        return ((TiledMapTileLayer)mMap.getLayers().get(0)).getHeight();
    }

    public float getTileColumns() {
        return ((TiledMapTileLayer)mMap.getLayers().get(0)).getWidth();
    }

    public void setScale(final float scale)
    {
        if (mForeground != null) {
            mForeground.setScale(scale);
        }
        if ( mBackground != null )
            mBackground.setScale(scale);
        super.setScale(scale);
    }


    /**
     * Hiding NPCs and items while the top layers are drawn behind the actors keeps them out of
     * view; the flag changes the draw order from the next frame.
     */
    public void setTopLayerToBack( boolean pTopLayerBack)
    {
        mContext.mSceneManager.mWorldScene.getNPCMapLoader().hideNPC(pTopLayerBack);
        mContext.mSceneManager.mWorldScene.getItemMapLoader().hideItems(pTopLayerBack);
        mTopLayerBack = pTopLayerBack;
    }

    public boolean canLayerJiggle(EMap_ID pID) {
        switch ( pID ) {
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
                return true;
            default:
                return false;
        }
    }

    public boolean canLayerMove(EMap_ID pID) {
        switch ( pID ) {
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
                return true;
            default:
                return false;
        }
    }

    public void pauseZUpdate ( boolean pPause){
        mPauseZUpdate = pPause;
    }
    public void draw(Batch batch, float parentAlpha) {
        if ( mBackground != null ) {
            mBackground.act(Gdx.graphics.getDeltaTime());
            batch.setShader(StaticShader.getShader());
            // The background is pinned to the bottom-left corner of the camera view, so it stays
            // fixed on screen as the camera moves.
            mBackground.setPosition(mCamera.position.x - mCamera.viewportWidth / 2, mCamera.position.y - mCamera.viewportHeight / 2);
            mBackground.draw(batch, parentAlpha);
            batch.setShader(null);
        }

        // The tile layers draw through the shared renderer, so its view must match the camera
        // before any layer is drawn.
        mContext.mTiledRenderer.setView(mCamera);
        mContext.mMainSpriteBatch.setColor(GameConstants.COLOR_VISIBLE);
        batch.setShader(StaticShader.getShader());
            for (int i = 0 ; i < mBottomLayerCount ; i++)
                mBottomLayers.get(i).draw(batch, 1f);

       if (mTopLayerBack)
           for (int i = 0 ; i < mTopLayerCount ; i++)
               mTopLayers.get(i).draw(batch, parentAlpha);

        // Flushing sends the queued tile sprites with the static shader before the shader is reset
        // and the actors are drawn.
        batch.flush();
        batch.setShader(null);
        mCullingRect.setPosition(mCamera.position.x - mCullingRect.getWidth() / 2, mCamera.position.y - mCullingRect.getHeight() / 2  );
        super.draw(batch, parentAlpha);
        if (!mTopLayerBack) {
                batch.setShader(StaticShader.getShader());
                for (int i = 0 ; i < mTopLayerCount;i++)
                    mTopLayers.get(i).draw(batch,parentAlpha);
                batch.setShader(null);
        }

        batch.flush();
        // Advances the shared time base for animated tiles once per frame, after all tile layers
        // have been drawn.
        MyAnimatedTiledMapTile.updateAnimationBaseTime();
        if (mForeground != null) {
            mForeground.act(Gdx.graphics.getDeltaTime());
            batch.setShader(StaticShader.getShader());
            mForeground.draw(batch, parentAlpha);
            batch.setShader(null);
        }
    }

    /**
     * The tile layers are not added as children, so their actions (jiggle and slide) only advance
     * because they are stepped here.
     */
    public void act(float delta) {
        for (int i = 0 ; i < mBottomLayerCount;i++)
            mBottomLayers.get(i).act(delta);
        for (int i = 0 ; i < mTopLayerCount;i++)
            mTopLayers.get(i).act(delta);
        super.act(delta);
    }

    public void addActor(final com.badlogic.gdx.scenes.scene2d.Actor actor)
    {
        super.addActor(actor);
    }


    /**
     * Only requests a sort; the timer task runs it on its next tick, within 100 ms, unless paused.
     */
    public void updateZIndex()
    {
        if ( !mPauseZUpdate )
            mUpdateZIndexFlag = true;
    }

    /**
     * Cancelling the timer task stops further sort requests from being posted to the render
     * thread.
     */
    public void delete() {
        clear();
        mComparator = null;
        mCullingRect = null;

        if (mBackground != null)
            mBackground.clear();
        mBackground = null;
        mForeground = null;

        mMap = null;
        mBottomLayers.clear();
        mBottomLayers = null;
        mTopLayers.clear();
        mTopLayers = null;

        mActorPlacementTask.cancel();
        mActorPlacementTask = null;
    }

    /**
     * The last layer in the top list, which is the highest one drawn; the list must not be empty.
     */
    public TMXLayer getTopLayer()
    {
        return mTopLayers.get(mTopLayers.size()-1);
    }
}
