package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.MapEntryLite;
import nakama.com.google.protobuf.MapFieldLite;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.WireFormat;

public final class AccountApple extends
    GeneratedMessageLite<AccountApple, AccountApple.Builder> implements
    AccountAppleOrBuilder {
  public static final int TOKEN_FIELD_NUMBER = 1;
  private String token_;

  private AccountApple() {
    token_ = "";
  }
  /**
   * <code>string token = 1;</code>
   */
  public String getToken() {
    return token_;
  }
  /**
   * <code>string token = 1;</code>
   */
  public ByteString getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 1;</code>
   */
  private void setToken(
    String value) {
    value.getClass();

    token_ = value;
  }
  /**
   * <code>string token = 1;</code>
   */
  private void clearToken() {

    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 1;</code>
   */
  private void setTokenBytes(
    ByteString value) {
    checkByteStringIsUtf8(value);

    token_ = value.toStringUtf8();
  }

  public static final int VARS_FIELD_NUMBER = 2;
  private static final class VarsDefaultEntryHolder {
    static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .<String, String>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  private MapFieldLite<
      String, String> vars_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
      internalGetVars() {
    return vars_;
  }
  private MapFieldLite<String, String>
      internalGetMutableVars() {
    if (!vars_.isMutable()) {
      vars_ = vars_.mutableCopy();
    }
    return vars_;
  }
  public int getVarsCount() {
    return internalGetVars().size();
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  @Override
  public boolean containsVars(
      String key) {
    key.getClass();
    return internalGetVars().containsKey(key);
  }
  /**
   * Use {@link #getVarsMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getVars() {
    return getVarsMap();
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  @Override
  public java.util.Map<String, String> getVarsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetVars());
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  @Override
  public String getVarsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetVars();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  @Override
  public String getVarsOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetVars();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
      getMutableVarsMap() {
    return internalGetMutableVars();
  }

  public static AccountApple parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountApple parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountApple parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountApple parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountApple parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountApple parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountApple parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountApple parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountApple parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountApple parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountApple parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountApple parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AccountApple prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AccountApple, Builder> implements
      AccountAppleOrBuilder {
    // Construct using com.synozo.nakama.api.AccountApple.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string token = 1;</code>
     */
    @Override
    public String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 1;</code>
     */
    @Override
    public ByteString getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 1;</code>
     */
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 1;</code>
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>string token = 1;</code>
     */
    public Builder setTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }


    @Override
    public int getVarsCount() {
      return instance.getVarsMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @Override
    public boolean containsVars(
        String key) {
      key.getClass();
      return instance.getVarsMap().containsKey(key);
    }

    public Builder clearVars() {
      copyOnWrite();
      instance.getMutableVarsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */

    public Builder removeVars(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableVarsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getVarsMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getVars() {
      return getVarsMap();
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @Override
    public java.util.Map<String, String> getVarsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getVarsMap());
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @Override
    public String getVarsOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getVarsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    @Override
    public String getVarsOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getVarsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putVars(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableVarsMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; vars = 2;</code>
     */
    public Builder putAllVars(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableVarsMap().putAll(values);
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
        return new AccountApple();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "token_",
          "vars_",
          VarsDefaultEntryHolder.defaultEntry,
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u0002" +
            "2";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AccountApple> parser = PARSER;
        if (parser == null) {
          synchronized (AccountApple.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AccountApple>(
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


  private static final AccountApple DEFAULT_INSTANCE;
  static {
    AccountApple defaultInstance = new AccountApple();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AccountApple.class, defaultInstance);
  }

  public static AccountApple getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AccountApple> PARSER;

  public static Parser<AccountApple> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
