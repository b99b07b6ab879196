package dratalor.evocreo.world;

import static dratalor.evocreo.world.PartyAbilityTest.findLabel;
import static dratalor.evocreo.world.PartyAbilityTest.learnt;
import static dratalor.evocreo.world.WorldDriver.arriveOn;
import static dratalor.evocreo.world.WorldDriver.player;
import static dratalor.evocreo.world.WorldDriver.position;
import static dratalor.evocreo.world.WorldDriver.step;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.function.BooleanSupplier;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MapScene;
import dratalor.evocreo.util.Strings.WordUtil;

/**
 * The world abilities a cell starts, along row 9 of ODLA_SECRET: water at column 4, canyon at 8,
 * lava at 12 and a teleport tile at 16 that leads to ODLA_TOWN; the WORLD teleport tile at (17, 8)
 * opens the map, where a location of another region leads to that region's town. The player walks
 * with the movement keys and answers with the arrows and Enter; each creo has active an ability it
 * learnt by levelling.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TraverseAbilityTest {

    @BeforeAll
    static void loadOnOdlaSecret() throws Exception {
        GameHarness.loadGame(pMain -> {
            pMain.mSaveManager.PLAYER_CREO_PARTY[0] = learnt(new Creo(ECreo_ID.FUREN, 6, true, pMain), ECreo_Abilities.SWIM);
            pMain.mSaveManager.PLAYER_CREO_PARTY[1] = learnt(new Creo(ECreo_ID.RAVIAN, 6, true, pMain), ECreo_Abilities.GLIDE);
            pMain.mSaveManager.PLAYER_CREO_PARTY[2] = learnt(new Creo(ECreo_ID.DEOR, 6, true, pMain), ECreo_Abilities.LAVA_SURF);
            pMain.mSaveManager.PLAYER_CREO_PARTY[3] = learnt(new Creo(ECreo_ID.REBAS, 6, true, pMain), ECreo_Abilities.TELEPORT);
            // the map teleports only to a region whose town was visited
            pMain.mSaveManager.VISITED_MAPS.add(EMap_ID.CARBON_CITY);
            pMain.mSaveManager.MAP_INDEX = EMap_ID.ODLA_SECRET;
            // cell (3, 9)
            pMain.mSaveManager.PLAYER_POSITION = new float[]{96, 180};
        });
        GameHarness.waitUntil(WorldDriver::freeInWorld);
    }

    @Test
    @Order(1)
    void waterIsSwum() throws Exception {
        crossAt(4, () -> player().isSwiming());
    }

    @Test
    @Order(2)
    void canyonIsGlided() throws Exception {
        walkTo(7);
        crossAt(8, () -> player().isGliding());
    }

    @Test
    @Order(3)
    void lavaIsSurfed() throws Exception {
        walkTo(11);
        crossAt(12, () -> player().isLavaSurfing());
    }

    @Test
    @Order(4)
    void theTeleportTileTakesThePlayerBelowTheLinkedTileOfTheMapItNames() throws Exception {
        walkTo(15);
        // the tile blocks the step: the player turns to it and presses Enter, then Enter for yes
        step(EDirections.RIGHT);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        arriveOn(EMap_ID.ODLA_TOWN);
        // ODLA_TOWN's teleport tile with IN 1 (ODLA_SECRET's OUT) is cell (14, 12)
        assertEquals("448.0,220.0", position());
    }

    @Test
    @Order(5)
    void theWorldTeleportTileOpensTheMapWhereAnotherRegionsLocationLeadsToItsTownAndBack() throws Exception {
        // back through ODLA_TOWN's teleport tile, above the player, to below ODLA_SECRET's, (16, 8)
        step(EDirections.UP);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        arriveOn(EMap_ID.ODLA_SECRET);
        // the WORLD tile is right of it: yes opens the map on Odla Town, and right goes to Carbon City
        step(EDirections.RIGHT);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        MapScene map = EvoCreoMain.context.mSceneManager.mMapScene;
        GameHarness.waitUntil(() -> EvoCreoMain.context.getCurrentScene() == map);
        String carbonCity = WordUtil.IDMap(EMap_ID.CARBON_CITY.toString());
        for (int i = 0; i < 6 && !GameHarness.onRenderThread(() -> findLabel(map.mSceneMainStage.getRoot(), carbonCity)); i++) {
            WorldDriver.press(Keys.RIGHT);
        }
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        arriveOn(EMap_ID.CARBON_CITY);
        // below CARBON_CITY's WORLD tile, (10, 6); its tile to ODLA_SECRET is right of the player
        assertEquals("320.0,100.0", position());
        step(EDirections.RIGHT);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.press(Keys.ENTER);
        arriveOn(EMap_ID.ODLA_SECRET);
        // below the WORLD tile, whose IN is that tile's OUT
        assertEquals("544.0,140.0", position());
    }

    /** Steps from the cell left of column pColumn onto it, says yes, then steps on to the ground beyond. */
    private static void crossAt(int pColumn, BooleanSupplier pMounted) throws Exception {
        step(EDirections.RIGHT);
        answerYes();
        GameHarness.waitUntil(() -> WorldDriver.freeInWorld() && pMounted.getAsBoolean());
        assertEquals(pColumn * 32f + ",180.0", position());
        step(EDirections.RIGHT);
        GameHarness.waitUntil(() -> WorldDriver.freeInWorld() && !player().isSpecialTraversing());
        WorldDriver.settle();
        assertEquals((pColumn + 1) * 32f + ",180.0", position());
        assertFalse(pMounted.getAsBoolean());
    }

    /**
     * Once the question takes the keys, presses Enter (Yes is its default answer); its box keeps
     * moving, so the screen never settles.
     */
    private static void answerYes() throws Exception {
        GameHarness.waitUntil(() -> Gdx.input.getInputProcessor() != null
                && Gdx.input.getInputProcessor() != EvoCreoMain.context.mSceneManager.mWorldScene.mSceneMainStage);
        Thread.sleep(500);
        GameHarness.onRenderThread(() -> {
            Gdx.input.getInputProcessor().keyDown(Keys.ENTER);
            Gdx.input.getInputProcessor().keyUp(Keys.ENTER);
            return null;
        });
    }

    private static void walkTo(int pColumn) throws Exception {
        while (GameHarness.onRenderThread(() -> player().getX()) < pColumn * 32f) {
            step(EDirections.RIGHT);
            WorldDriver.settle();
        }
        assertTrue(GameHarness.onRenderThread(() -> player().getX()) == pColumn * 32f);
    }
}
