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

public final class StorageObjectList extends
    GeneratedMessageLite<
        StorageObjectList, StorageObjectList.Builder> implements
    // @@protoc_insertion_point(message_implements:nakama.api.StorageObjectList)
    StorageObjectListOrBuilder {
  private StorageObjectList() {
    objects_ = emptyProtobufList();
    cursor_ = "";
  }
  public static final int OBJECTS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<StorageObject> objects_;
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  @java.lang.Override
  public List<StorageObject> getObjectsList() {
    return objects_;
  }
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  public List<? extends StorageObjectOrBuilder> 
      getObjectsOrBuilderList() {
    return objects_;
  }
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  @java.lang.Override
  public int getObjectsCount() {
    return objects_.size();
  }
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  @java.lang.Override
  public StorageObject getObjects(int index) {
    return objects_.get(index);
  }
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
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
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void setObjects(
      int index, StorageObject value) {
    value.getClass();
  ensureObjectsIsMutable();
    objects_.set(index, value);
  }
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void addObjects(StorageObject value) {
    value.getClass();
  ensureObjectsIsMutable();
    objects_.add(value);
  }
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void addObjects(
      int index, StorageObject value) {
    value.getClass();
  ensureObjectsIsMutable();
    objects_.add(index, value);
  }
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void addAllObjects(
      Iterable<? extends StorageObject> values) {
  ensureObjectsIsMutable();
    AbstractMessageLite.addAll(
        values, objects_);
  }
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void clearObjects() {
    objects_ = emptyProtobufList();
  }
  /**
   * <pre>
   *A list of objects.
   * </pre>
   *
   * <code>repeated .nakama.api.StorageObject objects = 1;</code>
   */
  private void removeObjects(int index) {
    ensureObjectsIsMutable();
    objects_.remove(index);
  }

  public static final int CURSOR_FIELD_NUMBER = 2;
  private String cursor_;
  /**
   * <pre>
   *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
   * </pre>
   *
   * <code>string cursor = 2;</code>
   */
  @java.lang.Override
  public String getCursor() {
    return cursor_;
  }
  /**
   * <pre>
   *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
   * </pre>
   *
   * <code>string cursor = 2;</code>
   */
  @java.lang.Override
  public ByteString
      getCursorBytes() {
    return ByteString.copyFromUtf8(cursor_);
  }
  /**
   * <pre>
   *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
   * </pre>
   *
   * <code>string cursor = 2;</code>
   */
  private void setCursor(
      String value) {
    value.getClass();
  
    cursor_ = value;
  }
  /**
   * <pre>
   *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
   * </pre>
   *
   * <code>string cursor = 2;</code>
   */
  private void clearCursor() {
    
    cursor_ = getDefaultInstance().getCursor();
  }
  /**
   * <pre>
   *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
   * </pre>
   *
   * <code>string cursor = 2;</code>
   */
  private void setCursorBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    cursor_ = value.toStringUtf8();
    
  }

  public static StorageObjectList parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageObjectList parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageObjectList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageObjectList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageObjectList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static StorageObjectList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageObjectList parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorageObjectList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageObjectList parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StorageObjectList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageObjectList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StorageObjectList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StorageObjectList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code nakama.api.StorageObjectList}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StorageObjectList, Builder> implements
      // @@protoc_insertion_point(builder_implements:nakama.api.StorageObjectList)
      StorageObjectListOrBuilder {
    // Construct using com.synozo.nakama.api.StorageObjectList.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    @java.lang.Override
    public List<StorageObject> getObjectsList() {
      return Collections.unmodifiableList(
          ((StorageObjectList) instance).getObjectsList());
    }
    /**
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    @java.lang.Override
    public int getObjectsCount() {
      return instance.getObjectsCount();
    }/**
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    @java.lang.Override
    public StorageObject getObjects(int index) {
      return instance.getObjects(index);
    }
    /**
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder setObjects(
        int index, StorageObject value) {
      copyOnWrite();
      instance.setObjects(index, value);
      return this;
    }
    /**
     * <pre>
     *A list of objects.
     * </pre>
     *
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
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder addObjects(StorageObject value) {
      copyOnWrite();
      instance.addObjects(value);
      return this;
    }
    /**
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder addObjects(
        int index, StorageObject value) {
      copyOnWrite();
      instance.addObjects(index, value);
      return this;
    }
    /**
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder addObjects(
        StorageObject.Builder builderForValue) {
      copyOnWrite();
      instance.addObjects(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *A list of objects.
     * </pre>
     *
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
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder addAllObjects(
        Iterable<? extends StorageObject> values) {
      copyOnWrite();
      instance.addAllObjects(values);
      return this;
    }
    /**
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder clearObjects() {
      copyOnWrite();
      instance.clearObjects();
      return this;
    }
    /**
     * <pre>
     *A list of objects.
     * </pre>
     *
     * <code>repeated .nakama.api.StorageObject objects = 1;</code>
     */
    public Builder removeObjects(int index) {
      copyOnWrite();
      instance.removeObjects(index);
      return this;
    }

    /**
     * <pre>
     *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    @java.lang.Override
    public String getCursor() {
      return instance.getCursor();
    }
    /**
     * <pre>
     *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    @java.lang.Override
    public ByteString
        getCursorBytes() {
      return instance.getCursorBytes();
    }
    /**
     * <pre>
     *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    public Builder setCursor(
        String value) {
      copyOnWrite();
      instance.setCursor(value);
      return this;
    }
    /**
     * <pre>
     *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    public Builder clearCursor() {
      copyOnWrite();
      instance.clearCursor();
      return this;
    }
    /**
     * <pre>
     *A (possibly empty) cursor which indicates a page of results is available. May be used with subsequent list operations.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    public Builder setCursorBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCursorBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:nakama.api.StorageObjectList)
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StorageObjectList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "objects_",
            StorageObject.class,
            "cursor_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StorageObjectList> parser = PARSER;
        if (parser == null) {
          synchronized (StorageObjectList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StorageObjectList>(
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


  // @@protoc_insertion_point(class_scope:nakama.api.StorageObjectList)
  private static final StorageObjectList DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new StorageObjectList();
    GeneratedMessageLite.registerDefaultInstance(
      StorageObjectList.class, DEFAULT_INSTANCE);
  }

  public static StorageObjectList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StorageObjectList> PARSER;

  public static Parser<StorageObjectList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
