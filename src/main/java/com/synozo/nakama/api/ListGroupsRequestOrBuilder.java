package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the request message and its builder. Only limit tracks presence through
 * hasLimit. Name and cursor have no has-method and read as empty strings when unset.
 */
public  interface ListGroupsRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Name filter.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  String getName();
  /**
   * <pre>
   * Name filter.
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * Cursor filter.
   * </pre>
   *
   * <code>string cursor = 2;</code>
   */
  String getCursor();
  /**
   * <pre>
   * Cursor filter.
   * </pre>
   *
   * <code>string cursor = 2;</code>
   */
  ByteString
      getCursorBytes();

  /**
   * <pre>
   * How many groups to return at a time.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 3;</code>
   */
  boolean hasLimit();
  /**
   * <pre>
   * How many groups to return at a time.
   * </pre>
   *
   * <code>.google.protobuf.Int32Value limit = 3;</code>
   */
  Int32Value getLimit();
}
