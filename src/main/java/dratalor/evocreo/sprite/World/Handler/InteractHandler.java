/*
 * Decides what happens when the player selects a map tile in the world scene. InteractWith starts
 * the matching interaction sequence, while CanInteractWith only classifies the tile as an
 * EInteractionType, and IsTileInteractable reduces that to a boolean. Both run the same gates and
 * the same priority order: cutscene, NPC, wild creo, info, item, heal, teleport, creo portal, then
 * terrain traversal. Tiles two steps away can only match an NPC. The isInteracting flag is set
 * when a creo portal load begins and blocks InteractWith until finishInteracting clears it.
 */
package dratalor.evocreo.sprite.World.Handler;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.CreoInteractSequence;
import dratalor.evocreo.sequences.World.HealInteractSequence;
import dratalor.evocreo.sequences.World.InfoInteractSequence;
import dratalor.evocreo.sequences.World.ItemInteractSequence;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;
import java.util.List;

public class InteractHandler {
    /**
     * Log tag used for debug output from the traversal check.
     */
    protected static final String TAG = "InteractHandler";
    private EvoCreoMain mContext;
    private PlayerWorldSprite mPlayerSprite;
    private NPCMapLoader mNPCLoader;
    private TMXMapLoader mTMXMapLoader;

    /**
     * True while a creo portal scene switch is in progress, from its start until finishInteracting
     * is called; InteractWith returns false at once while it is set.
     */
    private boolean isInteracting = false;
    /**
     * Result of CanInteractWith. NPC_FAR marks an NPC two tiles away, and NONE means nothing at
     * that tile can be used.
     */
    private enum EInteractionType {
        NONE,
        INFO,
        ITEM,
        HEAL,
        CREO_PORTAL,
        CUTSCENE,
        TELEPORT,
        NPC,
        CREO,
        TRAVERSE,
        NPC_FAR
    }

    public InteractHandler(PlayerWorldSprite pPlayerSprite, NPCMapLoader pNPCLoader, TMXMapLoader pTMXmapLoader,EvoCreoMain pMain){
        mContext = pMain;
        mPlayerSprite = pPlayerSprite;
        mNPCLoader = pNPCLoader;
        mTMXMapLoader = pTMXmapLoader;
    }

    /**
     * Drops the held references and deletes the NPC loader. The handler must not be used
     * afterwards, because both interaction methods dereference these fields.
     */
    public void delete() {
        mTMXMapLoader = null;
        mPlayerSprite = null;
        mNPCLoader.delete();
        mNPCLoader = null;
        mContext = null;
    }

    /**
     * Returns true when the selection was consumed. Usually an interaction sequence was started,
     * but a traversable terrain tile also returns true when no creo can cross it. Returns false
     * when another interaction is running, the tile is null, the player is moving, or nothing
     * matched.
     */
    public boolean InteractWith(TiledMapTileLayer.Cell pSelectedTile) {
        if(isInteracting){
            return false;
        }
        if (pSelectedTile == null || mPlayerSprite.isMoving()) {
        } else {
            // The player's own tile is read from index 2 of getLocationTiles, while NPC and creo
            // sprites are matched on index 0.
            TiledMapTileLayer.Cell lPlayerTile = mPlayerSprite.getLocationTiles()[2];
            TiledMapTileLayer groundLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();

            List<NPCWorldSprite> lNPCSprites = mNPCLoader.getNPCSprites();
            List<CreoWorldSprite> creoSprites = mContext.mSceneManager.mWorldScene.getCreoMapLoader().getActiveCreoSprites();
            // Two adjacency sets are built: the default neighbourhood and a distance-2 one. A tile
            // next to the player takes the first branch below. A tile two steps away is not in the
            // default set, so it falls to the NPC_FAR branch.
            List<TiledMapTileLayer.Cell> playerAdjacentTiles = TileLocationUtil.getAdjacentTiles(mPlayerSprite.getLocationTiles()[2],mTMXMapLoader);
            List<TiledMapTileLayer.Cell> playerExtendedAdjacentTiles = TileLocationUtil.getAdjacentTiles(mPlayerSprite.getLocationTiles()[2],mTMXMapLoader,2);
            // The player must not already be walking a path, and the player's own tile never
            // counts as a target.
            if (!lPlayerTile.equals(pSelectedTile) && playerAdjacentTiles.contains(pSelectedTile) && !mPlayerSprite.hasPath()) {
                Vector2 location = mTMXMapLoader.mCellLocation.get(pSelectedTile);
                // The player turns toward the selected tile before any match is checked, so the
                // player turns even when nothing matches.
                mPlayerSprite.setDirection(EDirections.getDirectionToNextTile(location,mPlayerSprite));

                ArrayList<TiledMapTileLayer.Cell> infoTiles = mTMXMapLoader.getInfoTiles();
                ArrayList<TiledMapTileLayer.Cell> itemTiles = mContext.mSceneManager.mWorldScene.getItemMapLoader().getActiveItemTiles();
                ArrayList<TiledMapTileLayer.Cell> healTiles = mTMXMapLoader.getHealTiles();
                ArrayList<TiledMapTileLayer.Cell> creoPortalTiles = mTMXMapLoader.getCreoportalTiles();
                ArrayList<TiledMapTileLayer.Cell> cutsceneTiles = mTMXMapLoader.getCutsceneTiles();
                ArrayList<TiledMapTileLayer.Cell> teleportTiles = mTMXMapLoader.getTeleportTiles();
                ArrayList<TiledMapTileLayer.Cell> npcTiles = new ArrayList<TiledMapTileLayer.Cell>(mTMXMapLoader.getNPCMap().keySet());

                // Each cutscene listed for the tile is tried in order, and the first whose
                // runCutscene returns non-null consumes the selection. If all return null, the
                // method falls through to the NPC and other checks.
                if (cutsceneTiles.contains(pSelectedTile)) {
                    if (mTMXMapLoader.getCutsceneID(pSelectedTile) != null) {
                        for(ECutscene iCutscene : mTMXMapLoader.getCutsceneID(pSelectedTile)) {
                            if (iCutscene.runCutscene(mContext) != null) {
                                return true;
                            }
                        }
                    }
                }

                // An NPC or creo counts only when its index-0 tile is the selected tile and
                // isCentered accepts it with this 1.5 buffer.
                float BUFFER = 1.5f;
                int NPCLength = lNPCSprites.size();
                // The first matching NPC in list order wins. Its NPCInteractSequence result is
                // returned as is, so a refused action yields false. The true argument marks the
                // adjacent case.
                for (int i = 0; i < NPCLength; i++) {
                    if(lNPCSprites.get(i).getLocationTiles()[0].equals(pSelectedTile)
                    && lNPCSprites.get(i).isCentered(BUFFER,pSelectedTile)) {
                        return new NPCInteractSequence(mContext).doAction(lNPCSprites.get(i).getNPC().getFunction(), mPlayerSprite, lNPCSprites.get(i),true);
                    }
                }

                // A wild creo on the tile starts a CreoInteractSequence. NPCs are checked first,
                // so an NPC sharing the tile takes precedence.
                int creoLength = creoSprites.size();
                for (int i = 0; i < creoLength; i++) {
                    if(creoSprites.get(i).getLocationTiles()[0].equals(pSelectedTile)
                            && creoSprites.get(i).isCentered(BUFFER,pSelectedTile)) {
                        new CreoInteractSequence(mPlayerSprite, creoSprites.get(i), pSelectedTile, mContext);
                        return true;
                    }
                }

                // These checks form an else-if chain, so a tile listed in several sets takes the
                // first one here. For example, a tile that is both an info tile and a teleport
                // tile opens the info sequence.
                if (infoTiles.contains(pSelectedTile)) {
                    new InfoInteractSequence(mPlayerSprite, pSelectedTile, mContext);
                    return true;
                }else if (itemTiles.contains(pSelectedTile)) {
                    new ItemInteractSequence(mPlayerSprite, pSelectedTile, mContext);
                    return true;
                }else if (healTiles.contains(pSelectedTile)) {
                    new HealInteractSequence(mPlayerSprite, true, mContext);
                    return true;
                }else if (teleportTiles.contains(pSelectedTile)) {
                    new TeleportInteractSequence(pSelectedTile, mContext);
                    return true;
                }else if (creoPortalTiles.contains(pSelectedTile)) {

                    // The flag is set before the load starts so that repeated selections cannot
                    // start a second portal switch; finishInteracting must be called to allow
                    // interaction again.
                    isInteracting = true;

                    mContext.mSceneManager.mWorldScene.disableControl();
                    // The background step sets up the portal scene and resumes the paused timeline
                    // if one was passed. Input is registered only once the sequence finishes, so
                    // the portal scene ignores input while loading.
                    new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoPortal, mContext, false, false, false, true) {

                        @Override
                        public void onSequenceStarted() {}

                        @Override
                        public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                            // The previous scene and the single-player mode are set before
                            // create(), so the portal scene is built with them.
                            mContext.mSceneManager.mCreoPortal.setPreviousScene(mContext.mSceneManager.mWorldScene);
                            mContext.mSceneManager.mCreoPortal.setMultiplayer(false,null);
                            mContext.mSceneManager.mCreoPortal.create();

                            if(pTimeLineHandler != null){
                                pTimeLineHandler.unpauseTimeline();
                            }
                        }

                        @Override
                        public void onSequenceFinished() {
                            mContext.mSceneManager.mCreoPortal.registerInputHandler();
                        }
                    };
                    return true;
                }

                // If nothing else matched, the tile is treated as terrain. The move must be
                // allowed from the player's location type to the target's, and the A* map must not
                // mark the target cell as blocked.
                ELocation_Type targetLocation = mTMXMapLoader.getLocationType(pSelectedTile);

                if (mTMXMapLoader.getLocationType(lPlayerTile).canTraverse(targetLocation)
                        && !mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlockedNonInteract(((int) (location.x)),((int) (location.y)), groundLayer)) {
                    // The party is scanned in slot order. The first non-null creo whose active
                    // ability equals the ability the target location requires starts the traverse
                    // sequence, and empty slots are skipped.
                    for(Creo iCreo : mContext.mSaveManager.PLAYER_CREO_PARTY){
                        if(iCreo != null && targetLocation.getAbility().equals(iCreo.mAbilityActive)){
                            Gdx.app.debug(TAG,"Ability: " + targetLocation.getAbility());
                            new TraverseInteractSequence(iCreo, targetLocation, pSelectedTile, targetLocation.mountable(),mContext);
                            return true;
                        }
                    }
                    // With no matching ability, a player already in special traversal continues
                    // with party slot 0.
                    if(mPlayerSprite.isSpecialTraversing()){
                        new TraverseInteractSequence(mContext.mSaveManager.PLAYER_CREO_PARTY[0], targetLocation, pSelectedTile, targetLocation.mountable(),mContext);
                    }
                    // Reached with true even when no sequence was started, so a traversable tile
                    // always consumes the selection.
                    return true;
                }
            } else if(!lPlayerTile.equals(pSelectedTile) && playerExtendedAdjacentTiles.contains(pSelectedTile) && !mPlayerSprite.hasPath()){
                float BUFFER = 1.5f;
                int NPCLength = lNPCSprites.size();
                for (int i = 0; i < NPCLength; i++) {
                    if(pSelectedTile.equals(lNPCSprites.get(i).getLocationTiles()[0]) && lNPCSprites.get(i).isCentered(BUFFER,pSelectedTile)) {
                        // The false argument tells the NPC sequence that the NPC is not adjacent.
                        return new NPCInteractSequence(mContext).doAction(lNPCSprites.get(i).getNPC().getFunction(), mPlayerSprite, lNPCSprites.get(i),false);
                    }
                }
            }

        }
        return false;
    }

    /**
     * Mirrors the checks of InteractWith but starts nothing and ignores isInteracting. It still
     * turns the player toward an adjacent tile. A cutscene tile is reported when its ID array is
     * non-empty, without running the cutscenes.
     */
    public EInteractionType CanInteractWith(TiledMapTileLayer.Cell pSelectedTile) {
        if (pSelectedTile == null || mPlayerSprite.isMoving()) {
        } else {
            TiledMapTileLayer.Cell lPlayerTile = mPlayerSprite.getLocationTiles()[2];
            TiledMapTileLayer groundLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();

            List<NPCWorldSprite> lNPCSprites = mNPCLoader.getNPCSprites();
            List<CreoWorldSprite> creoSprites = mContext.mSceneManager.mWorldScene.getCreoMapLoader().getActiveCreoSprites();
            List<TiledMapTileLayer.Cell> playerAdjacentTiles = TileLocationUtil.getAdjacentTiles(mPlayerSprite.getLocationTiles()[2],mTMXMapLoader);
            List<TiledMapTileLayer.Cell> playerExtendedAdjacentTiles = TileLocationUtil.getAdjacentTiles(mPlayerSprite.getLocationTiles()[2],mTMXMapLoader,2);
            if (!lPlayerTile.equals(pSelectedTile) && playerAdjacentTiles.contains(pSelectedTile) && !mPlayerSprite.hasPath()) {
                Vector2 location = mTMXMapLoader.mCellLocation.get(pSelectedTile);
                mPlayerSprite.setDirection(EDirections.getDirectionToNextTile(location,mPlayerSprite));

                ArrayList<TiledMapTileLayer.Cell> infoTiles = mTMXMapLoader.getInfoTiles();
                ArrayList<TiledMapTileLayer.Cell> itemTiles = mContext.mSceneManager.mWorldScene.getItemMapLoader().getActiveItemTiles();
                ArrayList<TiledMapTileLayer.Cell> healTiles = mTMXMapLoader.getHealTiles();
                ArrayList<TiledMapTileLayer.Cell> creoPortalTiles = mTMXMapLoader.getCreoportalTiles();
                ArrayList<TiledMapTileLayer.Cell> cutsceneTiles = mTMXMapLoader.getCutsceneTiles();
                ArrayList<TiledMapTileLayer.Cell> teleportTiles = mTMXMapLoader.getTeleportTiles();
                ArrayList<TiledMapTileLayer.Cell> npcTiles = new ArrayList<TiledMapTileLayer.Cell>(mTMXMapLoader.getNPCMap().keySet());

                if (cutsceneTiles.contains(pSelectedTile)) {
                    if (mTMXMapLoader.getCutsceneID(pSelectedTile) != null && mTMXMapLoader.getCutsceneID(pSelectedTile).length > 0) {
                        return EInteractionType.CUTSCENE;
                    }
                }

                float BUFFER = 1.5f;
                int NPCLength = lNPCSprites.size();
                for (int i = 0; i < NPCLength; i++) {
                    if(lNPCSprites.get(i).getLocationTiles()[0].equals(pSelectedTile)
                            && lNPCSprites.get(i).isCentered(BUFFER,pSelectedTile)) {
                        return EInteractionType.NPC;
                    }
                }

                int creoLength = creoSprites.size();
                for (int i = 0; i < creoLength; i++) {
                    if(creoSprites.get(i).getLocationTiles()[0].equals(pSelectedTile)
                            && creoSprites.get(i).isCentered(BUFFER,pSelectedTile)) {
                        return EInteractionType.CREO;
                    }
                }

                if (infoTiles.contains(pSelectedTile)) {
                    return EInteractionType.INFO;
                }else if (itemTiles.contains(pSelectedTile)) {
                    return EInteractionType.ITEM;
                }else if (healTiles.contains(pSelectedTile)) {
                    return EInteractionType.HEAL;
                }else if (teleportTiles.contains(pSelectedTile)) {
                    return EInteractionType.TELEPORT;
                }else if (creoPortalTiles.contains(pSelectedTile)) {
                    return EInteractionType.CREO_PORTAL;
                }

                ELocation_Type targetLocation = mTMXMapLoader.getLocationType(pSelectedTile);

                // TRAVERSE depends only on location types and blocking. Party abilities are not
                // checked, whereas InteractWith may start no sequence for such a tile.
                if (mTMXMapLoader.getLocationType(lPlayerTile).canTraverse(targetLocation)
                        && !mContext.mSceneManager.mWorldScene.getAStarPathMap().isBlockedNonInteract(((int) (location.x)),((int) (location.y)), groundLayer)) {
                    return EInteractionType.TRAVERSE;
                }
            } else if(!lPlayerTile.equals(pSelectedTile) && playerExtendedAdjacentTiles.contains(pSelectedTile) && !mPlayerSprite.hasPath()){
                float BUFFER = 1.5f;
                int NPCLength = lNPCSprites.size();
                for (int i = 0; i < NPCLength; i++) {
                    if(pSelectedTile.equals(lNPCSprites.get(i).getLocationTiles()[0]) && lNPCSprites.get(i).isCentered(BUFFER,pSelectedTile)) {
                        return EInteractionType.NPC_FAR;
                    }
                }
            }

        }
        return EInteractionType.NONE;
    }

    /**
     * True when CanInteractWith finds any interaction type, so it has the same side effect of
     * turning the player toward an adjacent tile.
     */
    public boolean IsTileInteractable(TiledMapTileLayer.Cell pSelectedTile) {
        return CanInteractWith(pSelectedTile) != EInteractionType.NONE;
    }

    /**
     * Clears the flag set by the creo portal branch so that InteractWith accepts selections again.
     */
    public void finishInteracting() {
        isInteracting = false;
    }
}
