/*
 * Starts the game through the shared harness and checks that the first screen shown is the main
 * menu scene and that creo data for the first species in enum order is already loaded.
 */
package dratalor.evocreo;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;

class StartTest {

    @Test
    void launcherOpensTheTitleScreenWithTheGameDataRead() throws Exception {
        EvoCreoMain main = GameHarness.start();

        assertSame(main.mSceneManager.mMainMenuScene, main.getScreen());
        assertNotNull(main.getCreoList(ECreo_ID.values()[0]));
    }
}
