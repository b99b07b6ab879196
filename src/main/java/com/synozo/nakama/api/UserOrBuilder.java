/*
 * Read-only accessors for a user record's fields, building on the protobuf lite
 * MessageLiteOrBuilder. Each text field has a String getter paired with a ByteString getter for
 * the same value. The two timestamps pair a has-check with a getter, while online and edge count
 * are plain scalar getters.
 */
package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Timestamp;

public interface UserOrBuilder extends
    MessageLiteOrBuilder {

  String getId();
  ByteString getIdBytes();

  String getUsername();
  ByteString getUsernameBytes();

  String getDisplayName();
  ByteString getDisplayNameBytes();

  String getAvatarUrl();
  ByteString getAvatarUrlBytes();

  String getLangTag();
  ByteString getLangTagBytes();

  String getLocation();
  ByteString getLocationBytes();

  String getTimezone();
  ByteString getTimezoneBytes();

  String getMetadata();
  ByteString getMetadataBytes();

  String getFacebookId();
  ByteString getFacebookIdBytes();

  String getGoogleId();
  ByteString getGoogleIdBytes();

  String getGamecenterId();
  ByteString getGamecenterIdBytes();

  String getSteamId();
  ByteString getSteamIdBytes();

  boolean getOnline();

  int getEdgeCount();

  /**
   * Call hasCreateTime before getCreateTime to tell an unset timestamp apart from one that reads
   * back as the default value.
   */
  boolean hasCreateTime();
  Timestamp getCreateTime();

  boolean hasUpdateTime();
  Timestamp getUpdateTime();

  String getFacebookInstantGameId();
  ByteString getFacebookInstantGameIdBytes();

  String getAppleId();
  ByteString getAppleIdBytes();
}
