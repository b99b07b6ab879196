package com.synozo.nakama.rtapi;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.CodedInputStream;
import nakama.com.google.protobuf.ExtensionRegistryLite;
import nakama.com.google.protobuf.GeneratedMessageLite;
import nakama.com.google.protobuf.InvalidProtocolBufferException;
import nakama.com.google.protobuf.Parser;

public final class Envelope extends
    GeneratedMessageLite<Envelope, Envelope.Builder> implements
    EnvelopeOrBuilder {
  private Envelope() {
    cid_ = "";
  }
  private int messageCase_ = 0;
  private java.lang.Object message_;
  public enum MessageCase {
    CHANNEL(2),
    CHANNEL_JOIN(3),
    CHANNEL_LEAVE(4),
    CHANNEL_MESSAGE(5),
    CHANNEL_MESSAGE_ACK(6),
    CHANNEL_MESSAGE_SEND(7),
    CHANNEL_MESSAGE_UPDATE(8),
    CHANNEL_MESSAGE_REMOVE(9),
    CHANNEL_PRESENCE_EVENT(10),
    ERROR(11),
    MATCH(12),
    MATCH_CREATE(13),
    MATCH_DATA(14),
    MATCH_DATA_SEND(15),
    MATCH_JOIN(16),
    MATCH_LEAVE(17),
    MATCH_PRESENCE_EVENT(18),
    MATCHMAKER_ADD(19),
    MATCHMAKER_MATCHED(20),
    MATCHMAKER_REMOVE(21),
    MATCHMAKER_TICKET(22),
    NOTIFICATIONS(23),
    RPC(24),
    STATUS(25),
    STATUS_FOLLOW(26),
    STATUS_PRESENCE_EVENT(27),
    STATUS_UNFOLLOW(28),
    STATUS_UPDATE(29),
    STREAM_DATA(30),
    STREAM_PRESENCE_EVENT(31),
    PING(32),
    PONG(33),
    MESSAGE_NOT_SET(0);
    private final int value;
    private MessageCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MessageCase valueOf(int value) {
      return forNumber(value);
    }

    public static MessageCase forNumber(int value) {
      switch (value) {
        case 2: return CHANNEL;
        case 3: return CHANNEL_JOIN;
        case 4: return CHANNEL_LEAVE;
        case 5: return CHANNEL_MESSAGE;
        case 6: return CHANNEL_MESSAGE_ACK;
        case 7: return CHANNEL_MESSAGE_SEND;
        case 8: return CHANNEL_MESSAGE_UPDATE;
        case 9: return CHANNEL_MESSAGE_REMOVE;
        case 10: return CHANNEL_PRESENCE_EVENT;
        case 11: return ERROR;
        case 12: return MATCH;
        case 13: return MATCH_CREATE;
        case 14: return MATCH_DATA;
        case 15: return MATCH_DATA_SEND;
        case 16: return MATCH_JOIN;
        case 17: return MATCH_LEAVE;
        case 18: return MATCH_PRESENCE_EVENT;
        case 19: return MATCHMAKER_ADD;
        case 20: return MATCHMAKER_MATCHED;
        case 21: return MATCHMAKER_REMOVE;
        case 22: return MATCHMAKER_TICKET;
        case 23: return NOTIFICATIONS;
        case 24: return RPC;
        case 25: return STATUS;
        case 26: return STATUS_FOLLOW;
        case 27: return STATUS_PRESENCE_EVENT;
        case 28: return STATUS_UNFOLLOW;
        case 29: return STATUS_UPDATE;
        case 30: return STREAM_DATA;
        case 31: return STREAM_PRESENCE_EVENT;
        case 32: return PING;
        case 33: return PONG;
        case 0: return MESSAGE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public MessageCase
  getMessageCase() {
    return MessageCase.forNumber(
        messageCase_);
  }

  private void clearMessage() {
    messageCase_ = 0;
    message_ = null;
  }

  public static final int CID_FIELD_NUMBER = 1;
  private java.lang.String cid_;
  @java.lang.Override
  public java.lang.String getCid() {
    return cid_;
  }
  @java.lang.Override
  public ByteString
      getCidBytes() {
    return ByteString.copyFromUtf8(cid_);
  }
  private void setCid(
      java.lang.String value) {
    value.getClass();

    cid_ = value;
  }
  private void clearCid() {

    cid_ = getDefaultInstance().getCid();
  }
  private void setCidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    cid_ = value.toStringUtf8();

  }

  public static final int CHANNEL_FIELD_NUMBER = 2;
  @java.lang.Override
  public boolean hasChannel() {
    return messageCase_ == 2;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.Channel getChannel() {
    if (messageCase_ == 2) {
       return (com.synozo.nakama.rtapi.Channel) message_;
    }
    return com.synozo.nakama.rtapi.Channel.getDefaultInstance();
  }
  private void setChannel(com.synozo.nakama.rtapi.Channel value) {
    value.getClass();
  message_ = value;
    messageCase_ = 2;
  }
  private void mergeChannel(com.synozo.nakama.rtapi.Channel value) {
    value.getClass();
  if (messageCase_ == 2 &&
        message_ != com.synozo.nakama.rtapi.Channel.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.Channel.newBuilder((com.synozo.nakama.rtapi.Channel) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 2;
  }
  private void clearChannel() {
    if (messageCase_ == 2) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHANNEL_JOIN_FIELD_NUMBER = 3;
  @java.lang.Override
  public boolean hasChannelJoin() {
    return messageCase_ == 3;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.ChannelJoin getChannelJoin() {
    if (messageCase_ == 3) {
       return (com.synozo.nakama.rtapi.ChannelJoin) message_;
    }
    return com.synozo.nakama.rtapi.ChannelJoin.getDefaultInstance();
  }
  private void setChannelJoin(com.synozo.nakama.rtapi.ChannelJoin value) {
    value.getClass();
  message_ = value;
    messageCase_ = 3;
  }
  private void mergeChannelJoin(com.synozo.nakama.rtapi.ChannelJoin value) {
    value.getClass();
  if (messageCase_ == 3 &&
        message_ != com.synozo.nakama.rtapi.ChannelJoin.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.ChannelJoin.newBuilder((com.synozo.nakama.rtapi.ChannelJoin) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 3;
  }
  private void clearChannelJoin() {
    if (messageCase_ == 3) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHANNEL_LEAVE_FIELD_NUMBER = 4;
  @java.lang.Override
  public boolean hasChannelLeave() {
    return messageCase_ == 4;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.ChannelLeave getChannelLeave() {
    if (messageCase_ == 4) {
       return (com.synozo.nakama.rtapi.ChannelLeave) message_;
    }
    return com.synozo.nakama.rtapi.ChannelLeave.getDefaultInstance();
  }
  private void setChannelLeave(com.synozo.nakama.rtapi.ChannelLeave value) {
    value.getClass();
  message_ = value;
    messageCase_ = 4;
  }
  private void mergeChannelLeave(com.synozo.nakama.rtapi.ChannelLeave value) {
    value.getClass();
  if (messageCase_ == 4 &&
        message_ != com.synozo.nakama.rtapi.ChannelLeave.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.ChannelLeave.newBuilder((com.synozo.nakama.rtapi.ChannelLeave) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 4;
  }
  private void clearChannelLeave() {
    if (messageCase_ == 4) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHANNEL_MESSAGE_FIELD_NUMBER = 5;
  @java.lang.Override
  public boolean hasChannelMessage() {
    return messageCase_ == 5;
  }
  @java.lang.Override
  public com.synozo.nakama.api.ChannelMessage getChannelMessage() {
    if (messageCase_ == 5) {
       return (com.synozo.nakama.api.ChannelMessage) message_;
    }
    return com.synozo.nakama.api.ChannelMessage.getDefaultInstance();
  }
  private void setChannelMessage(com.synozo.nakama.api.ChannelMessage value) {
    value.getClass();
  message_ = value;
    messageCase_ = 5;
  }
  private void mergeChannelMessage(com.synozo.nakama.api.ChannelMessage value) {
    value.getClass();
  if (messageCase_ == 5 &&
        message_ != com.synozo.nakama.api.ChannelMessage.getDefaultInstance()) {
      message_ = com.synozo.nakama.api.ChannelMessage.newBuilder((com.synozo.nakama.api.ChannelMessage) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 5;
  }
  private void clearChannelMessage() {
    if (messageCase_ == 5) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHANNEL_MESSAGE_ACK_FIELD_NUMBER = 6;
  @java.lang.Override
  public boolean hasChannelMessageAck() {
    return messageCase_ == 6;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.ChannelMessageAck getChannelMessageAck() {
    if (messageCase_ == 6) {
       return (com.synozo.nakama.rtapi.ChannelMessageAck) message_;
    }
    return com.synozo.nakama.rtapi.ChannelMessageAck.getDefaultInstance();
  }
  private void setChannelMessageAck(com.synozo.nakama.rtapi.ChannelMessageAck value) {
    value.getClass();
  message_ = value;
    messageCase_ = 6;
  }
  private void mergeChannelMessageAck(com.synozo.nakama.rtapi.ChannelMessageAck value) {
    value.getClass();
  if (messageCase_ == 6 &&
        message_ != com.synozo.nakama.rtapi.ChannelMessageAck.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.ChannelMessageAck.newBuilder((com.synozo.nakama.rtapi.ChannelMessageAck) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 6;
  }
  private void clearChannelMessageAck() {
    if (messageCase_ == 6) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHANNEL_MESSAGE_SEND_FIELD_NUMBER = 7;
  @java.lang.Override
  public boolean hasChannelMessageSend() {
    return messageCase_ == 7;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.ChannelMessageSend getChannelMessageSend() {
    if (messageCase_ == 7) {
       return (com.synozo.nakama.rtapi.ChannelMessageSend) message_;
    }
    return com.synozo.nakama.rtapi.ChannelMessageSend.getDefaultInstance();
  }
  private void setChannelMessageSend(com.synozo.nakama.rtapi.ChannelMessageSend value) {
    value.getClass();
  message_ = value;
    messageCase_ = 7;
  }
  private void mergeChannelMessageSend(com.synozo.nakama.rtapi.ChannelMessageSend value) {
    value.getClass();
  if (messageCase_ == 7 &&
        message_ != com.synozo.nakama.rtapi.ChannelMessageSend.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.ChannelMessageSend.newBuilder((com.synozo.nakama.rtapi.ChannelMessageSend) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 7;
  }
  private void clearChannelMessageSend() {
    if (messageCase_ == 7) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHANNEL_MESSAGE_UPDATE_FIELD_NUMBER = 8;
  @java.lang.Override
  public boolean hasChannelMessageUpdate() {
    return messageCase_ == 8;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.ChannelMessageUpdate getChannelMessageUpdate() {
    if (messageCase_ == 8) {
       return (com.synozo.nakama.rtapi.ChannelMessageUpdate) message_;
    }
    return com.synozo.nakama.rtapi.ChannelMessageUpdate.getDefaultInstance();
  }
  private void setChannelMessageUpdate(com.synozo.nakama.rtapi.ChannelMessageUpdate value) {
    value.getClass();
  message_ = value;
    messageCase_ = 8;
  }
  private void mergeChannelMessageUpdate(com.synozo.nakama.rtapi.ChannelMessageUpdate value) {
    value.getClass();
  if (messageCase_ == 8 &&
        message_ != com.synozo.nakama.rtapi.ChannelMessageUpdate.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.ChannelMessageUpdate.newBuilder((com.synozo.nakama.rtapi.ChannelMessageUpdate) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 8;
  }
  private void clearChannelMessageUpdate() {
    if (messageCase_ == 8) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHANNEL_MESSAGE_REMOVE_FIELD_NUMBER = 9;
  @java.lang.Override
  public boolean hasChannelMessageRemove() {
    return messageCase_ == 9;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.ChannelMessageRemove getChannelMessageRemove() {
    if (messageCase_ == 9) {
       return (com.synozo.nakama.rtapi.ChannelMessageRemove) message_;
    }
    return com.synozo.nakama.rtapi.ChannelMessageRemove.getDefaultInstance();
  }
  private void setChannelMessageRemove(com.synozo.nakama.rtapi.ChannelMessageRemove value) {
    value.getClass();
  message_ = value;
    messageCase_ = 9;
  }
  private void mergeChannelMessageRemove(com.synozo.nakama.rtapi.ChannelMessageRemove value) {
    value.getClass();
  if (messageCase_ == 9 &&
        message_ != com.synozo.nakama.rtapi.ChannelMessageRemove.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.ChannelMessageRemove.newBuilder((com.synozo.nakama.rtapi.ChannelMessageRemove) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 9;
  }
  private void clearChannelMessageRemove() {
    if (messageCase_ == 9) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int CHANNEL_PRESENCE_EVENT_FIELD_NUMBER = 10;
  @java.lang.Override
  public boolean hasChannelPresenceEvent() {
    return messageCase_ == 10;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.ChannelPresenceEvent getChannelPresenceEvent() {
    if (messageCase_ == 10) {
       return (com.synozo.nakama.rtapi.ChannelPresenceEvent) message_;
    }
    return com.synozo.nakama.rtapi.ChannelPresenceEvent.getDefaultInstance();
  }
  private void setChannelPresenceEvent(com.synozo.nakama.rtapi.ChannelPresenceEvent value) {
    value.getClass();
  message_ = value;
    messageCase_ = 10;
  }
  private void mergeChannelPresenceEvent(com.synozo.nakama.rtapi.ChannelPresenceEvent value) {
    value.getClass();
  if (messageCase_ == 10 &&
        message_ != com.synozo.nakama.rtapi.ChannelPresenceEvent.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.ChannelPresenceEvent.newBuilder((com.synozo.nakama.rtapi.ChannelPresenceEvent) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 10;
  }
  private void clearChannelPresenceEvent() {
    if (messageCase_ == 10) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int ERROR_FIELD_NUMBER = 11;
  @java.lang.Override
  public boolean hasError() {
    return messageCase_ == 11;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.Error getError() {
    if (messageCase_ == 11) {
       return (com.synozo.nakama.rtapi.Error) message_;
    }
    return com.synozo.nakama.rtapi.Error.getDefaultInstance();
  }
  private void setError(com.synozo.nakama.rtapi.Error value) {
    value.getClass();
  message_ = value;
    messageCase_ = 11;
  }
  private void mergeError(com.synozo.nakama.rtapi.Error value) {
    value.getClass();
  if (messageCase_ == 11 &&
        message_ != com.synozo.nakama.rtapi.Error.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.Error.newBuilder((com.synozo.nakama.rtapi.Error) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 11;
  }
  private void clearError() {
    if (messageCase_ == 11) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCH_FIELD_NUMBER = 12;
  @java.lang.Override
  public boolean hasMatch() {
    return messageCase_ == 12;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.Match getMatch() {
    if (messageCase_ == 12) {
       return (com.synozo.nakama.rtapi.Match) message_;
    }
    return com.synozo.nakama.rtapi.Match.getDefaultInstance();
  }
  private void setMatch(com.synozo.nakama.rtapi.Match value) {
    value.getClass();
  message_ = value;
    messageCase_ = 12;
  }
  private void mergeMatch(com.synozo.nakama.rtapi.Match value) {
    value.getClass();
  if (messageCase_ == 12 &&
        message_ != com.synozo.nakama.rtapi.Match.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.Match.newBuilder((com.synozo.nakama.rtapi.Match) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 12;
  }
  private void clearMatch() {
    if (messageCase_ == 12) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCH_CREATE_FIELD_NUMBER = 13;
  @java.lang.Override
  public boolean hasMatchCreate() {
    return messageCase_ == 13;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchCreate getMatchCreate() {
    if (messageCase_ == 13) {
       return (com.synozo.nakama.rtapi.MatchCreate) message_;
    }
    return com.synozo.nakama.rtapi.MatchCreate.getDefaultInstance();
  }
  private void setMatchCreate(com.synozo.nakama.rtapi.MatchCreate value) {
    value.getClass();
  message_ = value;
    messageCase_ = 13;
  }
  private void mergeMatchCreate(com.synozo.nakama.rtapi.MatchCreate value) {
    value.getClass();
  if (messageCase_ == 13 &&
        message_ != com.synozo.nakama.rtapi.MatchCreate.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchCreate.newBuilder((com.synozo.nakama.rtapi.MatchCreate) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 13;
  }
  private void clearMatchCreate() {
    if (messageCase_ == 13) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCH_DATA_FIELD_NUMBER = 14;
  @java.lang.Override
  public boolean hasMatchData() {
    return messageCase_ == 14;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchData getMatchData() {
    if (messageCase_ == 14) {
       return (com.synozo.nakama.rtapi.MatchData) message_;
    }
    return com.synozo.nakama.rtapi.MatchData.getDefaultInstance();
  }
  private void setMatchData(com.synozo.nakama.rtapi.MatchData value) {
    value.getClass();
  message_ = value;
    messageCase_ = 14;
  }
  private void mergeMatchData(com.synozo.nakama.rtapi.MatchData value) {
    value.getClass();
  if (messageCase_ == 14 &&
        message_ != com.synozo.nakama.rtapi.MatchData.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchData.newBuilder((com.synozo.nakama.rtapi.MatchData) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 14;
  }
  private void clearMatchData() {
    if (messageCase_ == 14) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCH_DATA_SEND_FIELD_NUMBER = 15;
  @java.lang.Override
  public boolean hasMatchDataSend() {
    return messageCase_ == 15;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchDataSend getMatchDataSend() {
    if (messageCase_ == 15) {
       return (com.synozo.nakama.rtapi.MatchDataSend) message_;
    }
    return com.synozo.nakama.rtapi.MatchDataSend.getDefaultInstance();
  }
  private void setMatchDataSend(com.synozo.nakama.rtapi.MatchDataSend value) {
    value.getClass();
  message_ = value;
    messageCase_ = 15;
  }
  private void mergeMatchDataSend(com.synozo.nakama.rtapi.MatchDataSend value) {
    value.getClass();
  if (messageCase_ == 15 &&
        message_ != com.synozo.nakama.rtapi.MatchDataSend.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchDataSend.newBuilder((com.synozo.nakama.rtapi.MatchDataSend) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 15;
  }
  private void clearMatchDataSend() {
    if (messageCase_ == 15) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCH_JOIN_FIELD_NUMBER = 16;
  @java.lang.Override
  public boolean hasMatchJoin() {
    return messageCase_ == 16;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchJoin getMatchJoin() {
    if (messageCase_ == 16) {
       return (com.synozo.nakama.rtapi.MatchJoin) message_;
    }
    return com.synozo.nakama.rtapi.MatchJoin.getDefaultInstance();
  }
  private void setMatchJoin(com.synozo.nakama.rtapi.MatchJoin value) {
    value.getClass();
  message_ = value;
    messageCase_ = 16;
  }
  private void mergeMatchJoin(com.synozo.nakama.rtapi.MatchJoin value) {
    value.getClass();
  if (messageCase_ == 16 &&
        message_ != com.synozo.nakama.rtapi.MatchJoin.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchJoin.newBuilder((com.synozo.nakama.rtapi.MatchJoin) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 16;
  }
  private void clearMatchJoin() {
    if (messageCase_ == 16) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCH_LEAVE_FIELD_NUMBER = 17;
  @java.lang.Override
  public boolean hasMatchLeave() {
    return messageCase_ == 17;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchLeave getMatchLeave() {
    if (messageCase_ == 17) {
       return (com.synozo.nakama.rtapi.MatchLeave) message_;
    }
    return com.synozo.nakama.rtapi.MatchLeave.getDefaultInstance();
  }
  private void setMatchLeave(com.synozo.nakama.rtapi.MatchLeave value) {
    value.getClass();
  message_ = value;
    messageCase_ = 17;
  }
  private void mergeMatchLeave(com.synozo.nakama.rtapi.MatchLeave value) {
    value.getClass();
  if (messageCase_ == 17 &&
        message_ != com.synozo.nakama.rtapi.MatchLeave.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchLeave.newBuilder((com.synozo.nakama.rtapi.MatchLeave) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 17;
  }
  private void clearMatchLeave() {
    if (messageCase_ == 17) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCH_PRESENCE_EVENT_FIELD_NUMBER = 18;
  @java.lang.Override
  public boolean hasMatchPresenceEvent() {
    return messageCase_ == 18;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchPresenceEvent getMatchPresenceEvent() {
    if (messageCase_ == 18) {
       return (com.synozo.nakama.rtapi.MatchPresenceEvent) message_;
    }
    return com.synozo.nakama.rtapi.MatchPresenceEvent.getDefaultInstance();
  }
  private void setMatchPresenceEvent(com.synozo.nakama.rtapi.MatchPresenceEvent value) {
    value.getClass();
  message_ = value;
    messageCase_ = 18;
  }
  private void mergeMatchPresenceEvent(com.synozo.nakama.rtapi.MatchPresenceEvent value) {
    value.getClass();
  if (messageCase_ == 18 &&
        message_ != com.synozo.nakama.rtapi.MatchPresenceEvent.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchPresenceEvent.newBuilder((com.synozo.nakama.rtapi.MatchPresenceEvent) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 18;
  }
  private void clearMatchPresenceEvent() {
    if (messageCase_ == 18) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCHMAKER_ADD_FIELD_NUMBER = 19;
  @java.lang.Override
  public boolean hasMatchmakerAdd() {
    return messageCase_ == 19;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchmakerAdd getMatchmakerAdd() {
    if (messageCase_ == 19) {
       return (com.synozo.nakama.rtapi.MatchmakerAdd) message_;
    }
    return com.synozo.nakama.rtapi.MatchmakerAdd.getDefaultInstance();
  }
  private void setMatchmakerAdd(com.synozo.nakama.rtapi.MatchmakerAdd value) {
    value.getClass();
  message_ = value;
    messageCase_ = 19;
  }
  private void mergeMatchmakerAdd(com.synozo.nakama.rtapi.MatchmakerAdd value) {
    value.getClass();
  if (messageCase_ == 19 &&
        message_ != com.synozo.nakama.rtapi.MatchmakerAdd.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchmakerAdd.newBuilder((com.synozo.nakama.rtapi.MatchmakerAdd) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 19;
  }
  private void clearMatchmakerAdd() {
    if (messageCase_ == 19) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCHMAKER_MATCHED_FIELD_NUMBER = 20;
  @java.lang.Override
  public boolean hasMatchmakerMatched() {
    return messageCase_ == 20;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchmakerMatched getMatchmakerMatched() {
    if (messageCase_ == 20) {
       return (com.synozo.nakama.rtapi.MatchmakerMatched) message_;
    }
    return com.synozo.nakama.rtapi.MatchmakerMatched.getDefaultInstance();
  }
  private void setMatchmakerMatched(com.synozo.nakama.rtapi.MatchmakerMatched value) {
    value.getClass();
  message_ = value;
    messageCase_ = 20;
  }
  private void mergeMatchmakerMatched(com.synozo.nakama.rtapi.MatchmakerMatched value) {
    value.getClass();
  if (messageCase_ == 20 &&
        message_ != com.synozo.nakama.rtapi.MatchmakerMatched.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchmakerMatched.newBuilder((com.synozo.nakama.rtapi.MatchmakerMatched) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 20;
  }
  private void clearMatchmakerMatched() {
    if (messageCase_ == 20) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCHMAKER_REMOVE_FIELD_NUMBER = 21;
  @java.lang.Override
  public boolean hasMatchmakerRemove() {
    return messageCase_ == 21;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchmakerRemove getMatchmakerRemove() {
    if (messageCase_ == 21) {
       return (com.synozo.nakama.rtapi.MatchmakerRemove) message_;
    }
    return com.synozo.nakama.rtapi.MatchmakerRemove.getDefaultInstance();
  }
  private void setMatchmakerRemove(com.synozo.nakama.rtapi.MatchmakerRemove value) {
    value.getClass();
  message_ = value;
    messageCase_ = 21;
  }
  private void mergeMatchmakerRemove(com.synozo.nakama.rtapi.MatchmakerRemove value) {
    value.getClass();
  if (messageCase_ == 21 &&
        message_ != com.synozo.nakama.rtapi.MatchmakerRemove.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchmakerRemove.newBuilder((com.synozo.nakama.rtapi.MatchmakerRemove) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 21;
  }
  private void clearMatchmakerRemove() {
    if (messageCase_ == 21) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int MATCHMAKER_TICKET_FIELD_NUMBER = 22;
  @java.lang.Override
  public boolean hasMatchmakerTicket() {
    return messageCase_ == 22;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.MatchmakerTicket getMatchmakerTicket() {
    if (messageCase_ == 22) {
       return (com.synozo.nakama.rtapi.MatchmakerTicket) message_;
    }
    return com.synozo.nakama.rtapi.MatchmakerTicket.getDefaultInstance();
  }
  private void setMatchmakerTicket(com.synozo.nakama.rtapi.MatchmakerTicket value) {
    value.getClass();
  message_ = value;
    messageCase_ = 22;
  }
  private void mergeMatchmakerTicket(com.synozo.nakama.rtapi.MatchmakerTicket value) {
    value.getClass();
  if (messageCase_ == 22 &&
        message_ != com.synozo.nakama.rtapi.MatchmakerTicket.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.MatchmakerTicket.newBuilder((com.synozo.nakama.rtapi.MatchmakerTicket) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 22;
  }
  private void clearMatchmakerTicket() {
    if (messageCase_ == 22) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int NOTIFICATIONS_FIELD_NUMBER = 23;
  @java.lang.Override
  public boolean hasNotifications() {
    return messageCase_ == 23;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.Notifications getNotifications() {
    if (messageCase_ == 23) {
       return (com.synozo.nakama.rtapi.Notifications) message_;
    }
    return com.synozo.nakama.rtapi.Notifications.getDefaultInstance();
  }
  private void setNotifications(com.synozo.nakama.rtapi.Notifications value) {
    value.getClass();
  message_ = value;
    messageCase_ = 23;
  }
  private void mergeNotifications(com.synozo.nakama.rtapi.Notifications value) {
    value.getClass();
  if (messageCase_ == 23 &&
        message_ != com.synozo.nakama.rtapi.Notifications.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.Notifications.newBuilder((com.synozo.nakama.rtapi.Notifications) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 23;
  }
  private void clearNotifications() {
    if (messageCase_ == 23) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int RPC_FIELD_NUMBER = 24;
  @java.lang.Override
  public boolean hasRpc() {
    return messageCase_ == 24;
  }
  @java.lang.Override
  public com.synozo.nakama.api.Rpc getRpc() {
    if (messageCase_ == 24) {
       return (com.synozo.nakama.api.Rpc) message_;
    }
    return com.synozo.nakama.api.Rpc.getDefaultInstance();
  }
  private void setRpc(com.synozo.nakama.api.Rpc value) {
    value.getClass();
  message_ = value;
    messageCase_ = 24;
  }
  private void mergeRpc(com.synozo.nakama.api.Rpc value) {
    value.getClass();
  if (messageCase_ == 24 &&
        message_ != com.synozo.nakama.api.Rpc.getDefaultInstance()) {
      message_ = com.synozo.nakama.api.Rpc.newBuilder((com.synozo.nakama.api.Rpc) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 24;
  }
  private void clearRpc() {
    if (messageCase_ == 24) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int STATUS_FIELD_NUMBER = 25;
  @java.lang.Override
  public boolean hasStatus() {
    return messageCase_ == 25;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.Status getStatus() {
    if (messageCase_ == 25) {
       return (com.synozo.nakama.rtapi.Status) message_;
    }
    return com.synozo.nakama.rtapi.Status.getDefaultInstance();
  }
  private void setStatus(com.synozo.nakama.rtapi.Status value) {
    value.getClass();
  message_ = value;
    messageCase_ = 25;
  }
  private void mergeStatus(com.synozo.nakama.rtapi.Status value) {
    value.getClass();
  if (messageCase_ == 25 &&
        message_ != com.synozo.nakama.rtapi.Status.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.Status.newBuilder((com.synozo.nakama.rtapi.Status) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 25;
  }
  private void clearStatus() {
    if (messageCase_ == 25) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int STATUS_FOLLOW_FIELD_NUMBER = 26;
  @java.lang.Override
  public boolean hasStatusFollow() {
    return messageCase_ == 26;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.StatusFollow getStatusFollow() {
    if (messageCase_ == 26) {
       return (com.synozo.nakama.rtapi.StatusFollow) message_;
    }
    return com.synozo.nakama.rtapi.StatusFollow.getDefaultInstance();
  }
  private void setStatusFollow(com.synozo.nakama.rtapi.StatusFollow value) {
    value.getClass();
  message_ = value;
    messageCase_ = 26;
  }
  private void mergeStatusFollow(com.synozo.nakama.rtapi.StatusFollow value) {
    value.getClass();
  if (messageCase_ == 26 &&
        message_ != com.synozo.nakama.rtapi.StatusFollow.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.StatusFollow.newBuilder((com.synozo.nakama.rtapi.StatusFollow) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 26;
  }
  private void clearStatusFollow() {
    if (messageCase_ == 26) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int STATUS_PRESENCE_EVENT_FIELD_NUMBER = 27;
  @java.lang.Override
  public boolean hasStatusPresenceEvent() {
    return messageCase_ == 27;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.StatusPresenceEvent getStatusPresenceEvent() {
    if (messageCase_ == 27) {
       return (com.synozo.nakama.rtapi.StatusPresenceEvent) message_;
    }
    return com.synozo.nakama.rtapi.StatusPresenceEvent.getDefaultInstance();
  }
  private void setStatusPresenceEvent(com.synozo.nakama.rtapi.StatusPresenceEvent value) {
    value.getClass();
  message_ = value;
    messageCase_ = 27;
  }
  private void mergeStatusPresenceEvent(com.synozo.nakama.rtapi.StatusPresenceEvent value) {
    value.getClass();
  if (messageCase_ == 27 &&
        message_ != com.synozo.nakama.rtapi.StatusPresenceEvent.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.StatusPresenceEvent.newBuilder((com.synozo.nakama.rtapi.StatusPresenceEvent) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 27;
  }
  private void clearStatusPresenceEvent() {
    if (messageCase_ == 27) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int STATUS_UNFOLLOW_FIELD_NUMBER = 28;
  @java.lang.Override
  public boolean hasStatusUnfollow() {
    return messageCase_ == 28;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.StatusUnfollow getStatusUnfollow() {
    if (messageCase_ == 28) {
       return (com.synozo.nakama.rtapi.StatusUnfollow) message_;
    }
    return com.synozo.nakama.rtapi.StatusUnfollow.getDefaultInstance();
  }
  private void setStatusUnfollow(com.synozo.nakama.rtapi.StatusUnfollow value) {
    value.getClass();
  message_ = value;
    messageCase_ = 28;
  }
  private void mergeStatusUnfollow(com.synozo.nakama.rtapi.StatusUnfollow value) {
    value.getClass();
  if (messageCase_ == 28 &&
        message_ != com.synozo.nakama.rtapi.StatusUnfollow.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.StatusUnfollow.newBuilder((com.synozo.nakama.rtapi.StatusUnfollow) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 28;
  }
  private void clearStatusUnfollow() {
    if (messageCase_ == 28) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int STATUS_UPDATE_FIELD_NUMBER = 29;
  @java.lang.Override
  public boolean hasStatusUpdate() {
    return messageCase_ == 29;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.StatusUpdate getStatusUpdate() {
    if (messageCase_ == 29) {
       return (com.synozo.nakama.rtapi.StatusUpdate) message_;
    }
    return com.synozo.nakama.rtapi.StatusUpdate.getDefaultInstance();
  }
  private void setStatusUpdate(com.synozo.nakama.rtapi.StatusUpdate value) {
    value.getClass();
  message_ = value;
    messageCase_ = 29;
  }
  private void mergeStatusUpdate(com.synozo.nakama.rtapi.StatusUpdate value) {
    value.getClass();
  if (messageCase_ == 29 &&
        message_ != com.synozo.nakama.rtapi.StatusUpdate.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.StatusUpdate.newBuilder((com.synozo.nakama.rtapi.StatusUpdate) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 29;
  }
  private void clearStatusUpdate() {
    if (messageCase_ == 29) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int STREAM_DATA_FIELD_NUMBER = 30;
  @java.lang.Override
  public boolean hasStreamData() {
    return messageCase_ == 30;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.StreamData getStreamData() {
    if (messageCase_ == 30) {
       return (com.synozo.nakama.rtapi.StreamData) message_;
    }
    return com.synozo.nakama.rtapi.StreamData.getDefaultInstance();
  }
  private void setStreamData(com.synozo.nakama.rtapi.StreamData value) {
    value.getClass();
  message_ = value;
    messageCase_ = 30;
  }
  private void mergeStreamData(com.synozo.nakama.rtapi.StreamData value) {
    value.getClass();
  if (messageCase_ == 30 &&
        message_ != com.synozo.nakama.rtapi.StreamData.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.StreamData.newBuilder((com.synozo.nakama.rtapi.StreamData) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 30;
  }
  private void clearStreamData() {
    if (messageCase_ == 30) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int STREAM_PRESENCE_EVENT_FIELD_NUMBER = 31;
  @java.lang.Override
  public boolean hasStreamPresenceEvent() {
    return messageCase_ == 31;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.StreamPresenceEvent getStreamPresenceEvent() {
    if (messageCase_ == 31) {
       return (com.synozo.nakama.rtapi.StreamPresenceEvent) message_;
    }
    return com.synozo.nakama.rtapi.StreamPresenceEvent.getDefaultInstance();
  }
  private void setStreamPresenceEvent(com.synozo.nakama.rtapi.StreamPresenceEvent value) {
    value.getClass();
  message_ = value;
    messageCase_ = 31;
  }
  private void mergeStreamPresenceEvent(com.synozo.nakama.rtapi.StreamPresenceEvent value) {
    value.getClass();
  if (messageCase_ == 31 &&
        message_ != com.synozo.nakama.rtapi.StreamPresenceEvent.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.StreamPresenceEvent.newBuilder((com.synozo.nakama.rtapi.StreamPresenceEvent) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 31;
  }
  private void clearStreamPresenceEvent() {
    if (messageCase_ == 31) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int PING_FIELD_NUMBER = 32;
  @java.lang.Override
  public boolean hasPing() {
    return messageCase_ == 32;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.Ping getPing() {
    if (messageCase_ == 32) {
       return (com.synozo.nakama.rtapi.Ping) message_;
    }
    return com.synozo.nakama.rtapi.Ping.getDefaultInstance();
  }
  private void setPing(com.synozo.nakama.rtapi.Ping value) {
    value.getClass();
  message_ = value;
    messageCase_ = 32;
  }
  private void mergePing(com.synozo.nakama.rtapi.Ping value) {
    value.getClass();
  if (messageCase_ == 32 &&
        message_ != com.synozo.nakama.rtapi.Ping.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.Ping.newBuilder((com.synozo.nakama.rtapi.Ping) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 32;
  }
  private void clearPing() {
    if (messageCase_ == 32) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static final int PONG_FIELD_NUMBER = 33;
  @java.lang.Override
  public boolean hasPong() {
    return messageCase_ == 33;
  }
  @java.lang.Override
  public com.synozo.nakama.rtapi.Pong getPong() {
    if (messageCase_ == 33) {
       return (com.synozo.nakama.rtapi.Pong) message_;
    }
    return com.synozo.nakama.rtapi.Pong.getDefaultInstance();
  }
  private void setPong(com.synozo.nakama.rtapi.Pong value) {
    value.getClass();
  message_ = value;
    messageCase_ = 33;
  }
  private void mergePong(com.synozo.nakama.rtapi.Pong value) {
    value.getClass();
  if (messageCase_ == 33 &&
        message_ != com.synozo.nakama.rtapi.Pong.getDefaultInstance()) {
      message_ = com.synozo.nakama.rtapi.Pong.newBuilder((com.synozo.nakama.rtapi.Pong) message_)
          .mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    messageCase_ = 33;
  }
  private void clearPong() {
    if (messageCase_ == 33) {
      messageCase_ = 0;
      message_ = null;
    }
  }

  public static Envelope parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Envelope parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Envelope parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Envelope parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Envelope parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Envelope parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Envelope parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Envelope parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Envelope parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Envelope parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Envelope parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Envelope parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Envelope prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Envelope, Builder> implements
      EnvelopeOrBuilder {
    // Construct using com.synozo.nakama.rtapi.Envelope.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public MessageCase
        getMessageCase() {
      return instance.getMessageCase();
    }

    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }

    @java.lang.Override
    public java.lang.String getCid() {
      return instance.getCid();
    }
    @java.lang.Override
    public ByteString
        getCidBytes() {
      return instance.getCidBytes();
    }
    public Builder setCid(
        java.lang.String value) {
      copyOnWrite();
      instance.setCid(value);
      return this;
    }
    public Builder clearCid() {
      copyOnWrite();
      instance.clearCid();
      return this;
    }
    public Builder setCidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCidBytes(value);
      return this;
    }


    @java.lang.Override
    public boolean hasChannel() {
      return instance.hasChannel();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.Channel getChannel() {
      return instance.getChannel();
    }
    public Builder setChannel(com.synozo.nakama.rtapi.Channel value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
      }
    public Builder setChannel(
        com.synozo.nakama.rtapi.Channel.Builder builderForValue) {
      copyOnWrite();
      instance.setChannel(builderForValue.build());
      return this;
    }
    public Builder mergeChannel(com.synozo.nakama.rtapi.Channel value) {
      copyOnWrite();
      instance.mergeChannel(value);
      return this;
    }
    public Builder clearChannel() {
      copyOnWrite();
      instance.clearChannel();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelJoin() {
      return instance.hasChannelJoin();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.ChannelJoin getChannelJoin() {
      return instance.getChannelJoin();
    }
    public Builder setChannelJoin(com.synozo.nakama.rtapi.ChannelJoin value) {
      copyOnWrite();
      instance.setChannelJoin(value);
      return this;
      }
    public Builder setChannelJoin(
        com.synozo.nakama.rtapi.ChannelJoin.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelJoin(builderForValue.build());
      return this;
    }
    public Builder mergeChannelJoin(com.synozo.nakama.rtapi.ChannelJoin value) {
      copyOnWrite();
      instance.mergeChannelJoin(value);
      return this;
    }
    public Builder clearChannelJoin() {
      copyOnWrite();
      instance.clearChannelJoin();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelLeave() {
      return instance.hasChannelLeave();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.ChannelLeave getChannelLeave() {
      return instance.getChannelLeave();
    }
    public Builder setChannelLeave(com.synozo.nakama.rtapi.ChannelLeave value) {
      copyOnWrite();
      instance.setChannelLeave(value);
      return this;
      }
    public Builder setChannelLeave(
        com.synozo.nakama.rtapi.ChannelLeave.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelLeave(builderForValue.build());
      return this;
    }
    public Builder mergeChannelLeave(com.synozo.nakama.rtapi.ChannelLeave value) {
      copyOnWrite();
      instance.mergeChannelLeave(value);
      return this;
    }
    public Builder clearChannelLeave() {
      copyOnWrite();
      instance.clearChannelLeave();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelMessage() {
      return instance.hasChannelMessage();
    }
    @java.lang.Override
    public com.synozo.nakama.api.ChannelMessage getChannelMessage() {
      return instance.getChannelMessage();
    }
    public Builder setChannelMessage(com.synozo.nakama.api.ChannelMessage value) {
      copyOnWrite();
      instance.setChannelMessage(value);
      return this;
      }
    public Builder setChannelMessage(
        com.synozo.nakama.api.ChannelMessage.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelMessage(builderForValue.build());
      return this;
    }
    public Builder mergeChannelMessage(com.synozo.nakama.api.ChannelMessage value) {
      copyOnWrite();
      instance.mergeChannelMessage(value);
      return this;
    }
    public Builder clearChannelMessage() {
      copyOnWrite();
      instance.clearChannelMessage();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelMessageAck() {
      return instance.hasChannelMessageAck();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.ChannelMessageAck getChannelMessageAck() {
      return instance.getChannelMessageAck();
    }
    public Builder setChannelMessageAck(com.synozo.nakama.rtapi.ChannelMessageAck value) {
      copyOnWrite();
      instance.setChannelMessageAck(value);
      return this;
      }
    public Builder setChannelMessageAck(
        com.synozo.nakama.rtapi.ChannelMessageAck.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelMessageAck(builderForValue.build());
      return this;
    }
    public Builder mergeChannelMessageAck(com.synozo.nakama.rtapi.ChannelMessageAck value) {
      copyOnWrite();
      instance.mergeChannelMessageAck(value);
      return this;
    }
    public Builder clearChannelMessageAck() {
      copyOnWrite();
      instance.clearChannelMessageAck();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelMessageSend() {
      return instance.hasChannelMessageSend();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.ChannelMessageSend getChannelMessageSend() {
      return instance.getChannelMessageSend();
    }
    public Builder setChannelMessageSend(com.synozo.nakama.rtapi.ChannelMessageSend value) {
      copyOnWrite();
      instance.setChannelMessageSend(value);
      return this;
      }
    public Builder setChannelMessageSend(
        com.synozo.nakama.rtapi.ChannelMessageSend.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelMessageSend(builderForValue.build());
      return this;
    }
    public Builder mergeChannelMessageSend(com.synozo.nakama.rtapi.ChannelMessageSend value) {
      copyOnWrite();
      instance.mergeChannelMessageSend(value);
      return this;
    }
    public Builder clearChannelMessageSend() {
      copyOnWrite();
      instance.clearChannelMessageSend();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelMessageUpdate() {
      return instance.hasChannelMessageUpdate();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.ChannelMessageUpdate getChannelMessageUpdate() {
      return instance.getChannelMessageUpdate();
    }
    public Builder setChannelMessageUpdate(com.synozo.nakama.rtapi.ChannelMessageUpdate value) {
      copyOnWrite();
      instance.setChannelMessageUpdate(value);
      return this;
      }
    public Builder setChannelMessageUpdate(
        com.synozo.nakama.rtapi.ChannelMessageUpdate.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelMessageUpdate(builderForValue.build());
      return this;
    }
    public Builder mergeChannelMessageUpdate(com.synozo.nakama.rtapi.ChannelMessageUpdate value) {
      copyOnWrite();
      instance.mergeChannelMessageUpdate(value);
      return this;
    }
    public Builder clearChannelMessageUpdate() {
      copyOnWrite();
      instance.clearChannelMessageUpdate();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelMessageRemove() {
      return instance.hasChannelMessageRemove();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.ChannelMessageRemove getChannelMessageRemove() {
      return instance.getChannelMessageRemove();
    }
    public Builder setChannelMessageRemove(com.synozo.nakama.rtapi.ChannelMessageRemove value) {
      copyOnWrite();
      instance.setChannelMessageRemove(value);
      return this;
      }
    public Builder setChannelMessageRemove(
        com.synozo.nakama.rtapi.ChannelMessageRemove.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelMessageRemove(builderForValue.build());
      return this;
    }
    public Builder mergeChannelMessageRemove(com.synozo.nakama.rtapi.ChannelMessageRemove value) {
      copyOnWrite();
      instance.mergeChannelMessageRemove(value);
      return this;
    }
    public Builder clearChannelMessageRemove() {
      copyOnWrite();
      instance.clearChannelMessageRemove();
      return this;
    }

    @java.lang.Override
    public boolean hasChannelPresenceEvent() {
      return instance.hasChannelPresenceEvent();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.ChannelPresenceEvent getChannelPresenceEvent() {
      return instance.getChannelPresenceEvent();
    }
    public Builder setChannelPresenceEvent(com.synozo.nakama.rtapi.ChannelPresenceEvent value) {
      copyOnWrite();
      instance.setChannelPresenceEvent(value);
      return this;
      }
    public Builder setChannelPresenceEvent(
        com.synozo.nakama.rtapi.ChannelPresenceEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelPresenceEvent(builderForValue.build());
      return this;
    }
    public Builder mergeChannelPresenceEvent(com.synozo.nakama.rtapi.ChannelPresenceEvent value) {
      copyOnWrite();
      instance.mergeChannelPresenceEvent(value);
      return this;
    }
    public Builder clearChannelPresenceEvent() {
      copyOnWrite();
      instance.clearChannelPresenceEvent();
      return this;
    }

    @java.lang.Override
    public boolean hasError() {
      return instance.hasError();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.Error getError() {
      return instance.getError();
    }
    public Builder setError(com.synozo.nakama.rtapi.Error value) {
      copyOnWrite();
      instance.setError(value);
      return this;
      }
    public Builder setError(
        com.synozo.nakama.rtapi.Error.Builder builderForValue) {
      copyOnWrite();
      instance.setError(builderForValue.build());
      return this;
    }
    public Builder mergeError(com.synozo.nakama.rtapi.Error value) {
      copyOnWrite();
      instance.mergeError(value);
      return this;
    }
    public Builder clearError() {
      copyOnWrite();
      instance.clearError();
      return this;
    }

    @java.lang.Override
    public boolean hasMatch() {
      return instance.hasMatch();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.Match getMatch() {
      return instance.getMatch();
    }
    public Builder setMatch(com.synozo.nakama.rtapi.Match value) {
      copyOnWrite();
      instance.setMatch(value);
      return this;
      }
    public Builder setMatch(
        com.synozo.nakama.rtapi.Match.Builder builderForValue) {
      copyOnWrite();
      instance.setMatch(builderForValue.build());
      return this;
    }
    public Builder mergeMatch(com.synozo.nakama.rtapi.Match value) {
      copyOnWrite();
      instance.mergeMatch(value);
      return this;
    }
    public Builder clearMatch() {
      copyOnWrite();
      instance.clearMatch();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchCreate() {
      return instance.hasMatchCreate();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchCreate getMatchCreate() {
      return instance.getMatchCreate();
    }
    public Builder setMatchCreate(com.synozo.nakama.rtapi.MatchCreate value) {
      copyOnWrite();
      instance.setMatchCreate(value);
      return this;
      }
    public Builder setMatchCreate(
        com.synozo.nakama.rtapi.MatchCreate.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchCreate(builderForValue.build());
      return this;
    }
    public Builder mergeMatchCreate(com.synozo.nakama.rtapi.MatchCreate value) {
      copyOnWrite();
      instance.mergeMatchCreate(value);
      return this;
    }
    public Builder clearMatchCreate() {
      copyOnWrite();
      instance.clearMatchCreate();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchData() {
      return instance.hasMatchData();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchData getMatchData() {
      return instance.getMatchData();
    }
    public Builder setMatchData(com.synozo.nakama.rtapi.MatchData value) {
      copyOnWrite();
      instance.setMatchData(value);
      return this;
      }
    public Builder setMatchData(
        com.synozo.nakama.rtapi.MatchData.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchData(builderForValue.build());
      return this;
    }
    public Builder mergeMatchData(com.synozo.nakama.rtapi.MatchData value) {
      copyOnWrite();
      instance.mergeMatchData(value);
      return this;
    }
    public Builder clearMatchData() {
      copyOnWrite();
      instance.clearMatchData();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchDataSend() {
      return instance.hasMatchDataSend();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchDataSend getMatchDataSend() {
      return instance.getMatchDataSend();
    }
    public Builder setMatchDataSend(com.synozo.nakama.rtapi.MatchDataSend value) {
      copyOnWrite();
      instance.setMatchDataSend(value);
      return this;
      }
    public Builder setMatchDataSend(
        com.synozo.nakama.rtapi.MatchDataSend.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchDataSend(builderForValue.build());
      return this;
    }
    public Builder mergeMatchDataSend(com.synozo.nakama.rtapi.MatchDataSend value) {
      copyOnWrite();
      instance.mergeMatchDataSend(value);
      return this;
    }
    public Builder clearMatchDataSend() {
      copyOnWrite();
      instance.clearMatchDataSend();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchJoin() {
      return instance.hasMatchJoin();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchJoin getMatchJoin() {
      return instance.getMatchJoin();
    }
    public Builder setMatchJoin(com.synozo.nakama.rtapi.MatchJoin value) {
      copyOnWrite();
      instance.setMatchJoin(value);
      return this;
      }
    public Builder setMatchJoin(
        com.synozo.nakama.rtapi.MatchJoin.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchJoin(builderForValue.build());
      return this;
    }
    public Builder mergeMatchJoin(com.synozo.nakama.rtapi.MatchJoin value) {
      copyOnWrite();
      instance.mergeMatchJoin(value);
      return this;
    }
    public Builder clearMatchJoin() {
      copyOnWrite();
      instance.clearMatchJoin();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchLeave() {
      return instance.hasMatchLeave();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchLeave getMatchLeave() {
      return instance.getMatchLeave();
    }
    public Builder setMatchLeave(com.synozo.nakama.rtapi.MatchLeave value) {
      copyOnWrite();
      instance.setMatchLeave(value);
      return this;
      }
    public Builder setMatchLeave(
        com.synozo.nakama.rtapi.MatchLeave.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchLeave(builderForValue.build());
      return this;
    }
    public Builder mergeMatchLeave(com.synozo.nakama.rtapi.MatchLeave value) {
      copyOnWrite();
      instance.mergeMatchLeave(value);
      return this;
    }
    public Builder clearMatchLeave() {
      copyOnWrite();
      instance.clearMatchLeave();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchPresenceEvent() {
      return instance.hasMatchPresenceEvent();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchPresenceEvent getMatchPresenceEvent() {
      return instance.getMatchPresenceEvent();
    }
    public Builder setMatchPresenceEvent(com.synozo.nakama.rtapi.MatchPresenceEvent value) {
      copyOnWrite();
      instance.setMatchPresenceEvent(value);
      return this;
      }
    public Builder setMatchPresenceEvent(
        com.synozo.nakama.rtapi.MatchPresenceEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchPresenceEvent(builderForValue.build());
      return this;
    }
    public Builder mergeMatchPresenceEvent(com.synozo.nakama.rtapi.MatchPresenceEvent value) {
      copyOnWrite();
      instance.mergeMatchPresenceEvent(value);
      return this;
    }
    public Builder clearMatchPresenceEvent() {
      copyOnWrite();
      instance.clearMatchPresenceEvent();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchmakerAdd() {
      return instance.hasMatchmakerAdd();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchmakerAdd getMatchmakerAdd() {
      return instance.getMatchmakerAdd();
    }
    public Builder setMatchmakerAdd(com.synozo.nakama.rtapi.MatchmakerAdd value) {
      copyOnWrite();
      instance.setMatchmakerAdd(value);
      return this;
      }
    public Builder setMatchmakerAdd(
        com.synozo.nakama.rtapi.MatchmakerAdd.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchmakerAdd(builderForValue.build());
      return this;
    }
    public Builder mergeMatchmakerAdd(com.synozo.nakama.rtapi.MatchmakerAdd value) {
      copyOnWrite();
      instance.mergeMatchmakerAdd(value);
      return this;
    }
    public Builder clearMatchmakerAdd() {
      copyOnWrite();
      instance.clearMatchmakerAdd();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchmakerMatched() {
      return instance.hasMatchmakerMatched();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchmakerMatched getMatchmakerMatched() {
      return instance.getMatchmakerMatched();
    }
    public Builder setMatchmakerMatched(com.synozo.nakama.rtapi.MatchmakerMatched value) {
      copyOnWrite();
      instance.setMatchmakerMatched(value);
      return this;
      }
    public Builder setMatchmakerMatched(
        com.synozo.nakama.rtapi.MatchmakerMatched.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchmakerMatched(builderForValue.build());
      return this;
    }
    public Builder mergeMatchmakerMatched(com.synozo.nakama.rtapi.MatchmakerMatched value) {
      copyOnWrite();
      instance.mergeMatchmakerMatched(value);
      return this;
    }
    public Builder clearMatchmakerMatched() {
      copyOnWrite();
      instance.clearMatchmakerMatched();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchmakerRemove() {
      return instance.hasMatchmakerRemove();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchmakerRemove getMatchmakerRemove() {
      return instance.getMatchmakerRemove();
    }
    public Builder setMatchmakerRemove(com.synozo.nakama.rtapi.MatchmakerRemove value) {
      copyOnWrite();
      instance.setMatchmakerRemove(value);
      return this;
      }
    public Builder setMatchmakerRemove(
        com.synozo.nakama.rtapi.MatchmakerRemove.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchmakerRemove(builderForValue.build());
      return this;
    }
    public Builder mergeMatchmakerRemove(com.synozo.nakama.rtapi.MatchmakerRemove value) {
      copyOnWrite();
      instance.mergeMatchmakerRemove(value);
      return this;
    }
    public Builder clearMatchmakerRemove() {
      copyOnWrite();
      instance.clearMatchmakerRemove();
      return this;
    }

    @java.lang.Override
    public boolean hasMatchmakerTicket() {
      return instance.hasMatchmakerTicket();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.MatchmakerTicket getMatchmakerTicket() {
      return instance.getMatchmakerTicket();
    }
    public Builder setMatchmakerTicket(com.synozo.nakama.rtapi.MatchmakerTicket value) {
      copyOnWrite();
      instance.setMatchmakerTicket(value);
      return this;
      }
    public Builder setMatchmakerTicket(
        com.synozo.nakama.rtapi.MatchmakerTicket.Builder builderForValue) {
      copyOnWrite();
      instance.setMatchmakerTicket(builderForValue.build());
      return this;
    }
    public Builder mergeMatchmakerTicket(com.synozo.nakama.rtapi.MatchmakerTicket value) {
      copyOnWrite();
      instance.mergeMatchmakerTicket(value);
      return this;
    }
    public Builder clearMatchmakerTicket() {
      copyOnWrite();
      instance.clearMatchmakerTicket();
      return this;
    }

    @java.lang.Override
    public boolean hasNotifications() {
      return instance.hasNotifications();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.Notifications getNotifications() {
      return instance.getNotifications();
    }
    public Builder setNotifications(com.synozo.nakama.rtapi.Notifications value) {
      copyOnWrite();
      instance.setNotifications(value);
      return this;
      }
    public Builder setNotifications(
        com.synozo.nakama.rtapi.Notifications.Builder builderForValue) {
      copyOnWrite();
      instance.setNotifications(builderForValue.build());
      return this;
    }
    public Builder mergeNotifications(com.synozo.nakama.rtapi.Notifications value) {
      copyOnWrite();
      instance.mergeNotifications(value);
      return this;
    }
    public Builder clearNotifications() {
      copyOnWrite();
      instance.clearNotifications();
      return this;
    }

    @java.lang.Override
    public boolean hasRpc() {
      return instance.hasRpc();
    }
    @java.lang.Override
    public com.synozo.nakama.api.Rpc getRpc() {
      return instance.getRpc();
    }
    public Builder setRpc(com.synozo.nakama.api.Rpc value) {
      copyOnWrite();
      instance.setRpc(value);
      return this;
      }
    public Builder setRpc(
        com.synozo.nakama.api.Rpc.Builder builderForValue) {
      copyOnWrite();
      instance.setRpc(builderForValue.build());
      return this;
    }
    public Builder mergeRpc(com.synozo.nakama.api.Rpc value) {
      copyOnWrite();
      instance.mergeRpc(value);
      return this;
    }
    public Builder clearRpc() {
      copyOnWrite();
      instance.clearRpc();
      return this;
    }

    @java.lang.Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.Status getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(com.synozo.nakama.rtapi.Status value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
      }
    public Builder setStatus(
        com.synozo.nakama.rtapi.Status.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    public Builder mergeStatus(com.synozo.nakama.rtapi.Status value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @java.lang.Override
    public boolean hasStatusFollow() {
      return instance.hasStatusFollow();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.StatusFollow getStatusFollow() {
      return instance.getStatusFollow();
    }
    public Builder setStatusFollow(com.synozo.nakama.rtapi.StatusFollow value) {
      copyOnWrite();
      instance.setStatusFollow(value);
      return this;
      }
    public Builder setStatusFollow(
        com.synozo.nakama.rtapi.StatusFollow.Builder builderForValue) {
      copyOnWrite();
      instance.setStatusFollow(builderForValue.build());
      return this;
    }
    public Builder mergeStatusFollow(com.synozo.nakama.rtapi.StatusFollow value) {
      copyOnWrite();
      instance.mergeStatusFollow(value);
      return this;
    }
    public Builder clearStatusFollow() {
      copyOnWrite();
      instance.clearStatusFollow();
      return this;
    }

    @java.lang.Override
    public boolean hasStatusPresenceEvent() {
      return instance.hasStatusPresenceEvent();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.StatusPresenceEvent getStatusPresenceEvent() {
      return instance.getStatusPresenceEvent();
    }
    public Builder setStatusPresenceEvent(com.synozo.nakama.rtapi.StatusPresenceEvent value) {
      copyOnWrite();
      instance.setStatusPresenceEvent(value);
      return this;
      }
    public Builder setStatusPresenceEvent(
        com.synozo.nakama.rtapi.StatusPresenceEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setStatusPresenceEvent(builderForValue.build());
      return this;
    }
    public Builder mergeStatusPresenceEvent(com.synozo.nakama.rtapi.StatusPresenceEvent value) {
      copyOnWrite();
      instance.mergeStatusPresenceEvent(value);
      return this;
    }
    public Builder clearStatusPresenceEvent() {
      copyOnWrite();
      instance.clearStatusPresenceEvent();
      return this;
    }

    @java.lang.Override
    public boolean hasStatusUnfollow() {
      return instance.hasStatusUnfollow();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.StatusUnfollow getStatusUnfollow() {
      return instance.getStatusUnfollow();
    }
    public Builder setStatusUnfollow(com.synozo.nakama.rtapi.StatusUnfollow value) {
      copyOnWrite();
      instance.setStatusUnfollow(value);
      return this;
      }
    public Builder setStatusUnfollow(
        com.synozo.nakama.rtapi.StatusUnfollow.Builder builderForValue) {
      copyOnWrite();
      instance.setStatusUnfollow(builderForValue.build());
      return this;
    }
    public Builder mergeStatusUnfollow(com.synozo.nakama.rtapi.StatusUnfollow value) {
      copyOnWrite();
      instance.mergeStatusUnfollow(value);
      return this;
    }
    public Builder clearStatusUnfollow() {
      copyOnWrite();
      instance.clearStatusUnfollow();
      return this;
    }

    @java.lang.Override
    public boolean hasStatusUpdate() {
      return instance.hasStatusUpdate();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.StatusUpdate getStatusUpdate() {
      return instance.getStatusUpdate();
    }
    public Builder setStatusUpdate(com.synozo.nakama.rtapi.StatusUpdate value) {
      copyOnWrite();
      instance.setStatusUpdate(value);
      return this;
      }
    public Builder setStatusUpdate(
        com.synozo.nakama.rtapi.StatusUpdate.Builder builderForValue) {
      copyOnWrite();
      instance.setStatusUpdate(builderForValue.build());
      return this;
    }
    public Builder mergeStatusUpdate(com.synozo.nakama.rtapi.StatusUpdate value) {
      copyOnWrite();
      instance.mergeStatusUpdate(value);
      return this;
    }
    public Builder clearStatusUpdate() {
      copyOnWrite();
      instance.clearStatusUpdate();
      return this;
    }

    @java.lang.Override
    public boolean hasStreamData() {
      return instance.hasStreamData();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.StreamData getStreamData() {
      return instance.getStreamData();
    }
    public Builder setStreamData(com.synozo.nakama.rtapi.StreamData value) {
      copyOnWrite();
      instance.setStreamData(value);
      return this;
      }
    public Builder setStreamData(
        com.synozo.nakama.rtapi.StreamData.Builder builderForValue) {
      copyOnWrite();
      instance.setStreamData(builderForValue.build());
      return this;
    }
    public Builder mergeStreamData(com.synozo.nakama.rtapi.StreamData value) {
      copyOnWrite();
      instance.mergeStreamData(value);
      return this;
    }
    public Builder clearStreamData() {
      copyOnWrite();
      instance.clearStreamData();
      return this;
    }

    @java.lang.Override
    public boolean hasStreamPresenceEvent() {
      return instance.hasStreamPresenceEvent();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.StreamPresenceEvent getStreamPresenceEvent() {
      return instance.getStreamPresenceEvent();
    }
    public Builder setStreamPresenceEvent(com.synozo.nakama.rtapi.StreamPresenceEvent value) {
      copyOnWrite();
      instance.setStreamPresenceEvent(value);
      return this;
      }
    public Builder setStreamPresenceEvent(
        com.synozo.nakama.rtapi.StreamPresenceEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setStreamPresenceEvent(builderForValue.build());
      return this;
    }
    public Builder mergeStreamPresenceEvent(com.synozo.nakama.rtapi.StreamPresenceEvent value) {
      copyOnWrite();
      instance.mergeStreamPresenceEvent(value);
      return this;
    }
    public Builder clearStreamPresenceEvent() {
      copyOnWrite();
      instance.clearStreamPresenceEvent();
      return this;
    }

    @java.lang.Override
    public boolean hasPing() {
      return instance.hasPing();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.Ping getPing() {
      return instance.getPing();
    }
    public Builder setPing(com.synozo.nakama.rtapi.Ping value) {
      copyOnWrite();
      instance.setPing(value);
      return this;
      }
    public Builder setPing(
        com.synozo.nakama.rtapi.Ping.Builder builderForValue) {
      copyOnWrite();
      instance.setPing(builderForValue.build());
      return this;
    }
    public Builder mergePing(com.synozo.nakama.rtapi.Ping value) {
      copyOnWrite();
      instance.mergePing(value);
      return this;
    }
    public Builder clearPing() {
      copyOnWrite();
      instance.clearPing();
      return this;
    }

    @java.lang.Override
    public boolean hasPong() {
      return instance.hasPong();
    }
    @java.lang.Override
    public com.synozo.nakama.rtapi.Pong getPong() {
      return instance.getPong();
    }
    public Builder setPong(com.synozo.nakama.rtapi.Pong value) {
      copyOnWrite();
      instance.setPong(value);
      return this;
      }
    public Builder setPong(
        com.synozo.nakama.rtapi.Pong.Builder builderForValue) {
      copyOnWrite();
      instance.setPong(builderForValue.build());
      return this;
    }
    public Builder mergePong(com.synozo.nakama.rtapi.Pong value) {
      copyOnWrite();
      instance.mergePong(value);
      return this;
    }
    public Builder clearPong() {
      copyOnWrite();
      instance.clearPong();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.synozo.nakama.rtapi.Envelope();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names, oneof member classes and the encoded schema read by the lite runtime.
          java.lang.Object[] objects = new java.lang.Object[] {
            "message_",
            "messageCase_",
            "cid_",
            com.synozo.nakama.rtapi.Channel.class,
            com.synozo.nakama.rtapi.ChannelJoin.class,
            com.synozo.nakama.rtapi.ChannelLeave.class,
            com.synozo.nakama.api.ChannelMessage.class,
            com.synozo.nakama.rtapi.ChannelMessageAck.class,
            com.synozo.nakama.rtapi.ChannelMessageSend.class,
            com.synozo.nakama.rtapi.ChannelMessageUpdate.class,
            com.synozo.nakama.rtapi.ChannelMessageRemove.class,
            com.synozo.nakama.rtapi.ChannelPresenceEvent.class,
            com.synozo.nakama.rtapi.Error.class,
            com.synozo.nakama.rtapi.Match.class,
            com.synozo.nakama.rtapi.MatchCreate.class,
            com.synozo.nakama.rtapi.MatchData.class,
            com.synozo.nakama.rtapi.MatchDataSend.class,
            com.synozo.nakama.rtapi.MatchJoin.class,
            com.synozo.nakama.rtapi.MatchLeave.class,
            com.synozo.nakama.rtapi.MatchPresenceEvent.class,
            com.synozo.nakama.rtapi.MatchmakerAdd.class,
            com.synozo.nakama.rtapi.MatchmakerMatched.class,
            com.synozo.nakama.rtapi.MatchmakerRemove.class,
            com.synozo.nakama.rtapi.MatchmakerTicket.class,
            com.synozo.nakama.rtapi.Notifications.class,
            com.synozo.nakama.api.Rpc.class,
            com.synozo.nakama.rtapi.Status.class,
            com.synozo.nakama.rtapi.StatusFollow.class,
            com.synozo.nakama.rtapi.StatusPresenceEvent.class,
            com.synozo.nakama.rtapi.StatusUnfollow.class,
            com.synozo.nakama.rtapi.StatusUpdate.class,
            com.synozo.nakama.rtapi.StreamData.class,
            com.synozo.nakama.rtapi.StreamPresenceEvent.class,
            com.synozo.nakama.rtapi.Ping.class,
            com.synozo.nakama.rtapi.Pong.class,
          };
          java.lang.String info =
              "\u0000!\u0001\u0000\u0001!!\u0000\u0000\u0000\u0001\u0208\u0002<\u0000\u0003<" +
              "\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<" +
              "\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011" +
              "<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<" +
              "\u0000\u0018<\u0000\u0019<\u0000\u001a<\u0000\u001b<\u0000\u001c<\u0000\u001d<" +
              "\u0000\u001e<\u0000\u001f<\u0000 <\u0000!<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Envelope> parser = PARSER;
        if (parser == null) {
          synchronized (Envelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Envelope>(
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


  private static final Envelope DEFAULT_INSTANCE;
  static {
    Envelope defaultInstance = new Envelope();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Envelope.class, defaultInstance);
  }

  public static Envelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Envelope> PARSER;

  public static Parser<Envelope> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
