package com.synozo.nakama.api;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by the message and its Builder. Username has no has-method, so an unset username
 * reads the same as an empty string.
 */
public interface AuthenticateGoogleRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.nakama.api.AccountGoogle account = 1;</code>
   */
  boolean hasAccount();
  /**
   * <code>.nakama.api.AccountGoogle account = 1;</code>
   */
  AccountGoogle getAccount();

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
