package com.synozo.nakama.rtapi;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import nakama.com.google.protobuf.AbstractMessageLite;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Internal;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.MapEntryLite;
import nakama.com.google.protobuf.MapFieldLite;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.WireFormat;

/**
 * <pre>
 * A message indicating a match has been formed.
 * </pre>
 */
public final class MatchmakerMatched extends
        GeneratedMessageLite<MatchmakerMatched,
                MatchmakerMatched.Builder> implements
        MatchmakerMatchedOrBuilder {
    private MatchmakerMatched() {
        ticket_ = "";
        users_ = emptyProtobufList();
    }

    public interface MatchmakerUserOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * The presence information for this user.
         * </pre>
         *
         * <code>UserPresence presence = 1;</code>
         */
        boolean hasPresence();
        /**
         * <pre>
         * The presence information for this user.
         * </pre>
         *
         * <code>UserPresence presence = 1;</code>
         */
        UserPresence getPresence();

        /**
         * <pre>
         * Mapped string properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5;</code>
         */
        int getStringPropertiesCount();
        /**
         * <pre>
         * Mapped string properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5;</code>
         */
        boolean containsStringProperties(
                String key);
        /**
         * Use {@link #getStringPropertiesMap()} instead.
         */
        @Deprecated
        Map<String, String>
        getStringProperties();
        /**
         * <pre>
         * Mapped string properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5;</code>
         */
        Map<String, String>
        getStringPropertiesMap();
        /**
         * <pre>
         * Mapped string properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5;</code>
         */

        String getStringPropertiesOrDefault(
                String key,
                String defaultValue);
        /**
         * <pre>
         * Mapped string properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5;</code>
         */

        String getStringPropertiesOrThrow(
                String key);

        /**
         * <pre>
         * Mapped numeric properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
         */
        int getNumericPropertiesCount();
        /**
         * <pre>
         * Mapped numeric properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
         */
        boolean containsNumericProperties(
                String key);
        /**
         * Use {@link #getNumericPropertiesMap()} instead.
         */
        @Deprecated
        Map<String, Double>
        getNumericProperties();
        /**
         * <pre>
         * Mapped numeric properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
         */
        Map<String, Double>
        getNumericPropertiesMap();
        /**
         * <pre>
         * Mapped numeric properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
         */

        double getNumericPropertiesOrDefault(
                String key,
                double defaultValue);
        /**
         * <pre>
         * Mapped numeric properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
         */

        double getNumericPropertiesOrThrow(
                String key);
    }
    /**
     * <pre>
     * A user who matched.
     * </pre>
     */
    public static final class MatchmakerUser extends
            GeneratedMessageLite<
                    MatchmakerUser, MatchmakerUser.Builder> implements
            MatchmakerUserOrBuilder {
        private MatchmakerUser() {
            stringProperties_ = MapFieldLite.emptyMapField();
            numericProperties_ = MapFieldLite.emptyMapField();
        }
        public static final int PRESENCE_FIELD_NUMBER = 1;
        private UserPresence presence_;
        /**
         * <pre>
         * The presence information for this user.
         * </pre>
         *
         * <code>UserPresence presence = 1;</code>
         */
        @Override
        public boolean hasPresence() {
            return presence_ != null;
        }
        /**
         * <pre>
         * The presence information for this user.
         * </pre>
         *
         * <code>UserPresence presence = 1;</code>
         */
        @Override
        public UserPresence getPresence() {
            return presence_ == null ? UserPresence.getDefaultInstance() : presence_;
        }
        /**
         * <pre>
         * The presence information for this user.
         * </pre>
         *
         * <code>UserPresence presence = 1;</code>
         */
        private void setPresence(UserPresence value) {
            value.getClass();
            presence_ = value;
        }
        /**
         * <pre>
         * The presence information for this user.
         * </pre>
         *
         * <code>UserPresence presence = 1;</code>
         */
        private void mergePresence(UserPresence value) {
            value.getClass();
            if (presence_ != null &&
                    presence_ != UserPresence.getDefaultInstance()) {
                presence_ =
                        UserPresence.newBuilder(presence_).mergeFrom(value).buildPartial();
            } else {
                presence_ = value;
            }
        }
        /**
         * <pre>
         * The presence information for this user.
         * </pre>
         *
         * <code>UserPresence presence = 1;</code>
         */
        private void clearPresence() {  presence_ = null;
        }

        private static final class StringPropertiesDefaultEntryHolder {
            static final MapEntryLite<
                    String, String> defaultEntry =
                    MapEntryLite
                            .<String, String>newDefaultInstance(
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.STRING,
                                    "");
        }
        @SuppressWarnings("serial")
        private MapFieldLite<
                String, String> stringProperties_;
        private MapFieldLite<String, String>
        internalGetStringProperties() {
            return stringProperties_;
        }

        private MapFieldLite<String, String>
        internalGetMutableStringProperties() {
            if (!stringProperties_.isMutable()) {
                stringProperties_ = stringProperties_.mutableCopy();
            }
            return stringProperties_;
        }

        @Override
        public int getStringPropertiesCount() {
            return internalGetStringProperties().size();
        }
        /**
         * <pre>
         * Mapped string properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5;</code>
         */

        @Override
        public boolean containsStringProperties(
                String key) {
            
            key.getClass();
            return internalGetStringProperties().containsKey(key);
        }
        /**
         * Use {@link #getStringPropertiesMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, String> getStringProperties() {
            return getStringPropertiesMap();
        }
        /**
         * <pre>
         * Mapped string properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5;</code>
         */
        @Override
        public java.util.Map<String, String> getStringPropertiesMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetStringProperties());
        }
        /**
         * <pre>
         * Mapped string properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5;</code>
         */
        @Override

        public String getStringPropertiesOrDefault(
                String key,
                String defaultValue) {
            
            key.getClass();
            java.util.Map<String, String> map =
                    internalGetStringProperties();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Mapped string properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, string&gt; string_properties = 5;</code>
         */
        @Override

        public String getStringPropertiesOrThrow(
                String key) {
            
            key.getClass();
            java.util.Map<String, String> map =
                    internalGetStringProperties();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private java.util.Map<String, String>
        getMutableStringPropertiesMap() {
            return internalGetMutableStringProperties();
        }

        private static final class NumericPropertiesDefaultEntryHolder {
            static final MapEntryLite<
                    String, Double> defaultEntry =
                    MapEntryLite
                            .<String, Double>newDefaultInstance(
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.DOUBLE,
                                    0D);
        }
        @SuppressWarnings("serial")
        private MapFieldLite<
                String, Double> numericProperties_;
        private MapFieldLite<String, Double>
        internalGetNumericProperties() {
            return numericProperties_;
        }

        private MapFieldLite<String, Double>
        internalGetMutableNumericProperties() {
            if (!numericProperties_.isMutable()) {
                numericProperties_ = numericProperties_.mutableCopy();
            }
            return numericProperties_;
        }

        @Override
        public int getNumericPropertiesCount() {
            return internalGetNumericProperties().size();
        }
        /**
         * <pre>
         * Mapped numeric properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
         */

        @Override
        public boolean containsNumericProperties(
                String key) {
            
            key.getClass();
            return internalGetNumericProperties().containsKey(key);
        }
        /**
         * Use {@link #getNumericPropertiesMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, Double> getNumericProperties() {
            return getNumericPropertiesMap();
        }
        /**
         * <pre>
         * Mapped numeric properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
         */
        @Override
        public java.util.Map<String, Double> getNumericPropertiesMap() {
            return java.util.Collections.unmodifiableMap(
                    internalGetNumericProperties());
        }
        /**
         * <pre>
         * Mapped numeric properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
         */
        @Override

        public double getNumericPropertiesOrDefault(
                String key,
                double defaultValue) {
            
            key.getClass();
            java.util.Map<String, Double> map =
                    internalGetNumericProperties();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Mapped numeric properties for matchmaking rules.
         * </pre>
         *
         * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
         */
        @Override

        public double getNumericPropertiesOrThrow(
                String key) {
            
            key.getClass();
            java.util.Map<String, Double> map =
                    internalGetNumericProperties();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private java.util.Map<String, Double>
        getMutableNumericPropertiesMap() {
            return internalGetMutableNumericProperties();
        }

        public static MatchmakerUser parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MatchmakerUser parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MatchmakerUser parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MatchmakerUser parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MatchmakerUser parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MatchmakerUser parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MatchmakerUser parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MatchmakerUser parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MatchmakerUser parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MatchmakerUser parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MatchmakerUser parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MatchmakerUser parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MatchmakerUser prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * A user who matched.
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MatchmakerUser, Builder> implements
                MatchmakerUserOrBuilder {
            // Construct using com.synozo.nakama.rtapi.MatchmakerMatched.MatchmakerUser.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * The presence information for this user.
             * </pre>
             *
             * <code>UserPresence presence = 1;</code>
             */
            @Override
            public boolean hasPresence() {
                return instance.hasPresence();
            }
            /**
             * <pre>
             * The presence information for this user.
             * </pre>
             *
             * <code>UserPresence presence = 1;</code>
             */
            @Override
            public UserPresence getPresence() {
                return instance.getPresence();
            }
            /**
             * <pre>
             * The presence information for this user.
             * </pre>
             *
             * <code>UserPresence presence = 1;</code>
             */
            public Builder setPresence(UserPresence value) {
                copyOnWrite();
                instance.setPresence(value);
                return this;
            }
            /**
             * <pre>
             * The presence information for this user.
             * </pre>
             *
             * <code>UserPresence presence = 1;</code>
             */
            public Builder setPresence(
                    UserPresence.Builder builderForValue) {
                copyOnWrite();
                instance.setPresence(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * The presence information for this user.
             * </pre>
             *
             * <code>UserPresence presence = 1;</code>
             */
            public Builder mergePresence(UserPresence value) {
                copyOnWrite();
                instance.mergePresence(value);
                return this;
            }
            /**
             * <pre>
             * The presence information for this user.
             * </pre>
             *
             * <code>UserPresence presence = 1;</code>
             */
            public Builder clearPresence() {  copyOnWrite();
                instance.clearPresence();
                return this;
            }


            @Override
            public int getStringPropertiesCount() {
                return instance.getStringPropertiesMap().size();
            }
            /**
             * <pre>
             * Mapped string properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5;</code>
             */
            @Override

            public boolean containsStringProperties(
                    String key) {
                
                key.getClass();
                return instance.getStringPropertiesMap().containsKey(key);
            }

            public Builder clearStringProperties() {
                copyOnWrite();
                instance.getMutableStringPropertiesMap().clear();
                return this;
            }
            /**
             * <pre>
             * Mapped string properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5;</code>
             */

            public Builder removeStringProperties(
                    String key) {
                
                key.getClass();
                copyOnWrite();
                instance.getMutableStringPropertiesMap().remove(key);
                return this;
            }
            /**
             * Use {@link #getStringPropertiesMap()} instead.
             */
            @Override
            @Deprecated
            public java.util.Map<String, String> getStringProperties() {
                return getStringPropertiesMap();
            }
            /**
             * <pre>
             * Mapped string properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5;</code>
             */
            @Override
            public java.util.Map<String, String> getStringPropertiesMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getStringPropertiesMap());
            }
            /**
             * <pre>
             * Mapped string properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5;</code>
             */
            @Override

            public String getStringPropertiesOrDefault(
                    String key,
                    String defaultValue) {
                
                key.getClass();
                java.util.Map<String, String> map =
                        instance.getStringPropertiesMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <pre>
             * Mapped string properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, string&gt; string_properties = 5;</code>
             */
            @Override

            public String getStringPropertiesOrThrow(
                    String key) {
                
                key.getClass();
                java.util.Map<String, String> map =
                        instance.getStringPropertiesMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putStringProperties(
                    String key,
                    String value) {
                
                key.getClass();
                value.getClass();
                copyOnWrite();
                instance.getMutableStringPropertiesMap()
                        .put(key, value);
                return this;
            }

            public Builder putAllStringProperties(
                    Map<String, String> values) {
                copyOnWrite();
                instance.getMutableStringPropertiesMap()
                        .putAll(values);
                return this;
            }


            @Override
            public int getNumericPropertiesCount() {
                return instance.getNumericPropertiesMap().size();
            }
            /**
             * <pre>
             * Mapped numeric properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
             */
            @Override

            public boolean containsNumericProperties(
                    String key) {
                
                key.getClass();
                return instance.getNumericPropertiesMap().containsKey(key);
            }

            public Builder clearNumericProperties() {
                copyOnWrite();
                instance.getMutableNumericPropertiesMap().clear();
                return this;
            }
            /**
             * <pre>
             * Mapped numeric properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
             */

            public Builder removeNumericProperties(
                    String key) {
                
                key.getClass();
                copyOnWrite();
                instance.getMutableNumericPropertiesMap().remove(key);
                return this;
            }
            /**
             * Use {@link #getNumericPropertiesMap()} instead.
             */
            @Override
            @Deprecated
            public java.util.Map<String, Double> getNumericProperties() {
                return getNumericPropertiesMap();
            }
            /**
             * <pre>
             * Mapped numeric properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
             */
            @Override
            public java.util.Map<String, Double> getNumericPropertiesMap() {
                return java.util.Collections.unmodifiableMap(
                        instance.getNumericPropertiesMap());
            }
            /**
             * <pre>
             * Mapped numeric properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
             */
            @Override

            public double getNumericPropertiesOrDefault(
                    String key,
                    double defaultValue) {
                
                key.getClass();
                java.util.Map<String, Double> map =
                        instance.getNumericPropertiesMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <pre>
             * Mapped numeric properties for matchmaking rules.
             * </pre>
             *
             * <code>map&lt;string, double&gt; numeric_properties = 6;</code>
             */
            @Override

            public double getNumericPropertiesOrThrow(
                    String key) {
                
                key.getClass();
                java.util.Map<String, Double> map =
                        instance.getNumericPropertiesMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putNumericProperties(
                    String key,
                    double value) {
                
                key.getClass();
                copyOnWrite();
                instance.getMutableNumericPropertiesMap()
                        .put(key, value);
                return this;
            }

            public Builder putAllNumericProperties(
                    Map<String, Double> values) {
                copyOnWrite();
                instance.getMutableNumericPropertiesMap()
                        .putAll(values);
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
                    return new MatchmakerUser();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "presence_",
                            "stringProperties_",
                            StringPropertiesDefaultEntryHolder.defaultEntry,
                            "numericProperties_",
                            NumericPropertiesDefaultEntryHolder.defaultEntry,
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0006\u0003\u0002\u0000\u0000\u0001\t" +
                                    "\u00052\u00062";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<MatchmakerUser> parser = PARSER;
                    if (parser == null) {
                        synchronized (MatchmakerUser.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MatchmakerUser>(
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


        private static final MatchmakerUser DEFAULT_INSTANCE;
        static {
            MatchmakerUser defaultInstance = new MatchmakerUser();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    MatchmakerUser.class, defaultInstance);
        }

        public static MatchmakerUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<MatchmakerUser> PARSER;

        public static Parser<MatchmakerUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    // Which field of the id oneof is set: 0 none, 2 match_id, 3 token.
    private int idCase_ = 0;
    private Object id_;

    /**
     * Which of the id fields is set.
     */
    public enum IdCase {
        /**
         * <pre>
         * The handle of the match.
         * </pre>
         *
         * <code>string match_id = 2;</code>
         */
        MATCH_ID(2),
        /**
         * <pre>
         * A token identifying the match, set instead of the match ID.
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        TOKEN(3),
        ID_NOT_SET(0);
        private final int value;
        private IdCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static IdCase valueOf(int value) {
            return forNumber(value);
        }

        public static IdCase forNumber(int value) {
            switch (value) {
                case 2: return MATCH_ID;
                case 3: return TOKEN;
                case 0: return ID_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public IdCase
    getIdCase() {
        return IdCase.forNumber(
                idCase_);
    }

    private void clearId() {
        idCase_ = 0;
        id_ = null;
    }

    public static final int TICKET_FIELD_NUMBER = 1;
    private String ticket_;
    /**
     * <pre>
     * The ticket this match is for.
     * </pre>
     *
     * <code>string ticket = 1;</code>
     */
    @Override
    public String getTicket() {
        return ticket_;
    }
    /**
     * <pre>
     * The ticket this match is for.
     * </pre>
     *
     * <code>string ticket = 1;</code>
     */
    @Override
    public ByteString
    getTicketBytes() {
        return ByteString.copyFromUtf8(ticket_);
    }
    /**
     * <pre>
     * The ticket this match is for.
     * </pre>
     *
     * <code>string ticket = 1;</code>
     */
    private void setTicket(
            String value) {
        value.getClass();
        ticket_ = value;
    }
    /**
     * <pre>
     * The ticket this match is for.
     * </pre>
     *
     * <code>string ticket = 1;</code>
     */
    private void clearTicket() {

        ticket_ = getDefaultInstance().getTicket();
    }
    /**
     * <pre>
     * The ticket this match is for.
     * </pre>
     *
     * <code>string ticket = 1;</code>
     */
    private void setTicketBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ticket_ = value.toStringUtf8();

    }

    public static final int MATCH_ID_FIELD_NUMBER = 2;
    /**
     * <pre>
     * The handle of the match.
     * </pre>
     *
     * <code>string match_id = 2;</code>
     */
    @Override
    public String getMatchId() {
        String ref = "";
        if (idCase_ == 2) {
            ref = (String) id_;
        }
        return ref;
    }
    /**
     * <pre>
     * The handle of the match.
     * </pre>
     *
     * <code>string match_id = 2;</code>
     */
    @Override
    public ByteString
    getMatchIdBytes() {
        String ref = "";
        if (idCase_ == 2) {
            ref = (String) id_;
        }
        return ByteString.copyFromUtf8(ref);
    }
    /**
     * <pre>
     * The handle of the match.
     * </pre>
     *
     * <code>string match_id = 2;</code>
     */
    private void setMatchId(
            String value) {
        value.getClass();
        idCase_ = 2;
        id_ = value;
    }
    /**
     * <pre>
     * The handle of the match.
     * </pre>
     *
     * <code>string match_id = 2;</code>
     */
    private void clearMatchId() {
        if (idCase_ == 2) {
            idCase_ = 0;
            id_ = null;
        }

    }
    /**
     * <pre>
     * The handle of the match.
     * </pre>
     *
     * <code>string match_id = 2;</code>
     */
    private void setMatchIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
        idCase_ = 2;
    }

    public static final int TOKEN_FIELD_NUMBER = 3;
    /**
     * <pre>
     * A token identifying the match, set instead of the match ID.
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    @Override
    public String getToken() {
        String ref = "";
        if (idCase_ == 3) {
            ref = (String) id_;
        }
        return ref;
    }
    /**
     * <pre>
     * A token identifying the match, set instead of the match ID.
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    @Override
    public ByteString
    getTokenBytes() {
        String ref = "";
        if (idCase_ == 3) {
            ref = (String) id_;
        }
        return ByteString.copyFromUtf8(ref);
    }
    /**
     * <pre>
     * A token identifying the match, set instead of the match ID.
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    private void setToken(
            String value) {
        value.getClass();
        idCase_ = 3;
        id_ = value;
    }
    /**
     * <pre>
     * A token identifying the match, set instead of the match ID.
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    private void clearToken() {
        if (idCase_ == 3) {
            idCase_ = 0;
            id_ = null;
        }

    }
    /**
     * <pre>
     * A token identifying the match, set instead of the match ID.
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    private void setTokenBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
        idCase_ = 3;
    }

    public static final int USERS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<MatchmakerUser> users_;
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    @Override
    public List<MatchmakerUser> getUsersList() {
        return users_;
    }
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public List<? extends MatchmakerUserOrBuilder>
    getUsersOrBuilderList() {
        return users_;
    }
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    @Override
    public int getUsersCount() {
        return users_.size();
    }
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    @Override
    public MatchmakerUser getUsers(int index) {
        return users_.get(index);
    }
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    public MatchmakerUserOrBuilder getUsersOrBuilder(
            int index) {
        return users_.get(index);
    }
    private void ensureUsersIsMutable() {
        Internal.ProtobufList<MatchmakerUser> tmp = users_;
        if (!tmp.isModifiable()) {
            users_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    private void setUsers(
            int index, MatchmakerUser value) {
        value.getClass();
        ensureUsersIsMutable();
        users_.set(index, value);
    }
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    private void addUsers(MatchmakerUser value) {
        value.getClass();
        ensureUsersIsMutable();
        users_.add(value);
    }
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    private void addUsers(
            int index, MatchmakerUser value) {
        value.getClass();
        ensureUsersIsMutable();
        users_.add(index, value);
    }
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    private void addAllUsers(
            Iterable<? extends MatchmakerUser> values) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(
                values, users_);
    }
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    private void clearUsers() {
        users_ = emptyProtobufList();
    }
    /**
     * <pre>
     * The other users who matched.
     * </pre>
     *
     * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
     */
    private void removeUsers(int index) {
        ensureUsersIsMutable();
        users_.remove(index);
    }

    public static final int SELF_FIELD_NUMBER = 5;
    private MatchmakerUser self_;
    /**
     * <pre>
     * The current user in the matched response.
     * </pre>
     *
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    @Override
    public boolean hasSelf() {
        return self_ != null;
    }
    /**
     * <pre>
     * The current user in the matched response.
     * </pre>
     *
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    @Override
    public MatchmakerUser getSelf() {
        return self_ == null ? MatchmakerUser.getDefaultInstance() : self_;
    }
    /**
     * <pre>
     * The current user in the matched response.
     * </pre>
     *
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    private void setSelf(MatchmakerUser value) {
        value.getClass();
        self_ = value;
    }
    /**
     * <pre>
     * The current user in the matched response.
     * </pre>
     *
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    private void mergeSelf(MatchmakerUser value) {
        value.getClass();
        if (self_ != null &&
                self_ != MatchmakerUser.getDefaultInstance()) {
            self_ =
                    MatchmakerUser.newBuilder(self_).mergeFrom(value).buildPartial();
        } else {
            self_ = value;
        }
    }
    /**
     * <pre>
     * The current user in the matched response.
     * </pre>
     *
     * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
     */
    private void clearSelf() {  self_ = null;
    }

    public static MatchmakerMatched parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MatchmakerMatched parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchmakerMatched parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MatchmakerMatched parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchmakerMatched parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MatchmakerMatched parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchmakerMatched parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MatchmakerMatched parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchmakerMatched parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MatchmakerMatched parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchmakerMatched parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MatchmakerMatched parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MatchmakerMatched prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * A message indicating a match has been formed.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MatchmakerMatched, Builder> implements
            MatchmakerMatchedOrBuilder {
        // Construct using com.synozo.nakama.rtapi.MatchmakerMatched.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public IdCase
        getIdCase() {
            return instance.getIdCase();
        }

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }


        /**
         * <pre>
         * The ticket this match is for.
         * </pre>
         *
         * <code>string ticket = 1;</code>
         */
        @Override
        public String getTicket() {
            return instance.getTicket();
        }
        /**
         * <pre>
         * The ticket this match is for.
         * </pre>
         *
         * <code>string ticket = 1;</code>
         */
        @Override
        public ByteString
        getTicketBytes() {
            return instance.getTicketBytes();
        }
        /**
         * <pre>
         * The ticket this match is for.
         * </pre>
         *
         * <code>string ticket = 1;</code>
         */
        public Builder setTicket(
                String value) {
            copyOnWrite();
            instance.setTicket(value);
            return this;
        }
        /**
         * <pre>
         * The ticket this match is for.
         * </pre>
         *
         * <code>string ticket = 1;</code>
         */
        public Builder clearTicket() {
            copyOnWrite();
            instance.clearTicket();
            return this;
        }
        /**
         * <pre>
         * The ticket this match is for.
         * </pre>
         *
         * <code>string ticket = 1;</code>
         */
        public Builder setTicketBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTicketBytes(value);
            return this;
        }

        /**
         * <pre>
         * The handle of the match.
         * </pre>
         *
         * <code>string match_id = 2;</code>
         */
        @Override
        public String getMatchId() {
            return instance.getMatchId();
        }
        /**
         * <pre>
         * The handle of the match.
         * </pre>
         *
         * <code>string match_id = 2;</code>
         */
        @Override
        public ByteString
        getMatchIdBytes() {
            return instance.getMatchIdBytes();
        }
        /**
         * <pre>
         * The handle of the match.
         * </pre>
         *
         * <code>string match_id = 2;</code>
         */
        public Builder setMatchId(
                String value) {
            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }
        /**
         * <pre>
         * The handle of the match.
         * </pre>
         *
         * <code>string match_id = 2;</code>
         */
        public Builder clearMatchId() {
            copyOnWrite();
            instance.clearMatchId();
            return this;
        }
        /**
         * <pre>
         * The handle of the match.
         * </pre>
         *
         * <code>string match_id = 2;</code>
         */
        public Builder setMatchIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMatchIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * A token identifying the match, set instead of the match ID.
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }
        /**
         * <pre>
         * A token identifying the match, set instead of the match ID.
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        @Override
        public ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <pre>
         * A token identifying the match, set instead of the match ID.
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <pre>
         * A token identifying the match, set instead of the match ID.
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }
        /**
         * <pre>
         * A token identifying the match, set instead of the match ID.
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        public Builder setTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }


        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        @Override
        public List<MatchmakerUser> getUsersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUsersList());
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        @Override
        public int getUsersCount() {
            return instance.getUsersCount();
        }        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        @Override
        public MatchmakerUser getUsers(int index) {
            return instance.getUsers(index);
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        public Builder setUsers(
                int index, MatchmakerUser value) {
            copyOnWrite();
            instance.setUsers(index, value);
            return this;
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        public Builder setUsers(
                int index, MatchmakerUser.Builder builderForValue) {
            copyOnWrite();
            instance.setUsers(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        public Builder addUsers(MatchmakerUser value) {
            copyOnWrite();
            instance.addUsers(value);
            return this;
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        public Builder addUsers(
                int index, MatchmakerUser value) {
            copyOnWrite();
            instance.addUsers(index, value);
            return this;
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        public Builder addUsers(
                MatchmakerUser.Builder builderForValue) {
            copyOnWrite();
            instance.addUsers(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        public Builder addUsers(
                int index, MatchmakerUser.Builder builderForValue) {
            copyOnWrite();
            instance.addUsers(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        public Builder addAllUsers(
                Iterable<? extends MatchmakerUser> values) {
            copyOnWrite();
            instance.addAllUsers(values);
            return this;
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        public Builder clearUsers() {
            copyOnWrite();
            instance.clearUsers();
            return this;
        }
        /**
         * <pre>
         * The other users who matched.
         * </pre>
         *
         * <code>repeated MatchmakerMatched.MatchmakerUser users = 4;</code>
         */
        public Builder removeUsers(int index) {
            copyOnWrite();
            instance.removeUsers(index);
            return this;
        }

        /**
         * <pre>
         * The current user in the matched response.
         * </pre>
         *
         * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
         */
        @Override
        public boolean hasSelf() {
            return instance.hasSelf();
        }
        /**
         * <pre>
         * The current user in the matched response.
         * </pre>
         *
         * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
         */
        @Override
        public MatchmakerUser getSelf() {
            return instance.getSelf();
        }
        /**
         * <pre>
         * The current user in the matched response.
         * </pre>
         *
         * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
         */
        public Builder setSelf(MatchmakerUser value) {
            copyOnWrite();
            instance.setSelf(value);
            return this;
        }
        /**
         * <pre>
         * The current user in the matched response.
         * </pre>
         *
         * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
         */
        public Builder setSelf(
                MatchmakerUser.Builder builderForValue) {
            copyOnWrite();
            instance.setSelf(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The current user in the matched response.
         * </pre>
         *
         * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
         */
        public Builder mergeSelf(MatchmakerUser value) {
            copyOnWrite();
            instance.mergeSelf(value);
            return this;
        }
        /**
         * <pre>
         * The current user in the matched response.
         * </pre>
         *
         * <code>MatchmakerMatched.MatchmakerUser self = 5;</code>
         */
        public Builder clearSelf() {  copyOnWrite();
            instance.clearSelf();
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
                return new MatchmakerMatched();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "idCase_",
                        "ticket_",
                        "users_",
                        MatchmakerUser.class,
                        "self_",
                };
                String info =
                        "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208" +
                                "\u0002\u023b\u0000\u0003\u023b\u0000\u0004\u001b\u0005\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MatchmakerMatched> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchmakerMatched.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MatchmakerMatched>(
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


    private static final MatchmakerMatched DEFAULT_INSTANCE;
    static {
        MatchmakerMatched defaultInstance = new MatchmakerMatched();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MatchmakerMatched.class, defaultInstance);
    }

    public static MatchmakerMatched getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MatchmakerMatched> PARSER;

    public static Parser<MatchmakerMatched> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
