package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by ChannelMessageSend and its Builder, so either can be read. The Bytes getters
 * encode the string again on each call.
 */
public interface ChannelMessageSendOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <pre>
   * Channel identifier.
   * </pre>
   */
  String getChannelId();

  /**
   * <pre>
   * Channel identifier.
   * </pre>
   */
  ByteString getChannelIdBytes();

  /**
   * <pre>
   * Message content.
   * </pre>
   */
  String getContent();

  /**
   * <pre>
   * Message content.
   * </pre>
   */
  ByteString getContentBytes();
}
