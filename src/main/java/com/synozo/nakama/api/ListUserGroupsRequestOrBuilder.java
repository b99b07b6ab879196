package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder, so code can accept either. getLimit and
 * getState return the default Int32Value when unset, so only hasLimit and hasState tell an unset
 * field from one holding 0. The string getters return an empty string when unset, never null.
 */
public interface ListUserGroupsRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * The ID of the user to list groups for.
   *
   * <code>string user_id = 1;</code>
   * @return The userId.
   */
  java.lang.String getUserId();
  /**
   * The ID of the user to list groups for.
   *
   * <code>string user_id = 1;</code>
   * @return The bytes for userId.
   */
  ByteString
      getUserIdBytes();

  /**
   * The maximum number of records to return.
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   * @return Whether the limit field is set.
   */
  boolean hasLimit();
  /**
   * The maximum number of records to return.
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   * @return The limit.
   */
  Int32Value getLimit();

  /**
   * The state of membership to filter from.
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   * @return Whether the state field is set.
   */
  boolean hasState();
  /**
   * The state of membership to filter from.
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   * @return The state.
   */
  Int32Value getState();

  /**
   * An optional cursor to begin listing from.
   *
   * <code>string cursor = 4;</code>
   * @return The cursor.
   */
  java.lang.String getCursor();
  /**
   * An optional cursor to begin listing from.
   *
   * <code>string cursor = 4;</code>
   * @return The bytes for cursor.
   */
  ByteString
      getCursorBytes();
}
