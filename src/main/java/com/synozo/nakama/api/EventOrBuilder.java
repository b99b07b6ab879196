/*
 * Declares read-only accessors for a named event: a string-to-string properties map, a timestamp
 * and an external flag.
 */
package com.synozo.nakama.api;

import java.util.Map;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Timestamp;

public interface EventOrBuilder extends
    MessageLiteOrBuilder {

  String getName();
  ByteString getNameBytes();

  int getPropertiesCount();
  boolean containsProperties(
      String key);
  /**
   * Use {@link #getPropertiesMap()} instead.
   */
  @Deprecated
  Map<String, String> getProperties();
  Map<String, String> getPropertiesMap();
  String getPropertiesOrDefault(
      String key,
      String defaultValue);
  String getPropertiesOrThrow(
      String key);

  /**
   * The timestamp has a presence check; external is a plain boolean without one.
   */
  boolean hasTimestamp();
  Timestamp getTimestamp();

  boolean getExternal();
}
