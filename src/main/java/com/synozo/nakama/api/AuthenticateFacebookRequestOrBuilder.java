package com.synozo.nakama.api;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors shared by the message and its Builder. Each get for a message field returns the
 * default instance when unset, so use the matching has method to tell absent from default.
 */
public interface AuthenticateFacebookRequestOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>AccountFacebook account = 1;</code>
   */
  boolean hasAccount();
  /**
   * <code>AccountFacebook account = 1;</code>
   */
  AccountFacebook getAccount();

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
   * @return The username.
   */
  String getUsername();
  /**
   * <code>string username = 3;</code>
   * @return The bytes for username.
   */
  ByteString
  getUsernameBytes();

  /**
   * <code>.google.protobuf.BoolValue sync = 4;</code>
   */
  boolean hasSync();
  /**
   * <code>.google.protobuf.BoolValue sync = 4;</code>
   */
  BoolValue getSync();
}
