package dratalor.evocreo.inventory;

import static dratalor.evocreo.inventory.InventoryGame.awaitScreen;
import static dratalor.evocreo.inventory.InventoryGame.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.badlogic.gdx.Input.Keys;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.world.WorldDriver;

/**
 * A health item used from the bag and the vendor's sell list, then a level stone from the bag,
 * played with keys alone: the bag and the party list take keys once their scene switch is over.
 */
class KeysTest {

    private EvoCreoMain mMain;

    @Test
    void aDropHealsAHurtCreoFromTheBagAndAnotherIsSoldAtTheVendor() throws Exception {
        mMain = InventoryGame.enterWorld(576, 200, pMain -> {
            pMain.mSaveManager.PLAYER_CREO_PARTY[0].mCurrentHP = 5;
            pMain.mSaveManager.HEALTH_ITEMS.put(EItem_ID.SHEFFA_DROP, 3);
            pMain.mSaveManager.GENERAL_ITEMS.put(EItem_ID.ASCENSIO_STONE, 1);
        });
        Creo hurt = mMain.mSaveManager.PLAYER_CREO_PARTY[0];
        ItemScene bag = mMain.mSceneManager.mItemScene;
        WorldDriver.press(Keys.ESCAPE);
        WorldDriver.select(button(mMain.mSceneManager.mWorldOptionScene, mMain.mLanguageManager.getString("LabelBag")));
        WorldDriver.press(Keys.ENTER);
        awaitScreen(mMain, bag);
        // Health, its first row (the drop), then Use.
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.select(button(bag.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("UseLabel")));
        WorldDriver.press(Keys.ENTER);
        CreoScene party = mMain.mSceneManager.mCreoScene;
        awaitScreen(mMain, party);
        WorldDriver.select(InventoryGame.creoSprite(party, hurt));
        WorldDriver.press(Keys.ENTER);
        WorldDriver.select(button(party.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("UseLabel")));
        WorldDriver.press(Keys.ENTER);
        GameHarness.waitUntil(() -> hurt.mCurrentHP != 5);
        assertEquals(5 + hurt.mTotalHP / 4, hurt.mCurrentHP);
        assertEquals(2, drops());

        // Enter moves the text on; back out to the world, then talk to the vendor below.
        WorldDriver.press(Keys.ENTER);
        do {
            WorldDriver.press(Keys.ESCAPE);
            WorldDriver.settle();
        } while (!GameHarness.onRenderThread(WorldDriver::freeInWorld));
        WorldDriver.press(Keys.ENTER);
        GameHarness.waitUntil(() -> mMain.mSceneManager.mVendorScene.hasParent());
        WorldDriver.select(button(mMain.mSceneManager.mVendorScene, "SELL"));
        WorldDriver.press(Keys.ENTER);
        awaitScreen(mMain, bag);
        // Health, its first row (the drop); Escape steps back from Yes/No to the list, unsold.
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ESCAPE);
        assertEquals(2, drops());
        // The row again, then Yes: a $100 drop sells for $75, and the list takes the keys again.
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.settle();
        assertEquals(575, (int) GameHarness.onRenderThread(() -> mMain.mSaveManager.PLAYER_MONEY));
        assertEquals(1, drops());
        assertFalse(InventoryGame.hasButton(bag.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("YesLabel")));

        // Out to the world, the bag, General, its first row (the stone): a creo with no experience
        // yet goes up one level and starts it with none, as the stone adds just what it needed.
        Creo other = mMain.mSaveManager.PLAYER_CREO_PARTY[1];
        do {
            WorldDriver.press(Keys.ESCAPE);
            WorldDriver.settle();
        } while (!GameHarness.onRenderThread(WorldDriver::freeInWorld));
        WorldDriver.press(Keys.ESCAPE);
        WorldDriver.select(button(mMain.mSceneManager.mWorldOptionScene, mMain.mLanguageManager.getString("LabelBag")));
        WorldDriver.press(Keys.ENTER);
        awaitScreen(mMain, bag);
        WorldDriver.press(Keys.DOWN);
        WorldDriver.press(Keys.RIGHT);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.select(button(bag.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("UseLabel")));
        WorldDriver.press(Keys.ENTER);
        awaitScreen(mMain, party);
        WorldDriver.select(InventoryGame.creoSprite(party, other));
        WorldDriver.press(Keys.ENTER);
        WorldDriver.select(button(party.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("UseLabel")));
        WorldDriver.press(Keys.ENTER);
        GameHarness.waitUntil(() -> other.mCurrentLevel == 11);
        assertEquals(0, other.mEXPGainedFromCurrentLevel);
    }

    private int drops() throws Exception {
        return GameHarness.onRenderThread(() -> mMain.mSaveManager.HEALTH_ITEMS.getOrDefault(EItem_ID.SHEFFA_DROP, 0));
    }
}
