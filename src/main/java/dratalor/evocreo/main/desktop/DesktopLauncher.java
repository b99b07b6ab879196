/*
 * Desktop entry point. It may hand off to a fresh JVM; otherwise it starts error reporting, tries
 * to bring up Steam, and then opens the LWJGL3 window running EvoCreoMain. Steam is optional at
 * this stage: a failed init or a SteamException is only printed and the game still launches, but
 * the facade's Steam app and stats setup run only after a successful init. The window
 * configuration comes from the saved display preference.
 */
package dratalor.evocreo.main.desktop;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.codedisaster.steamworks.SteamAPI;
import com.codedisaster.steamworks.SteamException;
import com.codedisaster.steamworks.SteamLibraryLoaderLwjgl3;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IFacade;
import dratalor.evocreo.util.Display.DisplaySettings;
import dratalor.evocreo.util.Display.EDisplayPref;

import io.sentry.Sentry;

public class DesktopLauncher {
    public static void main (String[] arg) {
        // When the helper reports true, this process returns without creating the application.
        if (StartupHelper.startNewJvmIfRequired()) {
            return;
        }
        
        createApplication();
    }

    private static Lwjgl3Application createApplication() {
        DesktopFacade facade = new DesktopFacade(IFacade.Edition.FULL);

        // Initialize Sentry logging
        Sentry.init(options -> {
            options.setDsn("");
            options.setSendDefaultPii(true);
            options.setDebug(false);
        });

        // The native libraries must load before SteamAPI.init can run; a SteamException from
        // either step skips the facade setup.
        try {
            // 1) Load native Steamworks libs
            new SteamLibraryLoaderLwjgl3().loadLibraries();
            // 2) Init Steam
            if (SteamAPI.init()) {
                // Stats setup follows the app setup and happens only when Steam came up.
                facade.initSteamApp();
                facade.initStats();
            } else {
                System.err.println("Steam init failed (client not running? wrong appid?)");
            }
        } catch (SteamException e) {
            e.printStackTrace();
        }

        // Launch the game after Steam init
        return new Lwjgl3Application(new EvoCreoMain(facade), getDefaultConfiguration());
    }

    private static Lwjgl3ApplicationConfiguration getDefaultConfiguration() {
        Lwjgl3ApplicationConfiguration configuration = new Lwjgl3ApplicationConfiguration();
        configuration.setTitle("EvoCreo");
        configuration.useVsync(true);
        // A foreground frame cap of 0 means no cap, so with vsync on, the frame rate follows the
        // display refresh.
        configuration.setForegroundFPS(0);
        configuration.setWindowIcon(Files.FileType.Internal, "gfx/medWindowsIcon.png", "gfx/smallWindowsIcon.png",
            "gfx/largeWindowsIcon.png");

        System.setProperty("org.lwjgl.opengl.Display.allowSoftwareOpenGL", "true");

        // Load saved display mode
        EDisplayPref mode = DisplaySettings.loadMode(EDisplayPref.WINDOW);
        // dm starts as the primary monitor's current mode. The WINDOW case sizes against it, while
        // the other two cases replace it with the no-argument display mode.
        Graphics.Monitor primary = Lwjgl3ApplicationConfiguration.getPrimaryMonitor();
        Graphics.DisplayMode dm = Lwjgl3ApplicationConfiguration.getDisplayMode(primary); // native size

        // A mode with no case here leaves the library's default window size and decoration.
        switch (mode) {
            case FULLSCREEN: {
                // Use the OS-reported display mode
                dm = Lwjgl3ApplicationConfiguration.getDisplayMode();
                configuration.setWindowedMode(dm.width, dm.height);
                configuration.setDecorated(false);
                break;
            }
            case BORDERLESS: {
                dm = Lwjgl3ApplicationConfiguration.getDisplayMode();
                // One pixel shorter than the display
                configuration.setWindowedMode(dm.width, dm.height - 1);
                configuration.setDecorated(false);
                break;
            }
            case WINDOW: {
                // Clamp the saved size to the screen minus margins
                final int sideMargin = 16;
                final int topMargin = 32;
                final int botMargin = 48;
                
                int wantW = DisplaySettings.loadW(960);
                int wantH = DisplaySettings.loadH(640);
                
                // Each side is capped to the usable area, then raised to at least 200 pixels. On a
                // 1920 by 1080 monitor, a saved 960 by 640 stays as is, because the limits are
                // 1904 and 1000.
                int ww = Math.min(wantW, dm.width - sideMargin);
                int wh = Math.min(wantH, dm.height - (topMargin + botMargin));
                ww = Math.max(200, ww);
                wh = Math.max(200, wh);
                
                // Center on the primary monitor's work area
                int workX = primary.virtualX + 0;
                int workY = primary.virtualY + topMargin;
                int workW = dm.width - sideMargin;
                int workH = dm.height - (topMargin + botMargin);
                
                // Centres the window in the work area, then clamps it to stay inside. With the
                // numbers above, x = virtualX + (1904 - 960) / 2 = virtualX + 472 and y = virtualY
                // + 32 + (1000 - 640) / 2 = virtualY + 212. If the 200-pixel floor makes the
                // window larger than the area, the clamp pins it to the area's top-left corner.
                int x = workX + (workW - ww) / 2;
                int y = workY + (workH - wh) / 2;
                x = Math.max(workX, Math.min(x, workX + workW - ww));
                y = Math.max(workY, Math.min(y, workY + workH - wh));

                configuration.setWindowedMode(ww, wh);
                configuration.setWindowPosition(x, y);
                configuration.setDecorated(true);
                break;
            }
        }

        return configuration;
    }

    private static void listDisplayModes() {
        for (Graphics.DisplayMode mode : Lwjgl3ApplicationConfiguration.getDisplayModes()) {
            System.out.println("mode" + mode);
            System.out.println("width: " + mode.width + " | height: " + mode.height);
            System.out.println();
        }
    }
}
