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

public  final class AuthenticateGameCenterRequest extends
    GeneratedMessageLite<
        AuthenticateGameCenterRequest, AuthenticateGameCenterRequest.Builder> implements
    AuthenticateGameCenterRequestOrBuilder {
  private AuthenticateGameCenterRequest() {
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private AccountGameCenter account_;
  /**
   * <code>.nakama.api.AccountGameCenter account = 1;</code>
   */
  @java.lang.Override
  public boolean hasAccount() {
    return account_ != null;
  }
  /**
   * <code>.nakama.api.AccountGameCenter account = 1;</code>
   */
  @java.lang.Override
  public AccountGameCenter getAccount() {
    return account_ == null ? AccountGameCenter.getDefaultInstance() : account_;
  }
  /**
   * <code>.nakama.api.AccountGameCenter account = 1;</code>
   */
  private void setAccount(AccountGameCenter value) {
    value.getClass();
  account_ = value;
    
  }
  /**
   * <code>.nakama.api.AccountGameCenter account = 1;</code>
   */
  private void mergeAccount(AccountGameCenter value) {
    value.getClass();
  if (account_ != null &&
        account_ != AccountGameCenter.getDefaultInstance()) {
      account_ =
        AccountGameCenter.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
    
  }
  /**
   * <code>.nakama.api.AccountGameCenter account = 1;</code>
   */
  private void clearAccount() {  account_ = null;
    
  }

  public static final int CREATE_FIELD_NUMBER = 2;
  private BoolValue create_;
  /**
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @java.lang.Override
  public boolean hasCreate() {
    return create_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  @java.lang.Override
  public BoolValue getCreate() {
    return create_ == null ? BoolValue.getDefaultInstance() : create_;
  }
  /**
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void setCreate(BoolValue value) {
    value.getClass();
  create_ = value;
    
  }
  /**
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
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  private void clearCreate() {  create_ = null;
    
  }

  public static final int USERNAME_FIELD_NUMBER = 3;
  private String username_ = "";
  /**
   * <code>string username = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getUsername() {
    return username_;
  }
  /**
   * <code>string username = 3;</code>
   */
  @java.lang.Override
  public ByteString
      getUsernameBytes() {
    return ByteString.copyFromUtf8(username_);
  }
  /**
   * <code>string username = 3;</code>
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
   */
  private void setUsernameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
    
  }

  public static AuthenticateGameCenterRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateGameCenterRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateGameCenterRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateGameCenterRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateGameCenterRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateGameCenterRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateGameCenterRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateGameCenterRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateGameCenterRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateGameCenterRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateGameCenterRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateGameCenterRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthenticateGameCenterRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AuthenticateGameCenterRequest, Builder> implements
      AuthenticateGameCenterRequestOrBuilder {
    // Construct using com.synozo.nakama.api.AuthenticateGameCenterRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.nakama.api.AccountGameCenter account = 1;</code>
     */
    @java.lang.Override
    public boolean hasAccount() {
      return instance.hasAccount();
    }
    /**
     * <code>.nakama.api.AccountGameCenter account = 1;</code>
     */
    @java.lang.Override
    public AccountGameCenter getAccount() {
      return instance.getAccount();
    }
    /**
     * <code>.nakama.api.AccountGameCenter account = 1;</code>
     */
    public Builder setAccount(AccountGameCenter value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
      }
    /**
     * <code>.nakama.api.AccountGameCenter account = 1;</code>
     */
    public Builder setAccount(
        AccountGameCenter.Builder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue.build());
      return this;
    }
    /**
     * <code>.nakama.api.AccountGameCenter account = 1;</code>
     */
    public Builder mergeAccount(AccountGameCenter value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    /**
     * <code>.nakama.api.AccountGameCenter account = 1;</code>
     */
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @java.lang.Override
    public boolean hasCreate() {
      return instance.hasCreate();
    }
    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    @java.lang.Override
    public BoolValue getCreate() {
      return instance.getCreate();
    }
    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder setCreate(BoolValue value) {
      copyOnWrite();
      instance.setCreate(value);
      return this;
      }
    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder setCreate(
        BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setCreate(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder mergeCreate(BoolValue value) {
      copyOnWrite();
      instance.mergeCreate(value);
      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue create = 2;</code>
     */
    public Builder clearCreate() {  copyOnWrite();
      instance.clearCreate();
      return this;
    }

    /**
     * <code>string username = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getUsername() {
      return instance.getUsername();
    }
    /**
     * <code>string username = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <code>string username = 3;</code>
     */
    public Builder setUsername(
        java.lang.String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    /**
     * <code>string username = 3;</code>
     */
    public Builder clearUsername() {  copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <code>string username = 3;</code>
     */
    public Builder setUsernameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthenticateGameCenterRequest();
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
              "Ȉ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AuthenticateGameCenterRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AuthenticateGameCenterRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AuthenticateGameCenterRequest>(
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


  private static final AuthenticateGameCenterRequest DEFAULT_INSTANCE;
  static {
    AuthenticateGameCenterRequest defaultInstance = new AuthenticateGameCenterRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AuthenticateGameCenterRequest.class, defaultInstance);
  }

  public static AuthenticateGameCenterRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuthenticateGameCenterRequest> PARSER;

  public static Parser<AuthenticateGameCenterRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
