package com.synozo.nakama.api;

import java.nio.ByteBuffer;

import nakama.com.google.protobuf.GeneratedMessageLite;

/**
 * A batch of leaderboard tournament record entries.
 */
@SuppressWarnings({"all"})
public final class TournamentRecordList extends
    GeneratedMessageLite<
        TournamentRecordList, TournamentRecordList.Builder> implements
    // @@protoc_insertion_point(message_implements:nakama.api.TournamentRecordList)
    TournamentRecordListOrBuilder {
  private TournamentRecordList() {
    records_ = emptyProtobufList();
    ownerRecords_ = emptyProtobufList();
    nextCursor_ = "";
    prevCursor_ = "";
  }

  public static final int RECORDS_FIELD_NUMBER = 1;
  private nakama.com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> records_;
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public java.util.List<LeaderboardRecord> getRecordsList() {
    return records_;
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public java.util.List<? extends LeaderboardRecordOrBuilder>
      getRecordsOrBuilderList() {
    return records_;
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public int getRecordsCount() {
    return records_.size();
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public LeaderboardRecord getRecords(int index) {
    return records_.get(index);
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public LeaderboardRecordOrBuilder getRecordsOrBuilder(
      int index) {
    return records_.get(index);
  }
  private void ensureRecordsIsMutable() {
    nakama.com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> tmp = records_;
    if (!tmp.isModifiable()) {
      records_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void setRecords(
      int index, LeaderboardRecord value) {
    value.getClass();
  ensureRecordsIsMutable();
    records_.set(index, value);
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addRecords(LeaderboardRecord value) {
    value.getClass();
  ensureRecordsIsMutable();
    records_.add(value);
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addRecords(
      int index, LeaderboardRecord value) {
    value.getClass();
  ensureRecordsIsMutable();
    records_.add(index, value);
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addAllRecords(
      Iterable<? extends LeaderboardRecord> values) {
    ensureRecordsIsMutable();
    nakama.com.google.protobuf.AbstractMessageLite.addAll(
        values, records_);
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void clearRecords() {
    records_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void removeRecords(int index) {
    ensureRecordsIsMutable();
    records_.remove(index);
  }

  public static final int OWNER_RECORDS_FIELD_NUMBER = 2;
  private nakama.com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> ownerRecords_;
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public java.util.List<LeaderboardRecord> getOwnerRecordsList() {
    return ownerRecords_;
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public java.util.List<? extends LeaderboardRecordOrBuilder>
      getOwnerRecordsOrBuilderList() {
    return ownerRecords_;
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public int getOwnerRecordsCount() {
    return ownerRecords_.size();
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public LeaderboardRecord getOwnerRecords(int index) {
    return ownerRecords_.get(index);
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public LeaderboardRecordOrBuilder getOwnerRecordsOrBuilder(
      int index) {
    return ownerRecords_.get(index);
  }
  private void ensureOwnerRecordsIsMutable() {
    nakama.com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> tmp = ownerRecords_;
    if (!tmp.isModifiable()) {
      ownerRecords_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void setOwnerRecords(
      int index, LeaderboardRecord value) {
    value.getClass();
  ensureOwnerRecordsIsMutable();
    ownerRecords_.set(index, value);
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addOwnerRecords(LeaderboardRecord value) {
    value.getClass();
  ensureOwnerRecordsIsMutable();
    ownerRecords_.add(value);
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addOwnerRecords(
      int index, LeaderboardRecord value) {
    value.getClass();
  ensureOwnerRecordsIsMutable();
    ownerRecords_.add(index, value);
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addAllOwnerRecords(
      Iterable<? extends LeaderboardRecord> values) {
    ensureOwnerRecordsIsMutable();
    nakama.com.google.protobuf.AbstractMessageLite.addAll(
        values, ownerRecords_);
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void clearOwnerRecords() {
    ownerRecords_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void removeOwnerRecords(int index) {
    ensureOwnerRecordsIsMutable();
    ownerRecords_.remove(index);
  }

  public static final int NEXT_CURSOR_FIELD_NUMBER = 3;
  private String nextCursor_;
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  public String getNextCursor() {
    return nextCursor_;
  }
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  public nakama.com.google.protobuf.ByteString
      getNextCursorBytes() {
    return nakama.com.google.protobuf.ByteString.copyFromUtf8(nextCursor_);
  }
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  private void setNextCursor(
      String value) {
    value.getClass();
  
    nextCursor_ = value;
  }
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  private void clearNextCursor() {
    
    nextCursor_ = getDefaultInstance().getNextCursor();
  }
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  private void setNextCursorBytes(
      nakama.com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nextCursor_ = value.toStringUtf8();
  }

  public static final int PREV_CURSOR_FIELD_NUMBER = 4;
  private String prevCursor_;
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  public String getPrevCursor() {
    return prevCursor_;
  }
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  public nakama.com.google.protobuf.ByteString
      getPrevCursorBytes() {
    return nakama.com.google.protobuf.ByteString.copyFromUtf8(prevCursor_);
  }
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  private void setPrevCursor(
      String value) {
    value.getClass();
  
    prevCursor_ = value;
  }
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  private void clearPrevCursor() {
    
    prevCursor_ = getDefaultInstance().getPrevCursor();
  }
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  private void setPrevCursorBytes(
      nakama.com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    prevCursor_ = value.toStringUtf8();
  }

  public static TournamentRecordList parseFrom(
      ByteBuffer data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TournamentRecordList parseFrom(
      ByteBuffer data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TournamentRecordList parseFrom(
      nakama.com.google.protobuf.ByteString data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TournamentRecordList parseFrom(
      nakama.com.google.protobuf.ByteString data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TournamentRecordList parseFrom(byte[] data)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TournamentRecordList parseFrom(
      byte[] data,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws nakama.com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TournamentRecordList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TournamentRecordList parseFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TournamentRecordList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TournamentRecordList parseDelimitedFrom(
      java.io.InputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TournamentRecordList parseFrom(
      nakama.com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TournamentRecordList parseFrom(
      nakama.com.google.protobuf.CodedInputStream input,
      nakama.com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TournamentRecordList prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * A batch of leaderboard tournament record entries.
   * </pre>
   *
   * Protobuf type {@code nakama.api.TournamentRecordList}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TournamentRecordList, Builder> implements
      // @@protoc_insertion_point(builder_implements:nakama.api.TournamentRecordList)
      TournamentRecordListOrBuilder {
    // Construct using com.synozo.nakama.api.TournamentRecordList.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public java.util.List<LeaderboardRecord> getRecordsList() {
      return java.util.Collections.unmodifiableList(
          instance.getRecordsList());
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public int getRecordsCount() {
      return instance.getRecordsCount();
    }/**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public LeaderboardRecord getRecords(int index) {
      return instance.getRecords(index);
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder setRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.setRecords(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder setRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setRecords(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(LeaderboardRecord value) {
      copyOnWrite();
      instance.addRecords(value);
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.addRecords(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(
        LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addRecords(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addRecords(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addAllRecords(
        Iterable<? extends LeaderboardRecord> values) {
      copyOnWrite();
      instance.addAllRecords(values);
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder clearRecords() {
      copyOnWrite();
      instance.clearRecords();
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder removeRecords(int index) {
      copyOnWrite();
      instance.removeRecords(index);
      return this;
    }

    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public java.util.List<LeaderboardRecord> getOwnerRecordsList() {
      return java.util.Collections.unmodifiableList(
          instance.getOwnerRecordsList());
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public int getOwnerRecordsCount() {
      return instance.getOwnerRecordsCount();
    }/**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public LeaderboardRecord getOwnerRecords(int index) {
      return instance.getOwnerRecords(index);
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder setOwnerRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.setOwnerRecords(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder setOwnerRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setOwnerRecords(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(LeaderboardRecord value) {
      copyOnWrite();
      instance.addOwnerRecords(value);
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.addOwnerRecords(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(
        LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addOwnerRecords(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addOwnerRecords(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addAllOwnerRecords(
        Iterable<? extends LeaderboardRecord> values) {
      copyOnWrite();
      instance.addAllOwnerRecords(values);
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder clearOwnerRecords() {
      copyOnWrite();
      instance.clearOwnerRecords();
      return this;
    }
    /**
     * <pre>
     * A list of leaderboard records which belong to the current session owner.
     * </pre>
     *
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder removeOwnerRecords(int index) {
      copyOnWrite();
      instance.removeOwnerRecords(index);
      return this;
    }

    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    public String getNextCursor() {
      return instance.getNextCursor();
    }
    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    public nakama.com.google.protobuf.ByteString
        getNextCursorBytes() {
      return instance.getNextCursorBytes();
    }
    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    public Builder setNextCursor(
        String value) {
      copyOnWrite();
      instance.setNextCursor(value);
      return this;
    }
    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    public Builder clearNextCursor() {
      copyOnWrite();
      instance.clearNextCursor();
      return this;
    }
    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string next_cursor = 3;</code>
     */
    public Builder setNextCursorBytes(
        nakama.com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNextCursorBytes(value);
      return this;
    }

    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    public String getPrevCursor() {
      return instance.getPrevCursor();
    }
    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    public nakama.com.google.protobuf.ByteString
        getPrevCursorBytes() {
      return instance.getPrevCursorBytes();
    }
    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    public Builder setPrevCursor(
        String value) {
      copyOnWrite();
      instance.setPrevCursor(value);
      return this;
    }
    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    public Builder clearPrevCursor() {
      copyOnWrite();
      instance.clearPrevCursor();
      return this;
    }
    /**
     * <pre>
     *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
     * </pre>
     *
     * <code>string prev_cursor = 4;</code>
     */
    public Builder setPrevCursorBytes(
        nakama.com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPrevCursorBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:nakama.api.TournamentRecordList)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TournamentRecordList();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "records_",
            LeaderboardRecord.class,
            "ownerRecords_",
            LeaderboardRecord.class,
            "nextCursor_",
            "prevCursor_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002" +
              "\u001b\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        nakama.com.google.protobuf.Parser<TournamentRecordList> parser = PARSER;
        if (parser == null) {
          synchronized (TournamentRecordList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TournamentRecordList>(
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


  // @@protoc_insertion_point(class_scope:nakama.api.TournamentRecordList)
  private static final TournamentRecordList DEFAULT_INSTANCE;
  static {
    TournamentRecordList defaultInstance = new TournamentRecordList();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TournamentRecordList.class, defaultInstance);
  }

  public static TournamentRecordList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile nakama.com.google.protobuf.Parser<TournamentRecordList> PARSER;

  public static nakama.com.google.protobuf.Parser<TournamentRecordList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
