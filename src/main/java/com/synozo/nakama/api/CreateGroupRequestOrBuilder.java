package com.synozo.nakama.api;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both CreateGroupRequest and its Builder, so read-only code can take either one.
 * Unset fields read as defaults rather than null: strings empty, open false, max count 0. Each
 * *Bytes getter encodes the stored string as UTF-8 anew on every call.
 */
public interface CreateGroupRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * Group name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    String getName();

    /**
     * <pre>
     * Group name.
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * Description string
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    String getDescription();

    /**
     * <pre>
     * Description string
     * </pre>
     *
     * <code>string description = 2;</code>
     */
    ByteString
    getDescriptionBytes();

    /**
     * <pre>
     * Lang tag string
     * </pre>
     *
     * <code>string lang_tag = 3;</code>
     */
    String getLangTag();

    /**
     * <pre>
     * Lang tag string
     * </pre>
     *
     * <code>string lang_tag = 3;</code>
     */
    ByteString
    getLangTagBytes();

    /**
     * <pre>
     * Group avatar URL string.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     */
    String getAvatarUrl();

    /**
     * <pre>
     * Group avatar URL string.
     * </pre>
     *
     * <code>string avatar_url = 4;</code>
     */
    ByteString
    getAvatarUrlBytes();

    /**
     * <pre>
     * Whether or not anyone can join.
     * </pre>
     *
     * <code>bool open = 5;</code>
     */
    boolean getOpen();

    /**
     * <pre>
     * Maximum number of members allowed.
     * </pre>
     *
     * <code>int32 max_count = 6;</code>
     */
    int getMaxCount();
}
