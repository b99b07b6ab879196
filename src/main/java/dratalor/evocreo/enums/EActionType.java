package dratalor.evocreo.enums;

/**
 * What a side does with its turn in battle.
 */
public enum EActionType {
    ATTACK, MONSTER_SWITCH, HEALTH_ITEM, CAUGHT_ITEM, RETREAT
}
