package com.synozo.nakama.rtapi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.StringValue;

public final class UserPresence extends
        GeneratedMessageLite<UserPresence, UserPresence.Builder> implements
        UserPresenceOrBuilder {
    private UserPresence() {
        userId_ = "";
        sessionId_ = "";
        username_ = "";
    }

    public static final int USER_ID_FIELD_NUMBER = 1;
    private java.lang.String userId_;
    /**
     * <pre>
     * User's unique identifier.
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getUserId() {
        return userId_;
    }
    /**
     * <pre>
     * User's unique identifier.
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    @java.lang.Override
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     * User's unique identifier.
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void setUserId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userId_ = value;
    }
    /**
     * <pre>
     * User's unique identifier.
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     * User's unique identifier.
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    private void setUserIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        userId_ = value.toStringUtf8();
    }

    public static final int SESSION_ID_FIELD_NUMBER = 2;
    private java.lang.String sessionId_;
    /**
     * <pre>
     * User's unique session identifier.
     * </pre>
     *
     * <code>string session_id = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSessionId() {
        return sessionId_;
    }
    /**
     * <pre>
     * User's unique session identifier.
     * </pre>
     *
     * <code>string session_id = 2;</code>
     */
    @java.lang.Override
    public ByteString
    getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }
    /**
     * <pre>
     * User's unique session identifier.
     * </pre>
     *
     * <code>string session_id = 2;</code>
     */
    private void setSessionId(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sessionId_ = value;
    }
    /**
     * <pre>
     * User's unique session identifier.
     * </pre>
     *
     * <code>string session_id = 2;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }
    /**
     * <pre>
     * User's unique session identifier.
     * </pre>
     *
     * <code>string session_id = 2;</code>
     */
    private void setSessionIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        sessionId_ = value.toStringUtf8();
    }

    public static final int USERNAME_FIELD_NUMBER = 3;
    private java.lang.String username_;
    /**
     * <pre>
     * Username for the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getUsername() {
        return username_;
    }
    /**
     * <pre>
     * Username for the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    @java.lang.Override
    public ByteString
    getUsernameBytes() {
        return ByteString.copyFromUtf8(username_);
    }
    /**
     * <pre>
     * Username for the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    private void setUsername(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        username_ = value;
    }
    /**
     * <pre>
     * Username for the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    private void clearUsername() {

        username_ = getDefaultInstance().getUsername();
    }
    /**
     * <pre>
     * Username for the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    private void setUsernameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        username_ = value.toStringUtf8();
    }

    public static final int PERSISTENCE_FIELD_NUMBER = 4;
    private boolean persistence_;
    /**
     * <code>bool persistence = 4;</code>
     */
    @java.lang.Override
    public boolean getPersistence() {
        return persistence_;
    }
    /**
     * <code>bool persistence = 4;</code>
     */
    private void setPersistence(boolean value) {

        persistence_ = value;
    }
    /**
     * <code>bool persistence = 4;</code>
     */
    private void clearPersistence() {

        persistence_ = false;
    }

    public static final int STATUS_FIELD_NUMBER = 5;
    private StringValue status_;
    /**
     * <code>.google.protobuf.StringValue status = 5;</code>
     */
    @java.lang.Override
    public boolean hasStatus() {
        return status_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue status = 5;</code>
     */
    @java.lang.Override
    public StringValue getStatus() {
        return status_ == null ? StringValue.getDefaultInstance() : status_;
    }
    /**
     * <code>.google.protobuf.StringValue status = 5;</code>
     */
    private void setStatus(StringValue value) {
        if (value == null) {
            throw new NullPointerException();
        }

        status_ = value;
    }
    /**
     * <code>.google.protobuf.StringValue status = 5;</code>
     */
    private void mergeStatus(StringValue value) {
        value.getClass();
        if (status_ != null &&
                status_ != StringValue.getDefaultInstance()) {
            status_ =
                    StringValue.newBuilder(status_).mergeFrom(value).buildPartial();
        } else {
            status_ = value;
        }

    }
    /**
     * <code>.google.protobuf.StringValue status = 5;</code>
     */
    private void clearStatus() {
        status_ = null;
    }

    public static UserPresence parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserPresence parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserPresence parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserPresence parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserPresence parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserPresence parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserPresence parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserPresence parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserPresence parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserPresence parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserPresence parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserPresence parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserPresence prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserPresence, Builder> implements
            UserPresenceOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * User's unique identifier.
         * </pre>
         *
         * <code>string user_id = 1;</code>
         */
        @java.lang.Override
        public java.lang.String getUserId() {
            return instance.getUserId();
        }
        /**
         * <pre>
         * User's unique identifier.
         * </pre>
         *
         * <code>string user_id = 1;</code>
         */
        @java.lang.Override
        public ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }
        /**
         * <pre>
         * User's unique identifier.
         * </pre>
         *
         * <code>string user_id = 1;</code>
         */
        public Builder setUserId(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <pre>
         * User's unique identifier.
         * </pre>
         *
         * <code>string user_id = 1;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * <pre>
         * User's unique identifier.
         * </pre>
         *
         * <code>string user_id = 1;</code>
         */
        public Builder setUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * User's unique session identifier.
         * </pre>
         *
         * <code>string session_id = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getSessionId() {
            return instance.getSessionId();
        }
        /**
         * <pre>
         * User's unique session identifier.
         * </pre>
         *
         * <code>string session_id = 2;</code>
         */
        @java.lang.Override
        public ByteString
        getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }
        /**
         * <pre>
         * User's unique session identifier.
         * </pre>
         *
         * <code>string session_id = 2;</code>
         */
        public Builder setSessionId(
                java.lang.String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }
        /**
         * <pre>
         * User's unique session identifier.
         * </pre>
         *
         * <code>string session_id = 2;</code>
         */
        public Builder clearSessionId() {
            copyOnWrite();
            instance.clearSessionId();
            return this;
        }
        /**
         * <pre>
         * User's unique session identifier.
         * </pre>
         *
         * <code>string session_id = 2;</code>
         */
        public Builder setSessionIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSessionIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Username for the user.
         * </pre>
         *
         * <code>string username = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getUsername() {
            return instance.getUsername();
        }
        /**
         * <pre>
         * Username for the user.
         * </pre>
         *
         * <code>string username = 3;</code>
         */
        @java.lang.Override
        public ByteString
        getUsernameBytes() {
            return instance.getUsernameBytes();
        }
        /**
         * <pre>
         * Username for the user.
         * </pre>
         *
         * <code>string username = 3;</code>
         */
        public Builder setUsername(
                java.lang.String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }
        /**
         * <pre>
         * Username for the user.
         * </pre>
         *
         * <code>string username = 3;</code>
         */
        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }
        /**
         * <pre>
         * Username for the user.
         * </pre>
         *
         * <code>string username = 3;</code>
         */
        public Builder setUsernameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUsernameBytes(value);
            return this;
        }

        /**
         * <code>bool persistence = 4;</code>
         */
        @java.lang.Override
        public boolean getPersistence() {
            return instance.getPersistence();
        }
        /**
         * <code>bool persistence = 4;</code>
         */
        public Builder setPersistence(boolean value) {
            copyOnWrite();
            instance.setPersistence(value);
            return this;
        }
        /**
         * <code>bool persistence = 4;</code>
         */
        public Builder clearPersistence() {
            copyOnWrite();
            instance.clearPersistence();
            return this;
        }

        /**
         * <code>.google.protobuf.StringValue status = 5;</code>
         */
        @java.lang.Override
        public boolean hasStatus() {
            return instance.hasStatus();
        }
        /**
         * <code>.google.protobuf.StringValue status = 5;</code>
         */
        @java.lang.Override
        public StringValue getStatus() {
            return instance.getStatus();
        }
        /**
         * <code>.google.protobuf.StringValue status = 5;</code>
         */
        public Builder setStatus(StringValue value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue status = 5;</code>
         */
        public Builder setStatus(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setStatus(builderForValue.build());
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue status = 5;</code>
         */
        public Builder mergeStatus(StringValue value) {
            copyOnWrite();
            instance.mergeStatus(value);
            return this;
        }
        /**
         * <code>.google.protobuf.StringValue status = 5;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserPresence();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "userId_",
                        "sessionId_",
                        "username_",
                        "persistence_",
                        "status_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0007\u0005\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserPresence> parser = PARSER;
                if (parser == null) {
                    synchronized (UserPresence.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserPresence>(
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

    private static final UserPresence DEFAULT_INSTANCE;
    static {
        UserPresence defaultInstance = new UserPresence();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserPresence.class, defaultInstance);
    }

    public static UserPresence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserPresence> PARSER;

    public static Parser<UserPresence> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
