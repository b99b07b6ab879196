/*
 * Six arena tiers, declared in order from COMMON to MEGA.
 */
package dratalor.evocreo.cutscene.helper;

public enum EArenaTier {
    COMMON,
    UNCOMMON,
    RARE,
    SUPER_RARE,
    ULTRA_RARE,
    MEGA
}
