/*
 * Steam user-stats callback whose only work is to record whether stats for the user arrived with
 * an OK result; isInitialized reports that flag.
 */
package dratalor.evocreo.main.desktop;

import com.codedisaster.steamworks.SteamID;
import com.codedisaster.steamworks.SteamLeaderboardEntriesHandle;
import com.codedisaster.steamworks.SteamLeaderboardHandle;
import com.codedisaster.steamworks.SteamResult;
import com.codedisaster.steamworks.SteamUserStatsCallback;

public class DesktopStatsCallback implements SteamUserStatsCallback {

    /**
     * Starts false and becomes true on the first OK stats result. It is never reset, and non-OK
     * results leave it unchanged.
     */
    private boolean hasInitialized = false;

    public boolean isInitialized() {
        return this.hasInitialized;
    }

    public DesktopStatsCallback() {
    }

    @Override
    public void onUserStatsReceived(long gameId, SteamID steamIDUser, SteamResult result) {
        if (result == SteamResult.OK) {
            this.hasInitialized = true;
        }
    }

    // steamworks4j 1.9.0 declares these without default bodies.
    @Override public void onUserStatsStored(long gameId, SteamResult result) {}
    /**
     * The remaining callbacks have empty bodies, so store, unload, achievement, leaderboard,
     * player-count and global-stat results are ignored.
     */
    @Override public void onUserStatsUnloaded(SteamID steamIDUser) {}
    @Override public void onUserAchievementStored(long gameId, boolean isGroupAchievement, String achievementName, int curProgress, int maxProgress) {}
    @Override public void onLeaderboardFindResult(SteamLeaderboardHandle leaderboard, boolean found) {}
    @Override public void onLeaderboardScoresDownloaded(SteamLeaderboardHandle leaderboard, SteamLeaderboardEntriesHandle entries, int numEntries) {}
    @Override public void onLeaderboardScoreUploaded(boolean success, SteamLeaderboardHandle leaderboard, int score, boolean scoreChanged, int globalRankNew, int globalRankPrevious) {}
    @Override public void onNumberOfCurrentPlayersReceived(boolean success, int players) {}
    @Override public void onGlobalStatsReceived(long gameId, SteamResult result) {}
}
