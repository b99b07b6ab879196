package dratalor.evocreo.world;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.world.WorldDriver.player;
import static dratalor.evocreo.world.WorldDriver.position;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * Walks on SILICON_VALLEY, where the opening scenes leave the player on cell (11, 4); cell (12, 5)
 * is a COLLIDE object and cell (12, 3) an exit to ODLA_CLIFF.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WorldTest {

    private static EvoCreoMain sMain;

    @BeforeAll
    static void playToTheFirstFreeStep() throws Exception {
        sMain = WorldDriver.newGame(WorldDriver::freeInWorld);
    }

    @Test
    @Order(1)
    void aStepMovesOneCell() throws Exception {
        assertEquals("352.0,80.0", position());
        assertEquals("384.0,80.0", step(EDirections.RIGHT));
    }

    @Test
    @Order(2)
    void aCollideCellStopsTheStepAndTurnsThePlayer() throws Exception {
        assertEquals("384.0,80.0", step(EDirections.UP));
        assertEquals(EDirections.UP, onRenderThread(() -> player().getDirection()));
    }

    @Test
    @Order(3)
    void anExitTakesThePlayerToTheLinkedExitOfTheNextMap() throws Exception {
        WorldDriver.step(EDirections.DOWN);
        WorldDriver.playUntil(() -> WorldDriver.freeInWorld()
                && sMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() == EMap_ID.ODLA_CLIFF);
        // the linked exit is cell (1, 6); its SPAWN steps the player right, onto (2, 6)
        assertEquals("64.0,120.0", position());
    }

    /** Steps as the movement keys do, and gives where the player then stands. */
    private static String step(EDirections pDirection) throws Exception {
        WorldDriver.walk(pDirection, 1);
        return position();
    }
}
