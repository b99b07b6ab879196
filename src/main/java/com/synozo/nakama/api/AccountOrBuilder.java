/*
 * Declares read-only accessors for an account record: a user, wallet, email, device list, custom
 * id and two timestamps. Text fields come both as a String and as a ByteString.
 */
package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Timestamp;

public interface AccountOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();
  User getUser();

  String getWallet();
  ByteString getWalletBytes();

  String getEmail();
  ByteString getEmailBytes();

  java.util.List<AccountDevice> getDevicesList();
  int getDevicesCount();
  AccountDevice getDevices(int index);

  String getCustomId();
  ByteString getCustomIdBytes();

  /**
   * The has-checks let callers tell an unset timestamp from one holding default values.
   */
  boolean hasVerifyTime();
  Timestamp getVerifyTime();

  boolean hasDisableTime();
  Timestamp getDisableTime();
}
