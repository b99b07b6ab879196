/*
 * Turns a single direction request into a tile step, a special traversal or just a turn, and
 * interacts with the faced tile. handleDirectionalMovement converts the player's pixel position to
 * the neighbouring tile using 32 by 20 pixel tiles, then checks map bounds, that no path is active
 * and that the player is free. It then starts a TraverseInteractSequence when the terrain calls
 * for a Creo ability, registers a two-point path when the tile is open and nothing triggers, or
 * only turns the player toward the tile. Both input controllers call it on every poll while a
 * direction is held, and the hasPath check keeps those calls from starting a new step mid-move.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class PlayerControl {
    private static final String TAG = PlayerControl.class.getSimpleName();

    private final EvoCreoMain mContext;
    /**
     * Holds the start and end points of each one-tile walk.
     */
    private final PathModifier.PathArray mPath;

    public PlayerControl(EvoCreoMain context) {
        mContext = context;
        mPath = new PathModifier.PathArray(2, true);
    }

    /**
     * Move the player in the specified direction
     * @param direction the direction to move
     */
    public void handleDirectionalMovement(EDirections direction) {
        // A null direction is ignored, so callers can pass it without checking.
        if (direction == null) {
            return;
        }

        // Unit step in tiles; UP is positive y.
        int valueX = 0;
        int valueY = 0;
        switch (direction) {
            case UP: valueY = 1; break;
            case DOWN: valueY = -1; break;
            case LEFT: valueX = -1; break;
            case RIGHT: valueX = 1; break;
        }

        // Each of the four directions sets exactly one delta to ±1, so the sum is nonzero; any
        // other direction leaves both at 0 and nothing happens.
        if (valueX + valueY != 0) {
            WorldScene worldScene = mContext.mSceneManager.mWorldScene;
            PlayerWorldSprite playerSprite = worldScene.getPlayerSprite();
            // tiles are 32 wide and 20 high
            int moveToXTile = (int) ((playerSprite.getX() + 32.0F * valueX) / 32.0F);
            int moveToYTile = (int) ((playerSprite.getY() + 20.0F * valueY) / 20.0F);

            TMXMapLoader tmxMapLoader = worldScene.getTMXMapLoader();
            // The map's first layer supplies the width and height used for bounds and the blocking
            // test.
            TiledMapTileLayer gLayer = (TiledMapTileLayer) tmxMapLoader.getTMXMap().getLayers().get(0);

            AstarPathMap aStarPathMap = worldScene.getAStarPathMap();
            boolean tileBlocked = aStarPathMap.getPathFinderMap().isBlocked(moveToXTile, moveToYTile, gLayer);
            // Valid tiles run from 0 to width-1 and from 0 to height-1; a layer 20 wide accepts x
            // from 0 to 19.
            if (moveToXTile <= gLayer.getWidth() - 1 && moveToYTile <= gLayer.getHeight() - 1
                    && moveToXTile >= 0 && moveToYTile >= 0 && !playerSprite.hasPath()
                    && playerSprite.isFreeForEncounter()) {

                TiledMapTileLayer.Cell chosenCell = gLayer.getCell(moveToXTile, moveToYTile);
                worldScene.setTargetCell(chosenCell);

                ELocation_Type targetLocation = tmxMapLoader.getLocationType(chosenCell);
                TiledMapTileLayer groundLayer = worldScene.getGroundLayer();
                // The cell's tile coordinates, used for the non-interact block checks and for
                // turning to face the tile.
                Vector2 location = tmxMapLoader.mCellLocation.get(chosenCell);

                // This branch handles terrain the current tile type is allowed to cross into. Here
                // the player only moves through a traversal sequence, never through a plain path.
                if (tmxMapLoader.getLocationType(playerSprite.getLocationTiles()[0]).canTraverse(targetLocation)
                        && !aStarPathMap.isBlockedNonInteract((int) location.x, (int) location.y, groundLayer)){
                    boolean travelFlag = false;
                    // A non-null party Creo whose active ability matches the terrain's ability
                    // starts a traversal, but only when the player is not already special
                    // traversing.
                    for (Creo iCreo : mContext.mSaveManager.PLAYER_CREO_PARTY) {
                        if (iCreo != null
                                && !playerSprite.isSpecialTraversing()
                                && targetLocation.getAbility().equals(iCreo.mAbilityActive) ) {
                            travelFlag = true;
                            new TraverseInteractSequence(iCreo, targetLocation, chosenCell, targetLocation.mountable(), mContext);
                        }
                    }
                    // While already special traversing, the trailing sprite's Creo continues the
                    // traversal unless the tile is interact-blocked.
                    if (playerSprite.isSpecialTraversing() && !aStarPathMap.isInteractBlocked((int)location.x, (int)location.y,groundLayer)){
                        travelFlag = true;
                        new TraverseInteractSequence(((CreoWorldSprite) playerSprite.getTrailingSprite()).getCreo(),
                                targetLocation,chosenCell, targetLocation.mountable(), mContext);
                    }
                    // No traversal started, so the player only turns to face the tile, and the
                    // trailing sprite is turned to match while traversing.
                    if (!travelFlag){
                        playerSprite.stopAnimation(EDirections.getDirectionToNextTile(location, playerSprite), true);
                        if (playerSprite.getTrailingSprite() != null && playerSprite.isTraversing()) {
                            if (!playerSprite.getTrailingSprite().getDirection().equals(playerSprite.getDirection())) {
                                playerSprite.getTrailingSprite().setDirection(playerSprite.getDirection());
                            }
                        }
                    }
                }
                else if (tileBlocked || !aStarPathMap.triggerTile(moveToXTile, moveToYTile, gLayer,tmxMapLoader, mContext)){
                    if (!tileBlocked){
                        // Walks from the current pixel position to the target tile's origin; tile
                        // (3,1) becomes (96,20).
                        PathModifier.PathArray lPath = mPath
                                .to(playerSprite.getX(), playerSprite.getY(), 0)
                                .to(moveToXTile * 32.0F, moveToYTile * 20.0F, 1);
                        // A step takes 0.3s, or 0.1s with TRAVELER. When riding it takes 0.15s, or
                        // 0.05s with TRAVELER.
                        float duration = 0.3F - (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.TRAVELER)?.2F:0);
                        // Reduce duration of animation when riding
                        if (playerSprite.isRiding()) {
                            duration = 0.15F - (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.TRAVELER)?.1F:0);
                        }
                        playerSprite.getPathHandler().registerLoopPath(lPath, duration, false, true, new OnStatusUpdateListener() {
                            @Override
                            public void onFinish() {
                                // Keyboard and gamepad controls stop the animation themselves once
                                // their input goes neutral, so this callback does so only for
                                // other interfaces.
                                if (mContext.mSaveManager.INTERFACE_OPTION != SettingsMenuSprite.EInterface.KEYBOARD
                                        && mContext.mSaveManager.INTERFACE_OPTION != SettingsMenuSprite.EInterface.GAME_PAD) {
                                    if (!playerSprite.isMoving()) {
                                        playerSprite.stopAnimation(playerSprite.getDirection());
                                    }
                                }
                            }
                        });
                    }
                    else {
                        // The tile is blocked, so the player only turns toward it without moving.
                        playerSprite.stopAnimation(EDirections.getDirectionToNextTile(location, playerSprite), true);
                        if (playerSprite.getTrailingSprite() != null && playerSprite.isTraversing()) {
                            if (!playerSprite.getTrailingSprite().getDirection().equals(playerSprite.getDirection())) {
                                playerSprite.getTrailingSprite().setDirection(playerSprite.getDirection());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Interacts with the tile the player is facing, or with the tile behind it
     * if the first one is blocked and nothing was interacted with.
     */
    public void handleInteraction() {
        WorldScene worldScene = mContext.mSceneManager.mWorldScene;
        PlayerWorldSprite playerSprite = worldScene.getPlayerSprite();
        TMXMapLoader tmxMapLoader = worldScene.getTMXMapLoader();
        TiledMapTileLayer groundLayer = worldScene.getGroundLayer();

        try {
            int dirX = 0;
            int dirY = 0;

            switch(playerSprite.getDirection()) {
                case UP: dirY = 1; break;
                case DOWN: dirY = -1; break;
                case LEFT: dirX = -1; break;
                case RIGHT: dirX = 1; break;
            }

            // Player tile coordinates come from the loader's cell-to-location lookup for the
            // player's first location tile.
            Vector2 playerLocation = tmxMapLoader.mCellLocation.get(playerSprite.getLocationTiles()[0]);
            if (playerLocation == null) {
                // Fallback from pixels: x=160 and y=140 give tile (5,7).
                playerLocation = new Vector2(playerSprite.getX() / 32.0F, playerSprite.getY() / 20.0F);
            }
            int targetX = (int) playerLocation.x + dirX;
            int targetY = (int) playerLocation.y + dirY;

            TiledMapTileLayer.Cell selectedTile = groundLayer.getCell(targetX, targetY);
            worldScene.setTargetCell(selectedTile);

            // Stops when the faced tile handled an interaction or is simply not blocked; only a
            // blocked tile with no interaction goes on.
            boolean interacted = playerSprite.getInteractHandler().InteractWith(selectedTile) || !worldScene.getAStarPathMap().isBlockedNonInteract(targetX, targetY, groundLayer);
            if (interacted) {
                return;
            }

            // if the first tile wasn't clear, check the tile behind it
            targetX += dirX;
            targetY += dirY;

            selectedTile = groundLayer.getCell(targetX, targetY);
            worldScene.setTargetCell(selectedTile);
            // The result of this second attempt is not checked; the method ends either way.
            playerSprite.getInteractHandler().InteractWith(selectedTile);
        }
        catch (Exception e) {
            // Any exception is printed and reported through the facade under this class's tag, so
            // input handling continues.
            e.printStackTrace(System.err);
            mContext.mFacade.sendExceptionMessage(TAG, "", e);
        }
    }

}
