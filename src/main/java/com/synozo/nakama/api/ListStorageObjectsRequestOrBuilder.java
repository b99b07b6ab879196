package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors for a storage-object listing request. Limit is a wrapper message, so hasLimit
 * separates an absent limit from an explicit zero. The userId, collection and cursor strings have
 * no presence check here, so an empty value reads the same as an unset one.
 */
public interface ListStorageObjectsRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * (Optional) aggregate records with a userId matching this filter.
   * </pre>
   *
   * @return The userId.
   */
  String getUserId();
  /**
   * <pre>
   * (Optional) aggregate records with a userId matching this filter.
   * </pre>
   *
   * @return The bytes for userId.
   */
  ByteString
      getUserIdBytes();

  /**
   * <pre>
   * (Optional) Filter records from this collection.
   * </pre>
   *
   * @return The collection.
   */
  String getCollection();
  /**
   * <pre>
   * (Optional) Filter records from this collection.
   * </pre>
   *
   * @return The bytes for collection.
   */
  ByteString
      getCollectionBytes();

  /**
   * <pre>
   * The maximum number of records to return. (Optional).
   * </pre>
   *
   * @return Whether the limit field is set.
   */
  boolean hasLimit();
  /**
   * <pre>
   * The maximum number of records to return. (Optional).
   * </pre>
   *
   * @return The limit.
   */
  Int32Value getLimit();

  /**
   * <pre>
   * Pagination cursor from previous result.
   * </pre>
   *
   * @return The cursor.
   */
  String getCursor();
  /**
   * <pre>
   * Pagination cursor from previous result.
   * </pre>
   *
   * @return The bytes for cursor.
   */
  ByteString
      getCursorBytes();
}
