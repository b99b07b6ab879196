package com.synozo.nakama.api;

import java.util.Map;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder.
 */
public interface AccountEmailOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The email.
     */
    String getEmail();
    /**
     * @return The bytes for email.
     */
    ByteString
    getEmailBytes();

    /**
     * @return The password.
     */
    String getPassword();
    /**
     * @return The bytes for password.
     */
    ByteString
    getPasswordBytes();

    int getVarsCount();
    boolean containsVars(
            String key);
    /**
     * Use {@link #getVarsMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getVars();
    Map<String, String>
    getVarsMap();

    /**
     * A stored empty value is returned as is; the default only covers absent keys.
     */
    String getVarsOrDefault(
            String key,
            String defaultValue);

    /**
     * Throws IllegalArgumentException for an absent key.
     */
    String getVarsOrThrow(
            String key);
}
