/*
 * Read-only accessors for a custom-account authentication request: account, create flag, and
 * username as text or bytes.
 */
package com.synozo.nakama.api;

import nakama.com.google.protobuf.BoolValue;
import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface AuthenticateCustomRequestOrBuilder extends MessageLiteOrBuilder {
    AccountCustom getAccount();

    BoolValue getCreate();

    String getUsername();

    ByteString getUsernameBytes();

    boolean hasAccount();

    /**
     * Reports whether the create wrapper is set at all, apart from its value.
     */
    boolean hasCreate();
}
