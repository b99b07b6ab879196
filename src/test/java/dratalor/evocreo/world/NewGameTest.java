/*
 * Starts the game from the menu through a new game, records the map and player position on the
 * first frame the world scene shows with the new-game flag cleared, then checks what the save
 * manager holds. A per-frame update handler does the recording, so the values come from arrival
 * even if the opening cutscene later moves the player elsewhere. The three-slot array is shared
 * between that handler and the test thread.
 */
package dratalor.evocreo.world;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Objects;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.saveManager.SaveManager;

class NewGameTest {

    @Test
    void newGameFromTheMenuStartsTheNamedBoyOnOdlaCliffWithNoCreo() throws Exception {
        // The opening cutscene may move on from the first map before the test looks, so the map and
        // place are taken on the first frame the world shows.
        Object[] arrival = new Object[3];
        GameHarness.start();
        // The handler is registered on the render thread before WorldDriver.newGame is called, so
        // it is already in place for the first world frame.
        onRenderThread(() -> EvoCreoMain.context.mUpdateManager.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate() {
                EvoCreoMain main = EvoCreoMain.context;
                // Only the first matching frame fills the array: once arrival[0] is set, later
                // frames skip this branch and leave the recorded values alone.
                if (arrival[0] == null && main.getCurrentScene() == main.mSceneManager.mWorldScene && !main.mSaveManager.NEW_GAME) {
                    arrival[0] = main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex();
                    arrival[1] = main.mSceneManager.mWorldScene.getPlayerSprite().getX();
                    arrival[2] = main.mSceneManager.mWorldScene.getPlayerSprite().getY();
                }
            }

            @Override
            public void reset() {
            }
        }));
        // The wait ends as soon as the handler has recorded the arrival.
        EvoCreoMain main = WorldDriver.newGame(() -> arrival[0] != null);

        SaveManager save = main.mSaveManager;
        assertEquals(EMap_ID.ODLA_CLIFF, arrival[0]);
        // The boxed floats are compared with equals, so x and y must be exactly 160f and 40f.
        assertArrayEquals(new Object[] {160f, 40f}, new Object[] {arrival[1], arrival[2]});
        // names are kept in capitals
        assertEquals("ADA", save.PLAYER_NAME);
        assertEquals("BO", save.SIBLING_NAME);
        assertEquals(ENPC_Type.MALE_PROTAGONIST, save.SINGLEPLAYER_AVATAR);
        assertEquals(ENPC_Type.FEMALE_PROTAGONIST, save.getSibling());
        assertFalse(Arrays.stream(save.PLAYER_CREO_PARTY).anyMatch(Objects::nonNull));
        // the game will be saved in the slot it was started from
        assertEquals(ESaveOption.LOCAL_2, save.mSelectedSave);
    }
}
