/*
 * Defines a flat set of public static final String fields and nothing else: no methods, no
 * instance fields, no state that changes. Each field is set from a string literal, so the compiler
 * treats it as a compile-time constant and copies its text into every class that reads it. Callers
 * pass a field's text as a key wherever localized text is looked up. In nearly every case the text
 * equals the field's own name; a few dialogue keys differ, and those are noted where they occur.
 * Field order carries no meaning, and no member depends on another.
 */
package dratalor.evocreo.language;

// Public string constants used as resource keys for creature and move descriptions
// and for non-player character dialogue.
public class LanguageResources {
    /**
     * Each field in this run is a static final String set from a literal, so the compiler copies
     * its text into each class that uses it. Changing a value here does not affect callers that
     * are already compiled; they must be rebuilt to see the new text. A caller hands the literal,
     * not the identifier, to whatever resolves the entry.
     */
    public static final String SKALANKA_des = "SKALANKA_des";
    public static final String ARMAJA_des = "ARMAJA_des";
    public static final String LUMIGON_des = "LUMIGON_des";
    public static final String SEADRAKE_des = "SEADRAKE_des";
    public static final String ELACAT_des = "ELACAT_des";
    public static final String CONFAL_des = "CONFAL_des";
    public static final String HEMISHIELD_des = "HEMISHIELD_des";
    public static final String TRUEGATO_des = "TRUEGATO_des";
    public static final String KAHRUS_des = "KAHRUS_des";
    public static final String REBAS_des = "REBAS_des";
    public static final String GRIPONY_des = "GRIPONY_des";
    public static final String VOLCADON_des = "VOLCADON_des";
    /**
     * The key keeps the mixed-case ARCANE_v2 spelling exactly. String.equals is case-sensitive, so
     * ARCANE_V2_des would be a different string. This key, ARCANE_v1_des and ARCANE_v3_des further
     * down, and the plain ARCANE_des near the end of the class are four separate keys with four
     * separate literals.
     */
    public static final String ARCANE_v2_des = "ARCANE_v2_des";
    public static final String STEGOPOD_des = "STEGOPOD_des";
    public static final String PEPON_des = "PEPON_des";
    public static final String ELATRIKE_des = "ELATRIKE_des";
    public static final String AQUASTEN_des = "AQUASTEN_des";
    public static final String BALLOO_des = "BALLOO_des";
    public static final String BATILSTAR_des = "BATILSTAR_des";
    public static final String DEOR_des = "DEOR_des";
    public static final String VULPESOL_des = "VULPESOL_des";
    public static final String ARCUS_des = "ARCUS_des";
    public static final String MONKOPOD_des = "MONKOPOD_des";
    /**
     * BLIX_des and the later BLIXDRA_des never match each other under String.equals, even though
     * one name begins the other. Sharing a leading stem creates no link between two keys.
     */
    public static final String BLIX_des = "BLIX_des";
    public static final String EMPERUIN_des = "EMPERUIN_des";
    public static final String RAVIAN_des = "RAVIAN_des";
    public static final String WILLODON_des = "WILLODON_des";
    public static final String BRASASOL_des = "BRASASOL_des";
    public static final String TERRASECT_des = "TERRASECT_des";
    public static final String AERIALANX_des = "AERIALANX_des";
    public static final String CERVANTES_des = "CERVANTES_des";
    public static final String CONLEON_des = "CONLEON_des";
    public static final String NOOROUH_des = "NOOROUH_des";
    public static final String POPONO_des = "POPONO_des";
    public static final String KODOCK_des = "KODOCK_des";
    public static final String HEPTAPUS_des = "HEPTAPUS_des";
    public static final String BRUNK_des = "BRUNK_des";
    public static final String LEAFDRA_des = "LEAFDRA_des";
    public static final String KRABEL_des = "KRABEL_des";
    public static final String SWARTEAU_des = "SWARTEAU_des";
    public static final String BREAR_des = "BREAR_des";
    public static final String AEROSOL_des = "AEROSOL_des";
    /**
     * Underscores inside the creature part of a name stay in the key text, so this literal has an
     * underscore between its two words. Code that builds such a key from pieces must insert that
     * underscore as well, or it produces a string that is declared nowhere.
     */
    public static final String CHERRY_BOMB_des = "CHERRY_BOMB_des";
    public static final String KENTROPOD_des = "KENTROPOD_des";
    public static final String OBSIUS_des = "OBSIUS_des";
    public static final String TRONSOL_des = "TRONSOL_des";
    public static final String IGNODO_des = "IGNODO_des";
    public static final String DYKAR_des = "DYKAR_des";
    public static final String ARMONIA_des = "ARMONIA_des";
    public static final String NAJA_des = "NAJA_des";
    public static final String SHOG_des = "SHOG_des";
    public static final String JAMAD_des = "JAMAD_des";
    public static final String SKALUNNE_des = "SKALUNNE_des";
    public static final String SQUIRIAN_des = "SQUIRIAN_des";
    public static final String TERRANO_des = "TERRANO_des";
    public static final String RANGIFAIR_des = "RANGIFAIR_des";
    public static final String VULPOID_des = "VULPOID_des";
    public static final String RADOW_des = "RADOW_des";
    public static final String CLOUFI_des = "CLOUFI_des";
    public static final String MADIREKAT_des = "MADIREKAT_des";
    public static final String FULGET_des = "FULGET_des";
    public static final String FULGEDEUS_des = "FULGEDEUS_des";
    public static final String ALCERRA_des = "ALCERRA_des";
    public static final String IGNISAKHRA_des = "IGNISAKHRA_des";
    /**
     * This field is declared well after ARCANE_v2_des, and ARCANE_v3_des comes later still. A
     * constant set from a literal can appear anywhere in the class body, because nothing reads
     * these fields by position.
     */
    public static final String ARCANE_v1_des = "ARCANE_v1_des";
    public static final String REBTRIX_des = "REBTRIX_des";
    public static final String POLYCRYST_des = "POLYCRYST_des";
    public static final String NULDRA_des = "NULDRA_des";
    public static final String FYROEY_des = "FYROEY_des";
    public static final String GLACIADON_des = "GLACIADON_des";
    public static final String NULDON_des = "NULDON_des";
    public static final String RUSARTH_des = "RUSARTH_des";
    public static final String CRYSTSOL_des = "CRYSTSOL_des";
    public static final String SOLEAT_des = "SOLEAT_des";
    public static final String ARCANE_v3_des = "ARCANE_v3_des";
    public static final String NALTAIR_des = "NALTAIR_des";
    public static final String ILLUVIAN_des = "ILLUVIAN_des";
    public static final String SHADIGON_des = "SHADIGON_des";
    public static final String FERREDOW_des = "FERREDOW_des";
    public static final String LUMINEAM_des = "LUMINEAM_des";
    public static final String NOCTERRA_des = "NOCTERRA_des";
    public static final String SEACEAN_des = "SEACEAN_des";
    public static final String MIZAN_des = "MIZAN_des";
    public static final String LUPINOUS_des = "LUPINOUS_des";
    public static final String DRACOAD_des = "DRACOAD_des";
    public static final String VALROOT_des = "VALROOT_des";
    public static final String AMORPHURE_des = "AMORPHURE_des";
    public static final String BLIXDRA_des = "BLIXDRA_des";
    public static final String AERAJA_des = "AERAJA_des";
    public static final String MUSGORD_des = "MUSGORD_des";
    public static final String NABAT_des = "NABAT_des";
    public static final String ACERTH_des = "ACERTH_des";
    public static final String MUDRA_des = "MUDRA_des";
    public static final String ROLO_des = "ROLO_des";
    public static final String SOLDON_des = "SOLDON_des";
    public static final String HIPPOKRAB_des = "HIPPOKRAB_des";
    public static final String VODISOL_des = "VODISOL_des";
    public static final String NULIFER_des = "NULIFER_des";
    public static final String NOORI_des = "NOORI_des";
    public static final String SKARN_des = "SKARN_des";
    public static final String BATILMATT_des = "BATILMATT_des";
    public static final String HYDROSOL_des = "HYDROSOL_des";
    public static final String VALNOT_des = "VALNOT_des";
    public static final String CERMINOUS_des = "CERMINOUS_des";
    public static final String BRANUR_des = "BRANUR_des";
    public static final String AERODON_des = "AERODON_des";
    public static final String NURISOL_des = "NURISOL_des";
    public static final String REGODON_des = "REGODON_des";
    public static final String FYRABY_des = "FYRABY_des";
    public static final String MATTINUR_des = "MATTINUR_des";
    public static final String FYRU_des = "FYRU_des";
    public static final String LOBONK_des = "LOBONK_des";
    public static final String VALTREE_des = "VALTREE_des";
    public static final String SEGLAR_des = "SEGLAR_des";
    public static final String TRIOPUS_des = "TRIOPUS_des";
    public static final String MOTCEE_des = "MOTCEE_des";
    public static final String HEMISHADE_des = "HEMISHADE_des";
    public static final String SCARASECT_des = "SCARASECT_des";
    public static final String ORKANDRA_des = "ORKANDRA_des";
    public static final String BATILBRO_des = "BATILBRO_des";
    public static final String SOLATE_des = "SOLATE_des";
    public static final String SALDO_des = "SALDO_des";
    public static final String ONGADRA_des = "ONGADRA_des";
    public static final String CHESHATTER_des = "CHESHATTER_des";
    public static final String ARMIGHT_des = "ARMIGHT_des";
    public static final String GULOSOL_des = "GULOSOL_des";
    public static final String CERVUCEAN_des = "CERVUCEAN_des";
    public static final String CANOSOL_des = "CANOSOL_des";
    public static final String SCHOOLISH_des = "SCHOOLISH_des";
    public static final String STORNUR_des = "STORNUR_des";
    public static final String SHADIAIR_des = "SHADIAIR_des";
    public static final String HYDRAJA_des = "HYDRAJA_des";
    public static final String FUROST_des = "FUROST_des";
    public static final String VULKAN_des = "VULKAN_des";
    public static final String FURNIS_des = "FURNIS_des";
    public static final String DETRON_des = "DETRON_des";
    public static final String SKALORN_des = "SKALORN_des";
    public static final String PEPITA_des = "PEPITA_des";
    public static final String FUREN_des = "FUREN_des";
    public static final String LUMDRA_des = "LUMDRA_des";
    public static final String SHOALISH_des = "SHOALISH_des";
    public static final String VARGTRON_des = "VARGTRON_des";
    public static final String LUFTDRA_des = "LUFTDRA_des";
    /**
     * The _des declarations continue here with nothing in the source to separate them. A key's
     * role depends only on the code that passes it, not on where it sits in this list.
     */
    public static final String SHED_SKIN_des = "SHED_SKIN_des";
    public static final String AVALANCHE_des = "AVALANCHE_des";
    public static final String HEALING_BREEZE_des = "HEALING_BREEZE_des";
    public static final String ELECTRON_CANNON_des = "ELECTRON_CANNON_des";
    public static final String METEOR_des = "METEOR_des";
    public static final String RUMINATE_des = "RUMINATE_des";
    public static final String ELECTROCUTE_des = "ELECTROCUTE_des";
    public static final String ICE_PUNCH_des = "ICE_PUNCH_des";
    public static final String NOVA_FORCE_des = "NOVA_FORCE_des";
    public static final String FIRE_PUNCH_des = "FIRE_PUNCH_des";
    public static final String ECLIPSE_des = "ECLIPSE_des";
    public static final String ATMO_CANNON_des = "ATMO_CANNON_des";
    public static final String DRILL_des = "DRILL_des";
    public static final String SONIC_BOOM_des = "SONIC_BOOM_des";
    public static final String RAMPAGE_des = "RAMPAGE_des";
    public static final String INTERVENTION_des = "INTERVENTION_des";
    public static final String ICE_PICK_des = "ICE_PICK_des";
    public static final String PACIFY_des = "PACIFY_des";
    public static final String LEAF_CANNON_des = "LEAF_CANNON_des";
    public static final String BACKSTAB_des = "BACKSTAB_des";
    public static final String HEALING_SPRING_des = "HEALING_SPRING_des";
    public static final String OXIDIZE_des = "OXIDIZE_des";
    public static final String SQUIRT_des = "SQUIRT_des";
    /**
     * The _VIGOR_des keys are six separate fields: STRONG here, then DIRE, FRENZIED, BOLD, POWER
     * and FOCUSED further down. Nothing collects them into an array or list, so code that needs
     * the whole set must name each field.
     */
    public static final String STRONG_VIGOR_des = "STRONG_VIGOR_des";
    public static final String HYDRO_CANNON_des = "HYDRO_CANNON_des";
    public static final String INFERNO_des = "INFERNO_des";
    public static final String MAIM_des = "MAIM_des";
    public static final String TSUNAMI_des = "TSUNAMI_des";
    /**
     * AGILITY_des, the bare AGILITY key and HIGH_AGILITY, both declared near the end of the class,
     * are three distinct strings. Adding or removing a suffix or prefix gives a separate key, not
     * a variant of this one.
     */
    public static final String AGILITY_des = "AGILITY_des";
    public static final String FREEZE_des = "FREEZE_des";
    public static final String FORTIFY_des = "FORTIFY_des";
    public static final String ILLUMINATING_CHARGE_des = "ILLUMINATING_CHARGE_des";
    public static final String GLARE_des = "GLARE_des";
    public static final String CRUSH_des = "CRUSH_des";
    public static final String GIGA_BLAST_des = "GIGA_BLAST_des";
    public static final String SAP_des = "SAP_des";
    public static final String NUT_CRACKER_des = "NUT_CRACKER_des";
    public static final String FOCUS_des = "FOCUS_des";
    public static final String VOLT_STRIKE_des = "VOLT_STRIKE_des";
    public static final String SALVO_des = "SALVO_des";
    public static final String SLICE_des = "SLICE_des";
    public static final String TWISTER_des = "TWISTER_des";
    public static final String VORTEX_des = "VORTEX_des";
    public static final String MAGNETIC_FORCE_des = "MAGNETIC_FORCE_des";
    public static final String KINETIC_SHOCK_des = "KINETIC_SHOCK_des";
    public static final String DIRE_VIGOR_des = "DIRE_VIGOR_des";
    public static final String SHADOW_HAVEN_des = "SHADOW_HAVEN_des";
    public static final String CRUMBLE_des = "CRUMBLE_des";
    public static final String SHADOW_MAUL_des = "SHADOW_MAUL_des";
    public static final String LEAF_DART_des = "LEAF_DART_des";
    public static final String ROAR_des = "ROAR_des";
    public static final String SCORCH_des = "SCORCH_des";
    public static final String TORNADO_des = "TORNADO_des";
    public static final String VINE_LASH_des = "VINE_LASH_des";
    public static final String BLIZZARD_des = "BLIZZARD_des";
    public static final String BITE_des = "BITE_des";
    public static final String MAGNETIC_RUSH_des = "MAGNETIC_RUSH_des";
    public static final String BUG_BITE_des = "BUG_BITE_des";
    public static final String DUSTY_SPORES_des = "DUSTY_SPORES_des";
    public static final String FRENZIED_VIGOR_des = "FRENZIED_VIGOR_des";
    public static final String SCRATCH_des = "SCRATCH_des";
    /**
     * ALPHA_des, BETA_des and GAMMA_des are scattered through the list rather than kept together,
     * and nothing ties them to one another. Code that wants all three must refer to each constant
     * by name.
     */
    public static final String ALPHA_des = "ALPHA_des";
    public static final String TAUNT_des = "TAUNT_des";
    public static final String RADIATE_des = "RADIATE_des";
    public static final String PRISON_des = "PRISON_des";
    public static final String MASS_GROVE_des = "MASS_GROVE_des";
    public static final String WHIRLPOOL_des = "WHIRLPOOL_des";
    public static final String VOLCANIC_BLAST_des = "VOLCANIC_BLAST_des";
    public static final String STALAGMITE_des = "STALAGMITE_des";
    public static final String VACUUM_des = "VACUUM_des";
    public static final String REGAIN_des = "REGAIN_des";
    public static final String BETA_des = "BETA_des";
    public static final String PHOENIX_FIRE_des = "PHOENIX_FIRE_des";
    public static final String HYDROPLANE_des = "HYDROPLANE_des";
    public static final String ATMO_BLAST_des = "ATMO_BLAST_des";
    public static final String POISON_SPORES_des = "POISON_SPORES_des";
    public static final String LIGHTNING_des = "LIGHTNING_des";
    public static final String SHADOW_FALL_des = "SHADOW_FALL_des";
    public static final String KINECTIC_SHOCK_des = "KINECTIC_SHOCK_des";
    public static final String BLAZE_des = "BLAZE_des";
    public static final String ILLUSION_des = "ILLUSION_des";
    public static final String DIVE_des = "DIVE_des";
    public static final String WAVE_des = "WAVE_des";
    public static final String ACID_des = "ACID_des";
    public static final String STING_des = "STING_des";
    public static final String WARM_UP_des = "WARM_UP_des";
    public static final String DISTILL_des = "DISTILL_des";
    public static final String BURROW_des = "BURROW_des";
    public static final String REFRACTION_des = "REFRACTION_des";
    public static final String CONSTRICT_des = "CONSTRICT_des";
    public static final String VOLTAGE_SHOCK_des = "VOLTAGE_SHOCK_des";
    public static final String CHAOS_des = "CHAOS_des";
    public static final String LAVA_FLOW_des = "LAVA_FLOW_des";
    public static final String KINDLE_des = "KINDLE_des";
    public static final String LACERATE_des = "LACERATE_des";
    public static final String BEGUILE_des = "BEGUILE_des";
    public static final String BOLD_VIGOR_des = "BOLD_VIGOR_des";
    public static final String HAIL_des = "HAIL_des";
    public static final String RUMBLE_des = "RUMBLE_des";
    public static final String QUICK_SAND_des = "QUICK_SAND_des";
    public static final String LANCE_des = "LANCE_des";
    public static final String JETSTREAM_des = "JETSTREAM_des";
    public static final String SAND_BLAST_des = "SAND_BLAST_des";
    public static final String WHISTLE_des = "WHISTLE_des";
    public static final String FOCUSED_POWER_des = "FOCUSED_POWER_des";
    public static final String MAGMA_FALL_des = "MAGMA_FALL_des";
    public static final String DEFIBRILLATE_des = "DEFIBRILLATE_des";
    public static final String FROST_des = "FROST_des";
    public static final String MIASMA_des = "MIASMA_des";
    public static final String BIND_des = "BIND_des";
    public static final String POWER_VIGOR_des = "POWER_VIGOR_des";
    public static final String METEOR_SHOWER_des = "METEOR_SHOWER_des";
    public static final String FROST_CANNON_des = "FROST_CANNON_des";
    public static final String VOLTAGE_SPORES_des = "VOLTAGE_SPORES_des";
    /**
     * RECOVER_des differs by suffix from the RECOVER_single_des key in the grouped declaration
     * further down. The two literals share no lookup, and which one appears is decided wholly by
     * the caller.
     */
    public static final String RECOVER_des = "RECOVER_des";
    public static final String DROWSY_SPORES_des = "DROWSY_SPORES_des";
    public static final String SURGE_des = "SURGE_des";
    public static final String FOCUSED_VIGOR_des = "FOCUSED_VIGOR_des";
    public static final String MIND_POWER_des = "MIND_POWER_des";
    public static final String SLAM_des = "SLAM_des";
    public static final String FLAMETHROWER_des = "FLAMETHROWER_des";
    public static final String REFLECT_des = "REFLECT_des";
    public static final String TRIDENT_des = "TRIDENT_des";
    public static final String RINSE_des = "RINSE_des";
    public static final String POUNCE_des = "POUNCE_des";
    public static final String CONFLAGRATE_des = "CONFLAGRATE_des";
    public static final String MELODY_des = "MELODY_des";
    public static final String PHENOMENON_des = "PHENOMENON_des";
    public static final String CLEANSING_RAY_des = "CLEANSING_RAY_des";
    public static final String PHOTON_SHOT_des = "PHOTON_SHOT_des";
    public static final String SMITE_des = "SMITE_des";
    public static final String HURRICANE_des = "HURRICANE_des";
    public static final String ACID_SPORES_des = "ACID_SPORES_des";
    public static final String DISCHARGE_des = "DISCHARGE_des";
    public static final String PHOTON_CANNON_des = "PHOTON_CANNON_des";
    public static final String PHOTON_RUSH_des = "PHOTON_RUSH_des";
    public static final String HEADBUTT_des = "HEADBUTT_des";
    public static final String GAMMA_des = "GAMMA_des";
    public static final String ERUPTION_des = "ERUPTION_des";
    public static final String KICK_des = "KICK_des";
    public static final String EARTHQUAKE_des = "EARTHQUAKE_des";
    public static final String FISSURE_des = "FISSURE_des";
    public static final String PUMMEL_des = "PUMMEL_des";
    public static final String LAND_SLIDE_des = "LAND_SLIDE_des";
    public static final String RAY_des = "RAY_des";
    public static final String SOLAR_FLARE_des = "SOLAR_FLARE_des";
    public static final String SHADOW_STRIKE_des = "SHADOW_STRIKE_des";
    public static final String BODY_SLAM_des = "BODY_SLAM_des";
    public static final String RECIPROCATE_des = "RECIPROCATE_des";
    public static final String ROCK_SLIDE_des = "ROCK_SLIDE_des";
    public static final String SHOCK_des = "SHOCK_des";
    public static final String SNEAK_ATTACK_des = "SNEAK_ATTACK_des";
    public static final String FLARE_des = "FLARE_des";
    public static final String HALLUCINATE_des = "HALLUCINATE_des";
    public static final String GUST_des = "GUST_des";
    public static final String ROOT_des = "ROOT_des";
    public static final String THRUST_des = "THRUST_des";
    public static final String STEAM_des = "STEAM_des";
    public static final String JAB_des = "JAB_des";
    public static final String EXA_LANCE_des = "EXA_LANCE_des";
    public static final String SWOOP_des = "SWOOP_des";
    public static final String SEISMIC_BLAST_des = "SEISMIC_BLAST_des";
    /**
     * This closes a run of 306 consecutive _des declarations that starts with SKALANKA_des. A new
     * description key may go anywhere in the class body. Because each field is a
     * literal-initialized constant, no declaration depends on another being declared first.
     */
    public static final String PECK_des = "PECK_des";

    /**
     * Dialogue keys begin here. The CS3 to CS5 keys for this speaker come before the CS1 and CS2
     * keys, which appear a few declarations later. The numbers exist only inside the text, so any
     * sequence through them is written by the caller.
     */
    public static final String NPC_FATHER_WT_SHADOWHIVE_FINAL_CS3 = "NPC_FATHER_WT_SHADOWHIVE_FINAL_CS3";
    public static final String NPC_FATHER_WT_SHADOWHIVE_FINAL_CS4 = "NPC_FATHER_WT_SHADOWHIVE_FINAL_CS4";
    public static final String NPC_FATHER_WT_SHADOWHIVE_FINAL_CS5 = "NPC_FATHER_WT_SHADOWHIVE_FINAL_CS5";
    /**
     * Several keys share the NPC_TYPE2_WT_ST stem and differ only in their trailing number: ST62
     * here, and ST43, ST32, ST33 and ST20 further down. Each number is its own field, so adding
     * another number means declaring another constant.
     */
    public static final String NPC_TYPE2_WT_ST62 = "NPC_TYPE2_WT_ST62";
    /**
     * The text stored here does not spell this field's name. A caller that passes the constant
     * sends the stored text, so the matching entry is the one keyed by that text. Searching
     * resources for the identifier would not find it, and renaming the field changes nothing at
     * run time.
     */
    public static final String NPC_JAWAAD_YASIN_WT_ST2 = "NPC_RIVEN_TALLOW_WT_ST2";
    /**
     * As compile-time constants, keys like this one can appear as case labels in a switch on a
     * String or inside annotation values. Both places accept only constant expressions, and a
     * field that is not final or not set from a constant would be rejected there.
     */
    public static final String NPC_KAGE_BT_ARENA_BATTLE2_CS1 = "NPC_KAGE_BT_ARENA_BATTLE2_CS1";
    /**
     * This is another field whose literal differs from its identifier. Only the right-hand text
     * reaches a lookup; the left-hand name exists for the compiler and for code that refers to it.
     */
    public static final String NPC_JO_HERMAN_HAUGHOLT_WT_ARENA_BATTLE1_CS20 = "NPC_BRAM_OSTEN_VELLA_WT_ARENA_BATTLE1_CS20";
    /**
     * This pairs with the ST2 key above. Both carry text that differs from their field names in
     * the same way, and their two literals still differ only in the final digit.
     */
    public static final String NPC_JAWAAD_YASIN_WT_ST1 = "NPC_RIVEN_TALLOW_WT_ST1";
    public static final String NPC_SH_COMMANDER1_BT121 = "NPC_SH_COMMANDER1_BT121";
    public static final String NPC_CLERK15_WT_ST61 = "NPC_CLERK15_WT_ST61";
    public static final String NPC_DOLDA_WT_SH_ZENITH_CS1 = "NPC_DOLDA_WT_SH_ZENITH_CS1";
    public static final String NPC_ABRAHIM_BT1 = "NPC_ABRAHIM_BT1";
    public static final String NPC_CITIZEN12_WT_ST31 = "NPC_CITIZEN12_WT_ST31";
    public static final String NPC_SH_SCIENTIST2_BT21 = "NPC_SH_SCIENTIST2_BT21";
    public static final String NPC_CLERK6_WT_ST71 = "NPC_CLERK6_WT_ST71";
    public static final String NPC_SAAD_BT1 = "NPC_SAAD_BT1";
    public static final String NPC_FATHER_WT_SHADOWHIVE_FINAL_CS1 = "NPC_FATHER_WT_SHADOWHIVE_FINAL_CS1";
    /**
     * The stored text and the field name differ here as well. To find where an entry is used,
     * search for the field name as well as the literal, because callers normally mention the field
     * rather than the text.
     */
    public static final String NPC_PIASOLA_BODALE_WT_ARENA_BATTLE2_CS20 = "NPC_MERIS_CARDONE_WT_ARENA_BATTLE2_CS20";
    public static final String NPC_OFFICER2_WT_ST61 = "NPC_OFFICER2_WT_ST61";
    public static final String NPC_FATHER_WT_SHADOWHIVE_FINAL_CS2 = "NPC_FATHER_WT_SHADOWHIVE_FINAL_CS2";
    /**
     * This is the last key in this group whose text differs from its identifier. Compiled callers
     * hold this exact literal, so changing it later means every class that uses it must be
     * recompiled to agree with the new text.
     */
    public static final String NPC_KERR_HILL_BT1 = "NPC_TOBIN_ASHE_BT1";
    public static final String NPC_IBRAHIMOVIC_WT_ST1 = "NPC_IBRAHIMOVIC_WT_ST1";
    /**
     * The ST1 and ST2 keys for one speaker are ordinary separate fields. Nothing here makes ST2
     * follow ST1; any order in which they are shown comes from the code that reads them.
     */
    public static final String NPC_IBRAHIMOVIC_WT_ST2 = "NPC_IBRAHIMOVIC_WT_ST2";

    /* NPCs */
    public static final String NPC_ANNOUNCER_WT_4BATTLE_ALT = "NPC_ANNOUNCER_WT_4BATTLE_ALT";
    /**
     * The ST42 key is declared before ST41. A constant is reached by name, so the order of these
     * two lines has no effect.
     */
    public static final String NPC_SH_SCIENTIST5_WT_ST42 = "NPC_SH_SCIENTIST5_WT_ST42";
    public static final String NPC_SH_SCIENTIST5_WT_ST41 = "NPC_SH_SCIENTIST5_WT_ST41";
    public static final String NPC_CITIZEN10_WT_ST111 = "NPC_CITIZEN10_WT_ST111";
    public static final String NPC_AREALLA_FRIEL_WT_ST1 = "NPC_AREALLA_FRIEL_WT_ST1";
    public static final String NPC_TAKU_BT_TAKU_ISLAND_CS1 = "NPC_TAKU_BT_TAKU_ISLAND_CS1";
    public static final String NPC_ANDREW_BT1 = "NPC_ANDREW_BT1";
    public static final String NPC_ELDARE_WT_RAD_ELDARE_BATTLE_CS1 = "NPC_ELDARE_WT_RAD_ELDARE_BATTLE_CS1";
    public static final String NPC_MAO_TADA_WT_ST1 = "NPC_MAO_TADA_WT_ST1";
    public static final String NPC_MAO_TADA_WT_ST2 = "NPC_MAO_TADA_WT_ST2";
    public static final String NPC_ANEESA_WT_ST1 = "NPC_ANEESA_WT_ST1";
    public static final String NPC_ANEESA_WT_ST2 = "NPC_ANEESA_WT_ST2";
    public static final String NPC_CITIZEN15_WT_ST31 = "NPC_CITIZEN15_WT_ST31";
    public static final String NPC_TYPE2_WT_ST43 = "NPC_TYPE2_WT_ST43";
    public static final String NPC_SH_SCIENTIST2_WT_ST71 = "NPC_SH_SCIENTIST2_WT_ST71";
    /**
     * One speaker's keys can use different number series: ST71 and ST72 here, ST91 and ST92
     * further down, and BT21, BT41 and BT71 keys elsewhere. The digits are plain characters inside
     * each literal, and nothing in this class parses or compares them.
     */
    public static final String NPC_SH_SCIENTIST2_WT_ST72 = "NPC_SH_SCIENTIST2_WT_ST72";

    /**
     * A key with WT in place of BT, and otherwise the same text, is declared further down. The two
     * strings differ in those two letters only, so each must be spelled out exactly to reach its
     * own entry.
     */
    public static final String NPC_MIO_MORI_BT_ARENA_BATTLE1_CS1 = "NPC_MIO_MORI_BT_ARENA_BATTLE1_CS1";
    /**
     * This line has no space between the equals sign and the literal. Whitespace around the
     * initializer has no effect on the field or its value.
     */
    public static final String NPC_EVA_CHERKASOVA_BT1 ="NPC_EVA_CHERKASOVA_BT1";
    public static final String NPC_KOTOKA_USUI_WT_ST1 = "NPC_KOTOKA_USUI_WT_ST1";
    public static final String NPC_CITIZEN10_WT_ST101 = "NPC_CITIZEN10_WT_ST101";
    public static final String NPC_REINA_WT_ARENA_BATTLE4_CS20 = "NPC_REINA_WT_ARENA_BATTLE4_CS20";
    public static final String NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS20 = "NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS20";
    public static final String NPC_MESSI_WT_ST1 = "NPC_MESSI_WT_ST1";
    public static final String NPC_MESSI_WT_ST2 = "NPC_MESSI_WT_ST2";
    public static final String NPC_KOTOKA_USUI_WT_ST2 = "NPC_KOTOKA_USUI_WT_ST2";
    public static final String NPC_MARCEL_MATZ_WT_ST1 = "NPC_MARCEL_MATZ_WT_ST1";
    public static final String NPC_MARCEL_MATZ_WT_ST2 = "NPC_MARCEL_MATZ_WT_ST2";
    public static final String NPC_SHOUGO_OHARA_BT1 = "NPC_SHOUGO_OHARA_BT1";
    public static final String NPC_ARCON_COX_BT1 = "NPC_ARCON_COX_BT1";

    public static final String NPC_TYPE2_WT_ST32 = "NPC_TYPE2_WT_ST32";
    public static final String NPC_TYPE2_WT_ST33 = "NPC_TYPE2_WT_ST33";
    public static final String NPC_MAESTRO_WT_MAESTRO_MUERTE_CS1 = "NPC_MAESTRO_WT_MAESTRO_MUERTE_CS1";
    public static final String NPC_NOELLE_TACHEL_BT1 = "NPC_NOELLE_TACHEL_BT1";
    public static final String NPC_CROWD6_WT_ST1 = "NPC_CROWD6_WT_ST1";
    public static final String NPC_MASAKAZU_NARITA_WT_ST2 = "NPC_MASAKAZU_NARITA_WT_ST2";
    public static final String NPC_MASAKAZU_NARITA_WT_ST1 = "NPC_MASAKAZU_NARITA_WT_ST1";
    public static final String NPC_KINU_TAIHEI_BT1 = "NPC_KINU_TAIHEI_BT1";
    public static final String NPC_TIAS_BT_TIAS_ENCOUNTER_CS1 = "NPC_TIAS_BT_TIAS_ENCOUNTER_CS1";
    public static final String NPC_GANO_LABERGE_WT_ST2 = "NPC_GANO_LABERGE_WT_ST2";
    /**
     * This key ends in STE1 rather than ST followed by digits. Code that forms dialogue keys by
     * appending a number to an ST stem would never produce this text, so it can be reached only
     * through this field or the exact literal.
     */
    public static final String NPC_RECEPTIONIST1_WT_STE1 = "NPC_RECEPTIONIST1_WT_STE1";
    public static final String NPC_GANO_LABERGE_WT_ST1 = "NPC_GANO_LABERGE_WT_ST1";
    public static final String NPC_SH_DRONE1_BT21 = "NPC_SH_DRONE1_BT21";
    public static final String NPC_OFFICER4_WT_ST1 = "NPC_OFFICER4_WT_ST1";
    public static final String NPC_JIN_KO_BT1 = "NPC_JIN_KO_BT1";
    public static final String NPC_ICEDOGG_WT_ST1 = "NPC_ICEDOGG_WT_ST1";
    public static final String NPC_SH_SCIENTIST2_WT_ST91 = "NPC_SH_SCIENTIST2_WT_ST91";
    public static final String NPC_HARRY_HAYDON_BT1 = "NPC_HARRY_HAYDON_BT1";
    public static final String NPC_JEREMY_STAUB_WT_ST1 = "NPC_JEREMY_STAUB_WT_ST1";
    public static final String NPC_SH_SCIENTIST2_WT_ST92 = "NPC_SH_SCIENTIST2_WT_ST92";
    public static final String NPC_ICEDOGG_WT_ST2 = "NPC_ICEDOGG_WT_ST2";
    public static final String NPC_MOKKUN_DAWNKEEPER_BT_ARENA_BATTLE1_CS1 = "NPC_MOKKUN_DAWNKEEPER_BT_ARENA_BATTLE1_CS1";
    public static final String NPC_TYPE2_WT_ST20 = "NPC_TYPE2_WT_ST20";

    public static final String NPC_DOLDA_WT_SH_ZENITH_CS20 = "NPC_DOLDA_WT_SH_ZENITH_CS20";
    public static final String NPC_DOLDA_WT_SH_SUM_TUNNEL_CS1 = "NPC_DOLDA_WT_SH_SUM_TUNNEL_CS1";
    public static final String NPC_SAUL_WT_ARENA_BATTLE1_CS20 = "NPC_SAUL_WT_ARENA_BATTLE1_CS20";
    public static final String NPC_JEREMY_STAUB_WT_ST2 = "NPC_JEREMY_STAUB_WT_ST2";
    public static final String NPC_EKREM_SCHUIT_BT1 = "NPC_EKREM_SCHUIT_BT1";

    public static final String NPC_RIONEYE_WT_ST1 = "NPC_RIONEYE_WT_ST1";
    public static final String NPC_RIONEYE_WT_ST2 = "NPC_RIONEYE_WT_ST2";

    public static final String NPC_DALLAS_BT_ARENA_BATTLE2_CS1 = "NPC_DALLAS_BT_ARENA_BATTLE2_CS1";
    /**
     * The CS1 key here and the CS20 key for the same speaker much further down are independent
     * strings. The jump from 1 to 20 exists only in the text, and this class declares no key for
     * the numbers in between in that series.
     */
    public static final String NPC_SOCORRO_WT_EM_SOCORRO_BATTLE_CS1 = "NPC_SOCORRO_WT_EM_SOCORRO_BATTLE_CS1";
    public static final String NPC_MOVLID_KARATAEV_WT_ST2 = "NPC_MOVLID_KARATAEV_WT_ST2";
    public static final String NPC_MOVLID_KARATAEV_WT_ST1 = "NPC_MOVLID_KARATAEV_WT_ST1";
    public static final String NPC_SH_SCIENTIST2_BT71 = "NPC_SH_SCIENTIST2_BT71";
    public static final String NPC_FABIO_GORSKI_WT_ST1 = "NPC_FABIO_GORSKI_WT_ST1";
    public static final String NPC_NIAN_WT_ST2 = "NPC_NIAN_WT_ST2";
    public static final String NPC_GYOU_NAKAI_WT_ST2 = "NPC_GYOU_NAKAI_WT_ST2";
    public static final String NPC_TALANDA_WILLIAMS_WT_ARENA_BATTLE2_CS20 = "NPC_TALANDA_WILLIAMS_WT_ARENA_BATTLE2_CS20";
    public static final String NPC_GYOU_NAKAI_WT_ST1 = "NPC_GYOU_NAKAI_WT_ST1";
    public static final String NPC_ARENA_ATTENDANT1_WT_ST91 = "NPC_ARENA_ATTENDANT1_WT_ST91";
    public static final String NPC_GRAVARE_WT_ARENA_BATTLE5_CS1 = "NPC_GRAVARE_WT_ARENA_BATTLE5_CS1";
    public static final String NPC_NIAN_WT_ST1 = "NPC_NIAN_WT_ST1";
    public static final String NPC_ETHAN_LAISURE_BT_ARENA_BATTLE1_CS1 = "NPC_ETHAN_LAISURE_BT_ARENA_BATTLE1_CS1";
    public static final String NPC_SKYDDA_BT_EM_SKYDDA_BATTLE_CS1 = "NPC_SKYDDA_BT_EM_SKYDDA_BATTLE_CS1";
    public static final String NPC_LAURA_KOPONEN_WT_ST2 = "NPC_LAURA_KOPONEN_WT_ST2";
    public static final String NPC_NATASHA_BRAINE_WT_ST2 = "NPC_NATASHA_BRAINE_WT_ST2";
    public static final String NPC_NATASHA_BRAINE_WT_ST1 = "NPC_NATASHA_BRAINE_WT_ST1";
    public static final String NPC_CITIZEN18_WT_ST31 = "NPC_CITIZEN18_WT_ST31";
    public static final String NPC_MATHEW_SMITH_WT_ARENA_BATTLE1_CS1 = "NPC_MATHEW_SMITH_WT_ARENA_BATTLE1_CS1";
    public static final String NPC_HAYDEN_TAYLOR_WT_ST1 = "NPC_HAYDEN_TAYLOR_WT_ST1";
    public static final String NPC_HAYDEN_TAYLOR_WT_ST2 = "NPC_HAYDEN_TAYLOR_WT_ST2";
    public static final String NPC_OFFICER1_WT_ST1 = "NPC_OFFICER1_WT_ST1";
    public static final String NPC_LAURA_KOPONEN_WT_ST1 = "NPC_LAURA_KOPONEN_WT_ST1";
    public static final String NPC_GANZO_WT_ST1 = "NPC_GANZO_WT_ST1";
    public static final String NPC_GANZO_WT_ST2 = "NPC_GANZO_WT_ST2";
    /**
     * The last segment of this key is SOLEAT, the same word that forms SOLEAT_des among the
     * descriptions, yet the two strings are unrelated. A near twin whose only difference is a
     * final segment of P2_QUERY appears later in the class.
     */
    public static final String NPC_ROUH_WT_ROUH_CEMETERY_P2_SOLEAT = "NPC_ROUH_WT_ROUH_CEMETERY_P2_SOLEAT";
    public static final String NPC_ANDREW_WT_ST1 = "NPC_ANDREW_WT_ST1";
    public static final String NPC_ANDREW_WT_ST2 = "NPC_ANDREW_WT_ST2";
    /**
     * CITIZEN2 has keys spread over several blocks: ST12 to ST14 here, ST21 and ST22, ST31 and
     * ST33 to ST35, ST41 and ST42, and ST51. No CITIZEN2 key ends in ST32, so a caller stepping
     * through numbers from ST31 would meet a number with no declared key.
     */
    public static final String NPC_CITIZEN2_WT_ST14 = "NPC_CITIZEN2_WT_ST14";
    public static final String NPC_CITIZEN2_WT_ST13 = "NPC_CITIZEN2_WT_ST13";
    public static final String NPC_CITIZEN2_WT_ST12 = "NPC_CITIZEN2_WT_ST12";
    public static final String NPC_SH_SCIENTIST2_BT41 = "NPC_SH_SCIENTIST2_BT41";
    public static final String NPC_BOBBY_KING_BT1 = "NPC_BOBBY_KING_BT1";
    public static final String NPC_SH_DRONE2_WT_ST22 = "NPC_SH_DRONE2_WT_ST22";
    public static final String NPC_SH_DRONE2_WT_ST21 = "NPC_SH_DRONE2_WT_ST21";
    public static final String NPC_LYCIEN_WT_ST1 = "NPC_LYCIEN_WT_ST1";
    public static final String NPC_LUIGINA_FERRARI_WT_ST2 = "NPC_LUIGINA_FERRARI_WT_ST2";
    public static final String NPC_LUIGINA_FERRARI_WT_ST1 = "NPC_LUIGINA_FERRARI_WT_ST1";
    public static final String NPC_HORATIO_BT_ARENA_BATTLE1_CS1 = "NPC_HORATIO_BT_ARENA_BATTLE1_CS1";
    public static final String NPC_CLERK3_WT_ST31 = "NPC_CLERK3_WT_ST31";
    public static final String NPC_SH_DRONE5_WT_ST22 = "NPC_SH_DRONE5_WT_ST22";
    public static final String NPC_SH_DRONE5_WT_ST21 = "NPC_SH_DRONE5_WT_ST21";
    public static final String NPC_SIBLING_BT_SIBLING_ZENITH_CS1 = "NPC_SIBLING_BT_SIBLING_ZENITH_CS1";
    public static final String NPC_FARSHAD_BEHBAHANI_WT_ARENA_BATTLE1_CS20 = "NPC_FARSHAD_BEHBAHANI_WT_ARENA_BATTLE1_CS20";
    public static final String NPC_CITIZEN2_WT_ST21 = "NPC_CITIZEN2_WT_ST21";
    public static final String NPC_CITIZEN3_WT_ST9 = "NPC_CITIZEN3_WT_ST9";
    public static final String NPC_CITIZEN2_WT_ST22 = "NPC_CITIZEN2_WT_ST22";
    public static final String NPC_DAVID_BRENNAN_BT_ARENA_BATTLE1_CS1 = "NPC_DAVID_BRENNAN_BT_ARENA_BATTLE1_CS1";
    public static final String NPC_AHMAD_WATT_BT1 = "NPC_AHMAD_WATT_BT1";
    public static final String NPC_GREG_MACKAY_WT_ST2 = "NPC_GREG_MACKAY_WT_ST2";
    /**
     * ST1001 shows that the trailing digits are free-form text. Appending 1 to the stem before
     * those digits gives a string ending in ST1, which this class does not declare for that stem,
     * so only this exact literal reaches this entry.
     */
    public static final String NPC_SKYDDA_WT_ST1001 = "NPC_SKYDDA_WT_ST1001";
    public static final String NPC_GREG_MACKAY_WT_ST1 = "NPC_GREG_MACKAY_WT_ST1";
    public static final String NPC_NICOLETTE_FORTIER_WT_ST2 = "NPC_NICOLETTE_FORTIER_WT_ST2";
    public static final String NPC_TAKAO_ONODERA_WT_ST2 = "NPC_TAKAO_ONODERA_WT_ST2";
    public static final String NPC_VIKING_WALLIN_WT_ST2 = "NPC_VIKING_WALLIN_WT_ST2";
    public static final String NPC_NICOLETTE_FORTIER_WT_ST1 = "NPC_NICOLETTE_FORTIER_WT_ST1";
    public static final String NPC_TAKAO_ONODERA_WT_ST1 = "NPC_TAKAO_ONODERA_WT_ST1";
    public static final String NPC_MELODY_MONROE_WT_ST1 = "NPC_MELODY_MONROE_WT_ST1";
    public static final String NPC_MELODY_MONROE_WT_ST2 = "NPC_MELODY_MONROE_WT_ST2";
    public static final String NPC_VIKING_WALLIN_WT_ST1 = "NPC_VIKING_WALLIN_WT_ST1";

    public static final String NPC_STEFAN_PLAGUEMAN_WT_ST1 = "NPC_STEFAN_PLAGUEMAN_WT_ST1";
    public static final String NPC_NATHAN_WT_ARENA_BATTLE1_CS20 = "NPC_NATHAN_WT_ARENA_BATTLE1_CS20";
    public static final String NPC_CITIZEN5_WT_ST13 = "NPC_CITIZEN5_WT_ST13";
    public static final String NPC_CITIZEN5_WT_ST14 = "NPC_CITIZEN5_WT_ST14";
    public static final String NPC_ZARA_SHARLAND_WT_ST2 = "NPC_ZARA_SHARLAND_WT_ST2";
    public static final String NPC_COLMENA_SCIENTIST7_WT_ST12 = "NPC_COLMENA_SCIENTIST7_WT_ST12";
    public static final String NPC_ZARA_SHARLAND_WT_ST1 = "NPC_ZARA_SHARLAND_WT_ST1";
    public static final String NPC_CITIZEN2_WT_ST31 = "NPC_CITIZEN2_WT_ST31";
    public static final String NPC_PATRICK_MCWALLEN_BT_ARENA_BATTLE1_CS1 = "NPC_PATRICK_MCWALLEN_BT_ARENA_BATTLE1_CS1";
    public static final String NPC_CITIZEN2_WT_ST35 = "NPC_CITIZEN2_WT_ST35";
    public static final String NPC_CITIZEN2_WT_ST34 = "NPC_CITIZEN2_WT_ST34";
    public static final String NPC_CITIZEN2_WT_ST33 = "NPC_CITIZEN2_WT_ST33";
    public static final String NPC_CITIZEN5_WT_ST111 = "NPC_CITIZEN5_WT_ST111";
    public static final String NPC_DEBORAH_SHUTT_WT_ST35 = "NPC_DEBORAH_SHUTT_WT_ST35";
    public static final String NPC_CITIZEN15_WT_ST91 = "NPC_CITIZEN15_WT_ST91";
    public static final String NPC_UTAKO_KAWAI_BT1 = "NPC_UTAKO_KAWAI_BT1";
    public static final String NPC_WAKIKO_OZAWA_WT_ST1 = "NPC_WAKIKO_OZAWA_WT_ST1";
    public static final String NPC_WAKIKO_OZAWA_WT_ST2 = "NPC_WAKIKO_OZAWA_WT_ST2";
    public static final String NPC_ZOE_YEWEN_WT_ST2 = "NPC_ZOE_YEWEN_WT_ST2";
    public static final String NPC_ZOE_YEWEN_WT_ST1 = "NPC_ZOE_YEWEN_WT_ST1";
    public static final String NPC_COLMENA_GUARD_WT_ST3 = "NPC_COLMENA_GUARD_WT_ST3";
    public static final String NPC_CITIZEN2_WT_ST42 = "NPC_CITIZEN2_WT_ST42";
    public static final String NPC_CITIZEN2_WT_ST41 = "NPC_CITIZEN2_WT_ST41";
    public static final String NPC_ELMURZA_SULTYGOV_WT_ST1 = "NPC_ELMURZA_SULTYGOV_WT_ST1";
    public static final String NPC_MARK_WT_ARENA_BATTLE1_CS20 = "NPC_MARK_WT_ARENA_BATTLE1_CS20";
    public static final String NPC_MIKE_SCHULTZ_WT_ST2 = "NPC_MIKE_SCHULTZ_WT_ST2";
    /**
     * Announcer keys come in several shapes. A 4BATTLE_ALT key opens the NPCs section, this key
     * uses 6BATTLE, a 5BATTLE_ALT key sits inside the grouped declaration, and a PREBATTLE key
     * follows further down. They share a stem, but no code here relates them.
     */
    public static final String NPC_ANNOUNCER_WT_6BATTLE = "NPC_ANNOUNCER_WT_6BATTLE";
    public static final String NPC_SEAN_KELLY_WT_ST2 = "NPC_SEAN_KELLY_WT_ST2";
    public static final String NPC_CROWD9_WT_ST1 = "NPC_CROWD9_WT_ST1";
    public static final String NPC_ELMURZA_SULTYGOV_WT_ST2 = "NPC_ELMURZA_SULTYGOV_WT_ST2";
    public static final String NPC_SEAN_KELLY_WT_ST1 = "NPC_SEAN_KELLY_WT_ST1";
    public static final String NPC_MIKE_SCHULTZ_WT_ST1 = "NPC_MIKE_SCHULTZ_WT_ST1";
    /**
     * The three COLMENA_GUARD keys, ST1 to ST3, are interleaved with unrelated keys rather than
     * declared together. Finding every key for one speaker means searching by stem, not reading a
     * single block.
     */
    public static final String NPC_COLMENA_GUARD_WT_ST1 = "NPC_COLMENA_GUARD_WT_ST1";
    public static final String NPC_CROWD3_WT_ST1 = "NPC_CROWD3_WT_ST1";
    public static final String NPC_COLMENA_GUARD_WT_ST2 = "NPC_COLMENA_GUARD_WT_ST2";
    public static final String NPC_BILAL_NORBERG_BT1 = "NPC_BILAL_NORBERG_BT1";
    public static final String NPC_JASON_THOMSON_BT1 = "NPC_JASON_THOMSON_BT1";
    public static final String NPC_ANEESA_BT1 = "NPC_ANEESA_BT1";
    public static final String NPC_RADICAL_GOODSPEED_WT_ST1 = "NPC_RADICAL_GOODSPEED_WT_ST1";
    public static final String NPC_CITIZEN5_WT_ST22 = "NPC_CITIZEN5_WT_ST22";
    public static final String NPC_PIERRE_EKLUND_WT_ST1 = "NPC_PIERRE_EKLUND_WT_ST1";
    public static final String NPC_PIERRE_EKLUND_WT_ST2 = "NPC_PIERRE_EKLUND_WT_ST2";
    public static final String NPC_CITIZEN2_WT_ST51 = "NPC_CITIZEN2_WT_ST51";
    public static final String NPC_TIAS_WT_TIAS_ENCOUNTER_CS20 = "NPC_TIAS_WT_TIAS_ENCOUNTER_CS20";
    public static final String NPC_SH_DRONE1_BT91 = "NPC_SH_DRONE1_BT91";
    public static final String NPC_BRIAN_WELSH_WT_ARENA_BATTLE3_CS20 = "NPC_BRIAN_WELSH_WT_ARENA_BATTLE3_CS20";
    public static final String NPC_RECEPTIONIST5_WT_ST1 = "NPC_RECEPTIONIST5_WT_ST1";
    public static final String NPC_REINA_BT_ARENA_BATTLE4_CS1 = "NPC_REINA_BT_ARENA_BATTLE4_CS1";
    public static final String NPC_SH_DRONE1_BT93 = "NPC_SH_DRONE1_BT93";
    public static final String NPC_ZYFIE_WT_ST2 = "NPC_ZYFIE_WT_ST2";
    public static final String NPC_ZYFIE_WT_ST1 = "NPC_ZYFIE_WT_ST1";
    public static final String NPC_LAILA_OLIVARES_BT1 = "NPC_LAILA_OLIVARES_BT1";
    public static final String NPC_SH_DRONE2_WT_ST62 = "NPC_SH_DRONE2_WT_ST62";
    public static final String NPC_CLERK12_WT_ST22 = "NPC_CLERK12_WT_ST22";
    public static final String NPC_SH_DRONE2_WT_ST61 = "NPC_SH_DRONE2_WT_ST61";


	/**
	 * From here the declarations are tab-indented and write their modifiers as final static rather
	 * than static final. Java accepts modifiers in any order, so these fields behave exactly like
	 * the ones above.
	 */
	public final static String NPC_TAKU_BT_TAKU_TRAIL23_CS1 = "NPC_TAKU_BT_TAKU_TRAIL23_CS1";
	public final static String NPC_CITIZEN6_WT_ST61 = "NPC_CITIZEN6_WT_ST61";
	/**
	 * STN, STQ and STY for this speaker, together with an ST1 key a little further down, are four
	 * keys sharing one stem. A single letter after ST separates them, so mistyping that letter
	 * points at a different line of dialogue or at no declared key.
	 */
	public final static String NPC_PAUL_BUNYAN_WT_STN = "NPC_PAUL_BUNYAN_WT_STN";
	public final static String NPC_PAUL_BUNYAN_WT_STQ = "NPC_PAUL_BUNYAN_WT_STQ";
	public final static String NPC_MARTHA_WT_ST2 = "NPC_MARTHA_WT_ST2";
	public final static String NPC_MARTHA_WT_ST1 = "NPC_MARTHA_WT_ST1";
	public final static String NPC_SH_DRONE5_BT21= "NPC_SH_DRONE5_BT21";
	public final static String NPC_ZOE_YEWEN_BT1= "NPC_ZOE_YEWEN_BT1";
	/**
	 * This key ends with FUREN, the same word that forms FUREN_des among the descriptions, but
	 * sharing a word inside the text creates no link between the two entries. Each is resolved
	 * only by its full literal.
	 */
	public final static String NPC_GOLGO_WT_GOLGO_INTRO_P2_FUREN= "NPC_GOLGO_WT_GOLGO_INTRO_P2_FUREN";
	public final static String NPC_PAUL_BUNYAN_WT_STY= "NPC_PAUL_BUNYAN_WT_STY";
	public final static String NPC_YOU_LEI_WT_ST2= "NPC_YOU_LEI_WT_ST2";
	public final static String NPC_ARSI_AHTISAARI_BT1= "NPC_ARSI_AHTISAARI_BT1";
	public final static String NPC_OTIS_KRYZANAUSKAS_BT_ARENA_BATTLE1_CS1= "NPC_OTIS_KRYZANAUSKAS_BT_ARENA_BATTLE1_CS1";
	public final static String NPC_YOU_LEI_WT_ST1= "NPC_YOU_LEI_WT_ST1";
	public final static String NPC_ANNOUNCER_WT_PREBATTLE= "NPC_ANNOUNCER_WT_PREBATTLE";
	public final static String NPC_SH_QUEEN_WT_VULPESOL_QUEST_P2_CS20= "NPC_SH_QUEEN_WT_VULPESOL_QUEST_P2_CS20";
	public final static String NPC_JELLY_PALADIN_WT_ARENA_BATTLE1_CS1= "NPC_JELLY_PALADIN_WT_ARENA_BATTLE1_CS1";
	public final static String NPC_CITIZEN6_WT_ST72= "NPC_CITIZEN6_WT_ST72";
	public final static String NPC_CITIZEN6_WT_ST71= "NPC_CITIZEN6_WT_ST71";
	public final static String NPC_PAUL_BUNYAN_WT_ST1= "NPC_PAUL_BUNYAN_WT_ST1";
	public final static String NPC_ASAI_HIROJI_WT_ST2= "NPC_ASAI_HIROJI_WT_ST2";
	public final static String NPC_ASAI_HIROJI_WT_ST1= "NPC_ASAI_HIROJI_WT_ST1";
	public final static String NPC_FARMER2_WT_ST61= "NPC_FARMER2_WT_ST61";
	public final static String NPC_MAESTRO_BT_MAESTRO_MAGNA_CS1= "NPC_MAESTRO_BT_MAESTRO_MAGNA_CS1";
	public final static String NPC_MIKAEL_WT_ST2= "NPC_MIKAEL_WT_ST2";
	public final static String NPC_MIKAEL_WT_ST1= "NPC_MIKAEL_WT_ST1";
	public final static String NPC_SH_COMMANDER1_BT91= "NPC_SH_COMMANDER1_BT91";
	/**
	 * This pairs with NPC_OFFICER8_WT_STY1 further down. As with the STN and STY keys of other
	 * speakers, one letter after ST separates the two, and here both are followed by a 1.
	 */
	public final static String NPC_OFFICER8_WT_STN1= "NPC_OFFICER8_WT_STN1";
	/**
	 * SH_COMMANDER1 has keys for BT91, BT93, BT95 and BT97 here, and BT121 near the top of the
	 * dialogue keys. No even-numbered key such as BT92 is declared for it, so a caller counting
	 * upward by one from BT91 would produce a string with no matching field.
	 */
	public final static String NPC_SH_COMMANDER1_BT93= "NPC_SH_COMMANDER1_BT93";
	public final static String NPC_SH_COMMANDER1_BT95= "NPC_SH_COMMANDER1_BT95";
	public final static String NPC_SH_COMMANDER1_BT97= "NPC_SH_COMMANDER1_BT97";
	public final static String NPC_MAVI_WT_ST1= "NPC_MAVI_WT_ST1";
	public final static String NPC_CITIZEN6_WT_ST81= "NPC_CITIZEN6_WT_ST81";
	public final static String NPC_MISS_SHARP_WT_ST2= "NPC_MISS_SHARP_WT_ST2";
	public final static String NPC_MISS_SHARP_WT_ST1= "NPC_MISS_SHARP_WT_ST1";
	public final static String NPC_SALEH_WT_RAD_SALEH_BATTLE_CS20= "NPC_SALEH_WT_RAD_SALEH_BATTLE_CS20";
	public final static String NPC_LUCAS_ROSS_WT_ST1= "NPC_LUCAS_ROSS_WT_ST1";
	public final static String NPC_OFFICER1_WT_ST20= "NPC_OFFICER1_WT_ST20";
	public final static String NPC_GERARD_DOCHERTY_WT_ST1= "NPC_GERARD_DOCHERTY_WT_ST1";
	public final static String NPC_GERARD_DOCHERTY_WT_ST2= "NPC_GERARD_DOCHERTY_WT_ST2";
	public final static String NPC_KAGE_WT_ARENA_BATTLE2_CS20= "NPC_KAGE_WT_ARENA_BATTLE2_CS20";
	public final static String NPC_TOM_DALE_WT_ST1= "NPC_TOM_DALE_WT_ST1";
	public final static String NPC_GOLGO_WT_ST2= "NPC_GOLGO_WT_ST2";
	public final static String NPC_GOLGO_WT_ST3= "NPC_GOLGO_WT_ST3";
	public final static String NPC_CITIZEN6_WT_ST91= "NPC_CITIZEN6_WT_ST91";
	public final static String NPC_COLMENA_SCIENTIST6_WT_ST12= "NPC_COLMENA_SCIENTIST6_WT_ST12";
	public final static String NPC_HAIKEN_EDGE_WT_ST1= "NPC_HAIKEN_EDGE_WT_ST1";
	public final static String NPC_CITIZEN6_WT_ST101= "NPC_CITIZEN6_WT_ST101";
	public final static String NPC_KHADIJAH_RAJAB_BT1= "NPC_KHADIJAH_RAJAB_BT1";
	public final static String NPC_ISSUI_SASAKI_WT_ST2= "NPC_ISSUI_SASAKI_WT_ST2";
	public final static String NPC_GOLGO_WT_ST1= "NPC_GOLGO_WT_ST1";
	public final static String NPC_ISSUI_SASAKI_WT_ST1= "NPC_ISSUI_SASAKI_WT_ST1";
	public final static String NPC_FARMER3_WT_NAJA_QUEST_P1_CS1= "NPC_FARMER3_WT_NAJA_QUEST_P1_CS1";
	public final static String NPC_GRAVARE_WT_ST2= "NPC_GRAVARE_WT_ST2";
	public final static String NPC_GRAVARE_WT_ST1= "NPC_GRAVARE_WT_ST1";
	public final static String NPC_FARMER2_WT_ST41= "NPC_FARMER2_WT_ST41";
	public final static String NPC_GREGORY_WALTERSHEID_WT_ST2= "NPC_GREGORY_WALTERSHEID_WT_ST2";
	public final static String NPC_GREGORY_WALTERSHEID_WT_ST1= "NPC_GREGORY_WALTERSHEID_WT_ST1";
	public final static String NPC_FLORA_SOLOMINA_BT1= "NPC_FLORA_SOLOMINA_BT1";
	public final static String NPC_PETER_LUNDBLAD_WT_ST1= "NPC_PETER_LUNDBLAD_WT_ST1";
	public final static String NPC_PETER_LUNDBLAD_WT_ST2= "NPC_PETER_LUNDBLAD_WT_ST2";
	public final static String NPC_ANTHONY_HANSON_WT_ST1= "NPC_ANTHONY_HANSON_WT_ST1";
	public final static String NPC_ANTHONY_HANSON_WT_ST2= "NPC_ANTHONY_HANSON_WT_ST2";
	public final static String NPC_CITIZEN6_WT_ST111= "NPC_CITIZEN6_WT_ST111";
	public final static String NPC_HERMES_WT_ST2= "NPC_HERMES_WT_ST2";
	public final static String NPC_HERMES_WT_ST1= "NPC_HERMES_WT_ST1";
	public final static String NPC_ROUH_WT_ROUH_CEMETERY_P2_QUERY= "NPC_ROUH_WT_ROUH_CEMETERY_P2_QUERY";
	/**
	 * The five QUEEN_ISLAND keys run from CS1 to CS5 without gaps, but they are declared in the
	 * order CS5, CS4, CS3, CS2 and then CS1. Walking through them in order is up to the caller,
	 * since nothing collects them.
	 */
	public final static String NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS5= "NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS5";
	public final static String NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS4= "NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS4";
	public final static String NPC_PER_KRISTIAN_BRASTAD_WT_ST1= "NPC_PER_KRISTIAN_BRASTAD_WT_ST1";
	public final static String NPC_MIO_MORI_WT_ARENA_BATTLE1_CS20= "NPC_MIO_MORI_WT_ARENA_BATTLE1_CS20";
	public final static String NPC_TAKU_WT_TAKU_TRAIL22_CS20= "NPC_TAKU_WT_TAKU_TRAIL22_CS20";
	public final static String NPC_SH_SCIENTIST1_WT_ST22= "NPC_SH_SCIENTIST1_WT_ST22";
	public final static String NPC_SH_SCIENTIST1_WT_ST21= "NPC_SH_SCIENTIST1_WT_ST21";
	public final static String NPC_CLERK14_WT_ST41= "NPC_CLERK14_WT_ST41";
	public final static String NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS3= "NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS3";
	public final static String NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS2= "NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS2";
	public final static String NPC_ARNORA_BARSTAD_BT1= "NPC_ARNORA_BARSTAD_BT1";
	public final static String NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS1= "NPC_SH_QUEEN_WT_QUEEN_ISLAND_CS1";
	public final static String NPC_ISSUI_SASAKI_BT1= "NPC_ISSUI_SASAKI_BT1";
	public final static String NPC_MR_WELDON_WT_ARENA_BATTLE1_CS20= "NPC_MR_WELDON_WT_ARENA_BATTLE1_CS20";
	public final static String NPC_JERJIAN_WT_ARENA_BATTLE3_CS1= "NPC_JERJIAN_WT_ARENA_BATTLE3_CS1";
	public final static String NPC_REINA_WT_RAD_REINA_BATTLE_CS20= "NPC_REINA_WT_RAD_REINA_BATTLE_CS20";
	public final static String NPC_JONATHAN_SAWYER_WT_ARENA_BATTLE1_CS1= "NPC_JONATHAN_SAWYER_WT_ARENA_BATTLE1_CS1";
	public final static String NPC_AVRIL_BROUSSE_WT_ST2= "NPC_AVRIL_BROUSSE_WT_ST2";
	public final static String NPC_AVRIL_BROUSSE_WT_ST1= "NPC_AVRIL_BROUSSE_WT_ST1";
	public final static String NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS1= "NPC_ZEPHYRINA_WT_ARENA_BATTLE1_CS1";
	public final static String NPC_CITIZEN3_WT_ST101= "NPC_CITIZEN3_WT_ST101";
	public final static String NPC_HENRY_BRAND_BT1= "NPC_HENRY_BRAND_BT1";
	public final static String NPC_OLIVIER_JODOIN_BT1= "NPC_OLIVIER_JODOIN_BT1";
	public final static String NPC_JOHN_BROBERG_BT1= "NPC_JOHN_BROBERG_BT1";
	public final static String NPC_LOU_WT_ST1= "NPC_LOU_WT_ST1";
	public final static String NPC_LEONE_BUREAU_WT_ST1= "NPC_LEONE_BUREAU_WT_ST1";
	public final static String NPC_SH_DRONE6_WT_ST21= "NPC_SH_DRONE6_WT_ST21";
	public final static String NPC_LEONE_BUREAU_WT_ST2= "NPC_LEONE_BUREAU_WT_ST2";
	public final static String NPC_SH_DRONE6_WT_ST22= "NPC_SH_DRONE6_WT_ST22";
	public final static String NPC_IAN_HODGKINSON_WT_ST2= "NPC_IAN_HODGKINSON_WT_ST2";
	public final static String NPC_MIO_MORI_WT_ARENA_BATTLE1_CS1= "NPC_MIO_MORI_WT_ARENA_BATTLE1_CS1";
	public final static String NPC_IAN_HODGKINSON_WT_ST1= "NPC_IAN_HODGKINSON_WT_ST1";
	public final static String NPC_SEAN_INCH_WT_ST1= "NPC_SEAN_INCH_WT_ST1";
	public final static String NPC_MAS_CABELL_WT_ST35= "NPC_MAS_CABELL_WT_ST35";
	public final static String NPC_FARMER4_WT_ARCUS_QUEST_P1_CS20= "NPC_FARMER4_WT_ARCUS_QUEST_P1_CS20";
	public final static String NPC_AUDRIC_PROULX_WT_ST2= "NPC_AUDRIC_PROULX_WT_ST2";
	public final static String NPC_XIU_SU_BT1= "NPC_XIU_SU_BT1";
	public final static String NPC_AUDRIC_PROULX_WT_ST1= "NPC_AUDRIC_PROULX_WT_ST1";
	public final static String NPC_REGINA_WT_REGINA_INTRO_CS1= "NPC_REGINA_WT_REGINA_INTRO_CS1";
	public final static String NPC_UTAKO_KAWAI_WT_ST1= "NPC_UTAKO_KAWAI_WT_ST1";
	public final static String NPC_ARSALAN_RIZVI_WT_ST95= "NPC_ARSALAN_RIZVI_WT_ST95";
	public final static String NPC_UTAKO_KAWAI_WT_ST2= "NPC_UTAKO_KAWAI_WT_ST2";
	public final static String NPC_FAYD_WT_ARENA_BATTLE4_CS1= "NPC_FAYD_WT_ARENA_BATTLE4_CS1";
	public final static String NPC_DAMIEN_WT_ST1= "NPC_DAMIEN_WT_ST1";
	public final static String NPC_NUDHAR_SAFAR_BT1= "NPC_NUDHAR_SAFAR_BT1";
	public final static String NPC_DAMIEN_WT_ST2= "NPC_DAMIEN_WT_ST2";
	public final static String NPC_SHAZMAL_WT_ARENA_BATTLE2_CS20= "NPC_SHAZMAL_WT_ARENA_BATTLE2_CS20";
	public final static String NPC_SH_SCIENTIST1_WT_ST42= "NPC_SH_SCIENTIST1_WT_ST42";
	public final static String NPC_SH_SCIENTIST1_WT_ST41= "NPC_SH_SCIENTIST1_WT_ST41";
	public final static String NPC_DIVINA_MAGRACIA_BT_ARENA_BATTLE2_CS1= "NPC_DIVINA_MAGRACIA_BT_ARENA_BATTLE2_CS1";
	public final static String NPC_SIBLING_WT_INTRO_CUTSCENE_CS1= "NPC_SIBLING_WT_INTRO_CUTSCENE_CS1";
	/**
	 * Several speakers have a key ending in ST95, including this one, two further down and one in
	 * the grouped declaration. Each full literal is still distinct, so they never collide even
	 * though they share that ending.
	 */
	public final static String NPC_TYPE3_WT_ST95= "NPC_TYPE3_WT_ST95";
	public final static String NPC_PER_KRISTIAN_BRASTAD_WT_STY= "NPC_PER_KRISTIAN_BRASTAD_WT_STY";
	public final static String NPC_IAN_HODGKINSON_BT1= "NPC_IAN_HODGKINSON_BT1";
	public final static String NPC_CALE_BT_ARENA_BATTLE1_CS1= "NPC_CALE_BT_ARENA_BATTLE1_CS1";
	public final static String NPC_PER_KRISTIAN_BRASTAD_WT_STN= "NPC_PER_KRISTIAN_BRASTAD_WT_STN";
	public final static String NPC_ADDRIANNA_LONGHEART_WT_ST1= "NPC_ADDRIANNA_LONGHEART_WT_ST1";
	public final static String NPC_OFFICER8_WT_STY1= "NPC_OFFICER8_WT_STY1";
	public final static String NPC_DRIFTER_BT1= "NPC_DRIFTER_BT1";
	public final static String NPC_PER_KRISTIAN_BRASTAD_WT_STQ= "NPC_PER_KRISTIAN_BRASTAD_WT_STQ";
	public final static String NPC_AHMAD_DEEDAT_WT_ST2= "NPC_AHMAD_DEEDAT_WT_ST2";
	public final static String NPC_CITIZEN21_WT_ST91= "NPC_CITIZEN21_WT_ST91";
	public final static String NPC_AHMAD_DEEDAT_WT_ST1= "NPC_AHMAD_DEEDAT_WT_ST1";
	public final static String NPC_CASEY_DUNCAN_WT_ST2= "NPC_CASEY_DUNCAN_WT_ST2";
	public final static String NPC_CASEY_DUNCAN_WT_ST1= "NPC_CASEY_DUNCAN_WT_ST1";
	public final static String NPC_ARSI_AHTISAARI_WT_ST2= "NPC_ARSI_AHTISAARI_WT_ST2";
	public final static String NPC_MESSI_BT1= "NPC_MESSI_BT1";
	public final static String NPC_ARSI_AHTISAARI_WT_ST1= "NPC_ARSI_AHTISAARI_WT_ST1";
	public final static String NPC_LAILA_GEISLER_BT1= "NPC_LAILA_GEISLER_BT1";
	public final static String NPC_RAFAEL_BT1= "NPC_RAFAEL_BT1";
	public final static String NPC_XIU_SU_WT_ST2= "NPC_XIU_SU_WT_ST2";
	public final static String NPC_EDWIN_PASTOORS_BT_ARENA_BATTLE4_CS1= "NPC_EDWIN_PASTOORS_BT_ARENA_BATTLE4_CS1";
	public final static String NPC_XIU_SU_WT_ST1= "NPC_XIU_SU_WT_ST1";
	public final static String NPC_ERNO_PAARMA_WT_ST2= "NPC_ERNO_PAARMA_WT_ST2";
	public final static String NPC_ERNO_PAARMA_WT_ST1= "NPC_ERNO_PAARMA_WT_ST1";
	public final static String NPC_GREG_MACKAY_BT1= "NPC_GREG_MACKAY_BT1";
	public final static String NPC_LANOS_WT_SHADOWHIVE_FINAL_CS1= "NPC_LANOS_WT_SHADOWHIVE_FINAL_CS1";
	public final static String NPC_SH_DRONE1_WT_ST22= "NPC_SH_DRONE1_WT_ST22";
	public final static String NPC_SH_DRONE1_WT_ST21= "NPC_SH_DRONE1_WT_ST21";
	public final static String NPC_SOCORRO_WT_EM_SOCORRO_BATTLE_CS20= "NPC_SOCORRO_WT_EM_SOCORRO_BATTLE_CS20";
	public final static String NPC_ADAM_PINZONE_WT_ST2= "NPC_ADAM_PINZONE_WT_ST2";
	public final static String NPC_ADAM_PINZONE_WT_ST1= "NPC_ADAM_PINZONE_WT_ST1";
	public final static String NPC_HAIKEN_EDGE_WT_ARENA_BATTLE2_CS1= "NPC_HAIKEN_EDGE_WT_ARENA_BATTLE2_CS1";
	/**
	 * Here is a worked case. With n = 2 at run time, "NPC_MAESTRO_WT_ST" + n gives text equal to
	 * NPC_MAESTRO_WT_ST2, so equals returns true. The == operator returns false, though, because
	 * only constant expressions are interned automatically and the concatenated result is a
	 * separate String.
	 */
	public final static String NPC_MAESTRO_WT_ST3= "NPC_MAESTRO_WT_ST3";
	public final static String NPC_MAESTRO_WT_ST1= "NPC_MAESTRO_WT_ST1";
	public final static String NPC_MAESTRO_WT_ST2= "NPC_MAESTRO_WT_ST2";
	public final static String NPC_MAESTRO_WT_ARENA_BATTLE3_CS20= "NPC_MAESTRO_WT_ARENA_BATTLE3_CS20";
	public final static String NPC_RASHID_VINOGRADOFF_BT1= "NPC_RASHID_VINOGRADOFF_BT1";
	public final static String NPC_CITIZEN29_WT_ST1= "NPC_CITIZEN29_WT_ST1";
	public final static String NPC_CITIZEN29_WT_ST2= "NPC_CITIZEN29_WT_ST2";
	public final static String NPC_TAKU_BT_TAKU_TRAIL15_CS1= "NPC_TAKU_BT_TAKU_TRAIL15_CS1";
	public final static String NPC_OLIVER_BERG_WT_ST2= "NPC_OLIVER_BERG_WT_ST2";
	public final static String NPC_OLIVER_BERG_WT_ST1= "NPC_OLIVER_BERG_WT_ST1";
	public final static String NPC_JOEY_BT_ARENA_BATTLE1_CS1= "NPC_JOEY_BT_ARENA_BATTLE1_CS1";
	public final static String NPC_LARS_DAVIDSEN_WT_ST1= "NPC_LARS_DAVIDSEN_WT_ST1";
	public final static String NPC_GANZO_WT_ARENA_BATTLE4_CS20= "NPC_GANZO_WT_ARENA_BATTLE4_CS20";
	public final static String NPC_LARS_DAVIDSEN_WT_ST2= "NPC_LARS_DAVIDSEN_WT_ST2";
	public final static String NPC_TAKU_WT_ARENA_BATTLE2_CS20= "NPC_TAKU_WT_ARENA_BATTLE2_CS20";
	public final static String NPC_JOEY_WT_ARENA_BATTLE2_CS20= "NPC_JOEY_WT_ARENA_BATTLE2_CS20";
	public final static String NPC_DOMO_WT_ST34= "NPC_DOMO_WT_ST34";
	public final static String NPC_RECEPTIONIST4_WT_STY1= "NPC_RECEPTIONIST4_WT_STY1";
	public final static String NPC_SERGI_RUIZ_WT_ST1= "NPC_SERGI_RUIZ_WT_ST1";
	/**
	 * This is the last of the tab-indented declarations. The grouped statement that follows
	 * declares many names at once, separated by commas; each name still becomes its own public
	 * static final String field, exactly as a one-line declaration would.
	 */
	public final static String NPC_ICHIKO_TAUE_BT1= "NPC_ICHIKO_TAUE_BT1";

    // String keys naming language resource entries.
    public final static String
        NPC_ALPHITE2_WT_ST62  = "NPC_ALPHITE2_WT_ST62",
        NPC_ALPHITE2_WT_ST61  = "NPC_ALPHITE2_WT_ST61",
        NPC_DALLIL_AMIN_WT_ST1  = "NPC_DALLIL_AMIN_WT_ST1",
        NPC_ALPHITE2_WT_ST64  = "NPC_ALPHITE2_WT_ST64",
        NPC_PAMELA_COLLINS_WT_ST2  = "NPC_PAMELA_COLLINS_WT_ST2",
        NPC_PAMELA_COLLINS_WT_ST1  = "NPC_PAMELA_COLLINS_WT_ST1",
        NPC_SIBLING_WT_SHADOWHIVE_FINAL_CS4  = "NPC_SIBLING_WT_SHADOWHIVE_FINAL_CS4",
        NPC_SH_SCIENTIST1_BT21  = "NPC_SH_SCIENTIST1_BT21",
        NPC_CAI_TANG_WT_ST1  = "NPC_CAI_TANG_WT_ST1",
        NPC_SIBLING_WT_SHADOWHIVE_FINAL_CS3  = "NPC_SIBLING_WT_SHADOWHIVE_FINAL_CS3",
        NPC_CAI_TANG_WT_ST2  = "NPC_CAI_TANG_WT_ST2",
        NPC_SIBLING_WT_SHADOWHIVE_FINAL_CS2  = "NPC_SIBLING_WT_SHADOWHIVE_FINAL_CS2",
        NPC_SIBLING_WT_SHADOWHIVE_FINAL_CS1  = "NPC_SIBLING_WT_SHADOWHIVE_FINAL_CS1",
        NPC_TAKU_WT_TAKU_TRAIL10_CS1  = "NPC_TAKU_WT_TAKU_TRAIL10_CS1",
        NPC_ONFROI_LAFORGE_BT1  = "NPC_ONFROI_LAFORGE_BT1",
        NPC_ZAIN_SINCLAIR_WT_ST2  = "NPC_ZAIN_SINCLAIR_WT_ST2",
        NPC_HANNAH_DUTTON_BT1  = "NPC_HANNAH_DUTTON_BT1",
        NPC_BILAL_NORBERG_WT_ST2  = "NPC_BILAL_NORBERG_WT_ST2",
        NPC_NEMZ_WT_ST1  = "NPC_NEMZ_WT_ST1",
        NPC_MICHAL_GOLEBIOWSKI_WT_ST1  = "NPC_MICHAL_GOLEBIOWSKI_WT_ST1",
        NPC_CITIZEN12_WT_ST91  = "NPC_CITIZEN12_WT_ST91",
        NPC_ANTAL_KELLMAN_BT1  = "NPC_ANTAL_KELLMAN_BT1",
        NPC_BILAL_NORBERG_WT_ST1  = "NPC_BILAL_NORBERG_WT_ST1",
        NPC_AAPO_KOSKELA_BT1  = "NPC_AAPO_KOSKELA_BT1",
        NPC_PETULA_BT1  = "NPC_PETULA_BT1",
        NPC_DAVID_BRENNAN_WT_ST1  = "NPC_DAVID_BRENNAN_WT_ST1",
        NPC_AAMOS_KARLSSON_BT1  = "NPC_AAMOS_KARLSSON_BT1",
        NPC_URSULA_NADEL_WT_ST1  = "NPC_URSULA_NADEL_WT_ST1",
        NPC_URSULA_NADEL_WT_ST2  = "NPC_URSULA_NADEL_WT_ST2",
        NPC_JOEY_WT_ARENA_BATTLE2_CS1  = "NPC_JOEY_WT_ARENA_BATTLE2_CS1",
        NPC_JSTOVELL_BT_ARENA_BATTLE1_CS1  = "NPC_JSTOVELL_BT_ARENA_BATTLE1_CS1",
        NPC_MIO_MORI_WT_ST1  = "NPC_MIO_MORI_WT_ST1",
        NPC_MIO_MORI_WT_ST2  = "NPC_MIO_MORI_WT_ST2",
        NPC_GANZO_WT_ARENA_BATTLE5_CS1  = "NPC_GANZO_WT_ARENA_BATTLE5_CS1",
        NPC_JOEY_TOY_WT_ST2  = "NPC_JOEY_TOY_WT_ST2",
        NPC_MR_WELDON_WT_ARENA_BATTLE2_CS1  = "NPC_MR_WELDON_WT_ARENA_BATTLE2_CS1",
        NPC_ALBERT_WT_ST1  = "NPC_ALBERT_WT_ST1",
        NPC_KATRIN_DURR_WT_ST1  = "NPC_KATRIN_DURR_WT_ST1",
        NPC_JOEY_TOY_WT_ST1  = "NPC_JOEY_TOY_WT_ST1",
        NPC_KATRIN_DURR_WT_ST2  = "NPC_KATRIN_DURR_WT_ST2",
        NPC_BECK_BT1  = "NPC_BECK_BT1",
        NPC_SH_SCIENTIST1_BT41  = "NPC_SH_SCIENTIST1_BT41",
        NPC_SARA_DICKSON_BT1  = "NPC_SARA_DICKSON_BT1",
        NPC_CLERK2_WT_ST22  = "NPC_CLERK2_WT_ST22",
        NPC_RECEPTIONIST4_WT_ARENA_TRIGGER_CS1  = "NPC_RECEPTIONIST4_WT_ARENA_TRIGGER_CS1",
        NPC_NATASHA_BRAINE_BT1  = "NPC_NATASHA_BRAINE_BT1",
        NPC_SH_SCIENTIST5_WT_ST72  = "NPC_SH_SCIENTIST5_WT_ST72",
        NPC_OH_KAY_WT_ST1  = "NPC_OH_KAY_WT_ST1",
        NPC_OH_KAY_WT_ST2  = "NPC_OH_KAY_WT_ST2",
        NPC_SH_SCIENTIST5_WT_ST71  = "NPC_SH_SCIENTIST5_WT_ST71",
        NPC_MAESTRO_WT_ARENA_BATTLE3_CS1  = "NPC_MAESTRO_WT_ARENA_BATTLE3_CS1",
        NPC_LUUKAS_FILATOV_BT1  = "NPC_LUUKAS_FILATOV_BT1",
        NPC_JOHN_VAUGHT_II_WT_ARENA_BATTLE1_CS20  = "NPC_JOHN_VAUGHT_II_WT_ARENA_BATTLE1_CS20",
        NPC_RECEPTIONIST5_WT_STQ1  = "NPC_RECEPTIONIST5_WT_STQ1",
        NPC_CITIZEN12_WT_ST71  = "NPC_CITIZEN12_WT_ST71",
        NPC_ODLARE_BT_ARENA_BATTLE5_CS1  = "NPC_ODLARE_BT_ARENA_BATTLE5_CS1",
        NPC_NAHAND_GRUBB_WT_ST2  = "NPC_NAHAND_GRUBB_WT_ST2",
        NPC_SH_SCIENTIST4_BT71  = "NPC_SH_SCIENTIST4_BT71",
        NPC_NAHAND_GRUBB_WT_ST1  = "NPC_NAHAND_GRUBB_WT_ST1",
        NPC_LAMIS_GANEM_BT1  = "NPC_LAMIS_GANEM_BT1",
        NPC_KAZU_COOPER_BT_ARENA_BATTLE1_CS1  = "NPC_KAZU_COOPER_BT_ARENA_BATTLE1_CS1",
        NPC_RUDOLPH_BYKOV_BT1  = "NPC_RUDOLPH_BYKOV_BT1",
        NPC_DENNIS_BOWERS_WT_ST1  = "NPC_DENNIS_BOWERS_WT_ST1",
        NPC_DENNIS_BOWERS_WT_ST2  = "NPC_DENNIS_BOWERS_WT_ST2",
        NPC_SAKARI_MYLLER_WT_ST1  = "NPC_SAKARI_MYLLER_WT_ST1",
        NPC_SAKARI_MYLLER_WT_ST2  = "NPC_SAKARI_MYLLER_WT_ST2",
        NPC_JASON_WT_ARENA_BATTLE1_CS1  = "NPC_JASON_WT_ARENA_BATTLE1_CS1",
        NPC_DANIEL_WT_ST1  = "NPC_DANIEL_WT_ST1",
        NPC_ODLARE_WT_ARENA_BATTLE4_CS20  = "NPC_ODLARE_WT_ARENA_BATTLE4_CS20",
        NPC_PHILIP_WILKINSON_WT_ARENA_BATTLE4_CS1  = "NPC_PHILIP_WILKINSON_WT_ARENA_BATTLE4_CS1",
        NPC_ZARA_SHARLAND_BT1  = "NPC_ZARA_SHARLAND_BT1",
        NPC_OLEG_KUDRYASHOV_WT_ST1  = "NPC_OLEG_KUDRYASHOV_WT_ST1",
        NPC_OLEG_KUDRYASHOV_WT_ST2  = "NPC_OLEG_KUDRYASHOV_WT_ST2",
        NPC_FARMER3_WT_NAJA_QUEST_P1_CS20  = "NPC_FARMER3_WT_NAJA_QUEST_P1_CS20",
        NPC_ALFONS_GORSKI_WT_ST1  = "NPC_ALFONS_GORSKI_WT_ST1",
        NPC_ALFONS_GORSKI_WT_ST2  = "NPC_ALFONS_GORSKI_WT_ST2",
        NPC_ARYAN_DOCHERTY_WT_ST1  = "NPC_ARYAN_DOCHERTY_WT_ST1",
        NPC_PETULA_WT_PETULA_ITEM2_CS1  = "NPC_PETULA_WT_PETULA_ITEM2_CS1",
        NPC_ARYAN_DOCHERTY_WT_ST2  = "NPC_ARYAN_DOCHERTY_WT_ST2",
        NPC_COLMENA_SCIENTIST1_WT_ST95  = "NPC_COLMENA_SCIENTIST1_WT_ST95",
        NPC_SOCORRO_WT_ARENA_BATTLE6_CS1  = "NPC_SOCORRO_WT_ARENA_BATTLE6_CS1",
        NPC_MARCEL_WAKAMI_WT_ST1  = "NPC_MARCEL_WAKAMI_WT_ST1",
        NPC_PESTI_WT_ARENA_BATTLE4_CS20  = "NPC_PESTI_WT_ARENA_BATTLE4_CS20",
        NPC_RAUF_BT1  = "NPC_RAUF_BT1",
        NPC_NOELLE_TACHEL_WT_ST2  = "NPC_NOELLE_TACHEL_WT_ST2",
        NPC_VLADISLAV_OZEROV_BT1  = "NPC_VLADISLAV_OZEROV_BT1",
        NPC_JOSEPH_TURNER_BT1  = "NPC_JOSEPH_TURNER_BT1",
        NPC_ALICIA_DE_FONTE_BT_ARENA_BATTLE5_CS1  = "NPC_ALICIA_DE_FONTE_BT_ARENA_BATTLE5_CS1",
        NPC_NOELLE_TACHEL_WT_ST1  = "NPC_NOELLE_TACHEL_WT_ST1",
        NPC_SERGI_RUIZ_WT_ARENA_BATTLE2_CS1  = "NPC_SERGI_RUIZ_WT_ARENA_BATTLE2_CS1",
        NPC_CROWD10_WT_ST1  = "NPC_CROWD10_WT_ST1",
        NPC_ARVI_REHO_WT_ST1  = "NPC_ARVI_REHO_WT_ST1",
        NPC_RECEPTIONIST7_WT_ST1  = "NPC_RECEPTIONIST7_WT_ST1",
        NPC_ARVI_REHO_WT_ST2  = "NPC_ARVI_REHO_WT_ST2",
        NPC_GOLGO_CREO_RETURN  = "NPC_GOLGO_CREO_RETURN",
        NPC_CITIZEN17_WT_ST31  = "NPC_CITIZEN17_WT_ST31",
        NPC_PIERRE_EKLUND_BT1  = "NPC_PIERRE_EKLUND_BT1",
        NPC_STONER_MCGEE_WT_ST2  = "NPC_STONER_MCGEE_WT_ST2",
        NPC_STONER_MCGEE_WT_ST1  = "NPC_STONER_MCGEE_WT_ST1",
        NPC_HOSSEIN_NOORI_WT_ST95  = "NPC_HOSSEIN_NOORI_WT_ST95",
        NPC_SH_SCIENTIST4_BT91  = "NPC_SH_SCIENTIST4_BT91",
        NPC_MELON_BREAD_WT_ARENA_BATTLE2_CS1  = "NPC_MELON_BREAD_WT_ARENA_BATTLE2_CS1",
        NPC_FARMER3_WT_ST22  = "NPC_FARMER3_WT_ST22",
        NPC_ARENA_WT_RETURN_QUERY  = "NPC_ARENA_WT_RETURN_QUERY",
    NPC_ANNOUNCER_WT_5BATTLE_ALT = "NPC_ANNOUNCER_WT_5BATTLE_ALT",
        NPC_MIKE_FELPS_BT1  = "NPC_MIKE_FELPS_BT1",
        NPC_SHAZMAL_WT_ST1  = "NPC_SHAZMAL_WT_ST1",
        NPC_ARCON_COX_WT_ST1  = "NPC_ARCON_COX_WT_ST1",
        NPC_ARCON_COX_WT_ST2  = "NPC_ARCON_COX_WT_ST2",
        NPC_FELICE_LETTIERE_BT1  = "NPC_FELICE_LETTIERE_BT1",
        NPC_MARCEL_MATZ_BT1  = "NPC_MARCEL_MATZ_BT1",
        NPC_MIO_MORI_BT_ARENA_BATTLE2_CS1  = "NPC_MIO_MORI_BT_ARENA_BATTLE2_CS1",
        NPC_FARMER3_WT_ST14  = "NPC_FARMER3_WT_ST14";

    /**
     * This second grouped statement mixes every naming style in the class: camel case like
     * LabelTitle, lower case with underscores like app_name, upper-case status words like BLEEDING
     * and CONFUSED, and _des and _single_des keys. To add an entry, insert a comma-separated name
     * = literal pair before the final semicolon. A repeated field name anywhere in the class fails
     * to compile, but a repeated literal compiles without complaint.
     */
    public final static String
        LabelTitle  = "LabelTitle",
        CreditLabelWriter  = "CreditLabelWriter",
        ComingSoon  = "ComingSoon",
        LabelLanguage  = "LabelLanguage",
        RestorePurchaseLabel  = "RestorePurchaseLabel",
        LabelSkill  = "LabelSkill",
        BRUTE_des  = "BRUTE_des",
        DEVOTION_des  = "DEVOTION_des",
        DeclineLabel  = "DeclineLabel",
        VendorScenePurchaseError  = "VendorScenePurchaseError",
        CreoSceneAlreadyOut  = "CreoSceneAlreadyOut",
        LabelElement  = "LabelElement",
        LabelCreoColon  = "LabelCreoColon",
        DEEP_FOCUS  = "DEEP_FOCUS",
        Syncing  = "Syncing",
        MultiplayerBattleQuit  = "MultiplayerBattleQuit",
        ATTRACT_ELECTRIC_des  = "ATTRACT_ELECTRIC_des",
        PromoCodeValidating  = "PromoCodeValidating",
        UseLabel  = "UseLabel",
        Button_buy  = "Button_buy",
        MIRROR  = "MIRROR",
        BADLY_POISONED  = "BADLY_POISONED",
        LabelUnlocked  = "LabelUnlocked",
        CreoSceneDoWhat  = "CreoSceneDoWhat",
        UserRequired  = "UserRequired",
        VICIOUS_des  = "VICIOUS_des",
        ColiseumReturn  = "ColiseumReturn",
        PleaseWait  = "PleaseWait",
        HoursRemaining  = "HoursRemaining",
        PromoCodeInvalid  = "PromoCodeInvalid",
        LabelName  = "LabelName",
        MultiplayerSuccessAdded  = "MultiplayerSuccessAdded",
        SURVIVOR_des  = "SURVIVOR_des",
        LabelSeen  = "LabelSeen",
        CreditLabelSupport  = "CreditLabelSupport",
        RemoveLabel  = "RemoveLabel",
        SkyMapError  = "SkyMapError",
        GMQuery  = "GMQuery",
        POWER  = "POWER",
        BIG_FINISH_des  = "BIG_FINISH_des",
        app_name  = "app_name",
        ATTRACT_EARTH_des  = "ATTRACT_EARTH_des",
        LabelMainmenu  = "LabelMainmenu",
        BLEEDING  = "BLEEDING",
        TeleportSelection  = "TeleportSelection",
        GeneralUseError  = "GeneralUseError",
        kinvey_app_secret  = "kinvey_app_secret",
        FROSTY_des  = "FROSTY_des",
        TunnelMapError  = "TunnelMapError",
        SHATTER_des  = "SHATTER_des",
        MultiplayerRankedBattleIntro  = "MultiplayerRankedBattleIntro",
        MultiplayerFriendsRemovedFromList  = "MultiplayerFriendsRemovedFromList",
        SaveQuery  = "SaveQuery",
        PrestigeErrorLevel  = "PrestigeErrorLevel",
        ATTRACT_WATER_des  = "ATTRACT_WATER_des",
        REPRISAL_des  = "REPRISAL_des",
        REPEL_AIR_des  = "REPEL_AIR_des",
        CreoPortalReleaseCreoError  = "CreoPortalReleaseCreoError",
        REPEL_des  = "REPEL_des",
        MainMenuDeleteGame  = "MainMenuDeleteGame",
        SHREIK_des  = "SHREIK_des",
        MultiplayerImportUpdated  = "MultiplayerImportUpdated",
        CreditLabelArtist  = "CreditLabelArtist",
        MultiplayerWaiting  = "MultiplayerWaiting",
        MultiplayerNoPartyError  = "MultiplayerNoPartyError",
        PrestigeLabel  = "PrestigeLabel",
        LAVA_SURF_des  = "LAVA_SURF_des",
        CreoInfoAbilitySwitchError  = "CreoInfoAbilitySwitchError",
        MultiplayerResponseWaiting  = "MultiplayerResponseWaiting",
        AcceptBattleLabel  = "AcceptBattleLabel",
        NewGameSelectName  = "NewGameSelectName",
        ItemSceneItemLabel  = "ItemSceneItemLabel",
        DISTILLER_des  = "DISTILLER_des",
        PrestigeErrorRank  = "PrestigeErrorRank",
        REGEN  = "REGEN",
        CreoPhoenixError  = "CreoPhoenixError",
        RELENTLESS_des  = "RELENTLESS_des",
        RESOLUTE_des  = "RESOLUTE_des",
        MultiplayerSelectUserName  = "MultiplayerSelectUserName",
        MultiplayerImportSuccess  = "MultiplayerImportSuccess",
        NewGameGender  = "NewGameGender",
        REND_des  = "REND_des",
        LabelBoon  = "LabelBoon",
        BioAbilityDefault  = "BioAbilityDefault",
        CancelLabel  = "CancelLabel",
        LabelShop  = "LabelShop",
        CreoInfoMoveDefault  = "CreoInfoMoveDefault",
        twitter_app_access  = "twitter_app_access",
        HEATWAVE_des  = "HEATWAVE_des",
        LabelExport  = "LabelExport",
        GOGGLES_des  = "GOGGLES_des",
        YesLabel  = "YesLabel",
        ReleaseLabel  = "ReleaseLabel",
        HARDENED_SHELL  = "HARDENED_SHELL",
        REFRACT_des  = "REFRACT_des",
        LabelSettings  = "LabelSettings",
        SWIM_des  = "SWIM_des",
        LockToDeviceQuery  = "LockToDeviceQuery",
        BULLSEYE_single_des  = "BULLSEYE_single_des",
        PromoUnlockQuery  = "PromoUnlockQuery",
        CreditLabelDesigner  = "CreditLabelDesigner",
        RestoreComplete  = "RestoreComplete",
        DETER_des  = "DETER_des",
        CreoSceneDefault  = "CreoSceneDefault",
        SonicWardDisabled  = "SonicWardDisabled",
        PurchaseErrorRedirect  = "PurchaseErrorRedirect",
        LabelNews  = "LabelNews",
        AutoBattleCalculating  = "AutoBattleCalculating",
        GERMINATE_des  = "GERMINATE_des",
        MultiplayerTradeInProgress  = "MultiplayerTradeInProgress",
        CONFUSED  = "CONFUSED",
        PushNotificationError  = "PushNotificationError",
        LabelTime  = "LabelTime",
        CALTROPS_des  = "CALTROPS_des",
        PromoCodeAlreadyUsedError  = "PromoCodeAlreadyUsedError",
        ATTUNE_des  = "ATTUNE_des",
        InfoLabel  = "InfoLabel",
        RECOVER_single_des  = "RECOVER_single_des",
        MultiplayerAlreadyAdded  = "MultiplayerAlreadyAdded";


	/**
	 * The release-success message is split into P1 and P2 keys, with P2 declared first. The
	 * related CreoPortalReleaseCreoQuery and CreoPortalReleaseCreoError keys live elsewhere in the
	 * class. Any joining of the two parts' text happens outside this class.
	 */
	public final static String CreoPortalReleaseCreoSuccessP2 = "CreoPortalReleaseCreoSuccessP2";
	public final static String DepositLabel = "DepositLabel";
	public final static String CreoPortalReleaseCreoSuccessP1 = "CreoPortalReleaseCreoSuccessP1";
	public final static String ATTRACT_NORMAL_des = "ATTRACT_NORMAL_des";
	public final static String SettingsGuideLabel = "SettingsGuideLabel";
	public final static String CreoInfoMoveSwitchError = "CreoInfoMoveSwitchError";
	public final static String LabelUnlock = "LabelUnlock";
	public final static String SonicWardEnabled = "SonicWardEnabled";
	public final static String LabelLeaderBoard = "LabelLeaderBoard";
	public final static String LabelReset = "LabelReset";
	public final static String LocalLabel = "LocalLabel";
	public final static String DELUGE_des = "DELUGE_des";
	/**
	 * Keys ending in _single_des form a family separate from the plain _des keys, and
	 * TEST_multi_des is the only key here with a _multi_des ending. Each suffix exists only as
	 * characters in its literal, so a caller must name the exact field it wants.
	 */
	public final static String BARGAINER_single_des = "BARGAINER_single_des";
	public final static String CreoNameConfirm = "CreoNameConfirm";
	public final static String ATTRACT_NATURE_des = "ATTRACT_NATURE_des";
	public final static String LabelAchievement = "LabelAchievement";
	public final static String LabelZenithKey = "LabelZenithKey";
	public final static String VendorSceneSell = "VendorSceneSell";
	public final static String SwitchLabel = "SwitchLabel";
	public final static String LabelCredit = "LabelCredit";
	public final static String LabelDeleteAccount = "LabelDeleteAccount";
	public final static String AutoSaveNotice = "AutoSaveNotice";
	public final static String VendorScenePurchase = "VendorScenePurchase";
	public final static String JUICED_des = "JUICED_des";
	public final static String STURDY_des = "STURDY_des";
	public final static String LabelSave = "LabelSave";
	public final static String REPEL_FIRE_des = "REPEL_FIRE_des";
	public final static String CreoSceneFlyLabel = "CreoSceneFlyLabel";
	/**
	 * Upper-case status words come in plain and BADLY_ forms, such as BLEEDING in the grouped list
	 * and BADLY_BLEEDING here, or BURNED and BADLY_BURNED. Each form is its own key, not a prefix
	 * added at run time.
	 */
	public final static String BADLY_BLEEDING = "BADLY_BLEEDING";
	public final static String HARD_HEAD_des = "HARD_HEAD_des";
	/**
	 * PlayerLeavingReturn2 is declared before the unnumbered PlayerLeavingReturn. The 2 is simply
	 * part of the text, and no PlayerLeavingReturn1 key exists, so code that numbers these from 1
	 * would not reach the first one.
	 */
	public final static String PlayerLeavingReturn2 = "PlayerLeavingReturn2";
	public final static String WikiCreoUnSeenCreo = "WikiCreoUnSeenCreo";
	public final static String INDUCTOR_des = "INDUCTOR_des";
	public final static String CreoInfoTraitSwitchError = "CreoInfoTraitSwitchError";
	public final static String REPEL_WATER_des = "REPEL_WATER_des";
	public final static String AcceptLabel = "AcceptLabel";
	public final static String LabelPlayerBio = "LabelPlayerBio";
	public final static String MultiplayerBattleIntro = "MultiplayerBattleIntro";
	public final static String LabelPoints = "LabelPoints";
	public final static String NewGameNameRequired = "NewGameNameRequired";
	public final static String UserNameConfirm = "UserNameConfirm";
	public final static String BackupQuery = "BackupQuery";
	public final static String CreoSceneChooseCreo = "CreoSceneChooseCreo";
	public final static String CreoSceneSwitched = "CreoSceneSwitched";
	/**
	 * This pairs with NewGameConfirmAvatarBoy further down. The two differ only in their last word
	 * and are fetched through separate fields; no single key here takes the choice as a parameter.
	 */
	public final static String NewGameConfirmAvatarGirl = "NewGameConfirmAvatarGirl";
	public final static String LabelLocation = "LabelLocation";
	public final static String IMMUNITY_des = "IMMUNITY_des";
	public final static String ATTRACT_AIR_des = "ATTRACT_AIR_des";
	public final static String ShopPrepare = "ShopPrepare";
	public final static String LabelCreo = "LabelCreo";
	public final static String BioAbilityDepError = "BioAbilityDepError";
	public final static String SLEEP_WALK_des = "SLEEP_WALK_des";
	public final static String NewGameStory1 = "NewGameStory1";
	public final static String REFINED_des = "REFINED_des";
	public final static String NewGameStory2 = "NewGameStory2";
	public final static String GMprep = "GMprep";
	public final static String VULNERABLE = "VULNERABLE";
	public final static String PlayerLeavingReturn = "PlayerLeavingReturn";
	public final static String INNER_PEACE_des = "INNER_PEACE_des";
	public final static String CORE_des = "CORE_des";
	public final static String BioAbilityReset = "BioAbilityReset";
	public final static String TradeLabel = "TradeLabel";
	public final static String MultiplayerImportAdded = "MultiplayerImportAdded";
	public final static String HANDLER_single_des = "HANDLER_single_des";
	public final static String CreoSceneSendOutLabel = "CreoSceneSendOutLabel";
	public final static String RECOUP_des = "RECOUP_des";
	/**
	 * Choose_Creo uses an underscore, while the similar CreoSceneChooseCreo key uses camel case.
	 * They are unrelated literals, and neither resolves to the other.
	 */
	public final static String Choose_Creo = "Choose_Creo";
	public final static String TURBINE_des = "TURBINE_des";
	public final static String MultiplayerTradeTookToLong = "MultiplayerTradeTookToLong";
	/**
	 * NewGameSibblingName and its Male and Female variants further down keep the spelling Sibbling
	 * in both the name and the text. A key typed any other way would be a different string and
	 * would match neither.
	 */
	public final static String NewGameSibblingName = "NewGameSibblingName";
	public final static String LabelHP = "LabelHP";
	public final static String HIGH_AGILITY = "HIGH_AGILITY";
	public final static String HIGH_METABOLISM_des = "HIGH_METABOLISM_des";
	public final static String PROTECT_des = "PROTECT_des";
	public final static String HydroReturn = "HydroReturn";
	public final static String GEO_POWER_des = "GEO_POWER_des";
	public final static String NewGameConfirmAvatarBoy = "NewGameConfirmAvatarBoy";
	public final static String CreoSceneTrapped = "CreoSceneTrapped";
	public final static String PurchaseCreoSuccess = "PurchaseCreoSuccess";
	public final static String LabelMapColon = "LabelMapColon";
	public final static String LabelMoney = "LabelMoney";
	public final static String UserNameInvalid = "UserNameInvalid";
	/**
	 * The four SyncLoad keys are declared in the order 3, 4, 1, 2. The expression "SyncLoad" + "3"
	 * is folded by the compiler into one interned literal, so it is the very same instance as
	 * SyncLoad3 and even == holds. Built with a run-time int, the result is only equal under
	 * equals.
	 */
	public final static String SyncLoad3 = "SyncLoad3";
	public final static String SyncLoad4 = "SyncLoad4";
	public final static String SyncLoad1 = "SyncLoad1";
	public final static String CreoInfoMoveSwitchEventError = "CreoInfoMoveSwitchEventError";
	public final static String SyncLoad2 = "SyncLoad2";
	public final static String twitter_app_authorize = "twitter_app_authorize";
	public final static String FRIGHTENED = "FRIGHTENED";
	public final static String CreoInfoAbilityTraitDefault = "CreoInfoAbilityTraitDefault";
	public final static String ATTRACT_DARK_des = "ATTRACT_DARK_des";
	public final static String CreoSceneRideLabel = "CreoSceneRideLabel";
	public final static String PurchaseProcessing = "PurchaseProcessing";
	public final static String PurchasePending = "PurchasePending";
	/**
	 * CreditLabel keys are spread over both the grouped and the single declarations, such as
	 * CreditLabelWriter in the grouped list and this one. Nothing lists them together, so showing
	 * every credit role means referring to each field.
	 */
	public final static String CreditLabelKSBacker = "CreditLabelKSBacker";
	public final static String WISP_des = "WISP_des";
	public final static String GMerror = "GMerror";
	public final static String SettingsUILabel = "SettingsUILabel";
	public final static String MultiplayerBattleError = "MultiplayerBattleError";
	public final static String LabelClass = "LabelClass";
	public final static String MultiplayerNoUserFound = "MultiplayerNoUserFound";
	public final static String InvitesLabel = "InvitesLabel";
	public final static String InviteLabel = "InviteLabel";
	public final static String FREEZER_des = "FREEZER_des";
	public final static String MultiplayerImporting = "MultiplayerImporting";
	public final static String BattleSceneHighRankCreoRun = "BattleSceneHighRankCreoRun";
	public final static String SLEEP = "SLEEP";
	public final static String PRESSURE_des = "PRESSURE_des";
	public final static String REPEL_EARTH_des = "REPEL_EARTH_des";
	public final static String TutorialUpdate = "TutorialUpdate";
	public final static String LabelMultiplayer = "LabelMultiplayer";
	public final static String SaveFail = "SaveFail";
	public final static String TUNNEL_des = "TUNNEL_des";
	public final static String HONE_des = "HONE_des";
	public final static String CreditsThankYou = "CreditsThankYou";
	public final static String facebook_app_id = "facebook_app_id";
	public final static String IgnoreLabel = "IgnoreLabel";
	public final static String PurchaseCurrencyComplete = "PurchaseCurrencyComplete";
	public final static String SWARM_des = "SWARM_des";
	public final static String VendorNotForSale = "VendorNotForSale";
	public final static String PurchaseError = "PurchaseError";
	public final static String CreoSceneSwitchLabel = "CreoSceneSwitchLabel";
	public final static String ItemSceneDefault = "ItemSceneDefault";
	public final static String twitter_app_request = "twitter_app_request";
	public final static String WorldTraverseErrorHP = "WorldTraverseErrorHP";
	public final static String GMsuccess = "GMsuccess";
	public final static String CreditLabelCreoDesigner = "CreditLabelCreoDesigner";
	public final static String CLAMOR_des = "CLAMOR_des";
	public final static String CreditLabelConceptArtist = "CreditLabelConceptArtist";
	public final static String MainBackPrompt = "MainBackPrompt";
	public final static String PurchaseComplete = "PurchaseComplete";
	public final static String EVOKER_single_des = "EVOKER_single_des";
	public final static String PurchaseCurrencyCompleteError = "PurchaseCurrencyCompleteError";
	public final static String MultiplayerError = "MultiplayerError";
	public final static String SMOKE_SCREEN_des = "SMOKE_SCREEN_des";
	public final static String MASTER_EVOKER_single_des = "MASTER_EVOKER_single_des";
	public final static String MultiplayerSearchingForPlayers = "MultiplayerSearchingForPlayers";
	public final static String NewGameSibblingNameMale = "NewGameSibblingNameMale";
	/**
	 * The _s variants, this key and MultiplayerImportUpdated_s, sit beside unsuffixed
	 * MultiplayerImportAdded and MultiplayerImportUpdated keys. Each of the four is a distinct
	 * literal, and which one appears is chosen outside this class.
	 */
	public final static String MultiplayerImportAdded_s = "MultiplayerImportAdded_s";
	public final static String SEARCH_des = "SEARCH_des";
	public final static String CreoSceneTunnelLabel = "CreoSceneTunnelLabel";
	public final static String ACUTE_des = "ACUTE_des";
	public final static String WithdrawLabel = "WithdrawLabel";
	public final static String RESPITE_des = "RESPITE_des";
	public final static String TOXIC_des = "TOXIC_des";
	public final static String RECYCLE_des = "RECYCLE_des";
	public final static String HARMONIZE_des = "HARMONIZE_des";
	public final static String LanosCutsceneMessage = "LanosCutsceneMessage";
	/**
	 * LabelLevel, LabelLvl and LabelLevelUP are three separate keys with separate literals.
	 * Choosing the short or the long form is done by whichever field a caller names.
	 */
	public final static String LabelLevel = "LabelLevel";
	public final static String HiveKeyError = "HiveKeyError";
	public final static String NoLabel = "NoLabel";
	public final static String BattleSceneNPCRun = "BattleSceneNPCRun";
	public final static String BackupComplete = "BackupComplete";
	public final static String BADLY_BURNED = "BADLY_BURNED";
	public final static String MultiplayerTradeDecline = "MultiplayerTradeDecline";
	public final static String CreoPortalReleaseCreoQuery = "CreoPortalReleaseCreoQuery";
	public final static String LabelNewGame = "LabelNewGame";
	public final static String LabelQuit = "LabelQuit";
	public final static String SignInQuery = "SignInQuery";
	/**
	 * ARCANE_des has no version tag and is separate from the three ARCANE_v keys at the top of the
	 * class. Dropping the tag from one of those names gives this key, not an alias for it.
	 */
	public final static String ARCANE_des = "ARCANE_des";
	public final static String AutoBattle = "AutoBattle";
	public final static String LabelFreeXP = "LabelFreeXP";
	public final static String Button_sell = "Button_sell";
	public final static String MultiplayerLoggingIn = "MultiplayerLoggingIn";
	public final static String PromoCodeUnknownError = "PromoCodeUnknownError";
	public final static String LabelAbility = "LabelAbility";
	public final static String MultiplayerUserAcceptedBattle = "MultiplayerUserAcceptedBattle";
	public final static String RestoreError = "RestoreError";
	public final static String PromoCodeSuccess = "PromoCodeSuccess";
	public final static String SHELL = "SHELL";
	public final static String REPEL_NATURE_des = "REPEL_NATURE_des";
	public final static String ExportError2 = "ExportError2";
	public final static String ExportError1 = "ExportError1";
	public final static String CreoSceneTeleportLabel = "CreoSceneTeleportLabel";
	public final static String TRAINED_des = "TRAINED_des";
	public final static String TELEPORT_des = "TELEPORT_des";
	public final static String New_Game = "New_Game";
	public final static String MultiplayerTradeSaveFile = "MultiplayerTradeSaveFile";
	public final static String ChangeLabel = "ChangeLabel";
	public final static String LabelCaught = "LabelCaught";
	public final static String LabelWinLoss = "LabelWinLoss";
	public final static String PurchaseCurrencyConsumptionError = "PurchaseCurrencyConsumptionError";
	public final static String LETHARGY_des = "LETHARGY_des";
	public final static String ReturnToMenuMessage = "ReturnToMenuMessage";
	public final static String INSTRUCTOR_single_des = "INSTRUCTOR_single_des";
	public final static String LogOutLabel = "LogOutLabel";
	public final static String MultiplayerTradeWaiting = "MultiplayerTradeWaiting";
	public final static String PrestigeSuccess = "PrestigeSuccess";
	public final static String FreeXPQuery = "FreeXPQuery";
	public final static String MultiplayerBattleNoOpponent = "MultiplayerBattleNoOpponent";
	public final static String REPEL_NORMAL_des = "REPEL_NORMAL_des";
	public final static String RESOURCEFUL_single_des = "RESOURCEFUL_single_des";
	public final static String SMOKE_des = "SMOKE_des";
	public final static String AGILE_des = "AGILE_des";
	public final static String CreoSceneTerrainError = "CreoSceneTerrainError";
	/**
	 * This field holds the five-letter word Empty as its key text, like any other constant here.
	 * String.isEmpty returns false for it, so it cannot stand in for a blank value.
	 */
	public final static String Empty = "Empty";
	public final static String REGEN_single_des = "REGEN_single_des";
	public final static String MultiplayerTradeSuccess = "MultiplayerTradeSuccess";
	public final static String LabelOptimization = "LabelOptimization";
	public final static String ItemSceneItemChooseItem = "ItemSceneItemChooseItem";
	public final static String CreoNameInvalid = "CreoNameInvalid";
	/**
	 * The lower-case key hours is separate from the camel-case HoursRemaining in the grouped list.
	 * Case matters to String.equals, so Hours with a capital H would be a third key, and none is
	 * declared.
	 */
	public final static String hours = "hours";
	public final static String AFTER_SHOCK_des = "AFTER_SHOCK_des";
	public final static String MultiplayerTradeAccept = "MultiplayerTradeAccept";
	public final static String GROUNDED_des = "GROUNDED_des";
	public final static String BUSINESSMAN_single_des = "BUSINESSMAN_single_des";
	public final static String LabelLoad = "LabelLoad";
	public final static String SaveSuccess = "SaveSuccess";
	public final static String BackUpPurchaseLabel = "BackUpPurchaseLabel";
	public final static String ItemSceneUseError = "ItemSceneUseError";
	public final static String CLONE_des = "CLONE_des";
	public final static String REPEL_DARK_des = "REPEL_DARK_des";
	/**
	 * Whatever the name suggests, the stored value is only the key text itself, the same as the
	 * field name. This class holds the key, not whatever value that key may refer to; the same is
	 * true of the other lower-case app keys nearby.
	 */
	public final static String twitter_app_secret = "twitter_app_secret";
	public final static String CreoAddedToParty = "CreoAddedToParty";
	public final static String TutorQueryP2 = "TutorQueryP2";
	public final static String LabelMap = "LabelMap";
	public final static String GeneralError = "GeneralError";
	public final static String SettingsMusicLabel = "SettingsMusicLabel";
	public final static String SettingsDisplayLabel = "SettingsDisplayLabel";
	public final static String CreoReviveError = "CreoReviveError";
	public final static String TutorQueryP1 = "TutorQueryP1";
	public final static String LabelLoading = "LabelLoading";
	/**
	 * SUPER_POWER here and POWER in the grouped list are independent keys. Like the plain and
	 * BADLY_ status words, the prefix is part of the literal, not something applied to POWER when
	 * it is used.
	 */
	public final static String SUPER_POWER = "SUPER_POWER";
	public final static String STUPEFY_des = "STUPEFY_des";
	public final static String ColiseumEnterReturn = "ColiseumEnterReturn";
	public final static String LogIn = "LogIn";
	public final static String POISONED = "POISONED";
	public final static String POTENTIAL_des = "POTENTIAL_des";
	public final static String LabelType = "LabelType";
	public final static String kinvey_app_key = "kinvey_app_key";
	public final static String VendorScenePrePurchase = "VendorScenePrePurchase";
	public final static String LoginQuery = "LoginQuery";
	public final static String ExitGameMessage = "ExitGameMessage";
	public final static String GLIDE_des = "GLIDE_des";
	public final static String LabelCond = "LabelCond";
	public final static String SCALE_SKIN_des = "SCALE_SKIN_des";
	public final static String CloudLabel = "CloudLabel";
	public final static String DIRE_EVOKER_single_des = "DIRE_EVOKER_single_des";
	public final static String NewGameSibblingNameFemale = "NewGameSibblingNameFemale";
	public final static String CreditLabelProgrammer = "CreditLabelProgrammer";
	public final static String CreoSceneDismountLabel = "CreoSceneDismountLabel";
	public final static String BUG_TEXT = "BUG_TEXT";
	public final static String LabelDuration = "LabelDuration";
	public final static String TutorCostError = "TutorCostError";
	public final static String SHARPENING_des = "SHARPENING_des";
	public final static String CreditLabelQATester = "CreditLabelQATester";
	public final static String FriendBattleLabel = "FriendBattleLabel";
	public final static String SHOCKER_des = "SHOCKER_des";
	public final static String ProfileLabel = "ProfileLabel";
	public final static String PARAMEDIC_single_des = "PARAMEDIC_single_des";
	public final static String LabelCreopedia = "LabelCreopedia";
	/**
	 * FOCUS, FOCUS_des, FOCUSED_VIGOR_des and FOCUSED_POWER_des are four different strings. Under
	 * equals none of them matches another, even though all four begin with FOCUS.
	 */
	public final static String FOCUS = "FOCUS";
	public final static String LabelLevelUP = "LabelLevelUP";
	public final static String CreditLabelTeamMembers = "CreditLabelTeamMembers";
	public final static String ATTRACT_LIGHT_des = "ATTRACT_LIGHT_des";
	public final static String PGError = "PGError";
	public final static String SettingsAutoSaveLabel = "SettingsAutoSaveLabel";
	public final static String FreeLabel = "FreeLabel";
	public final static String REPEL_ELECTRIC_des = "REPEL_ELECTRIC_des";
	public final static String CreditLabelComposer = "CreditLabelComposer";
	public final static String twitter_app_key = "twitter_app_key";
	public final static String VOLCANIC_SKIN_des = "VOLCANIC_SKIN_des";
	public final static String RedeemLabel = "RedeemLabel";
	public final static String CreoAddedToStorage = "CreoAddedToStorage";
	public final static String NewGameInitialText = "NewGameInitialText";
	public final static String PrestigeQuery = "PrestigeQuery";
	public final static String PrestigeErrorGemma = "PrestigeErrorGemma";
	public final static String SyncError = "SyncError";
	public final static String NewGameEnd = "NewGameEnd";
	public final static String InternetError = "InternetError";
	public final static String BattleSceneWildIntro = "BattleSceneWildIntro";
	public final static String TeleportQuery = "TeleportQuery";
	public final static String PARALYZED = "PARALYZED";
	public final static String ATTRACT_FIRE_des = "ATTRACT_FIRE_des";
	public final static String RIDE_des = "RIDE_des";
	public final static String DUTIFUL_des = "DUTIFUL_des";
	public final static String LabelBag = "LabelBag";
	public final static String bugsense_app_id = "bugsense_app_id";
	public final static String LOCK_ON = "LOCK_ON";
	public final static String TeleportLocationError = "TeleportLocationError";
	public final static String TEST_multi_des = "TEST_multi_des";
	public final static String BioAbilitySuccess = "BioAbilitySuccess";
	public final static String FLY_des = "FLY_des";
	public final static String WorldTraverseQuery = "WorldTraverseQuery";
	public final static String MultiplayerUserDeclinedBattle = "MultiplayerUserDeclinedBattle";
	public final static String BLINDED = "BLINDED";
	public final static String CreoSceneInfoLabel = "CreoSceneInfoLabel";
	public final static String LIFE_des = "LIFE_des";
	public final static String SHRIEK_des = "SHRIEK_des";
	public final static String LabelTutorial = "LabelTutorial";
	public final static String LabelFriendList = "LabelFriendList";
	public final static String FORTUNE_single_des = "FORTUNE_single_des";
	public final static String BioAbilityPtsError = "BioAbilityPtsError";
	public final static String MainMenuOverwriteGame = "MainMenuOverwriteGame";
	public final static String WorldHealConclusion = "WorldHealConclusion";
	public final static String LabelReward = "LabelReward";
	public final static String LabelXP = "LabelXP";
	public final static String DISTRACT_des = "DISTRACT_des";
	public final static String RankBattleLabel = "RankBattleLabel";
	public final static String WorldHealEvoCreoCenter = "WorldHealEvoCreoCenter";
	public final static String LabelLvl = "LabelLvl";
	public final static String REPEL_LIGHT_des = "REPEL_LIGHT_des";
	public final static String MultiplayerBattleUserLeft = "MultiplayerBattleUserLeft";
	public final static String Google_app_key = "Google_app_key";
	public final static String CreditLabelLead = "CreditLabelLead";
	public final static String MultiplayerTradeError = "MultiplayerTradeError";
	public final static String VOID_des = "VOID_des";
	public final static String ImportLabel = "ImportLabel";
	/**
	 * CreoSceneSwitch, its two numbered error keys, and the CreoSceneSwitchLabel and
	 * CreoSceneSwitched keys elsewhere share a stem but are unrelated to the compiler. Renaming or
	 * changing the text of one leaves the others untouched.
	 */
	public final static String CreoSceneSwitch = "CreoSceneSwitch";
	public final static String CreoSceneSwitchError1 = "CreoSceneSwitchError1";
	public final static String CreoSceneSwitchError2 = "CreoSceneSwitchError2";
	public final static String SettingsScaleLabel = "SettingsScaleLabel";
	public final static String FullGameQuery = "FullGameQuery";
	/**
	 * This key is numbered 2, while its partner TeleportLocationError has no digit at all, and
	 * TeleportError is a third key. Code that forms these names by appending digits would have to
	 * treat the first one differently.
	 */
	public final static String TeleportLocationError2 = "TeleportLocationError2";
	public final static String PurchaseQuery = "PurchaseQuery";
	public final static String TutorFail = "TutorFail";
	public final static String BattleSceneNPCIntro = "BattleSceneNPCIntro";
	public final static String BURNED = "BURNED";
	public final static String TRAVELER_single_des = "TRAVELER_single_des";
	public final static String BackLabel = "BackLabel";
	public final static String HUNTER_single_des = "HUNTER_single_des";
	public final static String AGILITY = "AGILITY";
	public final static String NewGameName = "NewGameName";
	public final static String ATTRACT_des = "ATTRACT_des";
	public final static String CHILLED = "CHILLED";
	public final static String MultiplayerImportUpdated_s = "MultiplayerImportUpdated_s";
	public final static String PurchaseCreoSummon = "PurchaseCreoSummon";
	public final static String TeleportError = "TeleportError";
	public final static String FOCUSED_EVOKER_single_des = "FOCUSED_EVOKER_single_des";
	public final static String AddLabel = "AddLabel";
	public final static String LabelCost = "LabelCost";
	public final static String MultiplayerLoginFailed = "MultiplayerLoginFailed";
	public final static String CreoSceneWith = "CreoSceneWith";
	public final static String TutorSuccess = "TutorSuccess";
	public final static String LabelRecharge = "LabelRecharge";
	/**
	 * The warning, success and error keys for account deletion are declared together, and
	 * LabelDeleteAccount appears earlier. Grouping them in the source has no effect at run time;
	 * each is still resolved by its own literal.
	 */
	public final static String DeleteAccountWarning = "DeleteAccountWarning";
	public final static String DeleteAccountSuccess = "DeleteAccountSuccess";
	public final static String DeleteAccountError = "DeleteAccountError";
	/**
	 * The six keys that close the class follow one pattern: No, then a subject, then Warning. The
	 * class has no helper that builds keys of this shape, so each must be referenced through its
	 * own field.
	 */
	public final static String NoShopItemsWarning = "NoShopItemsWarning";
	public final static String NoPlayerItemsWarning = "NoPlayerItemsWarning";
	public final static String NoCreoMoveWarning = "NoCreoMoveWarning";
	public final static String NoCreoAbilityWarning = "NoCreoAbilityWarning";
	public final static String NoCreoTraitWarning = "NoCreoTraitWarning";
	/**
	 * This is the last constant before the class ends. A new key may be added here or anywhere in
	 * the body. Classes that use a new or changed key must be compiled against the updated class,
	 * because they hold a copy of its text.
	 */
	public final static String NoCreoStorageWarning = "NoCreoStorageWarning";
}
