package com.synozo.nakama.api;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder. When unset, getAccount and getCreate return
 * default instances, so only hasAccount and hasCreate can tell absent from empty.
 */
public interface AuthenticateGameCenterRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.nakama.api.AccountGameCenter account = 1;</code>
   */
  boolean hasAccount();
  /**
   * <code>.nakama.api.AccountGameCenter account = 1;</code>
   */
  AccountGameCenter getAccount();

  /**
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  boolean hasCreate();
  /**
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  BoolValue getCreate();

  /**
   * <code>string username = 3;</code>
   */
  java.lang.String getUsername();
  /**
   * <code>string username = 3;</code>
   */
  ByteString
      getUsernameBytes();
}
