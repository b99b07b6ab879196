package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by StorageObjectAck and its Builder, so code can read fields from either. In
 * both, each Bytes getter encodes the held String as UTF-8 on every call and returns a new
 * ByteString rather than a cached one.
 */
public interface StorageObjectAckOrBuilder
        extends MessageLiteOrBuilder
{

    /**
     * The collection which storage object was successfully written to.
     *
     * <code>string collection = 1;</code>
     */
    String getCollection();

    /**
     * The collection which storage object was successfully written to.
     *
     * <code>string collection = 1;</code>
     */
    ByteString getCollectionBytes();

    /**
     * The key which the storage object was successfully written to.
     *
     * <code>string key = 2;</code>
     */
    String getKey();

    /**
     * The key which the storage object was successfully written to.
     *
     * <code>string key = 2;</code>
     */
    ByteString getKeyBytes();

    /**
     * The version of the storage object.
     *
     * <code>string version = 3;</code>
     */
    String getVersion();

    /**
     * The version of the storage object.
     *
     * <code>string version = 3;</code>
     */
    ByteString getVersionBytes();

    /**
     * The owner of the object.
     *
     * <code>string user_id = 4;</code>
     */
    String getUserId();

    /**
     * The owner of the object.
     *
     * <code>string user_id = 4;</code>
     */
    ByteString getUserIdBytes();
}
