package dratalor.evocreo.enums.Moves;

/**
 * Whether a move hits with the physical or the special stats, or only causes an effect.
 */
public enum EMove_Type {
    PHYSICAL, SPECIAL, EFFECT
}
