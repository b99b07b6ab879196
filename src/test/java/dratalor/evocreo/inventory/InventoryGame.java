package dratalor.evocreo.inventory;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.util.function.Consumer;
import java.util.function.Predicate;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.UI.control.PlayerControl;
import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

/**
 * Brings the game to the overworld the way a player does: a save slot holding a party of FYROEY
 * and FYRABY, FYRU in storage, two SHEFFA_DROP and $500 is written, then its load button on the
 * title screen is pressed. Buttons are then pressed the way the menus confirm them.
 */
public final class InventoryGame {

    private InventoryGame() {
    }

    /**
     * Loads into ODLA_CLIFF at pixel (pX, pY), facing down; pState changes the game's save data
     * before it is written.
     */
    static EvoCreoMain enterWorld(float pX, float pY, Consumer<EvoCreoMain> pState) throws Exception {
        EvoCreoMain main = GameHarness.loadGame(pMain -> {
            SaveManager save = pMain.mSaveManager;
            save.PLAYER_NAME = "Tester";
            save.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
            save.MAP_INDEX = EMap_ID.ODLA_CLIFF;
            save.PLAYER_POSITION = new float[]{pX, pY};
            save.PLAYER_MONEY = 500;
            save.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 10, true, pMain);
            save.PLAYER_CREO_PARTY[1] = new Creo(ECreo_ID.FYRABY, 10, true, pMain);
            save.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FYRU, 10, true, pMain));
            save.HEALTH_ITEMS.put(EItem_ID.SHEFFA_DROP, 2);
            pState.accept(pMain);
        });
        awaitScreen(main, main.mSceneManager.mWorldScene);
        return main;
    }

    /** The interact key: the player acts on the tile it faces. */
    static void interact(EvoCreoMain pMain) throws Exception {
        GameHarness.onRenderThread(() -> {
            new PlayerControl(pMain).handleInteraction();
            return null;
        });
    }

    /** Opens the world menu and presses the tablet button labelled with pLabelKey. */
    static void worldMenu(EvoCreoMain pMain, String pLabelKey) throws Exception {
        GameHarness.onRenderThread(() -> {
            pMain.mSceneManager.mWorldScene.onMenuButtonPressed();
            return null;
        });
        IMenuButton button = button(pMain.mSceneManager.mWorldOptionScene, pMain.mLanguageManager.getString(pLabelKey));
        GameHarness.waitUntil(() -> !((Actor) button).getParent().hasActions());
        press(button);
    }

    /** Waits until pScene shows and its fade-in is over, then lets the switch finish. */
    public static void awaitScreen(EvoCreoMain pMain, MyScene pScene) throws Exception {
        GameHarness.waitUntil(() -> pMain.getScreen() == pScene && !pScene.isTransitioning());
        for (int i = 0; i < 5; i++) {
            GameHarness.onRenderThread(() -> null);
        }
    }

    /** Confirms pButton as MenuButtonGroup.triggerConfirm does, on the render thread. */
    static void press(IMenuButton pButton) throws Exception {
        GameHarness.onRenderThread(() -> {
            assertTrue(pButton.isEnabled() && pButton.isVisible(), "button can be pressed");
            pButton.onActivate();
            return null;
        });
        GameHarness.onRenderThread(() -> null);
    }

    /** The party scene's holder for pCreo. */
    public static IMenuButton creoSprite(CreoScene pScene, Creo pCreo) throws Exception {
        return GameHarness.onRenderThread(() -> find(pScene.mSceneMainStage.getRoot(), CreoSceneSprite.class,
                pSprite -> pSprite.getCreo() == pCreo).getButton());
    }

    /** Taps the text box that waits for the player, as DialogueRect does on a touch. */
    static void dismissText(Group pRoot) throws Exception {
        GameHarness.onRenderThread(() -> null);
        GameHarness.onRenderThread(() -> {
            DialogueRect text = find(pRoot, DialogueRect.class, pRect -> true);
            assertNotNull(text, "a text waiting for a tap");
            text.onActivate();
            return null;
        });
        GameHarness.onRenderThread(() -> null);
    }

    /** The shown button whose own text, or a label on it, reads pText. */
    public static IMenuButton button(Group pRoot, String pText) throws Exception {
        IMenuButton found = GameHarness.onRenderThread(() -> find(pRoot, IMenuButton.class, b -> labelled((Actor) b, pText)));
        assertNotNull(found, "a shown button reading " + pText);
        return found;
    }

    static boolean hasButton(Group pRoot, String pText) throws Exception {
        return GameHarness.onRenderThread(() -> find(pRoot, IMenuButton.class, b -> labelled((Actor) b, pText)) != null);
    }

    /** First shown actor under pRoot of pType that passes pTest. */
    static <T> T find(Group pRoot, Class<T> pType, Predicate<T> pTest) {
        for (Actor iActor : pRoot.getChildren()) {
            if (!iActor.isVisible()) {
                continue;
            }
            if (pType.isInstance(iActor) && pTest.test(pType.cast(iActor))) {
                return pType.cast(iActor);
            }
            if (iActor instanceof Group) {
                T found = find((Group) iActor, pType, pTest);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean labelled(Actor pButton, String pText) {
        if (pButton instanceof TextButton) {
            return ((TextButton) pButton).getText().toString().equals(pText);
        }
        return pButton instanceof Group && find((Group) pButton, Label.class, l -> l.getText().toString().equals(pText)) != null;
    }
}
