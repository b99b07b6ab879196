package com.synozo.nakama.rtapi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import nakama.com.google.protobuf.AbstractMessageLite;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Internal;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

/**
 * Protobuf type {@code nakama.realtime.StatusFollow}
 */
public final class StatusFollow extends
    GeneratedMessageLite<
        StatusFollow, StatusFollow.Builder> implements
    StatusFollowOrBuilder {
  private StatusFollow() {
    userIds_ = GeneratedMessageLite.emptyProtobufList();
    usernames_ = GeneratedMessageLite.emptyProtobufList();
  }
  public static final int USER_IDS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> userIds_;
  /**
   * <code>repeated string user_ids = 1;</code>
   */
  @Override
  public List<String> getUserIdsList() {
    return userIds_;
  }
  @Override
  public int getUserIdsCount() {
    return userIds_.size();
  }
  @Override
  public String getUserIds(int index) {
    return userIds_.get(index);
  }
  @Override
  public ByteString
      getUserIdsBytes(int index) {
    return ByteString.copyFromUtf8(
        userIds_.get(index));
  }
  private void ensureUserIdsIsMutable() {
    Internal.ProtobufList<String> tmp = userIds_;
    if (!tmp.isModifiable()) {
      userIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setUserIds(
      int index, String value) {
    value.getClass();
    ensureUserIdsIsMutable();
    userIds_.set(index, value);
  }
  private void addUserIds(
      String value) {
    value.getClass();
    ensureUserIdsIsMutable();
    userIds_.add(value);
  }
  private void addAllUserIds(
      Iterable<String> values) {
    ensureUserIdsIsMutable();
    AbstractMessageLite.addAll(
        values, userIds_);
  }
  private void clearUserIds() {
    userIds_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void addUserIdsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureUserIdsIsMutable();
    userIds_.add(value.toStringUtf8());
  }

  public static final int USERNAMES_FIELD_NUMBER = 2;
  private Internal.ProtobufList<String> usernames_;
  /**
   * <code>repeated string usernames = 2;</code>
   */
  @Override
  public List<String> getUsernamesList() {
    return usernames_;
  }
  @Override
  public int getUsernamesCount() {
    return usernames_.size();
  }
  @Override
  public String getUsernames(int index) {
    return usernames_.get(index);
  }
  @Override
  public ByteString
      getUsernamesBytes(int index) {
    return ByteString.copyFromUtf8(
        usernames_.get(index));
  }
  private void ensureUsernamesIsMutable() {
    Internal.ProtobufList<String> tmp = usernames_;
    if (!tmp.isModifiable()) {
      usernames_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setUsernames(
      int index, String value) {
    value.getClass();
    ensureUsernamesIsMutable();
    usernames_.set(index, value);
  }
  private void addUsernames(
      String value) {
    value.getClass();
    ensureUsernamesIsMutable();
    usernames_.add(value);
  }
  private void addAllUsernames(
      Iterable<String> values) {
    ensureUsernamesIsMutable();
    AbstractMessageLite.addAll(
        values, usernames_);
  }
  private void clearUsernames() {
    usernames_ = GeneratedMessageLite.emptyProtobufList();
  }
  private void addUsernamesBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureUsernamesIsMutable();
    usernames_.add(value.toStringUtf8());
  }

  public static StatusFollow parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusFollow parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusFollow parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusFollow parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusFollow parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusFollow parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusFollow parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatusFollow parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatusFollow parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StatusFollow parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatusFollow parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatusFollow parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StatusFollow prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code nakama.realtime.StatusFollow}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StatusFollow, Builder> implements
      StatusFollowOrBuilder {
    // Construct using com.synozo.nakama.rtapi.StatusFollow.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public List<String>
        getUserIdsList() {
      return Collections.unmodifiableList(
          instance.getUserIdsList());
    }
    @Override
    public int getUserIdsCount() {
      return instance.getUserIdsCount();
    }
    @Override
    public String getUserIds(int index) {
      return instance.getUserIds(index);
    }
    @Override
    public ByteString
        getUserIdsBytes(int index) {
      return instance.getUserIdsBytes(index);
    }
    public Builder setUserIds(
        int index, String value) {
      copyOnWrite();
      instance.setUserIds(index, value);
      return this;
    }
    public Builder addUserIds(
        String value) {
      copyOnWrite();
      instance.addUserIds(value);
      return this;
    }
    public Builder addAllUserIds(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllUserIds(values);
      return this;
    }
    public Builder clearUserIds() {
      copyOnWrite();
      instance.clearUserIds();
      return this;
    }
    public Builder addUserIdsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addUserIdsBytes(value);
      return this;
    }

    @Override
    public List<String>
        getUsernamesList() {
      return Collections.unmodifiableList(
          instance.getUsernamesList());
    }
    @Override
    public int getUsernamesCount() {
      return instance.getUsernamesCount();
    }
    @Override
    public String getUsernames(int index) {
      return instance.getUsernames(index);
    }
    @Override
    public ByteString
        getUsernamesBytes(int index) {
      return instance.getUsernamesBytes(index);
    }
    public Builder setUsernames(
        int index, String value) {
      copyOnWrite();
      instance.setUsernames(index, value);
      return this;
    }
    public Builder addUsernames(
        String value) {
      copyOnWrite();
      instance.addUsernames(value);
      return this;
    }
    public Builder addAllUsernames(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllUsernames(values);
      return this;
    }
    public Builder clearUsernames() {
      copyOnWrite();
      instance.clearUsernames();
      return this;
    }
    public Builder addUsernamesBytes(
        ByteString value) {
      copyOnWrite();
      instance.addUsernamesBytes(value);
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
        return new StatusFollow();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userIds_",
            "usernames_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u021a\u0002\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StatusFollow> parser = PARSER;
        if (parser == null) {
          synchronized (StatusFollow.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StatusFollow>(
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

  private static final StatusFollow DEFAULT_INSTANCE;
  static {
    StatusFollow defaultInstance = new StatusFollow();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StatusFollow.class, defaultInstance);
  }

  public static StatusFollow getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StatusFollow> PARSER;

  public static Parser<StatusFollow> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
