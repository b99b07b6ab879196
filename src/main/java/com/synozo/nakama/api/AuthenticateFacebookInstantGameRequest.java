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

public final class AuthenticateFacebookInstantGameRequest extends
    GeneratedMessageLite<
        AuthenticateFacebookInstantGameRequest, AuthenticateFacebookInstantGameRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:nakama.api.AuthenticateFacebookInstantGameRequest)
    AuthenticateFacebookInstantGameRequestOrBuilder {
  private AuthenticateFacebookInstantGameRequest() {
    username_ = "";
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private AccountFacebookInstantGame account_;
  /**
   * <pre>
   * Authenticate to Nakama using a Facebook Instant Games token.
   * </pre>
   *
   * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
   */
  @java.lang.Override
  public boolean hasAccount() {
    return account_ != null;
  }
  /**
   * <pre>
   * Authenticate to Nakama using a Facebook Instant Games token.
   * </pre>
   *
   * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
   */
  @java.lang.Override
  public AccountFacebookInstantGame getAccount() {
    return account_ == null ? AccountFacebookInstantGame.getDefaultInstance() : account_;
  }
  /**
   * <pre>
   * Authenticate to Nakama using a Facebook Instant Games token.
   * </pre>
   *
   * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
   */
  private void setAccount(AccountFacebookInstantGame value) {
    value.getClass();
  account_ = value;
    
    }
  /**
   * <pre>
   * Authenticate to Nakama using a Facebook Instant Games token.
   * </pre>
   *
   * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
   */
  private void mergeAccount(AccountFacebookInstantGame value) {
    value.getClass();
  if (account_ != null &&
        account_ != AccountFacebookInstantGame.getDefaultInstance()) {
      account_ =
        AccountFacebookInstantGame.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
    
  }
  /**
   * <pre>
   * Authenticate to Nakama using a Facebook Instant Games token.
   * </pre>
   *
   * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
   */
  private void clearAccount() {  account_ = null;
    
  }

  public static final int CREATE_FIELD_NUMBER = 2;
  private BoolValue create_;
  /**
   * <pre>
   * Register the Facebook Instant Games account if it doesn't exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @java.lang.Override
  public boolean hasCreate() {
    return create_ != null;
  }
  /**
   * <pre>
   * Register the Facebook Instant Games account if it doesn't exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @java.lang.Override
  public BoolValue getCreate() {
    return create_ == null ? BoolValue.getDefaultInstance() : create_;
  }
  /**
   * <pre>
   * Register the Facebook Instant Games account if it doesn't exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void setCreate(BoolValue value) {
    value.getClass();
  create_ = value;
    
    }
  /**
   * <pre>
   * Register the Facebook Instant Games account if it doesn't exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void mergeCreate(BoolValue value) {
    value.getClass();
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
   * Register the Facebook Instant Games account if it doesn't exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void clearCreate() {  create_ = null;
    
  }

  public static final int USERNAME_FIELD_NUMBER = 3;
  private String username_;
  /**
   * <pre>
   * Set the Facebook Instant Games account username if creating the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  @java.lang.Override
  public String getUsername() {
    return username_;
  }
  /**
   * <pre>
   * Set the Facebook Instant Games account username if creating the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  @java.lang.Override
  public ByteString
      getUsernameBytes() {
    return ByteString.copyFromUtf8(username_);
  }
  /**
   * <pre>
   * Set the Facebook Instant Games account username if creating the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  private void setUsername(
      String value) {
    value.getClass();
  username_ = value;
    
  }
  /**
   * <pre>
   * Set the Facebook Instant Games account username if creating the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  private void clearUsername() {
    
    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <pre>
   * Set the Facebook Instant Games account username if creating the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  private void setUsernameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
    
  }

  public static AuthenticateFacebookInstantGameRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthenticateFacebookInstantGameRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthenticateFacebookInstantGameRequest parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static AuthenticateFacebookInstantGameRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateFacebookInstantGameRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateFacebookInstantGameRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AuthenticateFacebookInstantGameRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthenticateFacebookInstantGameRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Authenticate against the server with a Facebook Instant Game account.
   * </pre>
   *
   * Protobuf type {@code nakama.api.AuthenticateFacebookInstantGameRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AuthenticateFacebookInstantGameRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:nakama.api.AuthenticateFacebookInstantGameRequest)
      AuthenticateFacebookInstantGameRequestOrBuilder {
    // Construct using com.synozo.nakama.api.AuthenticateFacebookInstantGameRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Authenticate to Nakama using a Facebook Instant Games token.
     * </pre>
     *
     * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
     */
    @java.lang.Override
    public boolean hasAccount() {
      return instance.hasAccount();
    }
    /**
     * <pre>
     * Authenticate to Nakama using a Facebook Instant Games token.
     * </pre>
     *
     * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
     */
    @java.lang.Override
    public AccountFacebookInstantGame getAccount() {
      return instance.getAccount();
    }
    /**
     * <pre>
     * Authenticate to Nakama using a Facebook Instant Games token.
     * </pre>
     *
     * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
     */
    public Builder setAccount(AccountFacebookInstantGame value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
      }
    /**
     * <pre>
     * Authenticate to Nakama using a Facebook Instant Games token.
     * </pre>
     *
     * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
     */
    public Builder setAccount(
        AccountFacebookInstantGame.Builder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Authenticate to Nakama using a Facebook Instant Games token.
     * </pre>
     *
     * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
     */
    public Builder mergeAccount(AccountFacebookInstantGame value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    /**
     * <pre>
     * Authenticate to Nakama using a Facebook Instant Games token.
     * </pre>
     *
     * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
     */
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    /**
     * <pre>
     * Register the Facebook Instant Games account if it doesn't exist.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @java.lang.Override
    public boolean hasCreate() {
      return instance.hasCreate();
    }
    /**
     * <pre>
     * Register the Facebook Instant Games account if it doesn't exist.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @java.lang.Override
    public BoolValue getCreate() {
      return instance.getCreate();
    }
    /**
     * <pre>
     * Register the Facebook Instant Games account if it doesn't exist.
     * </pre>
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
     * Register the Facebook Instant Games account if it doesn't exist.
     * </pre>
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
     * Register the Facebook Instant Games account if it doesn't exist.
     * </pre>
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
     * Register the Facebook Instant Games account if it doesn't exist.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder clearCreate() {  copyOnWrite();
      instance.clearCreate();
      return this;
    }

    /**
     * <pre>
     * Set the Facebook Instant Games account username if creating the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    @java.lang.Override
    public String getUsername() {
      return instance.getUsername();
    }
    /**
     * <pre>
     * Set the Facebook Instant Games account username if creating the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <pre>
     * Set the Facebook Instant Games account username if creating the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder setUsername(
        String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * <pre>
     * Set the Facebook Instant Games account username if creating the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <pre>
     * Set the Facebook Instant Games account username if creating the account.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder setUsernameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:nakama.api.AuthenticateFacebookInstantGameRequest)
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthenticateFacebookInstantGameRequest();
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
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003"
              + "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AuthenticateFacebookInstantGameRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AuthenticateFacebookInstantGameRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AuthenticateFacebookInstantGameRequest>(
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


  // @@protoc_insertion_point(class_scope:nakama.api.AuthenticateFacebookInstantGameRequest)
  private static final AuthenticateFacebookInstantGameRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new AuthenticateFacebookInstantGameRequest();
    GeneratedMessageLite.registerDefaultInstance(
      AuthenticateFacebookInstantGameRequest.class, DEFAULT_INSTANCE);
  }

  public static AuthenticateFacebookInstantGameRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuthenticateFacebookInstantGameRequest> PARSER;

  public static Parser<AuthenticateFacebookInstantGameRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
