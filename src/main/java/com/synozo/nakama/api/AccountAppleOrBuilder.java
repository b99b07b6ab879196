package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors shared by AccountApple and its Builder, so callers can read either one. Null
 * keys fail fast, getVarsMap returns an unmodifiable view, and getVarsOrThrow raises
 * IllegalArgumentException for an absent key.
 */
public interface AccountAppleOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string token = 1;</code>
   */
  String getToken();
  /**
   * <code>string token = 1;</code>
   */
  ByteString getTokenBytes();

  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */
  int getVarsCount();
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */
  boolean containsVars(
      String key);
  /**
   * Use {@link #getVarsMap()} instead.
   */
  @Deprecated
  java.util.Map<String, String> getVars();
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */
  java.util.Map<String, String> getVarsMap();
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  String getVarsOrDefault(
      String key,
      String defaultValue);
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  String getVarsOrThrow(
      String key);
}
