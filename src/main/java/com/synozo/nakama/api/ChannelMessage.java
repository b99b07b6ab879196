package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.Timestamp;

/**
 * A realtime chat message sent on a chat channel.
 */
public final class ChannelMessage extends
        GeneratedMessageLite<ChannelMessage, ChannelMessage.Builder> implements
        ChannelMessageOrBuilder {
    private ChannelMessage() {
        channelId_ = "";
        messageId_ = "";
        senderId_ = "";
        username_ = "";
        content_ = "";
        roomName_ = "";
        groupId_ = "";
        userIdOne_ = "";
        userIdTwo_ = "";
    }

    public static final int CHANNEL_ID_FIELD_NUMBER = 1;
    private String channelId_;

    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     *
     * @return The channelId.
     */
    @Override
    public String getChannelId() {
        return channelId_;
    }

    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     *
     * @return The bytes for channelId.
     */
    @Override
    public ByteString getChannelIdBytes() {
        return ByteString.copyFromUtf8(channelId_);
    }

    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     *
     * @param value The channelId to set.
     */
    private void setChannelId(
            String value) {
        value.getClass();

        channelId_ = value;
    }

    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     */
    private void clearChannelId() {

        channelId_ = getDefaultInstance().getChannelId();
    }

    /**
     * <pre>
     * The channel this message belongs to.
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     *
     * @param value The bytes for channelId to set.
     */
    private void setChannelIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        channelId_ = value.toStringUtf8();

    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    private String messageId_;

    /**
     * <pre>
     * Message ID uniquely identifies a message within a chat channel.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     *
     * @return The messageId.
     */
    @Override
    public String getMessageId() {
        return messageId_;
    }

    /**
     * <pre>
     * Message ID uniquely identifies a message within a chat channel.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     *
     * @return The bytes for messageId.
     */
    @Override
    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(messageId_);
    }

    /**
     * <pre>
     * Message ID uniquely identifies a message within a chat channel.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     *
     * @param value The messageId to set.
     */
    private void setMessageId(
            String value) {
        value.getClass();

        messageId_ = value;
    }

    /**
     * <pre>
     * Message ID uniquely identifies a message within a chat channel.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     */
    private void clearMessageId() {

        messageId_ = getDefaultInstance().getMessageId();
    }

    /**
     * <pre>
     * Message ID uniquely identifies a message within a chat channel.
     * </pre>
     *
     * <code>string message_id = 2;</code>
     *
     * @param value The bytes for messageId to set.
     */
    private void setMessageIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        messageId_ = value.toStringUtf8();

    }

    public static final int CODE_FIELD_NUMBER = 3;
    private Int32Value code_;

    /**
     * <pre>
     * MessageType code of this message.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     *
     * @return Whether the code field is set.
     */
    @Override
    public boolean hasCode() {
        return code_ != null;
    }

    /**
     * <pre>
     * MessageType code of this message.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     *
     * @return The code.
     */
    @Override
    public Int32Value getCode() {
        return code_ == null ? Int32Value.getDefaultInstance() : code_;
    }

    /**
     * <pre>
     * MessageType code of this message.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    private void setCode(Int32Value value) {
        value.getClass();
        code_ = value;
    }

    /**
     * <pre>
     * MessageType code of this message.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    private void mergeCode(Int32Value value) {
        value.getClass();
        if (code_ != null &&
                code_ != Int32Value.getDefaultInstance()) {
            code_ =
                    Int32Value.newBuilder(code_).mergeFrom(value).buildPartial();
        } else {
            code_ = value;
        }
    }

    /**
     * <pre>
     * MessageType code of this message.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value code = 3;</code>
     */
    private void clearCode() {
        code_ = null;
    }

    public static final int SENDER_ID_FIELD_NUMBER = 4;
    private String senderId_;

    /**
     * <pre>
     * User ID of the message sender, when sent by a user.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     *
     * @return The senderId.
     */
    @Override
    public String getSenderId() {
        return senderId_;
    }

    /**
     * <pre>
     * User ID of the message sender, when sent by a user.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     *
     * @return The bytes for senderId.
     */
    @Override
    public ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(senderId_);
    }

    /**
     * <pre>
     * User ID of the message sender, when sent by a user.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     *
     * @param value The senderId to set.
     */
    private void setSenderId(
            String value) {
        value.getClass();

        senderId_ = value;
    }

    /**
     * <pre>
     * User ID of the message sender, when sent by a user.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     */
    private void clearSenderId() {

        senderId_ = getDefaultInstance().getSenderId();
    }

    /**
     * <pre>
     * User ID of the message sender, when sent by a user.
     * </pre>
     *
     * <code>string sender_id = 4;</code>
     *
     * @param value The bytes for senderId to set.
     */
    private void setSenderIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        senderId_ = value.toStringUtf8();

    }

    public static final int USERNAME_FIELD_NUMBER = 5;
    private String username_;

    /**
     * <pre>
     * Username of the message sender, when sent by a user. Otherwise "".
     * </pre>
     *
     * <code>string username = 5;</code>
     *
     * @return The username.
     */
    @Override
    public String getUsername() {
        return username_;
    }

    /**
     * <pre>
     * Username of the message sender, when sent by a user. Otherwise "".
     * </pre>
     *
     * <code>string username = 5;</code>
     *
     * @return The bytes for username.
     */
    @Override
    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(username_);
    }

    /**
     * <pre>
     * Username of the message sender, when sent by a user. Otherwise "".
     * </pre>
     *
     * <code>string username = 5;</code>
     *
     * @param value The username to set.
     */
    private void setUsername(
            String value) {
        value.getClass();

        username_ = value;
    }

    /**
     * <pre>
     * Username of the message sender, when sent by a user. Otherwise "".
     * </pre>
     *
     * <code>string username = 5;</code>
     */
    private void clearUsername() {

        username_ = getDefaultInstance().getUsername();
    }

    /**
     * <pre>
     * Username of the message sender, when sent by a user. Otherwise "".
     * </pre>
     *
     * <code>string username = 5;</code>
     *
     * @param value The bytes for username to set.
     */
    private void setUsernameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        username_ = value.toStringUtf8();

    }

    public static final int CONTENT_FIELD_NUMBER = 6;
    private String content_;

    /**
     * <pre>
     * The content payload received by the channel.
     * </pre>
     *
     * <code>string content = 6;</code>
     *
     * @return The content.
     */
    @Override
    public String getContent() {
        return content_;
    }

    /**
     * <pre>
     * The content payload received by the channel.
     * </pre>
     *
     * <code>string content = 6;</code>
     *
     * @return The bytes for content.
     */
    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    /**
     * <pre>
     * The content payload received by the channel.
     * </pre>
     *
     * <code>string content = 6;</code>
     *
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }

    /**
     * <pre>
     * The content payload received by the channel.
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    /**
     * <pre>
     * The content payload received by the channel.
     * </pre>
     *
     * <code>string content = 6;</code>
     *
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();

    }

    public static final int CREATE_TIME_FIELD_NUMBER = 7;
    private Timestamp createTime_;

    /**
     * <pre>
     * The UNIX time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     *
     * @return Whether the createTime field is set.
     */
    @Override
    public boolean hasCreateTime() {
        return createTime_ != null;
    }

    /**
     * <pre>
     * The UNIX time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     *
     * @return The createTime.
     */
    @Override
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }

    /**
     * <pre>
     * The UNIX time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     */
    private void setCreateTime(Timestamp value) {
        value.getClass();
        createTime_ = value;
    }

    /**
     * <pre>
     * The UNIX time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     */
    private void mergeCreateTime(Timestamp value) {
        value.getClass();
        if (createTime_ != null &&
                createTime_ != Timestamp.getDefaultInstance()) {
            createTime_ =
                    Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
        } else {
            createTime_ = value;
        }
    }

    /**
     * <pre>
     * The UNIX time when the message was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 7;</code>
     */
    private void clearCreateTime() {
        createTime_ = null;
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 8;
    private Timestamp updateTime_;

    /**
     * <pre>
     * The UNIX time when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     *
     * @return Whether the updateTime field is set.
     */
    @Override
    public boolean hasUpdateTime() {
        return updateTime_ != null;
    }

    /**
     * <pre>
     * The UNIX time when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     *
     * @return The updateTime.
     */
    @Override
    public Timestamp getUpdateTime() {
        return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
    }

    /**
     * <pre>
     * The UNIX time when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     */
    private void setUpdateTime(Timestamp value) {
        value.getClass();
        updateTime_ = value;
    }

    /**
     * <pre>
     * The UNIX time when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     */
    private void mergeUpdateTime(Timestamp value) {
        value.getClass();
        if (updateTime_ != null &&
                updateTime_ != Timestamp.getDefaultInstance()) {
            updateTime_ =
                    Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
        } else {
            updateTime_ = value;
        }
    }

    /**
     * <pre>
     * The UNIX time when the message was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 8;</code>
     */
    private void clearUpdateTime() {
        updateTime_ = null;
    }

    public static final int PERSISTENT_FIELD_NUMBER = 9;
    private BoolValue persistent_;

    /**
     * <pre>
     * Whether the message is persistent or not.
     * </pre>
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     * @return Whether the persistent field is set.
     */
    @Override
    public boolean hasPersistent() {
        return persistent_ != null;
    }

    /**
     * <pre>
     * Whether the message is persistent or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     *
     * @return The persistent.
     */
    @Override
    public BoolValue getPersistent() {
        return persistent_ == null ? BoolValue.getDefaultInstance() : persistent_;
    }

    /**
     * <pre>
     * Whether the message is persistent or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     */
    private void setPersistent(BoolValue value) {
        value.getClass();
        persistent_ = value;
    }

    /**
     * <pre>
     * Whether the message is persistent or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     */
    private void mergePersistent(BoolValue value) {
        value.getClass();
        if (persistent_ != null &&
                persistent_ != BoolValue.getDefaultInstance()) {
            persistent_ =
                    BoolValue.newBuilder(persistent_).mergeFrom(value).buildPartial();
        } else {
            persistent_ = value;
        }
    }

    /**
     * <pre>
     * Whether the message is persistent or not.
     * </pre>
     *
     * <code>.google.protobuf.BoolValue persistent = 9;</code>
     */
    private void clearPersistent() {
        persistent_ = null;
    }

    public static final int ROOM_NAME_FIELD_NUMBER = 10;
    private String roomName_;

    /**
     * <pre>
     * The chat room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     *
     * @return The roomName.
     */
    @Override
    public String getRoomName() {
        return roomName_;
    }

    /**
     * <pre>
     * The chat room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     *
     * @return The bytes for roomName.
     */
    @Override
    public ByteString getRoomNameBytes() {
        return ByteString.copyFromUtf8(roomName_);
    }

    /**
     * <pre>
     * The chat room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     *
     * @param value The roomName to set.
     */
    private void setRoomName(
            String value) {
        value.getClass();

        roomName_ = value;
    }

    /**
     * <pre>
     * The chat room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     */
    private void clearRoomName() {

        roomName_ = getDefaultInstance().getRoomName();
    }

    /**
     * <pre>
     * The chat room name.
     * </pre>
     *
     * <code>string room_name = 10;</code>
     *
     * @param value The bytes for roomName to set.
     */
    private void setRoomNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        roomName_ = value.toStringUtf8();

    }

    public static final int GROUP_ID_FIELD_NUMBER = 11;
    private String groupId_;

    /**
     * <pre>
     * Group ID the message was sent to.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     *
     * @return The groupId.
     */
    @Override
    public String getGroupId() {
        return groupId_;
    }

    /**
     * <pre>
     * Group ID the message was sent to.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     *
     * @return The bytes for groupId.
     */
    @Override
    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(groupId_);
    }

    /**
     * <pre>
     * Group ID the message was sent to.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     *
     * @param value The groupId to set.
     */
    private void setGroupId(
            String value) {
        value.getClass();

        groupId_ = value;
    }

    /**
     * <pre>
     * Group ID the message was sent to.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     */
    private void clearGroupId() {

        groupId_ = getDefaultInstance().getGroupId();
    }

    /**
     * <pre>
     * Group ID the message was sent to.
     * </pre>
     *
     * <code>string group_id = 11;</code>
     *
     * @param value The bytes for groupId to set.
     */
    private void setGroupIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        groupId_ = value.toStringUtf8();

    }

    public static final int USER_ID_ONE_FIELD_NUMBER = 12;
    private String userIdOne_;

    /**
     * <pre>
     * First user ID of the message.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     *
     * @return The userIdOne.
     */
    @Override
    public String getUserIdOne() {
        return userIdOne_;
    }

    /**
     * <pre>
     * First user ID of the message.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     *
     * @return The bytes for userIdOne.
     */
    @Override
    public ByteString getUserIdOneBytes() {
        return ByteString.copyFromUtf8(userIdOne_);
    }

    /**
     * <pre>
     * First user ID of the message.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     *
     * @param value The userIdOne to set.
     */
    private void setUserIdOne(
            String value) {
        value.getClass();

        userIdOne_ = value;
    }

    /**
     * <pre>
     * First user ID of the message.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     */
    private void clearUserIdOne() {

        userIdOne_ = getDefaultInstance().getUserIdOne();
    }

    /**
     * <pre>
     * First user ID of the message.
     * </pre>
     *
     * <code>string user_id_one = 12;</code>
     *
     * @param value The bytes for userIdOne to set.
     */
    private void setUserIdOneBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        userIdOne_ = value.toStringUtf8();

    }

    public static final int USER_ID_TWO_FIELD_NUMBER = 13;
    private String userIdTwo_;

    /**
     * <pre>
     * Second user ID of the message.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
     *
     * @return The userIdTwo.
     */
    @Override
    public String getUserIdTwo() {
        return userIdTwo_;
    }

    /**
     * <pre>
     * Second user ID of the message.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
     *
     * @return The bytes for userIdTwo.
     */
    @Override
    public ByteString getUserIdTwoBytes() {
        return ByteString.copyFromUtf8(userIdTwo_);
    }

    /**
     * <pre>
     * Second user ID of the message.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
     *
     * @param value The userIdTwo to set.
     */
    private void setUserIdTwo(
            String value) {
        value.getClass();

        userIdTwo_ = value;
    }

    /**
     * <pre>
     * Second user ID of the message.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
     */
    private void clearUserIdTwo() {

        userIdTwo_ = getDefaultInstance().getUserIdTwo();
    }

    /**
     * <pre>
     * Second user ID of the message.
     * </pre>
     *
     * <code>string user_id_two = 13;</code>
     *
     * @param value The bytes for userIdTwo to set.
     */
    private void setUserIdTwoBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        userIdTwo_ = value.toStringUtf8();

    }

    public static ChannelMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChannelMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChannelMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ChannelMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ChannelMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ChannelMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChannelMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * A realtime chat message sent on a chat channel.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChannelMessage, Builder> implements
            ChannelMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * The channel this message belongs to.
         * </pre>
         *
         * <code>string channel_id = 1;</code>
         *
         * @return The channelId.
         */
        @Override
        public String getChannelId() {
            return instance.getChannelId();
        }

        /**
         * <pre>
         * The channel this message belongs to.
         * </pre>
         *
         * <code>string channel_id = 1;</code>
         *
         * @return The bytes for channelId.
         */
        @Override
        public ByteString getChannelIdBytes() {
            return instance.getChannelIdBytes();
        }

        /**
         * <pre>
         * The channel this message belongs to.
         * </pre>
         *
         * <code>string channel_id = 1;</code>
         *
         * @param value The channelId to set.
         * @return This builder for chaining.
         */
        public Builder setChannelId(
                String value) {
            copyOnWrite();
            instance.setChannelId(value);
            return this;
        }

        /**
         * <pre>
         * The channel this message belongs to.
         * </pre>
         *
         * <code>string channel_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChannelId() {
            copyOnWrite();
            instance.clearChannelId();
            return this;
        }

        /**
         * <pre>
         * The channel this message belongs to.
         * </pre>
         *
         * <code>string channel_id = 1;</code>
         *
         * @param value The bytes for channelId to set.
         * @return This builder for chaining.
         */
        public Builder setChannelIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setChannelIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Message ID uniquely identifies a message within a chat channel.
         * </pre>
         *
         * <code>string message_id = 2;</code>
         *
         * @return The messageId.
         */
        @Override
        public String getMessageId() {
            return instance.getMessageId();
        }

        /**
         * <pre>
         * Message ID uniquely identifies a message within a chat channel.
         * </pre>
         *
         * <code>string message_id = 2;</code>
         *
         * @return The bytes for messageId.
         */
        @Override
        public ByteString getMessageIdBytes() {
            return instance.getMessageIdBytes();
        }

        /**
         * <pre>
         * Message ID uniquely identifies a message within a chat channel.
         * </pre>
         *
         * <code>string message_id = 2;</code>
         *
         * @param value The messageId to set.
         * @return This builder for chaining.
         */
        public Builder setMessageId(
                String value) {
            copyOnWrite();
            instance.setMessageId(value);
            return this;
        }

        /**
         * <pre>
         * Message ID uniquely identifies a message within a chat channel.
         * </pre>
         *
         * <code>string message_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMessageId() {
            copyOnWrite();
            instance.clearMessageId();
            return this;
        }

        /**
         * <pre>
         * Message ID uniquely identifies a message within a chat channel.
         * </pre>
         *
         * <code>string message_id = 2;</code>
         *
         * @param value The bytes for messageId to set.
         * @return This builder for chaining.
         */
        public Builder setMessageIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMessageIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * MessageType code of this message.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value code = 3;</code>
         *
         * @return Whether the code field is set.
         */
        @Override
        public boolean hasCode() {
            return instance.hasCode();
        }

        /**
         * <pre>
         * MessageType code of this message.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value code = 3;</code>
         *
         * @return The code.
         */
        @Override
        public Int32Value getCode() {
            return instance.getCode();
        }

        /**
         * <pre>
         * MessageType code of this message.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value code = 3;</code>
         */
        public Builder setCode(Int32Value value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * MessageType code of this message.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value code = 3;</code>
         */
        public Builder setCode(
                Int32Value.Builder builderForValue) {
            copyOnWrite();
            instance.setCode(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * MessageType code of this message.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value code = 3;</code>
         */
        public Builder mergeCode(Int32Value value) {
            copyOnWrite();
            instance.mergeCode(value);
            return this;
        }

        /**
         * <pre>
         * MessageType code of this message.
         * </pre>
         *
         * <code>.google.protobuf.Int32Value code = 3;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * User ID of the message sender, when sent by a user.
         * </pre>
         *
         * <code>string sender_id = 4;</code>
         *
         * @return The senderId.
         */
        @Override
        public String getSenderId() {
            return instance.getSenderId();
        }

        /**
         * <pre>
         * User ID of the message sender, when sent by a user.
         * </pre>
         *
         * <code>string sender_id = 4;</code>
         *
         * @return The bytes for senderId.
         */
        @Override
        public ByteString getSenderIdBytes() {
            return instance.getSenderIdBytes();
        }

        /**
         * <pre>
         * User ID of the message sender, when sent by a user.
         * </pre>
         *
         * <code>string sender_id = 4;</code>
         *
         * @param value The senderId to set.
         * @return This builder for chaining.
         */
        public Builder setSenderId(
                String value) {
            copyOnWrite();
            instance.setSenderId(value);
            return this;
        }

        /**
         * <pre>
         * User ID of the message sender, when sent by a user.
         * </pre>
         *
         * <code>string sender_id = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSenderId() {
            copyOnWrite();
            instance.clearSenderId();
            return this;
        }

        /**
         * <pre>
         * User ID of the message sender, when sent by a user.
         * </pre>
         *
         * <code>string sender_id = 4;</code>
         *
         * @param value The bytes for senderId to set.
         * @return This builder for chaining.
         */
        public Builder setSenderIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSenderIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Username of the message sender, when sent by a user. Otherwise "".
         * </pre>
         *
         * <code>string username = 5;</code>
         *
         * @return The username.
         */
        @Override
        public String getUsername() {
            return instance.getUsername();
        }

        /**
         * <pre>
         * Username of the message sender, when sent by a user. Otherwise "".
         * </pre>
         *
         * <code>string username = 5;</code>
         *
         * @return The bytes for username.
         */
        @Override
        public ByteString getUsernameBytes() {
            return instance.getUsernameBytes();
        }

        /**
         * <pre>
         * Username of the message sender, when sent by a user. Otherwise "".
         * </pre>
         *
         * <code>string username = 5;</code>
         *
         * @param value The username to set.
         * @return This builder for chaining.
         */
        public Builder setUsername(
                String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }

        /**
         * <pre>
         * Username of the message sender, when sent by a user. Otherwise "".
         * </pre>
         *
         * <code>string username = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }

        /**
         * <pre>
         * Username of the message sender, when sent by a user. Otherwise "".
         * </pre>
         *
         * <code>string username = 5;</code>
         *
         * @param value The bytes for username to set.
         * @return This builder for chaining.
         */
        public Builder setUsernameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUsernameBytes(value);
            return this;
        }

        /**
         * <pre>
         * The content payload received by the channel.
         * </pre>
         *
         * <code>string content = 6;</code>
         *
         * @return The content.
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }

        /**
         * <pre>
         * The content payload received by the channel.
         * </pre>
         *
         * <code>string content = 6;</code>
         *
         * @return The bytes for content.
         */
        @Override
        public ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <pre>
         * The content payload received by the channel.
         * </pre>
         *
         * <code>string content = 6;</code>
         *
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * <pre>
         * The content payload received by the channel.
         * </pre>
         *
         * <code>string content = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * <pre>
         * The content payload received by the channel.
         * </pre>
         *
         * <code>string content = 6;</code>
         *
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * The UNIX time when the message was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 7;</code>
         *
         * @return Whether the createTime field is set.
         */
        @Override
        public boolean hasCreateTime() {
            return instance.hasCreateTime();
        }

        /**
         * <pre>
         * The UNIX time when the message was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 7;</code>
         *
         * @return The createTime.
         */
        @Override
        public Timestamp getCreateTime() {
            return instance.getCreateTime();
        }

        /**
         * <pre>
         * The UNIX time when the message was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 7;</code>
         */
        public Builder setCreateTime(Timestamp value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }

        /**
         * <pre>
         * The UNIX time when the message was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 7;</code>
         */
        public Builder setCreateTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setCreateTime(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * The UNIX time when the message was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 7;</code>
         */
        public Builder mergeCreateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeCreateTime(value);
            return this;
        }

        /**
         * <pre>
         * The UNIX time when the message was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 7;</code>
         */
        public Builder clearCreateTime() {
            copyOnWrite();
            instance.clearCreateTime();
            return this;
        }

        /**
         * <pre>
         * The UNIX time when the message was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 8;</code>
         *
         * @return Whether the updateTime field is set.
         */
        @Override
        public boolean hasUpdateTime() {
            return instance.hasUpdateTime();
        }

        /**
         * <pre>
         * The UNIX time when the message was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 8;</code>
         *
         * @return The updateTime.
         */
        @Override
        public Timestamp getUpdateTime() {
            return instance.getUpdateTime();
        }

        /**
         * <pre>
         * The UNIX time when the message was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 8;</code>
         */
        public Builder setUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }

        /**
         * <pre>
         * The UNIX time when the message was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 8;</code>
         */
        public Builder setUpdateTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setUpdateTime(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * The UNIX time when the message was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 8;</code>
         */
        public Builder mergeUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeUpdateTime(value);
            return this;
        }

        /**
         * <pre>
         * The UNIX time when the message was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 8;</code>
         */
        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        /**
         * <pre>
         * Whether the message is persistent or not.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue persistent = 9;</code>
         *
         * @return Whether the persistent field is set.
         */
        @Override
        public boolean hasPersistent() {
            return instance.hasPersistent();
        }

        /**
         * <pre>
         * Whether the message is persistent or not.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue persistent = 9;</code>
         *
         * @return The persistent.
         */
        @Override
        public BoolValue getPersistent() {
            return instance.getPersistent();
        }

        /**
         * <pre>
         * Whether the message is persistent or not.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue persistent = 9;</code>
         */
        public Builder setPersistent(BoolValue value) {
            copyOnWrite();
            instance.setPersistent(value);
            return this;
        }

        /**
         * <pre>
         * Whether the message is persistent or not.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue persistent = 9;</code>
         */
        public Builder setPersistent(
                BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setPersistent(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * Whether the message is persistent or not.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue persistent = 9;</code>
         */
        public Builder mergePersistent(BoolValue value) {
            copyOnWrite();
            instance.mergePersistent(value);
            return this;
        }

        /**
         * <pre>
         * Whether the message is persistent or not.
         * </pre>
         *
         * <code>.google.protobuf.BoolValue persistent = 9;</code>
         */
        public Builder clearPersistent() {
            copyOnWrite();
            instance.clearPersistent();
            return this;
        }

        /**
         * <pre>
         * The chat room name.
         * </pre>
         *
         * <code>string room_name = 10;</code>
         *
         * @return The roomName.
         */
        @Override
        public String getRoomName() {
            return instance.getRoomName();
        }

        /**
         * <pre>
         * The chat room name.
         * </pre>
         *
         * <code>string room_name = 10;</code>
         *
         * @return The bytes for roomName.
         */
        @Override
        public ByteString getRoomNameBytes() {
            return instance.getRoomNameBytes();
        }

        /**
         * <pre>
         * The chat room name.
         * </pre>
         *
         * <code>string room_name = 10;</code>
         *
         * @param value The roomName to set.
         * @return This builder for chaining.
         */
        public Builder setRoomName(
                String value) {
            copyOnWrite();
            instance.setRoomName(value);
            return this;
        }

        /**
         * <pre>
         * The chat room name.
         * </pre>
         *
         * <code>string room_name = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomName() {
            copyOnWrite();
            instance.clearRoomName();
            return this;
        }

        /**
         * <pre>
         * The chat room name.
         * </pre>
         *
         * <code>string room_name = 10;</code>
         *
         * @param value The bytes for roomName to set.
         * @return This builder for chaining.
         */
        public Builder setRoomNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRoomNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * Group ID the message was sent to.
         * </pre>
         *
         * <code>string group_id = 11;</code>
         *
         * @return The groupId.
         */
        @Override
        public String getGroupId() {
            return instance.getGroupId();
        }

        /**
         * <pre>
         * Group ID the message was sent to.
         * </pre>
         *
         * <code>string group_id = 11;</code>
         *
         * @return The bytes for groupId.
         */
        @Override
        public ByteString getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }

        /**
         * <pre>
         * Group ID the message was sent to.
         * </pre>
         *
         * <code>string group_id = 11;</code>
         *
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
         * Group ID the message was sent to.
         * </pre>
         *
         * <code>string group_id = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        /**
         * <pre>
         * Group ID the message was sent to.
         * </pre>
         *
         * <code>string group_id = 11;</code>
         *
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
         * First user ID of the message.
         * </pre>
         *
         * <code>string user_id_one = 12;</code>
         *
         * @return The userIdOne.
         */
        @Override
        public String getUserIdOne() {
            return instance.getUserIdOne();
        }

        /**
         * <pre>
         * First user ID of the message.
         * </pre>
         *
         * <code>string user_id_one = 12;</code>
         *
         * @return The bytes for userIdOne.
         */
        @Override
        public ByteString getUserIdOneBytes() {
            return instance.getUserIdOneBytes();
        }

        /**
         * <pre>
         * First user ID of the message.
         * </pre>
         *
         * <code>string user_id_one = 12;</code>
         *
         * @param value The userIdOne to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdOne(
                String value) {
            copyOnWrite();
            instance.setUserIdOne(value);
            return this;
        }

        /**
         * <pre>
         * First user ID of the message.
         * </pre>
         *
         * <code>string user_id_one = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserIdOne() {
            copyOnWrite();
            instance.clearUserIdOne();
            return this;
        }

        /**
         * <pre>
         * First user ID of the message.
         * </pre>
         *
         * <code>string user_id_one = 12;</code>
         *
         * @param value The bytes for userIdOne to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdOneBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdOneBytes(value);
            return this;
        }

        /**
         * <pre>
         * Second user ID of the message.
         * </pre>
         *
         * <code>string user_id_two = 13;</code>
         *
         * @return The userIdTwo.
         */
        @Override
        public String getUserIdTwo() {
            return instance.getUserIdTwo();
        }

        /**
         * <pre>
         * Second user ID of the message.
         * </pre>
         *
         * <code>string user_id_two = 13;</code>
         *
         * @return The bytes for userIdTwo.
         */
        @Override
        public ByteString getUserIdTwoBytes() {
            return instance.getUserIdTwoBytes();
        }

        /**
         * <pre>
         * Second user ID of the message.
         * </pre>
         *
         * <code>string user_id_two = 13;</code>
         *
         * @param value The userIdTwo to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdTwo(
                String value) {
            copyOnWrite();
            instance.setUserIdTwo(value);
            return this;
        }

        /**
         * <pre>
         * Second user ID of the message.
         * </pre>
         *
         * <code>string user_id_two = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserIdTwo() {
            copyOnWrite();
            instance.clearUserIdTwo();
            return this;
        }

        /**
         * <pre>
         * Second user ID of the message.
         * </pre>
         *
         * <code>string user_id_two = 13;</code>
         *
         * @param value The bytes for userIdTwo to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdTwoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdTwoBytes(value);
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
                return new ChannelMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "channelId_",
                        "messageId_",
                        "code_",
                        "senderId_",
                        "username_",
                        "content_",
                        "createTime_",
                        "updateTime_",
                        "persistent_",
                        "roomName_",
                        "groupId_",
                        "userIdOne_",
                        "userIdTwo_",
                };
                String info =
                        "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t" +
                                "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\t\b\t\t\t\n\u0208\u000b\u0208\f\u0208\r\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChannelMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelMessage.class) {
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


    private static final ChannelMessage DEFAULT_INSTANCE;

    static {
        ChannelMessage defaultInstance = new ChannelMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ChannelMessage.class, defaultInstance);
    }

    public static ChannelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChannelMessage> PARSER;

    public static Parser<ChannelMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
