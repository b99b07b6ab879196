package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import nakama.com.google.protobuf.AbstractMessageLite;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Internal;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

public final class DemoteGroupUsersRequest extends
    GeneratedMessageLite<
        DemoteGroupUsersRequest, DemoteGroupUsersRequest.Builder> implements
    DemoteGroupUsersRequestOrBuilder {
    private DemoteGroupUsersRequest() {
        groupId_ = "";
        userIds_ = emptyProtobufList();
    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private String groupId_;
    /**
     * <pre>
     * The ID of the group to demote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     * @return The groupId.
     */
    @Override
    public String getGroupId() {
        return groupId_;
    }
    /**
     * <pre>
     * The ID of the group to demote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     * @return The bytes for groupId.
     */
    @Override
    public ByteString
        getGroupIdBytes() {
        return ByteString.copyFromUtf8(groupId_);
    }
    /**
     * <pre>
     * The ID of the group to demote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     * @param value The groupId to set.
     */
    private void setGroupId(
        String value) {
        value.getClass();
  
        groupId_ = value;
    }
    /**
     * <pre>
     * The ID of the group to demote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     */
    private void clearGroupId() {
        
        groupId_ = getDefaultInstance().getGroupId();
    }
    /**
     * <pre>
     * The ID of the group to demote users in.
     * </pre>
     *
     * <code>string group_id = 1;</code>
     * @param value The bytes for groupId to set.
     */
    private void setGroupIdBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        groupId_ = value.toStringUtf8();
        
    }

    public static final int USER_IDS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<String> userIds_;
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @return A list containing the userIds.
     */
    @Override
    public List<String>
        getUserIdsList() {
        return userIds_;
    }
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @return The count of userIds.
     */
    @Override
    public int getUserIdsCount() {
        return userIds_.size();
    }
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @param index The index of the element to return.
     * @return The userIds at the given index.
     */
    @Override
    public String getUserIds(int index) {
        return userIds_.get(index);
    }
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the userIds at the given index.
     */
    @Override
    public ByteString
        getUserIdsBytes(int index) {
        return ByteString.copyFromUtf8(
            userIds_.get(index));
    }
    private void ensureUserIdsIsMutable() {
        Internal.ProtobufList<String> tmp = userIds_;
        if (!tmp.isModifiable()) {
            userIds_ =
                GeneratedMessageLite.mutableCopy(tmp);
         }
    }
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @param index The index to set the value at.
     * @param value The userIds to set.
     */
    private void setUserIds(
        int index, String value) {
        value.getClass();
    ensureUserIdsIsMutable();
        userIds_.set(index, value);
    }
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @param value The userIds to add.
     */
    private void addUserIds(
        String value) {
        value.getClass();
    ensureUserIdsIsMutable();
        userIds_.add(value);
    }
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @param values The userIds to add.
     */
    private void addAllUserIds(
        Iterable<String> values) {
        ensureUserIdsIsMutable();
        AbstractMessageLite.addAll(
            values, userIds_);
    }
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     */
    private void clearUserIds() {
        userIds_ = emptyProtobufList();
    }
    /**
     * <pre>
     * A list of user IDs to demote.
     * </pre>
     *
     * <code>repeated string user_ids = 2;</code>
     * @param value The bytes of the userIds to add.
     */
    private void addUserIdsBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        ensureUserIdsIsMutable();
        userIds_.add(value.toStringUtf8());
    }

    public static DemoteGroupUsersRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DemoteGroupUsersRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DemoteGroupUsersRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DemoteGroupUsersRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DemoteGroupUsersRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DemoteGroupUsersRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DemoteGroupUsersRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DemoteGroupUsersRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DemoteGroupUsersRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DemoteGroupUsersRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DemoteGroupUsersRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DemoteGroupUsersRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DemoteGroupUsersRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                DemoteGroupUsersRequest, Builder> implements
            DemoteGroupUsersRequestOrBuilder {
        // Construct using com.synozo.nakama.api.DemoteGroupUsersRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The ID of the group to demote users in.
         * </pre>
         *
         * <code>string group_id = 1;</code>
         * @return The groupId.
         */
        @Override
        public String getGroupId() {
            return instance.getGroupId();
        }
        /**
         * <pre>
         * The ID of the group to demote users in.
         * </pre>
         *
         * <code>string group_id = 1;</code>
         * @return The bytes for groupId.
         */
        @Override
        public ByteString
            getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }
        /**
         * <pre>
         * The ID of the group to demote users in.
         * </pre>
         *
         * <code>string group_id = 1;</code>
         * @param value The groupId to set.
         * @return This builder for chaining.
         */
        public Builder setGroupId(
            String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
        /**
         * <pre>
         * The ID of the group to demote users in.
         * </pre>
         *
         * <code>string group_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }
        /**
         * <pre>
         * The ID of the group to demote users in.
         * </pre>
         *
         * <code>string group_id = 1;</code>
         * @param value The bytes for groupId to set.
         * @return This builder for chaining.
         */
        public Builder setGroupIdBytes(
            ByteString value) {
            copyOnWrite();
            instance.setGroupIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * A list of user IDs to demote.
         * </pre>
         *
         * <code>repeated string user_ids = 2;</code>
         * @return A list containing the userIds.
         */
        @Override
        public java.util.List<String>
            getUserIdsList() {
            return java.util.Collections.unmodifiableList(
                instance.getUserIdsList());
        }
        /**
         * <pre>
         * A list of user IDs to demote.
         * </pre>
         *
         * <code>repeated string user_ids = 2;</code>
         * @return The count of userIds.
         */
        @Override
        public int getUserIdsCount() {
            return instance.getUserIdsCount();
        }
        /**
         * <pre>
         * A list of user IDs to demote.
         * </pre>
         *
         * <code>repeated string user_ids = 2;</code>
         * @param index The index of the element to return.
         * @return The userIds at the given index.
         */
        @Override
        public String getUserIds(int index) {
            return instance.getUserIds(index);
        }
        /**
         * <pre>
         * A list of user IDs to demote.
         * </pre>
         *
         * <code>repeated string user_ids = 2;</code>
         * @param index The index of the value to return.
         * @return The bytes of the userIds at the given index.
         */
        @Override
        public ByteString
            getUserIdsBytes(int index) {
            return instance.getUserIdsBytes(index);
        }
        /**
         * <pre>
         * A list of user IDs to demote.
         * </pre>
         *
         * <code>repeated string user_ids = 2;</code>
         * @param index The index to set the value at.
         * @param value The userIds to set.
         * @return This builder for chaining.
         */
        public Builder setUserIds(
                int index, String value) {
            copyOnWrite();
            instance.setUserIds(index, value);
            return this;
        }
        /**
         * <pre>
         * A list of user IDs to demote.
         * </pre>
         *
         * <code>repeated string user_ids = 2;</code>
         * @param value The userIds to add.
         * @return This builder for chaining.
         */
        public Builder addUserIds(
                String value) {
            copyOnWrite();
            instance.addUserIds(value);
            return this;
        }
        /**
         * <pre>
         * A list of user IDs to demote.
         * </pre>
         *
         * <code>repeated string user_ids = 2;</code>
         * @param values The userIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllUserIds(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllUserIds(values);
            return this;
        }
        /**
         * <pre>
         * A list of user IDs to demote.
         * </pre>
         *
         * <code>repeated string user_ids = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserIds() {
            copyOnWrite();
            instance.clearUserIds();
            return this;
        }
        /**
         * <pre>
         * A list of user IDs to demote.
         * </pre>
         *
         * <code>repeated string user_ids = 2;</code>
         * @param value The bytes of the userIds to add.
         * @return This builder for chaining.
         */
        public Builder addUserIdsBytes(
                ByteString value) {
            copyOnWrite();
            instance.addUserIdsBytes(value);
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
                return new DemoteGroupUsersRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "groupId_",
                    "userIds_",
                };
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DemoteGroupUsersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DemoteGroupUsersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<DemoteGroupUsersRequest>(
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


    private static final DemoteGroupUsersRequest DEFAULT_INSTANCE;
    static {
        DemoteGroupUsersRequest defaultInstance = new DemoteGroupUsersRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          DemoteGroupUsersRequest.class, defaultInstance);
    }

    public static DemoteGroupUsersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DemoteGroupUsersRequest> PARSER;

    public static Parser<DemoteGroupUsersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
