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

public final class Channel extends GeneratedMessageLite<Channel, Channel.Builder> implements ChannelOrBuilder {
  private Channel() {
    id_ = "";
    presences_ = emptyProtobufList();
    roomName_ = "";
    groupId_ = "";
    userIdOne_ = "";
    userIdTwo_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   */
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
    
    id_ = value;
  }
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * Channel identifier.
   * </pre>
   *
   * <code>string id = 1 [json_name = "id"];</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int PRESENCES_FIELD_NUMBER = 2;
  private Internal.ProtobufList<UserPresence> presences_;
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  public List<UserPresence> getPresencesList() {
    return presences_;
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  public List<? extends UserPresenceOrBuilder> 
      getPresencesOrBuilderList() {
    return presences_;
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  public int getPresencesCount() {
    return presences_.size();
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  public UserPresence getPresences(int index) {
    return presences_.get(index);
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  public UserPresenceOrBuilder getPresencesOrBuilder(
      int index) {
    return presences_.get(index);
  }
  private void ensurePresencesIsMutable() {
    Internal.ProtobufList<UserPresence> tmp = presences_;
    if (!tmp.isModifiable()) {
      presences_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  private void setPresences(
      int index, UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.set(index, value);
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  private void addPresences(UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.add(value);
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  private void addPresences(
      int index, UserPresence value) {
    value.getClass();
  ensurePresencesIsMutable();
    presences_.add(index, value);
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  private void addAllPresences(
      Iterable<? extends UserPresence> values) {
    ensurePresencesIsMutable();
    AbstractMessageLite.addAll(
        values, presences_);
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  private void clearPresences() {
    presences_ = emptyProtobufList();
  }
  /**
   * <pre>
   * All current presences for the channel.
   * </pre>
   *
   * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
   */
  private void removePresences(int index) {
    ensurePresencesIsMutable();
    presences_.remove(index);
  }

  public static final int SELF_FIELD_NUMBER = 3;
  private UserPresence self_;
  /**
   * <pre>
   * The presence for the current session.
   * </pre>
   *
   * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
   */
  public boolean hasSelf() {
    return self_ != null;
  }
  /**
   * <pre>
   * The presence for the current session.
   * </pre>
   *
   * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
   */
  public UserPresence getSelf() {
    return self_ == null ? UserPresence.getDefaultInstance() : self_;
  }
  /**
   * <pre>
   * The presence for the current session.
   * </pre>
   *
   * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
   */
  private void setSelf(UserPresence value) {
    value.getClass();
    self_ = value;
    
  }
  /**
   * <pre>
   * The presence for the current session.
   * </pre>
   *
   * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
   */
  private void mergeSelf(UserPresence value) {
    value.getClass();
  if (self_ != null &&
        self_ != UserPresence.getDefaultInstance()) {
      self_ =
        UserPresence.newBuilder(self_).mergeFrom(value).buildPartial();
    } else {
      self_ = value;
    }
    
  }
  /**
   * <pre>
   * The presence for the current session.
   * </pre>
   *
   * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
   */
  private void clearSelf() {  self_ = null;
    
  }

  public static final int ROOM_NAME_FIELD_NUMBER = 4;
  private String roomName_;
  /**
   * <pre>
   * The name of the chat room, or an empty string if this message was not sent through a chat room.
   * </pre>
   *
   * <code>string room_name = 4 [json_name = "roomName"];</code>
   */
  public String getRoomName() {
    return roomName_;
  }
  /**
   * <pre>
   * The name of the chat room, or an empty string if this message was not sent through a chat room.
   * </pre>
   *
   * <code>string room_name = 4 [json_name = "roomName"];</code>
   */
  public ByteString
      getRoomNameBytes() {
    return ByteString.copyFromUtf8(roomName_);
  }
  /**
   * <pre>
   * The name of the chat room, or an empty string if this message was not sent through a chat room.
   * </pre>
   *
   * <code>string room_name = 4 [json_name = "roomName"];</code>
   * @param value The roomName to set.
   */
  private void setRoomName(
      String value) {
    value.getClass();
    
    roomName_ = value;
  }
  /**
   * <pre>
   * The name of the chat room, or an empty string if this message was not sent through a chat room.
   * </pre>
   *
   * <code>string room_name = 4 [json_name = "roomName"];</code>
   */
  private void clearRoomName() {
    
    roomName_ = getDefaultInstance().getRoomName();
  }
  /**
   * <pre>
   * The name of the chat room, or an empty string if this message was not sent through a chat room.
   * </pre>
   *
   * <code>string room_name = 4 [json_name = "roomName"];</code>
   * @param value The bytes for roomName to set.
   */
  private void setRoomNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    roomName_ = value.toStringUtf8();
    
  }

  public static final int GROUP_ID_FIELD_NUMBER = 5;
  private String groupId_;
  /**
   * <pre>
   * The unique ID of the group, or an empty string if this message was not sent through a group channel.
   * </pre>
   *
   * <code>string group_id = 5 [json_name = "groupId"];</code>
   */
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <pre>
   * The unique ID of the group, or an empty string if this message was not sent through a group channel.
   * </pre>
   *
   * <code>string group_id = 5 [json_name = "groupId"];</code>
   */
  public ByteString
      getGroupIdBytes() {
    return ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <pre>
   * The unique ID of the group, or an empty string if this message was not sent through a group channel.
   * </pre>
   *
   * <code>string group_id = 5 [json_name = "groupId"];</code>
   * @param value The groupId to set.
   */
  private void setGroupId(
      String value) {
    value.getClass();
    
    groupId_ = value;
  }
  /**
   * <pre>
   * The unique ID of the group, or an empty string if this message was not sent through a group channel.
   * </pre>
   *
   * <code>string group_id = 5 [json_name = "groupId"];</code>
   */
  private void clearGroupId() {
    
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <pre>
   * The unique ID of the group, or an empty string if this message was not sent through a group channel.
   * </pre>
   *
   * <code>string group_id = 5 [json_name = "groupId"];</code>
   * @param value The bytes for groupId to set.
   */
  private void setGroupIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
    
  }

  public static final int USER_ID_ONE_FIELD_NUMBER = 6;
  private String userIdOne_;
  /**
   * <pre>
   * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
   */
  public String getUserIdOne() {
    return userIdOne_;
  }
  /**
   * <pre>
   * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
   */
  public ByteString
      getUserIdOneBytes() {
    return ByteString.copyFromUtf8(userIdOne_);
  }
  /**
   * <pre>
   * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
   * @param value The userIdOne to set.
   */
  private void setUserIdOne(
      String value) {
    value.getClass();
    
    userIdOne_ = value;
  }
  /**
   * <pre>
   * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
   */
  private void clearUserIdOne() {
    
    userIdOne_ = getDefaultInstance().getUserIdOne();
  }
  /**
   * <pre>
   * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
   * @param value The bytes for userIdOne to set.
   */
  private void setUserIdOneBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    userIdOne_ = value.toStringUtf8();
    
  }

  public static final int USER_ID_TWO_FIELD_NUMBER = 7;
  private String userIdTwo_;
  /**
   * <pre>
   * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
   */
  public String getUserIdTwo() {
    return userIdTwo_;
  }
  /**
   * <pre>
   * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
   */
  public ByteString
      getUserIdTwoBytes() {
    return ByteString.copyFromUtf8(userIdTwo_);
  }
  /**
   * <pre>
   * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
   * @param value The userIdTwo to set.
   */
  private void setUserIdTwo(
      String value) {
    value.getClass();
    
    userIdTwo_ = value;
  }
  /**
   * <pre>
   * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
   */
  private void clearUserIdTwo() {
    
    userIdTwo_ = getDefaultInstance().getUserIdTwo();
  }
  /**
   * <pre>
   * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
   * </pre>
   *
   * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
   * @param value The bytes for userIdTwo to set.
   */
  private void setUserIdTwoBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    userIdTwo_ = value.toStringUtf8();
    
  }

  public static Channel parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Channel parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Channel parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Channel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Channel parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Channel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Channel parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Channel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Channel parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Channel parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Channel parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Channel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Channel prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * A channel of communication.
   * </pre>
   *
   * Protobuf type {@code nakama.realtime.Channel}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Channel, Builder> implements
      // @@protoc_insertion_point(builder_implements:nakama.realtime.Channel)
      ChannelOrBuilder {
    // Construct using com.synozo.nakama.rtapi.Channel.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     */
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     */
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     * @param value The id to set.
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * Channel identifier.
     * </pre>
     *
     * <code>string id = 1 [json_name = "id"];</code>
     * @param value The bytes for id to set.
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public List<UserPresence> getPresencesList() {
      return Collections.unmodifiableList(
          instance.getPresencesList());
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public int getPresencesCount() {
      return instance.getPresencesCount();
    }/**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public UserPresence getPresences(int index) {
      return instance.getPresences(index);
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public Builder setPresences(
        int index, UserPresence value) {
      copyOnWrite();
      instance.setPresences(index, value);
      return this;
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public Builder setPresences(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setPresences(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public Builder addPresences(UserPresence value) {
      copyOnWrite();
      instance.addPresences(value);
      return this;
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public Builder addPresences(
        int index, UserPresence value) {
      copyOnWrite();
      instance.addPresences(index, value);
      return this;
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public Builder addPresences(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addPresences(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public Builder addPresences(
        int index, UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.addPresences(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public Builder addAllPresences(
        Iterable<? extends UserPresence> values) {
      copyOnWrite();
      instance.addAllPresences(values);
      return this;
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public Builder clearPresences() {
      copyOnWrite();
      instance.clearPresences();
      return this;
    }
    /**
     * <pre>
     * All current presences for the channel.
     * </pre>
     *
     * <code>repeated .nakama.realtime.UserPresence presences = 2 [json_name = "presences"];</code>
     */
    public Builder removePresences(int index) {
      copyOnWrite();
      instance.removePresences(index);
      return this;
    }

    /**
     * <pre>
     * The presence for the current session.
     * </pre>
     *
     * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
     */
    public boolean hasSelf() {
      return instance.hasSelf();
    }
    /**
     * <pre>
     * The presence for the current session.
     * </pre>
     *
     * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
     */
    public UserPresence getSelf() {
      return instance.getSelf();
    }
    /**
     * <pre>
     * The presence for the current session.
     * </pre>
     *
     * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
     */
    public Builder setSelf(UserPresence value) {
      copyOnWrite();
      instance.setSelf(value);
      return this;
      }
    /**
     * <pre>
     * The presence for the current session.
     * </pre>
     *
     * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
     */
    public Builder setSelf(
        UserPresence.Builder builderForValue) {
      copyOnWrite();
      instance.setSelf(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The presence for the current session.
     * </pre>
     *
     * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
     */
    public Builder mergeSelf(UserPresence value) {
      copyOnWrite();
      instance.mergeSelf(value);
      return this;
    }
    /**
     * <pre>
     * The presence for the current session.
     * </pre>
     *
     * <code>.nakama.realtime.UserPresence self = 3 [json_name = "self"];</code>
     */
    public Builder clearSelf() {  copyOnWrite();
      instance.clearSelf();
      return this;
    }

    /**
     * <pre>
     * The name of the chat room, or an empty string if this message was not sent through a chat room.
     * </pre>
     *
     * <code>string room_name = 4 [json_name = "roomName"];</code>
     */
    public String getRoomName() {
      return instance.getRoomName();
    }
    /**
     * <pre>
     * The name of the chat room, or an empty string if this message was not sent through a chat room.
     * </pre>
     *
     * <code>string room_name = 4 [json_name = "roomName"];</code>
     */
    public ByteString
        getRoomNameBytes() {
      return instance.getRoomNameBytes();
    }
    /**
     * <pre>
     * The name of the chat room, or an empty string if this message was not sent through a chat room.
     * </pre>
     *
     * <code>string room_name = 4 [json_name = "roomName"];</code>
     * @param value The roomName to set.
     */
    public Builder setRoomName(
        String value) {
      copyOnWrite();
      instance.setRoomName(value);
      return this;
    }
    /**
     * <pre>
     * The name of the chat room, or an empty string if this message was not sent through a chat room.
     * </pre>
     *
     * <code>string room_name = 4 [json_name = "roomName"];</code>
     */
    public Builder clearRoomName() {
      copyOnWrite();
      instance.clearRoomName();
      return this;
    }
    /**
     * <pre>
     * The name of the chat room, or an empty string if this message was not sent through a chat room.
     * </pre>
     *
     * <code>string room_name = 4 [json_name = "roomName"];</code>
     * @param value The bytes for roomName to set.
     */
    public Builder setRoomNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRoomNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * The unique ID of the group, or an empty string if this message was not sent through a group channel.
     * </pre>
     *
     * <code>string group_id = 5 [json_name = "groupId"];</code>
     */
    public String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <pre>
     * The unique ID of the group, or an empty string if this message was not sent through a group channel.
     * </pre>
     *
     * <code>string group_id = 5 [json_name = "groupId"];</code>
     */
    public ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <pre>
     * The unique ID of the group, or an empty string if this message was not sent through a group channel.
     * </pre>
     *
     * <code>string group_id = 5 [json_name = "groupId"];</code>
     * @param value The groupId to set.
     */
    public Builder setGroupId(
        String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <pre>
     * The unique ID of the group, or an empty string if this message was not sent through a group channel.
     * </pre>
     *
     * <code>string group_id = 5 [json_name = "groupId"];</code>
     */
    public Builder clearGroupId() {
      copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <pre>
     * The unique ID of the group, or an empty string if this message was not sent through a group channel.
     * </pre>
     *
     * <code>string group_id = 5 [json_name = "groupId"];</code>
     * @param value The bytes for groupId to set.
     */
    public Builder setGroupIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setGroupIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
     */
    public String getUserIdOne() {
      return instance.getUserIdOne();
    }
    /**
     * <pre>
     * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
     */
    public ByteString
        getUserIdOneBytes() {
      return instance.getUserIdOneBytes();
    }
    /**
     * <pre>
     * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
     * @param value The userIdOne to set.
     */
    public Builder setUserIdOne(
        String value) {
      copyOnWrite();
      instance.setUserIdOne(value);
      return this;
    }
    /**
     * <pre>
     * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
     */
    public Builder clearUserIdOne() {
      copyOnWrite();
      instance.clearUserIdOne();
      return this;
    }
    /**
     * <pre>
     * The ID of the first DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_one = 6 [json_name = "userIdOne"];</code>
     * @param value The bytes for userIdOne to set.
     */
    public Builder setUserIdOneBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdOneBytes(value);
      return this;
    }

    /**
     * <pre>
     * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
     */
    public String getUserIdTwo() {
      return instance.getUserIdTwo();
    }
    /**
     * <pre>
     * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
     */
    public ByteString
        getUserIdTwoBytes() {
      return instance.getUserIdTwoBytes();
    }
    /**
     * <pre>
     * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
     * @param value The userIdTwo to set.
     */
    public Builder setUserIdTwo(
        String value) {
      copyOnWrite();
      instance.setUserIdTwo(value);
      return this;
    }
    /**
     * <pre>
     * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
     */
    public Builder clearUserIdTwo() {
      copyOnWrite();
      instance.clearUserIdTwo();
      return this;
    }
    /**
     * <pre>
     * The ID of the second DM user, or an empty string if this message was not sent through a DM channel.
     * </pre>
     *
     * <code>string user_id_two = 7 [json_name = "userIdTwo"];</code>
     * @param value The bytes for userIdTwo to set.
     */
    public Builder setUserIdTwoBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdTwoBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:nakama.realtime.Channel)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Channel();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "presences_",
            UserPresence.class,
            "self_",
            "roomName_",
            "groupId_",
            "userIdOne_",
            "userIdTwo_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002" +
              "\u001b\u0003\t\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Channel> parser = PARSER;
        if (parser == null) {
          synchronized (Channel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Channel>(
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


  // @@protoc_insertion_point(class_scope:nakama.realtime.Channel)
  private static final Channel DEFAULT_INSTANCE;
  static {
    Channel defaultInstance = new Channel();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Channel.class, defaultInstance);
  }

  public static Channel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Channel> PARSER;

  public static Parser<Channel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
