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

/**
 * Protobuf type {@code nakama.api.StorageObjectAck}
 */
public final class StorageObjectAck extends GeneratedMessageLite<StorageObjectAck, StorageObjectAck.Builder>
        implements StorageObjectAckOrBuilder
{

    private static final StorageObjectAck DEFAULT_INSTANCE;

    static
    {
        final StorageObjectAck defaultInstance = new StorageObjectAck();
        StorageObjectAck.registerDefaultInstance(StorageObjectAck.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }

    public static StorageObjectAck getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private StorageObjectAck()
    {
    }

    /**
     * The collection which storage object was successfully written to.
     *
     * <code>string collection = 1;</code>
     */
    public static final int COLLECTION_FIELD_NUMBER = 1;
    private String collection_ = "";

    @Override
    public String getCollection()
    {
        return collection_;
    }

    @Override
    public ByteString getCollectionBytes()
    {
        return ByteString.copyFromUtf8(collection_);
    }

    private void setCollection(
            final String value)
    {
        value.getClass();

        collection_ = value;
    }

    private void clearCollection()
    {
        collection_ = getDefaultInstance().getCollection();
    }

    private void setCollectionBytes(
            final ByteString value)
    {
        checkByteStringIsUtf8(value);
        collection_ = value.toStringUtf8();
    }

    /**
     * The key which the storage object was successfully written to.
     *
     * <code>string key = 2;</code>
     */
    public static final int KEY_FIELD_NUMBER = 2;
    private String key_ = "";

    @Override
    public String getKey()
    {
        return key_;
    }

    @Override
    public ByteString getKeyBytes()
    {
        return ByteString.copyFromUtf8(key_);
    }

    private void setKey(
            final String value)
    {
        value.getClass();

        key_ = value;
    }

    private void clearKey()
    {
        key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(
            final ByteString value)
    {
        checkByteStringIsUtf8(value);
        key_ = value.toStringUtf8();
    }

    /**
     * The version of the storage object.
     *
     * <code>string version = 3;</code>
     */
    public static final int VERSION_FIELD_NUMBER = 3;
    private String version_ = "";

    @Override
    public String getVersion()
    {
        return version_;
    }

    @Override
    public ByteString getVersionBytes()
    {
        return ByteString.copyFromUtf8(version_);
    }

    private void setVersion(
            final String value)
    {
        value.getClass();

        version_ = value;
    }

    private void clearVersion()
    {
        version_ = getDefaultInstance().getVersion();
    }

    private void setVersionBytes(
            final ByteString value)
    {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();
    }

    /**
     * The owner of the object.
     *
     * <code>string user_id = 4;</code>
     */
    public static final int USER_ID_FIELD_NUMBER = 4;
    private String userId_ = "";

    @Override
    public String getUserId()
    {
        return userId_;
    }

    @Override
    public ByteString getUserIdBytes()
    {
        return ByteString.copyFromUtf8(userId_);
    }

    private void setUserId(
            final String value)
    {
        value.getClass();

        userId_ = value;
    }

    private void clearUserId()
    {
        userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(
            final ByteString value)
    {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    public static StorageObjectAck parseFrom(
            final ByteBuffer data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageObjectAck parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageObjectAck parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageObjectAck parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageObjectAck parseFrom(final byte[] data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageObjectAck parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageObjectAck parseFrom(
            final InputStream input)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageObjectAck parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageObjectAck parseDelimitedFrom(
            final InputStream input)
            throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageObjectAck parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageObjectAck parseFrom(
            final CodedInputStream input)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageObjectAck parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageObjectAck.Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StorageObjectAck.Builder newBuilder(
            final StorageObjectAck prototype)
    {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method,
            final Object arg0,
            final Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
                return new StorageObjectAck();
            case NEW_BUILDER:
                return new StorageObjectAck.Builder();
            case BUILD_MESSAGE_INFO:
            {
                final Object[] objects =
                        new Object[]{
                                "collection_",
                                "key_",
                                "version_",
                                "userId_"
                        };
                final String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
            {
                Parser<StorageObjectAck> parser = PARSER;
                if (parser == null)
                {
                    synchronized (StorageObjectAck.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
            {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
            {
                return null;
            }

        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<StorageObjectAck> PARSER;

    public static Parser<StorageObjectAck> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code nakama.api.StorageObjectAck}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            StorageObjectAck, StorageObjectAck.Builder> implements StorageObjectAckOrBuilder
    {
        private Builder()
        {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The collection which storage object was successfully written to.
         *
         * <code>string collection = 1;</code>
         */
        @Override
        public String getCollection()
        {
            return instance.getCollection();
        }

        @Override
        public ByteString getCollectionBytes()
        {
            return instance.getCollectionBytes();
        }

        public Builder setCollection(
                final String value)
        {
            copyOnWrite();
            instance.setCollection(value);
            return this;
        }

        public Builder clearCollection()
        {
            copyOnWrite();
            instance.clearCollection();
            return this;
        }

        public Builder setCollectionBytes(
                final ByteString value)
        {
            copyOnWrite();
            instance.setCollectionBytes(value);
            return this;
        }

        /**
         * The key which the storage object was successfully written to.
         *
         * <code>string key = 2;</code>
         */
        @Override
        public String getKey()
        {
            return instance.getKey();
        }

        @Override
        public ByteString getKeyBytes()
        {
            return instance.getKeyBytes();
        }

        public Builder setKey(
                final String value)
        {
            copyOnWrite();
            instance.setKey(value);
            return this;
        }

        public Builder clearKey()
        {
            copyOnWrite();
            instance.clearKey();
            return this;
        }

        public Builder setKeyBytes(
                final ByteString value)
        {
            copyOnWrite();
            instance.setKeyBytes(value);
            return this;
        }

        /**
         * The version of the storage object.
         *
         * <code>string version = 3;</code>
         */
        @Override
        public String getVersion()
        {
            return instance.getVersion();
        }

        @Override
        public ByteString getVersionBytes()
        {
            return instance.getVersionBytes();
        }

        public Builder setVersion(
                final String value)
        {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder clearVersion()
        {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }

        public Builder setVersionBytes(
                final ByteString value)
        {
            copyOnWrite();
            instance.setVersionBytes(value);
            return this;
        }

        /**
         * The owner of the object.
         *
         * <code>string user_id = 4;</code>
         */
        @Override
        public String getUserId()
        {
            return instance.getUserId();
        }

        @Override
        public ByteString getUserIdBytes()
        {
            return instance.getUserIdBytes();
        }

        public Builder setUserId(
                final String value)
        {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public Builder clearUserId()
        {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        public Builder setUserIdBytes(
                final ByteString value)
        {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }
    }
}
