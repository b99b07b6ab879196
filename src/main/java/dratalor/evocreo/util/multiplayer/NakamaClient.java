package dratalor.evocreo.util.multiplayer;

import com.synozo.nakama.api.FriendList;
import com.synozo.nakama.api.LeaderboardRecordList;
import com.synozo.nakama.api.StorageObjects;

import dratalor.evocreo.multiplayer.BattleOptions;
import dratalor.evocreo.multiplayer.FriendData;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.stub.nakama.InMemoryNakamaServer;
import dratalor.evocreo.util.JSONObjectStringConverter;

import java.util.concurrent.ExecutionException;

/**
 * The game's client for its online server: friends, the EXP leaderboard, saved data and private
 * matches. Every call blocks until the server answers, and a failed call throws the
 * ExecutionException that carries the server's error. The first call signs the device in.
 *
 * A private match is offered through the host's "MultiplayerStats" record: it names the match,
 * the invited friend and the host's battle options, and the friend reads it to join.
 */
public class NakamaClient {
    protected static final String TAG = "NakamaClient";

    private static final String COLLECTION = "saves";
    private static final String LEADERBOARD_EXP = "exp";
    private static final int LEADERBOARD_LIMIT = 100;

    private final InMemoryNakamaServer mServer = InMemoryNakamaServer.getInstance();
    private final String mDeviceId;
    private final String mUsername;
    private String mUserId;
    /** The match this player hosts or has joined, if any. Read by the polling timer thread. */
    private volatile String mMatchId;

    /**
     * @param pUsername the name a new account gets; null lets the server pick one
     */
    public NakamaClient(String pDeviceId, String pUsername) {
        mDeviceId = pDeviceId;
        mUsername = pUsername;
    }

    public synchronized String getUserId() throws ExecutionException, InterruptedException {
        if (mUserId == null) {
            mUserId = mServer.authenticateDevice(mDeviceId, mUsername).get();
        }
        return mUserId;
    }

    public String getUsername() throws ExecutionException, InterruptedException {
        return mServer.getUser(getUserId()).get().getUsername();
    }

    public FriendList listFriends() throws ExecutionException, InterruptedException {
        return mServer.listFriends(getUserId()).get();
    }

    /**
     * Invites the named player, or accepts their invite.
     */
    public void addFriend(String pUsername) throws ExecutionException, InterruptedException {
        mServer.addFriend(getUserId(), pUsername).get();
    }

    public void deleteFriend(String pUserId) throws ExecutionException, InterruptedException {
        mServer.deleteFriend(getUserId(), pUserId).get();
    }

    public void setLeaderboardScore(int pScore) throws ExecutionException, InterruptedException {
        mServer.writeLeaderboardRecord(LEADERBOARD_EXP, getUserId(), pScore).get();
    }

    public LeaderboardRecordList getLeaderboardUsers() throws ExecutionException, InterruptedException {
        return mServer.listLeaderboardRecords(LEADERBOARD_EXP, LEADERBOARD_LIMIT).get();
    }

    /**
     * @return the owner's ranked record, or an empty list when they have no score yet
     */
    public LeaderboardRecordList getLeaderboardOwner(String pOwnerId) throws ExecutionException, InterruptedException {
        return mServer.listLeaderboardRecordsAroundOwner(LEADERBOARD_EXP, pOwnerId).get();
    }

    /**
     * @param pPublic true to let other players read it, as friends read a party before a match
     */
    public void saveData(String pKey, String pValue, boolean pPublic) throws ExecutionException, InterruptedException {
        mServer.writeStorageObject(getUserId(), COLLECTION, pKey, pValue,
                pPublic ? InMemoryNakamaServer.READ_PUBLIC : InMemoryNakamaServer.READ_OWNER).get();
    }

    /**
     * @return the player's data saved under pKey, or null when there is none to read
     */
    public CloudData getCloudData(String pUserId, String pKey) throws ExecutionException, InterruptedException {
        return JSONObjectStringConverter.stringToObject(readData(pUserId, pKey), CloudData.class);
    }

    /**
     * @param pUserId the friend, or null for this player
     * @return their multiplayer stats, or null when there are none to read
     */
    public FriendData getFriendMultiplayerData(String pUserId) throws ExecutionException, InterruptedException {
        return JSONObjectStringConverter.stringToObject(readData(pUserId != null ? pUserId : getUserId(), SaveManager.MULTIPLAYER_STATS), FriendData.class);
    }

    /**
     * Hosts a new match and offers it to the friend, with new battle options.
     *
     * @param pUsername the friend's name; the server needs only the id
     */
    public void inviteToPrivateMatch(String pUserId, String pUsername) throws ExecutionException, InterruptedException {
        leaveMatch();
        mMatchId = mServer.createMatch(getUserId()).get();
        FriendData data = getFriendMultiplayerData(null);
        if (data == null) {
            data = new FriendData();
        }
        data.MatchId = mMatchId;
        data.MatchUserId = pUserId;
        data.BattleOptions = new BattleOptions();
        saveData(SaveManager.MULTIPLAYER_STATS, JSONObjectStringConverter.objectToString(data), true);
    }

    /**
     * @return the match the friend offers this player, or null when they offer none
     */
    public String getMatchId(String pUserId) throws ExecutionException, InterruptedException {
        FriendData data = getFriendMultiplayerData(pUserId);
        return data != null && getUserId().equals(data.MatchUserId) ? data.MatchId : null;
    }

    /**
     * Joins the match the friend offers; fails when they offer none.
     *
     * @param pUsername the friend's name; the server needs only the id
     */
    public void acceptPrivateMatch(String pUserId, String pUsername) throws ExecutionException, InterruptedException {
        String matchId = getMatchId(pUserId);
        leaveMatch();
        mServer.joinMatch(getUserId(), matchId).get();
        mMatchId = matchId;
    }

    /**
     * @return true once both players are in this player's match; false on any failure
     */
    public boolean isMatchReady() {
        String matchId = mMatchId;
        try {
            return matchId != null && mServer.matchSize(matchId).get() >= 2;
        } catch (ExecutionException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * @return the options this player published when inviting, or null after a cancel
     */
    public BattleOptions getHostBattleOptions() throws ExecutionException, InterruptedException {
        FriendData data = getFriendMultiplayerData(null);
        return data != null ? data.BattleOptions : null;
    }

    /**
     * Leaves the match and withdraws this player's offer of it.
     */
    public void cancelPrivateMatch() throws ExecutionException, InterruptedException {
        leaveMatch();
        FriendData data = getFriendMultiplayerData(null);
        if (data != null && data.MatchId != null) {
            data.MatchId = null;
            data.MatchUserId = null;
            data.BattleOptions = null;
            saveData(SaveManager.MULTIPLAYER_STATS, JSONObjectStringConverter.objectToString(data), true);
        }
    }

    /**
     * Leaves the match the matchmaker put this player in, if any.
     */
    public void leaveMatchMaker() throws ExecutionException, InterruptedException {
        leaveMatch();
    }

    private void leaveMatch() throws ExecutionException, InterruptedException {
        String matchId = mMatchId;
        if (matchId != null) {
            mServer.leaveMatch(getUserId(), matchId).get();
            mMatchId = null;
        }
    }

    private String readData(String pUserId, String pKey) throws ExecutionException, InterruptedException {
        StorageObjects objects = mServer.readStorageObject(getUserId(), COLLECTION, pKey, pUserId).get();
        return objects.getObjectsCount() > 0 ? objects.getObjects(0).getValue() : null;
    }
}
