package dratalor.evocreo.language;

/**
 * Holds only string keys as compile-time constants, with no state and no methods. Because each
 * field is static final with a literal initializer, the compiler copies the text into every class
 * that reads it. After changing a value, recompile every user, or already compiled classes keep
 * the old text. Being constant expressions, these fields can also serve as switch case labels and
 * annotation values.
 */
public class LanguageResources  {

	/**
	 * Each value is spelled exactly like its field name, and any comparison sees only the value.
	 * Renaming a field without touching the literal leaves the key as it was, and callers that use
	 * the field keep working. Editing the literal alone changes the key silently, with no compile
	 * error anywhere. Keep the field name and the text identical when adding or renaming an entry.
	 */
	public final static String NPC_TAKU_BT_TAKU_TRAIL23_CS1 = "NPC_TAKU_BT_TAKU_TRAIL23_CS1";
	/**
	 * Nothing here checks that values are distinct, and the order of the fields carries no
	 * meaning. A duplicated literal compiles without warning. Since literals are interned, two
	 * fields holding the same text are then equal under both equals and ==, so they cannot be told
	 * apart.
	 */
	public final static String NPC_CITIZEN6_WT_ST61 = "NPC_CITIZEN6_WT_ST61";
	public final static String NPC_PAUL_BUNYAN_WT_STN = "NPC_PAUL_BUNYAN_WT_STN";
	public final static String NPC_PAUL_BUNYAN_WT_STQ = "NPC_PAUL_BUNYAN_WT_STQ";
	public final static String NPC_MARTHA_WT_ST2 = "NPC_MARTHA_WT_ST2";
	public final static String NPC_MARTHA_WT_ST1 = "NPC_MARTHA_WT_ST1";
	public final static String NPC_SH_DRONE5_BT21= "NPC_SH_DRONE5_BT21";
	public final static String NPC_ZOE_YEWEN_BT1= "NPC_ZOE_YEWEN_BT1";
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
	public final static String NPC_OFFICER8_WT_STN1= "NPC_OFFICER8_WT_STN1";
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
	public final static String NPC_ICHIKO_TAUE_BT1= "NPC_ICHIKO_TAUE_BT1";
}
