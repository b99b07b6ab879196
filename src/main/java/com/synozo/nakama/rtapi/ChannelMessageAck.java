package com.synozo.nakama.rtapi;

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

public final class ChannelMessageAck extends GeneratedMessageLite<ChannelMessageAck, com.synozo.nakama.rtapi.ChannelMessageAck.Builder> implements com.synozo.nakama.rtapi.ChannelMessageAckOrBuilder {
    private ChannelMessageAck() {
        channelId_ = "";
        messageId_ = "";
        username_ = "";
        roomName_ = "";
        groupId_ = "";
        userIdOne_ = "";
        userIdTwo_ = "";
    }

    public static final int CHANNEL_ID_FIELD_NUMBER = 1;
    private String channelId_;

    @Override
    public String getChannelId() {
        return channelId_;
    }

    @Override
    public ByteString getChannelIdBytes() {
        return ByteString.copyFromUtf8(channelId_);
    }

    private void setChannelId(String value) {
        value.getClass();

        channelId_ = value;
    }

    private void clearChannelId() {
        channelId_ = getDefaultInstance().getChannelId();
    }

    private void setChannelIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        channelId_ = value.toStringUtf8();
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 2;
    private String messageId_;

    @Override
    public String getMessageId() {
        return messageId_;
    }

    @Override
    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(messageId_);
    }

    private void setMessageId(String value) {
        value.getClass();

        messageId_ = value;
    }

    private void clearMessageId() {
        messageId_ = getDefaultInstance().getMessageId();
    }

    private void setMessageIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        messageId_ = value.toStringUtf8();
    }

    public static final int CODE_FIELD_NUMBER = 3;
    private Int32Value code_;

    @Override
    public boolean hasCode() {
        return code_ != null;
    }

    @Override
    public Int32Value getCode() {
        return code_ == null ? Int32Value.getDefaultInstance() : code_;
    }

    private void setCode(Int32Value value) {
        value.getClass();

        code_ = value;
    }

    private void mergeCode(Int32Value value) {
        value.getClass();

        if (code_ == null || code_ == Int32Value.getDefaultInstance()) {
            code_ = value;
        } else {
            code_ = Int32Value.newBuilder(code_).mergeFrom(value).buildPartial();
        }
    }

    private void clearCode() {
        code_ = null;
    }

    public static final int USERNAME_FIELD_NUMBER = 4;
    private String username_;

    @Override
    public String getUsername() {
        return username_;
    }

    @Override
    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(username_);
    }

    private void setUsername(String value) {
        value.getClass();

        username_ = value;
    }

    private void clearUsername() {
        username_ = getDefaultInstance().getUsername();
    }

    private void setUsernameBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        username_ = value.toStringUtf8();
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 5;
    private Timestamp createTime_;

    @Override
    public boolean hasCreateTime() {
        return createTime_ != null;
    }

    @Override
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }

    private void setCreateTime(Timestamp value) {
        value.getClass();

        createTime_ = value;
    }

    private void mergeCreateTime(Timestamp value) {
        value.getClass();

        if (createTime_ == null || createTime_ == Timestamp.getDefaultInstance()) {
            createTime_ = value;
        } else {
            createTime_ = Timestamp.newBuilder(createTime_).mergeFrom(value).buildPartial();
        }
    }

    private void clearCreateTime() {
        createTime_ = null;
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 6;
    private Timestamp updateTime_;

    @Override
    public boolean hasUpdateTime() {
        return updateTime_ != null;
    }

    @Override
    public Timestamp getUpdateTime() {
        return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
    }

    private void setUpdateTime(Timestamp value) {
        value.getClass();

        updateTime_ = value;
    }

    private void mergeUpdateTime(Timestamp value) {
        value.getClass();

        if (updateTime_ == null || updateTime_ == Timestamp.getDefaultInstance()) {
            updateTime_ = value;
        } else {
            updateTime_ = Timestamp.newBuilder(updateTime_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUpdateTime() {
        updateTime_ = null;
    }

    public static final int PERSISTENT_FIELD_NUMBER = 7;
    private BoolValue persistent_;

    @Override
    public boolean hasPersistent() {
        return persistent_ != null;
    }

    @Override
    public BoolValue getPersistent() {
        return persistent_ == null ? BoolValue.getDefaultInstance() : persistent_;
    }

    private void setPersistent(BoolValue value) {
        value.getClass();

        persistent_ = value;
    }

    private void mergePersistent(BoolValue value) {
        value.getClass();

        if (persistent_ == null || persistent_ == BoolValue.getDefaultInstance()) {
            persistent_ = value;
        } else {
            persistent_ = BoolValue.newBuilder(persistent_).mergeFrom(value).buildPartial();
        }
    }

    private void clearPersistent() {
        persistent_ = null;
    }

    public static final int ROOM_NAME_FIELD_NUMBER = 8;
    private String roomName_;

    @Override
    public String getRoomName() {
        return roomName_;
    }

    @Override
    public ByteString getRoomNameBytes() {
        return ByteString.copyFromUtf8(roomName_);
    }

    private void setRoomName(String value) {
        value.getClass();

        roomName_ = value;
    }

    private void clearRoomName() {
        roomName_ = getDefaultInstance().getRoomName();
    }

    private void setRoomNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        roomName_ = value.toStringUtf8();
    }

    public static final int GROUP_ID_FIELD_NUMBER = 9;
    private String groupId_;

    @Override
    public String getGroupId() {
        return groupId_;
    }

    @Override
    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(groupId_);
    }

    private void setGroupId(String value) {
        value.getClass();

        groupId_ = value;
    }

    private void clearGroupId() {
        groupId_ = getDefaultInstance().getGroupId();
    }

    private void setGroupIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        groupId_ = value.toStringUtf8();
    }

    public static final int USER_ID_ONE_FIELD_NUMBER = 10;
    private String userIdOne_;

    @Override
    public String getUserIdOne() {
        return userIdOne_;
    }

    @Override
    public ByteString getUserIdOneBytes() {
        return ByteString.copyFromUtf8(userIdOne_);
    }

    private void setUserIdOne(String value) {
        value.getClass();

        userIdOne_ = value;
    }

    private void clearUserIdOne() {
        userIdOne_ = getDefaultInstance().getUserIdOne();
    }

    private void setUserIdOneBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        userIdOne_ = value.toStringUtf8();
    }

    public static final int USER_ID_TWO_FIELD_NUMBER = 11;
    private String userIdTwo_;

    @Override
    public String getUserIdTwo() {
        return userIdTwo_;
    }

    @Override
    public ByteString getUserIdTwoBytes() {
        return ByteString.copyFromUtf8(userIdTwo_);
    }

    private void setUserIdTwo(String value) {
        value.getClass();

        userIdTwo_ = value;
    }

    private void clearUserIdTwo() {
        userIdTwo_ = getDefaultInstance().getUserIdTwo();
    }

    private void setUserIdTwoBytes(ByteString value) {
        checkByteStringIsUtf8(value);

        userIdTwo_ = value.toStringUtf8();
    }

    public static ChannelMessageAck parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelMessageAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessageAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelMessageAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessageAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelMessageAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelMessageAck parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessageAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelMessageAck parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessageAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelMessageAck parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelMessageAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.synozo.nakama.rtapi.ChannelMessageAck.Builder newBuilder() {
        return (com.synozo.nakama.rtapi.ChannelMessageAck.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.synozo.nakama.rtapi.ChannelMessageAck.Builder newBuilder(ChannelMessageAck prototype) {
        return (com.synozo.nakama.rtapi.ChannelMessageAck.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelMessageAck();
            }
            case NEW_BUILDER: {
                return new com.synozo.nakama.rtapi.ChannelMessageAck.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "channelId_",
                        "messageId_",
                        "code_",
                        "username_",
                        "createTime_",
                        "updateTime_",
                        "persistent_",
                        "roomName_",
                        "groupId_",
                        "userIdOne_",
                        "userIdTwo_",
                };
                String info =
                        "\u0000\u000B\u0000\u0000\u0001\u000B\u000B\u0000\u0000\u0000" +
                                "\u0001\u0208\u0002\u0208\u0003\t\u0004\u0208\u0005\t\u0006\t\u0007\t" +
                                "\b\u0208\t\u0208\n\u0208\u000B\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChannelMessageAck> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelMessageAck.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ChannelMessageAck>(DEFAULT_INSTANCE);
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

    private static final ChannelMessageAck DEFAULT_INSTANCE;
    private static volatile Parser<ChannelMessageAck> PARSER;

    static {
        DEFAULT_INSTANCE = new ChannelMessageAck();
        GeneratedMessageLite.registerDefaultInstance(ChannelMessageAck.class, DEFAULT_INSTANCE);
    }

    public static ChannelMessageAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChannelMessageAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
                ChannelMessageAck, com.synozo.nakama.rtapi.ChannelMessageAck.Builder> implements com.synozo.nakama.rtapi.ChannelMessageAckOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getChannelId() {
            return instance.getChannelId();
        }

        @Override
        public ByteString getChannelIdBytes() {
            return instance.getChannelIdBytes();
        }

        public Builder setChannelId(String value) {
            copyOnWrite();
            instance.setChannelId(value);
            return this;
        }

        public Builder clearChannelId() {
            copyOnWrite();
            instance.clearChannelId();
            return this;
        }

        public Builder setChannelIdBytes(ByteString value) {
            copyOnWrite();
            instance.setChannelIdBytes(value);
            return this;
        }

        @Override
        public String getMessageId() {
            return instance.getMessageId();
        }

        @Override
        public ByteString getMessageIdBytes() {
            return instance.getMessageIdBytes();
        }

        public Builder setMessageId(String value) {
            copyOnWrite();
            instance.setMessageId(value);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            instance.clearMessageId();
            return this;
        }

        public Builder setMessageIdBytes(ByteString value) {
            copyOnWrite();
            instance.setMessageIdBytes(value);
            return this;
        }

        @Override
        public boolean hasCode() {
            return instance.hasCode();
        }

        @Override
        public Int32Value getCode() {
            return instance.getCode();
        }

        public Builder setCode(Int32Value value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder setCode(Int32Value.Builder builderForValue) {
            copyOnWrite();
            instance.setCode(builderForValue.build());
            return this;
        }

        public Builder mergeCode(Int32Value value) {
            copyOnWrite();
            instance.mergeCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @Override
        public String getUsername() {
            return instance.getUsername();
        }

        @Override
        public ByteString getUsernameBytes() {
            return instance.getUsernameBytes();
        }

        public Builder setUsername(String value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
        }

        public Builder clearUsername() {
            copyOnWrite();
            instance.clearUsername();
            return this;
        }

        public Builder setUsernameBytes(ByteString value) {
            copyOnWrite();
            instance.setUsernameBytes(value);
            return this;
        }

        @Override
        public boolean hasCreateTime() {
            return instance.hasCreateTime();
        }

        @Override
        public Timestamp getCreateTime() {
            return instance.getCreateTime();
        }

        public Builder setCreateTime(Timestamp value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }

        public Builder setCreateTime(Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setCreateTime(builderForValue.build());
            return this;
        }

        public Builder mergeCreateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeCreateTime(value);
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            instance.clearCreateTime();
            return this;
        }

        @Override
        public boolean hasUpdateTime() {
            return instance.hasUpdateTime();
        }

        @Override
        public Timestamp getUpdateTime() {
            return instance.getUpdateTime();
        }

        public Builder setUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }

        public Builder setUpdateTime(Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setUpdateTime(builderForValue.build());
            return this;
        }

        public Builder mergeUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeUpdateTime(value);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        @Override
        public boolean hasPersistent() {
            return instance.hasPersistent();
        }

        @Override
        public BoolValue getPersistent() {
            return instance.getPersistent();
        }

        public Builder setPersistent(BoolValue value) {
            copyOnWrite();
            instance.setPersistent(value);
            return this;
        }

        public Builder setPersistent(BoolValue.Builder builderForValue) {
            copyOnWrite();
            instance.setPersistent(builderForValue.build());
            return this;
        }

        public Builder mergePersistent(BoolValue value) {
            copyOnWrite();
            instance.mergePersistent(value);
            return this;
        }

        public Builder clearPersistent() {
            copyOnWrite();
            instance.clearPersistent();
            return this;
        }

        @Override
        public String getRoomName() {
            return instance.getRoomName();
        }

        @Override
        public ByteString getRoomNameBytes() {
            return instance.getRoomNameBytes();
        }

        public Builder setRoomName(String value) {
            copyOnWrite();
            instance.setRoomName(value);
            return this;
        }

        public Builder clearRoomName() {
            copyOnWrite();
            instance.clearRoomName();
            return this;
        }

        public Builder setRoomNameBytes(ByteString value) {
            copyOnWrite();
            instance.setRoomNameBytes(value);
            return this;
        }

        @Override
        public String getGroupId() {
            return instance.getGroupId();
        }

        @Override
        public ByteString getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }

        public Builder setGroupId(String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        public Builder setGroupIdBytes(ByteString value) {
            copyOnWrite();
            instance.setGroupIdBytes(value);
            return this;
        }

        @Override
        public String getUserIdOne() {
            return instance.getUserIdOne();
        }

        @Override
        public ByteString getUserIdOneBytes() {
            return instance.getUserIdOneBytes();
        }

        public Builder setUserIdOne(String value) {
            copyOnWrite();
            instance.setUserIdOne(value);
            return this;
        }

        public Builder clearUserIdOne() {
            copyOnWrite();
            instance.clearUserIdOne();
            return this;
        }

        public Builder setUserIdOneBytes(ByteString value) {
            copyOnWrite();
            instance.setUserIdOneBytes(value);
            return this;
        }

        @Override
        public String getUserIdTwo() {
            return instance.getUserIdTwo();
        }

        @Override
        public ByteString getUserIdTwoBytes() {
            return instance.getUserIdTwoBytes();
        }

        public Builder setUserIdTwo(String value) {
            copyOnWrite();
            instance.setUserIdTwo(value);
            return this;
        }

        public Builder clearUserIdTwo() {
            copyOnWrite();
            instance.clearUserIdTwo();
            return this;
        }

        public Builder setUserIdTwoBytes(ByteString value) {
            copyOnWrite();
            instance.setUserIdTwoBytes(value);
            return this;
        }
    }
}
