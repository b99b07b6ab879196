/*
 * Stands in for steamworks4j's SteamLibraryLoaderLwjgl3 (the library loader of the steamworks4j
 * LWJGL3 module), which the steamworks4j 1.9.0 jars on Maven Central do not include. It loads the
 * native libraries packed in the steamworks4j jar: each is copied to a temporary folder and loaded
 * with System.load, then SteamAPI is told they are in place.
 */
package com.codedisaster.steamworks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SteamLibraryLoaderLwjgl3 {

    private static final String[] LIBRARIES = {"steam_api", "steamworks4j"};

    private File mDirectory;

    /**
     * Loads steam_api and then steamworks4j, and marks SteamAPI's natives as loaded so that
     * SteamAPI.init() may be called.
     *
     * @throws SteamException when a library is missing for this platform or fails to load
     */
    public void loadLibraries() throws SteamException {
        for (String name : LIBRARIES) {
            if (!loadLibrary(name)) {
                throw new SteamException("Native library " + name + " could not be loaded");
            }
        }
        SteamAPI.skipLoadLibraries();
    }

    /**
     * Loads one library by its plain name, for example "steam_api".
     *
     * @return false when the jar holds no such library for this platform or it fails to load
     */
    public boolean loadLibrary(String pLibraryName) {
        String fileName = platformFileName(pLibraryName);
        try (InputStream in = SteamAPI.class.getResourceAsStream("/" + fileName)) {
            if (in == null) {
                return false;
            }
            if (mDirectory == null) {
                mDirectory = Files.createTempDirectory("steamworks4j").toFile();
                mDirectory.deleteOnExit();
            }
            File file = new File(mDirectory, fileName);
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            file.deleteOnExit();
            System.load(file.getAbsolutePath());
            return true;
        } catch (IOException | UnsatisfiedLinkError e) {
            System.err.println("SteamLibraryLoaderLwjgl3: " + fileName + ": " + e);
            return false;
        }
    }

    /**
     * The file names the steamworks4j jar uses: a "64" suffix for 64-bit Windows only.
     */
    private static String platformFileName(String pLibraryName) {
        String os = System.getProperty("os.name", "").toLowerCase();
        if (os.contains("win")) {
            boolean is64 = System.getProperty("os.arch", "").contains("64");
            return pLibraryName + (is64 ? "64" : "") + ".dll";
        }
        if (os.contains("mac")) {
            return "lib" + pLibraryName + ".dylib";
        }
        return "lib" + pLibraryName + ".so";
    }
}
