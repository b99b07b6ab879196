/*
 * Plays a new game to its first free step, then runs two ordered tests that share the game
 * instance and the LOCAL_2 preferences. The first adds a FYROEY to the party, saves through the
 * tablet menu, waits until the slot's cloud key changes, and then loads from the main menu to
 * check the map, the cell and the party. The second writes a map index and a party that cannot be
 * read into the same slot and loads again, expecting ODLA_CLIFF at (160, 40) with no creo. The
 * second test relies on the first leaving the player back in the world.
 */
package dratalor.evocreo.world;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.Objects;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;

/**
 * Saves from the world's tablet menu into the slot the new game took (LOCAL_2), goes back to the
 * main menu and loads that slot with the Load button.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SaveLoadTest {

    private static EvoCreoMain sMain;
    /**
     * Holds the LOCAL_2 preferences; the second test writes into them directly.
     */
    private static Preferences sSlot;

    @BeforeAll
    static void playToTheFirstFreeStep() throws Exception {
        sMain = WorldDriver.newGame(WorldDriver::freeInWorld);
        sSlot = sMain.mSaveManager.mLocalSave.getLocal2Preferences();
    }

    @Test
    @Order(1)
    void aSavedGameLoadsBackOnItsMapAndCellWithItsParty() throws Exception {
        Creo creo = onRenderThread(() -> {
            Creo received = new Creo(ECreo_ID.FYROEY, 5, true, sMain);
            CreoMethodsEffects.addCreo(received, sMain);
            return received;
        });
        // Read before saving, so a different key afterwards shows that the save went through.
        String lastSave = sMain.mSaveManager.mLocalSave.getCloudKey(sSlot);
        WorldDriver.press(Keys.ESCAPE);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.playUntil(() -> WorldDriver.freeInWorld()
                && !Objects.equals(sMain.mSaveManager.mLocalSave.getCloudKey(sSlot), lastSave));

        loadFromTheMainMenu();

        WorldScene world = sMain.mSceneManager.mWorldScene;
        assertEquals(EMap_ID.SILICON_VALLEY, world.getTMXMapLoader().getMapIndex());
        // The cell where the new game first let the player walk; nothing moves the player before
        // the save.
        assertArrayEquals(new float[] {352, 80}, position(world));
        assertEquals(creo.getKey(), sMain.mSaveManager.PLAYER_CREO_PARTY[0].getKey());
        assertEquals(ECreo_ID.FYROEY, sMain.mSaveManager.PLAYER_CREO_PARTY[0].getID());
        // a party's first creo follows the player
        assertNotNull(world.getPlayerSprite().getTrailingSprite());
    }

    @Test
    @Order(2)
    void aSaveWithUnreadableMapAndPartyStartsOnOdlaCliffWithNoCreo() throws Exception {
        onRenderThread(() -> {
            sSlot.putString("MapIndex", "not a map");
            sSlot.putString("PlayerParty", "not a party");
            // Flushed so that the load reads the bad values from the stored slot.
            sSlot.flush();
            return null;
        });

        loadFromTheMainMenu();

        WorldScene world = sMain.mSceneManager.mWorldScene;
        assertEquals(EMap_ID.ODLA_CLIFF, world.getTMXMapLoader().getMapIndex());
        assertArrayEquals(new float[] {160, 40}, position(world));
        assertNull(sMain.mSaveManager.PLAYER_CREO_PARTY[0]);
        assertNull(world.getPlayerSprite().getTrailingSprite());
    }

    private static float[] position(WorldScene pWorld) throws Exception {
        return onRenderThread(() -> new float[] {pWorld.getPlayerSprite().getX(), pWorld.getPlayerSprite().getY()});
    }

    /** Tablet menu, Main menu, Yes, past the title; then Load and the second slot. */
    private static void loadFromTheMainMenu() throws Exception {
        WorldDriver.press(Keys.ESCAPE);
        WorldDriver.press(Keys.RIGHT);
        // Waits until the title is gone so that the presses below reach the main menu and not the
        // title.
        WorldDriver.playUntil(() -> sMain.getCurrentScene() == sMain.mSceneManager.mMainMenuScene
                && !sMain.mSceneManager.getTitleScreen().isActive());
        WorldDriver.press(Keys.DOWN);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.DOWN);
        WorldDriver.playUntil(WorldDriver::freeInWorld);
    }
}
