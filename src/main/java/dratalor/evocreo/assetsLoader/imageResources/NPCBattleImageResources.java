/*
 * Holds a fixed table of string keys for non-player character battle images, such as
 * "Builder_BB_idle0000". Each key is a public static final compile-time constant. Most characters
 * get eight keys: four marked BB and four marked BF, each set numbered 0000 to 0003. Nothing here
 * loads or checks an image, so whether a key names a real asset is settled only where the key is
 * used. One eagerly created instance is exposed through getInstance, though it has no state of its
 * own and every key can also be read through the class name.
 */
package dratalor.evocreo.assetsLoader.imageResources;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and code elsewhere can
 * create instances besides the one in INSTANCE. Every field is static, so any instance reads
 * exactly the same keys and holds nothing of its own.
 */
public class NPCBattleImageResources{
    /**
     * Each field name is its value in upper case, so one can be read from the other:
     * BUILDER_BF_IDLE0002 holds "Builder_BF_idle0002". Keep that pairing when adding keys, because
     * Java does not check it and a mismatch would only show where the string is used.
     * String.equals is case-sensitive, so "builder_bf_idle0002" would not equal that constant.
     */
    public final static String ARCON_COX_BB_IDLE0000 = "Arcon_Cox_BB_idle0000";
    public final static String ARCON_COX_BB_IDLE0001 = "Arcon_Cox_BB_idle0001";
    public final static String ARCON_COX_BB_IDLE0002 = "Arcon_Cox_BB_idle0002";
    public final static String ARCON_COX_BB_IDLE0003 = "Arcon_Cox_BB_idle0003";
    /**
     * The BF entries repeat the BB entries with the same numbered suffixes, so a full group is
     * eight keys: BB 0000 to 0003, then BF 0000 to 0003. Declaration order has no effect in Java;
     * it only keeps the table easy to scan and compare.
     */
    public final static String ARCON_COX_BF_IDLE0000 = "Arcon_Cox_BF_idle0000";
    public final static String ARCON_COX_BF_IDLE0001 = "Arcon_Cox_BF_idle0001";
    public final static String ARCON_COX_BF_IDLE0002 = "Arcon_Cox_BF_idle0002";
    public final static String ARCON_COX_BF_IDLE0003 = "Arcon_Cox_BF_idle0003";
    /**
     * Each field is a constant variable set from a literal, so Java copies its value into every
     * class that reads it. An edited value here reaches those classes only when they are
     * recompiled as well. A partial rebuild can leave the old key in use.
     */
    public final static String DEAN_BB_IDLE0000 = "Dean_BB_idle0000";
    public final static String DEAN_BB_IDLE0001 = "Dean_BB_idle0001";
    public final static String DEAN_BB_IDLE0002 = "Dean_BB_idle0002";
    public final static String DEAN_BB_IDLE0003 = "Dean_BB_idle0003";
    public final static String DEAN_BF_IDLE0000 = "Dean_BF_idle0000";
    public final static String DEAN_BF_IDLE0001 = "Dean_BF_idle0001";
    public final static String DEAN_BF_IDLE0002 = "Dean_BF_idle0002";
    public final static String DEAN_BF_IDLE0003 = "Dean_BF_idle0003";
    /**
     * This pair has no _idle part and no numbered suffix, unlike the groups around it: the whole
     * key is the stem plus BB or BF. A key formed by appending "_idle" and a four-digit number to
     * "Drifter_BB" gives "Drifter_BB_idle0000", which matches neither constant here.
     */
    public final static String DRIFTER_BB = "Drifter_BB";
    public final static String DRIFTER_BF = "Drifter_BF";
    /**
     * Java rejects two fields with the same name but not two fields with the same value. A copied
     * line that keeps its old value therefore still compiles and quietly duplicates a key.
     * Identical literals are interned, so such duplicates would even be the same String object.
     * Check new values for uniqueness by hand.
     */
    public final static String JOEY_BB_IDLE0000 = "Joey_BB_idle0000";
    public final static String JOEY_BB_IDLE0001 = "Joey_BB_idle0001";
    public final static String JOEY_BB_IDLE0002 = "Joey_BB_idle0002";
    public final static String JOEY_BB_IDLE0003 = "Joey_BB_idle0003";
    public final static String JOEY_BF_IDLE0000 = "Joey_BF_idle0000";
    public final static String JOEY_BF_IDLE0001 = "Joey_BF_idle0001";
    public final static String JOEY_BF_IDLE0002 = "Joey_BF_idle0002";
    public final static String JOEY_BF_IDLE0003 = "Joey_BF_idle0003";
    /**
     * Because these are compile-time constants, they can serve as case labels in a switch on a
     * String. A constant joined to a literal is also a constant. A key built at run time from a
     * stem and a loop counter is not a constant and cannot be a case label.
     */
    public final static String JSTOVELL_BB_IDLE0000 = "Jstovell_BB_idle0000";
    public final static String JSTOVELL_BB_IDLE0001 = "Jstovell_BB_idle0001";
    public final static String JSTOVELL_BB_IDLE0002 = "Jstovell_BB_idle0002";
    public final static String JSTOVELL_BB_IDLE0003 = "Jstovell_BB_idle0003";
    public final static String JSTOVELL_BF_IDLE0000 = "Jstovell_BF_idle0000";
    public final static String JSTOVELL_BF_IDLE0001 = "Jstovell_BF_idle0001";
    public final static String JSTOVELL_BF_IDLE0002 = "Jstovell_BF_idle0002";
    public final static String JSTOVELL_BF_IDLE0003 = "Jstovell_BF_idle0003";
    /**
     * The fields are final and String is immutable, so no code can reassign or alter a key after
     * the class loads. A different key needs an edit to this table and a recompile.
     */
    public final static String KAZU_COOPER_BB_IDLE0000 = "Kazu_Cooper_BB_idle0000";
    public final static String KAZU_COOPER_BB_IDLE0001 = "Kazu_Cooper_BB_idle0001";
    public final static String KAZU_COOPER_BB_IDLE0002 = "Kazu_Cooper_BB_idle0002";
    public final static String KAZU_COOPER_BB_IDLE0003 = "Kazu_Cooper_BB_idle0003";
    public final static String KAZU_COOPER_BF_IDLE0000 = "Kazu_Cooper_BF_idle0000";
    public final static String KAZU_COOPER_BF_IDLE0001 = "Kazu_Cooper_BF_idle0001";
    public final static String KAZU_COOPER_BF_IDLE0002 = "Kazu_Cooper_BF_idle0002";
    public final static String KAZU_COOPER_BF_IDLE0003 = "Kazu_Cooper_BF_idle0003";
    /**
     * The numbered suffix is text, and zero padding keeps text order the same as numeric order.
     * For example, "0002" sorts before "0010", but "2" would sort after "10". New numbered keys
     * should keep four digits for that reason.
     */
    public final static String MIO_MORI_BB_IDLE0000 = "Mio_Mori_BB_idle0000";
    public final static String MIO_MORI_BB_IDLE0001 = "Mio_Mori_BB_idle0001";
    public final static String MIO_MORI_BB_IDLE0002 = "Mio_Mori_BB_idle0002";
    public final static String MIO_MORI_BB_IDLE0003 = "Mio_Mori_BB_idle0003";
    public final static String MIO_MORI_BF_IDLE0000 = "Mio_Mori_BF_idle0000";
    public final static String MIO_MORI_BF_IDLE0001 = "Mio_Mori_BF_idle0001";
    public final static String MIO_MORI_BF_IDLE0002 = "Mio_Mori_BF_idle0002";
    public final static String MIO_MORI_BF_IDLE0003 = "Mio_Mori_BF_idle0003";
    /**
     * Multi-word stems keep their underscores in both forms. The value capitalises the first
     * letter of each word and lower-cases the rest, while the field name is all upper case.
     */
    public final static String MR_WELDON_BB_IDLE0000 = "Mr_Weldon_BB_idle0000";
    public final static String MR_WELDON_BB_IDLE0001 = "Mr_Weldon_BB_idle0001";
    public final static String MR_WELDON_BB_IDLE0002 = "Mr_Weldon_BB_idle0002";
    public final static String MR_WELDON_BB_IDLE0003 = "Mr_Weldon_BB_idle0003";
    public final static String MR_WELDON_BF_IDLE0000 = "Mr_Weldon_BF_idle0000";
    public final static String MR_WELDON_BF_IDLE0001 = "Mr_Weldon_BF_idle0001";
    public final static String MR_WELDON_BF_IDLE0002 = "Mr_Weldon_BF_idle0002";
    public final static String MR_WELDON_BF_IDLE0003 = "Mr_Weldon_BF_idle0003";
    public final static String PIASOLA_BODALE_BB_IDLE0000 = "Piasola_Bodale_BB_idle0000";
    public final static String PIASOLA_BODALE_BB_IDLE0001 = "Piasola_Bodale_BB_idle0001";
    public final static String PIASOLA_BODALE_BB_IDLE0002 = "Piasola_Bodale_BB_idle0002";
    public final static String PIASOLA_BODALE_BB_IDLE0003 = "Piasola_Bodale_BB_idle0003";
    public final static String PIASOLA_BODALE_BF_IDLE0000 = "Piasola_Bodale_BF_idle0000";
    public final static String PIASOLA_BODALE_BF_IDLE0001 = "Piasola_Bodale_BF_idle0001";
    public final static String PIASOLA_BODALE_BF_IDLE0002 = "Piasola_Bodale_BF_idle0002";
    public final static String PIASOLA_BODALE_BF_IDLE0003 = "Piasola_Bodale_BF_idle0003";
    public final static String TIAS_BB_IDLE0000 = "Tias_BB_idle0000";
    public final static String TIAS_BB_IDLE0001 = "Tias_BB_idle0001";
    public final static String TIAS_BB_IDLE0002 = "Tias_BB_idle0002";
    public final static String TIAS_BB_IDLE0003 = "Tias_BB_idle0003";
    public final static String TIAS_BF_IDLE0000 = "Tias_BF_idle0000";
    public final static String TIAS_BF_IDLE0001 = "Tias_BF_idle0001";
    public final static String TIAS_BF_IDLE0002 = "Tias_BF_idle0002";
    public final static String TIAS_BF_IDLE0003 = "Tias_BF_idle0003";
    /**
     * This group closes an alphabetical run of stems that begins with the first constant. The next
     * group starts a second alphabetical run, which continues to the end of this block.
     */
    public final static String ZEPHYRINA_BB_IDLE0000 = "Zephyrina_BB_idle0000";
    public final static String ZEPHYRINA_BB_IDLE0001 = "Zephyrina_BB_idle0001";
    public final static String ZEPHYRINA_BB_IDLE0002 = "Zephyrina_BB_idle0002";
    public final static String ZEPHYRINA_BB_IDLE0003 = "Zephyrina_BB_idle0003";
    public final static String ZEPHYRINA_BF_IDLE0000 = "Zephyrina_BF_idle0000";
    public final static String ZEPHYRINA_BF_IDLE0001 = "Zephyrina_BF_idle0001";
    public final static String ZEPHYRINA_BF_IDLE0002 = "Zephyrina_BF_idle0002";
    public final static String ZEPHYRINA_BF_IDLE0003 = "Zephyrina_BF_idle0003";
    /**
     * The second alphabetical run holds 24 groups of eight. Alphabetical placement is only a
     * convention here, since Java accepts fields in any order.
     */
    public final static String ALPHITE_MAN_BB_IDLE0000 = "Alphite_Man_BB_idle0000";
    public final static String ALPHITE_MAN_BB_IDLE0001 = "Alphite_Man_BB_idle0001";
    public final static String ALPHITE_MAN_BB_IDLE0002 = "Alphite_Man_BB_idle0002";
    public final static String ALPHITE_MAN_BB_IDLE0003 = "Alphite_Man_BB_idle0003";
    public final static String ALPHITE_MAN_BF_IDLE0000 = "Alphite_Man_BF_idle0000";
    public final static String ALPHITE_MAN_BF_IDLE0001 = "Alphite_Man_BF_idle0001";
    public final static String ALPHITE_MAN_BF_IDLE0002 = "Alphite_Man_BF_idle0002";
    public final static String ALPHITE_MAN_BF_IDLE0003 = "Alphite_Man_BF_idle0003";
    public final static String ALPHITE_WARRIOR_BB_IDLE0000 = "Alphite_Warrior_BB_idle0000";
    public final static String ALPHITE_WARRIOR_BB_IDLE0001 = "Alphite_Warrior_BB_idle0001";
    public final static String ALPHITE_WARRIOR_BB_IDLE0002 = "Alphite_Warrior_BB_idle0002";
    public final static String ALPHITE_WARRIOR_BB_IDLE0003 = "Alphite_Warrior_BB_idle0003";
    public final static String ALPHITE_WARRIOR_BF_IDLE0000 = "Alphite_Warrior_BF_idle0000";
    public final static String ALPHITE_WARRIOR_BF_IDLE0001 = "Alphite_Warrior_BF_idle0001";
    public final static String ALPHITE_WARRIOR_BF_IDLE0002 = "Alphite_Warrior_BF_idle0002";
    public final static String ALPHITE_WARRIOR_BF_IDLE0003 = "Alphite_Warrior_BF_idle0003";
    public final static String ALPHITE_WOMAN_BB_IDLE0000 = "Alphite_Woman_BB_idle0000";
    public final static String ALPHITE_WOMAN_BB_IDLE0001 = "Alphite_Woman_BB_idle0001";
    public final static String ALPHITE_WOMAN_BB_IDLE0002 = "Alphite_Woman_BB_idle0002";
    public final static String ALPHITE_WOMAN_BB_IDLE0003 = "Alphite_Woman_BB_idle0003";
    public final static String ALPHITE_WOMAN_BF_IDLE0000 = "Alphite_Woman_BF_idle0000";
    public final static String ALPHITE_WOMAN_BF_IDLE0001 = "Alphite_Woman_BF_idle0001";
    public final static String ALPHITE_WOMAN_BF_IDLE0002 = "Alphite_Woman_BF_idle0002";
    public final static String ALPHITE_WOMAN_BF_IDLE0003 = "Alphite_Woman_BF_idle0003";
    public final static String ARCHAEOLOGIST_BB_IDLE0000 = "Archaeologist_BB_idle0000";
    public final static String ARCHAEOLOGIST_BB_IDLE0001 = "Archaeologist_BB_idle0001";
    public final static String ARCHAEOLOGIST_BB_IDLE0002 = "Archaeologist_BB_idle0002";
    public final static String ARCHAEOLOGIST_BB_IDLE0003 = "Archaeologist_BB_idle0003";
    public final static String ARCHAEOLOGIST_BF_IDLE0000 = "Archaeologist_BF_idle0000";
    public final static String ARCHAEOLOGIST_BF_IDLE0001 = "Archaeologist_BF_idle0001";
    public final static String ARCHAEOLOGIST_BF_IDLE0002 = "Archaeologist_BF_idle0002";
    public final static String ARCHAEOLOGIST_BF_IDLE0003 = "Archaeologist_BF_idle0003";
    /**
     * Class.getFields on this class returns all 466 public string constants, but not INSTANCE,
     * because that field is private. Any code that enumerates keys that way sees only these public
     * fields.
     */
    public final static String BUILDER_BB_IDLE0000 = "Builder_BB_idle0000";
    public final static String BUILDER_BB_IDLE0001 = "Builder_BB_idle0001";
    public final static String BUILDER_BB_IDLE0002 = "Builder_BB_idle0002";
    public final static String BUILDER_BB_IDLE0003 = "Builder_BB_idle0003";
    public final static String BUILDER_BF_IDLE0000 = "Builder_BF_idle0000";
    public final static String BUILDER_BF_IDLE0001 = "Builder_BF_idle0001";
    public final static String BUILDER_BF_IDLE0002 = "Builder_BF_idle0002";
    public final static String BUILDER_BF_IDLE0003 = "Builder_BF_idle0003";
    public final static String BUSINESSMAN_BB_IDLE0000 = "Businessman_BB_idle0000";
    public final static String BUSINESSMAN_BB_IDLE0001 = "Businessman_BB_idle0001";
    public final static String BUSINESSMAN_BB_IDLE0002 = "Businessman_BB_idle0002";
    public final static String BUSINESSMAN_BB_IDLE0003 = "Businessman_BB_idle0003";
    public final static String BUSINESSMAN_BF_IDLE0000 = "Businessman_BF_idle0000";
    public final static String BUSINESSMAN_BF_IDLE0001 = "Businessman_BF_idle0001";
    public final static String BUSINESSMAN_BF_IDLE0002 = "Businessman_BF_idle0002";
    public final static String BUSINESSMAN_BF_IDLE0003 = "Businessman_BF_idle0003";
    public final static String BUSINESSWOMAN_BB_IDLE0000 = "Businesswoman_BB_idle0000";
    public final static String BUSINESSWOMAN_BB_IDLE0001 = "Businesswoman_BB_idle0001";
    public final static String BUSINESSWOMAN_BB_IDLE0002 = "Businesswoman_BB_idle0002";
    public final static String BUSINESSWOMAN_BB_IDLE0003 = "Businesswoman_BB_idle0003";
    public final static String BUSINESSWOMAN_BF_IDLE0000 = "Businesswoman_BF_idle0000";
    public final static String BUSINESSWOMAN_BF_IDLE0001 = "Businesswoman_BF_idle0001";
    public final static String BUSINESSWOMAN_BF_IDLE0002 = "Businesswoman_BF_idle0002";
    public final static String BUSINESSWOMAN_BF_IDLE0003 = "Businesswoman_BF_idle0003";
    /**
     * Values contain only letters, digits and underscores, with no spaces, slashes or dots. A key
     * on its own therefore carries no directory and no file extension.
     */
    public final static String CREO_FAN_BB_IDLE0000 = "Creo_Fan_BB_idle0000";
    public final static String CREO_FAN_BB_IDLE0001 = "Creo_Fan_BB_idle0001";
    public final static String CREO_FAN_BB_IDLE0002 = "Creo_Fan_BB_idle0002";
    public final static String CREO_FAN_BB_IDLE0003 = "Creo_Fan_BB_idle0003";
    public final static String CREO_FAN_BF_IDLE0000 = "Creo_Fan_BF_idle0000";
    public final static String CREO_FAN_BF_IDLE0001 = "Creo_Fan_BF_idle0001";
    public final static String CREO_FAN_BF_IDLE0002 = "Creo_Fan_BF_idle0002";
    public final static String CREO_FAN_BF_IDLE0003 = "Creo_Fan_BF_idle0003";
    public final static String ELECTRICIAN_BB_IDLE0000 = "Electrician_BB_idle0000";
    public final static String ELECTRICIAN_BB_IDLE0001 = "Electrician_BB_idle0001";
    public final static String ELECTRICIAN_BB_IDLE0002 = "Electrician_BB_idle0002";
    public final static String ELECTRICIAN_BB_IDLE0003 = "Electrician_BB_idle0003";
    public final static String ELECTRICIAN_BF_IDLE0000 = "Electrician_BF_idle0000";
    public final static String ELECTRICIAN_BF_IDLE0001 = "Electrician_BF_idle0001";
    public final static String ELECTRICIAN_BF_IDLE0002 = "Electrician_BF_idle0002";
    public final static String ELECTRICIAN_BF_IDLE0003 = "Electrician_BF_idle0003";
    public final static String EVOKERMAN_BB_IDLE0000 = "Evokerman_BB_idle0000";
    public final static String EVOKERMAN_BB_IDLE0001 = "Evokerman_BB_idle0001";
    public final static String EVOKERMAN_BB_IDLE0002 = "Evokerman_BB_idle0002";
    public final static String EVOKERMAN_BB_IDLE0003 = "Evokerman_BB_idle0003";
    public final static String EVOKERMAN_BF_IDLE0000 = "Evokerman_BF_idle0000";
    public final static String EVOKERMAN_BF_IDLE0001 = "Evokerman_BF_idle0001";
    public final static String EVOKERMAN_BF_IDLE0002 = "Evokerman_BF_idle0002";
    public final static String EVOKERMAN_BF_IDLE0003 = "Evokerman_BF_idle0003";
    public final static String EVOKERWOMAN_BB_IDLE0000 = "Evokerwoman_BB_idle0000";
    public final static String EVOKERWOMAN_BB_IDLE0001 = "Evokerwoman_BB_idle0001";
    public final static String EVOKERWOMAN_BB_IDLE0002 = "Evokerwoman_BB_idle0002";
    public final static String EVOKERWOMAN_BB_IDLE0003 = "Evokerwoman_BB_idle0003";
    public final static String EVOKERWOMAN_BF_IDLE0000 = "Evokerwoman_BF_idle0000";
    public final static String EVOKERWOMAN_BF_IDLE0001 = "Evokerwoman_BF_idle0001";
    public final static String EVOKERWOMAN_BF_IDLE0002 = "Evokerwoman_BF_idle0002";
    public final static String EVOKERWOMAN_BF_IDLE0003 = "Evokerwoman_BF_idle0003";
    public final static String EXPLORER_BB_IDLE0000 = "Explorer_BB_idle0000";
    public final static String EXPLORER_BB_IDLE0001 = "Explorer_BB_idle0001";
    public final static String EXPLORER_BB_IDLE0002 = "Explorer_BB_idle0002";
    public final static String EXPLORER_BB_IDLE0003 = "Explorer_BB_idle0003";
    public final static String EXPLORER_BF_IDLE0000 = "Explorer_BF_idle0000";
    public final static String EXPLORER_BF_IDLE0001 = "Explorer_BF_idle0001";
    public final static String EXPLORER_BF_IDLE0002 = "Explorer_BF_idle0002";
    public final static String EXPLORER_BF_IDLE0003 = "Explorer_BF_idle0003";
    /**
     * To add a character, add eight lines in the same shape. Copy a group, change the stem in both
     * the field names and the values, and keep the suffixes 0000 to 0003 on both the BB half and
     * the BF half.
     */
    public final static String FARMER_BB_IDLE0000 = "Farmer_BB_idle0000";
    public final static String FARMER_BB_IDLE0001 = "Farmer_BB_idle0001";
    public final static String FARMER_BB_IDLE0002 = "Farmer_BB_idle0002";
    public final static String FARMER_BB_IDLE0003 = "Farmer_BB_idle0003";
    public final static String FARMER_BF_IDLE0000 = "Farmer_BF_idle0000";
    public final static String FARMER_BF_IDLE0001 = "Farmer_BF_idle0001";
    public final static String FARMER_BF_IDLE0002 = "Farmer_BF_idle0002";
    public final static String FARMER_BF_IDLE0003 = "Farmer_BF_idle0003";
    public final static String FIREBREATHER_BB_IDLE0000 = "Firebreather_BB_idle0000";
    public final static String FIREBREATHER_BB_IDLE0001 = "Firebreather_BB_idle0001";
    public final static String FIREBREATHER_BB_IDLE0002 = "Firebreather_BB_idle0002";
    public final static String FIREBREATHER_BB_IDLE0003 = "Firebreather_BB_idle0003";
    public final static String FIREBREATHER_BF_IDLE0000 = "Firebreather_BF_idle0000";
    public final static String FIREBREATHER_BF_IDLE0001 = "Firebreather_BF_idle0001";
    public final static String FIREBREATHER_BF_IDLE0002 = "Firebreather_BF_idle0002";
    public final static String FIREBREATHER_BF_IDLE0003 = "Firebreather_BF_idle0003";
    public final static String FISHERMAN_BB_IDLE0000 = "Fisherman_BB_idle0000";
    public final static String FISHERMAN_BB_IDLE0001 = "Fisherman_BB_idle0001";
    public final static String FISHERMAN_BB_IDLE0002 = "Fisherman_BB_idle0002";
    public final static String FISHERMAN_BB_IDLE0003 = "Fisherman_BB_idle0003";
    public final static String FISHERMAN_BF_IDLE0000 = "Fisherman_BF_idle0000";
    public final static String FISHERMAN_BF_IDLE0001 = "Fisherman_BF_idle0001";
    public final static String FISHERMAN_BF_IDLE0002 = "Fisherman_BF_idle0002";
    public final static String FISHERMAN_BF_IDLE0003 = "Fisherman_BF_idle0003";
    public final static String GARDENER_BB_IDLE0000 = "Gardener_BB_idle0000";
    public final static String GARDENER_BB_IDLE0001 = "Gardener_BB_idle0001";
    public final static String GARDENER_BB_IDLE0002 = "Gardener_BB_idle0002";
    public final static String GARDENER_BB_IDLE0003 = "Gardener_BB_idle0003";
    public final static String GARDENER_BF_IDLE0000 = "Gardener_BF_idle0000";
    public final static String GARDENER_BF_IDLE0001 = "Gardener_BF_idle0001";
    public final static String GARDENER_BF_IDLE0002 = "Gardener_BF_idle0002";
    public final static String GARDENER_BF_IDLE0003 = "Gardener_BF_idle0003";
    /**
     * In this group both the names and the values leave out the _idle part, so the key is
     * "Miner_BB0000", not "Miner_BB_idle0000". A key formed by inserting "_idle" before the number
     * does not match these constants.
     */
    public final static String MINER_BB0000 = "Miner_BB0000";
    public final static String MINER_BB0001 = "Miner_BB0001";
    public final static String MINER_BB0002 = "Miner_BB0002";
    public final static String MINER_BB0003 = "Miner_BB0003";
    public final static String MINER_BF0000 = "Miner_BF0000";
    public final static String MINER_BF0001 = "Miner_BF0001";
    public final static String MINER_BF0002 = "Miner_BF0002";
    public final static String MINER_BF0003 = "Miner_BF0003";
    /**
     * A key built at run time, for example "Pilot_BF_idle000" plus a counter, is a new String
     * object. Comparing it to these constants with == gives false even when the text matches.
     * equals compares the characters and gives true.
     */
    public final static String PILOT_BB_IDLE0000 = "Pilot_BB_idle0000";
    public final static String PILOT_BB_IDLE0001 = "Pilot_BB_idle0001";
    public final static String PILOT_BB_IDLE0002 = "Pilot_BB_idle0002";
    public final static String PILOT_BB_IDLE0003 = "Pilot_BB_idle0003";
    public final static String PILOT_BF_IDLE0000 = "Pilot_BF_idle0000";
    public final static String PILOT_BF_IDLE0001 = "Pilot_BF_idle0001";
    public final static String PILOT_BF_IDLE0002 = "Pilot_BF_idle0002";
    public final static String PILOT_BF_IDLE0003 = "Pilot_BF_idle0003";
    public final static String PLUMBER_BB_IDLE0000 = "Plumber_BB_idle0000";
    public final static String PLUMBER_BB_IDLE0001 = "Plumber_BB_idle0001";
    public final static String PLUMBER_BB_IDLE0002 = "Plumber_BB_idle0002";
    public final static String PLUMBER_BB_IDLE0003 = "Plumber_BB_idle0003";
    public final static String PLUMBER_BF_IDLE0000 = "Plumber_BF_idle0000";
    public final static String PLUMBER_BF_IDLE0001 = "Plumber_BF_idle0001";
    public final static String PLUMBER_BF_IDLE0002 = "Plumber_BF_idle0002";
    public final static String PLUMBER_BF_IDLE0003 = "Plumber_BF_idle0003";
    /**
     * Renaming or removing a field breaks compilation of every class that names it, which exposes
     * all its uses. Changing only a value compiles without complaint and changes the key
     * everywhere once the readers are recompiled.
     */
    public final static String POLICEMAN_BB_IDLE0000 = "Policeman_BB_idle0000";
    public final static String POLICEMAN_BB_IDLE0001 = "Policeman_BB_idle0001";
    public final static String POLICEMAN_BB_IDLE0002 = "Policeman_BB_idle0002";
    public final static String POLICEMAN_BB_IDLE0003 = "Policeman_BB_idle0003";
    public final static String POLICEMAN_BF_IDLE0000 = "Policeman_BF_idle0000";
    public final static String POLICEMAN_BF_IDLE0001 = "Policeman_BF_idle0001";
    public final static String POLICEMAN_BF_IDLE0002 = "Policeman_BF_idle0002";
    public final static String POLICEMAN_BF_IDLE0003 = "Policeman_BF_idle0003";
    public final static String PROFESSOR_BB_IDLE0000 = "Professor_BB_idle0000";
    public final static String PROFESSOR_BB_IDLE0001 = "Professor_BB_idle0001";
    public final static String PROFESSOR_BB_IDLE0002 = "Professor_BB_idle0002";
    public final static String PROFESSOR_BB_IDLE0003 = "Professor_BB_idle0003";
    public final static String PROFESSOR_BF_IDLE0000 = "Professor_BF_idle0000";
    public final static String PROFESSOR_BF_IDLE0001 = "Professor_BF_idle0001";
    public final static String PROFESSOR_BF_IDLE0002 = "Professor_BF_idle0002";
    public final static String PROFESSOR_BF_IDLE0003 = "Professor_BF_idle0003";
    public final static String RINGMASTER_BB_IDLE0000 = "Ringmaster_BB_idle0000";
    public final static String RINGMASTER_BB_IDLE0001 = "Ringmaster_BB_idle0001";
    public final static String RINGMASTER_BB_IDLE0002 = "Ringmaster_BB_idle0002";
    public final static String RINGMASTER_BB_IDLE0003 = "Ringmaster_BB_idle0003";
    public final static String RINGMASTER_BF_IDLE0000 = "Ringmaster_BF_idle0000";
    public final static String RINGMASTER_BF_IDLE0001 = "Ringmaster_BF_idle0001";
    public final static String RINGMASTER_BF_IDLE0002 = "Ringmaster_BF_idle0002";
    public final static String RINGMASTER_BF_IDLE0003 = "Ringmaster_BF_idle0003";
    /**
     * Here the two-word stem appears as SCHOOL_BOY in the field names and "School_Boy" in the
     * values. The underscore between the words stays in both forms.
     */
    public final static String SCHOOL_BOY_BB_IDLE0000 = "School_Boy_BB_idle0000";
    public final static String SCHOOL_BOY_BB_IDLE0001 = "School_Boy_BB_idle0001";
    public final static String SCHOOL_BOY_BB_IDLE0002 = "School_Boy_BB_idle0002";
    public final static String SCHOOL_BOY_BB_IDLE0003 = "School_Boy_BB_idle0003";
    public final static String SCHOOL_BOY_BF_IDLE0000 = "School_Boy_BF_idle0000";
    public final static String SCHOOL_BOY_BF_IDLE0001 = "School_Boy_BF_idle0001";
    public final static String SCHOOL_BOY_BF_IDLE0002 = "School_Boy_BF_idle0002";
    public final static String SCHOOL_BOY_BF_IDLE0003 = "School_Boy_BF_idle0003";
    public final static String SCHOOL_GIRL_BB_IDLE0000 = "School_Girl_BB_idle0000";
    public final static String SCHOOL_GIRL_BB_IDLE0001 = "School_Girl_BB_idle0001";
    public final static String SCHOOL_GIRL_BB_IDLE0002 = "School_Girl_BB_idle0002";
    public final static String SCHOOL_GIRL_BB_IDLE0003 = "School_Girl_BB_idle0003";
    public final static String SCHOOL_GIRL_BF_IDLE0000 = "School_Girl_BF_idle0000";
    public final static String SCHOOL_GIRL_BF_IDLE0001 = "School_Girl_BF_idle0001";
    public final static String SCHOOL_GIRL_BF_IDLE0002 = "School_Girl_BF_idle0002";
    public final static String SCHOOL_GIRL_BF_IDLE0003 = "School_Girl_BF_idle0003";

    /**
     * A blank line separates this block from the first, which holds 274 constants: 34 groups of
     * eight plus the two-key pair without numbers. This block holds ten groups of eight, 80 keys
     * in all.
     */
    public final static String ELDARE_BB_IDLE0000 = "Eldare_BB_idle0000";
    public final static String ELDARE_BB_IDLE0001 = "Eldare_BB_idle0001";
    public final static String ELDARE_BB_IDLE0002 = "Eldare_BB_idle0002";
    public final static String ELDARE_BB_IDLE0003 = "Eldare_BB_idle0003";
    public final static String ELDARE_BF_IDLE0000 = "Eldare_BF_idle0000";
    public final static String ELDARE_BF_IDLE0001 = "Eldare_BF_idle0001";
    public final static String ELDARE_BF_IDLE0002 = "Eldare_BF_idle0002";
    public final static String ELDARE_BF_IDLE0003 = "Eldare_BF_idle0003";
    public final static String GANZO_BB_IDLE0000 = "Ganzo_BB_idle0000";
    public final static String GANZO_BB_IDLE0001 = "Ganzo_BB_idle0001";
    public final static String GANZO_BB_IDLE0002 = "Ganzo_BB_idle0002";
    public final static String GANZO_BB_IDLE0003 = "Ganzo_BB_idle0003";
    public final static String GANZO_BF_IDLE0000 = "Ganzo_BF_idle0000";
    public final static String GANZO_BF_IDLE0001 = "Ganzo_BF_idle0001";
    public final static String GANZO_BF_IDLE0002 = "Ganzo_BF_idle0002";
    public final static String GANZO_BF_IDLE0003 = "Ganzo_BF_idle0003";
    public final static String GRAVARE_BB_IDLE0000 = "Gravare_BB_idle0000";
    public final static String GRAVARE_BB_IDLE0001 = "Gravare_BB_idle0001";
    public final static String GRAVARE_BB_IDLE0002 = "Gravare_BB_idle0002";
    public final static String GRAVARE_BB_IDLE0003 = "Gravare_BB_idle0003";
    public final static String GRAVARE_BF_IDLE0000 = "Gravare_BF_idle0000";
    public final static String GRAVARE_BF_IDLE0001 = "Gravare_BF_idle0001";
    public final static String GRAVARE_BF_IDLE0002 = "Gravare_BF_idle0002";
    public final static String GRAVARE_BF_IDLE0003 = "Gravare_BF_idle0003";
    public final static String HAFEZ_BB_IDLE0000 = "Hafez_BB_idle0000";
    public final static String HAFEZ_BB_IDLE0001 = "Hafez_BB_idle0001";
    public final static String HAFEZ_BB_IDLE0002 = "Hafez_BB_idle0002";
    public final static String HAFEZ_BB_IDLE0003 = "Hafez_BB_idle0003";
    public final static String HAFEZ_BF_IDLE0000 = "Hafez_BF_idle0000";
    public final static String HAFEZ_BF_IDLE0001 = "Hafez_BF_idle0001";
    public final static String HAFEZ_BF_IDLE0002 = "Hafez_BF_idle0002";
    public final static String HAFEZ_BF_IDLE0003 = "Hafez_BF_idle0003";
    public final static String ODLARE_BB_IDLE0000 = "Odlare_BB_idle0000";
    public final static String ODLARE_BB_IDLE0001 = "Odlare_BB_idle0001";
    public final static String ODLARE_BB_IDLE0002 = "Odlare_BB_idle0002";
    public final static String ODLARE_BB_IDLE0003 = "Odlare_BB_idle0003";
    public final static String ODLARE_BF_IDLE0000 = "Odlare_BF_idle0000";
    public final static String ODLARE_BF_IDLE0001 = "Odlare_BF_idle0001";
    public final static String ODLARE_BF_IDLE0002 = "Odlare_BF_idle0002";
    public final static String ODLARE_BF_IDLE0003 = "Odlare_BF_idle0003";
    /**
     * Java does not check that a group is complete. A group holding only 0000 to 0002 on one side
     * still compiles, so count the eight lines when editing a group.
     */
    public final static String REINA_BB_IDLE0000 = "Reina_BB_idle0000";
    public final static String REINA_BB_IDLE0001 = "Reina_BB_idle0001";
    public final static String REINA_BB_IDLE0002 = "Reina_BB_idle0002";
    public final static String REINA_BB_IDLE0003 = "Reina_BB_idle0003";
    public final static String REINA_BF_IDLE0000 = "Reina_BF_idle0000";
    public final static String REINA_BF_IDLE0001 = "Reina_BF_idle0001";
    public final static String REINA_BF_IDLE0002 = "Reina_BF_idle0002";
    public final static String REINA_BF_IDLE0003 = "Reina_BF_idle0003";
    public final static String SALEH_BB_IDLE0000 = "Saleh_BB_idle0000";
    public final static String SALEH_BB_IDLE0001 = "Saleh_BB_idle0001";
    public final static String SALEH_BB_IDLE0002 = "Saleh_BB_idle0002";
    public final static String SALEH_BB_IDLE0003 = "Saleh_BB_idle0003";
    public final static String SALEH_BF_IDLE0000 = "Saleh_BF_idle0000";
    public final static String SALEH_BF_IDLE0001 = "Saleh_BF_idle0001";
    public final static String SALEH_BF_IDLE0002 = "Saleh_BF_idle0002";
    public final static String SALEH_BF_IDLE0003 = "Saleh_BF_idle0003";
    public final static String SKYDDA_BB_IDLE0000 = "Skydda_BB_idle0000";
    public final static String SKYDDA_BB_IDLE0001 = "Skydda_BB_idle0001";
    public final static String SKYDDA_BB_IDLE0002 = "Skydda_BB_idle0002";
    public final static String SKYDDA_BB_IDLE0003 = "Skydda_BB_idle0003";
    public final static String SKYDDA_BF_IDLE0000 = "Skydda_BF_idle0000";
    public final static String SKYDDA_BF_IDLE0001 = "Skydda_BF_idle0001";
    public final static String SKYDDA_BF_IDLE0002 = "Skydda_BF_idle0002";
    public final static String SKYDDA_BF_IDLE0003 = "Skydda_BF_idle0003";
    public final static String SOCORRO_BB_IDLE0000 = "Socorro_BB_idle0000";
    public final static String SOCORRO_BB_IDLE0001 = "Socorro_BB_idle0001";
    public final static String SOCORRO_BB_IDLE0002 = "Socorro_BB_idle0002";
    public final static String SOCORRO_BB_IDLE0003 = "Socorro_BB_idle0003";
    public final static String SOCORRO_BF_IDLE0000 = "Socorro_BF_idle0000";
    public final static String SOCORRO_BF_IDLE0001 = "Socorro_BF_idle0001";
    public final static String SOCORRO_BF_IDLE0002 = "Socorro_BF_idle0002";
    public final static String SOCORRO_BF_IDLE0003 = "Socorro_BF_idle0003";
    /**
     * This group stands last even though its stem sorts first among this block's stems. Its
     * position has no effect in Java, and new groups can go anywhere, as long as each keeps four
     * BB lines followed by four BF lines.
     */
    public final static String DOLDA_BB_IDLE0000 = "Dolda_BB_idle0000";
    public final static String DOLDA_BB_IDLE0001 = "Dolda_BB_idle0001";
    public final static String DOLDA_BB_IDLE0002 = "Dolda_BB_idle0002";
    public final static String DOLDA_BB_IDLE0003 = "Dolda_BB_idle0003";
    public final static String DOLDA_BF_IDLE0000 = "Dolda_BF_idle0000";
    public final static String DOLDA_BF_IDLE0001 = "Dolda_BF_idle0001";
    public final static String DOLDA_BF_IDLE0002 = "Dolda_BF_idle0002";
    public final static String DOLDA_BF_IDLE0003 = "Dolda_BF_idle0003";

    /**
     * This block holds four groups, 32 keys. Its stems are in alphabetical order and it follows
     * the same BB-then-BF, 0000-to-0003 shape as the rest.
     */
    public final static String FEMALE_PROTAGONIST_BB_IDLE0000 = "Female_Protagonist_BB_idle0000";
    public final static String FEMALE_PROTAGONIST_BB_IDLE0001 = "Female_Protagonist_BB_idle0001";
    public final static String FEMALE_PROTAGONIST_BB_IDLE0002 = "Female_Protagonist_BB_idle0002";
    public final static String FEMALE_PROTAGONIST_BB_IDLE0003 = "Female_Protagonist_BB_idle0003";
    public final static String FEMALE_PROTAGONIST_BF_IDLE0000 = "Female_Protagonist_BF_idle0000";
    public final static String FEMALE_PROTAGONIST_BF_IDLE0001 = "Female_Protagonist_BF_idle0001";
    public final static String FEMALE_PROTAGONIST_BF_IDLE0002 = "Female_Protagonist_BF_idle0002";
    public final static String FEMALE_PROTAGONIST_BF_IDLE0003 = "Female_Protagonist_BF_idle0003";
    public final static String MAESTRO_BB_IDLE0000 = "Maestro_BB_idle0000";
    public final static String MAESTRO_BB_IDLE0001 = "Maestro_BB_idle0001";
    public final static String MAESTRO_BB_IDLE0002 = "Maestro_BB_idle0002";
    public final static String MAESTRO_BB_IDLE0003 = "Maestro_BB_idle0003";
    public final static String MAESTRO_BF_IDLE0000 = "Maestro_BF_idle0000";
    public final static String MAESTRO_BF_IDLE0001 = "Maestro_BF_idle0001";
    public final static String MAESTRO_BF_IDLE0002 = "Maestro_BF_idle0002";
    public final static String MAESTRO_BF_IDLE0003 = "Maestro_BF_idle0003";
    /**
     * The BB and BF halves here share the stem and the suffix range of the group two places above.
     * Only the leading word of the stem differs.
     */
    public final static String MALE_PROTAGONIST_BB_IDLE0000 = "Male_Protagonist_BB_idle0000";
    public final static String MALE_PROTAGONIST_BB_IDLE0001 = "Male_Protagonist_BB_idle0001";
    public final static String MALE_PROTAGONIST_BB_IDLE0002 = "Male_Protagonist_BB_idle0002";
    public final static String MALE_PROTAGONIST_BB_IDLE0003 = "Male_Protagonist_BB_idle0003";
    public final static String MALE_PROTAGONIST_BF_IDLE0000 = "Male_Protagonist_BF_idle0000";
    public final static String MALE_PROTAGONIST_BF_IDLE0001 = "Male_Protagonist_BF_idle0001";
    public final static String MALE_PROTAGONIST_BF_IDLE0002 = "Male_Protagonist_BF_idle0002";
    public final static String MALE_PROTAGONIST_BF_IDLE0003 = "Male_Protagonist_BF_idle0003";
    public final static String TAKU_BB_IDLE0000 = "Taku_BB_idle0000";
    public final static String TAKU_BB_IDLE0001 = "Taku_BB_idle0001";
    public final static String TAKU_BB_IDLE0002 = "Taku_BB_idle0002";
    public final static String TAKU_BB_IDLE0003 = "Taku_BB_idle0003";
    public final static String TAKU_BF_IDLE0000 = "Taku_BF_idle0000";
    public final static String TAKU_BF_IDLE0001 = "Taku_BF_idle0001";
    public final static String TAKU_BF_IDLE0002 = "Taku_BF_idle0002";
    public final static String TAKU_BF_IDLE0003 = "Taku_BF_idle0003";

    //SHADOWHIVE
    public final static String SHADOWHIVE_BOSS_BB_IDLE0000 = "Shadowhive_Boss_BB_idle0000";
    /**
     * This block holds seven groups, 56 keys, and every value begins with "Shadowhive_". Each
     * field name starts with SHADOWHIVE_ accordingly, so the upper-case pairing holds across the
     * block.
     */
    public final static String SHADOWHIVE_BOSS_BB_IDLE0001 = "Shadowhive_Boss_BB_idle0001";
    public final static String SHADOWHIVE_BOSS_BB_IDLE0002 = "Shadowhive_Boss_BB_idle0002";
    public final static String SHADOWHIVE_BOSS_BB_IDLE0003 = "Shadowhive_Boss_BB_idle0003";
    public final static String SHADOWHIVE_BOSS_BF_IDLE0000 = "Shadowhive_Boss_BF_idle0000";
    public final static String SHADOWHIVE_BOSS_BF_IDLE0001 = "Shadowhive_Boss_BF_idle0001";
    public final static String SHADOWHIVE_BOSS_BF_IDLE0002 = "Shadowhive_Boss_BF_idle0002";
    public final static String SHADOWHIVE_BOSS_BF_IDLE0003 = "Shadowhive_Boss_BF_idle0003";
    public final static String SHADOWHIVE_DRONE_BB_IDLE0000 = "Shadowhive_Drone_BB_idle0000";
    public final static String SHADOWHIVE_DRONE_BB_IDLE0001 = "Shadowhive_Drone_BB_idle0001";
    public final static String SHADOWHIVE_DRONE_BB_IDLE0002 = "Shadowhive_Drone_BB_idle0002";
    public final static String SHADOWHIVE_DRONE_BB_IDLE0003 = "Shadowhive_Drone_BB_idle0003";
    public final static String SHADOWHIVE_DRONE_BF_IDLE0000 = "Shadowhive_Drone_BF_idle0000";
    public final static String SHADOWHIVE_DRONE_BF_IDLE0001 = "Shadowhive_Drone_BF_idle0001";
    public final static String SHADOWHIVE_DRONE_BF_IDLE0002 = "Shadowhive_Drone_BF_idle0002";
    public final static String SHADOWHIVE_DRONE_BF_IDLE0003 = "Shadowhive_Drone_BF_idle0003";
    public final static String SHADOWHIVE_QUEEN_BB_IDLE0000 = "Shadowhive_Queen_BB_idle0000";
    public final static String SHADOWHIVE_QUEEN_BB_IDLE0001 = "Shadowhive_Queen_BB_idle0001";
    public final static String SHADOWHIVE_QUEEN_BB_IDLE0002 = "Shadowhive_Queen_BB_idle0002";
    public final static String SHADOWHIVE_QUEEN_BB_IDLE0003 = "Shadowhive_Queen_BB_idle0003";
    public final static String SHADOWHIVE_QUEEN_BF_IDLE0000 = "Shadowhive_Queen_BF_idle0000";
    public final static String SHADOWHIVE_QUEEN_BF_IDLE0001 = "Shadowhive_Queen_BF_idle0001";
    public final static String SHADOWHIVE_QUEEN_BF_IDLE0002 = "Shadowhive_Queen_BF_idle0002";
    public final static String SHADOWHIVE_QUEEN_BF_IDLE0003 = "Shadowhive_Queen_BF_idle0003";
    /**
     * Like the group near the middle of the first block, this group drops the _idle part from both
     * names and values. The key is "Shadowhive_Scientistf_BB0000", and a key formed with "_idle"
     * before the number does not match it.
     */
    public final static String SHADOWHIVE_SCIENTISTF_BB0000 = "Shadowhive_Scientistf_BB0000";
    public final static String SHADOWHIVE_SCIENTISTF_BB0001 = "Shadowhive_Scientistf_BB0001";
    public final static String SHADOWHIVE_SCIENTISTF_BB0002 = "Shadowhive_Scientistf_BB0002";
    public final static String SHADOWHIVE_SCIENTISTF_BB0003 = "Shadowhive_Scientistf_BB0003";
    public final static String SHADOWHIVE_SCIENTISTF_BF0000 = "Shadowhive_Scientistf_BF0000";
    public final static String SHADOWHIVE_SCIENTISTF_BF0001 = "Shadowhive_Scientistf_BF0001";
    public final static String SHADOWHIVE_SCIENTISTF_BF0002 = "Shadowhive_Scientistf_BF0002";
    public final static String SHADOWHIVE_SCIENTISTF_BF0003 = "Shadowhive_Scientistf_BF0003";
    /**
     * This group also omits _idle in both forms and uses the same four-digit suffixes 0000 to
     * 0003.
     */
    public final static String SHADOWHIVE_SCIENTISTM_BB0000 = "Shadowhive_Scientistm_BB0000";
    public final static String SHADOWHIVE_SCIENTISTM_BB0001 = "Shadowhive_Scientistm_BB0001";
    public final static String SHADOWHIVE_SCIENTISTM_BB0002 = "Shadowhive_Scientistm_BB0002";
    public final static String SHADOWHIVE_SCIENTISTM_BB0003 = "Shadowhive_Scientistm_BB0003";
    public final static String SHADOWHIVE_SCIENTISTM_BF0000 = "Shadowhive_Scientistm_BF0000";
    public final static String SHADOWHIVE_SCIENTISTM_BF0001 = "Shadowhive_Scientistm_BF0001";
    public final static String SHADOWHIVE_SCIENTISTM_BF0002 = "Shadowhive_Scientistm_BF0002";
    public final static String SHADOWHIVE_SCIENTISTM_BF0003 = "Shadowhive_Scientistm_BF0003";
    /**
     * From here the _idle part returns: "Shadowhive_Soldierf_BB_idle0000" keeps it, as do the
     * remaining groups in the table.
     */
    public final static String SHADOWHIVE_SOLDIERF_BB_IDLE0000 = "Shadowhive_Soldierf_BB_idle0000";
    public final static String SHADOWHIVE_SOLDIERF_BB_IDLE0001 = "Shadowhive_Soldierf_BB_idle0001";
    public final static String SHADOWHIVE_SOLDIERF_BB_IDLE0002 = "Shadowhive_Soldierf_BB_idle0002";
    public final static String SHADOWHIVE_SOLDIERF_BB_IDLE0003 = "Shadowhive_Soldierf_BB_idle0003";
    public final static String SHADOWHIVE_SOLDIERF_BF_IDLE0000 = "Shadowhive_Soldierf_BF_idle0000";
    public final static String SHADOWHIVE_SOLDIERF_BF_IDLE0001 = "Shadowhive_Soldierf_BF_idle0001";
    public final static String SHADOWHIVE_SOLDIERF_BF_IDLE0002 = "Shadowhive_Soldierf_BF_idle0002";
    public final static String SHADOWHIVE_SOLDIERF_BF_IDLE0003 = "Shadowhive_Soldierf_BF_idle0003";
    public final static String SHADOWHIVE_SOLDIERM_BB_IDLE0000 = "Shadowhive_Soldierm_BB_idle0000";
    public final static String SHADOWHIVE_SOLDIERM_BB_IDLE0001 = "Shadowhive_Soldierm_BB_idle0001";
    public final static String SHADOWHIVE_SOLDIERM_BB_IDLE0002 = "Shadowhive_Soldierm_BB_idle0002";
    public final static String SHADOWHIVE_SOLDIERM_BB_IDLE0003 = "Shadowhive_Soldierm_BB_idle0003";
    public final static String SHADOWHIVE_SOLDIERM_BF_IDLE0000 = "Shadowhive_Soldierm_BF_idle0000";
    public final static String SHADOWHIVE_SOLDIERM_BF_IDLE0001 = "Shadowhive_Soldierm_BF_idle0001";
    public final static String SHADOWHIVE_SOLDIERM_BF_IDLE0002 = "Shadowhive_Soldierm_BF_idle0002";
    public final static String SHADOWHIVE_SOLDIERM_BF_IDLE0003 = "Shadowhive_Soldierm_BF_idle0003";

    /**
     * This block holds three groups, 24 keys. The missing space before the equals sign on several
     * of the following lines is formatting only and does not change any value.
     */
    public final static String MASTER_F_BB_IDLE0000 = "Master_F_BB_idle0000";
    public final static String MASTER_F_BB_IDLE0001= "Master_F_BB_idle0001";
    public final static String MASTER_F_BB_IDLE0002= "Master_F_BB_idle0002";
    public final static String MASTER_F_BB_IDLE0003= "Master_F_BB_idle0003";
    public final static String MASTER_F_BF_IDLE0000= "Master_F_BF_idle0000";
    public final static String MASTER_F_BF_IDLE0001= "Master_F_BF_idle0001";
    public final static String MASTER_F_BF_IDLE0002= "Master_F_BF_idle0002";
    public final static String MASTER_F_BF_IDLE0003= "Master_F_BF_idle0003";
    public final static String MASTER_M_BB_IDLE0000= "Master_M_BB_idle0000";
    public final static String MASTER_M_BB_IDLE0001= "Master_M_BB_idle0001";
    public final static String MASTER_M_BB_IDLE0002= "Master_M_BB_idle0002";
    public final static String MASTER_M_BB_IDLE0003= "Master_M_BB_idle0003";
    public final static String MASTER_M_BF_IDLE0000= "Master_M_BF_idle0000";
    public final static String MASTER_M_BF_IDLE0001= "Master_M_BF_idle0001";
    public final static String MASTER_M_BF_IDLE0002= "Master_M_BF_idle0002";
    public final static String MASTER_M_BF_IDLE0003= "Master_M_BF_idle0003";
    /**
     * This is the last group of keys. The table now totals 466 constants: 58 groups of eight plus
     * the two-key pair without numbers.
     */
    public final static String SAFARI_HUNTER_BB_IDLE0000 = "Safari_Hunter_BB_idle0000";
    public final static String SAFARI_HUNTER_BB_IDLE0001 = "Safari_Hunter_BB_idle0001";
    public final static String SAFARI_HUNTER_BB_IDLE0002 = "Safari_Hunter_BB_idle0002";
    public final static String SAFARI_HUNTER_BB_IDLE0003 = "Safari_Hunter_BB_idle0003";
    public final static String SAFARI_HUNTER_BF_IDLE0000 = "Safari_Hunter_BF_idle0000";
    public final static String SAFARI_HUNTER_BF_IDLE0001 = "Safari_Hunter_BF_idle0001";
    public final static String SAFARI_HUNTER_BF_IDLE0002 = "Safari_Hunter_BF_idle0002";
    public final static String SAFARI_HUNTER_BF_IDLE0003 = "Safari_Hunter_BF_idle0003";


    /**
     * The JVM creates this object during class initialisation, which runs once and finishes before
     * any thread can call getInstance, so callers see it without locking. Reading one of the
     * string constants does not trigger that initialisation, because their values are copied into
     * the reading class. The object is created only when getInstance or another non-constant
     * member is first used.
     */
    private static NPCBattleImageResources INSTANCE = new NPCBattleImageResources();

    /**
     * Returns the object held in INSTANCE, and repeated calls return the same reference. That
     * object has no fields of its own, so holding it gives no access beyond what the class name
     * already gives.
     */
    public static NPCBattleImageResources getInstance() {
        // This never returns null, since INSTANCE is assigned in its own initialiser, which
        // completes before this static method can run.
        return INSTANCE;
    }
}
