package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by FriendList and its Builder, so code can read either one. The Builder returns
 * the friends as an unmodifiable list. The cursor is an empty string, not null, when unset.
 */
public interface FriendListOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    List<Friend>
    getFriendsList();
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    Friend getFriends(int index);
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    int getFriendsCount();

    /**
     * <pre>
     * Cursor for the next page of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    String getCursor();
    /**
     * <pre>
     * Cursor for the next page of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    ByteString
    getCursorBytes();
}
