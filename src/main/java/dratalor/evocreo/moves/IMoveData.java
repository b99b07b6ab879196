/*
 * Five integer constants, 0 through 4, naming skill positions: elite, three normal, and heal.
 */
package dratalor.evocreo.moves;

public interface IMoveData {
    public static final int ELITE_SKILL = 0;
    public static final int NORMAL1_SKILL = 1;
    public static final int NORMAL2_SKILL = 2;
    public static final int NORMAL3_SKILL = 3;
    public static final int HEAL_SKILL = 4;

}
