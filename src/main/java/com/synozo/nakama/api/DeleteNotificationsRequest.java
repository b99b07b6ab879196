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
 * <pre>
 * Delete notifications by their id.
 * </pre>
 */
public final class DeleteNotificationsRequest extends
        GeneratedMessageLite<
                DeleteNotificationsRequest, DeleteNotificationsRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:nakama.api.DeleteNotificationsRequest)
        DeleteNotificationsRequestOrBuilder {
    private DeleteNotificationsRequest() {
        ids_ = emptyProtobufList();
    }
    public static final int IDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> ids_;
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    public List<String>
    getIdsList() {
        return ids_;
    }
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    public int getIdsCount() {
        return ids_.size();
    }
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    public String getIds(int index) {
        return ids_.get(index);
    }
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    public ByteString
    getIdsBytes(int index) {
        return ByteString.copyFromUtf8(
                ids_.get(index));
    }
    private void ensureIdsIsMutable() {
        Internal.ProtobufList<String> tmp = ids_;
        if (!tmp.isModifiable()) {
            ids_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    private void setIds(
            int index, String value) {
        value.getClass();
        ensureIdsIsMutable();
        ids_.set(index, value);
    }
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    private void addIds(
            String value) {
        value.getClass();
        ensureIdsIsMutable();
        ids_.add(value);
    }
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    private void addAllIds(
            Iterable<String> values) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll(
                values, ids_);
    }
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    private void clearIds() {
        ids_ = emptyProtobufList();
    }
    /**
     * <pre>
     * The list of notification ids to delete.
     * </pre>
     *
     * <code>repeated string ids = 1;</code>
     */
    private void addIdsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureIdsIsMutable();
        ids_.add(value.toStringUtf8());
    }

    public static DeleteNotificationsRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeleteNotificationsRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteNotificationsRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeleteNotificationsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteNotificationsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeleteNotificationsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteNotificationsRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeleteNotificationsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteNotificationsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteNotificationsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteNotificationsRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeleteNotificationsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeleteNotificationsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Delete notifications by their id.
     * </pre>
     *
     * Protobuf type {@code nakama.api.DeleteNotificationsRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeleteNotificationsRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:nakama.api.DeleteNotificationsRequest)
            DeleteNotificationsRequestOrBuilder {
        // Construct using com.synozo.nakama.api.DeleteNotificationsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The list of notification ids to delete.
         * </pre>
         *
         * <code>repeated string ids = 1;</code>
         */
        @Override
        public List<String>
        getIdsList() {
            return Collections.unmodifiableList(
                    instance.getIdsList());
        }
        /**
         * <pre>
         * The list of notification ids to delete.
         * </pre>
         *
         * <code>repeated string ids = 1;</code>
         */
        @Override
        public int getIdsCount() {
            return instance.getIdsCount();
        }
        /**
         * <pre>
         * The list of notification ids to delete.
         * </pre>
         *
         * <code>repeated string ids = 1;</code>
         */
        @Override
        public String getIds(int index) {
            return instance.getIds(index);
        }
        /**
         * <pre>
         * The list of notification ids to delete.
         * </pre>
         *
         * <code>repeated string ids = 1;</code>
         */
        @Override
        public ByteString
        getIdsBytes(int index) {
            return instance.getIdsBytes(index);
        }
        /**
         * <pre>
         * The list of notification ids to delete.
         * </pre>
         *
         * <code>repeated string ids = 1;</code>
         */
        public Builder setIds(
                int index, String value) {
            copyOnWrite();
            instance.setIds(index, value);
            return this;
        }
        /**
         * <pre>
         * The list of notification ids to delete.
         * </pre>
         *
         * <code>repeated string ids = 1;</code>
         */
        public Builder addIds(
                String value) {
            copyOnWrite();
            instance.addIds(value);
            return this;
        }
        /**
         * <pre>
         * The list of notification ids to delete.
         * </pre>
         *
         * <code>repeated string ids = 1;</code>
         */
        public Builder addAllIds(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllIds(values);
            return this;
        }
        /**
         * <pre>
         * The list of notification ids to delete.
         * </pre>
         *
         * <code>repeated string ids = 1;</code>
         */
        public Builder clearIds() {
            copyOnWrite();
            instance.clearIds();
            return this;
        }
        /**
         * <pre>
         * The list of notification ids to delete.
         * </pre>
         *
         * <code>repeated string ids = 1;</code>
         */
        public Builder addIdsBytes(
                ByteString value) {
            copyOnWrite();
            instance.addIdsBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:nakama.api.DeleteNotificationsRequest)
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteNotificationsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = {
                        "ids_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeleteNotificationsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteNotificationsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeleteNotificationsRequest>(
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


    // @@protoc_insertion_point(class_scope:nakama.api.DeleteNotificationsRequest)
    private static final DeleteNotificationsRequest DEFAULT_INSTANCE;
    static {
        DeleteNotificationsRequest defaultInstance = new DeleteNotificationsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeleteNotificationsRequest.class, defaultInstance);
    }

    public static DeleteNotificationsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeleteNotificationsRequest> PARSER;

    public static Parser<DeleteNotificationsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
