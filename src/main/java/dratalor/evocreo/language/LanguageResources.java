package dratalor.evocreo.language;

// Public string constants used as resource keys for creature and move descriptions
// and for non-player character dialogue.
public class LanguageResources {
    /**
     * Creature description keys. Each value spells its own constant name exactly, including the
     * lower-case _des suffix, so the identifier and the key can be searched as one string. These
     * are compile-time String constants, so the compiler copies each value into every class that
     * reads it. Changing a value therefore needs those classes rebuilt as well, or they keep
     * looking up the old key.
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
     * The three ARCANE variants are declared apart from each other, with v1 and v3 further down.
     * Each is its own key, and none falls back to another.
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
     * From here the keys are for moves rather than creatures, and they follow the same rule that
     * the value equals the name. The list is not alphabetical, so search for an existing entry
     * before adding one. Two constants holding the same value would share one resource entry.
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
    public static final String STRONG_VIGOR_des = "STRONG_VIGOR_des";
    public static final String HYDRO_CANNON_des = "HYDRO_CANNON_des";
    public static final String INFERNO_des = "INFERNO_des";
    public static final String MAIM_des = "MAIM_des";
    public static final String TSUNAMI_des = "TSUNAMI_des";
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
    /**
     * This key is distinct from KINETIC_SHOCK_des above. The two values differ, so each looks up
     * only its own entry, and merging or renaming either one changes which text is found.
     */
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
    public static final String PECK_des = "PECK_des";

    /**
     * NPC dialogue keys. Most follow the pattern NPC_, a speaker tag, then a scene or step part
     * such as _WT_ST, _BT or _CS ending in a sequence number. The FATHER ..._FINAL_CS1 to _CS5
     * keys are five separate entries that are not listed in order. Position in this file has no
     * effect on lookup.
     */
    public static final String NPC_FATHER_WT_SHADOWHIVE_FINAL_CS3 = "NPC_FATHER_WT_SHADOWHIVE_FINAL_CS3";
    public static final String NPC_FATHER_WT_SHADOWHIVE_FINAL_CS4 = "NPC_FATHER_WT_SHADOWHIVE_FINAL_CS4";
    public static final String NPC_FATHER_WT_SHADOWHIVE_FINAL_CS5 = "NPC_FATHER_WT_SHADOWHIVE_FINAL_CS5";
    public static final String NPC_TYPE2_WT_ST62 = "NPC_TYPE2_WT_ST62";
    /**
     * Unlike the entries above, this value does not match the constant name. Lookups use the
     * value, so the resource entry has to exist under the value string. Renaming the constant
     * leaves the key unchanged, but editing the string changes it.
     */
    public static final String NPC_JAWAAD_YASIN_WT_ST2 = "NPC_RIVEN_TALLOW_WT_ST2";
    public static final String NPC_KAGE_BT_ARENA_BATTLE2_CS1 = "NPC_KAGE_BT_ARENA_BATTLE2_CS1";
    /**
     * The value differs from the constant name here too. Only the string on the right is used as
     * the key, so keep the resource entry in step with it rather than with the identifier.
     */
    public static final String NPC_JO_HERMAN_HAUGHOLT_WT_ARENA_BATTLE1_CS20 = "NPC_BRAM_OSTEN_VELLA_WT_ARENA_BATTLE1_CS20";
    /**
     * This is the _ST1 partner of the _ST2 key above. Both share the speaker part of their value,
     * not of their name, and differ only in the trailing number.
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
     * The key string differs from the constant name. Callers reach the entry named by the value,
     * and the identifier never reaches the resource side.
     */
    public static final String NPC_PIASOLA_BODALE_WT_ARENA_BATTLE2_CS20 = "NPC_MERIS_CARDONE_WT_ARENA_BATTLE2_CS20";
    public static final String NPC_OFFICER2_WT_ST61 = "NPC_OFFICER2_WT_ST61";
    public static final String NPC_FATHER_WT_SHADOWHIVE_FINAL_CS2 = "NPC_FATHER_WT_SHADOWHIVE_FINAL_CS2";
    /**
     * The value and the name disagree here as well. Looking the entry up by the constant's own
     * spelling would miss it, because only the assigned string is the key.
     */
    public static final String NPC_KERR_HILL_BT1 = "NPC_TOBIN_ASHE_BT1";
    public static final String NPC_IBRAHIMOVIC_WT_ST1 = "NPC_IBRAHIMOVIC_WT_ST1";
    public static final String NPC_IBRAHIMOVIC_WT_ST2 = "NPC_IBRAHIMOVIC_WT_ST2";
}
