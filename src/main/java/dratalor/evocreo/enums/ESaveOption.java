/*
 * Names the save options as plain constants, with no data or behaviour.
 */
package dratalor.evocreo.enums;

public enum ESaveOption {
    LOCAL_1,
    LOCAL_2,
    CLOUD,
    OPTIONS,
    AUTO
}
