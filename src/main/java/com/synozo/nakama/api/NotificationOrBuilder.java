package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Timestamp;

/**
 * Read-only view of one notification. An unset create time reads as the default Timestamp rather
 * than null, so check hasCreateTime before treating getCreateTime as a real creation time. The
 * String and ByteString getters expose the same text.
 */
public interface NotificationOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * ID of the Notification.
   * </pre>
   */
  String getId();
  /**
   * <pre>
   * ID of the Notification.
   * </pre>
   */
  ByteString
      getIdBytes();

  /**
   * <pre>
   * Subject of the notification.
   * </pre>
   */
  String getSubject();
  /**
   * <pre>
   * Subject of the notification.
   * </pre>
   */
  ByteString
      getSubjectBytes();

  /**
   * <pre>
   * Content of the notification.
   * </pre>
   */
  String getContent();
  /**
   * <pre>
   * Content of the notification.
   * </pre>
   */
  ByteString
      getContentBytes();

  /**
   * <pre>
   * Category code for this notification.
   * </pre>
   */
  int getCode();

  /**
   * <pre>
   * ID of the sender.
   * </pre>
   */
  String getSenderId();
  /**
   * <pre>
   * ID of the sender.
   * </pre>
   */
  ByteString
      getSenderIdBytes();

  /**
   * <pre>
   * The time when the notification was created.
   * </pre>
   */
  boolean hasCreateTime();
  /**
   * <pre>
   * The time when the notification was created.
   * </pre>
   */
  Timestamp getCreateTime();

  /**
   * <pre>
   * True if this notification is persistent.
   * </pre>
   */
  boolean getPersistent();
}
