package com.synozo.nakama.api;

import java.util.List;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface NotificationListOrBuilder extends
    MessageLiteOrBuilder {

  List<Notification> 
      getNotificationsList();
  /**
   * Valid indexes run from 0 to getNotificationsCount() minus 1, so an empty page has none.
   */
  Notification getNotifications(int index);
  int getNotificationsCount();

  /**
   * <pre>
   * Cacheable cursor for paginating notifications.
   * </pre>
   */
  String getCacheableCursor();
  /**
   * <pre>
   * Cacheable cursor for paginating notifications.
   * </pre>
   */
  ByteString
      getCacheableCursorBytes();
}
