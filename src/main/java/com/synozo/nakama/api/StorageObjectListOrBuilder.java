package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by StorageObjectList and its Builder, so callers can read either one. getCursor
 * never returns null: the cursor starts as an empty string and setCursor rejects null.
 * getCursorBytes builds a new UTF-8 copy on each call.
 */
public interface StorageObjectListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nakama.api.StorageObjectList)
    MessageLiteOrBuilder {

  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  List<StorageObject> getObjectsList();
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  StorageObject getObjects(int index);
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  int getObjectsCount();

  /**
   * <pre>
   *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
   * </pre>
   *
   * <code>string cursor = 2;</code>
   */
  String getCursor();
  /**
   * <pre>
   *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
   * </pre>
   *
   * <code>string cursor = 2;</code>
   */
  ByteString
      getCursorBytes();
}
