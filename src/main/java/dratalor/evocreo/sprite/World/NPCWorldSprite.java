/*
 * Places an NPC on the overworld as a trailing sprite and decides when it spots the player.
 * getEncounterTiles collects up to three ground cells ahead of the NPC in its facing direction,
 * stopping at the first blocked cell. isNPCEncounter compares the player's tile against those
 * cells. On a match it claims the player and snaps it onto its tile. The check runs when this NPC
 * finishes a waypoint and also when the player does.
 */
package dratalor.evocreo.sprite.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.EncounterSequence;

public class NPCWorldSprite extends TrailingWorldSprite {

    protected static final String TAG = "NPCSprite";

    protected final static int ENCOUNTER_LENGTH = 3;

    private static final int NPC_Z_INDEX = -1;

    private NPC mNPC;

    private ENPC_ID mNPC_ID;

    private TiledMapTileLayer mTiledMapTileLayer;

    public NPCWorldSprite(final NPC pNPC,
                          final EvoCreoMain pMain) {
        // Falls back to the BUSINESSMAN world texture when the NPC has none, so the sprite always
        // has frames.
        this(pNPC,
                pNPC.getTextureRegion(pMain) != null
                        ? pNPC.getTextureRegion(pMain)
                        : ENPC_Type.BUSINESSMAN.getWorldTextureRegion(pMain),
                pMain);
    }

    public NPCWorldSprite(final NPC pNPC,
                          final TextureRegion[] pTexture,
                          final EvoCreoMain pMain) {
        // Created at (0, 0); this constructor does not move the sprite onto a tile.
        super(0, 0,
                pTexture,
                pMain);
        mNPC = pNPC;
        mNPC_ID = pNPC.getNPC_ID();
        // Cached because getEncounterTiles reads its size and cells and passes it to the blocked
        // check. The world scene must already have a ground layer when an NPC is built.
        mTiledMapTileLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();
        mTMXMapLoader.mTMXMap.updateZIndex();
    }

    @Override
    public void delete() {
        // Parent teardown runs first, then the references are dropped; a later isNPCEncounter or
        // getEncounterTiles call would hit null.
        super.delete();
        mNPC = null;
        mNPC_ID = null;
        mTiledMapTileLayer = null;
    }

    @Override
    public void onPathWaypointStarted(final EvoCreoMain pMain,
                                      final int pWaypointIndex) {
        super.onPathWaypointStarted(pMain,
                pWaypointIndex);
    }

    @Override
    public void onPathWaypointFinished(final EvoCreoMain pMain,
                                       final int pWaypointIndex) {
        super.onPathWaypointFinished(pMain,
                pWaypointIndex);
        // A walking NPC can step into line with a standing player, so the sight check runs here as
        // well as in the player's own waypoint callback.
        if (isNPCEncounter(mContext.mSceneManager.mWorldScene.getPlayerSprite())) {
            new EncounterSequence(mContext.mSceneManager.mWorldScene.getPlayerSprite(),
                    this,
                    mContext.mSceneManager.mWorldScene.getNPCMapLoader(),
                    mContext.mSceneManager.mWorldScene.getTMXMapLoader().getTMXMap(),
                    mContext);
        }
    }

    @Override
    public int getZIndex() {
        // NPC_Z_INDEX is -1, so an NPC sorts one below the base value, while the player adds 2.
        return super.getZIndex() + NPC_Z_INDEX;
    }

    public NPC getNPC() {
        return mNPC;
    }

    public ENPC_ID getNPC_ID() {
        return mNPC_ID;
    }

    public TiledMapTileLayer.Cell[] getEncounterTiles() {
        // The scan starts from the map cell of the third location tile, turned into tile
        // coordinates through the loader's cell-to-location table.
        final Vector2 nextCellLocation = mTMXMapLoader.mCellLocation.get(getLocationTiles()[2]);
        int NPCTileX = (int) nextCellLocation.x;
        int NPCTileY = (int) nextCellLocation.y;
        final float mapWidth = mTiledMapTileLayer.getWidth();
        final float mapHeight = mTiledMapTileLayer.getHeight();
        // A slot stays null when its cell is off the map or lies past the first blocked cell, so
        // callers must skip nulls.
        final TiledMapTileLayer.Cell[] encounterTile = new TiledMapTileLayer.Cell[]{null,
                null,
                null};
        final int encounterLength = encounterTile.length;

        // Example: an NPC at (4, 7) facing UP tests (4, 8), (4, 9) and (4, 10). If (4, 9) is
        // blocked, the result is [cell(4, 8), null, null]. Any other direction returns three
        // nulls.
        switch (getDirection()) {
            case UP:

                for (int i = 0; i < encounterLength; i++) {
                    // An out-of-range offset only skips its slot and the scan goes on, unlike a
                    // blocked cell, which ends it.
                    if (NPCTileY + (i + 1) >= 0 &&
                            NPCTileY + (i + 1) <= mapHeight) {
                        if (mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlocked(NPCTileX,
                                NPCTileY + (i + 1),
                                mTiledMapTileLayer)) {
                            break;
                        } else {
                            encounterTile[i] = mTiledMapTileLayer.getCell(NPCTileX,
                                    NPCTileY + (i + 1));
                        }
                    }
                }
                break;
            case DOWN:
                for (int i = 0; i < encounterLength; i++) {
                    if (NPCTileY - (i + 1) >= 0 &&
                            NPCTileY - (i + 1) <= mapHeight) {
                        if (mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlocked(NPCTileX,
                                NPCTileY - (i + 1),
                                mTiledMapTileLayer)) {
                            break;
                        } else {
                            encounterTile[i] = mTiledMapTileLayer.getCell(NPCTileX,
                                    NPCTileY - (i + 1));
                        }
                    }
                }
                break;
            case LEFT:
                for (int i = 0; i < encounterLength; i++) {
                    if (NPCTileX - (i + 1) >= 0 &&
                            NPCTileX - (i + 1) <= mapWidth) {
                        if (mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlocked(NPCTileX - (i + 1),
                                NPCTileY,
                                mTiledMapTileLayer)) {
                            break;
                        } else {
                            encounterTile[i] = mTiledMapTileLayer.getCell(NPCTileX - (i + 1),
                                    NPCTileY);
                        }
                    }
                }
                break;
            case RIGHT:
                for (int i = 0; i < encounterLength; i++) {
                    if (NPCTileX + (i + 1) >= 0 &&
                            NPCTileX + (i + 1) <= mapWidth) {
                        if (mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlocked(NPCTileX + (i + 1),
                                NPCTileY,
                                mTiledMapTileLayer)) {
                            break;
                        } else {
                            encounterTile[i] = mTiledMapTileLayer.getCell(NPCTileX + (i + 1),
                                    NPCTileY);
                        }
                    }
                }
                break;
        }
        return encounterTile;
    }

    public boolean isNPCEncounter(final OverWorldSprite pPlayerSprite) {
        // Only a visible NPC can trigger, and only if it has not yet encountered the player and
        // its function is ENCOUNTER or REWARD_ENCOUNTER. Otherwise the result is false without any
        // scan.
        if (isVisible() &&
                !mNPC.hasEncountered() &&
                (mNPC.getFunction().equals(ENPC_Function.ENCOUNTER) || mNPC.getFunction().equals(ENPC_Function.REWARD_ENCOUNTER))) {

            final TiledMapTileLayer.Cell playerLocationTile = pPlayerSprite.getLocationTiles()[0];

            if (encounter(getEncounterTiles(),
                    playerLocationTile)) {
                final Vector2 playerlocation = mTMXMapLoader.mCellLocation.get(playerLocationTile);
                if (pPlayerSprite.isCentered() &&
                        pPlayerSprite.isFreeForEncounter()) {
                    // Clearing the flag claims the player, so any later check in the same pass
                    // sees it as busy and returns false.
                    pPlayerSprite.setIsFreeForEncounter(false);
                    // Snaps the player to its tile using 32 per tile in x and 20 in y; tile (3, 5)
                    // gives (96, 100).
                    pPlayerSprite.setPosition(playerlocation.x * 32f,
                            playerlocation.y * 20f);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any non-null slot equals the player's cell; null slots never match.
     */
    private boolean encounter(final TiledMapTileLayer.Cell[] pEncounterTiles,
                              final TiledMapTileLayer.Cell pLocation) {
        for (int i = 0; i < pEncounterTiles.length; i++) {
            if (pEncounterTiles[i] != null &&
                    pEncounterTiles[i].equals(pLocation)) {
                return true;
            }
        }

        return false;
    }
}
