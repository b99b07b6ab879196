package com.synozo.nakama.api;

/**
 * Read-only view implemented by both TournamentRecordList and its Builder, so callers can read
 * either without building. Unset cursors read as "" and unset record lists as empty lists, never
 * null. Indexed getters throw for an index outside 0 to count minus one. The Bytes getters UTF-8
 * encode the stored string on each call, and the Builder returns its record lists wrapped as
 * unmodifiable.
 */
public interface TournamentRecordListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nakama.api.TournamentRecordList)
    nakama.com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  java.util.List<LeaderboardRecord> 
      getRecordsList();
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  LeaderboardRecord getRecords(int index);
  /**
   * <pre>
   * A list of leaderboard records.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  int getRecordsCount();

  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  java.util.List<LeaderboardRecord> 
      getOwnerRecordsList();
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  LeaderboardRecord getOwnerRecords(int index);
  /**
   * <pre>
   * A list of leaderboard records which belong to the current session owner.
   * </pre>
   *
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  int getOwnerRecordsCount();

  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  String getNextCursor();
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string next_cursor = 3;</code>
   */
  nakama.com.google.protobuf.ByteString
      getNextCursorBytes();

  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  String getPrevCursor();
  /**
   * <pre>
   *  A Cursor which will be provided in every leaderboard list operation which can be used to paginate the results.
   * </pre>
   *
   * <code>string prev_cursor = 4;</code>
   */
  nakama.com.google.protobuf.ByteString
      getPrevCursorBytes();
}
