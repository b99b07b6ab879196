/*
 * Sets up debug save states by writing straight into fields of mContext.mSaveManager and into the
 * Creo objects in its party array; nothing here writes the save to storage. applyDebugModeState
 * and applyDevState are the two bulk presets. applyDevState calls buffParty first and teleport
 * last, so the position and map it sets override any set earlier. teleport multiplies a tile
 * column by 32 and a row by 20, and logLocation divides by the same factors to print them back.
 * The smaller helpers edit one party slot or every occupied slot, and those that take an index
 * expect that slot to hold a Creo.
 */
package dratalor.evocreo.saveManager;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.ETPData;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds no game state of its own; every method reads and writes the shared save manager reached
 * through the main context, so the changes it makes are visible to the rest of the game at once.
 */
public class DebugSaveHelper {

  /**
   * Log tag shared by every Gdx.app.log call in this class, so the applyDebugModeState,
   * logLocation and logCutscenes lines can be filtered together.
   */
  private static final String TAG = "DebugSaveHelper";

  /**
   * The only route to save data; each method goes through mContext.mSaveManager, so the context
   * must have its save manager in place before any method here runs.
   */
  private final EvoCreoMain mContext;

  /**
   * Keeps the reference only and touches no save data, so building the helper has no side effects.
   */
  public DebugSaveHelper(EvoCreoMain pMain) {
    mContext = pMain;
  }

  /**
   * Applies a long fixed sequence of writes to inventory, story flags, party, storage and
   * position. A party slot is reassigned several times, so an edit made to a slot survives only if
   * it comes after that slot's last reassignment. When the method ends, slot 0 holds FYROEY
   * created with 99, slot 1 FYROEY created with 50, slot 2 STORNUR, slot 3 HYDRAJA and slot 4
   * BRANUR.
   */
  public void applyDebugModeState(){
    Gdx.app.log(TAG, "Applying debug mode");
    mContext.mFacade.addCurrency(10000, null);
     // Stackable items go in through the save manager's add methods with explicit counts, for
     // example 2 PYRO_LINK and 4 each of three other link types, rather than through direct map
     // writes.
     mContext.mSaveManager.addCaughtItems(EItem_ID.PYRO_LINK, 2);
     mContext.mSaveManager.addCaughtItems(EItem_ID.LINK, 4);
     mContext.mSaveManager.addCaughtItems(EItem_ID.FLUX_LINK, 4);
     mContext.mSaveManager.addCaughtItems(EItem_ID.PORT_LINK, 4);
     mContext.mSaveManager.addHealthItems(EItem_ID.SHEFFA_DROP, 5);
     mContext.mSaveManager.addMoveItems(EItem_ID.TOME_OF_FIRE, 5);
     mContext.mSaveManager.addGeneralItems(EItem_ID.ASCENSIO_STONE, 100);
     mContext.mSaveManager.addGeneralItems(EItem_ID.FIRE_GEMMA, 10);
     // Each key item is added only when KEY_ITEMS does not yet have it as a key, so repeated runs
     // do not call addKeyItems again for these three.
     if(!mContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.CREO_DEVOLVER)){
      mContext.mSaveManager.addKeyItems(EItem_ID.CREO_DEVOLVER);
     }
    if(!mContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ROUH_LINK)){
      mContext.mSaveManager.addKeyItems(EItem_ID.ROUH_LINK);
    }
    if(!mContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.SONIC_WARD)){
      mContext.mSaveManager.addKeyItems(EItem_ID.SONIC_WARD);
    }
    if(!mContext.mSaveManager.CUTSCENE.contains(ECutscene.FULL_GAME)){
      mContext.mSaveManager.CUTSCENE.add(ECutscene.FULL_GAME);
    }
    // Empties the story-flag list and rebuilds it in a fixed order, so any progress flags the
    // loaded save held before this point are discarded.
    mContext.mSaveManager.CUTSCENE.clear();
    mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_P1);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.PLAYER_LEAVING);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.MAESTRO_PLANTAE_ARENA);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.PLANTAE_ARENA_CONCLUSION);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.REGINA_COLMENA_OFFICE);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.CARBON_ARENA_CONCLUSION);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.CARBON_LAB);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.ELECTRON_ARENA_CONCLUSION);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.HYDRO_ARENA_CONCLUSION);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.HYDRO_LAB);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.MANTLE_ARENA_CONCLUSION);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.ATMOS_ARENA_CONCLUSION);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.ATMOS_LAB);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.SHADOWHIVE_FINAL);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_ODLARE_BATTLE);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_GRAVARE_BATTLE);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_GANZO_BATTLE);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_ELDARE_BATTLE);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_REINA_BATTLE);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.COLISEUM_CONCLUSION);
     mContext.mSaveManager.addKeyItems(EItem_ID.CREO_MEDICINE);
    // ArrayList.remove with an object argument deletes only the first matching entry and does
    // nothing when the flag is not in the list.
    mContext.mSaveManager.CUTSCENE.remove(ECutscene.VULPESOL_QUEST_P2);
     mContext.mSaveManager.CUTSCENE.remove(ECutscene.VULPESOL_QUEST_P4);
     mContext.mSaveManager.CUTSCENE.remove(ECutscene.VULPESOL_QUEST_P3);
     mContext.mSaveManager.CUTSCENE.remove(ECutscene.SEADRAKE_QUEST_P2);
     // A direct assignment that replaces whatever the money field held, independent of the
     // addCurrency call made at the start of this method.
     mContext.mSaveManager.PLAYER_MONEY = 10000000;
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.ARCANE_v1);
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.GRAVAKANG);
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.FERMOKANG);
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.TOXIFOLY);
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.TENEFOLY);
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.GURBUR);
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.PUGBUR);
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.FETTMAN);
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.SARIQO);
     mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.KONIGSHA);
    mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.MALISHA);
     mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_SCIENTISTF);
    mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_SCIENTISTM);
    mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_BOSS);
    mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_QUEEN);
    mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_SOLDIERF);
     if (mContext.mSaveManager.PLAYER_CREO_PARTY[0]!=null){
       mContext.mSaveManager.PLAYER_CREO_PARTY[0].mTraitActive = ECreo_Traits.INDUCTOR;
      mContext.mSaveManager.PLAYER_CREO_PARTY[0].mCurrentHP=1;
      mContext.mSaveManager.PLAYER_CREO_PARTY[0].mTraitActive = ECreo_Traits.RESPITE;
     }
     // Fills all five party slots with new Creo objects, so this preset expects the party array to
     // have at least five entries; the constructors used here take different argument lists.
     mContext.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.MIZAN, 100, 1, true, mContext);
     mContext.mSaveManager.PLAYER_CREO_PARTY[1] = new Creo(ECreo_ID.BRANUR, 100,  10, true, mContext);
    mContext.mSaveManager.PLAYER_CREO_PARTY[2] = new Creo(ECreo_ID.STORNUR, 100, 5, true, mContext);
    mContext.mSaveManager.PLAYER_CREO_PARTY[3] = new Creo(ECreo_ID.DRACOAD,  10, true, mContext);
    mContext.mSaveManager.PLAYER_CREO_PARTY[4] = new Creo(ECreo_ID.BRANUR, 10, true, mContext);
    mContext.mSaveManager.PLAYER_CREO_PARTY[3].setRank(5);
    // Alternate colours are set per slot after the slots are filled, because setting mAltColor on
    // a slot before its Creo is created would throw.
    mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAltColor = BattleSpriteAssetManager.EAltColor.ALT;
    mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAltColor = BattleSpriteAssetManager.EAltColor.ALT;
    mContext.mSaveManager.PLAYER_CREO_PARTY[2].mAltColor = BattleSpriteAssetManager.EAltColor.ALT;
    mContext.mSaveManager.PLAYER_CREO_PARTY[3].mAltColor = BattleSpriteAssetManager.EAltColor.HIVE;
    mContext.mSaveManager.PLAYER_CREO_PARTY[4].mAltColor = BattleSpriteAssetManager.EAltColor.HIVE;
     CreoMethodsEffects.updateElementBias(mContext.mSaveManager.PLAYER_CREO_PARTY[0],EElements.FIRE, 5000);
    mContext.mSaveManager.PLAYER_CREO_PARTY[2].mAltColor = BattleSpriteAssetManager.EAltColor.HIVE;
    mContext.mSaveManager.PLAYER_CREO_PARTY[3] = new Creo(ECreo_ID.HYDRAJA, 100, 10, true, true, null,mContext);
    mContext.mSaveManager.PLAYER_CREO_PARTY[1] = new Creo(ECreo_ID.KODOCK, 100,  true, mContext);
    mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAvailableMoves.clear();
    mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAttachedMoves[0] = null;
    mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAttachedMoves[4] = null;
    mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAttachedAbilities.clear();
    mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAttachedTraits.clear();
    mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAbilityActive = ECreo_Abilities.RIDE;
     mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedMoves[0] = EMove_ID.LAND_SLIDE;
     mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAttachedMoves[1] = EMove_ID.FROST_CANNON;
     mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedMoves[2] = EMove_ID.SWOOP;
     mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedMoves[3] = EMove_ID.PHOTON_CANNON;
     mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedMoves[4] = EMove_ID.DEFIBRILLATE;
    mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAvailableMoves.add(EMove_ID.GUST);
    mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAvailableMoves.add(EMove_ID.CRUSH);
    mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAvailableMoves.add(EMove_ID.SAP);
    mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAvailableMoves.add(EMove_ID.SCORCH);
    mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAvailableMoves.add(EMove_ID.MELODY);
    mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAvailableMoves.add(EMove_ID.AGILITY);

     CreoMethodsEffects.addBoon(mContext.mSaveManager.PLAYER_CREO_PARTY[0], EBoons.SUPER_POWER, 4);
     CreoMethodsEffects.addCondition(mContext.mSaveManager.PLAYER_CREO_PARTY[0],EConditions.BLEEDING,3);
     CreoMethodsEffects.addCondition(mContext.mSaveManager.PLAYER_CREO_PARTY[0],EConditions.VULNERABLE,3);
     CreoMethodsEffects.addCondition(mContext.mSaveManager.PLAYER_CREO_PARTY[0],EConditions.SLEEP,3);
     CreoMethodsEffects.addCondition(mContext.mSaveManager.PLAYER_CREO_PARTY[0],EConditions.CONFUSED,3);
     CreoMethodsEffects.addCondition(mContext.mSaveManager.PLAYER_CREO_PARTY[1],EConditions.SLEEP,3);
     CreoMethodsEffects.addCondition(mContext.mSaveManager.PLAYER_CREO_PARTY[1],EConditions.CONFUSED,3);
    mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAltColor = BattleSpriteAssetManager.EAltColor.ALT;
     mContext.mSaveManager.SINGLEPLAYER_EXP =2375;
     mContext.mSaveManager.SINGLEPLAYER_LEVEL = 50;
    mContext.mSaveManager.PLAYER_CREO_PARTY[1] = new Creo(ECreo_ID.FYROEY, 50,  true, mContext);
    mContext.mSaveManager.addCaughtItems(EItem_ID.LINK, 7);
    mContext.mSaveManager.addCaughtItems(EItem_ID.PORT_LINK, 4);
    mContext.mSaveManager.addCaughtItems(EItem_ID.FLUX_LINK, 4);
    mContext.mSaveManager.addCaughtItems(EItem_ID.VOID_LINK, 3);
    mContext.mSaveManager.addCaughtItems(EItem_ID.PHOTON_LINK, 3);
    mContext.mSaveManager.addCaughtItems(EItem_ID.TERRA_LINK, 3);
    mContext.mSaveManager.addMoveItems(EItem_ID.TOME_OF_FIRE);
    mContext.mSaveManager.addMoveItems(EItem_ID.TOME_OF_THE_MOUNTAIN);
    mContext.mSaveManager.addGeneralItems(EItem_ID.ELECTRIC_GEMMA);
    mContext.mSaveManager.addGeneralItems(EItem_ID.BREAD_CRUMBS);
    mContext.mSaveManager.addKeyItems(EItem_ID.SUPPORT_CUBE);
    mContext.mSaveManager.addKeyItems(EItem_ID.ZENITH_KEY_2);
    mContext.mSaveManager.addKeyItems(EItem_ID.ZENITH_KEY_3);
    mContext.mSaveManager.addKeyItems(EItem_ID.ZENITH_KEY_4);
    mContext.mSaveManager.addKeyItems(EItem_ID.ZENITH_KEY_5);
    mContext.mSaveManager.addKeyItems(EItem_ID.ZENITH_KEY_6);

    // Replaces the ability list with a new one, so after this line EVOKER is its only entry,
    // whatever the save held before.
    mContext.mSaveManager.SINGLEPLAYER_ABILITY = new ArrayList<ESingleplayerAbility>();
    mContext.mSaveManager.SINGLEPLAYER_ABILITY.add(ESingleplayerAbility.EVOKER);
    mContext.mSaveManager.SINGLEPLAYER_LEVEL = 1;
    // Under teleport's conversion these values are tile column 9 (288 / 32) and row 42 (840 / 20)
    // on the COLISEUM map.
    mContext.mSaveManager.PLAYER_POSITION[0] =288;
    mContext.mSaveManager.PLAYER_POSITION[1] =840;
    mContext.mSaveManager.MAP_INDEX = EMap_ID.COLISEUM;

     mContext.mSaveManager.CUTSCENE.remove(ECutscene.REBAS_QUEST_P3);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_GRAVARE_IDLE);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_INTRO_P1);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.PLAYER_LEAVING);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.MAESTRO_PLANTAE_ARENA);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.PLANTAE_ARENA_CONCLUSION);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.REGINA_COLMENA_OFFICE);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.CARBON_ARENA_CONCLUSION);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.CARBON_LAB);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.ELECTRON_ARENA_CONCLUSION);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.HYDRO_ARENA_CONCLUSION);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.HYDRO_LAB);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.MANTLE_ARENA_CONCLUSION);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.ATMOS_ARENA_CONCLUSION);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.ATMOS_LAB);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.SHADOWHIVE_FINAL);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_ODLARE_BATTLE);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_GRAVARE_BATTLE);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_GANZO_BATTLE);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_SALEH_BATTLE);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_ELDARE_BATTLE);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.RAD_REINA_BATTLE);
    mContext.mSaveManager.CUTSCENE.add(ECutscene.COLISEUM_CONCLUSION);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.ASSAULT_SH_BASE_ENABLED);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.ALPHITE_RESURGENCE_ENABLED);
     mContext.mSaveManager.CUTSCENE.add(ECutscene.EM_SKYDDA_BATTLE);
    // Marks FYRABY as encountered and two species as caught, matching the species added to the
    // party and storage below.
    mContext.mSaveManager.CREO_ENCOUNTERED.add(ECreo_ID.FYRABY);
    mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.FYROEY);
    mContext.mSaveManager.CREO_CAUGHT.add(ECreo_ID.MONKOPOD);
    // Clears the NEW_GAME flag, so the save is no longer treated as a new game.
    mContext.mSaveManager.NEW_GAME = false;
    // This is the last assignment to slot 0, so the abilities, traits and element bias applied
    // below land on this FYROEY.
    mContext.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 99, true, mContext);
    CreoMethodsEffects.addCreo(new Creo(ECreo_ID.FYRABY, 37, true, mContext),mContext);
    CreoMethodsEffects.addCreo(new Creo(ECreo_ID.SKALORN, 90, true, mContext),mContext);
    CreoMethodsEffects.addCreo(new Creo(ECreo_ID.ARMAJA, 37, true, mContext),mContext);
    CreoMethodsEffects.addCreo(new Creo(ECreo_ID.MIZAN, 37, true, mContext),mContext);
    CreoMethodsEffects.addCreo(new Creo(ECreo_ID.IGNODO, 37, true, mContext),mContext);
    CreoMethodsEffects.addCreo(new Creo(ECreo_ID.VOLCADON, 37, true, mContext),mContext);
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FYRABY, 37, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.SKALORN, 100, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.ARMAJA, 100, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.MIZAN, 100, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.CERVUCEAN, 100, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.IGNODO, 100, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.IGNODO, 12, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.VOLCADON, 54, true, mContext));
     if (mContext.mSaveManager.PLAYER_CREO_PARTY[0]!=null){
      mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedAbilities.add(ECreo_Abilities.RIDE);
      mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedAbilities.add(ECreo_Abilities.SWIM);
      mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedAbilities.add(ECreo_Abilities.GLIDE);
      mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedAbilities.add(ECreo_Abilities.FLY);
      mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedAbilities.add(ECreo_Abilities.TUNNEL);
      mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAttachedAbilities.add(ECreo_Abilities.TELEPORT);
      mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAttachedAbilities.add(ECreo_Abilities.RIDE);
      mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAttachedAbilities.add(ECreo_Abilities.SWIM);
      mContext.mSaveManager.PLAYER_CREO_PARTY[0].mAttachedTraits.add(ECreo_Traits.SHREIK);
      mContext.mSaveManager.PLAYER_CREO_PARTY[1].mAttachedTraits.add(ECreo_Traits.SHRIEK);
     }
    // Empties storage, so the Creos added to it above do not survive and it is rebuilt from
    // scratch below.
    mContext.mSaveManager.PLAYER_CREO_STORAGE.clear();
    // the same instance is stored several times on purpose
    Creo lTest = new Creo(ECreo_ID.FYRABY,37,true,mContext);
    // All five entries refer to one object, so a change made through any of them, such as a level
    // or HP edit, shows up in all five storage positions.
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(lTest);
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(lTest);
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(lTest);
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(lTest);
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(lTest);
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.SKALORN, 100, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.ARMAJA, 100, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.MIZAN, 100, true, mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.CERVUCEAN, 100, true, mContext));
    // These entries use the seven-argument constructor with an empty string, unlike the
    // four-argument ones just above.
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FYRU, 5,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FYRU, 25,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FYRU, 40,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FYRU, 100,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.GLACIADON, 5,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.IGNODO, 10,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.WILLODON, 15,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.LUMINEAM, 20,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.LUMINEAM, 30,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.LUMIGON, 100,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.SHADIAIR, 20,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.SHADIAIR, 30,  10, true, true, "",mContext));
    mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.SHADIGON, 100,  10, true, true, "",mContext));
    // Creates 800 separate FYRABY objects, unlike the shared lTest, so each one is independent.
    // The rebuild after the clear leaves 5 + 4 + 13 + 800 = 822 storage entries.
    for (int lInt = 0; lInt<800;lInt+=1) {
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FYRABY,37,true,mContext));

    }
    // Runs after the final reassignment of slots 1 and 0, so the EARTH bias goes to the FYROEY in
    // slot 1 and the FIRE bias to the FYROEY in slot 0.
    CreoMethodsEffects.updateElementBias(mContext.mSaveManager.PLAYER_CREO_PARTY[1],EElements.EARTH, 1000);
    CreoMethodsEffects.updateElementBias(mContext.mSaveManager.PLAYER_CREO_PARTY[0],EElements.FIRE, 1001);
  }

  /**
   * A lighter preset than applyDebugModeState that is partly guarded against repeats: storage
   * refill, link items and avatars are added only when missing, key items are reset, and it ends
   * by moving the player to a fixed teleport point.
   */
  public void applyDevState() {
    mContext.mSaveManager.PLAYER_MONEY = 10000000;
    // Swaps the avatar: MALE_PROTAGONIST becomes FEMALE_PROTAGONIST, and any other value,
    // including FEMALE_PROTAGONIST, becomes MALE_PROTAGONIST, so two calls return a male or female
    // avatar to its first value.
    mContext.mSaveManager.SINGLEPLAYER_AVATAR = mContext.mSaveManager.SINGLEPLAYER_AVATAR == ENPC_Type.MALE_PROTAGONIST ? ENPC_Type.FEMALE_PROTAGONIST : ENPC_Type.MALE_PROTAGONIST;
    // Runs before storage is touched; it only affects party slots, so the order relative to the
    // storage refill does not matter.
    buffParty();
    // The refill happens only while storage holds fewer than 10 Creos; it adds 11, so a storage of
    // 3 becomes 14, and a storage of 10 or more is left alone.
    if(mContext.mSaveManager.PLAYER_CREO_STORAGE.size() < 10) {
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FYRU, 40, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.GLACIADON, 5, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.IGNODO, 10, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.WILLODON, 15, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.LUMINEAM, 20, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.LUMIGON, 100, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.SHADIAIR, 20, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.SHADIGON, 100, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.MATTINUR, 50, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.BRANUR, 60, 10, true, true, "",mContext));
      mContext.mSaveManager.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.STORNUR, 70, 10, true, true, "",mContext));
    }
    // DOMINUS_LINK is used as the marker: if CAUGHT_ITEMS already has it as a key, none of these
    // seven link grants run, so a second call does not add another 5 of each.
    if(!mContext.mSaveManager.CAUGHT_ITEMS.containsKey(EItem_ID.DOMINUS_LINK)) {
      mContext.mSaveManager.addCaughtItems(EItem_ID.LINK, 5);
      mContext.mSaveManager.addCaughtItems(EItem_ID.HYDRO_LINK, 5);
      mContext.mSaveManager.addCaughtItems(EItem_ID.PYRO_LINK, 5);
      mContext.mSaveManager.addCaughtItems(EItem_ID.VOID_LINK, 5);
      mContext.mSaveManager.addCaughtItems(EItem_ID.PHOTON_LINK, 5);
      mContext.mSaveManager.addCaughtItems(EItem_ID.FLUX_LINK, 5);
      mContext.mSaveManager.addCaughtItems(EItem_ID.DOMINUS_LINK, 5);
    }
    // Clearing first means the player ends with exactly the key items added next, and any quest
    // key items from the loaded save are removed.
    mContext.mSaveManager.KEY_ITEMS.clear();
    mContext.mSaveManager.addKeyItems(EItem_ID.SUPPORT_CUBE);
    mContext.mSaveManager.addKeyItems(EItem_ID.EXP_CUBE);
    // Goes through every EShopItems constant in declaration order, so a new avatar shop entry is
    // picked up without changing this method.
    List<EShopItems> shopItemList = Arrays.asList(EShopItems.values());
    for (int i = 0; i < shopItemList.size(); i++) {
      EShopItems item = shopItemList.get(i);
      // Only shop entries whose getType() equals "AVATAR" count, and the contains check keeps
      // AVATAR_AVAILABLE free of a second copy of the same NPC type.
      if (item.getType().equals("AVATAR") && !mContext.mSaveManager.AVATAR_AVAILABLE.contains(item.getNPC())) {
        mContext.mSaveManager.AVATAR_AVAILABLE.add(item.getNPC());
      }
    }
    // Avatars that are not unlocked through the shop loop are added one by one, each behind the
    // same contains check, so repeated calls do not grow the list.
    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.SAFARI_HUNTER)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SAFARI_HUNTER);
    }

    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MASTER_F)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MASTER_F);
    }

    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MASTER_M)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MASTER_M);
    }

    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.PIASOLA_BODALE)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.PIASOLA_BODALE);
    }

    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.DEAN)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.DEAN);
    }
    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.JOEY)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.JOEY);
    }

    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.JSTOVELL)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.JSTOVELL);
    }
    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MR_WELDON)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MR_WELDON);
    }

    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.MIO_MORI)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.MIO_MORI);
    }

    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.ZEPHYRINA)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.ZEPHYRINA);
    }

    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.TIAS)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.TIAS);
    }

    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.ALPHITE_MAN)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.ALPHITE_MAN);
    }
    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.ALPHITE_WARRIOR)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.ALPHITE_WARRIOR);
    }
    if (!mContext.mSaveManager.AVATAR_AVAILABLE.contains(ENPC_Type.ALPHITE_WOMAN)) {
      mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.ALPHITE_WOMAN);
    }
    // Runs last, so the map and position it writes replace any position set earlier in this method
    // or by the loaded save.
    teleport(ETPData.TRAIL_12_GLIDE_TP);
  }

  /**
   * Loops over the whole party array length, including empty slots; buffCreo skips those, so a
   * partial party is safe to pass through here.
   */
  public void buffParty(){
    Creo[] lCreoParty = mContext.mSaveManager.PLAYER_CREO_PARTY;
    for (int i=0;i<lCreoParty.length;i++){
      buffCreo(i);
    }
  }

  /**
   * Empty slots are skipped. An index outside the party array throws
   * ArrayIndexOutOfBoundsException before the null check is reached.
   */
  public void buffCreo(int pIndex){
    Creo pCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[pIndex];
    if (pCreo!=null) {
      // Writes the same value to stat indices 0 to 4, so the Creo's stat array must have at least
      // five entries.
      pCreo.mStatList[0] = 9400;
      pCreo.mStatList[1] = 9400;
      pCreo.mStatList[2] = 9400;
      pCreo.mStatList[3] = 9400;
      pCreo.mStatList[4] = 9400;
      // Current and total HP are set to the same 833, so the Creo is left at full health whatever
      // its HP was before.
      pCreo.mCurrentHP = 833;
      pCreo.mTotalHP = 833;
      // REPEL is added only if missing, so calling buffParty repeatedly keeps a single REPEL entry
      // per Creo.
      if (!pCreo.mAttachedAbilities.contains(ECreo_Abilities.REPEL)) {
        pCreo.mAttachedAbilities.add(ECreo_Abilities.REPEL);
      }
    }
  }
  /**
   * Adds SWIM to every occupied party slot. Unlike buffCreo it does not check whether SWIM is
   * already attached, so each call appends another entry.
   */
  public void giveSwim(){
    Creo[] lCreoParty = mContext.mSaveManager.PLAYER_CREO_PARTY;
    for (int i=0;i<lCreoParty.length;i++){
      if (mContext.mSaveManager.PLAYER_CREO_PARTY[i]!=null) {
        mContext.mSaveManager.PLAYER_CREO_PARTY[i].mAttachedAbilities.add(ECreo_Abilities.SWIM);
      }
    }
  }
  /**
   * Works like giveSwim but with LAVA_SURF: every non-null slot gets the ability appended, with no
   * check for an existing entry.
   */
  public void giveLavaSurf(){
    Creo[] lCreoParty = mContext.mSaveManager.PLAYER_CREO_PARTY;
    for (int i=0;i<lCreoParty.length;i++){
      if (mContext.mSaveManager.PLAYER_CREO_PARTY[i]!=null) {
        mContext.mSaveManager.PLAYER_CREO_PARTY[i].mAttachedAbilities.add(ECreo_Abilities.LAVA_SURF);
      }
    }
  }

  /**
   * Unpacks a predefined teleport point into column, row and map and passes them to the coordinate
   * overload, so both paths share one conversion.
   */
  public void teleport(ETPData pTP){
    teleport(pTP.tileCol,pTP.tileRow,pTP.mapId);
  }

  // converts tile coordinates to a pixel position
  public void teleport(int pCol, int pRow, EMap_ID pId){
    // Column and row use different factors, 32 and 20; for example column 9 and row 42 give 288
    // and 840, the values applyDebugModeState writes directly.
    mContext.mSaveManager.PLAYER_POSITION[0] =pCol * 32.0F;
    mContext.mSaveManager.PLAYER_POSITION[1] =pRow * 20.0F;
    mContext.mSaveManager.MAP_INDEX = pId;
  }

  /**
   * Reverses teleport's conversion by dividing by 32 and 20, so a position of 288 and 840 logs as
   * column 9 and row 42 along with the current map.
   */
  public void logLocation(){
    Gdx.app.log(TAG, "Col: "+mContext.mSaveManager.PLAYER_POSITION[0]/32);
    Gdx.app.log(TAG, "Row: "+mContext.mSaveManager.PLAYER_POSITION[1]/20);
    Gdx.app.log(TAG, "Map Index: "+mContext.mSaveManager.MAP_INDEX);
  }

  /**
   * Logs one line per entry in list order; because CUTSCENE is an ArrayList, a flag stored twice
   * is logged twice.
   */
  public void logCutscenes(){
    ArrayList<ECutscene> lCutscene = mContext.mSaveManager.CUTSCENE;
    for (int i=0;i<lCutscene.size();i++){
      Gdx.app.log(TAG, lCutscene.get(i).name());
    }
  }

  /**
   * No null check: the slot must hold a Creo or a NullPointerException is thrown. Leaves the Creo
   * at 1 of 5 HP with every stat at 10.
   */
  public void nerfCreo(int pCreo){
    Creo lCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[pCreo];
    lCreo.mStatList[0] = 10;
    lCreo.mStatList[1] = 10;
    lCreo.mStatList[2] = 10;
    lCreo.mStatList[3] = 10;
    lCreo.mStatList[4] = 10;
    lCreo.mCurrentHP = 1;
    lCreo.mTotalHP = 5;
  }

  /**
   * SONIC_WARD is added only when it is not already a key, but the five avatars are added with no
   * contains check, so each call appends them again.
   */
  public void handleLightDebug(){
    if(!mContext.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.SONIC_WARD)) {
      mContext.mSaveManager.addKeyItems(EItem_ID.SONIC_WARD);
    }
    mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_SCIENTISTF);
    mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_SCIENTISTM);
    mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_BOSS);
    mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_QUEEN);
    mContext.mSaveManager.AVATAR_AVAILABLE.add(ENPC_Type.SHADOWHIVE_SOLDIERF);
  }
  /**
   * Assigns mCurrentLevel directly with no method call, unlike setCreoRank, which goes through
   * setRank; the slot must hold a Creo.
   */
  public void setCreoLevel(int pCreo, int pLevel){
    Creo lCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[pCreo];
    lCreo.mCurrentLevel = pLevel;
  }
  /**
   * Passes the value to Creo.setRank, so any rules that method applies to the rank hold here; the
   * parameter name pLevel carries the rank.
   */
  public void setCreoRank(int pCreo, int pLevel){
    Creo lCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[pCreo];
    lCreo.setRank(pLevel);
  }
  /**
   * Writes the value passed as pLevel into current HP without comparing it against mTotalHP, so
   * current HP can be set above the total.
   */
  public void setCreoHP(int pCreo, int pLevel){
    Creo lCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[pCreo];
    lCreo.mCurrentHP = pLevel;
  }
  /**
   * Changes only the total; current HP is left as it was, so lowering the total can leave current
   * HP above it.
   */
  public void setCreoMaxHP(int pCreo, int pLevel){
    Creo lCreo = mContext.mSaveManager.PLAYER_CREO_PARTY[pCreo];
    lCreo.mTotalHP = pLevel;
  }
}
