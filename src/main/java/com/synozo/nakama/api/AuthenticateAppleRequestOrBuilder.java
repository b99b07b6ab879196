/*
 * Read-only accessors shared by AuthenticateAppleRequest and its Builder, so either can be read
 * through one type.
 */
package com.synozo.nakama.api;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface AuthenticateAppleRequestOrBuilder extends MessageLiteOrBuilder {
    AccountApple getAccount();

    BoolValue getCreate();

    String getUsername();

    ByteString getUsernameBytes();

    /**
     * Needed because getAccount returns a default instance, not null, when unset.
     */
    boolean hasAccount();

    boolean hasCreate();
}
