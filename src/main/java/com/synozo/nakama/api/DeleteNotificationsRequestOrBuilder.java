package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. The list the Builder returns cannot be
 * modified; getIds and getIdsBytes need an index from zero to getIdsCount minus one.
 */
public interface DeleteNotificationsRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:nakama.api.DeleteNotificationsRequest)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    List<String>
    getIdsList();
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    int getIdsCount();
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    String getIds(int index);
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    ByteString
    getIdsBytes(int index);
}
