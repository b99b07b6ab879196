/*
 * Uses the creo portal on ODLA_CLIFF with FYROEY and SKALORN in the party and NULIFER as the only
 * stored creo. Buttons are pressed as the menus confirm them, and the party array and storage list
 * are checked after each action. A withdraw fills the first empty party slot. Deposits pack the
 * rest of the party forward and append to storage in the order made. The last party creo offers no
 * Deposit. Visiting the info scene and coming back leaves the portal working. A switch trades a
 * party creo for a stored one at the same positions.
 */
package dratalor.evocreo.inventory;

import static dratalor.evocreo.inventory.InventoryGame.press;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.badlogic.gdx.Input.Keys;

import java.util.List;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.scene.CreoPortal;
import dratalor.evocreo.world.WorldDriver;

/**
 * The creo portal on ODLA_CLIFF, used from the tile above it. The NORMAL creo stand on the
 * portal's first page.
 */
class CreoPortalTest {

    private EvoCreoMain mMain;
    private CreoPortal mPortal;

    @Test
    void withdrawAndDepositKeepThePartyPackedAndTheLastCreoCannotBeDeposited() throws Exception {
        // These replace enterWorld's FYRABY in slot 1 and its FYRU at storage index 0, so storage
        // holds only NULIFER.
        mMain = InventoryGame.enterWorld(480, 200, pMain -> {
            pMain.mSaveManager.PLAYER_CREO_PARTY[1] = new Creo(ECreo_ID.SKALORN, 10, true, pMain);
            pMain.mSaveManager.PLAYER_CREO_STORAGE.set(0, new Creo(ECreo_ID.NULIFER, 10, true, pMain));
        });
        // These are the save manager's own array and list, so the assertions see the portal's
        // changes directly.
        Creo[] party = mMain.mSaveManager.PLAYER_CREO_PARTY;
        List<Creo> storage = mMain.mSaveManager.PLAYER_CREO_STORAGE;
        Creo lead = party[0];
        Creo second = party[1];
        Creo stored = storage.get(0);
        mPortal = mMain.mSceneManager.mCreoPortal;
        InventoryGame.interact(mMain);
        InventoryGame.awaitScreen(mMain, mPortal);

        press(slot(stored));
        press(option("WithdrawLabel"));
        // The withdrawn creo takes index 2, the first null slot after the two party creo.
        assertArrayEquals(new Creo[]{lead, second, stored, null, null}, party);
        assertEquals(List.of(), storage);

        press(slot(second));
        press(option("DepositLabel"));
        press(slot(lead));
        press(option("DepositLabel"));
        // With both others gone, stored is moved up to index 0 instead of leaving a gap.
        assertArrayEquals(new Creo[]{stored, null, null, null, null}, party);
        // Storage keeps deposit order: second first, then lead.
        assertEquals(List.of(second, lead), storage);

        press(slot(stored));
        // With one creo left, its options do not include Deposit.
        assertFalse(InventoryGame.hasButton(mPortal.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("DepositLabel")));

        // Info, then Escape back to the portal, which still withdraws.
        press(option("InfoLabel"));
        InventoryGame.awaitScreen(mMain, mMain.mSceneManager.mCreoInfoScene);
        WorldDriver.press(Keys.ESCAPE);
        InventoryGame.awaitScreen(mMain, mPortal);
        press(slot(lead));
        press(option("WithdrawLabel"));
        assertArrayEquals(new Creo[]{stored, lead, null, null, null}, party);

        // A switch puts the party creo into storage in place of the one taken out.
        press(slot(lead));
        // The party creo is chosen first, then the stored one; lead's party index (1) receives
        // second, and lead takes second's place in storage.
        press(slot(second));
        press(option("SwitchLabel"));
        assertArrayEquals(new Creo[]{stored, second, null, null, null}, party);
        assertEquals(List.of(lead), storage);
    }

    /** The party button or storage row showing pCreo. */
    private IMenuButton slot(Creo pCreo) throws Exception {
        // Each creo sprite sits inside its button, so the sprite's parent is what gets pressed.
        return GameHarness.onRenderThread(() -> (IMenuButton) mPortal.mCreoSpriteMap.get(pCreo).getParent());
    }

    private IMenuButton option(String pKey) throws Exception {
        return InventoryGame.button(mPortal.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString(pKey));
    }
}
