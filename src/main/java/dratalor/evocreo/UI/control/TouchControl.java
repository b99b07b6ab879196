/*
 * Turns taps on the world scene into player actions: each released touch is mapped to a map cell,
 * which the player either interacts with or walks to along an A* path. create builds a modal
 * SceneWindow and its listener once, from the constructor. enable puts the window on the world
 * stage and attaches the listener; disable hides the window and detaches the listener, so taps
 * reach onTouch only while enabled. onTouch reads the player sprite, the map loader and the saved
 * abilities through the shared EvoCreoMain context.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

public class TouchControl implements IController {

    protected static final String TAG = TouchControl.class.getSimpleName();
    private final ChaseCamera mCamera;
    private final EvoCreoMain mContext;
    private final UIControl mUI;

    /**
     * Full-screen modal window that catches taps; after disable it stays on the world stage,
     * hidden and without the listener.
     */
    private SceneWindow mTouchScene;
    private InputListener touchListener;

    public TouchControl(UIControl pUI, ChaseCamera pCamera, EvoCreoMain pMain){
        mContext = pMain;
        mCamera = pCamera;
        mUI = pUI;
        create();
    }

    @Override
    public void create() {
        mTouchScene = new SceneWindow(mCamera, mContext);
        mTouchScene.setModal(true);
        mTouchScene.setScale(mContext.mViewportScale);
        // The returned menu button is kept so that touches released over it can be ignored.
        final MenuButton menuButton = mUI.attachCommonUIElements(mTouchScene, null);

        touchListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, which scene2d needs before it will send this
                // listener the matching touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A tap acts on release, and only when it did not land on the menu button.
                if(!menuButton.isOverButton()) {
                    onTouch(event, mContext.mSceneManager.mWorldScene.getTMXMapLoader());
                }
            }
        };
    }

    @Override
    public void delete() {
        // Teardown is just a disable, so the window and listener stay built and enable can show
        // them again.
        disable();
    }

    @Override
    public void enable() {
        mContext.mSceneManager.mWorldScene.mSceneMainStage.addActor(mTouchScene);
        mTouchScene.addListener(touchListener);
        mTouchScene.setVisible(true);
        // Actions left from an earlier use are dropped so they cannot change the window after it
        // is shown.
        mTouchScene.clearActions();
        mContext.mSceneManager.enableTouch();
    }

    @Override
    public void updateScale() {

    }

    @Override
    public void disable() {
        mTouchScene.setVisible(false);
        mTouchScene.removeListener(touchListener);
    }

    /**
     * Handles one released tap; the target cell is read before the bounds check but only used once
     * the tap lies inside layer 0.
     */
    public void onTouch(final InputEvent pSceneTouchEvent, TMXMapLoader pTMXMapLoader) {

        final PlayerWorldSprite playerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
            float touchedX = pSceneTouchEvent.getStageX();
            float touchedY = pSceneTouchEvent.getStageY();
            TiledMapTileLayer gLayer = ((TiledMapTileLayer) pTMXMapLoader.getTMXMap().getLayers().get(0));
            // Cells are taken as 32 stage units wide and 20 high, so a tap at stage (100, 50)
            // gives column 3, row 2.
            TiledMapTileLayer.Cell targetTile = pTMXMapLoader.getTMXMapLayer(0).getCell((int)(touchedX/32), (int)(touchedY/20));

        // Only taps strictly right of and above the origin and within the layer's width and height
        // go on; any other tap does nothing.
        if (touchedX/32 < gLayer.getWidth() && touchedY/20 < gLayer.getHeight() && touchedX > 0 && touchedY > 0) {
            mContext.mSceneManager.mWorldScene.setTargetCell(targetTile);


            //get adjacent cells for the current player location
            ArrayList<TiledMapTileLayer.Cell> adjTiles = TileLocationUtil.getAdjacentTiles(playerSprite.getLocationTiles()[0], pTMXMapLoader);
            // First try: the target is next to the player's tile and the interact handler accepts
            // it; the && keeps InteractWith from being called for cells farther away.
            boolean interacting = adjTiles.contains(targetTile) && playerSprite.getInteractHandler().InteractWith(targetTile);

            if (!interacting) {
                //get adjacent cells for the adjacent cell of a collidable tile

                //NOTE, interacting with objects require the player to face the object.
                //if there is an object there are the player will not be able to travel onto target tile,
                //then interact with the target tile directly, since we want the player to face the direction.
                ArrayList<TiledMapTileLayer.Cell> adjTiles2 = TileLocationUtil.getAdjacentTiles(playerSprite.getLocationTiles()[0], pTMXMapLoader, 2);
                // This is the cell beside the player in the direction of the target; if it is a
                // collide tile the player cannot step toward the target.
                TiledMapTileLayer.Cell tile = TileLocationUtil.getAdjacentTile(playerSprite.getLocationTiles()[0], EDirections.getDirectionToNextTile(pTMXMapLoader.mCellLocation.get(targetTile), playerSprite), pTMXMapLoader);
                // The second try needs all three: the target within two tiles, that neighbour
                // blocked, and the handler accepting the target.
                interacting = adjTiles2.contains(targetTile) && pTMXMapLoader.getCollideTiles().contains(tile) && playerSprite.getInteractHandler().InteractWith(targetTile);
            }

            //if was not interacting, then move there
            float duration = .3f - (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.TRAVELER) ? .15f : 0);
            // Move duration handed to the path: walking takes 0.3, or 0.15 with TRAVELER; riding
            // replaces this with 0.15, or 0.05 with TRAVELER.
            if (playerSprite.isRiding()) {
                duration = .15f - (mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.TRAVELER) ? .1f : 0);
            }

            // Facing changes only while the player stands still, and it turns toward the target
            // even when the tap became an interaction.
            if (!playerSprite.isMoving()) {
                EDirections direction = EDirections.getDirectionToNextTile(pTMXMapLoader.mCellLocation.get(targetTile), playerSprite);
                if (!playerSprite.getDirection().equals(direction)) {
                    playerSprite.setDirection(direction);
                }

                // A trailing sprite that follows while traversing is turned to match the player.
                if (playerSprite.getTrailingSprite() != null && playerSprite.isTraversing() && !playerSprite.getTrailingSprite().getDirection().equals(playerSprite.getDirection())) {
                    playerSprite.getTrailingSprite().setDirection(playerSprite.getDirection());
                }
            }

            if (!interacting) {
                // Only a tap that did not interact starts a path; when the path finishes, the
                // trailing sprite is turned again to match the player's final facing.
                playerSprite.getPathHandler().registerAStarPath(targetTile, duration, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if (playerSprite.getTrailingSprite() != null && playerSprite.isTraversing() && !playerSprite.getTrailingSprite().getDirection().equals(playerSprite.getDirection())) {
                            playerSprite.getTrailingSprite().setDirection(playerSprite.getDirection());
                        }
                    }
                });
            }
        }
    }
}
