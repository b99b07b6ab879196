package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by GroupList and its Builder. An absent cursor reads as an empty string, and
 * the Builder hands out its group list unmodifiable.
 */
public interface GroupListOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * The list of groups returned.
     */
    List<Group>
    getGroupsList();
    /**
     * The list of groups returned.
     */
    @SuppressWarnings("unused")
    Group getGroups(int index);
    /**
     * The list of groups returned.
     */
    @SuppressWarnings("unused")
    int getGroupsCount();

    /**
     * Cursor for the next page of results, if any.
     */
    String getCursor();
    /**
     * Cursor for the next page of results, if any.
     */
    ByteString
    getCursorBytes();
}
