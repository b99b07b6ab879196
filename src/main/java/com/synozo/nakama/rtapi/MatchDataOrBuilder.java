/*
 * Adds no accessors; MatchData and its Builder both implement it.
 */
package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface MatchDataOrBuilder extends
    MessageLiteOrBuilder {
}
