/*
 * Tracks the pickup items on the current TMX map: which item cells are still active, and the
 * sprite group drawn for each one. load builds the active list from the map's item tiles, leaving
 * out cells the save's MAP_ITEMS records for this map and any PRIME_GEMMA tile, and positions a
 * TMXGroup for each remaining cell. attachItemSprites must follow load to show those groups.
 * removeItem records a pickup so that later loads skip the cell. delete drops all references, and
 * other calls should not follow it.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.TMXGroup;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class ItemMapLoader {

    protected final static String TAG = "ItemMapLoader";
    /**
     * These are the indexes into each three-string MAP_ITEMS record: row (y), column (x) and map
     * ID.
     */
    private static final int TILE_ROW = 0;
    private static final int TILE_COLUMN = 1;
    private static final int TILE_MAP_ID = 2;
    private static final CharSequence TOME = "TOME";
    private static final CharSequence LINK = "LINK";
    private TMXMapLoader mTMXmapLoader;
    private EvoCreoMain mContext;
    /**
     * The active item cells. getActiveItemTiles returns this live list, so any change a caller
     * makes affects it.
     */
    private ArrayList<Cell> mItemsTiles;
    /**
     * Holds the sprite group for each cell. Entries are added only by load and are kept after
     * removeItem hides them.
     */
    private HashMap<Cell, TMXGroup> mItemSprites;

    /**
     * Class that handles Item TMX layer
     */
    public ItemMapLoader(TMXMapLoader pTMXMapLoader, EvoCreoMain pMain) {
        mContext = pMain;
        mTMXmapLoader = pTMXMapLoader;
        mItemsTiles = new ArrayList<Cell>();
        mItemSprites = new HashMap<Cell, TMXGroup>();
    }

    public void delete() {
        mTMXmapLoader = null;
        mContext = null;
        mItemsTiles.clear();
        mItemsTiles = null;
        mItemSprites.clear();
        mItemSprites = null;
    }

    public ArrayList<Cell> getActiveItemTiles() {
        return mItemsTiles;
    }

    /**
     * method that loads active items
     */
    public void load() {
        ArrayList<String[]> mapItems;
        ArrayList<Cell> dormantTiles = new ArrayList<Cell>();
        mapItems = mContext.mSaveManager.MAP_ITEMS;
        int mapItemsLength = mapItems.size();
        //array of used items in the game
        for (int i = 0; i < mapItemsLength; i++) {
            if (EMap_ID.valueOf(mapItems.get(i)[TILE_MAP_ID]).equals(mTMXmapLoader.getMapIndex())) {
                // getCell takes the column and then the row, that is x then y. A cell listed twice
                // in the save data is collected once.
                Cell cell = mTMXmapLoader.getTMXMapLayer(0).getCell(Integer.parseInt(mapItems.get(i)[TILE_COLUMN]), Integer.parseInt(mapItems.get(i)[TILE_ROW]));
                if (!dormantTiles.contains(cell)) {
                    dormantTiles.add(cell);
                }
            }
        }
        //freshly load items from tmx map
        mItemsTiles.clear();
        mItemsTiles.addAll(mTMXmapLoader.getItemTiles());

        //take out dormant tiles
        mItemsTiles.removeAll(dormantTiles);
        int itemLength = mItemsTiles.size();
        // itemLength is fixed before the loop. Tiles found dormant inside the loop are only
        // queued, so the list does not shrink while it is being indexed; the removeAll after the
        // loop applies them.
        for (int i = 0; i < itemLength; i++) {

            EItem_ID item = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getItem(mItemsTiles.get(i));

            //condition that checks if the player already obtained this item
            if (item.equals(EItem_ID.PRIME_GEMMA) && (mContext.mSaveManager.OPTIONS_PRIME_GEMMA.contains(mTMXmapLoader.getMapIndex()) || mContext.mSaveManager.PLAYER_DATA.primeGemmaContains(mTMXmapLoader.getMapIndex()))) {

                dormantTiles.add(mItemsTiles.get(i));
            }

            //condition that checks for tapjoy points for gemma
            else if (mContext.getTapjoyPoints() >= 400 && item.equals(EItem_ID.PRIME_GEMMA) &&
                    (mTMXmapLoader.getMapIndex().equals(EMap_ID.MY_BEDROOM)
                            || mTMXmapLoader.getMapIndex().equals(EMap_ID.ODLA_TOWN)
                            || mTMXmapLoader.getMapIndex().equals(EMap_ID.LANOS_OFFICE)
                            || mTMXmapLoader.getMapIndex().equals(EMap_ID.SILICON_VALLEY)
                    )) {
                // This branch and the next also mark the tile dormant. Whatever the point total or
                // the map, a PRIME_GEMMA tile never gets a sprite.
                dormantTiles.add(mItemsTiles.get(i));
            }
            //prime gemma items are never placed on the map
            else if (item.equals(EItem_ID.PRIME_GEMMA)) {
                dormantTiles.add(mItemsTiles.get(i));
            }
            else {
                TextureRegion itemTexture;
                try {
                    // The generic world icon is the default. If the lookup throws, the error is
                    // reported with the asset manager state and the util square texture is used
                    // instead.
                    itemTexture = mContext.mAssetManager.mWorldAssets.mWorldTexture.get("World Item Icon");
                } catch (Exception e) {
                    String msg = "mAssetManager: " + mContext.mAssetManager + " mWorldAssets: " + mContext.mAssetManager.mWorldAssets;
                    mContext.mFacade.sendExceptionMessage(TAG, msg, e);
                    itemTexture = mContext.mAssetManager.mUtilAssets.mUtilTexture.get("square");
                }
                // A texture named exactly after the item ID takes priority. Otherwise IDs
                // containing TOME use Tome, IDs containing LINK use LINK, and the default stays
                // for the rest.
                if (mContext.mAssetManager.mWorldAssets.mWorldTexture.get(item.toString()) != null) {
                    itemTexture = mContext.mAssetManager.mWorldAssets.mWorldTexture.get(item.toString());
                } else if (item.toString().contains(TOME)) {
                    itemTexture = mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tome");
                } else if (item.toString().contains(LINK)) {
                    itemTexture = mContext.mAssetManager.mWorldAssets.mWorldTexture.get("LINK");
                }

                Image itemImage;
                try {
                    // A null texture is turned into an exception so that the catch replaces it
                    // with the generic world icon.
                    if (itemTexture == null)
                        throw new NullPointerException("item texture cannot be null! Item: " + item);
                    itemImage = new Image(itemTexture);
                } catch (Exception e) {
                    e.printStackTrace(System.err);
                    itemImage = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("World Item Icon"));
                }

                //setting up item
                TMXGroup group = new TMXGroup(mContext);
                group.addActor(itemImage);
                // The half-grass overlay is added after the item image, so it draws on top of it.
                grassControlSpawn(group, mItemsTiles.get(i));
                Vector2 cellLocation = mTMXmapLoader.mCellLocation.get(mItemsTiles.get(i));
                // Centres the scaled image in a 32-wide span. For example, x 3 with a 20-wide
                // image at scale 1 gives 96 + 16 - 10 = 102, and y 5 gives 100.
                int itemX = (int) ((cellLocation.x * 32.0f) + 16.0f - (itemImage.getWidth() * itemImage.getScaleX()) / 2.0f);
                int itemY = (int) (cellLocation.y * 20.0f);
                group.setPosition(itemX, itemY);

                mItemSprites.put(mItemsTiles.get(i), group);

            }
        }

        mItemsTiles.removeAll(dormantTiles);
    }

    public void attachItemSprites() {
        // Adds each group built by load to the world scene's current TMX map.
        Collection<TMXGroup> array = mItemSprites.values();
        for (TMXGroup iActor : array) {
            mContext.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(iActor);
        }
    }

    /**
     * hides items on top layer
     */
    public void hideItems(boolean pHideItems) {
        int len = mItemsTiles.size();
        for (int i = 0; i < len; i++) {
            // Only active cells behind the top layer change: true hides them and false shows them
            // again.
            if (mTMXmapLoader.isBehindTopLayer(mItemsTiles.get(i))) {
                mItemSprites.get(mItemsTiles.get(i)).setVisible(!pHideItems);
            }
        }
    }

    /**
     * Method that removes item sprite
     */
    public void removeItem(Cell pItemTileLocation) {
        // A cell with no sprite returns early, so nothing is recorded in the save data.
        if (mItemSprites.get(pItemTileLocation) == null) {
            return;
        }
        // Detaches the group, removes its children and hides it. The map entry itself is kept.
        mItemSprites.get(pItemTileLocation).remove();
        mItemSprites.get(pItemTileLocation).clear();
        mItemSprites.get(pItemTileLocation).setVisible(false);
        mItemsTiles.remove(pItemTileLocation);

        Vector2 cellLocation = null;
        try {
            // mTMXmapLoader is null after delete, so it is fetched again from the world scene
            // before the cell position is read.
            if (mTMXmapLoader == null) {
                mTMXmapLoader = (mContext.mSceneManager.mWorldScene.getTMXMapLoader());
            }
            cellLocation = mTMXmapLoader.mCellLocation.get(pItemTileLocation);
        } catch (Exception e) {
            mContext.mFacade.sendExceptionMessage(TAG, "mTMXMapLoader " + mTMXmapLoader + " Map: " + mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() + " mCellLocation " + (mTMXmapLoader != null ? mTMXmapLoader.mCellLocation : "N/A"), e);
            mTMXmapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
            cellLocation = mTMXmapLoader.mCellLocation.get(pItemTileLocation);
        }

        // record the picked-up item in save data
        String[] temp = new String[3];
        // Uses the same layout that load reads back: a cell at x 7, y 3 becomes {"3", "7", map
        // ID}.
        temp[TILE_ROW] = Integer.toString((int) cellLocation.y);
        temp[TILE_COLUMN] = Integer.toString((int) cellLocation.x);
        temp[TILE_MAP_ID] = mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().toString();
        mContext.mSaveManager.MAP_ITEMS.add(temp);
    }

    /**
     * Method that deactivates item tile
     */
    public void disableItem(Cell pItemTileLocation) {
        // Changes only the active list, and the sprite stays as it is. ArrayList.remove takes out
        // the first matching entry, and enableItem adds a cell again even if it is already
        // present.
        mItemsTiles.remove(pItemTileLocation);
    }

    /**
     * Method that activates item tile
     */
    public void enableItem(Cell pItemTileLocation) {
        mItemsTiles.add(pItemTileLocation);
    }

    public void grassControlSpawn(TMXGroup pItem, Cell pLocation) {
        // Cells that are keys in the map loader's grass map get the half-grass overlay added to
        // the item group.
        if (mTMXmapLoader.getGrassMap().containsKey(pLocation)) {
            Image halfGrassSprite = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Half Grass General"));
            pItem.addActor(halfGrassSprite);
        }
    }

}
