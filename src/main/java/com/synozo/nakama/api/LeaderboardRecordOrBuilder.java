package com.synozo.nakama.api;

/**
 * Read-only view of a leaderboard record; LeaderboardRecordList hands out its records lists
 * through this type, so LeaderboardRecord must implement it. Scalar and plain string fields carry
 * no presence: an unset score, rank or owner_id reads as 0 or "", the same as one explicitly set
 * to that. Only username and the three timestamps are messages, so check has* first; when unset,
 * get* returns the type's default instance rather than null. The *Bytes getters give the same text
 * encoded as UTF-8.
 */
public interface LeaderboardRecordOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nakama.api.LeaderboardRecord)
    nakama.com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The ID of the leaderboard this record belongs to.
   * </pre>
   *
   * <code>string leaderboard_id = 1;</code>
   */
  String getLeaderboardId();
  /**
   * <pre>
   * The ID of the leaderboard this record belongs to.
   * </pre>
   *
   * <code>string leaderboard_id = 1;</code>
   */
  nakama.com.google.protobuf.ByteString
      getLeaderboardIdBytes();

  /**
   * <pre>
   * The ID of the record owner, usually a user.
   * </pre>
   *
   * <code>string owner_id = 2;</code>
   */
  String getOwnerId();
  /**
   * <pre>
   * The ID of the record owner, usually a user.
   * </pre>
   *
   * <code>string owner_id = 2;</code>
   */
  nakama.com.google.protobuf.ByteString
      getOwnerIdBytes();

  /**
   * <pre>
   * The username of the record owner, if the owner is a user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 3;</code>
   */
  boolean hasUsername();
  /**
   * <pre>
   * The username of the record owner, if the owner is a user.
   * </pre>
   *
   * <code>.google.protobuf.StringValue username = 3;</code>
   */
  nakama.com.google.protobuf.StringValue getUsername();

  /**
   * <pre>
   * The score value.
   * </pre>
   *
   * <code>int64 score = 4;</code>
   */
  long getScore();

  /**
   * <pre>
   * An optional secondary value.
   * </pre>
   *
   * <code>int64 subscore = 5;</code>
   */
  long getSubscore();

  /**
   * <pre>
   * The number of submissions to this record.
   * </pre>
   *
   * <code>int32 num_score = 6;</code>
   */
  int getNumScore();

  /**
   * <pre>
   * Metadata.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   */
  String getMetadata();
  /**
   * <pre>
   * Metadata.
   * </pre>
   *
   * <code>string metadata = 7;</code>
   */
  nakama.com.google.protobuf.ByteString
      getMetadataBytes();

  /**
   * <pre>
   * The UTC time when the record was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  boolean hasCreateTime();
  /**
   * <pre>
   * The UTC time when the record was created.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp create_time = 8;</code>
   */
  nakama.com.google.protobuf.Timestamp getCreateTime();

  /**
   * <pre>
   * The UTC time when the record was last updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  boolean hasUpdateTime();
  /**
   * <pre>
   * The UTC time when the record was last updated.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp update_time = 9;</code>
   */
  nakama.com.google.protobuf.Timestamp getUpdateTime();

  /**
   * <pre>
   * The UTC time when the leaderboard record expires.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
   */
  boolean hasExpiryTime();
  /**
   * <pre>
   * The UTC time when the leaderboard record expires.
   * </pre>
   *
   * <code>.google.protobuf.Timestamp expiry_time = 10;</code>
   */
  nakama.com.google.protobuf.Timestamp getExpiryTime();

  /**
   * <pre>
   * The rank number for this record.
   * </pre>
   *
   * <code>int64 rank = 11;</code>
   */
  long getRank();

  /**
   * <pre>
   * The maximum number of score submissions.
   * </pre>
   *
   * <code>int32 max_num_score = 12;</code>
   */
  int getMaxNumScore();
}
