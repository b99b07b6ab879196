package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder. The Builder returns the user ID list as
 * unmodifiable, so changes go through its add and set methods. Indexed getters take an index from
 * zero to count minus one.
 */
public interface BanGroupUsersRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *The ID of the group.
   *</pre>
   *
   * <code>string group_id = 1;</code>
   */
  java.lang.String getGroupId();
  /**
   * <pre>
   *The ID of the group.
   *</pre>
   *
   * <code>string group_id = 1;</code>
   */
  ByteString
      getGroupIdBytes();

  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  List<java.lang.String>
      getUserIdsList();
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  int getUserIdsCount();
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  java.lang.String getUserIds(int index);
  /**
   * <pre>
   *The ID of the users.
   *</pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  ByteString
      getUserIdsBytes(int index);
}
