package dratalor.evocreo.enums.NPC;

/**
 * What an NPC does when the player talks to it, read by name from the map's FUNCTION property.
 */
public enum ENPC_Function {
    NONE, ENCOUNTER, REWARD_ENCOUNTER, BATTLE_CREO, CUTSCENE, CROWD, GM, HEALER, INFO, ITEM, QUERY,
    TUTOR, VENDOR
}
