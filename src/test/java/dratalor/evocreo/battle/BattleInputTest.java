package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.inventory.InventoryGame;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.world.WorldDriver;

/**
 * A wild battle played with keys: one Enter on a move plays one turn, and a SHEFFA_DROP used from
 * the battle's bag on the hurt lead, once with Enter and once with a click on the party scene's
 * Use, is spent once and heals once, and one Enter on its text lets the battle go on.
 */
class BattleInputTest {

    private EvoCreoMain mMain;

    @Test
    void oneEnterPlaysOneTurnAndOneUseSpendsOneDrop() throws Exception {
        mMain = WildBattle.loadGame(m -> {
            Creo lead = new Creo(ECreo_ID.FYROEY, 12, true, m);
            lead.mCurrentHP = lead.mTotalHP / 2;
            m.mSaveManager.PLAYER_CREO_PARTY[0] = lead;
            m.mSaveManager.HEALTH_ITEMS.put(EItem_ID.SHEFFA_DROP, 3);
        });
        BattleScene battle = WildBattle.encounter(mMain);
        WildBattle.chooseMove(battle);
        WildBattle.confirmUntil(() -> WildBattle.menuShows(battle));
        assertEquals(1, BattleScene.mTurnCounter);

        useDrop(battle, false, 2);
        useDrop(battle, true, 1);
    }

    /**
     * Bag, Health, the drop, Use, the lead, all with keys; the party scene's Use with Enter, or
     * with a click if pClick. One Enter then moves its text on, back to the battle.
     */
    private void useDrop(BattleScene pBattle, boolean pClick, int pDropsLeft) throws Exception {
        Creo lead = pBattle.getPlayerCreoSprite().getCreo();
        int turn = BattleScene.mTurnCounter;
        WorldDriver.select(pBattle.getBagButton());
        WorldDriver.press(Keys.ENTER);
        ItemScene bag = mMain.mSceneManager.mItemScene;
        InventoryGame.awaitScreen(mMain, bag);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.select(InventoryGame.button(bag.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("UseLabel")));
        WorldDriver.press(Keys.ENTER);
        CreoScene party = mMain.mSceneManager.mCreoScene;
        InventoryGame.awaitScreen(mMain, party);
        WorldDriver.select(InventoryGame.creoSprite(party, lead));
        WorldDriver.press(Keys.ENTER);
        IMenuButton use = InventoryGame.button(party.mSceneMainStage.getRoot(), mMain.mLanguageManager.getString("UseLabel"));
        WorldDriver.select(use);
        int hp = lead.mCurrentHP;
        if (pClick) {
            WorldDriver.click((Actor) use);
        } else {
            WorldDriver.press(Keys.ENTER);
        }
        GameHarness.waitUntil(() -> lead.mCurrentHP != hp);
        WorldDriver.settle();
        assertEquals(Math.min(hp + lead.mTotalHP / 4, lead.mTotalHP), lead.mCurrentHP);
        assertEquals(pDropsLeft, (int) GameHarness.onRenderThread(() -> mMain.mSaveManager.HEALTH_ITEMS.get(EItem_ID.SHEFFA_DROP)));

        WorldDriver.press(Keys.ENTER);
        GameHarness.waitUntil(() -> mMain.getScreen() == pBattle);
        WildBattle.confirmUntil(() -> WildBattle.menuShows(pBattle));
        assertEquals(turn + 1, BattleScene.mTurnCounter);
        assertEquals(pDropsLeft, (int) GameHarness.onRenderThread(() -> mMain.mSaveManager.HEALTH_ITEMS.get(EItem_ID.SHEFFA_DROP)));
    }
}
