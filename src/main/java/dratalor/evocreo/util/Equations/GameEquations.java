package dratalor.evocreo.util.Equations;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;

public class GameEquations {
	protected static final String TAG = "GameEquations";

	public static float getHealBaseCalc(EMove_ID pMove, Creo pMonHealing, EvoCreoMain pMain) {
		// heal formula:
		// [(MaxHP * 0.05) + (Vit * 0.15) + (AttBasePwr * 0.5)] * (1 + CondNum * 0.35) + random bonus

		//Full Heal
		float lHealAmount = 0;
		// Full heal returns max HP at once and skips the condition bonus and random part. Only
		// effect slots 0 and 1 are checked.
		if (Moves.getEffects(pMove, pMain)[0] != null && Moves.getEffects(pMove, pMain)[0].equals(EEffects.FULL_HEAL) ||
				Moves.getEffects(pMove, pMain)[1] != null && Moves.getEffects(pMove, pMain)[1].equals(EEffects.FULL_HEAL))
		{
			return pMonHealing.mTotalHP;
		}

		//Condition
		float conditionEffectBonus = 1;
		if ((Moves.getEffects(pMove, pMain)[0] != null && Moves.getEffects(pMove, pMain)[0].equals(EEffects.CONDITION_HEAL))||
				(Moves.getEffects(pMove, pMain)[1] != null && Moves.getEffects(pMove, pMain)[1].equals(EEffects.CONDITION_HEAL))) {
			// Each current condition adds 35%, so two conditions give x1.7.
			conditionEffectBonus += pMonHealing.mConditions.size() * 0.35;
		}

		float HealersTotalHP = pMonHealing.mTotalHP;
		float HealersVIT = pMonHealing.getCurrentStats(0,true);


		/** <parameter list> **/
		final float VitalityScalar = 0.15f;
		final float HPTotalScalar = 0.05f;
		final float BaseDMGScalar = 0.5f;
		/** <end> **/

		lHealAmount = HPTotalScalar * HealersTotalHP + VitalityScalar * HealersVIT + BaseDMGScalar * Moves.getBaseDamage(pMove, pMain);
		lHealAmount *= conditionEffectBonus;

		// Adds a random bonus of up to 10% of the heal. range is at least 1, so nextInt never gets
		// 0. A heal of 47.5 gives range 5, so the bonus is 0 to 4.
		int range = 1 + (int) (0.1f * lHealAmount);
		int rand = EvoCreoMain.mRandom.nextInt(range);

		lHealAmount += rand;

		return lHealAmount;
	}

	public static int getCreoHealth (float[] pStatList)
	{
		float VITScalar = 1f;
		float DEFScalar = .5f;
		float PHYScalar = 0.1f;
		float STATScalar = 0.6666667f;
		int BaseHealth = 5;

		// Needs at least 4 entries. Stats 30, 10, _, 20 give (30 + 10 + 1) * 2/3 = 27.33, which
		// rounds to 27, plus 5 = 32.
		return Math.round((pStatList[0]*VITScalar + pStatList[3]*DEFScalar + pStatList[1]*PHYScalar)*STATScalar)
				+ BaseHealth ;
	}

	public static int getCreoHealthLevelUp (float[] pCurrentStatList, float[] pPreviousStatList){
		// This is negative if the stats used here went down.
		return getCreoHealth(pCurrentStatList) - getCreoHealth(pPreviousStatList);
	}

	// Gaussian curve of stat points, peaking at level 35
	public static int getStatPTSPerLevel(int pLevel) {
		float BasePTS = 5f;
		float MultiplierPTS = 12f;
		float PeakPTS = 35f;

		// Spread of 15 levels. Level 35 gives 17 points. Levels 5 and 65 give 12*e^-2 + 5 = 6.6,
		// which rounds to 7.
		return Math.round(MultiplierPTS * (float) Math.pow(Math.E, ( -Math.pow((pLevel - PeakPTS), 2) / (2 * Math.pow(15, 2)))) + BasePTS);
	}

	public static int getEscapeChance(Creo pPlayerCreo, Creo pOpponentCreo) {

		int BaseRunSuccess = 100;
		int LevelDifference = pPlayerCreo.mCurrentLevel - pOpponentCreo.mCurrentLevel;
		float LvlScalar = 1;
		float ConditionBonus = 0;

		// Bonuses stack for every condition the opponent has. Conditions not listed add nothing.
		for(EConditions iCondition: pOpponentCreo.mConditions.keySet()) {

			switch (iCondition){
				case SLEEP:
					ConditionBonus += 50f;
					break;

				case BURNED:
					ConditionBonus += 10f;
					break;

				case BADLY_BURNED:
					ConditionBonus += 20f;
					break;

				case BLEEDING:
					ConditionBonus += 10f;
					break;

				case BADLY_BLEEDING:
					ConditionBonus += 20f;
					break;

				case POISONED:
					ConditionBonus += 10f;
					break;

				case BADLY_POISONED:
					ConditionBonus += 20f;
					break;

				case FRIGHTENED:
					ConditionBonus += 50f;
					break;

				case CHILLED:
					ConditionBonus += 40f;
					break;

				case PARALYZED:
					ConditionBonus += 20f;
					break;

				case CONFUSED:
					ConditionBonus += 10f;
					break;
			}
		}
		// Not clamped to 0..100. Being 5 levels above a sleeping opponent gives 100 + 5 + 37.5 =
		// 142.
		return (int) (BaseRunSuccess + LevelDifference * LvlScalar + ConditionBonus * 0.75f);
	}

	public static int getMoneyEarned(NPC pNPC, EvoCreoMain pMain) {

		float lActiveCreo = 0;
		float lTotalLevel = 0;
		for(Creo iCreo: pNPC.getParty()){
			if(iCreo != null){
				lActiveCreo += 1;
				lTotalLevel += iCreo.mCurrentLevel;
			}
		}

		// A party with no non-null Creo gives 0/0 = NaN, which the int cast turns into 0 money.
		float avgLevel = lTotalLevel/lActiveCreo;
		// Square root of the player level. Level 9 gives 3, so MoneyScalar is 5.99.
		float playerLvl = (float)Math.pow(pMain.mSaveManager.SINGLEPLAYER_LEVEL, 0.5f);

		float MoneyScalar = 5f + playerLvl * .33f;

		// avgLevel * lActiveCreo equals the party's total level. BUSINESSMAN doubles the result
		// after truncation.
		return (int) (avgLevel * lActiveCreo * MoneyScalar * pNPC.getNPCType().getMoneyModifier())*
				((pMain.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BUSINESSMAN))?2:1);

	}

	/**
	 * <h1>Creo Ranking System</h1><br>
	 * Uses an Exp function scaled down from 1000 to a minimum of pMinRank<br>
	 * And gives an arbitrary input ranking depending on the set pMinRank<br>
	 *
	 * <h3>Usage</h3>
	 * <ul>
	 * <li>Set the starting rank using pMinRank</li>
	 * <li>Plug pVal into the exp function to get an output (y)</li>
	 * <li>Plug (y)a kind of Log function and solve for (x)</li>
	 * <li>(x)int has the same value as pMinRank</li>
	 * <li>If getRank (y)results (x)int to be greater than pMinRank, the ranking should be pushed up. To do this, autoincrement the ranking by 1</li>
	 * </ul>
	 */
	public static int getRankInitVal(int pMinRank) {
		// pMinRank 0 gives 1000 - 0.045, which truncates to 999. pMinRank 10 gives 0.
		double lFunc = Math.exp(-pMinRank)*1000;
		double lMinRankOffset = Math.exp(-10)*1000;
		return (int) (lFunc - lMinRankOffset);
	}
	public static int getRank(float pVal, int pMinRank) {
		// Inverse of the curve: ceil(-ln(pVal/1000) - pMinRank). pVal 49.8 (1000*e^-3) with
		// pMinRank 0 gives 3. pVal 0 gives ln 0 = -Infinity, which casts to Integer.MAX_VALUE.
		double lFunc = pVal/1000f;
		lFunc = Math.log(lFunc);
		lFunc *= -1;
		lFunc -= pMinRank;
		return (int) Math.ceil(lFunc);
	}
}
