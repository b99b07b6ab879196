/*
 * Picks one reward item for an arena by loading that arena's weighted item table into a shared
 * static RandomCollection and drawing one entry from it. Every call clears the collection first,
 * so only the table for the map just passed is in it when next() runs. Most tables weight common
 * items at 1000, rarer ones at 100 and one rare tome at 10. The Coliseum table uses its own
 * weights.
 */
package dratalor.evocreo.arena;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.util.RandomCollection;

public class ArenaRewards{
   protected static final String TAG = ArenaRewards.class.getSimpleName();

   /**
    * Shared by all calls and rebuilt on each one, so between calls it holds whatever table the
    * last arena loaded.
    */
   static final RandomCollection<EItem_ID > mRewardArray = new RandomCollection<>();

   public static EItem_ID getArenaReward(EMap_ID pArenaLocation){
      // Clearing first keeps entries from an earlier arena out of this draw. Without it, tables
      // from repeated calls would pile up in the collection.
      mRewardArray.clear();
      switch (pArenaLocation) {
         case CARBON_ARENA:
            // The Carbon weights sum to 4210: four items at 1000, two at 100 and one at 10. Each
            // 1000 entry therefore carries 100 times the weight of TOME_OF_THE_MOUNTAIN.
            mRewardArray.add(EItem_ID.TOME_OF_NORMALITY,1000.0);
            mRewardArray.add(EItem_ID.NIMAH_STARK,1000.0);
            mRewardArray.add(EItem_ID.PHOENIX_STARK,1000.0);
            mRewardArray.add(EItem_ID.TERRA_LINK,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_EARTH,100.0);
            mRewardArray.add(EItem_ID.ASCENSIO_STONE,100.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_MOUNTAIN,10.0);
            break;
         case ELECTRON_ARENA:
            mRewardArray.add(EItem_ID.TOME_OF_NORMALITY,1000.0);
            mRewardArray.add(EItem_ID.NIMAH_STARK,1000.0);
            mRewardArray.add(EItem_ID.ATACAR_STARK,1000.0);
            mRewardArray.add(EItem_ID.SHOCK_LINK,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_ELECTRICITY,100.0);
            mRewardArray.add(EItem_ID.ASCENSIO_STONE,100.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_STORM,10.0);
            break;
         case HYDRO_ARENA:
            mRewardArray.add(EItem_ID.BOTA_STARK,1000.0);
            mRewardArray.add(EItem_ID.SHEFFA_STARK,1000.0);
            mRewardArray.add(EItem_ID.HYDRO_LINK,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_WATER,100.0);
            mRewardArray.add(EItem_ID.ASCENSIO_STONE,100.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_TSUNAMI,10.0);
            break;
         case MANTLE_ARENA:
            mRewardArray.add(EItem_ID.BOTA_STARK,1000.0);
            mRewardArray.add(EItem_ID.ATACAR_STARK,1000.0);
            mRewardArray.add(EItem_ID.PYRO_LINK,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_FIRE,100.0);
            mRewardArray.add(EItem_ID.ASCENSIO_STONE,100.0);
            mRewardArray.add(EItem_ID.TOME_OF_HELLFIRE,10.0);
            break;
         case ATMOS_ARENA:
            mRewardArray.add(EItem_ID.SHEFFA_STARK,1000.0);
            mRewardArray.add(EItem_ID.ATACAR_STARK,1000.0);
            mRewardArray.add(EItem_ID.ATMO_LINK,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_AIR,100.0);
            mRewardArray.add(EItem_ID.ASCENSIO_STONE,100.0);
            mRewardArray.add(EItem_ID.TOME_OF_GALE,10.0);
            break;
         // The Coliseum table is nine tomes at 1000, ASCENSIO_STONE at 100 and DOMINUS_LINK at 1,
         // a total of 9101. DOMINUS_LINK's weight is one thousandth of each tome's.
         case COLISEUM:
            mRewardArray.add(EItem_ID.TOME_OF_DIVINITY,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_GALE,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_HELLFIRE,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_ORDINARY,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_JUNGLE,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_MOUNTAIN,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_STORM,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_TSUNAMI,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_VOID,1000.0);
            mRewardArray.add(EItem_ID.ASCENSIO_STONE,100.0);
            mRewardArray.add(EItem_ID.DOMINUS_LINK,1.0);
            break;
         // Any map without its own case falls back to this table, including maps that are not
         // arenas.
         default:
            mRewardArray.add(EItem_ID.TOME_OF_NORMALITY,1000.0);
            mRewardArray.add(EItem_ID.BOTA_STARK,1000.0);
            mRewardArray.add(EItem_ID.PHOENIX_STARK,1000.0);
            mRewardArray.add(EItem_ID.PLANTAE_LINK,1000.0);
            mRewardArray.add(EItem_ID.TOME_OF_NATURE,100.0);
            mRewardArray.add(EItem_ID.ASCENSIO_STONE,100.0);
            mRewardArray.add(EItem_ID.TOME_OF_THE_JUNGLE,10.0);
            break;
      }
      // Draws one item from the table just loaded.
      return mRewardArray.next();
   }
}
