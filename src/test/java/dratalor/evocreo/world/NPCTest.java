package dratalor.evocreo.world;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.BooleanSupplier;

import dratalor.evocreo.GameHarness;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.util.Strings.WordUtil;

/**
 * Walks along row 8 of ODLA_CLIFF, above the row of NPCs, heal tile and items, and acts on each
 * with the interact key, moving its text on with Enter. The lead FYROEY (level 10) lacks METEOR,
 * its level 4 move, and the player holds $1000.
 */
class NPCTest {

    /** PAUL_BUNYAN's item mission gives one of these for the log. */
    private static final List<EItem_ID> REWARDS = List.of(EItem_ID.SHEFFA_DROP, EItem_ID.PHOENIX_DROP,
            EItem_ID.ATACAR_DROP, EItem_ID.LINK, EItem_ID.FLUX_LINK);

    private EvoCreoMain mMain;

    @Test
    void eachNPCKindTheHealTileAndTheItemsGiveWhatTheyOffer() throws Exception {
        mMain = GameHarness.loadGame(pMain -> {
            pMain.mSaveManager.MAP_INDEX = EMap_ID.ODLA_CLIFF;
            pMain.mSaveManager.PLAYER_POSITION = new float[]{128, 160};
            pMain.mSaveManager.PLAYER_MONEY = 1000;
            Creo lead = new Creo(ECreo_ID.FYROEY, 10, true, pMain);
            lead.mAvailableMoves.remove(EMove_ID.METEOR);
            pMain.mSaveManager.PLAYER_CREO_PARTY[0] = lead;
        });
        Creo lead = mMain.mSaveManager.PLAYER_CREO_PARTY[0];

        // An item lying on the map is found once; its cell is then empty.
        talk(() -> count(EItem_ID.OAK_LOG) == 1);
        WorldDriver.press(Keys.ENTER);
        WorldDriver.settle();
        assertTrue(onRenderThread(WorldDriver::freeInWorld));
        assertEquals(1, (int) onRenderThread(() -> count(EItem_ID.OAK_LOG)));

        // PAUL_BUNYAN's item mission takes the log for one of its rewards and says so, one space at
        // each join; asked again, it has none. The trade line shows for a moment, so every frame is read.
        next();
        boolean[] traded = {false};
        onRenderThread(() -> mMain.mUpdateManager.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate() {
                traded[0] |= REWARDS.stream().anyMatch(iItem -> count(iItem) == 1 && showing("You traded OAK LOG for " + WordUtil.IDNameCaps(iItem.toString()) + "!"));
            }

            @Override
            public void reset() {
            }
        }));
        talk(() -> !mMain.mSaveManager.getItemList(EItem_ID.OAK_LOG.mItemType).containsKey(EItem_ID.OAK_LOG));
        assertTrue(traded[0]);
        boolean[] noLogs = {false};
        talk(() -> (noLogs[0] |= showing(mMain.mLanguageManager.getString("NPC_PAUL_BUNYAN_WT_STYE"))));
        assertEquals(1, (int) onRenderThread(() -> REWARDS.stream().mapToInt(this::count).sum()));

        // The ITEM NPC's text gives a vial the first time only.
        next();
        talk(() -> count(EItem_ID.SHEFFA_VIAL) == 1);
        talk(() -> true);
        assertEquals(1, (int) onRenderThread(() -> count(EItem_ID.SHEFFA_VIAL)));

        // The tutor teaches the missed move for $750.
        next();
        talk(() -> lead.mAvailableMoves.contains(EMove_ID.METEOR));
        assertEquals(250, (int) onRenderThread(() -> mMain.mSaveManager.PLAYER_MONEY));

        // The healer fills the party's HP.
        next();
        hurt(lead);
        talk(() -> lead.mCurrentHP == lead.mTotalHP);

        // The INFO NPC answers its question.
        next();
        boolean[] answered = {false};
        talk(() -> (answered[0] |= showing(mMain.mLanguageManager.getString("NPC_FARMER4_WT_STY1"))));

        // So does the heal tile.
        next();
        hurt(lead);
        talk(() -> lead.mCurrentHP == lead.mTotalHP);

        // A second item lies at the end of the row.
        next();
        int drops = onRenderThread(() -> count(EItem_ID.SHEFFA_DROP));
        talk(() -> count(EItem_ID.SHEFFA_DROP) == drops + 1);
    }

    /** Two steps right along the row, then a turn down to face the next one. */
    private void next() throws Exception {
        WorldDriver.walk(EDirections.RIGHT, 2);
        WorldDriver.walk(EDirections.DOWN, 1);
    }

    /** The interact key, then Enter until the world takes the keys again and pResult holds. */
    private void talk(BooleanSupplier pResult) throws Exception {
        WorldDriver.press(Keys.ENTER);
        WorldDriver.playUntil(() -> WorldDriver.freeInWorld() && pResult.getAsBoolean());
    }

    private void hurt(Creo pCreo) throws Exception {
        onRenderThread(() -> pCreo.mCurrentHP = 5);
    }

    /** How many pItem the bag holds; read on the render thread. */
    private int count(EItem_ID pItem) {
        return mMain.mSaveManager.getItemList(pItem.mItemType).getOrDefault(pItem, 0);
    }

    /** A text box of the notification scene shows pText. */
    private boolean showing(String pText) {
        MyScene scene = mMain.getCurrentScene();
        return shows(mMain.mSceneManager.mNotificationScene, pText) || shows(scene.mSceneMainStage.getRoot(), pText)
                || shows(scene.getStage().getRoot(), pText);
    }

    private static boolean shows(Group pGroup, String pText) {
        for (Actor iActor : pGroup.getChildren()) {
            if (iActor instanceof Label && ((Label) iActor).getText().toString().contains(pText)
                    || iActor instanceof Group && shows((Group) iActor, pText)) {
                return true;
            }
        }
        return false;
    }
}
