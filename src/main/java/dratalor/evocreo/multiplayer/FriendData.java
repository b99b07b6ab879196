/*
 * Plain serializable holder pairing creo keys and match ids with a BattleOptions.
 */
package dratalor.evocreo.multiplayer;

import java.io.Serializable;

public class FriendData implements Serializable {
    public String[] CreoKeys;
    public String MatchId;
    public String MatchUserId;
    public BattleOptions BattleOptions;
}
