/*
 * Declares read accessors for a page of leaderboard records: two repeated record lists, each
 * readable whole, by count or by index, plus next and previous paging cursors.
 */
package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface LeaderboardRecordListOrBuilder extends
    MessageLiteOrBuilder {

  List<LeaderboardRecord> getRecordsList();
  int getRecordsCount();
  LeaderboardRecord getRecords(int index);

  List<LeaderboardRecord> getOwnerRecordsList();
  int getOwnerRecordsCount();
  LeaderboardRecord getOwnerRecords(int index);

  String getNextCursor();
  /**
   * Returns the same cursor encoded as UTF-8 bytes.
   */
  ByteString getNextCursorBytes();

  String getPrevCursor();
  ByteString getPrevCursorBytes();
}
