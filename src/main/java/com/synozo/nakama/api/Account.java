package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.AbstractMessageLite;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Internal;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.Timestamp;

public final class Account extends
        GeneratedMessageLite<Account, Account.Builder> implements
        AccountOrBuilder {
    private Account() {
        wallet_ = "";
        email_ = "";
        devices_ = emptyProtobufList();
        customId_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    private User user_;
    /**
     * <pre>
     * Full DB user profile information.
     * </pre>
     *
     * <code>.nakama.api.User user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     * Full DB user profile information.
     * </pre>
     *
     * <code>.nakama.api.User user = 1;</code>
     */
    @Override
    public User getUser() {
        return user_ == null ? User.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     * Full DB user profile information.
     * </pre>
     *
     * <code>.nakama.api.User user = 1;</code>
     */
    private void setUser(User value) {
        value.getClass();
        user_ = value;
    }
    /**
     * <pre>
     * Full DB user profile information.
     * </pre>
     *
     * <code>.nakama.api.User user = 1;</code>
     */
    private void mergeUser(User value) {
        value.getClass();
        if (user_ != null &&
                user_ != User.getDefaultInstance()) {
            user_ =
                    User.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }
    /**
     * <pre>
     * Full DB user profile information.
     * </pre>
     *
     * <code>.nakama.api.User user = 1;</code>
     */
    private void clearUser() {
        user_ = null;
    }
    public static final int WALLET_FIELD_NUMBER = 2;
    private String wallet_;
    /**
     * <pre>
     * The user's wallet data.
     * </pre>
     *
     * <code>string wallet = 2;</code>
     */
    @Override
    public String getWallet() {
        return wallet_;
    }
    /**
     * <pre>
     * The user's wallet data.
     * </pre>
     *
     * <code>string wallet = 2;</code>
     */
    @Override
    public ByteString
    getWalletBytes() {
        return ByteString.copyFromUtf8(wallet_);
    }
    /**
     * <pre>
     * The user's wallet data.
     * </pre>
     *
     * <code>string wallet = 2;</code>
     */
    private void setWallet(String value) {
        value.getClass();
        wallet_ = value;
    }
    /**
     * <pre>
     * The user's wallet data.
     * </pre>
     *
     * <code>string wallet = 2;</code>
     */
    private void clearWallet() {
        wallet_ = getDefaultInstance().getWallet();
    }
    /**
     * <pre>
     * The user's wallet data.
     * </pre>
     *
     * <code>string wallet = 2;</code>
     */
    private void setWalletBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        wallet_ = value.toStringUtf8();
    }
    public static final int EMAIL_FIELD_NUMBER = 3;
    private String email_;
    /**
     * <pre>
     * The user's email address.
     * </pre>
     *
     * <code>string email = 3;</code>
     */
    @Override
    public String getEmail() {
        return email_;
    }
    /**
     * <pre>
     * The user's email address.
     * </pre>
     *
     * <code>string email = 3;</code>
     */
    @Override
    public ByteString
    getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }
    /**
     * <pre>
     * The user's email address.
     * </pre>
     *
     * <code>string email = 3;</code>
     */
    private void setEmail(String value) {
        value.getClass();
        email_ = value;
    }
    /**
     * <pre>
     * The user's email address.
     * </pre>
     *
     * <code>string email = 3;</code>
     */
    private void clearEmail() {
        email_ = getDefaultInstance().getEmail();
    }
    /**
     * <pre>
     * The user's email address.
     * </pre>
     *
     * <code>string email = 3;</code>
     */
    private void setEmailBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();
    }
    public static final int DEVICES_FIELD_NUMBER = 4;
    private Internal.ProtobufList<AccountDevice> devices_;
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    @Override
    public java.util.List<AccountDevice> getDevicesList() {
        return devices_;
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    public java.util.List<? extends AccountDeviceOrBuilder>
    getDevicesOrBuilderList() {
        return devices_;
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    @Override
    public int getDevicesCount() {
        return devices_.size();
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    @Override
    public AccountDevice getDevices(int index) {
        return devices_.get(index);
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    public AccountDeviceOrBuilder getDevicesOrBuilder(
            int index) {
        return devices_.get(index);
    }
    private void ensureDevicesIsMutable() {
        Internal.ProtobufList<AccountDevice> tmp = devices_;
        if (!tmp.isModifiable()) {
            devices_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    private void setDevices(
            int index, AccountDevice value) {
        value.getClass();
        ensureDevicesIsMutable();
        devices_.set(index, value);
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    private void addDevices(AccountDevice value) {
        value.getClass();
        ensureDevicesIsMutable();
        devices_.add(value);
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    private void addDevices(
            int index, AccountDevice value) {
        value.getClass();
        ensureDevicesIsMutable();
        devices_.add(index, value);
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    private void addAllDevices(
            Iterable<? extends AccountDevice> values) {
        ensureDevicesIsMutable();
        AbstractMessageLite.addAll(
                values, devices_);
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    private void clearDevices() {
        devices_ = emptyProtobufList();
    }
    /**
     * <pre>
     * The user's linked devices.
     * </pre>
     *
     * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
     */
    private void removeDevices(int index) {
        ensureDevicesIsMutable();
        devices_.remove(index);
    }
    public static final int CUSTOM_ID_FIELD_NUMBER = 5;
    private String customId_;
    /**
     * <pre>
     * The user's custom identifier.
     * </pre>
     *
     * <code>string custom_id = 5;</code>
     */
    @Override
    public String getCustomId() {
        return customId_;
    }
    /**
     * <pre>
     * The user's custom identifier.
     * </pre>
     *
     * <code>string custom_id = 5;</code>
     */
    @Override
    public ByteString
    getCustomIdBytes() {
        return ByteString.copyFromUtf8(customId_);
    }
    /**
     * <pre>
     * The user's custom identifier.
     * </pre>
     *
     * <code>string custom_id = 5;</code>
     */
    private void setCustomId(String value) {
        value.getClass();
        customId_ = value;
    }
    /**
     * <pre>
     * The user's custom identifier.
     * </pre>
     *
     * <code>string custom_id = 5;</code>
     */
    private void clearCustomId() {
        customId_ = getDefaultInstance().getCustomId();
    }
    /**
     * <pre>
     * The user's custom identifier.
     * </pre>
     *
     * <code>string custom_id = 5;</code>
     */
    private void setCustomIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        customId_ = value.toStringUtf8();
    }
    public static final int VERIFY_TIME_FIELD_NUMBER = 6;
    private Timestamp verifyTime_;
    /**
     * <pre>
     * The user's verification UTC timestamp when their email was verified.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp verify_time = 6;</code>
     */
    @Override
    public boolean hasVerifyTime() {
        return verifyTime_ != null;
    }
    /**
     * <pre>
     * The user's verification UTC timestamp when their email was verified.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp verify_time = 6;</code>
     */
    @Override
    public Timestamp getVerifyTime() {
        return verifyTime_ == null ? Timestamp.getDefaultInstance() : verifyTime_;
    }
    /**
     * <pre>
     * The user's verification UTC timestamp when their email was verified.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp verify_time = 6;</code>
     */
    private void setVerifyTime(Timestamp value) {
        value.getClass();
        verifyTime_ = value;
    }
    /**
     * <pre>
     * The user's verification UTC timestamp when their email was verified.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp verify_time = 6;</code>
     */
    private void mergeVerifyTime(Timestamp value) {
        value.getClass();
        if (verifyTime_ != null &&
                verifyTime_ != Timestamp.getDefaultInstance()) {
            verifyTime_ =
                    Timestamp.newBuilder(verifyTime_).mergeFrom(value).buildPartial();
        } else {
            verifyTime_ = value;
        }
    }
    /**
     * <pre>
     * The user's verification UTC timestamp when their email was verified.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp verify_time = 6;</code>
     */
    private void clearVerifyTime() {
        verifyTime_ = null;
    }
    public static final int DISABLE_TIME_FIELD_NUMBER = 7;
    private Timestamp disableTime_;
    /**
     * <pre>
     * The user's disabled UTC timestamp when the user account was disabled.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp disable_time = 7;</code>
     */
    @Override
    public boolean hasDisableTime() {
        return disableTime_ != null;
    }
    /**
     * <pre>
     * The user's disabled UTC timestamp when the user account was disabled.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp disable_time = 7;</code>
     */
    @Override
    public Timestamp getDisableTime() {
        return disableTime_ == null ? Timestamp.getDefaultInstance() : disableTime_;
    }
    /**
     * <pre>
     * The user's disabled UTC timestamp when the user account was disabled.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp disable_time = 7;</code>
     */
    private void setDisableTime(Timestamp value) {
        value.getClass();
        disableTime_ = value;
    }
    /**
     * <pre>
     * The user's disabled UTC timestamp when the user account was disabled.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp disable_time = 7;</code>
     */
    private void mergeDisableTime(Timestamp value) {
        value.getClass();
        if (disableTime_ != null &&
                disableTime_ != Timestamp.getDefaultInstance()) {
            disableTime_ =
                    Timestamp.newBuilder(disableTime_).mergeFrom(value).buildPartial();
        } else {
            disableTime_ = value;
        }
    }
    /**
     * <pre>
     * The user's disabled UTC timestamp when the user account was disabled.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp disable_time = 7;</code>
     */
    private void clearDisableTime() {
        disableTime_ = null;
    }
    public static Account parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Account parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Account parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Account parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Account parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Account parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Account parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Account parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Account parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Account parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Account parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Account parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Account prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code nakama.api.Account}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Account, Builder> implements
            AccountOrBuilder {
        // Construct using com.synozo.nakama.api.Account.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Full DB user profile information.
         * </pre>
         *
         * <code>.nakama.api.User user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <pre>
         * Full DB user profile information.
         * </pre>
         *
         * <code>.nakama.api.User user = 1;</code>
         */
        @Override
        public User getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         * Full DB user profile information.
         * </pre>
         *
         * <code>.nakama.api.User user = 1;</code>
         */
        public Builder setUser(User value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         * Full DB user profile information.
         * </pre>
         *
         * <code>.nakama.api.User user = 1;</code>
         */
        public Builder setUser(
                User.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Full DB user profile information.
         * </pre>
         *
         * <code>.nakama.api.User user = 1;</code>
         */
        public Builder mergeUser(User value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         * Full DB user profile information.
         * </pre>
         *
         * <code>.nakama.api.User user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * The user's wallet data.
         * </pre>
         *
         * <code>string wallet = 2;</code>
         */
        @Override
        public String getWallet() {
            return instance.getWallet();
        }
        /**
         * <pre>
         * The user's wallet data.
         * </pre>
         *
         * <code>string wallet = 2;</code>
         */
        @Override
        public ByteString
        getWalletBytes() {
            return instance.getWalletBytes();
        }
        /**
         * <pre>
         * The user's wallet data.
         * </pre>
         *
         * <code>string wallet = 2;</code>
         */
        public Builder setWallet(
                String value) {
            copyOnWrite();
            instance.setWallet(value);
            return this;
        }
        /**
         * <pre>
         * The user's wallet data.
         * </pre>
         *
         * <code>string wallet = 2;</code>
         */
        public Builder clearWallet() {
            copyOnWrite();
            instance.clearWallet();
            return this;
        }
        /**
         * <pre>
         * The user's wallet data.
         * </pre>
         *
         * <code>string wallet = 2;</code>
         */
        public Builder setWalletBytes(
                ByteString value) {
            copyOnWrite();
            instance.setWalletBytes(value);
            return this;
        }

        /**
         * <pre>
         * The user's email address.
         * </pre>
         *
         * <code>string email = 3;</code>
         */
        @Override
        public String getEmail() {
            return instance.getEmail();
        }
        /**
         * <pre>
         * The user's email address.
         * </pre>
         *
         * <code>string email = 3;</code>
         */
        @Override
        public ByteString
        getEmailBytes() {
            return instance.getEmailBytes();
        }
        /**
         * <pre>
         * The user's email address.
         * </pre>
         *
         * <code>string email = 3;</code>
         */
        public Builder setEmail(
                String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }
        /**
         * <pre>
         * The user's email address.
         * </pre>
         *
         * <code>string email = 3;</code>
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
        /**
         * <pre>
         * The user's email address.
         * </pre>
         *
         * <code>string email = 3;</code>
         */
        public Builder setEmailBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        @Override
        public java.util.List<AccountDevice> getDevicesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDevicesList());
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        @Override
        public int getDevicesCount() {
            return instance.getDevicesCount();
        }/**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        @Override
        public AccountDevice getDevices(int index) {
            return instance.getDevices(index);
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        public Builder setDevices(
                int index, AccountDevice value) {
            copyOnWrite();
            instance.setDevices(index, value);
            return this;
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        public Builder setDevices(
                int index, AccountDevice.Builder builderForValue) {
            copyOnWrite();
            instance.setDevices(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        public Builder addDevices(AccountDevice value) {
            copyOnWrite();
            instance.addDevices(value);
            return this;
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        public Builder addDevices(
                int index, AccountDevice value) {
            copyOnWrite();
            instance.addDevices(index, value);
            return this;
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        public Builder addDevices(
                AccountDevice.Builder builderForValue) {
            copyOnWrite();
            instance.addDevices(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        public Builder addDevices(
                int index, AccountDevice.Builder builderForValue) {
            copyOnWrite();
            instance.addDevices(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        public Builder addAllDevices(
                Iterable<? extends AccountDevice> values) {
            copyOnWrite();
            instance.addAllDevices(values);
            return this;
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        public Builder clearDevices() {
            copyOnWrite();
            instance.clearDevices();
            return this;
        }
        /**
         * <pre>
         * The user's linked devices.
         * </pre>
         *
         * <code>repeated .nakama.api.AccountDevice devices = 4;</code>
         */
        public Builder removeDevices(int index) {
            copyOnWrite();
            instance.removeDevices(index);
            return this;
        }

        /**
         * <pre>
         * The user's custom identifier.
         * </pre>
         *
         * <code>string custom_id = 5;</code>
         */
        @Override
        public String getCustomId() {
            return instance.getCustomId();
        }
        /**
         * <pre>
         * The user's custom identifier.
         * </pre>
         *
         * <code>string custom_id = 5;</code>
         */
        @Override
        public ByteString
        getCustomIdBytes() {
            return instance.getCustomIdBytes();
        }
        /**
         * <pre>
         * The user's custom identifier.
         * </pre>
         *
         * <code>string custom_id = 5;</code>
         */
        public Builder setCustomId(
                String value) {
            copyOnWrite();
            instance.setCustomId(value);
            return this;
        }
        /**
         * <pre>
         * The user's custom identifier.
         * </pre>
         *
         * <code>string custom_id = 5;</code>
         */
        public Builder clearCustomId() {
            copyOnWrite();
            instance.clearCustomId();
            return this;
        }
        /**
         * <pre>
         * The user's custom identifier.
         * </pre>
         *
         * <code>string custom_id = 5;</code>
         */
        public Builder setCustomIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCustomIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * The user's verification UTC timestamp when their email was verified.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp verify_time = 6;</code>
         */
        @Override
        public boolean hasVerifyTime() {
            return instance.hasVerifyTime();
        }
        /**
         * <pre>
         * The user's verification UTC timestamp when their email was verified.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp verify_time = 6;</code>
         */
        @Override
        public Timestamp getVerifyTime() {
            return instance.getVerifyTime();
        }
        /**
         * <pre>
         * The user's verification UTC timestamp when their email was verified.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp verify_time = 6;</code>
         */
        public Builder setVerifyTime(Timestamp value) {
            copyOnWrite();
            instance.setVerifyTime(value);
            return this;
        }
        /**
         * <pre>
         * The user's verification UTC timestamp when their email was verified.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp verify_time = 6;</code>
         */
        public Builder setVerifyTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setVerifyTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The user's verification UTC timestamp when their email was verified.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp verify_time = 6;</code>
         */
        public Builder mergeVerifyTime(Timestamp value) {
            copyOnWrite();
            instance.mergeVerifyTime(value);
            return this;
        }
        /**
         * <pre>
         * The user's verification UTC timestamp when their email was verified.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp verify_time = 6;</code>
         */
        public Builder clearVerifyTime() {
            copyOnWrite();
            instance.clearVerifyTime();
            return this;
        }

        /**
         * <pre>
         * The user's disabled UTC timestamp when the user account was disabled.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp disable_time = 7;</code>
         */
        @Override
        public boolean hasDisableTime() {
            return instance.hasDisableTime();
        }
        /**
         * <pre>
         * The user's disabled UTC timestamp when the user account was disabled.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp disable_time = 7;</code>
         */
        @Override
        public Timestamp getDisableTime() {
            return instance.getDisableTime();
        }
        /**
         * <pre>
         * The user's disabled UTC timestamp when the user account was disabled.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp disable_time = 7;</code>
         */
        public Builder setDisableTime(Timestamp value) {
            copyOnWrite();
            instance.setDisableTime(value);
            return this;
        }
        /**
         * <pre>
         * The user's disabled UTC timestamp when the user account was disabled.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp disable_time = 7;</code>
         */
        public Builder setDisableTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setDisableTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The user's disabled UTC timestamp when the user account was disabled.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp disable_time = 7;</code>
         */
        public Builder mergeDisableTime(Timestamp value) {
            copyOnWrite();
            instance.mergeDisableTime(value);
            return this;
        }
        /**
         * <pre>
         * The user's disabled UTC timestamp when the user account was disabled.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp disable_time = 7;</code>
         */
        public Builder clearDisableTime() {
            copyOnWrite();
            instance.clearDisableTime();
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
                return new Account();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "user_",
                        "wallet_",
                        "email_",
                        "devices_",
                        AccountDevice.class,
                        "customId_",
                        "verifyTime_",
                        "disableTime_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u0208\u0004\u001b\u0005\u0208\u0006\t\u0007\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Account> parser = PARSER;
                if (parser == null) {
                    synchronized (Account.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Account>(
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


    private static final Account DEFAULT_INSTANCE;
    static {
        Account defaultInstance = new Account();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Account.class, defaultInstance);
    }

    public static Account getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Account> PARSER;

    public static Parser<Account> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
