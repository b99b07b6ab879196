package dratalor.evocreo.battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.UI.control.PlayerControl;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.world.WorldDriver;

/**
 * Drives the game into and through a wild battle as a player does: a saved game on ODLA_TOWN (wild
 * zone on every tile) is continued from the title's Load button, a step starts the encounter, and
 * the Enter key and button presses move the battle on.
 */
final class WildBattle {

    private WildBattle() {
    }

    /**
     * Saves a game on ODLA_TOWN that pSave fills in (party, items), and loads it through the
     * title's Load button.
     */
    static EvoCreoMain loadGame(Consumer<EvoCreoMain> pSave) throws Exception {
        return GameHarness.loadGame(pMain -> {
            pSave.accept(pMain);
            pMain.mSaveManager.MAP_INDEX = EMap_ID.ODLA_TOWN;
            pMain.mSaveManager.PLAYER_POSITION[0] = 160;
            pMain.mSaveManager.PLAYER_POSITION[1] = 40;
            pMain.mSaveManager.VISITED_MAPS.add(EMap_ID.ODLA_TOWN);
        });
    }

    /**
     * Takes one step right with the game's random source set so the encounter roll (out of 1000)
     * is pRoll, as the next draw.
     */
    static void step(EvoCreoMain pMain, int pRoll) throws Exception {
        GameHarness.onRenderThread(() -> {
            EvoCreoMain.mRandom.setSeed(seedFor(1000, pRoll));
            new PlayerControl(pMain).handleDirectionalMovement(EDirections.RIGHT);
            return null;
        });
    }

    /**
     * Steps into a wild encounter and confirms the intro text until the battle menu shows.
     */
    static BattleScene encounter(EvoCreoMain pMain) throws Exception {
        step(pMain, 0);
        BattleScene battle = pMain.mSceneManager.mBattleScene;
        confirmUntil(() -> pMain.getScreen() == battle && menuShows(battle));
        return battle;
    }

    /**
     * A seed whose first nextInt(pBound) is pValue.
     */
    static long seedFor(int pBound, int pValue) {
        long seed = 0;
        while (new Random(seed).nextInt(pBound) != pValue) {
            seed++;
        }
        return seed;
    }

    /**
     * The battle menu has slid in and its buttons take presses.
     */
    static boolean menuShows(BattleScene pBattle) {
        return pBattle.mMenuBox != null && pBattle.mMenuBox.isVisible() && !pBattle.mMenuBox.isHidden()
                && pBattle.mMenuBox.getActions().isEmpty() && pBattle.getBagButton().isTouchable();
    }

    /**
     * Presses a button as the menus do.
     */
    static void press(IMenuButton pButton) throws Exception {
        GameHarness.onRenderThread(() -> {
            pButton.onActivate();
            return null;
        });
    }

    /**
     * Opens the move menu from the Attack button and picks its first move, one Enter each: both
     * are selected when their menu shows.
     */
    static void chooseMove(BattleScene pBattle) throws Exception {
        WorldDriver.press(Input.Keys.ENTER);
        GameHarness.waitUntil(() -> pBattle.mMoveBox.isVisible() && !pBattle.mMoveBox.isHidden());
        WorldDriver.press(Input.Keys.ENTER);
        GameHarness.waitUntil(() -> !menuShows(pBattle));
    }

    /**
     * Presses Enter, as a player does to move text on, until pDone holds.
     */
    static void confirmUntil(BooleanSupplier pDone) throws Exception {
        for (int i = 0; i < 300; i++) {
            boolean done = GameHarness.onRenderThread(() -> {
                if (pDone.getAsBoolean()) {
                    return true;
                }
                InputProcessor input = Gdx.input.getInputProcessor();
                if (input != null) {
                    input.keyDown(Input.Keys.ENTER);
                    input.keyUp(Input.Keys.ENTER);
                }
                return false;
            });
            if (done) {
                return;
            }
            Thread.sleep(250);
        }
        EvoCreoMain main = EvoCreoMain.context;
        throw new AssertionError("stuck on " + main.getScreen().getClass().getSimpleName() + " showing \"" + shownText(main) + "\"");
    }

    /**
     * The text in the game's text box.
     */
    static String shownText(EvoCreoMain pMain) {
        Object text = pMain.mSceneManager.mNotificationScene.mBaseText;
        if (text == null) {
            return "";
        }
        try {
            Field label = text.getClass().getDeclaredField("mBaseText");
            label.setAccessible(true);
            return ((Label) label.get(text)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
