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
        Field group = DamageIndicator.class.getDeclaredField("mIndicatorGroup");
        group.setAccessible(true);
        Set<Actor> shown = Collections.newSetFromMap(new IdentityHashMap<>());

        WildBattle.chooseMove(battle);
        assertEquals(EMove_ID.HAIL, battle.mPlayerAction.getMove());
        WildBattle.confirmUntil(() -> {
            if (WildBattle.menuShows(battle) || main.getScreen() != battle) {
                return true;
            }
            try {
                Collections.addAll(shown, ((Group) group.get(battle.mDamageIndicator)).getChildren().toArray());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return false;
        });
        int hits = battle.getBattleResult().getMultiHitDamage(true).size();
        assertTrue(hits >= 2, hits + " hits");
        assertTrue(shown.size() >= hits, shown.size() + " numbers shown for " + hits + " hits");

        while (main.getScreen() == battle) {
            WildBattle.confirmUntil(() -> WildBattle.menuShows(battle) || main.getScreen() != battle);
            if (main.getScreen() == battle) {
                WildBattle.chooseMove(battle);
            }
        }
    }
}
