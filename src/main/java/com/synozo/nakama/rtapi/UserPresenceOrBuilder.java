package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.ByteString;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.StringValue;

/**
 * Read view shared by UserPresence and its Builder. The string getters return "" rather than null
 * when unset. getStatus returns the default StringValue when status is absent, so only hasStatus
 * tells an absent status from an empty one.
 */
public interface UserPresenceOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * User's unique identifier.
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    java.lang.String getUserId();
    /**
     * <pre>
     * User's unique identifier.
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    ByteString
    getUserIdBytes();

    /**
     * <pre>
     * User's unique session identifier.
     * </pre>
     *
     * <code>string session_id = 2;</code>
     */
    java.lang.String getSessionId();
    /**
     * <pre>
     * User's unique session identifier.
     * </pre>
     *
     * <code>string session_id = 2;</code>
     */
    ByteString
    getSessionIdBytes();

    /**
     * <pre>
     * Username for the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    java.lang.String getUsername();
    /**
     * <pre>
     * Username for the user.
     * </pre>
     *
     * <code>string username = 3;</code>
     */
    ByteString
    getUsernameBytes();

    /**
     * <code>bool persistence = 4;</code>
     */
    boolean getPersistence();

    /**
     * <code>.google.protobuf.StringValue status = 5;</code>
     */
    boolean hasStatus();
    /**
     * <code>.google.protobuf.StringValue status = 5;</code>
     */
    StringValue getStatus();
}
