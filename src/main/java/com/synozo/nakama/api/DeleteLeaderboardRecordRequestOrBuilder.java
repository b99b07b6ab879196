package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder; getLeaderboardIdBytes returns the UTF-8
 * encoding of getLeaderboardId.
 */
public interface DeleteLeaderboardRecordRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:nakama.api.DeleteLeaderboardRecordRequest)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * ID of the leaderboard to delete the record.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    String getLeaderboardId();
    /**
     * <pre>
     * ID of the leaderboard to delete the record.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    ByteString
    getLeaderboardIdBytes();
}
