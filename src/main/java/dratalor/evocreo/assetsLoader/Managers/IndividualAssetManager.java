/*
 * Base type for the game's per-area asset managers. Subclasses implement a lifecycle: loadAssets
 * queues files on a libGDX AssetManager, getAssets fetches them once loaded, and unloadAssets and
 * dispose release them. Shared helpers queue a sound or music file by a fixed path pattern,
 * reporting failures through the game's facade. Other helpers cut a texture region into a flat,
 * row-major array of equally sized frames, or gather an atlas's regions into such an array.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;

/*
* This class is an abstract class that
* will be inherited by all individual
* asset managers
* */
public abstract class IndividualAssetManager {
    //////////////////////////////////////////////////////////////////////////
    // GETTERS AND SETTERS
    //////////////////////////////////////////////////////////////////////////
    public abstract String getName();

    public abstract TextureAtlas[] getAtlas();
    //////////////////////////////////////////////////////////////////////////
    // OVERRIDE METHODS
    //////////////////////////////////////////////////////////////////////////
    public abstract void getAssets();
    /**
     * This only queues assets; getAssets may read them only after the AssetManager has finished
     * loading, and unloadAssets reverses the queueing.
     */
    public abstract void loadAssets();
    public abstract void unloadAssets();
    public abstract void dispose();

    //////////////////////////////////////////////////////////////////////////
    // HELPER (GETTER AND SETTERS OF TEXTURES)
    //////////////////////////////////////////////////////////////////////////
    protected <T> void loadAudio(String name, Class<T> type, AssetManager mManager) {
        // Music resolves to mfx/NAME.ogg and every other type to sfx/NAME.ogg; for example, name
        // theme as Music gives mfx/theme.ogg.
        String prefix = "sfx/", suffix = ".ogg";

        if (type.equals(Music.class)) {
            prefix = "mfx/";
        }

        try {
            if(!mManager.isLoaded(prefix + name + suffix)) {
                mManager.load(prefix + name + suffix, type);
            }
        } catch(Exception e) {
            e.printStackTrace();
            // Any failure, even for a sound effect, is reported and sets the music-failed flag;
            // the method then returns normally.
            EvoCreoMain.context.mFacade.sendExceptionMessage("IndividualAssetManager", "Audio assets failed to load", e);
            EvoCreoMain.context.mMusicFailedToLoad = true;
        }
    }
    protected TextureRegion[] getTiledTexture(TextureAtlas.AtlasRegion pRegion, int pCol, int pRow) {
        // A pCol or pRow of zero makes the modulo checks below throw ArithmeticException.
        TextureRegion[] tiledTexture = new TextureRegion[pCol * pRow];

        //check if the texture can be tiled without error
        if(pRegion.getRegionWidth() % pCol != 0) {
            // The width must split evenly: a region 65 wide with pCol 2 throws with "1 off", while
            // 64 wide gives 32-wide tiles.
            throw new IllegalStateException(pRegion.name + " is " + pRegion.getRegionWidth() % pCol + " off. Cannot have uneven animation texture files!");
        }
        int tileWidth = pRegion.getRegionWidth() / pCol;
        if(pRegion.getRegionHeight() % pRow != 0) {
            throw new IllegalStateException(pRegion.name + " is " + pRegion.getRegionHeight() % pRow + " off. Cannot have uneven animation texture files!");
        }
        int tileHeight = pRegion.getRegionHeight() / pRow;

        //this is where the texture will be tiled
        TextureRegion[][] tempTileArray = pRegion.split(tileWidth, tileHeight);

        //idea is for it form [1,2,
        //                     3,4]
        for(int i = 0; i < pRow; i++) {
            for(int j = 0; j < pCol; j++) {
                // split returns rows then columns, and flattening row-major with i * pCol + j
                // gives, for a 2x2 grid, top-left, top-right, bottom-left, bottom-right.
                tiledTexture[i * pCol + j] = tempTileArray[i][j];
            }
        }

        return tiledTexture;
    }

    /**
     * The array is sized pCol * pRow and filled with the atlas regions in listed order, so more
     * regions than that throws ArrayIndexOutOfBoundsException and fewer leave trailing nulls.
     */
    protected TextureRegion[] getTiledTexture(TextureAtlas pRegion, int pCol, int pRow) {
        TextureRegion[] tiledTexture = new TextureRegion[pCol * pRow];

        // Regions are taken in the order the atlas lists them
        int i = 0;
        for (TextureAtlas.AtlasRegion region : pRegion.getRegions()) {
               tiledTexture[i] = region;
                i++;
        }


        return tiledTexture;
    }

    /**
     * Same tiling as the AtlasRegion overload, chosen when the argument's static type is
     * TextureRegion; the error messages use the region's toString instead of its atlas name.
     */
    protected TextureRegion[] getTiledTexture(TextureRegion pRegion, int pCol, int pRow) {
        TextureRegion[] tiledTexture = new TextureRegion[pCol * pRow];

        //check if the texture can be tiled without error
        if(pRegion.getRegionWidth() % pCol != 0) {
            throw new IllegalStateException(pRegion + " is " + pRegion.getRegionWidth() % pCol + " off. Cannot have uneven animation texture files!");
        }
        int tileWidth = pRegion.getRegionWidth() / pCol;
        if(pRegion.getRegionHeight() % pRow != 0) {
            throw new IllegalStateException(pRegion + " is " + pRegion.getRegionHeight() % pRow + " off. Cannot have uneven animation texture files!");
        }
        int tileHeight = pRegion.getRegionHeight() / pRow;

        //this is where the texture will be tiled
        TextureRegion[][] tempTileArray = pRegion.split(tileWidth, tileHeight);

        //idea is for it form [1,2,
        //                     3,4]
        for(int i = 0; i < pRow; i++) {
            for(int j = 0; j < pCol; j++) {
                tiledTexture[i * pCol + j] = tempTileArray[i][j];
            }
        }

        return tiledTexture;
    }


}
