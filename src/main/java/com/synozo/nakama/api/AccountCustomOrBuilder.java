package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors for the id field and the vars map, laid out like AccountAppleOrBuilder. Any
 * method added here must then be supplied by every implementing class.
 */
public interface AccountCustomOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string id = 1;</code>
   */
  String getId();
  /**
   * <code>string id = 1;</code>
   */
  ByteString getIdBytes();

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
