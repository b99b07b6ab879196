package com.synozo.nakama.api;

/**
 * Read-only view shared by the request and its Builder, so code can read fields from either. Check
 * hasAccount and hasCreate before trusting a value: unset getters return the default instance,
 * never null. Username has no presence check.
 */
public interface AuthenticateDeviceRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:nakama.api.AuthenticateDeviceRequest)
    nakama.com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * The supplied device credentials.
   * </pre>
   *
   * <code>.nakama.api.AccountDevice account = 1;</code>
   */
  boolean hasAccount();
  /**
   * <pre>
   * The supplied device credentials.
   * </pre>
   *
   * <code>.nakama.api.AccountDevice account = 1;</code>
   */
  com.synozo.nakama.api.AccountDevice getAccount();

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
