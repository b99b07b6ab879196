/*
 * Computes creature experience: the amount needed to reach the next level, chosen by level-up
 * speed, and the award for a defeated creature. The award scales a randomized base value by the
 * defeated creature's level, a level-gap bonus and multipliers, then divides it by the receiver's
 * prestige plus one.
 */
package dratalor.evocreo.util.Equations;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

import java.util.List;

public class ExperienceEquation {
	private static final String TAG = "ExperienceEquation";

	public static int getEXPRequiredToNextLevel(Creo pCreo, EvoCreoMain pMain){
		return getEXPRequiredToNextLevel(pCreo.getEXPGainSpeed(pMain), pCreo.mCurrentLevel, pMain);
	}

	public static int getEXPRequiredToNextLevel(ECreo_Levlup_Speed pLevelupSpeed, float pLevel, EvoCreoMain pMain) {

		switch (pLevelupSpeed){
			case FAST:
			case MEDIUM_FAST:

				//sqrt( Power(12, 6) \divide (105 - level) * level )

				final int s_value = 105;
				final int exp_base = 12;
				final int power = 6;

				// At level 5: 12^6 = 2985984, divided by 100 and times 5 gives 149299.2, whose
				// square root truncates to 386.
				return (int) (Math.sqrt( (Math.pow(exp_base, power) / (s_value - pLevel) ) * pLevel ) );


			case MEDIUM_SLOW:
			case SLOW:
				final float s_gradient = 80f;
				final float s_y0 = 50f;

				// Linear: level 10 needs 80*10+50 = 850.
				return (int)(s_gradient * (pLevel) + s_y0);

			default:
				final float s_x_counter = 0.9f;
				final float s_x_base = 300f;
				final float s_x_multiplier = 1.0f;

				// Level 10 gives (0.9*10)^2 + 10 + 300 = 391.
				return (int) (Math.pow(s_x_counter * pLevel, 2) * s_x_multiplier + s_x_multiplier * pLevel + s_x_base);
		}
	}

	public static int getExpDistribution(List<Creo> pCreoInvolved, Creo pDefeatedCreo, Creo pRecieverOfEXP, BattleScene pScene, EvoCreoMain pMain){

		int NumberOfCreos = 0;

		for (int i = 0; i < pCreoInvolved.size(); i++){
			if (pCreoInvolved.get(i).mCurrentHP > 0){
				NumberOfCreos++;
			}
		}

		final float LD = pDefeatedCreo.mCurrentLevel - pRecieverOfEXP.mCurrentLevel; //level difference
		float LevelBonus = 1f;

		/** < parameter list > **/
		float bl = 0.15f;
		final float bm = 1f;
		final float bh = 5f;

		final int s1 = 2;
		final int s2 = 20;
		final int s3 = (int) (s2 * 0.75f);

		// Within ±2 levels the bonus is 1. It rises linearly to 5 at a gap of 20, falls to 0.15 at
		// a gap of -15, and then holds.
		if ( LD <= s1 && LD >= -s1){
			LevelBonus = bm;
		} else if (LD > s1 && LD < s2){
			// Line from (2,1) to (20,5); a gap of 11 gives 0.222*11 + 0.556 = 3.0.
			LevelBonus = ( (bh - bm) / ( s2 - s1) ) * (LD) + bm - ( (bh - bm) / ( s2 - s1) ) * (s1);
		} else if (LD < -s1 && LD > -s3){
			LevelBonus = ( (bm - bl) / ( -s1 + s3 ) ) * (LD) + bl - ( (bm - bl) / ( -s1 + s3 ) ) * (-s3);
		} else if (LD >= s2){
			LevelBonus = bh; //Investigate why there is no increment for level difference higher than s2
		} else if (LD <= -s3){
			LevelBonus = bl;
		}

		/** <parameter list> **/
		final float TrainerMultiplier;

		if (pScene.isNPCBattle() ){
			TrainerMultiplier = 1.25f;
		}else{
			TrainerMultiplier = 1f;
		}

		final int expScalar = 5;
		// nextInt(5) adds 0 to 4 on top of the scaled base value.
		final int BaseEXP = (int) Math.pow(((pDefeatedCreo.getBaseEXP(pMain) * (0.5f) + 125f ) * expScalar),(0.35f))  + EvoCreoMain.mRandom.nextInt(5);
		final float FaintedCreoLevel = pDefeatedCreo.mCurrentLevel;
		final float BaseScalar = 2.25f;
		/** <end> **/

		int exp = (int) (TrainerMultiplier * (BaseEXP * FaintedCreoLevel * BaseScalar) * LevelBonus * (
				pMain.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.INSTRUCTOR)?2:1));
		// The award never drops below BaseEXP, even when a small level bonus shrinks the product.
		exp = exp >= BaseEXP ?  exp : BaseEXP;
		// Integer division: prestige 1 halves the award, rounding down.
		return exp / (pRecieverOfEXP.getPrestige() + 1);
	}
}
