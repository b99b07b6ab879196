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
import nakama.com.google.protobuf.Timestamp;
import nakama.com.google.protobuf.WireFormat;

public final class Event extends
        GeneratedMessageLite<
                Event, Event.Builder> implements
        EventOrBuilder {
    private Event() {
        name_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <pre>
     * The name of the event.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     * The name of the event.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * The name of the event.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <pre>
     * The name of the event.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * The name of the event.
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    private static final class PropertiesDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
    }
    @SuppressWarnings("serial")
    private MapFieldLite<String, String> properties_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> internalGetProperties() {
        return properties_;
    }
    private MapFieldLite<String, String> internalGetMutableProperties() {
        if (!properties_.isMutable()) {
            properties_ = properties_.mutableCopy();
        }
        return properties_;
    }
    public static final int PROPERTIES_FIELD_NUMBER = 2;
    /**
     * <pre>
     * Additional properties to attach to the event, if any.
     * </pre>
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    @Override
    public int getPropertiesCount() {
        return internalGetProperties().size();
    }
    /**
     * <pre>
     * Additional properties to attach to the event, if any.
     * </pre>
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    @Override
    public boolean containsProperties(
            String key) {
        key.getClass();
        return internalGetProperties().containsKey(key);
    }
    /**
     * Use {@link #getPropertiesMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getProperties() {
        return getPropertiesMap();
    }
    /**
     * <pre>
     * Additional properties to attach to the event, if any.
     * </pre>
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    @Override
    public java.util.Map<String, String> getPropertiesMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetProperties());
    }
    /**
     * <pre>
     * Additional properties to attach to the event, if any.
     * </pre>
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    @Override
    public String getPropertiesOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetProperties();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Additional properties to attach to the event, if any.
     * </pre>
     *
     * <code>map&lt;string, string&gt; properties = 2;</code>
     */
    @Override
    public String getPropertiesOrThrow(
            String key) {
        key.getClass();
        java.util.Map<String, String> map =
                internalGetProperties();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<String, String>
    getMutablePropertiesMap() {
        return internalGetMutableProperties();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private Timestamp timestamp_;
    /**
     * <pre>
     * The time of the event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     * @return Whether the timestamp field is set.
     */
    @Override
    public boolean hasTimestamp() {
        return timestamp_ != null;
    }
    /**
     * <pre>
     * The time of the event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     * @return The timestamp.
     */
    @Override
    public Timestamp getTimestamp() {
        return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
    }
    /**
     * <pre>
     * The time of the event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     */
    private void setTimestamp(Timestamp value) {
        value.getClass();
        timestamp_ = value;

    }
    /**
     * <pre>
     * The time of the event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     */
    private void mergeTimestamp(Timestamp value) {
        value.getClass();
        if (timestamp_ != null &&
                timestamp_ != Timestamp.getDefaultInstance()) {
            timestamp_ = Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
        } else {
            timestamp_ = value;
        }

    }
    /**
     * <pre>
     * The time of the event.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp timestamp = 3;</code>
     */
    private void clearTimestamp() {
        timestamp_ = null;

    }

    public static final int EXTERNAL_FIELD_NUMBER = 4;
    private boolean external_;
    /**
     * <pre>
     * Whether the event is external. Default: false.
     * </pre>
     *
     * <code>bool external = 4;</code>
     * @return The external.
     */
    @Override
    public boolean getExternal() {
        return external_;
    }
    /**
     * <pre>
     * Whether the event is external. Default: false.
     * </pre>
     *
     * <code>bool external = 4;</code>
     * @param value The external to set.
     */
    private void setExternal(boolean value) {

        external_ = value;
    }
    /**
     * <pre>
     * Whether the event is external. Default: false.
     * </pre>
     *
     * <code>bool external = 4;</code>
     */
    private void clearExternal() {

        external_ = false;
    }

    public static Event parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Event parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Event parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Event parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Event parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Event parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Event parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Event parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Event parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Event parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Event parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Event parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Event prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Event, Builder> implements
            EventOrBuilder {
        // Construct using com.synozo.nakama.api.Event.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The name of the event.
         * </pre>
         *
         * <code>string name = 1;</code>
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         * The name of the event.
         * </pre>
         *
         * <code>string name = 1;</code>
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         * The name of the event.
         * </pre>
         *
         * <code>string name = 1;</code>
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         * The name of the event.
         * </pre>
         *
         * <code>string name = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         * The name of the event.
         * </pre>
         *
         * <code>string name = 1;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


        @Override
        public int getPropertiesCount() {
            return instance.getPropertiesMap().size();
        }
        /**
         * <pre>
         * Additional properties to attach to the event, if any.
         * </pre>
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */
        @Override
        public boolean containsProperties(
                String key) {
            key.getClass();
            return instance.getPropertiesMap().containsKey(key);
        }

        public Builder clearProperties() {
            copyOnWrite();
            instance.getMutablePropertiesMap().clear();
            return this;
        }
        /**
         * <pre>
         * Additional properties to attach to the event, if any.
         * </pre>
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */
        public Builder removeProperties(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutablePropertiesMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getPropertiesMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, String> getProperties() {
            return getPropertiesMap();
        }
        /**
         * <pre>
         * Additional properties to attach to the event, if any.
         * </pre>
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */
        @Override
        public java.util.Map<String, String> getPropertiesMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getPropertiesMap());
        }
        /**
         * <pre>
         * Additional properties to attach to the event, if any.
         * </pre>
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */
        @Override
        public String getPropertiesOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getPropertiesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Additional properties to attach to the event, if any.
         * </pre>
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */
        @Override
        public String getPropertiesOrThrow(
                String key) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getPropertiesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putProperties(
                String key, String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutablePropertiesMap()
                    .put(key, value);
            return this;
        }
        /**
         * <pre>
         * Additional properties to attach to the event, if any.
         * </pre>
         *
         * <code>map&lt;string, string&gt; properties = 2;</code>
         */
        public Builder putAllProperties(
                java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutablePropertiesMap().putAll(values);
            return this;
        }


        @Override
        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }
        /**
         * <pre>
         * The time of the event.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         * @return The timestamp.
         */
        @Override
        public Timestamp getTimestamp() {
            return instance.getTimestamp();
        }
        /**
         * <pre>
         * The time of the event.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public Builder setTimestamp(Timestamp value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;  }
        /**
         * <pre>
         * The time of the event.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public Builder setTimestamp(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setTimestamp(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The time of the event.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public Builder mergeTimestamp(Timestamp value) {
            copyOnWrite();
            instance.mergeTimestamp(value);
            return this;
        }
        /**
         * <pre>
         * The time of the event.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp timestamp = 3;</code>
         */
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }

        @Override
        public boolean getExternal() {
            return instance.getExternal();
        }
        /**
         * <pre>
         * Whether the event is external. Default: false.
         * </pre>
         *
         * <code>bool external = 4;</code>
         * @param value The external to set.
         * @return This builder for chaining.
         */
        public Builder setExternal(boolean value) {
            copyOnWrite();
            instance.setExternal(value);
            return this;
        }
        /**
         * <pre>
         * Whether the event is external. Default: false.
         * </pre>
         *
         * <code>bool external = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearExternal() {
            copyOnWrite();
            instance.clearExternal();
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
                return new Event();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "name_",
                        "properties_",
                        PropertiesDefaultEntryHolder.defaultEntry,
                        "timestamp_",
                        "external_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0208\u0002" +
                                "2\u0003\t\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Event> parser = PARSER;
                if (parser == null) {
                    synchronized (Event.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Event>(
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


    private static final Event DEFAULT_INSTANCE;
    static {
        Event defaultInstance = new Event();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Event.class, defaultInstance);
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Event> PARSER;

    public static Parser<Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
