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

/**
 * A list of groups and possibly a cursor to enter the next page of results.
 */
public final class GroupList extends
        GeneratedMessageLite<GroupList, GroupList.Builder> implements
        GroupListOrBuilder {
    private GroupList() {
        groups_ = emptyProtobufList();
        cursor_ = "";
    }

    public static final int GROUPS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Group> groups_;

    /**
     * The list of groups returned.
     */
    @Override
    public List<Group> getGroupsList() {
        return groups_;
    }

    /**
     * The list of groups returned.
     */
    @SuppressWarnings("unused")
    public List<? extends GroupOrBuilder> getGroupsOrBuilderList() {
        return groups_;
    }

    /**
     * The list of groups returned.
     */
    @Override
    public int getGroupsCount() {
        return groups_.size();
    }

    /**
     * The list of groups returned.
     */
    @Override
    public Group getGroups(int index) {
        return groups_.get(index);
    }

    /**
     * The list of groups returned.
     */
    @SuppressWarnings("unused")
    public GroupOrBuilder getGroupsOrBuilder(
            int index) {
        return groups_.get(index);
    }

    private void ensureGroupsIsMutable() {
        Internal.ProtobufList<Group> tmp = groups_;
        if (!tmp.isModifiable()) {
            groups_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * The list of groups returned.
     */
    private void setGroups(
            int index, Group value) {
        value.getClass();
        ensureGroupsIsMutable();
        groups_.set(index, value);
    }

    /**
     * The list of groups returned.
     */
    private void addGroups(Group value) {
        value.getClass();
        ensureGroupsIsMutable();
        groups_.add(value);
    }

    /**
     * The list of groups returned.
     */
    private void addGroups(
            int index, Group value) {
        value.getClass();
        ensureGroupsIsMutable();
        groups_.add(index, value);
    }

    /**
     * The list of groups returned.
     */
    private void addAllGroups(
            Iterable<? extends Group> values) {
        ensureGroupsIsMutable();
        AbstractMessageLite.addAll(
                values, groups_);
    }

    /**
     * The list of groups returned.
     */
    private void clearGroups() {
        groups_ = emptyProtobufList();
    }

    /**
     * The list of groups returned.
     */
    private void removeGroups(int index) {
        ensureGroupsIsMutable();
        groups_.remove(index);
    }

    public static final int CURSOR_FIELD_NUMBER = 2;
    private String cursor_;

    /**
     * Cursor for the next page of results, if any.
     */
    @Override
    public String getCursor() {
        return cursor_;
    }

    /**
     * Cursor for the next page of results, if any.
     */
    @Override
    public ByteString getCursorBytes() {
        return ByteString.copyFromUtf8(cursor_);
    }

    /**
     * Cursor for the next page of results, if any.
     */
    private void setCursor(
            String value) {
        value.getClass();
        cursor_ = value;
    }

    /**
     * Cursor for the next page of results, if any.
     */
    private void clearCursor() {
        cursor_ = getDefaultInstance().getCursor();
    }

    /**
     * Cursor for the next page of results, if any.
     */
    private void setCursorBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        cursor_ = value.toStringUtf8();
    }

    public static GroupList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GroupList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    @SuppressWarnings("unused")
    public static GroupList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    @SuppressWarnings("unused")
    public static GroupList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    @SuppressWarnings("unused")
    public static GroupList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    @SuppressWarnings("unused")
    public static GroupList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupList prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * A list of groups and possibly a cursor to enter the next page of results.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupList, Builder> implements
            GroupListOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * The list of groups returned.
         */
        @Override
        public List<Group> getGroupsList() {
            return Collections.unmodifiableList(
                    instance.getGroupsList());
        }

        /**
         * The list of groups returned.
         */
        @Override
        public int getGroupsCount() {
            return instance.getGroupsCount();
        }
        /**
         * The list of groups returned.
         */
        @Override
        public Group getGroups(int index) {
            return instance.getGroups(index);
        }
        /**
         * The list of groups returned.
         */
        public Builder setGroups(
                int index, Group value) {
            copyOnWrite();
            instance.setGroups(index, value);
            return this;
        }
        /**
         * The list of groups returned.
         */
        public Builder setGroups(
                int index, Group.Builder builderForValue) {
            copyOnWrite();
            instance.setGroups(index,
                    builderForValue.build());
            return this;
        }
        /**
         * The list of groups returned.
         */
        public Builder addGroups(Group value) {
            copyOnWrite();
            instance.addGroups(value);
            return this;
        }
        /**
         * The list of groups returned.
         */
        public Builder addGroups(
                int index, Group value) {
            copyOnWrite();
            instance.addGroups(index, value);
            return this;
        }
        /**
         * The list of groups returned.
         */
        public Builder addGroups(
                Group.Builder builderForValue) {
            copyOnWrite();
            instance.addGroups(builderForValue.build());
            return this;
        }
        /**
         * The list of groups returned.
         */
        public Builder addGroups(
                int index, Group.Builder builderForValue) {
            copyOnWrite();
            instance.addGroups(index,
                    builderForValue.build());
            return this;
        }
        /**
         * The list of groups returned.
         */
        public Builder addAllGroups(
                Iterable<? extends Group> values) {
            copyOnWrite();
            instance.addAllGroups(values);
            return this;
        }
        /**
         * The list of groups returned.
         */
        public Builder clearGroups() {
            copyOnWrite();
            instance.clearGroups();
            return this;
        }
        /**
         * The list of groups returned.
         */
        public Builder removeGroups(int index) {
            copyOnWrite();
            instance.removeGroups(index);
            return this;
        }

        /**
         * Cursor for the next page of results, if any.
         */
        @Override
        public String getCursor() {
            return instance.getCursor();
        }

        /**
         * Cursor for the next page of results, if any.
         */
        @Override
        public ByteString getCursorBytes() {
            return instance.getCursorBytes();
        }

        /**
         * Cursor for the next page of results, if any.
         */
        public Builder setCursor(
                String value) {
            copyOnWrite();
            instance.setCursor(value);
            return this;
        }
        /**
         * Cursor for the next page of results, if any.
         */
        public Builder clearCursor() {
            copyOnWrite();
            instance.clearCursor();
            return this;
        }
        /**
         * Cursor for the next page of results, if any.
         */
        public Builder setCursorBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCursorBytes(value);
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
                return new GroupList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "groups_",
                        Group.class,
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
                Parser<GroupList> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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


    private static final GroupList DEFAULT_INSTANCE;
    static {
        GroupList defaultInstance = new GroupList();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupList.class, defaultInstance);
    }

    @SuppressWarnings("unused")
    public static GroupList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupList> PARSER;

    public static Parser<GroupList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
