/*
 * Picks and describes the player's current story hint from which cutscenes the save records as
 * seen. Each constant holds an optional enabler cutscene and a termination cutscene. getNextHintID
 * scans the constants in declaration order and returns the first one whose enabler has been seen
 * (or that has none) and whose termination has not, so reordering constants changes which hint is
 * offered. getHint and getNextHint turn a constant into text through the language manager.
 * getDirectionToNextTask and onTargetMap read the loaded map to point the player toward the hint's
 * destination.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.HashMap;

public enum EHint {
    CREO_GOLGO(ECutscene.GOLGO_INTRO_P1),
    MEETING_LANOS(ECutscene.GOLGO_CREO_RECEIVE),
    VISIT_MOM(ECutscene.PLAYER_LEAVING),

    VISIT_PLANTAE_VILLAGE(ECutscene.MAESTRO_PLANTAE_ARENA),
    VISIT_PLANTAE_ARENA(ECutscene.PLANTAE_ARENA_CONCLUSION),
    VISIT_REGINA(ECutscene.REGINA_COLMENA_OFFICE),

    VISIT_CARBON_ARENA(ECutscene.CARBON_ARENA_CONCLUSION),
    VISIT_CARBON_LAB(ECutscene.CARBON_LAB),

    VISIT_ELECTRON_ARENA(ECutscene.ELECTRON_ARENA_CONCLUSION),

    VISIT_HYDRO_ARENA(ECutscene.HYDRO_ARENA_CONCLUSION),
    VISIT_HYDRO_LAB(ECutscene.HYDRO_LAB),

    VISIT_MANTLE_ARENA(ECutscene.MANTLE_ARENA_CONCLUSION),

    VISIT_ATMOS_ARENA(ECutscene.ATMOS_ARENA_CONCLUSION),
    VISIT_ATMOS_LAB(ECutscene.ATMOS_LAB),

    VISIT_SHADOW_HIVE_BASE(ECutscene.SHADOWHIVE_FINAL),

    DEFEAT_ODLARE(ECutscene.RAD_ODLARE_BATTLE),
    DEFEAT_GRAVARE(ECutscene.RAD_GRAVARE_BATTLE),
    DEFEAT_GANZO(ECutscene.RAD_GANZO_BATTLE),
    DEFEAT_SALEH(ECutscene.RAD_SALEH_BATTLE),
    DEFEAT_ELDARE(ECutscene.RAD_ELDARE_BATTLE),
    DEFEAT_REINA(ECutscene.RAD_REINA_BATTLE),

    VISIT_COLISEUM(ECutscene.COLISEUM_CONCLUSION),

    /**
     * The two-cutscene constants are eligible only after their enabler is in the save's cutscene
     * set. For example, VISIT_PIRATE is offered once ASSAULT_SH_BASE_ENABLED is seen and until
     * ISLAND_ARRIVAL is seen, and only if no earlier constant is still open.
     */
    VISIT_PIRATE(ECutscene.ASSAULT_SH_BASE_ENABLED, ECutscene.ISLAND_ARRIVAL),
    EXPLORE_ISLAND(ECutscene.ASSAULT_SH_BASE_ENABLED, ECutscene.SIBLING_ISLAND),
    FIND_FATHER(ECutscene.ASSAULT_SH_BASE_ENABLED, ECutscene.FATHER_ISLAND),

    VISIT_SKYDDA(ECutscene.ALPHITE_RESURGENCE_ENABLED, ECutscene.BASE_ARRIVAL),
    FIND_TIAS(ECutscene.ALPHITE_RESURGENCE_ENABLED, ECutscene.TIAS_ENCOUNTER),
    DEFEAT_DRACOAD(ECutscene.ALPHITE_RESURGENCE_ENABLED, ECutscene.DRACOAD_ENCOUNTER),

    /**
     * A null termination makes isTerminated true, so the scan never stops here; FINISHED is
     * reached only through the fallback return.
     */
    FINISHED(null);

    /**
     * Cutscene whose presence in the save's cutscene set ends this hint; null counts as already
     * ended.
     */
    private final ECutscene mTermination;
    /**
     * Cutscene that must be in the save's cutscene set before this hint can be offered; null means
     * no requirement.
     */
    private final ECutscene mEnabler;

    /**
     * Single-cutscene constants get a null enabler, so isEnabled is always true for them.
     */
    EHint(ECutscene termination) {
        this(null, termination);
    }

    /**
     * The arguments come in the order enabler then termination, the reverse of the field
     * declarations.
     */
    EHint(ECutscene enablerCutscene, ECutscene terminationCutscene){
        this.mTermination = terminationCutscene;
        mEnabler = enablerCutscene;
    }

    private ECutscene getTermination(){
        return mTermination;
    }

    private ECutscene getEnabler(){
        return mEnabler;
    }

    private boolean isTerminated(EvoCreoMain main){
        return getTermination() == null || main.mSaveManager.CUTSCENE.contains(getTermination());
    }

    private boolean isEnabled(EvoCreoMain main) {
        return getEnabler() == null || main.mSaveManager.CUTSCENE.contains(getEnabler());
    }

    /**
     * The enum does not override toString, so the key is the constant name; VISIT_MOM looks up
     * "HINT_VISIT_MOM".
     */
    private String getHint(EvoCreoMain main){
        return main.mLanguageManager.getString("HINT_" + this);
    }

    /**
     * Linear scan in declaration order; the first constant that is enabled and not terminated
     * wins, and FINISHED is returned when none qualifies.
     */
    public static EHint getNextHintID(EvoCreoMain main){
        EHint[] hints = values();
        for (int i = 0; i < hints.length; i++) {
            if (hints[i].isEnabled(main) && !hints[i].isTerminated(main)){
                return hints[i];
            }
        }
        return FINISHED;
    }

    public static String getNextHint(EvoCreoMain main) {
        return getNextHintID(main).getHint(main);
    }

    /**
     * Returns UP as the default whenever the map loader, its cell locations or the player is
     * missing. In chained mode the destination comes from the crawler table, keyed by hint and
     * then by the current map index. Otherwise it comes from the fixed per-hint coordinates.
     */
    public static EDirections getDirectionToNextTask(EHint currentHintID, PlayerWorldSprite currentPlayer, boolean chained, EvoCreoMain main) {
        TMXMapLoader tmxMapLoader = main.mSceneManager.mWorldScene.getTMXMapLoader();
        if (tmxMapLoader == null || tmxMapLoader.mCellLocation == null || currentPlayer == null) {
            return EDirections.UP;
        }

        try {
            // The first of the player's location tiles is the key into the loader's cell-location
            // map.
            Vector2 position = tmxMapLoader.mCellLocation.get(currentPlayer.getLocationTiles()[0]);
            Vector2 destination;
            if (chained) {
                HashMap<EHint, HashMap<EMap_ID, Vector2>> mHint = main.mTmxCrawler.getData();
                HashMap<EMap_ID, Vector2> tileprofiles = mHint.get(currentHintID);
                // If the crawler table has no entry for this hint, tileprofiles is null, and the
                // resulting NullPointerException is handled by the catch below.
                destination = tileprofiles.get(tmxMapLoader.getMapIndex());
            } else {
                destination = currentHintID.getDestinationLocation();
            }
            // A null destination hides the guide arrow; unchained, VISIT_CARBON_LAB reaches this
            // branch because its fixed location is null.
            if (destination == null) {
                currentPlayer.setGuideArrowEnabled(false);
                return EDirections.UP;

            } else {
                currentPlayer.setGuideArrowEnabled(true);
                return EDirections.getDirectionToNextTileByDistance(position, destination);
            }
        } catch (Exception e) {
            // Any failure is printed to standard error and yields UP, leaving the arrow's enabled
            // state as it was.
            e.printStackTrace(System.err);
            return EDirections.UP;
        }
    }

    /**
     * Every constant except FINISHED has a case, so only FINISHED falls through to MY_HOME.
     * DEFEAT_ELDARE and EXPLORE_ISLAND explicitly map to null.
     */
    public EMap_ID getDestinationMap() {
        switch(this) {
            case CREO_GOLGO:
                return EMap_ID.SILICON_VALLEY;
            case MEETING_LANOS:
                return EMap_ID.LANOS_OFFICE;
            case VISIT_MOM :
                return EMap_ID.ODLA_TOWN;
            case VISIT_PLANTAE_VILLAGE:
                return EMap_ID.PLANTAE_VILLAGE;
            case VISIT_PLANTAE_ARENA:
                return EMap_ID.PLANTAE_ARENA;
            case VISIT_REGINA:
                return EMap_ID.REGINA_OFFICE;
            case VISIT_CARBON_ARENA:
                return EMap_ID.CARBON_ARENA;
            case VISIT_CARBON_LAB:
                return EMap_ID.CARBON_LAB;
            case VISIT_ELECTRON_ARENA:
                return EMap_ID.ELECTRON_ARENA;
            case VISIT_HYDRO_ARENA:
                return EMap_ID.HYDRO_ARENA;
            case VISIT_HYDRO_LAB:
                return EMap_ID.HYDRO_LAB;
            case VISIT_MANTLE_ARENA:
                return EMap_ID.MANTLE_ARENA;
            case VISIT_ATMOS_ARENA:
                return EMap_ID.ATMOS_ARENA;
            case VISIT_ATMOS_LAB:
                return EMap_ID.ATMOS_LAB;

            case DEFEAT_ODLARE:
                return EMap_ID.PLANTAE_VILLAGE;
            case DEFEAT_GRAVARE:
                return EMap_ID.CARBON_CITY;
            case DEFEAT_GANZO:
                return EMap_ID.ELECTRON_METRO;
            case DEFEAT_SALEH:
                return EMap_ID.TRAIL_15;
            case DEFEAT_ELDARE:
                return null;
            case DEFEAT_REINA:
                return EMap_ID.CAVE_OF_THE_WINDS_2;

            case VISIT_SHADOW_HIVE_BASE:
                return EMap_ID.SHADOWHIVE_1;
            case VISIT_COLISEUM:
                return EMap_ID.COLISEUM;

            case VISIT_PIRATE:
                return EMap_ID.HYDRO_CITY;
            case EXPLORE_ISLAND:
                return null;
            case FIND_FATHER:
                return EMap_ID.SHADOWHIVE_9;

            case VISIT_SKYDDA:
                return EMap_ID.ATMOS_CITY;
            case FIND_TIAS:
                return EMap_ID.ALPHITE_BASE;
            case DEFEAT_DRACOAD:
                return EMap_ID.ALPHITE_PLAINS_2;
        }
        return EMap_ID.MY_HOME;
    }

    /**
     * Fixed destination coordinates used when the direction lookup is not chained; a null result
     * makes getDirectionToNextTask hide the guide arrow.
     */
    public Vector2 getDestinationLocation() {
        switch (this) {
            case CREO_GOLGO:                return new Vector2(32,10);
            case MEETING_LANOS:             return new Vector2(3, 4);
            case VISIT_MOM:                 return new Vector2(17, 26);

            case VISIT_PLANTAE_VILLAGE:     return null;
            case DEFEAT_ODLARE:             return new Vector2(18,34);
            case VISIT_PLANTAE_ARENA:       return new Vector2(8, 19);
            case VISIT_REGINA:              return new Vector2(5, 5);

            case VISIT_CARBON_ARENA:        return new Vector2(8,19);
            case DEFEAT_GRAVARE:            return new Vector2(1, 29);
            case VISIT_CARBON_LAB:          return null;

            case VISIT_ELECTRON_ARENA:      return new Vector2(8,20);
            case DEFEAT_GANZO:              return new Vector2(10,46);

            case VISIT_HYDRO_ARENA:         return new Vector2(6,19);
            case VISIT_HYDRO_LAB:           return null;
            case VISIT_PIRATE:              return new Vector2(21,10);
            case DEFEAT_SALEH:              return new Vector2(30,19);

            case VISIT_MANTLE_ARENA:        return new Vector2(8,20);
            case DEFEAT_ELDARE:             return null;

            case VISIT_ATMOS_ARENA:         return new Vector2(8,20);
            case VISIT_ATMOS_LAB:           return null;
            case VISIT_SKYDDA:              return new Vector2(31, 31);
            case DEFEAT_REINA:              return new Vector2(31, 25);

            case VISIT_SHADOW_HIVE_BASE:    return null;
            case VISIT_COLISEUM:            return new Vector2(9,42);
            case EXPLORE_ISLAND:            return null;
            case FIND_FATHER:               return null;
            case FIND_TIAS:                 return new Vector2(10, 10);
            case DEFEAT_DRACOAD:            return new Vector2(10, 10);
        }
        // Only FINISHED lacks a case above, so it alone gets (10, 10) from here.
        return new Vector2(10,10);
    }

    /**
     * False when no map loader is present. For hints whose destination map is null, the equals
     * check is false under the equals contract.
     */
    public static boolean onTargetMap(EHint targetHint, EvoCreoMain main){
        if (main.mSceneManager.mWorldScene.getTMXMapLoader() != null) {
            return main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex().equals(targetHint.getDestinationMap());
        }else{
            return false;
        }
    }
}
