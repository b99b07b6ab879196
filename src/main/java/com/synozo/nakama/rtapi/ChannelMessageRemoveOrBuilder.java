package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors for a message removal. Each identifier is offered both as a String and as a
 * ByteString.
 */
public interface ChannelMessageRemoveOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <pre>
   * The channel identifier.
   * </pre>
   */
  String getChannelId();

  /**
   * <pre>
   * The channel identifier.
   * </pre>
   */
  ByteString getChannelIdBytes();

  /**
   * <pre>
   * The unique message identifier.
   * </pre>
   */
  String getMessageId();

  /**
   * <pre>
   * The unique message identifier.
   * </pre>
   */
  ByteString getMessageIdBytes();
}
