package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the request message and its builder; the builder's getters read its current
 * instance. getLimit and getState never return null. When unset they return the Int32Value
 * default, so only hasLimit or hasState tells unset apart from an explicit zero.
 */
public  interface ListGroupUsersRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The unique group ID to list users for.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  String getGroupId();
  /**
   * <pre>
   * The unique group ID to list users for.
   * </pre>
   *
   * <code>string group_id = 1;</code>
   */
  ByteString
      getGroupIdBytes();

  /**
   * <pre>
   * The maximum number of users to list.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  boolean hasLimit();
  /**
   * <pre>
   * The maximum number of users to list.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 2;</code>
   */
  Int32Value getLimit();

  /**
   * <pre>
   * Parameter to filter only users with a particular state.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  boolean hasState();
  /**
   * <pre>
   * Parameter to filter only users with a particular state.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value state = 3;</code>
   */
  Int32Value getState();

  /**
   * <pre>
   * Pagination cursor from previous result.
   * </pre>
   *
   * <code>string cursor = 4;</code>
   */
  String getCursor();
  /**
   * <pre>
   * Pagination cursor from previous result.
   * </pre>
   *
   * <code>string cursor = 4;</code>
   */
  ByteString
      getCursorBytes();
}
