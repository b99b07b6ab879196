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

public final class AccountDevice extends
        GeneratedMessageLite<AccountDevice, AccountDevice.Builder> implements
        AccountDeviceOrBuilder {
    private AccountDevice() {
        id_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * @return The id.
     */
    @java.lang.Override
    public String getId() {
        return id_;
    }
    /**
     * @return The bytes for id.
     */
    @java.lang.Override
    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public static final int VARS_FIELD_NUMBER = 2;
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

    public static AccountDevice parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccountDevice parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountDevice parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccountDevice parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountDevice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AccountDevice parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountDevice parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountDevice parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountDevice parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountDevice parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountDevice parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountDevice parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AccountDevice prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AccountDevice, Builder> implements
            AccountDeviceOrBuilder {
        // Construct using com.synozo.nakama.api.AccountDevice.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The id.
         */
        @java.lang.Override
        public String getId() {
            return instance.getId();
        }
        /**
         * @return The bytes for id.
         */
        @java.lang.Override
        public ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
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
                return new AccountDevice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names plus the encoded schema read by the protobuf runtime.
                Object[] objects = new Object[] {
                        "id_",
                        "vars_",
                        VarsDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208" +
                                "\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AccountDevice> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountDevice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AccountDevice>(DEFAULT_INSTANCE);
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


    private static final AccountDevice DEFAULT_INSTANCE;
    static {
        AccountDevice defaultInstance = new AccountDevice();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AccountDevice.class, defaultInstance);
    }

    public static AccountDevice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AccountDevice> PARSER;

    public static Parser<AccountDevice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
