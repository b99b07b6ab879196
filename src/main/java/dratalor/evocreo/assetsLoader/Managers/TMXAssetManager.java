/*
 * Loads Tiled TMX maps through the shared AssetManager after registering a TmxMapLoader that
 * resolves internal files. loadMap queues a map and registers a per-frame handler that notifies a
 * status listener once the map has loaded, then removes itself; getMap returns the map only if it
 * is already loaded. Map paths are TMX_DIR + region + "/" + name + ".tmx", while getTileMap takes
 * a path already relative to TMX_DIR and remembers the result for disposeCurrentMap.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;

public class TMXAssetManager {
    protected static final String TAG = "TMXAssetManager";
    protected static final String TMX_DIR = "tmx/Original_TMX/";
    protected static final String TMX_OPT_DIR = "tmx/Optimized_TMX/";
    protected static final String TMX_EXTENTION = ".tmx";
    private AssetManager mManager;
    private TiledMap mMap;

    public TMXAssetManager(AssetManager pManager) {
        this.mManager = pManager;
        // Sets the loader the AssetManager uses for TiledMap so TMX paths resolve as internal
        // files.
        this.mManager.setLoader(TiledMap.class, new TmxMapLoader(new InternalFileHandleResolver()));
    }

    public String getName() {
        return TAG;
    }

    /**
     * key is a path under TMX_DIR; the caller includes the region and the extension. The previous
     * map reference is released before the new one is fetched; the AssetManager owns and disposes maps.
     */
    public TiledMap getTileMap(String key) {
        this.mMap = null;
        this.mMap = this.mManager.get(TMX_DIR + key, TiledMap.class);
        return this.mMap;
    }

    /**
     * Only the map last returned by getTileMap is tracked here; maps from getMap are not stored in
     * mMap.
     */
    public void disposeCurrentMap() {
        if (this.mMap != null) {
            this.mMap.dispose();
        }
        mMap = null;
    }

    public TiledMap getMap(String pRegion, String pMapName) {
        try {
            String tmxName = TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION;
            // A map that is not loaded yet gives null without an exception, so callers must check
            // for null.
            if (!this.mManager.isLoaded(tmxName)) {
                return null;
            }
            return this.mManager.get(tmxName, TiledMap.class);
        } catch (Exception e) {
            e.printStackTrace(System.out);
            // Records the region and map name when fetching throws.
            EvoCreoMain.context.mFacade.logMessage("MAPID", "getMap returned null! Region: " + pRegion + " pMapName: " + pMapName);
        }
        return null;
    }

    public void loadMap(final String pRegion, final String pMapName, final EvoCreoMain pMain, final OnStatusUpdateListener status) {
        try {
            this.mManager.load(TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION, TiledMap.class);
            // The handler is polled on every update; it fires onFinish once and unregisters itself
            // right away, and still unregisters when status is null.
            pMain.mUpdateManager.registerUpdateHandler(new IUpdateHandler() {
                @Override
                public void reset() {
                }

                @Override
                public void onUpdate() {
                    // The path is rebuilt on each poll from the captured final parameters.
                    if (mManager.isLoaded(TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION)) {
                        if (status != null) {
                            status.onFinish();
                        }
                        pMain.mUpdateManager.unregisterUpdateHandler(this);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }

    public void unloadMap(String pRegion, String pMapName) {
        try {
            // The guard makes unloading a map that was never loaded a no-op.
            if (this.mManager.isLoaded(TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION)) {
                this.mManager.unload(TMX_DIR + pRegion + "/" + pMapName + TMX_EXTENTION);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
    }

    public void dispose() {

    }
}
