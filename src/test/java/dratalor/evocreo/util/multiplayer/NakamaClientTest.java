/*
 * Runs two NakamaClient instances as separate users against one server. The first test follows
 * friendship from a request, to mutual adding, to deletion. The second checks who may read data
 * saved with the public flag set or cleared.
 */
package dratalor.evocreo.util.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.synozo.nakama.api.FriendList;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import dratalor.evocreo.util.JSONObjectStringConverter;

class NakamaClientTest {

    @Test
    void friendsAreMadeWhenBothAddEachOther() throws Exception {
        NakamaClient ann = new NakamaClient("device-ann", "ann");
        NakamaClient bob = new NakamaClient("device-bob", "bob");
        bob.getUserId();

        ann.addFriend("bob");
        // Bob's list shows a single entry, ann's incoming request, even though bob has added no
        // one yet.
        FriendList invited = bob.listFriends();
        assertEquals(1, invited.getFriendsCount());
        assertEquals("ann", invited.getFriends(0).getUser().getUsername());

        bob.addFriend("ann");
        // Once both sides have added each other, ann's first friend reports state value 0, which
        // this test treats as mutual friends.
        assertEquals(0, ann.listFriends().getFriends(0).getState().getValue());

        // Deleting by bob's user id also empties bob's own list.
        ann.deleteFriend(bob.getUserId());
        assertEquals(0, bob.listFriends().getFriendsCount());
    }

    @Test
    void savedDataIsReadBackOnlyWhereItMayBe() throws Exception {
        NakamaClient cid = new NakamaClient("device-cid", "cid");
        NakamaClient dee = new NakamaClient("device-dee", "dee");
        CloudData data = new CloudData(new HashMap<>());
        data.cloudData.put("PlayerName", "Cid");

        // Saved with true, the data is readable by other users. Saved with false, it stays
        // readable only by its owner.
        cid.saveData("party", JSONObjectStringConverter.objectToString(data), true);
        cid.saveData("secret", JSONObjectStringConverter.objectToString(data), false);

        assertEquals("Cid", dee.getCloudData(cid.getUserId(), "party").cloudData.get("PlayerName"));
        // Another user reading private data gets null, while the owner still reads it back.
        assertNull(dee.getCloudData(cid.getUserId(), "secret"));
        assertEquals("Cid", cid.getCloudData(cid.getUserId(), "secret").cloudData.get("PlayerName"));
    }
}
