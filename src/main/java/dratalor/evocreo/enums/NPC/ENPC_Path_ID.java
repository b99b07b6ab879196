package dratalor.evocreo.enums.NPC;

/**
 * Walking pattern of an NPC or roaming creo, read by name from the map. mapLoaderPaths.getPath
 * builds the points of each; CW and CCW are clockwise and counter-clockwise, NONE walks nowhere.
 */
public enum ENPC_Path_ID {
    NONE,
    BIG_SQUARECW, BIG_SQUARECCW,
    SQUARECW, SQUARECCW,
    SMALL_SQUARECW, SMALL_SQUARECCW,
    STRAIGHT_VERT, STRAIGHT_HORIZ,
    RANDOM1, RANDOM2, RANDOM3
}
