package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import nakama.com.google.protobuf.AbstractMessageLite;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Internal;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

public final class StorageObjects extends
    GeneratedMessageLite<
        StorageObjects, StorageObjects.Builder> implements
    // @@protoc_insertion_point(message_implements:nakama.api.StorageObjects)
    StorageObjectsOrBuilder {
  private StorageObjects() {
    objects_ = emptyProtobufList();
  }
  public static final int OBJECTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<StorageObject> objects_;
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  @java.lang.Override
  public List<StorageObject> getObjectsList() {
    return objects_;
  }
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  public List<? extends StorageObjectOrBuilder> 
      getObjectsOrBuilderList() {
    return objects_;
  }
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  @java.lang.Override
  public int getObjectsCount() {
    return objects_.size();
  }
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  @java.lang.Override
  public StorageObject getObjects(int index) {
    return objects_.get(index);
  }
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  public StorageObjectOrBuilder getObjectsOrBuilder(
      int index) {
    return objects_.get(index);
  }
  private void ensureObjectsIsMutable() {
    Internal.ProtobufList<StorageObject> tmp = objects_;
    if (!tmp.isModifiable()) {
      objects_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void setObjects(
      int index, StorageObject value) {
    value.getClass();
  ensureObjectsIsMutable();
    objects_.set(index, value);
  }
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void addObjects(StorageObject value) {
    value.getClass();
  ensureObjectsIsMutable();
    objects_.add(value);
  }
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void addObjects(
      int index, StorageObject value) {
    value.getClass();
  ensureObjectsIsMutable();
    objects_.add(index, value);
  }
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void addAllObjects(
      Iterable<? extends StorageObject> values) {
  ensureObjectsIsMutable();
    AbstractMessageLite.addAll(
        values, objects_);
  }
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void clearObjects() {
    objects_ = emptyProtobufList();
  }
  /**
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void removeObjects(int index) {
    ensureObjectsIsMutable();
    objects_.remove(index);
  }

  public static StorageObjects parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageObjects parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageObjects parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageObjects parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageObjects parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageObjects parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageObjects parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorageObjects parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageObjects parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StorageObjects parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageObjects parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorageObjects parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StorageObjects prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code nakama.api.StorageObjects}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StorageObjects, Builder> implements
      // @@protoc_insertion_point(builder_implements:nakama.api.StorageObjects)
      StorageObjectsOrBuilder {
    // Construct using com.synozo.nakama.api.StorageObjects.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    @java.lang.Override
    public List<StorageObject> getObjectsList() {
      return Collections.unmodifiableList(
          ((StorageObjects) instance).getObjectsList());
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    @java.lang.Override
    public int getObjectsCount() {
      return instance.getObjectsCount();
    }/**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    @java.lang.Override
    public StorageObject getObjects(int index) {
      return instance.getObjects(index);
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder setObjects(
        int index, StorageObject value) {
      copyOnWrite();
      instance.setObjects(index, value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder setObjects(
        int index, StorageObject.Builder builderForValue) {
      copyOnWrite();
      instance.setObjects(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder addObjects(StorageObject value) {
      copyOnWrite();
      instance.addObjects(value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder addObjects(
        int index, StorageObject value) {
      copyOnWrite();
      instance.addObjects(index, value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder addObjects(
        StorageObject.Builder builderForValue) {
      copyOnWrite();
      instance.addObjects(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder addObjects(
        int index, StorageObject.Builder builderForValue) {
      copyOnWrite();
      instance.addObjects(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder addAllObjects(
        Iterable<? extends StorageObject> values) {
      copyOnWrite();
      instance.addAllObjects(values);
      return this;
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder clearObjects() {
      copyOnWrite();
      instance.clearObjects();
      return this;
    }
    /**
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder removeObjects(int index) {
      copyOnWrite();
      instance.removeObjects(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:nakama.api.StorageObjects)
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StorageObjects();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "objects_",
            StorageObject.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StorageObjects> parser = PARSER;
        if (parser == null) {
          synchronized (StorageObjects.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StorageObjects>(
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


  // @@protoc_insertion_point(class_scope:nakama.api.StorageObjects)
  private static final StorageObjects DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new StorageObjects();
    GeneratedMessageLite.registerDefaultInstance(
      StorageObjects.class, DEFAULT_INSTANCE);
  }

  public static StorageObjects getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StorageObjects> PARSER;

  public static Parser<StorageObjects> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
