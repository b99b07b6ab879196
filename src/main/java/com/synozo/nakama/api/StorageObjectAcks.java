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

/**
 * Acknowledgements for storage operations.
 * <p>
 * Protobuf type {@code nakama.api.StorageObjectAcks}
 */
public final class StorageObjectAcks extends GeneratedMessageLite<StorageObjectAcks, StorageObjectAcks.Builder>
        implements StorageObjectAcksOrBuilder
{

    private static final StorageObjectAcks DEFAULT_INSTANCE;

    static
    {
        final StorageObjectAcks defaultInstance = new StorageObjectAcks();
        StorageObjectAcks.registerDefaultInstance(StorageObjectAcks.class, defaultInstance);

        DEFAULT_INSTANCE = defaultInstance;
    }

    public static StorageObjectAcks getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    private StorageObjectAcks()
    {
        acks_ = emptyProtobufList();
    }

    /**
     * <code>repeated .nakama.api.StorageObjectAck acks = 1;</code>
     */
    public static final int ACKS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<StorageObjectAck> acks_;

    @Override
    public List<StorageObjectAck> getAcksList()
    {
        return acks_;
    }

    public List<? extends StorageObjectAckOrBuilder> getAcksOrBuilderList()
    {
        return acks_;
    }

    @Override
    public int getAcksCount()
    {
        return acks_.size();
    }

    @Override
    public StorageObjectAck getAcks(
            final int index)
    {
        return acks_.get(index);
    }

    public StorageObjectAckOrBuilder getAcksOrBuilder(
            final int index)
    {
        return acks_.get(index);
    }

    private void ensureAcksIsMutable()
    {
        Internal.ProtobufList<StorageObjectAck> tmp = acks_;
        if (!tmp.isModifiable())
        {
            acks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAcks(
            final int index,
            final StorageObjectAck value)
    {
        value.getClass();
        ensureAcksIsMutable();
        acks_.set(index, value);
    }

    private void addAcks(
            final StorageObjectAck value)
    {
        value.getClass();
        ensureAcksIsMutable();
        acks_.add(value);
    }

    private void addAcks(
            final int index,
            final StorageObjectAck value)
    {
        value.getClass();
        ensureAcksIsMutable();
        acks_.add(index, value);
    }

    private void addAllAcks(
            final Iterable<? extends StorageObjectAck> values)
    {
        ensureAcksIsMutable();
        AbstractMessageLite.addAll(values, acks_);
    }

    private void clearAcks()
    {
        acks_ = emptyProtobufList();
    }

    private void removeAcks(
            final int index)
    {
        ensureAcksIsMutable();
        acks_.remove(index);
    }

    public static StorageObjectAcks parseFrom(
            final ByteBuffer data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageObjectAcks parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageObjectAcks parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageObjectAcks parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageObjectAcks parseFrom(final byte[] data)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageObjectAcks parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageObjectAcks parseFrom(
            final InputStream input)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageObjectAcks parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageObjectAcks parseDelimitedFrom(
            final InputStream input)
            throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageObjectAcks parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageObjectAcks parseFrom(
            final CodedInputStream input)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageObjectAcks parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageObjectAcks.Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StorageObjectAcks.Builder newBuilder(
            final StorageObjectAcks prototype)
    {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1)
    {
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
                return new StorageObjectAcks();
            case NEW_BUILDER:
                return new StorageObjectAcks.Builder();
            case BUILD_MESSAGE_INFO:
            {
                final Object[] objects =
                        new Object[]{
                                "acks_",
                                StorageObjectAck.class
                        };
                final String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
            {
                Parser<StorageObjectAcks> parser = PARSER;
                if (parser == null)
                {
                    synchronized (StorageObjectAcks.class)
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

    private static volatile Parser<StorageObjectAcks> PARSER;

    public static Parser<StorageObjectAcks> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Acknowledgements for storage operations.
     * <p>
     * Protobuf type {@code nakama.api.StorageObjectAcks}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            StorageObjectAcks, StorageObjectAcks.Builder> implements StorageObjectAcksOrBuilder
    {
        private Builder()
        {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>repeated .nakama.api.StorageObjectAck acks = 1;</code>
         */
        @Override
        public List<StorageObjectAck> getAcksList()
        {
            return Collections.unmodifiableList(
                    instance.getAcksList());
        }

        @Override
        public int getAcksCount()
        {
            return instance.getAcksCount();
        }

        @Override
        public StorageObjectAck getAcks(
                final int index)
        {
            return instance.getAcks(index);
        }

        public Builder setAcks(
                final int index,
                final StorageObjectAck value)
        {
            copyOnWrite();
            instance.setAcks(index, value);
            return this;
        }

        public Builder setAcks(
                final int index,
                final StorageObjectAck.Builder builderForValue)
        {
            copyOnWrite();
            instance.setAcks(index, builderForValue.build());
            return this;
        }

        public Builder addAcks(
                final StorageObjectAck value)
        {
            copyOnWrite();
            instance.addAcks(value);
            return this;
        }

        public Builder addAcks(
                final int index,
                final StorageObjectAck value)
        {
            copyOnWrite();
            instance.addAcks(index, value);
            return this;
        }

        public Builder addAcks(
                final StorageObjectAck.Builder builderForValue)
        {
            copyOnWrite();
            instance.addAcks(builderForValue.build());
            return this;
        }

        public Builder addAcks(
                final int index,
                final StorageObjectAck.Builder builderForValue)
        {
            copyOnWrite();
            instance.addAcks(index, builderForValue.build());
            return this;
        }

        public Builder addAllAcks(
                final Iterable<? extends StorageObjectAck> values)
        {
            copyOnWrite();
            instance.addAllAcks(values);
            return this;
        }

        public Builder clearAcks()
        {
            copyOnWrite();
            instance.clearAcks();
            return this;
        }

        public Builder removeAcks(
                final int index)
        {
            copyOnWrite();
            instance.removeAcks(index);
            return this;
        }
    }
}
