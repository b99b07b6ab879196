package dratalor.evocreo.battle;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

/**
 * DEOR's SCORCH, a sure burn in data/MoveData.xml, burns a wild creo of ODLA_TOWN and a second
 * SCORCH upgrades the burn: the battle text names each with its label from XML/language, one space
 * at each join.
 */
class ConditionTextTest {

    @Test
    void aBurnAndItsUpgradeShowTheirLabels() throws Exception {
        EvoCreoMain main = WildBattle.loadGame(m -> m.mSaveManager.PLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.DEOR, 5, true, m));
        BattleScene battle = WildBattle.encounter(main);
        String foe = battle.mWildCreo.getName();
        GameHarness.onRenderThread(() -> {
            EvoCreoMain.mRandom.setSeed(1);
            // both last the two turns, so the second SCORCH upgrades the burn
            for (Creo creo : new Creo[] {battle.mWildCreo, battle.getPlayerCreoSprite().getCreo()}) {
                creo.mCurrentHP = creo.mTotalHP *= 10;
            }
            return null;
        });
        List<String> shown = new ArrayList<>();
        for (int turn = 0; turn < 2 && main.getScreen() == battle; turn++) {
            WildBattle.chooseMove(battle);
            WildBattle.confirmUntil(() -> shown.add(WildBattle.shownText(main))
                    && (WildBattle.menuShows(battle) || main.getScreen() != battle));
        }

        // one space at each join of the built messages; the text box pads its text at the end
        assertTrue(shown.stream().anyMatch(t -> t.trim().equals("Wild " + foe + " Burned")), shown::toString);
        assertTrue(shown.stream().anyMatch(t -> t.trim().equals("Wild " + foe + " Badly burned upgrade")), shown::toString);
        assertFalse(shown.stream().anyMatch(t -> t.trim().contains("  ")), shown::toString);
        assertFalse(shown.stream().anyMatch(t -> t.contains("No text available")), shown::toString);
    }
}
