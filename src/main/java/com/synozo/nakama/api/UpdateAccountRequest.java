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
import nakama.com.google.protobuf.StringValue;

/**
 * <pre>
 * Request to update fields of an account.
 * </pre>
 */
public final class UpdateAccountRequest extends
        GeneratedMessageLite<UpdateAccountRequest,
                UpdateAccountRequest.Builder> implements
        UpdateAccountRequestOrBuilder {
    private UpdateAccountRequest() {
    }

    public static final int USERNAME_FIELD_NUMBER = 1;
    private StringValue username_;

    /**
     * <pre>
     * Optional username.
     * </pre>
     *
     * <code>google.protobuf.StringValue username = 1;</code>
     */
    @Override
    public boolean hasUsername() {
        return username_ != null;
    }

    /**
     * <pre>
     * Optional username.
     * </pre>
     *
     * <code>google.protobuf.StringValue username = 1;</code>
     */
    @Override
    public StringValue getUsername() {
        return username_ == null ? StringValue.getDefaultInstance() : username_;
    }

    /**
     * <pre>
     * Optional username.
     * </pre>
     *
     * <code>google.protobuf.StringValue username = 1;</code>
     */
    private void setUsername(StringValue value) {
        value.getClass();
        username_ = value;
    }

    /**
     * <pre>
     * Optional username.
     * </pre>
     *
     * <code>google.protobuf.StringValue username = 1;</code>
     */
    private void mergeUsername(StringValue value) {
        value.getClass();
        if (username_ != null &&
                username_ != StringValue.getDefaultInstance()) {
            username_ =
                    StringValue.newBuilder(username_).mergeFrom(value).buildPartial();
        } else {
            username_ = value;
        }
    }

    /**
     * <pre>
     * Optional username.
     * </pre>
     *
     * <code>google.protobuf.StringValue username = 1;</code>
     */
    private void clearUsername() {
        username_ = null;
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    private StringValue displayName_;

    /**
     * <pre>
     * Optional display name.
     * </pre>
     *
     * <code>google.protobuf.StringValue display_name = 2;</code>
     */
    @Override
    public boolean hasDisplayName() {
        return displayName_ != null;
    }

    /**
     * <pre>
     * Optional display name.
     * </pre>
     *
     * <code>google.protobuf.StringValue display_name = 2;</code>
     */
    @Override
    public StringValue getDisplayName() {
        return displayName_ == null ? StringValue.getDefaultInstance() : displayName_;
    }

    /**
     * <pre>
     * Optional display name.
     * </pre>
     *
     * <code>google.protobuf.StringValue display_name = 2;</code>
     */
    private void setDisplayName(StringValue value) {
        value.getClass();
        displayName_ = value;
    }

    /**
     * <pre>
     * Optional display name.
     * </pre>
     *
     * <code>google.protobuf.StringValue display_name = 2;</code>
     */
    private void mergeDisplayName(StringValue value) {
        value.getClass();
        if (displayName_ != null &&
                displayName_ != StringValue.getDefaultInstance()) {
            displayName_ =
                    StringValue.newBuilder(displayName_).mergeFrom(value).buildPartial();
        } else {
            displayName_ = value;
        }
    }

    /**
     * <pre>
     * Optional display name.
     * </pre>
     *
     * <code>google.protobuf.StringValue display_name = 2;</code>
     */
    private void clearDisplayName() {
        displayName_ = null;
    }

    public static final int AVATAR_URL_FIELD_NUMBER = 3;
    private StringValue avatarUrl_;

    /**
     * <pre>
     * Optional avatar URL.
     * </pre>
     *
     * <code>google.protobuf.StringValue avatar_url = 3;</code>
     */
    @Override
    public boolean hasAvatarUrl() {
        return avatarUrl_ != null;
    }

    /**
     * <pre>
     * Optional avatar URL.
     * </pre>
     *
     * <code>google.protobuf.StringValue avatar_url = 3;</code>
     */
    @Override
    public StringValue getAvatarUrl() {
        return avatarUrl_ == null ? StringValue.getDefaultInstance() : avatarUrl_;
    }

    /**
     * <pre>
     * Optional avatar URL.
     * </pre>
     *
     * <code>google.protobuf.StringValue avatar_url = 3;</code>
     */
    private void setAvatarUrl(StringValue value) {
        value.getClass();
        avatarUrl_ = value;
    }

    /**
     * <pre>
     * Optional avatar URL.
     * </pre>
     *
     * <code>google.protobuf.StringValue avatar_url = 3;</code>
     */
    private void mergeAvatarUrl(StringValue value) {
        value.getClass();
        if (avatarUrl_ != null &&
                avatarUrl_ != StringValue.getDefaultInstance()) {
            avatarUrl_ =
                    StringValue.newBuilder(avatarUrl_).mergeFrom(value).buildPartial();
        } else {
            avatarUrl_ = value;
        }
    }

    /**
     * <pre>
     * Optional avatar URL.
     * </pre>
     *
     * <code>google.protobuf.StringValue avatar_url = 3;</code>
     */
    private void clearAvatarUrl() {
        avatarUrl_ = null;
    }

    public static final int LANG_TAG_FIELD_NUMBER = 4;
    private StringValue langTag_;

    /**
     * <pre>
     * Optional language tag.
     * </pre>
     *
     * <code>google.protobuf.StringValue lang_tag = 4;</code>
     */
    @Override
    public boolean hasLangTag() {
        return langTag_ != null;
    }

    /**
     * <pre>
     * Optional language tag.
     * </pre>
     *
     * <code>google.protobuf.StringValue lang_tag = 4;</code>
     */
    @Override
    public StringValue getLangTag() {
        return langTag_ == null ? StringValue.getDefaultInstance() : langTag_;
    }

    /**
     * <pre>
     * Optional language tag.
     * </pre>
     *
     * <code>google.protobuf.StringValue lang_tag = 4;</code>
     */
    private void setLangTag(StringValue value) {
        value.getClass();
        langTag_ = value;
    }

    /**
     * <pre>
     * Optional language tag.
     * </pre>
     *
     * <code>google.protobuf.StringValue lang_tag = 4;</code>
     */
    private void mergeLangTag(StringValue value) {
        value.getClass();
        if (langTag_ != null &&
                langTag_ != StringValue.getDefaultInstance()) {
            langTag_ =
                    StringValue.newBuilder(langTag_).mergeFrom(value).buildPartial();
        } else {
            langTag_ = value;
        }
    }

    /**
     * <pre>
     * Optional language tag.
     * </pre>
     *
     * <code>google.protobuf.StringValue lang_tag = 4;</code>
     */
    private void clearLangTag() {
        langTag_ = null;
    }

    public static final int LOCATION_FIELD_NUMBER = 5;
    private StringValue location_;

    /**
     * <pre>
     * Optional location.
     * </pre>
     *
     * <code>google.protobuf.StringValue location = 5;</code>
     */
    @Override
    public boolean hasLocation() {
        return location_ != null;
    }

    /**
     * <pre>
     * Optional location.
     * </pre>
     *
     * <code>google.protobuf.StringValue location = 5;</code>
     */
    @Override
    public StringValue getLocation() {
        return location_ == null ? StringValue.getDefaultInstance() : location_;
    }

    /**
     * <pre>
     * Optional location.
     * </pre>
     *
     * <code>google.protobuf.StringValue location = 5;</code>
     */
    private void setLocation(StringValue value) {
        value.getClass();
        location_ = value;
    }

    /**
     * <pre>
     * Optional location.
     * </pre>
     *
     * <code>google.protobuf.StringValue location = 5;</code>
     */
    private void mergeLocation(StringValue value) {
        value.getClass();
        if (location_ != null &&
                location_ != StringValue.getDefaultInstance()) {
            location_ =
                    StringValue.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }
    }

    /**
     * <pre>
     * Optional location.
     * </pre>
     *
     * <code>google.protobuf.StringValue location = 5;</code>
     */
    private void clearLocation() {
        location_ = null;
    }

    public static final int TIMEZONE_FIELD_NUMBER = 6;
    private StringValue timezone_;

    /**
     * <pre>
     * Optional timezone.
     * </pre>
     *
     * <code>google.protobuf.StringValue timezone = 6;</code>
     */
    @Override
    public boolean hasTimezone() {
        return timezone_ != null;
    }

    /**
     * <pre>
     * Optional timezone.
     * </pre>
     *
     * <code>google.protobuf.StringValue timezone = 6;</code>
     */
    @Override
    public StringValue getTimezone() {
        return timezone_ == null ? StringValue.getDefaultInstance() : timezone_;
    }

    /**
     * <pre>
     * Optional timezone.
     * </pre>
     *
     * <code>google.protobuf.StringValue timezone = 6;</code>
     */
    private void setTimezone(StringValue value) {
        value.getClass();
        timezone_ = value;
    }

    /**
     * <pre>
     * Optional timezone.
     * </pre>
     *
     * <code>google.protobuf.StringValue timezone = 6;</code>
     */
    private void mergeTimezone(StringValue value) {
        value.getClass();
        if (timezone_ != null &&
                timezone_ != StringValue.getDefaultInstance()) {
            timezone_ =
                    StringValue.newBuilder(timezone_).mergeFrom(value).buildPartial();
        } else {
            timezone_ = value;
        }
    }

    /**
     * <pre>
     * Optional timezone.
     * </pre>
     *
     * <code>google.protobuf.StringValue timezone = 6;</code>
     */
    private void clearTimezone() {
        timezone_ = null;
    }

    public static UpdateAccountRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAccountRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAccountRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAccountRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAccountRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAccountRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAccountRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpdateAccountRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAccountRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateAccountRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAccountRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static UpdateAccountRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateAccountRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Request to update fields of an account.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateAccountRequest, Builder> implements
            UpdateAccountRequestOrBuilder {
        // Construct using com.synozo.nakama.api.UpdateAccountRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Optional username.
         * </pre>
         *
         * <code>google.protobuf.StringValue username = 1;</code>
         */
        @Override
        public boolean hasUsername() {
            return instance.hasUsername();
        }

        /**
         * <pre>
         * Optional username.
         * </pre>
         *
         * <code>google.protobuf.StringValue username = 1;</code>
         */
        @Override
        public StringValue getUsername() {
            return instance.getUsername();
        }

        /**
         * <pre>
         * Optional username.
         * </pre>
         *
         * <code>google.protobuf.StringValue username = 1;</code>
         */
        public Builder setUsername(StringValue value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }

        /**
         * <pre>
         * Optional username.
         * </pre>
         *
         * <code>google.protobuf.StringValue username = 1;</code>
         */
        public Builder setUsername(StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setUsername(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Optional username.
         * </pre>
         *
         * <code>google.protobuf.StringValue username = 1;</code>
         */
        public Builder mergeUsername(StringValue value) {
            copyOnWrite();
            instance.mergeUsername(value);
            return this;
        }

        /**
         * <pre>
         * Optional username.
         * </pre>
         *
         * <code>google.protobuf.StringValue username = 1;</code>
         */
        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }

        /**
         * <pre>
         * Optional display name.
         * </pre>
         *
         * <code>google.protobuf.StringValue display_name = 2;</code>
         */
        @Override
        public boolean hasDisplayName() {
            return instance.hasDisplayName();
        }

        /**
         * <pre>
         * Optional display name.
         * </pre>
         *
         * <code>google.protobuf.StringValue display_name = 2;</code>
         */
        @Override
        public StringValue getDisplayName() {
            return instance.getDisplayName();
        }

        /**
         * <pre>
         * Optional display name.
         * </pre>
         *
         * <code>google.protobuf.StringValue display_name = 2;</code>
         */
        public Builder setDisplayName(StringValue value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }

        /**
         * <pre>
         * Optional display name.
         * </pre>
         *
         * <code>google.protobuf.StringValue display_name = 2;</code>
         */
        public Builder setDisplayName(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setDisplayName(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Optional display name.
         * </pre>
         *
         * <code>google.protobuf.StringValue display_name = 2;</code>
         */
        public Builder mergeDisplayName(StringValue value) {
            copyOnWrite();
            instance.mergeDisplayName(value);
            return this;
        }

        /**
         * <pre>
         * Optional display name.
         * </pre>
         *
         * <code>google.protobuf.StringValue display_name = 2;</code>
         */
        public Builder clearDisplayName() {
            copyOnWrite();
            instance.clearDisplayName();
            return this;
        }

        /**
         * <pre>
         * Optional avatar URL.
         * </pre>
         *
         * <code>google.protobuf.StringValue avatar_url = 3;</code>
         */
        @Override
        public boolean hasAvatarUrl() {
            return instance.hasAvatarUrl();
        }

        /**
         * <pre>
         * Optional avatar URL.
         * </pre>
         *
         * <code>google.protobuf.StringValue avatar_url = 3;</code>
         */
        @Override
        public StringValue getAvatarUrl() {
            return instance.getAvatarUrl();
        }

        /**
         * <pre>
         * Optional avatar URL.
         * </pre>
         *
         * <code>google.protobuf.StringValue avatar_url = 3;</code>
         */
        public Builder setAvatarUrl(StringValue value) {
            copyOnWrite();
            instance.setAvatarUrl(value);
            return this;
        }

        /**
         * <pre>
         * Optional avatar URL.
         * </pre>
         *
         * <code>google.protobuf.StringValue avatar_url = 3;</code>
         */
        public Builder setAvatarUrl(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setAvatarUrl(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Optional avatar URL.
         * </pre>
         *
         * <code>google.protobuf.StringValue avatar_url = 3;</code>
         */
        public Builder mergeAvatarUrl(StringValue value) {
            copyOnWrite();
            instance.mergeAvatarUrl(value);
            return this;
        }

        /**
         * <pre>
         * Optional avatar URL.
         * </pre>
         *
         * <code>google.protobuf.StringValue avatar_url = 3;</code>
         */
        public Builder clearAvatarUrl() {
            copyOnWrite();
            instance.clearAvatarUrl();
            return this;
        }

        /**
         * <pre>
         * Optional language tag.
         * </pre>
         *
         * <code>google.protobuf.StringValue lang_tag = 4;</code>
         */
        @Override
        public boolean hasLangTag() {
            return instance.hasLangTag();
        }

        /**
         * <pre>
         * Optional language tag.
         * </pre>
         *
         * <code>google.protobuf.StringValue lang_tag = 4;</code>
         */
        @Override
        public StringValue getLangTag() {
            return instance.getLangTag();
        }

        /**
         * <pre>
         * Optional language tag.
         * </pre>
         *
         * <code>google.protobuf.StringValue lang_tag = 4;</code>
         */
        public Builder setLangTag(StringValue value) {
            copyOnWrite();
            instance.setLangTag(value);
            return this;
        }

        /**
         * <pre>
         * Optional language tag.
         * </pre>
         *
         * <code>google.protobuf.StringValue lang_tag = 4;</code>
         */
        public Builder setLangTag(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setLangTag(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Optional language tag.
         * </pre>
         *
         * <code>google.protobuf.StringValue lang_tag = 4;</code>
         */
        public Builder mergeLangTag(StringValue value) {
            copyOnWrite();
            instance.mergeLangTag(value);
            return this;
        }

        /**
         * <pre>
         * Optional language tag.
         * </pre>
         *
         * <code>google.protobuf.StringValue lang_tag = 4;</code>
         */
        public Builder clearLangTag() {
            copyOnWrite();
            instance.clearLangTag();
            return this;
        }

        /**
         * <pre>
         * Optional location.
         * </pre>
         *
         * <code>google.protobuf.StringValue location = 5;</code>
         */
        @Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }

        /**
         * <pre>
         * Optional location.
         * </pre>
         *
         * <code>google.protobuf.StringValue location = 5;</code>
         */
        @Override
        public StringValue getLocation() {
            return instance.getLocation();
        }

        /**
         * <pre>
         * Optional location.
         * </pre>
         *
         * <code>google.protobuf.StringValue location = 5;</code>
         */
        public Builder setLocation(StringValue value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        /**
         * <pre>
         * Optional location.
         * </pre>
         *
         * <code>google.protobuf.StringValue location = 5;</code>
         */
        public Builder setLocation(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Optional location.
         * </pre>
         *
         * <code>google.protobuf.StringValue location = 5;</code>
         */
        public Builder mergeLocation(StringValue value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }

        /**
         * <pre>
         * Optional location.
         * </pre>
         *
         * <code>google.protobuf.StringValue location = 5;</code>
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <pre>
         * Optional timezone.
         * </pre>
         *
         * <code>google.protobuf.StringValue timezone = 6;</code>
         */
        @Override
        public boolean hasTimezone() {
            return instance.hasTimezone();
        }

        /**
         * <pre>
         * Optional timezone.
         * </pre>
         *
         * <code>google.protobuf.StringValue timezone = 6;</code>
         */
        @Override
        public StringValue getTimezone() {
            return instance.getTimezone();
        }

        /**
         * <pre>
         * Optional timezone.
         * </pre>
         *
         * <code>google.protobuf.StringValue timezone = 6;</code>
         */
        public Builder setTimezone(StringValue value) {
            copyOnWrite();
            instance.setTimezone(value);
            return this;
        }

        /**
         * <pre>
         * Optional timezone.
         * </pre>
         *
         * <code>google.protobuf.StringValue timezone = 6;</code>
         */
        public Builder setTimezone(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setTimezone(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Optional timezone.
         * </pre>
         *
         * <code>google.protobuf.StringValue timezone = 6;</code>
         */
        public Builder mergeTimezone(StringValue value) {
            copyOnWrite();
            instance.mergeTimezone(value);
            return this;
        }

        /**
         * <pre>
         * Optional timezone.
         * </pre>
         *
         * <code>google.protobuf.StringValue timezone = 6;</code>
         */
        public Builder clearTimezone() {
            copyOnWrite();
            instance.clearTimezone();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateAccountRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "username_",
                        "displayName_",
                        "avatarUrl_",
                        "langTag_",
                        "location_",
                        "timezone_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\t\u0003" +
                                "\t\u0004\t\u0005\t\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateAccountRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateAccountRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UpdateAccountRequest>(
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


    private static final UpdateAccountRequest DEFAULT_INSTANCE;

    static {
        UpdateAccountRequest defaultInstance = new UpdateAccountRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UpdateAccountRequest.class, defaultInstance);
    }

    public static UpdateAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateAccountRequest> PARSER;

    public static Parser<UpdateAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
