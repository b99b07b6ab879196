package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.MapEntryLite;
import nakama.com.google.protobuf.MapFieldLite;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.WireFormat;

/**
 * Protobuf type {@code nakama.api.AccountCustom}
 */
public final class AccountCustom extends
    GeneratedMessageLite<
        AccountCustom, AccountCustom.Builder> implements
    AccountCustomOrBuilder {
  private AccountCustom() {
    id_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>string id = 1;</code>
   */
  @Override
  public String getId() {
    return id_;
  }
  @Override
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  private void setId(
      String value) {
    value.getClass();
    id_ = value;
  }
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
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
  internalGetMutableVars() {
    if (!vars_.isMutable()) {
      vars_ = vars_.mutableCopy();
    }
    return vars_;
  }
  @Override
  public int getVarsCount() {
    return vars_.size();
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */
  @Override
  public boolean containsVars(
      String key) {
    key.getClass();
    return vars_.containsKey(key);
  }
  /**
   * Use {@link #getVarsMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getVars() {
    return getVarsMap();
  }
  @Override
  public Map<String, String> getVarsMap() {
    return Collections.unmodifiableMap(
        vars_);
  }
  @Override
  public String getVarsOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    Map<String, String> map =
        vars_;
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override
  public String getVarsOrThrow(
      String key) {
    key.getClass();
    Map<String, String> map =
        vars_;
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<String, String>
  getMutableVarsMap() {
    return internalGetMutableVars();
  }

  public static AccountCustom parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountCustom parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountCustom parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountCustom parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountCustom parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AccountCustom parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountCustom parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountCustom parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountCustom parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountCustom parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountCustom parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AccountCustom parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AccountCustom prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code nakama.api.AccountCustom}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AccountCustom, Builder> implements
      AccountCustomOrBuilder {
    // Construct using com.synozo.nakama.api.AccountCustom.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getId() {
      return instance.getId();
    }
    @Override
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    @Override
    public int getVarsCount() {
      return instance.getVarsMap().size();
    }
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
    public Map<String, String> getVars() {
      return getVarsMap();
    }
    @Override
    public Map<String, String> getVarsMap() {
      return Collections.unmodifiableMap(
          instance.getVarsMap());
    }
    @Override
    public String getVarsOrDefault(
        String key,
        String defaultValue) {
      return instance.getVarsOrDefault(key, defaultValue);
    }
    @Override
    public String getVarsOrThrow(
        String key) {
      return instance.getVarsOrThrow(key);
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
    public Builder putAllVars(
        Map<String, String> values) {
      copyOnWrite();
      instance.getMutableVarsMap().putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccountCustom();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "vars_",
            VarsDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u00022";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AccountCustom> parser = PARSER;
        if (parser == null) {
          synchronized (AccountCustom.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AccountCustom>(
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

  private static final AccountCustom DEFAULT_INSTANCE;
  static {
    AccountCustom defaultInstance = new AccountCustom();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AccountCustom.class, defaultInstance);
  }

  public static AccountCustom getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AccountCustom> PARSER;

  public static Parser<AccountCustom> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
