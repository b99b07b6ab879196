package com.synozo.nakama.rtapi;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the matched message and its builder. getUsers takes an index from 0 to
 * getUsersCount() - 1. Check hasSelf before trusting getSelf, because an unset message field reads
 * as a default instance.
 */
public interface MatchmakerMatchedOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Caller's matchmaking ticket.
   * </pre>
   */
  String getTicket();
  /**
   * <pre>
   * Caller's matchmaking ticket.
   * </pre>
   */
  ByteString
      getTicketBytes();

  /**
   * <pre>
   * An authoritative match to join immediately.
   * </pre>
   */
  String getMatchId();
  /**
   * <pre>
   * An authoritative match to join immediately.
   * </pre>
   */
  ByteString
      getMatchIdBytes();

  /**
   * <pre>
   * A token used to join a match.
   * </pre>
   */
  String getToken();
  /**
   * <pre>
   * A token used to join a match.
   * </pre>
   */
  ByteString
      getTokenBytes();

  /**
   * <pre>
   * List of usernames and ids involved in the match.
   * </pre>
   */
  List<MatchmakerMatched.MatchmakerUser> 
      getUsersList();
  /**
   * <pre>
   * List of usernames and ids involved in the match.
   * </pre>
   */
  MatchmakerMatched.MatchmakerUser getUsers(int index);
  /**
   * <pre>
   * List of usernames and ids involved in the match.
   * </pre>
   */
  int getUsersCount();

  /**
   * <pre>
   * The local user of this match.
   * </pre>
   */
  boolean hasSelf();
  /**
   * <pre>
   * The local user of this match.
   * </pre>
   */
  MatchmakerMatched.MatchmakerUser getSelf();

  /**
   * Reports which member of the id oneof is set.
   */
  MatchmakerMatched.IdCase getIdCase();
}
