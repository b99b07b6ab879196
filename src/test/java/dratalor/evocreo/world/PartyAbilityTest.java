package dratalor.evocreo.world;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.world.WorldDriver.arriveOn;
import static dratalor.evocreo.world.WorldDriver.player;
import static dratalor.evocreo.world.WorldDriver.position;
import static dratalor.evocreo.world.WorldDriver.step;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.function.Predicate;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

/**
 * The party menu's world abilities, chosen with keys alone: Escape opens the world menu, the arrows
 * and Enter pick Creo, then the creo, then its ability. The game stands on ODLA_SECRET, whose map
 * digs to TUNNEL_1 and flies to SKY_1, which lands on ODLA_TOWN, where riding is allowed (not
 * indoors); each creo has active an ability it learnt by levelling.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PartyAbilityTest {

    private static EvoCreoMain sMain;

    @BeforeAll
    static void loadOnOdlaSecret() throws Exception {
        sMain = GameHarness.loadGame(pMain -> {
            pMain.mSaveManager.PLAYER_CREO_PARTY[0] = learnt(new Creo(ECreo_ID.DEOR, 10, true, pMain), ECreo_Abilities.RIDE);
            pMain.mSaveManager.PLAYER_CREO_PARTY[1] = learnt(new Creo(ECreo_ID.RAVIAN, 10, true, pMain), ECreo_Abilities.FLY);
            pMain.mSaveManager.PLAYER_CREO_PARTY[2] = learnt(new Creo(ECreo_ID.RADOW, 6, true, pMain), ECreo_Abilities.TUNNEL);
            pMain.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
            pMain.mSaveManager.MAP_INDEX = EMap_ID.ODLA_SECRET;
            pMain.mSaveManager.PLAYER_POSITION = new float[]{160, 100};
        });
    }

    /** Makes pAbility, which pCreo learnt by levelling, its active one, as its info page does. */
    static Creo learnt(Creo pCreo, ECreo_Abilities pAbility) {
        assertTrue(pCreo.mAttachedAbilities.contains(pAbility), pCreo.getID() + " learns " + pAbility);
        pCreo.mAbilityActive = pAbility;
        return pCreo;
    }

    @Test
    @Order(1)
    void tunnelDigsToTheTunnelMapAndItsExitComesOutOnTheMapItNames() throws Exception {
        useAbility(2, "CreoSceneTunnelLabel");
        arriveOn(EMap_ID.TUNNEL_1);
        // the tunnel exit is cell (9, 6); its SPAWN puts the player below it
        assertEquals("288.0,100.0", position());
        step(EDirections.UP);
        arriveOn(EMap_ID.ODLA_SECRET);
        // ODLA_SECRET's one tunnel exit, cell (14, 3)
        assertEquals("448.0,60.0", position());
    }

    @Test
    @Order(2)
    void flyGoesToTheSkyMapAndItsExitLandsOnTheMapItNames() throws Exception {
        useAbility(1, "CreoSceneFlyLabel");
        arriveOn(EMap_ID.SKY_1);
        // the sky exit back to ODLA_SECRET is cell (6, 6); its SPAWN puts the player below it
        assertEquals("192.0,100.0", position());
        // cell (7, 5) is the sky exit to ODLA_TOWN, where the flight lands on its one sky exit, (15, 6)
        step(EDirections.RIGHT);
        arriveOn(EMap_ID.ODLA_TOWN);
        assertEquals("480.0,120.0", position());
    }

    @Test
    @Order(3)
    void rideMountsTheCreoOutdoorsStepsOnItAndDismountGetsOff() throws Exception {
        useAbility(0, "CreoSceneRideLabel");
        GameHarness.waitUntil(() -> WorldDriver.freeInWorld() && player().isRiding());
        // the mount put the player on the creo, a cell to the right: one step left, on the riding frames
        assertEquals("512.0,120.0", position());
        WorldDriver.walk(EDirections.LEFT, 1);
        assertEquals("480.0,120.0", position());
        useAbility(0, "CreoSceneDismountLabel");
        GameHarness.waitUntil(() -> WorldDriver.freeInWorld() && !player().isRiding());
    }

    /** Escape, Creo, the creo in party slot pSlot, then the option labelled pLabelKey, each picked with arrows and Enter. */
    static void useAbility(int pSlot, String pLabelKey) throws Exception {
        Creo creo = sMain.mSaveManager.PLAYER_CREO_PARTY[pSlot];
        GameHarness.waitUntil(WorldDriver::freeInWorld);
        WorldDriver.press(Keys.ESCAPE);
        choose(sMain.mSceneManager.mWorldOptionScene, b -> labelled(b, sMain.mLanguageManager.getString("LabelCreo")));
        CreoScene scene = sMain.mSceneManager.mCreoScene;
        GameHarness.waitUntil(() -> sMain.getCurrentScene() == scene);
        choose(scene.mSceneMainStage.getRoot(), b -> holds(b, creo));
        choose(scene.mSceneMainStage.getRoot(), b -> labelled(b, sMain.mLanguageManager.getString(pLabelKey)));
    }

    /** Moves the selection among pRoot's shown buttons with the arrows onto the one passing pTarget, then presses Enter. */
    private static void choose(Group pRoot, Predicate<IMenuButton> pTarget) throws Exception {
        for (int i = 0; i < 20; i++) {
            WorldDriver.settle();
            Integer key = onRenderThread(() -> {
                IMenuButton target = find(pRoot, pTarget);
                // the selection of the target's own group: the creo grid keeps its own while the options show
                IMenuButton selected = target == null ? null : find(pRoot, b -> b.isChecked()
                        && (((Actor) b).getParent() == ((Actor) target).getParent() || sprite(b) != null && sprite(target) != null));
                if (target == null || selected == null) {
                    return Keys.DOWN;
                }
                if (target == selected) {
                    return Keys.ENTER;
                }
                // where they show: the party holders place their buttons
                Vector2 to = ((Actor) target).localToStageCoordinates(new Vector2());
                Vector2 from = ((Actor) selected).localToStageCoordinates(new Vector2());
                float dx = to.x - from.x;
                float dy = to.y - from.y;
                if (Math.abs(dy) > Math.abs(dx)) {
                    return dy > 0 ? Keys.UP : Keys.DOWN;
                }
                return dx > 0 ? Keys.RIGHT : Keys.LEFT;
            });
            WorldDriver.press(key);
            if (key == Keys.ENTER) {
                return;
            }
        }
        throw new AssertionError("no way to the button");
    }

    private static IMenuButton find(Group pRoot, Predicate<IMenuButton> pTest) {
        for (Actor iActor : pRoot.getChildren()) {
            if (!iActor.isVisible()) {
                continue;
            }
            if (iActor instanceof IMenuButton && ((IMenuButton) iActor).isEnabled() && pTest.test((IMenuButton) iActor)) {
                return (IMenuButton) iActor;
            }
            if (iActor instanceof Group) {
                IMenuButton found = find((Group) iActor, pTest);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean holds(IMenuButton pButton, Creo pCreo) {
        return sprite(pButton) != null && sprite(pButton).getCreo() == pCreo;
    }

    /** The party holder whose button pButton is, or null. */
    private static CreoSceneSprite sprite(IMenuButton pButton) {
        for (Actor iActor = (Actor) pButton; iActor != null; iActor = iActor.getParent()) {
            if (iActor instanceof CreoSceneSprite) {
                return ((CreoSceneSprite) iActor).getButton() == pButton ? (CreoSceneSprite) iActor : null;
            }
        }
        return null;
    }

    private static boolean labelled(IMenuButton pButton, String pText) {
        if (pButton instanceof TextButton) {
            return ((TextButton) pButton).getText().toString().equals(pText);
        }
        return pButton instanceof Group && findLabel((Group) pButton, pText);
    }

    static boolean findLabel(Group pGroup, String pText) {
        for (Actor iActor : pGroup.getChildren()) {
            if (iActor instanceof Label && ((Label) iActor).getText().toString().equals(pText)
                    || iActor instanceof Group && findLabel((Group) iActor, pText)) {
                return true;
            }
        }
        return false;
    }
}
