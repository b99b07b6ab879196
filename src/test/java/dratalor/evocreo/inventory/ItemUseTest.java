/*
 * Uses health items from the bag on a hurt FYROEY at 5 HP, a full FYRABY and a fainted MONKOPOD,
 * going from the bag to Use and then to a creo and Use in the party scene. The SHEFFA_DROP count
 * is checked after every attempt. It stays at 2 for the full and fainted creo. For the hurt creo
 * HP rises by a quarter of its total, with integer division, and the count drops to 1. A BOTA_DROP
 * used on the full creo then keeps its count of 1.
 */
package dratalor.evocreo.inventory;

import static dratalor.evocreo.inventory.InventoryGame.awaitScreen;
import static dratalor.evocreo.inventory.InventoryGame.button;
import static dratalor.evocreo.inventory.InventoryGame.press;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.util.Strings.WordUtil;

/**
 * A health item used from the bag: the item scene hands it to the party scene, where a creo is
 * chosen for it.
 */
class ItemUseTest {

    private EvoCreoMain mMain;

    @Test
    void sheffaDropHealsAQuarterOfAHurtCreoAndIsUsedUpButIsRefusedForAFullOrFaintedOne() throws Exception {
        // Pixel (160, 40) on ODLA_CLIFF is used; the two SHEFFA_DROP come from enterWorld and one
        // BOTA_DROP is added for the last step.
        mMain = InventoryGame.enterWorld(160, 40, pMain -> {
            Creo[] party = pMain.mSaveManager.PLAYER_CREO_PARTY;
            party[0].mCurrentHP = 5;
            party[2] = new Creo(ECreo_ID.MONKOPOD, 10, true, pMain);
            party[2].mCurrentHP = 0;
            pMain.mSaveManager.HEALTH_ITEMS.put(EItem_ID.BOTA_DROP, 1);
        });
        Creo hurt = mMain.mSaveManager.PLAYER_CREO_PARTY[0];
        Creo full = mMain.mSaveManager.PLAYER_CREO_PARTY[1];
        Creo fainted = mMain.mSaveManager.PLAYER_CREO_PARTY[2];
        InventoryGame.worldMenu(mMain, "LabelBag");
        awaitScreen(mMain, mMain.mSceneManager.mItemScene);
        // The bag row reads the item ID formatted by WordUtil.IDNameCaps, so the lookup uses the
        // same formatting.
        press(button(mMain.mSceneManager.mItemScene.mSceneMainStage.getRoot(), WordUtil.IDNameCaps(EItem_ID.SHEFFA_DROP.toString())));
        press(button(mMain.mSceneManager.mItemScene.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("UseLabel")));
        CreoScene scene = mMain.mSceneManager.mCreoScene;
        awaitScreen(mMain, scene);

        // At full health the drop is handed back; a fainted creo is refused before it is taken.
        useOn(scene, full);
        // The refused use leaves HP at the total and the drop count at 2.
        assertEquals(full.mTotalHP, full.mCurrentHP);
        assertEquals(2, drops());

        useOn(scene, fainted);
        // A fainted creo keeps 0 HP and the count is unchanged.
        assertEquals(0, fainted.mCurrentHP);
        assertEquals(2, drops());
        // The refusal's text box waits for a tap; it is tapped away before the next creo is
        // chosen.
        InventoryGame.dismissText(scene.mSceneMainStage.getRoot());

        // Neither refusal keeps the scene from using the drop on the next creo.
        useOn(scene, hurt);
        // The heal may land on a later frame, so the check waits for HP to change. If mTotalHP
        // were 37, 37 / 4 is 9 and HP would become 14.
        GameHarness.waitUntil(() -> hurt.mCurrentHP != 5);
        assertEquals(5 + hurt.mTotalHP / 4, hurt.mCurrentHP);
        assertEquals(1, drops());

        // A condition cure on a creo without conditions is handed back too.
        GameHarness.waitUntil(() -> {
            try {
                return GameHarness.onRenderThread(() -> InventoryGame.find(scene.mSceneMainStage.getRoot(), DialogueRect.class, pRect -> true)) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        InventoryGame.dismissText(scene.mSceneMainStage.getRoot());
        // Tapping that text returns the game to the item scene, where the next item is chosen.
        awaitScreen(mMain, mMain.mSceneManager.mItemScene);
        press(button(mMain.mSceneManager.mItemScene.mSceneMainStage.getRoot(), WordUtil.IDNameCaps(EItem_ID.BOTA_DROP.toString())));
        press(button(mMain.mSceneManager.mItemScene.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("UseLabel")));
        awaitScreen(mMain, scene);
        useOn(scene, full);
        // The BOTA_DROP count must still be 1 after it is used on a creo with full health.
        assertEquals(1, (int) GameHarness.onRenderThread(() -> mMain.mSaveManager.HEALTH_ITEMS.getOrDefault(EItem_ID.BOTA_DROP, 0)));
    }

    private void useOn(CreoScene pScene, Creo pCreo) throws Exception {
        press(InventoryGame.creoSprite(pScene, pCreo));
        press(button(pScene.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("UseLabel")));
    }

    /**
     * getOrDefault gives 0 when the map holds no entry for the drop.
     */
    private int drops() throws Exception {
        return GameHarness.onRenderThread(() -> mMain.mSaveManager.HEALTH_ITEMS.getOrDefault(EItem_ID.SHEFFA_DROP, 0));
    }
}
