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
 * <pre>
 * Delete a leaderboard record.
 * </pre>
 */
public final class DeleteLeaderboardRecordRequest extends
        GeneratedMessageLite<
                DeleteLeaderboardRecordRequest, DeleteLeaderboardRecordRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:nakama.api.DeleteLeaderboardRecordRequest)
        DeleteLeaderboardRecordRequestOrBuilder {
    private DeleteLeaderboardRecordRequest() {
        leaderboardId_ = "";
    }

    public static final int LEADERBOARD_ID_FIELD_NUMBER = 1;
    private String leaderboardId_;
    /**
     * <pre>
     * ID of the leaderboard to delete the record.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    public String getLeaderboardId() {
        return leaderboardId_;
    }

    /**
     * <pre>
     * ID of the leaderboard to delete the record.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    public ByteString getLeaderboardIdBytes() {
        return ByteString.copyFromUtf8(leaderboardId_);
    }
    /**
     * <pre>
     * ID of the leaderboard to delete the record.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    private void setLeaderboardId(
            String value) {
        value.getClass();

        leaderboardId_ = value;
    }
    /**
     * <pre>
     * ID of the leaderboard to delete the record.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    private void clearLeaderboardId() {

        leaderboardId_ = getDefaultInstance().getLeaderboardId();
    }
    /**
     * <pre>
     * ID of the leaderboard to delete the record.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    private void setLeaderboardIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        leaderboardId_ = value.toStringUtf8();

    }

    public static DeleteLeaderboardRecordRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeleteLeaderboardRecordRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteLeaderboardRecordRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeleteLeaderboardRecordRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteLeaderboardRecordRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DeleteLeaderboardRecordRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteLeaderboardRecordRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeleteLeaderboardRecordRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteLeaderboardRecordRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteLeaderboardRecordRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteLeaderboardRecordRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DeleteLeaderboardRecordRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeleteLeaderboardRecordRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Delete a leaderboard record.
     * </pre>
     *
     * Protobuf type {@code nakama.api.DeleteLeaderboardRecordRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeleteLeaderboardRecordRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:nakama.api.DeleteLeaderboardRecordRequest)
            DeleteLeaderboardRecordRequestOrBuilder {
        // Construct using com.synozo.nakama.api.DeleteLeaderboardRecordRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * ID of the leaderboard to delete the record.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        @Override
        public String getLeaderboardId() {
            return instance.getLeaderboardId();
        }
        /**
         * <pre>
         * ID of the leaderboard to delete the record.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        @Override
        public ByteString
        getLeaderboardIdBytes() {
            return instance.getLeaderboardIdBytes();
        }
        /**
         * <pre>
         * ID of the leaderboard to delete the record.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        public Builder setLeaderboardId(
                String value) {
            copyOnWrite();
            instance.setLeaderboardId(value);
            return this;
        }
        /**
         * <pre>
         * ID of the leaderboard to delete the record.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        public Builder clearLeaderboardId() {
            copyOnWrite();
            instance.clearLeaderboardId();
            return this;
        }
        /**
         * <pre>
         * ID of the leaderboard to delete the record.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        public Builder setLeaderboardIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLeaderboardIdBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:nakama.api.DeleteLeaderboardRecordRequest)
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteLeaderboardRecordRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = {
                        "leaderboardId_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeleteLeaderboardRecordRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteLeaderboardRecordRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeleteLeaderboardRecordRequest>(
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


    // @@protoc_insertion_point(class_scope:nakama.api.DeleteLeaderboardRecordRequest)
    private static final DeleteLeaderboardRecordRequest DEFAULT_INSTANCE;
    static {
        DeleteLeaderboardRecordRequest defaultInstance = new DeleteLeaderboardRecordRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeleteLeaderboardRecordRequest.class, defaultInstance);
    }

    public static DeleteLeaderboardRecordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeleteLeaderboardRecordRequest> PARSER;

    public static Parser<DeleteLeaderboardRecordRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
