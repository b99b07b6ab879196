/*
 * Loads two Creo overworld atlases and one NPC atlas through a shared libGDX AssetManager, then
 * builds a name-to-region map from the string constants of two resource singletons. loadAssets
 * only queues the atlas files; getAssets must run after the AssetManager has finished loading
 * them, because it fetches the atlases and fills mOverworldTexture. The getOverworldTexture
 * overloads look up a region by a name built from an ID and a suffix, cut it into frames and
 * flatten them row by row. getCreoTexture and getNPCTexture wrap that lookup with fallbacks for
 * when it fails.
 */
package dratalor.evocreo.assetsLoader.Managers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.assetsLoader.imageResources.CreoWorldImageResources;
import dratalor.evocreo.assetsLoader.imageResources.NPCWorldImageResources;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.util.Strings.WordUtil;

import java.lang.reflect.Field;
import java.util.HashMap;

public class OverWorldAssetManager extends IndividualAssetManager {
    protected static final String TAG = "overWorldAssetManager";
    protected static final String CREO_DIR = "SpriteSheets/CreoWorld/";
    protected static final String NPC_DIR = "SpriteSheets/NPCWorld/";
    private static final int FRAME_WIDTH = 32;
    private static final int FRAME_HEIGHT = 40;
    /**
     * Slot i maps to CreoWorldTexturePacker{i}.txt under CREO_DIR, so the array length sets how
     * many files are loaded; entries stay null until getAssets.
     */
    public TextureAtlas[] mCreoAtlas = new TextureAtlas[] {null, null};
    public TextureAtlas[] mNPCAtlas = new TextureAtlas[] {null};
    /**
     * Filled only by getTextures, keyed by the region name read from the resource singletons.
     */
    public HashMap<String, TextureRegion> mOverworldTexture;
    private AssetManager mManager;

    public OverWorldAssetManager(AssetManager pManager) {
        this.mManager = pManager;
        this.mOverworldTexture = new HashMap<String, TextureRegion>();
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public TextureAtlas[] getAtlas() {
        // Fixed at three entries, two Creo then one NPC; if either array's length changes, this
        // list has to change with it.
        TextureAtlas[] atlas = new TextureAtlas[] {this.mCreoAtlas[0], this.mCreoAtlas[1], this.mNPCAtlas[0]};
        return atlas;
    }

    @Override
    public void getAssets() {
        for (int i = 0; i < this.mCreoAtlas.length; i++) {
            // AssetManager.get throws if the file has not finished loading, so the queued loads
            // from loadAssets must be complete first.
            this.mCreoAtlas[i] = this.mManager.get(CREO_DIR + "CreoWorldTexturePacker" + i + ".txt", TextureAtlas.class);
        }
        for (int i = 0; i < this.mNPCAtlas.length; i++) {
            this.mNPCAtlas[i] = this.mManager.get(NPC_DIR + "NPCWorldTexturePacker" + i + ".txt", TextureAtlas.class);
        }
        // Reads the atlases assigned just above, so it must stay after both loops.
        getTextures();
    }

    @Override
    public void loadAssets() {
        for (int i = 0; i < this.mCreoAtlas.length; i++) {
            // Only files not already loaded are queued; the actual loading happens when the
            // AssetManager is updated or told to finish.
            if (!this.mManager.isLoaded(CREO_DIR + "CreoWorldTexturePacker" + i + ".txt")) {
                this.mManager.load(CREO_DIR + "CreoWorldTexturePacker" + i + ".txt", TextureAtlas.class);
            }
        }
        for (int i = 0; i < this.mNPCAtlas.length; i++) {
            if (!this.mManager.isLoaded(NPC_DIR + "NPCWorldTexturePacker" + i + ".txt")) {
                this.mManager.load(NPC_DIR + "NPCWorldTexturePacker" + i + ".txt", TextureAtlas.class);
            }
        }
    }

    @Override
    public void unloadAssets() {
        for (int i = 0; i < this.mCreoAtlas.length; i++) {
            if (this.mManager.isLoaded(CREO_DIR + "CreoWorldTexturePacker" + i + ".txt")) {
                this.mManager.unload(CREO_DIR + "CreoWorldTexturePacker" + i + ".txt");
            }
        }
        for (int i = 0; i < this.mNPCAtlas.length; i++) {
            if (this.mManager.isLoaded(NPC_DIR + "NPCWorldTexturePacker" + i + ".txt")) {
                this.mManager.unload(NPC_DIR + "NPCWorldTexturePacker" + i + ".txt");
            }
        }
    }

    @Override
    public void dispose() {
        try {
            if (this.mCreoAtlas != null) {
                for (int i = 0; i < this.mCreoAtlas.length; i++) {
                    // If getAssets never ran, the slots are null, the first dispose throws, and
                    // the empty catch skips the rest of the block, including the clear.
                    this.mCreoAtlas[i].dispose();
                }
                for (int i = 0; i < this.mNPCAtlas.length; i++) {
                    this.mNPCAtlas[i].dispose();
                }
                this.mOverworldTexture.clear();
            }
        } catch (Exception e) {
        }
        // Dropped even when the try failed, so any later getOverworldTexture call throws.
        this.mOverworldTexture = null;
    }

    private void getTextures() {
        // Each declared field's value is read as a region name; a field whose value is not a
        // String fails the cast and lands in the general catch, which prints the trace and moves
        // on.
        Field[] fields = CreoWorldImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(CreoWorldImageResources.getInstance());
                for (int i = 0; i < this.mCreoAtlas.length; i++) {
                    // The first atlas holding the name wins, so a name present in both Creo
                    // atlases maps to slot 0's region.
                    if (this.mCreoAtlas[i].findRegion(value) != null) {
                        this.mOverworldTexture.put(value, this.mCreoAtlas[i].findRegion(value));
                        break;
                    }
                }
            } catch (IllegalAccessException e) {
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        fields = NPCWorldImageResources.getInstance().getClass().getDeclaredFields();
        for (Field iField : fields) {
            try {
                String value = (String) iField.get(NPCWorldImageResources.getInstance());
                for (int i = 0; i < this.mNPCAtlas.length; i++) {
                    if (this.mNPCAtlas[i].findRegion(value) != null) {
                        this.mOverworldTexture.put(value, this.mNPCAtlas[i].findRegion(value));
                        break;
                    }
                }
            } catch (IllegalAccessException e) {

            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }

        //check for texture if null
        for (String iKey : this.mOverworldTexture.keySet()) {
            // Only regions that were found get put, so names with no region in any atlas are
            // simply absent here and surface later as a failed lookup in getOverworldTexture.
            if (this.mOverworldTexture.get(iKey) == null) {
                throw new Error("Texture not stored! Key: "+iKey);
            }
        }
    }

    public TextureRegion[] getOverworldTexture(String pID, String suffix) {
        return getOverworldTexture(pID, suffix, false);
    }

    public TextureRegion[] getOverworldTexture(String pID, String suffix, boolean pCreo) {
        // The key is WordUtil.IDName's result for the ID followed by the suffix, so it must match
        // a name from the resource singletons exactly.
        String name = WordUtil.IDName(pID, false, false) + suffix;
        // Creo sheets are split into 2 columns and others into 3; frame width is region width
        // divided by that count, and frame height is FRAME_HEIGHT, e.g. a 96×80 NPC region gives
        // 32×40 frames in 2 rows of 3.
        int column = pCreo ? 2 : 3;
        TextureRegion texture = this.mOverworldTexture.get(name);
        // A missing key makes the lookup return null and this line throw a NullPointerException,
        // which getCreoTexture and getNPCTexture catch to choose a fallback.
        TextureRegion[][] tiles = this.mOverworldTexture.get(name).split(texture.getRegionWidth() / column, FRAME_HEIGHT);
        // Sized from row 0's length because split returns rows of equal length; with 2 rows of 3
        // this is 6.
        TextureRegion[] tiledTexture = new TextureRegion[tiles[0].length * tiles.length];
        for (int row = 0; row < tiles.length; row++) {
            for (int col = 0; col < tiles[row].length; col++) {
                // Row-major order: with 3 columns, tile (1,2) goes to index 1*3+2 = 5.
                tiledTexture[(row * tiles[row].length) + col] = tiles[row][col];
            }
        }
        return tiledTexture;
    }

    public TextureRegion[] getOverworldTexture(String pID, boolean pAltColor) {
        // Non-Creo path: suffix _O, or _O2 for the alternate colour, and 3 columns.
        return getOverworldTexture(pID, pAltColor ? "_O2" : "_O", false);
    }

    public TextureRegion[] getCreoTexture(String pID, BattleSpriteAssetManager.EAltColor pAltColor) {
        try {
            String suffix = "_O";
            // HIVE selects _O3, ALT selects _O2, and every other value keeps _O.
            switch(pAltColor) {
                case ALT:
                    suffix = "_O2";
                    break;
                case HIVE:
                    suffix = "_O3";
                    break;
                default:
                    break;
            }
            return getOverworldTexture(pID, suffix, true);
        } catch (Exception e) {
            // A failed ALT or HIVE sheet retries once with NONE (_O); if the base sheet also
            // fails, FYROEY's base sheet is returned, and an exception from that call is not
            // caught.
            if (!pAltColor.equals(BattleSpriteAssetManager.EAltColor.NONE)) {
                return getCreoTexture(pID, BattleSpriteAssetManager.EAltColor.NONE);
            }
            return getOverworldTexture(ECreo_ID.FYROEY.toString(), "_O", true);
        }
    }

    public TextureRegion[] getNPCTexture(String pID) {
        try {
            return getOverworldTexture(pID, false);
        } catch (Exception e) {
            // Falls back to BUSINESSMAN's base sheet; an exception from that call propagates.
            return getOverworldTexture(ENPC_Type.BUSINESSMAN.toString(), false);
        }
    }
}
