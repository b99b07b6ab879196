package dratalor.evocreo.enums.CutScene;

/**
 * Middle part of a cutscene: what happens between the opening and the closing.
 */
public enum ECutsceneMidType {

    BATTLE, INFO, QUIZ, PAY, CUSTOM, NONE

}
