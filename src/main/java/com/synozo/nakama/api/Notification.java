package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.Timestamp;

/**
 * Protobuf type {@code nakama.api.Notification}
 */
public final class Notification extends
    GeneratedMessageLite<
        Notification, Notification.Builder> implements
    NotificationOrBuilder {
  private Notification() {
    id_ = "";
    subject_ = "";
    content_ = "";
    senderId_ = "";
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

  public static final int SUBJECT_FIELD_NUMBER = 2;
  private String subject_;
  /**
   * <code>string subject = 2;</code>
   */
  @Override
  public String getSubject() {
    return subject_;
  }
  @Override
  public ByteString
      getSubjectBytes() {
    return ByteString.copyFromUtf8(subject_);
  }
  private void setSubject(
      String value) {
    value.getClass();
    subject_ = value;
  }
  private void clearSubject() {
    subject_ = getDefaultInstance().getSubject();
  }
  private void setSubjectBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    subject_ = value.toStringUtf8();
  }

  public static final int CONTENT_FIELD_NUMBER = 3;
  private String content_;
  /**
   * <code>string content = 3;</code>
   */
  @Override
  public String getContent() {
    return content_;
  }
  @Override
  public ByteString
      getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  private void setContent(
      String value) {
    value.getClass();
    content_ = value;
  }
  private void clearContent() {
    content_ = getDefaultInstance().getContent();
  }
  private void setContentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
  }

  public static final int CODE_FIELD_NUMBER = 4;
  private int code_;
  /**
   * <code>int32 code = 4;</code>
   */
  @Override
  public int getCode() {
    return code_;
  }
  private void setCode(int value) {
    code_ = value;
  }
  private void clearCode() {
    code_ = 0;
  }

  public static final int SENDER_ID_FIELD_NUMBER = 5;
  private String senderId_;
  /**
   * <code>string sender_id = 5;</code>
   */
  @Override
  public String getSenderId() {
    return senderId_;
  }
  @Override
  public ByteString
      getSenderIdBytes() {
    return ByteString.copyFromUtf8(senderId_);
  }
  private void setSenderId(
      String value) {
    value.getClass();
    senderId_ = value;
  }
  private void clearSenderId() {
    senderId_ = getDefaultInstance().getSenderId();
  }
  private void setSenderIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    senderId_ = value.toStringUtf8();
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 6;
  private Timestamp createTime_;
  @Override
  public boolean hasCreateTime() {
    return createTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp create_time = 6;</code>
   */
  @Override
  public Timestamp getCreateTime() {
    return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
  }
  private void setCreateTime(Timestamp value) {
    value.getClass();
    createTime_ = value;
  }
  private void mergeCreateTime(Timestamp value) {
    value.getClass();
    if (createTime_ != null &&
        createTime_ != Timestamp.getDefaultInstance()) {
      createTime_ =
          Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
    } else {
      createTime_ = value;
    }
  }
  private void clearCreateTime() {
    createTime_ = null;
  }

  public static final int PERSISTENT_FIELD_NUMBER = 7;
  private boolean persistent_;
  /**
   * <code>bool persistent = 7;</code>
   */
  @Override
  public boolean getPersistent() {
    return persistent_;
  }
  private void setPersistent(boolean value) {
    persistent_ = value;
  }
  private void clearPersistent() {
    persistent_ = false;
  }

  public static Notification parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Notification parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Notification parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Notification parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Notification parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Notification parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Notification parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Notification parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Notification parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Notification parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Notification parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Notification parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Notification prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code nakama.api.Notification}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Notification, Builder> implements
      NotificationOrBuilder {
    // Construct using com.synozo.nakama.api.Notification.newBuilder()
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
    public String getSubject() {
      return instance.getSubject();
    }
    @Override
    public ByteString
        getSubjectBytes() {
      return instance.getSubjectBytes();
    }
    public Builder setSubject(
        String value) {
      copyOnWrite();
      instance.setSubject(value);
      return this;
    }
    public Builder clearSubject() {
      copyOnWrite();
      instance.clearSubject();
      return this;
    }
    public Builder setSubjectBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSubjectBytes(value);
      return this;
    }

    @Override
    public String getContent() {
      return instance.getContent();
    }
    @Override
    public ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    @Override
    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    @Override
    public String getSenderId() {
      return instance.getSenderId();
    }
    @Override
    public ByteString
        getSenderIdBytes() {
      return instance.getSenderIdBytes();
    }
    public Builder setSenderId(
        String value) {
      copyOnWrite();
      instance.setSenderId(value);
      return this;
    }
    public Builder clearSenderId() {
      copyOnWrite();
      instance.clearSenderId();
      return this;
    }
    public Builder setSenderIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSenderIdBytes(value);
      return this;
    }

    @Override
    public boolean hasCreateTime() {
      return instance.hasCreateTime();
    }
    @Override
    public Timestamp getCreateTime() {
      return instance.getCreateTime();
    }
    public Builder setCreateTime(Timestamp value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }
    public Builder setCreateTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateTime(builderForValue.build());
      return this;
    }
    public Builder mergeCreateTime(Timestamp value) {
      copyOnWrite();
      instance.mergeCreateTime(value);
      return this;
    }
    public Builder clearCreateTime() {
      copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    @Override
    public boolean getPersistent() {
      return instance.getPersistent();
    }
    public Builder setPersistent(boolean value) {
      copyOnWrite();
      instance.setPersistent(value);
      return this;
    }
    public Builder clearPersistent() {
      copyOnWrite();
      instance.clearPersistent();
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
        return new Notification();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "subject_",
            "content_",
            "code_",
            "senderId_",
            "createTime_",
            "persistent_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0004\u0005\u0208\u0006\t\u0007\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Notification> parser = PARSER;
        if (parser == null) {
          synchronized (Notification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Notification>(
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

  private static final Notification DEFAULT_INSTANCE;
  static {
    Notification defaultInstance = new Notification();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Notification.class, defaultInstance);
  }

  public static Notification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Notification> PARSER;

  public static Parser<Notification> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
