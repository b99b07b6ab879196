package com.synozo.nakama.api;

/**
 * <pre>
 * The request message for authentication with a device ID.
 * </pre>
 *
 * Protobuf type {@code nakama.api.AuthenticateDeviceRequest}
 */
public  final class AuthenticateDeviceRequest extends
    nakama.com.google.protobuf.GeneratedMessageLite<
        AuthenticateDeviceRequest, AuthenticateDeviceRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:nakama.api.AuthenticateDeviceRequest)
    AuthenticateDeviceRequestOrBuilder {
  private AuthenticateDeviceRequest() {
    username_ = "";
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private com.synozo.nakama.api.AccountDevice account_;
  /**
   * <pre>
   * The supplied device credentials.
   * </pre>
   *
   * <code>.nakama.api.AccountDevice account = 1;</code>
   */
  @Override
  public boolean hasAccount() {
    return account_ != null;
  }
  /**
   * <pre>
   * The supplied device credentials.
   * </pre>
   *
   * <code>.nakama.api.AccountDevice account = 1;</code>
   */
  @Override
  public com.synozo.nakama.api.AccountDevice getAccount() {
    return account_ == null ? com.synozo.nakama.api.AccountDevice.getDefaultInstance() : account_;
  }
  /**
   * <pre>
   * The supplied device credentials.
   * </pre>
   *
   * <code>.nakama.api.AccountDevice account = 1;</code>
   */
  private void setAccount(com.synozo.nakama.api.AccountDevice value) {
    value.getClass();
  account_ = value;
  }
  /**
   * <pre>
   * The supplied device credentials.
   * </pre>
   *
   * <code>.nakama.api.AccountDevice account = 1;</code>
   */
  private void mergeAccount(com.synozo.nakama.api.AccountDevice value) {
    value.getClass();
  if (account_ != null &&
        account_ != com.synozo.nakama.api.AccountDevice.getDefaultInstance()) {
      account_ =
        com.synozo.nakama.api.AccountDevice.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
  }
  /**
   * <pre>
   * The supplied device credentials.
   * </pre>
   *
   * <code>.nakama.api.AccountDevice account = 1;</code>
   */
  private void clearAccount() {  account_ = null;
  }

  public static final int CREATE_FIELD_NUMBER = 2;
  private nakama.com.google.protobuf.BoolValue create_;
  /**
   * <pre>
   * Register the account if the credentials are valid and no account exists.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @Override
  public boolean hasCreate() {
    return create_ != null;
  }
  /**
   * <pre>
   * Register the account if the credentials are valid and no account exists.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @Override
  public nakama.com.google.protobuf.BoolValue getCreate() {
    return create_ == null ? nakama.com.google.protobuf.BoolValue.getDefaultInstance() : create_;
  }
  /**
   * <pre>
   * Register the account if the credentials are valid and no account exists.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void setCreate(nakama.com.google.protobuf.BoolValue value) {
    value.getClass();
  create_ = value;
  }
  /**
   * <pre>
   * Register the account if the credentials are valid and no account exists.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void mergeCreate(nakama.com.google.protobuf.BoolValue value) {
    value.getClass();
  if (create_ != null &&
        create_ != nakama.com.google.protobuf.BoolValue.getDefaultInstance()) {
      create_ =
        nakama.com.google.protobuf.BoolValue.newBuilder(create_).mergeFrom(value).buildPartial();
    } else {
      create_ = value;
    }
  }
  /**
   * <pre>
   * Register the account if the credentials are valid and no account exists.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void clearCreate() {  create_ = null;
  }

  public static final int USERNAME_FIELD_NUMBER = 3;
  private java.lang.String username_;
  /**
   * <pre>
   * The desired username of the user.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  @Override
  public java.lang.String getUsername() {
    return username_;
  }
  /**
   * <pre>
   * The desired username of the user.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  @Override
  public nakama.com.google.protobuf.ByteString
      getUsernameBytes() {
    return nakama.com.google.protobuf.ByteString.copyFromUtf8(username_);
  }
  /**
   * <pre>
   * The desired username of the user.
   * </pre>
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
   * The desired username of the user.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  private void clearUsername() {
    
    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <pre>
   * The desired username of the user.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  private void setUsernameBytes(
      nakama.com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
    
  }

  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(
      java.nio.ByteBuffer data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(
      java.nio.ByteBuffer data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(
      nakama.com.google.protobuf.ByteString data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(
      nakama.com.google.protobuf.ByteString data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(byte[] data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(
      byte[] data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseDelimitedFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(
      nakama.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.synozo.nakama.api.AuthenticateDeviceRequest parseFrom(
      nakama.com.google.protobuf.CodedInputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.synozo.nakama.api.AuthenticateDeviceRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * The request message for authentication with a device ID.
   * </pre>
   *
   * Protobuf type {@code nakama.api.AuthenticateDeviceRequest}
   */
  public static final class Builder extends
      nakama.com.google.protobuf.GeneratedMessageLite.Builder<
        com.synozo.nakama.api.AuthenticateDeviceRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:nakama.api.AuthenticateDeviceRequest)
      com.synozo.nakama.api.AuthenticateDeviceRequestOrBuilder {
    // Construct using com.synozo.nakama.api.AuthenticateDeviceRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The supplied device credentials.
     * </pre>
     *
     * <code>.nakama.api.AccountDevice account = 1;</code>
     */
    @Override
    public boolean hasAccount() {
      return instance.hasAccount();
    }
    /**
     * <pre>
     * The supplied device credentials.
     * </pre>
     *
     * <code>.nakama.api.AccountDevice account = 1;</code>
     */
    @Override
    public com.synozo.nakama.api.AccountDevice getAccount() {
      return instance.getAccount();
    }
    /**
     * <pre>
     * The supplied device credentials.
     * </pre>
     *
     * <code>.nakama.api.AccountDevice account = 1;</code>
     */
    public Builder setAccount(com.synozo.nakama.api.AccountDevice value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
      }
    /**
     * <pre>
     * The supplied device credentials.
     * </pre>
     *
     * <code>.nakama.api.AccountDevice account = 1;</code>
     */
    public Builder setAccount(
        com.synozo.nakama.api.AccountDevice.Builder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The supplied device credentials.
     * </pre>
     *
     * <code>.nakama.api.AccountDevice account = 1;</code>
     */
    public Builder mergeAccount(com.synozo.nakama.api.AccountDevice value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    /**
     * <pre>
     * The supplied device credentials.
     * </pre>
     *
     * <code>.nakama.api.AccountDevice account = 1;</code>
     */
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    /**
     * <pre>
     * Register the account if the credentials are valid and no account exists.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @Override
    public boolean hasCreate() {
      return instance.hasCreate();
    }
    /**
     * <pre>
     * Register the account if the credentials are valid and no account exists.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @Override
    public nakama.com.google.protobuf.BoolValue getCreate() {
      return instance.getCreate();
    }
    /**
     * <pre>
     * Register the account if the credentials are valid and no account exists.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder setCreate(nakama.com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.setCreate(value);
      return this;
      }
    /**
     * <pre>
     * Register the account if the credentials are valid and no account exists.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder setCreate(
        nakama.com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setCreate(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Register the account if the credentials are valid and no account exists.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder mergeCreate(nakama.com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.mergeCreate(value);
      return this;
    }
    /**
     * <pre>
     * Register the account if the credentials are valid and no account exists.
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
     * The desired username of the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    @Override
    public java.lang.String getUsername() {
      return instance.getUsername();
    }
    /**
     * <pre>
     * The desired username of the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    @Override
    public nakama.com.google.protobuf.ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <pre>
     * The desired username of the user.
     * </pre>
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
     * The desired username of the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder clearUsername() {  copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <pre>
     * The desired username of the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    public Builder setUsernameBytes(
        nakama.com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:nakama.api.AuthenticateDeviceRequest)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      nakama.com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synozo.nakama.api.AuthenticateDeviceRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "account_",
            "create_",
            "username_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        nakama.com.google.protobuf.Parser<com.synozo.nakama.api.AuthenticateDeviceRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.synozo.nakama.api.AuthenticateDeviceRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.synozo.nakama.api.AuthenticateDeviceRequest>(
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


  // @@protoc_insertion_point(class_scope:nakama.api.AuthenticateDeviceRequest)
  private static final com.synozo.nakama.api.AuthenticateDeviceRequest DEFAULT_INSTANCE;
  static {
    AuthenticateDeviceRequest defaultInstance = new AuthenticateDeviceRequest();
    DEFAULT_INSTANCE = defaultInstance;
    nakama.com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AuthenticateDeviceRequest.class, defaultInstance);
  }

  public static com.synozo.nakama.api.AuthenticateDeviceRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile nakama.com.google.protobuf.Parser<AuthenticateDeviceRequest> PARSER;

  public static nakama.com.google.protobuf.Parser<AuthenticateDeviceRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
