package com.synozo.nakama.api;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read fields from either. Unset
 * account or create fields read back as default instances, so only hasAccount and hasCreate tell
 * unset from empty. Username is never null and defaults to an empty string.
 */
public interface AuthenticateFacebookInstantGameRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nakama.api.AuthenticateFacebookInstantGameRequest)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Authenticate to Nakama using a Facebook Instant Games token.
   * </pre>
   *
   * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
   */
  boolean hasAccount();
  /**
   * <pre>
   * Authenticate to Nakama using a Facebook Instant Games token.
   * </pre>
   *
   * <code>.nakama.api.AccountFacebookInstantGame account = 1;</code>
   */
  AccountFacebookInstantGame getAccount();

  /**
   * <pre>
   * Register the Facebook Instant Games account if it doesn't exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  boolean hasCreate();
  /**
   * <pre>
   * Register the Facebook Instant Games account if it doesn't exist.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  BoolValue getCreate();

  /**
   * <pre>
   * Set the Facebook Instant Games account username if creating the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  String getUsername();
  /**
   * <pre>
   * Set the Facebook Instant Games account username if creating the account.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  ByteString
      getUsernameBytes();
}
