/*
 * Makes FUREN use HAIL against a wild creo. While the turn plays, it polls the battle result for
 * the number of hits and collects every damage number shown. It then checks for at least two hits
 * and at least as many numbers as hits.
 */
package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.util.battle.BattleResult;
import dratalor.evocreo.util.battle.DamageIndicator;

/**
 * FUREN's first move HAIL, which data/MoveData.xml makes a multi-hit move, hits a wild creo of
 * ODLA_TOWN several times, each hit showing its damage, and the battle goes on to its end.
 */
class MultiHitTest {

    @Test
    void hailHitsSeveralTimesAndTheBattleGoesOn() throws Exception {
        EvoCreoMain main = WildBattle.loadGame(m -> m.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FUREN, 5, true, m));
        BattleScene battle = WildBattle.encounter(main);
        // mIndicatorGroup is private to DamageIndicator, so its children are read by reflection.
        Field group = DamageIndicator.class.getDeclaredField("mIndicatorGroup");
        group.setAccessible(true);
        // An identity set counts each actor once, however many polls see it.
        Set<Actor> shown = Collections.newSetFromMap(new IdentityHashMap<>());
        // A one-element array, so the polling lambda can write the count.
        int[] hits = new int[1];

        WildBattle.chooseMove(battle);
        assertEquals(EMove_ID.HAIL, battle.mPlayerAction.getMove());
        WildBattle.confirmUntil(() -> {
            if (WildBattle.menuShows(battle) || main.getScreen() != battle) {
                return true;
            }
            // read while the battle runs: a win clears the result
            BattleResult result = battle.getBattleResult();
            // The count is overwritten on every poll, keeping the last size seen before a win
            // clears the result.
            if (result != null && result.getMultiHitDamage(true) != null) {
                hits[0] = result.getMultiHitDamage(true).size();
            }
            try {
                Collections.addAll(shown, ((Group) group.get(battle.mDamageIndicator)).getChildren().toArray());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return false;
        });
        assertTrue(hits[0] >= 2, hits[0] + " hits");
        assertTrue(shown.size() >= hits[0], shown.size() + " numbers shown for " + hits[0] + " hits");

        // Finishes the battle to check it still ends normally after the multi-hit turn.
        TrainerBattleTest.fight(main, battle);
    }
}
