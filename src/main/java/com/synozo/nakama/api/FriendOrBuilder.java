package com.synozo.nakama.api;

import nakama.com.google.protobuf.Int32Value;
import nakama.com.google.protobuf.MessageLiteOrBuilder;
import nakama.com.google.protobuf.Timestamp;

/**
 * Getters for unset fields return default instances, so check the matching has method first.
 * hasState is how an unset state is told apart from a state of 0.
 */
public interface FriendOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * User account.
     * </pre>
     */
    boolean hasUser();
    /**
     * <pre>
     * User account.
     * </pre>
     */
    User getUser();

    /**
     * <pre>
     * The type of friend relationship this user has.
     * </pre>
     */
    boolean hasState();
    /**
     * <pre>
     * The type of friend relationship this user has.
     * </pre>
     */
    Int32Value getState();

    /**
     * <pre>
     * Time of friend update.
     * </pre>
     */
    boolean hasUpdateTime();
    /**
     * <pre>
     * Time of friend update.
     * </pre>
     */
    Timestamp getUpdateTime();
}
