/*
 * Declares read-only accessors for a channel message: channel, message and sender ids, username,
 * content, create and update times, and the room, group and user-pair ids. Each text field comes
 * as a String and as a ByteString.
 */
package com.synozo.nakama.api;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Timestamp;

public interface ChannelMessageOrBuilder extends
    MessageLiteOrBuilder {

  String getChannelId();
  ByteString getChannelIdBytes();

  String getMessageId();
  ByteString getMessageIdBytes();

  /**
   * Code and persistent use wrapper types, so hasCode and hasPersistent tell an unset value from
   * zero or false.
   */
  boolean hasCode();
  Int32Value getCode();

  String getSenderId();
  ByteString getSenderIdBytes();

  String getUsername();
  ByteString getUsernameBytes();

  String getContent();
  ByteString getContentBytes();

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
