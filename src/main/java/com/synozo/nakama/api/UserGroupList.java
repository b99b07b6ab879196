package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Parser;

/**
 * A collection of zero or more groups for a user along with a cursor.<br />
 * Cursor can be used to fetch the next set of records if present.
 */
public final class UserGroupList extends
        GeneratedMessageLite<
                UserGroupList, UserGroupList.Builder> implements
        UserGroupListOrBuilder {
    private UserGroupList() {
        userGroups_ = emptyProtobufList();
        cursor_ = "";
    }

    public static final class UserGroup extends
            GeneratedMessageLite<
                    UserGroup, UserGroup.Builder> implements
            UserGroupOrBuilder {
        private UserGroup() {
        }

        /**
         * <pre>
         * User relationship states with a group.
         * </pre>
         *
         * Protobuf enum {@code nakama.api.UserGroupList.UserGroup.State}
         */
        public enum State
                implements nakama.com.google.protobuf.Internal.EnumLite {
            /**
             * <code>SUPERADMIN = 0;</code>
             */
            SUPERADMIN(0),
            /**
             * <code>ADMIN = 1;</code>
             */
            ADMIN(1),
            /**
             * <code>MEMBER = 2;</code>
             */
            MEMBER(2),
            /**
             * <code>JOIN_REQUEST = 3;</code>
             */
            JOIN_REQUEST(3),
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>SUPERADMIN = 0;</code>
             */
            public static final int SUPERADMIN_VALUE = 0;
            /**
             * <code>ADMIN = 1;</code>
             */
            public static final int ADMIN_VALUE = 1;
            /**
             * <code>MEMBER = 2;</code>
             */
            public static final int MEMBER_VALUE = 2;
            /**
             * <code>JOIN_REQUEST = 3;</code>
             */
            public static final int JOIN_REQUEST_VALUE = 3;


            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new java.lang.IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static State valueOf(int value) {
                return forNumber(value);
            }

            public static State forNumber(int value) {
                switch (value) {
                    case 0:
                        return SUPERADMIN;
                    case 1:
                        return ADMIN;
                    case 2:
                        return MEMBER;
                    case 3:
                        return JOIN_REQUEST;
                    default:
                        return null;
                }
            }

            public static nakama.com.google.protobuf.Internal.EnumLiteMap<State>
            internalGetValueMap() {
                return internalValueMap;
            }

            private static final nakama.com.google.protobuf.Internal.EnumLiteMap<
                    State> internalValueMap =
                    new nakama.com.google.protobuf.Internal.EnumLiteMap<State>() {
                        @Override
                        public State findValueByNumber(final int number) {
                            return State.forNumber(number);
                        }
                    };

            public static nakama.com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return StateVerifier.INSTANCE;
            }

            private static final class StateVerifier implements nakama.com.google.protobuf.Internal.EnumVerifier {
                static final nakama.com.google.protobuf.Internal.EnumVerifier INSTANCE =
                        new StateVerifier();

                @Override
                public boolean isInRange(final int number) {
                    return State.forNumber(number) != null;
                }
            }

            private final int value;

            private State(final int value) {
                this.value = value;
            }
        }

        public static final int GROUP_FIELD_NUMBER = 1;
        private Group group_;

        /**
         * <pre>
         * Group object.
         * </pre>
         *
         * <code>.nakama.api.Group group = 1;</code>
         */
        @Override
        public boolean hasGroup() {
            return group_ != null;
        }

        /**
         * <pre>
         * Group object.
         * </pre>
         *
         * <code>.nakama.api.Group group = 1;</code>
         */
        @Override
        public Group getGroup() {
            return group_ == null ? Group.getDefaultInstance() : group_;
        }

        /**
         * <pre>
         * Group object.
         * </pre>
         *
         * <code>.nakama.api.Group group = 1;</code>
         */
        private void setGroup(Group value) {
            value.getClass();
            group_ = value;
        }

        /**
         * <pre>
         * Group object.
         * </pre>
         *
         * <code>.nakama.api.Group group = 1;</code>
         */
        private void mergeGroup(Group value) {
            value.getClass();
            if (group_ != null &&
                    group_ != Group.getDefaultInstance()) {
                group_ = Group.newBuilder(group_)
                        .mergeFrom(value).buildPartial();
            } else {
                group_ = value;
            }
        }

        /**
         * <pre>
         * Group object.
         * </pre>
         *
         * <code>.nakama.api.Group group = 1;</code>
         */
        private void clearGroup() {
            group_ = null;
        }

        public static final int STATE_FIELD_NUMBER = 2;
        private Int32Value state_;

        /**
         * <pre>
         * User relationship to the group.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value state = 2;</code>
         */
        @Override
        public boolean hasState() {
            return state_ != null;
        }

        /**
         * <pre>
         * User relationship to the group.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value state = 2;</code>
         */
        @Override
        public Int32Value getState() {
            return state_ == null ? Int32Value.getDefaultInstance() : state_;
        }

        /**
         * <pre>
         * User relationship to the group.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value state = 2;</code>
         */
        private void setState(Int32Value value) {
            value.getClass();
            state_ = value;
        }

        /**
         * <pre>
         * User relationship to the group.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value state = 2;</code>
         */
        private void mergeState(Int32Value value) {
            value.getClass();
            if (state_ != null &&
                    state_ != Int32Value.getDefaultInstance()) {
                state_ = Int32Value.newBuilder(state_)
                        .mergeFrom(value).buildPartial();
            } else {
                state_ = value;
            }
        }

        /**
         * <pre>
         * User relationship to the group.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value state = 2;</code>
         */
        private void clearState() {
            state_ = null;
        }

        public static UserGroup parseFrom(
                java.nio.ByteBuffer data)
                throws nakama.com.google.protobuf.InvalidProtocolBufferException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserGroup parseFrom(
                java.nio.ByteBuffer data,
                nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws nakama.com.google.protobuf.InvalidProtocolBufferException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserGroup parseFrom(nakama.com.google.protobuf.ByteString data)
                throws nakama.com.google.protobuf.InvalidProtocolBufferException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserGroup parseFrom(
                nakama.com.google.protobuf.ByteString data,
                nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws nakama.com.google.protobuf.InvalidProtocolBufferException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserGroup parseFrom(byte[] data)
                throws nakama.com.google.protobuf.InvalidProtocolBufferException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static UserGroup parseFrom(
                byte[] data,
                nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws nakama.com.google.protobuf.InvalidProtocolBufferException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UserGroup parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserGroup parseFrom(
                java.io.InputStream input,
                nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserGroup parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UserGroup parseDelimitedFrom(
                java.io.InputStream input,
                nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserGroup parseFrom(nakama.com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static UserGroup parseFrom(
                nakama.com.google.protobuf.CodedInputStream input,
                nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UserGroup.Builder newBuilder() {
            return (UserGroup.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UserGroup.Builder newBuilder(UserGroup prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * A user belonging to a group along with their state.
         * </pre>
         *
         * Protobuf type {@code nakama.api.UserGroupList.UserGroup}
         */
        public static final class Builder extends
                nakama.com.google.protobuf.GeneratedMessageLite.Builder<
                        UserGroup, UserGroup.Builder> implements
                UserGroupOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasGroup() {
                return instance.hasGroup();
            }

            /**
             * <pre>
             * Group object.
             * </pre>
             *
             * <code>.nakama.api.Group group = 1;</code>
             */
            @Override
            public Group getGroup() {
                return instance.getGroup();
            }

            /**
             * <pre>
             * Group object.
             * </pre>
             *
             * <code>.nakama.api.Group group = 1;</code>
             */
            public Builder setGroup(Group value) {
                copyOnWrite();
                instance.setGroup(value);
                return this;
            }

            /**
             * <pre>
             * Group object.
             * </pre>
             *
             * <code>.nakama.api.Group group = 1;</code>
             */
            public Builder setGroup(
                    Group.Builder builderForValue) {
                copyOnWrite();
                instance.setGroup(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * Group object.
             * </pre>
             *
             * <code>.nakama.api.Group group = 1;</code>
             */
            public Builder mergeGroup(Group value) {
                copyOnWrite();
                instance.mergeGroup(value);
                return this;
            }

            /**
             * <pre>
             * Group object.
             * </pre>
             *
             * <code>.nakama.api.Group group = 1;</code>
             */
            public Builder clearGroup() {
                copyOnWrite();
                instance.clearGroup();
                return this;
            }

            @Override
            public boolean hasState() {
                return instance.hasState();
            }

            /**
             * <pre>
             * User relationship to the group.
             * </pre>
             *
             * <code>.google.protobuf.Int32Value state = 2;</code>
             */
            @Override
            public Int32Value getState() {
                return instance.getState();
            }

            /**
             * <pre>
             * User relationship to the group.
             * </pre>
             *
             * <code>.google.protobuf.Int32Value state = 2;</code>
             */
            public Builder setState(Int32Value value) {
                copyOnWrite();
                instance.setState(value);
                return this;
            }

            /**
             * <pre>
             * User relationship to the group.
             * </pre>
             *
             * <code>.google.protobuf.Int32Value state = 2;</code>
             */
            public Builder setState(
                    Int32Value.Builder builderForValue) {
                copyOnWrite();
                instance.setState(builderForValue.build());
                return this;
            }

            /**
             * <pre>
             * User relationship to the group.
             * </pre>
             *
             * <code>.google.protobuf.Int32Value state = 2;</code>
             */
            public Builder mergeState(Int32Value value) {
                copyOnWrite();
                instance.mergeState(value);
                return this;
            }

            /**
             * <pre>
             * User relationship to the group.
             * </pre>
             *
             * <code>.google.protobuf.Int32Value state = 2;</code>
             */
            public Builder clearState() {
                copyOnWrite();
                instance.clearState();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                nakama.com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserGroup();
                }
                case NEW_BUILDER: {
                    return new UserGroup.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "group_",
                            "state_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                                    "\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UserGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (UserGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UserGroup>(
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

        private static final UserGroup DEFAULT_INSTANCE;

        static {
            UserGroup defaultInstance = new UserGroup();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UserGroup.class, defaultInstance);
        }

        public static UserGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UserGroup> PARSER;

        public static Parser<UserGroup> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UserGroupOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * Group object.
         * </pre>
         *
         * <code>.nakama.api.Group group = 1;</code>
         */
        boolean hasGroup();

        /**
         * <pre>
         * Group object.
         * </pre>
         *
         * <code>.nakama.api.Group group = 1;</code>
         */
        Group getGroup();

        /**
         * <pre>
         * User relationship to the group.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value state = 2;</code>
         */
        boolean hasState();

        /**
         * <pre>
         * User relationship to the group.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value state = 2;</code>
         */
        Int32Value getState();
    }

    public static final int USER_GROUPS_FIELD_NUMBER = 1;
    private nakama.com.google.protobuf.Internal.ProtobufList<UserGroup> userGroups_;

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    @Override
    public List<UserGroup> getUserGroupsList() {
        return userGroups_;
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    public List<? extends UserGroupOrBuilder>
    getUserGroupsOrBuilderList() {
        return userGroups_;
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    @Override
    public int getUserGroupsCount() {
        return userGroups_.size();
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    @Override
    public UserGroup getUserGroups(int index) {
        return userGroups_.get(index);
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    public UserGroupOrBuilder getUserGroupsOrBuilder(
            int index) {
        return userGroups_.get(index);
    }

    private void ensureUserGroupsIsMutable() {
        nakama.com.google.protobuf.Internal.ProtobufList<UserGroup> tmp = userGroups_;
        if (!tmp.isModifiable()) {
            userGroups_ =
                    nakama.com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);

        }
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    private void setUserGroups(
            int index, UserGroup value) {
        value.getClass();
        ensureUserGroupsIsMutable();
        userGroups_.set(index, value);
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    private void addUserGroups(UserGroup value) {
        value.getClass();
        ensureUserGroupsIsMutable();
        userGroups_.add(value);
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    private void addUserGroups(
            int index, UserGroup value) {
        value.getClass();
        ensureUserGroupsIsMutable();
        userGroups_.add(index, value);
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    private void addAllUserGroups(
            Iterable<? extends UserGroup> values) {
        ensureUserGroupsIsMutable();
        nakama.com.google.protobuf.AbstractMessageLite.addAll(
                values, userGroups_);
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    private void clearUserGroups() {
        userGroups_ = emptyProtobufList();
    }

    /**
     * <pre>
     * One or more groups.
     * </pre>
     *
     * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
     */
    private void removeUserGroups(int index) {
        ensureUserGroupsIsMutable();
        userGroups_.remove(index);
    }

    public static final int CURSOR_FIELD_NUMBER = 2;
    private String cursor_;

    /**
     * <pre>
     * Cursor used to get the next set of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    @Override
    public String getCursor() {
        return cursor_;
    }

    /**
     * <pre>
     * Cursor used to get the next set of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    @Override
    public nakama.com.google.protobuf.ByteString
    getCursorBytes() {
        return nakama.com.google.protobuf.ByteString.copyFromUtf8(cursor_);
    }

    /**
     * <pre>
     * Cursor used to get the next set of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    private void setCursor(
            String value) {
        value.getClass();
        cursor_ = value;
    }

    /**
     * <pre>
     * Cursor used to get the next set of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    private void clearCursor() {
        cursor_ = getDefaultInstance().getCursor();
    }

    /**
     * <pre>
     * Cursor used to get the next set of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    private void setCursorBytes(
            nakama.com.google.protobuf.ByteString value) {
        nakama.com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        cursor_ = value.toStringUtf8();
    }

    public static UserGroupList parseFrom(
            java.nio.ByteBuffer data)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupList parseFrom(
            java.nio.ByteBuffer data,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupList parseFrom(nakama.com.google.protobuf.ByteString data)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupList parseFrom(
            nakama.com.google.protobuf.ByteString data,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupList parseFrom(byte[] data)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserGroupList parseFrom(
            byte[] data,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws nakama.com.google.protobuf.InvalidProtocolBufferException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserGroupList parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupList parseFrom(
            java.io.InputStream input,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupList parseDelimitedFrom(
            java.io.InputStream input,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupList parseFrom(nakama.com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserGroupList parseFrom(
            nakama.com.google.protobuf.CodedInputStream input,
            nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return nakama.com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserGroupList.Builder newBuilder() {
        return (UserGroupList.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserGroupList.Builder newBuilder(UserGroupList prototype) {
        return (UserGroupList.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * A collection of zero or more groups for a user along with a cursor.<br />
     * Cursor can be used to fetch the next set of records if present.
     *
     * Protobuf type {@code nakama.api.UserGroupList}
     */
    public static final class Builder extends
            nakama.com.google.protobuf.GeneratedMessageLite.Builder<
                    UserGroupList, UserGroupList.Builder> implements
            UserGroupListOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        @Override
        public List<UserGroup> getUserGroupsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUserGroupsList());
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        @Override
        public int getUserGroupsCount() {
            return instance.getUserGroupsCount();
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        @Override
        public UserGroup getUserGroups(int index) {
            return instance.getUserGroups(index);
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        public Builder setUserGroups(
                int index, UserGroup value) {
            copyOnWrite();
            instance.setUserGroups(index, value);
            return this;
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        public Builder setUserGroups(
                int index, UserGroup.Builder builderForValue) {
            copyOnWrite();
            instance.setUserGroups(index, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        public Builder addUserGroups(UserGroup value) {
            copyOnWrite();
            instance.addUserGroups(value);
            return this;
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        public Builder addUserGroups(
                int index, UserGroup value) {
            copyOnWrite();
            instance.addUserGroups(index, value);
            return this;
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        public Builder addUserGroups(
                UserGroup.Builder builderForValue) {
            copyOnWrite();
            instance.addUserGroups(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        public Builder addUserGroups(
                int index, UserGroup.Builder builderForValue) {
            copyOnWrite();
            instance.addUserGroups(index, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        public Builder addAllUserGroups(
                Iterable<? extends UserGroup> values) {
            copyOnWrite();
            instance.addAllUserGroups(values);
            return this;
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        public Builder clearUserGroups() {
            copyOnWrite();
            instance.clearUserGroups();
            return this;
        }

        /**
         * <pre>
         * One or more groups.
         * </pre>
         *
         * <code>repeated .nakama.api.UserGroupList.UserGroup user_groups = 1;</code>
         */
        public Builder removeUserGroups(int index) {
            copyOnWrite();
            instance.removeUserGroups(index);
            return this;
        }

        /**
         * <pre>
         * Cursor used to get the next set of results, if any.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        @Override
        public String getCursor() {
            return instance.getCursor();
        }

        /**
         * <pre>
         * Cursor used to get the next set of results, if any.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        @Override
        public nakama.com.google.protobuf.ByteString
        getCursorBytes() {
            return instance.getCursorBytes();
        }

        /**
         * <pre>
         * Cursor used to get the next set of results, if any.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public Builder setCursor(
                String value) {
            copyOnWrite();
            instance.setCursor(value);
            return this;
        }

        /**
         * <pre>
         * Cursor used to get the next set of results, if any.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public Builder clearCursor() {
            copyOnWrite();
            instance.clearCursor();
            return this;
        }

        /**
         * <pre>
         * Cursor used to get the next set of results, if any.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public Builder setCursorBytes(
                nakama.com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCursorBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            nakama.com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserGroupList();
            }
            case NEW_BUILDER: {
                return new UserGroupList.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "userGroups_",
                        UserGroup.class,
                        "cursor_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserGroupList> parser = PARSER;
                if (parser == null) {
                    synchronized (UserGroupList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserGroupList>(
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

    private static final UserGroupList DEFAULT_INSTANCE;

    static {
        UserGroupList defaultInstance = new UserGroupList();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserGroupList.class, defaultInstance);
    }

    public static UserGroupList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserGroupList> PARSER;

    public static Parser<UserGroupList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
