package com.synozo.nakama.rtapi;

// Read accessors shared by the message and its Builder
public interface MatchPresenceEventOrBuilder extends
        nakama.com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Match ID.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     */
    String getMatchId();
    /**
     * <pre>
     * Match ID.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     */
    nakama.com.google.protobuf.ByteString
    getMatchIdBytes();

    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    java.util.List<UserPresence>
    getJoinsList();
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    UserPresence getJoins(int index);
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    int getJoinsCount();

    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    java.util.List<UserPresence>
    getLeavesList();
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    UserPresence getLeaves(int index);
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    int getLeavesCount();
}
