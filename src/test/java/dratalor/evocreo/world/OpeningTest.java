package dratalor.evocreo.world;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.world.WorldDriver.walk;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.XmlReader;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.UI.control.PlayerControl;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

/**
 * Plays the opening of a new game on the shipped maps: Silicon Valley, Golgo's farm and the starter
 * creo, Lanos's office, home and mom, the grass of Odla Town, a lost wild battle and the way home.
 */
class OpeningTest {

    private static EvoCreoMain sMain;

    @Test
    void aNewGameLeadsToTheStarterCreoTheGrassAndBackHomeAfterALostBattle() throws Exception {
        // the opening scenes leave the player on SILICON_VALLEY (11, 4); the farm's exit is (32, 10)
        sMain = WorldDriver.newGame(WorldDriver::freeInWorld);
        walk(EDirections.UP, 6);
        walk(EDirections.RIGHT, 21);
        enter(EMap_ID.GOLGO_FARM);

        // Golgo calls the player over, the three creo come; Deor stands under the player
        walk(EDirections.RIGHT, 1);
        WorldDriver.playUntil(() -> sMain.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_INTRO_P1) && WorldDriver.freeInWorld());
        walk(EDirections.DOWN, 1);
        WorldDriver.playUntil(() -> sMain.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_INTRO_P3) && WorldDriver.freeInWorld());
        Creo starter = sMain.mSaveManager.PLAYER_CREO_PARTY[0];
        assertNotNull(starter);

        // off the hint's map the guide arrow points to the farm's exit toward Lanos, (11, 5)
        walk(EDirections.RIGHT, 1);
        assertEquals("true 90.0", onRenderThread(() -> guideArrow().isVisible() + " " + guideArrow().getRotation()));
        walk(EDirections.RIGHT, 5);
        enter(EMap_ID.LANOS_RECEPTION);
        walk(EDirections.RIGHT, 4);
        walk(EDirections.UP, 4);
        enter(EMap_ID.LANOS_OFFICE);
        walk(EDirections.UP, 1);
        WorldDriver.playUntil(() -> sMain.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_CREO_RECEIVE) && WorldDriver.freeInWorld());
        walk(EDirections.DOWN, 4);
        enter(EMap_ID.LANOS_RECEPTION);
        walk(EDirections.DOWN, 6);
        enter(EMap_ID.ODLA_TOWN);

        // mom gives money for the road; the town, with its home door, is where a lost battle ends
        walk(EDirections.RIGHT, 7);
        walk(EDirections.UP, 1);
        enter(EMap_ID.MY_HOME);
        walk(EDirections.UP, 1);
        WorldDriver.playUntil(() -> sMain.mSaveManager.CUTSCENE.contains(ECutscene.PLAYER_LEAVING) && WorldDriver.freeInWorld());
        assertEquals(500, sMain.mSaveManager.PLAYER_MONEY);
        walk(EDirections.DOWN, 1);
        enter(EMap_ID.ODLA_TOWN);
        assertEquals(EMap_ID.ODLA_TOWN, sMain.mSaveManager.LAST_EVOCO_MAP);

        // down to the grass (rows 0 to 5); the party is weakened and the step into the grass rolls 0
        walk(EDirections.DOWN, 19);
        onRenderThread(() -> {
            starter.mCurrentHP = 1;
            Arrays.fill(starter.mStatList, 1);
            long seed = 0;
            while (new Random(seed).nextInt(1000) != 0) {
                seed++;
            }
            EvoCreoMain.mRandom.setSeed(seed);
            new PlayerControl(sMain).handleDirectionalMovement(EDirections.DOWN);
            return null;
        });
        GameHarness.waitUntil(() -> sMain.getScreen() == sMain.mSceneManager.mBattleScene);
        assertTrue(sMain.mSceneManager.mBattleScene.mWildCreo != null);

        WorldDriver.playUntil(() -> sMain.getScreen() == sMain.mSceneManager.mWorldScene && WorldDriver.freeInWorld());
        assertEquals(EMap_ID.ODLA_TOWN, sMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
        // in front of the home door (17, 26), with the party healed
        assertEquals("544.0,500.0", onRenderThread(() -> sMain.mSceneManager.mWorldScene.getPlayerSprite().getX() + ","
                + sMain.mSceneManager.mWorldScene.getPlayerSprite().getY()));
        assertEquals(starter.mTotalHP, starter.mCurrentHP);
    }

    @Test
    void everyExitOfEveryShippedMapLeadsToAShippedMapWithAnExitBackOfTheSameLink() throws Exception {
        int exits = 0;
        for (EMap_ID iMap : EMap_ID.values()) {
            XmlReader.Element map = read(iMap);
            if (map == null) {
                continue;
            }
            for (XmlReader.Element iExit : exits(map, null)) {
                EMap_ID next = EMap_ID.valueOf(property(iExit, "EXIT"));
                XmlReader.Element nextMap = read(next);
                assertNotNull(nextMap, iMap + " leads to " + next + ", which does not ship");
                String link = property(iExit, "LINK");
                assertTrue(exits(nextMap, iMap).stream().anyMatch(e -> link.equals(property(e, "LINK"))),
                        next + " has no exit back to " + iMap + " with LINK " + link);
                EDirections.valueOf(property(iExit, "SPAWN"));
                exits++;
            }
        }
        assertTrue(exits > 0);
    }

    private static XmlReader.Element read(EMap_ID pMap) throws Exception {
        String folder = pMap.getRegionFolder();
        InputStream in = folder == null ? null
                : OpeningTest.class.getClassLoader().getResourceAsStream("tmx/Original_TMX/" + folder + "/" + pMap + ".tmx");
        if (in == null) {
            return null;
        }
        try (in) {
            return new XmlReader().parse(in);
        }
    }

    /** The map's objects with an EXIT, to pTo only when it is given. */
    private static List<XmlReader.Element> exits(XmlReader.Element pMap, EMap_ID pTo) {
        List<XmlReader.Element> exits = new ArrayList<>();
        for (XmlReader.Element iObject : pMap.getChildrenByNameRecursively("object")) {
            String exit = property(iObject, "EXIT");
            if (exit != null && (pTo == null || exit.equals(pTo.toString()))) {
                exits.add(iObject);
            }
        }
        return exits;
    }

    private static String property(XmlReader.Element pObject, String pName) {
        for (XmlReader.Element iProperty : pObject.getChildrenByNameRecursively("property")) {
            if (iProperty.getAttribute("name").equals(pName)) {
                return iProperty.getAttribute("value");
            }
        }
        return null;
    }

    private static Actor guideArrow() throws Exception {
        Field arrow = PlayerWorldSprite.class.getDeclaredField("mGuideArrow");
        arrow.setAccessible(true);
        return (Actor) arrow.get(WorldDriver.player());
    }

    /** Waits through the map switch the last step started, until the player walks pMap. */
    private static void enter(EMap_ID pMap) throws Exception {
        WorldDriver.playUntil(() -> WorldDriver.freeInWorld() && sMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() == pMap);
    }
}
