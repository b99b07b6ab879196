/*
 * Read-only view shared by ChannelMessageAck and its Builder, so callers can read the ack's fields
 * from either a built message or one still being built.
 */
package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Timestamp;

public interface ChannelMessageAckOrBuilder extends MessageLiteOrBuilder {
    String getChannelId();

    /**
     * Returns the same text as getChannelId, encoded as a new UTF-8 ByteString on each call.
     */
    ByteString getChannelIdBytes();

    String getMessageId();

    ByteString getMessageIdBytes();

    /**
     * The only way to tell an unset code from a zero code, since getCode returns the Int32Value
     * default instance rather than null when unset.
     */
    boolean hasCode();

    Int32Value getCode();

    String getUsername();

    ByteString getUsernameBytes();

    boolean hasCreateTime();

    Timestamp getCreateTime();

    boolean hasUpdateTime();

    Timestamp getUpdateTime();

    boolean hasPersistent();

    BoolValue getPersistent();

    String getRoomName();

    ByteString getRoomNameBytes();

    String getGroupId();

    ByteString getGroupIdBytes();

    String getUserIdOne();

    ByteString getUserIdOneBytes();

    String getUserIdTwo();

    ByteString getUserIdTwoBytes();
}
