/*
 * Checks the main menu's multiplayer screens against a live server reached through NakamaClient:
 * adding a friend by name, the leaderboard rows, the reward after a lost match, and the cleanup
 * after a profile refresh. Each test starts the game with MenuSteps.start. The menu tests drive
 * buttons with MenuSteps.press and read actors back with find, findAll and labels inside
 * onRenderThread. A second NakamaClient acts as the other player. Its server-side state, such as a
 * friend request or a score, is set before the menu that shows it is opened.
 */
package dratalor.evocreo.menus;

import static dratalor.evocreo.GameHarness.onRenderThread;
import static dratalor.evocreo.menus.MenuSteps.find;
import static dratalor.evocreo.menus.MenuSteps.findAll;
import static dratalor.evocreo.menus.MenuSteps.labels;
import static dratalor.evocreo.menus.MenuSteps.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.Special.ProfileButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.multiplayer.FriendList;
import dratalor.evocreo.multiplayer.FriendListItem;
import dratalor.evocreo.multiplayer.LeaderboardList;
import dratalor.evocreo.multiplayer.LeaderboardListItem;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;
import dratalor.evocreo.util.JSONObjectStringConverter;
import dratalor.evocreo.util.LeaderboardHelper;
import dratalor.evocreo.util.multiplayer.CloudData;
import dratalor.evocreo.util.multiplayer.NakamaClient;

class OnlineTest {

    /**
     * The flow runs in two stages. Adding a player by name first shows a pending row with the
     * rival's name and level. After the rival adds back and the list is opened again, the row
     * loses its pending label and gains an invite button.
     */
    @Test
    void addingAPlayerByNameInvitesThemAndTheyBecomeAFriendOnceTheyAddBack() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        LanguagesManager strings = main.mLanguageManager;
        // Another player of the same server, at multiplayer level 7.
        NakamaClient rival = new NakamaClient("menus-rival-device", "Rival");
        // The true flag makes this data readable by other players, as NakamaClientTest shows. The
        // friend row needs that to print level 7.
        HashMap<String, String> stats = new HashMap<>();
        stats.put("level", "7");
        rival.saveData(SaveManager.MULTIPLAYER, JSONObjectStringConverter.objectToString(new CloudData(stats)), true);

        MultiplayerMenuSprite multiplayer = main.mSceneManager.mMainMenuScene.mMultiplayerSprite;
        FriendList friends = multiplayer.mFriendList;
        // Buttons are looked up by actor name, and the name is the localized label text, so each
        // lookup goes through mLanguageManager.
        MenuTextButton friendsButton = multiplayer.findActor(strings.getString("LabelFriendList"));
        MenuTextButton addButton = friends.findActor(strings.getString("AddLabel"));
        press(friendsButton);

        type(friends, "Rival");
        press(addButton);
        // Exactly one row is expected: the invitation just sent, shown as pending while the rival
        // has not answered.
        List<FriendListItem> rows = rows(friends);
        assertEquals(1, rows.size());
        // Concatenating the int 7 with the level label gives the same text as the string "7"
        // stored in the rival's data.
        assertEquals(List.of(strings.getString("LabelName") + "Rival", strings.getString("LabelLevel") + 7,
                strings.getString("PendingLabel") + "..."), labels(rows.get(0)));

        // A name nobody has: the failed request leaves the list as it was and clears the field.
        type(friends, "Nobody");
        press(addButton);
        // The count stays at 1 after the unknown name.
        assertEquals(1, rows(friends).size());
        assertEquals("", onRenderThread(() -> find(friends, TextField.class).getText()));

        // The rival adds the player back by the player's own username. Pressing the friends button
        // again then reopens the list, and its rows are read afresh.
        rival.addFriend(main.mNakamaClient.getUsername());
        press(friendsButton);
        rows = rows(friends);
        assertEquals(List.of(strings.getString("LabelName") + "Rival", strings.getString("LabelLevel") + 7),
                labels(rows.get(0)));
        // The invite button is found by its localized name inside the row itself, not anywhere on
        // the list.
        assertNotNull(rows.get(0).findActor(strings.getString("InviteLabel")));
    }

    /**
     * Two scores are posted: 300 by a second client and 120 by the player. The expected rows are
     * the player's own entry first, then the ranked list, so the player appears twice, both times
     * at rank 2.
     */
    @Test
    void leaderboardListsRankedPlayersAndThePlayersOwnEntry() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        // The name has 23 characters. The expected row keeps its first 15 and adds "...", which
        // makes 18 characters in all.
        NakamaClient champion = new NakamaClient("menus-champion-device", "TheLongestNamedChampion");
        champion.setLeaderboardScore(300);
        // This posts the player's own score of 120 through the game's helper, not through a
        // separate client.
        LeaderboardHelper.postEXPScore(120, main);
        String player = main.mNakamaClient.getUsername();

        MultiplayerMenuSprite multiplayer = main.mSceneManager.mMainMenuScene.mMultiplayerSprite;
        press(multiplayer.findActor(main.mLanguageManager.getString("LabelLeaderBoard")));
        // Rows are taken from the first LeaderboardList under the multiplayer sprite. findAll
        // descends into nested groups. Each item becomes its label texts in drawing order, which
        // gives rank, name and points.
        List<List<String>> rows = onRenderThread(() -> findAll(find(multiplayer, LeaderboardList.class),
                LeaderboardListItem.class).stream().map(MenuSteps::labels).collect(Collectors.toList()));
        // The player's own entry, then the ranked list; names past 18 characters are cut short.
        assertEquals(List.of(List.of("2.", player, "PTS:120"), List.of("1.", "TheLongestNamed...", "PTS:300"),
                List.of("2.", player, "PTS:120")), rows);
    }

    /**
     * The reward count is measured as the growth of MULTIPLAYER_CREO_AVAILABLE across a single
     * saveUserData call.
     */
    @Test
    void aLostMatchWithoutALevelUpGrantsNoReward() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        // At level 2, whose reward came on reaching it; a lost unranked match earns too little for level 3.
        int rewards = onRenderThread(() -> {
            main.mSaveManager.MULTIPLAYER_LEVEL = 2;
            main.mSaveManager.MULTIPLAYER_EXP = 0;
            int before = main.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.size();
            GoogleUser opponent = new GoogleUser();
            // The opponent's party is an empty Creo array, not null.
            opponent.mCreoParty = new Creo[0];
            MultiplayerMethods.saveUserData(false, MultiplayerMethods.MP_MATCH_DEFEAT, false, 1, opponent, main);
            // Zero here means the call added no Creo to the available list.
            return main.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.size() - before;
        });
        assertEquals(0, rewards);
        // The level staying at 2 confirms the match gave too little EXP to reach level 3.
        assertEquals(2, main.mSaveManager.MULTIPLAYER_LEVEL);
    }

    @Test
    void refreshingTheProfileUnhooksTheOldPartyButtonFromItsButtonGroup() throws Exception {
        EvoCreoMain main = MenuSteps.start();
        ProfileButton profile = main.mSceneManager.mMainMenuScene.mMultiplayerSprite.mProfile;
        List<Integer> listeners = onRenderThread(() -> {
            // A Creo in the first multiplayer party slot gives the profile a party to show.
            main.mSaveManager.MULTIPLAYER_CREO_PARTY[0] = new Creo(ECreo_ID.FYROEY, 5, true, main);
            // The first refresh builds the party button that is measured next. The second refresh
            // replaces it, and old keeps the replaced one.
            profile.updateMultiplayerData();
            ToggleButton old = find(profile, ToggleButton.class);
            int before = old.getListeners().size;
            profile.updateMultiplayerData();
            // Both counts come from the same old button: one before the second refresh, one after
            // it.
            return List.of(before, old.getListeners().size);
        });
        // The group's touch listener leaves the party button that the refresh replaced.
        assertEquals(listeners.get(0) - 1, (int) listeners.get(1));
    }

    /** Types pText into the friend list's name field, key by key, as the keyboard does. */
    private static void type(FriendList pFriends, String pText) throws Exception {
        // Focus is set on the first TextField under the friend list. Each character then goes
        // through Stage.keyTyped, which delivers it to the focused field.
        onRenderThread(() -> {
            TextField field = find(pFriends, TextField.class);
            Stage stage = field.getStage();
            stage.setKeyboardFocus(field);
            for (char iKey : pText.toCharArray()) {
                stage.keyTyped(iKey);
            }
            return null;
        });
    }

    /**
     * Friend rows nested inside groups are found as well, because findAll recurses into every
     * Group it meets.
     */
    private static List<FriendListItem> rows(FriendList pFriends) throws Exception {
        return onRenderThread(() -> findAll(pFriends, FriendListItem.class));
    }
}
