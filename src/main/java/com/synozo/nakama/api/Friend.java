package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.Timestamp;

/**
 * Protobuf type {@code nakama.api.Friend}
 */
public final class Friend extends
    GeneratedMessageLite<
        Friend, Friend.Builder> implements
    FriendOrBuilder {
  private Friend() {
  }
  public static final int USER_FIELD_NUMBER = 1;
  private User user_;
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.nakama.api.User user = 1;</code>
   */
  @Override
  public User getUser() {
    return user_ == null ? User.getDefaultInstance() : user_;
  }
  private void setUser(User value) {
    value.getClass();
    user_ = value;
  }
  private void mergeUser(User value) {
    value.getClass();
    if (user_ != null &&
        user_ != User.getDefaultInstance()) {
      user_ =
          User.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  private void clearUser() {
    user_ = null;
  }

  public static final int STATE_FIELD_NUMBER = 2;
  private Int32Value state_;
  @Override
  public boolean hasState() {
    return state_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value state = 2;</code>
   */
  @Override
  public Int32Value getState() {
    return state_ == null ? Int32Value.getDefaultInstance() : state_;
  }
  private void setState(Int32Value value) {
    value.getClass();
    state_ = value;
  }
  private void mergeState(Int32Value value) {
    value.getClass();
    if (state_ != null &&
        state_ != Int32Value.getDefaultInstance()) {
      state_ =
          Int32Value.newBuilder(state_).mergeFrom(value).buildPartial();
    } else {
      state_ = value;
    }
  }
  private void clearState() {
    state_ = null;
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 3;
  private Timestamp updateTime_;
  @Override
  public boolean hasUpdateTime() {
    return updateTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp update_time = 3;</code>
   */
  @Override
  public Timestamp getUpdateTime() {
    return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
  }
  private void setUpdateTime(Timestamp value) {
    value.getClass();
    updateTime_ = value;
  }
  private void mergeUpdateTime(Timestamp value) {
    value.getClass();
    if (updateTime_ != null &&
        updateTime_ != Timestamp.getDefaultInstance()) {
      updateTime_ =
          Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
    } else {
      updateTime_ = value;
    }
  }
  private void clearUpdateTime() {
    updateTime_ = null;
  }

  public static Friend parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Friend parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Friend parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Friend parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Friend parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Friend parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Friend parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Friend parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Friend parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Friend parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Friend parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Friend parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Friend prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code nakama.api.Friend}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Friend, Builder> implements
      FriendOrBuilder {
    // Construct using com.synozo.nakama.api.Friend.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @Override
    public User getUser() {
      return instance.getUser();
    }
    public Builder setUser(User value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    public Builder setUser(
        User.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue.build());
      return this;
    }
    public Builder mergeUser(User value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    @Override
    public boolean hasState() {
      return instance.hasState();
    }
    @Override
    public Int32Value getState() {
      return instance.getState();
    }
    public Builder setState(Int32Value value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }
    public Builder setState(
        Int32Value.Builder builderForValue) {
      copyOnWrite();
      instance.setState(builderForValue.build());
      return this;
    }
    public Builder mergeState(Int32Value value) {
      copyOnWrite();
      instance.mergeState(value);
      return this;
    }
    public Builder clearState() {
      copyOnWrite();
      instance.clearState();
      return this;
    }

    @Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    @Override
    public Timestamp getUpdateTime() {
      return instance.getUpdateTime();
    }
    public Builder setUpdateTime(Timestamp value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
    }
    public Builder setUpdateTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateTime(builderForValue.build());
      return this;
    }
    public Builder mergeUpdateTime(Timestamp value) {
      copyOnWrite();
      instance.mergeUpdateTime(value);
      return this;
    }
    public Builder clearUpdateTime() {
      copyOnWrite();
      instance.clearUpdateTime();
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
        return new Friend();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "state_",
            "updateTime_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Friend> parser = PARSER;
        if (parser == null) {
          synchronized (Friend.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Friend>(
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

  private static final Friend DEFAULT_INSTANCE;
  static {
    Friend defaultInstance = new Friend();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Friend.class, defaultInstance);
  }

  public static Friend getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Friend> PARSER;

  public static Parser<Friend> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
