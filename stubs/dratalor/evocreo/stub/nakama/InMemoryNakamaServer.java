package dratalor.evocreo.stub.nakama;

import com.synozo.nakama.api.Friend;
import com.synozo.nakama.api.FriendList;
import com.synozo.nakama.api.LeaderboardRecord;
import com.synozo.nakama.api.LeaderboardRecordList;
import com.synozo.nakama.api.StorageObject;
import com.synozo.nakama.api.StorageObjects;
import com.synozo.nakama.api.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.StringValue;

/**
 * Stands in for the Nakama game server and its Java client library, which are not served here.
 * It keeps the users, friend links, leaderboard records, storage objects and private matches that
 * the calls below store, in memory for the run, and answers each call from them. As with the
 * client library, every call returns a future; the calls run one at a time on the stand-in's own
 * thread, so its state needs no locks. There is no network, so nothing here has an address.
 */
public class InMemoryNakamaServer {

    /** Friend states, as the server reports them. */
    public static final int FRIEND = 0;
    public static final int INVITE_SENT = 1;
    public static final int INVITE_RECEIVED = 2;

    /** Read permissions of a storage object: its owner only, or every player. */
    public static final int READ_OWNER = 1;
    public static final int READ_PUBLIC = 2;

    private static final InMemoryNakamaServer INSTANCE = new InMemoryNakamaServer();

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "InMemoryNakamaServer");
        thread.setDaemon(true);
        return thread;
    });
    /** Users by id, and user ids by device id. */
    private final Map<String, User> mUsers = new HashMap<>();
    private final Map<String, String> mDevices = new HashMap<>();
    /** User id to (other user id to friend state), in the order the links were made. */
    private final Map<String, Map<String, Integer>> mFriends = new HashMap<>();
    /** Leaderboard id to (owner id to score). */
    private final Map<String, Map<String, Long>> mLeaderboards = new HashMap<>();
    /** Storage objects by "collection/key/user id". */
    private final Map<String, StorageObject> mStorage = new HashMap<>();
    /** Match id to the ids of the users in it. */
    private final Map<String, Set<String>> mMatches = new HashMap<>();

    /** The one server of the run, shared by every client. */
    public static InMemoryNakamaServer getInstance() {
        return INSTANCE;
    }

    private <T> Future<T> call(Callable<T> pCall) {
        return mExecutor.submit(pCall);
    }

    /**
     * Signs a device in, making its account on first use.
     *
     * @param pUsername the new account's name; null for a generated one
     * @return the user id
     */
    public Future<String> authenticateDevice(String pDeviceId, String pUsername) {
        return call(() -> {
            String userId = mDevices.get(pDeviceId);
            if (userId == null) {
                String username = pUsername != null ? pUsername : UUID.randomUUID().toString().substring(0, 10);
                if (findByUsername(username) != null) {
                    throw new IllegalStateException("Username is already in use: " + username);
                }
                userId = UUID.randomUUID().toString();
                mUsers.put(userId, User.newBuilder().setId(userId).setUsername(username).build());
                mDevices.put(pDeviceId, userId);
            }
            return userId;
        });
    }

    public Future<User> getUser(String pUserId) {
        return call(() -> user(pUserId));
    }

    public Future<FriendList> listFriends(String pUserId) {
        return call(() -> {
            FriendList.Builder list = FriendList.newBuilder();
            for (Map.Entry<String, Integer> link : links(pUserId).entrySet()) {
                list.addFriends(Friend.newBuilder().setUser(user(link.getKey())).setState(Int32Value.of(link.getValue())));
            }
            return list.build();
        });
    }

    /**
     * Sends a friend invite to the named user, or accepts the one they sent.
     */
    public Future<Void> addFriend(String pUserId, String pUsername) {
        return call(() -> {
            User other = findByUsername(pUsername);
            if (other == null || other.getId().equals(pUserId)) {
                throw new IllegalArgumentException("No other user named " + pUsername);
            }
            Integer state = links(pUserId).get(other.getId());
            if (state == null) {
                links(pUserId).put(other.getId(), INVITE_SENT);
                links(other.getId()).put(pUserId, INVITE_RECEIVED);
            } else if (state == INVITE_RECEIVED) {
                links(pUserId).put(other.getId(), FRIEND);
                links(other.getId()).put(pUserId, FRIEND);
            }
            return null;
        });
    }

    /** Removes a friend, or an invite either way, on both sides. */
    public Future<Void> deleteFriend(String pUserId, String pFriendId) {
        return call(() -> {
            links(pUserId).remove(pFriendId);
            links(pFriendId).remove(pUserId);
            return null;
        });
    }

    /** Sets the owner's score, replacing the one before. */
    public Future<Void> writeLeaderboardRecord(String pLeaderboardId, String pOwnerId, long pScore) {
        return call(() -> {
            user(pOwnerId);
            mLeaderboards.computeIfAbsent(pLeaderboardId, k -> new HashMap<>()).put(pOwnerId, pScore);
            return null;
        });
    }

    /** The best pLimit records, highest score first, ranked from 1. */
    public Future<LeaderboardRecordList> listLeaderboardRecords(String pLeaderboardId, int pLimit) {
        return call(() -> {
            List<LeaderboardRecord> ranked = ranked(pLeaderboardId);
            return LeaderboardRecordList.newBuilder().addAllRecords(ranked.subList(0, Math.min(pLimit, ranked.size()))).build();
        });
    }

    /** The owner's own ranked record, or no record when they have none. */
    public Future<LeaderboardRecordList> listLeaderboardRecordsAroundOwner(String pLeaderboardId, String pOwnerId) {
        return call(() -> {
            LeaderboardRecordList.Builder list = LeaderboardRecordList.newBuilder();
            for (LeaderboardRecord record : ranked(pLeaderboardId)) {
                if (record.getOwnerId().equals(pOwnerId)) {
                    list.addRecords(record);
                }
            }
            return list.build();
        });
    }

    public Future<Void> writeStorageObject(String pUserId, String pCollection, String pKey, String pValue, int pPermissionRead) {
        return call(() -> {
            mStorage.put(pCollection + "/" + pKey + "/" + pUserId, StorageObject.newBuilder().setCollection(pCollection)
                    .setKey(pKey).setUserId(pUserId).setValue(pValue).setPermissionRead(pPermissionRead).build());
            return null;
        });
    }

    /**
     * @return the owner's object under the collection and key, if the caller may read it
     */
    public Future<StorageObjects> readStorageObject(String pCallerId, String pCollection, String pKey, String pOwnerId) {
        return call(() -> {
            StorageObjects.Builder objects = StorageObjects.newBuilder();
            StorageObject object = mStorage.get(pCollection + "/" + pKey + "/" + pOwnerId);
            if (object != null && (pOwnerId.equals(pCallerId) || object.getPermissionRead() == READ_PUBLIC)) {
                objects.addObjects(object);
            }
            return objects.build();
        });
    }

    /** @return the id of a new match holding only its host */
    public Future<String> createMatch(String pHostId) {
        return call(() -> {
            String matchId = UUID.randomUUID().toString();
            mMatches.put(matchId, new HashSet<>(List.of(pHostId)));
            return matchId;
        });
    }

    public Future<Void> joinMatch(String pUserId, String pMatchId) {
        return call(() -> {
            Set<String> users = mMatches.get(pMatchId);
            if (users == null) {
                throw new IllegalArgumentException("No match " + pMatchId);
            }
            users.add(pUserId);
            return null;
        });
    }

    /** Takes the user out of the match; the last one out ends it. */
    public Future<Void> leaveMatch(String pUserId, String pMatchId) {
        return call(() -> {
            Set<String> users = mMatches.get(pMatchId);
            if (users != null && users.remove(pUserId) && users.isEmpty()) {
                mMatches.remove(pMatchId);
            }
            return null;
        });
    }

    /** @return how many users are in the match, 0 once it has ended */
    public Future<Integer> matchSize(String pMatchId) {
        return call(() -> mMatches.containsKey(pMatchId) ? mMatches.get(pMatchId).size() : 0);
    }

    private User user(String pUserId) {
        User user = mUsers.get(pUserId);
        if (user == null) {
            throw new IllegalArgumentException("No user " + pUserId);
        }
        return user;
    }

    private User findByUsername(String pUsername) {
        for (User user : mUsers.values()) {
            if (user.getUsername().equals(pUsername)) {
                return user;
            }
        }
        return null;
    }

    private Map<String, Integer> links(String pUserId) {
        return mFriends.computeIfAbsent(pUserId, k -> new LinkedHashMap<>());
    }

    private List<LeaderboardRecord> ranked(String pLeaderboardId) {
        List<Map.Entry<String, Long>> scores = new ArrayList<>(mLeaderboards.getOrDefault(pLeaderboardId, Map.of()).entrySet());
        scores.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<LeaderboardRecord> records = new ArrayList<>();
        for (Map.Entry<String, Long> score : scores) {
            records.add(LeaderboardRecord.newBuilder().setLeaderboardId(pLeaderboardId).setOwnerId(score.getKey())
                    .setUsername(StringValue.of(user(score.getKey()).getUsername())).setScore(score.getValue())
                    .setRank(records.size() + 1).build());
        }
        return records;
    }
}
