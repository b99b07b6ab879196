package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by StorageObjectAcks and its Builder, whose list is read-only; getAcks needs an index
 * below getAcksCount().
 */
public interface StorageObjectAcksOrBuilder
        extends MessageLiteOrBuilder
{

    /**
     * <code>repeated .nakama.api.StorageObjectAck acks = 1;</code>
     */
    List<StorageObjectAck> getAcksList();

    /**
     * <code>repeated .nakama.api.StorageObjectAck acks = 1;</code>
     */
    StorageObjectAck getAcks(int index);

    /**
     * <code>repeated .nakama.api.StorageObjectAck acks = 1;</code>
     */
    int getAcksCount();
}
