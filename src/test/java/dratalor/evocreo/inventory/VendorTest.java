/*
 * Drives the vendor scene through three purchases and one sale, checking money and the health-item
 * count after each step. Both are read from the save manager on the render thread. The shared
 * mMain field lets the helpers reach the game that the test starts. Buttons are found by what they
 * show: item rows by the capitalised ID name, Buy and Sell by their literal text, and the count-up
 * arrow by its texture region.
 */
package dratalor.evocreo.inventory;

import static dratalor.evocreo.inventory.InventoryGame.awaitScreen;
import static dratalor.evocreo.inventory.InventoryGame.button;
import static dratalor.evocreo.inventory.InventoryGame.press;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.scene.VendorScene;
import dratalor.evocreo.util.Strings.WordUtil;

/**
 * The vendor NPC on ODLA_CLIFF, spoken to from the tile above it with $500 and two SHEFFA_DROP.
 */
class VendorTest {

    private EvoCreoMain mMain;

    @Test
    void buyingCostsThePriceTimesTheCountWhatCannotBePaidIsRefusedAndSellingPaysThreeQuarters() throws Exception {
        // The empty setup keeps the default seed; the position is the tile above the vendor.
        mMain = InventoryGame.enterWorld(576, 200, pMain -> { });
        VendorScene vendor = mMain.mSceneManager.mVendorScene;
        InventoryGame.interact(mMain);
        GameHarness.waitUntil(() -> vendor.hasParent() && vendor.isVisible());

        // $300 a vial: a second one would cost $600, so the count stays at 1.
        press(button(vendor, name(EItem_ID.SHEFFA_VIAL)));
        // One press of up asks for a count of two.
        press(upButton(vendor));
        press(button(vendor, "BUY"));
        assertEquals(200, money());
        assertEquals(1, count(EItem_ID.SHEFFA_VIAL));

        // $200 left does not pay for a vial: the row is refused and Buy does nothing.
        press(button(vendor, name(EItem_ID.SHEFFA_VIAL)));
        press(button(vendor, "BUY"));
        assertEquals(200, money());
        assertEquals(1, count(EItem_ID.SHEFFA_VIAL));

        // Two drops at $100 each use the last $200 exactly: money falls to 0 and the count goes
        // from 2 to 2 + 2 = 4.
        press(button(vendor, name(EItem_ID.SHEFFA_DROP)));
        press(upButton(vendor));
        press(button(vendor, "BUY"));
        assertEquals(0, money());
        assertEquals(4, count(EItem_ID.SHEFFA_DROP));

        // A $100 drop sells for $75.
        press(button(vendor, "SELL"));
        awaitScreen(mMain, mMain.mSceneManager.mItemScene);
        press(button(mMain.mSceneManager.mItemScene.mSceneMainStage.getRoot(), name(EItem_ID.SHEFFA_DROP)));
        press(button(mMain.mSceneManager.mItemScene.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("YesLabel")));
        // $100 × 3/4 = 75 is added to the $0 left, and the drop count goes from 4 to 3.
        assertEquals(75, money());
        assertEquals(3, count(EItem_ID.SHEFFA_DROP));
    }

    /**
     * Picks the button whose up drawable is the first frame of the vendor_up tiled texture; the
     * instanceof check skips buttons drawn another way before the cast.
     */
    private IMenuButton upButton(VendorScene pVendor) throws Exception {
        return GameHarness.onRenderThread(() -> (IMenuButton) InventoryGame.find(pVendor, Button.class, pButton ->
                pButton.getStyle().up instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) pButton.getStyle().up).getRegion() == mMain.mAssetManager.mVendorAssets.mTiledTexture.get("vendor_up")[0]));
    }

    private static String name(EItem_ID pItem) {
        return WordUtil.IDNameCaps(pItem.toString());
    }

    private int money() throws Exception {
        return GameHarness.onRenderThread(() -> mMain.mSaveManager.PLAYER_MONEY);
    }

    private int count(EItem_ID pItem) throws Exception {
        // getOrDefault reports 0 for an item the player holds none of.
        return GameHarness.onRenderThread(() -> mMain.mSaveManager.HEALTH_ITEMS.getOrDefault(pItem, 0));
    }
}
