/*
 * Enumerates every map and ties each one to its asset and presentation settings. The constant
 * name, through toString(), and the folder from getRegionFolder together form the key that the map
 * asset holder on EvoCreoMain uses to load, fetch and unload the TMX map, so all three asset
 * methods must agree on both parts. The remaining switches are lookups for one map at a time: a
 * background actor, a short display name, whether the map counts as indoors, the fill colour, a
 * level offset, two scale modifiers and the viewport world size. Asset failures are printed and
 * swallowed rather than thrown, so getMapFile can return null.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.TMXmap.BackForground.ParallaxImageBackground;
import dratalor.evocreo.TMXmap.BackForground.TMXCliffBackground;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.util.Strings.WordUtil;

/**
 * The name of each constant is the map's asset name, so renaming a constant changes which file is
 * looked up. The group headings below do not decide the folder; getRegionFolder does. For example,
 * TRAIL_01 sits under NEW ROUTE MAPS but resolves to PLANTAE REGION.
 */
public enum EMap_ID {
    NONE,

    //MISC
    WORLD_MAP,

    //NONE
    BETA_GRASS,
    BETA_CAVE,
    BETA_VOLCANO,
    TEST,

    //TOWN MAPS
    ODLA_TOWN,
    SILICON_VALLEY,

    PLANTAE_VILLAGE,
    CARBON_CITY,
    ELECTRON_METRO,
    HYDRO_CITY,
    MUERTE_TOWN,
    MANTLE_BOROUGH,
    ATMOS_CITY,
    MAGNA_TOWN,
    FORTUNA_CITY,

    //ROUTE MAPS
    ODLA_CLIFF,
    MEDI_CLIFFS,
    VILLAGE_ESCAPE,
    FIFTY_ACRE_WOODS,

    ZENITH_PARK_1,
    ZENITH_PARK_2,
    ZENITH_PARK_3,
    ZENITH_PARK_4,

    CAVE_OF_WONDERS_1,
    CAVE_OF_WONDERS_2,
    CAVE_OF_WONDERS_3,
    CAVE_OF_WONDERS_4,
    CAVE_OF_WONDERS_5,
    CAVE_OF_WONDERS_6,
    CAVE_OF_WONDERS_7,
    CAVE_OF_WONDERS_8,

    TREASURE_ISLAND_1,
    TREASURE_ISLAND_2,
    TREASURE_ISLAND_3,
    TREASURE_ISLAND_4,
    TREASURE_ISLAND_5,
    TREASURE_ISLAND_6,
    TREASURE_ISLAND_7,
    TREASURE_ISLAND_8,

    CAVE_OF_THE_WINDS_1,
    CAVE_OF_THE_WINDS_2,

    SUM_TUNNEL_1,
    SUM_TUNNEL_2,
    SUM_TUNNEL_3,
    SUM_TUNNEL_4,

    LARGO_BRIDGE,

    FARLIG_VOLCANO_1,
    FARLIG_VOLCANO_2,
    FARLIG_VOLCANO_3,
    FARLIG_VOLCANO_4,

    KORT_BRIDGE,

    ROUH_CEMETERY,

    SHADOWHIVE_1,
    SHADOWHIVE_2,
    SHADOWHIVE_3,
    SHADOWHIVE_4,
    SHADOWHIVE_5,
    SHADOWHIVE_6,
    SHADOWHIVE_7,
    SHADOWHIVE_8,

    KOPPLA_CAVE_1,
    KOPPLA_CAVE_2,
    KOPPLA_CAVE_3,
    KOPPLA_CAVE_4,
    KOPPLA_CAVE_5,

    MIZAN,
    MIZAN_2,

    HALLA_OFFICE,

    DRATALOR_OFFICE,

    //NEW ROUTE MAPS
    TRAIL_01,
    TRAIL_10,
    TRAIL_11,
    TRAIL_12,

    TRAIL_14,
    TRAIL_15,

    TRAIL_19,

    TRAIL_21,
    TRAIL_22,

    TRAIL_23,

    TRAIL_31,
    TRAIL_33,

    //SKY_MAPS
    SKY_1,
    SKY_2,
    SKY_3,
    SKY_4,
    SKY_5,
    SKY_6,

    //TUNNEL MAPS
    TUNNEL_1,
    TUNNEL_2,
    TUNNEL_3,
    TUNNEL_4,
    TUNNEL_5,
    TUNNEL_6,
    TUNNEL_7,

    //SECRET MAPS
    ODLA_SECRET,
    SILICON_SECRET,
    FIFTY_ACRE_WOODS_SECRET,
    CARBON_SECRET,

    ROUH_SECRET_1,
    ROUH_SECRET_2,

    FARLIG_SECRET_1,
    FARLIG_SECRET_2,

    PARK_SECRET_1,
    PARK_SECRET_2,

    FORTUNA_SECRET_1,
    FORTUNA_SECRET_2,

    TREASURE_ISLAND_SECRET,

    //ARENA MAPS
    PLANTAE_ARENA,
    CARBON_ARENA,
    ELECTRON_ARENA,
    HYDRO_ARENA,
    MANTLE_ARENA,
    ATMOS_ARENA,
    COLISEUM,

    PLANTAE_EVOCO,
    CARBON_EVOCO,
    ELECTRON_EVOCO,
    HYDRO_EVOCO,
    MANTLE_EVOCO,
    ATMOS_EVOCO,
    FORTUNA_EVOCO,

    //TOME SHOP
    PLANTAE_TOME_SHOP,
    CARBON_TOME_SHOP,
    ELECTRON_TOME_SHOP,
    HYDRO_TOME_SHOP,
    MANTLE_TOME_SHOP,
    ATMOS_TOME_SHOP,
    FORTUNA_TOME_SHOP,

    LANOS_OFFICE,
    LANOS_RECEPTION,
    REGINA_OFFICE,

    ODLARE_FARM,
    GOLGO_FARM,
    NAJA_FARM,
    SEADRAKE_FARM,
    VULPESOL_FARM,
    ARCUS_FARM,

    CARBON_LAB,
    HYDRO_LAB,
    ATMOS_LAB,

    HIDEOUT,

    ALPHITE_TOWER,
    ALPHITE_TOWER1,
    ALPHITE_TOWER2,
    ALPHITE_TOWER3,
    ALPHITE_TOWER4,
    ALPHITE_TOWER5,

    ZENITH_SCHOOL,
    CLASSROOM_1,
    CLASSROOM_2,
    CLASSROOM_3,
    ZENITH_MUSEUM,

    MY_HOME,
    MY_BEDROOM,
    HOME1,
    HOME2,
    HOME3,
    HOME4,
    HOME5,
    HOME6,
    HOME23,

    HOME7,
    HOME8,
    HOME15,

    HOME9,
    HOME10,
    HOME11,
    HOME12,
    HOME16,
    HOME17,

    HOME13,
    HOME14,
    HOME18,
    HOME19,
    HOME20,
    HOME21,
    HOME22,

    SHADOW_HIVE_LAB_DAD,

    RESIDENTIAL1,
    HOME,

    //REGION MAPS
    PLANTAE_REGION,
    CARBON_REGION,
    ELECTRON_REGION,
    HYDRO_REGION,
    MANTLE_REGION,
    ATMOS_REGION,
    FORTUNA_REGION,

    REBAS_FARM,

    HOME31,

    ZENITH_ISLAND,
    ZENITH_ISLAND_2,
    ZENITH_ISLAND_3,
    ISLAND_CAVE_1,
    ISLAND_CAVE_2,
    ISLAND_PLAIN,

    SHADOWHIVE_9,

    HOME32,
    HOME33,

    ALPHITE_BASE,
    ALPHITE_CAVE_BASE,
    ALPHITE_CAVE_1,
    ALPHITE_CAVE_2R,
    ALPHITE_CAVE_2L,
    ALPHITE_CAVE_3R,
    ALPHITE_CAVE_3L,
    ALPHITE_CAVE_4L,
    ALPHITE_CAVE_5L,
    ALPHITE_CAVE_6L,
    ALPHITE_CAVE_7L,
    ALPHITE_PLAINS_1,
    ALPHITE_PLAINS_2;

    /**
     * Fetches the map stored under this constant's folder and name. getRegionFolder declares a
     * checked exception, which is one reason for the try. Any failure, including one raised inside
     * the asset holder, is printed to stderr and logged under the tag MAPID, and the method
     * returns null. Callers must therefore null-check the result instead of expecting an
     * exception.
     */
    public TiledMap getMapFile(EvoCreoMain pMain) {
        try {
            return pMain.mAssetManager.mTMXAssets.getMap(this.getRegionFolder(), this.toString());
        } catch (Exception e) {
            e.printStackTrace(System.err);
            pMain.mFacade.logMessage("MAPID", "getMapFile returned null! ");
        }
        return null;
    }

    /**
     * Starts loading this map through the asset holder, passing pMain and the status listener on
     * to it. If an exception reaches this method, it only prints the stack trace; nothing here
     * calls the listener, so any progress or failure reporting comes from the asset holder itself.
     */
    public void loadMapFile(EvoCreoMain pMain, OnStatusUpdateListener status) {
        try {
            pMain.mAssetManager.mTMXAssets.loadMap(this.getRegionFolder(), this.toString(), pMain, status);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * Unloads the map using the same folder and name key as loadMapFile. An exception is printed
     * and otherwise ignored, so a failed unload leaves no trace apart from the stderr output.
     */
    public void unloadMap(EvoCreoMain pMain) {
        try {
            pMain.mAssetManager.mTMXAssets.unloadMap(this.getRegionFolder(), this.toString());
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }
    }

    /**
     * Maps each constant to the folder that holds its TMX file. Several constants share one
     * folder, and the cases are grouped by region rather than by the order in which the constants
     * are declared. Constants with no case fall to the default arm, and the method returns null
     * for them. Examples are NONE, TEST, the BETA maps, TRAIL_19, HIDEOUT, REBAS_FARM, the
     * *_REGION maps and most tome shops.
     */
    public String getRegionFolder() throws IllegalAccessException {
        switch (this) {
            case ODLA_SECRET:
            case SILICON_SECRET:
            case FIFTY_ACRE_WOODS_SECRET:
            case CARBON_SECRET:
            case ROUH_SECRET_1:
            case ROUH_SECRET_2:
            case FARLIG_SECRET_1:
            case FARLIG_SECRET_2:
            case PARK_SECRET_1:
            case PARK_SECRET_2:
            case FORTUNA_SECRET_1:
            case FORTUNA_SECRET_2:
            case TREASURE_ISLAND_SECRET:
                return "SECRET MAPS";
            // LARGO_BRIDGE, SHADOW_HIVE_LAB_DAD and the LANOS and REGINA offices are filed under
            // the Plantae folder here, even though their names mention no region.
            case SILICON_VALLEY:
            case PLANTAE_VILLAGE:
            case PLANTAE_ARENA:
            case PLANTAE_EVOCO:
            case ODLA_TOWN:
            case ODLA_CLIFF:
            case TRAIL_01:
            case FIFTY_ACRE_WOODS:
            case VILLAGE_ESCAPE:
            case ODLARE_FARM:
            case GOLGO_FARM:
            case MY_HOME:
            case MY_BEDROOM:
            case HOME1:
            case HOME2:
            case SHADOW_HIVE_LAB_DAD:
            case REGINA_OFFICE:
            case LANOS_OFFICE:
            case LANOS_RECEPTION:
            case LARGO_BRIDGE:
                return "PLANTAE REGION";
            case CARBON_CITY:
            case TRAIL_10:
            case TRAIL_11:
            case CARBON_ARENA:
            case CARBON_EVOCO:
            case CARBON_LAB:
            case HOME3:
            case HOME4:
            case NAJA_FARM:
                return "CARBON REGION";
            case ELECTRON_METRO:
            case ZENITH_MUSEUM:
            case ZENITH_SCHOOL:
            case CLASSROOM_1:
            case CLASSROOM_2:
            case CLASSROOM_3:
            case HALLA_OFFICE:
            case TRAIL_12:
            case MEDI_CLIFFS:
            case SUM_TUNNEL_1:
            case SUM_TUNNEL_2:
            case SUM_TUNNEL_3:
            case SUM_TUNNEL_4:
            case ELECTRON_ARENA:
            case ELECTRON_EVOCO:
            case HOME5:
            case HOME6:
            case HOME23:
                return "ELECTRON REGION";
            case HYDRO_CITY:
            case TRAIL_14:
            case TRAIL_15:
            case ROUH_CEMETERY:
            case HYDRO_ARENA:
            case HYDRO_EVOCO:
            case HYDRO_TOME_SHOP:
            case HYDRO_LAB:
            case MUERTE_TOWN:
            case CAVE_OF_WONDERS_1:
            case CAVE_OF_WONDERS_2:
            case CAVE_OF_WONDERS_3:
            case CAVE_OF_WONDERS_4:
            case CAVE_OF_WONDERS_5:
            case CAVE_OF_WONDERS_6:
            case CAVE_OF_WONDERS_7:
            case CAVE_OF_WONDERS_8:
            case KORT_BRIDGE:
            case SEADRAKE_FARM:
            case HOME7:
            case HOME8:
            case HOME15:
                return "HYDRO REGION";
            case TRAIL_21:
            case TRAIL_22:
            case MANTLE_BOROUGH:
            case HOME9:
            case HOME10:
            case MANTLE_ARENA:
            case MANTLE_EVOCO:
            case VULPESOL_FARM:
            case FARLIG_VOLCANO_1:
            case FARLIG_VOLCANO_2:
            case FARLIG_VOLCANO_3:
            case FARLIG_VOLCANO_4:
            case ALPHITE_TOWER:
            case ALPHITE_TOWER1:
            case ALPHITE_TOWER2:
            case ALPHITE_TOWER3:
            case ALPHITE_TOWER4:
            case ALPHITE_TOWER5:
            case MANTLE_TOME_SHOP:
            // The four ZENITH_PARK floors live in the Mantle folder, while ZENITH_SCHOOL,
            // ZENITH_MUSEUM and the classrooms live in the Electron folder.
            case ZENITH_PARK_1:
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
                return "MANTLE REGION";
            case ATMOS_CITY:
            case TRAIL_23:
            case CAVE_OF_THE_WINDS_1:
            case CAVE_OF_THE_WINDS_2:
            case ATMOS_ARENA:
            case ATMOS_EVOCO:
            case ARCUS_FARM:
            case HOME11:
            case HOME12:
            case HOME16:
            case HOME17:
            case TREASURE_ISLAND_1:
            case TREASURE_ISLAND_2:
            case TREASURE_ISLAND_3:
            case TREASURE_ISLAND_4:
            case TREASURE_ISLAND_5:
            case TREASURE_ISLAND_6:
            case TREASURE_ISLAND_7:
            case TREASURE_ISLAND_8:
            case ATMOS_LAB:
                return "ATMOS REGION";
            case FORTUNA_CITY:
            case TRAIL_31:
            case TRAIL_33:
            case MIZAN:
            case MIZAN_2:
            case KOPPLA_CAVE_1:
            case KOPPLA_CAVE_2:
            case KOPPLA_CAVE_3:
            case KOPPLA_CAVE_4:
            case KOPPLA_CAVE_5:
            case MAGNA_TOWN:
            case FORTUNA_EVOCO:
            case FORTUNA_TOME_SHOP:
            case DRATALOR_OFFICE:
            // SHADOWHIVE_1 to SHADOWHIVE_8 resolve to the Fortuna folder, but SHADOWHIVE_9
            // resolves to SPECIAL further down. Adding a floor means picking the right arm.
            case SHADOWHIVE_1:
            case SHADOWHIVE_2:
            case SHADOWHIVE_3:
            case SHADOWHIVE_4:
            case SHADOWHIVE_5:
            case SHADOWHIVE_6:
            case SHADOWHIVE_7:
            case SHADOWHIVE_8:
            case COLISEUM:
            case HOME13:
            case HOME14:
            case HOME18:
            case HOME19:
            case HOME20:
            case HOME21:
            case HOME22:
                return "FORTUNA REGION";
            case ZENITH_ISLAND:
            case ZENITH_ISLAND_2:
            case ZENITH_ISLAND_3:
            case ISLAND_CAVE_1:
            case ISLAND_CAVE_2:
            case ISLAND_PLAIN:
            case SHADOWHIVE_9:
            case HOME31:
            case HOME32:
            case HOME33:
            case ALPHITE_BASE:
            case ALPHITE_CAVE_BASE:
            case ALPHITE_CAVE_1:
            case ALPHITE_CAVE_2L:
            case ALPHITE_CAVE_2R:
            case ALPHITE_CAVE_3L:
            case ALPHITE_CAVE_3R:
            case ALPHITE_CAVE_4L:
            case ALPHITE_CAVE_5L:
            case ALPHITE_CAVE_6L:
            case ALPHITE_CAVE_7L:
            case ALPHITE_PLAINS_1:
            case ALPHITE_PLAINS_2:
                return "SPECIAL";
            case WORLD_MAP:
                return "MISC";
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
                return "SKY MAPS";
            case TUNNEL_1:
            case TUNNEL_2:
            case TUNNEL_3:
            case TUNNEL_4:
            case TUNNEL_5:
            case TUNNEL_6:
            case TUNNEL_7:
                return "TUNNEL MAPS";
            // The exception is constructed but never thrown, so execution breaks out of the switch
            // and the method returns null.
            default:
                new IllegalAccessException("No Folder found for this map. Map: " + this);
                break;
        }
        return null;
    }

    /**
     * Builds a new background actor on every call, for three maps only; every other map gets null,
     * so callers must handle that. ODLA_CLIFF uses its own cliff background. ALPHITE_TOWER5 and
     * FARLIG_VOLCANO_4 use a parallax image drawn from the world texture named in the call. These
     * are the same two maps that getScaleModifier scales.
     */
    public Actor getBackground(EvoCreoMain pMain) {
        switch (this) {
            case ODLA_CLIFF:
                return new TMXCliffBackground(pMain);
            case ALPHITE_TOWER5:
                return new ParallaxImageBackground(pMain.mAssetManager.mWorldAssets.mWorldTexture.get("skyBG"), null, pMain);
            case FARLIG_VOLCANO_4:
                return new ParallaxImageBackground(pMain.mAssetManager.mWorldAssets.mWorldTexture.get("Volcano Sky"), null, pMain);
            default:
        }
        return null;
    }

    public Actor getForeground(EvoCreoMain pMain) {
        switch (this) {
            case ODLA_CLIFF:
            default:
        }
        return null;
    }

    /**
     * Returns a shortened label for names too long to show in full. All the numbered floors of one
     * place share one label; for example, each of CAVE_OF_WONDERS_1 to CAVE_OF_WONDERS_8 gives C.
     * WONDERS.
     */
    public String truncate() {
        switch (this) {
            case FIFTY_ACRE_WOODS_SECRET:
                return "50 A. W. SECRET";
            case TREASURE_ISLAND_SECRET:
                return "T. IS. SECRET";
            case FIFTY_ACRE_WOODS:
                return "50 ACRE WOODS";
            case PLANTAE_VILLAGE:
                return "PLANTAE VIL.";
            case SILICON_VALLEY:
                return "SILICON VAL.";
            case CAVE_OF_WONDERS_1:
            case CAVE_OF_WONDERS_2:
            case CAVE_OF_WONDERS_3:
            case CAVE_OF_WONDERS_4:
            case CAVE_OF_WONDERS_5:
            case CAVE_OF_WONDERS_6:
            case CAVE_OF_WONDERS_7:
            case CAVE_OF_WONDERS_8:
                return "C. WONDERS";
            case HYDRO_TOME_SHOP:
                return "HYDRO T.S.";
            case MANTLE_TOME_SHOP:
                return "MANTLE T.S.";
            case CAVE_OF_THE_WINDS_1:
            case CAVE_OF_THE_WINDS_2:
                return "C. WINDS";
            case TREASURE_ISLAND_1:
            case TREASURE_ISLAND_2:
            case TREASURE_ISLAND_3:
            case TREASURE_ISLAND_4:
            case TREASURE_ISLAND_5:
            case TREASURE_ISLAND_6:
            case TREASURE_ISLAND_7:
            case TREASURE_ISLAND_8:
                return "TREASURE IS.";
            case FORTUNA_TOME_SHOP:
                return "FORTUNA T.S.";
            case ATMOS_TOME_SHOP:
                return "ATMOS T.S.";
            default:
                // Every constant without an explicit short form is handed, by its raw constant
                // name, to WordUtil.IDMap.
                return WordUtil.IDMap(this.toString());
        }
    }

    /**
     * Written as a list of outdoor maps that return false, with everything else defaulting to
     * true. Unlisted maps therefore count as indoors, including NONE, WORLD_MAP, the secret maps,
     * the region maps and the ZENITH_ISLAND maps. ALPHITE_TOWER is outdoors, but ALPHITE_TOWER1 to
     * ALPHITE_TOWER5 are indoors. A new outdoor map must be added here, or it will be treated as
     * indoors.
     */
    public boolean isIndoors() {
        switch (this) {
            case FIFTY_ACRE_WOODS:
            case LARGO_BRIDGE:
            case ODLA_CLIFF:
            case ODLA_TOWN:
            case PLANTAE_VILLAGE:
            case SILICON_VALLEY:
            case TRAIL_01:
            case VILLAGE_ESCAPE:
            case CARBON_CITY:
            case TRAIL_10:
            case TRAIL_11:
            case ELECTRON_METRO:
            case MEDI_CLIFFS:
            case SUM_TUNNEL_1:
            case SUM_TUNNEL_2:
            case SUM_TUNNEL_3:
            case SUM_TUNNEL_4:
            case TRAIL_12:
            case CAVE_OF_WONDERS_1:
            case CAVE_OF_WONDERS_2:
            case CAVE_OF_WONDERS_3:
            case CAVE_OF_WONDERS_4:
            case CAVE_OF_WONDERS_5:
            case CAVE_OF_WONDERS_6:
            case CAVE_OF_WONDERS_7:
            case CAVE_OF_WONDERS_8:
            case HYDRO_CITY:
            case KORT_BRIDGE:
            case MUERTE_TOWN:
            case ROUH_CEMETERY:
            case TRAIL_14:
            case TRAIL_15:
            case ALPHITE_TOWER:
            case FARLIG_VOLCANO_1:
            case FARLIG_VOLCANO_2:
            case FARLIG_VOLCANO_3:
            case FARLIG_VOLCANO_4:
            case MANTLE_BOROUGH:
            case TRAIL_21:
            case TRAIL_22:
            case ZENITH_PARK_1:
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
            case ATMOS_CITY:
            case CAVE_OF_THE_WINDS_1:
            case CAVE_OF_THE_WINDS_2:
            case TRAIL_23:
            case TREASURE_ISLAND_1:
            case TREASURE_ISLAND_2:
            case TREASURE_ISLAND_3:
            case TREASURE_ISLAND_4:
            case TREASURE_ISLAND_5:
            case TREASURE_ISLAND_6:
            case TREASURE_ISLAND_7:
            case TREASURE_ISLAND_8:
            case FORTUNA_CITY:
            case MAGNA_TOWN:
            case TRAIL_31:
            case TRAIL_33:
            case KOPPLA_CAVE_1:
            case KOPPLA_CAVE_2:
            case KOPPLA_CAVE_3:
            case KOPPLA_CAVE_4:
            case KOPPLA_CAVE_5:
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
            case TUNNEL_1:
            case TUNNEL_2:
            case TUNNEL_3:
            case TUNNEL_4:
            case TUNNEL_5:
            case TUNNEL_6:
            case TUNNEL_7:
                return false;
            default:
                return true;
        }
    }

    /**
     * Chooses a background colour in three tiers: homes, EvoCo maps, then everything else. The
     * method does not consult isIndoors, so outdoor maps also get the "other" colour. Not every
     * home-like constant is in the first list; for example, HOME31, HOME32, HOME33 and HOME fall
     * through to COLOR_INDOOR_OTHER_BACKGROUND.
     */
    public Color indoorColor() {
        switch (this) {
            case HOME1:
            case HOME2:
            case MY_BEDROOM:
            case MY_HOME:
            case HOME3:
            case HOME4:
            case HOME5:
            case HOME6:
            case HOME23:
            case HOME7:
            case HOME8:
            case HOME15:
            case HOME9:
            case HOME10:
            case HOME11:
            case HOME12:
            case HOME16:
            case HOME17:
            case HOME13:
            case HOME14:
            case HOME18:
            case HOME19:
            case HOME20:
            case HOME21:
            case HOME22:
                return GameConstants.COLOR_INDOOR_HOME_BACKGROUND;
            case PLANTAE_EVOCO:
            case CARBON_EVOCO:
            case ELECTRON_EVOCO:
            case HYDRO_EVOCO:
            case MANTLE_EVOCO:
            case ATMOS_EVOCO:
            case FORTUNA_EVOCO:
                return GameConstants.COLOR_INDOOR_EVOCO_BACKGROUND;
            default:
                return GameConstants.COLOR_INDOOR_OTHER_BACKGROUND;
        }
    }

    /**
     * Only FIFTY_ACRE_WOODS gives a nonzero offset (-1); every other map returns 0, so adding this
     * value elsewhere changes nothing.
     */
    public int creoLevelShift() {
        switch (this) {
            case FIFTY_ACRE_WOODS:
                return -1;
            default:
                return 0;
        }
    }

    /**
     * For ALPHITE_TOWER5 and FARLIG_VOLCANO_4, the viewport scale passes through unchanged; every
     * other map is fixed at 1.0. For example, with viewportScale 2.0 those two maps return 2.0 and
     * the rest return 1.0.
     */
    public float getScaleModifier (float viewportScale) {
        switch (this) {
            case ALPHITE_TOWER5:
            case FARLIG_VOLCANO_4:
                return viewportScale;
            default:
                return 1.0f;
        }
    }

    /**
     * The reverse pattern of getScaleModifier: ODLA_CLIFF is pinned at 1.0, and every other map
     * returns viewportScale. For example, 1.5 gives 1.0 for ODLA_CLIFF and 1.5 elsewhere.
     */
    public float getOptionsScaleModifier (float viewportScale) {
        switch (this) {
            case ODLA_CLIFF:
                return 1.0f;
            default:
                return viewportScale;
        }
    }

    /**
     * ODLA_CLIFF uses a 240 by 160 world, exactly half the default 480 by 320 on each axis. A
     * fresh Vector2 is returned on every call, so a caller can modify it without affecting other
     * callers.
     */
    public Vector2 getViewportWorldSize () {
        switch (this) {
            case ODLA_CLIFF:
                return new Vector2(240, 160);
            default:
                return new Vector2(480, 320);
        }
    }
}
