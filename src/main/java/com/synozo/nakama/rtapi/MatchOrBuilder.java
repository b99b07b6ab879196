/*
 * Read accessors for a match: its id as text or raw bytes, an authoritative flag, a size, an
 * optional label and self, and indexed presences.
 */
package com.synozo.nakama.rtapi;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.StringValue;

public interface MatchOrBuilder extends
    MessageLiteOrBuilder {

  String getMatchId();
  ByteString getMatchIdBytes();

  boolean getAuthoritative();

  /**
   * Use hasLabel to tell an absent label from one that is present but empty.
   */
  boolean hasLabel();
  StringValue getLabel();

  int getSize();

  List<UserPresence> getPresencesList();
  int getPresencesCount();
  UserPresence getPresences(int index);

  boolean hasSelf();
  UserPresence getSelf();
}
