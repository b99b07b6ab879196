package dratalor.evocreo.enums;

/**
 * Titles earned by multiplayer level; NEWBY is held before the first. MultiplayerMethods gives
 * them out by level and the save stores them by name.
 */
public enum EMultiplayerTitle {
    NEWBY, BEGINNER, JUNIOR, STUDENT, APPRENTICE, FOCUSED, CONCENTRATED, CENTERED, STRONGER,
    OVERWHELMING, POWERFUL, TOO_MUCH, JUMP_BACK, STAY_DOWN, FINISHER, MASTER
}
