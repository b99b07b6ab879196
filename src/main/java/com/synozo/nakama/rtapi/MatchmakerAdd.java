package com.synozo.nakama.rtapi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;

/**
 * Add a user to the matchmaker pool with properties.
 */
public final class MatchmakerAdd extends
        nakama.com.google.protobuf.GeneratedMessageLite<
                MatchmakerAdd, MatchmakerAdd.Builder> implements
        MatchmakerAddOrBuilder {
  private MatchmakerAdd() {
    query_ = "";
  }
  public static final int MIN_COUNT_FIELD_NUMBER = 1;
  private int minCount_;
  /**
   * <pre>
   * Minimum total user count to match together.
   * </pre>
   *
   * <code>int32 min_count = 1;</code>
   */
  public int getMinCount() {
    return minCount_;
  }
  /**
   * <pre>
   * Minimum total user count to match together.
   * </pre>
   *
   * <code>int32 min_count = 1;</code>
   */
  private void setMinCount(int value) {
    
    minCount_ = value;
  }
  /**
   * <pre>
   * Minimum total user count to match together.
   * </pre>
   *
   * <code>int32 min_count = 1;</code>
   */
  private void clearMinCount() {
    
    minCount_ = 0;
  }

  public static final int MAX_COUNT_FIELD_NUMBER = 2;
  private int maxCount_;
  /**
   * <pre>
   * Maximum total user count to match together.
   * </pre>
   *
   * <code>int32 max_count = 2;</code>
   */
  public int getMaxCount() {
    return maxCount_;
  }
  /**
   * <pre>
   * Maximum total user count to match together.
   * </pre>
   *
   * <code>int32 max_count = 2;</code>
   */
  private void setMaxCount(int value) {
    
    maxCount_ = value;
  }
  /**
   * <pre>
   * Maximum total user count to match together.
   * </pre>
   *
   * <code>int32 max_count = 2;</code>
   */
  private void clearMaxCount() {
    
    maxCount_ = 0;
  }

  public static final int QUERY_FIELD_NUMBER = 3;
  private String query_;
  /**
   * <pre>
   * A query to apply when matching other users.
   * </pre>
   *
   * <code>string query = 3;</code>
   */
  public String getQuery() {
    return query_;
  }
  /**
   * <pre>
   * A query to apply when matching other users.
   * </pre>
   *
   * <code>string query = 3;</code>
   */
  public ByteString
      getQueryBytes() {
    return ByteString.copyFromUtf8(query_);
  }
  /**
   * <pre>
   * A query to apply when matching other users.
   * </pre>
   *
   * <code>string query = 3;</code>
   */
  private void setQuery(
      String value) {
    value.getClass();
  
    query_ = value;
  }
  /**
   * <pre>
   * A query to apply when matching other users.
   * </pre>
   *
   * <code>string query = 3;</code>
   */
  private void clearQuery() {
    
    query_ = getDefaultInstance().getQuery();
  }
  /**
   * <pre>
   * A query to apply when matching other users.
   * </pre>
   *
   * <code>string query = 3;</code>
   */
  private void setQueryBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    query_ = value.toStringUtf8();
    
  }

  public static final int STRING_PROPERTIES_FIELD_NUMBER = 4;
  private static final class StringPropertiesDefaultEntryHolder {
    static final nakama.com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            nakama.com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                nakama.com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                nakama.com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private nakama.com.google.protobuf.MapFieldLite<
      String, String> stringProperties_ =
          nakama.com.google.protobuf.MapFieldLite.emptyMapField();
  private nakama.com.google.protobuf.MapFieldLite<String, String>
  internalGetStringProperties() {
    return stringProperties_;
  }
  private nakama.com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableStringProperties() {
    if (!stringProperties_.isMutable()) {
      stringProperties_ = stringProperties_.mutableCopy();
    }
    return stringProperties_;
  }
  public int getStringPropertiesCount() {
    return internalGetStringProperties().size();
  }
  /**
   * <pre>
   * String properties to match on.
   * </pre>
   *
   * <code>map&lt;string, string&gt; string_properties = 4;</code>
   */

  public boolean containsStringProperties(
      String key) {
    key.getClass();
    return internalGetStringProperties().containsKey(key);
  }
  /**
   * Use {@link #getStringPropertiesMap()} instead.
   */
  @Deprecated
  public java.util.Map<String, String> getStringProperties() {
    return getStringPropertiesMap();
  }
  /**
   * <pre>
   * String properties to match on.
   * </pre>
   *
   * <code>map&lt;string, string&gt; string_properties = 4;</code>
   */

  public java.util.Map<String, String> getStringPropertiesMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetStringProperties());
  }
  /**
   * <pre>
   * String properties to match on.
   * </pre>
   *
   * <code>map&lt;string, string&gt; string_properties = 4;</code>
   */

  public String getStringPropertiesOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetStringProperties();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * String properties to match on.
   * </pre>
   *
   * <code>map&lt;string, string&gt; string_properties = 4;</code>
   */

  public String getStringPropertiesOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetStringProperties();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<String, String>
  getMutableStringPropertiesMap() {
    return internalGetMutableStringProperties();
  } 

  private static final class NumericPropertiesDefaultEntryHolder {
    static final nakama.com.google.protobuf.MapEntryLite<
        String, Double> defaultEntry =
            nakama.com.google.protobuf.MapEntryLite
            .<String, Double>newDefaultInstance(
                nakama.com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                nakama.com.google.protobuf.WireFormat.FieldType.DOUBLE,
                0D);
  }
  public static final int NUMERIC_PROPERTIES_FIELD_NUMBER = 5;
  private nakama.com.google.protobuf.MapFieldLite<
      String, Double> numericProperties_ =
          nakama.com.google.protobuf.MapFieldLite.emptyMapField();
  private nakama.com.google.protobuf.MapFieldLite<String, Double>
  internalGetNumericProperties() {
    return numericProperties_;
  }
  private nakama.com.google.protobuf.MapFieldLite<String, Double>
  internalGetMutableNumericProperties() {
    if (!numericProperties_.isMutable()) {
      numericProperties_ = numericProperties_.mutableCopy();
    }
    return numericProperties_;
  }
  public int getNumericPropertiesCount() {
    return internalGetNumericProperties().size();
  }
  /**
   * <pre>
   * Numeric properties to match on.
   * </pre>
   *
   * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
   */

  public boolean containsNumericProperties(
      String key) {
    key.getClass();
    return internalGetNumericProperties().containsKey(key);
  }
  /**
   * Use {@link #getNumericPropertiesMap()} instead.
   */
  @Deprecated
  public java.util.Map<String, Double> getNumericProperties() {
    return getNumericPropertiesMap();
  }
  /**
   * <pre>
   * Numeric properties to match on.
   * </pre>
   *
   * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
   */

  public java.util.Map<String, Double> getNumericPropertiesMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetNumericProperties());
  }
  /**
   * <pre>
   * Numeric properties to match on.
   * </pre>
   *
   * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
   */

  public double getNumericPropertiesOrDefault(
      String key,
      double defaultValue) {
    key.getClass();
    java.util.Map<String, Double> map =
        internalGetNumericProperties();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * Numeric properties to match on.
   * </pre>
   *
   * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
   */

  public double getNumericPropertiesOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, Double> map =
        internalGetNumericProperties();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<String, Double>
  getMutableNumericPropertiesMap() {
    return internalGetMutableNumericProperties();
  }

  public static MatchmakerAdd parseFrom(
      ByteBuffer data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MatchmakerAdd parseFrom(
      ByteBuffer data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MatchmakerAdd parseFrom(
      ByteString data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MatchmakerAdd parseFrom(
      ByteString data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MatchmakerAdd parseFrom(byte[] data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MatchmakerAdd parseFrom(
      byte[] data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MatchmakerAdd parseFrom(InputStream input)
      throws IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MatchmakerAdd parseFrom(
      InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MatchmakerAdd parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MatchmakerAdd parseDelimitedFrom(
      InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MatchmakerAdd parseFrom(
      nakama.com.google.protobuf.CodedInputStream input)
      throws IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MatchmakerAdd parseFrom(
      nakama.com.google.protobuf.CodedInputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MatchmakerAdd prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Add a user to the matchmaker pool with properties.
   */
  public static final class Builder extends
      nakama.com.google.protobuf.GeneratedMessageLite.Builder<
        MatchmakerAdd, Builder> implements
      MatchmakerAddOrBuilder {
    // Construct using com.synozo.nakama.rtapi.MatchmakerAdd.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Minimum total user count to match together.
     * </pre>
     *
     * <code>int32 min_count = 1;</code>
     */
    public int getMinCount() {
      return instance.getMinCount();
    }
    /**
     * <pre>
     * Minimum total user count to match together.
     * </pre>
     *
     * <code>int32 min_count = 1;</code>
     */
    public Builder setMinCount(int value) {
      copyOnWrite();
      instance.setMinCount(value);
      return this;
    }
    /**
     * <pre>
     * Minimum total user count to match together.
     * </pre>
     *
     * <code>int32 min_count = 1;</code>
     */
    public Builder clearMinCount() {
      copyOnWrite();
      instance.clearMinCount();
      return this;
    }

    /**
     * <pre>
     * Maximum total user count to match together.
     * </pre>
     *
     * <code>int32 max_count = 2;</code>
     */
    public int getMaxCount() {
      return instance.getMaxCount();
    }
    /**
     * <pre>
     * Maximum total user count to match together.
     * </pre>
     *
     * <code>int32 max_count = 2;</code>
     */
    public Builder setMaxCount(int value) {
      copyOnWrite();
      instance.setMaxCount(value);
      return this;
    }
    /**
     * <pre>
     * Maximum total user count to match together.
     * </pre>
     *
     * <code>int32 max_count = 2;</code>
     */
    public Builder clearMaxCount() {
      copyOnWrite();
      instance.clearMaxCount();
      return this;
    }

    /**
     * <pre>
     * A query to apply when matching other users.
     * </pre>
     *
     * <code>string query = 3;</code>
     */
    public String getQuery() {
      return instance.getQuery();
    }
    /**
     * <pre>
     * A query to apply when matching other users.
     * </pre>
     *
     * <code>string query = 3;</code>
     */
    public ByteString
        getQueryBytes() {
      return instance.getQueryBytes();
    }
    /**
     * <pre>
     * A query to apply when matching other users.
     * </pre>
     *
     * <code>string query = 3;</code>
     */
    public Builder setQuery(
        String value) {
      copyOnWrite();
      instance.setQuery(value);
      return this;
    }
    /**
     * <pre>
     * A query to apply when matching other users.
     * </pre>
     *
     * <code>string query = 3;</code>
     */
    public Builder clearQuery() {
      copyOnWrite();
      instance.clearQuery();
      return this;
    }
    /**
     * <pre>
     * A query to apply when matching other users.
     * </pre>
     *
     * <code>string query = 3;</code>
     */
    public Builder setQueryBytes(
        ByteString value) {
      copyOnWrite();
      instance.setQueryBytes(value);
      return this;
    }


    public int getStringPropertiesCount() {
      return instance.getStringPropertiesMap().size();
    }
    /**
     * <pre>
     * String properties to match on.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 4;</code>
     */

    public boolean containsStringProperties(
        String key) {
      key.getClass();
      return instance.getStringPropertiesMap().containsKey(key);
    }
    public Builder clearStringProperties() {
      copyOnWrite();
      instance.getMutableStringPropertiesMap().clear();
      return this;
    }
    /**
     * <pre>
     * String properties to match on.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 4;</code>
     */

    public Builder removeStringProperties(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableStringPropertiesMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getStringPropertiesMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, String> getStringProperties() {
      return getStringPropertiesMap();
    }
    /**
     * <pre>
     * String properties to match on.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 4;</code>
     */
    public java.util.Map<String, String> getStringPropertiesMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getStringPropertiesMap());
    }
    /**
     * <pre>
     * String properties to match on.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 4;</code>
     */

    public String getStringPropertiesOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getStringPropertiesMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * String properties to match on.
     * </pre>
     *
     * <code>map&lt;string, string&gt; string_properties = 4;</code>
     */

    public String getStringPropertiesOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getStringPropertiesMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putStringProperties(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableStringPropertiesMap()
          .put(key, value);
      return this;
    }
    public Builder putAllStringProperties(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableStringPropertiesMap()
          .putAll(values);
      return this;
    }


    public int getNumericPropertiesCount() {
      return instance.getNumericPropertiesMap().size();
    }
    /**
     * <pre>
     * Numeric properties to match on.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
     */

    public boolean containsNumericProperties(
        String key) {
      key.getClass();
      return instance.getNumericPropertiesMap().containsKey(key);
    }
    public Builder clearNumericProperties() {
      copyOnWrite();
      instance.getMutableNumericPropertiesMap().clear();
      return this;
    }
    /**
     * <pre>
     * Numeric properties to match on.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
     */

    public Builder removeNumericProperties(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableNumericPropertiesMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getNumericPropertiesMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, Double> getNumericProperties() {
      return getNumericPropertiesMap();
    }
    /**
     * <pre>
     * Numeric properties to match on.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
     */
    public java.util.Map<String, Double> getNumericPropertiesMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getNumericPropertiesMap());
    }
    /**
     * <pre>
     * Numeric properties to match on.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
     */

    public double getNumericPropertiesOrDefault(
        String key,
        double defaultValue) {
      key.getClass();
      java.util.Map<String, Double> map =
          instance.getNumericPropertiesMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Numeric properties to match on.
     * </pre>
     *
     * <code>map&lt;string, double&gt; numeric_properties = 5;</code>
     */

    public double getNumericPropertiesOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, Double> map =
          instance.getNumericPropertiesMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putNumericProperties(
        String key,
        double value) {
      key.getClass();
      copyOnWrite();
      instance.getMutableNumericPropertiesMap()
          .put(key, value);
      return this;
    }
    public Builder putAllNumericProperties(
        java.util.Map<String, Double> values) {
      copyOnWrite();
      instance.getMutableNumericPropertiesMap()
          .putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MatchmakerAdd();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "minCount_",
            "maxCount_",
            "query_",
            "stringProperties_",
            StringPropertiesDefaultEntryHolder.defaultEntry,
            "numericProperties_",
            NumericPropertiesDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0002\u0000\u0000\u0001\u0004" +
              "\u0002\u0004\u0003\u0208\u00042\u00052";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        nakama.com.google.protobuf.Parser<MatchmakerAdd> parser = PARSER;
        if (parser == null) {
          synchronized (MatchmakerAdd.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MatchmakerAdd>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final MatchmakerAdd DEFAULT_INSTANCE;
  static {
    MatchmakerAdd defaultInstance = new MatchmakerAdd();
    DEFAULT_INSTANCE = defaultInstance;
    nakama.com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MatchmakerAdd.class, defaultInstance);
  }

  public static MatchmakerAdd getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile nakama.com.google.protobuf.Parser<MatchmakerAdd> PARSER;

  public static nakama.com.google.protobuf.Parser<MatchmakerAdd> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
