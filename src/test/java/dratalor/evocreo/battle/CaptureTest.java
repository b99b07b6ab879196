/*
 * Throws a plain link that misses and then a Dominus link that catches, in one wild battle, and
 * checks item counts, the party and the return to the world. useLink drives the bag menus by
 * pressing buttons, some reached by reflection. Once the throw's text is up and before it is
 * confirmed, it reseeds EvoCreoMain.mRandom so the capture roll is known.
 */
package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.ItemScene;

class CaptureTest {

    @Test
    void aLinkThatMissesLetsTheBattleGoOnAndADominusLinkAddsTheCreoToTheParty() throws Exception {
        EvoCreoMain main = WildBattle.loadGame(m -> {
            m.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 8, true, m);
            m.mSaveManager.addCaughtItems(EItem_ID.LINK, 1);
            m.mSaveManager.addCaughtItems(EItem_ID.DOMINUS_LINK, 1);
        });
        BattleScene battle = WildBattle.encounter(main);
        Creo foe = battle.mWildCreo;
        Creo player = battle.getPlayerCreoSprite().getCreo();
        float playerHP = player.mCurrentHP;

        // The capture roll (0 to 49) is the game's next random draw once the throw is confirmed.
        useLink(main, battle, EItem_ID.LINK, 0);
        WildBattle.confirmUntil(() -> WildBattle.menuShows(battle) || main.getScreen() != battle);
        // The battle is still on screen, so the plain link with a roll of 0 did not catch.
        assertSame(battle, main.getScreen());
        // The only LINK was used up, so its key is gone from the caught items.
        assertFalse(main.mSaveManager.CAUGHT_ITEMS.containsKey(EItem_ID.LINK));
        assertNull(main.mSaveManager.PLAYER_CREO_PARTY[1]);
        assertEquals(playerHP - battle.getBattleResult().getMoveDamage(false)[0], player.mCurrentHP, "the wild creo took its turn");

        useLink(main, battle, EItem_ID.DOMINUS_LINK, 0);
        WildBattle.confirmUntil(() -> main.getScreen() == main.mSceneManager.mWorldScene);
        // The same creo object from the battle takes the second party slot.
        assertSame(foe, main.mSaveManager.PLAYER_CREO_PARTY[1]);
        assertTrue(foe.mIsPlayer);
        assertTrue(main.mSaveManager.CREO_CAUGHT.contains(foe.getID()));
        assertFalse(main.mSaveManager.CAUGHT_ITEMS.containsKey(EItem_ID.DOMINUS_LINK));
        assertNull(battle.getBattleType());
    }

    /**
     * Bag, Link list, the item, Use; then sets the capture roll while the throw's text waits.
     */
    private static void useLink(EvoCreoMain pMain, BattleScene pBattle, EItem_ID pItem, int pRoll) throws Exception {
        ItemScene items = pMain.mSceneManager.mItemScene;
        WildBattle.press(pBattle.getBagButton());
        GameHarness.waitUntil(() -> pMain.getScreen() == items && !items.isTransitioning());
        WildBattle.press((IMenuButton) field(items, "mCaughtListButton"));
        // The item's position in the map's key order is used as the button index, so this relies
        // on the list showing caught items in that same order.
        List<EItem_ID> owned = new ArrayList<>(pMain.mSaveManager.CAUGHT_ITEMS.keySet());
        WildBattle.press(((MenuButtonGroup) field(items, "mItemListGroup")).getButtons().get(owned.indexOf(pItem)));
        // The Use button field is polled until it holds a button.
        GameHarness.waitUntil(() -> fieldOrNull(items, "mUseButton") != null);
        WildBattle.press((IMenuButton) field(items, "mUseButton"));
        GameHarness.waitUntil(() -> pMain.getScreen() == pBattle && WildBattle.shownText(pMain).contains("Used"));
        GameHarness.onRenderThread(() -> {
            EvoCreoMain.mRandom.setSeed(WildBattle.seedFor(50, pRoll));
            return null;
        });
    }

    /**
     * Any reflection failure reads as null, so a poll simply tries again.
     */
    private static Object fieldOrNull(Object pOwner, String pName) {
        try {
            return field(pOwner, pName);
        } catch (Exception e) {
            return null;
        }
    }

    private static Object field(Object pOwner, String pName) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses, so the field has
        // to be declared there.
        Field field = pOwner.getClass().getDeclaredField(pName);
        field.setAccessible(true);
        return field.get(pOwner);
    }
}
