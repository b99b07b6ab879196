package dratalor.evocreo.TMXmap;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.creo.CreoMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.items.ItemMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

/**
 * Loads a map into the world scene: the map itself, its NPCs, items and wild Creo, the A* map,
 * and the world scene's player on it. The player sprite must be set on the world scene first.
 * The listener gets onBackground when loading starts and onFinish once the map is built.
 */
public class TMXScene {
    protected static final String TAG = "TMXScene";

    // ===========================================================
    // Fields
    // ===========================================================

    private EvoCreoMain mContext;
    private final EMap_ID mMapIndex;
    private TMXMapLoader mTMXMapLoader;
    private NPCMapLoader mNPCMapLoader;
    private ItemMapLoader mItemMapLoader;
    private CreoMapLoader mCreoMapLoader;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TMXScene(final EMap_ID pMapIndex, final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        this.mContext = pMain;
        this.mMapIndex = pMapIndex;
        pOnStatusUpdateListener.onBackground();
        pMapIndex.loadMapFile(pMain, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                TMXScene.this.build();
                pOnStatusUpdateListener.onFinish();
            }
        });
    }

    // ===========================================================
    // Methods
    // ===========================================================

    /**
     * Order matters: every map sprite reads the world scene's loader when built, and the A* map
     * reads the world scene's item and Creo loaders.
     */
    private void build() {
        final WorldScene lWorldScene = this.mContext.mSceneManager.mWorldScene;
        final PlayerWorldSprite lPlayer = lWorldScene.getPlayerSprite();

        this.mTMXMapLoader = new TMXMapLoader(this.mMapIndex, EvoCreoMain.mWorldCamera, this.mContext);
        lWorldScene.setTMXMapLoader(this.mTMXMapLoader);
        lWorldScene.mSceneMainStage.addActor(this.mTMXMapLoader.mTMXMap);

        lPlayer.setTMXMapLoader(this.mTMXMapLoader);
        lPlayer.setPathHandler(this.mTMXMapLoader);
        this.mTMXMapLoader.mTMXMap.addActor(lPlayer);
        lPlayer.setGrassHandler(this.mTMXMapLoader);

        this.mNPCMapLoader = new NPCMapLoader(this.mTMXMapLoader, lPlayer, this.mContext);
        lWorldScene.setNPCLoader(this.mNPCMapLoader);
        this.mNPCMapLoader.loadNPCs();
        this.mNPCMapLoader.attachNPCs();

        this.mItemMapLoader = new ItemMapLoader(this.mTMXMapLoader, this.mContext);
        lWorldScene.setItemLoader(this.mItemMapLoader);
        this.mItemMapLoader.load();
        this.mItemMapLoader.attachItemSprites();

        this.mCreoMapLoader = new CreoMapLoader(this.mTMXMapLoader, this.mContext);
        lWorldScene.setCreoLoader(this.mCreoMapLoader);
        this.mCreoMapLoader.load();
        this.mCreoMapLoader.attachCreoSprites();

        final AstarPathMap lAStarPathMap = new AstarPathMap(this.mTMXMapLoader, this.mNPCMapLoader.getNPCSprites(), this.mContext).generatePathMap();
        lWorldScene.setAstarPathMap(lAStarPathMap);
        this.mNPCMapLoader.enableAstar(lAStarPathMap, this.mTMXMapLoader);
        lPlayer.enableAStarPath(lAStarPathMap, this.mTMXMapLoader, 12);
        lPlayer.setInteractHandler(this.mNPCMapLoader, this.mTMXMapLoader);

        EvoCreoMain.mWorldCamera.setChase(lPlayer, this.mTMXMapLoader.getTMXMap());
        this.mTMXMapLoader.mTMXMap.updateZIndex();
    }

    /**
     * Takes this map off the stage and releases it. The A* map is left to the world scene, which
     * deletes it itself.
     */
    public void delete() {
        this.mTMXMapLoader.mTMXMap.remove();
        this.mTMXMapLoader.mTMXMap.delete();
        this.mNPCMapLoader.delete();
        this.mItemMapLoader.delete();
        this.mCreoMapLoader.delete();
        this.mMapIndex.unloadMap(this.mContext);
        this.mTMXMapLoader = null;
        this.mNPCMapLoader = null;
        this.mItemMapLoader = null;
        this.mCreoMapLoader = null;
        this.mContext = null;
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public TMXMapLoader getTMXMapLoader() {
        return this.mTMXMapLoader;
    }
}
