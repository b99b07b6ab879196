package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by PromoteGroupUsersRequest and its Builder. The Builder hands out user IDs as an
 * unmodifiable list. Each Bytes getter builds a fresh UTF-8 copy on every call, so keep the result
 * when reading it in a loop.
 */
public interface PromoteGroupUsersRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The group ID to promote users in.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  String getGroupId();
  /**
   * <pre>
   * The group ID to promote users in.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  ByteString
      getGroupIdBytes();

  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  List<String>
      getUserIdsList();
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  int getUserIdsCount();
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  String getUserIds(int index);
  /**
   * <pre>
   * Table of user IDs to promote in this group.
   * </pre>
   *
   * <code>repeated string user_ids = 2;</code>
   */
  ByteString
      getUserIdsBytes(int index);
}
