package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. getRecord never returns null; it returns
 * the default record when unset, so use hasRecord to detect absence.
 */
public interface WriteTournamentRecordRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The unique tournament identifier.
   * </pre>
   *
   * <code>string tournament_id = 1;</code>
   */
  String getTournamentId();
  /**
   * <pre>
   * The unique tournament identifier.
   * </pre>
   *
   * <code>string tournament_id = 1;</code>
   */
  ByteString
      getTournamentIdBytes();

  /**
   * <pre>
   * A tournament record.
   * </pre>
   *
   * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
   */
  boolean hasRecord();
  /**
   * <pre>
   * A tournament record.
   * </pre>
   *
   * <code>.nakama.api.WriteTournamentRecordRequest.TournamentRecordWrite record = 2;</code>
   */
  WriteTournamentRecordRequest.TournamentRecordWrite getRecord();
}
