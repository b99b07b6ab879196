/*
 * Read-only channel accessors: an id, a presence list with count and index lookup, an optional
 * self presence, and room, group and two user ids, each string also readable as bytes.
 */
package com.synozo.nakama.rtapi;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface ChannelOrBuilder extends
    MessageLiteOrBuilder {

  String getId();
  ByteString getIdBytes();

  List<UserPresence> getPresencesList();
  int getPresencesCount();
  UserPresence getPresences(int index);

  /**
   * Check hasSelf before getSelf to tell a set self presence from an unset one.
   */
  boolean hasSelf();
  UserPresence getSelf();

  String getRoomName();
  ByteString getRoomNameBytes();

  String getGroupId();
  ByteString getGroupIdBytes();

  String getUserIdOne();
  ByteString getUserIdOneBytes();

  String getUserIdTwo();
  ByteString getUserIdTwoBytes();
}
