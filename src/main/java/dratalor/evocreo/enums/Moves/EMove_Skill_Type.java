package dratalor.evocreo.enums.Moves;

/**
 * Move slot kind. The ordinal picks the frame of the three-frame "Skill Back" textures.
 */
public enum EMove_Skill_Type {
    NORMAL, ELITE, HEALING
}
