package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by DemoteGroupUsersRequest and its Builder, so callers can read fields
 * from either one. The Builder wraps the user ID list as unmodifiable, while the message returns
 * its own list. Both bytes getters re-encode the stored string as UTF-8 on every call.
 */
public interface DemoteGroupUsersRequestOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * <pre>
     * The ID of the group to demote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     * @return The groupId.
     */
    String getGroupId();
    /**
     * <pre>
     * The ID of the group to demote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     * @return The bytes for groupId.
     */
    ByteString
        getGroupIdBytes();

    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @return A list containing the userIds.
     */
    List<String>
        getUserIdsList();
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @return The count of userIds.
     */
    int getUserIdsCount();
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @param index The index of the element to return.
     * @return The userIds at the given index.
     */
    String getUserIds(int index);
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the userIds at the given index.
     */
    ByteString
        getUserIdsBytes(int index);
}
