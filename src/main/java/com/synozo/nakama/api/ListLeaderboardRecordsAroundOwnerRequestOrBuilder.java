/*
 * Declares read accessors for a request naming a leaderboard and an owner, with an optional limit
 * and an optional expiry.
 */
package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int64Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.UInt32Value;

public interface ListLeaderboardRecordsAroundOwnerRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getLeaderboardId();
  ByteString getLeaderboardIdBytes();

  /**
   * Check this before getLimit, which cannot tell an unset limit from a zero one.
   */
  boolean hasLimit();
  UInt32Value getLimit();

  String getOwnerId();
  ByteString getOwnerIdBytes();

  boolean hasExpiry();
  Int64Value getExpiry();
}
