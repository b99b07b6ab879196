package dratalor.evocreo.language;

/**
 * Holds dialogue and battle keys as public static final String fields set from literals. They are
 * compile-time constants, so the Java compiler copies each value into every class that uses it. If
 * a value changes, those classes must be recompiled, or they keep the old text. Every value is
 * spelled exactly like its field name. Keep that match when adding or renaming an entry, so that a
 * key found in data can be traced to its field by plain text search.
 */
public class LanguageResources
{
    /* NPCs */
    public static final String NPC_ANNOUNCER_WT_4BATTLE_ALT = "NPC_ANNOUNCER_WT_4BATTLE_ALT";
    /**
     * Field order has no effect. This one is declared before its lower-numbered sibling, and
     * nothing depends on that. Sorting or regrouping the fields is safe for the compiler and for
     * any code that refers to them by name.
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
    public static final String NPC_SH_SCIENTIST2_WT_ST72 = "NPC_SH_SCIENTIST2_WT_ST72";

    /**
     * Blank lines and grouping inside this block are layout only. A field's place in the file
     * carries no meaning, and moving it between groups changes nothing at run time.
     */
    public static final String NPC_MIO_MORI_BT_ARENA_BATTLE1_CS1 = "NPC_MIO_MORI_BT_ARENA_BATTLE1_CS1";
    /**
     * The missing space before the literal is only formatting. The value still matches the field
     * name, like every other entry.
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
     * This key does not end with a numbered suffix like most entries do. The class itself imposes
     * no naming pattern; any string is accepted. Only the name-equals-value match is kept
     * throughout.
     */
    public static final String NPC_ROUH_WT_ROUH_CEMETERY_P2_SOLEAT = "NPC_ROUH_WT_ROUH_CEMETERY_P2_SOLEAT";
    public static final String NPC_ANDREW_WT_ST1 = "NPC_ANDREW_WT_ST1";
    public static final String NPC_ANDREW_WT_ST2 = "NPC_ANDREW_WT_ST2";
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
     * The numbers inside these names are part of the key text, not counts or indexes. Nothing here
     * computes with them or checks that they fall in a range. Gaps in a sequence, such as 12 to 14
     * with no 11, are allowed.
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
     * Keys here are all upper case. A change of case gives a different string, because
     * String.equals and String.hashCode both depend on case.
     */
    public static final String NPC_ANNOUNCER_WT_6BATTLE = "NPC_ANNOUNCER_WT_6BATTLE";
    public static final String NPC_SEAN_KELLY_WT_ST2 = "NPC_SEAN_KELLY_WT_ST2";
    public static final String NPC_CROWD9_WT_ST1 = "NPC_CROWD9_WT_ST1";
    public static final String NPC_ELMURZA_SULTYGOV_WT_ST2 = "NPC_ELMURZA_SULTYGOV_WT_ST2";
    public static final String NPC_SEAN_KELLY_WT_ST1 = "NPC_SEAN_KELLY_WT_ST1";
    public static final String NPC_MIKE_SCHULTZ_WT_ST1 = "NPC_MIKE_SCHULTZ_WT_ST1";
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
}
