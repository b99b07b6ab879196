/*
 * Declares read accessors for a tournament records request: a tournament id, a repeated owner id
 * list read whole, by count or by index, a paging cursor, and optional limit and expiry values.
 */
package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.Int64Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface ListTournamentRecordsRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getTournamentId();
  ByteString getTournamentIdBytes();

  List<String> getOwnerIdsList();
  int getOwnerIdsCount();
  String getOwnerIds(int index);
  /**
   * Returns the owner id at this index as UTF-8 bytes.
   */
  ByteString getOwnerIdsBytes(int index);

  boolean hasLimit();
  Int32Value getLimit();

  String getCursor();
  ByteString getCursorBytes();

  boolean hasExpiry();
  Int64Value getExpiry();
}
