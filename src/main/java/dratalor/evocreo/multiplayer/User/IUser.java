/*
 * Holds only static String constants, with no state or methods: key names for user profile values,
 * categories of user action data, multiplayer battle options, command values and purchase records.
 */
package dratalor.evocreo.multiplayer.User;

public class IUser {
    protected static final String TAG = "IUser";

    /**
     * Profile value names, such as level, win and loss counts, experience, avatar and ability with
     * their availability, and title; USER_ID alone is spelled with capitals.
     */
    public static final String FULL_NAME = "fullName";
    public static final String FIRST_LOGIN = "firstLogin";
    public static final String LEVEL = "level";
    public static final String CREO_PARTY = "creoParty";
    public static final String CREO_PARTY_KEYS = "creoPartyKeys";
    public static final String WIN = "win";
    public static final String LOSS = "loss";
    public static final String EXP = "exp";
    public static final String AVATAR = "avatar";
    public static final String AVATAR_AVAILABLE = "avatarAvailable";
    public static final String ABILITY = "ability";
    public static final String ABILITY_AVAILABLE = "abilityAvailable";
    public static final String TITLE = "title";
    public static final String USER_ID = "UserID";
    public static final String NOTIFICATION = "notification";

    /**
     * ACTION_DATA_BATTLE_RESULT holds "UserActionBattle", which differs from its constant name, so
     * compare against the constant rather than a spelled-out string.
     */
    public static final String ACTION_DATA_GENERAL = "UserActionGeneral";
    public static final String ACTION_DATA_MID_GAME = "UserActionMidGame";
    public static final String ACTION_DATA_BATTLE_RESULT = "UserActionBattle";
    public static final String ACTION_DATA_TRADE = "UserActionTrade";
    public static final String ACTION_DATA_COMMAND = "UserActionCommand";

    /**
     * Keys for setting up a multiplayer battle: creo level, the target and host user, battle
     * options and whether the match is ranked.
     */
    public static final String MULTIPLAYER_CREO_LEVEL = "MultiplayerCreoLevel";
    public static final String MULTIPLAYER_USER_TARGET = "MultiplayerUserTarget";
    public static final String MULTIPLAYER_USER_HOST = "UserHost";
    public static final String MULTIPLAYER_USER_BATTLE_OPTIONS = "BattleOptions";
    public static final String MULTIPLAYER_BATTLE_RANKED = "RankedMatch";


    /**
     * The three ready phases and the random-battle ready are separate strings, so an equals check
     * against COMMAND_READY matches none of them.
     */
    public static final String COMMAND_CLEAR = "clear";
    public static final String COMMAND_READY = "ready";
    public static final String COMMAND_TRADE = "trade";
    public static final String COMMAND_READY_P1 = "readyPhase1";
    public static final String COMMAND_READY_P2 = "readyPhase2";
    public static final String COMMAND_READY_P3 = "readyPhase3";
    public static final String COMMAND_RANDOM_BATTLE = "readyRandomBattle";

    /**
     * Keys under which purchases and purchased creos are recorded.
     */
    public static final String PURCHASES = "Purchases";
    public static final String PURCHASED_CREO = "PurchasedCreo";
}
