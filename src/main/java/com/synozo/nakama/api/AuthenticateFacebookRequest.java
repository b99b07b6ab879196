package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

public final class AuthenticateFacebookRequest extends
        GeneratedMessageLite<
                AuthenticateFacebookRequest, AuthenticateFacebookRequest.Builder> implements
        AuthenticateFacebookRequestOrBuilder {
  private AuthenticateFacebookRequest() {
    username_ = "";
  }

  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private AccountFacebook account_;
  @Override
  public boolean hasAccount() {
    return account_ != null;
  }
  @Override
  public AccountFacebook getAccount() {
    return account_ == null ? AccountFacebook.getDefaultInstance() : account_;
  }
  private void setAccount(AccountFacebook value) {
    value.getClass();  // minimal bytecode null check
    account_ = value;
  }
  private void mergeAccount(AccountFacebook value) {
    value.getClass();  // minimal bytecode null check
    if (account_ != null &&
        account_ != AccountFacebook.getDefaultInstance()) {
      account_ =
              AccountFacebook.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
  }
  private void clearAccount() {  account_ = null;
  }

  public static final int CREATE_FIELD_NUMBER = 2;
  private BoolValue create_;
  @Override
  public boolean hasCreate() {
    return create_ != null;
  }
  @Override
  public BoolValue getCreate() {
    return create_ == null ? BoolValue.getDefaultInstance() : create_;
  }
  private void setCreate(BoolValue value) {
    value.getClass();  // minimal bytecode null check
    create_ = value;
  }
  private void mergeCreate(BoolValue value) {
    value.getClass();  // minimal bytecode null check
    if (create_ != null &&
        create_ != BoolValue.getDefaultInstance()) {
      create_ =
              BoolValue.newBuilder(create_).mergeFrom(value).buildPartial();
    } else {
      create_ = value;
    }
  }
  private void clearCreate() {  create_ = null;
  }

  public static final int USERNAME_FIELD_NUMBER = 3;
  private String username_;
  /**
   * <code>string username = 3;</code>
   * @return The username.
   */
  @Override
  public String getUsername() {
    return username_;
  }
  /**
   * <code>string username = 3;</code>
   * @return The bytes for username.
   */
  @Override
  public ByteString
  getUsernameBytes() {
    return ByteString.copyFromUtf8(username_);
  }
  /**
   * <code>string username = 3;</code>
   * @param value The username to set.
   */
  private void setUsername(
          String value) {
    value.getClass();

    username_ = value;
  }
  /**
   * <code>string username = 3;</code>
   */
  private void clearUsername() {

    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <code>string username = 3;</code>
   * @param value The bytes for username to set.
   */
  private void setUsernameBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();

  }

  public static final int SYNC_FIELD_NUMBER = 4;
  private BoolValue sync_;
  /**
   * <code>.google.protobuf.BoolValue sync = 4;</code>
   */
  @Override
  public boolean hasSync() {
    return sync_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue sync = 4;</code>
   */
  @Override
  public BoolValue getSync() {
    return sync_ == null ? BoolValue.getDefaultInstance() : sync_;
  }
  /**
   * <code>.google.protobuf.BoolValue sync = 4;</code>
   */
  private void setSync(BoolValue value) {
    value.getClass();  // minimal bytecode null check
    sync_ = value;
  }
  /**
   * <code>.google.protobuf.BoolValue sync = 4;</code>
   */
  private void mergeSync(BoolValue value) {
    value.getClass();  // minimal bytecode null check
    if (sync_ != null &&
        sync_ != BoolValue.getDefaultInstance()) {
      sync_ =
              BoolValue.newBuilder(sync_).mergeFrom(value).buildPartial();
    } else {
      sync_ = value;
    }
  }
  /**
   * <code>.google.protobuf.BoolValue sync = 4;</code>
   */
  private void clearSync() {  sync_ = null;
  }

  public static AuthenticateFacebookRequest parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateFacebookRequest parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateFacebookRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateFacebookRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateFacebookRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateFacebookRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateFacebookRequest parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateFacebookRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateFacebookRequest parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateFacebookRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateFacebookRequest parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateFacebookRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthenticateFacebookRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  AuthenticateFacebookRequest, Builder> implements
          AuthenticateFacebookRequestOrBuilder {
    // Construct using com.synozo.nakama.api.AuthenticateFacebookRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasAccount() {
      return instance.hasAccount();
    }
    @Override
    public AccountFacebook getAccount() {
      return instance.getAccount();
    }
    public Builder setAccount(AccountFacebook value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
      }
    public Builder setAccount(
            AccountFacebook.Builder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue.build());
      return this;
    }
    public Builder mergeAccount(AccountFacebook value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    @Override
    public boolean hasCreate() {
      return instance.hasCreate();
    }
    @Override
    public BoolValue getCreate() {
      return instance.getCreate();
    }
    public Builder setCreate(BoolValue value) {
      copyOnWrite();
      instance.setCreate(value);
      return this;
      }
    public Builder setCreate(
            BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setCreate(builderForValue.build());
      return this;
    }
    public Builder mergeCreate(BoolValue value) {
      copyOnWrite();
      instance.mergeCreate(value);
      return this;
    }
    public Builder clearCreate() {  copyOnWrite();
      instance.clearCreate();
      return this;
    }

    /**
     * <code>string username = 3;</code>
     * @return The username.
     */
    @Override
    public String getUsername() {
      return instance.getUsername();
    }
    /**
     * <code>string username = 3;</code>
     * @return The bytes for username.
     */
    @Override
    public ByteString
    getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <code>string username = 3;</code>
     * @param value The username to set.
     * @return This builder for chaining.
     */
    public Builder setUsername(
            String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * <code>string username = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <code>string username = 3;</code>
     * @param value The bytes for username to set.
     * @return This builder for chaining.
     */
    public Builder setUsernameBytes(
            ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    @Override
    public boolean hasSync() {
      return instance.hasSync();
    }
    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    @Override
    public BoolValue getSync() {
      return instance.getSync();
    }
    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    public Builder setSync(BoolValue value) {
      copyOnWrite();
      instance.setSync(value);
      return this;
      }
    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    public Builder setSync(
            BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setSync(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    public Builder mergeSync(BoolValue value) {
      copyOnWrite();
      instance.mergeSync(value);
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue sync = 4;</code>
     */
    public Builder clearSync() {  copyOnWrite();
      instance.clearSync();
      return this;
    }

  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthenticateFacebookRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "account_",
          "create_",
          "username_",
          "sync_",
        };
        String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002" +
                        "\t\u0003\u0208\u0004\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AuthenticateFacebookRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AuthenticateFacebookRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<AuthenticateFacebookRequest>(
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


  private static final AuthenticateFacebookRequest DEFAULT_INSTANCE;
  static {
    AuthenticateFacebookRequest defaultInstance = new AuthenticateFacebookRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            AuthenticateFacebookRequest.class, defaultInstance);
  }

  public static AuthenticateFacebookRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuthenticateFacebookRequest> PARSER;

  public static Parser<AuthenticateFacebookRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
