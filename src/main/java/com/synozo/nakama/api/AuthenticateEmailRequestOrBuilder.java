package com.synozo.nakama.api;

/**
 * Read-only view of the email request, shared with its Builder. Create is a BoolValue wrapper, so
 * hasCreate tells an absent flag from an explicit false. Username has no has-method, so unset and
 * default values look the same.
 */
public interface AuthenticateEmailRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nakama.api.AuthenticateEmailRequest)
    nakama.com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The email address and password to authenticate the account with.
   * </pre>
   *
   * <code>.nakama.api.AccountEmail account = 1;</code>
   */
  boolean hasAccount();
  /**
   * <pre>
   * The email address and password to authenticate the account with.
   * </pre>
   *
   * <code>.nakama.api.AccountEmail account = 1;</code>
   */
  com.synozo.nakama.api.AccountEmail getAccount();

  /**
   * <pre>
   * Register the account if the credentials are valid and no account exists.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  boolean hasCreate();
  /**
   * <pre>
   * Register the account if the credentials are valid and no account exists.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  nakama.com.google.protobuf.BoolValue getCreate();

  /**
   * <pre>
   * The desired username of the user.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  java.lang.String getUsername();
  /**
   * <pre>
   * The desired username of the user.
   * </pre>
   *
   * <code>string username = 3;</code>
   */
  nakama.com.google.protobuf.ByteString
      getUsernameBytes();
}
