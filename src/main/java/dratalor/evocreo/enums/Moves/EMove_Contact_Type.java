package dratalor.evocreo.enums.Moves;

/**
 * Whether a move touches its target. Read by name from the "contacttype" attribute of the move
 * data.
 */
public enum EMove_Contact_Type {
    CONTACT, NO_CONTACT
}
