package com.synozo.nakama.rtapi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

/**
 * <pre>
 * Send a message to a channel.
 * </pre>
 */
public final class ChannelMessageSend extends
        GeneratedMessageLite<ChannelMessageSend, ChannelMessageSend.Builder> implements
        ChannelMessageSendOrBuilder {
  /**
   * Use {@link ChannelMessageSend#newBuilder()} to construct.
   */
  private ChannelMessageSend() {
  }

  public static final int CHANNEL_ID_FIELD_NUMBER = 1;
  private String channelId_ = "";

  /**
   * <pre>
   * Channel identifier.
   * </pre>
   * <p>
   * <code>string channel_id = 1;</code>
   */
  public String getChannelId() {
    return channelId_;
  }

  /**
   * <pre>
   * Channel identifier.
   * </pre>
   * <p>
   * <code>string channel_id = 1;</code>
   */
  public ByteString getChannelIdBytes() {
    return ByteString.copyFromUtf8(channelId_);
  }

  /**
   * <pre>
   * Channel identifier.
   * </pre>
   * <p>
   * <code>string channel_id = 1;</code>
   */
  private void setChannelId(String value) {
    value.getClass();

    channelId_ = value;
  }

  /**
   * <pre>
   * Channel identifier.
   * </pre>
   * <p>
   * <code>string channel_id = 1;</code>
   */
  private void clearChannelId() {

    channelId_ = getDefaultInstance().getChannelId();
  }

  /**
   * <pre>
   * Channel identifier.
   * </pre>
   * <p>
   * <code>string channel_id = 1;</code>
   */
  private void setChannelIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    channelId_ = value.toStringUtf8();

  }

  public static final int CONTENT_FIELD_NUMBER = 2;
  private String content_ = "";

  /**
   * <pre>
   * Message content.
   * </pre>
   * <p>
   * <code>string content = 2;</code>
   */
  public String getContent() {
    return content_;
  }

  /**
   * <pre>
   * Message content.
   * </pre>
   * <p>
   * <code>string content = 2;</code>
   */
  public ByteString
  getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }

  /**
   * <pre>
   * Message content.
   * </pre>
   * <p>
   * <code>string content = 2;</code>
   */
  private void setContent(
      String value) {
    value.getClass();

    content_ = value;
  }

  /**
   * <pre>
   * Message content.
   * </pre>
   * <p>
   * <code>string content = 2;</code>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }

  /**
   * <pre>
   * Message content.
   * </pre>
   * <p>
   * <code>string content = 2;</code>
   */
  private void setContentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  public static
  ChannelMessageSend parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static
  ChannelMessageSend parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static
  ChannelMessageSend parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static
  ChannelMessageSend parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static
  ChannelMessageSend parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static
  ChannelMessageSend parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static
  ChannelMessageSend parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static
  ChannelMessageSend parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static
  ChannelMessageSend parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static
  ChannelMessageSend parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static
  ChannelMessageSend parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static
  ChannelMessageSend parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ChannelMessageSend prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Send a message to a channel.
   * </pre>
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  ChannelMessageSend, Builder> implements
          ChannelMessageSendOrBuilder {
    // Construct using ChannelMessageSend.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * Channel identifier.
     * </pre>
     * <p>
     * <code>string channel_id = 1;</code>
     */
    public String getChannelId() {
      return instance.getChannelId();
    }

    /**
     * <pre>
     * Channel identifier.
     * </pre>
     * <p>
     * <code>string channel_id = 1;</code>
     */
    public ByteString getChannelIdBytes() {
      return instance.getChannelIdBytes();
    }

    /**
     * <pre>
     * Channel identifier.
     * </pre>
     * <p>
     * <code>string channel_id = 1;</code>
     */
    public Builder setChannelId(String value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }

    /**
     * <pre>
     * Channel identifier.
     * </pre>
     * <p>
     * <code>string channel_id = 1;</code>
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }

    /**
     * <pre>
     * Channel identifier.
     * </pre>
     * <p>
     * <code>string channel_id = 1;</code>
     */
    public Builder setChannelIdBytes(
            ByteString value) {
      copyOnWrite();
      instance.setChannelIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Message content.
     * </pre>
     * <p>
     * <code>string content = 2;</code>
     */
    public String getContent() {
      return instance.getContent();
    }

    /**
     * <pre>
     * Message content.
     * </pre>
     * <p>
     * <code>string content = 2;</code>
     */
    public ByteString
    getContentBytes() {
      return instance.getContentBytes();
    }

    /**
     * <pre>
     * Message content.
     * </pre>
     * <p>
     * <code>string content = 2;</code>
     */
    public Builder setContent(
            String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }

    /**
     * <pre>
     * Message content.
     * </pre>
     * <p>
     * <code>string content = 2;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }

    /**
     * <pre>
     * Message content.
     * </pre>
     * <p>
     * <code>string content = 2;</code>
     */
    public Builder setContentBytes(
            ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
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
        return new ChannelMessageSend();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
                "channelId_",
                "content_",
        };
        String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                        "\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChannelMessageSend> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelMessageSend.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<ChannelMessageSend>(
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


  private static final ChannelMessageSend DEFAULT_INSTANCE;

  static {
    ChannelMessageSend defaultInstance = new ChannelMessageSend();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            ChannelMessageSend.class, defaultInstance);
  }

  public static ChannelMessageSend getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChannelMessageSend> PARSER;

  public static Parser<ChannelMessageSend> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
