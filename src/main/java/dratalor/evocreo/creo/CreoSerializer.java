package dratalor.evocreo.creo;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.enums.Creo.ECreo_ID;

/**
 * Writes fields as "key_value;" pairs, e.g. "l_12;r_3;". A value must not contain '_' or ';', or
 * it will not read back intact.
 */
public class CreoSerializer {

    private static final String KEY = "k";
    private static final String ID = "i";
    private static final String NAME = "n";
    private static final String LEVEL = "l";
    private static final String RANK = "r";
    private static final String ALT_COLOR = "c";
    private static final String LOYALTY = "ly";
    private static final String PRESTIGE = "p";

    public CreoSerializer(){
    }

    public static String serialize(Creo pCreo){
        if(pCreo == null){
            return null;
        }
        String serial = "";
        // Only the first 12 characters of the key are kept. A key shorter than 12 throws.
        serial = put(KEY,pCreo.getKey().substring(0,12),serial);
        // Stored as an ordinal, so reordering ECreo_ID changes which creo an existing string
        // decodes to.
        serial = put(ID,Integer.toString(pCreo.getID().ordinal()),serial);
        // A null name is written as the text "null".
        serial = put(NAME,pCreo.getName(),serial);
        serial = put(LEVEL,Integer.toString(pCreo.mCurrentLevel),serial);
        serial = put(RANK,Integer.toString(pCreo.getRank()),serial);
        // toCreo reads this back with EAltColor.valueOf, so the text must be an EAltColor name.
        serial = put(ALT_COLOR,pCreo.mAltColor.toString(),serial);
        serial = put(LOYALTY,Integer.toString(pCreo.mLoyalty),serial);
        serial = put(PRESTIGE,Integer.toString(pCreo.mPrestige),serial);
        return serial;
    }

    /**
     * Same field order and keys as the Creo overload, so strings from either source decode alike.
     */
    public static String serialize(ExportCreo pCreo){
        if(pCreo == null){
            return null;
        }
        String serial = "";
        serial = put(KEY,pCreo.getKey().substring(0,12),serial);
        serial = put(ID,Integer.toString(pCreo.getID().ordinal()),serial);
        serial = put(NAME,pCreo.getCustomName(),serial);
        serial = put(LEVEL,Integer.toString(pCreo.getLevel()),serial);
        serial = put(RANK,Integer.toString(pCreo.getRank()),serial);
        serial = put(ALT_COLOR,pCreo.getColor().toString(),serial);
        serial = put(LOYALTY,Integer.toString(pCreo.getLoyalty()),serial);
        serial = put(PRESTIGE,Integer.toString(pCreo.getPrestige()),serial);
        return serial;
    }


    /**
     * Puts the pKey and pValue into the pOriginal serial, and returns the new serial
     * Multiple Serialized CreoData variables can be written to the same serial
     *
     * @param pKey      The key, specified in each data of the class
     * @param pValue    The value of the class data written in this serial version
     * @param pOriginal The original serial that needs to have data written to it
     * @return          The new serial written with the appended data
     */
    private static String put(String pKey, String pValue, String pOriginal) {
        // Appends one field. For example, put("l","12","k_ab;") gives "k_ab;l_12;".
        return pOriginal = pOriginal + pKey + "_" + pValue + ";";
    }

    public static ExportCreo toCreo(String pSerializedCreo){
        if(pSerializedCreo == null){
            return null;
        }
        String value = null;
        String key = "";
        String[] data = new String[8];

        // Reads one character at a time. Text before '_' is the key, and text after it is the
        // value until ';'. Unknown keys are ignored, and a last field without ';' is lost.
        for(int i = 0; i <pSerializedCreo.length();i++){
            String next = pSerializedCreo.substring(i,i+1);
            if(next.contentEquals(";")){
                if(key.contentEquals(KEY)){
                    data[0] = value;
                }else if(key.equals(ID)){
                    data[1] = value;
                }else if(key.contentEquals(NAME)){
                    data[2] = value;
                }else if(key.contentEquals(LEVEL)){
                    data[3] = value;
                }else if(key.contentEquals(RANK)){
                    data[4] = value;
                }else if(key.contentEquals(ALT_COLOR)){
                    data[5] = value;
                }else if(key.contentEquals(LOYALTY)){
                    data[6] = value;
                }else if(key.contentEquals(PRESTIGE)){
                    data[7] = value;
                }
                value = null;
                key = "";
            }else if (next.contentEquals("_")){
                // Each '_' restarts the value, so only the text after the last '_' in a field
                // survives.
                value = "";
            }else{
                if(value == null){
                    key += next;
                }else{
                    value += next;
                }
            }
        }
        // Fields i, l, r, c, ly and p must be present. A null or non-numeric id, level, rank,
        // loyalty or prestige throws, and so does an id outside the ECreo_ID range.
        return new ExportCreo(ECreo_ID.values()[Integer.parseInt(data[1])],data[0], Integer.valueOf(data[3]), Integer.valueOf(data[4]), BattleSpriteAssetManager.EAltColor.valueOf(data[5]),data[2], Integer.valueOf(data[6]), Integer.valueOf(data[7]));
    }
}
