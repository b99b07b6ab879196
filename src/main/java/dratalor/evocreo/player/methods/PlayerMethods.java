package dratalor.evocreo.player.methods;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;

public abstract class PlayerMethods {

	protected static final String TAG = "PlayerMethods";
	private static final CharSequence EVOCO = "EVOCO";
	private static final CharSequence PLAYER_HOME = "MY_HOME";
	public static final int EVOCO_MAP = 0;
	public static final int EVOCO_LOCATION = 1;
	public static final int MAX_LEVEL = 100;

	/**
	 * Increase the player's exp. If the exp is more than that needed to advance
	 * to the next level, recursively call to increase the level and keep track
	 * of the exp that is left
	 *
	 *
	 * @param pAddedEXP the exp to add to the current player's exp
	 * @param pMain     game main class
	 * @return true if the player increases his level, false if not
	 */
	public static boolean addPlayerXP(int pAddedEXP, EvoCreoMain pMain) {
		// Add to currently exp level
		pMain.mSaveManager.SINGLEPLAYER_EXP += pAddedEXP;

		// Increase level
		final int expNeeded = CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, pMain.mSaveManager.SINGLEPLAYER_LEVEL,pMain) ;
		// Zero or negative means the stored exp reached the threshold. Needing 100 with 130 stored
		// gives -30, leaving 30 after the level up.
		final int totalEXP = expNeeded - pMain.mSaveManager.SINGLEPLAYER_EXP;
		if (totalEXP <= 0 && pMain.mSaveManager.SINGLEPLAYER_LEVEL < MAX_LEVEL) {
			pMain.mSaveManager.SINGLEPLAYER_EXP -= expNeeded;
			pMain.mSaveManager.SINGLEPLAYER_LEVEL += 1;
			// Re-checks with no added exp so one large gain can raise several levels. At MAX_LEVEL
			// the leftover exp stays stored.
			addPlayerXP(0, pMain);
			return true;
		}

		return false;
	}

	public static int pointsAvailable(EvoCreoMain pMain) {
		 // One point per level minus the cost of each chosen ability. The result can be negative
		 // if the abilities cost more than the level.
		 int pointsAvailable = pMain.mSaveManager.SINGLEPLAYER_LEVEL;
		for (ESingleplayerAbility iAbility : pMain.mSaveManager.SINGLEPLAYER_ABILITY) {
			pointsAvailable -= iAbility.getPointValue();
		}
		return pointsAvailable;
	}

	public static int calcCaptureXP(int pCreoLevel, float pCaptureChance, EvoCreoMain pMain) {
		// A lower capture chance gives more exp. Creo level 10, player level 5 and chance 0.5 give
		// 10 + 20 = 30. A chance of 0 makes the quotient infinite, and the int cast turns that
		// into Integer.MAX_VALUE.
		final int captureXP = (int) (pCreoLevel * pMain.mSaveManager.SINGLEPLAYER_LEVEL * 0.2f + (1 / pCaptureChance) * pCreoLevel);
		return captureXP;
	}

	public static int calcBattleXP(int pOpponentLevel, int pPlayerLevel, EvoCreoMain pMain) {
		int lvlDiff = pOpponentLevel - pPlayerLevel;
		// Opponents at or below the player's level give only the base 5.
		if (lvlDiff < 0) {
			lvlDiff = 0;
		}
		final int battleXP = (int) (5 + lvlDiff * pMain.mSaveManager.SINGLEPLAYER_LEVEL * 0.1f);
		return battleXP;
	}

	public static int applyExploreXP(EMap_ID pExploredMap, EvoCreoMain pMain) {
		// The map is not used. Player level 5 gives 50 * 1.0 = 50.
		final int exploreXP = (int) (50 * (pMain.mSaveManager.SINGLEPLAYER_LEVEL * 0.2f));
		addPlayerXP(exploreXP, pMain);
		return exploreXP;
	}

	public static void addToVisited(EMap_ID pMapID, EvoCreoMain pMain) {
		if (!pMain.mSaveManager.VISITED_MAPS.contains(pMapID)) {
			// The map is recorded only after the reward, and only when it is absent, so each map
			// pays out once.
			pMain.mSceneManager.mWorldScene.getPlayerSprite().applyExploreXP(pMapID);
			pMain.mSaveManager.VISITED_MAPS.add(pMapID);
		}
	}

	public static void saveLocalRes(TiledMapTileLayer.Cell pTile, TMXMapLoader pMapLoader, EvoCreoMain pMain) {
		final Vector2 spawnLocation = pMapLoader.mCellLocation.get(pTile);
		// Copied so later changes to the loader's vector do not move the saved position.
		pMain.mSaveManager.LAST_LOCAL_RES = new Vector2(spawnLocation);
	}

	public static void saveEvoCoLocation(EMap_ID pMapID, TMXMapLoader pMapLoader, EvoCreoMain pMain) {
		final HashMap<TiledMapTileLayer.Cell, String> exitTiles = pMapLoader.getExitMap();
		for (TiledMapTileLayer.Cell iCell : exitTiles.keySet()) {
			final String iProperties = exitTiles.get(iCell);
			if (iProperties.contains(EVOCO) || iProperties.contains(PLAYER_HOME) || iProperties.contains(EMap_ID.HOME31.toString()) || iProperties.contains(EMap_ID.HOME32.toString())) {
				// Pinpoint the location in front of the exit tile
				final Vector2 location = new Vector2(pMapLoader.mCellLocation.get(iCell));
				// Works on the copy made above, so the loader's stored cell position is unchanged.
				location.y -= 1;
				// If several exits match, the last one iterated wins, and HashMap order is
				// unspecified.
				pMain.mSaveManager.LAST_EVOCO_MAP = pMapID;
				pMain.mSaveManager.LAST_EVOCO_LOC = location;
			}
		}
	}
}
