/*
 * Persists the display mode and the windowed size in the java.util.prefs user node named by PREFS.
 * save writes the mode. saveWindowSize reads the stored mode back and writes width and height only
 * if that mode is WINDOW, so the mode has to be saved first. loadMode, loadW and loadH return the
 * caller's fallback when nothing usable is stored. Exceptions in the save paths and in loadMode
 * are swallowed.
 */
package dratalor.evocreo.util.Display;

import java.util.prefs.Preferences;

public final class DisplaySettings {
  private static final String TAG = DisplaySettings.class.getSimpleName();

  private static final String PREFS = "dratalor.evocreo.display_prefs";

  private static final String K_MODE = "mode";     // "WINDOW", "BORDERLESS", "FULLSCREEN"

  private static final String K_W    = "w";        // windowed width
  private static final String K_H    = "h";        // windowed height

  /** Save mode only. */
  public static void save(EDisplayPref mode) {
      try {
          Preferences p = Preferences.userRoot().node(PREFS);
          p.put(K_MODE, mode.name());
      } catch (Exception ignored) {}
  }

  /**
   * Save windowed size only when in WINDOW mode,
   * and only with sane values (ignores sizes of 10 or less).
   */
  public static void saveWindowSize(int w, int h) {
      if (w <= 10 || h <= 10) return;

      try {
          Preferences p = Preferences.userRoot().node(PREFS);

          // With no mode stored, this defaults to FULLSCREEN, so the size is not saved.
          EDisplayPref mode = EDisplayPref.valueOf(p.get(K_MODE, EDisplayPref.FULLSCREEN.name()));
          if (mode != EDisplayPref.WINDOW) return;

          p.putInt(K_W, w);
          p.putInt(K_H, h);
      } catch (Exception ignored) {}
  }

  public static EDisplayPref loadMode(EDisplayPref fallback) {
      try {
          Preferences p = Preferences.userRoot().node(PREFS);
          return EDisplayPref.valueOf(p.get(K_MODE, fallback.name()));
      } catch (Exception e) {
          return fallback;
      }
  }

  public static int loadW(int fallback) {
      Preferences p = Preferences.userRoot().node(PREFS);
      int result = (p != null) ? p.getInt(K_W, fallback) : fallback;
      // Values below 100 fall back, so a saved size of 80 is written but never loaded back.
      return (result < 100) ? fallback : result;
  }

  public static int loadH(int fallback) {
      Preferences p = Preferences.userRoot().node(PREFS);
      int result = (p != null) ? p.getInt(K_H, fallback) : fallback;
      return (result < 100) ? fallback : result;
  }
}
