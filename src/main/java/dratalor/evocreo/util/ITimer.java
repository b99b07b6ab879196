/*
 * Integer IDs for named threads. The ten constants use each value from 0 to 9 exactly once, though
 * they are not declared in numeric order.
 */
package dratalor.evocreo.util;

public interface ITimer {
    public static final int THREAD_GENERAL = 0;
    public static final int THREAD_GENERAL2 = 3;
    public static final int THREAD_SAVE_LOAD = 5;
    public static final int THREAD_GENERAL4 = 6;
    public static final int THREAD_ASSETS = 7;

    public static final int THREAD_DIALOGUE = 8;
    public static final int THREAD_TIMELINE = 1;
    public static final int THREAD_MULTIPLAYER = 2;
    public static final int THREAD_MISC = 4;
    public static final int THREAD_UI = 9;
}
