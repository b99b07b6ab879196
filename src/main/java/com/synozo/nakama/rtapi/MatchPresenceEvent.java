package com.synozo.nakama.rtapi;

/**
 * Indicate that a new user has joined or left the realtime match.
 */
public final class MatchPresenceEvent extends
        nakama.com.google.protobuf.GeneratedMessageLite<
                MatchPresenceEvent, MatchPresenceEvent.Builder> implements
        MatchPresenceEventOrBuilder {
    private MatchPresenceEvent() {
        matchId_ = "";
        joins_ = emptyProtobufList();
        leaves_ = emptyProtobufList();
    }
    public static final int MATCH_ID_FIELD_NUMBER = 1;
    private String matchId_;
    /**
     * <pre>
     * Match ID.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     */
    @Override
    public String getMatchId() {
        return matchId_;
    }
    /**
     * <pre>
     * Match ID.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     */
    @Override
    public nakama.com.google.protobuf.ByteString
    getMatchIdBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(matchId_);
    }
    /**
     * <pre>
     * Match ID.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     */
    private void setMatchId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        matchId_ = value;
    }
    /**
     * <pre>
     * Match ID.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     */
    private void clearMatchId() {

        matchId_ = getDefaultInstance().getMatchId();
    }
    /**
     * <pre>
     * Match ID.
     * </pre>
     *
     * <code>string match_id = 1;</code>
     */
    private void setMatchIdBytes(
            nakama.com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        matchId_ = value.toStringUtf8();
    }

    public static final int JOINS_FIELD_NUMBER = 2;
    private nakama.com.google.protobuf.Internal.ProtobufList<UserPresence> joins_;
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    @Override
    public java.util.List<UserPresence> getJoinsList() {
        return joins_;
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    public java.util.List<? extends UserPresenceOrBuilder>
    getJoinsOrBuilderList() {
        return joins_;
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    @Override
    public int getJoinsCount() {
        return joins_.size();
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    @Override
    public UserPresence getJoins(int index) {
        return joins_.get(index);
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    public UserPresenceOrBuilder getJoinsOrBuilder(
            int index) {
        return joins_.get(index);
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    private void ensureJoinsIsMutable() {
        nakama.com.google.protobuf.Internal.ProtobufList<UserPresence> tmp = joins_;
        if (!tmp.isModifiable()) {
            joins_ =
                    nakama.com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    private void setJoins(
            int index, UserPresence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureJoinsIsMutable();
        joins_.set(index, value);
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    private void addJoins(UserPresence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureJoinsIsMutable();
        joins_.add(value);
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    private void addJoins(
            int index, UserPresence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureJoinsIsMutable();
        joins_.add(index, value);
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    private void addAllJoins(
            Iterable<? extends UserPresence> values) {
        ensureJoinsIsMutable();
        nakama.com.google.protobuf.AbstractMessageLite.addAll(
                values, joins_);
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    private void clearJoins() {
        joins_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Presences that have joined the match.
     * </pre>
     *
     * <code>repeated UserPresence joins = 2;</code>
     */
    private void removeJoins(int index) {
        ensureJoinsIsMutable();
        joins_.remove(index);
    }

    public static final int LEAVES_FIELD_NUMBER = 3;
    private nakama.com.google.protobuf.Internal.ProtobufList<UserPresence> leaves_;
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    @Override
    public java.util.List<UserPresence> getLeavesList() {
        return leaves_;
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public java.util.List<? extends UserPresenceOrBuilder>
    getLeavesOrBuilderList() {
        return leaves_;
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    @Override
    public int getLeavesCount() {
        return leaves_.size();
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    @Override
    public UserPresence getLeaves(int index) {
        return leaves_.get(index);
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    public UserPresenceOrBuilder getLeavesOrBuilder(
            int index) {
        return leaves_.get(index);
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    private void ensureLeavesIsMutable() {
        nakama.com.google.protobuf.Internal.ProtobufList<UserPresence> tmp = leaves_;
        if (!tmp.isModifiable()) {
            leaves_ =
                    nakama.com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    private void setLeaves(
            int index, UserPresence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLeavesIsMutable();
        leaves_.set(index, value);
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    private void addLeaves(UserPresence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLeavesIsMutable();
        leaves_.add(value);
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    private void addLeaves(
            int index, UserPresence value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLeavesIsMutable();
        leaves_.add(index, value);
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    private void addAllLeaves(
            Iterable<? extends UserPresence> values) {
        ensureLeavesIsMutable();
        nakama.com.google.protobuf.AbstractMessageLite.addAll(
                values, leaves_);
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    private void clearLeaves() {
        leaves_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Presences that have left the match.
     * </pre>
     *
     * <code>repeated UserPresence leaves = 3;</code>
     */
    private void removeLeaves(int index) {
        ensureLeavesIsMutable();
        leaves_.remove(index);
    }


    public static MatchPresenceEvent parseFrom(
            java.nio.ByteBuffer data)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MatchPresenceEvent parseFrom(
            java.nio.ByteBuffer data,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchPresenceEvent parseFrom(
            nakama.com.google.protobuf.ByteString data)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MatchPresenceEvent parseFrom(
            nakama.com.google.protobuf.ByteString data,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchPresenceEvent parseFrom(byte[] data)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MatchPresenceEvent parseFrom(
            byte[] data,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MatchPresenceEvent parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MatchPresenceEvent parseFrom(
            java.io.InputStream input,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchPresenceEvent parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MatchPresenceEvent parseDelimitedFrom(
            java.io.InputStream input,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MatchPresenceEvent parseFrom(
            nakama.com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MatchPresenceEvent parseFrom(
            nakama.com.google.protobuf.CodedInputStream input,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MatchPresenceEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Indicate that a new user has joined or left the realtime match.
     * </pre>
     */
    public static final class Builder extends
            nakama.com.google.protobuf.GeneratedMessageLite.Builder<
                    MatchPresenceEvent, Builder> implements
            MatchPresenceEventOrBuilder {
        // Construct using com.synozo.nakama.rtapi.MatchPresenceEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Match ID.
         * </pre>
         *
         * <code>string match_id = 1;</code>
         */
        @Override
        public String getMatchId() {
            return instance.getMatchId();
        }
        /**
         * <pre>
         * Match ID.
         * </pre>
         *
         * <code>string match_id = 1;</code>
         */
        public Builder setMatchId(String value) {

            copyOnWrite();
            instance.setMatchId(value);
            return this;
        }
        /**
         * <pre>
         * Match ID.
         * </pre>
         *
         * <code>string match_id = 1;</code>
         */
        public Builder clearMatchId() {

            copyOnWrite();
            instance.clearMatchId();
            return this;
        }
        /**
         * <pre>
         * Match ID.
         * </pre>
         *
         * <code>string match_id = 1;</code>
         */
        @Override
        public nakama.com.google.protobuf.ByteString
        getMatchIdBytes() {
            return instance.getMatchIdBytes();
        }
        /**
         * <pre>
         * Match ID.
         * </pre>
         *
         * <code>string match_id = 1;</code>
         */
        public Builder setMatchIdBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMatchIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        @Override
        public java.util.List<UserPresence> getJoinsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getJoinsList());
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        @Override
        public int getJoinsCount() {
            return instance.getJoinsCount();
        }/**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        @Override
        public UserPresence getJoins(int index) {
            return instance.getJoins(index);
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        public Builder setJoins(
                int index, UserPresence value) {
            copyOnWrite();
            instance.setJoins(index, value);
            return this;
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        public Builder setJoins(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.setJoins(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        public Builder addJoins(UserPresence value) {
            copyOnWrite();
            instance.addJoins(value);
            return this;
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        public Builder addJoins(
                int index, UserPresence value) {
            copyOnWrite();
            instance.addJoins(index, value);
            return this;
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        public Builder addJoins(
                UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addJoins(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        public Builder addJoins(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addJoins(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        public Builder addAllJoins(
                Iterable<? extends UserPresence> values) {
            copyOnWrite();
            instance.addAllJoins(values);
            return this;
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        public Builder clearJoins() {
            copyOnWrite();
            instance.clearJoins();
            return this;
        }
        /**
         * <pre>
         * Presences that have joined the match.
         * </pre>
         *
         * <code>repeated UserPresence joins = 2;</code>
         */
        public Builder removeJoins(int index) {
            copyOnWrite();
            instance.removeJoins(index);
            return this;
        }

        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        @Override
        public java.util.List<UserPresence> getLeavesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getLeavesList());
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        @Override
        public int getLeavesCount() {
            return instance.getLeavesCount();
        }/**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        @Override
        public UserPresence getLeaves(int index) {
            return instance.getLeaves(index);
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        public Builder setLeaves(
                int index, UserPresence value) {
            copyOnWrite();
            instance.setLeaves(index, value);
            return this;
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        public Builder setLeaves(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.setLeaves(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        public Builder addLeaves(UserPresence value) {
            copyOnWrite();
            instance.addLeaves(value);
            return this;
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        public Builder addLeaves(
                int index, UserPresence value) {
            copyOnWrite();
            instance.addLeaves(index, value);
            return this;
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        public Builder addLeaves(
                UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addLeaves(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        public Builder addLeaves(
                int index, UserPresence.Builder builderForValue) {
            copyOnWrite();
            instance.addLeaves(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        public Builder addAllLeaves(
                Iterable<? extends UserPresence> values) {
            copyOnWrite();
            instance.addAllLeaves(values);
            return this;
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        public Builder clearLeaves() {
            copyOnWrite();
            instance.clearLeaves();
            return this;
        }
        /**
         * <pre>
         * Presences that have left the match.
         * </pre>
         *
         * <code>repeated UserPresence leaves = 3;</code>
         */
        public Builder removeLeaves(int index) {
            copyOnWrite();
            instance.removeLeaves(index);
            return this;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            nakama.com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MatchPresenceEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "matchId_",
                        "joins_",
                        UserPresence.class,
                        "leaves_",
                        UserPresence.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0208\u0002" +
                                "\u001b\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                nakama.com.google.protobuf.Parser<MatchPresenceEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchPresenceEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MatchPresenceEvent>(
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


    private static final MatchPresenceEvent DEFAULT_INSTANCE;
    static {
        MatchPresenceEvent defaultInstance = new MatchPresenceEvent();
        DEFAULT_INSTANCE = defaultInstance;
        nakama.com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MatchPresenceEvent.class, defaultInstance);
    }

    public static MatchPresenceEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile nakama.com.google.protobuf.Parser<MatchPresenceEvent> PARSER;

    public static nakama.com.google.protobuf.Parser<MatchPresenceEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
