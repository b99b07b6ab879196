/*
 * Forwards achievement unlocks and increments to the facade held by EvoCreoMain, using the string
 * IDs declared below. Both static methods catch any Exception the facade throws, print its stack
 * trace and report it through the facade's sendExceptionMessage, tagged with TAG and the
 * achievement ID. A failing achievement call therefore never reaches game code. The STAT_ keys are
 * lowercase counter names, kept separate from the uppercase achievement IDs.
 */
package dratalor.evocreo.util;

import dratalor.evocreo.main.EvoCreoMain;

public class AchievementHelper {

    /**
     * Source label sent with every reported achievement failure.
     */
    private static final String TAG = "AchievementHelper";

    /*************/
    //Achievements
    /*************/

    public static final String ACHIEVEMENT_PRIME_HUNTER = "ACHIEVEMENT_PRIME_HUNTER";
    /**
     * The stored ID ends in a literal plus sign rather than _PLUS, so any lookup by string must
     * use that exact form.
     */
    public static final String ACHIEVEMENT_PRIME_HUNTER_PLUS = "ACHIEVEMENT_PRIME_HUNTER+";
    public static final String ACHIEVEMENT_BEGINNING = "ACHIEVEMENT_BEGINNING";

    public static final String ACHIEVEMENT_CREO_HUNTER = "ACHIEVEMENT_CREO_HUNTER";
    public static final String ACHIEVEMENT_CREO_HUNTER_20 = "ACHIEVEMENT_CREO_HUNTER_20";
    public static final String ACHIEVEMENT_CREO_HUNTER_50 = "ACHIEVEMENT_CREO_HUNTER_50";
    public static final String ACHIEVEMENT_CREO_HUNTER_100 = "ACHIEVEMENT_CREO_HUNTER_100";
    public static final String ACHIEVEMENT_CREO_HUNTER_ALL = "ACHIEVEMENT_CREO_HUNTER_ALL";

    public static final String ACHIEVEMENT_EVOKER_1 = "ACHIEVEMENT_EVOKER_1";
    public static final String ACHIEVEMENT_EVOKER_20 = "ACHIEVEMENT_EVOKER_20";
    public static final String ACHIEVEMENT_EVOKER_50 = "ACHIEVEMENT_EVOKER_50";
    public static final String ACHIEVEMENT_EVOKER_MASTER = "ACHIEVEMENT_EVOKER_MASTER";
    public static final String ACHIEVEMENT_EVOKER_PLANTAE = "ACHIEVEMENT_EVOKER_PLANTAE";
    public static final String ACHIEVEMENT_EVOKER_CARBON = "ACHIEVEMENT_EVOKER_CARBON";
    public static final String ACHIEVEMENT_EVOKER_HYDRO = "ACHIEVEMENT_EVOKER_HYDRO";
    public static final String ACHIEVEMENT_EVOKER_METRO = "ACHIEVEMENT_EVOKER_METRO";
    public static final String ACHIEVEMENT_EVOKER_MANTLE = "ACHIEVEMENT_EVOKER_MANTLE";
    public static final String ACHIEVEMENT_EVOKER_ATMOS = "ACHIEVEMENT_EVOKER_ATMOS";
 
    public static final String ACHIEVEMENT_FOCUSED_EVOKER = "ACHIEVEMENT_FOCUSED_EVOKER";
    public static final String ACHIEVEMENT_RANKED_EVOKER = "ACHIEVEMENT_RANKED_EVOKER";
    public static final String ACHIEVEMENT_GENETIC_EVOKER = "ACHIEVEMENT_GENETIC_EVOKER";

    public static final String ACHIEVEMENT_ARCHAEOLOGIST_1 = "ACHIEVEMENT_ARCHAEOLOGIST_1";
    public static final String ACHIEVEMENT_ARCHAEOLOGIST_2 = "ACHIEVEMENT_ARCHAEOLOGIST_2";

    /*************/
    //Incremental Achievement Stats
    /*************/

    public static final String STAT_PRIME = "prime_count";
    public static final String STAT_CREO = "creo_count";
    public static final String STAT_EVOKER = "evoker_count";


    /**
     * Unlocks one achievement by ID; on failure the error is logged and reported, and the caller
     * still returns normally.
     */
    public static void unlockAchievement(String pID, EvoCreoMain pMain){

        try {
            pMain.mFacade.unlockAchievement(pID);
        } catch (Exception e){
            e.printStackTrace();
            // The ID goes into the report message so a failure can be traced to the achievement
            // that caused it.
            String msg = "Achievement ID: " + pID;
            pMain.mFacade.sendExceptionMessage(TAG, msg, e);
        }

    }

    /**
     * Same wrapping as unlockAchievement, but asks the facade to step the achievement forward
     * instead of unlocking it outright.
     */
    public static void incrementAchievement(String pID, EvoCreoMain pMain) {
        try {
            pMain.mFacade.incrementAchievement(pID);
        } catch (Exception e){
            e.printStackTrace();
            String msg = "Achievement ID: " + pID;
            pMain.mFacade.sendExceptionMessage(TAG, msg, e);
        }
    }

}
