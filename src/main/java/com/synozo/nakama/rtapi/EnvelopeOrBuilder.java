/*
 * Read-only view of an envelope that carries a cid string plus one message kind. The kinds span
 * channel, match, matchmaker, notifications, rpc, status and stream messages, plus error, ping and
 * pong. Each kind has a has/get pair, and getMessageCase names the kind the envelope holds.
 */
package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface EnvelopeOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * getCid returns the cid as text, and getCidBytes returns the same value as raw bytes.
   */
  String getCid();
  ByteString getCidBytes();

  boolean hasChannel();
  Channel getChannel();

  boolean hasChannelJoin();
  ChannelJoin getChannelJoin();

  boolean hasChannelLeave();
  ChannelLeave getChannelLeave();

  boolean hasChannelMessage();
  /**
   * ChannelMessage and Rpc are types from the api package, unlike the other kinds, which come from
   * this realtime package.
   */
  com.synozo.nakama.api.ChannelMessage getChannelMessage();

  boolean hasChannelMessageAck();
  ChannelMessageAck getChannelMessageAck();

  boolean hasChannelMessageSend();
  ChannelMessageSend getChannelMessageSend();

  boolean hasChannelMessageUpdate();
  ChannelMessageUpdate getChannelMessageUpdate();

  boolean hasChannelMessageRemove();
  ChannelMessageRemove getChannelMessageRemove();

  boolean hasChannelPresenceEvent();
  ChannelPresenceEvent getChannelPresenceEvent();

  /**
   * Error resolves to this package's message type, which shadows java.lang.Error inside this
   * package.
   */
  boolean hasError();
  Error getError();

  boolean hasMatch();
  Match getMatch();

  boolean hasMatchCreate();
  MatchCreate getMatchCreate();

  boolean hasMatchData();
  MatchData getMatchData();

  boolean hasMatchDataSend();
  MatchDataSend getMatchDataSend();

  boolean hasMatchJoin();
  MatchJoin getMatchJoin();

  boolean hasMatchLeave();
  MatchLeave getMatchLeave();

  boolean hasMatchPresenceEvent();
  MatchPresenceEvent getMatchPresenceEvent();

  boolean hasMatchmakerAdd();
  MatchmakerAdd getMatchmakerAdd();

  boolean hasMatchmakerMatched();
  MatchmakerMatched getMatchmakerMatched();

  boolean hasMatchmakerRemove();
  MatchmakerRemove getMatchmakerRemove();

  boolean hasMatchmakerTicket();
  MatchmakerTicket getMatchmakerTicket();

  boolean hasNotifications();
  Notifications getNotifications();

  boolean hasRpc();
  com.synozo.nakama.api.Rpc getRpc();

  boolean hasStatus();
  Status getStatus();

  boolean hasStatusFollow();
  StatusFollow getStatusFollow();

  boolean hasStatusPresenceEvent();
  StatusPresenceEvent getStatusPresenceEvent();

  boolean hasStatusUnfollow();
  StatusUnfollow getStatusUnfollow();

  boolean hasStatusUpdate();
  StatusUpdate getStatusUpdate();

  boolean hasStreamData();
  StreamData getStreamData();

  boolean hasStreamPresenceEvent();
  StreamPresenceEvent getStreamPresenceEvent();

  boolean hasPing();
  Ping getPing();

  boolean hasPong();
  Pong getPong();

  /**
   * Switching on this case lets a reader dispatch once on the held kind instead of probing every
   * has method in turn.
   */
  Envelope.MessageCase getMessageCase();
}
