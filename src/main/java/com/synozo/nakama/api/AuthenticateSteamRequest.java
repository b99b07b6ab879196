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

/**
 * Authenticate user and create a session token using a Steam account token.
 */
public final class AuthenticateSteamRequest extends
    GeneratedMessageLite<
        AuthenticateSteamRequest, AuthenticateSteamRequest.Builder> implements
    AuthenticateSteamRequestOrBuilder {
  private AuthenticateSteamRequest() {
    username_ = "";
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private AccountSteam account_;
  /**
   * <pre>
   *An account object with a valid Steam access token.
   *</pre>
   *
   * <code>.nakama.api.AccountSteam account = 1;</code>
   */
  @Override
  public boolean hasAccount() {
    return account_ != null;
  }
  /**
   * <pre>
   *An account object with a valid Steam access token.
   *</pre>
   *
   * <code>.nakama.api.AccountSteam account = 1;</code>
   */
  @Override
  public AccountSteam getAccount() {
    return account_ == null ? AccountSteam.getDefaultInstance() : account_;
  }
  /**
   * <pre>
   *An account object with a valid Steam access token.
   *</pre>
   *
   * <code>.nakama.api.AccountSteam account = 1;</code>
   */
  private void setAccount(AccountSteam value) { value.getClass();
  account_ = value;
  }
  /**
   * <pre>
   *An account object with a valid Steam access token.
   *</pre>
   *
   * <code>.nakama.api.AccountSteam account = 1;</code>
   */
  private void mergeAccount(AccountSteam value) { value.getClass();
    if (account_ != null &&
        account_ != AccountSteam.getDefaultInstance()) {
      account_ =
        AccountSteam.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
  }
  /**
   * <pre>
   *An account object with a valid Steam access token.
   *</pre>
   *
   * <code>.nakama.api.AccountSteam account = 1;</code>
   */
  private void clearAccount() { account_ = null; }

  public static final int CREATE_FIELD_NUMBER = 2;
  private BoolValue create_;
  /**
   * <pre>
   *Register the account if the Steam account does not exist.
   *</pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @Override
  public boolean hasCreate() {
    return create_ != null;
  }
  /**
   * <pre>
   *Register the account if the Steam account does not exist.
   *</pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @Override
  public BoolValue getCreate() {
    return create_ == null ? BoolValue.getDefaultInstance() : create_;
  }
  /**
   * <pre>
   *Register the account if the Steam account does not exist.
   *</pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void setCreate(BoolValue value) { value.getClass();
  create_ = value;
  }
  /**
   * <pre>
   *Register the account if the Steam account does not exist.
   *</pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void mergeCreate(BoolValue value) { value.getClass();
    if (create_ != null &&
        create_ != BoolValue.getDefaultInstance()) {
      create_ =
        BoolValue.newBuilder(create_).mergeFrom(value).buildPartial();
    } else {
      create_ = value;
    }
  }
  /**
   * <pre>
   *Register the account if the Steam account does not exist.
   *</pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void clearCreate() { create_ = null; }

  public static final int USERNAME_FIELD_NUMBER = 3;
  private java.lang.String username_;
  /**
   * <pre>
   *Set the username on the account at register.
   *</pre>
   *
   * <code>string username = 3;</code>
   */
  @Override
  public java.lang.String getUsername() {
    return username_;
  }
  /**
   * <pre>
   *Set the username on the account at register.
   *</pre>
   *
   * <code>string username = 3;</code>
   */
  @Override
  public ByteString
      getUsernameBytes() {
    return ByteString.copyFromUtf8(username_);
  }
  /**
   * <pre>
   *Set the username on the account at register.
   *</pre>
   *
   * <code>string username = 3;</code>
   */
  private void setUsername(
      java.lang.String value) {
    value.getClass();
  
    username_ = value;
  }
  /**
   * <pre>
   *Set the username on the account at register.
   *</pre>
   *
   * <code>string username = 3;</code>
   */
  private void clearUsername() {
    
    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <pre>
   *Set the username on the account at register.
   *</pre>
   *
   * <code>string username = 3;</code>
   */
  private void setUsernameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
    
  }

  public static AuthenticateSteamRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthenticateSteamRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthenticateSteamRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthenticateSteamRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuthenticateSteamRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateSteamRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateSteamRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuthenticateSteamRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthenticateSteamRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *Authenticate user and create a session token using a Steam account token.
   *</pre>
   *
   * Protobuf type {@code nakama.api.AuthenticateSteamRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AuthenticateSteamRequest, Builder> implements
      AuthenticateSteamRequestOrBuilder {
    // Construct using com.synozo.nakama.api.AuthenticateSteamRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *An account object with a valid Steam access token.
     *</pre>
     *
     * <code>.nakama.api.AccountSteam account = 1;</code>
     */
    @Override
    public boolean hasAccount() {
      return instance.hasAccount();
    }
    /**
     * <pre>
     *An account object with a valid Steam access token.
     *</pre>
     *
     * <code>.nakama.api.AccountSteam account = 1;</code>
     */
    @Override
    public AccountSteam getAccount() {
      return instance.getAccount();
    }
    /**
     * <pre>
     *An account object with a valid Steam access token.
     *</pre>
     *
     * <code>.nakama.api.AccountSteam account = 1;</code>
     */
    public Builder setAccount(AccountSteam value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
      }
    /**
     * <pre>
     *An account object with a valid Steam access token.
     *</pre>
     *
     * <code>.nakama.api.AccountSteam account = 1;</code>
     */
    public Builder setAccount(
        AccountSteam.Builder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *An account object with a valid Steam access token.
     *</pre>
     *
     * <code>.nakama.api.AccountSteam account = 1;</code>
     */
    public Builder mergeAccount(AccountSteam value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    /**
     * <pre>
     *An account object with a valid Steam access token.
     *</pre>
     *
     * <code>.nakama.api.AccountSteam account = 1;</code>
     */
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    /**
     * <pre>
     *Register the account if the Steam account does not exist.
     *</pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @Override
    public boolean hasCreate() {
      return instance.hasCreate();
    }
    /**
     * <pre>
     *Register the account if the Steam account does not exist.
     *</pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @Override
    public BoolValue getCreate() {
      return instance.getCreate();
    }
    /**
     * <pre>
     *Register the account if the Steam account does not exist.
     *</pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder setCreate(BoolValue value) {
      copyOnWrite();
      instance.setCreate(value);
      return this;
      }
    /**
     * <pre>
     *Register the account if the Steam account does not exist.
     *</pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder setCreate(
        BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setCreate(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *Register the account if the Steam account does not exist.
     *</pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder mergeCreate(BoolValue value) {
      copyOnWrite();
      instance.mergeCreate(value);
      return this;
    }
    /**
     * <pre>
     *Register the account if the Steam account does not exist.
     *</pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder clearCreate() {  copyOnWrite();
      instance.clearCreate();
      return this;
    }

    /**
     * <pre>
     *Set the username on the account at register.
     *</pre>
     *
     * <code>string username = 3;</code>
     */
    @Override
    public java.lang.String getUsername() {
      return instance.getUsername();
    }
    /**
     * <pre>
     *Set the username on the account at register.
     *</pre>
     *
     * <code>string username = 3;</code>
     */
    @Override
    public ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <pre>
     *Set the username on the account at register.
     *</pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder setUsername(
        java.lang.String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * <pre>
     *Set the username on the account at register.
     *</pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder clearUsername() {  copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <pre>
     *Set the username on the account at register.
     *</pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder setUsernameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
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
        return new AuthenticateSteamRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "account_",
            "create_",
            "username_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AuthenticateSteamRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AuthenticateSteamRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AuthenticateSteamRequest>(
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


  private static final AuthenticateSteamRequest DEFAULT_INSTANCE;
  static {
    AuthenticateSteamRequest defaultInstance = new AuthenticateSteamRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AuthenticateSteamRequest.class, defaultInstance);
  }

  public static AuthenticateSteamRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuthenticateSteamRequest> PARSER;

  public static Parser<AuthenticateSteamRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
