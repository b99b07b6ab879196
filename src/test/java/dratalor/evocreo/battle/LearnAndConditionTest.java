package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.util.List;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.util.Equations.ExperienceEquation;

/**
 * The starter DEOR, one point short of level 6, where data/CreoData.xml gives it a trait and an
 * ability, fights a wild creo of ODLA_TOWN with SCORCH, which data/MoveData.xml gives a sure burn.
 */
class LearnAndConditionTest {

    @Test
    void scorchBurnsTheFoeAndTheWinLevelsDeorUpToItsTraitAndAbility() throws Exception {
        EvoCreoMain main = WildBattle.loadGame(m -> {
            Creo creo = new Creo(ECreo_ID.DEOR, 5, true, m);
            creo.mEXPGainedFromCurrentLevel = ExperienceEquation.getEXPRequiredToNextLevel(creo, m) - 1;
            m.mSaveManager.PLAYER_CREO_PARTY[0] = creo;
        });
        BattleScene battle = WildBattle.encounter(main);
        Creo player = battle.getPlayerCreoSprite().getCreo();
        Creo foe = battle.mWildCreo;
        assertTrue(player.mAttachedTraits.isEmpty() && player.mAttachedAbilities.isEmpty());
        GameHarness.onRenderThread(() -> {
            // The foe (RAVIAN or RADOW, level 2 to 5, rolled after draws the map's sprites share)
            // may knock the level 5 DEOR out before the burn wins; with this HP it lasts.
            player.mTotalHP = player.mCurrentHP = 100;
            EvoCreoMain.mRandom.setSeed(1);
            return null;
        });

        WildBattle.chooseMove(battle);
        assertEquals(EMove_ID.SCORCH, battle.mPlayerAction.getMove());
        WildBattle.confirmUntil(() -> foe.mConditions.containsKey(EConditions.BURNED));
        WildBattle.confirmUntil(() -> WildBattle.menuShows(battle) || main.getScreen() != battle);
        TrainerBattleTest.fight(main, battle);

        assertEquals(6, player.mCurrentLevel);
        assertEquals(List.of(ECreo_Traits.BRUTE), player.mAttachedTraits);
        assertEquals(List.of(ECreo_Abilities.LAVA_SURF), player.mAttachedAbilities);
    }
}
