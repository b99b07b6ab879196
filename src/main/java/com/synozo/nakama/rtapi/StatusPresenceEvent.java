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
 * User statuses have changed.
* Has an optional array of user presences that have just joined the status. This can be empty.
* Has an optional array of user presences that have just left the status. This can be empty.
*/
public final  class StatusPresenceEvent extends
    GeneratedMessageLite<StatusPresenceEvent, StatusPresenceEvent.Builder> implements
    StatusPresenceEventOrBuilder {
  private StatusPresenceEvent() {
    joins_ = emptyProtobufList();
    leaves_ = emptyProtobufList();
  }
  public static final int JOINS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<UserPresence> joins_;
  @Override
  public List<UserPresence> getJoinsList() {
    return joins_;
  }
  public List<? extends UserPresenceOrBuilder> 
      getJoinsOrBuilderList() {
    return joins_;
  }
  @Override
  public int getJoinsCount() {
    return joins_.size();
  }
  @Override
  public UserPresence getJoins(int index) {
    return joins_.get(index);
  }
  public UserPresenceOrBuilder getJoinsOrBuilder(
      int index) {
    return joins_.get(index);
  }
  private void ensureJoinsIsMutable() {
    Internal.ProtobufList<UserPresence> tmp = joins_;
    if (!tmp.isModifiable()) {
      joins_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setJoins(
      int index, UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.set(index, value);
  }
  private void addJoins(UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.add(value);
  }
  private void addJoins(
      int index, UserPresence value) {
    value.getClass();
  ensureJoinsIsMutable();
    joins_.add(index, value);
  }
  private void addAllJoins(
      Iterable<? extends UserPresence> values) {
    ensureJoinsIsMutable();
    AbstractMessageLite.addAll(
        values, joins_);
  }
  private void clearJoins() {
    joins_ = emptyProtobufList();
  }
  private void removeJoins(int index) {
    ensureJoinsIsMutable();
    joins_.remove(index);
  }

  public static final int LEAVES_FIELD_NUMBER = 3;
  private Internal.ProtobufList<UserPresence> leaves_;
  @Override
  public List<UserPresence> getLeavesList() {
    return leaves_;
  }
  public List<? extends UserPresenceOrBuilder> 
      getLeavesOrBuilderList() {
    return leaves_;
  }
  @Override
  public int getLeavesCount() {
    return leaves_.size();
  }
  @Override
  public UserPresence getLeaves(int index) {
    return leaves_.get(index);
  }
  public UserPresenceOrBuilder getLeavesOrBuilder(
      int index) {
    return leaves_.get(index);
  }
  private void ensureLeavesIsMutable() {
    Internal.ProtobufList<UserPresence> tmp = leaves_;
    if (!tmp.isModifiable()) {
      leaves_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setLeaves(
      int index, UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.set(index, value);
  }
  private void addLeaves(UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.add(value);
  }
  private void addLeaves(
      int index, UserPresence value) {
    value.getClass();
  ensureLeavesIsMutable();
    leaves_.add(index, value);
  }
  private void addAllLeaves(
      Iterable<? extends UserPresence> values) {
    ensureLeavesIsMutable();
    AbstractMessageLite.addAll(
        values, leaves_);
  }
  private void clearLeaves() {
    leaves_ = emptyProtobufList();
  }
  private void removeLeaves(int index) {
    ensureLeavesIsMutable();
    leaves_.remove(index);
  }


  public static StatusPresenceEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusPresenceEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusPresenceEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusPresenceEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusPresenceEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StatusPresenceEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StatusPresenceEvent parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatusPresenceEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatusPresenceEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StatusPresenceEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StatusPresenceEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StatusPresenceEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StatusPresenceEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StatusPresenceEvent, Builder> implements
      StatusPresenceEventOrBuilder {
    // Construct using com.synozo.nakama.rtapi.StatusPresenceEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<UserPresence> getJoinsList() {
      return Collections.unmodifiableList(
          instance.getJoinsList());
    }
    @Override
    public int getJoinsCount() {
      return instance.getJoinsCount();
    }
    @Override
    public UserPresence getJoins(int index) {
      return instance.getJoins(index);
    }
    public Builder setJoins(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setJoins(index, value);
      return this;
    }
    public Builder setJoins(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setJoins(index,
          builderForValue.build());
      return this;
    }
    public Builder addJoins(UserPresence value) {
      copyOnWrite();
      instance.addJoins(value);
      return this;
    }
    public Builder addJoins(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addJoins(index, value);
      return this;
    }
    public Builder addJoins(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addJoins(builderForValue.build());
      return this;
    }
    public Builder addJoins(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addJoins(index, builderForValue.build());
      return this;
    }
    public Builder addAllJoins(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllJoins(values);
      return this;
    }
    public Builder clearJoins() {
      copyOnWrite();
      instance.clearJoins();
      return this;
    }
    public Builder removeJoins(int index) {
      copyOnWrite();
      instance.removeJoins(index);
      return this;
    }

    @Override
    public List<UserPresence> getLeavesList() {
      return Collections.unmodifiableList(
          instance.getLeavesList());
    }
    @Override
    public int getLeavesCount() {
      return instance.getLeavesCount();
    }
    @Override
    public UserPresence getLeaves(int index) {
      return instance.getLeaves(index);
    }
    public Builder setLeaves(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setLeaves(index, value);
      return this;
    }
    public Builder setLeaves(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setLeaves(index,
          builderForValue.build());
      return this;
    }
    public Builder addLeaves(UserPresence value) {
      copyOnWrite();
      instance.addLeaves(value);
      return this;
    }
    public Builder addLeaves(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addLeaves(index, value);
      return this;
    }
    public Builder addLeaves(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaves(builderForValue.build());
      return this;
    }
    public Builder addLeaves(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addLeaves(index, builderForValue.build());
      return this;
    }
    public Builder addAllLeaves(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllLeaves(values);
      return this;
    }
    public Builder clearLeaves() {
      copyOnWrite();
      instance.clearLeaves();
      return this;
    }
    public Builder removeLeaves(int index) {
      copyOnWrite();
      instance.removeLeaves(index);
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
        return new StatusPresenceEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and element types for the two repeated message fields.
          Object[] objects = new Object[] {
            "joins_",
            UserPresence.class,
            "leaves_",
            UserPresence.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0002\u0003\u0002\u0000\u0002\u0000\u0002\u001b\u0003" +
              "\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StatusPresenceEvent> parser = PARSER;
        if (parser == null) {
          synchronized (StatusPresenceEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StatusPresenceEvent>(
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


  private static final StatusPresenceEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StatusPresenceEvent();
    GeneratedMessageLite.registerDefaultInstance(
      StatusPresenceEvent.class, DEFAULT_INSTANCE);
  }

  public static StatusPresenceEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StatusPresenceEvent> PARSER;

  public static Parser<StatusPresenceEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
