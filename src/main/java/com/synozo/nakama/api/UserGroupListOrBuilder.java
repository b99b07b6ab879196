package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface UserGroupListOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    List<UserGroupList.UserGroup>
    getUserGroupsList();

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    UserGroupList.UserGroup getUserGroups(int index);

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    int getUserGroupsCount();

    /**
     * <pre>
     * Cursor used to get the next set of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    String getCursor();

    /**
     * <pre>
     * Cursor used to get the next set of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    ByteString
    getCursorBytes();
}
