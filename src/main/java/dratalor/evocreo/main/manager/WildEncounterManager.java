/*
 * Builds the weighted list of wild Creo that a map and zone can produce, the encounter chance for
 * a map, and the levels those Creo spawn at. getWildEncounterCreoList draws a base level from
 * getWildCreoLevel and builds one Creo per entry at the current level. It passes each entry to
 * addWildCreo, which shifts the weight by the party's active element abilities before adding it to
 * a fresh RandomCollection. The party and the HUNTER flag are read from mContext.mSaveManager on
 * every call, so each result follows the save state at that moment. getWildLocationData answers
 * from its own hand-kept table and does not read the built lists.
 */
package dratalor.evocreo.main.manager;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.RandomCollection;

/**
 * Builds the weighted lists of wild Creo for each map and zone, and the
 * encounter chances and levels that go with them.
 */
@SuppressWarnings("UnusedDeclaration")
public class WildEncounterManager
{
    /**
     * Game context. Every save-state read goes through mContext.mSaveManager, and every Creo built
     * here receives it as its last constructor argument.
     */
    private EvoCreoMain mContext;
    /**
     * Tag passed to mFacade.logMessage with the map, zone and level line written at the start of
     * each list build.
     */
    public static final String TAG = "WildEncounterManager";

    public static final int CREO_ENCOUNTER_LIST = 0;
    public static final int ENCOUNTER = 1;
    /**
     * Base weight for hunt-related entries. FIFTY_ACRE_WOODS uses it directly: DEOR gets 20
     * without HUNTER. Other entries scale it: (int)(20 * .75) = 15 for CHESHATTER on TRAIL_01 with
     * HUNTER, 20 / 4 = 5 for ELACAT there without it, and 20 + 5 = 25 or 20 - 10 = 10 for MONKOPOD
     * in FIFTY_ACRE_WOODS zone 1.
     */
    public static final int HUNTER_STAT = 20;
    /**
     * Twice HUNTER_STAT, so 40. FIFTY_ACRE_WOODS gives DEOR this weight instead of 20 when the
     * save holds the HUNTER ability.
     */
    public static final int HUNTER_BONUS = HUNTER_STAT * 2;

    /**
     * Keeps the context only. No list is built until getWildEncounterCreoList is called, and each
     * call builds a new RandomCollection of newly constructed Creo.
     */
    public WildEncounterManager(EvoCreoMain pMain)
    {
        mContext = pMain;
    }

    public void dispose() {
    }

    /**
     * True when the save's SINGLEPLAYER_ABILITY collection holds HUNTER. It is re-read on every
     * call, and many branches call it several times while building one list; each call reports the
     * save at that moment and changes nothing.
     */
    private boolean hunter(){return mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.HUNTER);}

    /** Following is a list of every Creo obtainable at a particular map and their chances of being encountered.
     */
    public RandomCollection<Creo> getWildEncounterCreoList(EMap_ID pMapName, int pZoneNumber){

        // Base level for this map, drawn once here. Several branches later set level to 5 +
        // nextInt(5), 15 + nextInt(5) or 25 + nextInt(5), or call getWildCreoLevel again. Each
        // such assignment affects only Creo constructed after it. Creo already built, including
        // any held in mon1 to mon5, keep the level they were given.
        int level = getWildCreoLevel(pMapName);
        // New list for this call. Entries go in only through addWildCreo, and some zone-1 branches
        // call clear() to drop the map's land entries before adding a water list. A map and zone
        // with no matching entries, such as PLANTAE_VILLAGE outside zone 1, returns this list
        // empty.
        RandomCollection<Creo> wildCreo = new RandomCollection<Creo>();

        // Logs only the first level draw, for example "MAP: TRAIL_01 Zone # 1 level: 9". Levels
        // redrawn later inside a branch are not logged, so the log can differ from the level some
        // entries actually get.
        String msg = "MAP: "+pMapName+" Zone # "+pZoneNumber+ " level: "+level;
        mContext.mFacade.logMessage(TAG, msg);

        // Reusable holders for Creo that a branch builds before adding them. Some branches
        // reassign mon1 after clear(), for example to SCHOOLISH, so the variable name does not fix
        // which species it holds at a given point.
        Creo mon1 = null;
        Creo mon2 = null;
        Creo mon3 = null;
        Creo mon4 = null;
        Creo mon5 = null;
        
        // Each case builds its own entries, and maps sharing a case get the same list. They differ
        // only where getWildCreoLevel gives them different level ranges. Two cases,
        // CAVE_OF_THE_WINDS_2 and ALPHITE_PLAINS_2, end without a break and run on into the case
        // directly below them.
        switch(pMapName)
        {
            // ODLA_SECRET shares this list, but getWildCreoLevel has no case for it. Its level
            // therefore comes from the default 5 + nextInt(5) rather than ODLA_TOWN's 2 +
            // nextInt(4): a draw of 0 gives 5 on the secret map and 2 in town.
            case ODLA_TOWN:
            case ODLA_SECRET:
                {
                    mon1 = new Creo(ECreo_ID.RAVIAN, level, false, mContext);
                    mon2 = new Creo(ECreo_ID.RADOW, level, false, mContext);

                    // These weights, 50 and 15, sum to 65 before any ability shift. addWildCreo
                    // may move each one by (int)(weight * 0.2f) per matching party ability. For
                    // RAVIAN that is 10 per member whose element ability matches one of its
                    // elements.
                    addWildCreo(wildCreo, mon1, 50);
                    addWildCreo(wildCreo, mon2, 15);

                    break;
                }
            // FIFTY_ACRE_WOODS_SECRET shares this list but has no case in getWildCreoLevel. It
            // spawns at 5 + nextInt(5), while FIFTY_ACRE_WOODS uses 2 + nextInt(4), so a draw of 0
            // gives 5 against 2.
            case FIFTY_ACRE_WOODS:
            case FIFTY_ACRE_WOODS_SECRET:
                {
                    mon1 = new Creo(ECreo_ID.BALLOO, level, false, mContext);
                    mon3 = new Creo(ECreo_ID.RADOW, level, false, mContext);
                    mon4 = new Creo(ECreo_ID.DEOR, level, false, mContext);

                    // The weights here run into the thousands, which gives the 20% element shift
                    // in addWildCreo real effect. 20% of BALLOO's 2500 is 500. By contrast,
                    // (int)(1 * 0.2f) is 0, so an entry with weight 1 elsewhere never moves.
                    addWildCreo(wildCreo, mon1, 2500);
                    addWildCreo(wildCreo, mon3, 1000);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.VALNOT, level, false, mContext), 1000);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.PEPITA, level, false, mContext), 1000);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.MALISHA, level, false, mContext), 250);
                    // DEOR's weight is HUNTER_BONUS (40) when the save holds HUNTER and
                    // HUNTER_STAT (20) when it does not, so the ability doubles this entry's
                    // weight.
                    addWildCreo(wildCreo, mon4, hunter() ? HUNTER_BONUS : HUNTER_STAT );

                    // Only zone 1 adds more. Zone 0 or any other number keeps the six entries
                    // above.
                    switch(pZoneNumber)
                    {
                        case 1:
                        {

                            // MONKOPOD weighs 20 + 5 = 25 with HUNTER and 20 - 10 = 10 without it.
                            // BRUNK is added at 10 only with HUNTER, so zone 1 ends with seven
                            // entries without the ability and eight with it.
                            addWildCreo(wildCreo, new Creo(ECreo_ID.MONKOPOD, level, false, mContext), hunter() ? HUNTER_STAT+5 : HUNTER_STAT-10 );
                            if(hunter())addWildCreo(wildCreo, new Creo(ECreo_ID.BRUNK, level, false, mContext), 10 );
                            break;
                        }
                    }

                    break;
                }
            case TRAIL_01:
                {

                    mon1 = new Creo(ECreo_ID.RAVIAN, level, false, mContext);
                    mon2 = new Creo(ECreo_ID.SCARASECT, level, false, mContext);
                    mon3 = new Creo(ECreo_ID.RADOW, level, false, mContext);
                    mon4 = new Creo(ECreo_ID.ELACAT, level, false, mContext);
                    mon5 = new Creo(ECreo_ID.CHESHATTER, level, false, mContext);

                    // Every zone gets RAVIAN, SCARASECT, GENSIM and CHESHATTER. CHESHATTER weighs
                    // (int)(20 * .75) = 15 with HUNTER and 1 without. At 1, element abilities
                    // cannot shift it, because (int)(1 * 0.2f) truncates to 0.
                    addWildCreo(wildCreo, mon1, 50);
                    addWildCreo(wildCreo, mon2, 100);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.GENSIM, level, false, mContext), 50);
                    addWildCreo(wildCreo, mon5, hunter() ? (int)(HUNTER_STAT * .75) : 1 );

                    // Only zone 1 adds ELACAT, at 40 with HUNTER or 20 / 4 = 5 without. Other
                    // zones keep the four shared entries.
                    switch(pZoneNumber)
                    {
                        case 1:
                        {

                            addWildCreo(wildCreo, mon4, hunter() ? 40 : HUNTER_STAT / 4);
                            break;
                        }
                    }
                    break;
                }
            case PLANTAE_VILLAGE:
                {
                    // PLANTAE_VILLAGE has entries only in zone 1; every other zone returns the
                    // empty list. The clear() in case 1 runs on a list that has nothing in it yet
                    // at this point.
                    switch (pZoneNumber)
                    {
                        case 1: {
                            wildCreo.clear();
                            addWildCreo(wildCreo, new Creo(ECreo_ID.TRIOPUS, level, false, mContext), 100);
                            addWildCreo(wildCreo, new Creo(ECreo_ID.SINGLISH, level, false, mContext), 100);
                            addWildCreo(wildCreo, new Creo(ECreo_ID.HEMISHADE, level, false, mContext), 50);
                            addWildCreo(wildCreo, new Creo(ECreo_ID.KRABEL, level, false, mContext), 30);
                            addWildCreo(wildCreo, new Creo(ECreo_ID.SEGLAR, level, false, mContext), 10);
                            break;
                        }
                    }

                    break;
                }
            // TRAIL_10 and CARBON_SECRET have no case in getWildCreoLevel, so both spawn at the
            // default 5 + nextInt(5). The list ignores pZoneNumber and has six entries, with
            // ARMONIA the only one whose weight depends on HUNTER.
            case TRAIL_10:
            case CARBON_SECRET:
            {

                mon1 = new Creo(ECreo_ID.VALNOT,level, false, mContext);
                mon2 = new Creo(ECreo_ID.ELACAT,level, false, mContext);
                mon3 = new Creo(ECreo_ID.MUSGORD,level, false, mContext);
                mon4 = new Creo(ECreo_ID.ARMONIA, level, false, mContext);
                mon5 = new Creo(ECreo_ID.TOXIFOLY, level, false, mContext);

                addWildCreo(wildCreo, mon1,100);
                addWildCreo(wildCreo, mon5,50);
                addWildCreo(wildCreo, mon2,35);
                addWildCreo(wildCreo, new Creo(ECreo_ID.VULCANO, level, false, mContext),25);
                addWildCreo(wildCreo, mon3,15);
                // ARMONIA weighs 15 with HUNTER and 5 without. At 5, each matching element ability
                // shifts it by (int)(5 * 0.2f) = 1.
                addWildCreo(wildCreo, mon4, hunter() ? 15 : 5);

                break;
            }
            // Level 10 + nextInt(5); a draw of 4 gives 14. The list has no zone split and no
            // HUNTER-dependent entries: weights are 100, 50, 35, 15 and 10 in the order added.
            case TRAIL_11:
            {

                mon1 = new Creo(ECreo_ID.RAVIAN, level, false, mContext);
                mon2 = new Creo(ECreo_ID.RADOW, level, false, mContext);
                mon3 = new Creo(ECreo_ID.ELACAT, level, false, mContext);
                mon4 = new Creo(ECreo_ID.TOXIFOLY, level, false, mContext);

                addWildCreo(wildCreo, mon1,100);
                addWildCreo(wildCreo, mon4,50);
                addWildCreo(wildCreo, mon2,35);
                addWildCreo(wildCreo, mon3,15);
                addWildCreo(wildCreo, new Creo(ECreo_ID.TSUNANI, level, false, mContext),10);

                break;
            }
            case TRAIL_12:
            {

                mon1 = new Creo(ECreo_ID.RAVIAN,level, false, mContext);
                mon2 = new Creo(ECreo_ID.NAVITERRA,level, false, mContext);
                mon3 = new Creo(ECreo_ID.CHESHATTER,level, false, mContext);

                addWildCreo(wildCreo, mon1, 100);
                addWildCreo(wildCreo, mon2, 50);
                // CHESHATTER weighs 20 with HUNTER and 5 without. The other two entries sit at 100
                // and 50, with the map's 21 + nextInt(5) level.
                addWildCreo(wildCreo, mon3, hunter() ? 20 : 5);

                break;
            }
            // The four mon Creo are constructed before the zone check. Zone 1 constructs them,
            // then discards them and uses a list of just RAVIAN and AERAJA at 100 each.
            case SUM_TUNNEL_1:
            case SUM_TUNNEL_4:
            {

                mon1 = new Creo(ECreo_ID.RADOW,level, false, mContext);
                mon2 = new Creo(ECreo_ID.POLYCRYST,level, false, mContext);
                mon3 = new Creo(ECreo_ID.SCARASECT, level, false, mContext);
                mon4 = new Creo(ECreo_ID.GRAVAKANG, level, false, mContext);

                switch (pZoneNumber){
                    case 1:
                    {
                        wildCreo.clear();
                        addWildCreo(wildCreo, new Creo(ECreo_ID.RAVIAN, level, false, mContext),100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.AERAJA, level, false, mContext),100);
                    }
                    // This break follows the case-1 block, so zone 1 ends here and never reaches
                    // the default entries below.
                    break;
                    // Any zone other than 1 gets six fixed entries and, with HUNTER, two more.
                    default:{

                        addWildCreo(wildCreo, mon1,150);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.GENSIM, level, false, mContext),100);
                        addWildCreo(wildCreo, mon4,50);
                        addWildCreo(wildCreo, mon2,50);
                        addWildCreo(wildCreo, mon3,75);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SARIQO, level, false, mContext),30);
                        if(hunter())
                        {
                            // TERRANO is built before level is redrawn, so it spawns at the map
                            // level of 21 + nextInt(5). NAJA, built after the redraw, gets 5 +
                            // nextInt(5). Swapping these two add calls would give TERRANO the low
                            // level as well.
                            addWildCreo(wildCreo, new Creo(ECreo_ID.TERRANO, level, false, mContext), 1);
                            level = 5 + EvoCreoMain.mRandom.nextInt(5); //Creo level changes in cave
                            addWildCreo(wildCreo, new Creo(ECreo_ID.NAJA, level, false, mContext), 10);
                        }
                    }
                }
                break;
            }
            // The mon numbering does not follow the add order. mon4 VALNOT weighs 75, mon2
            // CERVANTES 35, and mon3 MONKOPOD 10 with HUNTER or 1 without. There is no zone split.
            case SUM_TUNNEL_2:
            {

                mon1 = new Creo(ECreo_ID.RAVIAN,level, false, mContext);
                mon4 = new Creo(ECreo_ID.VALNOT,level, false, mContext);
                mon2 = new Creo(ECreo_ID.CERVANTES,level, false, mContext);
                mon3 = new Creo(ECreo_ID.MONKOPOD,level, false, mContext);

                addWildCreo(wildCreo,mon1,100);
                addWildCreo(wildCreo,mon4,75);
                addWildCreo(wildCreo,mon2,35);
                addWildCreo(wildCreo,mon3, hunter() ? 10 : 1);

                break;
            }
            // NAJA is a regular entry here, at 10 with HUNTER or 1 without, and uses the map level
            // 24 + nextInt(5). In SUM_TUNNEL_1 and SUM_TUNNEL_4, by contrast, it is added only
            // with HUNTER and at 5 + nextInt(5).
            case SUM_TUNNEL_3:
            {
                mon1 = new Creo(ECreo_ID.RADOW,level, false, mContext);
                mon2 = new Creo(ECreo_ID.POLYCRYST,level, false, mContext);
                mon3 = new Creo(ECreo_ID.NAJA,level, false, mContext);
                mon4 = new Creo(ECreo_ID.GRAVAKANG,level, false, mContext);

                addWildCreo(wildCreo, mon1,100);
                addWildCreo(wildCreo, mon4,50);
                addWildCreo(wildCreo, mon2,50);
                addWildCreo(wildCreo, mon3, hunter() ? 10 : 1);

                break;
            }
            // The land list, including the HUNTER additions, is always built first. Zone 1 then
            // clears it, so everything above the zone switch only affects the result for other
            // zones.
            case CAVE_OF_WONDERS_1:
            case CAVE_OF_WONDERS_2:
            case CAVE_OF_WONDERS_3:
            case CAVE_OF_WONDERS_4:
            case CAVE_OF_WONDERS_5:
            case CAVE_OF_WONDERS_6:
            case CAVE_OF_WONDERS_7:
            case CAVE_OF_WONDERS_8:
            {

                mon1 = new Creo(ECreo_ID.FERREDOW,level, false, mContext);
                mon2 = new Creo(ECreo_ID.POLYCRYST,level, false, mContext);
                mon3 = new Creo(ECreo_ID.SCARASECT,level, false, mContext);
                mon4 = new Creo(ECreo_ID.AERODON,level, false, mContext);
                mon5 = new Creo(ECreo_ID.BREAR,level, false, mContext);

                addWildCreo(wildCreo, mon1, 300);
                addWildCreo(wildCreo, mon2, 150);
                addWildCreo(wildCreo, mon3, 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GENSIM, level, false, mContext), 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.TENEFOLY, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.STENROUH, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SARIQO, level, false, mContext), 30);
                addWildCreo(wildCreo, mon4, 25);
                addWildCreo(wildCreo, mon5, 25);
                addWildCreo(wildCreo, new Creo(ECreo_ID.CHESHATTER, level, false, mContext), hunter() ? 25 : 10);
                // TERRANO is added before level is redrawn and keeps the map level 35 +
                // nextInt(5). DEOR, FUREN and ARCUS come after the redraw and use 5 + nextInt(5).
                if(hunter())
                {
                    addWildCreo(wildCreo, new Creo(ECreo_ID.TERRANO, level, false, mContext), 5);
                    level = 5 + EvoCreoMain.mRandom.nextInt(5); //Creo level changes in cave
                    addWildCreo(wildCreo, new Creo(ECreo_ID.DEOR, level, false, mContext), 3);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.FUREN, level, false, mContext), 3);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.ARCUS, level, false, mContext), 3);
                }


                switch (pZoneNumber){
                    case 1:
                    {
                        wildCreo.clear();
                        // clear() drops every land entry. Level is drawn again from
                        // getWildCreoLevel because the HUNTER block above may have left it at 5 +
                        // nextInt(5); the water list therefore spawns at the map's 35 +
                        // nextInt(5).
                        level = getWildCreoLevel(pMapName); //Creo level changes in cave
                        addWildCreo(wildCreo, new Creo(ECreo_ID.ILLUVIAN, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.CONFAL, level, false, mContext), 100);
                        break;
                    }
                }
                break;
            }
            // mon4 ARMONIA and NOOROUH each get their own 5 + nextInt(5) draw at construction,
            // independent of the map's 40 + nextInt(5) used by the remaining entries.
            case ROUH_CEMETERY:
            case ROUH_SECRET_1:
            case ROUH_SECRET_2:
            {
                mon1 = new Creo(ECreo_ID.FERREDOW,level, false, mContext);
                mon3 = new Creo(ECreo_ID.TERRASECT,level, false, mContext);
                mon4 = new Creo(ECreo_ID.ARMONIA,5 + EvoCreoMain.mRandom.nextInt(5), false, mContext);

                addWildCreo(wildCreo, mon1, 150);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ARCANE_v1, level, false, mContext), 75);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ARCANE_v2, level, false, mContext), 75);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ARCANE_v3, level, false, mContext), 75);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SARIQO, level, false, mContext), 30);
                addWildCreo(wildCreo, new Creo(ECreo_ID.NOOROUH,5 + EvoCreoMain.mRandom.nextInt(5), false, mContext), 10);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ANDAROUH, level, false, mContext), 10);
                addWildCreo(wildCreo, new Creo(ECreo_ID.DAUROUH, level, false, mContext), 10);
                addWildCreo(wildCreo, mon3, 100);
                // The level set here cannot reach mon4, whose level was fixed at construction. It
                // applies only to SOLEAT and SQUIRIAN below. ARMONIA itself enters the list only
                // with HUNTER.
                if(hunter()){ level = 5 + EvoCreoMain.mRandom.nextInt(5);
                    addWildCreo(wildCreo, mon4, 20);
                    // Either of the two saved cutscenes unlocks both SOLEAT and SQUIRIAN at 5
                    // each. Because this check sits inside the HUNTER block, the ability is needed
                    // as well.
                    if(mContext.mSaveManager.CUTSCENE.contains(ECutscene.ROUH_CEMETERY_SOLEAT_P2) || mContext.mSaveManager.CUTSCENE.contains(ECutscene.ROUH_CEMETERY_SQURIAN_P2)) {
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SOLEAT, level, false, mContext), 5);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SQUIRIAN, level, false, mContext), 5);
                    }
                }
                break;
            }
            // Level comes from 25 + nextInt(3), the only range in getWildCreoLevel with a bound of
            // 3; a draw of 2 gives 27. CHESHATTER weighs 30 with HUNTER and 5 without.
            case TRAIL_14:
            {
                mon1 = new Creo(ECreo_ID.FERREDOW,level, false, mContext);
                mon2 = new Creo(ECreo_ID.VALROOT,level, false, mContext);
                mon3 = new Creo(ECreo_ID.PEPON,level, false, mContext);
                mon4 = new Creo(ECreo_ID.CHESHATTER,level, false, mContext);

                addWildCreo(wildCreo, mon1, 100);
                addWildCreo(wildCreo, mon2, 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.FETTMAN, level, false, mContext), 50);
                addWildCreo(wildCreo, mon3, 75);
                addWildCreo(wildCreo, mon4, hunter() ? 30 : 5);

                break;
            }
            case TRAIL_15:
            {
                mon1 = new Creo(ECreo_ID.ILLUVIAN,level, false, mContext);
                mon2 = new Creo(ECreo_ID.FERREDOW,level, false, mContext);
                mon3 = new Creo(ECreo_ID.SCARASECT,level, false, mContext);
                mon4 = new Creo(ECreo_ID.GRIPONY,level, false, mContext);

                addWildCreo(wildCreo, mon1,100);
                addWildCreo(wildCreo, mon2,50);
                addWildCreo(wildCreo, mon3,75);
                addWildCreo(wildCreo, mon4,hunter() ? 40 : 5);

                // Zone 1 clears the land list and adds a water list at the same map level. No new
                // level is drawn, unlike the CAVE_OF_WONDERS and TREASURE_ISLAND zone-1 branches.
                switch (pZoneNumber){
                    case 1:
                    {
                        wildCreo.clear();
                        addWildCreo(wildCreo, new Creo(ECreo_ID.CLOUFI, level, false, mContext),100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SHOALISH, level, false, mContext),70);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.HEMISHADE, level, false, mContext),50);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.KRABEL, level, false, mContext),30);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SEGLAR, level, false, mContext),10);
                        break;
                    }
                }

                break;
            }
            // FARLIG_SECRET_1 and FARLIG_SECRET_2 have no case in getWildCreoLevel and spawn at 5
            // + nextInt(5). FARLIG_VOLCANO_1 to _3 use 45 + nextInt(5). mon1 POLYCRYST is built
            // for every zone but added only in zone 0.
            case FARLIG_SECRET_1:
            case FARLIG_SECRET_2:
            case FARLIG_VOLCANO_1:
            case FARLIG_VOLCANO_2:
            case FARLIG_VOLCANO_3:
            {
                mon1 = new Creo(ECreo_ID.POLYCRYST,level, false, mContext);
                mon2 = new Creo(ECreo_ID.VOLCADON,level, false, mContext);
                mon3 = new Creo(ECreo_ID.RUSARTH,level, false, mContext);
                mon4 = new Creo(ECreo_ID.ONGADRA,level, false, mContext);

                addWildCreo(wildCreo, mon2,50);
                addWildCreo(wildCreo, mon3,75);
                addWildCreo(wildCreo, mon4,45);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RADCANO, level, false, mContext), 25);

                switch (pZoneNumber){
                    // Zone 0 adds POLYCRYST and, with HUNTER, REBAS at 5 + nextInt(5), then
                    // breaks. Without HUNTER, control runs on into case 1, whose break ends the
                    // switch, so both paths stop after the same entries. Zone 1 and any other
                    // number keep only the four entries above.
                    case 0:{
                        addWildCreo(wildCreo, mon1,100);
                        if(hunter()) {
                            level = 5 + EvoCreoMain.mRandom.nextInt(5); //Creo level changes in cave
                            addWildCreo(wildCreo, new Creo(ECreo_ID.REBAS, level, false, mContext), 5);
                            break;
                        }
                    }
                    case 1:{break;}
                }
                break;
            }
            // Weights here are in the thousands, so the 20% element shift moves them by hundreds.
            // For example, IGNODO at 1500 changes by 300 for each matching ability in the party.
            // FYRABY weighs 100 with HUNTER and 50 without.
            case FARLIG_VOLCANO_4:
            {
                mon2 = new Creo(ECreo_ID.FURNIS,level, false, mContext);
                mon3 = new Creo(ECreo_ID.IGNODO,level, false, mContext);
                mon4 = new Creo(ECreo_ID.FYRABY,level, false, mContext);

                addWildCreo(wildCreo, mon2,1000);
                addWildCreo(wildCreo, mon3,1500);
                addWildCreo(wildCreo, mon4,hunter() ? 100 : 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RADCANO, level, false, mContext),500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SOLROUH, level, false, mContext),1000);

                // VULKAN is the last entry, so this redraw only sets its level, 5 + nextInt(5).
                if(hunter()){
                    level = 5 + EvoCreoMain.mRandom.nextInt(5);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.VULKAN, level, false, mContext),10);
                }

                break;
            }
            // The five entries added before the switch are present in every zone. VULPESOL weighs
            // 5 with HUNTER and 1 without; at 1 no element ability can shift it.
            case TRAIL_21:
            {
                mon1 = new Creo(ECreo_ID.ILLUVIAN,level, false, mContext);
                mon2 = new Creo(ECreo_ID.FURNIS,level, false, mContext);
                mon3 = new Creo(ECreo_ID.RUSARTH,level, false, mContext);
                mon4 = new Creo(ECreo_ID.ONGADRA,level, false, mContext);

                addWildCreo(wildCreo, mon2,50);
                addWildCreo(wildCreo, mon3,75);
                addWildCreo(wildCreo, mon4,45);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GURBUR, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.VULPESOL, level, false, mContext), hunter() ? 5 : 1);

                switch (pZoneNumber){
                    // Zone 1 keeps only those five. Every other zone adds four species at 100 each
                    // and, with HUNTER, REBAS at 5 + nextInt(5).
                    case 1:{break;}
                    default:{
                        addWildCreo(wildCreo, mon1,100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.FERREDOW, level, false, mContext),100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.RADOW, level, false, mContext),100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.RAVIAN, level, false, mContext),100);
                        if(hunter()) {
                            level = 5 + EvoCreoMain.mRandom.nextInt(5); //Creo level changes
                            addWildCreo(wildCreo, new Creo(ECreo_ID.REBAS, level, false, mContext), 3);
                        }
                        break;
                    }
                }

                break;
            }
            // FULGET gets its own 5 + nextInt(5) level inline, so level stays at 55 + nextInt(5)
            // for everything else. FULGET weighs 30 with HUNTER and 5 without. The list ignores
            // pZoneNumber.
            case TRAIL_22:
            {
                mon1 = new Creo(ECreo_ID.ILLUVIAN,level, false, mContext);

                addWildCreo(wildCreo, mon1,100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.FERREDOW, level, false, mContext),100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RADOW, level, false, mContext),70);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RAVIAN, level, false, mContext),70);
                addWildCreo(wildCreo, new Creo(ECreo_ID.PEPTEIN, level, false, mContext),50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GURBUR, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ELACAT, level, false, mContext), 35);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ELATRIKE, level, false, mContext), 25);
                addWildCreo(wildCreo, new Creo(ECreo_ID.FULGET,5 + EvoCreoMain.mRandom.nextInt(5), false, mContext), hunter() ? 30 : 5);

                break;
            }
            // PARK_SECRET_1 and PARK_SECRET_2 share this list but fall to getWildCreoLevel's
            // default of 5 + nextInt(5). ZENITH_PARK_1 to _4 draw 50 + nextInt(5).
            case ZENITH_PARK_1:
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
            case PARK_SECRET_1:
            case PARK_SECRET_2:
            {
                mon1 = new Creo(ECreo_ID.ILLUVIAN,level, false, mContext);
                mon2 = new Creo(ECreo_ID.FERREDOW,level, false, mContext);

                // With HUNTER, the six common species drop from 2500 to 1000 each while the rarer
                // ones below rise, for example REBAS from 10 to 25. The ability therefore works
                // from both sides to raise the rare entries' weight relative to the common ones.
                addWildCreo(wildCreo, mon1, hunter() ? 1000 : 2500);
                addWildCreo(wildCreo, mon2, hunter() ? 1000 : 2500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GENSIM, level, false, mContext), 750);
                addWildCreo(wildCreo, new Creo(ECreo_ID.MOTCEE, level, false, mContext), hunter() ? 1000 : 2500 );
                addWildCreo(wildCreo, new Creo(ECreo_ID.TERRASECT, level, false, mContext), hunter() ? 1000 : 2500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.PEPTEIN, level, false, mContext), hunter() ? 1000 : 2500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.VALTREE, level, false, mContext), hunter() ? 1000 : 2500);

                // This redraw happens whether or not HUNTER is owned. GRIPONY, every later land
                // entry and all the HUNTER extras use this 5 + nextInt(5) level.
                level = 5 + EvoCreoMain.mRandom.nextInt(5);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GRIPONY, level, false, mContext), 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.MALISHA, level, false, mContext), 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.FYROEY, level, false, mContext), hunter() ? 100 : 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.MONKOPOD, level, false, mContext), hunter() ? 100 : 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SKALANKA, level, false, mContext), hunter() ? 100 : 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.REBAS, level, false, mContext), hunter() ? 25 : 10 );
                addWildCreo(wildCreo, new Creo(ECreo_ID.DEOR, level, false, mContext), hunter() ? 25 : 10 );
                addWildCreo(wildCreo, new Creo(ECreo_ID.FUREN, level, false, mContext), hunter() ? 25 : 10 );
                addWildCreo(wildCreo, new Creo(ECreo_ID.NAJA, level, false, mContext), hunter() ? 25 : 10 );
                addWildCreo(wildCreo, new Creo(ECreo_ID.ARCUS, level, false, mContext), hunter() ? 25 : 10);

                // Seven extra entries, added only with HUNTER. CHERRY_BOMB at 15 has five times
                // MIZAN's weight of 3.
                if(hunter()) {
                    addWildCreo(wildCreo, new Creo(ECreo_ID.BLIX, level, false, mContext), 7);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.BRUNK, level, false, mContext), 7);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.AERIALANX, level, false, mContext), 7);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.VULKAN, level, false, mContext), 7);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.TERRANO, level, false, mContext), 7);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.MIZAN, level, false, mContext), 3);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.CHERRY_BOMB, level, false, mContext), 15);
                }

                switch (pZoneNumber){
                    case 1:
                    {
                        wildCreo.clear();
                        // Zone 1 clears the land list and draws level again from getWildCreoLevel,
                        // because the assignment above the HUNTER block left it at 5 + nextInt(5).
                        level = getWildCreoLevel(pMapName); //Creo level changes in zone
                        mon1 = new Creo(ECreo_ID.HEPTAPUS,level, false, mContext);
                        mon2 = new Creo(ECreo_ID.SHOALISH,level, false, mContext);

                        addWildCreo(wildCreo, mon1, hunter() ? 1000 : 1750);
                        addWildCreo(wildCreo, mon2, hunter() ? 1000 : 1750);

                        // One zone, three level bands. HEPTAPUS and SHOALISH use the map level,
                        // POPONO and HEMISHADE use 15 + nextInt(5), and SEADRAKE and SEACEAN use 5
                        // + nextInt(5). Each assignment affects only Creo built after it.
                        level = 15 + EvoCreoMain.mRandom.nextInt(5);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.POPONO, level, false, mContext),50);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.HEMISHADE, level, false, mContext),175);

                        level = 5 + EvoCreoMain.mRandom.nextInt(5);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SEADRAKE, level, false, mContext),hunter() ? 15 : 5);
                        if(hunter()) {
                            // SEACEAN is HUNTER-only at weight 1, which no element ability can
                            // change, since (int)(1 * 0.2f) is 0.
                            addWildCreo(wildCreo, new Creo(ECreo_ID.SEACEAN, level, false, mContext), 1);
                        }
                        break;
                    }
                }
                break;
            }
            // This case has no break. After BREAR and RANGIFAIR are added at 10 each, control
            // continues into CAVE_OF_THE_WINDS_1, so map 2 gets everything map 1 gets plus these
            // two.
            case CAVE_OF_THE_WINDS_2:
            {
                addWildCreo(wildCreo, new Creo(ECreo_ID.BREAR,level, false, mContext),10);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RANGIFAIR,level, false, mContext),10);
            }
            case CAVE_OF_THE_WINDS_1:
            {

                mon1 = new Creo(ECreo_ID.ILLUVIAN, level, false, mContext);
                mon2 = new Creo(ECreo_ID.CONFAL, level, false, mContext);

                addWildCreo(wildCreo, mon1,1000);
                addWildCreo(wildCreo, mon2,1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RAVIAN, level, false, mContext),1000);
                // ARCUS (50) and AERIALANX (7) are added before the zone check, so with HUNTER
                // they appear in every zone of both caves.
                if(hunter()) {
                    addWildCreo(wildCreo, new Creo(ECreo_ID.ARCUS, level, false, mContext),50);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.AERIALANX, level, false, mContext),7);
                }
                // Zone 1 stops with the three common entries plus any HUNTER ones. Other zones add
                // four more, at 100, 70, 70 and 50. The default block has no break, but it is the
                // last label in the switch, so nothing follows it.
                switch (pZoneNumber){
                    case 1:{break;}
                    default:{
                        addWildCreo(wildCreo, new Creo(ECreo_ID.FERREDOW, level, false, mContext),100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.RADOW, level, false, mContext),70);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.POLYCRYST, level, false, mContext),70);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.FERMOKANG, level, false, mContext),50);
                    }
                }

                break;
            }
            // TREASURE_ISLAND_SECRET shares this list but has no case in getWildCreoLevel, so it
            // spawns at 5 + nextInt(5) instead of 70 + nextInt(5).
            case TREASURE_ISLAND_1:
            case TREASURE_ISLAND_2:
            case TREASURE_ISLAND_3:
            case TREASURE_ISLAND_4:
            case TREASURE_ISLAND_5:
            case TREASURE_ISLAND_6:
            case TREASURE_ISLAND_7:
            case TREASURE_ISLAND_8:
            case TREASURE_ISLAND_SECRET:
            {

                mon1 = new Creo(ECreo_ID.FERREDOW, level, false, mContext);

                addWildCreo(wildCreo, mon1, 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GENSIM, level, false, mContext), 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RADOW, level, false, mContext), 75);
                addWildCreo(wildCreo, new Creo(ECreo_ID.HIELO, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SEGLAR, level, false, mContext), 30);
                addWildCreo(wildCreo, new Creo(ECreo_ID.KRABEL, level, false, mContext), 30);
                addWildCreo(wildCreo, new Creo(ECreo_ID.PUGBUR, level, false, mContext), 30);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SARIQO, level, false, mContext), 30);
                addWildCreo(wildCreo, new Creo(ECreo_ID.EMPERUIN, level, false, mContext), 15);
                addWildCreo(wildCreo, new Creo(ECreo_ID.DYKAR, level, false, mContext), 15);
                addWildCreo(wildCreo, new Creo(ECreo_ID.HIPPOKRAB, level, false, mContext), 25);
                addWildCreo(wildCreo, new Creo(ECreo_ID.MADIREKAT, level, false, mContext), hunter() ? 15 : 5);
                addWildCreo(wildCreo, new Creo(ECreo_ID.KRALSHA, level, false, mContext), 10);
                addWildCreo(wildCreo, new Creo(ECreo_ID.TSUNAPI, level, false, mContext), 10);
                // SEACEAN is added before the redraw and keeps the map level. ARMONIA, SEADRAKE
                // and SKALANKA use the redrawn 5 + nextInt(5). In zone 1 all four are dropped
                // again by clear().
                if(hunter())
                {
                    addWildCreo(wildCreo, new Creo(ECreo_ID.SEACEAN, level, false, mContext), 1);
                    level = 5 + EvoCreoMain.mRandom.nextInt(5); //Creo level changes
                    addWildCreo(wildCreo, new Creo(ECreo_ID.ARMONIA, level, false, mContext), 10);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.SEADRAKE, level, false, mContext), 3);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.SKALANKA, level, false, mContext), 3);
                }

                switch (pZoneNumber){
                    case 1:
                    {
                        wildCreo.clear();
                        // A fresh draw from getWildCreoLevel, because the HUNTER block may have
                        // lowered level. The water list is therefore built at the map's own range.
                        level = getWildCreoLevel(pMapName); //Creo level changes in zone
                        mon1 = new Creo(ECreo_ID.SCHOOLISH, level, false, mContext);
                        addWildCreo(wildCreo, mon1, 75);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SHOALISH, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.TRIOPUS, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.ORKANDRA, level, false, mContext), 50);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.HEMISHIELD, level, false, mContext), 25);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.POPONO, level, false, mContext), 10);
                        break;
                    }
                }
                 break;
            }
            case TRAIL_23:
            {

                mon1 = new Creo(ECreo_ID.FERREDOW, level, false, mContext);

                addWildCreo(wildCreo, mon1, 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.VALTREE, level, false, mContext), 75);
                addWildCreo(wildCreo, new Creo(ECreo_ID.MOTCEE, level, false, mContext), 75);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ILLUVIAN, level, false, mContext), 75);
                addWildCreo(wildCreo, new Creo(ECreo_ID.PUGBUR, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.HAVROUH, level, false, mContext), 50);

                // Zone 1 clears the land list and reuses the current level without a new draw.
                // mon1 is reassigned to SCHOOLISH, and CLOUFI carries the largest weight, 200.
                switch (pZoneNumber){
                    case 1:
                    {
                        wildCreo.clear();
                        mon1 =  new Creo(ECreo_ID.SCHOOLISH, level, false, mContext);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.CLOUFI, level, false, mContext), 200);
                        addWildCreo(wildCreo, mon1, 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SHOALISH, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.TRIOPUS, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.HEPTAPUS, level, false, mContext), 50);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.HYDRAJA, level, false, mContext), 50);
                        break;
                    }
                }

                break;
            }
            // NAJA weighs 5 with HUNTER and 1 without. Zone 1 swaps the land list for four water
            // species at the same 75 + nextInt(5) level.
            case TRAIL_31:
            {

                mon1 = new Creo(ECreo_ID.FERREDOW, level, false, mContext);
                mon2 = new Creo(ECreo_ID.NAJA, level, false, mContext);

                addWildCreo(wildCreo, mon1, 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GENSIM, level, false, mContext), 750);
                addWildCreo(wildCreo, new Creo(ECreo_ID.BLIXROUH, level, false, mContext), 200);
                addWildCreo(wildCreo, mon2, hunter() ? 5 : 1);

                switch (pZoneNumber){
                    case 1:
                    {
                        wildCreo.clear();
                        mon1 =  new Creo(ECreo_ID.SCHOOLISH, level, false, mContext);
                        addWildCreo(wildCreo, mon1, 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SHOALISH, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.TRIOPUS, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.HEMISHADE, level, false, mContext), 70);
                        break;
                    }
                }

                break;
            }
            // The list ignores pZoneNumber. ARMONIA is added only with HUNTER, at 5 + nextInt(5),
            // while the other five entries use 80 + nextInt(5).
            case TRAIL_33:
            {

                mon1 = new Creo(ECreo_ID.FERREDOW, level, false, mContext);
                mon2 = new Creo(ECreo_ID.ILLUVIAN, level, false, mContext);
                mon3 = new Creo(ECreo_ID.ALCERRA, level, false, mContext);


                addWildCreo(wildCreo, mon1, 150);
                addWildCreo(wildCreo, mon2, 75);
                addWildCreo(wildCreo, mon3, 75);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ARBIROUH, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.FETTMAN, level, false, mContext), 50);
                if(hunter()){
                    level = 5 + EvoCreoMain.mRandom.nextInt(5);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.ARMONIA, level, false, mContext), 10);
                }
                break;
            }
            // Four level bands in one list. NOOROUH uses the first map draw, LUMINEAM and SHADIAIR
            // use 25 + nextInt(5), LUMIGON and SHADIGON use a second map draw, and the rest use 5
            // + nextInt(5). Moving an add call across one of the level assignments changes that
            // Creo's level.
            case KOPPLA_CAVE_1:
            case KOPPLA_CAVE_2:
            {
                mon1 = new Creo(ECreo_ID.NOOROUH, level, false, mContext);

                addWildCreo(wildCreo, mon1, 1500);

                level = 25 + EvoCreoMain.mRandom.nextInt(5);

                addWildCreo(wildCreo, new Creo(ECreo_ID.LUMINEAM, level, false, mContext), 1000);

                addWildCreo(wildCreo, new Creo(ECreo_ID.SHADIAIR, level, false, mContext), 1000);

                // A second, independent draw from getWildCreoLevel, so LUMIGON and SHADIGON can
                // spawn at a different level from NOOROUH even on the same call.
                level = getWildCreoLevel(pMapName);
                addWildCreo(wildCreo, new Creo(ECreo_ID.LUMIGON, level, false, mContext), 100);

                addWildCreo(wildCreo, new Creo(ECreo_ID.SHADIGON, level, false, mContext), 100);

                level = 5 + EvoCreoMain.mRandom.nextInt(5); //Creo level changes in cave
                addWildCreo(wildCreo, new Creo(ECreo_ID.GENSIM, level, false, mContext), 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ARMONIA, level, false, mContext), 1500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.REBAS, level, false, mContext), hunter() ? 50 : 10 );
                addWildCreo(wildCreo, new Creo(ECreo_ID.NAJA, level, false, mContext), hunter() ? 50 : 10 );
                addWildCreo(wildCreo, new Creo(ECreo_ID.DEOR, level, false, mContext), hunter() ? 50 : 10 );
                addWildCreo(wildCreo, new Creo(ECreo_ID.FUREN, level, false, mContext), hunter() ? 50 : 10 );
                addWildCreo(wildCreo, new Creo(ECreo_ID.VULPESOL, level, false, mContext), hunter() ? 50 : 10 );
                // The last five regular entries weigh 50 with HUNTER and 10 without. MIZAN is
                // added at 5 only with HUNTER, at the same 5 + nextInt(5) level.
                if(hunter()){addWildCreo(wildCreo, new Creo(ECreo_ID.MIZAN, level, false, mContext), 5 );}


                break;

            }
            // FERREDOW is mon1 but weighs 100, against RADOW's 750 and GENSIM's 500. SOLEAT weighs
            // 25 with HUNTER or 10 without, and TERRANO is HUNTER-only at 5. All seven TUNNEL maps
            // use 35 + nextInt(5).
            case TUNNEL_1:
            case TUNNEL_2:
            case TUNNEL_3:
            case TUNNEL_4:
            case TUNNEL_5:
            case TUNNEL_6:
            case TUNNEL_7:
            {
                mon1 = new Creo(ECreo_ID.FERREDOW, level, false, mContext);

                addWildCreo(wildCreo, mon1, 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GENSIM, level, false, mContext), 500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RADOW, level, false, mContext), 750);

                addWildCreo(wildCreo, new Creo(ECreo_ID.ALCERRA, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.REGODON, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ARMAJA, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SOLEAT, level, false, mContext), hunter() ? 25 : 10);
                if(hunter()){addWildCreo(wildCreo, new Creo(ECreo_ID.TERRANO, level, false, mContext), 5);}

                break;
            }
            // All six SKY maps share 35 + nextInt(5). AERIALANX is the only HUNTER entry, at 5.
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
            {
                mon1 = new Creo(ECreo_ID.ILLUVIAN, level, false, mContext);

                addWildCreo(wildCreo, mon1, 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RAVIAN, level, false, mContext), 750);
                addWildCreo(wildCreo, new Creo(ECreo_ID.CONFAL, level, false, mContext), 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.AERAJA, level, false, mContext), 100);

                addWildCreo(wildCreo, new Creo(ECreo_ID.EQUAVES, level, false, mContext), 100);
                if(hunter()){addWildCreo(wildCreo, new Creo(ECreo_ID.AERIALANX, level, false, mContext), 5);}

                break;
            }
            // Built like the TREASURE_ISLAND branch: land entries first, then HUNTER extras at 5 +
            // nextInt(5), then a zone-1 water list after clear(). Both caves use 92 + nextInt(5).
            case ISLAND_CAVE_1:
            case ISLAND_CAVE_2:
            {

                mon1 = new Creo(ECreo_ID.RADOW, level, false, mContext);

                addWildCreo(wildCreo, mon1, 125);
                addWildCreo(wildCreo, new Creo(ECreo_ID.FERREDOW, level, false, mContext), 75);
                addWildCreo(wildCreo, new Creo(ECreo_ID.HIELO, level, false, mContext), 50);

                addWildCreo(wildCreo, new Creo(ECreo_ID.HYDROSOL, level, false, mContext), 30);
                addWildCreo(wildCreo, new Creo(ECreo_ID.KRABEL, level, false, mContext), 30);
                addWildCreo(wildCreo, new Creo(ECreo_ID.AEROSOL, level, false, mContext), 15);
                addWildCreo(wildCreo, new Creo(ECreo_ID.DYKAR, level, false, mContext), 15);
                addWildCreo(wildCreo, new Creo(ECreo_ID.HIPPOKRAB, level, false, mContext), 25);
                addWildCreo(wildCreo, new Creo(ECreo_ID.MADIREKAT, level, false, mContext), hunter() ? 15 : 5);
                if(hunter())
                {
                    level = 5 + EvoCreoMain.mRandom.nextInt(5); //Creo level changes in cave
                    addWildCreo(wildCreo, new Creo(ECreo_ID.ARMONIA, level, false, mContext), 10);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.SEADRAKE, level, false, mContext), 3);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.SKALANKA, level, false, mContext), 3);
                }
                switch (pZoneNumber){
                    case 1:
                    {
                        wildCreo.clear();
                        // The level is redrawn for the same reason as in TREASURE_ISLAND zone 1:
                        // the HUNTER block may have lowered it to 5 + nextInt(5).
                        level = getWildCreoLevel(pMapName); //Creo level changes in cave
                        mon1 = new Creo(ECreo_ID.SCHOOLISH, level, false, mContext);
                        addWildCreo(wildCreo, mon1, 75);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SHOALISH, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.TRIOPUS, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.HYDROSOL, level, false, mContext), 50);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.ORKANDRA, level, false, mContext), 25);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.POPONO, level, false, mContext), 10);
                        break;
                    }
                }
                break;
            }
            // ZENITH_ISLAND, ZENITH_ISLAND_2, ZENITH_ISLAND_3 and ISLAND_PLAIN all use 92 +
            // nextInt(5).
            case ZENITH_ISLAND:
            case ZENITH_ISLAND_2:
            case ZENITH_ISLAND_3:
            case ISLAND_PLAIN:
            {

                mon1 = new Creo(ECreo_ID.RADOW, level, false, mContext);
                addWildCreo(wildCreo, mon1, 250);
                addWildCreo(wildCreo, new Creo(ECreo_ID.RAVIAN, level, false, mContext), 250);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GULOSOL, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.CANOSOL, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.TRONSOL, level, false, mContext), 50);

                switch (pZoneNumber){
                    case 1:
                    {
                        // Zone 1 replaces the land list with four water species at the same level,
                        // without a new draw.
                        wildCreo.clear();
                        mon1 = new Creo(ECreo_ID.SCHOOLISH, level, false, mContext);
                        addWildCreo(wildCreo, mon1, 75);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.SHOALISH, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.TRIOPUS, level, false, mContext), 100);
                        addWildCreo(wildCreo, new Creo(ECreo_ID.HYDROSOL, level, false, mContext), 40);
                        break;
                    }
                }
                // This HUNTER block runs after the zone switch, so VULPESOL at 5 + nextInt(5) is
                // added to the zone-1 water list as well as the land list.
                if(hunter()){
                    level = 5 + EvoCreoMain.mRandom.nextInt(5); //Creo level changes
                    addWildCreo(wildCreo, new Creo(ECreo_ID.VULPESOL, level, false, mContext), 5);
                }
                break;
            }
            // Two fixed entries at 100 each, with no zone split and no HUNTER entries. The level
            // is 92 + nextInt(5).
            case ALPHITE_BASE:
            {
                addWildCreo(wildCreo, new Creo(ECreo_ID.RAVIAN, level, false, mContext), 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.STORNUR, level, false, mContext), 100);
                break;
            }
            // All ten ALPHITE cave maps share this list and 92 + nextInt(5). BATILMATT and ARMONIA
            // are added at 5 each only with HUNTER.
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
            {
                mon1 = new Creo(ECreo_ID.RADOW, level, false, mContext);

                addWildCreo(wildCreo, mon1, 2500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.GENSIM, level, false, mContext), 1750);
                addWildCreo(wildCreo, new Creo(ECreo_ID.FERREDOW, level, false, mContext), 1750);

                addWildCreo(wildCreo, new Creo(ECreo_ID.SHADIAIR, level, false, mContext), 200);
                addWildCreo(wildCreo, new Creo(ECreo_ID.BATILBRO, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.MADIREKAT, level, false, mContext), 25);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SOLATE, level, false, mContext), 25);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SHADIGON, level, false, mContext), 10);
                if(hunter())
                {
                    addWildCreo(wildCreo, new Creo(ECreo_ID.BATILMATT, level, false, mContext), 5);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.ARMONIA, level, false, mContext), 5);
                }
                break;
            }
            // This case has no break and runs on into ALPHITE_PLAINS_1, so PLAINS_2 gets both
            // blocks. Species found in both, such as ILLUVIAN, LUMINEAM, ARMIGHT and LUMIGON,
            // become two separate entries with separate Creo objects; ILLUVIAN, for example, is
            // added at 2500 and again at 750.
            case ALPHITE_PLAINS_2:
            {
                addWildCreo(wildCreo, new Creo(ECreo_ID.ILLUVIAN, level, false, mContext), 2500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.FERREDOW, level, false, mContext), 2500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.AERAJA, level, false, mContext), 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.AERODON, level, false, mContext), 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.AEROSOL, level, false, mContext), 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.CONFAL, level, false, mContext), 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.LUFTDRA, level, false, mContext), 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.NAVITERRA, level, false, mContext), 1000);
                addWildCreo(wildCreo, new Creo(ECreo_ID.BREAR, level, false, mContext), 1000);

                addWildCreo(wildCreo, new Creo(ECreo_ID.CHERRY_BOMB, level, false, mContext), 750);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SHADIAIR, level, false, mContext), 200);
                addWildCreo(wildCreo, new Creo(ECreo_ID.LUMINEAM, level, false, mContext), 200);
                addWildCreo(wildCreo, new Creo(ECreo_ID.LUMIGON, level, false, mContext), 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SOLATE, level, false, mContext), 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ARMIGHT, level, false, mContext), 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.SHADIGON, level, false, mContext), 100);
                // STORNUR and BATILSTAR weigh 1, so element abilities cannot shift them: (int)(1 *
                // 0.2f) is 0.
                addWildCreo(wildCreo, new Creo(ECreo_ID.STORNUR, level, false, mContext), 1);
                addWildCreo(wildCreo, new Creo(ECreo_ID.BATILSTAR, level, false, mContext), 1);
            }
            // Reached directly for ALPHITE_PLAINS_1 and by fall-through from ALPHITE_PLAINS_2.
            // Both maps use 92 + nextInt(5), and MATTINUR and ARMONIA are added only with HUNTER.
            case ALPHITE_PLAINS_1:
            {
                mon1 = new Creo(ECreo_ID.RAVIAN, level, false, mContext);
                addWildCreo(wildCreo, mon1, 1500);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ILLUVIAN, level, false, mContext), 750);
                addWildCreo(wildCreo, new Creo(ECreo_ID.LUMINEAM, level, false, mContext), 200);
                addWildCreo(wildCreo, new Creo(ECreo_ID.NOORI, level, false, mContext), 100);
                addWildCreo(wildCreo, new Creo(ECreo_ID.BRANUR, level, false, mContext), 50);
                addWildCreo(wildCreo, new Creo(ECreo_ID.ARMIGHT, level, false, mContext), 25);
                addWildCreo(wildCreo, new Creo(ECreo_ID.LUMIGON, level, false, mContext), 10);
                if(hunter()){
                    addWildCreo(wildCreo, new Creo(ECreo_ID.MATTINUR, level, false, mContext), 5);
                    addWildCreo(wildCreo, new Creo(ECreo_ID.ARMONIA, level, false, mContext), 5);
                }
                break;
            }
            // Any map not named above gets a single RAVIAN entry at weight 10. MIZAN_2 is one such
            // map; it also has no case in getWildCreoLevel, so its level is 5 + nextInt(5).
            default:
            {
                Creo Test;
                Test = new Creo(ECreo_ID.RAVIAN, level, false, mContext);

                addWildCreo(wildCreo, Test, 10);
                break;
            }
        }

        return wildCreo;
    }

    /**
     * Chance of a wild encounter in the current area, adjusted by the party's abilities
     * **/
    public int getWildEncounterChance(EMap_ID pMapName, int pZoneNumber){
        // Base value for maps not listed below. The listed maps lower it to 25, and party
        // abilities then move it by 5 per REPEL or ATTRACT member.
        int encounterChance = 60;

        // Maps not named here, such as SUM_TUNNEL_2 and the SKY maps, keep 60.
        switch (pMapName){
            case SUM_TUNNEL_1:
            case SUM_TUNNEL_4:
            case SUM_TUNNEL_3:
            case CAVE_OF_WONDERS_1:
            case CAVE_OF_WONDERS_2:
            case CAVE_OF_WONDERS_3:
            case CAVE_OF_WONDERS_4:
            case CAVE_OF_WONDERS_5:
            case CAVE_OF_WONDERS_6:
            case CAVE_OF_WONDERS_7:
            case CAVE_OF_THE_WINDS_2:
            case CAVE_OF_THE_WINDS_1:
            case TREASURE_ISLAND_1:
            case TREASURE_ISLAND_2:
            case TREASURE_ISLAND_3:
            case TREASURE_ISLAND_4:
            case TREASURE_ISLAND_5:
            case TREASURE_ISLAND_6:
            case TREASURE_ISLAND_7:
            case TREASURE_ISLAND_8:
            case TREASURE_ISLAND_SECRET:
            case TUNNEL_1:
            case TUNNEL_2:
            case TUNNEL_3:
            case TUNNEL_4:
            case TUNNEL_5:
            case TUNNEL_6:
            case TUNNEL_7:
            case ISLAND_CAVE_1:
            case ISLAND_CAVE_2:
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
            {
                encounterChance = 25;
                break;
            }
            default:{break;}
        }

        // Apply ability bonuses
        encounterChance += applyGeneralAbilityEncounter(mContext.mSaveManager.PLAYER_CREO_PARTY);

        // The party bonus is added with no floor or ceiling. On a map at 25, three REPEL members
        // give 25 - 15 = 10. On a map at 60, two ATTRACT members give 70.
        return encounterChance;
    }

    /**
     * Static per-map lookup, separate from getWildCreoLevel. Every case except FIFTY_ACRE_WOODS
     * returns a constant; that case draws 5 + nextInt(5). Any map not named returns 35. It reads
     * no save state, so it needs no instance.
     */
    public static int getWildSpecialCreoLevel(EMap_ID pMapName){
        switch (pMapName){
            case ODLA_SECRET:
                return 45;
            case FIFTY_ACRE_WOODS:
                return 5 + EvoCreoMain.mRandom.nextInt(5);
            case PLANTAE_VILLAGE:
                return 15;
            case FARLIG_VOLCANO_4:
                return 50;
            case CAVE_OF_THE_WINDS_2:
                return 55;
            case TREASURE_ISLAND_6:
                return 65;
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
            // MIZAN_2 shares the value 95 with the ten ALPHITE cave maps.
            case MIZAN_2:
                return 95;
            case ALPHITE_PLAINS_2:
                return 100;
            default:
                return 35;
        }
    }

    /**
     * This function will output level of wild Creo encountered at current map
     * **/
    public static int getWildCreoLevel(EMap_ID pMapName){
        // Each case returns a base plus a fresh random draw, so two calls for the same map can
        // give different levels. getWildEncounterCreoList relies on this when it calls the method
        // again after lowering level inside a branch. Bases run from 2, for ODLA_TOWN and
        // FIFTY_ACRE_WOODS, to 92, for the island and ALPHITE maps.
        switch (pMapName){
            case ODLA_TOWN:
                // These two maps draw with nextInt(4) where most cases use nextInt(5); a draw of 3
                // gives 2 + 3 = 5.
                return 2 + EvoCreoMain.mRandom.nextInt(4);
            case FIFTY_ACRE_WOODS:
                return 2 + EvoCreoMain.mRandom.nextInt(4);
            case TRAIL_01:
                return 7 + EvoCreoMain.mRandom.nextInt(5);
            case PLANTAE_VILLAGE:
                return 8 + EvoCreoMain.mRandom.nextInt(5);
            case TRAIL_11:
                return 10 + EvoCreoMain.mRandom.nextInt(5);
            case TRAIL_12:
                return 21 + EvoCreoMain.mRandom.nextInt(5);
            case SUM_TUNNEL_1:
            case SUM_TUNNEL_4:
                return 21 + EvoCreoMain.mRandom.nextInt(5);
            case SUM_TUNNEL_2:
                return 22 + EvoCreoMain.mRandom.nextInt(5);
            case SUM_TUNNEL_3:
                return 24 + EvoCreoMain.mRandom.nextInt(5);
            case CAVE_OF_WONDERS_1:
            case CAVE_OF_WONDERS_2:
            case CAVE_OF_WONDERS_3:
            case CAVE_OF_WONDERS_4:
            case CAVE_OF_WONDERS_5:
            case CAVE_OF_WONDERS_6:
            case CAVE_OF_WONDERS_7:
            case CAVE_OF_WONDERS_8:
                return 35 + EvoCreoMain.mRandom.nextInt(5);
            case ROUH_CEMETERY:
            case ROUH_SECRET_1:
            case ROUH_SECRET_2:
                return 40 + EvoCreoMain.mRandom.nextInt(5);
            case TRAIL_14:
                // The only case with a bound of 3: draws of 0, 1 and 2 give 25, 26 and 27.
                return 25 + EvoCreoMain.mRandom.nextInt(3);
            case TRAIL_15:
                return 30 + EvoCreoMain.mRandom.nextInt(5);
            case FARLIG_VOLCANO_1:
            case FARLIG_VOLCANO_2:
            case FARLIG_VOLCANO_3:
                return 45 + EvoCreoMain.mRandom.nextInt(5);
            case FARLIG_VOLCANO_4:
                return  45 + EvoCreoMain.mRandom.nextInt(5);
            case TRAIL_21:
                return  55 + EvoCreoMain.mRandom.nextInt(5);
            case TRAIL_22:
                return 55 + EvoCreoMain.mRandom.nextInt(5);
            case ZENITH_PARK_1:
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
                return 50 + EvoCreoMain.mRandom.nextInt(5);
            case CAVE_OF_THE_WINDS_2:
            case CAVE_OF_THE_WINDS_1:
                return 60 + EvoCreoMain.mRandom.nextInt(5);
            case TREASURE_ISLAND_1:
            case TREASURE_ISLAND_2:
            case TREASURE_ISLAND_3:
            case TREASURE_ISLAND_4:
            case TREASURE_ISLAND_5:
            case TREASURE_ISLAND_6:
            case TREASURE_ISLAND_7:
            case TREASURE_ISLAND_8:
                return 70 + EvoCreoMain.mRandom.nextInt(5);
            case TRAIL_23:
                return 70 + EvoCreoMain.mRandom.nextInt(5);
            case TRAIL_31:
                return 75 + EvoCreoMain.mRandom.nextInt(5);
            case TRAIL_33:
            case KOPPLA_CAVE_1:
            case KOPPLA_CAVE_2:
                return 80 + EvoCreoMain.mRandom.nextInt(5);
            case TUNNEL_1:
            case TUNNEL_2:
            case TUNNEL_3:
            case TUNNEL_4:
            case TUNNEL_5:
            case TUNNEL_6:
            case TUNNEL_7:
                // TUNNEL, SKY and CAVE_OF_WONDERS maps share the base 35, so their wild Creo spawn
                // in the same band even though they sit apart in the switch.
                return 35 + EvoCreoMain.mRandom.nextInt(5);
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
                return 35 + EvoCreoMain.mRandom.nextInt(5);
            case ISLAND_CAVE_1:
            case ISLAND_CAVE_2:
            case ZENITH_ISLAND:
            case ZENITH_ISLAND_2:
            case ZENITH_ISLAND_3:
            case ISLAND_PLAIN:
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
            case ALPHITE_PLAINS_2:
            case ALPHITE_PLAINS_1:
            return 92 + EvoCreoMain.mRandom.nextInt(5);
            default:
                // Maps without a case return 5 + nextInt(5). These include TRAIL_10,
                // CARBON_SECRET, ODLA_SECRET, FIFTY_ACRE_WOODS_SECRET, FARLIG_SECRET_1 and _2,
                // PARK_SECRET_1 and _2, and TREASURE_ISLAND_SECRET.
                return 5 + EvoCreoMain.mRandom.nextInt(5);
        }

    }
    /**
     * Answers from its own hand-kept table whether pCreoID is listed for pMapName. Species marked
     * true always count, species behind the HUNTER ability return hunter(), and any other species
     * gives false. Any map without a case, such as CARBON_SECRET or the SKY maps, also gives
     * false. It does not read getWildEncounterCreoList, so editing one table leaves the other
     * unchanged.
     */
    public boolean getWildLocationData(EMap_ID pMapName, ECreo_ID pCreoID)
    {
        // Every inner switch except CAVE_OF_THE_WINDS_2's has a default that returns, so none of
        // the other outer cases can fall through into the next one.
        switch (pMapName){
            case ODLA_TOWN:{
                switch (pCreoID)
                {
                    case RAVIAN:
                    case RADOW:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case FIFTY_ACRE_WOODS:
            {
                switch (pCreoID)
                {
                    case RADOW:
                    case BALLOO:
                    case DEOR:
                    case VALNOT:
                    case PEPITA:
                    case MONKOPOD:
                    case MALISHA:
                    {
                        return true;
                    }
                    case BRUNK:
                    {
                        // BRUNK counts only while the save holds HUNTER, checked at the moment of
                        // this call.
                        return hunter();
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_01:
            {
                switch (pCreoID)
                {
                    case RAVIAN:
                    case RADOW:
                    case SCARASECT:
                    case ELACAT:
                    case CHESHATTER:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case PLANTAE_VILLAGE:
            {
                switch (pCreoID)
                {
                    case SINGLISH:
                    case TRIOPUS:
                    case HEMISHADE:
                    case KRABEL:
                    case SEGLAR:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_10:
            {
                switch (pCreoID)
                {
                    case VALNOT:
                    case ELACAT:
                    case MUSGORD:
                    case ARMONIA:
                    case TOXIFOLY:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_11:
            {
                switch (pCreoID)
                {
                    case RAVIAN:
                    case RADOW:
                    case ELACAT:
                    case TOXIFOLY:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_12:
            {
                switch (pCreoID)
                {
                    case RAVIAN:
                    case CHESHATTER:
                    case NAVITERRA:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case SUM_TUNNEL_1:
            case SUM_TUNNEL_4:
            {
                switch (pCreoID)
                {
                    case RAVIAN:
                    case RADOW:
                    case SCARASECT:
                    case POLYCRYST:
                    case AERAJA:
                    case GRAVAKANG:
                    case SARIQO:
                    {
                        return true;
                    }
                    // NAJA and TERRANO answer with hunter() here, matching the HUNTER-only block
                    // these two maps have in the list builder.
                    case NAJA:
                    case TERRANO:
                    {
                        return hunter();
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case SUM_TUNNEL_2:
            {
                switch (pCreoID)
                {
                    case RAVIAN:
                    case VALNOT:
                    case MONKOPOD:
                    case CERVANTES:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case SUM_TUNNEL_3:
            {
                switch (pCreoID)
                {
                    case RADOW:
                    case POLYCRYST:
                    case GRAVAKANG:
                    case NAJA:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case CAVE_OF_WONDERS_1:
            case CAVE_OF_WONDERS_2:
            case CAVE_OF_WONDERS_3:
            case CAVE_OF_WONDERS_4:
            case CAVE_OF_WONDERS_5:
            case CAVE_OF_WONDERS_6:
            case CAVE_OF_WONDERS_7:
            case CAVE_OF_WONDERS_8:
            {
                switch (pCreoID)
                {
                    // The four HUNTER-gated species come first, and every other listed species
                    // returns true regardless of the ability.
                    case DEOR:
                    case TERRANO:
                    case FUREN:
                    case ARCUS:
                    {
                        return hunter();
                    }
                    case SCARASECT:
                    case CHESHATTER:
                    case POLYCRYST:
                    case SARIQO:
                    case FERREDOW:
                    case AERODON:
                    case BREAR:
                    case ILLUVIAN:
                    case CONFAL:
                    case TENEFOLY:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            // Only ROUH_CEMETERY has a case, so ROUH_SECRET_1 and ROUH_SECRET_2 reach the final
            // return false. SOLEAT and SQUIRIAN answer with hunter() alone and do not check the
            // saved cutscenes.
            case ROUH_CEMETERY:
            {
                switch (pCreoID)
                {
                    case ARMONIA:
                    case SARIQO:
                    case FERREDOW:
                    case TERRASECT:
                    case ARCANE_v1:
                    case ARCANE_v2:
                    case ARCANE_v3:
                    case NOOROUH:
                    {
                        return true;
                    }
                    case SOLEAT:
                    case SQUIRIAN:
                    {
                        return hunter();
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_14:
            {
                switch (pCreoID)
                {
                    case CHESHATTER:
                    case FERREDOW:
                    case VALROOT:
                    case PEPON:
                    case FETTMAN:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_15:
            {
                switch (pCreoID)
                {
                    case SCARASECT:
                    case HEMISHADE:
                    case KRABEL:
                    case SEGLAR:
                    case FERREDOW:
                    case ILLUVIAN:
                    case GRIPONY:
                    case CLOUFI:
                    case SHOALISH:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            // FARLIG_SECRET_1 and _2 have no case here and return false for every species. REBAS
            // counts only with HUNTER.
            case FARLIG_VOLCANO_1:
            case FARLIG_VOLCANO_2:
            case FARLIG_VOLCANO_3:
            {
                switch (pCreoID)
                {
                    case POLYCRYST:
                    case VOLCADON:
                    case RUSARTH:
                    case ONGADRA:
                    {
                        return true;
                    }
                    case REBAS:
                    {
                        return hunter();
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case FARLIG_VOLCANO_4:
            {
                switch (pCreoID)
                {
                    case FURNIS:
                    case IGNODO:
                    case FYRABY:
                    {
                        return true;
                    }
                    case VULKAN:
                    {
                        return hunter();
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_21:
            {
                switch (pCreoID) {
                    case RAVIAN:
                    case RADOW:
                    case FERREDOW:
                    case ILLUVIAN:
                    case RUSARTH:
                    case ONGADRA:
                    case FURNIS:
                    case VULPESOL:
                    case GURBUR: {
                        return true;
                    }
                    case REBAS: {
                        return hunter();
                    }
                    default: {
                        return false;
                    }
                }
            }
            case TRAIL_22:
            {
                switch (pCreoID)
                {
                    case RAVIAN:
                    case RADOW:
                    case ELACAT:
                    case FERREDOW:
                    case ILLUVIAN:
                    case GURBUR:
                    case PEPTEIN:
                    case ELATRIKE:
                    case FULGET:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            // PARK_SECRET_1 and PARK_SECRET_2 have no case here and return false.
            case ZENITH_PARK_1:
            case ZENITH_PARK_2:
            case ZENITH_PARK_3:
            case ZENITH_PARK_4:
            {
                switch (pCreoID)
                {
                    case DEOR:
                    case MONKOPOD:
                    case MALISHA:
                    case HEMISHADE:
                    case NAJA:
                    case FERREDOW:
                    case ILLUVIAN:
                    case FUREN:
                    case ARCUS:
                    case GRIPONY:
                    case SHOALISH:
                    case REBAS:
                    case FYROEY:
                    case SKALANKA:
                    case HEPTAPUS:
                    case SEADRAKE:
                    case POPONO:
                    {
                        return true;
                    }
                    // These seven count only while HUNTER is held. Every species listed above
                    // counts regardless of the ability.
                    case BRUNK:
                    case TERRANO:
                    case VULKAN:
                    case BLIX:
                    case MIZAN:
                    case SEACEAN:
                    case CHERRY_BOMB:
                    {
                        return hunter();
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case CAVE_OF_THE_WINDS_2:
            {
                // Falls through to the Cave of the Winds 1 list for every other Creo
                switch (pCreoID){
                    // This inner switch has no default. Any other species leaves the switch, and
                    // with no break after the outer case, control falls into CAVE_OF_THE_WINDS_1.
                    case BREAR:
                    case RANGIFAIR:
                    {
                        return true;
                    }
                }
            }
            case CAVE_OF_THE_WINDS_1:
            {
                switch (pCreoID)
                {
                    case RAVIAN:
                    case RADOW:
                    case POLYCRYST:
                    case FERREDOW:
                    case ILLUVIAN:
                    case CONFAL:
                    case FERMOKANG:
                    {
                        return true;
                    }
                    case ARCUS:
                    case AERIALANX:
                    {
                        return hunter();
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            // TREASURE_ISLAND_SECRET has no case here and returns false. ARMONIA, SKALANKA,
            // SEADRAKE and SEACEAN count only with HUNTER.
            case TREASURE_ISLAND_1:
            case TREASURE_ISLAND_2:
            case TREASURE_ISLAND_3:
            case TREASURE_ISLAND_4:
            case TREASURE_ISLAND_5:
            case TREASURE_ISLAND_6:
            case TREASURE_ISLAND_7:
            case TREASURE_ISLAND_8:
            {
                switch (pCreoID)
                {
                    case RADOW:
                    case TRIOPUS:
                    case KRABEL:
                    case SARIQO:
                    case FERREDOW:
                    case SHOALISH:
                    case POPONO:
                    case HIELO:
                    case EMPERUIN:
                    case HIPPOKRAB:
                    case ORKANDRA:
                    case MADIREKAT:
                    case PUGBUR:
                    {
                        return true;
                    }
                    case ARMONIA:
                    case SKALANKA:
                    case SEADRAKE:
                    case SEACEAN:
                    {
                        return hunter();
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_23:
            {
                switch (pCreoID)
                {
                    case TRIOPUS:
                    case FERREDOW:
                    case ILLUVIAN:
                    case CLOUFI:
                    case SHOALISH:
                    case HEPTAPUS:
                    case PUGBUR:
                    case VALTREE:
                    case MOTCEE:
                    case HYDRAJA:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_31:
            {
                switch (pCreoID)
                {
                    case TRIOPUS:
                    case HEMISHADE:
                    case NAJA:
                    case FERREDOW:
                    case SHOALISH:
                    case SCHOOLISH:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
            case TRAIL_33:
            {
                switch (pCreoID)
                {
                    case ARMONIA:
                    {
                        return hunter();
                    }
                    case FERREDOW:
                    case ILLUVIAN:
                    case FETTMAN:
                    case ALCERRA:
                    {
                        return true;
                    }
                    default:
                    {
                        return false;
                    }
                }
            }
        }
        // Reached only for maps with no case above. Every inner switch returns on its own, and
        // CAVE_OF_THE_WINDS_2 continues into the CAVE_OF_THE_WINDS_1 switch, which also returns.
        return false;
    }

    /**
     * Adds pCreo at its base weight plus the party's summed element shift. A null Creo is skipped
     * and nothing is added. A negative result is floored at 0: a summed shift of -12 against a
     * base of 10 adds the entry at 0, not -2.
     */
    private void addWildCreo(RandomCollection<Creo> pWildCreoList, Creo pCreo, int pEncouterBias)
    {
        if(pCreo == null)
            return;
        // The shift is summed over every party slot, and each part is computed from the unadjusted
        // base weight. Two matching ATTRACT members therefore each add 20% of the base rather than
        // compounding: 100 becomes 100 + 20 + 20 = 140.
        int encounterBonus = applyAbilityEncounter(mContext.mSaveManager.PLAYER_CREO_PARTY, pEncouterBias, pCreo);
        // Parsed as (base + bonus) > 0 ? base + bonus : 0, so a sum of exactly 0 also becomes 0.
        pEncouterBias = pEncouterBias + encounterBonus > 0 ? pEncouterBias + encounterBonus : 0;
        // The entry is passed to add even when its weight is 0; it is not skipped here.
        pWildCreoList.add(pCreo, pEncouterBias);
    }

    /**
     * Returns one party member's shift against one wild Creo: plus or minus 20% of encounterRate,
     * truncated, when the ability's element is either of the Creo's two elements, and 0 otherwise.
     * For example, rate 2500 gives 500, 75 gives 15 and 4 gives (int)(0.8f) = 0. Abilities outside
     * the eighteen REPEL_ and ATTRACT_ element cases, including plain REPEL and ATTRACT, return 0.
     */
    private int abilityEncounterBonus(ECreo_Abilities pAbility, int encounterRate, Creo pWildCreo){
        // Computed once, before the switch, so every element case uses the same amount. The int
        // cast truncates the fraction, which leaves any rate below 5 unshifted.
        int specificModifier = (int)(encounterRate * .2f);
        switch (pAbility)
        {
            case REPEL_AIR:
            {
                // Checks slots [0] and [1] of getElement's array, so the element in either slot
                // qualifies. A Creo holding the same element in both slots still gets a single
                // shift from one ability.
                if(pWildCreo.getElement(mContext)[0].equals(EElements.AIR) || pWildCreo.getElement(mContext)[1].equals(EElements.AIR))
                    return -specificModifier;
                else
                    return 0;
            }
            case REPEL_DARK:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.DARK) || pWildCreo.getElement(mContext)[1].equals(EElements.DARK))
                    return -specificModifier;
                else
                    return 0;
            }
            case REPEL_EARTH:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.EARTH) || pWildCreo.getElement(mContext)[1].equals(EElements.EARTH))
                    return -specificModifier;
                else
                    return 0;
            }
            case REPEL_ELECTRIC:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.ELECTRIC) || pWildCreo.getElement(mContext)[1].equals(EElements.ELECTRIC))
                    return -specificModifier;
                else
                    return 0;
            }
            case REPEL_FIRE:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.FIRE) || pWildCreo.getElement(mContext)[1].equals(EElements.FIRE))
                    return -specificModifier;
                else
                    return 0;
            }
            case REPEL_LIGHT:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.LIGHT) || pWildCreo.getElement(mContext)[1].equals(EElements.LIGHT))
                    return -specificModifier;
                else
                    return 0;
            }
            case REPEL_NATURE:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.NATURE) || pWildCreo.getElement(mContext)[1].equals(EElements.NATURE))
                    return -specificModifier;
                else
                    return 0;
            }
            case REPEL_NORMAL:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.NORMAL) || pWildCreo.getElement(mContext)[1].equals(EElements.NORMAL))
                    return -specificModifier;
                else
                    return 0;
            }
            case REPEL_WATER:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.WATER) || pWildCreo.getElement(mContext)[1].equals(EElements.WATER))
                    return -specificModifier;
                else
                    return 0;
            }
            // The ATTRACT cases mirror the REPEL cases above with the sign flipped: a match adds
            // specificModifier instead of subtracting it.
            case ATTRACT_AIR:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.AIR) || pWildCreo.getElement(mContext)[1].equals(EElements.AIR))
                    return specificModifier;
                else
                    return 0;
            }
            case ATTRACT_DARK:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.DARK) || pWildCreo.getElement(mContext)[1].equals(EElements.DARK))
                    return specificModifier;
                else
                    return 0;
            }
            case ATTRACT_EARTH:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.EARTH) || pWildCreo.getElement(mContext)[1].equals(EElements.EARTH))
                    return specificModifier;
                else
                    return 0;
            }
            case ATTRACT_ELECTRIC:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.ELECTRIC) || pWildCreo.getElement(mContext)[1].equals(EElements.ELECTRIC))
                    return specificModifier;
                else
                    return 0;
            }
            case ATTRACT_FIRE:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.FIRE) || pWildCreo.getElement(mContext)[1].equals(EElements.FIRE))
                    return specificModifier;
                else
                    return 0;
            }
            case ATTRACT_LIGHT:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.LIGHT) || pWildCreo.getElement(mContext)[1].equals(EElements.LIGHT))
                    return specificModifier;
                else
                    return 0;
            }
            case ATTRACT_NATURE:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.NATURE) || pWildCreo.getElement(mContext)[1].equals(EElements.NATURE))
                    return specificModifier;
                else
                    return 0;
            }
            case ATTRACT_NORMAL:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.NORMAL) || pWildCreo.getElement(mContext)[1].equals(EElements.NORMAL))
                    return specificModifier;
                else
                    return 0;
            }
            case ATTRACT_WATER:
            {
                if(pWildCreo.getElement(mContext)[0].equals(EElements.WATER) || pWildCreo.getElement(mContext)[1].equals(EElements.WATER))
                    return specificModifier;
                else
                    return 0;
            }
            // Any ability without an element case leaves the weight unchanged.
            default:
                return 0;
        }
    }

    /**
     * Flat change to a map's encounter chance for one party member: REPEL gives -5, ATTRACT gives
     * +5, and every other ability 0. The element-specific REPEL_ and ATTRACT_ abilities therefore
     * change only list weights, never the encounter chance.
     */
    private int abilityGeneralEncounterBonus(ECreo_Abilities pAbility){
        switch (pAbility){
            case REPEL:
            {
                return -5;
            }
            case ATTRACT:
            {
                return 5;
            }
            default:
            return 0;
        }
    }

    /**
     * Sums abilityEncounterBonus over the party array, using the same base rate and wild Creo for
     * each slot. An all-empty party returns 0.
     */
    private int applyAbilityEncounter(Creo pParty[], int encounterRate, Creo pWildCreo){
        int abilityBonus = 0;
        for(int i = 0; i < pParty.length; i++){
            // Empty party slots are null and contribute nothing; skipping them avoids reading
            // mAbilityActive from a missing Creo.
            if(pParty[i] != null) {
                abilityBonus += abilityEncounterBonus(pParty[i].mAbilityActive, encounterRate, pWildCreo);
            }
        }
        return abilityBonus;
    }

    /**
     * Sums the flat REPEL and ATTRACT changes across the non-null party slots. One REPEL member
     * and two ATTRACT members give -5 + 5 + 5 = 5, which getWildEncounterChance adds to its base.
     */
    private int applyGeneralAbilityEncounter(Creo pParty[]){
        int abilityBonus = 0;
        for(int i = 0; i < pParty.length; i++){
            if(pParty[i] != null) {
                abilityBonus += abilityGeneralEncounterBonus(pParty[i].mAbilityActive);
            }
        }

        return abilityBonus;
    }
}
