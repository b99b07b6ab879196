/*
 * Read-only view of an id string and a string-to-string vars map, implemented by both
 * AccountDevice and its Builder so either can be read the same way.
 */
package com.synozo.nakama.api;

import java.util.Map;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface AccountDeviceOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The id.
     */
    String getId();
    /**
     * @return The bytes for id.
     */
    ByteString
    getIdBytes();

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

    String getVarsOrDefault(
            String key,
            String defaultValue);

    /**
     * The shown implementations throw IllegalArgumentException for an absent key, where
     * getVarsOrDefault returns the given default.
     */
    String getVarsOrThrow(
            String key);
}
