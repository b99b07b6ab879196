package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

public final class WriteStorageObject extends GeneratedMessageLite<WriteStorageObject, WriteStorageObject.Builder> implements WriteStorageObjectOrBuilder {
    public static final int COLLECTION_FIELD_NUMBER = 1;

    private String collection_ = "";

    public static final int KEY_FIELD_NUMBER = 2;

    private String key_ = "";

    public static final int VALUE_FIELD_NUMBER = 3;

    private String value_ = "";

    public static final int VERSION_FIELD_NUMBER = 4;

    private String version_ = "";

    public static final int PERMISSION_READ_FIELD_NUMBER = 5;

    private Int32Value permissionRead_;

    public static final int PERMISSION_WRITE_FIELD_NUMBER = 6;

    private Int32Value permissionWrite_;

    private static final WriteStorageObject DEFAULT_INSTANCE;

    private static volatile Parser<WriteStorageObject> PARSER;

    private WriteStorageObject() {
    }

    @Override
    public String getCollection() {
        return collection_;
    }

    @Override
    public ByteString getCollectionBytes() {
        return ByteString.copyFromUtf8(collection_);
    }

    private void setCollection(String value) {
        Objects.requireNonNull(value);
        collection_ = value;
    }

    private void clearCollection() {
        collection_ = getDefaultInstance().getCollection();
    }

    private void setCollectionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        collection_ = value.toStringUtf8();
    }

    @Override
    public String getKey() {
        return key_;
    }

    @Override
    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(key_);
    }

    private void setKey(String value) {
        Objects.requireNonNull(value);
        key_ = value;
    }

    private void clearKey() {
        key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        key_ = value.toStringUtf8();
    }

    @Override
    public String getValue() {
        return value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    private void setValue(String value) {
        Objects.requireNonNull(value);
        value_ = value;
    }

    private void clearValue() {
        value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        value_ = value.toStringUtf8();
    }

    @Override
    public String getVersion() {
        return version_;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(version_);
    }

    private void setVersion(String value) {
        Objects.requireNonNull(value);
        version_ = value;
    }

    private void clearVersion() {
        version_ = getDefaultInstance().getVersion();
    }

    private void setVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();
    }

    @Override
    public boolean hasPermissionRead() {
        return permissionRead_ != null;
    }

    @Override
    public Int32Value getPermissionRead() {
        return permissionRead_ == null ? Int32Value.getDefaultInstance() : permissionRead_;
    }

    private void setPermissionRead(Int32Value value) {
        Objects.requireNonNull(value);
        permissionRead_ = value;
    }

    private void mergePermissionRead(Int32Value value) {
        Objects.requireNonNull(value);
        if (permissionRead_ != null && permissionRead_ != Int32Value.getDefaultInstance())
            permissionRead_ = Int32Value.newBuilder(permissionRead_).mergeFrom(value).buildPartial();
        else
            permissionRead_ = value;
    }

    private void clearPermissionRead() {
        permissionRead_ = null;
    }

    @Override
    public boolean hasPermissionWrite() {
        return permissionWrite_ != null;
    }

    @Override
    public Int32Value getPermissionWrite() {
        return permissionWrite_ == null ? Int32Value.getDefaultInstance() : permissionWrite_;
    }

    private void setPermissionWrite(Int32Value value) {
        Objects.requireNonNull(value);
        permissionWrite_ = value;
    }

    private void mergePermissionWrite(Int32Value value) {
        Objects.requireNonNull(value);
        if (permissionWrite_ != null && permissionWrite_ != Int32Value.getDefaultInstance())
            permissionWrite_ = Int32Value.newBuilder(permissionWrite_).mergeFrom(value).buildPartial();
        else
            permissionWrite_ = value;
    }

    private void clearPermissionWrite() {
        permissionWrite_ = null;
    }

    public static WriteStorageObject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WriteStorageObject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WriteStorageObject parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WriteStorageObject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WriteStorageObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WriteStorageObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WriteStorageObject parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WriteStorageObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WriteStorageObject parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WriteStorageObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WriteStorageObject parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WriteStorageObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WriteStorageObject.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static WriteStorageObject.Builder newBuilder(WriteStorageObject prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WriteStorageObject();
            case NEW_BUILDER:
                return new WriteStorageObject.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"collection_", "key_", "value_", "version_", "permissionRead_",
                        "permissionWrite_"};
                String info = "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\t\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<WriteStorageObject> parser = PARSER;
                if (parser == null) {
                    synchronized (WriteStorageObject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }

    public static WriteStorageObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WriteStorageObject> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WriteStorageObject, Builder> implements WriteStorageObjectOrBuilder {
        private Builder() {
            super(WriteStorageObject.DEFAULT_INSTANCE);
        }

        @Override
        public String getCollection() {
            return instance.getCollection();
        }

        @Override
        public ByteString getCollectionBytes() {
            return instance.getCollectionBytes();
        }

        public Builder setCollection(String value) {
            copyOnWrite();
            instance.setCollection(value);
            return this;
        }

        public Builder clearCollection() {
            copyOnWrite();
            instance.clearCollection();
            return this;
        }

        public Builder setCollectionBytes(ByteString value) {
            copyOnWrite();
            instance.setCollectionBytes(value);
            return this;
        }

        @Override
        public String getKey() {
            return instance.getKey();
        }

        @Override
        public ByteString getKeyBytes() {
            return instance.getKeyBytes();
        }

        public Builder setKey(String value) {
            copyOnWrite();
            instance.setKey(value);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            instance.clearKey();
            return this;
        }

        public Builder setKeyBytes(ByteString value) {
            copyOnWrite();
            instance.setKeyBytes(value);
            return this;
        }

        @Override
        public String getValue() {
            return instance.getValue();
        }

        @Override
        public ByteString getValueBytes() {
            return instance.getValueBytes();
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
        }

        public Builder setValueBytes(ByteString value) {
            copyOnWrite();
            instance.setValueBytes(value);
            return this;
        }

        @Override
        public String getVersion() {
            return instance.getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return instance.getVersionBytes();
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }

        @Override
        public boolean hasPermissionRead() {
            return instance.hasPermissionRead();
        }

        @Override
        public Int32Value getPermissionRead() {
            return instance.getPermissionRead();
        }

        public Builder setPermissionRead(Int32Value value) {
            copyOnWrite();
            instance.setPermissionRead(value);
            return this;
        }

        public Builder setPermissionRead(Int32Value.Builder builderForValue) {
            copyOnWrite();
            instance.setPermissionRead(builderForValue.build());
            return this;
        }

        public Builder mergePermissionRead(Int32Value value) {
            copyOnWrite();
            instance.mergePermissionRead(value);
            return this;
        }

        public Builder clearPermissionRead() {
            copyOnWrite();
            instance.clearPermissionRead();
            return this;
        }

        @Override
        public boolean hasPermissionWrite() {
            return instance.hasPermissionWrite();
        }

        @Override
        public Int32Value getPermissionWrite() {
            return instance.getPermissionWrite();
        }

        public Builder setPermissionWrite(Int32Value value) {
            copyOnWrite();
            instance.setPermissionWrite(value);
            return this;
        }

        public Builder setPermissionWrite(Int32Value.Builder builderForValue) {
            copyOnWrite();
            instance.setPermissionWrite(builderForValue.build());
            return this;
        }

        public Builder mergePermissionWrite(Int32Value value) {
            copyOnWrite();
            instance.mergePermissionWrite(value);
            return this;
        }

        public Builder clearPermissionWrite() {
            copyOnWrite();
            instance.clearPermissionWrite();
            return this;
        }
    }

    static {
        WriteStorageObject defaultInstance = new WriteStorageObject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WriteStorageObject.class, defaultInstance);
    }
}
