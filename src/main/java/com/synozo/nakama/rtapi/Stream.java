package com.synozo.nakama.rtapi;

public final class Stream extends nakama.com.google.protobuf.GeneratedMessageLite<
    Stream, Stream.Builder> implements
    StreamOrBuilder {
  private Stream() {
    subject_ = "";
    subcontext_ = "";
    label_ = "";
  }
  public static final int MODE_FIELD_NUMBER = 1;
  private int mode_;
  /**
   * <code>int32 mode = 1;</code>
   */
  @java.lang.Override
  public int getMode() {
    return mode_;
  }
  /**
   * <code>int32 mode = 1;</code>
   */
  private void setMode(int value) {
    
    mode_ = value;
  }
  /**
   * <code>int32 mode = 1;</code>
   */
  private void clearMode() {
    
    mode_ = 0;
  }

  public static final int SUBJECT_FIELD_NUMBER = 2;
  private java.lang.String subject_;
  /**
   * <code>string subject = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getSubject() {
    return subject_;
  }
  /**
   * <code>string subject = 2;</code>
   */
  @java.lang.Override
  public nakama.com.google.protobuf.ByteString
      getSubjectBytes() {
    return nakama.com.google.protobuf.ByteString.copyFromUtf8(subject_);
  }
  /**
   * <code>string subject = 2;</code>
   */
  private void setSubject(
      java.lang.String value) {
    value.getClass();
  
    subject_ = value;
  }
  /**
   * <code>string subject = 2;</code>
   */
  private void clearSubject() {
    
    subject_ = getDefaultInstance().getSubject();
  }
  /**
   * <code>string subject = 2;</code>
   */
  private void setSubjectBytes(
      nakama.com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    subject_ = value.toStringUtf8();
    
  }

  public static final int SUBCONTEXT_FIELD_NUMBER = 3;
  private java.lang.String subcontext_;
  /**
   * <code>string subcontext = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getSubcontext() {
    return subcontext_;
  }
  /**
   * <code>string subcontext = 3;</code>
   */
  @java.lang.Override
  public nakama.com.google.protobuf.ByteString
      getSubcontextBytes() {
    return nakama.com.google.protobuf.ByteString.copyFromUtf8(subcontext_);
  }
  /**
   * <code>string subcontext = 3;</code>
   */
  private void setSubcontext(
      java.lang.String value) {
    value.getClass();
  
    subcontext_ = value;
  }
  /**
   * <code>string subcontext = 3;</code>
   */
  private void clearSubcontext() {
    
    subcontext_ = getDefaultInstance().getSubcontext();
  }
  /**
   * <code>string subcontext = 3;</code>
   */
  private void setSubcontextBytes(
      nakama.com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    subcontext_ = value.toStringUtf8();
    
  }

  public static final int LABEL_FIELD_NUMBER = 4;
  private java.lang.String label_;
  /**
   * <code>string label = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getLabel() {
    return label_;
  }
  /**
   * <code>string label = 4;</code>
   */
  @java.lang.Override
  public nakama.com.google.protobuf.ByteString
      getLabelBytes() {
    return nakama.com.google.protobuf.ByteString.copyFromUtf8(label_);
  }
  /**
   * <code>string label = 4;</code>
   */
  private void setLabel(
      java.lang.String value) {
    value.getClass();
  
    label_ = value;
  }
  /**
   * <code>string label = 4;</code>
   */
  private void clearLabel() {
    
    label_ = getDefaultInstance().getLabel();
  }
  /**
   * <code>string label = 4;</code>
   */
  private void setLabelBytes(
      nakama.com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    label_ = value.toStringUtf8();
    
  }

  public static Stream parseFrom(
      java.nio.ByteBuffer data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Stream parseFrom(
      java.nio.ByteBuffer data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Stream parseFrom(nakama.com.google.protobuf.ByteString data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Stream parseFrom(
      nakama.com.google.protobuf.ByteString data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Stream parseFrom(byte[] data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Stream parseFrom(
      byte[] data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Stream parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Stream parseFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Stream parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Stream parseDelimitedFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Stream parseFrom(nakama.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Stream parseFrom(
      nakama.com.google.protobuf.CodedInputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Stream prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      nakama.com.google.protobuf.GeneratedMessageLite.Builder<
        Stream, Builder> implements
      StreamOrBuilder {
    // Construct using com.synozo.nakama.rtapi.Stream.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 mode = 1;</code>
     */
    @java.lang.Override
    public int getMode() {
      return instance.getMode();
    }
    /**
     * <code>int32 mode = 1;</code>
     */
    public Builder setMode(int value) {
      copyOnWrite();
      instance.setMode(value);
      return this;
    }
    /**
     * <code>int32 mode = 1;</code>
     */
    public Builder clearMode() {  copyOnWrite();
      instance.clearMode();
      return this;
    }

    /**
     * <code>string subject = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSubject() {
      return instance.getSubject();
    }
    /**
     * <code>string subject = 2;</code>
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
        getSubjectBytes() {
      return instance.getSubjectBytes();
    }
    /**
     * <code>string subject = 2;</code>
     */
    public Builder setSubject(
        java.lang.String value) {
      copyOnWrite();
      instance.setSubject(value);
      return this;
    }
    /**
     * <code>string subject = 2;</code>
     */
    public Builder clearSubject() {  copyOnWrite();
      instance.clearSubject();
      return this;
    }
    /**
     * <code>string subject = 2;</code>
     */
    public Builder setSubjectBytes(
        nakama.com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubjectBytes(value);
      return this;
    }

    /**
     * <code>string subcontext = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getSubcontext() {
      return instance.getSubcontext();
    }
    /**
     * <code>string subcontext = 3;</code>
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
        getSubcontextBytes() {
      return instance.getSubcontextBytes();
    }
    /**
     * <code>string subcontext = 3;</code>
     */
    public Builder setSubcontext(
        java.lang.String value) {
      copyOnWrite();
      instance.setSubcontext(value);
      return this;
    }
    /**
     * <code>string subcontext = 3;</code>
     */
    public Builder clearSubcontext() {  copyOnWrite();
      instance.clearSubcontext();
      return this;
    }
    /**
     * <code>string subcontext = 3;</code>
     */
    public Builder setSubcontextBytes(
        nakama.com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubcontextBytes(value);
      return this;
    }

    /**
     * <code>string label = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getLabel() {
      return instance.getLabel();
    }
    /**
     * <code>string label = 4;</code>
     */
    @java.lang.Override
    public nakama.com.google.protobuf.ByteString
        getLabelBytes() {
      return instance.getLabelBytes();
    }
    /**
     * <code>string label = 4;</code>
     */
    public Builder setLabel(
        java.lang.String value) {
      copyOnWrite();
      instance.setLabel(value);
      return this;
    }
    /**
     * <code>string label = 4;</code>
     */
    public Builder clearLabel() {  copyOnWrite();
      instance.clearLabel();
      return this;
    }
    /**
     * <code>string label = 4;</code>
     */
    public Builder setLabelBytes(
        nakama.com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLabelBytes(value);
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
        return new Stream();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "mode_",
            "subject_",
            "subcontext_",
            "label_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002" +
              "\u0208\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        nakama.com.google.protobuf.Parser<Stream> parser = PARSER;
        if (parser == null) {
          synchronized (Stream.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Stream>(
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


  private static final Stream DEFAULT_INSTANCE;
  static {
    Stream defaultInstance = new Stream();
    DEFAULT_INSTANCE = defaultInstance;
    nakama.com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Stream.class, defaultInstance);
  }

  public static Stream getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile nakama.com.google.protobuf.Parser<Stream> PARSER;

  public static nakama.com.google.protobuf.Parser<Stream> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
