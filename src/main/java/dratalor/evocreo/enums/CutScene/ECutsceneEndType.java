/*
 * Lists how NPCs leave when a cutscene ends, plus NONE.
 */
package dratalor.evocreo.enums.CutScene;

public enum ECutsceneEndType {

    NPC_FADE, NPC_WALK_OFF_UP, NPC_WALK_OFF_DOWN, NPC_WALK_OFF_LEFT, NPC_WALK_OFF_RIGHT,
    NPC_WALK_OFF, NPC_WALK_BACK, NPC_FACE_TALK, NONE

}
