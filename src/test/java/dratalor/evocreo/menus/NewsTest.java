package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.waitUntil;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NewsManager;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.news.News;
import dratalor.evocreo.stub.news.NewsServer;

class NewsTest {

    @Test
    void newsShowsEachActiveItemTheNewsServerServes() throws Exception {
        // The stand-in on a free port of this machine, its address in the config.properties of the
        // folder the game starts in, as the README tells a player.
        HttpServer server = NewsServer.start(0, Paths.get("../stubs/news"));
        Path config = Paths.get("config.properties");
        Files.writeString(config, "news_url=http://localhost:" + server.getAddress().getPort() + "/generalNews.xml\n");
        try {
            EvoCreoMain main = MenuSteps.start();
            NewsManager news = main.mNewsManager;
            MenuTextButton newsButton = main.mSceneManager.mMainMenuScene.mMainMenuSprite.findActor(main.mLanguageManager.getString("LabelNews"));
            assertNotNull(newsButton);
            // The inactive third item is left out.
            assertEquals(List.of("news_1", "news_2"), news.mNewsArray);
            waitUntil(() -> news.mNews.values().stream().allMatch(News::didSucceed));

            press(newsButton);
            assertTrue(shows(main, news.mNews.get("news_1")));
            // After its cycle time the box moves on to the next item.
            waitUntil(() -> shows(main, news.mNews.get("news_2")));
        } finally {
            Files.delete(config);
            server.stop(0);
        }
    }

    /** Whether the news box on the notification scene shows pNews's image. */
    private static boolean shows(EvoCreoMain pMain, News pNews) {
        Image image = pNews.getImage();
        return image.isDescendantOf(pMain.mSceneManager.mNotificationScene.mCameraEntity) && image.getParent().isVisible();
    }
}
