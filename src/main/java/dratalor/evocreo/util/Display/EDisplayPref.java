package dratalor.evocreo.util.Display;

/**
 * DisplaySettings stores these constant names as text, so renaming one makes saved settings load
 * as the fallback.
 */
public enum EDisplayPref {
  /** Normal window */
  WINDOW,

  /** Desktop “borderless windowed” */
  BORDERLESS,

  /** Fullscreen */
  FULLSCREEN
}
