/*
 * Adds no accessors of its own beyond those inherited from MessageLiteOrBuilder.
 */
package com.synozo.nakama.rtapi;

import nakama.com.google.protobuf.MessageLiteOrBuilder;

public interface MatchLeaveOrBuilder extends
    MessageLiteOrBuilder {
}
