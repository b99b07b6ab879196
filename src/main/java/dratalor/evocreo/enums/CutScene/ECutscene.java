/*
 * Defines each story cutscene and the rules for when it may play, checked against the save
 * manager's CUTSCENE set of recorded cutscenes. A constant can name a prerequisite cutscene that
 * must be recorded before it becomes active. It can also name a termination cutscene whose
 * recording ends it; both names are turned into constants again on every query. runCutscene passes
 * the constant to the CutsceneMethods builders in a fixed order and logs a Story event.
 * removeTerminatedCutscenes adds entries to the recorded set, and setArenaTermination rewrites a
 * constant's termination target.
 */
package dratalor.evocreo.enums.CutScene;

import dratalor.evocreo.cutscene.helper.CutsceneMethods;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;

/**
 * Constructor strings are (prerequisite, termination) constant names, and a trailing true makes
 * the cutscene count as completed as soon as it is recorded; "NONE" as a termination names the
 * NONE constant below.
 */
public enum ECutscene {

    // GENERAL CUTSCENES
    INTRO_CUTSCENE, PLAYER_LEAVING_RETURN(null, "GOLGO_CREO_RECEIVE"), PLAYER_LEAVING_RETURN_P2("GOLGO_CREO_RECEIVE", "PLAYER_LEAVING"),
    /**
     * Passing an NPC id makes isNPCutscene true; with no prerequisite or termination, such a
     * cutscene stays active for good.
     */
    MEDI_CLIFFS_DRIFTER(ENPC_ID.DRIFTER), PETULA_ITEM1, PETULA_ITEM2("PETULA_ITEM1", null), PETULA_ITEM3("PETULA_ITEM2", null),
    MAESTRO_INTRO("GOLGO_CREO_RECEIVE", null), LANOS_INTRO_P1, LANOS_REPEL_DIALOGUE("GOLGO_CREO_RECEIVE", null), PLAYER_LEAVING("LANOS_INTRO_P1", null),
    SIBLING_FIFTY_ACRE("GOLGO_CREO_RECEIVE", null), GOLGO_CREO_RETURN("GOLGO_INTRO_P1", "GOLGO_INTRO_P3"), GOLGO_INTRO_P1,
    GOLGO_INTRO_DEOR_P2(null, "GOLGO_INTRO_P1"), GOLGO_INTRO_REBAS_P2(null, "GOLGO_INTRO_P1"), GOLGO_INTRO_FUREN_P2(null, "GOLGO_INTRO_P1"),
    GOLGO_INTRO_DEOR_P2_ALT("GOLGO_INTRO_P1", null), GOLGO_INTRO_REBAS_P2_ALT("GOLGO_INTRO_P1", null), GOLGO_INTRO_FUREN_P2_ALT("GOLGO_INTRO_P1", null),
    GOLGO_INTRO_P3("GOLGO_INTRO_P1", null), GOLGO_CREO_RECEIVE("GOLGO_INTRO_P3", null), DR_FINITY_INTRO("GOLGO_CREO_RECEIVE", null),
    DR_ILM_INTRO("PLANTAE_ARENA_CONCLUSION", null), MAESTRO_PLANTAE_ARENA("MAESTRO_INTRO", null),
    PLANTAE_ARENA_CONCLUSION("GOLGO_CREO_RECEIVE", null), REGINA_INTRO, REGINA_PLANTAE_CONCLUSION("PLANTAE_ARENA_CONCLUSION", null),
    REGINA_COLMENA_OFFICE("REGINA_PLANTAE_CONCLUSION", null), PLANTAE_RETURN(null, "REGINA_COLMENA_OFFICE"),
    MAESTRO_PLANTAE_ARENA_SUCCESS("PLANTAE_ARENA_CONCLUSION", null),
    RAD_ODLARE_IDLE(null, "PLANTAE_ARENA_CONCLUSION"), RAD_ODLARE_BATTLE("PLANTAE_ARENA_CONCLUSION", null),
    RAD_ODLARE_REWARD_P1("RAD_ODLARE_BATTLE", "RAD_ODLARE_REWARD_P2"), RAD_ODLARE_REWARD_P2("RAD_ODLARE_BATTLE", null),
    RAD_ODLARE_REWARD_P3("RAD_ODLARE_REWARD_P2", null),
    /**
     * TAKU_LARGO becomes active once PLANTAE_ARENA_CONCLUSION is recorded and stops when
     * CARBON_ARENA_CONCLUSION is recorded; the true flag makes isCompleted true once TAKU_LARGO
     * itself is recorded.
     */
    TAKU_LARGO("PLANTAE_ARENA_CONCLUSION", "CARBON_ARENA_CONCLUSION", true), TAKU_TRAIL10("GOLGO_CREO_RECEIVE", null),
    MAESTRO_CARBON("GOLGO_CREO_RECEIVE", null), NAJA_QUEST_P1("GOLGO_CREO_RECEIVE", null),
    CARBON_ARENA_CONCLUSION("GOLGO_CREO_RECEIVE", null), RAD_GRAVARE_IDLE(null, "CARBON_ARENA_CONCLUSION"),
    RAD_GRAVARE_BATTLE("CARBON_ARENA_CONCLUSION", null), CARBON_LAB("GOLGO_CREO_RECEIVE", null),
    CARBON_RETURN(null, "CARBON_LAB"), CARBON_RETURN2("CARBON_LAB", "CARBON_ARENA_CONCLUSION"),
    ELECTRON_ARENA_CONCLUSION("GOLGO_CREO_RECEIVE", null), RAD_GANZO_IDLE(null, "ELECTRON_ARENA_CONCLUSION"),
    RAD_GANZO_BATTLE("ELECTRON_ARENA_CONCLUSION", null), SIBLING_SUM_TUNNEL("GOLGO_CREO_RECEIVE", null),
    SH_SUM_TUNNEL("GOLGO_CREO_RECEIVE", null),
    TAKU_TRAIL15("HYDRO_ARENA_CONCLUSION", "MANTLE_ARENA_CONCLUSION", true), MAESTRO_MUERTE("GOLGO_CREO_RECEIVE", null),
    SEADRAKE_QUEST_P1("RAD_GANZO_BATTLE", null), SEADRAKE_QUEST_P2("SEADRAKE_QUEST_P1", null),
    SEADRAKE_QUEST_P3("SEADRAKE_QUEST_P2", null), HYDRO_ARENA_CONCLUSION("GOLGO_CREO_RECEIVE", null),
    RAD_SALEH_IDLE(null, "HYDRO_ARENA_CONCLUSION"), RAD_SALEH_BATTLE("HYDRO_ARENA_CONCLUSION", null),
    HYDRO_LAB("GOLGO_CREO_RECEIVE", null), TIAS_INTRO("GOLGO_CREO_RECEIVE", null),
    HYDRO_RETURN("GOLGO_CREO_RECEIVE", "TIAS_INTRO"), ROUH_CEMETERY_P1("GOLGO_CREO_RECEIVE", null),
    ROUH_CEMETERY_SOLEAT_P2("ROUH_CEMETERY_P1", null), ROUH_CEMETERY_SQURIAN_P2("ROUH_CEMETERY_P1", null),
    TAKU_TRAIL22("MANTLE_ARENA_CONCLUSION", "ATMOS_ARENA_CONCLUSION", true), VULPESOL_QUEST_P1("GOLGO_CREO_RECEIVE", null),
    VULPESOL_QUEST_P2("VULPESOL_QUEST_P1", null), VULPESOL_QUEST_P3("VULPESOL_QUEST_P1", null),
    VULPESOL_QUEST_P4("VULPESOL_QUEST_P3", null), MANTLE_ARENA_CONCLUSION("GOLGO_CREO_RECEIVE", null),
    RAD_ELDARE_IDLE(null, "MANTLE_ARENA_CONCLUSION"), RAD_ELDARE_BATTLE("MANTLE_ARENA_CONCLUSION", null),
    SIBLING_ZENITH("GOLGO_CREO_RECEIVE", null), SH_ZENITH("GOLGO_CREO_RECEIVE", null),
    TIAS_CONCLUSION("GOLGO_CREO_RECEIVE", null), MANTLE_RETURN(null, "TIAS_CONCLUSION"),
    TAKU_TRAIL23("ATMOS_ARENA_CONCLUSION", "COLISEUM_CONCLUSION", true), ARCUS_QUEST_P1("GOLGO_CREO_RECEIVE", null),
    ATMOS_ARENA_CONCLUSION("GOLGO_CREO_RECEIVE", null), RAD_REINA_IDLE(null, "ATMOS_ARENA_CONCLUSION"),
    RAD_REINA_BATTLE("ATMOS_ARENA_CONCLUSION", null), ATMOS_LAB("GOLGO_CREO_RECEIVE", null),
    MAESTRO_MAGNA("GOLGO_CREO_RECEIVE", null), COLISEUM_CONCLUSION("GOLGO_CREO_RECEIVE", null),
    EM_SKYDDA_BATTLE("GOLGO_CREO_RECEIVE", null), EM_SKYDDA_IDLE("EM_SKYDDA_BATTLE", null),
    EM_HAFEZ_BATTLE("GOLGO_CREO_RECEIVE", null), EM_HAFEZ_IDLE("EM_HAFEZ_BATTLE", null),
    EM_SOCORRO_BATTLE("GOLGO_CREO_RECEIVE", null), EM_SOCORRO_IDLE("EM_SOCORRO_BATTLE", null),
    SIBLING_FORTUNA("GOLGO_CREO_RECEIVE", null), SHADOWHIVE_RETURN("GOLGO_CREO_RECEIVE", "SHADOWHIVE_FINAL"),
    SHADOWHIVE_FINAL("GOLGO_CREO_RECEIVE", null), KOPPLA_P1("GOLGO_CREO_RECEIVE", "KOPPLA_P2"), KOPPLA_P2("GOLGO_CREO_RECEIVE", null),

    // COUNCIL PROSECUTION
    PLANTAE_CP_0("LANOS_INTRO_P1", "GOLGO_CREO_RECEIVE"), PLANTAE_CP_1("GOLGO_CREO_RECEIVE", null), PLANTAE_CP_2("PLANTAE_ARENA_CONCLUSION", null),
    PLANTAE_CP_4("REGINA_COLMENA_OFFICE", null), PLANTAE_CP_5("RAD_ODLARE_REWARD_P3", null), PLANTAE_CP_6(null, "SIBLING_FIFTY_ACRE"),
    PLANTAE_CP_7("GOLGO_CREO_RECEIVE", "REGINA_PLANTAE_CONCLUSION"),PLANTAE_CP_8("PLANTAE_ARENA_CONCLUSION", "CARBON_ARENA_CONCLUSION"),
    CARBON_CP_1("CARBON_ARENA_CONCLUSION", null), CARBON_CP_2("NAJA_QUEST_P1", null), CARBON_CP_3("CARBON_ARENA_CONCLUSION", "GM_CP_1"),
    CARBON_CP_4("GOLGO_CREO_RECEIVE", "COLISEUM_CONCLUSION"), CARBON_CP_5("RAD_GRAVARE_BATTLE", null), ELECTRON_CP_5("RAD_GANZO_BATTLE", null),
    HYDRO_CP_1("SEADRAKE_QUEST_P1", "SEADRAKE_QUEST_P3"), HYDRO_CP_11("SEADRAKE_QUEST_P1", "SEADRAKE_QUEST_P2"), HYDRO_CP_2("SEADRAKE_QUEST_P3", null),
    HYDRO_CP_5("RAD_SALEH_BATTLE", null), MANTLE_CP_5("RAD_ELDARE_BATTLE", null),
    ATMOS_CP_1("ATMOS_ARENA_CONCLUSION", null), ATMOS_CP_5("RAD_REINA_BATTLE", null),
    FINAL_CP_1("GOLGO_CREO_RECEIVE", "SHADOWHIVE_FINAL"), FINAL_CP_2("SHADOWHIVE_FINAL", null), KOPPLA_CP_1,

    // GIANT MURDER
    GM_CP_1,

    // CONCLUSION ARENA
    ARENA_BATTLE1, ARENA_BATTLE2("ARENA_BATTLE1", null), ARENA_BATTLE3("ARENA_BATTLE2", null), ARENA_BATTLE4("ARENA_BATTLE3", null),
    ARENA_BATTLE5("ARENA_BATTLE4", null), ARENA_BATTLE6("ARENA_BATTLE5", null),
    CONCLUSION_ARENA("ARENA_BATTLE1", null), ARENA_TRIGGER, ARENA_RESET, ARENA_SUCCESS,
    /**
     * These stay active until the NONE constant itself is added to the recorded set.
     */
    COLISEUM_RETURN(null,"NONE"), COLISEUM_ENTERANCE_RETURN(null,"NONE"),

    // ASSAULT SHADOHIVE
    ASSAULT_SH_BASE_ENABLED, CP_ASSAULT_SH_BASE1("SHADOWHIVE_FINAL",null),
    TELEPORT_ASSAULT_SH_BASE("SHADOWHIVE_FINAL",null), TELEPORT_ASSAULT_SH_BASE_RETURN, ISLAND_ARRIVAL("SHADOWHIVE_FINAL","TELEPORT_ASSAULT_SH_BASE"),
    QUEEN_ISLAND, SIBLING_ISLAND, TAKU_ISLAND, FATHER_ISLAND, FATHER_ISLAND_DEFEATED("FATHER_ISLAND",null),

    // ALPHITE RESURGENCE
    ALPHITE_RESURGENCE_ENABLED, TELEPORT_ALPHITE_RESURGENCE("SHADOWHIVE_FINAL", null),
    /**
     * Needs ALPHITE_RESURGENCE_ENABLED recorded and ends once TELEPORT_ALPHITE_RESURGENCE is
     * recorded.
     */
    TELEPORT_ALPHITE_RESURGENCE_RETURN, BASE_ARRIVAL("ALPHITE_RESURGENCE_ENABLED", "TELEPORT_ALPHITE_RESURGENCE"),
    TIAS_ENCOUNTER, ALPHITE_DEFENCE1, ALPHITE_DEFENCE2, ALPHITE_DEFENCE3, DRACOAD_ENCOUNTER,

    //CUTSCENES
    CAPTURE, BATTLE, ABILITY, TRAIT, SKY_RETURN_PLANTAE, SKY_RETURN_CARBON, SKY_RETURN_ELECTRON, SKY_RETURN_HYDRO , SKY_RETURN_MUERTE,
    SKY_RETURN_MANTLE, SKY_RETURN_ATMOS, SKY_RETURN_FORTUNA, TUNNEL_RETURN_PLANTAE, TUNNEL_RETURN_CARBON, TUNNEL_RETURN_ELECTRON, TUNNEL_RETURN_HYDRO,
    TUNNEL_RETURN_MUERTE, TUNNEL_RETURN_MANTLE, TUNNEL_RETURN_ATMOS, TUNNEL_RETURN_FORTUNA,

    //GAME OVER
    FULL_GAME, NONE,

    //REBAS
    REBAS_QUEST_P1, REBAS_QUEST_P2, REBAS_QUEST_P3, REBAS_QUEST_P4;

    private final static String TAG = "ECutscene";

    /**
     * Optional extra gate read by isConditionSatisfied; null means no extra condition.
     */
    private ECSCond mCondition;
    /**
     * Non-null only for the NPC-taking constructors, which is what isNPCutscene tests.
     */
    private ENPC_ID[] mNPC;
    /**
     * Constant name that must be recorded before this cutscene is active; null means there is no
     * prerequisite.
     */
    private String mPreRequisite;
    /**
     * Constant name whose recording ends this cutscene; not final, because setArenaTermination
     * replaces it at runtime.
     */
    private String mTermination;

    /**
     * When true, isCompleted ignores the termination and needs only this cutscene to be recorded.
     */
    private boolean mTerminateUponCompletion;

    /**
     * One scratch map shared by every constant, cleared and refilled on each runCutscene call to
     * carry analytics parameters.
     */
    private static final HashMap<String, String> map = new HashMap<String, String>();

    /**
     * Prerequisite, termination and the flag keep their defaults (null, null, false), so the
     * cutscene is always active and counts as completed once recorded.
     */
    ECutscene() {
        mCondition = null;
        mNPC = null;
    }

    /**
     * Wraps the single NPC in a one-element array so getNPC always returns an array.
     */
    ECutscene(ENPC_ID pIsNPC) {
        this.mCondition = null;
        this.mNPC = new ENPC_ID[1];
        mNPC[0] = pIsNPC;
    }

    ECutscene(ECSCond pCondition, ENPC_ID pNPC) {
        this.mCondition = pCondition;
        this.mNPC = new ENPC_ID[1];
        mNPC[0] = pNPC;
    }

    /**
     * Sets the NPC, prerequisite and termination, leaving the condition null.
     */
    ECutscene(ENPC_ID pNPC, String pPreRequisite, String pTermination) {
        this.mPreRequisite = pPreRequisite;
        this.mTermination = pTermination;
        this.mNPC = new ENPC_ID[1];
        this.mNPC[0] = pNPC;
    }

    /**
     * The caller's array is stored as is, so getNPC returns that same array object.
     */
    ECutscene(ENPC_ID[] pNPC, String pPreRequisite, String pTermination) {
        this.mPreRequisite = pPreRequisite;
        this.mTermination = pTermination;
        this.mNPC = pNPC;
    }

    /**
     * Delegates with the completion flag off, so completion also requires the termination to be
     * recorded when there is one.
     */
    ECutscene(String pPreRequisite, String pTermination) {
        this(pPreRequisite, pTermination, false);
    }

    ECutscene(String pPreRequisite, String pTermination, boolean pTerminateUponCompletion) {
        this.mPreRequisite = pPreRequisite;
        this.mTermination = pTermination;
        this.mTerminateUponCompletion = pTerminateUponCompletion;
    }

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no constant.
     */
    public ECutscene getPreRequisite() {
        if(mPreRequisite != null) {
            return ECutscene.valueOf(mPreRequisite);
        }
        else{
            return null;
        }
    }

    public ECutscene getTermination() {
        if(mTermination != null) {
            return ECutscene.valueOf(mTermination);
        }
        else{
            return null;
        }
    }

    /**
     * Each CutsceneMethods group returns null for cutscenes it does not handle, so the first
     * non-null handler wins and the general group is the last fallback. The Story event is tracked
     * even when every group returns null, and the result can be null.
     */
    public TimeLineHandler runCutscene(EvoCreoMain pMain) {
        TimeLineHandler cutscene = null;

        if(cutscene == null) {
            cutscene = CutsceneMethods.runPlantaeCutscenes(this,pMain);
        }
        if(cutscene == null) {
            cutscene = CutsceneMethods.runCarbonCutscenes(this,pMain);
        }
        if(cutscene == null) {
            cutscene = CutsceneMethods.runElectronCutscenes(this,pMain);
        }
        if(cutscene == null) {
            cutscene = CutsceneMethods.runHydroCutscenes(this,pMain);
        }
        if(cutscene == null) {
            cutscene = CutsceneMethods.runMantleCutscenes(this,pMain);
        }
        if(cutscene == null) {
            cutscene = CutsceneMethods.runAtmosCutscenes(this,pMain);
        }
        if(cutscene == null) {
            cutscene = CutsceneMethods.runFortunaCutscenes(this,pMain);
        }
        if(cutscene == null) {
            cutscene = CutsceneMethods.runExpansionCutscenes(this,pMain);
        }
        if(cutscene == null) {
            cutscene = CutsceneMethods.runGeneralCutscenes(this,pMain);
        }

        // The map is cleared first so no parameter from an earlier call leaks into this event.
        map.clear();
        map.put("Cutscene", this.toString());
        pMain.mFacade.trackEvent("Story", map);

        return cutscene;

    }

    public ENPC_ID[] getNPC() {
        return this.mNPC;
    }

    /**
     * Completion is kept in the save manager rather than on the enum constant, so it belongs to
     * the loaded save.
     */
    public void setCompleted(EvoCreoMain pMain, boolean pCompleted) {
        pMain.mSaveManager.addCutscene(this, pCompleted);
    }

    /**
     * True when this cutscene is recorded and either the flag is set, its termination is recorded,
     * or it has no termination. Example: PLAYER_LEAVING_RETURN needs both itself and
     * GOLGO_CREO_RECEIVE recorded.
     */
    public boolean isCompleted(EvoCreoMain pMain) {
        return pMain.mSaveManager.CUTSCENE.contains(this) &&
                (mTerminateUponCompletion ||
                        (this.getTermination() != null && pMain.mSaveManager.CUTSCENE.contains(this.getTermination())) ||
                        (this.getTermination() == null));
    }

    /**
     * Active means the prerequisite is absent or recorded, and the termination is absent or not
     * yet recorded. Whether this cutscene itself is recorded is not checked. Example: PETULA_ITEM2
     * turns active once PETULA_ITEM1 is recorded.
     */
    public boolean isActive(EvoCreoMain pMain) {
        return ((this.getPreRequisite() != null && pMain.mSaveManager.CUTSCENE.contains(this.getPreRequisite())) ||
                (this.getPreRequisite() == null)) &&
                ((this.getTermination() != null && !pMain.mSaveManager.CUTSCENE.contains(this.getTermination())) ||
                        this.getTermination() == null);
    }

    /**
     * A cutscene without a termination always reports true here.
     */
    public boolean isTerminated(EvoCreoMain pMain) {
        return (this.getTermination() != null && pMain.mSaveManager.CUTSCENE.contains(this.getTermination())) ||
                (this.getTermination() == null);
    }


    /**
     * True as soon as this constant is in the recorded set, whatever its termination.
     */
    public boolean isTriggered(EvoCreoMain pMain) {
        return pMain.mSaveManager.CUTSCENE.contains(this);
    }

    /**
     * Returns true when no condition is attached.
     */
    public boolean isConditionSatisfied(EvoCreoMain pMain) {
        if(this.mCondition != null) {
            return this.mCondition.isSatisfied(pMain);
        }
        else {
            return true;
        }
    }

    public boolean isNPCutscene() {
        return (mNPC != null);
    }

    /**
     * Records the given cutscene, then every constant whose termination equals it, one level deep
     * with no chaining. Example: passing GOLGO_INTRO_P1 also records GOLGO_INTRO_DEOR_P2,
     * GOLGO_INTRO_REBAS_P2 and GOLGO_INTRO_FUREN_P2.
     */
    public static void removeTerminatedCutscenes(ECutscene pTerminatedCutscene, EvoCreoMain pMain) {
        pMain.mSaveManager.CUTSCENE.add(pTerminatedCutscene);
        for(ECutscene iCutscene : ECutscene.values()) {
            if(iCutscene.getTermination() != null && iCutscene.getTermination().equals(pTerminatedCutscene)) {
                pMain.mSaveManager.CUTSCENE.add(iCutscene);
            }
        }
    }

    /**
     * Chooses the termination from the current world map: arenas later in the list end at a later
     * ARENA_BATTLE step, and any other map leaves the termination unchanged. Enum constants are
     * single shared instances, so the new value affects every later check for the rest of the run.
     */
    public void setArenaTermination(EvoCreoMain pMain) {
        if (pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.PLANTAE_ARENA) ||
                pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.CARBON_ARENA) ||
                pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.ELECTRON_ARENA) ) {

            mTermination = "ARENA_BATTLE3";

        } else if (pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.HYDRO_ARENA) ||
                pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.MANTLE_ARENA) ) {

            // Example: on HYDRO_ARENA, isActive turns false once ARENA_BATTLE4 is recorded.
            mTermination = "ARENA_BATTLE4";

        } else if (pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.ATMOS_ARENA)) {

            mTermination = "ARENA_BATTLE5";

        } else if (pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(EMap_ID.COLISEUM)) {

            mTermination = "ARENA_BATTLE6";

        }
    }

}
