/*
 * Defines every map location kind and what each one implies for play. Declaration order matters:
 * the last seven constants are the only restricted ones, and getNextLocation and
 * getPreviousLocation cycle over that order while skipping them. The same four constants, WATER,
 * WATER_CAVE_WATER, LAVA and CANYON, drive canTraverse, mountable and getAbility.
 * getBackgroundSprite turns a location into a battle backdrop by looking up named regions in the
 * battle texture maps, and getTraversalCover picks a world tile strip for the liquid kinds.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.Background.Custom.BridgeBackground;
import dratalor.evocreo.sprite.Battle.Background.Custom.CaveBackgound;
import dratalor.evocreo.sprite.Battle.Background.Custom.DualParallaxBackground;
import dratalor.evocreo.sprite.Battle.Background.Custom.ElectricArenaBackground;
import dratalor.evocreo.sprite.Battle.Background.Custom.ForestBackground;
import dratalor.evocreo.sprite.Battle.Background.Custom.OceanBackground;
import dratalor.evocreo.sprite.Battle.Background.Custom.ParallaxSkyBackground;
import dratalor.evocreo.sprite.Battle.Background.Custom.ParallaxSkySingleForegroundBackground;
import dratalor.evocreo.sprite.Battle.Background.Custom.SimpleBackground;

import java.util.HashMap;

public enum ELocation_Type {
   GRASS,
   DRY_GRASS,
   VOLCANIC_GRASS,

   FOREST,
   EARTH_CAVE,
   WATER_CAVE,
   STONE_CAVE,
   MOUNTAIN,
   VOLCANO,
   TILE,
   SH_TILE,
   ALPHITE_TOWER,
   LARGO_BRIDGE,
   KORT_BRIDGE,
   WATER_BRIDGE,
   ARENA_GRASS,
   ARENA_WATER,
   ARENA_ELECTRIC,
   ARENA_FIRE,
   ARENA_AIR,
   ARENA_EARTH,
   ARENA_COLISEUM,

   SKY(true),
   OCEAN(true),
   LAKE(true),
   WATER(true),
   WATER_CAVE_WATER(true),
   LAVA(true),
   CANYON(true);

   // Restricted locations are skipped when cycling through locations
   public boolean mRestricted;

   /**
    * Unmarked constants are unrestricted. The restricted ones are grouped at the end of the list,
    * and the cycling methods rely on that.
    */
   ELocation_Type() {
      this(false);
   }

   ELocation_Type(boolean pRestricted) {
      mRestricted = pRestricted;
   }

   /**
    * Finds this constant's index by a linear scan, then returns the next constant only if it
    * exists and is unrestricted. Otherwise it wraps to the first constant and does not keep
    * scanning forward. For example, ARENA_COLISEUM is followed by restricted SKY, so it yields
    * GRASS. Calling it on CANYON, the last constant, also yields GRASS.
    */
   public ELocation_Type getNextLocation(MyScene pScene, EvoCreoMain pMain) {
      ELocation_Type[] locations = values();
      for (int i = 0; i < locations.length; i++) {
         if (this.equals(locations[i])) {
            if (i + 1 < locations.length) {
               // Only one step forward is checked. The restricted block runs to the end of the
               // array, so falling back to index 0 skips the whole block.
               if (!locations[i + 1].mRestricted) return locations[i + 1];
            }
            return locations[0];
         }
      }
      return null;
   }

   /**
    * Unlike getNextLocation, this walks backward recursively through every restricted constant
    * until it reaches an unrestricted one. From GRASS at index 0 it recurses from CANYON: LAVA,
    * then WATER_CAVE_WATER, and on down to SKY, whose predecessor ARENA_COLISEUM is returned. The
    * recursion ends because GRASS and the rest of index 0 onward are unrestricted.
    */
   public ELocation_Type getPreviousLocation(MyScene pScene, EvoCreoMain pMain) {
      ELocation_Type[] locations = values();
      for (int i = 0; i < locations.length; i++) {
         if (this.equals(locations[i])) {
            if (i - 1 >= 0) {
               if (!locations[i - 1].mRestricted) return locations[i - 1];
               else return locations[i - 1].getPreviousLocation(pScene, pMain);
            } else {
               // Asks the last constant for its predecessor rather than returning it, so a
               // restricted last entry is never returned.
               return locations[locations.length - 1].getPreviousLocation(pScene, pMain);
            }
         }
      }
      return null;
   }

   /**
    * Returns true only when exactly one of this location and pLocation belongs to the set of
    * water, cave water, lava and canyon. So movement between land and that set counts, and
    * movement within one side does not. For example, GRASS to WATER gives true, WATER to LAVA
    * gives false, and GRASS to FOREST gives false. OCEAN, LAKE and SKY count as land here.
    */
   public boolean canTraverse(ELocation_Type pLocation) {
      switch (this) {
         case WATER_CAVE_WATER:
         case WATER:
         case LAVA:
         case CANYON:
            // This location is in the set, so only a move out of the set returns true.
            switch (pLocation) {
               case WATER_CAVE_WATER:
               case WATER:
               case LAVA:
               case CANYON:
                  return false;
               default:
                  return true;
            }
         default:
            // This location is outside the set, so only a move into the set returns true.
            switch (pLocation) {
               case WATER_CAVE_WATER:
               case WATER:
               case LAVA:
               case CANYON:
                  return true;
               default:
                  return false;
            }
      }
   }

   /**
    * Uses the same four constants as canTraverse. OCEAN, LAKE and SKY are restricted but not
    * mountable.
    */
   public boolean mountable() {
      switch (this) {
         case WATER:
         case LAVA:
         case CANYON:
         case WATER_CAVE_WATER:
            return true;
         default:
            return false;
      }
   }
   /**
    * Maps a location to the creature ability used there. Every location outside the three special
    * cases, land included, falls back to RIDE.
    */
   public ECreo_Abilities getAbility(){
      switch (this){
         case WATER:
         case WATER_CAVE_WATER:
            return ECreo_Abilities.SWIM;
         case LAVA:
            return ECreo_Abilities.LAVA_SURF;
         case CANYON:
            return ECreo_Abilities.GLIDE;
         default:
            return ECreo_Abilities.RIDE;
      }
   }

   /**
    * Convenience overload that passes in the shared battle texture maps held by the asset
    * manager's battle assets.
    */
   public BattleBackground getBackgroundSprite(MyScene pScene, EvoCreoMain pMain) {
      return getBackgroundSprite(pMain.mAssetManager.mBattleAssets.mBattleTexture, pMain.mAssetManager.mBattleAssets.mBattleTiledTexture, pScene, pMain);
   }

   /**
    * Picks a background class and its texture names for each location. Lookups use HashMap.get, so
    * a missing name passes null into the background constructor. Several locations share a class
    * with different textures: CaveBackgound takes null foregrounds for the plain caves, and the
    * bridges reuse the ocean layers.
    */
   public BattleBackground getBackgroundSprite(HashMap<String, TextureRegion> pTextureList, HashMap<String, TextureRegion[]> pTileTextureList, MyScene pScene, EvoCreoMain pMain) {
      switch (this) {
         case WATER_CAVE_WATER:
            return new CaveBackgound(pTextureList.get("Water Cave Water-BG"), pTextureList.get("cave light"), null, null, 1, pScene, pMain);
         // WATER and OCEAN share the ocean scene.
         case WATER:
         case OCEAN:
            return new OceanBackground(pTextureList.get("Ocean BACKGROUND"), pTextureList.get("Ocean SKY"), pTileTextureList.get("Ocean FOREGROUND"), pTextureList.get("Ocean CLOUDS"), pScene, pMain);
         // LAVA reuses the volcano sky and foreground with its own background.
         case LAVA:
            return new ParallaxSkyBackground(pTextureList.get("Lava Background"), pTextureList.get("Volcano Sky"), pTileTextureList.get("Volcano Foreground"), 1, pScene, pMain);
         case CANYON:
            return new DualParallaxBackground(pTextureList.get("Mountain canyon Background"), pTextureList.get("Mountain canyon sky"), pTextureList.get("Mountain lower Sky"), pTileTextureList.get("Mountain Foreground"), pScene, pMain);
         case DRY_GRASS:
            return new ParallaxSkyBackground(pTextureList.get("dry grass background"), pTextureList.get("dry grass sky"), pTileTextureList.get("dry grass foreground"), 1, pScene, pMain);
         case VOLCANIC_GRASS:
            return new ParallaxSkyBackground(pTextureList.get("lava grass background"), pTextureList.get("lava grass sky"), pTileTextureList.get("lava grass foreground"), 1, pScene, pMain);
         case STONE_CAVE:
            return new CaveBackgound(pTextureList.get("cave background"), pTextureList.get("cave light"), pTileTextureList.get("cave foreground bottom"), pTileTextureList.get("cave foreground top"), 1, pScene, pMain);
         case EARTH_CAVE:
            return new CaveBackgound(pTextureList.get("CAVE- EARTHY BG"), pTextureList.get("cave light"), pTileTextureList.get("Earthy Cave-Forground"), null, 1, pScene, pMain);
         case WATER_CAVE:
            return new CaveBackgound(pTextureList.get("Watery Cave-BG"), pTextureList.get("cave light"), null, null, 1, pScene, pMain);
         case FOREST:
            return new ForestBackground(pTextureList.get("Forest Background"), pTextureList.get("Forest Sky"), pTileTextureList.get("Forest Foreground"), pScene, pMain);
         case MOUNTAIN:
            return new DualParallaxBackground(pTextureList.get("Mountain Background"), pTextureList.get("Mountain Sky"), pTextureList.get("Mountain lower Sky"), pTileTextureList.get("Mountain Foreground"), pScene, pMain);
         case VOLCANO:
            return new ParallaxSkyBackground(pTextureList.get("Volcano Background"), pTextureList.get("Volcano Sky"), pTileTextureList.get("Volcano Foreground"), 1, pScene, pMain);
         case WATER_BRIDGE:
            // The wooden bridge has no tiled foreground layer, unlike the Kort and Largo bridges
            // below.
            return new BridgeBackground(pTextureList.get("Ocean BACKGROUND"), pTextureList.get("Ocean CLOUDS"), pTextureList.get("Ocean SKY"), pTextureList.get("Wooden Bridge"), null, pScene, pMain);
         case KORT_BRIDGE:
            return new BridgeBackground(pTextureList.get("Ocean BACKGROUND"), pTextureList.get("Ocean CLOUDS"), pTextureList.get("Ocean SKY"), pTextureList.get("Kort Bridge"), pTileTextureList.get("Kort Bridge Fore"), pScene, pMain);
         case LARGO_BRIDGE:
            return new BridgeBackground(pTextureList.get("Ocean BACKGROUND"), pTextureList.get("Ocean CLOUDS"), pTextureList.get("Ocean SKY"), pTextureList.get("Largo Bridge"), pTileTextureList.get("Largo Bridge Fore"), pScene, pMain);
         case ARENA_GRASS:
            return new SimpleBackground(pTextureList.get("Nature Arena background"), pTextureList.get("Nature Arena sky"), pScene, pMain);
         case ARENA_AIR:
            return new ParallaxSkySingleForegroundBackground(pTextureList.get("Air Arena"), pTextureList.get("Air Arena_sky"), pTileTextureList.get("Air Arena_column"), pScene, pMain);
         case ARENA_COLISEUM:
            return new SimpleBackground(pTextureList.get("Colloseum Grass"), null, pScene, pMain);
         case TILE:
            return new SimpleBackground(pTextureList.get("inside lab_bg"), null, pScene, pMain);
         case SH_TILE:
            return new SimpleBackground(pTextureList.get("Shadow Hive_bg"), null, pScene, pMain);
         case ALPHITE_TOWER:
            return new ParallaxSkyBackground(pTextureList.get("Alphite Roof_bg"), pTextureList.get("alphite sky"), null, 1, pScene, pMain);
         case ARENA_EARTH:
            return new CaveBackgound(pTextureList.get("Earth Arena background"), pTextureList.get("cave light"), null, null, 1, pScene, pMain);
         case ARENA_ELECTRIC:
            return new ElectricArenaBackground(pTextureList.get("Electric Arena background"), pTileTextureList.get("Electric Arena pole"), pTextureList.get("Electric Arena lights 1"), pTextureList.get("Electric Arena lights 2"), pScene, pMain);
         case ARENA_FIRE:
            return new SimpleBackground(pTextureList.get("Fire Arena"), pTextureList.get("Fire Arena sky"), pScene, pMain);
         case ARENA_WATER:
            return new SimpleBackground(pTextureList.get("Water Arena background2"), pTextureList.get("Water Arena sky2"), pScene, pMain);
         case SKY:
            // SKY needs an extra backdrop image, so it is set after construction instead of being
            // returned directly.
            DualParallaxBackground dualBack = new DualParallaxBackground(pTextureList.get("Clouds Platform"), pTextureList.get("Cloud upper sky"), pTextureList.get("Cloud Lower Sky"), pTileTextureList.get("Cloud Foreground"), pScene, pMain);
            dualBack.setBackdrop(new Image(pTextureList.get("Cloud Sky")));
            return dualBack;
         // GRASS and LAKE, the constants with no case of their own, get the grass scene.
         default:
            return new ParallaxSkyBackground(pTextureList.get("grass background"), pTextureList.get("grass sky"), pTileTextureList.get("grass foreground"), 1, pScene, pMain);

      }
   }

   /**
    * Returns the vertical tile strip from the world tiled textures for liquid locations. Every
    * other location gets null, CANYON included even though it is traversable.
    */
   public TextureRegion[] getTraversalCover(EvoCreoMain pMain) {
      switch (this) {
         case WATER_CAVE_WATER:
         case WATER:
         case OCEAN:
         case LAKE:
            return pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("watervertical");
         case LAVA:
            return pMain.mAssetManager.mWorldAssets.mWorldTiledTexture.get("lavavertical");
         default:
            return null;
      }
   }
}
