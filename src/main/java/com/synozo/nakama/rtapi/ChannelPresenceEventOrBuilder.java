package com.synozo.nakama.rtapi;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ChannelPresenceEvent and its Builder, so code can read either one
 * without building first. String getters never return null: unset fields read as "", and setters
 * reject null with a NullPointerException. List getters return an empty list when nothing was
 * added. On the message they return the backing list itself, while the Builder wraps it with
 * Collections.unmodifiableList. Each *Bytes getter encodes the current string into a new UTF-8
 * ByteString on every call. An index outside 0 to count minus one throws
 * IndexOutOfBoundsException. Field numbers 1 to 7 identify the fields on the wire and must stay
 * fixed for existing data to decode.
 */
public interface ChannelPresenceEventOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nakama.rtapi.ChannelPresenceEvent)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The channel identifier.
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   * @return The channelId.
   */
  String getChannelId();
  /**
   * <pre>
   * The channel identifier.
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   * @return The bytes for channelId.
   */
  ByteString
      getChannelIdBytes();

  /**
   * <pre>
   * Users who have joined the channel.
   * </pre>
   *
   * <code>repeated .nakama.rtapi.UserPresence joins = 2;</code>
   */
  List<UserPresence> 
      getJoinsList();
  /**
   * <pre>
   * Users who have joined the channel.
   * </pre>
   *
   * <code>repeated .nakama.rtapi.UserPresence joins = 2;</code>
   */
  UserPresence getJoins(int index);
  /**
   * <pre>
   * Users who have joined the channel.
   * </pre>
   *
   * <code>repeated .nakama.rtapi.UserPresence joins = 2;</code>
   */
  int getJoinsCount();

  /**
   * <pre>
   * Users who have left the channel.
   * </pre>
   *
   * <code>repeated .nakama.rtapi.UserPresence leaves = 3;</code>
   */
  List<UserPresence> 
      getLeavesList();
  /**
   * <pre>
   * Users who have left the channel.
   * </pre>
   *
   * <code>repeated .nakama.rtapi.UserPresence leaves = 3;</code>
   */
  UserPresence getLeaves(int index);
  /**
   * <pre>
   * Users who have left the channel.
   * </pre>
   *
   * <code>repeated .nakama.rtapi.UserPresence leaves = 3;</code>
   */
  int getLeavesCount();

  /**
   * <pre>
   * The name of the chat room, or an empty string if this message was not sent through a chat room.
   * </pre>
   *
   * <code>string room_name = 4;</code>
   * @return The roomName.
   */
  String getRoomName();
  /**
   * <pre>
   * The name of the chat room, or an empty string if this message was not sent through a chat room.
   * </pre>
   *
   * <code>string room_name = 4;</code>
   * @return The bytes for roomName.
   */
  ByteString
      getRoomNameBytes();

  /**
   * <pre>
   * The identifier of the group or an empty string if this message was not sent in a group channel.
   * </pre>
   *
   * <code>string group_id = 5;</code>
   * @return The groupId.
   */
  String getGroupId();
  /**
   * <pre>
   * The identifier of the group or an empty string if this message was not sent in a group channel.
   * </pre>
   *
   * <code>string group_id = 5;</code>
   * @return The bytes for groupId.
   */
  ByteString
      getGroupIdBytes();

  /**
   * <pre>
   * The first user ID in a DM chat, or an empty string if this message was not sent in a DM channel.
   * </pre>
   *
   * <code>string user_id_one = 6;</code>
   * @return The userIdOne.
   */
  String getUserIdOne();
  /**
   * <pre>
   * The first user ID in a DM chat, or an empty string if this message was not sent in a DM channel.
   * </pre>
   *
   * <code>string user_id_one = 6;</code>
   * @return The bytes for userIdOne.
   */
  ByteString
      getUserIdOneBytes();

  /**
   * <pre>
   * The second user ID in a DM chat, or an empty string if this message was not sent in a DM channel.
   * </pre>
   *
   * <code>string user_id_two = 7;</code>
   * @return The userIdTwo.
   */
  String getUserIdTwo();
  /**
   * <pre>
   * The second user ID in a DM chat, or an empty string if this message was not sent in a DM channel.
   * </pre>
   *
   * <code>string user_id_two = 7;</code>
   * @return The bytes for userIdTwo.
   */
  ByteString
      getUserIdTwoBytes();
}
