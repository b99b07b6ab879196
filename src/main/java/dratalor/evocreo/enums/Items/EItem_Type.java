package dratalor.evocreo.enums.Items;

/**
 * Bag pocket of an item. NONE is the type of an item that belongs to no pocket.
 */
public enum EItem_Type {
    HEALTH, LINK, GENERAL, KEY, TOME, CREO, NONE
}
