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
 * Protobuf type {@code FriendList}
 */
public  final class FriendList extends
        GeneratedMessageLite<
                FriendList, FriendList.Builder> implements
        FriendListOrBuilder {
    private FriendList() {
        friends_ = emptyProtobufList();
        cursor_ = "";
    }
    public static final int FRIENDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Friend> friends_;
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    public List<Friend> getFriendsList() {
        return friends_;
    }
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    public List<? extends FriendOrBuilder>
    getFriendsOrBuilderList() {
        return friends_;
    }
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    public int getFriendsCount() {
        return friends_.size();
    }
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    public Friend getFriends(int index) {
        return friends_.get(index);
    }
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    public FriendOrBuilder getFriendsOrBuilder(
            int index) {
        return friends_.get(index);
    }
    private void ensureFriendsIsMutable() {
        Internal.ProtobufList<Friend> tmp = friends_;
        if (!tmp.isModifiable()) {
            friends_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    private void setFriends(
            int index, Friend value) {
        value.getClass();
        ensureFriendsIsMutable();
        friends_.set(index, value);
    }
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    private void addFriends(Friend value) {
        value.getClass();
        ensureFriendsIsMutable();
        friends_.add(value);
    }
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    private void addFriends(
            int index, Friend value) {
        value.getClass();
        ensureFriendsIsMutable();
        friends_.add(index, value);
    }

    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    private void addAllFriends(
            Iterable<? extends Friend> values) {
        ensureFriendsIsMutable();
        AbstractMessageLite.addAll(
                values, friends_);
    }
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    private void clearFriends() {
        friends_ = emptyProtobufList();
    }
    /**
     * <pre>
     * The returned friends.
     * </pre>
     *
     * <code>repeated Friend friends = 1;</code>
     */
    private void removeFriends(int index) {
        ensureFriendsIsMutable();
        friends_.remove(index);
    }

    public static final int CURSOR_FIELD_NUMBER = 2;
    private String cursor_;
    /**
     * <pre>
     * Cursor for the next page of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    public String getCursor() {
        return cursor_;
    }
    /**
     * <pre>
     * Cursor for the next page of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    public ByteString
    getCursorBytes() {
        return ByteString.copyFromUtf8(cursor_);
    }
    /**
     * <pre>
     * Cursor for the next page of results, if any.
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
     * Cursor for the next page of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    private void clearCursor() {
        cursor_ = getDefaultInstance().getCursor();
    }
    /**
     * <pre>
     * Cursor for the next page of results, if any.
     * </pre>
     *
     * <code>string cursor = 2;</code>
     */
    private void setCursorBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        cursor_ = value.toStringUtf8();
    }

    public static FriendList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FriendList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FriendList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FriendList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FriendList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FriendList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FriendList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code FriendList}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FriendList, Builder> implements
            FriendListOrBuilder {
        // Construct using com.synozo.nakama.api.FriendList.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public List<Friend> getFriendsList() {
            return Collections.unmodifiableList(
                    instance.getFriendsList());
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public int getFriendsCount() {
            return instance.getFriendsCount();
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Friend getFriends(int index) {
            return instance.getFriends(index);
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Builder setFriends(
                int index, Friend value) {
            copyOnWrite();
            instance.setFriends(index, value);
            return this;
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Builder setFriends(
                int index, Friend.Builder builderForValue) {
            copyOnWrite();
            instance.setFriends(
                    index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Builder addFriends(Friend value) {
            copyOnWrite();
            instance.addFriends(value);
            return this;
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Builder addFriends(
                int index, Friend value) {
            copyOnWrite();
            instance.addFriends(index, value);
            return this;
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Builder addFriends(
                Friend.Builder builderForValue) {
            copyOnWrite();
            instance.addFriends(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Builder addFriends(
                int index, Friend.Builder builderForValue) {
            copyOnWrite();
            instance.addFriends(
                    index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Builder addAllFriends(
                Iterable<? extends Friend> values) {
            copyOnWrite();
            instance.addAllFriends(values);
            return this;
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Builder clearFriends() {
            copyOnWrite();
            instance.clearFriends();
            return this;
        }
        /**
         * <pre>
         * The returned friends.
         * </pre>
         *
         * <code>repeated Friend friends = 1;</code>
         */
        public Builder removeFriends(int index) {
            copyOnWrite();
            instance.removeFriends(index);
            return this;
        }

        /**
         * <pre>
         * Cursor for the next page of results, if any.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public String getCursor() {
            return instance.getCursor();
        }
        /**
         * <pre>
         * Cursor for the next page of results, if any.
         * </pre>
         *
         * <code>string cursor = 2;</code>
         */
        public ByteString
        getCursorBytes() {
            return instance.getCursorBytes();
        }
        /**
         * <pre>
         * Cursor for the next page of results, if any.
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
         * Cursor for the next page of results, if any.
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
         * Cursor for the next page of results, if any.
         * </pre>
         *
         * <code>string cursor = 2;</code>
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
                return new FriendList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "friends_",
                        Friend.class,
                        "cursor_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<FriendList> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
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


    private static final FriendList DEFAULT_INSTANCE;
    static {
        FriendList defaultInstance = new FriendList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FriendList.class, defaultInstance);
    }

    public static FriendList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FriendList> PARSER;

    public static Parser<FriendList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
