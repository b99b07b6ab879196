/*
 * Computes a raw capture score for throwing a link item at an opponent creo; the result is a
 * score, not a probability, and can exceed 100. It adds weighted terms for the catch rate, the
 * item's base and element bonus chance, missing HP, a capped status bonus, a level penalty and a
 * random roll. It then doubles the sum with the HANDLER ability and adds 100 for a dominating
 * throw.
 */
package dratalor.evocreo.util.Equations;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;

public class CaptureEquation {
	private static final String TAG = CaptureEquation.class.getSimpleName();

	public static final int CATCH_LIMIT = 100;

	public static float getCaptureChance(Creo pOpponentCreo,
			LinkItem pCaughtItem, EvoCreoMain pMain) {
		// Status conditions on the opponent add a bonus, capped at BonusStatLimit
		ArrayList<EConditions> lConditions = new ArrayList<EConditions>(
				pOpponentCreo.mConditions.keySet());
		// Conditions come from the map's key set, so each one counts once.
		int BonusStat = 0;
		for (EConditions iConditions : lConditions) {
			switch (iConditions) {
			case SLEEP:
				BonusStat += 50;
				break;
			case BURNED:
				BonusStat += 10;
				break;
			case BADLY_BURNED:
				BonusStat += 20;
				break;
			case BLEEDING:
				BonusStat += 10;
				break;
			case BADLY_BLEEDING:
				BonusStat += 20;
				break;
			case POISONED:
				BonusStat += 10;
				break;
			case BADLY_POISONED:
				BonusStat += 20;
				break;
			case FRIGHTENED:
				BonusStat += 5;
				break;
			case CHILLED:
				BonusStat += 40;
				break;
			case PARALYZED:
				BonusStat += 20;
				break;
			case CONFUSED:
				BonusStat += 10;
				break;
			default:
				break;
			}
		}

		int BonusStatLimit = 100;
		// For example SLEEP, CHILLED and PARALYZED total 110, which is capped to 100 and later
		// contributes 17.5.
		if (BonusStat > BonusStatLimit) {
			BonusStat = BonusStatLimit;
		}

		float ScaleMonRate = 0.5f;
		float ScaleBallRate = 0.3f;
		float ScaleStatBonus = 0.175f;
		int ScaleHP = 30;

		// Catch rate, link chance, missing HP, status bonus, level and a random roll combined
		float randomBonus = EvoCreoMain.mRandom.nextInt(50);
		// Example: a catch rate of 100 gives 50, a link chance of 50 gives 15, half HP missing
		// gives 15, a full status bonus gives 17.5, and level 20 subtracts 10, plus a roll of 0 to
		// 49.
		float CaughtChance = (pOpponentCreo.getCatchRate(pMain) * ScaleMonRate
				+ (pCaughtItem.getBaseChance() + pCaughtItem
				.getBonusChance(pOpponentCreo.getElement(pMain)))
				* ScaleBallRate
				+ ((float) pOpponentCreo.mTotalHP - pOpponentCreo.mCurrentHP)
				/ pOpponentCreo.mTotalHP * ScaleHP + BonusStat
				* ScaleStatBonus
				- (float) pOpponentCreo.mCurrentLevel / 2f + randomBonus);

		// Dominus links, or the Focused Evoker ability by chance, add a flat 100
		boolean dominate = false;
		
		if(pCaughtItem.getItemID().equals(EItem_ID.DOMINUS_LINK))
		{
			dominate = true;
		}
		else if(pMain.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.FOCUSED_EVOKER))
		{
			dominate = EvoCreoMain.mRandom.nextFloat() < FOCUSED_EVOKER_TRIGGER;
		}
		
		// HANDLER doubles the chance before the dominate bonus is added, so that 100 is never
		// doubled.
		return CaughtChance * (pMain.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.HANDLER)? 2 : 1) + (dominate ? 100 : 0);
	}
	
	private static final float FOCUSED_EVOKER_TRIGGER = 0.10f;
}
