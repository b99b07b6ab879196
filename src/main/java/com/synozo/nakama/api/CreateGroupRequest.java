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

public final class CreateGroupRequest extends
        GeneratedMessageLite<CreateGroupRequest, CreateGroupRequest.Builder> implements
        CreateGroupRequestOrBuilder {
    private CreateGroupRequest() {
        name_ = "";
        description_ = "";
        langTag_ = "";
        avatarUrl_ = "";
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;

    /**
     * <pre>
     * Group name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * <pre>
     * Group name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     * Group name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    /**
     * <pre>
     * Group name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     * Group name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_;

    /**
     * <pre>
     * Description string
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    public String getDescription() {
        return description_;
    }

    /**
     * <pre>
     * Description string
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    public ByteString
    getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }

    /**
     * <pre>
     * Description string
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    private void setDescription(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        description_ = value;
    }

    /**
     * <pre>
     * Description string
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }

    /**
     * <pre>
     * Description string
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    private void setDescriptionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();

    }

    public static final int LANG_TAG_FIELD_NUMBER = 3;
    private String langTag_;

    /**
     * <pre>
     * Lang tag string
     * </pre>
     *
     * <code>string lang_tag = 3;</code>
     */
    public String getLangTag() {
        return langTag_;
    }

    /**
     * <pre>
     * Lang tag string
     * </pre>
     *
     * <code>string lang_tag = 3;</code>
     */
    public ByteString
    getLangTagBytes() {
        return ByteString.copyFromUtf8(langTag_);
    }

    /**
     * <pre>
     * Lang tag string
     * </pre>
     *
     * <code>string lang_tag = 3;</code>
     */
    private void setLangTag(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        langTag_ = value;
    }

    /**
     * <pre>
     * Lang tag string
     * </pre>
     *
     * <code>string lang_tag = 3;</code>
     */
    private void clearLangTag() {

        langTag_ = getDefaultInstance().getLangTag();
    }

    /**
     * <pre>
     * Lang tag string
     * </pre>
     *
     * <code>string lang_tag = 3;</code>
     */
    private void setLangTagBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        langTag_ = value.toStringUtf8();

    }

    public static final int AVATAR_URL_FIELD_NUMBER = 4;
    private String avatarUrl_;

    /**
     * <pre>
     * Group avatar URL string.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     */
    public String getAvatarUrl() {
        return avatarUrl_;
    }

    /**
     * <pre>
     * Group avatar URL string.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     */
    public ByteString
    getAvatarUrlBytes() {
        return ByteString.copyFromUtf8(avatarUrl_);
    }

    /**
     * <pre>
     * Group avatar URL string.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     */
    private void setAvatarUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        avatarUrl_ = value;
    }

    /**
     * <pre>
     * Group avatar URL string.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     */
    private void clearAvatarUrl() {

        avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }

    /**
     * <pre>
     * Group avatar URL string.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     */
    private void setAvatarUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        avatarUrl_ = value.toStringUtf8();

    }

    public static final int OPEN_FIELD_NUMBER = 5;
    private boolean open_;

    /**
     * <pre>
     * Whether or not anyone can join.
     * </pre>
     *
     * <code>bool open = 5;</code>
     */
    public boolean getOpen() {
        return open_;
    }

    /**
     * <pre>
     * Whether or not anyone can join.
     * </pre>
     *
     * <code>bool open = 5;</code>
     */
    private void setOpen(boolean value) {

        open_ = value;
    }

    /**
     * <pre>
     * Whether or not anyone can join.
     * </pre>
     *
     * <code>bool open = 5;</code>
     */
    private void clearOpen() {

        open_ = false;
    }

    public static final int MAX_COUNT_FIELD_NUMBER = 6;
    private int maxCount_;

    /**
     * <pre>
     * Maximum number of members allowed.
     * </pre>
     *
     * <code>int32 max_count = 6;</code>
     */
    public int getMaxCount() {
        return maxCount_;
    }

    /**
     * <pre>
     * Maximum number of members allowed.
     * </pre>
     *
     * <code>int32 max_count = 6;</code>
     */
    private void setMaxCount(int value) {

        maxCount_ = value;
    }

    /**
     * <pre>
     * Maximum number of members allowed.
     * </pre>
     *
     * <code>int32 max_count = 6;</code>
     */
    private void clearMaxCount() {

        maxCount_ = 0;
    }

    public static CreateGroupRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateGroupRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateGroupRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateGroupRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreateGroupRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CreateGroupRequest, Builder> implements
            CreateGroupRequestOrBuilder {
        // Construct using com.synozo.nakama.api.CreateGroupRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Group name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         * Group name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         * Group name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         * Group name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         * Group name.
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


        /**
         * <pre>
         * Description string
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        public String getDescription() {
            return instance.getDescription();
        }

        /**
         * <pre>
         * Description string
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        public ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        /**
         * <pre>
         * Description string
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        public Builder setDescription(
                String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        /**
         * <pre>
         * Description string
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }

        /**
         * <pre>
         * Description string
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        public Builder setDescriptionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }


        /**
         * <pre>
         * Lang tag string
         * </pre>
         *
         * <code>string lang_tag = 3;</code>
         */
        public String getLangTag() {
            return instance.getLangTag();
        }

        /**
         * <pre>
         * Lang tag string
         * </pre>
         *
         * <code>string lang_tag = 3;</code>
         */
        public ByteString
        getLangTagBytes() {
            return instance.getLangTagBytes();
        }

        /**
         * <pre>
         * Lang tag string
         * </pre>
         *
         * <code>string lang_tag = 3;</code>
         */
        public Builder setLangTag(
                String value) {
            copyOnWrite();
            instance.setLangTag(value);
            return this;
        }

        /**
         * <pre>
         * Lang tag string
         * </pre>
         *
         * <code>string lang_tag = 3;</code>
         */
        public Builder clearLangTag() {
            copyOnWrite();
            instance.clearLangTag();
            return this;
        }

        /**
         * <pre>
         * Lang tag string
         * </pre>
         *
         * <code>string lang_tag = 3;</code>
         */
        public Builder setLangTagBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLangTagBytes(value);
            return this;
        }


        /**
         * <pre>
         * Group avatar URL string.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         */
        public String getAvatarUrl() {
            return instance.getAvatarUrl();
        }

        /**
         * <pre>
         * Group avatar URL string.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         */
        public ByteString
        getAvatarUrlBytes() {
            return instance.getAvatarUrlBytes();
        }

        /**
         * <pre>
         * Group avatar URL string.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         */
        public Builder setAvatarUrl(
                String value) {
            copyOnWrite();
            instance.setAvatarUrl(value);
            return this;
        }

        /**
         * <pre>
         * Group avatar URL string.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         */
        public Builder clearAvatarUrl() {
            copyOnWrite();
            instance.clearAvatarUrl();
            return this;
        }

        /**
         * <pre>
         * Group avatar URL string.
         * </pre>
         *
         * <code>string avatar_url = 4;</code>
         */
        public Builder setAvatarUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAvatarUrlBytes(value);
            return this;
        }


        /**
         * <pre>
         * Whether or not anyone can join.
         * </pre>
         *
         * <code>bool open = 5;</code>
         */
        public boolean getOpen() {
            return instance.getOpen();
        }

        /**
         * <pre>
         * Whether or not anyone can join.
         * </pre>
         *
         * <code>bool open = 5;</code>
         */
        public Builder setOpen(boolean value) {
            copyOnWrite();
            instance.setOpen(value);
            return this;
        }

        /**
         * <pre>
         * Whether or not anyone can join.
         * </pre>
         *
         * <code>bool open = 5;</code>
         */
        public Builder clearOpen() {
            copyOnWrite();
            instance.clearOpen();
            return this;
        }


        /**
         * <pre>
         * Maximum number of members allowed.
         * </pre>
         *
         * <code>int32 max_count = 6;</code>
         */
        public int getMaxCount() {
            return instance.getMaxCount();
        }

        /**
         * <pre>
         * Maximum number of members allowed.
         * </pre>
         *
         * <code>int32 max_count = 6;</code>
         */
        public Builder setMaxCount(int value) {
            copyOnWrite();
            instance.setMaxCount(value);
            return this;
        }

        /**
         * <pre>
         * Maximum number of members allowed.
         * </pre>
         *
         * <code>int32 max_count = 6;</code>
         */
        public Builder clearMaxCount() {
            copyOnWrite();
            instance.clearMaxCount();
            return this;
        }
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateGroupRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "name_",
                        "description_",
                        "langTag_",
                        "avatarUrl_",
                        "open_",
                        "maxCount_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CreateGroupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateGroupRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final CreateGroupRequest DEFAULT_INSTANCE;
    private static volatile Parser<CreateGroupRequest> PARSER;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        CreateGroupRequest defaultInstance = new CreateGroupRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Register the default instances
        GeneratedMessageLite.registerDefaultInstance(
                CreateGroupRequest.class, defaultInstance);
    }

    public static CreateGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreateGroupRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
