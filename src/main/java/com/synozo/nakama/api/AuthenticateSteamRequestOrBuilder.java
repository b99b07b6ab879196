package com.synozo.nakama.api;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder. Account and create getters return the default
 * instance when unset, so only their has-methods show presence; username has no has-method, and
 * unset reads as an empty string.
 */
public interface AuthenticateSteamRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *An account object with a valid Steam access token.
   *</pre>
   *
   * <code>.nakama.api.AccountSteam account = 1;</code>
   */
  boolean hasAccount();
  /**
   * <pre>
   *An account object with a valid Steam access token.
   *</pre>
   *
   * <code>.nakama.api.AccountSteam account = 1;</code>
   */
  AccountSteam getAccount();

  /**
   * <pre>
   *Register the account if the Steam account does not exist.
   *</pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  boolean hasCreate();
  /**
   * <pre>
   *Register the account if the Steam account does not exist.
   *</pre>
   *
   * <code>.google.protobuf.BoolValue create = 2;</code>
   */
  BoolValue getCreate();

  /**
   * <pre>
   *Set the username on the account at register.
   *</pre>
   *
   * <code>string username = 3;</code>
   */
  java.lang.String getUsername();
  /**
   * <pre>
   *Set the username on the account at register.
   *</pre>
   *
   * <code>string username = 3;</code>
   */
  ByteString
      getUsernameBytes();
}
