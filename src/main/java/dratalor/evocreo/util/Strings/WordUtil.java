package dratalor.evocreo.util.Strings;

import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Static helpers that turn enum-style IDs into display text and split dialogue on slash tags.
 */
public class WordUtil {
    /**
     * Digits are tested by looking up one-character strings in this text.
     */
    protected static final String NUMERIC = "0123456789";




    /*
     * ID NAME
     */
    private static String last;
    /**
     * IDMap keeps digits only for IDs containing this text; the match is case-sensitive.
     */
    private static final CharSequence TRAIL = "TRAIL";

    /**
     * Title-cases an ID. Example with both flags true: "FIRE_DRAKE2" gives "Fire Drake".
     */
    public static String IDName(String pID, boolean pRemoveUnderscore, boolean pRemoveDigits) {
        String result = "";

        for (int i = 0; i < pID.length(); i++) {
            String next = pID.substring(i, i + 1);

            // Checked before the digit rule, so a digit at the start or right after an underscore
            // is kept even when digits are removed: "A_1" gives "A 1".
            if (i == 0 || (last.contentEquals("_"))) {
                result += next.toUpperCase(Locale.US);
            } else if (NUMERIC.contains(next) && pRemoveDigits) {
                result += "";
            } else if (next.contentEquals("_")) {
                result += pRemoveUnderscore ? " " : "_";
            } else {
                result += next.toLowerCase(Locale.US);
            }

            last = next;
        }

        return result;
    }

    public static String IDName(String pID) {
        return IDName(pID, true, true);
    }

    /**
     * Upper-cases an ID. Example with both flags true: "ROCK_2" gives "ROCK " with the trailing
     * space kept.
     */
    public static String IDNameCaps(String pID, boolean pRemoveUnderscore, boolean pRemoveDigits) {
        String result = "";

        for (int i = 0; i < pID.length(); i++) {
            String next = pID.substring(i, i + 1);

            if (next.contentEquals("_")) {
                result += pRemoveUnderscore ? " " : "_";
            } else if (NUMERIC.contains(next) && pRemoveDigits) {
                result += "";
            } else {
                result += next.toUpperCase(Locale.US);
            }
        }

        return result;
    }

    public static String IDNameCaps(String pID, boolean pRemoveDigits) {
        return IDNameCaps(pID, true, pRemoveDigits);
    }

    /**
     * Keeps digits: "ROCK_2" gives "ROCK 2".
     */
    public static String IDNameCaps(String pID) {
        return IDNameCaps(pID, true, false);
    }

    /**
     * Lower-cases and turns underscores into spaces; digits are kept: "ICE_BEAM" gives "ice beam".
     */
    public static String IDWord(String pID) {
        String result = "";

        for (int i = 0; i < pID.length(); i++) {
            String next = pID.substring(i, i + 1);

            if (next.contentEquals("_")) {
                result += " ";
            } else {
                result += next.toLowerCase(Locale.US);
            }
        }

        return result;
    }

    /**
     * In each digit run only the last digit is kept, and a run that ends the string is dropped
     * whole. "A12B" gives "A2B" and "AB12" gives "AB".
     */
    public static String IDRemoveDigits(String pID) {
        String result = "";

        for (int i = 0; i < pID.length(); i++) {
            String next = pID.substring(i, i + 1);

            // The bounds test keeps the one-character lookahead inside the string.
            if (NUMERIC.contains(next) && ((i < pID.length() - 1 && NUMERIC.contains(pID.substring(i + 1, i + 2))) || (i == pID.length() - 1))) {
                result += "";
            } else {
                result += next;
            }
        }

        return result;
    }

    /**
     * Returns the digits at the end of the ID: "ROUTE12" gives "12", while "A1B" and an ID with no
     * digits give "".
     */
    public static String IDGetDigits(String pID) {
        String result = "";

        for (int i = 0; i < pID.length(); i++) {
            String next = pID.substring(i, i + 1);
            if (NUMERIC.contains(next)) {
                result += next;
            } else {
                // Any non-digit discards the digits collected so far, so only the final run
                // survives.
                result = "";
            }
        }

        return result;
    }

    /**
     * Turns underscores into spaces and keeps letter case; digits are dropped unless the ID
     * contains TRAIL. "CAVE_2" gives "CAVE " and "TRAIL_2" gives "TRAIL 2".
     */
    public static String IDMap(String pID) {
        String result = "";

        for (int i = 0; i < pID.length(); i++) {
            String next = pID.substring(i, i + 1);

            if (NUMERIC.contains(next) && !pID.contains(TRAIL)) {
                result += "";
            } else if (next.contentEquals("_")) {
                result += " ";
            } else {
                result += next;
            }
        }

        return result;
    }

    /**
     * This method takes in a String and transforms it such that
     * "/p" returns the player name
     * "/s" returns the sibling name
     * "/b" creates a new dialogue box
     * @param pDialogue original dialogue
     * @return an arraylist of strings that will be each shown across different dialogues.
     */
    public static ArrayList<String> dialogueString(String pDialogue, EvoCreoMain pMain) {
        ArrayList<String> result = new ArrayList<String>();
        String stringPiece = "";
        for (int i = 0; i < pDialogue.length(); i++) {
            String next = pDialogue.substring(i, i+1);
            //prepare next string with a buffer os 1 (to combine to 2 words /p /b etc.)
            String next2 ="";
            //automatically sets /[char][char] combo with bounds check.
            if (i + 1 < pDialogue.length()) {
                next2 = pDialogue.substring(i, i + 2);
            }
            //IF!!! 2 characters fill in my chart alert, do appropiate task
            if (insertNames(next2, pMain)!= null) {
                stringPiece += insertNames(next2, pMain);
                i++;
                //option to go to next dialogue box
            } else if (next2.contentEquals("/b")){
                result.add(stringPiece);
                stringPiece = "";
                // With the loop step this skips three characters, the tag and the one after it.
                // "Hi/b Yo" gives ["Hi", "Yo"].
                i = i+2;
            } else {
                stringPiece += next;
            }
        }
        //to avoid loop return at end
        result.add(stringPiece);
        return result;
    }

    /**
     * This method takes in a String and transforms it such that
     * "/p" returns the player name
     * "/s" returns the sibling name
     * "/b" creates a new dialogue box
     * @param pNPC NPC reciting the dialogue
     * @return an arraylist of strings that will be each shown across different dialogues.
     */
    public static ArrayList<String> NPCdialogueString(NPC pNPC, EvoCreoMain pMain) {
        // Same splitting as dialogueString, but the speaker's name prefixes the first box only. A
        // name of "Ann" with "Hi/b Yo" gives ["Ann: Hi", "Yo"].
        String dialogue = pNPC.getWorldText();
        ArrayList<String> result = new ArrayList<String>();
        String stringPiece = "";
        int stringCount = 0;
        for (int i = 0; i < dialogue.length(); i++) {
            String next = dialogue.substring(i, i+1);
            //prepare next string with a buffer os 1 (to combine to 2 words /p /b etc.)
            String next2 ="";
            //automatically sets /[char][char] combo with bounds check.
            if (i + 1 < dialogue.length()) {
                next2 = dialogue.substring(i, i + 2);
            }
            //IF!!! 2 characters fill in my chart alert, do appropiate task
            if (insertNames(next2, pMain)!= null) {
                stringPiece += insertNames(next2, pMain);
                i++;
                //option to go to next dialogue box
            } else if (next2.contentEquals("/b")){
                // The prefix goes only on the first box.
                if (stringCount == 0) {
                    stringPiece = pNPC.getName() + ": " + stringPiece;
                }
                result.add(stringPiece);
                stringPiece = "";
                i = i+2;
                stringCount++;
            } else {
                stringPiece += next;
            }
        }
        // With no "/b" seen, the single box still gets the speaker prefix.
        if (stringCount == 0) {
            stringPiece = pNPC.getName() + ": " + stringPiece;
        }
        result.add(stringPiece);
        return result;
    }

    /**
     * Same as the NPC overload above, but with caller-supplied text instead of the NPC's world
     * text.
     */
    public static ArrayList<String> NPCdialogueString(NPC pNPC, String pString, EvoCreoMain pMain) {
        ArrayList<String> result = new ArrayList<String>();
        String stringPiece = "";
        int stringCount = 0;
        for (int i = 0; i < pString.length(); i++) {
            String next = pString.substring(i, i+1);
            //prepare next string with a buffer os 1 (to combine to 2 words /p /b etc.)
            String next2 ="";
            //automatically sets /[char][char] combo with bounds check.
            if (i + 1 < pString.length()) {
                next2 = pString.substring(i, i + 2);
            }
            //IF!!! 2 characters fill in my chart alert, do appropiate task
            if (insertNames(next2, pMain)!= null) {
                stringPiece += insertNames(next2, pMain);
                i++;
                //option to go to next dialogue box
            } else if (next2.contentEquals("/b")){
                if (stringCount == 0) {
                    stringPiece = pNPC.getName() + ": " + stringPiece;
                }
                result.add(stringPiece);
                stringPiece = "";
                stringCount++;
                i = i+2;
            } else {
                stringPiece += next;
            }
        }
        if (stringCount == 0) {
            stringPiece = pNPC.getName() + ": " + stringPiece;
        }
        result.add(stringPiece);
        return result;
    }

    /**
     * The speaker prefix comes from IDName of the enum name, so an ID spelled OLD_MAN shows as
     * "Old Man: ".
     */
    public static ArrayList<String> NPCdialogueString(ENPC_ID pNPC, String pString, EvoCreoMain pMain) {
        ArrayList<String> result = new ArrayList<String>();

        String stringPiece = "";
        int stringCount = 0;
        for (int i = 0; i < pString.length(); i++) {
            String next = pString.substring(i, i+1);
            //prepare next string with a buffer os 1 (to combine to 2 words /p /b etc.)
            String next2 ="";
            //automatically sets /[char][char] combo with bounds check.
            if (i + 1 < pString.length()) {
                next2 = pString.substring(i, i + 2);
            }
            //IF!!! 2 characters fill in my chart alert, do appropiate task
            if (insertNames(next2, pMain)!= null) {
                stringPiece += insertNames(next2, pMain);
                i++;
                //option to go to next dialogue box
            } else if (next2.contentEquals("/b")){
                if (stringCount == 0) {
                    stringPiece = WordUtil.IDName(pNPC.toString())+ ": " + stringPiece;
                }
                result.add(stringPiece);
                stringPiece = "";
                stringCount++;
                i = i+2;
            } else {
                stringPiece += next;
            }
        }
        if (stringCount == 0) {
            stringPiece = WordUtil.IDName(pNPC.toString())+ ": " + stringPiece;
        }
        result.add(stringPiece);
        return result;
    }

    /**
     * The speaker prefix is the given name, used as is.
     */
    public static ArrayList<String> NPCdialogueString(String pName, String pString, EvoCreoMain pMain) {
        ArrayList<String> result = new ArrayList<String>();

        String stringPiece = "";
        int stringCount = 0;
        for (int i = 0; i < pString.length(); i++) {
            String next = pString.substring(i, i + 1);
            //prepare next string with a buffer os 1 (to combine to 2 words /p /b etc.)
            String next2 ="";
            //automatically sets /[char][char] combo with bounds check.
            if (i + 1 < pString.length()) {
                next2 = pString.substring(i, i + 2);
            }
            //IF!!! 2 characters fill in my chart alert, do appropiate task
            if (insertNames(next2, pMain)!= null) {
                stringPiece += insertNames(next2, pMain);
                i++;
                //option to go to next dialogue box
            } else if (next2.contentEquals("/b")){
                if (stringCount == 0) {
                    stringPiece = pName + ": " + stringPiece;
                }
                result.add(stringPiece);
                stringPiece = "";
                stringCount++;
                i+=2;
            } else {
                stringPiece += next;
            }
        }
        if (stringCount == 0) {
            stringPiece = pName + ": " + stringPiece;
        }
        result.add(stringPiece);
        return result;
    }

    /**
     * Returns {lines as ArrayList<String>, reward enum names as ArrayList<String>, Array<Integer>
     * of tag counts}. Parsing has side effects: rewards are added to the save here, so parsing the
     * same text again grants them again.
     */
    public static Object[] RewardString(String pDialogue, EvoCreoMain pMain) {

        ArrayList<String> result = new ArrayList<String>();
        ArrayList<String> reward = new ArrayList<String>();
        Array<Integer> rewardLocation = new Array<Integer>();
        int currentLocation = 0;

        String stringPiece = "";
        for (int i = 0; i < pDialogue.length(); i++) {
            String next = pDialogue.substring(i, i+1);
            //prepare next string with a buffer os 1 (to combine to 2 words /p /b etc.)
            String next2 ="";
            //automatically sets /[char][char] combo with bounds check.
            if (i + 1 < pDialogue.length()) {
                next2 = pDialogue.substring(i, i + 2);
            }
            //IF!!! 2 characters fill in my chart alert, do appropiate task
            if (insertNames(next2, pMain)!= null) {
                stringPiece += insertNames(next2, pMain);
                i++;
                //option to go to next dialogue box
            } else if (next2.contentEquals("/b")){
                result.add(stringPiece);
                stringPiece = "";
                i = i+2;
                // currentLocation counts every handled "/b", "/c" and "/i" tag; rewardLocation
                // stores its value as each reward is met.
                currentLocation++;
            } else if (next2.contentEquals("/c")) {
                // The text since the last tag is the creo name, not shown text. Once trimmed it
                // must match an ECreo_ID constant exactly, or valueOf throws
                // IllegalArgumentException.
                ECreo_ID creoReceived = ECreo_ID.valueOf(stringPiece.trim());
                reward.add(creoReceived.toString());
                rewardLocation.add(currentLocation);
                result.add(pMain.mLanguageManager.getString("You_received")+IDNameCaps(creoReceived.toString())+"!");
                // addCreo decides the message: true gives the party line, false the storage line.
                // A "/c" therefore adds two lines.
                if (CreoMethodsEffects.addCreo(new Creo(creoReceived, 5, true, pMain), pMain)) {
                    result.add(WordUtil.IDNameCaps(creoReceived.toString())+pMain.mLanguageManager.getString("CreoAddedToParty"));
                } else {
                    result.add(WordUtil.IDNameCaps(creoReceived.toString())+pMain.mLanguageManager.getString("CreoAddedToStorage"));
                }
                stringPiece = "";
                i = i+2;
                currentLocation++;
            } else if (next2.contentEquals("/i")) {
                // The text since the last tag must match an EItem_ID constant once trimmed; there
                // is no fallback here, unlike NPCRewardString.
                EItem_ID itemReceived = EItem_ID.valueOf(stringPiece.trim());
                // Arena group keys are swapped for a random concrete item before it is granted and
                // recorded.
                itemReceived = getItemFromText(itemReceived,pMain);
                addItem(itemReceived,pMain);
                reward.add(itemReceived.toString());
                rewardLocation.add(currentLocation);
                result.add(pMain.mLanguageManager.getString("You_received_a")+IDNameCaps(itemReceived.toString())+"!");
                stringPiece = "";
                i = i+2;
                currentLocation++;

            } else {
                stringPiece += next;
            }
        }
        //to avoid loop return at end
        result.add(stringPiece);
        Object[] temp = new Object[3];
        temp[0] = result;
        temp[1] = reward;
        temp[2] = rewardLocation;
        return temp;
    }

    /**
     * Parses the NPC's own world text.
     */
    public static Object[] NPCRewardString(NPC pNPC, EvoCreoMain pMain) {
        return NPCRewardString(pNPC, pNPC.getWorldText(), pMain);
    }
    /**
     * Like RewardString, plus a speaker prefix. An item name that fails to parse falls back to
     * SHEFFA_DROP instead of throwing. Creo names still throw.
     */
    public static Object[] NPCRewardString(NPC pNPC, String pText, EvoCreoMain pMain) {

        // Any exception from this logging is swallowed, so it never stops the parse.
        try {
            pMain.mFacade.logMessage("WordUtil", "Language: " + pMain.mSaveManager.LANGUAGE_ENABLED);
        } catch (Exception e) {

        }
        ArrayList<String> result = new ArrayList<String>();
        ArrayList<String> reward = new ArrayList<String>();
        Array<Integer> rewardLocation = new Array<Integer>();
        int currentLocation = 0;

        String stringPiece = "";
        for (int i = 0; i < pText.length(); i++) {
            String next = pText.substring(i, i+1);
            //prepare next string with a buffer os 1 (to combine to 2 words /p /b etc.)
            String next2 ="";
            //automatically sets /[char][char] combo with bounds check.
            if (i + 1 < pText.length()) {
                next2 = pText.substring(i, i + 2);
            }
            //IF!!! 2 characters fill in my chart alert, do appropiate task
            if (insertNames(next2, pMain)!= null) {
                stringPiece += insertNames(next2, pMain);
                i++;
                //option to go to next dialogue box
            } else if (next2.contentEquals("/b")){
                // The prefix is added only while no tag of any kind has been handled, so a reward
                // before the first "/b" leaves the first box unprefixed.
                if (currentLocation == 0) {
                    stringPiece = pNPC.getName() + ": " + stringPiece;
                }
                result.add(stringPiece);
                stringPiece = "";
                i = i+2;
                currentLocation++;
            } else if (next2.contentEquals("/c")) {
                ECreo_ID creoReceived = ECreo_ID.valueOf(stringPiece.trim());
                reward.add(creoReceived.toString());
                rewardLocation.add(currentLocation);
                result.add(pMain.mLanguageManager.getString("You_received")+IDNameCaps(creoReceived.toString())+"!");
                if (CreoMethodsEffects.addCreo(new Creo(creoReceived, 5, true, pMain), pMain)) {
                    result.add(WordUtil.IDNameCaps(creoReceived.toString())+pMain.mLanguageManager.getString("CreoAddedToParty"));
                } else {
                    result.add(WordUtil.IDNameCaps(creoReceived.toString())+pMain.mLanguageManager.getString("CreoAddedToStorage"));
                }
                stringPiece = "";
                i = i+2;
                currentLocation++;
            } else if (next2.contentEquals("/i")) {
                EItem_ID itemReceived;
                try {
                    itemReceived = EItem_ID.valueOf(stringPiece.trim());
                    itemReceived = getItemFromText(itemReceived, pMain);
                } catch (Exception e) {
                    e.printStackTrace();
                    pMain.mFacade.logMessage("WordUtil", "stringPiece " + stringPiece + " stringPiece.trim() " + stringPiece.trim());
                    pMain.mFacade.sendExceptionMessage("WORD UTIL", "NPC: " + pNPC.getNPC_ID() + " Map: " + pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), e);

                    // The player is still granted an item, so the reward list and the lines stay
                    // consistent.
                    itemReceived =  EItem_ID.SHEFFA_DROP;
                }
                addItem(itemReceived, pMain);
                reward.add(itemReceived.toString());
                rewardLocation.add(currentLocation);
                result.add(pMain.mLanguageManager.getString("You_received_a") + IDNameCaps(itemReceived.toString()) + "!");
                stringPiece = "";
                i = i + 2;
                currentLocation++;
            } else {
                stringPiece += next;
            }
        }
        if (currentLocation == 0) {
            stringPiece = pNPC.getName() + ": " + stringPiece;
        }
        //to avoid loop return at end
        result.add(stringPiece);
        Object[] temp = new Object[3];
        temp[0] = result;
        temp[1] = reward;
        temp[2] = rewardLocation;
        return temp;
    }

    /**
     * Underscores at the first or last position become spaces. Inside the string, an underscore
     * becomes a space only next to a space. "_A _B_" gives " A  B " and "A_B" is unchanged.
     */
    public static String removeUnderScore(String pString) {
        String result = "";

        for (int i = 0; i < pString.length(); i++) {
            String next = pString.substring(i, i + 1);

            // End positions are handled apart, so the lookbehind and lookahead substrings below
            // stay in range.
            if (i == 0 || i == pString.length()-1) {
                if (next.contentEquals("_")) {
                    result += " ";
                } else {
                    result += next;
                }
            } else {
                // This local shadows the static field of the same name.
                String last = pString.substring(i-1, i + 1);
                String next2 = pString.substring(i, i + 2);

                if (last.contentEquals(" _") || next2.contentEquals("_ ")) {
                    result += " ";
                } else {
                    result += next;
                }
            }
        }

        return result;
    }

    /**
     * This method sorts through the arena item IDs and randomly picks various items from each respective arena.
     * @param pKey item ID determining which arena picker.
     * @param pMain main
     * @return a picked item from each arena specifies
     */
    private static EItem_ID getItemFromText(EItem_ID pKey, EvoCreoMain pMain) {
        // For arena keys, rand above 0.75 picks from the rare list, about one time in four;
        // otherwise from the common list. List entries must be EItem_ID constant names.
        float rand = EvoCreoMain.mRandom.nextFloat();
        float rareThreshold = .75F;
        switch (pKey) {
            case ARENA_ATMO_ITEMS:
            case ARENA_CARBON_ITEMS:
            case ARENA_COLISEUM_ITEMS:
            case ARENA_ELECTRON_ITEMS:
            case ARENA_HYDRO_ITEMS:
            case ARENA_MANTALE_ITEMS:
                if (rand > rareThreshold) {
                    return EItem_ID.valueOf(pKey.mRareItems[EvoCreoMain.mRandom.nextInt(pKey.mRareItems.length)]);
                } else {
                    return EItem_ID.valueOf(pKey.mCommonItems[EvoCreoMain.mRandom.nextInt(pKey.mCommonItems.length)]);
                }
            // Plantae picks happen only after a nonzero PLANTAE_ARENA victory entry. Before that
            // it always gives COLMENA_PASS.
            case ARENA_PLANTAE_ITEMS:
                // Null is tested first because the != 0 comparison unboxes the stored value.
                if (pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) != null
                        && pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) != 0) {
                    if (rand > rareThreshold) {
                        return EItem_ID.valueOf(pKey.mRareItems[EvoCreoMain.mRandom.nextInt(pKey.mRareItems.length)]);
                    } else {
                        return EItem_ID.valueOf(pKey.mCommonItems[EvoCreoMain.mRandom.nextInt(pKey.mCommonItems.length)]);
                    }
                } else {
                    return EItem_ID.COLMENA_PASS;
                }
            // Keys that are not arena groups are returned unchanged.
            default:
                return pKey;
        }
    }

    /**
     * Returns null for anything but "/p" and "/s". If the stored name itself is null, callers
     * treat the tag as plain text.
     */
    private static String insertNames(String pFragment, EvoCreoMain pMain) {
        if (pFragment.contentEquals("/p")) {
            return pMain.mSaveManager.PLAYER_NAME;
        } else if (pFragment.contentEquals("/s")) {
            return pMain.mSaveManager.SIBLING_NAME;
        } else {
            return null;
        }
    }

    /**
     * FIVE_LINKS is granted as five separate LINK items; the FIVE_LINKS ID itself is never stored.
     */
    private static void addItem(EItem_ID pItem, EvoCreoMain pMain) {
        switch (pItem) {
            case FIVE_LINKS:
                pMain.mSaveManager.addItem(EItem_ID.LINK);
                pMain.mSaveManager.addItem(EItem_ID.LINK);
                pMain.mSaveManager.addItem(EItem_ID.LINK);
                pMain.mSaveManager.addItem(EItem_ID.LINK);
                pMain.mSaveManager.addItem(EItem_ID.LINK);
                break;
            default:
                pMain.mSaveManager.addItem(pItem);
                break;
        }
    }

    /**
     * Truncates the string to a maximum length and adds ellipsis to display the excess characters.
     * Accepts parameters of string fragment to be truncated and user-defined int maxCharacterCount or the maximum amount of characters accepted. Returns a truncated string with ellipses as calculated by
     * StringUtils.abbreviate(string,maxLength). StringUtils.abbreviate truncated characters will be replaced with ellipses, according to maxCharacterCount specified by the user.
     *
     * @param pFragment string to be truncated
     * @param maxCharacterCount the number of max characters to display.
     * @return a truncated String with ellipses
     */
    public static String truncate (String pFragment, int maxCharacterCount) {
        // Text no longer than maxCharacterCount is returned unchanged. Longer text is cut to
        // exactly that length including "...", so ("Hello World", 8) gives "Hello...". A maximum
        // below 4 throws IllegalArgumentException.
        return StringUtils.abbreviate(pFragment, maxCharacterCount);
    }
}
