package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by StorageObjects and its Builder. Unlike StorageObjectList, it holds only the
 * objects and has no cursor.
 */
public interface StorageObjectsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nakama.api.StorageObjects)
    MessageLiteOrBuilder {

  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  List<StorageObject> getObjectsList();
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  StorageObject getObjects(int index);
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  int getObjectsCount();
}
