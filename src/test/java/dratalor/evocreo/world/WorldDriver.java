package dratalor.evocreo.world;

import static dratalor.evocreo.GameHarness.onRenderThread;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

import java.util.function.BooleanSupplier;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.UI.control.PlayerControl;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

/**
 * Plays the game as a player at the desktop does: keys and mouse clicks go to the input processor
 * the game has set, on the render thread, once the screen has settled (no scene switch, nothing
 * sliding or fading), so no key lands in the middle of a transition.
 */
public final class WorldDriver {

    private static final long TIMEOUT_MS = 120_000;

    private WorldDriver() {
    }

    /**
     * From the title screen: New Game, the second save slot, then every opening box and scene
     * (boy, names "ada" and "bo"), until pUntil holds.
     */
    static EvoCreoMain newGame(BooleanSupplier pUntil) throws Exception {
        EvoCreoMain main = GameHarness.start();
        press(Keys.ENTER);
        press(Keys.ENTER);
        press(Keys.DOWN);
        playUntil(pUntil, "ada", "bo");
        return main;
    }

    /** The world shows and takes the player's keys, and the player may walk. */
    public static boolean freeInWorld() {
        EvoCreoMain main = EvoCreoMain.context;
        return main.getCurrentScene() == main.mSceneManager.mWorldScene
                && Gdx.input.getInputProcessor() == main.mSceneManager.mWorldScene.mSceneMainStage
                && main.mSceneManager.mWorldScene.getPlayerSprite().isFreeForEncounter();
    }

    /**
     * Answers what the screen asks with Enter (Yes is the default answer of a query), types the
     * next of pNames on the name keyboard and clicks the selected avatar, until pDone holds.
     */
    static void playUntil(BooleanSupplier pDone, String... pNames) throws Exception {
        EvoCreoMain main = EvoCreoMain.context;
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        int name = 0;
        while (true) {
            settle();
            if (onRenderThread(pDone::getAsBoolean)) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("stuck on " + main.getCurrentScene());
            }
            Actor avatar = (Actor) main.mSceneManager.mNewGameScene.mMenuGroup.getSelected();
            if (main.getCurrentScene() == main.mSceneManager.mKeyboardScene
                    && main.mSceneManager.mKeyboardScene.getChosenString().isEmpty()) {
                String typed = pNames[name++];
                onRenderThread(() -> {
                    for (char iChar : typed.toCharArray()) {
                        Gdx.input.getInputProcessor().keyTyped(iChar);
                    }
                    return null;
                });
            } else if (avatar != null && avatar.hasParent() && avatar.isTouchable()) {
                // the avatars take the mouse only: keys go to the text box over them
                click(avatar);
            }
            press(Keys.ENTER);
        }
    }

    /** Steps as the movement keys do: the game reads them by polling, not from key events. */
    static void step(EDirections pDirection) throws Exception {
        onRenderThread(() -> {
            new PlayerControl(EvoCreoMain.context).handleDirectionalMovement(pDirection);
            return null;
        });
    }

    /** Takes pSteps steps, each once the last has ended. */
    static void walk(EDirections pDirection, int pSteps) throws Exception {
        for (int i = 0; i < pSteps; i++) {
            step(pDirection);
            settle();
        }
    }

    /** Waits until the player walks pMap and the screen has settled. */
    static void arriveOn(EMap_ID pMap) throws Exception {
        GameHarness.waitUntil(() -> freeInWorld() && EvoCreoMain.context.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() == pMap);
        settle();
    }

    /** Where the player stands, as "x,y". */
    static String position() throws Exception {
        return onRenderThread(() -> player().getX() + "," + player().getY());
    }

    static PlayerWorldSprite player() {
        return EvoCreoMain.context.mSceneManager.mWorldScene.getPlayerSprite();
    }

    /** Once the screen has settled, presses and releases pKey. */
    public static void press(int pKey) throws Exception {
        // input can be taken away again between settling and the press: then settle once more
        do {
            settle();
        } while (!onRenderThread(() -> {
            if (Gdx.input.getInputProcessor() == null) {
                return false;
            }
            Gdx.input.getInputProcessor().keyDown(pKey);
            // the key down may have taken input away, and the release then goes nowhere
            if (Gdx.input.getInputProcessor() != null) {
                Gdx.input.getInputProcessor().keyUp(pKey);
            }
            return true;
        }));
    }

    /** Presses arrow keys until pButton is the selected one. */
    public static void select(IMenuButton pButton) throws Exception {
        for (int iKey : new int[]{Keys.DOWN, Keys.RIGHT, Keys.UP, Keys.LEFT}) {
            for (int i = 0; i < 8 && !onRenderThread(pButton::isChecked); i++) {
                press(iKey);
            }
        }
        if (!onRenderThread(pButton::isChecked)) {
            throw new AssertionError("not selected with the arrow keys");
        }
    }

    /** Clicks the middle of pActor with the left mouse button. */
    public static void click(Actor pActor) throws Exception {
        onRenderThread(() -> {
            Vector2 at = pActor.localToStageCoordinates(new Vector2(pActor.getWidth() / 2, pActor.getHeight() / 2));
            pActor.getStage().stageToScreenCoordinates(at);
            Gdx.input.getInputProcessor().touchDown((int) at.x, (int) at.y, 0, Buttons.LEFT);
            if (Gdx.input.getInputProcessor() != null) {
                Gdx.input.getInputProcessor().touchUp((int) at.x, (int) at.y, 0, Buttons.LEFT);
            }
            return null;
        });
    }

    /** Waits until the screen is still and takes input. */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!settled() || !settled()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("never settled on " + EvoCreoMain.context.getCurrentScene());
            }
        }
    }

    private static boolean settled() throws Exception {
        Thread.sleep(60);
        return onRenderThread(() -> {
            MyScene scene = EvoCreoMain.context.getCurrentScene();
            return Gdx.input.getInputProcessor() != null && !scene.isTransitioning()
                    && still(scene.mSceneMainStage.getRoot()) && still(scene.getStage().getRoot());
        });
    }

    /** Nothing that ends runs on pActor or under it. */
    public static boolean still(Actor pActor) {
        for (Action iAction : pActor.getActions()) {
            // a blinking label loops forever: only actions that end count
            if (!(iAction instanceof RepeatAction) || ((RepeatAction) iAction).getCount() != RepeatAction.FOREVER) {
                return false;
            }
        }
        if (pActor instanceof Group) {
            for (Actor iChild : ((Group) pActor).getChildren()) {
                if (!still(iChild)) {
                    return false;
                }
            }
        }
        return true;
    }
}
