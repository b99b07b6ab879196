package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Timestamp;

/**
 * Read view of a storage object; StorageObjectList and StorageObjects hold StorageObject values
 * and also hand them out as this type. Only the two timestamps carry presence, so use
 * hasCreateTime and hasUpdateTime to tell an unset time from a set one. The string and int32
 * fields have no presence: an unset field reads the same as an empty string or zero. Each string
 * field also has a Bytes getter giving its UTF-8 encoding.
 */
public interface StorageObjectOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nakama.api.StorageObject)
    MessageLiteOrBuilder {

  /**
   * <pre>
   *The collection which stores the object.
   * </pre>
   *
   * <code>string collection = 1;</code>
   */
  String getCollection();
  /**
   * <pre>
   *The collection which stores the object.
   * </pre>
   *
   * <code>string collection = 1;</code>
   */
  ByteString
      getCollectionBytes();

  /**
   * <pre>
   *The key of the object within the collection.
   * </pre>
   *
   * <code>string key = 2;</code>
   */
  String getKey();
  /**
   * <pre>
   *The key of the object within the collection.
   * </pre>
   *
   * <code>string key = 2;</code>
   */
  ByteString
      getKeyBytes();

  /**
   * <pre>
   *The user who owns the object.
   * </pre>
   *
   * <code>string user_id = 3;</code>
   */
  String getUserId();
  /**
   * <pre>
   *The user who owns the object.
   * </pre>
   *
   * <code>string user_id = 3;</code>
   */
  ByteString
      getUserIdBytes();

  /**
   * <pre>
   *The value of the object.
   * </pre>
   *
   * <code>string value = 4;</code>
   */
  String getValue();
  /**
   * <pre>
   *The value of the object.
   * </pre>
   *
   * <code>string value = 4;</code>
   */
  ByteString
      getValueBytes();

  /**
   * <pre>
   *A version tag for OCC.
   * </pre>
   *
   * <code>string version = 5;</code>
   */
  String getVersion();
  /**
   * <pre>
   *A version tag for OCC.
   * </pre>
   *
   * <code>string version = 5;</code>
   */
  ByteString
      getVersionBytes();

  /**
   * <pre>
   *The read access permissions for the object.
   * </pre>
   *
   * <code>int32 permission_read = 6;</code>
   */
  int getPermissionRead();

  /**
   * <pre>
   *The write access permissions for the object.
   * </pre>
   *
   * <code>int32 permission_write = 7;</code>
   */
  int getPermissionWrite();

  /**
   * <pre>
   * object create time.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  boolean hasCreateTime();
  /**
   * <pre>
   * object create time.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  Timestamp getCreateTime();

  /**
   * <pre>
   * object updated time.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  boolean hasUpdateTime();
  /**
   * <pre>
   * object updated time.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  Timestamp getUpdateTime();
}
