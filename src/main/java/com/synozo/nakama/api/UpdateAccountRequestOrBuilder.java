package com.synozo.nakama.api;

import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.StringValue;

/**
 * Read view shared by UpdateAccountRequest and its Builder, so callers can inspect either one
 * without building. Each field is a wrapped StringValue, so an absent field differs from an empty
 * string. A get method on an unset field returns the StringValue default instance rather than
 * null. Only the matching has method tells an unset field from one set to an empty value.
 */
public interface UpdateAccountRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * Optional username.
     * </pre>
     *
     * <code>google.protobuf.StringValue username = 1;</code>
     */
    boolean hasUsername();

    /**
     * <pre>
     * Optional username.
     * </pre>
     *
     * <code>google.protobuf.StringValue username = 1;</code>
     */
    StringValue getUsername();

    /**
     * <pre>
     * Optional display name.
     * </pre>
     *
     * <code>google.protobuf.StringValue display_name = 2;</code>
     */
    boolean hasDisplayName();

    /**
     * <pre>
     * Optional display name.
     * </pre>
     *
     * <code>google.protobuf.StringValue display_name = 2;</code>
     */
    StringValue getDisplayName();

    /**
     * <pre>
     * Optional avatar URL.
     * </pre>
     *
     * <code>google.protobuf.StringValue avatar_url = 3;</code>
     */
    boolean hasAvatarUrl();

    /**
     * <pre>
     * Optional avatar URL.
     * </pre>
     *
     * <code>google.protobuf.StringValue avatar_url = 3;</code>
     */
    StringValue getAvatarUrl();

    /**
     * <pre>
     * Optional language tag.
     * </pre>
     *
     * <code>google.protobuf.StringValue lang_tag = 4;</code>
     */
    boolean hasLangTag();

    /**
     * <pre>
     * Optional language tag.
     * </pre>
     *
     * <code>google.protobuf.StringValue lang_tag = 4;</code>
     */
    StringValue getLangTag();

    /**
     * <pre>
     * Optional location.
     * </pre>
     *
     * <code>google.protobuf.StringValue location = 5;</code>
     */
    boolean hasLocation();

    /**
     * <pre>
     * Optional location.
     * </pre>
     *
     * <code>google.protobuf.StringValue location = 5;</code>
     */
    StringValue getLocation();

    /**
     * <pre>
     * Optional timezone.
     * </pre>
     *
     * <code>google.protobuf.StringValue timezone = 6;</code>
     */
    boolean hasTimezone();

    /**
     * <pre>
     * Optional timezone.
     * </pre>
     *
     * <code>google.protobuf.StringValue timezone = 6;</code>
     */
    StringValue getTimezone();
}
