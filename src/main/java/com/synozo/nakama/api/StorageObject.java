package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.Timestamp;

/**
 * Protobuf type {@code nakama.api.StorageObject}
 */
public final class StorageObject extends
    GeneratedMessageLite<
        StorageObject, StorageObject.Builder> implements
    StorageObjectOrBuilder {
  private StorageObject() {
    collection_ = "";
    key_ = "";
    userId_ = "";
    value_ = "";
    version_ = "";
  }
  public static final int COLLECTION_FIELD_NUMBER = 1;
  private String collection_;
  /**
   * <code>string collection = 1;</code>
   */
  @Override
  public String getCollection() {
    return collection_;
  }
  @Override
  public ByteString
      getCollectionBytes() {
    return ByteString.copyFromUtf8(collection_);
  }
  private void setCollection(
      String value) {
    value.getClass();
    collection_ = value;
  }
  private void clearCollection() {
    collection_ = getDefaultInstance().getCollection();
  }
  private void setCollectionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    collection_ = value.toStringUtf8();
  }

  public static final int KEY_FIELD_NUMBER = 2;
  private String key_;
  /**
   * <code>string key = 2;</code>
   */
  @Override
  public String getKey() {
    return key_;
  }
  @Override
  public ByteString
      getKeyBytes() {
    return ByteString.copyFromUtf8(key_);
  }
  private void setKey(
      String value) {
    value.getClass();
    key_ = value;
  }
  private void clearKey() {
    key_ = getDefaultInstance().getKey();
  }
  private void setKeyBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();
  }

  public static final int USER_ID_FIELD_NUMBER = 3;
  private String userId_;
  /**
   * <code>string user_id = 3;</code>
   */
  @Override
  public String getUserId() {
    return userId_;
  }
  @Override
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  private void setUserId(
      String value) {
    value.getClass();
    userId_ = value;
  }
  private void clearUserId() {
    userId_ = getDefaultInstance().getUserId();
  }
  private void setUserIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
  }

  public static final int VALUE_FIELD_NUMBER = 4;
  private String value_;
  /**
   * <code>string value = 4;</code>
   */
  @Override
  public String getValue() {
    return value_;
  }
  @Override
  public ByteString
      getValueBytes() {
    return ByteString.copyFromUtf8(value_);
  }
  private void setValue(
      String value) {
    value.getClass();
    value_ = value;
  }
  private void clearValue() {
    value_ = getDefaultInstance().getValue();
  }
  private void setValueBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
  }

  public static final int VERSION_FIELD_NUMBER = 5;
  private String version_;
  /**
   * <code>string version = 5;</code>
   */
  @Override
  public String getVersion() {
    return version_;
  }
  @Override
  public ByteString
      getVersionBytes() {
    return ByteString.copyFromUtf8(version_);
  }
  private void setVersion(
      String value) {
    value.getClass();
    version_ = value;
  }
  private void clearVersion() {
    version_ = getDefaultInstance().getVersion();
  }
  private void setVersionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    version_ = value.toStringUtf8();
  }

  public static final int PERMISSION_READ_FIELD_NUMBER = 6;
  private int permissionRead_;
  /**
   * <code>int32 permission_read = 6;</code>
   */
  @Override
  public int getPermissionRead() {
    return permissionRead_;
  }
  private void setPermissionRead(int value) {
    permissionRead_ = value;
  }
  private void clearPermissionRead() {
    permissionRead_ = 0;
  }

  public static final int PERMISSION_WRITE_FIELD_NUMBER = 7;
  private int permissionWrite_;
  /**
   * <code>int32 permission_write = 7;</code>
   */
  @Override
  public int getPermissionWrite() {
    return permissionWrite_;
  }
  private void setPermissionWrite(int value) {
    permissionWrite_ = value;
  }
  private void clearPermissionWrite() {
    permissionWrite_ = 0;
  }

  public static final int CREATE_TIME_FIELD_NUMBER = 8;
  private Timestamp createTime_;
  @Override
  public boolean hasCreateTime() {
    return createTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  @Override
  public Timestamp getCreateTime() {
    return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
  }
  private void setCreateTime(Timestamp value) {
    value.getClass();
    createTime_ = value;
  }
  private void mergeCreateTime(Timestamp value) {
    value.getClass();
    if (createTime_ != null &&
        createTime_ != Timestamp.getDefaultInstance()) {
      createTime_ =
          Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
    } else {
      createTime_ = value;
    }
  }
  private void clearCreateTime() {
    createTime_ = null;
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 9;
  private Timestamp updateTime_;
  @Override
  public boolean hasUpdateTime() {
    return updateTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  @Override
  public Timestamp getUpdateTime() {
    return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
  }
  private void setUpdateTime(Timestamp value) {
    value.getClass();
    updateTime_ = value;
  }
  private void mergeUpdateTime(Timestamp value) {
    value.getClass();
    if (updateTime_ != null &&
        updateTime_ != Timestamp.getDefaultInstance()) {
      updateTime_ =
          Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
    } else {
      updateTime_ = value;
    }
  }
  private void clearUpdateTime() {
    updateTime_ = null;
  }

  public static StorageObject parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageObject parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageObject parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageObject parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageObject parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageObject parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageObject parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorageObject parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageObject parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StorageObject parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageObject parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorageObject parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StorageObject prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code nakama.api.StorageObject}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StorageObject, Builder> implements
      StorageObjectOrBuilder {
    // Construct using com.synozo.nakama.api.StorageObject.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getCollection() {
      return instance.getCollection();
    }
    @Override
    public ByteString
        getCollectionBytes() {
      return instance.getCollectionBytes();
    }
    public Builder setCollection(
        String value) {
      copyOnWrite();
      instance.setCollection(value);
      return this;
    }
    public Builder clearCollection() {
      copyOnWrite();
      instance.clearCollection();
      return this;
    }
    public Builder setCollectionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCollectionBytes(value);
      return this;
    }

    @Override
    public String getKey() {
      return instance.getKey();
    }
    @Override
    public ByteString
        getKeyBytes() {
      return instance.getKeyBytes();
    }
    public Builder setKey(
        String value) {
      copyOnWrite();
      instance.setKey(value);
      return this;
    }
    public Builder clearKey() {
      copyOnWrite();
      instance.clearKey();
      return this;
    }
    public Builder setKeyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setKeyBytes(value);
      return this;
    }

    @Override
    public String getUserId() {
      return instance.getUserId();
    }
    @Override
    public ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    public Builder setUserId(
        String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    public Builder setUserIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    @Override
    public String getValue() {
      return instance.getValue();
    }
    @Override
    public ByteString
        getValueBytes() {
      return instance.getValueBytes();
    }
    public Builder setValue(
        String value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }
    public Builder setValueBytes(
        ByteString value) {
      copyOnWrite();
      instance.setValueBytes(value);
      return this;
    }

    @Override
    public String getVersion() {
      return instance.getVersion();
    }
    @Override
    public ByteString
        getVersionBytes() {
      return instance.getVersionBytes();
    }
    public Builder setVersion(
        String value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }
    public Builder setVersionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVersionBytes(value);
      return this;
    }

    @Override
    public int getPermissionRead() {
      return instance.getPermissionRead();
    }
    public Builder setPermissionRead(int value) {
      copyOnWrite();
      instance.setPermissionRead(value);
      return this;
    }
    public Builder clearPermissionRead() {
      copyOnWrite();
      instance.clearPermissionRead();
      return this;
    }

    @Override
    public int getPermissionWrite() {
      return instance.getPermissionWrite();
    }
    public Builder setPermissionWrite(int value) {
      copyOnWrite();
      instance.setPermissionWrite(value);
      return this;
    }
    public Builder clearPermissionWrite() {
      copyOnWrite();
      instance.clearPermissionWrite();
      return this;
    }

    @Override
    public boolean hasCreateTime() {
      return instance.hasCreateTime();
    }
    @Override
    public Timestamp getCreateTime() {
      return instance.getCreateTime();
    }
    public Builder setCreateTime(Timestamp value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }
    public Builder setCreateTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreateTime(builderForValue.build());
      return this;
    }
    public Builder mergeCreateTime(Timestamp value) {
      copyOnWrite();
      instance.mergeCreateTime(value);
      return this;
    }
    public Builder clearCreateTime() {
      copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    @Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    @Override
    public Timestamp getUpdateTime() {
      return instance.getUpdateTime();
    }
    public Builder setUpdateTime(Timestamp value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
    }
    public Builder setUpdateTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdateTime(builderForValue.build());
      return this;
    }
    public Builder mergeUpdateTime(Timestamp value) {
      copyOnWrite();
      instance.mergeUpdateTime(value);
      return this;
    }
    public Builder clearUpdateTime() {
      copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StorageObject();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "collection_",
            "key_",
            "userId_",
            "value_",
            "version_",
            "permissionRead_",
            "permissionWrite_",
            "createTime_",
            "updateTime_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208" +
              "\u0005\u0208\u0006\u0004\u0007\u0004\b\t\t\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StorageObject> parser = PARSER;
        if (parser == null) {
          synchronized (StorageObject.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StorageObject>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final StorageObject DEFAULT_INSTANCE;
  static {
    StorageObject defaultInstance = new StorageObject();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StorageObject.class, defaultInstance);
  }

  public static StorageObject getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StorageObject> PARSER;

  public static Parser<StorageObject> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
