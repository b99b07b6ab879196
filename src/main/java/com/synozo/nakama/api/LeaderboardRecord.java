package com.synozo.nakama.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;
import nakama.com.google.protobuf.StringValue;
import nakama.com.google.protobuf.Timestamp;

/**
 * A record belonging to a leaderboard.
 *
 * Protobuf type {@code nakama.api.LeaderboardRecord}
 */
public final class LeaderboardRecord extends
        GeneratedMessageLite<
                LeaderboardRecord, LeaderboardRecord.Builder> implements
        // @@protoc_insertion_point(message_implements:nakama.api.LeaderboardRecord)
        LeaderboardRecordOrBuilder {
    private LeaderboardRecord() {
        leaderboardId_ = "";
        ownerId_ = "";
        metadata_ = "";
    }
    public static final int LEADERBOARD_ID_FIELD_NUMBER = 1;
    private String leaderboardId_;
    /**
     * <pre>
     * The ID of the leaderboard this record belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    @Override
    public String getLeaderboardId() {
        return leaderboardId_;
    }
    /**
     * <pre>
     * The ID of the leaderboard this record belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    @Override
    public ByteString
    getLeaderboardIdBytes() {
        return ByteString.copyFromUtf8(leaderboardId_);
    }
    /**
     * <pre>
     * The ID of the leaderboard this record belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    private void setLeaderboardId(
            String value) {
        value.getClass();

        leaderboardId_ = value;
    }
    /**
     * <pre>
     * The ID of the leaderboard this record belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    private void clearLeaderboardId() {

        leaderboardId_ = getDefaultInstance().getLeaderboardId();
    }
    /**
     * <pre>
     * The ID of the leaderboard this record belongs to.
     * </pre>
     *
     * <code>string leaderboard_id = 1;</code>
     */
    private void setLeaderboardIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        leaderboardId_ = value.toStringUtf8();

    }

    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private String ownerId_;
    /**
     * <pre>
     * The ID of the owner of this record.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    @Override
    public String getOwnerId() {
        return ownerId_;
    }
    /**
     * <pre>
     * The ID of the owner of this record.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    @Override
    public ByteString
    getOwnerIdBytes() {
        return ByteString.copyFromUtf8(ownerId_);
    }
    /**
     * <pre>
     * The ID of the owner of this record.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    private void setOwnerId(
            String value) {
        value.getClass();

        ownerId_ = value;
    }
    /**
     * <pre>
     * The ID of the owner of this record.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    private void clearOwnerId() {

        ownerId_ = getDefaultInstance().getOwnerId();
    }
    /**
     * <pre>
     * The ID of the owner of this record.
     * </pre>
     *
     * <code>string owner_id = 2;</code>
     */
    private void setOwnerIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ownerId_ = value.toStringUtf8();

    }

    public static final int USERNAME_FIELD_NUMBER = 3;
    private StringValue username_;
    /**
     * <pre>
     * The username of the owner of this record.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    @Override
    public boolean hasUsername() {
        return username_ != null;
    }
    /**
     * <pre>
     * The username of the owner of this record.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    @Override
    public StringValue getUsername() {
        return username_ == null ? StringValue.getDefaultInstance() : username_;
    }
    /**
     * <pre>
     * The username of the owner of this record.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    private void setUsername(StringValue value) {
        value.getClass();
        username_ = value;

    }
    /**
     * <pre>
     * The username of the owner of this record.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    private void mergeUsername(StringValue value) {
        value.getClass();
        if (username_ != null &&
                username_ != StringValue.getDefaultInstance()) {
            username_ =
                    StringValue.newBuilder(username_).mergeFrom(value).buildPartial();
        } else {
            username_ = value;
        }

    }
    /**
     * <pre>
     * The username of the owner of this record.
     * </pre>
     *
     * <code>.google.protobuf.StringValue username = 3;</code>
     */
    private void clearUsername() {  username_ = null;

    }

    public static final int SCORE_FIELD_NUMBER = 4;
    private long score_;
    /**
     * <pre>
     * The score value.
     * </pre>
     *
     * <code>int64 score = 4;</code>
     */
    @Override
    public long getScore() {
        return score_;
    }
    /**
     * <pre>
     * The score value.
     * </pre>
     *
     * <code>int64 score = 4;</code>
     */
    private void setScore(long value) {

        score_ = value;
    }
    /**
     * <pre>
     * The score value.
     * </pre>
     *
     * <code>int64 score = 4;</code>
     */
    private void clearScore() {

        score_ = 0L;
    }

    public static final int SUBSCORE_FIELD_NUMBER = 5;
    private long subscore_;
    /**
     * <pre>
     * An optional secondary value.
     * </pre>
     *
     * <code>int64 subscore = 5;</code>
     */
    @Override
    public long getSubscore() {
        return subscore_;
    }
    /**
     * <pre>
     * An optional secondary value.
     * </pre>
     *
     * <code>int64 subscore = 5;</code>
     */
    private void setSubscore(long value) {

        subscore_ = value;
    }
    /**
     * <pre>
     * An optional secondary value.
     * </pre>
     *
     * <code>int64 subscore = 5;</code>
     */
    private void clearSubscore() {

        subscore_ = 0L;
    }

    public static final int NUM_SCORE_FIELD_NUMBER = 6;
    private int numScore_;
    /**
     * <pre>
     * The number of submissions to this record.
     * </pre>
     *
     * <code>int32 num_score = 6;</code>
     */
    @Override
    public int getNumScore() {
        return numScore_;
    }
    /**
     * <pre>
     * The number of submissions to this record.
     * </pre>
     *
     * <code>int32 num_score = 6;</code>
     */
    private void setNumScore(int value) {

        numScore_ = value;
    }
    /**
     * <pre>
     * The number of submissions to this record.
     * </pre>
     *
     * <code>int32 num_score = 6;</code>
     */
    private void clearNumScore() {

        numScore_ = 0;
    }

    public static final int METADATA_FIELD_NUMBER = 7;
    private String metadata_;
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    @Override
    public String getMetadata() {
        return metadata_;
    }
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    @Override
    public ByteString
    getMetadataBytes() {
        return ByteString.copyFromUtf8(metadata_);
    }
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    private void setMetadata(
            String value) {
        value.getClass();

        metadata_ = value;
    }
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    private void clearMetadata() {

        metadata_ = getDefaultInstance().getMetadata();
    }
    /**
     * <pre>
     * Metadata.
     * </pre>
     *
     * <code>string metadata = 7;</code>
     */
    private void setMetadataBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        metadata_ = value.toStringUtf8();

    }

    public static final int CREATE_TIME_FIELD_NUMBER = 8;
    private Timestamp createTime_;
    /**
     * <pre>
     * The UNIX time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    @Override
    public boolean hasCreateTime() {
        return createTime_ != null;
    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    @Override
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    private void setCreateTime(Timestamp value) {
        value.getClass();
        createTime_ = value;

    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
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
     * The UNIX time when the leaderboard record was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp create_time = 8;</code>
     */
    private void clearCreateTime() {  createTime_ = null;

    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 9;
    private Timestamp updateTime_;
    /**
     * <pre>
     * The UNIX time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    @Override
    public boolean hasUpdateTime() {
        return updateTime_ != null;
    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    @Override
    public Timestamp getUpdateTime() {
        return updateTime_ == null ? Timestamp.getDefaultInstance() : updateTime_;
    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    private void setUpdateTime(Timestamp value) {
        value.getClass();
        updateTime_ = value;

    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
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
     * The UNIX time when the leaderboard record was updated.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp update_time = 9;</code>
     */
    private void clearUpdateTime() {  updateTime_ = null;

    }

    public static final int EXPIRY_TIME_FIELD_NUMBER = 10;
    private Timestamp expiryTime_;
    /**
     * <pre>
     * The UNIX time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    @Override
    public boolean hasExpiryTime() {
        return expiryTime_ != null;
    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    @Override
    public Timestamp getExpiryTime() {
        return expiryTime_ == null ? Timestamp.getDefaultInstance() : expiryTime_;
    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    private void setExpiryTime(Timestamp value) {
        value.getClass();
        expiryTime_ = value;

    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    private void mergeExpiryTime(Timestamp value) {
        value.getClass();
        if (expiryTime_ != null &&
                expiryTime_ != Timestamp.getDefaultInstance()) {
            expiryTime_ =
                    Timestamp.newBuilder(expiryTime_).mergeFrom(value).buildPartial();
        } else {
            expiryTime_ = value;
        }

    }
    /**
     * <pre>
     * The UNIX time when the leaderboard record expires.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
     */
    private void clearExpiryTime() {  expiryTime_ = null;

    }

    public static final int RANK_FIELD_NUMBER = 11;
    private long rank_;
    /**
     * <pre>
     * The rank value of this record.
     * </pre>
     *
     * <code>int64 rank = 11;</code>
     */
    @Override
    public long getRank() {
        return rank_;
    }
    /**
     * <pre>
     * The rank value of this record.
     * </pre>
     *
     * <code>int64 rank = 11;</code>
     */
    private void setRank(long value) {

        rank_ = value;
    }
    /**
     * <pre>
     * The rank value of this record.
     * </pre>
     *
     * <code>int64 rank = 11;</code>
     */
    private void clearRank() {

        rank_ = 0L;
    }

    public static final int MAX_NUM_SCORE_FIELD_NUMBER = 12;
    private int maxNumScore_;
    /**
     * <pre>
     * The maximum number of score updates allowed by the owner.
     * </pre>
     *
     * <code>int32 max_num_score = 12;</code>
     */
    @Override
    public int getMaxNumScore() {
        return maxNumScore_;
    }
    /**
     * <pre>
     * The maximum number of score updates allowed by the owner.
     * </pre>
     *
     * <code>int32 max_num_score = 12;</code>
     */
    private void setMaxNumScore(int value) {

        maxNumScore_ = value;
    }
    /**
     * <pre>
     * The maximum number of score updates allowed by the owner.
     * </pre>
     *
     * <code>int32 max_num_score = 12;</code>
     */
    private void clearMaxNumScore() {

        maxNumScore_ = 0;
    }

    public static LeaderboardRecord parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LeaderboardRecord parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeaderboardRecord parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LeaderboardRecord parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeaderboardRecord parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LeaderboardRecord parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeaderboardRecord parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LeaderboardRecord parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LeaderboardRecord parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LeaderboardRecord parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LeaderboardRecord parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LeaderboardRecord parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LeaderboardRecord prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * A record belonging to a leaderboard.
     *
     * Protobuf type {@code nakama.api.LeaderboardRecord}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LeaderboardRecord, Builder> implements
            // @@protoc_insertion_point(builder_implements:nakama.api.LeaderboardRecord)
            LeaderboardRecordOrBuilder {
        // Construct using com.synozo.nakama.api.LeaderboardRecord.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * The ID of the leaderboard this record belongs to.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        @Override
        public String getLeaderboardId() {
            return instance.getLeaderboardId();
        }
        /**
         * <pre>
         * The ID of the leaderboard this record belongs to.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        @Override
        public ByteString
        getLeaderboardIdBytes() {
            return instance.getLeaderboardIdBytes();
        }
        /**
         * <pre>
         * The ID of the leaderboard this record belongs to.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        public Builder setLeaderboardId(
                String value) {
            copyOnWrite();
            instance.setLeaderboardId(value);
            return this;
        }
        /**
         * <pre>
         * The ID of the leaderboard this record belongs to.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        public Builder clearLeaderboardId() {
            copyOnWrite();
            instance.clearLeaderboardId();
            return this;
        }
        /**
         * <pre>
         * The ID of the leaderboard this record belongs to.
         * </pre>
         *
         * <code>string leaderboard_id = 1;</code>
         */
        public Builder setLeaderboardIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLeaderboardIdBytes(value);
            return this;
        }


        /**
         * <pre>
         * The ID of the owner of this record.
         * </pre>
         *
         * <code>string owner_id = 2;</code>
         */
        @Override
        public String getOwnerId() {
            return instance.getOwnerId();
        }
        /**
         * <pre>
         * The ID of the owner of this record.
         * </pre>
         *
         * <code>string owner_id = 2;</code>
         */
        @Override
        public ByteString
        getOwnerIdBytes() {
            return instance.getOwnerIdBytes();
        }
        /**
         * <pre>
         * The ID of the owner of this record.
         * </pre>
         *
         * <code>string owner_id = 2;</code>
         */
        public Builder setOwnerId(
                String value) {
            copyOnWrite();
            instance.setOwnerId(value);
            return this;
        }
        /**
         * <pre>
         * The ID of the owner of this record.
         * </pre>
         *
         * <code>string owner_id = 2;</code>
         */
        public Builder clearOwnerId() {
            copyOnWrite();
            instance.clearOwnerId();
            return this;
        }
        /**
         * <pre>
         * The ID of the owner of this record.
         * </pre>
         *
         * <code>string owner_id = 2;</code>
         */
        public Builder setOwnerIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOwnerIdBytes(value);
            return this;
        }


        /**
         * <pre>
         * The username of the owner of this record.
         * </pre>
         *
         * <code>.google.protobuf.StringValue username = 3;</code>
         */
        @Override
        public boolean hasUsername() {
            return instance.hasUsername();
        }
        /**
         * <pre>
         * The username of the owner of this record.
         * </pre>
         *
         * <code>.google.protobuf.StringValue username = 3;</code>
         */
        @Override
        public StringValue getUsername() {
            return instance.getUsername();
        }
        /**
         * <pre>
         * The username of the owner of this record.
         * </pre>
         *
         * <code>.google.protobuf.StringValue username = 3;</code>
         */
        public Builder setUsername(StringValue value) {
            copyOnWrite();
            instance.setUsername(value);
            return this;
            }
        /**
         * <pre>
         * The username of the owner of this record.
         * </pre>
         *
         * <code>.google.protobuf.StringValue username = 3;</code>
         */
        public Builder setUsername(
                StringValue.Builder builderForValue) {
            copyOnWrite();
            instance.setUsername(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The username of the owner of this record.
         * </pre>
         *
         * <code>.google.protobuf.StringValue username = 3;</code>
         */
        public Builder mergeUsername(StringValue value) {
            copyOnWrite();
            instance.mergeUsername(value);
            return this;
        }
        /**
         * <pre>
         * The username of the owner of this record.
         * </pre>
         *
         * <code>.google.protobuf.StringValue username = 3;</code>
         */
        public Builder clearUsername() {  copyOnWrite();
            instance.clearUsername();
            return this;
        }


        /**
         * <pre>
         * The score value.
         * </pre>
         *
         * <code>int64 score = 4;</code>
         */
        @Override
        public long getScore() {
            return instance.getScore();
        }
        /**
         * <pre>
         * The score value.
         * </pre>
         *
         * <code>int64 score = 4;</code>
         */
        public Builder setScore(long value) {
            copyOnWrite();
            instance.setScore(value);
            return this;
        }
        /**
         * <pre>
         * The score value.
         * </pre>
         *
         * <code>int64 score = 4;</code>
         */
        public Builder clearScore() {
            copyOnWrite();
            instance.clearScore();
            return this;
        }


        /**
         * <pre>
         * An optional secondary value.
         * </pre>
         *
         * <code>int64 subscore = 5;</code>
         */
        @Override
        public long getSubscore() {
            return instance.getSubscore();
        }
        /**
         * <pre>
         * An optional secondary value.
         * </pre>
         *
         * <code>int64 subscore = 5;</code>
         */
        public Builder setSubscore(long value) {
            copyOnWrite();
            instance.setSubscore(value);
            return this;
        }
        /**
         * <pre>
         * An optional secondary value.
         * </pre>
         *
         * <code>int64 subscore = 5;</code>
         */
        public Builder clearSubscore() {
            copyOnWrite();
            instance.clearSubscore();
            return this;
        }


        /**
         * <pre>
         * The number of submissions to this record.
         * </pre>
         *
         * <code>int32 num_score = 6;</code>
         */
        @Override
        public int getNumScore() {
            return instance.getNumScore();
        }
        /**
         * <pre>
         * The number of submissions to this record.
         * </pre>
         *
         * <code>int32 num_score = 6;</code>
         */
        public Builder setNumScore(int value) {
            copyOnWrite();
            instance.setNumScore(value);
            return this;
        }
        /**
         * <pre>
         * The number of submissions to this record.
         * </pre>
         *
         * <code>int32 num_score = 6;</code>
         */
        public Builder clearNumScore() {
            copyOnWrite();
            instance.clearNumScore();
            return this;
        }


        /**
         * <pre>
         * Metadata.
         * </pre>
         *
         * <code>string metadata = 7;</code>
         */
        @Override
        public String getMetadata() {
            return instance.getMetadata();
        }
        /**
         * <pre>
         * Metadata.
         * </pre>
         *
         * <code>string metadata = 7;</code>
         */
        @Override
        public ByteString
        getMetadataBytes() {
            return instance.getMetadataBytes();
        }
        /**
         * <pre>
         * Metadata.
         * </pre>
         *
         * <code>string metadata = 7;</code>
         */
        public Builder setMetadata(
                String value) {
            copyOnWrite();
            instance.setMetadata(value);
            return this;
        }
        /**
         * <pre>
         * Metadata.
         * </pre>
         *
         * <code>string metadata = 7;</code>
         */
        public Builder clearMetadata() {
            copyOnWrite();
            instance.clearMetadata();
            return this;
        }
        /**
         * <pre>
         * Metadata.
         * </pre>
         *
         * <code>string metadata = 7;</code>
         */
        public Builder setMetadataBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMetadataBytes(value);
            return this;
        }


        /**
         * <pre>
         * The UNIX time when the leaderboard record was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 8;</code>
         */
        @Override
        public boolean hasCreateTime() {
            return instance.hasCreateTime();
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 8;</code>
         */
        @Override
        public Timestamp getCreateTime() {
            return instance.getCreateTime();
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 8;</code>
         */
        public Builder setCreateTime(Timestamp value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
            }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 8;</code>
         */
        public Builder setCreateTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setCreateTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 8;</code>
         */
        public Builder mergeCreateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeCreateTime(value);
            return this;
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was created.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp create_time = 8;</code>
         */
        public Builder clearCreateTime() {  copyOnWrite();
            instance.clearCreateTime();
            return this;
        }


        /**
         * <pre>
         * The UNIX time when the leaderboard record was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 9;</code>
         */
        @Override
        public boolean hasUpdateTime() {
            return instance.hasUpdateTime();
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 9;</code>
         */
        @Override
        public Timestamp getUpdateTime() {
            return instance.getUpdateTime();
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 9;</code>
         */
        public Builder setUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
            }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 9;</code>
         */
        public Builder setUpdateTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setUpdateTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 9;</code>
         */
        public Builder mergeUpdateTime(Timestamp value) {
            copyOnWrite();
            instance.mergeUpdateTime(value);
            return this;
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record was updated.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp update_time = 9;</code>
         */
        public Builder clearUpdateTime() {  copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }


        /**
         * <pre>
         * The UNIX time when the leaderboard record expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
         */
        @Override
        public boolean hasExpiryTime() {
            return instance.hasExpiryTime();
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
         */
        @Override
        public Timestamp getExpiryTime() {
            return instance.getExpiryTime();
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
         */
        public Builder setExpiryTime(Timestamp value) {
            copyOnWrite();
            instance.setExpiryTime(value);
            return this;
            }
        /**
         * <pre>
         * The UNIX time when the leaderboard record expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
         */
        public Builder setExpiryTime(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setExpiryTime(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
         */
        public Builder mergeExpiryTime(Timestamp value) {
            copyOnWrite();
            instance.mergeExpiryTime(value);
            return this;
        }
        /**
         * <pre>
         * The UNIX time when the leaderboard record expires.
         * </pre>
         *
         * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
         */
        public Builder clearExpiryTime() {  copyOnWrite();
            instance.clearExpiryTime();
            return this;
        }


        /**
         * <pre>
         * The rank value of this record.
         * </pre>
         *
         * <code>int64 rank = 11;</code>
         */
        @Override
        public long getRank() {
            return instance.getRank();
        }
        /**
         * <pre>
         * The rank value of this record.
         * </pre>
         *
         * <code>int64 rank = 11;</code>
         */
        public Builder setRank(long value) {
            copyOnWrite();
            instance.setRank(value);
            return this;
        }
        /**
         * <pre>
         * The rank value of this record.
         * </pre>
         *
         * <code>int64 rank = 11;</code>
         */
        public Builder clearRank() {
            copyOnWrite();
            instance.clearRank();
            return this;
        }


        /**
         * <pre>
         * The maximum number of score updates allowed by the owner.
         * </pre>
         *
         * <code>int32 max_num_score = 12;</code>
         */
        @Override
        public int getMaxNumScore() {
            return instance.getMaxNumScore();
        }
        /**
         * <pre>
         * The maximum number of score updates allowed by the owner.
         * </pre>
         *
         * <code>int32 max_num_score = 12;</code>
         */
        public Builder setMaxNumScore(int value) {
            copyOnWrite();
            instance.setMaxNumScore(value);
            return this;
        }
        /**
         * <pre>
         * The maximum number of score updates allowed by the owner.
         * </pre>
         *
         * <code>int32 max_num_score = 12;</code>
         */
        public Builder clearMaxNumScore() {
            copyOnWrite();
            instance.clearMaxNumScore();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:nakama.api.LeaderboardRecord)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LeaderboardRecord();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "leaderboardId_",
                        "ownerId_",
                        "username_",
                        "score_",
                        "subscore_",
                        "numScore_",
                        "metadata_",
                        "createTime_",
                        "updateTime_",
                        "expiryTime_",
                        "rank_",
                        "maxNumScore_",
                };
                String info =
                        "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\t\u0004\u0002\u0005\u0002\u0006\u0004\u0007\u0208\b\t\t\t\n\t\u000b" +
                                "\u0002\f\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LeaderboardRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (LeaderboardRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LeaderboardRecord>(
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


    // @@protoc_insertion_point(class_scope:nakama.api.LeaderboardRecord)
    private static final LeaderboardRecord DEFAULT_INSTANCE;
    static {
        LeaderboardRecord defaultInstance = new LeaderboardRecord();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LeaderboardRecord.class, defaultInstance);
    }

    public static LeaderboardRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LeaderboardRecord> PARSER;

    public static Parser<LeaderboardRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
