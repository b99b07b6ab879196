package com.synozo.nakama.rtapi;

import java.util.Map;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by MatchmakerAdd and its Builder, so code that only reads fields can take
 * either one. Both map getters return unmodifiable views; changes go through the Builder's put,
 * remove and clear methods. Every key argument must be non-null, or a NullPointerException is
 * thrown. The OrThrow lookups throw IllegalArgumentException for an absent key, while OrDefault
 * returns the caller's default. A count that was never set or was cleared reads as 0.
 */
public interface MatchmakerAddOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Minimum total user count to match together.
   * </pre>
   *
   * <code>int32 min_count = 1;</code>
   */
  int getMinCount();

  /**
   * <pre>
   * Maximum total user count to match together.
   * </pre>
   *
   * <code>int32 max_count = 2;</code>
   */
  int getMaxCount();

  /**
   * <pre>
   * A query to apply when matching other users.
   * </pre>
   *
   * <code>string query = 3;</code>
   */
  String getQuery();
  /**
   * <pre>
   * A query to apply when matching other users.
   * </pre>
   *
   * <code>string query = 3;</code>
   */
  ByteString
      getQueryBytes();

  /**
   * <pre>
   * String properties to match on.
   * </pre>
   *
   * <code>map&lt;string, string&gt; string_properties = 4;</code>
   */
  int getStringPropertiesCount();
  /**
   * <pre>
   * String properties to match on.
   * </pre>
   *
   * <code>map&lt;string, string&gt; string_properties = 4;</code>
   */
  boolean containsStringProperties(
      String key);
  /**
   * Use {@link #getStringPropertiesMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getStringProperties();
  /**
   * <pre>
   * String properties to match on.
   * </pre>
   *
   * <code>map&lt;string, string&gt; string_properties = 4;</code>
   */
  Map<String, String>
  getStringPropertiesMap();
  /**
   * <pre>
   * String properties to match on.
   * </pre>
   *
   * <code>map&lt;string, string&gt; string_properties = 4;</code>
   */

  String getStringPropertiesOrDefault(
      String key,
      String defaultValue);
  /**
   * <pre>
   * String properties to match on.
   * </pre>
   *
   * <code>map&lt;string, string&gt; string_properties = 4;</code>
   */

  String getStringPropertiesOrThrow(
      String key);

  /**
   * <pre>
   * Numeric properties to match on.
   * </pre>
   *
   * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
   */
  int getNumericPropertiesCount();
  /**
   * <pre>
   * Numeric properties to match on.
   * </pre>
   *
   * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
   */
  boolean containsNumericProperties(
      String key);
  /**
   * Use {@link #getNumericPropertiesMap()} instead.
   */
  @Deprecated
  Map<String, Double>
  getNumericProperties();
  /**
   * <pre>
   * Numeric properties to match on.
   * </pre>
   *
   * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
   */
  Map<String, Double>
  getNumericPropertiesMap();
  /**
   * <pre>
   * Numeric properties to match on.
   * </pre>
   *
   * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
   */

  double getNumericPropertiesOrDefault(
      String key,
      double defaultValue);
  /**
   * <pre>
   * Numeric properties to match on.
   * </pre>
   *
   * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
   */

  double getNumericPropertiesOrThrow(
      String key);
}
