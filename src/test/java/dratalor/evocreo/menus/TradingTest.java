/*
 * Plays one trade through the trading scene and checks the saved party afterwards. A party of two
 * Creo with distinct keys is saved to LOCAL_1, and the scene is opened through a hand-built switch
 * sequence. The first slot is offered and declined, then offered again and accepted. Finally the
 * party is loaded back from LOCAL_1. Creo are told apart by their key strings, so the final list
 * shows which slot changed and which stayed.
 */
package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.GameHarness.waitUntil;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.TradingScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

/**
 * The desktop facade carries no online session, so nothing on desktop opens the trading scene or
 * hands it the other player's messages; the test does both as the platform's session would: it
 * opens the scene and calls updateOpponentCreo and pingTradeCreo.
 */
class TradingTest {

    @Test
    void acceptedTradeSwapsOnlyTheOfferedCreoInTheSavedParty() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        SaveManager save = main.mSaveManager;
        onRenderThread(() -> {
            // The party starts from resetData, then two slots are filled with keys, menus-offered
            // and menus-kept, that the final check looks for.
            save.resetData();
            save.NEW_GAME = false;
            save.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 5, true, "menus-offered", main);
            save.PLAYER_CREO_PARTY[1] = new Creo(ECreo_ID.FYRABY, 5, true, "menus-kept", main);
            // Writing the slot now gives the trade a stored party in LOCAL_1 to update.
            save.save(ESaveOption.LOCAL_1, main.mGameElapsedTime);
            return null;
        });

        TradingScene trading = main.mSceneManager.mTradingScene;
        // Only the background step does any work. It builds the scene with create and unpauses the
        // timeline so the switch goes on. The start and finish hooks are left empty.
        onRenderThread(() -> new SceneSwitchLoadSequence(trading, main) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                trading.create();
                pTimeLineHandler.unpauseTimeline();
            }

            @Override
            public void onSequenceFinished() {
            }
        });
        MenuSteps.waitForScene(main, trading);

        press(button(trading, "LocalLabel", main));
        // The first ToggleButton in drawing order under the stage root is taken as the first party
        // slot. offer then checks that it holds menus-offered.
        ToggleButton firstSlot = onRenderThread(() -> MenuSteps.find(trading.getStage().getRoot(), ToggleButton.class));
        // The first round the other player declines, which withdraws this side's offer too.
        offer(trading, firstSlot, main);
        onRenderThread(() -> {
            // The char passed stands for the other player's reply. After 'D', no party Creo
            // remains selected.
            trading.pingTradeCreo('D');
            return null;
        });
        assertNull(trading.mPartySelectedCreo);

        offer(trading, firstSlot, main);
        // This side accepts first, then the other player's 'P' reply completes the trade.
        press(button(trading, "AcceptLabel", main));
        onRenderThread(() -> {
            trading.pingTradeCreo('P');
            return null;
        });

        // The party is written back to the slot it came from.
        List<String> party = onRenderThread(() -> {
            // fullLoad reads LOCAL_1 back into PLAYER_CREO_PARTY, replacing the in-memory party,
            // so the check sees what was stored.
            save.fullLoad(ESaveOption.LOCAL_1, null);
            List<String> keys = new ArrayList<>();
            // Empty slots are skipped, so the list holds only filled slots in slot order, each as
            // its ID and key.
            for (Creo iCreo : save.PLAYER_CREO_PARTY) {
                if (iCreo != null) {
                    keys.add(iCreo.getID() + " " + iCreo.getKey());
                }
            }
            return keys;
        });
        // Slot 0 now holds the received level-7 FYRU with key menus-received. Slot 1 still holds
        // menus-kept, so only the offered Creo was swapped.
        assertEquals(List.of("FYRU menus-received", "FYRABY menus-kept"), party);
    }

    /** Offers the Creo in pSlot, and the other player offers theirs. */
    private static void offer(TradingScene pScene, ToggleButton pSlot, EvoCreoMain pMain) throws Exception {
        // Selecting the slot sets mPartySelectedCreo, and the key check proves it. Pressing Trade
        // then sends the offer, and updateOpponentCreo plays the other side's offer.
        press(pSlot);
        assertEquals("menus-offered", pScene.mPartySelectedCreo.getKey());
        press(button(pScene, "TradeLabel", pMain));
        onRenderThread(() -> {
            pScene.updateOpponentCreo(new Creo(ECreo_ID.FYRU, 7, false, "menus-received", pMain));
            return null;
        });
    }

    private static MenuTextButton button(TradingScene pScene, String pLabel, EvoCreoMain pMain) throws Exception {
        String name = pMain.mLanguageManager.getString(pLabel);
        // The wait covers buttons the scene adds after an earlier press. The lookup is by actor
        // name, which is the localized label text.
        waitUntil(() -> pScene.getStage().getRoot().findActor(name) != null);
        return pScene.getStage().getRoot().findActor(name);
    }
}
