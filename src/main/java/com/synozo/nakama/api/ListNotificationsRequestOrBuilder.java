package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by ListNotificationsRequest and its Builder. An unset limit reads back as
 * the default Int32Value, whose value is zero, so use hasLimit to tell that apart from a limit set
 * to zero.
 */
public interface ListNotificationsRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   * @return Whether the limit field is set.
   */
  boolean hasLimit();
  /**
   * <code>.google.protobuf.Int32Value limit = 1;</code>
   * @return The limit.
   */
  Int32Value getLimit();

  /**
   * <pre>
   * A cursor to fetch the next page of results.
   * </pre>
   *
   * <code>string cacheable_cursor = 2;</code>
   * @return The cacheableCursor.
   */
  String getCacheableCursor();
  /**
   * <pre>
   * A cursor to fetch the next page of results.
   * </pre>
   *
   * <code>string cacheable_cursor = 2;</code>
   * @return The bytes for cacheableCursor.
   */
  ByteString
      getCacheableCursorBytes();
}
