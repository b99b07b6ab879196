/*
 * Handles the result of the currency request made when a prime gemma is picked up. On success, it
 * records the gemma for the current map in both the player data and the option set, saves the
 * options, and refreshes the points. It then removes the tile, which was disabled at pickup, but
 * only if the player is still on the map where the pickup happened. On error, it enables the tile
 * again. It reaches the context and the tile through the ItemInteractSequence it was created with.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.items.ItemMapLoader;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.multiplayer.IUpdateListener;

class PrimeGemmaUpdateListener implements IUpdateListener {
    /**
     * The map index captured at pickup. It is compared with the current index when the result
     * arrives.
     */
    final EMap_ID initialMapID;
    final ItemMapLoader iLoader;
    final ItemInteractSequence outer;

    PrimeGemmaUpdateListener(ItemInteractSequence outer, EMap_ID initialMapID, ItemMapLoader iLoader) {
        this.outer = outer;
        this.initialMapID = initialMapID;
        this.iLoader = iLoader;
    }

    @Override
    public void updateSuccess(int pPointsTotal) {
        ItemInteractSequence sequence = this.outer;
        // This uses the map index at callback time, not initialMapID.
        sequence.mContext.mSaveManager.PLAYER_DATA.addPrimeGemma(sequence.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
        ItemInteractSequence itemInteractSequence = this.outer;
        itemInteractSequence.mContext.mSaveManager.OPTIONS_PRIME_GEMMA.add(itemInteractSequence.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
        this.outer.mContext.mSaveManager.OptionSave();
        this.outer.mContext.mFacade.updateTapjoyPoints(null);
        // Only remove the item if the player is still on the map where it was collected
        if (!this.initialMapID.equals(this.outer.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex())) {
            return;
        }

        // A failed removal is reported through sendExceptionMessage instead of being thrown, so
        // the rest of the success path is unaffected.
        try {
            this.iLoader.removeItem(this.outer.mTile);
        } catch (Exception exception) {
            exception.printStackTrace();
            PlayerWorldSprite player = this.outer.mContext.mSceneManager.mWorldScene.getPlayerSprite();
            // This is null when mTile has no recorded cell location, and the message then keeps
            // the tile description.
            Vector2 tileLocation = this.outer.mContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(this.outer.mTile);
            String message = "Tile location is null! mTile: " + this.outer.mTile;
            if (tileLocation != null) {
                message = " Item x: " + tileLocation.x + " Item y: " + tileLocation.y;
            }

            ItemInteractSequence owner = this.outer;
            owner.mContext.mFacade.sendExceptionMessage("ItemInteractSequence", "Player x: " + player.getX() / 32.0F + " Player y: " + player.getY() / 20.0F + " Map: " + message + " " + owner.mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() + " init map: " + this.initialMapID, exception);
        }

    }

    @Override
    public void updateError() {
        // The tile disabled in acquireItem becomes active again, and nothing is written to the
        // save, so the gemma can still be collected.
        this.iLoader.enableItem(this.outer.mTile);
    }
}
