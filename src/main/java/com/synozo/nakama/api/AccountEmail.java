package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.MapEntryLite;
import nakama.com.google.protobuf.MapFieldLite;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.WireFormat;

public final class AccountEmail extends
        GeneratedMessageLite<AccountEmail, AccountEmail.Builder> implements
        AccountEmailOrBuilder {
    private AccountEmail() {
        email_ = "";
        password_ = "";
    }

    public static final int EMAIL_FIELD_NUMBER = 1;
    private String email_;
    /**
     * @return The email.
     */
    @java.lang.Override
    public String getEmail() {
        return email_;
    }
    /**
     * @return The bytes for email.
     */
    @java.lang.Override
    public ByteString
    getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }
    /**
     * @param value The email to set.
     */
    private void setEmail(
            String value) {
        value.getClass();

        email_ = value;
    }
    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }
    /**
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        email_ = value.toStringUtf8();
    }

    public static final int PASSWORD_FIELD_NUMBER = 2;
    private String password_;
    /**
     * @return The password.
     */
    @java.lang.Override
    public String getPassword() {
        return password_;
    }
    /**
     * @return The bytes for password.
     */
    @java.lang.Override
    public ByteString
    getPasswordBytes() {
        return ByteString.copyFromUtf8(password_);
    }
    /**
     * @param value The password to set.
     */
    private void setPassword(
            String value) {
        value.getClass();

        password_ = value;
    }
    private void clearPassword() {

        password_ = getDefaultInstance().getPassword();
    }
    /**
     * @param value The bytes for password to set.
     */
    private void setPasswordBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        password_ = value.toStringUtf8();
    }

    public static final int VARS_FIELD_NUMBER = 3;
    private static final class VarsDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .<String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }
    private MapFieldLite<
            String, String> vars_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetVars() {
        return vars_;
    }
    private MapFieldLite<String, String>
    internalGetMutableVars() {
        if (!vars_.isMutable()) {
            vars_ = vars_.mutableCopy();
        }
        return vars_;
    }
    @java.lang.Override

    public int getVarsCount() {
        return internalGetVars().size();
    }
    @java.lang.Override

    public boolean containsVars(
            String key) {
        key.getClass();
        return internalGetVars().containsKey(key);
    }
    /**
     * Use {@link #getVarsMap()} instead.
     */
    @java.lang.Override
    @Deprecated
    public Map<String, String> getVars() {
        return getVarsMap();
    }
    @java.lang.Override

    public Map<String, String> getVarsMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetVars());
    }
    @java.lang.Override

    public String getVarsOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        Map<String, String> map =
                internalGetVars();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override

    public String getVarsOrThrow(
            String key) {
        key.getClass();
        Map<String, String> map =
                internalGetVars();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutableVarsMap() {
        return internalGetMutableVars();
    }

    public static AccountEmail parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccountEmail parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountEmail parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccountEmail parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountEmail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccountEmail parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountEmail parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountEmail parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountEmail parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountEmail parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountEmail parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountEmail parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AccountEmail prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AccountEmail, Builder> implements
            AccountEmailOrBuilder {
        // Construct using com.synozo.nakama.api.AccountEmail.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The email.
         */
        @java.lang.Override
        public String getEmail() {
            return instance.getEmail();
        }
        /**
         * @return The bytes for email.
         */
        @java.lang.Override
        public ByteString
        getEmailBytes() {
            return instance.getEmailBytes();
        }
        /**
         * @param value The email to set.
         * @return This builder for chaining.
         */
        public Builder setEmail(
                String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
        /**
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        /**
         * @return The password.
         */
        @java.lang.Override
        public String getPassword() {
            return instance.getPassword();
        }
        /**
         * @return The bytes for password.
         */
        @java.lang.Override
        public ByteString
        getPasswordBytes() {
            return instance.getPasswordBytes();
        }
        /**
         * @param value The password to set.
         * @return This builder for chaining.
         */
        public Builder setPassword(
                String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPassword() {
            copyOnWrite();
            instance.clearPassword();
            return this;
        }
        /**
         * @param value The bytes for password to set.
         * @return This builder for chaining.
         */
        public Builder setPasswordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPasswordBytes(value);
            return this;
        }

        @java.lang.Override

        public int getVarsCount() {
            return instance.getVarsMap().size();
        }
        @java.lang.Override

        public boolean containsVars(
                String key) {
            key.getClass();
            return instance.getVarsMap().containsKey(key);
        }

        public Builder clearVars() {
            copyOnWrite();
            instance.getMutableVarsMap().clear();
            return this;
        }

        public Builder removeVars(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableVarsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getVarsMap()} instead.
         */
        @java.lang.Override
        @Deprecated
        public Map<String, String> getVars() {
            return getVarsMap();
        }
        @java.lang.Override
        public Map<String, String> getVarsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getVarsMap());
        }
        @java.lang.Override

        public String getVarsOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            Map<String, String> map =
                    instance.getVarsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        @java.lang.Override

        public String getVarsOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map =
                    instance.getVarsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putVars(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableVarsMap().put(key, value);
            return this;
        }

        public Builder putAllVars(
                Map<String, String> values) {
            copyOnWrite();
            instance.getMutableVarsMap().putAll(values);
            return this;
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AccountEmail();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names plus the encoded schema read by the protobuf runtime.
                Object[] objects = new Object[] {
                        "email_",
                        "password_",
                        "vars_",
                        VarsDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u00032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AccountEmail> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountEmail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AccountEmail>(DEFAULT_INSTANCE);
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


    private static final AccountEmail DEFAULT_INSTANCE;
    static {
        AccountEmail defaultInstance = new AccountEmail();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AccountEmail.class, defaultInstance);
    }

    public static AccountEmail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AccountEmail> PARSER;

    public static Parser<AccountEmail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
