package dratalor.evocreo.main.desktop;

import com.codedisaster.steamworks.SteamID;
import com.codedisaster.steamworks.SteamResult;
import com.codedisaster.steamworks.SteamUserStatsCallback;

/**
 * Records whether the user's Steam stats have been received successfully.
 */
public class DesktopStatsCallback implements SteamUserStatsCallback {

    private boolean hasInitialized = false;

    public boolean isInitialized() {
        return this.hasInitialized;
    }

    public DesktopStatsCallback() {
    }

    @Override
    public void onUserStatsReceived(long gameId, SteamID steamIDUser, SteamResult result) {
        // Only an OK result sets the flag. Once true, it is never reset.
        if (result == SteamResult.OK) {
            this.hasInitialized = true;
        }
    }
}
