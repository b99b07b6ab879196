package com.synozo.nakama.rtapi;

public final class StatusUpdate extends nakama.com.google.protobuf.GeneratedMessageLite<
    StatusUpdate, StatusUpdate.Builder> implements
    StatusUpdateOrBuilder {
  private StatusUpdate() {
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  private nakama.com.google.protobuf.StringValue status_;
  /**
   * <code>.google.protobuf.StringValue status = 1;</code>
   */
  @java.lang.Override
  public boolean hasStatus() {
    return status_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue status = 1;</code>
   */
  @java.lang.Override
  public nakama.com.google.protobuf.StringValue getStatus() {
    return status_ == null ? nakama.com.google.protobuf.StringValue.getDefaultInstance() : status_;
  }
  /**
   * <code>.google.protobuf.StringValue status = 1;</code>
   */
  private void setStatus(nakama.com.google.protobuf.StringValue value) {
    value.getClass();
  status_ = value;
    
    }
  /**
   * <code>.google.protobuf.StringValue status = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeStatus(nakama.com.google.protobuf.StringValue value) {
    value.getClass();
  if (status_ != null &&
        status_ != nakama.com.google.protobuf.StringValue.getDefaultInstance()) {
      status_ =
        nakama.com.google.protobuf.StringValue.newBuilder(status_).mergeFrom(value).buildPartial();
    } else {
      status_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.StringValue status = 1;</code>
   */
  private void clearStatus() {  status_ = null;
    
  }

  public static StatusUpdate parseFrom(
      java.nio.ByteBuffer data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusUpdate parseFrom(
      java.nio.ByteBuffer data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusUpdate parseFrom(nakama.com.google.protobuf.ByteString data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusUpdate parseFrom(
      nakama.com.google.protobuf.ByteString data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusUpdate parseFrom(byte[] data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusUpdate parseFrom(
      byte[] data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusUpdate parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatusUpdate parseFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatusUpdate parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StatusUpdate parseDelimitedFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatusUpdate parseFrom(nakama.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatusUpdate parseFrom(
      nakama.com.google.protobuf.CodedInputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StatusUpdate prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      nakama.com.google.protobuf.GeneratedMessageLite.Builder<
        StatusUpdate, Builder> implements
      StatusUpdateOrBuilder {
    // Construct using com.synozo.nakama.rtapi.StatusUpdate.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.google.protobuf.StringValue status = 1;</code>
     */
    @java.lang.Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    /**
     * <code>.google.protobuf.StringValue status = 1;</code>
     */
    @java.lang.Override
    public nakama.com.google.protobuf.StringValue getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>.google.protobuf.StringValue status = 1;</code>
     */
    public Builder setStatus(nakama.com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
      }
    /**
     * <code>.google.protobuf.StringValue status = 1;</code>
     */
    public Builder setStatus(
        nakama.com.google.protobuf.StringValue.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue status = 1;</code>
     */
    public Builder mergeStatus(nakama.com.google.protobuf.StringValue value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue status = 1;</code>
     */
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      nakama.com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StatusUpdate();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "status_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        nakama.com.google.protobuf.Parser<StatusUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (StatusUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StatusUpdate>(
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


  private static final StatusUpdate DEFAULT_INSTANCE;
  static {
    StatusUpdate defaultInstance = new StatusUpdate();
    DEFAULT_INSTANCE = defaultInstance;
    nakama.com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StatusUpdate.class, defaultInstance);
  }

  public static StatusUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile nakama.com.google.protobuf.Parser<StatusUpdate> PARSER;

  public static nakama.com.google.protobuf.Parser<StatusUpdate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
